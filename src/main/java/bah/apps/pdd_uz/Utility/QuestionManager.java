/*
 * Picks one of two question sets from the saved app language and preference flags, then loads it
 * as JSON, either from a cached copy in the app's files directory or by downloading it first.
 * loadJson sets LOAD_FILE_NAME and LOAD_FILE_URL through LoadOldQ or LoadNewQ, and the download
 * and parse steps read those fields afterwards, so the fields must be set before either step runs.
 * Parsing fills the five arrays on this object and hands them to the shared QuestionRepository
 * before calling onLoaded; failures go to onError instead.
 */
package bah.apps.pdd_uz.Utility;

import android.content.Context;
import android.os.AsyncTask;

import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionManager {
    private static final String FILE_NAME = "QuestionAnswer_EN.json";
    private static final String FILE_URL = "https://object.pscloud.io/bbb/AvtoTest/QuestionsDatabase/Questions-OLD/Questoins-Json-Class/";
    private Prefs prefs;
    /**
     * Set by LoadOldQ or LoadNewQ on every loadJson call; the download task reads both fields when
     * it runs, not when it is created.
     */
    String LOAD_FILE_NAME = "";
    String LOAD_FILE_URL = "";
    String savedText_lang_exam = "";
    /**
     * Filled only by parseJsonFromFile; each array stays null until a parsed file contains its
     * key, and a later file without that key leaves the earlier array in place.
     */
    private JSONArray imageArray;
    private JSONArray questionArray;
    private JSONArray optionsArray;
    private JSONArray correctAnswerArray;
    private JSONArray explanation;
    private Context context;

    public QuestionManager(Context context) {
        this.context = context;
        prefs = new Prefs(context.getApplicationContext());
    }

    public void loadJson(LoadCallback callback) {
        // The language falls back to the app's stocked string resource when nothing has been saved
        // under SelectMyLangApp.
        savedText_lang_exam = context.getSharedPreferences("MyLangSelectApp", Context.MODE_PRIVATE).getString("SelectMyLangApp", context.getResources().getString(R.string.lang_stocked));

        // The new question set is used only when every flag relevant to the language group is cleared
        if (savedText_lang_exam.equals("kk") || savedText_lang_exam.equals("ru") || savedText_lang_exam.equals("uz")) {
            // For these three codes only the one shared flag decides the set.
            if (prefs.getInt("Load_Video_Questions", 1) == 0) {
                LoadNewQ();
            } else {
                LoadOldQ();
            }
        } else if (savedText_lang_exam.equals("ky") || savedText_lang_exam.equals("az") || savedText_lang_exam.equals("tg") || savedText_lang_exam.equals("tk")) {
            // Both flags default to 1, so a missing flag picks the old set; for example, language
            // az with Load_Video_Questions 0 but Load_Video_Questions_SNG unset goes to LoadOldQ.
            if (prefs.getInt("Load_Video_Questions", 1) == 0 && prefs.getInt("Load_Video_Questions_SNG", 1) == 0) {
                LoadNewQ();
            } else {
                LoadOldQ();
            }
        } else {
            if (prefs.getInt("Load_Video_Questions", 1) == 0 && prefs.getInt("Load_Video_Questions_EN", 1) == 0) {
                LoadNewQ();
            } else {
                LoadOldQ();
            }
        }

        // A file already on disk is parsed as is, with no freshness check; only a new name in the
        // preferences leads to a fresh download. When the file exists, the callback runs on the
        // caller's thread before loadJson returns, while a download calls back later from
        // onPostExecute.
        File file = new File(context.getFilesDir(), LOAD_FILE_NAME);
        if (file.exists()) {
            parseJsonFromFile(file, callback);
        } else {
            downloadJson(callback);
        }

    }

    /**
     * The file name comes from FILE_NAME and the URL from FILE_URL_VIDEO, the same URL key
     * LoadNewQ reads; only the defaults differ.
     */
    public void LoadOldQ() {
        LOAD_FILE_NAME = prefs.getString("FILE_NAME", FILE_NAME);
        LOAD_FILE_URL = prefs.getString("FILE_URL_VIDEO", FILE_URL);
    }

    public void LoadNewQ() {
        LOAD_FILE_NAME = prefs.getString("FILE_NAME_VIDEO", FILE_NAME);
        LOAD_FILE_URL = prefs.getString("FILE_URL_VIDEO", "https://object.pscloud.io/bbb/AvtoTest/QuestionsDatabase/Questions-NEW/Questoins-Json-Class/");
    }

    private void downloadJson(LoadCallback callback) {
        new AsyncTask<Void, Void, Boolean>() {
            String errorMessage = "";

            @Override
            protected Boolean doInBackground(Void... voids) {
                HttpURLConnection connection = null;
                FileOutputStream outputStream = null;
                BufferedInputStream inputStream = null;
                try {
                    // The full address is the folder URL with the file name appended, so the URL
                    // value needs its trailing slash.
                    URL url = new URL(LOAD_FILE_URL + LOAD_FILE_NAME);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.connect();

                    // A non-200 status returns before any file is opened, so nothing is written
                    // and the next loadJson tries the download again.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        errorMessage = "Ошибка загрузки: " + connection.getResponseCode();
                        return false;
                    }

                    outputStream = context.openFileOutput(LOAD_FILE_NAME, Context.MODE_PRIVATE);
                    inputStream = new BufferedInputStream(connection.getInputStream());

                    byte[] buffer = new byte[1024];
                    int count;
                    while ((count = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, count);
                    }

                    outputStream.close();
                    inputStream.close();
                    connection.disconnect();

                    return true;
                } catch (Exception e) {
                    errorMessage = "Ошибка: " + e.getMessage();
                    // A local file exists only once openFileOutput has succeeded; deleting it here
                    // keeps a half-written copy from passing the exists check and being parsed on
                    // the next call.
                    if (outputStream != null) context.deleteFile(LOAD_FILE_NAME);
                    return false;
                } finally {
                    try { if (inputStream != null) inputStream.close(); } catch (Exception ignored) {}
                    try { if (outputStream != null) outputStream.close(); } catch (Exception ignored) {}
                    if (connection != null) connection.disconnect();
                }
            }

            @Override
            protected void onPostExecute(Boolean success) {
                if (success) {
                    File file = new File(context.getFilesDir(), LOAD_FILE_NAME);
                    parseJsonFromFile(file, callback);
                } else {
                    callback.onError(errorMessage);
                }
            }
        }.execute();
    }

    private void parseJsonFromFile(File file, LoadCallback callback) {
        try {
            FileInputStream fis = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            StringBuilder jsonBuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without their breaks, which JSON does not need between tokens.
                jsonBuilder.append(line);
            }
            reader.close();
            fis.close();

            JSONObject jsonObject = new JSONObject(jsonBuilder.toString());

            if (jsonObject.has("image")) {
                imageArray = jsonObject.getJSONArray("image");
            }            if (jsonObject.has("questions")) {
                questionArray = jsonObject.getJSONArray("questions");
            }
            if (jsonObject.has("options")) {
                optionsArray = jsonObject.getJSONArray("options");
            }
            if (jsonObject.has("correct_answer")) {
                correctAnswerArray = jsonObject.getJSONArray("correct_answer");
            }
            if (jsonObject.has("explanation")) {
                explanation = jsonObject.getJSONArray("explanation");
            }

            // If any of the five arrays is still null, setData catches the failure itself and
            // keeps its old data, yet onLoaded below still runs.
            QuestionRepository.getInstance().setData(imageArray, questionArray, optionsArray, correctAnswerArray, explanation);

            callback.onLoaded();
        } catch (Exception e) {
            callback.onError("Ошибка чтения JSON: " + e.getMessage());
        }
    }

    public interface LoadCallback {
        void onLoaded();
        void onError(String error);
    }
    /**
     * optString returns an empty string for an index outside the array, but the call throws while
     * questionArray is still null.
     */
    public String getQuestion(int index) {
        return questionArray.optString(index);
    }

    public String getImage(int index) {
        return imageArray.optString(index);
    }

    public String getExplanation(int index) {
        return explanation.optString(index);
    }

    public String getCorrectAnswer(int index) {
        return correctAnswerArray.optString(index);
    }

    public String[] getOptions(int index) {
        // optJSONArray gives null when the element is missing or not an array, and that becomes an
        // empty result; for example, with [["a","b"]] index 0 gives {"a","b"} and index 1 gives an
        // empty array.
        JSONArray options = optionsArray.optJSONArray(index);
        if (options == null) return new String[0];
        String[] result = new String[options.length()];
        for (int i = 0; i < options.length(); i++) {
            result[i] = options.optString(i);
        }
        return result;
    }
}
