/*
 * Loads and shows banner, interstitial and app-open ads from the Yandex Mobile Ads SDK, with every
 * loader, loaded ad, timer and the current Prefs instance held in static fields shared by all
 * methods. Banner methods inflate R.layout.yandex_banner into a LinearLayout and, on load failure,
 * hand the same container to AppLovinAdsInt. Two interstitial slots exist: one filled by
 * YandexIntLoad and shown on a repeating Handler timer (startAdTimer posts adRunnable_D, which
 * shows a loading dialog, then adRunnable, which calls DisplayYandexAdsInt and showAd), and one
 * filled by YandexIntLoad_new and shown once by YandexIntShow before moving to another activity.
 * App-open ads are loaded by YandexAppOpenLoad into mAppOpenAd and shown by the YandexAppOpenShow
 * variants. The runnables read prefs, and DisplayYandexAdsInt and DisplayYandexAdsInt_D read
 * current_activity, both assigned by the load methods, so a load call must come before
 * startAdTimer.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yandex.mobile.ads.appopenad.AppOpenAd;
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener;
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public class YandexAdsInt {
    /**
     * Cap on retries after a failed interstitial load, counted separately per slot and reset only
     * on a successful load; once a counter reaches 3, later failures in that slot stop retrying
     * until a load succeeds.
     */
    private static final int MAX_RETRY = 3;
    /**
     * 1 while the periodic interstitial is on screen or was clicked, 0 after it is dismissed; both
     * timer runnables do nothing while it is 1.
     */
    private static int AdShowingCode = 0;
    /**
     * Delay in ms that YandexIntShow waits before trying to show; it is nonzero while a load is in
     * flight and set to 0 when a load finishes, so a show request made during loading waits and
     * shows the loading dialog, while one made afterwards runs at once.
     */
    private static int adsloaded_sek = 850;
    /**
     * Two loader/ad pairs: the unsuffixed one serves the timer-driven interstitial, the _new one
     * serves the one-shot interstitial in YandexIntShow.
     */
    private static InterstitialAdLoader mInterstitialAdLoader, mInterstitialAdLoader_new;
    private static InterstitialAd mInterstitialAd = null, mInterstitialAd_new = null;
    /**
     * Each handler drives one runnable; adHandler_D's runnable is scheduled 750 ms ahead of
     * adHandler's.
     */
    private static Handler adHandler = new Handler();
    private static Handler adHandler_D = new Handler();
    /**
     * Epoch milliseconds of the last accepted display; starting at 0 means the first check always
     * passes because the current time is far larger than any interval.
     */
    private static long lastAdTime = 0, lastAdTime_D = 0;
    /**
     * Interval between periodic interstitials in ms; replaced by prefs.getShowAdsInterval()
     * seconds times 1000 on each YandexIntLoad and after each dismissal, so an interval of 60
     * becomes 60000 ms.
     */
    private static long INTERVAL_MS = 1000 * 79;

    /**
     * Loading dialog created by DisplayYandexAdsInt_D and cancelled by the showAd callbacks once
     * the interstitial shows, fails or is dismissed.
     */
    private static Dialog dialog = null;
    private static int retryCount = 0;
    private static int retryCount_new = 0;

    private static AppOpenAd mAppOpenAd = null;


    /**
     * Activity from the latest interstitial load call, used by the timer path because
     * DisplayYandexAdsInt and DisplayYandexAdsInt_D take no arguments.
     */
    private static Activity current_activity = null;
    static Toast backToast;
    private static int LoadInCodeRew = 0;



    /**
     * The one reusable banner of YandexBannerShowNew; it stays set across calls until
     * destroyBanner clears it.
     */
    public static BannerAdView bannerAdView_new = null;



    /**
     * Reassigned by most entry points; listeners and runnables read whichever instance was stored
     * last, and the runnables require it to be non-null.
     */
    public static Prefs prefs = null;

    @SuppressLint("MissingPermission")
    public static void YandexBannerShow(Activity activity, int FrameIDLayout) {
        prefs = new Prefs(activity.getApplicationContext());
        LinearLayout bannerContainer = activity.findViewById(FrameIDLayout);
        View layoutBanner = LayoutInflater.from(activity).inflate(R.layout.yandex_banner, bannerContainer, false);
        BannerAdView bannerAdView = layoutBanner.findViewById(R.id.banner_yandex);

        String ad_Id = "YOUR_AD_UNIT_ID_3";

        bannerAdView.setAdUnitId(ad_Id);
        // Inline adaptive banner sized from a width of 400 and a height of 50.
        bannerAdView.setAdSize(BannerAdSize.inlineSize(activity, 400, 50));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                Log.d("YandexAd", "Banner loaded");
                bannerAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                bannerAdView.setVisibility(View.GONE);
                // Fallback uses the same container, so the other network's banner can take its
                // place.
                AppLovinAdsInt.AppLovinBannerShow(activity,FrameIDLayout);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
            }
        });
        // loadAd is issued before the view is attached; the listener only toggles visibility of
        // the view already placed in the container.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        // Clearing first keeps repeated calls from stacking banners or leftover fallback views in
        // the container.
        bannerContainer.removeAllViews();
        bannerContainer.addView(layoutBanner);
    }
    @SuppressLint("MissingPermission")
    public static void YandexBannerShow_View(View view, int FrameIDLayout) {
        prefs = new Prefs(view.getContext().getApplicationContext());
        LinearLayout bannerContainer = view.findViewById(FrameIDLayout);
        View layoutBanner = LayoutInflater.from(view.getContext()).inflate(R.layout.yandex_banner, bannerContainer, false);
        BannerAdView bannerAdView = layoutBanner.findViewById(R.id.banner_yandex);

        String ad_Id = "YOUR_AD_UNIT_ID_4";

        bannerAdView.setAdUnitId(ad_Id);
        bannerAdView.setAdSize(BannerAdSize.inlineSize(view.getContext(), 400, 650));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                bannerAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                bannerAdView.setVisibility(View.GONE);
                AppLovinAdsInt.AppLovinMRECShow_View(view, FrameIDLayout);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        bannerContainer.removeAllViews();
        bannerContainer.addView(layoutBanner);
    }
    @SuppressLint("MissingPermission")
    public static void YandexBannerShowDialog(Activity activity, BottomSheetDialog dialogBanner, int FrameIDLayout) {
        LinearLayout bannerContainer = dialogBanner.findViewById(FrameIDLayout);
        View layoutBanner = LayoutInflater.from(activity).inflate(R.layout.yandex_banner, bannerContainer, false);
        BannerAdView bannerAdView = layoutBanner.findViewById(R.id.banner_yandex);

        String ad_Id = "YOUR_AD_UNIT_ID_4";

        bannerAdView.setAdUnitId(ad_Id);
        bannerAdView.setAdSize(BannerAdSize.inlineSize(activity, 400, 400));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                bannerAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                bannerAdView.setVisibility(View.GONE);
                AppLovinAdsInt.AppLovinBannerShowDialog(activity,dialogBanner,FrameIDLayout);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onLeftApplication() {
            }

            @Override
            public void onReturnedToApplication() {
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        bannerContainer.removeAllViews();
        bannerContainer.addView(layoutBanner);
    }
    @SuppressLint("MissingPermission")
    public static void YandexBannerShowNew(Activity mContext, int FrameIDLayout) {
        prefs = new Prefs(mContext.getApplicationContext());

        LinearLayout bannerContainer = mContext.findViewById(FrameIDLayout);
        // The null check doubles as the "already shown" flag, so the container is cleared and
        // filled only on the first call.
        if (bannerAdView_new == null) {
            View layoutBanner = LayoutInflater.from(mContext).inflate(R.layout.yandex_banner, bannerContainer, false);
            bannerAdView_new = layoutBanner.findViewById(R.id.banner_yandex);

            String ad_Id = "YOUR_AD_UNIT_ID_3";

            bannerAdView_new.setAdUnitId(ad_Id);
            bannerAdView_new.setAdSize(BannerAdSize.inlineSize(mContext, 400, 50));
            bannerAdView_new.setBannerAdEventListener(new BannerAdEventListener() {
                @Override
                public void onAdLoaded() {
                    Log.d("YandexAd", "Banner loaded");
                    bannerAdView_new.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onLeftApplication() {
                }

                @Override
                public void onReturnedToApplication() {
                }

                @Override
                public void onImpression(@Nullable ImpressionData impressionData) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView_new.loadAd(adRequest);
            bannerContainer.removeAllViews();
            bannerContainer.addView(layoutBanner);
        }
    }
    /**
     * Releases the SDK banner and clears the field so the next YandexBannerShowNew builds and
     * loads a new one.
     */
    public static void destroyBanner() {
        if (bannerAdView_new != null) {
            bannerAdView_new.destroy();
            bannerAdView_new = null;
        }
    }
    /**
     * Prepares the timer-driven slot: stores prefs and current_activity, writes 2 to
     * "FailedIntLoadAvtoPlay", reads the pending delay and interval, then builds a new loader
     * whose listener stores the result in mInterstitialAd, and sends the request through
     * YandexIntLoader.
     */
    public static void YandexIntLoad(Activity mContext) {
        prefs = new Prefs(mContext.getApplicationContext());

        current_activity = mContext;
        prefs.setInt("FailedIntLoadAvtoPlay", 2);

        // Pending delay comes from the stored "adsloaded_sek" value, falling back to 950 ms when
        // none is stored.
        adsloaded_sek = prefs.getInt("adsloaded_sek", 950);
        // Seconds from prefs to ms, so 90 gives a 90000 ms interval used by the next startAdTimer.
        INTERVAL_MS = prefs.getShowAdsInterval() * 1000;


        // Replaces the loader field, so YandexIntLoader sends its request through this loader and
        // listener.
        mInterstitialAdLoader = new InterstitialAdLoader(current_activity);
        mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // A finished load means no waiting is needed in YandexIntShow, and resetting
                // retryCount re-enables retries for later failures.
                adsloaded_sek = 0;
                retryCount = 0;
                prefs.setInt("FailedIntLoadAvtoPlay", 2);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // Each retry re-enters YandexIntLoad, which builds another loader and request;
                // with MAX_RETRY 3 a run of failures makes at most 4 requests, and each retry also
                // reloads adsloaded_sek from prefs.
                if (retryCount < MAX_RETRY) {
                    retryCount++;
                    YandexIntLoad(mContext);
                }
            }
        });
        YandexIntLoader();
    }
    /**
     * Sends a request for the timer slot through the existing loader and listener; does nothing if
     * YandexIntLoad has not created a loader yet.
     */
    public static void YandexIntLoader() {
        if (mInterstitialAdLoader != null) {
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder("YOUR_AD_UNIT_ID_5").build();
            mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }
    /**
     * Prepares the one-shot slot used by YandexIntShow: stores the activity and prefs, sets the
     * pending delay to a fixed 950 ms, writes 2 to "FailedIntLoad", then builds a loader whose
     * listener fills mInterstitialAd_new.
     */
    public static void YandexIntLoad_new(Activity mContext) {
        current_activity = mContext;
        prefs = new Prefs(mContext.getApplicationContext());

        adsloaded_sek = 950;
        prefs.setInt("FailedIntLoad", 2);

        mInterstitialAdLoader_new = new InterstitialAdLoader(current_activity);

        mInterstitialAdLoader_new.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd_new = interstitialAd;
                prefs.setInt("FailedIntLoad", 2);
                adsloaded_sek = 0;
                retryCount_new = 0;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // A failed load also clears the delay, so a show request made now goes straight to
                // navigation instead of waiting for an ad that is not coming.
                adsloaded_sek = 0;
                if (retryCount_new < MAX_RETRY) {
                    retryCount_new++;
                    YandexIntLoad_new(mContext);
                }
            }
        });
        YandexIntLoader_new();
    }
    /**
     * Sends the request for the one-shot slot, only if YandexIntLoad_new has created its loader.
     */
    public static void YandexIntLoader_new() {
        if (mInterstitialAdLoader_new != null) {
            AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder("YOUR_AD_UNIT_ID_2").build();
            mInterstitialAdLoader_new.loadAd(adRequestConfiguration);
        }
    }
    /**
     * When the premium, remove-ad and show-ads prefs are all 0, waits adsloaded_sek ms, then shows
     * mInterstitialAd_new and opens targetActivityClass with extras after the ad is dismissed or
     * fails to show, or at once if no ad is loaded; otherwise it navigates immediately. The
     * current activity is finished after navigation, and a null target leaves the user where they
     * are. The ad is used once and not reloaded here.
     */
    public static void YandexIntShow(Activity activity, Class<?> targetActivityClass, Bundle extras) {
        prefs = new Prefs(activity.getApplicationContext());

        if (prefs.getPremium() == 0) {

            if (prefs.getRemoveAd() == 0) {

                if (prefs.getShowAds() == 0) {

                    // Marking an ad as open before the delay makes the timer runnables skip while
                    // this show is pending.
                    prefs.setOpenAds(1);
                    // The delay is read when posting: right after YandexIntLoad_new it is 950, so
                    // the ad is tried 950 ms later behind the loading dialog; once a load has
                    // finished it is 0 and the block runs on the next message loop pass.
                    new Handler().postDelayed(() -> {
                        if (mInterstitialAd_new != null) {
                            mInterstitialAd_new.setAdEventListener(new InterstitialAdEventListener() {
                                @Override
                                public void onAdShown() {
                                    prefs.setOpenAds(1);
                                }

                                @Override
                                public void onAdFailedToShow(@NonNull AdError adError) {
                                    prefs.setOpenAds(0);
                                    if (mInterstitialAd_new != null) {
                                        // Clearing the listener and field prevents a second show
                                        // of the same ad; a later YandexIntShow finds null and
                                        // navigates directly unless the slot is loaded again.
                                        mInterstitialAd_new.setAdEventListener(null);
                                        mInterstitialAd_new = null;
                                    }
                                    if (targetActivityClass != null) {
                                        Intent intent = new Intent(activity, targetActivityClass);
                                        if (extras != null) {
                                            intent.putExtras(extras);
                                        }
                                        activity.startActivity(intent);
                                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                        activity.finish();
                                    }
                                }

                                @Override
                                public void onAdDismissed() {
                                    prefs.setOpenAds(0);
                                    if (mInterstitialAd_new != null) {
                                        mInterstitialAd_new.setAdEventListener(null);
                                        mInterstitialAd_new = null;
                                    }
                                    if (targetActivityClass != null) {
                                        Intent intent = new Intent(activity, targetActivityClass);
                                        if (extras != null) {
                                            intent.putExtras(extras);
                                        }
                                        activity.startActivity(intent);
                                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                        activity.finish();
                                    }
                                }

                                @Override
                                public void onAdClicked() {
                                    prefs.setOpenAds(1);
                                }

                                @Override
                                public void onAdImpression(@Nullable ImpressionData impressionData) {

                                }
                            });
                            mInterstitialAd_new.show(activity);

                        } else {
                            prefs.setOpenAds(0);
                            if (targetActivityClass != null) {
                                Intent intent = new Intent(activity, targetActivityClass);
                                if (extras != null) {
                                    intent.putExtras(extras);
                                }
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                activity.finish();
                            }
                        }
                    }, adsloaded_sek);
                    // The loading dialog only covers a real wait; with a 0 delay the ad or
                    // navigation follows immediately.
                    if (adsloaded_sek != 0) {
                        DialogUtils.showAdsDialog(activity);
                    }
                } else {
                    if (targetActivityClass != null) {
                        Intent intent = new Intent(activity, targetActivityClass);
                        if (extras != null) {
                            intent.putExtras(extras);
                        }
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity.finish();
                    }
                }
            } else {

                if (targetActivityClass != null) {
                    Intent intent = new Intent(activity, targetActivityClass);
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    activity.finish();
                }
            }
        } else {

            if (targetActivityClass != null) {
                Intent intent = new Intent(activity, targetActivityClass);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                activity.finish();
            }

        }
    }
    /**
     * Shows the timer-slot interstitial if one is loaded, with the timers stopped while it is up.
     * On dismissal the ad is dropped, the interval is re-read, a new load starts and the timers
     * restart; on show failure a reload and timer restart happen but the field keeps the old ad
     * until the new load replaces it. With no ad loaded it requests one and restarts the timers so
     * a later tick can try again. Any exception is swallowed.
     */
    public static void showAd(Activity activity) {
        try {
            prefs = new Prefs(activity.getApplicationContext());
            if (mInterstitialAd != null) {
                // Stopping first keeps either runnable from firing while the show call is in
                // progress.
                stopAdTimer();

                mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                    @Override
                    public void onAdShown() {
                        // Cancels the loading dialog from DisplayYandexAdsInt_D once the ad covers
                        // the screen.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        stopAdTimer();
                        prefs.setOpenAds(1);
                        AdShowingCode = 1;
                    }

                    @Override
                    public void onAdFailedToShow(@NonNull AdError adError) {

                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }

                        YandexIntLoad(activity);
                        startAdTimer();
                    }

                    @Override
                    public void onAdDismissed() {
                        if (mInterstitialAd != null) {
                            mInterstitialAd.setAdEventListener(null);
                            mInterstitialAd = null;
                        }
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        // Re-read so a changed interval setting applies from the next cycle.
                        INTERVAL_MS = 1000 * prefs.getShowAdsInterval();
                        YandexIntLoad(activity);
                        startAdTimer();
                        prefs.setOpenAds(0);
                        AdShowingCode = 0;
                    }

                    @Override
                    public void onAdClicked() {
                        // A click keeps the timers stopped and the flags set until onAdDismissed
                        // restarts everything.
                        stopAdTimer();
                        prefs.setOpenAds(1);
                        AdShowingCode = 1;
                    }

                    @Override
                    public void onAdImpression(@Nullable ImpressionData impressionData) {

                    }
                });
                mInterstitialAd.show(activity);
            } else {
                mInterstitialAd = null;
                YandexIntLoad(activity);
                startAdTimer();
            }
        } catch (Exception ignored) {
        }

    }
    /**
     * Throttled entry for adRunnable: shows only when at least INTERVAL_MS has passed since the
     * last accepted call; with 79000 ms, a call 50 s after the previous one is ignored. The
     * timestamp is updated even when showAd finds no ad.
     */
    public static void DisplayYandexAdsInt() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastAdTime >= INTERVAL_MS) {
            showAd(current_activity);
            lastAdTime = currentTime;
        }
    }
    /**
     * Shows the non-cancelable, transparent loading dialog on current_activity shortly before the
     * interstitial, with a threshold 750 ms lower than DisplayYandexAdsInt so it passes on the
     * earlier runnable. A previous dialog still showing is cancelled first, and the new one is
     * shown only when an interstitial is loaded. Any exception, such as current_activity being
     * null, is swallowed.
     */
    public static void DisplayYandexAdsInt_D() {
        try {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastAdTime_D >= INTERVAL_MS - 750) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
                dialog = new Dialog(current_activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.loading_dialog);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (dialog != null || dialog.isShowing()) {
                    dialog.cancel();
                }

                if (!dialog.isShowing() && mInterstitialAd != null) {
                    dialog.show();
                }
                // Updated only when the threshold passed, so the dialog appears at most once per
                // interval.
                lastAdTime_D = currentTime;
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Shows the periodic interstitial only when premium, remove-ad, show-ads and open-ads are all
     * 0, get_lang_test() is nonzero and no ad is showing.
     */
    private static Runnable adRunnable = new Runnable() {
        @Override
        public void run() {

            if (prefs.getPremium() == 0) {
                if (prefs.getRemoveAd() == 0) {
                    if (prefs.getShowAds() == 0) {
                        if (prefs.getOpenAds() == 0) {
                            if (prefs.get_lang_test() != 0) {
                                if (AdShowingCode == 0) {
                                    DisplayYandexAdsInt();
                                }
                            }
                        }
                    }
                }
            }
            // Re-posting outside the checks keeps the timer running through skipped ticks; each
            // cycle uses the INTERVAL_MS current at that moment, and only stopAdTimer or
            // killAdTimer ends the loop.
            adHandler.postDelayed(this, INTERVAL_MS);
        }
    };
    // Fires 750 ms before adRunnable to show the loading dialog ahead of the interstitial
    private static Runnable adRunnable_D = new Runnable() {
        @Override
        public void run() {
            if (prefs.getPremium() == 0) {
                if (prefs.getRemoveAd() == 0) {
                    if (prefs.getShowAds() == 0) {
                        if (prefs.getOpenAds() == 0) {
                            if (prefs.get_lang_test() != 0) {
                                if (AdShowingCode == 0) {
                                    // Beyond the checks adRunnable makes, the dialog is skipped
                                    // when no ad is ready, since nothing would follow it.
                                    if (mInterstitialAd != null) {
                                        DisplayYandexAdsInt_D();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Re-posted unconditionally like adRunnable, so the two stay about 750 ms apart.
            adHandler_D.postDelayed(this, INTERVAL_MS);
        }
    };
    /**
     * Stopping first keeps repeated calls from scheduling duplicate runnables; with INTERVAL_MS at
     * 79000 the dialog runnable fires at 78250 ms and the ad runnable at 79000 ms.
     */
    public static void startAdTimer() {
        try {
            stopAdTimer();
            adHandler.postDelayed(adRunnable, INTERVAL_MS);
            adHandler_D.postDelayed(adRunnable_D, INTERVAL_MS - 750);
        } catch (Exception ignored) {
        }
    }
    /**
     * Removes both pending runnables while keeping loaded ads, so startAdTimer can resume the
     * cycle later.
     */
    public static void stopAdTimer() {
        try {
            if (adHandler != null) {
                adHandler.removeCallbacks(adRunnable);
            }
            if (adHandler_D != null) {
                adHandler_D.removeCallbacks(adRunnable_D);
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Stops both runnables and also drops both loaded interstitials, so any later show path must
     * load again first.
     */
    public static void killAdTimer() {
        try {
            if (adHandler != null) {
                adHandler.removeCallbacks(adRunnable);
            }
            if (adHandler_D != null) {
                adHandler_D.removeCallbacks(adRunnable_D);
            }

            if (mInterstitialAd != null) {
                mInterstitialAd = null;
            }
            if (mInterstitialAd_new != null) {
                mInterstitialAd_new = null;
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Creates a new app-open loader, sends the request and stores a loaded ad in mAppOpenAd; a
     * failed load clears the field and calls this method again with a null target and extras, with
     * no retry counter. The same target and extras are captured by the listener below.
     */
    public static void YandexAppOpenLoad(Activity activity, Class<?> targetActivityClass, Bundle extras) {
        prefs = new Prefs(activity.getApplicationContext());

        final AppOpenAdLoader appOpenAdLoader = new AppOpenAdLoader(activity);
        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder("YOUR_AD_UNIT_ID_4").build();
        appOpenAdLoader.setAdLoadListener(new AppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd appOpenAd) {
                mAppOpenAd = appOpenAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                mAppOpenAd = null;
                // The retry drops the target, so a listener created by the retried call never
                // navigates.
                YandexAppOpenLoad(activity, null, null);
            }
        });
        appOpenAdLoader.loadAd(adRequestConfiguration);
        // Navigation runs only when a target class was given; in both cases the open-ads flag goes
        // back to 0 so the timers may resume.
        AppOpenAdEventListener appOpenAdEventListener = new AppOpenAdEventListener() {
            @Override
            public void onAdShown() {
                prefs.setOpenAds(1);
            }

            @Override
            public void onAdFailedToShow(@NonNull AdError adError) {
                prefs.setOpenAds(0);
                if (targetActivityClass != null) {
                    Intent intent = new Intent(activity, targetActivityClass);
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    activity.finish();
                }

            }

            @Override
            public void onAdDismissed() {
                prefs.setOpenAds(0);
                if (targetActivityClass != null) {
                    Intent intent = new Intent(activity, targetActivityClass);
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    activity.finish();
                }
            }

            @Override
            public void onAdClicked() {
                prefs.setOpenAds(1);
            }

            @Override
            public void onAdImpression(@Nullable ImpressionData impressionData) {
            }
        };

        // This check runs right after the request is sent, so it sees mAppOpenAd as it stands
        // then, normally an ad from an earlier load; the ad delivered by this request gets no
        // listener from this method.
        if (mAppOpenAd != null) {
            mAppOpenAd.setAdEventListener(appOpenAdEventListener);
        }
    }
    /**
     * Shows the stored app-open ad with whatever listener it already has; the field is not
     * cleared, so the same ad object stays stored after showing.
     */
    public static void YandexAppOpenShow(Activity activity) {
        if (mAppOpenAd != null) {
            mAppOpenAd.show(activity);
        }
    }
    /**
     * Detaches the listener and drops the stored app-open ad so no show method can use it.
     */
    public static void clearAppOpenAd() {
        if (mAppOpenAd != null) {
            mAppOpenAd.setAdEventListener(null);
            mAppOpenAd = null;
        }
    }
    /**
     * Shows the stored app-open ad and then attaches a listener that opens targetActivityClass
     * with extras and finishes the current activity after the ad is dismissed or fails to show;
     * with no ad stored it navigates at once. mAppOpenAd is not cleared afterwards.
     */
    public static void YandexAppOpenShow(Activity activity, Class<?> targetActivityClass, Bundle extras) {
        prefs = new Prefs(activity.getApplicationContext());
        if (mAppOpenAd != null) {
            mAppOpenAd.show(activity);
            AppOpenAdEventListener appOpenAdEventListener = new AppOpenAdEventListener() {
                @Override
                public void onAdShown() {
                    prefs.setOpenAds(1);
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {
                    prefs.setOpenAds(0);
                    if (targetActivityClass != null) {
                        Intent intent = new Intent(activity, targetActivityClass);
                        if (extras != null) {
                            intent.putExtras(extras);
                        }
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity.finish();
                    }
                }

                @Override
                public void onAdDismissed() {
                    prefs.setOpenAds(0);
                    if (targetActivityClass != null) {
                        Intent intent = new Intent(activity, targetActivityClass);
                        if (extras != null) {
                            intent.putExtras(extras);
                        }
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        activity.finish();
                    }
                }

                @Override
                public void onAdClicked() {
                    prefs.setOpenAds(1);
                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {
                }
            };
            // The listener is attached after show(); callbacks that arrive later use it.
            mAppOpenAd.setAdEventListener(appOpenAdEventListener);
        } else {
            if (targetActivityClass != null) {
                Intent intent = new Intent(activity, targetActivityClass);
                if (extras != null) {
                    intent.putExtras(extras);
                }
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                activity.finish();
            }
        }
    }
    /**
     * Variant without navigation: shows the stored ad and, after dismissal, starts a new load;
     * with no ad stored it only starts a load, so a later call can show the result.
     */
    public static void YandexAppOpenShow_MyApp(Activity activity) {
        prefs = new Prefs(activity.getApplicationContext());
        if (mAppOpenAd != null) {
            mAppOpenAd.show(activity);
            AppOpenAdEventListener appOpenAdEventListener = new AppOpenAdEventListener() {
                @Override
                public void onAdShown() {
                    prefs.setOpenAds(1);
                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {
                    prefs.setOpenAds(0);
                }

                @Override
                public void onAdDismissed() {
                    prefs.setOpenAds(0);
                    // Reloading after dismissal replaces mAppOpenAd when the new load succeeds.
                    YandexAppOpenLoad(activity, null, null);
                }

                @Override
                public void onAdClicked() {
                    prefs.setOpenAds(1);
                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {
                }
            };
            mAppOpenAd.setAdEventListener(appOpenAdEventListener);
        } else {
            YandexAppOpenLoad(activity, null, null);
        }
    }

}
