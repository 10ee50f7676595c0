/*
 * Binds the get_image_zoom layout: a MotionLayout root holding a ProgressBar, a CardView, a
 * zoomable TouchImageView, a LinearLayout, a refresh ImageView and a VideoView. bind looks up six
 * children by id in a fixed order and throws a NullPointerException naming the first missing one.
 * Otherwise it builds the binding. The root is also exposed a second time as scrollView2. Both
 * inflate overloads route through bind.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

import com.ortiz.touchview.TouchImageView;

public final class GetImageZoomBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ProgressBar ProgresBarDialog;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TouchImageView getImageZoom;

  @NonNull
  public final LinearLayout linerL;

  @NonNull
  public final ImageView refreshIconDialog;

  /**
   * This is the same object as rootView, because bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final MotionLayout scrollView2;

  @NonNull
  public final VideoView videoViewD;

  private GetImageZoomBinding(@NonNull MotionLayout rootView,
      @NonNull ProgressBar ProgresBarDialog, @NonNull CardView cardView,
      @NonNull TouchImageView getImageZoom, @NonNull LinearLayout linerL,
      @NonNull ImageView refreshIconDialog, @NonNull MotionLayout scrollView2,
      @NonNull VideoView videoViewD) {
    this.rootView = rootView;
    this.ProgresBarDialog = ProgresBarDialog;
    this.cardView = cardView;
    this.getImageZoom = getImageZoom;
    this.linerL = linerL;
    this.refreshIconDialog = refreshIconDialog;
    this.scrollView2 = scrollView2;
    this.videoViewD = videoViewD;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding manually keeps bind working on the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.get_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetImageZoomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order. If several views are missing, only the first one here is named
      // in the error.
      id = R.id.ProgresBarDialog;
      ProgressBar ProgresBarDialog = ViewBindings.findChildViewById(rootView, id);
      if (ProgresBarDialog == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.getImageZoom;
      // The lookup returns whatever view carries this id, typed as TouchImageView. A view of
      // another class there would fail with ClassCastException.
      TouchImageView getImageZoom = ViewBindings.findChildViewById(rootView, id);
      if (getImageZoom == null) {
        break missingId;
      }

      id = R.id.linerL;
      LinearLayout linerL = ViewBindings.findChildViewById(rootView, id);
      if (linerL == null) {
        break missingId;
      }

      id = R.id.refresh_iconDialog;
      ImageView refreshIconDialog = ViewBindings.findChildViewById(rootView, id);
      if (refreshIconDialog == null) {
        break missingId;
      }

      // The root view itself carries this id, and findChildViewById only searches below the root,
      // so the root is cast directly. id is left unchanged, so the error path can never name this
      // view.
      MotionLayout scrollView2 = (MotionLayout) rootView;

      id = R.id.video_view_d;
      VideoView videoViewD = ViewBindings.findChildViewById(rootView, id);
      if (videoViewD == null) {
        break missingId;
      }

      // rootView and scrollView2 receive the same MotionLayout instance.
      return new GetImageZoomBinding((MotionLayout) rootView, ProgresBarDialog, cardView,
          getImageZoom, linerL, refreshIconDialog, scrollView2, videoViewD);
    }
    // id holds the last lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
