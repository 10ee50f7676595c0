/*
 * Runs one twenty-question test screen and then lets the user page back through the answers.
 * onCreate reads the launch extras and fills numbers with the offsets 0 to 19, shuffled in random,
 * online and sign modes. Each question's array index is the Load_Question extra plus
 * numbers.get(currentIndex). An answer tap stores the choice in selectedAnswer and in a per-slot
 * SharedPreferences file, and revealAnswer marks the correct option. Submit (getOnWhenOnCliked)
 * scores through getScore or getUnCorrect and calls loadNewQuestion until finishQuiz opens the
 * result dialog, whose exit button calls getShowQuizResult to replay the stored choices through
 * show_result_of_quiz while a non-zero quiz_block counter ignores answer taps. TestSignsCode picks
 * the question source: 0 for the ticket arrays, 2 for colour questions, anything else for sign
 * questions.
 */
package bah.apps.pdd_uz.BiledExamActivities;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import android.media.MediaPlayer;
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
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import bah.apps.pdd_uz.MainActivity;
import bah.apps.pdd_uz.OtherActivities.Trafic_Signs_Main;
import bah.apps.pdd_uz.PDDQuestionAnswers.pdd_pdf_book_uz;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU_NEW;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ_NEW;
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

public class uz_biled_1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Zero-based position of the question on screen. It picks which of container1..container20 is
     * highlighted and coloured, drives the progress bar and the "N/20" label as number_of_quiz +
     * 1, and names the per-question answer file "Quiz_" + (number_of_quiz + 1). It counts up in
     * getOnWhenOnCliked and getQuizShowResultBtn, down in getQuizShowResultBackBtn, and
     * getShowQuizResult sets it back to 0.
     */
    int number_of_quiz = 0;

    /**
     * Receiver for connectivity broadcasts. onStart registers it and onStop unregisters it, and
     * both do so only when the premium and show-ads preferences are both 0.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    /**
     * Rotation animation loaded from R.anim.rotation_anim and started on the container of the
     * current question. loadNewQuestion and show_result_of_quiz each reload it before use.
     * getSkipBtnMetod declares its own local animation and does not touch this field.
     */
    private Animation animation;
    /**
     * The twenty offsets 0..19 added to Load_Question to get each question index. Order matters:
     * currentIndex walks through this list, so shuffling it changes which question comes at each
     * position while the set of twenty stays the same.
     */
    private List<Integer> numbers;
    TextView text_number;


    // Скор
    TextView quiz_show_result;
    /**
     * Correct answers counted in this run. Only getScore increments it. finishQuiz passes the user
     * when score > end_quiz * 0.9, so 19 or 20 of 20 pass (19 > 18.0) and 18 fails. In online mode
     * finishQuiz compares it with scoree_protivnik instead.
     */
    int score = 0;

    //  randomans
    private UniqueRandom RandomAnsBot;
    private UniqueRandom RandomAnsWaitL;
    /**
     * start_quiz keeps the question index of the first question shown, so getQuizShowResultBackBtn
     * can tell it is already at the start and getShowQuizResult can jump back there. end_quiz is
     * the test length: when number_of_quiz reaches it, loadNewQuestion and show_result_of_quiz
     * call finishQuiz, and finishQuiz uses it for the pass mark and the "x / 20" text.
     */
    int start_quiz = 0;
    int end_quiz = 20;

    // Класс с интерстициальной рекламой
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();


    // prefs
    Prefs prefs;


    // ProgressBar Of Storage
    ProgressBar pregresStorage;

    /**
     * Which interstitial timer onResume starts and onPause stops: 0 for admobAdsInt, 2 for
     * AppLovinAdsInt, 3 for YandexAdsInt. onCreate sets it only when the
     * "InterstitialAds_Auto_Play" preference is 0. The initial 1 matches none of the branches, so
     * no timer runs unless onCreate changed it.
     */
    int IronUnityShows = 1;


    // Рандом-код
    // 1. Загрузка новых вопросов
    int LoadNewQuesionCode = 0;

    // 2. Скипнуть вопрос
    int rv_SkipCode = 0;
    /**
     * Toggle button for the extra tool buttons. getSkipBtnMetod rotates it to 180 when it hides
     * the screenshot and mail buttons and back to 0 when it shows them.
     */
    ImageView rv_Skip;


    // Верхний блок
    ProgressBar progressBar;
    CardView nazad_bnt;
    CardView sizik;
    CardView rv_MakeScreen;
    /**
     * Position in numbers of the question on screen. Every move sets currentQuestionIndex =
     * Load_Question + numbers.get(currentIndex), and it stays between 0 and 19 because forward
     * moves stop at 19 and back moves stop at 0.
     */
    int currentIndex = 0;
    LinearLayout OnlineUsersLayout;

    // 3. Выход в меню
    ImageView quiz_show_nazad;

    //  Рандом-код 4
    int QuizShowResultCode = 0;
    /**
     * Slot number, 1 to 5, of the correct option in ticket mode, taken from qestion_correct_code
     * when the question is loaded. getOnWhenOnCliked and revealAnswer compare it with
     * SelectedAnsCode. Sign and colour modes compare option text instead and leave this value
     * unused.
     */
    int ShowCorrectCode = 0;


    ImageView refresh_icon;
    CardView send_mail;
    RelativeLayout.LayoutParams params;

    // Для квиза2 ONLINE
    int OnlineQuizCode = 0;
    /**
     * Opponent score. revealAnswer increments it right away, but the label only shows the new
     * value after the bot delay. show_result_of_quiz and finishQuiz compare score with it.
     */
    int scoree_protivnik = 0;
    /**
     * Answer code, 0 to 5, stored for the question position on screen. show_result_of_quiz loads
     * it from the "Quiz_N" file, and revealAnswer reads it to pick the motive text. Answering mode
     * never loads it, so there it keeps whatever the last review screen set, or 0.
     */
    int quiz_1 = 0;

    /**
     * One field shared by the zoom dialog, the result dialog and the back-confirm dialog, each
     * assigning a new Dialog here. getShowQuizResult dismisses whichever dialog the field holds at
     * that moment; when it runs from the result dialog's exit button, that is the result dialog.
     */
    Dialog dialog, dialog_for_ads;


    // Для вопросов
    TextView dont_selected_ans;
    /**
     * Absolute index into the question arrays, equal to Load_Question plus the offset at
     * currentIndex, e.g. 40 + 7 = 47.
     */
    int currentQuestionIndex = 0;
//Containers Vars
    TextView questionTextView, submitBtn, container1, container3, container4, container5, container7, container9, container10, container11, container12, container13, container14, container15, container16, container17, container18, container19, container20;

    LinearLayout ProtivnCheck, YouCheck;


    // Противник
    TextView protivnik_text, you_text;
    ProgressBar ProtivProgBar;

    // Скрол и скрол
    ScrollView verticalScrollView;
    private HorizontalScrollView horizontalScrollView;

    /**
     * Value of the "TestSignsCode" extra. 0 uses ticket questions with a correct-slot code and
     * remote images. 2 uses the colour arrays. Any other value uses the sign arrays, where the
     * correct option is the question text itself. Non-zero values also shuffle the order, hide the
     * continue button in finishQuiz and change where the close and back buttons lead.
     */
    int TestSignsCode = 0;

    // Ответ
    TextView ansA, ansB, ansC, ansD, ansF;
    TextView  payasnenia1, motive_text;
    CardView card_ans_A, card_ans_B, card_ans_C, card_ans_D, card_ans_F;

    // Картинка
    ImageView Image;

    CardView webView;

    // Общее количество вопросов
    TextView totalQuestionTextView;

    /**
     * Last draw of RandomAnsBot, 0 or 1. Together with the question index it decides whether the
     * bot misses.
     */
    int random_code_scoree = 0;


    /**
     * Request code passed when write permission is asked for again after a denial.
     * onRequestPermissionsResult only acts on REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE, so a
     * result under this code reaches no branch.
     */
    int RC_FINE_LOACTIONS = 101;


    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    /**
     * Text of the option the user tapped for the current question. Empty means nothing is chosen
     * yet. The answer listeners act only while it is empty, so the first tap locks the choice, and
     * loadNewQuestion empties it for the next question.
     */
    String selectedAnswer = "";
    /**
     * Image key read from imagesVies in ticket mode. "no_img_icon" hides the picture; any other
     * value becomes the file name in the remote address built by load_image_from_firebase and by
     * the zoom dialog.
     */
    String Image_Name = "";
    private GestureDetector gestureDetector;
    /**
     * Slot of the tapped option, set to 1 to 5 by the A, B, C, D and F listeners. In ticket mode
     * it is compared with ShowCorrectCode to score the answer and to choose the sound.
     */
    int SelectedAnsCode = 0;
    RelativeLayout choices_layout;


    TextView container2, container6, container8;


    // Кнопка назад два раза
    private Toast backToast;

    /**
     * True only when premium and show-ads are 0 and the "Uz_Biled_1_Activity" preference is 0.
     * Every navigation through AdmobAdsInt.ShowAdsToGoNextAct passes this flag.
     */
    boolean ShowAdsCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.biled_one);
        prefs = new Prefs(getApplicationContext());
        // Resetting the open-ads flag here means the getOpenAds() == 0 part of the onStart check
        // holds on this screen unless something else changes the flag in between, so the JSON
        // fetch then depends only on the rate_app_rus and show-ads preferences.
        prefs.setOpenAds(0);

        // Ads are set up only for non-premium users with show-ads 0 and the "Uz_Biled_1_Activity"
        // preference at 0. Otherwise no banner loads, ShowAdsCode stays false and IronUnityShows
        // stays 1.
        if(prefs.getPremium()==0 && prefs.getShowAds()==0)
        {
            if(prefs.getInt("Uz_Biled_1_Activity",0)==0)
            {
                ShowAdsCode = true;

                // With "App_Store_Code" 0 the provider code chooses the helper: 0 admobAdsInt, 2
                // AppLovinAdsInt, 3 YandexAdsInt; any other code sets nothing up. In each branch
                // the banner and interstitial load happen regardless, but IronUnityShows, which
                // turns on the timer in onResume, is set only when "InterstitialAds_Auto_Play" is
                // 0.
                if(prefs.getInt("App_Store_Code",0)==0)
                {
                    if(prefs.getIron_Unity_AdsCode()==0)
                    {
                        AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);
                        AdmobAdsInt.AdmobIntLoad(uz_biled_1.this);

                        if (prefs.getInt("InterstitialAds_Auto_Play", 0)==0)
                        {
                            // Разрешаем включить показ Admob
                            IronUnityShows = 0;
                            admobAdsInt.LoadAdmobAds(uz_biled_1.this);
                        }
                    }

                    else if(prefs.getIron_Unity_AdsCode()==2)
                    {
                        // Включить баннерную реклама от AppLovin
                        AppLovinAdsInt.AppLovinBannerShow(this,R.id.ads_bner);
                        // Инициализация AppLovin Interstitial
                        AppLovinAdsInt.AppLovinIntLoad(uz_biled_1.this,null, null);

                        if(prefs.getInt("InterstitialAds_Auto_Play",0)==0)
                        {
                            // Разрешаем включить показ AppLovin
                            IronUnityShows = 2;
                            AppLovinAdsInt.LoadAppLovinAds(uz_biled_1.this);
                        }
                    }

                    else if (prefs.getIron_Unity_AdsCode() == 3)
                    {
                        YandexAdsInt.YandexBannerShow(uz_biled_1.this, R.id.ads_bner);
                        YandexAdsInt.YandexIntLoad_new(uz_biled_1.this);
                        if(prefs.getInt("InterstitialAds_Auto_Play",0)==0)
                        {
                            // Разрешаем включить показ Yandex
                            IronUnityShows = 3;
                            YandexAdsInt.YandexIntLoad(uz_biled_1.this);
                        }
                    }
                }

                else
                {
                    // With any other store code, the language test picks the helper instead: 3
                    // selects AppLovinAdsInt and every other value YandexAdsInt, with the same
                    // auto-play rule for IronUnityShows.
                    if (prefs.get_lang_test() == 3)
                    {
                        // Включить баннерную реклама от AppLovin
                        AppLovinAdsInt.AppLovinBannerShow(this,R.id.ads_bner);
                        // Инициализация AppLovin Interstitial
                        AppLovinAdsInt.AppLovinIntLoad(uz_biled_1.this,null, null);

                        if(prefs.getInt("InterstitialAds_Auto_Play",0)==0)
                        {
                            // Разрешаем включить показ AppLovin
                            IronUnityShows = 2;
                            AppLovinAdsInt.LoadAppLovinAds(uz_biled_1.this);
                        }
                    }

                    else
                    {
                        YandexAdsInt.YandexBannerShow(uz_biled_1.this, R.id.ads_bner);
                        YandexAdsInt.YandexIntLoad_new(uz_biled_1.this);
                        if(prefs.getInt("InterstitialAds_Auto_Play",0)==0)
                        {
                            // Разрешаем включить показ Yandex
                            IronUnityShows = 3;
                            YandexAdsInt.YandexIntLoad(uz_biled_1.this);
                        }
                    }
                }
            }
        }

        // Done after the ad setup and before the views are bound; it needs only the activity.
        DialogUtils.TracerLinkActive(uz_biled_1.this);

        // Рекомендация приложений
        SharedPreferences shotapp2 = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE);
        // Visit counter for the app recommendation dialog. Once it is non-zero, each visit stores
        // the value plus one, while this visit's decision uses the value read before the
        // increment. While it is 0, this code does not advance it.
        int ShowedAppInstallDiaolg = shotapp2.getInt("ShowedAppInstallDialog",0);
        if(ShowedAppInstallDiaolg!=0) {
            SharedPreferences.Editor editor = getSharedPreferences("ShowedAppInstallDialog",MODE_PRIVATE).edit();
            editor.putInt("ShowedAppInstallDialog",ShowedAppInstallDiaolg + 1);
            editor.apply();
        }
        // The dialog shows when the counter is 0, or when it is at most 50 and a multiple of 5,
        // unless it is also a multiple of 17 or 23. For example, 10 shows and 12 does not. No
        // multiple of 5 from 5 to 50 is also a multiple of 17 or 23, so the inner test excludes
        // none of them; the empty then-branch just means "show nothing".
        if(prefs.getShowAds()==0 && ShowedAppInstallDiaolg==0) {
            DialogUtils.ShowInstalApps(uz_biled_1.this);
        }

        else if(prefs.getShowAds()==0 && ShowedAppInstallDiaolg<=50 && ShowedAppInstallDiaolg % 5 == 0)
        {
            if(ShowedAppInstallDiaolg % 17 == 0 || ShowedAppInstallDiaolg % 23 == 0) {
            }
            else {
                DialogUtils.ShowInstalApps(uz_biled_1.this);
            }
        }


        horizontalScrollView = findViewById(R.id.conteqiners);
        verticalScrollView = findViewById(R.id.SkrollView);
        choices_layout = findViewById(R.id.choices_layout);
        webView = findViewById(R.id.webView);
        dont_selected_ans = findViewById(R.id.dont_select);
        send_mail = findViewById(R.id.send_mail);

        quiz_show_result = findViewById(R.id.submit_btn123);
        quiz_show_nazad = findViewById(R.id.quiz_nazad);
        nazad_bnt = findViewById(R.id.quiz_nazadz);
        pregresStorage = findViewById(R.id.ProgresBar);
        refresh_icon = findViewById(R.id.refresh_icon);
        // Retry for a failed image load. It reuses the current Image_Name, so it reloads the
        // picture of the question on screen.
        refresh_icon.setOnClickListener(v -> load_image_from_firebase());
        text_number = findViewById(R.id.number_of_quizs);
        sizik = findViewById(R.id.sizik);
        motive_text = findViewById(R.id.motive_text);
        rv_Skip = findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = findViewById(R.id.rv_MakeScreen);
        totalQuestionTextView = findViewById(R.id.total_question);
        // Launch extras, all defaulting to 0: StartOnlineQuiz sets online mode, Load_Question is
        // the index of the ticket's first question, Load_New_Question_Code selects the question
        // set, and TestSignsCode selects the mode.
        OnlineQuizCode = getIntent().getIntExtra("StartOnlineQuiz",0);
        int Load_Question = getIntent().getIntExtra("Load_Question",0);
        int Load_New_Question_Code = getIntent().getIntExtra("Load_New_Question_Code",0);
        TestSignsCode = getIntent().getIntExtra("TestSignsCode",0);
        LoadNewQuesionCode = Load_New_Question_Code;
        // Offsets 0 to 19, in order, so that without shuffling question k of the ticket is
        // Load_Question + k.
        numbers = new ArrayList<>();
        numbers.add(0);numbers.add(1);numbers.add(2);numbers.add(3);numbers.add(4);numbers.add(5);numbers.add(6);
        numbers.add(7);numbers.add(8);numbers.add(9);numbers.add(10);numbers.add(11);numbers.add(12);numbers.add(13);
        numbers.add(14);numbers.add(15);numbers.add(16);numbers.add(17);numbers.add(18);numbers.add(19);
        // Random-order preference, online mode or any sign/colour mode shuffles the offsets. Only
        // the order changes; the ticket still has the same twenty questions.
        if(prefs.getRandomQuiz() == 1 || OnlineQuizCode == 1 || TestSignsCode !=0)
        {
            // Перемещать вопросы в случайном порядке
            Collections.shuffle(numbers);
        }
        // The first question comes from position 0 of the possibly shuffled list. For example,
        // Load_Question 40 with numbers.get(0) == 7 gives currentQuestionIndex 47, and start_quiz
        // keeps 47 so the back logic knows where the run began.
        currentQuestionIndex = Load_Question + numbers.get(currentIndex);
        start_quiz = currentQuestionIndex;

        OnlineUsersLayout = findViewById(R.id.OnlineUsersLayout);
        YouCheck = findViewById(R.id.YouCheck);
        ProtivnCheck = findViewById(R.id.ProtivnikCheck);
        protivnik_text = findViewById(R.id.protivnik_text);
        you_text = findViewById(R.id.you_text);
        ProtivProgBar = findViewById(R.id.ProtivProgBar);
        // Online mode shows the opponent row with both scores at 0/20. The bot label uses the
        // "User_" prefix for an even bot ID and "Player_" for an odd one, the same rule
        // revealAnswer uses when it updates the score.
        if(OnlineQuizCode==1)
        {
            // Включить Online Игра
            OnlineUsersLayout.setVisibility(View.VISIBLE);
            if(prefs.getBotID()%2==0) {
                protivnik_text.setText("User_"+prefs.getBotID()+" 0/20");
            }

            else {
                protivnik_text.setText("Player_"+prefs.getBotID()+" 0/20");
            }
            you_text.setText(getResources().getString(R.string.you_text)+" 0/20");
        }

        else {
            // Выключить Online Игра
            OnlineUsersLayout.setVisibility(View.GONE);
        }

        payasnenia1 = findViewById(R.id.payasnenia);
        progressBar = findViewById(R.id.progressed);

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

        submitBtn = findViewById(R.id.submit_btn);

        Image = findViewById(R.id.imagesview);
        // CENTER_CROP fills the image view and cuts off overflow. Sign mode (TestSignsCode 1) adds
        // a 41-pixel inner padding on every side; colour mode gets no padding.
        Image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if(TestSignsCode==1)
        {
            //Устанавливаем внутренний отступ картинок от границ контейнера в пикселях
            Image.setPadding(41, 41, 41, 41);
        }
        // Tapping the picture opens an enlarged copy only in ticket mode, where Image_Name names a
        // remote file. Sign and colour pictures come from local resources and get no zoom.
        Image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if(TestSignsCode==0)
                {
                    // Диалог с увеличенной картинкой
                    dialog = new Dialog(uz_biled_1.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.get_image_zoom);

                    ImageView zoomimages = dialog.findViewById(R.id.getImageZoom);

                    final ProgressBar ProgresBarDialog = dialog.findViewById(R.id.ProgresBarDialog);

                    ProgresBarDialog.setVisibility(View.VISIBLE);

                    // The zoom dialog builds its remote address from the same Image_Name as the
                    // inline picture, with a .jpg suffix, so it shows the picture of the question
                    // currently on screen.
                    String mp4_images = "https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/"+Image_Name+".jpg";

                    //В начале работы с Glide, подключаем его вызовом метода with()
                    RequestBuilder not_v_net = Glide.with(uz_biled_1.this)
                            .load(mp4_images)
                            .placeholder(R.drawable.image_0) // пока рисунок не загружен, показываем этот
                            .error(R.drawable.image_0);

                    // Both callbacks return false, so Glide still draws the loaded image or the
                    // error drawable into the target. On failure a toast appears and the spinner
                    // hides; on success any earlier toast is cancelled and the spinner hides.
                    not_v_net.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (backToast != null) {
                                backToast.cancel();
                            }
                            backToast = Toast.makeText(getBaseContext(),getResources().getString(R.string.no_internet_1),Toast.LENGTH_LONG);
                            backToast.show();
                            ProgresBarDialog.setVisibility(View.GONE);

                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                        {
                            if (backToast != null) {
                                backToast.cancel();
                            }
                            ProgresBarDialog.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(zoomimages);

                    dialog.show();
                }
            }
        });

        // Przagruzim Quize-u
        Start_Load_quiz();

        // Send_mail
        send_mail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Отправляем почту через Gmail
                String[] TO = {uz_biled_1.this.getResources().getString(R.string.email_tag)};
                // Send intent addressed to the address stored in the email_tag string and limited
                // to one mail app package by setPackage. The chooser wraps it under the title
                // "Send mail".
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.setType("text/html");
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));
            }
        });

        // These five registrations are replaced by the anonymous listeners set further down, so
        // onClick(View) receives only taps on submitBtn.
        ansA.setOnClickListener(this);
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        // Shows the first question, at currentQuestionIndex, using the mode and question set
        // worked out above.
        loadNewQuestion();

        // The scroll-view setup below builds a second GestureListener and stores it in the same
        // field; the touch listener reads the field, so the later instance is the one used.
        gestureDetector = new GestureDetector(this, new GestureListener());

        rv_MakeScreen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Включить virvatsi
                DialogUtils.get_vibrator(uz_biled_1.this);

                // Without write permission, the first tap asks for it and the result arrives in
                // onRequestPermissionsResult, which takes the screenshot if it is granted. With
                // permission, the screenshot is taken at once.
                if (ActivityCompat.checkSelfPermission(uz_biled_1.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(uz_biled_1.this, new String[]{WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
                else
                    takeScreenshot();

            }
        });

        // A saved skip code of 1 restores the collapsed toolbar at start: screenshot and mail
        // buttons hidden and the toggle rotated, matching the state getSkipBtnMetod leaves.
        if(prefs.getSkipCode()==1)
        {
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);
            rv_Skip.setRotation(180);
        }

        rv_Skip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Включить virvatsi
                DialogUtils.get_vibrator(uz_biled_1.this);

                getSkipBtnMetod();
            }
        });

        gestureDetector = new GestureDetector(this, new GestureListener());
        ScrollView scrollView = findViewById(R.id.SkrollView);
        // Touches on the question scroll view go to the gesture detector. It returns true only for
        // a fling accepted by GestureListener, so ordinary drags still scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(event);
                } else {
                    return false;
                }
            }
        });

        ImageView button_back = findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Включить virvatsi
                DialogUtils.get_vibrator(uz_biled_1.this);
                // Button back
                onBackPressed();
            }
        });

        // At this point selectedAnswer is empty and number_of_quiz is 0, so this call only greys
        // options A and B, hides the explanation, sets all option text to black, shows the
        // do_dont_selected_test toast and returns.
        getOnWhenOnCliked();

        // The progress bar and "N/20" label show the one-based number of the first question, so
        // the bar starts at 1.
        progressBar.setProgress(number_of_quiz+1);
        text_number.setText(getResources().getString(R.string.question_numb)+" "+(number_of_quiz+1)+"/20");
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(choices_layout);

        // Option A. A non-zero quiz_block means review mode, where the tap does nothing. Otherwise
        // the "otvetil" flag is set to 1 on every tap, but the choice is taken only while
        // selectedAnswer is empty, so a second tap on any option changes nothing.
        ansA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences get_sh22 = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int get_rang1 = get_sh22.getInt("quiz_block", 0);
                if (get_rang1 == 0)
                {
                    SharedPreferences otvet = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = otvet.getInt("otvetil", 0);

                    SharedPreferences.Editor Edit_otvetil = otvet.edit();
                    Edit_otvetil.putInt("otvetil", 1);
                    Edit_otvetil.commit();

                    if (selectedAnswer.isEmpty()) {
                        // Slot code 1 is what getOnWhenOnCliked compares with ShowCorrectCode. The
                        // red style goes on first, and revealAnswer then repaints the correct
                        // option, so a wrong pick stays red and a right pick is repainted with the
                        // correct style.
                        SelectedAnsCode = 1;
                        selectedAnswer = ansA.getText().toString();
                        ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansA.setTextColor(Color.WHITE);
                        // Показать ответ
                        revealAnswer();

                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);

                        //Записали номер царика
                        int quiz_nomber = number_of_quiz+1;

                        SharedPreferences saved_answer_edit = getSharedPreferences("Quiz_"+quiz_nomber, MODE_PRIVATE);
                        int get_saved_answra = saved_answer_edit.getInt("Quiz_"+quiz_nomber,0);

                        SharedPreferences.Editor editor_topsh = saved_answer_edit.edit();
                        editor_topsh.putInt("Quiz_"+quiz_nomber, 1);
                        editor_topsh.commit();
                    }
                }
            }
        });

        // Same flow as option A, with slot and stored code 2.
        ansB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences get_sh22 = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int get_rang1 = get_sh22.getInt("quiz_block", 0);
                if (get_rang1 == 0)
                {
                    SharedPreferences otvet = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = otvet.getInt("otvetil", 0);

                    SharedPreferences.Editor Edit_otvetil = otvet.edit();
                    Edit_otvetil.putInt("otvetil", 1);
                    Edit_otvetil.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 2;
                        selectedAnswer = ansB.getText().toString();
                        ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansB.setTextColor(Color.WHITE);
                        // Показать ответ
                        revealAnswer();

                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);

                        //Записали номер царика
                        int quiz_nomber = number_of_quiz+1;

                        SharedPreferences saved_answer_edit = getSharedPreferences("Quiz_"+quiz_nomber, MODE_PRIVATE);
                        int get_saved_answra = saved_answer_edit.getInt("Quiz_"+quiz_nomber,0);

                        SharedPreferences.Editor editor_topsh = saved_answer_edit.edit();
                        editor_topsh.putInt("Quiz_"+quiz_nomber,2);
                        editor_topsh.commit();
                    }
                }
            }
        });

        // Same flow as option A, with slot and stored code 3.
        ansC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences get_sh22 = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int get_rang1 = get_sh22.getInt("quiz_block", 0);
                if (get_rang1 == 0) {
                    SharedPreferences otvet = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = otvet.getInt("otvetil", 0);

                    SharedPreferences.Editor Edit_otvetil = otvet.edit();
                    Edit_otvetil.putInt("otvetil", 1);
                    Edit_otvetil.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 3;
                        selectedAnswer = ansC.getText().toString();
                        ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansC.setTextColor(Color.WHITE);
                        // Показать ответ
                        revealAnswer();

                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);

                        //Записали номер царика
                        int quiz_nomber = number_of_quiz+1;

                        SharedPreferences saved_answer_edit = getSharedPreferences("Quiz_"+quiz_nomber, MODE_PRIVATE);
                        int get_saved_answra = saved_answer_edit.getInt("Quiz_"+quiz_nomber,0);

                        SharedPreferences.Editor editor_topsh = saved_answer_edit.edit();
                        editor_topsh.putInt("Quiz_"+quiz_nomber,3);
                        editor_topsh.commit();
                    }
                }
            }
        });

        // Same flow as option A, with slot and stored code 4. Here the submit button appears
        // before revealAnswer runs, which does not change the result because revealAnswer leaves
        // submitBtn alone.
        ansD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences get_sh22 = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int get_rang1 = get_sh22.getInt("quiz_block", 0);
                if (get_rang1 == 0) {
                    SharedPreferences otvet = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = otvet.getInt("otvetil", 0);

                    SharedPreferences.Editor Edit_otvetil = otvet.edit();
                    Edit_otvetil.putInt("otvetil", 1);
                    Edit_otvetil.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 4;
                        selectedAnswer = ansD.getText().toString();
                        ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansD.setTextColor(Color.WHITE);
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        // Показать ответ
                        revealAnswer();
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);

                        //Записали номер царика
                        int quiz_nomber = number_of_quiz+1;

                        SharedPreferences saved_answer_edit = getSharedPreferences("Quiz_"+quiz_nomber, MODE_PRIVATE);
                        int get_saved_answra = saved_answer_edit.getInt("Quiz_"+quiz_nomber,0);

                        SharedPreferences.Editor editor_topsh = saved_answer_edit.edit();
                        editor_topsh.putInt("Quiz_"+quiz_nomber,4);
                        editor_topsh.commit();
                    }
                }
            }
        });

        // Same flow as option D, with slot and stored code 5.
        ansF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences get_sh22 = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int get_rang1 = get_sh22.getInt("quiz_block", 0);
                if (get_rang1 == 0) {
                    SharedPreferences otvet = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = otvet.getInt("otvetil", 0);

                    SharedPreferences.Editor Edit_otvetil = otvet.edit();
                    Edit_otvetil.putInt("otvetil", 1);
                    Edit_otvetil.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 5;
                        selectedAnswer = ansF.getText().toString();
                        ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansF.setTextColor(Color.WHITE);
                        submitBtn.setVisibility(View.VISIBLE);
                        YoYo.with(Techniques.FadeInUp).duration(850).repeat(0).playOn(submitBtn);
                        // Показать ответ
                        revealAnswer();
                        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);

                        //Записали номер царика
                        int quiz_nomber = number_of_quiz+1;

                        SharedPreferences saved_answer_edit = getSharedPreferences("Quiz_"+quiz_nomber, MODE_PRIVATE);
                        int get_saved_answra = saved_answer_edit.getInt("Quiz_"+quiz_nomber,0);

                        SharedPreferences.Editor editor_topsh = saved_answer_edit.edit();
                        editor_topsh.putInt("Quiz_"+quiz_nomber,5);
                        editor_topsh.commit();
                    }
                }
            }
        });

        // Получаем результат тестов
        quiz_show_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQuizShowResultBtn();
            }
        });

        // Выходить из активити
        quiz_show_nazad.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getQuizShowResultBackBtn();
            }
        });
    }

    // Горизонтальные свайпы по вопросам
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Either event can be null when the gesture started outside the view; there is then no
            // distance to measure, so the fling is ignored.
            if (e1 == null || e2 == null) {
                return false;
            }

            float distanceX = e2.getX() - e1.getX();
            float distanceY = e2.getY() - e1.getY();

            // The fling must be mainly horizontal, longer than 100 px and faster than 100 px/s.
            // For example, dx 150, dy 40 and vx 300 counts as a right swipe; dx 150 with dy 200 is
            // ignored as vertical.
            if (Math.abs(distanceX) > Math.abs(distanceY) &&
                    Math.abs(distanceX) > SWIPE_THRESHOLD &&
                    Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (distanceX > 0) {
                    // Горизонтальный свайп вправо
                    onSwipeRight();
                } else {
                    // Горизонтальный свайп влево
                    onSwipeLeft();
                }
                return true;
            }

            return false;
        }
    }

    /**
     * Fades the screenshot, skip and mail buttons out over 500 ms, and only when the fade ends
     * flips the saved skip code and the buttons' state. Code 0 becomes 1 (buttons hidden, toggle
     * rotated to 180); code 1 becomes 0 (buttons shown, rotation reset). The question loaders call
     * it only while the code is 0, so they move the toolbar toward the hidden state, while the
     * skip button toggles it both ways.
     */
    private void getSkipBtnMetod() {
        final Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setDuration(500); // duration - half a second
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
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

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        // One animation object is started on all three views so they fade together; the state
        // change waits for onAnimationEnd.
        rv_MakeScreen.startAnimation(animation);
        rv_Skip.startAnimation(animation);
        send_mail.startAnimation(animation);
    }

    /**
     * Shows the ticket title and resets the run's saved state before a test starts or restarts.
     * The ticket number is Load_Question / 20 + 1 for the first question set and + 36 for the
     * other, e.g. 40 gives ticket 3 or ticket 38. The same formula in getScore makes both address
     * the same history key.
     */
    private void Start_Load_quiz() {
        TextView hTextView = findViewById(R.id.timer);
        hTextView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        int num = intent.getIntExtra("Load_Question", 0);
        int Ticket_Number = 0;

        if (LoadNewQuesionCode == 0) {
            Ticket_Number = num / 20 + 1;
            hTextView.setText(getResources().getString(R.string.biled) + " №" + Ticket_Number);
        } else {
            Ticket_Number = num / 20 + 36;
            hTextView.setText(getResources().getString(R.string.biled) + " №" + Ticket_Number);
        }

        int state;
        SharedPreferences sharedpreferences;
        SharedPreferences.Editor editor;
        // The file and the key are both named per ticket, in the counter family that getScore
        // counts into (none for the colour test). The stored value is read and then reset to 0,
        // and commit writes it synchronously before the quiz continues.
        if (TestSignsCode != 2) {
        String historyKey = (TestSignsCode == 0 ? "istoria_rus_uz_biled_" : "istoria_signs_biled_") + Ticket_Number;
        sharedpreferences = getSharedPreferences(historyKey, Context.MODE_PRIVATE);
        state = sharedpreferences.getInt(historyKey, 0);
        editor = sharedpreferences.edit();
        editor.putInt(historyKey, 0);
        editor.commit();
        }

        // Sets quiz_block back to 0, synchronously, so the answer listeners and revealAnswer treat
        // the next screen as live answering instead of review.
        int quiz_block_code = 0;
        SharedPreferences sharedpreferences_quiz_block;
        SharedPreferences.Editor editor_quiz_block;
        sharedpreferences_quiz_block = getSharedPreferences("quiz_block", Context.MODE_PRIVATE);
        quiz_block_code = sharedpreferences_quiz_block.getInt("quiz_block", 0);
        editor_quiz_block = sharedpreferences_quiz_block.edit();
        editor_quiz_block.putInt("quiz_block", 0);
        editor_quiz_block.commit();
    }

    /**
     * While answering, a right swipe does nothing, since answered questions cannot be revisited.
     * In review mode it steps back one question.
     */
    private void onSwipeRight() {
        if (QuizShowResultCode == 0) {
            return;
        } else {
            getQuizShowResultBackBtn();
        }
    }

    /**
     * While answering, a left swipe acts like submit and needs a chosen option. In review mode it
     * steps forward like the next button.
     */
    private void onSwipeLeft() {
        if (QuizShowResultCode == 0) {
            getOnWhenOnCliked();
        } else {
            getQuizShowResultBtn();
        }
    }

    /**
     * Review step back. If the first question of the run is already on screen, the back controls
     * are hidden and nothing else changes. Otherwise currentIndex goes down one and the index is
     * recomputed, e.g. currentIndex 3 becomes 2 and currentQuestionIndex becomes Load_Question +
     * numbers.get(2). number_of_quiz drops with it, so the stored "Quiz_N" file read next belongs
     * to that position.
     */
    private void getQuizShowResultBackBtn() {
        Intent intent = getIntent();
        int num = intent.getIntExtra("Load_Question", 0);

        if (currentQuestionIndex == start_quiz) {
            quiz_show_nazad.setVisibility(View.GONE);
            nazad_bnt.setVisibility(View.GONE);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(nazad_bnt);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(quiz_show_nazad);
            return;
        } else {
            if (currentIndex == 0) {
                quiz_show_nazad.setVisibility(View.GONE);
                nazad_bnt.setVisibility(View.GONE);
            } else {
                currentIndex--;
                currentQuestionIndex = num + numbers.get(currentIndex);
            }

            number_of_quiz--;
            show_result_of_quiz();
            progressBar.setProgress(number_of_quiz + 1);
            text_number.setText(getResources().getString(R.string.question_numb) + " " + (number_of_quiz + 1) + "/" + 20);
            YoYo.with(Techniques.SlideInLeft).duration(200).repeat(0).playOn(choices_layout);
        }
    }

    /**
     * Review step forward. number_of_quiz goes up before the bound check. From position 19 it
     * calls finishQuiz, which rebuilds and shows the result dialog; otherwise it moves to the next
     * offset and redraws through show_result_of_quiz.
     */
    private void getQuizShowResultBtn() {
        Intent intent = getIntent();
        int num = intent.getIntExtra("Load_Question", 0);

        number_of_quiz++;
        if (currentIndex >= 19) {
            finishQuiz();
        } else {
            currentIndex++;
            currentQuestionIndex = num + numbers.get(currentIndex);
            show_result_of_quiz();
            progressBar.setProgress(number_of_quiz + 1);
            text_number.setText(getResources().getString(R.string.question_numb) + " " + (number_of_quiz + 1) + "/" + 20);

            // After a forward step number_of_quiz is at least 1, so this branch shows the back
            // controls; the else branch only hides them.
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

            YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).playOn(choices_layout);
        }
    }

    /**
     * Submit handler for the current question. With nothing chosen it only shows a toast and the
     * question stays on screen. With a choice it scores the answer, increments number_of_quiz and
     * either finishes after position 19 or loads the next offset.
     */
    private void getOnWhenOnCliked() {
        Intent intent = getIntent();
        int num = intent.getIntExtra("Load_Question", 0);
        // Only options A and B get their grey background back here; the C, D and F backgrounds are
        // reset by loadNewQuestion when the next question is drawn.
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        payasnenia1.setVisibility(View.GONE);
        ansA.setTextColor(Color.BLACK);
        ansB.setTextColor(Color.BLACK);
        ansC.setTextColor(Color.BLACK);
        ansD.setTextColor(Color.BLACK);
        ansF.setTextColor(Color.BLACK);

        if (selectedAnswer.isEmpty()) {
            // On the first question the toast is do_dont_selected_test; later questions get
            // please_select_ans. Neither path scores or advances.
            if (number_of_quiz == 0) {
                if (backToast != null) {
                    backToast.cancel();
                }
                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.do_dont_selected_test), Toast.LENGTH_LONG);
                backToast.show();
                return;
            } else {
                if (backToast != null) {
                    backToast.cancel();
                }
                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.please_select_ans), Toast.LENGTH_LONG);
                backToast.show();
            }
        } else {
            String questi = "";
            // How a choice is judged depends on mode. Ticket mode compares slot codes. Colour mode
            // compares the chosen text with ColorQuestion at the current index. Sign mode compares
            // it with the hidden question text, which loadNewQuestion set to SignsQuestions at the
            // same index, so the right option is the one whose text equals the question.
            if (TestSignsCode == 0) {
                if (SelectedAnsCode == ShowCorrectCode) {
                    getScore();
                } else {
                    getUnCorrect();
                }

            } else {
                if (TestSignsCode == 2) {
                    questi = QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex];
                    if (selectedAnswer.equals(questi)) {
                        getScore();
                    } else {
                        getUnCorrect();
                    }
                } else {
                    questi = questionTextView.getText().toString();
                    if (selectedAnswer.equals(questi)) {
                        getScore();
                    } else {
                        getUnCorrect();
                    }
                }
            }

            // getScore and getUnCorrect above must run before this increment, because they colour
            // the container that matches the current number_of_quiz.
            number_of_quiz++;

            // currentIndex 19 is the twentieth question, so finishing there ends the run after
            // exactly twenty answers without reading past the end of numbers.
            if (currentIndex >= 19) {
                finishQuiz();
            } else {
                currentIndex++;
                currentQuestionIndex = num + numbers.get(currentIndex);
                loadNewQuestion();
                progressBar.setProgress(number_of_quiz + 1);
                text_number.setText(getResources().getString(R.string.question_numb) + " " + (number_of_quiz + 1) + "/" + 20);
                YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).playOn(choices_layout);

                SharedPreferences sharedpreferences;
                SharedPreferences.Editor editor;
                // The "kelgen_zer" preference counts each advance to a next question; finishing on
                // the last question does not add to it.
                sharedpreferences = getSharedPreferences("kelgen_zer", Context.MODE_PRIVATE);
                int kelgen_zer = sharedpreferences.getInt("kelgen_zer", 0);
                editor = sharedpreferences.edit();
                editor.putInt("kelgen_zer", kelgen_zer + 1);
                editor.commit();
            }
        }
    }

    /**
     * Draws one answered question in review mode. It picks the question by mode, shows the option
     * stored in "Quiz_N" with the red style, then calls revealAnswer so the correct option is
     * repainted with the correct style. It also moves the container highlight and, when
     * number_of_quiz equals end_quiz, opens the result dialog instead.
     */
    private void show_result_of_quiz() {

        if (prefs.getSkipCode() == 0) {
            getSkipBtnMetod();
        }

        // Highlight whoever is ahead: the player or the opponent
        if (score > scoree_protivnik) {
            // A tie goes to the else branch, so equal scores give the opponent the
            // style_cliked_btn look and the player the red style.
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
            ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);

        } else {
            ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn);
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);

        }

        int displayedQuestionNumber = number_of_quiz + 1;
        progressBar.setProgress(displayedQuestionNumber);

        text_number.setText(getResources().getString(R.string.question_numb) + " " + displayedQuestionNumber + "/20");

        selectedAnswer.isEmpty();
        if (number_of_quiz == end_quiz) {
            finishQuiz();


        } else {


            if (number_of_quiz == 19) {
                // On the twentieth position the button reads finish_exam, because the next forward
                // step reaches finishQuiz.
                quiz_show_result.setText(getResources().getString(R.string.finish_exam));
            } else {
                quiz_show_result.setText(getResources().getString(R.string.next_questions));
            }

            // Ticket mode empties slots C, D and F first, so a question with fewer choices does
            // not keep text from the one shown before. The card visibility check below depends on
            // that text.
            if (TestSignsCode == 0) {
                ansC.setText("");
                ansD.setText("");
                ansF.setText("");
                if (LoadNewQuesionCode == 0) {

                    // "no_img_icon" means the question has no picture: the image view is hidden
                    // and, for users who see ads, a banner goes in its place. A named image is
                    // loaded remotely and the banner is removed.
                    Image_Name = QuestionAnswer_UZ.imagesVies[currentQuestionIndex];
                    if (Image_Name.equals("no_img_icon")) {
                        Image.setVisibility(View.GONE);
                        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                            YandexAdsInt.YandexBannerShowNew(uz_biled_1.this, R.id.ads_banner_quiz);
                        }
                    } else {
                        load_image_from_firebase();
                        Image.setVisibility(View.VISIBLE);
                        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                            YandexAdsInt.destroyBanner();
                        }
                    }

                    questionTextView.setText(QuestionAnswer_UZ.question[currentQuestionIndex]);
                    // The correct slot must be re-read for every question shown in review, because
                    // revealAnswer paints from ShowCorrectCode.
                    ShowCorrectCode = QuestionAnswer_UZ.qestion_correct_code[currentQuestionIndex];
                    ansA.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][0]);
                    ansB.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][1]);

                    // Slots C, D and F are cleared above and only written when the row is long
                    // enough and the entry is non-null. The visibility check further down reads
                    // that text.
                    if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 2) {
                        if (QuestionAnswer_UZ.choices[currentQuestionIndex][2] != null) {
                            ansC.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][2]);

                        }
                    }
                    if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 3) {
                        if (QuestionAnswer_UZ.choices[currentQuestionIndex][3] != null) {
                            ansD.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][3]);

                        }
                    }

                    if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 4) {
                        if (QuestionAnswer_UZ.choices[currentQuestionIndex][4] != null) {
                            ansF.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][4]);

                        }
                    }
                    // Explanations are set only when the array reaches this index and the entry is
                    // non-null; otherwise the previous text remains, and revealAnswer shows
                    // payasnenia1 whenever it holds any text.
                    if (QuestionAnswer_UZ.poyasnenia.length > currentQuestionIndex) {
                        if (QuestionAnswer_UZ.poyasnenia[currentQuestionIndex] != null) {
                            payasnenia1.setText(QuestionAnswer_UZ.poyasnenia[currentQuestionIndex]);
                        }
                    }

                } else {

                    // Same loading as above for the second question set. This branch does not
                    // touch payasnenia1.
                    Image_Name = QuestionAnswer_UZ_NEW.imagesVies[currentQuestionIndex];
                    if (Image_Name.equals("no_img_icon")) {
                        Image.setVisibility(View.GONE);
                        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                            YandexAdsInt.YandexBannerShowNew(uz_biled_1.this, R.id.ads_banner_quiz);
                        }
                    } else {
                        load_image_from_firebase();
                        Image.setVisibility(View.VISIBLE);
                        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                            YandexAdsInt.destroyBanner();
                        }
                    }

                    questionTextView.setText(QuestionAnswer_UZ_NEW.question[currentQuestionIndex]);
                    ShowCorrectCode = QuestionAnswer_UZ_NEW.qestion_correct_code[currentQuestionIndex];
                    ansA.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][0]);
                    ansB.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][1]);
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

                }
            } else if (TestSignsCode == 2) {

                // Colour questions use a local image and hide the question text; the text still
                // holds the correct answer and is what the options are compared with.
                Image.setImageResource(QuestionAnswer_RU_NEW.ColorImagesVies[currentQuestionIndex]);
                questionTextView.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                questionTextView.setVisibility(View.GONE);

                // Answer order depends on the question index
                if (currentQuestionIndex % 2 == 0) {

                    ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                    ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                    ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
                    ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                    ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex+4]);
                } else if (currentQuestionIndex % 3 == 0) {

                    ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
                    ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                    ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                    ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                    ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                } else if (currentQuestionIndex % 4 == 0) {

                    ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                    ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                    ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                    ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                    ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex+1]);
                } else if (currentQuestionIndex % 5 == 0) {

                    ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                    ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                    ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                    ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                    ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex+1]);
                } else {
                    ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                    ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                    ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                    ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
                    ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                }


            } else {
                // Sign questions follow the same five-option layout as the colour branch, using
                // the sign images and sign texts.
                Image.setImageResource(QuestionAnswer_RU_NEW.SignsimagesVies[currentQuestionIndex]);
                questionTextView.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                questionTextView.setVisibility(View.GONE);
                if (currentQuestionIndex % 2 == 0) {

                    ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);

                    ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                    ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
                    ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                    ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                } else if (currentQuestionIndex % 3 == 0) {

                    ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
                    ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                    ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                    ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                    ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                } else if (currentQuestionIndex % 4 == 0) {

                    ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                    ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                    ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                    ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                    ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex+1]);
                } else if (currentQuestionIndex % 5 == 0) {

                    ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                    ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                    ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                    ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                    ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
                } else {
                    ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                    ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                    ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                    ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
                    ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                }

            }

            // Answer code saved for this position by the answer listeners: 1 to 5 for A to F, or 0
            // if the file holds none.
            int quizNumber = number_of_quiz + 1;
            SharedPreferences preferences = this.getSharedPreferences("Quiz_" + quizNumber, 0);
            quiz_1 = preferences.getInt("Quiz_" + quizNumber, 0); //0 is the default value.


            // Ticket mode hides the C, D and F cards whose text is empty, so two- and three-choice
            // questions show only their options. Sign and colour modes always show all five.
            if (TestSignsCode == 0) {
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
            } else {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansC.setVisibility(View.VISIBLE);
                card_ans_C.setVisibility(View.VISIBLE);

                ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansD.setVisibility(View.VISIBLE);
                card_ans_D.setVisibility(View.VISIBLE);

                ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansF.setVisibility(View.VISIBLE);
                card_ans_F.setVisibility(View.VISIBLE);
            }

            // The saved choice gets the red style and white text, and the others go back to grey.
            // revealAnswer, called after these blocks, repaints the correct option, so a saved
            // correct answer does not stay red.
            if (quiz_1 == 1) {

                ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansA.setTextColor(Color.WHITE);


                // The wrong-answer motive text alternates by position: motive_texts_6 on even
                // currentIndex and motive_texts_7 on odd. revealAnswer may replace it right after.
                if (currentIndex % 2 == 0) {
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


                if (currentIndex % 2 == 0) {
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


                if (currentIndex % 2 == 0) {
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

                if (currentIndex % 2 == 0) {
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


                if (currentIndex % 2 == 0) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                } else {
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));

                }

            } else {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansF.setTextColor(Color.BLACK);
            }

            // Must come after the saved choice is painted, so the correct-option style is the last
            // one applied.
            revealAnswer();

            // Once layout has run, the scroll view centres webView. The listener removes itself on
            // first call, so the scroll happens once per question. For example, top 900, scroll
            // height 1600 and view height 400 give 900 - (1600 - 400) / 2 = 300.
            webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing pre-draw listener to avoid multiple calls
                    webView.getViewTreeObserver().removeOnPreDrawListener(this);

                    int scrollY = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;
                    verticalScrollView.smoothScrollTo(0, scrollY);
                    return true;
                }
            });

            animation = AnimationUtils.loadAnimation(this, R.anim.rotation_anim);


            // Each of the twenty containers gets larger padding and the rotation when its index
            // equals number_of_quiz, and is centred in the horizontal strip. For example, left
            // 600, strip width 1080 and container width 120 give 600 - (1080 - 120) / 2 = 120. All
            // other containers get the normal padding and lose any running animation.
            if (number_of_quiz == 0) {
                container1.setPadding(27, 27, 27, 27);
                container1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container1's dimensions
                        container1.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container1 in the horizontal ScrollView
                        int scrollX = container1.getLeft() - (horizontalScrollView.getWidth() - container1.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container1.startAnimation(animation);

            } else {
                container1.setPadding(28, 15, 28, 15);
                container1.clearAnimation();
            }
            if (number_of_quiz == 1) {
                container2.setPadding(27, 27, 27, 27);
                container2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container2's dimensions
                        container2.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container2 in the horizontal ScrollView
                        int scrollX = container2.getLeft() - (horizontalScrollView.getWidth() - container2.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container2.startAnimation(animation);
            } else {
                container2.setPadding(28, 15, 28, 15);
                container2.clearAnimation();
            }

            if (number_of_quiz == 2) {
                container3.setPadding(27, 27, 27, 27);
                container3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container3's dimensions
                        container3.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container3 in the horizontal ScrollView
                        int scrollX = container3.getLeft() - (horizontalScrollView.getWidth() - container3.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container3.startAnimation(animation);
            } else {
                container3.setPadding(28, 15, 28, 15);
                container3.clearAnimation();
            }

            if (number_of_quiz == 3) {
                container4.setPadding(27, 27, 27, 27);
                container4.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container4's dimensions
                        container4.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container4 in the horizontal ScrollView
                        int scrollX = container4.getLeft() - (horizontalScrollView.getWidth() - container4.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container4.startAnimation(animation);
            } else {
                container4.setPadding(28, 15, 28, 15);
                container4.clearAnimation();
            }

            if (number_of_quiz == 4) {
                container5.setPadding(27, 27, 27, 27);
                container5.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container5's dimensions
                        container5.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container5 in the horizontal ScrollView
                        int scrollX = container5.getLeft() - (horizontalScrollView.getWidth() - container5.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container5.startAnimation(animation);
            } else {
                container5.setPadding(28, 15, 28, 15);
                container5.clearAnimation();
            }
            if (number_of_quiz == 5) {
                container6.setPadding(27, 27, 27, 27);
                container6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container6's dimensions
                        container6.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container6 in the horizontal ScrollView
                        int scrollX = container6.getLeft() - (horizontalScrollView.getWidth() - container6.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container6.startAnimation(animation);
            } else {
                container6.setPadding(28, 15, 28, 15);
                container6.clearAnimation();
            }
            if (number_of_quiz == 6) {
                container7.setPadding(27, 27, 27, 27);
                container7.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container7's dimensions
                        container7.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container7 in the horizontal ScrollView
                        int scrollX = container7.getLeft() - (horizontalScrollView.getWidth() - container7.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container7.startAnimation(animation);
            } else {
                container7.setPadding(28, 15, 28, 15);
                container7.clearAnimation();
            }
            if (number_of_quiz == 7) {
                container8.setPadding(27, 27, 27, 27);
                container8.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container8's dimensions
                        container8.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container8 in the horizontal ScrollView
                        int scrollX = container8.getLeft() - (horizontalScrollView.getWidth() - container8.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container8.startAnimation(animation);
            } else {
                container8.setPadding(28, 15, 28, 15);
                container8.clearAnimation();
            }
            if (number_of_quiz == 8) {
                container9.setPadding(27, 27, 27, 27);
                container9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container9's dimensions
                        container9.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container9 in the horizontal ScrollView
                        int scrollX = container9.getLeft() - (horizontalScrollView.getWidth() - container9.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container9.startAnimation(animation);
            } else {
                container9.setPadding(28, 15, 28, 15);
                container9.clearAnimation();
            }
            if (number_of_quiz == 9) {
                container10.setPadding(27, 27, 27, 27);
                container10.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container10's dimensions
                        container10.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container10 in the horizontal ScrollView
                        int scrollX = container10.getLeft() - (horizontalScrollView.getWidth() - container10.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container10.startAnimation(animation);
            } else {
                container10.setPadding(28, 15, 28, 15);
                container10.clearAnimation();
            }
            if (number_of_quiz == 10) {
                container11.setPadding(27, 27, 27, 27);
                container11.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container11's dimensions
                        container11.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container11 in the horizontal ScrollView
                        int scrollX = container11.getLeft() - (horizontalScrollView.getWidth() - container11.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container11.startAnimation(animation);
            } else {
                container11.setPadding(28, 15, 28, 15);
                container11.clearAnimation();
            }
            if (number_of_quiz == 11) {
                container12.setPadding(27, 27, 27, 27);
                container12.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container12's dimensions
                        container12.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container12 in the horizontal ScrollView
                        int scrollX = container12.getLeft() - (horizontalScrollView.getWidth() - container12.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container12.startAnimation(animation);
            } else {
                container12.setPadding(28, 15, 28, 15);
                container12.clearAnimation();
            }
            if (number_of_quiz == 12) {
                container13.setPadding(27, 27, 27, 27);
                container13.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container13's dimensions
                        container13.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container13 in the horizontal ScrollView
                        int scrollX = container13.getLeft() - (horizontalScrollView.getWidth() - container13.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container13.startAnimation(animation);
            } else {
                container13.setPadding(28, 15, 28, 15);
                container13.clearAnimation();
            }
            if (number_of_quiz == 13) {
                container14.setPadding(27, 27, 27, 27);
                container14.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container14's dimensions
                        container14.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container14 in the horizontal ScrollView
                        int scrollX = container14.getLeft() - (horizontalScrollView.getWidth() - container14.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container14.startAnimation(animation);
            } else {
                container14.setPadding(28, 15, 28, 15);
                container14.clearAnimation();
            }
            if (number_of_quiz == 14) {
                container15.setPadding(27, 27, 27, 27);
                container15.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container15's dimensions
                        container15.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container15 in the horizontal ScrollView
                        int scrollX = container15.getLeft() - (horizontalScrollView.getWidth() - container15.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container15.startAnimation(animation);
            } else {
                container15.setPadding(28, 15, 28, 15);
                container15.clearAnimation();
            }
            if (number_of_quiz == 15) {
                container16.setPadding(27, 27, 27, 27);
                container16.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container16's dimensions
                        container16.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container16 in the horizontal ScrollView
                        int scrollX = container16.getLeft() - (horizontalScrollView.getWidth() - container16.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container16.startAnimation(animation);
            } else {
                container16.setPadding(28, 15, 28, 15);
                container16.clearAnimation();
            }
            if (number_of_quiz == 16) {
                container17.setPadding(27, 27, 27, 27);
                container17.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container17's dimensions
                        container17.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container17 in the horizontal ScrollView
                        int scrollX = container17.getLeft() - (horizontalScrollView.getWidth() - container17.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container17.startAnimation(animation);
            } else {
                container17.setPadding(28, 15, 28, 15);
                container17.clearAnimation();
            }
            if (number_of_quiz == 17) {
                container18.setPadding(27, 27, 27, 27);
                container18.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container18's dimensions
                        container18.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container18 in the horizontal ScrollView
                        int scrollX = container18.getLeft() - (horizontalScrollView.getWidth() - container18.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container18.startAnimation(animation);
            } else {
                container18.setPadding(28, 15, 28, 15);
                container18.clearAnimation();
            }
            if (number_of_quiz == 18) {
                container19.setPadding(27, 27, 27, 27);
                container19.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container19's dimensions
                        container19.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container19 in the horizontal ScrollView
                        int scrollX = container19.getLeft() - (horizontalScrollView.getWidth() - container19.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container19.startAnimation(animation);
            } else {
                container19.setPadding(28, 15, 28, 15);
                container19.clearAnimation();
            }
            // Container20 is the last match; number_of_quiz equal to 20 never gets this far,
            // because finishQuiz was taken above.
            if (number_of_quiz == 19) {
                container20.setPadding(27, 27, 27, 27);
                container20.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container20's dimensions
                        container20.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container20 in the horizontal ScrollView
                        int scrollX = container20.getLeft() - (horizontalScrollView.getWidth() - container20.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container20.startAnimation(animation);
            } else {
                container20.setPadding(28, 15, 28, 15);
                container20.clearAnimation();
            }
        }

    }

    /**
     * Switches to review mode from the result dialog's exit button. It hides submit, shows the
     * review button, goes back to the run's first question and sets QuizShowResultCode.
     */
    private void getShowQuizResult(){
        submitBtn.setVisibility(View.GONE);
        quiz_show_result.setVisibility(View.VISIBLE);
        currentQuestionIndex = start_quiz;
        number_of_quiz = 0;
        currentIndex = 0;
        QuizShowResultCode = 1;

        // show_result_of_quiz runs before quiz_block is increased, so the revealAnswer inside it
        // still sees quiz_block 0 for this first review screen; later screens see the non-zero
        // value.
        show_result_of_quiz();
        SharedPreferences quiz_block = getSharedPreferences("quiz_block",Context.MODE_PRIVATE);
        int get_quiz_block = quiz_block.getInt("quiz_block",0);
        SharedPreferences.Editor quiz_block_editor = quiz_block.edit();
        // A non-zero quiz_block makes the answer listeners ignore taps and makes revealAnswer skip
        // the sound and right/wrong text. Start_Load_quiz sets it back to 0 for the next run.
        quiz_block_editor.putInt("quiz_block",get_quiz_block + 1);
        quiz_block_editor.commit();
        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(choices_layout);
        dialog.dismiss();
        if (backToast != null){
            backToast.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Only submitBtn still reaches this method, because the answer views got their own
        // listeners in onCreate. The cast assumes the clicked view is a TextView.
        int id = ((TextView) v).getId();
        if (id == R.id.submit_btn){
            getOnWhenOnCliked();
            return;
        }

    }






//*** Show Incorrect Box Color ***//

    private void getUnCorrect(){

        // Marks the current position's container with the red style. Each block matches one value
        // of number_of_quiz from 0 to 19, and it runs before getOnWhenOnCliked increments that
        // value.
        if (number_of_quiz == 0){
            container1.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container1);
            container1.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 1){
            container2.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container2);
            container2.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 2){
            container3.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container3);
            container3.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 3){
            container4.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container4);
            container4.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 4){
            container5.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container5);
            container5.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 5){
            container6.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container6);
            container6.setTextColor(Color.WHITE);}
        if (number_of_quiz == 6){
            container7.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container7);
            container7.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 7){
            container8.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container8);
            container8.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 8){
            container9.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container9);
            container9.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 9){
            container10.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container10);
            container10.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 10){
            container11.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container11);
            container11.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 11){
            container12.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container12);
            container12.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 12){
            container13.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container13);
            container13.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 13){
            container14.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container14);
            container14.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 14){
            container15.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container15);
            container15.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 15){
            container16.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container16);
            container16.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 16){
            container17.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container17);
            container17.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 17){
            container18.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container18);
            container18.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 18){
            container19.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container19);
            container19.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 19){
            container20.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container20);
            container20.setTextColor(Color.WHITE);
        }

    }

//*** When get Score ***//

    private void getScore(){

        // Counts the correct answer, updates the online label, gives the container the green
        // style, and adds one to both the global total and this ticket's history counter.
        score++;

        // The player label updates at once, while the opponent label changes only after the bot
        // delay in revealAnswer.
        if (OnlineQuizCode == 1){
        you_text.setText(getResources().getString(R.string.you_text) + " " + score + "/20" );}
        if (number_of_quiz == 0){
            container1.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container1);
            container1.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 1){
            container2.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container2);
            container2.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 2){
            container3.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container3);
            container3.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 3){
            container4.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container4);
            container4.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 4){
            container5.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container5);
            container5.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 5){
            container6.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container6);
            container6.setTextColor(Color.WHITE);}
        if (number_of_quiz == 6){
            container7.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container7);
            container7.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 7){
            container8.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container8);
            container8.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 8){
            container9.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container9);
            container9.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 9){
            container10.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container10);
            container10.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 10){
            container11.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container11);
            container11.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 11){
            container12.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container12);
            container12.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 12){
            container13.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container13);
            container13.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 13){
            container14.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container14);
            container14.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 14){
            container15.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container15);
            container15.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 15){
            container16.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container16);
            container16.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 16){
            container17.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container17);
            container17.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 17){
            container18.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container18);
            container18.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 18){
            container19.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container19);
            container19.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 19){
            container20.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container20);
            container20.setTextColor(Color.WHITE);
        }
        // The R.id.score view must hold a whole number, since Integer.parseInt throws
        // NumberFormatException otherwise. The running total itself comes from the "totalscore"
        // preferences, which are incremented, committed and then shown in that view.
        TextView total_score = (TextView) findViewById(R.id.score);
        int get_score_value = Integer.parseInt(total_score.getText().toString());
        SharedPreferences score_shared_values = getSharedPreferences("totalscore",Context.MODE_PRIVATE);
        int theScoreValue = score_shared_values.getInt("totalScore",0);
        SharedPreferences.Editor score_shared_values_editor = score_shared_values.edit();
        score_shared_values_editor.putInt("totalScore",theScoreValue + 1 );
        score_shared_values_editor.commit();
        total_score.setText(String.valueOf(theScoreValue + 1));

        int LoadQuestion = getIntent().getIntExtra("Load_Question",0);
        int getTheCurrrentNumber = 0;
        // Same ticket formula as Start_Load_quiz: Load_Question 40 gives 3 in the first set and 38
        // in the other, so this increments the counter that Start_Load_quiz cleared.
        if (LoadNewQuesionCode == 0){
            getTheCurrrentNumber = (LoadQuestion / 20) + 1;
        }else{
            getTheCurrrentNumber = (LoadQuestion / 20) + 36;
        }

        // Ticket mode counts into the "istoria_rus_uz_biled_" family and sign mode into
        // "istoria_signs_biled_". Colour mode returns before any history is written.
        if (TestSignsCode == 0){
        String codeWord =  "istoria_rus_uz_biled_" + getTheCurrrentNumber;
        SharedPreferences shared = getSharedPreferences(codeWord,Context.MODE_PRIVATE);
        int getnumber = shared.getInt(codeWord,0);
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt(codeWord,getnumber + 1);
        editor.commit();}else if (TestSignsCode == 2){
            return;
        }else{
            String codeWord =  "istoria_signs_biled_" + getTheCurrrentNumber;
            SharedPreferences shared = getSharedPreferences(codeWord,Context.MODE_PRIVATE);
            int getnumber = shared.getInt(codeWord,0);
            SharedPreferences.Editor editor = shared.edit();
            editor.putInt(codeWord,getnumber + 1);
            editor.commit();
        }

    }


/**
 * Shows the result of the current choice. It runs the online bot, shows the explanation, paints
 * the correct option, and, while quiz_block is 0, plays the right or wrong sound and sets the
 * motive text. The answer listeners call it right after a tap, and show_result_of_quiz calls it in
 * review.
 */
private void revealAnswer(){
        DialogUtils.get_vibrator(this);
        // ##== ВКЛЮЧИТЬ ПАУЗУ
        if (prefs.getSkipCode() == 0){
          getSkipBtnMetod();
        }

      // ## == БОТ
      if (QuizShowResultCode ==  0 && OnlineQuizCode == 1) {
        RandomAnsBot = new UniqueRandom(2); // создайте экземпляр UniqueRandom
        RandomAnsWaitL = new UniqueRandom(2750); // создайте экземпляр UniqueRandom
        // Integer division by the bot IQ sets the bot's delay in milliseconds, so a higher IQ
        // answers faster. For example, a draw of 2000 with IQ 4 gives 500 ms. getBotIQ() never
        // returns 0 (it defaults to the first level, 2), for this division and the modulo in the
        // callback.
        int randomAnsWait = RandomAnsWaitL.getNextUniqueIndex() / prefs.getBotIQ();
        // The bot misses only when the draw is 0 and the question index is divisible by the bot
        // IQ. For example, with IQ 2 and draw 0, index 14 is a miss and index 15 scores. The score
        // is counted now, but shown only when the delayed runnable fires.
        random_code_scoree = RandomAnsBot.getNextUniqueIndex();
        final boolean protivnikMissed = random_code_scoree == 0 && currentQuestionIndex % prefs.getBotIQ() == 0;
        if (!protivnikMissed) scoree_protivnik++;
        // While the bot "thinks", its label is replaced by a spinner; the runnable swaps them
        // back.
        ProtivProgBar.setVisibility(View.VISIBLE);
        protivnik_text.setVisibility(View.GONE);

        // A Handler built with no arguments posts to the calling thread's looper, here the main
        // thread, so the runnable may update views. It is not cancelled if the user moves on
        // first, so the label can update while the next question is already on screen.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            if (protivnikMissed){
              ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
              protivnik_text.setTextColor(getResources().getColor(R.color.white));
            }
            else {
              ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn);
              protivnik_text.setTextColor(getResources().getColor(R.color.white));
            }
            if (prefs.getBotID() % 2 == 0) protivnik_text.setText("User_" + prefs.getBotID() + " " + scoree_protivnik + "/20");
            else protivnik_text.setText("Player_" + prefs.getBotID() + " " + scoree_protivnik + "/20");
            protivnik_text.setVisibility(View.VISIBLE);
            ProtivProgBar.setVisibility(View.GONE);
          }
        }, randomAnsWait);
      }


  // Загружаем переменные с файла (Был ли вопрос пропущен, если да то разблокировать кнопки вариантов ответов)
  SharedPreferences meQuizBlock = getSharedPreferences("quiz_block",MODE_PRIVATE);
  // Read once here and used below to suppress sound and right/wrong text in review mode.
  int quiz_block_code = meQuizBlock.getInt("quiz_block",0);

  // БЛОК ЭФФЕКТОВ
  MediaPlayer sound_correct_ansF = MediaPlayer.create(this, R.raw.answer_correct);
  MediaPlayer sound_wrong_ansF = MediaPlayer.create(this, R.raw.incorrect_answer);

  motive_text.setVisibility(View.VISIBLE);
  // In ticket mode the correct option comes from ShowCorrectCode. The first question set fades the
  // explanation in before deciding whether to show it; the second shows and fades it only when it
  // has text.
  if (TestSignsCode == 0) {
    if (LoadNewQuesionCode == 0) {
      YoYo.with(Techniques.FadeIn)
              .duration(300)
              .repeat(0)
              .playOn(payasnenia1);
      //Тексты пояснений
      if (payasnenia1.getText().length() > 0) {
        payasnenia1.setVisibility(View.VISIBLE);
      } else {
        payasnenia1.setVisibility(View.GONE);
      }

      // ## РАБОТА С КНОПКАМИ
      if (ShowCorrectCode == 1) {
        ansA.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
        ansA.setTextColor(Color.WHITE);
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
      } else if (ShowCorrectCode == 2) {
        ansB.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
        ansB.setTextColor(Color.WHITE);
        if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
      } else if (ShowCorrectCode == 3) {
        ansC.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
        ansC.setTextColor(Color.WHITE);
        if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));

      } else if (ShowCorrectCode == 4) {
        ansD.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
        ansD.setTextColor(Color.WHITE);
        if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
      } else if (ShowCorrectCode == 5) {
        ansF.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
        ansF.setTextColor(Color.WHITE);
        if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
      }

      // While answering, the sound and the player badge follow whether SelectedAnsCode equals
      // ShowCorrectCode. A wrong answer picks motive_texts_6 or 7 by the parity of currentIndex.
      if (quiz_block_code == 0) {
        if (SelectedAnsCode == ShowCorrectCode) {
          sound_correct_ansF.start();
          // ## == БОТ
          if (OnlineQuizCode ==  1) {
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
            you_text.setTextColor(getResources().getColor(R.color.white));
          }
          // <== ТОЧНО (ДАЛ ПРАВИЛЬНЫЙ ОТВЕТ)
          if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
          else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
          else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
          else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
          else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));

        }
         else {
          sound_wrong_ansF.start();
          // <== ЕСЛИ БЫЛ ДАН НЕПРАВИЛЬНЫЙ ОТВЕТ
          if (currentIndex % 2 == 0) motive_text.setText(getResources().getString(R.string.motive_texts_6));
          else  motive_text.setText(getResources().getString(R.string.motive_texts_7));

          // ## == БОТ
          if (OnlineQuizCode ==  1) {
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
            you_text.setTextColor(getResources().getColor(R.color.white));
          }
        }
      }
    } else {

      //Тексты пояснений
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
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
        ansA.setTextColor(Color.WHITE);
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
      } else if (ShowCorrectCode == 2) {
        ansB.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
        ansB.setTextColor(Color.WHITE);
        if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
      } else if (ShowCorrectCode == 3) {
        ansC.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
        ansC.setTextColor(Color.WHITE);
        if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));

      } else if (ShowCorrectCode == 4) {
        ansD.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
        ansD.setTextColor(Color.WHITE);
        if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
      } else if (ShowCorrectCode == 5) {
        ansF.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
        ansF.setTextColor(Color.WHITE);
        if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
      }

      if (quiz_block_code == 0) {
        if (SelectedAnsCode == ShowCorrectCode) {
          sound_correct_ansF.start();
          // ## == БОТ
          if (OnlineQuizCode ==  1) {
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
            you_text.setTextColor(getResources().getColor(R.color.white));
          }
          if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
          else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
          else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
          else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
          else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));

        } else {
          sound_wrong_ansF.start();
          // <== ЕСЛИ БЫЛ ДАН НЕПРАВИЛЬНЫЙ ОТВЕТ
          if (currentIndex % 2 == 0) motive_text.setText(getResources().getString(R.string.motive_texts_6));
          else  motive_text.setText(getResources().getString(R.string.motive_texts_7));

          // ## == БОТ
          if (OnlineQuizCode ==  1) {
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
            you_text.setTextColor(getResources().getColor(R.color.white));
          }
        }
      }
    }
  }
    else if (TestSignsCode == 2) {
    String a = QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex];

    payasnenia1.setVisibility(View.GONE);
    // Ищем кнопку с правильным ответом
    if (ansA.getText().toString().equals(a)) {
      ansA.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
      ansA.setTextColor(Color.WHITE);
      if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_4));
    }

    else if (ansB.getText().toString().equals(a)) {
      ansB.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
      ansB.setTextColor(Color.WHITE);
      if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_5));
    }

    else if (ansC.getText().toString().equals(a)) {
      ansC.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
      ansC.setTextColor(Color.WHITE);
      if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
    }

    else if (ansD.getText().toString().equals(a)) {
      ansD.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
      ansD.setTextColor(Color.WHITE);
      if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_2));
    }

    else if (ansF.getText().toString().equals(a)) {
      ansF.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
      ansF.setTextColor(Color.WHITE);
      if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_1));
    }

    // The correct/wrong decision compares selectedAnswer with the same entry. On a wrong answer
    // the saved-choice text is set first and then replaced by motive_texts_6 or 7 by the parity of
    // currentIndex.
    if (quiz_block_code == 0) {
      if (selectedAnswer.equals(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex])) {
        sound_correct_ansF.start();
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
        else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
        else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
        else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
        else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
        // ## == БОТ
        if (OnlineQuizCode ==  1) {
          YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
          you_text.setTextColor(getResources().getColor(R.color.white));
        }
      } else {
        sound_wrong_ansF.start();
        // <== ЕСЛИ БЫЛ ДАН НЕПРАВИЛЬНЫЙ ОТВЕТ
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
        else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
        else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
        else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
        else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
        // ## == БОТ
        if (OnlineQuizCode ==  1) {
          YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
          you_text.setTextColor(getResources().getColor(R.color.white));
        }
        if (currentIndex % 2 == 0) motive_text.setText(getResources().getString(R.string.motive_texts_6));
        else  motive_text.setText(getResources().getString(R.string.motive_texts_7));
      }
    }

  }
  else {
    // Правильный ответ берётся из текста вопроса
    String correctAnswer = questionTextView.getText().toString();

    payasnenia1.setVisibility(View.GONE);
    YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(payasnenia1);

    // Ищем кнопку с правильным ответом
    if (ansA.getText().toString().equals(correctAnswer)) {
      ansA.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
      ansA.setTextColor(Color.WHITE);
      if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_3));
    } else if (ansB.getText().toString().equals(correctAnswer)) {
      ansB.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
      ansB.setTextColor(Color.WHITE);
      if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
    } else if (ansC.getText().toString().equals(correctAnswer)) {
      ansC.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
      ansC.setTextColor(Color.WHITE);
      if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_1));
    } else if (ansD.getText().toString().equals(correctAnswer)) {
      ansD.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
      ansD.setTextColor(Color.WHITE);
      if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
    } else if (ansF.getText().toString().equals(correctAnswer)) {
      ansF.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
      ansF.setTextColor(Color.WHITE);
      if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
    }

    if (quiz_block_code == 0) {
      if (selectedAnswer.equals(correctAnswer)) {
        sound_correct_ansF.start();
        // <== ТОЧНО (ДАЛ ПРАВИЛЬНЫЙ ОТВЕТ)
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
        else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
        else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
        else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
        else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
        // ## == БОТ
        if (OnlineQuizCode ==  1) {
          YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
          you_text.setTextColor(getResources().getColor(R.color.white));
        }
      } else {
        sound_wrong_ansF.start();
        // <== ЕСЛИ БЫЛ ДАН НЕПРАВИЛЬНЫЙ ОТВЕТ
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
        else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
        else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
        else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
        else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
        // ## == БОТ
        if (OnlineQuizCode ==  1) {
          YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
          you_text.setTextColor(getResources().getColor(R.color.white));
        }

        if (currentIndex % 2 == 0) motive_text.setText(getResources().getString(R.string.motive_texts_6));
        else  motive_text.setText(getResources().getString(R.string.motive_texts_7));
      }
    }
  }

  // Releases each player now if it is idle, or once it finishes playing, so the one that started
  // is not cut short.
  releaseWhenDone(sound_correct_ansF);
  releaseWhenDone(sound_wrong_ansF);

  // Cancels any pending toast, such as the no-selection hint, once an answer is shown.
  if (backToast != null) {
    backToast.cancel();
  }
}

    /**
     * MediaPlayer.create can return null, so null is skipped. A playing player is released from
     * its completion callback; an idle one is released at once.
     */
    private void releaseWhenDone(MediaPlayer player) {
        if (player == null) return;
        if (player.isPlaying()) player.setOnCompletionListener(MediaPlayer::release);
        else player.release();
    }


    /**
     * Draws the question at currentQuestionIndex for live answering. It resets the bot and badges,
     * clears selectedAnswer so the next tap counts, moves the container highlight, loads question
     * and options by mode, and decides which option cards show. When number_of_quiz has reached
     * end_quiz it calls finishQuiz and returns.
     */
    void loadNewQuestion() {
        if (prefs.getSkipCode() == 0) {
            getSkipBtnMetod();
        }
        // Online mode resets both generators and returns both badges and labels to their neutral
        // look before the next answer.
        if (OnlineQuizCode == 1) {


            if (RandomAnsBot != null) {
                RandomAnsBot.reset();
            }
            if (RandomAnsWaitL != null) {
                RandomAnsWaitL.reset();
            }
            ProtivnCheck.setBackgroundResource(R.drawable.button_stroke_black95_press_white);
            YouCheck.setBackgroundResource(R.drawable.button_stroke_black95_press_white);
            you_text.setTextColor(getResources().getColor(R.color.red));
            protivnik_text.setTextColor(getResources().getColor(R.color.blue1));
        }
        motive_text.setVisibility(View.GONE);

        int temp = number_of_quiz + 1;
        text_number.setText(getResources().getString(R.string.question_numb) + " " + temp + "/20");
        // An empty selection reopens the answer listeners and makes submit show the hint instead
        // of scoring.
        selectedAnswer = "";

        submitBtn.setVisibility(View.GONE);
        YoYo.with(Techniques.FadeInDown).duration(850).repeat(0).playOn(submitBtn);
        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                webView.getViewTreeObserver().removeOnPreDrawListener(this);

                int scrollTo = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;

                verticalScrollView.smoothScrollTo(0, scrollTo);

                return true;
            }
        });
        animation = AnimationUtils.loadAnimation(this, R.anim.rotation_anim);
        //container One
        if (number_of_quiz == 0) {
            // The current container gets the selected style, black text, the rotation and
            // centring. Containers of answered questions keep the red or green style from
            // getUnCorrect or getScore; only the animation is cleared.
            container1.setBackgroundResource(R.drawable.selected_container_style);
            container1.setTextColor(Color.BLACK);
            container1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container1.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container1.getLeft() - (horizontalScrollView.getWidth() - container1.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container1.startAnimation(animation);
        } else {
            container1.clearAnimation();
        }
        //container Two
        if (number_of_quiz == 1) {
            container2.setBackgroundResource(R.drawable.selected_container_style);
            container2.setTextColor(Color.BLACK);
            container2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container2.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container2.getLeft() - (horizontalScrollView.getWidth() - container2.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container2.startAnimation(animation);
        } else {
            container2.clearAnimation();
        }
        //container Three
        if (number_of_quiz == 2) {
            container3.setBackgroundResource(R.drawable.selected_container_style);
            container3.setTextColor(Color.BLACK);
            container3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container3.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container3.getLeft() - (horizontalScrollView.getWidth() - container3.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container3.startAnimation(animation);
        } else {
            container3.clearAnimation();
        }
        //container Four
        if (number_of_quiz == 3) {
            container4.setBackgroundResource(R.drawable.selected_container_style);
            container4.setTextColor(Color.BLACK);
            container4.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container4.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container4.getLeft() - (horizontalScrollView.getWidth() - container4.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container4.startAnimation(animation);
        } else {
            container4.clearAnimation();
        }
        //container Five
        if (number_of_quiz == 4) {
            container5.setBackgroundResource(R.drawable.selected_container_style);
            container5.setTextColor(Color.BLACK);
            container5.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container5.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container5.getLeft() - (horizontalScrollView.getWidth() - container5.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container5.startAnimation(animation);
        } else {
            container5.clearAnimation();
        }
        //container Six
        if (number_of_quiz == 5) {
            container6.setBackgroundResource(R.drawable.selected_container_style);
            container6.setTextColor(Color.BLACK);
            container6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container6.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container6.getLeft() - (horizontalScrollView.getWidth() - container6.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container6.startAnimation(animation);
        } else {
            container6.clearAnimation();
        }
        //container Seven
        if (number_of_quiz == 6) {
            container7.setBackgroundResource(R.drawable.selected_container_style);
            container7.setTextColor(Color.BLACK);
            container7.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container7.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container7.getLeft() - (horizontalScrollView.getWidth() - container7.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container7.startAnimation(animation);
        } else {
            container7.clearAnimation();
        }
        //container Eight
        if (number_of_quiz == 7) {
            container8.setBackgroundResource(R.drawable.selected_container_style);
            container8.setTextColor(Color.BLACK);
            container8.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container8.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container8.getLeft() - (horizontalScrollView.getWidth() - container8.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container8.startAnimation(animation);
        } else {
            container8.clearAnimation();
        }
        //container Nine
        if (number_of_quiz == 8) {
            container9.setBackgroundResource(R.drawable.selected_container_style);
            container9.setTextColor(Color.BLACK);
            container9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container9.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container9.getLeft() - (horizontalScrollView.getWidth() - container9.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container9.startAnimation(animation);
        } else {
            container9.clearAnimation();
        }
        //container Ten
        if (number_of_quiz == 9) {
            container10.setBackgroundResource(R.drawable.selected_container_style);
            container10.setTextColor(Color.BLACK);
            container10.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container10.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container10.getLeft() - (horizontalScrollView.getWidth() - container10.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container10.startAnimation(animation);
        } else {
            container10.clearAnimation();
        }
        //container Eleven
        if (number_of_quiz == 10) {
            container11.setBackgroundResource(R.drawable.selected_container_style);
            container11.setTextColor(Color.BLACK);
            container11.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container11.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container11.getLeft() - (horizontalScrollView.getWidth() - container11.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container11.startAnimation(animation);
        } else {
            container11.clearAnimation();
        }
        //container Twelve
        if (number_of_quiz == 11) {
            container12.setBackgroundResource(R.drawable.selected_container_style);
            container12.setTextColor(Color.BLACK);
            container12.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container12.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container12.getLeft() - (horizontalScrollView.getWidth() - container12.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container12.startAnimation(animation);
        } else {
            container12.clearAnimation();
        }
        //container Thirteen
        if (number_of_quiz == 12) {
            container13.setBackgroundResource(R.drawable.selected_container_style);
            container13.setTextColor(Color.BLACK);
            container13.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container13.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container13.getLeft() - (horizontalScrollView.getWidth() - container13.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container13.startAnimation(animation);
        } else {
            container13.clearAnimation();
        }
        //container Fourteen
        if (number_of_quiz == 13) {
            container14.setBackgroundResource(R.drawable.selected_container_style);
            container14.setTextColor(Color.BLACK);
            container14.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container14.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container14.getLeft() - (horizontalScrollView.getWidth() - container14.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container14.startAnimation(animation);
        } else {
            container14.clearAnimation();
        }
        //container Fifteen
        if (number_of_quiz == 14) {
            container15.setBackgroundResource(R.drawable.selected_container_style);
            container15.setTextColor(Color.BLACK);
            container15.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container15.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container15.getLeft() - (horizontalScrollView.getWidth() - container15.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container15.startAnimation(animation);
        } else {
            container15.clearAnimation();
        }
        //container Sixteen
        if (number_of_quiz == 15) {
            container16.setBackgroundResource(R.drawable.selected_container_style);
            container16.setTextColor(Color.BLACK);
            container16.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container16.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container16.getLeft() - (horizontalScrollView.getWidth() - container16.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container16.startAnimation(animation);
        } else {
            container16.clearAnimation();
        }
        //container Seventeen
        if (number_of_quiz == 16) {
            container17.setBackgroundResource(R.drawable.selected_container_style);
            container17.setTextColor(Color.BLACK);
            container17.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container17.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container17.getLeft() - (horizontalScrollView.getWidth() - container17.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container17.startAnimation(animation);
        } else {
            container17.clearAnimation();
        }
        //container Eighteen
        if (number_of_quiz == 17) {
            container18.setBackgroundResource(R.drawable.selected_container_style);
            container18.setTextColor(Color.BLACK);
            container18.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container18.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container18.getLeft() - (horizontalScrollView.getWidth() - container18.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container18.startAnimation(animation);
        } else {
            container18.clearAnimation();
        }
        //container Nineteen
        if (number_of_quiz == 18) {
            container19.setBackgroundResource(R.drawable.selected_container_style);
            container19.setTextColor(Color.BLACK);
            container19.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container19.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container19.getLeft() - (horizontalScrollView.getWidth() - container19.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container19.startAnimation(animation);
        } else {
            container19.clearAnimation();
        }
        //container Twenty
        if (number_of_quiz == 19) {
            container20.setBackgroundResource(R.drawable.selected_container_style);
            container20.setTextColor(Color.BLACK);
            container20.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container20.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container20.getLeft() - (horizontalScrollView.getWidth() - container20.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container20.startAnimation(animation);
        } else {
            container20.clearAnimation();
        }

        // check if we've reached the end of the quiz
        if (number_of_quiz == end_quiz) {
            finishQuiz();
            return;
        } else if (number_of_quiz == 19) {
            submitBtn.setText(getResources().getString(R.string.finish_exam));
        } else {
            submitBtn.setText(getResources().getString(R.string.next_questions));
        }


        if (TestSignsCode == 0) {

            // Set the next question
            ansC.setText("");
            ansD.setText("");
            ansF.setText("");
            if (LoadNewQuesionCode == 0) {
                Image_Name = QuestionAnswer_UZ.imagesVies[currentQuestionIndex];
                if (Image_Name.equals("no_img_icon")) {
                    Image.setVisibility(View.GONE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        YandexAdsInt.YandexBannerShowNew(uz_biled_1.this, R.id.ads_banner_quiz);
                    }
                } else {
                    load_image_from_firebase();
                    Image.setVisibility(View.VISIBLE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        YandexAdsInt.destroyBanner();
                    }
                }
                questionTextView.setText(QuestionAnswer_UZ.question[currentQuestionIndex]);
                ShowCorrectCode = QuestionAnswer_UZ.qestion_correct_code[currentQuestionIndex];
                ansA.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][0]);
                ansB.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][1]);
                // Rows may hold two to five choices, and later slots may be null. C, D and F are
                // cleared first and set only when the slot exists and is non-null.
                if ((QuestionAnswer_UZ.choices[currentQuestionIndex].length > 2) && (QuestionAnswer_UZ.choices[currentQuestionIndex][2] != null)) {

                    ansC.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][2]);
                }
                if ((QuestionAnswer_UZ.choices[currentQuestionIndex].length > 3) && (QuestionAnswer_UZ.choices[currentQuestionIndex][3] != null)) {
                    ansD.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][3]);
                }
                if ((QuestionAnswer_UZ.choices[currentQuestionIndex].length > 4) && (QuestionAnswer_UZ.choices[currentQuestionIndex][4] != null)) {
                    ansF.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][4]);
                }

                if ((QuestionAnswer_UZ.poyasnenia.length > currentQuestionIndex) && (QuestionAnswer_UZ.poyasnenia[currentQuestionIndex] != null)) {
                    payasnenia1.setText(QuestionAnswer_UZ.poyasnenia[currentQuestionIndex]);
                }

            } else {
                Image_Name = QuestionAnswer_UZ_NEW.imagesVies[currentQuestionIndex];
                if (Image_Name.equals("no_img_icon")) {
                    Image.setVisibility(View.GONE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        YandexAdsInt.YandexBannerShowNew(uz_biled_1.this, R.id.ads_banner_quiz);
                    }
                } else {
                    load_image_from_firebase();
                    Image.setVisibility(View.VISIBLE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        YandexAdsInt.destroyBanner();
                    }
                }
                questionTextView.setText(QuestionAnswer_UZ_NEW.question[currentQuestionIndex]);
                ShowCorrectCode = QuestionAnswer_UZ_NEW.qestion_correct_code[currentQuestionIndex];
                ansA.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][0]);
                ansB.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][1]);
                if ((QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 2) && (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2] != null)) {

                    ansC.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2]);
                }
                if ((QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 3) && (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3] != null)) {
                    ansD.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3]);
                }
                if ((QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 4) && (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4] != null)) {
                    ansF.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4]);
                }

            }

        } else if (TestSignsCode == 2) {
            // Colour and sign layouts repeat the five-option placement described in
            // show_result_of_quiz, e.g. index 9 puts the correct entry in F.
            Image.setImageResource(QuestionAnswer_RU_NEW.ColorImagesVies[currentQuestionIndex]);
            questionTextView.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
            questionTextView.setVisibility(View.GONE);
            if (currentQuestionIndex % 2 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
                ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
            } else if (currentQuestionIndex % 3 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
                ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
            } else if (currentQuestionIndex % 4 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
            } else if (currentQuestionIndex % 5 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
            } else {
                ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
                ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
            }
        } else {
            Image.setImageResource(QuestionAnswer_RU_NEW.SignsimagesVies[currentQuestionIndex]);
            questionTextView.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
            questionTextView.setVisibility(View.GONE);
            if (currentQuestionIndex % 2 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
                ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
            } else if (currentQuestionIndex % 3 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
                ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
            } else if (currentQuestionIndex % 4 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
            } else if (currentQuestionIndex % 5 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
            } else {
                ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
                ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
            }
        }

        if (TestSignsCode == 0) {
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
        } else {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansC.setVisibility(View.VISIBLE);
            card_ans_C.setVisibility(View.VISIBLE);
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansD.setVisibility(View.VISIBLE);
            card_ans_D.setVisibility(View.VISIBLE);
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansF.setVisibility(View.VISIBLE);
            card_ans_F.setVisibility(View.VISIBLE);
        }

        // For users who see ads, the recommendation dialog also appears on questions whose index
        // is divisible by 17 and above 5: 17, 34, 51 and so on.
        if (prefs.getShowAds() == 0 && prefs.getPremium() == 0) {
            if (currentQuestionIndex % 17 == 0 && currentQuestionIndex > 5)
                DialogUtils.ShowInstalApps(uz_biled_1.this);
        }

    }

    /**
     * Shows the placeholder and spinner, then loads the remote .jpg named by Image_Name into the
     * question image. Failure shows a toast and the retry icon; success hides both spinner and
     * retry icon. Returning false lets Glide still set the error or loaded drawable.
     */
    private void load_image_from_firebase() {

        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);

        String imageUrl = "https://files.example/quiz/img/" + Image_Name + ".jpg";

        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (backToast != null) backToast.cancel();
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
     * Builds the result dialog for the run. Offline, the pass mark is score > end_quiz * 0.9, so
     * 19 of 20 passes and 18 does not. Online, the user must strictly beat scoree_protivnik, and a
     * tie counts as a loss. The motive line alternates by the parity of score.
     */
    void finishQuiz() {
        String status;
        String motiv_dialog;
        if (OnlineQuizCode == 0) {
            if (score > end_quiz * 0.9) {
                status = getResources().getString(R.string.you_passed_exam);
                motiv_dialog = score % 2 == 0 ? getResources().getString(R.string.motive_texts_10) : getResources().getString(R.string.motive_texts_9);
            } else {
                status = getResources().getString(R.string.you_not_passed_exam);
                motiv_dialog = score % 2 == 0 ? getResources().getString(R.string.motive_texts_11) : getResources().getString(R.string.motive_texts_12);
            }
        } else {
            if (score > scoree_protivnik) {
                status = getResources().getString(R.string.online_quiz_finish_passed);
                motiv_dialog = score % 2 == 0 ? getResources().getString(R.string.motive_texts_10) : getResources().getString(R.string.motive_texts_9);
            } else {
                status = getResources().getString(R.string.online_quiz_finish_not_passed);
                motiv_dialog = score % 2 == 0 ? getResources().getString(R.string.motive_texts_11) : getResources().getString(R.string.motive_texts_12);
            }
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.resuld_dialog);
        // The dialog cannot be dismissed by back or outside taps; it closes only by leaving
        // through one of its buttons.
        dialog.setCancelable(false);
        TextView statuss = dialog.findViewById(R.id.statused);
        statuss.setText(status);
        TextView motiv_dialog_text = dialog.findViewById(R.id.motive_text_dialog);
        motiv_dialog_text.setText(motiv_dialog);
        motiv_dialog_text.setVisibility(View.VISIBLE);
        // The first colouring uses the offline pass mark in every mode; the mode-specific block
        // below then sets the colours again, which replaces it in online mode.
        if (score > end_quiz * 0.9) {
            statuss.setTextColor(Color.GREEN);
        } else {
            statuss.setTextColor(Color.RED);
        }

        TextView ScoreStatus = dialog.findViewById(R.id.scorees);
        if (OnlineQuizCode == 0) {
            if (score > end_quiz * 0.9) {
                statuss.setTextColor(Color.GREEN);
                motiv_dialog_text.setTextColor(Color.GREEN);
            } else {
                statuss.setTextColor(Color.RED);
                motiv_dialog_text.setTextColor(Color.RED);
            }
            ScoreStatus.setText(getResources().getString(R.string.you_res) + "  " + score + "  /  " + end_quiz);
        } else {
            if (score > scoree_protivnik) {
                statuss.setTextColor(Color.GREEN);
                motiv_dialog_text.setTextColor(Color.GREEN);
            } else {
                statuss.setTextColor(Color.RED);
                motiv_dialog_text.setTextColor(Color.RED);
            }
            ScoreStatus.setText(getResources().getString(R.string.you_res) + "  " + score + "  /  " + end_quiz + "\n" + getResources().getString(R.string.result_bot) + "  " + scoree_protivnik + "  /  " + end_quiz);
        }

        LinearLayout Prodolzhit = dialog.findViewById(R.id.prodolzhit);
        int Load_Question = getIntent().getIntExtra("Load_Question", 0);
        // Number of the ticket the continue button leads to, one past the current one:
        // Load_Question 40 gives 4 in the first set and 39 in the other.
        int number_qu = LoadNewQuesionCode == 0 ? Load_Question / 20 + 2 :  Load_Question / 20 + 37;
        TextView Prodolzhit_text = dialog.findViewById(R.id.prodolzhitT);
        Prodolzhit_text.setText(getResources().getString(R.string.question_numb)+" №"+number_qu);
        // The continue button is hidden for non-premium users from number_qu 33, at Load_Question
        // 280 in the second set, at number_qu 36, and in every sign or colour mode. Each later
        // check can only hide it.
        if (prefs.getPremium() == 0 && number_qu >= 33) Prodolzhit.setVisibility(View.GONE);
        else Prodolzhit.setVisibility(View.VISIBLE);
        if (LoadNewQuesionCode == 1 && Load_Question == 280) {
            Prodolzhit.setVisibility(View.GONE);
        }
        if (number_qu == 36) Prodolzhit.setVisibility(View.GONE);
        if (TestSignsCode != 0) Prodolzhit.setVisibility(View.GONE);

        LinearLayout Exit_quiz = dialog.findViewById(R.id.exitquizL);

        ImageView ShowAdsIc = dialog.findViewById(R.id.ShowAdsIc);
        ImageView ShowAdsIc1 = dialog.findViewById(R.id.ShowAdsIc1);
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("OnRewardedCode", 0) == 11) {
            ShowAdsIc.setVisibility(View.VISIBLE);
            ShowAdsIc1.setVisibility(View.VISIBLE);
        }

        //Продолжить
        Prodolzhit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.get_vibrator(uz_biled_1.this);
                // In the first set below Load_Question 680 the next ticket starts 20 questions
                // later in the same set. Otherwise the next start is Load_Question + 20 with
                // Load_New_Question_Code 1, e.g. 680 becomes 700 in the second set. Both go to
                // pdd_pdf_book_uz with WhenFinesCode 2.
                if (Load_Question < 680 && LoadNewQuesionCode == 0) {
                    int Load_new_q = Load_Question + 20;
                    Bundle bundle = new Bundle();
                    bundle.putInt("Load_Question", Load_new_q);
                    bundle.putInt("WhenFinesCode", 2);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, pdd_pdf_book_uz.class, bundle, ShowAdsCode);
                } else {
                    int Load_new_q = Load_Question + 20;
                    Bundle bundle = new Bundle();
                    if (Load_Question < 680 && LoadNewQuesionCode == 0) bundle.putInt("Load_Question", 0);
                    else bundle.putInt("Load_Question", Load_new_q);
                    bundle.putInt("Load_New_Question_Code", 1);
                    bundle.putInt("WhenFinesCode", 2);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, pdd_pdf_book_uz.class, bundle, ShowAdsCode);
                }
            }
        });
        //Рестарт
        LinearLayout Restartquiz = dialog.findViewById(R.id.restartquiz);
        Restartquiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the ticket history and quiz_block before relaunching with the same start,
                // set and mode, so the repeated run starts from zero.
                Start_Load_quiz();
                Bundle bundle = new Bundle();
                bundle.putInt("Load_Question", Load_Question);
                bundle.putInt("Load_New_Question_Code", LoadNewQuesionCode);
                bundle.putInt("TestSignsCode", TestSignsCode);
                bundle.putInt("WhenFinesCode", 2);
                AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, pdd_pdf_book_uz.class, bundle, ShowAdsCode);
            }
        });
        //Выйти
        Exit_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays on this screen and enters review mode, dismissing this dialog.
                getShowQuizResult();
            }
        });

        //Закрыть
        ImageView ImageViewCloseDialog = dialog.findViewById(R.id.close_dialog);
        ImageViewCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.get_vibrator(uz_biled_1.this);
                // Closing leads back by mode: ticket mode to start_sitting, colour mode to
                // MainActivity with no extras, sign mode to Trafic_Signs_Main with TestSignsCode
                // 1.
                if (TestSignsCode == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("Ads_Code_101", 101);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, start_sitting.class, bundle, ShowAdsCode);
                } else if (TestSignsCode == 2) {
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, MainActivity.class, null, ShowAdsCode);
                } else {
                    Bundle bundlef = new Bundle();
                    bundlef.putInt("Ads_Code_101", 101);
                    bundlef.putInt("TestSignsCode", 1);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, Trafic_Signs_Main.class, bundlef, ShowAdsCode);
                }
            }
        });

        if (backToast != null) backToast.cancel();
        dialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every resource string read here uses the context returned by
        // LocaleManager.setLocale.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    /**
     * Back never closes the screen directly, since super is not called. It opens a confirmation
     * dialog whose yes button leaves by the same mode rules as the result dialog's close button
     * and whose no button only dismisses it.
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
                DialogUtils.get_vibrator(uz_biled_1.this);
                if (TestSignsCode == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("Ads_Code_101", 101);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, start_sitting.class, bundle, ShowAdsCode);
                } else if (TestSignsCode == 2) {
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, MainActivity.class, null, ShowAdsCode);
                } else {
                    Bundle bundlef = new Bundle();
                    bundlef.putInt("Ads_Code_101", 101);
                    bundlef.putInt("TestSignsCode", 1);
                    AdmobAdsInt.ShowAdsToGoNextAct(uz_biled_1.this, Trafic_Signs_Main.class, bundlef, ShowAdsCode);
                }
            }
        });
        Button prodolzhit_net = dialog.findViewById(R.id.prodolzhit_net);
        prodolzhit_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogUtils.get_vibrator(uz_biled_1.this);
                dialog.dismiss();
            }
        });

        if (backToast != null) backToast.cancel();
        dialog.show();

    }

    /**
     * Captures the window's decor view through its drawing cache; the bitmap is taken while
     * caching is enabled, and caching is turned off afterwards.
     */
    private void takeScreenshot() {
        // Получаем корневое представление текущей Activity
        View rootView = getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        // Создаем bitmap из представления
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        // Сохраняем скриншот
        saveScreenshot(bitmap);
    }

    /**
     * Saves into a subfolder of the public Downloads directory, creating it if needed. The name
     * carries the time to the second, so two shots in the same second share a name. PNG is
     * lossless, so the quality value 100 is ignored. The try-with-resources closes the stream, and
     * an IOException shows the error toast.
     */
    private void saveScreenshot(Bitmap bitmap) {
        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String currentDateAndTime = sdf.format(new Date());
        String fileName = "Screenshot_" + currentDateAndTime + ".png";
        File file = new File(directoryPath, fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            showToastCentered(getResources().getString(R.string.screenshot_saved));
        } catch (IOException e) {
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
        }
    }

    /**
     * Cancelling the previous toast first keeps a single toast on screen.
     */
    private void showToastCentered(String message) {
        if (backToast != null) backToast.cancel();
        backToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        backToast.setGravity(Gravity.CENTER, 0, 0);
        backToast.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted runs the screenshot that the button asked for. Denied asks again under
        // RC_FINE_LOACTIONS and shows the not_permission_granted toast.
        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                takeScreenshot();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RC_FINE_LOACTIONS);
                showToastCentered(getResources().getString(R.string.not_permission_granted));
            }
        }
    }

    /**
     * Opens the given address with ACTION_VIEW; startActivity throws ActivityNotFoundException if
     * no app handles it.
     */
    private void goLink(String link) {
        Uri uri = Uri.parse(link);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration matches the condition in onStop; NetworkChangeListener.setActivity gets
        // this screen before the receiver starts.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(this);
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, filter);
        }
        // The JSON fetch runs when rate_app_rus is 0 or show-ads is 1, and only while the open-ads
        // flag is 0, which onCreate set.
        if ((prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) && prefs.getOpenAds() == 0) {
            new DialogUtils.FetchJsonTask(this).execute("https://files.example/quiz/values.json");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, for example if the premium or show-ads state changed between onStart
                // and onStop, so the exception is caught here.
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);
        // Starts the interstitial timer of the helper chosen in onCreate. onPause stops the same
        // one under the same conditions, so each resume has a matching pause.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.startAdTimer();
        }
        else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.startAdTimer();
        }
        else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.startAdTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        }
        else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.stopAdTimer();
        }
        else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.stopAdTimer();
        }
    }
}
