/*
 * Drives every exam variant end to end through a shared AppDriver. A test opens home in one test
 * language and taps through to an exam screen. exam() checks that screen and answers 20 questions
 * through TicketTest.answer, with a chosen number of them wrong. It then calls graded() on the
 * result screen. review() must follow while that result screen is on top: it opens the review and
 * walks the asked questions in the order they were asked. graded() reads the remaining time from
 * TicketTest.left, so it depends on the state the answering left behind. Other tests cover leaving
 * an exam, the 25-minute timeout and the free-exam limit.
 */
package bah.apps.pdd_uz;

import static bah.apps.pdd_uz.TicketTest.ANS;
import static bah.apps.pdd_uz.TicketTest.answer;
import static bah.apps.pdd_uz.TicketTest.bank;
import static bah.apps.pdd_uz.TicketTest.home;
import static bah.apps.pdd_uz.TicketTest.marked;
import static bah.apps.pdd_uz.TicketTest.text;
import static bah.apps.pdd_uz.TicketTest.wrong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.function.ToIntFunction;

import bah.apps.pdd_uz.BiledExamActivities.en_examen;
import bah.apps.pdd_uz.BiledExamActivities.en_examen_new;
import bah.apps.pdd_uz.BiledExamActivities.en_start_exam;
import bah.apps.pdd_uz.BiledExamActivities.examen_rus;
import bah.apps.pdd_uz.BiledExamActivities.examen_rus_new;
import bah.apps.pdd_uz.BiledExamActivities.examen_uz;
import bah.apps.pdd_uz.BiledExamActivities.examen_uz_new;
import bah.apps.pdd_uz.BiledExamActivities.start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_sitting;
import bah.apps.pdd_uz.ResultExam.result_exams_ru;
import bah.apps.pdd_uz.ResultExam.result_exams_ru_new;
import bah.apps.pdd_uz.ResultExam.view_result_rus_new;
import bah.apps.pdd_uz.ResultExam.view_result_rus_old;
import bah.apps.pdd_uz.ResultExam.view_result_uz_new;
import bah.apps.pdd_uz.ResultExam.view_result_uz_old;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU_NEW;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ_NEW;
import bah.apps.pdd_uz.Utility.QuestionRepository;

/**
 * Each exam from its hub, graded on its result screen (score, time, pass mark), then reviewed
 * question by question; the free-exam limit and the timer running out.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /**
     * Stops the stub file server once every test in this class has run, so it does not outlive the
     * class.
     */
    @AfterClass
    public static void stopServer() {
        stubs.FileServer.stop();
    }

    /** Takes the exam on screen, the first `wrong` answers wrong, and checks its result screen. */
    static List<String> exam(AppDriver d, Class<?> exam, ToIntFunction<String> bank, int wrong,
                             Class<?> result, boolean passed) {
        // The given exam must already be on top; otherwise the answers would land on another
        // screen.
        assertEquals(exam, d.top().getClass());
        // Returns the asked question texts in order, which review() needs to know what to expect
        // on each page.
        List<String> asked = answer(d, bank, 20, wrong);
        graded(d, result, wrong, passed);
        return asked;
    }

    /** The result screen: pass or fail, right and wrong counts, minutes taken by the timer. */
    static void graded(AppDriver d, Class<?> result, int wrong, boolean passed) {
        assertEquals(result, d.top().getClass());
        assertEquals(d.app.getString(passed ? R.string.you_passed_exam : R.string.you_not_passed_exam), text(d, "statused"));
        // The right count is 20 minus the wrong ones; for example 4 wrong shows 16.
        assertEquals(d.app.getString(R.string.result_exam_t_2) + " " + (20 - wrong), text(d, "scorees"));
        assertEquals(d.app.getString(R.string.result_exam_t_3) + " " + wrong, text(d, "not_correct"));
        // Minutes taken are 25 minus the minutes left, so TicketTest.left at "0" after a timeout
        // gives 25.
        assertEquals(d.app.getString(R.string.result_exam_t_1) + " " + (25 - Integer.parseInt(TicketTest.left)) + " "
                + d.app.getString(R.string.minute), text(d, "scorees_vremia"));
    }

    /** The review: each question as asked, its right answer green, a wrong pick red; then the result again. */
    static void review(AppDriver d, Class<?> review, List<String> asked, ToIntFunction<String> bank, int wrong) {
        // A repeated question would shrink the set below 20, so this catches repeats before the
        // walk starts.
        assertEquals("an exam asks no question twice", 20, new HashSet<>(asked).size());
        // Kept so the test can check that the review returns to the same result screen after its
        // last page.
        Class<?> result = d.top().getClass();
        d.tap("check_results");
        assertEquals(review, d.top().getClass());
        for (int i = 0; i < 20; i++) {
            // The bank gives the 1-based correct code for a question text, hence the code - 1
            // index into ANS.
            int code = bank.applyAsInt(asked.get(i));
            assertEquals(asked.get(i), text(d, "question"));
            assertTrue("right answer " + i, marked(d, ANS[code - 1], R.drawable.style_cliked_btn));
            // Only the first `wrong` answers were picked wrong, so from index `wrong` on no red
            // mark is required; before that, the option wrong(code) gives must be red.
            assertTrue("pick " + i, i >= wrong || marked(d, wrong(code), R.drawable.style_cliked_btn_red));
            // Moves to the next question; after the 20th tap the review closes back to the result
            // screen.
            d.tap("submit_btn123");
        }
        assertEquals(result, d.top().getClass());
        assertEquals(d.app.getString(R.string.result_exam_t_2) + " " + (20 - wrong), text(d, "scorees"));
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianExam() {
        // The same tile id opens the Russian exam under test language 1 and the English one under
        // language 3, as englishExam shows.
        AppDriver d = home(1).tap("start_exam").tap("biled_exam_rus");
        // Builds the text-to-code lookup from the Russian bank's question array and its
        // correct-code array.
        ToIntFunction<String> bank = bank(QuestionAnswer_RU.question, QuestionAnswer_RU.qestion_correct_code);
        // 16 of 20 is the pass mark here.
        List<String> asked = exam(d, examen_rus.class, bank, 4, result_exams_ru.class, true);
        review(d, view_result_rus_old.class, asked, bank, 4);
    }

    @Test
    public void englishExam() {
        AppDriver d = home(3).tap("start_exam").tap("biled_exam_rus");
        assertEquals(en_examen.class, d.top().getClass());
        // A single answer, given wrong, so question 1 shows its explanation before moving on.
        List<String> asked = answer(d, TicketTest::repo, 1, 1);
        // Question 2 hides the explanation that question 1 showed, until its own pick.
        assertEquals(View.GONE, d.view("payasnenia").getVisibility());
        // The remaining 19 questions with 4 more wrong give 5 wrong in all, 15 right, which the
        // grading below expects to fail.
        asked.addAll(answer(d, TicketTest::repo, 19, 4));
        // The English exam reports on the same result screen class as the Russian one.
        graded(d, result_exams_ru.class, 5, false);
        review(d, view_result_rus_old.class, asked, TicketTest::repo, 5);
    }

    @Test
    public void leftExamStopsItsTimer() {
        AppDriver d = home(3).tap("start_exam").tap("biled_exam_rus");
        TextView timer = d.view("timer");
        // Leaving asks for confirmation first; prodolzhit_da confirms it and returns to the hub.
        d.tap("button_back").tap("prodolzhit_da");
        assertEquals(en_start_exam.class, d.top().getClass());
        // The timer view is still held after the exam has closed, so its text can be compared
        // across five idle minutes.
        String shown = timer.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(shown, timer.getText().toString());
    }

    @Test
    public void uzbekExamAndTimer() {
        AppDriver d = home(2).tap("start_exam").tap("exam_uz");
        ToIntFunction<String> bank = bank(QuestionAnswer_UZ.question, QuestionAnswer_UZ.qestion_correct_code);
        assertEquals(examen_uz.class, d.top().getClass());
        // Ten questions are answered with 3 wrong before the clock is moved on.
        List<String> asked = answer(d, bank, 10, 3);
        // 25 minutes run out: the timer shows 0 and time out; the exam goes on to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25));
        assertEquals("0", text(d, "timer"));
        assertEquals(d.app.getString(R.string.time_out), text(d, "timer1"));
        // The last ten are all right, so the total stays at 3 wrong and 17 right.
        asked.addAll(answer(d, bank, 10, 0));
        // The time left reads "0", so graded() below expects 25 minutes taken.
        assertEquals("0", TicketTest.left);
        graded(d, result_exams_ru.class, 3, true);
        review(d, view_result_uz_old.class, asked, bank, 3);
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianNewExam() {
        AppDriver d = home(1).tap("start_exam").tap("biled_exam_rus_new");
        ToIntFunction<String> bank = bank(QuestionAnswer_RU_NEW.question, QuestionAnswer_RU_NEW.qestion_correct_code);
        // 18 of 20 is the pass mark here.
        List<String> asked = exam(d, examen_rus_new.class, bank, 2, result_exams_ru_new.class, true);
        review(d, view_result_rus_new.class, asked, bank, 2);
    }

    @Test
    public void englishNewExam() {
        AppDriver d = home(3).tap("start_exam").tap("biled_exam_rus_new");
        // Three wrong leaves 17 right, below this exam's pass mark of 18, so it grades as failed.
        List<String> asked = exam(d, en_examen_new.class, TicketTest::repo, 3, result_exams_ru_new.class, false);
        review(d, view_result_rus_new.class, asked, TicketTest::repo, 3);
    }

    @Test
    public void uzbekNewExam() {
        AppDriver d = home(2).tap("start_exam").tap("exam_uz_new");
        ToIntFunction<String> bank = bank(QuestionAnswer_UZ_NEW.question, QuestionAnswer_UZ_NEW.qestion_correct_code);
        // One wrong gives 19 right, enough to pass.
        List<String> asked = exam(d, examen_uz_new.class, bank, 1, result_exams_ru_new.class, true);
        review(d, view_result_uz_new.class, asked, bank, 1);
    }

    @Test
    public void uzbekNewExamLeftStopsTimer() {
        AppDriver d = home(2).tap("start_exam").tap("exam_uz_new");
        TextView timer = d.view("timer");
        String left = timer.getText().toString();
        // Unlike leftExamStopsItsTimer, this back press needs no confirmation and lands straight
        // on start_sitting.
        d.tap("button_back");
        assertEquals(start_sitting.class, d.top().getClass());
        // The left exam's timer no longer counts down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(25));
        assertEquals(left, timer.getText().toString());
    }

    @Test
    public void reviewHidesTheOptionThatTheNextQuestionLacks() {
        home(2);
        // The repository is filled once home(2) has run, which is why the call above comes first.
        QuestionRepository r = QuestionRepository.getInstance();
        // The scan starts at index 1 and stops at the first question whose option count is not
        // five.
        int four = 1;
        while (r.getOptions(four).length == 5) four++;
        // Slot 1 shows a question with five options, slot 2 one with four.
        AppDriver.store("Num_1", four - 1);
        AppDriver.store("Num_2", four);
        // The review opens on its own with no exam taken; it takes its questions from the stored
        // slots.
        AppDriver d = AppDriver.open(view_result_rus_new.class, null);
        assertEquals(View.VISIBLE, d.view("card_ansF").getVisibility());
        d.tap("submit_btn123");
        assertEquals(r.getQuestion(four), text(d, "question"));
        // The fifth option card is hidden again because the second question has only four options.
        assertEquals(View.GONE, d.view("card_ansF").getVisibility());
    }

    @Test
    public void freeExamLimit() {
        Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());
        // With this count stored and no premium, the Russian exam tile shows the premium offer
        // instead of starting.
        prefs.setInt("FREE_EXAM_RU", 1);
        AppDriver d = home(1).tap("start_exam").tap("biled_exam_rus");
        assertEquals(start_exam.class, d.top().getClass());
        assertNotNull(d.view("GOPremuimBtn"));
        // Closing the offer leaves the hub on top, so the same tile can be tapped again after
        // premium is set.
        d.tap("CloseDialogicn");
        prefs.setPremium(1);
        d.tap("biled_exam_rus");
        assertEquals(examen_rus.class, d.top().getClass());
    }
}
