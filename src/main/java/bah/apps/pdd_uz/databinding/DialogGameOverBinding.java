/*
 * Binds the dialog_game_over layout, a RelativeLayout root with one ImageView and three TextViews,
 * into final fields. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Both inflate overloads route through
 * bind.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

public final class DialogGameOverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ShowAdsIc0;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView pdTitle;

  @NonNull
  public final TextView tvGameOverHead;

  private DialogGameOverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ShowAdsIc0,
      @NonNull TextView okBtn, @NonNull TextView pdTitle, @NonNull TextView tvGameOverHead) {
    this.rootView = rootView;
    this.ShowAdsIc0 = ShowAdsIc0;
    this.okBtn = okBtn;
    this.pdTitle = pdTitle;
    this.tvGameOverHead = tvGameOverHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no parent LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate and then calling addView keeps bind operating on the layout's root.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameOverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the error below can name the missing view.
      id = R.id.ShowAdsIc0;
      ImageView ShowAdsIc0 = ViewBindings.findChildViewById(rootView, id);
      if (ShowAdsIc0 == null) {
        break missingId;
      }

      // Field names follow the ids in camel case, so ok_btn becomes okBtn and pd_title becomes
      // pdTitle.
      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.pd_title;
      TextView pdTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdTitle == null) {
        break missingId;
      }

      id = R.id.tvGameOverHead;
      TextView tvGameOverHead = ViewBindings.findChildViewById(rootView, id);
      if (tvGameOverHead == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogGameOverBinding((RelativeLayout) rootView, ShowAdsIc0, okBtn, pdTitle,
          tvGameOverHead);
    }
    // Reached only through a break, when id is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
