package bah.apps.pdd_uz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: runs the app from its launcher under Robolectric, taps the views whose id names the
 * system property "taps" gives (comma-separated; "allow" allows a permission request), prints the
 * top screen, its texts and the posted notifications' titles after each step, and saves a picture
 * of the last screen as target/last-screen.png. See README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        AppDriver driver = AppDriver.launch().settle(10000);
        print("start", driver);
        for (String id : System.getProperty("taps", "").split(",")) {
            if (id.isBlank()) continue;
            driver.tap(id.trim());
            print("tap " + id.trim(), driver);
        }
        driver.screenshot(new File("target/last-screen.png"));
        System.out.println("picture: target/last-screen.png");
    }

    private static void print(String step, AppDriver driver) {
        System.out.println("== " + step + ": " + driver.top().getClass().getName()
                + (driver.dialog() != null ? " (dialog shown)" : ""));
        System.out.println("   " + String.join(" | ", driver.texts()));
        NotificationManager notifications = (NotificationManager) driver.app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification posted : shadowOf(notifications).getAllNotifications()) {
            System.out.println("   notification: " + posted.extras.getCharSequence(Notification.EXTRA_TITLE));
        }
    }
}
