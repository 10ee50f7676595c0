/*
 * Gives typed handles to the views of the exam_rnd layout, so screen code can reach them without
 * its own id lookups. A caller either uses inflate, which loads the layout and may add it to a
 * parent, or passes an already inflated tree to bind. bind looks up every required child by id in
 * a fixed order, stops at the first one that is absent and throws, and otherwise hands all found
 * views to the private constructor. The resulting object only stores references: its fields are
 * all final and it keeps no other state.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot. Instances come only
 * from bind, since the constructor is private and bind is its sole caller, so every field below is
 * non-null once an instance exists.
 */
public final class ExamRndBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the passed view
   * to RelativeLayout, so this is the very object the caller inflated or handed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ProgresBar and progressed, further down, are two separate ProgressBar fields bound to ids
   * ProgresBar and progressed; the field name keeps the id's spelling and its leading capital.
   */
  @NonNull
  public final ProgressBar ProgresBar;

  /**
   * Named from id Q_VideoView: the underscore is dropped and the letter after it keeps its case,
   * giving QVideoView.
   */
  @NonNull
  public final VideoView QVideoView;

  @NonNull
  public final ScrollView SkrollView;

  /**
   * adsBannerQuiz and adsBner are two distinct LinearLayout containers, bound to ids
   * ads_banner_quiz and ads_bner.
   */
  @NonNull
  public final LinearLayout adsBannerQuiz;

  @NonNull
  public final LinearLayout adsBner;

  /**
   * ansA through ansH are eight TextViews bound to ids ans_A through ans_H, one per letter A to H.
   */
  @NonNull
  public final TextView ansA;

  @NonNull
  public final TextView ansB;

  @NonNull
  public final TextView ansC;

  @NonNull
  public final TextView ansD;

  @NonNull
  public final TextView ansE;

  @NonNull
  public final TextView ansF;

  @NonNull
  public final TextView ansG;

  @NonNull
  public final TextView ansH;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView buttonBack;

  /**
   * The eight CardView fields cardAnsA to cardAnsH use the same letters as the ans text views;
   * their ids have the form card_ansX, with no underscore before the letter, while the text view
   * ids have one.
   */
  @NonNull
  public final CardView cardAnsA;

  @NonNull
  public final CardView cardAnsB;

  @NonNull
  public final CardView cardAnsC;

  @NonNull
  public final CardView cardAnsD;

  @NonNull
  public final CardView cardAnsE;

  @NonNull
  public final CardView cardAnsF;

  @NonNull
  public final CardView cardAnsG;

  @NonNull
  public final CardView cardAnsH;

  @NonNull
  public final RelativeLayout choicesLayout;

  /**
   * contener1 through contener40 are forty TextViews declared in string order of their names; a
   * list built from them in field order would run 1, 10, 11 … 19, 2, 20, not 1, 2, 3.
   */
  @NonNull
  public final TextView contener1;

  @NonNull
  public final TextView contener10;

  @NonNull
  public final TextView contener11;

  @NonNull
  public final TextView contener12;

  @NonNull
  public final TextView contener13;

  @NonNull
  public final TextView contener14;

  @NonNull
  public final TextView contener15;

  @NonNull
  public final TextView contener16;

  @NonNull
  public final TextView contener17;

  @NonNull
  public final TextView contener18;

  @NonNull
  public final TextView contener19;

  @NonNull
  public final TextView contener2;

  @NonNull
  public final TextView contener20;

  @NonNull
  public final TextView contener21;

  @NonNull
  public final TextView contener22;

  @NonNull
  public final TextView contener23;

  @NonNull
  public final TextView contener24;

  @NonNull
  public final TextView contener25;

  @NonNull
  public final TextView contener26;

  @NonNull
  public final TextView contener27;

  @NonNull
  public final TextView contener28;

  @NonNull
  public final TextView contener29;

  @NonNull
  public final TextView contener3;

  @NonNull
  public final TextView contener30;

  @NonNull
  public final TextView contener31;

  @NonNull
  public final TextView contener32;

  @NonNull
  public final TextView contener33;

  @NonNull
  public final TextView contener34;

  @NonNull
  public final TextView contener35;

  @NonNull
  public final TextView contener36;

  @NonNull
  public final TextView contener37;

  @NonNull
  public final TextView contener38;

  @NonNull
  public final TextView contener39;

  @NonNull
  public final TextView contener4;

  @NonNull
  public final TextView contener40;

  @NonNull
  public final TextView contener5;

  @NonNull
  public final TextView contener6;

  @NonNull
  public final TextView contener7;

  @NonNull
  public final TextView contener8;

  @NonNull
  public final TextView contener9;

  /**
   * Unlike the contener fields around it, conteqiners is a HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView conteqiners;

  /**
   * drawable and drawable1 are LinearLayout views bound to ids drawable and drawable1, not
   * Drawable objects.
   */
  @NonNull
  public final LinearLayout drawable;

  @NonNull
  public final LinearLayout drawable1;

  @NonNull
  public final ImageView imagesview;

  @NonNull
  public final TextView istoriaRus;

  @NonNull
  public final LinearLayout layoutExam1;

  @NonNull
  public final TextView motiveText;

  @NonNull
  public final TextView numberOfQuizs;

  @NonNull
  public final TextView payasnenia;

  /**
   * Second ProgressBar, separate from ProgresBar; both are looked up and required.
   */
  @NonNull
  public final ProgressBar progressed;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionIndex;

  /**
   * quizNazad is an ImageView while quizNazadz, whose id differs only by the trailing z, is a
   * CardView, so the two cannot be swapped in code that expects one type.
   */
  @NonNull
  public final ImageView quizNazad;

  @NonNull
  public final CardView quizNazadz;

  @NonNull
  public final ImageView refreshIcon;

  /**
   * rvMakeScreen is a CardView and rvSkipImg an ImageView, bound to ids rv_MakeScreen and
   * rv_SkipImg.
   */
  @NonNull
  public final CardView rvMakeScreen;

  @NonNull
  public final ImageView rvSkipImg;

  @NonNull
  public final TextView score;

  @NonNull
  public final CardView sendMail;

  @NonNull
  public final CardView sizik;

  /**
   * submitBtn and submitBtn123 are TextViews while submitBtn1 is a RelativeLayout, so the three
   * fields with the same prefix do not share a view type beyond View.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RelativeLayout submitBtn1;

  @NonNull
  public final TextView submitBtn123;

  /**
   * timer and timer1 are two separate TextViews, each required by bind.
   */
  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timer1;

  @NonNull
  public final TextView totalQuestion;

  @NonNull
  public final ImageView videoFullScreen;

  /**
   * Despite its name this field is a CardView bound to id webView.
   */
  @NonNull
  public final CardView webView;

  /**
   * Takes every view in the same order as the fields are declared and stores each one unchanged.
   * It checks nothing itself and relies on bind having rejected missing views before calling it.
   */
  private ExamRndBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar ProgresBar,
      @NonNull VideoView QVideoView, @NonNull ScrollView SkrollView,
      @NonNull LinearLayout adsBannerQuiz, @NonNull LinearLayout adsBner, @NonNull TextView ansA,
      @NonNull TextView ansB, @NonNull TextView ansC, @NonNull TextView ansD,
      @NonNull TextView ansE, @NonNull TextView ansF, @NonNull TextView ansG,
      @NonNull TextView ansH, @NonNull Button button, @NonNull ImageView buttonBack,
      @NonNull CardView cardAnsA, @NonNull CardView cardAnsB, @NonNull CardView cardAnsC,
      @NonNull CardView cardAnsD, @NonNull CardView cardAnsE, @NonNull CardView cardAnsF,
      @NonNull CardView cardAnsG, @NonNull CardView cardAnsH, @NonNull RelativeLayout choicesLayout,
      @NonNull TextView contener1, @NonNull TextView contener10, @NonNull TextView contener11,
      @NonNull TextView contener12, @NonNull TextView contener13, @NonNull TextView contener14,
      @NonNull TextView contener15, @NonNull TextView contener16, @NonNull TextView contener17,
      @NonNull TextView contener18, @NonNull TextView contener19, @NonNull TextView contener2,
      @NonNull TextView contener20, @NonNull TextView contener21, @NonNull TextView contener22,
      @NonNull TextView contener23, @NonNull TextView contener24, @NonNull TextView contener25,
      @NonNull TextView contener26, @NonNull TextView contener27, @NonNull TextView contener28,
      @NonNull TextView contener29, @NonNull TextView contener3, @NonNull TextView contener30,
      @NonNull TextView contener31, @NonNull TextView contener32, @NonNull TextView contener33,
      @NonNull TextView contener34, @NonNull TextView contener35, @NonNull TextView contener36,
      @NonNull TextView contener37, @NonNull TextView contener38, @NonNull TextView contener39,
      @NonNull TextView contener4, @NonNull TextView contener40, @NonNull TextView contener5,
      @NonNull TextView contener6, @NonNull TextView contener7, @NonNull TextView contener8,
      @NonNull TextView contener9, @NonNull HorizontalScrollView conteqiners,
      @NonNull LinearLayout drawable, @NonNull LinearLayout drawable1, @NonNull ImageView imagesview,
      @NonNull TextView istoriaRus, @NonNull LinearLayout layoutExam1,
      @NonNull TextView motiveText, @NonNull TextView numberOfQuizs, @NonNull TextView payasnenia,
      @NonNull ProgressBar progressed, @NonNull TextView question,
      @NonNull TextView questionIndex, @NonNull ImageView quizNazad,
      @NonNull CardView quizNazadz, @NonNull ImageView refreshIcon,
      @NonNull CardView rvMakeScreen, @NonNull ImageView rvSkipImg, @NonNull TextView score,
      @NonNull CardView sendMail, @NonNull CardView sizik, @NonNull TextView submitBtn,
      @NonNull RelativeLayout submitBtn1, @NonNull TextView submitBtn123, @NonNull TextView timer,
      @NonNull TextView timer1, @NonNull TextView totalQuestion,
      @NonNull ImageView videoFullScreen, @NonNull CardView webView) {
    this.rootView = rootView;
    this.ProgresBar = ProgresBar;
    this.QVideoView = QVideoView;
    this.SkrollView = SkrollView;
    this.adsBannerQuiz = adsBannerQuiz;
    this.adsBner = adsBner;
    this.ansA = ansA;
    this.ansB = ansB;
    this.ansC = ansC;
    this.ansD = ansD;
    this.ansE = ansE;
    this.ansF = ansF;
    this.ansG = ansG;
    this.ansH = ansH;
    this.button = button;
    this.buttonBack = buttonBack;
    this.cardAnsA = cardAnsA;
    this.cardAnsB = cardAnsB;
    this.cardAnsC = cardAnsC;
    this.cardAnsD = cardAnsD;
    this.cardAnsE = cardAnsE;
    this.cardAnsF = cardAnsF;
    this.cardAnsG = cardAnsG;
    this.cardAnsH = cardAnsH;
    this.choicesLayout = choicesLayout;
    this.contener1 = contener1;
    this.contener10 = contener10;
    this.contener11 = contener11;
    this.contener12 = contener12;
    this.contener13 = contener13;
    this.contener14 = contener14;
    this.contener15 = contener15;
    this.contener16 = contener16;
    this.contener17 = contener17;
    this.contener18 = contener18;
    this.contener19 = contener19;
    this.contener2 = contener2;
    this.contener20 = contener20;
    this.contener21 = contener21;
    this.contener22 = contener22;
    this.contener23 = contener23;
    this.contener24 = contener24;
    this.contener25 = contener25;
    this.contener26 = contener26;
    this.contener27 = contener27;
    this.contener28 = contener28;
    this.contener29 = contener29;
    this.contener3 = contener3;
    this.contener30 = contener30;
    this.contener31 = contener31;
    this.contener32 = contener32;
    this.contener33 = contener33;
    this.contener34 = contener34;
    this.contener35 = contener35;
    this.contener36 = contener36;
    this.contener37 = contener37;
    this.contener38 = contener38;
    this.contener39 = contener39;
    this.contener4 = contener4;
    this.contener40 = contener40;
    this.contener5 = contener5;
    this.contener6 = contener6;
    this.contener7 = contener7;
    this.contener8 = contener8;
    this.contener9 = contener9;
    this.conteqiners = conteqiners;
    this.drawable = drawable;
    this.drawable1 = drawable1;
    this.imagesview = imagesview;
    this.istoriaRus = istoriaRus;
    this.layoutExam1 = layoutExam1;
    this.motiveText = motiveText;
    this.numberOfQuizs = numberOfQuizs;
    this.payasnenia = payasnenia;
    this.progressed = progressed;
    this.question = question;
    this.questionIndex = questionIndex;
    this.quizNazad = quizNazad;
    this.quizNazadz = quizNazadz;
    this.refreshIcon = refreshIcon;
    this.rvMakeScreen = rvMakeScreen;
    this.rvSkipImg = rvSkipImg;
    this.score = score;
    this.sendMail = sendMail;
    this.sizik = sizik;
    this.submitBtn = submitBtn;
    this.submitBtn1 = submitBtn1;
    this.submitBtn123 = submitBtn123;
    this.timer = timer;
    this.timer1 = timer1;
    this.totalQuestion = totalQuestion;
    this.videoFullScreen = videoFullScreen;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the same instance on every call; after inflate with attachToParent
    // true this is still the layout's own root, not the parent it was added to.
    return rootView;
  }

  @NonNull
  public static ExamRndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the tree is inflated standalone and the
    // caller must place getRoot() somewhere itself, for instance through setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.exam_rnd and binds the result. parent may be null only when attachToParent
   * is false, since a true flag leads to parent.addView.
   */
  @NonNull
  public static ExamRndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // while keeping the attaching in this method; with true the inflater would return the parent,
    // and bind would receive the parent rather than the layout's root.
    View root = inflater.inflate(R.layout.exam_rnd, parent, false);
    // Attaching happens after inflating and before binding; a null parent with the flag set fails
    // here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the layout's root whether or not it was attached, so the returned object's
    // getRoot is the same view that was just added.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView. Throws NullPointerException naming the first
   * missing id, or ClassCastException if a found view is not of its field's type or if rootView is
   * not a RelativeLayout.
   */
  @NonNull
  public static ExamRndBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // Labeled block: a failed lookup leaves it by break with id still holding the failing id,
    // skipping the return, so control falls to the code after the block; only a full run of
    // lookups reaches the return.
    missingId: {
      id = R.id.ProgresBar;
      // findChildViewById is generic, so its result is cast to ProgressBar on assignment; a view
      // with this id but of another class raises ClassCastException here rather than yielding
      // null.
      ProgressBar ProgresBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgresBar == null) {
        // A missing view stops all later lookups, so only the first absent id in this sequence is
        // reported. Example: if ans_C and timer are both absent, id holds R.id.ans_C when the
        // block exits and the message names ans_C.
        break missingId;
      }

      // Lookups follow the names sorted as strings with capitals first, which puts ProgresBar,
      // Q_VideoView and SkrollView ahead of every lower-case id; this order decides which id is
      // reported when several are missing.
      id = R.id.Q_VideoView;
      VideoView QVideoView = ViewBindings.findChildViewById(rootView, id);
      if (QVideoView == null) {
        break missingId;
      }

      id = R.id.SkrollView;
      ScrollView SkrollView = ViewBindings.findChildViewById(rootView, id);
      if (SkrollView == null) {
        break missingId;
      }

      id = R.id.ads_banner_quiz;
      LinearLayout adsBannerQuiz = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerQuiz == null) {
        break missingId;
      }

      id = R.id.ads_bner;
      LinearLayout adsBner = ViewBindings.findChildViewById(rootView, id);
      if (adsBner == null) {
        break missingId;
      }

      id = R.id.ans_A;
      TextView ansA = ViewBindings.findChildViewById(rootView, id);
      if (ansA == null) {
        break missingId;
      }

      id = R.id.ans_B;
      TextView ansB = ViewBindings.findChildViewById(rootView, id);
      if (ansB == null) {
        break missingId;
      }

      id = R.id.ans_C;
      TextView ansC = ViewBindings.findChildViewById(rootView, id);
      if (ansC == null) {
        break missingId;
      }

      id = R.id.ans_D;
      TextView ansD = ViewBindings.findChildViewById(rootView, id);
      if (ansD == null) {
        break missingId;
      }

      id = R.id.ans_E;
      TextView ansE = ViewBindings.findChildViewById(rootView, id);
      if (ansE == null) {
        break missingId;
      }

      id = R.id.ans_F;
      TextView ansF = ViewBindings.findChildViewById(rootView, id);
      if (ansF == null) {
        break missingId;
      }

      id = R.id.ans_G;
      TextView ansG = ViewBindings.findChildViewById(rootView, id);
      if (ansG == null) {
        break missingId;
      }

      id = R.id.ans_H;
      TextView ansH = ViewBindings.findChildViewById(rootView, id);
      if (ansH == null) {
        break missingId;
      }

      // Bound as a Button, unlike submitBtn, which is looked up as a TextView.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // The card_ans lookups run after every ans lookup, so a layout lacking both card_ansA and
      // ans_H reports ans_H.
      id = R.id.card_ansA;
      CardView cardAnsA = ViewBindings.findChildViewById(rootView, id);
      if (cardAnsA == null) {
        break missingId;
      }

      id = R.id.card_ansB;
      CardView cardAnsB = ViewBindings.findChildViewById(rootView, id);
      if (cardAnsB == null) {
        break missingId;
      }

      id = R.id.card_ansC;
      CardView cardAnsC = ViewBindings.findChildViewById(rootView, id);
      if (cardAnsC == null) {
        break missingId;
      }

      id = R.id.card_ansD;
      CardView cardAnsD = ViewBindings.findChildViewById(rootView, id);
      if (cardAnsD == null) {
        break missingId;
      }

      id = R.id.card_ansE;
      CardView cardAnsE = ViewBindings.findChildViewById(rootView, id);
      if (cardAnsE == null) {
        break missingId;
      }

      id = R.id.card_ansF;
      CardView cardAnsF = ViewBindings.findChildViewById(rootView, id);
      if (cardAnsF == null) {
        break missingId;
      }

      id = R.id.card_ansG;
      CardView cardAnsG = ViewBindings.findChildViewById(rootView, id);
      if (cardAnsG == null) {
        break missingId;
      }

      id = R.id.card_ansH;
      CardView cardAnsH = ViewBindings.findChildViewById(rootView, id);
      if (cardAnsH == null) {
        break missingId;
      }

      id = R.id.choices_layout;
      RelativeLayout choicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (choicesLayout == null) {
        break missingId;
      }

      // contener ids are checked in string order: contener10 right after contener1, and contener2
      // only after contener19. A layout lacking both contener2 and contener15 therefore reports
      // contener15.
      id = R.id.contener1;
      TextView contener1 = ViewBindings.findChildViewById(rootView, id);
      if (contener1 == null) {
        break missingId;
      }

      id = R.id.contener10;
      TextView contener10 = ViewBindings.findChildViewById(rootView, id);
      if (contener10 == null) {
        break missingId;
      }

      id = R.id.contener11;
      TextView contener11 = ViewBindings.findChildViewById(rootView, id);
      if (contener11 == null) {
        break missingId;
      }

      id = R.id.contener12;
      TextView contener12 = ViewBindings.findChildViewById(rootView, id);
      if (contener12 == null) {
        break missingId;
      }

      id = R.id.contener13;
      TextView contener13 = ViewBindings.findChildViewById(rootView, id);
      if (contener13 == null) {
        break missingId;
      }

      id = R.id.contener14;
      TextView contener14 = ViewBindings.findChildViewById(rootView, id);
      if (contener14 == null) {
        break missingId;
      }

      id = R.id.contener15;
      TextView contener15 = ViewBindings.findChildViewById(rootView, id);
      if (contener15 == null) {
        break missingId;
      }

      id = R.id.contener16;
      TextView contener16 = ViewBindings.findChildViewById(rootView, id);
      if (contener16 == null) {
        break missingId;
      }

      id = R.id.contener17;
      TextView contener17 = ViewBindings.findChildViewById(rootView, id);
      if (contener17 == null) {
        break missingId;
      }

      id = R.id.contener18;
      TextView contener18 = ViewBindings.findChildViewById(rootView, id);
      if (contener18 == null) {
        break missingId;
      }

      id = R.id.contener19;
      TextView contener19 = ViewBindings.findChildViewById(rootView, id);
      if (contener19 == null) {
        break missingId;
      }

      id = R.id.contener2;
      TextView contener2 = ViewBindings.findChildViewById(rootView, id);
      if (contener2 == null) {
        break missingId;
      }

      id = R.id.contener20;
      TextView contener20 = ViewBindings.findChildViewById(rootView, id);
      if (contener20 == null) {
        break missingId;
      }

      id = R.id.contener21;
      TextView contener21 = ViewBindings.findChildViewById(rootView, id);
      if (contener21 == null) {
        break missingId;
      }

      id = R.id.contener22;
      TextView contener22 = ViewBindings.findChildViewById(rootView, id);
      if (contener22 == null) {
        break missingId;
      }

      id = R.id.contener23;
      TextView contener23 = ViewBindings.findChildViewById(rootView, id);
      if (contener23 == null) {
        break missingId;
      }

      id = R.id.contener24;
      TextView contener24 = ViewBindings.findChildViewById(rootView, id);
      if (contener24 == null) {
        break missingId;
      }

      id = R.id.contener25;
      TextView contener25 = ViewBindings.findChildViewById(rootView, id);
      if (contener25 == null) {
        break missingId;
      }

      id = R.id.contener26;
      TextView contener26 = ViewBindings.findChildViewById(rootView, id);
      if (contener26 == null) {
        break missingId;
      }

      id = R.id.contener27;
      TextView contener27 = ViewBindings.findChildViewById(rootView, id);
      if (contener27 == null) {
        break missingId;
      }

      id = R.id.contener28;
      TextView contener28 = ViewBindings.findChildViewById(rootView, id);
      if (contener28 == null) {
        break missingId;
      }

      id = R.id.contener29;
      TextView contener29 = ViewBindings.findChildViewById(rootView, id);
      if (contener29 == null) {
        break missingId;
      }

      id = R.id.contener3;
      TextView contener3 = ViewBindings.findChildViewById(rootView, id);
      if (contener3 == null) {
        break missingId;
      }

      id = R.id.contener30;
      TextView contener30 = ViewBindings.findChildViewById(rootView, id);
      if (contener30 == null) {
        break missingId;
      }

      id = R.id.contener31;
      TextView contener31 = ViewBindings.findChildViewById(rootView, id);
      if (contener31 == null) {
        break missingId;
      }

      id = R.id.contener32;
      TextView contener32 = ViewBindings.findChildViewById(rootView, id);
      if (contener32 == null) {
        break missingId;
      }

      id = R.id.contener33;
      TextView contener33 = ViewBindings.findChildViewById(rootView, id);
      if (contener33 == null) {
        break missingId;
      }

      id = R.id.contener34;
      TextView contener34 = ViewBindings.findChildViewById(rootView, id);
      if (contener34 == null) {
        break missingId;
      }

      id = R.id.contener35;
      TextView contener35 = ViewBindings.findChildViewById(rootView, id);
      if (contener35 == null) {
        break missingId;
      }

      id = R.id.contener36;
      TextView contener36 = ViewBindings.findChildViewById(rootView, id);
      if (contener36 == null) {
        break missingId;
      }

      id = R.id.contener37;
      TextView contener37 = ViewBindings.findChildViewById(rootView, id);
      if (contener37 == null) {
        break missingId;
      }

      id = R.id.contener38;
      TextView contener38 = ViewBindings.findChildViewById(rootView, id);
      if (contener38 == null) {
        break missingId;
      }

      id = R.id.contener39;
      TextView contener39 = ViewBindings.findChildViewById(rootView, id);
      if (contener39 == null) {
        break missingId;
      }

      id = R.id.contener4;
      TextView contener4 = ViewBindings.findChildViewById(rootView, id);
      if (contener4 == null) {
        break missingId;
      }

      id = R.id.contener40;
      TextView contener40 = ViewBindings.findChildViewById(rootView, id);
      if (contener40 == null) {
        break missingId;
      }

      id = R.id.contener5;
      TextView contener5 = ViewBindings.findChildViewById(rootView, id);
      if (contener5 == null) {
        break missingId;
      }

      id = R.id.contener6;
      TextView contener6 = ViewBindings.findChildViewById(rootView, id);
      if (contener6 == null) {
        break missingId;
      }

      id = R.id.contener7;
      TextView contener7 = ViewBindings.findChildViewById(rootView, id);
      if (contener7 == null) {
        break missingId;
      }

      id = R.id.contener8;
      TextView contener8 = ViewBindings.findChildViewById(rootView, id);
      if (contener8 == null) {
        break missingId;
      }

      id = R.id.contener9;
      TextView contener9 = ViewBindings.findChildViewById(rootView, id);
      if (contener9 == null) {
        break missingId;
      }

      // conteqiners sorts after all contener ids because its sixth letter q follows n, so it is
      // checked after contener9.
      id = R.id.conteqiners;
      HorizontalScrollView conteqiners = ViewBindings.findChildViewById(rootView, id);
      if (conteqiners == null) {
        break missingId;
      }

      id = R.id.drawable;
      LinearLayout drawable = ViewBindings.findChildViewById(rootView, id);
      if (drawable == null) {
        break missingId;
      }

      id = R.id.drawable1;
      LinearLayout drawable1 = ViewBindings.findChildViewById(rootView, id);
      if (drawable1 == null) {
        break missingId;
      }

      id = R.id.imagesview;
      ImageView imagesview = ViewBindings.findChildViewById(rootView, id);
      if (imagesview == null) {
        break missingId;
      }

      id = R.id.istoria_rus;
      TextView istoriaRus = ViewBindings.findChildViewById(rootView, id);
      if (istoriaRus == null) {
        break missingId;
      }

      id = R.id.layout_exam1;
      LinearLayout layoutExam1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExam1 == null) {
        break missingId;
      }

      id = R.id.motive_text;
      TextView motiveText = ViewBindings.findChildViewById(rootView, id);
      if (motiveText == null) {
        break missingId;
      }

      id = R.id.number_of_quizs;
      TextView numberOfQuizs = ViewBindings.findChildViewById(rootView, id);
      if (numberOfQuizs == null) {
        break missingId;
      }

      id = R.id.payasnenia;
      TextView payasnenia = ViewBindings.findChildViewById(rootView, id);
      if (payasnenia == null) {
        break missingId;
      }

      id = R.id.progressed;
      ProgressBar progressed = ViewBindings.findChildViewById(rootView, id);
      if (progressed == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_index;
      TextView questionIndex = ViewBindings.findChildViewById(rootView, id);
      if (questionIndex == null) {
        break missingId;
      }

      id = R.id.quiz_nazad;
      ImageView quizNazad = ViewBindings.findChildViewById(rootView, id);
      if (quizNazad == null) {
        break missingId;
      }

      id = R.id.quiz_nazadz;
      CardView quizNazadz = ViewBindings.findChildViewById(rootView, id);
      if (quizNazadz == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      // The id rv_MakeScreen becomes field rvMakeScreen: the underscore goes and the following
      // capital stays as it is.
      id = R.id.rv_MakeScreen;
      CardView rvMakeScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvMakeScreen == null) {
        break missingId;
      }

      id = R.id.rv_SkipImg;
      ImageView rvSkipImg = ViewBindings.findChildViewById(rootView, id);
      if (rvSkipImg == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.send_mail;
      CardView sendMail = ViewBindings.findChildViewById(rootView, id);
      if (sendMail == null) {
        break missingId;
      }

      id = R.id.sizik;
      CardView sizik = ViewBindings.findChildViewById(rootView, id);
      if (sizik == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Cast to RelativeLayout on assignment; a view with id submit_btn1 of another class fails
      // here with ClassCastException.
      id = R.id.submit_btn1;
      RelativeLayout submitBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn1 == null) {
        break missingId;
      }

      id = R.id.submit_btn123;
      TextView submitBtn123 = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn123 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer1;
      TextView timer1 = ViewBindings.findChildViewById(rootView, id);
      if (timer1 == null) {
        break missingId;
      }

      id = R.id.total_question;
      TextView totalQuestion = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestion == null) {
        break missingId;
      }

      id = R.id.video_full_screen;
      ImageView videoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreen == null) {
        break missingId;
      }

      // Last lookup; getting past its check means every id from ProgresBar through webView was
      // found.
      id = R.id.webView;
      CardView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups have
      // succeeded, so a wrong root type surfaces as ClassCastException only when every child
      // exists; a missing child is reported first.
      return new ExamRndBinding((RelativeLayout) rootView, ProgresBar, QVideoView, SkrollView,
          adsBannerQuiz, adsBner, ansA, ansB, ansC, ansD, ansE, ansF, ansG, ansH, button, buttonBack,
          cardAnsA, cardAnsB, cardAnsC, cardAnsD, cardAnsE, cardAnsF, cardAnsG, cardAnsH,
          choicesLayout, contener1, contener10, contener11, contener12, contener13, contener14,
          contener15, contener16, contener17, contener18, contener19, contener2, contener20,
          contener21, contener22, contener23, contener24, contener25, contener26, contener27,
          contener28, contener29, contener3, contener30, contener31, contener32, contener33,
          contener34, contener35, contener36, contener37, contener38, contener39, contener4,
          contener40, contener5, contener6, contener7, contener8, contener9, conteqiners, drawable,
          drawable1, imagesview, istoriaRus, layoutExam1, motiveText, numberOfQuizs, payasnenia,
          progressed, question, questionIndex, quizNazad, quizNazadz, refreshIcon, rvMakeScreen,
          rvSkipImg, score, sendMail, sizik, submitBtn, submitBtn1, submitBtn123, timer, timer1,
          totalQuestion, videoFullScreen, webView);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name and throws Resources.NotFoundException if the id is not among the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; for example, a missing timer gives a
    // name ending in id/timer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
