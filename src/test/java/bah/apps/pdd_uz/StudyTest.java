/*
 * Tests cover answer study, the rules-book PDFs, and the fines, map, speed-camera and AI-chat
 * pages. Each starts from home or a list screen after setting the test language. assertRevealed
 * checks that a study screen shows a question with only its right option in white. assertPdfAt
 * checks the PDF written to cache/temp.pdf and where its page list sits, and loaded reads the web
 * view's last URL. English-language tests compare against the downloaded QuestionRepository; the
 * others use the built-in QuestionAnswer_RU and QuestionAnswer_UZ arrays. Offsets seeded with
 * AppDriver.store decide where a study stage opens.
 */
package bah.apps.pdd_uz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import bah.apps.pdd_uz.PDDQuestionAnswers.otveti_rus_1;
import bah.apps.pdd_uz.PDDQuestionAnswers.otveti_uz_1;
import bah.apps.pdd_uz.PDDQuestionAnswers.pdd_activity;
import bah.apps.pdd_uz.PDDQuestionAnswers.pdd_activity_uz;
import bah.apps.pdd_uz.PDDQuestionAnswers.pdd_pdf_book_uz;
import bah.apps.pdd_uz.PDDQuestionAnswers.start_spicok;
import bah.apps.pdd_uz.PDDQuestionAnswers.start_spicok_uz;
import bah.apps.pdd_uz.PDDQuestionAnswers.uzevni_ezda;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ;
import bah.apps.pdd_uz.Utility.QuestionRepository;

/** Answer study, the rules book, and fines, speed cameras, map and AI chat. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    /**
     * Stops the shared stub file server after all tests of the class.
     */
    @AfterClass
    public static void stopServer() {
        stubs.FileServer.stop();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The question is shown with its right answer, and only that one, marked white. */
    private static void assertRevealed(AppDriver driver, String question, int code) {
        assertEquals(question, ((TextView) driver.view("question")).getText().toString());
        // code is 1-based. Option i, with id TicketTest.ANS[i - 1], must be white only when i
        // equals code and black otherwise; the id is the failure message.
        for (int i = 1; i <= 5; i++) {
            int color = ((TextView) driver.view(TicketTest.ANS[i - 1])).getCurrentTextColor();
            assertEquals(TicketTest.ANS[i - 1], i == code ? Color.WHITE : Color.BLACK, color);
        }
    }

    /** The PDF of the given name was downloaded into app storage and its pages listed from the page. */
    private static void assertPdfAt(AppDriver driver, String name, int page) throws IOException {
        // ISO-8859-1 maps each byte to one char, so binary PDF bytes read without loss. The check
        // needs the %PDF header and the file name in parentheses inside the bytes.
        String pdf = new String(Files.readAllBytes(new File(app().getCacheDir(), "temp.pdf").toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(" + name + ")"));
        RecyclerView pages = driver.view("pdfRecycler");
        // Expects 110 listed pages. The first visible row's 0-based index is the page the screen
        // scrolled to.
        assertEquals(110, pages.getAdapter().getItemCount());
        assertEquals(page, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
    }

    private static String loaded(AppDriver driver) {
        // Also requires the web view to be visible before returning its last loaded URL.
        WebView web = driver.view("WebView");
        assertEquals(View.VISIBLE, web.getVisibility());
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    @Config(qualifiers = "ru")
    public void answerStudyStageSavesOffsetAndContinues() {
        new Prefs(app()).set_lang_test(1);
        // Stage 1 opens at its stored offset 98.
        AppDriver.store("istoria_rus_otveti_rus_1", 98);
        AppDriver.store("istoria_rus_otveti_rus_2", 5);
        AppDriver driver = AppDriver.open(MainActivity.class, null).tap("otveti_book");
        assertEquals(start_spicok.class, driver.top().getClass());
        driver.tap("vopros_one");
        assertEquals(otveti_rus_1.class, driver.top().getClass());
        assertRevealed(driver, QuestionAnswer_RU.question[98], QuestionAnswer_RU.qestion_correct_code[98]);
        // Each submit reveals the next question and stores the new offset: 98 becomes 99, and the
        // next submit stores 100, ending the stage.
        driver.tap("submit_btn");
        assertRevealed(driver, QuestionAnswer_RU.question[99], QuestionAnswer_RU.qestion_correct_code[99]);
        assertEquals(99, AppDriver.stored("istoria_rus_otveti_rus_1"));
        driver.tap("submit_btn");
        assertEquals(100, AppDriver.stored("istoria_rus_otveti_rus_1"));
        TextView status = driver.view("statused");
        assertEquals(driver.top().getString(R.string.finish_ticket_ans) + " 1 " + driver.top().getString(R.string.stage1),
                status.getText().toString());
        // Continue opens stage 2. With its history seeded at 5, it shows question 105.
        driver.tap("prodolzhit");
        assertEquals(otveti_rus_1.class, driver.top().getClass());
        assertRevealed(driver, QuestionAnswer_RU.question[105], QuestionAnswer_RU.qestion_correct_code[105]);
    }

    @Test
    @Config(qualifiers = "ru")
    public void answerStudyFreeLimitHoldsUntilPremium() {
        new Prefs(app()).set_lang_test(1);
        AppDriver driver = AppDriver.open(start_spicok.class, null);
        // Without premium, both stages stay on the list and show a dialog with GOPremuimBtn;
        // CloseDialogicn dismisses it.
        for (String stage : new String[] {"vopros_foor", "vopros_8"}) {
            driver.tap(stage);
            assertEquals(start_spicok.class, driver.top().getClass());
            assertNotNull(driver.view("GOPremuimBtn"));
            driver.tap("CloseDialogicn");
        }
        // Once premium is set, stage 4 opens at question 300.
        new Prefs(app()).setPremium(1);
        driver.tap("vopros_foor");
        assertEquals(otveti_rus_1.class, driver.top().getClass());
        assertRevealed(driver, QuestionAnswer_RU.question[300], QuestionAnswer_RU.qestion_correct_code[300]);
    }

    @Test
        public void uzbekTestLanguageOpensUzbekAnswersAndRules() throws IOException {
        new Prefs(app()).set_lang_test(2);
        AppDriver driver = AppDriver.open(MainActivity.class, null).tap("otveti_book");
        assertEquals(start_spicok_uz.class, driver.top().getClass());
        driver.tap("vopros_one");
        assertEquals(otveti_uz_1.class, driver.top().getClass());
        assertRevealed(driver, QuestionAnswer_UZ.question[0], QuestionAnswer_UZ.qestion_correct_code[0]);

        driver = AppDriver.open(MainActivity.class, null).tap("pdd_book");
        assertEquals(pdd_activity_uz.class, driver.top().getClass());
        driver.tap("pdd_5");
        assertEquals(pdd_pdf_book_uz.class, driver.top().getClass());
        // The Uzbek chapter 5 scrolls uz_pdd.pdf to page index 16.
        assertPdfAt(driver, "uz_pdd.pdf", 16);
    }

    @Test
        public void englishTestLanguageReadsDownloadedBankAndHighwayCode() throws IOException {
        new Prefs(app()).set_lang_test(3);
        // 3000 ms of clock lets the English bank load before the study opens.
        AppDriver driver = AppDriver.open(MainActivity.class, null).settle(3000).tap("otveti_book");
        assertEquals(start_spicok.class, driver.top().getClass());
        driver.tap("vopros_one");
        QuestionRepository bank = QuestionRepository.getInstance();
        // The repository keeps the right answer as a string, parsed here to the 1-based code.
        assertRevealed(driver, bank.getQuestion(0), Integer.parseInt(bank.getCorrectAnswer(0)));

        driver = AppDriver.open(MainActivity.class, null).tap("pdd_book");
        assertEquals(pdd_activity.class, driver.top().getClass());
        driver.tap("pdd_5");
        assertEquals(uzevni_ezda.class, driver.top().getClass());
        assertPdfAt(driver, "h_code_5.pdf", 0);
    }

    @Test
    public void nextQuestionWithFewerChoicesHidesTheFifthCard() {
        new Prefs(app()).set_lang_test(3);
        new Prefs(app()).setPremium(1);
        // Stage 4 seeded with offset 4 opens at question 304.
        AppDriver.store("istoria_rus_otveti_rus_4", 4);
        AppDriver driver = AppDriver.open(MainActivity.class, null).settle(3000).tap("otveti_book").tap("vopros_foor");
        QuestionRepository bank = QuestionRepository.getInstance();
        assertRevealed(driver, bank.getQuestion(304), Integer.parseInt(bank.getCorrectAnswer(304)));
        // Question 304 shows its fifth card.
        assertEquals(View.VISIBLE, driver.view("card_ansF").getVisibility());
        // Question 305 has four choices.
        driver.tap("submit_btn");
        assertRevealed(driver, bank.getQuestion(305), Integer.parseInt(bank.getCorrectAnswer(305)));
        assertEquals(View.GONE, driver.view("card_ansF").getVisibility());
    }

    @Test
    @Config(qualifiers = "ru")
    public void rulesBookShowsChapterPdfAtItsPage() throws IOException {
        new Prefs(app()).set_lang_test(1);
        AppDriver driver = AppDriver.open(MainActivity.class, null).tap("pdd_book");
        assertEquals(pdd_activity.class, driver.top().getClass());
        driver.tap("pdd_5");
        assertEquals(uzevni_ezda.class, driver.top().getClass());
        // Chapter 5 is stored as the PDD code and opens rus_pdd.pdf at page index 30.
        assertEquals(5, new Prefs(app()).getPddCode());
        assertPdfAt(driver, "rus_pdd.pdf", 30);
    }

    @Test
    @Config(qualifiers = "ru")
    public void finesMapSpeedCamerasAndChatOpenTheirPages() throws IOException {
        new Prefs(app()).set_lang_test(1);
        AppDriver driver = AppDriver.open(MainActivity.class, null).tap("TraficSignsFines");
        assertEquals(uzevni_ezda.class, driver.top().getClass());
        assertEquals(driver.top().getString(R.string.code_fines_2024), ((TextView) driver.view("rvTextDis")).getText().toString());
        assertPdfAt(driver, "??????2024.pdf", 0);
        // The radar button is hidden on the fines page and shown on the map page.
        assertEquals(View.GONE, driver.view("rvGoListRadar").getVisibility());
        // Back, then prodolzhit_da, confirms leaving and returns to the home screen.
        driver.top().onBackPressed();
        driver.tap("prodolzhit_da");

        driver.tap("OffLineMap");
        assertTrue(loaded(driver).startsWith("https://www.google.com/maps/"));
        assertEquals(View.VISIBLE, driver.view("rvGoListRadar").getVisibility());
        // The radar button replaces the map with the speed-camera text and a 110-page list. Back
        // and confirm return to the map, and a second back and confirm return home.
        driver.tap("rvGoListRadar");
        assertEquals(driver.top().getString(R.string.gps_noffline_map), ((TextView) driver.view("rvTextDis")).getText().toString());
        assertEquals(110, ((RecyclerView) driver.view("pdfRecycler")).getAdapter().getItemCount());
        driver.top().onBackPressed();
        driver.tap("prodolzhit_da");
        assertTrue(loaded(driver).startsWith("https://www.google.com/maps/"));
        driver.top().onBackPressed();
        driver.tap("prodolzhit_da");

        driver.tap("rvAiChatstart");
        // The AI chat button loads its fixed URL in the same web view screen.
        assertEquals("https://chatgpt.com/", loaded(driver));
    }
}
