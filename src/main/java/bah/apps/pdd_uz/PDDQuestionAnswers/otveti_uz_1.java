/*
 * Steps through one 100-question stage of a question bank and shows each question already
 * answered. Text, choices, an optional image and an optional explanation come from the static
 * arrays of QuestionAnswer_UZ or QuestionAnswer_UZ_NEW, and the correct choice is highlighted.
 * Intent extras pick the stage and the starting offset inside it. The stage fixes a window
 * [Question_Start, Question_End) over the shared arrays. The submit button, the back arrow and
 * horizontal swipes move currentQuestionIndex and num together, call loadNewQuestion and then
 * revealAnswer, and store the position per stage in a SharedPreferences file named
 * "istoria_rus_otveti_uz_" plus the stage number. When the index reaches Question_End, a result
 * dialog offers restart, exit, or the same activity again for the next stage, while Prefs flags
 * decide which ads and prompts appear.
 */
package bah.apps.pdd_uz.PDDQuestionAnswers;

import static android.graphics.Color.BLACK;
import static android.graphics.Color.GREEN;
import static android.graphics.Color.TRANSPARENT;
import static android.graphics.Color.WHITE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ;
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

public class otveti_uz_1 extends AppCompatActivity implements View.OnClickListener{
    private ImageView Image;
    TextView SavolNumber,payasnenia1,ansA,ansB,ansC,ansD,ansF,submitBtn,questionTextView,totalQuestionTextView;
    ScrollView verticalScrollView;
    CardView rv_MakeScreen,card_ans_A,card_ans_B,card_ans_C,card_ans_D,card_ans_F,webView, send_mail;
    Dialog dialog,dialog_for_ads;
    ImageView rv_Skip,refresh_icon;
    ProgressBar pregresStorage;
    RelativeLayout choices_layout;
    /**
     * currentQuestionIndex is the absolute index into the question arrays, while num is the
     * 0-based position inside the current stage; every navigation path changes both by the same
     * step. Question_Start and Question_End bound the stage window, Stage_Code (1 to 10) names the
     * stage and its saved-position key, and ShowCorrectCode holds the correct choice of the loaded
     * question as 1..5 for A, B, C, D, F.
     */
    int currentQuestionIndex = 0, num = 0,score = 0,QuestionAnswerCode=0,Question_Start =0,rv_SkipCode = 0,Question_End = 100,Stage_Code = 1,ShowCorrectCode = 0,SelectedAnsCode = 0;
    /**
     * Image_Name is the base file name of the current question's picture, taken from the
     * imagesVies array; the value "no_img_icon" means the question has no picture, and any other
     * value is turned into a remote .jpg address by the image loaders.
     */
    String selectedAnswer ="",Image_Name="";

    private GestureDetector gestureDetector;
    private Toast backToast;

    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    Prefs prefs;
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Records which provider's interstitial timer onResume and onPause should start and stop: 0, 2
     * or 3 are set in onCreate when auto-play interstitials are on. The initial 1 matches none of
     * those branches, so with auto-play off no timer is started or stopped.
     */
    int IronUnityShows = 1;
    /**
     * Passed to AdmobAdsInt.ShowAdsToGoNextAct on every exit from this screen; it becomes true
     * only when the ad gate in onCreate passes, so users without ads leave without the ad step.
     */
    boolean ShowAdsCode = false;

    @SuppressLint("MissingInflatedId")
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otveti_new);

        prefs = new Prefs(getApplicationContext());
        // Resetting the open-ads flag here happens before onStart, which fetches the remote JSON
        // values only while this flag is 0.
        prefs.setOpenAds(0);

        SharedPreferences prefs_lang = getSharedPreferences("lang_selected", Context.MODE_PRIVATE);
        int lang_code_ = prefs_lang.getInt("lang_selected", 0);

        Button button = findViewById(R.id.button);
        if (lang_code_ == 808808)
            button.setText("Savollar Javoblari");

        // Ads are set up only when premium, the show-ads flag and the per-activity
        // "Otveti_Uz_Activity" switch are all 0. With App_Store_Code 0 the provider comes from
        // getIron_Unity_AdsCode (0, 2 or 3; any other value sets up no banner). Otherwise
        // get_lang_test() == 3 picks AppLovin and anything else picks Yandex. Each branch shows a
        // banner in adview444 and preloads an interstitial, and when InterstitialAds_Auto_Play is
        // 0 it also starts the auto-play loader and records the provider in IronUnityShows.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Otveti_Uz_Activity",0) == 0){
            ShowAdsCode = true;
            if (prefs.getInt("App_Store_Code",0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0 ){
                    AdmobAdsInt.AdmobBannerShow(otveti_uz_1.this, R.id.adview444);
                    AdmobAdsInt.AdmobIntLoad(otveti_uz_1.this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(otveti_uz_1.this);
                    }
                }else if(prefs.getIron_Unity_AdsCode() == 2 ){
                    AppLovinAdsInt.AppLovinBannerShow(otveti_uz_1.this, R.id.adview444);
                    AppLovinAdsInt.AppLovinIntLoad(otveti_uz_1.this,null,null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds( otveti_uz_1.this);
                    }
                }else if (prefs.getIron_Unity_AdsCode() == 3){
                    YandexAdsInt.YandexBannerShow(otveti_uz_1.this, R.id.adview444);
                    YandexAdsInt.YandexIntLoad_new(otveti_uz_1.this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                            IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(otveti_uz_1.this);
                    }
                }
            }else{
                if (prefs.get_lang_test()==3) {
                    AppLovinAdsInt.AppLovinBannerShow(otveti_uz_1.this, R.id.adview444);
                    AppLovinAdsInt.AppLovinIntLoad(otveti_uz_1.this,null,null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds( otveti_uz_1.this);
                    }
                }else{
                    YandexAdsInt.YandexBannerShow(otveti_uz_1.this, R.id.adview444);
                    YandexAdsInt.YandexIntLoad_new(otveti_uz_1.this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(otveti_uz_1.this);
                    }
                }
            }
        }

        // A counter kept in its own preferences file: once it is nonzero, each creation of this
        // activity adds one, so the "<= 50 and % 5 == 0" test below picks every fifth opening up
        // to 50 (for example counter values 5, 10 … 50).
        int showedAppInstallDialog = getSharedPreferences("ShowedAppInstallDialog", Context.MODE_PRIVATE).getInt("ShowedAppInstallDialog", 0);
        if (showedAppInstallDialog != 0){
            SharedPreferences.Editor editor = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE).edit();
            editor.putInt("ShowedAppInstallDialog", showedAppInstallDialog+1);
            editor.apply();
        }


        if (prefs.getShowAds() == 0 && showedAppInstallDialog == 0 && currentQuestionIndex % 57 != 0 && currentQuestionIndex % 97 != 0){
            DialogUtils.ShowInstalApps(otveti_uz_1.this);
        }else if (prefs.getShowAds() == 0 && showedAppInstallDialog <=50 && showedAppInstallDialog % 5 == 0){
            if (currentQuestionIndex % 57 != 0 && currentQuestionIndex % 97 != 0){
                DialogUtils.ShowInstalApps(otveti_uz_1.this);
            }
        }


        payasnenia1 = findViewById(R.id.payasnenia);
        rv_Skip = findViewById(R.id.rv_SkipImg);
        webView = findViewById(R.id.webView);
        pregresStorage= findViewById(R.id.ProgresBar);
        refresh_icon = findViewById(R.id.refresh_icon);
        verticalScrollView = findViewById(R.id.SkrollView);
        choices_layout =  findViewById(R.id.choices_layout);
        rv_MakeScreen = findViewById(R.id.rv_MakeScreen);
        send_mail = findViewById(R.id.send_mail);
        SavolNumber = findViewById(R.id.QuestionNumber);
        totalQuestionTextView = findViewById(R.id.total_question);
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

        // QuestionAnswers_Code chooses the stage and GOOOO is the offset inside it, usually the
        // position saved under "istoria_rus_otveti_uz_" plus the stage number. An intent without
        // the code leaves the field defaults: stage 1, window 0 to 100, and currentQuestionIndex 0
        // regardless of the offset.
        QuestionAnswerCode = getIntent().getIntExtra("QuestionAnswers_Code",0);
        int rus_biled_1 = getIntent().getIntExtra("GOOOO", 0);

        // Codes 1 to 7 map to consecutive 100-question windows of QuestionAnswer_UZ, 0 to 700;
        // codes 8 to 10 reuse windows starting at 0, 100 and 200 of QuestionAnswer_UZ_NEW and hide
        // the explanation view. Example: code 3 with offset 12 gives currentQuestionIndex 212
        // inside the window 200 to 300. Code 10 ends at 299, so that stage holds 99 questions.
        if (QuestionAnswerCode == 1){
            currentQuestionIndex = rus_biled_1 ;
            Question_Start = 0;
            Question_End = 100;
            Stage_Code = 1;
        }else if (QuestionAnswerCode == 2){
            currentQuestionIndex = rus_biled_1+100 ;
            Question_Start = 100;
            Question_End = 200;
            Stage_Code = 2;
        }else if (QuestionAnswerCode == 3){
            currentQuestionIndex = rus_biled_1+200 ;
            Question_Start = 200;
            Question_End = 300;
            Stage_Code = 3;
        }
        else if (QuestionAnswerCode == 4){
            currentQuestionIndex = rus_biled_1+300 ;
            Question_Start = 300;
            Question_End = 400;
            Stage_Code = 4;
        }
        else if (QuestionAnswerCode == 5){
            currentQuestionIndex = rus_biled_1+400 ;
            Question_Start = 400;
            Question_End = 500;
            Stage_Code = 5;
        }
        else if (QuestionAnswerCode == 6){
            currentQuestionIndex = rus_biled_1+500 ;
            Question_Start = 500;
            Question_End = 600;
            Stage_Code = 6;
        }
        else if (QuestionAnswerCode == 7){
            currentQuestionIndex = rus_biled_1+600 ;
            Question_Start = 600;
            Question_End = 700;
            Stage_Code = 7;
        }

        else if (QuestionAnswerCode == 8){
            payasnenia1.setVisibility(View.GONE);
            currentQuestionIndex = rus_biled_1 ;
            Question_Start = 0;
            Question_End = 100;
            Stage_Code = 8;
        }else if (QuestionAnswerCode == 9){
            payasnenia1.setVisibility(View.GONE);
            currentQuestionIndex = rus_biled_1+100 ;
            Question_Start = 100;
            Question_End = 200;
            Stage_Code = 9;
        }
        else if (QuestionAnswerCode == 10){
            payasnenia1.setVisibility(View.GONE);
            currentQuestionIndex = rus_biled_1+200 ;
            Question_Start = 200;
            Question_End = 299;
            Stage_Code = 10;
        }


        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
        progressBar.setMax(100);
        // The bar is set from the raw offset here and again in the delayed runnable below, which
        // runs after loadNewQuestion has set it to num + 1, so the offset value is the one left
        // showing after startup.
        progressBar.setProgress(rus_biled_1);

        // loadNewQuestion, called further down after num is set, rewrites this label as num + 1,
        // so an offset of 12 ends up displayed as "Savol 13/100".
        SavolNumber.setText("Savol "+rus_biled_1 + "/100");


        // Horizontal flings on the scroll view become navigation through GestureListener; when the
        // detector does not consume the event, returning false lets the ScrollView scroll
        // normally.
        gestureDetector = new GestureDetector(this, new GestureListener());
        ScrollView scrollable = findViewById(R.id.SkrollView);
        scrollable.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector != null) {
                    return gestureDetector.onTouchEvent(event);
                }
                return false;
            }
        });


        Button button_otveti_rus =  findViewById(R.id.button);
        button_otveti_rus.setText("Savollar javoblari");



        // loadNewQuestion resets every choice to grey after filling it, so the highlight has to be
        // applied afterwards. This runnable does that 150 ms after startup, once the first
        // question is loaded and laid out.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                revealAnswer();
                ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
                progressBar.setMax(100);
                progressBar.setProgress(rus_biled_1);
            }
        }, 150);

        // num is the position inside the stage and must stay equal to currentQuestionIndex -
        // Question_Start for codes 1 to 10; getGoBackQuiz, getWhenOnCliked and the restart paths
        // all move or reset both together.
        num = rus_biled_1;


        ImageView quiz_nazad = (ImageView) findViewById(R.id.quiz_nazad);
        quiz_nazad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getGoBackQuiz();
            }
        });


        // Capturing needs WRITE_EXTERNAL_STORAGE: when it is already granted the screen is saved
        // at once, otherwise the permission is requested with code 1 and
        // onRequestPermissionsResult takes the screenshot if the user grants it.
        rv_MakeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(otveti_uz_1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(otveti_uz_1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    takeScreenshot();
                } else {
                    ActivityCompat.requestPermissions(otveti_uz_1.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE);

                }
            }
        });


        // Choices C, D and F are optional, so each card is shown only when its text is non-empty;
        // the same block is repeated after every change of the choice texts.
        if (ansC.getText().length() > 0){
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.VISIBLE);
        }else{
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.GONE);
        }

        if (ansD.getText().length() > 0){
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.VISIBLE);
        }else{
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.GONE);
        }

        if (ansF.getText().length() > 0){
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.VISIBLE);
        }else{
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.GONE);
        }


        // The arrow toggles the row of screenshot and mail buttons through getSkipBtnMetod.
        rv_Skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSkipBtnMetod();
            }
        });



            // Builds a send intent addressed to the email_tag string resource, limited to a single
            // mail app package, and wraps it in a chooser titled "Send mail".
            send_mail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] TO = {getResources().getString(R.string.email_tag)};
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                    emailIntent.setType("text/html");
                    emailIntent.setPackage("com.google.android.gm");
                    startActivity(Intent.createChooser(emailIntent, "Send mail"));
                }
            });




        // Restarts the stage: the index goes back to Question_Start, num to 0 and the saved
        // position to 0, so reopening the stage also starts at its first question. commit() writes
        // synchronously before the highlight is reapplied.
        ImageView button_ot_test = (ImageView) findViewById(R.id.button_searche);
        button_ot_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentQuestionIndex = Question_Start;
                num = 0;
                ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);

                ansA.setTextColor(BLACK);
                ansB.setTextColor(BLACK);
                ansD.setTextColor(BLACK);
                ansC.setTextColor(BLACK);
                ansF.setTextColor(BLACK);

                if (ansC.getText().length() > 0){
                    ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_C.setVisibility(View.VISIBLE);
                }else{
                    ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_C.setVisibility(View.GONE);
                }

                if (ansD.getText().length() > 0){
                    ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_D.setVisibility(View.VISIBLE);
                }else{
                    ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_D.setVisibility(View.GONE);
                }

                if (ansF.getText().length() > 0){
                    ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_F.setVisibility(View.VISIBLE);
                }else{
                    ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                    card_ans_F.setVisibility(View.GONE);
                }


                loadNewQuestion();

                SharedPreferences otveti_uz_1 = getSharedPreferences("istoria_rus_otveti_uz_"+Stage_Code, Context.MODE_PRIVATE);
                otveti_uz_1.getInt("istoria_rus_otveti_uz_"+Stage_Code, 0);
                SharedPreferences.Editor bilet_Uz = otveti_uz_1.edit();
                bilet_Uz.putInt("istoria_rus_otveti_uz_"+Stage_Code, 0);
                bilet_Uz.commit();
                revealAnswer();
                ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
                progressBar.setMax(100);
                // num is 0 here, so the value passed is -1; ProgressBar clamps it to 0, and it
                // overrides the num + 1 set by loadNewQuestion.
                progressBar.setProgress(num - 1);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(choices_layout);
                revealAnswer();
            }
        });


        // The activity first registers itself as click listener for the submit button and the five
        // choices, but the choice listeners are replaced further down, so only submit_btn ends up
        // in onClick(View).
        submitBtn = findViewById(R.id.submit_btn);
        Image = findViewById(R.id.imagesview);
        ansA.setOnClickListener(this);
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        Image.setScaleType(ImageView.ScaleType.CENTER_CROP);


        // Shows the absolute question number of the starting question, for example index 212 shows
        // "№ 213"; the shown code sets this label only here.
        totalQuestionTextView.setText(getResources().getString(R.string.question_numb)+" № "+(currentQuestionIndex+1));

        loadNewQuestion();


        ImageView button_back = (ImageView) findViewById(R.id.button_back);
        button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Tapping the picture opens a title-less, transparent dialog that loads the same remote
        // image by Image_Name into a larger view. Its spinner is hidden on success and on failure,
        // and failure also shows the no-internet toast. Both callbacks return false so Glide still
        // puts the resource or the error drawable into the view.
        Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new Dialog(otveti_uz_1.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(TRANSPARENT));
                dialog.setContentView(R.layout.get_image_zoom);

                ImageView getImagenew  =  dialog.findViewById(R.id.getImageZoom);
                ProgressBar pregresStorage_dialog = dialog.findViewById(R.id.ProgresBarDialog);
                pregresStorage_dialog.setVisibility(View.VISIBLE);
                String url = "https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/"+Image_Name+".jpg";

                Glide.with(otveti_uz_1.this).load(url)
                        .placeholder(R.drawable.image_0)
                        .error(R.drawable.image_0).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                if (backToast != null)
                                    backToast.cancel();

                                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.no_internet_1), Toast.LENGTH_LONG);
                                backToast.show();

                                pregresStorage_dialog.setVisibility(View.GONE);

                                return false;

                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                if (backToast != null)
                                    backToast.cancel();

                                pregresStorage_dialog.setVisibility(View.GONE);

                                return false;

                            }
                        }).into(getImagenew );

                dialog.show();

            }
        });


        // A view holds one click listener, so these empty listeners replace the activity
        // registered above; tapping a choice therefore does nothing, and onClick(View) only ever
        // receives the submit button.
        ansA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ansB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ansC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ansD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ansF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Fades the screenshot, skip and mail buttons out over 500 ms. When the fade ends it flips the
     * persisted SkipCode between 0 and 1, hides or shows the screenshot and mail buttons, and
     * turns the arrow by 180 degrees to match. Without fillAfter the faded views return to full
     * opacity afterwards, so only the visibility change lasts.
     */
    private void getSkipBtnMetod() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f,0.0f);
        alphaAnimation.setDuration(500);

        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                if (prefs.getSkipCode() == 0){
                    prefs.setSkipCode(1);
                    rv_MakeScreen.setVisibility(View.GONE);
                    send_mail.setVisibility(View.GONE);
                    rv_Skip.setRotation(180);
                }else{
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
        rv_MakeScreen.startAnimation(alphaAnimation);
        rv_Skip.startAnimation(alphaAnimation);
        send_mail.startAnimation(alphaAnimation);
    }

    private void onSwipeRight() {
        // Действие при свайпе вправо
        getGoBackQuiz();
    }

    /**
     * Moves one question back; at the first question of the stage it returns without changing
     * anything. Example: index 205 with num 5 becomes index 204 with num 4, and the saved position
     * for the stage drops from its stored value by one.
     */
    private void getGoBackQuiz() {
        if (currentQuestionIndex == Question_Start) {
            return;
        }
        currentQuestionIndex--;
        num--;
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);

        ansA.setTextColor(BLACK);
        ansB.setTextColor(BLACK);
        ansD.setTextColor(BLACK);
        ansC.setTextColor(BLACK);
        ansF.setTextColor(BLACK);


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


        // loadNewQuestion fills the texts and greys every choice, then revealAnswer highlights the
        // correct one; reversing these two calls would leave no highlight.
        loadNewQuestion();
        SharedPreferences otveti_uz_1 = getSharedPreferences("istoria_rus_otveti_uz_" + Stage_Code, Context.MODE_PRIVATE);
        int igranbilet_uz = otveti_uz_1.getInt("istoria_rus_otveti_uz_" + Stage_Code, 0);
        SharedPreferences.Editor bilet_Uz = otveti_uz_1.edit();
        bilet_Uz.putInt("istoria_rus_otveti_uz_" + Stage_Code, igranbilet_uz - 1);
        bilet_Uz.commit();
        revealAnswer();
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
        progressBar.setMax(100);
        // Overrides the num + 1 progress written by loadNewQuestion; for num 4 the bar shows 3.
        progressBar.setProgress(num - 1);

        YoYo.with(Techniques.SlideInLeft)
                .duration(200)
                .repeat(0)
                .playOn(choices_layout);
        revealAnswer();
    }


    private void onSwipeLeft() {
        // Действие при свайпе влево
        getWhenOnCliked();
    }

    /**
     * Turns a fling into navigation only when the horizontal travel is larger than the vertical
     * one and both the distance and the horizontal speed exceed 100 (pixels and pixels per
     * second). A rightward fling goes back and a leftward one goes forward, and true consumes the
     * event so the scroll view does not also react.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The platform may pass a null start event (for example when the down event was not
            // seen), so such flings are ignored.
            if (e1 == null || e2 == null) {
                return false;
            }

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




    /**
     * Advances to the next question, shared by the submit button and left swipes. It greys all
     * choices and updates the score when SelectedAnsCode equals ShowCorrectCode. It then moves
     * index and num forward, reloads through loadNewQuestion, adds one to the saved stage position
     * and highlights the answer. Example: at index 199 in stage 2 (Question_End 200) the index
     * becomes 200, so loadNewQuestion opens the result dialog instead of loading a question, while
     * the saved position is still increased.
     */
    private void getWhenOnCliked() {
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);

        ansA.setTextColor(BLACK);
        ansB.setTextColor(BLACK);
        ansD.setTextColor(BLACK);
        ansC.setTextColor(BLACK);
        ansF.setTextColor(BLACK);



        if (ansC.getText().length() > 0){
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.VISIBLE);
        }else{
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.GONE);
        }

        if (ansD.getText().length() > 0){
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.VISIBLE);
        }else{
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.GONE);
        }
        if (ansF.getText().length() > 0){
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.VISIBLE);
        }else{
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.GONE);
        }



        if (SelectedAnsCode==ShowCorrectCode){
            score++;
        }

        currentQuestionIndex++;

        num++;

        loadNewQuestion();



        SharedPreferences otveti_uz_1 = getSharedPreferences("istoria_rus_otveti_uz_"+Stage_Code, Context.MODE_PRIVATE);
        int igranbilet_uz = otveti_uz_1.getInt("istoria_rus_otveti_uz_"+Stage_Code, 0);
        SharedPreferences.Editor bilet_Uz = otveti_uz_1.edit();
        bilet_Uz.putInt("istoria_rus_otveti_uz_"+Stage_Code,igranbilet_uz+1);
        bilet_Uz.commit();

        revealAnswer();

        getIntent().getIntExtra("GOOOO", 0);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
        progressBar.setMax(100);
        // Overrides the num + 1 progress written by loadNewQuestion with the same value, num + 1,
        // after num has already been increased.
        progressBar.setProgress(num + 1);
        YoYo.with(Techniques.SlideInRight)
                .duration(200)
                .repeat(0)
                .playOn(choices_layout);

    }

    /**
     * Every view routed here is a TextView, so the cast holds. The submit button advances, and any
     * other view stores its displayed text in selectedAnswer.
     */
    @Override
    public void onClick(View view) {


        TextView clickedButton = (TextView) view;
        if (clickedButton.getId() == R.id.submit_btn) {


            getWhenOnCliked();


        }else {
            selectedAnswer = clickedButton.getText().toString();
        }
    }

    /**
     * Shows the explanation with a fade only when it has text, then highlights the choice whose
     * number equals ShowCorrectCode (1 A, 2 B, 3 C, 4 D, 5 F) with the filled style and white
     * text. Any other code highlights nothing. It never greys the other choices; it relies on
     * loadNewQuestion having reset them first.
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



        if (QuestionAnswerCode >= 8){
            if (ShowCorrectCode == 1) {
                ansA.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(ansA);
                ansA.setTextColor(WHITE);

            } else if (ShowCorrectCode == 2) {
                ansB.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(ansB);
                ansB.setTextColor(WHITE);
            } else if (ShowCorrectCode == 3) {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(ansC);
                ansC.setTextColor(WHITE);
            } else if (ShowCorrectCode == 4) {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(ansD);
                ansD.setTextColor(WHITE);
            }else if (ShowCorrectCode == 5) {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(ansF);
                ansF.setTextColor(WHITE);
            }
        }else{

            if (ShowCorrectCode == 1) {
                ansA.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(ansA);
                ansA.setTextColor(WHITE);

            } else if (ShowCorrectCode == 2) {
                ansB.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(ansB);
                ansB.setTextColor(WHITE);
            } else if (ShowCorrectCode == 3) {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(ansC);
                ansC.setTextColor(WHITE);
            } else if (ShowCorrectCode == 4) {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(ansD);
                ansD.setTextColor(WHITE);
            }else if (ShowCorrectCode == 5) {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .repeat(0)
                        .playOn(ansF);
                ansF.setTextColor(WHITE);
            }
        }



    }

    /**
     * Loads the question at currentQuestionIndex. It starts with revealAnswer, which still uses
     * the previous ShowCorrectCode, and then sets the progress and label. Next it ends the stage
     * when the index has reached Question_End, fills question, choices, picture and explanation,
     * and finally resets all choices to grey. The caller must call revealAnswer afterwards to
     * highlight the new answer.
     */
    @SuppressLint("SetTextI18n")
    void loadNewQuestion() {

        revealAnswer();

        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
        progressBar.setMax(100);
        progressBar.setProgress(num+1);

        SavolNumber.setText("Savol "+(num+1) + "/100");




        // The end check comes before any array read, so the index one past the stage is never used
        // to look up a question; it opens the result dialog instead.
        if (currentQuestionIndex==Question_End){
            finishQuiz();
            return;
        }else if (currentQuestionIndex==Question_End-1){
            submitBtn.setText("Sinovni yakunlash");
        }else{
            submitBtn.setText("Keyingi savol");
        }

        // Once the next layout pass is done, scrolls the ScrollView so the webView card is
        // centred. The listener removes itself on its first call, so each load adds exactly one
        // centring. Example: top 800, scroll height 1200 and card height 400 give 800 - (1200 -
        // 400) / 2 = 400.
        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override

            public boolean onPreDraw() {

                webView.getViewTreeObserver().removeOnPreDrawListener(this);

                int scrollY = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;

                verticalScrollView.smoothScrollTo(0, scrollY);

                return true;

            }

        });


        // Codes 8 and above read QuestionAnswer_UZ_NEW and codes 1 to 7 read QuestionAnswer_UZ;
        // both paths use the same absolute index, and only the second fills the explanation.
        if (QuestionAnswerCode >= 8){
            Image_Name = QuestionAnswer_UZ_NEW.imagesVies[currentQuestionIndex];
            // A question without a picture hides the image view and, when ads are on, shows a
            // banner in the ads_banner_quiz slot; a question with a picture loads it and destroys
            // that banner, so the two never share the space.
            if (Image_Name.equals("no_img_icon")) {
                Image.setVisibility(View.GONE);

                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                    YandexAdsInt.YandexBannerShowNew(otveti_uz_1.this, R.id.ads_banner_quiz);
                }

            } else {
                load_image_from_firebase_RUS();
                Image.setVisibility(View.VISIBLE);

                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                    YandexAdsInt.destroyBanner();
                }
            }


            questionTextView.setText(QuestionAnswer_UZ_NEW.question[currentQuestionIndex]);
            ShowCorrectCode = QuestionAnswer_UZ_NEW.qestion_correct_code[currentQuestionIndex];

            ansA.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][0]);
            ansB.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][1]);

            // Choices beyond A and B are optional. A row may hold two to five entries, and null
            // entries are skipped, so C, D and F are cleared and then written only when present.
            ansC.setText("");
            ansD.setText("");
            ansF.setText("");
            if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 2){
                if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2] != null){
                    ansC.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2]);
                }
            }
            if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 3){
                if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3] != null) {
                    ansD.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3]);
                }
            }
            if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 4){
                if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4] != null) {
                    ansF.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4]);
                }
            }
        }else{
            // Same picture and banner handling as the branch above, reading the image names of
            // QuestionAnswer_UZ.
            Image_Name = QuestionAnswer_UZ.imagesVies[currentQuestionIndex];
            if (Image_Name.equals("no_img_icon")) {
                Image.setVisibility(View.GONE);

                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                    YandexAdsInt.YandexBannerShowNew(otveti_uz_1.this, R.id.ads_banner_quiz);
                }

            } else {
                load_image_from_firebase_RUS();
                Image.setVisibility(View.VISIBLE);

                if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                    YandexAdsInt.destroyBanner();
                }
            }


            questionTextView.setText(QuestionAnswer_UZ.question[currentQuestionIndex]);
            ShowCorrectCode = QuestionAnswer_UZ.qestion_correct_code[currentQuestionIndex];

            // Choices A and B are always read, so every row of the choices array needs at least
            // two entries; C, D and F follow the same optional rule as in the other branch.
            ansA.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][0]);
            ansB.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][1]);
            ansC.setText("");
            ansD.setText("");
            ansF.setText("");

            if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 2){
                if (QuestionAnswer_UZ.choices[currentQuestionIndex][2] != null){
                    ansC.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][2]);
                }
            }
            if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 3){
                if (QuestionAnswer_UZ.choices[currentQuestionIndex][3] != null) {
                    ansD.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][3]);
                }
            }
            if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 4){
                if (QuestionAnswer_UZ.choices[currentQuestionIndex][4] != null) {
                    ansF.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][4]);
                }
            }

            // The explanation is cleared first and set only when the explanation array reaches
            // this index and the entry is not null, so that array may be shorter than the question
            // array.
            payasnenia1.setText("");
            if (QuestionAnswer_UZ.poyasnenia.length > currentQuestionIndex){
                if (QuestionAnswer_UZ.poyasnenia[currentQuestionIndex] != null) {
                    payasnenia1.setText(QuestionAnswer_UZ.poyasnenia[currentQuestionIndex]);
                }
            }

        }

        // Card visibility follows the texts just written, so a question with only two choices
        // shows two cards.
        if (ansC.getText().length() > 0){
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.VISIBLE);
        }else{
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.GONE);
        }
        if (ansD.getText().length() > 0){
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.VISIBLE);
        }else{
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.GONE);
        }
        if (ansF.getText().length() > 0){
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.VISIBLE);
        }else{
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.GONE);
        }

        // Every choice goes back to grey with black text here, which wipes the highlight from the
        // previous question; revealAnswer, called by the caller, then marks the new correct
        // choice.
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);

        ansA.setTextColor(BLACK);
        ansB.setTextColor(BLACK);
        ansD.setTextColor(BLACK);
        ansC.setTextColor(BLACK);
        ansF.setTextColor(BLACK);


        // With ads on, indexes that are multiples of 57 and above 5 (57, 114, 171 and so on) also
        // open the app-install prompt when they are loaded.
        if (prefs.getShowAds() == 0 && prefs.getPremium() == 0){
          if (currentQuestionIndex % 57 == 0 && currentQuestionIndex > 5){
              DialogUtils.ShowInstalApps(otveti_uz_1.this);
          }

        }

    }

    /**
     * Loads the current question's picture from a remote address built from Image_Name. The
     * placeholder is set first, so the previous question's picture is not shown while the new one
     * downloads. On failure it shows the no-internet toast and the refresh icon; on success it
     * hides both the icon and the spinner. Returning false lets Glide place the loaded image or
     * the error drawable itself.
     */
    private void load_image_from_firebase_RUS() {
        Image.setImageResource(R.drawable.image_0);
        pregresStorage.setVisibility(View.VISIBLE);
        String url = "https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/"+Image_Name+".jpg";
        Glide.with(otveti_uz_1.this).load(url)
                .placeholder(R.drawable.image_0)
                .error(R.drawable.image_0).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {


                if (backToast != null)
                    backToast.cancel();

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
        }).into(Image);

    }

    /**
     * Shows the end-of-stage dialog with a congratulation naming Stage_Code and one of two
     * motivational strings chosen by whether the stage number is even or odd (stage 4 uses
     * motive_texts_10, stage 3 uses motive_texts_9). The dialog cannot be cancelled, so the user
     * must pick next stage, restart or exit.
     */
    @SuppressLint("SetTextI18n")
    void finishQuiz(){

        String statusText = "Tabriklaymiz, siz " + Stage_Code + "-bosqichni muvaffaqiyatli yakunladingiz";

        // Используем удобное числовое условие для проверки четности
        String motiveText;
        if (Stage_Code % 2 == 0) { // Если bosqich четное
            motiveText = getResources().getString(R.string.motive_texts_10);
        } else { // Если bosqich нечетное
            motiveText = getResources().getString(R.string.motive_texts_9);
        }

        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(TRANSPARENT));
        dialog.setContentView(R.layout.resuld_dialog_uz);
        dialog.setCancelable(false);

        TextView statused = dialog.findViewById(R.id.statused);
        statused.setText(statusText);
        statused.setTextColor(GREEN);


        TextView motive_text_dialog = dialog.findViewById(R.id.motive_text_dialog);
        motive_text_dialog.setText(motiveText);
        motive_text_dialog.setVisibility(View.VISIBLE);

        TextView scores = dialog.findViewById(R.id.scorees);

        LinearLayout prodolzhit = dialog.findViewById(R.id.prodolzhit);
        TextView prodolzhitt = dialog.findViewById(R.id.prodolzhitT);
        // The button names the following stage, for example "№8" after stage 7.
        prodolzhitt.setText(getResources().getString(R.string.stage)+"  №"+(Stage_Code+1));
        prodolzhit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing opens this activity again for the next stage and resumes at the
                // position saved for that stage. Stage 7 leads to code 8, which switches to the
                // QuestionAnswer_UZ_NEW set. Stage 10 is the last stage, so this button is hidden
                // there.
                int showCode_Stage = Stage_Code + 1;
                int bilet_uz_ = getSharedPreferences("istoria_rus_otveti_uz_" + showCode_Stage, MODE_PRIVATE).getInt("istoria_rus_otveti_uz_" + showCode_Stage, 0);
                Bundle bundle = new Bundle();
                bundle.putInt("QuestionAnswers_Code", showCode_Stage);
                bundle.putInt("GOOOO", bilet_uz_);
                AdmobAdsInt.ShowAdsToGoNextAct(otveti_uz_1.this, otveti_uz_1.class, bundle, ShowAdsCode);
            }
        });
        // Hidden after stage 10, the last code this activity handles.
        prodolzhit.setVisibility(Stage_Code < 10 ? View.VISIBLE : View.GONE);
        ImageView showAdsIc1 = dialog.findViewById(R.id.ShowAdsIc1);
        ImageView showAdsIc0 = dialog.findViewById(R.id.ShowAdsIc0);

        // Both reward icons are shown only when ads are on and the stored OnRewardedCode equals
        // 11.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 ){
            if (prefs.getInt("OnRewardedCode",0)==11){
                showAdsIc1.setVisibility(View.VISIBLE);
                showAdsIc0.setVisibility(View.VISIBLE);
            }
        }

        // Restart goes through getShowQuizResult, which reloads the stage from its first question
        // and closes this dialog.
        LinearLayout re = dialog.findViewById(R.id.restartquiz);
        re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getShowQuizResult();
            }
        });
        // Exit leaves for start_spicok_uz through the ad helper, which may show an interstitial
        // first when ShowAdsCode is true.
        TextView e = dialog.findViewById(R.id.exitquiz);
        e.setText(getResources().getString(R.string.exit));
        e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdmobAdsInt.ShowAdsToGoNextAct(otveti_uz_1.this, start_spicok_uz.class , null, ShowAdsCode);
            }
        });
        if (backToast != null)
            backToast.cancel();

        dialog.show();

    }

    /**
     * Restarts the stage from the result dialog: index to Question_Start, num to 0 and saved
     * position to 0, then reload and highlight. The dialog is dismissed last, after the first
     * question is already in place behind it.
     */
    private void getShowQuizResult() {
          currentQuestionIndex = Question_Start;
          num = 0;
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);

        ansA.setTextColor(BLACK);
        ansB.setTextColor(BLACK);
        ansD.setTextColor(BLACK);
        ansC.setTextColor(BLACK);
        ansF.setTextColor(BLACK);

        if (ansC.getText().length() > 0){
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.VISIBLE);
        }else{
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_C.setVisibility(View.GONE);
        }

        if (ansD.getText().length() > 0){
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.VISIBLE);
        }else{
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_D.setVisibility(View.GONE);
        }
        if (ansF.getText().length() > 0){
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.VISIBLE);
        }else{
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            card_ans_F.setVisibility(View.GONE);
        }

        loadNewQuestion();

        SharedPreferences otveti_uz_1 = getSharedPreferences("istoria_rus_otveti_uz_"+Stage_Code, Context.MODE_PRIVATE);
        otveti_uz_1.getInt("istoria_rus_otveti_uz_"+Stage_Code, 0);
        SharedPreferences.Editor bilet_Uz = otveti_uz_1.edit();
        bilet_Uz.putInt("istoria_rus_otveti_uz_"+Stage_Code, 0);
        bilet_Uz.commit();
        revealAnswer();
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar_rus_otveti_1);
        progressBar.setMax(100);
        progressBar.setProgress(num - 1);

        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(choices_layout);
        revealAnswer();
        dialog.dismiss();

    }


    /**
     * Back does not close the activity directly; it asks for confirmation in a new dialog stored
     * in the shared dialog field. "Yes" leaves for start_spicok_uz through the ad helper and "no"
     * only closes the dialog.
     */
    @Override
    public void onBackPressed() {



        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(TRANSPARENT));

        Button da =  dialog.findViewById(R.id.prodolzhit_da);
        da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdmobAdsInt.ShowAdsToGoNextAct(otveti_uz_1.this, start_spicok_uz.class , null, ShowAdsCode);
            }
        });

        Button net =  dialog.findViewById(R.id.prodolzhit_net);
        net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (backToast != null)
            backToast.cancel();

        dialog.show();
    }

    /**
     * Wraps the base context with the locale chosen by LocaleManager, so every resource string
     * read by this activity uses that language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }


    /**
     * Renders the whole window through the drawing cache and copies it with createBitmap before
     * the cache is disabled, because disabling the cache releases the bitmap it held.
     */
    private void takeScreenshot() {
        View rootView = getWindow().getDecorView().getRootView();
        rootView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        saveScreenshot(bitmap);
    }

    /**
     * Writes a PNG into an AvtoTest_Screens folder under the public Downloads directory, creating
     * it when needed. The name comes from the pattern yyyyMMdd_HHmmss, so two captures within the
     * same second share a name and the second overwrites the first. PNG is lossless, so the
     * quality value of 100 has no effect; write errors are logged and reported with a toast.
     */
    private void saveScreenshot(Bitmap bitmap) {
        String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/AvtoTest_Screens";
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String fileName = "Screenshot_" + dateFormat.format(new Date()) + ".png";

        File imageFile = new File(directoryPath, fileName);

        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            showToastCentered(getResources().getString(R.string.screenshot_saved));
        } catch (IOException e) {
            Log.e("MainActivity", "Ошибка сохранения скриншота", e);
            showToastCentered(getResources().getString(R.string.error_make_screen));
        }
    }

    /**
     * Stores the toast in backToast so the cancel calls in onStart, onStop, finishQuiz and
     * onBackPressed can remove it.
     */
    private void showToastCentered(String message) {
        backToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        backToast.setGravity(Gravity.CENTER, 0, 0);
        backToast.show();
    }

    /**
     * Only the request code used by the screenshot button is handled; an empty grantResults array,
     * which the platform sends when the request is cancelled, is treated like a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeScreenshot();
            } else {
                // The user denied the permission request
                showToastCentered(getResources().getString(R.string.not_permission_granted));
            }
        }
    }

    /**
     * Opens the given string as a URI with ACTION_VIEW, so whichever installed app handles that
     * kind of link receives it.
     */
    private void goLink(String o) {
        Uri uri = Uri.parse(o);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(likeIng);
    }


    /**
     * While ads are on, a connectivity receiver bound to this activity is registered. The JSON
     * values file is fetched when the rate-app flag is 0 or the show-ads flag is 1, and only while
     * the open-ads flag reset in onCreate is still 0.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0){
            NetworkChangeListener.setActivity(this);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener,intentFilter);
        }



        if (prefs.getInt("rate_app_rus",0) == 0 || prefs.getShowAds() == 1) {
            if (prefs.getOpenAds() == 0) {
                DialogUtils.FetchJsonTask fetchTask = new DialogUtils.FetchJsonTask(otveti_uz_1.this);
                fetchTask.execute("https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json");
            }
        }




        if (backToast != null)
            backToast.cancel();

    }

    /**
     * Unregisters under the same condition used for registering in onStart; the try block absorbs
     * the IllegalArgumentException the platform throws when the receiver is not registered, for
     * example if the flags changed while the activity was visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0){
            try {
                unregisterReceiver(networkChangeListener);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if (backToast != null)
            backToast.cancel();

    }

    /**
     * Starts the interstitial timer of the provider recorded in IronUnityShows, and only while
     * premium, removeAd and showAds are all 0; onPause stops the same timer under the same
     * condition, so each start has a matching stop.
     */
    @Override
    protected void onResume() {
        super.onResume();

        notificationService.getActivityResume(otveti_uz_1.this);

        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows==0){
            admobAdsInt.startAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows==2){
            AppLovinAdsInt.startAdTimer();
        }
        else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows==3){
            YandexAdsInt.startAdTimer();
        }


    }

    /**
     * Stops the timer started in onResume, chosen by the same IronUnityShows value and flags, so
     * no interstitial timer runs while the activity is not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();

        notificationService.getActivityPause(otveti_uz_1.this);


        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows==0){
            admobAdsInt.stopAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows==2){
            AppLovinAdsInt.stopAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows==3){
            YandexAdsInt.stopAdTimer();
        }



    }
}
