/*
 * A splash activity that shows a percentage counter, may preload an app-open ad, and after a
 * countdown forwards to app_start_1, NewUIScreen2 or MainActivity. onCreate reads Prefs and the
 * launch intent to set COUNTER_TIME_MILLISECONDS, then starts two timers. A Timer task updates the
 * percentage text once a second on the UI thread, and a CountDownTimer's onFinish either navigates
 * directly or asks the Yandex or AppLovin helper to show the preloaded ad. The NewUIScreen flag
 * written to Prefs during loading later decides which screen startMainActivity and the two show
 * methods target. onStart and onStop register and unregister the network receiver under the same
 * ad-free test.
 */
package bah.apps.pdd_uz.AppStart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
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

public class NewUIScreen extends AppCompatActivity {
    private static final String LOG_TAG = "SplashActivity";
    /**
     * Static, so it outlives each instance, but onCreate always reassigns it from Prefs before
     * either timer reads it.
     */
    private static long COUNTER_TIME_MILLISECONDS = 3000;
    Prefs prefs;
    Timer timer;
    TimerTask timerTask;
    CountDownTimer countDownTimer;
    TextView ValueFdatabase, load_progress_t, CardLoads, idet_zakr;
    CardView AppLoadScreen;
    /**
     * Counts the seconds ticked by startTimer's task and drives the percentage shown.
     */
    int time = 0;
    int App_Start_Loading = 0;
    NetworkChangeListener networkChangeListener;
    private NotificationService notificationService = new NotificationService();

    /**
     * Creates the receiver per instance; it is registered only in onStart, and only when ads are
     * enabled.
     */
    public NewUIScreen() {
        networkChangeListener = new NetworkChangeListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscrean);
        // После загрузки скрываем наверхное меню телефона (чтобы было на весь экран)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Window window = this.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);

        // Must be set here because onStart and onStop read prefs, and both always run after
        // onCreate.
        prefs = new Prefs(getApplicationContext());
        // The stored value wins, and the initial 3000 ms is only the fallback.
        COUNTER_TIME_MILLISECONDS = prefs.getLong("COUNTER_TIME_MILLISECONDS", 3000);

        DialogUtils.getUpdateQuestionRepository(this);

        ValueFdatabase = (TextView) findViewById(R.id.ValueFdatabse);
        idet_zakr = (TextView) findViewById(R.id.textsplash1);
        load_progress_t = (TextView) findViewById(R.id.LoadProgresT);
        CardLoads = (TextView) findViewById(R.id.CardLoads);
        AppLoadScreen = (CardView) findViewById(R.id.App_load_Screen);

        // Загружаем значения настроек из JSON
        DialogUtils.FetchJsonTask fetchJsonTask = new DialogUtils.FetchJsonTask(this);
        // The same settings fetch runs again in onStart while OpenAds is still 0.
        fetchJsonTask.execute("https://storage.example/avto_test_values.json");
        // Увеличиваем показ заставки
        if ((prefs.getPremium() == 0)
                && (prefs.get_lang_test() == 3)
                && (prefs.getShowAds() == 0)) {
            // With premium 0, get_lang_test 3 and ads shown, the splash lasts 3950 ms instead of
            // the stored value.
            COUNTER_TIME_MILLISECONDS = 3950;
        }
        App_Start_Loading = getIntent().getIntExtra("loading_view_code", 0);
        // A launch extra of 707 sets the duration to 3500 ms and shows the loading card. This runs
        // after the 3950 ms rule, so 707 wins, and before any doubling below.
        if (App_Start_Loading == 707) {
            COUNTER_TIME_MILLISECONDS = 3500;
            AppLoadScreen.setVisibility(View.VISIBLE);
        } else {
            AppLoadScreen.setVisibility(View.GONE);
        }

        // This branch runs only when every ad-free flag is 0. It writes the NewUIScreen flag that
        // routing reads later, and doubles the countdown while an ad preloads: 3000 ms becomes
        // 6000 and 3950 becomes 7900.
        if ((prefs.getPremium() == 0)
                && (prefs.getRemoveAd() == 0)
                && (prefs.getShowAds() == 0)
                && (prefs.getInt("ShowAds_StartAppAdd", 0) == 0)
        ) {
            // Выбор рекламы
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                // Выбор рекламы по коду рекламной сети
                if (prefs.getIron_Unity_AdsCode() == 0 || prefs.getIron_Unity_AdsCode() == 1) {
                    // Codes 0 and 1 preload nothing, and flag 0 later routes to NewUIScreen2. Any
                    // code other than 0 to 3 leaves both the flag and the duration unchanged.
                    prefs.setNewUIScreen(0);
                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    // запускаем AppLovin Ads
                    prefs.setNewUIScreen(1);
                    AppLovinAdsInt.AppLovinAppOpenAd(this);
                    COUNTER_TIME_MILLISECONDS *= 2;
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    // запускаем Yandex Ads
                    prefs.setNewUIScreen(1);
                    YandexAdsInt.YandexAppOpenLoad(this, null, null);
                    COUNTER_TIME_MILLISECONDS *= 2;
                }

            } else {
                // Выбор рекламы
                SharedPreferences sharedPreferences = getSharedPreferences("MyLangSelectApp", MODE_PRIVATE);
                // The language comes from its own SharedPreferences file, falling back to the
                // lang_stocked string. The listed codes pick Yandex and all others pick AppLovin.
                String chux = sharedPreferences.getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));
                if ((chux.equals("ru"))
                        || (chux.equals("tk"))
                        || (chux.equals("tg"))
                        || (chux.equals("uz"))
                        || (chux.equals("kk"))
                        || (chux.equals("ky"))
                        || (chux.equals("az"))
                        || (chux.equals("ar"))) {
                    // запускаем Yandex Ads
                    prefs.setNewUIScreen(1);
                    YandexAdsInt.YandexAppOpenLoad(this, null, null);
                    COUNTER_TIME_MILLISECONDS *= 2;
                } else {
                    // запускаем AppLovin Ads
                    prefs.setNewUIScreen(1);
                    AppLovinAdsInt.AppLovinAppOpenAd(this);
                    COUNTER_TIME_MILLISECONDS *= 2;
                }
            }
        }

        // Timer runs its tasks on a background thread, and startTimer schedules the percentage
        // ticker on it.
        timer = new Timer();
        startTimer();
        // starting the activity after certain second.


        createTimer(COUNTER_TIME_MILLISECONDS);

        DialogUtils.TracerLinkActive(this);

    }

    /**
     * Ticks are ignored and only onFinish acts. It first cancels the percentage ticker so the
     * ticker cannot overwrite the final text, then routes.
     */
    private void createTimer(long i) {
        countDownTimer = new CountDownTimer(i, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            // and when timer will finish that activity will be started.
            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // отображение полосы загрузки
                timerTask.cancel();
                // Ad-free users see 100% and go straight on. Setting the flag to 1 first makes
                // startMainActivity pick app_start_1 when rate_app_rus and showAds are both 0, and
                // MainActivity otherwise.
                if ((prefs.getPremium() != 0)
                        || (prefs.getRemoveAd() != 0)
                        || (prefs.getShowAds() != 0)
                        || (prefs.getInt("ShowAds_StartAppAdd", 0) != 0)
                ) {
                    // показываем сообщение о завершении
                    prefs.setNewUIScreen(1);
                    load_progress_t.setText("100%");
                    // запускаем новый экран
                    startMainActivity();
                    return;
                }

                // Without a store code, the ad-network code decides: 0 or 1 fills the progress
                // text and navigates directly, 2 shows AppLovin and 3 shows Yandex. Any other code
                // leaves the activity on screen. With a store code, a get_lang_test of 3 picks
                // AppLovin and any other value picks Yandex.
                if (prefs.getInt("App_Store_Code", 0) == 0) {
                    // Выбор рекламы по коду рекламной сети
                    if (prefs.getIron_Unity_AdsCode() == 0 || prefs.getIron_Unity_AdsCode() == 1) {
                        // запускаем НОВЫЙ экран меню
                        load_progress_t.setText("50%");
                        CardLoads.setText("100%");
                        startMainActivity();
                    } else if (prefs.getIron_Unity_AdsCode() == 2) {
                        // запускаем AppLovin Ads
                        prefs.setNewUIScreen(1);
                        AppLovinAppOpenShow();
                    } else if (prefs.getIron_Unity_AdsCode() == 3) {
                        // запускаем Yandex Ads
                        prefs.setNewUIScreen(1);
                        YandexAppOpenShow();
                    }
                } else {
                    // Выбор рекламы
                    if (prefs.get_lang_test() == 3) {
                        // запускаем AppLovin Ads
                        prefs.setNewUIScreen(1);
                        AppLovinAppOpenShow();
                    } else {
                        // запускаем Yandex Ads
                        prefs.setNewUIScreen(1);
                        YandexAppOpenShow();
                    }
                }

            }
        }.start();
    }

    private void startTimer() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The Timer thread cannot touch views, so each tick is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        ++time;
                        // COUNTER_TIME_MILLISECONDS / 1000 is long division, so 3950 ms becomes 3.
                        // The percentage uses twice that span, so with 3000 ms the ticks read 17%,
                        // 33% and 50%. At time 3 the ticker stops, leaving 50% on load_progress_t
                        // and 100% on CardLoads.
                        double GLOBAL_timer_max_time_SEKIND = (COUNTER_TIME_MILLISECONDS / 1000);
                        double GLOBAL_timer_max_time_SEKIND_new = (COUNTER_TIME_MILLISECONDS / 1000) * 2;
                        double global_procent = (time * 100) / GLOBAL_timer_max_time_SEKIND_new;
                        load_progress_t.setText(Math.round(global_procent) + "%");
                        CardLoads.setText(Math.round(global_procent) + "%");
                        if (time == GLOBAL_timer_max_time_SEKIND) {
                            timerTask.cancel();
                            load_progress_t.setText("50%");
                            CardLoads.setText("100%");
                        }
                    }
                });
            }
        };
        // scheduling the timer by calling method.
        // in this we are passing our time task,
        // 0 as the delay and 1000 as the time after which it will repeat.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);
    }

    /**
     * Shows the preloaded Yandex ad and lets the helper open the next screen, chosen by the same
     * rules as startMainActivity. When showAds is nonzero, it skips the helper and opens
     * MainActivity with AppUpdata_Code 1234567 itself.
     */
    public void YandexAppOpenShow() {
        if (prefs.getShowAds() == 0) {
            if ((prefs.getInt("rate_app_rus", 0) == 0)
                    && (prefs.getNewUISCreen() == 1)
                    && (prefs.getShowAds() == 0)) {
                YandexAdsInt.YandexAppOpenShow(this, app_start_1.class, null);
            } else if ((prefs.getInt("rate_app_rus", 0) == 0)
                    && (prefs.getNewUISCreen() == 0)
                    && (prefs.getShowAds() == 0)) {
                YandexAdsInt.YandexAppOpenShow(this, NewUIScreen2.class, null);
            } else {
                Bundle bl = new Bundle();
                bl.putInt("AppUpdata_Code", 1234567);
                YandexAdsInt.YandexAppOpenShow(this, MainActivity.class, bl);
            }
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("AppUpdata_Code", 1234567);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    /**
     * Follows the same routing as YandexAppOpenShow, except that when showAds is nonzero
     * MainActivity is still opened through the AppLovin helper.
     */
    public void AppLovinAppOpenShow() {
        if (prefs.getShowAds() == 0) {
            if ((prefs.getInt("rate_app_rus", 0) == 0)
                    && (prefs.getNewUISCreen() == 1)
                    && (prefs.getShowAds() == 0)) {
                AppLovinAdsInt.AppLovinShowAppOpenAd(this, app_start_1.class, null);
            } else if ((prefs.getInt("rate_app_rus", 0) == 0)
                    && (prefs.getNewUISCreen() == 0)
                    && (prefs.getShowAds() == 0)) {
                AppLovinAdsInt.AppLovinShowAppOpenAd(this, NewUIScreen2.class, null);
            } else {
                Bundle bl = new Bundle();
                bl.putInt("AppUpdata_Code", 1234567);
                AppLovinAdsInt.AppLovinShowAppOpenAd(this, MainActivity.class, bl);
            }
        } else {
            Bundle bl = new Bundle();
            bl.putInt("AppUpdata_Code", 1234567);
            AppLovinAdsInt.AppLovinShowAppOpenAd(this, MainActivity.class, bl);
        }
    }

    /**
     * When rate_app_rus and showAds are both 0, the NewUIScreen flag picks the screen: 1 opens
     * app_start_1 and 0 opens NewUIScreen2. Any other combination opens MainActivity with
     * AppUpdata_Code 1234567. Every branch finishes this activity, so back never returns to the
     * splash.
     */
    public void startMainActivity() {
        if ((prefs.getInt("rate_app_rus", 0) == 0)
                && (prefs.getNewUISCreen() == 1)
                && (prefs.getShowAds() == 0)) {
            startActivity(new Intent(this, app_start_1.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else if ((prefs.getInt("rate_app_rus", 0) == 0)
                && (prefs.getNewUISCreen() == 0)
                && (prefs.getShowAds() == 0)) {
            startActivity(new Intent(this, NewUIScreen2.class));
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("AppUpdata_Code", 1234567);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    /**
     * Left empty so the back key does nothing while the splash runs.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleManager before resources load, so strings appear in
        // the chosen language.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    // Регистрируем BroadcastReceiver.
    @Override
    protected void onStart() {
        super.onStart();

        // Registration depends only on premium and showAds. onStop unregisters under the same
        // test, and its try catches the exception unregisterReceiver throws when the receiver is
        // not registered.
        if ((prefs.getPremium() == 0)
                && (prefs.getShowAds() == 0)) {
            NetworkChangeListener.setActivity(this);
            // регистрируем BroadcastReceiver
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }

        // Проверяем показ рекламыы
        if ((prefs.getInt("rate_app_rus", 0) == 0)
                || (prefs.getShowAds() == 1)) {
            if (prefs.getOpenAds() == 0) {
                // Загружаем значения настроек из JSON
                DialogUtils.FetchJsonTask fetchJsonTask = new DialogUtils.FetchJsonTask(this);
                fetchJsonTask.execute("https://storage.example/avto_test_values.json");
            }
        }
    }

    // Убираем BroadcastReceiver.
    @Override
    protected void onStop() {
        super.onStop();
        if ((prefs.getPremium() == 0)
                && (prefs.getShowAds() == 0)) {
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports resume and pause to NotificationService so it can track whether this activity is
        // in the foreground.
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
        // Cancels both timers so that neither onFinish nor the ticker runs after the activity is
        // destroyed. Timer.cancel also discards the tasks still scheduled on its thread.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }


}
