// Stand-in for the Yandex Mobile Ads SDK, which is not served here: a loaded interstitial.
// Blank: show reports it shown and then dismissed, each posted on the main thread, to the
// listener set at that moment (the app may set it right after show).
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InterstitialAdEventListener listener;

    InterstitialAd() {
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdShown();
            }
        });
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }
}
