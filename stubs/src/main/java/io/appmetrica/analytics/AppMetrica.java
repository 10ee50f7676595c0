// Stand-in for the AppMetrica analytics SDK, which is not served here: activation only records
// the config it was given. Nothing is sent anywhere.
package io.appmetrica.analytics;

import android.content.Context;

public final class AppMetrica {

    private static AppMetricaConfig activeConfig;

    private AppMetrica() {
    }

    public static void activate(Context context, AppMetricaConfig config) {
        activeConfig = config;
    }
}
