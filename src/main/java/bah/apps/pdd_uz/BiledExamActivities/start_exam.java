/*
 * Runs the exam-selection screen: onCreate chooses an ad network from Prefs flags, attaches a
 * click handler to each exam row and each numbered biled row, switches between a KZ layout with 35
 * numbered rows and an RU layout with all 50, then fills saved scores through load_history. The
 * numbered rows store an offset in Load_Question and a flag in Load_New_Question_Code, and the
 * second exam row sets ExamCode. They then call GoBiledActivity, getGoActiv or
 * shoGetBayPremDialog, which read those fields at call time to build the launch Bundle or the
 * premium dialog. onStart/onStop and onResume/onPause re-read the same Prefs conditions to pair
 * receiver registration and ad-timer start and stop.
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
import android.net.ConnectivityManager;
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
 * Extends the framework Activity directly, and keeps all screen state in instance fields. The
 * class has no onSaveInstanceState, so a recreated activity starts again from the field
 * initialisers and onCreate recomputes everything from Prefs.
 */
public class start_exam extends Activity {

    private Toast backToast;
    /**
     * Assigned in onCreate and dereferenced by every handler and lifecycle callback below, so none
     * of them may run before onCreate has created it.
     */
    Prefs prefs;
    /**
     * One reference shared by the premium dialog and the back-press confirmation; each of those
     * builds a new Dialog and overwrites this field, so dismiss calls act on the dialog built most
     * recently.
     */
    Dialog dialog, dialog_for_ads;
    /**
     * Load_Question is the starting offset sent to en_biled_1, always a multiple of 20 set by a
     * row handler; Load_New_Question_Code is 1 for rows biled_36 to biled_50 and 0 for the rest;
     * ExamCode chooses the target in getGoActiv and in the premium dialog's rewarded row.
     */
    int Load_Question = 0, Load_New_Question_Code = 0, ExamCode=0;

    /**
     * Video_Tests multiplies Load_Question only when both video-question prefs are 0, where
     * onCreate sets it to 2; end_quiz is the denominator of every score label, the max of bars 1
     * to 37 and the base of the 80% pass colour, 20 unless that same mode raises it to 40.
     */
    int Video_Tests = 2, end_quiz = 20;

    /**
     * Registered in onStart and unregistered in onStop, both only while the user is not premium
     * and getShowAds() is 0.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    /**
     * Instance whose LoadAdmobAds, startAdTimer and stopAdTimer are used here; the AppLovin and
     * Yandex helpers, and AdmobAdsInt's banner, preload and navigation methods, are called
     * statically.
     */
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();

    /**
     * Records which network's ad timer onResume starts and onPause stops: 0 AdMob, 2 AppLovin, 3
     * Yandex. It keeps its initial 1, which no lifecycle branch matches, whenever onCreate skips
     * ads or InterstitialAds_Auto_Play is not 0, so then no timer runs.
     */
    int IronUnityShows = 1;

    /**
     * Suffix appended to the FREE_EXAM_, FREE_EXAM_NEW_ and FREE_BILED_ pref keys. onCreate
     * reassigns it near its end, but the handlers read it only when tapped, so they always see the
     * final KZ or RU value.
     */
    String LoadCodes = "RU";
    /**
     * Becomes true only inside onCreate's ad branch and is passed as the last argument of every
     * ShowAdsToGoNextAct call in this class, including the back-press path.
     */
    boolean ShowAdsCode = false;

    /**
     * Setup runs in a fixed order: ad loading, click handlers, the KZ/RU layout switch, then
     * load_history, which needs end_quiz and therefore must come after the switch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_exam);
        prefs = new Prefs(getApplicationContext());

        // Clears the open-ads flag on each creation; onStart later requires getOpenAds() to be 0
        // before it starts FetchJsonTask.
        prefs.setOpenAds(0);

        // Ads load only for a non-premium user whose getShowAds() and Start_Exam_Activity pref are
        // both 0; in every other case ShowAdsCode stays false, IronUnityShows stays 1 and no
        // banner is requested.
        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Start_Exam_Activity", 0) == 0){
            ShowAdsCode = true;
            // With App_Store_Code 0 the network comes from getIron_Unity_AdsCode: 0 AdMob, 2
            // AppLovin, 3 Yandex. Any other code value matches no branch, so ShowAdsCode is true
            // but nothing loads. A nonzero App_Store_Code switches to the get_lang_test choice
            // below.
            if(prefs.getInt("App_Store_Code", 0) == 0){
                if(prefs.getIron_Unity_AdsCode() == 0){
                    // Each network branch follows one pattern: a banner placed into
                    // R.id.reclamses, an interstitial preload, and, only when
                    // InterstitialAds_Auto_Play is 0, a further load call plus the IronUnityShows
                    // value that lets onResume and onPause drive that network's timer.
                    AdmobAdsInt.AdmobBannerShow(this, R.id.reclamses);

                    AdmobAdsInt.AdmobIntLoad(this);

                    // Auto-play is on only when this pref is 0, its default; for any other stored
                    // value the banner and preload still happen, but IronUnityShows keeps 1 and no
                    // timer starts on resume.
                    if(prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                }
                else if(prefs.getIron_Unity_AdsCode() == 2){
                    // AppLovin branch; its auto-play value 2 is the one onResume and onPause test
                    // before calling AppLovinAdsInt's static timer methods.
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.reclamses);

                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);

                    if(prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }
                else if(prefs.getIron_Unity_AdsCode() == 3){
                    // Yandex branch; YandexIntLoad_new runs unconditionally as the preload, and
                    // the second call YandexIntLoad runs only with auto-play, alongside
                    // IronUnityShows 3.
                    YandexAdsInt.YandexBannerShow(this, R.id.reclamses);

                    YandexAdsInt.YandexIntLoad_new(this);

                    if(prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }
            else {
                // With a nonzero App_Store_Code, get_lang_test 3 selects AppLovin and every other
                // value selects Yandex, so unlike the first group this branch always sets up
                // exactly one network.
                if(prefs.get_lang_test() == 3){

                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.reclamses);

                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);

                    if(prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }
                else {

                    YandexAdsInt.YandexBannerShow(this, R.id.reclamses);

                    YandexAdsInt.YandexIntLoad_new(this);

                    if(prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }
        }

        DialogUtils.TracerLinkActive(this);

        LinearLayout layout = findViewById(R.id.layout_exam2);
        // layout_exam2 is hidden at start and nothing in this class makes it visible again.
        layout.setVisibility(View.GONE);

        Button button = findViewById(R.id.buttoon_kaz);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(start_exam.this, start_sitting.class);
                // Opens start_sitting with a fade, then finish() removes this screen from the back
                // stack, so backing out of start_sitting does not land here.
                startActivity(intent);

                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                finish();
            }
        });

        LinearLayout linearLayout = findViewById(R.id.biled_exam_rus);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two-step gate, checked in order: a non-premium user with getShowAds() != 0 on
                // App_Store_Code 0 always gets the premium dialog; otherwise a non-premium user
                // without remove-ad whose FREE_EXAM_ flag for the current LoadCodes is 1 gets it
                // too. Everyone else reaches examen_rus.
                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }
                else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getInt("FREE_EXAM_"+LoadCodes, 0) == 1) {
                    shoGetBayPremDialog();
                }
                else {
                    // The first exam needs no offset, so the ad helper receives a null bundle;
                    // getGoActiv and the dialog's rewarded row do not lead here, because ExamCode
                    // stays 0 for this row.
                    AdmobAdsInt.ShowAdsToGoNextAct(start_exam.this, examen_rus.class, null, ShowAdsCode);
                }
            }
        });

        LinearLayout linearLayout_new = findViewById(R.id.biled_exam_rus_new);
        linearLayout_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the gate, so if the premium dialog opens, its rewarded row reads
                // ExamCode 1 and routes through getGoActiv to examen_rus_new. Only this handler
                // assigns ExamCode, so after one tap it stays 1 while the activity lives.
                ExamCode = 1;
                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }
                else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getInt("FREE_EXAM_NEW_"+LoadCodes, 0) == 1) {
                    shoGetBayPremDialog();
                }
                else {
                    // getGoActiv sees ExamCode 1 here and opens examen_rus_new without extras.
                    getGoActiv();
                }
            }
        });

        LinearLayout linearLayout50 = findViewById(R.id.biled_50);
        linearLayout50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows biled_36 to biled_50 map to offset (N - 36) * 20, so biled_50 starts at
                // 280. Load_New_Question_Code 1 makes the limit checks add 700: 280 + 700 = 980,
                // which still fits under the FREE_BILED_ default of 1000.
                Load_Question = 280;
                Load_New_Question_Code = 1;

                // These fifteen rows alone carry an up-front gate for non-premium users with
                // getShowAds() != 0 on App_Store_Code 0; any user who passes it still faces the
                // FREE_BILED_ limit inside GoBiledActivity.
                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    // May still end in the premium dialog if the FREE_BILED_ limit stored for this
                    // suffix is below the row's count.
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout49 = findViewById(R.id.biled_49);
        linearLayout49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_49: (49 - 36) * 20 = 260, compared against FREE_BILED_ as 960.
                Load_Question = 260;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout48 = findViewById(R.id.biled_48);
        linearLayout48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 240;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout47 = findViewById(R.id.biled_47);
        linearLayout47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_47: 220, compared as 920; the limit check passes as long as FREE_BILED_ is
                // at least 920.
                Load_Question = 220;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout46 = findViewById(R.id.biled_46);
        linearLayout46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 200;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout45 = findViewById(R.id.biled_45);
        linearLayout45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_45: 180, compared as 880.
                Load_Question = 180;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout44 = findViewById(R.id.biled_44);
        linearLayout44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 160;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout43 = findViewById(R.id.biled_43);
        linearLayout43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 140;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout42 = findViewById(R.id.biled_42);
        linearLayout42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 120;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout41 = findViewById(R.id.biled_41);
        linearLayout41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_41: 100, compared as 800.
                Load_Question = 100;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout40 = findViewById(R.id.biled_40);
        linearLayout40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 80;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout39 = findViewById(R.id.biled_39);
        linearLayout39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 60;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout38 = findViewById(R.id.biled_38);
        linearLayout38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 40;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout37 = findViewById(R.id.biled_37);
        linearLayout37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_37: 20, compared as 720; in the KZ layout this row and all new rows after
                // it are GONE, so the +700 path only runs in the RU layout.
                Load_Question = 20;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout36 = findViewById(R.id.biled_36);
        linearLayout36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_36 is the first new row with offset 0, compared as 700. The KZ layout
                // makes it INVISIBLE rather than GONE, so its slot keeps taking space while rows
                // 37 to 50 collapse.
                Load_Question = 0;
                Load_New_Question_Code = 1;

                if(prefs.getPremium() == 0 && prefs.getShowAds() != 0 && prefs.getInt("App_Store_Code", 0) == 0){
                    shoGetBayPremDialog();
                }

                else {
                    GoBiledActivity();
                }
            }
        });

        LinearLayout linearLayout35 = findViewById(R.id.biled_35);
        linearLayout35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows biled_1 to biled_35 use offset (N - 1) * 20 with Load_New_Question_Code 0,
                // so biled_35 starts at 680 and is compared at face value in the RU layout.
                Load_Question = 680;
                Load_New_Question_Code = 0;

                // Unlike rows 36 to 50, these rows have no up-front gate; even users with
                // getShowAds() != 0 go straight to GoBiledActivity, where only the FREE_BILED_
                // limit can stop them.
                GoBiledActivity();
            }
        });

        LinearLayout linearLayout34 = findViewById(R.id.biled_34);
        linearLayout34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_34: 33 * 20 = 660. In the KZ layout 660 * 2 = 1320 exceeds 920, so
                // GoBiledActivity sends (int)(660 * 1.2) = 792 and sets Load_Question_V to 1.
                Load_Question = 660;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout33 = findViewById(R.id.biled_33);
        linearLayout33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 640;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout32 = findViewById(R.id.biled_32);
        linearLayout32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 620;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout31 = findViewById(R.id.biled_31);
        linearLayout31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_31: 600; in the KZ layout 1200 is over 920, so 720 is compared and sent.
                Load_Question = 600;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout30 = findViewById(R.id.biled_30);
        linearLayout30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 580;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout29 = findViewById(R.id.biled_29);
        linearLayout29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 560;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout28 = findViewById(R.id.biled_28);
        linearLayout28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_28: 540; in the KZ layout doubling gives 1080, so the 1.2 branch sends 648
                // instead.
                Load_Question = 540;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout27 = findViewById(R.id.biled_27);
        linearLayout27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 520;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout26 = findViewById(R.id.biled_26);
        linearLayout26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 500;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout25 = findViewById(R.id.biled_25);
        linearLayout25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_25: 480 is the first row whose doubled value, 960, passes 920, so the KZ
                // layout sends (int)(480 * 1.2) = 576 with Load_Question_V 1.
                Load_Question = 480;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout24 = findViewById(R.id.biled_24);
        linearLayout24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_24: 460 * 2 = 920 is not above 920, so the KZ layout sends 920 without
                // Load_Question_V; this is the last row that gets doubled.
                Load_Question = 460;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout23 = findViewById(R.id.biled_23);
        linearLayout23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 440;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout22 = findViewById(R.id.biled_22);
        linearLayout22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 420;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout21 = findViewById(R.id.biled_21);
        linearLayout21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 400;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout20 = findViewById(R.id.biled_20);
        linearLayout20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_20: 380; the KZ layout doubles it to 760.
                Load_Question = 380;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout19 = findViewById(R.id.biled_19);
        linearLayout19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 360;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout18 = findViewById(R.id.biled_18);
        linearLayout18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 340;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout17 = findViewById(R.id.biled_17);
        linearLayout17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 320;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout16 = findViewById(R.id.biled_16);
        linearLayout16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 300;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout15 = findViewById(R.id.biled_15);
        linearLayout15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_15: offset 280, the same as biled_50, but with code 0 the limit compares
                // 280 rather than 980.
                Load_Question = 280;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout14 = findViewById(R.id.biled_14);
        linearLayout14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 260;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout13 = findViewById(R.id.biled_13);
        linearLayout13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 240;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout12 = findViewById(R.id.biled_12);
        linearLayout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 220;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout11 = findViewById(R.id.biled_11);
        linearLayout11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 200;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout10 = findViewById(R.id.biled_exam_10);
        linearLayout10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows 1 to 10 use view ids biled_exam_N, with rows 5 and 6 as blied_exam_N, yet
                // follow the same (N - 1) * 20 rule: 9 * 20 = 180 here.
                Load_Question = 180;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout9 = findViewById(R.id.biled_exam_9);
        linearLayout9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 160;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout8 = findViewById(R.id.biled_exam_8);
        linearLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 140;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout7 = findViewById(R.id.biled_exam_7);
        linearLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 120;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout6 = findViewById(R.id.blied_exam_6);
        linearLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // blied_exam_6: 5 * 20 = 100, doubled to 200 in the KZ layout.
                Load_Question = 100;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout5 = findViewById(R.id.blied_exam_5);
        linearLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 80;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout4 = findViewById(R.id.biled_exam_4);
        linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 60;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout3 = findViewById(R.id.biled_exam_3);
        linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 40;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout2 = findViewById(R.id.biled_exam_2);
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 20;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        LinearLayout linearLayout1 = findViewById(R.id.biled_exam_1);
        linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // biled_exam_1: offset 0. Every formula gives 0 here (0 * 2, 0 * 1.2, no +700), so
                // it is compared as 0 and passes any non-negative FREE_BILED_ limit.
                Load_Question = 0;
                Load_New_Question_Code = 0;

                GoBiledActivity();
            }
        });

        ImageView button_back = findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow takes the same language and premium path as the system
                // back key.
                onBackPressed();
            }
        });

        // Both video-question prefs default to 1, so the KZ layout needs both stored as 0. It
        // hides the second exam row and biled_36 as INVISIBLE and rows 37 to 50 as GONE, leaving
        // biled_1 to biled_35 visible.
        if(prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0){

            linearLayout_new.setVisibility(View.INVISIBLE);
            linearLayout36.setVisibility(View.INVISIBLE);
            linearLayout37.setVisibility(View.GONE);
            linearLayout38.setVisibility(View.GONE);
            linearLayout39.setVisibility(View.GONE);
            linearLayout40.setVisibility(View.GONE);
            linearLayout41.setVisibility(View.GONE);
            linearLayout42.setVisibility(View.GONE);
            linearLayout43.setVisibility(View.GONE);
            linearLayout44.setVisibility(View.GONE);
            linearLayout45.setVisibility(View.GONE);
            linearLayout46.setVisibility(View.GONE);
            linearLayout47.setVisibility(View.GONE);
            linearLayout48.setVisibility(View.GONE);
            linearLayout49.setVisibility(View.GONE);
            linearLayout50.setVisibility(View.GONE);

            // In this mode offsets are doubled, or scaled by 1.2 above 920, before launch; each
            // label and bar is out of 40; and the free-limit keys use the KZ suffix.
            Video_Tests = 2;
            end_quiz = 40;

            LoadCodes = "KZ";
        }
        else {
            // Video_Tests 0 is never multiplied in the RU layout, because each read of it sits
            // behind the same two-pref check; end_quiz keeps its initial 20.
            Video_Tests = 0;

            LoadCodes = "RU";
        }

        // Must stay last, because end_quiz must already hold 20 or 40 when the labels, bar maxima
        // and pass colours are computed.
        load_history();
    }

    /**
     * Builds a new premium dialog on every call and stores it in dialog. Its rewarded row can
     * continue to the chosen target, or is hidden by the free-exam flags and the FREE_BILED_ limit
     * for the current LoadCodes.
     */
    private void shoGetBayPremDialog() {
        DialogUtils.get_vibrator(this);

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.premium_dialog);
        // A transparent window background lets the layout's own shape show instead of the
        // platform's default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout GoPremuim = dialog.findViewById(R.id.GOPremuimBtn);
        GoPremuim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ImageView CloseDialog = dialog.findViewById(R.id.CloseDialogicn);
        CloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog through the shared field, which holds this instance until
                // another dialog is built.
                dialog.dismiss();
            }
        });

        LinearLayout ShowRewAdsLiner = dialog.findViewById(R.id.ShowRewAdsLiner);

                // Forced visible only when getShowAds() is 0; otherwise the row keeps the
                // visibility set in the layout, and the check below can still hide it in either
                // case.
                if(prefs.getShowAds() == 0) {
                    ShowRewAdsLiner.setVisibility(View.VISIBLE);
                }

        // Builds the count from the stored offset plus 700 for new rows. Example: biled_49 gives
        // 260 + 700 = 960, below the 1000 default, so the row stays shown. This count does not
        // apply the KZ-layout doubling that GoBiledActivity uses.
        int Load_Question_Count = Load_Question;

                if(Load_New_Question_Code == 1){
                    Load_Question_Count = Load_Question_Count + 700;
                }

                // Hides the rewarded row when either free-exam flag for the current suffix is 1,
                // or the count is at or above the limit. At equality the row is hidden here, while
                // GoBiledActivity treats an equal count as within the limit.
                if(prefs.getInt("FREE_EXAM_"+LoadCodes, 0) == 1 || prefs.getInt("FREE_EXAM_NEW_"+LoadCodes, 0) == 1 || (Load_Question_Count) >= prefs.getInt("FREE_BILED_"+LoadCodes, 1000)){
                    ShowRewAdsLiner.setVisibility(View.GONE);
                }

        ShowRewAdsLiner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ExamCode is read when the row is tapped: 0 reruns GoBiledActivity with the
                // stored offset, and 1 goes through getGoActiv to examen_rus_new.
                if(ExamCode == 0){
                    GoBiledActivity();
                }
                else {
                    getGoActiv();
                }
            }
        });

        // The shake animation starts before show(), so it plays as the dialog appears.
        ShowRewAdsLiner.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_duration_500));

        dialog.show();
    }

    /**
     * Launches en_biled_1 with the stored offset. A non-premium user without remove-ad must first
     * fit under FREE_BILED_ for the current suffix (default 1000); failing that, they get the
     * premium dialog instead.
     */
    private void GoBiledActivity(){

        if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0){
            int Load_Question_Count = Load_Question;

            if(Load_New_Question_Code == 1){
                Load_Question_Count = Load_Question_Count + 700;
            }

            // In the KZ layout the count is replaced, not adjusted: the +700 is dropped and the
            // count becomes the value actually sent. Example: biled_30 gives 580 * 2 = 1160, which
            // is above 920, so (int)(580 * 1.2) = 696 is both compared and sent.
            if(prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0){
                if(Load_Question*Video_Tests <= 920){
                    Load_Question_Count = Load_Question*Video_Tests;
                }
                else {
                    Load_Question_Count = (int) (Load_Question*1.2);
                }
            }

            // Passes when the limit is at least the count, so a count equal to the limit is
            // allowed; with the 1000 default every row passes, since the largest possible count is
            // 980.
            if(prefs.getInt("FREE_BILED_"+LoadCodes, 1000) >= (Load_Question_Count)){
                Bundle bundle = new Bundle();
                // The bundle repeats the KZ-layout rule, so the sent offset matches the count
                // checked above; Load_Question_V is added only on the 1.2 branch.
                if(prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0){
                    if(Load_Question*Video_Tests <= 920){
                        bundle.putInt("Load_Question", Load_Question*Video_Tests);
                    }
                    else {
                        bundle.putInt("Load_Question", (int) (Load_Question*1.2));
                        bundle.putInt("Load_Question_V", 1);
                    }
                }
                else {
                    bundle.putInt("Load_Question", Load_Question);
                }

                // Sent on every path, so the receiver gets the new-row flag even in the KZ layout,
                // where Load_Question is already scaled.
                bundle.putInt("Load_New_Question_Code", Load_New_Question_Code);

                AdmobAdsInt.ShowAdsToGoNextAct(this, en_biled_1.class, bundle, ShowAdsCode);
            }
            else {
                shoGetBayPremDialog();
            }
        }
        else {
            // Premium or remove-ad users skip the limit check entirely but receive the same bundle
            // contents as the gated path.
            Bundle bundle = new Bundle();

            if(prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0){
                if(Load_Question*Video_Tests <= 920){
                    bundle.putInt("Load_Question", Load_Question*Video_Tests);
                }
                else {
                    bundle.putInt("Load_Question", (int) (Load_Question*1.2));
                    bundle.putInt("Load_Question_V", 1);
                }
            }
            else {
                bundle.putInt("Load_Question", Load_Question);
            }

            bundle.putInt("Load_New_Question_Code", Load_New_Question_Code);

            AdmobAdsInt.ShowAdsToGoNextAct(this, en_biled_1.class, bundle, ShowAdsCode);
        }
    }

    /**
     * Fills the two exam labels and all 50 numbered labels, bars and colours from saved scores. A
     * score that was never saved reads as 0 and is shown in red.
     */
    private void load_history(){
        TextView istoria_rus_totalscore_new = findViewById(R.id.istoria_rus);
        // The first exam's score comes from Prefs, while the second exam and every numbered row
        // read their own SharedPreferences file, with a key of the same name inside it.
        istoria_rus_totalscore_new.setText(prefs.getInt("istoria_rus_totalscore",0)+" из "+end_quiz);
        ProgressBar progressBar_rus_totalscore_new = findViewById(R.id.progressBar_rus);
        // The two exam bars get no setMax call, so their maximum is whatever the layout declares
        // rather than end_quiz.
        progressBar_rus_totalscore_new.setProgress(prefs.getInt("istoria_rus_totalscore",0));

        TextView istoria_rus_totalscore_new_new = findViewById(R.id.istoria_rus_new);
        // Mode 0 is Context.MODE_PRIVATE; the file and key are both istoria_rus_new_totalscore.
        SharedPreferences sharedPreferences_od = getSharedPreferences("istoria_rus_new_totalscore", 0);
        int istoria_rus_totalscore_new_new1 = sharedPreferences_od.getInt("istoria_rus_new_totalscore", 0);
        istoria_rus_totalscore_new_new.setText(istoria_rus_totalscore_new_new1+" из "+end_quiz);
        ProgressBar progressBar_rus_totalscore_new_new = findViewById(R.id.progressBar_rus_new);
        progressBar_rus_totalscore_new_new.setProgress(istoria_rus_totalscore_new_new1);

        // The pass threshold end_quiz * 0.80 is a double: with 20, a score of 16 is green and 15
        // red; with 40, the cut is 32.
        if(prefs.getInt("istoria_rus_totalscore",0) >= end_quiz*0.80){
            istoria_rus_totalscore_new.setTextColor(Color.GREEN);
        }
        else {
            istoria_rus_totalscore_new.setTextColor(Color.RED);
        }

        if(istoria_rus_totalscore_new_new1 >= end_quiz*0.80){
            istoria_rus_totalscore_new_new.setTextColor(Color.GREEN);
        }
        else {
            istoria_rus_totalscore_new_new.setTextColor(Color.RED);
        }

        // Each row N reads file istoria_rus_biled_N with the same key. Rows hidden in the KZ
        // layout are still filled, so all 50 label and bar ids must exist in the layout, or these
        // calls hit a null view.
        TextView TeztNum1 = findViewById(R.id.istoria_rus_biled_1);
        SharedPreferences sharedPreferences1 = getSharedPreferences("istoria_rus_biled_1", 0);
        int Score1 = sharedPreferences1.getInt("istoria_rus_biled_1", 0);
        // Shows 'score из end_quiz', for example '17 из 20', or '17 из 40' in the KZ layout.
        TeztNum1.setText(Score1+" из "+end_quiz);

        TextView TeztNum2 = findViewById(R.id.istoria_rus_biled_2);
        SharedPreferences sharedPreferences2 = getSharedPreferences("istoria_rus_biled_2", 0);
        int Score2 = sharedPreferences2.getInt("istoria_rus_biled_2", 0);
        TeztNum2.setText(Score2+" из "+end_quiz);

        TextView TeztNum3 = findViewById(R.id.istoria_rus_biled_3);
        SharedPreferences sharedPreferences3 = getSharedPreferences("istoria_rus_biled_3", 0);
        int Score3 = sharedPreferences3.getInt("istoria_rus_biled_3", 0);
        TeztNum3.setText(Score3+" из "+end_quiz);

        TextView TeztNum4 = findViewById(R.id.istoria_rus_biled_4);
        SharedPreferences sharedPreferences4 = getSharedPreferences("istoria_rus_biled_4", 0);
        int Score4 = sharedPreferences4.getInt("istoria_rus_biled_4", 0);
        TeztNum4.setText(Score4+" из "+end_quiz);

        TextView TeztNum5 = findViewById(R.id.istoria_rus_biled_5);
        SharedPreferences sharedPreferences5 = getSharedPreferences("istoria_rus_biled_5", 0);
        int Score5 = sharedPreferences5.getInt("istoria_rus_biled_5", 0);
        TeztNum5.setText(Score5+" из "+end_quiz);

        TextView TeztNum6 = findViewById(R.id.istoria_rus_biled_6);
        SharedPreferences sharedPreferences6 = getSharedPreferences("istoria_rus_biled_6", 0);
        int Score6 = sharedPreferences6.getInt("istoria_rus_biled_6", 0);
        TeztNum6.setText(Score6+" из "+end_quiz);

        TextView TeztNum7 = findViewById(R.id.istoria_rus_biled_7);
        SharedPreferences sharedPreferences7 = getSharedPreferences("istoria_rus_biled_7", 0);
        int Score7 = sharedPreferences7.getInt("istoria_rus_biled_7", 0);
        TeztNum7.setText(Score7+" из "+end_quiz);

        TextView TeztNum8 = findViewById(R.id.istoria_rus_biled_8);
        SharedPreferences sharedPreferences8 = getSharedPreferences("istoria_rus_biled_8", 0);
        int Score8 = sharedPreferences8.getInt("istoria_rus_biled_8", 0);
        TeztNum8.setText(Score8+" из "+end_quiz);

        TextView TeztNum9 = findViewById(R.id.istoria_rus_biled_9);
        SharedPreferences sharedPreferences9 = getSharedPreferences("istoria_rus_biled_9", 0);
        int Score9 = sharedPreferences9.getInt("istoria_rus_biled_9", 0);
        TeztNum9.setText(Score9+" из "+end_quiz);

        TextView TeztNum10 = findViewById(R.id.istoria_rus_biled_10);
        SharedPreferences sharedPreferences10 = getSharedPreferences("istoria_rus_biled_10", 0);
        int Score10 = sharedPreferences10.getInt("istoria_rus_biled_10", 0);
        TeztNum10.setText(Score10+" из "+end_quiz);

        TextView TeztNum11 = findViewById(R.id.istoria_rus_biled_11);
        SharedPreferences sharedPreferences11 = getSharedPreferences("istoria_rus_biled_11", 0);
        int Score11 = sharedPreferences11.getInt("istoria_rus_biled_11", 0);
        TeztNum11.setText(Score11+" из "+end_quiz);

        TextView TeztNum12 = findViewById(R.id.istoria_rus_biled_12);
        SharedPreferences sharedPreferences12 = getSharedPreferences("istoria_rus_biled_12", 0);
        int Score12 = sharedPreferences12.getInt("istoria_rus_biled_12", 0);
        TeztNum12.setText(Score12+" из "+end_quiz);

        TextView TeztNum13 = findViewById(R.id.istoria_rus_biled_13);
        SharedPreferences sharedPreferences13 = getSharedPreferences("istoria_rus_biled_13", 0);
        int Score13 = sharedPreferences13.getInt("istoria_rus_biled_13", 0);
        TeztNum13.setText(Score13+" из "+end_quiz);

        TextView TeztNum14 = findViewById(R.id.istoria_rus_biled_14);
        SharedPreferences sharedPreferences14 = getSharedPreferences("istoria_rus_biled_14", 0);
        int Score14 = sharedPreferences14.getInt("istoria_rus_biled_14", 0);
        TeztNum14.setText(Score14+" из "+end_quiz);

        TextView TeztNum15 = findViewById(R.id.istoria_rus_biled_15);
        SharedPreferences sharedPreferences15 = getSharedPreferences("istoria_rus_biled_15", 0);
        int Score15 = sharedPreferences15.getInt("istoria_rus_biled_15", 0);
        TeztNum15.setText(Score15+" из "+end_quiz);

        TextView TeztNum16 = findViewById(R.id.istoria_rus_biled_16);
        SharedPreferences sharedPreferences16 = getSharedPreferences("istoria_rus_biled_16", 0);
        int Score16 = sharedPreferences16.getInt("istoria_rus_biled_16", 0);
        TeztNum16.setText(Score16+" из "+end_quiz);

        TextView TeztNum17 = findViewById(R.id.istoria_rus_biled_17);
        SharedPreferences sharedPreferences17 = getSharedPreferences("istoria_rus_biled_17", 0);
        int Score17 = sharedPreferences17.getInt("istoria_rus_biled_17", 0);
        TeztNum17.setText(Score17+" из "+end_quiz);

        TextView TeztNum18 = findViewById(R.id.istoria_rus_biled_18);
        SharedPreferences sharedPreferences18 = getSharedPreferences("istoria_rus_biled_18", 0);
        int Score18 = sharedPreferences18.getInt("istoria_rus_biled_18", 0);
        TeztNum18.setText(Score18+" из "+end_quiz);

        TextView TeztNum19 = findViewById(R.id.istoria_rus_biled_19);
        SharedPreferences sharedPreferences19 = getSharedPreferences("istoria_rus_biled_19", 0);
        int Score19 = sharedPreferences19.getInt("istoria_rus_biled_19", 0);
        TeztNum19.setText(Score19+" из "+end_quiz);

        TextView TeztNum20 = findViewById(R.id.istoria_rus_biled_20);
        SharedPreferences sharedPreferences20 = getSharedPreferences("istoria_rus_biled_20", 0);
        int Score20 = sharedPreferences20.getInt("istoria_rus_biled_20", 0);
        TeztNum20.setText(Score20+" из "+end_quiz);

        TextView TeztNum21 = findViewById(R.id.istoria_rus_biled_21);
        SharedPreferences sharedPreferences21 = getSharedPreferences("istoria_rus_biled_21", 0);
        int Score21 = sharedPreferences21.getInt("istoria_rus_biled_21", 0);
        TeztNum21.setText(Score21+" из "+end_quiz);

        TextView TeztNum22 = findViewById(R.id.istoria_rus_biled_22);
        SharedPreferences sharedPreferences22 = getSharedPreferences("istoria_rus_biled_22", 0);
        int Score22 = sharedPreferences22.getInt("istoria_rus_biled_22", 0);
        TeztNum22.setText(Score22+" из "+end_quiz);

        TextView TeztNum23 = findViewById(R.id.istoria_rus_biled_23);
        SharedPreferences sharedPreferences23 = getSharedPreferences("istoria_rus_biled_23", 0);
        int Score23 = sharedPreferences23.getInt("istoria_rus_biled_23", 0);
        TeztNum23.setText(Score23+" из "+end_quiz);

        TextView TeztNum24 = findViewById(R.id.istoria_rus_biled_24);
        SharedPreferences sharedPreferences24 = getSharedPreferences("istoria_rus_biled_24", 0);
        int Score24 = sharedPreferences24.getInt("istoria_rus_biled_24", 0);
        TeztNum24.setText(Score24+" из "+end_quiz);

        TextView TeztNum25 = findViewById(R.id.istoria_rus_biled_25);
        SharedPreferences sharedPreferences25 = getSharedPreferences("istoria_rus_biled_25", 0);
        int Score25 = sharedPreferences25.getInt("istoria_rus_biled_25", 0);
        TeztNum25.setText(Score25+" из "+end_quiz);

        TextView TeztNum26 = findViewById(R.id.istoria_rus_biled_26);
        SharedPreferences sharedPreferences26 = getSharedPreferences("istoria_rus_biled_26", 0);
        int Score26 = sharedPreferences26.getInt("istoria_rus_biled_26", 0);
        TeztNum26.setText(Score26+" из "+end_quiz);

        TextView TeztNum27 = findViewById(R.id.istoria_rus_biled_27);
        SharedPreferences sharedPreferences27 = getSharedPreferences("istoria_rus_biled_27", 0);
        int Score27 = sharedPreferences27.getInt("istoria_rus_biled_27", 0);
        TeztNum27.setText(Score27+" из "+end_quiz);

        TextView TeztNum28 = findViewById(R.id.istoria_rus_biled_28);
        SharedPreferences sharedPreferences28 = getSharedPreferences("istoria_rus_biled_28", 0);
        int Score28 = sharedPreferences28.getInt("istoria_rus_biled_28", 0);
        TeztNum28.setText(Score28+" из "+end_quiz);

        TextView TeztNum29 = findViewById(R.id.istoria_rus_biled_29);
        SharedPreferences sharedPreferences29 = getSharedPreferences("istoria_rus_biled_29", 0);
        int Score29 = sharedPreferences29.getInt("istoria_rus_biled_29", 0);
        TeztNum29.setText(Score29+" из "+end_quiz);

        TextView TeztNum30 = findViewById(R.id.istoria_rus_biled_30);
        SharedPreferences sharedPreferences30 = getSharedPreferences("istoria_rus_biled_30", 0);
        int Score30 = sharedPreferences30.getInt("istoria_rus_biled_30", 0);
        TeztNum30.setText(Score30+" из "+end_quiz);

        TextView TeztNum31 = findViewById(R.id.istoria_rus_biled_31);
        SharedPreferences sharedPreferences31 = getSharedPreferences("istoria_rus_biled_31", 0);
        int Score31 = sharedPreferences31.getInt("istoria_rus_biled_31", 0);
        TeztNum31.setText(Score31+" из "+end_quiz);

        TextView TeztNum32 = findViewById(R.id.istoria_rus_biled_32);
        SharedPreferences sharedPreferences32 = getSharedPreferences("istoria_rus_biled_32", 0);
        int Score32 = sharedPreferences32.getInt("istoria_rus_biled_32", 0);
        TeztNum32.setText(Score32+" из "+end_quiz);

        TextView TeztNum33 = findViewById(R.id.istoria_rus_biled_33);
        SharedPreferences sharedPreferences33 = getSharedPreferences("istoria_rus_biled_33", 0);
        int Score33 = sharedPreferences33.getInt("istoria_rus_biled_33", 0);
        TeztNum33.setText(Score33+" из "+end_quiz);

        TextView TeztNum34 = findViewById(R.id.istoria_rus_biled_34);
        SharedPreferences sharedPreferences34 = getSharedPreferences("istoria_rus_biled_34", 0);
        int Score34 = sharedPreferences34.getInt("istoria_rus_biled_34", 0);
        TeztNum34.setText(Score34+" из "+end_quiz);

        TextView TeztNum35 = findViewById(R.id.istoria_rus_biled_35);
        SharedPreferences sharedPreferences35 = getSharedPreferences("istoria_rus_biled_35", 0);
        int Score35 = sharedPreferences35.getInt("istoria_rus_biled_35", 0);
        TeztNum35.setText(Score35+" из "+end_quiz);

        TextView TeztNum36 = findViewById(R.id.istoria_rus_biled_36);
        SharedPreferences sharedPreferences36 = getSharedPreferences("istoria_rus_biled_36", 0);
        int Score36 = sharedPreferences36.getInt("istoria_rus_biled_36", 0);
        TeztNum36.setText(Score36+" из "+end_quiz);

        TextView TeztNum37 = findViewById(R.id.istoria_rus_biled_37);
        SharedPreferences sharedPreferences37 = getSharedPreferences("istoria_rus_biled_37", 0);
        int Score37 = sharedPreferences37.getInt("istoria_rus_biled_37", 0);
        TeztNum37.setText(Score37+" из "+end_quiz);

        TextView TeztNum38 = findViewById(R.id.istoria_rus_biled_38);
        SharedPreferences sharedPreferences38 = getSharedPreferences("istoria_rus_biled_38", 0);
        int Score38 = sharedPreferences38.getInt("istoria_rus_biled_38", 0);
        TeztNum38.setText(Score38+" из "+end_quiz);

        TextView TeztNum39 = findViewById(R.id.istoria_rus_biled_39);
        SharedPreferences sharedPreferences39 = getSharedPreferences("istoria_rus_biled_39", 0);
        int Score39 = sharedPreferences39.getInt("istoria_rus_biled_39", 0);
        TeztNum39.setText(Score39+" из "+end_quiz);

        TextView TeztNum40 = findViewById(R.id.istoria_rus_biled_40);
        SharedPreferences sharedPreferences40 = getSharedPreferences("istoria_rus_biled_40", 0);
        int Score40 = sharedPreferences40.getInt("istoria_rus_biled_40", 0);
        TeztNum40.setText(Score40+" из "+end_quiz);

        TextView TeztNum41 = findViewById(R.id.istoria_rus_biled_41);
        SharedPreferences sharedPreferences41 = getSharedPreferences("istoria_rus_biled_41", 0);
        int Score41 = sharedPreferences41.getInt("istoria_rus_biled_41", 0);
        TeztNum41.setText(Score41+" из "+end_quiz);

        TextView TeztNum42 = findViewById(R.id.istoria_rus_biled_42);
        SharedPreferences sharedPreferences42 = getSharedPreferences("istoria_rus_biled_42", 0);
        int Score42 = sharedPreferences42.getInt("istoria_rus_biled_42", 0);
        TeztNum42.setText(Score42+" из "+end_quiz);

        TextView TeztNum43 = findViewById(R.id.istoria_rus_biled_43);
        SharedPreferences sharedPreferences43 = getSharedPreferences("istoria_rus_biled_43", 0);
        int Score43 = sharedPreferences43.getInt("istoria_rus_biled_43", 0);
        TeztNum43.setText(Score43+" из "+end_quiz);

        TextView TeztNum44 = findViewById(R.id.istoria_rus_biled_44);
        SharedPreferences sharedPreferences44 = getSharedPreferences("istoria_rus_biled_44", 0);
        int Score44 = sharedPreferences44.getInt("istoria_rus_biled_44", 0);
        TeztNum44.setText(Score44+" из "+end_quiz);

        TextView TeztNum45 = findViewById(R.id.istoria_rus_biled_45);
        SharedPreferences sharedPreferences45 = getSharedPreferences("istoria_rus_biled_45", 0);
        int Score45 = sharedPreferences45.getInt("istoria_rus_biled_45", 0);
        TeztNum45.setText(Score45+" из "+end_quiz);

        TextView TeztNum46 = findViewById(R.id.istoria_rus_biled_46);
        SharedPreferences sharedPreferences46 = getSharedPreferences("istoria_rus_biled_46", 0);
        int Score46 = sharedPreferences46.getInt("istoria_rus_biled_46", 0);
        TeztNum46.setText(Score46+" из "+end_quiz);

        TextView TeztNum47 = findViewById(R.id.istoria_rus_biled_47);
        SharedPreferences sharedPreferences47 = getSharedPreferences("istoria_rus_biled_47", 0);
        int Score47 = sharedPreferences47.getInt("istoria_rus_biled_47", 0);
        TeztNum47.setText(Score47+" из "+end_quiz);

        TextView TeztNum48 = findViewById(R.id.istoria_rus_biled_48);
        SharedPreferences sharedPreferences48 = getSharedPreferences("istoria_rus_biled_48", 0);
        int Score48 = sharedPreferences48.getInt("istoria_rus_biled_48", 0);
        TeztNum48.setText(Score48+" из "+end_quiz);

        TextView TeztNum49 = findViewById(R.id.istoria_rus_biled_49);
        SharedPreferences sharedPreferences49 = getSharedPreferences("istoria_rus_biled_49", 0);
        int Score49 = sharedPreferences49.getInt("istoria_rus_biled_49", 0);
        TeztNum49.setText(Score49+" из "+end_quiz);

        TextView TeztNum50 = findViewById(R.id.istoria_rus_biled_50);
        SharedPreferences sharedPreferences50 = getSharedPreferences("istoria_rus_biled_50", 0);
        int Score50 = sharedPreferences50.getInt("istoria_rus_biled_50", 0);
        TeztNum50.setText(Score50+" из "+end_quiz);


        // The same 80% rule as the exam labels is applied row by row: with end_quiz 40, a stored
        // 31 turns red and 32 green.
        if(Score1 >= end_quiz*0.80){
            TeztNum1.setTextColor(Color.GREEN);
        }
        else {
            TeztNum1.setTextColor(Color.RED);
        }

        if(Score2 >= end_quiz*0.80){
            TeztNum2.setTextColor(Color.GREEN);
        }
        else {
            TeztNum2.setTextColor(Color.RED);
        }

        if(Score3 >= end_quiz*0.80){
            TeztNum3.setTextColor(Color.GREEN);
        }
        else {
            TeztNum3.setTextColor(Color.RED);
        }

        if(Score4 >= end_quiz*0.80){
            TeztNum4.setTextColor(Color.GREEN);
        }
        else {
            TeztNum4.setTextColor(Color.RED);
        }

        if(Score5 >= end_quiz*0.80){
            TeztNum5.setTextColor(Color.GREEN);
        }
        else {
            TeztNum5.setTextColor(Color.RED);
        }

        if(Score6 >= end_quiz*0.80){
            TeztNum6.setTextColor(Color.GREEN);
        }
        else {
            TeztNum6.setTextColor(Color.RED);
        }

        if(Score7 >= end_quiz*0.80){
            TeztNum7.setTextColor(Color.GREEN);
        }
        else {
            TeztNum7.setTextColor(Color.RED);
        }

        if(Score8 >= end_quiz*0.80){
            TeztNum8.setTextColor(Color.GREEN);
        }
        else {
            TeztNum8.setTextColor(Color.RED);
        }

        if(Score9 >= end_quiz*0.80){
            TeztNum9.setTextColor(Color.GREEN);
        }
        else {
            TeztNum9.setTextColor(Color.RED);
        }

        if(Score10 >= end_quiz*0.80){
            TeztNum10.setTextColor(Color.GREEN);
        }
        else {
            TeztNum10.setTextColor(Color.RED);
        }

        if(Score11 >= end_quiz*0.80){
            TeztNum11.setTextColor(Color.GREEN);
        }
        else {
            TeztNum11.setTextColor(Color.RED);
        }

        if(Score12 >= end_quiz*0.80){
            TeztNum12.setTextColor(Color.GREEN);
        }
        else {
            TeztNum12.setTextColor(Color.RED);
        }

        if(Score13 >= end_quiz*0.80){
            TeztNum13.setTextColor(Color.GREEN);
        }
        else {
            TeztNum13.setTextColor(Color.RED);
        }

        if(Score14 >= end_quiz*0.80){
            TeztNum14.setTextColor(Color.GREEN);
        }
        else {
            TeztNum14.setTextColor(Color.RED);
        }

        if(Score15 >= end_quiz*0.80){
            TeztNum15.setTextColor(Color.GREEN);
        }
        else {
            TeztNum15.setTextColor(Color.RED);
        }

        if(Score16 >= end_quiz*0.80){
            TeztNum16.setTextColor(Color.GREEN);
        }
        else {
            TeztNum16.setTextColor(Color.RED);
        }

        if(Score17 >= end_quiz*0.80){
            TeztNum17.setTextColor(Color.GREEN);
        }
        else {
            TeztNum17.setTextColor(Color.RED);
        }

        if(Score18 >= end_quiz*0.80){
            TeztNum18.setTextColor(Color.GREEN);
        }
        else {
            TeztNum18.setTextColor(Color.RED);
        }

        if(Score19 >= end_quiz*0.80){
            TeztNum19.setTextColor(Color.GREEN);
        }
        else {
            TeztNum19.setTextColor(Color.RED);
        }

        if(Score20 >= end_quiz*0.80){
            TeztNum20.setTextColor(Color.GREEN);
        }
        else {
            TeztNum20.setTextColor(Color.RED);
        }

        if(Score21 >= end_quiz*0.80){
            TeztNum21.setTextColor(Color.GREEN);
        }
        else {
            TeztNum21.setTextColor(Color.RED);
        }

        if(Score22 >= end_quiz*0.80){
            TeztNum22.setTextColor(Color.GREEN);
        }
        else {
            TeztNum22.setTextColor(Color.RED);
        }

        if(Score23 >= end_quiz*0.80){
            TeztNum23.setTextColor(Color.GREEN);
        }
        else {
            TeztNum23.setTextColor(Color.RED);
        }

        if(Score24 >= end_quiz*0.80){
            TeztNum24.setTextColor(Color.GREEN);
        }
        else {
            TeztNum24.setTextColor(Color.RED);
        }

        if(Score25 >= end_quiz*0.80){
            TeztNum25.setTextColor(Color.GREEN);
        }
        else {
            TeztNum25.setTextColor(Color.RED);
        }

        if(Score26 >= end_quiz*0.80){
            TeztNum26.setTextColor(Color.GREEN);
        }
        else {
            TeztNum26.setTextColor(Color.RED);
        }

        if(Score27 >= end_quiz*0.80){
            TeztNum27.setTextColor(Color.GREEN);
        }
        else {
            TeztNum27.setTextColor(Color.RED);
        }

        if(Score28 >= end_quiz*0.80){
            TeztNum28.setTextColor(Color.GREEN);
        }
        else {
            TeztNum28.setTextColor(Color.RED);
        }

        if(Score29 >= end_quiz*0.80){
            TeztNum29.setTextColor(Color.GREEN);
        }
        else {
            TeztNum29.setTextColor(Color.RED);
        }

        if(Score30 >= end_quiz*0.80){
            TeztNum30.setTextColor(Color.GREEN);
        }
        else {
            TeztNum30.setTextColor(Color.RED);
        }

        if(Score31 >= end_quiz*0.80){
            TeztNum31.setTextColor(Color.GREEN);
        }
        else {
            TeztNum31.setTextColor(Color.RED);
        }

        if(Score32 >= end_quiz*0.80){
            TeztNum32.setTextColor(Color.GREEN);
        }
        else {
            TeztNum32.setTextColor(Color.RED);
        }

        if(Score33 >= end_quiz*0.80){
            TeztNum33.setTextColor(Color.GREEN);
        }
        else {
            TeztNum33.setTextColor(Color.RED);
        }

        if(Score34 >= end_quiz*0.80){
            TeztNum34.setTextColor(Color.GREEN);
        }
        else {
            TeztNum34.setTextColor(Color.RED);
        }

        if(Score35 >= end_quiz*0.80){
            TeztNum35.setTextColor(Color.GREEN);
        }
        else {
            TeztNum35.setTextColor(Color.RED);
        }

        if(Score36 >= end_quiz*0.80){
            TeztNum36.setTextColor(Color.GREEN);
        }
        else {
            TeztNum36.setTextColor(Color.RED);
        }

        if(Score37 >= end_quiz*0.80){
            TeztNum37.setTextColor(Color.GREEN);
        }
        else {
            TeztNum37.setTextColor(Color.RED);
        }

        if(Score38 >= end_quiz*0.80){
            TeztNum38.setTextColor(Color.GREEN);
        }
        else {
            TeztNum38.setTextColor(Color.RED);
        }

        if(Score39 >= end_quiz*0.80){
            TeztNum39.setTextColor(Color.GREEN);
        }
        else {
            TeztNum39.setTextColor(Color.RED);
        }

        if(Score40 >= end_quiz*0.80){
            TeztNum40.setTextColor(Color.GREEN);
        }
        else {
            TeztNum40.setTextColor(Color.RED);
        }

        if(Score41 >= end_quiz*0.80){
            TeztNum41.setTextColor(Color.GREEN);
        }
        else {
            TeztNum41.setTextColor(Color.RED);
        }

        if(Score42 >= end_quiz*0.80){
            TeztNum42.setTextColor(Color.GREEN);
        }
        else {
            TeztNum42.setTextColor(Color.RED);
        }

        if(Score43 >= end_quiz*0.80){
            TeztNum43.setTextColor(Color.GREEN);
        }
        else {
            TeztNum43.setTextColor(Color.RED);
        }

        if(Score44 >= end_quiz*0.80){
            TeztNum44.setTextColor(Color.GREEN);
        }
        else {
            TeztNum44.setTextColor(Color.RED);
        }

        if(Score45 >= end_quiz*0.80){
            TeztNum45.setTextColor(Color.GREEN);
        }
        else {
            TeztNum45.setTextColor(Color.RED);
        }

        if(Score46 >= end_quiz*0.80){
            TeztNum46.setTextColor(Color.GREEN);
        }
        else {
            TeztNum46.setTextColor(Color.RED);
        }

        if(Score47 >= end_quiz*0.80){
            TeztNum47.setTextColor(Color.GREEN);
        }
        else {
            TeztNum47.setTextColor(Color.RED);
        }

        if(Score48 >= end_quiz*0.80){
            TeztNum48.setTextColor(Color.GREEN);
        }
        else {
            TeztNum48.setTextColor(Color.RED);
        }

        if(Score49 >= end_quiz*0.80){
            TeztNum49.setTextColor(Color.GREEN);
        }
        else {
            TeztNum49.setTextColor(Color.RED);
        }

        if(Score50 >= end_quiz*0.80){
            TeztNum50.setTextColor(Color.GREEN);
        }
        else {
            TeztNum50.setTextColor(Color.RED);
        }

        // setProgress runs before setMax, and ProgressBar clamps progress to the max in force at
        // that moment, so a score above the layout's max would be cut before the max becomes
        // end_quiz.
        ProgressBar progressBar1 = findViewById(R.id.progressBar_rus_biled_1);
        progressBar1.setProgress(Score1);
        progressBar1.setMax(end_quiz);

        ProgressBar progressBar2 = findViewById(R.id.progressBar_rus_biled_2);
        progressBar2.setProgress(Score2);
        progressBar2.setMax(end_quiz);

        ProgressBar progressBar3 = findViewById(R.id.progressBar_rus_biled_3);
        progressBar3.setProgress(Score3);
        progressBar3.setMax(end_quiz);

        ProgressBar progressBar4 = findViewById(R.id.progressBar_rus_biled_4);
        progressBar4.setProgress(Score4);
        progressBar4.setMax(end_quiz);

        ProgressBar progressBar5 = findViewById(R.id.progressBar_rus_biled_5);
        progressBar5.setProgress(Score5);
        progressBar5.setMax(end_quiz);

        ProgressBar progressBar6 = findViewById(R.id.progressBar_rus_biled_6);
        progressBar6.setProgress(Score6);
        progressBar6.setMax(end_quiz);

        ProgressBar progressBar7 = findViewById(R.id.progressBar_rus_biled_7);
        progressBar7.setProgress(Score7);
        progressBar7.setMax(end_quiz);

        ProgressBar progressBar8 = findViewById(R.id.progressBar_rus_biled_8);
        progressBar8.setProgress(Score8);
        progressBar8.setMax(end_quiz);

        ProgressBar progressBar9 = findViewById(R.id.progressBar_rus_biled_9);
        progressBar9.setProgress(Score9);
        progressBar9.setMax(end_quiz);

        ProgressBar progressBar10 = findViewById(R.id.progressBar_rus_biled_10);
        progressBar10.setProgress(Score10);
        progressBar10.setMax(end_quiz);

        ProgressBar progressBar11 = findViewById(R.id.progressBar_rus_biled_11);
        progressBar11.setProgress(Score11);
        progressBar11.setMax(end_quiz);

        ProgressBar progressBar12 = findViewById(R.id.progressBar_rus_biled_12);
        progressBar12.setProgress(Score12);
        progressBar12.setMax(end_quiz);

        ProgressBar progressBar13 = findViewById(R.id.progressBar_rus_biled_13);
        progressBar13.setProgress(Score13);
        progressBar13.setMax(end_quiz);

        ProgressBar progressBar14 = findViewById(R.id.progressBar_rus_biled_14);
        progressBar14.setProgress(Score14);
        progressBar14.setMax(end_quiz);

        ProgressBar progressBar15 = findViewById(R.id.progressBar_rus_biled_15);
        progressBar15.setProgress(Score15);
        progressBar15.setMax(end_quiz);

        ProgressBar progressBar16 = findViewById(R.id.progressBar_rus_biled_16);
        progressBar16.setProgress(Score16);
        progressBar16.setMax(end_quiz);

        ProgressBar progressBar17 = findViewById(R.id.progressBar_rus_biled_17);
        progressBar17.setProgress(Score17);
        progressBar17.setMax(end_quiz);

        ProgressBar progressBar18 = findViewById(R.id.progressBar_rus_biled_18);
        progressBar18.setProgress(Score18);
        progressBar18.setMax(end_quiz);

        ProgressBar progressBar19 = findViewById(R.id.progressBar_rus_biled_19);
        progressBar19.setProgress(Score19);
        progressBar19.setMax(end_quiz);

        ProgressBar progressBar20 = findViewById(R.id.progressBar_rus_biled_20);
        progressBar20.setProgress(Score20);
        progressBar20.setMax(end_quiz);

        ProgressBar progressBar21 = findViewById(R.id.progressBar_rus_biled_21);
        progressBar21.setProgress(Score21);
        progressBar21.setMax(end_quiz);

        ProgressBar progressBar22 = findViewById(R.id.progressBar_rus_biled_22);
        progressBar22.setProgress(Score22);
        progressBar22.setMax(end_quiz);

        ProgressBar progressBar23 = findViewById(R.id.progressBar_rus_biled_23);
        progressBar23.setProgress(Score23);
        progressBar23.setMax(end_quiz);

        ProgressBar progressBar24 = findViewById(R.id.progressBar_rus_biled_24);
        progressBar24.setProgress(Score24);
        progressBar24.setMax(end_quiz);

        ProgressBar progressBar25 = findViewById(R.id.progressBar_rus_biled_25);
        progressBar25.setProgress(Score25);
        progressBar25.setMax(end_quiz);

        ProgressBar progressBar26 = findViewById(R.id.progressBar_rus_biled_26);
        progressBar26.setProgress(Score26);
        progressBar26.setMax(end_quiz);

        ProgressBar progressBar27 = findViewById(R.id.progressBar_rus_biled_27);
        progressBar27.setProgress(Score27);
        progressBar27.setMax(end_quiz);

        ProgressBar progressBar28 = findViewById(R.id.progressBar_rus_biled_28);
        progressBar28.setProgress(Score28);
        progressBar28.setMax(end_quiz);

        ProgressBar progressBar29 = findViewById(R.id.progressBar_rus_biled_29);
        progressBar29.setProgress(Score29);
        progressBar29.setMax(end_quiz);

        ProgressBar progressBar30 = findViewById(R.id.progressBar_rus_biled_30);
        progressBar30.setProgress(Score30);
        progressBar30.setMax(end_quiz);

        ProgressBar progressBar31 = findViewById(R.id.progressBar_rus_biled_31);
        progressBar31.setProgress(Score31);
        progressBar31.setMax(end_quiz);

        ProgressBar progressBar32 = findViewById(R.id.progressBar_rus_biled_32);
        progressBar32.setProgress(Score32);
        progressBar32.setMax(end_quiz);

        ProgressBar progressBar33 = findViewById(R.id.progressBar_rus_biled_33);
        progressBar33.setProgress(Score33);
        progressBar33.setMax(end_quiz);

        ProgressBar progressBar34 = findViewById(R.id.progressBar_rus_biled_34);
        progressBar34.setProgress(Score34);
        progressBar34.setMax(end_quiz);

        ProgressBar progressBar35 = findViewById(R.id.progressBar_rus_biled_35);
        progressBar35.setProgress(Score35);
        progressBar35.setMax(end_quiz);

        ProgressBar progressBar36 = findViewById(R.id.progressBar_rus_biled_36);
        progressBar36.setProgress(Score36);
        progressBar36.setMax(end_quiz);

        ProgressBar progressBar37 = findViewById(R.id.progressBar_rus_biled_37);
        progressBar37.setProgress(Score37);
        progressBar37.setMax(end_quiz);

        ProgressBar progressBar38 = findViewById(R.id.progressBar_rus_biled_38);
        progressBar38.setProgress(Score38);

        ProgressBar progressBar39 = findViewById(R.id.progressBar_rus_biled_39);
        progressBar39.setProgress(Score39);

        ProgressBar progressBar40 = findViewById(R.id.progressBar_rus_biled_40);
        progressBar40.setProgress(Score40);

        ProgressBar progressBar41 = findViewById(R.id.progressBar_rus_biled_41);
        progressBar41.setProgress(Score41);

        ProgressBar progressBar42 = findViewById(R.id.progressBar_rus_biled_42);
        progressBar42.setProgress(Score42);

        ProgressBar progressBar43 = findViewById(R.id.progressBar_rus_biled_43);
        progressBar43.setProgress(Score43);

        ProgressBar progressBar44 = findViewById(R.id.progressBar_rus_biled_44);
        progressBar44.setProgress(Score44);

        ProgressBar progressBar45 = findViewById(R.id.progressBar_rus_biled_45);
        progressBar45.setProgress(Score45);

        ProgressBar progressBar46 = findViewById(R.id.progressBar_rus_biled_46);
        progressBar46.setProgress(Score46);

        ProgressBar progressBar47 = findViewById(R.id.progressBar_rus_biled_47);
        progressBar47.setProgress(Score47);

        ProgressBar progressBar48 = findViewById(R.id.progressBar_rus_biled_48);
        progressBar48.setProgress(Score48);

        ProgressBar progressBar49 = findViewById(R.id.progressBar_rus_biled_49);
        progressBar49.setProgress(Score49);

        ProgressBar progressBar50 = findViewById(R.id.progressBar_rus_biled_50);
        progressBar50.setProgress(Score50);
    }

    /**
     * Launches the exam chosen by ExamCode without any limit check, so callers must gate first.
     * ExamCode 0 builds the same en_biled_1 bundle as GoBiledActivity, and 1 opens examen_rus_new
     * with no extras.
     */
    private void getGoActiv() {
        DialogUtils.get_vibrator(this);

        if(ExamCode == 0){
            Bundle bundle = new Bundle();
            // Same KZ-layout rule as GoBiledActivity: for example, biled_25's 480 doubles to 960,
            // which is over 920, so 576 is sent with Load_Question_V 1.
            if(prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0){
                if(Load_Question*Video_Tests <= 920){
                    bundle.putInt("Load_Question", Load_Question*Video_Tests);
                }
                else {
                    bundle.putInt("Load_Question", (int) (Load_Question*1.2));
                    bundle.putInt("Load_Question_V", 1);
                }
            }
            else {
                bundle.putInt("Load_Question", Load_Question);
            }
            bundle.putInt("Load_New_Question_Code", Load_New_Question_Code);

            AdmobAdsInt.ShowAdsToGoNextAct(this, en_biled_1.class, bundle, ShowAdsCode);
        }
        else {
            AdmobAdsInt.ShowAdsToGoNextAct(this, examen_rus_new.class, null, ShowAdsCode);
        }
    }

    private void goLink(String link){
        Uri uri = Uri.parse(link);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected void onStart() {
        // Registers only when the user is not premium and getShowAds() is 0, the same condition
        // onStop tests; setActivity hands the listener this activity before the broadcast can
        // arrive.
        if(prefs.getPremium() == 0) {
            if (prefs.getShowAds() == 0) {
                NetworkChangeListener.setActivity(this);
                IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(networkChangeListener, intentFilter);
            }
        }

        // FetchJsonTask starts when rate_app_rus is 0 or getShowAds() is 1, and only while
        // getOpenAds() is still 0, the value onCreate set.
        if(prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1){
            if(prefs.getOpenAds() == 0){
                new DialogUtils.FetchJsonTask(this).execute("https://storage.example/app/values.json");
            }
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if(prefs.getPremium() == 0) {

            if (prefs.getShowAds() == 0) {
                // unregisterReceiver throws if this receiver was never registered, which happens
                // if the prefs changed between onStart and onStop, so the exception is caught and
                // printed.
                try {
                    unregisterReceiver(networkChangeListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Reads the chosen app language from the MyLangSelectApp file, falling back to the
        // R.string.lang_stocked resource when it was never saved.
        String getDefLang = getSharedPreferences("MyLangSelectApp", 0).getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));

        // Users on ru or kk, and anyone with getShowAds() != 0 or premium, return straight to
        // MainActivity and this activity finishes; everyone else sees a confirmation dialog first.
        if(getDefLang.equals("ru") || getDefLang.equals("kk") || prefs.getShowAds() != 0 || prefs.getPremium() != 0){
            startActivity(new Intent(start_exam.this, MainActivity.class));

            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            finish();
        }
        else {
            DialogUtils.get_vibrator(this);

            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.zavershit_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button prodolzhit_da = dialog.findViewById(R.id.prodolzhit_da);
            prodolzhit_da.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.get_vibrator(start_exam.this);

                    // Confirming leaves through the ad helper with ShowAdsCode, like every other
                    // launch from this screen.
                    AdmobAdsInt.ShowAdsToGoNextAct(start_exam.this, MainActivity.class, null, ShowAdsCode);
                }
            });

            Button prodolzhit_net = dialog.findViewById(R.id.prodolzhit_net);
            prodolzhit_net.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.get_vibrator(start_exam.this);
                    // Declining only closes the dialog and leaves this screen as it was.
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context through LocaleManager before the activity uses it, so resource
        // lookups follow the context that LocaleManager returns.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);

        // Each branch requires premium, remove-ad and getShowAds() all to be 0, then starts the
        // timer for the network onCreate recorded. Value 0 uses the admobAdsInt instance; 2 and 3
        // call AppLovin and Yandex statically; 1 starts nothing.
        if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0){
            admobAdsInt.startAdTimer();
        }
        else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2){
            AppLovinAdsInt.startAdTimer();
        }
        else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3){
            YandexAdsInt.startAdTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);

        // Mirrors onResume branch for branch, so the timer started there is stopped here, provided
        // the prefs have not changed in between.
        if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0){
            admobAdsInt.stopAdTimer();
        }
        else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2){
            AppLovinAdsInt.stopAdTimer();
        }
        else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3){
            YandexAdsInt.stopAdTimer();
        }
    }
}
