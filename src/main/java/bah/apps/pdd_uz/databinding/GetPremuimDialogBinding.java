/*
 * Binds the get_premuim_dialog layout, a MotionLayout root holding a close icon, two containers,
 * three image and text pairs, a Button, another ImageView and a LinearLayout. The root is also
 * exposed a second time as relativeLayout. bind checks twelve child ids in a fixed order and stops
 * at the first one missing, reporting it through a NullPointerException. When all are present, it
 * builds the binding. Both inflate overloads end in bind, so a successfully returned binding
 * always has every field set.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class GetPremuimDialogBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView CloseDialog;

  @NonNull
  public final RelativeLayout GetPremiumDialogRL;

  @NonNull
  public final LinearLayout GetPremiumL;

  @NonNull
  public final ImageView GoPremImg1;

  @NonNull
  public final ImageView GoPremImg2;

  @NonNull
  public final ImageView GoPremImg3;

  @NonNull
  public final TextView GoPremText1;

  @NonNull
  public final TextView GoPremText2;

  @NonNull
  public final TextView GoPremText3;

  @NonNull
  public final Button SelectedPremiumGoDialog;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linerL;

  /**
   * Although it is named relativeLayout, this field is the MotionLayout root and is the same
   * object getRoot returns.
   */
  @NonNull
  public final MotionLayout relativeLayout;

  private GetPremuimDialogBinding(@NonNull MotionLayout rootView, @NonNull ImageView CloseDialog,
      @NonNull RelativeLayout GetPremiumDialogRL, @NonNull LinearLayout GetPremiumL,
      @NonNull ImageView GoPremImg1, @NonNull ImageView GoPremImg2,
      @NonNull ImageView GoPremImg3, @NonNull TextView GoPremText1,
      @NonNull TextView GoPremText2, @NonNull TextView GoPremText3,
      @NonNull Button SelectedPremiumGoDialog, @NonNull ImageView imageView,
      @NonNull LinearLayout linerL, @NonNull MotionLayout relativeLayout) {
    this.rootView = rootView;
    this.CloseDialog = CloseDialog;
    this.GetPremiumDialogRL = GetPremiumDialogRL;
    this.GetPremiumL = GetPremiumL;
    this.GoPremImg1 = GoPremImg1;
    this.GoPremImg2 = GoPremImg2;
    this.GoPremImg3 = GoPremImg3;
    this.GoPremText1 = GoPremText1;
    this.GoPremText2 = GoPremText2;
    this.GoPremText3 = GoPremText3;
    this.SelectedPremiumGoDialog = SelectedPremiumGoDialog;
    this.imageView = imageView;
    this.linerL = linerL;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetPremuimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent LayoutParams are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetPremuimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent when requested, so bind always
    // receives the dialog's own root. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.get_premuim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetPremuimDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // id is set before every lookup, so a break below always carries the id that failed. For
      // example, if GoPremImg2 and GoPremText3 are both absent, GoPremImg2 is reported because it
      // is checked first.
      id = R.id.CloseDialog;
      ImageView CloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (CloseDialog == null) {
        break missingId;
      }

      id = R.id.GetPremiumDialogRL;
      RelativeLayout GetPremiumDialogRL = ViewBindings.findChildViewById(rootView, id);
      if (GetPremiumDialogRL == null) {
        break missingId;
      }

      id = R.id.GetPremiumL;
      LinearLayout GetPremiumL = ViewBindings.findChildViewById(rootView, id);
      if (GetPremiumL == null) {
        break missingId;
      }

      // The three GoPremImg ids are checked in numeric order, followed by the three GoPremText ids
      // in the same order.
      id = R.id.GoPremImg1;
      ImageView GoPremImg1 = ViewBindings.findChildViewById(rootView, id);
      if (GoPremImg1 == null) {
        break missingId;
      }

      id = R.id.GoPremImg2;
      ImageView GoPremImg2 = ViewBindings.findChildViewById(rootView, id);
      if (GoPremImg2 == null) {
        break missingId;
      }

      id = R.id.GoPremImg3;
      ImageView GoPremImg3 = ViewBindings.findChildViewById(rootView, id);
      if (GoPremImg3 == null) {
        break missingId;
      }

      id = R.id.GoPremText1;
      TextView GoPremText1 = ViewBindings.findChildViewById(rootView, id);
      if (GoPremText1 == null) {
        break missingId;
      }

      id = R.id.GoPremText2;
      TextView GoPremText2 = ViewBindings.findChildViewById(rootView, id);
      if (GoPremText2 == null) {
        break missingId;
      }

      id = R.id.GoPremText3;
      TextView GoPremText3 = ViewBindings.findChildViewById(rootView, id);
      if (GoPremText3 == null) {
        break missingId;
      }

      id = R.id.SelectedPremiumGoDialog;
      // The view found under this id must be a Button, or the assignment throws
      // ClassCastException.
      Button SelectedPremiumGoDialog = ViewBindings.findChildViewById(rootView, id);
      if (SelectedPremiumGoDialog == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linerL;
      LinearLayout linerL = ViewBindings.findChildViewById(rootView, id);
      if (linerL == null) {
        break missingId;
      }

      // The root carries this id itself and findChildViewById only searches below the root, so it
      // is cast directly and never reported as missing.
      MotionLayout relativeLayout = (MotionLayout) rootView;

      // Both the rootView and relativeLayout arguments are the same MotionLayout instance.
      return new GetPremuimDialogBinding((MotionLayout) rootView, CloseDialog, GetPremiumDialogRL,
          GetPremiumL, GoPremImg1, GoPremImg2, GoPremImg3, GoPremText1, GoPremText2, GoPremText3,
          SelectedPremiumGoDialog, imageView, linerL, relativeLayout);
    }
    // getResourceName turns the failed id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
