/*
 * Opens MainActivity through AppDriver, with the score and the test language stored in preferences
 * before the open, and checks what home shows and does. One test follows the score, the privacy
 * link and the exit sheet. The other chooses a language in the dialog and follows the restart
 * through SplashActivity back to home, checking the stored choices and the Uzbek texts.
 */
package bah.apps.pdd_uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen, and the language choice that restarts the app. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Writes the app's own preference keys before each screen opens.
     */
    private final Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());

    @AfterClass
    public static void stopServer() {
        stubs.FileServer.stop();
    }

    @Test
    public void homeShowsScoreOpensLinkAndExitSheet() {
        // The score is written straight to the preference file that home reads it from.
        RuntimeEnvironment.getApplication().getSharedPreferences("totalscore", Context.MODE_PRIVATE)
                .edit().putInt("totalScore", 800).commit();
        prefs.set_lang_test(1);
        AppDriver driver = AppDriver.open(MainActivity.class, null);
        assertEquals("800", driver.<TextView>view("score").getText().toString());
        TextView percent = driver.view("score_prosent");
        // A score of 800 shows as 80%, in green.
        assertTrue(percent.getText().toString().endsWith(" 80%"));
        assertEquals(Color.GREEN, percent.getCurrentTextColor());

        driver.tap("LinerPrivatPl");
        // The privacy link leaves the app as an ACTION_VIEW intent, the last one recorded.
        Intent link = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://privacy.example/avto-test-privacy-policy/home", link.getDataString());

        // buttonNet closes the sheet and keeps the app open.
        driver.tap("images_exit").tap("buttonNet");
        assertNull(driver.dialog());
        assertFalse(driver.top().isFinishing());
        // buttonClose finishes the home screen.
        driver.tap("images_exit").tap("buttonClose");
        assertTrue(driver.top().isFinishing());
        assertEquals(2, prefs.getOpenAds());
    }

    @Test
    public void languageDialogStoresChoiceAndRestartsThroughSplash() {
        prefs.set_lang_test(1);
        // The GoogleUser tile opens the language dialog.
        AppDriver driver = AppDriver.open(MainActivity.class, null).tap("GoogleUser");
        assertNotNull(driver.dialog());
        driver.<Spinner>view("SpinerSelectCountry").setSelection(1); // Uzbek test
        driver.<Spinner>view("SpinerSelectLang").setSelection(1); // Uzbek UI
        // Closing the dialog applies both choices and restarts the app through the splash screen,
        // with its loading view shown.
        driver.tap("rvCloseDialog");
        assertEquals(SplashActivity.class, driver.top().getClass());
        assertEquals(707, driver.top().getIntent().getIntExtra("loading_view_code", 0));
        assertEquals(View.VISIBLE, driver.view("App_load_Screen").getVisibility());

        // 8000 ms covers the splash screen's wait before home reopens.
        driver.settle(8000);
        assertEquals(MainActivity.class, driver.top().getClass());
        assertEquals(2, prefs.get_lang_test());
        assertEquals("uz", driver.app.getSharedPreferences("MyLangSelectApp", Context.MODE_PRIVATE)
                .getString("SelectMyLangApp", ""));
        // The Uzbek resources are now in use, as the lang_stocked string shows.
        assertEquals("uz", driver.top().getString(R.string.lang_stocked));
        assertEquals("Boshqa ilovalar", driver.text("more_apps_text")); // a home text in Uzbek
    }
}
