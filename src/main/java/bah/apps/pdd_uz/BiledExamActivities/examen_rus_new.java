/*
 * Runs a 20-question multiple-choice exam in one Activity. onCreate wires the views, the ads and a
 * 25-minute countdown, then loadNewQuestion fills the question text, picture and up to five
 * options, from QuestionAnswer_RU_NEW when the saved language is "ru" and from QuestionRepository
 * otherwise. Tapping an option records it in selectedAnswer and SelectedAnsCode, and revealAnswer
 * marks the correct option against ShowCorrectCode and plays a sound. The submit button or a left
 * swipe calls getOnWhenOnCliked, which paints the slot's cell in the 20-cell strip green or red,
 * updates the score and the stored totals, and then loads the next question or, after the
 * twentieth, calls finishQuiz to hand the counts and the minutes used to result_exams_ru_new.
 * number_of_quiz and currentIndex advance together, and SharedPreferences keys such as Quiz_n,
 * Num_n and totalScore are written along the way.
 */
package bah.apps.pdd_uz.BiledExamActivities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.ResultExam.result_exams_ru_new;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU_NEW;
import bah.apps.pdd_uz.Utility.QuestionRepository;
import bah.apps.pdd_uz.Utility.UniqueRandom;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements View.OnClickListener, but onCreate later gives the answer views their own listeners,
 * so the class-level onClick only receives taps from submitBtn.
 */
public class examen_rus_new extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code passed to requestPermissions for the storage permission;
     * onRequestPermissionsResult matches on it before retrying the screenshot.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    /**
     * Offsets 0 to 19 in shuffled order, read through currentIndex; onCreate builds and shuffles
     * the list once, so the order holds for the whole exam.
     */
    private List<Integer> numbers;
    private List<Integer> numberRandomAns;
    /**
     * The one toast currently on screen; every path that shows a toast cancels the previous one
     * first, so messages replace each other instead of queuing.
     */
    private Toast backToast;
    /**
     * Views bound in onCreate: container1 to container20 are the 20 progress cells that
     * loadNewQuestion highlights and getOnWhenOnCliked paints, ansA to ansF are the five option
     * views, and mTimer holds the minutes left as plain digits that finishQuiz parses.
     */
    TextView questionTextView, totalQuestionTextView, container1,container2,container3,container4,container5,container6,container7,
            container8,container9,container10,container11,container12,container13,container14,container15,container16,container17,container18,container19,
            container20,text_number,submitBtn, ansA, ansB, ansC, ansD, ansF, mTimer, quiz_show_result,motive_text,payasnenia1,dont_selected_ans;
    private HorizontalScrollView horizontalScrollView;
    ScrollView verticalScrollView;
    /**
     * Text of the chosen option; empty means the question on screen is unanswered. The option
     * handlers accept a pick only while it is empty, getOnWhenOnCliked refuses to advance while it
     * is empty, and loadNewQuestion clears it for each new question.
     */
    String selectedAnswer = "";
    /**
     * Zero-based slot of the question on screen, 0 to 19; it selects the cell, the Quiz_n and
     * Num_n keys and the submit label, and getOnWhenOnCliked increments it just before
     * currentIndex so the two stay equal.
     */
    int number_of_quiz = 0;
    /**
     * Correct answers in this exam; finishQuiz sends it together with 20 minus it to the result
     * screen.
     */
    int score = 0;
    private Animation animation;
    ProgressBar progressBar, pregresStorage;
    ImageView Image,quiz_show_nazad, refresh_icon, rv_Skip;
    /**
     * Picture name for the current question, set by loadNewQuestion and used to build the image
     * address for both the inline view and the zoom dialog; the value no_img_icon means the
     * question has no picture.
     */
    String Image_Name = "";
    /**
     * Language code read in onCreate; exactly "ru" selects the QuestionAnswer_RU_NEW arrays, and
     * any other value selects QuestionRepository.
     */
    String savedText_lang_exam;
    RelativeLayout choices_layout;
    RelativeLayout.LayoutParams params;
    CardView webView, nazad_bnt, sizik, rv_MakeScreen, card_ans_C, card_ans_D, card_ans_F, card_ans_A, card_ans_B,send_mail;
    /**
     * SelectedAnsCode and ShowCorrectCode share one scale, 1 for ansA up to 5 for ansF, and
     * getOnWhenOnCliked scores a question as correct only when they are equal. currentIndex
     * indexes numbers, and currentQuestionIndex is the data index that loadNewQuestion reads.
     */
    int currentQuestionIndex = 0,currentIndex = 0,SelectedAnsCode = 0,quiz_1 = 0,rv_SkipCode = 0,QuizShowResultCode = 0,ShowCorrectCode = 0;
    Prefs prefs;
    Dialog dialog, dialog_for_ads;
    /**
     * Registered in onStart and unregistered in onStop, in both cases only when the premium and
     * show-ads values are 0.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Source of the block part of each question index; onCreate and getOnWhenOnCliked build a
     * fresh instance for every question, and onStart and onStop call reset on the current one.
     */
    private UniqueRandom uniqueRandom;
    private GestureDetector gestureDetector;
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Selects which ad timer onResume starts and onPause stops: 0, 2 or 3, set by the onCreate
     * branch that loaded an auto-play interstitial. The default 1 matches none of those branches,
     * so no timer runs.
     */
    int IronUnityShows = 1;
    /**
     * Set to true once onCreate enters the ad branch; the leave-exam dialog passes it to
     * AdmobAdsInt.ShowAdsToGoNextAct.
     */
    boolean ShowAdsCode = false;
    /**
     * The exam countdown, started at the end of onCreate and held here so onDestroy can cancel it.
     */
    private CountDownTimer examTimer;

    /**
     * Builds the exam state in a fixed order: ads, the shuffled offsets and the first question
     * index, the view bindings, stored counters reset to 0, listeners, and then the first
     * loadNewQuestion. loadNewQuestion must run only after every view it touches is bound. The
     * answer listeners installed near the end replace the `this` listener given to ansA through
     * ansF earlier.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_rnd);
        prefs = new Prefs(getApplicationContext());
        // Sets the open-ads value to 0; onStart fetches the remote JSON config only while this
        // value is 0.
        prefs.setOpenAds(0);
        // Ads load only when the premium, show-ads and per-screen Examen_Rus_New_Activity values
        // are all 0. With App_Store_Code 0, getIron_Unity_AdsCode picks among 0, 2 and 3. Any
        // other store code uses AppLovinAdsInt when get_lang_test is 3 and YandexAdsInt otherwise.
        // Each path shows a banner in ads_bner and preloads an interstitial.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Examen_Rus_New_Activity", 0) == 0) {
            ShowAdsCode = true;
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    // AdmobAdsInt path: the static calls put the banner in ads_bner and load an
                    // interstitial, while the instance admobAdsInt handles the auto-play load and,
                    // later, the timers in onResume and onPause.
                    AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);
                    AdmobAdsInt.AdmobIntLoad(this);
                    // With InterstitialAds_Auto_Play at 0 the provider also gets an auto-play
                    // load, and IronUnityShows records the provider so that onResume and onPause
                    // drive the matching timer; 0 here stands for the AdmobAdsInt path.
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            } else if (prefs.get_lang_test() == 3) {
                AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                    IronUnityShows = 2;
                    AppLovinAdsInt.LoadAppLovinAds(this);
                }
            } else {
                YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                YandexAdsInt.YandexIntLoad_new(this);
                if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                    IronUnityShows = 3;
                    YandexAdsInt.YandexIntLoad(this);
                }
            }
        }
        // Fills numbers with 0 to 19 and shuffles it, so each of the 20 slots gets its own offset
        // in random order.
        numbers = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            numbers.add(i);
        }
        Collections.shuffle(numbers);
        uniqueRandom = new UniqueRandom(15);
        int nextRandomNumber = uniqueRandom.getNextUniqueIndex();
        // The shown question is 20 times the uniqueRandom value plus this slot's shuffled offset,
        // so no two slots share an index. For example, 2 times 20 plus numbers.get(0) = 7 gives
        // 47. The sum indexes the QuestionAnswer_RU_NEW arrays and QuestionRepository, so it must
        // stay below their length.
        currentQuestionIndex = nextRandomNumber * numbers.size() + numbers.get(currentIndex);

        // Reads the saved app language, falling back to the lang_stocked string resource when
        // nothing is stored.
        SharedPreferences sharedPreferences_lang = getSharedPreferences("MyLangSelectApp", MODE_PRIVATE);
        savedText_lang_exam = sharedPreferences_lang.getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));

        horizontalScrollView = findViewById(R.id.conteqiners);
        verticalScrollView = findViewById(R.id.SkrollView);
        choices_layout = findViewById(R.id.choices_layout);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressed);
        quiz_show_result = findViewById(R.id.submit_btn123);
        quiz_show_nazad = findViewById(R.id.quiz_nazad);
        nazad_bnt = findViewById(R.id.quiz_nazadz);
        pregresStorage = findViewById(R.id.ProgresBar);
        refresh_icon = findViewById(R.id.refresh_icon);
        text_number = findViewById(R.id.number_of_quizs);
        motive_text = findViewById(R.id.motive_text);
        sizik = findViewById(R.id.sizik);
        rv_Skip = findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = findViewById(R.id.rv_MakeScreen);
        totalQuestionTextView = findViewById(R.id.total_question);
        questionTextView = findViewById(R.id.question);
        ansA = findViewById(R.id.ans_A);
        ansB = findViewById(R.id.ans_B);
        ansC = findViewById(R.id.ans_C);
        ansD = findViewById(R.id.ans_D);
        ansF = findViewById(R.id.ans_F);
        send_mail = findViewById(R.id.send_mail);
        card_ans_A = findViewById(R.id.card_ansA);
        card_ans_B = findViewById(R.id.card_ansB);
        card_ans_C = findViewById(R.id.card_ansC);
        card_ans_D = findViewById(R.id.card_ansD);
        card_ans_F = findViewById(R.id.card_ansF);
        payasnenia1 = findViewById(R.id.payasnenia);

        // Opens a share chooser for an ACTION_SEND mail addressed to the email_tag string resource
        // and limited through setPackage to one mail app package; no subject or body is filled in.
        send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] recipients = {getResources().getString(R.string.email_tag)};
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, recipients);
                intent.setType("text/html");
                intent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(intent, "Send mail"));
            }
        });

        // Writes quiz_block 0 in its own SharedPreferences file. Each option handler and
        // revealAnswer read this value and act only while it is 0, so a new exam starts with
        // answers accepted.
        SharedPreferences sharedPreferences_quiz = getSharedPreferences("quiz_block", 0);
        int quiz_bl = sharedPreferences_quiz.getInt("quiz_block", 0);
        SharedPreferences.Editor editor_quiz = sharedPreferences_quiz.edit();
        editor_quiz.putInt("quiz_block", 0);
        editor_quiz.commit();

        TextView istoria_rus = findViewById(R.id.istoria_rus);
        // Clears the per-exam counter istoria_rus_new_totalscore and its label. getOnWhenOnCliked
        // adds 1 to both on each correct answer, so they count correct answers of this exam only;
        // the totalScore key is not reset here.
        SharedPreferences sharedPreferences_istoria = getSharedPreferences("istoria_rus_new_totalscore", 0);
        int istoria_score = sharedPreferences_istoria.getInt("istoria_rus_new_totalscore", 0);
        SharedPreferences.Editor editor_istoria = sharedPreferences_istoria.edit();
        editor_istoria.putInt("istoria_rus_new_totalscore", 0);
        editor_istoria.commit();
        istoria_rus.setText(String.valueOf(0));

        container1 = findViewById(R.id.contener1);
        container2 = findViewById(R.id.contener2);
        container3 = findViewById(R.id.contener3);
        container4 = findViewById(R.id.contener4);
        container5 = findViewById(R.id.contener5);
        container6 = findViewById(R.id.contener6);
        container7 = findViewById(R.id.contener7);
        container8 = findViewById(R.id.contener8);
        container9 = findViewById(R.id.contener9);
        container10 = findViewById(R.id.contener10);
        container11 = findViewById(R.id.contener11);
        container12 = findViewById(R.id.contener12);
        container13 = findViewById(R.id.contener13);
        container14 = findViewById(R.id.contener14);
        container15 = findViewById(R.id.contener15);
        container16 = findViewById(R.id.contener16);
        container17 = findViewById(R.id.contener17);
        container18 = findViewById(R.id.contener18);
        container19 = findViewById(R.id.contener19);
        container20 = findViewById(R.id.contener20);

        TextView question_index = findViewById(R.id.question_index);
        // Labels the question's number in the source set. Indices up to 9 show the index plus 1,
        // so 5 gives №6. Larger indices show 1 plus the index divided by 20 with integer division,
        // so 47 gives №3.
        if (currentQuestionIndex <=9){
            question_index.setText(getResources().getString(R.string.from_biled_numb)+ " №" + (currentQuestionIndex+1));
        }else {
            int i = 1+currentQuestionIndex/20;
            question_index.setText(getResources().getString(R.string.from_biled_numb)+ " №" + i);
        }

        submitBtn = findViewById(R.id.submit_btn);
        Image = findViewById(R.id.imagesview);
        ansA.setOnClickListener(this);
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        // Starts the counter at question 1 of 20; later questions use the question_numb string in
        // place of this literal prefix.
        text_number.setText("Вопрос " + (number_of_quiz + 1) + "/20");
        // Loads slot 0 now that every view it touches is bound: clears selectedAnswer, highlights
        // container1, stores Num_1 and fills the texts and picture.
        loadNewQuestion();
        gestureDetector = new GestureDetector(this, new GestureListener());

        // Screenshot button: without WRITE_EXTERNAL_STORAGE it requests the permission and stops,
        // and onRequestPermissionsResult takes the shot if the user grants it. With the permission
        // already held, it captures and saves at once.
        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(examen_rus_new.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(examen_rus_new.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(examen_rus_new.this,
                            new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
                    return;
                }
                takeScreenshot();
            }
        });
        // Applies a stored skip state of 1 at start: screenshot and mail buttons hidden and the
        // skip arrow turned 180 degrees, the same look getSkipBtnMetod sets when it switches to 1.
        if (prefs.getSkipCode() == 1) {
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180);
        }
        // The skip arrow lets the user toggle that state by hand through getSkipBtnMetod.
        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSkipBtnMetod();
            }
        });

        gestureDetector = new GestureDetector(this, new GestureListener());
        ScrollView scrollView = findViewById(R.id.SkrollView);
        // Passes every touch on the question ScrollView to the gesture detector and returns its
        // result, so a recognised horizontal fling is consumed and other touches still reach the
        // ScrollView's own handling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });

        // Tapping the inline picture opens a borderless zoom dialog on a transparent background.
        // The dialog field is shared with onBackPressed, and each of them replaces it with a new
        // Dialog.
        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zoom dialog reloads the picture named by Image_Name. Its spinner is hidden
                // once the load succeeds or fails.
                dialog = new Dialog(examen_rus_new.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);
                ImageView getImageZoom = (ImageView) dialog.findViewById(R.id.getImageZoom);
                ProgressBar ProgresBarDialog = (ProgressBar) dialog.findViewById(R.id.ProgresBarDialog);
                ProgresBarDialog.setVisibility(View.VISIBLE);
                String imageUrl = "https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/" + Image_Name + ".jpg";
                Glide.with(examen_rus_new.this)
                        .load(imageUrl)
                        .placeholder(R.drawable.image_0)
                        .error(R.drawable.image_0)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure the no_internet_1 toast replaces any current toast,
                                // and the image_0 error drawable stays in the dialog.
                                if (backToast != null)
                                    backToast.cancel();
                                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                                backToast.show();
                                ProgresBarDialog.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // On success any toast still showing, such as an earlier
                                // no-internet message, is dismissed.
                                if (backToast != null)
                                    backToast.cancel();
                                ProgresBarDialog.setVisibility(View.GONE);

                                return false;
                            }
                        })
                        .into(getImageZoom);
                dialog.show();
            }
        });

        // The back arrow goes through onBackPressed, so it shows the same leave-exam dialog as the
        // system back key.
        ImageView button_back = findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs once at start with selectedAnswer empty and number_of_quiz 0. It only resets the
        // ansA and ansB styles, hides the explanation, sets all option text to black and shows the
        // do_dont_selected_test toast before returning; nothing is scored or advanced.
        getOnWhenOnCliked();

        final TextView time_correct = findViewById(R.id.timer1);
        mTimer = findViewById(R.id.timer);
        // A 25-minute countdown (1500000 ms) that ticks once per minute (60000 ms). Each tick
        // writes the whole minutes left, rounded down, so 1499990 ms shows 24. At zero it only
        // shows 0 and the time_out text in red; the exam goes on until 20 answers are in, and
        // finishQuiz reads mTimer to get the minutes used.
        examTimer = new CountDownTimer(1500000, 60000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time_correct.setText(getResources().getString(R.string.time_check) + ": ");
                mTimer.setText("" + millisUntilFinished / 60000);
            }

            @Override
            public void onFinish() {
            mTimer.setText("0");
            time_correct.setText(getResources().getString(R.string.time_out));
            time_correct.setTextColor(Color.RED);
            mTimer.setTextColor(Color.RED);
            }
            }.start();

                    // The handlers for ansA through ansF share one pattern. With quiz_block at 0
                    // they set otvetil to 1, and if nothing is chosen yet they record the option
                    // code and text, paint the option red, call revealAnswer, show the submit
                    // button and save the code under Quiz_n for the current slot. A second tap on
                    // the same question only rewrites otvetil, because selectedAnswer is no longer
                    // empty.
                    ansA.setOnClickListener(new View.OnClickListener() {
                @Override
                            public void onClick(View v) {
                    SharedPreferences sharedPreferences_quiz = getSharedPreferences("quiz_block", 0);
                    int quiz_bl = sharedPreferences_quiz.getInt("quiz_block", 0);
                    if (quiz_bl == 0) {
                    SharedPreferences sharedPreferences = getSharedPreferences("otvetil", 0);
                    int otvetil = sharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    editor.putInt("otvetil",1);
                    editor.commit();
                    if(selectedAnswer.isEmpty()) {
                    SelectedAnsCode = 1;
                    selectedAnswer = ansA.getText().toString();

                    // The pick is painted red before revealAnswer runs. revealAnswer then gives
                    // the correct option the style_cliked_btn background, so a correct pick ends
                    // with that style and a wrong pick stays red next to the marked correct
                    // option.
                    ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                    ansA.setTextColor(Color.WHITE);
                     revealAnswer();
                    submitBtn.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeInUp)
                            .duration(850)
                            .repeat(0)
                            .playOn(submitBtn);
                    YoYo.with(Techniques.FadeIn)
                            .duration(200)
                            .repeat(0)
                            .playOn(ansA);
                    // Stores the option code in a file and key named after the 1-based slot
                    // number: picking ansA on the third question (number_of_quiz 2) writes 1 to
                    // Quiz_3.
                    int i = number_of_quiz + 1;
                    SharedPreferences sharedPreferences_1 = getSharedPreferences("Quiz_" + i, 0);
                    int quiz_1_1 = sharedPreferences_1.getInt("Quiz_" + i, 0);
                    SharedPreferences.Editor editor_1=sharedPreferences_1.edit();
                    editor_1.putInt("Quiz_"+i,1);
                    editor_1.commit();
                    }
                    }
                    }
                    });
                    ansB.setOnClickListener(new View.OnClickListener() {
                @Override
                            public void onClick(View v) {
                    SharedPreferences sharedPreferences_quiz = getSharedPreferences("quiz_block", 0);
                    int quiz_bl = sharedPreferences_quiz.getInt("quiz_block", 0);
                    if (quiz_bl == 0) {
                    SharedPreferences sharedPreferences = getSharedPreferences("otvetil", 0);
                    int otvetil = sharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    editor.putInt("otvetil",1);
                    editor.commit();
                    if(selectedAnswer.isEmpty()) {
                    // Code 2 stands for ansB on the same scale as ShowCorrectCode, and the same
                    // value goes into the Quiz_n key below.
                    SelectedAnsCode = 2;
                    selectedAnswer = ansB.getText().toString();

                    ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                    ansB.setTextColor(Color.WHITE);
                    revealAnswer();
                    submitBtn.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeInUp)
                            .duration(850)
                            .repeat(0)
                            .playOn(submitBtn);
                    YoYo.with(Techniques.FadeIn)
                            .duration(200)
                            .repeat(0)
                            .playOn(ansB);
                    int i = number_of_quiz + 1;
                    SharedPreferences sharedPreferences_1 = getSharedPreferences("Quiz_" + i, 0);
                    int quiz_1_1 = sharedPreferences_1.getInt("Quiz_" + i, 0);
                    SharedPreferences.Editor editor_1=sharedPreferences_1.edit();
                    editor_1.putInt("Quiz_"+i,2);
                    editor_1.commit();
                    }
                    }
                    }
                    });
                    ansC.setOnClickListener(new View.OnClickListener() {
                @Override
                            public void onClick(View v) {
                    SharedPreferences sharedPreferences_quiz = getSharedPreferences("quiz_block", 0);
                    int quiz_bl = sharedPreferences_quiz.getInt("quiz_block", 0);
                    if (quiz_bl == 0) {
                    SharedPreferences sharedPreferences = getSharedPreferences("otvetil", 0);
                    int otvetil = sharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    editor.putInt("otvetil",1);
                    editor.commit();
                    if(selectedAnswer.isEmpty()) {
                    SelectedAnsCode = 3;
                    selectedAnswer = ansC.getText().toString();
                    ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                    ansC.setTextColor(Color.WHITE);
                    revealAnswer();
                    submitBtn.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeInUp)
                            .duration(850)
                            .repeat(0)
                            .playOn(submitBtn);
                    YoYo.with(Techniques.FadeIn)
                            .duration(200)
                            .repeat(0)
                            .playOn(ansC);
                    int i = number_of_quiz + 1;
                    SharedPreferences sharedPreferences_1 = getSharedPreferences("Quiz_" + i, 0);
                    int quiz_1_1 = sharedPreferences_1.getInt("Quiz_" + i, 0);
                    SharedPreferences.Editor editor_1=sharedPreferences_1.edit();
                    editor_1.putInt("Quiz_"+i,3);
                    editor_1.commit();
                    }
                    }
                    }
                    });
                    ansD.setOnClickListener(new View.OnClickListener() {
                @Override
                            public void onClick(View v) {
                    SharedPreferences sharedPreferences_quiz = getSharedPreferences("quiz_block", 0);
                    int quiz_bl = sharedPreferences_quiz.getInt("quiz_block", 0);
                    if (quiz_bl == 0) {
                    SharedPreferences sharedPreferences = getSharedPreferences("otvetil", 0);
                    int otvetil = sharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    editor.putInt("otvetil",1);
                    editor.commit();
                    if(selectedAnswer.isEmpty()) {
                    // ansD and ansF show the submit button before calling revealAnswer, while ansA
                    // to ansC call it first; the resulting screen is the same.
                    SelectedAnsCode = 4;
                    selectedAnswer = ansD.getText().toString();
                    ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                    ansD.setTextColor(Color.WHITE);
                    submitBtn.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeInUp)
                            .duration(850)
                            .repeat(0)
                            .playOn(submitBtn);
                    revealAnswer();
                    YoYo.with(Techniques.FadeIn)
                            .duration(200)
                            .repeat(0)
                            .playOn(ansD);
                    int i = number_of_quiz + 1;
                    SharedPreferences sharedPreferences_1 = getSharedPreferences("Quiz_" + i, 0);
                    int quiz_1_1 = sharedPreferences_1.getInt("Quiz_" + i, 0);
                    SharedPreferences.Editor editor_1=sharedPreferences_1.edit();
                    editor_1.putInt("Quiz_"+i,4);
                    editor_1.commit();
                    }
                    }
                    }
                    });
                    ansF.setOnClickListener(new View.OnClickListener() {
                @Override
                            public void onClick(View v) {
                    SharedPreferences sharedPreferences_quiz = getSharedPreferences("quiz_block", 0);
                    int quiz_bl = sharedPreferences_quiz.getInt("quiz_block", 0);
                    if (quiz_bl == 0) {
                    SharedPreferences sharedPreferences = getSharedPreferences("otvetil", 0);
                    int otvetil = sharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    editor.putInt("otvetil",1);
                    editor.commit();
                    if(selectedAnswer.isEmpty()) {
                    // Code 5 stands for ansF, the fifth option, and matches a ShowCorrectCode of
                    // 5.
                    SelectedAnsCode = 5;
                    selectedAnswer = ansF.getText().toString();
                    ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                    ansF.setTextColor(Color.WHITE);
                    submitBtn.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeInUp)
                            .duration(850)
                            .repeat(0)
                            .playOn(submitBtn);
                    revealAnswer();
                    YoYo.with(Techniques.FadeIn)
                            .duration(200)
                            .repeat(0)
                            .playOn(ansF);
                    int i = number_of_quiz + 1;
                    SharedPreferences sharedPreferences_1 = getSharedPreferences("Quiz_" + i, 0);
                    int quiz_1_1 = sharedPreferences_1.getInt("Quiz_" + i, 0);
                    SharedPreferences.Editor editor_1=sharedPreferences_1.edit();
                    editor_1.putInt("Quiz_"+i,5);
                    editor_1.commit();
                    }
                    }
                    }
                    });
                    }
                    /**
                     * A left fling does what the submit button does: it scores the current answer
                     * and moves on, or shows the select-an-answer toast when nothing is picked.
                     */
                    private void onSwipeLeft() {
            getOnWhenOnCliked();
            }
            private void onSwipeRight() {
                    }
                    /**
                     * Scores the answered question and advances to the next slot. It first resets
                     * the look of ansA and ansB and hides the explanation, because loadNewQuestion
                     * restyles only ansC, ansD and ansF. With no answer chosen it shows
                     * do_dont_selected_test on slot 0 or please_select_ans on later slots, and
                     * returns without changing anything else.
                     */
                    private void getOnWhenOnCliked() {
            ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            payasnenia1.setVisibility(View.GONE);
            ansA.setTextColor(Color.BLACK);
            ansB.setTextColor(Color.BLACK);
            ansC.setTextColor(Color.BLACK);
            ansD.setTextColor(Color.BLACK);
            ansF.setTextColor(Color.BLACK);
                    if (selectedAnswer.isEmpty()) {
            if (number_of_quiz == 0) {
            if (backToast != null) {
            backToast.cancel();
            }
            backToast = Toast.makeText(getBaseContext(),getResources().getString(R.string.do_dont_selected_test), Toast.LENGTH_LONG);
            backToast.show();
            } else {
            if (backToast != null) {
            backToast.cancel();
            }
            backToast = Toast.makeText(getBaseContext(),getResources().getString(R.string.please_select_ans), Toast.LENGTH_LONG);
            backToast.show();
            }
            return;
            }
            // Equal codes mean the pick was correct: score goes up and this slot's cell turns
            // green; otherwise the cell turns red. In both cases number_of_quiz then moves on.
            if(SelectedAnsCode == ShowCorrectCode){
            score=score+1;
                    if(number_of_quiz == 0){
            // Each branch paints exactly one cell, container(n+1) for number_of_quiz n, so slot 0
            // paints container1 and slot 19 paints container20.
            container1.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container1);
            container1.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 1){
            container2.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container2);
            container2.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 2){
            container3.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container3);
            container3.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 3){
            container4.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container4);
            container4.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 4){
            container5.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container5);
            container5.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 5){
            container6.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container6);
            container6.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 6){
            container7.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container7);
            container7.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 7){
            container8.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container8);
            container8.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 8){
            container9.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container9);
            container9.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 9){
            container10.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container10);
            container10.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 10){
            container11.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container11);
            container11.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 11){
            container12.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container12);
            container12.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 12){
            container13.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container13);
            container13.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 13){
            container14.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container14);
            container14.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 14){
            container15.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container15);
            container15.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 15){
            container16.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container16);
            container16.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 16){
            container17.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container17);
            container17.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 17){
            container18.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container18);
            container18.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 18){
            container19.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container19);
            container19.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 19){
            container20.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container20);
            container20.setTextColor(Color.WHITE);
            }
            // Adds 1 to the totalScore key, which this Activity never resets, and shows the new
            // total in the score view.
            TextView score_size_textView = findViewById(R.id.score);
            int i = Integer.parseInt(score_size_textView.getText().toString());
            SharedPreferences sharedPreferences = getSharedPreferences("totalscore",0);
            int quiz_1 = sharedPreferences.getInt("totalScore", 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("totalScore",quiz_1+1);
            editor.commit();
            score_size_textView.setText(String.valueOf(quiz_1+1));

            // Adds 1 to the per-exam counter that onCreate reset to 0 and shows it in istoria_rus.
            TextView istoria_rus = findViewById(R.id.istoria_rus);
            SharedPreferences sharedPreferences_1 = getSharedPreferences("istoria_rus_new_totalscore",0);
            int quiz_1_1 = sharedPreferences_1.getInt("istoria_rus_new_totalscore", 0);
            SharedPreferences.Editor editor_1 = sharedPreferences_1.edit();
            editor_1.putInt("istoria_rus_new_totalscore",quiz_1_1+1);
            editor_1.commit();
            istoria_rus.setText(String.valueOf(quiz_1_1+1));
                    } else{
                    if(number_of_quiz == 0){
            // Wrong pick: the same slot-to-cell mapping, painted with container_style_red.
            container1.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container1);
            container1.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 1){
            container2.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container2);
            container2.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 2){
            container3.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container3);
            container3.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 3){
            container4.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container4);
            container4.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 4){
            container5.setBackgroundResource((R.drawable.container_style_red));
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container5);
            container5.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 5){
            container6.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container6);
            container6.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 6){
            container7.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container7);
            container7.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 7){
            container8.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container8);
            container8.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 8){
            container9.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container9);
            container9.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 9){
            container10.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container10);
            container10.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 10){
            container11.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container11);
            container11.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 11){
            container12.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container12);
            container12.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 12){
            container13.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container13);
            container13.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 13){
            container14.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container14);
            container14.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 14){
            container15.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container15);
            container15.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 15){
            container16.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container16);
            container16.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 16){
            container17.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container17);
            container17.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 17){
            container18.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container18);
            container18.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 18){
            container19.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container19);
            container19.setTextColor(Color.WHITE);
            }
                    if(number_of_quiz == 19){
            container20.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(container20);
            container20.setTextColor(Color.WHITE);
            }
            }
            // The slot counter moves first. The check below reads currentIndex, which still holds
            // the old slot, so after the 20th answer (currentIndex 19) finishQuiz runs and no
            // further question loads.
            number_of_quiz++;

            if (currentIndex >= 19) {
            finishQuiz();
            } else {

            // currentIndex catches up with number_of_quiz here, so both name the new slot when
            // loadNewQuestion runs.
            currentIndex++;
            uniqueRandom = new UniqueRandom(15);
            int nextRandomNumber = uniqueRandom.getNextUniqueIndex();
            // Each question builds a fresh UniqueRandom(15) and adds the next shuffled offset to
            // 20 times its value, the same way onCreate picks the first one. For example, a value
            // of 6 plus offset 3 loads index 123.
            currentQuestionIndex= nextRandomNumber * numbers.size() + numbers.get(currentIndex);

            loadNewQuestion();
            // The progress bar shows the 1-based number of the question now on screen: after the
            // first answer number_of_quiz is 1 and the bar is set to 2.
            progressBar.setProgress(number_of_quiz+1);
            text_number.setText(getResources().getString(R.string.question_numb)+ (number_of_quiz+1)+"/20");
            TextView question_index = findViewById(R.id.question_index);
            // Same numbering rule as in onCreate, applied to the new index.
            if (currentQuestionIndex <=9){
            question_index.setText(getResources().getString(R.string.from_biled_numb)+ " №" + (currentQuestionIndex+1));
            }else {
            int i = 1+currentQuestionIndex/20;
            question_index.setText(getResources().getString(R.string.from_biled_numb)+ " №" + i);
            }
            // Slides the options in from the right to mark the change of question.
            YoYo.with(Techniques.SlideInRight)
            .duration(200)
            .repeat(0)
            .playOn(choices_layout);
            }
            }

            /**
             * Only submitBtn reaches this handler, because the answer views got their own
             * listeners after being wired to this; a submit tap goes to getOnWhenOnCliked.
             */
            @Override
            public void onClick(View view) {

            TextView clickedButton = (TextView) view;
                    if (clickedButton.getId() == R.id.submit_btn){
            getOnWhenOnCliked();
            }

            }
            /**
             * Gives feedback right after a pick: vibrates, hides the screenshot and mail buttons
             * through getSkipBtnMetod while the skip state is 0, shows the motive text and, if it
             * has text, the explanation, marks the correct option and plays a sound. It compares
             * SelectedAnsCode with ShowCorrectCode, so the caller must set SelectedAnsCode first.
             */
            private void revealAnswer() {
            DialogUtils.get_vibrator(this);
            if(prefs.getSkipCode() == 0) {
            getSkipBtnMetod();
            }
            SharedPreferences sharedPreferences_quiz = getSharedPreferences("quiz_block",0);
            int quiz_bl = sharedPreferences_quiz.getInt("quiz_block",0);
            // Both sounds are created on each call. While quiz_block is 0, the one that is not
            // needed is released at once, and the one that plays releases itself when playback
            // completes.
            MediaPlayer mp = MediaPlayer.create(examen_rus_new.this,R.raw.answer_correct);
            MediaPlayer mp1 = MediaPlayer.create(examen_rus_new.this,R.raw.incorrect_answer);

            motive_text.setVisibility(View.VISIBLE);
            // The explanation appears only when payasnenia1 holds text; otherwise it stays hidden.
            if(payasnenia1.getText().length()>0){
            payasnenia1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
            .duration(300)
            .repeat(0)
            .playOn(payasnenia1);
            } else {
            payasnenia1.setVisibility(View.GONE);
            }
                    // Gives the option numbered ShowCorrectCode the style_cliked_btn background
                    // and white text, whether or not the user picked it.
                    if (ShowCorrectCode == 1) {
            ansA.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(ansA);
            ansA.setTextColor(Color.WHITE);
                    if( quiz_1 == 1){
            motive_text.setText(getResources().getString(R.string.motive_texts_1));
            }
            } else if (ShowCorrectCode == 2) {
            ansB.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(ansB);
            ansB.setTextColor(Color.WHITE);
            if( quiz_1 == 2){
            motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }
            } else if (ShowCorrectCode == 3) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(ansC);
            ansC.setTextColor(Color.WHITE);
            if( quiz_1 == 3){
            motive_text.setText(getResources().getString(R.string.motive_texts_4));
            }
            } else if (ShowCorrectCode == 4 ) {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(ansD);
            ansD.setTextColor(Color.WHITE);
            if( quiz_1 == 4){
            motive_text.setText(getResources().getString(R.string.motive_texts_5));
            }
            } else if (ShowCorrectCode == 5 ) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(ansF);
            ansF.setTextColor(Color.WHITE);
            if( quiz_1 == 5){
            motive_text.setText(getResources().getString(R.string.motive_texts_3));
            }
            }
                    if(quiz_bl == 0) {
                    // A correct pick plays answer_correct and a wrong one plays incorrect_answer.
                    if (SelectedAnsCode == ShowCorrectCode) {
                    if(quiz_bl == 0) {
            mp1.release();
            mp.setOnCompletionListener(player -> player.release());
            mp.start();
                    if (quiz_1 == 1) {
            motive_text.setText(getResources().getString(R.string.motive_texts_1));
            } else if (quiz_1 == 2) {
            motive_text.setText(getResources().getString(R.string.motive_texts_2));
            } else if (quiz_1 == 3) {
            motive_text.setText(getResources().getString(R.string.motive_texts_3));
            } else if (quiz_1 == 4) {
            motive_text.setText(getResources().getString(R.string.motive_texts_4));
            } else if (quiz_1 == 5) {
            motive_text.setText(getResources().getString(R.string.motive_texts_5));
            }
            }
            } else {
                    if(quiz_bl == 0) {
            mp.release();
            mp1.setOnCompletionListener(player -> player.release());
            mp1.start();
                    if (quiz_1 == 1) {
            motive_text.setText(getResources().getString(R.string.motive_texts_1));
            } else if (quiz_1 == 2) {
            motive_text.setText(getResources().getString(R.string.motive_texts_2));
            } else if (quiz_1 == 3) {
            motive_text.setText(getResources().getString(R.string.motive_texts_3));
            } else if (quiz_1 == 4) {
            motive_text.setText(getResources().getString(R.string.motive_texts_4));
            } else if (quiz_1 == 5) {
            motive_text.setText(getResources().getString(R.string.motive_texts_5));
            }
                    // A wrong pick ends with one of two messages chosen by slot parity: an even
                    // currentIndex such as 4 shows motive_texts_6, and an odd one shows
                    // motive_texts_7. This replaces any text set just above.
                    if (currentIndex % 2 == 0){
            motive_text.setText(getResources().getString(R.string.motive_texts_6));
            } else {
            motive_text.setText(getResources().getString(R.string.motive_texts_7));
            }
            }
            }
            }
                    // Dismisses any prompt toast still on screen, such as please_select_ans.
                    if (backToast != null)
            backToast.cancel();

            }


            /**
             * Prepares slot number_of_quiz for currentQuestionIndex. It resets the submit and
             * feedback views, clears selectedAnswer so the next pick is accepted, centres the
             * question card and the slot's cell, records the index under Num_n, sets the submit
             * label and fills the text, picture and options from the source chosen by
             * savedText_lang_exam. Callers must set currentQuestionIndex and number_of_quiz before
             * calling.
             */
            void loadNewQuestion() {
            // With the skip state at 0 this hides the screenshot and mail buttons at each new
            // question, as revealAnswer does after a pick.
            if (prefs.getSkipCode() == 0) {
            getSkipBtnMetod();
            }
            // submitBtn and motive_text stay hidden until a pick; the option handlers and
            // revealAnswer show them again.
            submitBtn.setVisibility(View.GONE);
            motive_text.setVisibility(View.GONE);
           YoYo.with(Techniques.FadeInDown)
           .duration(850)
           .repeat(0)
           .playOn(submitBtn);
            TextView question_index = findViewById(R.id.question_index);
                    if (currentQuestionIndex <=9){
            question_index.setText(getResources().getString(R.string.from_biled_numb)+ " №" + (currentQuestionIndex+1));
            }else {
            int i = 1+currentQuestionIndex/20;
            question_index.setText(getResources().getString(R.string.from_biled_numb)+ " №" + i);
            }

            selectedAnswer = "";
             // Centres the question card vertically on the next frame, once sizes are known. The
             // listener removes itself, so it runs once per call. Example: a card top of 600, a
             // ScrollView height of 1000 and a card height of 400 give 600 minus 300, so the view
             // scrolls to 300.
             final ViewTreeObserver vto = webView.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            webView.getViewTreeObserver().removeOnPreDrawListener(this);
                    int yPosition = webView.getTop();
            int scrollViewHeight = verticalScrollView.getHeight();
            int webViewHeight = webView.getHeight();
                    int scrollToY = yPosition - (scrollViewHeight - webViewHeight) / 2;
                    verticalScrollView.smoothScrollTo(0, scrollToY);
                    return true;
                }
            });
             // Loads one rotation animation per call and starts it on the current slot's cell;
             // every other cell gets clearAnimation, which stops the rotation on the previous
             // slot.
             animation = AnimationUtils.loadAnimation(this, R.anim.rotation_anim);

                    if(number_of_quiz == 0){
            // Records which data index slot 1 showed, in the file and key Num_1; slot n writes
            // Num_n in the same way.
            SharedPreferences sharedPreferences_qp =  getSharedPreferences("Num_1",MODE_PRIVATE);
            int nn = sharedPreferences_qp.getInt("Num_1",0);
            SharedPreferences.Editor editor = sharedPreferences_qp.edit();
            editor.putInt("Num_1",currentQuestionIndex);
            editor.commit();

            container1.setBackgroundResource(R.drawable.selected_container_style);
             container1.setTextColor(Color.BLACK);
             // Centres the cell in the strip once it is laid out, with the same formula as the
             // card: a left edge of 900, a strip width of 360 and a cell width of 60 give 900
             // minus 150, so the strip scrolls to 750.
             final ViewTreeObserver vto1 = container1.getViewTreeObserver();
            vto1.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container1.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container1.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container1.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            // The rotation stays on the cell of the question on screen until the next
            // loadNewQuestion clears it.
            container1.startAnimation(animation);
            } else{
            container1.clearAnimation();
            }
                    if(number_of_quiz == 1){
            // Slot 2 repeats slot 1 with Num_2 and container2, and the blocks down to slot 20
            // follow the same pattern.
            SharedPreferences sharedPreferences_qp_2 =  getSharedPreferences("Num_2",MODE_PRIVATE);
            int nn = sharedPreferences_qp_2.getInt("Num_2",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_2.edit();
            editor.putInt("Num_2",currentQuestionIndex);
            editor.commit();

            container2.setBackgroundResource(R.drawable.selected_container_style);
            container2.setTextColor(Color.BLACK);
            final ViewTreeObserver vto2 = container2.getViewTreeObserver();
            vto2.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container2.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container2.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container2.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container2.startAnimation(animation);
            } else{
            container2.clearAnimation();
            }
                    if(number_of_quiz == 2){
            SharedPreferences sharedPreferences_qp_3 =  getSharedPreferences("Num_3",MODE_PRIVATE);
            int nn = sharedPreferences_qp_3.getInt("Num_3",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_3.edit();
            editor.putInt("Num_3",currentQuestionIndex);
            editor.commit();

            container3.setBackgroundResource(R.drawable.selected_container_style);
            container3.setTextColor(Color.BLACK);
            final ViewTreeObserver vto3 = container3.getViewTreeObserver();
            vto3.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container3.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container3.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container3.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container3.startAnimation(animation);
            } else{
            container3.clearAnimation();
            }
                    if(number_of_quiz == 3){
            SharedPreferences sharedPreferences_qp_4 =  getSharedPreferences("Num_4",MODE_PRIVATE);
            int nn = sharedPreferences_qp_4.getInt("Num_4",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_4.edit();
            editor.putInt("Num_4",currentQuestionIndex);
            editor.commit();

            container4.setBackgroundResource(R.drawable.selected_container_style);
            container4.setTextColor(Color.BLACK);
            final ViewTreeObserver vto4 = container4.getViewTreeObserver();
            vto4.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container4.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container4.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container4.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container4.startAnimation(animation);
            } else{
            container4.clearAnimation();
            }
                    if(number_of_quiz == 4){
            SharedPreferences sharedPreferences_qp_5 =  getSharedPreferences("Num_5",MODE_PRIVATE);
            int nn = sharedPreferences_qp_5.getInt("Num_5",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_5.edit();
            editor.putInt("Num_5",currentQuestionIndex);
            editor.commit();

            container5.setBackgroundResource(R.drawable.selected_container_style);
            container5.setTextColor(Color.BLACK);
            final ViewTreeObserver vto5 = container5.getViewTreeObserver();
            vto5.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container5.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container5.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container5.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container5.startAnimation(animation);
            } else{
            container5.clearAnimation();
            }
                    if(number_of_quiz == 5){
            SharedPreferences sharedPreferences_qp_6 =  getSharedPreferences("Num_6",MODE_PRIVATE);
            int nn = sharedPreferences_qp_6.getInt("Num_6",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_6.edit();
            editor.putInt("Num_6",currentQuestionIndex);
            editor.commit();

            container6.setBackgroundResource(R.drawable.selected_container_style);
            container6.setTextColor(Color.BLACK);
            final ViewTreeObserver vto6 = container6.getViewTreeObserver();
            vto6.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container6.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container6.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container6.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container6.startAnimation(animation);
            } else{
            container6.clearAnimation();
            }
                    if(number_of_quiz == 6){
            SharedPreferences sharedPreferences_qp_7 =  getSharedPreferences("Num_7",MODE_PRIVATE);
            int nn = sharedPreferences_qp_7.getInt("Num_7",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_7.edit();
            editor.putInt("Num_7",currentQuestionIndex);
            editor.commit();

            container7.setBackgroundResource(R.drawable.selected_container_style);
            container7.setTextColor(Color.BLACK);
            final ViewTreeObserver vto7 = container7.getViewTreeObserver();
            vto7.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container7.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container7.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container7.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container7.startAnimation(animation);
            } else{
            container7.clearAnimation();
            }
                    if(number_of_quiz == 7){
            SharedPreferences sharedPreferences_qp_8 =  getSharedPreferences("Num_8",MODE_PRIVATE);
            int nn = sharedPreferences_qp_8.getInt("Num_8",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_8.edit();
            editor.putInt("Num_8",currentQuestionIndex);
            editor.commit();

            container8.setBackgroundResource(R.drawable.selected_container_style);
            container8.setTextColor(Color.BLACK);
            final ViewTreeObserver vto8 = container8.getViewTreeObserver();
            vto8.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container8.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container8.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container8.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container8.startAnimation(animation);
            } else{
            container8.clearAnimation();
            }
                    if(number_of_quiz == 8){
            SharedPreferences sharedPreferences_qp_9 =  getSharedPreferences("Num_9",MODE_PRIVATE);
            int nn = sharedPreferences_qp_9.getInt("Num_9",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_9.edit();
            editor.putInt("Num_9",currentQuestionIndex);
            editor.commit();

            container9.setBackgroundResource(R.drawable.selected_container_style);
            container9.setTextColor(Color.BLACK);
            final ViewTreeObserver vto9 = container9.getViewTreeObserver();
            vto9.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container9.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container9.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container9.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container9.startAnimation(animation);
            } else{
            container9.clearAnimation();
            }
                    if(number_of_quiz == 9){
            SharedPreferences sharedPreferences_qp_10 =  getSharedPreferences("Num_10",MODE_PRIVATE);
            int nn = sharedPreferences_qp_10.getInt("Num_10",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_10.edit();
            editor.putInt("Num_10",currentQuestionIndex);
            editor.commit();

            container10.setBackgroundResource(R.drawable.selected_container_style);
            container10.setTextColor(Color.BLACK);
            final ViewTreeObserver vto10 = container10.getViewTreeObserver();
            vto10.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container10.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container10.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container10.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container10.startAnimation(animation);
            } else{
            container10.clearAnimation();
            }
                    if(number_of_quiz == 10){
            SharedPreferences sharedPreferences_qp_11 =  getSharedPreferences("Num_11",MODE_PRIVATE);
            int nn = sharedPreferences_qp_11.getInt("Num_11",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_11.edit();
            editor.putInt("Num_11",currentQuestionIndex);
            editor.commit();

            container11.setBackgroundResource(R.drawable.selected_container_style);
            container11.setTextColor(Color.BLACK);
            final ViewTreeObserver vto11 = container11.getViewTreeObserver();
            vto11.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container11.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container11.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container11.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container11.startAnimation(animation);
            } else{
            container11.clearAnimation();
            }
                    if(number_of_quiz == 11){
            SharedPreferences sharedPreferences_qp_12 =  getSharedPreferences("Num_12",MODE_PRIVATE);
            int nn = sharedPreferences_qp_12.getInt("Num_12",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_12.edit();
            editor.putInt("Num_12",currentQuestionIndex);
            editor.commit();

            container12.setBackgroundResource(R.drawable.selected_container_style);
            container12.setTextColor(Color.BLACK);
            final ViewTreeObserver vto12 = container12.getViewTreeObserver();
            vto12.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container12.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container12.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container12.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container12.startAnimation(animation);
            } else{
            container12.clearAnimation();
            }
                    if(number_of_quiz == 12){
            SharedPreferences sharedPreferences_qp_13 =  getSharedPreferences("Num_13",MODE_PRIVATE);
            int nn = sharedPreferences_qp_13.getInt("Num_13",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_13.edit();
            editor.putInt("Num_13",currentQuestionIndex);
            editor.commit();

            container13.setBackgroundResource(R.drawable.selected_container_style);
            container13.setTextColor(Color.BLACK);
            final ViewTreeObserver vto13 = container13.getViewTreeObserver();
            vto13.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container13.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container13.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container13.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container13.startAnimation(animation);
            } else{
            container13.clearAnimation();
            }
                    if(number_of_quiz == 13){
            SharedPreferences sharedPreferences_qp_14 =  getSharedPreferences("Num_14",MODE_PRIVATE);
            int nn = sharedPreferences_qp_14.getInt("Num_14",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_14.edit();
            editor.putInt("Num_14",currentQuestionIndex);
            editor.commit();

            container14.setBackgroundResource(R.drawable.selected_container_style);
            container14.setTextColor(Color.BLACK);
            final ViewTreeObserver vto14 = container14.getViewTreeObserver();
            vto14.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container14.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container14.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container14.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container14.startAnimation(animation);
            } else{
            container14.clearAnimation();
            }
                    if(number_of_quiz == 14){
            SharedPreferences sharedPreferences_qp_15 =  getSharedPreferences("Num_15",MODE_PRIVATE);
            int nn = sharedPreferences_qp_15.getInt("Num_15",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_15.edit();
            editor.putInt("Num_15",currentQuestionIndex);
            editor.commit();

            container15.setBackgroundResource(R.drawable.selected_container_style);
            container15.setTextColor(Color.BLACK);
            final ViewTreeObserver vto15 = container15.getViewTreeObserver();
            vto15.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container15.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container15.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container15.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container15.startAnimation(animation);
            } else{
            container15.clearAnimation();
            }
                    if(number_of_quiz == 15){
            SharedPreferences sharedPreferences_qp_16 =  getSharedPreferences("Num_16",MODE_PRIVATE);
            int nn = sharedPreferences_qp_16.getInt("Num_16",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_16.edit();
            editor.putInt("Num_16",currentQuestionIndex);
            editor.commit();

            container16.setBackgroundResource(R.drawable.selected_container_style);
            container16.setTextColor(Color.BLACK);
            final ViewTreeObserver vto16 = container16.getViewTreeObserver();
            vto16.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container16.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container16.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container16.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container16.startAnimation(animation);
            } else{
            container16.clearAnimation();
            }
                    if(number_of_quiz == 16){
            SharedPreferences sharedPreferences_qp_17 =  getSharedPreferences("Num_17",MODE_PRIVATE);
            int nn = sharedPreferences_qp_17.getInt("Num_17",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_17.edit();
            editor.putInt("Num_17",currentQuestionIndex);
            editor.commit();

            container17.setBackgroundResource(R.drawable.selected_container_style);
            container17.setTextColor(Color.BLACK);
            final ViewTreeObserver vto17 = container17.getViewTreeObserver();
            vto17.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container17.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container17.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container17.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container17.startAnimation(animation);
            } else{
            container17.clearAnimation();
            }
                    if(number_of_quiz == 17){
            SharedPreferences sharedPreferences_qp_18 =  getSharedPreferences("Num_18",MODE_PRIVATE);
            int nn = sharedPreferences_qp_18.getInt("Num_18",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_18.edit();
            editor.putInt("Num_18",currentQuestionIndex);
            editor.commit();

            container18.setBackgroundResource(R.drawable.selected_container_style);
            container18.setTextColor(Color.BLACK);
            final ViewTreeObserver vto18 = container18.getViewTreeObserver();
            vto18.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container18.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container18.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container18.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container18.startAnimation(animation);
            } else{
            container18.clearAnimation();
            }
                    if(number_of_quiz == 18){
            SharedPreferences sharedPreferences_qp_19 =  getSharedPreferences("Num_19",MODE_PRIVATE);
            int nn = sharedPreferences_qp_19.getInt("Num_19",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_19.edit();
            editor.putInt("Num_19",currentQuestionIndex);
            editor.commit();

            container19.setBackgroundResource(R.drawable.selected_container_style);
            container19.setTextColor(Color.BLACK);
            final ViewTreeObserver vto19 = container19.getViewTreeObserver();
            vto19.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container19.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container19.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container19.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container19.startAnimation(animation);
            } else{
            container19.clearAnimation();
            }
                    if(number_of_quiz == 19){
            SharedPreferences sharedPreferences_qp_20 =  getSharedPreferences("Num_20",MODE_PRIVATE);
            int nn = sharedPreferences_qp_20.getInt("Num_20",0);
            SharedPreferences.Editor editor = sharedPreferences_qp_20.edit();
            editor.putInt("Num_20",currentQuestionIndex);
            editor.commit();

            container20.setBackgroundResource(R.drawable.selected_container_style);
            container20.setTextColor(Color.BLACK);
            final ViewTreeObserver vto20 = container20.getViewTreeObserver();
            vto20.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
                    public boolean onPreDraw() {
            container20.getViewTreeObserver().removeOnPreDrawListener(this);
                    int xPosition = container20.getLeft();
            int scrollViewWidth = horizontalScrollView.getWidth();
            int containerWidth = container20.getWidth();
                    int scrollToX = xPosition - (scrollViewWidth - containerWidth) / 2;

                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container20.startAnimation(animation);
            } else{
            container20.clearAnimation();
            }
                    if (number_of_quiz == 20) {
            finishQuiz();
            return;
            }
                    // The last slot, number_of_quiz 19, labels the button finish_exam; the 19
                    // earlier slots use next_quiz.
                    if (number_of_quiz == 19) {
            submitBtn.setText(getResources().getString(R.string.finish_exam));
            } else {
            submitBtn.setText(getResources().getString(R.string.next_quiz));
            }

            // Options missing from the next question must not keep the previous question's text
            ansC.setText("");
            ansD.setText("");
            ansF.setText("");
            // Picks the data source by language: exactly "ru" reads the static
            // QuestionAnswer_RU_NEW arrays at currentQuestionIndex, and anything else asks
            // QuestionRepository for the same index.
            if (savedText_lang_exam.equals("ru")) {
            Image_Name = QuestionAnswer_RU_NEW.imagesVies[currentQuestionIndex];
                    // Without a picture the image view is hidden and, when premium, remove-ad and
                    // show-ads are all 0, a banner goes into ads_banner_quiz. With a picture the
                    // image loads and that banner is destroyed, so the banner shows only on
                    // questions without a picture.
                    if (Image_Name.equals("no_img_icon")) {
            Image.setVisibility(View.GONE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
            YandexAdsInt.YandexBannerShowNew(this,R.id.ads_banner_quiz);
            }
            } else {
            load_image_from_firebase();
            Image.setVisibility(View.VISIBLE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
            YandexAdsInt.destroyBanner();
            }
            }
            questionTextView.setText(QuestionAnswer_RU_NEW.question[currentQuestionIndex]);
            // The stored correct code uses the same 1 to 5 option scale as SelectedAnsCode.
            ShowCorrectCode = QuestionAnswer_RU_NEW.qestion_correct_code[currentQuestionIndex];

            ansA.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][0]);
            ansB.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][1]);
                    // Options after the second are optional: a row shorter than 3, 4 or 5 entries,
                    // or a null entry, leaves that view empty, and the visibility checks below
                    // hide its card.
                    if(QuestionAnswer_RU_NEW.choices[currentQuestionIndex].length > 2) {
                    if (QuestionAnswer_RU_NEW.choices[currentQuestionIndex][2] != null) {
            ansC.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][2]);
            }
            }
                    if(QuestionAnswer_RU_NEW.choices[currentQuestionIndex].length > 3) {
                    if (QuestionAnswer_RU_NEW.choices[currentQuestionIndex][3] != null) {
            ansD.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][3]);
            }
            }
                    if(QuestionAnswer_RU_NEW.choices[currentQuestionIndex].length > 4) {
                    if (QuestionAnswer_RU_NEW.choices[currentQuestionIndex][4] != null) {
            ansF.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][4]);
            }
            }
            }else {
            Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);
                    if (Image_Name.equals("no_img_icon")){
            Image.setVisibility(View.GONE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
            YandexAdsInt.YandexBannerShowNew(this,R.id.ads_banner_quiz);
            }
            }else {
            load_image_from_firebase();
            Image.setVisibility(View.VISIBLE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
            YandexAdsInt.destroyBanner();
            }
            }
            questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));
            // getCorrectAnswer must return a decimal string from 1 to 5 to match an option; any
            // non-numeric string makes Integer.parseInt throw NumberFormatException.
            ShowCorrectCode = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));
            // getOptions is read at indices up to 4 without a length check, so it must return at
            // least five entries, with null where an option does not exist.
            ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
            ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);
                    if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
            ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
            }
                    if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
            ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
            }
                    if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
            ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
            }
                    // A null explanation clears payasnenia1. The RU branch never writes this view.
                    if (QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {
            payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
            } else {
            payasnenia1.setText("");
            }
            }
                    // A card is shown only when its option has text. The grey background is set on
                    // both branches, so a red or marked style from the previous question does not
                    // carry over to ansC, ansD or ansF.
                    if (ansC.getText().length()>0){
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.VISIBLE);
            } else {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.GONE);
            }
                    if (ansD.getText().length()>0){
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.VISIBLE);
            } else {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.GONE);
            }
                    if (ansF.getText().length()>0){
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.VISIBLE);
            } else {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.GONE);
            }
                    // When show-ads and premium are both 0, ShowInstalApps opens at indices that
                    // are multiples of 17 and above 5, so 17 and 34 trigger it and 0 does not.
                    if (prefs.getShowAds() == 0 && prefs.getPremium() == 0) {
                    if(currentQuestionIndex % 17 == 0 && currentQuestionIndex > 5){

            DialogUtils.ShowInstalApps(examen_rus_new.this);
            }
            }
            }


            /**
             * Loads the picture named by Image_Name into the inline view with Glide. It first sets
             * the image_0 placeholder and shows the pregresStorage spinner. A failure shows the
             * no_internet_1 toast and refresh_icon, a success hides refresh_icon, and both
             * outcomes hide the spinner.
             */
            private void load_image_from_firebase() {
            Image.setImageResource(R.drawable.image_0);
            pregresStorage.setVisibility(View.VISIBLE);
            String imageUrl = "https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/" + Image_Name + ".jpg";
            Glide.with(examen_rus_new.this)
            .load(imageUrl)
            .placeholder(R.drawable.image_0)
            .error(R.drawable.image_0)
            .listener(new RequestListener<Drawable>() {
            @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (backToast != null)
            backToast.cancel();
            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
            backToast.show();
            refresh_icon.setVisibility(View.VISIBLE);
            pregresStorage.setVisibility(View.GONE);

            return false; // Возвращаем false для разрешения загрузки по умолчанию
                }

            @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            refresh_icon.setVisibility(View.GONE);
            pregresStorage.setVisibility(View.GONE);

            return false; // Возвращаем false для разрешения установки ресурса по умолчанию
                }
            })
            .into(Image);
            }

            /**
             * Ends the exam: sends correct_ru (score), in_correct_ru (20 minus score) and timaeris
             * (minutes used) to result_exams_ru_new, then calls finish so back does not return to
             * the exam. Minutes used are 25 minus the whole minutes shown in mTimer: with 18 shown
             * and 17 correct it sends 17, 3 and 7. After the countdown ends mTimer reads 0, so 25
             * is sent.
             */
            void finishQuiz() {
            int totalQuestions = 20;

            int mis_ans = totalQuestions - score;
            int count = 25;
            // mTimer must hold only an integer here, because Integer.parseInt throws
            // NumberFormatException on any other text.
            int timeout = Integer.parseInt(mTimer.getText().toString());
            int timaerisss = count - timeout;

            Intent intent = new Intent(examen_rus_new.this, result_exams_ru_new.class);
            intent.putExtra("correct_ru", score);
            intent.putExtra("in_correct_ru", mis_ans);
            intent.putExtra("timaeris", timaerisss);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            finish();

            }

            /**
             * Back does not close the exam directly, since super is not called; it shows
             * zavershit_dialog. The prodolzhit_da button passes start_exam and ShowAdsCode to
             * AdmobAdsInt.ShowAdsToGoNextAct, and prodolzhit_net only dismisses the dialog.
             */
            @Override
            public void onBackPressed() {
            dialog = new Dialog(examen_rus_new.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.zavershit_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Button ShowInterAds= dialog.findViewById(R.id.prodolzhit_da);
            ShowInterAds.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
            Class<?> classA = start_exam.class;
            AdmobAdsInt.ShowAdsToGoNextAct(examen_rus_new.this , classA , null , ShowAdsCode);

            }
            });

            Button net = dialog.findViewById(R.id.prodolzhit_net);
            net.setOnClickListener(new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
            dialog.dismiss();


            }
            });
            if (backToast != null)
            backToast.cancel();
            dialog.show();
            }


            /**
             * Fades the screenshot, skip and mail buttons over 500 ms and flips the skip state
             * when the fade ends. 0 becomes 1 with screenshot and mail hidden and the arrow at 180
             * degrees; 1 becomes 0 with them shown and the arrow at 0. Because the flip waits for
             * the animation end, getSkipCode still returns the old value during the fade.
             * revealAnswer and loadNewQuestion call this only while the state is 0, so after the
             * first automatic flip only a tap on the arrow switches it back.
             */
            private void getSkipBtnMetod() {

            AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setDuration(500);
           fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
                    public void onAnimationStart(Animation animation) {
                    }

            @Override
                    public void onAnimationEnd(Animation animation) {
                    if (prefs.getSkipCode() == 0) {
            prefs.setSkipCode(1);
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180);
            } else {
            prefs.setSkipCode(0);
            rv_MakeScreen.setVisibility(View.VISIBLE);
            send_mail.setVisibility(View.VISIBLE);

            rv_Skip.setRotation(0);
            }
            }
            @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                rv_MakeScreen.startAnimation(fadeOut);
                rv_Skip.startAnimation(fadeOut);
                send_mail.startAnimation(fadeOut);
        }


/**
 * Captures the window's root view by building a Bitmap from its drawing cache while the cache is
 * enabled, then turns the cache off and passes the bitmap to saveScreenshot.
 */
private void takeScreenshot() {
            View rootView = getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            saveScreenshot(bitmap);
            }

            /**
             * Writes the bitmap as PNG to an AvtoTest_Screens folder under the public Downloads
             * directory, creating the folder when it does not exist. File names use the current
             * time to the second in yyyyMMdd_HHmmss form, so two shots in the same second share a
             * name and the later one overwrites the earlier. The stream is closed by
             * try-with-resources, and any IOException, including a file that cannot be opened, is
             * logged and reported with error_make_screen.
             */
            private void saveScreenshot(Bitmap bitmap) {
            String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";
            File directory = new File(directoryPath);
                    if (!directory.exists()) {
            directory.mkdirs();
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String currentTime = sdf.format(new Date());
            String fileName = "Screenshot_" + currentTime + ".png";

            File file = new File(directoryPath, fileName);
                    try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument 100 has no effect, because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            showToastCentered(getResources().getString(R.string.screenshot_saved));
            } catch (IOException e) {
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
            }
            }

            /**
             * Shows the message as a long toast centred on screen, replacing any current one
             * through the shared backToast.
             */
            private void showToastCentered(String message) {
                    if (backToast != null)
            backToast.cancel();
            backToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
            backToast.setGravity(Gravity.CENTER, 0, 0);
            backToast.show();
            }

            /**
             * Handles the result of the storage request sent by the screenshot button. A first
             * result of PERMISSION_GRANTED takes the shot; a denial, or an empty result array such
             * as a cancelled request returns, shows not_permission_granted.
             */
            @Override
                public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takeScreenshot();
            } else {
            showToastCentered(getResources().getString(R.string.not_permission_granted));
            }
            }
            }

            /**
             * For users with premium and show-ads both 0, registers the receiver for
             * CONNECTIVITY_ACTION broadcasts and hands it this Activity. The remote JSON config is
             * fetched when rate_app_rus is 0 or show-ads is 1, and only while getOpenAds is 0,
             * which onCreate sets. uniqueRandom is reset each time the Activity becomes visible.
             */
            @Override
            protected void onStart() {
                    if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(this);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }
                    if (prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) {
                    if (prefs.getOpenAds() == 0) {
            new DialogUtils.FetchJsonTask(this).execute("https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json");

            }
            }
                    if (uniqueRandom!=null){
            uniqueRandom.reset();
            }
                    if(backToast != null)
            backToast.cancel();


            super.onStart();
            }

            /**
             * Unregisters the receiver under the same premium and show-ads test as onStart. The
             * try-catch covers unregisterReceiver throwing IllegalArgumentException when the
             * receiver is not registered, for example if those values changed while the Activity
             * was visible.
             */
            @Override
            protected void onStop() {

                    if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
                    try {
            unregisterReceiver(networkChangeListener);
                    } catch (Exception e) {
            e.printStackTrace();
                    }

        }
                    if (uniqueRandom!=null){
            uniqueRandom.reset();
            }
                    if(backToast != null)
            backToast.cancel();

            super.onStop();
            }
            /**
             * Cancels the countdown before teardown so that onTick and onFinish stop writing to
             * this Activity's views.
             */
            @Override
            protected void onDestroy() {
            if (examTimer != null) {
            examTimer.cancel();
            }
            super.onDestroy();
            }
            /**
             * Wraps the base context with LocaleManager.setLocale before anything else reads
             * resources, so strings resolve in the locale it applies.
             */
            @Override
            protected void attachBaseContext(Context newBase) {
            super.attachBaseContext(LocaleManager.setLocale(newBase));
        }
            /**
             * Starts the ad timer of the provider recorded in IronUnityShows when premium,
             * remove-ad and show-ads are all 0; onPause stops the same timer, so it runs only
             * while the exam is in the foreground.
             */
            @Override
            protected void onResume() {
            super.onResume();
            NotificationService.getActivityResume(this);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0){
                    if (IronUnityShows == 0){
            admobAdsInt.startAdTimer();
            }else if (IronUnityShows == 2){
            AppLovinAdsInt.startAdTimer();
            }else if (IronUnityShows == 3){
            YandexAdsInt.startAdTimer();
            }
            }
            }
            /**
             * Counterpart of onResume: it calls NotificationService.getActivityPause and, under
             * the same three values, stops the timer that onResume started.
             */
            @Override
            protected void onPause() {
            super.onPause();
            NotificationService.getActivityPause(this);

                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0){
                    if (IronUnityShows == 0){
            admobAdsInt.stopAdTimer();
            }else if (IronUnityShows == 2){
            AppLovinAdsInt.stopAdTimer();
            }else if (IronUnityShows == 3){
            YandexAdsInt.stopAdTimer();
            }
            }
            }
            // Обработка жестов свайпа
            private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Both thresholds are in pixels and pixels per second: a fling counts only if its
         * horizontal travel and its horizontal speed each exceed 100.
         */
        private static final int SWIPE_THRESHOLD = 100;
                private static final int SWIPE_VELOCITY_THRESHOLD = 100;

                /**
                 * Treats a fling as a horizontal swipe when it moves farther across than down.
                 * Example: -150 px across and 40 px down at -800 px/s passes both limits and calls
                 * onSwipeLeft, while 80 px across fails the distance limit and returns false. A
                 * null start or end event also returns false.
                 */
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (e1 == null || e2 == null) return false;

                    float diffX = e2.getX() - e1.getX();
                    float diffY = e2.getY() - e1.getY();

                    if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                    onSwipeRight();
                    } else {
                    onSwipeLeft();
                    }
                    return true;
                    }
                    }
                    return false;
                }
            }
            }
