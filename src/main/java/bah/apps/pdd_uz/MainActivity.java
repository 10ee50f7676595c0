/*
 * Runs the app's home screen. onCreate reads Prefs flags to choose which ad helper (AdmobAdsInt,
 * AppLovinAdsInt or YandexAdsInt) loads a banner and interstitial. It shows the stored total score
 * as a percentage and a speed icon, may run a tap-target tour or a delayed dialog, and wires most
 * tiles to destination activities through AdmobAdsInt.ShowAdsToGoNextAct with ShowAdsCode. Three
 * Handler/Runnable pairs scroll horizontal rows in an endless loop: onResume posts them, onPause
 * and onDestroy remove them, and touches pause them for 1490 ms. The multiplayer tile opens a
 * dialog that cycles opponent names, then picks a question offset and launches the quiz through
 * PlayOnlineGoActivity.
 */
package bah.apps.pdd_uz;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.BiledExamActivities.en_biled_1;
import bah.apps.pdd_uz.BiledExamActivities.en_start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_exam;
import bah.apps.pdd_uz.BiledExamActivities.start_sitting;
import bah.apps.pdd_uz.BiledExamActivities.uz_biled_1;
import bah.apps.pdd_uz.OtherActivities.Trafic_Signs_Main;
import bah.apps.pdd_uz.OtherActivities.speedometr_display;
import bah.apps.pdd_uz.OtherActivities.story_viewer_activity;
import bah.apps.pdd_uz.OtherActivities.video_kurs_activity;
import bah.apps.pdd_uz.PDDQuestionAnswers.pdd_activity;
import bah.apps.pdd_uz.PDDQuestionAnswers.pdd_activity_uz;
import bah.apps.pdd_uz.PDDQuestionAnswers.start_spicok;
import bah.apps.pdd_uz.PDDQuestionAnswers.start_spicok_uz;
import bah.apps.pdd_uz.PDDQuestionAnswers.uzevni_ezda;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.Utility.UniqueRandom;
import bah.apps.pdd_uz.databinding.ActivityMainBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity{
    /**
     * Outer vertical scroll view; the tour listener scrolls it to bring tiles into view after each
     * step and at the end.
     */
    ScrollView verticalScrollView;
    /**
     * Request code for the notification permission; onRequestPermissionsResult reacts only to this
     * code.
     */
    int RC_NOTIFICATION = 99;
    /**
     * Story number set by the story tiles just before GoStoryActivity reads it. The values run 1
     * to 6, and rvStrory7 maps to 6.
     */
    int StoryCode = 0;
    /**
     * Multiplayer stage: 0 means none chosen, 1 the exam, 2 road signs. The stage spinner sets it,
     * and the start button refuses to proceed while it is 0.
     */
    int SelectStage  = 0;
    /**
     * 0 while the opponent-name animation is running and 1 once it has finished. Both the refresh
     * icon and the start button act only when it is 1.
     */
    int QuizBlock  = 0;
    /**
     * Tick counter for the opponent animation. The animation keeps ticking while this is at most
     * 11, so each run shows 12 names before it stops.
     */
    int random_user_code  = 0;
    /**
     * Passed to the quiz as Load_New_Question_Code. It becomes 1 only for premium exam games with
     * an offset of at least 260 and an odd bot id.
     */
    int NewQuestionCode  = 0;
    /**
     * Question offset passed to the quiz as Load_Question. It is taken from one of the shuffled
     * lists when the game starts.
     */
    int StartQuziCode  = 0;
    /**
     * Destination selector read by GoNextActivity. Each tile sets it to a value from 1 to 4 just
     * before the call.
     */
    int NextActCode  = 0;
    Prefs prefs;
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Pixels moved per tick of each auto-scroll loop. At one tick every 20 ms this gives about 100
     * px per second.
     */
    private int scrollSpeed = 2;
    /**
     * runnable and handler_H drive the story row (StoryViewScroll), runnable_B and handler_B drive
     * FuncScroll, and runnable_C and handler_C drive FuncScrollC.
     */
    private Runnable runnable;
    private Handler handler_H;

    private Runnable runnable_B;
    private Handler handler_B;
    private Runnable runnable_C;
    private Handler handler_C;
    Dialog dialog;
    ActivityMainBinding binding;
    Toast backToast;
    MainActivity activity;
    /**
     * numbers holds 35 question offsets and number_stock holds 6. Both lists are rebuilt and
     * shuffled each time the multiplayer dialog opens, so a fixed index picks a random element.
     */
    private List<Integer> numbers;
    private List<Integer> number_stock;
    private UniqueRandom uniqueRandom;
    /**
     * Source of the user and opponent numbers. A fresh instance with bound 991 is created each
     * time the multiplayer dialog opens.
     */
    private UniqueRandom random_User;
    private Runnable runnable_D;
    private Handler handler_D;
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService() ;
    /**
     * Records which helper started auto-play interstitials: 0 for AdmobAdsInt, 2 for
     * AppLovinAdsInt, 3 for YandexAdsInt. The default 1 matches none of the onResume and onPause
     * checks, so no ad timer runs.
     */
    int IronUnityShows = 1;
    /**
     * Passed to every ShowAdsToGoNextAct call. It becomes true only when the premium, show-ads and
     * "Main_Activity" flags were all 0 in onCreate.
     */
    boolean ShowAdsCode = false;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and creates the binding. This must run before any findViewById or
        // binding field access below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        activity = MainActivity.this;
        // Lets the window extend under the system bars; together with the transparent status bar,
        // content draws behind it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        prefs = new Prefs(getApplicationContext());
        // Ads load only when all three flags are 0. With App_Store_Code 0 the ad code picks the
        // helper (0, 2 or 3), and any other code loads nothing. With any other store code, test
        // language 3 picks AppLovinAdsInt and every other language picks YandexAdsInt. The banner
        // always goes into R.id.ads_b. When "InterstitialAds_Auto_Play" is 0 the helper is
        // recorded in IronUnityShows. Example: ad code 2 with auto-play 0 sets IronUnityShows to
        // 2, so onResume starts AppLovinAdsInt's timer.
        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Main_Activity",0) == 0) {
            ShowAdsCode = true;
            if(prefs.getInt("App_Store_Code",0) == 0){
                if (prefs.getIron_Unity_AdsCode() == 0){ AdmobAdsInt.AdmobBannerShow(activity,R.id.ads_b); AdmobAdsInt.AdmobIntLoad(activity);  if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0){ IronUnityShows = 0; admobAdsInt.LoadAdmobAds(this);} }
                else if (prefs.getIron_Unity_AdsCode() == 2){ AppLovinAdsInt.AppLovinBannerShow(activity,R.id.ads_b);AppLovinAdsInt.AppLovinIntLoad(activity,null,null); if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0){ IronUnityShows = 2; AppLovinAdsInt.LoadAppLovinAds(activity);} }
                else if (prefs.getIron_Unity_AdsCode() == 3){ YandexAdsInt.YandexBannerShow(activity,R.id.ads_b); YandexAdsInt.YandexIntLoad_new(activity); if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0){ IronUnityShows = 3; YandexAdsInt.YandexIntLoad(activity);} }
            }else{
                if(prefs.get_lang_test() == 3) { AppLovinAdsInt.AppLovinBannerShow(activity,R.id.ads_b); AppLovinAdsInt.AppLovinIntLoad(activity,null,null); if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0){ IronUnityShows = 2; AppLovinAdsInt.LoadAppLovinAds(activity); } }
                else{ YandexAdsInt.YandexBannerShow(activity,R.id.ads_b); YandexAdsInt.YandexIntLoad_new(activity); if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0){ IronUnityShows = 3; YandexAdsInt.YandexIntLoad(activity);} }
            }
        }
        // Reset on every create. onStart fetches remote config only while this value is 0, and the
        // Close button of the exit sheet sets it to 2.
        prefs.setOpenAds(0);

        DialogUtils.get_vibrator(this);

        verticalScrollView = findViewById(R.id.verticalScrollView);
        TextView score = findViewById(R.id.score);
        ImageView image_speed = findViewById(R.id.speed_icon);

        // The layout's score text must parse as an integer, or this throws NumberFormatException.
        // The text is then replaced by the stored total.
        int score_number_user = Integer.parseInt(score.getText().toString());
        // The total comes from the "totalscore" preferences file under "totalScore" and defaults
        // to 0. The avtoDrom tile resets it to 0.
        SharedPreferences sharedPreferences = getSharedPreferences("totalscore", Context.MODE_PRIVATE);
        int scoreSum = sharedPreferences.getInt("totalScore", 0);
        score.setText(String.valueOf(scoreSum));

        // A value of 1234567 enables the tour or dialog branch below. A missing extra yields 0,
        // which also blocks the notification-service start further down.
        int Rate_App = getIntent().getIntExtra("AppUpdata_Code",0);

        // Needs a chosen test language. The tour runs while "rate_app_rus" is at most 5 and
        // show-ads is 0; otherwise the install-apps dialog is posted. On a first launch the
        // counter is 0, so the tour runs. This onCreate then adds 1, and finishing or cancelling
        // the tour adds 7, giving 8. From the next launch on, the counter is above 5, so only the
        // dialog path runs.
        if(Rate_App == 1234567 && prefs.get_lang_test() != 0) {
            if(prefs.getInt("rate_app_rus",0) <= 5 && prefs.getShowAds() == 0) {
                // Highlights six views in turn: the story row, the video course, multiplayer,
                // mail, more apps, and rate and share. continueOnCancel(true) moves on to the next
                // target when the user taps outside the current one.
                new TapTargetSequence(activity).targets(TapTarget.forView(
                                        binding.StoryViewScroll, getResources().getString(R.string.story_title), getResources().getString(R.string.story_title_1)) .tintTarget(false).outerCircleColor(R.color.blue1).targetCircleColor(R.color.white).textColor(R.color.white).drawShadow(true).targetRadius(77).transparentTarget(true),
                                TapTarget.forView(binding.videoKurs, getResources().getString(R.string.story_title_8), getResources().getString(R.string.premium_dialog_text_3) + "\n\n" + getResources().getString(R.string.premium_dialog_text_4)) .tintTarget(false).outerCircleColor(R.color.blue1).targetCircleColor(R.color.white).textColor(R.color.white).drawShadow(true).targetRadius(77).transparentTarget(true),
                                TapTarget.forView(binding.MultiPlayer, getResources().getString(R.string.start_game_online_1), getResources().getString(R.string.start_game_online)) .tintTarget(false).outerCircleColor(R.color.blue1).targetCircleColor(R.color.white).textColor(R.color.white).drawShadow(true).targetRadius(77).transparentTarget(true),
                                TapTarget.forView(binding.gmailGo, getResources().getString(R.string.story_title_2), getResources().getString(R.string.story_title_3)) .tintTarget(false).outerCircleColor(R.color.blue1).targetCircleColor(R.color.white).textColor(R.color.white).drawShadow(true).targetRadius(77).transparentTarget(true),
                                TapTarget.forView(binding.vDownCard, getResources().getString(R.string.more_app), "") .tintTarget(false).outerCircleColor(R.color.blue1).targetCircleColor(R.color.white).textColor(R.color.white).drawShadow(true).targetRadius(77).transparentTarget(true),
                                TapTarget.forView(binding.RateAndShareAppLiner, getResources().getString(R.string.story_title_6), getResources().getString(R.string.story_title_7)+"\n\n"+getResources().getString(R.string.story_title_9)) .tintTarget(false).outerCircleColor(R.color.orgn).targetCircleColor(R.color.black).textColor(R.color.black).drawShadow(true).targetRadius(17).transparentTarget(true)
                        )
                        .continueOnCancel(true)
                        .listener(new TapTargetSequence.Listener() {
                            @Override
                            public void onSequenceFinish() {
                                // Waits for the next pre-draw so that layout positions are valid.
                                // The listener removes itself so it fires once, and returning true
                                // lets that frame draw.
                                binding.GoogleUser.getViewTreeObserver().addOnPreDrawListener(new
                                                                                                      ViewTreeObserver.OnPreDrawListener() {
                                                                                                          @Override
                                                                                                          public boolean onPreDraw() {
                                                                                                              binding.GoogleUser.getViewTreeObserver().removeOnPreDrawListener(this);
                                                                                                              verticalScrollView.post(new Runnable() {
                                                                                                                  @Override
                                                                                                                  public void run() {
                                                                                                                      int viewTop = binding.GoogleUser.getTop();
                                                                                                                      int scrollViewHeight = verticalScrollView.getHeight();
                                                                                                                      int viewHeight = binding.GoogleUser.getHeight();
                                                                                                                      // Centres GoogleUser in the scroll view. For
                                                                                                                      // example, top 1200, scroll height 800 and view
                                                                                                                      // height 200 give 1200 - (800 - 200) / 2 = 900.
                                                                                                                      int toScrollY = viewTop - (scrollViewHeight - viewHeight) / 2;

                                                                                                                      verticalScrollView.smoothScrollTo(0, toScrollY);
                                                                                                                  }
                                                                                                              });
                                                                                                              return true;
                                                                                                          }
                                                                                                      });
                                // Adds 7 to the counter so the tour is treated as shown and is not
                                // offered again.
                                prefs.setInt("rate_app_rus",prefs.getInt("rate_app_rus",0)+7);
                            }

                            @Override
                            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
                                // After each step, the view scrolls toward the bottom. The child's
                                // full height exceeds the maximum scroll, and ScrollView clamps it
                                // to that maximum.
                                binding.vDownCard.getViewTreeObserver().addOnPreDrawListener(new
                                                                                                      ViewTreeObserver.OnPreDrawListener() {
                                                                                                          @Override
                                                                                                          public boolean onPreDraw() {
                                                                                                              binding.vDownCard.getViewTreeObserver().removeOnPreDrawListener(this);
                                                                                                              verticalScrollView.post(new Runnable() {
                                                                                                                  @Override
                                                                                                                  public void run() {
                                                                                                                      verticalScrollView.smoothScrollTo(0,verticalScrollView.getChildAt(0).getHeight());
                                                                                                                  }
                                                                                                              });
                                                                                                              return true;
                                                                                                          }
                                                                                                      });
                                DialogUtils.get_vibrator(MainActivity.this);
                            }
                            @Override
                            public void onSequenceCanceled(TapTarget lastTarget) {
                                // Cancelling the tour does the same as finishing it: it centres
                                // GoogleUser and adds 7, so a cancelled tour is not offered again
                                // either.
                                binding.GoogleUser.getViewTreeObserver().addOnPreDrawListener(new
                                                                                                      ViewTreeObserver.OnPreDrawListener() {
                                                                                                          @Override
                                                                                                          public boolean onPreDraw() {
                                                                                                              binding.GoogleUser.getViewTreeObserver().removeOnPreDrawListener(this);
                                                                                                              verticalScrollView.post(new Runnable() {
                                                                                                                  @Override
                                                                                                                  public void run() {
                                                                                                                      int viewTop = binding.GoogleUser.getTop();
                                                                                                                      int scrollViewHeight = verticalScrollView.getHeight();
                                                                                                                      int viewHeight = binding.GoogleUser.getHeight();
                                                                                                                      int toScrollY = viewTop - (scrollViewHeight - viewHeight) / 2;

                                                                                                                      verticalScrollView.smoothScrollTo(0, toScrollY);
                                                                                                                  }
                                                                                                              });
                                                                                                              return true;
                                                                                                          }
                                                                                                      });
                                prefs.setInt("rate_app_rus",prefs.getInt("rate_app_rus",0)+7);
                            }

                        }).start();

            }else{
                // Runs 250 ms later and checks the show-ads flag again at that moment before
                // opening the install-apps dialog.
                Handler handler= new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if(prefs.getShowAds() == 0) {
                            DialogUtils.ShowInstalApps(activity);
                        }
                    }
                }, 250);

            }
        }

        // A value of 999 suppresses the notification-service start below, even when AppUpdata_Code
        // is set.
        int AppStart = getIntent().getIntExtra("AppStart",0);

        // Test language 0 means none is chosen yet. The selection dialog is posted after 250 ms,
        // and the exam and book tiles fall back to the same dialog while it stays 0.
        if(prefs.get_lang_test() == 0) {
            Handler handler= new Handler();
            handler.postDelayed(new Runnable() {
                public void run() { DialogUtils.select_lang_test_dialog(MainActivity.this, activity); }
            }, 250);
        }

        DialogUtils.TracerLinkActive(this );
        DialogUtils.getUpdateQuestionRepository(this);

        // Test language 3 swaps the two header images for their variants.
        if(prefs.get_lang_test() == 3) {
            ImageView MainImg_1 = findViewById(R.id.MainImg_1);
            ImageView MainImg_2 = findViewById(R.id.MainImg_2);
            MainImg_1.setImageResource(R.drawable.view_flipper_en_2);
            MainImg_2.setImageResource(R.drawable.view_flipper_en_3);
        }

        // When premium is 0 but the show-ads flag is nonzero, five rows and tiles are hidden.
        if(prefs.getPremium() == 0 && prefs.getShowAds() != 0) {
            binding.GoogleUser.setVisibility(View.GONE);
            binding.StoryViewScroll.setVisibility(View.GONE);
            if (handler_H != null) handler_H.removeCallbacks(runnable);
            if (handler_B != null) handler_B.removeCallbacks(runnable_B);
            if (handler_C != null) handler_C.removeCallbacks(runnable_B);
            binding.TestDaltonism.setVisibility(View.GONE);
            binding.MultiPlayer.setVisibility(View.GONE);
            binding.FuncScroll.setVisibility(View.GONE);
        }

        // Each point counts as 0.1 percent. For example, 760 points give 76.0, shown as 76% in
        // green because it is at least 75, while 600 points give 60% in red.
        double prosent = scoreSum * 0.1;

        binding.scoreProsent.setText(getResources().getString(R.string.your_results)+" "+Math.round(prosent)+"%");

        if(prosent >= 75) {
            binding.scoreProsent.setTextColor(Color.GREEN);
        }else{
            binding.scoreProsent.setTextColor(Color.RED);
        }

        // The later checks override the earlier ones, so the icon reflects the highest threshold
        // reached. For example, 600 gets speed_icon_3 and 1000 or more gets speed_icon_6. A score
        // of 0 keeps the layout's own icon.
        if(scoreSum >= 1) {
            image_speed.setImageResource(R.drawable.speed_icon_0);
        }

        if(scoreSum >= 150) {
            image_speed.setImageResource(R.drawable.speed_icon_1);
        }

        if(scoreSum >= 250) {
            image_speed.setImageResource(R.drawable.speed_icon_2);
        }

        if(scoreSum >= 500) {
            image_speed.setImageResource(R.drawable.speed_icon_3);
        }

        if(scoreSum >= 700) {
            image_speed.setImageResource(R.drawable.speed_icon_4);
        }

        if(scoreSum >= 900) {
            image_speed.setImageResource(R.drawable.speed_icon_5);
        }

        if(scoreSum >= 1000) {
            image_speed.setImageResource(R.drawable.speed_icon_6);
        }

        // The service is started only on an AppUpdata_Code launch that is not marked 999, and only
        // while show-ads and "Main_Activity" are 0. On Android 13 and later, POST_NOTIFICATIONS
        // must be granted first; otherwise it is requested and the start happens in
        // onRequestPermissionsResult.
        if(AppStart != 999 && Rate_App != 0) {
            if(prefs.getShowAds() == 0 && prefs.getInt("Main_Activity",0) == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, RC_NOTIFICATION);
                    } else {
                        startNotificationService();
                    }
                } else {
                    startNotificationService();
                }
            }
        }

        // Code 3 opens uzevni_ezda with WhenFinesCode 1.
        binding.TraficSignsFines.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NextActCode = 3;
                GoNextActivity();
            }
        });

        // Resets the stored total to 0. commit() writes synchronously, and the percentage, colour
        // and icon are reset to match a zero score.
        binding.avtoDrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TextView score = findViewById(R.id.score);

                int score_number_user = Integer.parseInt(score.getText().toString());
                SharedPreferences sharedPreferences = getSharedPreferences("totalscore", Context.MODE_PRIVATE);
                int scoreSum = sharedPreferences.getInt("totalScore", 0);

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("totalScore", 0);
                editor.commit();

                score.setText(String.valueOf(0));
                binding.scoreProsent.setText(getResources().getString(R.string.your_results)+" "+Math.round(0)+"%");
                image_speed.setImageResource(R.drawable.speed_icon_0);
                binding.scoreProsent.setTextColor(Color.RED);

            }
        });

        // Each story tile stores its number before navigating; the seventh tile reuses story 6.
        binding.rvStrory1.setOnClickListener(view -> {StoryCode = 1;GoStoryActivity();});
        binding.rvStrory2.setOnClickListener(view -> {StoryCode = 2;GoStoryActivity();});
        binding.rvStrory3.setOnClickListener(view -> {StoryCode = 3;GoStoryActivity();});
        binding.rvStrory4.setOnClickListener(view -> {StoryCode = 4;GoStoryActivity();});
        binding.rvStrory5.setOnClickListener(view -> {StoryCode = 5;GoStoryActivity();});
        binding.rvStrory7.setOnClickListener(view -> {StoryCode = 6;GoStoryActivity();});

        // Opens the language dialog only when premium is 1 or show-ads is 0; otherwise the tap
        // does nothing.
        binding.GoogleUser.setOnClickListener(v -> {
            if(prefs.getPremium() == 1 || prefs.getShowAds() == 0) DialogUtils.select_lang_test_dialog(MainActivity.this, activity);
        });

        // Routes to onBackPressed, so this button opens the same exit bottom sheet as the system
        // back key.
        binding.imagesExit.setOnClickListener(v -> onBackPressed());

        getHundClickStory();

        binding.videoKurs.setOnClickListener(v -> {
            AdmobAdsInt.ShowAdsToGoNextAct(activity,video_kurs_activity.class,null,ShowAdsCode);
        });

        // At least one location permission is needed. If neither is held, fine location is
        // requested with code 1 and the tap ends there. onRequestPermissionsResult ignores code 1,
        // so the user has to tap again after granting.
        binding.SpeedoMeter.setOnClickListener(v -> {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Request permission
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
                return;
            }

            // Stops if neither the GPS nor the network provider is on, and offers the settings
            // dialog instead.
            if (!isLocationEnabled()) { showLocationEnableDialog(); return; }

            NextActCode = 1;
            GoNextActivity();
        });

        binding.OffLineMap.setOnClickListener(view -> {NextActCode = 2;GoNextActivity();});

        // Builds a send intent addressed to the email_tag string and limits it to the package
        // named in setPackage, then wraps it in a chooser.
        binding.gmailGo.setOnClickListener(view -> {
            String[] to = {getResources().getString(R.string.email_tag)};
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, to);
            intent.setType("text/html");
            intent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(intent, "Send mail"));
        });

        // Builds the message from the App_Store_Code link. Codes 1 to 3 read the link from Prefs,
        // falling back to the given default. Any other code keeps the initial text, which is the
        // same as code 0. The second putExtra uses the same key and replaces the first value, so
        // shareMessage is what gets sent.
        binding.share.setOnClickListener(v -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            String shareMessage = getResources().getString(R.string.install_app)+"\n"+getResources().getString(R.string.app_name)+"\n https://play.google.com/store/apps/details?id=bah.apps.pdd_uz";
            if(prefs.getInt("App_Store_Code",0) == 0){
                shareMessage = getResources().getString(R.string.install_app)+"\n"+getResources().getString(R.string.app_name)+"\n https://play.google.com/store/apps/details?id=bah.apps.pdd_uz";
            }else if(prefs.getInt("App_Store_Code",0) == 1) {
                shareMessage = getResources().getString(R.string.install_app)+"\n"+getResources().getString(R.string.app_name)+"\n"+prefs.getString("UpToDown_AppLink","publisher.example");
            }else if(prefs.getInt("App_Store_Code",0) == 2) {
                shareMessage = getResources().getString(R.string.install_app)+"\n"+getResources().getString(R.string.app_name)+"\n"+prefs.getString("RuStore_AppLink","publisher.example");
            }else if(prefs.getInt("App_Store_Code",0) == 3) {
                shareMessage = getResources().getString(R.string.install_app)+"\n"+getResources().getString(R.string.app_name)+"\n"+prefs.getString("Huawei_AppLink","publisher.example");
            }

            shareIntent.putExtra(Intent.EXTRA_TEXT , "2023");
            shareIntent.putExtra(Intent.EXTRA_TEXT , shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share using"));
        });

        // Opens the rating link for App_Store_Code 0 to 3; any other code makes the tap do
        // nothing.
        binding.ocenkaPdp.setOnClickListener(v -> {
            if(prefs.getInt("App_Store_Code",0) == 0){
                DialogUtils.goLink("https://play.google.com/store/apps/details?id=bah.apps.pdd_uz",activity);
            }else if(prefs.getInt("App_Store_Code",0) == 1) {
                DialogUtils.goLink(prefs.getString("UpToDown_AppLink","publisher.example"),activity);
            }else if(prefs.getInt("App_Store_Code",0) == 2) {
                DialogUtils.goLink(prefs.getString("RuStore_AppLink","publisher.example"),activity);
            }else if(prefs.getInt("App_Store_Code",0) == 3) {
                DialogUtils.goLink(prefs.getString("Huawei_AppLink","publisher.example"),activity);
            }
        });

        // Opens the "more apps" link, chosen by App_Store_Code in the same way as the rating link.
        binding.vDownCard.setOnClickListener(v -> {
            if(prefs.getInt("App_Store_Code",0) == 0){
                DialogUtils.goLink("https://play.google.com/store/search?q=pub%3AExamplePublisher&c=apps",activity);
            }else if(prefs.getInt("App_Store_Code",0) == 1) {
                DialogUtils.goLink(prefs.getString("UpToDown_AllAppsLink","publisher.example"),activity);
            }else if(prefs.getInt("App_Store_Code",0) == 2) {
                DialogUtils.goLink(prefs.getString("RuStore_AllAppsLink","publisher.example"),activity);
            }else if(prefs.getInt("App_Store_Code",0) == 3) {
                DialogUtils.goLink(prefs.getString("Huawei_AllAppsLink","publisher.example"),activity);
            }
        });

        // TestSignsCode 1 opens Trafic_Signs_Main in test mode, the plain tile passes no bundle,
        // and rvGameKiller below passes 2.
        binding.TraficSignsTest.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("TestSignsCode",1);
            AdmobAdsInt.ShowAdsToGoNextAct(activity,Trafic_Signs_Main.class,bundle,ShowAdsCode);
        });

        binding.TraficSigns.setOnClickListener(v -> { AdmobAdsInt.ShowAdsToGoNextAct(activity,Trafic_Signs_Main.class,null,ShowAdsCode); });

        // Fades the more-apps card in; with repeat(2) the animation plays three times in all.
        YoYo.with(Techniques.FadeIn).duration(1000).repeat(2).playOn(binding.vDownCard);

        TextView more_apps_text = findViewById(R.id.more_apps_text);
        more_apps_text.setText(getResources().getString(R.string.more_app));

        // Language 1 opens start_exam and language 2 opens start_sitting. Any other nonzero
        // language, such as 3, opens en_start_exam.
        binding.startExam.setOnClickListener(v -> {
            if(prefs.get_lang_test() != 0) {
                if(prefs.get_lang_test() == 1){ AdmobAdsInt.ShowAdsToGoNextAct(activity,start_exam.class,null,ShowAdsCode);} else if(prefs.get_lang_test() == 2){AdmobAdsInt.ShowAdsToGoNextAct(activity,start_sitting.class,null,ShowAdsCode);}else{AdmobAdsInt.ShowAdsToGoNextAct(activity,en_start_exam.class,null,ShowAdsCode);}
            }else {
                DialogUtils.select_lang_test_dialog(MainActivity.this, activity);
            }
        });
        // Languages 1 and 3 open the start_spicok list. Any other nonzero language opens
        // start_spicok_uz.
        binding.otvetiBook.setOnClickListener(v -> {
            if(prefs.get_lang_test() != 0) {
                if(prefs.get_lang_test() == 1 || prefs.get_lang_test()== 3){ AdmobAdsInt.ShowAdsToGoNextAct(activity,start_spicok.class,null,ShowAdsCode);}else{AdmobAdsInt.ShowAdsToGoNextAct(activity,start_spicok_uz.class,null,ShowAdsCode);}
            }else {
                DialogUtils.select_lang_test_dialog(MainActivity.this, activity);
            }
        });
        // Language selection works as for the answers tile: 1 and 3 open pdd_activity, and other
        // nonzero values open pdd_activity_uz.
        binding.pddBook.setOnClickListener(v -> {
            if(prefs.get_lang_test() != 0) {
                if(prefs.get_lang_test() == 1 || prefs.get_lang_test() == 3){ AdmobAdsInt.ShowAdsToGoNextAct(activity,pdd_activity.class,null,ShowAdsCode);}else{AdmobAdsInt.ShowAdsToGoNextAct(activity,pdd_activity_uz.class,null,ShowAdsCode);}
            }else {
                DialogUtils.select_lang_test_dialog(MainActivity.this, activity);
            }
        });

        binding.MultiPlayer.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Clears the stage, the animation gate, the tick counter and the stored bot id, so
                // each opening of the dialog starts from a clean state.
                SelectStage = 0;
                QuizBlock = 0;
                random_user_code = 0;
                prefs.setBotID(0);

                // Resets the previous generator before it is replaced, so the new dialog draws
                // from a fresh set of unique indexes.
                if(random_User != null) random_User.reset();
                random_User = new UniqueRandom(991);

                dialog = new Dialog(MainActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.multi_player_dialog);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                RelativeLayout progressRelative = dialog.findViewById(R.id.progressRelative);
                TextView protivnik_text = dialog.findViewById(R.id.protivnik_text);
                TextView you_text = dialog.findViewById(R.id.you_text);
                ImageView refresh_iconD = dialog.findViewById(R.id.refresh_iconD);
                TextView startDialog = dialog.findViewById(R.id.startDialog);

                progressRelative.setVisibility(View.VISIBLE);

                // The user id is assigned once and persisted as 1 plus a unique index. Its parity
                // picks the prefix, so id 42 shows "User_42" and id 43 shows "Player_43".
                if(prefs.getUserID() == 0){
                    int randomNumber = random_User.getNextUniqueIndex()+1; prefs.setUserID(randomNumber);
                }

                if(prefs.getUserID() % 2 == 0) you_text.setText(getResources().getString(R.string.you_text) + "\n" +  "User_" + prefs.getUserID());
                else you_text.setText(getResources().getString(R.string.you_text) + "\n" +  "Player_" + prefs.getUserID());

                // Ticks every 200 ms. Each tick shows an opponent number of 5 plus a unique index
                // and stores it as the bot id. The prefix comes from the parity of the bot id
                // stored by the previous tick, because setBotID runs after the text is set. After
                // 12 ticks, about 2.4 s, the next run sets QuizBlock to 1 and fades the overlay
                // out over 500 ms.
                handler_D = new Handler();
                runnable_D = new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        if(random_user_code <= 11) {
                            random_user_code++;
                            handler_D.postDelayed(this, 200);
                            int randomNumber = 5;
                            randomNumber += random_User.getNextUniqueIndex();
                            if(prefs.getBotID() % 2 == 0) protivnik_text.setText(getResources().getString(R.string.protivnik) + "\n" +  "User_" + randomNumber);
                            else protivnik_text.setText(getResources().getString(R.string.protivnik) + "\n" +  "Player_" + randomNumber);
                            prefs.setBotID(randomNumber);
                        }else{
                            QuizBlock = 1;
                            progressRelative.animate()
                                    .alpha(0.0f)
                                    .setDuration(500)
                                    .withEndAction(() -> {
                                        // Hides the overlay once it is fully faded, then restores
                                        // its alpha. Without this, the overlay would stay
                                        // invisible when refresh shows it again.
                                        progressRelative.setVisibility(View.GONE);
                                        progressRelative.animate().alpha(1.0f).setDuration(500).withEndAction(()->{});
                                    }).start();
                            handler_D.removeCallbacks(runnable_D);
                        }
                    }
                };
                handler_D.post(runnable_D);

                // Refresh is accepted only after a run has finished. The first tick of the new
                // runnable sets QuizBlock back to 0, so both start and refresh stay blocked until
                // those 12 names have been shown.
                refresh_iconD.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(QuizBlock == 1) {
                            random_user_code = 0;
                            progressRelative.setVisibility(View.VISIBLE);
                            handler_D = new Handler();
                            runnable_D = new Runnable() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void run() {
                                    if (random_user_code <= 11) {
                                        random_user_code++;
                                        QuizBlock = 0;
                                        handler_D.postDelayed(this, 200);
                                        int randomNumber = 5;
                                        randomNumber += random_User.getNextUniqueIndex();
                                        if(prefs.getBotID() % 2 == 0) protivnik_text.setText(getResources().getString(R.string.protivnik) + "\n" +  "User_" + randomNumber);
                                        else protivnik_text.setText(getResources().getString(R.string.protivnik) + "\n" +  "Player_" + randomNumber);
                                        prefs.setBotID(randomNumber);
                                    } else {
                                        QuizBlock = 1;
                                        progressRelative.animate()
                                                .alpha(0.0f)
                                                .setDuration(500)
                                                .withEndAction(() -> {
                                                    progressRelative.setVisibility(View.GONE);
                                                    progressRelative.animate().alpha(1.0f).setDuration(500).withEndAction(()->{});
                                                }).start();
                                        handler_D.removeCallbacks(runnable_D);
                                    }
                                }
                            };
                            handler_D.post(runnable_D);
                        }
                    }
                });

                // number_stock holds the offsets 0 to 100 in steps of 20. numbers holds 35 offsets
                // from 0 to 680.
                numbers = new ArrayList<>();
                number_stock = new ArrayList<>();
                number_stock.add(0); number_stock.add(20); number_stock.add(40); number_stock.add(60); number_stock.add(80); number_stock.add(100);

                // Question offsets from 0 to 680 in steps of 20
                numbers.add(0);
                numbers.add(20);
                numbers.add(40);
                numbers.add(60);
                numbers.add(80);

                numbers.add(100);
                numbers.add(120);
                numbers.add(140);
                numbers.add(160);
                numbers.add(180);

                numbers.add(200);
                numbers.add(220);
                numbers.add(240);
                numbers.add(260);
                numbers.add(280);

                numbers.add(300);
                numbers.add(320);
                numbers.add(340);
                numbers.add(360);
                numbers.add(380);

                numbers.add(400);
                numbers.add(420);
                numbers.add(440);
                numbers.add(460);
                numbers.add(480);

                numbers.add(500);
                numbers.add(520);
                numbers.add(540);
                numbers.add(560);
                numbers.add(580);

                numbers.add(600);
                numbers.add(620);
                numbers.add(640);
                numbers.add(660);
                numbers.add(680);

                // After shuffling, the fixed indexes used by the start button (3 and 4 in
                // number_stock, 33 in numbers) return random offsets.
                Collections.shuffle(numbers);
                Collections.shuffle(number_stock);

                Spinner spinerSelectStage = dialog.findViewById(R.id.SpinerSelectStage);
                startDialog.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Both conditions must hold: the animation has finished and a stage is
                        // chosen. Otherwise the stage spinner flashes and a toast appears. The
                        // earlier toast is cancelled first so toasts do not pile up.
                        if(QuizBlock == 1 && SelectStage != 0) {

                            if(backToast != null) backToast.cancel();

                            NewQuestionCode = 0;

                            StartQuziCode = 0;
                            // With premium 0, any stage uses number_stock[3], one of 0 to 100.
                            // With premium, the exam uses numbers[33], and a road-signs game uses
                            // number_stock[4]. For example, premium, exam, offset 300 and bot id
                            // 17 give offset 300 and NewQuestionCode 1; offset 240 would give 0.
                            if(prefs.getPremium() == 0){
                                StartQuziCode = number_stock.get(3);
                            } else {
                                if (SelectStage == 1) {
                                    StartQuziCode = numbers.get(33);
                                    if (numbers.get(33) >= 260) {
                                        if (prefs.getBotID() % 2 == 0) {
                                            NewQuestionCode = 0;
                                        } else {
                                            NewQuestionCode = 1;
                                        }
                                    }else{
                                        NewQuestionCode = 0;
                                    }
                                } else {
                                    StartQuziCode = number_stock.get(4);
                                }
                            }
                            PlayOnlineGoActivity();
                        }else {
                            YoYo.with(Techniques.FadeIn).duration(900).repeat(2).playOn(spinerSelectStage);
                            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.select_plan_for_subc), Toast.LENGTH_SHORT);
                            backToast.show();
                        }
                    }

                });

                // Six levels, matched against resource text rather than position. The items map to
                // bot IQ values 2, 4, 5, 7 and 19, and the first item only shows a toast and
                // leaves the stored IQ unchanged. A Spinner normally reports its initial selection
                // once it is laid out, so that toast appears when the dialog opens.
                String[] selectLang = {getResources().getString(R.string.level_texts),getResources().getString(R.string.level_texts1),getResources().getString(R.string.level_texts2),getResources().getString(R.string.level_texts3),getResources().getString(R.string.level_texts3)+" #1",getResources().getString(R.string.level_texts3)+" #2"};
                Spinner Spiner_SelectPlan_Lang = dialog.findViewById(R.id.SpinerSelectLang);
                ArrayAdapter<String> langAdapter = new ArrayAdapter<>(dialog.getContext(), R.layout.spinner_item, selectLang);
                langAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spiner_SelectPlan_Lang.setAdapter(langAdapter);
                Spiner_SelectPlan_Lang.setSelection(0);
                Spiner_SelectPlan_Lang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String selectedItem = parent.getItemAtPosition(position).toString();

                        if (selectedItem.equals(getResources().getString(R.string.level_texts))){
                            backToast =  Toast.makeText(getBaseContext(), getResources().getString(R.string.level_texts), Toast.LENGTH_SHORT);
                            backToast.show();
                        }

                        else if(selectedItem.equals(getResources().getString(R.string.level_texts1))){
                            prefs.setBotIQ(2);
                            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.successful_changed), Toast.LENGTH_SHORT);
                            backToast.show();
                        }

                        else if(selectedItem.equals(getResources().getString(R.string.level_texts2))){
                            prefs.setBotIQ(4);
                            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.successful_changed), Toast.LENGTH_SHORT);
                            backToast.show();
                        }

                        else if(selectedItem.equals(getResources().getString(R.string.level_texts3))){
                            prefs.setBotIQ(5);
                            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.successful_changed), Toast.LENGTH_SHORT);
                            backToast.show();
                        }

                        else if(selectedItem.equals(getResources().getString(R.string.level_texts3)+" #1")){
                            prefs.setBotIQ(7);
                            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.successful_changed), Toast.LENGTH_SHORT);
                            backToast.show();
                        }
                        else if(selectedItem.equals(getResources().getString(R.string.level_texts3)+" #2")){
                            prefs.setBotIQ(19);
                            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.successful_changed), Toast.LENGTH_SHORT);
                            backToast.show();
                        }

                    }//onItemSelected
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                // Choosing the exam sets the stage to 1 and road signs sets it to 2. The prompt
                // item leaves the 0 that was set when the dialog opened.
                String[] select = {getResources().getString(R.string.select_plan_for_subc),getResources().getString(R.string.exam),getResources().getString(R.string.road_signs)};
                ArrayAdapter<String> adapter = new ArrayAdapter<>(dialog.getContext(), R.layout.spinner_item, select);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinerSelectStage.setAdapter(adapter);
                spinerSelectStage.setSelection(0);
                spinerSelectStage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String selectedItem = parent.getItemAtPosition(position).toString();

                        if (selectedItem.equals(getResources().getString(R.string.select_plan_for_subc))){
                            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.select_plan_for_subc), Toast.LENGTH_SHORT);
                            backToast.show();
                        }

                        else if (selectedItem.equals(getResources().getString(R.string.exam))) {
                            SelectStage = 1;
                            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.successful_changed), Toast.LENGTH_SHORT);
                            backToast.show();
                        }

                        else if (selectedItem.equals(getResources().getString(R.string.road_signs))) {
                            SelectStage = 2;
                            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.successful_changed), Toast.LENGTH_SHORT);
                            backToast.show();
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                dialog.show();
            }
        });

        binding.removedAdsTo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Code 4 opens uzevni_ezda with WhenFinesCode 5.
        binding.rvAiChatstart.setOnClickListener(v -> {NextActCode = 4;GoNextActivity();});

        // Opens uz_biled_1 at offset 0 with TestSignsCode 2.
        binding.TestDaltonism.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("Load_Question",0);
            bundle.putInt("TestSignsCode",2);
            AdmobAdsInt.ShowAdsToGoNextAct(activity,uz_biled_1.class,bundle,ShowAdsCode);
        });

        binding.rvGameKiller.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("TestSignsCode",2);
            AdmobAdsInt.ShowAdsToGoNextAct(activity,Trafic_Signs_Main.class,bundle,ShowAdsCode);
        });

        // While the row is short of its end, it moves by scrollSpeed and posts again after 20 ms.
        // At the end it fades out over 490 ms, jumps back to 0, fades in and posts again, so the
        // loop never ends by itself. For example, content 1500 px wide in a 1080 px view gives 420
        // px, or 210 ticks of about 4.2 s. The row must have a child at index 0.
        handler_H = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (binding.StoryViewScroll.getScrollX() < binding.StoryViewScroll.getChildAt(0).getWidth() - binding.StoryViewScroll.getWidth()) {
                    binding.StoryViewScroll.smoothScrollBy(scrollSpeed, 0);
                    handler_H.postDelayed(this, 20);
                }else{
                    binding.StoryViewScroll.animate().alpha(0.0f).setDuration(490).withEndAction(() ->
                    {
                        binding.StoryViewScroll.scrollTo(0, 0);
                        binding.StoryViewScroll.animate().alpha(1.0f).setDuration(490).withEndAction(()-> handler_H.post(runnable));
                    }).start();}
            }
        };

        // Runs the same loop for FuncScroll, using its own handler so each row can be paused on
        // its own.
        handler_B = new Handler();
        runnable_B = new Runnable() {
            @Override
            public void run() {
                if (binding.FuncScroll.getScrollX() < binding.FuncScroll.getChildAt(0).getWidth() - binding.FuncScroll.getWidth()) {
                    binding.FuncScroll.smoothScrollBy(scrollSpeed, 0);
                    handler_B.postDelayed(this, 20);
                }else{
                    binding.FuncScroll.animate().alpha(0.0f).setDuration(490).withEndAction(() ->
                    {
                        binding.FuncScroll.scrollTo(0, 0);
                        binding.FuncScroll.animate().alpha(1.0f).setDuration(490).withEndAction(()-> handler_B.post(runnable_B));
                    }).start();}
            }
        };

        // Runs the same loop for FuncScrollC.
        handler_C = new Handler();
        runnable_C = new Runnable() {
            @Override
            public void run() {

                if (binding.FuncScrollC.getScrollX() < binding.FuncScrollC.getChildAt(0).getWidth() - binding.FuncScrollC.getWidth()) {
                    binding.FuncScrollC.smoothScrollBy(scrollSpeed, 0);
                    handler_C.postDelayed(this, 20);
                }else{
                    binding.FuncScrollC.animate().alpha(0.0f).setDuration(490).withEndAction(() ->
                    {
                        binding.FuncScrollC.scrollTo(0, 0);
                        binding.FuncScrollC.animate().alpha(1.0f).setDuration(490).withEndAction(()-> handler_C.post(runnable_C));
                    }).start();}
            }
        };

        // A manual drag removes the pending tick so that auto-scroll does not fight the finger.
        // Returning false leaves the gesture unconsumed.
        final GestureDetector gestureDetector = new GestureDetector(binding.FuncScrollC.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (handler_C != null) {
                    handler_C.removeCallbacks(runnable_C);
                }
                if (handler_C != null) {
                    handler_C.removeCallbacks(runnable_C);
                }
                if (handler_C != null) {
                    handler_C.removeCallbacks(runnable_C);
                }
                return false;
            }
        });

        binding.FuncScrollC.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);

            // On release, any pending tick is removed before the 1490 ms restart is posted, so
            // only one instance of the loop stays queued. This also happens after a plain tap.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                handler_C.removeCallbacks(runnable_C);
                handler_C.postDelayed(runnable_C, 1490);
            }

            return false; // Пропустить событие дальше для обработки кликов
        });

        // Pauses the FuncScroll loop on a drag, in the same way as the FuncScrollC detector above.
        final GestureDetector gestureDetector_B = new GestureDetector(binding.FuncScroll.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (handler_B != null) {
                    handler_B.removeCallbacks(runnable_B);
                }
                if (handler_B != null) {
                    handler_B.removeCallbacks(runnable_B);
                }
                if (handler_B != null) {
                    handler_B.removeCallbacks(runnable_B);
                }
                return false;
            }
        });

        binding.FuncScroll.setOnTouchListener((v, event) -> {
            gestureDetector_B.onTouchEvent(event);

            // Releasing FuncScroll restarts its loop after 1490 ms, with any pending tick removed
            // first.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                handler_B.removeCallbacks(runnable_B);
                handler_B.postDelayed(runnable_B, 1490);
            }

            return false; // Пропустить событие дальше для обработки кликов
        });

        // Gesture detector for the story row.
        final GestureDetector gestureDetector_H = new GestureDetector(binding.StoryViewScroll.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                // Останавливаем авто-скроллинг при ручном скроллинге пользователем
                if (handler_H != null) {
                    handler_H.removeCallbacks(runnable);
                }
                if (handler_H != null) {
                    handler_H.removeCallbacks(runnable);
                }
                if (handler_H != null) {
                    handler_H.removeCallbacks(runnable);
                }
                return false;
            }
        });

        binding.StoryViewScroll.setOnTouchListener((v, event) -> {

            gestureDetector_H.onTouchEvent(event) ;

            // Releasing the story row restarts its loop after 1490 ms.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                handler_H.removeCallbacks(runnable);
                handler_H.postDelayed(runnable, 1490);
            }

            return false; // Пропустить событие дальше для обработки кликов
        });

        // Language 3 uses the privacy link from the string resources, and every other language
        // uses the fixed link.
        binding.LinerPrivatPl.setOnClickListener(view -> {
            if(prefs.get_lang_test() == 3) {
                DialogUtils.goLink(getResources().getString(R.string.privat_policy), activity );
            }else{
                DialogUtils.goLink("https://privacy.example/avto-test-privacy-policy/home",activity);
            }
        });

        binding.TextNoConnectPrivatPl.setOnClickListener(view -> {
            if(prefs.get_lang_test() == 3) {
                DialogUtils.goLink(getResources().getString(R.string.privat_policy), activity );
            }else{
                DialogUtils.goLink("https://privacy.example/avto-test-privacy-policy/home",activity);
            }
        });

        // Each social tile opens a link taken from the string resources.
        binding.GoLinkYouTube.setOnClickListener(view -> {
            DialogUtils.goLink(getResources().getString(R.string.YouTube_Link), activity );
        });

        binding.GoLinkTikTok.setOnClickListener(view -> {
            DialogUtils.goLink(getResources().getString(R.string.TikTok_Link), activity );
        });

        binding.GoLinkWhatsApp.setOnClickListener(view -> {
            DialogUtils.goLink(getResources().getString(R.string.WhatsApp_group_Link), activity );
        });

        binding.GoLinkTelegram.setOnClickListener(view -> {
            DialogUtils.goLink(getResources().getString(R.string.Telegram_Group_Link), activity );
        });

        // Counts every creation of the activity. Together with the +7 from the tour, this counter
        // decides whether the tour shows again.
        prefs.setInt("rate_app_rus",prefs.getInt("rate_app_rus",0)+1);
    }

    /**
     * Maps NextActCode to a destination. Code 1 opens the speedometer with no bundle. Codes 2, 3
     * and 4 open uzevni_ezda with WhenFinesCode 4, 1 and 5. Any other value does nothing.
     */
    private void GoNextActivity() {
        if(NextActCode == 1) {
            AdmobAdsInt.ShowAdsToGoNextAct(activity,speedometr_display.class,null,ShowAdsCode);
        }else if (NextActCode == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("WhenFinesCode",4);
            AdmobAdsInt.ShowAdsToGoNextAct(activity,uzevni_ezda.class,bundle,ShowAdsCode);
        }else if(NextActCode == 3) {
            Bundle bundle = new Bundle();
            bundle.putInt("WhenFinesCode",1);
            AdmobAdsInt.ShowAdsToGoNextAct(activity,uzevni_ezda.class,bundle,ShowAdsCode);
        }else if(NextActCode == 4) {
            Bundle bundle = new Bundle();
            bundle.putInt("WhenFinesCode",5);
            AdmobAdsInt.ShowAdsToGoNextAct(activity,uzevni_ezda.class,bundle,ShowAdsCode);
        }

    }
    /**
     * Reads the app language from "MyLangSelectApp", falling back to the lang_stocked string. The
     * ad path is taken only when the language is not ru, uz or kk and both show-ads and premium
     * are 0. Otherwise the story opens directly with a slide-up transition and this activity
     * finishes, so going back from the story does not return to this instance.
     */
    private void GoStoryActivity(){
        SharedPreferences sharedPrefer = getSharedPreferences("MyLangSelectApp", Context.MODE_PRIVATE);
        String language = sharedPrefer.getString("SelectMyLangApp",getResources().getString(R.string.lang_stocked));

        if(!language.equals("ru") && !language.equals("uz") && !language.equals("kk") && prefs.getShowAds() == 0 && prefs.getPremium() == 0){
            Bundle bundle = new Bundle();
            bundle.putInt("Story_Veiw_Code",StoryCode);
            AdmobAdsInt.ShowAdsToGoNextAct(activity,story_viewer_activity.class,bundle,ShowAdsCode);
        }else{
            Intent intent = new Intent(MainActivity.this, story_viewer_activity.class);
            intent.putExtra("Story_Veiw_Code",StoryCode);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
            finish();
        }
    }

    /**
     * Shows the hand hint, pulses it and the first story tile at 750 ms, and fades in tiles 2 and
     * 3 at 1450 ms and 2150 ms. It hides the hand at 4150 ms. The four posts are independent and
     * are not cancelled when the activity pauses.
     */
    private void getHundClickStory() {
        binding.StoryHandClick.setVisibility(View.VISIBLE);
        Handler handler= new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                YoYo.with(Techniques.FadeIn).duration(550).repeat(3).playOn(binding.StoryHandClick);
                YoYo.with(Techniques.FadeIn).duration(1250).repeat(0).playOn(binding.rvStrory1);
            }
        }, 750);

        Handler handler_1= new Handler();
        handler_1.postDelayed(new Runnable() {
            public void run() {
                YoYo.with(Techniques.FadeIn).duration(1250).repeat(0).playOn(binding.rvStrory2);
            }
        }, 1450);

        Handler handler_2= new Handler();
        handler_2.postDelayed(new Runnable() {
            public void run() {
                YoYo.with(Techniques.FadeIn).duration(1250).repeat(0).playOn(binding.rvStrory3);
            }
        }, 2150);

        Handler handler1= new Handler();
        handler1.postDelayed(new Runnable() {
            public void run() {
                binding.StoryHandClick.setVisibility(View.GONE);
            }
        }, 4150);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults, as when the request is interrupted, is treated as a denial and
        // only logged.
        if (requestCode == RC_NOTIFICATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted - start the notification service
                startNotificationService();
            } else {
                // Permission denied
                Log.e("NotificationService", "Permission for notifications denied.");
            }
        }
    }

    /**
     * Does nothing when a notification with NOTIFICATION_ID is already posted. Otherwise it starts
     * the service 500 ms later on the main looper. From Android 8 it uses startForegroundService,
     * which obliges the service to call startForeground soon after it starts. Any exception thrown
     * by the start is caught and logged.
     */
    private void startNotificationService() {
        if (!isNotificationActive()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                try {
                    Intent serviceIntent = new Intent(this, NotificationService.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(serviceIntent);
                    } else {
                        startService(serviceIntent);
                    }
                } catch (Exception ex) {
                    Log.e("AdmobAdsInt", "Error while canceling dialog: " + ex.getMessage());
                }
            }, 500);
        }
    }

    /**
     * getActiveNotifications returns only this app's notifications. Any of them with id 1 counts
     * as the service already running.
     */
    private boolean isNotificationActive() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();

        for (StatusBarNotification notification : activeNotifications) {
            if (notification.getId() == NOTIFICATION_ID) {
                return true;
            }
        }
        return false;
    }

    static final int NOTIFICATION_ID = 1;
    /**
     * For the exam stage, test language 2 opens uz_biled_1 and every other language opens
     * en_biled_1, each with the chosen offset and new-question code. The road-signs stage always
     * opens uz_biled_1 at offset 0 with TestSignsCode 1, so the offset chosen for it is not passed
     * on.
     */
    public void PlayOnlineGoActivity(){
        if (SelectStage == 1 ){

            if(prefs.get_lang_test() == 1){
                Bundle bundle = new Bundle();
                bundle.putInt("Load_Question",StartQuziCode);
                bundle.putInt("StartOnlineQuiz",1);
                bundle.putInt("Load_New_Question_Code",NewQuestionCode);
                AdmobAdsInt.ShowAdsToGoNextAct(activity,en_biled_1.class,bundle,ShowAdsCode);
            }else if(prefs.get_lang_test() == 2){
                Bundle bundle = new Bundle();
                bundle.putInt("Load_Question",StartQuziCode);
                bundle.putInt("StartOnlineQuiz",1);
                bundle.putInt("Load_New_Question_Code",NewQuestionCode);
                AdmobAdsInt.ShowAdsToGoNextAct(activity,uz_biled_1.class,bundle,ShowAdsCode);
            }else{
                Bundle bundle = new Bundle();
                bundle.putInt("Load_Question",StartQuziCode);
                bundle.putInt("StartOnlineQuiz",1);
                bundle.putInt("Load_New_Question_Code",NewQuestionCode);
                AdmobAdsInt.ShowAdsToGoNextAct(activity,en_biled_1.class,bundle,ShowAdsCode);
            }

        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("Load_Question",0);
            bundle.putInt("StartOnlineQuiz",1);
            bundle.putInt("TestSignsCode",1);
            AdmobAdsInt.ShowAdsToGoNextAct(activity,uz_biled_1.class,bundle,ShowAdsCode);
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Registers the connectivity receiver only under the premium and show-ads condition.
        // onStop checks the same condition before unregistering.
        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(this);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }

        // Fetches remote config when the counter is 0 or show-ads is 1, and only while open-ads is
        // 0, the value onCreate sets.
        if((prefs.getInt("rate_app_rus",0) == 0 || prefs.getShowAds() == 1) && prefs.getOpenAds() == 0) {
            new DialogUtils.FetchJsonTask(this).execute("https://config.example/AvtoTest/avto_test_values.json");
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // The try block absorbs the exception thrown when the receiver is not registered, for
            // example if the flags changed between onStart and onStop.
            try{ unregisterReceiver(networkChangeListener);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Back never finishes the activity directly. It opens a sheet in which Close sets open-ads to
     * 2 and removes the task, and the other button only dismisses the sheet.
     */
    @Override
    public void onBackPressed() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_layout);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        TextView buttonClose =  bottomSheetDialog.findViewById(R.id.buttonClose);
        TextView buttonNet =  bottomSheetDialog.findViewById(R.id.buttonNet);

        buttonClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.setOpenAds(2);
                finishAndRemoveTask();
            }
        });

        buttonNet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        // Adds a banner to the sheet using the same helper choice as onCreate. This also requires
        // getRemoveAd() to be 0.
        if(prefs.getShowAds() == 0 && prefs.getPremium() == 0  && prefs.getRemoveAd() == 0 && prefs.getInt("Main_Activity",0) == 0) {
            if(prefs.getInt("App_Store_Code",0) == 0){
                if (prefs.getIron_Unity_AdsCode() == 0){ AdmobAdsInt.AdmobBannerShowDialog(activity,bottomSheetDialog, R.id.ads_b_dialog); }
                else if (prefs.getIron_Unity_AdsCode() == 2){ AppLovinAdsInt.AppLovinBannerShowDialog(activity,bottomSheetDialog, R.id.ads_b_dialog); }
                else if (prefs.getIron_Unity_AdsCode() == 3){YandexAdsInt.YandexBannerShowDialog(activity,bottomSheetDialog,  R.id.ads_b_dialog);}
            }else {
                if(prefs.get_lang_test() == 3) { AppLovinAdsInt.AppLovinBannerShowDialog(activity,bottomSheetDialog, R.id.ads_b_dialog); }
                else{ YandexAdsInt.YandexBannerShowDialog(activity,bottomSheetDialog,  R.id.ads_b_dialog);}
            }
        }

        bottomSheetDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Остановить Runnable
        if (handler_H != null) {
            handler_H.removeCallbacks(runnable);
        }

        // Остановить Runnable
        if (handler_B != null) {
            handler_B.removeCallbacks(runnable_B);
        }

        // Остановить Runnable
        if (handler_C != null) {
            handler_C.removeCallbacks(runnable_C);
        }
    }

    /**
     * Returns true if either the GPS provider or the network provider is enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
    /**
     * Opens the location settings screen. After returning from it, the user has to tap the
     * speedometer tile again.
     */
    private void showLocationEnableDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.enable_location))
                .setMessage(getResources().getString(R.string.location_services_are_required_to_use_this_app_please_enable_location_services))
                .setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleManager before any resources load, so every getString
        // in this activity uses that locale.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handlers are never null here because onCreate always assigns them first. Since
        // onPause removed the earlier ticks, each resume leaves one running loop per row.
        handler_H.post(runnable);
        handler_B.post(runnable_B);
        handler_C.post(runnable_C);
        NotificationService.getActivityResume(this);
        // Starts the ad timer of the helper recorded in IronUnityShows. The default value 1 starts
        // none.
        if(prefs.getPremium() == 0 && prefs.getRemoveAd()== 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) admobAdsInt.startAdTimer();
        else if(prefs.getPremium() == 0 && prefs.getRemoveAd()== 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) AppLovinAdsInt.startAdTimer();
        else if(prefs.getPremium() == 0 && prefs.getRemoveAd()== 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) YandexAdsInt.startAdTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();

        NotificationService.getActivityPause( this);

        // Cancelling the fade also keeps its withEndAction from posting the loop again. Alpha is
        // reset to 1 in case the row was paused mid-fade.
        if (handler_H != null) {
            handler_H.removeCallbacks(runnable);
            binding.StoryViewScroll.animate().cancel();
            binding.StoryViewScroll.setAlpha(1f);
        }

        if (handler_B != null) {
            handler_B.removeCallbacks(runnable_B);
            binding.FuncScroll.animate().cancel();
            binding.FuncScroll.setAlpha(1f);
        }

        if (handler_C != null) {
            handler_C.removeCallbacks(runnable_C);
            binding.FuncScrollC.animate().cancel();
            binding.FuncScrollC.setAlpha(1f);
        }

        // Stops the same timer that onResume started, chosen by the same conditions.
        if(prefs.getPremium() == 0 && prefs.getRemoveAd()== 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) admobAdsInt.stopAdTimer();
        else if(prefs.getPremium() == 0 && prefs.getRemoveAd()== 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) AppLovinAdsInt.stopAdTimer();
        else if(prefs.getPremium() == 0 && prefs.getRemoveAd()== 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) YandexAdsInt.stopAdTimer();
    }
}
