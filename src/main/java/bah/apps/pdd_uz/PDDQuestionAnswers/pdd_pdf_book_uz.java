/*
 * Shows one remote PDF opened at a page picked by the "pdd_code" extra, or, when the
 * "WhenFinesCode" extra is 1, 2 or 3, forwards straight to an exam activity and finishes. onCreate
 * reads the stored preferences once and uses them to choose a banner and interstitial ad helper,
 * recording the choice in ShowAdsCode and IronUnityShows. onResume and onPause then start and stop
 * that helper's ad timer, and onStart and onStop register and unregister a connectivity receiver.
 * Back presses, from the system or the on-screen icon, open a confirm dialog instead of closing
 * the screen.
 */
package bah.apps.pdd_uz.PDDQuestionAnswers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.BiledExamActivities.en_biled_1;
import bah.apps.pdd_uz.BiledExamActivities.uz_biled_1;
import bah.apps.pdd_uz.PDF_Viewer.SimplePdfView;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;

public class pdd_pdf_book_uz extends AppCompatActivity {
    /**
     * Every page jump loads this same document; only the page argument passed to loadFromUrl
     * changes.
     */
    private static final String pdd_uz = "https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/uz_pdd.pdf";

    SimplePdfView pdfView;
    private ProgressBar progressBar;

    Prefs prefs;

    /**
     * Holds whichever dialog was built last: the premium dialog from onCreate, or the exit dialog
     * that onBackPressed puts here on each press.
     */
    Dialog dialog;

    Dialog dialog_for_ads;

    /**
     * Copied from the "WhenFinesCode" extra. 0 means show the book, and 1 to 3 mean forward to
     * another activity.
     */
    int CodeFines = 0;
    /**
     * Copied from the "Load_Question" extra and passed on unchanged when forwarding.
     */
    int loads = 0;


    /**
     * Registered in onStart and unregistered in onStop, under the same preference check in both.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();

    /**
     * Tells onResume and onPause which helper's timer to drive (0, 2 or 3). The default 1 matches
     * none of their branches, so no timer runs unless onCreate changes it.
     */
    int IronUnityShows = 1;

    /**
     * Chooses the start page. Any value outside 1 to 30, including the default 0, loads nothing.
     */
    int pdd_code = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdd_view_book);

        prefs = new Prefs(getApplicationContext());
        // Cleared on every creation. onStart skips the remote fetch while this is 1, and the
        // premium dialog below sets it to 1.
        prefs.setOpenAds(0);

        pdd_code = getIntent().getIntExtra("pdd_code", 0);

        // Ads are set up only when the premium and show-ads flags are both 0 and this screen's own
        // flag is 0. ShowAdsCode becomes true only inside this block.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0){

            if (prefs.getInt("Pdd_Pdf_Book_Uz_Activity", 0) == 0) {
                ShowAdsCode = true;

                // With store code 0 the helper is picked by the stored ad code. Any ad code other
                // than 0, 2 or 3 loads nothing, yet ShowAdsCode stays true and IronUnityShows
                // stays 1.
                if (prefs.getInt("App_Store_Code", 0) == 0) {
                    if (prefs.getIron_Unity_AdsCode() == 0) {
                        AdmobAdsInt.AdmobBannerShow(pdd_pdf_book_uz.this, R.id.reclamad);
                        AdmobAdsInt.AdmobIntLoad(pdd_pdf_book_uz.this);
                        // The interstitial is loaded and its timer enabled only when auto-play is
                        // 0. Otherwise only the banner shows and IronUnityShows keeps 1.
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                            IronUnityShows = 0;
                            admobAdsInt.LoadAdmobAds(pdd_pdf_book_uz.this);
                        }
                    } else if (prefs.getIron_Unity_AdsCode() == 2) {
                        AppLovinAdsInt.AppLovinBannerShow(pdd_pdf_book_uz.this, R.id.reclamad);
                        AppLovinAdsInt.AppLovinIntLoad(pdd_pdf_book_uz.this, null, null);
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                            IronUnityShows = 2;
                            AppLovinAdsInt.LoadAppLovinAds(pdd_pdf_book_uz.this);
                        }
                    } else if (prefs.getIron_Unity_AdsCode() == 3) {
                        YandexAdsInt.YandexBannerShow(pdd_pdf_book_uz.this, R.id.reclamad);
                        YandexAdsInt.YandexIntLoad_new(pdd_pdf_book_uz.this);
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                            IronUnityShows = 3;
                            YandexAdsInt.YandexIntLoad(pdd_pdf_book_uz.this);
                        }
                    }
                } else {
                    // With a non-zero store code the language-test value decides: 3 picks the
                    // helper coded 2, and any other value picks the helper coded 3.
                    if (prefs.get_lang_test() == 3) {
                        AppLovinAdsInt.AppLovinBannerShow(pdd_pdf_book_uz.this, R.id.reclamad);
                        AppLovinAdsInt.AppLovinIntLoad(pdd_pdf_book_uz.this, null, null);
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                            IronUnityShows = 2;
                            AppLovinAdsInt.LoadAppLovinAds(pdd_pdf_book_uz.this);
                        }
                    } else {
                        YandexAdsInt.YandexBannerShow(pdd_pdf_book_uz.this, R.id.reclamad);
                        YandexAdsInt.YandexIntLoad_new(pdd_pdf_book_uz.this);
                        if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                            IronUnityShows = 3;
                            YandexAdsInt.YandexIntLoad(pdd_pdf_book_uz.this);
                        }
                    }
                }
            }
        }

        int LoadQuestion = getIntent().getIntExtra("Load_Question", 0);
        int WhenFinesCode = getIntent().getIntExtra("WhenFinesCode", 0);
        int LoadNewQuestionCode = getIntent().getIntExtra("Load_New_Question_Code", 0);
        int pdd_Code = getIntent().getIntExtra("pdd_code", 0);

        // Stores the page code so that it persists after this activity finishes.
        prefs.setPddCode(pdd_Code);

        loads = LoadQuestion;
        CodeFines = WhenFinesCode;

        pdfView = findViewById(R.id.simplePdfView);

        progressBar = findViewById(R.id.progressBar);

        if (CodeFines == 0) {

            // Maps a code to a page argument, for example code 2 gives 7 and code 30 gives 52.
            // Some codes share a page, such as 17 and 18, which both give 35.
            if (pdd_code == 1) pdfView.loadFromUrl(pdd_uz, 0);
            else if (pdd_code == 2) pdfView.loadFromUrl(pdd_uz, 7);
            else if (pdd_code == 3) pdfView.loadFromUrl(pdd_uz, 13);
            else if (pdd_code == 4) pdfView.loadFromUrl(pdd_uz, 14);
            else if (pdd_code == 5) pdfView.loadFromUrl(pdd_uz, 16);
            else if (pdd_code == 6) pdfView.loadFromUrl(pdd_uz, 17);
            else if (pdd_code == 7) pdfView.loadFromUrl(pdd_uz, 18);
            else if (pdd_code == 8) pdfView.loadFromUrl(pdd_uz, 22);
            else if (pdd_code == 9) pdfView.loadFromUrl(pdd_uz, 23);
            else if (pdd_code == 10) pdfView.loadFromUrl(pdd_uz, 25);
            else if (pdd_code == 11) pdfView.loadFromUrl(pdd_uz, 28);
            else if (pdd_code == 12) pdfView.loadFromUrl(pdd_uz, 29);
            else if (pdd_code == 13) pdfView.loadFromUrl(pdd_uz, 30);
            else if (pdd_code == 14) pdfView.loadFromUrl(pdd_uz, 32);
            else if (pdd_code == 15) pdfView.loadFromUrl(pdd_uz, 33);
            else if (pdd_code == 16) pdfView.loadFromUrl(pdd_uz, 34);
            else if (pdd_code == 17) pdfView.loadFromUrl(pdd_uz, 35);
            else if (pdd_code == 18) pdfView.loadFromUrl(pdd_uz, 35);
            else if (pdd_code == 19) pdfView.loadFromUrl(pdd_uz, 36);
            else if (pdd_code == 20) pdfView.loadFromUrl(pdd_uz, 37);
            else if (pdd_code == 21) pdfView.loadFromUrl(pdd_uz, 37);
            else if (pdd_code == 22) pdfView.loadFromUrl(pdd_uz, 38);
            else if (pdd_code == 23) pdfView.loadFromUrl(pdd_uz, 38);
            else if (pdd_code == 24) pdfView.loadFromUrl(pdd_uz, 40);
            else if (pdd_code == 25) pdfView.loadFromUrl(pdd_uz, 40);
            else if (pdd_code == 26) pdfView.loadFromUrl(pdd_uz, 41);
            else if (pdd_code == 27) pdfView.loadFromUrl(pdd_uz, 43);
            else if (pdd_code == 28) pdfView.loadFromUrl(pdd_uz, 44);
            else if (pdd_code == 29) pdfView.loadFromUrl(pdd_uz, 46);
            else if (pdd_code == 30) pdfView.loadFromUrl(pdd_uz, 52);


            // Not tied to the show-ads flag, so it can appear even when ad setup was skipped.
            // onStart runs after onCreate and sees OpenAds at 1, so the remote fetch is skipped on
            // this start.
            if (prefs.getPremium() == 0 && prefs.getInt("App_Store_Code", 0) == 0) {
                prefs.setOpenAds(1);
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.premium_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                LinearLayout GOPremuimBtn = dialog.findViewById(R.id.GOPremuimBtn);
                // Only vibrates; it neither closes the dialog nor navigates.
                GOPremuimBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.get_vibrator(pdd_pdf_book_uz.this);

                    }
                });

                ImageView CloseDialogicn = dialog.findViewById(R.id.CloseDialogicn);
                CloseDialogicn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss() does not fire the cancel listener, so closing through this
                        // icon leaves OpenAds at 1.
                        dialog.dismiss();
                    }
                });

                // Runs only on a real cancel, such as back or an outside touch, and clears OpenAds
                // so later onStart calls fetch again.
                dialog.setOnCancelListener(new Dialog.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        prefs.setOpenAds(0);
                    }
                });

                dialog.show();

            }

        } else if (CodeFines == 1) {
            // finish() does not return from onCreate, so the back-icon wiring below still runs
            // before the activity closes.
            Intent zap = new Intent(this, en_biled_1.class);
            zap.putExtra("Load_Question", loads);
            zap.putExtra("Load_New_Question_Code", LoadNewQuestionCode);
            startActivity(zap);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();

        } else if (CodeFines == 2) {
            Intent zap = new Intent(this, uz_biled_1.class);
            zap.putExtra("Load_Question", loads);
            zap.putExtra("Load_New_Question_Code", LoadNewQuestionCode);
            // Only this branch passes "TestSignsCode" through.
            zap.putExtra("TestSignsCode", getIntent().getIntExtra("TestSignsCode", 0));
            startActivity(zap);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();

        } else if (CodeFines == 3) {
            Intent zap = new Intent(this, en_biled_1.class);
            zap.putExtra("Load_Question", loads);
            zap.putExtra("Load_New_Question_Code", LoadNewQuestionCode);
            startActivity(zap);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();

        }


        // Sends the on-screen back icon through onBackPressed, so it shows the same confirm
        // dialog.
        ImageView vernutsya_nazad = findViewById(R.id.vernutsya_nazad5);
        vernutsya_nazad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.get_vibrator(pdd_pdf_book_uz.this);
                onBackPressed();
            }
        });
    }

    /**
     * super is never called, so system back does not close the activity; the screen is left only
     * through the "yes" button.
     */
    @Override
    public void onBackPressed() {
        dialog = new Dialog(pdd_pdf_book_uz.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button prodolzhit_da = dialog.findViewById(R.id.prodolzhit_da);
        prodolzhit_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.get_vibrator(pdd_pdf_book_uz.this);

                Bundle bundle = new Bundle();
                // Hands the target activity, a bundle with pdd_code 30 and ShowAdsCode to the ad
                // helper, which handles the move to the next screen.
                bundle.putInt("pdd_code", 30);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_pdf_book_uz.this, pdd_activity_uz.class, bundle, ShowAdsCode);
            }
        });

        Button prodolzhit_net = dialog.findViewById(R.id.prodolzhit_net);
        prodolzhit_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.get_vibrator(pdd_pdf_book_uz.this);

                dialog.dismiss();
            }
        });

        dialog.show();

    }

    //Язык

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context in the stored locale before any resources are resolved.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }

    //Когда активити стартует

    @Override
    protected void onStart() {
        super.onStart();
        // Registration depends on both flags being 0, and onStop checks the same flags before
        // unregistering.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(pdd_pdf_book_uz.this);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }


            // Fetches remote settings when the rate flag is 0 or show-ads is 1, but only while
            // OpenAds is 0, meaning no premium dialog has marked itself open.
            if (prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) {
                if (prefs.getOpenAds() == 0) {

                    new DialogUtils.FetchJsonTask(pdd_pdf_book_uz.this).execute("https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json");
                }
            }

    }

    //Когда активити останавливается

    @Override
    protected void onStop() {
        super.onStop();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // unregisterReceiver throws if the receiver is not registered, for example when the
            // flags changed between onStart and onStop. The catch keeps onStop from crashing.
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //Когда экран в онПаузе

    boolean ShowAdsCode = false;

    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(this);
        // This adds the remove-ad flag to the usual checks. A timer starts only when ShowAdsCode
        // is true and IronUnityShows is 0, 2 or 3.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
            if (ShowAdsCode == true && IronUnityShows == 0) {
                admobAdsInt.startAdTimer();
            } else if (ShowAdsCode == true && IronUnityShows == 2) {
                AppLovinAdsInt.startAdTimer();
            } else if (ShowAdsCode == true && IronUnityShows == 3) {
                YandexAdsInt.startAdTimer();
            }
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);
        // Mirrors onResume with the same conditions, so the chosen timer runs only while the
        // activity is in the foreground.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
            if (ShowAdsCode == true && IronUnityShows == 0) {
                admobAdsInt.stopAdTimer();
            } else if (ShowAdsCode == true && IronUnityShows == 2) {
                AppLovinAdsInt.stopAdTimer();
            } else if (ShowAdsCode == true && IronUnityShows == 3) {
                YandexAdsInt.stopAdTimer();
            }
        }
    }
}
