/*
 * Runs one timed exam of 20 questions. For each slot it builds a question index from a shuffled
 * list of offsets 0..19 plus 20 times a UniqueRandom value, loads that question's text, options,
 * explanation and optional image from QuestionRepository, and highlights the matching numbered
 * container in a horizontal strip. Tapping an option records the choice in SelectedAnsCode and in
 * per-slot preferences, and revealAnswer then paints the correct option and plays a sound. The
 * submit button or a left swipe calls getOnWhenOnCliked, which scores the slot, colours its
 * container and moves to the next slot. After the twentieth slot, finishQuiz passes the correct
 * count, the wrong count and the elapsed minutes to result_exams_ru_new. Around this loop the
 * activity sets up ads through AdmobAdsInt, AppLovinAdsInt and YandexAdsInt according to
 * preference codes, registers a connectivity receiver, saves screenshots and asks for confirmation
 * before leaving.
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
import android.view.Gravity;
import android.view.GestureDetector;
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
import bah.apps.pdd_uz.Utility.QuestionRepository;
import bah.apps.pdd_uz.Utility.UniqueRandom;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
 * Exam screen activity. Its state is spread over plain fields that several callbacks change in
 * turn: the answer listeners, revealAnswer, getOnWhenOnCliked and loadNewQuestion all read and
 * write the slot counters, the answer codes and selectedAnswer. Changing one of those methods
 * usually means checking the others too.
 */
public class en_examen_new extends  AppCompatActivity implements View.OnClickListener {

    /**
     * Read once in onCreate from the "MyLangSelectApp" preferences, key "SelectMyLangApp". If
     * nothing is stored, it falls back to the lang_stocked string resource.
     */
    String savedText_lang_exam;
    /**
     * Scrollable strip that holds the 20 numbered containers. loadNewQuestion centres the current
     * slot's container in this strip.
     */
    private HorizontalScrollView horizontalScrollView;
    /**
     * Vertical scroller for the question page. loadNewQuestion scrolls it so that the webView card
     * sits in the middle of the visible height.
     */
    ScrollView verticalScrollView;
    RelativeLayout choices_layout;
    RelativeLayout.LayoutParams params;

    /**
     * Despite its name, this is a CardView. It is only used as the target when loadNewQuestion
     * centres the vertical scroll.
     */
    CardView webView;

    /**
     * Spinner shown while load_image_from_firebase fetches the question image. It is hidden again
     * by both the success callback and the failure callback.
     */
    ProgressBar pregresStorage;
    /**
     * Retry icon. The load-failure callback shows it, a successful load hides it, and tapping it
     * runs load_image_from_firebase again for the current Image_Name.
     */
    ImageView  refresh_icon;
    /**
     * Exam progress bar. getOnWhenOnCliked sets it to number_of_quiz + 1 after each advance, so it
     * shows the 1-based number of the slot on screen.
     */
    ProgressBar progressBar;
    private GestureDetector gestureDetector;
    TextView quiz_show_result;
    ImageView quiz_show_nazad;
    CardView nazad_bnt;

    private List<Integer> numberRandomAns;

    /**
     * Holds the offsets 0..19 in an order that is shuffled once in onCreate. currentIndex walks
     * through it one entry per slot, so all 20 slots of an exam get different offsets.
     */
    private List<Integer> numbers;
    /**
     * Replaced by a new instance before each question index is built. onStart and onStop both call
     * its reset method.
     */
    private UniqueRandom uniqueRandom;
    /**
     * Index of the question on screen. It is the key for every QuestionRepository lookup, is
     * written to the "Num_k" preference of its slot, and sets the ticket label text and the check
     * that opens the apps dialog.
     */
    int currentQuestionIndex = 0;
    /**
     * Number of correct answers in this exam. getOnWhenOnCliked raises it when SelectedAnsCode
     * equals ShowCorrectCode, and finishQuiz reports it and derives the wrong count from it.
     */
    int score = 0;
    /**
     * Position in the shuffled numbers list, from 0 to 19. getOnWhenOnCliked only advances while
     * it is below 19; once it reaches 19, the next submit finishes the exam.
     */
    int currentIndex=0;


    /**
     * Code of the option the user tapped: 1 to 5 for A, B, C, D and F, or 0 when nothing is
     * chosen. loadNewQuestion resets it to 0 for each new question.
     */
    int SelectedAnsCode = 0;
    /**
     * revealAnswer compares this value with 1 to 5 to pick a motive text. It starts at 0.
     */
    int quiz_1 = 0;
    int HeartsCode = 3;
    int rv_SkipCode = 0;
    int QuizShowResultCode = 0;
    /**
     * Correct option code, 1 to 5, parsed from QuestionRepository in loadNewQuestion. revealAnswer
     * uses it to paint the right option, and getOnWhenOnCliked compares it with SelectedAnsCode to
     * score the slot.
     */
    int ShowCorrectCode = 0;
    TextView totalQuestionTextView;
    TextView questionTextView;
    TextView ansA, ansB, ansC, ansD, ansF;
    TextView submitBtn, mTimer;
    CountDownTimer examTimer;
    TextView payasnenia1;
    CardView send_mail;
    CardView card_ans_A, card_ans_B, card_ans_C, card_ans_D, card_ans_F;
    /**
     * Zero-based number of the slot on screen. It selects which container and which "Num_k" /
     * "Quiz_k" preference is used; the preference key uses number_of_quiz + 1, so slot 0 writes
     * "Num_1".
     */
    int number_of_quiz = 0;

    Prefs prefs;
    private Animation animation;
    /**
     * container1..container20 are the numbered cells of the progress strip, one per slot. They are
     * highlighted when their slot is current and turn green or red once it is answered.
     */
    TextView text_number, motive_text, container1, container2, container3, container4, container5, container6, container7, container8, container9, container10, container11, container12, container13, container14, container15, container16, container17, container18, container19, container20;
    TextView dont_selected_ans;
    ImageView rv_Skip;
    CardView rv_MakeScreen, sizik;
    Dialog dialog_for_ads;
    /**
     * Broadcast receiver for connectivity changes. It is registered in onStart and unregistered in
     * onStop, both only for users who are neither premium nor in the ShowAds=1 mode.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Instance helper for the interstitial timer. onResume and onPause start and stop its timer
     * when IronUnityShows is 0.
     */
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Tells which provider's interstitial timer onResume and onPause drive: 0, 2 or 3. It keeps
     * its starting value of 1, which matches none of those checks, unless onCreate chose auto-play
     * interstitials.
     */
    int IronUnityShows = 1;
    /**
     * Set to true in onCreate when the ad conditions hold. The back dialog passes it to
     * AdmobAdsInt.ShowAdsToGoNextAct.
     */
    boolean ShowAdsCode = false;

    ImageView Image;
    /**
     * Image key of the current question, taken from QuestionRepository. It forms the file name in
     * the image URL used by both the inline loader and the zoom dialog; "no_img_icon" means the
     * question has no image.
     */
    String Image_Name="";

    /**
     * Builds the screen, sets up ads according to stored preference codes, resets the per-exam
     * preference counters, draws the first question index and wires every listener. It also calls
     * getOnWhenOnCliked once; with nothing selected, that call only resets styles and shows a hint
     * toast. Finally it starts the 25-minute countdown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_rnd);

        prefs = new Prefs(getApplicationContext());
        // Clears the open-ads flag. This matters because onStart only runs the remote JSON fetch
        // while getOpenAds() returns 0.
        prefs.setOpenAds(0);

        // Ads are set up only when three values are all 0: premium, ShowAds, and the
        // activity-specific "En_Examen_New_Activity" switch. If any is non-zero, no banner is
        // created here, ShowAdsCode stays false and IronUnityShows stays 1.
        if (prefs.getPremium()==0&&prefs.getShowAds()==0&&prefs.getInt("En_Examen_New_Activity", 0) == 0) {
            ShowAdsCode = true;
            // With App_Store_Code 0, the provider comes from getIron_Unity_AdsCode: 0 uses
            // AdmobAdsInt, 2 uses AppLovinAdsInt, 3 uses YandexAdsInt. Any other code creates no
            // banner.
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0) {

                        AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);
                        AdmobAdsInt.AdmobIntLoad(this);

                        // The interstitial timer is enabled only when "InterstitialAds_Auto_Play"
                        // is 0. Setting IronUnityShows here is what makes onResume and onPause
                        // start and stop this provider's timer.
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                            IronUnityShows = 0;
                            admobAdsInt.LoadAdmobAds(this);
                        }


                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    // AppLovin branch: it shows a banner in ads_bner and loads an interstitial.
                    // With auto-play on, IronUnityShows becomes 2.
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null,null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }else if (prefs.getIron_Unity_AdsCode() == 3) {
                    // Yandex branch: banner plus the _new interstitial load. With auto-play on,
                    // IronUnityShows becomes 3 and YandexIntLoad is called as well.
                    YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(this);

                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }

                }
            }else {

                // With a non-zero App_Store_Code, the choice depends on get_lang_test instead: 3
                // selects the AppLovin helpers, and any other value selects the Yandex helpers.
                if (prefs.get_lang_test()==3) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null,null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }else {
                    YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(this);

                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }

                }
            }
        }

        // The stored app language is read here. The getString default applies when
        // "SelectMyLangApp" has never been saved.
        savedText_lang_exam = getSharedPreferences("MyLangSelectApp", MODE_PRIVATE).getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));

        // Инициализация компонентов
        horizontalScrollView = findViewById(R.id.conteqiners);
        verticalScrollView = findViewById(R.id.SkrollView);
        choices_layout = findViewById(R.id.choices_layout);
        webView = findViewById(R.id.webView);
        pregresStorage = findViewById(R.id.ProgresBar);
        refresh_icon = findViewById(R.id.refresh_icon);
        progressBar = findViewById(R.id.progressed);
        quiz_show_result = findViewById(R.id.submit_btn123);
        quiz_show_nazad = findViewById(R.id.quiz_nazad);
        nazad_bnt = findViewById(R.id.quiz_nazadz);
        pregresStorage = findViewById(R.id.ProgresBar);
        refresh_icon = findViewById(R.id.refresh_icon);

        motive_text = findViewById(R.id.motive_text);
        text_number = findViewById(R.id.number_of_quizs);
        rv_Skip = findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = findViewById(R.id.rv_MakeScreen);
        sizik = findViewById(R.id.sizik);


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

        // Создаем список последовательных чисел
        numbers = new ArrayList<>();
        // Offsets 0..19, one for each of the 20 slots. The list size, 20, is also the multiplier
        // in the question-index formula, so adding or removing entries changes both the slot count
        // and the index spacing.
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

        // Перемешиваем список чисел
        Collections.shuffle(numbers);
        // The shuffle just above sets the order of offsets for the whole exam. Only currentIndex
        // moves through that order later, and the list is never shuffled again during the
        // activity's life.
        uniqueRandom = new UniqueRandom(15);
        // The question index is 20 times a fresh UniqueRandom value plus the offset at currentIndex
        // in the shuffled 0..19 list, so no two questions share it. The sum is the key passed to
        // QuestionRepository and stored under the "Num_" preferences in loadNewQuestion.
        currentQuestionIndex = uniqueRandom.getNextUniqueIndex() * numbers.size() + numbers.get(currentIndex);

        // Explanation text view. loadNewQuestion fills it from QuestionRepository,
        // getOnWhenOnCliked hides it, and revealAnswer shows it only when its text is not empty.
        payasnenia1 = findViewById(R.id.payasnenia);
        // Opens a share chooser for an ACTION_SEND intent addressed to the email_tag string
        // resource, typed "text/html" and limited by setPackage to one mail app package.
        send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] TO = {getResources().getString(R.string.email_tag)};

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                // set the type to 'email'
                emailIntent.setType("text/html");
                // With setPackage, only activities from that package can handle the intent. If
                // that package is not installed, nothing may be able to handle it.
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));
            }
        });


        // Whatever value was stored before, quiz_block is written back as 0. Every answer listener
        // and revealAnswer proceed only while this value is 0, so a new exam always starts with
        // answering unblocked.
        SharedPreferences quiz_blocks = getSharedPreferences("quiz_block", MODE_PRIVATE);
        int quiz_block = quiz_blocks.getInt("quiz_block", 0);
        SharedPreferences.Editor editor_quiz_block = quiz_blocks.edit();
        editor_quiz_block.putInt("quiz_block", 0);
        editor_quiz_block.commit();


        TextView score_text = findViewById(R.id.istoria_rus);
        // Resets the per-exam correct counter "istoria_rus_new_totalscore" to 0 and shows 0.
        // getOnWhenOnCliked adds 1 to it and to the istoria_rus view on each correct answer.
        SharedPreferences scores = getSharedPreferences("istoria_rus_new_totalscore", MODE_PRIVATE);
        int loaded_totalscore = scores.getInt("istoria_rus_new_totalscore", 0);
        SharedPreferences.Editor editor_scoress = scores.edit();
        editor_scoress.putInt("istoria_rus_new_totalscore", 0);
        editor_scoress.commit();
        score_text.setText(String.valueOf(0));


        // Инициализация контейнеров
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



        TextView steka_text = findViewById(R.id.question_index);

        // Ticket label rule: for index 0..9 it shows index + 36, otherwise (index + 20) / 20 + 35
        // with integer division. For example, index 3 shows 39 and index 47 shows (67 / 20) + 35 =
        // 38. The same rule appears in loadNewQuestion and getOnWhenOnCliked.
        if (currentQuestionIndex<=9){
            steka_text.setText(getResources().getString(R.string.from_biled_numb)+" № "+(currentQuestionIndex + 36)+"");
        }else if (currentQuestionIndex>9){
            steka_text.setText(getResources().getString(R.string.from_biled_numb)+" № "+((currentQuestionIndex + 20) / 20 + 35)+"");
        }
        // === Инициализация UI ===
        submitBtn = findViewById(R.id.submit_btn);
        Image = findViewById(R.id.imagesview);


        // === Установка обработчиков кликов ===
        ansA.setOnClickListener(this);
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        // Shows "1/20" at the start because number_of_quiz is still 0. getOnWhenOnCliked updates
        // the text with the 1-based slot number after each advance.
        text_number.setText(getResources().getString(R.string.question_numb)+" " + (number_of_quiz + 1)+"/20");

        // === Загрузка первого вопроса ===
        loadNewQuestion();


        // Detects horizontal flings on the question scroller. The touch listener below feeds it
        // the events, and a left fling acts like the submit button.
        gestureDetector = new GestureDetector(this, new en_examen_new.GestureListener());

        // Screenshot button. It asks for WRITE_EXTERNAL_STORAGE when the permission is not granted
        // and otherwise captures right away. After a request, onRequestPermissionsResult takes the
        // screenshot once the permission is granted.
        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(en_examen_new.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(en_examen_new.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(en_examen_new.this, new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            en_examen_new.REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);

                } else {
                    takeScreenshot();
                }
            }
        });

        // Restores the collapsed toolbar state saved by getSkipBtnMetod. With skip code 1, the
        // screenshot and mail buttons start hidden and the toggle icon is rotated 180 degrees.
        if (prefs.getSkipCode()==1){
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180);
        }

        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSkipBtnMetod();
            }
        });


        gestureDetector = new GestureDetector(this, new en_examen_new.GestureListener());

        ScrollView inScrollView = findViewById(R.id.SkrollView);
        // The touch handler's return value comes from gestureDetector.onTouchEvent, which returns
        // true only when the detector handles the event.
        inScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector != null)
                    return gestureDetector.onTouchEvent(event);
                else
                    return false;
            }
        });

        // Opens a borderless dialog and loads the same image URL as the inline view, built from
        // the current Image_Name, into a larger ImageView. The dialog's own spinner hides on both
        // success and failure.
        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Когда картинка нажата — показываем увеличенное изображение
                dialog = new Dialog(en_examen_new.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);

                ImageView getImageZoom = dialog.findViewById(R.id.getImageZoom);
                ProgressBar pregresDialog = dialog.findViewById(R.id.ProgresBarDialog);
                ImageView refresh_iconDialog = dialog.findViewById(R.id.refresh_iconDialog);
                pregresDialog.setVisibility(View.VISIBLE);
                // The address is a fixed base plus Image_Name plus ".gif". Image_Name must already
                // hold the key set by loadNewQuestion; an empty key still produces a request.
                String url = "https://object.pscloud.io/bbb/AvtoTest/SmartDriveImg/" + Image_Name + ".gif";
                Glide.with(en_examen_new.this)
                        .load(url)
                        .placeholder(R.drawable.image_0)
                        .error(R.drawable.image_0)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Only one toast is kept in backToast, so the old one is cancelled
                                // before a new one is shown. This stops several messages from
                                // queueing up one after another.
                                if (backToast != null) {
                                    backToast.cancel();
                                }
                                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                                backToast.show();
                                pregresDialog.setVisibility(View.GONE);
                                // Returning false lets Glide carry on with its default handling,
                                // here setting the error drawable image_0 on the target.
                                return false;
                            }
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (backToast != null) {
                                    backToast.cancel();
                                }
                                pregresDialog.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(getImageZoom);
                dialog.show();
            }
        });

        // Кнопка "Назад"
        ImageView buttonBack = findViewById(R.id.button_back);
        // The on-screen back arrow goes through onBackPressed, so it shows the same confirmation
        // dialog as the system back key.
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Manual retry for a failed image load. It uses the Image_Name that is still stored for
        // the current question.
        refresh_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load_image_from_firebase();
            }
        });

        // Called while selectedAnswer is still empty. The method resets the option styles, hides
        // the explanation, shows the do_dont_selected_test toast because number_of_quiz is 0, and
        // returns without scoring anything.
        getOnWhenOnCliked();

        TextView timeAreis = findViewById(R.id.timer1);
        mTimer = findViewById(R.id.timer);
        // Runs for 1200000 + 300000 = 1500000 ms, which is 25 minutes, and ticks once a minute.
        // The display shows whole minutes left, so 1080000 ms remaining shows 18. finishQuiz reads
        // that number back to work out the elapsed time.
        examTimer = new CountDownTimer(1200000 + 300000, 60000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                timeAreis.setText(getResources().getString(R.string.time_check)+": ");
                // Integer division truncates: 59999 ms shows 0 and 1499000 ms shows 24. finishQuiz
                // parses this text, so it must remain a plain integer.
                mTimer.setText("" + millisUntilFinished / 60000);
            }
            @SuppressLint("SetTextI18n")
            public void onFinish() {
                mTimer.setText("" + 0);
                timeAreis.setText(getResources().getString(R.string.time_out));
                timeAreis.setTextColor(Color.RED);
                mTimer.setTextColor(Color.RED);
            }
        }.start();
        // Option A handler. It proceeds only while quiz_block is 0 and only for the first tap on
        // this question, because selectedAnswer must still be empty. It records code 1, paints the
        // tap red, reveals the correct answer, shows the submit button and stores 1 in the
        // "Quiz_k" preference for the 1-based slot.
        ansA.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "ResourceAsColor"})
            public void onClick(View v) {
                // The blocking flag is read from preferences on every tap, not cached, so a value
                // written elsewhere takes effect at once.
                SharedPreferences block_id = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int quiz_block = block_id.getInt("quiz_block", 0);

                if (quiz_block == 0) {
                    SharedPreferences otvetili = getSharedPreferences("otvetil", en_examen_new.MODE_PRIVATE);
                    int otvetil = otvetili.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = otvetili.edit();
                    // Marks that an answer has been tapped in this exam. The value is written
                    // before the selectedAnswer check, so it is set even on a repeated tap.
                    editor.putInt("otvetil", 1);
                    editor.commit();
                    // selectedAnswer is cleared only by loadNewQuestion, so later taps on any
                    // option are ignored until the next question loads.
                    if (selectedAnswer.isEmpty()) {

                        SelectedAnsCode = 1;
                        selectedAnswer = ansA.getText().toString();
                        ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansA.setTextColor(Color.WHITE);
                        // The tapped option gets the red style first. If it is the correct option,
                        // revealAnswer then repaints it with the correct style; if it is wrong, it
                        // stays red next to the highlighted correct option.
                        revealAnswer();
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);

                        // The preference key is 1-based: on the first slot, number_of_quiz 0
                        // writes "Quiz_1". The stored value is the option code, from 1 for A to 5
                        // for F.
                        int nm = number_of_quiz + 1;
                        SharedPreferences quiz_A = getSharedPreferences("Quiz_" + nm, MODE_PRIVATE);
                        int quiz_s = quiz_A.getInt("Quiz_" + nm, 0);
                        SharedPreferences.Editor num_of_quiz_s = quiz_A.edit();
                        num_of_quiz_s.putInt("Quiz_" + nm, 1);
                        num_of_quiz_s.commit();}
                }
            }


        });

        // Option B handler. It follows the same rules as option A but records code 2 and stores 2
        // in "Quiz_k".
        ansB.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "ResourceAsColor"})
            public void onClick(View v) {
                SharedPreferences block_id = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int quiz_block = block_id.getInt("quiz_block", 0);

                if (quiz_block == 0) {
                    SharedPreferences otvetili = getSharedPreferences("otvetil", en_examen_new.MODE_PRIVATE);
                    int otvetil = otvetili.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = otvetili.edit();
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

                        int nm = number_of_quiz + 1;
                        SharedPreferences quiz_A = getSharedPreferences("Quiz_" + nm, MODE_PRIVATE);
                        int quiz_s = quiz_A.getInt("Quiz_" + nm, 0);
                        SharedPreferences.Editor num_of_quiz_s = quiz_A.edit();
                        num_of_quiz_s.putInt("Quiz_" + nm, 2);
                        num_of_quiz_s.commit();

                    }
                }
            }
        });

        // Option C handler, with code 3. The card for option C is hidden when the question has no
        // third option, so this fires only when that option exists.
        ansC.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "ResourceAsColor"})
            public void onClick(View v) {
                SharedPreferences block_id = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int quiz_block = block_id.getInt("quiz_block", 0);

                if (quiz_block == 0) {
                    SharedPreferences otvetili = getSharedPreferences("otvetil", en_examen_new.MODE_PRIVATE);
                    int otvetil = otvetili.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = otvetili.edit();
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

                        int nm = number_of_quiz + 1;
                        SharedPreferences quiz_A = getSharedPreferences("Quiz_" + nm, MODE_PRIVATE);
                        int quiz_s = quiz_A.getInt("Quiz_" + nm, 0);
                        SharedPreferences.Editor num_of_quiz_s = quiz_A.edit();
                        num_of_quiz_s.putInt("Quiz_" + nm, 3);
                        num_of_quiz_s.commit();
                    }
                }
            }
        });

        // Option D handler, with code 4. The submit button is shown before revealAnswer runs here,
        // which does not change the outcome, because both steps happen on the same tap.
        ansD.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "ResourceAsColor"})
            public void onClick(View v) {
                SharedPreferences block_id = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int quiz_block = block_id.getInt("quiz_block", 0);

                if (quiz_block == 0) {
                    SharedPreferences otvetili = getSharedPreferences("otvetil", en_examen_new.MODE_PRIVATE);
                    int otvetil = otvetili.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = otvetili.edit();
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

                        int nm = number_of_quiz + 1;
                        SharedPreferences quiz_A = getSharedPreferences("Quiz_" + nm, MODE_PRIVATE);
                        int quiz_s = quiz_A.getInt("Quiz_" + nm, 0);
                        SharedPreferences.Editor num_of_quiz_s = quiz_A.edit();
                        num_of_quiz_s.putInt("Quiz_" + nm, 4);
                        num_of_quiz_s.commit();
                    }
                }
            }
        });

        // Option F handler, with code 5. Its card is shown only when the repository returns a
        // fifth option that is not null.
        ansF.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"ResourceType", "ResourceAsColor"})
            public void onClick(View v) {
                SharedPreferences block_id = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int quiz_block = block_id.getInt("quiz_block", 0);


                if (quiz_block == 0) {
                    SharedPreferences otvetili = getSharedPreferences("otvetil", en_examen_new.MODE_PRIVATE);
                    int otvetil = otvetili.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = otvetili.edit();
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

                        int nm = number_of_quiz + 1;
                        SharedPreferences quiz_A = getSharedPreferences("Quiz_" + nm, MODE_PRIVATE);
                        int quiz_s = quiz_A.getInt("Quiz_" + nm, 0);
                        SharedPreferences.Editor num_of_quiz_s = quiz_A.edit();
                        num_of_quiz_s.putInt("Quiz_" + nm, 5);
                        num_of_quiz_s.commit();
                    }
                }
            }
        });
    }

    /**
     * Fades the screenshot button, the toggle icon and the mail button from full opacity to
     * transparent over 500 ms. When the fade ends, it flips the stored skip code, which hides or
     * shows the two buttons and rotates the toggle icon. Because the code is stored through Prefs,
     * onCreate can restore the collapsed state on the next exam.
     */
    private void getSkipBtnMetod() {
        Animation anims = new AlphaAnimation(1.0f, 0.0f);

        // Устанавливаем длительность анимации в миллисекундах
        anims.setDuration(500);

        anims.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation anims) {
                // Code 0 means expanded and becomes 1, hiding both buttons and rotating the icon
                // 180 degrees; code 1 goes back to 0. revealAnswer and loadNewQuestion call this
                // method only when the code is 0, so on those paths it only collapses.
                if (prefs.getSkipCode()==0) {
                    prefs.setSkipCode(1);
                    rv_MakeScreen.setVisibility(View.GONE);
                    send_mail.setVisibility(View.GONE);
                    rv_Skip.setRotation(180);
                }else {
                    prefs.setSkipCode(0);
                    rv_MakeScreen.setVisibility(View.VISIBLE);
                    send_mail.setVisibility(View.VISIBLE);
                    rv_Skip.setRotation(0);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}
        });

// Применяем анимацию к элементу
        rv_MakeScreen.startAnimation(anims);
        // The same Animation instance starts on all three views, so they fade together. The
        // AlphaAnimation has no fill-after, so each view returns to full opacity when it ends, and
        // only the visibility change in onAnimationEnd remains.
        rv_Skip.startAnimation(anims);
        send_mail.startAnimation(anims);
    }

    // Внутренний класс для обработки жестов (свайпов)
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Both limits are in raw units: 100 pixels of horizontal travel and 100 pixels per second
         * of horizontal speed.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // GestureDetector may pass a null start event, for example when the down event was not
            // delivered. Returning false leaves the fling unhandled.
            if (e1 == null || e2 == null) {
                return false; // Возвращаем false, если один из параметров null
            }

            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();

            // Проверяем, что свайп был горизонтальным
            if (Math.abs(diffX) > Math.abs(diffY)) {
                // A swipe counts only when horizontal travel is larger than vertical travel and
                // both limits are exceeded. For example, dx = -150, dy = 40 and vx = -800 is a
                // left swipe, while dx = 80 is too short and returns false, so the scroller still
                // scrolls.
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        // A left swipe goes the same way as the submit button. It moves forward
                        // only if an option has been chosen; otherwise it just shows the hint
                        // toast.
                        onSwipeLeft();
                    }
                    return true;
                }
            }
            // False tells the caller that the fling was not consumed, so the ScrollView gets the
            // event.
            return false;
        }
    }

    // Методы для обработки свайпов
    private void onSwipeLeft() {
        // Действие при свайпе влево
        getOnWhenOnCliked();

    }

    /**
     * A right swipe is detected and consumed but does nothing, so there is no way to go back to an
     * earlier slot.
     */
    private void onSwipeRight() {
    }

    /**
     * Submit step. It resets the option styles, and if nothing is selected it shows a hint and
     * returns. Otherwise it compares SelectedAnsCode with ShowCorrectCode, colours the current
     * slot's container green or red, raises the score counters on a match, then moves to the next
     * slot or finishes after the twentieth. Each call that gets past the empty check uses up
     * exactly one slot.
     */
    private void getOnWhenOnCliked() {
        // Resets the option backgrounds to grey before scoring. Option F's background is reset
        // later by loadNewQuestion, which re-applies the grey style to every optional option.
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        payasnenia1.setVisibility(View.GONE);
        ansA.setTextColor(Color.BLACK);
        ansB.setTextColor(Color.BLACK);
        ansC.setTextColor(Color.BLACK);
        ansD.setTextColor(Color.BLACK);
        ansF.setTextColor(Color.BLACK);

        // The toast depends on the slot: slot 0 shows do_dont_selected_test, which is also what
        // the call in onCreate shows, and later slots show please_select_ans. Either way, no
        // counter or container changes.
        if (selectedAnswer.isEmpty()) {
            if (number_of_quiz==0) {
                if (backToast != null) {
                    backToast.cancel();
                }
                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.do_dont_selected_test), Toast.LENGTH_LONG);
                backToast.show();
            }else {
                if (backToast != null) {
                    backToast.cancel();
                }
                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.please_select_ans), Toast.LENGTH_LONG);
                backToast.show();
            }
            return;
        }

        // Scoring is by code, not by text: SelectedAnsCode 3 against ShowCorrectCode 3 counts as
        // correct, even if two options have the same text.
        if (SelectedAnsCode == ShowCorrectCode) {
            score++;

            // Only the block whose number matches number_of_quiz runs, so exactly one container
            // turns green. For example, number_of_quiz 4 paints container5.
            if (number_of_quiz == 0){
                container1.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container1);
                container1.setTextColor(Color.WHITE);
            }

            if (number_of_quiz == 1){
                container2.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container2);
                container2.setTextColor(Color.WHITE);
            }

            if (number_of_quiz == 2){
                container3.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container3);
                container3.setTextColor(Color.WHITE);
            }

            if (number_of_quiz == 3){
                container4.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container4);
                container4.setTextColor(Color.WHITE);}

            if (number_of_quiz == 4){
                container5.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container5);
                container5.setTextColor(Color.WHITE);}

            if (number_of_quiz == 5){
                container6.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container6);
                container6.setTextColor(Color.WHITE);}

            if (number_of_quiz == 6){
                container7.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container7);
                container7.setTextColor(Color.WHITE);}

            if (number_of_quiz == 7){
                container8.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container8);
                container8.setTextColor(Color.WHITE);}

            if (number_of_quiz == 8){
                container9.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container9);
                container9.setTextColor(Color.WHITE);}

            if (number_of_quiz == 9){
                container10.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container10);
                container10.setTextColor(Color.WHITE);}

            if (number_of_quiz == 10){
                container11.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container11);
                container11.setTextColor(Color.WHITE);}

            if (number_of_quiz == 11){
                container12.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container12);
                container12.setTextColor(Color.WHITE);}

            if (number_of_quiz == 12){
                container13.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container13);
                container13.setTextColor(Color.WHITE);}

            if (number_of_quiz == 13){
                container14.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container14);
                container14.setTextColor(Color.WHITE);}

            if (number_of_quiz == 14){
                container15.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container15);
                container15.setTextColor(Color.WHITE);}

            if (number_of_quiz == 15){
                container16.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container16);
                container16.setTextColor(Color.WHITE);}

            if (number_of_quiz == 16){
                container17.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container17);
                container17.setTextColor(Color.WHITE);}

            if (number_of_quiz == 17){
                container18.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container18);
                container18.setTextColor(Color.WHITE);}

            if (number_of_quiz == 18){
                container19.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container19);
                container19.setTextColor(Color.WHITE);}

            if (number_of_quiz == 19){
                container20.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container20);
                container20.setTextColor(Color.WHITE);}

            // Shows the "totalScore" preference plus 1 in the score view. That preference is not
            // reset in this activity, so the view shows a running total kept across exams, not
            // this exam's score.
            TextView score = findViewById(R.id.score);

            // Получаем текущий счёт из TextView
            int scoreValue = Integer.parseInt(score.getText().toString());

            // Загружаем значение totalScore из SharedPreferences
            SharedPreferences scores = getSharedPreferences("totalscore", MODE_PRIVATE);
            int loaded_totalscore = scores.getInt("totalScore", 0);

            // Увеличиваем totalScore на 1
            SharedPreferences.Editor editor_scoressTotal = scores.edit();
            // Writes before the view is updated, so the stored total and the displayed value
            // always end up equal after a correct answer.
            editor_scoressTotal.putInt("totalScore", loaded_totalscore + 1);
            editor_scoressTotal.commit();

            // Обновляем TextView
            score.setText(String.valueOf(loaded_totalscore + 1));




            // Per-exam counter that onCreate reset to 0. After 7 correct answers the istoria_rus
            // view reads 7, the same as the score field.
            TextView score_text = findViewById(R.id.istoria_rus);
            SharedPreferences scores_text = getSharedPreferences("istoria_rus_new_totalscore", MODE_PRIVATE);
            int loaded_totalscore_text = scores_text.getInt("istoria_rus_new_totalscore", 0);
            SharedPreferences.Editor editor_scoress = scores_text.edit();
            editor_scoress.putInt("istoria_rus_new_totalscore", loaded_totalscore_text + 1);
            editor_scoress.commit();
            score_text.setText(String.valueOf(loaded_totalscore_text + 1));

        } else {
            // Wrong answer: the container for the current slot turns red and no counter changes.
            // For example, number_of_quiz 0 paints container1.
            if (number_of_quiz == 0){
                container1.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container1);
                container1.setTextColor(Color.WHITE);}

            if (number_of_quiz == 1){
                container2.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container2);
                container2.setTextColor(Color.WHITE);}

            if (number_of_quiz == 2){
                container3.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container3);
                container3.setTextColor(Color.WHITE);}

            if (number_of_quiz == 3){
                container4.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container4);
                container4.setTextColor(Color.WHITE);}

            if (number_of_quiz == 4){
                container5.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container5);
                container5.setTextColor(Color.WHITE);}

            if (number_of_quiz == 5){
                container6.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container6);
                container6.setTextColor(Color.WHITE);}

            if (number_of_quiz == 6){container7.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container7);
                container7.setTextColor(Color.WHITE);}

            if (number_of_quiz == 7){container8.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container8);
                container8.setTextColor(Color.WHITE);}

            if (number_of_quiz == 8){container9.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container9);
                container9.setTextColor(Color.WHITE);}

            if (number_of_quiz == 9){container10.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container10);
                container10.setTextColor(Color.WHITE);}

            if (number_of_quiz == 10){container11.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container11);
                container11.setTextColor(Color.WHITE);}

            if (number_of_quiz == 11){container12.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container12);
                container12.setTextColor(Color.WHITE);}

            if (number_of_quiz == 12){container13.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container13);
                container13.setTextColor(Color.WHITE);}

            if (number_of_quiz == 13){container14.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container14);
                container14.setTextColor(Color.WHITE);}

            if (number_of_quiz == 14){container15.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container15);
                container15.setTextColor(Color.WHITE);}

            if (number_of_quiz == 15){container16.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container16);
                container16.setTextColor(Color.WHITE);}

            if (number_of_quiz == 16){container17.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container17);
                container17.setTextColor(Color.WHITE);}

            if (number_of_quiz == 17){container18.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container18);
                container18.setTextColor(Color.WHITE);}

            if (number_of_quiz == 18){container19.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container19);
                container19.setTextColor(Color.WHITE);}

            if (number_of_quiz == 19){container20.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container20);
                container20.setTextColor(Color.WHITE);}

        }

        // Moves the slot counter forward before the bounds check. On the last slot it becomes 20
        // before finishQuiz runs, which does not read it.
        number_of_quiz++;
        // currentIndex runs from 0 to 19 over the 20 slots. At 18 it becomes 19 and the twentieth
        // question loads; at 19 the exam ends.
        if (currentIndex < 19){
            currentIndex++;
            uniqueRandom = new UniqueRandom(15);
            // Same derivation as in onCreate: 20 times a new UniqueRandom(15) plus the offset at the
            // just-advanced currentIndex. Each of the 20 slots in one exam therefore gets a
            // different offset.
            currentQuestionIndex = uniqueRandom.getNextUniqueIndex() * numbers.size() + numbers.get(currentIndex);
            loadNewQuestion();
            // number_of_quiz is already the new zero-based slot, so pro is its 1-based number.
            // Moving from the first slot to the second sets the bar to 2 and the text to "2/20".
            int pro =  number_of_quiz+1;
            progressBar.setProgress(pro);
            text_number.setText(getResources().getString(R.string.question_numb)+" " + pro +"/20");
            TextView steka_text = findViewById(R.id.question_index);
            // The ticket label is refreshed with the rule from onCreate. loadNewQuestion, called
            // just above, has already set the same text.
            if (currentQuestionIndex<=9){
                steka_text.setText(getResources().getString(R.string.from_biled_numb)+" № "+(currentQuestionIndex + 36)+"");
            }else if (currentQuestionIndex>9){
                steka_text.setText(getResources().getString(R.string.from_biled_numb)+" № "+((currentQuestionIndex + 20) / 20 + 35)+"");
            }
            // Slides the options area in from the right to mark the new question.
            YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).playOn(choices_layout);
        } else {
            // Leaving after the twentieth submit; the return skips the remaining steps.
            finishQuiz();
            return;
        }
    }

    /**
     * Only submitBtn still uses this listener, because the answer views were given their own
     * listeners later in onCreate. Casting to TextView relies on every registered view being a
     * TextView.
     */
    @Override
    public void onClick(View view) {
        TextView clickedButton = (TextView) view;

        if (clickedButton.getId() == R.id.submit_btn) {
            getOnWhenOnCliked();
        }
    }

    /**
     * Runs right after an option is tapped. It vibrates, collapses the toolbar if it is expanded,
     * shows the motive text and any explanation, and paints the correct option. When answering is
     * not blocked, it also plays the correct or incorrect sound and sets the motive message.
     */
    private void revealAnswer() {
        DialogUtils.get_vibrator(this);

        // Collapses the screenshot and mail buttons while the answer is revealed. With skip code 1
        // they are already hidden and the toggle is not called.
        if (prefs.getSkipCode()==0) {
            getSkipBtnMetod();
        }

        // Same blocking flag as in the answer handlers. While it is non-zero, no sound plays and
        // the motive text is not set by the branches below.
        SharedPreferences block_id = getSharedPreferences("quiz_block", MODE_PRIVATE);
        int quiz_block = block_id.getInt("quiz_block", 0);

        // Both players are created on every reveal. Only the one that matches the result is
        // started and released when playback completes; the other is released at once.
        MediaPlayer click_true = MediaPlayer.create(this, R.raw.answer_correct);
        MediaPlayer click_false = MediaPlayer.create(this, R.raw.incorrect_answer);

        motive_text.setVisibility(View.VISIBLE);

        // An empty explanation keeps the view hidden, so questions without one show no empty box.
        if (payasnenia1.getText().length()> 0){
            payasnenia1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn).duration(300).repeat(0).playOn(payasnenia1);
        }else {
            payasnenia1.setVisibility(View.GONE);
        }

        // Paints the correct option, chosen by ShowCorrectCode, with the correct style. Codes
        // outside 1..5 paint nothing.
        if (ShowCorrectCode == 1){
            ansA.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
            ansA.setTextColor(Color.WHITE);
            if (quiz_1==1){
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }

        }else if (ShowCorrectCode == 2){
            ansB.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
            ansB.setTextColor(Color.WHITE);
            if (quiz_1==2){
                motive_text.setText(getResources().getString(R.string.motive_texts_1));
            }
        }else if (ShowCorrectCode == 3){
            ansC.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
            ansC.setTextColor(Color.WHITE);
            if (quiz_1==3){
                motive_text.setText(getResources().getString(R.string.motive_texts_5));
            }
        }else if (ShowCorrectCode == 4){
            ansD.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
            ansD.setTextColor(Color.WHITE);
            if (quiz_1==4){
                motive_text.setText(getResources().getString(R.string.motive_texts_4));
            }
        }else if (ShowCorrectCode == 5){
            ansF.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
            ansF.setTextColor(Color.WHITE);
            if (quiz_1==5){
                motive_text.setText(getResources().getString(R.string.motive_texts_3));
            }
        }

        // The inner checks repeat this quiz_block test. For example, SelectedAnsCode 2 with
        // ShowCorrectCode 2 plays answer_correct and releases the incorrect player.
        if (quiz_block == 0) {
            if (SelectedAnsCode == ShowCorrectCode) {

                if (quiz_block == 0) {
                    // The completion listener releases the started player when it finishes, so
                    // each reveal leaves no running player behind.
                    click_true.start();
                    click_true.setOnCompletionListener(mp -> mp.release());
                    click_false.release();
                    if (quiz_1==1){
                        motive_text.setText(getResources().getString(R.string.motive_texts_1));
                    } else if (quiz_1==2){
                        motive_text.setText(getResources().getString(R.string.motive_texts_2));
                    }else if (quiz_1==3){
                        motive_text.setText(getResources().getString(R.string.motive_texts_3));
                    }else if (quiz_1==4){
                        motive_text.setText(getResources().getString(R.string.motive_texts_4));
                    }else if (quiz_1==5){
                        motive_text.setText(getResources().getString(R.string.motive_texts_5));
                    }
                }
            } else {
                if (quiz_block == 0) {
                    click_false.start();
                    click_false.setOnCompletionListener(mp -> mp.release());
                    click_true.release();
                    if (quiz_1==1){
                        motive_text.setText(getResources().getString(R.string.motive_texts_1));
                    } else if (quiz_1==2){
                        motive_text.setText(getResources().getString(R.string.motive_texts_2));
                    }else if (quiz_1==3){
                        motive_text.setText(getResources().getString(R.string.motive_texts_3));
                    }else if (quiz_1==4){
                        motive_text.setText(getResources().getString(R.string.motive_texts_4));
                    }else if (quiz_1==5){
                        motive_text.setText(getResources().getString(R.string.motive_texts_5));
                    }
                    // On a wrong answer this last step replaces any motive text chosen above: an
                    // even currentIndex shows motive_texts_6 and an odd one shows motive_texts_7.
                    // For example, currentIndex 4 shows motive_texts_6.
                    if (currentIndex%2==0) {
                        motive_text.setText(getResources().getString(R.string.motive_texts_6));
                    }else {
                        motive_text.setText(getResources().getString(R.string.motive_texts_7));
                    }
                }
            }
        }
        // Cancels any leftover hint toast once the answer is shown.
        if (backToast != null) {
            backToast.cancel();
        }
    }
    /**
     * The single toast handle shared by every message in this activity. Each new toast cancels the
     * one before, so only one is on screen at a time.
     */
    private Toast backToast;

    /**
     * Text of the tapped option, or "" while nothing is chosen. Being empty is the only condition
     * that lets an answer handler accept a tap and lets getOnWhenOnCliked score the slot.
     */
    String selectedAnswer = "";

    /**
     * Sets up the screen for the slot in number_of_quiz, using the current currentQuestionIndex.
     * It clears the selection state, centres the question card and the slot's container, saves the
     * question index under "Num_k", and fills the question, options, explanation and image from
     * QuestionRepository. currentQuestionIndex must already be set before this is called.
     */
    void loadNewQuestion() {

        if (prefs.getSkipCode()==0) {
            getSkipBtnMetod();
        }

        // Clearing the code here keeps a choice from the previous question from being compared
        // with the new ShowCorrectCode.
        SelectedAnsCode = 0;

        motive_text.setVisibility(View.GONE);

        // The submit button stays hidden until an option is tapped, so the user has to answer
        // before moving on with the button.
        submitBtn.setVisibility(View.GONE);
        YoYo.with(Techniques.FadeInDown).duration(850).repeat(0).playOn(submitBtn);

        TextView steka_text = findViewById(R.id.question_index);
        // Same ticket label rule as in onCreate: index 12 gives (32 / 20) + 35 = 36, and index 9
        // gives 45.
        if (currentQuestionIndex<=9){
            steka_text.setText(getResources().getString(R.string.from_biled_numb)+" № "+(currentQuestionIndex + 36)+"");
        }else {
            steka_text.setText(getResources().getString(R.string.from_biled_numb)+" № "+((currentQuestionIndex + 20) / 20 + 35)+"");
        }
        // Clearing the text here unlocks the answer handlers for the new question.
        selectedAnswer = "";
        // The scroll is done in a pre-draw callback because the view positions and heights are
        // only valid after layout.
        webView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes it run once per question. Without
                        // this, every later frame would scroll the page back to the card.
                        webView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Получаем координаты целевого элемента
                        int targetY = webView.getTop();

                        // Получаем высоту ScrollView
                        int scrollViewHeight = verticalScrollView.getHeight();

                        // Получаем высоту целевого элемента
                        int targetHeight = webView.getHeight();


                        // Вычисляем координаты по оси Y для смещения ScrollView
                        int scrollToY = targetY - (scrollViewHeight - targetHeight) / 2;


                        // Выполняем анимированное смещение ScrollView
                        verticalScrollView.smoothScrollTo(0, scrollToY);

                        // Returning true lets the current frame draw.
                        return true;
                    }
                });
        // Loads the rotation animation used to mark the current slot's container. Every container
        // that is not current has its animation cleared below.
        animation = AnimationUtils.loadAnimation(en_examen_new.this, R.anim.rotation_anim);
        // Slot 1 (number_of_quiz 0). "Num_1" stores the question index shown in this slot, the
        // container gets the selected style and black text, and it is scrolled to the centre and
        // rotated.
        if (number_of_quiz == 0){
            // The value read here is not used. Only the write matters: each slot overwrites its
            // "Num_k" key for every exam.
            SharedPreferences num1 = getSharedPreferences("Num_1", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_1", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_1", currentQuestionIndex);
            num_num1.commit();

            // The selected style replaces any earlier green or red look on this container, though
            // in one exam a container only becomes current before its slot is scored.
            container1.setBackgroundResource(R.drawable.selected_container_style);
            container1.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container1.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Centres the container in the strip: scrollX = left - (stripWidth -
                            // cellWidth) / 2. For example, left 600, strip 1000 and cell 100 give
                            // 600 - 450 = 150. A negative value scrolls to the start.
                            container1.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container1.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container1.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            // Returning true lets the frame draw; the listener was already
                            // removed, so it centres only once.
                            return true;
                        }
                    });
            // The rotation animation marks the current slot. The else branch below clears it once
            // the slot is no longer current.
            container1.startAnimation(animation);
        }else {
            // Every container that is not the current slot loses its animation, so only one
            // rotates at a time.
            container1.clearAnimation();}

        // Slot 2: the same steps as slot 1, using "Num_2" and container2.
        if (number_of_quiz == 1){
            SharedPreferences num1 = getSharedPreferences("Num_2", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_2", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_2", currentQuestionIndex);
            num_num1.commit();

            container2.setBackgroundResource(R.drawable.selected_container_style);
            container2.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container2.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container2.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container2.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container2.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container2.startAnimation(animation);
        }else {container2.clearAnimation(); }

        // Slot 3: "Num_3" and container3, the same steps as slot 1.
        if (number_of_quiz == 2){
            SharedPreferences num1 = getSharedPreferences("Num_3", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_3", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_3", currentQuestionIndex);
            num_num1.commit();


            container3.setBackgroundResource(R.drawable.selected_container_style);
            container3.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container3.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container3.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container3.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container3.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container3.startAnimation(animation);
        }else {container3.clearAnimation(); }

        // Slot 4: "Num_4" and container4.
        if (number_of_quiz == 3){
            SharedPreferences num1 = getSharedPreferences("Num_4", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_4", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_4", currentQuestionIndex);
            num_num1.commit();
            container4.setBackgroundResource(R.drawable.selected_container_style);
            container4.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container4.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container4.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container4.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container4.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container4.startAnimation(animation);
        }else {container4.clearAnimation(); }

        // Slot 5: "Num_5" and container5.
        if (number_of_quiz == 4){
            SharedPreferences num1 = getSharedPreferences("Num_5", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_5", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_5", currentQuestionIndex);
            num_num1.commit();
            container5.setBackgroundResource(R.drawable.selected_container_style);
            container5.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container5.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container5.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container5.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container5.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container5.startAnimation(animation);
        }else {container5.clearAnimation(); }

        // Slot 6: "Num_6" and container6.
        if (number_of_quiz == 5){
            SharedPreferences num1 = getSharedPreferences("Num_6", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_6", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_6", currentQuestionIndex);
            num_num1.commit();

            container6.setBackgroundResource(R.drawable.selected_container_style);
            container6.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container6.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container6.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container6.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container6.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container6.startAnimation(animation);
        }else {container6.clearAnimation(); }

        // Slot 7: "Num_7" and container7.
        if (number_of_quiz == 6){
            SharedPreferences num1 = getSharedPreferences("Num_7", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_7", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_7", currentQuestionIndex);
            num_num1.commit();

            container7.setBackgroundResource(R.drawable.selected_container_style);
            container7.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container7.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container7.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container7.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container7.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container7.startAnimation(animation);
        }else {container7.clearAnimation(); }

        // Slot 8: "Num_8" and container8.
        if (number_of_quiz == 7){
            SharedPreferences num1 = getSharedPreferences("Num_8", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_8", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_8", currentQuestionIndex);
            num_num1.commit();

            container8.setBackgroundResource(R.drawable.selected_container_style);
            container8.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container8.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container8.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container8.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container8.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container8.startAnimation(animation);
        }else {container8.clearAnimation(); }

        // Slot 9: "Num_9" and container9.
        if (number_of_quiz == 8){
            SharedPreferences num1 = getSharedPreferences("Num_9", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_9", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_9", currentQuestionIndex);
            num_num1.commit();

            container9.setBackgroundResource(R.drawable.selected_container_style);
            container9.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container9.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container9.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container9.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container9.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container9.startAnimation(animation);
        }else {container9.clearAnimation(); }

        // Slot 10: "Num_10" and container10. Further along the strip the centring value is larger,
        // because container10.getLeft() grows with its position.
        if (number_of_quiz == 9){
            SharedPreferences num1 = getSharedPreferences("Num_10", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_10", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_10", currentQuestionIndex);
            num_num1.commit();
            container10.setBackgroundResource(R.drawable.selected_container_style);
            container10.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container10.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container10.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container10.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container10.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container10.startAnimation(animation);
        }else {container10.clearAnimation(); }

        //11
        if (number_of_quiz == 10){
            // Slot 11 (number_of_quiz 10): "Num_11" and container11.
            SharedPreferences num1 = getSharedPreferences("Num_11", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_11", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_11", currentQuestionIndex);
            num_num1.commit();

            container11.setBackgroundResource(R.drawable.selected_container_style);
            container11.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container11.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container11.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container11.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container11.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container11.startAnimation(animation);
        }else {container11.clearAnimation(); }

        //12
        if (number_of_quiz == 11){
            // Slot 12: "Num_12" and container12.
            SharedPreferences num1 = getSharedPreferences("Num_12", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_12", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_12", currentQuestionIndex);
            num_num1.commit();

            container12.setBackgroundResource(R.drawable.selected_container_style);
            container12.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container12.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container12.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container12.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container12.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container12.startAnimation(animation);
        }else {container12.clearAnimation(); }

        //13
        if (number_of_quiz == 12){
            // Slot 13: "Num_13" and container13.
            SharedPreferences num1 = getSharedPreferences("Num_13", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_13", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_13", currentQuestionIndex);
            num_num1.commit();

            container13.setBackgroundResource(R.drawable.selected_container_style);
            container13.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container13.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container13.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container13.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container13.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container13.startAnimation(animation);
        }else {container13.clearAnimation(); }

        //14
        if (number_of_quiz == 13){
            // Slot 14: "Num_14" and container14.
            SharedPreferences num1 = getSharedPreferences("Num_14", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_14", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_14", currentQuestionIndex);
            num_num1.commit();
            container14.setBackgroundResource(R.drawable.selected_container_style);
            container14.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container14.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container14.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container14.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container14.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container14.startAnimation(animation);
        }else {container14.clearAnimation(); }

        //15
        if (number_of_quiz == 14){
            // Slot 15: "Num_15" and container15.
            SharedPreferences num1 = getSharedPreferences("Num_15", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_15", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_15", currentQuestionIndex);
            num_num1.commit();

            container15.setBackgroundResource(R.drawable.selected_container_style);
            container15.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container15.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container15.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container15.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container15.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container15.startAnimation(animation);
        }else {container15.clearAnimation(); }

        //16
        if (number_of_quiz == 15){
            // Slot 16: "Num_16" and container16.
            SharedPreferences num1 = getSharedPreferences("Num_16", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_16", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_16", currentQuestionIndex);
            num_num1.commit();

            container16.setBackgroundResource(R.drawable.selected_container_style);
            container16.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container16.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container16.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container16.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container16.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container16.startAnimation(animation);
        }else {container16.clearAnimation(); }

        //17
        if (number_of_quiz == 16){
            // Slot 17: "Num_17" and container17.
            SharedPreferences num1 = getSharedPreferences("Num_17", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_17", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_17", currentQuestionIndex);
            num_num1.commit();

            container17.setBackgroundResource(R.drawable.selected_container_style);
            container17.setTextColor(Color.BLACK);


            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container17.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container17.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container17.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container17.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container17.startAnimation(animation);
        }else {container17.clearAnimation(); }

        //18
        if (number_of_quiz == 17){
            // Slot 18: "Num_18" and container18.
            SharedPreferences num1 = getSharedPreferences("Num_18", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_18", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_18", currentQuestionIndex);
            num_num1.commit();

            container18.setBackgroundResource(R.drawable.selected_container_style);
            container18.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container18.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container18.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container18.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container18.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container18.startAnimation(animation);
        }else {container18.clearAnimation(); }

        //19
        if (number_of_quiz == 18){
            // Slot 19: "Num_19" and container19.
            SharedPreferences num1 = getSharedPreferences("Num_19", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_19", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_19", currentQuestionIndex);
            num_num1.commit();

            container19.setBackgroundResource(R.drawable.selected_container_style);
            container19.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container19.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container19.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container19.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container19.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container19.startAnimation(animation);
        }else {container19.clearAnimation(); }


        //20
        if (number_of_quiz == 19){
            // Slot 20 (number_of_quiz 19): "Num_20" and container20. Along with the "Quiz_k" keys,
            // this completes the 20 stored pairs of question index and option code.
            SharedPreferences num1 = getSharedPreferences("Num_20", MODE_PRIVATE);
            int quiz_s1 = num1.getInt("Num_20", 0);
            SharedPreferences.Editor num_num1 = num1.edit();
            num_num1.putInt("Num_20", currentQuestionIndex);
            num_num1.commit();

            container20.setBackgroundResource(R.drawable.selected_container_style);
            container20.setTextColor(Color.BLACK);

            // Добавляем слушатель, который сработает перед отрисовкой контейнера
            container20.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container20.getViewTreeObserver().removeOnPreDrawListener(this);
                            // Получаем координаты контейнера
                            int targetX = container20.getLeft();
                            // Получаем ширину HorizontalScrollView
                            int scrollViewWidth = horizontalScrollView.getWidth();
                            // Получаем ширину контейнера
                            int targetWidth = container20.getWidth();
                            // Вычисляем координаты по оси X для смещения HorizontalScrollView
                            int scrollToX = targetX - (scrollViewWidth - targetWidth) / 2;
                            // Выполняем анимированное смещение HorizontalScrollView
                            horizontalScrollView.smoothScrollTo(scrollToX, 0);
                            return true;
                        }
                    });
            container20.startAnimation(animation);
        }else {container20.clearAnimation(); }


        // Проверяем, если вопросы закончились, завершаем тест
        if (number_of_quiz == 20) {
            // If the slot counter has reached 20, the exam ends here before any repository lookup
            // for a slot that does not exist.
            finishQuiz();

            return;
        }

        // On the last slot, number_of_quiz 19, the submit button reads finish_exam instead of
        // next_quiz.
        if (number_of_quiz == 19) {
            submitBtn.setText(getResources().getString(R.string.finish_exam));
        } else {
            submitBtn.setText(getResources().getString(R.string.next_quiz));
        }




        // "no_img_icon" marks a question without an image. In that case the image view is hidden
        // and, for users without premium or ad removal, a Yandex banner fills the space. Otherwise
        // the image loads and that banner is destroyed.
        Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);
        if (Image_Name.equals("no_img_icon")){
            Image.setVisibility(View.GONE);

            // Neither banner call runs for premium, RemoveAd or ShowAds users.
            if (prefs.getPremium()==0&&prefs.getRemoveAd()==0&&prefs.getShowAds()==0) {
                YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);}
        }else {
            load_image_from_firebase();
            Image.setVisibility(View.VISIBLE);

            if (prefs.getPremium()==0&&prefs.getRemoveAd()==0&&prefs.getShowAds()==0) {
                YandexAdsInt.destroyBanner();}
        }

        // Загружаем текущий вопрос и варианты ответов
        questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));
        // The correct answer comes as a string and is parsed to an int, here the option code from
        // 1 to 5. A value that is not numeric would throw NumberFormatException.
        ShowCorrectCode = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));
        // Options 0 and 1 are always set. Options 2 and 3 become "" when null, and option 4 is
        // read only when the array has more than 4 entries, so a two-option question hides cards
        // C, D and F.
        ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
        ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);
        // getOptions is called again for each element. Every call uses the same
        // currentQuestionIndex, so they all read the same question.
        if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null)
            ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
        else
            ansC.setText("");
        if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null)
            ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
        else
            ansD.setText("");
        // Checking the length before indexing avoids ArrayIndexOutOfBoundsException for questions
        // with four or fewer options.
        if (QuestionRepository.getInstance().getOptions(currentQuestionIndex).length > 4
                && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null)
            ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
        else
            ansF.setText("");


        // A null explanation becomes "", which revealAnswer treats as "no explanation" and keeps
        // hidden.
        if (QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {
            payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
        } else {
            payasnenia1.setText("");
        }
        // Показываем только непустые варианты ответов
        if (ansC.getText().length() > 0) {
            // Visibility follows the text length set above: an empty option hides its whole card,
            // so it cannot be tapped. Both branches re-apply the grey background.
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
        } else {ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.GONE);
        }


        // For users without premium or ShowAds, DialogUtils.ShowInstalApps runs when the index is
        // a multiple of 17 and greater than 5: index 17 or 34 triggers it, while 0 does not.
        if (prefs.getShowAds()==0&&prefs.getPremium()==0) {
            if (currentQuestionIndex%17==0){
                if (currentQuestionIndex>5) {
                    DialogUtils.ShowInstalApps(en_examen_new.this);
                }
            }
        }
    }

    /**
     * Ends the exam. It passes the correct count, wrong = 20 - score and elapsed minutes to
     * result_exams_ru_new, plays a fade transition and finishes this activity. For example, score
     * 14 with 18 minutes shown gives 6 wrong and 7 elapsed.
     */
    void finishQuiz() {
        int wrong = 20 - score;
        // The elapsed time is 25 minus the whole minutes shown by the countdown; once it has run
        // out and shows 0, the result is 25. It depends on the timer's text being a plain integer.
        int timeis = 25 - Integer.parseInt(mTimer.getText().toString());

        // The result keys are "correct_ru", "in_correct_ru" and "timaeris"; the result screen
        // reads its values under these names.
        Intent intent = new Intent(this, result_exams_ru_new.class);
        intent.putExtra("correct_ru", score);
        intent.putExtra("in_correct_ru", wrong);
        intent.putExtra("timaeris", timeis);
        startActivity(intent);

        // Плавный переход между активити
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // finish() removes the exam from the back stack, so pressing back on the result screen
        // does not return to a half-finished exam.
        finish(); // Закрываем текущее активити
    }


    /**
     * Reused by the image zoom dialog and by the back confirmation dialog; each of them replaces
     * it with a new Dialog before showing.
     */
    Dialog dialog;
    /**
     * Replaces the default back behaviour with a confirmation dialog. super is never called, so
     * the activity does not close on back by itself; only the "yes" button leaves the exam.
     */
    @Override
    public void onBackPressed() {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button da = (Button) dialog.findViewById(R.id.prodolzhit_da);
        da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle extras = new Bundle();
                // The "Ads_Code_101" extra carrying 101 is passed on to en_start_exam through the
                // ad helper.
                extras.putInt("Ads_Code_101", 101);

                Class<en_start_exam> TargetClass = en_start_exam.class;
                // The helper handles the move to en_start_exam and gets ShowAdsCode, which
                // onCreate set to true only when ads were enabled for this screen.
                AdmobAdsInt.ShowAdsToGoNextAct(en_examen_new.this, TargetClass, extras, ShowAdsCode);
            }
        });

        Button net = (Button) dialog.findViewById(R.id.prodolzhit_net);
        net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "No" only closes the dialog, and the exam carries on with the timer still
                // running.
                dialog.dismiss();
            }
        });


        if (backToast != null) {
            backToast.cancel();
        }

        dialog.show();
    }

    /**
     * Loads the current question's image into the inline view. It shows image_0 and the spinner
     * first. On failure it shows a toast and the retry icon; on success it hides the retry icon.
     * Both callbacks hide the spinner.
     */
    private void load_image_from_firebase() {
        // Clearing to the placeholder first stops the previous question's image from showing while
        // the new one loads.
        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);

        // Формируем URL для загрузки изображения
        String url = "https://object.pscloud.io/bbb/AvtoTest/SmartDriveImg/" + Image_Name + ".gif";

        // Загружаем изображение с помощью Glide
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (backToast != null) {
                            backToast.cancel();
                        }
                        backToast = Toast.makeText(en_examen_new.this.getBaseContext(), en_examen_new.this.getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                        backToast.show();
                        // Showing the retry icon gives the user a manual way to load again, for
                        // example after the connection comes back.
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
                })
                .into(Image);
    }

    // Код для работы с разрешениями и сохранением скриншотов
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;

    /**
     * Captures the window's decor view through the drawing cache. The copy is made with
     * Bitmap.createBitmap before the cache is turned off, because turning it off can free the
     * cached bitmap.
     */
    private void takeScreenshot() {
        View rootView = getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        saveScreenshot(bitmap);
    }

    private void saveScreenshot(Bitmap bitmap) {
        // Saves into an "AvtoTest_Screens" subfolder of the public Downloads directory and creates
        // it on first use. mkdirs creates any missing parent folders too.
        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // The name uses the pattern Screenshot_yyyyMMdd_HHmmss.png in the device locale, so two
        // captures in the same second would share a name and the second overwrites the first.
        String fileName = "Screenshot_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".png";
        File file = new File(directoryPath, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect. The try-with-resources
            // block closes the stream even when writing fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            showToastCentered(getResources().getString(R.string.screenshot_saved));
        } catch (IOException e) {
            // An IOException is logged and a centred error toast is shown; the method does not
            // throw.
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
        }
    }

    /**
     * Same single-toast rule as everywhere else in this class, but centred on screen for the
     * screenshot messages.
     */
    private void showToastCentered(String message) {
        if (backToast != null) {
            backToast.cancel();
        }
        backToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        backToast.setGravity(Gravity.CENTER, 0, 0);
        backToast.show();
    }

    /**
     * Request code 1 is the screenshot permission request made by the screenshot button. On grant,
     * the capture runs immediately, so the user does not need to tap the button again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case en_examen_new.REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE:
                // An empty grantResults array means the request was interrupted, and it is handled
                // like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Разрешение получено; сохраняем скриншот
                    takeScreenshot();
                } else {
                    // Разрешение не было получено
                    showToastCentered(getResources().getString(R.string.not_permission_granted));
                }
                break;
        }
    }

    /**
     * Registers the connectivity receiver for users without premium and without ShowAds. It runs
     * the remote JSON fetch through DialogUtils.FetchJsonTask when the open-ads flag is 0 and
     * either "rate_app_rus" is 0 or ShowAds is 1. It then resets uniqueRandom and cancels any
     * toast.
     */
    @Override
    protected void onStart() {
        // NetworkChangeListener gets this activity before registration, so the receiver can act on
        // this screen.
        if (prefs.getPremium()==0&&prefs.getShowAds()==0) {
        // Регистрируем ресивер
        NetworkChangeListener.setActivity(en_examen_new.this);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeListener, intentFilter);}

        if ((prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds()==1)&&prefs.getOpenAds()==0){
            new DialogUtils.FetchJsonTask(this).execute("https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json");
        }

        // The null check matters only if onStart ever ran before onCreate had created
        // uniqueRandom; in the normal lifecycle onCreate runs first and it is already set.
        if (uniqueRandom != null) {
            uniqueRandom.reset();
        }


        if (backToast != null) {
            backToast.cancel();
        }
        super.onStart();
    }

    /**
     * Mirrors onStart. The receiver is unregistered under the same preference condition, and
     * uniqueRandom is reset again.
     */
    @Override
    protected void onStop() {
        if (prefs.getPremium()==0&&prefs.getShowAds()==0) {
            // Отменяем регистрацию ресивера
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, for example if the premium or ShowAds preference changed between
                // onStart and onStop. The catch keeps onStop from crashing.
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (uniqueRandom != null) {
            uniqueRandom.reset();
        }
        if (backToast != null) {
            backToast.cancel();
        }

        super.onStop();

    }

    /**
     * Wraps the base context with LocaleManager.setLocale, so getResources() calls in this
     * activity use the context it returns.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    /**
     * Resumes the interstitial timer of the provider chosen in onCreate, which is IronUnityShows
     * 0, 2 or 3, unless the user is premium, has RemoveAd or is in ShowAds mode. With the default
     * value 1, no timer starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);

        // IronUnityShows 0 uses the admobAdsInt instance timer; 2 and 3 use the static timers of
        // AppLovinAdsInt and YandexAdsInt.
        if (prefs.getPremium()==0&&prefs.getRemoveAd()==0&&prefs.getShowAds()==0&&IronUnityShows==0){
            admobAdsInt.startAdTimer();
        }else if (prefs.getPremium()==0&&prefs.getRemoveAd()==0&&prefs.getShowAds()==0&&IronUnityShows==2){
            AppLovinAdsInt.startAdTimer();
        }else if (prefs.getPremium()==0&&prefs.getRemoveAd()==0&&prefs.getShowAds()==0&&IronUnityShows==3){
            YandexAdsInt.startAdTimer();
        }
    }

    /**
     * Stops the same provider timer that onResume started, under the same conditions, and tells
     * NotificationService that the activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);

        if (prefs.getPremium()==0&&prefs.getRemoveAd()==0&&prefs.getShowAds()==0&&IronUnityShows==0) {
            admobAdsInt.stopAdTimer();
        }else if (prefs.getPremium()==0&&prefs.getRemoveAd()==0&&prefs.getShowAds()==0&&IronUnityShows==2) {
            AppLovinAdsInt.stopAdTimer();
        }else if (prefs.getPremium()==0&&prefs.getRemoveAd()==0&&prefs.getShowAds()==0&&IronUnityShows==3) {
            YandexAdsInt.stopAdTimer();
        }
    }

    /**
     * Cancels the countdown so that its ticks stop touching this activity's views after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (examTimer != null) {
            examTimer.cancel();
        }
        super.onDestroy();
    }
}
