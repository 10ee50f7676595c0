/*
 * Runs a timed exam of twenty questions on one screen: it turns each position into a question
 * index, fills up to eight answer views from QuestionRepository, and shows a picture or a video
 * for the question when there is one. Picking an answer stores it in selectedAnswer and
 * SelectedAnsCode, and revealAnswer highlights the right option, whose code loadNewQuestion put in
 * ShowCorrectCode. Confirming, by the submit view or a left fling, calls getOnWhenOnCliked. That
 * method scores the answer, colours the matching marker in the strip of twenty, moves
 * number_of_quiz and currentIndex on together, then calls loadNewQuestion again or finishQuiz
 * after the last question. Around this flow, the saved preferences decide which ad network loads,
 * whether the screenshot and mail tools are folded away, and whether the install-apps dialog
 * appears.
 */
package bah.apps.pdd_uz.BiledExamActivities;

import android.Manifest;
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
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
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
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.ResultExam.result_exams_ru;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;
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
 * Exam screen for one randomly built ticket of end_quiz questions. Each question index is 20 times
 * the next UniqueRandom index plus a shuffled offset. Answers are scored as they are confirmed, and
 * finishQuiz passes the correct count, wrong count and elapsed minutes to result_exams_ru.
 */
public class en_examen extends AppCompatActivity implements View.OnClickListener {
    /**
     * One Dialog reference shared by the video zoom, the image zoom and the leave-exam
     * confirmation, so each click replaces what it held before. The cancel button of the
     * confirmation dismisses whatever dialog this field points to when it is pressed.
     */
    Dialog dialog, dialog_for_ads;
    /**
     * Spinner on the exam screen, shown while the current question's picture or video loads and
     * hidden by the load callbacks. onCreate looks it up twice with the same id, which leaves the
     * same view.
     */
    ProgressBar pregresStorage;

    TextView text_number, quiz_show_result;

    TextView questionTextView, motive_text;

    /**
     * Answer codes map to these views as A=1, B=2, C=3, D=4, F=5, E=6, G=7, H=8, so F comes before
     * E. The repository's option index 4 goes to ansF and index 5 goes to ansE, and the
     * highlighting in revealAnswer follows the same order.
     */
    TextView ansA, ansB, ansC, ansD, ansE,ansF, ansH,ansG;
    /**
     * Strip of twenty position markers; containerK stands for number_of_quiz K-1. loadNewQuestion
     * gives the current marker the selected style and a rotation, and getOnWhenOnCliked later
     * paints it green or red for the answer given.
     */
    TextView  container1, container2, container3, container4, container5, container6, container7, container8, container9, container10, container11, container12, container13, container14, container15, container16, container17, container18, container19, container20;
    /**
     * Card wrappers of the answer views. loadNewQuestion hides the cards of C through H when their
     * text is empty; the shown code never hides the A and B cards.
     */
    CardView card_ans_A, card_ans_B, card_ans_C, card_ans_D,card_ans_E,card_ans_F, card_ans_G,card_ans_H;

    /**
     * Explanation text for the current question. It is filled by loadNewQuestion, kept hidden
     * until an answer is picked, and revealAnswer shows it only when it is not empty.
     */
    TextView payasnenia1;

    /**
     * Confirm view that stays hidden until an answer is picked. Its label changes to the finish
     * text on the last position, and clicks on it reach the class-level onClick.
     */
    TextView submitBtn;

    String savedText_lang_exam;
    RelativeLayout choices_layout;
    ImageView quiz_show_nazad, Image, refresh_icon, video_full_screen;
    CardView nazad_bnt;
    /**
     * Empty while the current question is unanswered. Each answer handler acts only when it is
     * empty, so only the first pick per question counts. getOnWhenOnCliked refuses to score while
     * it is empty, and loadNewQuestion clears it again.
     */
    String selectedAnswer = "";

    TextView totalQuestionTextView;
    TextView dont_selected_ans;

    private Toast backToast;

    VideoView videoView;
    RelativeLayout.LayoutParams params;
    private HorizontalScrollView horizontalScrollView;
    ScrollView verticalScrollView;
    CardView webView;
    ProgressBar progressBar;
    /**
     * Shows the whole minutes left on the exam timer; finishQuiz parses this text back into an
     * int, so it must hold digits only.
     */
    TextView mTimer;
    private CountDownTimer examTimer;
    /**
     * The same listener instance is passed to requestAudioFocus and abandonAudioFocus, so
     * releaseAudioFocus matches the earlier requests. It ignores focus changes.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        // Обработчик изменения фокуса аудио (можно использовать для управления фокусом)
    };

    Prefs prefs;
    /**
     * Media key for the current question, read from the repository in loadNewQuestion. The video
     * and picture URLs are built by appending it plus an extension. The values "no_video" and
     * "no_img_icon" mean the question has no media.
     */
    String Image_Name = "";
    /**
     * Zero-based position of the question on screen, 0 to 19. getOnWhenOnCliked raises it once per
     * scored answer. It selects the strip marker, feeds the "N/20" label and progress bar, and
     * builds the "Quiz_" and "Num_" preference keys.
     */
    int number_of_quiz = 0;
    /**
     * Index passed to QuestionRepository for the question on screen, recomputed from uniqueRandom
     * and numbers before each loadNewQuestion call.
     */
    int currentQuestionIndex = 0;
    /**
     * Count of correct answers in this exam; finishQuiz sends it to the result screen and derives
     * the wrong count as 20 minus it.
     */
    int score = 0;
    /**
     * Position in numbers used for the current offset. It starts at 0 and rises with
     * number_of_quiz, and getOnWhenOnCliked finishes the exam once it reaches 19 instead of
     * raising it to 20.
     */
    int currentIndex = 0;
    /**
     * Offsets 0 to 19 in shuffled order; its size of 20 also serves as the multiplier in the index
     * formula.
     */
    private List<Integer> numbers;
    /**
     * Code, 1 to 8, of the answer picked for the current question, or 0 before a pick; it is
     * compared with ShowCorrectCode.
     */
    int SelectedAnsCode = 0;
    /**
     * Number of questions per exam. It is also the divisor in the ticket number shown for indexes
     * above 9.
     */
    int end_quiz = 20;
    int quiz_1 = 0;
    int HeartsCode = 3;

    int rv_SkipCode = 0;
    int QuizShowResultCode = 0;
    /**
     * Code of the correct option, parsed by loadNewQuestion from the repository's answer string.
     * revealAnswer and getOnWhenOnCliked compare it with SelectedAnsCode.
     */
    int ShowCorrectCode = 0;
    private List<Integer> numberRandomAns;
    /**
     * Rotation animation loaded again for each question and started on the current strip marker
     * only.
     */
    private Animation animation;
    CardView rv_MakeScreen, sizik;
    /**
     * Source of the ticket part of the question index. A new instance is built before each index
     * is computed, with a pool size of 46 in video mode and 34 otherwise.
     */
    private UniqueRandom uniqueRandom;
    ImageView rv_Skip;
    CardView send_mail;

    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;

    /**
     * Connectivity receiver, registered in onStart and unregistered in onStop only while ads are
     * active.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private  NotificationService notificationService = new NotificationService();
    /**
     * Records which network's interstitial timer onResume and onPause start and stop: 0, 2 or 3.
     * The initial 1 matches no branch, so with auto-play interstitials off, or with no ad setup at
     * all, no timer runs.
     */
    int IronUnityShows = 1;
    /**
     * Set when onCreate loads ads for this screen; it is passed to the ad helper when the user
     * confirms leaving the exam.
     */
    boolean ShowAdsCode = false;
    private GestureDetector gestureDetector;

    /**
     * Loads ads, computes the first question index, binds every view, attaches listeners, loads
     * the first question and starts the 25-minute timer. Views must be bound before
     * loadNewQuestion runs, because it writes to nearly all of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_rnd);
        // inisitalize prefs
        prefs = new Prefs(getApplicationContext());
        // Resets the open-ads flag to 0. onStart, which runs after onCreate, needs that value to
        // start the remote settings fetch.
        prefs.setOpenAds(0);

        // Ads are set up only when the user is not premium, ads are not switched off, and this
        // screen's own flag is 0. The store code and the ad code then pick the network: 0 for
        // AdMob, 2 for AppLovin, 3 for Yandex. Any other ad code loads nothing.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("En_Examen_Activity", 0) == 0) {
            ShowAdsCode = true;
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);

                    AdmobAdsInt.AdmobIntLoad(this);
                    // With auto-play on (the value 0), an interstitial is also loaded and
                    // IronUnityShows records the network, so onResume starts that network's ad
                    // timer.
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
            } else {
                if (prefs.get_lang_test() == 3) {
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
        }
        DialogUtils.TracerLinkActive(this);

        // проверяем при каждом запуске приложения, показывали диалог или нет
        SharedPreferences preferences = getSharedPreferences("ShowedAppInstallDialog", 0);
        int isShowed = preferences.getInt("ShowedAppInstallDialog", 0);
        // Only a counter already above zero grows here, by one per screen creation, for example 5
        // becomes 6. A stored 0 stays 0. The dialog check below uses the value read before this
        // increment.
        if (isShowed != 0) {
            // увеличить isShowed на 1 при каждом запуске приложения
            SharedPreferences prefs = getSharedPreferences("ShowedAppInstallDialog", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("ShowedAppInstallDialog", isShowed + 1);
            editor.apply();
        }



        // Every view is looked up before listeners are attached and before loadNewQuestion, which
        // needs them all to exist.
        videoView = (VideoView) findViewById(R.id.Q_VideoView);
        video_full_screen = (ImageView) findViewById(R.id.video_full_screen);
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.conteqiners);
        verticalScrollView = (ScrollView) findViewById(R.id.SkrollView);
        choices_layout = (RelativeLayout) findViewById(R.id.choices_layout);
        pregresStorage = (ProgressBar) findViewById(R.id.ProgresBar);
        refresh_icon = (ImageView) findViewById(R.id.refresh_icon);
        motive_text = (TextView) findViewById(R.id.motive_text);
        webView = (CardView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.progressed);

        quiz_show_result = (TextView) findViewById(R.id.submit_btn123);

        quiz_show_nazad = (ImageView) findViewById(R.id.quiz_nazad);
        nazad_bnt = (CardView) findViewById(R.id.quiz_nazadz);
        pregresStorage = (ProgressBar) findViewById(R.id.ProgresBar);
        refresh_icon = (ImageView) findViewById(R.id.refresh_icon);
        text_number = (TextView) findViewById(R.id.number_of_quizs);
        rv_Skip = (ImageView) findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = (CardView) findViewById(R.id.rv_MakeScreen);
        sizik = (CardView) findViewById(R.id.sizik);
        // Starts this exam's correct-answer counter at 0; getOnWhenOnCliked adds one for each
        // correct answer.
        prefs.setInt("istoria_rus_totalscore", 0);

        totalQuestionTextView = (TextView) findViewById(R.id.total_question);

        TextView question_index = (TextView) findViewById(R.id.question_index);

        // Инициализация списка случайных чисел
        numbers = new ArrayList<>();
        // Each offset from 0 to 19 appears exactly once, so after the shuffle the list is a
        // permutation and positions never repeat an offset.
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

        // Перемешиваем числа
        Collections.shuffle(numbers);



        // Video mode requires both video preference flags to be 0, and the default of 1 means
        // picture mode. The same test chooses the pool size here, in getOnWhenOnCliked, in
        // loadNewQuestion and in the refresh handler, so all four must stay in step.
        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
            uniqueRandom = new UniqueRandom(46);
        } else {
            uniqueRandom = new UniqueRandom(34);
        }

        // The shuffled offset from numbers is added to 20 times the UniqueRandom index. Within one
        // exam each position gets a different offset in 0..19, so no two questions share an index.
        currentQuestionIndex = uniqueRandom.getNextUniqueIndex() * numbers.size() + numbers.get(currentIndex);

        // The install-apps dialog shows when the counter is 0. Otherwise it shows when the counter
        // is a multiple of 5 no larger than 50 and the index is divisible by neither 17 nor 23.
        // Example: counter 10 and index 152 give 152 % 17 = 16 and 152 % 23 = 14, so it shows.
        if (prefs.getShowAds() == 0 && isShowed == 0) {
            // если бытие счетчик не существует, показываем каждый раз диалог
            DialogUtils.ShowInstalApps(this);
        } else if (prefs.getShowAds() == 0 && isShowed <=50 && isShowed%5 == 0 && currentQuestionIndex%17 != 0
                && currentQuestionIndex%23 != 0) {
            DialogUtils.ShowInstalApps(this);
        }
        // Indexes above 9 show (index + 20) / 20 in integer division, which is index / 20 + 1; for
        // example 152 gives 172 / 20 = 8. Indexes 0 to 9 show index + 1.
        if (currentQuestionIndex > 9) {
            int n;
            n = (currentQuestionIndex + 20) / 20;
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " № " + n);
        }else {
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " № " + (currentQuestionIndex+1));
        }
        payasnenia1 = (TextView) findViewById(R.id.payasnenia);
        questionTextView = (TextView) findViewById(R.id.question);
        ansA = (TextView) findViewById(R.id.ans_A);
        ansB = (TextView) findViewById(R.id.ans_B);
        ansC = (TextView) findViewById(R.id.ans_C);
        ansD = (TextView) findViewById(R.id.ans_D);
        ansF = (TextView) findViewById(R.id.ans_F);
        ansE = (TextView) findViewById(R.id.ans_E);
        ansG = (TextView) findViewById(R.id.ans_G);
        ansH = (TextView) findViewById(R.id.ans_H);
        send_mail = (CardView) findViewById(R.id.send_mail);


        card_ans_A = (CardView) findViewById(R.id.card_ansA);
        card_ans_B = (CardView) findViewById(R.id.card_ansB);
        card_ans_C = (CardView) findViewById(R.id.card_ansC);
        card_ans_D = (CardView) findViewById(R.id.card_ansD);
        card_ans_F = (CardView) findViewById(R.id.card_ansF);
        card_ans_E = (CardView) findViewById(R.id.card_ansE);
        card_ans_G = (CardView) findViewById(R.id.card_ansG);
        card_ans_H = (CardView) findViewById(R.id.card_ansH);

        container1 = (TextView) findViewById(R.id.contener1);
        container2 = (TextView) findViewById(R.id.contener2);
        container3 = (TextView) findViewById(R.id.contener3);
        container4 = (TextView) findViewById(R.id.contener4);
        container5 = (TextView) findViewById(R.id.contener5);
        container6 = (TextView) findViewById(R.id.contener6);
        container7 = (TextView) findViewById(R.id.contener7);
        container8 = (TextView) findViewById(R.id.contener8);
        container9 = (TextView) findViewById(R.id.contener9);
        container10 = (TextView) findViewById(R.id.contener10);
        container11 = (TextView) findViewById(R.id.contener11);
        container12 = (TextView) findViewById(R.id.contener12);
        container13 = (TextView) findViewById(R.id.contener13);
        container14 = (TextView) findViewById(R.id.contener14);
        container15 = (TextView) findViewById(R.id.contener15);
        container16 = (TextView) findViewById(R.id.contener16);
        container17 = (TextView) findViewById(R.id.contener17);
        container18 = (TextView) findViewById(R.id.contener18);
        container19 = (TextView) findViewById(R.id.contener19);
        container20 = (TextView) findViewById(R.id.contener20);

        submitBtn = (TextView) findViewById(R.id.submit_btn);

        Image = (ImageView) findViewById(R.id.imagesview);

        // These registrations make the activity the listener. Each answer view gets its own
        // listener further down, which replaces this one, so in the end only submitBtn reaches the
        // class-level onClick.
        ansA.setOnClickListener(this);
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);
        ansE.setOnClickListener(this);
        ansG.setOnClickListener(this);
        ansH.setOnClickListener(this);
        submitBtn.setOnClickListener(this);


        Image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Shows "1/20" at start; getOnWhenOnCliked rewrites this label after each answer.
        text_number.setText(getResources().getString(R.string.question_numb) + " " + (number_of_quiz + 1) + "/" + end_quiz);

        gestureDetector = new GestureDetector(this, new GestureListener());

        // делаем скриншот экрана, при необходимости запрашиваем разрешение
        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without the storage permission, a request is made and the answer arrives in
                // onRequestPermissionsResult, which takes the screenshot on grant. With it, the
                // screenshot is taken at once.
                if (ActivityCompat.checkSelfPermission(en_examen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(en_examen.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(en_examen.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
                } else {
                    takeScreenshot();
                }
            }
        });

        // Restores the saved fold state of the tool buttons: skip code 1 hides the screenshot and
        // mail buttons and turns the arrow by 180 degrees.
        if (prefs.getSkipCode() == 1) {
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180);
        }


        // The arrow toggles the tool buttons through getSkipBtnMetod, which also saves the new
        // state.
        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSkipBtnMetod();
            }
        });


        gestureDetector = new GestureDetector(this, new GestureListener());
        ScrollView scrollView = (ScrollView) findViewById(R.id.SkrollView);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Передаём событие детектору жестов
                if (gestureDetector != null) {
                    // The detector's result is returned, so only a recognised horizontal fling is
                    // consumed and ordinary vertical scrolling still reaches the ScrollView.
                    return gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });

        // Plays the current question's clip in a zoom dialog with its own MediaController and
        // VideoView. The dialog's spinner covers loading, and the picture view in the same layout
        // is hidden.
        video_full_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(en_examen.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);
                VideoView getImageZoomD = dialog.findViewById(R.id.video_view_d);
                ImageView getImageD = dialog.findViewById(R.id.getImageZoom);
                ProgressBar pregresStorageDialog = dialog.findViewById(R.id.ProgresBarDialog);
                pregresStorageDialog.setVisibility(View.VISIBLE);

                getImageZoomD.setVisibility(View.VISIBLE);
                getImageD.setVisibility(View.GONE);

                // Same folder and naming as load_video_from_firebase, so the dialog plays the clip
                // shown inline.
                String videoUriString = "https://object.pscloud.io/bbb/AvtoTest/AvtoTest-videos/" +
                        Image_Name + ".mp4";

                Uri videoUri = Uri.parse(videoUriString);

                MediaController mediaController = new MediaController(en_examen.this);
                mediaController.setAnchorView(getImageZoomD);
                pregresStorageDialog.setVisibility(View.VISIBLE);

                getImageZoomD.setMediaController(mediaController);
                getImageZoomD.setVideoURI(videoUri);

                getImageZoomD.setOnPreparedListener(mp ->{
                    pregresStorageDialog.setVisibility(View.GONE);
                    getImageZoomD.start();});

                // Returning true marks the error as handled, so VideoView shows no error popup of
                // its own; the spinner is simply hidden.
                getImageZoomD.setOnErrorListener((mp, what, extra) -> {
                    pregresStorageDialog.setVisibility(View.GONE);
                    return true;
                });

                // At the end the clip is paused and the transient audio focus taken below is given
                // back through the shared listener.
                getImageZoomD.setOnCompletionListener(mp ->{
                    pregresStorageDialog.setVisibility(View.GONE);
                    getImageZoomD.pause();
                    releaseAudioFocus();
                });


                // Запрашиваем фокус аудио перед воспроизведением
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    // Transient focus on the music stream asks other players to pause or duck
                    // while the clip plays.
                    audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                    pregresStorageDialog.setVisibility(View.GONE);
                }

                getImageZoomD.setOnPreparedListener(mp -> {
                    pregresStorageDialog.setVisibility(View.GONE); // Скрываем прогресс бар после загрузки
                });

                // Запускаем видео
                getImageZoomD.setOnPreparedListener(mp -> {
                    getImageZoomD.start(); // Воспроизведение после загрузки;
                });

                dialog.show();
            }
        });

        // Opens the current question's animated picture full size in a dialog, loaded with Glide
        // into the dialog's own image view.
        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(en_examen.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);
                ImageView getImageZoom = dialog.findViewById(R.id.getImageZoom);
                // These locals hide the fields of the same names. The spinner hidden on load is
                // the dialog's own, not the one on the exam screen.
                ProgressBar pregresStorage = dialog.findViewById(R.id.ProgresBarDialog);
                ImageView refresh_icon = dialog.findViewById(R.id.refresh_iconDialog);
                pregresStorage.setVisibility(View.VISIBLE);
                String imageUrl = "https://object.pscloud.io/bbb/AvtoTest/SmartDriveImg/" + Image_Name + ".gif";

                Glide.with(en_examen.this)
                        .load(imageUrl)
                        .placeholder(R.drawable.image_0) // Заглушка, пока изображение загружается
                        .error(R.drawable.image_0)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Any earlier toast is cancelled so messages do not queue up.
                                // Returning false lets Glide go on and show the error drawable.
                                if (backToast != null) {
                                    backToast.cancel();
                                }
                                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                                backToast.show();
                                pregresStorage.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // On success only the old toast is cancelled and the dialog
                                // spinner hidden; returning false lets Glide place the image
                                // itself.
                                if (backToast != null) {
                                    backToast.cancel();
                                }
                                pregresStorage.setVisibility(View.GONE); // Скрываем прогресс бар
                                return false;
                            }
                        }).into(getImageZoom); // Загружаем изображение в ImageView


                dialog.show();
            }
        });



        // The first question loads here, after all views exist. At this point number_of_quiz and
        // currentIndex are still 0 and currentQuestionIndex is already computed.
        loadNewQuestion();

        send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Указываем адрес электронной почты получателя
                String recipient = getResources().getString(R.string.email_tag);

                // Создаем интент для отправки электронной почты в приложении Gmail
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The recipient comes from a string resource; the intent is limited to one mail
                // app package and sent through a chooser titled "Send mail".
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
                intent.setType("text/html");
                intent.setPackage("com.google.android.gm");

                // Запускаем выбор приложения для отправки email
                startActivity(Intent.createChooser(intent, "Send mail"));
            }
        });
        ImageView backButton = findViewById(R.id.button_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so it shows the same leave-exam
                // confirmation as the system back key.
                onBackPressed();
            }
        });



        refresh_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the current media with the same video-or-picture test that
                // loadNewQuestion uses, reusing Image_Name as it stands.
                if (prefs.getInt("Load_Video_Questions_U", 1) == 0 &&
                        prefs.getInt("Load_Video_Questions", 1) == 0) {
                    load_video_from_firebase();
                } else {
                    load_image_from_firebase();
                }
            }
        });






        // The progress bar counts the question on screen, so it starts at 1.
        progressBar.setProgress(number_of_quiz + 1);
        text_number.setText(getResources().getString(R.string.question_numb) + " " + (number_of_quiz + 1) + "/" + end_quiz);
        TextView timer1 = (TextView) findViewById(R.id.timer1);
        mTimer = (TextView) findViewById(R.id.timer);
        // 1,500,000 ms is 25 minutes, ticking every 60,000 ms. The label shows millisUntilFinished
        // / 60000 rounded down, so just after start it reads 24. onFinish only shows 0 in red and
        // does not end the exam.
        examTimer = new CountDownTimer(1500000, 60000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timer1.setText(getResources().getString(R.string.time_check) + ": ");
                mTimer.setText("" + millisUntilFinished / 60000);
            }

            @Override
            public void onFinish() {
                mTimer.setText("0");
                timer1.setText(getResources().getString(R.string.time_out));
                timer1.setTextColor(Color.RED);
                mTimer.setTextColor(Color.RED);
            }
        }.start();

        // Writes quiz_block = 0 with commit before any click. Every answer handler accepts a pick
        // only while it is 0, and revealAnswer plays sounds and sets the motive text only while it
        // is 0.
        SharedPreferences otvetil = getSharedPreferences("quiz_block", MODE_PRIVATE);
        int otvetil_okончена = otvetil.getInt("quiz_block", 0);
        SharedPreferences otvetil_okончена_2 = otvetil;
        SharedPreferences.Editor editor1 = otvetil_okончена_2.edit();
        editor1.putInt("quiz_block", 0);
        editor1.commit();

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(choices_layout);
        // At this point selectedAnswer is empty, so the call only greys the answers, hides the
        // explanation and shows the first-question hint toast. Nothing is scored or advanced.
        getOnWhenOnCliked();
        // Pattern shared by all eight answer handlers: the pick is taken only when quiz_block is 0
        // and no answer exists yet. It is painted red, then revealAnswer paints the correct
        // option, so a right pick ends in the correct style. The code is stored under "Quiz_" plus
        // the one-based position; picking A on question 3 writes Quiz_3 = 1.
        ansA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences otvetil = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int otvetil_okончена = otvetil.getInt("quiz_block", 0);
                if (otvetil_okончена == 0) {
                    // The "otvetil" flag is set to 1 on every click that passes the block check,
                    // even a second click that is then ignored because an answer already exists.
                    SharedPreferences otvetilZdanie = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetilzdanie = otvetilZdanie.getInt("otvetil", 0);
                    SharedPreferences otvetilzdanie2 = otvetilZdanie;
                    SharedPreferences.Editor editorZdanie = otvetilzdanie2.edit();
                    editorZdanie.putInt("otvetil", 1);
                    editorZdanie.commit();

                    if (selectedAnswer.isEmpty()) {
                        // SelectedAnsCode must be set before revealAnswer runs, because
                        // revealAnswer compares it with ShowCorrectCode to choose the sound and
                        // message.
                        SelectedAnsCode = 1;
                        selectedAnswer = ansA.getText().toString();
                        //set background for selected ans
                        ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);

                        //set text color to white
                        ansA.setTextColor(Color.WHITE);

                        // Показываем правильный ответ при неправильном ответе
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

                        int NumberPlusOne = number_of_quiz + 1;
                        SharedPreferences sharedPreferences = getSharedPreferences("Quiz_" + NumberPlusOne, MODE_PRIVATE);
                        int x1 = sharedPreferences.getInt("Quiz_" + NumberPlusOne, 0);
                        SharedPreferences A_replese = sharedPreferences;
                        SharedPreferences.Editor xa = A_replese.edit();
                        xa.putInt("Quiz_" + NumberPlusOne, 1);
                        xa.commit();


                    }
                }

            }
        });
        // Same flow as ansA with code 2; picking B on question 5 writes Quiz_5 = 2.
        ansB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences otvetil = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int otvetil_okончена = otvetil.getInt("quiz_block", 0);
                if (otvetil_okончена == 0) {
                    SharedPreferences otvetilZdanie = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetilzdanie = otvetilZdanie.getInt("otvetil", 0);
                    SharedPreferences otvetilzdanie2 = otvetilZdanie;
                    SharedPreferences.Editor editorZdanie = otvetilzdanie2.edit();
                    editorZdanie.putInt("otvetil", 1);
                    editorZdanie.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 2;
                        selectedAnswer = ansB.getText().toString();
                        //set background for selected ans
                        ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);

                        //set text color to white
                        ansB.setTextColor(Color.WHITE);
                        // Показываем правильный ответ при неправильном ответе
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

                        int NumberPlusOne = number_of_quiz + 1;
                        SharedPreferences sharedPreferences = getSharedPreferences("Quiz_" + NumberPlusOne, MODE_PRIVATE);
                        int x1 = sharedPreferences.getInt("Quiz_" + NumberPlusOne, 0);
                        SharedPreferences A_replese = sharedPreferences;
                        SharedPreferences.Editor xa = A_replese.edit();
                        xa.putInt("Quiz_" + NumberPlusOne, 2);
                        xa.commit();

                    }
                }
            }
        });
        // Same flow with code 3.
        ansC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences otvetil = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int otvetil_okончена = otvetil.getInt("quiz_block", 0);
                if (otvetil_okончена == 0) {
                    SharedPreferences otvetilZdanie = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetilzdanie = otvetilZdanie.getInt("otvetil", 0);
                    SharedPreferences otvetilzdanie2 = otvetilZdanie;
                    SharedPreferences.Editor editorZdanie = otvetilzdanie2.edit();
                    editorZdanie.putInt("otvetil", 1);
                    editorZdanie.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 3;
                        selectedAnswer = ansC.getText().toString();
                        //set background for selected ans
                        ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);

                        //set text color to white
                        ansC.setTextColor(Color.WHITE);

                        // Показываем правильный ответ при неправильном ответе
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

                        int NumberPlusOne = number_of_quiz + 1;
                        SharedPreferences sharedPreferences = getSharedPreferences("Quiz_" + NumberPlusOne, MODE_PRIVATE);
                        int x1 = sharedPreferences.getInt("Quiz_" + NumberPlusOne, 0);
                        SharedPreferences A_replese = sharedPreferences;
                        SharedPreferences.Editor xa = A_replese.edit();
                        xa.putInt("Quiz_" + NumberPlusOne, 3);
                        xa.commit();


                    }
                }


            }
        });
        // Same flow with code 4. Here the confirm view is revealed before revealAnswer, which does
        // not change the outcome.
        ansD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences otvetil = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int otvetil_okончена = otvetil.getInt("quiz_block", 0);
                if (otvetil_okончена == 0) {
                    SharedPreferences otvetilZdanie = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetilzdanie = otvetilZdanie.getInt("otvetil", 0);
                    SharedPreferences otvetilzdanie2 = otvetilZdanie;
                    SharedPreferences.Editor editorZdanie = otvetilzdanie2.edit();
                    editorZdanie.putInt("otvetil", 1);
                    editorZdanie.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 4;

                        selectedAnswer = ansD.getText().toString();
                        //set background for selected ans
                        ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);

                        //set text color to white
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

                        int NumberPlusOne = number_of_quiz + 1;
                        SharedPreferences sharedPreferences = getSharedPreferences("Quiz_" + NumberPlusOne, MODE_PRIVATE);
                        int x1 = sharedPreferences.getInt("Quiz_" + NumberPlusOne, 0);
                        SharedPreferences A_replese = sharedPreferences;
                        SharedPreferences.Editor xa = A_replese.edit();
                        xa.putInt("Quiz_" + NumberPlusOne, 4);
                        xa.commit();
                    }
                }
            }

        });
        // ansF carries code 5, so it matches ShowCorrectCode 5 and the repository's option index
        // 4.
        ansF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences otvetil = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int otvetil_okончена = otvetil.getInt("quiz_block", 0);
                if (otvetil_okончена == 0) {
                    SharedPreferences otvetilZdanie = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetilzdanie = otvetilZdanie.getInt("otvetil", 0);
                    SharedPreferences otvetilzdanie2 = otvetilZdanie;
                    SharedPreferences.Editor editorZdanie = otvetilzdanie2.edit();
                    editorZdanie.putInt("otvetil", 1);
                    editorZdanie.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 5;

                        selectedAnswer = ansF.getText().toString();
                        //set background for selected ans
                        ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);

                        //set text color to white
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

                        int NumberPlusOne = number_of_quiz + 1;
                        SharedPreferences sharedPreferences = getSharedPreferences("Quiz_" + NumberPlusOne, MODE_PRIVATE);
                        int x1 = sharedPreferences.getInt("Quiz_" + NumberPlusOne, 0);
                        SharedPreferences A_replese = sharedPreferences;
                        SharedPreferences.Editor xa = A_replese.edit();
                        xa.putInt("Quiz_" + NumberPlusOne, 5);
                        xa.commit();
                    }
                }
            }

        });
        // ansE carries code 6 and option index 5. The stored value is SelectedAnsCode, which
        // equals 6 here.
        ansE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences otvetil = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int otvetil_okончена = otvetil.getInt("quiz_block", 0);
                if (otvetil_okончена == 0) {
                    SharedPreferences otvetilZdanie = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetilzdanie = otvetilZdanie.getInt("otvetil", 0);
                    SharedPreferences otvetilzdanie2 = otvetilZdanie;
                    SharedPreferences.Editor editorZdanie = otvetilzdanie2.edit();
                    editorZdanie.putInt("otvetil", 1);
                    editorZdanie.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 6;

                        selectedAnswer = ansE.getText().toString();
                        //set background for selected ans
                        ansE.setBackgroundResource(R.drawable.style_cliked_btn_red);

                        //set text color to white
                        ansE.setTextColor(Color.WHITE);

                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp)
                                .duration(850)
                                .repeat(0)
                                .playOn(submitBtn);

                        revealAnswer();
                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(ansE);

                        int NumberPlusOne = number_of_quiz + 1;
                        SharedPreferences sharedPreferences = getSharedPreferences("Quiz_" + NumberPlusOne, MODE_PRIVATE);
                        int x1 = sharedPreferences.getInt("Quiz_" + NumberPlusOne, 0);
                        SharedPreferences A_replese = sharedPreferences;
                        SharedPreferences.Editor xa = A_replese.edit();
                        xa.putInt("Quiz_" + NumberPlusOne, SelectedAnsCode);
                        xa.commit();
                    }
                }
            }

        });



        // Same flow with code 7 for option index 6.
        ansG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences otvetil = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int otvetil_okончена = otvetil.getInt("quiz_block", 0);
                if (otvetil_okончена == 0) {
                    SharedPreferences otvetilZdanie = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetilzdanie = otvetilZdanie.getInt("otvetil", 0);
                    SharedPreferences otvetilzdanie2 = otvetilZdanie;
                    SharedPreferences.Editor editorZdanie = otvetilzdanie2.edit();
                    editorZdanie.putInt("otvetil", 1);
                    editorZdanie.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 7;

                        selectedAnswer = ansG.getText().toString();
                        //set background for selected ans
                        ansG.setBackgroundResource(R.drawable.style_cliked_btn_red);

                        //set text color to white
                        ansG.setTextColor(Color.WHITE);

                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp)
                                .duration(850)
                                .repeat(0)
                                .playOn(submitBtn);

                        revealAnswer();
                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(ansG);

                        int NumberPlusOne = number_of_quiz + 1;
                        SharedPreferences sharedPreferences = getSharedPreferences("Quiz_" + NumberPlusOne, MODE_PRIVATE);
                        int x1 = sharedPreferences.getInt("Quiz_" + NumberPlusOne, 0);
                        SharedPreferences A_replese = sharedPreferences;
                        SharedPreferences.Editor xa = A_replese.edit();
                        xa.putInt("Quiz_" + NumberPlusOne, SelectedAnsCode);
                        xa.commit();
                    }
                }
            }

        });




        // Same flow with code 8 for option index 7, the last option slot.
        ansH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                SharedPreferences otvetil = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int otvetil_okончена = otvetil.getInt("quiz_block", 0);
                if (otvetil_okончена == 0) {
                    SharedPreferences otvetilZdanie = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetilzdanie = otvetilZdanie.getInt("otvetil", 0);
                    SharedPreferences otvetilzdanie2 = otvetilZdanie;
                    SharedPreferences.Editor editorZdanie = otvetilzdanie2.edit();
                    editorZdanie.putInt("otvetil", 1);
                    editorZdanie.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 8;

                        selectedAnswer = ansH.getText().toString();
                        //set background for selected ans
                        ansH.setBackgroundResource(R.drawable.style_cliked_btn_red);

                        //set text color to white
                        ansH.setTextColor(Color.WHITE);

                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp)
                                .duration(850)
                                .repeat(0)
                                .playOn(submitBtn);

                        revealAnswer();
                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(ansH);

                        int NumberPlusOne = number_of_quiz + 1;
                        SharedPreferences sharedPreferences = getSharedPreferences("Quiz_" + NumberPlusOne, MODE_PRIVATE);
                        int x1 = sharedPreferences.getInt("Quiz_" + NumberPlusOne, 0);
                        SharedPreferences A_replese = sharedPreferences;
                        SharedPreferences.Editor xa = A_replese.edit();
                        xa.putInt("Quiz_" + NumberPlusOne, SelectedAnsCode);
                        xa.commit();
                    }
                }
            }

        });



    }

    /**
     * Fades the screenshot button, arrow and mail button for 500 ms, then switches the saved skip
     * code and the visibility to the opposite state. A single AlphaAnimation without fill-after is
     * started on all three views, so they return to full alpha after the fade. loadNewQuestion and
     * revealAnswer call this while the code is 0, which folds the tools away.
     */
    private void getSkipBtnMetod() {
        final Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(500);

        // Установка слушателя для обработки окончания анимации
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Если нужно выполнить что-то в начале анимации
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // После завершения анимации переключаем видимость кнопок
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
                // Если нужно выполнить что-то при повторе анимации
            }
        });

        rv_MakeScreen.startAnimation(fadeOut);
        rv_Skip.startAnimation(fadeOut);
        send_mail.startAnimation(fadeOut);
    }
    /**
     * A right fling is detected by GestureListener but triggers nothing.
     */
    private void onSwipeRight() {
    }

    /**
     * A left fling acts like the confirm button; with no answer picked it only shows the reminder
     * toast.
     */
    private void onSwipeLeft(){
        getOnWhenOnCliked();

    }
    /**
     * Scores the current answer and advances. It resets answer styles, refuses to continue without
     * a pick, paints the strip marker green or red, raises number_of_quiz, then either finishes or
     * computes the next index, loads it and refreshes the labels. Only A to D get their grey
     * background back here; loadNewQuestion greys C through H again.
     */
    private void getOnWhenOnCliked(){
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
        ansE.setTextColor(Color.BLACK);
        ansG.setTextColor(Color.BLACK);
        ansH.setTextColor(Color.BLACK);

        // Without a pick nothing advances. The first question shows a different hint from later
        // ones, and the method returns before any counter changes.
        if (selectedAnswer.isEmpty()) {
            if (number_of_quiz == 0) {
                if (backToast != null) {
                    backToast.cancel();
                }
                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.do_dont_selected_test), Toast.LENGTH_LONG);
                backToast.show();
            } else {
                if (backToast != null) {
                    backToast.cancel();
                }
                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.please_select_ans), Toast.LENGTH_LONG);
                backToast.show();
            }

            return;
        }
        // A correct pick adds to score and to two preference counters. The "totalScore" counter is
        // only increased here and is not reset by this screen.
        if (SelectedAnsCode == ShowCorrectCode) {
            score++;
            if (number_of_quiz == 0) {
                container1.setBackgroundResource(R.drawable.container_style_green);

                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container1);
                container1.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 1) {
                container2.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container2);
                container2.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 2) {
                container3.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container3);
                container3.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 3) {
                container4.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container4);
                container4.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 4) {
                container5.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container5);
                container5.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 5) {
                container6.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container6);
                container6.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 6) {
                container7.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container7);
                container7.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 7) {
                container8.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container8);
                container8.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 8) {
                container9.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container9);
                container9.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 9) {
                container10.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container10);
                container10.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 10) {
                container11.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container11);
                container11.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 11) {
                container12.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container12);
                container12.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 12) {
                container13.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container13);
                container13.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 13) {
                container14.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container14);
                container14.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 14) {
                container15.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container15);
                container15.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 15) {
                container16.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container16);
                container16.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 16) {
                container17.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container17);
                container17.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 17) {
                container18.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container18);
                container18.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 18) {
                container19.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container19);
                container19.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 19) {
                container20.setBackgroundResource(R.drawable.container_style_green);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container20);
                container20.setTextColor(Color.WHITE);
            }
            prefs.setInt("totalScore", prefs.getInt("totalScore", 0)+1);
            prefs.setInt("istoria_rus_totalscore", prefs.getInt("istoria_rus_totalscore", 0)+1);
        } else {
            if (number_of_quiz == 0) {
                container1.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container1);
                container1.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 1) {
                container2.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container2);
                container2.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 2) {
                container3.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container3);
                container3.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 3) {
                container4.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container4);
                container4.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 4) {
                container5.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container5);
                container5.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 5) {
                container6.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container6);
                container6.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 6) {
                container7.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container7);
                container7.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 7) {
                container8.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container8);
                container8.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 8) {
                container9.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container9);
                container9.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 9) {
                container10.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container10);
                container10.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 10) {
                container11.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container11);
                container11.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 11) {
                container12.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container12);
                container12.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 12) {
                container13.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container13);
                container13.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 13) {
                container14.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container14);
                container14.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 14) {
                container15.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container15);
                container15.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 15) {
                container16.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container16);
                container16.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 16) {
                container17.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container17);
                container17.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 17) {
                container18.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container18);
                container18.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 18) {
                container19.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container19);
                container19.setTextColor(Color.WHITE);
            }
            if (number_of_quiz == 19) {
                container20.setBackgroundResource(R.drawable.container_style_red);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(container20);
                container20.setTextColor(Color.WHITE);
            }

        }
        // The position rises before the finish test. On the twentieth answer currentIndex is 19 =
        // end_quiz - 1, so finishQuiz runs and nothing else on this screen is updated.
        number_of_quiz++;
        if (currentIndex >= end_quiz - 1) {
            finishQuiz();
            return;
        }
        currentIndex++;
        // A new UniqueRandom with the mode's pool size gives the ticket part, and the offset comes
        // from the next slot of numbers. For example, a ticket of 3 with offset 11 gives 3 * 20 +
        // 11 = 71.
        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 &&
                prefs.getInt("Load_Video_Questions", 1) == 0) {
            uniqueRandom = new UniqueRandom(46);
        } else {
            uniqueRandom = new UniqueRandom(34);
        }
        currentQuestionIndex = uniqueRandom.getNextUniqueIndex() * numbers.size() + numbers.get(currentIndex);
        loadNewQuestion();

        // The labels are written after loadNewQuestion. The bar shows number_of_quiz + 1, so after
        // the first answer it reads 2 and the text reads "2/20".
        progressBar.setProgress(number_of_quiz + 1);
        text_number.setText(getResources().getString(R.string.question_numb) + " " + (number_of_quiz + 1) + "/" + end_quiz);
        TextView question_index = (TextView) findViewById(R.id.question_index);
        if (currentQuestionIndex > 9) {
            int n;
            // Same ticket formula as in onCreate; end_quiz is 20, so index 71 gives 91 / 20 = 4.
            n = (currentQuestionIndex + end_quiz) / end_quiz;
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + n);
        }else {
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + (currentQuestionIndex+1));
        }

        YoYo.with(Techniques.SlideInRight)
                .duration(200)
                .repeat(0)
                .playOn(choices_layout);
    }

    @Override
    public void onClick(View v) {
        // The view is cast to TextView before its id is checked, which works because submitBtn,
        // the only view left with this listener, is a TextView.
        TextView selectedOption = (TextView) v;
        if (selectedOption.getId() == R.id.submit_btn ) {
            getOnWhenOnCliked();
        }
    }

    /**
     * Opens the given string as a URI with ACTION_VIEW, letting the system choose the handling
     * app.
     */
    private void goLink (String str){
        Uri myUri = Uri.parse(str);
        Intent i = new Intent(Intent.ACTION_VIEW, myUri);
        startActivity(i);
    }

    /**
     * Shows the outcome of a pick: vibrates, folds the tools, shows the motive and explanation
     * texts, paints the correct option and plays the right or wrong sound. It needs
     * SelectedAnsCode and ShowCorrectCode both set for the current question.
     */
    private void revealAnswer() {
        DialogUtils.get_vibrator(this);
        if (prefs.getSkipCode() == 0) {
            getSkipBtnMetod();
        }

        // Sounds and messages below depend on quiz_block being 0; the correct option is painted
        // whatever its value.
        int otvetilks = getSharedPreferences("quiz_block", MODE_PRIVATE).getInt("quiz_block", 0);

        // MediaPlayer.create returns null when it cannot build a player, so the completion release
        // is attached only to non-null players.
        final MediaPlayer mp1 = MediaPlayer.create(this, R.raw.answer_correct); //правильный выбор
        final MediaPlayer mp2 = MediaPlayer.create(this, R.raw.incorrect_answer); //_не правильный
        if (mp1 != null) {
            mp1.setOnCompletionListener(MediaPlayer::release);
        }
        if (mp2 != null) {
            mp2.setOnCompletionListener(MediaPlayer::release);
        }


        motive_text.setVisibility(View.VISIBLE);
        // The explanation appears only when loadNewQuestion filled it; an empty text keeps the
        // view gone.
        if (payasnenia1.getText().length() > 0) {
            payasnenia1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn)
                    .duration(300)
                    .repeat(0)
                    .playOn(payasnenia1);
        } else {
            payasnenia1.setVisibility(View.GONE);
        }

        //set background for correct answer
        if (ShowCorrectCode == 1) {
            ansA.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansA);
            ansA.setTextColor(Color.WHITE);
            if (quiz_1 == 1){
                motive_text.setText(getResources().getString(R.string.motive_texts_5));
            }
        } else if (ShowCorrectCode == 2) {
            ansB.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansB);
            ansB.setTextColor(Color.WHITE);
            if (quiz_1 == 2){
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }
        } else if (ShowCorrectCode == 3) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansC);
            ansC.setTextColor(Color.WHITE);
            if (quiz_1 == 3){
                motive_text.setText(getResources().getString(R.string.motive_texts_1));
            }
        } else if (ShowCorrectCode == 4) {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansD);
            ansD.setTextColor(Color.WHITE);
            if (quiz_1 == 4){
                motive_text.setText(getResources().getString(R.string.motive_texts_3));
            }
        } else if (ShowCorrectCode == 5) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansF);
            ansF.setTextColor(Color.WHITE);
            if (quiz_1 == 5){
                motive_text.setText(getResources().getString(R.string.motive_texts_4));
            }
        } else if (ShowCorrectCode == 6) {
            ansE.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansE);
            ansE.setTextColor(Color.WHITE);
            if (quiz_1 == 6){
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }
        } else if (ShowCorrectCode == 7) {
            ansG.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansG);
            ansG.setTextColor(Color.WHITE);
            if (quiz_1 == 7){
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }
        } else if (ShowCorrectCode == 8) {
            ansH.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansH);
            ansH.setTextColor(Color.WHITE);
            if (quiz_1 == 8){
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }
        }
        
        int correct_lottie;
        // A right pick plays the correct sound. quiz_1 chooses the message, and any value outside
        // 1 to 5, including its starting 0, gives motive_texts_5.
        if (otvetilks == 0) {
            if (SelectedAnsCode == ShowCorrectCode) {
                if (otvetilks == 0) {
                    correct_lottie = 1;
                    mp1.start();
                    if (correct_lottie == 1){
                        if (quiz_1 == 1){
                            motive_text.setText(getResources().getString(R.string.motive_texts_1));
                        } else if (quiz_1== 2) {
                            motive_text.setText(getResources().getString(R.string.motive_texts_2));
                        } else if (quiz_1 == 3) {
                            motive_text.setText(getResources().getString(R.string.motive_texts_3));
                        } else if (quiz_1 == 4) {
                            motive_text.setText(getResources().getString(R.string.motive_texts_4));
                        } else if (quiz_1 == 5) {
                            motive_text.setText(getResources().getString(R.string.motive_texts_5));
                        }
                        else {
                            motive_text.setText(getResources().getString(R.string.motive_texts_5));
                        }
                    }
                }

            }
            // if user select wrong answer
            else
            {
                // A wrong pick plays the other sound. The quiz_1 message is then overwritten by
                // position parity: an even currentIndex such as 4 shows motive_texts_6, an odd one
                // shows motive_texts_7.
                if (otvetilks == 0) {
                    mp2.start();
                    correct_lottie = 0;
                    if (correct_lottie == 0){
                        if (quiz_1 == 1){
                            motive_text.setText(getResources().getString(R.string.motive_texts_1));
                        } else if (quiz_1== 2) {
                            motive_text.setText(getResources().getString(R.string.motive_texts_2));
                        } else if (quiz_1 == 3) {
                            motive_text.setText(getResources().getString(R.string.motive_texts_3));
                        } else if (quiz_1 == 4) {
                            motive_text.setText(getResources().getString(R.string.motive_texts_4));
                        } else if (quiz_1 == 5) {
                            motive_text.setText(getResources().getString(R.string.motive_texts_5));
                        } else {
                            motive_text.setText(getResources().getString(R.string.motive_texts_5));
                        }

                        if (currentIndex % 2 == 0) {
                            motive_text.setText(getResources().getString(R.string.motive_texts_6));
                        } else {
                            motive_text.setText(getResources().getString(R.string.motive_texts_7));
                        }
                    }
                }
            }
        }

        // A player that was started is still playing at this moment and is released later by its
        // completion listener. The player that was not started is released here.
        if (mp1 != null && !mp1.isPlaying()) {
            mp1.release();
        }
        if (mp2 != null && !mp2.isPlaying()) {
            mp2.release();
        }

        if (backToast != null) {
            backToast.cancel();
        }
    }

    /**
     * Prepares the screen for currentQuestionIndex: clears the pick, scrolls to the media card,
     * marks the current strip marker, fills the question, options, answer code and explanation,
     * shows or hides media and empty option cards, and may show the install-apps dialog. Callers
     * must set currentQuestionIndex and number_of_quiz first.
     */
    void loadNewQuestion() {
        if (prefs.getSkipCode() == 0) {
            getSkipBtnMetod();
        }
        // The pick is cleared first so the answer handlers accept the first click on the new
        // question.
        SelectedAnsCode = 0;
        selectedAnswer = "";
        submitBtn.setVisibility(View.GONE);
        YoYo.with(Techniques.FadeInDown)
                .duration(850)
                .repeat(0)
                .playOn(submitBtn);

        motive_text.setVisibility(View.GONE);
        // The scroll runs once, on the next pre-draw after layout, when the sizes are known. It
        // centres the media card: with top 900, ScrollView height 1600 and card height 400, the
        // target is 900 - (1600 - 400) / 2 = 300.
        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Удаляем слушателя, чтобы он не вызывался больше
                webView.getViewTreeObserver().removeOnPreDrawListener(this);

                // Получаем верхнюю позицию WebView и прокручиваем к ней
                int scrollTo = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;

                // Прокручиваем ScrollView к нужной позиции
                verticalScrollView.smoothScrollTo(0, scrollTo);
                return true;
            }
        });

        animation = AnimationUtils.loadAnimation(this, R.anim.rotation_anim);
        // The key uses number_of_quiz - 1, so the first call writes "Num_-1". After that, the
        // question at zero-based position p is stored under Num_(p - 1).
        prefs.setInt("Num_"+(number_of_quiz-1), currentQuestionIndex);
        // Only the marker for number_of_quiz gets the selected style, the rotation and a one-time
        // pre-draw scroll that centres it in the strip. For example, left 600, strip width 400 and
        // marker width 80 give 600 - 160 = 440. Other markers only lose their animation, so their
        // green or red stays.
        if (number_of_quiz == 0) {
            container1.setBackgroundResource(R.drawable.selected_container_style);
            container1.setTextColor(Color.BLACK);
            container1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container1.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container1.getLeft() - (horizontalScrollView.getWidth() - container1.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container1.startAnimation(animation);
        } else {
            container1.clearAnimation();
        }
        if (number_of_quiz == 1) {
            container2.setBackgroundResource(R.drawable.selected_container_style);
            container2.setTextColor(Color.BLACK);
            container2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container2.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container2.getLeft() - (horizontalScrollView.getWidth() - container2.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container2.startAnimation(animation);
        } else {
            container2.clearAnimation();
        }
        if (number_of_quiz == 2) {
            container3.setBackgroundResource(R.drawable.selected_container_style);
            container3.setTextColor(Color.BLACK);
            container3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container3.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container3.getLeft() - (horizontalScrollView.getWidth() - container3.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container3.startAnimation(animation);
        } else {
            container3.clearAnimation();
        }
        if (number_of_quiz == 3) {
            container4.setBackgroundResource(R.drawable.selected_container_style);
            container4.setTextColor(Color.BLACK);
            container4.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container4.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container4.getLeft() - (horizontalScrollView.getWidth() - container4.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container4.startAnimation(animation);
        } else {
            container4.clearAnimation();
        }
        if (number_of_quiz == 4) {
            container5.setBackgroundResource(R.drawable.selected_container_style);
            container5.setTextColor(Color.BLACK);
            container5.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container5.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container5.getLeft() - (horizontalScrollView.getWidth() - container5.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container5.startAnimation(animation);
        } else {
            container5.clearAnimation();
        }
        if (number_of_quiz == 5) {
            container6.setBackgroundResource(R.drawable.selected_container_style);
            container6.setTextColor(Color.BLACK);
            container6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container6.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container6.getLeft() - (horizontalScrollView.getWidth() - container6.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container6.startAnimation(animation);
        } else {
            container6.clearAnimation();
        }
        if (number_of_quiz == 6) {
            container7.setBackgroundResource(R.drawable.selected_container_style);
            container7.setTextColor(Color.BLACK);
            container7.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container7.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container7.getLeft() - (horizontalScrollView.getWidth() - container7.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container7.startAnimation(animation);
        } else {
            container7.clearAnimation();
        }
        if (number_of_quiz == 7) {
            container8.setBackgroundResource(R.drawable.selected_container_style);
            container8.setTextColor(Color.BLACK);
            container8.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container8.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container8.getLeft() - (horizontalScrollView.getWidth() - container8.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container8.startAnimation(animation);
        } else {
            container8.clearAnimation();
        }
        if (number_of_quiz == 8) {
            container9.setBackgroundResource(R.drawable.selected_container_style);
            container9.setTextColor(Color.BLACK);
            container9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container9.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container9.getLeft() - (horizontalScrollView.getWidth() - container9.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container9.startAnimation(animation);
        } else {
            container9.clearAnimation();
        }
        if (number_of_quiz == 9) {
            container10.setBackgroundResource(R.drawable.selected_container_style);
            container10.setTextColor(Color.BLACK);
            container10.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container10.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container10.getLeft() - (horizontalScrollView.getWidth() - container10.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container10.startAnimation(animation);
        } else {
            container10.clearAnimation();
        }
        if (number_of_quiz == 10) {
            container11.setBackgroundResource(R.drawable.selected_container_style);
            container11.setTextColor(Color.BLACK);
            container11.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container11.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container11.getLeft() - (horizontalScrollView.getWidth() - container11.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container11.startAnimation(animation);
        } else {
            container11.clearAnimation();
        }
        if (number_of_quiz == 11) {
            container12.setBackgroundResource(R.drawable.selected_container_style);
            container12.setTextColor(Color.BLACK);
            container12.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container12.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container12.getLeft() - (horizontalScrollView.getWidth() - container12.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container12.startAnimation(animation);
        } else {
            container12.clearAnimation();
        }
        if (number_of_quiz == 12) {
            container13.setBackgroundResource(R.drawable.selected_container_style);
            container13.setTextColor(Color.BLACK);
            container13.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container13.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container13.getLeft() - (horizontalScrollView.getWidth() - container13.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container13.startAnimation(animation);
        } else {
            container13.clearAnimation();
        }
        if (number_of_quiz == 13) {
            container14.setBackgroundResource(R.drawable.selected_container_style);
            container14.setTextColor(Color.BLACK);
            container14.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container14.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container14.getLeft() - (horizontalScrollView.getWidth() - container14.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container14.startAnimation(animation);
        } else {
            container14.clearAnimation();
        }
        if (number_of_quiz == 14) {
            container15.setBackgroundResource(R.drawable.selected_container_style);
            container15.setTextColor(Color.BLACK);
            container15.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container15.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container15.getLeft() - (horizontalScrollView.getWidth() - container15.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container15.startAnimation(animation);
        } else {
            container15.clearAnimation();
        }
        if (number_of_quiz == 15) {
            container16.setBackgroundResource(R.drawable.selected_container_style);
            container16.setTextColor(Color.BLACK);
            container16.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container16.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container16.getLeft() - (horizontalScrollView.getWidth() - container16.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container16.startAnimation(animation);
        } else {
            container16.clearAnimation();
        }
        if (number_of_quiz == 16) {
            container17.setBackgroundResource(R.drawable.selected_container_style);
            container17.setTextColor(Color.BLACK);
            container17.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container17.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container17.getLeft() - (horizontalScrollView.getWidth() - container17.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container17.startAnimation(animation);
        } else {
            container17.clearAnimation();
        }
        if (number_of_quiz == 17) {
            container18.setBackgroundResource(R.drawable.selected_container_style);
            container18.setTextColor(Color.BLACK);
            container18.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container18.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container18.getLeft() - (horizontalScrollView.getWidth() - container18.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container18.startAnimation(animation);
        } else {
            container18.clearAnimation();
        }
        if (number_of_quiz == 18) {
            container19.setBackgroundResource(R.drawable.selected_container_style);
            container19.setTextColor(Color.BLACK);
            container19.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container19.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container19.getLeft() - (horizontalScrollView.getWidth() - container19.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container19.startAnimation(animation);
        } else {
            container19.clearAnimation();
        }
        if (number_of_quiz == 19) {
            container20.setBackgroundResource(R.drawable.selected_container_style);
            container20.setTextColor(Color.BLACK);
            container20.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Удаляем слушателя, чтобы он не вызывался больше
                    container20.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Получаем позицию TextView и центрируем её
                    int scrollTo = container20.getLeft() - (horizontalScrollView.getWidth() - container20.getWidth()) / 2;

                    // Прокручиваем HorizontalScrollView к нужной позиции
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);
                    return true;
                }
            });
            container20.startAnimation(animation);
        } else {
            container20.clearAnimation();
        }
        TextView question_index = (TextView) findViewById(R.id.question_index);
        // Same ticket-number formula as in getOnWhenOnCliked, repeated so the label is right
        // whoever calls this method.
        if (currentQuestionIndex > 9) {
            int n;
            n = (currentQuestionIndex + end_quiz) / end_quiz;
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + n);
        }else {
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + (currentQuestionIndex+1));
        }

        // If called with all twenty positions used, the exam is finished at once and no question
        // data is read.
        if (number_of_quiz == end_quiz) {
            finishQuiz();
            return;
        }

        // The last position, index 19, shows the finish label on the confirm view; every earlier
        // one shows the next-question label.
        if (number_of_quiz == end_quiz -1) {
            submitBtn.setText(getResources().getString(R.string.finish_exam));
        } else {
            submitBtn.setText(getResources().getString(R.string.next_quiz));
        }

        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 &&
                prefs.getInt("Load_Video_Questions", 1) == 0) {
            Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);
            // In video mode, "no_video" with ads active hides all media and shows an in-question
            // banner. Every other case, including "no_video" with ads off, takes the video branch.
            if (Image_Name.equals("no_video") &&
                    prefs.getPremium() == 0 && prefs.getRemoveAd()==0 &&
                    prefs.getShowAds() == 0) {
                Image.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                video_full_screen.setVisibility(View.GONE);
                YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);

            } else {
                load_video_from_firebase();
                Image.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                video_full_screen.setVisibility(View.VISIBLE);
                if (prefs.getPremium() == 0 && prefs.getRemoveAd()==0 &&
                        prefs.getShowAds() == 0) {
                    YandexAdsInt.destroyBanner();
                }
            }
            questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));

            // Options 0 and 1 are read without a length check, so every video-mode question needs
            // at least two entries. The answer string must parse as an int, otherwise
            // Integer.parseInt throws.
            ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
            ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);
            ShowCorrectCode = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));
            if (QuestionRepository.getInstance().getOptions(currentQuestionIndex).length > 2 &&
                    QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
            } else {
                ansC.setText("");
            }
            if (QuestionRepository.getInstance().getOptions(currentQuestionIndex).length > 3 &&
                    QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
            } else {
                ansD.setText("");
            }
            if (QuestionRepository.getInstance().getOptions(currentQuestionIndex).length > 4 &&
                    QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
                // From index 2 on, a missing or null option clears the text. The empty text then
                // hides the card further down.
                ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
            } else {
                ansF.setText("");
            }
            if (QuestionRepository.getInstance().getOptions(currentQuestionIndex).length > 5 &&
                    QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5] != null) {
                ansE.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5]);
            } else {
                ansE.setText("");
            }
            if (QuestionRepository.getInstance().getOptions(currentQuestionIndex).length > 6 &&
                    QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6] != null) {
                ansG.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6]);
            } else {
                ansG.setText("");
            }
            if (QuestionRepository.getInstance().getOptions(currentQuestionIndex).length > 7 &&
                    QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7] != null) {
                ansH.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7]);
            } else {
                ansH.setText("");
            }
            // A null explanation becomes empty text, which keeps revealAnswer from showing the
            // explanation view.
            if (QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null){
                payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
            } else {
                payasnenia1.setText("");
            }
        } else {
            Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);
            // In picture mode, "no_img_icon" hides the picture and shows the banner when ads are
            // active. Any other name loads the picture and removes the banner.
            if (Image_Name.equals("no_img_icon")) {
                Image.setVisibility(View.GONE);
                if (prefs.getPremium() == 0 && prefs.getRemoveAd()==0 &&
                        prefs.getShowAds() == 0) {
                    YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                }
            } else {
                load_image_from_firebase();
                Image.setVisibility(View.VISIBLE);
                if (prefs.getPremium() == 0 && prefs.getRemoveAd()==0 &&
                        prefs.getShowAds() == 0) {
                    YandexAdsInt.destroyBanner();
                }
            }

            questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));
            ShowCorrectCode = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));
            ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
            ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);
            // Picture mode reads options 2 and 3 without a length check, so those questions need
            // at least four entries. Only index 4 is checked, and it feeds ansF.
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
            if (QuestionRepository.getInstance().getOptions(currentQuestionIndex).length > 4 &&
                    QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
                ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
            } else {
                ansF.setText("");
            }
            if (QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null){
                payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
            } else {
                payasnenia1.setText("");
            }
        }

        // Each option from C to H is greyed again, and its card is shown only when the text is not
        // empty. With options of length 3, for example, cards D through H are hidden.
        if (ansC.getText().length() >0){
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.VISIBLE);
        }
        else {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.GONE);
        }
        if (ansD.getText().length() >0){
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.VISIBLE);
        }
        else {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.GONE);
        }
        if (ansF.getText().length() >0){
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.VISIBLE);
        }
        else {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.GONE);
        }
        if (ansE.getText().length() >0){
            ansE.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_E.setVisibility(View.VISIBLE);
        }
        else {
            ansE.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_E.setVisibility(View.GONE);
        }
        if (ansG.getText().length() >0){
            ansG.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_G.setVisibility(View.VISIBLE);
        }
        else {
            ansG.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_G.setVisibility(View.GONE);
        }
        if (ansH.getText().length() >0){
            ansH.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_H.setVisibility(View.VISIBLE);
        }
        else {
            ansH.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_H.setVisibility(View.GONE);
        }
        // With ads active, indexes that are multiples of 17 and above 5, such as 34 or 51, also
        // bring up the install-apps dialog.
        if (prefs.getShowAds() == 0 && prefs.getPremium() == 0) {
            if (currentQuestionIndex%17==0 && currentQuestionIndex>5) {
                DialogUtils.ShowInstalApps(this);
            }
        }

    }



    /**
     * Streams the current question's clip into the inline VideoView with a MediaController,
     * showing the screen spinner until it is prepared. On prepare playback starts; on error the
     * spinner hides and the error counts as handled; on completion the clip pauses and audio focus
     * is given back. Transient focus is requested at the end with the shared listener.
     */
    private void load_video_from_firebase() {
        String videoUriString = "https://object.pscloud.io/bbb/AvtoTest/AvtoTest-videos/" + Image_Name + ".mp4";

        Uri videoUri = Uri.parse(videoUriString);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        pregresStorage.setVisibility(View.VISIBLE); // Показываем прогресс бар

        videoView.setMediaController(mediaController);
        videoView.setVideoURI(videoUri);

        videoView.setOnErrorListener((mp, what, extra) -> {
            pregresStorage.setVisibility(View.GONE); // Скрываем прогресс бар в случае ошибки
            return true;
        });

        videoView.setOnPreparedListener(mp -> {
            pregresStorage.setVisibility(View.GONE);
            videoView.start();
        }); // Скрываем прогресс бар
        videoView.setOnCompletionListener(mp -> {
            pregresStorage.setVisibility(View.GONE);
            videoView.pause();
            releaseAudioFocus();
        });

        // Запрашиваем фокус аудио перед воспроизведением
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }

    }


    /**
     * Loads the current question's animated picture with Glide. The placeholder is set first so
     * the previous question's picture does not stay visible during the load.
     */
    private void load_image_from_firebase() {
        String imageUrl = "https://object.pscloud.io/bbb/AvtoTest/SmartDriveImg/" + Image_Name + ".gif";
        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);

        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.image_0) // Заглушка, пока изображение загружается
                .error(R.drawable.image_0)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Обработка ошибок загрузки
                        if (backToast != null) {
                            backToast.cancel();
                        }
                        backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                        backToast.show();
                        // On failure the refresh icon appears so the user can retry through
                        // load_image_from_firebase; a later success hides it again.
                        refresh_icon.setVisibility(View.VISIBLE);
                        pregresStorage.setVisibility(View.GONE);
                        return false; // Возвращаем false, чтобы позволить Glide продолжить обработку ошибки
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        refresh_icon.setVisibility(View.GONE);
                        pregresStorage.setVisibility(View.GONE); // Скрываем прогресс бар
                        return false; // Возвращаем false, чтобы Glide продолжил отрисовку изображения
                    }
                }).into(Image); // Загружаем изображение в ImageView
    }


    /**
     * Sends the result screen the score, 20 minus the score as the wrong count, and the minutes
     * used. For example, score 17 with 12 minutes showing sends 17, 3 and 25 - 12 = 13. finish()
     * removes this screen from the back stack.
     */
    void finishQuiz() {
        int res = 20-score;
        int time = 25 - Integer.parseInt(mTimer.getText().toString());
        Intent intent = new Intent(this, result_exams_ru.class);
        intent.putExtra("correct_ru", score);
        intent.putExtra("in_correct_ru", res);
        intent.putExtra("timaeris", time);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();

    }

    /**
     * Replaces the default back action with a confirmation dialog. Yes hands navigation to the
     * start-exam screen through the ad helper, passing ShowAdsCode; No dismisses the dialog and
     * the exam continues.
     */
    @Override
    public void onBackPressed() {
        dialog = new Dialog(en_examen.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button idFinish = dialog.findViewById(R.id.prodolzhit_da);
        Button idCancel = dialog.findViewById(R.id.prodolzhit_net);

        idFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Переход на другой экран после диалога
                AdmobAdsInt.ShowAdsToGoNextAct(en_examen.this, en_start_exam.class, null, ShowAdsCode);
            }
        });

        //click cansel to do something
        idCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();  // Закрываем диалог
            }
        });
        // Any toast still on screen is cancelled so it does not cover the dialog.
        if (backToast != null) {
            backToast.cancel();
        }
        dialog.show();
    }

    /**
     * Captures the whole window through the decor view's drawing cache, makes a Bitmap from it,
     * turns the cache off again and passes the bitmap on for saving.
     */
    private void takeScreenshot() {
        View rootView = getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        saveScreenshot(bitmap);
    }

    private void saveScreenshot(Bitmap bitmap) {
        // Saves under a subfolder of the public Downloads directory. The result of mkdirs is not
        // checked; if the folder is missing, opening the file fails and the error toast is shown.
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Names carry a timestamp down to the second, so two shots in the same second get the same
        // name, and FileOutputStream replaces the older file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String fileName = "Screenshot_" + timeStamp + ".png";
        File file = new File(dirPath, fileName);

        // try-with-resources closes the stream on both paths. For PNG, the quality value of 100 is
        // ignored because the format is lossless.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            showToastCentered(getResources().getString(R.string.screenshot_saved));
        } catch (IOException e) {
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
        }
    }
    /**
     * Cancels any earlier toast and shows the new one in the middle of the screen, so messages
     * never stack up.
     */
    private void showToastCentered(String message) {
        if (backToast != null) {
            backToast.cancel();
        }

        backToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        backToast.setGravity(Gravity.CENTER, 0, 0);
        backToast.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            // An empty result array, which happens when the request is interrupted, counts as a
            // refusal and shows the not-granted toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeScreenshot();

            } else {
                showToastCentered(getResources().getString(R.string.not_permission_granted));

            }
        }
    }

    /**
     * Detects horizontal flings on the question ScrollView: a left fling submits, a right fling
     * does nothing.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * The minimum travel is 100 pixels and the minimum speed is 100 pixels per second.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1 == null || e2 == null) return false; // Проверка на null

            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();

            // The fling must be mostly horizontal and pass both limits. For example, dx -150, dy
            // 40 and vx -800 count as a left swipe, while dx 90 is too short and returns false.
            if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffX > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }
                return true;
            }
            return false;
        }
    }


    /**
     * While ads are active, the connectivity receiver is registered for this visible period. The
     * remote settings fetch starts when the rating flag is 0 or ads are off, and only while the
     * open-ads flag is 0. The current UniqueRandom is reset as well.
     */
    @Override
    protected void onStart() {
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0){
            NetworkChangeListener.setActivity(this);
            // Регистрируем BroadcastReceiver в onStart
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, filter);
        }

        if ((prefs.getInt("rate_app_rus", 0) == 0  || prefs.getShowAds() == 1) &&
                prefs.getOpenAds() == 0) {
            new DialogUtils.FetchJsonTask(this).execute("https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json");}

        if (uniqueRandom != null) {
            uniqueRandom.reset();
        }
        if (backToast != null) {
            backToast.cancel();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Unregistering uses the same ad condition as onStart. The catch covers a receiver that
        // was never registered, for example when the premium or ads settings changed while the
        // screen was stopped.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // Снимаем регистрацию слушателя, когда Activity не активен
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                // Ошибка может возникнуть, если BroadcastReceiver не был зарегистрирован еще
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

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleManager before the activity uses it, so resources and
        // strings resolve in the language it selects.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);
        // Starts the interstitial timer only for the network recorded in IronUnityShows and only
        // while ads are still active; onPause stops the same one.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd()==0 &&
                prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.startAdTimer();
        } else
        if (prefs.getPremium() == 0 && prefs.getRemoveAd()==0 &&
                prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.startAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd()==0 &&
                prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.startAdTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);
        if (prefs.getPremium() == 0 && prefs.getRemoveAd()==0 &&
                prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        } else
        if (prefs.getPremium() == 0 && prefs.getRemoveAd()==0 &&
                prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.stopAdTimer();
        } else
        if (prefs.getPremium() == 0 && prefs.getRemoveAd()==0 &&
                prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.stopAdTimer();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops later ticks from writing to views after the screen is gone;
        // audio focus is given back as well.
        if (examTimer != null) {
            examTimer.cancel();
        }
        releaseAudioFocus();
        super.onDestroy();
    }

    /**
     * Gives up audio focus held through the shared listener; called when a clip completes and when
     * the screen is destroyed.
     */
    private void releaseAudioFocus() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
