/*
 * Builds a screen listing thirty numbered text entries and, in onCreate, decides from stored
 * preferences whether ads load and which ad class (AdmobAdsInt, AppLovinAdsInt or YandexAdsInt)
 * supplies the banner and interstitial. The choice is recorded in IronUnityShows, and onResume and
 * onPause read it to start or stop the matching ad timer. A saved code from Prefs picks at most
 * one entry, which is scrolled to the middle of the ScrollView, given a highlight background and
 * faded in. Tapping any entry sends its number under "pdd_code" to AdmobAdsInt.ShowAdsToGoNextAct,
 * with pdd_pdf_book_uz as the target and ShowAdsCode deciding about ads. onStart and onStop pair a
 * connectivity receiver, onStart may launch DialogUtils.FetchJsonTask, and a counter in its own
 * shared preferences file limits how often the install dialog appears.
 */
package bah.apps.pdd_uz.PDDQuestionAnswers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * The callbacks below all read fields that onCreate fills in (prefs, verticalScrollView,
 * IronUnityShows, ShowAdsCode), so they rely on the Android lifecycle calling onCreate before
 * onStart, onResume, onPause, onStop or onBackPressed.
 */
public class pdd_activity_uz extends AppCompatActivity {

    /**
     * Created in onCreate from the application context. Every later callback dereferences it
     * without a null check, which works only because onCreate always runs first.
     */
    Prefs prefs;

    /**
     * One receiver instance is kept for the whole life of the activity, because unregisterReceiver
     * in onStop must receive the same object that registerReceiver got in onStart.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    Dialog dialog,dialog_for_ads;

    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();



    private NotificationService notificationService=new NotificationService();
    /**
     * Selects the ad timer: 0 drives the admobAdsInt instance, 2 drives AppLovinAdsInt and 3
     * drives YandexAdsInt. The starting value 1 matches no branch in onResume or onPause, so no
     * timer runs unless onCreate picked a network and found InterstitialAds_Auto_Play equal to 0.
     * Example: network code 2 with auto-play 1 loads the banner, but the value stays 1.
     */
    int IronUnityShows = 1;
    /**
     * Passed to every ShowAdsToGoNextAct call. It becomes true as soon as the ad-eligible branch
     * in onCreate is entered, even when no network branch matches. For example, a
     * getIron_Unity_AdsCode of 1 loads nothing but still sets it to true.
     */
    boolean ShowAdsCode = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdd_activity_uz);

        prefs=new Prefs(getApplicationContext());
        // Resets the open-ads value on every creation. onStart checks getOpenAds() == 0 before
        // starting the fetch task, and onStart always follows onCreate.
        prefs.setOpenAds(0);

        // Ads are considered only when both premium and show-ads read 0. In any other case
        // ShowAdsCode stays false and IronUnityShows stays 1, so entry taps and the lifecycle
        // timers skip every ad path.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // The "Pdd_Activity_Uz" int preference is a switch for this screen alone: any nonzero
            // value skips all ad loading here, while the install-dialog logic below still runs.
            if (prefs.getInt("Pdd_Activity_Uz", 0) == 0) {
                ShowAdsCode = true;
                // With App_Store_Code 0, getIron_Unity_AdsCode picks the ad class. Any other store
                // code skips that and uses get_lang_test instead: 3 selects AppLovinAdsInt and
                // every other value falls to YandexAdsInt.
                if (prefs.getInt("App_Store_Code", 0) == 0) {
                    // Network code 0 puts the banner into R.id.resuuuuuus and loads an
                    // interstitial through the static call. Codes other than 0, 2 and 3 match no
                    // branch and load nothing.
                    if (prefs.getIron_Unity_AdsCode() == 0) {
                        AdmobAdsInt.AdmobBannerShow(this, R.id.resuuuuuus);
                        AdmobAdsInt.AdmobIntLoad(this);

                        // The second load and the selector assignment happen only when
                        // InterstitialAds_Auto_Play is 0. That assignment is the only thing that
                        // later lets onResume start the instance timer.
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0 ) == 0) {
                            IronUnityShows = 0;
                            admobAdsInt.LoadAdmobAds(this);
                        }
                    }else if (prefs.getIron_Unity_AdsCode() == 2){
                        AppLovinAdsInt.AppLovinBannerShow(this,R.id.resuuuuuus);
                        AppLovinAdsInt.AppLovinIntLoad(this, null,null);

                        if (prefs.getInt("InterstitialAds_Auto_Play", 0 ) == 0) {
                            IronUnityShows = 2;
                            AppLovinAdsInt.LoadAppLovinAds(this);
                        }

                    }else if (prefs.getIron_Unity_AdsCode() == 3) {
                        YandexAdsInt.YandexBannerShow(this, R.id.resuuuuuus);
                        YandexAdsInt.YandexIntLoad_new(this);
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0 ) == 0) {
                            IronUnityShows = 3;
                            YandexAdsInt.YandexIntLoad(this);
                        }
                    }
                } else if (prefs.get_lang_test() == 3){
                    AppLovinAdsInt.AppLovinBannerShow(this,R.id.resuuuuuus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null,null);

                    if (prefs.getInt("InterstitialAds_Auto_Play", 0 ) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }else {
                    YandexAdsInt.YandexBannerShow(this, R.id.resuuuuuus);

                    YandexAdsInt.YandexIntLoad_new(this);

                    if (prefs.getInt("InterstitialAds_Auto_Play", 0 ) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }

            }
        }





        // This counter lives in its own private shared preferences file, and both the file and the
        // key are named "ShowedAppInstallDialog". It is read directly, separate from Prefs.
        SharedPreferences sharedPreferences_rost = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE);
        int check_show_dialog_rost = sharedPreferences_rost.getInt("ShowedAppInstallDialog", 0);

        // Увеличиваем счетчик
        if (check_show_dialog_rost != 0) {
            SharedPreferences.Editor editor = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE).edit();
            // Stores the old value plus one. The checks below still use the old value held in
            // check_show_dialog_rost. apply() writes in the background, so it does not hold up
            // onCreate.
            editor.putInt("ShowedAppInstallDialog", check_show_dialog_rost + 1);
            editor.apply();
        }

        // Worked cases with show-ads 0: stored 0 shows the dialog. Stored 5 writes 6 and shows it,
        // since 5 % 5 == 0 and 5 <= 50. Stored 7 writes 8 and skips it. Stored 50 shows it for the
        // last time, and stored 55 writes 56 and skips it because 55 > 50. With one step per
        // creation, the dialog appears at 5, 10, ... 50.
        if (prefs.getShowAds() == 0 && check_show_dialog_rost == 0){
            DialogUtils.ShowInstalApps(this);
        } else if (prefs.getShowAds() == 0 && check_show_dialog_rost <= 50 && check_show_dialog_rost%5 == 0) {
            DialogUtils.ShowInstalApps(this);
        }



        ImageView vernutsya_nazad6 = findViewById(R.id.vernutsya_nazad6);


        // Returns to MainActivity without touching the saved pdd code. onBackPressed, by contrast,
        // resets it to 0.
        vernutsya_nazad6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(pdd_activity_uz.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // finish() drops this activity so it does not stay on the back stack beneath
                // MainActivity.
                finish();
            }

        });

        // Kept in a field because the pre-draw listeners below read it later, after layout, from
        // inside anonymous classes.
        verticalScrollView = (ScrollView) findViewById(R.id.verticalScrollView);
        LinearLayout layout_exam2 = findViewById(R.id.layout_exam2);
        // The exam block in the layout is always hidden on this screen.
        layout_exam2.setVisibility(View.GONE);


        // Switches to pdd_activity with no extras and finishes this one, so only one of the two
        // screens is on the stack.
        Button buttn_rus = findViewById(R.id.button_rus);
        buttn_rus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(pdd_activity_uz.this, pdd_activity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }});

        // The thirty entry views come from ids pdd_1 to pdd_30, whatever their variable names.
        // Each local is effectively final, so the anonymous listeners below can capture it.
        TextView pdd_rus_1 = findViewById(R.id.pdd_1);
        TextView pdd_rus_2 = findViewById(R.id.pdd_2);
        TextView pdd_rus_4 = findViewById(R.id.pdd_4);
        TextView pdd_rus_3 = findViewById(R.id.pdd_3);
        TextView pdd_rus_5 = findViewById(R.id.pdd_5);
        TextView pdd_rus_6 = findViewById(R.id.pdd_6);
        TextView pdd_rus_7 = findViewById(R.id.pdd_7);
        TextView pdd_rus_8 = findViewById(R.id.pdd_8);
        TextView pdd_rus_9 = findViewById(R.id.pdd_9);
        TextView pdd_rus_10 = findViewById(R.id.pdd_10);
        TextView pdd_1rus_11 = findViewById(R.id.pdd_11);
        TextView pdd_1rus_12 = findViewById(R.id.pdd_12);
        TextView pdd_14 = findViewById(R.id.pdd_14);
        TextView pdd_13 = findViewById(R.id.pdd_13);
        TextView pdd_15 = findViewById(R.id.pdd_15);
        TextView pdd_16 = findViewById(R.id.pdd_16);
        TextView pdd_17 = findViewById(R.id.pdd_17);
        TextView pdd_18 = findViewById(R.id.pdd_18);
        TextView pdd_19 = findViewById(R.id.pdd_19);
        TextView pdd_20 = findViewById(R.id.pdd_20);
        TextView pdd_21 = findViewById(R.id.pdd_21);
        TextView pdd_22 = findViewById(R.id.pdd_22);

        TextView pdd_24 = findViewById(R.id.pdd_24);
        TextView pdd_23 = findViewById(R.id.pdd_23);
        TextView pdd_25 = findViewById(R.id.pdd_25);
        TextView pdd_26 = findViewById(R.id.pdd_26);
        TextView pdd_27 = findViewById(R.id.pdd_27);
        TextView pdd_28 = findViewById(R.id.pdd_28);
        TextView pdd_29 = findViewById(R.id.pdd_29);
        TextView pdd_30 = findViewById(R.id.pdd_30);



        // The chain calls getPddCode() again for each comparison until one matches. Values outside
        // 1 to 30, including the 0 that onBackPressed stores, match nothing: no entry is
        // highlighted and the scroll stays at the top. Every branch performs the same three steps
        // on a different view.
        if (prefs.getPddCode() == 1){

            // Layout has not run yet during onCreate, so getTop() and getHeight() would return 0.
            // A pre-draw listener fires after measure and layout but before the first frame, when
            // both values are real.
            pdd_rus_1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing itself first makes the listener run once. Left registered, it would
                    // fire before every frame and snap the list back to this entry whenever the
                    // user scrolled.
                    pdd_rus_1.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Centers the entry: its top minus half the viewport plus half its own height.
                    // Example: top 1200, ScrollView height 1000, entry height 100 gives 1200 -
                    // (500 - 50) = 750. The entry then occupies 450 to 550 of the 1000-pixel
                    // viewport, centered on 500. getTop() is measured from the entry's direct
                    // parent.
                    int scrollY = pdd_rus_1.getTop() - (verticalScrollView.getHeight() / 2 - pdd_rus_1.getHeight() / 2);
                    // Near the top the result goes negative (top 100 gives 100 - 450 = -350).
                    // ScrollView's smooth scroll limits the target to its scroll range, so this
                    // ends at 0.
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    // Returning true lets the current frame draw. Returning false would cancel it.
                    return true;
                }
            });

            // The coments_style drawable replaces the entry's background so the chosen entry
            // stands out from the other twenty-nine.
            pdd_rus_1.setBackgroundResource(R.drawable.coments_style);
            // YoYo passes repeat(1) to the animator as a repeat count, so the 800 ms fade-in plays
            // twice in a row on the highlighted entry.
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_rus_1);
        }
        else if(prefs.getPddCode() == 2) {

            // Code 2 goes to pdd_2 with the same one-shot centering. Code-to-view matching is by
            // number, so renumbering an id means changing both this branch and the click listener
            // further down.
            pdd_rus_2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_rus_2.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_rus_2.getTop() - (verticalScrollView.getHeight() / 2 - pdd_rus_2.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });

            pdd_rus_2.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_rus_2);


        }else if(prefs.getPddCode() == 3){

            pdd_rus_3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_rus_3.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_rus_3.getTop() - (verticalScrollView.getHeight() / 2 - pdd_rus_3.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });

            pdd_rus_3.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_rus_3);

        }else if(prefs.getPddCode() == 4){


            pdd_rus_4.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_rus_4.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_rus_4.getTop() - (verticalScrollView.getHeight() / 2 - pdd_rus_4.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_rus_4.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_rus_4);


        }else if(prefs.getPddCode() == 5){


            pdd_rus_5.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_rus_5.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_rus_5.getTop() - (verticalScrollView.getHeight() / 2 - pdd_rus_5.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_rus_5.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_rus_5);


        }else if(prefs.getPddCode() == 6){

            pdd_rus_6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_rus_6.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_rus_6.getTop() - (verticalScrollView.getHeight() / 2 - pdd_rus_6.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_rus_6.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_rus_6);
        }else if(prefs.getPddCode() == 7){

            pdd_rus_7.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_rus_7.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_rus_7.getTop() - (verticalScrollView.getHeight() / 2 - pdd_rus_7.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_rus_7.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_rus_7);
        }else if(prefs.getPddCode() == 8){

            pdd_rus_8.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_rus_8.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_rus_8.getTop() - (verticalScrollView.getHeight() / 2 - pdd_rus_8.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_rus_8.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_rus_8);
        }else if(prefs.getPddCode() == 9){

            pdd_rus_9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_rus_9.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_rus_9.getTop() - (verticalScrollView.getHeight() / 2 - pdd_rus_9.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_rus_9.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_rus_9);
        }else if(prefs.getPddCode() == 10){

            pdd_rus_10.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_rus_10.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_rus_10.getTop() - (verticalScrollView.getHeight() / 2 - pdd_rus_10.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_rus_10.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_rus_10);
        }else if(prefs.getPddCode() == 11){

            // The variable pdd_1rus_11 refers to id pdd_11, so code 11 highlights the eleventh
            // entry.
            pdd_1rus_11.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1rus_11.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_1rus_11.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1rus_11.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_1rus_11.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_1rus_11);
        }else if(prefs.getPddCode() == 12){

            pdd_1rus_12.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1rus_12.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_1rus_12.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1rus_12.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_1rus_12.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_1rus_12);
        }else if(prefs.getPddCode() == 13){

            // pdd_13 is declared after pdd_14, but code 13 still maps to id pdd_13. The mapping
            // follows ids, not declaration order.
            pdd_13.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_13.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_13.getTop() - (verticalScrollView.getHeight() / 2 - pdd_13.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_13.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_13);
        }else if(prefs.getPddCode() == 14){

            pdd_14.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_14.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_14.getTop() - (verticalScrollView.getHeight() / 2 - pdd_14.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_14.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_14);
        }else if(prefs.getPddCode() == 15){

            pdd_15.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_15.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_15.getTop() - (verticalScrollView.getHeight() / 2 - pdd_15.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_15.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_15);
        }else if(prefs.getPddCode() == 16){

            pdd_16.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_16.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_16.getTop() - (verticalScrollView.getHeight() / 2 - pdd_16.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_16.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_16);
        }else if(prefs.getPddCode() == 17){

            pdd_17.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_17.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_17.getTop() - (verticalScrollView.getHeight() / 2 - pdd_17.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_17.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_17);
        }else if(prefs.getPddCode() == 18){

            pdd_18.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_18.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_18.getTop() - (verticalScrollView.getHeight() / 2 - pdd_18.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_18.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_18);
        }else if(prefs.getPddCode() == 19){

            pdd_19.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_19.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_19.getTop() - (verticalScrollView.getHeight() / 2 - pdd_19.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_19.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_19);
        }else if(prefs.getPddCode() == 20){

            pdd_20.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_20.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_20.getTop() - (verticalScrollView.getHeight() / 2 - pdd_20.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_20.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_20);
        }else if(prefs.getPddCode() == 21){

            pdd_21.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_21.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_21.getTop() - (verticalScrollView.getHeight() / 2 - pdd_21.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_21.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_21);
        }else if(prefs.getPddCode() == 22){

            pdd_22.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_22.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_22.getTop() - (verticalScrollView.getHeight() / 2 - pdd_22.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_22.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_22);
        }else if(prefs.getPddCode() == 23){

            pdd_23.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_23.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_23.getTop() - (verticalScrollView.getHeight() / 2 - pdd_23.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_23.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_23);
        }else if(prefs.getPddCode() == 24){

            pdd_24.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_24.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_24.getTop() - (verticalScrollView.getHeight() / 2 - pdd_24.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_24.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_24);
        }else if(prefs.getPddCode() == 25){

            pdd_25.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_25.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_25.getTop() - (verticalScrollView.getHeight() / 2 - pdd_25.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_25.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_25);
        }else if(prefs.getPddCode() == 26){

            pdd_26.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_26.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_26.getTop() - (verticalScrollView.getHeight() / 2 - pdd_26.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_26.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_26);
        }else if(prefs.getPddCode() == 27){

            pdd_27.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_27.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_27.getTop() - (verticalScrollView.getHeight() / 2 - pdd_27.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_27.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_27);
        }else if(prefs.getPddCode() == 28){

            pdd_28.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_28.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_28.getTop() - (verticalScrollView.getHeight() / 2 - pdd_28.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_28.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_28);
        }else if(prefs.getPddCode() == 29){

            pdd_29.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_29.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_29.getTop() - (verticalScrollView.getHeight() / 2 - pdd_29.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_29.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_29);
        }else if(prefs.getPddCode() == 30){


            // This is the last branch. Any code above 30 falls past it and highlights nothing.
            pdd_30.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_30.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollY = pdd_30.getTop() - (verticalScrollView.getHeight() / 2 - pdd_30.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, scrollY); // Прокручиваем ScrollView к нужной позиции
                    return true;
                }
            });
            pdd_30.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn).duration(800).repeat(1).playOn(pdd_30);
        }




        // This listener is attached before the one for entry 1. Registration order does not
        // matter, because each listener belongs to its own view and runs only when that view is
        // tapped.
        pdd_30.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                // The bundle carries the entry number under "pdd_code". It goes to
                // ShowAdsToGoNextAct together with the target class pdd_pdf_book_uz.
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 30);
                // ShowAdsCode is read from the field at tap time, so it carries whatever onCreate
                // decided: true only if the ad-eligible branch was entered.
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });


        // Entry 1 follows the same pattern. In every listener below, the number put into the
        // bundle equals the numeric suffix of the view's id.
        pdd_rus_1.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 1);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_rus_2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 2);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_rus_3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 3);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_rus_4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 4);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_rus_5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 5);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_rus_6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 6);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_rus_7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 7);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_rus_8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 8);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_rus_9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 9);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_rus_10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 10);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        // pdd_1rus_11 sends 11, matching its id pdd_11.
        pdd_1rus_11.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 11);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_1rus_12.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 12);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        // pdd_13 sends 13 and pdd_14 (next) sends 14, independent of the order in which their
        // variables were declared.
        pdd_13.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 13);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_14.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 14);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_15.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 15);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_16.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 16);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_17.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 17);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_18.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 18);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_19.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 19);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_20.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 20);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_21.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 21);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_22.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 22);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_23.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 23);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_24.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 24);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_25.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 25);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_26.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 26);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_27.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 27);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);

            }

        });
        pdd_28.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 28);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });
        pdd_29.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                Bundle b2 = new Bundle();
                b2.putInt("pdd_code", 29);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity_uz.this,pdd_pdf_book_uz.class, b2, ShowAdsCode);


            }

        });


        // Privat policy
        LinearLayout LinerPrivatPl = (LinearLayout)findViewById(R.id.LinerPrivatPl);
        // Opens the privacy policy address held in the privat_policy string resource, through
        // goLink.
        LinerPrivatPl.setOnClickListener(view -> {
            pdd_activity_uz.this.goLink(pdd_activity_uz.this.getResources().getString(R.string.privat_policy));
        });

    }
    /**
     * Parses the string into a Uri and asks the system for any activity that can view it. This
     * activity is not finished, so it remains underneath the opened app.
     */
    private void goLink(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Resets the pdd code to 0 before leaving. The next onCreate's highlight chain then
        // matches no branch, unless something sets a code from 1 to 30 first.
        prefs.setPddCode(0);
        Intent intent = new Intent(pdd_activity_uz.this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
    /**
     * Declared here but assigned in onCreate before any pre-draw listener can run. Field order
     * within a Java class does not affect access.
     */
    ScrollView verticalScrollView;


    @Override
    protected void onStart() {
        super.onStart();

        // Registers under the same premium and show-ads condition that onStop checks before
        // unregistering, so the two calls normally pair up.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0){
                // The activity is handed to NetworkChangeListener before registration because the
                // receiver can be called as soon as it is registered.
                NetworkChangeListener.setActivity(this);
                IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                registerReceiver(networkChangeListener, intentFilter);

        }


        // Runs on every start, not only the first. Examples with open-ads 0: rate_app_rus 0
        // fetches; rate_app_rus 1 with show-ads 0 skips; show-ads 1 fetches whatever rate_app_rus
        // holds. A nonzero open-ads value skips in all cases.
        if ((prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) && prefs.getOpenAds() == 0) {
            // A fresh task object is created on each start, with this activity passed in as its
            // context.
            DialogUtils.FetchJsonTask fetchTask = new DialogUtils.FetchJsonTask(this);
            fetchTask.execute("https://storage.example/app/values.json");


        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0){
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. That can happen if the premium or show-ads values changed after
                // onStart skipped registration, and the catch keeps onStop from crashing.
                unregisterReceiver(networkChangeListener);
            }catch (Exception exeption){
                exeption.printStackTrace();
            }

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so setContentView and every getString in this activity resolve
        // resources in the locale LocaleManager applies.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to NotificationService. onPause sends the matching pause call.
        NotificationService.getActivityResume(pdd_activity_uz.this);

        // Adds a remove-ad check that onCreate does not make. With RemoveAd 1, IronUnityShows may
        // still be 0, 2 or 3, but no timer is started.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
            if (IronUnityShows == 0) {
                // Only the admob timer runs on an instance, the same admobAdsInt object that
                // LoadAdmobAds used in onCreate. The other two timers are static calls.
                admobAdsInt.startAdTimer();
            }else if (IronUnityShows == 2) {
                AppLovinAdsInt.startAdTimer();
            }else if (IronUnityShows == 3) {
                YandexAdsInt.startAdTimer();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(pdd_activity_uz.this);

        // Uses the same condition as onResume, so every timer started there is stopped here when
        // the activity leaves the foreground, as long as the preferences did not change in
        // between.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
            if (IronUnityShows == 0) {
                admobAdsInt.stopAdTimer();
            }else if (IronUnityShows == 2) {
                AppLovinAdsInt.stopAdTimer();
            }else if (IronUnityShows == 3) {
                YandexAdsInt.stopAdTimer();
            }
        }
    }

}
