/*
 * Binds the item_pdf_page layout, whose single ImageView is the entire layout. The binding
 * therefore holds only the root, and bind needs no child lookups.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bah.apps.pdd_uz.R;

public final class ItemPdfPageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemPdfPageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ImageView gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the ImageView itself as the root passed to
    // bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfPageBinding bind(@NonNull View rootView) {
    // With no child lookup, this explicit check is the only guard against a null view. The message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be an ImageView, or this cast throws ClassCastException.
    return new ItemPdfPageBinding((ImageView) rootView);
  }
}
