/*
 * Intro screen that plays a sound, vibrates and shakes its two action views, and may preload an
 * interstitial ad. Both action views lead onward: through the ad-aware transition to app_start
 * when ads are on, or straight to MainActivity otherwise. The back button does not leave the
 * screen; it only replays the attention effects. onCreate sets the prefs field and the vibrator
 * that startShakeAnimation, onStart and onStop later read.
 */
package bah.apps.pdd_uz.AppStart;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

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
import bah.apps.pdd_uz.databinding.AppStart1Binding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class app_start_1 extends AppCompatActivity {
    AppStart1Binding binding;
    app_start_1 activity;
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Set to true only when onCreate preloads an ad, then passed on in goBackMain.
     */
    Boolean ShowAdCode = false;
    Prefs prefs;
    Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_start_1);
        activity = this;

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        prefs = new Prefs(getApplicationContext());
        // Resetting this flag means the open-ads check in onStart sees 0 unless something changes
        // it in between.
        prefs.setOpenAds(0);
        // All four flags must be 0 for a preload; otherwise ShowAdCode stays false.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && prefs.getInt("AppStart_Activity_1", 0)==0) {
            ShowAdCode = true;
            // With store code 0 the stored ad code picks the loader: 0, 2 or 3 each load one kind.
            // Any other value loads nothing, yet ShowAdCode is already true.
            if (prefs.getInt("App_Store_Code", 0)==0) {
                if (prefs.getIron_Unity_AdsCode()==0){
                    AdmobAdsInt.AdmobIntLoad(activity);
                }else if (prefs.getIron_Unity_AdsCode()==2){
                    AppLovinAdsInt.AppLovinIntLoad(activity, null, null);
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    YandexAdsInt.YandexIntLoad_new(activity);
                }
            } else {
                // For any non-zero store code, language value 3 picks one loader and every other
                // value picks the other.
                if (prefs.get_lang_test() != 3) {
                    YandexAdsInt.YandexIntLoad_new(activity);
                } else {
                    AppLovinAdsInt.AppLovinIntLoad(activity, null, null);
                }
            }
        }
        MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.fly);
        // The player releases itself once playback ends, so no field keeps it.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mediaPlayer.start();

        // API 31 and later reach the default vibrator through VibratorManager; older versions use
        // the plain vibrator service.
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager vibratorManager = (VibratorManager) getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            vibrator = vibratorManager.getDefaultVibrator();
        } else {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }

        // When ads are on (0), goBackMain routes to app_start; otherwise MainActivity opens with a
        // fade and finish() drops this screen from the back stack.
        binding.rvStartApp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getShowAds() == 0) {
                    goBackMain();
                } else {
                    Intent intent = new Intent(app_start_1.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
            }
        });
        // Same routing as the main view, so either view leaves the screen the same way.
        binding.rvXCloseIcRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.getShowAds() == 0) {
                    goBackMain();
                } else {
                    Intent intent = new Intent(app_start_1.this, MainActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
            }
        });
        // Language value 3 opens the policy address from string resources; any other value opens a
        // fixed address.
        binding.LinerPrivatPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.get_lang_test() == 3) {
                    goLink(getResources().getString(R.string.privat_policy));
                } else {
                    goLink("https://privacy.example/policy");
                }
            }
        });
        // Same link choice as the policy row above.
        binding.TextNoConnectPrivatPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (prefs.get_lang_test() == 3) {
                    goLink(getResources().getString(R.string.privat_policy));
                } else {
                    goLink("https://privacy.example/policy");
                }
            }
        });
        startShakeAnimation();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context before the layout inflates, so resources resolve in the stored
        // language.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }



    private void goLink(String link) {
        Uri uri = Uri.parse(link);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void goBackMain() {
        // ShowAdCode tells the transition whether onCreate preloaded an ad to show before
        // app_start opens.
        AdmobAdsInt.ShowAdsToGoNextAct(activity, app_start.class, null, ShowAdCode);
    }

    @Override
    public void onBackPressed() {
        // Back press is absorbed: each view fades in twice (repeat 1) and shakes again instead of
        // closing the screen.
        YoYo.with(Techniques.FadeIn).duration(150).repeat(1).playOn(binding.rvStartApp1);
        YoYo.with(Techniques.FadeIn).duration(150).repeat(1).playOn(binding.rvXCloseIcRl);
        startShakeAnimation();
    }
    private void startShakeAnimation() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        // Применяем анимацию к элементам
        binding.rvStartApp1.startAnimation(shake);
        binding.rvXCloseIcRl.startAnimation(shake);

        // Вызываем вибрацию
        if (vibrator != null && vibrator.hasVibrator()) {
            try {
                // Timings 0, 20, 10, 20 ms pair with amplitudes 0, 255, 0, 255: no delay, 20 ms at
                // full strength, 10 ms off, 20 ms full, about 50 ms in all; -1 plays it once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Для Android 8.0 и выше
                    // Создаем эффект вибрации по паттерну
                    VibrationEffect waveEffect = VibrationEffect.createWaveform(
                            new long[]{0, 20, 10, 20}, // Продолжительность вибрации и пауз (в мс)
                            new int[]{0, 255, 0, 255}, // Интенсивность (0-255)
                            -1 // Не повторять
                    );
                     vibrator.vibrate(waveEffect);
                } else { // Для старых версий Android
                    // The older API uses the same off/on timings without amplitude control.
                    vibrator.vibrate(new long[]{0, 20, 10, 20}, -1); // Вибрация по паттерну
                }
            } catch (Exception e) {
                // If the pattern call throws, a single 300 ms pulse at default strength is used
                // instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    VibrationEffect waveEffect = VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE);
                    vibrator.vibrate(waveEffect);
                } else {
                    vibrator.vibrate(300);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The connectivity receiver is registered only for non-premium users with ads on, matching
        // the condition onStop checks before unregistering.
        if (prefs.getPremium() == 0) {
            if (prefs.getShowAds() == 0) {
                NetworkChangeListener.setActivity(this);
                IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                registerReceiver(networkChangeListener, intentFilter);
            }
        }
        // Remote values are fetched when the rate flag is 0 or ads are off (1), and only while
        // open-ads is still 0.
        if (prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) {
            if ( prefs.getOpenAds() == 0){
                new DialogUtils.FetchJsonTask(this).execute("https://config.example/app_values.json");
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The try block absorbs the exception unregisterReceiver throws when the receiver was not
        // registered, for example if the flags changed after onStart.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
