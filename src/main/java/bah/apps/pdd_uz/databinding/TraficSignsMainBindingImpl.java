/*
 * Binds a view tree rooted at a RelativeLayout to typed view references. A static table gives each
 * known view id a slot in a 57-entry array. The public constructor fills that array by walking the
 * tree, and the private constructor casts each slot and hands it to the parent binding class. No
 * variables or observable fields take part, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears one dirty flag, read and written under the instance lock.
 */
package bah.apps.pdd_uz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bah.apps.pdd_uz.R;

public class TraficSignsMainBindingImpl extends TraficSignsMainBinding  {
    /**
     * Null means the layout has no included layouts, so mapBindings resolves no include entries.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, and slots 1
     * to 56 follow this table; for example R.id.pdd_activi lands in slot 3 and is later cast to
     * Button.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root view, taken from slot 0 of the bindings array.
     */
    private final RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so a new binding reports pending work. The constructor's invalidateAll
     * soon replaces it with 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // A view whose id is not listed here gets no slot, so the array holds only these 56 ids
        // plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawable, 1);
        sViewsWithIds.put(R.id.layout_spicok, 2);
        sViewsWithIds.put(R.id.pdd_activi, 3);
        sViewsWithIds.put(R.id.GoBackMain, 4);
        sViewsWithIds.put(R.id.TraficSignsLiner, 5);
        sViewsWithIds.put(R.id.road_1, 6);
        sViewsWithIds.put(R.id.road_2, 7);
        sViewsWithIds.put(R.id.road_3, 8);
        sViewsWithIds.put(R.id.road_4, 9);
        sViewsWithIds.put(R.id.road_5, 10);
        sViewsWithIds.put(R.id.road_6, 11);
        sViewsWithIds.put(R.id.road_7, 12);
        sViewsWithIds.put(R.id.RelativBiled, 13);
        sViewsWithIds.put(R.id.biled_exam_1, 14);
        sViewsWithIds.put(R.id.istoria_rus_biled_1, 15);
        sViewsWithIds.put(R.id.progressBar_rus_biled_1, 16);
        sViewsWithIds.put(R.id.biled_exam_2, 17);
        sViewsWithIds.put(R.id.istoria_rus_biled_2, 18);
        sViewsWithIds.put(R.id.progressBar_rus_biled_2, 19);
        sViewsWithIds.put(R.id.biled_exam_3, 20);
        sViewsWithIds.put(R.id.istoria_rus_biled_3, 21);
        sViewsWithIds.put(R.id.progressBar_rus_biled_3, 22);
        sViewsWithIds.put(R.id.biled_exam_4, 23);
        sViewsWithIds.put(R.id.istoria_rus_biled_4, 24);
        sViewsWithIds.put(R.id.progressBar_rus_biled_4, 25);
        sViewsWithIds.put(R.id.blied_exam_5, 26);
        sViewsWithIds.put(R.id.istoria_rus_biled_5, 27);
        sViewsWithIds.put(R.id.progressBar_rus_biled_5, 28);
        sViewsWithIds.put(R.id.blied_exam_6, 29);
        sViewsWithIds.put(R.id.istoria_rus_biled_6, 30);
        sViewsWithIds.put(R.id.progressBar_rus_biled_6, 31);
        sViewsWithIds.put(R.id.biled_exam_7, 32);
        sViewsWithIds.put(R.id.istoria_rus_biled_7, 33);
        sViewsWithIds.put(R.id.progressBar_rus_biled_7, 34);
        sViewsWithIds.put(R.id.biled_exam_8, 35);
        sViewsWithIds.put(R.id.istoria_rus_biled_8, 36);
        sViewsWithIds.put(R.id.progressBar_rus_biled_8, 37);
        sViewsWithIds.put(R.id.biled_exam_9, 38);
        sViewsWithIds.put(R.id.istoria_rus_biled_9, 39);
        sViewsWithIds.put(R.id.progressBar_rus_biled_9, 40);
        sViewsWithIds.put(R.id.biled_exam_10, 41);
        sViewsWithIds.put(R.id.istoria_rus_biled_10, 42);
        sViewsWithIds.put(R.id.progressBar_rus_biled_10, 43);
        sViewsWithIds.put(R.id.biled_11, 44);
        sViewsWithIds.put(R.id.istoria_rus_biled_11, 45);
        sViewsWithIds.put(R.id.progressBar_rus_biled_11, 46);
        sViewsWithIds.put(R.id.biled_12, 47);
        sViewsWithIds.put(R.id.istoria_rus_biled_12, 48);
        sViewsWithIds.put(R.id.progressBar_rus_biled_12, 49);
        sViewsWithIds.put(R.id.GameTimeKiller, 50);
        sViewsWithIds.put(R.id.CardMatch, 51);
        sViewsWithIds.put(R.id.Game_2, 52);
        sViewsWithIds.put(R.id.Game_3, 53);
        sViewsWithIds.put(R.id.Game_4, 54);
        sViewsWithIds.put(R.id.Game_1, 55);
        sViewsWithIds.put(R.id.resusuususus, 56);
    }

    public TraficSignsMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 57 is the array length: the root at 0 plus 56 table slots. It must stay above the
        // highest slot in the table, or filling the array would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type; a view of another type under one of these ids fails here
     * with ClassCastException. Arguments follow the parent constructor's parameter order, not slot
     * order: slot 51 goes first and slot 1 is twenty-second. The 0 passed first declares no
     * observable local fields, in line with onFieldChange.
     */
    private TraficSignsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (LinearLayout) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[42]
            , (TextView) bindings[45]
            , (TextView) bindings[48]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[30]
            , (TextView) bindings[33]
            , (TextView) bindings[36]
            , (TextView) bindings[39]
            , (LinearLayout) bindings[2]
            , (Button) bindings[3]
            , (ProgressBar) bindings[16]
            , (ProgressBar) bindings[43]
            , (ProgressBar) bindings[46]
            , (ProgressBar) bindings[49]
            , (ProgressBar) bindings[19]
            , (ProgressBar) bindings[22]
            , (ProgressBar) bindings[25]
            , (ProgressBar) bindings[28]
            , (ProgressBar) bindings[31]
            , (ProgressBar) bindings[34]
            , (ProgressBar) bindings[37]
            , (ProgressBar) bindings[40]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (LinearLayout) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the inflated root carries so that setRootTag can store this binding on
        // the root view, where it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the first scheduled executeBindings sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set and the value is ignored, because the layout
        // declares nothing to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so returning false means a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so executing only clears the flag. Views keep
            // their inflated state, and hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
