/*
 * Robolectric tests cover the first launch. One follows the splash through app_start_1 and
 * app_start to the home screen. The other recreates the splash mid-wait and counts the screens it
 * starts.
 */
package bah.apps.pdd_uz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bah.apps.pdd_uz.AppStart.app_start;
import bah.apps.pdd_uz.AppStart.app_start_1;

/** The first start from the launcher leads through onboarding to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Stops the shared stub file server after all tests of the class.
     */
    @AfterClass
    public static void stopServer() {
        stubs.FileServer.stop();
    }

    @Test
    public void firstStartReachesHome() {
        // 10000 ms of clock lets the splash wait run out.
        AppDriver driver = AppDriver.launch().settle(10000);
        assertEquals(app_start_1.class, driver.top().getClass());
        driver.tap("rvStartApp1");
        assertEquals(app_start.class, driver.top().getClass());
        driver.tap("start_button");
        assertEquals(MainActivity.class, driver.top().getClass());
    }

    @Test
    public void splashTurnedWhileWaitingOpensTheNextScreenOnce() {
        AppDriver driver = AppDriver.launch().settle(1000);
        // Turning the phone recreates the splash screen, whose wait then starts anew; its new
        // window lays out with the next frame.
        ShadowChoreographer.setPaused(false);
        // Recreates the splash 1000 ms into its wait. Idling 12 s lets pending starts from both
        // the old and the new instance fire.
        driver.top().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        List<String> started = new ArrayList<>();
        Intent next;
        // Drains every start recorded by the application shadow. Exactly one start of app_start_1
        // may appear, so a second start from the replaced splash fails.
        while ((next = shadowOf(driver.app).getNextStartedActivity()) != null) {
            started.add(next.getComponent().getClassName());
        }
        assertEquals(List.of(app_start_1.class.getName()), started);
    }
}
