/*
 * Shows a splash screen whose length depends on saved preferences and launch extras, animates two
 * percentage labels while it waits, then hands off to the next screen. onCreate fixes the
 * countdown length in the static COUNTER_TIME_MILLISECONDS and may begin loading an app-open ad
 * through one of two ad helpers. It then starts a once-per-second TimerTask for the labels and a
 * CountDownTimer for the hand-off. When the countdown ends, onFinish calls startMainActivity or
 * one of the two ad show methods. All of these pick the destination from the same four inputs:
 * rate_app_rus, the new-UI flag, the show-ads flag and the 707 launch code.
 */
package bah.apps.pdd_uz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.AppStart.NewUIScreen;
import bah.apps.pdd_uz.AppStart.NewUIScreen2;
import bah.apps.pdd_uz.AppStart.app_start_1;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NotificationService;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends AppCompatActivity {

    TextView load_progress_t, CardLoads;

    CardView AppLoadScreen;

    /**
     * Static, so one value is shared by every instance in the process; onCreate reassigns it from
     * preferences each time, and the tick handler reads it again on every tick.
     */
    private static long COUNTER_TIME_MILLISECONDS = 3000;

    Timer timer;

    private CountDownTimer countDownTimer;

    TimerTask timerTask;
    /**
     * Counts elapsed ticks; it is only changed inside the runnable posted to the UI thread, and it
     * starts at 0 for each new activity instance.
     */
    int time = 0;

    Prefs prefs;
    /**
     * Holds the loading_view_code launch extra; 707 shows the loading card and also rules out the
     * NewUIScreen2 route later.
     */
    int App_Start_Loading = 0;

    TextView ValueFdatabase,idet_zakr;
    private NotificationService notificationService = new NotificationService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscrean_anim);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        prefs = new Prefs(getApplicationContext());
        // Written here, before the ad branch below reads the same key with a fallback of 0.
        prefs.setInt("App_Store_Code", 1);
        // The fallback is the 3000 ms default, used when the preference is unset.
        COUNTER_TIME_MILLISECONDS = prefs.getLong("COUNTER_TIME_MILLISECONDS", 3000);

        prefs.setOpenAds(2);

        DialogUtils.getUpdateQuestionRepository(this);

        ValueFdatabase = findViewById(R.id.ValueFdatabse);
        idet_zakr = findViewById(R.id.textsplash1);

        load_progress_t = findViewById(R.id.LoadProgresT);
        CardLoads = findViewById(R.id.CardLoads);
        AppLoadScreen = findViewById(R.id.App_load_Screen);

        new DialogUtils.FetchJsonTask(this).execute("https://storage.example/app/values.json");

        // The adjustments stack in order: this one, then the 707 override, then doubling on ad
        // branches. For example, 3000 becomes 3950, then 3750 with code 707, then 7500 if an ad
        // starts loading.
        if(prefs.getPremium() == 0 && prefs.get_lang_test() == 3 && prefs.getShowAds() == 0){
            COUNTER_TIME_MILLISECONDS = 3950;
        }

        // The default 0 applies when the launching intent carries no such extra.
        App_Start_Loading = getIntent().getIntExtra("loading_view_code", 0);
        if (App_Start_Loading == 707) {
            COUNTER_TIME_MILLISECONDS = 3750;
            AppLoadScreen.setVisibility(View.VISIBLE);
        } else {
            AppLoadScreen.setVisibility(View.GONE);
        }

// The same four-part eligibility test is repeated in onFinish, so an ad started loading here is
// shown by the matching branch there.
if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && prefs.getInt("ShowAds_StartAppAdd", 0) == 0) {
                             if(prefs.getInt("App_Store_Code", 0) == 0){
                     if(prefs.getIron_Unity_AdsCode() == 0 || prefs.getIron_Unity_AdsCode() == 1 ){
                         prefs.setNewUIScreen(0);

                 }
                 else if(prefs.getIron_Unity_AdsCode() == 2){
                     prefs.setNewUIScreen(1);
                     AppLovinAdsInt.AppLovinAppOpenAd(this);
                     // On every branch that starts loading an ad, the wait is doubled, e.g. 3000
                     // becomes 6000 ms and the labels then step by about 17% per second.
                     COUNTER_TIME_MILLISECONDS = COUNTER_TIME_MILLISECONDS * 2;
                 }
                 else if(prefs.getIron_Unity_AdsCode() == 3){
                     prefs.setNewUIScreen(1);
                     YandexAdsInt.YandexAppOpenLoad(this, null, null);
                     COUNTER_TIME_MILLISECONDS = COUNTER_TIME_MILLISECONDS * 2;
                 }
             }else {
                 if(prefs.get_lang_test() == 3 && getResources().getString(R.string.getlang_app).equals("3")) {
                     prefs.setNewUIScreen(1);
                     AppLovinAdsInt.AppLovinAppOpenAd(this);
                     COUNTER_TIME_MILLISECONDS = COUNTER_TIME_MILLISECONDS * 2;
                 }else {
                     prefs.setNewUIScreen(1);
                     YandexAdsInt.YandexAppOpenLoad(this, null, null);
                     COUNTER_TIME_MILLISECONDS = COUNTER_TIME_MILLISECONDS * 2;
                 }
             }
         }


        // startTimer must run before createTimer, because onFinish cancels timerTask and would
        // fail if it were still null.
        timer = new Timer();
        startTimer();

        createTimer(COUNTER_TIME_MILLISECONDS);
        // Copies whatever text the layout gave the LangStockSave view into a private preferences
        // file; apply writes it asynchronously.
        String LoadSaveText = (((TextView)findViewById(R.id.LangStockSave)).getText().toString());
        SharedPreferences sharedPreferences = getSharedPreferences("LangStockSave", MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putString("getLangStockSave",LoadSaveText);
        myEdit.apply();
        DialogUtils.TracerLinkActive(this);
    }

    /**
     * Only onFinish does work; onTick is empty because the label animation is driven by the
     * separate TimerTask.
     */
    private void createTimer(long milliseconds) {
        countDownTimer = new CountDownTimer(milliseconds, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                // Stops the label task even if it has not reached its own end, so it cannot
                // overwrite the final text after navigation begins.
                timerTask.cancel();
                CardLoads.setText("100%");
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && prefs.getInt("ShowAds_StartAppAdd", 0) == 0) {

                    if (prefs.getInt("App_Store_Code", 0) == 0) {
                        if (prefs.getIron_Unity_AdsCode() == 0 || prefs.getIron_Unity_AdsCode() == 1) {
                            // Ends with the same label values the tick handler sets at its own
                            // finish, 0% or 50% depending on rate_app_rus.
                            if (prefs.getInt("rate_app_rus", 0) == 0 ) {
                                load_progress_t.setText("0%");
                            } else {
                               load_progress_t.setText("50%");
                            }
                            startMainActivity();
                        } else if (prefs.getIron_Unity_AdsCode() == 2) {
                            prefs.setNewUIScreen(1);
                            AppLovinAppOpenShow();
                             
                        }else if (prefs.getIron_Unity_AdsCode() == 3) {
                            prefs.setNewUIScreen(1);
                            YandexAppOpenShow();
                        }
                    }else{
                        if(prefs.get_lang_test() == 3 && getResources().getString(R.string.getlang_app).equals("3")) {
                            prefs.setNewUIScreen(1);
                            AppLovinAppOpenShow();
                        }else {
                            prefs.setNewUIScreen(1);
                            YandexAppOpenShow();
                        }
                    }
                }
                else {
                    // With the new-UI flag set to 1, startMainActivity can only choose app_start_1
                    // or MainActivity, since both other routes need the flag at 0.
                    prefs.setNewUIScreen(1);
                    load_progress_t.setText("100%");
                    startMainActivity();
                }
            }
        }.start();
    }

    private void startTimer() {
        // Cancels any earlier task so that only one task increments time and updates the labels.
        if (this.timerTask != null)
            this.timerTask.cancel();

        this.timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @SuppressLint("SetText")
                    public void run() {
                        // visually increase the progress percentages
                        time++;
                        // The long division truncates before widening. For example, 3950 / 1000
                        // gives 3, so per2 shows 33%, 67%, then 100%, and per1 shows 17%, 33%,
                        // then 50%.
                        double mils = COUNTER_TIME_MILLISECONDS / 1000;
                        double per1 = (time * 100) / (mils * 2);
                        double per2 = (time * 100) / mils;
                        if (prefs.getInt("rate_app_rus", 0) == 0) {
                            load_progress_t.setText("0%");
                        } else {
                            load_progress_t.setText((Math.round(per1)) + "%");
                        }
                        CardLoads.setText((Math.round(per2)) + "%");

                        // Whole-second counts make this equality reachable; the task then cancels
                        // itself and pins the labels at their end values.
                        if (time == mils) {
                            timerTask.cancel();
                            if (prefs.getInt("rate_app_rus", 0) == 0) {
                                load_progress_t.setText("0%");
                            } else {
                                load_progress_t.setText("50%");
                            }
                            CardLoads.setText("100%");
                        }
                    }
                });
            }
        };
        // A delay of 0 means the first tick runs at once, so the labels show one step before a
        // second has passed. The task runs on the Timer thread, which is why updates go through
        // runOnUiThread.
        timer.scheduleAtFixedRate((this.timerTask), 0, 1000);
    }

    /**
     * Mirrors startMainActivity's routing but passes the chosen activity class, with an optional
     * bundle, to the Yandex show helper. When the show-ads flag is nonzero, it skips the ad and
     * launches MainActivity itself.
     */
    public void YandexAppOpenShow(){

        if (prefs.getShowAds() == 0) {
            if (prefs.getInt("rate_app_rus", 0) == 0 && prefs.getNewUISCreen() == 0 && prefs.getShowAds() == 0) {
                YandexAdsInt.YandexAppOpenShow(this, NewUIScreen.class, null);
       }else if(prefs.getInt("rate_app_rus", 0) == 0  && prefs.getNewUISCreen() == 1 && prefs.getShowAds() == 0) {
                YandexAdsInt.YandexAppOpenShow(this, app_start_1.class, null);
            }else if(prefs.getInt("rate_app_rus", 0) != 0  && prefs.getNewUISCreen() == 0 && App_Start_Loading != 707 && prefs.getShowAds() == 0) {
                YandexAdsInt.YandexAppOpenShow(this, NewUIScreen2.class, null);
         }else{
                Bundle bundle = new Bundle();
                bundle.putInt("AppUpdata_Code", 1234567);
                YandexAdsInt.YandexAppOpenShow(this, MainActivity.class, bundle);
            }
        }else{
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("AppUpdata_Code", 1234567);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    /**
     * Uses the same routing as the Yandex version. When the show-ads flag is nonzero, it still
     * calls the AppLovin helper, with MainActivity and the AppUpdata_Code bundle.
     */
    public void AppLovinAppOpenShow() {
        if (prefs.getShowAds() == 0) {
            if (prefs.getInt("rate_app_rus", 0) == 0 && prefs.getNewUISCreen() == 0 && prefs.getShowAds() == 0) {
                AppLovinAdsInt.AppLovinShowAppOpenAd(this, NewUIScreen.class, null);
            } else if (prefs.getInt("rate_app_rus", 0) == 0 && prefs.getNewUISCreen() == 1 && prefs.getShowAds() == 0) {
                AppLovinAdsInt.AppLovinShowAppOpenAd(this, app_start_1.class, null);
            } else if (prefs.getInt("rate_app_rus", 0) != 0 && prefs.getNewUISCreen() == 0 && App_Start_Loading != 707 && prefs.getShowAds() == 0) {
                AppLovinAdsInt.AppLovinShowAppOpenAd(this, NewUIScreen2.class, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("AppUpdata_Code", 1234567);
                AppLovinAdsInt.AppLovinShowAppOpenAd(this, MainActivity.class, bundle);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("AppUpdata_Code", 1234567);
            AppLovinAdsInt.AppLovinShowAppOpenAd(this, MainActivity.class, bundle);
        }
    }

    /**
     * Picks the first matching route, then finishes the splash so it leaves the back stack. For
     * example, rate_app_rus 0 with the flag at 1 opens app_start_1; a nonzero rate_app_rus with
     * the flag at 1 falls through to MainActivity.
     */
    public void startMainActivity() {
        if (prefs.getInt("rate_app_rus", 0) == 0 && prefs.getNewUISCreen() == 0 && prefs.getShowAds() == 0) {
            Intent intent = new Intent(this, NewUIScreen.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else if (prefs.getInt("rate_app_rus", 0) == 0 && prefs.getNewUISCreen() == 1 && prefs.getShowAds() == 0) {
            Intent intent = new Intent(this, app_start_1.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else if (prefs.getInt("rate_app_rus", 0) != 0 && prefs.getNewUISCreen() == 0 && App_Start_Loading != 707 && prefs.getShowAds() == 0) {
            Intent intent = new Intent(this, NewUIScreen2.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // Every route into MainActivity from this screen carries this same extra.
            intent.putExtra("AppUpdata_Code", 1234567);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }
    /**
     * With no call to super, back presses are ignored and the splash leaves only through the
     * timer-driven navigation.
     */
    @Override
    public void onBackPressed() {
        // пустой метод
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context before the activity uses it, so resource lookups such as the
        // getlang_app string resolve in the locale LocaleManager selects.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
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
        // Cancelling here keeps onFinish from starting an activity after this one is destroyed,
        // and stops the Timer thread; both objects always exist once onCreate has finished.
        countDownTimer.cancel();
        timer.cancel();
    }
}
