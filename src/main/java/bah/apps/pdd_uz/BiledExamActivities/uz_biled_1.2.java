package bah.apps.pdd_uz.BiledExamActivities;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import bah.apps.pdd_uz.Utility.DialogUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Screen for one block of twenty questions. It has five answer cards, an optional online-opponent
 * bar, swipe handling between questions and ad set-up.
 */
public class uz_biled_1 extends AppCompatActivity implements View.OnClickListener
{
    LinearLayout ProtivnCheck,YouCheck,OnlineUsersLayout;
    TextView protivnik_text,you_text;
    ProgressBar ProtivProgBar;
    int LoadNewQuesionCode = 0;
    int currentIndex = 0;
    int OnlineQuizCode = 0;
    int currentQuestionIndex = 0;
    int TestSignsCode = 0;
    String selectedAnswer = "";
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    int SelectedAnsCode = 0;
    private List<Integer> numbers;
    boolean ShowAdsCode = false;
    private GestureDetector gestureDetector;
    Prefs prefs;
    TextView text_number;
    ImageView refresh_icon;
    CardView sizik;
    private Toast backToast;
    ImageView rv_Skip,quiz_show_nazad;
    CardView rv_MakeScreen,nazad_bnt;
    CardView send_mail;
    private HorizontalScrollView horizontalScrollView;
    ScrollView verticalScrollView;
    TextView payasnenia1,quiz_show_result,dont_selected_ans,totalQuestionTextView;

    RelativeLayout choices_layout;
    ProgressBar progressBar,pregresStorage;
    TextView questionTextView,submitBtn;

    CardView card_ans_A , card_ans_B , card_ans_C , card_ans_D,card_ans_F;
    TextView ansA, ansB ,ansC, ansD,ansF;
    TextView container1, container2 ,container3, container4,container5,container6,container7,container8,container9,container10,container11,container12,container13,container14,container15,container16,container17,container18,container19,container20;
    Dialog dialog;

    ImageView Image;
    String Image_Name = "";
    TextView motive_text;

    /**
     * Sets up ads, reads the intent extras that pick the block and the mode, orders the questions,
     * wires the views and loads the first question.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.biled_one);
        prefs = new Prefs(getApplicationContext());
        prefs.setOpenAds(0);

        // Ads are set up only for non-premium users with ads enabled and with the
        // Uz_Biled_1_Activity flag at 0. ShowAdsCode records that this branch ran.
        if(prefs.getPremium()==0 && prefs.getShowAds()==0)
        {
            if(prefs.getInt("Uz_Biled_1_Activity",0)==0)
            {
                ShowAdsCode = true;

                // With App_Store_Code 0 the network follows getIron_Unity_AdsCode: 0 is AdMob, 2
                // is AppLovin, 3 is Yandex, and any other value sets up no ads at all. Otherwise
                // the choice follows get_lang_test.
                if(prefs.getInt("App_Store_Code",0)==0)
                {
                    if(prefs.getIron_Unity_AdsCode()==0)
                    {
                        AdmobAdsInt.AdmobBannerShow(this, R.id.ads_bner);
                        AdmobAdsInt.AdmobIntLoad(uz_biled_1.this);

                        // The banner and the first interstitial load always happen in this branch.
                        // Only the extra auto-play load and the IronUnityShows marker depend on
                        // InterstitialAds_Auto_Play being 0.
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
                    // get_lang_test 3 selects AppLovin; every other value falls through to Yandex.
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

        DialogUtils.TracerLinkActive(uz_biled_1.this);

        // Рекомендация приложений
        SharedPreferences shotapp2 = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE);
        // The counter only advances once it is already nonzero, and the checks below use the value
        // read before the increment. A stored 5 is rewritten as 6 and still shows the dialog. A
        // stored 0 is never advanced here.
        int ShowedAppInstallDiaolg = shotapp2.getInt("ShowedAppInstallDialog",0);
        if(ShowedAppInstallDiaolg!=0) {
            SharedPreferences.Editor editor = getSharedPreferences("ShowedAppInstallDialog",MODE_PRIVATE).edit();
            editor.putInt("ShowedAppInstallDialog",ShowedAppInstallDiaolg + 1);
            editor.apply();
        }
        // The recommendation dialog is offered when the counter is 0, and afterwards on every
        // fifth count from 5 up to 50 inclusive. In both cases getShowAds must be 0.
        if(prefs.getShowAds()==0 && ShowedAppInstallDiaolg==0) {
            DialogUtils.ShowInstalApps(uz_biled_1.this);
        }

        else if(prefs.getShowAds()==0 && ShowedAppInstallDiaolg<=50 && ShowedAppInstallDiaolg % 5 == 0)
        {
            if(currentQuestionIndex % 17 == 0 || currentQuestionIndex % 23 == 0) {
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
        text_number = findViewById(R.id.number_of_quizs);
        sizik = findViewById(R.id.sizik);
        motive_text = findViewById(R.id.motive_text);
        rv_Skip = findViewById(R.id.rv_SkipImg);
        rv_MakeScreen = findViewById(R.id.rv_MakeScreen);
        totalQuestionTextView = findViewById(R.id.total_question);
        // Each extra defaults to 0 when absent: no online game, block offset 0, no new-question
        // code and ordinary questions.
        OnlineQuizCode = getIntent().getIntExtra("StartOnlineQuiz",0);
        int Load_Question = getIntent().getIntExtra("Load_Question",0);
        int Load_New_Question_Code = getIntent().getIntExtra("Load_New_Question_Code",0);
        TestSignsCode = getIntent().getIntExtra("TestSignsCode",0);
        LoadNewQuesionCode = Load_New_Question_Code;
        numbers = new ArrayList<>();
        // numbers holds the twenty offsets 0 to 19, one for each question in the block counted by
        // the twenty containers and the "/20" labels.
        numbers.add(0);numbers.add(1);numbers.add(2);numbers.add(3);numbers.add(4);numbers.add(5);numbers.add(6);
        numbers.add(7);numbers.add(8);numbers.add(9);numbers.add(10);numbers.add(11);numbers.add(12);numbers.add(13);
        numbers.add(14);numbers.add(15);numbers.add(16);numbers.add(17);numbers.add(18);numbers.add(19);
        // The order is randomised when the random-quiz setting is 1, in an online game, or for any
        // nonzero TestSignsCode; otherwise questions run in stored order.
        if(prefs.getRandomQuiz() == 1 || OnlineQuizCode == 1 || TestSignsCode !=0)
        {
            // Перемещать вопросы в случайном порядке
            Collections.shuffle(numbers);
        }
        // The first question shown is the block offset plus the first entry of numbers. With
        // Load_Question 40, an unshuffled list starts at 40, while a shuffle that puts 7 first
        // starts at 47. The result always stays within Load_Question to Load_Question+19.
        currentQuestionIndex = Load_Question + numbers.get(currentIndex);
        start_quiz = currentQuestionIndex;

        OnlineUsersLayout = findViewById(R.id.OnlineUsersLayout);
        YouCheck = findViewById(R.id.YouCheck);
        ProtivnCheck = findViewById(R.id.ProtivnikCheck);
        protivnik_text = findViewById(R.id.protivnik_text);
        you_text = findViewById(R.id.you_text);
        ProtivProgBar = findViewById(R.id.ProtivProgBar);
        if(OnlineQuizCode==1)
        {
            // Включить Online Игра
            OnlineUsersLayout.setVisibility(View.VISIBLE);
            // The opponent label prefix depends on whether the bot id is even or odd. Both labels
            // start at 0/20, like the player's own label.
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
        Image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The 41-pixel padding applies only when TestSignsCode is 1. It is in raw pixels, so its
        // visible size changes with screen density.
        if(TestSignsCode==1)
        {
            //Устанавливаем внутренний отступ картинок от границ контейнера в пикселях
            Image.setPadding(41, 41, 41, 41);
        }
        Image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The zoom dialog opens only when TestSignsCode is 0; otherwise a tap on the image
                // does nothing.
                if(TestSignsCode==0)
                {
                    // Диалог с увеличенной картинкой
                    dialog = new Dialog(uz_biled_1.this);
                    // requestWindowFeature has to come before setContentView; once content has
                    // been added, the window rejects the call.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.get_image_zoom);

                    ImageView zoomimages = dialog.findViewById(R.id.getImageZoom);

                    final ProgressBar ProgresBarDialog = dialog.findViewById(R.id.ProgresBarDialog);

                    ProgresBarDialog.setVisibility(View.VISIBLE);

                    String mp4_images = "https://object.pscloud.io/bbb/AvtoTest/AvtoTestImg/"+Image_Name+".jpg";

                    //В начале работы с Glide, подключаем его вызовом метода with()
                    RequestBuilder not_v_net = Glide.with(uz_biled_1.this)
                            .load(mp4_images)
                            .placeholder(R.drawable.image_0) // пока рисунок не загружен, показываем этот
                            .error(R.drawable.image_0);

                    not_v_net.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Cancelling the previous toast keeps repeated failures from queueing
                            // several long toasts one after another.
                            if (backToast != null) {
                                backToast.cancel();
                            }
                            backToast = Toast.makeText(getBaseContext(),getResources().getString(R.string.no_internet_1),Toast.LENGTH_LONG);
                            backToast.show();

                            // Returning false lets Glide go on and put the error drawable into the
                            // view.
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                        {
                            if (backToast != null) {
                                backToast.cancel();
                            }
                            // The spinner is hidden only on success. After a failure it stays
                            // visible over the error image.
                            ProgresBarDialog.setVisibility(View.GONE);
                            // Returning false lets Glide place the loaded image into the zoom view
                            // itself.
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
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.setType("text/html");
                // setPackage limits the send intent to the Gmail app, and the chooser is built
                // over that single target.
                emailIntent.setPackage("com.google.android.gm");
                startActivity(Intent.createChooser(emailIntent, "Send mail"));
            }
        });

        // A view keeps only its last click listener, so the anonymous listeners set further down
        // replace these five for the answer views. Only submitBtn keeps this activity as its
        // handler.
        ansA.setOnClickListener(this);
        ansB.setOnClickListener(this);
        ansC.setOnClickListener(this);
        ansD.setOnClickListener(this);
        ansF.setOnClickListener(this);
        submitBtn.setOnClickListener(this);

        loadNewQuestion();

        gestureDetector = new GestureDetector(this, new GestureListener());

        rv_MakeScreen.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Включить virvatsi
                DialogUtils.get_vibrator(uz_biled_1.this);

                // Without the storage permission, the click only asks for it with request code 1.
                // No screenshot is taken on that click.
                if (ActivityCompat.checkSelfPermission(uz_biled_1.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(uz_biled_1.this, new String[]{WRITE_EXTERNAL_STORAGE}, 1);
                else
                    takeScreenshot();

            }
        });

        // In skip mode the screenshot and mail buttons are hidden and the skip icon is turned 180
        // degrees.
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
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener returns whatever the detector reports, so only a recognised fling
                // consumes the touch and ordinary scrolling carries on otherwise.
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

        getOnWhenOnCliked();

        // number_of_quiz is 0-based and starts at 0, so the bar and label open at question 1,
        // shown as "1/20".
        progressBar.setProgress(number_of_quiz+1);
        text_number.setText(getResources().getString(R.string.question_numb)+" "+(number_of_quiz+1)+"/20");
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(choices_layout);

        ansA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A nonzero quiz_block value blocks answering entirely, including the otvetil
                // write below.
                SharedPreferences get_sh22 = getSharedPreferences("quiz_block", MODE_PRIVATE);
                int get_rang1 = get_sh22.getInt("quiz_block", 0);
                if (get_rang1 == 0)
                {
                    SharedPreferences otvet = getSharedPreferences("otvetil", MODE_PRIVATE);
                    int otvetil = otvet.getInt("otvetil", 0);

                    // The otvetil flag is set to 1 on every allowed tap, even when an answer was
                    // already chosen. commit writes it synchronously before the rest of the
                    // handler runs.
                    SharedPreferences.Editor Edit_otvetil = otvet.edit();
                    Edit_otvetil.putInt("otvetil", 1);
                    Edit_otvetil.commit();

                    // Only the first choice per question counts. Once selectedAnswer holds text,
                    // further taps on any answer card change nothing here.
                    if (selectedAnswer.isEmpty()) {
                        // SelectedAnsCode numbers the answers A=1, B=2, C=3, D=4, F=5. The same
                        // number is stored for the question below.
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

                        // Each question gets its own preferences file and key, named after its
                        // 1-based position. Choosing B on the fourth question (number_of_quiz 3)
                        // stores 2 under "Quiz_4".
                        SharedPreferences saved_answer_edit = getSharedPreferences("Quiz_"+quiz_nomber, MODE_PRIVATE);
                        int get_saved_answra = saved_answer_edit.getInt("Quiz_"+quiz_nomber,0);

                        SharedPreferences.Editor editor_topsh = saved_answer_edit.edit();
                        editor_topsh.putInt("Quiz_"+quiz_nomber, 1);
                        editor_topsh.commit();
                    }
                }
            }
        });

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

    int number_of_quiz = 0 ;
    CardView webView;
    int start_quiz=0;

    /**
     * IronUnityShows is set to 1 when the activity is constructed, before onCreate runs. It is
     * only replaced by 0, 2 or 3 when InterstitialAds_Auto_Play is 0, so a 1 here means no
     * interstitial network was chosen by this screen.
     */
    int IronUnityShows = 1;

    // Горизонтальные свайпы по вопросам
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * A fling counts as a swipe only if it travels more than 100 pixels horizontally at more
         * than 100 pixels per second.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The starting event of a fling can be null, and no distance can be measured without
            // both events.
            if (e1 == null || e2 == null) {
                return false;
            }

            float distanceX = e2.getX() - e1.getX();
            float distanceY = e2.getY() - e1.getY();

            // Horizontal movement must outweigh vertical movement, so a vertical scroll in the
            // ScrollView is not taken for a swipe.
            if (Math.abs(distanceX) > Math.abs(distanceY) &&
                    Math.abs(distanceX) > SWIPE_THRESHOLD &&
                    Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                // A positive distance means the finger moved to the right.
                if (distanceX > 0) {
                    // Горизонтальный свайп вправо
                    onSwipeRight();
                } else {
                    // Горизонтальный свайп влево
                    onSwipeLeft();
                }
                // Returning true consumes the fling, so the ScrollView does not also act on it.
                return true;
            }

            return false;
        }
    }

}
