/*
 * Runs one timed multiple-choice exam of 20 questions, or 40 in video mode, where each question
 * index combines a shuffled offset with a number drawn from UniqueRandom. onCreate sets up ads,
 * view lookups, click handlers and the countdown, then loads the first question through
 * loadNewQuestion. Tapping an option records it, lets revealAnswer mark the correct option, and
 * shows the submit button. Submit or a left swipe calls getOnWhenOnCliked, which scores the
 * answer, colours that position's tile in the numbered strip and advances, until finishQuiz hands
 * the score, wrong count and minutes used to result_exams_ru. The methods share state through
 * fields and SharedPreferences keys: selectedAnswer (empty means unanswered), SelectedAnsCode
 * against ShowCorrectCode, and number_of_quiz advancing together with currentIndex. Each
 * question's image or video is fetched by name, and the lifecycle callbacks start and stop ad
 * timers, the network receiver and audio focus.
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

import androidx.annotation.Nullable;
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
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU;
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
 * The activity is its own click listener only so that submitBtn can route to onClick, because the
 * eight answer views get their own listeners at the end of onCreate. The whole exam state lives in
 * plain fields and onCreate does not read savedInstanceState. If the activity is recreated,
 * onCreate runs again and starts a fresh exam with a new shuffle, a new timer and position 0.
 */
public class examen_rus extends AppCompatActivity implements View.OnClickListener {
    Dialog dialog;
    RelativeLayout.LayoutParams params;
    TextView questionTextView, totalQuestionTextView, submitBtn, dont_selected_ans, payasnenia1, text_number, motive_text, mTimer, quiz_show_result;
    /**
     * Text of the option chosen for the current question, where the empty string means nothing is
     * chosen yet. The answer listeners accept a tap only while it is empty, and getOnWhenOnCliked
     * refuses to score or advance while it is empty. loadNewQuestion clears it again for each new
     * question, which reopens the answer listeners.
     */
    String selectedAnswer = "";
    ImageView Image, quiz_show_nazad, refresh_icon, video_full_screen, rv_Skip;
    CardView webView, rv_MakeScreen, nazad_bnt, send_mail, sizik ;
    /**
     * number_of_quiz is the 0-based exam position and picks which tile is styled. currentIndex is
     * the position in numbers and advances together with number_of_quiz. currentQuestionIndex
     * indexes the question banks. SelectedAnsCode is the 1-based code of the tapped option.
     * end_quiz is the exam length, 20 or 40. score counts correct answers.
     */
    int number_of_quiz = 0, score = 0, currentQuestionIndex = 0, currentIndex = 0, SelectedAnsCode = 0, quiz_1 = 0, end_quiz = 20, rv_SkipCode = 0;
    /**
     * This instance loads interstitials and runs the ad timer when IronUnityShows is 0. The other
     * ad helpers are called through static methods.
     */
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();

    RelativeLayout choices_layout;
    ScrollView verticalScrollView;
    private HorizontalScrollView horizontalScrollView;
    /**
     * container1 to container40 form the numbered strip, and containerN belongs to position N-1,
     * so position 0 uses container1 and position 39 uses container40. Tiles 21 to 40 are made
     * visible only in video mode, where the exam is 40 questions long.
     */
    TextView ansA, ansB, ansC, ansD, ansE, ansF, ansG, ansH, container1, container2, container3, container4, container5, container6, container7, container8, container9, container10,
            container11, container12, container13, container14, container15, container16, container17, container18, container19, container20,
            container21, container22, container23, container24, container25, container26,
            container27, container28, container29, container30, container31, container32,
            container33, container34, container35, container36, container37, container38, container39, container40;
    /**
     * Each card wraps the answer view with the same letter. loadNewQuestion hides the C to H cards
     * whose option text is empty, while the A and B cards stay visible.
     */
    CardView card_ans_A, card_ans_B, card_ans_C, card_ans_D, card_ans_E, card_ans_G, card_ans_F, card_ans_H;
    ProgressBar progressBar, pregresStorage;
    VideoView videoView;
    Prefs prefs;
    /**
     * ShowCorrectCode is the 1-based code of the correct option for the loaded question;
     * loadNewQuestion sets it and it is compared with SelectedAnsCode. It uses the same numbering
     * as the answer listeners: 1 A, 2 B, 3 C, 4 D, 5 F, 6 E, 7 G, 8 H.
     */
    int QuizShowResultCode = 0, ShowCorrectCode = 0;
    /**
     * Image_Name is the media file name of the current question and is used to build the image or
     * video address. savedText_lang_exam is the saved language code, which decides outside video
     * mode whether loadNewQuestion reads QuestionAnswer_RU or QuestionRepository.
     */
    String Image_Name = "", savedText_lang_exam;
    /**
     * Registered in onStart and unregistered in onStop, and only for users who are not premium and
     * whose ShowAds flag is 0.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Tells onResume and onPause which provider's ad timer to drive: 0, 2 or 3. onCreate sets it
     * only when auto-play interstitials are enabled. The starting value 1 matches none of those
     * branches, so with auto-play off no timer is started or stopped.
     */
    int IronUnityShows = 1;
    /**
     * Becomes true once the ad gates at the top of onCreate pass. It is passed to
     * AdmobAdsInt.ShowAdsToGoNextAct when the user confirms leaving the exam.
     */
    boolean ShowAdsCode = false;
    /**
     * Holds the last toast shown. Each place that shows a toast cancels the previous one first, so
     * a new message replaces the old one instead of queuing behind it.
     */
    private Toast backToast;
    /**
     * Rebuilt before every question. The number drawn from it is multiplied by numbers.size() to
     * choose the block that the question index falls in.
     */
    private UniqueRandom uniqueRandom;
    /**
     * numbers holds the offsets 0 to size-1 in shuffled order. The offset at currentIndex picks
     * the question inside the chosen block.
     */
    private List<Integer> numbers;
    private List<Integer> numberRandomAns;
    /**
     * Loaded fresh in every loadNewQuestion call and started only on the tile for the current
     * position.
     */
    private Animation animation;
    private GestureDetector gestureDetector;
    /**
     * Kept so that onDestroy can cancel it; otherwise its callbacks would keep touching the views
     * of a finished activity.
     */
    private CountDownTimer countDownTimer;
    /**
     * The listener body is empty, so focus changes are ignored. The same instance is passed to
     * abandonAudioFocus in releaseAudioFocus, which lets the system match that call to the earlier
     * requests.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
    };
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;


    /**
     * onCreate sets up one exam run in this order: ads, the install prompt counter, the question
     * order, view lookups, click handlers, the first question, the progress text and the
     * countdown. loadNewQuestion must run after the view lookups, because it writes to nearly
     * every view. It must also run after currentQuestionIndex is computed, because that index
     * selects the question.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_rnd);

        // Show reclam
        prefs = new Prefs(getApplicationContext());
        // OpenAds is reset to 0 at each exam start. onStart reads it as one of the conditions for
        // fetching the remote values file.
        prefs.setOpenAds(0);
        int value_to_check = 0;
        // Ads are set up only when both the premium and ShowAds flags are 0 and the per-screen key
        // Examen_Rus_Activity is also 0. Any non-zero value skips all banner and interstitial
        // setup, leaving ShowAdsCode false and IronUnityShows at 1.
        if (prefs.getPremium() == value_to_check && prefs.getShowAds() == value_to_check) {
            if (prefs.getInt("Examen_Rus_Activity", 0) == value_to_check) {
                ShowAdsCode = true;
                // When App_Store_Code is 0, getIron_Unity_AdsCode chooses the provider: 0 for
                // AdmobAdsInt, 2 for AppLovinAdsInt, 3 for YandexAdsInt. Any other value sets up
                // no banner at all. A non-zero store code skips this choice and uses the language
                // test in the else branch.
                if (prefs.getInt("App_Store_Code", 0) == value_to_check) {
                    if (prefs.getIron_Unity_AdsCode() == value_to_check) {
                        AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);
                        AdmobAdsInt.AdmobIntLoad(this);
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0) == value_to_check) {
                            // Set only when InterstitialAds_Auto_Play is 0, so that onResume and
                            // onPause drive the AdmobAdsInt timer. With auto-play off, the banner
                            // and the first interstitial load still happen, but IronUnityShows
                            // stays 1.
                            IronUnityShows = 0;
                            admobAdsInt.LoadAdmobAds(this);

                        }
                    } else if (prefs.getIron_Unity_AdsCode() == 2) {
                        AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                        AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0) == value_to_check) {
                            IronUnityShows = 2;
                            AppLovinAdsInt.LoadAppLovinAds(this);
                        }
                    } else if (prefs.getIron_Unity_AdsCode() == 3) {
                        YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                        YandexAdsInt.YandexIntLoad_new(this);
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0) == value_to_check) {
                            IronUnityShows = 3;
                            YandexAdsInt.YandexIntLoad(this);
                        }
                    }
                } else {
                    // With a non-zero store code, a get_lang_test value of 3 selects
                    // AppLovinAdsInt and every other value selects YandexAdsInt. Both follow the
                    // same auto-play rule as above.
                    if (prefs.get_lang_test() == 3) {
                        AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                        AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0) == value_to_check) {
                            IronUnityShows = 2;
                            AppLovinAdsInt.LoadAppLovinAds(this);
                        }
                    } else {
                        YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                        YandexAdsInt.YandexIntLoad_new(this);
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0) == value_to_check) {
                            IronUnityShows = 3;
                            YandexAdsInt.YandexIntLoad(this);
                        }
                    }
                }

            }
        }
        // Show install apps
        DialogUtils.TracerLinkActive(this);
        // Counter kept in its own preferences file. It is bumped only when it is already non-zero,
        // so a stored 0 stays 0 in this class. Once non-zero, it grows by one per exam opening,
        // for example from 4 to 5. The install prompt logic further down reads the value from
        // before the bump.
        int ShowedAppInstallDialog = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE).getInt("ShowedAppInstallDialog", 0);
        if (ShowedAppInstallDialog != 0) {
            // Write
            SharedPreferences.Editor ShowedAppInstallDialogSaveCode = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE).edit();
            // The write uses the local value plus one, so the counter rises by exactly one per
            // onCreate no matter how many times it is read afterwards.
            ShowedAppInstallDialogSaveCode.putInt("ShowedAppInstallDialog", ShowedAppInstallDialog + 1);
            ShowedAppInstallDialogSaveCode.apply();
        }
        // End quiz
        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
            end_quiz = 40;
        }

        videoView = findViewById(R.id.Q_VideoView);
        numbers = new ArrayList<>();
        // The offsets 0 to 39 in video mode, or 0 to 19 otherwise, fill numbers, one per exam
        // position. Once the list is shuffled, each offset is used exactly once per exam.
        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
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
            numbers.add(20);
            numbers.add(21);
            numbers.add(22);
            numbers.add(23);
            numbers.add(24);
            numbers.add(25);
            numbers.add(26);
            numbers.add(27);
            numbers.add(28);
            numbers.add(29);
            numbers.add(30);
            numbers.add(31);
            numbers.add(32);
            numbers.add(33);
            numbers.add(34);
            numbers.add(35);
            numbers.add(36);
            numbers.add(37);
            numbers.add(38);
            numbers.add(39);
        } else {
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
        }
        // Shuffle the list of question indices
        Collections.shuffle(numbers);

        // UnigueRandom
        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
            // The argument is a fixed count divided by the exam length. It is 920 / 40 = 23 in
            // video mode and 680 / 20 = 34 otherwise, using integer division.
            uniqueRandom = new UniqueRandom(920 / numbers.size());
        } else {
            uniqueRandom = new UniqueRandom(680 / numbers.size());
        }
        // The first drawn number picks the block for the first question; getOnWhenOnCliked draws a
        // new one for each later question.
        int nextUniqueNumber = uniqueRandom.getNextUniqueIndex();
        // Random function
        currentQuestionIndex = nextUniqueNumber * numbers.size() + numbers.get(currentIndex);
        // The install-apps dialog shows when ShowAds is 0 and the counter is 0. Otherwise it shows
        // only for counter values up to 50 that are multiples of 5, and only when the first
        // question index is divisible by neither 17 nor 23. For example, counter 10 with index 67
        // shows it, while index 68 (4 * 17) does not.
        if (prefs.getShowAds() == 0 && ShowedAppInstallDialog == 0) {
            DialogUtils.ShowInstalApps(this);
        } else {
            if (prefs.getShowAds() == 0 && ShowedAppInstallDialog <= 50 && ShowedAppInstallDialog % 5 == 0) {
                if (currentQuestionIndex % 17 != 0 && currentQuestionIndex % 23 != 0) {
                    DialogUtils.ShowInstalApps(this);
                }
            }
        }

        //Language
        SharedPreferences sharpLangSettings = getSharedPreferences("MyLangSelectApp", MODE_PRIVATE);
        // The language code stored under SelectMyLangApp picks the question bank, with the
        // lang_stocked string used when nothing is saved. loadNewQuestion compares this value with
        // ru outside video mode.
        savedText_lang_exam = sharpLangSettings.getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));

        //ScrollView
        horizontalScrollView = findViewById(R.id.conteqiners);
        verticalScrollView = findViewById(R.id.SkrollView);

        choices_layout = findViewById(R.id.choices_layout);
        motive_text = findViewById(R.id.motive_text);

        // Despite its name, webView is a CardView. loadNewQuestion scrolls the vertical ScrollView
        // so that this card sits in the middle of the screen.
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressed);
        // Show results
        quiz_show_result = findViewById(R.id.submit_btn123);
        quiz_show_nazad = findViewById(R.id.quiz_nazad);
        nazad_bnt = findViewById(R.id.quiz_nazadz);

        // Progres bar
        pregresStorage = findViewById(R.id.ProgresBar);
        refresh_icon = findViewById(R.id.refresh_icon);

        // Savol nomi
        text_number = findViewById(R.id.number_of_quizs);
        // Skibtru
        rv_Skip = findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = findViewById(R.id.rv_MakeScreen);
        // Horizantal
        sizik = findViewById(R.id.sizik);

        // Total score
        prefs.setInt("istoria_rus_totalscore", 0);

        totalQuestionTextView = findViewById(R.id.total_question);
        TextView question_index = findViewById(R.id.question_index);
        // Label for the bank number that the question comes from. Indices 0 to 9 print index + 1,
        // so 4 prints 5. Larger indices print (index + end_quiz) / end_quiz with integer division,
        // so 67 with end_quiz 20 gives 87 / 20 = 4.
        if (currentQuestionIndex <= 9) {
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " № " + (currentQuestionIndex + 1));
        } else {
            int convertedIndex_true = (currentQuestionIndex + end_quiz) / end_quiz;
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " № " + convertedIndex_true);
        }
        payasnenia1 = findViewById(R.id.payasnenia);
        questionTextView = findViewById(R.id.question);

        ansA = findViewById(R.id.ans_A);
        ansB = findViewById(R.id.ans_B);
        ansC = findViewById(R.id.ans_C);
        ansD = findViewById(R.id.ans_D);
        ansF = findViewById(R.id.ans_F);
        ansE = findViewById(R.id.ans_E);
        ansG = findViewById(R.id.ans_G);
        ansH = findViewById(R.id.ans_H);

        send_mail = findViewById(R.id.send_mail);

        card_ans_A = findViewById(R.id.card_ansA);
        card_ans_B = findViewById(R.id.card_ansB);
        card_ans_C = findViewById(R.id.card_ansC);
        card_ans_D = findViewById(R.id.card_ansD);
        card_ans_F = findViewById(R.id.card_ansF);
        card_ans_E = findViewById(R.id.card_ansE);
        card_ans_G = findViewById(R.id.card_ansG);
        card_ans_H = findViewById(R.id.card_ansH);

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

        container21 = findViewById(R.id.contener21);
        container22 = findViewById(R.id.contener22);
        container23 = findViewById(R.id.contener23);
        container24 = findViewById(R.id.contener24);
        container25 = findViewById(R.id.contener25);

        container26 = findViewById(R.id.contener26);
        container27 = findViewById(R.id.contener27);
        container28 = findViewById(R.id.contener28);
        container29 = findViewById(R.id.contener29);
        container30 = findViewById(R.id.contener30);

        container31 = findViewById(R.id.contener31);
        container32 = findViewById(R.id.contener32);
        container33 = findViewById(R.id.contener33);
        container34 = findViewById(R.id.contener34);
        container35 = findViewById(R.id.contener35);

        container36 = findViewById(R.id.contener36);
        container37 = findViewById(R.id.contener37);
        container38 = findViewById(R.id.contener38);
        container39 = findViewById(R.id.contener39);
        container40 = findViewById(R.id.contener40);
        video_full_screen = findViewById(R.id.video_full_screen);

        // The extra tiles 21 to 40 are shown only in the 40-question mode. In the 20-question mode
        // they keep the visibility the layout gives them.
        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
            container21.setVisibility(View.VISIBLE);
            container22.setVisibility(View.VISIBLE);
            container23.setVisibility(View.VISIBLE);
            container24.setVisibility(View.VISIBLE);
            container25.setVisibility(View.VISIBLE);
            container26.setVisibility(View.VISIBLE);
            container27.setVisibility(View.VISIBLE);
            container28.setVisibility(View.VISIBLE);
            container29.setVisibility(View.VISIBLE);
            container30.setVisibility(View.VISIBLE);
            container31.setVisibility(View.VISIBLE);
            container32.setVisibility(View.VISIBLE);
            container33.setVisibility(View.VISIBLE);
            container34.setVisibility(View.VISIBLE);
            container35.setVisibility(View.VISIBLE);
            container36.setVisibility(View.VISIBLE);
            container37.setVisibility(View.VISIBLE);
            container38.setVisibility(View.VISIBLE);
            container39.setVisibility(View.VISIBLE);
            container40.setVisibility(View.VISIBLE);
        }

        submitBtn = findViewById(R.id.submit_btn);

        Image = findViewById(R.id.imagesview);

        // These registrations are replaced at the end of onCreate by one listener per option,
        // because a view keeps a single click listener. Only submitBtn keeps this activity as its
        // listener.
        ansA.setOnClickListener(this);
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);
        ansE.setOnClickListener(this);
        ansG.setOnClickListener(this);
        ansH.setOnClickListener(this);

        // submitBtn reaches getOnWhenOnCliked through onClick. It stays hidden until an option is
        // tapped, so a tap on it always comes after a choice.
        submitBtn.setOnClickListener(this);
        Image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The counter reads the question_numb string followed by the 1-based position and the
        // total, for example 1/20 at the start. The same text is written again further down
        // together with the progress bar.
        text_number.setText(getResources().getString(R.string.question_numb) + " " + (number_of_quiz + 1) + "/" + end_quiz);

        gestureDetector = new GestureDetector(this, new GestureListener());

        // Screenshot button. If WRITE_EXTERNAL_STORAGE is not granted, it asks for the permission
        // and the capture continues in onRequestPermissionsResult after a grant; otherwise it
        // captures straight away.
        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(examen_rus.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(examen_rus.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(examen_rus.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
                } else {
                    takeScreenshot();
                }
            }
        });

        // A stored skip code of 1 means the screenshot and mail buttons start collapsed, with the
        // toggle arrow turned 180 degrees. This matches the state that getSkipBtnMetod leaves
        // behind when it switches the code to 1.
        if (prefs.getSkipCode() == 1) {
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180);
        }
        // The arrow toggles the collapsed state through getSkipBtnMetod, which also stores the new
        // code for the next exam.
        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSkipBtnMetod();
            }
        });


        // GestureDectector init
        gestureDetector = new GestureDetector(this, new GestureListener());

        // Kirib kelayotgan eventni ushlash
        ScrollView skrollView = findViewById(R.id.SkrollView);
        // The ScrollView forwards touches to the GestureDetector so that a horizontal fling can
        // act as submit. SimpleOnGestureListener returns false for ordinary events, so the result
        // is true mainly for a recognised fling, and normal vertical drags still reach the
        // ScrollView.
        skrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });

        // Full-screen video for the current question. It builds a new dialog on each tap with its
        // own VideoView and MediaController, shows a spinner and hides the zoom ImageView that the
        // shared dialog layout also contains.
        video_full_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(examen_rus.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);
                VideoView video_view_d = dialog.findViewById(R.id.video_view_d);
                ImageView getImageZoom = dialog.findViewById(R.id.getImageZoom);
                ProgressBar ProgresBarDialog = dialog.findViewById(R.id.ProgresBarDialog); // ProgresBar ni Dialog oynasidan topib olamiz
                ProgresBarDialog.setVisibility(View.VISIBLE); // Progress barni ko'rsatamiz
                video_view_d.setVisibility(View.VISIBLE);
                getImageZoom.setVisibility(View.GONE);
                // The address is a fixed base path plus Image_Name and .mp4, the same pattern that
                // load_video_from_firebase uses. The dialog therefore plays the video of whatever
                // question is loaded when it is tapped.
                Uri videoUri = Uri.parse("https://storage.example/bbb/AvtoTest/AvtoTest-videos/" + Image_Name + ".mp4");
                MediaController mediaController_1 = new MediaController(examen_rus.this);
                mediaController_1.setAnchorView(video_view_d);
                ProgresBarDialog.setVisibility(View.VISIBLE);
                video_view_d.setMediaController(mediaController_1);
                video_view_d.setVideoURI(videoUri);
                // Once the stream is prepared, the spinner is hidden and playback starts.
                video_view_d.setOnPreparedListener(mp -> {
                    ProgresBarDialog.setVisibility(View.GONE);
                    video_view_d.start();
                });
                // Returning true tells VideoView that the error is handled, so it shows no error
                // dialog of its own; only the spinner is hidden.
                video_view_d.setOnErrorListener((mp, what, extra) -> {
                    // Video yuklashda xatolik yuz berdi
                    ProgresBarDialog.setVisibility(View.GONE); // Progress barni yashiramiz
                    return true; // Xatolik ushlandi
                });
                // At the end of the video, playback pauses and transient audio focus is given back
                // through releaseAudioFocus.
                video_view_d.setOnCompletionListener(mp -> {
                    // Video tugadi, shuning uchun progress barni yashirin
                    ProgresBarDialog.setVisibility(View.GONE);
                    video_view_d.pause();
                    releaseAudioFocus();
                });
                // Transient audio focus is requested when the dialog opens. The spinner is hidden
                // straight after the request instead of on prepare.
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    ProgresBarDialog.setVisibility(View.GONE);
                }

                // VideoView keeps one prepared listener, so each setOnPreparedListener call
                // replaces the one before. The lambda registered last, which starts playback, is
                // the one in effect when the video is ready.
                video_view_d.setOnPreparedListener(mp -> ProgresBarDialog.setVisibility(View.GONE));
                video_view_d.setOnPreparedListener(mp -> video_view_d.start());
                dialog.show();
            }
        });

        // Image zoom uses the same address pattern as load_image_from_firebase and loads it into a
        // new dialog. The spinner shows until Glide reports success or failure.
        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(examen_rus.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);
                ImageView getImageZoom = dialog.findViewById(R.id.getImageZoom);
                ProgressBar progressBar_dialog = dialog.findViewById(R.id.ProgresBarDialog);

                progressBar_dialog.setVisibility(View.VISIBLE);

                String URL_IMGS = "https://storage.example/bbb/AvtoTest/AvtoTestImg/" + Image_Name + ".jpg";
                Glide.with(examen_rus.this).load(URL_IMGS).placeholder(R.drawable.image_0).error(R.drawable.image_0).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure, any earlier toast is cancelled and the no_internet_1 message
                        // is shown; the spinner is then hidden.
                        if (backToast != null) {
                            backToast.cancel();
                        }
                        backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                        backToast.show();
                        progressBar_dialog.setVisibility(View.GONE);
                        // Returning false lets Glide go on and apply the error drawable to the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (backToast != null) {
                            backToast.cancel();
                        }
                        progressBar_dialog.setVisibility(View.GONE);
                        // Returning false lets Glide set the loaded drawable into getImageZoom as
                        // usual; the listener only hides the spinner and cancels any pending
                        // toast.
                        return false;
                    }
                }).into(getImageZoom);
                dialog.show();
            }

        });

        // Set listener for refresh_icon
        refresh_icon.setOnClickListener(new View.OnClickListener() {
            // Retries the media download for the current Image_Name. It picks video or image with
            // the same two-key mode test that loadNewQuestion uses.
            @Override
            public void onClick(View view) {
                // Check the value in SharedPreferences
                if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
                    load_video_from_firebase();
                } else {
                    load_image_from_firebase();
                }
            }
        });

        // Loads position 0 from the index computed above. The answer listeners are attached
        // afterwards, but they read selectedAnswer and ShowCorrectCode at click time, so this
        // order works.
        loadNewQuestion();

        // Opens a send-mail chooser with the address taken from the email_tag string.
        send_mail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String[] addresss = {getResources().getString(R.string.email_tag)};
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, addresss);
                intent.setType("text/html");
                // setPackage limits the intent to a single app package, so the chooser lists only
                // matching activities of that package.
                intent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(intent, "Send mail"));
            }
        });

        ImageView button_back = findViewById(R.id.button_back);
        // The on-screen back arrow goes through onBackPressed, so it opens the same
        // leave-confirmation dialog as the system back key.
        button_back.setOnClickListener(view -> {
            onBackPressed();
        });

        // Set the progress bar and text number
        int quiz_number = number_of_quiz + 1;
        // Progress is 1-based: with number_of_quiz at 0 the bar shows 1 of end_quiz. The maximum
        // is set right after, so the bar ends up as 1 of 20 or 1 of 40.
        progressBar.setProgress(quiz_number);
        progressBar.setMax(end_quiz);
        text_number.setText(getResources().getString(R.string.question_numb) + " " + quiz_number + "/" + end_quiz);

        // Timer start
        int millisInFuture;
        // The time limit follows the mode: 40 minutes for 40 video questions and 25 minutes for 20
        // image questions. finishQuiz uses the same 40 or 25 to work out the minutes spent.
        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
            millisInFuture = 40 * 60 * 1000; // 40 deqiqa
        } else {
            millisInFuture = 25 * 60 * 1000; // 25 deqiqa
        }

        // Processing remained time
        TextView timeTextView = findViewById(R.id.timer1);
        mTimer = findViewById(R.id.timer);
        // The timer ticks once a minute. mTimer shows whole minutes left, and finishQuiz later
        // parses that text to compute the time used.
        countDownTimer = new CountDownTimer(millisInFuture, 60 * 1000) {

            public void onTick(long millisUntilFinished) {
                timeTextView.setText(getResources().getString(R.string.time_check) + ": ");
                // Integer division drops the leftover seconds, so 1,499,000 ms left shows 24.
                mTimer.setText("" + millisUntilFinished / 60000);
            }

            // When time runs out, only the labels change to the red time_out text; the exam goes
            // on until the last question is submitted. finishQuiz then reads 0 from mTimer and
            // reports the full limit as time used.
            public void onFinish() {
                mTimer.setText("0");
                timeTextView.setText(getResources().getString(R.string.time_out));
                timeTextView.setTextColor(Color.RED);
                mTimer.setTextColor(Color.RED);
            }
        }.start();

        // Reset the answer block flag
        int user_take_quiz_Code = getSharedPreferences("quiz_block", MODE_PRIVATE).getInt("quiz_block", 0);
        // quiz_block is written back to 0 with commit, which writes synchronously, so the answer
        // listeners below read 0 from the very first tap.
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor take_userQuizCodeTake = getSharedPreferences("quiz_block", MODE_PRIVATE).edit();
        take_userQuizCodeTake.putInt("quiz_block", 0);
        take_userQuizCodeTake.commit();

        // Each main view fades in over 200 ms as the exam screen appears.
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(questionTextView);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(payasnenia1);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(sizik);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(Image);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansE);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansG);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansH);

        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_A);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_B);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_C);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_D);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_F);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_E);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_G);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_H);

        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(progressBar);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(text_number);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(webView);

        // At this point selectedAnswer is empty and number_of_quiz is 0. The call therefore resets
        // the option colours, hides the explanation, shows the do_dont_selected_test toast and
        // returns before any scoring or advancing.
        getOnWhenOnCliked();

        // All eight answer listeners follow the same steps and differ only in the view and the
        // code. While quiz_block is 0, a tap sets otvetil to 1. Only if nothing is chosen yet does
        // it record the code and text, paint the tapped option red, let revealAnswer mark the
        // correct one, show submitBtn and store the code for this position.
        ansA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // quiz_block is read from storage on every tap, so a value written elsewhere takes
                // effect without restarting the activity.
                int user_take_quiz_Code = getSharedPreferences("quiz_block", MODE_PRIVATE).getInt("quiz_block", 0);
                if (user_take_quiz_Code == 0) {
                    // otvetil is set to 1 on every tap that passes the quiz_block test, including
                    // taps after an option is already chosen; the value read first is not used.
                    SharedPreferences getData = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int Otvetil = getData.getInt("otvetil", 0);
                    SharedPreferences.Editor take_ansA = getSharedPreferences("otvetil", MODE_PRIVATE).edit();
                    take_ansA.putInt("otvetil", 1);
                    take_ansA.commit();

                    // Only the first tap on a question counts. Later taps find selectedAnswer
                    // already set and change nothing apart from otvetil.
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 1;
                        selectedAnswer = ansA.getText().toString();
                        // The tapped option is painted red first. If it is also the correct one,
                        // revealAnswer then repaints it with the correct style, so a right answer
                        // shows only the correct style.
                        ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansA.setTextColor(Color.WHITE);

                        // Payasneniyani berib yuborish
                        revealAnswer();
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);

                        // Per-question record: the file and the key are both named Quiz_ plus the
                        // 1-based position. For example, position 4 writes 1 under Quiz_5 when A
                        // is chosen.
                        int ImageNumber = number_of_quiz + 1;
                        SharedPreferences getData_A = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE);
                        int Quiz_N = getData_A.getInt("Quiz_" + ImageNumber, 0);
                        SharedPreferences.Editor here_userCode = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE).edit();
                        here_userCode.putInt("Quiz_" + ImageNumber, 1);
                        here_userCode.commit();
                    }
                }
            }
        });

        // Same flow for option B, with code 2 stored both in SelectedAnsCode and under the Quiz_
        // key.
        ansB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int user_take_quiz_Code = getSharedPreferences("quiz_block", MODE_PRIVATE).getInt("quiz_block", 0);
                if (user_take_quiz_Code == 0) {
                    SharedPreferences getData = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int Otvetil = getData.getInt("otvetil", 0);
                    SharedPreferences.Editor take_ansA = getSharedPreferences("otvetil", MODE_PRIVATE).edit();
                    take_ansA.putInt("otvetil", 1);
                    take_ansA.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 2;
                        selectedAnswer = ansB.getText().toString();
                        ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansB.setTextColor(Color.WHITE);

                        // Payasneniyani berib yuborish
                        revealAnswer();
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);

                        int ImageNumber = number_of_quiz + 1;
                        SharedPreferences getData_A = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE);
                        int Quiz_N = getData_A.getInt("Quiz_" + ImageNumber, 0);
                        SharedPreferences.Editor here_userCode = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE).edit();
                        here_userCode.putInt("Quiz_" + ImageNumber, 2);
                        here_userCode.commit();
                    }
                }

            }
        });

        // Same flow for option C, with code 3.
        ansC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int user_take_quiz_Code = getSharedPreferences("quiz_block", MODE_PRIVATE).getInt("quiz_block", 0);
                if (user_take_quiz_Code == 0) {
                    SharedPreferences getData = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int Otvetil = getData.getInt("otvetil", 0);
                    SharedPreferences.Editor take_ansA = getSharedPreferences("otvetil", MODE_PRIVATE).edit();
                    take_ansA.putInt("otvetil", 1);
                    take_ansA.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 3;
                        selectedAnswer = ansC.getText().toString();
                        ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansC.setTextColor(Color.WHITE);

                        // Payasneniyani berib yuborish
                        revealAnswer();
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);

                        int ImageNumber = number_of_quiz + 1;
                        SharedPreferences getData_A = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE);
                        int Quiz_N = getData_A.getInt("Quiz_" + ImageNumber, 0);
                        SharedPreferences.Editor here_userCode = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE).edit();
                        here_userCode.putInt("Quiz_" + ImageNumber, 3);
                        here_userCode.commit();
                    }
                }
            }
        });

        // Same flow for option D, with code 4. Here submitBtn is shown before revealAnswer runs,
        // which makes no visible difference because both happen within the same click.
        ansD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int user_take_quiz_Code = getSharedPreferences("quiz_block", MODE_PRIVATE).getInt("quiz_block", 0);
                if (user_take_quiz_Code == 0) {
                    SharedPreferences getData = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int Otvetil = getData.getInt("otvetil", 0);
                    SharedPreferences.Editor take_ansA = getSharedPreferences("otvetil", MODE_PRIVATE).edit();
                    take_ansA.putInt("otvetil", 1);
                    take_ansA.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 4;
                        selectedAnswer = ansD.getText().toString();
                        ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansD.setTextColor(Color.WHITE);
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        // Payasneniyani berib yuborish
                        revealAnswer();
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);

                        int ImageNumber = number_of_quiz + 1;
                        SharedPreferences getData_A = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE);
                        int Quiz_N = getData_A.getInt("Quiz_" + ImageNumber, 0);
                        SharedPreferences.Editor here_userCode = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE).edit();
                        here_userCode.putInt("Quiz_" + ImageNumber, 4);
                        here_userCode.commit();
                    }
                }
            }
        });

        // ansF has code 5 and ansE has code 6 because the codes follow option position:
        // loadNewQuestion puts option index 4 into ansF and index 5 into ansE. revealAnswer uses
        // the same mapping.
        ansF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int user_take_quiz_Code = getSharedPreferences("quiz_block", MODE_PRIVATE).getInt("quiz_block", 0);
                if (user_take_quiz_Code == 0) {
                    SharedPreferences getData = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int Otvetil = getData.getInt("otvetil", 0);
                    SharedPreferences.Editor take_ansA = getSharedPreferences("otvetil", MODE_PRIVATE).edit();
                    take_ansA.putInt("otvetil", 1);
                    take_ansA.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 5;
                        selectedAnswer = ansF.getText().toString();
                        ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansF.setTextColor(Color.WHITE);
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        // Payasneniyani berib yuborish
                        revealAnswer();
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);

                        int ImageNumber = number_of_quiz + 1;
                        SharedPreferences getData_A = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE);
                        int Quiz_N = getData_A.getInt("Quiz_" + ImageNumber, 0);
                        SharedPreferences.Editor here_userCode = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE).edit();
                        here_userCode.putInt("Quiz_" + ImageNumber, 5);
                        here_userCode.commit();
                    }
                }
            }
        });

        // E stores SelectedAnsCode, which was just set to 6, so the saved value follows the same
        // codes as the fixed numbers written by A to F. G and H do the same with 7 and 8.
        ansE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int user_take_quiz_Code = getSharedPreferences("quiz_block", MODE_PRIVATE).getInt("quiz_block", 0);
                if (user_take_quiz_Code == 0) {
                    SharedPreferences getData = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int Otvetil = getData.getInt("otvetil", 0);
                    SharedPreferences.Editor take_ansA = getSharedPreferences("otvetil", MODE_PRIVATE).edit();
                    take_ansA.putInt("otvetil", 1);
                    take_ansA.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 6;
                        selectedAnswer = ansE.getText().toString();
                        ansE.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansE.setTextColor(Color.WHITE);
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        // Payasneniyani berib yuborish
                        revealAnswer();
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansE);

                        int ImageNumber = number_of_quiz + 1;
                        SharedPreferences getData_A = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE);
                        int Quiz_N = getData_A.getInt("Quiz_" + ImageNumber, 0);
                        SharedPreferences.Editor here_userCode = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE).edit();
                        here_userCode.putInt("Quiz_" + ImageNumber, SelectedAnsCode);
                        here_userCode.commit();
                    }
                }
            }
        });

        // Same flow for option G, with code 7.
        ansG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int user_take_quiz_Code = getSharedPreferences("quiz_block", MODE_PRIVATE).getInt("quiz_block", 0);
                if (user_take_quiz_Code == 0) {
                    SharedPreferences getData = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int Otvetil = getData.getInt("otvetil", 0);
                    SharedPreferences.Editor take_ansA = getSharedPreferences("otvetil", MODE_PRIVATE).edit();
                    take_ansA.putInt("otvetil", 1);
                    take_ansA.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 7;
                        selectedAnswer = ansG.getText().toString();
                        ansG.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansG.setTextColor(Color.WHITE);
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        // Payasneniyani berib yuborish
                        revealAnswer();
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansG);

                        int ImageNumber = number_of_quiz + 1;
                        SharedPreferences getData_A = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE);
                        int Quiz_N = getData_A.getInt("Quiz_" + ImageNumber, 0);
                        SharedPreferences.Editor here_userCode = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE).edit();
                        here_userCode.putInt("Quiz_" + ImageNumber, SelectedAnsCode);
                        here_userCode.commit();
                    }
                }
            }
        });

        // Same flow for option H, with code 8.
        ansH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int user_take_quiz_Code = getSharedPreferences("quiz_block", MODE_PRIVATE).getInt("quiz_block", 0);
                if (user_take_quiz_Code == 0) {
                    SharedPreferences getData = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int Otvetil = getData.getInt("otvetil", 0);
                    SharedPreferences.Editor take_ansA = getSharedPreferences("otvetil", MODE_PRIVATE).edit();
                    take_ansA.putInt("otvetil", 1);
                    take_ansA.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 8;
                        selectedAnswer = ansH.getText().toString();
                        ansH.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansH.setTextColor(Color.WHITE);
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        // Payasneniyani berib yuborish
                        revealAnswer();
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansH);

                        int ImageNumber = number_of_quiz + 1;
                        SharedPreferences getData_A = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE);
                        int Quiz_N = getData_A.getInt("Quiz_" + ImageNumber, 0);
                        SharedPreferences.Editor here_userCode = getSharedPreferences("Quiz_" + ImageNumber, MODE_PRIVATE).edit();
                        here_userCode.putInt("Quiz_" + ImageNumber, SelectedAnsCode);
                        here_userCode.commit();
                    }
                }
            }
        });
    }

    // Skrinshot va pochta tugmalarini yashirish yoki ko'rsatish
    private void getSkipBtnMetod() {
        // Xiralashib yo'qlish animatsiyasi yaratamiz
        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        // Toggles the collapsed state of the screenshot and mail buttons. All three views share
        // one 500 ms fade-out. Because the animation does not keep its end state, the views return
        // to full opacity when it ends. The end callback then flips the stored skip code and
        // applies the matching visibility and arrow rotation.
        fadeOut.setDuration(500); // Animatsiya davomiyligi 0.5 sekund
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Animatsiya boshlanishida hech narsa qilmaymiz
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Animatsiya tugaganidan keyin statusni o'zgartirish
                if (prefs.getSkipCode() == 0) {
                    // Code 0 means expanded; switching to 1 hides both buttons and turns the
                    // arrow. revealAnswer and loadNewQuestion call this method only while the code
                    // is 0, so they collapse the buttons but never expand them again.
                    prefs.setSkipCode(1); // Dastlabki statusni 1 ga o'zgartiramiz
                    rv_MakeScreen.setVisibility(View.GONE);
                    send_mail.setVisibility(View.GONE);
                    rv_Skip.setRotation(180);
                } else {
                    prefs.setSkipCode(0);// Statusni 0 ga o'zgartiramiz
                    rv_MakeScreen.setVisibility(View.VISIBLE);
                    send_mail.setVisibility(View.VISIBLE);
                    rv_Skip.setRotation(0);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Takroriy animatsiya yo'q, shuning uchun hech narsa qilmaymiz
            }
        });
        // The same Animation instance runs on all three views, so they fade together and the state
        // flip applies to all of them.
        rv_MakeScreen.startAnimation(fadeOut);
        rv_Skip.startAnimation(fadeOut);
        send_mail.startAnimation(fadeOut);
    }

    // Chapga o'tish
    private void onSwipeLeft() {
        // Chapga o'tishda bajariladigan amallar
        getOnWhenOnCliked();

    }

    // Go onWhenOnCliked
    private void getOnWhenOnCliked() {
        // Payasneniya qismi
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        // getOnWhenOnCliked handles submit and left swipes. Only ansA and ansB get their grey
        // background back here; loadNewQuestion resets C to H when it loads the next question. The
        // text colour of all eight options goes back to black before the answer is checked.
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        payasnenia1.setVisibility(View.GONE);
        ansA.setTextColor(Color.BLACK);
        ansB.setTextColor(Color.BLACK);
        ansC.setTextColor(Color.BLACK);
        ansD.setTextColor(Color.BLACK);
        ansF.setTextColor(Color.BLACK);
        ansE.setTextColor(Color.BLACK);
        ansG.setTextColor(Color.BLACK);
        ansH.setTextColor(Color.BLACK);

        // Toastmessage text
        if (selectedAnswer.isEmpty()) {
            // With no answer chosen, position 0 shows do_dont_selected_test and later positions
            // show please_select_ans. In both cases the method returns without scoring or
            // advancing, so the position and tiles stay unchanged.
            if (number_of_quiz == 0) {
                if (backToast != null) {
                    backToast.cancel();
                }
                backToast = Toast.makeText(this.getBaseContext(), getResources().getString(R.string.do_dont_selected_test), Toast.LENGTH_LONG);
                backToast.show();
                return;
            } else {
                if (backToast != null) {
                    backToast.cancel();
                }
                backToast = Toast.makeText(this.getBaseContext(), getResources().getString(R.string.please_select_ans), Toast.LENGTH_LONG);
                backToast.show();
                return;
            }

        } else {
            // Scoring compares codes, not texts. A tap on C gives 3, and it counts as correct only
            // when the loaded question's ShowCorrectCode is 3.
            if (SelectedAnsCode == ShowCorrectCode) {
                score++;
                // Only the test equal to number_of_quiz matches, so only the tile for the current
                // position turns green. Position 0 uses container1 and position 19 uses
                // container20.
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

                // 21qadam 21
                if (number_of_quiz == 20) {
                    container21.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container21);
                    container21.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 21) {
                    container22.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container22);
                    container22.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 22) {
                    container23.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container23);
                    container23.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 23) {
                    container24.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container24);
                    container24.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 24) {
                    container25.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container25);
                    container25.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 25) {
                    container26.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container26);
                    container26.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 26) {
                    container27.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container27);
                    container27.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 27) {
                    container28.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container28);
                    container28.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 28) {
                    container29.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container29);
                    container29.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 29) {
                    container30.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container30);
                    container30.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 30) {
                    container31.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container31);
                    container31.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 31) {
                    container32.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container32);
                    container32.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 32) {
                    container33.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container33);
                    container33.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 33) {
                    container34.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container34);
                    container34.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 34) {
                    container35.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container35);
                    container35.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 35) {
                    container36.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container36);
                    container36.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 36) {
                    container37.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container37);
                    container37.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 37) {
                    container38.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container38);
                    container38.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 38) {
                    container39.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container39);
                    container39.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 39) {
                    container40.setBackgroundResource(R.drawable.container_style_green);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container40);
                    container40.setTextColor(Color.WHITE);
                }

                // Two running totals go up by one for each correct answer. totalScore keeps
                // growing across exams, while istoria_rus_totalscore was set to 0 in onCreate and
                // so counts this exam only.
                prefs.setInt("totalScore", prefs.getInt("totalScore", 0) + 1);
                prefs.setInt("istoria_rus_totalscore", prefs.getInt("istoria_rus_totalscore", 0) + 1);
            } else {
                // Incorrect answer logic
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

                // 21qadam 21
                if (number_of_quiz == 20) {
                    container21.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container21);
                    container21.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 21) {
                    container22.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container22);
                    container22.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 22) {
                    container23.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container23);
                    container23.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 23) {
                    container24.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container24);
                    container24.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 24) {
                    container25.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container25);
                    container25.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 25) {
                    container26.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container26);
                    container26.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 26) {
                    container27.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container27);
                    container27.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 27) {
                    container28.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container28);
                    container28.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 28) {
                    container29.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container29);
                    container29.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 29) {
                    container30.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container30);
                    container30.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 30) {
                    container31.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container31);
                    container31.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 31) {
                    container32.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container32);
                    container32.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 32) {
                    container33.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container33);
                    container33.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 33) {
                    container34.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container34);
                    container34.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 34) {
                    container35.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container35);
                    container35.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 35) {
                    container36.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container36);
                    container36.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 36) {
                    container37.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container37);
                    container37.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 37) {
                    container38.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container38);
                    container38.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 38) {
                    container39.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container39);
                    container39.setTextColor(Color.WHITE);
                }
                if (number_of_quiz == 39) {
                    container40.setBackgroundResource(R.drawable.container_style_red);
                    YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(container40);
                    container40.setTextColor(Color.WHITE);
                }
            }
        }

        // number_of_quiz moves to the next position before the end test, but the test uses
        // currentIndex, which still holds the old position. With end_quiz 20, submitting position
        // 19 gives currentIndex 19 >= 19 and calls finishQuiz. Position 18 instead moves
        // currentIndex to 19 and loads the last question.
        number_of_quiz++;
        if (currentIndex >= end_quiz - 1) {
            // Quiz is finished
            finishQuiz();
            // Returning here skips the progress and label updates below, because the activity is
            // finishing.
            return;
        } else {
            // Continue to the next question
            currentIndex++;
            int nextUniqueNumber;
            // A new UniqueRandom is built with the same argument as in onCreate before each new
            // question, and one number is drawn from it for the block.
            if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
                uniqueRandom = new UniqueRandom(920 / numbers.size()); // 920 / 20 = 46 unikal son yaratish
                nextUniqueNumber = uniqueRandom.getNextUniqueIndex();
            } else {
                uniqueRandom = new UniqueRandom(680 / numbers.size()); // 680 / 20 = 34 unikal son yaratish
                nextUniqueNumber = uniqueRandom.getNextUniqueIndex();
            }

            // Tasodifiy sonni ro'yxat indeksiga qo'shamiz
            currentQuestionIndex = nextUniqueNumber * numbers.size() + numbers.get(currentIndex);
            // loadNewQuestion reads number_of_quiz and currentQuestionIndex, so both must be
            // updated before this call.
            loadNewQuestion();
        }

        // Update progress bar and question index
        int currentNumber = number_of_quiz + 1;
        // The bar and counter show the next position 1-based. After position 0 is answered,
        // number_of_quiz is 1 and the bar shows 2.
        progressBar.setProgress(currentNumber);
        text_number.setText(getResources().getString(R.string.question_numb) + " " + currentNumber + "/" + end_quiz);

        TextView question_index = findViewById(R.id.question_index);
        // Same label rule as in onCreate. For example, index 125 with end_quiz 20 gives 145 / 20 =
        // 7.
        if (currentQuestionIndex <= 9) {
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + (currentQuestionIndex + 1));
        } else {
            int convertedIndex_true = (currentQuestionIndex + end_quiz) / end_quiz;
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + convertedIndex_true);
        }


        // The options slide in from the right to mark the change of question.
        YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).playOn(choices_layout);
    }

    /**
     * Only submitBtn still has this listener, because the answer views were given their own
     * listeners. Any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        // The cast holds for submitBtn, which is declared as a TextView.
        TextView button = (TextView) view;
        if (button.getId() == R.id.submit_btn) {
            getOnWhenOnCliked();
        }
    }

    // Togri javobni korsatish
    private void revealAnswer() {
        //Vabration
        DialogUtils.get_vibrator(this);

        // While the buttons are still expanded (skip code 0), answering collapses them through
        // getSkipBtnMetod.
        if (prefs.getSkipCode() == 0) {
            getSkipBtnMetod();
        }

        // quiz_block is read again here; it decides below whether a sound plays and whether the
        // motivational text is set.
        int user_take_quiz_Code = getSharedPreferences("quiz_block", MODE_PRIVATE).getInt("quiz_block", 0);
        MediaPlayer ris_true, ris_flase;
        // Both sounds are created up front. The one that is not played is released at once, and
        // the played one releases itself when it completes, so each call leaves no player open.
        ris_true = MediaPlayer.create(this, R.raw.answer_correct);
        ris_flase = MediaPlayer.create(this, R.raw.incorrect_answer);
        // The motivational line becomes visible for every answer; loadNewQuestion hides it again.
        motive_text.setVisibility(View.VISIBLE);
        // Payasneniyani ko'rsatish
        if (payasnenia1.getText().length() > 0) {
            // The explanation is shown only when loadNewQuestion put non-empty text in it. A null
            // or missing explanation is stored as an empty string, so it stays hidden.
            payasnenia1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn).duration(300).repeat(0).playOn(payasnenia1);
        } else {
            payasnenia1.setVisibility(View.GONE);
        }

        // The correct option gets the style_cliked_btn background and white text, whichever option
        // was picked. The code-to-view mapping matches the answer listeners, where 5 is ansF and 6
        // is ansE.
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
        } else if (ShowCorrectCode == 6) {
            ansE.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansE);
            ansE.setTextColor(Color.WHITE);
            if (quiz_1 == 6) {
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }
        } else if (ShowCorrectCode == 7) {
            ansG.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansG);
            ansG.setTextColor(Color.WHITE);
            if (quiz_1 == 7) {
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }
        } else if (ShowCorrectCode == 8) {
            ansH.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansH);
            ansH.setTextColor(Color.WHITE);
            if (quiz_1 == 8) {
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }
        }


        // The sound and motivational text follow only while quiz_block is 0; otherwise both
        // players are released without playing.
        if (user_take_quiz_Code == 0) {
            if (SelectedAnsCode == ShowCorrectCode) {
                if (user_take_quiz_Code == 0) {
                    // For a correct answer, the wrong-answer player is released and the
                    // correct-answer sound plays.
                    releasePlayer(ris_flase);
                    ris_true.setOnCompletionListener(MediaPlayer::release);
                    ris_true.start();
                    // quiz_1 selects one of motive_texts_1 to motive_texts_5, and any value
                    // outside 1 to 5 falls back to motive_texts_5.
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
                    } else {
                        motive_text.setText(getResources().getString(R.string.motive_texts_5));
                    }
                }
            } else {
                if (user_take_quiz_Code == 0) {
                    // For a wrong answer, the correct-answer player is released and the
                    // wrong-answer sound plays.
                    releasePlayer(ris_true);
                    ris_flase.setOnCompletionListener(MediaPlayer::release);
                    ris_flase.start();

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
                    } else {
                        motive_text.setText(getResources().getString(R.string.motive_texts_5));
                    }
                    // For a wrong answer this parity test runs last and replaces the text chosen
                    // just above. An even currentIndex shows motive_texts_6 and an odd one shows
                    // motive_texts_7, so the first question (index 0) gets motive_texts_6.
                    if (currentIndex % 2 == 0) {
                        motive_text.setText(getResources().getString(R.string.motive_texts_6));
                    } else {
                        motive_text.setText(getResources().getString(R.string.motive_texts_7));
                    }
                }
            }
        } else {
            releasePlayer(ris_true);
            releasePlayer(ris_flase);
        }
        // Any pending toast, such as the please-select message, is cancelled once an answer has
        // been made.
        if (backToast != null) {
            backToast.cancel();
        }
    }


    /**
     * loadNewQuestion prepares the screen for the question at currentQuestionIndex and position
     * number_of_quiz. It resets the answer state and scrolls the card and current tile into view.
     * It fills the question, options, explanation and correct code from the bank chosen by mode
     * and language, starts the media download and hides empty option cards.
     */
    void loadNewQuestion() {

        // checked_skip_adm
        if (prefs.getSkipCode() == 0) {
            // Loading a question collapses the screenshot and mail buttons when they are expanded,
            // in the same way revealAnswer does.
            getSkipBtnMetod();
        }

        // Skip
        selectedAnswer = "";
        // The motivational text and submitBtn are hidden until the next tap on an option.
        motive_text.setVisibility(View.GONE);
        submitBtn.setVisibility(View.GONE);
        YoYo.with(Techniques.FadeInDown).duration(850).repeat(0).playOn(submitBtn);

        // Scroll so that the webView appears in the center
        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // A pre-draw listener runs after layout, when webView and the ScrollView have their
            // final sizes, so the centring uses real positions.
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so the centring scroll runs once
                // per question.
                webView.getViewTreeObserver().removeOnPreDrawListener(this);
                // The offset centres the card in the ScrollView. With top 900, ScrollView height
                // 1600 and card height 400, it gives 900 - (1600 - 400) / 2 = 300.
                int scrollTo = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;
                verticalScrollView.smoothScrollTo(0, scrollTo);
                return true;
            }
        });

        // Aniamation
        animation = AnimationUtils.loadAnimation(this, R.anim.rotation_anim);
        //Save my_numb_quiz
        int MyNumber_questions = currentQuestionIndex;
        // Records which bank index sits at this exam position, under a Num_ key one below
        // number_of_quiz. For example, number_of_quiz 3 writes the index under Num_2.
        prefs.setInt("Num_" + (number_of_quiz - 1), MyNumber_questions);

        // The tile for the current position gets the selected style and black text, is centred in
        // the horizontal strip and starts the rotation animation.
        if (number_of_quiz == 0) {
            container1.setBackgroundResource(R.drawable.selected_container_style);
            container1.setTextColor(Color.BLACK);

            // Scroll the horizontal ScrollView to make container1 appear in the center
            container1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container1.getViewTreeObserver().removeOnPreDrawListener(this);

                    // The offset centres the tile in the strip. With left 600, strip width 1000
                    // and tile width 100, it gives 600 - (1000 - 100) / 2 = 150.
                    int scrollX = container1.getLeft() - (horizontalScrollView.getWidth() - container1.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });
            container1.startAnimation(animation);
        } else {
            // Every other tile only has its animation cleared. Its background stays as set
            // earlier, so answered tiles keep their green or red.
            container1.clearAnimation();
        }

        // Each later block repeats the same steps for one position, from container2 at position 1
        // up to container40 at position 39.
        if (number_of_quiz == 1) {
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
        } else {
            container2.clearAnimation();
        }

        if (number_of_quiz == 2) {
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
        } else {
            container3.clearAnimation();
        }

        if (number_of_quiz == 3) {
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
        } else {
            container4.clearAnimation();
        }

        if (number_of_quiz == 4) {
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
        } else {
            container5.clearAnimation();
        }

        if (number_of_quiz == 5) {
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
        } else {
            container6.clearAnimation();
        }

        if (number_of_quiz == 6) {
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
        } else {
            container7.clearAnimation();
        }

        if (number_of_quiz == 7) {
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
        } else {
            container8.clearAnimation();
        }

        if (number_of_quiz == 8) {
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
        } else {
            container9.clearAnimation();
        }

        if (number_of_quiz == 9) {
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
        } else {
            container10.clearAnimation();
        }

        if (number_of_quiz == 10) {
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
        } else {
            container11.clearAnimation();
        }

        if (number_of_quiz == 11) {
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
        } else {
            container12.clearAnimation();
        }

        if (number_of_quiz == 12) {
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
        } else {
            container13.clearAnimation();
        }

        if (number_of_quiz == 13) {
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
        } else {
            container14.clearAnimation();
        }

        if (number_of_quiz == 14) {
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
        } else {
            container15.clearAnimation();
        }

        if (number_of_quiz == 15) {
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
        } else {
            container16.clearAnimation();
        }

        if (number_of_quiz == 16) {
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
        } else {
            container17.clearAnimation();
        }

        if (number_of_quiz == 17) {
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
        } else {
            container18.clearAnimation();
        }

        if (number_of_quiz == 18) {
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
        } else {
            container19.clearAnimation();
        }

        if (number_of_quiz == 19) {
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
        } else {
            container20.clearAnimation();
        }

        // Positions 20 to 39 are reached only in the 40-question video mode, so these blocks do
        // work only there.
        if (number_of_quiz == 20) {
            container21.setBackgroundResource(R.drawable.selected_container_style);
            container21.setTextColor(Color.BLACK);

            container21.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container21.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container21.getLeft() - (horizontalScrollView.getWidth() - container21.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container21.startAnimation(animation);
        } else {
            container21.clearAnimation();
        }

        if (number_of_quiz == 21) {
            container22.setBackgroundResource(R.drawable.selected_container_style);
            container22.setTextColor(Color.BLACK);

            container22.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container22.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container22.getLeft() - (horizontalScrollView.getWidth() - container22.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container22.startAnimation(animation);
        } else {
            container22.clearAnimation();
        }

        if (number_of_quiz == 22) {
            container23.setBackgroundResource(R.drawable.selected_container_style);
            container23.setTextColor(Color.BLACK);

            container23.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container23.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container23.getLeft() - (horizontalScrollView.getWidth() - container23.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container23.startAnimation(animation);
        } else {
            container23.clearAnimation();
        }

        if (number_of_quiz == 23) {
            container24.setBackgroundResource(R.drawable.selected_container_style);
            container24.setTextColor(Color.BLACK);

            container24.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container24.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container24.getLeft() - (horizontalScrollView.getWidth() - container24.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container24.startAnimation(animation);
        } else {
            container24.clearAnimation();
        }

        if (number_of_quiz == 24) {
            container25.setBackgroundResource(R.drawable.selected_container_style);
            container25.setTextColor(Color.BLACK);

            container25.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container25.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container25.getLeft() - (horizontalScrollView.getWidth() - container25.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container25.startAnimation(animation);
        } else {
            container25.clearAnimation();
        }

        if (number_of_quiz == 25) {
            container26.setBackgroundResource(R.drawable.selected_container_style);
            container26.setTextColor(Color.BLACK);

            container26.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container26.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container26.getLeft() - (horizontalScrollView.getWidth() - container26.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container26.startAnimation(animation);
        } else {
            container26.clearAnimation();
        }

        if (number_of_quiz == 26) {
            container27.setBackgroundResource(R.drawable.selected_container_style);
            container27.setTextColor(Color.BLACK);

            container27.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container27.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container27.getLeft() - (horizontalScrollView.getWidth() - container27.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container27.startAnimation(animation);
        } else {
            container27.clearAnimation();
        }

        if (number_of_quiz == 27) {
            container28.setBackgroundResource(R.drawable.selected_container_style);
            container28.setTextColor(Color.BLACK);

            container28.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container28.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container28.getLeft() - (horizontalScrollView.getWidth() - container28.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container28.startAnimation(animation);
        } else {
            container28.clearAnimation();
        }

        if (number_of_quiz == 28) {
            container29.setBackgroundResource(R.drawable.selected_container_style);
            container29.setTextColor(Color.BLACK);

            container29.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container29.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container29.getLeft() - (horizontalScrollView.getWidth() - container29.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container29.startAnimation(animation);
        } else {
            container29.clearAnimation();
        }

        if (number_of_quiz == 29) {
            container30.setBackgroundResource(R.drawable.selected_container_style);
            container30.setTextColor(Color.BLACK);

            container30.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container30.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container30.getLeft() - (horizontalScrollView.getWidth() - container30.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container30.startAnimation(animation);
        } else {
            container30.clearAnimation();
        }

        if (number_of_quiz == 30) {
            container31.setBackgroundResource(R.drawable.selected_container_style);
            container31.setTextColor(Color.BLACK);

            container31.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container31.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container31.getLeft() - (horizontalScrollView.getWidth() - container31.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container31.startAnimation(animation);
        } else {
            container31.clearAnimation();
        }

        if (number_of_quiz == 31) {
            container32.setBackgroundResource(R.drawable.selected_container_style);
            container32.setTextColor(Color.BLACK);

            container32.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container32.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container32.getLeft() - (horizontalScrollView.getWidth() - container32.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container32.startAnimation(animation);
        } else {
            container32.clearAnimation();
        }

        if (number_of_quiz == 32) {
            container33.setBackgroundResource(R.drawable.selected_container_style);
            container33.setTextColor(Color.BLACK);

            container33.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container33.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container33.getLeft() - (horizontalScrollView.getWidth() - container33.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container33.startAnimation(animation);
        } else {
            container33.clearAnimation();
        }

        if (number_of_quiz == 33) {
            container34.setBackgroundResource(R.drawable.selected_container_style);
            container34.setTextColor(Color.BLACK);

            container34.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container34.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container34.getLeft() - (horizontalScrollView.getWidth() - container34.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container34.startAnimation(animation);
        } else {
            container34.clearAnimation();
        }

        if (number_of_quiz == 34) {
            container35.setBackgroundResource(R.drawable.selected_container_style);
            container35.setTextColor(Color.BLACK);

            container35.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container35.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container35.getLeft() - (horizontalScrollView.getWidth() - container35.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container35.startAnimation(animation);
        } else {
            container35.clearAnimation();
        }

        if (number_of_quiz == 35) {
            container36.setBackgroundResource(R.drawable.selected_container_style);
            container36.setTextColor(Color.BLACK);

            container36.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container36.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container36.getLeft() - (horizontalScrollView.getWidth() - container36.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container36.startAnimation(animation);
        } else {
            container36.clearAnimation();
        }

        if (number_of_quiz == 36) {
            container37.setBackgroundResource(R.drawable.selected_container_style);
            container37.setTextColor(Color.BLACK);

            container37.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container37.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container37.getLeft() - (horizontalScrollView.getWidth() - container37.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container37.startAnimation(animation);
        } else {
            container37.clearAnimation();
        }

        if (number_of_quiz == 37) {
            container38.setBackgroundResource(R.drawable.selected_container_style);
            container38.setTextColor(Color.BLACK);

            container38.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container38.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container38.getLeft() - (horizontalScrollView.getWidth() - container38.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container38.startAnimation(animation);
        } else {
            container38.clearAnimation();
        }

        if (number_of_quiz == 38) {
            container39.setBackgroundResource(R.drawable.selected_container_style);
            container39.setTextColor(Color.BLACK);

            container39.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container39.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container39.getLeft() - (horizontalScrollView.getWidth() - container39.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container39.startAnimation(animation);
        } else {
            container39.clearAnimation();
        }

        if (number_of_quiz == 39) {
            container40.setBackgroundResource(R.drawable.selected_container_style);
            container40.setTextColor(Color.BLACK);

            container40.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container40.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollX = container40.getLeft() - (horizontalScrollView.getWidth() - container40.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });

            container40.startAnimation(animation);
        } else {
            container40.clearAnimation();
        }


        // The bank-number label is refreshed with the same rule as in onCreate and
        // getOnWhenOnCliked.
        TextView question_index = findViewById(R.id.question_index);
        // Update the question_index text with the current question index
        if (currentQuestionIndex <= 9) {
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + (currentQuestionIndex + 1));
        } else {
            int convertedIndex_true = (currentQuestionIndex + end_quiz) / end_quiz;
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + convertedIndex_true);
        }

        // number_of_quiz equal to end_quiz means the exam is over. One below it is the last
        // question, whose submit button reads finish_exam, for example position 19 of 20.
        if (number_of_quiz == end_quiz) {
            finishQuiz();
            return;
        } else if (number_of_quiz == end_quiz - 1) {
            submitBtn.setText(getResources().getString(R.string.finish_exam));
        } else {
            submitBtn.setText(getResources().getString(R.string.next_quiz));
        }

        // Video questions mode
        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
            // In video mode QuestionRepository supplies the media name, question, options, correct
            // code and explanation for currentQuestionIndex.
            Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);
            // A no_video entry for a user who sees ads hides both media views and the full-screen
            // button, and shows an in-quiz banner instead. Other users take the else branch.
            if (Image_Name.equals("no_video") && prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                // Hide the image and the video
                Image.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                video_full_screen.setVisibility(View.GONE);
                YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
            } else {
                // Otherwise the video download starts and the video view and full-screen button
                // are shown while the image view stays hidden.
                load_video_from_firebase();
                // Show the video view
                Image.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                video_full_screen.setVisibility(View.VISIBLE);
                // For users who see ads, the in-quiz banner is removed while a video is on screen.
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                    YandexAdsInt.destroyBanner();
                }
            }

            // Load the question data
            questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));
            // Options 0 and 1 are read without a length check, so every question in the bank must
            // supply at least two options.
            ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
            ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);
            String correctAnswer = QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex);
            // The correct answer arrives as text and must parse as an int, for example "3" for
            // option C. A non-numeric value makes Integer.parseInt throw NumberFormatException.
            ShowCorrectCode = Integer.parseInt(correctAnswer);
            // Check if the options array has a length of 3 before accessing index 2
            String[] options = QuestionRepository.getInstance().getOptions(currentQuestionIndex);
            // Options 2 to 7 are optional: a short array or a null entry leaves that option text
            // empty, and the visibility pass below then hides its card. For a three-option
            // question, options[2] fills ansC and D to H become empty.
            if (options.length > 2 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                // Set the text for ansC only if options[2] is not null
                ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
            } else {
                ansC.setText("");
            }

            if (options.length > 3 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
            } else {
                ansD.setText("");
            }

            // Option index 4 goes to ansF, which matches code 5 in the answer listeners and in
            // revealAnswer.
            if (options.length > 4 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
                ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
            } else {
                ansF.setText("");
            }

            // Option index 5 goes to ansE, which matches code 6.
            if (options.length > 5 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5] != null) {
                ansE.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5]);
            } else {
                ansE.setText("");
            }

            if (options.length > 6 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6] != null) {
                ansG.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6]);
            } else {
                ansG.setText("");
            }

            if (options.length > 7 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7] != null) {
                ansH.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7]);
            } else {
                ansH.setText("");
            }

            // A null explanation is stored as an empty string, which keeps it hidden in
            // revealAnswer.
            if (QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {
                payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
            } else {
                // Handle the case when getExplanation() returns null
                payasnenia1.setText("");
            }


        } else {
            // Outside video mode, a saved language of ru reads the QuestionAnswer_RU arrays and
            // any other value reads QuestionRepository.
            if (savedText_lang_exam.equals("ru")) {
                // In this bank the image name, question text, correct code, choices and
                // explanation are parallel arrays indexed by currentQuestionIndex.
                Image_Name = QuestionAnswer_RU.imagesVies[currentQuestionIndex];
                // Update the UI based on the image availability and premium status
                if (Image_Name.equals("no_img_icon")) {
                    // No image: Hide ImageView
                    Image.setVisibility(View.GONE);
                    // The image name no_img_icon marks a question without a picture. The image
                    // view is hidden, and users who see ads get the in-quiz banner in its place.
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                    }
                } else {
                    // Questions with a picture start the download, show the image view and, for
                    // users who see ads, remove the banner.
                    load_image_from_firebase();
                    Image.setVisibility(View.VISIBLE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        // Destroy any existing Yandex Ads banner
                        YandexAdsInt.destroyBanner();
                    }
                }
                // Update the UI with question data
                questionTextView.setText(QuestionAnswer_RU.question[currentQuestionIndex]);
                // The correct code is stored as an int in this bank, so no parsing is needed.
                ShowCorrectCode = QuestionAnswer_RU.qestion_correct_code[currentQuestionIndex];
                // This branch fills choices 0 to 4 into A, B, C, D and F.
                ansA.setText(QuestionAnswer_RU.choices[currentQuestionIndex][0]);
                ansB.setText(QuestionAnswer_RU.choices[currentQuestionIndex][1]);

                // Check if the choices array has a length of 3 before accessing index 2
                if (QuestionAnswer_RU.choices[currentQuestionIndex].length > 2 && QuestionAnswer_RU.choices[currentQuestionIndex][2] != null) {
                    // Set the text for ansC only if choices[currentQuestionIndex][2] is not null
                    ansC.setText(QuestionAnswer_RU.choices[currentQuestionIndex][2]);
                } else {
                    ansC.setText("");
                }

                if (QuestionAnswer_RU.choices[currentQuestionIndex].length > 3 && QuestionAnswer_RU.choices[currentQuestionIndex][3] != null) {
                    ansD.setText(QuestionAnswer_RU.choices[currentQuestionIndex][3]);
                } else {
                    ansD.setText("");
                }

                // Choice index 4 goes to ansF, which matches code 5.
                if (QuestionAnswer_RU.choices[currentQuestionIndex].length > 4 && QuestionAnswer_RU.choices[currentQuestionIndex][4] != null) {
                    ansF.setText(QuestionAnswer_RU.choices[currentQuestionIndex][4]);
                } else {
                    ansF.setText("");
                }
                // The explanation array is length-checked, so an index past its end gives an empty
                // explanation rather than an exception.
                if (QuestionAnswer_RU.poyasnenia.length > currentQuestionIndex && QuestionAnswer_RU.poyasnenia[currentQuestionIndex] != null) {
                    payasnenia1.setText(QuestionAnswer_RU.poyasnenia[currentQuestionIndex]);
                } else {
                    // Handle the case when there is no explanation
                    payasnenia1.setText("");
                }
            } else {
                // For other languages QuestionRepository supplies the data, with no_img_icon as
                // the image name of a question without a picture.
                Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);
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
                // Load the question data
                questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));
                String correctAnswer = QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex);
                // As in video mode, the correct code comes as text and must parse as an int.
                ShowCorrectCode = Integer.parseInt(correctAnswer);
                ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
                ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);
                // Check if the options array has a length of 3 before accessing index 2
                String[] options = QuestionRepository.getInstance().getOptions(currentQuestionIndex);
                if (options.length > 2 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                    // Set the text for ansC only if options[2] is not null
                    ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
                } else {
                    ansC.setText("");
                }

                if (options.length > 3 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                    ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
                } else {
                    ansD.setText("");
                }

                if (options.length > 4 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
                    ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
                } else {
                    ansF.setText("");
                }

                if (options.length > 5 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5] != null) {
                    ansE.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5]);
                } else {
                    ansE.setText("");
                }

                if (options.length > 6 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6] != null) {
                    ansG.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6]);
                } else {
                    ansG.setText("");
                }

                if (options.length > 7 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7] != null) {
                    ansH.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7]);
                } else {
                    ansH.setText("");
                }

                if (QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {
                    payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
                } else {
                    // Handle the case when getExplanation() returns null
                    payasnenia1.setText("");
                }
            }
        }

        // Update the visibility and styles of cardViews based on data availability
        if (ansC.getText().length() > 0) {
            // A and B are always visible; C to H are shown only when their text is non-empty. All
            // of them get the grey background back, which clears the red or correct style left
            // from the previous question.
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

        if (ansE.getText().length() > 0) {
            ansE.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_E.setVisibility(View.VISIBLE);
        } else {
            ansE.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_E.setVisibility(View.GONE);
        }

        if (ansG.getText().length() > 0) {
            ansG.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_G.setVisibility(View.VISIBLE);
        } else {
            ansG.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_G.setVisibility(View.GONE);
        }

        if (ansH.getText().length() > 0) {
            ansH.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_H.setVisibility(View.VISIBLE);
        } else {
            ansH.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_H.setVisibility(View.GONE);
        }
        // Mid-exam install prompt for users who see ads. It shows when the question index is a
        // multiple of 17 above 5, such as 17, 34 or 51, but not for 0.
        if (prefs.getShowAds() == 0 && prefs.getPremium() == 0) {
            if (currentQuestionIndex % 17 == 0 && currentQuestionIndex > 5) {
                DialogUtils.ShowInstalApps(this);
            }
        }
    }

    /**
     * Streams the current question's video into the inline VideoView. The address is the fixed
     * base path plus Image_Name and .mp4, and a spinner shows until the video is prepared or
     * fails.
     */
    private void load_video_from_firebase() {
        Uri videoUri = Uri.parse("https://storage.example/bbb/AvtoTest/AvtoTest-videos/" + Image_Name + ".mp4");
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        // The storage spinner shows until one of the three listeners below hides it.
        pregresStorage.setVisibility(View.VISIBLE);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(videoUri);
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own.
        videoView.setOnErrorListener((mp, what, extra) -> {
            // Video yuklashda xatolik yuz berdi
            pregresStorage.setVisibility(View.GONE); // Progress barni yashiramiz
            return true; // Xatolik ushlandi
        });
        // Playback starts as soon as the stream is prepared.
        videoView.setOnPreparedListener(mp -> {
            pregresStorage.setVisibility(View.GONE); // Progress barni yashiramiz
            videoView.start(); // Videoni boshlaymiz
        });
        // At the end of the video, playback pauses and transient audio focus is handed back
        // through releaseAudioFocus.
        videoView.setOnCompletionListener(mp -> {
            // Video tugadi, shuning uchun progress barni yashirin
            pregresStorage.setVisibility(View.GONE);
            videoView.pause();
            releaseAudioFocus();
        });
        // Transient audio focus is requested for each load and given back on completion or in
        // onDestroy.
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /**
     * Loads the current question's picture with Glide from the fixed base path plus Image_Name and
     * .jpg. A spinner shows during the load, and the refresh icon appears if it fails.
     */
    private void load_image_from_firebase() {
        // Resetting to the placeholder first keeps the previous question's picture from showing
        // while the new one loads.
        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);
        String URL_IMGS = "https://storage.example/bbb/AvtoTest/AvtoTestImg/" + Image_Name + ".jpg";
        Glide.with(this)
                .load(URL_IMGS)
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (backToast != null)
                            backToast.cancel();
                        backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1),
                                Toast.LENGTH_LONG);
                        backToast.show();

                        // After a failure the refresh icon appears, and its tap calls this method
                        // again with the same Image_Name.
                        refresh_icon.setVisibility(View.VISIBLE);
                        pregresStorage.setVisibility(View.GONE);
                        // Returning false lets Glide apply the error drawable after the toast.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // A successful load hides the refresh icon that an earlier failure may
                        // have left visible.
                        refresh_icon.setVisibility(View.GONE);
                        pregresStorage.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(Image);
    }

    /**
     * Every advance past a question needs a chosen answer, so end_quiz - score counts the wrong
     * answers. For example, 17 of 20 correct gives 3.
     */
    void finishQuiz() {
        int totalQuestion = end_quiz;
        int incorrect = totalQuestion - score;
        // Sarflangan vaqt: umumiy daqiqalardan qolgan daqiqalarni ayiramiz
        int correctAnswerTime = (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) ? 40 : 25;
        // Time used is the full limit minus the whole minutes still shown by mTimer, for example
        // 25 - 18 = 7 minutes. mTimer must hold a plain integer here, or Integer.parseInt throws
        // NumberFormatException.
        correctAnswerTime -= Integer.parseInt(mTimer.getText().toString());
        // result_exams_ru reads the score, wrong count and minutes under the keys correct_ru,
        // in_correct_ru and timaeris.
        Intent i = new Intent(this, result_exams_ru.class);
        i.putExtra("correct_ru", score);
        i.putExtra("in_correct_ru", incorrect);
        i.putExtra("timaeris", correctAnswerTime);
        startActivity(i);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out); // fade-in effect
        // finish removes the exam from the back stack, so going back from the results does not
        // return to a finished exam.
        finish();
    }

    /**
     * The back key and the on-screen back arrow both open this confirmation dialog.
     * super.onBackPressed is not called, so the exam closes only through the confirm button.
     */
    @Override
    public void onBackPressed() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button dabtn = dialog.findViewById(R.id.prodolzhit_da);
        dabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming hands navigation to AdmobAdsInt.ShowAdsToGoNextAct with start_exam as
                // the target and ShowAdsCode, which is true only when the ad gates in onCreate
                // passed.
                AdmobAdsInt.ShowAdsToGoNextAct(examen_rus.this, start_exam.class, null, ShowAdsCode);
            }
        });
        Button netbtn = dialog.findViewById(R.id.prodolzhit_net);
        netbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining just closes the dialog and the exam and timer carry on.
                dialog.dismiss();
            }
        });
        if (backToast != null) {
            backToast.cancel();
        }
        dialog.show();
    }

    /**
     * Captures the whole window from the decor view's drawing cache and saves it as a PNG through
     * saveScreenshot.
     */
    private void takeScreenshot() {
        // Получаем корневое представление экрана
        View rootView = getWindow().getDecorView().getRootView();
        // Настраиваем кэширование View
        rootView.setDrawingCacheEnabled(true);
        // The bitmap is taken while the cache is on, and the cache is turned off straight after.
        Bitmap screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        // Сохраняем скриншот
        saveScreenshot(screenshot);
    }

    /**
     * Writes the bitmap into an AvtoTest_Screens folder under the public Downloads directory and
     * shows a centred toast with the result.
     */
    private void saveScreenshot(Bitmap screenshot) {
        // Путь к директории для сохранения скриншотов
        String screenshotsDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";
        File directory = new File(screenshotsDirectoryPath);
        // Создаем папку, если она не существует
        if (!directory.exists()) {
            // The folder is created on first use together with any missing parent directories.
            directory.mkdirs();
        }
        // Генерируем уникальное имя файла на основе текущего времени
        String fileName = "Screenshot_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".png";
        // File names carry a timestamp to the second, so a second capture within the same second
        // gets the same name and FileOutputStream replaces that file's contents.
        File file = new File(screenshotsDirectoryPath, fileName);
        // try-with-resources closes the stream whether or not compress succeeds; PNG is lossless,
        // so the quality value 100 has no effect.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Сжимаем и сохраняем скриншот в файл
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // Оповещаем пользователя о сохранении
            showToastCentered(getResources().getString(R.string.screenshot_saved));
        } catch (IOException e) {
            // Failure to open or write the file is logged and reported with the error_make_screen
            // toast instead of crashing.
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
        }
    }

    /**
     * Shows a long toast in the centre of the screen, after cancelling any earlier toast held in
     * backToast.
     */
    private void showToastCentered(String message) {
        // Показать Toast сообщение в центре экрана
        if (backToast != null) {
            backToast.cancel();
        }
        backToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        // Gravity.CENTER with zero offsets puts the toast in the middle of the screen instead of
        // the default bottom position.
        backToast.setGravity(Gravity.CENTER, 0, 0);
        backToast.show();
    }

    /**
     * Only the storage request made by the screenshot button is handled. A grant resumes the
     * capture and a refusal shows not_permission_granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            // Если запрос был удачным
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The screenshot that was put off by the permission request is taken now.
                takeScreenshot();
            } else {
                // Сообщение о том, что разрешение не получено
                showToastCentered(getResources().getString(R.string.not_permission_granted));
            }
        }
    }

    /**
     * Releases the player and ignores null, because MediaPlayer.create returns null when it cannot
     * create a player.
     */
    private void releasePlayer(MediaPlayer player) {
        if (player != null) {
            player.release();
        }
    }

    /**
     * Gives up audio focus for the same listener instance used in the requests.
     */
    private void releaseAudioFocus() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    private void goLink(String URl) {
        Uri webpage_here = Uri.parse(URl);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage_here);
        startActivity(intent);
    }

    // Gesture
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Distances and velocities are in pixels and pixels per second: a fling counts only when
         * it covers more than 100 px and moves faster than 100 px/s horizontally.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        /**
         * Detects horizontal flings on the question ScrollView. A left fling acts like submit
         * through onSwipeLeft.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The first event can be null in the gesture callback, and no direction can be worked
            // out without both points.
            if (e1 == null || e2 == null) {
                return false;
            }
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            // The swipe must be mostly horizontal and pass both thresholds. For example, dx -150,
            // dy 40 and vx -800 counts as a left swipe, while dx 80 is too short.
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

    // Right
    private void onSwipeRight() {
    }

    /**
     * On each start, non-premium users who see ads get the network receiver, the remote values
     * file may be fetched, and UniqueRandom and any toast are reset.
     */
    @Override
    protected void onStart() {
        // The receiver is registered under the same flag test that onStop uses to unregister it,
        // so the two calls pair up while the flags stay unchanged.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // Add Listener
            NetworkChangeListener.setActivity(this);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }

        // The remote values file is fetched when rate_app_rus is 0 or ShowAds is 1, and only while
        // OpenAds is 0, which onCreate sets at the start of each exam.
        if ((prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) && prefs.getOpenAds() == 0) {
            //AboutApp
            new DialogUtils.FetchJsonTask(this).execute("https://storage.example/bbb/AvtoTest/avto_test_values.json");
        }

        // UniqueRandom is reset on both start and stop; getOnWhenOnCliked rebuilds it before each
        // question anyway.
        if (uniqueRandom != null) {
            uniqueRandom.reset();
        }

        if (backToast != null) {
            backToast.cancel();
        }
        // super.onStart runs after the setup above.
        super.onStart();
    }

    /**
     * The activity's resources come from the context that LocaleManager.setLocale returns, so
     * every getResources string in this class follows that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    /**
     * On stop the network receiver is removed, and UniqueRandom and any toast are reset.
     */
    @Override
    protected void onStop() {
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // Remove Listener
            try {
                // The flags are read again here, so if they changed since onStart the receiver may
                // not be registered. unregisterReceiver then throws IllegalArgumentException,
                // which the catch absorbs.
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
     * On resume, NotificationService is told the activity is showing and, for users who see ads,
     * the ad timer of the provider stored in IronUnityShows starts.
     */
    @Override
    protected void onResume() {
        super.onResume();

        NotificationService.getActivityResume(this);
        // IronUnityShows 0 uses the admobAdsInt instance, 2 and 3 use the static AppLovinAdsInt
        // and YandexAdsInt timers, and 1 starts nothing.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.startAdTimer();
        } else {
            if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
                AppLovinAdsInt.startAdTimer();
            } else {
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
                    YandexAdsInt.startAdTimer();
                }
            }
        }
    }

    /**
     * On pause, NotificationService is told the activity is hidden, and the same timer that
     * onResume started is stopped, chosen by the same flags.
     */
    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        } else {
            if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
                AppLovinAdsInt.stopAdTimer();
            } else {
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
                    YandexAdsInt.stopAdTimer();
                }
            }
        }
    }

    /**
     * On destroy the countdown is cancelled and audio focus is released before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            // Cancelling stops further onTick and onFinish calls, which would otherwise keep
            // writing to mTimer after the activity is gone.
            countDownTimer.cancel();
        }
        // Focus is given back even if no video finished, because each video load requested it.
        releaseAudioFocus();
        super.onDestroy();
    }

}
