/*
 * Loads and shows AppLovin MAX ads: a timed interstitial loop, a navigation interstitial shown
 * before moving to another activity, an app-open ad, and banner and MREC views that hand over to
 * YandexAdsInt when a load fails. All state is static, so a loader (LoadAppLovinAds,
 * AppLovinIntLoad, AppLovinAppOpenAd) must have run before the matching show method can find a
 * ready ad. The timed loop runs on two Handlers, and startAdTimer schedules the loading-dialog
 * tick 1250 ms before the show tick. The Prefs open-ads flag and AdShowingCode mark a full-screen
 * ad on screen, and the loop skips its ticks while either is set. The navigation show and both
 * loop ticks act only when Prefs report premium, remove-ad and show-ads values of zero.
 */
package bah.apps.pdd_uz.Ads_Manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class AppLovinAdsInt {
    /**
     * Period of the timed loop in milliseconds. It stays 15000 until LoadAppLovinAds or onAdHidden
     * replaces it with 1000 times prefs.getShowAdsInterval(), so a setting of 20 gives 20000.
     */
    private static long INTERVAL_MS = 15000;
    /**
     * Interstitial for the timed loop. LoadAppLovinAds sets it, showAd and both runnables read it,
     * and killAdTimer clears it.
     */
    private static MaxInterstitialAd interstitialAd;
    /**
     * Shared Prefs that most entry points reassign. The runnables dereference it, so it must be
     * set before startAdTimer first runs.
     */
    private static Prefs prefs;
    /**
     * Navigation interstitial, loaded by AppLovinIntLoad and shown by AppLovinIntShow.
     */
    private static MaxInterstitialAd interstitialAd_new;
    /**
     * Created only while null by AppLovinAppOpenAd, then reused by both app-open show methods.
     */
    private static MaxAppOpenAd appOpenAd;
    /**
     * adHandler drives adRunnable (the show loop); adHandler_D drives adRunnable_D (the
     * loading-dialog loop).
     */
    private static Handler adHandler = new Handler();
    private static Handler adHandler_D = new Handler();
    /**
     * Time of the last throttled show attempt. Starting at 0 lets the first call pass, because
     * currentTimeMillis is far larger than any interval.
     */
    private static long lastAdTime = 0;
    /**
     * Same as lastAdTime, but for the loading-dialog throttle in DisplayAdmobAdsInt_D.
     */
    private static long lastAdTime_D = 0;
    /**
     * retryCount_new counts reloads of the navigation interstitial and retryAttempt counts reloads
     * of the timed one. A successful load resets each to 0, and each is capped at three.
     */
    private static int retryCount_new, retryAttempt;
    /**
     * adsloaded_sek is the delay in milliseconds that AppLovinIntShow waits before checking
     * readiness. retryAttempt_AppOpen counts app-open reload attempts.
     */
    private static int adsloaded_sek, retryAttempt_AppOpen, retryAttempt_Rew;
    /**
     * Activity from the last LoadAppLovinAds call. DisplayAdmobAdsInt_D builds its loading dialog
     * on it.
     */
    private static Activity current_activity;
    /**
     * Set to 1 while the timed interstitial is displayed or clicked, and back to 0 in onAdHidden.
     * Both runnables skip while it is 1.
     */
    private static int AdShowingCode = 0;
    private static int LoadInCodeRew = 0;
    /**
     * Banner from the latest AppLovinBannerShow call; each call replaces it.
     */
    private static MaxAdView applovinBanner;
    /**
     * Loading dialog created by DisplayAdmobAdsInt_D. The timed interstitial's display and hide
     * callbacks cancel it.
     */
    private static Dialog dialog = null;

    /**
     * Records the activity, refreshes the interval and initializes the SDK. The callback then
     * builds a new timed interstitial, replacing any earlier one, and starts its first load. Its
     * listener ties the ad to the timer: display stops both loops, hide restarts them, and both
     * hide and display failure request the next ad.
     */
    public static void LoadAppLovinAds(final Activity activity01) {
        current_activity = activity01;
        prefs = new Prefs(activity01.getApplicationContext());
        INTERVAL_MS = 1000 * prefs.getShowAdsInterval();

        // Allows three retries. With four failures in a row, retryAttempt goes 1, 2, 3, and the
        // fourth failure does nothing.
        final int max_failed = 3;
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", activity01)
                .setMediationProvider("max")
                .build();

        // Ad objects are created only in the initialization callback, after the SDK reports it is
        // ready.
        AppLovinSdk.getInstance(activity01).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration config) {
                interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity01);
                interstitialAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        // Resetting here gives the next run of failures its full three retries.
                        retryAttempt = 0;
                        prefs.setInt("FailedIntLoadAvtoPlay", 3);
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        // A retry re-runs the whole of LoadAppLovinAds, which re-initializes and
                        // builds a fresh interstitial with a new listener. Because retryAttempt is
                        // static, the count carries across those runs.
                        if (retryAttempt < max_failed) {
                            retryAttempt++;
                            LoadAppLovinAds(activity01);
                        }

                    }
                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        // The timer is restarted before the reload so the loop tries again one
                        // full INTERVAL_MS later.
                        startAdTimer();
                        interstitialAd.loadAd();
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        // Called when a full-screen ad is displayed.
                        if(dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        if(dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                         }
                        // Both loops pause while the ad is up, so no new dialog or show attempt
                        // starts over it.
                        stopAdTimer();
                        // Both markers are set because the runnables check the Prefs flag and
                        // AdShowingCode together.
                        prefs.setOpenAds(1);
                        AdShowingCode = 1;
                    }
                    @Override
                    public void onAdClicked(MaxAd ad) {
                        // A click is treated like a display: the loops stay paused and both
                        // markers are set.
                        stopAdTimer();
                        prefs.setOpenAds(1);
                        AdShowingCode = 1;
                    }
                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // Called when a full-screen ad is hidden.
                        if(dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        if(dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        // Re-reading the interval lets a changed setting take effect for the next
                        // cycle. The timer then restarts, the markers clear, and the next ad is
                        // requested so it can be ready for the next tick.
                        INTERVAL_MS = 1000 * prefs.getShowAdsInterval();
                        startAdTimer();
                        prefs.setOpenAds(0);
                        AdShowingCode = 0;
                        interstitialAd.loadAd();
                    }

                });
                interstitialAd.loadAd();
            }
        });
    }
    /**
     * Preloads the navigation interstitial. It first loads adsloaded_sek from Prefs with a default
     * of 950 ms, which is the wait AppLovinIntShow will use until this ad loads or its retries run
     * out.
     */
    public static void AppLovinIntLoad(final Activity activity01, Class<?> classToStart, Bundle bundle) {
        prefs = new Prefs(activity01.getApplicationContext());
        adsloaded_sek = prefs.getInt("adsloaded_sek",950);
        prefs.setInt("FailedIntLoad", 3);
        final int max_failed = 3;
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", activity01)
                .setMediationProvider("max")
                .build();
        AppLovinSdk.getInstance(activity01).initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration config) {
                // Every call builds a new object, including the calls AppLovinIntShow makes after
                // a dismissal, so the previous ad and its listener are replaced.
                interstitialAd_new = new MaxInterstitialAd("YOUR_NAV_INTERSTITIAL_AD_UNIT_ID", activity01);
                interstitialAd_new.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        retryCount_new = 0;
                        // With the ad ready, AppLovinIntShow no longer needs to wait, so later
                        // calls post with no delay and show no dialog.
                        adsloaded_sek = 0;
                        prefs.setInt("FailedIntLoad", 3);

                    }
                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        // Unlike LoadAppLovinAds, a retry reloads the same object without
                        // re-initializing. After three failed retries, adsloaded_sek drops to 0 so
                        // navigation stops waiting for an ad that will not arrive.
                        if (retryCount_new < max_failed) {
                            retryCount_new++;
                            interstitialAd_new.loadAd();
                            return;
                        }
                        adsloaded_sek = 0;
                    }
                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        // Called when a full-screen ad is displayed.
                        prefs.setOpenAds(1);
                    }
                    @Override
                    public void onAdClicked(MaxAd ad) {
                        prefs.setOpenAds(1);
                    }
                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    }
                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // Called when a full-screen ad is hidden.
                    }
                });
                interstitialAd_new.loadAd();
            }
        });

    }



    /**
     * When ads are enabled, waits adsloaded_sek ms, then shows the navigation interstitial if it
     * is ready, or navigates straight away if not. Navigating starts classToStart with the bundle,
     * applies the fade transition and finishes the current activity. With a null classToStart it
     * calls AppLovinIntLoad instead. When ads are disabled, it navigates at once without
     * reloading.
     */
    public static void AppLovinIntShow(Activity activity01, Class<?> classToStart, Bundle bundle) {
        prefs = new Prefs(activity01.getApplicationContext());
        if ((prefs.getPremium() == 0) && (prefs.getRemoveAd() == 0) && (prefs.getShowAds() == 0)) {
            // One-element arrays give the anonymous listeners effectively final holders whose
            // contents they can reset.
            final Class<?>[] finalClassToStart = {classToStart};
            final Bundle[] finalBundle = {bundle};
            // This is a snapshot of the delay. It is 950 by default on the first show and 0 once
            // the ad has loaded or its retries are used up.
            int WaitTime = adsloaded_sek;
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Readiness is checked only after the delay, which gives a pending load up to
                    // WaitTime to finish.
                    if ((interstitialAd_new != null) && (interstitialAd_new.isReady())) {
                        interstitialAd_new.showAd(activity01);
                        // This listener is set right after showAd so that hiding or a display
                        // failure leads to the captured target. It replaces the listener set in
                        // AppLovinIntLoad.
                        interstitialAd_new.setListener(new MaxAdListener() {
                            @Override
                            public void onAdDisplayed(MaxAd ad) {
                                prefs.setOpenAds(1);
                            }
                            @Override
                            public void onAdClicked(MaxAd ad) {
                                prefs.setOpenAds(1);
                            }
                            @Override
                            public void onAdHidden(MaxAd ad) {
                                prefs.setOpenAds(0);
                                // With a target, it navigates and returns, skipping the reload
                                // because this activity is finishing.
                                if (finalClassToStart[0] != null) {
                                    Intent intent = new Intent(activity01, finalClassToStart[0]);
                                    if (finalBundle[0] != null) {
                                        intent.putExtras(finalBundle[0]);
                                    }
                                    activity01.startActivity(intent);
                                    activity01.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                    activity01.finish();
                                    return;
                                }
                                // Without a target, the holders are cleared and AppLovinIntLoad
                                // prepares a fresh ad. That call also resets adsloaded_sek from
                                // Prefs.
                                finalClassToStart[0] = null;
                                finalBundle[0] = null;
                                AppLovinIntLoad(activity01, finalClassToStart[0], finalBundle[0]);
                            }
                            @Override
                            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                                prefs.setOpenAds(0);
                                if (finalClassToStart[0] != null) {
                                    Intent intent = new Intent(activity01, finalClassToStart[0]);
                                    if (finalBundle[0] != null) {
                                        intent.putExtras(finalBundle[0]);
                                    }
                                    activity01.startActivity(intent);
                                    activity01.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                    activity01.finish();
                                    return;
                                }
                                finalClassToStart[0] = null;
                                finalBundle[0] = null;
                                AppLovinIntLoad(activity01, finalClassToStart[0], finalBundle[0]);
                            }
                            @Override
                            public void onAdLoaded(MaxAd ad) {
                            }
                            @Override
                            public void onAdLoadFailed(String adUnitId, MaxError error) {
                            }
                        });
                    } else {
                        // The ad is not ready: the flag is cleared and the method either navigates
                        // or reloads, as the hide path does.
                        prefs.setOpenAds(0);
                        if (finalClassToStart[0] != null) {
                            Intent intent = new Intent(activity01, finalClassToStart[0]);
                            if (finalBundle[0] != null) {
                                intent.putExtras(finalBundle[0]);
                            }
                            activity01.startActivity(intent);
                            activity01.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            activity01.finish();
                            return;
                        }
                        finalClassToStart[0] = null;
                        finalBundle[0] = null;
                        AppLovinIntLoad(activity01, finalClassToStart[0], finalBundle[0]);
                    }

                }
            }, WaitTime);
            // The dialog appears only when there is a wait and a target. With WaitTime 0 the
            // runnable runs almost at once, so no dialog is shown.
            if (WaitTime != 0) {
                if (classToStart != null) {
                    DialogUtils.showAdsDialog(activity01);
                }
            }
        } else {
            // Ads are disabled: the method navigates immediately and requests no ad.
            prefs.setOpenAds(0);
            if (classToStart != null) {
                Intent intent = new Intent(activity01, classToStart);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                activity01.startActivity(intent);
                activity01.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                activity01.finish();
            }
        }
    }

    /**
     * Puts a new MREC view into the LinearLayout with id KontKod inside view01, replacing that
     * container's children so repeated calls do not stack views. The size of 350 by 250 dp is
     * converted to pixels; at density 2.0 that is 700 by 500 px. If loading fails, the MREC is
     * hidden and YandexAdsInt.YandexBannerShow_View gets the same container.
     */
    public static void AppLovinMRECShow_View(final View view01, final int KontKod) {
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", view01.getContext())
                .setMediationProvider("max")
                .build();
        AppLovinSdk.getInstance(view01.getContext()).initialize(initConfig, (AppLovinSdk.SdkInitializationListener) sdkConfiguration -> {

            // The container must exist inside view01; a null result would make the removeAllViews
            // call below fail.
            LinearLayout BannerContainer = view01.findViewById(KontKod);
            final MaxAdView applovinMrec = new MaxAdView("YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC, view01.getContext());
            // The cast truncates, so a fractional pixel size is rounded down.
            int widthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350, view01.getResources().getDisplayMetrics());
            int heightPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, view01.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams LP = new LinearLayout.LayoutParams(widthPx, heightPx);
            applovinMrec.setLayoutParams(LP);
            applovinMrec.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(final MaxAd ad) {
                    applovinMrec.setVisibility(View.VISIBLE);
                }
                @Override
                public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                    applovinMrec.setVisibility(View.GONE);
                    YandexAdsInt.YandexBannerShow_View(view01, KontKod);
                }
                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }
                @Override
                public void onAdDisplayed(MaxAd ad) {
                }
                @Override
                public void onAdClicked(final MaxAd ad) {
                }
                @Override
                public void onAdHidden(final MaxAd ad) {
                }
                @Override
                public void onAdCollapsed(final MaxAd ad) {
                }
                @Override
                public void onAdExpanded(final MaxAd ad) {
                }
            });
            // The load starts before the view is attached; the listener then switches visibility
            // once the result arrives.
            applovinMrec.loadAd();
            BannerContainer.removeAllViews();
            BannerContainer.addView(applovinMrec);

        });
    }
    /**
     * Inflates R.layout.applovin_banner into the LinearLayout with id application in the activity
     * and loads its applovin_adView. On success, both the container and the banner become visible.
     * On failure, the banner is hidden and YandexAdsInt.YandexBannerShow gets the same container
     * id.
     */
    public static void AppLovinBannerShow(Activity activity01, int application) {
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", activity01)
                .setMediationProvider("max")
                .build();
        AppLovinSdk.getInstance(activity01).initialize(initConfig, (AppLovinSdk.SdkInitializationListener) sdkConfiguration -> {
            LinearLayout bannerContainerLayout = activity01.findViewById(application);
            LayoutInflater inflater = LayoutInflater.from(activity01);
            // attachToRoot is false, so the container only supplies layout parameters; the view is
            // added explicitly after the old children are removed.
            View bannerView = inflater.inflate(R.layout.applovin_banner, bannerContainerLayout, false);
            final MaxAdView thisBanner = bannerView.findViewById(R.id.applovin_adView);
            // The listener captures the local thisBanner, so its callbacks act on this banner even
            // after a later call replaces the static field.
            applovinBanner = thisBanner;
            applovinBanner.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    bannerContainerLayout.setVisibility(View.VISIBLE);
                    thisBanner.setVisibility(View.VISIBLE);
                }
                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    thisBanner.setVisibility(View.GONE);
                    YandexAdsInt.YandexBannerShow(activity01, application);
                }
                @Override
                public void onAdExpanded(MaxAd ad) {
                }
                @Override
                public void onAdCollapsed(MaxAd ad) {
                }
                @Override
                public void onAdClicked(MaxAd ad) {
                }
                @Override
                public void onAdHidden(MaxAd ad) {
                }
                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }
                @Override
                public void onAdDisplayed(MaxAd ad) {
                }
            });
            applovinBanner.loadAd();
            bannerContainerLayout.removeAllViews();
            bannerContainerLayout.addView(bannerView);
        });

    }
    /**
     * Does the same as AppLovinBannerShow, but looks up the container inside the bottom sheet and
     * does not touch the static applovinBanner. On a load failure it falls back to
     * YandexAdsInt.YandexBannerShowDialog.
     */
    public static void AppLovinBannerShowDialog(Activity activity01, BottomSheetDialog bottomSheetDialog, int application) {
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", activity01)
                .setMediationProvider("max")
                .build();
        AppLovinSdk.getInstance(activity01).initialize(initConfig, (AppLovinSdk.SdkInitializationListener) sdkConfiguration -> {
            LinearLayout bannerContainerLayout = bottomSheetDialog.findViewById(application);
            // Returns without loading if the sheet has no such container.
            if (bannerContainerLayout == null) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(activity01);
            View bannerView = inflater.inflate(R.layout.applovin_banner, bannerContainerLayout, false);
            final MaxAdView applovinBanner01 = bannerView.findViewById(R.id.applovin_adView);
            applovinBanner01.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    applovinBanner01.setVisibility(View.VISIBLE);
                }
                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    applovinBanner01.setVisibility(View.GONE);
                    YandexAdsInt.YandexBannerShowDialog(activity01, bottomSheetDialog, application);
                }
                @Override
                public void onAdExpanded(MaxAd ad) {
                }
                @Override
                public void onAdCollapsed(MaxAd ad) {
                }
                @Override
                public void onAdClicked(MaxAd ad) {
                }
                @Override
                public void onAdHidden(MaxAd ad) {
                }
                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }
                @Override
                public void onAdDisplayed(MaxAd ad) {
                }
            });
            applovinBanner01.loadAd();
            bannerContainerLayout.removeAllViews();
            bannerContainerLayout.addView(bannerView);
        });
    }


    /**
     * Creates the app-open ad and its listener only once, while appOpenAd is null; every call then
     * requests a load. After three failed retries, YandexAdsInt.YandexAppOpenLoad is called with
     * no target or bundle. Hiding or a display failure triggers a reload so the next show finds a
     * ready ad. The show methods later install their own listener on this same object with
     * setListener.
     */
    public static void AppLovinAppOpenAd(Activity activity01) {
        final int max_failed = 3;
        prefs = new Prefs(activity01.getApplicationContext());
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder("YOUR_APPLOVIN_SDK_KEY", activity01)
                .setMediationProvider("max")
                .build();
        AppLovinSdk.getInstance(activity01).initialize(initConfig, (AppLovinSdk.SdkInitializationListener) sdkConfiguration -> {
            if (appOpenAd == null) {
                appOpenAd = new MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", activity01);
                appOpenAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                        retryAttempt_AppOpen = 0;
                    }
                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        // A retry re-runs this method. Because appOpenAd already exists, that run
                        // only calls loadAd again. The counter resets only on a successful load,
                        // so until then each further failure goes straight to the fallback.
                        if (retryAttempt_AppOpen < max_failed) {
                            retryAttempt_AppOpen++;
                            AppLovinAppOpenAd(activity01);
                            return;
                        }
                        YandexAdsInt.YandexAppOpenLoad(activity01,null,null);
                    }
                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        prefs.setOpenAds(1);
                    }
                    @Override
                    public void onAdClicked(MaxAd ad) {
                        prefs.setOpenAds(1);
                    }
                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // Called when a full-screen ad is hidden.
                        prefs.setOpenAds(0);
                        appOpenAd.loadAd();
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        appOpenAd.loadAd();
                    }


                });
            }
            appOpenAd.loadAd();
        });
    }
    /**
     * If the app-open ad is ready, shows it and installs a listener that navigates to classToStart
     * when the ad is hidden or fails to display. Otherwise it clears the flag and navigates at
     * once. Unlike AppLovinIntShow, it makes no Prefs premium, remove-ad or show-ads check, and
     * this listener requests no new ad afterwards.
     */
    public static void AppLovinShowAppOpenAd(Activity activity01, Class<?> classToStart, Bundle bundle) {
        prefs = new Prefs(activity01.getApplicationContext());
        if ((appOpenAd != null) && (appOpenAd.isReady())) {
            final Class<?>[] finalClassToStart = {classToStart};
            final Bundle[] finalBundle = {bundle};
            appOpenAd.showAd();
            appOpenAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                }
                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                }
                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    if (finalClassToStart[0] != null) {
                        Intent intent = new Intent(activity01, finalClassToStart[0]);
                        if (finalBundle[0] != null) {
                            intent.putExtras(finalBundle[0]);
                        }
                        activity01.startActivity(intent);
                        activity01.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity01.finish();
                    }
                }
                @Override
                public void onAdDisplayed(MaxAd ad) {
                    prefs.setOpenAds(1);
                }
                @Override
                public void onAdClicked(MaxAd ad) {
                    prefs.setOpenAds(1);
                }
                @Override
                public void onAdHidden(MaxAd ad) {
                    // Called when a full-screen ad is hidden.
                    prefs.setOpenAds(0);
                    // The target runs only after the user dismisses the ad.
                    if (finalClassToStart[0] != null) {
                        Intent intent = new Intent(activity01, finalClassToStart[0]);
                        if (finalBundle[0] != null) {
                            intent.putExtras(finalBundle[0]);
                        }
                        activity01.startActivity(intent);
                        activity01.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity01.finish();
                    }
                }
            });
        } else {
            // No ready ad: the flag is cleared so the timed loop is not blocked, then the method
            // navigates if there is a target.
            prefs.setOpenAds(0);
            if (classToStart != null) {
                Intent intent = new Intent(activity01, classToStart);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                activity01.startActivity(intent);
                activity01.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                activity01.finish();
            }
        }
    }
    /**
     * Shows the app-open ad without any navigation, and only when it is ready. The listener it
     * installs requests a new ad after the ad is hidden or fails to display. When no ad is ready,
     * it does nothing.
     */
    public static void AppLovinShowAppOpenAd_MyApp(Activity activity01) {
        prefs = new Prefs(activity01.getApplicationContext());
        if ((appOpenAd != null) && (appOpenAd.isReady())) {
            if ((appOpenAd != null) && (appOpenAd.isReady())) {
                appOpenAd.showAd();
                appOpenAd.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                    }
                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                    }
                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        appOpenAd.loadAd();

                    }
                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        prefs.setOpenAds(1);
                    }
                    @Override
                    public void onAdClicked(MaxAd ad) {
                        prefs.setOpenAds(1);
                    }
                    @Override
                    public void onAdHidden(MaxAd ad) {
                        // Called when a full-screen ad is hidden.
                        prefs.setOpenAds(0);
                        appOpenAd.loadAd();
                    }


                });
            } else {
                prefs.setOpenAds(0);

            }
        }
    }
    /**
     * Shows the timed interstitial if it is ready and stops the loops, leaving onAdHidden to
     * restart them. Otherwise it restarts the timer and requests a load, so a later tick may find
     * an ad. Any exception is swallowed, and the timer is left as it was at that point.
     */
    public static void showAd() {
        try {
            if (interstitialAd != null && interstitialAd.isReady() ) {
                interstitialAd.showAd();
                stopAdTimer();
            } else {
                startAdTimer();
                if(interstitialAd != null) interstitialAd.loadAd();
            }
        } catch (Exception e) {
        }
    }
    /**
     * Throttles the show: with INTERVAL_MS at 15000 and lastAdTime at 100000, a tick at 112000 (a
     * gap of 12000) is skipped and one at 115000 calls showAd. lastAdTime moves forward whether or
     * not showAd actually showed an ad.
     */
    public static void DisplayAdmobAdsInt() {
        long CurrentTime = System.currentTimeMillis();
        long timeDiff = (CurrentTime - lastAdTime);
        if (timeDiff >= INTERVAL_MS) {
            showAd();
            lastAdTime = CurrentTime;
        }
    }
    /**
     * Throttles like DisplayAdmobAdsInt but 1250 ms sooner (13750 for a 15000 interval). Each pass
     * builds a fresh loading dialog on current_activity, with the progress bar visible and the
     * other two sections hidden, and shows it while the timed interstitial exists. Exceptions,
     * such as a null current_activity, are swallowed.
     */
    public static void DisplayAdmobAdsInt_D() {
        try {
            long CurrentTime = System.currentTimeMillis();
            long timeDiff = (CurrentTime - lastAdTime_D);
            // The threshold allows for the dialog timer's 1250 ms lead, so a dialog tick is not
            // rejected by its own throttle.
            if (timeDiff >= INTERVAL_MS - 1250) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                // A new Dialog is built on every pass; any earlier one was cancelled just above.
                dialog = new Dialog(current_activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.loading_dialog);
                // The transparent window background leaves only the layout's own content visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((ProgressBar) dialog.findViewById(R.id.loading_bar)).setVisibility(View.VISIBLE);
                ((LinearLayout) dialog.findViewById(R.id.app_install_dialog_l)).setVisibility(View.GONE);
                ((LinearLayout) dialog.findViewById(R.id.NoAdsLinear)).setVisibility(View.GONE);

                if (dialog != null || dialog.isShowing()) {
                    dialog.cancel();
                }
                if (!dialog.isShowing() && interstitialAd != null) {
                    dialog.show();

                }
                // The time is recorded only on a pass that got past the throttle.
                lastAdTime_D = CurrentTime;
            }

        } catch (Exception e) {
        }
    }
    /**
     * Stopping first keeps repeated starts from queuing duplicate ticks. With a 15000 interval,
     * the dialog tick fires at 13750 and the show tick at 15000.
     */
    public static void startAdTimer() {
        try {
            stopAdTimer();
            adHandler.postDelayed(adRunnable, INTERVAL_MS);
            adHandler_D.postDelayed(adRunnable_D, INTERVAL_MS - 1250);
        } catch (Exception e) {
        }
    }
    /**
     * Removes any pending ticks from both loops and keeps the interstitial, so startAdTimer can
     * resume them.
     */
    public static void stopAdTimer() {
        try {
            if (adHandler != null) adHandler.removeCallbacks(adRunnable);
            if (adHandler_D != null) adHandler_D.removeCallbacks(adRunnable_D);
        } catch (Exception e) {
        }

    }
    /**
     * Also drops interstitialAd, so showAd, both ticks and the dialog do nothing until
     * LoadAppLovinAds builds a new one.
     */
    public static void killAdTimer() {
        try {
            if (adHandler != null) adHandler.removeCallbacks(adRunnable);
            if (adHandler_D != null) adHandler_D.removeCallbacks(adRunnable_D);
            if(interstitialAd != null) interstitialAd = null;
        } catch (Exception e) {
        }
    }
    /**
     * Each tick tries a show only when ads are enabled, the open-ads flag and AdShowingCode are
     * both 0, and the interstitial is ready. It then re-posts itself after any show, because
     * showAd's stopAdTimer ran before this re-post. While the ad is up, the marker checks keep
     * those ticks idle.
     */
    private static Runnable adRunnable = new Runnable() {
        @Override
        public void run() {
            if ((prefs.getPremium() == 0) && (prefs.getRemoveAd() == 0) && (prefs.getShowAds() == 0)) {
                if ((prefs.getPremium() == 0) && (prefs.getRemoveAd() == 0) && (prefs.getShowAds() == 0) && (prefs.getOpenAds() == 0) && (AdShowingCode == 0)) {
                    if ((interstitialAd != null) && (interstitialAd.isReady())) {
                        DisplayAdmobAdsInt();
                    }
                }
            }
            adHandler.postDelayed(this, INTERVAL_MS);
        }
    };
    /**
     * Applies the same gate as adRunnable, but opens the loading dialog instead of showing the ad.
     */
    private static Runnable adRunnable_D = new Runnable() {
        @Override
        public void run() {
            if ((prefs.getPremium() == 0) && (prefs.getRemoveAd() == 0) && (prefs.getShowAds() == 0)) {
                if ((prefs.getPremium() == 0) && (prefs.getRemoveAd() == 0) && (prefs.getShowAds() == 0) && (prefs.getOpenAds() == 0) && (AdShowingCode == 0)) {
                    if ((interstitialAd != null) && (interstitialAd.isReady())) {
                        DisplayAdmobAdsInt_D();
                    }
                }
            }
            // This uses the same period as the show loop, so the 1250 ms lead set by startAdTimer
            // keeps the dialog loop ahead of the show loop by that amount.
            adHandler_D.postDelayed(this, INTERVAL_MS);
        }
    };

}
