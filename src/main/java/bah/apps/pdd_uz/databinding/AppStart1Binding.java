/*
 * Holds typed references to the views of the app_start_1 layout and offers static factories that
 * inflate or bind that layout through the AndroidX data binding runtime. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.app_start_1. Every bind overload ends in
 * ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent() is used.
 * The runtime then builds the concrete subclass, which fills these fields. The class is abstract,
 * so callers only get an instance through those factories.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bah.apps.pdd_uz.R;

public abstract class AppStart1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout CardSN;
    @NonNull
    public final LinearLayout LayT1;
    @NonNull
    public final LinearLayout LayT2;
    @NonNull
    public final LinearLayout LayT3;
    @NonNull
    public final LinearLayout LayT4;
    @NonNull
    public final LinearLayout LinerPrivatPl;
    @NonNull
    public final TextView TextNoConnectPrivatPl;
    /**
     * Although it is named constraintLayout, this field is typed MotionLayout. The concrete
     * binding fills it from binding slot 0, which is the tagged root of the layout.
     */
    @NonNull
    public final MotionLayout constraintLayout;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView privatP;
    @NonNull
    public final CardView rvStartApp1;
    @NonNull
    public final RelativeLayout rvXCloseIcRl;
    @NonNull
    public final TextView thanksText;

    /**
     * The fields are final and are set once here from the views the subclass found.
     * _localFieldCount tells the base class how many observable fields to track, and the subclass
     * shown passes 0.
     */
    protected AppStart1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout CardSN, LinearLayout LayT1, LinearLayout LayT2, LinearLayout LayT3,
                               LinearLayout LayT4, LinearLayout LinerPrivatPl, TextView TextNoConnectPrivatPl,
                               MotionLayout constraintLayout, ImageView imageView6, TextView name,
                               TextView name1, TextView privatP, CardView rvStartApp1,
                               RelativeLayout rvXCloseIcRl, TextView thanksText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CardSN = CardSN;
        this.LayT1 = LayT1;
        this.LayT2 = LayT2;
        this.LayT3 = LayT3;
        this.LayT4 = LayT4;
        this.LinerPrivatPl = LinerPrivatPl;
        this.TextNoConnectPrivatPl = TextNoConnectPrivatPl;
        this.constraintLayout = constraintLayout;
        this.imageView6 = imageView6;
        this.name = name;
        this.name1 = name1;
        this.privatP = privatP;
        this.rvStartApp1 = rvStartApp1;
        this.rvXCloseIcRl = rvXCloseIcRl;
        this.thanksText = thanksText;
    }

    @NonNull
    public static AppStart1Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // This shorthand supplies the default component. Passing attachToRoot true adds the
        // inflated tree to root, but the binding still refers to the layout's own views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppStart1Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.app_start_1 and gives the tree to the runtime, which
        // picks the binding registered for that layout. The type argument only fixes the declared
        // return type.
        return ViewDataBinding.<AppStart1Binding>inflateInternal(inflater, R.layout.app_start_1, root, attachToRoot, component);
    }

    @NonNull
    public static AppStart1Binding inflate(@NonNull LayoutInflater inflater) {
        // This overload has no parent, so the layout root gets no parent-supplied LayoutParams and
        // is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppStart1Binding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // Passing null and false here matches the parent-less overload above.
        return ViewDataBinding.<AppStart1Binding>inflateInternal(inflater, R.layout.app_start_1, null, false, component);
    }

    public static AppStart1Binding bind(@NonNull View view) {
        // Use this for a view that was already inflated from app_start_1. The runtime returns or
        // creates the binding for that view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppStart1Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the runtime which binding to build. The cast narrows the plain
        // ViewDataBinding that it returns.
        return (AppStart1Binding)bind(component, view, R.layout.app_start_1);
    }
}
