/*
 * Shows one group of road-sign pictures with captions in a vertical list, chosen by the integer
 * extra "road_signs_code" (1 to 7) in the starting Intent. onCreate first reads several Prefs
 * values to decide whether to set up a banner and interstitial through AdmobAdsInt, AppLovinAdsInt
 * or YandexAdsInt. It records that choice in IronUnityShows and ShowAdsCode: onResume and onPause
 * read IronUnityShows to start or stop the matching ad timer, and the back dialog forwards
 * ShowAdsCode. The selected get_Road_Stage_N method sets the heading and fills itemList before
 * MyAdapter is built over it, while onStart and onStop register and unregister
 * networkChangeListener under the same Prefs test.
 */
package bah.apps.pdd_uz.OtherActivities;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.Item;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.MyAdapter;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;

import java.util.ArrayList;
import java.util.List;

/**
 * Most state lives in fields set in onCreate and read by the lifecycle callbacks; prefs is
 * assigned only in onCreate, which Android runs before onStart, onResume, onPause and onStop, so
 * those callbacks can use it without a null check.
 */
public class Trafic_Signs extends AppCompatActivity {
    /**
     * onBackPressed overwrites dialog with a new Dialog on each press; the "no" listener reads the
     * field when clicked, so it dismisses the most recently built dialog.
     */
    Dialog dialog_for_ads, dialog;
    /**
     * Heading whose text each get_Road_Stage_N method sets; it is looked up in onCreate before any
     * of them runs, otherwise setText would be called on null.
     */
    Button pdd_activi;
    private RecyclerView recyclerView;
    /**
     * Backing list for MyAdapter; it is filled once in onCreate before the adapter is built, so it
     * holds exactly one group's items, or none when the code matches no group.
     */
    private List<Item> itemList;
    private MyAdapter adapter;
    Prefs prefs;
    /**
     * One listener instance is kept in a field because unregisterReceiver in onStop must receive
     * the same object that onStart registered.
     */
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    /**
     * The AdmobAdsInt timer calls are instance calls, unlike the static timer calls used for the
     * other two classes, so this one object must serve LoadAdmobAds in onCreate and both onResume
     * and onPause.
     */
    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Selects which ad timer onResume and onPause drive: 0 for admobAdsInt, 2 for AppLovinAdsInt,
     * 3 for YandexAdsInt. It starts at 1, which none of those branches test, so it stays inert
     * unless onCreate reaches a branch where "InterstitialAds_Auto_Play" reads 0; with that key at
     * 1 the value stays 1 and no timer ever starts or stops.
     */
    int IronUnityShows = 1;
    /**
     * Becomes true only when onCreate's outer ad test passes, then is handed to
     * AdmobAdsInt.ShowAdsToGoNextAct from the back dialog; in every other case it stays false.
     */
    boolean ShowAdsCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below and before the ad helpers
        // receive R.id.resusuususus, a view id from this layout.
        setContentView(R.layout.trafic_signs);

        // Kept in a field because onStart, onStop, onResume and onPause all read it; each of those
        // runs after onCreate, so the field is set by then.
        prefs = new Prefs(getApplicationContext());
        // OpenAds is reset to 0 on every creation; onStart requires getOpenAds() == 0 before
        // starting the JSON task, so unless something else changes the value between onCreate and
        // onStart, that part of its test passes on the first start.
        prefs.setOpenAds(0);
        // Per-screen value stored under "Traffic_Signs_Activity", 0 when absent; any non-zero
        // value skips the whole ad block below, leaving ShowAdsCode false and IronUnityShows at 1.
        int Foraging_Ad = prefs.getInt("Traffic_Signs_Activity", 0);

        // Ad network depends on the store build and the saved provider code
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0 && Foraging_Ad == 0) {
            // Reached only when getPremium(), getShowAds() and the per-screen value are all 0;
            // ShowAdsCode turns true here even if none of the provider branches below matches.
            ShowAdsCode = true;
            // With App_Store_Code at 0, getIron_Unity_AdsCode() picks the provider among 0, 2 and
            // 3; any other code, such as 1, sets up nothing, while ShowAdsCode is already true and
            // IronUnityShows stays 1.
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    // Banner and first interstitial load happen whatever the auto-play key holds;
                    // only the second load and the timer selection depend on it.
                    AdmobAdsInt.AdmobBannerShow(this, R.id.resusuususus);
                    AdmobAdsInt.AdmobIntLoad(this);
                    // "InterstitialAds_Auto_Play" at 0, which is also its default, arms the timer
                    // path: IronUnityShows records provider 0 so onResume starts admobAdsInt's
                    // timer, and LoadAdmobAds runs on that same instance.
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0){
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    // Provider code 2 mirrors the branch above using AppLovinAdsInt, whose calls
                    // are static; AppLovinIntLoad gets the same two null arguments here as in the
                    // fallback branch further down.
                    AppLovinAdsInt.AppLovinBannerShow(this, R.id.resusuususus);
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        // Value 2 makes onResume and onPause use AppLovinAdsInt's static start and
                        // stop timer calls.
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    // Provider code 3 uses YandexAdsInt with two different loaders:
                    // YandexIntLoad_new runs in this branch regardless of the auto-play key, and
                    // YandexIntLoad only when that key is 0.
                    YandexAdsInt.YandexBannerShow(this, R.id.resusuususus);
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            } else if (prefs.get_lang_test() == 3) {
                // With a non-zero App_Store_Code, get_lang_test() == 3 selects AppLovinAdsInt,
                // making the same calls and setting the same IronUnityShows value 2 as provider
                // code 2 above.
                AppLovinAdsInt.AppLovinBannerShow(this, R.id.resusuususus);
                AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                    IronUnityShows = 2;
                    AppLovinAdsInt.LoadAppLovinAds(this);
                }
            } else {
                // Any other get_lang_test() value with a non-zero App_Store_Code falls through to
                // YandexAdsInt, identical to provider code 3.
                YandexAdsInt.YandexBannerShow(this, R.id.resusuususus);
                YandexAdsInt.YandexIntLoad_new(this);
                if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                    IronUnityShows = 3;
                    YandexAdsInt.YandexIntLoad(this);
                }
            }
        }

        // A missing extra yields the default 0, which matches no group and takes the hiding branch
        // below.
        int road_signs_code = getIntent().getIntExtra("road_signs_code", 0);

        pdd_activi = findViewById(R.id.pdd_activi);
        recyclerView = findViewById(R.id.recyclerView);
        // LinearLayoutManager with its default orientation lays the items out in one vertical
        // column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The list must exist before any stage method runs, because each appends to it directly.
        itemList = new ArrayList<>();

        // Exactly one stage method runs, so the list holds a single group: 1 gives 46 items, 2
        // gives 9, 3 gives 35, 4 gives 25, 5 gives 82, 6 gives 17 and 7 gives 56.
        if(road_signs_code == 1){
            get_Road_Stage_1();
        }else if(road_signs_code == 2){
            get_Road_Stage_2();
        }else if(road_signs_code == 3){
            get_Road_Stage_3();
        }else if(road_signs_code == 4){
            get_Road_Stage_4();
        }else if(road_signs_code == 5){
            get_Road_Stage_5();
        }else if(road_signs_code == 6){
            get_Road_Stage_6();
        }else if(road_signs_code == 7){
            get_Road_Stage_7();
        } else {
            // For 0, or any value outside 1 to 7, both the list and the heading are hidden; the
            // adapter is still attached below, over an empty list.
            recyclerView.setVisibility(View.GONE);
            pdd_activi.setVisibility(View.GONE);
        }

        // The adapter is created only after the list is filled, so its data is complete when the
        // RecyclerView first lays out.
        adapter = new MyAdapter(itemList);
        recyclerView.setAdapter(adapter);

        // The back arrow routes through onBackPressed, so tapping it shows the same confirmation
        // dialog as the system back action.
        ImageView GoBackPdd = findViewById(R.id.GoBackMain);
        GoBackPdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Sets heading road_sings_text_7 and appends 56 items with captions road_s_215 to road_s_270
     * in order. Drawable suffixes start at 221 and skip 222, 223 and 277, so drawable and caption
     * numbers differ (road_signs_221 pairs with road_s_215, road_signs_278 with road_s_269); pairs
     * must be edited as written, not by matching numbers.
     */
    private void get_Road_Stage_7() {
        pdd_activi.setText(getResources().getString(R.string.road_sings_text_7));
        // getString runs on this activity, so every caption resolves through the context that
        // attachBaseContext installed.
        itemList.add(new Item(R.drawable.road_signs_221, getString(R.string.road_s_215))); itemList.add(new Item(R.drawable.road_signs_224, getString(R.string.road_s_216))); itemList.add(new Item(R.drawable.road_signs_225, getString(R.string.road_s_217)));
        itemList.add(new Item(R.drawable.road_signs_226, getString(R.string.road_s_218))); itemList.add(new Item(R.drawable.road_signs_227, getString(R.string.road_s_219))); itemList.add(new Item(R.drawable.road_signs_228, getString(R.string.road_s_220)));
        itemList.add(new Item(R.drawable.road_signs_229, getString(R.string.road_s_221))); itemList.add(new Item(R.drawable.road_signs_230, getString(R.string.road_s_222))); itemList.add(new Item(R.drawable.road_signs_231, getString(R.string.road_s_223)));
        itemList.add(new Item(R.drawable.road_signs_232, getString(R.string.road_s_224))); itemList.add(new Item(R.drawable.road_signs_233, getString(R.string.road_s_225))); itemList.add(new Item(R.drawable.road_signs_234, getString(R.string.road_s_226)));
        itemList.add(new Item(R.drawable.road_signs_235, getString(R.string.road_s_227))); itemList.add(new Item(R.drawable.road_signs_236, getString(R.string.road_s_228))); itemList.add(new Item(R.drawable.road_signs_237, getString(R.string.road_s_229)));
        itemList.add(new Item(R.drawable.road_signs_238, getString(R.string.road_s_230))); itemList.add(new Item(R.drawable.road_signs_239, getString(R.string.road_s_231))); itemList.add(new Item(R.drawable.road_signs_240, getString(R.string.road_s_232)));
        itemList.add(new Item(R.drawable.road_signs_241, getString(R.string.road_s_233))); itemList.add(new Item(R.drawable.road_signs_242, getString(R.string.road_s_234))); itemList.add(new Item(R.drawable.road_signs_243, getString(R.string.road_s_235)));
        itemList.add(new Item(R.drawable.road_signs_244, getString(R.string.road_s_236))); itemList.add(new Item(R.drawable.road_signs_245, getString(R.string.road_s_237))); itemList.add(new Item(R.drawable.road_signs_246, getString(R.string.road_s_238)));
        itemList.add(new Item(R.drawable.road_signs_247, getString(R.string.road_s_239))); itemList.add(new Item(R.drawable.road_signs_248, getString(R.string.road_s_240))); itemList.add(new Item(R.drawable.road_signs_249, getString(R.string.road_s_241)));
        itemList.add(new Item(R.drawable.road_signs_250, getString(R.string.road_s_242))); itemList.add(new Item(R.drawable.road_signs_251, getString(R.string.road_s_243))); itemList.add(new Item(R.drawable.road_signs_252, getString(R.string.road_s_244)));
        itemList.add(new Item(R.drawable.road_signs_253, getString(R.string.road_s_245))); itemList.add(new Item(R.drawable.road_signs_254, getString(R.string.road_s_246))); itemList.add(new Item(R.drawable.road_signs_255, getString(R.string.road_s_247)));
        itemList.add(new Item(R.drawable.road_signs_256, getString(R.string.road_s_248))); itemList.add(new Item(R.drawable.road_signs_257, getString(R.string.road_s_249))); itemList.add(new Item(R.drawable.road_signs_258, getString(R.string.road_s_250)));
        itemList.add(new Item(R.drawable.road_signs_259, getString(R.string.road_s_251))); itemList.add(new Item(R.drawable.road_signs_260, getString(R.string.road_s_252))); itemList.add(new Item(R.drawable.road_signs_261, getString(R.string.road_s_253)));
        itemList.add(new Item(R.drawable.road_signs_262, getString(R.string.road_s_254))); itemList.add(new Item(R.drawable.road_signs_263, getString(R.string.road_s_255))); itemList.add(new Item(R.drawable.road_signs_264, getString(R.string.road_s_256)));
        itemList.add(new Item(R.drawable.road_signs_265, getString(R.string.road_s_257))); itemList.add(new Item(R.drawable.road_signs_266, getString(R.string.road_s_258))); itemList.add(new Item(R.drawable.road_signs_267, getString(R.string.road_s_259)));
        itemList.add(new Item(R.drawable.road_signs_268, getString(R.string.road_s_260))); itemList.add(new Item(R.drawable.road_signs_269, getString(R.string.road_s_261))); itemList.add(new Item(R.drawable.road_signs_270, getString(R.string.road_s_262)));
        itemList.add(new Item(R.drawable.road_signs_271, getString(R.string.road_s_263))); itemList.add(new Item(R.drawable.road_signs_272, getString(R.string.road_s_264))); itemList.add(new Item(R.drawable.road_signs_273, getString(R.string.road_s_265)));
        itemList.add(new Item(R.drawable.road_signs_274, getString(R.string.road_s_266))); itemList.add(new Item(R.drawable.road_signs_275, getString(R.string.road_s_267))); itemList.add(new Item(R.drawable.road_signs_276, getString(R.string.road_s_268)));
        itemList.add(new Item(R.drawable.road_signs_278, getString(R.string.road_s_269))); itemList.add(new Item(R.drawable.road_signs_279, getString(R.string.road_s_270)));
    }

    /**
     * Appends 17 items with captions road_s_198 to road_s_214 in order, while the drawables are
     * out of sequence (road_signs_211 is fourth, road_signs_214 twelfth); list position follows
     * the caption numbers, not the drawable numbers.
     */
    private void get_Road_Stage_6() {
        pdd_activi.setText(getResources().getString(R.string.road_sings_text_6));
        itemList.add(new Item(R.drawable.road_signs_201, getString(R.string.road_s_198))); itemList.add(new Item(R.drawable.road_signs_202, getString(R.string.road_s_199))); itemList.add(new Item(R.drawable.road_signs_203, getString(R.string.road_s_200)));
        itemList.add(new Item(R.drawable.road_signs_211, getString(R.string.road_s_201))); itemList.add(new Item(R.drawable.road_signs_204, getString(R.string.road_s_202))); itemList.add(new Item(R.drawable.road_signs_205, getString(R.string.road_s_203)));
        itemList.add(new Item(R.drawable.road_signs_206, getString(R.string.road_s_204))); itemList.add(new Item(R.drawable.road_signs_207, getString(R.string.road_s_205))); itemList.add(new Item(R.drawable.road_signs_208, getString(R.string.road_s_206)));
        itemList.add(new Item(R.drawable.road_signs_209, getString(R.string.road_s_207))); itemList.add(new Item(R.drawable.road_signs_210, getString(R.string.road_s_208))); itemList.add(new Item(R.drawable.road_signs_214, getString(R.string.road_s_209)));
        itemList.add(new Item(R.drawable.road_signs_212, getString(R.string.road_s_210))); itemList.add(new Item(R.drawable.road_signs_213, getString(R.string.road_s_211))); itemList.add(new Item(R.drawable.road_signs_215, getString(R.string.road_s_212)));
        itemList.add(new Item(R.drawable.road_signs_216, getString(R.string.road_s_213))); itemList.add(new Item(R.drawable.road_signs_217, getString(R.string.road_s_214)));
    }

    /**
     * Appends 82 items with captions road_s_116 to road_s_197. Drawable and caption numbers agree
     * up to 192, then the drawables skip 193, so road_signs_194 pairs with road_s_193 and each
     * later drawable number is one ahead of its caption.
     */
    private void get_Road_Stage_5() {
        pdd_activi.setText(getResources().getString(R.string.road_sings_text_5));
        itemList.add(new Item(R.drawable.road_signs_116, getString(R.string.road_s_116))); itemList.add(new Item(R.drawable.road_signs_117, getString(R.string.road_s_117))); itemList.add(new Item(R.drawable.road_signs_118, getString(R.string.road_s_118)));
        itemList.add(new Item(R.drawable.road_signs_119, getString(R.string.road_s_119))); itemList.add(new Item(R.drawable.road_signs_120, getString(R.string.road_s_120))); itemList.add(new Item(R.drawable.road_signs_121, getString(R.string.road_s_121)));
        itemList.add(new Item(R.drawable.road_signs_122, getString(R.string.road_s_122))); itemList.add(new Item(R.drawable.road_signs_123, getString(R.string.road_s_123))); itemList.add(new Item(R.drawable.road_signs_124, getString(R.string.road_s_124)));
        itemList.add(new Item(R.drawable.road_signs_125, getString(R.string.road_s_125))); itemList.add(new Item(R.drawable.road_signs_126, getString(R.string.road_s_126))); itemList.add(new Item(R.drawable.road_signs_127, getString(R.string.road_s_127)));
        itemList.add(new Item(R.drawable.road_signs_128, getString(R.string.road_s_128))); itemList.add(new Item(R.drawable.road_signs_129, getString(R.string.road_s_129))); itemList.add(new Item(R.drawable.road_signs_130, getString(R.string.road_s_130)));
        itemList.add(new Item(R.drawable.road_signs_131, getString(R.string.road_s_131))); itemList.add(new Item(R.drawable.road_signs_132, getString(R.string.road_s_132))); itemList.add(new Item(R.drawable.road_signs_133, getString(R.string.road_s_133)));
        itemList.add(new Item(R.drawable.road_signs_134, getString(R.string.road_s_134))); itemList.add(new Item(R.drawable.road_signs_135, getString(R.string.road_s_135))); itemList.add(new Item(R.drawable.road_signs_136, getString(R.string.road_s_136)));
        itemList.add(new Item(R.drawable.road_signs_137, getString(R.string.road_s_137))); itemList.add(new Item(R.drawable.road_signs_138, getString(R.string.road_s_138))); itemList.add(new Item(R.drawable.road_signs_139, getString(R.string.road_s_139)));
        itemList.add(new Item(R.drawable.road_signs_140, getString(R.string.road_s_140))); itemList.add(new Item(R.drawable.road_signs_141, getString(R.string.road_s_141))); itemList.add(new Item(R.drawable.road_signs_142, getString(R.string.road_s_142)));
        itemList.add(new Item(R.drawable.road_signs_143, getString(R.string.road_s_143))); itemList.add(new Item(R.drawable.road_signs_144, getString(R.string.road_s_144))); itemList.add(new Item(R.drawable.road_signs_145, getString(R.string.road_s_145)));
        itemList.add(new Item(R.drawable.road_signs_146, getString(R.string.road_s_146))); itemList.add(new Item(R.drawable.road_signs_147, getString(R.string.road_s_147))); itemList.add(new Item(R.drawable.road_signs_148, getString(R.string.road_s_148)));
        itemList.add(new Item(R.drawable.road_signs_149, getString(R.string.road_s_149))); itemList.add(new Item(R.drawable.road_signs_150, getString(R.string.road_s_150))); itemList.add(new Item(R.drawable.road_signs_151, getString(R.string.road_s_151)));
        itemList.add(new Item(R.drawable.road_signs_152, getString(R.string.road_s_152))); itemList.add(new Item(R.drawable.road_signs_153, getString(R.string.road_s_153))); itemList.add(new Item(R.drawable.road_signs_154, getString(R.string.road_s_154)));
        itemList.add(new Item(R.drawable.road_signs_155, getString(R.string.road_s_155))); itemList.add(new Item(R.drawable.road_signs_156, getString(R.string.road_s_156))); itemList.add(new Item(R.drawable.road_signs_157, getString(R.string.road_s_157)));
        itemList.add(new Item(R.drawable.road_signs_158, getString(R.string.road_s_158))); itemList.add(new Item(R.drawable.road_signs_159, getString(R.string.road_s_159))); itemList.add(new Item(R.drawable.road_signs_160, getString(R.string.road_s_160)));
        itemList.add(new Item(R.drawable.road_signs_161, getString(R.string.road_s_161))); itemList.add(new Item(R.drawable.road_signs_162, getString(R.string.road_s_162))); itemList.add(new Item(R.drawable.road_signs_163, getString(R.string.road_s_163)));
        itemList.add(new Item(R.drawable.road_signs_164, getString(R.string.road_s_164))); itemList.add(new Item(R.drawable.road_signs_165, getString(R.string.road_s_165))); itemList.add(new Item(R.drawable.road_signs_166, getString(R.string.road_s_166)));
        itemList.add(new Item(R.drawable.road_signs_167, getString(R.string.road_s_167))); itemList.add(new Item(R.drawable.road_signs_168, getString(R.string.road_s_168))); itemList.add(new Item(R.drawable.road_signs_169, getString(R.string.road_s_169)));
        itemList.add(new Item(R.drawable.road_signs_170, getString(R.string.road_s_170))); itemList.add(new Item(R.drawable.road_signs_171, getString(R.string.road_s_171))); itemList.add(new Item(R.drawable.road_signs_172, getString(R.string.road_s_172)));
        itemList.add(new Item(R.drawable.road_signs_173, getString(R.string.road_s_173))); itemList.add(new Item(R.drawable.road_signs_174, getString(R.string.road_s_174))); itemList.add(new Item(R.drawable.road_signs_175, getString(R.string.road_s_175)));
        itemList.add(new Item(R.drawable.road_signs_176, getString(R.string.road_s_176))); itemList.add(new Item(R.drawable.road_signs_177, getString(R.string.road_s_177))); itemList.add(new Item(R.drawable.road_signs_178, getString(R.string.road_s_178)));
        itemList.add(new Item(R.drawable.road_signs_179, getString(R.string.road_s_179))); itemList.add(new Item(R.drawable.road_signs_180, getString(R.string.road_s_180))); itemList.add(new Item(R.drawable.road_signs_181, getString(R.string.road_s_181)));
        itemList.add(new Item(R.drawable.road_signs_182, getString(R.string.road_s_182))); itemList.add(new Item(R.drawable.road_signs_183, getString(R.string.road_s_183))); itemList.add(new Item(R.drawable.road_signs_184, getString(R.string.road_s_184)));
        itemList.add(new Item(R.drawable.road_signs_185, getString(R.string.road_s_185))); itemList.add(new Item(R.drawable.road_signs_186, getString(R.string.road_s_186))); itemList.add(new Item(R.drawable.road_signs_187, getString(R.string.road_s_187)));
        itemList.add(new Item(R.drawable.road_signs_188, getString(R.string.road_s_188))); itemList.add(new Item(R.drawable.road_signs_189, getString(R.string.road_s_189))); itemList.add(new Item(R.drawable.road_signs_190, getString(R.string.road_s_190)));
        itemList.add(new Item(R.drawable.road_signs_191, getString(R.string.road_s_191))); itemList.add(new Item(R.drawable.road_signs_192, getString(R.string.road_s_192))); itemList.add(new Item(R.drawable.road_signs_194, getString(R.string.road_s_193)));
        itemList.add(new Item(R.drawable.road_signs_195, getString(R.string.road_s_194))); itemList.add(new Item(R.drawable.road_signs_196, getString(R.string.road_s_195))); itemList.add(new Item(R.drawable.road_signs_197, getString(R.string.road_s_196)));
        itemList.add(new Item(R.drawable.road_signs_198, getString(R.string.road_s_197)));
    }

    /**
     * Appends 25 items whose drawable and caption numbers agree, 91 to 115, continuing directly
     * after stage 3's last caption.
     */
    private void get_Road_Stage_4() {
        pdd_activi.setText(getResources().getString(R.string.road_sings_text_4));
        itemList.add(new Item(R.drawable.road_signs_91, getString(R.string.road_s_91))); itemList.add(new Item(R.drawable.road_signs_92, getString(R.string.road_s_92))); itemList.add(new Item(R.drawable.road_signs_93, getString(R.string.road_s_93)));
        itemList.add(new Item(R.drawable.road_signs_94, getString(R.string.road_s_94))); itemList.add(new Item(R.drawable.road_signs_95, getString(R.string.road_s_95))); itemList.add(new Item(R.drawable.road_signs_96, getString(R.string.road_s_96)));
        itemList.add(new Item(R.drawable.road_signs_97, getString(R.string.road_s_97))); itemList.add(new Item(R.drawable.road_signs_98, getString(R.string.road_s_98))); itemList.add(new Item(R.drawable.road_signs_99, getString(R.string.road_s_99)));
        itemList.add(new Item(R.drawable.road_signs_100, getString(R.string.road_s_100))); itemList.add(new Item(R.drawable.road_signs_101, getString(R.string.road_s_101))); itemList.add(new Item(R.drawable.road_signs_102, getString(R.string.road_s_102)));
        itemList.add(new Item(R.drawable.road_signs_103, getString(R.string.road_s_103))); itemList.add(new Item(R.drawable.road_signs_104, getString(R.string.road_s_104))); itemList.add(new Item(R.drawable.road_signs_105, getString(R.string.road_s_105)));
        itemList.add(new Item(R.drawable.road_signs_106, getString(R.string.road_s_106))); itemList.add(new Item(R.drawable.road_signs_107, getString(R.string.road_s_107))); itemList.add(new Item(R.drawable.road_signs_108, getString(R.string.road_s_108)));
        itemList.add(new Item(R.drawable.road_signs_109, getString(R.string.road_s_109))); itemList.add(new Item(R.drawable.road_signs_110, getString(R.string.road_s_110))); itemList.add(new Item(R.drawable.road_signs_111, getString(R.string.road_s_111)));
        itemList.add(new Item(R.drawable.road_signs_112, getString(R.string.road_s_112))); itemList.add(new Item(R.drawable.road_signs_113, getString(R.string.road_s_113))); itemList.add(new Item(R.drawable.road_signs_114, getString(R.string.road_s_114)));
        itemList.add(new Item(R.drawable.road_signs_115, getString(R.string.road_s_115)));
    }

    /**
     * Appends 35 items, 56 to 90, with matching numbers on the drawable and the caption.
     */
    private void get_Road_Stage_3() {
        pdd_activi.setText(getResources().getString(R.string.road_sings_text_3));
        itemList.add(new Item(R.drawable.road_signs_56, getString(R.string.road_s_56))); itemList.add(new Item(R.drawable.road_signs_57, getString(R.string.road_s_57))); itemList.add(new Item(R.drawable.road_signs_58, getString(R.string.road_s_58)));
        itemList.add(new Item(R.drawable.road_signs_59, getString(R.string.road_s_59))); itemList.add(new Item(R.drawable.road_signs_60, getString(R.string.road_s_60))); itemList.add(new Item(R.drawable.road_signs_61, getString(R.string.road_s_61)));
        itemList.add(new Item(R.drawable.road_signs_62, getString(R.string.road_s_62))); itemList.add(new Item(R.drawable.road_signs_63, getString(R.string.road_s_63))); itemList.add(new Item(R.drawable.road_signs_64, getString(R.string.road_s_64)));
        itemList.add(new Item(R.drawable.road_signs_65, getString(R.string.road_s_65))); itemList.add(new Item(R.drawable.road_signs_66, getString(R.string.road_s_66))); itemList.add(new Item(R.drawable.road_signs_67, getString(R.string.road_s_67)));
        itemList.add(new Item(R.drawable.road_signs_68, getString(R.string.road_s_68))); itemList.add(new Item(R.drawable.road_signs_69, getString(R.string.road_s_69))); itemList.add(new Item(R.drawable.road_signs_70, getString(R.string.road_s_70)));
        itemList.add(new Item(R.drawable.road_signs_71, getString(R.string.road_s_71))); itemList.add(new Item(R.drawable.road_signs_72, getString(R.string.road_s_72))); itemList.add(new Item(R.drawable.road_signs_73, getString(R.string.road_s_73)));
        itemList.add(new Item(R.drawable.road_signs_74, getString(R.string.road_s_74))); itemList.add(new Item(R.drawable.road_signs_75, getString(R.string.road_s_75))); itemList.add(new Item(R.drawable.road_signs_76, getString(R.string.road_s_76)));
        itemList.add(new Item(R.drawable.road_signs_77, getString(R.string.road_s_77))); itemList.add(new Item(R.drawable.road_signs_78, getString(R.string.road_s_78))); itemList.add(new Item(R.drawable.road_signs_79, getString(R.string.road_s_79)));
        itemList.add(new Item(R.drawable.road_signs_80, getString(R.string.road_s_80))); itemList.add(new Item(R.drawable.road_signs_81, getString(R.string.road_s_81))); itemList.add(new Item(R.drawable.road_signs_82, getString(R.string.road_s_82)));
        itemList.add(new Item(R.drawable.road_signs_83, getString(R.string.road_s_83))); itemList.add(new Item(R.drawable.road_signs_84, getString(R.string.road_s_84))); itemList.add(new Item(R.drawable.road_signs_85, getString(R.string.road_s_85)));
        itemList.add(new Item(R.drawable.road_signs_86, getString(R.string.road_s_86))); itemList.add(new Item(R.drawable.road_signs_87, getString(R.string.road_s_87))); itemList.add(new Item(R.drawable.road_signs_88, getString(R.string.road_s_88)));
        itemList.add(new Item(R.drawable.road_signs_89, getString(R.string.road_s_89))); itemList.add(new Item(R.drawable.road_signs_90, getString(R.string.road_s_90)));
    }

    /**
     * Appends 9 items, 47 to 55, with matching drawable and caption numbers.
     */
    private void get_Road_Stage_2() {
        pdd_activi.setText(getResources().getString(R.string.road_sings_text_2));
        itemList.add(new Item(R.drawable.road_signs_47, getString(R.string.road_s_47))); itemList.add(new Item(R.drawable.road_signs_48, getString(R.string.road_s_48))); itemList.add(new Item(R.drawable.road_signs_49, getString(R.string.road_s_49)));
        itemList.add(new Item(R.drawable.road_signs_50, getString(R.string.road_s_50))); itemList.add(new Item(R.drawable.road_signs_51, getString(R.string.road_s_51))); itemList.add(new Item(R.drawable.road_signs_52, getString(R.string.road_s_52)));
        itemList.add(new Item(R.drawable.road_signs_53, getString(R.string.road_s_53))); itemList.add(new Item(R.drawable.road_signs_54, getString(R.string.road_s_54))); itemList.add(new Item(R.drawable.road_signs_55, getString(R.string.road_s_55)));
    }

    /**
     * Appends 46 items, 1 to 46; across the seven groups the captions run without gaps from
     * road_s_1 to road_s_270, so adding a caption in one group shifts no other group's range.
     */
    private void get_Road_Stage_1() {
        pdd_activi.setText(getResources().getString(R.string.road_sings_text_1));
        itemList.add(new Item(R.drawable.road_signs_1, getString(R.string.road_s_1)));itemList.add(new Item(R.drawable.road_signs_2, getString(R.string.road_s_2)));itemList.add(new Item(R.drawable.road_signs_3, getString(R.string.road_s_3)));
        itemList.add(new Item(R.drawable.road_signs_4, getString(R.string.road_s_4)));itemList.add(new Item(R.drawable.road_signs_5, getString(R.string.road_s_5)));itemList.add(new Item(R.drawable.road_signs_6, getString(R.string.road_s_6)));
        itemList.add(new Item(R.drawable.road_signs_7, getString(R.string.road_s_7)));itemList.add(new Item(R.drawable.road_signs_8, getString(R.string.road_s_8)));itemList.add(new Item(R.drawable.road_signs_9, getString(R.string.road_s_9)));
        itemList.add(new Item(R.drawable.road_signs_10, getString(R.string.road_s_10)));itemList.add(new Item(R.drawable.road_signs_11, getString(R.string.road_s_11)));itemList.add(new Item(R.drawable.road_signs_12, getString(R.string.road_s_12)));
        itemList.add(new Item(R.drawable.road_signs_13, getString(R.string.road_s_13)));itemList.add(new Item(R.drawable.road_signs_14, getString(R.string.road_s_14)));itemList.add(new Item(R.drawable.road_signs_15, getString(R.string.road_s_15)));
        itemList.add(new Item(R.drawable.road_signs_16, getString(R.string.road_s_16)));itemList.add(new Item(R.drawable.road_signs_17, getString(R.string.road_s_17)));itemList.add(new Item(R.drawable.road_signs_18, getString(R.string.road_s_18)));
        itemList.add(new Item(R.drawable.road_signs_19, getString(R.string.road_s_19)));itemList.add(new Item(R.drawable.road_signs_20, getString(R.string.road_s_20)));itemList.add(new Item(R.drawable.road_signs_21, getString(R.string.road_s_21)));
        itemList.add(new Item(R.drawable.road_signs_22, getString(R.string.road_s_22)));itemList.add(new Item(R.drawable.road_signs_23, getString(R.string.road_s_23)));itemList.add(new Item(R.drawable.road_signs_24, getString(R.string.road_s_24)));
        itemList.add(new Item(R.drawable.road_signs_25, getString(R.string.road_s_25)));itemList.add(new Item(R.drawable.road_signs_26, getString(R.string.road_s_26)));itemList.add(new Item(R.drawable.road_signs_27, getString(R.string.road_s_27)));
        itemList.add(new Item(R.drawable.road_signs_28, getString(R.string.road_s_28)));itemList.add(new Item(R.drawable.road_signs_29, getString(R.string.road_s_29)));itemList.add(new Item(R.drawable.road_signs_30, getString(R.string.road_s_30)));
        itemList.add(new Item(R.drawable.road_signs_31, getString(R.string.road_s_31)));itemList.add(new Item(R.drawable.road_signs_32, getString(R.string.road_s_32)));itemList.add(new Item(R.drawable.road_signs_33, getString(R.string.road_s_33)));
        itemList.add(new Item(R.drawable.road_signs_34, getString(R.string.road_s_34)));itemList.add(new Item(R.drawable.road_signs_35, getString(R.string.road_s_35)));itemList.add(new Item(R.drawable.road_signs_36, getString(R.string.road_s_36)));
        itemList.add(new Item(R.drawable.road_signs_37, getString(R.string.road_s_37)));itemList.add(new Item(R.drawable.road_signs_38, getString(R.string.road_s_38)));itemList.add(new Item(R.drawable.road_signs_39, getString(R.string.road_s_39)));
        itemList.add(new Item(R.drawable.road_signs_40, getString(R.string.road_s_40)));itemList.add(new Item(R.drawable.road_signs_41, getString(R.string.road_s_41)));itemList.add(new Item(R.drawable.road_signs_42, getString(R.string.road_s_42)));
        itemList.add(new Item(R.drawable.road_signs_43, getString(R.string.road_s_43)));itemList.add(new Item(R.drawable.road_signs_44, getString(R.string.road_s_44)));itemList.add(new Item(R.drawable.road_signs_45, getString(R.string.road_s_45)));
        itemList.add(new Item(R.drawable.road_signs_46, getString(R.string.road_s_46)));
    }


    /**
     * super.onBackPressed() is never called, so back does not close the screen directly; the
     * activity is left only through the dialog's "yes" button.
     */
    @Override
    public void onBackPressed() {
        dialog = new Dialog(this);
        // A window feature has to be requested before content is set, so this call must stay ahead
        // of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        // Replaces the window's default background with a transparent one, so only what the
        // zavershit_dialog layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button prodolzhit_da = dialog.findViewById(R.id.prodolzhit_da);
        prodolzhit_da.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands this activity, Trafic_Signs_Main as the target, a null third argument and
                // ShowAdsCode to AdmobAdsInt.ShowAdsToGoNextAct; the flag carries onCreate's
                // decision, so false is passed whenever the outer ad test failed.
                AdmobAdsInt.ShowAdsToGoNextAct(Trafic_Signs.this ,Trafic_Signs_Main.class, null, ShowAdsCode);
            }
        });
        Button prodolzhit_net = dialog.findViewById(R.id.prodolzhit_net);
        prodolzhit_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the dialog; the activity stays open with its list unchanged.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is replaced by LocaleManager.setLocale's result before onCreate runs,
        // so every getString and getResources call in this class reads resources through that
        // returned context.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered only when getPremium() and getShowAds() are both 0;
        // setActivity is called first, so the activity is passed to NetworkChangeListener before
        // registerReceiver can deliver any broadcast.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0){
            NetworkChangeListener.setActivity(this);
            // The filter matches ConnectivityManager.CONNECTIVITY_ACTION, the connectivity-change
            // broadcast.
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }
        // The JSON task starts when "rate_app_rus" is 0 or getShowAds() is 1, and in either case
        // getOpenAds() must be 0; for example rate_app_rus 1 with showAds 0 skips it. The test is
        // repeated on every onStart, so coming back to this screen can start the task again.
        if ((prefs.getInt("rate_app_rus", 0) == 0 || prefs.getShowAds() == 1) && prefs.getOpenAds() == 0){
            // A new task object is built on each pass, given this activity and a fixed address.
            new DialogUtils.FetchJsonTask(this).execute("https://storage.example/app/values.json");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Uses the same test as onStart, but the prefs values can change in between; then the
        // receiver may not be registered, and the IllegalArgumentException unregisterReceiver
        // throws in that case is caught and printed instead of ending the activity.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, before and independent of the ad checks.
        NotificationService.getActivityResume(this);
        // The timer is picked by IronUnityShows and also requires getRemoveAd() == 0, a value
        // onCreate never read, so a provider set up in onCreate gets no timer while getRemoveAd()
        // is non-zero; with IronUnityShows at 1 none of the three branches runs.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.startAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.startAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.startAdTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, independent of the ad checks below.
        NotificationService.getActivityPause(this);
        // Uses the same conditions as onResume, so while the prefs values stay unchanged the
        // branch that started a timer is the one that stops it.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 &&  IronUnityShows == 2) {
            AppLovinAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.stopAdTimer();
        }
    }
}
