// Stand-in for the Yandex Mobile Ads SDK, which is not served here: data about an ad impression.
// The app only names the type in its listeners; the stand-in reports no impressions.
package com.yandex.mobile.ads.common;

public final class ImpressionData {

    private ImpressionData() {
    }
}
