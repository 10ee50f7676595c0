/*
 * Holds the current question data in static fields, so every instance from getInstance and every
 * static call see the same arrays. QuestionManager writes them through setData after parsing, and
 * callers read them by index through the getters. isDataValid reports whether all five arrays have
 * been set.
 */
package bah.apps.pdd_uz.Utility;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONArray;

public class QuestionRepository {
    /**
     * Static rather than per instance, so the data lives as long as the process and survives new
     * QuestionManager objects.
     */
    private static JSONArray imageArray;
    private static JSONArray questionArray;
    private static JSONArray optionsArray;
    private static JSONArray correctAnswerArray;
    private static JSONArray explanationArray;

    private static QuestionRepository instance;

    private QuestionRepository() {
    }

    public static QuestionRepository getInstance() {
        if (instance == null) {
            instance = new QuestionRepository();
        }
        return instance;
    }

    /**
     * Checks in field order and stops at the first null, so at most one toast appears; it returns
     * true only when all five arrays are set.
     */
    public static boolean isDataValid(Context context) {
        if (imageArray == null) {
            Toast.makeText(context, "Ошибка: imageArray = null", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (questionArray == null) {
            Toast.makeText(context, "Ошибка: questionArray = null", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (optionsArray == null) {
            Toast.makeText(context, "Ошибка: optionsArray = null", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (correctAnswerArray == null) {
            Toast.makeText(context, "Ошибка: correctAnswerArray = null", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (explanationArray == null) {
            Toast.makeText(context, "Ошибка: explanationArray = null", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Each array is rebuilt from its JSON text, so later changes to the caller's arrays do not
     * reach here. A null argument throws inside the try, and then all arrays keep their old
     * values.
     */
    public void setData(JSONArray imageArray, JSONArray questionArray, JSONArray optionsArray, JSONArray correctAnswerArray, JSONArray restoredExp) {
        try {
            JSONArray newImages = new JSONArray(imageArray.toString());
            JSONArray newQuestions = new JSONArray(questionArray.toString());
            JSONArray newOptions = new JSONArray(optionsArray.toString());
            JSONArray newCorrect = new JSONArray(correctAnswerArray.toString());
            JSONArray newExplanations = new JSONArray(restoredExp.toString());
            QuestionRepository.imageArray = newImages;
            QuestionRepository.questionArray = newQuestions;
            QuestionRepository.optionsArray = newOptions;
            QuestionRepository.correctAnswerArray = newCorrect;
            QuestionRepository.explanationArray = newExplanations;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * optString turns an out-of-range index into an empty string, but the call throws while
     * questionArray is null.
     */
    public String getQuestion(int index) {
        return questionArray.optString(index);
    }

    public String getImage(int index) {
        return imageArray.optString(index);
    }

    public String getExplanation(int index) {
        // Explanations alone fall back to an empty string when unset; the other getters throw
        // while their array is null.
        if (explanationArray != null) {
            return explanationArray.optString(index);
        } else {
            return "";
        }
    }

    public String[] getOptions(int index) {
        // An index past the end, or a non-array element, gives an empty array; for example, index
        // 5 when only three option lists exist.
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
}
