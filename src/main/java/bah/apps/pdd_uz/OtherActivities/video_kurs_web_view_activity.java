/*
 * Plays one numbered video lesson from remote storage in a VideoView, choosing an English or
 * Russian file by the language test setting, and marks that lesson as watched. onCreate picks an
 * interstitial ad provider from Prefs and records the choice in IronUnityShows, which onResume and
 * onPause then use to start and stop the matching ad timer. Next and previous buttons relaunch
 * this same activity with the lesson code shifted by one, and a diploma panel can replace the
 * video when a certificate code arrives in the intent. Back press pauses playback and asks for
 * confirmation before leaving for the lesson list.
 */
package bah.apps.pdd_uz.OtherActivities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;
import bah.apps.pdd_uz.databinding.VideoKursWebActivityBinding;

public class video_kurs_web_view_activity extends AppCompatActivity {

    /**
     * Registered in onStart and unregistered in onStop, both only when premium and show-ads flags
     * are 0.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    Prefs prefs;
    private VideoView videoView;
    private ProgressBar progressBar;
    /**
     * One listener instance is kept so that abandonAudioFocus in onDestroy refers to the same
     * listener passed to requestAudioFocus in onCreate; focus changes themselves are received and
     * ignored.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
    };
    Dialog dialog, dialog_for_ads;
    VideoKursWebActivityBinding binding;
    /**
     * Kept so the dialog click listener in onBackPressed can pass the activity, since "this" there
     * is the listener.
     */
    video_kurs_web_view_activity activity;
    /**
     * Stays 1 unless onCreate picks provider 0, 2 or 3 with auto play off; with 1, onResume and
     * onPause start and stop no ad timer.
     */
    int IronUnityShows = 1;
    /**
     * Set true only when the ad block in onCreate runs, and passed to the ad call made when
     * leaving through the back dialog.
     */
    boolean ShowAdsCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.video_kurs_web_activity);
        activity = this;
        prefs = new Prefs(getApplicationContext());
        // onStart compares getOpenAds() with 0 before fetching remote values, so resetting it here
        // lets that fetch run on the first start.
        prefs.setOpenAds(0);
        // Lets the layout draw under the system bars; a status bar color of 0 is fully
        // transparent.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(0);

        // Ads load only for non-premium users with show-ads 0 and a per-screen key of 0 for this
        // activity.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 &&
                prefs.getInt("Video_Kurs_Web_Activity",0) == 0) {

            ShowAdsCode = true;

            // With store code 0 the provider comes from getIron_Unity_AdsCode (0, 2 or 3; any
            // other value loads nothing); otherwise language 3 uses AppLovin and every other
            // language uses Yandex.
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    AdmobAdsInt.AdmobIntLoad(this);
                    // The interstitial is loaded and IronUnityShows set only when auto play is 0,
                    // so with auto play on the ad timers in onResume and onPause never start.
                    if (prefs.getInt("InterstitialAds_Auto_Play",0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    AppLovinAdsInt.AppLovinIntLoad(this, null , null);
                    if (prefs.getInt("InterstitialAds_Auto_Play",0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }else if (prefs.getIron_Unity_AdsCode() == 3) {
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play",0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }else{
                if (prefs.get_lang_test() == 3) {
                    AppLovinAdsInt.AppLovinIntLoad(this, null , null);
                    if (prefs.getInt("InterstitialAds_Auto_Play",0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }else{
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play",0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }
        }

        Intent intent = getIntent();
        // Missing extras read as 0; the next and previous buttons pass only pdd_code, so
        // GetDiplomeCode is 0 on the screens they open.
        int pdd_code = intent.getIntExtra("pdd_code", 0);
        int getDiplomeCode = intent.getIntExtra("GetDiplomeCode", 0);
        prefs.setPddCode(pdd_code);
        CardView rvGoNextVideo = (CardView) findViewById(R.id.rvGoNextVideo);
        CardView rvGoBack = (CardView) findViewById(R.id.rvGoBack);
        CardView rvGoPrevVideo = (CardView) findViewById(R.id.rvGoPrevVideo);
        videoView = findViewById(R.id.videoView);
        progressBar = findViewById(R.id.progressBar);

        // Mark this lesson as watched
        SharedPreferences prefs_name_pid = getSharedPreferences("Video_Showeed_Code_" + pdd_code, Context.MODE_PRIVATE);
        int VideoShViee = prefs_name_pid.getInt("Video_Showeed_Code_"+pdd_code, 0);
        SharedPreferences.Editor editor_link = prefs_name_pid.edit();
        // Each lesson uses its own preferences file and key, e.g. lesson 7 writes 1 under
        // "Video_Showeed_Code_7"; commit writes synchronously before playback begins.
        editor_link.putInt("Video_Showeed_Code_"+pdd_code, 1);
        editor_link.commit();

        if (prefs.get_lang_test() == 3) {
            // In the English set lesson 49 is the last, so its next button is hidden.
            if (pdd_code == 49) {
                rvGoNextVideo.setVisibility(View.GONE);
            }
            // The lesson code is appended directly to the file name, so code 12 loads lesson 12
            // from the English folder.
            Uri uri = Uri.parse("https://object.pscloud.io/bbb/AvtoTest/VideoLessonsEN/VideoLessons_" + pdd_code + ".mp4");
            MediaController mediaController = new MediaController(video_kurs_web_view_activity.this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(uri);
            videoView.setOnPreparedListener(mp -> {
                progressBar.setVisibility(View.GONE);
                mp.setLooping(true);
                videoView.start();
            });
            videoView.setOnErrorListener((mp, what, extra) -> {
                progressBar.setVisibility(View.GONE);
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own; the spinner is hidden either way.
                return true;
            });
            videoView.setOnCompletionListener(mp -> progressBar.setVisibility(View.GONE));
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                progressBar.setVisibility(View.GONE);
            }
            videoView.setOnPreparedListener(mp -> progressBar.setVisibility(View.GONE));
            // VideoView keeps a single prepared listener, so this one, set last, is what hides the
            // spinner, turns on looping and starts playback once the stream is ready.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    progressBar.setVisibility(View.GONE);
                    mp.setLooping(true);
                    videoView.start();
                }
            });
        }else{
            // Every language other than 3 loads the Russian file, e.g. code 12 gives the file
            // ending in "_12".
            Uri uri = Uri.parse("https://object.pscloud.io/bbb/AvtoTest/VideoLessonsRU/VideoLessonsRU_" + pdd_code + ".mp4");
            MediaController mediaController = new MediaController(video_kurs_web_view_activity.this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(uri);
            videoView.setOnPreparedListener(mp -> {
                progressBar.setVisibility(View.GONE);
                mp.setLooping(true);
                videoView.start();
            });
            videoView.setOnErrorListener((mp, what, extra) -> {
                progressBar.setVisibility(View.GONE);
                return true;
            });
            videoView.setOnCompletionListener(mp -> progressBar.setVisibility(View.GONE));
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                progressBar.setVisibility(View.GONE);
            }
            videoView.setOnPreparedListener(mp -> progressBar.setVisibility(View.GONE));
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    progressBar.setVisibility(View.GONE);
                    mp.setLooping(true);
                    videoView.start();
                }
            });
        }

        rvGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rvGoNextVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new copy of this activity with the code plus one and finishing the
                // current one keeps only one lesson screen on the back stack; from lesson 7 this
                // opens lesson 8.
                Intent intent = new Intent(video_kurs_web_view_activity.this, video_kurs_web_view_activity.class);
                intent.putExtra("pdd_code", pdd_code + 1);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });

        rvGoPrevVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(video_kurs_web_view_activity.this, video_kurs_web_view_activity.class);
                // Mirrors the next button with the code minus one; it is hidden on lesson 1 so
                // code 0 is never requested from here.
                intent.putExtra("pdd_code", pdd_code - 1);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });
        // Lesson 1 has no previous; the last lesson is 69 in the Russian set and 49 in the English
        // set, where the next button is hidden.
        if (pdd_code == 1) {
            rvGoPrevVideo.setVisibility(View.GONE);
        } else if (pdd_code == 69 && prefs.get_lang_test() != 3) {
            rvGoNextVideo.setVisibility(View.GONE);
        } else if (pdd_code == 49 && prefs.get_lang_test() == 3) {
            rvGoNextVideo.setVisibility(View.GONE);
        }

        // Non-premium users never get the next button, whatever the lesson number, so they go
        // forward only through the lesson list.
        if (prefs.getPremium() == 0){
           rvGoNextVideo.setVisibility(View.GONE);
        }

        // Code 50 opens the diploma panel only for language 3, while code 70 below opens it for
        // any language; the panel hides the video layout and shows the stored name or the default
        // name string.
        if (prefs.get_lang_test() == 3) {
            if (getDiplomeCode == 50) {
                binding.getDiplomeRelative.setVisibility(View.VISIBLE);
                binding.VideoLiner.setVisibility(View.GONE);
                SharedPreferences prefs_name_text = getSharedPreferences("MyGetDiplomeCodeText", Context.MODE_PRIVATE);
                String Text = prefs_name_text.getString("GetDiplomeCodeText", getResources().getString(R.string.name_and_sername));
                binding.getDiplomeText4.setText(Text);
            }
        }
        if (getDiplomeCode == 70) {
            binding.getDiplomeRelative.setVisibility(View.VISIBLE);
            binding.VideoLiner.setVisibility(View.GONE);
            SharedPreferences prefs_name_text = getSharedPreferences("MyGetDiplomeCodeText", Context.MODE_PRIVATE);
            String Text = prefs_name_text.getString("GetDiplomeCodeText", getResources().getString(R.string.name_and_sername));
            binding.getDiplomeText4.setText(Text);
        }


        // Runs for lessons that are multiples of 17, i.e. 17, 34, 51 and 68; the pdd_code >= 5
        // test keeps code 0 out, since 0 % 17 is also 0.
        if (prefs.getShowAds() == 0 && prefs.getPremium() == 0 &&
                pdd_code % 17 == 0 && pdd_code >= 5){
            DialogUtils.ShowInstalApps(video_kurs_web_view_activity.this);
        }

    }

    @Override
    public void onBackPressed() {
        // Playback pauses before the dialog appears; choosing no only dismisses it, and the video
        // stays paused until the user resumes it.
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button button_yes = (Button) dialog.findViewById(R.id.prodolzhit_da);
        button_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the target lesson list class and ShowAdsCode to the ad manager, which
                // performs the move away from this screen.
                AdmobAdsInt.ShowAdsToGoNextAct(activity, video_kurs_activity.class, null, ShowAdsCode);
            }
        });

        Button button_net = (Button) dialog.findViewById(R.id.prodolzhit_net);
        button_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context here applies the app locale before any resources are read,
        // including the strings used in onCreate.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // The listener is given this activity before it is registered for connectivity
            // broadcasts.
            NetworkChangeListener.setActivity(this);
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkChangeListener, intentFilter);
        }
        // The remote values are fetched when the rate flag is 0 or show-ads is 1, and only while
        // getOpenAds() is 0.
        if ((prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) && prefs.getOpenAds() == 0) {
            new DialogUtils.FetchJsonTask(this).execute("https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Same condition as in onStart; the catch keeps onStop from crashing if the receiver was
        // not registered, for example when the flags changed while the screen was visible.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            try {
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
        // Only the provider recorded in IronUnityShows gets its timer started; onPause uses the
        // same conditions to stop the same timer.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.startAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.startAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.startAdTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.stopAdTimer();
        }else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.stopAdTimer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the audio focus that onCreate requested for playback, using the same listener
        // instance.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }
}
