// Stand-in for the Yandex Mobile Ads SDK, which is not served here: the parent of the metadata
// frame oo0 (first-commit file), a Parcelable frame that holds its id in b.
package com.yandex.mobile.ads.impl;

import android.os.Parcelable;

public abstract class rh0 implements Parcelable {

    public final String b;

    public rh0(String b) {
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
