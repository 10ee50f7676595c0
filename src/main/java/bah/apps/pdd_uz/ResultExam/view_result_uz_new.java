/*
 * Replays one finished 20-question exam slot by slot: for each slot it shows the question, the
 * answer saved for that slot in red and the correct option highlighted, with no new scoring of its
 * own except through the hidden submit path. Slot position lives in number_of_quiz;
 * show_result_of_quiz maps it to a question through the "Num_N" preference files, redraws
 * everything, and hands off to finishQuiz once the position reaches 20. Next and back buttons and
 * horizontal swipes drive getOnWhenOnCliked and getGoBackBtn, which both funnel into
 * show_result_of_quiz. Ad setup, the network receiver, screenshots and the image zoom dialog hang
 * off the activity lifecycle and view clicks.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.BiledExamActivities.start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_sitting;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ_NEW;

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

public class view_result_uz_new extends AppCompatActivity implements View.OnClickListener {

    /**
     * Text of the option picked in this activity; while it is empty an answer tap is recorded, and
     * once set it is cleared nowhere in this class, so only the first pick is written to the
     * "Quiz_N" store.
     */
    String selectedAnswer = "";
    CardView webView, send_mail;
    Dialog dialog, dialog_for_ads;
    /**
     * Base name of the current question's picture, copied from QuestionAnswer_UZ_NEW.imagesVies;
     * the literal "no_img_icon" means the question has no picture, and any other value is appended
     * to the storage path with ".jpg" by both image loaders.
     */
    String Image_Name = "";
    /**
     * Zero-based slot position, 0 to 19 for the twenty slots; it is the only thing the next and
     * back handlers change, and show_result_of_quiz treats 20 as the end and opens the results
     * screen.
     */
    int number_of_quiz = 0;
    /**
     * In-memory count of correct submits in this activity; the persisted totals are kept
     * separately in the "totalscore" and "istoria_rus_totalscore" stores.
     */
    int score = 0;
    /**
     * Index into the QuestionAnswer_UZ_NEW arrays for the question now on screen, refreshed by
     * show_result_of_quiz from the "Num_N" store of the selected slot before any array is read.
     */
    int currentQuestionIndex = 0;
    /**
     * Built twice in onCreate; the second instance is the one the scroll view's touch listener
     * reads, since that listener looks the field up at touch time.
     */
    private GestureDetector gestureDetector;
    TextView ansA, ansB, ansC, ansD, ansF, container1, container2, container3, container4, container5, container6, container7, container8, container9, container10, container11, container12, container13,
            container14, container15, container16, container17, container18, container19, container20,
            payasnenia1, totalQuestionTextView, questionTextView, quiz_show_result, text_number, motive_text,
            submitBtn, question_index;
    ImageView Image, quiz_show_nazad, rv_Skip, refresh_icon;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * resume the screenshot.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    CardView rv_MakeScreen, card_ans_A, card_ans_B, card_ans_C, card_ans_D, card_ans_F;
    RelativeLayout choices_layout;
    ProgressBar progressBar, pregresStorage;
    private Animation animation;
    /**
     * Stored pick for the displayed slot, 0 for none or 1 to 5 for A, B, C, D and F;
     * show_result_of_quiz sets it and revealAnswer compares it with the correct code to choose the
     * motive text.
     */
    int quiz_1 = 0;
    CardView sizik, nazad_bnt;
    private HorizontalScrollView horizontalScrollView;
    ScrollView verticalScrollView;
    int rv_SkipCode = 0, QuizShowResultCode = 0, ShowCorrectCode = 0, SelectedAnsCode = 0;
    /**
     * Preference wrapper created in onCreate and then read by onStart, onResume and onPause, so
     * those callbacks depend on onCreate having run first.
     */
    Prefs prefs;
    /**
     * Receiver registered in onStart and unregistered in onStop, both only for non-premium users
     * with getShowAds() at 0.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Single shared toast slot: every place that shows a toast cancels the previous one first, so
     * a new message replaces the old one instead of queueing behind it.
     */
    private Toast backToast;
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    /**
     * Becomes true only when onCreate's ad branch runs, and is later passed to ShowAdsToGoNextAct
     * when the user confirms leaving from the back dialog.
     */
    boolean ShowAdsCode = false;
    private NotificationService notificationService = new NotificationService();
    /**
     * Selects which interstitial timer onResume and onPause drive: 0 for AdmobAdsInt, 2 for
     * AppLovinAdsInt, 3 for YandexAdsInt; the initial 1 matches none of those branches, so no
     * timer runs unless onCreate picked a network with auto play enabled.
     */
    int IronUnityShows = 1;

    /**
     * Builds the screen in a fixed order: ad setup, view lookups, a first call to
     * show_result_of_quiz for slot 0, then listener wiring and an extra repaint of slot 0's answer
     * colours. Because several later blocks overwrite the colours that show_result_of_quiz
     * applied, the correct-answer highlight is restored by the revealAnswer call posted below.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_rnd);

        prefs = new Prefs(getApplicationContext());
        // Resetting the open-ads flag to 0 here makes onStart's getOpenAds() check pass, so the
        // remote JSON fetch there can run on this screen.
        prefs.setOpenAds(0);
        // Ads are set up only when the user is not premium, getShowAds() is 0 and the per-screen
        // flag "View_Result_Uz_New_Activity" is 0; otherwise ShowAdsCode stays false and
        // IronUnityShows stays 1.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("View_Result_Uz_New_Activity", 0) == 0) {
            ShowAdsCode = true;
            // With App_Store_Code at 0 the network comes from getIron_Unity_AdsCode(): 0 uses
            // AdmobAdsInt, 2 AppLovinAdsInt, 3 YandexAdsInt, and any other value loads no ads at
            // all.
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);
                    AdmobAdsInt.AdmobIntLoad(this);
                    // Only when "InterstitialAds_Auto_Play" is 0 is IronUnityShows changed and the
                    // timed interstitial preloaded; with any other value the banner still shows
                    // but onResume starts no timer.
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
                    YandexAdsInt.YandexBannerShow(view_result_uz_new.this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(view_result_uz_new.this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(view_result_uz_new.this);
                    }
                }
            } else {
                // For a non-zero App_Store_Code the network follows get_lang_test() instead: 3
                // picks AppLovinAdsInt, any other value YandexAdsInt. For example App_Store_Code 1
                // with get_lang_test() 2 leads to the Yandex banner and, with auto play 0,
                // IronUnityShows 3.
                if (prefs.get_lang_test() == 3) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else {
                    YandexAdsInt.YandexBannerShow(view_result_uz_new.this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(view_result_uz_new.this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(view_result_uz_new.this);
                    }
                }
            }

        }

        question_index = findViewById(R.id.question_index);
        // Runs revealAnswer 150 ms later, after the rest of onCreate has reset the answer
        // backgrounds to grey and red, so slot 0 ends with the correct option and its explanation
        // shown again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                revealAnswer();
            }
        }, 150);
        horizontalScrollView = findViewById(R.id.conteqiners);
        verticalScrollView = findViewById(R.id.SkrollView);
        choices_layout = findViewById(R.id.choices_layout);
        totalQuestionTextView = findViewById(R.id.total_question);
        TextView questionIndexTextView = findViewById(R.id.question_index);
        submitBtn = findViewById(R.id.submit_btn);
        send_mail = findViewById(R.id.send_mail);
        Image = findViewById(R.id.imagesview);
        rv_Skip = findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = findViewById(R.id.rv_MakeScreen);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressed);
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
        motive_text = findViewById(R.id.motive_text);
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

        // The in-question submit button starts hidden; only an answer tap makes it visible, while
        // quiz_show_result acts as the next-slot button.
        submitBtn.setVisibility(View.GONE);
        quiz_show_result.setVisibility(View.VISIBLE);

        // Loads slot 0, which sets currentQuestionIndex from the "Num_1" store before the label
        // below reads it.
        show_result_of_quiz();
        // Indexes 0 to 9 are shown as their own number plus one, for example 4 shows "№5".
        if (currentQuestionIndex <= 9) {
            questionIndexTextView.setText(getResources().getString(R.string.from_biled_numb) + " №" + (currentQuestionIndex + 1));
        } else {
            // Above 9 the label becomes (index + 20) / 20 with integer division: index 45 gives 65
            // / 20 = 3 and index 19 gives 39 / 20 = 1.
            String qnm = String.valueOf((currentQuestionIndex + 20) / 20);
            questionIndexTextView.setText(getResources().getString(R.string.from_biled_numb) + " №" + qnm);
        }

        // Reloads slot 1's question index from "Num_1", the same value show_result_of_quiz just
        // set, so the later question-number text uses the same index.
        SharedPreferences Num_1SharedPreferences = getSharedPreferences("Num_1", MODE_PRIVATE);
        int Num_12 = Num_1SharedPreferences.getInt("Num_1", 0);
        currentQuestionIndex = Num_12;

        gestureDetector = new GestureDetector(this, new GestureListener());
        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screenshot needs write access to the public Downloads folder; without it the
                // request is made and takeScreenshot runs later from onRequestPermissionsResult
                // once granted.
                if (ActivityCompat.checkSelfPermission(view_result_uz_new.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(view_result_uz_new.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(view_result_uz_new.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
                    return;
                }
                takeScreenshot();
            }
        });

        // Restores the persisted collapsed state: with skip code 1 the screenshot and mail cards
        // start hidden and the toggle icon is turned 180 degrees.
        if (prefs.getSkipCode() == 1) {
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180f);
        }
        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three views fade from full opacity to none over 500 ms, and the visibility
                // switch happens only in onAnimationEnd so it lands after the fade instead of
                // cutting it short.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(500);

                alphaAnimation.setAnimationListener(new AlphaAnimation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (prefs.getSkipCode() == 0) {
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
                    }
                });
                rv_MakeScreen.startAnimation(alphaAnimation);
                rv_Skip.startAnimation(alphaAnimation);
                send_mail.startAnimation(alphaAnimation);
            }
        });

        gestureDetector = new GestureDetector(this, new GestureListener());
        ScrollView scrollView = findViewById(R.id.SkrollView);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns true only when the gesture detector consumed the event as a fling; other
                // touches return false so the scroll view still scrolls normally.
                return gestureDetector != null && gestureDetector.onTouchEvent(event);
            }
        });

        // These activity-level listeners are replaced further down by anonymous listeners on the
        // same five views, so the activity's onClick ends up reached only from the submit button.
        ansA.setOnClickListener(this);
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);

        submitBtn.setOnClickListener(this);

        // Shows the question index read from "Num_1" plus one, so stored index 0 reads as question
        // 1.
        String quizNumberText = getResources().getString(R.string.question_numb) + " № " + (currentQuestionIndex + 1);
        totalQuestionTextView.setText(quizNumberText);

        // Options C, D and F hide their whole card when the text is empty, so questions with two
        // or three options show only those cards.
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
        // Opens a borderless full-screen-style dialog with the current picture, loaded again at
        // full size so the zoom view does not depend on the thumbnail's state.
        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new Dialog(view_result_uz_new.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);
                ImageView GetImageZoom = dialog.findViewById(R.id.getImageZoom);
                ProgressBar ProgresBarDialog = dialog.findViewById(R.id.ProgresBarDialog);
                ProgresBarDialog.setVisibility(View.VISIBLE);

                // Image_Name is read when the tap happens, so the dialog shows the picture of
                // whichever slot is on screen at that moment.
                String imageUrl = "https://storage.example/quiz/images/" + Image_Name + ".jpg";
                Glide.with(view_result_uz_new.this)
                        .load(imageUrl)
                        .placeholder(R.drawable.image_0)
                        .error(R.drawable.image_0)
                        .listener(new RequestListener<Drawable>() {
                            // Failure hides the dialog's spinner and shows the shared no-internet
                            // toast. Glide still puts the error drawable in place.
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
                        }).into(GetImageZoom);
                dialog.show();
            }
        });
        // The top back arrow leaves for start_exam directly and finishes this screen, without the
        // confirmation dialog used by the hardware back key.
        ImageView imageView = findViewById(R.id.button_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (backToast != null) {
                        backToast.cancel();
                    }
                    Intent intent = new Intent(view_result_uz_new.this, start_exam.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Opens a mail composer prefilled with the address from the email_tag string; the intent
        // is restricted to one mail app package before the chooser is built.
        send_mail.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("IntentReset")
            @Override
            public void onClick(View view) {
                String[] addresses = new String[]{getResources().getString(R.string.email_tag)};
                Intent mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.putExtra(Intent.EXTRA_EMAIL, addresses);
                mailIntent.setType("text/html");
                mailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(mailIntent, "Send mail"));
            }
        });
        // Progress and counter start at slot 1, giving text such as the question_numb string
        // followed by "1/20".
        int numberquiz = number_of_quiz + 1;
        progressBar.setProgress(numberquiz);
        String text = getResources().getString(R.string.question_numb) + numberquiz + "/20";
        text_number.setText(text);
        SharedPreferences Quiz_1SharedPreferences = getSharedPreferences("Quiz_1", MODE_PRIVATE);
        // Slot 1's saved pick is read straight from the "Quiz_1" store to repaint the options
        // after the grey resets above; value 0 leaves every option grey with black text.
        final int quiz_1_1 = Quiz_1SharedPreferences.getInt("Quiz_1", 0);

        if (number_of_quiz == 0) {
            if (quiz_1_1 == 1) {
                ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansA.setTextColor(Color.WHITE);
            } else {
                ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansA.setTextColor(Color.BLACK);
            }
            if (quiz_1_1 == 2) {
                ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansB.setTextColor(Color.WHITE);
            } else {
                ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansB.setTextColor(Color.BLACK);
            }
            if (quiz_1_1 == 3) {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansC.setTextColor(Color.WHITE);
            } else {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansC.setTextColor(Color.BLACK);
            }
            if (quiz_1_1 == 4) {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansD.setTextColor(Color.WHITE);
            } else {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansD.setTextColor(Color.BLACK);
            }
            if (quiz_1_1 == 5) {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansF.setTextColor(Color.WHITE);
            } else {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansF.setTextColor(Color.BLACK);
            }
        }
        // Every content view fades in over 200 ms as one group so the first slot appears at once
        // rather than piece by piece.
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(questionTextView);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(payasnenia1);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(sizik);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(Image);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);

        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_A);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_B);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_C);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_D);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(card_ans_F);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(progressBar);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(text_number);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(webView);

        // Records a tap on option A as the pick for the current slot; options B, C, D and F follow
        // the same steps with codes 2 to 5.
        ansA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-zero "quiz_block" value blocks all answer taps, so nothing is marked or
                // stored for the slot.
                SharedPreferences quiz_block_block = getSharedPreferences("quiz_block", MODE_PRIVATE);
                final int val_block = quiz_block_block.getInt("quiz_block", 0);
                if (val_block == 0) {
                    // Marks that an answer was tapped; this flag is written on every unblocked
                    // tap, even when a pick already exists and nothing else changes.
                    SharedPreferences INTERNATIONALsharedPreferences = getSharedPreferences("otvetil", MODE_PRIVATE);
                    INTERNATIONALsharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor INTERNATIONALeditor = INTERNATIONALsharedPreferences.edit();
                    INTERNATIONALeditor.putInt("otvetil", 1);
                    INTERNATIONALeditor.commit();
                    if (selectedAnswer.isEmpty()) {
                        // Code 1 means option A; onClick later compares this code with
                        // ShowCorrectCode to score the submit.
                        SelectedAnsCode = 1;
                        selectedAnswer = ansA.getText().toString();
                        ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansA.setTextColor(Color.WHITE);
                        // The pick is painted red first and revealAnswer then paints the correct
                        // option, so a right pick ends up with the correct-answer style and a
                        // wrong one stays red next to it.
                        revealAnswer();
                        submitBtn.setVisibility(View.VISIBLE);
                        send_mail.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(send_mail);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
                        // The store name and key are both "Quiz_" plus the one-based slot, for
                        // example slot position 2 writes 1 under "Quiz_3"; show_result_of_quiz
                        // reads the same key back.
                        int numnumber = number_of_quiz + 1;
                        String quiz = "Quiz_" + numnumber;
                        SharedPreferences QuizSharedPreferences = getSharedPreferences(quiz, MODE_PRIVATE);
                        QuizSharedPreferences.getInt(quiz, 0);
                        SharedPreferences.Editor QuizEditor = QuizSharedPreferences.edit();
                        QuizEditor.putInt(quiz, 1);
                        QuizEditor.commit();
                    }
                }
            }
        });

        // Same flow as option A with code 2, stored as 2 under the slot's "Quiz_N" key.
        ansB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences quiz_block_block = getSharedPreferences("quiz_block", MODE_PRIVATE);
                final int val_block = quiz_block_block.getInt("quiz_block", 0);
                if (val_block == 0) {
                    SharedPreferences INTERNATIONALsharedPreferences = getSharedPreferences("otvetil", MODE_PRIVATE);
                    INTERNATIONALsharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor INTERNATIONALeditor = INTERNATIONALsharedPreferences.edit();
                    INTERNATIONALeditor.putInt("otvetil", 1);
                    INTERNATIONALeditor.commit();
                    if (selectedAnswer.isEmpty()) {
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
                        int numnumber = number_of_quiz + 1;
                        String quiz = "Quiz_" + numnumber;
                        SharedPreferences QuizSharedPreferences = getSharedPreferences(quiz, MODE_PRIVATE);
                        QuizSharedPreferences.getInt(quiz, 0);
                        SharedPreferences.Editor QuizEditor = QuizSharedPreferences.edit();
                        QuizEditor.putInt(quiz, 2);
                        QuizEditor.commit();
                    }
                }
            }
        });

        // Same flow as option A with code 3; option C is tappable only while its card is visible,
        // which needs non-empty text.
        ansC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences quiz_block_block = getSharedPreferences("quiz_block", MODE_PRIVATE);
                final int val_block = quiz_block_block.getInt("quiz_block", 0);
                if (val_block == 0) {
                    SharedPreferences INTERNATIONALsharedPreferences = getSharedPreferences("otvetil", MODE_PRIVATE);
                    INTERNATIONALsharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor INTERNATIONALeditor = INTERNATIONALsharedPreferences.edit();
                    INTERNATIONALeditor.putInt("otvetil", 1);
                    INTERNATIONALeditor.commit();
                    if (selectedAnswer.isEmpty()) {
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
                        int numnumber = number_of_quiz + 1;
                        String quiz = "Quiz_" + numnumber;
                        SharedPreferences QuizSharedPreferences = getSharedPreferences(quiz, MODE_PRIVATE);

                        QuizSharedPreferences.getInt(quiz, 0);
                        SharedPreferences.Editor QuizEditor = QuizSharedPreferences.edit();
                        QuizEditor.putInt(quiz, 3);
                        QuizEditor.commit();
                    }
                }
            }
        });

        // Same flow with code 4; here the submit button and mail card are shown before
        // revealAnswer runs, which changes only the order of the animations.
        ansD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences quiz_block_block = getSharedPreferences("quiz_block", MODE_PRIVATE);
                final int val_block = quiz_block_block.getInt("quiz_block", 0);
                if (val_block == 0) {
                    SharedPreferences INTERNATIONALsharedPreferences = getSharedPreferences("otvetil", MODE_PRIVATE);
                    INTERNATIONALsharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor INTERNATIONALeditor = INTERNATIONALsharedPreferences.edit();
                    INTERNATIONALeditor.putInt("otvetil", 1);
                    INTERNATIONALeditor.commit();
                    if (selectedAnswer.isEmpty()) {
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
                        int numnumber = number_of_quiz + 1;
                        String quiz = "Quiz_" + numnumber;
                        SharedPreferences QuizSharedPreferences = getSharedPreferences(quiz, MODE_PRIVATE);
                        QuizSharedPreferences.getInt(quiz, 0);
                        SharedPreferences.Editor QuizEditor = QuizSharedPreferences.edit();
                        QuizEditor.putInt(quiz, 4);
                        QuizEditor.commit();
                    }
                }
            }
        });

        // Same flow with code 5 for the fifth option, which uses the F views.
        ansF.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences quiz_block_block = getSharedPreferences("quiz_block", MODE_PRIVATE);
                final int val_block = quiz_block_block.getInt("quiz_block", 0);
                if (val_block == 0) {
                    SharedPreferences INTERNATIONALsharedPreferences = getSharedPreferences("otvetil", MODE_PRIVATE);
                    INTERNATIONALsharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor INTERNATIONALeditor = INTERNATIONALsharedPreferences.edit();
                    INTERNATIONALeditor.putInt("otvetil", 1);
                    INTERNATIONALeditor.commit();
                    if (selectedAnswer.isEmpty()) {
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
                        int numnumber = number_of_quiz + 1;
                        String quiz = "Quiz_" + numnumber;
                        SharedPreferences QuizSharedPreferences = getSharedPreferences(quiz, MODE_PRIVATE);
                        QuizSharedPreferences.getInt(quiz, 0);
                        SharedPreferences.Editor QuizEditor = QuizSharedPreferences.edit();
                        QuizEditor.putInt(quiz, 5);
                        QuizEditor.commit();
                    }
                }
            }
        });
        // The main button moves forward one slot; on the last slot its label changes and the next
        // press reaches position 20, which opens the results.
        quiz_show_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnWhenOnCliked();
            }
        });
        quiz_show_nazad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getGoBackBtn();
            }
        });
        TextView questionIndex = findViewById(R.id.question_index);
    }

    /**
     * Turns a mostly horizontal fling into slot navigation: right goes back one slot, left goes
     * forward, and vertical or short flings are left alone for scrolling.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Either event can be null when the gesture started outside this detector's view, and
            // then no swipe is reported.
            if (e1 == null || e2 == null) return false;
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            // A swipe needs more horizontal than vertical travel, over 100 px of it, and over 100
            // px/s horizontal speed. For example diffX -150, diffY 30 and velocityX -400 pass, and
            // the negative diffX calls onSwipeLeft.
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

    private void onSwipeRight() {
        getGoBackBtn();
    }

    /**
     * Steps back one slot unless the question on screen is the one stored in "Num_1"; in that case
     * it treats the screen as the first slot and only hides the back controls.
     */
    private void getGoBackBtn() {
        SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_1", MODE_PRIVATE);
        final int ras1 = Ras_Sravnenia.getInt("Num_1", 0);
        // The check is by question index, not by slot position, so it relies on
        // currentQuestionIndex having been set from the selected slot's "Num_N" store.
        if (currentQuestionIndex == ras1) {
            quiz_show_nazad.setVisibility(View.GONE);
            nazad_bnt.setVisibility(View.GONE);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(nazad_bnt);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(quiz_show_nazad);
        } else {
            // Both counters are lowered here, but currentQuestionIndex is set again inside
            // show_result_of_quiz from the earlier slot's store, so number_of_quiz is what really
            // picks the slot.
            currentQuestionIndex--;
            number_of_quiz--;
            show_result_of_quiz();
            int numnumber1 = number_of_quiz + 1;
            progressBar.setProgress(numnumber1);
            String text123 = getResources().getString(R.string.question_numb) + numnumber1 + "/20";
            text_number.setText(text123);
            TextView questionIndexTextView1 = findViewById(R.id.question_index);
            YoYo.with(Techniques.SlideInLeft).duration(200).repeat(0).playOn(choices_layout);
        }
    }

    private void onSwipeLeft() {
        getOnWhenOnCliked();
    }

    /**
     * Advances one slot and redraws it; there is no upper guard here because show_result_of_quiz
     * itself opens the results once the position reaches 20.
     */
    private void getOnWhenOnCliked() {
        number_of_quiz++;
        show_result_of_quiz();
        int numnumber1 = number_of_quiz + 1;
        progressBar.setProgress(numnumber1);
        String text123 = getResources().getString(R.string.question_numb) + numnumber1 + "/20";
        text_number.setText(text123);
        // Back controls appear from the second slot on; at position 0 they are hidden so there is
        // nothing before the first slot to go back to.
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
        TextView questionIndexTextView2 = findViewById(R.id.question_index);
        YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).playOn(choices_layout);
        // Repaints the correct option a second time after the slide animation starts, with the
        // same result as the call at the end of show_result_of_quiz.
        revealAnswer();
    }

    /**
     * Redraws everything for slot number_of_quiz: counter, highlighted strip cell, question text,
     * options, picture, stored pick and correct answer. Each of the twenty blocks below handles
     * one cell, loading that slot's question index from its "Num_N" store; at position 20 it opens
     * the results and returns before any array is read.
     */
    private void show_result_of_quiz() {
        int numnumber1 = number_of_quiz + 1;
        progressBar.setProgress(numnumber1);
        String text123 = getResources().getString(R.string.question_numb) + numnumber1 + "/20";
        text_number.setText(text123);
        // Runs once just before the next draw, when sizes are known, to bring the webView card
        // into the middle of the vertical scroll view; the listener removes itself so it does not
        // fire on every frame.
        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                webView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Centres the card: with top 1200, scroll view height 800 and card height 200 the
                // target is 1200 - (800 - 200) / 2 = 900.
                int scrollToY = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;
                verticalScrollView.smoothScrollTo(0, scrollToY);
                return true;
            }
        });
        // One animation instance is shared by whichever cell is selected; clearAnimation on the
        // other cells stops it on the previously selected cell.
        animation = AnimationUtils.loadAnimation(this, R.anim.rotation_anim);
        // Slot position N uses cell N + 1 and the store "Num_" + (N + 1), so position 0 reads
        // "Num_1"; every non-matching cell is reset to the plain style.
        if (number_of_quiz == 0) {
            container1.setBackgroundResource(R.drawable.selected_container_style);
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_1", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_1", 0);
            currentQuestionIndex = ras1;
            container1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container1.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Centres the cell in the horizontal strip: left 900, strip width 1000 and
                    // cell width 100 give 900 - (1000 - 100) / 2 = 450.
                    int scrollToX = container1.getLeft() - (horizontalScrollView.getWidth() - container1.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container1.startAnimation(animation);
        } else {
            container1.setBackgroundResource(R.drawable.container_style);
            container1.clearAnimation();
        }

        // Same pattern for slot position 1, with cell 2 and the "Num_2" store.
        if (number_of_quiz == 1) {
            container2.setBackgroundResource(R.drawable.selected_container_style);
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_2", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_2", 0);
            currentQuestionIndex = ras1;
            container2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container2.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container2.getLeft() - (horizontalScrollView.getWidth() - container2.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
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
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_3", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_3", 0);
            currentQuestionIndex = ras1;
            container3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container3.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container3.getLeft() - (horizontalScrollView.getWidth() - container3.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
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
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_4", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_4", 0);
            currentQuestionIndex = ras1;
            container4.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container4.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container4.getLeft() - (horizontalScrollView.getWidth() - container4.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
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
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_5", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_5", 0);
            currentQuestionIndex = ras1;
            container5.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container5.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container5.getLeft() - (horizontalScrollView.getWidth() - container5.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container5.startAnimation(animation);
        } else {
            container5.setBackgroundResource(R.drawable.container_style);
            container5.clearAnimation();
        }

        // From here on the store is read before the background is set; the order does not matter
        // because the two steps are independent.
        if (number_of_quiz == 5) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_6", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_6", 0);
            currentQuestionIndex = ras1;
            container6.setBackgroundResource(R.drawable.selected_container_style);
            container6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container6.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container6.getLeft() - (horizontalScrollView.getWidth() - container6.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container6.startAnimation(animation);
        } else {
            container6.setBackgroundResource(R.drawable.container_style);
            container6.clearAnimation();
        }

        if (number_of_quiz == 6) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_7", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_7", 0);
            currentQuestionIndex = ras1;
            container7.setBackgroundResource(R.drawable.selected_container_style);
            container7.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container7.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container7.getLeft() - (horizontalScrollView.getWidth() - container7.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container7.startAnimation(animation);
        } else {
            container7.setBackgroundResource(R.drawable.container_style);
            container7.clearAnimation();
        }
        if (number_of_quiz == 7) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_8", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_8", 0);
            currentQuestionIndex = ras1;
            container8.setBackgroundResource(R.drawable.selected_container_style);
            container8.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container8.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container8.getLeft() - (horizontalScrollView.getWidth() - container8.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container8.startAnimation(animation);
        } else {
            container8.setBackgroundResource(R.drawable.container_style);
            container8.clearAnimation();
        }

        if (number_of_quiz == 8) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_9", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_9", 0);
            currentQuestionIndex = ras1;
            container9.setBackgroundResource(R.drawable.selected_container_style);
            container9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container9.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container9.getLeft() - (horizontalScrollView.getWidth() - container9.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container9.startAnimation(animation);
        } else {
            container9.setBackgroundResource(R.drawable.container_style);
            container9.clearAnimation();
        }
        if (number_of_quiz == 9) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_10", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_10", 0);
            currentQuestionIndex = ras1;
            container10.setBackgroundResource(R.drawable.selected_container_style);
            container10.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container10.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container10.getLeft() - (horizontalScrollView.getWidth() - container10.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container10.startAnimation(animation);
        } else {
            container10.setBackgroundResource(R.drawable.container_style);
            container10.clearAnimation();
        }
        if (number_of_quiz == 10) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_11", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_11", 0);
            currentQuestionIndex = ras1;
            container11.setBackgroundResource(R.drawable.selected_container_style);
            container11.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container11.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container11.getLeft() - (horizontalScrollView.getWidth() - container11.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container11.startAnimation(animation);
        } else {
            container11.setBackgroundResource(R.drawable.container_style);
            container11.clearAnimation();
        }
        if (number_of_quiz == 11) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_12", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_12", 0);
            currentQuestionIndex = ras1;
            container12.setBackgroundResource(R.drawable.selected_container_style);
            container12.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container12.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container12.getLeft() - (horizontalScrollView.getWidth() - container12.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container12.startAnimation(animation);
        } else {
            container12.setBackgroundResource(R.drawable.container_style);
            container12.clearAnimation();
        }
        if (number_of_quiz == 12) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_13", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_13", 0);
            currentQuestionIndex = ras1;
            container13.setBackgroundResource(R.drawable.selected_container_style);
            container13.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container13.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container13.getLeft() - (horizontalScrollView.getWidth() - container13.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container13.startAnimation(animation);
        } else {
            container13.setBackgroundResource(R.drawable.container_style);
            container13.clearAnimation();
        }
        if (number_of_quiz == 13) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_14", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_14", 0);
            currentQuestionIndex = ras1;
            container14.setBackgroundResource(R.drawable.selected_container_style);
            container14.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container14.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container14.getLeft() - (horizontalScrollView.getWidth() - container14.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container14.startAnimation(animation);
        } else {
            container14.setBackgroundResource(R.drawable.container_style);
            container14.clearAnimation();
        }
        if (number_of_quiz == 14) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_15", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_15", 0);
            currentQuestionIndex = ras1;
            container15.setBackgroundResource(R.drawable.selected_container_style);
            container15.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container15.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container15.getLeft() - (horizontalScrollView.getWidth() - container15.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container15.startAnimation(animation);
        } else {
            container15.setBackgroundResource(R.drawable.container_style);
            container15.clearAnimation();
        }
        if (number_of_quiz == 15) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_16", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_16", 0);
            currentQuestionIndex = ras1;
            container16.setBackgroundResource(R.drawable.selected_container_style);
            container16.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container16.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container16.getLeft() - (horizontalScrollView.getWidth() - container16.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container16.startAnimation(animation);
        } else {
            container16.setBackgroundResource(R.drawable.container_style);
            container16.clearAnimation();
        }
        if (number_of_quiz == 16) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_17", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_17", 0);
            currentQuestionIndex = ras1;
            container17.setBackgroundResource(R.drawable.selected_container_style);
            container17.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container17.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container17.getLeft() - (horizontalScrollView.getWidth() - container17.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container17.startAnimation(animation);
        } else {
            container17.setBackgroundResource(R.drawable.container_style);
            container17.clearAnimation();
        }
        if (number_of_quiz == 17) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_18", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_18", 0);
            currentQuestionIndex = ras1;
            container18.setBackgroundResource(R.drawable.selected_container_style);
            container18.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container18.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container18.getLeft() - (horizontalScrollView.getWidth() - container18.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container18.startAnimation(animation);
        } else {
            container18.setBackgroundResource(R.drawable.container_style);
            container18.clearAnimation();
        }
        if (number_of_quiz == 18) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_19", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_19", 0);
            currentQuestionIndex = ras1;
            container19.setBackgroundResource(R.drawable.selected_container_style);
            container19.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container19.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container19.getLeft() - (horizontalScrollView.getWidth() - container19.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container19.startAnimation(animation);
        } else {
            container19.setBackgroundResource(R.drawable.container_style);
            container19.clearAnimation();
        }
        if (number_of_quiz == 19) {
            SharedPreferences Ras_Sravnenia = getSharedPreferences("Num_20", MODE_PRIVATE);
            final int ras1 = Ras_Sravnenia.getInt("Num_20", 0);
            currentQuestionIndex = ras1;

            container20.setBackgroundResource(R.drawable.selected_container_style);
            container20.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container20.getViewTreeObserver().removeOnPreDrawListener(this);
                    int scrollToX = container20.getLeft() - (horizontalScrollView.getWidth() - container20.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollToX, 0);
                    return true;
                }
            });
            container20.startAnimation(animation);
        } else {
            container20.setBackgroundResource(R.drawable.container_style);
            container20.clearAnimation();
        }
        // Position 20 is one past the last slot, so the results screen opens and the rest of the
        // method is skipped; position 19 gives the button its finishing label and every other
        // position its next-question label.
        if (number_of_quiz == 20) {
            finishQuiz();
            return;
        } else if (number_of_quiz == 19) {
            quiz_show_result.setText("Завершить экзамен");
        } else {
            quiz_show_result.setText("Следующий вопрос");
        }
        // Only reached for positions 0 to 19, after currentQuestionIndex came from that slot's
        // store, so the array lookups below use the stored question.
        Image_Name = QuestionAnswer_UZ_NEW.imagesVies[currentQuestionIndex];
        // Questions without a picture hide the image and, for users without premium or removed
        // ads, show a banner in the space instead; questions with a picture load it and remove
        // that banner.
        if (Image_Name.equals("no_img_icon")) {
            Image.setVisibility(View.GONE);
            if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                YandexAdsInt.YandexBannerShowNew(view_result_uz_new.this, R.id.ads_banner_quiz);
            }
        } else {
            load_image_from_firebase();
            Image.setVisibility(View.VISIBLE);
            if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                YandexAdsInt.destroyBanner();
            }
        }
        questionTextView.setText(QuestionAnswer_UZ_NEW.question[currentQuestionIndex]);
        // Codes 1 to 5 map to options A, B, C, D and F; revealAnswer and the submit path in
        // onClick both depend on this mapping.
        ShowCorrectCode = QuestionAnswer_UZ_NEW.qestion_correct_code[currentQuestionIndex];
        ansA.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][0]);
        ansB.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][1]);

        // Options C, D and F are optional in the choices array. Each is cleared first and set only
        // when the row is long enough and the entry is not null.
        ansC.setText("");
        ansD.setText("");
        ansF.setText("");
        // A row of length 3 fills only C, so for example choices {"x", "y", "z"} leave D and F
        // empty and their cards are hidden below.
        if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 2) {
            if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2] != null) {
                ansC.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2]);
            }
        }
        if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 3) {
            if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3] != null) {
                ansD.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3]);
            }
        }

        if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 4) {
            if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4] != null) {
                ansF.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4]);
            }
        }
        // Every option is reset to the grey style before the stored pick is applied, so colours
        // from the previous slot never carry over.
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
        // Reads the stored pick under the same "Quiz_N" name and key that the answer listeners
        // write.
        int numnumber = number_of_quiz + 1;
        String quiz = "Quiz_" + numnumber;
        SharedPreferences QuizSharedPreferences = getSharedPreferences(quiz, MODE_PRIVATE);

        quiz_1 = QuizSharedPreferences.getInt(quiz, 0);
        // A stored pick turns its option red with white text; the motive text starts as one of two
        // messages chosen by question parity, for example index 7 uses motive_texts_7.
        if (quiz_1 == 1) {
            ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
            ansA.setTextColor(Color.WHITE);

            // Even indexes get motive_texts_6 and odd ones motive_texts_7; if the pick turns out
            // correct, revealAnswer replaces this with a per-option message.
            if (currentQuestionIndex % 2 == 0) {
                motive_text.setText(getResources().getString(R.string.motive_texts_6));
            } else {
                motive_text.setText(getResources().getString(R.string.motive_texts_7));
            }

        } else {
            ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansA.setTextColor(Color.BLACK);
        }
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

        // Runs after the red pick is painted so the correct option's style wins when the pick was
        // correct.
        revealAnswer();
        int biled = currentQuestionIndex;

        // Same label rule as onCreate: indexes up to 9 show index + 1, and above that (index + 20)
        // / 20, so index 30 shows "№2".
        if (biled <= 9) {
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + (biled + 1));
        } else {
            String qnm = String.valueOf((biled + 20) / 20);
            question_index.setText(getResources().getString(R.string.from_biled_numb) + " №" + qnm);
        }
    }

    /**
     * Loads the current question's picture into the main image with Glide, showing the storage
     * spinner while it loads and a refresh icon after a failure.
     */
    private void load_image_from_firebase() {
        // Setting the placeholder first keeps the previous slot's picture from showing while the
        // new one loads.
        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);

        String imageUrl = "https://storage.example/quiz/images/" + Image_Name + ".jpg";
        Glide.with(this)
                .load(imageUrl).placeholder(R.drawable.image_0).error(R.drawable.image_0)
                .listener(new RequestListener<Drawable>() {
                    // Failure shows the shared no-internet toast, hides the spinner and reveals
                    // the refresh icon; returning false lets Glide still put the error drawable in
                    // place.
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
                        // Returning false after hiding the spinner and refresh icon lets Glide set
                        // the loaded picture itself.
                        refresh_icon.setVisibility(View.GONE);
                        pregresStorage.setVisibility(View.GONE);
                        return false;
                    }
                }).into(Image);
    }

    /**
     * Scores a submit of the current pick. The grey reset and hidden explanation run for every
     * view routed here before the submit check.
     */
    @Override
    public void onClick(View view) {
        // The cast holds for every view that reaches this method, since all of them are TextViews.
        TextView clickedView = (TextView) view;
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        payasnenia1.setVisibility(View.GONE);
        ansA.setTextColor(Color.BLACK);
        ansB.setTextColor(Color.BLACK);
        ansC.setTextColor(Color.BLACK);
        ansD.setTextColor(Color.BLACK);
        ansF.setTextColor(Color.BLACK);
        if (clickedView.getId() == R.id.submit_btn) {
            // Without a pick the method shows a toast and stops, leaving the submit button
            // visible.
            if (selectedAnswer.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Пожалуйста, выберите ответ!", Toast.LENGTH_SHORT).show();
                return;
            }
            // A match between the picked code and the question's correct code counts as right: the
            // slot's cell turns green, and the persisted totals and their labels rise by one;
            // otherwise the cell turns red.
            if (SelectedAnsCode == ShowCorrectCode) {
                score++;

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
                TextView scorerussian = findViewById(R.id.score);
                Integer.parseInt(scorerussian.getText().toString());

                // The "totalscore" store keeps a running count across sessions; reading, adding
                // one and committing gives for example 41 stored becoming 42, shown in the score
                // view.
                SharedPreferences TOTALsharedPreferences = getSharedPreferences("totalscore", MODE_PRIVATE);
                int ras_totalScore = TOTALsharedPreferences.getInt("totalScore", 0);
                SharedPreferences.Editor TOTALeditor = TOTALsharedPreferences.edit();
                TOTALeditor.putInt("totalScore", ras_totalScore + 1);
                TOTALeditor.commit();
                scorerussian.setText(String.valueOf(ras_totalScore + 1));
                TextView istoria_rus = findViewById(R.id.istoria_rus);

                // A second running count in its own store, updated and shown the same way as
                // totalScore.
                SharedPreferences ISTORIYAsharedPreferences = getSharedPreferences("istoria_rus_totalscore", MODE_PRIVATE);
                final int ras = ISTORIYAsharedPreferences.getInt("istoria_rus_totalscore", 0);
                SharedPreferences.Editor ISTORIYAeditor = ISTORIYAsharedPreferences.edit();
                ISTORIYAeditor.putInt("istoria_rus_totalscore", ras + 1);
                ISTORIYAeditor.commit();
                istoria_rus.setText(String.valueOf(ras + 1));

            } else {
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

            // The pick is scored once: submit hides itself, and the slot and its label stay until
            // the next button moves on.
            submitBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the explanation when it has text and paints the option matching ShowCorrectCode in the
     * correct-answer style; when the stored pick equals that option, the motive text is replaced
     * with that option's message.
     */
    private void revealAnswer() {
        // An empty explanation keeps its view hidden, so the fade runs only when there is
        // something to read.
        if (payasnenia1.getText().length() > 0) {
            payasnenia1.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.FadeIn).duration(300).repeat(0).playOn(payasnenia1);
        } else {
            payasnenia1.setVisibility(View.GONE);
        }
        // Only one branch runs; a code outside 1 to 5 leaves every option as painted before.
        if (ShowCorrectCode == 1) {
            ansA.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
            ansA.setTextColor(Color.WHITE);
            // Runs only when the stored pick is the correct one, replacing the parity-based text
            // set in show_result_of_quiz; for example correct code 3 with pick 3 uses
            // motive_texts_4.
            if (quiz_1 == 1) {
                motive_text.setText(getResources().getString(R.string.motive_texts_5));
            }

        } else if (ShowCorrectCode == 2) {
            ansB.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
            ansB.setTextColor(Color.WHITE);
            if (quiz_1 == 2) {
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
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
                motive_text.setText(getResources().getString(R.string.motive_texts_3));
            }
        } else if (ShowCorrectCode == 5) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
            ansF.setTextColor(Color.WHITE);
            if (quiz_1 == 5) {
                motive_text.setText(getResources().getString(R.string.motive_texts_1));
            }
        }
    }

    /**
     * Opens result_exams_ru_new with the counts and timer value this screen received, each
     * defaulting to 0 if missing, plus two fixed marker extras, then finishes so back does not
     * return here.
     */
    void finishQuiz() {
        int correct = getIntent().getIntExtra("correct_ru", 0);
        int in_correct = getIntent().getIntExtra("in_correct_ru", 0);
        int timaeri = getIntent().getIntExtra("timaeris", 0);
        Intent intent = new Intent(view_result_uz_new.this, result_exams_ru_new.class);
        intent.putExtra("correct_ru", correct);
        intent.putExtra("in_correct_ru", in_correct);
        intent.putExtra("timaeris", timaeri);
        intent.putExtra("on_results", 707808);
        intent.putExtra("uz_new_exam", 20232023);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Replaces the default back action with a confirmation dialog; since super is not called, back
     * alone never closes the screen.
     */
    @Override
    public void onBackPressed() {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button prodolzhit_da = dialog.findViewById(R.id.prodolzhit_da);
        prodolzhit_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming goes to start_sitting through the ad helper, which receives
                // ShowAdsCode to decide about showing an ad on the way.
                AdmobAdsInt.ShowAdsToGoNextAct(view_result_uz_new.this, start_sitting.class, null, ShowAdsCode);
            }
        });

        Button prodolzhit_net = dialog.findViewById(R.id.prodolzhit_net);
        prodolzhit_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Any pending toast is cancelled so it does not sit on top of the dialog.
        if (backToast != null) {
            backToast.cancel();
        }

        dialog.show();
    }

    /**
     * Captures the whole window, including the status area drawn by the decor view, into a bitmap
     * and saves it.
     */
    private void takeScreenshot() {
        View rootView = getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        // The copy is taken while the drawing cache is on, because turning it off destroys the
        // cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);

        saveScreenshot(bitmap);
    }

    /**
     * Writes the bitmap as PNG into a folder under the public Downloads directory and reports the
     * outcome with a centred toast.
     */
    private void saveScreenshot(Bitmap bitmap) {
        String screenshotsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";
        File directory = new File(screenshotsDirectory);
        // The folder is created on first use; later shots reuse it.
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // File names carry the time to the second, so two shots in the same second share a name
        // and the second one overwrites the first.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String fileName = "Screenshot_" + timeStamp + ".png";

        File file = new File(screenshotsDirectory, fileName);

        // Try-with-resources closes the stream on both paths; the quality value 100 has no effect
        // for PNG, which is lossless.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            // Центрируем Toast на экране
            showToastCentered(getResources().getString(R.string.screenshot_saved));
        } catch (IOException e) {
            // Open or write failures are logged and reported with the error string instead of the
            // success message.
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
        }
    }

    /**
     * Cancels the previous toast in the shared slot before showing the new one centred on screen.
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
            // An empty result array, as when the request is interrupted, is handled like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeScreenshot();
            } else {
                showToastCentered(getResources().getString(R.string.not_permission_granted));
            }
        }
    }

    /**
     * Registers the connectivity receiver for users who may see ads, and may fetch remote dialog
     * settings as JSON.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(this);
            IntentFilter networkIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, networkIntentFilter);
        }
        // The fetch runs when "rate_app_rus" is 0 or getShowAds() is 1, and only while the
        // open-ads flag is still 0, which onCreate sets.
        int exam_ok = prefs.getInt("rate_app_rus", 0);
        if (exam_ok == 0 || prefs.getShowAds() == 1) {
            if (prefs.getOpenAds() == 0) {
                new DialogUtils.FetchJsonTask(this).execute("https://storage.example/quiz/values.json");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // unregisterReceiver throws IllegalArgumentException if the receiver was not
            // registered, for example when the preference values changed between onStart and
            // onStop, so the call is guarded.
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity goes through the context returned by
        // LocaleManager.setLocale, so strings follow the locale it applies.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);
        // Starts the interstitial timer of the network chosen in onCreate; getRemoveAd() is
        // checked here as well, so a user who removed ads gets no timer even when a network was
        // set up.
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
        super.onPause();
        NotificationService.getActivityPause(this);
        // Stops the same timer that onResume started, using the same conditions, so each start is
        // matched by a stop while the screen is in the background.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.stopAdTimer();
        }
    }
}
