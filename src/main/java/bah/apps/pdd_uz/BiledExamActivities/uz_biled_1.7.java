package bah.apps.pdd_uz.BiledExamActivities;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU_NEW;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ_NEW;
import bah.apps.pdd_uz.Utility.UniqueRandom;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Quiz screen that walks through 20 questions. A strip of 20 numbered containers marks the
 * position in the run. Question text, choices and images are read from static arrays selected by
 * the mode codes below.
 */
public class uz_biled_1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Zero-based position in the run. Positions 0 to 19 are questions, and reaching end_quiz ends
     * the run.
     */
    int number_of_quiz = 0;
    int end_quiz = 20;
    int LoadNewQuesionCode = 0;
    int ShowCorrectCode = 0;
    int OnlineQuizCode = 0;
    /**
     * Index into the question data arrays, kept apart from number_of_quiz. The position shown to
     * the user and the question picked are therefore independent.
     */
    int currentQuestionIndex = 0;
    /**
     * 0 selects the text questions, 2 the color set, and any other value the signs set.
     */
    int TestSignsCode = 0;
    String selectedAnswer = "";
    LinearLayout YouCheck, ProtivnCheck;
    Prefs prefs;
    ImageView Image;
    TextView questionTextView;
    TextView ansA, ansB, ansC, ansD, ansF;
    CardView card_ans_C, card_ans_D, card_ans_F;
    TextView submitBtn;
    TextView motive_text, text_number, you_text, protivnik_text, payasnenia1;
    ScrollView verticalScrollView;
    CardView webView;
    TextView container1, container2, container3, container4, container5, container6, container7, container8, container9, container10,
            container11, container12, container13, container14, container15, container16, container17, container18, container19, container20;
    private HorizontalScrollView horizontalScrollView;
    private Animation animation;
    private UniqueRandom RandomAnsBot, RandomAnsWaitL;
    String Image_Name = "";


    /**
     * Rebuilds the whole screen for position number_of_quiz and the data entry at
     * currentQuestionIndex. The strip highlight and the header run before the end check. Array
     * reads happen only after it, so at number_of_quiz == end_quiz no question data is touched.
     */
    void loadNewQuestion() {
        if (prefs.getSkipCode() == 0) {
            getSkipBtnMetod();
        }
        // In online mode both UniqueRandom instances are reset and both indicator boxes get their
        // neutral style back for every question. The null checks allow online mode to run before
        // either instance exists.
        if (OnlineQuizCode == 1) {


            if (RandomAnsBot != null) {
                RandomAnsBot.reset();
            }
            if (RandomAnsWaitL != null) {
                RandomAnsWaitL.reset();
            }
            ProtivnCheck.setBackgroundResource(R.drawable.button_stroke_black95_press_white);
            YouCheck.setBackgroundResource(R.drawable.button_stroke_black95_press_white);
            you_text.setTextColor(getResources().getColor(R.color.red));
            protivnik_text.setTextColor(getResources().getColor(R.color.blue1));
        }
        motive_text.setVisibility(View.GONE);

        // The header is one-based while number_of_quiz is zero-based, so position 0 shows "1/20".
        // The "/20" is fixed text and does not follow end_quiz.
        int temp = number_of_quiz + 1;
        text_number.setText(getResources().getString(R.string.question_numb) + " " + temp + "/20");
        // Cleared so a choice made on the previous question does not carry over.
        selectedAnswer = "";

        submitBtn.setVisibility(View.GONE);
        YoYo.with(Techniques.FadeInDown).duration(850).repeat(0).playOn(submitBtn);
        // Child positions and scroll sizes are only valid once layout has run, so the scroll waits
        // for the next pre-draw. The listener removes itself first so it fires once per question
        // instead of piling up on every frame.
        webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                webView.getViewTreeObserver().removeOnPreDrawListener(this);

                // Centers the card vertically. Top 900, scroll height 1600 and card height 400
                // give 900 - (1600 - 400) / 2 = 300.
                int scrollTo = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;

                verticalScrollView.smoothScrollTo(0, scrollTo);

                // Returning true lets the pending frame draw; false would cancel it.
                return true;
            }
        });
        // A fresh rotation is loaded on each call and shared by all containers, but only the
        // current container starts it.
        animation = AnimationUtils.loadAnimation(this, R.anim.rotation_anim);
        //container One
        if (number_of_quiz == 0) {
            container1.setBackgroundResource(R.drawable.selected_container_style);
            container1.setTextColor(Color.BLACK);
            container1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container1.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Centers the container in the strip. Left 600, strip width 1000 and container
                    // width 100 give 600 - (1000 - 100) / 2 = 150. Near the strip ends the result
                    // falls outside the scroll range, and smoothScrollTo clamps it to the edge.
                    final int scrollTo = container1.getLeft() - (horizontalScrollView.getWidth() - container1.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container1.startAnimation(animation);
        } else {
            container1.clearAnimation();
        }
        //container Two
        if (number_of_quiz == 1) {
            container2.setBackgroundResource(R.drawable.selected_container_style);
            container2.setTextColor(Color.BLACK);
            container2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container2.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container2.getLeft() - (horizontalScrollView.getWidth() - container2.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container2.startAnimation(animation);
        } else {
            container2.clearAnimation();
        }
        //container Three
        if (number_of_quiz == 2) {
            container3.setBackgroundResource(R.drawable.selected_container_style);
            container3.setTextColor(Color.BLACK);
            container3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container3.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container3.getLeft() - (horizontalScrollView.getWidth() - container3.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container3.startAnimation(animation);
        } else {
            container3.clearAnimation();
        }
        //container Four
        if (number_of_quiz == 3) {
            container4.setBackgroundResource(R.drawable.selected_container_style);
            container4.setTextColor(Color.BLACK);
            container4.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container4.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container4.getLeft() - (horizontalScrollView.getWidth() - container4.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container4.startAnimation(animation);
        } else {
            container4.clearAnimation();
        }
        //container Five
        if (number_of_quiz == 4) {
            container5.setBackgroundResource(R.drawable.selected_container_style);
            container5.setTextColor(Color.BLACK);
            container5.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container5.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container5.getLeft() - (horizontalScrollView.getWidth() - container5.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container5.startAnimation(animation);
        } else {
            container5.clearAnimation();
        }
        //container Six
        if (number_of_quiz == 5) {
            container6.setBackgroundResource(R.drawable.selected_container_style);
            container6.setTextColor(Color.BLACK);
            container6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container6.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container6.getLeft() - (horizontalScrollView.getWidth() - container6.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container6.startAnimation(animation);
        } else {
            container6.clearAnimation();
        }
        //container Seven
        if (number_of_quiz == 6) {
            container7.setBackgroundResource(R.drawable.selected_container_style);
            container7.setTextColor(Color.BLACK);
            container7.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container7.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container7.getLeft() - (horizontalScrollView.getWidth() - container7.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container7.startAnimation(animation);
        } else {
            container7.clearAnimation();
        }
        //container Eight
        if (number_of_quiz == 7) {
            container8.setBackgroundResource(R.drawable.selected_container_style);
            container8.setTextColor(Color.BLACK);
            container8.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container8.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container8.getLeft() - (horizontalScrollView.getWidth() - container8.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container8.startAnimation(animation);
        } else {
            container8.clearAnimation();
        }
        //container Nine
        if (number_of_quiz == 8) {
            container9.setBackgroundResource(R.drawable.selected_container_style);
            container9.setTextColor(Color.BLACK);
            container9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container9.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container9.getLeft() - (horizontalScrollView.getWidth() - container9.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container9.startAnimation(animation);
        } else {
            container9.clearAnimation();
        }
        //container Ten
        if (number_of_quiz == 9) {
            container10.setBackgroundResource(R.drawable.selected_container_style);
            container10.setTextColor(Color.BLACK);
            container10.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container10.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container10.getLeft() - (horizontalScrollView.getWidth() - container10.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container10.startAnimation(animation);
        } else {
            container10.clearAnimation();
        }
        //container Eleven
        if (number_of_quiz == 10) {
            container11.setBackgroundResource(R.drawable.selected_container_style);
            container11.setTextColor(Color.BLACK);
            container11.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container11.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container11.getLeft() - (horizontalScrollView.getWidth() - container11.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container11.startAnimation(animation);
        } else {
            container11.clearAnimation();
        }
        //container Twelve
        if (number_of_quiz == 11) {
            container12.setBackgroundResource(R.drawable.selected_container_style);
            container12.setTextColor(Color.BLACK);
            container12.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container12.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container12.getLeft() - (horizontalScrollView.getWidth() - container12.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container12.startAnimation(animation);
        } else {
            container12.clearAnimation();
        }
        //container Thirteen
        if (number_of_quiz == 12) {
            container13.setBackgroundResource(R.drawable.selected_container_style);
            container13.setTextColor(Color.BLACK);
            container13.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container13.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container13.getLeft() - (horizontalScrollView.getWidth() - container13.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container13.startAnimation(animation);
        } else {
            container13.clearAnimation();
        }
        //container Fourteen
        if (number_of_quiz == 13) {
            container14.setBackgroundResource(R.drawable.selected_container_style);
            container14.setTextColor(Color.BLACK);
            container14.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container14.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container14.getLeft() - (horizontalScrollView.getWidth() - container14.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container14.startAnimation(animation);
        } else {
            container14.clearAnimation();
        }
        //container Fifteen
        if (number_of_quiz == 14) {
            container15.setBackgroundResource(R.drawable.selected_container_style);
            container15.setTextColor(Color.BLACK);
            container15.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container15.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container15.getLeft() - (horizontalScrollView.getWidth() - container15.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container15.startAnimation(animation);
        } else {
            container15.clearAnimation();
        }
        //container Sixteen
        if (number_of_quiz == 15) {
            container16.setBackgroundResource(R.drawable.selected_container_style);
            container16.setTextColor(Color.BLACK);
            container16.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container16.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container16.getLeft() - (horizontalScrollView.getWidth() - container16.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container16.startAnimation(animation);
        } else {
            container16.clearAnimation();
        }
        //container Seventeen
        if (number_of_quiz == 16) {
            container17.setBackgroundResource(R.drawable.selected_container_style);
            container17.setTextColor(Color.BLACK);
            container17.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container17.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container17.getLeft() - (horizontalScrollView.getWidth() - container17.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container17.startAnimation(animation);
        } else {
            container17.clearAnimation();
        }
        //container Eighteen
        if (number_of_quiz == 17) {
            container18.setBackgroundResource(R.drawable.selected_container_style);
            container18.setTextColor(Color.BLACK);
            container18.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container18.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container18.getLeft() - (horizontalScrollView.getWidth() - container18.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container18.startAnimation(animation);
        } else {
            container18.clearAnimation();
        }
        //container Nineteen
        if (number_of_quiz == 18) {
            container19.setBackgroundResource(R.drawable.selected_container_style);
            container19.setTextColor(Color.BLACK);
            container19.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container19.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container19.getLeft() - (horizontalScrollView.getWidth() - container19.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container19.startAnimation(animation);
        } else {
            container19.clearAnimation();
        }
        //container Twenty
        if (number_of_quiz == 19) {
            container20.setBackgroundResource(R.drawable.selected_container_style);
            container20.setTextColor(Color.BLACK);
            container20.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    container20.getViewTreeObserver().removeOnPreDrawListener(this);
                    final int scrollTo = container20.getLeft() - (horizontalScrollView.getWidth() - container20.getWidth()) / 2;
                    horizontalScrollView.smoothScrollTo(scrollTo, 0);

                    return true;
                }
            });
            container20.startAnimation(animation);
        } else {
            container20.clearAnimation();
        }

        // check if we've reached the end of the quiz
        if (number_of_quiz == end_quiz) {
            finishQuiz();
            return;
        } else if (number_of_quiz == 19) {
            submitBtn.setText(getResources().getString(R.string.finish_exam));
        } else {
            submitBtn.setText(getResources().getString(R.string.next_questions));
        }


        if (TestSignsCode == 0) {

            // Set the next question
            if (LoadNewQuesionCode == 0) {
                Image_Name = QuestionAnswer_UZ.imagesVies[currentQuestionIndex];
                // "no_img_icon" marks a question without a picture. The image view is hidden and,
                // when all three ad flags are 0, a banner is shown in the freed space. With a
                // picture the banner is destroyed instead, so picture and banner never show
                // together.
                if (Image_Name.equals("no_img_icon")) {
                    Image.setVisibility(View.GONE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        YandexAdsInt.YandexBannerShowNew(uz_biled_1.this, R.id.ads_banner_quiz);
                    }
                } else {
                    load_image_from_firebase();
                    Image.setVisibility(View.VISIBLE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        YandexAdsInt.destroyBanner();
                    }
                }
                questionTextView.setText(QuestionAnswer_UZ.question[currentQuestionIndex]);
                // Stored per question from the data entry. It is taken before any choice is made.
                ShowCorrectCode = QuestionAnswer_UZ.qestion_correct_code[currentQuestionIndex];
                // The first two choices are read without checks, so every row must hold at least
                // two entries.
                ansA.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][0]);
                ansB.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][1]);
                // Rows may hold two to five choices, and later slots may be null. C, D and F are
                // set only when the slot exists and is non-null.
                if ((QuestionAnswer_UZ.choices[currentQuestionIndex].length > 2) && (QuestionAnswer_UZ.choices[currentQuestionIndex][2] != null)) {

                    ansC.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][2]);
                }
                if ((QuestionAnswer_UZ.choices[currentQuestionIndex].length > 3) && (QuestionAnswer_UZ.choices[currentQuestionIndex][3] != null)) {
                    ansD.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][3]);
                }
                if ((QuestionAnswer_UZ.choices[currentQuestionIndex].length > 4) && (QuestionAnswer_UZ.choices[currentQuestionIndex][4] != null)) {
                    ansF.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][4]);
                }

                // The explanation array may be shorter than the question array. The length check
                // guards the index, and the old text stays when no entry exists.
                if ((QuestionAnswer_UZ.poyasnenia.length > currentQuestionIndex) && (QuestionAnswer_UZ.poyasnenia[currentQuestionIndex] != null)) {
                    payasnenia1.setText(QuestionAnswer_UZ.poyasnenia[currentQuestionIndex]);
                }

            } else {
                Image_Name = QuestionAnswer_UZ_NEW.imagesVies[currentQuestionIndex];
                if (Image_Name.equals("no_img_icon")) {
                    Image.setVisibility(View.GONE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        YandexAdsInt.YandexBannerShowNew(uz_biled_1.this, R.id.ads_banner_quiz);
                    }
                } else {
                    load_image_from_firebase();
                    Image.setVisibility(View.VISIBLE);
                    if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                        YandexAdsInt.destroyBanner();
                    }
                }
                questionTextView.setText(QuestionAnswer_UZ_NEW.question[currentQuestionIndex]);
                ShowCorrectCode = QuestionAnswer_UZ_NEW.qestion_correct_code[currentQuestionIndex];
                ansA.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][0]);
                ansB.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][1]);
                if ((QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 2) && (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2] != null)) {

                    ansC.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2]);
                }
                if ((QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 3) && (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3] != null)) {
                    ansD.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3]);
                }
                if ((QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 4) && (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4] != null)) {
                    ansF.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4]);
                }

            }

        } else if (TestSignsCode == 2) {
            // Picture modes take images from resource ID arrays rather than by name. The question
            // text is set and then hidden.
            Image.setImageResource(QuestionAnswer_RU_NEW.ColorImagesVies[currentQuestionIndex]);
            questionTextView.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
            questionTextView.setVisibility(View.GONE);
            // The five options are the entries at currentQuestionIndex to currentQuestionIndex +
            // 4, so the array needs at least four entries after the index. The entry at the index
            // itself, also held in the hidden question text, moves by the index. Even indices put
            // it on D. Odd multiples of 3 put it on F, so 9 and 15 go to F. Other odd multiples of
            // 5 put it on C, so 25 goes to C. All remaining indices put it on B, so 7 goes to B.
            if (currentQuestionIndex % 2 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
                ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
            } else if (currentQuestionIndex % 3 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
                ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
            } else if (currentQuestionIndex % 4 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
            } else if (currentQuestionIndex % 5 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
            } else {
                ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
                ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
            }
        } else {
            // Same five-entry layout and placement rules as the color set, applied to the signs
            // arrays.
            Image.setImageResource(QuestionAnswer_RU_NEW.SignsimagesVies[currentQuestionIndex]);
            questionTextView.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
            questionTextView.setVisibility(View.GONE);
            if (currentQuestionIndex % 2 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
                ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
            } else if (currentQuestionIndex % 3 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
                ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
            } else if (currentQuestionIndex % 4 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
            } else if (currentQuestionIndex % 5 == 0) {
                ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
                ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
            } else {
                ansA.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 3]);
                ansB.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                ansC.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 4]);
                ansD.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 1]);
                ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex + 2]);
            }
        }

        // In text mode a choice card is shown only when its text is non-empty, so three-choice and
        // two-choice questions collapse the unused cards. The backgrounds are reset either way to
        // clear the marks from the previous answer.
        if (TestSignsCode == 0) {
            if (ansC.getText().length() > 0) {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_C.setVisibility(View.VISIBLE);
            } else {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_C.setVisibility(View.GONE);
            }
            if (ansD.getText().length() > 0) {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_D.setVisibility(View.VISIBLE);
            } else {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_D.setVisibility(View.GONE);
            }
            if (ansF.getText().length() > 0) {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_F.setVisibility(View.VISIBLE);
            } else {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                card_ans_F.setVisibility(View.GONE);
            }
        } else {
            ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansC.setVisibility(View.VISIBLE);
            card_ans_C.setVisibility(View.VISIBLE);
            ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansD.setVisibility(View.VISIBLE);
            card_ans_D.setVisibility(View.VISIBLE);
            ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
            ansF.setVisibility(View.VISIBLE);
            card_ans_F.setVisibility(View.VISIBLE);
        }

        // With both ad flags at 0, the app-install dialog appears on indices that are multiples of
        // 17 and above 5. That means 17, 34, 51 and so on; index 0 is a multiple of 17 but is
        // excluded by the > 5 test.
        if (prefs.getShowAds() == 0 && prefs.getPremium() == 0) {
            if (currentQuestionIndex % 17 == 0 && currentQuestionIndex > 5)
                DialogUtils.ShowInstalApps(uz_biled_1.this);
        }

    }


}
