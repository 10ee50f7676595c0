/*
 * Shows one of three tile menus picked by the TestSignsCode intent extra (road-sign categories,
 * numbered tests with saved scores, or games) and opens the next screen for the tapped tile
 * through AdmobAdsInt.ShowAdsToGoNextAct. Each click handler writes its choice into an int field
 * and then calls getGoActivity(), which reads those fields to build the Bundle. The fields
 * therefore carry state from the listeners to the dispatcher. onCreate also uses Prefs to decide
 * whether ads show and which ad class loads them, and stores the interstitial choice in
 * IronUnityShows; onResume and onPause read it to start and stop the matching ad timer. onStart
 * and onStop pair a connectivity receiver registration, and back navigation goes through a
 * confirmation dialog.
 */
package bah.apps.pdd_uz.OtherActivities;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.BiledExamActivities.uz_biled_1;
import bah.apps.pdd_uz.MainActivity;
import bah.apps.pdd_uz.PDDQuestionAnswers.uzevni_ezda;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.databinding.TraficSignsMainBinding;

public class Trafic_Signs_Main extends AppCompatActivity {

    TraficSignsMainBinding binding;
    /**
     * Holds this activity so the anonymous listeners below can pass it, since inside them plain
     * this refers to the listener.
     */
    Trafic_Signs_Main activity;
    Prefs prefs;

    int CodeGoActivity = 0;

    /**
     * Set only by the four game tiles and read only by the last branch of getGoActivity(), which
     * sends it with WhenFinesCode.
     */
    int game_code = 0;
    int WhenFinesCode = 0;
    /**
     * Question offset sent to uz_biled_1; test tile n stores (n-1)*20, for example biledExam3
     * stores 40.
     */
    int Load_Question = 0;
    /**
     * Set by road tiles 1 to 7 and sent to Trafic_Signs; it keeps its last value between clicks
     * until another road tile overwrites it.
     */
    int road_signs_code = 0;
    /**
     * Nonzero only while the CardMatch handler runs, which switches getGoActivity() to opening a
     * store link.
     */
    int CardCode = 0;
    /**
     * Read once from the intent in onCreate and used by getGoActivity() to choose the target
     * screen.
     */
    int TestSignsCode = 0;

    /**
     * Registered in onStart and unregistered in onStop, both only under the same premium/show-ads
     * condition.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * dialog is rebuilt on every back press, so it always points at the most recent confirmation
     * dialog.
     */
    Dialog dialog, dialog_for_ads;
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * The default 1 matches none of the 0, 2 or 3 checks in onResume and onPause, so no ad timer
     * runs unless onCreate overwrites it.
     */
    int IronUnityShows = 1;
    /**
     * Passed to every ShowAdsToGoNextAct call; it stays false unless the three ad conditions in
     * onCreate all read 0.
     */
    boolean ShowAdsCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.trafic_signs_main);
        activity = this;
        // onStart, onStop, onResume and onPause all read prefs, which works because onCreate
        // always runs before them.
        prefs = new Prefs(getApplicationContext());

        // Resetting this to 0 lets the getOpenAds() check in onStart pass, unless it changes again
        // before onStart runs.
        prefs.setOpenAds(0);

        // Ads load only when premium, show-ads and this screen's own pref key are all 0; otherwise
        // no banner loads and IronUnityShows stays 1.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Traffic_Signs_Main_Activity", 0) == 0) {
            ShowAdsCode = true;
            // With App_Store_Code 0 the ad class is chosen by getIron_Unity_AdsCode(): 0, 2 and 3
            // each have a branch, and any other value loads nothing even though ShowAdsCode is
            // already true.
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    AdmobAdsInt.AdmobBannerShow(this, R.id.resusuususus);
                    AdmobAdsInt.AdmobIntLoad(this);
                    // IronUnityShows changes only when InterstitialAds_Auto_Play is 0, so the
                    // resume/pause timers run only for auto-play interstitials.
                    if (prefs.getInt("InterstitialAds_Auto_Play",0) == 0){
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.resusuususus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play",0) == 0){
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    YandexAdsInt.YandexBannerShow(this, R.id.resusuususus);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play",0) == 0){
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            } else {
                // For any nonzero App_Store_Code the ad class depends on get_lang_test(): 3 uses
                // AppLovinAdsInt and every other value uses YandexAdsInt.
                if (prefs.get_lang_test() == 3) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.resusuususus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play",0) == 0){
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else {
                    YandexAdsInt.YandexBannerShow(this, R.id.resusuususus);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play",0) == 0){
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }
        }

        // The header back button reuses onBackPressed(), so it shows the same confirmation dialog
        // instead of closing at once.
        binding.GoBackMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // The extra defaults to 0, so an intent without it shows the road-sign grid.
        TestSignsCode = getIntent().getIntExtra("TestSignsCode",0);
        if (TestSignsCode == 0){
            binding.TraficSignsLiner.setVisibility(View.VISIBLE);
            binding.RelativBiled.setVisibility(View.GONE);
        }else  if (TestSignsCode == 1){
            binding.RelativBiled.setVisibility(View.VISIBLE);
            binding.TraficSignsLiner.setVisibility(View.GONE);
        }else {
            // Any value other than 0 or 1 hides both grids and shows the game grid with a fixed
            // title string.
            binding.RelativBiled.setVisibility(View.GONE);
            binding.TraficSignsLiner.setVisibility(View.GONE);
            binding.GameTimeKiller.setVisibility(View.VISIBLE);
            binding.pddActivi.setText("Games for Time Killer");
        }

        binding.CardMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CardCode is set only for this call and reset to 0 afterwards, so later tiles
                // take their own branch of getGoActivity().
                CardCode = 1;
                getGoActivity();
                CardCode = 0;
            }
        });

        binding.Game1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four game tiles send WhenFinesCode 6 and differ only in game_code from 1 to
                // 4.
                game_code = 1;
                WhenFinesCode = 6;
                getGoActivity();
            }
        });

        binding.Game2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                game_code = 2;
                WhenFinesCode = 6;
                getGoActivity();
            }
        });

        binding.Game3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                game_code = 3;
                WhenFinesCode = 6;
                getGoActivity();
            }
        });

        binding.Game4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                game_code = 4;
                WhenFinesCode = 6;
                getGoActivity();
            }
        });


        binding.biledExam1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Test tiles 1 to 12 map to offsets 0 to 220 in steps of 20; biled11 and biled12
                // follow the same pattern as the biledExam tiles.
                Load_Question = 0;
                getGoActivity();
            }
        });

        binding.biledExam2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 20;
                getGoActivity();
            }
        });

        binding.biledExam3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 40;
                getGoActivity();
            }
        });

        binding.biledExam4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 60;
                getGoActivity();
            }
        });

        binding.bliedExam5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 80;
                getGoActivity();
            }
        });

        binding.bliedExam6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 100;
                getGoActivity();
            }
        });

        binding.biledExam7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 120;
                getGoActivity();
            }
        });

        binding.biledExam8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 140;
                getGoActivity();
            }
        });

        binding.biledExam9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 160;
                getGoActivity();
            }
        });

        binding.biledExam10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 180;
                getGoActivity();
            }
        });

        binding.biled11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 200;
                getGoActivity();
            }
        });

        binding.biled12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Load_Question = 220;
                getGoActivity();
            }
        });


        binding.road1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each road tile stores its own number from 1 to 7 before dispatching.
                road_signs_code = 1;
                getGoActivity();
            }
        });

        binding.road2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                road_signs_code = 2;
                getGoActivity();
            }
        });

        binding.road3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                road_signs_code = 3;
                getGoActivity();
            }
        });

        binding.road4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                road_signs_code = 4;
                getGoActivity();
            }
        });

        binding.road5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                road_signs_code = 5;
                getGoActivity();
            }
        });

        binding.road6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                road_signs_code = 6;
                getGoActivity();
            }
        });

        binding.road7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                road_signs_code = 7;
                getGoActivity();
            }
        });

        //Экзамен по дороги
        //УРОК 1
        TextView istoria_rus_biled_1 = (TextView) findViewById(R.id.istoria_rus_biled_1);
        // Each test score lives in its own SharedPreferences file whose name matches its key; a
        // missing value reads as 0, so an untried test shows "0 из 20".
        SharedPreferences sPref9 = getSharedPreferences("istoria_signs_biled_1", 0);
        int biled_1 = sPref9.getInt("istoria_signs_biled_1", 0);
        String biled_1_ist = biled_1+" из 20";
        istoria_rus_biled_1.setText(biled_1_ist);
        //УРОК 2
        TextView istoria_rus_biled_2 = (TextView) findViewById(R.id.istoria_rus_biled_2);

        SharedPreferences sPref10 = getSharedPreferences("istoria_signs_biled_2", 0);
        int biled_2 = sPref10.getInt("istoria_signs_biled_2", 0);

        String biled_2_ist = biled_2+" из 20";
        istoria_rus_biled_2.setText(biled_2_ist);
        //УРОК 3
        TextView istoria_rus_biled_3 = (TextView) findViewById(R.id.istoria_rus_biled_3);

        SharedPreferences sPref11 = getSharedPreferences("istoria_signs_biled_3", 0);
        int biled_3 = sPref11.getInt("istoria_signs_biled_3", 0);

        String biled_3_ist = biled_3+" из 20";
        istoria_rus_biled_3.setText(biled_3_ist);
        //УРОК 4
        TextView istoria_rus_biled_4 = (TextView) findViewById(R.id.istoria_rus_biled_4);

        SharedPreferences sPref12 = getSharedPreferences("istoria_signs_biled_4", 0);
        int biled_4 = sPref12.getInt("istoria_signs_biled_4", 0);


        String biled_4_ist = biled_4+" из 20";
        istoria_rus_biled_4.setText(biled_4_ist);

        //УРОК 5
        TextView istoria_rus_biled_5 = (TextView) findViewById(R.id.istoria_rus_biled_5);

        SharedPreferences sPref6 = getSharedPreferences("istoria_signs_biled_5", 0);
        int biled_5 = sPref6.getInt("istoria_signs_biled_5", 0);

        String biled_5_ist = biled_5+" из 20";
        istoria_rus_biled_5.setText(biled_5_ist);


        //УРОК 6
        TextView istoria_rus_biled_6 = (TextView) findViewById(R.id.istoria_rus_biled_6);

        SharedPreferences sPref7 = getSharedPreferences("istoria_signs_biled_6", 0);
        int biled_6 = sPref7.getInt("istoria_signs_biled_6", 0);


        String biled_6_ist = biled_6+" из 20";
        istoria_rus_biled_6.setText(biled_6_ist);

        //УРОК 7
        TextView istoria_rus_biled_7 = (TextView) findViewById(R.id.istoria_rus_biled_7);

        SharedPreferences sPref8 = getSharedPreferences("istoria_signs_biled_7", 0);
        int biled_7= sPref8.getInt("istoria_signs_biled_7", 0);



        String biled_7_ist = biled_7+" из 20";
        istoria_rus_biled_7.setText(biled_7_ist);


        //УРОК 8
        TextView istoria_rus_biled_8 = (TextView) findViewById(R.id.istoria_rus_biled_8);

        SharedPreferences sPref = getSharedPreferences("istoria_signs_biled_8", 0);
        int biled_8= sPref.getInt("istoria_signs_biled_8", 0);


        String biled_8_ist = biled_8+" из 20";
        istoria_rus_biled_8.setText(biled_8_ist);

        //УРОК 9
        TextView istoria_rus_biled_9 = (TextView) findViewById(R.id.istoria_rus_biled_9);

        SharedPreferences sPref2 = getSharedPreferences("istoria_signs_biled_9", 0);
        int biled_9= sPref2.getInt("istoria_signs_biled_9", 0);


        String biled_9_ist = biled_9+" из 20";
        istoria_rus_biled_9.setText(biled_9_ist);

        //УРОК 10
        TextView istoria_rus_biled_10 = (TextView) findViewById(R.id.istoria_rus_biled_10);

        SharedPreferences sPref3 = getSharedPreferences("istoria_signs_biled_10", 0);
        int biled_10= sPref3.getInt("istoria_signs_biled_10", 0);

        String biled_10_ist = biled_10+" из 20";
        istoria_rus_biled_10.setText(biled_10_ist);

        //УРОК 11
        TextView istoria_rus_biled_11 = (TextView) findViewById(R.id.istoria_rus_biled_11);

        SharedPreferences sPref4 = getSharedPreferences("istoria_signs_biled_11", 0);
        int biled_11= sPref4.getInt("istoria_signs_biled_11", 0);


        String biled_11_ist = biled_11+" из 20";
        istoria_rus_biled_11.setText(biled_11_ist);


        //УРОК 12
        TextView istoria_rus_biled_12 = (TextView) findViewById(R.id.istoria_rus_biled_12);

        SharedPreferences sPref5 = getSharedPreferences("istoria_signs_biled_12", 0);
        int biled_12= sPref5.getInt("istoria_signs_biled_12", 0);

        String biled_12_ist = biled_12+" из 20";
        istoria_rus_biled_12.setText(biled_12_ist);


        // A score of 18 or more turns the label green and anything lower turns it red; for example
        // 17 is red and 18 is green.
        if(biled_1>=18)
        {
            istoria_rus_biled_1.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_1.setTextColor(Color.RED);
        }

        if(biled_2>=18)
        {
            istoria_rus_biled_2.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_2.setTextColor(Color.RED);
        }

        if(biled_3>=18)
        {
            istoria_rus_biled_3.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_3.setTextColor(Color.RED);
        }

        if(biled_4>=18)
        {
            istoria_rus_biled_4.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_4.setTextColor(Color.RED);
        }

        if(biled_5>=18)
        {
            istoria_rus_biled_5.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_5.setTextColor(Color.RED);
        }


        if(biled_6>=18)
        {
            istoria_rus_biled_6.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_6.setTextColor(Color.RED);
        }

        if(biled_7>=18)
        {
            istoria_rus_biled_7.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_7.setTextColor(Color.RED);
        }

        if(biled_8>=18)
        {
            istoria_rus_biled_8.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_8.setTextColor(Color.RED);
        }

        if(biled_9>=18)
        {
            istoria_rus_biled_9.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_9.setTextColor(Color.RED);
        }

        if(biled_10>=18)
        {
            istoria_rus_biled_10.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_10.setTextColor(Color.RED);
        }

        if(biled_11>=18)
        {
            istoria_rus_biled_11.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_11.setTextColor(Color.RED);
        }

        if(biled_12>=18)
        {
            istoria_rus_biled_12.setTextColor(Color.GREEN);
        }
        else
        {
            istoria_rus_biled_12.setTextColor(Color.RED);
        }


        // These bars come from findViewById rather than the binding; each receives the score read
        // above for the same test number.
        ProgressBar progressBar1 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_1);
        ProgressBar progressBar2 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_2);
        ProgressBar progressBar3 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_3);
        ProgressBar progressBar4 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_4);
        ProgressBar progressBar5 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_5);
        ProgressBar progressBar6 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_6);
        ProgressBar progressBar7 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_7);
        ProgressBar progressBar8 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_8);
        ProgressBar progressBar9 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_9);
        ProgressBar progressBar10 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_10);
        ProgressBar progressBar11 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_11);
        ProgressBar progressBar12 = (ProgressBar) findViewById(R.id.progressBar_rus_biled_12);


        // setProgress gets the raw saved score; how it fills the bar depends on the bar's max set
        // in the layout.
        progressBar1.setProgress(biled_1);
        progressBar2.setProgress(biled_2);
        progressBar3.setProgress(biled_3);
        progressBar4.setProgress(biled_4);
        progressBar5.setProgress(biled_5);
        progressBar6.setProgress(biled_6);
        progressBar7.setProgress(biled_7);
        progressBar8.setProgress(biled_8);

        progressBar9.setProgress(biled_9);
        progressBar10.setProgress(biled_10);
        progressBar11.setProgress(biled_11);

        progressBar12.setProgress(biled_12);


    }

    /**
     * Dispatches on the fields the last click set: CardCode first, then TestSignsCode, so a game
     * or test tile never reaches the link branch while CardCode is 0.
     */
    private void getGoActivity() {
        if (CardCode == 0) {
            // TestSignsCode 0 sends only road_signs_code; 1 sends TestSignsCode 1 with
            // Load_Question; any other value sends game_code and WhenFinesCode.
            if (TestSignsCode == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("road_signs_code", road_signs_code);
                AdmobAdsInt.ShowAdsToGoNextAct(activity, Trafic_Signs.class, bundle, ShowAdsCode);
            }else if (TestSignsCode == 1){
                Bundle bundle = new Bundle();
                bundle.putInt("TestSignsCode", 1);
                bundle.putInt("Load_Question", Load_Question);
                AdmobAdsInt.ShowAdsToGoNextAct(activity, uz_biled_1.class, bundle, ShowAdsCode);
            }else {
                Bundle bundle = new Bundle();
                bundle.putInt("game_code", game_code);
                bundle.putInt("WhenFinesCode", WhenFinesCode);
                AdmobAdsInt.ShowAdsToGoNextAct(activity, uzevni_ezda.class, bundle, ShowAdsCode);
            }
        } else {
            // App_Store_Code 0 opens a fixed link, codes 1 to 3 read a link from prefs with a
            // placeholder default, and any other code opens nothing.
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                DialogUtils.goLink("https://play.google.com/store/apps/details?id=bah.apps.video_saver", activity);
            } else if (prefs.getInt("App_Store_Code", 0) == 1) {
                DialogUtils.goLink(prefs.getString("UpToDown_AppLink_CardMatch2", "apps.example"), activity);
            } else if (prefs.getInt("App_Store_Code", 0) == 2) {
                DialogUtils.goLink(prefs.getString("RuStore_AppLink_CardMatch2", "apps.example"), activity);
            } else if (prefs.getInt("App_Store_Code", 0) == 3) {
                DialogUtils.goLink(prefs.getString("Huawei_AppLink_CardMatch2", "apps.example"), activity);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so the back key only shows this dialog and
        // leaving happens through the yes button.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button prodolzhit_da = dialog.findViewById(R.id.prodolzhit_da);
        Button prodolzhit_net = dialog.findViewById(R.id.prodolzhit_net);

        prodolzhit_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The yes button goes to MainActivity through the same ad helper as the tiles, so
                // ShowAdsCode also controls ads on exit.
                AdmobAdsInt.ShowAdsToGoNextAct(activity, MainActivity.class, null, ShowAdsCode);
            }
        });

        prodolzhit_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The no button only dismisses the dialog and leaves the activity as it was.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        // The locale-adjusted context is passed to super, so resources this activity loads come
        // from the returned context.
        Context context = LocaleManager.setLocale(baseContext);
        super.attachBaseContext(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Same condition as onStop, so the receiver is registered only when it will also be
        // unregistered.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(this);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }
        // The remote values are fetched when rate_app_rus is 0 or show-ads is 1, and then only
        // while getOpenAds() is 0.
        if (prefs.getInt("rate_app_rus",0) == 0 || prefs.getShowAds() == 1) {
            if (prefs.getOpenAds() == 0) {
                new DialogUtils.FetchJsonTask(this).execute("https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // unregisterReceiver throws if the receiver is not registered, for example if the
            // prefs change between onStart and onStop, so the exception is caught and only
            // printed.
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);

        // Only IronUnityShows values 0, 2 and 3 start a timer; unlike onCreate, this check also
        // requires getRemoveAd() to be 0.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
           admobAdsInt.startAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.startAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.startAdTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);

        // Mirrors onResume, so the same timer that started on resume stops on pause as long as the
        // prefs have not changed in between.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.stopAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.stopAdTimer();
        }    }
}
