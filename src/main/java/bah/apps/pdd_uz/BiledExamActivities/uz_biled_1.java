package bah.apps.pdd_uz.BiledExamActivities;

import android.app.Dialog;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.Utility.UniqueRandom;
import java.util.List;

/**
 * As a View.OnClickListener, this activity receives taps from every view that registers it as its
 * click listener.
 */
public class uz_biled_1 extends AppCompatActivity implements View.OnClickListener {
    int number_of_quiz = 0;

    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    private Animation animation;
    private List<Integer> numbers;
    TextView text_number;


    // Скор
    TextView quiz_show_result;
    /**
     * Field initializers run again for each new activity instance, and Android makes a new
     * instance on configuration changes such as rotation, so this score and the counters below
     * start again at zero unless they are saved elsewhere.
     */
    int score = 0;

    //  randomans
    private UniqueRandom RandomAnsBot;
    private UniqueRandom RandomAnsWaitL;
    int start_quiz = 0;
    int end_quiz = 20;

    // Класс с интерстициальной рекламой
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();


    // prefs
    Prefs prefs;


    // ProgressBar Of Storage
    ProgressBar pregresStorage;

    int IronUnityShows = 1;


    // Рандом-код
    // 1. Загрузка новых вопросов
    int LoadNewQuesionCode = 0;

    // 2. Скипнуть вопрос
    int rv_SkipCode = 0;
    ImageView rv_Skip;


    // Верхний блок
    ProgressBar progressBar;
    CardView nazad_bnt;
    CardView sizik;
    CardView rv_MakeScreen;
    int currentIndex = 0;
    LinearLayout OnlineUsersLayout;

    // 3. Выход в меню
    ImageView quiz_show_nazad;

    //  Рандом-код 4
    int QuizShowResultCode = 0;
    int ShowCorrectCode = 0;


    ImageView refresh_icon;
    CardView send_mail;
    RelativeLayout.LayoutParams params;

    // Для квиза2 ONLINE
    int OnlineQuizCode = 0;
    int scoree_protivnik = 0;
    int quiz_1 = 0;

    Dialog dialog, dialog_for_ads;


    // Для вопросов
    TextView dont_selected_ans;
    int currentQuestionIndex = 0;
    TextView questionTextView, submitBtn, container1, container3, container4, container5, container7, container9, container10, container11, container12, container13, container14, container15, container16, container17, container18, container19, container20;

    LinearLayout ProtivnCheck, YouCheck;


    // Противник
    TextView protivnik_text, you_text;
    ProgressBar ProtivProgBar;

    // Скрол и скрол
    ScrollView verticalScrollView;
    private HorizontalScrollView horizontalScrollView;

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

    int random_code_scoree = 0;


    /**
     * Request codes tell results apart in the permission callback, so each must stay different
     * from the others.
     */
    int RC_FINE_LOACTIONS = 101;


    /**
     * This value must not match RC_FINE_LOACTIONS, or the two permission results could not be told
     * apart.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;
    String selectedAnswer = "";
    String Image_Name = "";
    private GestureDetector gestureDetector;
    int SelectedAnsCode = 0;
    RelativeLayout choices_layout;


    TextView container2, container6, container8;


    // Кнопка назад два раза
    private Toast backToast;

    boolean ShowAdsCode = false;

}
