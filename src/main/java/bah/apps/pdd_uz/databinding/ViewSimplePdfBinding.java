/*
 * Builds a typed holder for the view_simple_pdf layout: inflate turns the layout resource into
 * views, and bind finds the recycler and progress bar by ID under the root and keeps them with the
 * root FrameLayout. Both inflate overloads end in bind, so the lookups and the missing-view error
 * live in one place.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

/** A view binding for the view_simple_pdf layout. */
public final class ViewSimplePdfBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final RecyclerView pdfRecycler;

  @NonNull public final ProgressBar progressBar;

  private ViewSimplePdfBinding(
      @NonNull final FrameLayout rootView,
      @NonNull final RecyclerView pdfRecycler,
      @NonNull final ProgressBar progressBar) {
    this.rootView = rootView;
    this.pdfRecycler = pdfRecycler;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimplePdfBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimplePdfBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent is passed so that its layout params shape the root, but attaching is left false
    // here and done by addView below; with attachToParent true and a null parent, that addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_simple_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimplePdfBinding bind(@NonNull final View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed; if
    // pdfRecycler is missing, progressBar is never searched for.
    missingId:
    {
      id = R.id.pdfRecycler;
      final RecyclerView pdfRecycler =
          ViewBindings.findChildViewById(rootView, R.id.pdfRecycler);
      if (pdfRecycler == null) {
        break missingId;
      }

      id = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a FrameLayout.
      return new ViewSimplePdfBinding((FrameLayout) rootView, pdfRecycler, progressBar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
