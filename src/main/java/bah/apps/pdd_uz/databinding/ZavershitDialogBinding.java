/*
 * Gives typed access to the zavershit_dialog layout, whose root is a MotionLayout: inflate creates
 * the view tree, and bind looks up ten children by resource ID and fails with the name of the
 * first one that is absent. The root is exposed twice, through getRoot and as scrollView4. Every
 * field is final and set once by the private constructor, so a binding reflects the single tree it
 * was built from.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

/**
 * A view binding for {@link bah.apps.pdd_uz.R.layout#zavershit_dialog}
 */
public final class ZavershitDialogBinding implements ViewBinding {

  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout ShowRewAdsLiner;

  @NonNull
  public final RelativeLayout cancelDialog;

  @NonNull
  public final EditText getDiplomTextDialog3;

  @NonNull
  public final LinearLayout linerL;

  @NonNull
  public final Button prodolzhitDa;

  @NonNull
  public final Button prodolzhitNet;

  @NonNull
  public final CardView removedAdsTo;

  @NonNull
  public final MotionLayout scrollView4;

  @NonNull
  public final ImageView sostoinePro;

  @NonNull
  public final TextView startAds;

  @NonNull
  public final TextView viNaUz;

  private ZavershitDialogBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout ShowRewAdsLiner, @NonNull RelativeLayout cancelDialog,
      @NonNull EditText getDiplomTextDialog3, @NonNull LinearLayout linerL,
      @NonNull Button prodolzhitDa, @NonNull Button prodolzhitNet,
      @NonNull CardView removedAdsTo, @NonNull MotionLayout scrollView4,
      @NonNull ImageView sostoinePro, @NonNull TextView startAds, @NonNull TextView viNaUz) {
    this.rootView = rootView;
    this.ShowRewAdsLiner = ShowRewAdsLiner;
    this.cancelDialog = cancelDialog;
    this.getDiplomTextDialog3 = getDiplomTextDialog3;
    this.linerL = linerL;
    this.prodolzhitDa = prodolzhitDa;
    this.prodolzhitNet = prodolzhitNet;
    this.removedAdsTo = removedAdsTo;
    this.scrollView4 = scrollView4;
    this.sostoinePro = sostoinePro;
    this.startAds = startAds;
    this.viNaUz = viNaUz;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZavershitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZavershitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView
    // below, which throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.zavershit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZavershitDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that failed, and
    // lookups stop at the first miss. Example: if ShowRewAdsLiner is found but cancel_dialog is
    // not, id holds R.id.cancel_dialog at the break, the message names that resource, and the
    // eight later views are never searched for.
    int id;
    missingId: {
      id = R.id.ShowRewAdsLiner;
      LinearLayout ShowRewAdsLiner = ViewBindings.findChildViewById(rootView, id);
      if (ShowRewAdsLiner == null) {
        break missingId;
      }

      id = R.id.cancel_dialog;
      RelativeLayout cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.getDiplomTextDialog3;
      EditText getDiplomTextDialog3 = ViewBindings.findChildViewById(rootView, id);
      if (getDiplomTextDialog3 == null) {
        break missingId;
      }

      id = R.id.linerL;
      LinearLayout linerL = ViewBindings.findChildViewById(rootView, id);
      if (linerL == null) {
        break missingId;
      }

      id = R.id.prodolzhit_da;
      Button prodolzhitDa = ViewBindings.findChildViewById(rootView, id);
      if (prodolzhitDa == null) {
        break missingId;
      }

      id = R.id.prodolzhit_net;
      Button prodolzhitNet = ViewBindings.findChildViewById(rootView, id);
      if (prodolzhitNet == null) {
        break missingId;
      }

      id = R.id.removed_ads_to;
      CardView removedAdsTo = ViewBindings.findChildViewById(rootView, id);
      if (removedAdsTo == null) {
        break missingId;
      }

      // scrollView4 is the root itself, not a child, so there is no lookup or null check and id is
      // left unchanged; a root that is not a MotionLayout throws ClassCastException here, after
      // the seven lookups above have succeeded.
      MotionLayout scrollView4 = (MotionLayout) rootView;

      id = R.id.sostoine_pro;
      ImageView sostoinePro = ViewBindings.findChildViewById(rootView, id);
      if (sostoinePro == null) {
        break missingId;
      }

      id = R.id.start_ads;
      TextView startAds = ViewBindings.findChildViewById(rootView, id);
      if (startAds == null) {
        break missingId;
      }

      id = R.id.vi_na_uz;
      TextView viNaUz = ViewBindings.findChildViewById(rootView, id);
      if (viNaUz == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the first argument and
      // scrollView4 are the same object.
      return new ZavershitDialogBinding((MotionLayout) rootView, ShowRewAdsLiner, cancelDialog,
          getDiplomTextDialog3, linerL, prodolzhitDa, prodolzhitNet, removedAdsTo, scrollView4,
          sostoinePro, startAds, viNaUz);
    }
    // getResourceName turns the numeric ID back into its resource name for the message; this point
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
