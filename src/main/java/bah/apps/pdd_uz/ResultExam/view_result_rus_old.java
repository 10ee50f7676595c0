package bah.apps.pdd_uz.ResultExam;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.BiledExamActivities.en_start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_exam;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU;
import bah.apps.pdd_uz.Utility.QuestionRepository;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Review screen for a finished examen_rus or en_examen. Position n reads its question index from
 * Prefs under "Num_" + (n - 1) and its recorded pick from the file and key Quiz_(n + 1), as those
 * exams stored them. The pick is painted red and the correct answer green; buttons or swipes step
 * through the positions, and a step past the last one returns to result_exams_ru.
 */
public class view_result_rus_old extends AppCompatActivity {

    TextView questionTextView, payasnenia1, question_index, text_number, quiz_show_result;
    ImageView Image, quiz_show_nazad;
    VideoView videoView;
    ProgressBar progressBar;
    RelativeLayout choices_layout;
    CardView nazad_bnt;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Answer views in the exams' code order: code k (1 to 8) is ans[k - 1], so A B C D F E G H.
     */
    TextView[] ans = new TextView[8];
    CardView[] card_ans = new CardView[8];
    TextView[] containers = new TextView[40];
    /**
     * Zero-based position. Positions 0 to end_quiz - 1 are questions; end_quiz triggers finishQuiz.
     */
    int number_of_quiz = 0, currentQuestionIndex = 0, quiz_1 = 0, ShowCorrectCode = 0, end_quiz = 20;
    /**
     * Both video flags 0 means the exams ran on video questions; examen_rus then had 40
     * positions, en_examen (test language 3) kept 20.
     */
    boolean VideoMode = false, ShowAdsCode = false;
    String Image_Name = "", savedText_lang_exam;
    Dialog dialog;
    Prefs prefs;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_rnd);

        prefs = new Prefs(getApplicationContext());
        prefs.setOpenAds(0);
        ShowAdsCode = prefs.getPremium() == 0 && prefs.getShowAds() == 0;

        VideoMode = prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0;
        if (VideoMode && prefs.get_lang_test() != 3) {
            end_quiz = 40;
        }
        SharedPreferences sharpLangSettings = getSharedPreferences("MyLangSelectApp", MODE_PRIVATE);
        savedText_lang_exam = sharpLangSettings.getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));

        horizontalScrollView = findViewById(R.id.conteqiners);
        choices_layout = findViewById(R.id.choices_layout);
        questionTextView = findViewById(R.id.question);
        payasnenia1 = findViewById(R.id.payasnenia);
        question_index = findViewById(R.id.question_index);
        text_number = findViewById(R.id.number_of_quizs);
        progressBar = findViewById(R.id.progressed);
        Image = findViewById(R.id.imagesview);
        videoView = findViewById(R.id.Q_VideoView);
        quiz_show_result = findViewById(R.id.submit_btn123);
        quiz_show_nazad = findViewById(R.id.quiz_nazad);
        nazad_bnt = findViewById(R.id.quiz_nazadz);

        int[] ans_ids = {R.id.ans_A, R.id.ans_B, R.id.ans_C, R.id.ans_D, R.id.ans_F, R.id.ans_E, R.id.ans_G, R.id.ans_H};
        int[] card_ids = {R.id.card_ansA, R.id.card_ansB, R.id.card_ansC, R.id.card_ansD, R.id.card_ansF, R.id.card_ansE, R.id.card_ansG, R.id.card_ansH};
        for (int i = 0; i < 8; i++) {
            ans[i] = findViewById(ans_ids[i]);
            card_ans[i] = findViewById(card_ids[i]);
        }
        int[] container_ids = {R.id.contener1, R.id.contener2, R.id.contener3, R.id.contener4, R.id.contener5,
                R.id.contener6, R.id.contener7, R.id.contener8, R.id.contener9, R.id.contener10,
                R.id.contener11, R.id.contener12, R.id.contener13, R.id.contener14, R.id.contener15,
                R.id.contener16, R.id.contener17, R.id.contener18, R.id.contener19, R.id.contener20,
                R.id.contener21, R.id.contener22, R.id.contener23, R.id.contener24, R.id.contener25,
                R.id.contener26, R.id.contener27, R.id.contener28, R.id.contener29, R.id.contener30,
                R.id.contener31, R.id.contener32, R.id.contener33, R.id.contener34, R.id.contener35,
                R.id.contener36, R.id.contener37, R.id.contener38, R.id.contener39, R.id.contener40};
        for (int i = 0; i < 40; i++) {
            containers[i] = findViewById(container_ids[i]);
            // Boxes past end_quiz stay hidden, as in the exams.
            containers[i].setVisibility(i < end_quiz ? View.VISIBLE : View.GONE);
        }

        findViewById(R.id.submit_btn).setVisibility(View.GONE);
        findViewById(R.id.ProgresBar).setVisibility(View.GONE);
        quiz_show_result.setVisibility(View.VISIBLE);
        progressBar.setMax(end_quiz);

        show_result_of_quiz();

        quiz_show_result.setOnClickListener(v -> getOnWhenOnCliked());
        quiz_show_nazad.setOnClickListener(v -> getGoBackBtn());
        nazad_bnt.setOnClickListener(v -> getGoBackBtn());
        findViewById(R.id.button_back).setOnClickListener(v -> onBackPressed());

        gestureDetector = new GestureDetector(this, new GestureListener());
        ScrollView scrollView = findViewById(R.id.SkrollView);
        // Returning the detector's result keeps normal scrolling; only a fling is consumed.
        scrollView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
    }

    private void getGoBackBtn() {
        if (number_of_quiz > 0) {
            number_of_quiz--;
            show_result_of_quiz();
            YoYo.with(Techniques.SlideInLeft).duration(200).repeat(0).playOn(choices_layout);
        }
    }

    private void getOnWhenOnCliked() {
        if (number_of_quiz < end_quiz) {
            number_of_quiz++;
            show_result_of_quiz();
            YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).playOn(choices_layout);
        }
    }

    @SuppressLint("SetTextI18n")
    private void show_result_of_quiz() {

        if (number_of_quiz == end_quiz) {
            finishQuiz();
            return;
        }

        // The current box gets the selected style and rotates; the others are plain.
        for (int i = 0; i < end_quiz; i++) {
            containers[i].clearAnimation();
            containers[i].setBackgroundResource(i == number_of_quiz ? R.drawable.selected_container_style : R.drawable.container_style);
        }
        final TextView container = containers[number_of_quiz];
        container.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotation_anim));
        horizontalScrollView.post(() -> horizontalScrollView.smoothScrollTo(container.getLeft() - (horizontalScrollView.getWidth() - container.getWidth()) / 2, 0));
        findViewById(R.id.SkrollView).scrollTo(0, 0);

        int resultsScoreMod = number_of_quiz + 1;
        progressBar.setProgress(resultsScoreMod);
        text_number.setText(getResources().getString(R.string.question_numb) + " " + resultsScoreMod + "/" + end_quiz);
        quiz_show_result.setText(getResources().getString(number_of_quiz == end_quiz - 1 ? R.string.finish_exam : R.string.next_quiz));
        quiz_show_nazad.setVisibility(number_of_quiz > 0 ? View.VISIBLE : View.GONE);
        nazad_bnt.setVisibility(number_of_quiz > 0 ? View.VISIBLE : View.GONE);

        // The exams save the index shown at position n under Num_(n - 1) and the pick under
        // Quiz_(n + 1), in a file of the same name.
        currentQuestionIndex = prefs.getInt("Num_" + (number_of_quiz - 1), 0);
        SharedPreferences sharedPreferences = getSharedPreferences("Quiz_" + resultsScoreMod, MODE_PRIVATE);
        quiz_1 = sharedPreferences.getInt("Quiz_" + resultsScoreMod, 0);

        String[] options;
        String explanation;
        // Same source as the exams: video questions and en_examen read QuestionRepository;
        // examen_rus reads QuestionAnswer_RU when the UI language is "ru".
        if (!VideoMode && prefs.get_lang_test() != 3 && savedText_lang_exam.equals("ru")) {
            Image_Name = QuestionAnswer_RU.imagesVies[currentQuestionIndex];
            questionTextView.setText(QuestionAnswer_RU.question[currentQuestionIndex]);
            ShowCorrectCode = QuestionAnswer_RU.qestion_correct_code[currentQuestionIndex];
            options = QuestionAnswer_RU.choices[currentQuestionIndex];
            explanation = QuestionAnswer_RU.poyasnenia.length > currentQuestionIndex ? QuestionAnswer_RU.poyasnenia[currentQuestionIndex] : null;
        } else {
            QuestionRepository repository = QuestionRepository.getInstance();
            Image_Name = repository.getImage(currentQuestionIndex);
            questionTextView.setText(repository.getQuestion(currentQuestionIndex));
            ShowCorrectCode = Integer.parseInt(repository.getCorrectAnswer(currentQuestionIndex));
            options = repository.getOptions(currentQuestionIndex);
            explanation = repository.getExplanation(currentQuestionIndex);
        }

        // Option i fills code i + 1. The pick turns red first, then the correct answer green, so a
        // right pick shows green.
        for (int i = 0; i < 8; i++) {
            ans[i].setText(i < options.length && options[i] != null ? options[i] : "");
            card_ans[i].setVisibility(ans[i].getText().length() > 0 ? View.VISIBLE : View.GONE);
            if (ShowCorrectCode == i + 1) {
                ans[i].setBackgroundResource(R.drawable.style_cliked_btn);
                ans[i].setTextColor(Color.WHITE);
            } else if (quiz_1 == i + 1) {
                ans[i].setBackgroundResource(R.drawable.style_cliked_btn_red);
                ans[i].setTextColor(Color.WHITE);
            } else {
                ans[i].setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ans[i].setTextColor(Color.BLACK);
            }
        }

        payasnenia1.setText(explanation != null ? explanation : "");
        payasnenia1.setVisibility(payasnenia1.getText().length() > 0 ? View.VISIBLE : View.GONE);

        load_media();

        // Ticket label as in the exams: index + 1 up to 9, then (index + end_quiz) / end_quiz.
        if (currentQuestionIndex <= 9) {
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " № " + (currentQuestionIndex + 1));
        } else {
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " № " + (currentQuestionIndex + end_quiz) / end_quiz);
        }
    }

    /**
     * Shows the picture or, in video mode, the clip named by Image_Name from the host the exam
     * used: en_examen (test language 3) and examen_rus load from different addresses.
     */
    private void load_media() {
        String host = prefs.get_lang_test() == 3 ? "https://object.pscloud.io" : "https://storage.example";
        if (VideoMode) {
            Image.setVisibility(View.GONE);
            videoView.stopPlayback();
            if (Image_Name.equals("no_video")) {
                videoView.setVisibility(View.GONE);
            } else {
                videoView.setVisibility(View.VISIBLE);
                videoView.setVideoURI(Uri.parse(host + "/bbb/AvtoTest/AvtoTest-videos/" + Image_Name + ".mp4"));
                videoView.setOnPreparedListener(mp -> videoView.start());
                // The error is handled here, so VideoView shows no dialog of its own.
                videoView.setOnErrorListener((mp, what, extra) -> true);
            }
        } else if (Image_Name.equals("no_img_icon")) {
            Image.setVisibility(View.GONE);
        } else {
            Image.setVisibility(View.VISIBLE);
            String imageUrl = prefs.get_lang_test() == 3
                    ? host + "/bbb/AvtoTest/SmartDriveImg/" + Image_Name + ".gif"
                    : host + "/bbb/AvtoTest/AvtoTestImg/" + Image_Name + ".jpg";
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.image_0)
                    .error(R.drawable.image_0)
                    .into(Image);
        }
    }

    void finishQuiz() {

        // Forwards the counts the result screen sent; 707808 makes it show the stored score.
        Intent intent = new Intent(view_result_rus_old.this, result_exams_ru.class);
        intent.putExtra("correct_ru", getIntent().getIntExtra("correct_ru", 0));
        intent.putExtra("in_correct_ru", getIntent().getIntExtra("in_correct_ru", 0));
        intent.putExtra("timaeris", getIntent().getIntExtra("timaeris", 0));
        intent.putExtra("on_results", 707808);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onBackPressed() {

        // Back does not call super. The activity leaves only through the "yes" button of this
        // dialog, to the hub of the test language.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button button_da = (Button) dialog.findViewById(R.id.prodolzhit_da);
        Button button_net = (Button) dialog.findViewById(R.id.prodolzhit_net);

        button_da.setOnClickListener(v -> {
            Class<?> newActivity = prefs.get_lang_test() == 3 ? en_start_exam.class : start_exam.class;
            AdmobAdsInt.ShowAdsToGoNextAct(view_result_rus_old.this, newActivity, null, ShowAdsCode);
        });
        button_net.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    private GestureDetector gestureDetector;

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            if (e1 != null && e2 != null) {

                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();

                // Rightward goes back a position and leftward goes forward.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            getGoBackBtn();
                        } else {
                            getOnWhenOnCliked();
                        }
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the app's locale before any resources are read.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);
    }
}
