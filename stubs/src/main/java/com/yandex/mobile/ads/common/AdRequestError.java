// Stand-in for the Yandex Mobile Ads SDK, which is not served here: the reason a load failed.
// The stand-in loads never fail, so none is made; the app only names the type in its listeners.
package com.yandex.mobile.ads.common;

public final class AdRequestError {

    private AdRequestError() {
    }
}
