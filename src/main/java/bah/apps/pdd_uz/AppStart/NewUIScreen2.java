/*
 * Shows a splash screen with a percentage counter, then opens app_start_1 or MainActivity,
 * sometimes after an app-open ad. onCreate works out how long the splash lasts from preferences
 * and the intent extra. It may preload an ad through AppLovinAdsInt or YandexAdsInt, and then it
 * doubles that duration. A Timer updates the percentage each second on the UI thread. A
 * CountDownTimer of the same length then decides whether to show the preloaded ad or navigate
 * directly. Lifecycle methods register a connectivity receiver, report resume and pause to
 * NotificationService, and cancel both timers.
 */
package bah.apps.pdd_uz.AppStart;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.MainActivity;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;

import java.util.Timer;
import java.util.TimerTask;

public class NewUIScreen2 extends AppCompatActivity {
    Timer timer;
    TimerTask timerTask;
    CountDownTimer countDownTimer;
    TextView idet_zakr,load_progress_t,ValueFdatabase,CardLoads;
    /**
     * Counts the one-second ticks the progress task has run; it is compared against the
     * whole-second duration to stop at 100%.
     */
    int time = 0;
    CardView AppLoadScreen;
    Prefs prefs;
    private static final String LOG_TAG = "SplashActivity";
    int App_Start_Loading = 0;
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    private NotificationService notificationService = new NotificationService();
    /**
     * Static, so every instance shares it; onCreate reloads it from preferences each time before
     * the overrides below change it.
     */
    private static long COUNTER_TIME_MILLISECONDS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscrean);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        prefs = new Prefs(getApplicationContext());
        COUNTER_TIME_MILLISECONDS = prefs.getLong("COUNTER_TIME_MILLISECONDS", 3000);
        DialogUtils.getUpdateQuestionRepository(this);
        ValueFdatabase = findViewById(R.id.ValueFdatabse);
        idet_zakr = findViewById(R.id.textsplash1);
        load_progress_t = findViewById(R.id.LoadProgresT);
        CardLoads = findViewById(R.id.CardLoads);
        AppLoadScreen = findViewById(R.id.App_load_Screen);
        new DialogUtils.FetchJsonTask(this).execute("https://storage.example/app/values.json");
        // 3950 ms applies only to non-premium users with get_lang_test() 3 and ShowAds 0; the 707
        // branch below can still replace it.
        if (prefs.getPremium() == 0) {
            if (prefs.get_lang_test() == 3&&prefs.getShowAds() == 0) {
                COUNTER_TIME_MILLISECONDS = 3950;
            }
        }
        App_Start_Loading = getIntent().getIntExtra("loading_view_code", 0);
        // Code 707 shows the loading card and sets 3500 ms, replacing both the stored value and
        // the 3950 override.
        if (App_Start_Loading == 707){
            COUNTER_TIME_MILLISECONDS = 3500;
            AppLoadScreen.setVisibility(View.VISIBLE);
        }else {
            AppLoadScreen.setVisibility(View.GONE);
        }
        // The ad branch runs only when premium, RemoveAd, ShowAds and ShowAds_StartAppAdd are all
        // 0. Whenever an app-open ad is preloaded, the duration doubles, so 3500 becomes 7000. Ad
        // codes 0 and 1 preload nothing and record NewUIScreen 0.
        if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0) {
            if(prefs.getShowAds() == 0 && prefs.getInt("ShowAds_StartAppAdd", 0) == 0){
                if(prefs.getInt("App_Store_Code", 0) == 0){
                    if (prefs.getIron_Unity_AdsCode() == 0 || prefs.getIron_Unity_AdsCode() == 1){
                        prefs.setNewUIScreen(0);
                    }else if (prefs.getIron_Unity_AdsCode() == 2){
                        prefs.setNewUIScreen(1);
                        AppLovinAdsInt.AppLovinAppOpenAd(this);
                        COUNTER_TIME_MILLISECONDS *= 2;
                    }else if (prefs.getIron_Unity_AdsCode() == 3){
                        prefs.setNewUIScreen(1);
                        YandexAdsInt.YandexAppOpenLoad(this,null,null);
                        COUNTER_TIME_MILLISECONDS *= 2;
                    }
                }else {
                    // With a nonzero store code, the saved language picks the helper: the eight
                    // listed codes use YandexAdsInt and any other uses AppLovinAdsInt. The default
                    // language comes from R.string.lang_stocked.
                    SharedPreferences langPreferences1 = getSharedPreferences("MyLangSelectApp", Context.MODE_PRIVATE);
                    String selectedLang1 = langPreferences1.getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));
                    if (!selectedLang1.equals("ru") && !selectedLang1.equals("tk") && !selectedLang1.equals("tg") && !selectedLang1.equals("uz") && !selectedLang1.equals("kk") && !selectedLang1.equals("ky") && !selectedLang1.equals("az")&& !selectedLang1.equals("ar")) {
                        prefs.setNewUIScreen(1);
                        AppLovinAdsInt.AppLovinAppOpenAd(this);
                        COUNTER_TIME_MILLISECONDS *= 2;
                    }else {
                        prefs.setNewUIScreen(1);
                        YandexAdsInt.YandexAppOpenLoad(this,null,null);
                        COUNTER_TIME_MILLISECONDS *= 2;
                    }
                }
            }
        }
        // Both timers start from the final duration, so the percentage reaches 100 at about the
        // time onFinish runs.
        timer = new Timer();
        startTimer();
        createTimer(COUNTER_TIME_MILLISECONDS);
        DialogUtils.TracerLinkActive(this);
    }

    private void createTimer(long finish) {
        // The interval is 1000 ms, but onTick is empty; only onFinish acts.
        countDownTimer = new CountDownTimer(finish, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Stops the progress task if it has not reached its last tick, so it cannot write
                // to the views after navigation starts.
                timerTask.cancel();
                // Repeats the onCreate conditions so that the ad preloaded there gets shown. In
                // the store-code branch, get_lang_test() 3 selects the AppLovin path and anything
                // else selects Yandex. For an ad code other than 0 to 3 no branch runs, and the
                // screen stays open.
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0) {
                    if(prefs.getShowAds() == 0 && prefs.getInt("ShowAds_StartAppAdd", 0) == 0){
                        if(prefs.getInt("App_Store_Code", 0) == 0){
                            if (prefs.getIron_Unity_AdsCode() == 0 || prefs.getIron_Unity_AdsCode() == 1){
                                load_progress_t.setText("100%");
                                CardLoads.setText("100%");
                                startMainActivity();
                            }else if (prefs.getIron_Unity_AdsCode() == 2){
                                prefs.setNewUIScreen(1);
                                AppLovinAppOpenShow();
                            }else if (prefs.getIron_Unity_AdsCode() == 3){
                                prefs.setNewUIScreen(1);
                                YandexAppOpenShow();
                            }
                        }else {
                            if (prefs.get_lang_test() == 3){
                                prefs.setNewUIScreen(1);
                                AppLovinAppOpenShow();
                            }else {
                                prefs.setNewUIScreen(1);
                                YandexAppOpenShow();
                            }
                        }
                    } else {
                        // Ads are off by ShowAds or ShowAds_StartAppAdd, so the code records
                        // NewUIScreen 1 and navigates straight away.
                        prefs.setNewUIScreen(1);
                        load_progress_t.setText("100%");
                        startMainActivity();
                    }
                } else {
                    prefs.setNewUIScreen(1);
                    load_progress_t.setText("100%");
                    startMainActivity();
                }
            }
        }.start();
    }

    private void startTimer() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on a background thread, so views are only touched through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        time++;
                        // Progress starts at 50% and reaches 100% after COUNTER_TIME_MILLISECONDS / 1000 ticks
                        double longTimer = (COUNTER_TIME_MILLISECONDS / 1000);
                        double sec = (COUNTER_TIME_MILLISECONDS / 1000) * 2;
                        // time is an int and sec is a double, so this division is floating point.
                        // With 3000 ms, sec is 6, and ticks 1, 2 and 3 show 67, 83 and 100.
                        double pre = ((100 * time) / sec) + 50;
                        load_progress_t.setText(Math.round(pre)+"%");
                        CardLoads.setText(Math.round(pre)+"%");
                        // With a duration under 1000 ms, longTimer is 0 and never matches, so the
                        // task keeps ticking until onFinish cancels it.
                        if (time == longTimer) {
                            timerTask.cancel();
                            load_progress_t.setText("100%");
                            CardLoads.setText("100%");
                        }
                    }
                });
            }
        };
        // There is no initial delay, so the first update appears at once with time already at 1.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    /**
     * Uses the same destination choice as startMainActivity and hands it to YandexAdsInt to open
     * after the ad; the MainActivity route carries the AppUpdata_Code extra in a Bundle.
     */
    public void YandexAppOpenShow(){
        if (prefs.getInt("rate_app_rus", 0) == 0&& prefs.getShowAds() == 0) {
            YandexAdsInt.YandexAppOpenShow(this,app_start_1.class,null);
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("AppUpdata_Code", 1234567);
            YandexAdsInt.YandexAppOpenShow(this,MainActivity.class,bundle);
        }
    }

    /**
     * The AppLovinAdsInt counterpart of YandexAppOpenShow, with the same destination logic.
     */
    public void AppLovinAppOpenShow(){
        if (prefs.getInt("rate_app_rus", 0) == 0&& prefs.getShowAds() == 0) {
            AppLovinAdsInt.AppLovinShowAppOpenAd(this,app_start_1.class,null);
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("AppUpdata_Code", 1234567);
            AppLovinAdsInt.AppLovinShowAppOpenAd(this,MainActivity.class,bundle);
        }
    }

    public void startMainActivity() {
        // Goes to app_start_1 only when rate_app_rus and ShowAds are both 0; otherwise it opens
        // MainActivity with the AppUpdata_Code extra. finish() removes the splash from the back
        // stack.
        if (prefs.getInt("rate_app_rus", 0) == 0&& prefs.getShowAds() == 0) {
            Intent i = new Intent(NewUIScreen2.this, app_start_1.class);
            startActivity(i);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            Intent i = new Intent(NewUIScreen2.this, MainActivity.class);
            i.putExtra("AppUpdata_Code", 1234567);
            startActivity(i);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    /**
     * The empty override ignores the back press, so the user cannot leave the splash before
     * navigation.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources in this activity, such as R.string.lang_stocked read in onCreate, come from
        // the context that LocaleManager.setLocale returns.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered only for non-premium users with ShowAds 0, and onStop
        // unregisters it under the same test.
        if (prefs.getPremium() == 0) {
            if(prefs.getShowAds() == 0){
                NetworkChangeListener.setActivity(NewUIScreen2.this);
                IntentFilter intentFilterConnection = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(networkChangeListener, intentFilterConnection);
            }
        }
        // Runs the values JSON fetch again when rate_app_rus is 0 or ShowAds is 1, and OpenAds is
        // 0. This is in addition to the fetch in onCreate.
        if (prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) {
            if (prefs.getOpenAds() == 0){
                new DialogUtils.FetchJsonTask(this).execute("https://storage.example/app/values.json");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (prefs.getPremium() == 0) {
            if(prefs.getShowAds() == 0){
                // Preferences may have changed since onStart, so the receiver might not be
                // registered; unregisterReceiver then throws, and the catch absorbs it.
                try {
                    unregisterReceiver(networkChangeListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels both timers so that neither onFinish nor the progress task runs after the
        // activity is destroyed.
        countDownTimer.cancel();
        timer.cancel();
    }
}
