/*
 * Runs one exam ticket of twenty questions. Each question is read from QuestionRepository at index
 * Load_Question plus an offset from 0 to 19, and the offsets are shuffled when random mode or
 * online mode is on. Display goes from onCreate to loadNewQuestion. An answer tap stores the
 * choice and calls revealAnswer; the next button then goes through getOnWhenOnCliked to getScore
 * or getUnCorrect, which colour one of twenty numbered tiles, and on to the next question or
 * finishQuiz. The result dialog can open another ticket, restart this one, or switch to result
 * mode, where show_result_of_quiz replays each question with the stored choice while the persisted
 * "quiz_block" value locks answering. The fields number_of_quiz, currentIndex and
 * currentQuestionIndex are shared by every one of these paths and must move together.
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
import bah.apps.pdd_uz.PDDQuestionAnswers.pdd_pdf_book_uz;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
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
 * The activity is its own click listener only for the submit button. onCreate registers it on the
 * answer views too, but then gives each answer view its own anonymous listener, and
 * setOnClickListener keeps only the last listener set.
 */
public class en_biled_1  extends AppCompatActivity implements View.OnClickListener {

    Prefs prefs;

    /**
     * Zero-based position of the question on screen, which is also the number of questions already
     * graded. It picks which of the twenty tiles is highlighted and names the
     * "Quiz_<number_of_quiz+1>" preference file that holds the stored choice. For example, the
     * third question has value 2 and uses "Quiz_3".
     */
    int number_of_quiz = 0;

    /**
     * Created anew in revealAnswer for each online question and reset in loadNewQuestion. A draw
     * of 0 from it, together with the question index, decides whether the opponent misses the
     * question.
     */
    private UniqueRandom RandomAnsBot;
    /**
     * Source of the opponent's answer delay. revealAnswer divides its draw by the bot level to get
     * the delay passed to Handler.postDelayed.
     */
    private UniqueRandom RandomAnsWaitL;

    /**
     * Last draw from RandomAnsBot, kept as a field so revealAnswer can test it when building
     * protivnikMissed.
     */
    int random_code_scoree;
    private Toast backToast;

    /**
     * Rotation animation loaded from R.anim.rotation_anim each time a question or result page is
     * drawn. The active tile plays it and every other tile has it cleared.
     */
    private Animation animation;

    Dialog dialog;

    int Load_New_Question_Code;

    private GestureDetector gestureDetector;

    TextView text_number;

    VideoView videoView;

    /**
     * Twenty numbered tiles, one per position, so containerK stands for number_of_quiz K-1.
     * Grading paints a tile green or red, loadNewQuestion gives the active tile the selected
     * style, and result mode marks it with larger padding and the rotation.
     */
    TextView container1;
    TextView container2;
    TextView container3;
    TextView container4;
    TextView container5;
    TextView container6;
    TextView container7;
    TextView container8;
    TextView container9;
    TextView container10;
    TextView container11;
    TextView container12;
    TextView container13;
    TextView container14;
    TextView container15;
    TextView container16;
    TextView container17;
    TextView container18;
    TextView container19;
    TextView container20;

    TextView dont_selected_ans;
    /**
     * Next button for result mode. getShowQuizResult makes it visible, and show_result_of_quiz
     * sets its label to the finish text on the twentieth question.
     */
    TextView quiz_show_result;

    /**
     * Opponent label, shown as "User_<id>" for an even bot id and "Player_<id>" for an odd one,
     * followed by the opponent's score out of end_quiz.
     */
    TextView protivnik_text;
    TextView you_text;

    ImageView Image;
    ImageView video_full_screen;


    /**
     * Score badges of the two players. After each question they take the correct-answer style or
     * the red style, and loadNewQuestion returns both to the neutral outline.
     */
    LinearLayout YouCheck;
    LinearLayout ProtivnCheck;
    ProgressBar ProtivProgBar;

    CardView send_mail;
    CardView sizik;

    ImageView refresh_icon;

    TextView motive_text;
    ProgressBar pregresStorage;


    LinearLayout OnlineUsersLayout;

    /**
     * Correct answers in this run, raised only by getScore. finishQuiz compares it with 90 percent
     * of end_quiz, or with scoree_protivnik in online mode.
     */
    int score = 0;
    /**
     * Repository index of the first question shown, which is Load_Question plus the first shuffled
     * offset. getQuizShowResultBackBtn compares against it to detect the first page.
     */
    int start_quiz = 0;
    /**
     * Questions per ticket. The tile strip, the numbers list and the checks against 19 all assume
     * this is 20.
     */
    int end_quiz = 20;

    /**
     * Selects the question set: 0 for the first set, any other value for the second. Ticket
     * numbers then start at 1 or at 36; for example, Load_Question 40 is ticket 3 in the first set
     * and ticket 38 in the second.
     */
    int LoadNewQuesionCode = 0;
    /**
     * Base repository index of the ticket, read from the intent extra "Load_Question" with default
     * 0. Navigation in finishQuiz moves it in steps of 20.
     */
    int Load_Question;

    TextView totalQuestionTextView;

    private HorizontalScrollView horizontalScrollView;
    ScrollView verticalScrollView;
    RelativeLayout choices_layout;
    TextView questionTextView;

    TextView ansA;
    TextView ansB;
    TextView ansC;
    TextView ansD;
    TextView ansF;
    TextView ansE;
    TextView ansG;
    TextView ansH;

    /**
     * Offsets 0 to 19 added to Load_Question. Their order, shuffled or not, is the order in which
     * the ticket's questions are shown and replayed.
     */
    private List<Integer> numbers;


    ImageView rv_Skip;
    CardView rv_MakeScreen;


    int rv_SkipCode = 0;
    /**
     * Index into numbers for the question on screen. It moves in step with number_of_quiz, and
     * currentQuestionIndex is always recomputed from it after a change.
     */
    int currentIndex = 0;

    /**
     * 0 while answering and 1 in result mode. Swipe handling and the opponent simulation in
     * revealAnswer branch on it.
     */
    int QuizShowResultCode = 0;
    CardView webView;


    /**
     * Correct option code parsed from the repository. Codes 1 to 8 stand for A, B, C, D, F, E, G
     * and H in that order, so code 5 is F and code 6 is E.
     */
    int ShowCorrectCode = 0;
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;


    /**
     * 1 when the extra "StartOnlineQuiz" starts a match against a simulated opponent. It also
     * forces the question order to be shuffled.
     */
    int OnlineQuizCode = 0;
    ProgressBar progressBar;
    TextView payasnenia1;

    RelativeLayout.LayoutParams params;


    /**
     * Opponent's score. revealAnswer raises it as soon as a question is answered, but the label
     * only shows the new value after the random delay.
     */
    int scoree_protivnik = 0;

    /**
     * Choice code stored for the page being replayed, read in show_result_of_quiz. revealAnswer
     * also reads it to pick the motive text, so while answering it still holds its last loaded
     * value, which starts at 0.
     */
    int quiz_1 = 0;

    CardView nazad_bnt;
    ImageView quiz_show_nazad;

    private List<Integer> numberRandomAns;

    /**
     * Repository index of the question on screen, always Load_Question +
     * numbers.get(currentIndex). For example, Load_Question 40 with offset 7 gives 47.
     */
    int currentQuestionIndex = 0;


    /**
     * Text of the chosen answer, or empty while nothing is chosen. Answer taps only act while it
     * is empty, and getOnWhenOnCliked refuses to advance while it is empty.
     */
    String selectedAnswer = "";
    /**
     * Base name of the current question's media file, also used by the zoom dialogs. The values
     * "no_video" and "no_img_icon" mean there is no media.
     */
    String Image_Name = "";

    /**
     * The same object is passed when requesting focus and in onDestroy when abandoning it, because
     * the focus request is identified by this listener.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        // Обработчик изменения фокуса аудио
    };

    /**
     * Turns a fling on the question scroll view into a left or right swipe. onCreate feeds it
     * through the scroll view's touch listener.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;



        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            // Counts a fling only if it is mainly horizontal and exceeds 100 px in distance and
            // 100 px/s in speed. For example, a drag 150 px to the left with 30 px of vertical
            // drift at -800 px/s calls onSwipeLeft; a drag of 80 px is ignored.
            if (event1 != null && event2 != null) {
                float diffX = event2.getX() - event1.getX();
                float diffY = event2.getY() - event1.getY();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        // Returning true consumes the fling. Because the scroll view's touch
                        // listener returns the detector's result, the view then gets no further
                        // handling of that event.
                        return true;
                    }
                }
            }
            return false;
        }
    }






    /**
     * Swiping right goes back a page only in result mode; while answering it does nothing.
     */
    private void onSwipeRight() {
        if(QuizShowResultCode == 0)return;
        getQuizShowResultBackBtn();
    }

    /**
     * Swiping left acts as the next button: while answering it grades and advances like submit,
     * and in result mode it moves to the next replayed page.
     */
    private void onSwipeLeft() {
        if(QuizShowResultCode == 0){
            getOnWhenOnCliked();
        }else {
            getQuizShowResultBtn();
        }
    }


    Dialog dialog_for_ads;

    /**
     * Registered in onStart and unregistered in onStop, only for users who see ads.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();

    /**
     * Chosen interstitial provider for the timers in onResume and onPause: 0, 2 or 3. The default
     * of 1 matches none of those branches, so no timer runs unless onCreate sets a value after
     * finding the auto-play preference at 0.
     */
    int IronUnityShows = 1;
    /**
     * True when this screen set up ads. Every navigation call through
     * AdmobAdsInt.ShowAdsToGoNextAct receives it.
     */
    boolean ShowAdsCode = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(bah.apps.pdd_uz.R.layout.biled_one);
        prefs = new Prefs(getApplicationContext());




        // Clears the open-ads flag. onStart requires getOpenAds() to be 0 before it runs the
        // values fetch.
        prefs.setOpenAds(0);


        // Ads load only when the user is not premium, the show-ads flag is 0 and the per-screen
        // switch "En_Biled_1_Activity" is 0. Each branch below shows a banner in ads_bner and
        // preloads an interstitial.
        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("En_Biled_1_Activity", 0) == 0) {

            ShowAdsCode = true;

            // With "App_Store_Code" at 0 the provider comes from getIron_Unity_AdsCode(): 0
            // selects AdmobAdsInt, 2 AppLovinAdsInt and 3 YandexAdsInt. Any other value loads no
            // ads at all.
            if(prefs.getInt("App_Store_Code",0) == 0){

                if (prefs.getIron_Unity_AdsCode() == 0) {

                    AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);
                    AdmobAdsInt.AdmobIntLoad(this); //InterstitialAds
                    // Only when "InterstitialAds_Auto_Play" is 0 does the screen record the
                    // provider in IronUnityShows and start its timed loading, which onResume and
                    // onPause then drive.
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this); //InterstitialAds

                    }

                } else if (prefs.getIron_Unity_AdsCode() == 2) {

                    AppLovinAdsInt.AppLovinBannerShow(this, bah.apps.pdd_uz.R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null); //InterstitialAds
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);

                    }

                } else if(prefs.getIron_Unity_AdsCode() == 3){
                    YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(this); //InterstitialAds
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this); //InterstitialAds

                    }
                }

            }else {
                // Under a nonzero "App_Store_Code" the test language decides the provider instead:
                // get_lang_test() equal to 3 uses AppLovinAdsInt and anything else YandexAdsInt.
                if(prefs.get_lang_test() == 3){
                    AppLovinAdsInt.AppLovinBannerShow(this, bah.apps.pdd_uz.R.id.ads_bner);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null); //InterstitialAds
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);

                    }
                }else {
                    YandexAdsInt.YandexBannerShow(this, R.id.ads_bner);
                    YandexAdsInt.YandexIntLoad_new(this); //InterstitialAds
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this); //InterstitialAds

                    }
                }
            }


        }

        DialogUtils.TracerLinkActive(this); //TracerLink

        // Counter of visits for the install-apps dialog. This screen only advances it once it is
        // already nonzero, and the checks below use the value read before that increment.
        SharedPreferences sharedPreferencesInstall = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE);
        int shownCountInstall = sharedPreferencesInstall.getInt("ShowedAppInstallDialog", 0);

        if (shownCountInstall != 0) {
            SharedPreferences.Editor editorTr = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE).edit();
            editorTr.putInt("ShowedAppInstallDialog", shownCountInstall + 1);
            editorTr.apply();

        }

        // With ads on, a counter of 0 shows the dialog. Otherwise it appears only when the counter
        // is a multiple of 5 no greater than 50; for example, a read value of 10 shows it and 12
        // does not.
        if (prefs.getShowAds() == 0 && shownCountInstall == 0) {
            DialogUtils.ShowInstalApps(this);

        }else if(prefs.getShowAds() == 0 && shownCountInstall <= 50 && shownCountInstall % 5 == 0){

            if(shownCountInstall % 17 != 0 && shownCountInstall % 23 != 0){

                DialogUtils.ShowInstalApps(this);

            }
        }


        videoView = (VideoView) findViewById(R.id.Q_VideoView);

        video_full_screen = (ImageView) findViewById(R.id.video_full_screen);
        horizontalScrollView = findViewById(R.id.conteqiners);
        verticalScrollView = (ScrollView) findViewById(R.id.SkrollView);
        choices_layout = (RelativeLayout) findViewById(R.id.choices_layout);
        questionTextView = (TextView) findViewById(R.id.question);
        motive_text = (TextView) findViewById(R.id.motive_text);

        webView = (CardView) findViewById(R.id.webView);


        dont_selected_ans = (TextView)findViewById(R.id.dont_select);

        quiz_show_result = (TextView)findViewById(R.id.submit_btn123);
        quiz_show_nazad = (ImageView)findViewById(R.id.quiz_nazad);
        nazad_bnt = (CardView)findViewById(R.id.quiz_nazadz);

        pregresStorage = (ProgressBar)findViewById(R.id.ProgresBar);
        refresh_icon = (ImageView)findViewById(R.id.refresh_icon);

        pregresStorage = (ProgressBar)findViewById(R.id.ProgresBar);
        refresh_icon = (ImageView)findViewById(R.id.refresh_icon);

        text_number = (TextView)findViewById(R.id.number_of_quizs);
        send_mail= (CardView) findViewById(R.id.send_mail);
        sizik = (CardView) findViewById(R.id.sizik);

        rv_Skip = (ImageView)findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = (CardView)findViewById(R.id.rv_MakeScreen);

        totalQuestionTextView = (TextView) findViewById(R.id.total_question);


        // Launch parameters: online mode, base question index and question-set flag. Each defaults
        // to 0 when the caller leaves it out.
        OnlineQuizCode = getIntent().getIntExtra("StartOnlineQuiz", 0);
        Load_Question = getIntent().getIntExtra("Load_Question", 0);

        LoadNewQuesionCode = getIntent().getIntExtra("Load_New_Question_Code", 0);
        Load_New_Question_Code = getIntent().getIntExtra("Load_New_Question_Code", 0);




        // The list must hold exactly twenty distinct offsets, because tile selection, the
        // end-of-ticket checks and numbers.get(currentIndex) all assume indices 0 to 19.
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

        // Shuffling happens before start_quiz is taken, so the first question shown and the replay
        // order both follow the shuffled order.
        if(prefs.getRandomQuiz() == 1 || OnlineQuizCode == 1) {
            Collections.shuffle(numbers);
        }



        // currentIndex is 0 here. For example, Load_Question 60 with a shuffled first offset of 13
        // starts at repository index 73.
        start_quiz = Load_Question + numbers.get(currentIndex);

        currentQuestionIndex = start_quiz;



        OnlineUsersLayout = (LinearLayout)findViewById(R.id.OnlineUsersLayout);
        YouCheck = (LinearLayout) findViewById(R.id.YouCheck);


        ProtivnCheck = (LinearLayout) findViewById(R.id.ProtivnikCheck);

        protivnik_text = (TextView)findViewById(R.id.protivnik_text);
        you_text = (TextView)findViewById(R.id.you_text);
        ProtivProgBar = (ProgressBar)findViewById(R.id.ProtivProgBar);

        // The opponent panel appears only in online mode, with both scores starting at 0 out of
        // end_quiz.
        if(OnlineQuizCode == 1){
            OnlineUsersLayout.setVisibility(View.VISIBLE);

            if(prefs.getBotID()%2 == 0){
                protivnik_text.setText("User_"+prefs.getBotID()+ " 0/"+end_quiz);
            }else {
                protivnik_text.setText("Player_"+prefs.getBotID()+ " 0/"+end_quiz);
            }

            you_text.setText(getResources().getString(R.string.you_text)+ " 0/"+end_quiz);

        }else {
            OnlineUsersLayout.setVisibility(View.GONE);
        }



        payasnenia1 = (TextView)findViewById(R.id.payasnenia);


        progressBar = (ProgressBar)findViewById(R.id.progressed);


        ansA = (TextView)findViewById(R.id.ans_A);
        ansB = (TextView)findViewById(R.id.ans_B);
        ansC = (TextView)findViewById(R.id.ans_C);
        ansD = (TextView)findViewById(R.id.ans_D);
        ansF = (TextView)findViewById(R.id.ans_F);
        ansE  = (TextView)findViewById(R.id.ans_E);
        ansG = (TextView)findViewById(R.id.ans_G);
        ansH = (TextView)findViewById(R.id.ans_H);


        // Each answer text sits in a card. A card is hidden whenever its answer text is empty,
        // which is how questions with fewer than eight options hide the unused ones.
        card_ans_A = (CardView)findViewById(R.id.card_ansA);
        card_ans_B = (CardView)findViewById(R.id.card_ansB);
        card_ans_C = (CardView)findViewById(R.id.card_ansC);
        card_ans_D = (CardView)findViewById(R.id.card_ansD);
        card_ans_F = (CardView)findViewById(R.id.card_ansF);
        card_ans_E= (CardView)findViewById(R.id.card_ansE);
        card_ans_G = (CardView)findViewById(R.id.card_ansG);
        card_ans_H = (CardView)findViewById(R.id.card_ansH);


        container1 = (TextView)findViewById(R.id.contener1);
        container2 = (TextView)findViewById(R.id.contener2);
        container3 = (TextView)findViewById(R.id.contener3);
        container4 = (TextView)findViewById(R.id.contener4);
        container5 = (TextView)findViewById(R.id.contener5);
        container6 = (TextView)findViewById(R.id.contener6);
        container7 = (TextView)findViewById(R.id.contener7);
        container8 = (TextView)findViewById(R.id.contener8);
        container9 = (TextView)findViewById(R.id.contener9);
        container10 = (TextView)findViewById(R.id.contener10);
        container11 = (TextView)findViewById(R.id.contener11);
        container12 = (TextView)findViewById(R.id.contener12);
        container13 = (TextView)findViewById(R.id.contener13);
        container14 = (TextView)findViewById(R.id.contener14);
        container15 = (TextView)findViewById(R.id.contener15);
        container16 = (TextView)findViewById(R.id.contener16);
        container17 = (TextView)findViewById(R.id.contener17);
        container18 = (TextView)findViewById(R.id.contener18);
        container19 = (TextView)findViewById(R.id.contener19);
        container20 = (TextView)findViewById(R.id.contener20);



        // Next/finish button. It stays hidden until an answer is chosen, and its clicks reach
        // onClick because it keeps this activity as its listener.
        submitBtn = (TextView)findViewById(R.id.submit_btn);

        Image = (ImageView)findViewById(R.id.imagesview);
        Image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Reserves 750 px of height for the question picture so the layout does not jump while
        // Glide is still loading.
        Image.setMinimumHeight(750);
        // Must run before the first question is loaded. It sets the ticket title and writes 0 to
        // "quiz_block", which answer taps and revealAnswer's sounds both require.
        Start_Load_quiz();

        ansA.setOnClickListener(this);
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);
        ansE.setOnClickListener(this);
        ansG.setOnClickListener(this);
        ansH.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        // Draws the first question: content from the repository, the highlight on the first tile
        // and card visibility.
        loadNewQuestion();

        // Opens a full-screen dialog that streams the current question's video, named by
        // Image_Name with an .mp4 suffix, and plays it once prepared.
        video_full_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(en_biled_1.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(bah.apps.pdd_uz.R.layout.get_image_zoom);

                VideoView videoViewd = dialog.findViewById(R.id.video_view_d);
                ImageView getImageZoom = dialog.findViewById(R.id.getImageZoom);
                ProgressBar progressBarDnay = dialog.findViewById(R.id.ProgresBarDialog);
                progressBarDnay.setVisibility(View.VISIBLE);

                videoViewd.setVisibility(View.VISIBLE);
                getImageZoom.setVisibility(View.GONE);

                Uri uri = Uri.parse("https://media.example/quiz/videos/"+Image_Name+".mp4");

                MediaController mediaController = new MediaController(en_biled_1.this);
                mediaController.setAnchorView(videoViewd);


                progressBarDnay.setVisibility(View.VISIBLE);
                videoViewd.setMediaController(mediaController);

                videoViewd.setVideoURI(uri);
                videoViewd.setOnPreparedListener(mediaPlayer -> {
                    // Видео загружено и готово к воспроизведению
                    progressBarDnay.setVisibility(View.GONE);
                    videoViewd.start();
                });
                videoViewd.setOnErrorListener((mp, what, extra) -> {
                    // Обработка ошибок воспроизведения видео
                    progressBarDnay.setVisibility(View.GONE);
                    return true; // Возвращаем true, чтобы не показывать сообщение об ошибке
                });

                videoViewd.setOnCompletionListener(mp -> {
                    progressBarDnay.setVisibility(View.GONE);
                    videoViewd.pause();
                });

                // Transient focus is requested so other audio pauses while the clip plays. The
                // spinner is hidden here as well, whether or not preparation has finished.
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                    progressBarDnay.setVisibility(View.GONE);
                }

                videoViewd.setOnPreparedListener(mediaPlayer -> {
                    progressBarDnay.setVisibility(View.GONE);
                });

                videoViewd.setOnPreparedListener(mp -> videoViewd.start());

                dialog.show();


            }

        });

        // Opens a dialog that loads the current question's picture, named by Image_Name with a
        // .gif suffix, at full size through Glide.
        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog = new Dialog(en_biled_1.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(bah.apps.pdd_uz.R.layout.get_image_zoom);
                ImageView getImageZoom = dialog.findViewById(R.id.getImageZoom);
                ProgressBar progressBarDnay = dialog.findViewById(R.id.ProgresBarDialog);

                progressBarDnay.setVisibility(View.VISIBLE);

                // Загрузка изображения из URL и установка его в ImageView
                String imageUrl = "https://media.example/quiz/images/"+Image_Name+".gif";

                // The placeholder shows while loading and the same drawable is used on error. On
                // failure a no-internet toast replaces any earlier toast.
                Glide.with(en_biled_1.this)
                        .load(imageUrl)
                        .placeholder(R.drawable.image_0)
                        .error(R.drawable.image_0)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if(backToast != null)
                                    backToast.cancel();

                                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                                backToast.show();
                                progressBarDnay.setVisibility(View.GONE);
                                // Returning false from either callback lets Glide go on and put
                                // the error drawable or the loaded picture into the target view.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                if(backToast != null)
                                    backToast.cancel();

                                progressBarDnay.setVisibility(View.GONE);

                                return false;
                            }
                        })
                        .into(getImageZoom);

                dialog.show();
            }
        });

        // Sends a mail intent to the address held in the email_tag string resource, wrapped in a
        // chooser.
        send_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] TO = {getResources().getString(R.string.email_tag)};
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.setType("text/html");
                // setPackage restricts the intent to one mail app. The chooser then lists only
                // that app, and if it is not installed no activity can handle the intent.
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));

            }
        });

        // At start selectedAnswer is empty and number_of_quiz is 0, so this call only resets the
        // answer colours, hides the explanation, shows the do_dont_selected_test toast and returns
        // without advancing.
        getOnWhenOnCliked();

        // Hides the cards of options C, D, F, E, G and H whose text is empty and greys every one
        // of them. This repeats the pass inside loadNewQuestion.
        if(ansC.getText().length()>0) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.VISIBLE);
        }else {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.GONE);
        }
        if(ansD.getText().length()>0) {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.VISIBLE);
        }else {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.GONE);
        }
        if(ansF.getText().length()>0) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.VISIBLE);
        }else {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.GONE);
        }
        if(ansE.getText().length()>0) {
            ansE.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_E.setVisibility(View.VISIBLE);
        }else {
            ansE.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_E.setVisibility(View.GONE);
        }
        if(ansG.getText().length()>0) {
            ansG.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_G.setVisibility(View.VISIBLE);
        }else {
            ansG.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_G.setVisibility(View.GONE);
        }
        if(ansH.getText().length()>0) {
            ansH.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_H.setVisibility(View.VISIBLE);
        }else {
            ansH.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_H.setVisibility(View.GONE);
        }


        gestureDetector = new GestureDetector(this, new GestureListener());


        // Takes a screenshot after a vibration. Without the storage write permission it asks for
        // it first, and onRequestPermissionsResult takes the shot once the permission is granted.
        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogUtils.get_vibrator(en_biled_1.this);

                // Проверяем разрешение на запись во внешнюю память
                if (ActivityCompat.checkSelfPermission(en_biled_1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(en_biled_1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(en_biled_1.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);
        } else {

                    takeScreenshot();
        }
            }
        });


        // Restores the collapsed toolbar stored by getSkipBtnMetod. With skip code 1 the
        // screenshot and mail buttons stay hidden and the toggle arrow is turned 180 degrees.
        if(prefs.getSkipCode() == 1){
            rv_MakeScreen.setVisibility(View.GONE);
            send_mail.setVisibility(View.GONE);

            rv_Skip.setRotation(180);

        }

        // Toggles the toolbar between showing and hiding the screenshot and mail buttons, with a
        // vibration first.
        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.get_vibrator(en_biled_1.this);
                getSkipBtnMetod();
            }
        });


        gestureDetector = new GestureDetector(this, new GestureListener());
        ScrollView scrollView = findViewById(R.id.SkrollView);
        // Sends the scroll view's touches to the gesture detector. When a fling is recognised the
        // returned true consumes the event, so swipes and scrolling share one view.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(gestureDetector != null)
                    return gestureDetector.onTouchEvent(event);
                else
                    return false;
            }
        });


        // Retry button that loadImage failures reveal. It reloads with the same mode test as the
        // question display: video only when both video preferences are 0.
        refresh_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(prefs.getInt("Load_Video_Questions_U", 1) == 0 &&
                        prefs.getInt("Load_Video_Questions", 1) == 0){

                    load_video_from_firebase();

                }else {
                    load_image_from_firebase();
                }
            }
        });

        // The back arrow goes through onBackPressed, so it shows the same confirm-exit dialog as
        // the system back key.
        ImageView imageView = (ImageView)findViewById(R.id.button_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.get_vibrator(en_biled_1.this);
                onBackPressed();
        }
    });


        // The progress bar and counter are 1-based, so number_of_quiz 0 shows question 1 of 20.
        progressBar.setProgress(number_of_quiz+1);
        text_number.setText(getResources().getString(R.string.question_numb)+" "+(number_of_quiz+1)+"/"+ end_quiz);

        submitBtn.setVisibility(View.GONE);



        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(choices_layout);


        // Answer A, code 1. Every answer listener follows the same steps: it acts only while
        // "quiz_block" is 0 and only for the first tap on a question. It stores the code and text,
        // marks the tap red, calls revealAnswer to paint the correct answer, shows the next
        // button, and saves the code in "Quiz_<n+1>" for result mode.
        ansA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int block_value = sharedPreferences.getInt("quiz_block", 0);

                // A nonzero "quiz_block" means result mode, entered through getShowQuizResult, so
                // taps on answers are ignored there.
                if (block_value == 0) {
                    SharedPreferences sharedPreferences1 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = sharedPreferences1.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    // Sets the "otvetil" flag to 1 for every tap while unlocked, even a repeated
                    // tap on an already answered question.
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    // A second tap on the same question does nothing, because selectedAnswer is
                    // only cleared in loadNewQuestion.
                    if (selectedAnswer.isEmpty()) {

                        SelectedAnsCode = 1;
                        selectedAnswer = ansA.getText().toString();
                        // The red mark comes first so that revealAnswer can repaint the correct
                        // option afterwards. If A is also correct it ends in the correct style,
                        // and only a wrong pick stays red.
                        ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansA.setTextColor(Color.WHITE);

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


                        // Saves the choice for result mode. On the third question (number_of_quiz
                        // 2) with A chosen, file "Quiz_3" gets the value 1, which
                        // show_result_of_quiz reads back into quiz_1.
                        int _number_of_quiz = number_of_quiz + 1;
                        SharedPreferences sharedPreferences_info = getSharedPreferences("Quiz_" + _number_of_quiz, MODE_PRIVATE);
                        int save_menu_1 = sharedPreferences_info.getInt("Quiz_" + _number_of_quiz, 0);
                        SharedPreferences.Editor editor_info = sharedPreferences_info.edit();
                        editor_info.putInt("Quiz_" + _number_of_quiz, 1);
                        editor_info.commit();
                    }
                }
            }
        });

        // Answer B, code 2, with the same steps as A. The code stored in "Quiz_<n+1>" must match
        // the one show_result_of_quiz tests for B.
        ansB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int block_value = sharedPreferences.getInt("quiz_block", 0);

                if (block_value == 0) {
                    SharedPreferences sharedPreferences1 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = sharedPreferences1.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 2;

                        selectedAnswer = ansB.getText().toString();

                        ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansB.setTextColor(Color.WHITE);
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


                        int _number_of_quiz = number_of_quiz + 1;
                        SharedPreferences sharedPreferences_info = getSharedPreferences("Quiz_" + _number_of_quiz, MODE_PRIVATE);
                        int save_menu_1 = sharedPreferences_info.getInt("Quiz_" + _number_of_quiz, 0);
                        SharedPreferences.Editor editor_info = sharedPreferences_info.edit();
                        editor_info.putInt("Quiz_" + _number_of_quiz, 2);
                        editor_info.commit();
                    }
                }

            }
        });

        // Answer C, code 3. Its card is visible only when option C has text, so this tap can only
        // come from questions with at least three options.
        ansC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int block_value = sharedPreferences.getInt("quiz_block", 0);

                if (block_value == 0) {
                    SharedPreferences sharedPreferences1 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = sharedPreferences1.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 3;

                        selectedAnswer = ansC.getText().toString();

                        ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        ansC.setTextColor(Color.WHITE);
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


                        int _number_of_quiz = number_of_quiz + 1;
                        SharedPreferences sharedPreferences_info = getSharedPreferences("Quiz_" + _number_of_quiz, MODE_PRIVATE);
                        int save_menu_1 = sharedPreferences_info.getInt("Quiz_" + _number_of_quiz, 0);
                        SharedPreferences.Editor editor_info = sharedPreferences_info.edit();
                        editor_info.putInt("Quiz_" + _number_of_quiz, 3);
                        editor_info.commit();
                    }

                }
            }
        });

        // Answer D, code 4. Here the next button is shown before revealAnswer runs; both happen in
        // the same click, so the screen looks the same as for A to C.
        ansD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int block_value = sharedPreferences.getInt("quiz_block", 0);

                if (block_value == 0) {
                    SharedPreferences sharedPreferences1 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = sharedPreferences1.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {

                        SelectedAnsCode = 4;

                        selectedAnswer = ansD.getText().toString();
                        ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);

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


                        int _number_of_quiz = number_of_quiz+1;
                        SharedPreferences sharedPreferences_info = getSharedPreferences("Quiz_"+_number_of_quiz, MODE_PRIVATE);
                        int save_menu_1 = sharedPreferences_info.getInt("Quiz_"+_number_of_quiz, 0);
                        SharedPreferences.Editor editor_info = sharedPreferences_info.edit();
                        editor_info.putInt("Quiz_"+_number_of_quiz,4);
                        editor_info.commit();

                    }
                }
            }
        });

        // Answer F, code 5. F comes before E in the code order, matching option index 4 and the
        // revealAnswer mapping.
        ansF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int block_value = sharedPreferences.getInt("quiz_block", 0);

                if (block_value == 0) {
                    SharedPreferences sharedPreferences1 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = sharedPreferences1.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();

                    if (selectedAnswer.isEmpty()) {
                        SelectedAnsCode = 5;

                        selectedAnswer = ansF.getText().toString();
                        ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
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


                        int _number_of_quiz = number_of_quiz + 1;
                        SharedPreferences sharedPreferences_info = getSharedPreferences("Quiz_" + _number_of_quiz, MODE_PRIVATE);
                        int save_menu_1 = sharedPreferences_info.getInt("Quiz_" + _number_of_quiz, 0);
                        SharedPreferences.Editor editor_info = sharedPreferences_info.edit();
                        editor_info.putInt("Quiz_" + _number_of_quiz, 5);
                        editor_info.commit();
                    }
                }
            }
        });

        // Answer E, code 6, which is filled from option index 5.
        ansE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int block_value = sharedPreferences.getInt("quiz_block", 0);

                if (block_value == 0) {
                    SharedPreferences sharedPreferences1 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = sharedPreferences1.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();


                    if (selectedAnswer.isEmpty()) {


                        SelectedAnsCode = 6;

                        //Записываем вопрос ответ
                        selectedAnswer = ansE.getText().toString();
                        ansE.setBackgroundResource(R.drawable.style_cliked_btn_red);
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


                        int _number_of_quiz = number_of_quiz + 1;
                        SharedPreferences sharedPreferences_info = getSharedPreferences("Quiz_" + _number_of_quiz, MODE_PRIVATE);
                        int save_menu_1 = sharedPreferences_info.getInt("Quiz_" + _number_of_quiz, 0);
                        SharedPreferences.Editor editor_info = sharedPreferences_info.edit();
                        // Stores SelectedAnsCode, which is 6 at this point, so the saved value
                        // equals the code of the tapped option.
                        editor_info.putInt("Quiz_" + _number_of_quiz, SelectedAnsCode);
                        editor_info.commit();
                    }

                }
            }
        });

        // Answer G, code 7, filled from option index 6 and shown only in video mode, where up to
        // eight options are read.
        ansG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int block_value = sharedPreferences.getInt("quiz_block", 0);

                if (block_value == 0) {
                    SharedPreferences sharedPreferences1 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = sharedPreferences1.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();


                    if (selectedAnswer.isEmpty()) {


                        SelectedAnsCode = 7;

                        //Записываем вопрос ответ
                        selectedAnswer = ansG.getText().toString();
                        ansG.setBackgroundResource(R.drawable.style_cliked_btn_red);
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


                        int _number_of_quiz = number_of_quiz + 1;
                        SharedPreferences sharedPreferences_info = getSharedPreferences("Quiz_" + _number_of_quiz, MODE_PRIVATE);
                        int save_menu_1 = sharedPreferences_info.getInt("Quiz_" + _number_of_quiz, 0);
                        SharedPreferences.Editor editor_info = sharedPreferences_info.edit();
                        editor_info.putInt("Quiz_" + _number_of_quiz, SelectedAnsCode);
                        editor_info.commit();
                    }
                }
            }
        });

        // Answer H, code 8, the last option, filled from index 7.
        ansH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int block_value = sharedPreferences.getInt("quiz_block", 0);

                if (block_value == 0) {
                    SharedPreferences sharedPreferences1 = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = sharedPreferences1.getInt("otvetil", 0);
                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                    editor.putInt("otvetil", 1);
                    editor.commit();


                    if (selectedAnswer.isEmpty()) {

                            SelectedAnsCode = 8;

                            //Записываем вопрос ответ
                            selectedAnswer = ansH.getText().toString();
                            ansH.setBackgroundResource(R.drawable.style_cliked_btn_red);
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


                        int _number_of_quiz = number_of_quiz + 1;
                        SharedPreferences sharedPreferences_info = getSharedPreferences("Quiz_" + _number_of_quiz, MODE_PRIVATE);
                        int save_menu_1 = sharedPreferences_info.getInt("Quiz_" + _number_of_quiz, 0);
                        SharedPreferences.Editor editor_info = sharedPreferences_info.edit();
                        editor_info.putInt("Quiz_" + _number_of_quiz, SelectedAnsCode);
                        editor_info.commit();
                    }
                }
            }
        });

        // Next button in result mode. It steps through the replay and opens the result dialog
        // again after the twentieth page.
        quiz_show_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getQuizShowResultBtn();

            }
        });

        // Back button in result mode. It steps back through the replay and hides itself on the
        // first page.
        quiz_show_nazad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getQuizShowResultBackBtn();
            }
        });
    }

    /**
     * Toggles the toolbar after a 500 ms fade. Because the alpha animation does not keep its end
     * state, the three views return to full opacity when the toggle runs.
     */
    private void getSkipBtnMetod(){
        Animation fadeOutAnimation = new AlphaAnimation(1, 0);  // Исходная и конечная прозрачность
        fadeOutAnimation.setDuration(500);

        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Анимация началась
            }

            // The new state is written through prefs.setSkipCode, so it survives into the next
            // question and later visits. Code 1 hides the screenshot and mail buttons and turns
            // the arrow; code 0 restores them.
            @Override
            public void onAnimationEnd(Animation animation) {
                // Анимация завершена
                if(prefs.getSkipCode() == 0){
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
            public void onAnimationRepeat(Animation animation) {
                // Анимация повторяется
            }
        });

        // Запускаем анимации
        rv_MakeScreen.startAnimation(fadeOutAnimation);
        rv_Skip.startAnimation(fadeOutAnimation);
        send_mail.startAnimation(fadeOutAnimation);

    }


    /**
     * Steps back one page in result mode. Because the twenty offsets are distinct,
     * currentQuestionIndex equals start_quiz only on the first page, and then nothing moves.
     */
    private void getQuizShowResultBackBtn() {


        if (currentQuestionIndex == start_quiz) {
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



            // currentIndex and number_of_quiz both go down by one, and currentQuestionIndex is
            // recomputed from the shuffled list, so the page shown is the previous question in the
            // order it was asked.
            if(currentIndex == 0){
                quiz_show_nazad.setVisibility(View.GONE);
                nazad_bnt.setVisibility(View.GONE);
            }else {
                currentIndex--;
                currentQuestionIndex = Load_Question + numbers.get(currentIndex);
            }

            number_of_quiz--;
            // Redraws the page with its stored choice, its correct answer and the highlighted tile
            // for the new position.
            show_result_of_quiz();

            progressBar.setProgress(number_of_quiz + 1);
            text_number.setText(getResources().getString(R.string.question_numb) + " " + (number_of_quiz + 1) + "/" + end_quiz);



            YoYo.with(Techniques.SlideInLeft)
                    .duration(200)
                    .repeat(0)
                    .playOn(choices_layout);

        }

    }


    /**
     * Steps forward in result mode. number_of_quiz is raised before the bounds check, so on the
     * last page it reaches 20 and finishQuiz opens the result dialog again instead of moving on.
     */
    private void getQuizShowResultBtn() {

        number_of_quiz ++;

        if(currentIndex >= 19){
            finishQuiz();
            return;
        }

        currentIndex ++;
        currentQuestionIndex = Load_Question + numbers.get(currentIndex);
        show_result_of_quiz();

        progressBar.setProgress(number_of_quiz+1);
        text_number.setText(getResources().getString(R.string.question_numb)+" "+(number_of_quiz+1)+"/"+ end_quiz);

        // After a forward step number_of_quiz is at least 1, so the back button is shown; the else
        // branch only matters if this runs from position 0.
        if(number_of_quiz > 0){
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
        }else {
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


        YoYo.with(Techniques.SlideInRight)
                .duration(200)
                .repeat(0)
                .playOn(choices_layout);

    }
    /**
     * Handles the next action while answering: a click on submit or a left swipe. Options A to D
     * are greyed here, and loadNewQuestion's card pass greys C to H, so all eight are reset before
     * the next question is drawn.
     */
    private void getOnWhenOnCliked() {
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

        // Without an answer nothing advances. The first question shows its own
        // do_dont_selected_test toast and every later one shows please_select_ans, each replacing
        // the toast shown before it.
        if(selectedAnswer.isEmpty()) {
            if(number_of_quiz == 0){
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
        }else {

            // Grading compares the stored code with the parsed correct code. Both functions colour
            // the tile for the current number_of_quiz, so this must run before the increment
            // below.
            if (SelectedAnsCode == ShowCorrectCode) {
                getScore();
            } else {
                getUnCorrect();
            }

            number_of_quiz++;
            // currentIndex 19 is the last of the twenty offsets. Answering it opens finishQuiz and
            // leaves all counters at the end of the ticket.
            if (currentIndex >= end_quiz-1) {
                finishQuiz();
            } else {
                currentIndex++;

                // Example: with Load_Question 20 and numbers [4, 11, …], moving from index 0 to 1
                // shows repository question 31.
                currentQuestionIndex = Load_Question + numbers.get(currentIndex);

                loadNewQuestion();
                progressBar.setProgress(number_of_quiz+1);
                text_number.setText(getResources().getString(R.string.question_numb)+" "+(number_of_quiz+1)+"/"+ end_quiz);


                YoYo.with(Techniques.SlideInRight)
                        .duration(200)
                        .repeat(0)
                        .playOn(choices_layout);

                // Counts each advance to a next question in the "kelgen_zer" preference. The last
                // answer, which opens finishQuiz, is not counted.
                SharedPreferences sharedPreferences= getSharedPreferences("kelgen_zer", MODE_PRIVATE);
                int kelgen_zer = sharedPreferences.getInt("kelgen_zer", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("kelgen_zer", kelgen_zer + 1);
                editor.commit();
            }

        }
    }

    /**
     * Sets the ticket title and resets this ticket's stored state. It runs at startup and again
     * from the restart button, before the screen is reopened.
     */
    private void Start_Load_quiz() {
        TextView timer_t = (TextView) findViewById(R.id.timer);
        timer_t.setVisibility(View.VISIBLE);
        int pred_q;

        if (LoadNewQuesionCode == 0) {
            // Integer division gives the ticket number: Load_Question 100 is ticket 6 in the first
            // set and ticket 41 in the second.
            pred_q = (Load_Question / end_quiz) + 1;
            timer_t.setText(getResources().getString(R.string.biled) + " №" + pred_q);
        } else {
            pred_q = (Load_Question / end_quiz) + 36;
            timer_t.setText(getResources().getString(R.string.biled) + " №" + pred_q);
        }


        // Resets the per-ticket correct counter "istoria_rus_biled_<ticket>" to 0. getScore raises
        // it by one for each right answer in this run.
        SharedPreferences sharedPreferences_info = getSharedPreferences("istoria_rus_biled_" + pred_q, MODE_PRIVATE);
        int save_menu_1 = sharedPreferences_info.getInt("istoria_rus_biled_" + pred_q, 0);
        SharedPreferences.Editor editor_info = sharedPreferences_info.edit();
        editor_info.putInt("istoria_rus_biled_" + pred_q, 0);  //default is 0
        editor_info.commit();


        // Unlocks answering. getShowQuizResult later raises the value to lock taps and sounds in
        // result mode.
        SharedPreferences sharedPreferences33 = getSharedPreferences("quiz_block", MODE_PRIVATE);
        int quiz_block = sharedPreferences33.getInt("quiz_block", 0);
        SharedPreferences.Editor editor33 = sharedPreferences33.edit();
        editor33.putInt("quiz_block", 0);  //default is 0
        editor33.commit();

    }

    /**
     * Draws one page of result mode for currentQuestionIndex: content, tile highlight, the stored
     * choice in red and the correct answer. The content part is the same as in loadNewQuestion,
     * and both must read the same option indices.
     */
    private void show_result_of_quiz() {

        if(prefs.getSkipCode() == 0){
            getSkipBtnMetod();
        }

//        game score
        if(score > scoree_protivnik){
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
            ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
        }else {
            ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn);
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
        }

        progressBar.setProgress(number_of_quiz+1);
        text_number.setText(getResources().getString(R.string.question_numb)+" "+(number_of_quiz+1)+"/"+end_quiz);
        if(selectedAnswer.isEmpty()) {
        }
        // When a forward step has pushed number_of_quiz to 20, the result dialog opens instead of
        // a page.
        if(number_of_quiz == end_quiz){
            finishQuiz();
        }else {
            if(number_of_quiz == end_quiz-1){
                quiz_show_result.setText(getResources().getString(R.string.finish_exam));
            }else {
                quiz_show_result.setText(getResources().getString(R.string.next_quiz));
            }


            // Video mode needs both "Load_Video_Questions_U" and "Load_Video_Questions" to be 0.
            // Each defaults to 1, so image mode is the default.
            if(prefs.getInt("Load_Video_Questions_U", 1) == 0 &&
                    prefs.getInt("Load_Video_Questions", 1) == 0){

                Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);

                // "no_video" hides all media and shows a quiz banner only for users who get ads.
                // For others the else branch still starts the video loader with that name.
                if(Image_Name.equals("no_video") &&
                        prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0){

                    Image.setVisibility(View.GONE);
                    videoView.setVisibility(View.GONE);
                    video_full_screen.setVisibility(View.GONE);
                    YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);

                }else {

                    // The loader uses the Image_Name set just above, so Image_Name must be
                    // assigned before this call.
                    load_video_from_firebase();

                    Image.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    video_full_screen.setVisibility(View.VISIBLE);
                    if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 &&
                            prefs.getShowAds() == 0)
                        YandexAdsInt.destroyBanner();
                }


                questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));

                ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
                ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);

                // The correct answer is stored as text and must parse as an integer from 1 to 8,
                // or Integer.parseInt throws NumberFormatException.
                ShowCorrectCode  = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));


                // In video mode, options past the first two are optional. C, D, F, E, G and H are
                // cleared when absent, so the previous question's text for them cannot carry over.
                // Their cards are then hidden by text length below.
                String[] ansVar = QuestionRepository.getInstance().getOptions(currentQuestionIndex);
                if(ansVar.length > 2 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                    ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
                }else {
                    ansC.setText("");
                }


                if(ansVar.length > 3 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                    ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
                }else {
                    ansD.setText("");
                }

                if(ansVar.length > 4 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]  != null) {
                    ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] );
                }else {
                    ansF.setText("");
                }

                if(ansVar.length > 5 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5] != null) {
                    ansE.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5]);
                }else {
                    ansE.setText("");
                }

                if(ansVar.length > 6 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6] != null) {
                    ansG.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6]);
                }else {
                    ansG.setText("");
                }

                if(ansVar.length > 7 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7] != null) {
                    ansH.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7]);
                }else {
                    ansH.setText("");
                }

                // A missing explanation becomes empty text. revealAnswer then keeps the
                // explanation view hidden, because it shows the view only for non-empty text.
                if(QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {
                    payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
                }else {
                    payasnenia1.setText("");

                }
            }else { // start Image load


                // Image mode: "no_img_icon" hides the picture and, for users who get ads, shows a
                // banner in its place; any other name loads the picture and removes that banner.
                Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);

                if(Image_Name.equals("no_img_icon")){
                    Image.setVisibility(View.GONE);

                    if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 &&
                            prefs.getShowAds() == 0) {
                        YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                    }


                }else {

                    load_image_from_firebase();

                    Image.setVisibility(View.VISIBLE);
                    if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 &&
                            prefs.getShowAds() == 0)
                        YandexAdsInt.destroyBanner();
                }


                questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));


                ShowCorrectCode  = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));


                ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
                ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);
                // Unlike video mode, options 2 and 3 are read without a length check. The
                // repository must give image questions at least four entries, with null marking an
                // unused option.
                if(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                    ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
                }else {
                    ansC.setText("");
                }


                if(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                    ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
                }else {
                    ansD.setText("");
                }

                // Image mode fills at most five options, A to F, so E, G and H keep whatever text
                // they already have.
                if(QuestionRepository.getInstance().getOptions(currentQuestionIndex).length>4 &&
                        QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
                    ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
                }else {
                    ansF.setText("");
                }

                if(QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {
                    payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
                }else {
                    payasnenia1.setText("");

                }

            } //end Image Loaded

        // Hides the card of each option with empty text. Because the video branch clears absent
        // options to empty text, their cards go away here.
        if(ansC.getText().length()>0) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.VISIBLE);
        }else {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.GONE);
        }
        if(ansD.getText().length()>0) {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.VISIBLE);
        }else {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.GONE);
        }
        if(ansF.getText().length()>0) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.VISIBLE);
        }else {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.GONE);
        }

        if(ansE.getText().length()>0) {
            ansE.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_E.setVisibility(View.VISIBLE);
        }else {
            ansE.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_E.setVisibility(View.GONE);
        }

        if(ansG.getText().length()>0) {
            ansG.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_G.setVisibility(View.VISIBLE);
        }else {
            ansG.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_G.setVisibility(View.GONE);
        }

        if(ansH.getText().length()>0) {
            ansH.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_H.setVisibility(View.VISIBLE);
        }else {
            ansH.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_H.setVisibility(View.GONE);
        }



            // Reads the choice stored while answering. The file and key match the "Quiz_<n+1>"
            // written by the answer listeners, and 0 means no choice was stored for that position.
            SharedPreferences sharedPreferences_two = getSharedPreferences("Quiz_" + (number_of_quiz+1), MODE_PRIVATE);
            quiz_1 = sharedPreferences_two.getInt("Quiz_" + (number_of_quiz+1), 0);

            if (quiz_1 == 1) {
                ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansA.setTextColor(Color.WHITE);

                // For a stored choice the motive text depends only on whether currentIndex is
                // even, so alternate pages get motive_texts_6 and motive_texts_7.
                if(currentIndex%2 == 0)
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                else
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));
            } else {
                ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansA.setTextColor(Color.BLACK);
            }

            if (quiz_1 == 2) {
            ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
            ansB.setTextColor(Color.WHITE);

                if(currentIndex%2 == 0)
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                else
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));
        }else {
            ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansB.setTextColor(Color.BLACK);
       }

            if (quiz_1 == 3) {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
            ansC.setTextColor(Color.WHITE);

                if(currentIndex%2 == 0)
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                else
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));
        }else{
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansC.setTextColor(Color.BLACK);
       }

            if (quiz_1 == 4) {
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
            ansD.setTextColor(Color.WHITE);

                if(currentIndex%2 == 0)
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                else
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));
             }else{
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansD.setTextColor(Color.BLACK);
       }

            if (quiz_1 == 5) {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
            ansF.setTextColor(Color.WHITE);

                if(currentIndex%2 == 0)
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                else
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));
            }else
                {
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansF.setTextColor(Color.BLACK);
        }

            if (quiz_1 == 6) {
                ansE.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansE.setTextColor(Color.WHITE);

                if(currentIndex%2 == 0)
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                else
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));
            } else {
                ansE.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansE.setTextColor(Color.BLACK);
            }

            if (quiz_1 == 7) {
                ansG.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansG.setTextColor(Color.WHITE);

                if(currentIndex%2 == 0)
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                else
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));
            } else {
                ansG.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansG.setTextColor(Color.BLACK);
            }

            if (quiz_1 == 8) {
                ansH.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansH.setTextColor(Color.WHITE);

                if(currentIndex%2 == 0)
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                else
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));
            } else {
                ansH.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansH.setTextColor(Color.BLACK);
            }

            // Runs after the stored choice is painted red, so the correct option is repainted last
            // and a right answer appears only as correct.
            revealAnswer();

            // Scroll so that the webView element is centered vertically
            webView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            webView.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollY = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;
                            verticalScrollView.smoothScrollTo(0, scrollY);

                            return true;
                        }
                    }
            );

            animation = AnimationUtils.loadAnimation(this, bah.apps.pdd_uz.R.anim.rotation_anim);


//        Start Animation!

            if (number_of_quiz == 0) {
                container1.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container1.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container1.getViewTreeObserver().removeOnPreDrawListener(this);
                                // Centres the tile in the horizontal strip. Left 600, width 80 and
                                // strip width 400 give 600 − (400 − 80) / 2 = 440.
                                int scrollX = container1.getLeft() - (horizontalScrollView.getWidth() - container1.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container1.startAnimation(animation);
            } else {
                // Resetting padding for every tile other than the active one is what removes the
                // enlargement from the previously active tile.
                container1.setPadding(28, 15, 28, 15);
                container1.clearAnimation();
            }

            if (number_of_quiz == 1) {
                container2.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container2.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container2.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container2.getLeft() - (horizontalScrollView.getWidth() - container2.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container2.startAnimation(animation);
            } else {
                container2.setPadding(28, 15, 28, 15);
                container2.clearAnimation();
            }

            if (number_of_quiz == 2) {
                container3.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container3.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container3.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container3.getLeft() - (horizontalScrollView.getWidth() - container3.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container3.startAnimation(animation);
            } else {
                container3.setPadding(28, 15, 28, 15);
                container3.clearAnimation();
            }

            if (number_of_quiz == 3) {
                container4.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container4.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container4.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container4.getLeft() - (horizontalScrollView.getWidth() - container4.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container4.startAnimation(animation);
            } else {
                container4.setPadding(28, 15, 28, 15);
                container4.clearAnimation();
            }

            if (number_of_quiz == 4) {
                container5.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container5.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container5.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container5.getLeft() - (horizontalScrollView.getWidth() - container5.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container5.startAnimation(animation);
            } else {
                container5.setPadding(28, 15, 28, 15);
                container5.clearAnimation();
            }

            if (number_of_quiz == 5) {
                container6.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container6.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container6.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container6.getLeft() - (horizontalScrollView.getWidth() - container6.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container6.startAnimation(animation);
            } else {
                container6.setPadding(28, 15, 28, 15);
                container6.clearAnimation();
            }

            if (number_of_quiz == 6) {
                container7.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container7.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container7.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container7.getLeft() - (horizontalScrollView.getWidth() - container7.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container7.startAnimation(animation);
            } else {
                container7.setPadding(28, 15, 28, 15);
                container7.clearAnimation();
            }

            if (number_of_quiz == 7) {
                container8.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container8.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container8.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container8.getLeft() - (horizontalScrollView.getWidth() - container8.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container8.startAnimation(animation);
            } else {
                container8.setPadding(28, 15, 28, 15);
                container8.clearAnimation();
            }

            if (number_of_quiz == 8) {
                container9.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container9.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container9.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container9.getLeft() - (horizontalScrollView.getWidth() - container9.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container9.startAnimation(animation);
            } else {
                container9.setPadding(28, 15, 28, 15);
                container9.clearAnimation();
            }

            if (number_of_quiz == 9) {
                container10.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container10.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container10.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container10.getLeft() - (horizontalScrollView.getWidth() - container10.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container10.startAnimation(animation);
            } else {
                container10.setPadding(28, 15, 28, 15);
                container10.clearAnimation();
            }

            if (number_of_quiz == 10) {
                container11.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container11.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container11.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container11.getLeft() - (horizontalScrollView.getWidth() - container11.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container11.startAnimation(animation);
            } else {
                container11.setPadding(28, 15, 28, 15);
                container11.clearAnimation();
            }

            if (number_of_quiz == 11) {
                container12.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container12.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container12.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container12.getLeft() - (horizontalScrollView.getWidth() - container12.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container12.startAnimation(animation);
            } else {
                container12.setPadding(28, 15, 28, 15);
                container12.clearAnimation();
            }

            if (number_of_quiz == 12) {
                container13.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container13.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container13.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container13.getLeft() - (horizontalScrollView.getWidth() - container13.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container13.startAnimation(animation);
            } else {
                container13.setPadding(28, 15, 28, 15);
                container13.clearAnimation();
            }

            if (number_of_quiz == 13) {
                container14.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container14.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container14.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container14.getLeft() - (horizontalScrollView.getWidth() - container14.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container14.startAnimation(animation);
            } else {
                container14.setPadding(28, 15, 28, 15);
                container14.clearAnimation();
            }

            if (number_of_quiz == 14) {
                container15.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container15.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container15.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container15.getLeft() - (horizontalScrollView.getWidth() - container15.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container15.startAnimation(animation);
            } else {
                container15.setPadding(28, 15, 28, 15);
                container15.clearAnimation();
            }

            if (number_of_quiz == 15) {
                container16.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container16.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container16.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container16.getLeft() - (horizontalScrollView.getWidth() - container16.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container16.startAnimation(animation);
            } else {
                container16.setPadding(28, 15, 28, 15);
                container16.clearAnimation();
            }

            if (number_of_quiz == 16) {
                container17.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container17.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container17.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container17.getLeft() - (horizontalScrollView.getWidth() - container17.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container17.startAnimation(animation);
            } else {
                container17.setPadding(28, 15, 28, 15);
                container17.clearAnimation();
            }

            if (number_of_quiz == 17) {
                container18.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container18.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container18.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container18.getLeft() - (horizontalScrollView.getWidth() - container18.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container18.startAnimation(animation);
            } else {
                container18.setPadding(28, 15, 28, 15);
                container18.clearAnimation();
            }

            if (number_of_quiz == 18) {
                container19.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container19.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container19.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container19.getLeft() - (horizontalScrollView.getWidth() - container19.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container19.startAnimation(animation);
            } else {
                container19.setPadding(28, 15, 28, 15);
                container19.clearAnimation();
            }

            // Position 19 is the twentieth and last question, which matches the last offset in
            // numbers.
            if (number_of_quiz == 19) {
                container20.setPadding(27, 27, 27, 27);
                // Scroll to the button with abovePadding
                container20.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                container20.getViewTreeObserver().removeOnPreDrawListener(this);
                                int scrollX = container20.getLeft() - (horizontalScrollView.getWidth() - container20.getWidth()) / 2;
                                horizontalScrollView.smoothScrollTo(scrollX, 0);
                                return true;
                            }
                        }
                );
                container20.startAnimation(animation);
            } else {
                container20.setPadding(28, 15, 28, 15);
                container20.clearAnimation();
            }

        }
    }

    /**
     * Switches to result mode from the result dialog's exit button. It rewinds to the first page,
     * locks answering and shows the replay next button in place of submit.
     */
    private void getShowQuizResult() {

        submitBtn.setVisibility(View.GONE);
        quiz_show_result.setVisibility(View.VISIBLE);
        // The rewind sets currentQuestionIndex, number_of_quiz and currentIndex together, because
        // later steps derive each from the others.
        currentQuestionIndex = start_quiz;

        number_of_quiz = 0;
        currentIndex = 0;
        QuizShowResultCode = 1;

        show_result_of_quiz();

        // Raising "quiz_block" above 0 makes the answer listeners ignore taps. It also stops
        // revealAnswer from playing sounds on pages drawn after this point.
        SharedPreferences sharedPreferences33 = getSharedPreferences("quiz_block", MODE_PRIVATE);
        int quiz_block = sharedPreferences33.getInt("quiz_block", 0);
        SharedPreferences.Editor editor33 = sharedPreferences33.edit();
        editor33.putInt("quiz_block", quiz_block + 1);
        editor33.commit();

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(choices_layout);


        // The dialog field still refers to the result dialog made in finishQuiz, since that
        // dialog's own button calls this method.
        dialog.dismiss();

        if (backToast != null) {
            backToast.cancel();
        }
    }


    /**
     * Code of the tapped option, from 1 to 8, or 0 before a choice. loadNewQuestion sets it back
     * to 0 for each new question.
     */
    int SelectedAnsCode = 0;

    TextView submitBtn;

    CardView card_ans_A;
    CardView card_ans_B;
    CardView card_ans_C;
    CardView card_ans_D;
    CardView card_ans_F;
    CardView card_ans_E;
    CardView card_ans_G;
    CardView card_ans_H;

    @Override
    public void onClick(View view) {
        // The cast assumes every view registered with this listener is a TextView. After onCreate
        // only submitBtn is still registered.
        TextView clickedAnswer = (TextView)view;

        if(clickedAnswer.getId() == R.id.submit_btn) { //click on Next Qiuz

            getOnWhenOnCliked();

        }
    }

    /**
     * Paints the tile for the current position red with white text. It must run before
     * number_of_quiz is raised, or the next tile would be coloured.
     */
    private void getUnCorrect() {
        if(number_of_quiz == 0) {
            container1.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container1);
            container1.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 1) {
            container2.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container2);
            container2.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 2) {
            container3.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container3);
            container3.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 3) {
            container4.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container4);
            container4.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 4) {
            container5.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container5);
            container5.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 5) {
            container6.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container6);
            container6.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 6) {
            container7.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container7);
            container7.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 7) {
            container8.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container8);
            container8.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 8) {
            container9.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container9);
            container9.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 9) {
            container10.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container10);
            container10.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 10) {
            container11.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container11);
            container11.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 11) {
            container12.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container12);
            container12.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 12) {
            container13.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container13);
            container13.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 13) {
            container14.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container14);
            container14.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 14) {
            container15.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container15);
            container15.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 15) {
            container16.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container16);
            container16.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 16) {
            container17.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container17);
            container17.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 17) {
            container18.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container18);
            container18.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 18) {
            container19.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container19);
            container19.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 19) {
            container20.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container20);
            container20.setTextColor(Color.WHITE);
        }

    }

    /**
     * Counts a right answer. It paints the tile green, raises the lifetime "totalScore" preference
     * and this ticket's correct counter, and in online mode updates the player's label.
     */
    private void getScore() {
        score++;

        //game score
        if(OnlineQuizCode == 1){
            you_text.setText(getResources().getString(R.string.you_text)+" "+score +"/"+end_quiz);
        }

        if(number_of_quiz == 0) {
            container1.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container1);

            container1.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 1) {
            container2.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container2);
            container2.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 2) {
            container3.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container3);
            container3.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 3) {
            container4.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container4);
            container4.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 4) {
            container5.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container5);
            container5.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 5) {
            container6.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container6);
            container6.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 6) {
            container7.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container7);
            container7.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 7) {
            container8.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container8);
            container8.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 8) {
            container9.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container9);
            container9.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 9) {
            container10.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container10);
            container10.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 10) {
            container11.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container11);
            container11.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 11) {
            container12.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container12);
            container12.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 12) {
            container13.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container13);
            container13.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 13) {
            container14.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container14);
            container14.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 14) {
            container15.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container15);
            container15.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 15) {
            container16.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container16);
            container16.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 16) {
            container17.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container17);
            container17.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 17) {
            container18.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container18);
            container18.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 18) {
            container19.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container19);
            container19.setTextColor(Color.WHITE);
        }
        if(number_of_quiz == 19) {
            container20.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container20);
            container20.setTextColor(Color.WHITE);
        }

//--------------------scoree veriavble
        TextView textView = (TextView)findViewById(R.id.score);
        // The score view must contain an integer, or Integer.parseInt throws NumberFormatException
        // before the total is saved.
        int scores = Integer.parseInt(textView.getText().toString());
        // The shown total comes from the "totalScore" preference plus one, not from the parsed
        // view text, so the view always shows the stored lifetime total.
        SharedPreferences sharedPreferences = getSharedPreferences("totalscore", MODE_PRIVATE);
        int totalScore = sharedPreferences.getInt("totalScore", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("totalScore", totalScore + 1);
        editor.commit();
        textView.setText(String.valueOf(totalScore + 1));
        int pred_q;

        // Uses the same ticket number formula as Start_Load_quiz, with a literal 20 in place of
        // end_quiz, so the counter reset at start is the one raised here.
        if (LoadNewQuesionCode == 0) {
            pred_q = (Load_Question / 20) + 1;
        } else {
            pred_q = (Load_Question / 20) + 36;
        }

        SharedPreferences sharedPreferences_info = getSharedPreferences("istoria_rus_biled_" + pred_q, MODE_PRIVATE);
        int save_menu_1 = sharedPreferences_info.getInt("istoria_rus_biled_" + pred_q, 0);
        SharedPreferences.Editor editor_info = sharedPreferences_info.edit();
        editor_info.putInt("istoria_rus_biled_" + pred_q, save_menu_1 + 1);
        editor_info.commit();
    }



    /**
     * Shows the outcome of a choice: the explanation, the correct option's style and the motive
     * text. While unlocked it plays a sound, and in online mode it starts the opponent's delayed
     * answer.
     */
    private void revealAnswer() {



        if(prefs.getSkipCode() == 0){
            getSkipBtnMetod();
        }

        // The opponent acts only while answering in online mode, never in result replays.
        if(QuizShowResultCode == 0 && OnlineQuizCode == 1){
            RandomAnsBot =  new UniqueRandom(2);
            RandomAnsWaitL = new UniqueRandom(2750);
            // Opponent delay in milliseconds: the value drawn from RandomAnsWaitL divided by
            // prefs.getBotIQ() with integer division. Example: a draw of 1500 with BotIQ 3 gives
            // 500 ms. getBotIQ() is never 0 (it defaults to the first level, 2), both here and in
            // the modulo inside the runnable.
            int answers = RandomAnsWaitL.getNextUniqueIndex() / prefs.getBotIQ();
            random_code_scoree = RandomAnsBot.getNextUniqueIndex();
            // The opponent misses only when the draw is 0 and the question index divides evenly by
            // the bot level. With level 3, question 42 can be missed and question 43 cannot.
            final boolean protivnikMissed = random_code_scoree == 0 && currentQuestionIndex % prefs.getBotIQ() == 0;
            if(!protivnikMissed)
                scoree_protivnik++;

            ProtivProgBar.setVisibility(View.VISIBLE);
            protivnik_text.setVisibility(View.GONE);

            // The Handler is created on the UI thread, so the delayed update of the opponent's
            // badge and label also runs there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if(protivnikMissed){
                        ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
                        protivnik_text.setTextColor(getResources().getColor(R.color.white));
                    }else {
                        ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn);
                        protivnik_text.setTextColor(getResources().getColor(R.color.white));
                    }

                    if(prefs.getBotID()%2 == 0){
                        protivnik_text.setText("User_"+prefs.getBotID()+ " "+scoree_protivnik+"/"+end_quiz);
                    }else {
                        protivnik_text.setText("Player_"+prefs.getBotID()+ " "+scoree_protivnik+"/"+end_quiz);
                    }

                    protivnik_text.setVisibility(View.VISIBLE);
                    ProtivProgBar.setVisibility(View.GONE);
                }
            }, answers);
        }


        SharedPreferences sharedPreferences28 = getSharedPreferences("quiz_block", MODE_PRIVATE);
        int block_value = sharedPreferences28.getInt("quiz_block", 0);

        // Each sound player is created only when the screen is unlocked and only for the outcome
        // that happened, so at most one of the two players exists.
        final MediaPlayer correctPlayer = block_value == 0 && SelectedAnsCode == ShowCorrectCode
                ? MediaPlayer.create(this, R.raw.answer_correct) : null;
        final MediaPlayer incorrectPlayer = block_value == 0 && SelectedAnsCode != ShowCorrectCode
                ? MediaPlayer.create(this, R.raw.incorrect_answer) : null;

        motive_text.setVisibility(View.VISIBLE);

        // The explanation view shows only for non-empty text. The loaders set an empty string for
        // a null explanation.
        if(payasnenia1.getText().length()>0)
            payasnenia1.setVisibility(View.VISIBLE);
        else
            payasnenia1.setVisibility(View.GONE);

        YoYo.with(Techniques.FadeIn)
                .duration(300)
                .repeat(0)
                .playOn(payasnenia1);

        // Paints the option named by ShowCorrectCode in the correct style. The order A, B, C, D,
        // F, E, G, H matches the codes the answer listeners store.
        if(ShowCorrectCode == 1) {
            ansA.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansA);
            ansA.setTextColor(Color.WHITE);

            if (quiz_1  == 1) {
                motive_text.setText(getResources().getString(R.string.motive_texts_1));
            }

        }else if(ShowCorrectCode  == 2) {
            ansB.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansB);
            ansB.setTextColor(Color.WHITE);

            if (quiz_1  == 2) {
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
        }
            }else if(ShowCorrectCode   == 3) {

            ansC.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansC);
            ansC.setTextColor(Color.WHITE);

                if (quiz_1  == 3) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_3));
            }
            }else if(ShowCorrectCode  == 4){

            ansD.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansD);

            ansD.setTextColor(Color.WHITE);

                if (quiz_1  == 4) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_4));
            }

            }else if(ShowCorrectCode  == 5){

            // Code 5 is option F, filled from index 4.
            ansF.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansF);

            ansF.setTextColor(Color.WHITE);

                if (quiz_1 == 5) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_5));
                }
        }else if(ShowCorrectCode == 6){

            // Code 6 is option E, filled from index 5.
            ansE.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansE);

            ansE.setTextColor(Color.WHITE);

            if (quiz_1 == 6) {
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }

        }else if(ShowCorrectCode == 7){

            ansG.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansG);

            ansG.setTextColor(Color.WHITE);

            if (quiz_1 == 7) {
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }

        }else if(ShowCorrectCode == 8){

            ansH.setBackgroundResource(R.drawable.style_cliked_btn);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(ansH);

            ansH.setTextColor(Color.WHITE);

            if (quiz_1 == 8) {
                motive_text.setText(getResources().getString(R.string.motive_texts_2));
            }

        }


        // Sounds and the player's badge update only while unlocked. The player releases itself
        // when playback completes.
        if(block_value == 0) {
            if (SelectedAnsCode == ShowCorrectCode) {
                correctPlayer.setOnCompletionListener(MediaPlayer::release);
                correctPlayer.start();
                if (quiz_1  == 1) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_1));
                }else if (quiz_1  == 2) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_2));
                }else if (quiz_1  == 3) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_3));
                }else if (quiz_1  == 4) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_4));
                }else if (quiz_1  == 5) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_5));
                }else {
                    motive_text.setText(getResources().getString(R.string.motive_texts_5));
                }

                //game score
                if(OnlineQuizCode == 1){
                    YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
                    you_text.setTextColor(getResources().getColor(R.color.white));
                }

            } else {
                incorrectPlayer.setOnCompletionListener(MediaPlayer::release);
                incorrectPlayer.start();


                if (quiz_1  == 1) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_1));
                }else if (quiz_1  == 2) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_2));
                }else if (quiz_1  == 3) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_3));
                }else if (quiz_1  == 4) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_4));
                }else if (quiz_1  == 5) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_5));
                }else {
                    motive_text.setText(getResources().getString(R.string.motive_texts_5));
                }

            //game score
            if(OnlineQuizCode == 1){
                YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
                you_text.setTextColor(getResources().getColor(R.color.white));
            }

            // For a wrong answer this parity choice is set last, so it replaces the stored-choice
            // text above: even currentIndex shows motive_texts_6 and odd shows motive_texts_7.
            if(currentIndex%2 == 0)
                motive_text.setText(getResources().getString(R.string.motive_texts_6));
            else
                motive_text.setText(getResources().getString(R.string.motive_texts_7));
        }
        }


        if (backToast != null) {
            backToast.cancel();
        }
    }

    //CreateFunction for load new Question
    void loadNewQuestion() {



        // Draws a fresh question for answering. It resets per-question state, clears the online
        // badges, highlights the current tile and fills content from the repository, using the
        // same rules as show_result_of_quiz.
        if(prefs.getSkipCode() == 0){
            getSkipBtnMetod();

        }

        if(OnlineQuizCode == 1) {
            if (RandomAnsBot != null) {
                // Resetting both generators lets revealAnswer draw again from their full ranges on
                // the next question.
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
        // Clears both parts of the choice so the answer listeners accept a tap again and
        // getOnWhenOnCliked treats the question as unanswered.
        SelectedAnsCode = 0;

        text_number.setText(getResources().getString(R.string.question_numb)+" "+(number_of_quiz+1)+"/"+ end_quiz);

        selectedAnswer = "";

        YoYo.with(Techniques.FadeInDown)
                .duration(850)
                .repeat(0)
                .playOn(submitBtn);

        // The next button stays hidden until an answer is tapped, and the fade-in set up just
        // above plays on the hidden view.
        submitBtn.setVisibility(View.GONE);

        // Scroll so that the webView element is centered vertically
        webView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        webView.getViewTreeObserver().removeOnPreDrawListener(this);
                        int scrollY = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;
                        verticalScrollView.smoothScrollTo(0, scrollY);

                        return true;
                    }
                }
        );
        animation = AnimationUtils.loadAnimation(this, bah.apps.pdd_uz.R.anim.rotation_anim);

        // Marks the active tile with the selected style and black text. Graded tiles are not
        // touched, so earlier tiles keep the green or red from getScore or getUnCorrect.
        if(number_of_quiz == 0){


            container1.setBackgroundResource(R.drawable.selected_container_style);
            container1.setTextColor(Color.BLACK);

            container1.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container1.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container1.getLeft() - (horizontalScrollView.getWidth() - container1.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container1.startAnimation(animation);
        }else {
            container1.clearAnimation();
        }

        if(number_of_quiz == 1){


            container2.setBackgroundResource(R.drawable.selected_container_style);
            container2.setTextColor(Color.BLACK);

            container2.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container2.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container2.getLeft() - (horizontalScrollView.getWidth() - container2.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container2.startAnimation(animation);
        }else {
            container2.clearAnimation();
        }

        if(number_of_quiz == 2){
            container3.setBackgroundResource(R.drawable.selected_container_style);
            container3.setTextColor(Color.BLACK);
            container3.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container3.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container3.getLeft() - (horizontalScrollView.getWidth() - container3.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container3.startAnimation(animation);
        }else {
            container3.clearAnimation();
        }

        if(number_of_quiz == 3){
            container4.setBackgroundResource(R.drawable.selected_container_style);
            container4.setTextColor(Color.BLACK);
            container4.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container4.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container4.getLeft() - (horizontalScrollView.getWidth() - container4.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container4.startAnimation(animation);
        }else {
            container4.clearAnimation();
        }

        if(number_of_quiz == 4){

            container5.setBackgroundResource(R.drawable.selected_container_style);
            container5.setTextColor(Color.BLACK);

            container5.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container5.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container5.getLeft() - (horizontalScrollView.getWidth() - container5.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container5.startAnimation(animation);
        }else {
            container5.clearAnimation();
        }

        if(number_of_quiz == 5){

            container6.setBackgroundResource(R.drawable.selected_container_style);
            container6.setTextColor(Color.BLACK);

            container6.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container6.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container6.getLeft() - (horizontalScrollView.getWidth() - container6.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container6.startAnimation(animation);
        }else {
            container6.clearAnimation();
        }

        if(number_of_quiz == 6){

            container7.setBackgroundResource(R.drawable.selected_container_style);
            container7.setTextColor(Color.BLACK);

            container7.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container7.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container7.getLeft() - (horizontalScrollView.getWidth() - container7.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container7.startAnimation(animation);
        }else {
            container7.clearAnimation();
        }

        if(number_of_quiz == 7){

            container8.setBackgroundResource(R.drawable.selected_container_style);
            container8.setTextColor(Color.BLACK);

            container8.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container8.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container8.getLeft() - (horizontalScrollView.getWidth() - container8.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container8.startAnimation(animation);
        }else {
            container8.clearAnimation();
        }


        if(number_of_quiz == 8){
            container9.setBackgroundResource(R.drawable.selected_container_style);
            container9.setTextColor(Color.BLACK);
            container9.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container9.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container9.getLeft() - (horizontalScrollView.getWidth() - container9.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container9.startAnimation(animation);
        }else {
            container9.clearAnimation();
        }

        if(number_of_quiz == 9){

            container10.setBackgroundResource(R.drawable.selected_container_style);
            container10.setTextColor(Color.BLACK);

            container10.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container10.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container10.getLeft() - (horizontalScrollView.getWidth() - container10.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container10.startAnimation(animation);
        }else {
            container10.clearAnimation();
        }

        if(number_of_quiz == 10){
            container11.setBackgroundResource(R.drawable.selected_container_style);
            container11.setTextColor(Color.BLACK);
            container11.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container11.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container11.getLeft() - (horizontalScrollView.getWidth() - container11.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container11.startAnimation(animation);
        }else {
            container11.clearAnimation();
        }

        if(number_of_quiz == 11){

            container12.setBackgroundResource(R.drawable.selected_container_style);
            container12.setTextColor(Color.BLACK);

            container12.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container12.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container12.getLeft() - (horizontalScrollView.getWidth() - container12.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container12.startAnimation(animation);
        }else {
            container12.clearAnimation();
        }

        if(number_of_quiz == 12){
            container13.setBackgroundResource(R.drawable.selected_container_style);
            container13.setTextColor(Color.BLACK);
            container13.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container13.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container13.getLeft() - (horizontalScrollView.getWidth() - container13.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container13.startAnimation(animation);
        }else {
            container13.clearAnimation();
        }

        if(number_of_quiz == 13){

            container14.setBackgroundResource(R.drawable.selected_container_style);
            container14.setTextColor(Color.BLACK);

            container14.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container14.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container14.getLeft() - (horizontalScrollView.getWidth() - container14.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container14.startAnimation(animation);
        }else {
            container14.clearAnimation();
        }

        if(number_of_quiz == 14){
            container15.setBackgroundResource(R.drawable.selected_container_style);
            container15.setTextColor(Color.BLACK);
            container15.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container15.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container15.getLeft() - (horizontalScrollView.getWidth() - container15.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container15.startAnimation(animation);
        }else {
            container15.clearAnimation();
        }

        if(number_of_quiz == 15){

            container16.setBackgroundResource(R.drawable.selected_container_style);
            container16.setTextColor(Color.BLACK);
            container16.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container16.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container16.getLeft() - (horizontalScrollView.getWidth() - container16.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container16.startAnimation(animation);
        }else {
            container16.clearAnimation();
        }

        if(number_of_quiz == 16){

            container17.setBackgroundResource(R.drawable.selected_container_style);
            container17.setTextColor(Color.BLACK);

            container17.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container17.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container17.getLeft() - (horizontalScrollView.getWidth() - container17.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container17.startAnimation(animation);
        }else {
            container17.clearAnimation();
        }

        if(number_of_quiz == 17){
            container18.setBackgroundResource(R.drawable.selected_container_style);
            container18.setTextColor(Color.BLACK);
            container18.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container18.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container18.getLeft() - (horizontalScrollView.getWidth() - container18.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container18.startAnimation(animation);
        }else {
            container18.clearAnimation();
        }

        if(number_of_quiz == 18){

            container19.setBackgroundResource(R.drawable.selected_container_style);
            container19.setTextColor(Color.BLACK);

            container19.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container19.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container19.getLeft() - (horizontalScrollView.getWidth() - container19.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container19.startAnimation(animation);
        }else {
            container19.clearAnimation();
        }

        if(number_of_quiz == 19){
            container20.setBackgroundResource(R.drawable.selected_container_style);
            container20.setTextColor(Color.BLACK);
            container20.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            container20.getViewTreeObserver().removeOnPreDrawListener(this);
                            int scrollX = container20.getLeft() - (horizontalScrollView.getWidth() - container20.getWidth()) / 2;
                            horizontalScrollView.smoothScrollTo(scrollX, 0);
                            return true;
                        }
                    }
            );
            container20.startAnimation(animation);
        }else {
            container20.clearAnimation();
        }


        // Reached only if number_of_quiz is already 20. Normal answering ends through
        // getOnWhenOnCliked before that.
        if(number_of_quiz == end_quiz) {
            finishQuiz();
        }else {

            // On the twentieth question the submit button shows the finish text, because answering
            // it opens finishQuiz.
            if(number_of_quiz == 19){
                submitBtn.setText(getResources().getString(R.string.finish_exam));
            }else {
                submitBtn.setText(getResources().getString(R.string.next_quiz));
            }


            if(prefs.getInt("Load_Video_Questions_U", 1) == 0 &&
                    prefs.getInt("Load_Video_Questions", 1) == 0){

                Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);

                if(Image_Name.equals("no_video") &&
                        prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0){

                    Image.setVisibility(View.GONE);
                    videoView.setVisibility(View.GONE);
                    video_full_screen.setVisibility(View.GONE);
                    YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);

                }else {

                    load_video_from_firebase();

                    Image.setVisibility(View.GONE);
                    videoView.setVisibility(View.VISIBLE);
                    video_full_screen.setVisibility(View.VISIBLE);
                    if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 &&
                            prefs.getShowAds() == 0)
                        YandexAdsInt.destroyBanner();
                }


                questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));

                ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
                ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);

                ShowCorrectCode  = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));


                String[] ansVar = QuestionRepository.getInstance().getOptions(currentQuestionIndex);
                if(ansVar.length > 2 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                    ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
                }else {
                    ansC.setText("");
                }


                if(ansVar.length > 3 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                    ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
                }else {
                    ansD.setText("");
                }

                if(ansVar.length > 4 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]  != null) {
                    ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] );
                }else {
                    ansF.setText("");
                }

                if(ansVar.length > 5 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5] != null) {
                    ansE.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[5]);
                }else {
                    ansE.setText("");
                }

                if(ansVar.length > 6 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6] != null) {
                    ansG.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[6]);
                }else {
                    ansG.setText("");
                }

                if(ansVar.length > 7 && QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7] != null) {
                    ansH.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[7]);
                }else {
                    ansH.setText("");
                }

                if(QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {
                    payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
                }else {
                    payasnenia1.setText("");

                }
            }else { // start Image load

                Image_Name = QuestionRepository.getInstance().getImage(currentQuestionIndex);

                if(Image_Name.equals("no_img_icon")){
                    Image.setVisibility(View.GONE);

                    if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 &&
                            prefs.getShowAds() == 0) {
                        YandexAdsInt.YandexBannerShowNew(this, R.id.ads_banner_quiz);
                    }
                }else {

                    load_image_from_firebase();

                    Image.setVisibility(View.VISIBLE);
                    if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 &&
                            prefs.getShowAds() == 0)
                        YandexAdsInt.destroyBanner();
                }


                questionTextView.setText(QuestionRepository.getInstance().getQuestion(currentQuestionIndex));


                ShowCorrectCode  = Integer.parseInt(QuestionRepository.getInstance().getCorrectAnswer(currentQuestionIndex));


                ansA.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[0]);
                ansB.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[1]);
                if(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2] != null) {
                    ansC.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[2]);
                }else {
                    ansC.setText("");
                }


                if(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3] != null) {
                    ansD.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[3]);
                }else {
                    ansD.setText("");
                }

                if(QuestionRepository.getInstance().getOptions(currentQuestionIndex).length>4 &&
                        QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4] != null) {
                    ansF.setText(QuestionRepository.getInstance().getOptions(currentQuestionIndex)[4]);
                }else {
                    ansF.setText("");
                }


                if(QuestionRepository.getInstance().getExplanation(currentQuestionIndex) != null) {
                    payasnenia1.setText(QuestionRepository.getInstance().getExplanation(currentQuestionIndex));
                }else {
                    payasnenia1.setText("");

                }

            } //end Image Loaded

                if(ansC.getText().length()>0) {
                    ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_C.setVisibility(View.VISIBLE);
                }else {
                    ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_C.setVisibility(View.GONE);
                }
                if(ansD.getText().length()>0) {
                    ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_D.setVisibility(View.VISIBLE);
                }else {
                    ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_D.setVisibility(View.GONE);
                }
                if(ansF.getText().length()>0) {
                    ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_F.setVisibility(View.VISIBLE);
                }else {
                    ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_F.setVisibility(View.GONE);
                }

                if(ansE.getText().length()>0) {
                    ansE.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_E.setVisibility(View.VISIBLE);
                }else {
                    ansE.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_E.setVisibility(View.GONE);
                }

                if(ansG.getText().length()>0) {
                    ansG.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_G.setVisibility(View.VISIBLE);
                }else {
                    ansG.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_G.setVisibility(View.GONE);
                }

                if(ansH.getText().length()>0) {
                    ansH.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_H.setVisibility(View.VISIBLE);
                }else {
                    ansH.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_H.setVisibility(View.GONE);
                }

            // Shows the install-apps dialog on repository indices that are multiples of 17 above
            // 5, such as 17, 34 and 51, for users who get ads.
            if(prefs.getShowAds() == 0 && prefs.getPremium() == 0) {
                if(currentQuestionIndex % 17 == 0 && currentQuestionIndex > 5){
                    DialogUtils.ShowInstalApps(this);
                }
            }
        }
    }

    /**
     * Streams the current question's video, named by Image_Name with an .mp4 suffix, into the
     * inline VideoView. A fresh MediaController is anchored on each call.
     */
    private void load_video_from_firebase() {

        Uri uri = Uri.parse("https://media.example/quiz/videos/"+Image_Name+".mp4");

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);

        // The spinner stays up until preparation ends or fails; both listeners hide it.
        pregresStorage.setVisibility(View.VISIBLE);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);

        videoView.setOnErrorListener((mp, what, extra) -> {
            // Обработка ошибок воспроизведения видео
            pregresStorage.setVisibility(View.GONE);
            return true; // Возвращаем true, чтобы не показывать сообщение об ошибке
        });

        // Playback starts automatically once prepared, and on completion the clip stays paused on
        // its last frame.
        videoView.setOnPreparedListener(mediaPlayer -> {
            // Видео загружено и готово к воспроизведению
            pregresStorage.setVisibility(View.GONE);
            videoView.start();
        });

        videoView.setOnCompletionListener(mp -> {
            pregresStorage.setVisibility(View.GONE);
            videoView.pause();
        });

// Обработчик для потерявшегося звука
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }

    }

    /**
     * Loads the current question's picture, named by Image_Name with a .gif suffix, through Glide.
     * On failure it shows a toast and the refresh icon; on success it hides both the icon and the
     * spinner.
     */
    private void load_image_from_firebase() {
        // The placeholder is set first so the previous question's picture is not seen while the
        // new one loads.
        Image.setImageResource(R.drawable.image_0);

        pregresStorage.setVisibility(View.VISIBLE);
        String imageUrl = "https://media.example/quiz/images/"+Image_Name+".gif";

        Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if(backToast != null)
                            backToast.cancel();

                        backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                        backToast.show();

                        // The refresh icon lets the user retry by hand; its listener calls this
                        // method again.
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
     * Builds the non-cancelable result dialog. Its buttons lead to the next ticket, a restart of
     * this one, result mode (exit), or back to the test language's hub.
     */
    void finishQuiz() {
        String passed;
        String motive;

        // A pass needs score above 20 × 0.9 = 18, so 19 or 20 passes and 18 fails. The motive text
        // depends on whether score is even.
        if(OnlineQuizCode == 0){
            if (score > end_quiz*0.9) {
                passed = getResources().getString(R.string.you_passed_exam);

                if(score % 2 == 0){
                    motive = getResources().getString(R.string.motive_texts_10);
                }else {
                    motive = getResources().getString(R.string.motive_texts_9);
                }

            } else {
                passed = getResources().getString(R.string.you_not_passed_exam);
                if(score % 2 == 0){
                    motive = getResources().getString(R.string.motive_texts_11);
                }else {
                    motive = getResources().getString(R.string.motive_texts_12);
                }
            }
        }else {

            // Online, the player wins only with more points than the opponent; a tie counts as a
            // loss.
            if (score > scoree_protivnik) {
                passed = getResources().getString(R.string.online_quiz_finish_passed);

                if(score % 2 == 0){
                    motive = getResources().getString(R.string.motive_texts_10);
                }else {
                    motive = getResources().getString(R.string.motive_texts_9);
                }

            } else {
                passed = getResources().getString(R.string.online_quiz_finish_not_passed);
                if(score % 2 == 0){
                    motive = getResources().getString(R.string.motive_texts_11);
                }else {
                    motive = getResources().getString(R.string.motive_texts_12);
                }
            }
        }

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.resuld_dialog);
        // Back and outside taps cannot dismiss the dialog, so the user must pick next ticket,
        // restart, result mode or close.
        dialog.setCancelable(false);

        TextView statusd = (TextView) dialog.findViewById(R.id.statused);
        statusd.setText(passed);

        TextView motive_text_dialog = (TextView) dialog.findViewById(R.id.motive_text_dialog);
        motive_text_dialog.setText(motive);
        motive_text_dialog.setVisibility(View.VISIBLE);


        // Sets the status colour from the pass threshold. The mode branch below sets it again,
        // with the online comparison in online mode.
        if (score > end_quiz*0.9) {
            statusd.setTextColor(Color.GREEN);


        } else {

            statusd.setTextColor(Color.RED);
        }

        TextView scorees = (TextView) dialog.findViewById(R.id.scorees);
        LinearLayout prodolzhit = (LinearLayout) dialog.findViewById(R.id.prodolzhit);

        if(OnlineQuizCode == 0){
            if (score > end_quiz*0.9) {
                statusd.setTextColor(Color.GREEN);
                motive_text_dialog.setTextColor(Color.GREEN);
            } else {

                statusd.setTextColor(Color.RED);
                motive_text_dialog.setTextColor(Color.RED);
            }

            scorees.setText(getResources().getString(R.string.you_res) + "  " + score +
                    "  /  " + end_quiz);

        }else {
            if (score > scoree_protivnik) {
                statusd.setTextColor(Color.GREEN);
                motive_text_dialog.setTextColor(Color.GREEN);
            } else {

                statusd.setTextColor(Color.RED);
                motive_text_dialog.setTextColor(Color.RED);
            }

            scorees.setText(getResources().getString(R.string.you_res) + "  " + score +
                    "  /  " + end_quiz + "\n"+
                    getResources().getString(R.string.result_bot) +"  " + scoree_protivnik +
                    "  /  " + end_quiz);
        }


        if (prefs.getPremium() == 0) {
            prodolzhit.setVisibility(View.GONE);
        } else {
            prodolzhit.setVisibility(View.VISIBLE);
        }

        // Number of the next ticket: Load_Question / 20 + 2 in the first set, or + 37 in the
        // second. For example, Load_Question 100 leads to ticket 7 or ticket 42.
        int pred_q;
        if(LoadNewQuesionCode == 0) {
            pred_q = (Load_Question / 20) + 2;
        }else{
            pred_q = (Load_Question / 20) + 37;
        }

        // This check replaces the premium check above. Non-premium users lose the next button from
        // ticket 33 on, for example after Load_Question 620 (31 + 2 = 33); everyone else keeps it.
        if (prefs.getPremium() == 0 && pred_q >= 33) {
            prodolzhit.setVisibility(View.GONE);
        }else {
            prodolzhit.setVisibility(View.VISIBLE);
        }

        // In the second set, Load_Question 280 is its last ticket (280 / 20 + 36 = 50), so there
        // is no next ticket.
        if(LoadNewQuesionCode == 1){
            if(Load_Question == 280)
                prodolzhit.setVisibility(View.GONE);
        }


        // Next ticket 36 means the first set has ended, at Load_Question 680, so the button is
        // hidden.
        if(pred_q == 36)
            prodolzhit.setVisibility(View.GONE);

        ((TextView) dialog.findViewById(R.id.prodolzhitT)).setText(getResources().getString(R.string.biled) + " №" + pred_q);

        prodolzhit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Below 680 in the standard set, the next ticket is simply the next 20 questions,
                // e.g. 660 becomes 680. From 680 on, or in the new set, the next screen opens with
                // Load_New_Question_Code 1 and Load_Question + 20, e.g. 680 becomes 700.
                if(Load_Question<680 && LoadNewQuesionCode == 0) {
                    final int active_quiz_new = Load_Question + 20;
                    Bundle bundle = new Bundle();
                    bundle.putInt("Load_Question", active_quiz_new);
                    bundle.putInt("WhenFinesCode", 3);
                    AdmobAdsInt.ShowAdsToGoNextAct(en_biled_1.this, pdd_pdf_book_uz.class, bundle, ShowAdsCode);
                }else {
                    final int active_quiz_new = Load_Question + 20;
                    Bundle bundle = new Bundle();
                    if(Load_Question<680 && LoadNewQuesionCode == 0){
                        bundle.putInt("Load_Question", 0);
                    }else {
                        bundle.putInt("Load_Question", active_quiz_new);
                    }
                    bundle.putInt("Load_New_Question_Code", 1);
                    bundle.putInt("WhenFinesCode", 3);
                    AdmobAdsInt.ShowAdsToGoNextAct(en_biled_1.this, pdd_pdf_book_uz.class, bundle, ShowAdsCode);
                }
            }
        });

        // Restart resets this ticket's counter and lock, then reopens pdd_pdf_book_uz with the
        // same Load_Question and set flag and with WhenFinesCode 3.
        LinearLayout restartquiz = (LinearLayout) dialog.findViewById(R.id.restartquiz);
        restartquiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Start_Load_quiz();

                Bundle bundle = new Bundle();
                bundle.putInt("Load_Question", Load_Question);
                bundle.putInt("Load_New_Question_Code", LoadNewQuesionCode);
                bundle.putInt("WhenFinesCode", 3);
                AdmobAdsInt.ShowAdsToGoNextAct(en_biled_1.this, pdd_pdf_book_uz.class, bundle, ShowAdsCode);

            }
        });


        ImageView ShowAdsIc = (ImageView) dialog.findViewById(R.id.ShowAdsIc);
        ImageView ShowAdsIc1 = (ImageView) dialog.findViewById(R.id.ShowAdsIc1);
        // The reward icons appear only for users who get ads and whose "OnRewardedCode" is 11.
        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0){
            if(prefs.getInt("OnRewardedCode", 0) == 11){
                ShowAdsIc.setVisibility(View.VISIBLE);
                ShowAdsIc1.setVisibility(View.VISIBLE);
            }
        }



        // Exit keeps the user on this screen and switches to result mode through
        // getShowQuizResult, which also closes this dialog.
        LinearLayout closedialog = (LinearLayout) dialog.findViewById(R.id.exitquizL);
        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                getShowQuizResult();

            }
        });

        // The close icon leaves for the hub of the test language (start_exam or en_start_exam),
        // passing "Ads_Code_101" set to 101.
        ImageView close_dialog = (ImageView) dialog.findViewById(R.id.close_dialog);
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("Ads_Code_101", 101);
                AdmobAdsInt.ShowAdsToGoNextAct(en_biled_1.this, prefs.get_lang_test() == 1 ? start_exam.class : en_start_exam.class, bundle, ShowAdsCode);

            }
        });

        if (backToast != null) {
            backToast.cancel();
        }
        dialog.show();
    }


    /**
     * Wraps the base context with LocaleManager so every getResources() string on this screen uses
     * the chosen app language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    /**
     * Back does not call super, so the activity never closes directly. The dialog either leaves
     * for the hub of the test language (start_exam or en_start_exam) or dismisses itself.
     */
    @Override
    public void onBackPressed() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(bah.apps.pdd_uz.R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Button prodolzhit_da = (Button)dialog.findViewById(R.id.prodolzhit_da);
        prodolzhit_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("Ads_Code_101", 101);
                AdmobAdsInt.ShowAdsToGoNextAct(en_biled_1.this, prefs.get_lang_test() == 1 ? start_exam.class : en_start_exam.class, bundle, ShowAdsCode);

            }
        });

        Button prodolzhit_net = (Button)dialog.findViewById(R.id.prodolzhit_net);
        prodolzhit_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dialog.dismiss();
            }
        });

        if(backToast != null)
            backToast.cancel();

        dialog.show();
    }


    /**
     * Captures the whole window through the decor view's drawing cache and passes a Bitmap made
     * from it to saveScreenshot.
     */
    private void takeScreenshot() {
        View rootView = getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);

        saveScreenshot(bitmap);

    }
    /**
     * Writes the picture as PNG to a "AvtoTest_Screens" folder under the public Downloads
     * directory, creating the folder if needed. The toast reports success or failure.
     */
    private void saveScreenshot(Bitmap bitmap) {
        String path = android.os.Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";

        File directory = new File(path);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // The name has one-second resolution ("yyyyMMdd_HHmmss"), so two shots in the same second
        // get the same file name and the second one overwrites the first.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String filename = "Screenshot_" + timeStamp + ".png";
        File file = new File(path, filename);

        // try-with-resources closes the stream even when writing fails; an IOException is logged
        // and reported in a centred toast.
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            showToastCentered(getResources().getString(R.string.screenshot_saved));
        } catch (IOException e) {
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
        }
    }

    /**
     * Cancels any earlier toast first, so messages replace each other, then shows the new one in
     * the centre of the screen.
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
     * Handles only the storage request sent by the screenshot button: a grant takes the shot, and
     * a denial or an empty result array shows a message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Разрешение на запись во внешнюю память предоставлено
                takeScreenshot();
            } else {
                showToastCentered(getResources().getString(R.string.not_permission_granted));
            }
        }
    }

    /**
     * Opens a string as a URI with ACTION_VIEW; startActivity throws ActivityNotFoundException if
     * no installed app handles it.
     */
    private void goLink(String string_link) {
        Uri webpage = Uri.parse(string_link);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    /**
     * For users who get ads it registers the connectivity receiver and passes it this activity;
     * onStop unregisters it under the same condition.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0){
            NetworkChangeListener.setActivity(this);
            //Register BroadcastReceiver to track network connection changes.
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }

        // Starts DialogUtils.FetchJsonTask when the open-ads flag is 0 and either "rate_app_rus"
        // is 0 or the show-ads flag is 1. onCreate writes 0 to that flag on each creation.
        if((prefs.getInt("rate_app_rus",0) == 0 || prefs.getShowAds() == 1) &&
                prefs.getOpenAds() == 0) {

            String jsonUrl = "https://media.example/quiz/values.json";
            new DialogUtils.FetchJsonTask(this).execute(jsonUrl);


        }


        if(backToast != null)
            backToast.cancel();

    }

    @Override
    protected void onStop() {
        super.onStop();
        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0){
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is why the call is wrapped and the stack trace is only printed.
            try {
                //Unregister BroadcastReceiver when app is not visible.
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(backToast != null)
            backToast.cancel();
    }

    /**
     * Resumes the interstitial timer of the provider recorded in IronUnityShows, using the same ad
     * checks as onPause, so timers start and stop in pairs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this); //push

        if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0
                && IronUnityShows == 0) {
            admobAdsInt.startAdTimer();
        }else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0
                && IronUnityShows == 2) {
            AppLovinAdsInt.startAdTimer();
        }else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0
                && IronUnityShows == 3) {
            YandexAdsInt.startAdTimer();
        }
    }

    /**
     * Stops the interstitial timer that onResume started, so the ad clock does not run while the
     * screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);//push

        if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0
                && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        }else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0
                && IronUnityShows == 2) {
            AppLovinAdsInt.stopAdTimer();
        }else if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0
                && IronUnityShows == 3) {
            YandexAdsInt.stopAdTimer();
        }

    }

    /**
     * Gives back the audio focus that the video loaders requested with the same listener, before
     * the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
        super.onDestroy();
    }



}
