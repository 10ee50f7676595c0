/*
 * Holds direct references to the views of the select_lang_dialog layout, whose root must be a
 * MotionLayout. Every inflate overload ends in bind, and a caller with an already inflated root
 * can call bind directly. bind looks up each required child by id in a fixed order and throws with
 * the resource name of the first one it cannot find, so a constructed binding never holds a null
 * view. The root is stored twice, as rootView and as scrollView7, and both point to the same
 * object.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * getRoot be handed to code that works with any binding.
 */
public final class SelectLangDialogBinding implements ViewBinding {
    /**
     * Same MotionLayout instance as scrollView7; this is what getRoot returns.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final ImageView ImageTurnSwitch;

    

    @NonNull
    public final TextView SelectCountry;

    

    @NonNull
    public final LinearLayout SelectCountryLL;

    

    @NonNull
    public final RelativeLayout SlectLangDialogRL;

    

    @NonNull
    public final Spinner SpinerSelectCountry;

    

    @NonNull
    public final Spinner SpinerSelectLang;

    

    @NonNull
    public final TextView TextTurnSwitch;

    

    @NonNull
    public final LinearLayout categoryA;

    

    @NonNull
    public final LinearLayout categoryB;

    

    @NonNull
    public final LinearLayout categoryC;

    

    @NonNull
    public final LinearLayout categoryD;

    

    @NonNull
    public final LinearLayout linerL;

    

    @NonNull
    public final TextView rvCloseDialog;

    

    /**
     * Filled from the view with id rv_No_Random, so the field name and the id differ.
     */
    @NonNull
    public final TextView rvNoRandom;

    

    /**
     * Filled from the view with id rv_Random.
     */
    @NonNull
    public final TextView rvRandom;

    

    @NonNull
    public final LinearLayout rvTurnOfLang;

    

    /**
     * Not found by id: bind casts the root view itself into this field.
     */
    @NonNull
    public final MotionLayout scrollView7;

    

    /**
     * Filled from the view with id vazhno_text.
     */
    @NonNull
    public final TextView vazhnoText;

    

    /**
     * Called only from bind, after every lookup has succeeded. Many parameters share a type, so
     * swapping two LinearLayout or TextView arguments would still compile but would store the
     * wrong views.
     */
    private SelectLangDialogBinding(@NonNull MotionLayout rootView,
             @NonNull ImageView ImageTurnSwitch,
             @NonNull TextView SelectCountry,
             @NonNull LinearLayout SelectCountryLL,
             @NonNull RelativeLayout SlectLangDialogRL,
             @NonNull Spinner SpinerSelectCountry,
             @NonNull Spinner SpinerSelectLang,
             @NonNull TextView TextTurnSwitch,
             @NonNull LinearLayout categoryA,
             @NonNull LinearLayout categoryB,
             @NonNull LinearLayout categoryC,
             @NonNull LinearLayout categoryD,
             @NonNull LinearLayout linerL,
             @NonNull TextView rvCloseDialog,
             @NonNull TextView rvNoRandom,
             @NonNull TextView rvRandom,
             @NonNull LinearLayout rvTurnOfLang,
             @NonNull MotionLayout scrollView7,
             @NonNull TextView vazhnoText) {
        this.rootView = rootView;
        this.ImageTurnSwitch = ImageTurnSwitch;
        this.SelectCountry = SelectCountry;
        this.SelectCountryLL = SelectCountryLL;
        this.SlectLangDialogRL = SlectLangDialogRL;
        this.SpinerSelectCountry = SpinerSelectCountry;
        this.SpinerSelectLang = SpinerSelectLang;
        this.TextTurnSwitch = TextTurnSwitch;
        this.categoryA = categoryA;
        this.categoryB = categoryB;
        this.categoryC = categoryC;
        this.categoryD = categoryD;
        this.linerL = linerL;
        this.rvCloseDialog = rvCloseDialog;
        this.rvNoRandom = rvNoRandom;
        this.rvRandom = rvRandom;
        this.rvTurnOfLang = rvTurnOfLang;
        this.scrollView7 = scrollView7;
        this.vazhnoText = vazhnoText;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout's root gets no layout params from a parent and is not
     * attached; the caller must place getRoot in a dialog or window itself.
     */
    @NonNull
    public static SelectLangDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectLangDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches afterwards, so root is the layout's
        // own MotionLayout rather than parent. When parent is non-null its layout params are still
        // generated for root.
        View root = inflater.inflate(R.layout.select_lang_dialog, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectLangDialogBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break out of the missingId block, it still holds
        // the id of the view that was not found.
        int id;
        // Any failed lookup breaks out of this block and skips the constructor call. Reaching its
        // end means every required view was found.
        missingId: {
            id = R.id.ImageTurnSwitch;
            // findChildViewById searches below rootView, so a view with this id must sit inside
            // the root rather than be the root.
            ImageView ImageTurnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (ImageTurnSwitch == null) {
                break missingId;
            }

            id = R.id.SelectCountry;
            TextView SelectCountry = ViewBindings.findChildViewById(rootView, id);
            if (SelectCountry == null) {
                break missingId;
            }

            id = R.id.SelectCountryLL;
            LinearLayout SelectCountryLL = ViewBindings.findChildViewById(rootView, id);
            if (SelectCountryLL == null) {
                break missingId;
            }

            id = R.id.SlectLangDialogRL;
            RelativeLayout SlectLangDialogRL = ViewBindings.findChildViewById(rootView, id);
            if (SlectLangDialogRL == null) {
                break missingId;
            }

            id = R.id.SpinerSelectCountry;
            Spinner SpinerSelectCountry = ViewBindings.findChildViewById(rootView, id);
            if (SpinerSelectCountry == null) {
                break missingId;
            }

            id = R.id.SpinerSelectLang;
            Spinner SpinerSelectLang = ViewBindings.findChildViewById(rootView, id);
            if (SpinerSelectLang == null) {
                break missingId;
            }

            id = R.id.TextTurnSwitch;
            TextView TextTurnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (TextTurnSwitch == null) {
                break missingId;
            }

            id = R.id.categoryA;
            LinearLayout categoryA = ViewBindings.findChildViewById(rootView, id);
            if (categoryA == null) {
                break missingId;
            }

            id = R.id.categoryB;
            LinearLayout categoryB = ViewBindings.findChildViewById(rootView, id);
            if (categoryB == null) {
                break missingId;
            }

            id = R.id.categoryC;
            LinearLayout categoryC = ViewBindings.findChildViewById(rootView, id);
            if (categoryC == null) {
                break missingId;
            }

            id = R.id.categoryD;
            LinearLayout categoryD = ViewBindings.findChildViewById(rootView, id);
            if (categoryD == null) {
                break missingId;
            }

            id = R.id.linerL;
            LinearLayout linerL = ViewBindings.findChildViewById(rootView, id);
            if (linerL == null) {
                break missingId;
            }

            id = R.id.rvCloseDialog;
            TextView rvCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (rvCloseDialog == null) {
                break missingId;
            }

            id = R.id.rv_No_Random;
            TextView rvNoRandom = ViewBindings.findChildViewById(rootView, id);
            if (rvNoRandom == null) {
                break missingId;
            }

            id = R.id.rv_Random;
            TextView rvRandom = ViewBindings.findChildViewById(rootView, id);
            if (rvRandom == null) {
                break missingId;
            }

            id = R.id.rvTurnOfLang;
            LinearLayout rvTurnOfLang = ViewBindings.findChildViewById(rootView, id);
            if (rvTurnOfLang == null) {
                break missingId;
            }

            // The root itself is cast here rather than looked up. If the inflated root is not a
            // MotionLayout this throws ClassCastException before the vazhno_text lookup runs.
            MotionLayout scrollView7 = (MotionLayout) rootView;

            id = R.id.vazhno_text;
            TextView vazhnoText = ViewBindings.findChildViewById(rootView, id);
            if (vazhnoText == null) {
                break missingId;
            }

            // rootView is cast a second time for the rootView field, so rootView and scrollView7
            // are the same object.
            return new SelectLangDialogBinding((MotionLayout) rootView, ImageTurnSwitch, SelectCountry,
                    SelectCountryLL, SlectLangDialogRL, SpinerSelectCountry, SpinerSelectLang,
                    TextTurnSwitch, categoryA, categoryB, categoryC, categoryD, linerL, rvCloseDialog,
                    rvNoRandom, rvRandom, rvTurnOfLang, scrollView7, vazhnoText);
        }
        // Example: if categoryA and categoryB are found but categoryC is absent, id still holds
        // R.id.categoryC, and getResourceName turns it into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, which keeps the @NonNull promise on bind's result and
        // on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
