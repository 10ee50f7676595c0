/*
 * Replays a finished 20-question exam one slot at a time, showing each question with the pick
 * stored for it and the correct option highlighted. onCreate sets up banner and interstitial ads
 * from Prefs, binds the views and draws slot 0 through show_result_of_quiz. The forward and back
 * controls and horizontal flings move number_of_quiz and redraw through that same method. Each
 * slot k reads its question index from the preference file and key "Num_"+k and its stored pick
 * from "Quiz_"+k, then revealAnswer paints the correct option. Moving past slot 20 hands the
 * incoming intent's counts to result_exams_ru_new and finishes.
 */
package bah.apps.pdd_uz.ResultExam;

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
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.BiledExamActivities.en_start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_exam;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU_NEW;
import bah.apps.pdd_uz.Utility.QuestionRepository;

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
import java.util.Date;
import java.util.Locale;

/**
 * Implements View.OnClickListener so that submitBtn's taps reach onClick(View). The five answer
 * views are first registered with this listener, then rebound to anonymous handlers further down
 * onCreate. The fields are plain mutable state: number_of_quiz picks the slot, and
 * show_result_of_quiz fills currentQuestionIndex, ShowCorrectCode, quiz_1 and Image_Name from it.
 * revealAnswer and onClick then read those values, so they only match the screen after
 * show_result_of_quiz has run for the current slot.
 */
public class view_result_rus_new extends AppCompatActivity implements View.OnClickListener {
    /**
     * Reused for both the image zoom popup and the exit confirmation. Each builder overwrites this
     * reference, and the exit dialog's No button dismisses whatever it currently points to.
     */
    Dialog dialog;
    ImageView Image;
    /**
     * Text of the answer tapped on this screen; empty means no pick yet. The answer handlers only
     * act while it is empty, and onClick refuses to score while it is empty, showing the
     * please-select toast instead.
     */
    String selectedAnswer = "";
    /**
     * A single toast slot shared by image-load errors, screenshot and permission messages and the
     * back arrow. A new message cancels the one still on screen instead of queueing behind it.
     */
    private Toast backToast;
    /**
     * Request code passed to requestPermissions when the screenshot button needs storage access;
     * onRequestPermissionsResult reacts to this value only.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    Prefs prefs;
    /**
     * File name, without extension, of the picture for the shown question, set by
     * show_result_of_quiz; the value no_img_icon means the question has no picture. The inline
     * loaders and the zoom dialog both build their request from it.
     */
    String Image_Name = "";
    /**
     * Zero-based slot being reviewed. Values 0 to 19 map to container1..container20 and to the
     * preference keys Num_1..Num_20 and Quiz_1..Quiz_20 (slot + 1). Reaching 20 makes
     * show_result_of_quiz call finishQuiz.
     */
    int number_of_quiz = 0;
    /**
     * Counts correct submits made on this screen; onClick raises it together with the two
     * persisted score counters.
     */
    int score = 0;
    /**
     * Index of the question shown for the current slot, read from that slot's Num_k preference. It
     * is used to look up the text, options, picture and correct code in the question sources.
     * getGoBackBtn also compares it with Num_1 to detect the first slot.
     */
    int currentQuestionIndex = 0;
    TextView totalQuestionTextView, submitBtn, quiz_show_result, text_number;
    TextView ansA, ansB, ansC, ansD, ansF;
    CardView card_ans_A, card_ans_B, card_ans_C, card_ans_D, card_ans_F;
    CardView rv_MakeScreen, webView, send_mail, sizik, nazad_bnt;
    ImageView rv_Skip, refresh_icon, quiz_show_nazad;
    ProgressBar progressBar, pregresStorage;
    RelativeLayout choices_layout;
    int adsloaded_sek = 490;
    TextView motive_text;
    /**
     * SelectedAnsCode is the option number of the pick made here (1 = A, 2 = B, 3 = C, 4 = D, 5 =
     * F), and onClick compares it with ShowCorrectCode. quiz_1 holds the pick stored in
     * preferences for the slot last drawn, 0 when there is none. It is read in onCreate and in
     * show_result_of_quiz, and revealAnswer uses it to choose the motivational text.
     */
    int LoadInCode = 0, SelectedAnsCode = 0, quiz_1 = 0;
    /**
     * ShowCorrectCode is the correct option number for the shown question, on the same 1..5 scale
     * as SelectedAnsCode. revealAnswer paints that option, and a value outside 1..5 paints
     * nothing.
     */
    int rv_SkipCode = 0, QuizShowResultCode = 0, ShowCorrectCode = 0;
    private Animation animation;
    ScrollView verticalScrollView;
    private HorizontalScrollView horizontalScrollView;
    private GestureDetector gestureDetector;
    Dialog dialog_for_ads;
    TextView questionTextView, payasnenia1, question_index;
    /**
     * Twenty slot markers in the horizontal strip, container1 for slot 0 through container20 for
     * slot 19. show_result_of_quiz gives the active one the selected style and a rotation
     * animation. onClick recolours it green or red after a submit.
     */
    TextView container1, container2, container3, container4, container5, container6, container7, container8, container9, container10, container11,
            container12, container13, container14, container15, container16, container17, container18, container19, container20;

    // ---------------------------

    String savedText_lang_exam;
    /**
     * Connectivity receiver. onStart registers it and onStop unregisters it, both only for users
     * whose premium and show-ads flags are 0.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Instance used for LoadAdmobAds and for the interstitial timer in onResume and onPause. The
     * banner and the other AdmobAdsInt calls go through the class's static methods.
     */
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    // ---------------------------
    int IronUnityShows = 1;
    /**
     * IronUnityShows, declared just above, records which interstitial helper was loaded for auto
     * play: 0 for AdmobAdsInt, 2 for AppLovinAdsInt, 3 for YandexAdsInt. It stays 1 when none was
     * loaded, and then onResume and onPause start or stop no timer. ShowAdsCode is true only when
     * the ad gate in onCreate passed, and it is handed to ShowAdsToGoNextAct when leaving.
     */
    boolean ShowAdsCode = false;

    /**
     * Builds the screen in a fixed order. Ads are set up first, then the language choice is read
     * and every view is bound, and only then does show_result_of_quiz draw slot 0, because that
     * method reads savedText_lang_exam and writes into the bound views. The remaining listeners
     * are attached afterwards, and the later answer handlers replace the ones set to this. A
     * delayed revealAnswer repaints the correct option once all of onCreate's recolouring is done.
     */
    @SuppressLint({"MissingInflatedId", "SourceLockedOrientationActivity"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_rnd);

        // Prefs is built from the application context. setOpenAds(0) runs on every creation of
        // this screen, and onStart fetches the remote values only while getOpenAds() returns 0.
        prefs = new Prefs(getApplicationContext());
        prefs.setOpenAds(0);

        // Ads are set up only when all three switches are 0: premium, the global show-ads flag and
        // a per-screen flag stored under View_Result_Rus_New_Activity. For example, a premium
        // value of 1 skips the whole block, leaves ShowAdsCode false and leaves IronUnityShows at
        // 1.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 &&  prefs.getInt("View_Result_Rus_New_Activity", 0) == 0) {

            ShowAdsCode = true;

            // When App_Store_Code is 0, the helper is chosen by getIron_Unity_AdsCode. Codes 0, 2
            // and 3 each load one banner into ads_bner plus an interstitial, and any other code,
            // such as 1, loads nothing. A non-zero App_Store_Code instead chooses by test language
            // in the else branch.
            if (prefs.getInt("App_Store_Code", 0) == 0) {

                // The banner and interstitial are loaded in every case. The extra LoadAdmobAds
                // call and IronUnityShows = 0 happen only when InterstitialAds_Auto_Play is 0, and
                // that value is what later lets onResume start this helper's timer.
                if (prefs.getIron_Unity_AdsCode() == 0) {

                    // + AdMob >>>========================================================= Включение Banner и Interstitial AdMob
                    AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);
                    AdmobAdsInt.AdmobIntLoad(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }

                } else if (prefs.getIron_Unity_AdsCode() == 2) {

                    // + AppLovin >>>=========================================================== Добавляем баннер AppLovin
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        // Same pattern for AppLovinAdsInt: setting IronUnityShows to 2 routes the
                        // lifecycle timer calls to AppLovinAdsInt.
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }

                } else if (prefs.getIron_Unity_AdsCode() == 3) {

                    // + Yandex Ads >>>========================================================== Добавляем баннер Yandex
                    YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        // YandexAdsInt path: YandexIntLoad_new runs unconditionally and
                        // YandexIntLoad only for auto play. IronUnityShows 3 ties onResume and
                        // onPause to YandexAdsInt's timer.
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }

            } else {

                // With a non-zero App_Store_Code only two helpers are used: lang_test 3 gets
                // AppLovinAdsInt and every other test language gets YandexAdsInt. Both apply the
                // same auto-play rule for the interstitial and for IronUnityShows.
                if (prefs.get_lang_test() == 3) {

                    // + AppLovin >>>=========================================================== Добавляем баннер AppLovin
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }

                } else {

                    // + Yandex Ads >>>========================================================== Добавляем баннер Yandex
                    YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }

                }

            }
        }

        question_index = findViewById(R.id.question_index);


        /////___________ Установочный код _________

        int delayMillis = 150;
        // The Handler is created on the main thread, so its runnable can only run after onCreate
        // has returned. That places it after the lines below that reset C, D and F to grey and
        // repaint A to F from slot 0's stored pick. revealAnswer, 150 ms later, then restores the
        // correct-option highlight those lines overwrote.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Вызов того же кода, что и при нажатии на container
                revealAnswer();
            }
        }, delayMillis);

        // The app language is read once here, with the lang_stocked string as the default when
        // nothing was saved. show_result_of_quiz and the zoom dialog compare it with "ru" to pick
        // the question source and the image folder, so it must be set before show_result_of_quiz
        // runs below.
        SharedPreferences preferences_save_lang_exam = getSharedPreferences("MyLangSelectApp", MODE_PRIVATE);
        savedText_lang_exam = preferences_save_lang_exam.getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));

        // horizontalScrollView holds the 20 slot containers and verticalScrollView holds the
        // question body. show_result_of_quiz scrolls both after layout to centre the active slot
        // and the webView card.
        horizontalScrollView = findViewById(R.id.conteqiners);
        verticalScrollView = findViewById(R.id.SkrollView);
        choices_layout = findViewById(R.id.choices_layout);

        // Инициализация текстовых представлений
        totalQuestionTextView = findViewById(R.id.total_question);

        // pregresStorage and refresh_icon belong to the inline picture. The loaders show the
        // spinner while Glide works and show refresh_icon only after a failed load. Both are
        // looked up again a few lines below with the same ids.
        pregresStorage = findViewById(R.id.ProgresBar);
        refresh_icon = findViewById(R.id.refresh_icon);
        motive_text = findViewById(R.id.motive_text);

        question_index = findViewById(R.id.question_index);

        submitBtn = findViewById(R.id.submit_btn);
        Image = findViewById(R.id.imagesview);
        rv_Skip = findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = findViewById(R.id.rv_MakeScreen);

        webView = findViewById(R.id.webView);
        send_mail = findViewById(R.id.send_mail);
        progressBar = findViewById(R.id.progressed);
        // quiz_show_result is the forward control, and quiz_show_nazad with its card nazad_bnt is
        // the backward one. Their listeners at the end of onCreate call getOnWhenOnCliked and
        // getGoBackBtn, the same methods the flings use.
        quiz_show_result = findViewById(R.id.submit_btn123);
        quiz_show_nazad = findViewById(R.id.quiz_nazad);
        nazad_bnt = findViewById(R.id.quiz_nazadz);
        pregresStorage = findViewById(R.id.ProgresBar);
        refresh_icon = findViewById(R.id.refresh_icon);

        text_number = findViewById(R.id.number_of_quizs);

        sizik = findViewById(R.id.sizik);
        payasnenia1 = findViewById(R.id.payasnenia);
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

        // submitBtn stays hidden until an answer is tapped, because the answer handlers are what
        // make it visible. The forward control is shown from the start so the review can move on
        // without answering.
        submitBtn.setVisibility(View.GONE);
        quiz_show_result.setVisibility(View.VISIBLE);

        // ---------------------

        send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a mail composer addressed to the email_tag string resource. EXTRA_EMAIL
                // takes an array of recipients, and setPackage restricts the send intent to one
                // mail app package before it is wrapped in a chooser.
                String[] SEND = {getResources().getString(R.string.email_tag)};

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, SEND); //recipients
                emailIntent.setType("text/html");
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));
            }
        });

        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zoom dialog follows the inline image. lang_test 3 and the "ru" set load a
                // .gif from SmartDriveImg; any other set loads a .jpg from AvtoTestImg.
                if (prefs.get_lang_test() == 3) {

                    // The zoom popup reuses the dialog field, drops the title bar and uses a
                    // transparent window background, so only the get_image_zoom layout is visible.
                    // Its own progress bar stays visible until Glide reports success or failure.
                    dialog = new Dialog(view_result_rus_new.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.get_image_zoom);
                    ImageView getImageZoom = dialog.findViewById(R.id.getImageZoom);
                    ProgressBar progressBar = dialog.findViewById(R.id.ProgresBarDialog);
                    ImageView refresh_iconDialog = dialog.findViewById(R.id.refresh_iconDialog);

                    progressBar.setVisibility(View.VISIBLE);
                    String imageUrl = "https://object.pscloud.io/bbb/AvtoTest/SmartDriveImg/" + Image_Name + ".gif";
                    // Both listener callbacks return false, which lets Glide go on and put the
                    // loaded picture, or the image_0 error drawable, into getImageZoom. The
                    // callbacks only manage the spinner and the toast.
                    Glide.with(view_result_rus_new.this)
                            .load(imageUrl)
                            .placeholder(R.drawable.image_0) // Плейсхолдер
                            .error(R.drawable.image_0) // Изображение ошибки
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Обработчик ошибки загрузки
                                    if (backToast != null) {
                                        backToast.cancel();
                                    }
                                    // Any earlier toast held in backToast is cancelled first, so
                                    // repeated load failures show one message at a time.
                                    backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                                    backToast.show();
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Обработчик успешной загрузки
                                    if (backToast != null) {
                                        backToast.cancel();
                                    }
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(getImageZoom);
                    dialog.show();

                } else {
                    // Unlike the lang_test 3 branch, this one does not look up refresh_iconDialog;
                    // the dialog setup and Glide callbacks are otherwise identical.
                    dialog = new Dialog(view_result_rus_new.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.get_image_zoom);
                    ImageView getImageZoom = dialog.findViewById(R.id.getImageZoom);
                    ProgressBar progressBar = dialog.findViewById(R.id.ProgresBarDialog);
                    progressBar.setVisibility(View.VISIBLE);
                    String imageUrl = savedText_lang_exam.equals("ru") ? "https://object.pscloud.io/bbb/AvtoTest/SmartDriveImg/" + Image_Name + ".gif" : "https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/" + Image_Name + ".jpg";
                    Glide.with(view_result_rus_new.this)
                            .load(imageUrl)
                            .placeholder(R.drawable.image_0) // Плейсхолдер
                            .error(R.drawable.image_0) // Изображение ошибки
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Обработчик ошибки загрузки
                                    if (backToast != null) {
                                        backToast.cancel();
                                    }
                                    backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                                    backToast.show();
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Обработчик успешной загрузки
                                    if (backToast != null) {
                                        backToast.cancel();
                                    }
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(getImageZoom);
                    dialog.show();
                }
            }
        });

        // Draws slot 0. number_of_quiz is still 0, so this reads Num_1 into currentQuestionIndex,
        // fills the question and options, restores the stored pick and highlights container1.
        // Every view and field it touches must already be bound above.
        show_result_of_quiz();
        int questionIndex = currentQuestionIndex;

        // The label is derived from the question index. Up to 9 the index is offset by 36, so
        // index 4 gives 40. Above 9 it is (index + 20) / 20 + 35 with integer division: index 10
        // gives 30 / 20 = 1, so 36, and index 59 gives 79 / 20 = 3, so 38. show_result_of_quiz
        // repeats the same formula on every redraw.
        if (questionIndex <= 9) {
            questionIndex += 36;
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " № " + questionIndex);

        } else {
            int add_ten_number = 20;
            questionIndex += add_ten_number;
            int intermediateResult = questionIndex / 20;

            int Mn_od = 35;
            intermediateResult += Mn_od;

            question_index.setText(getResources().getString(R.string.from_biled_numb) + " № " + intermediateResult);
        }

        // Reads the same key that show_result_of_quiz just read for slot 0, so
        // currentQuestionIndex keeps the value slot 0 was drawn with.
        SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 1, MODE_PRIVATE);
        currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 1, 0);

        gestureDetector = new GestureDetector(this, new GestureListener());

        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storage permission is requested only when it is not granted. The answer arrives
                // in onRequestPermissionsResult, which takes the screenshot on a grant; when
                // permission is already granted the screenshot is taken at once.
                if (ActivityCompat.checkSelfPermission(view_result_rus_new.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(view_result_rus_new.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(view_result_rus_new.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
                } else {
                    takeScreenshot();
                }
            }
        });

        // Установите значение SkipCode переключателя в зависимости от SharedPreferences
        if (prefs.getSkipCode() == 1) {
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180f);

        }

        // Обработчик события для переключения
        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Создаем анимацию для скрытия и отображения
                Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f); // Анимация скрытия
                // One 500 ms fade instance is started on all three views. The visibility and
                // SkipCode swap happens in onAnimationEnd, so the buttons disappear or reappear
                // only after the fade. fillAfter is not set, so the views return to full opacity
                // once the fade ends.
                fadeOutAnimation.setDuration(500); // Длительность анимации (500 миллисекунд)
                fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Не требуется действия при старте анимации
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Действие при завершении анимации скрытия
                        // Например, изменение видимости элементов

                        // Если SkipCode равен 1, устанавливаем его в 0, иначе устанавливаем его в 1
                        if (prefs.getSkipCode() == 0) {
                            // Toggle: 0 becomes 1, which collapses by hiding the screenshot and
                            // mail buttons and turning the arrow; 1 becomes 0, which shows both
                            // and sets the arrow back to 0 degrees. The value is stored through
                            // prefs, so the next opening of this screen starts in the same state.
                            prefs.setSkipCode(1);
                            rv_MakeScreen.setVisibility(View.GONE);
                            send_mail.setVisibility(View.GONE);
                            rv_Skip.setRotation(180f);

                        } else {
                            prefs.setSkipCode(0);
                            rv_MakeScreen.setVisibility(View.VISIBLE);
                            send_mail.setVisibility(View.VISIBLE);
                            rv_Skip.setRotation(0f);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // Не требуется действие при повторе анимации
                    }
                });

                // Запускаем анимацию скрытия на элементе rv_MakeScreen
                rv_MakeScreen.startAnimation(fadeOutAnimation);

                // Запускаем анимацию скрытия на элементе rv_Skip
                rv_Skip.startAnimation(fadeOutAnimation);

                // Запускаем анимацию скрытия на элементе send_mail
                send_mail.startAnimation(fadeOutAnimation);
            }
        });

        // Обработчик касаний для сенсорного экрана
        gestureDetector = new GestureDetector(this, new GestureListener());
        // All touches on the question ScrollView go through the gesture detector first. It returns
        // true only for a recognised horizontal fling, so ordinary drags return false and the
        // ScrollView keeps scrolling vertically.
        ScrollView scrollView = findViewById(R.id.SkrollView);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });

        // These register this activity's onClick(View). For the five answer views they are
        // replaced by the anonymous listeners set later in onCreate, so only submitBtn keeps this
        // one.
        ansA.setOnClickListener(this);
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        // Обновляем текстовые представления (если необходимо)
        totalQuestionTextView.setText(getResources().getString(R.string.question_numb) + " № " + (currentQuestionIndex + 1));

        // For lang_test 3 only ansF itself is hidden. For other languages, an option card is
        // visible only when its text is non-empty, so a question with two choices shows just A and
        // B. show_result_of_quiz applies the same rule on every redraw.
        if (prefs.get_lang_test() == 3) {
            ansF.setVisibility(View.GONE);
        } else {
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
        }
        // The top back arrow opens start_exam whatever the test language, and finishes this screen
        // without the confirmation dialog or the ad step used by onBackPressed.
        ImageView buttonBack = findViewById(R.id.button_back);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backToast != null) {
                    backToast.cancel();
                }
                Intent intent = new Intent(view_result_rus_new.this, start_exam.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });


        // Progress is one-based: slot 0 shows 1/20 and slot 19 shows 20/20.
        int progress = number_of_quiz + 1;
        progressBar.setProgress(progress);
        text_number.setText(getResources().getString(R.string.question_numb) + " " + progress + "/20");

        // ---------------

        SharedPreferences preferences = getSharedPreferences("Quiz_1", MODE_PRIVATE);
        // Reads the stored pick for slot 1: 1..5 for A..F, 0 when there is none. The block below
        // repaints the options from it, and that block always runs here because number_of_quiz is
        // still 0.
        quiz_1 = preferences.getInt("Quiz_1", 0);

        if (number_of_quiz == 0) {

            if (quiz_1 == 1) {
                // The stored pick is shown red with white text, and every other option grey with
                // black text. This undoes the correct-option colour that show_result_of_quiz set,
                // and the delayed revealAnswer posted above paints it back.
                ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansA.setTextColor(Color.WHITE);

            } else {
                ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansA.setTextColor(Color.BLACK);
            }

            if (quiz_1 == 2) {
                ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansB.setTextColor(Color.WHITE);

            } else {
                ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansB.setTextColor(Color.BLACK);
            }

            if (quiz_1 == 3) {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansC.setTextColor(Color.WHITE);

            } else {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansC.setTextColor(Color.BLACK);
            }

            if (quiz_1 == 4) {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansD.setTextColor(Color.WHITE);

            } else {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansD.setTextColor(Color.BLACK);
            }

            if (quiz_1 == 5) {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansF.setTextColor(Color.WHITE);

            } else {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansF.setTextColor(Color.BLACK);
            }

        }
        // ---------------

        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(choices_layout);

        // ------------ Тут обработка когда пользователь CLICK на любой ответ из избранных !!!
        ansA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps are ignored while the quiz_block preference is non-zero; this class only
                // reads that flag.
                SharedPreferences preferences_quiz_block = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int quiz_block = preferences_quiz_block.getInt("quiz_block", 0);

                if (quiz_block == 0) {

                    SharedPreferences preferences2 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = preferences2.getInt("otvetil", 0);

                    // Sets the otvetil flag to 1 on every tap that passes the quiz_block check,
                    // even when a pick already exists. commit writes synchronously.
                    SharedPreferences save_otvetil = getSharedPreferences("otvetil", MODE_PRIVATE);
                    SharedPreferences.Editor editor_otvetil = save_otvetil.edit();
                    editor_otvetil.putInt("otvetil", 1);
                    editor_otvetil.commit();

                    // Only the first pick is taken, while selectedAnswer is still empty. Later
                    // taps skip the highlight, submit and storage steps.
                    if (selectedAnswer.isEmpty()) {

                        // A is option 1. onClick compares this code with ShowCorrectCode when
                        // submit is pressed, so the numbering must match the 1..5 scale of the
                        // correct codes.
                        SelectedAnsCode = 1;

                        selectedAnswer = ansA.getText().toString();
                        ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansA.setTextColor(Color.WHITE);

                        // The pick is painted red first, and revealAnswer then paints the correct
                        // option. A right answer therefore ends up in the correct style, and a
                        // wrong one stays red next to the highlighted correct option. Submit and
                        // the mail button become visible only after this step.
                        revealAnswer();

                        submitBtn.setVisibility(View.VISIBLE);
                        send_mail.setVisibility(View.VISIBLE);

                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(send_mail);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);

                        // ---------------

                        int indexfull = number_of_quiz + 1;

                        SharedPreferences preferences_save = getSharedPreferences("Quiz_" + indexfull, MODE_PRIVATE);
                        preferences_save.getInt("Quiz_" + indexfull, 0);

                        // Stores the pick for the current slot under file and key Quiz_(slot + 1):
                        // a tap on A at slot 3 writes 1 into Quiz_4. show_result_of_quiz reads the
                        // same key when the slot is drawn again.
                        SharedPreferences save_Quiz_ = getSharedPreferences("Quiz_" + indexfull, MODE_PRIVATE);
                        SharedPreferences.Editor editor_quiz = save_Quiz_.edit();
                        editor_quiz.putInt("Quiz_" + indexfull, 1);
                        editor_quiz.commit();

                        // ---------------
                    }
                }
            }
        });

        // ---------------------------------------------

        ansB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences preferences_quiz_block = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int quiz_block = preferences_quiz_block.getInt("quiz_block", 0);

                if (quiz_block == 0) {

                    SharedPreferences preferences2 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = preferences2.getInt("otvetil", 0);

                    SharedPreferences save_otvetil = getSharedPreferences("otvetil", MODE_PRIVATE);
                    SharedPreferences.Editor editor_otvetil = save_otvetil.edit();
                    editor_otvetil.putInt("otvetil", 1);
                    editor_otvetil.commit();

                    if (selectedAnswer.isEmpty()) {

                        // B is option 2. Otherwise this handler repeats A's steps, including the
                        // quiz_block gate, the otvetil flag and the first-pick rule.
                        SelectedAnsCode = 2;

                        selectedAnswer = ansB.getText().toString();
                        ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansB.setTextColor(Color.WHITE);

                        revealAnswer();

                        submitBtn.setVisibility(View.VISIBLE);
                        send_mail.setVisibility(View.VISIBLE);

                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(send_mail);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);

                        // -----------------------

                        int indexfull = number_of_quiz + 1;

                        SharedPreferences preferences_save = getSharedPreferences("Quiz_" + indexfull, MODE_PRIVATE);
                        preferences_save.getInt("Quiz_" + indexfull, 0);

                        SharedPreferences save_Quiz_ = getSharedPreferences("Quiz_" + indexfull, MODE_PRIVATE);
                        SharedPreferences.Editor editor_quiz = save_Quiz_.edit();
                        // Persists 2 under Quiz_(slot + 1). For slot 0 that is Quiz_1, the key
                        // onCreate reads for its initial repaint.
                        editor_quiz.putInt("Quiz_" + indexfull, 2);
                        editor_quiz.commit();

                        // -----------------------

                    }
                }
            }
        });

        // ---------------------------------------------

        ansC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences preferences_quiz_block = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int quiz_block = preferences_quiz_block.getInt("quiz_block", 0);

                if (quiz_block == 0) {

                    SharedPreferences preferences2 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = preferences2.getInt("otvetil", 0);

                    SharedPreferences save_otvetil = getSharedPreferences("otvetil", MODE_PRIVATE);
                    SharedPreferences.Editor editor_otvetil = save_otvetil.edit();
                    editor_otvetil.putInt("otvetil", 1);
                    editor_otvetil.commit();

                    if (selectedAnswer.isEmpty()) {

                        // C is option 3; the steps are the same as for A.
                        SelectedAnsCode = 3;

                        selectedAnswer = ansC.getText().toString();
                        ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansC.setTextColor(Color.WHITE);

                        revealAnswer();

                        submitBtn.setVisibility(View.VISIBLE);
                        send_mail.setVisibility(View.VISIBLE);

                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(send_mail);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);

                        // -------------------

                        int indexfull = number_of_quiz + 1;

                        SharedPreferences preferences_save = getSharedPreferences("Quiz_" + indexfull, MODE_PRIVATE);
                        preferences_save.getInt("Quiz_" + indexfull, 0);

                        SharedPreferences save_Quiz_ = getSharedPreferences("Quiz_" + indexfull, MODE_PRIVATE);
                        SharedPreferences.Editor editor_quiz = save_Quiz_.edit();
                        editor_quiz.putInt("Quiz_" + indexfull, 3);
                        editor_quiz.commit();

                        // -------------------

                    }
                }
            }
        });

        // ---------------------------------------------

        // Слушатель кнопки ansD
        ansD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences preferences_quiz_block = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int quiz_block = preferences_quiz_block.getInt("quiz_block", 0);

                if (quiz_block == 0) {

                    SharedPreferences preferences2 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = preferences2.getInt("otvetil", 0);

                    SharedPreferences save_otvetil = getSharedPreferences("otvetil", MODE_PRIVATE);
                    SharedPreferences.Editor editor_otvetil = save_otvetil.edit();
                    editor_otvetil.putInt("otvetil", 1);
                    editor_otvetil.commit();

                    if (selectedAnswer.isEmpty()) {

                        // D is option 4. Here submit is revealed before revealAnswer runs, the
                        // reverse of A to C. The visible result is the same, because both steps
                        // finish on the main thread before the next frame is drawn.
                        SelectedAnsCode = 4;

                        selectedAnswer = ansD.getText().toString();
                        ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansD.setTextColor(Color.WHITE);

                        submitBtn.setVisibility(View.VISIBLE);
                        send_mail.setVisibility(View.VISIBLE);

                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(send_mail);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);

                        revealAnswer();

                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);

                        // ---------------------------

                        int indexfull = number_of_quiz + 1;

                        SharedPreferences preferences_save = getSharedPreferences("Quiz_" + indexfull, MODE_PRIVATE);
                        preferences_save.getInt("Quiz_" + indexfull, 0);

                        SharedPreferences save_Quiz_ = getSharedPreferences("Quiz_" + indexfull, MODE_PRIVATE);
                        SharedPreferences.Editor editor_quiz = save_Quiz_.edit();
                        // Persists 4 under Quiz_(slot + 1), the key show_result_of_quiz later
                        // turns back into a red D.
                        editor_quiz.putInt("Quiz_" + indexfull, 4);
                        editor_quiz.commit();

                        // ---------------------------
                    }
                }
            }
        });

        // ---------------------------------------------

        ansF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences preferences_quiz_block = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int quiz_block = preferences_quiz_block.getInt("quiz_block", 0);

                if (quiz_block == 0) {

                    SharedPreferences preferences2 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = preferences2.getInt("otvetil", 0);

                    SharedPreferences save_otvetil = getSharedPreferences("otvetil", MODE_PRIVATE);
                    SharedPreferences.Editor editor_otvetil = save_otvetil.edit();
                    editor_otvetil.putInt("otvetil", 1);
                    editor_otvetil.commit();

                    if (selectedAnswer.isEmpty()) {

                        // F is option 5, the fifth choice that only some questions carry; the
                        // steps are the same as for D.
                        SelectedAnsCode = 5;

                        selectedAnswer = ansF.getText().toString();
                        ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansF.setTextColor(Color.WHITE);

                        submitBtn.setVisibility(View.VISIBLE);
                        send_mail.setVisibility(View.VISIBLE);

                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(send_mail);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);

                        revealAnswer();

                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);

                        // ---------------------------

                        int indexfull = number_of_quiz + 1;

                        SharedPreferences preferences_save = getSharedPreferences("Quiz_" + indexfull, MODE_PRIVATE);
                        preferences_save.getInt("Quiz_" + indexfull, 0);

                        SharedPreferences save_Quiz_ = getSharedPreferences("Quiz_" + indexfull, MODE_PRIVATE);
                        SharedPreferences.Editor editor_quiz = save_Quiz_.edit();
                        // Persists 5 under Quiz_(slot + 1); show_result_of_quiz maps it back to
                        // ansF.
                        editor_quiz.putInt("Quiz_" + indexfull, 5);
                        editor_quiz.commit();

                        // ---------------------------
                    }
                }
            }
        });

        // ---------------------------------------------

        // Container OnClick Rezult
        quiz_show_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forward control goes through getOnWhenOnCliked, exactly like a left fling.
                getOnWhenOnCliked();
            }
        });

        quiz_show_nazad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control goes through getGoBackBtn, exactly like a right fling.
                getGoBackBtn();
            }
        });

        TextView questionIndexTextView = findViewById(R.id.question_index);
    }

    // ---------------------------------------------

        @Override
        public void onBackPressed() {

            // Back does not close the screen directly. It shows the zavershit_dialog confirmation,
            // and super.onBackPressed is not called.
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.zavershit_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button prodolzhit_da = (Button) dialog.findViewById(R.id.prodolzhit_da);
            prodolzhit_da.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {

                    // Yes leaves the review. lang_test 3 targets en_start_exam and every other
                    // language targets start_exam, and the move is delegated to
                    // AdmobAdsInt.ShowAdsToGoNextAct together with ShowAdsCode, which the ad gate
                    // in onCreate set.
                    Class<?> nextActivityClass = null;

                    if (prefs.get_lang_test() == 3) {
                        nextActivityClass = en_start_exam.class;

                        AdmobAdsInt.ShowAdsToGoNextAct(view_result_rus_new.this, nextActivityClass, null, ShowAdsCode);

                    } else {
                        nextActivityClass = start_exam.class;

                        AdmobAdsInt.ShowAdsToGoNextAct(view_result_rus_new.this, nextActivityClass, null, ShowAdsCode);

                    }
                }
            });

            Button prodolzhit_net = (Button) dialog.findViewById(R.id.prodolzhit_net);
            prodolzhit_net.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    // No closes the confirmation and leaves the review on the same slot.
                    dialog.dismiss();
                }
            });

            // Any toast still showing is cancelled before the dialog appears.
            if (backToast != null) {
                backToast.cancel();
            }
            dialog.show();
        }

    /**
     * Turns horizontal flings on the question ScrollView into navigation. A fling counts when
     * horizontal travel exceeds vertical travel, is more than 100 px, and horizontal speed is more
     * than 100 px/s. For example, moving from x 500 to x 320 while y moves 40, with velocityX
     * -900, gives diffX -180: a left swipe that moves forward. A fling with only 60 px of
     * horizontal travel is ignored.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Either event may be null; such a fling is treated as no gesture, and the touch falls
            // through to the ScrollView.
            if (e1 == null || e2 == null) return false;

            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();

            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        // Свайп вправо
                        onSwipeRight();
                    } else {
                        // Свайп влево
                        onSwipeLeft();
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A right swipe, with the finger moving towards larger x, means back and matches the back
     * control.
     */
    private void onSwipeRight() {
        // Обработка свайпа вправо (действие для кнопки "Назад")
        getGoBackBtn();
    }

    /**
     * A left swipe means forward and matches the forward control, including the hand-off to
     * finishQuiz after slot 19.
     */
    private void onSwipeLeft() {
        // Обработка свайпа влево (действие для кнопки "Получить результат")
        getOnWhenOnCliked();
    }
    /**
     * Steps back one slot unless the shown question is the one stored under Num_1. That
     * comparison, not number_of_quiz, decides that the first slot has been reached, and in that
     * case the back controls are hidden instead. Otherwise number_of_quiz goes down by one and
     * show_result_of_quiz redraws: at slot 3 it draws slot 2 from Num_3.
     */
    private void getGoBackBtn() {
            SharedPreferences value_CurentQuestIndex_1 = getSharedPreferences("Num_" + 1, MODE_PRIVATE);
            int vius_preferens_one_int = value_CurentQuestIndex_1.getInt("Num_" + 1, 0);

            if (currentQuestionIndex == vius_preferens_one_int) {

                quiz_show_nazad.setVisibility(View.GONE);
                nazad_bnt.setVisibility(View.GONE);

                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(nazad_bnt);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(quiz_show_nazad);
            } else {
                // Decrementing currentQuestionIndex only lasts until the redraw, because
                // show_result_of_quiz overwrites it from the new slot's Num_k preference.
                currentQuestionIndex--;
                number_of_quiz--;

                show_result_of_quiz();

                int progress = number_of_quiz + 1;

                progressBar.setProgress(progress);

                text_number.setText(getResources().getString(R.string.question_numb) + " " + progress + "/20");

                TextView questionIndexTextView = findViewById(R.id.question_index);

                // Slides the options in from the left to mirror the backward move;
                // getOnWhenOnCliked slides them in from the right.
                YoYo.with(Techniques.SlideInLeft).duration(200).repeat(0).playOn(choices_layout);

            }
        }
    /**
     * Advances one slot and redraws. On slot 19 this makes number_of_quiz 20, and
     * show_result_of_quiz then calls finishQuiz, which starts the results screen and finishes this
     * one; the rest of this method still runs on the finishing activity. After the increment the
     * back controls are shown from slot 1 onward.
     */
    private void getOnWhenOnCliked() {

        number_of_quiz++;
        show_result_of_quiz();

        int progress = number_of_quiz + 1;

        progressBar.setProgress(progress);

        text_number.setText(getResources().getString(R.string.question_numb) + " " + progress + "/20");

        if (number_of_quiz > 0) {

            quiz_show_nazad.setVisibility(View.VISIBLE);
            nazad_bnt.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(nazad_bnt);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(quiz_show_nazad);
        } else {

            quiz_show_nazad.setVisibility(View.GONE);
            nazad_bnt.setVisibility(View.GONE);

            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(nazad_bnt);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(quiz_show_nazad);
        }
        TextView questionIndexTextView = findViewById(R.id.question_index);

        YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).playOn(choices_layout);

        // show_result_of_quiz already ends with revealAnswer, so this call repeats the same
        // highlight and explanation visibility after the slide animation has started.
        revealAnswer();

    }

    // ---------------------------------------------

        @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
        private void show_result_of_quiz() {
            // Redraws everything for slot number_of_quiz: the progress text, the strip highlight
            // with auto-scroll, the question lookup, option visibility, the stored pick and the
            // correct-option highlight. currentQuestionIndex is taken from the Num_(slot + 1)
            // preference, and a missing key yields 0, the first entry of the source. At slot 20 no
            // container is selected, and finishQuiz runs instead of any question drawing.
            int progress = number_of_quiz + 1;

            progressBar.setProgress(progress);

            text_number.setText(getResources().getString(R.string.question_numb) + " " + progress + "/20");

            selectedAnswer.isEmpty();

            // After the next layout pass, the vertical ScrollView is scrolled so that the webView
            // card sits in the middle: scrollY = card top - (viewport height - card height) / 2.
            // With a top of 1200, a viewport of 800 and a card of 100, that is 1200 - 350 = 850.
            // The listener removes itself so it fires once per redraw, and returning true lets
            // that frame draw.
            webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушатель
                    webView.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию и размеры элемента
                    int elementBottom = webView.getTop();

                    // Вычисляем смещение прокрутки
                    int scrollY = (int) (elementBottom - (verticalScrollView.getHeight() - webView.getHeight()) / 2);

                    // Прокручиваем ScrollView
                    verticalScrollView.smoothScrollTo(0, scrollY);

                    return true;
                }
            });

            // A rotation animation is loaded on each redraw and started only on the selected
            // container. Every other container has its animation cleared, so at most one marker
            // rotates.
            animation = AnimationUtils.loadAnimation(view_result_rus_new.this, R.anim.rotation_anim);

            // Each of the 20 blocks below does the same for its slot. The current slot gets the
            // selected style, loads currentQuestionIndex from Num_(slot + 1), centres itself in
            // the strip after layout and starts rotating. Every other slot is reset to
            // container_style with its animation cleared, and that reset replaces any green or red
            // background onClick gave it.
            if (number_of_quiz == 0) {
                container1.setBackgroundResource(R.drawable.selected_container_style);
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 1, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 1, 0);

                // Добавляем слушатель на контейнер
                container1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    // Centres container1 in the horizontal strip: scrollX = left - (strip width -
                    // container width) / 2. A container at left 600 and 60 px wide in a 360 px
                    // strip gives 600 - 150 = 450. smoothScrollTo keeps the target within the
                    // scrollable range, so negative results for the first containers end at 0.
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container1.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container1.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container1.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container1.startAnimation(animation);

            } else {
                container1.setBackgroundResource(R.drawable.container_style);
                container1.clearAnimation();
            }
            // Slot 1 reads Num_2. The same block shape repeats through slot 19, which reads
            // Num_20.
            if (number_of_quiz == 1) {
                container2.setBackgroundResource(R.drawable.selected_container_style);
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 2, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 2, 0);

                // Добавляем слушатель на контейнер
                container2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container2.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container2.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container2.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container2.startAnimation(animation);

            } else {
                container2.setBackgroundResource(R.drawable.container_style);
                container2.clearAnimation();
            }
            if (number_of_quiz == 2) {
                container3.setBackgroundResource(R.drawable.selected_container_style);
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 3, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 3, 0);

                // Добавляем слушатель на контейнер
                container3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container3.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container3.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container3.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container3.startAnimation(animation);

            } else {
                container3.setBackgroundResource(R.drawable.container_style);
                container3.clearAnimation();
            }
            if (number_of_quiz == 3) {
                container4.setBackgroundResource(R.drawable.selected_container_style);
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 4, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 4, 0);

                // Добавляем слушатель на контейнер
                container4.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container4.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container4.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container4.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container4.startAnimation(animation);

            } else {
                container4.setBackgroundResource(R.drawable.container_style);
                container4.clearAnimation();
            }
            if (number_of_quiz == 4) {
                container5.setBackgroundResource(R.drawable.selected_container_style);
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 5, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 5, 0);

                // Добавляем слушатель на контейнер
                container5.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container5.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container5.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container5.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container5.startAnimation(animation);

            } else {
                container5.setBackgroundResource(R.drawable.container_style);
                container5.clearAnimation();
            }
            // From slot 5 onward the preference is read before the background is set. The order
            // makes no difference, because neither step depends on the other.
            if (number_of_quiz == 5) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 6, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 6, 0);
                container6.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container6.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container6.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container6.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container6.startAnimation(animation);

            } else {
                container6.setBackgroundResource(R.drawable.container_style);
                container6.clearAnimation();
            }
            if (number_of_quiz == 6) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 7, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 7, 0);
                container7.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container7.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container7.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container7.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container7.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container7.startAnimation(animation);

            } else {
                container7.setBackgroundResource(R.drawable.container_style);
                container7.clearAnimation();
            }
            if (number_of_quiz == 7) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 8, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 8, 0);
                container8.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container8.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container8.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container8.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container8.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container8.startAnimation(animation);

            } else {
                container8.setBackgroundResource(R.drawable.container_style);
                container8.clearAnimation();
            }
            if (number_of_quiz == 8) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 9, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 9, 0);
                container9.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container9.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container9.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container9.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container9.startAnimation(animation);

            } else {
                container9.setBackgroundResource(R.drawable.container_style);
                container9.clearAnimation();
            }
            if (number_of_quiz == 9) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 10, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 10, 0);
                container10.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container10.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container10.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container10.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container10.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container10.startAnimation(animation);

            } else {
                container10.setBackgroundResource(R.drawable.container_style);
                container10.clearAnimation();
            }
            if (number_of_quiz == 10) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 11, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 11, 0);
                container11.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container11.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container11.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container11.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container11.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container11.startAnimation(animation);

            } else {
                container11.setBackgroundResource(R.drawable.container_style);
                container11.clearAnimation();
            }
            if (number_of_quiz == 11) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 12, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 12, 0);
                container12.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container12.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container12.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container12.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container12.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container12.startAnimation(animation);

            } else {
                container12.setBackgroundResource(R.drawable.container_style);
                container12.clearAnimation();
            }
            if (number_of_quiz == 12) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 13, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 13, 0);
                container13.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container13.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container13.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container13.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container13.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container13.startAnimation(animation);

            } else {
                container13.setBackgroundResource(R.drawable.container_style);
                container13.clearAnimation();
            }
            if (number_of_quiz == 13) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 14, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 14, 0);
                container14.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container14.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container14.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container14.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container14.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container14.startAnimation(animation);

            } else {
                container14.setBackgroundResource(R.drawable.container_style);
                container14.clearAnimation();
            }
            if (number_of_quiz == 14) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 15, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 15, 0);
                container15.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container15.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container15.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container15.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container15.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container15.startAnimation(animation);

            } else {
                container15.setBackgroundResource(R.drawable.container_style);
                container15.clearAnimation();
            }
            if (number_of_quiz == 15) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 16, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 16, 0);
                container16.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container16.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container16.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container16.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container16.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container16.startAnimation(animation);

            } else {
                container16.setBackgroundResource(R.drawable.container_style);
                container16.clearAnimation();
            }
            if (number_of_quiz == 16) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 17, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 17, 0);
                container17.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container17.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container17.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container17.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container17.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container17.startAnimation(animation);

            } else {
                container17.setBackgroundResource(R.drawable.container_style);
                container17.clearAnimation();
            }
            if (number_of_quiz == 17) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 18, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 18, 0);
                container18.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container18.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container18.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container18.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container18.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container18.startAnimation(animation);

            } else {
                container18.setBackgroundResource(R.drawable.container_style);
                container18.clearAnimation();
            }
            if (number_of_quiz == 18) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 19, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 19, 0);
                container19.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container19.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container19.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container19.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container19.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container19.startAnimation(animation);

            } else {
                container19.setBackgroundResource(R.drawable.container_style);
                container19.clearAnimation();
            }
            // The last slot uses container20 and Num_20. After it, the forward move reaches 20 and
            // the review ends in finishQuiz.
            if (number_of_quiz == 19) {
                SharedPreferences value_CurentQuestIndex = getSharedPreferences("Num_" + 20, MODE_PRIVATE);
                currentQuestionIndex = value_CurentQuestIndex.getInt("Num_" + 20, 0);
                container20.setBackgroundResource(R.drawable.selected_container_style);

                // Добавляем слушатель на контейнер
                container20.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Удаляем слушатель
                        container20.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Получаем позицию и размеры контейнера
                        int viewLeft = container20.getLeft();

                        // Вычисляем смещение прокрутки
                        int scrollX = (int) (viewLeft - (horizontalScrollView.getWidth() - container20.getWidth()) / 2);

                        // Прокручиваем HorizontalScrollView
                        horizontalScrollView.smoothScrollTo(scrollX, 0);

                        return true;
                    }
                });

                container20.startAnimation(animation);

            } else {
                container20.setBackgroundResource(R.drawable.container_style);
                container20.clearAnimation();
            }
            // Past the last slot, finishQuiz opens the results screen and all question drawing is
            // skipped. currentQuestionIndex and the other fields keep the last slot's values.
            if (number_of_quiz == 20) {
                finishQuiz();
            } else {

                // The submit label reads finish_exam on the twentieth slot and next_quiz on every
                // other slot; only the label changes, because submit itself only scores.
                if (number_of_quiz == 19) {
                    submitBtn.setText(getResources().getString(R.string.finish_exam));
                } else {
                    submitBtn.setText(getResources().getString(R.string.next_quiz));
                }

                // There are two question sources. lang_test 3, and non-ru languages with another
                // test, read QuestionRepository, which supplies the options, the correct code as a
                // string and the explanation. ru with another test reads the static
                // QuestionAnswer_RU_NEW arrays, and that branch sets no explanation.
                if (prefs.get_lang_test() == 3) {

                    Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);

                    // no_img_icon means the question has no picture. The image is hidden and, for
                    // users whose premium, remove-ads and show-ads flags are 0, a banner goes into
                    // ads_banner_quiz in its place. When a picture exists it is loaded and that
                    // banner is destroyed, so the picture and the in-question banner are not shown
                    // together.
                    if (Image_Name.equals("no_img_icon")) {
                        Image.setVisibility(View.GONE);

                        // Yandex Ads >>>========================================================= Включение баннера Yandex
                        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                            YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                        }

                    } else {
                        // Loads from the .gif folder. The image view is made visible right after
                        // the request is queued and shows image_0 until Glide finishes.
                        load_image_from_firebase();
                        Image.setVisibility(View.VISIBLE);

                        // Yandex Ads >>>========================================================= Отключение баннера Yandex
                        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                            YandexAdsInt.destroyBanner();
                        }

                    }
                    questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));
                    // The correct answer is stored as a string and parsed. A value that is not an
                    // integer throws NumberFormatException and aborts the redraw, and the parsed
                    // number must use the same 1..5 scale as the answer handlers.
                    ShowCorrectCode = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));

                    // getOptions must return at least four entries. Entries 2 and 3 may be null,
                    // and entry 4 is read only when present. A null or absent entry clears that
                    // option's text.
                    ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
                    ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);
                    if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                        ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
                    } else {
                        ansC.setText("");
                    }
                    if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                        ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
                    } else {
                        ansD.setText("");
                    }
                    if ((QuestionRepository.getInstance().getOptions(currentQuestionIndex)).length > 4 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
                        ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
                    } else {
                        ansF.setText("");
                    }
                    // A null explanation clears the text. revealAnswer shows the
                    // explanation whenever its text is non-empty.
                    if (QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {

                        payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
                    } else {
                        payasnenia1.setText("");
                    }
                } else {
                    if (savedText_lang_exam.equals("ru")) {

                        // ru questions outside lang_test 3 come from the static
                        // QuestionAnswer_RU_NEW arrays, indexed by the same currentQuestionIndex.
                        // An index outside those arrays throws ArrayIndexOutOfBoundsException.
                        Image_Name = QuestionAnswer_RU_NEW.imagesVies[currentQuestionIndex];

                        if (Image_Name.equals("no_img_icon")) {
                            Image.setVisibility(View.GONE);

                            // Yandex Ads >>>========================================================= Включение баннера Yandex
                            if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                                YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                            }

                        } else {
                            load_image_from_firebase();
                            Image.setVisibility(View.VISIBLE);

                            // Yandex Ads >>>========================================================= Отключение баннера Yandex
                            if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                                YandexAdsInt.destroyBanner();
                            }

                        }
                        questionTextView.setText(QuestionAnswer_RU_NEW.question[currentQuestionIndex]);
                        // Here the correct code is already an int, so no parsing is needed.
                        ShowCorrectCode = QuestionAnswer_RU_NEW.qestion_correct_code[currentQuestionIndex];

                        ansA.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][0]);
                        ansB.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][1]);
                        // Rows may hold two to five choices. C, D and F are filled only when the
                        // row is long enough and the entry is non-null, and are cleared otherwise,
                        // which later hides their cards. A row of length 3 fills A, B and C and
                        // clears D and F.
                        if (QuestionAnswer_RU_NEW.choices[currentQuestionIndex].length > 2 && QuestionAnswer_RU_NEW.choices[currentQuestionIndex][2] != null) {
                            ansC.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][2]);
                        } else {
                            ansC.setText("");
                        }
                        if (QuestionAnswer_RU_NEW.choices[currentQuestionIndex].length > 3 && QuestionAnswer_RU_NEW.choices[currentQuestionIndex][3] != null) {
                            ansD.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][3]);
                        } else {
                            ansD.setText("");
                        }
                        if (QuestionAnswer_RU_NEW.choices[currentQuestionIndex].length > 4 && QuestionAnswer_RU_NEW.choices[currentQuestionIndex][4] != null) {
                            ansF.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][4]);
                        } else {
                            ansF.setText("");
                        }
                    } else {

                        // Non-ru languages outside lang_test 3 read QuestionRepository like the
                        // lang_test 3 branch. Their pictures come from
                        // load_image_from_firebase_RUS, which uses the .jpg folder.
                        Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);

                        if (Image_Name.equals("no_img_icon")) {
                            Image.setVisibility(View.GONE);

                            // Yandex Ads >>>========================================================= Включение баннера Yandex
                            if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                                YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                            }

                        } else {
                            load_image_from_firebase_RUS();
                            Image.setVisibility(View.VISIBLE);

                            // Yandex Ads >>>========================================================= Отключение баннера Yandex
                            if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                                YandexAdsInt.destroyBanner();
                            }

                        }

                        questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));
                        // Same string-to-int parse as in the lang_test 3 branch, with the same
                        // NumberFormatException if the stored code is not numeric.
                        ShowCorrectCode = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));

                        ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
                        ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);
                        if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                            ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
                        } else {
                            ansC.setText("");
                        }
                        if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                            ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
                        } else {
                            ansD.setText("");
                        }
                        if ((QuestionRepository.getInstance().getOptions(currentQuestionIndex)).length > 4 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
                            ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
                        } else {
                            ansF.setText("");
                        }
                        if (QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {

                            payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
                        } else {
                            payasnenia1.setText("");
                        }
                    }
                }
                // After the option texts are set, an empty C, D or F text hides that whole card
                // and a non-empty one shows it. All three are reset to grey either way before the
                // stored pick is applied.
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

                // ---------------

                int indexfull = number_of_quiz + 1;

                // quiz_1 becomes the stored pick for this slot, or 0 if the slot was never
                // answered. revealAnswer below reads it to decide the motivational text.
                SharedPreferences preferences_save = getSharedPreferences("Quiz_" + indexfull, MODE_PRIVATE);
                quiz_1 = preferences_save.getInt("Quiz_" + indexfull, 0);

                // ---------------

                // 1
                if (quiz_1 == 1) {
                    // A stored pick is shown red with white text, and motive_text gets a generic
                    // line chosen by the parity of the question index: even indexes get
                    // motive_texts_6 and odd ones motive_texts_7. When the pick is also the
                    // correct one, revealAnswer replaces that line with its own message; pick A
                    // with correct code 1 ends with motive_texts_3.
                    ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                    ansA.setTextColor(Color.WHITE);

                    if (currentQuestionIndex % 2 == 0) {
                        motive_text.setText(getResources().getString(R.string.motive_texts_6));
                    } else {
                        motive_text.setText(getResources().getString(R.string.motive_texts_7));
                    }

                } else {
                    // Any option that is not the stored pick goes back to grey with black text,
                    // which also clears the colours left from the previous slot. When nothing is
                    // stored, motive_text keeps its previous text.
                    ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    ansA.setTextColor(Color.BLACK);

                }
                // 2------------
                if (quiz_1 == 2) {
                    ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                    ansB.setTextColor(Color.WHITE);
                    if (currentQuestionIndex % 2 == 0) {
                        motive_text.setText(getResources().getString(R.string.motive_texts_6));
                    } else {
                        motive_text.setText(getResources().getString(R.string.motive_texts_7));
                    }

                } else {
                    ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    ansB.setTextColor(Color.BLACK);

                }
                // 3-------------
                if (quiz_1 == 3) {
                    ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                    ansC.setTextColor(Color.WHITE);
                    if (currentQuestionIndex % 2 == 0) {
                        motive_text.setText(getResources().getString(R.string.motive_texts_6));
                    } else {
                        motive_text.setText(getResources().getString(R.string.motive_texts_7));
                    }

                } else {
                    ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    ansC.setTextColor(Color.BLACK);

                }
                // 4-------------
                if (quiz_1 == 4) {
                    ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                    ansD.setTextColor(Color.WHITE);

                    if (currentQuestionIndex % 2 == 0) {
                        motive_text.setText(getResources().getString(R.string.motive_texts_6));
                    } else {
                        motive_text.setText(getResources().getString(R.string.motive_texts_7));
                    }

                } else {
                    ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    ansD.setTextColor(Color.BLACK);

                }
                // 5-------------
                if (quiz_1 == 5) {
                    ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                    ansF.setTextColor(Color.WHITE);

                    if (currentQuestionIndex % 2 == 0) {
                        motive_text.setText(getResources().getString(R.string.motive_texts_6));
                    } else {
                        motive_text.setText(getResources().getString(R.string.motive_texts_7));
                    }

                } else {
                    ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    ansF.setTextColor(Color.BLACK);

                }

                // ---------------

                // ------------ Показываем по кнопке прячем по другой
                revealAnswer();

                // Recomputes the label for the new question with the formula used in onCreate.
                // Index 7 shows 43, and index 100 shows (100 + 20) / 20 + 35 = 41.
                int questionIndex = currentQuestionIndex;

                if (questionIndex <= 9) {
                    questionIndex += 36;
                    question_index.setText(getResources().getString(R.string.from_biled_numb) + " № " + questionIndex);

                } else {
                    int add_ten_number = 20;
                    questionIndex += add_ten_number;
                    int result = questionIndex / 20;

                    int Mn_od = 35;
                    result += Mn_od;

                    question_index.setText(getResources().getString(R.string.from_biled_numb) + " № " + result);
                }
            }
        }
    // ---------------------------------------------

        private void load_image_from_firebase() {
            // Loads the picture from the .gif folder into the inline Image. image_0 is set first
            // so the previous question's picture does not stay on screen while loading, and the
            // spinner runs until one of the callbacks fires.
            Image.setImageResource(R.drawable.image_0);
            pregresStorage.setVisibility(View.VISIBLE);
            String imageUrl = "https://object.pscloud.io/bbb/AvtoTest/SmartDriveImg/" + Image_Name + ".gif";
            Glide.with(view_result_rus_new.this)
                    .load(imageUrl)
                    .placeholder(R.drawable.image_0) // Плейсхолдер
                    .error(R.drawable.image_0) // Изображение ошибки
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Обработчик ошибки загрузки
                            if (backToast != null) {
                                backToast.cancel();
                            }
                            // On failure, a no-internet toast replaces any current toast and
                            // refresh_icon is shown. Returning false lets Glide still apply the
                            // image_0 error drawable.
                            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                            backToast.show();
                            refresh_icon.setVisibility(View.VISIBLE);
                            pregresStorage.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Обработчик успешной загрузки
                            refresh_icon.setVisibility(View.GONE);
                            // A successful load hides refresh_icon, which an earlier failed
                            // attempt may have left showing.
                            pregresStorage.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(Image);
        }
    // ---------------------------------------------

        @Override
        public void onClick(View view) {

            // Reached only from submitBtn, because the answer views have their own listeners. It
            // first resets A and B, and C and D only for lang_test 3, to grey, sets all option
            // texts black and hides the explanation. It then scores: without a pick it shows a
            // toast and returns; with one it compares SelectedAnsCode with ShowCorrectCode, paints
            // the slot's container green or red and hides submit.
            ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);

            if (prefs.get_lang_test() == 3) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            }

            // Hiding the explanation lasts only until the next revealAnswer call, and revealAnswer
            // runs on every slot change.
            payasnenia1.setVisibility(View.GONE);

            ansA.setTextColor(Color.BLACK);
            ansB.setTextColor(Color.BLACK);
            ansC.setTextColor(Color.BLACK);
            ansD.setTextColor(Color.BLACK);
            ansF.setTextColor(Color.BLACK);

            // The cast holds because every view registered with this listener is a TextView.
            TextView clickedButton = (TextView) view;
            if (clickedButton.getId() == R.id.submit_btn) {
                if (selectedAnswer.isEmpty()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_select_ans), Toast.LENGTH_SHORT).show();
                    return;
                } else {

                    // -----------------

                    if (SelectedAnsCode == ShowCorrectCode) {
                        // A correct submit also raises two persisted counters,
                        // totalscore/totalScore and istoria_rus_totalscore, and shows each new
                        // value. The displayed numbers come from the stored counters, not from the
                        // text already on screen: with a stored total of 12, both the preference
                        // and the score view become 13.
                        score++;

                        // -----------
                        if (number_of_quiz == 0) {
                            // The current slot's container is recoloured, container1 for slot 0
                            // through container20 for slot 19. show_result_of_quiz resets its
                            // background on the next redraw but leaves the white text.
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
                        // -----------

                        TextView score_view = findViewById(R.id.score);
                        // The score view's text is parsed as an int first, so it must hold a
                        // number. Empty or non-numeric text throws NumberFormatException before
                        // either counter is updated.
                        int newScores = Integer.parseInt(score_view.getText().toString());

                        SharedPreferences totalscore = getSharedPreferences("totalscore", MODE_PRIVATE);
                        int totalscoreInt = totalscore.getInt("totalScore", 0);

                        SharedPreferences.Editor editor = totalscore.edit();
                        editor.putInt("totalScore", totalscoreInt + 1);
                        editor.commit();
                        score_view.setText(String.valueOf(totalscoreInt + 1));

                        // ---------------

                        TextView istoria_rus = findViewById(R.id.istoria_rus);

                        // The second counter follows the same steps: read, add one, commit
                        // synchronously, then display.
                        SharedPreferences totalscore_istoria_rus = getSharedPreferences("istoria_rus_totalscore", MODE_PRIVATE);
                        int totalscoreInt_istoria_rus = totalscore_istoria_rus.getInt("istoria_rus_totalscore", 0);

                        SharedPreferences.Editor editor_istoria_rus = totalscore_istoria_rus.edit();
                        editor_istoria_rus.putInt("istoria_rus_totalscore", totalscoreInt_istoria_rus + 1);
                        editor_istoria_rus.commit();
                        istoria_rus.setText(String.valueOf(totalscoreInt_istoria_rus + 1));

                        // ---------------
                    } else {

                        // -----------
                        if (number_of_quiz == 0) {
                            // A wrong submit only recolours the slot's container red; no counter
                            // changes.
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
                        // ---------------
                    }

                    // ---------------------

                    // The pick is scored once: submit hides itself, and the slot and its label
                    // stay until the next button moves on.
                    submitBtn.setVisibility(View.GONE);
                }
            }
        }
    // ---------------------------------------------

    private void load_image_from_firebase_RUS() {
        // Same loader as load_image_from_firebase, but for the .jpg folder. It serves non-ru
        // languages outside lang_test 3, and the zoom dialog picks the same folder for those
        // users.
        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);
        String imageUrl = "https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/" + Image_Name + ".jpg";
        Glide.with(view_result_rus_new.this)
                .load(imageUrl)
                .placeholder(R.drawable.image_0) // Плейсхолдер
                .error(R.drawable.image_0) // Изображение ошибки
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Обработчик ошибки загрузки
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
                        // Обработчик успешной загрузки
                        refresh_icon.setVisibility(View.GONE);
                        pregresStorage.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(Image);
    }
    // ---------------------------------------------

        private void revealAnswer() {

            // Показываем пояснение, если оно есть
            if (payasnenia1.getText().length() > 0) {
                // payasnenia1's visibility follows its current text on every call, which also
                // undoes onClick hiding it. The fade plays each time the explanation is shown.
                payasnenia1.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeIn).duration(300).repeat(0).playOn(payasnenia1);
            } else {
                payasnenia1.setVisibility(View.GONE);
            }

            // Paints only the correct option, in style_cliked_btn with white text. The other
            // options keep their current colours, so a wrong pick stays red beside it. When the
            // stored pick quiz_1 equals the correct code, motive_text gets a per-option message
            // that overrides the parity line: A motive_texts_3, B motive_texts_1, C
            // motive_texts_2, D motive_texts_5, F motive_texts_4.
            if (ShowCorrectCode == 1) {
                ansA.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
                ansA.setTextColor(Color.WHITE);

                if (quiz_1 == 1) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_3));
                }

            } else if (ShowCorrectCode == 2) {
                ansB.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
                ansB.setTextColor(Color.WHITE);

                if (quiz_1 == 2) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_1));
                }

            } else if (ShowCorrectCode == 3) {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
                ansC.setTextColor(Color.WHITE);

                if (quiz_1 == 3) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_2));
                }

            } else if (ShowCorrectCode == 4) {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
                ansD.setTextColor(Color.WHITE);

                if (quiz_1 == 4) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_5));
                }

            } else if (ShowCorrectCode == 5) {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
                ansF.setTextColor(Color.WHITE);

                if (quiz_1 == 5) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_4));
                }
            }
        }

        /**
         * Passes the three counts this activity received (correct_ru, in_correct_ru and timaeris,
         * each 0 when absent) on to result_exams_ru_new unchanged and adds a fixed on_results
         * extra. It then finishes, so going back from the results screen does not land here.
         */
        void finishQuiz() {

            int intExtra = getIntent().getIntExtra("correct_ru", 0);
            int intExtra2 = getIntent().getIntExtra("in_correct_ru", 0);

            int intExtra3 = getIntent().getIntExtra("timaeris", 0);

            Intent intent3 = new Intent(view_result_rus_new.this, result_exams_ru_new.class);

            intent3.putExtra("correct_ru", intExtra);
            intent3.putExtra("in_correct_ru", intExtra2);
            intent3.putExtra("timaeris", intExtra3);
            intent3.putExtra("on_results", 707808);
            startActivity(intent3);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();

        }

    // ---------------------------------------------

        private void takeScreenshot() {
            // Captures the whole window through the root view's drawing cache. The bitmap is
            // copied with createBitmap before the cache is switched off, because turning the cache
            // off destroys the cached bitmap.
            View view = getWindow().getDecorView().getRootView();

            view.setDrawingCacheEnabled(true);
            Bitmap screenshot = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);

            saveScreenshot(screenshot);
        }

        private void saveScreenshot(Bitmap screenshot) {
            // Screenshots go to an AvtoTest_Screens folder in the public Downloads directory, and
            // mkdirs is attempted when that folder is missing. If it cannot be created, opening
            // the file throws and the error toast is shown.
            String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";
            File directory = new File(directoryPath);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // Names have one-second resolution: Screenshot_, then yyyyMMdd_HHmmss in the device
            // locale, then .png. Two captures in the same second therefore write the same file,
            // and the later one replaces the earlier.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String fileName = "Screenshot_" + sdf.format(new Date()) + ".png";
            File file = new File(directoryPath, fileName);

            // compress writes the PNG into the open stream, and try-with-resources closes that
            // stream on both the success and the error path. PNG is lossless, so the quality
            // argument 100 has no effect.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                screenshot.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                String fileSave = getResources().getString(R.string.screenshot_saved);
                showToastCentered(fileSave);

            } catch (IOException e) {
                // Any IOException, including a directory that could not be created, is logged and
                // reported with the error_make_screen toast instead of crashing.
                Log.e("MainActivity", "Ошибка сохранения скриншота", e);
                String make_screen = getResources().getString(R.string.error_make_screen);

                showToastCentered(make_screen);
            }
        }

        /**
         * Shared by the screenshot and permission messages. It cancels the current backToast, then
         * shows the new message centred with the long duration.
         */
        private void showToastCentered(String message) {
            if (backToast != null) {
                backToast.cancel();
            }
            backToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
            backToast.setGravity(Gravity.CENTER, 0, 0); // Display at center
            backToast.show();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Only the screenshot request code is handled. An empty grantResults array, as when
            // the request is interrupted, counts as a denial and shows the not_permission_granted
            // toast.
            if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takeScreenshot();
                } else {
                    String not_permission_granted = getResources().getString(R.string.not_permission_granted);
                    showToastCentered(not_permission_granted);
                }
            }
        }

    // ---------------------------------------------

        // Запуск получения интернет сигнала и уведомления
        @Override
        protected void onStart() {
            super.onStart();
            // The connectivity receiver is registered only for users with premium 0 and show-ads
            // 0, after this activity is handed to NetworkChangeListener; onStop unregisters under
            // the same test.
            if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
                NetworkChangeListener.setActivity(this); // Передаем активити
                IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(networkChangeListener, intentFilter);
            }
            // The remote values file is fetched through DialogUtils.FetchJsonTask when
            // rate_app_rus is 0 or show-ads is 1, and in either case only while the open-ads flag
            // is 0.
            if ((prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) && prefs.getOpenAds() == 0) {

                DialogUtils.FetchJsonTask fetchJsonTask = new DialogUtils.FetchJsonTask(this);
                fetchJsonTask.execute("https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json");
            }
        }

        @Override
        protected void onStop() {
            super.onStop();

            LoadInCode = 3;

            // The unregister is wrapped in try because unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered. That can happen if
            // the premium or show-ads flags changed between onStart and onStop.
            if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
                try {
                    unregisterReceiver(networkChangeListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Локальные языки
        @Override
        protected void attachBaseContext(Context base) {
            // The base context is passed through LocaleManager.setLocale before the activity uses
            // it, so resources on this screen resolve in the app's chosen language.
            super.attachBaseContext(LocaleManager.setLocale(base));
        }

        // Обработчики жизненного цикла активити для таймеров рекламы
        @Override
        protected void onResume() {
            // NotificationService is told the screen has resumed. The interstitial timer of the
            // helper recorded in IronUnityShows (0, 2 or 3) starts only while the premium,
            // remove-ads and show-ads flags are all 0; with IronUnityShows still 1, no timer
            // starts.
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

        @Override
        protected void onPause() {
            // Mirrors onResume: the same helper's timer is stopped under the same flags, so a
            // timer started there runs only while this screen is in the foreground.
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
