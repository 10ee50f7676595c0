/*
 * Runs app-wide setup and decides when an app-open ad is preloaded and shown. onCreate applies the
 * locale, registers this object for activity callbacks and process lifecycle events, creates Prefs
 * and activates AppMetrica. onActivityStarted records the current activity and preloads an ad, and
 * onStart, fired when the process comes to the foreground, shows one through that same activity.
 * Both use the same five-flag gate and pick a provider from App_Store_Code, Iron_Unity_AdsCode or
 * select_lang_test. Once the show branch runs, OpenAds is set to 1, which closes the gate for
 * later starts.
 */
package bah.apps.pdd_uz;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.Utility.LocaleManager;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks,
        DefaultLifecycleObserver {
    Prefs prefs;
    /**
     * Set in onActivityStarted and passed to every ad load and show call; it is not cleared when
     * an activity stops or is destroyed.
     */
    private Activity currentActivity;
    /**
     * onStart shows an ad for Iron_Unity_AdsCode 0 or 1 only while this is nonzero.
     */
    int FailedShowCode = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        LocaleManager.setLocale(this);
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        prefs = new Prefs(getApplicationContext());
        AppMetricaConfig config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
        AppMetrica.activate(this, config);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        prefs = new Prefs(getApplicationContext());
        // All five flags must still be 0; any one of them being nonzero skips the whole block.
        if (prefs.getOpenAds() == 0 && prefs.getShowAds() == 0 && prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getInt("ShowAds_StartAppAdd", 0) == 0) {
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0 || prefs.getIron_Unity_AdsCode() == 1) {
                    if (FailedShowCode != 0) {
                        YandexAdsInt.YandexAppOpenShow(currentActivity);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    AppLovinAdsInt.AppLovinShowAppOpenAd_MyApp(currentActivity);
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    YandexAdsInt.YandexAppOpenShow_MyApp(currentActivity);
                }
                // Written even when nothing was shown: with code 0 and FailedShowCode 0, or a code
                // above 3, no show call runs but OpenAds still becomes 1, and commit makes that
                // persist across restarts.
                prefs.setOpenAds(1);
            } else {
                // With a nonzero App_Store_Code the provider comes from select_lang_test: 3 gives
                // AppLovinAdsInt, any other value gives YandexAdsInt.
                if (prefs.get_lang_test() == 3) {
                    AppLovinAdsInt.AppLovinShowAppOpenAd_MyApp(currentActivity);
                } else {
                    YandexAdsInt.YandexAppOpenShow_MyApp(currentActivity);
                }
                prefs.setOpenAds(1);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // prefs is already set here because Application.onCreate runs before any activity starts;
        // the gate matches onStart, so a preload happens only while a show is still possible.
        if (prefs.getOpenAds() == 0 && prefs.getShowAds() == 0 && prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getInt("ShowAds_StartAppAdd", 0) == 0) {
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                // Codes 0 and 1 preload nothing here
                if (prefs.getIron_Unity_AdsCode() == 2) {
                    AppLovinAdsInt.AppLovinAppOpenAd(currentActivity);
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    YandexAdsInt.YandexAppOpenLoad(currentActivity, null, null);
                }
            } else {
                if (prefs.get_lang_test() == 3) {
                    AppLovinAdsInt.AppLovinAppOpenAd(currentActivity);
                } else {
                    YandexAdsInt.YandexAppOpenLoad(currentActivity, null, null);
                }
            }

        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
