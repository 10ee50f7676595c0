/*
 * Shows the result of a finished exam run: it reads the correct and incorrect counts and the time
 * from the launching intent, reads a stored total score from shared preferences, and fills in the
 * result views, the pass or fail status and a motivational line. When the premium and ads
 * preference flags are all zero, onCreate picks one ad network, records the pick in IronUnityShows
 * and sets ShowAdsCode; onResume and onPause then start and stop that network's ad timer. Each
 * navigation goes through AdmobAdsInt.ShowAdsToGoNextAct with ShowAdsCode. The get_uz_new extra
 * chooses between the Uzbek screens and the Russian or English ones.
 */
package bah.apps.pdd_uz.ResultExam;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.BiledExamActivities.en_examen_new;
import bah.apps.pdd_uz.BiledExamActivities.en_start_exam;
import bah.apps.pdd_uz.BiledExamActivities.examen_rus_new;
import bah.apps.pdd_uz.BiledExamActivities.examen_uz_new;
import bah.apps.pdd_uz.BiledExamActivities.start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_sitting;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;

public class result_exams_ru_new extends AppCompatActivity {
    private Toast backToast;
    /**
     * Total score read from preferences in onCreate; the pass status depends on this value being
     * at least 18, not on the correct count from the intent.
     */
    int pints;
    /**
     * Copy of the "uz_new_exam" extra. The value 20232023 selects the uz score preference in
     * onCreate and the uz target screens in getRestartExam and getShowResultExam.
     */
    int get_uz_new=0;
    Dialog dialog;
    Prefs prefs;
    /**
     * Registered in onStart and unregistered in onStop, both under the same premium and ads
     * condition.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Starts at 1, which none of the branches in onResume or onPause match, so no ad timer runs.
     * onCreate sets it to 0, 2 or 3 only when the "InterstitialAds_Auto_Play" preference is 0.
     */
    int IronUnityShows = 1;
    /**
     * Set to true only when the ads gate in onCreate passes. It is passed to every
     * ShowAdsToGoNextAct call, so it must be set before any button is pressed.
     */
    boolean ShowAdsCode = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.results_exams_ru);
        // prefs is created here, and onStart, onResume and onPause rely on it. The activity
        // lifecycle runs onCreate before them, so it is never null there.
        prefs = new Prefs(getApplicationContext());
        // Resets the open-ads marker. onStart fetches the remote values only while getOpenAds() is
        // 0.
        prefs.setOpenAds(0);
        // When the "on_results" extra equals 707808, the branch further down shows the stored
        // score in place of the correct count and skips saving the time.
        int invisible = this.getIntent().getIntExtra("on_results", 0);

        int incorrect = getIntent().getIntExtra("in_correct_ru", 0);
        int time = getIntent().getIntExtra("timaeris", 0);
        get_uz_new = getIntent().getIntExtra("uz_new_exam", 0);
        int correct = getIntent().getIntExtra("correct_ru", 0);

        // Ads load only when premium, show-ads and this screen's own preference switch are all 0.
        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Result_Exams_Ru_New_Activity",0) == 0){
            ShowAdsCode = true;
            // With store code 0 the ad network comes from getIron_Unity_AdsCode: 0 is Admob, 2 is
            // AppLovin and 3 is Yandex. Any other code loads no ads, but ShowAdsCode stays true.
            if(prefs.getInt("App_Store_Code", 0) == 0){
                if (prefs.getIron_Unity_AdsCode() == 0) {

                    AdmobAdsInt.AdmobBannerShow(this, R.id.adview444);

                    AdmobAdsInt.AdmobIntLoad(this);

                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                }else if (prefs.getIron_Unity_AdsCode() == 2) {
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
            }else{
                // With a nonzero store code, language test 3 uses AppLovin and every other value
                // uses Yandex.
                if (prefs.get_lang_test() == 3) {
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

        // The stored total score comes from a different preference file for the uz variant than
        // for the others.
        if(get_uz_new == 20232023){
            SharedPreferences get_pints_uz_new = getSharedPreferences("istoria_uz_new_totalscore", 0);
            pints = get_pints_uz_new.getInt("istoria_uz_new_totalscore",0);
        }else{
            SharedPreferences get_pints_rus_new = getSharedPreferences("istoria_rus_new_totalscore", 0);
            pints = get_pints_rus_new.getInt("istoria_rus_new_totalscore",0);
        }
        SharedPreferences get_time = getSharedPreferences("vremia", 0);
        int min =  get_time.getInt("vremia",0);

        final Button restartquiz = (Button)findViewById(R.id.restartquiz);

        Button exitquiz = (Button)findViewById(R.id.exitquiz);
        ImageView correct_icon = (ImageView)findViewById(R.id.correct_icon);
        TextView scores_prosent = (TextView)findViewById(R.id.scorees_prosent);
        TextView statused = (TextView)findViewById(R.id.statused);



        TextView scores = (TextView)findViewById(R.id.scorees);
        scores.setText(getResources().getString(R.string.result_exam_t_2)+" " +(String.valueOf(correct)));

        // Dividing an int by the double 0.2 multiplies it by five and gives a double, so 18
        // correct shows as "90.0%".
        scores_prosent.setText(getResources().getString(R.string.you_res)+" " +(correct/0.2)+"%");


        final TextView motive_text = (TextView)findViewById(R.id.motive_text);

        motive_text.setVisibility(View.VISIBLE);

        // The parity of the correct count only chooses which of two messages to show. For example,
        // 17 correct with a passing score shows motive_texts_9.
        if (pints>=18){
            statused.setText(getResources().getString(R.string.you_passed_exam));
            statused.setTextColor(Color.GREEN);
            correct_icon.setImageResource(R.drawable.correct_icon);
            if (correct % 2 == 0) {
                motive_text.setText(getResources().getString(R.string.motive_texts_10));
            } else {
                motive_text.setText(getResources().getString(R.string.motive_texts_9));
            }
            motive_text.setTextColor(Color.GREEN);
        } else{
            statused.setText(getResources().getString(R.string.you_not_passed_exam));
            statused.setTextColor(Color.RED);
            correct_icon.setImageResource(R.drawable.not_correct_icon);
            if (correct % 2 == 0) {
                motive_text.setText(getResources().getString(R.string.motive_texts_11));
            } else {
                motive_text.setText(getResources().getString(R.string.motive_texts_12));
            }

            motive_text.setTextColor(Color.RED);
        }


        TextView not_correct = (TextView)findViewById(R.id.not_correct);
        not_correct.setText(getResources().getString(R.string.result_exam_t_3)+" " + (String.valueOf(incorrect)));

        TextView scores_vremia = (TextView)findViewById(R.id.scorees_vremia);
        scores_vremia.setText(getResources().getString(R.string.result_exam_t_1)+" " +(String.valueOf(time)+" "+getResources().getString(R.string.minute)));

        // In the else branch, the time from the intent overwrites the "vremia" preference. commit
        // writes it synchronously.
        if (invisible == 707808) {
            not_correct.setText(getResources().getString(R.string.result_exam_t_3)+" " + (String.valueOf(incorrect)));
            scores.setText(getResources().getString(R.string.result_exam_t_2)+" " +(String.valueOf(pints)));
            scores_vremia.setText(getResources().getString(R.string.result_exam_t_1)+" " +(String.valueOf(time)+" "+getResources().getString(R.string.minute)));
        }  else {
            SharedPreferences vremia_unikal = getSharedPreferences("vremia", 0);
            int vemia = vremia_unikal.getInt("vremia",0);

            SharedPreferences.Editor ediTors = vremia_unikal.edit();
            ediTors.putInt("vremia",time);
            ediTors.commit();
        }

        exitquiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.get_vibrator(result_exams_ru_new.this);
                onBackPressed();

            }
        });

        final ImageView ShowAdsRew = (ImageView)findViewById(R.id.ShowAdsRew);

        final ImageView ShowAdsRew_1 = (ImageView)findViewById(R.id.ShowAdsRew1);

        // The reward icons are hidden only when both premium and show-ads are nonzero; if only one
        // of them is set, they stay visible.
        if(prefs.getPremium() != 0 && prefs.getShowAds() != 0){
            ShowAdsRew.setVisibility(View.GONE);
            ShowAdsRew_1.setVisibility(View.GONE);
        }


        Button button = (Button) findViewById(R.id.check_results);
        button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getShowResultExam();
                    }
                }
        );
        restartquiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRestartExam();

            }
        });
        final ImageView button_back1 = (ImageView)findViewById(R.id.button_back1);



        button_back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.get_vibrator(result_exams_ru_new.this);
                onBackPressed();
            }
        });

    }

    private void getRestartExam() {

        // Clears the open-ads marker before leaving, so the next screen's onStart check is not
        // blocked by an earlier value.
        prefs.setOpenAds(0);

        // The restart target follows the same choice as the scores: uz when get_uz_new is
        // 20232023, otherwise English for language test 3 and Russian for the rest.
        if(get_uz_new == 20232023){
            AdmobAdsInt.ShowAdsToGoNextAct(result_exams_ru_new.this, examen_uz_new.class, null, ShowAdsCode);
        }else{
            if(prefs.get_lang_test() == 3) {
                AdmobAdsInt.ShowAdsToGoNextAct(result_exams_ru_new.this, en_examen_new.class, null, ShowAdsCode);
            }else{
                AdmobAdsInt.ShowAdsToGoNextAct(result_exams_ru_new.this, examen_rus_new.class, null, ShowAdsCode);
            }
        }


    }

    private void getShowResultExam() {
        prefs.setOpenAds(0);
        // Sets the "quiz_block" preference to 1 with a synchronous commit before the review screen
        // opens.
        SharedPreferences vremia_unikal = getSharedPreferences("quiz_block", 0);
        int vemia = vremia_unikal.getInt("quiz_block",0);

        SharedPreferences.Editor ediTors = vremia_unikal.edit();
        ediTors.putInt("quiz_block",1);
        ediTors.commit();

        // Both branches forward the same three intent extras under their original keys and differ
        // only in the review screen they open.
        if(get_uz_new == 20232023){
            //Calling uz new

            int correct = getIntent().getIntExtra("correct_ru", 0);
            int incorrect = getIntent().getIntExtra("in_correct_ru", 0);
            int time = getIntent().getIntExtra("timaeris", 0);
            Bundle params = new Bundle();
            params.putInt("correct_ru", correct);
            params.putInt("in_correct_ru", incorrect);
            params.putInt("timaeris", time);

            AdmobAdsInt.ShowAdsToGoNextAct(result_exams_ru_new.this, view_result_uz_new.class, params, ShowAdsCode);


        }else{
            //Calling rus new

            int correct = getIntent().getIntExtra("correct_ru", 0);
            int incorrect = getIntent().getIntExtra("in_correct_ru", 0);
            int time = getIntent().getIntExtra("timaeris", 0);
            Bundle params = new Bundle();
            params.putInt("correct_ru", correct);
            params.putInt("in_correct_ru", incorrect);
            params.putInt("timaeris", time);
            AdmobAdsInt.ShowAdsToGoNextAct(result_exams_ru_new.this, view_result_rus_new.class, params, ShowAdsCode);


        }


    }


    @Override
    public void onBackPressed() {


        // A new dialog is built on each back press. The field keeps the latest one, which the "no"
        // button dismisses.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        // A ColorDrawable with color 0 is fully transparent, so only the layout's own drawing
        // shows behind the dialog content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Button prodolzhit_da = (Button)dialog.findViewById(R.id.prodolzhit_da);
        prodolzhit_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.get_vibrator(result_exams_ru_new.this);
                // Reads the extra from the intent again rather than from get_uz_new. Both hold the
                // same value, because onCreate copied it.
                if(getIntent().getIntExtra("uz_new_exam", 0) == 20232023) {
                    AdmobAdsInt.ShowAdsToGoNextAct(result_exams_ru_new.this, start_sitting.class, null, ShowAdsCode);
                }else{
                    if(prefs.get_lang_test() == 3){
                        AdmobAdsInt.ShowAdsToGoNextAct(result_exams_ru_new.this, en_start_exam.class, null, ShowAdsCode);
                    }else{
                        AdmobAdsInt.ShowAdsToGoNextAct(result_exams_ru_new.this, start_exam.class, null, ShowAdsCode);
                    }
                }

            }
        });

        Button prodolzhit_net = (Button)dialog.findViewById(R.id.prodolzhit_net);
        prodolzhit_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.get_vibrator(result_exams_ru_new.this);
                dialog.dismiss();
            }
        });
        dialog.show();


    }
    @Override
    protected void attachBaseContext(Context idi) {
        // The wrapped context from LocaleManager is attached before any resources are resolved, so
        // the result strings come from the chosen locale.
        super.attachBaseContext(LocaleManager.setLocale(idi));
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The connectivity receiver is registered only for users who get ads, matching the
        // condition in onStop.
        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(this);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }
        // The remote values are fetched when the rating flag is unset or show-ads is 1, and only
        // if the open-ads marker is 0.
        if ((prefs.getInt("rate_app_rus", 0) == 0) || (prefs.getShowAds() == 1)) {
            if(prefs.getOpenAds() == 0) {
                new DialogUtils.FetchJsonTask(result_exams_ru_new.this).execute(new String[]{"https://cdn.example/app_values.json"});
            }
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // unregisterReceiver throws if the receiver was not registered, for example if the
            // preference flags changed between onStart and onStop. The catch keeps onStop from
            // failing.
            try {
                unregisterReceiver(networkChangeListener);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onResume(){
        super.onResume();

        // Reports the resume to NotificationService on every resume, whatever the ad state.
        NotificationService.getActivityResume(this);


        // This check also requires getRemoveAd() to be 0, which onCreate does not test, so a
        // loaded network may still get no timer here.
        if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0){
            admobAdsInt.startAdTimer();
        }else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2){
            AppLovinAdsInt.startAdTimer();
        }else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3){
            YandexAdsInt.startAdTimer();
        }

    }
    @Override
    protected void onPause(){
        super.onPause();

        NotificationService.getActivityPause(this);


        // Stops the same timer that onResume started, chosen by the same conditions, so start and
        // stop stay paired across pause and resume.
        if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0){
            admobAdsInt.stopAdTimer();
        }else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2){
            AppLovinAdsInt.stopAdTimer();
        }else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3){
            YandexAdsInt.stopAdTimer();
        }

    }
}
