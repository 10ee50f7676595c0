package bah.apps.pdd_uz.BiledExamActivities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU_NEW;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import java.util.List;

public class uz_biled_1 extends AppCompatActivity implements View.OnClickListener  {
    TextView ansA;
    TextView ansB;
    TextView ansC;
    TextView ansD;
    TextView ansF;
    CardView nazad_bnt;
    private List<Integer> numbers;
    TextView payasnenia1;
    Prefs prefs;
    TextView questionTextView;
    ImageView quiz_show_nazad;
    CardView rv_MakeScreen;
    ImageView rv_Skip;

    private void getSkipBtnMetod() {
        final Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setDuration(500); // duration - half a second
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                // The skip code toggles between 0 and 1. At 0 it hides the screenshot and mail
                // cards and turns the skip icon 180 degrees. At 1 it shows them again.
                if (prefs.getSkipCode() == 0) {
                    prefs.setSkipCode(1);
                    rv_MakeScreen.setVisibility(View.GONE);
                    send_mail.setVisibility(View.GONE);
                    rv_Skip.setRotation(180);


                } else {
                    prefs.setSkipCode(0);
                    rv_MakeScreen.setVisibility(View.VISIBLE);
                    send_mail.setVisibility(View.VISIBLE);
                    rv_Skip.setRotation(0);

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        // One animation instance drives all three views. The toggle runs in its end callback, so
        // visibility changes only after the fade.
        rv_MakeScreen.startAnimation(animation);
        rv_Skip.startAnimation(animation);
        send_mail.startAnimation(animation);
    }

    private void Start_Load_quiz() {
        TextView hTextView = findViewById(R.id.timer);
        hTextView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        int num = intent.getIntExtra("Load_Question", 0);
        int Ticket_Number = 0;

        if (LoadNewQuesionCode == 0) {
            // Tickets are blocks of 20 questions, so num 40 gives ticket 3. The second question
            // set starts its numbering at 36, so the same num gives ticket 38.
            Ticket_Number = num / 20 + 1;
            hTextView.setText(getResources().getString(R.string.biled) + " №" + Ticket_Number);
        } else {
            Ticket_Number = num / 20 + 36;
            hTextView.setText(getResources().getString(R.string.biled) + " №" + Ticket_Number);
        }

        int state;
        SharedPreferences sharedpreferences;
        SharedPreferences.Editor editor;
        // The file and the key are both named per ticket. The stored value is read and then reset
        // to 0, and commit writes it synchronously before the quiz continues.
        sharedpreferences = getSharedPreferences("istoria_rus_uz_biled_" + Ticket_Number, Context.MODE_PRIVATE);
        state = sharedpreferences.getInt("istoria_rus_uz_biled_" + Ticket_Number, 0);
        editor = sharedpreferences.edit();
        editor.putInt("istoria_rus_uz_biled_" + Ticket_Number, 0);
        editor.commit();

        int quiz_block_code = 0;
        SharedPreferences sharedpreferences_quiz_block;
        SharedPreferences.Editor editor_quiz_block;
        // The quiz_block flag is likewise read once and cleared to 0 on every load.
        sharedpreferences_quiz_block = getSharedPreferences("quiz_block", Context.MODE_PRIVATE);
        quiz_block_code = sharedpreferences_quiz_block.getInt("quiz_block", 0);
        editor_quiz_block = sharedpreferences_quiz_block.edit();
        editor_quiz_block.putInt("quiz_block", 0);
        editor_quiz_block.commit();
    }

    TextView text_number;
    int number_of_quiz = 0;
    int start_quiz = 0;
    int LoadNewQuesionCode = 0;
    int currentIndex;
    int QuizShowResultCode = 0;
    int ShowCorrectCode = 0;
    int currentQuestionIndex;
    private Toast backToast;
    int TestSignsCode = 0;
    String selectedAnswer = "";
    int SelectedAnsCode = 0;
    CardView send_mail;
    ProgressBar progressBar;
    RelativeLayout choices_layout;

    private void onSwipeRight() {
        // Swiping right only steps back while reviewing results. During the quiz it does nothing.
        if (QuizShowResultCode == 0) {
            return;
        } else {
            getQuizShowResultBackBtn();
        }
    }

    private void onSwipeLeft() {
        // In quiz mode a left swipe submits the current answer. In review mode it steps forward.
        if (QuizShowResultCode == 0) {
            getOnWhenOnCliked();
        } else {
            getQuizShowResultBtn();
        }
    }

    private void getQuizShowResultBackBtn() {
        Intent intent = getIntent();
        int num = intent.getIntExtra("Load_Question", 0);

        // At the first question the back controls are hidden and nothing else changes.
        if (currentQuestionIndex == start_quiz) {
            quiz_show_nazad.setVisibility(View.GONE);
            nazad_bnt.setVisibility(View.GONE);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(nazad_bnt);
            YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(quiz_show_nazad);
            return;
        } else {
            if (currentIndex == start_quiz) {
                quiz_show_nazad.setVisibility(View.GONE);
                nazad_bnt.setVisibility(View.GONE);
            } else {
                currentIndex--;
                // numbers holds offsets inside the ticket's block. Adding the block start num
                // gives the question's global index.
                currentQuestionIndex = num + numbers.get(currentIndex);
            }

            number_of_quiz--;
            show_result_of_quiz();
            // The counters are zero-based, while the progress bar and the "n/20" label are
            // one-based, hence the +1.
            progressBar.setProgress(number_of_quiz + 1);
            text_number.setText(getResources().getString(R.string.question_numb) + " " + (number_of_quiz + 1) + "/" + 20);
            YoYo.with(Techniques.SlideInLeft).duration(200).repeat(0).playOn(choices_layout);
        }
    }

    private void getQuizShowResultBtn() {
        Intent intent = getIntent();
        int num = intent.getIntExtra("Load_Question", 0);

        number_of_quiz++;
        // A ticket has 20 questions, indices 0 to 19, so reaching 19 finishes the quiz instead of
        // advancing.
        if (currentIndex >= 19) {
            finishQuiz();
        } else {
            currentIndex++;
            currentQuestionIndex = num + numbers.get(currentIndex);
            show_result_of_quiz();
            progressBar.setProgress(number_of_quiz + 1);
            text_number.setText(getResources().getString(R.string.question_numb) + " " + (number_of_quiz + 1) + "/" + 20);

            if (number_of_quiz > 0) {
                quiz_show_nazad.setVisibility(View.VISIBLE);
                nazad_bnt.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(nazad_bnt);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(quiz_show_nazad);
            } else {
                quiz_show_nazad.setVisibility(View.GONE);
                nazad_bnt.setVisibility(View.GONE);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(nazad_bnt);
                YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(quiz_show_nazad);
            }

            YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).playOn(choices_layout);
        }
    }

    private void getOnWhenOnCliked() {
        Intent intent = getIntent();
        int num = intent.getIntExtra("Load_Question", 0);
        ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
        payasnenia1.setVisibility(View.GONE);
        ansA.setTextColor(Color.BLACK);
        ansB.setTextColor(Color.BLACK);
        ansC.setTextColor(Color.BLACK);
        ansD.setTextColor(Color.BLACK);
        ansF.setTextColor(Color.BLACK);

        // With nothing selected, no answer is scored and the index does not move. The first
        // question shows a different message and returns early.
        if (selectedAnswer.isEmpty()) {
            if (number_of_quiz == 0) {
                // Cancelling the previous toast keeps repeated taps from queuing a backlog of
                // messages.
                if (backToast != null) {
                    backToast.cancel();
                }
                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.do_dont_selected_test), Toast.LENGTH_LONG);
                backToast.show();
                return;
            } else {
                if (backToast != null) {
                    backToast.cancel();
                }
                backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.please_select_ans), Toast.LENGTH_LONG);
                backToast.show();
            }
        } else {
            String questi = "";
            // TestSignsCode picks how an answer is checked. 0 compares answer codes, 2 compares
            // the chosen text with the ColorQuestion entry, and any other value compares it with
            // the displayed question text.
            if (TestSignsCode == 0) {
                if (SelectedAnsCode == ShowCorrectCode) {
                    getScore();
                } else {
                    getUnCorrect();
                }

            } else {
                if (TestSignsCode == 2) {
                    questi = QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex];
                    if (selectedAnswer.equals(questi)) {
                        getScore();
                    } else {
                        getUnCorrect();
                    }
                } else {
                    questi = questionTextView.getText().toString();
                    if (selectedAnswer.equals(questi)) {
                        getScore();
                    } else {
                        getUnCorrect();
                    }
                }
            }

            // This is counted before the end check, so number_of_quiz includes the last answered
            // question even when the quiz finishes.
            number_of_quiz++;

            if (currentIndex >= 19) {
                finishQuiz();
            } else {
                currentIndex++;
                currentQuestionIndex = num + numbers.get(currentIndex);
                loadNewQuestion();
                progressBar.setProgress(number_of_quiz + 1);
                text_number.setText(getResources().getString(R.string.question_numb) + " " + (number_of_quiz + 1) + "/" + 20);
                YoYo.with(Techniques.SlideInRight).duration(200).repeat(0).playOn(choices_layout);

                SharedPreferences sharedpreferences;
                SharedPreferences.Editor editor;
                // kelgen_zer is a persistent counter. It is incremented only when another question
                // follows, not after the last one.
                sharedpreferences = getSharedPreferences("kelgen_zer", Context.MODE_PRIVATE);
                int kelgen_zer = sharedpreferences.getInt("kelgen_zer", 0);
                editor = sharedpreferences.edit();
                editor.putInt("kelgen_zer", kelgen_zer + 1);
                editor.commit();
            }
        }
    }
}
