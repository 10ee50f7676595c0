/*
 * Binds the views of the trafic_signs layout through plain view binding. inflate builds the view
 * tree and hands it to bind, which looks up five required children by id and stores them in final
 * fields. If any child is absent, bind throws right away, naming the missing view's resource name.
 * getRoot returns the top view itself.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

public final class TraficSignsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView GoBackMain;
    @NonNull
    public final LinearLayout layoutSpicok;
    @NonNull
    public final Button pddActivi;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout resusuususus;

    private TraficSignsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView GoBackMain,
                              @NonNull LinearLayout layoutSpicok, @NonNull Button pddActivi,
                              @NonNull RecyclerView recyclerView, @NonNull LinearLayout resusuususus) {
        this.rootView = rootView;
        this.GoBackMain = GoBackMain;
        this.layoutSpicok = layoutSpicok;
        this.pddActivi = pddActivi;
        this.recyclerView = recyclerView;
        this.resusuususus = resusuususus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TraficSignsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the caller must add
        // the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TraficSignsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that root is the layout's own top view, not the
        // parent; it is attached separately below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.trafic_signs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TraficSignsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the exception below can name the missing view.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor; the lookups run
        // in a fixed order, so only the first missing view is reported.
        missingId: {
            id = R.id.GoBackMain;
            ImageView GoBackMain = ViewBindings.findChildViewById(rootView, id);
            if (GoBackMain == null) {
                break missingId;
            }

            id = R.id.layout_spicok;
            LinearLayout layoutSpicok = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpicok == null) {
                break missingId;
            }

            id = R.id.pdd_activi;
            Button pddActivi = ViewBindings.findChildViewById(rootView, id);
            if (pddActivi == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.resusuususus;
            LinearLayout resusuususus = ViewBindings.findChildViewById(rootView, id);
            if (resusuususus == null) {
                break missingId;
            }

            return new TraficSignsBinding((RelativeLayout) rootView, GoBackMain, layoutSpicok,
                    pddActivi, recyclerView, resusuususus);
        }
        // Example: if recyclerView is absent, id still holds R.id.recyclerView, so the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
