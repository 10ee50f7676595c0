package bah.apps.pdd_uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.ToIntFunction;

import bah.apps.pdd_uz.BiledExamActivities.en_biled_1;
import bah.apps.pdd_uz.BiledExamActivities.en_start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_sitting;
import bah.apps.pdd_uz.BiledExamActivities.uz_biled_1;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ_NEW;
import bah.apps.pdd_uz.Utility.QuestionRepository;

/** Tickets in the three test languages, the duel against the bot, the free limit. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    /** Answer views by code 1..5 (A B C D F). */
    static final String[] ANS = {"ans_A", "ans_B", "ans_C", "ans_D", "ans_F"};

    @AfterClass
    public static void stopServer() {
        stubs.FileServer.stop();
    }

    /** The home screen in the given test language, once the app has loaded the downloaded bank. */
    static AppDriver home(int lang) {
        new Prefs(RuntimeEnvironment.getApplication()).set_lang_test(lang);
        AppDriver d = AppDriver.open(MainActivity.class, null);
        for (int i = 0; i < 1000 && !QuestionRepository.isDataValid(d.app); i++) d.settle(100);
        return d;
    }

    static String text(AppDriver d, String id) {
        return d.<TextView>view(id).getText().toString();
    }

    /** Right answer code of the question with this text in the downloaded bank, 0 if none. */
    static int repo(String question) {
        QuestionRepository r = QuestionRepository.getInstance();
        for (int i = 0; !r.getQuestion(i).isEmpty(); i++) {
            if (r.getQuestion(i).equals(question)) return Integer.parseInt(r.getCorrectAnswer(i));
        }
        return 0;
    }

    static ToIntFunction<String> bank(String[] questions, int[] codes) {
        return q -> Arrays.asList(questions).indexOf(q) < 0 ? 0 : codes[Arrays.asList(questions).indexOf(q)];
    }

    /** Minutes left on the timer (or the ticket label) when the last answer was sent. */
    static String left;

    /** Answers the questions one by one as shown, the first `wrong` of them wrongly (A, or B where A is right). */
    static List<String> answer(AppDriver d, ToIntFunction<String> bank, int count, int wrong) {
        List<String> asked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String question = text(d, "question");
            int code = bank.applyAsInt(question);
            assertTrue("not in the bank: " + question, code > 0);
            asked.add(question);
            d.tap(i < wrong ? wrong(code) : ANS[code - 1]);
            left = text(d, "timer");
            d.tap("submit_btn");
        }
        return asked;
    }

    static String wrong(int code) {
        return ANS[code == 1 ? 1 : 0];
    }

    /** Whether the view shows the answer state of the given drawable (they differ by colour). */
    static boolean marked(AppDriver d, String id, int drawable) {
        return ((GradientDrawable) d.view(id).getBackground()).getColor().getDefaultColor()
                == ((GradientDrawable) d.app.getDrawable(drawable)).getColor().getDefaultColor();
    }

    static int history(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).getInt(name, -1);
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianTicket() {
        AppDriver d = home(1).tap("start_exam");
        assertEquals(start_exam.class, d.top().getClass());
        d.tap("biled_exam_1");
        assertEquals(en_biled_1.class, d.top().getClass());
        QuestionRepository r = QuestionRepository.getInstance();
        assertEquals(r.getQuestion(0), text(d, "question"));

        // A wrong pick is shown red, the right answer green, with the explanation.
        int code = Integer.parseInt(r.getCorrectAnswer(0));
        d.tap(wrong(code));
        assertTrue(marked(d, wrong(code), R.drawable.style_cliked_btn_red));
        assertTrue(marked(d, ANS[code - 1], R.drawable.style_cliked_btn));
        assertEquals(r.getExplanation(0), text(d, "payasnenia"));
        d.tap("submit_btn");
        answer(d, TicketTest::repo, 19, 0);
        assertEquals(d.app.getString(R.string.you_passed_exam), text(d, "statused"));
        assertTrue(text(d, "scorees").endsWith(" 19  /  20"));
        assertEquals(19, history("istoria_rus_biled_1"));

        // Review: the ticket again from its first question, answering locked, then the dialog.
        d.tap("exitquizL");
        assertEquals(r.getQuestion(0), text(d, "question"));
        assertTrue(marked(d, wrong(code), R.drawable.style_cliked_btn_red));
        assertTrue(marked(d, ANS[code - 1], R.drawable.style_cliked_btn));
        for (int i = 0; i < 20; i++) d.tap("submit_btn123");
        assertEquals(19, history("istoria_rus_biled_1"));
        assertEquals(d.app.getString(R.string.you_passed_exam), text(d, "statused"));

        // Restart counts the ticket afresh.
        d.tap("restartquiz");
        assertEquals(0, history("istoria_rus_biled_1"));
        answer(d, TicketTest::repo, 20, 0);
        assertTrue(text(d, "scorees").endsWith(" 20  /  20"));

        // Continue opens the next ticket.
        d.tap("prodolzhit");
        assertEquals(en_biled_1.class, d.top().getClass());
        assertTrue(text(d, "timer").endsWith("№2"));
        assertEquals(r.getQuestion(20), text(d, "question"));

        // Leaving the ticket lands on the Russian hub, which shows the score.
        d.top().onBackPressed();
        d.tap("prodolzhit_da");
        assertEquals(start_exam.class, d.top().getClass());
        assertEquals("20 из 20", text(d, "istoria_rus_biled_1"));
    }

    @Test
    public void uzbekTicket() {
        AppDriver d = home(2).tap("start_exam");
        assertEquals(start_sitting.class, d.top().getClass());
        d.tap("uz_biled_1");
        assertEquals(uz_biled_1.class, d.top().getClass());
        answer(d, bank(QuestionAnswer_UZ.question, QuestionAnswer_UZ.qestion_correct_code), 20, 3);
        assertEquals(d.app.getString(R.string.you_not_passed_exam), text(d, "statused"));
        assertTrue(text(d, "scorees").endsWith(" 17  /  20"));
        d.tap("close_dialog");
        assertEquals(start_sitting.class, d.top().getClass());
        assertEquals("17 из 20", text(d, "istoria_rus_uz_biled_1"));
    }

    @Test
    public void englishTicket() {
        AppDriver d = home(3).tap("start_exam");
        assertEquals(en_start_exam.class, d.top().getClass());
        d.tap("biled_exam_2");
        assertEquals(en_biled_1.class, d.top().getClass());
        assertEquals(QuestionRepository.getInstance().getQuestion(20), text(d, "question"));
        // 18 of 20 is not above the 90% mark.
        answer(d, TicketTest::repo, 20, 2);
        assertEquals(d.app.getString(R.string.you_not_passed_exam), text(d, "statused"));
        assertTrue(text(d, "scorees").endsWith(" 18  /  20"));
        d.tap("close_dialog");
        assertEquals(en_start_exam.class, d.top().getClass());
        assertEquals("18 in 20", text(d, "istoria_rus_biled_2"));
    }

    @Test
    public void fourChoiceQuestionAfterFiveChoicesShowsNoFifth() {
        home(3);
        AppDriver d = AppDriver.open(en_biled_1.class, new Intent().putExtra("Load_Question", 300));
        answer(d, TicketTest::repo, 5, 0);
        // Question 305 has four choices; 304 before it had five.
        assertEquals(QuestionRepository.getInstance().getQuestion(305), text(d, "question"));
        assertEquals(View.GONE, d.view("card_ansF").getVisibility());
    }

    @Test
    public void duelAgainstBot() {
        AppDriver d = home(1).tap("MultiPlayer");
        // The weakest bot (BotIQ 2) and the exam stage, picked after the opponent search.
        d.<Spinner>view("SpinerSelectLang").setSelection(1);
        d.<Spinner>view("SpinerSelectStage").setSelection(1);
        d.tap("startDialog");
        assertEquals(2, new Prefs(d.app).getBotIQ());
        assertEquals(en_biled_1.class, d.top().getClass());

        answer(d, TicketTest::repo, 20, 0);
        String bot = ((TextView) d.top().findViewById(R.id.protivnik_text)).getText().toString();
        int botScore = Integer.parseInt(bot.substring(bot.indexOf(' ') + 1, bot.indexOf('/')));
        // With BotIQ 2 the bot misses only some even-numbered questions.
        assertTrue(bot, botScore >= 10);
        assertEquals(d.app.getString(botScore < 20 ? R.string.online_quiz_finish_passed
                : R.string.online_quiz_finish_not_passed), text(d, "statused"));
        assertEquals(d.app.getString(R.string.you_res) + "  20  /  20\n" + d.app.getString(R.string.result_bot)
                + "  " + botScore + "  /  20", text(d, "scorees"));
    }

    @Test
    public void duelWithoutLevelPlaysTheFirstLevel() {
        AppDriver d = home(1).tap("MultiPlayer");
        d.<Spinner>view("SpinerSelectStage").setSelection(1);
        d.tap("startDialog");
        answer(d, TicketTest::repo, 20, 0);
        assertTrue(text(d, "scorees").startsWith(d.app.getString(R.string.you_res) + "  20  /  20"));
        // The result's close icon leads back to the hub of the test language.
        d.tap("close_dialog");
        assertEquals(start_exam.class, d.top().getClass());
    }

    @Test
    public void freeTicketLimit() {
        Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());
        prefs.setInt("FREE_BILED_UZ", 100);
        AppDriver d = home(2).tap("start_exam");
        // A new-set ticket counts as 700 and over: the premium dialog, not the ticket.
        d.tap("uz_biled_36");
        assertEquals(start_sitting.class, d.top().getClass());
        assertNotNull(d.view("GOPremuimBtn"));
        d.tap("CloseDialogicn");

        prefs.setPremium(1);
        d.tap("uz_biled_36");
        assertEquals(uz_biled_1.class, d.top().getClass());
        assertTrue(text(d, "timer").endsWith("№36"));
        answer(d, bank(QuestionAnswer_UZ_NEW.question, QuestionAnswer_UZ_NEW.qestion_correct_code), 20, 0);
        assertEquals(d.app.getString(R.string.you_passed_exam), text(d, "statused"));
    }
}
