/*
 * Keeps the new question set in static fields separate from QuestionRepository, so the two sets
 * can be loaded and read side by side. QuestionManager_NEW fills it through setData after parsing,
 * and callers read questions, images, options, answers and explanations by index. isDataValid
 * tells whether every array has been set.
 */
package bah.apps.pdd_uz.Utility;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONArray;

public class QuestionRepository_NEW {
    /**
     * Shared across all instances; these stay null until a setData call succeeds.
     */
    private static JSONArray imageArray;
    private static JSONArray questionArray;
    private static JSONArray optionsArray;
    private static JSONArray correctAnswerArray;
    private static JSONArray explanationArray;

    private static QuestionRepository_NEW instance;

    private QuestionRepository_NEW() {

    }

    public static QuestionRepository_NEW getInstance() {
        if (instance == null)
            instance = new QuestionRepository_NEW();
        return instance;
    }

    /**
     * Static so it can be called before any instance exists; the first null array found produces a
     * toast and a false result.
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

    public void setData(JSONArray imageArray, JSONArray questionArray, JSONArray optionsArray, JSONArray correctAnswerArray, JSONArray restoredExp) {
        try {
            // The fields are static, so assigning through this writes the shared copy. Reparsing
            // each toString detaches it from the caller's array. A null argument throws before any
            // field is assigned, so all keep their old values.
            JSONArray newImages = new JSONArray(imageArray.toString());
            JSONArray newQuestions = new JSONArray(questionArray.toString());
            JSONArray newOptions = new JSONArray(optionsArray.toString());
            JSONArray newCorrect = new JSONArray(correctAnswerArray.toString());
            JSONArray newExplanations = new JSONArray(restoredExp.toString());
            this.imageArray = newImages;
            this.questionArray = newQuestions;
            this.optionsArray = newOptions;
            this.correctAnswerArray = newCorrect;
            this.explanationArray = newExplanations;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Throws while questionArray is null; an out-of-range index yields an empty string from
     * optString.
     */
    public String getQuestion(int index) {
        return questionArray.optString(index);
    }

    public String getImage(int index) {
        return imageArray.optString(index);
    }

    public String getExplanation(int index) {
        // Only explanations tolerate unset data, returning an empty string.
        if (explanationArray != null) {
            return explanationArray.optString(index);
        } else {
            return "";
        }
    }

    public String[] getOptions(int index) {
        // For example, if index 2 holds ["a","b"] the result is {"a","b"}; a missing or non-array
        // element gives an empty array.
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
