/*
 * Binds the views of the resuld_dialog layout to typed final fields so callers can reach them
 * without their own findViewById calls. Either inflate method creates the view tree and hands its
 * root to bind, or a caller passes an existing root to bind directly. bind looks up each child by
 * resource ID in a fixed order and stops at the first missing one, throwing with that ID's
 * resource name. Only when every lookup succeeds is an instance built, so a binding always refers
 * to one complete view tree.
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
 * Instances come only from bind through the private constructor, so every public field has already
 * been checked for null before anyone can read it.
 */
public final class ResuldDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the root to MotionLayout, so a tree
   * whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final RelativeLayout ResuldDialogRL;

  @NonNull
  public final ImageView ShowAdsIc;

  @NonNull
  public final ImageView ShowAdsIc0;

  @NonNull
  public final ImageView ShowAdsIc1;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView exitquiz;

  @NonNull
  public final LinearLayout exitquizL;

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
   * Same object as rootView: bind assigns it from the root cast instead of a child lookup, so it
   * is never searched for and can never trigger the missing-view error.
   */
  @NonNull
  public final MotionLayout scrollView5;

  @NonNull
  public final TextView statused;

  @NonNull
  public final TextView uspesisjf;

  /**
   * Only stores references that bind has already null-checked; bind is the sole caller in this
   * class.
   */
  private ResuldDialogBinding(@NonNull MotionLayout rootView,
      @NonNull RelativeLayout ResuldDialogRL, @NonNull ImageView ShowAdsIc,
      @NonNull ImageView ShowAdsIc0, @NonNull ImageView ShowAdsIc1, @NonNull ImageView closeDialog,
      @NonNull TextView exitquiz, @NonNull LinearLayout exitquizL, @NonNull LinearLayout linerL,
      @NonNull TextView motiveTextDialog, @NonNull LinearLayout prodolzhit,
      @NonNull TextView prodolzhitT, @NonNull LinearLayout restartquiz, @NonNull TextView scorees,
      @NonNull MotionLayout scrollView5, @NonNull TextView statused, @NonNull TextView uspesisjf) {
    this.rootView = rootView;
    this.ResuldDialogRL = ResuldDialogRL;
    this.ShowAdsIc = ShowAdsIc;
    this.ShowAdsIc0 = ShowAdsIc0;
    this.ShowAdsIc1 = ShowAdsIc1;
    this.closeDialog = closeDialog;
    this.exitquiz = exitquiz;
    this.exitquizL = exitquizL;
    this.linerL = linerL;
    this.motiveTextDialog = motiveTextDialog;
    this.prodolzhit = prodolzhit;
    this.prodolzhitT = prodolzhitT;
    this.restartquiz = restartquiz;
    this.scorees = scorees;
    this.scrollView5 = scrollView5;
    this.statused = statused;
    this.uspesisjf = uspesisjf;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResuldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_* attributes against,
    // so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResuldDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being added
    // yet. The addView below then attaches it, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.resuld_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required ID absent from the inflated layout makes bind throw here, before the caller
    // gets a binding.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a MotionLayout containing every ID looked up
   * below. Lookups run in the written order, so if both ShowAdsIc and statused are missing, only
   * ShowAdsIc is reported.
   */
  @NonNull
  public static ResuldDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this labeled block by break. That skips the return and falls
    // through to the error with id still holding the ID that failed.
    missingId: {
      id = R.id.ResuldDialogRL;
      RelativeLayout ResuldDialogRL = ViewBindings.findChildViewById(rootView, id);
      if (ResuldDialogRL == null) {
        break missingId;
      }

      id = R.id.ShowAdsIc;
      ImageView ShowAdsIc = ViewBindings.findChildViewById(rootView, id);
      if (ShowAdsIc == null) {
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

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.exitquiz;
      TextView exitquiz = ViewBindings.findChildViewById(rootView, id);
      if (exitquiz == null) {
        break missingId;
      }

      id = R.id.exitquizL;
      LinearLayout exitquizL = ViewBindings.findChildViewById(rootView, id);
      if (exitquizL == null) {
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

      // No lookup happens here, so id still holds R.id.scorees; the next lookup overwrites it
      // before any later break can happen.
      MotionLayout scrollView5 = (MotionLayout) rootView;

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

      // Reached only when all fifteen lookups returned non-null. The root is passed twice, as
      // rootView and as scrollView5.
      return new ResuldDialogBinding((MotionLayout) rootView, ResuldDialogRL, ShowAdsIc, ShowAdsIc0,
          ShowAdsIc1, closeDialog, exitquiz, exitquizL, linerL, motiveTextDialog, prodolzhit,
          prodolzhitT, restartquiz, scorees, scrollView5, statused, uspesisjf);
    }
    // getResourceName turns the numeric ID into its full name, ending for example in
    // id/close_dialog, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
