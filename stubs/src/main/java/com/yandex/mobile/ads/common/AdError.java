// Stand-in for the Yandex Mobile Ads SDK, which is not served here: the reason a show failed.
// The stand-in shows never fail, so none is made; the app only names the type in its listeners.
package com.yandex.mobile.ads.common;

public final class AdError {

    private AdError() {
    }
}
