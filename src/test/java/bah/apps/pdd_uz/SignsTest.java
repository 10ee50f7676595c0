/*
 * Robolectric tests drive the app with AppDriver from the home screen into the road-signs list,
 * the sign test, the colour test and the games list. They check which screen is on top, what it
 * shows and what it stores. answerTicket serves both tests. It matches each question's caption and
 * picture against the question-bank arrays, then answers right or wrong by comparing option text
 * with the caption. Each test sets the test language through Prefs before opening a screen. Scores
 * seeded with AppDriver.store let a test show which stored key a result overwrites.
 */
package bah.apps.pdd_uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import bah.apps.pdd_uz.BiledExamActivities.uz_biled_1;
import bah.apps.pdd_uz.OtherActivities.Trafic_Signs;
import bah.apps.pdd_uz.OtherActivities.Trafic_Signs_Main;
import bah.apps.pdd_uz.PDDQuestionAnswers.uzevni_ezda;
import bah.apps.pdd_uz.Utility.MyAdapter;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU_NEW;

/** Road signs, the sign test and colour test, and the games list with its games. */
@RunWith(RobolectricTestRunner.class)
public class SignsTest {
    /**
     * Runs once after every test of the class and stops the shared stub file server.
     */
    @AfterClass
    public static void stopServer() {
        stubs.FileServer.stop();
    }

    /**
     * The Robolectric application, used for Prefs and for reading assets.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Reads, through the Robolectric shadow, which drawable resource the view's current drawable
     * was created from. This lets a shown picture be compared with the int resource ids in the
     * bank arrays.
     */
    private static int resId(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /**
     * Answers the 20 picture questions of the first ticket: each shows a picture i < 20 of the bank
     * with caption i among the options; the first `wrong` ones get another option, the rest the right one.
     */
    private static void answerTicket(AppDriver driver, String[] captions, int[] pictures, int wrong) {
        // Each submit moves the screen to the next question, so after 20 rounds the result dialog
        // is expected.
        for (int n = 0; n < 20; n++) {
            String question = driver.text("question");
            int picture = resId(driver.view("imagesview"));
            boolean shown = false;
            // The question passes only if one index below 20 pairs this caption with this picture.
            // A right caption under another picture fails. `|=` keeps an earlier match because the
            // loop never stops early.
            for (int i = 0; i < 20; i++) shown |= captions[i].equals(question) && pictures[i] == picture;
            assertTrue(question, shown);
            String pick = null;
            // For n < wrong, `equals(question) != true` picks the first option whose text differs
            // from the caption; afterwards it picks the first option equal to it. With wrong = 2,
            // questions 0 and 1 get a wrong option and questions 2 to 19 the right one, which
            // scores 18 of 20.
            for (String id : TicketTest.ANS) {
                if (pick == null && driver.text(id).equals(question) != n < wrong) pick = id;
            }
            driver.tap(pick).tap("submit_btn");
        }
    }

    @Test
    public void roadSignsListCategoryPicturesAndCaptions() {
        new Prefs(app()).set_lang_test(1);
        AppDriver driver = AppDriver.open(MainActivity.class, null).tap("TraficSigns");
        assertEquals(Trafic_Signs_Main.class, driver.top().getClass());
        // The same Trafic_Signs_Main screen serves the sign-test hub. Opened from this button, it
        // hides the RelativBiled section and shows the seven category buttons.
        assertEquals(View.GONE, driver.view("RelativBiled").getVisibility());
        for (int i = 1; i <= 7; i++) {
            assertTrue(driver.view("road_" + i).isShown());
        }
        driver.tap("road_2");
        assertEquals(Trafic_Signs.class, driver.top().getClass());
        assertEquals(driver.top().getString(R.string.road_sings_text_2), driver.text("pdd_activi"));
        RecyclerView list = driver.view("recyclerView");
        assertTrue(list.getAdapter() instanceof MyAdapter);
        // Category 2 lists 9 signs. The first laid-out row must pair caption road_s_47 with
        // picture road_signs_47.
        assertEquals(9, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals(driver.top().getString(R.string.road_s_47), ((TextView) first.findViewById(R.id.textView)).getText().toString());
        assertEquals(R.drawable.road_signs_47, resId(first.findViewById(R.id.imageView)));
    }

    @Test
    @Config(qualifiers = "ru")
    public void signTestScoresRightAnswersAndHubShowsTicketScore() {
        new Prefs(app()).set_lang_test(1);
        // Both histories are seeded so the result shows its target: the sign history becomes 18
        // while the Uzbek ticket-1 history keeps 7.
        AppDriver.store("istoria_signs_biled_1", 5);
        AppDriver.store("istoria_rus_uz_biled_1", 7);
        AppDriver driver = AppDriver.open(MainActivity.class, null).tap("TraficSignsTest");
        assertEquals(Trafic_Signs_Main.class, driver.top().getClass());
        assertEquals(View.GONE, driver.view("TraficSignsLiner").getVisibility());
        driver.tap("biled_exam_1");
        assertEquals(uz_biled_1.class, driver.top().getClass());
        // wrong = 2 gives 18 right answers out of 20.
        answerTicket(driver, QuestionAnswer_RU_NEW.SignsQuestions, QuestionAnswer_RU_NEW.SignsimagesVies, 2);
        // 18 of 20 is not above 90%: not passed, and a sign test offers no next ticket.
        assertEquals(driver.top().getString(R.string.you_not_passed_exam), driver.text("statused"));
        assertTrue(driver.text("scorees").endsWith(" 18  /  20"));
        assertEquals(View.GONE, driver.view("prodolzhit").getVisibility());
        assertEquals(18, AppDriver.stored("istoria_signs_biled_1"));
        assertEquals(7, AppDriver.stored("istoria_rus_uz_biled_1"));
        driver.tap("close_dialog");
        assertEquals(Trafic_Signs_Main.class, driver.top().getClass());
        TextView hub = driver.view("istoria_rus_biled_1");
        // The hub reads the sign history back, shows it as "18 из 20" in the ru locale and colours
        // it green.
        assertEquals("18 из 20", hub.getText().toString());
        assertEquals(Color.GREEN, hub.getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "ru")
    public void colourTestFromHomeScoresRightAnswers() {
        new Prefs(app()).set_lang_test(1);
        // The colour test opens uz_biled_1 straight from the home screen, without the hub.
        AppDriver driver = AppDriver.open(MainActivity.class, null).tap("TestDaltonism");
        assertEquals(uz_biled_1.class, driver.top().getClass());
        // One wrong answer gives 19 of 20, which the dialog reports as passed. The 18 of the sign
        // test was not passed.
        answerTicket(driver, QuestionAnswer_RU_NEW.ColorQuestion, QuestionAnswer_RU_NEW.ColorImagesVies, 1);
        assertEquals(driver.top().getString(R.string.you_passed_exam), driver.text("statused"));
        assertTrue(driver.text("scorees").endsWith(" 19  /  20"));
        // Restart runs the colour test again.
        driver.tap("restartquiz");
        // The second round answers everything right, so the score reaches 20 of 20.
        answerTicket(driver, QuestionAnswer_RU_NEW.ColorQuestion, QuestionAnswer_RU_NEW.ColorImagesVies, 0);
        assertTrue(driver.text("scorees").endsWith(" 20  /  20"));
        driver.tap("close_dialog");
        // Closing the dialog returns to the home screen, because the test was opened from there.
        assertEquals(MainActivity.class, driver.top().getClass());
    }

    @Test
    public void gamesListOpensEachGameAndGameOverShowsScore() throws Exception {
        new Prefs(app()).set_lang_test(1);
        AppDriver driver = AppDriver.open(MainActivity.class, null).tap("rvGameKiller");
        // Index g - 1 pairs button Game_g with its asset folder, so Game_1 loads
        // tower_blocks/index.html.
        String[] games = {"tower_blocks", "sexy_memory_card", "twozero", "whack_a_mole"};
        for (int g = 1; g <= 4; g++) {
            assertEquals(Trafic_Signs_Main.class, driver.top().getClass());
            assertTrue(driver.view("GameTimeKiller").isShown());
            driver.tap("Game_" + g);
            assertEquals(uzevni_ezda.class, driver.top().getClass());
            WebView web = driver.view("WebView");
            String page = games[g - 1] + "/index.html";
            assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
            try (InputStream in = app().getAssets().open(page)) {
                // Checks that the asset page itself calls Android.gameOver(, so the bridge method
                // invoked below is one the page uses.
                assertTrue(page, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Android.gameOver("));
            }
            // What the page does when its round ends, on the web view's own thread.
            Object android = shadowOf(web).getJavascriptInterface("Android");
            // The interface object's class is reached by reflection. setAccessible lets the call
            // go through even if that class or method is not public.
            Method gameOver = android.getClass().getMethod("gameOver", String.class);
            gameOver.setAccessible(true);
            // Each game gets its own score, 41 to 44, so each dialog text can only come from this
            // round.
            String score = String.valueOf(40 + g);
            Throwable[] thrown = new Throwable[1];
            // Any throwable from the call is caught into thrown[0] and asserted null after join.
            // An exception on the other thread would not otherwise fail the test.
            Thread bridge = new Thread(() -> {
                try {
                    gameOver.invoke(android, score);
                } catch (Throwable t) {
                    thrown[0] = t;
                }
            });
            bridge.start();
            bridge.join();
            assertNull(thrown[0]);
            // Lets the main looper run 500 ms so the UI work posted by gameOver can show its
            // dialog.
            driver.settle(500);
            assertEquals("Nice try! Play Again.\n Your Score- " + (40 + g), driver.text("pd_title"));
            driver.tap("ok_btn");
            // Back, then prodolzhit_da, confirms leaving the game. This returns to the list for
            // the next g.
            driver.top().onBackPressed();
            driver.tap("prodolzhit_da");
        }
        assertEquals(Trafic_Signs_Main.class, driver.top().getClass());
    }
}
