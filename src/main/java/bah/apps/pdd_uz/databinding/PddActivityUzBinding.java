/*
 * Binds the views of the pdd_activity_uz layout into one object, so callers reach them through
 * typed final fields instead of repeated findViewById calls. Both inflate methods build the view
 * tree from R.layout.pdd_activity_uz and pass its root to bind. bind looks up each required
 * descendant by id in a fixed order and hands them all to the private constructor. bind also works
 * on a tree inflated elsewhere, as long as its root is a RelativeLayout and every listed id is
 * present. A missing id stops the lookups and ends in a NullPointerException naming that id, so a
 * returned binding never holds a null view.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

/**
 * Instances are immutable. Every field is final and set once by the private constructor, which
 * only bind calls, and only after every lookup has succeeded.
 */
public final class PddActivityUzBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails with ClassCastException before an instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds a view found under the root by its own id, as listed in bind:
   * LinerPrivatPl by R.id.LinerPrivatPl, buttonRus by R.id.button_rus, vernutsyaNazad6 by
   * R.id.vernutsya_nazad6, and so on.
   */
  @NonNull
  public final LinearLayout LinerPrivatPl;

  @NonNull
  public final TextView TextNoConnectPrivatPl;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button buttonRus;

  @NonNull
  public final Button buttoonUz;

  @NonNull
  public final LinearLayout drawable;

  @NonNull
  public final LinearLayout layoutExam2;

  @NonNull
  public final LinearLayout layoutSpicok;

  /**
   * Thirty TextViews, pdd1 to pdd30, follow in string order of their names, so pdd10 to pdd19 come
   * before pdd2. bind checks them in that same order.
   */
  @NonNull
  public final TextView pdd1;

  @NonNull
  public final TextView pdd10;

  @NonNull
  public final TextView pdd11;

  @NonNull
  public final TextView pdd12;

  @NonNull
  public final TextView pdd13;

  @NonNull
  public final TextView pdd14;

  @NonNull
  public final TextView pdd15;

  @NonNull
  public final TextView pdd16;

  @NonNull
  public final TextView pdd17;

  @NonNull
  public final TextView pdd18;

  @NonNull
  public final TextView pdd19;

  @NonNull
  public final TextView pdd2;

  @NonNull
  public final TextView pdd20;

  @NonNull
  public final TextView pdd21;

  @NonNull
  public final TextView pdd22;

  @NonNull
  public final TextView pdd23;

  @NonNull
  public final TextView pdd24;

  @NonNull
  public final TextView pdd25;

  @NonNull
  public final TextView pdd26;

  @NonNull
  public final TextView pdd27;

  @NonNull
  public final TextView pdd28;

  @NonNull
  public final TextView pdd29;

  @NonNull
  public final TextView pdd3;

  @NonNull
  public final TextView pdd30;

  @NonNull
  public final TextView pdd4;

  @NonNull
  public final TextView pdd5;

  @NonNull
  public final TextView pdd6;

  @NonNull
  public final TextView pdd7;

  @NonNull
  public final TextView pdd8;

  @NonNull
  public final TextView pdd9;

  @NonNull
  public final TextView privatP;

  @NonNull
  public final LinearLayout resuuuuuus;

  @NonNull
  public final ImageView vernutsyaNazad6;

  @NonNull
  public final ScrollView verticalScrollView;

  /**
   * Only stores references and does no checks of its own, so the non-null guarantee rests on bind,
   * its single caller. The argument order must match the call in bind: most parameters share the
   * TextView type, so a swap would still compile and silently bind the wrong views.
   */
  private PddActivityUzBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinerPrivatPl, @NonNull TextView TextNoConnectPrivatPl,
      @NonNull Button button4, @NonNull Button buttonRus, @NonNull Button buttoonUz,
      @NonNull LinearLayout drawable, @NonNull LinearLayout layoutExam2,
      @NonNull LinearLayout layoutSpicok, @NonNull TextView pdd1, @NonNull TextView pdd10,
      @NonNull TextView pdd11, @NonNull TextView pdd12, @NonNull TextView pdd13,
      @NonNull TextView pdd14, @NonNull TextView pdd15, @NonNull TextView pdd16,
      @NonNull TextView pdd17, @NonNull TextView pdd18, @NonNull TextView pdd19,
      @NonNull TextView pdd2, @NonNull TextView pdd20, @NonNull TextView pdd21,
      @NonNull TextView pdd22, @NonNull TextView pdd23, @NonNull TextView pdd24,
      @NonNull TextView pdd25, @NonNull TextView pdd26, @NonNull TextView pdd27,
      @NonNull TextView pdd28, @NonNull TextView pdd29, @NonNull TextView pdd3,
      @NonNull TextView pdd30, @NonNull TextView pdd4, @NonNull TextView pdd5,
      @NonNull TextView pdd6, @NonNull TextView pdd7, @NonNull TextView pdd8,
      @NonNull TextView pdd9, @NonNull TextView privatP, @NonNull LinearLayout resuuuuuus,
      @NonNull ImageView vernutsyaNazad6, @NonNull ScrollView verticalScrollView) {
    this.rootView = rootView;
    this.LinerPrivatPl = LinerPrivatPl;
    this.TextNoConnectPrivatPl = TextNoConnectPrivatPl;
    this.button4 = button4;
    this.buttonRus = buttonRus;
    this.buttoonUz = buttoonUz;
    this.drawable = drawable;
    this.layoutExam2 = layoutExam2;
    this.layoutSpicok = layoutSpicok;
    this.pdd1 = pdd1;
    this.pdd10 = pdd10;
    this.pdd11 = pdd11;
    this.pdd12 = pdd12;
    this.pdd13 = pdd13;
    this.pdd14 = pdd14;
    this.pdd15 = pdd15;
    this.pdd16 = pdd16;
    this.pdd17 = pdd17;
    this.pdd18 = pdd18;
    this.pdd19 = pdd19;
    this.pdd2 = pdd2;
    this.pdd20 = pdd20;
    this.pdd21 = pdd21;
    this.pdd22 = pdd22;
    this.pdd23 = pdd23;
    this.pdd24 = pdd24;
    this.pdd25 = pdd25;
    this.pdd26 = pdd26;
    this.pdd27 = pdd27;
    this.pdd28 = pdd28;
    this.pdd29 = pdd29;
    this.pdd3 = pdd3;
    this.pdd30 = pdd30;
    this.pdd4 = pdd4;
    this.pdd5 = pdd5;
    this.pdd6 = pdd6;
    this.pdd7 = pdd7;
    this.pdd8 = pdd8;
    this.pdd9 = pdd9;
    this.privatP = privatP;
    this.resuuuuuus = resuuuuuus;
    this.vernutsyaNazad6 = vernutsyaNazad6;
    this.verticalScrollView = verticalScrollView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout_* attributes on the root
   * are not resolved against any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static PddActivityUzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PddActivityUzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand below. Given a parent, it
    // only supplies layout params for the root. Inflating straight into the parent would return
    // the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.pdd_activity_uz, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static PddActivityUzBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the id that was
    // not found. The error message reports that id.
    int id;
    // The labelled block stands in for deep nesting. A lookup that returns null breaks out, which
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.LinerPrivatPl;
      // findChildViewById searches the views under rootView. Its generic result is cast to the
      // local's type at the assignment, so a view that has this id but a different class fails
      // with ClassCastException.
      LinearLayout LinerPrivatPl = ViewBindings.findChildViewById(rootView, id);
      if (LinerPrivatPl == null) {
        break missingId;
      }

      id = R.id.TextNoConnectPrivatPl;
      TextView TextNoConnectPrivatPl = ViewBindings.findChildViewById(rootView, id);
      if (TextNoConnectPrivatPl == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_rus;
      Button buttonRus = ViewBindings.findChildViewById(rootView, id);
      if (buttonRus == null) {
        break missingId;
      }

      id = R.id.buttoon_uz;
      Button buttoonUz = ViewBindings.findChildViewById(rootView, id);
      if (buttoonUz == null) {
        break missingId;
      }

      id = R.id.drawable;
      LinearLayout drawable = ViewBindings.findChildViewById(rootView, id);
      if (drawable == null) {
        break missingId;
      }

      id = R.id.layout_exam2;
      LinearLayout layoutExam2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExam2 == null) {
        break missingId;
      }

      id = R.id.layout_spicok;
      LinearLayout layoutSpicok = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpicok == null) {
        break missingId;
      }

      id = R.id.pdd_1;
      TextView pdd1 = ViewBindings.findChildViewById(rootView, id);
      if (pdd1 == null) {
        break missingId;
      }

      id = R.id.pdd_10;
      TextView pdd10 = ViewBindings.findChildViewById(rootView, id);
      if (pdd10 == null) {
        break missingId;
      }

      id = R.id.pdd_11;
      TextView pdd11 = ViewBindings.findChildViewById(rootView, id);
      if (pdd11 == null) {
        break missingId;
      }

      id = R.id.pdd_12;
      TextView pdd12 = ViewBindings.findChildViewById(rootView, id);
      if (pdd12 == null) {
        break missingId;
      }

      id = R.id.pdd_13;
      TextView pdd13 = ViewBindings.findChildViewById(rootView, id);
      if (pdd13 == null) {
        break missingId;
      }

      id = R.id.pdd_14;
      TextView pdd14 = ViewBindings.findChildViewById(rootView, id);
      if (pdd14 == null) {
        break missingId;
      }

      id = R.id.pdd_15;
      TextView pdd15 = ViewBindings.findChildViewById(rootView, id);
      if (pdd15 == null) {
        break missingId;
      }

      id = R.id.pdd_16;
      TextView pdd16 = ViewBindings.findChildViewById(rootView, id);
      if (pdd16 == null) {
        break missingId;
      }

      id = R.id.pdd_17;
      TextView pdd17 = ViewBindings.findChildViewById(rootView, id);
      if (pdd17 == null) {
        break missingId;
      }

      id = R.id.pdd_18;
      TextView pdd18 = ViewBindings.findChildViewById(rootView, id);
      if (pdd18 == null) {
        break missingId;
      }

      id = R.id.pdd_19;
      TextView pdd19 = ViewBindings.findChildViewById(rootView, id);
      if (pdd19 == null) {
        break missingId;
      }

      // Example: if this lookup fails, the checks for pdd_1 and pdd_10 to pdd_19 have already
      // passed and the later ones never run. id then holds R.id.pdd_2, and the thrown message ends
      // with its resource name in the form package:id/pdd_2.
      id = R.id.pdd_2;
      TextView pdd2 = ViewBindings.findChildViewById(rootView, id);
      if (pdd2 == null) {
        break missingId;
      }

      id = R.id.pdd_20;
      TextView pdd20 = ViewBindings.findChildViewById(rootView, id);
      if (pdd20 == null) {
        break missingId;
      }

      id = R.id.pdd_21;
      TextView pdd21 = ViewBindings.findChildViewById(rootView, id);
      if (pdd21 == null) {
        break missingId;
      }

      id = R.id.pdd_22;
      TextView pdd22 = ViewBindings.findChildViewById(rootView, id);
      if (pdd22 == null) {
        break missingId;
      }

      id = R.id.pdd_23;
      TextView pdd23 = ViewBindings.findChildViewById(rootView, id);
      if (pdd23 == null) {
        break missingId;
      }

      id = R.id.pdd_24;
      TextView pdd24 = ViewBindings.findChildViewById(rootView, id);
      if (pdd24 == null) {
        break missingId;
      }

      id = R.id.pdd_25;
      TextView pdd25 = ViewBindings.findChildViewById(rootView, id);
      if (pdd25 == null) {
        break missingId;
      }

      id = R.id.pdd_26;
      TextView pdd26 = ViewBindings.findChildViewById(rootView, id);
      if (pdd26 == null) {
        break missingId;
      }

      id = R.id.pdd_27;
      TextView pdd27 = ViewBindings.findChildViewById(rootView, id);
      if (pdd27 == null) {
        break missingId;
      }

      id = R.id.pdd_28;
      TextView pdd28 = ViewBindings.findChildViewById(rootView, id);
      if (pdd28 == null) {
        break missingId;
      }

      id = R.id.pdd_29;
      TextView pdd29 = ViewBindings.findChildViewById(rootView, id);
      if (pdd29 == null) {
        break missingId;
      }

      id = R.id.pdd_3;
      TextView pdd3 = ViewBindings.findChildViewById(rootView, id);
      if (pdd3 == null) {
        break missingId;
      }

      id = R.id.pdd_30;
      TextView pdd30 = ViewBindings.findChildViewById(rootView, id);
      if (pdd30 == null) {
        break missingId;
      }

      id = R.id.pdd_4;
      TextView pdd4 = ViewBindings.findChildViewById(rootView, id);
      if (pdd4 == null) {
        break missingId;
      }

      id = R.id.pdd_5;
      TextView pdd5 = ViewBindings.findChildViewById(rootView, id);
      if (pdd5 == null) {
        break missingId;
      }

      id = R.id.pdd_6;
      TextView pdd6 = ViewBindings.findChildViewById(rootView, id);
      if (pdd6 == null) {
        break missingId;
      }

      id = R.id.pdd_7;
      TextView pdd7 = ViewBindings.findChildViewById(rootView, id);
      if (pdd7 == null) {
        break missingId;
      }

      id = R.id.pdd_8;
      TextView pdd8 = ViewBindings.findChildViewById(rootView, id);
      if (pdd8 == null) {
        break missingId;
      }

      id = R.id.pdd_9;
      TextView pdd9 = ViewBindings.findChildViewById(rootView, id);
      if (pdd9 == null) {
        break missingId;
      }

      id = R.id.privat_p;
      TextView privatP = ViewBindings.findChildViewById(rootView, id);
      if (privatP == null) {
        break missingId;
      }

      id = R.id.resuuuuuus;
      LinearLayout resuuuuuus = ViewBindings.findChildViewById(rootView, id);
      if (resuuuuuus == null) {
        break missingId;
      }

      id = R.id.vernutsya_nazad6;
      ImageView vernutsyaNazad6 = ViewBindings.findChildViewById(rootView, id);
      if (vernutsyaNazad6 == null) {
        break missingId;
      }

      id = R.id.verticalScrollView;
      ScrollView verticalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollView == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeed. The root is cast to RelativeLayout only here,
      // after the child checks, so a wrong root type that also lacks a child reports the missing
      // id first.
      return new PddActivityUzBinding((RelativeLayout) rootView, LinerPrivatPl,
          TextNoConnectPrivatPl, button4, buttonRus, buttoonUz, drawable, layoutExam2, layoutSpicok,
          pdd1, pdd10, pdd11, pdd12, pdd13, pdd14, pdd15, pdd16, pdd17, pdd18, pdd19, pdd2, pdd20,
          pdd21, pdd22, pdd23, pdd24, pdd25, pdd26, pdd27, pdd28, pdd29, pdd3, pdd30, pdd4, pdd5,
          pdd6, pdd7, pdd8, pdd9, privatP, resuuuuuus, vernutsyaNazad6, verticalScrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, in keeping with its @NonNull return. A caller
    // that wants to recover from a missing view must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
