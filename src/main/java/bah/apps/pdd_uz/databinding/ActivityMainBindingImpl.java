/*
 * Concrete binding for activity_main. A static table gives each view with an id a slot number.
 * mapBindings walks the inflated tree once to fill an array of those slots, and the private
 * constructor hands entries to the parent constructor in the parent's parameter order. The layout
 * declares no variables or observed fields, so the dirty flag only records whether the pass
 * requested by invalidateAll in the constructor has run; executeBindings just clears it. Every
 * read and write of mDirtyFlags is synchronized on this binding.
 */
package bah.apps.pdd_uz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bah.apps.pdd_uz.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts are mapped, so this stays null and mapBindings receives no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is never listed: mapBindings puts
     * the layout root there, which is why the constructor reads the ScrollView from bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.GoogleUser, 1);
        sViewsWithIds.put(R.id.GoPremium, 2);
        sViewsWithIds.put(R.id.StoryViewScroll, 3);
        // Ids keep their underscores (rvStrory_1) while the parent field does not (rvStrory1). The
        // only connection is the slot number, 4 here, which the constructor reads back as
        // bindings[4].
        sViewsWithIds.put(R.id.rvStrory_1, 4);
        sViewsWithIds.put(R.id.BayKurcPDD, 5);
        sViewsWithIds.put(R.id.rvStrory_2, 6);
        sViewsWithIds.put(R.id.rvStrory_3, 7);
        sViewsWithIds.put(R.id.rvStrory_4, 8);
        sViewsWithIds.put(R.id.rvStrory_5, 9);
        sViewsWithIds.put(R.id.rvStrory_7, 10);
        sViewsWithIds.put(R.id.cycle, 11);
        sViewsWithIds.put(R.id.MainImg_1, 12);
        sViewsWithIds.put(R.id.praviladvl2, 13);
        sViewsWithIds.put(R.id.praviladvl, 14);
        sViewsWithIds.put(R.id.MainImg_2, 15);
        sViewsWithIds.put(R.id.StoryHandClick, 16);
        sViewsWithIds.put(R.id.omshi, 17);
        sViewsWithIds.put(R.id.compakt, 18);
        sViewsWithIds.put(R.id.start_exam, 19);
        sViewsWithIds.put(R.id.icon_exam, 20);
        sViewsWithIds.put(R.id.start1, 21);
        sViewsWithIds.put(R.id.pdd_book, 22);
        sViewsWithIds.put(R.id.icon_pdd, 23);
        sViewsWithIds.put(R.id.start_pdd, 24);
        sViewsWithIds.put(R.id.otveti_book, 25);
        sViewsWithIds.put(R.id.icon_scicok, 26);
        sViewsWithIds.put(R.id.start_spicok, 27);
        sViewsWithIds.put(R.id.removed_ads_to, 28);
        sViewsWithIds.put(R.id.sostoine_pro, 29);
        sViewsWithIds.put(R.id.start_ads, 30);
        sViewsWithIds.put(R.id.TestDaltonism, 31);
        sViewsWithIds.put(R.id.ads_b, 32);
        sViewsWithIds.put(R.id.avto_drom, 33);
        sViewsWithIds.put(R.id.score_prosent, 34);
        sViewsWithIds.put(R.id.start_resert, 35);
        sViewsWithIds.put(R.id.speed_icon, 36);
        sViewsWithIds.put(R.id.score, 37);
        sViewsWithIds.put(R.id.video_kurs, 38);
        sViewsWithIds.put(R.id.imageView3, 39);
        sViewsWithIds.put(R.id.MultiPlayer, 40);
        sViewsWithIds.put(R.id.imageView2, 41);
        sViewsWithIds.put(R.id.GoLink_YouTube, 42);
        sViewsWithIds.put(R.id.GoLink_TikTok, 43);
        sViewsWithIds.put(R.id.GoLink_WhatsApp, 44);
        sViewsWithIds.put(R.id.GoLink_Telegram, 45);
        sViewsWithIds.put(R.id.FuncScroll_C, 46);
        sViewsWithIds.put(R.id.TraficSignsTest, 47);
        sViewsWithIds.put(R.id.TraficSigns, 48);
        sViewsWithIds.put(R.id.TraficSignsFines, 49);
        sViewsWithIds.put(R.id.FuncScroll, 50);
        sViewsWithIds.put(R.id.rvAiChatstart, 51);
        sViewsWithIds.put(R.id.rvGameKiller, 52);
        sViewsWithIds.put(R.id.OffLineMap, 53);
        sViewsWithIds.put(R.id.SpeedoMeter, 54);
        sViewsWithIds.put(R.id.share_rate_app_liner, 55);
        sViewsWithIds.put(R.id.RateAndShareAppLiner, 56);
        sViewsWithIds.put(R.id.share, 57);
        sViewsWithIds.put(R.id.start_share, 58);
        sViewsWithIds.put(R.id.ocenka_pdp, 59);
        sViewsWithIds.put(R.id.start_ocenit, 60);
        sViewsWithIds.put(R.id.gmail_go, 61);
        sViewsWithIds.put(R.id.start_sobshit, 62);
        sViewsWithIds.put(R.id.images_exit, 63);
        sViewsWithIds.put(R.id.v_down_card, 64);
        sViewsWithIds.put(R.id.more_apps_text, 65);
        sViewsWithIds.put(R.id.TextNoConnectPrivatPl, 66);
        sViewsWithIds.put(R.id.LinerPrivatPl, 67);
        // The highest slot is 68, which is why mapBindings is asked for an array of 69.
        sViewsWithIds.put(R.id.privat_p, 68);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's position must match the parent constructor and each index must match
     * sViewsWithIds. For example, BayKurcPDD, the first view parameter, comes from bindings[5]
     * because R.id.BayKurcPDD was put at 5. A wrong index throws ClassCastException when the types
     * differ, or binds the wrong view when they agree. The 0 means no observable fields are
     * tracked.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[50]
            , (android.widget.HorizontalScrollView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[64]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[38]
            );
        // Clears the root's tag, which held the marker mapBindings used to recognise the root,
        // leaving the plain tag free.
        this.verticalScrollView.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so
        // DataBindingUtil.getBinding on that view finds this instance.
        setRootTag(root);
        // Requests the first binding pass. mDirtyFlags already holds its field-initializer value
        // here, because initializers run before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout needs, since it has no variables; it replaces
                // the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, then false until invalidateAll is called
     * again; read under the same lock as the writers.
     */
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
        // The layout declares no variables, so nothing is stored and every variableId is reported
        // as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, which turns
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor body
     * runs; invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
