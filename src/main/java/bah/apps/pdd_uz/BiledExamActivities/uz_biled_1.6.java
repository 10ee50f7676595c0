package bah.apps.pdd_uz.BiledExamActivities;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU_NEW;
import bah.apps.pdd_uz.Utility.UniqueRandom;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * This is a quiz screen. revealAnswer marks the correct option, plays the matching sound, sets the
 * motivational text and, in online mode, simulates an opponent's answer.
 */
public class uz_biled_1 extends AppCompatActivity implements View.OnClickListener {

   private Toast backToast;
  TextView questionTextView, motive_text,payasnenia1, you_text,protivnik_text ;
  TextView ansA, ansB, ansC, ansD, ansF;
  int LoadNewQuesionCode = 0;
  int currentIndex = 0, TestSignsCode = 0;
  int ShowCorrectCode = 0;
  int QuizShowResultCode = 0, currentQuestionIndex=0, OnlineQuizCode = 0, scoree_protivnik = 0, quiz_1=0;
  String selectedAnswer = "";

  Prefs prefs;

  ProgressBar ProtivProgBar;
  LinearLayout YouCheck, ProtivnCheck;

    private UniqueRandom RandomAnsBot, RandomAnsWaitL;
  int random_code_scoree, SelectedAnsCode;


/**
 * This marks the correct answer and judges the player's pick for the current question. The correct
 * option is highlighted in every mode, even when answering is blocked.
 */
private void revealAnswer(){
        DialogUtils.get_vibrator(this);
        // ##== ВКЛЮЧИТЬ ПАУЗУ
        if (prefs.getSkipCode() == 0){
          getSkipBtnMetod();
        }

      // ## == БОТ
      if (QuizShowResultCode ==  0 && OnlineQuizCode == 1) {
        // New generators are built on each reveal, so any no-repeat state they keep starts over
        // for every question.
        RandomAnsBot = new UniqueRandom(2); // создайте экземпляр UniqueRandom
        RandomAnsWaitL = new UniqueRandom(2750); // создайте экземпляр UniqueRandom
        // Integer division by the bot IQ sets the bot's delay in milliseconds, so a higher IQ
        // answers faster. For example, a draw of 2000 with IQ 4 gives 500 ms. getBotIQ() must not
        // return 0: both this division and the modulo in the callback would then throw
        // ArithmeticException.
        int randomAnsWait = RandomAnsWaitL.getNextUniqueIndex() / prefs.getBotIQ();
        random_code_scoree = RandomAnsBot.getNextUniqueIndex();
        // The spinner replaces the bot's score until the delayed result arrives.
        ProtivProgBar.setVisibility(View.VISIBLE);
        protivnik_text.setVisibility(View.GONE);

        // The no-argument Handler posts to the calling thread's looper, so the bot result is drawn
        // on the same thread that called revealAnswer.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            // The bot can only miss when its coin flip is 0 and the question index is a multiple
            // of the bot IQ. With IQ 3, misses are possible only on questions 0, 3, 6 and so on,
            // and every other question counts for the bot.
            if (random_code_scoree == 0 && currentQuestionIndex % prefs.getBotIQ() == 0){
              ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
              protivnik_text.setTextColor(getResources().getColor(R.color.white));
            }
            else {
              // The bot score changes only when this delayed callback runs, so code reading
              // scoree_protivnik right after revealAnswer returns does not yet include this
              // question.
              scoree_protivnik++;
              ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn);
              protivnik_text.setTextColor(getResources().getColor(R.color.white));
            }
            // Even bot IDs are labelled "User_" and odd ones "Player_", and the score is always
            // shown out of a fixed 20.
            if (prefs.getBotID() % 2 == 0) protivnik_text.setText("User_" + prefs.getBotID() + " " + scoree_protivnik + "/20");
            else protivnik_text.setText("Player_" + prefs.getBotID() + " " + scoree_protivnik + "/20");
            protivnik_text.setVisibility(View.VISIBLE);
            ProtivProgBar.setVisibility(View.GONE);
          }
        }, randomAnsWait);
      }


  // Загружаем переменные с файла (Был ли вопрос пропущен, если да то разблокировать кнопки вариантов ответов)
  SharedPreferences meQuizBlock = getSharedPreferences("quiz_block",MODE_PRIVATE);
  // A nonzero quiz_block value still highlights the correct button but plays no sound and gives no
  // right or wrong verdict for the player.
  int quiz_block_code = meQuizBlock.getInt("quiz_block",0);

  // БЛОК ЭФФЕКТОВ
  MediaPlayer sound_correct_ansF = MediaPlayer.create(this, R.raw.answer_correct);
  MediaPlayer sound_wrong_ansF = MediaPlayer.create(this, R.raw.incorrect_answer);

  motive_text.setVisibility(View.VISIBLE);
  // There are three ways to judge an answer. Mode 0 compares numeric button codes, mode 2 compares
  // button text with ColorQuestion, and any other mode treats the question text itself as the
  // correct answer.
  if (TestSignsCode == 0) {
    // Both branches behave the same except for the explanation: here the fade-in plays even when
    // the explanation is empty, while the other branch animates it only when it has text.
    if (LoadNewQuesionCode == 0) {
      YoYo.with(Techniques.FadeIn)
              .duration(300)
              .repeat(0)
              .playOn(payasnenia1);
      //Тексты пояснений
      if (payasnenia1.getText().length() > 0) {
        payasnenia1.setVisibility(View.VISIBLE);
      } else {
        payasnenia1.setVisibility(View.GONE);
      }

      // ## РАБОТА С КНОПКАМИ
      if (ShowCorrectCode == 1) {
        ansA.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
        ansA.setTextColor(Color.WHITE);
        // The text set while highlighting stays only when answering is blocked; otherwise the
        // verdict branch below replaces it.
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
      } else if (ShowCorrectCode == 2) {
        ansB.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
        ansB.setTextColor(Color.WHITE);
        if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
      } else if (ShowCorrectCode == 3) {
        ansC.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
        ansC.setTextColor(Color.WHITE);
        if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));

      } else if (ShowCorrectCode == 4) {
        ansD.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
        ansD.setTextColor(Color.WHITE);
        if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
      } else if (ShowCorrectCode == 5) {
        ansF.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
        ansF.setTextColor(Color.WHITE);
        if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
      }

      if (quiz_block_code == 0) {
        // SelectedAnsCode and ShowCorrectCode use the same 1 to 5 codes for A, B, C, D and F. If
        // both hold the same value outside 1 to 5, such as 0, the answer still counts as correct
        // while no button is highlighted.
        if (SelectedAnsCode == ShowCorrectCode) {
          sound_correct_ansF.start();
          // ## == БОТ
          if (OnlineQuizCode ==  1) {
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
            you_text.setTextColor(getResources().getColor(R.color.white));
          }
          // <== ТОЧНО (ДАЛ ПРАВИЛЬНЫЙ ОТВЕТ)
          if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
          else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
          else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
          else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
          else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));

        }
         else {
          sound_wrong_ansF.start();
          // <== ЕСЛИ БЫЛ ДАН НЕПРАВИЛЬНЫЙ ОТВЕТ
          if (currentIndex % 2 == 0) motive_text.setText(getResources().getString(R.string.motive_texts_6));
          else  motive_text.setText(getResources().getString(R.string.motive_texts_7));

          // ## == БОТ
          if (OnlineQuizCode ==  1) {
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
            you_text.setTextColor(getResources().getColor(R.color.white));
          }
        }
      }
    } else {

      //Тексты пояснений
      if (payasnenia1.getText().length() > 0) {
        payasnenia1.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeIn)
                .duration(300)
                .repeat(0)
                .playOn(payasnenia1);
      } else {
        payasnenia1.setVisibility(View.GONE);
      }

      if (ShowCorrectCode == 1) {
        ansA.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
        ansA.setTextColor(Color.WHITE);
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
      } else if (ShowCorrectCode == 2) {
        ansB.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
        ansB.setTextColor(Color.WHITE);
        if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
      } else if (ShowCorrectCode == 3) {
        ansC.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
        ansC.setTextColor(Color.WHITE);
        if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));

      } else if (ShowCorrectCode == 4) {
        ansD.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
        ansD.setTextColor(Color.WHITE);
        if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
      } else if (ShowCorrectCode == 5) {
        ansF.setBackgroundResource(R.drawable.style_cliked_btn);
        YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
        ansF.setTextColor(Color.WHITE);
        if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
      }

      if (quiz_block_code == 0) {
        if (SelectedAnsCode == ShowCorrectCode) {
          sound_correct_ansF.start();
          // ## == БОТ
          if (OnlineQuizCode ==  1) {
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
            you_text.setTextColor(getResources().getColor(R.color.white));
          }
          if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
          else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
          else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
          else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
          else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));

        } else {
          sound_wrong_ansF.start();
          // <== ЕСЛИ БЫЛ ДАН НЕПРАВИЛЬНЫЙ ОТВЕТ
          if (currentIndex % 2 == 0) motive_text.setText(getResources().getString(R.string.motive_texts_6));
          else  motive_text.setText(getResources().getString(R.string.motive_texts_7));

          // ## == БОТ
          if (OnlineQuizCode ==  1) {
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
            you_text.setTextColor(getResources().getColor(R.color.white));
          }
        }
      }
    }
  }
    else if (TestSignsCode == 2) {
    // currentQuestionIndex must be within ColorQuestion's bounds, or an
    // ArrayIndexOutOfBoundsException is thrown here.
    String a = QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex];

    payasnenia1.setVisibility(View.GONE);
    // Ищем кнопку с правильным ответом
    if (ansA.getText().toString().equals(a)) {
      ansA.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
      ansA.setTextColor(Color.WHITE);
      if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_4));
    }

    else if (ansB.getText().toString().equals(a)) {
      ansB.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
      ansB.setTextColor(Color.WHITE);
      if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_5));
    }

    else if (ansC.getText().toString().equals(a)) {
      ansC.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
      ansC.setTextColor(Color.WHITE);
      if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
    }

    else if (ansD.getText().toString().equals(a)) {
      ansD.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
      ansD.setTextColor(Color.WHITE);
      if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_2));
    }

    else if (ansF.getText().toString().equals(a)) {
      ansF.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
      ansF.setTextColor(Color.WHITE);
      if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_1));
    }

    if (quiz_block_code == 0) {
      // The player's pick is judged by the text in selectedAnswer, not by SelectedAnsCode.
      if (selectedAnswer.equals(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex])) {
        sound_correct_ansF.start();
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
        else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
        else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
        else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
        else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
        // ## == БОТ
        if (OnlineQuizCode ==  1) {
          YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
          you_text.setTextColor(getResources().getColor(R.color.white));
        }
      } else {
        sound_wrong_ansF.start();
        // <== ЕСЛИ БЫЛ ДАН НЕПРАВИЛЬНЫЙ ОТВЕТ
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
        else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
        else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
        else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
        else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
        // ## == БОТ
        if (OnlineQuizCode ==  1) {
          YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
          you_text.setTextColor(getResources().getColor(R.color.white));
        }
        // This runs last in the wrong branch, so a wrong answer always ends on text 6 or 7,
        // replacing the quiz_1 text set just above.
        if (currentIndex % 2 == 0) motive_text.setText(getResources().getString(R.string.motive_texts_6));
        else  motive_text.setText(getResources().getString(R.string.motive_texts_7));
      }
    }

  }
  else {
    // Правильный ответ берётся из текста вопроса
    String correctAnswer = questionTextView.getText().toString();

    // The explanation stays hidden in this mode.
    payasnenia1.setVisibility(View.GONE);
    YoYo.with(Techniques.FadeIn)
            .duration(200)
            .repeat(0)
            .playOn(payasnenia1);

    // Ищем кнопку с правильным ответом
    if (ansA.getText().toString().equals(correctAnswer)) {
      ansA.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansA);
      ansA.setTextColor(Color.WHITE);
      if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_3));
    } else if (ansB.getText().toString().equals(correctAnswer)) {
      ansB.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansB);
      ansB.setTextColor(Color.WHITE);
      if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
    } else if (ansC.getText().toString().equals(correctAnswer)) {
      ansC.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansC);
      ansC.setTextColor(Color.WHITE);
      if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_1));
    } else if (ansD.getText().toString().equals(correctAnswer)) {
      ansD.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansD);
      ansD.setTextColor(Color.WHITE);
      if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
    } else if (ansF.getText().toString().equals(correctAnswer)) {
      ansF.setBackgroundResource(R.drawable.style_cliked_btn);
      YoYo.with(Techniques.FadeIn).duration(200).repeat(0).playOn(ansF);
      ansF.setTextColor(Color.WHITE);
      if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
    }

    if (quiz_block_code == 0) {
      // An empty selectedAnswer counts as correct only if the question text is also empty.
      if (selectedAnswer.equals(correctAnswer)) {
        sound_correct_ansF.start();
        // <== ТОЧНО (ДАЛ ПРАВИЛЬНЫЙ ОТВЕТ)
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
        else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
        else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
        else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
        else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
        // ## == БОТ
        if (OnlineQuizCode ==  1) {
          YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
          you_text.setTextColor(getResources().getColor(R.color.white));
        }
      } else {
        sound_wrong_ansF.start();
        // <== ЕСЛИ БЫЛ ДАН НЕПРАВИЛЬНЫЙ ОТВЕТ
        if (quiz_1 == 1) motive_text.setText(getResources().getString(R.string.motive_texts_1));
        else if (quiz_1 == 2) motive_text.setText(getResources().getString(R.string.motive_texts_2));
        else if (quiz_1 == 3) motive_text.setText(getResources().getString(R.string.motive_texts_3));
        else if (quiz_1 == 4) motive_text.setText(getResources().getString(R.string.motive_texts_4));
        else if (quiz_1 == 5) motive_text.setText(getResources().getString(R.string.motive_texts_5));
        // ## == БОТ
        if (OnlineQuizCode ==  1) {
          YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);
          you_text.setTextColor(getResources().getColor(R.color.white));
        }

        // This runs last in the wrong branch, so a wrong answer always ends on text 6 or 7,
        // replacing the quiz_1 text set just above.
        if (currentIndex % 2 == 0) motive_text.setText(getResources().getString(R.string.motive_texts_6));
        else  motive_text.setText(getResources().getString(R.string.motive_texts_7));
      }
    }
  }

  // This hides a toast still showing from backToast, if one was made.
  if (backToast != null) {
    backToast.cancel();
  }
}
}
