/*
 * Wraps two platform calls in static helpers: one builds a NotificationChannel from an id, a name
 * and an importance level, the other starts a foreground service from a MainActivity and returns
 * the component it started.
 */
package bah.apps.pdd_uz;

import android.app.NotificationChannel;
import android.content.ComponentName;
import android.content.Intent;

public final /* synthetic */ class MainActivity$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static /* synthetic */ ComponentName m(MainActivity mainActivity, Intent intent) {
        return mainActivity.startForegroundService(intent);
    }
}
