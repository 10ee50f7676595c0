/*
 * Collects the views of the story-viewer layout, which has no bound variables or expressions. A
 * static table gives each view id a slot from 1 to 54. The public constructor has mapBindings fill
 * a 55-slot array from the inflated tree, and the private constructor casts the slots into the
 * superclass fields. Construction then sets the dirty flag and requests a rebind, but
 * executeBindings only clears that flag. mDirtyFlags is the only mutable state, and each method
 * that reads or writes it synchronizes on the instance.
 */
package bah.apps.pdd_uz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bah.apps.pdd_uz.R;

/**
 * The layout declares no variables, so the overrides below do nothing but manage the dirty flag
 * the data binding runtime checks.
 */
public class StroryViewerLayoutBindingImpl extends StroryViewerLayoutBinding  {

    /**
     * Stays null because the layout has no included layouts, so mapBindings receives no include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slot 0 is reserved for the
     * root view, which is why numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id StoryRelativeLayout lands in bindings[1], which the private
        // constructor passes on as a RelativeLayout.
        sViewsWithIds.put(R.id.StoryRelativeLayout, 1);
        sViewsWithIds.put(R.id.OnTouchLayout, 2);
        sViewsWithIds.put(R.id.ValueFdatabse, 3);
        sViewsWithIds.put(R.id.StoryRelativeLayoutR, 4);
        sViewsWithIds.put(R.id.story_progress, 5);
        sViewsWithIds.put(R.id.StoryLayout1, 6);
        sViewsWithIds.put(R.id.rvBackIocn, 7);
        sViewsWithIds.put(R.id.BayCoursePDD, 8);
        sViewsWithIds.put(R.id.BayCorsePDD1, 9);
        sViewsWithIds.put(R.id.PremuLL, 10);
        sViewsWithIds.put(R.id.ImgPDDCOurse, 11);
        sViewsWithIds.put(R.id.SelectedPremiumGoStory, 12);
        sViewsWithIds.put(R.id.moreF, 13);
        sViewsWithIds.put(R.id.StoryLayout2, 14);
        sViewsWithIds.put(R.id.StroryImg1, 15);
        sViewsWithIds.put(R.id.PremuLL2, 16);
        sViewsWithIds.put(R.id.rvBackIocn1, 17);
        sViewsWithIds.put(R.id.HorizontalPremiumFunctions, 18);
        sViewsWithIds.put(R.id.SelectedPremiumGoStory1, 19);
        sViewsWithIds.put(R.id.moreF1, 20);
        sViewsWithIds.put(R.id.StoryLayout3, 21);
        sViewsWithIds.put(R.id.StroryImg3, 22);
        sViewsWithIds.put(R.id.PremuLL3, 23);
        sViewsWithIds.put(R.id.rvBackIocn3, 24);
        sViewsWithIds.put(R.id.textView005, 25);
        sViewsWithIds.put(R.id.HorizontalPremiumFunctions3, 26);
        sViewsWithIds.put(R.id.SelectedPremiumGoStory3, 27);
        sViewsWithIds.put(R.id.moreF3, 28);
        sViewsWithIds.put(R.id.StoryLayout4, 29);
        sViewsWithIds.put(R.id.StroryImg4, 30);
        sViewsWithIds.put(R.id.PremuLL4, 31);
        sViewsWithIds.put(R.id.rvBackIocn4, 32);
        sViewsWithIds.put(R.id.HorizontalPremiumFunctions4, 33);
        sViewsWithIds.put(R.id.SelectedPremiumGoStory4, 34);
        sViewsWithIds.put(R.id.moreF4, 35);
        sViewsWithIds.put(R.id.StoryLayout5, 36);
        sViewsWithIds.put(R.id.PremuLL5, 37);
        sViewsWithIds.put(R.id.rvBackIocn5, 38);
        sViewsWithIds.put(R.id.StoryScroll5, 39);
        sViewsWithIds.put(R.id.SelectedPremiumGoStory5, 40);
        sViewsWithIds.put(R.id.moreF5, 41);
        sViewsWithIds.put(R.id.StoryLayout7, 42);
        sViewsWithIds.put(R.id.StoryScroll7, 43);
        sViewsWithIds.put(R.id.PremuLL7, 44);
        sViewsWithIds.put(R.id.rvBackIocn7, 45);
        sViewsWithIds.put(R.id.forAvtoTest, 46);
        sViewsWithIds.put(R.id.goLinkAvtoTest, 47);
        sViewsWithIds.put(R.id.for99Names, 48);
        sViewsWithIds.put(R.id.goLink99Names, 49);
        sViewsWithIds.put(R.id.goLickVideoSaver, 50);
        sViewsWithIds.put(R.id.card_QuessQuiz, 51);
        sViewsWithIds.put(R.id.forQuessQuiz, 52);
        sViewsWithIds.put(R.id.goLickQuessFlags, 53);
        // Slot 54 is the highest, so the array needs 55 entries, matching the size passed in the
        // public constructor.
        sViewsWithIds.put(R.id.moreF7, 54);
    }

    public StroryViewerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 55 must stay one more than the largest slot in sViewsWithIds, so adding a view to
        // the table means raising this count to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private StroryViewerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, none here. The casts must follow the
        // superclass constructor's parameter order, and a view whose class in the layout differs
        // from its cast throws ClassCastException here. bindings[0] is the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[26]
            , (android.widget.HorizontalScrollView) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[40]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[39]
            , (android.widget.ScrollView) bindings[43]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[48]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[46]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the layout tag on the root view (slot 0, held as constraintLayout2) once
        // mapBindings has read it.
        this.constraintLayout2.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; after construction the field is only ever 0 or 1,
                // so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the flag is written first so the
        // scheduled pass finds it set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs, so callers see one pending pass
            // right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to assign, so the value is dropped and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; there are no expressions to evaluate, so the views keep whatever
        // the layout or the caller's code set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
