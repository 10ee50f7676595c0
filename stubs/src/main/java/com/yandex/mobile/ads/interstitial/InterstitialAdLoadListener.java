// Stand-in for the Yandex Mobile Ads SDK, which is not served here: the result of loading
// an interstitial.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public interface InterstitialAdLoadListener {

    void onAdLoaded(InterstitialAd ad);

    void onAdFailedToLoad(AdRequestError adRequestError);
}
