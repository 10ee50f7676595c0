/*
 * Concrete binding for app_start_1 that finds all fifteen views in a single tree walk and assigns
 * them to the base-class fields. The static sViewsWithIds table maps each view id to a slot in a
 * bindings array. mapBindings fills that array, and the private constructor casts each slot into
 * its field. The constructor then tags the root and schedules a first binding pass. No variables
 * or observed fields exist, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears a flag and never touches a view.
 */
package bah.apps.pdd_uz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bah.apps.pdd_uz.R;

public class AppStart1BindingImpl extends AppStart1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 holds the tagged root. Each slot must match the
        // index the private constructor reads. For example, R.id.LayT1 goes to slot 4, and
        // bindings[4] becomes the LayT1 field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.name1, 3);
        sViewsWithIds.put(R.id.LayT1, 4);
        sViewsWithIds.put(R.id.LayT2, 5);
        sViewsWithIds.put(R.id.LayT3, 6);
        sViewsWithIds.put(R.id.LayT4, 7);
        sViewsWithIds.put(R.id.thanksText, 8);
        sViewsWithIds.put(R.id.TextNoConnectPrivatPl, 9);
        sViewsWithIds.put(R.id.LinerPrivatPl, 10);
        sViewsWithIds.put(R.id.privat_p, 11);
        sViewsWithIds.put(R.id.CardSN, 12);
        sViewsWithIds.put(R.id.rvStartApp1, 13);
        sViewsWithIds.put(R.id.rvXCloseIcRl, 14);
    }

    public AppStart1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 plus the fourteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AppStart1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The argument order follows the base
        // constructor, not slot order, which is why slot 12 (CardSN) comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[9]
            , (MotionLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (CardView) bindings[13]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[8]
            );
        // Clears the tag the runtime used to locate this view during mapBindings.
        this.constraintLayout.setTag(null);
        // Stores this binding on root, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit used here. Any non-zero value makes
                // hasPendingBindings report pending work.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored, and the result is true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no variable-driven view updates to run.
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the base constructor but before the constructor body. So
     * invalidateAll in the constructor replaces this all-ones value with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
