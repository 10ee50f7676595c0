/*
 * Loads a single question set with no language choice: the file name comes from the FILE_NAME_NEW
 * preference, and the download folder is fixed by FILE_URL_NEW. loadJson parses a cached copy from
 * the files directory when one exists, and otherwise downloads it on a background task and parses
 * it in onPostExecute. Parsing fills this object's arrays and copies them into the shared
 * QuestionRepository_NEW before onLoaded runs, while any error goes to onError.
 */
package bah.apps.pdd_uz.Utility;

import android.content.Context;
import android.os.AsyncTask;

import bah.apps.pdd_uz.Prefs;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionManager_NEW {
    /**
     * Default file name when the FILE_NAME_NEW preference is unset; it is also the name used for
     * the local copy.
     */
    private static final String FILE_NAME_NEW = "QuestionAnswer_RU_NEW.json";
    private static final String FILE_URL_NEW = "https://object.pscloud.io/bbb/AvtoTest/QuestionsDatabase/Questions-OLD/Questoins-Json-Class/";
    private JSONArray imageArray;
    private JSONArray questionArray;
    private JSONArray optionsArray;
    private JSONArray correctAnswerArray;
    private JSONArray explanation;
    private Context context;
    private Prefs prefs;

    public QuestionManager_NEW(Context context) {
        this.context = context;
        prefs = new Prefs(context.getApplicationContext());
    }

    public void loadJson(LoadCallback callback) {
        // The name is read from preferences again at every step instead of once, so the check,
        // URL, saved file, cleanup and reparse agree only while that preference keeps its value.
        File file = new File(context.getFilesDir(), prefs.getString("FILE_NAME_NEW", FILE_NAME_NEW));
        // With a cached file the callback fires synchronously before loadJson returns; otherwise
        // it fires later on the main thread.
        if (file.exists()) {
            parseJsonFromFile(file, callback);
        } else {
            downloadJson(callback);
        }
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
                    // Only the file name can be changed through preferences; the folder URL is
                    // always the constant.
                    URL url = new URL(FILE_URL_NEW + prefs.getString("FILE_NAME_NEW", FILE_NAME_NEW));
                    connection = (HttpURLConnection) url.openConnection();
                    connection.connect();

                    // Returning here, before openFileOutput, leaves no file behind, so the next
                    // call retries the download.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        errorMessage = "Ошибка загрузки: " + connection.getResponseCode();
                        return false;
                    }

                    outputStream = context.openFileOutput(prefs.getString("FILE_NAME_NEW", FILE_NAME_NEW), Context.MODE_PRIVATE);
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
                    // outputStream is non-null only after the local file was created, so the
                    // partial copy is removed rather than taken for a complete one next time.
                    if (outputStream != null) {
                        context.deleteFile(prefs.getString("FILE_NAME_NEW", FILE_NAME_NEW));
                    }
                    return false;
                } finally {
                    // closeQuietly skips null, so these calls cover every exit, including the
                    // early return where neither stream was opened.
                    closeQuietly(outputStream);
                    closeQuietly(inputStream);
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            @Override
            protected void onPostExecute(Boolean success) {
                if (success) {
                    // onPostExecute runs on the main thread, so the parse and the callback happen
                    // there.
                    File file = new File(context.getFilesDir(), prefs.getString("FILE_NAME_NEW", FILE_NAME_NEW));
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
                jsonBuilder.append(line);
            }
            reader.close();
            fis.close();

            JSONObject jsonObject = new JSONObject(jsonBuilder.toString());

            if (jsonObject.has("image")) {
                imageArray = jsonObject.getJSONArray("image");
            }
            if (jsonObject.has("questions")) {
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

            // setData swallows its own failure when one of the arrays is still null, so onLoaded
            // is called even then.
            QuestionRepository_NEW.getInstance().setData(imageArray, questionArray, optionsArray, correctAnswerArray, explanation);
            callback.onLoaded();
        } catch (Exception e) {
            callback.onError("Ошибка чтения JSON: " + e.getMessage());
        }
    }

    /**
     * Used in the finally block, where an IOException from a second close would otherwise replace
     * the method's return value.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public interface LoadCallback {
        void onLoaded();
        void onError(String error);
    }

    /**
     * optString returns an empty string for an out-of-range index, but the call throws while
     * questionArray is still null.
     */
    public String getQuestion(int index) {
        return questionArray.optString(index);
    }

    public String getImage(int index) {
        return imageArray.optString(index);
    }

    public String[] getOptions(int index) {
        // A missing element, or one that is not an array, yields an empty array instead of null;
        // for example, with [["x","y","z"]] index 0 gives three strings.
        JSONArray options = optionsArray.optJSONArray(index);
        if (options == null) return new String[0];
        String[] result = new String[options.length()];
        for (int i = 0; i < options.length(); i++) {
            result[i] = options.optString(i);
        }
        return result;
    }

    public String getCorrectAnswer(int index) {
        return correctAnswerArray.optString(index);
    }

    public String getExplanation(int index) {
        return explanation.optString(index);
    }
}
