/*
 * Binds the applovin_banner layout, a LinearLayout root holding one MaxAdView, and exposes that ad
 * view as a field. Inflation always goes through bind, which looks up the ad view by id and throws
 * if it is missing.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

import com.applovin.mediation.ads.MaxAdView;

public final class ApplovinBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxAdView applovinAdView;

  private ApplovinBannerBinding(@NonNull LinearLayout rootView,
      @NonNull MaxAdView applovinAdView) {
    this.rootView = rootView;
    this.applovinAdView = applovinAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovinBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still applies parent's LayoutParams. Attaching separately means bind
    // always gets the layout's own root rather than parent. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.applovin_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.applovin_adView;
      MaxAdView applovinAdView = ViewBindings.findChildViewById(rootView, id);
      if (applovinAdView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ApplovinBannerBinding((LinearLayout) rootView, applovinAdView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
