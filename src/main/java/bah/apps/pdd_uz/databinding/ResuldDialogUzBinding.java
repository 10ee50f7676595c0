/*
 * Binds the views of the resuld_dialog_uz layout to typed final fields. The inflate methods build
 * the tree and pass its root to bind, and callers can also call bind on a tree they already have.
 * bind checks twelve child IDs one after another and throws on the first missing one, naming it.
 * Otherwise it builds an instance, with the root also exposed as scrollView6.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

/**
 * Instances exist only through bind, so each field is non-null once an object is visible to a
 * caller.
 */
public final class ResuldDialogUzBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Because bind casts the root to MotionLayout, a
   * layout with another root type throws ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final RelativeLayout ResuldDialogUZRL;

  @NonNull
  public final ImageView ShowAdsIc0;

  @NonNull
  public final ImageView ShowAdsIc1;

  @NonNull
  public final TextView exitquiz;

  @NonNull
  public final LinearLayout linerL;

  @NonNull
  public final TextView motiveTextDialog;

  @NonNull
  public final LinearLayout prodolzhit;

  @NonNull
  public final TextView prodolzhitT;

  @NonNull
  public final LinearLayout restartquiz;

  @NonNull
  public final TextView scorees;

  /**
   * Holds the root itself, not a child, so it can never be the view reported as missing.
   */
  @NonNull
  public final MotionLayout scrollView6;

  @NonNull
  public final TextView statused;

  @NonNull
  public final TextView uspesisjf;

  /**
   * Stores references only; the null checks happen beforehand in bind, the only caller.
   */
  private ResuldDialogUzBinding(@NonNull MotionLayout rootView,
      @NonNull RelativeLayout ResuldDialogUZRL, @NonNull ImageView ShowAdsIc0,
      @NonNull ImageView ShowAdsIc1, @NonNull TextView exitquiz, @NonNull LinearLayout linerL,
      @NonNull TextView motiveTextDialog, @NonNull LinearLayout prodolzhit,
      @NonNull TextView prodolzhitT, @NonNull LinearLayout restartquiz, @NonNull TextView scorees,
      @NonNull MotionLayout scrollView6, @NonNull TextView statused, @NonNull TextView uspesisjf) {
    this.rootView = rootView;
    this.ResuldDialogUZRL = ResuldDialogUZRL;
    this.ShowAdsIc0 = ShowAdsIc0;
    this.ShowAdsIc1 = ShowAdsIc1;
    this.exitquiz = exitquiz;
    this.linerL = linerL;
    this.motiveTextDialog = motiveTextDialog;
    this.prodolzhit = prodolzhit;
    this.prodolzhitT = prodolzhitT;
    this.restartquiz = restartquiz;
    this.scorees = scorees;
    this.scrollView6 = scrollView6;
    this.statused = statused;
    this.uspesisjf = uspesisjf;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResuldDialogUzBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have nothing to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResuldDialogUzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays off. addView below attaches only
    // when asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.resuld_dialog_uz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a MotionLayout holding all twelve IDs below. If several are
   * missing, the one looked up first, starting with ResuldDialogUZRL, is the one reported.
   */
  @NonNull
  public static ResuldDialogUzBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, jumping past the return to the error code, with id
    // holding the ID that failed.
    missingId: {
      id = R.id.ResuldDialogUZRL;
      RelativeLayout ResuldDialogUZRL = ViewBindings.findChildViewById(rootView, id);
      if (ResuldDialogUZRL == null) {
        break missingId;
      }

      id = R.id.ShowAdsIc0;
      ImageView ShowAdsIc0 = ViewBindings.findChildViewById(rootView, id);
      if (ShowAdsIc0 == null) {
        break missingId;
      }

      id = R.id.ShowAdsIc1;
      ImageView ShowAdsIc1 = ViewBindings.findChildViewById(rootView, id);
      if (ShowAdsIc1 == null) {
        break missingId;
      }

      id = R.id.exitquiz;
      TextView exitquiz = ViewBindings.findChildViewById(rootView, id);
      if (exitquiz == null) {
        break missingId;
      }

      id = R.id.linerL;
      LinearLayout linerL = ViewBindings.findChildViewById(rootView, id);
      if (linerL == null) {
        break missingId;
      }

      id = R.id.motive_text_dialog;
      TextView motiveTextDialog = ViewBindings.findChildViewById(rootView, id);
      if (motiveTextDialog == null) {
        break missingId;
      }

      id = R.id.prodolzhit;
      LinearLayout prodolzhit = ViewBindings.findChildViewById(rootView, id);
      if (prodolzhit == null) {
        break missingId;
      }

      id = R.id.prodolzhitT;
      TextView prodolzhitT = ViewBindings.findChildViewById(rootView, id);
      if (prodolzhitT == null) {
        break missingId;
      }

      id = R.id.restartquiz;
      LinearLayout restartquiz = ViewBindings.findChildViewById(rootView, id);
      if (restartquiz == null) {
        break missingId;
      }

      id = R.id.scorees;
      TextView scorees = ViewBindings.findChildViewById(rootView, id);
      if (scorees == null) {
        break missingId;
      }

      // No lookup here: id keeps R.id.scorees until the statused lookup overwrites it.
      MotionLayout scrollView6 = (MotionLayout) rootView;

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

      // Reached only after every lookup succeeded. The root fills both rootView and scrollView6.
      return new ResuldDialogUzBinding((MotionLayout) rootView, ResuldDialogUZRL, ShowAdsIc0,
          ShowAdsIc1, exitquiz, linerL, motiveTextDialog, prodolzhit, prodolzhitT, restartquiz,
          scorees, scrollView6, statused, uspesisjf);
    }
    // getResourceName converts the failed numeric ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception keeps a partly bound instance from ever being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
