/*
 * Gives typed access to the views of the no_interned_connection_layout layout, whose root is a
 * MotionLayout. The inflate methods build that layout and hand its root to bind, which looks up
 * three required children by ID and fails on the first one absent. The root itself is exposed
 * twice, through getRoot and through relativeLayout2, so both refer to one object.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

public final class NoInternedConnectionLayoutBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final RelativeLayout NoInternetRL;

    @NonNull
    public final Button btnTryAgain;

    @NonNull
    public final LinearLayout linerL;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final MotionLayout relativeLayout2;

    /**
     * The first view parameter has a trailing underscore but is stored in NoInternetRL like the
     * others. Arguments are only stored, never checked.
     */
    private NoInternedConnectionLayoutBinding(@NonNull MotionLayout rootView,
            @NonNull RelativeLayout NoInternetRL_, @NonNull Button btnTryAgain,
            @NonNull LinearLayout linerL, @NonNull MotionLayout relativeLayout2) {
        this.rootView = rootView;
        this.NoInternetRL = NoInternetRL_;
        this.btnTryAgain = btnTryAgain;
        this.linerL = linerL;
        this.relativeLayout2 = relativeLayout2;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoInternedConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoInternedConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's root, and a given parent only lends layout
        // params. attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.no_interned_connection_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoInternedConnectionLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the missing view's ID. For
        // example, id is R.id.btnTryAgain if NoInternetRL was found but the button was not.
        missingId: {
            id = R.id.NoInternetRL;
            RelativeLayout NoInternetRL = ViewBindings.findChildViewById(rootView, id);
            if (NoInternetRL == null) {
                break missingId;
            }

            id = R.id.btnTryAgain;
            Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.linerL;
            LinearLayout linerL = ViewBindings.findChildViewById(rootView, id);
            if (linerL == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless the layout's top view is a
            // MotionLayout. The same cast is repeated for the rootView argument below.
            MotionLayout relativeLayout2 = (MotionLayout) rootView;

            return new NoInternedConnectionLayoutBinding((MotionLayout) rootView, NoInternetRL,
                    btnTryAgain, linerL, relativeLayout2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
