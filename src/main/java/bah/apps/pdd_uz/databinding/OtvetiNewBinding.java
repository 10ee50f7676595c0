/*
 * Holds typed references to the views of the otveti_new layout, so callers can reach them without
 * calling findViewById themselves. The root is a RelativeLayout, and every other reference points
 * to a view somewhere inside it. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required id in a fixed order and builds the object only when all are
 * present. When an id is absent, it throws a NullPointerException naming the first absent id. All
 * references are final and set once by the private constructor, so a binding never changes which
 * views it points to.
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

public final class OtvetiNewBinding implements ViewBinding {
   /**
    * Exposed only through getRoot. It is typed as RelativeLayout because bind casts the root it
    * was given to that class before calling the constructor.
    */
   @NonNull
   private final RelativeLayout rootView;

   /**
    * Like every public field below, this is non-null once construction succeeds, because bind
    * refuses to build the object if the lookup for its id returned null.
    */
   @NonNull
   public final ProgressBar ProgresBar;

   @NonNull
   public final VideoView QVideoView;

   @NonNull
   public final TextView QuestionNumber;

   @NonNull
   public final ScrollView SkrollView;

   /**
    * Declared as LinearLayout. If the view with this id in the layout is of another class, the
    * assignment in bind fails with a ClassCastException instead of producing a wrongly typed
    * field.
    */
   @NonNull
   public final LinearLayout adsBannerQuiz;

   @NonNull
   public final LinearLayout adview444;

   /**
    * First of eight TextViews, ansA through ansH. Each has its own id and its own null check, so
    * none of the eight is optional.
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

   @NonNull
   public final ImageView buttonSearche;

   /**
    * First of eight CardViews, cardAnsA through cardAnsH, each looked up separately in bind right
    * after the matching TextViews.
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
    * The contener fields are declared in name order: 1, 10, 2 through 9. bind looks them up in
    * that same order, which decides which id is reported when several are absent.
    */
   @NonNull
   public final TextView contener1;

   @NonNull
   public final TextView contener10;

   @NonNull
   public final TextView contener2;

   @NonNull
   public final TextView contener3;

   @NonNull
   public final TextView contener4;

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
    * A HorizontalScrollView, separate from the vertical ScrollView held in SkrollView.
    */
   @NonNull
   public final HorizontalScrollView conteqiners;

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
   public final TextView payasnenia;

   /**
    * A second ProgressBar, distinct from ProgresBar above. Each is bound to its own id.
    */
   @NonNull
   public final ProgressBar progressBarRusOtveti1;

   @NonNull
   public final TextView question;

   @NonNull
   public final ImageView quizNazad;

   @NonNull
   public final CardView quizNazadz;

   @NonNull
   public final ImageView refreshIcon;

   /**
    * Typed as CardView. Only CardView and View methods are available on it without a cast.
    */
   @NonNull
   public final CardView rvMakeScreen;

   @NonNull
   public final ImageView rvSkipImg;

   @NonNull
   public final TextView score;

   @NonNull
   public final LinearLayout searcheBtn;

   @NonNull
   public final CardView sendMail;

   @NonNull
   public final CardView sizik;

   @NonNull
   public final TextView submitBtn;

   @NonNull
   public final LinearLayout submitBtn1;

   @NonNull
   public final TextView timer;

   @NonNull
   public final TextView totalQuestion;

   @NonNull
   public final ImageView videoFullScreen;

   /**
    * Declared as CardView even though the name suggests another widget type. Code using it gets a
    * CardView.
    */
   @NonNull
   public final CardView webView;

   /**
    * Private, so the only way to get an instance is through bind, and bind calls this only after
    * every lookup has returned a non-null view.
    */
   private OtvetiNewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar ProgresBar,
       @NonNull VideoView QVideoView, @NonNull TextView QuestionNumber,
       @NonNull ScrollView SkrollView, @NonNull LinearLayout adsBannerQuiz,
       @NonNull LinearLayout adview444, @NonNull TextView ansA, @NonNull TextView ansB,
       @NonNull TextView ansC, @NonNull TextView ansD, @NonNull TextView ansE, @NonNull TextView ansF,
       @NonNull TextView ansG, @NonNull TextView ansH, @NonNull Button button,
       @NonNull ImageView buttonBack, @NonNull ImageView buttonSearche, @NonNull CardView cardAnsA,
       @NonNull CardView cardAnsB, @NonNull CardView cardAnsC, @NonNull CardView cardAnsD,
       @NonNull CardView cardAnsE, @NonNull CardView cardAnsF, @NonNull CardView cardAnsG,
       @NonNull CardView cardAnsH, @NonNull RelativeLayout choicesLayout,
       @NonNull TextView contener1, @NonNull TextView contener10, @NonNull TextView contener2,
       @NonNull TextView contener3, @NonNull TextView contener4, @NonNull TextView contener5,
       @NonNull TextView contener6, @NonNull TextView contener7, @NonNull TextView contener8,
       @NonNull TextView contener9, @NonNull HorizontalScrollView conteqiners,
       @NonNull LinearLayout drawable, @NonNull LinearLayout drawable1,
       @NonNull ImageView imagesview, @NonNull TextView istoriaRus,
       @NonNull LinearLayout layoutExam1, @NonNull TextView payasnenia,
       @NonNull ProgressBar progressBarRusOtveti1, @NonNull TextView question,
       @NonNull ImageView quizNazad, @NonNull CardView quizNazadz, @NonNull ImageView refreshIcon,
       @NonNull CardView rvMakeScreen, @NonNull ImageView rvSkipImg, @NonNull TextView score,
       @NonNull LinearLayout searcheBtn, @NonNull CardView sendMail, @NonNull CardView sizik,
       @NonNull TextView submitBtn, @NonNull LinearLayout submitBtn1, @NonNull TextView timer,
       @NonNull TextView totalQuestion, @NonNull ImageView videoFullScreen,
       @NonNull CardView webView) {
    // Plain field assignments in declaration order. No view is copied or wrapped, so the fields
    // refer to the same objects as the inflated tree.
    this.rootView = rootView;
    this.ProgresBar = ProgresBar;
    this.QVideoView = QVideoView;
    this.QuestionNumber = QuestionNumber;
    this.SkrollView = SkrollView;
    this.adsBannerQuiz = adsBannerQuiz;
    this.adview444 = adview444;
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
    this.buttonSearche = buttonSearche;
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
    this.contener2 = contener2;
    this.contener3 = contener3;
    this.contener4 = contener4;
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
    this.payasnenia = payasnenia;
    this.progressBarRusOtveti1 = progressBarRusOtveti1;
    this.question = question;
    this.quizNazad = quizNazad;
    this.quizNazadz = quizNazadz;
    this.refreshIcon = refreshIcon;
    this.rvMakeScreen = rvMakeScreen;
    this.rvSkipImg = rvSkipImg;
    this.score = score;
    this.searcheBtn = searcheBtn;
    this.sendMail = sendMail;
    this.sizik = sizik;
    this.submitBtn = submitBtn;
    this.submitBtn1 = submitBtn1;
    this.timer = timer;
    this.totalQuestion = totalQuestion;
    this.videoFullScreen = videoFullScreen;
    this.webView = webView;
  }

  /**
   * Returns the root the binding was built from. With the one-argument inflate, this view has no
   * parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which also means no attach. The root's layout_ attributes from the
   * XML are not applied until the caller adds it to a container.
   */
  @NonNull
  public static OtvetiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException. With a non-null parent and false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static OtvetiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by hand below, so that inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.otveti_new, parent, false);
    // The view is added only after inflation is complete. bind then runs on the attached root and
    // searches only inside that root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id in the freshly inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Expects rootView to be the RelativeLayout root of otveti_new. Any other class fails at the
   * cast in the final return. Lookups run one by one in the fixed order below, and the first null
   * stops the search, so later ids are never checked.
   */
  @NonNull
  public static OtvetiNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block. Each break jumps straight past the return to the error code after the block,
    // with id still holding the resource id that failed.
    missingId: {
      // id is set before every lookup, so at any break it names exactly the view that came back
      // null.
      id = R.id.ProgresBar;
      // The lookup searches the descendants of rootView. A view with this id that exists elsewhere
      // in the window is not found here.
      ProgressBar ProgresBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgresBar == null) {
        break missingId;
      }

      // Resource names keep their underscores, as in Q_VideoView, while the Java field drops them.
      // Any exception message will use the resource form.
      id = R.id.Q_VideoView;
      VideoView QVideoView = ViewBindings.findChildViewById(rootView, id);
      if (QVideoView == null) {
        break missingId;
      }

      id = R.id.QuestionNumber;
      TextView QuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (QuestionNumber == null) {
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

      // Each remaining lookup follows the same three steps: set id, look up the view, break on
      // null. Adding a view means adding a step here, a field, a constructor parameter and an
      // assignment.
      id = R.id.adview444;
      LinearLayout adview444 = ViewBindings.findChildViewById(rootView, id);
      if (adview444 == null) {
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

      id = R.id.button_searche;
      ImageView buttonSearche = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearche == null) {
        break missingId;
      }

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

      id = R.id.contener1;
      TextView contener1 = ViewBindings.findChildViewById(rootView, id);
      if (contener1 == null) {
        break missingId;
      }

      // contener10 is checked right after contener1. If both contener10 and contener2 were absent,
      // the message would name contener10, because it is looked up first.
      id = R.id.contener10;
      TextView contener10 = ViewBindings.findChildViewById(rootView, id);
      if (contener10 == null) {
        break missingId;
      }

      id = R.id.contener2;
      TextView contener2 = ViewBindings.findChildViewById(rootView, id);
      if (contener2 == null) {
        break missingId;
      }

      id = R.id.contener3;
      TextView contener3 = ViewBindings.findChildViewById(rootView, id);
      if (contener3 == null) {
        break missingId;
      }

      id = R.id.contener4;
      TextView contener4 = ViewBindings.findChildViewById(rootView, id);
      if (contener4 == null) {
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

      id = R.id.payasnenia;
      TextView payasnenia = ViewBindings.findChildViewById(rootView, id);
      if (payasnenia == null) {
        break missingId;
      }

      // The resource name progressBar_rus_otveti_1 maps to the field progressBarRusOtveti1. The
      // error message reports the resource form.
      id = R.id.progressBar_rus_otveti_1;
      ProgressBar progressBarRusOtveti1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRusOtveti1 == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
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

      id = R.id.searche_btn;
      LinearLayout searcheBtn = ViewBindings.findChildViewById(rootView, id);
      if (searcheBtn == null) {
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

      id = R.id.submit_btn1;
      LinearLayout submitBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn1 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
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

      // Last lookup. Reaching the return below means every id in the sequence resolved to a
      // non-null view.
      id = R.id.webView;
      CardView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups. A root of
      // another class therefore throws a ClassCastException only when every child lookup has
      // already succeeded.
      return new OtvetiNewBinding((RelativeLayout) rootView, ProgresBar, QVideoView, QuestionNumber,
          SkrollView, adsBannerQuiz, adview444, ansA, ansB, ansC, ansD, ansE, ansF, ansG, ansH,
          button, buttonBack, buttonSearche, cardAnsA, cardAnsB, cardAnsC, cardAnsD, cardAnsE,
          cardAnsF, cardAnsG, cardAnsH, choicesLayout, contener1, contener10, contener2, contener3,
          contener4, contener5, contener6, contener7, contener8, contener9, conteqiners, drawable,
          drawable1, imagesview, istoriaRus, layoutExam1, payasnenia, progressBarRusOtveti1,
          question, quizNazad, quizNazadz, refreshIcon, rvMakeScreen, rvSkipImg, score, searcheBtn,
          sendMail, sizik, submitBtn, submitBtn1, timer, totalQuestion, videoFullScreen, webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form. For example, if timer were absent, the message would end with
    // bah.apps.pdd_uz:id/timer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding being returned, so callers never
    // receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
