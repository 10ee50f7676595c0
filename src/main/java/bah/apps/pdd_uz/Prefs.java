/*
 * Wraps one private SharedPreferences file, named by the app_name string resource, with typed
 * getters and setters for fixed keys plus generic ones that take any key. Each setter writes
 * through the single editor made in the constructor and saves at once, so the editor carries no
 * pending edits between calls. Most setters use commit, which writes synchronously;
 * setIron_Unity_AdsCode, setVipImagesValue, setShowAdsInterval, setTracerLinkCode and setLong use
 * apply, which returns before the disk write. Context returns the same SharedPreferences object
 * for the same name, so separate Prefs instances see each other's values.
 */
package bah.apps.pdd_uz;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
    public final Context context;
    private final SharedPreferences sharedPreferences;
    private final SharedPreferences.Editor editor;

    public Prefs(Context context) {
        this.context = context;
        // The file name is the app_name string; changing that text, or giving it translations that
        // differ by locale, points Prefs at a different file, and values stored under the old name
        // are no longer seen.
        sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.app_name),
                Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * commit writes synchronously on the calling thread, and its boolean success result is not
     * passed back to the caller.
     */
    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getIron_Unity_AdsCode() {
        return sharedPreferences.getInt("Iron_Unity_AdsCode", 0);
    }

    /**
     * apply updates the in-memory value at once and writes to disk in the background, so a read
     * right after already sees the new value.
     */
    public void setIron_Unity_AdsCode(int iron_Unity_AdsCode) {
        editor.putInt("Iron_Unity_AdsCode", iron_Unity_AdsCode);
        editor.apply();
    }

    public int getVipImagesValue() {
        return sharedPreferences.getInt("VipImagesValue", 0);
    }

    public void setVipImagesValue(int vipImagesValue) {
        editor.putInt("VipImagesValue", vipImagesValue);
        editor.apply();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key, String v) {
        return sharedPreferences.getString(key, v);
    }

    /**
     * Read by MyApplication as part of its ad gate; a value of 1 stops both the preload and the
     * show there.
     */
    public void setOpenAds(int value) {
        editor.putInt("OpenAds", value);
        editor.commit();
    }
    public void setSkipCode(int value) {
        editor.putInt("SkipCode", value);
        editor.commit();
    }
    public int getSkipCode() {
        // Defaults to 1, not 0, when the key was never written; getBotIQ likewise defaults to 2.
        return sharedPreferences.getInt("SkipCode", 1);
    }

    public void setUnityShowAds(int value) {
        editor.putInt("UnityShowAds", value);
        editor.commit();
    }

    public int getUnityShowAds() {
        return sharedPreferences.getInt("UnityShowAds", 0);
    }

    public void setBotID(int value) {
        editor.putInt("BotID", value);
        editor.commit();
    }

    public int getBotID() {
        return sharedPreferences.getInt("BotID", 0);
    }

    public void setUserID(int value) {
        editor.putInt("UserID", value);
        editor.commit();
    }

    public int getUserID() {
        return sharedPreferences.getInt("UserID", 0);
    }

    public void setNewUIScreen(int value) {
        editor.putInt("NewUIScreen", value);
        editor.commit();
    }

    public void setBotIQ(int value) {
        editor.putInt("BotIQ", value);
        editor.commit();
    }

    public int getBotIQ() {
        return sharedPreferences.getInt("BotIQ", 2);
    }

    /**
     * Reads the same "NewUIScreen" key that setNewUIScreen writes, although the method name is
     * spelled with different capitals.
     */
    public int getNewUISCreen() {
        return sharedPreferences.getInt("NewUIScreen", 0);
    }

    public int getOpenAds() {
        return sharedPreferences.getInt("OpenAds", 0);
    }

    public void setPremium(int value) {
        editor.putInt("Premium", value);
        editor.commit();
    }

    public void setRemoveAd(int value) {
        editor.putInt("RemoveAd", value);
        editor.commit();
    }

    public void setNotificationCode(int value) {
        editor.putInt("NotificationCode", value);
        editor.commit();
    }

    public int getNotificationCode() {
        return sharedPreferences.getInt("NotificationCode", 0);
    }

    public void setRatio(int value) {
        editor.putInt("Ratio", value);
        editor.commit();
    }
    public int getRatio() {
        return sharedPreferences.getInt("Ratio", 0);
    }
    public int getShowAdsInterval() {
        // An unset key gives 147 here and 91 in getTracerLinkCode, so callers get these values
        // until a setter runs.
        return sharedPreferences.getInt("ShowAdsInterval", 147);
    }

    public void setShowAdsInterval(int value) {
        editor.putInt("ShowAdsInterval", value);
        editor.apply();
    }

    public void setTracerLinkCode(int value) {
        editor.putInt("TracerLinkCode", value);
        editor.apply();
    }

    public int getTracerLinkCode() {
        return sharedPreferences.getInt("TracerLinkCode", 91);
    }

    /**
     * Stored under "select_lang_test", the key get_lang_test reads; MyApplication treats value 3
     * as the choice of AppLovinAdsInt.
     */
    public void set_lang_test(int value) {
        editor.putInt("select_lang_test", value);
        editor.commit();
    }

    public void setRandomQuiz(int value) {
        editor.putInt("RandomQuiz", value);
        editor.commit();
    }
    public int getRandomQuiz() {
        return sharedPreferences.getInt("RandomQuiz", 0);
    }

    public void setPddCode(int data) {
        editor.putInt("PddCode", data);
        editor.commit();
    }
    public int getPddCode() {
        return sharedPreferences.getInt("PddCode", 0);
    }

    public void setlang_en(int data) {
        editor.putInt("lang_en", data);
        editor.commit();
    }
    public int getlang_en() {
        return sharedPreferences.getInt("lang_en", 0);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Stored under "ShowAdsKey", the key getShowAds reads, not under "ShowAds".
     */
    public void setShowAds(int value) {
        editor.putInt("ShowAdsKey", value);
        editor.commit();
    }

    public int getShowAds() {
        return sharedPreferences.getInt("ShowAdsKey", 0);
    }

    /**
     * After removal the typed getter returns its default again, for example getSkipCode goes back
     * to 1.
     */
    public void removeKey(String key) {
        editor.remove(key);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean value) {
        return sharedPreferences.getBoolean(key, value);
    }

    /**
     * Like the other getters, this throws ClassCastException if the key holds a value of another
     * type, such as one written by setString.
     */
    public int getInt(String key, int value) {
        return sharedPreferences.getInt(key, value);
    }


    public int getPremium() {
        return sharedPreferences.getInt("Premium", 0);
    }

    public int getRemoveAd() {
        return sharedPreferences.getInt("RemoveAd", 0);
    }

    public int get_lang_test() {
        return sharedPreferences.getInt("select_lang_test", 0);
    }

    public void setBayToDoList(int value) {
        editor.putInt("BayToDoList", value);
        editor.commit();
    }
    /**
     * Each of these purchase-style flags defaults to 0 when its key was never written.
     */
    public int getBayToDoList() {
        return sharedPreferences.getInt("BayToDoList", 0);
    }

    public void setBayValumeControl(int value) {
        editor.putInt("BayValumeControl", value);
        editor.commit();
    }
    public int getBayValumeControl() {
        return sharedPreferences.getInt("BayValumeControl", 0);
    }

    public void setBayProjectPdf(int value) {
        editor.putInt("BayProjectPdf", value);
        editor.commit();
    }
    public int getBayProjectPdf() {
        return sharedPreferences.getInt("BayProjectPdf", 0);
    }

    /**
     * Setters in this group leave "Bay" out of the method name but store under "Bay..." keys, so
     * each pairs with the getter that reads that key; here both methods use
     * "BayProjectAndroidOnlineTv".
     */
    public void setProjectAndroidOnlineTv(int value) {
        editor.putInt("BayProjectAndroidOnlineTv", value);
        editor.commit();
    }
    public int getProjectAndroidOnlineTv() {
        return sharedPreferences.getInt("BayProjectAndroidOnlineTv", 0);
    }

    public void setProjectCrowdCity(int value) {
        editor.putInt("BayProjectCrowdCity", value);
        editor.commit();
    }
    public int getBayProjectCrowdCity() {
        return sharedPreferences.getInt("BayProjectCrowdCity", 0);
    }

    public void setProjectGuessFlags(int value) {
        editor.putInt("BayProjectGuessFlags", value);
        editor.commit();
    }
    public int getBayProjectGuessFlags() {
        return sharedPreferences.getInt("BayProjectGuessFlags", 0);
    }

    public void setProjectHelixJump(int value) {
        editor.putInt("BayProjectHelixJump", value);
        editor.commit();
    }
    public int getBayProjectHelixJump() {
        return sharedPreferences.getInt("BayProjectHelixJump", 0);
    }

    public void setProjectQuizMaker(int value) {
        editor.putInt("BayProjectQuizMaker", value);
        editor.commit();
    }
    public int getBayProjectQuizMaker() {
        return sharedPreferences.getInt("BayProjectQuizMaker", 0);
    }

    public void setProjectRestBilling(int value) {
        editor.putInt("BayProjectRestBilling", value);
        editor.commit();
    }
    public int getBayProjectRestBilling() {
        return sharedPreferences.getInt("BayProjectRestBilling", 0);
    }

    public void setProjectSmartDrive(int value) {
        editor.putInt("BayProjectSmartDrive", value);
        editor.commit();
    }
    public int getBayProjectSmartDrive() {
        return sharedPreferences.getInt("BayProjectSmartDrive", 0);
    }

    public void setProjectWhatsStatusSaver(int value) {
        editor.putInt("BayProjectWhatsStatusSaver", value);
        editor.commit();
    }
    public int getBayProjectWhatsStatusSaver() {
        return sharedPreferences.getInt("BayProjectWhatsStatusSaver", 0);
    }

    /**
     * Uses apply, so the long is saved asynchronously; getLong returns defaultValue until the key
     * exists.
     */
    public void setLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }
}
