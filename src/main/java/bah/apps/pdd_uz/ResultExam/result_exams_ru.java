/*
 * Result screen shown after an exam. onCreate reads the right and wrong counts and the time from
 * the launching Intent, loads a stored total score, and judges pass or fail against 80% of the
 * question count. It also picks a banner and interstitial provider from preferences and sets
 * ShowAdsCode, which every later move through AdmobAdsInt.ShowAdsToGoNextAct carries. The new-exam
 * marker from the Intent decides whether restart, review and exit go to Uzbek or other-language
 * screens. onStart and onStop pair the network receiver, and onResume and onPause start and stop
 * the timer of the provider onCreate chose.
 */
package bah.apps.pdd_uz.ResultExam;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.BiledExamActivities.en_examen;
import bah.apps.pdd_uz.BiledExamActivities.en_start_exam;
import bah.apps.pdd_uz.BiledExamActivities.examen_rus;
import bah.apps.pdd_uz.BiledExamActivities.examen_uz;
import bah.apps.pdd_uz.BiledExamActivities.start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_sitting;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;

public class result_exams_ru extends AppCompatActivity {
    TextView uspesisjf;
    /**
     * end_quiz is the question count the pass mark is taken from; it starts at 20 and onCreate may
     * raise it to 40.
     */
    int pints, get_uz_new=0, end_quiz=20;
    Prefs prefs;
    private Toast backToast;
    Dialog dialog;
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Records which provider's ad timer onResume and onPause drive: 0, 2 or 3. The default 1
     * matches none of their branches, so no timer runs unless onCreate loaded an auto-play
     * interstitial.
     */
    int IronUnityShows=1;
    /**
     * Set only when onCreate sets up ads, and passed to every ShowAdsToGoNextAct call in this
     * class.
     */
    boolean ShowAdsCode = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results_exams_ru);
        prefs=new Prefs(getApplicationContext());
        // onCreate resets this before onStart, whose JSON fetch runs only when getOpenAds() is 0.
        prefs.setOpenAds(0);
        int showw = getIntent().getIntExtra("on_results", 0);
        int in_correct = getIntent().getIntExtra("in_correct_ru", 0);
        int correct = getIntent().getIntExtra("correct_ru", 0);
        int vremia = getIntent().getIntExtra("timaeris", 0);

        // 20222022 marks the new Uzbek exam
        get_uz_new = getIntent().getIntExtra("uz_new_exam", 0);

        // Ads are set up only when premium, the show-ads flag and this screen's own switch are all
        // 0. ShowAdsCode is set even if no provider branch below matches, such as a provider code
        // of 1.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Result_Exams_Ru_Activity", 0) == 0) {
            ShowAdsCode = true;
            // With store code 0 the provider comes from getIron_Unity_AdsCode (0, 2 or 3). With
            // any other store code, the test language picks it: 3 gives AppLovin and anything else
            // gives Yandex.
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    AdmobAdsInt.AdmobBannerShow(this, R.id.adview444);
                    AdmobAdsInt.AdmobIntLoad(this);
                    // The banner and first interstitial load in every case. The auto-play
                    // interstitial and IronUnityShows are set only when InterstitialAds_Auto_Play
                    // is 0.
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.adview444);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }else if (prefs.getIron_Unity_AdsCode() == 3) {
                    YandexAdsInt.YandexBannerShow(this, R.id.adview444);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }else {
                if (prefs.get_lang_test()==3){
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.adview444);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }else {
                    YandexAdsInt.YandexBannerShow(this, R.id.adview444);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }
        }

        uspesisjf=findViewById(R.id.uspesisjf);
        // The score compared below is the stored running total, not the correct count from the
        // Intent. The new Uzbek exam reads it from its own preferences file, and other exams read
        // it through Prefs.
        if (get_uz_new==20222022){
            SharedPreferences timeuz = getSharedPreferences("istoria_uz_totalscore", 0);
            pints =timeuz.getInt("istoria_uz_totalscore",0);
        }else {
            pints= prefs.getInt("istoria_rus_totalscore", 0);

        }

        SharedPreferences sharedPreferences = getSharedPreferences("vremia", MODE_PRIVATE);
        sharedPreferences.getInt("vremia", 0);

        final Button button = (Button) findViewById(R.id.restartquiz);
        final Button button2 = (Button) findViewById(R.id.exitquiz);
        final ImageView correct_icon = (ImageView) findViewById(R.id.correct_icon);
        final TextView scorees_prosent = (TextView) findViewById(R.id.scorees_prosent);

        final TextView statused = (TextView) findViewById(R.id.statused);
        final TextView scorees = (TextView) findViewById(R.id.scorees);
        scorees.setText(getResources().getString(R.string.result_exam_t_2)+ " " + String.valueOf(correct));
        // The percentage is taken out of the questions asked, right plus wrong, and printed as a
        // double, e.g. 10 of 20 correct shows "50.0%" and 30 of 40 shows "75.0%".
        scorees_prosent.setText(getResources().getString(R.string.you_res)+" "+correct*100.0/(correct + in_correct) + "%");

        final TextView motive_text = (TextView) findViewById(R.id.motive_text);
        motive_text.setVisibility(View.VISIBLE);
        // The quiz is counted as 40 questions only when both video-question flags are 0 and the
        // test language is not 3. Otherwise it stays 20.
        if (prefs.getInt("Load_Video_Questions_U", 1)==0 && prefs.getInt("Load_Video_Questions", 1)==0 && prefs.get_lang_test() != 3){
            end_quiz=40;
        }
        // The pass mark is 80% of end_quiz as a double: 16.0 for 20 questions and 32.0 for 40. A
        // stored total of 16 passes a 20-question exam, and 15 fails it.
        if (pints >= end_quiz * 0.8) {
            statused.setText(getResources().getString(R.string.you_passed_exam));
            statused.setTextColor(0xFF00FF00);
            correct_icon.setImageResource(R.drawable.correct_icon);
            // The parity of the correct count picks between two texts. For example, 17 correct
            // gives motive_texts_9 on a pass and motive_texts_12 on a fail.
            if (correct % 2 == 0) {
                motive_text.setText(getResources().getString(R.string.motive_texts_10));
            } else {
                motive_text.setText(getResources().getString(R.string.motive_texts_9));
            }
            motive_text.setTextColor(0xFF00FF00);
        } else {
            statused.setText(getResources().getString(R.string.you_not_passed_exam));
            statused.setTextColor(0xFFFF0000);
            correct_icon.setImageResource(R.drawable.not_correct_icon);
            if (correct % 2 == 0) {
                motive_text.setText(getResources().getString(R.string.motive_texts_11));
            } else {
                motive_text.setText(getResources().getString(R.string.motive_texts_12));
            }
            motive_text.setTextColor(0xFFFF0000);
        }

        // The threshold is joined as a double, so the label reads "16.0" or "32.0".
        uspesisjf.setText(getResources().getString(R.string.result_exam_t_4)+ " " + end_quiz*0.8 );

        final TextView not_correct = (TextView) findViewById(R.id.not_correct);
        not_correct.setText(getResources().getString(R.string.result_exam_t_3)+ " " + String.valueOf(in_correct));
        final TextView scorees_vremia = (TextView) findViewById(R.id.scorees_vremia);
        scorees_vremia.setText(getResources().getString(R.string.result_exam_t_1)+ " " + String.valueOf(vremia) + " "+getResources().getString(R.string.minute));
        // 707808: show the stored score; otherwise remember the exam time
        if (showw == 707808) {
            not_correct.setText(getResources().getString(R.string.result_exam_t_3)+ " " + String.valueOf(in_correct));
            scorees.setText(getResources().getString(R.string.result_exam_t_2)+ " " + String.valueOf(pints));
            scorees_vremia.setText(getResources().getString(R.string.result_exam_t_1)+ " " + String.valueOf(vremia) + " "+getResources().getString(R.string.minute));
        }
        else {
            SharedPreferences sp = getSharedPreferences("vremia", MODE_PRIVATE);
            sp.getInt("vremia", 0);

            // commit writes synchronously, so the time is saved before the screen goes on.
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("vremia", vremia);
            editor.commit();
        }


        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        final ImageView ShowAdsRew = (ImageView) findViewById(R.id.ShowAdsRew);
        final ImageView ShowAdsRew1 = (ImageView) findViewById(R.id.ShowAdsRew1);
        // The reward icons are hidden only when premium and the show-ads flag are both nonzero. If
        // only one is set, they stay visible.
        if (prefs.getPremium() != 0 && prefs.getShowAds() != 0) {
            ShowAdsRew.setVisibility(View.GONE);
            ShowAdsRew1.setVisibility(View.GONE);
        }

        Button check_results = (Button) findViewById(R.id.check_results);
        check_results.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getShowResultExam();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getRestartExam();
            }
        });

        ImageView button_back = (ImageView) findViewById(R.id.button_back1);
        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Restart picks the exam screen by the same rule as the exit dialog: the Uzbek exam for the
     * new-exam marker, otherwise English for test language 3 and Russian for the rest.
     */
    private void getRestartExam() {
        if (get_uz_new == 20222022) {
            AdmobAdsInt.ShowAdsToGoNextAct(this, examen_uz.class, null, ShowAdsCode);
        }else {
            if (prefs.get_lang_test() == 3) {
                AdmobAdsInt.ShowAdsToGoNextAct(this, en_examen.class, null, ShowAdsCode);
            }else {
                AdmobAdsInt.ShowAdsToGoNextAct(this, examen_rus.class, null, ShowAdsCode);
            }
        }
    }

    /**
     * Sets quiz_block to 1 before leaving and forwards the Intent's correct, wrong and time extras
     * under the same keys. The two branches differ only in the review screen they open, Uzbek or
     * Russian.
     */
    private void getShowResultExam() {

        prefs.setOpenAds(0);
        SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", MODE_PRIVATE);
        sharedPreferences.getInt("quiz_block", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("quiz_block", 1);
        // commit rather than apply, so the block flag is on disk before the next screen is
        // started.
        editor.commit();

        if (get_uz_new == 20222022) {
            int correct = getIntent().getIntExtra("correct_ru", 0);
            int in_correct = getIntent().getIntExtra("in_correct_ru", 0);
            int vremia = getIntent().getIntExtra("timaeris", 0);
            Bundle data = new Bundle();
            data.putInt("correct_ru", correct);
            data.putInt("in_correct_ru", in_correct);
            data.putInt("timaeris", vremia);
            AdmobAdsInt.ShowAdsToGoNextAct(this, view_result_uz_old.class, data, ShowAdsCode);
        }else {
            int correct = getIntent().getIntExtra("correct_ru", 0);
            int in_correct = getIntent().getIntExtra("in_correct_ru", 0);
            int vremia = getIntent().getIntExtra("timaeris", 0);
            Bundle data = new Bundle();
            data.putInt("correct_ru", correct);
            data.putInt("in_correct_ru", in_correct);
            data.putInt("timaeris", vremia);
            AdmobAdsInt.ShowAdsToGoNextAct(this, view_result_rus_old.class, data, ShowAdsCode);
        }
    }

    @Override
    public void onBackPressed() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Button prodolzhit_da = (Button) dialog.findViewById(R.id.prodolzhit_da);
        prodolzhit_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The marker is read again from the Intent instead of from get_uz_new, and the
                // same three-way choice of start screen follows.
                int newExams = getIntent().getIntExtra("uz_new_exam", 0);
                if (newExams == 20222022){
                    AdmobAdsInt.ShowAdsToGoNextAct(result_exams_ru.this, start_sitting.class, null, ShowAdsCode);
                }else {
                    if (prefs.get_lang_test() == 3) {
                        AdmobAdsInt.ShowAdsToGoNextAct(result_exams_ru.this, en_start_exam.class, null, ShowAdsCode);
                    }else {
                        AdmobAdsInt.ShowAdsToGoNextAct(result_exams_ru.this, start_exam.class, null, ShowAdsCode);
                    }
                }
            }
        });

        Button prodolzhit_net = (Button) dialog.findViewById(R.id.prodolzhit_net);
        prodolzhit_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining just closes the dialog and leaves the results on screen.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped by LocaleManager before the activity uses it, so resources load
        // in the chosen language.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered under the same premium and show-ads test that onStop uses to
        // unregister it.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(this);
            // Register the network change listener
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, filter);
        }
        // The remote JSON is fetched when the rate flag is 0 or the show-ads flag is 1, and only
        // while OpenAds is 0.
        if (prefs.getInt("rate_app_rus", 0)==0 || prefs.getShowAds()==1) {
            if (prefs.getOpenAds() == 0){
                new DialogUtils.FetchJsonTask(this).execute("https://storage.example/app/values.json");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. Here that is caught and only printed.
            try {
                unregisterReceiver(networkChangeListener);
            }catch (Exception e){e.printStackTrace();}
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        NotificationService.getActivityResume(this);
        // Only the timer of the provider recorded in IronUnityShows is started. Unlike onCreate,
        // this test also requires getRemoveAd() to be 0.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0){
            admobAdsInt.startAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2){
            AppLovinAdsInt.startAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3){
            YandexAdsInt.startAdTimer();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();

        NotificationService.getActivityPause(this);
        // This mirrors onResume so the same provider's timer is stopped while the screen is
        // hidden.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0){
            admobAdsInt.stopAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2){
            AppLovinAdsInt.stopAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3){
            YandexAdsInt.stopAdTimer();
        }
    }


}
