/*
 * Start screen that plays a short sound, loads nineteen card images with Glide, scrolls a
 * horizontal image strip in an endless loop and shakes the start and close buttons with a short
 * vibration before leading on to MainActivity. Prefs values read in onCreate decide whether a
 * banner and an interstitial are loaded and through which ad class. A Handler and one Runnable
 * drive the strip: onCreate starts it, onResume restarts it, and onPause and onDestroy stop it.
 * onStart and onStop register and unregister a connectivity receiver under the same Prefs
 * condition. onStart may also start a JSON fetch through DialogUtils.
 */
package bah.apps.pdd_uz.AppStart;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.MainActivity;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.databinding.StartAppBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class  app_start extends AppCompatActivity  {
    Prefs prefs;

    StartAppBinding binding;
    Vibrator vibrator;
    HorizontalScrollView HorizontScrollView;
    ImageView xcloseic;
    /**
     * handler_H and runnable are shared by onCreate, onResume, onPause and onDestroy.
     * removeCallbacks only matches this same Runnable instance, so it must not be replaced after
     * onCreate.
     */
    private Handler handler_H;
    private Runnable runnable;
    int ShowPremuimAct = 0;
    /**
     * Pixels scrolled per tick. At one tick every 20 ms, 5 px gives about 250 px per second.
     */
    private int scrollSpeed = 5;
    app_start activity;
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
   /**
    * Becomes true only when all four Prefs checks in onCreate pass. It is passed to
    * ShowAdsToGoNextAct in goBackMain.
    */
   Boolean ShowAdCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.start_app);
        activity = this;
        prefs = new Prefs(getApplicationContext());
        // Reset here because onCreate runs before onStart, and onStart's fetch check reads
        // getOpenAds.
        prefs.setOpenAds(0);
        // All four values must be 0. If any is nonzero, no ad is loaded here and ShowAdCode stays
        // false.
        if(prefs.getPremium()==0
                && prefs.getRemoveAd()==0
                && prefs.getShowAds()==0
                && prefs.getInt("AppStart_Activity",0)==0){
            ShowAdCode = true;
            // When App_Store_Code is 0, getIron_Unity_AdsCode selects the ad class: 0, 2 or 3. Any
            // other value, such as 1, loads nothing. For a nonzero store code, get_lang_test alone
            // decides: 3 uses AppLovin and anything else uses Yandex.
            if(prefs.getInt("App_Store_Code",0)==0){
                if(prefs.getIron_Unity_AdsCode()==0){
                    AdmobAdsInt.AdmobBannerShow(activity,R.id.ads_bner);
                    AdmobAdsInt.AdmobIntLoad(activity);
                }else if(prefs.getIron_Unity_AdsCode()==2){
                    AppLovinAdsInt.AppLovinBannerShow(activity,R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(activity,null,null);
                }else if(prefs.getIron_Unity_AdsCode()==3){
                    YandexAdsInt.YandexBannerShow(activity,R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(activity);
                }
            }else {
                if(prefs.get_lang_test()!=3){
                    YandexAdsInt.YandexBannerShow(activity,R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(activity);
                }else{
                    AppLovinAdsInt.AppLovinBannerShow(activity,R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(activity,null,null);
                }
            }
        }

        // Plays once per creation. The completion listener releases the player, so the local
        // reference is not kept.
        MediaPlayer flyPlayer = MediaPlayer.create(this, R.raw.fly);
        flyPlayer.setOnCompletionListener(MediaPlayer::release);
        flyPlayer.start();
        // API 31 and later must get the vibrator through VibratorManager. Older versions use the
        // "vibrator" service name, which is the value of Context.VIBRATOR_SERVICE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibrator = ((VibratorManager) getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator();
        } else {
            vibrator = (Vibrator) getSystemService("vibrator");
        }

        // Each of the nineteen loads shows image_0 while loading and also on error, so a failed
        // download leaves the placeholder in place. CardImage1 and CardImage11 load the same
        // source.
        Glide.with(this)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i72_5.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage1);

        Glide.with(this)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i73_2.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage2);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i73_7.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage3);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i90_7.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage4);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i75_9.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage5);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i100_3.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage6);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/image_17.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage7);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i71_10.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage8);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i72_3.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage9);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i75_7.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage10);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i72_5.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage11);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i75_5.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage12);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/image_26.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage13);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i71_8.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage14);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i74_1.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage15);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i74_3.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage16);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i74_10.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage17);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i81_1.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage18);

        Glide.with(activity)
                .load("https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/i78_10.jpg")
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .into(binding.CardImage19);


        // Both views are looked up by id instead of through the binding. They must be assigned
        // before startShakeAnimation and the scroll runnable use them below.
        xcloseic = findViewById(R.id.rvXCloseIc);

        HorizontScrollView = (HorizontalScrollView) findViewById(R.id.image_1);


        // With both show-ads and premium at 0, the tap goes through goBackMain and the ad path.
        // Otherwise MainActivity opens directly with a fade. finish() removes this screen, so Back
        // from MainActivity does not return here.
        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(prefs.getShowAds()==0 && prefs.getPremium()==0){
                    goBackMain();
                }else {
                    Intent intent = new Intent(app_start.this,  MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }

            }
        });

        // The close icon always takes the goBackMain path, whatever the Prefs values are.
        xcloseic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBackMain();
            }
        });





        // The number comes from the layout text of getLangAppT. Only the value 3 sets lang_en to
        // 1. Any other number leaves it unchanged.
        TextView textView = (TextView) findViewById(R.id.getLangAppT);
        if(Integer.parseInt(textView.getText().toString())==3){
            prefs.setlang_en(1);
        }




        handler_H = new Handler();

        // Each tick scrolls by scrollSpeed and reposts itself 20 ms later while scrollX is below
        // the content width minus the viewport width. For example, with 3000 px of content and a
        // 1000 px viewport, scrolling stops at 2000, which at 5 px per tick is 400 ticks, about 8
        // seconds, before the fade-and-reset branch runs.
        runnable = new Runnable() {
            @Override
            public void run() {
                if (HorizontScrollView.getScrollX() < HorizontScrollView.getChildAt(0).getWidth() - HorizontScrollView.getWidth()) {
                    HorizontScrollView.smoothScrollBy(scrollSpeed, 0);

                    handler_H.postDelayed(this, 20);
                } else {

                    // At the end the strip fades out over 490 ms, jumps back to 0 while invisible,
                    // fades in over 490 ms and reposts itself. The loop never ends by itself; only
                    // onPause or onDestroy stops it.
                    HorizontScrollView.animate().alpha(0f).setDuration(490).withEndAction(() -> {
                        HorizontScrollView.scrollTo(0, 0);
                        HorizontScrollView.animate().alpha(1f).setDuration(490).withEndAction(() -> {
                            handler_H.post(runnable);
                        });
                    }).start();
                }
            }
        };
        // Starts the loop. onResume, which follows onCreate, removes this pending post before
        // posting again, so only one chain of ticks runs.
        handler_H.post(runnable);


        // Shakes the buttons and vibrates once at launch. onBackPressed repeats it.
        startShakeAnimation();




        // Both policy views open the same target. Language code 3 takes the address from a string
        // resource, and every other code uses a fixed address.
        binding.LinerPrivatPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(prefs.get_lang_test()==3){
                    goLink(getResources().getString(R.string.privat_policy));
                }else{
                    goLink("https://sites.google.com/view/avto-test-privacy-policy/home");
                }

            }
        });

        binding.TextNoConnectPrivatPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(prefs.get_lang_test()==3){
                    goLink(getResources().getString(R.string.privat_policy));
                }else{
                    goLink("https://sites.google.com/view/avto-test-privacy-policy/home");
                }
            }
        });


    }


    /**
     * Packs two fixed int extras and hands the target class, the bundle and ShowAdCode to
     * AdmobAdsInt.ShowAdsToGoNextAct. That call decides how the move to MainActivity happens.
     */
    private void goBackMain() {
        Bundle bundle = new Bundle();
        bundle.putInt("AppStart", 999);
        bundle.putInt("AppUpdata_Code", 1234567);
        AdmobAdsInt.ShowAdsToGoNextAct(activity, MainActivity.class, bundle,ShowAdCode);
    }


    /**
     * The action string is the value of Intent.ACTION_VIEW, so the system picks an app that can
     * open the parsed URI.
     */
    private void goLink(String link) {
        Uri uri = Uri.parse(link);
        Intent intent2 = new Intent("android.intent.action.VIEW", uri);
        startActivity(intent2);
    }

    /**
     * super is not called, so Back never closes this screen. Instead it flashes both buttons,
     * shakes them again and scrolls the vertical view toward its bottom, where the start button
     * is.
     */
    @Override
    public void onBackPressed() {

            YoYo.with(Techniques.FadeIn)
                    .duration(150)
                    .repeat(1)
                    .playOn(binding.startButton);


            YoYo.with(Techniques.FadeIn)
                    .duration(150)
                    .repeat(1)
                    .playOn(xcloseic);
            startShakeAnimation();


            // The listener removes itself on its first call, so each Back press scrolls once.
            // Posting the scroll defers it until the current layout pass is done. A target past
            // the end is clamped to the maximum scroll.
            binding.startButton.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            binding.startButton.getViewTreeObserver().removeOnPreDrawListener(this);
                            binding.verticalScrollView.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.verticalScrollView.smoothScrollTo(0, binding.verticalScrollView.getChildAt(0).getHeight());
                                }
                            });

                            return true;
                        }
                    });


    }

    /**
     * One Animation instance is started on both views, so they shake in step.
     */
    private void startShakeAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        xcloseic.startAnimation(animation);
        binding.startButton.startAnimation(animation);
        if (vibrator != null && vibrator.hasVibrator()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Timings alternate off and on: 0 ms wait, 20 ms on at amplitude 255, 10 ms
                    // off, 20 ms on. This gives two short pulses. A repeat index of -1 plays the
                    // pattern once.
                    long[] timings = new long[]{0,20, 10, 20};
                    int[] amplitudes = new int[]{0,255, 0, 255};
                    int repeatIndex = -1;
                    VibrationEffect vibe = VibrationEffect.createWaveform(timings, amplitudes, repeatIndex);
                    vibrator.vibrate(vibe);
                } else {
                    long[] timings = new long[]{0,20, 10, 20};
                    int repeatIndex = -1;
                    vibrator.vibrate(timings, repeatIndex);
                }
            } catch (Exception e) {
                // If the waveform call throws, a single 300 ms pulse at default strength is played
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate((long) 300);
                }
            }
        }
    }




    @Override
    protected void onStart() {
        super.onStart();
        // The same condition guards unregistering in onStop. NetworkChangeListener gets this
        // activity through a static setter before the receiver starts.
        if(prefs.getPremium()==0 && prefs.getShowAds()==0){
            NetworkChangeListener.setActivity(this);
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, filter);
        }
         // The fetch runs on every onStart that passes this check, not only the first. It requires
         // either rate_app_rus at 0 or show-ads at 1, and open-ads at 0.
         if((prefs.getInt("rate_app_rus",0)==0 || prefs.getShowAds()==1) && prefs.getOpenAds()==0){
            DialogUtils.FetchJsonTask jsonTask = new DialogUtils.FetchJsonTask(this);
            jsonTask.execute("https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(prefs.getPremium()==0 && prefs.getShowAds()==0){
        // Prefs can change between onStart and onStop. Unregistering a receiver that was never
        // registered throws IllegalArgumentException, which is caught and logged here.
        try {
            unregisterReceiver(networkChangeListener);
        } catch (Exception e){
            e.printStackTrace();
        }}
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Removing first keeps a single tick chain even when a tick is already queued, for example
        // right after onCreate.
        handler_H.removeCallbacks(runnable);
        handler_H.post(runnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler_H != null) {
            handler_H.removeCallbacks(runnable);
            // Cancelling the fade skips its withEndAction, so the loop does not restart on its
            // own. Alpha is reset to 1 so a strip paused mid-fade is not left hidden. onResume
            // then reposts the runnable.
            HorizontScrollView.animate().cancel();
            HorizontScrollView.setAlpha(1f);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler_H != null) {
            // Drops any queued tick so none runs after the activity is destroyed.
            handler_H.removeCallbacks(runnable);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before any resources load, so the strings and layouts used
        // above resolve in the locale that LocaleManager.setLocale applies.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

}
