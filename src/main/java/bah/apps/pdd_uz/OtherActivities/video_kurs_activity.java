/*
 * Builds a screen of numbered entries pddRus1 to pddRus70 grouped into module cards, and sends
 * each tap to video_kurs_web_view_activity, to a notice dialog or to a premium dialog. Flags
 * stored in SharedPreferences files named Video_Showeed_Code_N are read once in onCreate to paint
 * progress bars, green states and unlock icons. The handlers from pddRus2 on read the previous
 * entry's flag again on every tap, so entries open in order. The pdd_cod field carries the tapped
 * number into getGoActivity, and one dialog field is reused by every dialog. Ad setup in onCreate
 * fixes ShowAdsCode and IronUnityShows, which navigation and the onResume/onPause timer calls
 * later read.
 */
package bah.apps.pdd_uz.OtherActivities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.databinding.VideoKursActivityBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

public class video_kurs_activity extends AppCompatActivity {

    /**
     * The same object as this, set in onCreate. Anonymous listeners pass it wherever an activity
     * reference is needed, because inside them this refers to the listener.
     */
    video_kurs_activity activity;
    /**
     * Generated binding for R.layout.video_kurs_activity. It is assigned at the start of onCreate,
     * and every binding access below depends on that happening first.
     */
    VideoKursActivityBinding binding;
    /**
     * Shared slot for whichever dialog was built last. getPremiumShowDialog, PreviewVideoDialog,
     * onBackPressed and the pddRus70 handler all overwrite it. Their button listeners read the
     * field when clicked, so they act on the most recently created dialog.
     */
    Dialog dialog;
    Dialog dialog_for_ads;
    /**
     * Created in onCreate. onStart, onResume, onPause and onStop read it and rely on the lifecycle
     * running onCreate first.
     */
    Prefs prefs;
    /**
     * Holds the last warning toast from the name check in the pddRus70 dialog, so a later
     * successful entry can cancel it. It is null until the first failed attempt.
     */
    private Toast backToast;
    Vibrator vibrator;
    /**
     * Number of the entry tapped last. The handlers from pddRus2 on write it, and getGoActivity
     * and the premium dialog's button read it when they run. It starts at 0, and pddRus1 never
     * writes it.
     */
    int pdd_cod = 0;
    /**
     * Always pdd_cod minus 1: the entry whose stored flag gates the tapped one. For pdd_cod 12 it
     * is 11, so the handler opens the file Video_Showeed_Code_11 and reads the key of the same
     * name.
     */
    int PreviewVideoCode;
    /**
     * Registered in onStart and unregistered in onStop. One instance is kept so that the same
     * object reaches both calls.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    /**
     * Instance used only in the branch where getIron_Unity_AdsCode is 0. It loads ads there, and
     * its timer is started and stopped in onResume and onPause.
     */
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();

    private NotificationService notificationService = new NotificationService();
    /**
     * Chooses which timer onResume and onPause drive: 0 for the admobAdsInt instance, 2 for
     * AppLovinAdsInt, 3 for YandexAdsInt. It stays 1 unless onCreate sets one of those values, and
     * 1 matches no timer branch, so no timer runs.
     */
    int IronUnityShows = 1;

    /**
     * True only when onCreate's ad condition held. It is passed unchanged to each
     * AdmobAdsInt.ShowAdsToGoNextAct call made from this screen.
     */
    boolean ShowAdsCode = false;


    /**
     * Sets up the whole screen in one pass: ads, the first-run scroll and hint, click handlers for
     * all entries, language-3 trimming, then the flag-driven visuals and the scroll to the current
     * module. The handlers read their flags again on each tap, while the visuals show the flags as
     * they were at creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding in one call, so it must come before any
        // binding access.
        binding = DataBindingUtil.setContentView(this, R.layout.video_kurs_activity);
        activity = this;
        prefs = new Prefs(getApplicationContext());
        // Resets the value onStart tests with getOpenAds() == 0. This lets the JSON fetch there
        // pass that part of its condition on the onStart that follows this creation.
        prefs.setOpenAds(0);


        // Ads start
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Video_Kurs_Activity", 0) == 0) {
            // This block is reached only when premium and show-ads are both 0 and the int under
            // Video_Kurs_Activity is 0. Otherwise ShowAdsCode stays false and IronUnityShows stays
            // 1, so neither navigation nor the timers get an ad signal.
            ShowAdsCode = true;
            // With App_Store_Code 0, getIron_Unity_AdsCode chooses the provider; any value other
            // than 0, 2 or 3 sets nothing up. Any other store code chooses by language in the else
            // branch instead.
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    // In this branch the banner waits for rate_app_rus to reach 50. Starting from
                    // 0, the hint sequence adds 70 when it ends, so the banner shows from the next
                    // creation on (0 + 70 = 70, which is at least 50).
                    if (prefs.getInt("rate_app_rus", 0) >= 50) {
                        AdmobAdsInt.AdmobBannerShow(activity, R.id.resuuuuuus);
                    }
                    // The interstitial is loaded whenever this provider is chosen. The extra
                    // LoadAdmobAds call and the timer choice happen only when
                    // InterstitialAds_Auto_Play is 0.
                    AdmobAdsInt.AdmobIntLoad(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        // onResume runs after onCreate and finds 0 here, so it starts
                        // admobAdsInt's timer.
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    // Unlike provider 0, provider 2 shows its banner without the rate_app_rus
                    // condition. Its timer is chosen only when auto-play is 0.
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.resuuuuuus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null,null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    // Provider 3 follows the same pattern with YandexAdsInt. The banner and
                    // YandexIntLoad_new always run; YandexIntLoad and IronUnityShows = 3 happen
                    // only when auto-play is 0.
                    YandexAdsInt.YandexBannerShow(this, R.id.resuuuuuus);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            } else {
                // With a non-zero store code the provider depends on get_lang_test(): 3 takes the
                // AppLovinAdsInt path and any other value the YandexAdsInt path. The steps inside
                // match the provider-2 and provider-3 branches above.
                if(prefs.get_lang_test() == 3){
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.resuuuuuus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null,null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }else {
                    YandexAdsInt.YandexBannerShow(this, R.id.resuuuuuus);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }

            }
        }


        // Ads end


        Animation animacion = android.view.animation.AnimationUtils.loadAnimation(this,
                R.anim.shake);


        // Every creation vibrates for 200 ms and shakes pddRus70 with R.anim.shake, whatever the
        // flags hold.
        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        binding.pddRus70.startAnimation(animacion);

        // Runs only while rate_app_rus is at most 50 and show-ads is 0. getShowHint adds 70 on
        // finish or cancel, so starting from 0 this runs until the hint has ended once.
        if (prefs.getInt("rate_app_rus", 0) <= 50 && prefs.getShowAds() == 0) {

            // Waits for the first pre-draw so the scroll view has measured sizes. Scrolling any
            // earlier would use zero heights.
            binding.pddRus70.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed at once so the jump to the bottom happens only once and does not
                    // repeat on every frame.
                    binding.pddRus70.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Posted, so it runs after the current pre-draw pass rather than inside it.
                    // Scrolling by the full height of the only child goes past the scroll range,
                    // and ScrollView clamps that to the bottom.
                    binding.verticalScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.verticalScrollView.smoothScrollTo(0, binding.verticalScrollView.getChildAt(0).getHeight());
                        }
                    });
                    // Returning true lets this frame draw normally.
                    return true;
                }
            });
        }



        // Fires 950 ms after creation on the looper of the thread that built the Handler, which is
        // the main thread in onCreate. The same condition is read again when it fires, so a change
        // made during the delay is honoured.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the prefs changed during the 950 ms, this second check skips the hint.
                if (prefs.getInt("rate_app_rus", 0) <= 50 && prefs.getShowAds() == 0) {
                    getShowHint();
                }

            }
        }, 950);


        // Entry 1 is the only entry with no gate: it checks no previous flag and no premium state.
        // It always goes straight to ShowAdsToGoNextAct with pdd_code 1. It also leaves pdd_cod
        // untouched, so the field keeps whatever an earlier tap wrote.
        binding.pddRus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("pdd_code", 1);
                // Uses the same pdd_code key that getGoActivity writes, and passes the ShowAdsCode
                // flag fixed during ad setup.
                AdmobAdsInt.ShowAdsToGoNextAct(activity, video_kurs_web_view_activity.class, bundle, ShowAdsCode);


            }
        });

        // Entry 2 is gated only by entry 1's flag and has no premium check. When it opens, it
        // builds inline the same bundle that getGoActivity would build.
        binding.pddRus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Written to the field first, because PreviewVideoCode is derived from it on the
                // next line.
                pdd_cod = 2;
                PreviewVideoCode = pdd_cod - 1;
                // The file name and the key are the same string; for entry 2 both are
                // Video_Showeed_Code_1. A missing file or key reads as 0, which counts as not
                // watched.
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);


                // A 0 shows the notice dialog instead of opening; any non-zero value opens. Only
                // the previous entry's flag is consulted, never the whole chain before it.
                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putInt("pdd_code", pdd_cod);
                    AdmobAdsInt.ShowAdsToGoNextAct(activity, video_kurs_web_view_activity.class, bundle, ShowAdsCode);
                }

            }
        });

        // Entry 3 works exactly like entry 2 but reads Video_Showeed_Code_2. It is the last entry
        // without a premium check.
        binding.pddRus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 3;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putInt("pdd_code", pdd_cod);
                    // Sends pdd_code 3 inline, the same value getGoActivity would send after this
                    // handler set pdd_cod.
                    AdmobAdsInt.ShowAdsToGoNextAct(activity, video_kurs_web_view_activity.class, bundle, ShowAdsCode);
                }


            }
        });


        // Entry 4 adds the premium check that every handler from here through pddRus70 repeats. It
        // opens through getGoActivity, which reads the pdd_cod just written.
        binding.pddRus4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 4;
                PreviewVideoCode = pdd_cod - 1;

                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                // Checked before the watched flag. With premium 0 and show-ads non-zero, the
                // premium dialog appears whether or not entry 3 was watched, as long as
                // App_Store_Code is 0.
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    // Any other App_Store_Code leaves this block without a dialog and goes on to
                    // the flag check below.
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        // Ends the handler, so the entry neither opens nor shows the notice behind
                        // the premium dialog.
                        return;
                    }
                }


                // For entry 4, the flag read above came from Video_Showeed_Code_3.
                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    // getGoActivity reads the field, so it must run after pdd_cod is set. The
                    // assignment at the top of this handler guarantees that.
                    getGoActivity();
                }


            }
        });

        // Entry 5 closes the first group counted by ProgressModule1. A tap sets pdd_cod 5 and
        // PreviewVideoCode 4 and reads Video_Showeed_Code_4. Without premium and with show-ads
        // non-zero, the premium dialog comes first when App_Store_Code is 0.
        binding.pddRus5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 5;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    // Sends pdd_code 5 once entry 4's flag is non-zero.
                    getGoActivity();
                }


            }
        });




        // Entry 6 opens the second group. Its gate reads Video_Showeed_Code_5, the same flag
        // onCreate uses to paint LinerVideo1 green and unlock LockImgVideo2, so module two opens
        // only after the end of module one.
        binding.pddRus6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 6;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 7 sets pdd_cod 7 and reads Video_Showeed_Code_6. A 0 there shows the notice dialog
        // and nothing opens; any non-zero value goes through getGoActivity with pdd_code 7.
        binding.pddRus7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 7;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 8 reads Video_Showeed_Code_7. When the premium branch fires instead, the button in
        // getPremiumShowDialog later sends pdd_cod 8 as well, without this flag check.
        binding.pddRus8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 8;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        // Returns before the flag read above is used, so its value is dropped in
                        // the premium case.
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 9 reads Video_Showeed_Code_8. Like every handler from entry 4 on, it writes
        // pdd_cod and PreviewVideoCode before any branch, so the premium dialog and getGoActivity
        // both see 9.
        binding.pddRus9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 9;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 10 is the last of the five entries counted by ProgressModule2. Its gate is
        // Video_Showeed_Code_9, and its own flag is what paints LinerVideo2 in onCreate.
        binding.pddRus10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 10;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 11 starts the third group, whose entries 11 to 15 ProgressModule3 sums. Its gate,
        // Video_Showeed_Code_10, is the same flag that unlocks LockImgVideo3, so module three
        // needs the end of module two.
        binding.pddRus11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 11;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 12 uses PreviewVideoCode 11. A tap gets through only once Video_Showeed_Code_11
        // holds a non-zero value, read fresh on every tap, unlike the snapshot onCreate used for
        // the visuals.
        binding.pddRus12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 12;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });







        // Entry 13 reads Video_Showeed_Code_12. The premium check sits between reading that value
        // and using it, so an early return drops it.
        binding.pddRus13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 13;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 14 is gated by Video_Showeed_Code_13. A stored 0 and a missing file both lead to
        // the notice built by PreviewVideoDialog.
        binding.pddRus14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 14;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 15 ends the third group and is decided by Video_Showeed_Code_14. Once its own flag
        // is non-zero, the next creation paints LinerVideo3 and unlocks LockImgVideo4.
        binding.pddRus15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 15;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 16 opens the fourth group, which has six entries (16 to 21). Its gate reads
        // Video_Showeed_Code_15, the flag that completes module three.
        binding.pddRus16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 16;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 17 sets pdd_cod 17; minus 1 gives 16, so Video_Showeed_Code_16 is read from the
        // file of the same name.
        binding.pddRus17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 17;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 18 is gated by Video_Showeed_Code_17. An App_Store_Code other than 0 skips the
        // premium dialog even for a user without premium.
        binding.pddRus18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 18;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 19 is gated by Video_Showeed_Code_18. Opening hands pdd_code 19 and ShowAdsCode to
        // AdmobAdsInt.ShowAdsToGoNextAct through getGoActivity.
        binding.pddRus19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 19;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 20 reads Video_Showeed_Code_19. The notice dialog it may show replaces whatever
        // dialog the shared field held before.
        binding.pddRus20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 20;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 21 is the sixth and last of module four and is gated by Video_Showeed_Code_20. Its
        // own flag is the one that unlocks LockImgVideo5.
        binding.pddRus21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 21;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 22 opens the fifth group of eight entries (22 to 29). Its gate is
        // Video_Showeed_Code_21, the end of module four.
        binding.pddRus22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 22;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 23 reads Video_Showeed_Code_22. With premium non-zero or show-ads 0, the premium
        // block is skipped and only this flag matters.
        binding.pddRus23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 23;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 24 uses PreviewVideoCode 23. Video_Showeed_Code_23 must be non-zero before
        // getGoActivity sends pdd_code 24.
        binding.pddRus24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 24;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 25 is gated by entry 24's flag. No handler here writes a flag, so tapping an entry
        // does not by itself unlock the next one.
        binding.pddRus25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 25;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 26 reads Video_Showeed_Code_25. In the premium-gated case it returns before that
        // value is used.
        binding.pddRus26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 26;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 27 sets pdd_cod 27 and PreviewVideoCode 26, so the file and key are both
        // Video_Showeed_Code_26.
        binding.pddRus27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 27;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 28 is gated by entry 27's flag. Like the other handlers it opens its file with
        // Context.MODE_PRIVATE, so only this app can read it.
        binding.pddRus28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 28;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 29 ends module five and needs Video_Showeed_Code_28. Its own flag unlocks
        // LockImgVideo6 in onCreate.
        binding.pddRus29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 29;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 30 opens the sixth group (30 to 37) and waits on Video_Showeed_Code_29, the flag
        // that completes module five.
        binding.pddRus30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 30;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 31 reads Video_Showeed_Code_30. A non-zero value sends pdd_code 31 through
        // getGoActivity.
        binding.pddRus31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 31;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 32 is gated by Video_Showeed_Code_31. Each tap that reaches the notice or the
        // premium dialog builds a new dialog instead of reusing an old one.
        binding.pddRus32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 32;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 33 reads Video_Showeed_Code_32 on each tap. A flag that changed after onCreate is
        // honoured here even while the entry's look still shows the old value.
        binding.pddRus33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 33;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 34 is gated by Video_Showeed_Code_33. pdd_cod 34 is also the value the premium
        // dialog's button would forward.
        binding.pddRus34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 34;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 35 waits on Video_Showeed_Code_34 before getGoActivity sends pdd_code 35.
        binding.pddRus35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 35;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // For entry 36, PreviewVideoCode 35 selects the file and key Video_Showeed_Code_35.
        binding.pddRus36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 36;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 37 closes module six and is gated by entry 36. Its own flag paints LinerVideo6 and
        // unlocks LockImgVideo7.
        binding.pddRus37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 37;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 38 starts the seventh group of eleven entries (38 to 48) and is gated by
        // Video_Showeed_Code_37, the end of module six.
        binding.pddRus38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 38;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 39 reads Video_Showeed_Code_38 and otherwise follows the standard
        // premium-then-flag order.
        binding.pddRus39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 39;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 40 sets PreviewVideoCode 39. A stored 0 there shows the notice; anything else
        // sends pdd_code 40.
        binding.pddRus40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 40;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 41 is gated by Video_Showeed_Code_40. Opening goes through getGoActivity, whose
        // bundle key is pdd_code.
        binding.pddRus41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 41;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 42 reads Video_Showeed_Code_41. In the premium case the entry stays closed even if
        // that flag is 1.
        binding.pddRus42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 42;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 43 is gated by entry 42's flag, read from the file and key Video_Showeed_Code_42.
        binding.pddRus43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 43;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 44 uses PreviewVideoCode 43. Only a non-zero Video_Showeed_Code_43 lets it open.
        binding.pddRus44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 44;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 45 reads Video_Showeed_Code_44. The notice it may show has a single button that
        // only dismisses.
        binding.pddRus45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 45;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 46 is gated by Video_Showeed_Code_45 and sends pdd_code 46 when opened.
        binding.pddRus46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 46;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 47 reads Video_Showeed_Code_46. Like its neighbours it checks App_Store_Code only
        // inside the premium condition.
        binding.pddRus47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 47;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 48 ends module seven and is gated by entry 47. Its own flag paints LinerVideo7 and
        // unlocks LockImgVideo8.
        binding.pddRus48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 48;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 49 starts the group that the 49 to 59 scroll range covers, which gets no progress
        // bar in onCreate. Its gate is Video_Showeed_Code_48, the end of module seven.
        binding.pddRus49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 49;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 50 reads Video_Showeed_Code_49. Under language 3 it is the last visible numbered
        // entry, and the pddRus70 handler then uses 50 as well, so the two share this gate flag.
        binding.pddRus50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 50;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });



        // start kurs one language 3

        if(prefs.get_lang_test() == 3){
            // Language 3 hides entries 51 to 69 together with the ninth lock icon and label. Their
            // listeners are still attached below, but GONE views receive no taps. The remaining
            // labels are renumbered #1 to #8.
            binding.pddRus51.setVisibility(View.GONE);
            binding.pddRus52.setVisibility(View.GONE);
            binding.pddRus53.setVisibility(View.GONE);
            binding.pddRus54.setVisibility(View.GONE);
            binding.pddRus55.setVisibility(View.GONE);
            binding.pddRus56.setVisibility(View.GONE);
            binding.pddRus57.setVisibility(View.GONE);
            binding.pddRus58.setVisibility(View.GONE);
            binding.pddRus59.setVisibility(View.GONE);
            binding.pddRus60.setVisibility(View.GONE);
            binding.pddRus61.setVisibility(View.GONE);
            binding.pddRus62.setVisibility(View.GONE);
            binding.pddRus63.setVisibility(View.GONE);
            binding.pddRus64.setVisibility(View.GONE);
            binding.pddRus65.setVisibility(View.GONE);
            binding.pddRus66.setVisibility(View.GONE);
            binding.pddRus67.setVisibility(View.GONE);
            binding.pddRus68.setVisibility(View.GONE);
            binding.pddRus69.setVisibility(View.GONE);
            binding.LockImgVideo9.setVisibility(View.GONE);
            binding.ModeuleText9.setVisibility(View.GONE);

            // Each label is the localized R.string.module_numb text followed by a fixed suffix;
            // the third label, for example, gets " #3".
            binding.ModeuleText1.setText(getResources().getString(R.string.module_numb) + " #1");
            binding.ModeuleText2.setText(getResources().getString(R.string.module_numb) + " #2");
            binding.ModeuleText3.setText(getResources().getString(R.string.module_numb) + " #3");
            binding.ModeuleText4.setText(getResources().getString(R.string.module_numb) + " #4");
            binding.ModeuleText5.setText(getResources().getString(R.string.module_numb) + " #5");
            binding.ModeuleText6.setText(getResources().getString(R.string.module_numb) + " #6");
            binding.ModeuleText7.setText(getResources().getString(R.string.module_numb) + " #7");
            binding.ModeuleText8.setText(getResources().getString(R.string.module_numb) + " #8");

        }



        // Entry 51 can be tapped only when get_lang_test() is not 3. Its gate reads
        // Video_Showeed_Code_50.
        binding.pddRus51.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 51;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        // Same early return as the earlier entries; the flag check below is
                        // skipped.
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 52 is gated by Video_Showeed_Code_51 and, like entries 51 to 69, is hidden under
        // language 3.
        binding.pddRus52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 52;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 53 reads Video_Showeed_Code_52 and sends pdd_code 53 once it is non-zero.
        binding.pddRus53.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 53;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 54 uses PreviewVideoCode 53, so file and key Video_Showeed_Code_53 decide between
        // the notice and opening.
        binding.pddRus54.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 54;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 55 is gated by entry 54's flag, after the usual premium check.
        binding.pddRus55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 55;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 56 reads Video_Showeed_Code_55. A missing file counts as 0 and shows the notice.
        binding.pddRus56.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 56;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 57 is gated by Video_Showeed_Code_56. Opening runs through getGoActivity with
        // pdd_code 57.
        binding.pddRus57.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 57;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 58 reads Video_Showeed_Code_57 on every tap rather than the snapshot onCreate
        // took.
        binding.pddRus58.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 58;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 59 ends the 49 to 59 group and is gated by Video_Showeed_Code_58. Its own flag
        // paints LinerVideo8 and unlocks LockImgVideo9, which language 3 hides.
        binding.pddRus59.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 59;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });



        // Entry 60 starts the last group, entries 60 to 69 plus pddRus70. It waits on
        // Video_Showeed_Code_59, the flag that completes the previous group.
        binding.pddRus60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 60;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 61 is gated by Video_Showeed_Code_60 and sends pdd_code 61 when open.
        binding.pddRus61.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 61;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 62 uses PreviewVideoCode 61 and reads that entry's stored flag.
        binding.pddRus62.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 62;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });





        // Entry 63 reads Video_Showeed_Code_62. In the premium case the dialog appears and the
        // flag is ignored.
        binding.pddRus63.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 63;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 64 is gated by Video_Showeed_Code_63, read fresh on each tap.
        binding.pddRus64.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 64;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 65 reads Video_Showeed_Code_64. A non-zero value routes through getGoActivity.
        binding.pddRus65.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 65;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 66 is gated by entry 65's flag, after the premium check.
        binding.pddRus66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 66;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });


        // Entry 67 uses PreviewVideoCode 66, so Video_Showeed_Code_66 decides.
        binding.pddRus67.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 67;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 68 reads Video_Showeed_Code_67 and sends pdd_code 68 when open.
        binding.pddRus68.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 68;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });

        // Entry 69 is the last numbered entry and is gated by Video_Showeed_Code_68. Its own flag
        // is what the pddRus70 handler checks outside language 3.
        binding.pddRus69.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pdd_cod = 69;
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }

                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {
                    getGoActivity();
                }


            }
        });



        // Diploma: asks for the name to print on it
        binding.pddRus70.setOnClickListener(new View.OnClickListener() {

            // pdd_cod is chosen by language: 50 when get_lang_test() is 3, where entries 51 to 69
            // are hidden, and 70 otherwise. The gate then reads entry 49's flag or entry 69's
            // flag.
            public void onClick(final View v) {

                pdd_cod = 70;
                if(prefs.get_lang_test() == 3){
                    pdd_cod = 50;
                }else {
                    pdd_cod = 70;
                }
                // For 50 this gives 49, so under language 3 the final item checks
                // Video_Showeed_Code_49, while onCreate paints it open from Video_Showeed_Code_50.
                PreviewVideoCode = pdd_cod - 1;
                SharedPreferences pddRus2 = getSharedPreferences("Video_Showeed_Code_" + PreviewVideoCode, Context.MODE_PRIVATE);
                int VideoShoweedCode = pddRus2.getInt("Video_Showeed_Code_" + PreviewVideoCode, 0);

                // The same premium gate as the numbered entries, checked before the flag.
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        getPremiumShowDialog();
                        return;
                    }
                }


                if (VideoShoweedCode == 0) {
                    PreviewVideoDialog();
                } else {

                    // A fresh dialog goes into the shared field; the OK listener below dismisses
                    // it through that field.
                    dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.zavershit_dialog);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    TextView Description = dialog.findViewById(R.id.vi_na_uz);
                    Description.setText(getResources().getString(R.string.diplome_texts_5));


                    // This name field is made visible only here. PreviewVideoDialog and
                    // onBackPressed use the same layout and leave it alone.
                    EditText getDiplomeText_3 = dialog.findViewById(R.id.getDiplomTextDialog3);

                    getDiplomeText_3.setVisibility(View.VISIBLE);
                    getDiplomeText_3.setTextColor(getResources().getColor(R.color.black));
                    Button OkBtn = dialog.findViewById(R.id.prodolzhit_da);
                    // Copied into an effectively final local, so the intent sends the value fixed
                    // when the dialog was built, even if a handler writes the field before OK is
                    // tapped.
                    int finalPdd_cod = pdd_cod;
                    OkBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            String Getdiplomeedit = null;
                            Getdiplomeedit = getDiplomeText_3.getText().toString();


                            // Accepts text of more than 3 characters that is not exactly the
                            // R.string.name_and_sername text. "abc" is refused and "abcd"
                            // accepted; the prefilled placeholder is refused too, so the user has
                            // to type something.
                            if (getDiplomeText_3.getText().length() > 3 && !Getdiplomeedit.equals(getResources().getString(R.string.name_and_sername))) {

                                // Clears a warning left by an earlier failed attempt before
                                // leaving the screen.
                                if (backToast != null) {

                                    backToast.cancel();

                                }
                                SharedPreferences MyGetDiplomeCodeText = activity.getSharedPreferences("MyGetDiplomeCodeText", 0);
                                SharedPreferences.Editor DiplomeCodeText = MyGetDiplomeCodeText.edit();
                                DiplomeCodeText.putString("GetDiplomeCodeText", Getdiplomeedit);
                                // commit() writes synchronously, so the name is stored before the
                                // next activity starts, and a later visit prefills it.
                                DiplomeCodeText.commit();


                                // Starts video_kurs_web_view_activity directly with the
                                // GetDiplomeCode extra (50 or 70) instead of the pdd_code bundle.
                                // This path does not go through ShowAdsToGoNextAct.
                                Intent iii = new Intent(video_kurs_activity.this, video_kurs_web_view_activity.class);
                                iii.putExtra("GetDiplomeCode",finalPdd_cod);
                                startActivity(iii);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                // finish() removes this screen from the back stack, and the dialog
                                // is dismissed after it.
                                finish();
                                dialog.dismiss();


                            } else {
                                // Replaces backToast with the new warning. Its text is the same
                                // placeholder string the check compares against.
                                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.name_and_sername), Toast.LENGTH_LONG);
                                backToast.show();
                            }
                        }
                    });
                    // Relabelling OK and hiding the second button turns the shared two-button
                    // layout into a one-button form.
                    OkBtn.setText(getResources().getString(R.string.diplome_texts_6));

                    Button prodblbtn = dialog.findViewById(R.id.prodolzhit_net);
                    prodblbtn.setVisibility(View.GONE);

                    SharedPreferences MyDiplomeCodeText = activity.getSharedPreferences("MyGetDiplomeCodeText", 0);

                    // Prefills the last saved name, or the placeholder when none was saved; the
                    // check above refuses the placeholder.
                    getDiplomeText_3.setText(MyDiplomeCodeText.getString("GetDiplomeCodeText", getResources().getString(R.string.name_and_sername)));

                    dialog.show();
                }

            }
        });



        // The on-screen back control runs the same confirmation as the system back key.
        binding.vernutsyaNazad6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each entry's flag is read once from its own file, with a key that repeats the file name,
        // and absent values read as 0. These snapshots drive all the visuals below and are not
        // refreshed until the activity is created again.
        SharedPreferences Video_Showeed_Code_1 = getSharedPreferences("Video_Showeed_Code_1", Context.MODE_PRIVATE);
        int Video_1 = Video_Showeed_Code_1.getInt("Video_Showeed_Code_1", 0);

        SharedPreferences Video_Showeed_Code_2 = getSharedPreferences("Video_Showeed_Code_2", Context.MODE_PRIVATE);
        int Video_2 = Video_Showeed_Code_2.getInt("Video_Showeed_Code_2", 0);

        SharedPreferences Video_Showeed_Code_3 = getSharedPreferences("Video_Showeed_Code_3", Context.MODE_PRIVATE);
        int Video_3 = Video_Showeed_Code_3.getInt("Video_Showeed_Code_3", 0);

        SharedPreferences Video_Showeed_Code_4 = getSharedPreferences("Video_Showeed_Code_4", Context.MODE_PRIVATE);
        int Video_4 = Video_Showeed_Code_4.getInt("Video_Showeed_Code_4", 0);

        SharedPreferences Video_Showeed_Code_5 = getSharedPreferences("Video_Showeed_Code_5", Context.MODE_PRIVATE);
        int Video_5 = Video_Showeed_Code_5.getInt("Video_Showeed_Code_5", 0);

        SharedPreferences Video_Showeed_Code_6 = getSharedPreferences("Video_Showeed_Code_6", Context.MODE_PRIVATE);
        int Video_6 = Video_Showeed_Code_6.getInt("Video_Showeed_Code_6", 0);

        SharedPreferences Video_Showeed_Code_7 = getSharedPreferences("Video_Showeed_Code_7", Context.MODE_PRIVATE);
        int Video_7 = Video_Showeed_Code_7.getInt("Video_Showeed_Code_7", 0);

        SharedPreferences Video_Showeed_Code_8 = getSharedPreferences("Video_Showeed_Code_8", Context.MODE_PRIVATE);
        int Video_8 = Video_Showeed_Code_8.getInt("Video_Showeed_Code_8", 0);

        SharedPreferences Video_Showeed_Code_9 = getSharedPreferences("Video_Showeed_Code_9", Context.MODE_PRIVATE);
        int Video_9 = Video_Showeed_Code_9.getInt("Video_Showeed_Code_9", 0);

        SharedPreferences Video_Showeed_Code_10 = getSharedPreferences("Video_Showeed_Code_10", Context.MODE_PRIVATE);
        int Video_10 = Video_Showeed_Code_10.getInt("Video_Showeed_Code_10", 0);

        SharedPreferences Video_Showeed_Code_11 = getSharedPreferences("Video_Showeed_Code_11", Context.MODE_PRIVATE);
        int Video_11 = Video_Showeed_Code_11.getInt("Video_Showeed_Code_11", 0);

        SharedPreferences Video_Showeed_Code_12 = getSharedPreferences("Video_Showeed_Code_12", Context.MODE_PRIVATE);
        int Video_12 = Video_Showeed_Code_12.getInt("Video_Showeed_Code_12", 0);

        SharedPreferences Video_Showeed_Code_13 = getSharedPreferences("Video_Showeed_Code_13", Context.MODE_PRIVATE);
        int Video_13 = Video_Showeed_Code_13.getInt("Video_Showeed_Code_13", 0);

        SharedPreferences Video_Showeed_Code_14 = getSharedPreferences("Video_Showeed_Code_14", Context.MODE_PRIVATE);
        int Video_14 = Video_Showeed_Code_14.getInt("Video_Showeed_Code_14", 0);

        SharedPreferences Video_Showeed_Code_15 = getSharedPreferences("Video_Showeed_Code_15", Context.MODE_PRIVATE);
        int Video_15 = Video_Showeed_Code_15.getInt("Video_Showeed_Code_15", 0);

        SharedPreferences Video_Showeed_Code_16 = getSharedPreferences("Video_Showeed_Code_16", Context.MODE_PRIVATE);
        int Video_16 = Video_Showeed_Code_16.getInt("Video_Showeed_Code_16", 0);

        SharedPreferences Video_Showeed_Code_17 = getSharedPreferences("Video_Showeed_Code_17", Context.MODE_PRIVATE);
        int Video_17 = Video_Showeed_Code_17.getInt("Video_Showeed_Code_17", 0);

        SharedPreferences Video_Showeed_Code_18 = getSharedPreferences("Video_Showeed_Code_18", Context.MODE_PRIVATE);
        int Video_18 = Video_Showeed_Code_18.getInt("Video_Showeed_Code_18", 0);

        SharedPreferences Video_Showeed_Code_19 = getSharedPreferences("Video_Showeed_Code_19", Context.MODE_PRIVATE);
        int Video_19 = Video_Showeed_Code_19.getInt("Video_Showeed_Code_19", 0);

        SharedPreferences Video_Showeed_Code_20 = getSharedPreferences("Video_Showeed_Code_20", Context.MODE_PRIVATE);
        int Video_20 = Video_Showeed_Code_20.getInt("Video_Showeed_Code_20", 0);

        SharedPreferences Video_Showeed_Code_21 = getSharedPreferences("Video_Showeed_Code_21", Context.MODE_PRIVATE);
        int Video_21 = Video_Showeed_Code_21.getInt("Video_Showeed_Code_21", 0);

        SharedPreferences Video_Showeed_Code_22 = getSharedPreferences("Video_Showeed_Code_22", Context.MODE_PRIVATE);
        int Video_22 = Video_Showeed_Code_22.getInt("Video_Showeed_Code_22", 0);

        SharedPreferences Video_Showeed_Code_23 = getSharedPreferences("Video_Showeed_Code_23", Context.MODE_PRIVATE);
        int Video_23 = Video_Showeed_Code_23.getInt("Video_Showeed_Code_23", 0);

        SharedPreferences Video_Showeed_Code_24 = getSharedPreferences("Video_Showeed_Code_24", Context.MODE_PRIVATE);
        int Video_24 = Video_Showeed_Code_24.getInt("Video_Showeed_Code_24", 0);

        SharedPreferences Video_Showeed_Code_25 = getSharedPreferences("Video_Showeed_Code_25", Context.MODE_PRIVATE);
        int Video_25 = Video_Showeed_Code_25.getInt("Video_Showeed_Code_25", 0);

        SharedPreferences Video_Showeed_Code_26 = getSharedPreferences("Video_Showeed_Code_26", Context.MODE_PRIVATE);
        int Video_26 = Video_Showeed_Code_26.getInt("Video_Showeed_Code_26", 0);

        SharedPreferences Video_Showeed_Code_27 = getSharedPreferences("Video_Showeed_Code_27", Context.MODE_PRIVATE);
        int Video_27 = Video_Showeed_Code_27.getInt("Video_Showeed_Code_27", 0);

        SharedPreferences Video_Showeed_Code_28 = getSharedPreferences("Video_Showeed_Code_28", Context.MODE_PRIVATE);
        int Video_28 = Video_Showeed_Code_28.getInt("Video_Showeed_Code_28", 0);

        SharedPreferences Video_Showeed_Code_29 = getSharedPreferences("Video_Showeed_Code_29", Context.MODE_PRIVATE);
        int Video_29 = Video_Showeed_Code_29.getInt("Video_Showeed_Code_29", 0);

        SharedPreferences Video_Showeed_Code_30 = getSharedPreferences("Video_Showeed_Code_30", Context.MODE_PRIVATE);
        int Video_30 = Video_Showeed_Code_30.getInt("Video_Showeed_Code_30", 0);

        SharedPreferences Video_Showeed_Code_31 = getSharedPreferences("Video_Showeed_Code_31", Context.MODE_PRIVATE);
        int Video_31 = Video_Showeed_Code_31.getInt("Video_Showeed_Code_31", 0);

        SharedPreferences Video_Showeed_Code_32 = getSharedPreferences("Video_Showeed_Code_32", Context.MODE_PRIVATE);
        int Video_32 = Video_Showeed_Code_32.getInt("Video_Showeed_Code_32", 0);

        SharedPreferences Video_Showeed_Code_33 = getSharedPreferences("Video_Showeed_Code_33", Context.MODE_PRIVATE);
        int Video_33 = Video_Showeed_Code_33.getInt("Video_Showeed_Code_33", 0);

        SharedPreferences Video_Showeed_Code_34 = getSharedPreferences("Video_Showeed_Code_34", Context.MODE_PRIVATE);
        int Video_34 = Video_Showeed_Code_34.getInt("Video_Showeed_Code_34", 0);

        SharedPreferences Video_Showeed_Code_35 = getSharedPreferences("Video_Showeed_Code_35", Context.MODE_PRIVATE);
        int Video_35 = Video_Showeed_Code_35.getInt("Video_Showeed_Code_35", 0);

        SharedPreferences Video_Showeed_Code_36 = getSharedPreferences("Video_Showeed_Code_36", Context.MODE_PRIVATE);
        int Video_36 = Video_Showeed_Code_36.getInt("Video_Showeed_Code_36", 0);

        SharedPreferences Video_Showeed_Code_37 = getSharedPreferences("Video_Showeed_Code_37", Context.MODE_PRIVATE);
        int Video_37 = Video_Showeed_Code_37.getInt("Video_Showeed_Code_37", 0);

        SharedPreferences Video_Showeed_Code_38 = getSharedPreferences("Video_Showeed_Code_38", Context.MODE_PRIVATE);
        int Video_38 = Video_Showeed_Code_38.getInt("Video_Showeed_Code_38", 0);

        SharedPreferences Video_Showeed_Code_39 = getSharedPreferences("Video_Showeed_Code_39", Context.MODE_PRIVATE);
        int Video_39 = Video_Showeed_Code_39.getInt("Video_Showeed_Code_39", 0);

        SharedPreferences Video_Showeed_Code_40 = getSharedPreferences("Video_Showeed_Code_40", Context.MODE_PRIVATE);
        int Video_40 = Video_Showeed_Code_40.getInt("Video_Showeed_Code_40", 0);

        SharedPreferences Video_Showeed_Code_41 = getSharedPreferences("Video_Showeed_Code_41", Context.MODE_PRIVATE);
        int Video_41 = Video_Showeed_Code_41.getInt("Video_Showeed_Code_41", 0);

        SharedPreferences Video_Showeed_Code_42 = getSharedPreferences("Video_Showeed_Code_42", Context.MODE_PRIVATE);
        int Video_42 = Video_Showeed_Code_42.getInt("Video_Showeed_Code_42", 0);

        SharedPreferences Video_Showeed_Code_43 = getSharedPreferences("Video_Showeed_Code_43", Context.MODE_PRIVATE);
        int Video_43 = Video_Showeed_Code_43.getInt("Video_Showeed_Code_43", 0);

        SharedPreferences Video_Showeed_Code_44 = getSharedPreferences("Video_Showeed_Code_44", Context.MODE_PRIVATE);
        int Video_44 = Video_Showeed_Code_44.getInt("Video_Showeed_Code_44", 0);

        SharedPreferences Video_Showeed_Code_45 = getSharedPreferences("Video_Showeed_Code_45", Context.MODE_PRIVATE);
        int Video_45 = Video_Showeed_Code_45.getInt("Video_Showeed_Code_45", 0);

        SharedPreferences Video_Showeed_Code_46 = getSharedPreferences("Video_Showeed_Code_46", Context.MODE_PRIVATE);
        int Video_46 = Video_Showeed_Code_46.getInt("Video_Showeed_Code_46", 0);

        SharedPreferences Video_Showeed_Code_47 = getSharedPreferences("Video_Showeed_Code_47", Context.MODE_PRIVATE);
        int Video_47 = Video_Showeed_Code_47.getInt("Video_Showeed_Code_47", 0);

        SharedPreferences Video_Showeed_Code_48 = getSharedPreferences("Video_Showeed_Code_48", Context.MODE_PRIVATE);
        int Video_48 = Video_Showeed_Code_48.getInt("Video_Showeed_Code_48", 0);

        SharedPreferences Video_Showeed_Code_49 = getSharedPreferences("Video_Showeed_Code_49", Context.MODE_PRIVATE);
        int Video_49 = Video_Showeed_Code_49.getInt("Video_Showeed_Code_49", 0);

        SharedPreferences Video_Showeed_Code_50 = getSharedPreferences("Video_Showeed_Code_50", Context.MODE_PRIVATE);
        int Video_50 = Video_Showeed_Code_50.getInt("Video_Showeed_Code_50", 0);

        SharedPreferences Video_Showeed_Code_51 = getSharedPreferences("Video_Showeed_Code_51", Context.MODE_PRIVATE);
        int Video_51 = Video_Showeed_Code_51.getInt("Video_Showeed_Code_51", 0);

        SharedPreferences Video_Showeed_Code_52 = getSharedPreferences("Video_Showeed_Code_52", Context.MODE_PRIVATE);
        int Video_52 = Video_Showeed_Code_52.getInt("Video_Showeed_Code_52", 0);

        SharedPreferences Video_Showeed_Code_53 = getSharedPreferences("Video_Showeed_Code_53", Context.MODE_PRIVATE);
        int Video_53 = Video_Showeed_Code_53.getInt("Video_Showeed_Code_53", 0);

        SharedPreferences Video_Showeed_Code_54 = getSharedPreferences("Video_Showeed_Code_54", Context.MODE_PRIVATE);
        int Video_54 = Video_Showeed_Code_54.getInt("Video_Showeed_Code_54", 0);

        SharedPreferences Video_Showeed_Code_55 = getSharedPreferences("Video_Showeed_Code_55", Context.MODE_PRIVATE);
        int Video_55 = Video_Showeed_Code_55.getInt("Video_Showeed_Code_55", 0);

        SharedPreferences Video_Showeed_Code_56 = getSharedPreferences("Video_Showeed_Code_56", Context.MODE_PRIVATE);
        int Video_56 = Video_Showeed_Code_56.getInt("Video_Showeed_Code_56", 0);

        SharedPreferences Video_Showeed_Code_57 = getSharedPreferences("Video_Showeed_Code_57", Context.MODE_PRIVATE);
        int Video_57 = Video_Showeed_Code_57.getInt("Video_Showeed_Code_57", 0);

        SharedPreferences Video_Showeed_Code_58 = getSharedPreferences("Video_Showeed_Code_58", Context.MODE_PRIVATE);
        int Video_58 = Video_Showeed_Code_58.getInt("Video_Showeed_Code_58", 0);

        SharedPreferences Video_Showeed_Code_59 = getSharedPreferences("Video_Showeed_Code_59", Context.MODE_PRIVATE);
        int Video_59 = Video_Showeed_Code_59.getInt("Video_Showeed_Code_59", 0);

        SharedPreferences Video_Showeed_Code_60 = getSharedPreferences("Video_Showeed_Code_60", Context.MODE_PRIVATE);
        int Video_60 = Video_Showeed_Code_60.getInt("Video_Showeed_Code_60", 0);

        SharedPreferences Video_Showeed_Code_61 = getSharedPreferences("Video_Showeed_Code_61", Context.MODE_PRIVATE);
        int Video_61 = Video_Showeed_Code_61.getInt("Video_Showeed_Code_61", 0);

        SharedPreferences Video_Showeed_Code_62 = getSharedPreferences("Video_Showeed_Code_62", Context.MODE_PRIVATE);
        int Video_62 = Video_Showeed_Code_62.getInt("Video_Showeed_Code_62", 0);

        SharedPreferences Video_Showeed_Code_63 = getSharedPreferences("Video_Showeed_Code_63", Context.MODE_PRIVATE);
        int Video_63 = Video_Showeed_Code_63.getInt("Video_Showeed_Code_63", 0);

        SharedPreferences Video_Showeed_Code_64 = getSharedPreferences("Video_Showeed_Code_64", Context.MODE_PRIVATE);
        int Video_64 = Video_Showeed_Code_64.getInt("Video_Showeed_Code_64", 0);

        SharedPreferences Video_Showeed_Code_65 = getSharedPreferences("Video_Showeed_Code_65", Context.MODE_PRIVATE);
        int Video_65 = Video_Showeed_Code_65.getInt("Video_Showeed_Code_65", 0);

        SharedPreferences Video_Showeed_Code_66 = getSharedPreferences("Video_Showeed_Code_66", Context.MODE_PRIVATE);
        int Video_66 = Video_Showeed_Code_66.getInt("Video_Showeed_Code_66", 0);

        SharedPreferences Video_Showeed_Code_67 = getSharedPreferences("Video_Showeed_Code_67", Context.MODE_PRIVATE);
        int Video_67 = Video_Showeed_Code_67.getInt("Video_Showeed_Code_67", 0);

        SharedPreferences Video_Showeed_Code_68 = getSharedPreferences("Video_Showeed_Code_68", Context.MODE_PRIVATE);
        int Video_68 = Video_Showeed_Code_68.getInt("Video_Showeed_Code_68", 0);

        SharedPreferences Video_Showeed_Code_69 = getSharedPreferences("Video_Showeed_Code_69", Context.MODE_PRIVATE);
        int Video_69 = Video_Showeed_Code_69.getInt("Video_Showeed_Code_69", 0);


        SharedPreferences Video_Showeed_Code_70 = getSharedPreferences("Video_Showeed_Code_70", Context.MODE_PRIVATE);
        int Video_70 = Video_Showeed_Code_70.getInt("Video_Showeed_Code_70", 0);



        // Each bar's progress is the sum of its entries' flags and its max is the entry count,
        // which assumes every flag is 0 or 1. Flags 1, 1, 0, 1, 0 for entries 1 to 5 show 3 of 5.
        binding.ProgressModule1.setProgress(Video_1 + Video_2 + Video_3 + Video_4 + Video_5);
        binding.ProgressModule1.setMax(5);

        // Module two sums entries 6 to 10, the range whose last entry unlocks LockImgVideo3.
        binding.ProgressModule2.setProgress(Video_6 + Video_7 + Video_8 + Video_9 + Video_10);
        binding.ProgressModule2.setMax(5);

        // Module three sums entries 11 to 15 against a max of 5.
        binding.ProgressModule3.setProgress(Video_11 + Video_12 + Video_13 + Video_14 + Video_15);
        binding.ProgressModule3.setMax(5);


        // Module four has six entries (16 to 21), so its max is 6.
        binding.ProgressModule4.setProgress(Video_16 + Video_17 + Video_18 + Video_19 + Video_20 + Video_21);
        binding.ProgressModule4.setMax(6);


        // Module five covers entries 22 to 29, so eight flags against a max of 8.
        binding.ProgressModule5.setProgress(Video_22 + Video_23 + Video_24 + Video_25 + Video_26 + Video_27 + Video_28 + Video_29);
        binding.ProgressModule5.setMax(8);


        // Module six covers entries 30 to 37, again eight flags.
        binding.ProgressModule6.setProgress(Video_30 + Video_31 + Video_32 + Video_33 + Video_34 + Video_35 + Video_36 + Video_37);
        binding.ProgressModule6.setMax(8);

        // Module seven covers eleven entries, 38 to 48. No bar is set for entries 49 onward in
        // this method.
        binding.ProgressModule7.setProgress(Video_38 + Video_39 + Video_40 + Video_41 + Video_42 + Video_43 + Video_44 + Video_45 + Video_46 + Video_47 + Video_48);
        binding.ProgressModule7.setMax(11);


        // A flag of exactly 1 turns the entry's image green and its label to
        // R.string.video_showed; any other value keeps the layout's default look.
        if (Video_1 == 1) {
            binding.ImgVideo1.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText1.setText(getResources().getString(R.string.video_showed));
            binding.VideoText1.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_2 == 1) {
            binding.ImgVideo2.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText2.setText(getResources().getString(R.string.video_showed));
            binding.VideoText2.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_3 == 1) {
            binding.ImgVideo3.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText3.setText(getResources().getString(R.string.video_showed));
            binding.VideoText3.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_4 == 1) {
            binding.ImgVideo4.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText4.setText(getResources().getString(R.string.video_showed));
            binding.VideoText4.setTextColor(getResources().getColor(R.color.dark_green));
        }
        // Entry 5 is the last of module one. Its flag alone, not the module's sum, also paints
        // LinerVideo1 dark green and swaps LockImgVideo2 to the unlock icon.
        if (Video_5 == 1) {
            binding.ImgVideo5.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText5.setText(getResources().getString(R.string.video_showed));
            binding.VideoText5.setTextColor(getResources().getColor(R.color.dark_green));

            binding.LinerVideo1.setBackgroundResource(R.drawable.web_view_kurse_dark_green);
            binding.LockImgVideo2.setBackgroundResource(R.drawable.unlock_icon_png);

        }


        // Entry 6 starts module two's markings; only entry 10 below touches that module's card and
        // the next lock.
        if (Video_6 == 1) {
            binding.ImgVideo6.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText6.setText(getResources().getString(R.string.video_showed));
            binding.VideoText6.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_7 == 1) {
            binding.ImgVideo7.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText7.setText(getResources().getString(R.string.video_showed));
            binding.VideoText7.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_8 == 1) {
            binding.ImgVideo8.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText8.setText(getResources().getString(R.string.video_showed));
            binding.VideoText8.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_9 == 1) {
            binding.ImgVideo9.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText9.setText(getResources().getString(R.string.video_showed));
            binding.VideoText9.setTextColor(getResources().getColor(R.color.dark_green));
        }
        // Entry 10 ends module two, so it also paints LinerVideo2 and unlocks LockImgVideo3.
        if (Video_10 == 1) {
            binding.ImgVideo10.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText10.setText(getResources().getString(R.string.video_showed));
            binding.VideoText10.setTextColor(getResources().getColor(R.color.dark_green));

            binding.LinerVideo2.setBackgroundResource(R.drawable.web_view_kurse_dark_green);
            binding.LockImgVideo3.setBackgroundResource(R.drawable.unlock_icon_png);

        }


        // Module three's entries are marked one by one; the module card changes only on entry 15.
        if (Video_11 == 1) {
            binding.ImgVideo11.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText11.setText(getResources().getString(R.string.video_showed));
            binding.VideoText11.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_12 == 1) {
            binding.ImgVideo12.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText12.setText(getResources().getString(R.string.video_showed));
            binding.VideoText12.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_13 == 1) {
            binding.ImgVideo13.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText13.setText(getResources().getString(R.string.video_showed));
            binding.VideoText13.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_14 == 1) {
            binding.ImgVideo14.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText14.setText(getResources().getString(R.string.video_showed));
            binding.VideoText14.setTextColor(getResources().getColor(R.color.dark_green));
        }
        // Entry 15's flag paints LinerVideo3 and unlocks LockImgVideo4, matching the gate that
        // entry 16's handler reads.
        if (Video_15 == 1) {
            binding.ImgVideo15.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText15.setText(getResources().getString(R.string.video_showed));
            binding.VideoText15.setTextColor(getResources().getColor(R.color.dark_green));

            binding.LinerVideo3.setBackgroundResource(R.drawable.web_view_kurse_dark_green);
            binding.LockImgVideo4.setBackgroundResource(R.drawable.unlock_icon_png);

        }


        // Module four has six entries, so its card waits for entry 21 rather than entry 20.
        if (Video_16 == 1) {
            binding.ImgVideo16.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText16.setText(getResources().getString(R.string.video_showed));
            binding.VideoText16.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_17 == 1) {
            binding.ImgVideo17.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText17.setText(getResources().getString(R.string.video_showed));
            binding.VideoText17.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_18 == 1) {
            binding.ImgVideo18.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText18.setText(getResources().getString(R.string.video_showed));
            binding.VideoText18.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_19 == 1) {
            binding.ImgVideo19.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText19.setText(getResources().getString(R.string.video_showed));
            binding.VideoText19.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_20 == 1) {
            binding.ImgVideo20.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText20.setText(getResources().getString(R.string.video_showed));
            binding.VideoText20.setTextColor(getResources().getColor(R.color.dark_green));
        }
        // Entry 21 paints LinerVideo4 and unlocks LockImgVideo5.
        if (Video_21 == 1) {
            binding.ImgVideo21.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText21.setText(getResources().getString(R.string.video_showed));
            binding.VideoText21.setTextColor(getResources().getColor(R.color.dark_green));

            binding.LinerVideo4.setBackgroundResource(R.drawable.web_view_kurse_dark_green);
            binding.LockImgVideo5.setBackgroundResource(R.drawable.unlock_icon_png);

        }


        // Module five's eight entries, 22 to 29, follow the same per-entry marking.
        if (Video_22 == 1) {
            binding.ImgVideo22.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText22.setText(getResources().getString(R.string.video_showed));
            binding.VideoText22.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_23 == 1) {
            binding.ImgVideo23.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText23.setText(getResources().getString(R.string.video_showed));
            binding.VideoText23.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_24 == 1) {
            binding.ImgVideo24.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText24.setText(getResources().getString(R.string.video_showed));
            binding.VideoText24.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_25 == 1) {
            binding.ImgVideo25.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText25.setText(getResources().getString(R.string.video_showed));
            binding.VideoText25.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_26 == 1) {
            binding.ImgVideo26.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText26.setText(getResources().getString(R.string.video_showed));
            binding.VideoText26.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_27 == 1) {
            binding.ImgVideo27.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText27.setText(getResources().getString(R.string.video_showed));
            binding.VideoText27.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_28 == 1) {
            binding.ImgVideo28.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText28.setText(getResources().getString(R.string.video_showed));
            binding.VideoText28.setTextColor(getResources().getColor(R.color.dark_green));
        }
        // Entry 29 ends module five: LinerVideo5 turns dark green and LockImgVideo6 unlocks.
        if (Video_29 == 1) {
            binding.ImgVideo29.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText29.setText(getResources().getString(R.string.video_showed));
            binding.VideoText29.setTextColor(getResources().getColor(R.color.dark_green));

            binding.LinerVideo5.setBackgroundResource(R.drawable.web_view_kurse_dark_green);
            binding.LockImgVideo6.setBackgroundResource(R.drawable.unlock_icon_png);

        }


        // Module six's entries, 30 to 37, are marked individually.
        if (Video_30 == 1) {
            binding.ImgVideo30.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText30.setText(getResources().getString(R.string.video_showed));
            binding.VideoText30.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_31 == 1) {
            binding.ImgVideo31.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText31.setText(getResources().getString(R.string.video_showed));
            binding.VideoText31.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_32 == 1) {
            binding.ImgVideo32.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText32.setText(getResources().getString(R.string.video_showed));
            binding.VideoText32.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_33 == 1) {
            binding.ImgVideo33.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText33.setText(getResources().getString(R.string.video_showed));
            binding.VideoText33.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_34 == 1) {
            binding.ImgVideo34.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText34.setText(getResources().getString(R.string.video_showed));
            binding.VideoText34.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_35 == 1) {
            binding.ImgVideo35.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText35.setText(getResources().getString(R.string.video_showed));
            binding.VideoText35.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_36 == 1) {
            binding.ImgVideo36.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText36.setText(getResources().getString(R.string.video_showed));
            binding.VideoText36.setTextColor(getResources().getColor(R.color.dark_green));
        }
        // Entry 37 paints LinerVideo6 and unlocks LockImgVideo7.
        if (Video_37 == 1) {
            binding.ImgVideo37.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText37.setText(getResources().getString(R.string.video_showed));
            binding.VideoText37.setTextColor(getResources().getColor(R.color.dark_green));

            binding.LinerVideo6.setBackgroundResource(R.drawable.web_view_kurse_dark_green);
            binding.LockImgVideo7.setBackgroundResource(R.drawable.unlock_icon_png);

        }


        // Module seven's eleven entries, 38 to 48, are marked individually.
        if (Video_38 == 1) {
            binding.ImgVideo38.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText38.setText(getResources().getString(R.string.video_showed));
            binding.VideoText38.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_39 == 1) {
            binding.ImgVideo39.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText39.setText(getResources().getString(R.string.video_showed));
            binding.VideoText39.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_40 == 1) {
            binding.ImgVideo40.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText40.setText(getResources().getString(R.string.video_showed));
            binding.VideoText40.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_41 == 1) {
            binding.ImgVideo41.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText41.setText(getResources().getString(R.string.video_showed));
            binding.VideoText41.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_42 == 1) {
            binding.ImgVideo42.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText42.setText(getResources().getString(R.string.video_showed));
            binding.VideoText42.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_43 == 1) {
            binding.ImgVideo43.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText43.setText(getResources().getString(R.string.video_showed));
            binding.VideoText43.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_44 == 1) {
            binding.ImgVideo44.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText44.setText(getResources().getString(R.string.video_showed));
            binding.VideoText44.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_45 == 1) {
            binding.ImgVideo45.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText45.setText(getResources().getString(R.string.video_showed));
            binding.VideoText45.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_46 == 1) {
            binding.ImgVideo46.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText46.setText(getResources().getString(R.string.video_showed));
            binding.VideoText46.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_47 == 1) {
            binding.ImgVideo47.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText47.setText(getResources().getString(R.string.video_showed));
            binding.VideoText47.setTextColor(getResources().getColor(R.color.dark_green));
        }
        // Entry 48 closes module seven, painting LinerVideo7 and unlocking LockImgVideo8.
        if (Video_48 == 1) {
            binding.ImgVideo48.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText48.setText(getResources().getString(R.string.video_showed));
            binding.VideoText48.setTextColor(getResources().getColor(R.color.dark_green));

            binding.LinerVideo7.setBackgroundResource(R.drawable.web_view_kurse_dark_green);
            binding.LockImgVideo8.setBackgroundResource(R.drawable.unlock_icon_png);

        }



        // Entries 49 onward get no progress bar, only these per-entry markings.
        if (Video_49 == 1) {
            binding.ImgVideo49.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText49.setText(getResources().getString(R.string.video_showed));
            binding.VideoText49.setTextColor(getResources().getColor(R.color.dark_green));
        }
        // Entry 50 is marked like the others. Under language 3, where entries 51 to 69 are hidden,
        // it also opens the final item: LinerVideo8 and LinerVideo9 turn dark green and
        // VideoText70 shows R.string.get_diplome_open.
        if (Video_50 == 1) {
            binding.ImgVideo50.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText50.setText(getResources().getString(R.string.video_showed));
            binding.VideoText50.setTextColor(getResources().getColor(R.color.dark_green));

            // get diplome
            if(prefs.get_lang_test() == 3){
                binding.LinerVideo8.setBackgroundResource(R.drawable.web_view_kurse_dark_green);
                binding.VideoText70.setText(getResources().getString(R.string.get_diplome_open));
                binding.VideoText70.setTextColor(getResources().getColor(R.color.dark_green));
                binding.LinerVideo9.setBackgroundResource(R.drawable.web_view_kurse_dark_green);
            }
        }



        // Entries 51 to 69 are still marked under language 3 even though their views are hidden.
        if (Video_51 == 1) {
            binding.ImgVideo51.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText51.setText(getResources().getString(R.string.video_showed));
            binding.VideoText51.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_52 == 1) {
            binding.ImgVideo52.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText52.setText(getResources().getString(R.string.video_showed));
            binding.VideoText52.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_53 == 1) {
            binding.ImgVideo53.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText53.setText(getResources().getString(R.string.video_showed));
            binding.VideoText53.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_54 == 1) {
            binding.ImgVideo54.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText54.setText(getResources().getString(R.string.video_showed));
            binding.VideoText54.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_55 == 1) {
            binding.ImgVideo55.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText55.setText(getResources().getString(R.string.video_showed));
            binding.VideoText55.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_56 == 1) {
            binding.ImgVideo56.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText56.setText(getResources().getString(R.string.video_showed));
            binding.VideoText56.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_57 == 1) {
            binding.ImgVideo57.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText57.setText(getResources().getString(R.string.video_showed));
            binding.VideoText57.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_58 == 1) {
            binding.ImgVideo58.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText58.setText(getResources().getString(R.string.video_showed));
            binding.VideoText58.setTextColor(getResources().getColor(R.color.dark_green));
        }
        // Entry 59 closes the 49 to 59 group. It paints LinerVideo8 and unlocks LockImgVideo9,
        // which language 3 hides in onCreate.
        if (Video_59 == 1) {
            binding.ImgVideo59.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText59.setText(getResources().getString(R.string.video_showed));
            binding.VideoText59.setTextColor(getResources().getColor(R.color.dark_green));

            binding.LinerVideo8.setBackgroundResource(R.drawable.web_view_kurse_dark_green);
            binding.LockImgVideo9.setBackgroundResource(R.drawable.unlock_icon_png);

        }


        // Entries 60 to 69 form the last group. Its card changes only on entry 69.
        if (Video_60 == 1) {
            binding.ImgVideo60.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText60.setText(getResources().getString(R.string.video_showed));
            binding.VideoText60.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_61 == 1) {
            binding.ImgVideo61.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText61.setText(getResources().getString(R.string.video_showed));
            binding.VideoText61.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_62 == 1) {
            binding.ImgVideo62.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText62.setText(getResources().getString(R.string.video_showed));
            binding.VideoText62.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_63 == 1) {
            binding.ImgVideo63.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText63.setText(getResources().getString(R.string.video_showed));
            binding.VideoText63.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_64 == 1) {
            binding.ImgVideo64.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText64.setText(getResources().getString(R.string.video_showed));
            binding.VideoText64.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_65 == 1) {
            binding.ImgVideo65.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText65.setText(getResources().getString(R.string.video_showed));
            binding.VideoText65.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_66 == 1) {
            binding.ImgVideo66.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText66.setText(getResources().getString(R.string.video_showed));
            binding.VideoText66.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_67 == 1) {
            binding.ImgVideo67.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText67.setText(getResources().getString(R.string.video_showed));
            binding.VideoText67.setTextColor(getResources().getColor(R.color.dark_green));
        }
        if (Video_68 == 1) {
            binding.ImgVideo68.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText68.setText(getResources().getString(R.string.video_showed));
            binding.VideoText68.setTextColor(getResources().getColor(R.color.dark_green));
        }
        // Entry 69 marks pddRus70's label and card as open, matching the pddRus70 handler's gate
        // on Video_Showeed_Code_69 outside language 3.
        if (Video_69 == 1) {
            binding.ImgVideo69.setBackgroundResource(R.drawable.container_style_green);
            binding.VideoText69.setText(getResources().getString(R.string.video_showed));
            binding.VideoText69.setTextColor(getResources().getColor(R.color.dark_green));


            binding.VideoText70.setText(getResources().getString(R.string.get_diplome_open));
            binding.VideoText70.setTextColor(getResources().getColor(R.color.dark_green));

            binding.LinerVideo9.setBackgroundResource(R.drawable.web_view_kurse_dark_green);
        }



        // prefs.getPddCode() picks the module card to center and fade in. The ranges do not
        // overlap (at most 5, 6 to 10, 11 to 15, 16 to 21, 22 to 29, 30 to 37, 38 to 48, 49 to 59,
        // 60 to 70), so at most one block runs. Values above 70 scroll nowhere, and 0, which
        // onBackPressed writes, falls in the first range.
        if (prefs.getPddCode() <= 5) {
            binding.LinerVideo1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // A one-shot listener, removed before scrolling so later frames leave the
                    // user's scrolling alone.
                    binding.LinerVideo1.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollViewHeight = binding.verticalScrollView.getHeight();
                    int cardViewHeight = binding.LinerVideo1.getHeight();
                    // Centres the card: with a 1000-pixel scroll view, a 200-pixel card and a top
                    // of 1500, the target is 1500 - (500 - 100) = 1100. A negative result for a
                    // card near the top is clamped to 0 by the scroll view.
                    int targetScrollPosition = binding.LinerVideo1.getTop() - (scrollViewHeight / 2 - cardViewHeight / 2);
                    binding.verticalScrollView.smoothScrollTo(0, targetScrollPosition);
                    return true;
                }
            });
            // FadeIn runs for 800 ms; repeat(1) asks the library for one more run after the first.
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(binding.LinerVideo1);
        }



        // The same centring, applied to LinerVideo2 when the stored code is 6 to 10.
        if (prefs.getPddCode() >= 6 && prefs.getPddCode() <= 10) {
            binding.LinerVideo2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.LinerVideo2.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollViewHeight = binding.verticalScrollView.getHeight();
                    int cardViewHeight = binding.LinerVideo2.getHeight();
                    int targetScrollPosition = binding.LinerVideo2.getTop() - (scrollViewHeight / 2 - cardViewHeight / 2);
                    binding.verticalScrollView.smoothScrollTo(0, targetScrollPosition);
                    return true;
                }
            });
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(binding.LinerVideo2);
        }



        // LinerVideo3 is chosen for stored codes 11 to 15, matching module three's entries.
        if (prefs.getPddCode() >= 11 && prefs.getPddCode() <= 15) {
            binding.LinerVideo3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.LinerVideo3.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollViewHeight = binding.verticalScrollView.getHeight();
                    int cardViewHeight = binding.LinerVideo3.getHeight();
                    int targetScrollPosition = binding.LinerVideo3.getTop() - (scrollViewHeight / 2 - cardViewHeight / 2);
                    binding.verticalScrollView.smoothScrollTo(0, targetScrollPosition);
                    return true;
                }
            });
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(binding.LinerVideo3);
        }


        // Codes 16 to 21 centre LinerVideo4, matching module four's six entries.
        if (prefs.getPddCode() >= 16 && prefs.getPddCode() <= 21) {
            binding.LinerVideo4.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.LinerVideo4.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollViewHeight = binding.verticalScrollView.getHeight();
                    int cardViewHeight = binding.LinerVideo4.getHeight();
                    int targetScrollPosition = binding.LinerVideo4.getTop() - (scrollViewHeight / 2 - cardViewHeight / 2);
                    binding.verticalScrollView.smoothScrollTo(0, targetScrollPosition);
                    return true;
                }
            });
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(binding.LinerVideo4);
        }


        // Codes 22 to 29 centre LinerVideo5.
        if (prefs.getPddCode() >= 22 && prefs.getPddCode() <= 29) {
            binding.LinerVideo5.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.LinerVideo5.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollViewHeight = binding.verticalScrollView.getHeight();
                    int cardViewHeight = binding.LinerVideo5.getHeight();
                    int targetScrollPosition = binding.LinerVideo5.getTop() - (scrollViewHeight / 2 - cardViewHeight / 2);
                    binding.verticalScrollView.smoothScrollTo(0, targetScrollPosition);
                    return true;
                }
            });
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(binding.LinerVideo5);
        }


        // Codes 30 to 37 centre LinerVideo6.
        if (prefs.getPddCode() >= 30 && prefs.getPddCode() <= 37) {
            binding.LinerVideo6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.LinerVideo6.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollViewHeight = binding.verticalScrollView.getHeight();
                    int cardViewHeight = binding.LinerVideo6.getHeight();
                    int targetScrollPosition = binding.LinerVideo6.getTop() - (scrollViewHeight / 2 - cardViewHeight / 2);
                    binding.verticalScrollView.smoothScrollTo(0, targetScrollPosition);
                    return true;
                }
            });
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(binding.LinerVideo6);
        }



        // Codes 38 to 48 centre LinerVideo7, the eleven-entry module.
        if (prefs.getPddCode() >= 38 && prefs.getPddCode() <= 48) {
            binding.LinerVideo7.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.LinerVideo7.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollViewHeight = binding.verticalScrollView.getHeight();
                    int cardViewHeight = binding.LinerVideo7.getHeight();
                    int targetScrollPosition = binding.LinerVideo7.getTop() - (scrollViewHeight / 2 - cardViewHeight / 2);
                    binding.verticalScrollView.smoothScrollTo(0, targetScrollPosition);
                    return true;
                }
            });
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(binding.LinerVideo7);
        }



        // Codes 49 to 59 centre LinerVideo8, the group whose end unlocks LockImgVideo9.
        if (prefs.getPddCode() >= 49 && prefs.getPddCode() <= 59) {
            binding.LinerVideo8.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.LinerVideo8.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollViewHeight = binding.verticalScrollView.getHeight();
                    int cardViewHeight = binding.LinerVideo8.getHeight();
                    int targetScrollPosition = binding.LinerVideo8.getTop() - (scrollViewHeight / 2 - cardViewHeight / 2);
                    binding.verticalScrollView.smoothScrollTo(0, targetScrollPosition);
                    return true;
                }
            });
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(binding.LinerVideo8);
        }



        // Codes 60 to 70 centre LinerVideo9, including 70 for pddRus70 itself.
        if (prefs.getPddCode() >= 60 && prefs.getPddCode() <= 70) {
            binding.LinerVideo9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    binding.LinerVideo9.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollViewHeight = binding.verticalScrollView.getHeight();
                    int cardViewHeight = binding.LinerVideo9.getHeight();
                    int targetScrollPosition = binding.LinerVideo9.getTop() - (scrollViewHeight / 2 - cardViewHeight / 2);
                    binding.verticalScrollView.smoothScrollTo(0, targetScrollPosition);
                    return true;
                }
            });
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(binding.LinerVideo9);
        }


    }


    /**
     * Shows a one-target tap-target sequence over pddRus70 with the two R.string.get_diplome_hint
     * texts. Whether the sequence finishes or is cancelled, the listener does the same two things:
     * it re-centres LinerVideo1 and adds 70 to rate_app_rus. From 0, that makes onCreate's
     * rate_app_rus checks fail from then on.
     */
    private void getShowHint() {
        new TapTargetSequence(this)
                .targets(
                        TapTarget.forView(binding.pddRus70,
                                getResources().getString(R.string.get_diplome_hint_1),
                                getResources().getString(R.string.get_diplome_hint_2))
                                .tintTarget(false)
                                .outerCircleColor(R.color.gold)
                                .targetCircleColor(R.color.black)
                                .textColor(R.color.black)
                                .drawShadow(true)
                                .targetRadius(77)
                                .transparentTarget(true)).continueOnCancel(true)
                .listener(new TapTargetSequence.Listener() {
                    @Override
                    public void onSequenceFinish() {
                        // Waits for the next pre-draw and then posts the scroll, so the sizes used
                        // are already measured.
                        binding.LinerVideo1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                binding.LinerVideo1.getViewTreeObserver().removeOnPreDrawListener(this);
                                binding.verticalScrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        int scrollViewHeight = binding.verticalScrollView.getHeight();
                                        int cardViewHeight = binding.LinerVideo1.getHeight();
                                        // Here the offset is (scrollViewHeight - cardViewHeight) /
                                        // 2, halved after subtracting. For heights 1000 and 201
                                        // this gives 399, where onCreate's form gives 500 - 100 =
                                        // 400.
                                        int targetScrollPosition = binding.LinerVideo1.getTop() - (scrollViewHeight - cardViewHeight) / 2;
                                        binding.verticalScrollView.smoothScrollTo(0, targetScrollPosition);
                                    }
                                });
                                return true;
                            }
                        });
                        // Adds 70 instead of setting a value, so repeated runs keep raising it.
                        // From 0 it becomes 70, above the 50 limit of the scroll and hint checks
                        // and at least the 50 needed for the provider-0 banner.
                        prefs.setInt("rate_app_rus", prefs.getInt("rate_app_rus", 0) + 70);
                    }

                    @Override
                    public void onSequenceCanceled(TapTarget lastTarget) {
                        binding.LinerVideo1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                binding.LinerVideo1.getViewTreeObserver().removeOnPreDrawListener(this);
                                binding.verticalScrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        int scrollViewHeight = binding.verticalScrollView.getHeight();
                                        int cardViewHeight = binding.LinerVideo1.getHeight();
                                        int targetScrollPosition = binding.LinerVideo1.getTop() - (scrollViewHeight - cardViewHeight) / 2;
                                        binding.verticalScrollView.smoothScrollTo(0, targetScrollPosition);
                                    }
                                });
                                return true;
                            }
                        });
                        // The same increment as on finish, so cancelling the hint counts the same
                        // as completing it.
                        prefs.setInt("rate_app_rus", prefs.getInt("rate_app_rus", 0) + 70);
                    }

                    @Override
                    public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                    }
                })
                .start();
    }






    /**
     * Shows R.layout.premium_dialog in the shared dialog field. The close icon dismisses it, and
     * the ShowRewAdsLiner row opens the entry in pdd_cod through getGoActivity without checking
     * the previous entry's flag.
     */
    private void getPremiumShowDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.premium_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout GoPremium = dialog.findViewById(R.id.GOPremuimBtn);

        GoPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ImageView Dismiss = dialog.findViewById(R.id.CloseDialogicn);
        Dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        LinearLayout NxtBtn = dialog.findViewById(R.id.ShowRewAdsLiner);


        // The row is made visible only when getShowAds() is 0; otherwise it keeps the visibility
        // set in the layout. The entry handlers call this method only when getShowAds() is
        // non-zero.
        if (prefs.getShowAds() == 0) {
            NxtBtn.setVisibility(View.VISIBLE);
        }


        NxtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads pdd_cod at click time, which is the entry whose handler opened this
                // dialog. The dialog is not dismissed on this path.
                getGoActivity();
            }
        });

        // Shakes the row with R.anim.shake_duration_500 each time the dialog is built.
        Animation btnAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_duration_500);
        NxtBtn.startAnimation(btnAnimation);


        dialog.show();

    }

    /**
     * The notice shown when the previous entry's flag is 0. It reuses zavershit_dialog with
     * R.string.previewVideoText and hides the second button; the remaining button only dismisses,
     * so the user stays on this screen.
     */
    private void PreviewVideoDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView Description = dialog.findViewById(R.id.vi_na_uz);
        Description.setText(getResources().getString(R.string.previewVideoText));

        Button YesBtn = dialog.findViewById(R.id.prodolzhit_da);
        YesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        Button NoBtn = dialog.findViewById(R.id.prodolzhit_net);
        NoBtn.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * Opens video_kurs_web_view_activity through AdmobAdsInt.ShowAdsToGoNextAct with pdd_code
     * taken from the field. Callers must set pdd_cod first; with the initial 0 it would send 0.
     */
    private void getGoActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("pdd_code", pdd_cod);
        AdmobAdsInt.ShowAdsToGoNextAct(activity, video_kurs_web_view_activity.class, bundle, ShowAdsCode);
    }


    /**
     * Replaces the default back behaviour with a confirmation. super is never called, so from here
     * the only way out is the Yes button, which goes to MainActivity through ShowAdsToGoNextAct.
     */
    @Override
    public void onBackPressed() {
        // The reset happens when the dialog opens, not when Yes is tapped. Choosing No still
        // leaves the code at 0, and the next creation then centres module one.
        prefs.setPddCode(0);
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button YesBtn = dialog.findViewById(R.id.prodolzhit_da);
        YesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes a null bundle, since MainActivity receives no extras from here.
                AdmobAdsInt.ShowAdsToGoNextAct(activity, MainActivity.class, null, ShowAdsCode);
            }
        });
        Button NoBtn = dialog.findViewById(R.id.prodolzhit_net);
        NoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Wraps the base context with LocaleManager.setLocale before the activity uses it, so the
     * getResources() strings on this screen come from that configuration.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    /**
     * Registers the connectivity receiver and may start a JSON fetch. prefs is already set,
     * because onCreate runs before the first onStart.
     */
    @Override
    protected void onStart() {


        super.onStart();


        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // Hands this activity to NetworkChangeListener before the receiver is registered.
            NetworkChangeListener.setActivity(this);
            // Filters on the platform's connectivity-change broadcast action, given as a string.
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkChangeListener, intentFilter);
        }


        // Fetches when rate_app_rus is still 0 or show-ads is 1, and only while getOpenAds() is 0,
        // which onCreate has just reset.
        if ((prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) && prefs.getOpenAds() == 0) {

            new DialogUtils.FetchJsonTask(this).execute("https://storage.example/config/avto_test_values.json");

        }


    }


    /**
     * Unregisters under the same condition onStart used. If the preferences change between the two
     * calls, the receiver may not be registered; the catch absorbs the exception
     * unregisterReceiver throws in that case.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Starts the ad timer chosen by IronUnityShows, under the same conditions onPause uses to stop
     * it, so each start has a matching stop. getRemoveAd is checked here, although onCreate did
     * not check it.
     */
    @Override
    protected void onResume() {

        super.onResume();
        // Paired with NotificationService.getActivityPause in onPause, so each resume has a
        // matching pause call.
        NotificationService.getActivityResume(this);
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.startAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.startAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.startAdTimer();
        }


    }

    /**
     * Stops whichever timer onResume started, tested in the same order with the same conditions.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Reports the pause before the timers are stopped, mirroring the order in onResume.
        NotificationService.getActivityPause(this);

        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.stopAdTimer();
        }


    }
}
