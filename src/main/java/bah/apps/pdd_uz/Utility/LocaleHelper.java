/*
 * Picks the app's interface language and applies it to a context, returning the context the caller
 * should use from then on. The choice comes from flags in shared preferences and the Prefs object:
 * a set NotChangLangCode flag, nonzero ads or premium values, or a stored "en1" marker all force
 * the lang_stocked resource. Only when none of these hold does the user's saved choice win.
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

public class LocaleHelper {

    public static Context updateLocale(Context context) {
        String langCode = context.getResources().getString(R.string.lang_stocked);
        Prefs prefs = new Prefs(context.getApplicationContext());
        int langss_code = context.getSharedPreferences("NotChangLangCode", Context.MODE_PRIVATE)
                .getInt("NotChangLangCode", 0);

        String selectedLanguage = context.getResources().getString(R.string.lang_stocked);
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyLangSelectApp",
                Context.MODE_PRIVATE);
        String selectedLangue = sharedPreferences.getString("SelectMyLangApp",
                selectedLanguage);


        String selectedLanguage_2 = context.getResources().getString(R.string.lang_stocked);
        SharedPreferences sharedPreferences_2 = context.getSharedPreferences("LangStockSave",
                Context.MODE_PRIVATE);
        String selectedLangue_2 = sharedPreferences_2.getString("getLangStockSave",
                selectedLanguage_2);


        // Any nonzero lock, ads or premium value forces the stock language. Example: all three are
        // zero and LangStockSave holds anything other than "en1", so the saved SelectMyLangApp
        // value is used; if that key was never written, its default is lang_stocked as well.
        if ((((langss_code != 0)) || (prefs.getShowAds() != 0 || prefs.getPremium() != 0))) {
            langCode = context.getResources().getString(R.string.lang_stocked);
        } else
        {
            if (selectedLangue_2.equals("en1")) {

                langCode = context.getResources().getString(R.string.lang_stocked);
            }
            else {
                langCode = selectedLangue;
            }
        }

        Locale locale = new Locale(langCode);
        // Setting the default as well keeps code that reads Locale.getDefault() in step with the
        // resources.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // On API 24 and above the localized resources come from the context created here, so
        // callers must use the return value; older versions update the Resources in place and hand
        // back the same context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            return context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return context;
        }
    }
}
