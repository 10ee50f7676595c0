/*
 * Binds a RelativeLayout-rooted view tree to typed view references, with no data variables and no
 * observable fields to update. A static table pairs 250 view ids with slots 1 to 250 of an array.
 * The public constructor has the data binding library fill that array from the inflated views, and
 * the private constructor casts each slot to its widget type and passes it to the superclass.
 * After setup, the only state is a dirty-flag word guarded by the instance lock. invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package bah.apps.pdd_uz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bah.apps.pdd_uz.R;

/**
 * Holds no view references of its own apart from the root. It supplies the id-to-slot table, the
 * slot casts and the dirty-flag handling that its ViewDataBinding base works with.
 */
public class VideoKursActivityBindingImpl extends VideoKursActivityBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind separately, so only the
     * ids in sViewsWithIds are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are the array slots that mapBindings writes each found
     * view into. A view whose id is not a key gets no slot and cannot be reached through this
     * binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and only read afterwards, so every instance shares the
        // same table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 never appears in the table because it holds the root view, so numbering starts at
        // 1 with R.id.drawable, which the constructor casts to LinearLayout.
        sViewsWithIds.put(R.id.drawable, 1);
        // Slots 1 to 6 are single views outside the repeated groups. The constructor passes them
        // near the end of its argument list: 3 as Button, 1, 2 and 5 as LinearLayout, 4 as
        // ImageView, and 6 as ScrollView.
        sViewsWithIds.put(R.id.layout_spicok, 2);
        // Example: the view with id R.id.button4 lands in slot 3, and the private constructor
        // reads bindings[3] and casts it to Button. Changing a number here without changing the
        // matching index there hands the wrong view, or a ClassCastException, to the superclass.
        sViewsWithIds.put(R.id.button4, 3);
        sViewsWithIds.put(R.id.vernutsya_nazad6, 4);
        sViewsWithIds.put(R.id.resuuuuuus, 5);
        sViewsWithIds.put(R.id.verticalScrollView, 6);
        // From here the entries come in groups. Each group opens with LinerVideo_n, then
        // ModeuleText_n and, in groups 1 to 7, ProgressModule_n; from group 2 on, a LockImgVideo
        // entry precedes ModeuleText_n. After that header comes one triple pdd_rus_k, ImgVideo_k,
        // VideoText_k per item, with k counting on from the previous group.
        sViewsWithIds.put(R.id.LinerVideo_1, 7);
        sViewsWithIds.put(R.id.ModeuleText_1, 8);
        sViewsWithIds.put(R.id.ProgressModule_1, 9);
        // Each triple takes three consecutive slots, so in group 1 item k starts at 7 + 3k:
        // pdd_rus_1 at 10, ImgVideo_1 at 11, VideoText_1 at 12, and pdd_rus_5 at 22.
        sViewsWithIds.put(R.id.pdd_rus_1, 10);
        sViewsWithIds.put(R.id.ImgVideo_1, 11);
        sViewsWithIds.put(R.id.VideoText_1, 12);
        sViewsWithIds.put(R.id.pdd_rus_2, 13);
        sViewsWithIds.put(R.id.ImgVideo_2, 14);
        sViewsWithIds.put(R.id.VideoText_2, 15);
        sViewsWithIds.put(R.id.pdd_rus_3, 16);
        sViewsWithIds.put(R.id.ImgVideo_3, 17);
        sViewsWithIds.put(R.id.VideoText_3, 18);
        sViewsWithIds.put(R.id.pdd_rus_4, 19);
        sViewsWithIds.put(R.id.ImgVideo_4, 20);
        sViewsWithIds.put(R.id.VideoText_4, 21);
        sViewsWithIds.put(R.id.pdd_rus_5, 22);
        sViewsWithIds.put(R.id.ImgVideo_5, 23);
        sViewsWithIds.put(R.id.VideoText_5, 24);
        // Breaks the triple pattern. Slot 25 sits between the last item of group 1 and
        // LinerVideo_2, and the constructor casts it to CardView, first in its argument list.
        sViewsWithIds.put(R.id.BayNawBtn, 25);
        // Group 2 has header slots 26 to 29 and items 6 to 10 in slots 30 to 44.
        sViewsWithIds.put(R.id.LinerVideo_2, 26);
        sViewsWithIds.put(R.id.LockImgVideo2, 27);
        sViewsWithIds.put(R.id.ModeuleText_2, 28);
        sViewsWithIds.put(R.id.ProgressModule_2, 29);
        sViewsWithIds.put(R.id.pdd_rus_6, 30);
        sViewsWithIds.put(R.id.ImgVideo_6, 31);
        sViewsWithIds.put(R.id.VideoText_6, 32);
        sViewsWithIds.put(R.id.pdd_rus_7, 33);
        sViewsWithIds.put(R.id.ImgVideo_7, 34);
        sViewsWithIds.put(R.id.VideoText_7, 35);
        sViewsWithIds.put(R.id.pdd_rus_8, 36);
        sViewsWithIds.put(R.id.ImgVideo_8, 37);
        sViewsWithIds.put(R.id.VideoText_8, 38);
        sViewsWithIds.put(R.id.pdd_rus_9, 39);
        sViewsWithIds.put(R.id.ImgVideo_9, 40);
        sViewsWithIds.put(R.id.VideoText_9, 41);
        sViewsWithIds.put(R.id.pdd_rus_10, 42);
        sViewsWithIds.put(R.id.ImgVideo_10, 43);
        sViewsWithIds.put(R.id.VideoText_10, 44);
        // Group 3 has header slots 45 to 48 and items 11 to 15 in slots 49 to 63.
        sViewsWithIds.put(R.id.LinerVideo_3, 45);
        sViewsWithIds.put(R.id.LockImgVideo3, 46);
        sViewsWithIds.put(R.id.ModeuleText_3, 47);
        sViewsWithIds.put(R.id.ProgressModule_3, 48);
        sViewsWithIds.put(R.id.pdd_rus_11, 49);
        sViewsWithIds.put(R.id.ImgVideo_11, 50);
        sViewsWithIds.put(R.id.VideoText_11, 51);
        sViewsWithIds.put(R.id.pdd_rus_12, 52);
        sViewsWithIds.put(R.id.ImgVideo_12, 53);
        sViewsWithIds.put(R.id.VideoText_12, 54);
        sViewsWithIds.put(R.id.pdd_rus_13, 55);
        sViewsWithIds.put(R.id.ImgVideo_13, 56);
        sViewsWithIds.put(R.id.VideoText_13, 57);
        sViewsWithIds.put(R.id.pdd_rus_14, 58);
        sViewsWithIds.put(R.id.ImgVideo_14, 59);
        sViewsWithIds.put(R.id.VideoText_14, 60);
        sViewsWithIds.put(R.id.pdd_rus_15, 61);
        sViewsWithIds.put(R.id.ImgVideo_15, 62);
        sViewsWithIds.put(R.id.VideoText_15, 63);
        // Group 4 has header slots 64 to 67 and items 16 to 21 in slots 68 to 85.
        sViewsWithIds.put(R.id.LinerVideo_4, 64);
        sViewsWithIds.put(R.id.LockImgVideo4, 65);
        sViewsWithIds.put(R.id.ModeuleText_4, 66);
        sViewsWithIds.put(R.id.ProgressModule_4, 67);
        sViewsWithIds.put(R.id.pdd_rus_16, 68);
        sViewsWithIds.put(R.id.ImgVideo_16, 69);
        sViewsWithIds.put(R.id.VideoText_16, 70);
        sViewsWithIds.put(R.id.pdd_rus_17, 71);
        sViewsWithIds.put(R.id.ImgVideo_17, 72);
        sViewsWithIds.put(R.id.VideoText_17, 73);
        sViewsWithIds.put(R.id.pdd_rus_18, 74);
        sViewsWithIds.put(R.id.ImgVideo_18, 75);
        sViewsWithIds.put(R.id.VideoText_18, 76);
        sViewsWithIds.put(R.id.pdd_rus_19, 77);
        sViewsWithIds.put(R.id.ImgVideo_19, 78);
        sViewsWithIds.put(R.id.VideoText_19, 79);
        sViewsWithIds.put(R.id.pdd_rus_20, 80);
        sViewsWithIds.put(R.id.ImgVideo_20, 81);
        sViewsWithIds.put(R.id.VideoText_20, 82);
        sViewsWithIds.put(R.id.pdd_rus_21, 83);
        sViewsWithIds.put(R.id.ImgVideo_21, 84);
        sViewsWithIds.put(R.id.VideoText_21, 85);
        // Group 5 has header slots 86 to 89 and items 22 to 29 in slots 90 to 113.
        sViewsWithIds.put(R.id.LinerVideo_5, 86);
        sViewsWithIds.put(R.id.LockImgVideo5, 87);
        sViewsWithIds.put(R.id.ModeuleText_5, 88);
        sViewsWithIds.put(R.id.ProgressModule_5, 89);
        sViewsWithIds.put(R.id.pdd_rus_22, 90);
        sViewsWithIds.put(R.id.ImgVideo_22, 91);
        sViewsWithIds.put(R.id.VideoText_22, 92);
        sViewsWithIds.put(R.id.pdd_rus_23, 93);
        sViewsWithIds.put(R.id.ImgVideo_23, 94);
        sViewsWithIds.put(R.id.VideoText_23, 95);
        sViewsWithIds.put(R.id.pdd_rus_24, 96);
        sViewsWithIds.put(R.id.ImgVideo_24, 97);
        sViewsWithIds.put(R.id.VideoText_24, 98);
        sViewsWithIds.put(R.id.pdd_rus_25, 99);
        sViewsWithIds.put(R.id.ImgVideo_25, 100);
        sViewsWithIds.put(R.id.VideoText_25, 101);
        sViewsWithIds.put(R.id.pdd_rus_26, 102);
        sViewsWithIds.put(R.id.ImgVideo_26, 103);
        sViewsWithIds.put(R.id.VideoText_26, 104);
        sViewsWithIds.put(R.id.pdd_rus_27, 105);
        sViewsWithIds.put(R.id.ImgVideo_27, 106);
        sViewsWithIds.put(R.id.VideoText_27, 107);
        sViewsWithIds.put(R.id.pdd_rus_28, 108);
        sViewsWithIds.put(R.id.ImgVideo_28, 109);
        sViewsWithIds.put(R.id.VideoText_28, 110);
        sViewsWithIds.put(R.id.pdd_rus_29, 111);
        sViewsWithIds.put(R.id.ImgVideo_29, 112);
        sViewsWithIds.put(R.id.VideoText_29, 113);
        // Group 6 has header slots 114 to 117 and items 30 to 37 in slots 118 to 141.
        sViewsWithIds.put(R.id.LinerVideo_6, 114);
        sViewsWithIds.put(R.id.LockImgVideo6, 115);
        sViewsWithIds.put(R.id.ModeuleText_6, 116);
        sViewsWithIds.put(R.id.ProgressModule_6, 117);
        sViewsWithIds.put(R.id.pdd_rus_30, 118);
        sViewsWithIds.put(R.id.ImgVideo_30, 119);
        sViewsWithIds.put(R.id.VideoText_30, 120);
        sViewsWithIds.put(R.id.pdd_rus_31, 121);
        sViewsWithIds.put(R.id.ImgVideo_31, 122);
        sViewsWithIds.put(R.id.VideoText_31, 123);
        sViewsWithIds.put(R.id.pdd_rus_32, 124);
        sViewsWithIds.put(R.id.ImgVideo_32, 125);
        sViewsWithIds.put(R.id.VideoText_32, 126);
        sViewsWithIds.put(R.id.pdd_rus_33, 127);
        sViewsWithIds.put(R.id.ImgVideo_33, 128);
        sViewsWithIds.put(R.id.VideoText_33, 129);
        sViewsWithIds.put(R.id.pdd_rus_34, 130);
        sViewsWithIds.put(R.id.ImgVideo_34, 131);
        sViewsWithIds.put(R.id.VideoText_34, 132);
        sViewsWithIds.put(R.id.pdd_rus_35, 133);
        sViewsWithIds.put(R.id.ImgVideo_35, 134);
        sViewsWithIds.put(R.id.VideoText_35, 135);
        sViewsWithIds.put(R.id.pdd_rus_36, 136);
        sViewsWithIds.put(R.id.ImgVideo_36, 137);
        sViewsWithIds.put(R.id.VideoText_36, 138);
        sViewsWithIds.put(R.id.pdd_rus_37, 139);
        sViewsWithIds.put(R.id.ImgVideo_37, 140);
        sViewsWithIds.put(R.id.VideoText_37, 141);
        // Group 7 has header slots 142 to 145 and items 38 to 48 in slots 146 to 178. It is the
        // last group with a ProgressModule entry, so the constructor passes seven ProgressBars.
        sViewsWithIds.put(R.id.LinerVideo_7, 142);
        sViewsWithIds.put(R.id.LockImgVideo7, 143);
        sViewsWithIds.put(R.id.ModeuleText_7, 144);
        sViewsWithIds.put(R.id.ProgressModule_7, 145);
        sViewsWithIds.put(R.id.pdd_rus_38, 146);
        sViewsWithIds.put(R.id.ImgVideo_38, 147);
        sViewsWithIds.put(R.id.VideoText_38, 148);
        sViewsWithIds.put(R.id.pdd_rus_39, 149);
        sViewsWithIds.put(R.id.ImgVideo_39, 150);
        sViewsWithIds.put(R.id.VideoText_39, 151);
        sViewsWithIds.put(R.id.pdd_rus_40, 152);
        sViewsWithIds.put(R.id.ImgVideo_40, 153);
        sViewsWithIds.put(R.id.VideoText_40, 154);
        sViewsWithIds.put(R.id.pdd_rus_41, 155);
        sViewsWithIds.put(R.id.ImgVideo_41, 156);
        sViewsWithIds.put(R.id.VideoText_41, 157);
        sViewsWithIds.put(R.id.pdd_rus_42, 158);
        sViewsWithIds.put(R.id.ImgVideo_42, 159);
        sViewsWithIds.put(R.id.VideoText_42, 160);
        sViewsWithIds.put(R.id.pdd_rus_43, 161);
        sViewsWithIds.put(R.id.ImgVideo_43, 162);
        sViewsWithIds.put(R.id.VideoText_43, 163);
        sViewsWithIds.put(R.id.pdd_rus_44, 164);
        sViewsWithIds.put(R.id.ImgVideo_44, 165);
        sViewsWithIds.put(R.id.VideoText_44, 166);
        sViewsWithIds.put(R.id.pdd_rus_45, 167);
        sViewsWithIds.put(R.id.ImgVideo_45, 168);
        sViewsWithIds.put(R.id.VideoText_45, 169);
        sViewsWithIds.put(R.id.pdd_rus_46, 170);
        sViewsWithIds.put(R.id.ImgVideo_46, 171);
        sViewsWithIds.put(R.id.VideoText_46, 172);
        sViewsWithIds.put(R.id.pdd_rus_47, 173);
        sViewsWithIds.put(R.id.ImgVideo_47, 174);
        sViewsWithIds.put(R.id.VideoText_47, 175);
        sViewsWithIds.put(R.id.pdd_rus_48, 176);
        sViewsWithIds.put(R.id.ImgVideo_48, 177);
        sViewsWithIds.put(R.id.VideoText_48, 178);
        // Groups 8 and 9 have no ProgressModule entry, so their header is three slots. Here they
        // are 179 to 181, with items 49 to 59 in slots 182 to 214.
        sViewsWithIds.put(R.id.LinerVideo_8, 179);
        sViewsWithIds.put(R.id.LockImgVideo8, 180);
        sViewsWithIds.put(R.id.ModeuleText_8, 181);
        sViewsWithIds.put(R.id.pdd_rus_49, 182);
        sViewsWithIds.put(R.id.ImgVideo_49, 183);
        sViewsWithIds.put(R.id.VideoText_49, 184);
        sViewsWithIds.put(R.id.pdd_rus_50, 185);
        sViewsWithIds.put(R.id.ImgVideo_50, 186);
        sViewsWithIds.put(R.id.VideoText_50, 187);
        sViewsWithIds.put(R.id.pdd_rus_51, 188);
        sViewsWithIds.put(R.id.ImgVideo_51, 189);
        sViewsWithIds.put(R.id.VideoText_51, 190);
        sViewsWithIds.put(R.id.pdd_rus_52, 191);
        sViewsWithIds.put(R.id.ImgVideo_52, 192);
        sViewsWithIds.put(R.id.VideoText_52, 193);
        sViewsWithIds.put(R.id.pdd_rus_53, 194);
        sViewsWithIds.put(R.id.ImgVideo_53, 195);
        sViewsWithIds.put(R.id.VideoText_53, 196);
        sViewsWithIds.put(R.id.pdd_rus_54, 197);
        sViewsWithIds.put(R.id.ImgVideo_54, 198);
        sViewsWithIds.put(R.id.VideoText_54, 199);
        sViewsWithIds.put(R.id.pdd_rus_55, 200);
        sViewsWithIds.put(R.id.ImgVideo_55, 201);
        sViewsWithIds.put(R.id.VideoText_55, 202);
        sViewsWithIds.put(R.id.pdd_rus_56, 203);
        sViewsWithIds.put(R.id.ImgVideo_56, 204);
        sViewsWithIds.put(R.id.VideoText_56, 205);
        sViewsWithIds.put(R.id.pdd_rus_57, 206);
        sViewsWithIds.put(R.id.ImgVideo_57, 207);
        sViewsWithIds.put(R.id.VideoText_57, 208);
        sViewsWithIds.put(R.id.pdd_rus_58, 209);
        sViewsWithIds.put(R.id.ImgVideo_58, 210);
        sViewsWithIds.put(R.id.VideoText_58, 211);
        sViewsWithIds.put(R.id.pdd_rus_59, 212);
        sViewsWithIds.put(R.id.ImgVideo_59, 213);
        sViewsWithIds.put(R.id.VideoText_59, 214);
        // Group 9 has header slots 215 to 217 and items 60 to 70 in slots 218 to 250.
        sViewsWithIds.put(R.id.LinerVideo_9, 215);
        sViewsWithIds.put(R.id.LockImgVideo9, 216);
        sViewsWithIds.put(R.id.ModeuleText_9, 217);
        sViewsWithIds.put(R.id.pdd_rus_60, 218);
        sViewsWithIds.put(R.id.ImgVideo_60, 219);
        sViewsWithIds.put(R.id.VideoText_60, 220);
        sViewsWithIds.put(R.id.pdd_rus_61, 221);
        sViewsWithIds.put(R.id.ImgVideo_61, 222);
        sViewsWithIds.put(R.id.VideoText_61, 223);
        sViewsWithIds.put(R.id.pdd_rus_62, 224);
        sViewsWithIds.put(R.id.ImgVideo_62, 225);
        sViewsWithIds.put(R.id.VideoText_62, 226);
        sViewsWithIds.put(R.id.pdd_rus_63, 227);
        sViewsWithIds.put(R.id.ImgVideo_63, 228);
        sViewsWithIds.put(R.id.VideoText_63, 229);
        sViewsWithIds.put(R.id.pdd_rus_64, 230);
        sViewsWithIds.put(R.id.ImgVideo_64, 231);
        sViewsWithIds.put(R.id.VideoText_64, 232);
        sViewsWithIds.put(R.id.pdd_rus_65, 233);
        sViewsWithIds.put(R.id.ImgVideo_65, 234);
        sViewsWithIds.put(R.id.VideoText_65, 235);
        sViewsWithIds.put(R.id.pdd_rus_66, 236);
        sViewsWithIds.put(R.id.ImgVideo_66, 237);
        sViewsWithIds.put(R.id.VideoText_66, 238);
        sViewsWithIds.put(R.id.pdd_rus_67, 239);
        sViewsWithIds.put(R.id.ImgVideo_67, 240);
        sViewsWithIds.put(R.id.VideoText_67, 241);
        sViewsWithIds.put(R.id.pdd_rus_68, 242);
        sViewsWithIds.put(R.id.ImgVideo_68, 243);
        sViewsWithIds.put(R.id.VideoText_68, 244);
        sViewsWithIds.put(R.id.pdd_rus_69, 245);
        sViewsWithIds.put(R.id.ImgVideo_69, 246);
        sViewsWithIds.put(R.id.VideoText_69, 247);
        sViewsWithIds.put(R.id.pdd_rus_70, 248);
        sViewsWithIds.put(R.id.ImgVideo_70, 249);
        // Slot 250 is the highest, which is why the public constructor asks mapBindings for an
        // array of 251 entries. Adding an id above 250 requires raising that size too.
        sViewsWithIds.put(R.id.VideoText_70, 250);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point for binding an already inflated view tree. bindingComponent may be null, and
     * root is the top of that tree.
     */
    public VideoKursActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root once, storing each view whose id is in
        // sViewsWithIds at its slot and the root at slot 0. The array is built inside the
        // this(...) call because Java allows no statement before a constructor call, and the
        // superclass needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 251, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. A slot whose view was not found stays null; casting null
     * succeeds, so the matching superclass field simply ends up null instead of failing here.
     */
    private VideoKursActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the base class tracks, which is why
        // onFieldChange has nothing to handle. Arguments match the superclass parameters by
        // position, and within each widget type the slots follow the text order of the view names.
        // For example, ImgVideo_1 (slot 11) is followed by ImgVideo_10 (slot 43), and ImgVideo_19
        // (slot 78) by ImgVideo_2 (slot 14). Swapping two arguments of the same type still
        // compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[119]
            , (android.widget.ImageView) bindings[122]
            , (android.widget.ImageView) bindings[125]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[137]
            , (android.widget.ImageView) bindings[140]
            , (android.widget.ImageView) bindings[147]
            , (android.widget.ImageView) bindings[150]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[153]
            , (android.widget.ImageView) bindings[156]
            , (android.widget.ImageView) bindings[159]
            , (android.widget.ImageView) bindings[162]
            , (android.widget.ImageView) bindings[165]
            , (android.widget.ImageView) bindings[168]
            , (android.widget.ImageView) bindings[171]
            , (android.widget.ImageView) bindings[174]
            , (android.widget.ImageView) bindings[177]
            , (android.widget.ImageView) bindings[183]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[186]
            , (android.widget.ImageView) bindings[189]
            , (android.widget.ImageView) bindings[192]
            , (android.widget.ImageView) bindings[195]
            , (android.widget.ImageView) bindings[198]
            , (android.widget.ImageView) bindings[201]
            , (android.widget.ImageView) bindings[204]
            , (android.widget.ImageView) bindings[207]
            , (android.widget.ImageView) bindings[210]
            , (android.widget.ImageView) bindings[213]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[219]
            , (android.widget.ImageView) bindings[222]
            , (android.widget.ImageView) bindings[225]
            , (android.widget.ImageView) bindings[228]
            , (android.widget.ImageView) bindings[231]
            , (android.widget.ImageView) bindings[234]
            , (android.widget.ImageView) bindings[237]
            , (android.widget.ImageView) bindings[240]
            , (android.widget.ImageView) bindings[243]
            , (android.widget.ImageView) bindings[246]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[249]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[179]
            , (android.widget.LinearLayout) bindings[215]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[143]
            , (android.widget.ImageView) bindings[180]
            , (android.widget.ImageView) bindings[216]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[181]
            , (android.widget.TextView) bindings[217]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.ProgressBar) bindings[67]
            , (android.widget.ProgressBar) bindings[89]
            , (android.widget.ProgressBar) bindings[117]
            , (android.widget.ProgressBar) bindings[145]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[160]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[184]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[187]
            , (android.widget.TextView) bindings[190]
            , (android.widget.TextView) bindings[193]
            , (android.widget.TextView) bindings[196]
            , (android.widget.TextView) bindings[199]
            , (android.widget.TextView) bindings[202]
            , (android.widget.TextView) bindings[205]
            , (android.widget.TextView) bindings[208]
            , (android.widget.TextView) bindings[211]
            , (android.widget.TextView) bindings[214]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[220]
            , (android.widget.TextView) bindings[223]
            , (android.widget.TextView) bindings[226]
            , (android.widget.TextView) bindings[229]
            , (android.widget.TextView) bindings[232]
            , (android.widget.TextView) bindings[235]
            , (android.widget.TextView) bindings[238]
            , (android.widget.TextView) bindings[241]
            , (android.widget.TextView) bindings[244]
            , (android.widget.TextView) bindings[247]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[250]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[71]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (androidx.cardview.widget.CardView) bindings[77]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[80]
            , (androidx.cardview.widget.CardView) bindings[83]
            , (androidx.cardview.widget.CardView) bindings[90]
            , (androidx.cardview.widget.CardView) bindings[93]
            , (androidx.cardview.widget.CardView) bindings[96]
            , (androidx.cardview.widget.CardView) bindings[99]
            , (androidx.cardview.widget.CardView) bindings[102]
            , (androidx.cardview.widget.CardView) bindings[105]
            , (androidx.cardview.widget.CardView) bindings[108]
            , (androidx.cardview.widget.CardView) bindings[111]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[118]
            , (androidx.cardview.widget.CardView) bindings[121]
            , (androidx.cardview.widget.CardView) bindings[124]
            , (androidx.cardview.widget.CardView) bindings[127]
            , (androidx.cardview.widget.CardView) bindings[130]
            , (androidx.cardview.widget.CardView) bindings[133]
            , (androidx.cardview.widget.CardView) bindings[136]
            , (androidx.cardview.widget.CardView) bindings[139]
            , (androidx.cardview.widget.CardView) bindings[146]
            , (androidx.cardview.widget.CardView) bindings[149]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[152]
            , (androidx.cardview.widget.CardView) bindings[155]
            , (androidx.cardview.widget.CardView) bindings[158]
            , (androidx.cardview.widget.CardView) bindings[161]
            , (androidx.cardview.widget.CardView) bindings[164]
            , (androidx.cardview.widget.CardView) bindings[167]
            , (androidx.cardview.widget.CardView) bindings[170]
            , (androidx.cardview.widget.CardView) bindings[173]
            , (androidx.cardview.widget.CardView) bindings[176]
            , (androidx.cardview.widget.CardView) bindings[182]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[185]
            , (androidx.cardview.widget.CardView) bindings[188]
            , (androidx.cardview.widget.CardView) bindings[191]
            , (androidx.cardview.widget.CardView) bindings[194]
            , (androidx.cardview.widget.CardView) bindings[197]
            , (androidx.cardview.widget.CardView) bindings[200]
            , (androidx.cardview.widget.CardView) bindings[203]
            , (androidx.cardview.widget.CardView) bindings[206]
            , (androidx.cardview.widget.CardView) bindings[209]
            , (androidx.cardview.widget.CardView) bindings[212]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[218]
            , (androidx.cardview.widget.CardView) bindings[221]
            , (androidx.cardview.widget.CardView) bindings[224]
            , (androidx.cardview.widget.CardView) bindings[227]
            , (androidx.cardview.widget.CardView) bindings[230]
            , (androidx.cardview.widget.CardView) bindings[233]
            , (androidx.cardview.widget.CardView) bindings[236]
            , (androidx.cardview.widget.CardView) bindings[239]
            , (androidx.cardview.widget.CardView) bindings[242]
            , (androidx.cardview.widget.CardView) bindings[245]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[248]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            );
        // The root has no entry in sViewsWithIds. mapBindings puts it in slot 0, and only this
        // class keeps a reference to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, so the tag no longer carries binding
        // information.
        this.mboundView0.setTag(null);
        // Stores this binding on root so the library can later find it from that view instead of
        // binding again.
        setRootTag(root);
        // Runs last because it marks everything dirty and schedules the first rebind, which needs
        // the superclass fields and the root tag already in place. It also overwrites the all-ones
        // initial value of mDirtyFlags, so that value never outlasts construction.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit instead of combining bits into the word, since this binding has
     * only one thing to invalidate. mDirtyFlags starts as all ones (-1) but is replaced here
     * during construction.
     */
    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings. Without it, a
        // write to a non-volatile long is not guaranteed atomic in Java, and a reader could see
        // half an update.
        synchronized(this) {
                // 0x1L is the only non-zero value this class writes after construction.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The base class decides when executeBindings actually runs, and
        // the flag stays at 1 until then.
        requestRebind();
    }

    /**
     * Returns true only from an invalidateAll until the next executeBindings, because nothing else
     * in this class changes mDirtyFlags after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction this sees 1 and returns true. Once the scheduled rebind has
            // run, it sees 0 and falls through to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for every variableId and value, including null, and stores nothing. This class
     * declares no variables, so the arguments affect no state and trigger no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, so no observable change can mark this binding dirty. This matches the
     * 0 field count passed to the superclass; no field is registered anywhere in this class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only has to clear the dirty flags. The base class
     * calls this from its pending-bindings pass after invalidateAll has requested one.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the whole word under the lock ends the pending state begun by invalidateAll.
            // An invalidateAll that lands just before this point is cleared along with it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
