/*
 * Checks the app's startup services through AppDriver: remote config values written to
 * preferences, the question banks downloaded and parsed, the no-internet dialog, and the ad
 * network recorded per exam hub. Downloads run as AsyncTasks, which runTasksAtOnce makes
 * synchronous so they finish within a settle. The banks are cached in static fields, so
 * emptyRepositories clears them before a test that needs a fresh load. Downloads are served by
 * stubs.FileServer, which is stopped after the class.
 */
package bah.apps.pdd_uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;

import bah.apps.pdd_uz.BiledExamActivities.en_start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_sitting;
import bah.apps.pdd_uz.Utility.QuestionRepository;
import bah.apps.pdd_uz.Utility.QuestionRepository_NEW;

/** Remote config, question bank, no-internet dialog and ad navigation. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Seeds and reads the app's preference keys around each launch.
     */
    private final Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());

    @AfterClass
    public static void stopServer() {
        stubs.FileServer.stop();
    }

    /** AsyncTasks run at once on the caller's thread, so downloads end before the clock moves. */
    private static void runTasksAtOnce() {
        // Every AsyncTask then runs inline on the thread that executes it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The banks live in static fields, which earlier tests in this JVM may have filled. */
    private static void emptyRepositories() throws Exception {
        for (Class<?> type : new Class<?>[] {QuestionRepository.class, QuestionRepository_NEW.class}) {
            for (Field field : type.getDeclaredFields()) {
                // Every static field is cleared except the one whose type is the class itself, so
                // the cached banks empty while that self-typed field is kept.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() != type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    @Test
    public void configValuesLandInPrefs() {
        runTasksAtOnce();
        // Launching the app and settling 500 ms lets the config fetch finish and write its values.
        AppDriver.launch().settle(500);
        assertEquals(3000L, prefs.getLong("COUNTER_TIME_MILLISECONDS", -1));
        assertEquals(100, prefs.getInt("FREE_BILED_RU", -1));
        assertEquals(3, prefs.getIron_Unity_AdsCode());
        assertEquals("QuestionAnswer_EN.json", prefs.getString("FILE_NAME", ""));
        assertEquals(0, prefs.getPremium());
        assertEquals(0, prefs.getRemoveAd());
    }

    @Test
    public void questionBankDownloadsOnceThenParsesStoredCopy() throws Exception {
        runTasksAtOnce();
        emptyRepositories();
        // A launch with empty banks downloads both files into the app's files directory and parses
        // them.
        AppDriver driver = AppDriver.launch().settle(500);
        File stored = new File(driver.app.getFilesDir(), "QuestionAnswer_EN.json");
        assertTrue(stored.exists());
        assertTrue(new File(driver.app.getFilesDir(), "QuestionAnswer_RU_NEW.json").exists());
        // The first parsed entries must equal the first entries of the files the stub server
        // serves.
        assertEquals(served("QuestionAnswer_EN.json").getJSONArray("questions").getString(0),
                QuestionRepository.getInstance().getQuestion(0));
        assertEquals(served("QuestionAnswer_RU_NEW.json").getJSONArray("correct_answer").getString(0),
                QuestionRepository_NEW.getInstance().getCorrectAnswer(0));

        // The stored copy is overwritten with a one-question bank.
        try (FileOutputStream out = new FileOutputStream(stored)) {
            out.write(("{\"image\":[\"\"],\"questions\":[\"Kept copy\"],\"options\":[[\"A\"]],"
                    + "\"correct_answer\":[\"A\"],\"explanation\":[\"\"]}").getBytes("UTF-8"));
        }
        prefs.set_lang_test(3);
        // Reopening home in test language 3 parses the stored file instead of downloading it
        // again, so the first question is the kept one.
        AppDriver.open(MainActivity.class, null);
        assertEquals("Kept copy", QuestionRepository.getInstance().getQuestion(0));
    }

    private static JSONObject served(String name) throws Exception {
        // The served files are read from stubs/server/files, relative to the working directory.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/files", name)), "UTF-8"));
    }

    @Test
    public void failedBankDownloadReachesOnError() throws Exception {
        runTasksAtOnce();
        emptyRepositories();
        // Names the stub server does not have, so both downloads get a 404 response.
        prefs.setString("FILE_NAME", "no_such_bank.json");
        prefs.setString("FILE_NAME_NEW", "no_such_bank_new.json");
        AppDriver driver = AppDriver.launch().settle(500);
        // Each manager logs the 404 under its own tag, and no file is written for the missing
        // bank.
        assertTrue(ShadowLog.getLogsForTag("QuestionManager").get(0).msg.contains("404"));
        assertTrue(ShadowLog.getLogsForTag("QuestionManager_NEW").get(0).msg.contains("404"));
        assertFalse(new File(driver.app.getFilesDir(), "no_such_bank.json").exists());
        assertFalse(QuestionRepository.isDataValid(driver.app));
        assertFalse(QuestionRepository_NEW.isDataValid(driver.app));
    }

    @Test
    public void noInternetDialogFollowsConnectivity() {
        prefs.set_lang_test(1);
        AppDriver driver = AppDriver.open(MainActivity.class, null);
        ConnectivityManager manager = (ConnectivityManager) driver.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // The live network is kept so it can be restored later.
        NetworkInfo online = manager.getActiveNetworkInfo();

        // Removing the active network and broadcasting the change brings up the dialog.
        connectivity.setActiveNetworkInfo(null);
        driver.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Try Again while offline leaves the dialog open and shows the no-internet toast.
        driver.settle(500).tap("btnTryAgain");
        assertNotNull(driver.dialog());
        assertEquals(driver.app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        // Restoring the network and broadcasting again closes the dialog.
        connectivity.setActiveNetworkInfo(online);
        driver.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        driver.settle(500);
        assertNull(driver.dialog());
    }

    /** Opens home as the splash leaves it (store code 1) and taps the exam tile. */
    private AppDriver tapExamTile(int testLanguage) {
        prefs.setInt("App_Store_Code", 1);
        prefs.set_lang_test(testLanguage);
        return AppDriver.open(MainActivity.class, null).tap("start_exam");
    }

    @Test
    public void examTileOpensHubOfTestLanguageWithOrWithoutAds() {
        // With premium, the hub opens without asking any ad network, so FailedIntLoad stays at its
        // −1 default.
        prefs.setPremium(1);
        assertEquals(start_exam.class, tapExamTile(1).top().getClass());
        assertEquals(-1, prefs.getInt("FailedIntLoad", -1)); // no ad network asked
        prefs.setPremium(0);
        // Without premium, each test language opens its own hub and records its network code in
        // FailedIntLoad.
        assertEquals(start_sitting.class, tapExamTile(2).top().getClass());
        assertEquals(2, prefs.getInt("FailedIntLoad", -1)); // Yandex
        assertEquals(en_start_exam.class, tapExamTile(3).top().getClass());
        assertEquals(3, prefs.getInt("FailedIntLoad", -1)); // AppLovin, no ad loads offline
    }
}
