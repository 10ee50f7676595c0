// Stand-in for the Yandex Mobile Ads SDK, which is not served here: a banner request. Carries
// nothing; the stand-in banner serves a blank ad for any request.
package com.yandex.mobile.ads.common;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
