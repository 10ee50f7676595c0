/*
 * Holds three strings c, d and e under the fixed identifier "----" passed to rh0, and can be
 * carried through a Parcel. writeToParcel writes c, d, e in that order and the Parcel constructor
 * reads them back in the same order, so the two must change together.
 */
package com.yandex.mobile.ads.impl;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Metadata frame with the "----" id, holding a domain, a description and a third string.
 */
public final class oo0 extends rh0 {

    @NonNull
    public static final Parcelable.Creator<oo0> CREATOR = new Parcelable.Creator<oo0>() {
        @NonNull
        @Override
        public oo0 createFromParcel(@NonNull Parcel in) {
            return new oo0(in);
        }

        @NonNull
        @Override
        public oo0[] newArray(int size) {
            return new oo0[size];
        }
    };

    public final String c;
    public final String d;
    public final String e;

    public oo0(String domain, String description, String value) {
        super("----");
        this.c = domain;
        this.d = description;
        this.e = value;
    }

    oo0(@NonNull Parcel in) {
        super("----");
        this.c = (String) b82.a((Object) in.readString());
        this.d = (String) b82.a((Object) in.readString());
        this.e = (String) b82.a((Object) in.readString());
    }

    @NonNull
    @Override
    public String toString() {
        // e is left out, so two objects that differ only in e print the same.
        return b + ": domain=" + c + ", description=" + d;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the exact runtime class oo0; d, c and e are then compared pairwise
        // through b82.a.
        if (obj == null || oo0.class != obj.getClass()) {
            return false;
        }
        oo0 other = (oo0) obj;
        return b82.a(d, other.d)
                && b82.a(c, other.c)
                && b82.a(e, other.e);
    }

    @Override
    public int hashCode() {
        // Combines c, d and e with a start of 17 and a factor of 31, a null field adding 0; with
        // all three null the result is 17·31·31·31 = 506447.
        int result = 17;
        result = 31 * result + (c != null ? c.hashCode() : 0);
        result = 31 * result + (d != null ? d.hashCode() : 0);
        result = 31 * result + (e != null ? e.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(c);
        out.writeString(d);
        out.writeString(e);
    }
}
