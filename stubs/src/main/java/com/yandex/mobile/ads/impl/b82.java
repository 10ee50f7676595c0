// Stand-in for the Yandex Mobile Ads SDK, which is not served here: the two helpers oo0
// (first-commit file) calls.
package com.yandex.mobile.ads.impl;

public final class b82 {

    private b82() {
    }

    /**
     * Hands back the value unchanged; oo0 casts it to the field's type.
     */
    public static Object a(Object value) {
        return value;
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a value are not.
     */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
