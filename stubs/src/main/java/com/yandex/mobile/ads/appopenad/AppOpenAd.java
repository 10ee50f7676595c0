// Stand-in for the Yandex Mobile Ads SDK, which is not served here: a loaded app-open ad.
// Blank: show reports it shown and then dismissed, each posted on the main thread, to the
// listener set at that moment (the app may set it right after show).
package com.yandex.mobile.ads.appopenad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class AppOpenAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppOpenAdEventListener listener;

    AppOpenAd() {
    }

    public void setAdEventListener(AppOpenAdEventListener listener) {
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
