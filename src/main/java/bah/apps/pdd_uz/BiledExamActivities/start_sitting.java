/*
 * Shows the ticket-selection screen for the driving-theory tests. It wires a click listener onto
 * each ticket and exam tile, paints the stored scores, and routes taps either into the question
 * activity or into a premium dialog. onCreate first reads values from Prefs to decide whether ads
 * apply and which ad helper loads them, and records that choice in IronUnityShows and ShowAdsCode
 * so the lifecycle methods and every navigation call reuse it. Each ticket tap writes the shared
 * fields Load_Question and Load_New_Question_Code, then calls GoBiledActivity, which compares them
 * with the free-ticket limit and either starts uz_biled_1 with them as extras or opens
 * getBayPremDialog. The dialog's reward button reads those same fields and ExamCode to replay the
 * blocked navigation, so they must be set before the dialog is built. Scores are read back from
 * one SharedPreferences file per ticket and turned into a label, a colour and a progress value.
 */
package bah.apps.pdd_uz.BiledExamActivities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 * Activity holding the ticket grid; the fields below live only as long as this instance and are
 * shared by all the anonymous click handlers.
 */
public class start_sitting extends Activity {
    /**
     * Created in onCreate and read by every handler and lifecycle method; onStart, onStop,
     * onResume and onPause call it without a null check, which holds because the Activity
     * lifecycle runs onCreate before them.
     */
    Prefs prefs;
    /**
     * Offset of the chosen ticket, written by each ticket tap as twenty times the tile's index
     * from zero: uz_biled_1 gives 0, uz_biled_10 gives 180 and uz_biled_35 gives 680. It is
     * forwarded as the extra with the same key name.
     */
    int Load_Question = 0;
    /**
     * 0 for the first group of tiles (uz_biled_1 to uz_biled_35), 1 for the group starting at
     * uz_biled_36; forwarded as an extra and, when 1, raises the code compared with the free limit
     * by 700.
     */
    int Load_New_Question_Code = 0;
    /**
     * dialog keeps the most recent premium dialog so its close button can dismiss it;
     * getBayPremDialog overwrites it with a new Dialog on every call.
     */
    Dialog dialog,dialog_for_ads;
    private Toast backToast;
    /**
     * Selects what getGoActiv and the dialog's reward button open: 0 leads toward the ticket
     * questions, 1 to examen_uz_new. Only the exam_uz_new tap writes it, setting 1, and nothing in
     * this class sets it back to 0.
     */
    int ExamCode = 0;
    /**
     * Receiver registered in onStart and unregistered in onStop, both under the same premium and
     * ShowAds test.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Instance used for the AdmobAdsInt calls that are not static here: loading the interstitial
     * and starting or stopping its timer.
     */
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Picks whose ad timer onResume and onPause drive: 0 for AdmobAdsInt, 2 for AppLovinAdsInt, 3
     * for YandexAdsInt. It keeps its starting 1, which none of those branches match, unless
     * onCreate loaded an interstitial because InterstitialAds_Auto_Play was 0.
     */
    int IronUnityShows = 1;
    /**
     * True only when onCreate passed all three ad gates; all five ShowAdsToGoNextAct calls in this
     * class forward it, so for a premium user or a nonzero Start_Sitting_Activity value it stays
     * false.
     */
    boolean ShowAdsCode = false;

    @SuppressLint({"SetTextI18n", "WrongViewCast", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_sitting);
        // Prefs must exist before anything else runs here, since the ad gates below and every
        // click handler read it.
        prefs = new Prefs(getApplicationContext());
        // onStart reads this value back through getOpenAds and only fetches the remote config
        // while it is 0, so resetting it here lets the first start after creation qualify.
        prefs.setOpenAds(0);

        // Ads are set up only when getPremium is 0, getShowAds is 0 and the Start_Sitting_Activity
        // integer is 0, its default when absent. If any one fails, ShowAdsCode stays false and
        // IronUnityShows stays 1.
        if (prefs.getPremium() == 0) {
            if (prefs.getShowAds() == 0) {

                if(prefs.getInt("Start_Sitting_Activity",0) == 0){
                    // Set before a helper is chosen, so it is true even when the ad code below
                    // matches no branch and nothing loads.
                    ShowAdsCode = true;
                    // App_Store_Code 0 picks the helper by getIron_Unity_AdsCode; any other
                    // App_Store_Code picks it by get_lang_test instead.
                    if(prefs.getInt("App_Store_Code",0) == 0){
                        // Code 0 uses AdmobAdsInt, 2 uses AppLovinAdsInt, 3 uses YandexAdsInt. Any
                        // other code, 1 for example, loads neither banner nor interstitial, though
                        // ShowAdsCode is already true.
                        if(prefs.getIron_Unity_AdsCode() == 0){//Banner
                            // Each branch puts a banner into the view with id reclamses and then
                            // runs its helper's Int load. The second load call and the
                            // IronUnityShows value are added only when InterstitialAds_Auto_Play
                            // is 0.
                            AdmobAdsInt.AdmobBannerShow(this,R.id.reclamses);//Banner
                            //Start Load
                            AdmobAdsInt.AdmobIntLoad(this);
                            // When InterstitialAds_Auto_Play is nonzero, IronUnityShows stays 1
                            // and onResume starts no timer for this screen.
                            if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0){//InterstitialAds
                                // Written before the load so onResume, which runs after onCreate,
                                // starts admobAdsInt's instance timer.
                                IronUnityShows = 0;
                                admobAdsInt.LoadAdmobAds(this);//InterstitialAds Load
                            }
                        }else  if(prefs.getIron_Unity_AdsCode() == 2){//Banner
                            // Same banner slot as the other helpers, so only one helper fills it
                            // per creation.
                            AppLovinAdsInt.AppLovinBannerShow(this, R.id.reclamses);//Banner
                            //Start Load
                            AppLovinAdsInt.AppLovinIntLoad(this, null,null);
                            if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0){//InterstitialAds
                                // 2 routes the onResume and onPause timer calls to
                                // AppLovinAdsInt's static methods.
                                IronUnityShows = 2;
                                AppLovinAdsInt.LoadAppLovinAds(this);//InterstitialAds Load
                            }
                        }else  if(prefs.getIron_Unity_AdsCode() == 3){//Banner
                            // Yandex branch: the banner and the YandexIntLoad_new call run
                            // regardless of the auto-play setting.
                            YandexAdsInt.YandexBannerShow(this,R.id.reclamses);//Banner
                            //Start Load
                            YandexAdsInt.YandexIntLoad_new(this);
                            if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0){
                                // 3 routes the timer calls to YandexAdsInt.
                                IronUnityShows = 3;
                                //InterstitialAds Load
                                YandexAdsInt.YandexIntLoad(this);//InterstitialAds Load
                            }
                        }
                    }else{
                        // For a nonzero App_Store_Code only two helpers are used: get_lang_test 3
                        // gives AppLovinAdsInt and every other value gives YandexAdsInt, so this
                        // branch loads a banner in both cases.
                        if(prefs.get_lang_test() == 3){//Banner
                            AppLovinAdsInt.AppLovinBannerShow(this, R.id.reclamses);//Banner
                            //Start Load
                            AppLovinAdsInt.AppLovinIntLoad(this, null,null);
                            // As above, IronUnityShows changes from 1 only when auto-play is 0.
                            if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0){
                               //InterstitialAds
                                IronUnityShows = 2;
                                AppLovinAdsInt.LoadAppLovinAds(this);//InterstitialAds Load
                            }
                        }else{
                            // Fallback for every get_lang_test value other than 3.
                            YandexAdsInt.YandexBannerShow(this,R.id.reclamses);//Banner
                            //Start Load
                            YandexAdsInt.YandexIntLoad_new(this);
                            if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0){
                                IronUnityShows = 3;
                                //InterstitialAds Load
                                YandexAdsInt.YandexIntLoad(this);//InterstitialAds Load
                            }
                        }
                    }
                }
            }
        }
        // Runs for every user, outside the ad gates.
        DialogUtils.TracerLinkActive(this);
//////////////////////////////Start Sitting//////////////////////////////////////////////
        LinearLayout ExamUzNew = findViewById(R.id.layout_exam2);
        // The layout_exam2 block is hidden on each creation, and nothing in this class makes it
        // visible again.
        ExamUzNew.setVisibility(View.GONE);

        //:::::::::::::::: Exam1 ::::::::::::::::::
        LinearLayout Exam1 = findViewById(R.id.exam_uz);
        // Tapping exam_uz opens examen_uz directly, not through getGoActiv, and leaves ExamCode
        // untouched. Two checks can block it; each one shows the premium dialog instead.
        Exam1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First gate: a non-premium user whose getShowAds is nonzero while App_Store_Code
                // is 0 gets the dialog, and the early return skips the second check.
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                // Second gate: without premium and without removed ads, a FREE_EXAM_UZ of 1 also
                // blocks. A missing FREE_EXAM_UZ reads as 0 and lets the exam open.
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getInt("FREE_EXAM_UZ", 0) == 1) {
                    getBayPremDialog();
                } else {
                    // No extras are passed, so examen_uz gets no ticket offset from here.
                    AdmobAdsInt.ShowAdsToGoNextAct(start_sitting.this, examen_uz.class, null, ShowAdsCode);
                }
            }
        });
        //:::::::::::::::: Exam1 New ::::::::::::::::::
        LinearLayout Exam2 = findViewById(R.id.exam_uz_new);
        Exam2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the gates so that, if the premium dialog opens, its reward button
                // takes the getGoActiv route to examen_uz_new.
                ExamCode = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }


                // Mirrors the exam_uz gate, with FREE_EXAM_NEW_UZ in place of FREE_EXAM_UZ.
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getInt("FREE_EXAM_NEW_UZ", 0) == 1) {
                    getBayPremDialog();
                } else {
                    // With ExamCode now 1, getGoActiv starts examen_uz_new.
                    getGoActiv();
                }

            }
        });
        //:::::::::::::::: Exam1 Score total ::::::::::::::::::
        TextView ExamStoris = findViewById(R.id.exam_uz_storis);
        // Total score of exam_uz, kept in a SharedPreferences file and key with the same name; an
        // absent key shows 0.
        SharedPreferences shar = getSharedPreferences("istoria_uz_totalscore", Context.MODE_PRIVATE);
        int Score = shar.getInt("istoria_uz_totalscore", 0);
        // The label is the score followed by the fixed out-of-20 suffix; a stored 14 reads 14 из
        // 20.
        ExamStoris.setText(Score + " " + "из 20");

        //:::::::::::::::: Exam1 Score New total ::::::::::::::::::
        TextView ExamStoris2 = findViewById(R.id.exam_uz_new_storis);
        SharedPreferences shar2 = getSharedPreferences("istoria_uz_new_totalscore", Context.MODE_PRIVATE);
        int Score2 = shar2.getInt("istoria_uz_new_totalscore", 0);
        ExamStoris2.setText(Score2 + " " + "из 20");

        // Exam totals turn green at 16 or more, while ticket tiles in load_history need 18: a 17
        // is green here but red on a ticket tile.
        if (Score >= 16) {
            ExamStoris.setTextColor(Color.GREEN);
        } else {
            ExamStoris.setTextColor(Color.RED);
        }
        if (Score2 >= 16) {
            ExamStoris2.setTextColor(Color.GREEN);
        } else {
            ExamStoris2.setTextColor(Color.RED);
        }

        //:::::::::::::::: ProgressBar Exam1 ::::::::::::::::::
        ProgressBar ExamBar = (ProgressBar) findViewById(R.id.progressBar_uz);
        // The raw score becomes the bar's progress; how full the bar looks depends on the maximum
        // set in the layout.
        ExamBar.setProgress(Score);
        //:::::::::::::::: ProgressBar Exam2 ::::::::::::::::::
        ProgressBar ExamBar2 = (ProgressBar) findViewById(R.id.progressBar_uz_new);
        ExamBar2.setProgress(Score2);
//////////////////////////////Exam1//////////////////////////////////////////////
        LinearLayout Uz_Biled_1 = findViewById(R.id.uz_biled_1);
        // Tiles 1 to 7 of the first group set their offset and go straight to GoBiledActivity with
        // no ShowAds gate; only the free limit inside GoBiledActivity can stop them.
        Uz_Biled_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 0 is the first tile. Both fields are written on every tap because an
                // earlier tap, including one in the second group, may have left other values.
                Load_Question = 0;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_2 = findViewById(R.id.uz_biled_2);
        Uz_Biled_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 2 starts at 20, that is 20 × (2 − 1).
                Load_Question = 20;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_3 = findViewById(R.id.uz_biled_3);
        Uz_Biled_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 3: 20 × 2 = 40.
                Load_Question = 40;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_4 = findViewById(R.id.uz_biled_4);
        Uz_Biled_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 4: offset 60, with code 0 so the limit compares 60.
                Load_Question = 60;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Blied_Exam_5 = findViewById(R.id.uz_blied_exam_5);
        Uz_Blied_Exam_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fifth tile of the first group, offset 80; its score lives in
                // istoria_rus_uz_biled_5.
                Load_Question = 80;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Blied_Exam_6 = findViewById(R.id.uz_blied_exam_6);
        Uz_Blied_Exam_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sixth tile, offset 100. With FREE_BILED_UZ at 100 it still opens, since
                // GoBiledActivity lets codes equal to the limit through.
                Load_Question = 100;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_7 = findViewById(R.id.uz_biled_7);
        Uz_Biled_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last tile without the ShowAds gate; offset 120.
                Load_Question = 120;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_8 = findViewById(R.id.uz_biled_8);
        // From tile 8 on, each tap also runs the ShowAds gate before GoBiledActivity.
        Uz_Biled_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 140;
                Load_New_Question_Code = 0;
                // The offset fields are written before the gate, so if the premium dialog opens
                // here, its reward button replays this tile.
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                // Reached only when the gate passes; GoBiledActivity still applies the free limit.
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_9 = findViewById(R.id.uz_biled_9);
        Uz_Biled_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 9: 20 × 8 = 160.
                Load_Question = 160;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_10 = findViewById(R.id.uz_biled_10);
        Uz_Biled_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 10, offset 180. With FREE_BILED_UZ at 160 this tap passes the gate but
                // reaches the premium dialog inside GoBiledActivity, since 180 > 160.
                Load_Question = 180;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_11 = findViewById(R.id.uz_biled_11);
        Uz_Biled_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 11: offset 200.
                Load_Question = 200;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_12 = findViewById(R.id.uz_biled_12);
        Uz_Biled_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 12: offset 220; its label and bar are filled from istoria_rus_uz_biled_12.
                Load_Question = 220;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_13 = findViewById(R.id.uz_biled_13);
        Uz_Biled_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 13: 20 × 12 = 240.
                Load_Question = 240;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_14 = findViewById(R.id.uz_biled_14);
        Uz_Biled_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 14: offset 260.
                Load_Question = 260;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_15 = findViewById(R.id.uz_biled_15);
        Uz_Biled_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 15: offset 280, the same offset as the last second-group tile, which
                // differs only by its code of 1.
                Load_Question = 280;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_16 = findViewById(R.id.uz_biled_16);
        Uz_Biled_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 16: offset 300.
                Load_Question = 300;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_17 = findViewById(R.id.uz_biled_17);
        Uz_Biled_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 17: offset 320.
                Load_Question = 320;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_18 = findViewById(R.id.uz_biled_18);
        Uz_Biled_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 18: offset 340.
                Load_Question = 340;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_19 = findViewById(R.id.uz_biled_19);
        Uz_Biled_19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 19: offset 360.
                Load_Question = 360;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_20 = findViewById(R.id.uz_biled_20);
        Uz_Biled_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 20: offset 380.
                Load_Question = 380;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_21 = findViewById(R.id.uz_biled_21);
        Uz_Biled_21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 21: offset 400.
                Load_Question = 400;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_22 = findViewById(R.id.uz_biled_22);
        Uz_Biled_22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 22: offset 420.
                Load_Question = 420;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_23 = findViewById(R.id.uz_biled_23);
        Uz_Biled_23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 23: offset 440.
                Load_Question = 440;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_24 = findViewById(R.id.uz_biled_24);
        Uz_Biled_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 24: offset 460.
                Load_Question = 460;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_25 = findViewById(R.id.uz_biled_25);
        Uz_Biled_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 25: offset 480.
                Load_Question = 480;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_26 = findViewById(R.id.uz_biled_26);
        Uz_Biled_26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 26: offset 500.
                Load_Question = 500;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_27 = findViewById(R.id.uz_biled_27);
        Uz_Biled_27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 27: offset 520.
                Load_Question = 520;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_28 = findViewById(R.id.uz_biled_28);
        Uz_Biled_28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 28: offset 540.
                Load_Question = 540;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_29 = findViewById(R.id.uz_biled_29);
        Uz_Biled_29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 29: offset 560.
                Load_Question = 560;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_30 = findViewById(R.id.uz_biled_30);
        Uz_Biled_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 30: offset 580.
                Load_Question = 580;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_31 = findViewById(R.id.uz_biled_31);
        Uz_Biled_31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 31: offset 600.
                Load_Question = 600;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_32 = findViewById(R.id.uz_biled_32);
        Uz_Biled_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 32: offset 620.
                Load_Question = 620;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_33 = findViewById(R.id.uz_biled_33);
        Uz_Biled_33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 33: offset 640.
                Load_Question = 640;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_34 = findViewById(R.id.uz_biled_34);
        Uz_Biled_34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 34: offset 660.
                Load_Question = 660;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_35 = findViewById(R.id.uz_biled_35);
        Uz_Biled_35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tile 35 is the last of the first group, with offset 680, the largest offset set
                // anywhere here; load_history reads its score from istoria_rus_uz_biled_35.
                Load_Question = 680;
                Load_New_Question_Code = 0;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });

//////////////////////////////Exam1 Ulusboi//////////////////////////////////////////////

        LinearLayout Uz_Biled_1_New = findViewById(R.id.uz_biled_36);
        // The second group reuses offsets 0 to 280 and tells them apart by setting
        // Load_New_Question_Code to 1. Every tile in this group has the ShowAds gate, including
        // the first.
        Uz_Biled_1_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 0;
                // With code 1, GoBiledActivity compares 0 + 700 = 700 with the free limit rather
                // than 0, so a limit below 700 blocks the whole group.
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_2_New = findViewById(R.id.uz_biled_37);
        Uz_Biled_2_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second tile of this group: offset 20, limit code 720.
                Load_Question = 20;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_3_New = findViewById(R.id.uz_biled_38);
        Uz_Biled_3_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 40, limit code 740.
                Load_Question = 40;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_4_New = findViewById(R.id.uz_biled_39);
        Uz_Biled_4_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 60, limit code 760.
                Load_Question = 60;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_5_New = findViewById(R.id.uz_biled_40);
        Uz_Biled_5_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 80, limit code 780.
                Load_Question = 80;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_6_New = findViewById(R.id.uz_biled_41);
        Uz_Biled_6_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 100, limit code 800.
                Load_Question = 100;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_7_New = findViewById(R.id.uz_biled_42);
        Uz_Biled_7_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 120, limit code 820.
                Load_Question = 120;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_8_New = findViewById(R.id.uz_biled_43);
        Uz_Biled_8_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 140, limit code 840.
                Load_Question = 140;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_9_New = findViewById(R.id.uz_biled_44);
        Uz_Biled_9_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 160, limit code 860.
                Load_Question = 160;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_10_New = findViewById(R.id.uz_biled_45);
        Uz_Biled_10_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 180, limit code 880.
                Load_Question = 180;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_11_New = findViewById(R.id.uz_biled_46);
        Uz_Biled_11_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 200, limit code 900.
                Load_Question = 200;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_12_New = findViewById(R.id.uz_biled_47);
        Uz_Biled_12_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 220, limit code 920.
                Load_Question = 220;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_13_New = findViewById(R.id.uz_biled_48);
        Uz_Biled_13_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 240, limit code 940.
                Load_Question = 240;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
        LinearLayout Uz_Biled_14_New = findViewById(R.id.uz_biled_49);
        Uz_Biled_14_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offset 260, limit code 960.
                Load_Question = 260;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();
            }
        });
        LinearLayout Uz_Biled_15_New = findViewById(R.id.uz_biled_50);
        Uz_Biled_15_New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last tile of this group, uz_biled_50: offset 280 and limit code 980, which still
                // fits under the 1000 GoBiledActivity uses when FREE_BILED_UZ is absent.
                Load_Question = 280;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                    getBayPremDialog();
                    return;
                }
                GoBiledActivity();

            }
        });
//////////////////////////////Start Sitting//////////////////////////////////////////////
        ImageView Back_Btn = findViewById(R.id.button_back);
        Back_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow shares onBackPressed, so both lead to MainActivity.
                onBackPressed();
            }
        });
        Button RusBtn = findViewById(R.id.button_rus);
        RusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to start_exam and finishes this screen, so it is removed from the back
                // stack.
                DialogUtils.get_vibrator(start_sitting.this);
                Intent intent = new Intent(start_sitting.this, start_exam.class);
                startActivity(intent);
                // The fade replaces the default transition and has to follow startActivity to
                // apply to it.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();

            }
        });
        ///////////////Load History////////////
        load_history();
    }
    //============premium dialog==================
    @SuppressLint("SetTextI18n")
    private void getBayPremDialog() {
        // Builds a fresh dialog on every call and stores it in dialog, which the close button
        // dismisses.
        DialogUtils.get_vibrator(this);
        dialog = new Dialog(this);
        // The title feature has to be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.premium_dialog);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout GOPremuim = (LinearLayout)dialog.findViewById(R.id.GOPremuimBtn);
        GOPremuim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.get_vibrator(start_sitting.this);
            }
        });
        ImageView CloseDialog = (ImageView)dialog.findViewById(R.id.CloseDialogicn);
        CloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.get_vibrator(start_sitting.this);
                // Dismisses whichever Dialog the field holds at the time of the tap.
                dialog.dismiss();
            }
        });
        LinearLayout ShowRewards = (LinearLayout)dialog.findViewById(R.id.ShowRewAdsLiner);
        // The reward row is made visible only when getShowAds is 0; otherwise it keeps the
        // visibility given in the premium_dialog layout.
        if(prefs.getShowAds() == 0){
            ShowRewards.setVisibility(View.VISIBLE);
        }
        // new-format tickets are counted 700 above the regular ones against the free limit
        int BiledCode = Load_Question;
        if(Load_New_Question_Code == 1){
            BiledCode = Load_Question+700;
        }
        // Any of these hides it again: either free-exam flag at 1, or a ticket code at or above
        // FREE_BILED_UZ. The default here is 0, unlike the 1000 in GoBiledActivity, so with the
        // key absent every code hides it. With a limit of 100, code 80 keeps the row and code 100
        // hides it.
        if(prefs.getInt("FREE_EXAM_UZ",0) == 1 ||  prefs.getInt("FREE_EXAM_NEW_UZ",0) == 1 || BiledCode >= prefs.getInt("FREE_BILED_UZ",0)){
            ShowRewards.setVisibility(View.GONE);
        }
        ShowRewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.get_vibrator(start_sitting.this);
              // Replays the blocked navigation. ExamCode 0 goes back through GoBiledActivity with
              // the stored ticket fields, which checks the free limit again; 1 goes to getGoActiv
              // and examen_uz_new. This handler does not dismiss the dialog.
              if(ExamCode == 0){
                  GoBiledActivity();
              }else {
                  getGoActiv();
              }
            }
        });
        // The shake runs on the reward row before show(); if the row is GONE it is not drawn.
        ShowRewards.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_duration_500));
        dialog.show();
    }


    /**
     * Vibrates, then navigates by ExamCode: 0 sends the ticket extras to uz_biled_1 without any
     * free-limit check, and 1 opens examen_uz_new with no extras.
     */
    private void getGoActiv() {
        DialogUtils.get_vibrator(this);
        if(ExamCode == 0){
            Bundle extras = new Bundle();
            extras.putInt("Load_Question",Load_Question);
            extras.putInt("Load_New_Question_Code",Load_New_Question_Code);
            AdmobAdsInt.ShowAdsToGoNextAct(this, uz_biled_1.class, extras, ShowAdsCode );
        }else{
            AdmobAdsInt.ShowAdsToGoNextAct(this, examen_uz_new.class, null, ShowAdsCode);
        }
}

    /**
     * Opens uz_biled_1 for the ticket chosen by Load_Question and Load_New_Question_Code, or the
     * premium dialog when a free user's ticket code is past the limit. Callers must set both
     * fields first.
     */
    private void GoBiledActivity() {

        // Premium users and users with removed ads skip the limit and take the else branch.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0) {
            // new-format tickets are counted 700 above the regular ones against the free limit
            int BiledCode = Load_Question;
            if(Load_New_Question_Code == 1){
                BiledCode = Load_Question+700;
            }
            // A ticket code at or below FREE_BILED_UZ opens, and the default of 1000 lets every
            // code from 0 to 980 through. With a limit of 300, tile 16 (300) opens, tile 17 (320)
            // shows the dialog, and second-group tile 1 (700) shows it too.
            if ( prefs.getInt("FREE_BILED_UZ", 1000) >= BiledCode) {
                DialogUtils.get_vibrator(this);
                Bundle extras = new Bundle();
                // The extras keys match the field names, and the paid path below sends the same
                // pair.
                extras.putInt("Load_Question",Load_Question);
                extras.putInt("Load_New_Question_Code",Load_New_Question_Code);
                AdmobAdsInt.ShowAdsToGoNextAct(this, uz_biled_1.class, extras, ShowAdsCode );
            } else {
                getBayPremDialog();
            }

        } else {
            // Same launch as the free path, without the limit check.
            DialogUtils.get_vibrator(this);
            Bundle extras = new Bundle();
            extras.putInt("Load_Question",Load_Question);
            extras.putInt("Load_New_Question_Code",Load_New_Question_Code);
            AdmobAdsInt.ShowAdsToGoNextAct(this, uz_biled_1.class, extras, ShowAdsCode );
        }
    }



    /**
     * Fills the label, colour and progress bar of all fifty ticket tiles from per-ticket
     * SharedPreferences. Tiles 1 to 35 form the first group and 36 to 50 the second, and each file
     * and key share the name of the label view.
     */
    private void load_history() {
        ///////////////Start Sitting////////////
        TextView Storis1 = findViewById(R.id.istoria_rus_uz_biled_1);
        // A ticket never taken has no key, reads 0, and so shows 0 out of 20 in red with a zero
        // bar.
        SharedPreferences shar1 = getSharedPreferences("istoria_rus_uz_biled_1", Context.MODE_PRIVATE);
        int score1 = shar1.getInt("istoria_rus_uz_biled_1", 0);
        Storis1.setText(score1 + " " + "из 20");

        TextView Storis2 = findViewById(R.id.istoria_rus_uz_biled_2);
        // Tile 2's score, for the tile whose tap sets offset 20.
        SharedPreferences shar2 = getSharedPreferences("istoria_rus_uz_biled_2", Context.MODE_PRIVATE);
        int score2 = shar2.getInt("istoria_rus_uz_biled_2", 0);
        Storis2.setText(score2 + " " + "из 20");

        TextView Storis3 = findViewById(R.id.istoria_rus_uz_biled_3);
        SharedPreferences shar3 = getSharedPreferences("istoria_rus_uz_biled_3", Context.MODE_PRIVATE);
        int score3 = shar3.getInt("istoria_rus_uz_biled_3", 0);
        Storis3.setText(score3 + " " + "из 20");

        TextView Storis4 = findViewById(R.id.istoria_rus_uz_biled_4);
        SharedPreferences shar4 = getSharedPreferences("istoria_rus_uz_biled_4", Context.MODE_PRIVATE);
        int score4 = shar4.getInt("istoria_rus_uz_biled_4", 0);
        Storis4.setText(score4 + " " + "из 20");

        TextView Storis5 = findViewById(R.id.istoria_rus_uz_biled_5);
        SharedPreferences shar5 = getSharedPreferences("istoria_rus_uz_biled_5", Context.MODE_PRIVATE);
        int score5 = shar5.getInt("istoria_rus_uz_biled_5", 0);
        Storis5.setText(score5 + " " + "из 20");

        TextView Storis6 = findViewById(R.id.istoria_rus_uz_biled_6);
        SharedPreferences shar6 = getSharedPreferences("istoria_rus_uz_biled_6", Context.MODE_PRIVATE);
        int score6 = shar6.getInt("istoria_rus_uz_biled_6", 0);
        Storis6.setText(score6 + " " + "из 20");

        TextView Storis7 = findViewById(R.id.istoria_rus_uz_biled_7);
        SharedPreferences shar7 = getSharedPreferences("istoria_rus_uz_biled_7", Context.MODE_PRIVATE);
        int score7 = shar7.getInt("istoria_rus_uz_biled_7", 0);
        Storis7.setText(score7 + " " + "из 20");

        TextView Storis8 = findViewById(R.id.istoria_rus_uz_biled_8);
        SharedPreferences shar8 = getSharedPreferences("istoria_rus_uz_biled_8", Context.MODE_PRIVATE);
        int score8 = shar8.getInt("istoria_rus_uz_biled_8", 0);
        Storis8.setText(score8 + " " + "из 20");

        TextView Storis9 = findViewById(R.id.istoria_rus_uz_biled_9);
        SharedPreferences shar9 = getSharedPreferences("istoria_rus_uz_biled_9", Context.MODE_PRIVATE);
        int score9 = shar9.getInt("istoria_rus_uz_biled_9", 0);
        Storis9.setText(score9 + " " + "из 20");

        TextView Storis10 = findViewById(R.id.istoria_rus_uz_biled_10);
        // Tile 10, offset 180.
        SharedPreferences shar10 = getSharedPreferences("istoria_rus_uz_biled_10", Context.MODE_PRIVATE);
        int score10 = shar10.getInt("istoria_rus_uz_biled_10", 0);
        Storis10.setText(score10 + " " + "из 20");

        TextView Storis11 = findViewById(R.id.istoria_rus_uz_biled_11);
        SharedPreferences shar11 = getSharedPreferences("istoria_rus_uz_biled_11", Context.MODE_PRIVATE);
        int score11 = shar11.getInt("istoria_rus_uz_biled_11", 0);
        Storis11.setText(score11 + " " + "из 20");

        TextView Storis12 = findViewById(R.id.istoria_rus_uz_biled_12);
        SharedPreferences shar12 = getSharedPreferences("istoria_rus_uz_biled_12", Context.MODE_PRIVATE);
        int score12 = shar12.getInt("istoria_rus_uz_biled_12", 0);
        Storis12.setText(score12 + " " + "из 20");

        TextView Storis13 = findViewById(R.id.istoria_rus_uz_biled_13);
        SharedPreferences shar13 = getSharedPreferences("istoria_rus_uz_biled_13", Context.MODE_PRIVATE);
        int score13 = shar13.getInt("istoria_rus_uz_biled_13", 0);
        Storis13.setText(score13 + " " + "из 20");

        TextView Storis14 = findViewById(R.id.istoria_rus_uz_biled_14);
        SharedPreferences shar14 = getSharedPreferences("istoria_rus_uz_biled_14", Context.MODE_PRIVATE);
        int score14 = shar14.getInt("istoria_rus_uz_biled_14", 0);
        Storis14.setText(score14 + " " + "из 20");

        TextView Storis15 = findViewById(R.id.istoria_rus_uz_biled_15);
        SharedPreferences shar15 = getSharedPreferences("istoria_rus_uz_biled_15", Context.MODE_PRIVATE);
        int score15 = shar15.getInt("istoria_rus_uz_biled_15", 0);
        Storis15.setText(score15 + " " + "из 20");

        TextView Storis16 = findViewById(R.id.istoria_rus_uz_biled_16);
        SharedPreferences shar16 = getSharedPreferences("istoria_rus_uz_biled_16", Context.MODE_PRIVATE);
        int score16 = shar16.getInt("istoria_rus_uz_biled_16", 0);
        Storis16.setText(score16 + " " + "из 20");

        TextView Storis17 = findViewById(R.id.istoria_rus_uz_biled_17);
        SharedPreferences shar17 = getSharedPreferences("istoria_rus_uz_biled_17", Context.MODE_PRIVATE);
        int score17 = shar17.getInt("istoria_rus_uz_biled_17", 0);
        Storis17.setText(score17 + " " + "из 20");

        TextView Storis18 = findViewById(R.id.istoria_rus_uz_biled_18);
        SharedPreferences shar18 = getSharedPreferences("istoria_rus_uz_biled_18", Context.MODE_PRIVATE);
        int score18 = shar18.getInt("istoria_rus_uz_biled_18", 0);
        Storis18.setText(score18 + " " + "из 20");

        TextView Storis19 = findViewById(R.id.istoria_rus_uz_biled_19);
        SharedPreferences shar19 = getSharedPreferences("istoria_rus_uz_biled_19", Context.MODE_PRIVATE);
        int score19 = shar19.getInt("istoria_rus_uz_biled_19", 0);
        Storis19.setText(score19 + " " + "из 20");

        TextView Storis20 = findViewById(R.id.istoria_rus_uz_biled_20);
        SharedPreferences shar20 = getSharedPreferences("istoria_rus_uz_biled_20", Context.MODE_PRIVATE);
        // Tile 20, offset 380.
        int score20 = shar20.getInt("istoria_rus_uz_biled_20", 0);
        Storis20.setText(score20 + " " + "из 20");

        TextView Storis21 = findViewById(R.id.istoria_rus_uz_biled_21);
        SharedPreferences shar21 = getSharedPreferences("istoria_rus_uz_biled_21", Context.MODE_PRIVATE);
        int score21 = shar21.getInt("istoria_rus_uz_biled_21", 0);
        Storis21.setText(score21 + " " + "из 20");

        TextView Storis22 = findViewById(R.id.istoria_rus_uz_biled_22);
        SharedPreferences shar22 = getSharedPreferences("istoria_rus_uz_biled_22", Context.MODE_PRIVATE);
        int score22 = shar22.getInt("istoria_rus_uz_biled_22", 0);
        Storis22.setText(score22 + " " + "из 20");

        TextView Storis23 = findViewById(R.id.istoria_rus_uz_biled_23);
        SharedPreferences shar23 = getSharedPreferences("istoria_rus_uz_biled_23", Context.MODE_PRIVATE);
        int score23 = shar23.getInt("istoria_rus_uz_biled_23", 0);
        Storis23.setText(score23 + " " + "из 20");

        TextView Storis24 = findViewById(R.id.istoria_rus_uz_biled_24);
        SharedPreferences shar24 = getSharedPreferences("istoria_rus_uz_biled_24", Context.MODE_PRIVATE);
        int score24 = shar24.getInt("istoria_rus_uz_biled_24", 0);
        Storis24.setText(score24 + " " + "из 20");

        TextView Storis25 = findViewById(R.id.istoria_rus_uz_biled_25);
        SharedPreferences shar25 = getSharedPreferences("istoria_rus_uz_biled_25", Context.MODE_PRIVATE);
        int score25 = shar25.getInt("istoria_rus_uz_biled_25", 0);
        Storis25.setText(score25 + " " + "из 20");

        TextView Storis26 = findViewById(R.id.istoria_rus_uz_biled_26);
        SharedPreferences shar26 = getSharedPreferences("istoria_rus_uz_biled_26", Context.MODE_PRIVATE);
        int score26 = shar26.getInt("istoria_rus_uz_biled_26", 0);
        Storis26.setText(score26 + " " + "из 20");

        TextView Storis27 = findViewById(R.id.istoria_rus_uz_biled_27);
        SharedPreferences shar27 = getSharedPreferences("istoria_rus_uz_biled_27", Context.MODE_PRIVATE);
        int score27 = shar27.getInt("istoria_rus_uz_biled_27", 0);
        Storis27.setText(score27 + " " + "из 20");

        TextView Storis28 = findViewById(R.id.istoria_rus_uz_biled_28);
        SharedPreferences shar28 = getSharedPreferences("istoria_rus_uz_biled_28", Context.MODE_PRIVATE);
        int score28 = shar28.getInt("istoria_rus_uz_biled_28", 0);
        Storis28.setText(score28 + " " + "из 20");

        TextView Storis29 = findViewById(R.id.istoria_rus_uz_biled_29);
        SharedPreferences shar29 = getSharedPreferences("istoria_rus_uz_biled_29", Context.MODE_PRIVATE);
        int score29 = shar29.getInt("istoria_rus_uz_biled_29", 0);
        Storis29.setText(score29 + " " + "из 20");

        TextView Storis30 = findViewById(R.id.istoria_rus_uz_biled_30);
        SharedPreferences shar30 = getSharedPreferences("istoria_rus_uz_biled_30", Context.MODE_PRIVATE);
        int score30 = shar30.getInt("istoria_rus_uz_biled_30", 0);
        Storis30.setText(score30 + " " + "из 20");

        TextView Storis31 = findViewById(R.id.istoria_rus_uz_biled_31);
        SharedPreferences shar31 = getSharedPreferences("istoria_rus_uz_biled_31", Context.MODE_PRIVATE);
        int score31 = shar31.getInt("istoria_rus_uz_biled_31", 0);
        Storis31.setText(score31 + " " + "из 20");

        TextView Storis32 = findViewById(R.id.istoria_rus_uz_biled_32);
        SharedPreferences shar32 = getSharedPreferences("istoria_rus_uz_biled_32", Context.MODE_PRIVATE);
        int score32 = shar32.getInt("istoria_rus_uz_biled_32", 0);
        Storis32.setText(score32 + " " + "из 20");

        TextView Storis33 = findViewById(R.id.istoria_rus_uz_biled_33);
        SharedPreferences shar33 = getSharedPreferences("istoria_rus_uz_biled_33", Context.MODE_PRIVATE);
        int score33 = shar33.getInt("istoria_rus_uz_biled_33", 0);
        Storis33.setText(score33 + " " + "из 20");

        TextView Storis34 = findViewById(R.id.istoria_rus_uz_biled_34);
        SharedPreferences shar34 = getSharedPreferences("istoria_rus_uz_biled_34", Context.MODE_PRIVATE);
        int score34 = shar34.getInt("istoria_rus_uz_biled_34", 0);
        Storis34.setText(score34 + " " + "из 20");

        TextView Storis35 = findViewById(R.id.istoria_rus_uz_biled_35);
        SharedPreferences shar35 = getSharedPreferences("istoria_rus_uz_biled_35", Context.MODE_PRIVATE);
        // Tile 35, offset 680, ends the first group.
        int score35 = shar35.getInt("istoria_rus_uz_biled_35", 0);
        Storis35.setText(score35 + " " + "из 20");

        ///////////////Ulusboi Sitting////////////

        TextView Storis36 = findViewById(R.id.istoria_rus_uz_biled_36);
        // Tile uz_biled_36 is the first tile of the second group, whose tap sets code 1 and offset
        // 0.
        SharedPreferences shar36 = getSharedPreferences("istoria_rus_uz_biled_36", Context.MODE_PRIVATE);
        int score36 = shar36.getInt("istoria_rus_uz_biled_36", 0);
        Storis36.setText(score36 + " " + "из 20");

        TextView Storis37 = findViewById(R.id.istoria_rus_uz_biled_37);
        // Tile 37: code 1, offset 20.
        SharedPreferences shar37 = getSharedPreferences("istoria_rus_uz_biled_37", Context.MODE_PRIVATE);
        int score37 = shar37.getInt("istoria_rus_uz_biled_37", 0);
        Storis37.setText(score37 + " " + "из 20");

        TextView Storis38 = findViewById(R.id.istoria_rus_uz_biled_38);
        SharedPreferences shar38 = getSharedPreferences("istoria_rus_uz_biled_38", Context.MODE_PRIVATE);
        int score38 = shar38.getInt("istoria_rus_uz_biled_38", 0);
        Storis38.setText(score38 + " " + "из 20");

        TextView Storis39 = findViewById(R.id.istoria_rus_uz_biled_39);
        SharedPreferences shar39 = getSharedPreferences("istoria_rus_uz_biled_39", Context.MODE_PRIVATE);
        int score39 = shar39.getInt("istoria_rus_uz_biled_39", 0);
        Storis39.setText(score39 + " " + "из 20");

        TextView Storis40 = findViewById(R.id.istoria_rus_uz_biled_40);
        SharedPreferences shar40 = getSharedPreferences("istoria_rus_uz_biled_40", Context.MODE_PRIVATE);
        int score40 = shar40.getInt("istoria_rus_uz_biled_40", 0);
        Storis40.setText(score40 + " " + "из 20");

        TextView Storis41 = findViewById(R.id.istoria_rus_uz_biled_41);
        SharedPreferences shar41 = getSharedPreferences("istoria_rus_uz_biled_41", Context.MODE_PRIVATE);
        // Tile 41: code 1, offset 100.
        int score41 = shar41.getInt("istoria_rus_uz_biled_41", 0);
        Storis41.setText(score41 + " " + "из 20");

        TextView Storis42 = findViewById(R.id.istoria_rus_uz_biled_42);
        SharedPreferences shar42 = getSharedPreferences("istoria_rus_uz_biled_42", Context.MODE_PRIVATE);
        int score42 = shar42.getInt("istoria_rus_uz_biled_42", 0);
        Storis42.setText(score42 + " " + "из 20");

        TextView Storis43 = findViewById(R.id.istoria_rus_uz_biled_43);
        SharedPreferences shar43 = getSharedPreferences("istoria_rus_uz_biled_43", Context.MODE_PRIVATE);
        int score43 = shar43.getInt("istoria_rus_uz_biled_43", 0);
        Storis43.setText(score43 + " " + "из 20");

        TextView Storis44 = findViewById(R.id.istoria_rus_uz_biled_44);
        SharedPreferences shar44 = getSharedPreferences("istoria_rus_uz_biled_44", Context.MODE_PRIVATE);
        int score44 = shar44.getInt("istoria_rus_uz_biled_44", 0);
        Storis44.setText(score44 + " " + "из 20");

        TextView Storis45 = findViewById(R.id.istoria_rus_uz_biled_45);
        SharedPreferences shar45 = getSharedPreferences("istoria_rus_uz_biled_45", Context.MODE_PRIVATE);
        int score45 = shar45.getInt("istoria_rus_uz_biled_45", 0);
        // Tile 45: code 1, offset 180.
        Storis45.setText(score45 + " " + "из 20");

        TextView Storis46 = findViewById(R.id.istoria_rus_uz_biled_46);
        SharedPreferences shar46 = getSharedPreferences("istoria_rus_uz_biled_46", Context.MODE_PRIVATE);
        int score46 = shar46.getInt("istoria_rus_uz_biled_46", 0);
        Storis46.setText(score46 + " " + "из 20");

        TextView Storis47 = findViewById(R.id.istoria_rus_uz_biled_47);
        SharedPreferences shar47 = getSharedPreferences("istoria_rus_uz_biled_47", Context.MODE_PRIVATE);
        int score47 = shar47.getInt("istoria_rus_uz_biled_47", 0);
        Storis47.setText(score47 + " " + "из 20");

        TextView Storis48 = findViewById(R.id.istoria_rus_uz_biled_48);
        SharedPreferences shar48 = getSharedPreferences("istoria_rus_uz_biled_48", Context.MODE_PRIVATE);
        int score48 = shar48.getInt("istoria_rus_uz_biled_48", 0);
        Storis48.setText(score48 + " " + "из 20");

        TextView Storis49 = findViewById(R.id.istoria_rus_uz_biled_49);
        SharedPreferences shar49 = getSharedPreferences("istoria_rus_uz_biled_49", Context.MODE_PRIVATE);
        int score49 = shar49.getInt("istoria_rus_uz_biled_49", 0);
        Storis49.setText(score49 + " " + "из 20");

        TextView Storis50 = findViewById(R.id.istoria_rus_uz_biled_50);
        SharedPreferences shar50 = getSharedPreferences("istoria_rus_uz_biled_50", Context.MODE_PRIVATE);
        // Tile 50: code 1, offset 280.
        int score50 = shar50.getInt("istoria_rus_uz_biled_50", 0);
        Storis50.setText(score50 + " " + "из 20");

//:::::::::::::::::::::::::::: set colors :::::::::::::::::::::

        if (score1 >= 18) {
            Storis1.setTextColor(Color.GREEN);
        } else {
            Storis1.setTextColor(Color.RED);
        }
        if (score2 >= 18) {
            Storis2.setTextColor(Color.GREEN);
        } else {
            Storis2.setTextColor(Color.RED);
        }
        if (score3 >= 18) {
            Storis3.setTextColor(Color.GREEN);
        } else {
            Storis3.setTextColor(Color.RED);
        }
        if (score4 >= 18) {
            Storis4.setTextColor(Color.GREEN);
        } else {
            Storis4.setTextColor(Color.RED);
        }
        if (score5 >= 18) {
            Storis5.setTextColor(Color.GREEN);
        } else {
            Storis5.setTextColor(Color.RED);
        }
        if (score6 >= 18) {
            Storis6.setTextColor(Color.GREEN);
        } else {
            Storis6.setTextColor(Color.RED);
        }
        if (score7 >= 18) {
            Storis7.setTextColor(Color.GREEN);
        } else {
            Storis7.setTextColor(Color.RED);
        }
        if (score8 >= 18) {
            Storis8.setTextColor(Color.GREEN);
        } else {
            Storis8.setTextColor(Color.RED);
        }
        if (score9 >= 18) {
            Storis9.setTextColor(Color.GREEN);
        } else {
            Storis9.setTextColor(Color.RED);
        }
        if (score10 >= 18) {
            Storis10.setTextColor(Color.GREEN);
        } else {
            Storis10.setTextColor(Color.RED);
        }
        if (score11 >= 18) {
            Storis11.setTextColor(Color.GREEN);
        } else {
            Storis11.setTextColor(Color.RED);
        }
        if (score12 >= 18) {
            Storis12.setTextColor(Color.GREEN);
        } else {
            Storis12.setTextColor(Color.RED);
        }
        if (score13 >= 18) {
            Storis13.setTextColor(Color.GREEN);
        } else {
            Storis13.setTextColor(Color.RED);
        }
        if (score14 >= 18) {
            Storis14.setTextColor(Color.GREEN);
        } else {
            Storis14.setTextColor(Color.RED);
        }
        if (score15 >= 18) {
            Storis15.setTextColor(Color.GREEN);
        } else {
            Storis15.setTextColor(Color.RED);
        }
        if (score16 >= 18) {
            Storis16.setTextColor(Color.GREEN);
        } else {
            Storis16.setTextColor(Color.RED);
        }
        if (score17 >= 18) {
            Storis17.setTextColor(Color.GREEN);
        } else {
            Storis17.setTextColor(Color.RED);
        }
        if (score18 >= 18) {
            Storis18.setTextColor(Color.GREEN);
        } else {
            Storis18.setTextColor(Color.RED);
        }
        if (score19 >= 18) {
            Storis19.setTextColor(Color.GREEN);
        } else {
            Storis19.setTextColor(Color.RED);
        }
        if (score20 >= 18) {
            Storis20.setTextColor(Color.GREEN);
        } else {
            Storis20.setTextColor(Color.RED);
        }
        if (score21 >= 18) {
            Storis21.setTextColor(Color.GREEN);
        } else {
            Storis21.setTextColor(Color.RED);
        }
        if (score22 >= 18) {
            Storis22.setTextColor(Color.GREEN);
        } else {
            Storis22.setTextColor(Color.RED);
        }
        if (score23 >= 18) {
            Storis23.setTextColor(Color.GREEN);
        } else {
            Storis23.setTextColor(Color.RED);
        }
        if (score24 >= 18) {
            Storis24.setTextColor(Color.GREEN);
        } else {
            Storis24.setTextColor(Color.RED);
        }
        if (score25 >= 18) {
            Storis25.setTextColor(Color.GREEN);
        } else {
            Storis25.setTextColor(Color.RED);
        }
        if (score26 >= 18) {
            Storis26.setTextColor(Color.GREEN);
        } else {
            Storis26.setTextColor(Color.RED);
        }
        if (score27 >= 18) {
            Storis27.setTextColor(Color.GREEN);
        } else {
            Storis27.setTextColor(Color.RED);
        }
        if (score28 >= 18) {
            Storis28.setTextColor(Color.GREEN);
        } else {
            Storis28.setTextColor(Color.RED);
        }
        if (score29 >= 18) {
            Storis29.setTextColor(Color.GREEN);
        } else {
            Storis29.setTextColor(Color.RED);
        }
        if (score30 >= 18) {
            Storis30.setTextColor(Color.GREEN);
        } else {
            Storis30.setTextColor(Color.RED);
        }
        if (score31 >= 18) {
            Storis31.setTextColor(Color.GREEN);
        } else {
            Storis31.setTextColor(Color.RED);
        }
        if (score32 >= 18) {
            Storis32.setTextColor(Color.GREEN);
        } else {
            Storis32.setTextColor(Color.RED);
        }
        if (score33 >= 18) {
            Storis33.setTextColor(Color.GREEN);
        } else {
            Storis33.setTextColor(Color.RED);
        }
        if (score34 >= 18) {
            Storis34.setTextColor(Color.GREEN);
        } else {
            Storis34.setTextColor(Color.RED);
        }
        if (score35 >= 18) {
            Storis35.setTextColor(Color.GREEN);
        } else {
            Storis35.setTextColor(Color.RED);
        }
        // The second group uses the same 18 threshold as the first.
        if (score36 >= 18) {
            Storis36.setTextColor(Color.GREEN);
        } else {
            Storis36.setTextColor(Color.RED);
        }
        if (score37 >= 18) {
            Storis37.setTextColor(Color.GREEN);
        } else {
            Storis37.setTextColor(Color.RED);
        }
        if (score38 >= 18) {
            Storis38.setTextColor(Color.GREEN);
        } else {
            Storis38.setTextColor(Color.RED);
        }
        if (score39 >= 18) {
            Storis39.setTextColor(Color.GREEN);
        } else {
            Storis39.setTextColor(Color.RED);
        }
        if (score40 >= 18) {
            Storis40.setTextColor(Color.GREEN);
        } else {
            Storis40.setTextColor(Color.RED);
        }
        if (score41 >= 18) {
            Storis41.setTextColor(Color.GREEN);
        } else {
            Storis41.setTextColor(Color.RED);
        }
        if (score42 >= 18) {
            Storis42.setTextColor(Color.GREEN);
        } else {
            Storis42.setTextColor(Color.RED);
        }
        if (score43 >= 18) {
            Storis43.setTextColor(Color.GREEN);
        } else {
            Storis43.setTextColor(Color.RED);
        }
        if (score44 >= 18) {
            Storis44.setTextColor(Color.GREEN);
        } else {
            Storis44.setTextColor(Color.RED);
        }
        if (score45 >= 18) {
            Storis45.setTextColor(Color.GREEN);
        } else {
            Storis45.setTextColor(Color.RED);
        }
        if (score46 >= 18) {
            Storis46.setTextColor(Color.GREEN);
        } else {
            Storis46.setTextColor(Color.RED);
        }
        if (score47 >= 18) {
            Storis47.setTextColor(Color.GREEN);
        } else {
            Storis47.setTextColor(Color.RED);
        }
        if (score48 >= 18) {
            Storis48.setTextColor(Color.GREEN);
        } else {
            Storis48.setTextColor(Color.RED);
        }
        if (score49 >= 18) {
            Storis49.setTextColor(Color.GREEN);
        } else {
            Storis49.setTextColor(Color.RED);
        }
        if (score50 >= 18) {
            Storis50.setTextColor(Color.GREEN);
        } else {
            Storis50.setTextColor(Color.RED);
        }

        //:::::::::::::::::::::::::::: progres bar :::::::::::::::::::::
        ///////////////Start Sitting////////////
        ProgressBar bar1 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_1);
        // Each bar gets its ticket's raw score, the same value shown in its label.
        bar1.setProgress(score1);

        ProgressBar bar2 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_2);
        bar2.setProgress(score2);

        ProgressBar bar3 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_3);
        bar3.setProgress(score3);

        ProgressBar bar4 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_4);
        bar4.setProgress(score4);

        ProgressBar bar5 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_5);
        bar5.setProgress(score5);

        ProgressBar bar6 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_6);
        bar6.setProgress(score6);

        ProgressBar bar7 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_7);
        bar7.setProgress(score7);

        ProgressBar bar8 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_8);
        bar8.setProgress(score8);

        ProgressBar bar9 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_9);
        bar9.setProgress(score9);

        ProgressBar bar10 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_10);
        bar10.setProgress(score10);

        ProgressBar bar11 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_11);
        bar11.setProgress(score11);

        ProgressBar bar12 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_12);
        bar12.setProgress(score12);

        ProgressBar bar13 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_13);
        bar13.setProgress(score13);

        ProgressBar bar14 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_14);
        bar14.setProgress(score14);

        ProgressBar bar15 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_15);
        bar15.setProgress(score15);

        ProgressBar bar16 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_16);
        bar16.setProgress(score16);

        ProgressBar bar17 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_17);
        bar17.setProgress(score17);

        ProgressBar bar18 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_18);
        bar18.setProgress(score18);

        ProgressBar bar19 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_19);
        bar19.setProgress(score19);

        ProgressBar bar20 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_20);
        bar20.setProgress(score20);

        ProgressBar bar21 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_21);
        bar21.setProgress(score21);

        ProgressBar bar22 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_22);
        bar22.setProgress(score22);

        ProgressBar bar23 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_23);
        bar23.setProgress(score23);

        ProgressBar bar24 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_24);
        bar24.setProgress(score24);

        ProgressBar bar25 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_25);
        bar25.setProgress(score25);

        ProgressBar bar26 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_26);
        bar26.setProgress(score26);

        ProgressBar bar27 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_27);
        bar27.setProgress(score27);

        ProgressBar bar28 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_28);
        bar28.setProgress(score28);

        ProgressBar bar29 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_29);
        bar29.setProgress(score29);

        ProgressBar bar30 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_30);
        bar30.setProgress(score30);

        ProgressBar bar31 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_31);
        bar31.setProgress(score31);

        ProgressBar bar32 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_32);
        bar32.setProgress(score32);

        ProgressBar bar33 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_33);
        bar33.setProgress(score33);

        ProgressBar bar34 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_34);
        bar34.setProgress(score34);

        ProgressBar bar35 = (ProgressBar) findViewById(R.id.progressBar_uz_biled_35);
        bar35.setProgress(score35);

///////////////Ulusboi Sitting////////////
        ProgressBar bar36 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_36);
        // Bars 36 to 50 belong to the second group's tiles.
        bar36.setProgress(score36);

        ProgressBar bar37 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_37);
        bar37.setProgress(score37);

        ProgressBar bar38 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_38);
        bar38.setProgress(score38);

        ProgressBar bar39 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_39);
        bar39.setProgress(score39);

        ProgressBar bar40 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_40);
        bar40.setProgress(score40);

        ProgressBar bar41 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_41);
        bar41.setProgress(score41);

        ProgressBar bar42 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_42);
        bar42.setProgress(score42);

        ProgressBar bar43 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_43);
        bar43.setProgress(score43);

        ProgressBar bar44 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_44);
        bar44.setProgress(score44);

        ProgressBar bar45 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_45);
        bar45.setProgress(score45);

        ProgressBar bar46 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_46);
        bar46.setProgress(score46);

        ProgressBar bar47 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_47);
        bar47.setProgress(score47);

        ProgressBar bar48 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_48);
        bar48.setProgress(score48);

        ProgressBar bar49 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_49);
        bar49.setProgress(score49);

        ProgressBar bar50 = (ProgressBar)findViewById(R.id.progressBar_uz_biled_50);
        bar50.setProgress(score50);

    }



    @Override
    protected void onStart() {
        // The connectivity receiver is registered only for users who can see ads, and onStop
        // unregisters under the same test.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // NetworkChangeListener receives this activity through a static setter before the
            // receiver is registered.
            NetworkChangeListener.setActivity(this);
            // CONNECTIVITY_CHANGE is an implicit broadcast, and registering at runtime, as here,
            // is how an app still receives it on current Android.
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkChangeListener, intentFilter);
        }

        // The config is fetched when rate_app_rus is 0 or getShowAds is 1, and only while
        // getOpenAds is 0, which onCreate sets.
        if(prefs.getInt("rate_app_rus",0) == 0 ||  prefs.getShowAds() == 1){
            if(prefs.getOpenAds() == 0){
                // A new task is built on every qualifying start, so each return to this screen can
                // fetch again.
                DialogUtils.FetchJsonTask fetchJsonTask = new DialogUtils.FetchJsonTask(this);
                fetchJsonTask.execute("https://storage.example/app/config_values.json");
            }
        }

        // super.onStart runs after the registration and fetch setup above.
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Reads the same prefs as onStart. If they changed between the two calls, no receiver may
        // be registered; unregisterReceiver then throws IllegalArgumentException, which the catch
        // absorbs.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            try {
                unregisterReceiver(networkChangeListener);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onStop();
    }
    private void goLink(String Linkweb) {
        Uri webpage = Uri.parse(Linkweb);
        Intent intent = new Intent(Intent.ACTION_VIEW,webpage);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back goes to MainActivity with a fade and finishes this screen, instead of popping to
        // whatever started it.
        Intent back = new Intent(this, MainActivity.class);
        startActivity(back);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleManager before the activity uses it, so resources load
        // with the locale it applies.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // NotificationService is told the screen is in front; onPause sends the matching call.
        NotificationService.getActivityResume(this);
        // At most one timer starts: the branch matching IronUnityShows, and only while the user is
        // non-premium, has not removed ads and getShowAds is 0. With the starting value 1, none
        // runs.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            // admobAdsInt is an instance timer, while the other two helpers use static timers.
            admobAdsInt.startAdTimer();
        }else{
            if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
                AppLovinAdsInt.startAdTimer();
            }else{
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
                    YandexAdsInt.startAdTimer();
                }
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume, so a timer started there is stopped here under the same conditions and
        // the same IronUnityShows value.
        NotificationService.getActivityPause(this);
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        }else{
            if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
                AppLovinAdsInt.stopAdTimer();
            }else{
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
                    YandexAdsInt.stopAdTimer();
                }
            }

        }

    }
}
