// Stand-in for the Yandex Mobile Ads SDK, which is not served here: the result of loading
// an app-open ad.
package com.yandex.mobile.ads.appopenad;

import com.yandex.mobile.ads.common.AdRequestError;

public interface AppOpenAdLoadListener {

    void onAdLoaded(AppOpenAd ad);

    void onAdFailedToLoad(AdRequestError adRequestError);
}
