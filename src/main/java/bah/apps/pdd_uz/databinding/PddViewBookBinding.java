/*
 * Binds the pdd_view_book layout, which holds a WebView, a SimplePdfView, a GifImageView, a
 * CardView and other views under a RelativeLayout root. inflate builds the tree from
 * R.layout.pdd_view_book and passes its root to bind. bind looks up nine descendants by id in the
 * order of its checks and stops at the first absent one with a NullPointerException naming it.
 * Otherwise it builds the binding through the private constructor, so every view field of a
 * returned binding is non-null.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.PDF_Viewer.SimplePdfView;
import bah.apps.pdd_uz.R;

import pl.droidsonroids.gif.GifImageView;

public final class PddViewBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares the simple name of its class. Where a name could mean either, Java reads it
   * as the field, so WebView.x in this class refers to the field, not to static members of the
   * type.
   */
  @NonNull
  public final WebView WebView;

  @NonNull
  public final LinearLayout layoutSpicok;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout reclamad;

  @NonNull
  public final CardView rvGoListRadar;

  @NonNull
  public final Button rvTextDis;

  @NonNull
  public final GifImageView rvXcloseGif;

  /**
   * SimplePdfView and GifImageView are custom view classes. The lookup result is cast to them, so
   * the layout must declare these ids on views of exactly these classes or their subclasses.
   */
  @NonNull
  public final SimplePdfView simplePdfView;

  @NonNull
  public final ImageView vernutsyaNazad5;

  /**
   * Argument order must match the call in bind. The constructor stores references only and relies
   * on bind for the non-null checks.
   */
  private PddViewBookBinding(@NonNull RelativeLayout rootView, @NonNull WebView WebView,
      @NonNull LinearLayout layoutSpicok, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout reclamad, @NonNull CardView rvGoListRadar, @NonNull Button rvTextDis,
      @NonNull GifImageView rvXcloseGif, @NonNull SimplePdfView simplePdfView,
      @NonNull ImageView vernutsyaNazad5) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.layoutSpicok = layoutSpicok;
    this.progressBar = progressBar;
    this.reclamad = reclamad;
    this.rvGoListRadar = rvGoListRadar;
    this.rvTextDis = rvTextDis;
    this.rvXcloseGif = rvXcloseGif;
    this.simplePdfView = simplePdfView;
    this.vernutsyaNazad5 = vernutsyaNazad5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PddViewBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PddViewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached by hand below, so inflate keeps the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.pdd_view_book, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PddViewBookBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so on a break id names the view that was not
    // found. For example, with simplePdfView absent, every earlier check passes, id is
    // R.id.simplePdfView, and vernutsya_nazad5 is never checked.
    missingId: {
      id = R.id.WebView;
      WebView WebView = ViewBindings.findChildViewById(rootView, id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.layout_spicok;
      LinearLayout layoutSpicok = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpicok == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reclamad;
      LinearLayout reclamad = ViewBindings.findChildViewById(rootView, id);
      if (reclamad == null) {
        break missingId;
      }

      id = R.id.rvGoListRadar;
      CardView rvGoListRadar = ViewBindings.findChildViewById(rootView, id);
      if (rvGoListRadar == null) {
        break missingId;
      }

      id = R.id.rvTextDis;
      Button rvTextDis = ViewBindings.findChildViewById(rootView, id);
      if (rvTextDis == null) {
        break missingId;
      }

      id = R.id.rvXcloseGif;
      GifImageView rvXcloseGif = ViewBindings.findChildViewById(rootView, id);
      if (rvXcloseGif == null) {
        break missingId;
      }

      id = R.id.simplePdfView;
      SimplePdfView simplePdfView = ViewBindings.findChildViewById(rootView, id);
      if (simplePdfView == null) {
        break missingId;
      }

      id = R.id.vernutsya_nazad5;
      ImageView vernutsyaNazad5 = ViewBindings.findChildViewById(rootView, id);
      if (vernutsyaNazad5 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine lookups succeed.
      return new PddViewBookBinding((RelativeLayout) rootView, WebView, layoutSpicok, progressBar,
          reclamad, rvGoListRadar, rvTextDis, rvXcloseGif, simplePdfView, vernutsyaNazad5);
    }
    // Converts the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
