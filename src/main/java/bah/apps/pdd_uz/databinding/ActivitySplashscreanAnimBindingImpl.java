/*
 * Concrete binding for activity_splashscrean_anim. mapBindings fills a 13-slot array from the id
 * table. The parent receives slots 1 to 12 as its public views, and this class keeps slot 0, the
 * MotionLayout root, privately. There are no variables or observed fields, so the dirty flag only
 * records whether the executeBindings pass requested from the constructor has run; all access to
 * it is synchronized on this binding.
 */
package bah.apps.pdd_uz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bah.apps.pdd_uz.R;

public class ActivitySplashscreanAnimBindingImpl extends ActivitySplashscreanAnimBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12; slot 0 is left for the root, giving an array size of 13.
        sViewsWithIds.put(R.id.getLangAppTSplash, 1);
        sViewsWithIds.put(R.id.ValueFdatabse, 2);
        sViewsWithIds.put(R.id.LangStockSave, 3);
        sViewsWithIds.put(R.id.AppAnimed, 4);
        sViewsWithIds.put(R.id.AppIcon, 5);
        sViewsWithIds.put(R.id.textsplash1, 6);
        sViewsWithIds.put(R.id.appVersion, 7);
        sViewsWithIds.put(R.id.appLoaderR, 8);
        sViewsWithIds.put(R.id.adsLoader, 9);
        sViewsWithIds.put(R.id.LoadProgresT, 10);
        // The id App_load_Screen reaches the parent's AppLoadScreen only through slot 11, read
        // back as bindings[11].
        sViewsWithIds.put(R.id.App_load_Screen, 11);
        sViewsWithIds.put(R.id.CardLoads, 12);
    }
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

    public ActivitySplashscreanAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the parent constructor and each index follows the table above; for
     * example, AppAnimed comes from bindings[4].
     */
    private ActivitySplashscreanAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root MotionLayout; it is kept here because the parent declares no field
        // for it.
        this.motionLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        // Clears the marker tag mapBindings used to recognise the root.
        this.motionLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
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
        // No variables exist, so nothing is stored and every id reports as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; clearing the flags makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones marks the binding pending until invalidateAll narrows it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
