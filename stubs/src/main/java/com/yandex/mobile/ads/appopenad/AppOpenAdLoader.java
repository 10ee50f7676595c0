// Stand-in for the Yandex Mobile Ads SDK, which is not served here: the loader of an app-open ad.
// No network: each load hands a blank ad to the listener, posted on the main thread.
package com.yandex.mobile.ads.appopenad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public final class AppOpenAdLoader {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppOpenAdLoadListener listener;

    public AppOpenAdLoader(Context context) {
    }

    public void setAdLoadListener(AppOpenAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration adRequestConfiguration) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(new AppOpenAd());
            }
        });
    }
}
