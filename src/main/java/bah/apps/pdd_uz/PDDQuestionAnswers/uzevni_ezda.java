/*
 * Shows one piece of study or leisure content in a single screen, chosen by the "WhenFinesCode"
 * intent extra: a rules PDF picked by language and chapter, one of several fixed PDFs, a map web
 * page with overlay buttons, an external web page, or a bundled HTML game that reports its score
 * back through a JavaScript bridge. onCreate also decides, from stored preferences, whether ads
 * run and which provider loads them, and records that choice in IronUnityShows so onResume and
 * onPause can start and stop the matching ad timer. onStart and onStop register and unregister a
 * network listener under the same preference check. Leaving goes through a confirm dialog that
 * routes to another screen depending on the content shown.
 */
package bah.apps.pdd_uz.PDDQuestionAnswers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.MainActivity;
import bah.apps.pdd_uz.OtherActivities.Trafic_Signs_Main;
import bah.apps.pdd_uz.PDF_Viewer.SimplePdfView;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;

public class uzevni_ezda extends AppCompatActivity
{
    /**
     * CodeFines picks the content branch in onCreate and the destination in onBackPressed;
     * Game_Code picks the game page when CodeFines is 6; pdd_code_to_prefs is the chapter number.
     * Each stays 0 when its extra is absent.
     */
    int CodeFines = 0, Game_Code = 0, pdd_code_to_prefs = 0;
    private Toast backToast;

    private ProgressBar progressBar;

    /**
     * Language tag read in onCreate; only the exact value "kk" selects the alternate rules PDF in
     * the video-question branch.
     */
    String savedText_lang_exam ="";
    SimplePdfView pdfView;

    WebView webView;
    ImageView rvXCloseGif;
    CardView  rvGoRadar;
    Button rvTextDis;

    Prefs prefs;
    /**
     * Holds the premium dialog from onCreate until onBackPressed reassigns it to the confirm
     * dialog.
     */
    Dialog dialog, dialog_for_ads;

    /**
     * Registered in onStart and unregistered in onStop, both only when the user is not premium and
     * ShowAds is 0.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();

    private NotificationService notificationService = new NotificationService();

    /**
     * Records which provider's ad timer onResume and onPause drive: 0, 2 or 3 select a provider,
     * and the default 1 matches none, so no timer runs. It changes from 1 only when
     * InterstitialAds_Auto_Play is 0.
     */
    int IronUnityShows = 1;
    /**
     * True only when the ad gate in onCreate passes; passed to ShowAdsToGoNextAct so leaving the
     * screen shows an ad only in that case.
     */
    boolean ShowAdsCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdd_view_book);

        prefs = new Prefs(getApplicationContext());

        // Clears the OpenAds flag first; the premium dialog below sets it to 1, and onStart skips
        // the JSON fetch while it is 1.
        prefs.setOpenAds(0);

        // Ads load only when Premium, ShowAds and the per-screen flag Uzevni_Ezda_Activity are all
        // 0.
        if(prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Uzevni_Ezda_Activity",0) == 0 )
        {
            ShowAdsCode = true;
            // For App_Store_Code 0 the provider comes from getIron_Unity_AdsCode: 0 selects Admob,
            // 2 AppLovin, 3 Yandex. Any other value loads no banner and leaves IronUnityShows at
            // 1.
            if(prefs.getInt("App_Store_Code",0) == 0)
            {
                if(prefs.getIron_Unity_AdsCode() == 0)
                {
                    AdmobAdsInt.AdmobBannerShow(this, R.id.reclamad);
                    AdmobAdsInt.AdmobIntLoad(this);
                    // The auto-play interstitial and its timer are set up only when
                    // InterstitialAds_Auto_Play is 0; the banner and interstitial load above run
                    // either way.
                    if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0)
                    {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                }
                else if(prefs.getIron_Unity_AdsCode() == 2)
                {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.reclamad);
                    AppLovinAdsInt.AppLovinIntLoad(this,null,null);
                    if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0)
                    {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }
                else if(prefs.getIron_Unity_AdsCode() == 3)
                {
                    YandexAdsInt.YandexBannerShow(this, R.id.reclamad);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0)
                    {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }

            }
            else
            {
                // For any non-zero store code the provider follows the test language instead:
                // lang_test 3 selects AppLovin, and every other value selects Yandex.
                if(prefs.get_lang_test() == 3)
                {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.reclamad);
                    AppLovinAdsInt.AppLovinIntLoad(this,null,null);
                    if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0)
                    {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }
                else
                {
                    YandexAdsInt.YandexBannerShow(this, R.id.reclamad);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if(prefs.getInt("InterstitialAds_Auto_Play",0) == 0)
                    {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }
        }

        // The UI language comes from its own preferences file, not Prefs, and falls back to the
        // lang_stocked string resource when unset.
        SharedPreferences sharedPrefs  = uzevni_ezda.this.getSharedPreferences("MyLangSelectApp", Context.MODE_PRIVATE);
        savedText_lang_exam = sharedPrefs.getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));

        CodeFines = getIntent().getIntExtra("WhenFinesCode", 0);
        Game_Code = getIntent().getIntExtra("game_code", 0);
        pdd_code_to_prefs = getIntent().getIntExtra("pdd_code", 0);
        // The chapter code is stored on every launch, whatever the branch, so a launch without the
        // extra stores 0.
        prefs.setPddCode(pdd_code_to_prefs);

        rvTextDis = (Button) findViewById(R.id.rvTextDis);
        pdfView = (SimplePdfView) findViewById(R.id.simplePdfView);
        progressBar = findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.WebView);
        rvXCloseGif = (ImageView) findViewById(R.id.rvXcloseGif);
        rvGoRadar = (CardView) findViewById(R.id.rvGoListRadar);

        // Branches 0 to 6 each set up one content view. Any other value loads nothing, and the
        // title keeps its layout text.
        if (CodeFines == 0)
        {
                // Both video-question flags default to 1, so the two alternate PDFs load only when
                // both are explicitly 0. Otherwise lang_test 3 picks the chapter-numbered file in
                // GetLangEn, and any other value picks GetLangRus.
                if(prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0)
                {
                    if(savedText_lang_exam.equals("kk"))
                        pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/pdd_kz.pdf", 0);
                    else
                        pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/pdd_kz_rus.pdf", 0);
                }
                else
                {
                    if (prefs.get_lang_test()  == 3)
                        GetLangEn();
                    else
                        GetLangRus();
                }
        }
        else  if (CodeFines == 1)
        {
            // Both languages get the same title; lang_test 3 only switches which hosted file
            // loads.
            if (prefs.get_lang_test()  == 3)
            {
                rvTextDis.setText(getResources().getString(R.string.code_fines_2024));
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/HighwayCode/CODE_FINSE_2024.pdf", 0);
            }
            else
            {
                rvTextDis.setText(getResources().getString(R.string.code_fines_2024));
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/%D0%A8%D0%A2%D0%A0%D0%90%D0%A4%D0%AB2024.pdf", 0);
            }
        }
        else  if (CodeFines == 2)
        {
            rvTextDis.setText(getResources().getString(R.string.road_signs));
            pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/HighwayCode/TRAFIC_SIGNS_EN.pdf", 0);
        }
        else if (CodeFines == 3)
        {
            rvTextDis.setText(getResources().getString(R.string.gps_noffline_map));
            pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/%D0%A2%D0%BE%D1%88%D0%BA%D0%B5%D0%BD%D1%82%20%D1%88%D0%B0%D2%B3%D1%80%D0%B8%20%D0%B1%D1%9E%D0%B9%D0%B8%D1%87%D0%B0%20%D0%BC%D0%B0%D0%B2%D0%B6%D1%83%D0%B4%20%D0%BE%D0%BD%D0%BB%D0%B0%D0%B9%D0%BD%20%D1%80%D0%B5%D0%B6%D0%B8%D0%BC%D0%B8%D0%B4%D0%B0%20%D0%B8%D1%88%D0%BB%D0%BE%D0%B2%D1%87%D0%B8%20%D1%84%D0%BE%D1%82%D0%BE%D1%80%D0%B0%D0%B4%D0%B0%D1%80%D0%BB%D0%B0%D1%80%20%D1%82%D1%9E%D2%93%D1%80%D0%B8%D1%81%D0%B8%D0%B4%D0%B0%20%D0%BC%D0%B0%D1%8A%D0%BB%D1%83%D0%BC%D0%BE%D1%82.pdf", 0);
        } else if (CodeFines == 4)
        {
            // Swaps the PDF viewer for the WebView: both the PDF view and its progress bar are
            // hidden, because the page shows its own loading.
            rvTextDis.setText(getResources().getString(R.string.gps_noffline_map));
            pdfView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            webView.setVisibility(View.VISIBLE);
            // Passing true also deletes the WebView's disk cache, so the map page is fetched fresh
            // on each visit.
            webView.clearCache(true);

            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            WebSettings webSettings = webView.getSettings();

            // The hosted map page needs JavaScript and DOM storage to render; LOAD_DEFAULT lets
            // normal HTTP caching apply again after the clear above.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // The query string fixes the map's centre coordinates and its zoom level (12).
            webView.loadUrl("https://www.google.com/maps/d/viewer?mid=1xtqmus_KhOFWPZcLvt6CpS2SR7iq9Vw&femb=1&ll=41.31253121208669%2C69.25549345066048&z=12");


            // After a 750 ms delay a 500 ms fade runs on both overlay views, and its end listener
            // makes them VISIBLE. They appear about 1250 ms after onCreate. One Animation object
            // and one listener are shared by both views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    Animation fade = new AlphaAnimation(1.0f, 0.0f);
                    fade.setDuration(500);
                    fade.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation)
                        {
                            rvXCloseGif.setVisibility(View.VISIBLE);
                            rvGoRadar.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    rvXCloseGif.startAnimation(fade);
                    rvGoRadar.startAnimation(fade);
                }
            }, 750);

        }
        else if (CodeFines == 5)
        {
            // Same WebView setup as branch 4 but with no overlay timer; the page is a remote site
            // opened by URL.
            rvTextDis.setText(getResources().getString(R.string.avtotest_ai));
            pdfView.setVisibility(View.GONE);

            progressBar.setVisibility(View.GONE);

            webView.setVisibility(View.VISIBLE);
            webView.clearCache(true);

            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            WebSettings webSettings = webView.getSettings();

            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.loadUrl("https://chatgpt.com/");

        }
        else if (CodeFines == 6)
        {
            // Branch 6 sets MyBrowser so links inside the game pages stay in this WebView.
            rvTextDis.setText("Game for Time Killer");
            pdfView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            webView.clearCache(true);
            webView.setWebViewClient(new MyBrowser());
            webView.setVisibility(View.VISIBLE);
            webView.clearCache(true);

            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

            // Game_Code 1 to 4 each open an index.html from the app's assets. Any other value,
            // including the default 0, loads no page.
            if(Game_Code == 1)
                webView.loadUrl("file:///android_asset/tower_blocks/index.html");
            else if(Game_Code == 2)
                webView.loadUrl("file:///android_asset/sexy_memory_card/index.html");
            else if(Game_Code == 3)
                webView.loadUrl("file:///android_asset/twozero/index.html");
            else if(Game_Code == 4)
                webView.loadUrl("file:///android_asset/whack_a_mole/index.html");

            // Exposes the bridge to page script as the global object "Android", so a game calls
            // Android.gameOver(score) when it ends.
            webView.addJavascriptInterface(new JavaScriptInterface(this), "Android");
        }


        // The close icon fades both overlay views out over 500 ms, then sets them GONE so they
        // stop taking touches.
        rvXCloseGif.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Animation fade = new AlphaAnimation(1.0f, 0.0f);
                fade.setDuration(500);
                fade.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        rvGoRadar.setVisibility(View.GONE);
                        rvXCloseGif.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                rvGoRadar.startAnimation(fade);
                rvXCloseGif.startAnimation(fade);
            }});
        // Restarts this activity with WhenFinesCode 3, the offline-map PDF branch. It then
        // finishes the current instance so the back stack does not return to the web map.
        rvGoRadar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(uzevni_ezda.this, uzevni_ezda.class);
                intent.putExtra("WhenFinesCode", 3);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                uzevni_ezda.this.finish();
            }});

        // The on-screen back arrow goes through onBackPressed, so it shows the same confirm dialog
        // as the system back key.
        ImageView vernut_nazad = (ImageView) findViewById(R.id.vernutsya_nazad5);
        vernut_nazad.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        // The premium dialog appears only for non-premium users on the rules screen (CodeFines 0)
        // with App_Store_Code 0. It does not check ShowAds.
        if (prefs.getPremium() == 0 && CodeFines == 0 && prefs.getInt("App_Store_Code",0) == 0)
        {
            // Setting OpenAds to 1 here makes the onStart that follows onCreate skip the JSON
            // fetch while this dialog is up.
            prefs.setOpenAds(1);

            dialog = new Dialog(uzevni_ezda.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.premium_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LinearLayout GoPremuim = (LinearLayout) dialog.findViewById(R.id.GOPremuimBtn);
            GoPremuim.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view)
                {
                }
            });

            // The close icon calls dismiss, which does not fire the cancel listener, so OpenAds
            // stays 1. Only a cancel, by back key or an outside touch, resets it to 0.
            ImageView close = (ImageView) dialog.findViewById(R.id.CloseDialogicn);
            close.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View view)
                {
                    dialog.dismiss();
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface dialog)
                {
                    prefs.setOpenAds(0);
                }
            });

            dialog.show();
        }
    }
    /**
     * Loads every navigated URL into the same WebView and returns true, so the system never hands
     * the link to another app.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    private class JavaScriptInterface {
        private final Context context;

        JavaScriptInterface(Context context) {
            this.context = context;
        }

        // The page calls this on the web view's background thread, so the dialog is shown from the
        // UI thread.
        @JavascriptInterface
        public void gameOver(final String score) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    checkScore(score);
                }
            });
        }
    }
    /**
     * parseInt turns the page's string into a number, so "007" shows as 7, and "128" gives "Nice
     * try! Play Again.\n Your Score- 128". A non-numeric string throws NumberFormatException on
     * the UI thread.
     */
    public void checkScore(String score) {

        String showScore = "Nice try! Play Again.\n"+" Your Score- "+Integer.parseInt(score);
        showGameOverDialog(showScore);

    }
    /**
     * Replaced on every game over; the Play Again listener dismisses whichever dialog this field
     * holds when it is clicked.
     */
    Dialog customDialog;
    /**
     * setCancelable(false) stops the back key and outside touches from closing the dialog, so only
     * the button does. The button just dismisses it and does not reload the WebView.
     */
    public void showGameOverDialog(String score) {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_game_over, null);

        customDialog = new Dialog(this, R.style.CustomDialog);
        customDialog.setContentView(dialogView);
        customDialog.setCancelable(false);

        TextView scoreTextView = dialogView.findViewById(R.id.pd_title);
        TextView playAgainButton = dialogView.findViewById(R.id.ok_btn);
        TextView tvGameOverHead = dialogView.findViewById(R.id.tvGameOverHead);

            tvGameOverHead.setText("Game Over");
            playAgainButton.setText("Play Again");

        scoreTextView.setText(score);
        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.dismiss();
            }
        });

        customDialog.show();

    }



    /**
     * The file name is built from the chapter code, so code 5 gives h_code_5.pdf and a missing
     * extra gives h_code_0.pdf. Each opens with 0 as the second argument.
     */
    private void GetLangEn()
    {
        String url = "https://object.pscloud.io/bbb/AvtoTest/HighwayCode/h_code_" + pdd_code_to_prefs+".pdf";
        pdfView.loadFromUrl(url, 0);
    }
    // Opens the Russian rules PDF at the start page of the selected chapter
    private void GetLangRus()
    {
        // With lang_test 3 and CodeFines 0 the whole file opens at 0. For any other language on
        // the rules screen the chapter code picks the second argument, for example code 3 passes
        // 19. Every branch loads the same rus_pdd.pdf.
        if (prefs.get_lang_test()  == 3 && CodeFines == 0)
            pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 0);
        else if(prefs.get_lang_test() != 3 && CodeFines == 0)
        {

            // A chapter code outside 1 to 30, such as the default 0, matches no branch here, so no
            // loadFromUrl call is made.
            if (pdd_code_to_prefs == 1)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 0);
            else if (pdd_code_to_prefs == 2)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 12);
            else if (pdd_code_to_prefs == 3)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 19);
            else if (pdd_code_to_prefs == 4)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 26);
            else if (pdd_code_to_prefs == 5)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 30);
            else if (pdd_code_to_prefs == 6)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 31);
            else if (pdd_code_to_prefs == 7)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 33);
            else if (pdd_code_to_prefs == 8)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 39);
            else if (pdd_code_to_prefs == 9)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 43);
            else if (pdd_code_to_prefs == 10)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 46);
            else if (pdd_code_to_prefs == 11)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 52);
            else if (pdd_code_to_prefs == 12)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 54);
            else if (pdd_code_to_prefs == 13)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 57);
            else if (pdd_code_to_prefs == 14)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 61);
            else if (pdd_code_to_prefs == 15)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 61);
            else if (pdd_code_to_prefs == 16)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 63);
            else if (pdd_code_to_prefs == 17)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 65);
            else if (pdd_code_to_prefs == 18)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 67);
            else if (pdd_code_to_prefs == 19)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 70);
            else if (pdd_code_to_prefs == 20)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 71);
            else if (pdd_code_to_prefs == 21)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 72);
            else if (pdd_code_to_prefs == 22)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 73);
            else if (pdd_code_to_prefs == 23)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 74);
            else if (pdd_code_to_prefs == 24)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 77);
            else if (pdd_code_to_prefs == 25)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 78);
            else if (pdd_code_to_prefs == 26)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 81);
            else if (pdd_code_to_prefs == 27)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 84);
            else if (pdd_code_to_prefs == 28)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 87);
            else if (pdd_code_to_prefs == 29)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 90);
            else if (pdd_code_to_prefs == 30)
                pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 100);

        }
        else
            pdfView.loadFromUrl("https://object.pscloud.io/bbb/AvtoTest/AvtoTestPdd/rus_pdd.pdf", 0);

    }

    /**
     * Does not call super, so back never finishes the activity directly; it always shows a confirm
     * dialog.
     */
    @Override
    public void onBackPressed()
    {
        // Reassigns the shared dialog field, replacing any reference to the premium dialog from
        // onCreate.
        dialog = new Dialog(uzevni_ezda.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        Button prodolzhit_zanyatie = (Button) dialog.findViewById(R.id.prodolzhit_da);
        prodolzhit_zanyatie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button picks the next screen by CodeFines. 0 opens pdd_activity with
                // pdd_code 30. 3 reopens this activity with 4, the web map. 6 opens
                // Trafic_Signs_Main with TestSignsCode 2. Every other value opens MainActivity.
                // Each passes ShowAdsCode, so an ad is requested only when the onCreate gate
                // passed.
                if (CodeFines == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pdd_code", 30);
                    AdmobAdsInt.ShowAdsToGoNextAct(uzevni_ezda.this, pdd_activity.class, bundle, ShowAdsCode);
                } else if (CodeFines == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("WhenFinesCode", 4);
                    AdmobAdsInt.ShowAdsToGoNextAct(uzevni_ezda.this, uzevni_ezda.class, bundle, ShowAdsCode);

                }
                else if (CodeFines == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("TestSignsCode", 2);
                    AdmobAdsInt.ShowAdsToGoNextAct(uzevni_ezda.this, Trafic_Signs_Main.class, bundle, ShowAdsCode);

                }

                else {
                    AdmobAdsInt.ShowAdsToGoNextAct(uzevni_ezda.this, MainActivity.class, null, ShowAdsCode);
                }
            }
        });

        // Despite its variable name, this button only dismisses the dialog and keeps the user on
        // this screen.
        Button rate = (Button) dialog.findViewById(R.id.prodolzhit_net);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });


        dialog.show();

    }

    /**
     * Wraps the base context before onCreate, so the resource strings used for titles resolve in
     * the locale LocaleManager applies.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // The same premium and ShowAds test gates registration here and unregistration in onStop,
        // keeping the two calls paired.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0)
        {
            NetworkChangeListener.setActivity(this);

            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }
        // The remote JSON is fetched when rate_app_rus is 0 or ShowAds is 1, and only while
        // OpenAds is 0, so it never runs while the premium dialog is up.
        if(prefs.getInt("rate_app_rus", 0) == 0  || prefs.getShowAds() == 1)
        {
            if(prefs.getOpenAds() == 0)
            {
                DialogUtils.FetchJsonTask fetchJsonTask = new DialogUtils.FetchJsonTask(this);
                fetchJsonTask.execute("https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json");
            }
        }
    }
    @Override
    protected void onStop()
    {
        super.onStop();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0)
        {
            // unregisterReceiver throws IllegalArgumentException if the receiver was never
            // registered, for example when the preferences changed between onStart and onStop. The
            // catch keeps onStop from crashing.
            try {
                unregisterReceiver(networkChangeListener);
            }catch (Exception ex){ex.printStackTrace();}
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Notifies NotificationService that this screen is in front; onPause sends the matching
        // pause call.
        NotificationService.getActivityResume(this);
        // Unlike the gate in onCreate, this also requires getRemoveAd to be 0. IronUnityShows
        // picks the provider whose timer starts, and its default 1 starts none.
        if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0)
        {
            if(IronUnityShows == 0)
                admobAdsInt.startAdTimer();
            else if(IronUnityShows == 2)
                AppLovinAdsInt.startAdTimer();
            else if(IronUnityShows == 3)
                YandexAdsInt.startAdTimer();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);
        // Stops the same provider timer under the same conditions that onResume used to start it,
        // so a timer does not keep running while the screen is hidden.
        if(prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0)
        {
            if(IronUnityShows == 0)
                admobAdsInt.stopAdTimer();
            else if(IronUnityShows == 2)
                AppLovinAdsInt.stopAdTimer();
            else if(IronUnityShows == 3)
                YandexAdsInt.stopAdTimer();

        }
    }
}
