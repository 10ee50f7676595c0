/*
 * Holds typed references to the views of the activity_splashscrean_anim layout, plus static
 * factories that inflate that layout or wrap one already inflated. Every inflate path ends in
 * inflateInternal, and every bind path in ViewDataBinding.bind, with
 * R.layout.activity_splashscrean_anim. The concrete binding for that layout is what callers
 * receive. The layout root, a MotionLayout, has no public field here and is reached through
 * getRoot.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bah.apps.pdd_uz.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivitySplashscreanAnimBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView AppAnimed;

  @NonNull
  public final ShapeableImageView AppIcon;

  @NonNull
  public final CardView AppLoadScreen;

  @NonNull
  public final TextView CardLoads;

  @NonNull
  public final TextView LangStockSave;

  @NonNull
  public final TextView LoadProgresT;

  @NonNull
  public final TextView ValueFdatabse;

  @NonNull
  public final ProgressBar adsLoader;

  @NonNull
  public final RelativeLayout appLoaderR;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView getLangAppTSplash;

  @NonNull
  public final TextView textsplash1;

  /**
   * The parameter order is the contract with the subclass, which passes array slots in this order.
   * The two ShapeableImageViews and the many TextViews share types, so a swap compiles and binds
   * the wrong view.
   */
  protected ActivitySplashscreanAnimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView AppAnimed, ShapeableImageView AppIcon,
      CardView AppLoadScreen, TextView CardLoads, TextView LangStockSave, TextView LoadProgresT,
      TextView ValueFdatabse, ProgressBar adsLoader, RelativeLayout appLoaderR,
      TextView appVersion, TextView getLangAppTSplash, TextView textsplash1) {
    // ViewDataBinding keeps the component and root; the subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.AppAnimed = AppAnimed;
    this.AppIcon = AppIcon;
    this.AppLoadScreen = AppLoadScreen;
    this.CardLoads = CardLoads;
    this.LangStockSave = LangStockSave;
    this.LoadProgresT = LoadProgresT;
    this.ValueFdatabse = ValueFdatabse;
    this.adsLoader = adsLoader;
    this.appLoaderR = appLoaderR;
    this.appVersion = appVersion;
    this.getLangAppTSplash = getLangAppTSplash;
    this.textsplash1 = textsplash1;
  }

  @NonNull
  public static ActivitySplashscreanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, avoiding the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashscreanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root or with its params, following LayoutInflater's attachToRoot
    // rules.
    return ViewDataBinding.<ActivitySplashscreanAnimBinding>inflateInternal(inflater, R.layout.activity_splashscrean_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashscreanAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashscreanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashscreanAnimBinding>inflateInternal(inflater, R.layout.activity_splashscrean_anim, null, false, component);
  }

  public static ActivitySplashscreanAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashscreanAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the view's origin is not
    // checked here.
    return (ActivitySplashscreanAnimBinding)bind(component, view, R.layout.activity_splashscrean_anim);
  }
}
