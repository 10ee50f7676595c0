/*
 * Shows ten question tickets with their saved progress and opens the answer screen for the one the
 * user picks. Tickets past a free limit are held behind a premium dialog for non-premium users.
 * onCreate reads preference flags to choose one ad network, records that choice in Iron_Prog_Code,
 * fills each ProgressBar and wires the cards. A card click writes the ticket number and its
 * progress into fields that getGoActiv and getBayDialog then read, so a click must set them first.
 * The lifecycle callbacks pair ad timers, a connectivity receiver and notification hooks.
 */
package bah.apps.pdd_uz.PDDQuestionAnswers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.MainActivity;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;

public class start_spicok_uz extends AppCompatActivity {
    /**
     * Preferences wrapper created in onCreate and read by every later callback and click handler,
     * so nothing here may touch it before onCreate runs.
     */
    Prefs pref;
    /**
     * QuestionAnswers_Code holds the number (1–10) of the last clicked ticket and GOOO holds that
     * ticket's saved progress. Each click overwrites both before calling getGoActiv or
     * getBayDialog.
     */
    int QuestionAnswers_Code = 0, GOOO = 0;
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Starts at 1, which matches no branch in onResume or onPause, so no ad timer runs. onCreate
     * sets it to 0, 2 or 3 to pick the AdMob, AppLovin or Yandex timer, but only when auto-play is
     * 0.
     */
    int Iron_Prog_Code = 1;
    Dialog dialog, dialog_for_ads;
    /**
     * Suffix for the free-limit preference key, which gives "FREE_SHOW_ANS_UZ".
     */
    String LoadCodes = "UZ";
    /**
     * Set true only when onCreate's ad condition passes. It is handed to ShowAdsToGoNextAct on
     * every navigation.
     */
    boolean ShowAdsCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_uz_spicok);
        pref = new Prefs(getApplicationContext());

        // Resetting this on each creation means onStart's getOpenAds() == 0 check sees 0 on the
        // first start, unless something changes it in between.
        pref.setOpenAds(0);

        // Ads are set up only when premium, showAds and this screen's own flag are all 0. If any
        // of them is non-zero, no banner is shown and ShowAdsCode stays false.
        if (pref.getPremium() == 0 && pref.getShowAds() == 0 && pref.getInt("Start_Spicok_Uz_Activity", 0) == 0) {
            ShowAdsCode = true;
            // When App_Store_Code is 0, the network comes from getIron_Unity_AdsCode: 0 gives
            // AdMob, 2 AppLovin and 3 Yandex. Any other value loads nothing, but ShowAdsCode is
            // already true.
            if (pref.getInt("App_Store_Code", 0) == 0) {
                if (pref.getIron_Unity_AdsCode() == 0) {
                    AdmobAdsInt.AdmobBannerShow(this, R.id.resusuususus);
                    AdmobAdsInt.AdmobIntLoad(this);
                    // Iron_Prog_Code changes only when InterstitialAds_Auto_Play is 0. Otherwise
                    // it stays 1 and onResume and onPause start no timer.
                    if (pref.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        Iron_Prog_Code = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                } else if (pref.getIron_Unity_AdsCode() == 2) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.resusuususus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (pref.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        Iron_Prog_Code = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else if (pref.getIron_Unity_AdsCode() == 3) {
                    YandexAdsInt.YandexBannerShow(this, R.id.resusuususus);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (pref.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        Iron_Prog_Code = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            } else {
                // For a non-zero store code, get_lang_test 3 picks AppLovin and any other value
                // picks Yandex.
                if (pref.get_lang_test() == 3) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.resusuususus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (pref.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        Iron_Prog_Code = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else {
                    YandexAdsInt.YandexBannerShow(this, R.id.resusuususus);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (pref.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        Iron_Prog_Code = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }
        }



        // Swaps to the start_spicok list and finishes this activity, so back from there does not
        // return here.
        final Button button_rus = findViewById(R.id.button_rus);
        button_rus.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(start_spicok_uz.this, start_spicok.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });
        LinearLayout imsmall = findViewById(R.id.layout_exam2);
        imsmall.setVisibility(View.GONE);


        // Progress of each ticket is stored in its own preferences file
        final int rus_biled_1 = getSharedPreferences("istoria_rus_otveti_uz_1", 0).getInt("istoria_rus_otveti_uz_1", 0);
        // Mode 0 is MODE_PRIVATE, and a ticket with nothing saved reads as 0, an empty bar. The
        // values are read once and kept final so the click listeners can capture them. Progress
        // saved later appears only after this activity is recreated.
        ProgressBar progressBar_rus_1 = findViewById(R.id.progressBar_rus_1);
        progressBar_rus_1.setProgress(rus_biled_1);
        final int rus_biled_2 = getSharedPreferences("istoria_rus_otveti_uz_2", 0).getInt("istoria_rus_otveti_uz_2", 0);
        ProgressBar progressBar_rus_2 = findViewById(R.id.progressBar_rus_2);
        progressBar_rus_2.setProgress(rus_biled_2);
        final int rus_biled_3 = getSharedPreferences("istoria_rus_otveti_uz_3", 0).getInt("istoria_rus_otveti_uz_3", 0);
        ProgressBar progressBar_rus_3 = findViewById(R.id.progressBar_rus_3);
        progressBar_rus_3.setProgress(rus_biled_3);
        final int rus_biled_4 = getSharedPreferences("istoria_rus_otveti_uz_4", 0).getInt("istoria_rus_otveti_uz_4", 0);
        ProgressBar progressBar_rus_4 = findViewById(R.id.progressBar_rus_4);
        progressBar_rus_4.setProgress(rus_biled_4);
        final int rus_biled_5 = getSharedPreferences("istoria_rus_otveti_uz_5", 0).getInt("istoria_rus_otveti_uz_5", 0);
        ProgressBar progressBar_rus_5 = findViewById(R.id.progressBar_rus_5);
        progressBar_rus_5.setProgress(rus_biled_5);
        final int rus_biled_6 = getSharedPreferences("istoria_rus_otveti_uz_6", 0).getInt("istoria_rus_otveti_uz_6", 0);
        ProgressBar progressBar_rus_6 = findViewById(R.id.progressBar_rus_6);
        progressBar_rus_6.setProgress(rus_biled_6);
        final int rus_biled_7 = getSharedPreferences("istoria_rus_otveti_uz_7", 0).getInt("istoria_rus_otveti_uz_7", 0);
        ProgressBar progressBar_rus_7 = findViewById(R.id.progressBar_rus_7);
        progressBar_rus_7.setProgress(rus_biled_7);
        final int rus_biled_8 = getSharedPreferences("istoria_rus_otveti_uz_8", 0).getInt("istoria_rus_otveti_uz_8", 0);
        ProgressBar progressBar_rus_8 = findViewById(R.id.progressBar_rus_8);
        progressBar_rus_8.setProgress(rus_biled_8);
        final int rus_biled_9 = getSharedPreferences("istoria_rus_otveti_uz_9", 0).getInt("istoria_rus_otveti_uz_9", 0);
        ProgressBar progressBar_rus_9 = findViewById(R.id.progressBar_rus_9);
        progressBar_rus_9.setProgress(rus_biled_9);
        final int rus_biled_10 = getSharedPreferences("istoria_rus_otveti_uz_10", 0).getInt("istoria_rus_otveti_uz_10", 0);
        ProgressBar progressBar_rus_10 = findViewById(R.id.progressBar_rus_10);
        progressBar_rus_10.setProgress(rus_biled_10);

        ((CardView) findViewById(R.id.vopros_one)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tickets 1 and 2 skip the premium check and go straight to getGoActiv, which
                // still applies the free limit.
                QuestionAnswers_Code = 1;
                GOOO = rus_biled_1;

                // Вызываем метод для перехода к следующей активити
                getGoActiv();
            }
        });
        ((CardView) findViewById(R.id.vopros_two)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionAnswers_Code = 2;
                GOOO = rus_biled_2;

                getGoActiv();
            }
        });

        ((CardView) findViewById(R.id.vopros_three)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For tickets 3–7 the dialog opens only for a non-premium user with non-zero
                // showAds and store code 0. Every other case goes to getGoActiv.
                QuestionAnswers_Code = 3;
                GOOO = rus_biled_3;
                if (pref.getPremium() == 0 && pref.getShowAds() != 0 && pref.getInt("App_Store_Code", 0) == 0) {
                    getBayDialog();
                } else
                    getGoActiv();
            }
        });


        ((CardView) findViewById(R.id.vopros_foor)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionAnswers_Code = 4;
                GOOO = rus_biled_4;
                if (pref.getPremium() == 0 && pref.getShowAds() != 0 && pref.getInt("App_Store_Code", 0) == 0) {
                    getBayDialog();
                } else
                    getGoActiv();
            }
        });

        ((CardView) findViewById(R.id.vopros_five)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionAnswers_Code = 5;
                GOOO = rus_biled_5;
                if (pref.getPremium() == 0 && pref.getShowAds() != 0 && pref.getInt("App_Store_Code", 0) == 0) {
                    getBayDialog();
                } else
                    getGoActiv();
            }
        });
        ((CardView) findViewById(R.id.vopros_six)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionAnswers_Code = 6;
                GOOO = rus_biled_6;
                if (pref.getPremium() == 0 && pref.getShowAds() != 0 && pref.getInt("App_Store_Code", 0) == 0) {
                    getBayDialog();
                } else
                    getGoActiv();
            }
        });
        ((CardView) findViewById(R.id.vopros_seven)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionAnswers_Code = 7;
                GOOO = rus_biled_7;
                if (pref.getPremium() == 0 && pref.getShowAds() != 0 && pref.getInt("App_Store_Code", 0) == 0) {
                    getBayDialog();
                } else
                    getGoActiv();
            }
        });
        ((CardView) findViewById(R.id.vopros_8)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionAnswers_Code = 8;
                GOOO = rus_biled_8;
                // Tickets 8–10 add a second branch: a non-premium user with showAds 0 also gets
                // the dialog, whatever the store code. So only a premium user, or a non-premium
                // one with non-zero showAds and a non-zero store code, reaches getGoActiv.
                if (pref.getPremium() == 0 && pref.getShowAds() != 0 && pref.getInt("App_Store_Code", 0) == 0) {
                    getBayDialog();
                } else if (pref.getPremium() == 0 && pref.getShowAds() == 0) {
                    getBayDialog();
                } else
                    getGoActiv();
            }
        });
        ((CardView) findViewById(R.id.vopros_9)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionAnswers_Code = 9;
                GOOO = rus_biled_9;
                if (pref.getPremium() == 0 && pref.getShowAds() != 0 && pref.getInt("App_Store_Code", 0) == 0) {
                    getBayDialog();
                } else if (pref.getPremium() == 0 && pref.getShowAds() == 0) {
                    getBayDialog();
                } else
                    getGoActiv();
            }
        });
        ((CardView) findViewById(R.id.vopros_10)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionAnswers_Code = 10;
                GOOO = rus_biled_10;
                if (pref.getPremium() == 0 && pref.getShowAds() != 0 && pref.getInt("App_Store_Code", 0) == 0) {
                    getBayDialog();
                } else if (pref.getPremium() == 0 && pref.getShowAds() == 0) {
                    getBayDialog();
                } else
                    getGoActiv();
            }
        });

        ImageView vernutsya_nazad_beliy = findViewById(R.id.vernutsya_nazad5);
        vernutsya_nazad_beliy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The on-screen arrow takes the same path as the system back action, which leads
                // to MainActivity.
                onBackPressed();
            }
        });

        LinearLayout btnGetline_priv_pol = findViewById(R.id.LinerPrivatPl);
        btnGetline_priv_pol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy policy address comes from a string resource and opens through
                // goLink.
                goLink(getResources().getString(R.string.privat_policy));
            }
        });

    }

    /**
     * Builds a fresh Dialog on every call and stores it in the dialog field, so the close icon
     * dismisses the most recent one. Its ShowRewAdsLiner row offers a way on through getGoActiv.
     */
    private void getBayDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.premium_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout gopremuimBtns = dialog.findViewById(R.id.GOPremuimBtn);
        gopremuimBtns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ImageView closon_dialog = dialog.findViewById(R.id.CloseDialogicn);
        closon_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refers to the field rather than a local, so it acts on whichever dialog the
                // field holds when tapped.
                dialog.dismiss();
            }
        });

        LinearLayout showIntead = dialog.findViewById(R.id.ShowRewAdsLiner);

        // The row is forced visible only for showAds 0. Otherwise it keeps the visibility set in
        // premium_dialog.
        if (pref.getShowAds() == 0) {
            showIntead.setVisibility(View.VISIBLE);
        }

        // This runs after the line above and wins over it: with the default limit of 3, tickets
        // 3–10 never show the row, while ticket 2 with showAds 0 shows it.
        if (QuestionAnswers_Code >= pref.getInt("FREE_SHOW_ANS_" + LoadCodes, 3)){
            showIntead.setVisibility(View.GONE);
        }

        showIntead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through getGoActiv, so the free-limit check applies again here.
                getGoActiv();

            }
        });
        // The shake runs even when the row has just been set to GONE.
        Animation shacke = AnimationUtils.loadAnimation(this, R.anim.shake_duration_500);
        showIntead.startAnimation(shacke);


        dialog.show();
    }


    /**
     * Non-premium users without the remove-ad flag may open a ticket only if its number is at or
     * below the free limit; any other user always passes. With the default limit of 3, ticket 3
     * passes (3 <= 3) and ticket 4 opens the premium dialog instead.
     */
    private void getGoActiv() {

        if (pref.getPremium() == 0 && pref.getRemoveAd() == 0) {
            if (QuestionAnswers_Code <= pref.getInt("FREE_SHOW_ANS_" + LoadCodes, 3)) {
                Bundle bundto = new Bundle();
                // Both branches build the same two extras under these exact keys,
                // "QuestionAnswers_Code" and "GOOOO", for otveti_uz_1, together with ShowAdsCode.
                bundto.putInt("QuestionAnswers_Code", QuestionAnswers_Code);
                bundto.putInt("GOOOO", GOOO);
                AdmobAdsInt.ShowAdsToGoNextAct(
                        start_spicok_uz.this, otveti_uz_1.class, bundto, ShowAdsCode);
            } else {
                getBayDialog();
            }
        } else {
            Bundle bundto = new Bundle();
            bundto.putInt("QuestionAnswers_Code", QuestionAnswers_Code);
            bundto.putInt("GOOOO", GOOO);
            AdmobAdsInt.ShowAdsToGoNextAct(
                    start_spicok_uz.this, otveti_uz_1.class, bundto, ShowAdsCode);
                }

            }
    /**
     * The receiver is registered under the same premium and showAds test that onStop uses to
     * unregister it. setActivity hands this activity to the listener before any broadcast can
     * arrive.
     */
    protected void onStart(){
        super.onStart();
            if (pref.getPremium() == 0 && pref.getShowAds() == 0) {
            NetworkChangeListener.setActivity(this);
            // CONNECTIVITY_CHANGE is the platform broadcast sent when network connectivity
            // changes.
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkChangeListener, intentFilter);
        }


        // Key "rate_app_rus" is read even on this Uzbek screen. Its value feeds the fetch
        // condition below.
        int st_code = pref.getInt("rate_app_rus", 0);
        int GO_Code = pref.getShowAds();

        // The fetch runs when rate_app_rus is 0 or showAds is 1, and only while openAds is 0. For
        // example, st_code 5, showAds 1 and openAds 0 give true, while st_code 0 with openAds 1
        // gives false.
        if ((st_code == 0 || GO_Code == 1) && pref.getOpenAds() == 0) {
            new DialogUtils.FetchJsonTask(this).execute("https://storage.example/app/values.json");
        }

    }


    //Перерегистрнатор нет интернета
    @Override
    protected void onStop() {
        super.onStop();

        if (pref.getPremium() == 0 && pref.getShowAds() == 0) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. That happens if premium or showAds changed between onStart and onStop,
            // and the catch covers it.
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Starts MainActivity and finishes this screen instead of returning to whatever was below
        // it on the stack.
        Intent intent3 = new Intent(this, MainActivity.class);
        startActivity(intent3);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void goLink(String url) {
        // Wraps the URL in an ACTION_VIEW intent so the system picks the app that opens it.
        Uri webaddress = Uri.parse(url);
        Intent gotosite = new Intent(Intent.ACTION_VIEW, webaddress);
        startActivity(gotosite);
    }

    protected void attachBaseContext(Context base) {
        // The locale is applied before any resource is resolved, so the layout inflated in
        // onCreate uses LocaleManager's language.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

@Override
    protected void onResume() {
        super.onResume();
        // Paired with getActivityPause in onPause, so the notification service sees each resume
        // and pause of this screen.
        notificationService.getActivityResume(this);

        // The timer is chosen by Iron_Prog_Code from onCreate, and the default 1 starts none. The
        // conditions match onPause exactly, so each started timer has a matching stop.
        if (pref.getPremium() == 0 && pref.getRemoveAd() == 0 && pref.getShowAds() == 0 && Iron_Prog_Code == 0) {
            admobAdsInt.startAdTimer();
        } else if (pref.getPremium() == 0 && pref.getRemoveAd() == 0 && pref.getShowAds() == 0 && Iron_Prog_Code == 2) {
            AppLovinAdsInt.startAdTimer();
        } else if (pref.getPremium() == 0 && pref.getRemoveAd() == 0 && pref.getShowAds() == 0 && Iron_Prog_Code == 3) {
            YandexAdsInt.startAdTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        notificationService.getActivityPause(this);

        // The same tests as onResume, so this stops only the timer that onResume started for this
        // network.
        if (pref.getPremium() == 0 && pref.getRemoveAd() == 0 && pref.getShowAds() == 0 && Iron_Prog_Code == 0) {
            admobAdsInt.stopAdTimer();
        } else if (pref.getPremium() == 0 && pref.getRemoveAd() == 0 && pref.getShowAds() == 0 && Iron_Prog_Code == 2) {
            AppLovinAdsInt.stopAdTimer();
        } else if (pref.getPremium() == 0 && pref.getRemoveAd() == 0 && pref.getShowAds() == 0 && Iron_Prog_Code == 3) {
            YandexAdsInt.stopAdTimer();
        }
    }


}
