/*
 * Stores the user's language choice and builds a context whose resources follow it. setNewLocale
 * saves the code under SelectMyLangApp and applies it, while setLocale reads the saved code back,
 * defaulting to the current default locale's language. updateResources may swap the requested
 * language for the lang_stocked resource according to the lock, ad, premium and "en1" flags. It
 * then sets both the default locale and the configuration, layout direction included.
 */
package bah.apps.pdd_uz.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;

import java.util.Locale;

public class LocaleManager {

    private static final String LANGUAGE_KEY = "SelectMyLangApp";
    /**
     * Static, so it is shared by all callers, and it is reassigned on every updateResources call.
     */
    private static Prefs prefs;

    public static Context setLocale(Context context) {
        // The fallback in getLanguage is Locale.getDefault(), which updateResources itself sets,
        // so after the first apply the fallback is whatever language was last applied.
        return updateResources(context, getLanguage(context));
    }

    public static void setNewLocale(Context context, String language) {
        // Saving before applying lets later setLocale calls, which read only the store, pick up
        // this language.
        saveLanguage(context, language);
        updateResources(context, language);
    }

    private static String getLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyLangSelectApp",
                Context.MODE_PRIVATE);
        return sharedPreferences.getString(LANGUAGE_KEY,
                Locale.getDefault().getLanguage());
    }

    private static void saveLanguage(Context context, String language) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyLangSelectApp",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(LANGUAGE_KEY, language);
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // value for an immediate read.
        editor.apply();
    }

    private static Context updateResources(Context context, String language) {
        prefs = new Prefs(context.getApplicationContext());
        int langss_code = context.getSharedPreferences("NotChangLangCode", Context.MODE_PRIVATE)
                .getInt("NotChangLangCode", 0);

        // Defaults to 1, so while this key has never been written the condition below is true and
        // the stock language is used. Example: on a fresh install with no keys stored,
        // langss_code_user is 1 and any requested language becomes lang_stocked.
        int langss_code_user = context.getSharedPreferences("NotChangLangCode_USER",
                        Context.MODE_PRIVATE).getInt("NotChangLangCode_USER", 1);

        String selectedLanguage_2 = context.getResources().getString(R.string.lang_stocked);
        SharedPreferences sharedPreferences_2 = context.getSharedPreferences("LangStockSave",
                Context.MODE_PRIVATE);
        String selectedLangue_2 = sharedPreferences_2.getString("getLangStockSave",
                selectedLanguage_2);

        if((langss_code != 0) || (prefs.getPremium() != 0) || (prefs.getRemoveAd()
        != 0) || (prefs.getShowAds() != 0) || (langss_code_user != 0)) {
            language = context.getResources().getString(R.string.lang_stocked);
        }
        else
        {
            if (selectedLangue_2.equals("en1")) {

                language = context.getResources().getString(R.string.lang_stocked);
            }
        }

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        // Copying the configuration leaves the Resources' own object unchanged on the API 24+
        // path, where the copy only feeds the new context.
        Configuration configuration = new Configuration(resources.getConfiguration());

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            // Layout direction follows the locale so right-to-left languages mirror the layout.
            configuration.setLayoutDirection(locale);
            return context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return context;
        }
    }
}
