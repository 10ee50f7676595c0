/*
 * Shows a list of ten lecture cards, each with a saved progress bar, and opens the question screen
 * for the card the user taps. onCreate picks one ad provider from stored settings and sets the
 * fields that later steps read. Each card tap stores its lecture number and progress in shared
 * fields, then calls getGoActiv or getBayDialog. Those two methods check premium status and a
 * free-lecture limit, then either navigate or show the purchase dialog. The provider chosen in
 * onCreate also decides which ad timer onResume and onPause start and stop, and onStart and onStop
 * pair the network receiver under the same conditions.
 */
package bah.apps.pdd_uz.PDDQuestionAnswers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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

public class start_spicok  extends AppCompatActivity  {
    Prefs prefs;
    /**
     * dialog holds whichever dialog was built last. The purchase dialog and the exit dialog both
     * assign it, so each close button dismisses the dialog that is current when it is tapped.
     */
    Dialog dialog, dialog_for_ads;
    /**
     * QuestionAnswers_Code is the tapped lecture number (1 to 10) and GOOO is its saved progress.
     * A card listener sets both before any navigation, and the reward row in getBayDialog reads
     * them again later.
     */
    int QuestionAnswers_Code = 0, GOOO = 0;

    NetworkChangeListener networkChangeListener = new NetworkChangeListener();

    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();

    private NotificationService notificationService = new NotificationService();

    /**
     * Records which provider's interstitial was loaded: 0 for AdMob, 2 for AppLovin, 3 for Yandex.
     * The default 1 matches no branch in onResume or onPause, so no ad timer runs unless onCreate
     * assigned a provider.
     */
    int IronUnityShows = 1;

    /**
     * Becomes the suffix of the "FREE_SHOW_ANS_" preference key that holds the free-lecture limit.
     * "RU" is kept unless onCreate switches it to "KZ" or "EN".
     */
    String LoadCodes = "RU";
    /**
     * Passed to every ShowAdsToGoNextAct call. It becomes true only when onCreate's ad conditions
     * all pass.
     */
    boolean ShowAdsCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_spicok);

        prefs = new Prefs(getApplicationContext());

        // Resets the open-ads counter on each creation, which lets onStart's fetch condition pass
        // on the first start of this screen.
        prefs.setOpenAds(0);

        // Определение переменных
        int rus_biled_1, rus_biled_2, rus_biled_3, rus_biled_4, rus_biled_5;
        int rus_biled_6, rus_biled_7, rus_biled_8, rus_biled_9, rus_biled_10;

        //##################
        // START ANDROID ADS CODE

        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Start_Spicok_Activity", 0) == 0){
            ShowAdsCode = true;
            // An App_Store_Code of 0 picks the provider from getIron_Unity_AdsCode. Any code other
            // than 0, 2 or 3 loads neither a banner nor an interstitial.
            if (prefs.getInt("App_Store_Code", 0) == 0){
                if (prefs.getIron_Unity_AdsCode() == 0){
                    AdmobAdsInt.AdmobBannerShow(this, R.id.resusuususus);
                    AdmobAdsInt.AdmobIntLoad(this);
                    // The banner and the first interstitial load in every case. The auto-play
                    // interstitial and its timer are set up only when InterstitialAds_Auto_Play is
                    // 0, and only then is IronUnityShows changed from 1.
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.resusuususus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    YandexAdsInt.YandexBannerShow(this, R.id.resusuususus);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            } else {
                if (prefs.get_lang_test() == 3){
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.resusuususus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else {
                    YandexAdsInt.YandexBannerShow(this, R.id.resusuususus);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            }
        }

        //Конець кода андроид реклама
        //#####################

        Button buttoon_uz = findViewById(R.id.buttoon_uz);
        buttoon_uz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the Uzbek version of this list. finish removes this screen, so Back
                // from there does not come back here.
                Intent start_spicok_uz = new Intent(start_spicok.this,start_spicok_uz.class);
                startActivity(start_spicok_uz);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });

        // Both video-question flags default to 1, so "KZ" is chosen only when both are stored as
        // 0. For example, U=0 and plain=1 keeps "RU".
        if (prefs.getInt("Load_Video_Questions_U", 1) == 0 && prefs.getInt("Load_Video_Questions", 1) == 0){
            LoadCodes = "KZ";
        }
        // Runs after the "KZ" check, so test language 3 wins: both flags 0 and language 3 gives
        // "EN".
        if (prefs.get_lang_test() == 3){
            LoadCodes = "EN";
        }

        LinearLayout L_exam_true = findViewById(R.id.layout_exam2);
        // The exam layout is always hidden on this screen.
        L_exam_true.setVisibility(View.GONE);



//////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////

        // Список shared_preferences по лекции
// ########################################################################

            //Рус лекция

        SharedPreferences SPN_rus_biled_1 = getSharedPreferences("istoria_rus_otveti_rus_1", MODE_PRIVATE);
        rus_biled_1 = SPN_rus_biled_1.getInt("istoria_rus_otveti_rus_1", 0);
        ProgressBar progressBar_rus_1 = findViewById(R.id.progressBar_rus_1);
        progressBar_rus_1.setProgress(rus_biled_1);

        SharedPreferences SPN_rus_biled_2 = getSharedPreferences("istoria_rus_otveti_rus_2", MODE_PRIVATE);
        rus_biled_2 = SPN_rus_biled_2.getInt("istoria_rus_otveti_rus_2", 0);
        ProgressBar progressBar_rus_2 = findViewById(R.id.progressBar_rus_2);
        progressBar_rus_2.setProgress(rus_biled_2);

        SharedPreferences SPN_rus_biled_3 = getSharedPreferences("istoria_rus_otveti_rus_3", MODE_PRIVATE);
        rus_biled_3 = SPN_rus_biled_3.getInt("istoria_rus_otveti_rus_3", 0);
        ProgressBar progressBar_rus_3 = findViewById(R.id.progressBar_rus_3);
        progressBar_rus_3.setProgress(rus_biled_3);

        SharedPreferences SPN_rus_biled_4 = getSharedPreferences("istoria_rus_otveti_rus_4", MODE_PRIVATE);
        rus_biled_4 = SPN_rus_biled_4.getInt("istoria_rus_otveti_rus_4", 0);
        ProgressBar progressBar_rus_4 = findViewById(R.id.progressBar_rus_4);
        progressBar_rus_4.setProgress(rus_biled_4);

        SharedPreferences SPN_rus_biled_5 = getSharedPreferences("istoria_rus_otveti_rus_5", MODE_PRIVATE);
        rus_biled_5 = SPN_rus_biled_5.getInt("istoria_rus_otveti_rus_5", 0);
        ProgressBar progressBar_rus_5 = findViewById(R.id.progressBar_rus_5);
        progressBar_rus_5.setProgress(rus_biled_5);

        SharedPreferences SPN_rus_biled_6 = getSharedPreferences("istoria_rus_otveti_rus_6", MODE_PRIVATE);
        rus_biled_6 = SPN_rus_biled_6.getInt("istoria_rus_otveti_rus_6", 0);
        ProgressBar progressBar_rus_6 = findViewById(R.id.progressBar_rus_6);
        progressBar_rus_6.setProgress(rus_biled_6);

        SharedPreferences SPN_rus_biled_7 = getSharedPreferences("istoria_rus_otveti_rus_7", MODE_PRIVATE);
        rus_biled_7 = SPN_rus_biled_7.getInt("istoria_rus_otveti_rus_7", 0);
        ProgressBar progressBar_rus_7 = findViewById(R.id.progressBar_rus_7);
        progressBar_rus_7.setProgress(rus_biled_7);

        SharedPreferences SPN_rus_biled_8 = getSharedPreferences("istoria_rus_otveti_rus_8", MODE_PRIVATE);
        rus_biled_8 = SPN_rus_biled_8.getInt("istoria_rus_otveti_rus_8", 0);
        ProgressBar progressBar_rus_8 = findViewById(R.id.progressBar_rus_8);
        progressBar_rus_8.setProgress(rus_biled_8);

        SharedPreferences SPN_rus_biled_9 = getSharedPreferences("istoria_rus_otveti_rus_9", MODE_PRIVATE);
        rus_biled_9 = SPN_rus_biled_9.getInt("istoria_rus_otveti_rus_9", 0);
        ProgressBar progressBar_rus_9 = findViewById(R.id.progressBar_rus_9);
        progressBar_rus_9.setProgress(rus_biled_9);

        SharedPreferences SPN_rus_biled_10 = getSharedPreferences("istoria_rus_otveti_rus_10", MODE_PRIVATE);
        rus_biled_10 = SPN_rus_biled_10.getInt("istoria_rus_otveti_rus_10", 0);
        ProgressBar progressBar_rus_10 = findViewById(R.id.progressBar_rus_10);
        progressBar_rus_10.setProgress(rus_biled_10);

///////////////////////////////////////////////
///////// Questions Lekci ///////////////

        // ################################
        CardView vopros_one = findViewById(R.id.vopros_one);
        vopros_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuestionAnswers_Code = 1;
                // rus_biled_1 is a local read once in onCreate, so the value passed on is the
                // progress when the screen was created. Progress saved later will not show until
                // this activity is created again.
                GOOO = rus_biled_1;
                // Lectures 1 and 2 skip the purchase check here. getGoActiv can still show the
                // dialog if the stored free limit is below the lecture number.
                getGoActiv();

            }
        });
        // Конис кода

        // ################################
        CardView vopros_two = findViewById(R.id.vopros_two);
        vopros_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuestionAnswers_Code = 2;
                GOOO = rus_biled_2;
                getGoActiv();

            }
        });
        // Конис кода

        // ################################
        CardView vopros_three = findViewById(R.id.vopros_three);
        vopros_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuestionAnswers_Code = 3;
                GOOO = rus_biled_3;
                // For lectures 3 to 7, only a non-premium user with ShowAds not equal to 0 and
                // App_Store_Code 0 goes straight to the purchase dialog. All other cases go
                // through getGoActiv, which applies the free-limit check.
                if (prefs.getPremium() == 0) {
                    if (prefs.getShowAds() != 0) {
                        if (prefs.getInt("App_Store_Code", 0) == 0){
                            getBayDialog();
                        } else {
                            getGoActiv();
                        }
                    } else{
                        getGoActiv();
                    }
                } else {
                    getGoActiv();
                }

            }
        });
        // Конис кода

        // ################################
        CardView vopros_foor = findViewById(R.id.vopros_foor);
        vopros_foor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuestionAnswers_Code = 4;
                GOOO = rus_biled_4;
                if (prefs.getPremium() == 0) {
                    if (prefs.getShowAds() != 0) {
                        if (prefs.getInt("App_Store_Code", 0) == 0){
                            getBayDialog();
                        } else {
                            getGoActiv();
                        }
                    } else{
                        getGoActiv();
                    }
                } else {
                    getGoActiv();
                }

            }
        });
        // Конис кода

        // ################################
        CardView vopros_five = findViewById(R.id.vopros_five);
        vopros_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuestionAnswers_Code = 5;
                GOOO = rus_biled_5;
                if (prefs.getPremium() == 0) {
                    if (prefs.getShowAds() != 0) {
                        if (prefs.getInt("App_Store_Code", 0) == 0){
                            getBayDialog();
                        } else {
                            getGoActiv();
                        }
                    } else{
                        getGoActiv();
                    }
                } else {
                    getGoActiv();
                }

            }
        });
        // Конис кода

        // ################################
        CardView vopros_six = findViewById(R.id.vopros_six);
        vopros_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuestionAnswers_Code = 6;
                GOOO = rus_biled_6;
                if (prefs.getPremium() == 0) {
                    if (prefs.getShowAds() != 0) {
                        if (prefs.getInt("App_Store_Code", 0) == 0){
                            getBayDialog();
                        } else {
                            getGoActiv();
                        }
                    } else{
                        getGoActiv();
                    }
                } else {
                    getGoActiv();
                }

            }
        });
        // Конис кода

        // ################################
        CardView vopros_seven = findViewById(R.id.vopros_seven);
        vopros_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuestionAnswers_Code = 7;
                GOOO = rus_biled_7;
                if (prefs.getPremium() == 0) {
                    if (prefs.getShowAds() != 0) {
                        if (prefs.getInt("App_Store_Code", 0) == 0){
                            getBayDialog();
                        } else {
                            getGoActiv();
                        }
                    } else{
                        getGoActiv();
                    }
                } else {
                    getGoActiv();
                }

            }
        });
        // Конис кода

        // ################################
        CardView vopros_8 = findViewById(R.id.vopros_8);
        vopros_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuestionAnswers_Code = 8;
                GOOO = rus_biled_8;
                if (prefs.getPremium() == 0) {
                    if (prefs.getShowAds() != 0){
                        if (prefs.getInt("App_Store_Code", 0) == 0){
                            getBayDialog();
                        } else {
                            getGoActiv();
                        }
                    } else{
                        // For lectures 8 to 10, a non-premium user whose ShowAds is 0 also gets
                        // the purchase dialog first, where lectures 3 to 7 would call getGoActiv.
                        // Premium users still go straight to getGoActiv.
                        getBayDialog();
                    }
                } else {
                    getGoActiv();
                }

            }
        });
        // Конис кода

        // ################################
        CardView vopros_9 = findViewById(R.id.vopros_9);
        vopros_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuestionAnswers_Code = 9;
                GOOO = rus_biled_9;
                if (prefs.getPremium() == 0) {
                    if (prefs.getShowAds() != 0) {
                        if (prefs.getInt("App_Store_Code", 0) == 0){
                            getBayDialog();
                        } else {
                            getGoActiv();
                        }
                    } else{
                        getBayDialog();
                    }
                } else {
                    getGoActiv();
                }

            }
        });
        // Конис кода

        // ################################
        CardView vopros_10 = findViewById(R.id.vopros_10);
        vopros_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QuestionAnswers_Code = 10;
                GOOO = rus_biled_10;
                if (prefs.getPremium() == 0) {
                    if (prefs.getShowAds() != 0) {
                        if (prefs.getInt("App_Store_Code", 0) == 0){
                            getBayDialog();
                        } else {
                            getGoActiv();
                        }
                    } else{
                        getBayDialog();
                    }
                } else {
                    getGoActiv();
                }

            }
        });

//////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////////////////////////////////////////////

        // ################################
        ImageView vernutsya_nazad5 = findViewById(R.id.vernutsya_nazad5);
        vernutsya_nazad5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back arrow reuses onBackPressed, so it gets the same exit dialog and
                // navigation rules as the system Back key.
                onBackPressed();

            }
        });
        // Конис кода

        // ################################
        LinearLayout LinerPrivatPl = findViewById(R.id.LinerPrivatPl);
        LinerPrivatPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the privacy policy address from a string resource in whatever app handles
                // ACTION_VIEW for it.
                goLink(getResources().getString(R.string.privat_policy));

            }
        });

    }

    // ##################################################

    private void getBayDialog() {

        // Builds a new Dialog on every call and replaces the shared field, so the close listener
        // below dismisses this instance.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.premium_dialog);
        // The transparent window background lets the rounded shape of the dialog layout show
        // without the default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        LinearLayout GOPremuimBtn = dialog.findViewById(R.id.GOPremuimBtn);
        GOPremuimBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ImageView CloseDialogicn = dialog.findViewById(R.id.CloseDialogicn);
        CloseDialogicn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        LinearLayout ShowRewAdsLiner = dialog.findViewById(R.id.ShowRewAdsLiner);
        // The reward row is made visible only when ShowAds is 0. Otherwise it keeps the visibility
        // set in the layout file.
        if (prefs.getShowAds() == 0){
            ShowRewAdsLiner.setVisibility(View.VISIBLE);
        }

        // The row is hidden when the lecture number reaches the free limit. With the default limit
        // 3, lecture 3 hides it and lectures 1 and 2 leave it as set above. This check runs after
        // the visibility check, so it overrides it.
        if (QuestionAnswers_Code >= prefs.getInt("FREE_SHOW_ANS_" + LoadCodes, 3)){
            ShowRewAdsLiner.setVisibility(View.GONE);
        }

        ShowRewAdsLiner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses QuestionAnswers_Code and GOOO as they are now. getGoActiv repeats the limit
                // check, so a lecture above the limit opens this dialog again instead of
                // navigating.
                getGoActiv();

            }
        });

        // The shake animation starts on the row even when it is hidden. It only has a visible
        // effect when the row is shown.
        ShowRewAdsLiner.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_duration_500));

        dialog.show();

    }

    // ##################################################

    private void getGoActiv(){

        // Premium users, and users whose RemoveAd value is not 0, always navigate. Only a
        // non-premium user with RemoveAd 0 is checked against the free limit.
        if (prefs.getPremium() == 0){
            if (prefs.getRemoveAd() == 0){

                // The limit is read from "FREE_SHOW_ANS_" plus LoadCodes, with a default of 3.
                // Lectures 1 to 3 pass and lecture 4 opens the purchase dialog. The <= here and
                // the >= in getBayDialog agree only at the limit itself.
                if (QuestionAnswers_Code <= prefs.getInt("FREE_SHOW_ANS_" + LoadCodes, 3)){
                    Bundle bundle = new Bundle();
                    // The next screen reads the progress under the key "GOOOO", which has four
                    // O's, not under the field name GOOO.
                    bundle.putInt("QuestionAnswers_Code", QuestionAnswers_Code);
                    bundle.putInt("GOOOO", GOOO);
                    // Control passes to AdmobAdsInt, which starts the answers screen. ShowAdsCode
                    // tells that call whether ads are allowed for this navigation.
                    AdmobAdsInt.ShowAdsToGoNextAct(this, otveti_rus_1.class, bundle, ShowAdsCode);
                } else {
                    getBayDialog();
                }

            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("QuestionAnswers_Code", QuestionAnswers_Code);
                bundle.putInt("GOOOO", GOOO);
                AdmobAdsInt.ShowAdsToGoNextAct(this, otveti_rus_1.class, bundle, ShowAdsCode);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("QuestionAnswers_Code", QuestionAnswers_Code);
            bundle.putInt("GOOOO", GOOO);
            AdmobAdsInt.ShowAdsToGoNextAct(this, otveti_rus_1.class, bundle, ShowAdsCode);
        }

    }

    // ##################################################

    private void goLink(String url) {

        // Uri.parse does not check the string. A malformed address fails only when startActivity
        // finds no handler for it.
        Uri uri = Uri.parse(url);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    // ##############################################################
    //Подключение интернета проверяем

    @Override
    protected void onStart() {
        // The receiver is registered only for non-premium users with ShowAds 0. onStop unregisters
        // it under the same checks so the two calls stay paired.
        if (prefs.getPremium() == 0){
            if (prefs.getShowAds() == 0){
                // Hands this activity to the listener before registering, so a connectivity change
                // can act on the current screen.
                NetworkChangeListener.setActivity(this);
                IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(networkChangeListener, filter);
            }
        }


        // The remote settings are fetched when the rate flag is unset or ShowAds is 1, and only
        // while the open-ads counter is 0. onCreate resets that counter to 0, so the first start
        // after creation fetches.
        if (prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1 ){
            if (prefs.getOpenAds() == 0){
                DialogUtils.FetchJsonTask fetchJsonTask = new DialogUtils.FetchJsonTask(this);
                fetchJsonTask.execute("https://storage.example/app/app_test_values.json");
            }
        }

        // super.onStart runs after the checks. prefs must already be set in onCreate, or these
        // reads would throw.
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (prefs.getPremium() == 0){
            if (prefs.getShowAds() == 0){
                // The catch absorbs the error thrown when the receiver is not registered. This can
                // happen if the premium or ShowAds values changed between onStart and onStop.
                try {
                    unregisterReceiver(networkChangeListener);
                } catch (Exception e) {
                    e.printStackTrace(); // Logs the exception details
                }
            }
        }
        super.onStop();
    }

    // ####################

    @Override
    public void onBackPressed() {

        // Reads the app language chosen in settings. It falls back to the lang_stocked string
        // resource when nothing is saved.
        SharedPreferences sharedPreferences = getSharedPreferences("MyLangSelectApp", MODE_PRIVATE);
        String language = sharedPreferences.getString("SelectMyLangApp", getResources().getString(R.string.lang_stocked));

        // The confirm-exit dialog appears only for languages other than "ru" and "kk", and only
        // for non-premium users with ShowAds 0. Every other case returns straight to MainActivity.
        if (!language.equals("ru") && !language.equals("kk")){
            if (prefs.getShowAds() == 0){
                if (prefs.getPremium() == 0){
                    dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.zavershit_dialog);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    Button prodolzhit_da = dialog.findViewById(R.id.prodolzhit_da);
                    prodolzhit_da.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Leaving through "yes" goes through the ad helper with no bundle, so
                            // an interstitial may show before MainActivity opens.
                            AdmobAdsInt.ShowAdsToGoNextAct(start_spicok.this, MainActivity.class, null, ShowAdsCode);

                        }
                    });

                    Button prodolzhit_net = dialog.findViewById(R.id.prodolzhit_net);
                    prodolzhit_net.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog.dismiss();

                        }
                    });

                    dialog.show();
                } else {
                    Intent viktorinyPrivilege = new Intent(this, MainActivity.class);
                    startActivity(viktorinyPrivilege);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    // super.onBackPressed is never called. Every branch either shows the dialog or
                    // starts MainActivity and finishes, so Back never just pops this activity.
                    finish();
                }
            } else {
                Intent viktorinyPrivilege = new Intent(this, MainActivity.class);
                startActivity(viktorinyPrivilege);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        } else {
            Intent viktorinyPrivilege = new Intent(this, MainActivity.class);
            startActivity(viktorinyPrivilege);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }

    }
    // ##################################################
    // Язык приложения
    @Override
    protected void attachBaseContext(Context newBase) {
        // LocaleManager wraps the base context before any resource is read, so layouts and strings
        // use the saved app language.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }
    // ##############################################################
    // Ставим активность с системой

    @Override
    protected void onResume() {
        super.onResume();
        // Tells the notification service that this activity is in the foreground. onPause makes
        // the matching pause call.
        NotificationService.getActivityResume(this);

        if (prefs.getPremium() == 0){
            if (prefs.getRemoveAd() == 0){
                if (prefs.getShowAds() == 0){
                    // IronUnityShows holds one value, so at most one of the three timer blocks
                    // runs. The AdMob timer belongs to the admobAdsInt instance, while AppLovin
                    // and Yandex use static timers.
                    if (IronUnityShows == 0){
                        admobAdsInt.startAdTimer();
                    }
                }
            }
        }

        if (prefs.getPremium() == 0){
            if (prefs.getRemoveAd() == 0){
                if (prefs.getShowAds() == 0){
                    if (IronUnityShows == 2){
                        // The conditions mirror the ones in onPause, so a timer started here is
                        // the one stopped when the activity pauses.
                        AppLovinAdsInt.startAdTimer();
                    }
                }
            }
        }

        if (prefs.getPremium() == 0){
            if (prefs.getRemoveAd() == 0){
                if (prefs.getShowAds() == 0){
                    if (IronUnityShows == 3){
                        YandexAdsInt.startAdTimer();
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);

        if (prefs.getPremium() == 0){
            if (prefs.getRemoveAd() == 0){
                if (prefs.getShowAds() == 0){
                    if (IronUnityShows == 0){
                        // Stops the same AdMob instance timer that onResume started, so no
                        // interstitial is scheduled while the screen is in the background.
                        admobAdsInt.stopAdTimer();
                    }
                }
            }
        }

        if (prefs.getPremium() == 0){
            if (prefs.getRemoveAd() == 0){
                if (prefs.getShowAds() == 0){
                    if (IronUnityShows == 2){
                        AppLovinAdsInt.stopAdTimer();
                    }
                }
            }
        }

        if (prefs.getPremium() == 0){
            if (prefs.getRemoveAd() == 0){
                if (prefs.getShowAds() == 0){
                    if (IronUnityShows == 3){
                        YandexAdsInt.stopAdTimer();
                    }
                }
            }
        }
    }
}
