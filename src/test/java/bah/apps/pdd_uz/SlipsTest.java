/*
 * Regression tests cover single behaviours: restarting a ticket, the English score label, the
 * video-course banner, keeping sign and ticket histories apart, the splash's app-open ad,
 * continuing in the new question set, and the picture refresh icon. Helpers set values through
 * Prefs or read raw SharedPreferences files by name. They also answer a ticket without regard to
 * score and advance the clock until a background condition holds. Background work is awaited with
 * waitFor rather than a fixed wait: the AppLovin start, the question repository load and picture
 * fetches from stubs.FileServer.
 */
package bah.apps.pdd_uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdk;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import bah.apps.pdd_uz.AppStart.app_start_1;
import bah.apps.pdd_uz.BiledExamActivities.en_biled_1;
import bah.apps.pdd_uz.BiledExamActivities.en_start_exam;
import bah.apps.pdd_uz.BiledExamActivities.uz_biled_1;
import bah.apps.pdd_uz.OtherActivities.video_kurs_activity;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.QuestionRepository;

/** Mended slips: each test fails on the slip and passes on the mend. */
@RunWith(RobolectricTestRunner.class)
public class SlipsTest {
    /**
     * Stops the stub file server after the whole class. One test also stops and restarts it
     * itself.
     */
    @AfterClass
    public static void stopServer() {
        stubs.FileServer.stop();
    }

    private static Prefs prefs() {
        return new Prefs(RuntimeEnvironment.getApplication());
    }

    /**
     * Opens a private preferences file by name. The history tests keep each key in a file of the
     * same name.
     */
    private static SharedPreferences file(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Answers the current ticket's 20 questions with the first option each. */
    private static void answerTicket(AppDriver driver) {
        // Always taps ans_A, since only reaching the result dialog after 20 submits matters here.
        for (int i = 0; i < 20; i++) driver.tap("ans_A").tap("submit_btn");
    }

    /** Lets the clock run until the condition holds (background loads), at most 600 s of clock. */
    private static void waitFor(AppDriver driver, BooleanSupplier condition) {
        // Each round advances the looper clock 1000 ms. After 600 rounds it returns without
        // failing, so the caller's next assert reports a condition that never held.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) driver.settle(1000);
    }

    @Test
    public void uzbekRestartOpensTheSameTicketAgain() {
        prefs().set_lang_test(2);
        // The Load_Question extra 40 is what the restarted screen must carry again.
        AppDriver driver = AppDriver.open(uz_biled_1.class, new Intent().putExtra("Load_Question", 40));
        answerTicket(driver);
        uz_biled_1 finished = (uz_biled_1) driver.top();
        // Restart must create a new activity instance, not reuse the finished one, and that
        // instance's intent must still hold Load_Question 40.
        driver.tap("restartquiz");
        assertEquals(uz_biled_1.class, driver.top().getClass());
        assertTrue(driver.top() != finished);
        assertEquals(40, driver.top().getIntent().getIntExtra("Load_Question", -1));
    }

    @Test
    public void englishStartShowsTheExamScore() {
        prefs().set_lang_test(3);
        // The stored total 17 must appear as "17 in 20" on the English start screen.
        prefs().setInt("istoria_rus_totalscore", 17);
        AppDriver driver = AppDriver.open(en_start_exam.class, null);
        assertEquals("17 in 20", ((TextView) driver.view("istoria_rus")).getText().toString());
    }

    @Test
    public void videoCourseBannerLandsInItsContainer() {
        prefs().set_lang_test(3);
        prefs().setInt("App_Store_Code", 1);
        // The AppLovin SDK starts once per process (offline it takes seconds of real time) and
        // calls back at once for a screen opened after that.
        AppDriver first = AppDriver.open(video_kurs_activity.class, null);
        // The first screen is used only to wait until the SDK reports initialized. The second
        // screen then gets its banner callback at once.
        waitFor(first, () -> AppLovinSdk.getInstance(first.app).isInitialized());
        AppDriver driver = AppDriver.open(video_kurs_activity.class, null);
        ViewGroup container = driver.view("resuuuuuus");
        // Polls until a child view lands in the container, then requires exactly one, so a
        // duplicate banner also fails.
        waitFor(driver, () -> container.getChildCount() > 0);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void signAndColourTestsKeepTheUzbekTicketHistory() {
        // Seeds the Uzbek ticket-1 history with 7 and the sign history with 5, each in its own
        // file.
        file("istoria_rus_uz_biled_1").edit().putInt("istoria_rus_uz_biled_1", 7).commit();
        file("istoria_signs_biled_1").edit().putInt("istoria_signs_biled_1", 5).commit();
        // Opening with TestSignsCode 1 resets only the sign history, to 0. The Uzbek history stays
        // 7.
        AppDriver.open(uz_biled_1.class, new Intent().putExtra("TestSignsCode", 1).putExtra("Load_Question", 0));
        assertEquals(0, file("istoria_signs_biled_1").getInt("istoria_signs_biled_1", -1));
        assertEquals(7, file("istoria_rus_uz_biled_1").getInt("istoria_rus_uz_biled_1", -1));
        // Sets the sign history back to 5 so the next case can show whether TestSignsCode 2
        // touches it.
        file("istoria_signs_biled_1").edit().putInt("istoria_signs_biled_1", 5).commit();
        // With TestSignsCode 2, both histories keep their values.
        AppDriver.open(uz_biled_1.class, new Intent().putExtra("TestSignsCode", 2).putExtra("Load_Question", 0));
        assertEquals(5, file("istoria_signs_biled_1").getInt("istoria_signs_biled_1", -1));
        assertEquals(7, file("istoria_rus_uz_biled_1").getInt("istoria_rus_uz_biled_1", -1));
    }

    @Test
    @Config(qualifiers = "ru")
    public void splashShowsTheYandexAdItLoaded() throws Exception {
        prefs().set_lang_test(3);
        prefs().setInt("App_Store_Code", 1);
        List<Integer> openAds = new ArrayList<>();
        // The app's own preferences file is named by the app_name string resource.
        SharedPreferences appPrefs = file(RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // Every write under OpenAds is recorded in order, so a 1 is still seen if the value is
        // overwritten later.
        SharedPreferences.OnSharedPreferenceChangeListener listener = (p, key) -> {
            if ("OpenAds".equals(key)) openAds.add(p.getInt(key, 0));
        };
        appPrefs.registerOnSharedPreferenceChangeListener(listener);
        // The splash keeps its raised wait in a static field; later tests expect a fresh process.
        Field wait = SplashActivity.class.getDeclaredField("COUNTER_TIME_MILLISECONDS");
        wait.setAccessible(true);
        // The value is saved before launch and restored in finally, even when the assert fails.
        // The listener is removed there as well.
        long before = wait.getLong(null);
        try {
            // 12000 ms of clock covers the splash wait and the ad, after which app_start_1 must be
            // on top.
            AppDriver driver = AppDriver.launch().settle(12000);
            assertEquals(app_start_1.class, driver.top().getClass());
        } finally {
            wait.setLong(null, before);
            appPrefs.unregisterOnSharedPreferenceChangeListener(listener);
        }
        // OpenAds 1 is what the app-open ad's onAdShown records.
        assertTrue("OpenAds written: " + openAds, openAds.contains(1));
    }

    @Test
    public void englishNewSetContinueStaysInTheNewSet() {
        prefs().set_lang_test(3);
        prefs().setPremium(1);
        AppDriver driver = AppDriver.open(en_start_exam.class, null);
        // Starts the repository update, then waits until its data is valid, so the ticket below
        // reads loaded questions.
        DialogUtils.getUpdateQuestionRepository(driver.top());
        waitFor(driver, () -> QuestionRepository.isDataValid(driver.app));
        // After ticket 36 is finished, prodolzhit must open en_biled_1 with new-set code 1,
        // Load_Question 20 and a timer text ending in №37.
        driver.tap("biled_36");
        answerTicket(driver);
        driver.tap("prodolzhit");
        assertEquals(en_biled_1.class, driver.top().getClass());
        assertEquals(1, driver.top().getIntent().getIntExtra("Load_New_Question_Code", 0));
        assertEquals(20, driver.top().getIntent().getIntExtra("Load_Question", 0));
        assertTrue(((TextView) driver.view("timer")).getText().toString().endsWith("№37"));
    }

    @Test
    public void uzbekRefreshIconReloadsThePicture() throws Exception {
        prefs().set_lang_test(2);
        // Questions 60 and 61 have no picture, 62 has one.
        AppDriver driver = AppDriver.open(uz_biled_1.class, new Intent().putExtra("Load_Question", 60));
        // The server is stopped before the pictured question is reached, so that picture's load
        // fails.
        stubs.FileServer.stop();
        // Two submits move from question 60 past 61 to 62, the first with a picture, while the
        // server is down.
        driver.tap("ans_A").tap("submit_btn").tap("ans_A").tap("submit_btn");
        View refresh = driver.view("refresh_icon");
        // The icon appears only after the failed load is reported in the background, so this polls
        // rather than asserting at once.
        waitFor(driver, () -> refresh.getVisibility() == View.VISIBLE);
        assertEquals("refresh icon shown after the failed load", View.VISIBLE, refresh.getVisibility());
        // With the server back, a tap on the icon reloads the picture, and the icon must end up
        // GONE.
        stubs.FileServer.start();
        driver.tap("refresh_icon");
        waitFor(driver, () -> refresh.getVisibility() != View.VISIBLE);
        assertEquals("refresh icon hidden after the reload", View.GONE, refresh.getVisibility());
    }
}
