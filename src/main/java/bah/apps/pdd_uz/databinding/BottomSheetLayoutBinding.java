/*
 * Binds the bottom_sheet_layout layout, whose RelativeLayout root holds a LinearLayout and three
 * TextViews, and keeps those children as final fields. bind checks the four ids in a fixed order
 * and builds the binding only when all four are found. Both inflate overloads end in bind.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsBDialog;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final TextView buttonNet;

  @NonNull
  public final TextView textViewTitle;

  private BottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsBDialog, @NonNull TextView buttonClose,
      @NonNull TextView buttonNet, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.adsBDialog = adsBDialog;
    this.buttonClose = buttonClose;
    this.buttonNet = buttonNet;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent LayoutParams and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still sizes the root against parent. Adding it afterwards keeps bind
    // working on the layout root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it pointing at the view that was
      // not found. The first missing view in this order is the one reported. For example, if both
      // buttons are absent, the message names buttonClose.
      id = R.id.ads_b_dialog;
      LinearLayout adsBDialog = ViewBindings.findChildViewById(rootView, id);
      if (adsBDialog == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonNet;
      TextView buttonNet = ViewBindings.findChildViewById(rootView, id);
      if (buttonNet == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new BottomSheetLayoutBinding((RelativeLayout) rootView, adsBDialog, buttonClose,
          buttonNet, textViewTitle);
    }
    // The resource name of the failed id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
