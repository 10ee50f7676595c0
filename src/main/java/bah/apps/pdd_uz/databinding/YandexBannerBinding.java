/*
 * Wraps the yandex_banner layout, whose root view is itself the banner ad view, so binding needs
 * no child lookup; inflate builds the view and hands it to bind.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bah.apps.pdd_uz.R;

import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * A view binding for the yandex_banner layout.
 */
public final class YandexBannerBinding implements ViewBinding {

  @NonNull
  private final BannerAdView rootView;

  @NonNull
  public final BannerAdView bannerYandex;

  private YandexBannerBinding(@NonNull BannerAdView rootView,
      @NonNull BannerAdView bannerYandex) {
    this.rootView = rootView;
    this.bannerYandex = bannerYandex;
  }

  @Override
  @NonNull
  public BannerAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static YandexBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YandexBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets the parent's layout params, then adds it only
    // when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.yandex_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YandexBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and bannerYandex are the same object; a root of any other type throws
    // ClassCastException here.
    BannerAdView bannerYandex = (BannerAdView) rootView;

    return new YandexBannerBinding((BannerAdView) rootView, bannerYandex);
  }
}
