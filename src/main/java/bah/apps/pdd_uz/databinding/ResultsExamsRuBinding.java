/*
 * Binds the views of the results_exams_ru layout, whose root is a RelativeLayout, to typed final
 * fields. Both inflate methods build the tree and delegate to bind, which callers may also use on
 * a tree they already have. bind looks up twenty-one child IDs in a fixed order, stopping at the
 * first missing one and throwing with its resource name. Field names follow the IDs with
 * underscores dropped and the next letter capitalized, so button_back1 becomes buttonBack1 and
 * scorees_vremia becomes scoreesVremia.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

/**
 * The private constructor leaves bind as the only way to obtain an instance, so callers always see
 * fully populated fields.
 */
public final class ResultsExamsRuBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the root to RelativeLayout, so a
   * layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ShowAdsRew;

  @NonNull
  public final ImageView ShowAdsRew1;

  @NonNull
  public final LinearLayout adview444;

  /**
   * The declared type must match the view in the XML. findChildViewById returns a generic type
   * that is cast at the assignment in bind, so a mismatch there throws ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView buttonBack1;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button checkResults;

  @NonNull
  public final LinearLayout checkResultsLiner;

  @NonNull
  public final ImageView correctIcon;

  @NonNull
  public final Button exitquiz;

  @NonNull
  public final ImageView imageCorners;

  @NonNull
  public final LinearLayout layoutExam1;

  @NonNull
  public final TextView motiveText;

  @NonNull
  public final TextView notCorrect;

  @NonNull
  public final Button restartquiz;

  @NonNull
  public final TextView scorees;

  @NonNull
  public final TextView scoreesProsent;

  @NonNull
  public final TextView scoreesVremia;

  @NonNull
  public final ScrollView scrools;

  @NonNull
  public final TextView statused;

  @NonNull
  public final TextView uspesisjf;

  /**
   * Stores references that bind has already null-checked; no other code in the class calls this
   * constructor.
   */
  private ResultsExamsRuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ShowAdsRew,
      @NonNull ImageView ShowAdsRew1, @NonNull LinearLayout adview444, @NonNull Button button,
      @NonNull ImageView buttonBack1, @NonNull LinearLayout buttons, @NonNull Button checkResults,
      @NonNull LinearLayout checkResultsLiner, @NonNull ImageView correctIcon,
      @NonNull Button exitquiz, @NonNull ImageView imageCorners, @NonNull LinearLayout layoutExam1,
      @NonNull TextView motiveText, @NonNull TextView notCorrect, @NonNull Button restartquiz,
      @NonNull TextView scorees, @NonNull TextView scoreesProsent, @NonNull TextView scoreesVremia,
      @NonNull ScrollView scrools, @NonNull TextView statused, @NonNull TextView uspesisjf) {
    this.rootView = rootView;
    this.ShowAdsRew = ShowAdsRew;
    this.ShowAdsRew1 = ShowAdsRew1;
    this.adview444 = adview444;
    this.button = button;
    this.buttonBack1 = buttonBack1;
    this.buttons = buttons;
    this.checkResults = checkResults;
    this.checkResultsLiner = checkResultsLiner;
    this.correctIcon = correctIcon;
    this.exitquiz = exitquiz;
    this.imageCorners = imageCorners;
    this.layoutExam1 = layoutExam1;
    this.motiveText = motiveText;
    this.notCorrect = notCorrect;
    this.restartquiz = restartquiz;
    this.scorees = scorees;
    this.scoreesProsent = scoreesProsent;
    this.scoreesVremia = scoreesVremia;
    this.scrools = scrools;
    this.statused = statused;
    this.uspesisjf = uspesisjf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsExamsRuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not resolved against any container, which
    // suits callers that set content or attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsExamsRuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; false defers attaching to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.results_exams_ru, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required ID, bind throws here and no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout containing every ID below. The order decides
   * which error appears: with both ShowAdsRew and uspesisjf missing, ShowAdsRew is the one
   * reported.
   */
  @NonNull
  public static ResultsExamsRuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing at the
    // error code with id holding the ID that failed.
    missingId: {
      id = R.id.ShowAdsRew;
      ImageView ShowAdsRew = ViewBindings.findChildViewById(rootView, id);
      if (ShowAdsRew == null) {
        break missingId;
      }

      id = R.id.ShowAdsRew1;
      ImageView ShowAdsRew1 = ViewBindings.findChildViewById(rootView, id);
      if (ShowAdsRew1 == null) {
        break missingId;
      }

      id = R.id.adview444;
      LinearLayout adview444 = ViewBindings.findChildViewById(rootView, id);
      if (adview444 == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_back1;
      ImageView buttonBack1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack1 == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.check_results;
      Button checkResults = ViewBindings.findChildViewById(rootView, id);
      if (checkResults == null) {
        break missingId;
      }

      id = R.id.check_resultsLiner;
      LinearLayout checkResultsLiner = ViewBindings.findChildViewById(rootView, id);
      if (checkResultsLiner == null) {
        break missingId;
      }

      id = R.id.correct_icon;
      ImageView correctIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctIcon == null) {
        break missingId;
      }

      // exitquiz and restartquiz are Buttons here, so the views with those IDs in results_exams_ru
      // must be Buttons, or the assignment throws ClassCastException.
      id = R.id.exitquiz;
      Button exitquiz = ViewBindings.findChildViewById(rootView, id);
      if (exitquiz == null) {
        break missingId;
      }

      id = R.id.image_corners;
      ImageView imageCorners = ViewBindings.findChildViewById(rootView, id);
      if (imageCorners == null) {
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

      id = R.id.not_correct;
      TextView notCorrect = ViewBindings.findChildViewById(rootView, id);
      if (notCorrect == null) {
        break missingId;
      }

      id = R.id.restartquiz;
      Button restartquiz = ViewBindings.findChildViewById(rootView, id);
      if (restartquiz == null) {
        break missingId;
      }

      id = R.id.scorees;
      TextView scorees = ViewBindings.findChildViewById(rootView, id);
      if (scorees == null) {
        break missingId;
      }

      id = R.id.scorees_prosent;
      TextView scoreesProsent = ViewBindings.findChildViewById(rootView, id);
      if (scoreesProsent == null) {
        break missingId;
      }

      id = R.id.scorees_vremia;
      TextView scoreesVremia = ViewBindings.findChildViewById(rootView, id);
      if (scoreesVremia == null) {
        break missingId;
      }

      // The scroll container is looked up like any other child. The root itself is not searched
      // for, since it arrives as the rootView argument.
      id = R.id.scrools;
      ScrollView scrools = ViewBindings.findChildViewById(rootView, id);
      if (scrools == null) {
        break missingId;
      }

      id = R.id.statused;
      TextView statused = ViewBindings.findChildViewById(rootView, id);
      if (statused == null) {
        break missingId;
      }

      id = R.id.uspesisjf;
      TextView uspesisjf = ViewBindings.findChildViewById(rootView, id);
      if (uspesisjf == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The cast matches the root
      // type that getRoot declares.
      return new ResultsExamsRuBinding((RelativeLayout) rootView, ShowAdsRew, ShowAdsRew1,
          adview444, button, buttonBack1, buttons, checkResults, checkResultsLiner, correctIcon,
          exitquiz, imageCorners, layoutExam1, motiveText, notCorrect, restartquiz, scorees,
          scoreesProsent, scoreesVremia, scrools, statused, uspesisjf);
    }
    // getResourceName maps the numeric ID to its full resource name, ending for example in
    // id/check_resultsLiner, so the message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null means no caller can hold a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
