package bah.apps.pdd_uz.PDDQuestionAnswers;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU;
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

public class otveti_rus_1 extends AppCompatActivity implements View.OnClickListener {

    private ImageView Image;
    /**
     * onRequestPermissionsResult matches this request code to resume the screenshot.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    TextView payasnenia1, SavolNumber, ansA, ansB, ansC, ansD, ansE, ansF, ansG, ansH, submitBtn;
    Dialog dialog, dialog_for_ads;
    String savedText_lang_exam, selectedAnswer = "";
    VideoView videoView;
    ImageView video_full_screen;
    CardView rv_MakeScreen, send_mail;
    TextView questionTextView, totalQuestionTextView;
    CardView webView;
    private Toast backToast;
    ImageView rv_Skip, refresh_icon;
    CardView card_ans_A, card_ans_B, card_ans_C, card_ans_D, card_ans_F, card_ans_E, card_ans_G, card_ans_H;
    ProgressBar pregresStorage;
    RelativeLayout choices_layout;
    /**
     * Set by loadNewQuestion and read by every media URL builder and by both zoom dialogs.
     */
    String Image_Name = "";
    Prefs prefs;
    ScrollView verticalScrollView;
    /**
     * currentQuestionIndex is the absolute index into the question tables, and num is the offset
     * inside the current stage. Every step changes both by the same amount, so
     * currentQuestionIndex == Question_Start + num holds throughout. Question_End is exclusive.
     */
    int Question_End = 100, Stage_Code = 1, Question_Start = 0, QuestionAnswerCode = 0, rv_SkipCode = 0;
    int currentQuestionIndex = 0, num = 0, score = 0, SelectedAnsCode = 0, ShowCorrectCode = 0;
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    private GestureDetector gestureDetector;
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        // Обработка изменения фокуса
    };
    /**
     * 0 means AdMob, 2 AppLovin and 3 Yandex interstitial timers. The default 1 means no timer.
     */
    int IronUnityShows = 1;
    boolean ShowAdsCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otveti_new);
        prefs = new Prefs(getApplicationContext());

        // openAds is reset before onStart runs, so the remote-values fetch condition in onStart
        // sees 0 on every fresh creation of this activity.
        prefs.setOpenAds(0);
        // Ads load only when all three prefs are 0. When they do, ShowAdsCode is passed to every
        // screen change made through ShowAdsToGoNextAct.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Otveti_Rus_Activity", 0) == 0) {
            ShowAdsCode = true;
            // With App_Store_Code 0, the provider comes from getIron_Unity_AdsCode: 0, 2 or 3. Any
            // other value loads no ads and leaves IronUnityShows at 1.
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    AdmobAdsInt.AdmobBannerShow(this, R.id.adview444);
                    AdmobAdsInt.AdmobIntLoad(this);
                    // IronUnityShows is set only when auto-play is 0. It decides which
                    // interstitial timer onResume starts and onPause stops. The default 1 starts
                    // none.
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 2) { // APPLOVIN
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.adview444);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 3) { // YANDEX
                    YandexAdsInt.YandexBannerShow(this, R.id.adview444);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            } else {
                // With a nonzero App_Store_Code, the provider follows the test language: 3 selects
                // the AppLovin helpers, anything else selects the Yandex helpers.
                if (prefs.get_lang_test() == 3) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.adview444);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else {
                    YandexAdsInt.YandexBannerShow(this, R.id.adview444);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }
        }

        SharedPreferences sharedPreferences_install_app = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE);
        // This is the count before the increment below, so the checks after it see the old value.
        // A stored 0 is never raised here.
        int saved_is_app_installed = sharedPreferences_install_app.getInt("ShowedAppInstallDialog", 0);
        if (saved_is_app_installed != 0) {
            SharedPreferences appPrefs_ship = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE);
            SharedPreferences.Editor editor_imgs = appPrefs_ship.edit();
            editor_imgs.putInt("ShowedAppInstallDialog", saved_is_app_installed + 1);
            editor_imgs.apply();
        }

        if (prefs.getShowAds() == 0 && saved_is_app_installed == 0 && currentQuestionIndex %57 != 0 && currentQuestionIndex %97 != 0) {
            DialogUtils.ShowInstalApps(this);
        } else if (prefs.getShowAds() == 0 && saved_is_app_installed <= 50 && saved_is_app_installed % 5 == 0) {
            if (currentQuestionIndex %57 != 0 && currentQuestionIndex %97 != 0) {
                DialogUtils.ShowInstalApps(this);
            }
        }
        // "ru" selects the QuestionAnswer_RU tables in loadNewQuestion. Any other value reads
        // QuestionRepository. The default comes from R.string.lang_stocked.
        SharedPreferences pre = getSharedPreferences("MyLangSelectApp", MODE_PRIVATE);
        // Getting a value from SharedPreferences
        String retrievedString = pre.getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));
        savedText_lang_exam = retrievedString;

        videoView = (VideoView) findViewById(R.id.Q_VideoView);
        video_full_screen = (ImageView) findViewById(R.id.video_full_screen);
        payasnenia1 = (TextView) findViewById(R.id.payasnenia);
        rv_Skip = (ImageView) findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = (CardView) findViewById(R.id.rv_MakeScreen);
        webView = (CardView) findViewById(R.id.webView);
        send_mail = (CardView) findViewById(R.id.send_mail);
        SavolNumber = (TextView) findViewById(R.id.QuestionNumber);

        verticalScrollView = (ScrollView) findViewById(R.id.SkrollView);
        choices_layout = (RelativeLayout) findViewById(R.id.choices_layout);

        // Разделение экзаменационного теста на 10 частей
        QuestionAnswerCode = getIntent().getIntExtra("QuestionAnswers_Code", 0);
        int rus_biled_1 = getIntent().getIntExtra("GOOOO", 0);
        if (QuestionAnswerCode == 1) {
            currentQuestionIndex = rus_biled_1;
            Question_Start = 0;
            Question_End = 100;
            Stage_Code = 1;
        } else if (QuestionAnswerCode == 2) {
            currentQuestionIndex = 100 + rus_biled_1;
            Question_Start = 100;
            Question_End = 200;
            Stage_Code = 2;
        } else if (QuestionAnswerCode == 3) {
            currentQuestionIndex = 200 + rus_biled_1;
            Question_Start = 200;
            Question_End = 300;
            Stage_Code = 3;
        } else if (QuestionAnswerCode == 4) {
            currentQuestionIndex = 300 + rus_biled_1;
            Question_Start = 300;
            Question_End = 400;
            Stage_Code = 4;
        } else if (QuestionAnswerCode == 5) {
            currentQuestionIndex = 400 + rus_biled_1;
            Question_Start = 400;
            Question_End = 500;
            Stage_Code = 5;
        } else if (QuestionAnswerCode == 6) {
            currentQuestionIndex = 500 + rus_biled_1;
            Question_Start = 500;
            Question_End = 600;
            Stage_Code = 6;
        } else if (QuestionAnswerCode == 7) {
            currentQuestionIndex = 600 + rus_biled_1;
            Question_Start = 600;
            Question_End = 700;
            Stage_Code = 7;
        } else if (QuestionAnswerCode == 8) {
            // Stages 8–10 use the 700–961 video range only when both video prefs are 0; both prefs
            // default to 1. Otherwise they reuse ranges 0–299. loadNewQuestion then reads them
            // from the tables selected by QuestionAnswerCode >= 8.
            if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
                currentQuestionIndex = 700 + rus_biled_1;
                Question_Start = 700;
                Question_End = 800;
                Stage_Code = 8;
            } else {
                // Explanations are hidden for borrowed stages. revealAnswer still shows them again
                // whenever loadNewQuestion leaves text in payasnenia1.
                payasnenia1.setVisibility(View.GONE);
                currentQuestionIndex = rus_biled_1;
                Question_Start = 0;
                Question_End = 100;
                // Stage_Code stays 8, 9 or 10 even when the range is borrowed. The saved-offset
                // key "istoria_rus_otveti_rus_" + Stage_Code therefore stays separate from stages
                // 1–3.
                Stage_Code = 8;
            }
        } else if (QuestionAnswerCode == 9) {
            if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
                currentQuestionIndex = 800 + rus_biled_1;
                Question_Start = 800;
                Question_End = 900;
                Stage_Code = 9;
            } else {
                payasnenia1.setVisibility(View.GONE);
                currentQuestionIndex = 100 + rus_biled_1;
                Question_Start = 100;
                Question_End = 200;
                Stage_Code = 9;
            }
        } else if (QuestionAnswerCode == 10) {
            if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
                currentQuestionIndex = 900 + rus_biled_1;
                Question_Start = 900;
                // The last video stage holds 61 questions (900–960), so the progress bar max
                // becomes 61 instead of 100.
                Question_End = 961;
                Stage_Code = 10;
            } else {
                payasnenia1.setVisibility(View.GONE);
                currentQuestionIndex = 200 + rus_biled_1;
                Question_Start = 200;
                // In this fallback the range ends at 299, so this stage has 99 questions, not 100.
                Question_End = 299;
                Stage_Code = 10;
            }
        }

        // Установка прогресса вопроса
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
        // The bar max is the stage size: 100 for a normal stage, 61 or 99 for the short ones.
        progressBar.setMax(Question_End - Question_Start);
        progressBar.setProgress(rus_biled_1);

        // This shows the raw offset. loadNewQuestion, called below, overwrites it with num + 1, so
        // offset 15 ends up as "16/100".
        SavolNumber.setText(getResources().getString(R.string.question_numb) + " " + rus_biled_1 + "/" + (Question_End - Question_Start));

        totalQuestionTextView = findViewById(R.id.total_question);
        questionTextView = findViewById(R.id.question);
        pregresStorage = (ProgressBar) findViewById(R.id.ProgresBar);
        refresh_icon = findViewById(R.id.refresh_icon);

        ansA = findViewById(R.id.ans_A);
        ansB = findViewById(R.id.ans_B);
        ansC = findViewById(R.id.ans_C);
        ansD = findViewById(R.id.ans_D);
        ansF = findViewById(R.id.ans_F);
        ansE = findViewById(R.id.ans_E);
        ansG = findViewById(R.id.ans_G);
        ansH = findViewById(R.id.ans_H);

        card_ans_A = findViewById(R.id.card_ansA);
        card_ans_B = findViewById(R.id.card_ansB);
        card_ans_C = findViewById(R.id.card_ansC);
        card_ans_D = findViewById(R.id.card_ansD);
        card_ans_F = findViewById(R.id.card_ansF);
        card_ans_E = findViewById(R.id.card_ansE);
        card_ans_G = findViewById(R.id.card_ansG);
        card_ans_H = findViewById(R.id.card_ansH);

        // At this point the answer views still hold their layout text. The same visibility pass is
        // repeated in loadNewQuestion after real options are set.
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

        // Инициализация GestureDetector
        gestureDetector = new GestureDetector(this, new GestureListener());

        // Установка слушателя жестов для всего экрана
        ScrollView scrollView = (ScrollView) findViewById(R.id.SkrollView);
        // onFling returns true only for a horizontal swipe. Every other touch is reported
        // unhandled and passes on to the ScrollView, so vertical scrolling keeps working.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });


        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the permission is missing, the screenshot is taken later in
                // onRequestPermissionsResult under the same request code.
                if (ActivityCompat.checkSelfPermission(otveti_rus_1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(otveti_rus_1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    // Разрешение не предоставлено, запросить разрешение
                    ActivityCompat.requestPermissions(otveti_rus_1.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
                } else {
                    // Разрешение уже предоставлено, сделать скриншот
                    takeScreenshot();
                }
            }
        });

        // The skip state is persisted through prefs. Value 1 restores the collapsed layout: extra
        // buttons hidden and the arrow turned 180 degrees.
        if (prefs.getSkipCode() == 1) {
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180);
        }
        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSkipBtnMetod();
            }
        });

        send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] TO = {getResources().getString(R.string.email_tag)};
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.setType("text/html");
                // The intent is limited to one mail package and carries only the recipient from
                // R.string.email_tag.
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));
            }
        });

        // Получаем ссылку на ImageView
        ImageView back_main_menu = (ImageView) findViewById(R.id.button_back);

        // Устанавливаем обработчик нажатия
        back_main_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so it shows the same exit
                // confirmation as the system back key.
                onBackPressed();
            }
        });

        refresh_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the media for the current Image_Name. The loader is chosen from the same
                // prefs that loadNewQuestion checks.
                if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {
                    load_video_from_firebase();
                } else {
                    if (prefs.get_lang_test() == 3) {
                        load_image_from_firebase();
                    } else {
                        load_image_from_firebase_RUS();
                    }
                }
            }
        });

        // num starts at the stage offset, matching currentQuestionIndex - Question_Start.
        num = rus_biled_1;
        ImageView backBtnForYoketQuiz = findViewById(R.id.quiz_nazad);
        backBtnForYoketQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getGoBackQuiz();
            }
        });

        ImageView backBtn = findViewById(R.id.button_searche);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts the stage from its first question and clears the stored offset for this
                // Stage_Code.
                currentQuestionIndex = Question_Start;
                num = 0;
                ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                // Установка цвета текста по умолчанию
                ansA.setTextColor(Color.BLACK);
                ansB.setTextColor(Color.BLACK);
                ansD.setTextColor(Color.BLACK);
                ansC.setTextColor(Color.BLACK);
                ansF.setTextColor(Color.BLACK);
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
                // loadNewQuestion must run before revealAnswer, because it sets ShowCorrectCode
                // for the question being highlighted.
                loadNewQuestion();
                goNullStage();
                revealAnswer();
                ProgressBar progressBar_1 = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
                progressBar_1.setMax(Question_End - Question_Start);
                // num is 0 here, so this passes -1. ProgressBar clamps it to 0, replacing the 1
                // that loadNewQuestion just set.
                progressBar_1.setProgress(num - 1);
                YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0);

                animationComposer_1.playOn(choices_layout);

                revealAnswer();
            }
        });

        // Runs 150 ms after creation. It highlights the first answer once the views exist, and
        // sets the bar to the raw offset, replacing loadNewQuestion's num + 1.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                revealAnswer();
                ProgressBar progressBar_2 = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
                progressBar_2.setMax(Question_End - Question_Start);
                progressBar_2.setProgress(rus_biled_1);
            }
        }, 150);

        submitBtn = (TextView) findViewById(R.id.submit_btn);
        Image = (ImageView) findViewById(R.id.imagesview);

        ansA.setOnClickListener((View.OnClickListener) this);
        ansB.setOnClickListener((View.OnClickListener) this);
        ansC.setOnClickListener((View.OnClickListener) this);
        ansD.setOnClickListener((View.OnClickListener) this);
        ansF.setOnClickListener((View.OnClickListener) this);
        ansE.setOnClickListener((View.OnClickListener) this);
        ansG.setOnClickListener((View.OnClickListener) this);
        ansH.setOnClickListener((View.OnClickListener) this);
        submitBtn.setOnClickListener((View.OnClickListener) this);
        Image.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Shows the absolute number, index + 1; for example, index 215 shows "№ 216". It is set
        // only once, here, and not on navigation.
        totalQuestionTextView.setText(getResources().getString(R.string.question_numb) + " № " + (currentQuestionIndex + 1));
        loadNewQuestion();

        video_full_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Image_Name is read when the button is tapped, so the dialog plays the video of
                // the question currently shown.
                dialog = new Dialog(otveti_rus_1.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);

                VideoView vv = (VideoView) dialog.findViewById(R.id.video_view_d);
                ImageView img = (ImageView) dialog.findViewById(R.id.getImageZoom);
                ProgressBar ProgresBarDialog = (ProgressBar) dialog.findViewById(R.id.ProgresBarDialog);

                ProgresBarDialog.setVisibility(View.VISIBLE);
                vv.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);

                Uri uri;
                uri = Uri.parse("https://object.pscloud.io/bbb/AvtoTest/AvtoTest-videos/" + Image_Name + ".mp4");
                MediaController mediaController = new MediaController(otveti_rus_1.this);
                mediaController.setAnchorView(vv);
                ProgresBarDialog.setVisibility(View.VISIBLE);
                vv.setMediaController(mediaController);
                vv.setVideoURI(uri);
                vv.setOnPreparedListener(mp -> {
                    ProgresBarDialog.setVisibility(View.GONE);
                    vv.start();
                });
                // Обработка ошибок при воспроизведении видео
                vv.setOnErrorListener((mp, what, extra) -> {
                    ProgresBarDialog.setVisibility(View.GONE);
                    return true;
                });
                vv.setOnCompletionListener(mp -> {
                    ProgresBarDialog.setVisibility(View.GONE);
                    vv.pause();

                });
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    // The dialog's progress bar is hidden here, right after the focus request,
                    // without waiting for the video to prepare.
                    ProgresBarDialog.setVisibility(View.GONE);
                }

                // Each setOnPreparedListener call replaces the previous one. Only the last one,
                // which starts playback, is in effect when the video prepares.
                vv.setOnPreparedListener(mp -> {
                    ProgresBarDialog.setVisibility(View.GONE);
                });
                vv.setOnPreparedListener(mp -> vv.start());
                dialog.show();

            }
        });

        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(otveti_rus_1.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);

                ImageView img = (ImageView) dialog.findViewById(R.id.getImageZoom);
                ProgressBar ProgresBarDialog = (ProgressBar) dialog.findViewById(R.id.ProgresBarDialog);
                ProgresBarDialog.setVisibility(View.VISIBLE);

                // Test language 3 loads a .gif from the SmartDriveImg folder. Every other language
                // loads a .jpg from AvtoTestImg, matching the two loader methods below.
                if (prefs.get_lang_test() == 3) {
                    String imageUrl_smart_car = "https://object.pscloud.io/bbb/AvtoTest/SmartDriveImg/" + Image_Name + ".gif";
                    Glide.with(otveti_rus_1.this)
                            .load(imageUrl_smart_car)
                            .placeholder(R.drawable.image_0)
                            .error(R.drawable.image_0)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // backToast holds at most one toast, and each new message
                                    // cancels the previous one first.
                                    if (backToast != null) {
                                        backToast.cancel();
                                    }
                                    backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                                    backToast.show();
                                    ProgresBarDialog.setVisibility(View.GONE);
                                    // Returning false lets Glide still apply the error drawable to
                                    // the dialog image.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    if (backToast != null) {
                                        backToast.cancel();
                                    }
                                    ProgresBarDialog.setVisibility(View.GONE);
                                    return false; // Возвращаем false, чтобы Glide продолжал другие операции
                                }
                            })
                            .into(img);
                } else {
                    String imageUrl_autotest = "https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/" + Image_Name + ".jpg";
                    Glide.with(otveti_rus_1.this)
                            .load(imageUrl_autotest)
                            .placeholder(R.drawable.image_0)
                            .error(R.drawable.image_0)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                                    return false; // Возвращаем false, чтобы Glide продолжал другие операции
                                }
                            })
                            .into(img);
                }

                dialog.show();
            }
        });

        // These replace the listeners set above, since a view keeps only one click listener.
        // Tapping an answer therefore does nothing, and only submitBtn still reaches
        // onClick(View).
        ansA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ansB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ansC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ansD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ansF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ansE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ansG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ansH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Fades out the three side buttons over 500 ms, then flips the persisted skip code and swaps
     * their visibility. fillAfter is not set, so rv_Skip is drawn at full alpha again after the
     * fade.
     */
    private void getSkipBtnMetod() {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(500);

        // Устанавливаем слушатель для обработки окончания анимации
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                if (prefs.getSkipCode() == 0) {
                    prefs.setSkipCode(1);
                    rv_MakeScreen.setVisibility(View.GONE);
                    send_mail.setVisibility(View.GONE);
                    // Поворачиваем изображение на 180 градусов
                    rv_Skip.setRotation(180);
                } else {
                    prefs.setSkipCode(0);
                    rv_MakeScreen.setVisibility(View.VISIBLE);
                    send_mail.setVisibility(View.VISIBLE);
                    // Восстанавливаем изображение в исходное состояние
                    rv_Skip.setRotation(0);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        rv_MakeScreen.startAnimation(animation);
        rv_Skip.startAnimation(animation);
        send_mail.startAnimation(animation);
    }

    /**
     * A fling counts only when horizontal movement dominates and exceeds 100 px at over 100 px/s.
     * Right goes to the previous question, left to the next.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The starting event can be null, and without it no distance can be measured.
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

    private void onSwipeRight() {
        getGoBackQuiz();
    }

    /**
     * Does nothing on the first question of the stage. Otherwise it steps both counters back and
     * lowers the stored offset by one.
     */
    private void getGoBackQuiz() {
        if (currentQuestionIndex != Question_Start) {
            currentQuestionIndex--;
            num--;
            ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansA.setTextColor(Color.BLACK);
            ansB.setTextColor(Color.BLACK);
            ansD.setTextColor(Color.BLACK);
            ansC.setTextColor(Color.BLACK);
            ansF.setTextColor(Color.BLACK);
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

            loadNewQuestion();

            SharedPreferences sharedPreferences = getSharedPreferences("istoria_rus_otveti_rus_" + Stage_Code, MODE_PRIVATE);
            int savedNum = sharedPreferences.getInt("istoria_rus_otveti_rus_" + Stage_Code, 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("istoria_rus_otveti_rus_" + Stage_Code, savedNum - 1);
            // commit writes synchronously, so the stored offset is already current if the user
            // leaves right away.
            editor.commit();
            revealAnswer();

            int rus_biled_1 = getIntent().getIntExtra("GOOOO", 0);
            int go_back_count = num - 1;
            ProgressBar progressBar_1 = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
            progressBar_1.setMax(Question_End - Question_Start);
            // The bar here shows num - 1, while loadNewQuestion set num + 1. Example: going back
            // from num 5 gives num 4, a bar of 3 and the label "5/100".
            progressBar_1.setProgress(go_back_count);

            YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.SlideInLeft)
                    .duration(200)
                    .repeat(0);
            animationComposer_1.playOn(choices_layout);
            revealAnswer();
        }
    }

    private void onSwipeLeft() {
        getWhenOnCliked();
    }

    /**
     * This is the next-question step shared by the submit button and a left swipe.
     */
    private void getWhenOnCliked() {
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);

        ansA.setTextColor(Color.BLACK);
        ansB.setTextColor(Color.BLACK);
        ansD.setTextColor(Color.BLACK);
        ansC.setTextColor(Color.BLACK);
        ansF.setTextColor(Color.BLACK);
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
        // The score check must run before loadNewQuestion, because loadNewQuestion overwrites
        // ShowCorrectCode with the next question's code.
        if (SelectedAnsCode == ShowCorrectCode) {
            score++;
        }

        // The index and offset advance before loadNewQuestion. On the last question this step
        // reaches Question_End and opens the result dialog. The stored offset below is still
        // incremented on that step.
        currentQuestionIndex++;
        num++;
        loadNewQuestion();

        SharedPreferences sharedPreferences = getSharedPreferences("istoria_rus_otveti_rus_" + Stage_Code, MODE_PRIVATE);
        int savedNum = sharedPreferences.getInt("istoria_rus_otveti_rus_" + Stage_Code, 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("istoria_rus_otveti_rus_" + Stage_Code, savedNum + 1);
        editor.commit();
        revealAnswer();

        int rus_biled_1 = getIntent().getIntExtra("GOOOO", 0);
        // This repeats the num + 1 value already set by loadNewQuestion.
        int go_back_count = num + 1;
        ProgressBar progressBar_1 = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
        progressBar_1.setMax(Question_End - Question_Start);
        progressBar_1.setProgress(go_back_count);

        YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.SlideInRight)
                .duration(200)
                .repeat(0);
        animationComposer_1.playOn(choices_layout);
    }

    @Override
    public void onClick(View v) {
        // Only TextViews are registered with this listener, namely the answer views and submitBtn,
        // so the cast holds.
        TextView version = (TextView) v;
        if (version.getId() == R.id.submit_btn) {
            getWhenOnCliked();
        } else {
            selectedAnswer = version.getText().toString();
        }
    }

    /**
     * The correct option is highlighted as soon as a question loads; it does not wait for a
     * choice. Code-to-view mapping: 1 A, 2 B, 3 C, 4 D, 5 F, 6 E, 7 G, 8 H. F comes before E to
     * match option index 4 going to ansF and index 5 to ansE. Any other code highlights nothing.
     */
    private void revealAnswer() {
        // Explanation visibility always follows whether its text is empty. This overrides the GONE
        // set in onCreate for borrowed stages whenever an explanation text is present.
        if (payasnenia1.getText().length() > 0) {
            payasnenia1.setVisibility(View.VISIBLE);
        } else {
            payasnenia1.setVisibility(View.GONE);
        }
        if (ShowCorrectCode == 1) {
            ansA.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0);
            animationComposer_1.playOn(ansA);
            ansA.setTextColor(Color.WHITE);
        } else if (ShowCorrectCode == 2) {
            ansB.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0);
            animationComposer_1.playOn(ansB);
            ansB.setTextColor(Color.WHITE);
        } else if (ShowCorrectCode == 3) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0);
            animationComposer_1.playOn(ansC);
            ansC.setTextColor(Color.WHITE);
        } else if (ShowCorrectCode == 4) {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0);
            animationComposer_1.playOn(ansD);
            ansD.setTextColor(Color.WHITE);
        } else if (ShowCorrectCode == 5) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0);
            animationComposer_1.playOn(ansF);
            ansF.setTextColor(Color.WHITE);
        } else if (ShowCorrectCode == 6) {
            ansE.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0);
            animationComposer_1.playOn(ansE);
            ansE.setTextColor(Color.WHITE);
        } else if (ShowCorrectCode == 7) {
            ansG.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0);
            animationComposer_1.playOn(ansG);
            ansG.setTextColor(Color.WHITE);
        } else if (ShowCorrectCode == 8) {
            ansH.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0);
            animationComposer_1.playOn(ansH);
            ansH.setTextColor(Color.WHITE);
        }
    }

    /**
     * Loads the question at currentQuestionIndex into the views. At Question_End it opens the
     * result dialog instead.
     */
    void loadNewQuestion() {
        ProgressBar progressBar_ = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
        progressBar_.setMax(Question_End - Question_Start);
        // The label is 1-based. Offset 0 of a 100-question stage shows "1/100".
        int go_nextQ1 = num + 1;
        progressBar_.setProgress(go_nextQ1);
        SavolNumber.setText(getResources().getString(R.string.question_numb) + " " + go_nextQ1 + "/" + (Question_End - Question_Start));

        // The index moves by exactly one per step and starts inside [Question_Start,
        // Question_End]. So it reaches Question_End exactly, and == is enough to stop. Returning
        // here keeps the tables from being read at Question_End.
        if (currentQuestionIndex == Question_End) {
            finishQuiz();
            return;
        }
        // On the last index, Question_End - 1, the button text switches to the finish label.
        if (currentQuestionIndex == (Question_End - 1)) {
            submitBtn.setText(getResources().getString(R.string.finish_exam));
        } else {
            submitBtn.setText(getResources().getString(R.string.next_questions));
        }

        // The listener removes itself before its first draw, so each call centers the card only
        // once. Example: ScrollView height 1000, card height 400 at top 900 gives a scroll target
        // of 900 - 300 = 600.
        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                webView.getViewTreeObserver().removeOnPreDrawListener(this);

                // Получаем координаты вебвью на экране
                int scrollViewHeight = verticalScrollView.getHeight();
                int webViewHeight = webView.getHeight();
                int scrollTo = webView.getTop() - (scrollViewHeight - webViewHeight) / 2;

                // Прокручиваем ScrollView так, чтобы вебвью оказался посередине
                verticalScrollView.smoothScrollTo(0, scrollTo);

                return true;
            }
        });

        // Options C, D and F and the explanation are cleared first, so a question with fewer
        // choices or without an explanation shows none of the previous question's.
        ansC.setText("");
        ansD.setText("");
        ansF.setText("");
        payasnenia1.setText("");

        // Video mode ignores the language setting and always reads QuestionRepository by absolute
        // index.
        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0) {

            Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);

            // A "no_video" question hides all media. It shows the quiz banner only for users who
            // are eligible for ads.
            if (Image_Name.equals("no_video") && prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                Image.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                video_full_screen.setVisibility(View.GONE);
                // YANDEX
                YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
            } else {
                load_video_from_firebase();
                Image.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                video_full_screen.setVisibility(View.VISIBLE);
                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                    YandexAdsInt.destroyBanner();
                }
            }

            questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));

            ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
            ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);
            // Correct Options
            ShowCorrectCode = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));
            int ch_lengfth = QuestionRepository.getInstance().getOptions(currentQuestionIndex).length;

            // Options 0 and 1 are required. Higher ones are used only when the array is long
            // enough and the entry is not null.
            if (ch_lengfth> 2 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
            }
            if (ch_lengfth> 3 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
            }
            if (ch_lengfth> 4 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
                ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
            } else {
                ansF.setText("");
            }
            if (ch_lengfth> 5 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5] != null) {
                ansE.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5]);
            } else {
                ansE.setText("");
            }
            if (ch_lengfth> 6 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6] != null) {
                ansG.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6]);
            } else {
                ansG.setText("");
            }
            if (ch_lengfth> 7 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7] != null) {
                ansH.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7]);
            } else {
                ansH.setText("");
            }

            // A null explanation clears the text, so revealAnswer then hides it.
            if (QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {
                payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
            } else {
                payasnenia1.setText("");
            }

        } else if (QuestionAnswerCode >= 8) {
            if (savedText_lang_exam.equals("ru")) {
                // "no_img_icon" marks a question without a picture. Its image view is hidden and
                // the banner takes its place.
                Image_Name = QuestionAnswer_RU_NEW.imagesVies[currentQuestionIndex];
                if (Image_Name.equals("no_img_icon")) {
                    Image.setVisibility(View.GONE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        // YANDEX
                        YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                    }
                } else {
                    load_image_from_firebase_RUS();
                    Image.setVisibility(View.VISIBLE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        // YANDEX
                        YandexAdsInt.destroyBanner();
                    }
                }
                questionTextView.setText(QuestionAnswer_RU_NEW.question[currentQuestionIndex]);
                // Correct Options
                ShowCorrectCode = QuestionAnswer_RU_NEW.qestion_correct_code[currentQuestionIndex];
                ansA.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][0]);
                ansB.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][1]);

                if (QuestionAnswer_RU_NEW.choices[currentQuestionIndex].length > 2 && QuestionAnswer_RU_NEW.choices[currentQuestionIndex][2] != null) {
                    ansC.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][2]);
                }
                if (QuestionAnswer_RU_NEW.choices[currentQuestionIndex].length > 3 && QuestionAnswer_RU_NEW.choices[currentQuestionIndex][3] != null) {
                    ansD.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][3]);
                }
                if (QuestionAnswer_RU_NEW.choices[currentQuestionIndex].length > 4 && QuestionAnswer_RU_NEW.choices[currentQuestionIndex][4] != null) {
                    ansF.setText(QuestionAnswer_RU_NEW.choices[currentQuestionIndex][4]);
                }
            } else {
                Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);
                if (Image_Name.equals("no_img_icon")) {
                    Image.setVisibility(View.GONE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        // YANDEX
                        YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                    }
                } else {
                    if (prefs.get_lang_test() == 3) {
                        load_image_from_firebase();
                    } else {
                        load_image_from_firebase_RUS();
                    }
                    Image.setVisibility(View.VISIBLE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        // YANDEX
                        YandexAdsInt.destroyBanner();
                    }
                }
                questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));
                // Correct Options
                ShowCorrectCode = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));
                ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
                ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);

                // This branch reads options 2 and 3 without a length check, so every entry must
                // have at least four options.
                if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                    ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
                }
                if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                    ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
                }
                if (QuestionRepository.getInstance().getOptions(currentQuestionIndex).length > 4 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
                    ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
                }
                if (QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {
                    payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
                }
            }
        } else {
            // Stages 1–7, and any unknown code, use the QuestionAnswer_RU tables when the language
            // is "ru".
            if (savedText_lang_exam.equals("ru")) {
                Image_Name = QuestionAnswer_RU.imagesVies[currentQuestionIndex];
                if (Image_Name.equals("no_img_icon")) {
                    Image.setVisibility(View.GONE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        // YANDEX
                        YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                    }
                } else {
                    load_image_from_firebase_RUS();
                    Image.setVisibility(View.VISIBLE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        // YANDEX
                        YandexAdsInt.destroyBanner();
                    }
                }
                questionTextView.setText(QuestionAnswer_RU.question[currentQuestionIndex]);
                // Correct Options
                ShowCorrectCode = QuestionAnswer_RU.qestion_correct_code[currentQuestionIndex];
                ansA.setText(QuestionAnswer_RU.choices[currentQuestionIndex][0]);
                ansB.setText(QuestionAnswer_RU.choices[currentQuestionIndex][1]);

                if (QuestionAnswer_RU.choices[currentQuestionIndex].length > 2 && QuestionAnswer_RU.choices[currentQuestionIndex][2] != null) {
                    ansC.setText(QuestionAnswer_RU.choices[currentQuestionIndex][2]);
                }
                if (QuestionAnswer_RU.choices[currentQuestionIndex].length > 3 && QuestionAnswer_RU.choices[currentQuestionIndex][3] != null) {
                    ansD.setText(QuestionAnswer_RU.choices[currentQuestionIndex][3]);
                }
                if (QuestionAnswer_RU.choices[currentQuestionIndex].length > 4 && QuestionAnswer_RU.choices[currentQuestionIndex][4] != null) {
                    ansF.setText(QuestionAnswer_RU.choices[currentQuestionIndex][4]);
                }
                // The explanation array may be shorter than the question array, so the index is
                // checked before reading it.
                if (QuestionAnswer_RU.poyasnenia.length > currentQuestionIndex && QuestionAnswer_RU.poyasnenia[currentQuestionIndex] != null) {
                    payasnenia1.setText(QuestionAnswer_RU.poyasnenia[currentQuestionIndex]);
                }
            } else {
                Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);
                if (Image_Name.equals("no_img_icon")) {
                    Image.setVisibility(View.GONE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        // YANDEX
                        YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                    }
                } else {
                    if (prefs.get_lang_test() == 3) {
                        load_image_from_firebase();
                    } else {
                        load_image_from_firebase_RUS();
                    }
                    Image.setVisibility(View.VISIBLE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        // YANDEX
                        YandexAdsInt.destroyBanner();
                    }
                }
                questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));
                // Correct Options
                ShowCorrectCode = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));
                ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
                ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);

                if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                    ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
                }
                if (QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                    ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
                }
                if (QuestionRepository.getInstance().getOptions(currentQuestionIndex).length > 4 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
                    ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
                }
                if (QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {
                    payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
                }
            }
        }
        // Cards are shown or hidden only after the option texts are set, so an empty option never
        // shows an empty card.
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
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansA.setTextColor(Color.BLACK);
        ansB.setTextColor(Color.BLACK);
        ansD.setTextColor(Color.BLACK);
        ansC.setTextColor(Color.BLACK);
        ansF.setTextColor(Color.BLACK);

        // Fires on absolute indices 57, 114, 171 and so on. It also fires when the user steps back
        // onto one of them.
        if (prefs.getShowAds() == 0 && prefs.getPremium() == 0 && currentQuestionIndex %57 == 0 && currentQuestionIndex > 5) {
            DialogUtils.ShowInstalApps(this);
        }
    }

    /**
     * The URL is built from the current Image_Name. The progress bar stays visible until the video
     * prepares or fails.
     */
    private void load_video_from_firebase() {
        Uri uri;
        uri = Uri.parse("https://object.pscloud.io/bbb/AvtoTest/AvtoTest-videos/" + Image_Name + ".mp4");
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);

        pregresStorage.setVisibility(View.VISIBLE);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);

        // Устанавливаем обработчик ошибок
        videoView.setOnErrorListener((mp, what, extra) -> {
            // Returning true suppresses VideoView's default error dialog.
            pregresStorage.setVisibility(View.GONE);
            return true;
        });
        videoView.setOnPreparedListener(mp -> {
            pregresStorage.setVisibility(View.GONE);
            videoView.start();
        });
        // The video pauses at completion instead of looping.
        videoView.setOnCompletionListener(mp -> {
            pregresStorage.setVisibility(View.GONE);
            videoView.pause();
        });

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Временно запрашиваем аудио фокус для воспроизведения видео
        if (audioManager != null) {
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    private void load_image_from_firebase_RUS() {
        // The placeholder is set first so the previous question's picture is not shown while the
        // new one loads.
        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);
        String imageUrl_RUS = "https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/" + Image_Name + ".jpg";
        Glide.with(this)
                .load(imageUrl_RUS)
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (backToast != null) {
                            backToast.cancel();
                        }
                        backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                        backToast.show();
                        // A failed load shows the refresh icon so the user can retry. A successful
                        // load hides it again.
                        refresh_icon.setVisibility(View.VISIBLE);
                        pregresStorage.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        refresh_icon.setVisibility(View.GONE);
                        pregresStorage.setVisibility(View.GONE);
                        return false; // возвращаем false, чтобы Glide продолжал другие операции
                    }
                })
                .into(Image);
    }

    private void load_image_from_firebase() {
        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);
        String imageUrl = "https://object.pscloud.io/bbb/AvtoTest/SmartDriveImg/" + Image_Name + ".gif";
        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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
                        return false; // возвращаем false, чтобы Glide продолжал другие операции
                    }
                })
                .into(Image);
    }

    /**
     * Shows the stage-complete dialog. It is not cancelable, so the user must pick continue,
     * repeat or exit.
     */
    void finishQuiz() {
        String rezultatru = getResources().getString(R.string.finish_ticket_ans) + " " + Stage_Code + " " + getResources().getString(R.string.stage1);

        String motive_ru = "";
        // The motivational text alternates by stage parity: even stages get one string, odd stages
        // the other.
        if (Stage_Code % 2 == 0) {
            motive_ru = getResources().getString(R.string.motive_texts_10);
        } else {
            motive_ru = getResources().getString(R.string.motive_texts_9);
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.resuld_dialog);
        dialog.setCancelable(false);
        TextView statused = (TextView) dialog.findViewById(R.id.statused);
        statused.setText(rezultatru);
        statused.setTextColor(Color.GREEN);

        TextView motiveru = (TextView) dialog.findViewById(R.id.motive_text_dialog);
        motiveru.setText(motive_ru);
        motiveru.setVisibility(View.VISIBLE);

        TextView scorees = (TextView) dialog.findViewById(R.id.scorees);

        LinearLayout prodolzhit = (LinearLayout) dialog.findViewById(R.id.prodolzhit);
        int Stage_Code_2 = Stage_Code + 1;

        TextView prodolzhitT = (TextView) dialog.findViewById(R.id.prodolzhitT);
        // Stage 10 is the last stage, so from there on the continue button is hidden.
        if (Stage_Code >= 10) {
            prodolzhitT.setVisibility(View.GONE);
            prodolzhit.setVisibility(View.GONE);
        }
        prodolzhitT.setText(getResources().getString(R.string.stage) + "  №" + (Stage_Code_2));

        prodolzhit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The next stage resumes from its own stored offset and is launched through
                // ShowAdsToGoNextAct.
                int Stage_Code_2 = Stage_Code + 1; // Stage_Code ЭТО СТРАНИЦА КОТОРУЮ ТОЛЬКО ЧТО ПРОШЛИ

                SharedPreferences sharedPreferences = getSharedPreferences("istoria_rus_otveti_rus_" + Stage_Code_2, MODE_PRIVATE);
                int savedNum = sharedPreferences.getInt("istoria_rus_otveti_rus_" + Stage_Code_2, 0);

                Bundle bundle_prodolzhit = new Bundle();
                bundle_prodolzhit.putInt("QuestionAnswers_Code", Stage_Code_2);
                bundle_prodolzhit.putInt("GOOOO", savedNum);
                Class<otveti_rus_1> sendToActivity_prodolzhit = otveti_rus_1.class;
                AdmobAdsInt.ShowAdsToGoNextAct(otveti_rus_1.this, sendToActivity_prodolzhit, bundle_prodolzhit, ShowAdsCode);
            }
        });

        ImageView ShowAdsIc_1 = (ImageView) dialog.findViewById(R.id.ShowAdsIc1);
        ImageView ShowAdsIc_0 = (ImageView) dialog.findViewById(R.id.ShowAdsIc0);
        // The ad icons appear only for users eligible for ads whose OnRewardedCode is 11.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("OnRewardedCode", 0) == 11) {
            ShowAdsIc_1.setVisibility(View.VISIBLE);
            ShowAdsIc_0.setVisibility(View.VISIBLE);
        }

        LinearLayout buttonRepeat = (LinearLayout) dialog.findViewById(R.id.restartquiz);
        buttonRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShowQuizResult();
            }
        });

        TextView btn_Exit = (TextView) dialog.findViewById(R.id.exitquiz);
        btn_Exit.setText(getResources().getString(R.string.exit));

        btn_Exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Class<start_spicok> sendToActivity_result = start_spicok.class;
                AdmobAdsInt.ShowAdsToGoNextAct(otveti_rus_1.this, sendToActivity_result, null, ShowAdsCode);
            }
        });
        ImageView backBtn = dialog.findViewById(R.id.close_dialog);
        backBtn.setVisibility(View.GONE);
        if (backToast != null) {
            backToast.cancel();
        }
        dialog.show();
    }

    /**
     * Clears the stored offset for the current stage, so a later continue starts at its first
     * question.
     */
    private void goNullStage() {
        SharedPreferences sharedPreferences_3 = getSharedPreferences("istoria_rus_otveti_rus_" + Stage_Code, MODE_PRIVATE);
        int go_nextQ_3 = sharedPreferences_3.getInt("istoria_rus_otveti_rus_" + Stage_Code, 0);
        SharedPreferences.Editor editor_3 = sharedPreferences_3.edit();
        editor_3.putInt("istoria_rus_otveti_rus_" + Stage_Code, 0);
        editor_3.commit();
    }

    /**
     * Restarts the stage from the result dialog. The dialog is modal and not cancelable, so the
     * dialog field still refers to it when it is dismissed at the end.
     */
    private void getShowQuizResult() {
        currentQuestionIndex = Question_Start;
        num = 0;
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        // Установка цвета текста по умолчанию
        ansA.setTextColor(Color.BLACK);
        ansB.setTextColor(Color.BLACK);
        ansD.setTextColor(Color.BLACK);
        ansC.setTextColor(Color.BLACK);
        ansF.setTextColor(Color.BLACK);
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

        loadNewQuestion();
        goNullStage();
        revealAnswer();
        ProgressBar progressBar_1 = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
        progressBar_1.setMax(Question_End - Question_Start);
        // num is 0, so this passes -1, which ProgressBar clamps to 0.
        progressBar_1.setProgress(num - 1);
        YoYo.AnimationComposer animationComposer_1 = YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0);
        animationComposer_1.playOn(choices_layout);
        revealAnswer();
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button Button = (Button) dialog.findViewById(R.id.prodolzhit_da);
        Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Class<start_spicok> sendToActivity_result = start_spicok.class;
                AdmobAdsInt.ShowAdsToGoNextAct(otveti_rus_1.this, sendToActivity_result, null, ShowAdsCode);
            }
        });
        Button Button_net = (Button) dialog.findViewById(R.id.prodolzhit_net);
        Button_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (backToast != null) {
            backToast.cancel();
        }
        dialog.show();
    }

    private void takeScreenshot() {
        // Делаем скриншот
        View rootView = getWindow().getDecorView().getRootView();
        // The drawing cache must be enabled before it is read, and it is disabled right after the
        // bitmap is taken.
        rootView.setDrawingCacheEnabled(true);
        Bitmap screenshotBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        saveScreenshot(screenshotBitmap);
    }

    private void saveScreenshot(Bitmap bitmap) {
        String screenshotDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";
        File screenshotDir = new File(screenshotDirPath);
        if (!screenshotDir.exists()) {
            screenshotDir.mkdirs();
        }
        // The name has one-second resolution. Two shots in the same second share a file name, and
        // the later one replaces the earlier.
        String fileName = "Screenshot_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".png";
        File screenshotFile = new File(screenshotDirPath, fileName);
        try (FileOutputStream fileOutputStream = new FileOutputStream(screenshotFile)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            showToastCentered(getResources().getString(R.string.screenshot_saved));
        } catch (IOException e) {
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
        }
    }

    private void showToastCentered(String message) {
        // Storing the toast in backToast lets the later cancel calls in onStart, onStop and the
        // dialogs remove it.
        backToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        backToast.setGravity(Gravity.CENTER, 0, 0);
        backToast.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            // Only one permission is requested, so only the first result is checked. An empty
            // array means the request was interrupted.
            if (grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                takeScreenshot();
            } else {
                showToastCentered(getResources().getString(R.string.not_permission_granted));
            }
        }
    }

    private void goLink(String link) {
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The network receiver is registered only for users eligible for ads. onStop unregisters
        // it under the same condition.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(this);
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, filter);
        }
        // The remote values are fetched only while openAds is still 0, which onCreate ensures for
        // a fresh creation.
        if ((prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) && prefs.getOpenAds() == 0) {
            String url = "https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json";
            new DialogUtils.FetchJsonTask(this).execute(url);
        }
        if (backToast != null) {
            backToast.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // unregisterReceiver throws if nothing is registered, for example when the prefs
            // changed between onStart and onStop. The catch keeps onStop from failing.
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (backToast != null) {
            backToast.cancel();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied to the base context before any resources are read, so every
        // getString call in this activity uses the chosen language.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);
        // This starts the timer for the provider chosen in onCreate. IronUnityShows 1 starts none.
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
        // This stops the same timer that onResume started, under identical conditions.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.stopAdTimer();
        }
    }

    @Override
    protected void onDestroy() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
        super.onDestroy();
    }
}
