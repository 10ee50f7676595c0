/*
 * Binds the premium_dialog layout, whose root is a MotionLayout. inflate builds the tree from
 * R.layout.premium_dialog and hands its root to bind. bind looks up seven descendants by id and
 * stops at the first absent one with a NullPointerException naming it; otherwise it passes them to
 * the private constructor. The root itself is exposed twice: as rootView through getRoot and as
 * the public field scrollView3.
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

public final class PremiumDialogBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView CloseDialogicn;

  @NonNull
  public final LinearLayout GOPremuimBtn;

  @NonNull
  public final LinearLayout Linear1;

  @NonNull
  public final RelativeLayout PremiumDialogL;

  @NonNull
  public final LinearLayout ShowRewAdsLiner;

  @NonNull
  public final LinearLayout linerL;

  /**
   * Holds the same object as rootView. bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final MotionLayout scrollView3;

  @NonNull
  public final TextView viNaUz;

  /**
   * Argument order must match the call in bind. Several parameters are LinearLayouts, so a swap
   * would compile but bind the wrong views.
   */
  private PremiumDialogBinding(@NonNull MotionLayout rootView, @NonNull ImageView CloseDialogicn,
      @NonNull LinearLayout GOPremuimBtn, @NonNull LinearLayout Linear1,
      @NonNull RelativeLayout PremiumDialogL, @NonNull LinearLayout ShowRewAdsLiner,
      @NonNull LinearLayout linerL, @NonNull MotionLayout scrollView3, @NonNull TextView viNaUz) {
    this.rootView = rootView;
    this.CloseDialogicn = CloseDialogicn;
    this.GOPremuimBtn = GOPremuimBtn;
    this.Linear1 = Linear1;
    this.PremiumDialogL = PremiumDialogL;
    this.ShowRewAdsLiner = ShowRewAdsLiner;
    this.linerL = linerL;
    this.scrollView3 = scrollView3;
    this.viNaUz = viNaUz;
  }

  /**
   * Returns the root typed as MotionLayout, so callers can use its motion methods without a cast.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added by hand below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor call. id keeps the failing id
    // for the message.
    missingId: {
      id = R.id.CloseDialogicn;
      ImageView CloseDialogicn = ViewBindings.findChildViewById(rootView, id);
      if (CloseDialogicn == null) {
        break missingId;
      }

      id = R.id.GOPremuimBtn;
      LinearLayout GOPremuimBtn = ViewBindings.findChildViewById(rootView, id);
      if (GOPremuimBtn == null) {
        break missingId;
      }

      id = R.id.Linear1;
      LinearLayout Linear1 = ViewBindings.findChildViewById(rootView, id);
      if (Linear1 == null) {
        break missingId;
      }

      id = R.id.PremiumDialogL;
      RelativeLayout PremiumDialogL = ViewBindings.findChildViewById(rootView, id);
      if (PremiumDialogL == null) {
        break missingId;
      }

      id = R.id.ShowRewAdsLiner;
      LinearLayout ShowRewAdsLiner = ViewBindings.findChildViewById(rootView, id);
      if (ShowRewAdsLiner == null) {
        break missingId;
      }

      id = R.id.linerL;
      LinearLayout linerL = ViewBindings.findChildViewById(rootView, id);
      if (linerL == null) {
        break missingId;
      }

      // scrollView3 is the root itself, so it is cast rather than searched for among descendants.
      // A root that is not a MotionLayout fails here with ClassCastException, before viNaUz is
      // checked.
      MotionLayout scrollView3 = (MotionLayout) rootView;

      id = R.id.vi_na_uz;
      TextView viNaUz = ViewBindings.findChildViewById(rootView, id);
      if (viNaUz == null) {
        break missingId;
      }

      // rootView and scrollView3 receive the same MotionLayout. Replacing one field's value in the
      // constructor would make them diverge.
      return new PremiumDialogBinding((MotionLayout) rootView, CloseDialogicn, GOPremuimBtn, Linear1,
          PremiumDialogL, ShowRewAdsLiner, linerL, scrollView3, viNaUz);
    }
    // Turns the failing id into its package:type/entry name, for example package:id/vi_na_uz when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
