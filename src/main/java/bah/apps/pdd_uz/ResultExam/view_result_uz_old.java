/*
 * Walks through a twenty-question exam one position at a time, showing for each question the
 * choice stored earlier and the correct one. Each position k (number_of_quiz, 0 to 19) maps
 * through the SharedPreferences file "Num_<k+1>" to a row of the QuestionAnswer_UZ arrays, while
 * the file "Quiz_<k+1>" holds the stored choice code, 1 to 5 for A, B, C, D and F. onCreate finds
 * the views and sets up ads and listeners, then show_result_of_quiz renders the current position
 * and revealAnswer marks the correct choice. Next and back buttons and horizontal flings move
 * number_of_quiz by one, and reaching 20 forwards the incoming result extras to result_exams_ru.
 * Lifecycle callbacks register a network receiver and start or stop the ad timer of the network
 * chosen in onCreate.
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
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ;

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
 * Registers itself as the click listener in onCreate, but the anonymous listeners set later
 * replace it on the five answer views, so submitBtn is the only view shown here that still reaches
 * onClick. All review state lives in fields and in SharedPreferences files named per position, and
 * each render re-reads those files instead of caching a list.
 */
public class view_result_uz_old extends AppCompatActivity implements View.OnClickListener {

    TextView text_number, payasnenia1, question_index, motive_text;
    TextView submitBtn, questionTextView, totalQuestionTextView;
    /**
     * The five choice views, in the order of the codes 1 to 5 used by ShowCorrectCode,
     * SelectedAnsCode and the stored picks, so ansF carries code 5. C, D and F may be empty, and
     * their cards are then hidden.
     */
    TextView ansA, ansB, ansC, ansD, ansF, quiz_show_result;
    /**
     * Strip of twenty position markers: container k+1 belongs to number_of_quiz k. It gets the
     * selected style and a rotation animation while current, and onClick tints it green or red
     * after a submit.
     */
    TextView container1, container2, container3, container4, container5, container6, container7, container8, container9, container10, container11, container12, container13, container14,
            container15, container16, container17, container18, container19, container20;
    /**
     * selectedAnswer holds the text of the first choice tapped; while it is non-empty the answer
     * listeners record no further picks. Image_Name is the key appended to the image URL, and the
     * value "no_img_icon" means the question has no picture.
     */
    String selectedAnswer = "", Image_Name = "";
    ImageView Image, refresh_icon, rv_Skip, quiz_show_nazad;
    private Animation animation;
    ProgressBar progressBar, pregresStorage;
    RelativeLayout choices_layout;
    private HorizontalScrollView horizontalScrollView;
    /**
     * Current position, 0 to 19. show_result_of_quiz treats 20 as the end and calls finishQuiz.
     * The progress bar and the "n/20" label show this value plus one.
     */
    int number_of_quiz = 0;
    /**
     * currentQuestionIndex is the row in the QuestionAnswer_UZ arrays, reloaded from "Num_<n>" on
     * every render. quiz_1 is the stored choice code for the current position, 0 when none. score
     * counts correct submits in this session.
     */
    int score = 0, currentQuestionIndex = 0, quiz_1 = 0, rv_SkipCode = 0, QuizShowResultCode = 0;
    /**
     * One toast handle shared by image loading, screenshots, the back arrow and the exit dialog,
     * so each new message cancels the previous one instead of queueing behind it.
     */
    private Toast backToast;
    /**
     * Reused for both the image zoom dialog and the exit confirm dialog; each opening creates a
     * fresh Dialog and overwrites this reference.
     */
    Dialog dialog;
    CardView card_ans_A, card_ans_B, card_ans_C, card_ans_D, card_ans_F, nazad_bnt, rv_MakeScreen, send_mail;
    CardView webView, sizik;
    ScrollView verticalScrollView;
    /**
     * Code, 1 to 5, of the correct choice for the question on screen. It is read from
     * qestion_correct_code during each render; revealAnswer paints that choice and onClick
     * compares it with SelectedAnsCode.
     */
    int ShowCorrectCode = 0;
    /**
     * Registered in onStart and unregistered in onStop, both under the same premium and ad checks.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    Dialog dialog_for_ads;
    Prefs prefs;
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Which network's ad timer onResume and onPause drive: 0, 2 or 3, set in onCreate only when
     * interstitial auto-play is on. The default 1 matches none of those branches, so then no timer
     * runs.
     */
    int IronUnityShows = 1;
    /**
     * Code of the choice tapped, set by the answer listeners from 1 for A up to 5 for F, and
     * compared with ShowCorrectCode on submit.
     */
    int SelectedAnsCode = 0;
    /**
     * True only when the premium, show-ads and per-activity flags all read 0 in onCreate. It is
     * passed on when leaving through the exit dialog.
     */
    boolean ShowAdsCode = false;

    /**
     * Builds the screen in a fixed order: ad setup, the install-apps dialog counter, view lookups,
     * a first render through show_result_of_quiz, then listeners and fades. The render must come
     * after every findViewById it touches, including the question_index field found near the top,
     * or those fields would still be null. Several later steps repaint the choice views, which is
     * why revealAnswer is also posted with a delay.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_rnd);

        prefs = new Prefs(getApplicationContext());
        // Clears the open-ads flag on entry. onStart starts the remote JSON fetch only while this
        // flag reads 0.
        prefs.setOpenAds(0);

        // Ads load only when the user is not premium, the global show-ads flag is 0 and this
        // activity's own flag is 0. Any other combination skips every banner and interstitial
        // below and leaves IronUnityShows at its default 1.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("View_Result_Uz_Old_Activity", 0) == 0) {

            ShowAdsCode = true;

            // With App_Store_Code 0 the network comes from getIron_Unity_AdsCode, where 0, 2 and 3
            // each have a branch and any other value loads no banner. Otherwise get_lang_test
            // decides: 3 takes the AppLovinAdsInt path and every other value the YandexAdsInt
            // path.
            if (prefs.getInt("App_Store_Code", 0) == 0) {

                if (prefs.getIron_Unity_AdsCode() == 0) {
                    //Show Admob Banner.

                    AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);
                    // Each path shows a banner in ads_bner and loads an interstitial. When
                    // InterstitialAds_Auto_Play is 0 it also records the network in IronUnityShows
                    // and makes a second load call, which is what lets onResume start that
                    // network's timer.
                    AdmobAdsInt.AdmobIntLoad(this);

                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }

                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    //Show AppLovin Banner.

                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);

                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    //Show Yandex Banner.

                    YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }

            } else {
                // Same three steps as the first branch, with the network picked by the language
                // test value instead of the ad code.
                if (prefs.get_lang_test() == 3) {
                    //Show AppLovin Banner.

                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);

                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }

                } else {
                    //Show Yandex Banner.

                    YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }
        }

        // Counter of how often the install-apps dialog logic has run on this screen. It is
        // incremented only when it is already non-zero, and the decision below uses the value read
        // before that write.
        SharedPreferences sharedPreferences_showed = getSharedPreferences("ShowedAppInstallDialog", Context.MODE_PRIVATE);
        int showedUzDialogCode = sharedPreferences_showed.getInt("ShowedAppInstallDialog", 0);
        if (showedUzDialogCode != 0) {
            SharedPreferences.Editor editor_uz = getSharedPreferences("ShowedAppInstallDialog", Context.MODE_PRIVATE).edit();
            editor_uz.putInt("ShowedAppInstallDialog", showedUzDialogCode + 1);
            editor_uz.apply();
        }

        // Shows the dialog when the counter read is 0, or when it is at most 50 and a multiple of
        // 5. Example: a stored 10 is written back as 11 and the dialog shows this time; a stored
        // 12 or 55 shows nothing. Both cases also need the show-ads flag at 0.
        if (prefs.getShowAds() == 0 && showedUzDialogCode == 0) {
            DialogUtils.ShowInstalApps(this);
        } else if (prefs.getShowAds() == 0 && showedUzDialogCode <= 50 && showedUzDialogCode % 5 == 0) {
            DialogUtils.ShowInstalApps(this);
        }

        question_index = findViewById(R.id.question_index);

        // Runs revealAnswer 150 ms after onCreate returns. The grey and red repaints further down
        // in onCreate overwrite the correct-answer style that the first render applied, so this
        // delayed call puts it back on top.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                revealAnswer();
            }
        }, 150);

        // These lookups must precede show_result_of_quiz, which reads the progress bar, the
        // counter label, both scroll views, the containers and the choice views.
        horizontalScrollView = findViewById(R.id.conteqiners);
        verticalScrollView = findViewById(R.id.SkrollView);
        choices_layout = findViewById(R.id.choices_layout);
        totalQuestionTextView = findViewById(R.id.total_question);
        // Local that shadows the question_index field; both point to the same view, and the ticket
        // label below is written through this local.
        TextView question_index = findViewById(R.id.question_index);
        submitBtn = findViewById(R.id.submit_btn);
        rv_Skip = findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = findViewById(R.id.rv_MakeScreen);
        Image = findViewById(R.id.imagesview);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressed);
        send_mail = findViewById(R.id.send_mail);
        quiz_show_result = findViewById(R.id.submit_btn123);
        quiz_show_nazad = findViewById(R.id.quiz_nazad);
        nazad_bnt = findViewById(R.id.quiz_nazadz);
        pregresStorage = findViewById(R.id.ProgresBar);
        refresh_icon = findViewById(R.id.refresh_icon);
        text_number = findViewById(R.id.number_of_quizs);
        sizik = findViewById(R.id.sizik);
        payasnenia1 = findViewById(R.id.payasnenia);
        questionTextView = findViewById(R.id.question);

        // Crops the picture to fill the view instead of leaving empty bands around it.
        Image.setScaleType(ImageView.ScaleType.CENTER_CROP);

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
        motive_text = findViewById(R.id.motive_text);
        container19 = findViewById(R.id.contener19);
        container20 = findViewById(R.id.contener20);


        // Submit starts hidden and the next-question button is shown; an answer tap makes submit
        // visible again.
        submitBtn.setVisibility(View.GONE);
        quiz_show_result.setVisibility(View.VISIBLE);

        // First render for position 0. It loads Num_1 into currentQuestionIndex, so the label code
        // right after already sees that row.
        show_result_of_quiz();

        // Ticket label: rows 0 to 9 show row + 1, larger rows show (row + 20) / 20 with integer
        // division. Example: row 9 gives 10, row 10 gives 30 / 20 = 1, row 45 gives 65 / 20 = 3.
        if(currentQuestionIndex <= 9) {
                question_index.setText("из Билетов №" + (currentQuestionIndex + 1));
        }else {
            question_index.setText("из Билетов №" + (currentQuestionIndex + 20) / 20);
        }

        // Re-reads the same Num_1 value the first render loaded, so currentQuestionIndex does not
        // change here.
        SharedPreferences sharedPreferences = getSharedPreferences("Num_1", Context.MODE_PRIVATE);
        currentQuestionIndex = sharedPreferences.getInt("Num_1", 0);
        // A second detector built the same way is assigned a few lines later and replaces this
        // one; the touch listener reads the field at event time, so it uses the last one assigned.
        gestureDetector = new GestureDetector(this, new GestureListener());
        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for storage write access when it is not granted; the answer comes back
                // through onRequestPermissionsResult with
                // REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE, which takes the screenshot on a
                // grant. When access is already granted the screenshot is taken at once.
                if ((ActivityCompat.checkSelfPermission(view_result_uz_old.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(view_result_uz_old.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(view_result_uz_old.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
                } else {
                    takeScreenshot();
                }
            }
        });

        // Restores the collapsed state saved by the toggle below: skip code 1 hides the screenshot
        // and mail buttons and turns the toggle arrow by 180 degrees.
        if (prefs.getSkipCode() == 1) {
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180);
        }

        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One half-second fade shared by all three views. Alpha animations do not keep
                // their end state by default, so the views return to full opacity when it ends and
                // the end callback sets the real visibility.
                Animation fadeOut = new AlphaAnimation(1, 0);
                fadeOut.setDuration(500);
                fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Flips the persisted skip code between 0 and 1 and applies the matching
                        // visibility and rotation, the same state the startup check reads on the
                        // next visit.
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
                // Starting the same animation on the toggle and both buttons makes them fade
                // together before the state flips.
                rv_MakeScreen.startAnimation(fadeOut);
                rv_Skip.startAnimation(fadeOut);
                send_mail.startAnimation(fadeOut);
            }
        });

        gestureDetector = new GestureDetector(this, new GestureListener());
        ScrollView scrollView = findViewById(R.id.SkrollView);

        // Feeds every touch on the vertical scroll view to the gesture detector. It returns true
        // only when the detector reports the event as handled, as onFling does for a qualifying
        // horizontal swipe, so ordinary vertical scrolling still reaches the ScrollView.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Проверяем, активирован ли gestureDetector
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(event);
                } else {
                    return false;
                }
            }
        });

        // The answer-view registrations here are overwritten by the anonymous listeners set
        // further down; submitBtn keeps this activity as its listener and so reaches onClick.
        ansA.setOnClickListener(this);
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        // The heading shows the question row, not the position. Example: Num_1 = 37 shows question
        // number 38.
        totalQuestionTextView.setText(getResources().getString(R.string.question_numb) + " № " + (currentQuestionIndex + 1));

        // Hides the cards of empty choices so questions with two to four options show no blank
        // buttons. Both branches reset the background to grey, which also clears the
        // correct-answer style the first render applied until the delayed revealAnswer runs.
        if (ansC.getText().length() > 0) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.VISIBLE);
        } else if (ansC.getText().length() == 0) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.GONE);
        }

        if (ansD.getText().length() > 0) {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.VISIBLE);
        } else if (ansD.getText().length() == 0) {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.GONE);
        }

        if (ansF.getText().length() > 0) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.VISIBLE);
        } else if (ansF.getText().length() == 0) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.GONE);
        }

        // Tapping the picture opens a borderless dialog that loads the same image again at zoom
        // size, with a spinner of its own.
        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog = new Dialog(view_result_uz_old.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);
                final ImageView imageView1 = (ImageView) dialog.findViewById(R.id.getImageZoom);
                final ProgressBar progressBar_dialog = (ProgressBar) dialog.findViewById(R.id.ProgresBarDialog);
                progressBar_dialog.setVisibility(View.VISIBLE);
                // Built from the fixed storage prefix, Image_Name and ".jpg", the same form
                // load_image_from_firebase uses, so both views request one resource.
                String imageUrl = "https://storage.example/quiz/images/" + Image_Name + ".jpg";

                Glide.with(view_result_uz_old.this)
                        .load(imageUrl)
                        .placeholder(R.drawable.image_0)
                        .error(R.drawable.image_0)
                        .listener(new RequestListener<Drawable>() {
                            // Returning false from both callbacks lets Glide still deliver the
                            // error or loaded drawable to the zoom view; the listener only adjusts
                            // the toast and the spinner.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (backToast != null) {
                                    backToast.cancel();
                                }

                                // Shows the no-connection message on any load failure, cancelling
                                // an earlier toast first through the shared handle.
                                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                                backToast.show();
                                progressBar_dialog.setVisibility(View.GONE);

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                if (backToast != null) {
                                    backToast.cancel();
                                }

                                // The dialog spinner is hidden on success, as on failure.
                                progressBar_dialog.setVisibility(View.GONE);

                                return false;
                            }
                        })
                        .into(imageView1);

                // The dialog shows at once with the placeholder; the loaded image replaces it when
                // Glide finishes.
                dialog.show();
            }
        });

        // The top back arrow leaves straight for start_exam with a fade, skipping the exit dialog
        // the system back key opens; finish removes this screen from the back stack.
        ImageView imageView = findViewById(R.id.button_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (backToast != null) {
                        backToast.cancel();
                    }

                    Intent intent = new Intent(view_result_uz_old.this, start_exam.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Shows position 1 of 20 at start; the same number_of_quiz + 1 formula is repeated
        // wherever the position changes.
        int resultsScoreMod = number_of_quiz + 1;
        progressBar.setProgress(resultsScoreMod);
        text_number.setText(getResources().getString(R.string.question_numb) + resultsScoreMod + "/20");

        send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a send intent addressed to the recipient in the email_tag string
                // resource.
                String[] TO = {getResources().getString(R.string.email_tag)};

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.setType("text/html");

                // setPackage limits the intent to one package before createChooser wraps it.
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));

            }
        });

        // Repaints the position-0 choices from the pick stored in "Quiz_1": the stored choice red
        // with white text, all others grey with black text. number_of_quiz is still 0 at this
        // point in onCreate, so this block always runs here.
        SharedPreferences sharedPreferences1 = getSharedPreferences("Quiz_1", Context.MODE_PRIVATE);
        int quiz_rez_1 = sharedPreferences1.getInt("Quiz_1", 0);

        if (number_of_quiz == 0) {

            if (quiz_rez_1 == 1) {
                ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansA.setTextColor(0xFFFFFFFF);
            } else {
                ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansA.setTextColor(Color.BLACK);
            }

            if (quiz_rez_1 == 2) {
                ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansB.setTextColor(0xFFFFFFFF);
            } else {
                ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansB.setTextColor(Color.BLACK);
            }

            if (quiz_rez_1 == 3) {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansC.setTextColor(0xFFFFFFFF);
            } else {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansC.setTextColor(Color.BLACK);
            }

            if (quiz_rez_1 == 4) {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansD.setTextColor(0xFFFFFFFF);
            } else {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansD.setTextColor(Color.BLACK);
            }

            if (quiz_rez_1 == 5) {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansF.setTextColor(0xFFFFFFFF);
            } else {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansF.setTextColor(Color.BLACK);
            }

        }

        // Fades in the question, explanation, image, choices, cards, progress and the webView card
        // together, 200 ms each with no repeat.
        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(questionTextView);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(payasnenia1);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(sizik);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(Image);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(ansA);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(ansB);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(ansC);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(ansD);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(ansF);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(card_ans_A);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(card_ans_B);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(card_ans_C);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(card_ans_D);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(card_ans_F);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(progressBar);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(text_number);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(webView);

        // Answer taps: while the "quiz_block" flag is 0, each tap sets the "otvetil" flag to 1,
        // but only the first tap, while selectedAnswer is still empty, records a pick. The five
        // listeners differ only in the view they style and the code, 1 to 5, that they store.
        ansA.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (getSharedPreferences("quiz_block", Context.MODE_PRIVATE).getInt("quiz_block", 0) == 0) {


                    // The flag is written on every unblocked tap, before the check for an existing
                    // pick; commit writes it synchronously.
                    SharedPreferences sharedPreferences = getSharedPreferences("otvetil", Context.MODE_PRIVATE);
                    int otvetilScore = sharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    // Marks the tapped choice red and then calls revealAnswer, so when the tapped
                    // choice is the correct one the correct-answer style is painted over the red.
                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 1;
                        selectedAnswer = ansA.getText().toString();
                        ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansA.setTextColor(0xFFFFFFFF);

                        revealAnswer();

                        // Shows submit and mail so the pick can be scored through onClick.
                        submitBtn.setVisibility(View.VISIBLE);
                        send_mail.setVisibility(View.VISIBLE);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(send_mail);

                        YoYo.with(Techniques.FadeInUp)
                                .duration(850)
                                .repeat(0)
                                .playOn(submitBtn);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(ansA);

                        // Persists the pick for the current position under file and key "Quiz_<n>"
                        // with commit, so a later render of this position reads it back. Example:
                        // a tap on A at position 2 stores 1 under "Quiz_3".
                        int resultsScoreMod = number_of_quiz + 1;
                        SharedPreferences sharedPreferences2 = getSharedPreferences("Quiz_" + resultsScoreMod, Context.MODE_PRIVATE);
                        int quiz_rez_kod = sharedPreferences2.getInt("Quiz_" + resultsScoreMod, 0);
                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                        editor2.putInt("Quiz_" + resultsScoreMod, 1);
                        editor2.commit();

                    }
                }
            }
        });

        // Same flow as the A listener, storing code 2 for choice B.
        ansB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (getSharedPreferences("quiz_block", Context.MODE_PRIVATE).getInt("quiz_block", 0) == 0) {

                    SharedPreferences sharedPreferences = getSharedPreferences("otvetil", Context.MODE_PRIVATE);
                    int otvetilScore = sharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 2;
                        selectedAnswer = ansB.getText().toString();
                        ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansB.setTextColor(0xFFFFFFFF);

                        revealAnswer();

                        submitBtn.setVisibility(View.VISIBLE);
                        send_mail.setVisibility(View.VISIBLE);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(send_mail);

                        YoYo.with(Techniques.FadeInUp)
                                .duration(850)
                                .repeat(0)
                                .playOn(submitBtn);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(ansB);

                        int resultsScoreMod = number_of_quiz + 1;
                        SharedPreferences sharedPreferences2 = getSharedPreferences("Quiz_" + resultsScoreMod, Context.MODE_PRIVATE);
                        int quiz_rez_kod = sharedPreferences2.getInt("Quiz_" + resultsScoreMod, 0);
                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                        editor2.putInt("Quiz_" + resultsScoreMod, 2);
                        editor2.commit();
                    }
                }
            }

        });

        // Same flow as the A listener, storing code 3 for choice C.
        ansC.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (getSharedPreferences("quiz_block", Context.MODE_PRIVATE).getInt("quiz_block", 0) == 0) {

                    SharedPreferences sharedPreferences = getSharedPreferences("otvetil", Context.MODE_PRIVATE);
                    int otvetilScore = sharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 3;
                        selectedAnswer = ansC.getText().toString();
                        ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansC.setTextColor(0xFFFFFFFF);

                        revealAnswer();

                        submitBtn.setVisibility(View.VISIBLE);

                        send_mail.setVisibility(View.VISIBLE);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(send_mail);

                        YoYo.with(Techniques.FadeInUp)
                                .duration(850)
                                .repeat(0)
                                .playOn(submitBtn);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(ansC);

                        int resultsScoreMod = number_of_quiz + 1;
                        SharedPreferences sharedPreferences2 = getSharedPreferences("Quiz_" + resultsScoreMod, Context.MODE_PRIVATE);
                        int quiz_rez_kod = sharedPreferences2.getInt("Quiz_" + resultsScoreMod, 0);
                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                        editor2.putInt("Quiz_" + resultsScoreMod, 3);
                        editor2.commit();
                    }
                }
            }
        });

        // Same flow as the A listener, storing code 4; here revealAnswer runs after the submit and
        // mail fades instead of before them, which changes only the order of the visual effects.
        ansD.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (getSharedPreferences("quiz_block", Context.MODE_PRIVATE).getInt("quiz_block", 0) == 0) {


                    SharedPreferences sharedPreferences = getSharedPreferences("otvetil", Context.MODE_PRIVATE);
                    int otvetilScore = sharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 4;
                        selectedAnswer = ansD.getText().toString();
                        ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansD.setTextColor(0xFFFFFFFF);

                        submitBtn.setVisibility(View.VISIBLE);
                        send_mail.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(send_mail);

                        YoYo.with(Techniques.FadeInUp)
                                .duration(850)
                                .repeat(0)
                                .playOn(submitBtn);

                        revealAnswer();

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(ansD);

                        int resultsScoreMod = number_of_quiz + 1;
                        SharedPreferences sharedPreferences2 = getSharedPreferences("Quiz_" + resultsScoreMod, Context.MODE_PRIVATE);
                        int quiz_rez_kod = sharedPreferences2.getInt("Quiz_" + resultsScoreMod, 0);
                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                        editor2.putInt("Quiz_" + resultsScoreMod, 4);
                        editor2.commit();
                    }
                }
            }
        });

        // Same flow as the D listener, storing code 5 for choice F.
        ansF.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (getSharedPreferences("quiz_block", Context.MODE_PRIVATE).getInt("quiz_block", 0) == 0) {


                    SharedPreferences sharedPreferences = getSharedPreferences("otvetil", Context.MODE_PRIVATE);
                    int otvetilScore = sharedPreferences.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 5;
                        selectedAnswer = ansF.getText().toString();
                        ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansF.setTextColor(0xFFFFFFFF);

                        submitBtn.setVisibility(View.VISIBLE);
                        send_mail.setVisibility(View.VISIBLE);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(send_mail);

                        YoYo.with(Techniques.FadeInUp)
                                .duration(850)
                                .repeat(0)
                                .playOn(submitBtn);

                        revealAnswer();

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(ansF);

                        int resultsScoreMod = number_of_quiz + 1;
                        SharedPreferences sharedPreferences2 = getSharedPreferences("Quiz_" + resultsScoreMod, Context.MODE_PRIVATE);
                        int quiz_rez_kod = sharedPreferences2.getInt("Quiz_" + resultsScoreMod, 0);
                        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                        editor2.putInt("Quiz_" + resultsScoreMod, 5);
                        editor2.commit();
                    }
                }
            }
        });

        // The next button and a left fling both call getOnWhenOnCliked; the small back button and
        // a right fling both call getGoBackBtn.
        quiz_show_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOnWhenOnCliked();
            }
        });

        quiz_show_nazad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGoBackBtn();
            }
        });


        TextView question_index1 = findViewById(R.id.question_index);
    }

    /**
     * A rightward fling moves back one position, like the back button.
     */
    private void onSwipeRight() {
        getGoBackBtn();
    }

    /**
     * Steps back one position unless the question on screen is the row stored for position 1. The
     * comparison is on rows, not positions: with Num_1 = 37, showing row 37 hides the back
     * controls instead of moving. Otherwise both counters drop by one and the screen is
     * re-rendered, and show_result_of_quiz reloads currentQuestionIndex from the new position's
     * file.
     */
    private void getGoBackBtn() {

        SharedPreferences sharedPreferences = getSharedPreferences("Num_1", Context.MODE_PRIVATE);
        int num_1 = sharedPreferences.getInt("Num_1", 0);

        // At the first stored question the back controls are hidden and the position stays where
        // it is.
        if (currentQuestionIndex == num_1) {
            quiz_show_nazad.setVisibility(View.GONE);
            nazad_bnt.setVisibility(View.GONE);


            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(nazad_bnt);

            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(quiz_show_nazad);

        } else {

            currentQuestionIndex = currentQuestionIndex - 1;
            number_of_quiz = number_of_quiz - 1;

            // Re-renders for the new position, which reloads its row, repaints the strip and
            // restores its stored pick.
            show_result_of_quiz();

            int resultsScoreMod = number_of_quiz + 1;
            progressBar.setProgress(resultsScoreMod);
            text_number.setText(getResources().getString(R.string.question_numb) + resultsScoreMod + "/20");

            TextView question_index1 = findViewById(R.id.question_index);

            // Slides the choices in from the left to match the backward move.
            YoYo.with(Techniques.SlideInLeft)
                    .duration(200)
                    .repeat(0)
                    .playOn(choices_layout);
        }
    }

    /**
     * A leftward fling advances one position, like the next button.
     */
    private void onSwipeLeft() {
        getOnWhenOnCliked();
    }

    /**
     * Advances one position and re-renders. When the new position is 20, show_result_of_quiz
     * starts the result screen and returns, but this method still runs its remaining lines on the
     * finishing activity. Back controls show for any position above 0. Example: moving from 0 to 1
     * makes them appear and the label reads 2/20.
     */
    private void getOnWhenOnCliked() {

        number_of_quiz = number_of_quiz + 1;
        show_result_of_quiz();

        int resultsScoreMod = number_of_quiz + 1;
        progressBar.setProgress(resultsScoreMod);
        text_number.setText(getResources().getString(R.string.question_numb) + resultsScoreMod + "/20");

        // Any position after the first can go back, so the back controls are shown; position 0
        // hides them.
        if (number_of_quiz > 0) {

            quiz_show_nazad.setVisibility(View.VISIBLE);
            nazad_bnt.setVisibility(View.VISIBLE);


            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(nazad_bnt);

            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(quiz_show_nazad);

        } else {

            quiz_show_nazad.setVisibility(View.GONE);
            nazad_bnt.setVisibility(View.GONE);


            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(nazad_bnt);

            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(quiz_show_nazad);

        }

        TextView question_index = findViewById(R.id.question_index);

        // Slides the choices in from the right to match the forward move; the final revealAnswer
        // repeats the call show_result_of_quiz already makes.
        YoYo.with(Techniques.SlideInRight)
                .duration(200)
                .repeat(0)
                .playOn(choices_layout);

        revealAnswer();
    }

    /**
     * Renders the position held in number_of_quiz. It updates progress, centres the vertical
     * scroll on the webView card, selects the strip container for the position and loads its row
     * from "Num_<n>", ends the review at 20, then fills question, image, choices and explanation
     * from QuestionAnswer_UZ and paints the stored pick before revealAnswer marks the correct
     * choice. Callers set number_of_quiz first; for positions 0 to 19 currentQuestionIndex is an
     * output of this method, not an input.
     */
    @SuppressLint("SetTextI18n")
    private void show_result_of_quiz() {

        int resultsScoreMod = number_of_quiz + 1;
        progressBar.setProgress(resultsScoreMod);
        text_number.setText(getResources().getString(R.string.question_numb) + resultsScoreMod + "/20");

        if (selectedAnswer.isEmpty()) {
        }

        // One-shot pre-draw listener: it removes itself, then scrolls so the webView card sits
        // centred once layout sizes are known. Example: card top 900, scroll height 1600, card
        // height 400 gives 900 - (1600 - 400) / 2 = 300.
        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                // Removing the listener first keeps the scroll from being re-applied on every
                // later frame.
                view_result_uz_old.this.webView.getViewTreeObserver().removeOnPreDrawListener(this);

                int desiredScrollX = view_result_uz_old.this.webView.getTop() - (verticalScrollView.getHeight() - view_result_uz_old.this.webView.getHeight()) / 2;

                verticalScrollView.smoothScrollTo(0, desiredScrollX);

                return true;
            }
        });

        // A fresh rotation animation each render, started on the current container only; every
        // other container calls clearAnimation, so just one marker spins.
        animation = AnimationUtils.loadAnimation(this, R.anim.rotation_anim);

        // Slot blocks: the same pattern repeats for all twenty containers, each testing a
        // different value. The matching slot gets the selected style, reads its row from
        // "Num_<slot>", registers a one-shot listener that centres it in the horizontal strip and
        // starts rotating; every other slot gets the plain style and stops. The plain style also
        // replaces any green or red tint set by onClick.
        if (number_of_quiz == 0) {

            container1.setBackgroundResource(R.drawable.selected_container_style);

            SharedPreferences prefs = getSharedPreferences("Num_1", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_1", 0);

            // Centring uses left - (strip width - slot width) / 2. Example: left 600, strip 1080,
            // slot 120 gives 600 - 480 = 120, which puts the slot in the middle of the strip.
            container1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container1.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container1.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container1.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container1.startAnimation(animation);
        } else {
            container1.setBackgroundResource(R.drawable.container_style);
            container1.clearAnimation();
        }

        // Position 1 uses file and key "Num_2"; each later block shifts both by one, up to
        // position 19 with "Num_20".
        if (number_of_quiz == 1) {
            container2.setBackgroundResource(R.drawable.selected_container_style);

            SharedPreferences prefs = getSharedPreferences("Num_2", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_2", 0);

            container2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container2.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container2.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container2.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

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

            SharedPreferences prefs = getSharedPreferences("Num_3", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_3", 0);

            container3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container3.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container3.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container3.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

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

            SharedPreferences prefs = getSharedPreferences("Num_4", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_4", 0);

            container4.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container4.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container4.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container4.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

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

            SharedPreferences prefs = getSharedPreferences("Num_5", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_5", 0);

            container5.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container5.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container5.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container5.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container5.startAnimation(animation);

        } else {
            container5.setBackgroundResource(R.drawable.container_style);
            container5.clearAnimation();
        }

        // From here on the row is read before the style is set; the order has no effect on the
        // outcome.
        if (number_of_quiz == 5) {

            SharedPreferences prefs = getSharedPreferences("Num_6", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_6", 0);

            container6.setBackgroundResource(R.drawable.selected_container_style);

            container6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container6.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container6.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container6.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container6.startAnimation(animation);
        } else {
            container6.setBackgroundResource(R.drawable.container_style);
            container6.clearAnimation();
        }

        if (number_of_quiz == 6) {

            SharedPreferences prefs = getSharedPreferences("Num_7", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_7", 0);

            container7.setBackgroundResource(R.drawable.selected_container_style);

            container7.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container7.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container7.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container7.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container7.startAnimation(animation);
        } else {
            container7.setBackgroundResource(R.drawable.container_style);
            container7.clearAnimation();
        }

        if (number_of_quiz == 7) {

            SharedPreferences prefs = getSharedPreferences("Num_8", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_8", 0);

            container8.setBackgroundResource(R.drawable.selected_container_style);

            container8.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container8.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container8.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container8.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container8.startAnimation(animation);
        } else {
            container8.setBackgroundResource(R.drawable.container_style);
            container8.clearAnimation();
        }

        if (number_of_quiz == 8) {

            SharedPreferences prefs = getSharedPreferences("Num_9", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_9", 0);

            container9.setBackgroundResource(R.drawable.selected_container_style);

            container9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container9.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container9.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container9.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container9.startAnimation(animation);
        } else {
            container9.setBackgroundResource(R.drawable.container_style);
            container9.clearAnimation();
        }

        if (number_of_quiz == 9) {

            SharedPreferences prefs = getSharedPreferences("Num_10", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_10", 0);

            container10.setBackgroundResource(R.drawable.selected_container_style);

            container10.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container10.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container10.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container10.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container10.startAnimation(animation);
        } else {
            container10.setBackgroundResource(R.drawable.container_style);
            container10.clearAnimation();
        }

        if (number_of_quiz == 10) {

            SharedPreferences prefs = getSharedPreferences("Num_11", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_11", 0);

            container11.setBackgroundResource(R.drawable.selected_container_style);

            container11.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container11.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container11.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container11.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container11.startAnimation(animation);
        } else {
            container11.setBackgroundResource(R.drawable.container_style);
            container11.clearAnimation();
        }

        if (number_of_quiz == 11) {

            SharedPreferences prefs = getSharedPreferences("Num_12", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_12", 0);

            container12.setBackgroundResource(R.drawable.selected_container_style);

            container12.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container12.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container12.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container12.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container12.startAnimation(animation);
        } else {
            container12.setBackgroundResource(R.drawable.container_style);
            container12.clearAnimation();
        }

        if (number_of_quiz == 12) {

            SharedPreferences prefs = getSharedPreferences("Num_13", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_13", 0);

            container13.setBackgroundResource(R.drawable.selected_container_style);

            container13.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container13.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container13.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container13.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container13.startAnimation(animation);
        } else {
            container13.setBackgroundResource(R.drawable.container_style);
            container13.clearAnimation();
        }

        if (number_of_quiz == 13) {

            SharedPreferences prefs = getSharedPreferences("Num_14", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_14", 0);

            container14.setBackgroundResource(R.drawable.selected_container_style);

            container14.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container14.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container14.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container14.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container14.startAnimation(animation);
        } else {
            container14.setBackgroundResource(R.drawable.container_style);
            container14.clearAnimation();
        }

        if (number_of_quiz == 14) {

            SharedPreferences prefs = getSharedPreferences("Num_15", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_15", 0);

            container15.setBackgroundResource(R.drawable.selected_container_style);

            container15.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container15.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container15.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container15.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container15.startAnimation(animation);
        } else {
            container15.setBackgroundResource(R.drawable.container_style);
            container15.clearAnimation();
        }

        if (number_of_quiz == 15) {

            SharedPreferences prefs = getSharedPreferences("Num_16", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_16", 0);

            container16.setBackgroundResource(R.drawable.selected_container_style);

            container16.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container16.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container16.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container16.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container16.startAnimation(animation);
        } else {
            container16.setBackgroundResource(R.drawable.container_style);
            container16.clearAnimation();
        }

        if (number_of_quiz == 16) {

            SharedPreferences prefs = getSharedPreferences("Num_17", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_17", 0);

            container17.setBackgroundResource(R.drawable.selected_container_style);

            container17.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container17.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container17.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container17.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container17.startAnimation(animation);
        } else {
            container17.setBackgroundResource(R.drawable.container_style);
            container17.clearAnimation();
        }

        if (number_of_quiz == 17) {

            SharedPreferences prefs = getSharedPreferences("Num_18", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_18", 0);

            container18.setBackgroundResource(R.drawable.selected_container_style);

            container18.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container18.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container18.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container18.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container18.startAnimation(animation);
        } else {
            container18.setBackgroundResource(R.drawable.container_style);
            container18.clearAnimation();
        }

        if (number_of_quiz == 18) {

            SharedPreferences prefs = getSharedPreferences("Num_19", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_19", 0);

            container19.setBackgroundResource(R.drawable.selected_container_style);

            container19.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container19.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container19.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container19.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container19.startAnimation(animation);
        } else {
            container19.setBackgroundResource(R.drawable.container_style);
            container19.clearAnimation();
        }

        if (number_of_quiz == 19) {

            SharedPreferences prefs = getSharedPreferences("Num_20", Context.MODE_PRIVATE);
            currentQuestionIndex = prefs.getInt("Num_20", 0);

            container20.setBackgroundResource(R.drawable.selected_container_style);

            container20.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {

                    view_result_uz_old.this.container20.getViewTreeObserver().removeOnPreDrawListener(this);

                    int desiredScrollX = view_result_uz_old.this.container20.getLeft() - (horizontalScrollView.getWidth() - view_result_uz_old.this.container20.getWidth()) / 2;

                    horizontalScrollView.smoothScrollTo(desiredScrollX, 0);

                    return true;
                }
            });

            container20.startAnimation(animation);
        } else {
            container20.setBackgroundResource(R.drawable.container_style);
            container20.clearAnimation();
        }

        // Twenty is one past the last position, so the review ends and nothing below runs for it.
        if (number_of_quiz == 20) {

            finishQuiz();
            return;

        } else if (number_of_quiz == 19) {
            // The last position labels the button as ending the exam; every other position labels
            // it as moving to the next question.
            quiz_show_result.setText("Завершить экзамен");
        } else {
            quiz_show_result.setText("Следующий вопрос");
        }

        // Picture key for the row just loaded. A "no_img_icon" entry hides the picture and, for
        // non-premium users with ads on, shows a quiz banner in ads_banner_quiz; any other key
        // loads the picture and destroys that banner.
        Image_Name = QuestionAnswer_UZ.imagesVies[currentQuestionIndex];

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

        // ShowCorrectCode is refreshed with the question, so revealAnswer and onClick judge the
        // row on screen.
        questionTextView.setText(QuestionAnswer_UZ.question[currentQuestionIndex]);
        ShowCorrectCode = QuestionAnswer_UZ.qestion_correct_code[currentQuestionIndex];
        // Choices A and B are read without a length check, so every row needs at least two
        // entries; C, D and F use the guarded reads below.
        ansA.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][0]);
        ansB.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][1]);

        // Questions can carry fewer than five choices. The length check keeps indexes 2 to 4
        // inside the row, and a missing or empty slot clears the text.
        if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 2 && QuestionAnswer_UZ.choices[currentQuestionIndex][2] != null) {
            ansC.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][2]);
        } else {
            ansC.setText("");
        }
        if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 3 && QuestionAnswer_UZ.choices[currentQuestionIndex][3] != null) {
            ansD.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][3]);
        } else {
            ansD.setText("");
        }
        if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 4 && QuestionAnswer_UZ.choices[currentQuestionIndex][4] != null) {
            ansF.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][4]);
        } else {
            ansF.setText("");
        }

        // The explanation uses the same guard as the choices, so a shorter explanation table or a
        // null entry leaves the text empty, which revealAnswer then hides.
        if (QuestionAnswer_UZ.poyasnenia.length > currentQuestionIndex && QuestionAnswer_UZ.poyasnenia[currentQuestionIndex] != null) {
            payasnenia1.setText(QuestionAnswer_UZ.poyasnenia[currentQuestionIndex]);
        } else {
            payasnenia1.setText("");
        }

        // Card visibility follows the texts just set; both branches reset the background to grey
        // before the stored pick is painted below.
        if (ansC.getText().length() > 0) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.VISIBLE);
        } else if (ansC.getText().length() == 0) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.GONE);
        }

        if (ansD.getText().length() > 0) {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.VISIBLE);
        } else if (ansD.getText().length() == 0) {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.GONE);
        }

        if (ansF.getText().length() > 0) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.VISIBLE);
        } else if (ansF.getText().length() == 0) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.GONE);
        }

        // Stored pick for this position. Example: position 4 reads key "Quiz_5" from file
        // "Quiz_5"; 0 means nothing was chosen there.
        int resultsScoreMod1 = number_of_quiz + 1;
        SharedPreferences sharedPreferences = getSharedPreferences("Quiz_" + resultsScoreMod1, Context.MODE_PRIVATE);
        quiz_1 = sharedPreferences.getInt("Quiz_" + resultsScoreMod1, 0);

        // The stored choice is painted red with white text, and the motive line alternates by row
        // parity: even rows get motive_texts_6, odd rows motive_texts_7. At most one of these five
        // branches matches; when none does, motive_text keeps its previous text.
        if (quiz_1 == 1) {
            ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
            ansA.setTextColor(0xFFFFFFFF);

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
            ansB.setTextColor(0xFFFFFFFF);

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
            ansC.setTextColor(0xFFFFFFFF);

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
            ansD.setTextColor(0xFFFFFFFF);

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
            ansF.setTextColor(0xFFFFFFFF);

            if (currentQuestionIndex % 2 == 0) {
                motive_text.setText(getResources().getString(R.string.motive_texts_6));
            } else {
                motive_text.setText(getResources().getString(R.string.motive_texts_7));
            }
        } else {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansF.setTextColor(Color.BLACK);
        }

        // Runs last so the correct-answer style covers the red pick when they coincide, and so its
        // own motive text for a correct pick replaces the parity text.
        revealAnswer();

        // Same ticket formula as in onCreate, written here through the question_index field.
        if(currentQuestionIndex <= 9) {
            question_index.setText("из Билетов №" + (currentQuestionIndex + 1));
        }else {
            question_index.setText("из Билетов №" + (currentQuestionIndex + 20) / 20);
        }

    }

    /**
     * Loads the question picture into Image. The placeholder is set and the spinner shown first,
     * so the previous question's picture does not stay while the request runs. On failure the
     * no-connection toast and the refresh icon appear; on success both spinner and icon hide.
     */
    private void load_image_from_firebase() {

        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);
        String imageUrl = "https://storage.example/quiz/images/" + Image_Name + ".jpg";

        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .listener(new RequestListener<Drawable>() {
                    // Returning false keeps Glide's error drawable in place; this callback only
                    // updates the toast, icon and spinner.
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
                })
                .into(Image);

    }

    /**
     * Scores a submitted pick. First it greys A and B, hides the explanation and sets all five
     * texts black, even when no pick exists. With no pick a short toast asks for one and the
     * method stops. Otherwise it compares SelectedAnsCode with ShowCorrectCode, tints the current
     * strip container green or red with white text, and on a match increments score and two
     * persistent totals.
     */
    @Override
    public void onClick(View view) {

        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        payasnenia1.setVisibility(View.GONE);
        ansA.setTextColor(Color.BLACK);
        ansB.setTextColor(Color.BLACK);
        ansC.setTextColor(Color.BLACK);
        ansD.setTextColor(Color.BLACK);
        ansF.setTextColor(Color.BLACK);

        // The cast holds because each view registered with this listener is a TextView, and only
        // submitBtn still reaches here.
        TextView selectedAnswerView = (TextView) view;

        // Views other than submit fall through with only the reset above.
        if (selectedAnswerView.getId() == R.id.submit_btn) {
            if (selectedAnswer.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Пожалуйста, выберите ответ!", Toast.LENGTH_SHORT).show();
                return;
            } else {
                // A match of codes scores. Example: correct code 3 and a tap on C, which stores 3,
                // scores; a tap on D, which stores 4, does not.
                if (SelectedAnsCode == ShowCorrectCode) {
                    score++;

                    // Per-position tint blocks: only the one whose value equals number_of_quiz
                    // runs. The tint lasts until the next render resets the container style.
                    if (number_of_quiz == 0) {
                        container1.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container1);

                        container1.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 1) {
                        container2.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container2);

                        container2.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 2) {
                        container3.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container3);

                        container3.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 3) {
                        container4.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container4);

                        container4.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 4) {
                        container5.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container5);

                        container5.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 5) {
                        container6.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container6);

                        container6.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 6) {
                        container7.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container7);

                        container7.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 7) {
                        container8.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container8);

                        container8.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 8) {
                        container9.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container9);

                        container9.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 9) {
                        container10.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container10);

                        container10.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 10) {
                        container11.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container11);

                        container11.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 11) {
                        container12.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container12);

                        container12.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 12) {
                        container13.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container13);

                        container13.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 13) {
                        container14.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container14);

                        container14.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 14) {
                        container15.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container15);

                        container15.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 15) {
                        container16.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container16);

                        container16.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 16) {
                        container17.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container17);

                        container17.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 17) {
                        container18.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container18);

                        container18.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 18) {
                        container19.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container19);

                        container19.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 19) {
                        container20.setBackgroundResource(R.drawable.container_style_green);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container20);

                        container20.setTextColor(0xFFFFFFFF);
                    }

                    // Increments the persistent "totalScore" count in file "totalscore" and shows
                    // it in the score view; the stored count, not the view's current text, is the
                    // base of the new value. commit writes synchronously.
                    TextView scoreTextView = findViewById(R.id.score);
                    int currentScore = Integer.parseInt(scoreTextView.getText().toString());
                    SharedPreferences sharedPreferences = getSharedPreferences("totalscore", Context.MODE_PRIVATE);
                    int totalScore = sharedPreferences.getInt("totalScore", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    totalScore++;
                    editor.putInt("totalScore", totalScore);
                    editor.commit();
                    scoreTextView.setText(String.valueOf(totalScore));

                    // A second persistent counter, "istoria_rus_totalscore", is incremented and
                    // shown the same way on every correct submit.
                    TextView score_istoria_rus = findViewById(R.id.istoria_rus);
                    SharedPreferences istoria_rus_score = getSharedPreferences("istoria_rus_totalscore", Context.MODE_PRIVATE);
                    int totalScore_istoria_rus = istoria_rus_score.getInt("istoria_rus_totalscore", 0);
                    SharedPreferences.Editor editor5 = istoria_rus_score.edit();
                    totalScore_istoria_rus++;
                    editor5.putInt("istoria_rus_totalscore", totalScore_istoria_rus);
                    editor5.commit();
                    score_istoria_rus.setText(String.valueOf(totalScore_istoria_rus));
                } else {
                    // Wrong pick: the same twenty position blocks tint the current container red
                    // instead of green, and no counter changes.
                    if (number_of_quiz == 0) {
                        container1.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container1);

                        container1.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 1) {
                        container2.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container2);

                        container2.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 2) {
                        container3.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container3);

                        container3.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 3) {
                        container4.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container4);

                        container4.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 4) {
                        container5.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container5);

                        container5.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 5) {
                        container6.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container6);

                        container6.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 6) {
                        container7.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container7);

                        container7.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 7) {
                        container8.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container8);

                        container8.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 8) {
                        container9.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container9);

                        container9.setTextColor(0xFFFFFFFF);

                    }

                    if (number_of_quiz == 9) {
                        container10.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container10);

                        container10.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 10) {
                        container11.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container11);

                        container11.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 11) {
                        container12.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container12);

                        container12.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 12) {
                        container13.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container13);

                        container13.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 13) {
                        container14.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container14);

                        container14.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 14) {
                        container15.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container15);

                        container15.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 15) {
                        container16.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container16);

                        container16.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 16) {
                        container17.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container17);

                        container17.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 17) {
                        container18.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container18);

                        container18.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 18) {
                        container19.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container19);

                        container19.setTextColor(0xFFFFFFFF);
                    }

                    if (number_of_quiz == 19) {
                        container20.setBackgroundResource(R.drawable.container_style_red);

                        YoYo.with(Techniques.FadeIn)
                                .duration(200)
                                .repeat(0)
                                .playOn(container20);

                        container20.setTextColor(0xFFFFFFFF);
                    }

                }

                // The pick is scored once: submit hides itself, and the position stays until the
                // next button moves on.
                submitBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks the correct choice and shows the explanation. The explanation becomes visible only
     * when it has text. The choice whose code equals ShowCorrectCode gets the correct style and
     * white text, and a code outside 1 to 5 paints nothing. When the stored pick quiz_1 equals
     * that code, motive_text switches to the message for that choice. Repeated calls give the same
     * result, since it only applies styles and text from current fields.
     */
    private void revealAnswer() {

        if (payasnenia1.getText().length() > 0) {
            payasnenia1.setVisibility(View.VISIBLE);

            YoYo.with(Techniques.FadeIn)
                    .duration(300)
                    .repeat(0)
                    .playOn(payasnenia1);
        } else {
            payasnenia1.setVisibility(View.GONE);
        }

        if (ShowCorrectCode == 1) {

            ansA.setBackgroundResource(R.drawable.style_cliked_btn);

            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansA);

            ansA.setTextColor(0xFFFFFFFF);

            // Each branch pairs its choice with its own motive string, from motive_texts_5 for A
            // down to motive_texts_1 for F.
            if (quiz_1 == 1) {
                motive_text.setText(getResources().getString(R.string.motive_texts_5));
            }

        } else if (ShowCorrectCode == 2) {
            ansB.setBackgroundResource(R.drawable.style_cliked_btn);

            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansB);

            ansB.setTextColor(0xFFFFFFFF);

            if (quiz_1 == 2) {
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }

        } else if (ShowCorrectCode == 3) {

            ansC.setBackgroundResource(R.drawable.style_cliked_btn);

            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansC);


            ansC.setTextColor(0xFFFFFFFF);

            if (quiz_1 == 3) {
                motive_text.setText(getResources().getString(R.string.motive_texts_4));
            }

        } else if (ShowCorrectCode == 4) {

            ansD.setBackgroundResource(R.drawable.style_cliked_btn);

            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansD);


            ansD.setTextColor(0xFFFFFFFF);

            if (quiz_1 == 4) {
                motive_text.setText(getResources().getString(R.string.motive_texts_3));
            }

        } else if (ShowCorrectCode == 5) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn);

            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansF);

            ansF.setTextColor(0xFFFFFFFF);

            if (quiz_1 == 5) {
                motive_text.setText(getResources().getString(R.string.motive_texts_1));
            }
        }
    }

    /**
     * Ends the review: forwards the three incoming extras, each 0 when absent, adds two fixed
     * marker extras, opens result_exams_ru with a fade and finishes this screen so back does not
     * return to it.
     */
    void finishQuiz() {

        int int_on_correct_answer = getIntent().getIntExtra("correct_ru", 0);
        int int_on_wrong_answer = getIntent().getIntExtra("in_correct_ru", 0);
        int int_time_aeris = getIntent().getIntExtra("timaeris", 0);

        Intent intent = new Intent(view_result_uz_old.this, result_exams_ru.class);
        intent.putExtra("correct_ru", int_on_correct_answer);
        intent.putExtra("in_correct_ru", int_on_wrong_answer);
        intent.putExtra("timaeris", int_time_aeris);
        // Fixed values handed to the result screen; nothing in this activity reads them back.
        intent.putExtra("uz_new_exam", 20222022);
        intent.putExtra("on_results", 707808);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * Replaces the default back action with a confirm dialog; super is not called, so the key
     * alone never closes the screen. Yes hands start_sitting and ShowAdsCode to
     * AdmobAdsInt.ShowAdsToGoNextAct; No only dismisses.
     */
    @Override
    public void onBackPressed() {

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button button_da = (Button) dialog.findViewById(R.id.prodolzhit_da);
        Button button_net = (Button) dialog.findViewById(R.id.prodolzhit_net);

        button_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                Class<?> newActivity = start_sitting.class;
                AdmobAdsInt.ShowAdsToGoNextAct(view_result_uz_old.this, newActivity, null, ShowAdsCode);

            }
        });

        button_net.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        // Cancels any pending toast so it does not show over the dialog.
        if (backToast != null) {
            backToast.cancel();
        }

        dialog.show();

    }

    /**
     * Assigned in onCreate before any touch can arrive; the null check in the touch listener
     * covers the case where it is not set.
     */
    private GestureDetector gestureDetector;

    /**
     * Turns horizontal flings into navigation: the move must be more horizontal than vertical,
     * longer than SWIPE_THRESHOLD pixels and faster than SWIPE_VELOCITY_THRESHOLD pixels per
     * second. Example: dx 150, dy 40, vx 300 moves back; dx -150 at the same speed moves forward;
     * dx 80 does nothing.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Both events are needed to measure the distance; a null in either counts as no fling.
            if (e1 != null && e2 != null) {


                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();

                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        // Returning true marks the fling as handled for the touch listener; any
                        // fling that fails the checks returns false.
                        return true;
                    }
                }
            }

            return false;

        }
    }

    /**
     * Request code matched in onRequestPermissionsResult to route the storage grant back to
     * takeScreenshot.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;

    /**
     * Captures the whole window. The drawing cache must be enabled before getDrawingCache returns
     * an image, and it is disabled again right after the bitmap is built from it.
     */
    private void takeScreenshot() {

        View rootView = getWindow().getDecorView().getRootView();

        rootView.setDrawingCacheEnabled(true);

        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());

        rootView.setDrawingCacheEnabled(false);

        saveScreenshot(bitmap);
    }

    /**
     * Writes the bitmap as PNG into a subfolder of the public Downloads directory, creating it
     * when missing, under a name from the yyyyMMdd_HHmmss pattern. Success and IOException each
     * end in a centred toast, and try-with-resources closes the stream on both paths.
     */
    private void saveScreenshot(Bitmap bitmap) {

        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";

        File directory = new File(directoryPath);

        if (!directory.exists()) {
            directory.mkdirs();
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String fileName = "Screenshot_" + timeStamp + ".png";

        File screenshotFile = new File(directoryPath, fileName);

        try (FileOutputStream outputStream = new FileOutputStream(screenshotFile)) {

            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

            String message = getResources().getString(R.string.screenshot_saved);
            showToastCentered(message);

        } catch (IOException e) {
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);

            String message = getResources().getString(R.string.error_make_screen);
            showToastCentered(message);
        }
    }

    /**
     * Cancels the previous toast through the shared handle, then shows the new one in the middle
     * of the screen.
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
     * Handles the storage request: a grant takes the screenshot now; a denial, or an empty result
     * array from a cancelled request, shows the not-granted message. Other request codes are
     * ignored here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                takeScreenshot();

            } else {
                String message = getResources().getString(R.string.not_permission_granted);
                showToastCentered(message);
            }
        }
    }

    /**
     * For non-premium users with ads on, hands this activity to NetworkChangeListener and
     * registers the receiver for connectivity broadcasts. Independently, it starts
     * DialogUtils.FetchJsonTask on a remote values file when the rate flag is 0 or ads are shown,
     * provided the open-ads flag cleared in onCreate still reads 0.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {

            NetworkChangeListener.setActivity(this);

            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, filter);
        }

        if ((prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) && prefs.getOpenAds() == 0) {
            new DialogUtils.FetchJsonTask(this).execute("https://storage.example/quiz/values.json");
        }
    }

    /**
     * Unregisters under the same condition as onStart. The flags are read again here, so if they
     * changed in between, unregisterReceiver may target a receiver that was never registered; it
     * throws in that case and the catch absorbs it.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {

            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps the base context with LocaleManager.setLocale before the activity uses it, so every
     * getResources string here follows that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    /**
     * Reports the resume to NotificationService and starts the ad timer of the network recorded in
     * IronUnityShows, as long as the premium, ad-removal and show-ads flags are all 0. onPause
     * mirrors these conditions to stop the same timer.
     */
    @Override
    protected void onResume() {
        super.onResume();

        NotificationService.getActivityResume(this);

        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {

            admobAdsInt.startAdTimer();

        } else  if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {

            AppLovinAdsInt.startAdTimer();

        } else  if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {

            YandexAdsInt.startAdTimer();
        }

    }

    /**
     * Reports the pause and stops whichever timer onResume started, using the same IronUnityShows
     * value and flag checks.
     */
    @Override
    protected void onPause() {
        super.onPause();

       NotificationService.getActivityPause(this);

        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {

            admobAdsInt.stopAdTimer();

        } else  if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {

            AppLovinAdsInt.stopAdTimer();

        } else  if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {

            YandexAdsInt.stopAdTimer();
        }
    }
}
