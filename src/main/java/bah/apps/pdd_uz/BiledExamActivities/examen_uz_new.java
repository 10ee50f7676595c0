/*
 * Runs a timed 20-question exam and scores each answer as it is submitted. onCreate sets up ads
 * for non-premium users, shuffles the twenty offsets, computes the first bank index, wires the
 * views and loads the first question. Tapping a choice records it, reveals the correct choice and
 * shows the submit button. Submit, or a left fling, scores the choice, colours that question's
 * progress box and loads the next question; after the twentieth, finishQuiz opens the result
 * screen. The handlers share the counters number_of_quiz, currentIndex and score, and
 * SharedPreferences files such as quiz_block, Quiz_n, Num_n and the two score totals.
 */
package bah.apps.pdd_uz.BiledExamActivities;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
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
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ_NEW;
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
 * Exam screen with 20 questions. Each question's bank index is 20 times a UniqueRandom draw plus
 * an offset taken from a shuffled 0..19 list, so no two questions share an index. Choices,
 * per-slot indexes and score counters are written to SharedPreferences as the user answers, and
 * finishQuiz passes the totals to the result screen.
 */
public class examen_uz_new extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created first in onCreate, because the ad branches, the skip-panel state, the banner checks
     * in loadNewQuestion and every lifecycle method read their flags through it.
     */
    Prefs prefs;
    /**
     * A fresh UniqueRandom(15) replaces this for every question, so each question takes the first
     * draw of a new instance. onStart and onStop call reset on whichever instance is current.
     */
    private UniqueRandom uniqueRandom;
    private GestureDetector gestureDetector;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Request code matched in onRequestPermissionsResult, so the screenshot can be taken once the
     * storage permission dialog returns a grant.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    /**
     * mTimer shows the whole minutes left. finishQuiz parses that text back to an int, so it must
     * hold a number when the exam ends.
     */
    TextView mTimer, motive_text;
    ScrollView verticalScrollView;
    /**
     * webView is a CardView, not a web view; loadNewQuestion scrolls the vertical ScrollView so
     * this card sits in the centre.
     */
    CardView webView, nazad_bnt, send_mail, sizik;
    TextView questionTextView;
    TextView totalQuestionTextView;
    TextView ansA, ansB, ansC, ansD, ansF, text_number, dont_selected_ans;
    CardView card_ans_A, card_ans_B, card_ans_C, card_ans_D, card_ans_F;
    TextView submitBtn;
    /**
     * Text of the chosen answer for the current question; empty means nothing has been chosen yet.
     * loadNewQuestion clears it, and the answer handlers only act while it is empty, so the first
     * tap on a question is final.
     */
    String selectedAnswer = "";
    /**
     * Count of submitted questions, 0 to 20. It picks the progress box (container1 for 0 through
     * container20 for 19), the 1-based key in Quiz_n and Num_n (n = number_of_quiz + 1) and the
     * "Savol n/20" label.
     */
    int number_of_quiz = 0;
    Dialog dialog, dialog_for_ads;
    private Toast backToast;
    TextView quiz_show_result;
    ImageView rv_Skip, quiz_show_nazad, refresh_icon, Image;
    CardView rv_MakeScreen;
    ProgressBar progressBar, pregresStorage;
    private Animation animation;
    /**
     * Kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer examTimer;
    RelativeLayout.LayoutParams params;
    RelativeLayout choices_layout;
    /**
     * Number of correct submissions in this exam. finishQuiz sends it to the result screen and
     * derives the wrong count from it.
     */
    int score = 0;
    /**
     * Index into the QuestionAnswer_UZ_NEW arrays for the question on screen. loadNewQuestion
     * reads the question text, choices, correct code and image name at this index.
     */
    int currentQuestionIndex = 0;
    /**
     * Position in the shuffled numbers list, 0 to 19. It grows by one per submitted question, and
     * reaching 19 is the condition that ends the exam.
     */
    int currentIndex = 0;
    int quiz_1 = 0;
    /**
     * ShowCorrectCode is loaded from qestion_correct_code in loadNewQuestion. revealAnswer and
     * getOnWhenOnCliked compare it with SelectedAnsCode.
     */
    int rv_SkipCode = 0, QuizShowResultCode = 0, ShowCorrectCode = 0;
    TextView payasnenia1;
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Set from imagesVies for each question. The inline picture and the zoom dialog both build
     * their remote path from it, and the value no_img_icon marks a question with no picture.
     */
    String Image_Name = "";
    /**
     * The twenty offsets in shuffled order. numbers.get(currentIndex) is the remainder of the bank
     * index modulo 20, and numbers.size(), which is 20, is the multiplier for the UniqueRandom
     * draw.
     */
    private List<Integer> numbers;
    private List<Integer> numberRandomAns;
    /**
     * One progress box per question. Each is styled as current, then green or red, in a long chain
     * of per-number checks.
     */
    TextView container1, container2, container3, container4, container5, container6, container7, container8, container9, container10;
    TextView container11, container12, container13, container14, container15, container16, container17, container18, container19, container20;
    /**
     * Selects which network's interstitial timer onResume and onPause drive: 0, 2 or 3, as set in
     * onCreate. The default 1 matches none of those branches, so no timer runs unless a network
     * was set up with auto-play allowed.
     */
    int IronUnityShows = 1;
    /**
     * Code of the tapped choice: 1 = A, 2 = B, 3 = C, 4 = D, 5 = F. This is the same numbering as
     * the bank's correct codes, so a plain equality test decides the score.
     */
    int SelectedAnsCode = 0;
    /**
     * Becomes true only when premium, showAds and the Examen_Uz_New_Activity flag are all 0. The
     * back dialog passes it on to ShowAdsToGoNextAct.
     */
    boolean ShowAdsCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_rnd);

        prefs = new Prefs(getApplicationContext());
        // Reset to 0 before onStart runs. onStart only starts the remote values fetch while this
        // flag is 0, so each opening of the exam allows that fetch.
        prefs.setOpenAds(0);

        // Ads are set up only when all three flags are 0. Every network branch below shows a
        // banner in ads_bner and preloads an interstitial.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Examen_Uz_New_Activity", 0) == 0) {

            ShowAdsCode = true;

            // App_Store_Code 0 lets the stored network code choose the provider; any other value
            // chooses by get_lang_test instead.
            if (prefs.getInt("App_Store_Code", 0) == 0) {

                // Network code 0 uses AdmobAdsInt, 2 uses AppLovinAdsInt and 3 uses YandexAdsInt.
                // Any other code shows no ads here, and IronUnityShows stays 1.
                if (prefs.getIron_Unity_AdsCode() == 0) {

                    AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);
                    AdmobAdsInt.AdmobIntLoad(this);

                    // Only when InterstitialAds_Auto_Play is 0 is the timed interstitial loaded
                    // and the network recorded in IronUnityShows, which picks the timer started in
                    // onResume.
                    if(prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }

                } else if (prefs.getIron_Unity_AdsCode() == 2) {

                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);

                    if(prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }

                } else if (prefs.getIron_Unity_AdsCode() == 3) {

                    YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(this);

                    if(prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }

                }

            } else {

                // With a store code set, test language 3 goes to AppLovinAdsInt and every other
                // value goes to YandexAdsInt. These use the same IronUnityShows codes, 2 and 3, as
                // the branch above.
                if(prefs.get_lang_test() == 3) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if(prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else {
                    YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if(prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }

        }

        // Создаем список из чисел от 0 до 19
        numbers = new ArrayList<>();
        numbers.add(0);
        numbers.add(1);
        numbers.add(2);
        numbers.add(3);
        numbers.add(4);
        numbers.add(5);
        numbers.add(6);
        numbers.add(7);
        numbers.add(8);
        numbers.add(9);
        numbers.add(10);
        numbers.add(11);
        numbers.add(12);
        numbers.add(13);
        numbers.add(14);
        numbers.add(15);
        numbers.add(16);
        numbers.add(17);
        numbers.add(18);
        numbers.add(19);

        // Shuffled once per exam, so the list order stays fixed for all twenty questions. Question
        // k (currentIndex k) always uses numbers.get(k).
        Collections.shuffle(numbers); // Перемешиваем числа

        // Later questions each get a new instance in getOnWhenOnCliked.
        uniqueRandom = new UniqueRandom(15);

        // The first question index is 20 times the UniqueRandom draw plus the offset at position
        // 0. Every later question repeats this with the next offset.
        currentQuestionIndex = uniqueRandom.getNextUniqueIndex() * numbers.size() + numbers.get(currentIndex);

        // Views are looked up after the first index is computed. loadNewQuestion, which uses both,
        // is only called further down.
        horizontalScrollView = findViewById(R.id.conteqiners);
        motive_text = findViewById(R.id.motive_text);
        verticalScrollView = findViewById(R.id.SkrollView);
        choices_layout = findViewById(R.id.choices_layout);
        webView = findViewById(R.id.webView);
        rv_Skip = findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = findViewById(R.id.rv_MakeScreen);
        progressBar = findViewById(R.id.progressed);
        quiz_show_result = findViewById(R.id.submit_btn123);
        quiz_show_nazad = findViewById(R.id.quiz_nazad);
        nazad_bnt = findViewById(R.id.quiz_nazadz);
        pregresStorage = findViewById(R.id.ProgresBar);
        refresh_icon = findViewById(R.id.refresh_icon);
        text_number = findViewById(R.id.number_of_quizs);
        sizik = findViewById(R.id.sizik);
        totalQuestionTextView = findViewById(R.id.total_question);
        questionTextView = findViewById(R.id.question);

        ansA = findViewById(R.id.ans_A);
        ansB = findViewById(R.id.ans_B);
        ansC = findViewById(R.id.ans_C);
        ansD = findViewById(R.id.ans_D);
        ansF = findViewById(R.id.ans_F);

        card_ans_A = findViewById(R.id.card_ansA);
        card_ans_B = findViewById(R.id.card_ansB);
        card_ans_C = findViewById(R.id.card_ansC);
        card_ans_D = findViewById(R.id.card_ansD);
        card_ans_F = findViewById(R.id.card_ansF);

        send_mail = findViewById(R.id.send_mail);
        payasnenia1 = findViewById(R.id.payasnenia);

        // For bank indexes up to 9 the label shows index + 1. Above that it shows (index + 20) /
        // 20 in integer division: index 47 gives 67 / 20 = 3, and index 10 gives 30 / 20 = 1.
        // loadNewQuestion writes the same label again.
        TextView question_index = findViewById(R.id.question_index);
        if (currentQuestionIndex <= 9) {

            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + (currentQuestionIndex + 1));

        } else {

            int g = currentQuestionIndex;
            g = g + 20;
            g = g / 20;

            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + g);

        }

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

        // Builds a send intent addressed to the email_tag string. setPackage limits the chooser to
        // activities in that one package.
        send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String[] TO = {getResources().getString(R.string.email_tag)};
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

                emailIntent.setType("text/html");
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));

            }
        });


        TextView istoria_rus = findViewById(R.id.istoria_rus);
        // Resets the per-exam correct counter that getOnWhenOnCliked increments, and shows 0 in
        // istoria_rus. commit writes synchronously, so the reset is stored before any answer is
        // scored.
        SharedPreferences BiletiRuSet = getSharedPreferences("istoria_uz_new_totalscore", 0);
        BiletiRuSet.getInt("istoria_uz_new_totalscore", 0);
        SharedPreferences.Editor editor = BiletiRuSet.edit();
        editor.putInt("istoria_uz_new_totalscore", 0);
        editor.commit();
        istoria_rus.setText(String.valueOf(0));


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

        submitBtn = findViewById(R.id.submit_btn);
        Image = findViewById(R.id.imagesview);

        // These registrations send taps to onClick. The ans listeners are replaced by the
        // dedicated listeners set later in this method, so in the end only submitBtn goes through
        // onClick.
        ansA.setOnClickListener(examen_uz_new.this);
        ansB.setOnClickListener(examen_uz_new.this);
        ansC.setOnClickListener(examen_uz_new.this);
        ansD.setOnClickListener(examen_uz_new.this);
        ansF.setOnClickListener(examen_uz_new.this);
        submitBtn.setOnClickListener(examen_uz_new.this);

        // Shows the 1-based position: "Savol 1/20" at start, since number_of_quiz is 0.
        text_number.setText("Savol " + (number_of_quiz + 1) + "/" + 20);
        // Must run after currentQuestionIndex is set, because it reads the bank at that index and
        // stores it under Num_1.
        loadNewQuestion();

        // Created after the first question is loaded; the ScrollView touch listener checks it for
        // null before forwarding events.
        gestureDetector = new GestureDetector(this, new GestureListener());

        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the write permission, the request is made and the capture is left to
                // onRequestPermissionsResult.
                if (ActivityCompat.checkSelfPermission(examen_uz_new.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(examen_uz_new.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(examen_uz_new.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
                    return;
                }
                takeScreenshot();
            }
        });

        // Restores the collapsed state saved in prefs by getSkipBtnMetod: screenshot and mail
        // buttons hidden, skip arrow turned 180°.
        if (prefs.getSkipCode() == 1) {
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180);
        }

        // Each tap toggles the panel through the same fade-and-flip routine used when an answer is
        // revealed.
        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSkipBtnMetod();
            }
        });

        // This local ScrollView shadows the field with the same id; both refer to the same view.
        ScrollView verticalScrollView = (ScrollView) findViewById(R.id.SkrollView);

        // A horizontal fling counts as a submit. Events the detector does not consume return
        // false, so the ScrollView still handles its own scrolling.
        verticalScrollView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Передаем событие в GestureDetector для обработки
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });

        Image.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {


                // The zoom dialog loads the same remote image again. Its spinner hides once the
                // load succeeds or fails.
                dialog = new Dialog(examen_uz_new.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);
                ImageView getImageZoom = dialog.findViewById(R.id.getImageZoom);



                ProgressBar ProgresBarDialog = dialog.findViewById(R.id.ProgresBarDialog);
                ProgresBarDialog.setVisibility(View.VISIBLE);

                // Built from Image_Name when the picture is tapped, so it matches the question on
                // screen.
                String l_img = "https://storage.example/AvtoTest/AvtoTestImg/" + Image_Name + ".jpg";

                // On failure the error drawable stays and a no-internet toast replaces any earlier
                // toast. Returning false from both callbacks lets Glide still put the drawable
                // into the target.
                Glide.with(examen_uz_new.this).load(l_img).placeholder(R.drawable.image_0).error(R.drawable.image_0).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        if (backToast != null) {
                            backToast.cancel();
                        }

                        backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                        backToast.show();
                        ProgresBarDialog.setVisibility(View.GONE);


                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        if (backToast != null) {
                            backToast.cancel();
                        }

                        ProgresBarDialog.setVisibility(View.GONE);
                        return false;
                    }
                }).into(getImageZoom);

                dialog.show();
            }
        });

        // Leaves the exam for start_sitting without the confirm dialog that onBackPressed shows.
        // Any exception inside, including from cancelling the toast, is caught and printed.
        ImageView button_back = findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    backToast.cancel();
                    Intent intent = new Intent(examen_uz_new.this, start_sitting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // quiz_block is cleared at start. Every answer handler and revealAnswer only act while it
        // holds 0.
        SharedPreferences BiletiRuSet10 = getSharedPreferences("quiz_block", 0);
        BiletiRuSet10.getInt("quiz_block", 0);
        SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
        editor1.putInt("quiz_block", 0);
        editor1.commit();

        // Runs with no answer chosen and number_of_quiz 0. It greys A and B, sets all choice texts
        // black and hides the explanation, then shows the do_dont_selected_test toast and returns
        // without advancing.
        getOnWhenOnCliked();

        TextView timer1 = findViewById(R.id.timer1);
        mTimer = findViewById(R.id.timer);

        // 25 minutes (1,500,000 ms), ticking once a minute. onTick shows whole minutes left,
        // rounded down; 1,430,000 ms left shows 23. onFinish only turns the labels red, so the
        // exam goes on and is not submitted automatically.
        examTimer = new CountDownTimer(1500000, 60000) {

            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                timer1.setText(getResources().getString(R.string.time_check) + ": ");
                mTimer.setText("" + millisUntilFinished / 60000);
            }

            public void onFinish() {

                mTimer.setText("0");
                timer1.setText(getResources().getString(R.string.time_out));
                timer1.setTextColor(Color.RED);
                mTimer.setTextColor(Color.RED);

            }
        }.start();

        // Replaces the earlier onClick registration. otvetil is set to 1 on every tap that passes
        // the quiz_block check, even a repeat one, but the choice itself is only taken while
        // selectedAnswer is empty.
        ansA.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {

                SharedPreferences BiletiRuSet10 = getSharedPreferences("quiz_block", 0);
                int exam_rus10 = BiletiRuSet10.getInt("quiz_block", 0);

                if (exam_rus10 == 0) {

                    SharedPreferences BiletiRuSet = getSharedPreferences("otvetil", 0);
                    BiletiRuSet.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = BiletiRuSet.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        // Must be set before revealAnswer, which compares it with ShowCorrectCode
                        // to pick the sound and the message.
                        SelectedAnsCode = 1;
                        selectedAnswer = ansA.getText().toString();
                        // The tapped choice turns red first; if it is the correct one,
                        // revealAnswer restyles it straight after.
                        ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansA.setTextColor(Color.WHITE);
                        revealAnswer();
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);

                        // Stores the chosen code under Quiz_n, with n the 1-based question number:
                        // choosing A on the third question writes Quiz_3 = 1. Each key lives in
                        // its own preferences file of the same name.
                        int n = number_of_quiz + 1;
                        SharedPreferences BiletiRus = getSharedPreferences("Quiz_" + n, 0);
                        BiletiRus.getInt("Quiz_" + n, 0);
                        SharedPreferences.Editor editor1 = BiletiRus.edit();
                        editor1.putInt("Quiz_" + n, 1);
                        editor1.commit();

                    }

                }

            }
        });
        // Same flow as choice A, with code 2.
        ansB.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {

                SharedPreferences BiletiRuSet10 = getSharedPreferences("quiz_block", 0);
                int exam_rus10 = BiletiRuSet10.getInt("quiz_block", 0);

                if (exam_rus10 == 0) {

                    SharedPreferences BiletiRuSet = getSharedPreferences("otvetil", 0);
                    BiletiRuSet.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = BiletiRuSet.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 2;
                        selectedAnswer = ansB.getText().toString();
                        ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansB.setTextColor(Color.WHITE);
                        revealAnswer();
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);

                        int n = number_of_quiz + 1;
                        SharedPreferences BiletiRus = getSharedPreferences("Quiz_" + n, 0);
                        BiletiRus.getInt("Quiz_" + n, 0);
                        SharedPreferences.Editor editor1 = BiletiRus.edit();
                        editor1.putInt("Quiz_" + n, 2);
                        editor1.commit();

                    }

                }

            }
        });
        // Same flow as choice A, with code 3. The card is hidden when the question has no third
        // choice, so this can only be tapped when C has text.
        ansC.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {

                SharedPreferences BiletiRuSet10 = getSharedPreferences("quiz_block", 0);
                int exam_rus10 = BiletiRuSet10.getInt("quiz_block", 0);

                if (exam_rus10 == 0) {

                    SharedPreferences BiletiRuSet = getSharedPreferences("otvetil", 0);
                    BiletiRuSet.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = BiletiRuSet.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 3;
                        selectedAnswer = ansC.getText().toString();
                        ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansC.setTextColor(Color.WHITE);
                        revealAnswer();
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);

                        int n = number_of_quiz + 1;
                        SharedPreferences BiletiRus = getSharedPreferences("Quiz_" + n, 0);
                        BiletiRus.getInt("Quiz_" + n, 0);
                        SharedPreferences.Editor editor1 = BiletiRus.edit();
                        editor1.putInt("Quiz_" + n, 3);
                        editor1.commit();

                    }
                }
            }
        });
        // Same flow as choice A, with code 4. Here the submit button is shown before revealAnswer
        // runs, which leaves the same end state.
        ansD.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {

                SharedPreferences BiletiRuSet10 = getSharedPreferences("quiz_block", 0);
                int exam_rus10 = BiletiRuSet10.getInt("quiz_block", 0);
                if (exam_rus10 == 0) {

                    SharedPreferences BiletiRuSet = getSharedPreferences("otvetil", 0);
                    BiletiRuSet.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = BiletiRuSet.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 4;
                        selectedAnswer = ansD.getText().toString();
                        ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansD.setTextColor(Color.WHITE);
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        revealAnswer();

                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);

                        int n = number_of_quiz + 1;
                        SharedPreferences BiletiRus = getSharedPreferences("Quiz_" + n, 0);
                        BiletiRus.getInt("Quiz_" + n, 0);
                        SharedPreferences.Editor editor1 = BiletiRus.edit();
                        editor1.putInt("Quiz_" + n, 4);
                        editor1.commit();

                    }
                }
            }
        });

        // Same flow as choice A, with code 5, for the fifth choice. The F card only shows when
        // that choice has text.
        ansF.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {

                SharedPreferences BiletiRuSet10 = getSharedPreferences("quiz_block", 0);
                int exam_rus10 = BiletiRuSet10.getInt("quiz_block", 0);
                if (exam_rus10 == 0) {

                    SharedPreferences BiletiRuSet = getSharedPreferences("otvetil", 0);
                    BiletiRuSet.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = BiletiRuSet.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 5;
                        selectedAnswer = ansF.getText().toString();
                        ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansF.setTextColor(Color.WHITE);
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        revealAnswer();
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);

                        int n = number_of_quiz + 1;
                        SharedPreferences BiletiRus = getSharedPreferences("Quiz_" + n, 0);
                        BiletiRus.getInt("Quiz_" + n, 0);
                        SharedPreferences.Editor editor1 = BiletiRus.edit();
                        editor1.putInt("Quiz_" + n, 5);
                        editor1.commit();

                    }
                }
            }
        });

    }

    /**
     * A left fling does exactly what the submit button does, including the prompt toast when
     * nothing is chosen.
     */
    private void onSwipeLeft() {
        getOnWhenOnCliked();
    }

    /**
     * Right flings are detected but trigger nothing.
     */
    private void onSwipeRight() {
    }

    @Override
    public void onClick(View view) {

        // Only submit_btn is acted on. The cast to TextView holds because the only view still
        // routed here is the submit TextView.
        TextView clickecBtn = (TextView) view;
        if (clickecBtn.getId() == R.id.submit_btn) {
            getOnWhenOnCliked();
        }

    }

    /**
     * Scores the current choice and moves on. It restores choice styling, then either prompts when
     * nothing is chosen, or marks the progress box, updates the counters and loads the next
     * question or finishes the exam.
     */
    private void getOnWhenOnCliked() {

        // Only A and B get their grey background back here. C, D and F get it in loadNewQuestion
        // when they are refilled.
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);

        payasnenia1.setVisibility(View.GONE);


        ansA.setTextColor(Color.BLACK);
        ansB.setTextColor(Color.BLACK);
        ansC.setTextColor(Color.BLACK);
        ansD.setTextColor(Color.BLACK);
        ansF.setTextColor(Color.BLACK);

        // With no choice, nothing is scored or advanced. The toast text depends only on whether
        // this is the first question.
        if (selectedAnswer.isEmpty()) {

            if (number_of_quiz == 0) {

                if (backToast != null) {
                    backToast.cancel();
                }
                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.do_dont_selected_test), Toast.LENGTH_LONG);
                backToast.show();

                return;

            }

            if (backToast != null) {
                backToast.cancel();
            }
            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.please_select_ans), Toast.LENGTH_LONG);
            backToast.show();
            return;

        } else {

            // The codes match when the tapped choice is the bank's correct one: tapping C (3) on a
            // question whose code is 3 scores a point. The box for number_of_quiz then turns
            // green; otherwise the else branch turns it red.
            if (SelectedAnsCode == ShowCorrectCode) {

                score = score + 1;

                // Exactly one of these twenty checks matches, because number_of_quiz is between 0
                // and 19 at this point.
                if (number_of_quiz == 0) {
                    container1.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container1);
                    container1.setTextColor(Color.WHITE);
                }

                if (number_of_quiz == 1) {
                    container2.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container2);
                    container2.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 2) {
                    container3.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container3);
                    container3.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 3) {
                    container4.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container4);
                    container4.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 4) {
                    container5.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container5);
                    container5.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 5) {
                    container6.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container6);
                    container6.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 6) {
                    container7.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container7);
                    container7.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 7) {
                    container8.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container8);
                    container8.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 8) {
                    container9.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container9);
                    container9.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 9) {
                    container10.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container10);
                    container10.setTextColor(Color.WHITE);
                }

                if (number_of_quiz == 10) {
                    container11.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container11);
                    container11.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 11) {
                    container12.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container12);
                    container12.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 12) {
                    container13.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container13);
                    container13.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 13) {
                    container14.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container14);
                    container14.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 14) {
                    container15.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container15);
                    container15.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 15) {
                    container16.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container16);
                    container16.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 16) {
                    container17.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container17);
                    container17.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 17) {
                    container18.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container18);
                    container18.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 18) {
                    container19.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container19);
                    container19.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 19) {
                    container20.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container20);
                    container20.setTextColor(Color.WHITE);
                }

                TextView score_rus = (TextView) findViewById(R.id.score);
                String zalishok1 = score_rus.getText().toString();
                Integer.parseInt(zalishok1);

                // totalScore in the totalscore file is never reset on this screen, so it keeps
                // growing across exams. The score view shows that running total plus this point.
                SharedPreferences BiletiRuSet = getSharedPreferences("totalscore", 0);
                int exam_rus = BiletiRuSet.getInt("totalScore", 0);
                SharedPreferences.Editor editor = BiletiRuSet.edit();
                editor.putInt("totalScore", exam_rus + 1);
                editor.commit();

                score_rus.setText(String.valueOf(exam_rus + 1));

                TextView istoria_rus = findViewById(R.id.istoria_rus);

                // The per-exam counter reset in onCreate. After three correct answers it holds 3,
                // and istoria_rus shows 3.
                SharedPreferences BiletiRuSet1 = getSharedPreferences("istoria_uz_new_totalscore", 0);
                int exam_uz_new = BiletiRuSet1.getInt("istoria_uz_new_totalscore", 0);
                SharedPreferences.Editor editor1 = BiletiRuSet1.edit();
                editor1.putInt("istoria_uz_new_totalscore", exam_uz_new + 1);
                editor1.commit();

                istoria_rus.setText(String.valueOf(exam_uz_new + 1));

            } else {

                // Wrong answer: the same per-number dispatch, with the red style. Neither score
                // nor the stored totals change.
                if (number_of_quiz == 0) {
                    container1.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container1);
                    container1.setTextColor(Color.WHITE);
                }

                if (number_of_quiz == 1) {
                    container2.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container2);
                    container2.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 2) {
                    container3.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container3);
                    container3.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 3) {
                    container4.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container4);
                    container4.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 4) {
                    container5.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container5);
                    container5.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 5) {
                    container6.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container6);
                    container6.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 6) {
                    container7.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container7);
                    container7.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 7) {
                    container8.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container8);
                    container8.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 8) {
                    container9.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container9);
                    container9.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 9) {
                    container10.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container10);
                    container10.setTextColor(Color.WHITE);
                }

                if (number_of_quiz == 10) {
                    container11.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container11);
                    container11.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 11) {
                    container12.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container12);
                    container12.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 12) {
                    container13.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container13);
                    container13.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 13) {
                    container14.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container14);
                    container14.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 14) {
                    container15.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container15);
                    container15.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 15) {
                    container16.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container16);
                    container16.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 16) {
                    container17.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container17);
                    container17.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 17) {
                    container18.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container18);
                    container18.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 18) {
                    container19.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container19);
                    container19.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 19) {
                    container20.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container20);
                    container20.setTextColor(Color.WHITE);
                }
            }

            // Incremented before the end check, so finishQuiz and the next question's box both see
            // the updated count.
            number_of_quiz++;

            // currentIndex is 19 at the twentieth submission, so finishQuiz runs after exactly
            // twenty scored answers.
            if (currentIndex >= 19) {
                finishQuiz();
            } else {
                currentIndex++;
                // Index for the new position: with draw r and offset numbers.get(currentIndex) =
                // 7, the index is 20r + 7.
                uniqueRandom = new UniqueRandom(15);

                // Next index: 20 times a new UniqueRandom draw plus the offset at the new position.
                currentQuestionIndex = uniqueRandom.getNextUniqueIndex() * numbers.size() + numbers.get(currentIndex);

                // Loads the text, choices and image for the new index, writes Num_n for the new
                // box and highlights it.
                loadNewQuestion();
                // Shows the 1-based number of the question now on screen, for example 3 after two
                // submissions.
                progressBar.setProgress(number_of_quiz + 1);
                text_number.setText("Savol " + (number_of_quiz + 1) + "/" + 20);

                // loadNewQuestion has already set this label from the same index, so both writes
                // agree.
                TextView question_index = findViewById(R.id.question_index);
                if (currentQuestionIndex <= 9) {

                    question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + (currentQuestionIndex + 1));

                } else {

                    int g = currentQuestionIndex;
                    g = g + 20;
                    g = g / 20;

                    question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + g);

                }


                // Slides the refreshed choices in from the right as a cue that the question
                // changed.
                YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).playOn(choices_layout);
            }

        }
    }

    /**
     * Runs right after a choice is tapped. It gives haptic feedback, collapses the skip panel if
     * it is open, shows the explanation and the message line, highlights the correct choice, and
     * plays the right or wrong sound.
     */
    private void revealAnswer() {

        DialogUtils.get_vibrator(this);

        // While the panel is expanded (skip code 0), the fade-and-flip routine collapses it.
        if (prefs.getSkipCode() == 0) {
            getSkipBtnMetod();
        }

        // Both players are created on every reveal. The one not needed is released at once, and
        // the started one releases itself on completion through its listener.
        final MediaPlayer ogalli = MediaPlayer.create(this, R.raw.answer_correct);
        final MediaPlayer shuttle = MediaPlayer.create(this, R.raw.incorrect_answer);
        ogalli.setOnCompletionListener(MediaPlayer::release);
        shuttle.setOnCompletionListener(MediaPlayer::release);

        YoYo.with(Techniques.FadeIn).duration(300).repeat(0).playOn(payasnenia1);

        motive_text.setVisibility(View.VISIBLE);

        // The explanation shows only when its text is non-empty; otherwise it stays hidden, as
        // getOnWhenOnCliked left it.
        if (payasnenia1.getText().length() > 0) {
            payasnenia1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn).duration(300).repeat(0).playOn(payasnenia1);
        } else {
            payasnenia1.setVisibility(View.GONE);
        }

        // The correct choice is restyled whatever was tapped. When the user tapped it, this
        // replaces the red style set in the tap handler, so right answers end up showing one
        // highlight.
        if (ShowCorrectCode == 1) {
            ansA.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
            ansA.setTextColor(Color.WHITE);
            if (quiz_1 == 1) {
                motive_text.setText(getResources().getString(R.string.motive_texts_5));
            }
        } else if (ShowCorrectCode == 2) {
            ansB.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
            ansB.setTextColor(Color.WHITE);
            if (quiz_1 == 2) {
                motive_text.setText(getResources().getString(R.string.motive_texts_3));
            }
        } else if (ShowCorrectCode == 3) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
            ansC.setTextColor(Color.WHITE);
            if (quiz_1 == 3) {
                motive_text.setText(getResources().getString(R.string.motive_texts_4));
            }
        } else if (ShowCorrectCode == 4) {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
            ansD.setTextColor(Color.WHITE);
            if (quiz_1 == 4) {
                motive_text.setText(getResources().getString(R.string.motive_texts_1));
            }
        } else if (ShowCorrectCode == 5) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
            ansF.setTextColor(Color.WHITE);
            if (quiz_1 == 5) {
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }
        }

        // Sound and message only happen while quiz_block holds 0, the value onCreate writes.
        SharedPreferences BiletiRuSet10 = getSharedPreferences("quiz_block", 0);
        int exam_rus10 = BiletiRuSet10.getInt("quiz_block", 0);
        if (exam_rus10 == 0) {

            // A right answer plays answer_correct and releases the other player; a wrong answer
            // does the reverse.
            if (SelectedAnsCode == ShowCorrectCode) {

                ogalli.start();
                shuttle.release();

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

            } else {

                shuttle.start();
                ogalli.release();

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

                // For a wrong answer the message depends on whether currentIndex is even or odd:
                // even (0, 2, ...) shows motive_texts_6 and odd shows motive_texts_7. This
                // overrides any text set just above.
                if (currentIndex % 2 == 0) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                } else {
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));
                }

            }
        }
        // Hides a leftover prompt toast, such as "select an answer", once a choice exists.
        if (backToast != null) {
            backToast.cancel();
        }

    }


    /**
     * Shows the question at currentQuestionIndex in the box for number_of_quiz. It resets
     * per-question state, records the bank index for the box, fills the text, choices and image,
     * and sets the submit label. Callers must set both counters first.
     */
    @SuppressLint("SetTextI18n")
    void loadNewQuestion() {

        // With the panel expanded, each new question collapses it again.
        if (prefs.getSkipCode() == 0) {
            getSkipBtnMetod();
        }

        // Clearing this lets the answer handlers accept a choice for the new question.
        selectedAnswer = "";

        submitBtn.setVisibility(View.GONE);
        motive_text.setVisibility(View.GONE);

        YoYo.with(Techniques.FadeInDown).duration(850).repeat(0).playOn(submitBtn);

        // The scroll waits for the next pre-draw so the card's laid-out position is used, and the
        // listener removes itself so it runs once. Top 900, scroll view 1600 and card 400 give 900
        // - (1600 - 400) / 2 = 300, which centres the card.
        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                webView.getViewTreeObserver().removeOnPreDrawListener(this);
                int scrollY = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;

                verticalScrollView.smoothScrollTo(0, scrollY);

                return true;
            }
        });

        // A single rotation animation is started on the current box only; every other box clears
        // its animation, so only one box spins.
        animation = AnimationUtils.loadAnimation(this, R.anim.rotation_anim);

        // Box 1 (number_of_quiz 0): stores the bank index under Num_1, marks the box as current
        // and centres it in the horizontal strip. Later boxes repeat this with their own Num_n
        // key.
        if (number_of_quiz == 0) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_1", 0);
            BiletiRuSet10.getInt("Num_1", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_1", currentQuestionIndex);
            editor1.commit();

            container1.setBackgroundResource(R.drawable.selected_container_style);
            container1.setTextColor(Color.BLACK);
            container1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container1.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Centres the box horizontally: left 600, strip width 1080 and box width 120
                    // give 600 - (1080 - 120) / 2 = 120.
                    int scrollX = container1.getLeft() - (horizontalScrollView.getWidth() - container1.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container1.startAnimation(animation);
        } else container1.clearAnimation();


        // Box 2 through box 20 follow the same steps. Each block runs only for its own
        // number_of_quiz, and earlier boxes keep the green or red style they were given when
        // scored.
        if (number_of_quiz == 1) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_2", 0);
            BiletiRuSet10.getInt("Num_2", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_2", currentQuestionIndex);
            editor1.commit();

            container2.setBackgroundResource(R.drawable.selected_container_style);
            container2.setTextColor(Color.BLACK);
            container2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container2.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container2.getLeft() - (horizontalScrollView.getWidth() - container2.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container2.startAnimation(animation);
        } else container2.clearAnimation();
        if (number_of_quiz == 2) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_3", 0);
            BiletiRuSet10.getInt("Num_3", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_3", currentQuestionIndex);
            editor1.commit();

            container3.setBackgroundResource(R.drawable.selected_container_style);
            container3.setTextColor(Color.BLACK);
            container3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container3.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container3.getLeft() - (horizontalScrollView.getWidth() - container3.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container3.startAnimation(animation);
        } else container3.clearAnimation();
        if (number_of_quiz == 3) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_4", 0);
            BiletiRuSet10.getInt("Num_4", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_4", currentQuestionIndex);
            editor1.commit();

            container4.setBackgroundResource(R.drawable.selected_container_style);
            container4.setTextColor(Color.BLACK);
            container4.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container4.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container4.getLeft() - (horizontalScrollView.getWidth() - container4.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container4.startAnimation(animation);
        } else container4.clearAnimation();
        if (number_of_quiz == 4) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_5", 0);
            BiletiRuSet10.getInt("Num_5", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_5", currentQuestionIndex);
            editor1.commit();

            container5.setBackgroundResource(R.drawable.selected_container_style);
            container5.setTextColor(Color.BLACK);
            container5.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container5.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container5.getLeft() - (horizontalScrollView.getWidth() - container5.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container5.startAnimation(animation);
        } else container5.clearAnimation();
        if (number_of_quiz == 5) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_6", 0);
            BiletiRuSet10.getInt("Num_6", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_6", currentQuestionIndex);
            editor1.commit();

            container6.setBackgroundResource(R.drawable.selected_container_style);
            container6.setTextColor(Color.BLACK);
            container6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container6.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container6.getLeft() - (horizontalScrollView.getWidth() - container6.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container6.startAnimation(animation);
        } else container6.clearAnimation();
        if (number_of_quiz == 6) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_7", 0);
            BiletiRuSet10.getInt("Num_7", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_7", currentQuestionIndex);
            editor1.commit();

            container7.setBackgroundResource(R.drawable.selected_container_style);
            container7.setTextColor(Color.BLACK);
            container7.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container7.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container7.getLeft() - (horizontalScrollView.getWidth() - container7.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container7.startAnimation(animation);
        } else container7.clearAnimation();
        if (number_of_quiz == 7) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_8", 0);
            BiletiRuSet10.getInt("Num_8", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_8", currentQuestionIndex);
            editor1.commit();

            container8.setBackgroundResource(R.drawable.selected_container_style);
            container8.setTextColor(Color.BLACK);
            container8.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container8.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container8.getLeft() - (horizontalScrollView.getWidth() - container8.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container8.startAnimation(animation);
        } else container8.clearAnimation();
        if (number_of_quiz == 8) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_9", 0);
            BiletiRuSet10.getInt("Num_9", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_9", currentQuestionIndex);
            editor1.commit();

            container9.setBackgroundResource(R.drawable.selected_container_style);
            container9.setTextColor(Color.BLACK);
            container9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container9.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container9.getLeft() - (horizontalScrollView.getWidth() - container9.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container9.startAnimation(animation);
        } else container9.clearAnimation();
        if (number_of_quiz == 9) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_10", 0);
            BiletiRuSet10.getInt("Num_10", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_10", currentQuestionIndex);
            editor1.commit();

            container10.setBackgroundResource(R.drawable.selected_container_style);
            container10.setTextColor(Color.BLACK);
            container10.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container10.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container10.getLeft() - (horizontalScrollView.getWidth() - container10.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container10.startAnimation(animation);
        } else container10.clearAnimation();

        // Boxes 11 to 20 live in the second row of fields, container11 to container20, with keys
        // Num_11 to Num_20.
        if (number_of_quiz == 10) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_11", 0);
            BiletiRuSet10.getInt("Num_11", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_11", currentQuestionIndex);
            editor1.commit();

            container11.setBackgroundResource(R.drawable.selected_container_style);
            container11.setTextColor(Color.BLACK);
            container11.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container11.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container11.getLeft() - (horizontalScrollView.getWidth() - container11.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container11.startAnimation(animation);
        } else container11.clearAnimation();
        if (number_of_quiz == 11) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_12", 0);
            BiletiRuSet10.getInt("Num_12", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_12", currentQuestionIndex);
            editor1.commit();

            container12.setBackgroundResource(R.drawable.selected_container_style);
            container12.setTextColor(Color.BLACK);
            container12.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container12.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container12.getLeft() - (horizontalScrollView.getWidth() - container12.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container12.startAnimation(animation);
        } else container12.clearAnimation();
        if (number_of_quiz == 12) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_13", 0);
            BiletiRuSet10.getInt("Num_13", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_13", currentQuestionIndex);
            editor1.commit();

            container13.setBackgroundResource(R.drawable.selected_container_style);
            container13.setTextColor(Color.BLACK);
            container13.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container13.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container13.getLeft() - (horizontalScrollView.getWidth() - container13.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container13.startAnimation(animation);
        } else container13.clearAnimation();
        if (number_of_quiz == 13) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_14", 0);
            BiletiRuSet10.getInt("Num_14", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_14", currentQuestionIndex);
            editor1.commit();

            container14.setBackgroundResource(R.drawable.selected_container_style);
            container14.setTextColor(Color.BLACK);
            container14.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container14.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container14.getLeft() - (horizontalScrollView.getWidth() - container14.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container14.startAnimation(animation);
        } else container14.clearAnimation();
        if (number_of_quiz == 14) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_15", 0);
            BiletiRuSet10.getInt("Num_15", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_15", currentQuestionIndex);
            editor1.commit();

            container15.setBackgroundResource(R.drawable.selected_container_style);
            container15.setTextColor(Color.BLACK);
            container15.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container15.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container15.getLeft() - (horizontalScrollView.getWidth() - container15.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container15.startAnimation(animation);
        } else container15.clearAnimation();
        if (number_of_quiz == 15) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_16", 0);
            BiletiRuSet10.getInt("Num_16", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_16", currentQuestionIndex);
            editor1.commit();

            container16.setBackgroundResource(R.drawable.selected_container_style);
            container16.setTextColor(Color.BLACK);
            container16.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container16.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container16.getLeft() - (horizontalScrollView.getWidth() - container16.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container16.startAnimation(animation);
        } else container16.clearAnimation();
        if (number_of_quiz == 16) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_17", 0);
            BiletiRuSet10.getInt("Num_17", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_17", currentQuestionIndex);
            editor1.commit();

            container17.setBackgroundResource(R.drawable.selected_container_style);
            container17.setTextColor(Color.BLACK);
            container17.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container17.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container17.getLeft() - (horizontalScrollView.getWidth() - container17.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container17.startAnimation(animation);
        } else container17.clearAnimation();
        if (number_of_quiz == 17) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_18", 0);
            BiletiRuSet10.getInt("Num_18", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_18", currentQuestionIndex);
            editor1.commit();

            container18.setBackgroundResource(R.drawable.selected_container_style);
            container18.setTextColor(Color.BLACK);
            container18.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container18.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container18.getLeft() - (horizontalScrollView.getWidth() - container18.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container18.startAnimation(animation);
        } else container18.clearAnimation();
        if (number_of_quiz == 18) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_19", 0);
            BiletiRuSet10.getInt("Num_19", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_19", currentQuestionIndex);
            editor1.commit();

            container19.setBackgroundResource(R.drawable.selected_container_style);
            container19.setTextColor(Color.BLACK);
            container19.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container19.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container19.getLeft() - (horizontalScrollView.getWidth() - container19.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container19.startAnimation(animation);
        } else container19.clearAnimation();
        if (number_of_quiz == 19) {
            SharedPreferences BiletiRuSet10 = getSharedPreferences("Num_20", 0);
            BiletiRuSet10.getInt("Num_20", 0);
            SharedPreferences.Editor editor1 = BiletiRuSet10.edit();
            editor1.putInt("Num_20", currentQuestionIndex);
            editor1.commit();

            container20.setBackgroundResource(R.drawable.selected_container_style);
            container20.setTextColor(Color.BLACK);
            container20.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container20.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollX = container20.getLeft() - (horizontalScrollView.getWidth() - container20.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(scrollX, 0);

                    return true;
                }
            });

            container20.startAnimation(animation);
        } else container20.clearAnimation();


        TextView question_index = findViewById(R.id.question_index);
        // Same label rule as in onCreate: index 5 shows 6, and index 63 shows 83 / 20 = 4.
        if (currentQuestionIndex <= 9) {

            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + (currentQuestionIndex + 1));

        } else {

            int g = currentQuestionIndex;
            g = g + 20;
            g = g / 20;

            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + g);

        }

        // With no twenty-first box, 20 ends the exam instead of reading the bank.
        if (number_of_quiz == 20) {

            finishQuiz();
            return;

        } else {

            // The last question (number_of_quiz 19) labels the button as finishing the exam; all
            // earlier ones say next.
            if (number_of_quiz == 19) {
                submitBtn.setText(getResources().getString(R.string.finish_exam));
            } else {

                submitBtn.setText(getResources().getString(R.string.next_quiz));

            }

            // Read first, because the picture, the banner choice and the zoom dialog all depend on
            // it.
            Image_Name = QuestionAnswer_UZ_NEW.imagesVies[currentQuestionIndex];

            // Without a picture, the image view hides and, for users without premium, ad removal
            // or the showAds flag, a banner fills ads_banner_quiz. With a picture, that banner is
            // destroyed to make room.
            if (Image_Name.equals("no_img_icon")) {
                Image.setVisibility(View.GONE);
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                    YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                }

            } else {
                load_image_from_firebase();
                Image.setVisibility(View.VISIBLE);
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                    YandexAdsInt.destroyBanner();
                }
            }

            questionTextView.setText(QuestionAnswer_UZ_NEW.question[currentQuestionIndex]);

            // Must be loaded before any choice is tapped, since revealAnswer and scoring both
            // compare against it.
            ShowCorrectCode = QuestionAnswer_UZ_NEW.qestion_correct_code[currentQuestionIndex];

            // A and B are read without a length check, so every bank entry must have at least two
            // choices.
            ansA.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][0]);
            ansB.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][1]);

            // A question can have two to five choices. C, D and F take their entry when it
            // exists and is non-null, and are cleared otherwise.
            if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 2 && QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2] != null) {
                ansC.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2]);
            } else {
                ansC.setText("");
            }

            if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 3 && QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3] != null) {
                ansD.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3]);
            } else {
                ansD.setText("");
            }

            if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 4 && QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4] != null) {
                ansF.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4]);
            } else {
                ansF.setText("");
            }

            // An empty C, D or F hides its whole card, so a two-choice question shows only A and
            // B. All three get the grey background either way, which clears the red or green from
            // the previous question.
            if (ansC.getText().length() > 0) {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_C.setVisibility(View.VISIBLE);
            } else {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_C.setVisibility(View.GONE);
            }
            if (ansD.getText().length() > 0) {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_D.setVisibility(View.VISIBLE);
            } else {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_D.setVisibility(View.GONE);
            }

            if (ansF.getText().length() > 0) {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_F.setVisibility(View.VISIBLE);
            } else {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_F.setVisibility(View.GONE);
            }

            // An install-apps dialog appears when the bank index is a multiple of 17 above 5: 17,
            // 34, 51 and so on. Index 0 is a multiple of 17 but is excluded by the second test.
            if (prefs.getShowAds() == 0 && prefs.getPremium() == 0){
                if(currentQuestionIndex % 17 == 0 && currentQuestionIndex > 5){
                    DialogUtils.ShowInstalApps(this);
                }
            }

        }
    }


    /**
     * Shows the placeholder and the spinner, then loads the remote picture into Image. A failure
     * keeps the placeholder, shows the no-internet toast and reveals refresh_icon; a success hides
     * both the icon and the spinner.
     */
    private void load_image_from_firebase() {


        // Set first so the previous question's picture does not stay on screen while the new one
        // loads.
        Image.setImageResource(R.drawable.image_0);

        pregresStorage.setVisibility(View.VISIBLE);

        String l_img = "https://storage.example/AvtoTest/AvtoTestImg/" + Image_Name + ".jpg";

        Glide.with(this).load(l_img).placeholder(R.drawable.image_0).error(R.drawable.image_0).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                if (backToast != null) {
                    backToast.cancel();
                }

                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                backToast.show();

                refresh_icon.setVisibility(View.VISIBLE);
                pregresStorage.setVisibility(View.GONE);

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                refresh_icon.setVisibility(View.GONE);
                pregresStorage.setVisibility(View.GONE);
                return false;
            }
        }).into(Image);

    }

    /**
     * Wrong count is 20 minus score: 14 right gives 6 wrong. Time used is 25 minus the minutes
     * shown: 18 shown gives 7, and after the timer ends the label reads 0, giving 25.
     */
    void finishQuiz() {

        int k = 20;
        int l = k - score;

        int z = 25 - (Integer.parseInt(mTimer.getText().toString()));

        Intent intent = new Intent(examen_uz_new.this, result_exams_ru_new.class);
        intent.putExtra("correct_ru", score);
        intent.putExtra("in_correct_ru", l);
        intent.putExtra("timaeris", z);
        intent.putExtra("uz_new_exam", 20232023);
        // finish removes the exam from the back stack, so pressing back on the result screen does
        // not return here.
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();

    }

    /**
     * Back never leaves directly, and super.onBackPressed is not called. A confirm dialog appears
     * instead: yes hands off to start_sitting through ShowAdsToGoNextAct with ShowAdsCode, and no
     * just dismisses.
     */
    @Override
    public void onBackPressed() {

        dialog = new Dialog(examen_uz_new.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button prodolzhit_da = dialog.findViewById(R.id.prodolzhit_da);
        Button prodolzhit_net = dialog.findViewById(R.id.prodolzhit_net);

        prodolzhit_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdmobAdsInt.ShowAdsToGoNextAct(examen_uz_new.this, start_sitting.class, null, ShowAdsCode);
            }
        });

        prodolzhit_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Clears any pending toast so it does not overlap the dialog.
        if (backToast != null) {
            backToast.cancel();
        }

        dialog.show();


    }

    /**
     * Fades the screenshot, skip and mail buttons over 500 ms, then flips the stored skip code. 0
     * becomes 1 and hides screenshot and mail, with the arrow turned 180°; 1 becomes 0 and shows
     * them, with the arrow turned back. Because the code is saved in prefs, onCreate restores the
     * state next time.
     */
    private void getSkipBtnMetod() {

        // No fill-after is set, so the buttons return to full opacity when the fade ends;
        // visibility alone decides what stays hidden.
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);

        fadeOut.setDuration(500);

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The decision is made when the fade ends, not when it starts, so the buttons fade
                // out fully before they are hidden or shown.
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
     * Turns flings on the scroll view into swipe calls. Only left swipes have an effect.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Either event can be null, for example when the detector never saw the down event;
            // such flings are ignored.
            if (e1 == null || e2 == null) return false;

            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();

            // Only mostly horizontal flings count. The horizontal travel must be larger than the
            // vertical, exceed 100 px, and move faster than 100 px/s; 150 px to the left at 300
            // px/s calls onSwipeLeft.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    // Returning true consumes the fling, so the scroll view does not act on it
                    // too.
                    return true;
                }
            }
            return false;
        }
    }

// Метод для создания скриншота

    private void takeScreenshot() {
        // Captures the window's root view through its drawing cache. The bitmap is copied before
        // the cache is turned off, since turning it off releases the cached bitmap.
        View rootView = getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);

        saveScreenshot(screenshot); // Сохраняем скриншот

    }

    /**
     * Writes a PNG into the AvtoTest_Screens folder under the public Downloads directory. File
     * names have one-second precision, so two shots in the same second share a name and the later
     * one overwrites the earlier.
     */
    private void saveScreenshot(Bitmap screenshot) {
        // Путь для сохранения скриншотов
        String downloadsPath = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/AvtoTest_Screens"; // Путь к папке загрузок

        // The folder is created on first use, including any missing parent folders.
        File directory = new File(downloadsPath);
        if (!directory.exists()) {
            directory.mkdirs(); // Создаем директорию, если ее нет
        }

        // Получаем текущую дату для формирования информативного имени файла
        String timestamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String filename = "Screenshot_" + timestamp + ".png"; // Имя файла с датой

        File file = new File(downloadsPath, filename);

        // try-with-resources closes the stream on both paths. PNG is lossless, so the quality
        // value 100 has no effect. Any IOException shows the error toast instead of the saved
        // toast.
        try (FileOutputStream out = new FileOutputStream(file)) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
            showToastCentered(getResources().getString(R.string.screenshot_saved));
        } catch (IOException e) {
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
        }
    }

    /**
     * Shows one long toast at the centre of the screen, cancelling the previous one so messages do
     * not queue.
     */
    @SuppressLint("RtlHardcoded")
    private void showToastCentered(String message) {

        if (backToast != null) {
            backToast.cancel();
        }

        backToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        backToast.setGravity(Gravity.CENTER, 0, 0); // Центрирование на экране
        backToast.show();
    }

    /**
     * Only the storage request from the screenshot button is handled. A grant takes the screenshot
     * straight away; anything else, including an empty result array, shows the not-granted toast.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            // Если разрешение получено, создаем скриншот
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeScreenshot();
            } else {
                // Разрешение не предоставлено
                showToastCentered(getResources().getString(R.string.not_permission_granted));
            }
        }
    }

    /**
     * Registers the connectivity receiver only for non-premium users without the showAds flag.
     * onStop unregisters under the same condition.
     */
    @Override
    protected void onStart() {

        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0){
            NetworkChangeListener.setActivity(this);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }

        // Remote values are fetched when rate_app_rus is 0 or showAds is 1, and only while openAds
        // is still 0, the value onCreate sets.
        if ((prefs.getInt("rate_app_rus", 0) == 0) || prefs.getShowAds() == 1) {
            if (prefs.getOpenAds() == 0) {
                String urlAdres = "https://storage.example/AvtoTest/avto_test_values.json";
                DialogUtils.FetchJsonTask rateApp = new DialogUtils.FetchJsonTask(examen_uz_new.this);
                rateApp.execute(urlAdres);
            }
        }

        // Returning to or leaving the screen resets the current UniqueRandom.
        if (uniqueRandom != null){
            uniqueRandom.reset();
        }
        if (backToast != null) {
            backToast.cancel();
        }

        super.onStart();
    }

    @Override
    protected void onStop() {
        // Wrapped in try because unregistering a receiver that is not registered throws, for
        // example if the premium or showAds flags changed after onStart.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0){
            try {
                unregisterReceiver(networkChangeListener);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (uniqueRandom != null){
            uniqueRandom.reset();
        }

        if (backToast != null) {
            backToast.cancel();
        }

        super.onStop();
    }


    /**
     * Cancelling stops further ticks, so onTick and onFinish do not update views after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (examTimer != null) {
            examTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Wraps the base context through LocaleManager before anything else uses it, so all resources
     * the screen loads come from the chosen locale.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    /**
     * Starts the interstitial timer of the network recorded in IronUnityShows, only for users
     * without premium, ad removal or the showAds flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);

        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {

            admobAdsInt.startAdTimer();

        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {

            AppLovinAdsInt.startAdTimer();

        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {

            YandexAdsInt.startAdTimer();

        }

    }

    /**
     * Stops the same timer onResume started, under the same conditions, so it only runs while the
     * screen is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);

        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {

            admobAdsInt.stopAdTimer();

        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {

            AppLovinAdsInt.stopAdTimer();

        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {

            YandexAdsInt.stopAdTimer();

        }
    }


}
