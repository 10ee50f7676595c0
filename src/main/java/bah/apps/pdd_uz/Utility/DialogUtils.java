package bah.apps.pdd_uz.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.SplashActivity;
import bah.apps.pdd_uz.databinding.LoadingDialogBinding;
import bah.apps.pdd_uz.databinding.SelectLangDialogBinding;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Static helpers shared by the screens: the remote-config fetch, the question-bank load, the
 * language dialog, the other-apps and ad-loading dialogs, links and vibration.
 */
public class DialogUtils {

    /**
     * Downloads the values JSON and stores its values in Prefs. Only the keys listed here are
     * read from it, each with the setter of the type its readers use; Premium and RemoveAd are
     * never among them. A key absent from the JSON keeps its stored value. The whole reply is
     * parsed before anything is written, so a failed download or a bad value writes nothing.
     * Callers start it and go on; the values are written later on the main thread.
     */
    public static class FetchJsonTask extends AsyncTask<String, Void, Map<String, Object>> {

        // Read with getInt: ad codes and switches, the per-screen ad switches, the free limits
        // (RU, KZ, EN and UZ are the LoadCodes the screens append) and the question-set flags.
        private static final String[] INT_KEYS = {
                "Iron_Unity_AdsCode", "ShowAdsKey", "ShowAdsInterval", "ShowAds_StartAppAdd",
                "InterstitialAds_Auto_Play", "adsloaded_sek", "OnRewardedCode", "TracerLinkCode",
                "AppStart_Activity", "AppStart_Activity_1", "Main_Activity",
                "Start_Exam_Activity", "Start_Sitting_Activity", "En_Start_Exam_Activity",
                "Uz_Biled_1_Activity", "En_Biled_1_Activity",
                "Examen_Rus_Activity", "Examen_Rus_New_Activity", "Examen_Uz_Activity",
                "Examen_Uz_New_Activity", "En_Examen_Activity", "En_Examen_New_Activity",
                "Result_Exams_Ru_Activity", "Result_Exams_Ru_New_Activity",
                "View_Result_Rus_New_Activity", "View_Result_Uz_New_Activity",
                "View_Result_Uz_Old_Activity",
                "Start_Spicok_Activity", "Start_Spicok_Uz_Activity", "Otveti_Rus_Activity",
                "Otveti_Uz_Activity", "Pdd_Activity", "Pdd_Activity_Uz", "Pdd_Pdf_Book_Uz_Activity",
                "Uzevni_Ezda_Activity", "Traffic_Signs_Main_Activity", "Traffic_Signs_Activity",
                "Speedometer_Activity", "Video_Kurs_Activity", "Video_Kurs_Web_Activity",
                "FREE_BILED_RU", "FREE_BILED_KZ", "FREE_BILED_EN", "FREE_BILED_UZ",
                "FREE_EXAM_RU", "FREE_EXAM_KZ", "FREE_EXAM_EN", "FREE_EXAM_UZ",
                "FREE_EXAM_NEW_RU", "FREE_EXAM_NEW_KZ", "FREE_EXAM_NEW_EN", "FREE_EXAM_NEW_UZ",
                "FREE_SHOW_ANS_RU", "FREE_SHOW_ANS_KZ", "FREE_SHOW_ANS_EN", "FREE_SHOW_ANS_UZ",
                "Load_Video_Questions", "Load_Video_Questions_EN", "Load_Video_Questions_SNG",
                "Load_Video_Questions_U"
        };

        // Read with getString: question-bank file names and address, and the store links.
        private static final String[] STRING_KEYS = {
                "FILE_NAME", "FILE_NAME_NEW", "FILE_NAME_VIDEO", "FILE_URL_VIDEO",
                "UpToDown_AppLink", "UpToDown_AllAppsLink", "UpToDown_AppLink_CardMatch2",
                "RuStore_AppLink", "RuStore_AllAppsLink", "RuStore_AppLink_CardMatch2",
                "Huawei_AppLink", "Huawei_AllAppsLink", "Huawei_AppLink_CardMatch2"
        };

        // Read with getLong, which throws ClassCastException for a value stored as an int.
        private static final String[] LONG_KEYS = {
                "COUNTER_TIME_MILLISECONDS"
        };

        private final Prefs prefs;

        public FetchJsonTask(Activity activity) {
            prefs = new Prefs(activity.getApplicationContext());
        }

        @Override
        protected Map<String, Object> doInBackground(String... urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    return null;
                }
                StringBuilder text = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        connection.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        text.append(line);
                    }
                } finally {
                    connection.disconnect();
                }

                JSONObject json = new JSONObject(text.toString());
                // getInt and getLong throw for a value that is not a number, which drops the
                // whole reply.
                Map<String, Object> values = new LinkedHashMap<>();
                for (String key : INT_KEYS) {
                    if (json.has(key)) values.put(key, json.getInt(key));
                }
                for (String key : STRING_KEYS) {
                    if (json.has(key)) values.put(key, json.getString(key));
                }
                for (String key : LONG_KEYS) {
                    if (json.has(key)) values.put(key, json.getLong(key));
                }
                return values;
            } catch (Exception e) {
                Log.e("FetchJsonTask", "values not loaded: " + e.getMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(Map<String, Object> values) {
            if (values == null) {
                return;
            }
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Integer) {
                    prefs.setInt(entry.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    prefs.setLong(entry.getKey(), (Long) value);
                } else {
                    prefs.setString(entry.getKey(), (String) value);
                }
            }
        }
    }

    /**
     * Starts both question-bank loads, which fill QuestionRepository and QuestionRepository_NEW.
     * A stored file is parsed at once; otherwise it is downloaded first.
     */
    public static void getUpdateQuestionRepository(Context context) {
        new QuestionManager(context).loadJson(new QuestionManager.LoadCallback() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onError(String error) {
                Log.e("QuestionManager", error);
            }
        });
        new QuestionManager_NEW(context).loadJson(new QuestionManager_NEW.LoadCallback() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onError(String error) {
                Log.e("QuestionManager_NEW", error);
            }
        });
    }

    // Test languages in spinner order: position + 1 is the select_lang_test code (1 Russian,
    // 2 Uzbek, 3 English).
    private static final String[] TEST_LANGS = {"ru", "uz", "en"};

    /**
     * The language dialog: the test language, the UI language and the question order. Random
     * order is stored at once. Closing stores the two languages and, when either changed (or no
     * test language was set yet), restarts the app through SplashActivity with loading_view_code
     * 707, which shows the loading card and goes on to MainActivity.
     */
    public static void select_lang_test_dialog(Context context, Activity activity) {
        Prefs prefs = new Prefs(context.getApplicationContext());
        SelectLangDialogBinding binding = SelectLangDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The saved UI language, read as QuestionManager reads it.
        String stocked = context.getResources().getString(R.string.lang_stocked);
        String savedLang = context.getSharedPreferences("MyLangSelectApp", Context.MODE_PRIVATE)
                .getString("SelectMyLangApp", stocked);
        List<String> uiLangs = new ArrayList<>(Arrays.asList(TEST_LANGS));
        if (!uiLangs.contains(stocked)) uiLangs.add(stocked);
        if (!uiLangs.contains(savedLang)) uiLangs.add(savedLang);

        List<String> testNames = new ArrayList<>();
        for (String code : TEST_LANGS) testNames.add(langName(code));
        List<String> uiNames = new ArrayList<>();
        for (String code : uiLangs) uiNames.add(langName(code));

        ArrayAdapter<String> testAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, testNames);
        testAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.SpinerSelectCountry.setAdapter(testAdapter);
        // With no test language yet, the one matching the UI language is offered (English for
        // any other UI language).
        int testLang = prefs.get_lang_test();
        if (testLang == 0) {
            testLang = Arrays.asList(TEST_LANGS).indexOf(savedLang) + 1;
            if (testLang == 0) testLang = 3;
        }
        binding.SpinerSelectCountry.setSelection(testLang - 1);

        ArrayAdapter<String> uiAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, uiNames);
        uiAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.SpinerSelectLang.setAdapter(uiAdapter);
        binding.SpinerSelectLang.setSelection(uiLangs.indexOf(savedLang));

        binding.rvRandom.setOnClickListener(v -> {
            prefs.setRandomQuiz(1);
            Toast.makeText(context, context.getResources().getString(R.string.successful_changed), Toast.LENGTH_SHORT).show();
        });
        binding.rvNoRandom.setOnClickListener(v -> {
            prefs.setRandomQuiz(0);
            Toast.makeText(context, context.getResources().getString(R.string.successful_changed), Toast.LENGTH_SHORT).show();
        });

        binding.rvCloseDialog.setOnClickListener(v -> {
            int newTestLang = binding.SpinerSelectCountry.getSelectedItemPosition() + 1;
            String newLang = uiLangs.get(binding.SpinerSelectLang.getSelectedItemPosition());
            boolean langChanged = !newLang.equals(savedLang);
            dialog.dismiss();
            if (newTestLang == prefs.get_lang_test() && !langChanged) {
                return;
            }
            prefs.set_lang_test(newTestLang);
            if (langChanged) {
                // LocaleManager applies the saved language only while this flag is 0; it reads 1
                // when unset. It must be written before setNewLocale, which reads it.
                context.getSharedPreferences("NotChangLangCode_USER", Context.MODE_PRIVATE).edit()
                        .putInt("NotChangLangCode_USER", 0).commit();
                LocaleManager.setNewLocale(context, newLang);
            }
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.putExtra("loading_view_code", 707);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
        });

        dialog.show();
    }

    /**
     * The language's own name, such as "English" or "Русский".
     */
    private static String langName(String code) {
        Locale locale = new Locale(code);
        String name = locale.getDisplayLanguage(locale);
        if (name.isEmpty()) return code;
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    /**
     * The other-apps dialog on the loading_dialog layout, its install part shown. The install
     * button opens the publisher's app list of the store this build is for. The first showing
     * moves the ShowedAppInstallDialog counter from 0 to 1; the screens count on from there and
     * show the dialog again at 5, 10, ... 50.
     */
    public static void ShowInstalApps(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LoadingDialogBinding binding = LoadingDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.loadingBar.setVisibility(View.GONE);
        binding.appInstallDialogL.setVisibility(View.VISIBLE);

        binding.installBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // Same store switch as the home screen's more-apps card.
            Prefs prefs = new Prefs(activity.getApplicationContext());
            int storeCode = prefs.getInt("App_Store_Code", 0);
            if (storeCode == 0) {
                goLink("https://play.google.com/store/search?q=pub%3AExamplePublisher&c=apps", activity);
            } else if (storeCode == 1) {
                goLink(prefs.getString("UpToDown_AllAppsLink", "publisher.example"), activity);
            } else if (storeCode == 2) {
                goLink(prefs.getString("RuStore_AllAppsLink", "publisher.example"), activity);
            } else if (storeCode == 3) {
                goLink(prefs.getString("Huawei_AllAppsLink", "publisher.example"), activity);
            }
        });

        SharedPreferences showed = activity.getSharedPreferences("ShowedAppInstallDialog", Context.MODE_PRIVATE);
        if (showed.getInt("ShowedAppInstallDialog", 0) == 0) {
            showed.edit().putInt("ShowedAppInstallDialog", 1).apply();
        }
        dialog.show();
    }

    /**
     * The non-cancelable loading dialog shown while a navigation interstitial is awaited. The
     * callers wait adsloaded_sek ms (950 by default) before showing the ad or moving on, and do not
     * close the dialog themselves, so it closes itself after the same time. When the caller has
     * already finished, its window went with it and nothing is left to close.
     */
    public static void showAdsDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        int wait = new Prefs(activity.getApplicationContext()).getInt("adsloaded_sek", 950);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing() && !activity.isDestroyed()) {
                dialog.dismiss();
            }
        }, wait);
    }

    /**
     * Opens the address with whatever app handles it. An address nothing can open, such as a
     * store link not yet received, is ignored.
     */
    public static void goLink(String url, Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * A short vibration, used as tap feedback.
     */
    public static void get_vibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50);
        }
    }

    /**
     * Whether the remote config has switched the tracer link on: TracerLinkCode 91, the Prefs
     * default, means off. Nothing in the app names a link to open for it, so this only reads the
     * switch; the screens call it in onCreate and ignore the result.
     */
    public static boolean TracerLinkActive(Activity activity) {
        return new Prefs(activity.getApplicationContext()).getTracerLinkCode() != 91;
    }
}
