/*
 * Shows a scrollable list of thirty numbered road-rule sections and sends the tapped section's
 * number to uzevni_ezda. Every navigation goes through AdmobAdsInt.ShowAdsToGoNextAct with the
 * ShowAdsCode flag. onCreate reads Prefs to choose which ad helper (AdmobAdsInt, AppLovinAdsInt or
 * YandexAdsInt) fills the banner and preloads interstitials, and records that choice in
 * IronUnityShows. It then centres and highlights the row whose number getPddCode() returns, and
 * swaps row titles when get_lang_test() is 3. onStart/onStop register and unregister a
 * connectivity receiver, and onResume/onPause start and stop the chosen helper's timer, each pair
 * under the same preference checks. Back navigation either returns straight to MainActivity or
 * asks for confirmation first.
 */
package bah.apps.pdd_uz.PDDQuestionAnswers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Every row is wired inside onCreate through local view references, so the only state that
 * outlives onCreate sits in the fields below and in the stored preferences.
 */
public class pdd_activity extends AppCompatActivity {

    /**
     * One receiver instance for the life of the activity, so the unregister call in onStop removes
     * exactly the object that onStart registered.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * Assigned in onCreate and read by onStart, onResume, onPause, onStop and onBackPressed, all
     * of which assume onCreate has already run.
     */
    Prefs prefs;
    /**
     * dialog is replaced with a fresh Dialog on each back press that reaches the confirmation
     * branch, and its no-button dismisses whatever this field holds when clicked.
     */
    Dialog dialog, dialog_for_ads;
    /**
     * Assigned in onCreate and read later inside the pre-draw callback that centres the
     * highlighted row.
     */
    ScrollView verticalScrollView ;
    /**
     * Instance used for LoadAdmobAds, startAdTimer and stopAdTimer; the banner, interstitial-load
     * and navigation calls on AdmobAdsInt go through static methods instead.
     */
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Records which helper's auto-play preload ran: 0 for AdmobAdsInt, 2 for AppLovinAdsInt, 3 for
     * YandexAdsInt. It keeps its initial 1 when no such branch ran, and then onResume and onPause
     * start or stop no timer.
     */
    int IronUnityShows = 1;
    /**
     * Set to true only when premium, show-ads and the Pdd_Activity preference all read 0. It is
     * handed to every ShowAdsToGoNextAct call in this class, including the one in the
     * back-confirmation dialog.
     */
    boolean ShowAdsCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below and before the banner helpers
        // are given the R.id.resuuuuuus container.
        setContentView(R.layout.pdd_activity);

        prefs = new Prefs(getApplicationContext());
        // Reset on every creation. onStart starts the JSON fetch only while getOpenAds() is 0, so
        // the first onStart sees 0 unless something run in between changes it.
        prefs.setOpenAds(0);

        // Ads load only when all three preferences are 0. Example: premium 0, show-ads 0 and
        // Pdd_Activity 1 leave ShowAdsCode false, load no banner and keep IronUnityShows at 1.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Pdd_Activity", 0) == 0) {
            ShowAdsCode = true;
            // A store code of 0 lets getIron_Unity_AdsCode() choose among the three helpers. Any
            // other store code falls to the else branch, where get_lang_test() chooses instead.
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                // Ad codes 0, 2 and 3 are handled. Any other value loads no banner or interstitial
                // here, although ShowAdsCode has already been set to true.
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    // The banner goes into the R.id.resuuuuuus container and AdmobIntLoad follows;
                    // both run regardless of the auto-play setting checked below.
                    AdmobAdsInt.AdmobBannerShow(this, R.id.resuuuuuus);
                    AdmobAdsInt.AdmobIntLoad(this);

                    // The extra preload and the IronUnityShows value are set only when
                    // InterstitialAds_Auto_Play is 0. Otherwise IronUnityShows stays 1 and
                    // onResume starts no timer for this screen.
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 0;
                        // Goes through the instance field, the same object whose startAdTimer and
                        // stopAdTimer run in onResume and onPause.
                        admobAdsInt.LoadAdmobAds(this);
                    }

                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    // Same pattern for AppLovinAdsInt: banner, then AppLovinIntLoad with two null
                    // arguments, then the auto-play gated preload recorded as 2.
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.resuuuuuus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }

                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    // YandexIntLoad_new runs unconditionally, and YandexIntLoad runs only under
                    // the auto-play check, which records 3.
                    YandexAdsInt.YandexBannerShow(this, R.id.resuuuuuus);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }

                }
            } else {
                // With a non-zero store code, get_lang_test() of 3 selects AppLovinAdsInt and
                // every other value selects YandexAdsInt, so this branch always loads a banner.
                if (prefs.get_lang_test() == 3) {
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.resuuuuuus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }

                } else {
                    YandexAdsInt.YandexBannerShow(this, R.id.resuuuuuus);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }

            }
        }

        // Launch counter kept in its own SharedPreferences file, separate from Prefs. The value
        // read here, before any increment, decides below whether DialogUtils.ShowInstalApps runs.
        SharedPreferences data = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE);
        int ShowedAppInstallDialog = data.getInt("ShowedAppInstallDialog", 0);

        // Only a non-zero count is advanced, by one per creation. Example: a stored 5 is rewritten
        // as 6, while the checks below still use 5.
        if (ShowedAppInstallDialog != 0){
            SharedPreferences.Editor editor = getSharedPreferences("ShowedAppInstallDialog", MODE_PRIVATE).edit();
            editor.putInt("ShowedAppInstallDialog", ShowedAppInstallDialog+1);
            editor.apply();
        }
        // Both branches require getShowAds() == 0. A count of 0 shows the dialog. Otherwise it
        // shows only when the count is at most 50 and a multiple of 5: 5, 10 and 50 show it, 7 and
        // 55 do not.
        if (prefs.getShowAds() == 0 && ShowedAppInstallDialog == 0){
            DialogUtils.ShowInstalApps(pdd_activity.this);
        }else if (prefs.getShowAds() == 0 && ShowedAppInstallDialog <= 50 && ShowedAppInstallDialog%5 == 0){
            DialogUtils.ShowInstalApps(pdd_activity.this);
        }


        verticalScrollView = findViewById(R.id.verticalScrollView); // идентификатор ScrollView
        // The exam section of this layout is always hidden on this screen.
        LinearLayout layoutExam2 = (LinearLayout) findViewById(R.id.layout_exam2);
        layoutExam2.setVisibility(View.GONE);
        // Thirty row views bound to ids pdd_1 to pdd_30. The local names do not follow the numbers
        // in order (pdd_tree is pdd_3 and is looked up after pdd_four), so match rows by id, not
        // by name.
        TextView pdd_one = findViewById(R.id.pdd_1);
        TextView pdd_two = findViewById(R.id.pdd_2);
        TextView pdd_four = findViewById(R.id.pdd_4);
        TextView pdd_tree = findViewById(R.id.pdd_3);
        TextView pdd_five = findViewById(R.id.pdd_5);
        TextView pdd_six = findViewById(R.id.pdd_6);
        TextView pdd_seven = findViewById(R.id.pdd_7);
        TextView pdd_eight = findViewById(R.id.pdd_8);
        TextView pdd_nine = findViewById(R.id.pdd_9);
        TextView pdd_ten = findViewById(R.id.pdd_10);
        TextView pdd_1eleven = findViewById(R.id.pdd_11);
        TextView pdd_1twelve = findViewById(R.id.pdd_12);

        TextView pdd_1thirteen = findViewById(R.id.pdd_13);
        TextView pdd_1fourteen = findViewById(R.id.pdd_14);
        TextView pdd_1fifteen = findViewById(R.id.pdd_15);
        TextView pdd_1sixteen = findViewById(R.id.pdd_16);
        TextView pdd_1seventeen = findViewById(R.id.pdd_17);
        TextView pdd_1eighteen = findViewById(R.id.pdd_18);
        TextView pdd_1nineteen = findViewById(R.id.pdd_19);
        TextView pdd_1twenty = findViewById(R.id.pdd_20);
        // Codes 21 to 30 map to ids pdd_21 to pdd_30, whatever the spelling of the local names.
        TextView pdd_2tweenone = findViewById(R.id.pdd_21);
        TextView pdd_2tweentwo = findViewById(R.id.pdd_22);
        TextView pdd_2twreenfour = findViewById(R.id.pdd_24);
        TextView pdd_2twreenthree = findViewById(R.id.pdd_23);


        TextView pdd_2tweentwofive = findViewById(R.id.pdd_25);
        TextView pdd_2tweensix = findViewById(R.id.pdd_26);
        TextView pdd_2tweenseven = findViewById(R.id.pdd_27);
        TextView pdd_2tweeneight = findViewById(R.id.pdd_28);
        TextView pdd_2tweennime = findViewById(R.id.pdd_29);
        TextView pdd_2tweenten = findViewById(R.id.pdd_30);

        // Containers for rows 25 to 30, hidden together with those rows when get_lang_test()
        // returns 3.
        CardView CardLine_25 = findViewById(R.id.CardLine_25);
        CardView CardLine_26 = findViewById(R.id.CardLine_26);
        CardView CardLine_27 = findViewById(R.id.CardLine_27);
        CardView CardLine_28 = findViewById(R.id.CardLine_28);
        CardView CardLine_29 = findViewById(R.id.CardLine_29);
        CardView CardLine_30 = findViewById(R.id.CardLine_30);

        // Highlights at most one row, the one whose number equals getPddCode(). A value of 0, as
        // onBackPressed stores before returning to MainActivity, or anything outside 1 to 30
        // highlights nothing. The chain calls getPddCode() once per comparison, up to thirty
        // times.
        if (prefs.getPddCode() == 1) {
            // Registered on the row's own tree observer so the scroll runs after layout has given
            // the row and the scroll view real sizes. At this point in onCreate, getTop() and
            // getHeight() would still be 0.
            pdd_one.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed first so the centring runs only once. Left in place, it would scroll
                    // back to this row before every redraw and fight the user's own scrolling.
                    pdd_one.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Scroll offset that puts the row's centre at the scroll view's centre: the
                    // row top minus half the viewport plus half the row, using integer division.
                    // Example: top 1200, viewport 800 and row 100 give 1200 - (400 - 50) = 850.
                    // Rows near the top give a negative value.
                    int targetScrollY = pdd_one.getTop() - (verticalScrollView.getHeight() / 2 - pdd_one.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    // Returning true lets the current frame draw; false would cancel it.
                    return true;
                }
            });

            // Marks the row with the coments_style background plus an 800 ms fade-in. The
            // background stays after the animation has finished.
            pdd_one.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_one);

        } else if (prefs.getPddCode() == 2) {

            // Same centring and highlight as row 1, applied to row 2. Every branch below repeats
            // these steps with only the target view changed.
            pdd_two.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_two.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_two.getTop() - (verticalScrollView.getHeight() / 2 - pdd_two.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_two.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_two);

        } else if (prefs.getPddCode() == 3) {

            // Code 3 targets pdd_tree, which is bound to R.id.pdd_3.
            pdd_tree.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_tree.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_tree.getTop() - (verticalScrollView.getHeight() / 2 - pdd_tree.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_tree.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_tree);

        } else if (prefs.getPddCode() == 4) {

            // Code 4 targets pdd_four, bound to R.id.pdd_4.
            pdd_four.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_four.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_four.getTop() - (verticalScrollView.getHeight() / 2 - pdd_four.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_four.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_four);

        } else if (prefs.getPddCode() == 5) {

            pdd_five.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_five.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_five.getTop() - (verticalScrollView.getHeight() / 2 - pdd_five.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_five.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_five);

        } else if (prefs.getPddCode() == 6) {

            pdd_six.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_six.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_six.getTop() - (verticalScrollView.getHeight() / 2 - pdd_six.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_six.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_six);

        } else if (prefs.getPddCode() == 7) {

            pdd_seven.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_seven.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_seven.getTop() - (verticalScrollView.getHeight() / 2 - pdd_seven.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_seven.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_seven);

        } else if (prefs.getPddCode() == 8) {

            pdd_eight.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_eight.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_eight.getTop() - (verticalScrollView.getHeight() / 2 - pdd_eight.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_eight.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_eight);

        } else if (prefs.getPddCode() == 9) {

            pdd_nine.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_nine.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_nine.getTop() - (verticalScrollView.getHeight() / 2 - pdd_nine.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_nine.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_nine);

        } else if (prefs.getPddCode() == 10) {

            pdd_ten.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_ten.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_ten.getTop() - (verticalScrollView.getHeight() / 2 - pdd_ten.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_ten.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_ten);

        } else if (prefs.getPddCode() == 11) {

            // Codes 11 to 20 target ids pdd_11 to pdd_20; the 1 in these local names is not part
            // of the number.
            pdd_1eleven.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1eleven.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_1eleven.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1eleven.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_1eleven.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_1eleven);

        } else if (prefs.getPddCode() == 12) {

            pdd_1twelve.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1twelve.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_1twelve.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1twelve.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_1twelve.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_1twelve);

        } else if (prefs.getPddCode() == 13) {

            pdd_1thirteen.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1thirteen.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_1thirteen.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1thirteen.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_1thirteen.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_1thirteen);

        } else if (prefs.getPddCode() == 14) {

            pdd_1fourteen.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1fourteen.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_1fourteen.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1fourteen.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_1fourteen.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_1fourteen);

        } else if (prefs.getPddCode() == 15) {

            pdd_1fifteen.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1fifteen.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_1fifteen.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1fifteen.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_1fifteen.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_1fifteen);

        } else if (prefs.getPddCode() == 16) {

            pdd_1sixteen.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1sixteen.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_1sixteen.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1sixteen.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_1sixteen.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_1sixteen);

        } else if (prefs.getPddCode() == 17) {

            pdd_1seventeen.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1seventeen.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_1seventeen.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1seventeen.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_1seventeen.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_1seventeen);

        } else if (prefs.getPddCode() == 18) {

            pdd_1eighteen.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1eighteen.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_1eighteen.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1eighteen.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_1eighteen.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_1eighteen);

        } else if (prefs.getPddCode() == 19) {

            pdd_1nineteen.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1nineteen.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_1nineteen.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1nineteen.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_1nineteen.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_1nineteen);

        } else if (prefs.getPddCode() == 20) {

            pdd_1twenty.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_1twenty.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_1twenty.getTop() - (verticalScrollView.getHeight() / 2 - pdd_1twenty.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_1twenty.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_1twenty);

        } else if (prefs.getPddCode() == 21) {

            pdd_2tweenone.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_2tweenone.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_2tweenone.getTop() - (verticalScrollView.getHeight() / 2 - pdd_2tweenone.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_2tweenone.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_2tweenone);

        } else if (prefs.getPddCode() == 22) {

            pdd_2tweentwo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_2tweentwo.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_2tweentwo.getTop() - (verticalScrollView.getHeight() / 2 - pdd_2tweentwo.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_2tweentwo.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_2tweentwo);

        } else if (prefs.getPddCode() == 23) {

            // Code 23 targets pdd_2twreenthree, bound to R.id.pdd_23.
            pdd_2twreenthree.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_2twreenthree.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_2twreenthree.getTop() - (verticalScrollView.getHeight() / 2 - pdd_2twreenthree.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });


            pdd_2twreenthree.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_2twreenthree);

        } else if (prefs.getPddCode() == 24) {

            // Code 24 targets pdd_2twreenfour, declared before pdd_2twreenthree but bound to
            // R.id.pdd_24.
            pdd_2twreenfour.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_2twreenfour.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_2twreenfour.getTop() - (verticalScrollView.getHeight() / 2 - pdd_2twreenfour.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_2twreenfour.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_2twreenfour);

        }else if (prefs.getPddCode() == 25) {

            // Codes 25 to 30 follow the same steps for the rows that stay visible only when
            // get_lang_test() is not 3.
            pdd_2tweentwofive.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_2tweentwofive.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_2tweentwofive.getTop() - (verticalScrollView.getHeight() / 2 - pdd_2tweentwofive.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_2tweentwofive.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_2tweentwofive);

        } else if (prefs.getPddCode() == 26) {

            pdd_2tweensix.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_2tweensix.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_2tweensix.getTop() - (verticalScrollView.getHeight() / 2 - pdd_2tweensix.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_2tweensix.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_2tweensix);

        } else if (prefs.getPddCode() == 27) {

            pdd_2tweenseven.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_2tweenseven.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_2tweenseven.getTop() - (verticalScrollView.getHeight() / 2 - pdd_2tweenseven.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_2tweenseven.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_2tweenseven);

        } else if (prefs.getPddCode() == 28) {

            pdd_2tweeneight.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_2tweeneight.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_2tweeneight.getTop() - (verticalScrollView.getHeight() / 2 - pdd_2tweeneight.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_2tweeneight.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_2tweeneight);

        } else if (prefs.getPddCode() == 29) {

            pdd_2tweennime.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_2tweennime.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_2tweennime.getTop() - (verticalScrollView.getHeight() / 2 - pdd_2tweennime.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_2tweennime.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_2tweennime);

        } else if (prefs.getPddCode() == 30) {

            pdd_2tweenten.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    pdd_2tweenten.getViewTreeObserver().removeOnPreDrawListener(this);

                    int targetScrollY = pdd_2tweenten.getTop() - (verticalScrollView.getHeight() / 2 - pdd_2tweenten.getHeight() / 2);
                    verticalScrollView.smoothScrollTo(0, targetScrollY);

                    return true;
                }
            });

            pdd_2tweenten.setBackgroundResource(R.drawable.coments_style);
            YoYo.with(Techniques.FadeIn)
                    .duration(800)
                    .repeat(1)
                    .playOn(pdd_2tweenten);

        }

        // When get_lang_test() returns 3, rows 1 to 24 take their titles from string resources,
        // and rows 25 to 30 are removed from the layout together with their CardLine containers.
        // For any other value, the texts stay as the layout inflated them and all thirty rows
        // show.
        if (prefs.get_lang_test() == 3) {
            pdd_one.setText(getResources().getString(R.string.introduction));
            pdd_two.setText(getResources().getString(R.string.rules_for_pedestrians));
            pdd_tree.setText(getResources().getString(R.string.rules_for_users_of_powered_wheelchairs_and_mobility_scooters));
            pdd_four.setText(getResources().getString(R.string.rules_about_animals));
            pdd_five.setText(getResources().getString(R.string.rules_for_cyclists));
            pdd_six.setText(getResources().getString(R.string.rules_for_motorcyclists));
            pdd_seven.setText(getResources().getString(R.string.rules_for_drivers_and_motorcyclists));
            pdd_eight.setText(getResources().getString(R.string.general_rules_techniques_and_advice_for_all_drivers_and_riders));
            pdd_nine.setText(getResources().getString(R.string.using_the_road));
            pdd_ten.setText(getResources().getString(R.string.road_users_requiring_extra_care));
            pdd_1eleven.setText(getResources().getString(R.string.driving_in_adverse_weather_conditions));
            pdd_1twelve.setText(getResources().getString(R.string.waiting_and_parking));
            pdd_1thirteen.setText(getResources().getString(R.string.motorways));
            pdd_1fourteen.setText(getResources().getString(R.string.breakdowns_and_incidents_place_of_relative_safety));
            pdd_1fifteen.setText(getResources().getString(R.string.road_works_level_crossings_and_tramways));
            pdd_1sixteen.setText(getResources().getString(R.string.direction_signs_on_roads_and_motorways));
            pdd_1seventeen.setText(getResources().getString(R.string.annexes));
            // Rows 18, 19 and 20 reuse the same strings as rows 6, 7 and 9.
            pdd_1eighteen.setText(getResources().getString(R.string.rules_for_motorcyclists));
            pdd_1nineteen.setText(getResources().getString(R.string.rules_for_drivers_and_motorcyclists));
            pdd_1twenty.setText(getResources().getString(R.string.using_the_road));
            pdd_2tweenone.setText(getResources().getString(R.string.annex_5_penalties));
            pdd_2tweentwo.setText(getResources().getString(R.string.vehicle_maintenance_safety_and_security));
            pdd_2twreenthree.setText(getResources().getString(R.string.first_aid_on_the_road));
            pdd_2twreenfour.setText(getResources().getString(R.string.safety_code_for_new_drivers));

            // GONE rather than INVISIBLE, so the hidden rows and cards take no space in the scroll
            // list.
            pdd_2tweentwofive.setVisibility(View.GONE);
            pdd_2tweensix.setVisibility(View.GONE);
            pdd_2tweenseven.setVisibility(View.GONE);
            pdd_2tweeneight.setVisibility(View.GONE);
            pdd_2tweennime.setVisibility(View.GONE);
            pdd_2tweenten.setVisibility(View.GONE);
            CardLine_25.setVisibility(View.GONE);
            CardLine_26.setVisibility(View.GONE);
            CardLine_27.setVisibility(View.GONE);
            CardLine_28.setVisibility(View.GONE);
            CardLine_29.setVisibility(View.GONE);
            CardLine_30.setVisibility(View.GONE);
        }



        // Each row passes its own number under the key pdd_code to uzevni_ezda, using the same 1
        // to 30 numbering as getPddCode() above. Navigation always goes through
        // AdmobAdsInt.ShowAdsToGoNextAct with ShowAdsCode, whichever ad helper onCreate chose.
        pdd_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new Bundle is built per click, so no extras carry over between taps.
                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 1);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 2);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_tree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 3);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 4);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 5);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 6);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 7);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 8);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 9);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 10);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_1eleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 11);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_1twelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 12);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_1thirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 13);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_1fourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 14);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_1fifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 15);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_1sixteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 16);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_1seventeen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 17);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_1eighteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 18);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_1nineteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 19);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_1twenty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 20);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_2tweenone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 21);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_2tweentwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 22);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_2twreenthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 23);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_2twreenfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 24);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        // Rows 25 to 30 keep their listeners even when hidden, but a GONE view receives no taps,
        // so these fire only while the rows are shown.
        pdd_2tweentwofive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 25);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_2tweensix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 26);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_2tweenseven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 27);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_2tweeneight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 28);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_2tweennime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 29);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        pdd_2tweenten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle predmeti = new Bundle();
                predmeti.putInt("pdd_code", 30);
                AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, uzevni_ezda.class, predmeti, ShowAdsCode);
            }
        });

        // The top-bar back icon reuses onBackPressed, so it follows the same language and ad
        // checks as the system back button.
        ImageView vernutsya_nazad6 = findViewById(R.id.vernutsya_nazad6);
        vernutsya_nazad6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Button buttoon_uz = findViewById(R.id.buttoon_uz);
        buttoon_uz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens pdd_activity_uz with a fade transition and finishes this screen, so this
                // screen is not left beneath it in the back stack.
                Intent main = new Intent(pdd_activity.this, pdd_activity_uz.class);
                startActivity(main);
                // overridePendingTransition has to follow startActivity directly to apply to this
                // transition.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });

        LinearLayout LinerPrivatPl = findViewById(R.id.LinerPrivatPl);
        LinerPrivatPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address held in the privat_policy string resource through goLink.
                goLink(getResources().getString(R.string.privat_policy));

            }
        });

    }



    /**
     * Hands the parsed string to whatever installed app can view it, through an ACTION_VIEW
     * intent.
     */
    private void goLink(String link) {
        Uri googleScholer = Uri.parse(link);
        startActivity(new Intent(Intent.ACTION_VIEW, googleScholer));
    }

    /**
     * Replaces the default back handling without calling super, so this screen is left only
     * through the branches below.
     */
    @Override
    public void onBackPressed() {

        // The language comes from the separate MyLangSelectApp preferences, with lang_stocked from
        // resources as the default when none has been saved.
        SharedPreferences data = getSharedPreferences("MyLangSelectApp", MODE_PRIVATE);
        String lang = data.getString("SelectMyLangApp", this.getResources().getString(R.string.lang_stocked));

        // Exits directly when the language is ru or kk, or when either the show-ads flag or the
        // premium flag is non-zero. Every other case gets the confirmation dialog. Example: any
        // other language code with show-ads 0 and premium 0 opens the dialog.
        if (lang.equals("ru") || lang.equals("kk") || prefs.getShowAds() != 0 || prefs.getPremium() != 0) {
            // Clearing PddCode means the next creation of this screen highlights and scrolls to no
            // row.
            prefs.setPddCode(0);
            startActivity(new Intent(this, MainActivity.class));
            // Called right after startActivity so the fade pair applies to this switch; finish
            // then removes this screen from the back stack.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            // Dialog with no title bar and a transparent window background, so only the
            // zavershit_dialog layout itself is visible.
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.zavershit_dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Button prodolzhit_da = dialog.findViewById(R.id.prodolzhit_da);
            prodolzhit_da.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Yes routes to MainActivity through AdmobAdsInt.ShowAdsToGoNextAct with a
                    // null bundle and the ShowAdsCode flag from onCreate.
                    AdmobAdsInt.ShowAdsToGoNextAct(pdd_activity.this, MainActivity.class, null, ShowAdsCode);
                }
            });
            Button prodolzhit_net = dialog.findViewById(R.id.prodolzhit_net);
            prodolzhit_net.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No only closes the dialog and keeps the user on this screen.
                    dialog.dismiss();
                }
            });
            // Shown on each back press that reaches this branch; a new dialog is built every time
            // rather than reused.
            dialog.show();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered only while both premium and show-ads read 0. onStop checks
        // the same two flags before unregistering.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // The listener is given this activity through a static setter before registration, so
            // it refers to the screen that is currently starting.
            NetworkChangeListener.setActivity(this);
            // Filters on the connectivity-change broadcast by its action string.
            IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkChangeListener, intentFilter);
        }
        // The remote JSON fetch through DialogUtils.FetchJsonTask runs when rate_app_rus is 0 or
        // show-ads is 1, and only while getOpenAds() is still 0, which onCreate resets on each
        // creation.
        if (prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) {
            if (prefs.getOpenAds() == 0) {
                new DialogUtils.FetchJsonTask(this).execute("https://object.pscloud.io/bbb/AvtoTest/avto_test_values.json");
            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The flags are read again here rather than remembered from onStart, so a change in
        // between can make the two checks disagree.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The catch logs it and lets onStop complete.
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context through LocaleManager.setLocale before the activity is attached.
        // Later getResources() lookups here, such as the row titles and the lang_stocked default,
        // therefore go through the returned context.
        super.attachBaseContext(LocaleManager.setLocale(base));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // NotificationService is told of every resume and pause, regardless of the ad state.
        NotificationService.getActivityResume(this);
        // Starts the timer of whichever helper recorded its preload in IronUnityShows, and only
        // while the premium, remove-ad and show-ads flags are all 0. An IronUnityShows of 1 starts
        // none.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.startAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {AppLovinAdsInt.startAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {YandexAdsInt.startAdTimer(); }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(this);
        // Mirrors onResume with the same conditions, so a timer started there is stopped when the
        // screen leaves the foreground, as long as the flags have not changed in between.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {AppLovinAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {YandexAdsInt.stopAdTimer(); }
    }
}
