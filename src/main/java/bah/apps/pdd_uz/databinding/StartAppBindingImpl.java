/*
 * Concrete binding for start_app. It collects the layout's views into slots, hands them to
 * StartAppBinding's constructor, and keeps the dirty-flag cycle that ViewDataBinding drives.
 * sViewsWithIds gives each view id a slot from 1 to 35, slot 0 being the root RelativeLayout, and
 * mapBindings fills a 36-slot array from it. The binding keeps no variables or observed fields, so
 * executeBindings updates no views and only clears mDirtyFlags. invalidateAll sets that flag and
 * hasPendingBindings reads it, all three under the same lock.
 */
package bah.apps.pdd_uz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bah.apps.pdd_uz.R;

public class StartAppBindingImpl extends StartAppBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need mapping, so mapBindings gets null for them.
        sIncludes = null;
        // Built once in the static initializer and shared by every instance; only mapBindings
        // reads it.
        sViewsWithIds = new SparseIntArray();
        // The slot number is the array index the constructor reads back: getLangAppT in slot 1
        // arrives as bindings[1].
        sViewsWithIds.put(R.id.getLangAppT, 1);
        sViewsWithIds.put(R.id.verticalScrollView, 2);
        sViewsWithIds.put(R.id.text_1, 3);
        sViewsWithIds.put(R.id.text_2, 4);
        sViewsWithIds.put(R.id.image_1, 5);
        sViewsWithIds.put(R.id.CardImage1, 6);
        sViewsWithIds.put(R.id.CardImage2, 7);
        sViewsWithIds.put(R.id.CardImage3, 8);
        sViewsWithIds.put(R.id.CardImage4, 9);
        sViewsWithIds.put(R.id.CardImage5, 10);
        sViewsWithIds.put(R.id.CardImage6, 11);
        sViewsWithIds.put(R.id.CardImage7, 12);
        sViewsWithIds.put(R.id.CardImage8, 13);
        sViewsWithIds.put(R.id.CardImage9, 14);
        sViewsWithIds.put(R.id.CardImage10, 15);
        sViewsWithIds.put(R.id.CardImage11, 16);
        sViewsWithIds.put(R.id.CardImage12, 17);
        sViewsWithIds.put(R.id.CardImage13, 18);
        sViewsWithIds.put(R.id.CardImage14, 19);
        sViewsWithIds.put(R.id.CardImage15, 20);
        sViewsWithIds.put(R.id.CardImage16, 21);
        sViewsWithIds.put(R.id.CardImage17, 22);
        sViewsWithIds.put(R.id.CardImage18, 23);
        sViewsWithIds.put(R.id.CardImage19, 24);
        sViewsWithIds.put(R.id.text_3, 25);
        sViewsWithIds.put(R.id.text_4, 26);
        sViewsWithIds.put(R.id.text_5, 27);
        sViewsWithIds.put(R.id.text_25, 28);
        sViewsWithIds.put(R.id.text_41, 29);
        sViewsWithIds.put(R.id.rvXCloseIc, 30);
        sViewsWithIds.put(R.id.start_button, 31);
        sViewsWithIds.put(R.id.TextNoConnectPrivatPl, 32);
        sViewsWithIds.put(R.id.LinerPrivatPl, 33);
        sViewsWithIds.put(R.id.privat_p, 34);
        // Slot 35 is the highest, which together with slot 0 for the root explains the size 36
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ads_bner, 35);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public StartAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 covers slots 0 through 35. A view added to sViewsWithIds with a higher slot would
        // need this size raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private StartAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, in the parent's string order of field names. For example,
        // CardImage10 sits in slot 15, so bindings[15] is the second view argument. The leading 0
        // is the count of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ScrollView) bindings[2]
            );
        // Slot 0 is not in sViewsWithIds; mapBindings places the root view there.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the root view carried, now that mapping has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for the same
        // view finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock as hasPendingBindings and executeBindings, so a flag set here is never
        // lost between threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until executeBindings runs. Because the field starts with
            // every bit set, this is also true before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step. After it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
