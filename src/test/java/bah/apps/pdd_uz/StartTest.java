package bah.apps.pdd_uz;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bah.apps.pdd_uz.AppStart.app_start;
import bah.apps.pdd_uz.AppStart.app_start_1;

/** Jobs 1 and 2: the first start from the launcher leads through onboarding to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @AfterClass
    public static void stopServer() {
        stubs.FileServer.stop();
    }

    @Test
    public void firstStartReachesHome() {
        AppDriver driver = AppDriver.launch().settle(10000);
        assertEquals(app_start_1.class, driver.top().getClass());
        driver.tap("rvStartApp1");
        assertEquals(app_start.class, driver.top().getClass());
        driver.tap("start_button");
        assertEquals(MainActivity.class, driver.top().getClass());
    }
}
