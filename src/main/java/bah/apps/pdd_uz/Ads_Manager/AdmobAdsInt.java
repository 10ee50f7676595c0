/*
 * Keeps static interstitial-ad state and handles moving from one activity to the next. Each show
 * call reads purchase and ad flags from Prefs, then either starts the target activity directly or
 * hands it to the Yandex or AppLovin helper, chosen by the stored "FailedIntLoad" code.
 * LoadAdmobAds has to run first, because it saves the activity and turns the stored interval into
 * milliseconds for the timer logic. All fields are static, so every instance and every static call
 * shares one Prefs, one set of timestamps and one dialog. The two Runnables and their Handlers
 * carry the periodic check that can switch to another network.
 */
package bah.apps.pdd_uz.Ads_Manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AdmobAdsInt {

    private static final int MAX_RETRY = 3;
    private static int retryCount = 0;
    private static int retryCount_new = 0;
    static Toast backToast;
    private static Handler adHandler = new Handler();
    private static Handler adHandler_D = new Handler();
    /**
     * Holds the 47000 ms default until LoadAdmobAds replaces it with the stored interval.
     */
    private static long INTERVAL_MS = 47000;
    private static long lastAdTime = 0;
    private static long lastAdTime_D = 0;
    /**
     * Starts at 850, but AdmobIntLoad overwrites it with the stored value, which falls back to
     * 950.
     */
    private static int adsloaded_sek = 850;
    @SuppressLint("StaticFieldLeak")
    private static Activity current_activity;
    private static int LoadInCodeRew;
    private static int AdShowingCode;
    private static Prefs prefs;
    @SuppressLint("StaticFieldLeak")
    private static Dialog dialog = null;

    /**
     * Must run before DisplayAdmobAdsInt_D and adRunnable, because it sets current_activity and
     * prefs, which they read. Resetting FailedIntLoadAvtoPlay to 1 keeps adRunnable on its main
     * branch. The stored interval is in seconds, so 47 becomes 47000 ms.
     */
    public void LoadAdmobAds(Activity activity) {
        current_activity = activity;
        prefs = new Prefs(activity.getApplicationContext());
        prefs.setInt("FailedIntLoadAvtoPlay", 1);
        INTERVAL_MS = prefs.getShowAdsInterval() * 1000;
    }

    /**
     * Refreshes the shared Prefs and reads adsloaded_sek. It resets FailedIntLoad to 1, so the
     * next ShowAdsToGoNextAct goes through AdmobIntShow.
     */
    public static void AdmobIntLoad(Activity activity) {
        prefs = new Prefs(activity.getApplicationContext());
        adsloaded_sek = prefs.getInt("adsloaded_sek", 950);
        prefs.setInt("FailedIntLoad", 1);
    }

    /**
     * Any nonzero premium, remove-ad or show-ads flag, or StartShow set to false, skips ads: the
     * target starts with bl's extras and this activity finishes.
     */
    public static void ShowAdsToGoNextAct(Activity activity, Class<?> targetActivityClass, Bundle bl, Boolean StartShow) {
        prefs = new Prefs(activity.getApplicationContext());
        // проверка на покупку без рекламы
        if (prefs.getPremium() != 0 || prefs.getRemoveAd() != 0 || prefs.getShowAds() != 0 || !StartShow) {
            Intent intent = new Intent(activity, targetActivityClass);
            if (bl != null) {
                intent.putExtras(bl); // передаем данных в новый экран
            }
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
            return;
        }

        // FailedIntLoad picks the helper: 1 goes to AdmobIntShow, 2 to Yandex, and any other value
        // to AppLovin. OpenAds is set to 1 after the hand-off.
        if (prefs.getInt("FailedIntLoad", 1) == 1) {
            AdmobIntShow(activity, targetActivityClass, bl);
        } else if (prefs.getInt("FailedIntLoad", 1) == 2) {
            YandexAdsInt.YandexIntShow(activity, targetActivityClass, bl);
        } else {
            AppLovinAdsInt.AppLovinIntShow(activity, targetActivityClass, bl);
        }
        prefs.setOpenAds(1);
    }

    /**
     * Both branches end the same way, starting the target with bl and finishing the caller. The
     * ad-free check only decides whether OpenAds is set to 1 first.
     */
    public static void AdmobIntShow(Activity activity, Class<?> targetActivityClass, Bundle bl) {
        prefs = new Prefs(activity.getApplicationContext());
        // проверка на покупку без рекламы
        if (prefs.getPremium() != 0 || prefs.getRemoveAd() != 0 || prefs.getShowAds() != 0) {
            Intent intent = new Intent(activity, targetActivityClass);
            if (bl != null) {
                intent.putExtras(bl); // передаем данных в новый экран
            }
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
            return;
        }

        prefs.setOpenAds(1);
        Intent intent = new Intent(activity, targetActivityClass);
        if (bl != null) {
            intent.putExtras(bl); // передаем данных в новый экран
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();

    }

    public static void AdmobBannerShow(Activity activity, int prefs_code) {
    }

    public static void AdmobBannerShowDialog(Activity activity, BottomSheetDialog bottomSheetDialog, int prefs_code) {
    }

    /**
     * The timestamp changes only when the gap is met. With 47000 ms, a call 30 s after the last
     * show does nothing, while a call at 47 s runs showAd.
     */
    public void DisplayAdmobAdsInt() {
        // Показываем рекламу, если с прошлого показа прошло не меньше INTERVAL_MS миллисекунд
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAdTime >= INTERVAL_MS) {
            showAd();
            lastAdTime = currentTime;
        }
    }

    public void DisplayAdmobAdsInt_D() {
        try {
            long currentTime = System.currentTimeMillis();
            // Uses a window 1250 ms shorter than INTERVAL_MS, which is 45750 ms for the default.
            // It needs current_activity from LoadAdmobAds. A previous dialog that is still showing
            // is cancelled before a new one replaces the shared field.
            if ((currentTime - lastAdTime_D) >= (INTERVAL_MS - 1250)) {
                if (dialog != null && dialog.isShowing()) dialog.cancel();
                dialog = new Dialog(current_activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.loading_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Reuses the loading layout, keeping only the progress bar visible and hiding the
                // install and no-ads sections.
                ProgressBar loading_bar = dialog.findViewById(R.id.loading_bar);
                loading_bar.setVisibility(View.VISIBLE);
                LinearLayout app_install_dialog_l = dialog.findViewById(R.id.app_install_dialog_l);
                app_install_dialog_l.setVisibility(View.GONE);
                LinearLayout NoAdsLinear = dialog.findViewById(R.id.NoAdsLinear);
                NoAdsLinear.setVisibility(View.GONE);

                if (dialog != null || dialog.isShowing()) dialog.cancel();
                if (!dialog.isShowing()) dialog.show();
                lastAdTime_D = currentTime;
            }
        } catch (Exception e) {
            Log.e("AdmobAdsInt", "Error while canceling dialog: " + e.getMessage());
        }
    }

    public void startAdTimer() {}

    // Останавливаем таймер
    public void stopAdTimer() {
        try {
            // removeCallbacks drops any pending posts of both Runnables, and any error is only
            // logged.
            if (adHandler != null) adHandler.removeCallbacks(adRunnable);
            if (adHandler_D != null) adHandler_D.removeCallbacks(adRunnable_D);
        } catch (Exception e) {
            Log.e("AdmobAdsInt", "Error while canceling dialog: " + e.getMessage());
        }
    }

    /**
     * Performs the same removal as stopAdTimer.
     */
    public void killAdTimer() {
        try {
            if (adHandler != null) adHandler.removeCallbacks(adRunnable);
            if (adHandler_D != null) adHandler_D.removeCallbacks(adRunnable_D);
        } catch (Exception e) {
            Log.e("AdmobAdsInt", "Error while canceling dialog: " + e.getMessage());
        }
    }

    // Задача таймера для периодического показа рекламы
    private Runnable adRunnable = new Runnable() {
        // While FailedIntLoadAvtoPlay is 1, each run reposts itself every INTERVAL_MS. Any
        // blocking flag, including a nonzero AdShowingCode or a get_lang_test of 0, skips the show
        // but keeps the loop going.
        @Override
        public void run() {
            // Если загрузка рекламы не удалась, то запускаем алтернативный код выбора лучшей рекламы
            if ((prefs.getInt("FailedIntLoadAvtoPlay", 1) == 1)) {
                if ((prefs.getPremium() != 0) || (prefs.getRemoveAd() != 0) || (prefs.getShowAds() != 0) || (prefs.getOpenAds() != 0) || (prefs.get_lang_test() == 0) || (AdShowingCode != 0)) {
                    // запускаем таймер еще раз через INTERVAL_MS
                    adHandler.postDelayed(this, INTERVAL_MS);
                    return;
                }
                // DisplayAdmobAdsInt applies its own elapsed-time gate before calling showAd.
                DisplayAdmobAdsInt();
                // запускаем таймер еще раз через INTERVAL_MS
                adHandler.postDelayed(this, INTERVAL_MS);
            } else {
                // Если загрузка рекламы не удалась, то запускаем алтернативный код выбора лучшей рекламы
                stopAdTimer();
                // Once FailedIntLoadAvtoPlay is not 1, both Runnables are removed and the Admob
                // loop is not reposted. Control moves to Yandex when get_lang_test is 3, and to
                // AppLovin otherwise.
                if (prefs.get_lang_test() == 3) {
                    // переключаемся на Yandex Ads
                    YandexAdsInt.YandexIntLoad(current_activity);
                    YandexAdsInt.startAdTimer();
                } else {
                    // переключаемся на AppLovin Ads
                    AppLovinAdsInt.LoadAppLovinAds(current_activity);
                    AppLovinAdsInt.startAdTimer();
                }
            }
        }
    };

    private Runnable adRunnable_D = new Runnable() {
        @Override
        public void run() {
        }
    };

    public void showAd() {}

}
