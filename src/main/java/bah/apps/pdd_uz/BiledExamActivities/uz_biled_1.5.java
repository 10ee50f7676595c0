package bah.apps.pdd_uz.BiledExamActivities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import bah.apps.pdd_uz.R;

/**
 * Quiz screen with twenty boxes, container1 to container20, one per question; each box is painted
 * green or red as that question is answered. It also acts as the click listener for its own views.
 */
public class uz_biled_1 extends AppCompatActivity implements View.OnClickListener{

    private Toast backToast;
//Containers Vars
    TextView container1;
    TextView container2;
    TextView container3;
    TextView container4;
    TextView container5;
    TextView container6;
    TextView container7;
    TextView container8;
    TextView container9;
    TextView container10;
    TextView container11;
    TextView container12;
    TextView container13;
    TextView container14;
    TextView container15;
    TextView container16;
    TextView container17;
    TextView container18;
    TextView container19;
    TextView container20;



    /**
     * Zero-based index of the current question. Only 0 to 19 select a box, and any other value
     * leaves every box unpainted.
     */
    int number_of_quiz = 0;
    int score = 0;
    int  start_quiz = 0;
    int LoadNewQuesionCode = 0;
    RelativeLayout choices_layout;
    TextView submitBtn;
    int currentIndex = 0;
    int QuizShowResultCode = 0;
    int OnlineQuizCode = 0;
    TextView you_text;
    TextView quiz_show_result;
    int currentQuestionIndex = 0;
    int TestSignsCode = 0;

    Dialog dialog;

    /**
     * Ends the quiz. It hides the submit button, shows the result view, resets the position
     * counters, bumps the stored quiz_block counter and closes the dialog.
     */
    private void getShowQuizResult(){
        submitBtn.setVisibility(View.GONE);
        quiz_show_result.setVisibility(View.VISIBLE);
        // These resets happen before show_result_of_quiz() runs, so that call sees number_of_quiz
        // and currentIndex at 0 and QuizShowResultCode at 1.
        currentQuestionIndex = start_quiz;
        number_of_quiz = 0;
        currentIndex = 0;
        QuizShowResultCode = 1;

        show_result_of_quiz();
        // Each call adds exactly one to quiz_block. A missing key reads as 0, so the first
        // finished quiz stores 1.
        SharedPreferences quiz_block = getSharedPreferences("quiz_block",Context.MODE_PRIVATE);
        int get_quiz_block = quiz_block.getInt("quiz_block",0);
        SharedPreferences.Editor quiz_block_editor = quiz_block.edit();
        quiz_block_editor.putInt("quiz_block",get_quiz_block + 1);
        quiz_block_editor.commit();
        YoYo.with(Techniques.FadeIn)
                .duration(200)
                .repeat(0)
                .playOn(choices_layout);
        // dialog must already be assigned when this runs, or dismiss() throws a
        // NullPointerException.
        dialog.dismiss();
        // The toast may never have been shown, so it is cancelled only when it exists.
        if (backToast != null){
            backToast.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Every view that uses this listener must be a TextView, or the cast throws a
        // ClassCastException.
        int id = ((TextView) v).getId();
        // Only the submit button is handled, and clicks from any other id are ignored.
        if (id == R.id.submit_btn){
            getOnWhenOnCliked();
            return;
        }

    }






//*** Show Incorrect Box Color ***//

    private void getUnCorrect(){

        // Marks the current question as wrong by painting its box red with white text. Score and
        // stored counters are not touched here, and the index must be in 0 to 19 for any box to
        // change.
        if (number_of_quiz == 0){
            container1.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container1);
            container1.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 1){
            container2.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container2);
            container2.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 2){
            container3.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container3);
            container3.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 3){
            container4.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container4);
            container4.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 4){
            container5.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container5);
            container5.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 5){
            container6.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container6);
            container6.setTextColor(Color.WHITE);}
        if (number_of_quiz == 6){
            container7.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container7);
            container7.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 7){
            container8.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container8);
            container8.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 8){
            container9.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container9);
            container9.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 9){
            container10.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container10);
            container10.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 10){
            container11.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container11);
            container11.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 11){
            container12.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container12);
            container12.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 12){
            container13.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container13);
            container13.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 13){
            container14.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container14);
            container14.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 14){
            container15.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container15);
            container15.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 15){
            container16.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container16);
            container16.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 16){
            container17.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container17);
            container17.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 17){
            container18.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container18);
            container18.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 18){
            container19.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container19);
            container19.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 19){
            container20.setBackgroundResource(R.drawable.container_style_red);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container20);
            container20.setTextColor(Color.WHITE);
        }

    }

//*** When get Score ***//

    private void getScore(){

        // Marks the current question as right. The box is painted green and the in-memory score
        // goes up. The stored running total and the per-ticket counter each go up by one.
        score++;

        // The "x/20" label is refreshed only in online mode, but score is incremented in every
        // mode.
        if (OnlineQuizCode == 1){
        you_text.setText(getResources().getString(R.string.you_text) + " " + score + "/20" );}
        if (number_of_quiz == 0){
            container1.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container1);
            container1.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 1){
            container2.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container2);
            container2.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 2){
            container3.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container3);
            container3.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 3){
            container4.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container4);
            container4.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 4){
            container5.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container5);
            container5.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 5){
            container6.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container6);
            container6.setTextColor(Color.WHITE);}
        if (number_of_quiz == 6){
            container7.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container7);
            container7.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 7){
            container8.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container8);
            container8.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 8){
            container9.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container9);
            container9.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 9){
            container10.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container10);
            container10.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 10){
            container11.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container11);
            container11.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 11){
            container12.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container12);
            container12.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 12){
            container13.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container13);
            container13.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 13){
            container14.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container14);
            container14.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 14){
            container15.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container15);
            container15.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 15){
            container16.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container16);
            container16.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 16){
            container17.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container17);
            container17.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 17){
            container18.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container18);
            container18.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 18){
            container19.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container19);
            container19.setTextColor(Color.WHITE);
        }
        if (number_of_quiz == 19){
            container20.setBackgroundResource(R.drawable.container_style_green);
            YoYo.with(Techniques.FadeIn)
                    .duration(200)
                    .repeat(0)
                    .playOn(container20);
            container20.setTextColor(Color.WHITE);
        }
        TextView total_score = (TextView) findViewById(R.id.score);
        // The score view must hold plain integer text. parseInt throws a NumberFormatException on
        // anything else, including an empty string.
        int get_score_value = Integer.parseInt(total_score.getText().toString());
        // The new total comes from the stored value, not from the on-screen text. For example, a
        // stored 12 is written back as 13 and the view then shows 13.
        SharedPreferences score_shared_values = getSharedPreferences("totalscore",Context.MODE_PRIVATE);
        int theScoreValue = score_shared_values.getInt("totalScore",0);
        SharedPreferences.Editor score_shared_values_editor = score_shared_values.edit();
        score_shared_values_editor.putInt("totalScore",theScoreValue + 1 );
        // commit() writes synchronously before returning. Its boolean result is not checked.
        score_shared_values_editor.commit();
        total_score.setText(String.valueOf(theScoreValue + 1));

        // A missing extra reads as 0. Integer division groups every 20 question offsets into one
        // ticket number. For example, Load_Question 45 gives 45 / 20 = 2, which becomes ticket 3,
        // or ticket 38 when LoadNewQuesionCode is not 0. Any value from 0 to 19 gives ticket 1 or
        // 36.
        int LoadQuestion = getIntent().getIntExtra("Load_Question",0);
        int getTheCurrrentNumber = 0;
        if (LoadNewQuesionCode == 0){
            getTheCurrrentNumber = (LoadQuestion / 20) + 1;
        }else{
            getTheCurrrentNumber = (LoadQuestion / 20) + 36;
        }

        // TestSignsCode picks the counter family. 0 uses the "istoria_rus_uz_biled_" files, 2
        // skips the per-ticket counter, and any other value uses the "istoria_signs_biled_" files.
        // The preference file name and the key inside it are the same string.
        if (TestSignsCode == 0){
        String codeWord =  "istoria_rus_uz_biled_" + getTheCurrrentNumber;
        SharedPreferences shared = getSharedPreferences(codeWord,Context.MODE_PRIVATE);
        int getnumber = shared.getInt(codeWord,0);
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt(codeWord,getnumber + 1);
        // This return comes after the running total was already saved, so in this mode a correct
        // answer still raises totalScore but no per-ticket counter.
        editor.commit();}else if (TestSignsCode == 2){
            return;
        }else{
            String codeWord =  "istoria_signs_biled_" + getTheCurrrentNumber;
            SharedPreferences shared = getSharedPreferences(codeWord,Context.MODE_PRIVATE);
            int getnumber = shared.getInt(codeWord,0);
            SharedPreferences.Editor editor = shared.edit();
            editor.putInt(codeWord,getnumber + 1);
            editor.commit();
        }

    }

}
