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
import bah.apps.pdd_uz.ResultExam.result_exams_ru;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ;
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
 * Registered as its own click listener, but by the end of onCreate that path is left only for
 * submitBtn, because the five option views get their own anonymous listeners.
 */
public class examen_uz extends AppCompatActivity implements View.OnClickListener {

    /**
     * Text of the option tapped for the current question. Empty means nothing is chosen yet: the
     * option handlers accept a tap only while it is empty, getOnWhenOnCliked refuses to advance
     * while it is empty, and loadNewQuestion clears it for each new question.
     */
    String selectedAnswer = "";
    /**
     * Image key of the current question, taken from QuestionAnswer_UZ.imagesVies and used to build
     * the image URL for both the inline image and the zoom dialog.
     */
    String Image_Name = "";
    TextView ansA, ansB, ansC, ansD, ansF;
    CardView send_mail;
    /**
     * Twenty cells of the horizontal progress strip, one per exam position; containerN belongs to
     * position N-1 as counted by number_of_quiz.
     */
    TextView container1, container2, container3, container4, container5,
            container6, container7, container8, container9, container10, container11,
            container12, container13, container14, container15, container16, container17, container18, container19, container20;
    RelativeLayout choices_layout;
    /**
     * Zero-based count of answered questions, also the position of the question on screen. It runs
     * from 0 to 19 while questions are shown, and selects the strip cell, the "Quiz_N" and "Num_N"
     * preference names and the submit button label.
     */
    int number_of_quiz = 0;
    /**
     * Correct answers in this session, raised in getOnWhenOnCliked when SelectedAnsCode equals
     * ShowCorrectCode; finishQuiz reports it and 20 minus it.
     */
    int score = 0;
    /**
     * Row used in every QuestionAnswer_UZ array for the question on screen, recomputed in onCreate
     * and before each loadNewQuestion call.
     */
    int currentQuestionIndex = 0;
    /**
     * Position in the shuffled numbers list whose offset makes up the current question index;
     * getOnWhenOnCliked ends the exam once an answer is submitted while it is 19.
     */
    int currentIndex = 0;
    int quiz_1 = 0;
    int rv_SkipCode = 0;
    int QuizShowResultCode = 0;
    /**
     * One-based code (1 = A … 5 = F) of the correct option, read from qestion_correct_code in
     * loadNewQuestion and compared with SelectedAnsCode for scoring and highlighting.
     */
    int ShowCorrectCode = 0;
    /**
     * One-based code of the option the user tapped, set by the option handlers with the same 1–5
     * numbering as ShowCorrectCode.
     */
    int SelectedAnsCode = 0;
    Dialog dialog,dialog_for_ads;
    TextView text_number;
    ProgressBar progressBar,pregresStorage;
    TextView quiz_show_result;
    TextView dont_selected_ans;
    ImageView quiz_show_nazad,refresh_icon;
    TextView questionTextView, totalQuestionTextView;
    TextView payasnenia1, motive_text;
    CardView nazad_bnt;
    Prefs prefs;
    CardView rv_MakeScreen;
    ImageView rv_Skip;
    ScrollView verticalScrollView;
    TextView mTimer;
    ImageView Image;
    CardView webView;
    RelativeLayout.LayoutParams params;
    CardView card_ans_A, card_ans_B, card_ans_C, card_ans_D, card_ans_F;
    CardView sizik;
    TextView submitBtn;
    /**
     * Single shared toast reference; every toast path cancels the previous one before replacing
     * it, so at most one of this activity's toasts is on screen.
     */
    private Toast backToast;
    private Animation animation;
    /**
     * Broadcast receiver registered in onStart and unregistered in onStop, both under the same
     * premium/ads preference test.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Offsets 0–19 shuffled once per exam, so each of the twenty positions uses a different
     * offset.
     */
    private List<Integer> numbers;
    private List<Integer> numberRandomAns;
    private UniqueRandom uniqueRandom;
    private GestureDetector gestureDetector;
    /**
     * Request code matched in onRequestPermissionsResult to resume a screenshot after the storage
     * permission prompt.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Kept in a field so that onDestroy can cancel the countdown.
     */
    private CountDownTimer examTimer;
    /**
     * Which ad provider's interstitial timer onResume and onPause drive: 0, 2 or 3 as set in
     * onCreate. Left at its initial 1 when no auto-play interstitial was set up, and then none of
     * the timer branches matches.
     */
    int IronUnityShows = 1;
    /**
     * True once onCreate has taken the ad set-up path; it is passed to
     * AdmobAdsInt.ShowAdsToGoNextAct when the user confirms leaving.
     */
    boolean ShowAdsCode = false;

    /**
     * Builds the screen in a fixed order: ads, install-dialog counter, question order, view
     * lookups, listeners, the first question, a preference reset, the countdown, and finally the
     * option tap handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_rnd);
        prefs = new Prefs(getApplicationContext());

        // Clears the stored open-ads flag. onStart checks that flag before starting the JSON
        // fetch, and onStart runs after onCreate.
        prefs.setOpenAds(0);
        // Ads are set up only for non-premium users with ads allowed and with the
        // "Examen_Uz_Activity" switch off. Inside, the provider is chosen by stored codes, and
        // IronUnityShows records the provider only when "InterstitialAds_Auto_Play" is 0.
        if (prefs.getPremium()==0 && prefs.getShowAds()==0) {
            if (prefs.getInt("Examen_Uz_Activity", 0) == 0) {
                ShowAdsCode = true;
                if (prefs.getInt("App_Store_Code", 0) == 0) {
                    // Provider code 0, 2 or 3 picks the banner and interstitial helpers. Any other
                    // value loads no ads but still sets ShowAdsCode.
                    if (prefs.getIron_Unity_AdsCode() == 0) {
                        AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);
                        AdmobAdsInt.AdmobIntLoad(this);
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
                    // When "App_Store_Code" is set, the provider depends on the stored language
                    // test value instead of the provider code.
                    if (prefs.get_lang_test() == 3) {
                        AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                        AppLovinAdsInt.AppLovinIntLoad(this, null, null);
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
        }
        DialogUtils.TracerLinkActive(this);

        // The install-dialog counter is raised only when it is already non-zero. The checks below
        // use the value read before this increment, so a stored 10 becomes 11 but the checks still
        // see 10.
        SharedPreferences sharedPreferences_count_app_install = examen_uz.this.getSharedPreferences("ShowedAppInstallDialog", 0);
        int totalScore_count_app_install = sharedPreferences_count_app_install.getInt("ShowedAppInstallDialog", 0);
        if (totalScore_count_app_install != 0){
            SharedPreferences sharedPreferences00000 = examen_uz.this.getSharedPreferences("ShowedAppInstallDialog", 0);
            SharedPreferences.Editor editor00000 = sharedPreferences00000.edit();
            editor00000.putInt("ShowedAppInstallDialog", totalScore_count_app_install+1);
            editor00000.apply();
        }
        // Offsets 0–19, one per exam position, added to the question index base below.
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

        // Shuffling gives each exam a different order of offsets, so the twenty positions are also
        // varied within each block of twenty indexes.
        Collections.shuffle(numbers);

        // Worked example: if getNextUniqueIndex returns 3 and the first shuffled offset is 7, the
        // index is 3 * 20 + 7 = 67, and the question label below shows ticket (67 + 20) / 20 = 4.
        uniqueRandom = new UniqueRandom(35);
        // Each of the 20 questions adds a different offset from the shuffled 0–19 list to 20 times
        // the value from a fresh UniqueRandom(35), so no two questions share an index. The sum
        // indexes every QuestionAnswer_UZ array, so it must stay below their length.
        currentQuestionIndex = uniqueRandom.getNextUniqueIndex()*numbers.size()+numbers.get(currentIndex);
        // A zero counter shows the install dialog at once. Otherwise it is shown when the counter
        // is at most 50, divisible by 5, and the question index is a multiple of neither 17 nor
        // 23. Example: counter 10 and index 40 give 40 % 17 = 6 and 40 % 23 = 17, so the dialog
        // appears.
        if (prefs.getShowAds()==0 && totalScore_count_app_install == 0){
            DialogUtils.ShowInstalApps(examen_uz.this);

        }else if (prefs.getShowAds()==0 && totalScore_count_app_install <= 50 && totalScore_count_app_install%5 == 0 && currentQuestionIndex%17 != 0&& currentQuestionIndex%23 != 0){
            DialogUtils.ShowInstalApps(examen_uz.this);
        }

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
        motive_text = findViewById(R.id.motive_text);
        rv_Skip = findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = findViewById(R.id.rv_MakeScreen);

        text_number = findViewById(R.id.number_of_quizs);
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
        TextView question_index = findViewById(R.id.question_index);
        // Indexes 0–9 are shown as index + 1. Larger ones are shown by integer division as (index
        // + 20) / 20, so 67 shows 4 and 19 shows 1.
        if (currentQuestionIndex<=9){
            question_index.setText(getResources().getString(R.string.from_biled_numb)+" № "+(currentQuestionIndex+1));
        }else {
            question_index.setText(getResources().getString(R.string.from_biled_numb)+" № "+((currentQuestionIndex+20)/20));
        }
        // The first question is position 1 of 20; getOnWhenOnCliked updates this label after each
        // answer.
        text_number.setText("Savol "+(number_of_quiz+1)+"/"+20);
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
        TextView textView = findViewById(R.id.istoria_rus);
        // Sets the per-session correct counter in "istoria_uz_totalscore" to 0 and shows 0, so
        // getOnWhenOnCliked counts up from zero for this exam. commit writes synchronously before
        // any answer can increment it.
        SharedPreferences sharedPreferences_save = examen_uz.this.getSharedPreferences("istoria_uz_totalscore", 0);
        int totalScore = sharedPreferences_save.getInt("istoria_uz_totalscore", 0);
        SharedPreferences.Editor editor = sharedPreferences_save.edit();
        editor.putInt("istoria_uz_totalscore", 0);
        editor.commit();
        textView.setText(String.valueOf(0));

        payasnenia1 = findViewById(R.id.payasnenia);

        // Fed by the ScrollView touch listener below, so a horizontal fling over the question area
        // can act as submit.
        gestureDetector = new GestureDetector(this, new examen_uz.GestureListener());

        // Saves a screenshot straight away when write permission is granted; otherwise it asks,
        // and onRequestPermissionsResult takes the picture after a grant.
        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ActivityCompat.checkSelfPermission(examen_uz.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(examen_uz.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                    takeScreenshot();
                }else {
                    ActivityCompat.requestPermissions(
                            examen_uz.this,
                            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
                }
            }
        });
        // Restores the collapsed state of the screenshot and mail buttons saved by
        // getSkipBtnMetod, with the toggle icon turned 180 degrees.
        if (prefs.getSkipCode()==1){
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180f);
        }
        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSkipBtnMetod();
            }
        });
        ScrollView scrollViews = findViewById(R.id.SkrollView);
        // Returns the detector's result, which is true only for a recognised fling. Plain scroll
        // gestures return false, so the ScrollView still handles them.
        scrollViews.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Передача события касания в GestureDetector
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(motionEvent);
                }
                return false;
            }
        });
        // Opens a send intent addressed to the email_tag string. setPackage limits the chooser to
        // the one mail package named here, and setType is required for ACTION_SEND to resolve.
        send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] TO = {getResources().getString(R.string.email_tag)};
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.setType("text/html");
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));
            }
        });

        submitBtn = findViewById(R.id.submit_btn);
        Image = findViewById(R.id.imagesview);
        // Set an onClickListener for answer buttons and submitBtn
        ansA.setOnClickListener(this);
        // These registrations are replaced further down, so only submitBtn still reaches
        // onClick(View).
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        // CENTER_CROP fills the image view and trims the overflow instead of letterboxing.
        Image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Load the first question
        loadNewQuestion();
        // Add an onClickListener to Image
        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new zoom dialog is built on each tap. It reloads the image named by
                // Image_Name, so it shows the current question's picture.
                dialog = new Dialog(examen_uz.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);
                ImageView getImageZoom = dialog.findViewById(R.id.getImageZoom);
                ProgressBar zoomBar = dialog.findViewById(R.id.ProgresBarDialog);
                zoomBar.setVisibility(View.VISIBLE);
                // The same URL scheme as load_image_from_firebase: a fixed base followed by the
                // image key and ".jpg".
                String getImageName = "https://files.example/app/images/"+Image_Name+".jpg";

                Glide.with(examen_uz.this)
                        .load(getImageName)
                        .placeholder(R.drawable.image_0) // Optional placeholder drawable
                        .error(R.drawable.image_0) // Optional error drawable for failed loading
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Image loading failed
                                if (backToast != null) {
                                    backToast.cancel();
                                }
                                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                                backToast.show();
                                zoomBar.setVisibility(View.GONE);
                                // Returning false lets Glide apply the error drawable set above;
                                // the listener only handles the toast and the spinner.
                                return false; // Allow Glide to handle the error (e.g., display the error drawable)
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Image loading succeeded
                                if (backToast != null) {
                                    backToast.cancel();
                                }
                                zoomBar.setVisibility(View.GONE); // Hide your progress bar
                                return false; // Allow Glide to handle the success (e.g., display the image)
                            }
                        })
                        .into(getImageZoom);

                dialog.show();
            }
        });

        // The on-screen back arrow goes through the same confirmation dialog as the system back
        // key.
        ImageView button_back = findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Resets "quiz_block" to 0. Every option handler and revealAnswer read this value, and
        // only 0 lets taps register and sounds play.
        SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", Context.MODE_PRIVATE);
        int number_of_quiz_block = sharedPreferences.getInt("quiz_block", 0);
        SharedPreferences.Editor editors0 = sharedPreferences.edit();
        editors0.putInt("quiz_block", 0);
        editors0.commit();

        // No answer is selected yet, so this call only resets option colours and shows the
        // first-question prompt toast; it does not score or advance.
        getOnWhenOnCliked();

        TextView correct_ru = findViewById(R.id.timer1);
        mTimer = findViewById(R.id.timer);
        // Runs twenty-five minutes with one tick per minute. The display is only in whole minutes,
        // and finishQuiz derives the elapsed time from that display.
        examTimer = new CountDownTimer(25 * 60 * 1000, 1 * 60 * 1000) {

            // Integer division truncates: with 1,439,000 ms left the label shows 23. finishQuiz
            // parses this text, so it must stay a plain number.
            public void onTick(long millisUntilFinished) {
                correct_ru.setText(getResources().getString(R.string.time_check) + ": ");
                mTimer.setText("" + millisUntilFinished / (60 * 1000));
            }

            // Time running out only turns the labels red. It does not end the exam; the user can
            // keep answering.
            public void onFinish() {
                mTimer.setText("0");
                correct_ru.setText(getResources().getString(R.string.time_out));
                correct_ru.setTextColor(Color.RED);
                mTimer.setTextColor(Color.RED);
            }

        }.start();
        // Обработчики нажатия на варианты ответов для демонстрации реакции на правильный ответ

        ansA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap counts only while "quiz_block" is 0 and no option has been chosen for this
                // question, so a second tap on any option is ignored until loadNewQuestion clears
                // selectedAnswer.
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", Context.MODE_PRIVATE);
                int number_of_quiz_block = sharedPreferences.getInt("quiz_block", 0);
                if (number_of_quiz_block == 0) {
                    // Sets the "otvetil" flag to 1 on every accepted tap, even one that is then
                    // ignored because an option was already chosen.
                    SharedPreferences sharedPreferences0000 = getSharedPreferences("otvetil", Context.MODE_PRIVATE);
                    int number_of_otvetil_questin_count = sharedPreferences0000.getInt("otvetil", 0);
                    SharedPreferences.Editor editors0000 = sharedPreferences0000.edit();
                    editors0000.putInt("otvetil", 1);
                    editors0000.commit();


                    // Marks the choice red first, then revealAnswer repaints the correct option in
                    // the correct style. If the user picked the correct option, that later paint
                    // replaces the red.
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 1;
                        selectedAnswer = ansA.getText().toString();
                        ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansA.setTextColor(Color.WHITE);
                        revealAnswer();
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
                        // Stores the chosen code (1 for A) under "Quiz_<position + 1>", such as
                        // "Quiz_3" for the third question, with a synchronous commit.
                        SharedPreferences sharedPreferences00 = getSharedPreferences("Quiz_" + (number_of_quiz + 1), Context.MODE_PRIVATE);
                        int number_of_quiz_ls = sharedPreferences00.getInt("Quiz_" + (number_of_quiz + 1), 0);
                        SharedPreferences.Editor editors00 = sharedPreferences00.edit();
                        editors00.putInt("Quiz_" + (number_of_quiz + 1), 1);
                        editors00.commit();
                    }
                }
            }
        });

        // Same flow as option A, with code 2 stored in SelectedAnsCode and in the "Quiz_N"
        // preference.
        ansB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", Context.MODE_PRIVATE);
                int number_of_quiz_block = sharedPreferences.getInt("quiz_block", 0);
                if (number_of_quiz_block == 0) {
                    SharedPreferences sharedPreferences0000 = getSharedPreferences("otvetil", Context.MODE_PRIVATE);
                    int number_of_otvetil_questin_count = sharedPreferences0000.getInt("otvetil", 0);
                    SharedPreferences.Editor editors0000 = sharedPreferences0000.edit();
                    editors0000.putInt("otvetil", 1);
                    editors0000.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 2;
                        selectedAnswer = ansB.getText().toString();
                        ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansB.setTextColor(Color.WHITE);
                        revealAnswer();
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
                        SharedPreferences sharedPreferences00 = getSharedPreferences("Quiz_" + (number_of_quiz + 1), Context.MODE_PRIVATE);
                        int number_of_quiz_ls = sharedPreferences00.getInt("Quiz_" + (number_of_quiz + 1), 0);
                        SharedPreferences.Editor editors00 = sharedPreferences00.edit();
                        editors00.putInt("Quiz_" + (number_of_quiz + 1), 2);
                        editors00.commit();
                    }
                }
            }
        });
        // Same flow as option A with code 3.
        ansC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", Context.MODE_PRIVATE);
                int number_of_quiz_block = sharedPreferences.getInt("quiz_block", 0);
                if (number_of_quiz_block == 0) {
                    SharedPreferences sharedPreferences0000 = getSharedPreferences("otvetil", Context.MODE_PRIVATE);
                    int number_of_otvetil_questin_count = sharedPreferences0000.getInt("otvetil", 0);
                    SharedPreferences.Editor editors0000 = sharedPreferences0000.edit();
                    editors0000.putInt("otvetil", 1);
                    editors0000.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 3;
                        selectedAnswer = ansC.getText().toString();
                        ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansC.setTextColor(Color.WHITE);
                        revealAnswer();
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
                        SharedPreferences sharedPreferences00 = getSharedPreferences("Quiz_" + (number_of_quiz + 1), Context.MODE_PRIVATE);
                        int number_of_quiz_ls = sharedPreferences00.getInt("Quiz_" + (number_of_quiz + 1), 0);
                        SharedPreferences.Editor editors00 = sharedPreferences00.edit();
                        editors00.putInt("Quiz_" + (number_of_quiz + 1), 3);
                        editors00.commit();
                    }
                }
            }
        });
        // Same flow as option A with code 4; submit is shown before revealAnswer runs, which does
        // not change the result.
        ansD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", Context.MODE_PRIVATE);
                int number_of_quiz_block = sharedPreferences.getInt("quiz_block", 0);
                if (number_of_quiz_block == 0) {
                    SharedPreferences sharedPreferences0000 = getSharedPreferences("otvetil", Context.MODE_PRIVATE);
                    int number_of_otvetil_questin_count = sharedPreferences0000.getInt("otvetil", 0);
                    SharedPreferences.Editor editors0000 = sharedPreferences0000.edit();
                    editors0000.putInt("otvetil", 1);
                    editors0000.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 4;
                        selectedAnswer = ansD.getText().toString();
                        ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansD.setTextColor(Color.WHITE);
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        revealAnswer();
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
                        SharedPreferences sharedPreferences00 = getSharedPreferences("Quiz_" + (number_of_quiz + 1), Context.MODE_PRIVATE);
                        int number_of_quiz_ls = sharedPreferences00.getInt("Quiz_" + (number_of_quiz + 1), 0);
                        SharedPreferences.Editor editors00 = sharedPreferences00.edit();
                        editors00.putInt("Quiz_" + (number_of_quiz + 1), 4);
                        editors00.commit();
                    }
                }
            }
        });
        // Same flow as option A with code 5. This option's card is visible only when the question
        // has a fifth choice.
        ansF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", Context.MODE_PRIVATE);
                int number_of_quiz_block = sharedPreferences.getInt("quiz_block", 0);
                if (number_of_quiz_block == 0) {
                    SharedPreferences sharedPreferences0000 = getSharedPreferences("otvetil", Context.MODE_PRIVATE);
                    int number_of_otvetil_questin_count = sharedPreferences0000.getInt("otvetil", 0);
                    SharedPreferences.Editor editors0000 = sharedPreferences0000.edit();
                    editors0000.putInt("otvetil", 1);
                    editors0000.commit();
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 5;
                        selectedAnswer = ansF.getText().toString();
                        ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansF.setTextColor(Color.WHITE);
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        revealAnswer();
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
                        SharedPreferences sharedPreferences00 = getSharedPreferences("Quiz_" + (number_of_quiz + 1), Context.MODE_PRIVATE);
                        int number_of_quiz_ls = sharedPreferences00.getInt("Quiz_" + (number_of_quiz + 1), 0);
                        SharedPreferences.Editor editors00 = sharedPreferences00.edit();
                        editors00.putInt("Quiz_" + (number_of_quiz + 1), 5);
                        editors00.commit();
                    }
                }
            }
        });

    }
    // Метод для выполнения действия при свайпе влево
    private void onSwipeLeft() {
        // A left fling acts like the submit button: it scores the chosen option and loads the next
        // question, or shows a prompt if nothing is chosen.
        getOnWhenOnCliked();
    }
    // Метод для выполнения действия при свайпе вправо
    private void onSwipeRight() {
    }

    /**
     * Fades out the screenshot button, the toggle icon and the mail button over 500 ms. When the
     * fade ends it flips the stored skip code: 0 → 1 hides the two buttons and turns the icon, and
     * 1 → 0 shows them again.
     */
    private void getSkipBtnMetod() {
        // fillAfter is not set, so the views return to full opacity after the fade; visibility is
        // then set explicitly in onAnimationEnd.
        Animation animations = new AlphaAnimation(1.0f, 0.0f);
        animations.setDuration(500);
        animations.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Animation started
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The new state is written to prefs, so onCreate restores the same collapsed or
                // expanded layout on the next launch.
                if (prefs.getSkipCode()==0) {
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
                // Animation repeated
            }
        });
        // One animation instance runs on all three views, so its single end callback fires the
        // toggle once.
        rv_MakeScreen.startAnimation(animations);
        rv_Skip.startAnimation(animations);
        send_mail.startAnimation(animations);
    }

    // This class is a GestureDetector.OnGestureListener implementation
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * A fling counts as horizontal when its x travel exceeds its y travel, is more than 100
         * px, and its x speed is over 100 px/s.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            // Проверяем, что e1 и e2 не являются нулевыми значениями
            if (e1 != null && e2 != null) {
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();

                // Example: dx = -150, dy = 40, velocityX = -800 passes all three tests with a
                // negative dx, so onSwipeLeft runs. dx = 90 fails the distance test and nothing
                // happens.
                if (Math.abs(diffX) > Math.abs(diffY) &&
                        Math.abs(diffX) > SWIPE_THRESHOLD &&
                        Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    result = true;
                }
            }
            return result;
        }
    }

    /**
     * Submits the current question: resets option text colours, then either shows a prompt
     * (nothing selected) or scores the choice, colours the strip cell, advances the position and
     * loads the next question or finishes.
     */
    private void getOnWhenOnCliked(){
        // Only options A and B get their grey background back here; loadNewQuestion resets C, D
        // and F when it decides their visibility.
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        payasnenia1.setVisibility(View.GONE);
        ansA.setTextColor(Color.BLACK);
        ansB.setTextColor(Color.BLACK);
        ansC.setTextColor(Color.BLACK);
        ansD.setTextColor(Color.BLACK);
        ansF.setTextColor(Color.BLACK);

        // Если ни один вариант не выбран, выходим без вызова loadNewQuestion()
        if (selectedAnswer.isEmpty()) {
            // Display a message or take appropriate action when no option is selected.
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
        } else {
            // Scoring compares the option codes, not texts, so two options with identical text are
            // still told apart.
            if (SelectedAnsCode == ShowCorrectCode) {
                score++;
                // Exactly one of these twenty checks matches the current position, giving that
                // strip cell a green background; cells already answered keep their colour.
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
                TextView scoreTextView = findViewById(R.id.score);
                // parseInt needs the score view to hold digits, or it throws
                // NumberFormatException; the parsed value is not used further.
                int currentScore = Integer.parseInt(scoreTextView.getText().toString());
                // The score view shows the stored "totalScore" plus one rather than the session
                // score field. This preference is not reset anywhere in this activity.
                SharedPreferences sharedPreferences = examen_uz.this.getSharedPreferences("totalscore", 0);
                int totalScore = sharedPreferences.getInt("totalScore", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("totalScore", totalScore + 1);
                editor.commit();
                scoreTextView.setText(String.valueOf(totalScore + 1));
                TextView textView = findViewById(R.id.istoria_rus);
                // Session counter reset to 0 in onCreate; after three correct answers it stores
                // and shows 3.
                SharedPreferences sharedPreferences_save = examen_uz.this.getSharedPreferences("istoria_uz_totalscore", 0);
                int totalScore0 = sharedPreferences_save.getInt("istoria_uz_totalscore", 0);
                SharedPreferences.Editor editor0 = sharedPreferences_save.edit();
                editor0.putInt("istoria_uz_totalscore", totalScore0 + 1);
                editor0.commit();
                textView.setText(String.valueOf(totalScore0 + 1));
            } else {
                // The red branch mirrors the green one cell by cell, marking a wrong answer at the
                // current position.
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


            // Advanced only after a real submission, so an empty submit leaves the position and
            // strip unchanged.
            number_of_quiz++;

            // currentIndex is 19 while the twentieth question is on screen, so submitting it
            // finishes the exam; otherwise the next offset is taken.
            if (currentIndex >= 19) {
                finishQuiz();
            } else {
                currentIndex++;
                uniqueRandom = new UniqueRandom(35);
                // currentIndex is advanced before this line so that the next shuffled offset is
                // used. Swapping the two lines would reuse the previous offset. UniqueRandom is
                // rebuilt with 35 for every question.
                currentQuestionIndex = uniqueRandom.getNextUniqueIndex()*numbers.size()+numbers.get(currentIndex);
                loadNewQuestion();


                // number_of_quiz has already been raised, so after the first answer this shows
                // "Savol 2/20" and progress 2.
                int number_of_quizs_show = number_of_quiz+1;

                progressBar.setProgress(number_of_quizs_show);
                text_number.setText("Savol "+ (number_of_quizs_show) +"/"+20);
                TextView question_index = findViewById(R.id.question_index);
                // Same labelling rule as in onCreate and loadNewQuestion, here written without a
                // space after the number sign.
                if (currentQuestionIndex<=9){
                    question_index.setText(getResources().getString(R.string.from_biled_numb)+" №"+(currentQuestionIndex+1));
                }else {
                    question_index.setText(getResources().getString(R.string.from_biled_numb)+" №"+((currentQuestionIndex+20)/20));
                }

                // Slides the option block in from the right to show that a new question has
                // loaded.
                YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).playOn(choices_layout);
            }

        }

    }

    /**
     * Reached only for submitBtn, because the option views were given their own listeners in
     * onCreate.
     */
    @Override
    public void onClick(View view) {
        // The cast needs every view registered here to be a TextView, which holds for submitBtn.
        TextView btn = (TextView) view;

            if (btn.getId() == R.id.submit_btn) {
                getOnWhenOnCliked();
            }

    }
    // Метод для отображения правильного ответа и выделения его зеленым цветом, а неправильного красным
    private void revealAnswer() {
        // Gives haptic feedback, collapses the tool buttons if they are expanded, shows the
        // explanation when there is one, and paints the correct option. Sound and motivational
        // text depend on "quiz_block" and on whether the choice was right.
        DialogUtils.get_vibrator(this);
        // Skip code 0 means the tool buttons are expanded, so this collapses them when an answer
        // is revealed.
        if (prefs.getSkipCode()==0) {
            getSkipBtnMetod();
        }
        // Both players are created up front; the unused one is released right away and the played
        // one releases itself on completion, so neither stays open.
        MediaPlayer mediaPlayer = MediaPlayer.create(this,R.raw.answer_correct);
        MediaPlayer mediaPlayer19 = MediaPlayer.create(this,R.raw.incorrect_answer);
        YoYo.with(Techniques.FadeIn).duration(300).repeat(0).playOn(payasnenia1);
        motive_text.setVisibility(View.VISIBLE);
        // An empty explanation keeps its view hidden, so no blank card appears for questions
        // without one.
        if (payasnenia1.getText().length() > 0) {
            payasnenia1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn).duration(300).repeat(0).playOn(payasnenia1);
        }else {
            payasnenia1.setVisibility(View.GONE);
        }
        // Exactly one of the five codes matches, and that option gets the correct-answer style.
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
        // When "quiz_block" is non-zero, both players are released without sound and the
        // motivational text is left as set above.
        SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", Context.MODE_PRIVATE);
        int number_of_quiz_block = sharedPreferences.getInt("quiz_block", 0);
        if (number_of_quiz_block == 0) {
            // Correct choice: plays the correct sound and picks a motivational string by quiz_1.
            if (SelectedAnsCode == ShowCorrectCode) {
                mediaPlayer19.release();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer.start();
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
                mediaPlayer.release();
                mediaPlayer19.setOnCompletionListener(MediaPlayer::release);
                mediaPlayer19.start();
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
                // After a wrong choice the text is finally set by question position parity:
                // currentIndex 4 gives motive_texts_6, and 5 gives motive_texts_7.
                if (currentIndex % 2 == 0) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                }else {
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));
                }
            }
        } else {
            mediaPlayer.release();
            mediaPlayer19.release();
        }
        // Cancels any pending toast, such as the "select an answer" prompt, once an answer is
        // shown.
        if (backToast != null) {
            backToast.cancel();
        }
    }

    /**
     * Prepares the screen for currentQuestionIndex at position number_of_quiz. It clears the
     * selection, hides submit, centres the image card, stores the index under "Num_<position +
     * 1>", highlights and spins that strip cell, then fills the question, options, explanation and
     * image from QuestionAnswer_UZ.
     */
    void loadNewQuestion() {
        if (prefs.getSkipCode()==0) {
            getSkipBtnMetod();
        }
        // Clearing the selection lets the option handlers accept a tap again and makes
        // getOnWhenOnCliked prompt until one is made.
        selectedAnswer = "";
        submitBtn.setVisibility(View.GONE);
        motive_text.setVisibility(View.GONE);
        YoYo.with(Techniques.FadeInDown).duration(850).repeat(0).playOn(submitBtn);
        // Scroll the image card to the vertical centre once it is laid out
        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                webView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Layout sizes are known only at pre-draw, so the listener removes itself and
                // scrolls once. Example: top 400, scroll height 1000, card height 300 gives 400 -
                // 350 = 50.
                int scrollY = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;
                verticalScrollView.smoothScrollTo(0, scrollY);
                return true;
            }
        });
        // A fresh rotation animation is loaded for each question and started only on the current
        // cell.
        animation = AnimationUtils.loadAnimation(this, R.anim.rotation_anim);
        // Stores the question index for this position in its own preference file, then marks the
        // cell as current and centres it in the strip.
        if(number_of_quiz == 0){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_1", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_1", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_1", currentQuestionIndex);
            editorn1.commit();
            container1.setBackgroundResource(R.drawable.selected_container_style);
            container1.setTextColor(Color.BLACK);
            container1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container1.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Example: cell left 600, strip width 400, cell width 80 gives 600 - (400 -
                    // 80) / 2 = 440, which puts the cell in the middle of the visible strip.
                    int scrollX = container1.getLeft() - (horizontalScrollView.getWidth() - container1.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollX, 0);
                    return true;
                }
            });
            container1.startAnimation(animation);
        }else {
            // Stops the rotation on every cell that is not the current position; its colour is
            // left as getOnWhenOnCliked set it.
            container1.clearAnimation();
        }
        // The blocks for positions 1 to 19 repeat the first one, using "Num_2" … "Num_20" and
        // container2 … container20.
        if(number_of_quiz == 1){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_2", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_2", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_2", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container2.clearAnimation();
        }
        if(number_of_quiz == 2){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_3", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_3", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_3", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container3.clearAnimation();
        }
        if(number_of_quiz == 3){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_4", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_4", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_4", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container4.clearAnimation();
        }
        if(number_of_quiz == 4){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_5", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_5", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_5", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container5.clearAnimation();
        }
        if(number_of_quiz == 5){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_6", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_6", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_6", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container6.clearAnimation();
        }
        if(number_of_quiz == 6){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_7", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_7", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_7", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container7.clearAnimation();
        }
        if(number_of_quiz == 7){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_8", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_8", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_8", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container8.clearAnimation();
        }
        if(number_of_quiz == 8){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_9", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_9", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_9", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container9.clearAnimation();
        }
        if(number_of_quiz == 9){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_10", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_10", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_10", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container10.clearAnimation();
        }
        if(number_of_quiz == 10){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_11", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_11", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_11", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container11.clearAnimation();
        }
        if(number_of_quiz == 11){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_12", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_12", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_12", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container12.clearAnimation();
        }
        if(number_of_quiz == 12){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_13", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_13", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_13", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container13.clearAnimation();
        }
        if(number_of_quiz == 13){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_14", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_14", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_14", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container14.clearAnimation();
        }
        if(number_of_quiz == 14){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_15", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_15", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_15", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container15.clearAnimation();
        }
        if(number_of_quiz == 15){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_16", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_16", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_16", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container16.clearAnimation();
        }
        if(number_of_quiz == 16){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_17", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_17", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_17", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container17.clearAnimation();
        }
        if(number_of_quiz == 17){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_18", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_18", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_18", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container18.clearAnimation();
        }
        if(number_of_quiz == 18){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_19", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_19", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_19", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container19.clearAnimation();
        }
        if(number_of_quiz == 19){
            SharedPreferences sharedPreferencesn1 = getSharedPreferences("Num_20", Context.MODE_PRIVATE);
            int number_of_Num_1 = sharedPreferencesn1.getInt("Num_20", 0);
            SharedPreferences.Editor editorn1 = sharedPreferencesn1.edit();
            editorn1.putInt("Num_20", currentQuestionIndex);
            editorn1.commit();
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
        }else {
            container20.clearAnimation();
        }

        // Same ticket-label rule as in onCreate, applied again for the new index.
        TextView question_index = findViewById(R.id.question_index);
        if (currentQuestionIndex<=9){
            question_index.setText(getResources().getString(R.string.from_biled_numb)+" №"+(currentQuestionIndex+1));
        }else {
            question_index.setText(getResources().getString(R.string.from_biled_numb)+" №"+((currentQuestionIndex+20)/20));
        }
        // With twenty positions, a call at number_of_quiz 20 finishes instead of reading past the
        // exam; at 19 the button is relabelled to finish.
        if (number_of_quiz == 20) {
            finishQuiz();
            return;
        } else if (number_of_quiz == 19) {
            submitBtn.setText(getResources().getString(R.string.finish_exam));
        } else {
            submitBtn.setText(getResources().getString(R.string.next_quiz));
        }

        // The "no_img_icon" key means the question has no picture: the image is hidden and the
        // freed space gets a banner. Otherwise the picture loads and that banner is destroyed.
        Image_Name = QuestionAnswer_UZ.imagesVies[currentQuestionIndex];
        if (Image_Name.equals("no_img_icon")){
            Image.setVisibility(View.GONE);
            if (prefs.getPremium()==0 && prefs.getRemoveAd()==0 && prefs.getShowAds()==0) {
                YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
            }
        }else {
            load_image_from_firebase();
            Image.setVisibility(View.VISIBLE);
            if (prefs.getPremium()==0 && prefs.getRemoveAd()==0 && prefs.getShowAds()==0) {
                YandexAdsInt.destroyBanner();
            }
        }



        // Text, correct code and options all use the same row, so the arrays must stay aligned by
        // index.
        questionTextView.setText(QuestionAnswer_UZ.question[currentQuestionIndex]);
        ShowCorrectCode = QuestionAnswer_UZ.qestion_correct_code[currentQuestionIndex];
        // Columns 0 and 1 are read without a length check, so each row needs at least two choices.
        ansA.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][0]);
        ansB.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][1]);
        // A choices row has two to five entries. Positions beyond the row, or holding null, are
        // left empty.
        ansC.setText("");
        ansD.setText("");
        ansF.setText("");
        // Each column is read only when the row is long enough, so rows with two, three or four
        // choices do not throw.
        if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 2) {
            if (QuestionAnswer_UZ.choices[currentQuestionIndex][2] != null){
                ansC.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][2]);
            }
        }
        if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 3) {
            if (QuestionAnswer_UZ.choices[currentQuestionIndex][3] != null) {
                ansD.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][3]);
            }
        }
        if (QuestionAnswer_UZ.choices[currentQuestionIndex].length >4) {
            if (QuestionAnswer_UZ.choices[currentQuestionIndex][4] != null) {
                ansF.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][4]);
            }
        }

        // Update the question explanation
        if (QuestionAnswer_UZ.poyasnenia.length > currentQuestionIndex) {
            // The explanation is set only when the array reaches this index and the entry is
            // non-null; otherwise the view's text is not touched.
            if (QuestionAnswer_UZ.poyasnenia[currentQuestionIndex] != null) {
                payasnenia1.setText(QuestionAnswer_UZ.poyasnenia[currentQuestionIndex]);
            }
        }

        // Options C, D and F show their card only when they have text, so a two-choice question
        // shows just A and B.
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

        // Example: indexes 34, 51 and 68 pass the check (multiples of 17 above 5); index 17 also
        // passes, while 0 is excluded by the lower bound.
        if (prefs.getShowAds()==0 && prefs.getPremium()==0 && currentQuestionIndex%17 == 0 && currentQuestionIndex>5) {
            DialogUtils.ShowInstalApps(examen_uz.this);
        }
    }

    /**
     * Loads the question image asynchronously. The spinner is shown until Glide reports a result;
     * a failure shows a toast and a refresh icon, and a success hides that icon.
     */
    private void load_image_from_firebase(){
        // Shows the placeholder at once, so the previous question's image is not visible while the
        // new one loads.
        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);
        String getImageName = "https://files.example/app/images/"+Image_Name+".jpg";

        Glide.with(this)
                .load(getImageName)
                .placeholder(R.drawable.image_0) // Optional placeholder drawable
                .error(R.drawable.image_0) // Optional error drawable for failed loading
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Image loading failed
                        if (backToast != null) {
                            backToast.cancel();
                        }
                        backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                        backToast.show();
                        // The refresh icon appears only after a failed load; the next successful
                        // load hides it again.
                        refresh_icon.setVisibility(View.VISIBLE);
                        pregresStorage.setVisibility(View.GONE);
                        return false; // Allow Glide to handle the error (e.g., display the error drawable)
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Image loading succeeded
                        refresh_icon.setVisibility(View.GONE);
                        pregresStorage.setVisibility(View.GONE);
                        return false; // Allow Glide to handle the success (e.g., display the image)
                    }
                })
                .into(Image);
    }

    /**
     * Passes correct, incorrect and elapsed-minute counts to the result screen, then finishes this
     * activity so back does not return to a completed exam.
     */
    void finishQuiz() {
        int totalQuestions = 20;
        int correctAnswers = score;
        int incorrectAnswers = totalQuestions - score;
        // Example: a timer label of 23 gives 25 - 23 = 2 minutes. After time runs out the label
        // reads 0, so 25 is reported.
        int timeSpent = 25 - Integer.parseInt(mTimer.getText().toString());
        Intent intent = new Intent(examen_uz.this, result_exams_ru.class);
        intent.putExtra("correct_ru", correctAnswers);
        intent.putExtra("in_correct_ru", incorrectAnswers);
        intent.putExtra("timaeris", timeSpent);
        intent.putExtra("uz_new_exam", 20222022);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // The fade transition is set between startActivity and finish so it applies to this
        // switch.
        finish();
    }

    /**
     * Both branches show the same confirm-exit dialog. With ads off, "Yes" opens start_sitting
     * directly; otherwise it goes through AdmobAdsInt.ShowAdsToGoNextAct with ShowAdsCode.
     */
    @Override
    public void onBackPressed() {
        if (prefs.getShowAds()==1) {
            dialog = new Dialog(examen_uz.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.zavershit_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Set up the "Yes" button
            Button prodolzhit_bnt_yes = dialog.findViewById(R.id.prodolzhit_da);
            prodolzhit_bnt_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(examen_uz.this, start_sitting.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
            });

            // Set up the "No" button
            Button prodolzhit_bnt_no = dialog.findViewById(R.id.prodolzhit_net);
            prodolzhit_bnt_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing leaves the exam and its timer running unchanged.
                    dialog.dismiss();
                }
            });

            dialog.show();
        }else {
            dialog = new Dialog(examen_uz.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.zavershit_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Set up the "Yes" button
            Button prodolzhit_bnt_yes = dialog.findViewById(R.id.prodolzhit_da);
            prodolzhit_bnt_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The navigation target and the ShowAdsCode flag from onCreate are handed to
                    // the ad helper instead of starting the activity here.
                    AdmobAdsInt.ShowAdsToGoNextAct(examen_uz.this, start_sitting.class, null, ShowAdsCode);
                }
            });

            Button prodolzhit_bnt_no = dialog.findViewById(R.id.prodolzhit_net);
            prodolzhit_bnt_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            if (backToast != null) {
                backToast.cancel();
            }
            dialog.show();
        }
    }

    /**
     * Captures the whole window, including the status bar area of the decor view, and passes the
     * bitmap on to be written out.
     */
    private void takeScreenshot() {
        View rootView = getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        // The cache bitmap is copied before the cache is disabled, because disabling it frees the
        // cached bitmap.
        Bitmap screenshot = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        saveScreenshot(screenshot);
    }

    /**
     * Writes the PNG to a folder under the public Downloads directory and reports success or
     * failure with a centred toast.
     */
    private void saveScreenshot(Bitmap screenshot) {
        String directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        File screensDir = new File(directory + "/AvtoTest_Screens");
        if (!screensDir.exists()) {
            screensDir.mkdirs();
        }

        // Names have one-second resolution, so two captures within the same second write to the
        // same file and the later one replaces the first.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String screenshotName = "Screenshot_" + timestamp + ".png";
        screensDir = new File(directory + "/AvtoTest_Screens", screenshotName);

        // If the directory could not be created, opening the stream throws FileNotFoundException,
        // which this IOException handler also catches.
        try (FileOutputStream fos = new FileOutputStream(screensDir)) {
            // The quality argument has no effect for PNG, which is lossless.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, fos);
            showToastCentered(getResources().getString(R.string.screenshot_saved));
        } catch (IOException e) {
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
        }
    }

    /**
     * Cancels any earlier toast first so messages do not queue, then centres the new one on
     * screen.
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
     * Only the screenshot request is handled here. An empty grantResults, which happens when the
     * prompt is interrupted, counts as a denial.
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
     * Opens any URI string with ACTION_VIEW; startActivity throws ActivityNotFoundException if no
     * app can handle it.
     */
    private void goLink(String setLinker){
        Uri rusSite = Uri.parse(setLinker);
        Intent intensy = new Intent(Intent.ACTION_VIEW, rusSite);
        startActivity(intensy);
    }

    /**
     * Registers the network receiver under the same premium/ads condition that onStop uses to
     * unregister it, so the two calls stay paired.
     */
    @Override
    protected void onStart() {
        if (prefs.getPremium()==0 && prefs.getShowAds()==0) {
            NetworkChangeListener.setActivity(this);
            // Registering the InternetReceiver to detect changes in network connection
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, filter);
        }
        // The JSON fetch runs when the rating flag is unset or ads are off, and only while the
        // open-ads flag that onCreate cleared is still 0.
        if (prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds()==1) {
            if (prefs.getOpenAds() == 0) {
                DialogUtils.FetchJsonTask fetchTask = new DialogUtils.FetchJsonTask(this);
                fetchTask.execute("https://files.example/app/values.json");
            }
        }
        // uniqueRandom may be null only if onStart ran before onCreate assigned it; the check
        // keeps reset from throwing.
        if(uniqueRandom != null) {
            uniqueRandom.reset();
        }
        if (backToast != null) {
            backToast.cancel();
        }
        // super.onStart is called last, after this activity's own set-up.
        super.onStart();
    }

    /**
     * Undoes the onStart registration. The catch absorbs the exception thrown when the receiver is
     * not registered.
     */
    @Override
    protected void onStop() {
        if (prefs.getPremium()==0 && prefs.getShowAds()==0) {
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(uniqueRandom != null) {
            uniqueRandom.reset();
        }
        if (backToast != null) {
            backToast.cancel();
        }
        super.onStop();
    }

    // Apply the saved app language to this activity
    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so string lookups such as the question labels use the locale
        // returned by LocaleManager.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    /**
     * Starts the interstitial timer of the provider chosen in onCreate. IronUnityShows left at 1
     * matches no branch, so no timer runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);
        if (prefs.getPremium()==0 && prefs.getRemoveAd()==0 && prefs.getShowAds()==0 && IronUnityShows==0) {
            admobAdsInt.startAdTimer();
        }else if (prefs.getPremium()==0 && prefs.getRemoveAd()==0 && prefs.getShowAds()==0 && IronUnityShows==2){
            AppLovinAdsInt.startAdTimer();
        }else if (prefs.getPremium()==0 && prefs.getRemoveAd()==0 && prefs.getShowAds()==0 && IronUnityShows==3){
            YandexAdsInt.startAdTimer();
        }
    }
    /**
     * Mirrors onResume, stopping the same provider's timer while the activity is not in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);
        if (prefs.getPremium()==0 && prefs.getRemoveAd()==0 && prefs.getShowAds()==0 && IronUnityShows==0) {
            admobAdsInt.stopAdTimer();
        }else if (prefs.getPremium()==0 && prefs.getRemoveAd()==0 && prefs.getShowAds()==0 && IronUnityShows==2){
            AppLovinAdsInt.stopAdTimer();
        }else if (prefs.getPremium()==0 && prefs.getRemoveAd()==0 && prefs.getShowAds()==0 && IronUnityShows==3){
            YandexAdsInt.stopAdTimer();
        }
    }

    /**
     * Cancelling the countdown stops onTick and onFinish from updating views of a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (examTimer != null) {
            examTimer.cancel();
        }
        super.onDestroy();
    }
}
