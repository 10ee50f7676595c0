package bah.apps.pdd_uz.BiledExamActivities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.QuestionAnswer_RU_NEW;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ;
import bah.apps.pdd_uz.Utility.QuestionAnswer_UZ_NEW;

/**
 * Renders one 20-question exam run. Question text, answer slots and the image come from static
 * question banks picked by TestSignsCode and LoadNewQuesionCode. A row of twenty numbered
 * containers tracks the position, and a "Quiz_<n>" preference holds a stored answer per position.
 */
public class uz_biled_1 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Zero-based position in the run. Values 0 to 19 render a question, and end_quiz (20) ends the
     * run. The same value also picks the highlighted container and the preference file
     * "Quiz_<number_of_quiz + 1>".
     */
    int number_of_quiz = 0;
    int score = 0;
    int end_quiz = 20;
    /**
     * Only read when TestSignsCode is 0. A value of 0 reads QuestionAnswer_UZ, and any other value
     * reads QuestionAnswer_UZ_NEW.
     */
    int LoadNewQuesionCode = 0;
    /**
     * Only its parity matters here: even picks motive_texts_6, odd picks motive_texts_7.
     */
    int currentIndex = 0;

    int ShowCorrectCode = 0;
    /**
     * Opponent score, compared against score to decide which side's row is highlighted.
     */
    int scoree_protivnik = 0;
    int quiz_1 = 0;
    /**
     * Indexes the question-bank arrays and is independent of number_of_quiz. Every array read
     * below must be at least this long, and the sign and colour banks must reach four entries
     * further.
     */
    int currentQuestionIndex = 0;
    /**
     * 0 selects the text-question banks and 2 the colour bank. Any other value falls through to
     * the signs bank.
     */
    int TestSignsCode = 0;
    String selectedAnswer = "";
    TextView questionTextView, quiz_show_result, text_number, motive_text, payasnenia1;
    TextView ansA, ansB, ansC, ansD, ansF, container1, container2, container3, container4, container5,
            container6, container7, container8, container9, container10, container11, container12,
            container13, container14, container15, container16, container17, container18, container19,
            container20;
    ImageView Image;
    CardView card_ans_C, card_ans_F, card_ans_D;
    CardView webView;
    String Image_Name = "";
    ScrollView verticalScrollView;
    Prefs prefs;
    LinearLayout ProtivnCheck, YouCheck;
    ProgressBar progressBar;
    private HorizontalScrollView horizontalScrollView;
    private Animation animation;

    /**
     * Redraws the whole screen for position number_of_quiz. On the position after the last one it
     * only updates the counters and calls finishQuiz(); nothing else is touched.
     */
    private void show_result_of_quiz() {

        // getSkipBtnMetod() only runs while the stored skip code is 0, and it runs on every
        // redraw.
        if (prefs.getSkipCode() == 0) {
            getSkipBtnMetod();
        }

        // Highlight whoever is ahead: the player or the opponent
        if (score > scoree_protivnik) {
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn);
            ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);

        } else {
            // A tie lands in this branch, so equal scores highlight the opponent's row and mark
            // the player's row red.
            ProtivnCheck.setBackgroundResource(R.drawable.style_cliked_btn);
            YouCheck.setBackgroundResource(R.drawable.style_cliked_btn_red);

        }

        // Progress and label are one-based, for example position 0 shows "1/20" and sets progress
        // to 1.
        int displayedQuestionNumber = number_of_quiz + 1;
        progressBar.setProgress(displayedQuestionNumber);

        // The "/20" total is a literal and does not follow end_quiz.
        text_number.setText(getResources().getString(R.string.question_numb) + " " + displayedQuestionNumber + "/20");

        selectedAnswer.isEmpty();
        // This check runs after the progress and label were already updated. Everything below only
        // runs for positions before end_quiz.
        if (number_of_quiz == end_quiz) {
            finishQuiz();


        } else {


            // Position 19 is the last question of 20, so the button text switches to finish_exam
            // there.
            if (number_of_quiz == 19) {
                quiz_show_result.setText(getResources().getString(R.string.finish_exam));
            } else {
                quiz_show_result.setText(getResources().getString(R.string.next_questions));
            }

            // Mode 0 fills slots from bank arrays. Modes 2 and the rest build five options from
            // consecutive entries of a single array.
            if (TestSignsCode == 0) {
                if (LoadNewQuesionCode == 0) {

                    Image_Name = QuestionAnswer_UZ.imagesVies[currentQuestionIndex];
                    // "no_img_icon" is the marker for a question without a picture. The ad banner
                    // and the picture take turns: the banner is shown only when there is no
                    // picture and is destroyed when one loads. If any of the three preference
                    // flags is non-zero, neither banner call happens.
                    if (Image_Name.equals("no_img_icon")) {
                        Image.setVisibility(View.GONE);
                        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                            YandexAdsInt.YandexBannerShowNew(uz_biled_1.this, R.id.ads_banner_quiz);
                        }
                    } else {
                        // The image loads before the view is made visible. Image_Name is assigned
                        // just above, before this call.
                        load_image_from_firebase();
                        Image.setVisibility(View.VISIBLE);
                        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0) {
                            YandexAdsInt.destroyBanner();
                        }
                    }

                    questionTextView.setText(QuestionAnswer_UZ.question[currentQuestionIndex]);
                    // The correct-answer code is stored before revealAnswer() runs at the end of
                    // this method.
                    ShowCorrectCode = QuestionAnswer_UZ.qestion_correct_code[currentQuestionIndex];
                    // Slots A and B are always written, so every choices row must hold at least
                    // two entries.
                    ansA.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][0]);
                    ansB.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][1]);

                    // Slots C, D and F are only written when the row is long enough and the entry
                    // is non-null. Otherwise the view keeps its current text, and the visibility
                    // check further down reads that text.
                    if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 2) {
                        if (QuestionAnswer_UZ.choices[currentQuestionIndex][2] != null) {
                            ansC.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][2]);

                        }
                    }
                    if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 3) {
                        if (QuestionAnswer_UZ.choices[currentQuestionIndex][3] != null) {
                            ansD.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][3]);

                        }
                    }

                    if (QuestionAnswer_UZ.choices[currentQuestionIndex].length > 4) {
                        if (QuestionAnswer_UZ.choices[currentQuestionIndex][4] != null) {
                            ansF.setText(QuestionAnswer_UZ.choices[currentQuestionIndex][4]);

                        }
                    }
                    // The explanation array may be shorter than the question array, so it is
                    // bounds-checked. When there is no entry, payasnenia1 keeps its current text.
                    if (QuestionAnswer_UZ.poyasnenia.length > currentQuestionIndex) {
                        if (QuestionAnswer_UZ.poyasnenia[currentQuestionIndex] != null) {
                            payasnenia1.setText(QuestionAnswer_UZ.poyasnenia[currentQuestionIndex]);
                        }
                    }

                } else {

                    // Same filling as the QuestionAnswer_UZ branch, but from
                    // QuestionAnswer_UZ_NEW, and payasnenia1 is not written in this branch.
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
                    if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 2) {

                        if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2] != null) {
                            ansC.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][2]);

                        }
                    }
                    if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 3) {
                        if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3] != null) {

                            ansD.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][3]);

                        }
                    }
                    if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex].length > 4) {
                        if (QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4] != null) {
                            ansF.setText(QuestionAnswer_UZ_NEW.choices[currentQuestionIndex][4]);

                        }
                    }

                }
            } else if (TestSignsCode == 2) {

                // The colour bank holds no separate choices. The question string at index i is
                // also one of the five options drawn from entries i to i+4. For example, index 19
                // reads up to entry 23.
                Image.setImageResource(QuestionAnswer_RU_NEW.ColorImagesVies[currentQuestionIndex]);
                questionTextView.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                // Only the picture is shown in this mode. The text is still assigned but hidden.
                questionTextView.setVisibility(View.GONE);

                // Answer order depends on the question index
                if (currentQuestionIndex % 2 == 0) {

                    // The branches are tested in order, so any even index takes this first one (0,
                    // 2, 6, 10). Odd multiples of 3 (3, 9, 15) take the second, 5 takes the
                    // fourth, and other odd indexes (1, 7, 11) take the last. The entry equal to
                    // the question text ends up in D, F, C or B respectively.
                    ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                    ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                    ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
                    ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                    ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex+4]);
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
                    ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex+1]);
                } else if (currentQuestionIndex % 5 == 0) {

                    ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                    ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                    ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                    ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                    ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex+1]);
                } else {
                    ansA.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 3]);
                    ansB.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex]);
                    ansC.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 4]);
                    ansD.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 1]);
                    ansF.setText(QuestionAnswer_RU_NEW.ColorQuestion[currentQuestionIndex + 2]);
                }


            } else {
                // Signs mode uses the same five-entry window and the same branch order as the
                // colour mode, applied to SignsQuestions and SignsimagesVies.
                Image.setImageResource(QuestionAnswer_RU_NEW.SignsimagesVies[currentQuestionIndex]);
                questionTextView.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex]);
                questionTextView.setVisibility(View.GONE);
                // Same index-to-order mapping as the colour branch, so for a given index the
                // question string lands in the same slot.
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
                    ansF.setText(QuestionAnswer_RU_NEW.SignsQuestions[currentQuestionIndex+1]);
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

            // Each position has its own preference file and key of the same name, for example
            // position 4 reads file "Quiz_5", key "Quiz_5". The value 0 means nothing is stored.
            int quizNumber = number_of_quiz + 1;
            SharedPreferences preferences = this.getSharedPreferences("Quiz_" + quizNumber, 0);
            // Values 1 to 5 map to slots A, B, C, D and F in that order, and no other value marks
            // a slot.
            quiz_1 = preferences.getInt("Quiz_" + quizNumber, 0); //0 is the default value.


            // In mode 0 a slot is hidden when its text is empty. The grey background is reset in
            // both cases so that a hidden slot shows grey when it reappears.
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
                // The sign and colour modes always fill all five slots, so their cards are always
                // shown and their text views forced visible.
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

            // The stored slot is painted red with white text. Every other slot is reset to grey
            // with black text, so no highlight carries over from the previous question.
            if (quiz_1 == 1) {

                ansA.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansA.setTextColor(Color.WHITE);


                // motive_text only changes when a stored answer exists. With quiz_1 equal to 0 it
                // keeps its current text.
                if (currentIndex % 2 == 0) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                } else {
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));

                }

            } else {
                ansA.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansA.setTextColor(Color.BLACK);
            }


            if (quiz_1 == 2) {

                ansB.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansB.setTextColor(Color.WHITE);


                if (currentIndex % 2 == 0) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                } else {
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));

                }
            } else {
                ansB.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansB.setTextColor(Color.BLACK);
            }


            if (quiz_1 == 3) {

                ansC.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansC.setTextColor(Color.WHITE);


                if (currentIndex % 2 == 0) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                } else {
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));

                }

            } else {
                ansC.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansC.setTextColor(Color.BLACK);
            }


            if (quiz_1 == 4) {

                ansD.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansD.setTextColor(Color.WHITE);

                if (currentIndex % 2 == 0) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                } else {
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));

                }

            } else {
                ansD.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansD.setTextColor(Color.BLACK);
            }

            if (quiz_1 == 5) {

                ansF.setBackgroundResource(R.drawable.style_cliked_btn_red);
                ansF.setTextColor(Color.WHITE);


                if (currentIndex % 2 == 0) {
                    motive_text.setText(getResources().getString(R.string.motive_texts_6));
                } else {
                    motive_text.setText(getResources().getString(R.string.motive_texts_7));

                }

            } else {
                ansF.setBackgroundResource(R.drawable.style_cliked_btn_grey);
                ansF.setTextColor(Color.BLACK);
            }

            // This runs after all five slots were reset above, so the marking it applies is not
            // overwritten by those resets.
            revealAnswer();

            // A new one-shot listener is added on every redraw. It removes itself, so it scrolls
            // once, after layout, when the card's position is known.
            webView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing pre-draw listener to avoid multiple calls
                    webView.getViewTreeObserver().removeOnPreDrawListener(this);

                    // Centres the card vertically. For example, top 900, scroll view height 1200
                    // and card height 400 give 900 - (1200 - 400) / 2 = 500.
                    int scrollY = webView.getTop() - (verticalScrollView.getHeight() - webView.getHeight()) / 2;
                    verticalScrollView.smoothScrollTo(0, scrollY);
                    // Returning true lets the pending frame draw. Returning false would cancel it.
                    return true;
                }
            });

            // The animation is loaded again on each redraw. Only the container for the current
            // position starts it; the rest clear theirs.
            animation = AnimationUtils.loadAnimation(this, R.anim.rotation_anim);


            // container1 to container20 match positions 0 to 19, one block each. Exactly one block
            // takes the highlight branch, and every other container is returned to its normal
            // state, so stale highlights from earlier positions are cleared.
            if (number_of_quiz == 0) {
                // setPadding takes raw pixels. The highlighted container gets 27 on all sides,
                // versus 28 by 15 when normal.
                container1.setPadding(27, 27, 27, 27);
                // Centres the container horizontally. For example, left 600, scroll view width
                // 1000 and container width 100 give 600 - (1000 - 100) / 2 = 150.
                container1.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container1's dimensions
                        container1.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container1 in the horizontal ScrollView
                        int scrollX = container1.getLeft() - (horizontalScrollView.getWidth() - container1.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                // This shares the single animation instance loaded just above.
                container1.startAnimation(animation);

            } else {
                // The normal padding and clearAnimation() undo whatever the highlight branch
                // applied on an earlier redraw.
                container1.setPadding(28, 15, 28, 15);
                container1.clearAnimation();
            }
            if (number_of_quiz == 1) {
                container2.setPadding(27, 27, 27, 27);
                container2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container2's dimensions
                        container2.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container2 in the horizontal ScrollView
                        int scrollX = container2.getLeft() - (horizontalScrollView.getWidth() - container2.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container2.startAnimation(animation);
            } else {
                container2.setPadding(28, 15, 28, 15);
                container2.clearAnimation();
            }

            if (number_of_quiz == 2) {
                container3.setPadding(27, 27, 27, 27);
                container3.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container3's dimensions
                        container3.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container3 in the horizontal ScrollView
                        int scrollX = container3.getLeft() - (horizontalScrollView.getWidth() - container3.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container3.startAnimation(animation);
            } else {
                container3.setPadding(28, 15, 28, 15);
                container3.clearAnimation();
            }

            if (number_of_quiz == 3) {
                container4.setPadding(27, 27, 27, 27);
                container4.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container4's dimensions
                        container4.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container4 in the horizontal ScrollView
                        int scrollX = container4.getLeft() - (horizontalScrollView.getWidth() - container4.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container4.startAnimation(animation);
            } else {
                container4.setPadding(28, 15, 28, 15);
                container4.clearAnimation();
            }

            if (number_of_quiz == 4) {
                container5.setPadding(27, 27, 27, 27);
                container5.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container5's dimensions
                        container5.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container5 in the horizontal ScrollView
                        int scrollX = container5.getLeft() - (horizontalScrollView.getWidth() - container5.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container5.startAnimation(animation);
            } else {
                container5.setPadding(28, 15, 28, 15);
                container5.clearAnimation();
            }
            if (number_of_quiz == 5) {
                container6.setPadding(27, 27, 27, 27);
                container6.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container6's dimensions
                        container6.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container6 in the horizontal ScrollView
                        int scrollX = container6.getLeft() - (horizontalScrollView.getWidth() - container6.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container6.startAnimation(animation);
            } else {
                container6.setPadding(28, 15, 28, 15);
                container6.clearAnimation();
            }
            if (number_of_quiz == 6) {
                container7.setPadding(27, 27, 27, 27);
                container7.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container7's dimensions
                        container7.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container7 in the horizontal ScrollView
                        int scrollX = container7.getLeft() - (horizontalScrollView.getWidth() - container7.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container7.startAnimation(animation);
            } else {
                container7.setPadding(28, 15, 28, 15);
                container7.clearAnimation();
            }
            if (number_of_quiz == 7) {
                container8.setPadding(27, 27, 27, 27);
                container8.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container8's dimensions
                        container8.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container8 in the horizontal ScrollView
                        int scrollX = container8.getLeft() - (horizontalScrollView.getWidth() - container8.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container8.startAnimation(animation);
            } else {
                container8.setPadding(28, 15, 28, 15);
                container8.clearAnimation();
            }
            if (number_of_quiz == 8) {
                container9.setPadding(27, 27, 27, 27);
                container9.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container9's dimensions
                        container9.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container9 in the horizontal ScrollView
                        int scrollX = container9.getLeft() - (horizontalScrollView.getWidth() - container9.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container9.startAnimation(animation);
            } else {
                container9.setPadding(28, 15, 28, 15);
                container9.clearAnimation();
            }
            if (number_of_quiz == 9) {
                container10.setPadding(27, 27, 27, 27);
                container10.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container10's dimensions
                        container10.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container10 in the horizontal ScrollView
                        int scrollX = container10.getLeft() - (horizontalScrollView.getWidth() - container10.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container10.startAnimation(animation);
            } else {
                container10.setPadding(28, 15, 28, 15);
                container10.clearAnimation();
            }
            if (number_of_quiz == 10) {
                container11.setPadding(27, 27, 27, 27);
                container11.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container11's dimensions
                        container11.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container11 in the horizontal ScrollView
                        int scrollX = container11.getLeft() - (horizontalScrollView.getWidth() - container11.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container11.startAnimation(animation);
            } else {
                container11.setPadding(28, 15, 28, 15);
                container11.clearAnimation();
            }
            if (number_of_quiz == 11) {
                container12.setPadding(27, 27, 27, 27);
                container12.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container12's dimensions
                        container12.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container12 in the horizontal ScrollView
                        int scrollX = container12.getLeft() - (horizontalScrollView.getWidth() - container12.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container12.startAnimation(animation);
            } else {
                container12.setPadding(28, 15, 28, 15);
                container12.clearAnimation();
            }
            if (number_of_quiz == 12) {
                container13.setPadding(27, 27, 27, 27);
                container13.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container13's dimensions
                        container13.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container13 in the horizontal ScrollView
                        int scrollX = container13.getLeft() - (horizontalScrollView.getWidth() - container13.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container13.startAnimation(animation);
            } else {
                container13.setPadding(28, 15, 28, 15);
                container13.clearAnimation();
            }
            if (number_of_quiz == 13) {
                container14.setPadding(27, 27, 27, 27);
                container14.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container14's dimensions
                        container14.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container14 in the horizontal ScrollView
                        int scrollX = container14.getLeft() - (horizontalScrollView.getWidth() - container14.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container14.startAnimation(animation);
            } else {
                container14.setPadding(28, 15, 28, 15);
                container14.clearAnimation();
            }
            if (number_of_quiz == 14) {
                container15.setPadding(27, 27, 27, 27);
                container15.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container15's dimensions
                        container15.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container15 in the horizontal ScrollView
                        int scrollX = container15.getLeft() - (horizontalScrollView.getWidth() - container15.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container15.startAnimation(animation);
            } else {
                container15.setPadding(28, 15, 28, 15);
                container15.clearAnimation();
            }
            if (number_of_quiz == 15) {
                container16.setPadding(27, 27, 27, 27);
                container16.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container16's dimensions
                        container16.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container16 in the horizontal ScrollView
                        int scrollX = container16.getLeft() - (horizontalScrollView.getWidth() - container16.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container16.startAnimation(animation);
            } else {
                container16.setPadding(28, 15, 28, 15);
                container16.clearAnimation();
            }
            if (number_of_quiz == 16) {
                container17.setPadding(27, 27, 27, 27);
                container17.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container17's dimensions
                        container17.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container17 in the horizontal ScrollView
                        int scrollX = container17.getLeft() - (horizontalScrollView.getWidth() - container17.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container17.startAnimation(animation);
            } else {
                container17.setPadding(28, 15, 28, 15);
                container17.clearAnimation();
            }
            if (number_of_quiz == 17) {
                container18.setPadding(27, 27, 27, 27);
                container18.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container18's dimensions
                        container18.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container18 in the horizontal ScrollView
                        int scrollX = container18.getLeft() - (horizontalScrollView.getWidth() - container18.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container18.startAnimation(animation);
            } else {
                container18.setPadding(28, 15, 28, 15);
                container18.clearAnimation();
            }
            if (number_of_quiz == 18) {
                container19.setPadding(27, 27, 27, 27);
                container19.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container19's dimensions
                        container19.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container19 in the horizontal ScrollView
                        int scrollX = container19.getLeft() - (horizontalScrollView.getWidth() - container19.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container19.startAnimation(animation);
            } else {
                container19.setPadding(28, 15, 28, 15);
                container19.clearAnimation();
            }
            // Position 19 is the last position that renders, so container20 is the last one
            // highlighted before finishQuiz() takes over at end_quiz.
            if (number_of_quiz == 19) {
                container20.setPadding(27, 27, 27, 27);
                container20.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Here we can now safely access the container20's dimensions
                        container20.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Calculate the scrollX value to center container20 in the horizontal ScrollView
                        int scrollX = container20.getLeft() - (horizontalScrollView.getWidth() - container20.getWidth()) / 2;
                        horizontalScrollView.smoothScrollTo(scrollX, 0);
                        return true;
                    }
                });
                container20.startAnimation(animation);
            } else {
                container20.setPadding(28, 15, 28, 15);
                container20.clearAnimation();
            }
        }

    }

}
