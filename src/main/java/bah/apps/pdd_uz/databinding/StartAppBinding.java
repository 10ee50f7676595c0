/*
 * Declares the typed view fields of the start_app data-binding layout and the static factories
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, both keyed by R.layout.start_app. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The class is abstract:
 * StartAppBindingImpl in this document maps the inflated views and passes them into the protected
 * constructor, which only stores them.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bah.apps.pdd_uz.R;

public abstract class StartAppBinding extends ViewDataBinding {
    @NonNull
    public final ImageView CardImage1;

    @NonNull
    public final ImageView CardImage10;

    @NonNull
    public final ImageView CardImage11;

    @NonNull
    public final ImageView CardImage12;

    @NonNull
    public final ImageView CardImage13;

    @NonNull
    public final ImageView CardImage14;

    @NonNull
    public final ImageView CardImage15;

    @NonNull
    public final ImageView CardImage16;

    @NonNull
    public final ImageView CardImage17;

    @NonNull
    public final ImageView CardImage18;

    @NonNull
    public final ImageView CardImage19;

    @NonNull
    public final ImageView CardImage2;

    @NonNull
    public final ImageView CardImage3;

    @NonNull
    public final ImageView CardImage4;

    @NonNull
    public final ImageView CardImage5;

    @NonNull
    public final ImageView CardImage6;

    @NonNull
    public final ImageView CardImage7;

    @NonNull
    public final ImageView CardImage8;

    @NonNull
    public final ImageView CardImage9;

    @NonNull
    public final LinearLayout LinerPrivatPl;

    @NonNull
    public final TextView TextNoConnectPrivatPl;

    @NonNull
    public final LinearLayout adsBner;

    @NonNull
    public final TextView getLangAppT;

    /**
     * Filled from the view with id image_1, so despite its name it is a HorizontalScrollView.
     */
    @NonNull
    public final HorizontalScrollView image1;

    @NonNull
    public final TextView privatP;

    @NonNull
    public final ImageView rvXCloseIc;

    /**
     * Filled from the view with id start_button; likewise privatP and adsBner come from privat_p
     * and ads_bner.
     */
    @NonNull
    public final Button startButton;

    /**
     * Filled from id text_1; text2 through text41 also come from ids with an underscore before the
     * number.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text25;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text41;

    @NonNull
    public final TextView text5;

    @NonNull
    public final ScrollView verticalScrollView;

    /**
     * Parameters follow the field names in string order, so CardImage10 to CardImage19 come before
     * CardImage2. A subclass passing views positionally must keep this order, or views of the same
     * type land in the wrong field. _localFieldCount is the number of observable fields the
     * superclass tracks for this binding.
     */
    protected StartAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView CardImage1, ImageView CardImage10, ImageView CardImage11,
            ImageView CardImage12, ImageView CardImage13, ImageView CardImage14,
            ImageView CardImage15, ImageView CardImage16, ImageView CardImage17,
            ImageView CardImage18, ImageView CardImage19, ImageView CardImage2,
            ImageView CardImage3, ImageView CardImage4, ImageView CardImage5,
            ImageView CardImage6, ImageView CardImage7, ImageView CardImage8,
            ImageView CardImage9, LinearLayout LinerPrivatPl, TextView TextNoConnectPrivatPl,
            LinearLayout adsBner, TextView getLangAppT, HorizontalScrollView image1,
            TextView privatP, ImageView rvXCloseIc, Button startButton, TextView text1,
            TextView text2, TextView text25, TextView text3, TextView text4, TextView text41,
            TextView text5, ScrollView verticalScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CardImage1 = CardImage1;
        this.CardImage10 = CardImage10;
        this.CardImage11 = CardImage11;
        this.CardImage12 = CardImage12;
        this.CardImage13 = CardImage13;
        this.CardImage14 = CardImage14;
        this.CardImage15 = CardImage15;
        this.CardImage16 = CardImage16;
        this.CardImage17 = CardImage17;
        this.CardImage18 = CardImage18;
        this.CardImage19 = CardImage19;
        this.CardImage2 = CardImage2;
        this.CardImage3 = CardImage3;
        this.CardImage4 = CardImage4;
        this.CardImage5 = CardImage5;
        this.CardImage6 = CardImage6;
        this.CardImage7 = CardImage7;
        this.CardImage8 = CardImage8;
        this.CardImage9 = CardImage9;
        this.LinerPrivatPl = LinerPrivatPl;
        this.TextNoConnectPrivatPl = TextNoConnectPrivatPl;
        this.adsBner = adsBner;
        this.getLangAppT = getLangAppT;
        this.image1 = image1;
        this.privatP = privatP;
        this.rvXCloseIc = rvXCloseIc;
        this.startButton = startButton;
        this.text1 = text1;
        this.text2 = text2;
        this.text25 = text25;
        this.text3 = text3;
        this.text4 = text4;
        this.text41 = text41;
        this.text5 = text5;
        this.verticalScrollView = verticalScrollView;
    }

    @NonNull
    public static StartAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and
        // null if nothing was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StartAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates start_app and creates the binding in one step. With
        // attachToRoot true the layout is added to root, and the binding still refers to the
        // layout's own views.
        return ViewDataBinding.<StartAppBinding>inflateInternal(inflater, R.layout.start_app, root, attachToRoot, component);
    }

    @NonNull
    public static StartAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated layout is not attached and gets no parent-derived
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StartAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StartAppBinding>inflateInternal(inflater, R.layout.start_app, null, false, component);
    }

    /**
     * view must be the root of an inflated start_app layout; the layout id passed below selects
     * the concrete binding class to create for it.
     */
    public static StartAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StartAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass bind returns a plain ViewDataBinding, so the result is narrowed to this
        // type. The cast fails if the layout id maps to a different class.
        return (StartAppBinding)bind(component, view, R.layout.start_app);
    }
}
