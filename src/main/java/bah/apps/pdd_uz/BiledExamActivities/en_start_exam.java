/*
 * Shows a screen for picking a full exam, a second exam and numbered tickets, with each ticket's
 * stored score next to it. onCreate first fills the result labels through load_history, then sets
 * up banner and interstitial ads for users who qualify for them, and then attaches one click
 * listener per tile. Each ticket tile stores a starting question offset in Load_Question and a set
 * flag in Load_New_Question_Code. GoBiledActivity or getGoActiv then reads those fields, checks
 * the free limits kept in Prefs, and either opens the test through AdmobAdsInt.ShowAdsToGoNextAct
 * or calls shoGetBayPremDialog. The ad provider chosen in onCreate is kept in IronUnityShows so
 * that onResume and onPause start and stop the matching timer, while onStart and onStop register
 * and unregister the network receiver.
 */
package bah.apps.pdd_uz.BiledExamActivities;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public class en_start_exam extends Activity {
    /**
     * Shared by shoGetBayPremDialog and onBackPressed. Each call replaces it with a new Dialog, so
     * the dismiss listeners act on whichever dialog was built last.
     */
    Dialog dialog;
    /**
     * Index of the first question of the chosen ticket, in steps of 20. biled_exam_1 sets 0,
     * biled_exam_2 sets 20 and biled_35 sets 680. Tile listeners set it before calling
     * GoBiledActivity, and shoGetBayPremDialog reads it later, so the last tapped tile's value is
     * the one used.
     */
    int Load_Question = 0;
    /**
     * 0 for the first ticket set and 1 for tiles biled_36 to biled_50. It goes to en_biled_1 along
     * with Load_Question. For the free-limit comparison it adds 700 to the ticket number, so the
     * two sets never compare as the same number.
     */
    int Load_New_Question_Code = 0;
    Prefs prefs;
    /**
     * Chooses the target of getGoActiv and of the reward row in shoGetBayPremDialog. Only the
     * biled_exam_rus_new listener assigns it, and it sets it to 1. Nothing in this class sets it
     * back to 0, so it stays 1 for the rest of this activity's life once that row has been tapped.
     */
    int ExamCode = 0;
    /**
     * Registered in onStart and unregistered in onStop, both under the same premium and ShowAds
     * condition.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Instance used for the Admob interstitial load and for its timer in onResume and onPause. The
     * AppLovin and Yandex paths call static methods instead.
     */
    private AdmobAdsInt admobAdsInt= new AdmobAdsInt();
    private NotificationService notificationService= new NotificationService();
    /**
     * Ad provider whose timer onResume and onPause drive: 0 Admob, 2 AppLovin, 3 Yandex. It keeps
     * its initial 1, which matches none of those branches, when ads are off or
     * InterstitialAds_Auto_Play is not 0.
     */
    int IronUnityShows = 1;
    /**
     * Set true in onCreate only when the ad gate passes. Every ShowAdsToGoNextAct call in this
     * class passes it along.
     */
    boolean ShowAdsCode=false;
    Dialog dialog_for_ads;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_exam);

        // Prefs must exist before load_history and before any listener, because they all read it.
        // setOpenAds(0) resets the flag that onStart checks before it starts the JSON fetch.
        prefs= new Prefs(getApplicationContext());
        prefs.setOpenAds(0);
        load_history();

        // Ads load only for a user without premium, with ShowAds 0 and with En_Start_Exam_Activity
        // 0. A missing key reads as 0 for all three. ShowAdsCode becomes true even when the
        // provider code below matches no branch.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("En_Start_Exam_Activity",0) == 0) {
            ShowAdsCode=true;
            // With App_Store_Code 0 the provider comes from getIron_Unity_AdsCode: 0 Admob, 2
            // AppLovin, 3 Yandex. Any other value, such as 1, loads no banner or interstitial and
            // leaves IronUnityShows at 1.
            if (prefs.getInt("App_Store_Code",0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    // Each branch shows a banner in R.id.reclamses and preloads an interstitial.
                    // Only when InterstitialAds_Auto_Play is 0 does it also start the extra load
                    // and record the provider in IronUnityShows, so that onResume starts the
                    // matching timer.
                    AdmobAdsInt.AdmobBannerShow(en_start_exam.this, R.id.reclamses);
                    AdmobAdsInt.AdmobIntLoad(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play",0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    AppLovinAdsInt.AppLovinBannerShow(en_start_exam.this, R.id.reclamses);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    YandexAdsInt.YandexBannerShow(en_start_exam.this, R.id.reclamses);
                    YandexAdsInt.YandexIntLoad_new(this );
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            } else {
                // A nonzero App_Store_Code ignores getIron_Unity_AdsCode. A get_lang_test() of 3
                // picks AppLovin and any other value picks Yandex, so Admob is not used on this
                // path.
                if (prefs.get_lang_test() == 3) {
                    AppLovinAdsInt.AppLovinBannerShow(en_start_exam.this, R.id.reclamses);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else {
                    YandexAdsInt.YandexBannerShow(en_start_exam.this, R.id.reclamses);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }
        }

        // The two language buttons in start_exam are hidden on this screen and get no listeners.
        Button button_kaz=findViewById(R.id.buttoon_kaz);
        button_kaz.setVisibility(View.GONE);

        Button button_rus=findViewById(R.id.button_rus);
        button_rus.setVisibility(View.GONE);

        LinearLayout biled_exam_rus=findViewById(R.id.biled_exam_rus);
        // Full exam row. It opens en_examen with no extras unless one of the two checks below
        // sends the user to the premium dialog. ExamCode is not changed here, so the dialog's
        // reward row follows whatever value ExamCode already holds.
        biled_exam_rus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first check blocks any user without premium whose ShowAds is nonzero while
                // App_Store_Code is 0. Missing keys count as 0.
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getInt("FREE_EXAM_EN",0) == 1) {
                    shoGetBayPremDialog();
                } else {
                    AdmobAdsInt.ShowAdsToGoNextAct(en_start_exam.this, en_examen.class, null, ShowAdsCode);
                }
            }
        });

        LinearLayout biled_exam_rus_new= findViewById(R.id.biled_exam_rus_new);
        biled_exam_rus_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ExamCode is set before the checks so that, if the premium dialog opens, its
                // reward row goes through getGoActiv to en_examen_new instead of to a ticket.
                ExamCode = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getInt("FREE_EXAM_NEW_EN",0) == 1) {
                    shoGetBayPremDialog();
                } else {
                    getGoActiv();
                }
            }
        });


        // Tiles biled_36 to biled_50 form the second ticket set. Load_Question is (tile − 36) × 20
        // and Load_New_Question_Code is 1, so biled_50 starts at 280 and biled_36 at 0.
        LinearLayout biled_50= findViewById(R.id.biled_50);
        biled_50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 280;
                Load_New_Question_Code = 1;
                // Unlike the first set, second-set tiles first send a user without premium, with
                // nonzero ShowAds and App_Store_Code 0, to the premium dialog. Only after that
                // does GoBiledActivity apply the free limit.
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        // (40 − 36) × 20 = 80. For a free user GoBiledActivity compares 80 + 700 = 780 against
        // FREE_BILED_EN, which passes with the default of 1000.
        LinearLayout biled_40= findViewById(R.id.biled_40);
        biled_40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 80;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        // Offset 100. With FREE_BILED_EN set to 790, biled_40 at 780 opens but this tile at 800
        // shows the premium dialog.
        LinearLayout biled_41= findViewById(R.id.biled_41);
        biled_41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 100;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout biled_42= findViewById(R.id.biled_42);
        biled_42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 120;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout biled_43= findViewById(R.id.biled_43);
        biled_43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 140;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout biled_44= findViewById(R.id.biled_44);
        biled_44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 160;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout biled_45= findViewById(R.id.biled_45);
        biled_45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 180;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout biled_46= findViewById(R.id.biled_46);
        biled_46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 200;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout biled_47= findViewById(R.id.biled_47);
        biled_47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 220;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout biled_48= findViewById(R.id.biled_48);
        biled_48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offset 240, compared as 940, which still passes the default limit of 1000.
                Load_Question = 240;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout biled_49= findViewById(R.id.biled_49);
        biled_49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 260;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        // First-set tiles go straight to GoBiledActivity with no ShowAds check. Load_Question
        // follows (ticket − 1) × 20, so biled_30 starts at 580 and Load_New_Question_Code is 0.
        LinearLayout biled_30= findViewById(R.id.biled_30);
        biled_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 580;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_31= findViewById(R.id.biled_31);
        biled_31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 600;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_32= findViewById(R.id.biled_32);
        biled_32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 620;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_33= findViewById(R.id.biled_33);
        biled_33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 640;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_34= findViewById(R.id.biled_34);
        biled_34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 660;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_35= findViewById(R.id.biled_35);
        biled_35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 680;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        // The first tile of the second set starts at question 0 again. The set flag keeps it apart
        // from biled_exam_1, both in en_biled_1 and in the free-limit check, where it counts as
        // 700.
        LinearLayout biled_36= findViewById(R.id.biled_36);
        biled_36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 0;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout biled_37= findViewById(R.id.biled_37);
        biled_37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 20;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout biled_38= findViewById(R.id.biled_38);
        biled_38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 40;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout biled_39= findViewById(R.id.biled_39);
        biled_39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 60;
                Load_New_Question_Code = 1;
                if (prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code",0) == 0) {
                    shoGetBayPremDialog();
                } else {
                    GoBiledActivity();
                }
            }
        });

        // (20 − 1) × 20 = 380. With FREE_BILED_EN set to 380 this tile still opens, because
        // GoBiledActivity lets through a number equal to the limit.
        LinearLayout biled_20= findViewById(R.id.biled_20);
        biled_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 380;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        // 400 is above a limit of 380, so for a user without premium or ad removal this tile shows
        // the premium dialog instead.
        LinearLayout biled_21= findViewById(R.id.biled_21);
        biled_21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 400;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_22= findViewById(R.id.biled_22);
        biled_22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 420;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_23= findViewById(R.id.biled_23);
        biled_23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 440;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_24= findViewById(R.id.biled_24);
        biled_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 460;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_25= findViewById(R.id.biled_25);
        biled_25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 480;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_26= findViewById(R.id.biled_26);
        biled_26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 500;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_27= findViewById(R.id.biled_27);
        biled_27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 520;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        // Hides the new exam row only when both video-question keys are stored as 0. Their default
        // of 1 keeps the row visible when either key is missing. INVISIBLE keeps the row's space
        // in the layout, and an invisible view does not receive taps, so the listener attached
        // above does not fire.
        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
            biled_exam_rus_new.setVisibility(View.INVISIBLE);
        }

        LinearLayout biled_28= findViewById(R.id.biled_28);
        biled_28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offset 540, compared as 540 because this first-set tile adds nothing.
                Load_Question = 540;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });


        LinearLayout biled_29= findViewById(R.id.biled_29);
        biled_29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 560;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        // biled_exam_10 starts at 180 and biled_11 continues at 200. The id naming changes between
        // them, but the offsets stay one step of 20 apart.
        LinearLayout biled_exam_10= findViewById(R.id.biled_exam_10);
        biled_exam_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 180;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_11= findViewById(R.id.biled_11);
        biled_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 200;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });


        LinearLayout biled_12= findViewById(R.id.biled_12);
        biled_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 220;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });


        LinearLayout biled_13= findViewById(R.id.biled_13);
        biled_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 240;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });


        LinearLayout biled_14= findViewById(R.id.biled_14);
        biled_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 260;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });


        LinearLayout biled_15= findViewById(R.id.biled_15);
        biled_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offset 280 with set flag 0. It is the same number biled_50 stores, and only
                // Load_New_Question_Code tells the two apart.
                Load_Question = 280;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });


        LinearLayout biled_16= findViewById(R.id.biled_16);
        biled_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 300;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_17= findViewById(R.id.biled_17);
        biled_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 320;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_18= findViewById(R.id.biled_18);
        biled_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 340;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });


        LinearLayout biled_19= findViewById(R.id.biled_19);
        biled_19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 360;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        // The remaining first-set tiles count down from 160 for biled_exam_9 to 0 for
        // biled_exam_1. blied_exam_6 and blied_exam_5 are used exactly as spelled in R.id.
        LinearLayout biled_exam_9= findViewById(R.id.biled_exam_9);
        biled_exam_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 160;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_exam_8= findViewById(R.id.biled_exam_8);
        biled_exam_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 140;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_exam_7= findViewById(R.id.biled_exam_7);
        biled_exam_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 120;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout blied_exam_6= findViewById(R.id.blied_exam_6);
        blied_exam_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 100;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });


        LinearLayout blied_exam_5= findViewById(R.id.blied_exam_5);
        blied_exam_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 80;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_exam_4= findViewById(R.id.biled_exam_4);
        biled_exam_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 60;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_exam_3= findViewById(R.id.biled_exam_3);
        biled_exam_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 40;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        LinearLayout biled_exam_2= findViewById(R.id.biled_exam_2);
        biled_exam_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 20;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });


        // Offset 0 and flag 0 are compared as 0, so for a free user this tile opens whenever
        // FREE_BILED_EN is not negative.
        LinearLayout biled_exam_1= findViewById(R.id.biled_exam_1);
        biled_exam_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Load_Question = 0;
                Load_New_Question_Code = 0;
                GoBiledActivity();
            }
        });

        // The on-screen back arrow takes the same route as the system back key, including the exit
        // dialog for users who see ads.
        ImageView button_back=findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }




    /**
     * Builds a fresh premium dialog on each call and stores it in the dialog field. The reward row
     * is offered only to users with ShowAds 0 who have not reached a free limit. Tapping that row
     * repeats the navigation chosen by ExamCode, using the Load_Question and
     * Load_New_Question_Code left by the tap that opened the dialog.
     */
    private void shoGetBayPremDialog() {
        dialog = new Dialog(en_start_exam.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.premium_dialog);
        // A transparent window background removes the default dialog backdrop, so only what
        // premium_dialog draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        LinearLayout GOPremuimBtn = dialog.findViewById(R.id.GOPremuimBtn);

        GOPremuimBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ImageView CloseDialogicn = dialog.findViewById(R.id.CloseDialogicn);
        CloseDialogicn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The row starts with the visibility set in the layout. It is made visible only for
        // ShowAds 0, and the check below runs second, so it can still hide the row.
        LinearLayout ShowRewAdsLiner = dialog.findViewById(R.id.ShowRewAdsLiner);
        if (prefs.getShowAds() == 0) {
            ShowRewAdsLiner.setVisibility(View.VISIBLE);
        }
        // Same numbering rule as GoBiledActivity: a second-set ticket adds 700, so biled_40 gives
        // 80 + 700 = 780.
        int LastBiledNuom = Load_Question;
        if (Load_New_Question_Code == 1){
            LastBiledNuom= Load_Question+ 700;
        }

        // Hides the reward row when either free exam flag is 1 or the ticket number is at or above
        // FREE_BILED_EN. For example, with a limit of 200, biled_21 gives 400 ≥ 200 and the row is
        // hidden. With the default limit of 1000, only the two flags can hide it.
        if (prefs.getInt("FREE_EXAM_EN",0) == 1 || prefs.getInt("FREE_EXAM_NEW_EN",0) == 1 || LastBiledNuom >= prefs.getInt("FREE_BILED_EN",1000)) {
            ShowRewAdsLiner.setVisibility(View.GONE);
        }
        ShowRewAdsLiner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ExamCode 0 sends the tap back through GoBiledActivity, which runs its own limit
                // check again. Any other value goes through getGoActiv.
                if (ExamCode == 0){
                    GoBiledActivity();
                }else{
                    getGoActiv();
                }
            }
        });

        // The shake_duration_500 animation is started on the row once, when the dialog is built.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.shake_duration_500);
        ShowRewAdsLiner.startAnimation(anim);

        dialog.show();
    }

    /**
     * Opens the exam chosen by ExamCode through ShowAdsToGoNextAct. ExamCode 0 sends the current
     * offset and set flag to en_biled_1 without GoBiledActivity's free-limit check. Any other
     * value opens en_examen_new with no extras.
     */
    private void getGoActiv(){
        if (ExamCode == 0) {
            Bundle ROdnoGetReg = new Bundle();
            ROdnoGetReg.putInt("Load_Question", Load_Question);
            ROdnoGetReg.putInt("Load_New_Question_Code", Load_New_Question_Code);

            AdmobAdsInt.ShowAdsToGoNextAct(en_start_exam.this,en_biled_1.class,ROdnoGetReg,ShowAdsCode);
        }else {
            AdmobAdsInt.ShowAdsToGoNextAct(en_start_exam.this,en_examen_new.class,null,ShowAdsCode);
        }
    }

    /**
     * Opens en_biled_1 for the ticket stored in Load_Question and Load_New_Question_Code. Users
     * with premium or ad removal always get through. Others get through only while the ticket
     * number is at most FREE_BILED_EN, and otherwise see the premium dialog.
     */
    private void GoBiledActivity() {
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0) {
            // New-question tickets are offset by 700 when compared with the free limit
            int LastBiledNuom = Load_Question;
            if (Load_New_Question_Code == 1) {
                LastBiledNuom = Load_Question + 700;
            }
            // Passes when the number does not exceed the limit. With the default of 1000, every
            // first-set ticket (0 to 680) and every second-set ticket (700 to 980) passes, so a
            // missing key means no ticket is blocked.
            if (prefs.getInt("FREE_BILED_EN",1000) >= LastBiledNuom) {

                // The bundle carries the raw offset, not the value with 700 added. Its two keys
                // are the ones en_biled_1 receives to choose its questions.
                Bundle ROnoGetReg = new Bundle();
                ROnoGetReg.putInt("Load_Question", Load_Question);
                ROnoGetReg.putInt("Load_New_Question_Code", Load_New_Question_Code);

                AdmobAdsInt.ShowAdsToGoNextAct(en_start_exam.this, en_biled_1.class, ROnoGetReg,ShowAdsCode);
            }else {
                shoGetBayPremDialog();
            }
        } else {
            // Paying users skip the limit check but still go through ShowAdsToGoNextAct, which
            // also receives ShowAdsCode.
            Bundle RTwonoGetReg = new Bundle();
            RTwonoGetReg.putInt("Load_Question", Load_Question);
            RTwonoGetReg.putInt("Load_New_Question_Code", Load_New_Question_Code);

            AdmobAdsInt.ShowAdsToGoNextAct(en_start_exam.this,en_biled_1.class,RTwonoGetReg,ShowAdsCode);
        }
    }

    /**
     * Fills every score label and progress bar from stored results. The exam score is read from
     * Prefs, where en_examen writes it; each other score sits in its own SharedPreferences file
     * whose name equals its key, so a missing file or key shows as "0 in 20" in red.
     */
    private void load_history() {
        TextView istoria_rus = findViewById(R.id.istoria_rus);
        // The label shows the raw count followed by " in 20", and the progress bar takes the same
        // count, so the bar's maximum in the layout decides how full a score of 20 looks.
        int total_score_rus = prefs.getInt("istoria_rus_totalscore", 0);
        istoria_rus.setText(String.valueOf(total_score_rus)+ " in 20");
        ProgressBar progressBar_rus = findViewById(R.id.progressBar_rus);
        progressBar_rus.setProgress(total_score_rus);

        TextView istoria_rus_new = findViewById(R.id.istoria_rus_new);
        // getSharedPreferences returns the same cached instance for a given name after the first
        // load, so reading one small file per label only costs disk access the first time each
        // name is opened.
        SharedPreferences pref_rus_new = getSharedPreferences("istoria_rus_new_totalscore", MODE_PRIVATE);
        int total_score_rus_new = pref_rus_new.getInt("istoria_rus_new_totalscore", 0);
        istoria_rus_new.setText(String.valueOf(total_score_rus_new)+ " in 20");
        ProgressBar progressBar_rus_new = findViewById(R.id.progressBar_rus_new);
        progressBar_rus_new.setProgress(total_score_rus_new);

        // The two exams pass at 16 out of 20: a score of 16 turns green and 15 turns red.
        if (total_score_rus >= 16){
            istoria_rus.setTextColor(Color.GREEN);
        }else {
            istoria_rus.setTextColor(Color.RED);
        }

        if (total_score_rus_new >= 16){
            istoria_rus_new.setTextColor(Color.GREEN);
        }else {
            istoria_rus_new.setTextColor(Color.RED);
        }

        // Fifty ticket labels follow, numbered 1 to 50. Each reads the file and key carrying its
        // own number, and the label, text and bar for number N use only that number's score.
        TextView istoria_rus_biled_1 = findViewById(R.id.istoria_rus_biled_1);
        SharedPreferences pref_rus_biled_1 = getSharedPreferences("istoria_rus_biled_1", MODE_PRIVATE);
        int total_score_rus_biled_1 = pref_rus_biled_1.getInt("istoria_rus_biled_1", 0);
        istoria_rus_biled_1.setText(String.valueOf(total_score_rus_biled_1)+ " in 20");

        TextView istoria_rus_biled_2 = findViewById(R.id.istoria_rus_biled_2);
        SharedPreferences pref_rus_biled_2 = getSharedPreferences("istoria_rus_biled_2", MODE_PRIVATE);
        int total_score_rus_biled_2 = pref_rus_biled_2.getInt("istoria_rus_biled_2", 0);
        istoria_rus_biled_2.setText(String.valueOf(total_score_rus_biled_2)+ " in 20");

        TextView istoria_rus_biled_3 = findViewById(R.id.istoria_rus_biled_3);
        SharedPreferences pref_rus_biled_3 = getSharedPreferences("istoria_rus_biled_3", MODE_PRIVATE);
        int total_score_rus_biled_3 = pref_rus_biled_3.getInt("istoria_rus_biled_3", 0);
        istoria_rus_biled_3.setText(String.valueOf(total_score_rus_biled_3)+ " in 20");

        TextView istoria_rus_biled_4 = findViewById(R.id.istoria_rus_biled_4);
        SharedPreferences pref_rus_biled_4 = getSharedPreferences("istoria_rus_biled_4", MODE_PRIVATE);
        int total_score_rus_biled_4 = pref_rus_biled_4.getInt("istoria_rus_biled_4", 0);
        istoria_rus_biled_4.setText(String.valueOf(total_score_rus_biled_4)+ " in 20");

        TextView istoria_rus_biled_5 = findViewById(R.id.istoria_rus_biled_5);
        SharedPreferences pref_rus_biled_5 = getSharedPreferences("istoria_rus_biled_5", MODE_PRIVATE);
        int total_score_rus_biled_5 = pref_rus_biled_5.getInt("istoria_rus_biled_5", 0);
        istoria_rus_biled_5.setText(String.valueOf(total_score_rus_biled_5)+ " in 20");

        TextView istoria_rus_biled_6 = findViewById(R.id.istoria_rus_biled_6);
        SharedPreferences pref_rus_biled_6 = getSharedPreferences("istoria_rus_biled_6", MODE_PRIVATE);
        int total_score_rus_biled_6 = pref_rus_biled_6.getInt("istoria_rus_biled_6", 0);
        istoria_rus_biled_6.setText(String.valueOf(total_score_rus_biled_6)+ " in 20");

        TextView istoria_rus_biled_7 = findViewById(R.id.istoria_rus_biled_7);
        SharedPreferences pref_rus_biled_7 = getSharedPreferences("istoria_rus_biled_7", MODE_PRIVATE);
        int total_score_rus_biled_7 = pref_rus_biled_7.getInt("istoria_rus_biled_7", 0);
        istoria_rus_biled_7.setText(String.valueOf(total_score_rus_biled_7)+ " in 20");

        TextView istoria_rus_biled_8 = findViewById(R.id.istoria_rus_biled_8);
        SharedPreferences pref_rus_biled_8 = getSharedPreferences("istoria_rus_biled_8", MODE_PRIVATE);
        int total_score_rus_biled_8 = pref_rus_biled_8.getInt("istoria_rus_biled_8", 0);
        istoria_rus_biled_8.setText(String.valueOf(total_score_rus_biled_8)+ " in 20");

        TextView istoria_rus_biled_9 = findViewById(R.id.istoria_rus_biled_9);
        SharedPreferences pref_rus_biled_9 = getSharedPreferences("istoria_rus_biled_9", MODE_PRIVATE);
        int total_score_rus_biled_9 = pref_rus_biled_9.getInt("istoria_rus_biled_9", 0);
        istoria_rus_biled_9.setText(String.valueOf(total_score_rus_biled_9)+ " in 20");

        TextView istoria_rus_biled_10 = findViewById(R.id.istoria_rus_biled_10);
        SharedPreferences pref_rus_biled_10 = getSharedPreferences("istoria_rus_biled_10", MODE_PRIVATE);
        int total_score_rus_biled_10 = pref_rus_biled_10.getInt("istoria_rus_biled_10", 0);
        istoria_rus_biled_10.setText(String.valueOf(total_score_rus_biled_10)+ " in 20");

        TextView istoria_rus_biled_11 = findViewById(R.id.istoria_rus_biled_11);
        SharedPreferences pref_rus_biled_11 = getSharedPreferences("istoria_rus_biled_11", MODE_PRIVATE);
        int total_score_rus_biled_11 = pref_rus_biled_11.getInt("istoria_rus_biled_11", 0);
        istoria_rus_biled_11.setText(String.valueOf(total_score_rus_biled_11)+ " in 20");

        TextView istoria_rus_biled_12 = findViewById(R.id.istoria_rus_biled_12);
        SharedPreferences pref_rus_biled_12 = getSharedPreferences("istoria_rus_biled_12", MODE_PRIVATE);
        int total_score_rus_biled_12 = pref_rus_biled_12.getInt("istoria_rus_biled_12", 0);
        istoria_rus_biled_12.setText(String.valueOf(total_score_rus_biled_12)+ " in 20");

        TextView istoria_rus_biled_13 = findViewById(R.id.istoria_rus_biled_13);
        SharedPreferences pref_rus_biled_13 = getSharedPreferences("istoria_rus_biled_13", MODE_PRIVATE);
        int total_score_rus_biled_13 = pref_rus_biled_13.getInt("istoria_rus_biled_13", 0);
        istoria_rus_biled_13.setText(String.valueOf(total_score_rus_biled_13)+ " in 20");

        TextView istoria_rus_biled_14 = findViewById(R.id.istoria_rus_biled_14);
        SharedPreferences pref_rus_biled_14 = getSharedPreferences("istoria_rus_biled_14", MODE_PRIVATE);
        int total_score_rus_biled_14 = pref_rus_biled_14.getInt("istoria_rus_biled_14", 0);
        istoria_rus_biled_14.setText(String.valueOf(total_score_rus_biled_14)+ " in 20");

        TextView istoria_rus_biled_15 = findViewById(R.id.istoria_rus_biled_15);
        SharedPreferences pref_rus_biled_15 = getSharedPreferences("istoria_rus_biled_15", MODE_PRIVATE);
        int total_score_rus_biled_15 = pref_rus_biled_15.getInt("istoria_rus_biled_15", 0);
        istoria_rus_biled_15.setText(String.valueOf(total_score_rus_biled_15)+ " in 20");

        TextView istoria_rus_biled_16 = findViewById(R.id.istoria_rus_biled_16);
        SharedPreferences pref_rus_biled_16 = getSharedPreferences("istoria_rus_biled_16", MODE_PRIVATE);
        int total_score_rus_biled_16 = pref_rus_biled_16.getInt("istoria_rus_biled_16", 0);
        istoria_rus_biled_16.setText(String.valueOf(total_score_rus_biled_16)+ " in 20");

        TextView istoria_rus_biled_17 = findViewById(R.id.istoria_rus_biled_17);
        SharedPreferences pref_rus_biled_17 = getSharedPreferences("istoria_rus_biled_17", MODE_PRIVATE);
        int total_score_rus_biled_17 = pref_rus_biled_17.getInt("istoria_rus_biled_17", 0);
        istoria_rus_biled_17.setText(String.valueOf(total_score_rus_biled_17)+ " in 20");

        TextView istoria_rus_biled_18 = findViewById(R.id.istoria_rus_biled_18);
        SharedPreferences pref_rus_biled_18 = getSharedPreferences("istoria_rus_biled_18", MODE_PRIVATE);
        int total_score_rus_biled_18 = pref_rus_biled_18.getInt("istoria_rus_biled_18", 0);
        istoria_rus_biled_18.setText(String.valueOf(total_score_rus_biled_18)+ " in 20");

        TextView istoria_rus_biled_19 = findViewById(R.id.istoria_rus_biled_19);
        SharedPreferences pref_rus_biled_19 = getSharedPreferences("istoria_rus_biled_19", MODE_PRIVATE);
        int total_score_rus_biled_19 = pref_rus_biled_19.getInt("istoria_rus_biled_19", 0);
        istoria_rus_biled_19.setText(String.valueOf(total_score_rus_biled_19)+ " in 20");

        TextView istoria_rus_biled_20 = findViewById(R.id.istoria_rus_biled_20);
        SharedPreferences pref_rus_biled_20 = getSharedPreferences("istoria_rus_biled_20", MODE_PRIVATE);
        int total_score_rus_biled_20 = pref_rus_biled_20.getInt("istoria_rus_biled_20", 0);
        istoria_rus_biled_20.setText(String.valueOf(total_score_rus_biled_20)+ " in 20");

        TextView istoria_rus_biled_21 = findViewById(R.id.istoria_rus_biled_21);
        SharedPreferences pref_rus_biled_21 = getSharedPreferences("istoria_rus_biled_21", MODE_PRIVATE);
        int total_score_rus_biled_21 = pref_rus_biled_21.getInt("istoria_rus_biled_21", 0);
        istoria_rus_biled_21.setText(String.valueOf(total_score_rus_biled_21)+ " in 20");

        TextView istoria_rus_biled_22 = findViewById(R.id.istoria_rus_biled_22);
        SharedPreferences pref_rus_biled_22 = getSharedPreferences("istoria_rus_biled_22", MODE_PRIVATE);
        int total_score_rus_biled_22 = pref_rus_biled_22.getInt("istoria_rus_biled_22", 0);
        istoria_rus_biled_22.setText(String.valueOf(total_score_rus_biled_22)+ " in 20");

        TextView istoria_rus_biled_23 = findViewById(R.id.istoria_rus_biled_23);
        SharedPreferences pref_rus_biled_23 = getSharedPreferences("istoria_rus_biled_23", MODE_PRIVATE);
        int total_score_rus_biled_23 = pref_rus_biled_23.getInt("istoria_rus_biled_23", 0);
        istoria_rus_biled_23.setText(String.valueOf(total_score_rus_biled_23)+ " in 20");

        TextView istoria_rus_biled_24 = findViewById(R.id.istoria_rus_biled_24);
        SharedPreferences pref_rus_biled_24 = getSharedPreferences("istoria_rus_biled_24", MODE_PRIVATE);
        int total_score_rus_biled_24 = pref_rus_biled_24.getInt("istoria_rus_biled_24", 0);
        istoria_rus_biled_24.setText(String.valueOf(total_score_rus_biled_24)+ " in 20");

        TextView istoria_rus_biled_25 = findViewById(R.id.istoria_rus_biled_25);
        SharedPreferences pref_rus_biled_25 = getSharedPreferences("istoria_rus_biled_25", MODE_PRIVATE);
        int total_score_rus_biled_25 = pref_rus_biled_25.getInt("istoria_rus_biled_25", 0);
        istoria_rus_biled_25.setText(String.valueOf(total_score_rus_biled_25)+ " in 20");

        TextView istoria_rus_biled_26 = findViewById(R.id.istoria_rus_biled_26);
        SharedPreferences pref_rus_biled_26 = getSharedPreferences("istoria_rus_biled_26", MODE_PRIVATE);
        int total_score_rus_biled_26 = pref_rus_biled_26.getInt("istoria_rus_biled_26", 0);
        istoria_rus_biled_26.setText(String.valueOf(total_score_rus_biled_26)+ " in 20");

        TextView istoria_rus_biled_27 = findViewById(R.id.istoria_rus_biled_27);
        SharedPreferences pref_rus_biled_27 = getSharedPreferences("istoria_rus_biled_27", MODE_PRIVATE);
        int total_score_rus_biled_27 = pref_rus_biled_27.getInt("istoria_rus_biled_27", 0);
        istoria_rus_biled_27.setText(String.valueOf(total_score_rus_biled_27)+ " in 20");

        TextView istoria_rus_biled_28 = findViewById(R.id.istoria_rus_biled_28);
        SharedPreferences pref_rus_biled_28 = getSharedPreferences("istoria_rus_biled_28", MODE_PRIVATE);
        int total_score_rus_biled_28 = pref_rus_biled_28.getInt("istoria_rus_biled_28", 0);
        istoria_rus_biled_28.setText(String.valueOf(total_score_rus_biled_28)+ " in 20");

        TextView istoria_rus_biled_29 = findViewById(R.id.istoria_rus_biled_29);
        SharedPreferences pref_rus_biled_29 = getSharedPreferences("istoria_rus_biled_29", MODE_PRIVATE);
        int total_score_rus_biled_29 = pref_rus_biled_29.getInt("istoria_rus_biled_29", 0);
        istoria_rus_biled_29.setText(String.valueOf(total_score_rus_biled_29)+ " in 20");

        TextView istoria_rus_biled_30 = findViewById(R.id.istoria_rus_biled_30);
        SharedPreferences pref_rus_biled_30 = getSharedPreferences("istoria_rus_biled_30", MODE_PRIVATE);
        int total_score_rus_biled_30 = pref_rus_biled_30.getInt("istoria_rus_biled_30", 0);
        istoria_rus_biled_30.setText(String.valueOf(total_score_rus_biled_30)+ " in 20");

        TextView istoria_rus_biled_31 = findViewById(R.id.istoria_rus_biled_31);
        SharedPreferences pref_rus_biled_31 = getSharedPreferences("istoria_rus_biled_31", MODE_PRIVATE);
        int total_score_rus_biled_31 = pref_rus_biled_31.getInt("istoria_rus_biled_31", 0);
        istoria_rus_biled_31.setText(String.valueOf(total_score_rus_biled_31)+ " in 20");

        TextView istoria_rus_biled_32 = findViewById(R.id.istoria_rus_biled_32);
        SharedPreferences pref_rus_biled_32 = getSharedPreferences("istoria_rus_biled_32", MODE_PRIVATE);
        int total_score_rus_biled_32 = pref_rus_biled_32.getInt("istoria_rus_biled_32", 0);
        istoria_rus_biled_32.setText(String.valueOf(total_score_rus_biled_32)+ " in 20");

        TextView istoria_rus_biled_33 = findViewById(R.id.istoria_rus_biled_33);
        SharedPreferences pref_rus_biled_33 = getSharedPreferences("istoria_rus_biled_33", MODE_PRIVATE);
        int total_score_rus_biled_33 = pref_rus_biled_33.getInt("istoria_rus_biled_33", 0);
        istoria_rus_biled_33.setText(String.valueOf(total_score_rus_biled_33)+ " in 20");

        TextView istoria_rus_biled_34 = findViewById(R.id.istoria_rus_biled_34);
        SharedPreferences pref_rus_biled_34 = getSharedPreferences("istoria_rus_biled_34", MODE_PRIVATE);
        int total_score_rus_biled_34 = pref_rus_biled_34.getInt("istoria_rus_biled_34", 0);
        istoria_rus_biled_34.setText(String.valueOf(total_score_rus_biled_34)+ " in 20");

        TextView istoria_rus_biled_35 = findViewById(R.id.istoria_rus_biled_35);
        SharedPreferences pref_rus_biled_35 = getSharedPreferences("istoria_rus_biled_35", MODE_PRIVATE);
        int total_score_rus_biled_35 = pref_rus_biled_35.getInt("istoria_rus_biled_35", 0);
        istoria_rus_biled_35.setText(String.valueOf(total_score_rus_biled_35)+ " in 20");

        TextView istoria_rus_biled_36 = findViewById(R.id.istoria_rus_biled_36);
        SharedPreferences pref_rus_biled_36 = getSharedPreferences("istoria_rus_biled_36", MODE_PRIVATE);
        int total_score_rus_biled_36 = pref_rus_biled_36.getInt("istoria_rus_biled_36", 0);
        istoria_rus_biled_36.setText(String.valueOf(total_score_rus_biled_36)+ " in 20");

        TextView istoria_rus_biled_37 = findViewById(R.id.istoria_rus_biled_37);
        SharedPreferences pref_rus_biled_37 = getSharedPreferences("istoria_rus_biled_37", MODE_PRIVATE);
        int total_score_rus_biled_37 = pref_rus_biled_37.getInt("istoria_rus_biled_37", 0);
        istoria_rus_biled_37.setText(String.valueOf(total_score_rus_biled_37)+ " in 20");

        TextView istoria_rus_biled_38 = findViewById(R.id.istoria_rus_biled_38);
        SharedPreferences pref_rus_biled_38 = getSharedPreferences("istoria_rus_biled_38", MODE_PRIVATE);
        int total_score_rus_biled_38 = pref_rus_biled_38.getInt("istoria_rus_biled_38", 0);
        istoria_rus_biled_38.setText(String.valueOf(total_score_rus_biled_38)+ " in 20");

        TextView istoria_rus_biled_39 = findViewById(R.id.istoria_rus_biled_39);
        SharedPreferences pref_rus_biled_39 = getSharedPreferences("istoria_rus_biled_39", MODE_PRIVATE);
        int total_score_rus_biled_39 = pref_rus_biled_39.getInt("istoria_rus_biled_39", 0);
        istoria_rus_biled_39.setText(String.valueOf(total_score_rus_biled_39)+ " in 20");

        TextView istoria_rus_biled_40 = findViewById(R.id.istoria_rus_biled_40);
        SharedPreferences pref_rus_biled_40 = getSharedPreferences("istoria_rus_biled_40", MODE_PRIVATE);
        int total_score_rus_biled_40 = pref_rus_biled_40.getInt("istoria_rus_biled_40", 0);
        istoria_rus_biled_40.setText(String.valueOf(total_score_rus_biled_40)+ " in 20");

        TextView istoria_rus_biled_41 = findViewById(R.id.istoria_rus_biled_41);
        SharedPreferences pref_rus_biled_41 = getSharedPreferences("istoria_rus_biled_41", MODE_PRIVATE);
        int total_score_rus_biled_41 = pref_rus_biled_41.getInt("istoria_rus_biled_41", 0);
        istoria_rus_biled_41.setText(String.valueOf(total_score_rus_biled_41)+ " in 20");

        TextView istoria_rus_biled_42 = findViewById(R.id.istoria_rus_biled_42);
        SharedPreferences pref_rus_biled_42 = getSharedPreferences("istoria_rus_biled_42", MODE_PRIVATE);
        int total_score_rus_biled_42 = pref_rus_biled_42.getInt("istoria_rus_biled_42", 0);
        istoria_rus_biled_42.setText(String.valueOf(total_score_rus_biled_42)+ " in 20");

        TextView istoria_rus_biled_43 = findViewById(R.id.istoria_rus_biled_43);
        SharedPreferences pref_rus_biled_43 = getSharedPreferences("istoria_rus_biled_43", MODE_PRIVATE);
        int total_score_rus_biled_43 = pref_rus_biled_43.getInt("istoria_rus_biled_43", 0);
        istoria_rus_biled_43.setText(String.valueOf(total_score_rus_biled_43)+ " in 20");

        TextView istoria_rus_biled_44 = findViewById(R.id.istoria_rus_biled_44);
        SharedPreferences pref_rus_biled_44 = getSharedPreferences("istoria_rus_biled_44", MODE_PRIVATE);
        int total_score_rus_biled_44 = pref_rus_biled_44.getInt("istoria_rus_biled_44", 0);
        istoria_rus_biled_44.setText(String.valueOf(total_score_rus_biled_44)+ " in 20");

        TextView istoria_rus_biled_45 = findViewById(R.id.istoria_rus_biled_45);
        SharedPreferences pref_rus_biled_45 = getSharedPreferences("istoria_rus_biled_45", MODE_PRIVATE);
        int total_score_rus_biled_45 = pref_rus_biled_45.getInt("istoria_rus_biled_45", 0);
        istoria_rus_biled_45.setText(String.valueOf(total_score_rus_biled_45)+ " in 20");

        TextView istoria_rus_biled_46 = findViewById(R.id.istoria_rus_biled_46);
        SharedPreferences pref_rus_biled_46 = getSharedPreferences("istoria_rus_biled_46", MODE_PRIVATE);
        int total_score_rus_biled_46 = pref_rus_biled_46.getInt("istoria_rus_biled_46", 0);
        istoria_rus_biled_46.setText(String.valueOf(total_score_rus_biled_46)+ " in 20");

        TextView istoria_rus_biled_47 = findViewById(R.id.istoria_rus_biled_47);
        SharedPreferences pref_rus_biled_47 = getSharedPreferences("istoria_rus_biled_47", MODE_PRIVATE);
        int total_score_rus_biled_47 = pref_rus_biled_47.getInt("istoria_rus_biled_47", 0);
        istoria_rus_biled_47.setText(String.valueOf(total_score_rus_biled_47)+ " in 20");

        TextView istoria_rus_biled_48 = findViewById(R.id.istoria_rus_biled_48);
        SharedPreferences pref_rus_biled_48 = getSharedPreferences("istoria_rus_biled_48", MODE_PRIVATE);
        int total_score_rus_biled_48 = pref_rus_biled_48.getInt("istoria_rus_biled_48", 0);
        istoria_rus_biled_48.setText(String.valueOf(total_score_rus_biled_48)+ " in 20");

        TextView istoria_rus_biled_49 = findViewById(R.id.istoria_rus_biled_49);
        SharedPreferences pref_rus_biled_49 = getSharedPreferences("istoria_rus_biled_49", MODE_PRIVATE);
        int total_score_rus_biled_49 = pref_rus_biled_49.getInt("istoria_rus_biled_49", 0);
        istoria_rus_biled_49.setText(String.valueOf(total_score_rus_biled_49)+ " in 20");

        TextView istoria_rus_biled_50 = findViewById(R.id.istoria_rus_biled_50);
        SharedPreferences pref_rus_biled_50 = getSharedPreferences("istoria_rus_biled_50", MODE_PRIVATE);
        int total_score_rus_biled_50 = pref_rus_biled_50.getInt("istoria_rus_biled_50", 0);
        istoria_rus_biled_50.setText(String.valueOf(total_score_rus_biled_50)+ " in 20");


        // Tickets pass at 18 out of 20, stricter than the exam threshold of 16 above. A score of
        // 17 shows red here but would show green for an exam.
        if (total_score_rus_biled_1 >= 18){
            istoria_rus_biled_1.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_1.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_2 >= 18){
            istoria_rus_biled_2.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_2.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_3 >= 18){
            istoria_rus_biled_3.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_3.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_4 >= 18){
            istoria_rus_biled_4.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_4.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_5 >= 18){
            istoria_rus_biled_5.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_5.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_6 >= 18){
            istoria_rus_biled_6.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_6.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_7 >= 18){
            istoria_rus_biled_7.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_7.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_8 >= 18){
            istoria_rus_biled_8.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_8.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_9 >= 18){
            istoria_rus_biled_9.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_9.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_10 >= 18){
            istoria_rus_biled_10.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_10.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_11 >= 18){
            istoria_rus_biled_11.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_11.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_12 >= 18){
            istoria_rus_biled_12.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_12.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_13 >= 18){
            istoria_rus_biled_13.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_13.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_14 >= 18){
            istoria_rus_biled_14.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_14.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_15 >= 18){
            istoria_rus_biled_15.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_15.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_16 >= 18){
            istoria_rus_biled_16.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_16.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_17 >= 18){
            istoria_rus_biled_17.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_17.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_18 >= 18){
            istoria_rus_biled_18.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_18.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_19 >= 18){
            istoria_rus_biled_19.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_19.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_20 >= 18){
            istoria_rus_biled_20.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_20.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_21 >= 18){
            istoria_rus_biled_21.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_21.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_22 >= 18){
            istoria_rus_biled_22.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_22.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_23 >= 18){
            istoria_rus_biled_23.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_23.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_24 >= 18){
            istoria_rus_biled_24.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_24.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_25 >= 18){
            istoria_rus_biled_25.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_25.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_26 >= 18){
            istoria_rus_biled_26.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_26.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_27 >= 18){
            istoria_rus_biled_27.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_27.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_28 >= 18){
            istoria_rus_biled_28.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_28.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_29 >= 18){
            istoria_rus_biled_29.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_29.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_30 >= 18){
            istoria_rus_biled_30.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_30.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_31 >= 18){
            istoria_rus_biled_31.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_31.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_32 >= 18){
            istoria_rus_biled_32.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_32.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_33 >= 18){
            istoria_rus_biled_33.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_33.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_34 >= 18){
            istoria_rus_biled_34.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_34.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_35 >= 18){
            istoria_rus_biled_35.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_35.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_36 >= 18){
            istoria_rus_biled_36.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_36.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_37 >= 18){
            istoria_rus_biled_37.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_37.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_38 >= 18){
            istoria_rus_biled_38.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_38.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_39 >= 18){
            istoria_rus_biled_39.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_39.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_40 >= 18){
            istoria_rus_biled_40.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_40.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_41 >= 18){
            istoria_rus_biled_41.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_41.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_42 >= 18){
            istoria_rus_biled_42.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_42.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_43 >= 18){
            istoria_rus_biled_43.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_43.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_44 >= 18){
            istoria_rus_biled_44.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_44.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_45 >= 18){
            istoria_rus_biled_45.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_45.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_46 >= 18){
            istoria_rus_biled_46.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_46.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_47 >= 18){
            istoria_rus_biled_47.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_47.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_48 >= 18){
            istoria_rus_biled_48.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_48.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_49 >= 18){
            istoria_rus_biled_49.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_49.setTextColor(Color.RED);
        }

        if (total_score_rus_biled_50 >= 18){
            istoria_rus_biled_50.setTextColor(Color.GREEN);
        }else {
            istoria_rus_biled_50.setTextColor(Color.RED);
        }

        // Each bar takes only its own stored score, so filling the bars after setting all the
        // colours gives the same result as filling them alongside the labels.
        ProgressBar progressBar_rus_biled_1 = findViewById(R.id.progressBar_rus_biled_1);
        progressBar_rus_biled_1.setProgress(total_score_rus_biled_1);

        ProgressBar progressBar_rus_biled_2 = findViewById(R.id.progressBar_rus_biled_2);
        progressBar_rus_biled_2.setProgress(total_score_rus_biled_2);

        ProgressBar progressBar_rus_biled_3 = findViewById(R.id.progressBar_rus_biled_3);
        progressBar_rus_biled_3.setProgress(total_score_rus_biled_3);

        ProgressBar progressBar_rus_biled_4 = findViewById(R.id.progressBar_rus_biled_4);
        progressBar_rus_biled_4.setProgress(total_score_rus_biled_4);

        ProgressBar progressBar_rus_biled_5 = findViewById(R.id.progressBar_rus_biled_5);
        progressBar_rus_biled_5.setProgress(total_score_rus_biled_5);

        ProgressBar progressBar_rus_biled_6 = findViewById(R.id.progressBar_rus_biled_6);
        progressBar_rus_biled_6.setProgress(total_score_rus_biled_6);

        ProgressBar progressBar_rus_biled_7 = findViewById(R.id.progressBar_rus_biled_7);
        progressBar_rus_biled_7.setProgress(total_score_rus_biled_7);

        ProgressBar progressBar_rus_biled_8 = findViewById(R.id.progressBar_rus_biled_8);
        progressBar_rus_biled_8.setProgress(total_score_rus_biled_8);

        ProgressBar progressBar_rus_biled_9 = findViewById(R.id.progressBar_rus_biled_9);
        progressBar_rus_biled_9.setProgress(total_score_rus_biled_9);

        ProgressBar progressBar_rus_biled_10 = findViewById(R.id.progressBar_rus_biled_10);
        progressBar_rus_biled_10.setProgress(total_score_rus_biled_10);

        ProgressBar progressBar_rus_biled_11 = findViewById(R.id.progressBar_rus_biled_11);
        progressBar_rus_biled_11.setProgress(total_score_rus_biled_11);

        ProgressBar progressBar_rus_biled_12 = findViewById(R.id.progressBar_rus_biled_12);
        progressBar_rus_biled_12.setProgress(total_score_rus_biled_12);

        ProgressBar progressBar_rus_biled_13 = findViewById(R.id.progressBar_rus_biled_13);
        progressBar_rus_biled_13.setProgress(total_score_rus_biled_13);

        ProgressBar progressBar_rus_biled_14 = findViewById(R.id.progressBar_rus_biled_14);
        progressBar_rus_biled_14.setProgress(total_score_rus_biled_14);

        ProgressBar progressBar_rus_biled_15 = findViewById(R.id.progressBar_rus_biled_15);
        progressBar_rus_biled_15.setProgress(total_score_rus_biled_15);

        ProgressBar progressBar_rus_biled_16 = findViewById(R.id.progressBar_rus_biled_16);
        progressBar_rus_biled_16.setProgress(total_score_rus_biled_16);

        ProgressBar progressBar_rus_biled_17 = findViewById(R.id.progressBar_rus_biled_17);
        progressBar_rus_biled_17.setProgress(total_score_rus_biled_17);

        ProgressBar progressBar_rus_biled_18 = findViewById(R.id.progressBar_rus_biled_18);
        progressBar_rus_biled_18.setProgress(total_score_rus_biled_18);

        ProgressBar progressBar_rus_biled_19 = findViewById(R.id.progressBar_rus_biled_19);
        progressBar_rus_biled_19.setProgress(total_score_rus_biled_19);

        ProgressBar progressBar_rus_biled_20 = findViewById(R.id.progressBar_rus_biled_20);
        progressBar_rus_biled_20.setProgress(total_score_rus_biled_20);

        ProgressBar progressBar_rus_biled_21 = findViewById(R.id.progressBar_rus_biled_21);
        progressBar_rus_biled_21.setProgress(total_score_rus_biled_21);

        ProgressBar progressBar_rus_biled_22 = findViewById(R.id.progressBar_rus_biled_22);
        progressBar_rus_biled_22.setProgress(total_score_rus_biled_22);

        ProgressBar progressBar_rus_biled_23 = findViewById(R.id.progressBar_rus_biled_23);
        progressBar_rus_biled_23.setProgress(total_score_rus_biled_23);

        ProgressBar progressBar_rus_biled_24 = findViewById(R.id.progressBar_rus_biled_24);
        progressBar_rus_biled_24.setProgress(total_score_rus_biled_24);

        ProgressBar progressBar_rus_biled_25 = findViewById(R.id.progressBar_rus_biled_25);
        progressBar_rus_biled_25.setProgress(total_score_rus_biled_25);

        ProgressBar progressBar_rus_biled_26 = findViewById(R.id.progressBar_rus_biled_26);
        progressBar_rus_biled_26.setProgress(total_score_rus_biled_26);

        ProgressBar progressBar_rus_biled_27 = findViewById(R.id.progressBar_rus_biled_27);
        progressBar_rus_biled_27.setProgress(total_score_rus_biled_27);

        ProgressBar progressBar_rus_biled_28 = findViewById(R.id.progressBar_rus_biled_28);
        progressBar_rus_biled_28.setProgress(total_score_rus_biled_28);

        ProgressBar progressBar_rus_biled_29 = findViewById(R.id.progressBar_rus_biled_29);
        progressBar_rus_biled_29.setProgress(total_score_rus_biled_29);

        ProgressBar progressBar_rus_biled_30 = findViewById(R.id.progressBar_rus_biled_30);
        progressBar_rus_biled_30.setProgress(total_score_rus_biled_30);

        ProgressBar progressBar_rus_biled_31 = findViewById(R.id.progressBar_rus_biled_31);
        progressBar_rus_biled_31.setProgress(total_score_rus_biled_31);

        ProgressBar progressBar_rus_biled_32 = findViewById(R.id.progressBar_rus_biled_32);
        progressBar_rus_biled_32.setProgress(total_score_rus_biled_32);

        ProgressBar progressBar_rus_biled_33 = findViewById(R.id.progressBar_rus_biled_33);
        progressBar_rus_biled_33.setProgress(total_score_rus_biled_33);

        ProgressBar progressBar_rus_biled_34 = findViewById(R.id.progressBar_rus_biled_34);
        progressBar_rus_biled_34.setProgress(total_score_rus_biled_34);

        ProgressBar progressBar_rus_biled_35 = findViewById(R.id.progressBar_rus_biled_35);
        progressBar_rus_biled_35.setProgress(total_score_rus_biled_35);

        ProgressBar progressBar_rus_biled_36 = findViewById(R.id.progressBar_rus_biled_36);
        progressBar_rus_biled_36.setProgress(total_score_rus_biled_36);

        ProgressBar progressBar_rus_biled_37 = findViewById(R.id.progressBar_rus_biled_37);
        progressBar_rus_biled_37.setProgress(total_score_rus_biled_37);

        ProgressBar progressBar_rus_biled_38 = findViewById(R.id.progressBar_rus_biled_38);
        progressBar_rus_biled_38.setProgress(total_score_rus_biled_38);

        ProgressBar progressBar_rus_biled_39 = findViewById(R.id.progressBar_rus_biled_39);
        progressBar_rus_biled_39.setProgress(total_score_rus_biled_39);

        ProgressBar progressBar_rus_biled_40 = findViewById(R.id.progressBar_rus_biled_40);
        progressBar_rus_biled_40.setProgress(total_score_rus_biled_40);

        ProgressBar progressBar_rus_biled_41 = findViewById(R.id.progressBar_rus_biled_41);
        progressBar_rus_biled_41.setProgress(total_score_rus_biled_41);

        ProgressBar progressBar_rus_biled_42 = findViewById(R.id.progressBar_rus_biled_42);
        progressBar_rus_biled_42.setProgress(total_score_rus_biled_42);

        ProgressBar progressBar_rus_biled_43 = findViewById(R.id.progressBar_rus_biled_43);
        progressBar_rus_biled_43.setProgress(total_score_rus_biled_43);

        ProgressBar progressBar_rus_biled_44 = findViewById(R.id.progressBar_rus_biled_44);
        progressBar_rus_biled_44.setProgress(total_score_rus_biled_44);

        ProgressBar progressBar_rus_biled_45 = findViewById(R.id.progressBar_rus_biled_45);
        progressBar_rus_biled_45.setProgress(total_score_rus_biled_45);

        ProgressBar progressBar_rus_biled_46 = findViewById(R.id.progressBar_rus_biled_46);
        progressBar_rus_biled_46.setProgress(total_score_rus_biled_46);

        ProgressBar progressBar_rus_biled_47 = findViewById(R.id.progressBar_rus_biled_47);
        progressBar_rus_biled_47.setProgress(total_score_rus_biled_47);

        ProgressBar progressBar_rus_biled_48 = findViewById(R.id.progressBar_rus_biled_48);
        progressBar_rus_biled_48.setProgress(total_score_rus_biled_48);

        ProgressBar progressBar_rus_biled_49 = findViewById(R.id.progressBar_rus_biled_49);
        progressBar_rus_biled_49.setProgress(total_score_rus_biled_49);

        ProgressBar progressBar_rus_biled_50 = findViewById(R.id.progressBar_rus_biled_50);
        progressBar_rus_biled_50.setProgress(total_score_rus_biled_50);
    }

    /**
     * Opens the given address with an ACTION_VIEW intent. startActivity throws
     * ActivityNotFoundException when no installed app can handle the URI.
     */
    private void goLink(String link) {
        Uri u = Uri.parse(link);
        Intent i = new Intent(Intent.ACTION_VIEW, u);
        startActivity(i);
    }

    @Override
    protected void onStart() {
        // Registers the connectivity receiver for users without premium and with ShowAds 0, after
        // handing this activity to NetworkChangeListener through setActivity. onStop uses the same
        // condition to decide whether to unregister.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(en_start_exam.this);
            // CONNECTIVITY_CHANGE is matched by its action string. Newer Android versions deliver
            // this broadcast only to receivers registered at runtime, as this one is.
            IntentFilter filter= new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkChangeListener, filter);
        }
        // Starts the remote JSON fetch when rate_app_rus is still 0 or ShowAds is 1, and only
        // while OpenAds is 0. Because onCreate resets OpenAds to 0, the first onStart after
        // creation can fetch. Later starts depend on what OpenAds holds by then.
        if ((prefs.getInt("rate_app_rus", 0) == 0) || (prefs.getShowAds() == 1)){
            if (prefs.getOpenAds() == 0) {
                new DialogUtils.FetchJsonTask(en_start_exam.this).execute("https://storage.example/app/values.json");
            }
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. That happens when the premium or ShowAds value changed between onStart
            // and onStop. The catch logs the exception and lets onStop finish.
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onStop();
    }

    /**
     * Replaces the default back behaviour: super.onBackPressed is not called, so this screen
     * leaves only through the two paths below.
     */
    @Override
    public void onBackPressed() {
        // Users who see ads get an exit confirmation. prodolzhit_da goes to MainActivity through
        // ShowAdsToGoNextAct, passing ShowAdsCode like every other navigation here, and
        // prodolzhit_net only closes the dialog.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            dialog = new Dialog(en_start_exam.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.zavershit_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            Button prodolzhit_da = dialog.findViewById(R.id.prodolzhit_da);
            prodolzhit_da.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdmobAdsInt.ShowAdsToGoNextAct(en_start_exam.this, MainActivity.class, null, ShowAdsCode);
                }
            });

            Button prodolzhit_net = dialog.findViewById(R.id.prodolzhit_net);
            prodolzhit_net.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else {
            // Other users go straight to MainActivity with a fade transition, and this activity is
            // finished so it is not left on the back stack.
            Intent goToMainActivity = new Intent(en_start_exam.this, MainActivity.class);
            startActivity(goToMainActivity);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before super receives it, so resources and strings load in the
        // locale LocaleManager supplies. This runs before onCreate, so the prefs field is still
        // null here and must not be used.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // NotificationService is told on every resume that this activity is in the foreground,
        // whatever the ad state.
        NotificationService.getActivityResume(en_start_exam.this);
        // Restarts the interstitial timer for the provider recorded in onCreate. The premium,
        // RemoveAd and ShowAds values are read again on each resume, so a change to them stops the
        // timer from starting. An IronUnityShows of 1 starts no timer.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.startAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2){
            AppLovinAdsInt.startAdTimer();
        }
        else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3){
            YandexAdsInt.startAdTimer();
        }
    }
    @Override
    protected void onPause() {


        super.onPause();
        // The pause is reported to NotificationService after super.onPause and before any timer
        // stops.
        NotificationService.getActivityPause(en_start_exam.this);
        // Stops the timer under the same conditions onResume used to start it, so a started timer
        // is stopped when the activity leaves the foreground, unless the stored values changed
        // between the two calls.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2){
            AppLovinAdsInt.stopAdTimer();
        }
        else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3){
            YandexAdsInt.stopAdTimer();
        }
    }
}
