/*
 * Declares the views of the trafic_signs_main layout as public final fields of an abstract data
 * binding, which a concrete subclass fills once through the protected constructor. The static
 * inflate and bind methods pass this layout's resource id to ViewDataBinding. The caller therefore
 * gets back an instance of whichever subclass the data binding runtime maps to that layout.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated variants that take one explicitly.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bah.apps.pdd_uz.R;

/**
 * Only fields and factory methods live here; dirty tracking and executeBindings belong to the
 * subclass.
 */
public abstract class TraficSignsMainBinding extends ViewDataBinding {
  /**
   * Fields appear in the same order as the constructor parameters, sorted by character code:
   * uppercase names come first, and 10 sorts before 2. A subclass must pass the views in exactly
   * that order.
   */
  @NonNull
  public final LinearLayout CardMatch;

  @NonNull
  public final LinearLayout Game1;

  /**
   * The Game fields alternate in type: Game1 and Game3 are LinearLayouts, while Game2 and Game4
   * are CardViews, so code that changes one must use the matching class.
   */
  @NonNull
  public final CardView Game2;

  @NonNull
  public final LinearLayout Game3;

  @NonNull
  public final CardView Game4;

  @NonNull
  public final LinearLayout GameTimeKiller;

  @NonNull
  public final LinearLayout GoBackMain;

  @NonNull
  public final LinearLayout RelativBiled;

  @NonNull
  public final LinearLayout TraficSignsLiner;

  /**
   * The exam cards are named biledExam except bliedExam5 and bliedExam6, so the names must be used
   * exactly as spelled.
   */
  @NonNull
  public final CardView biled11;

  @NonNull
  public final CardView biled12;

  @NonNull
  public final CardView biledExam1;

  @NonNull
  public final CardView biledExam10;

  @NonNull
  public final CardView biledExam2;

  @NonNull
  public final CardView biledExam3;

  @NonNull
  public final CardView biledExam4;

  @NonNull
  public final CardView biledExam7;

  @NonNull
  public final CardView biledExam8;

  @NonNull
  public final CardView biledExam9;

  @NonNull
  public final CardView bliedExam5;

  @NonNull
  public final CardView bliedExam6;

  @NonNull
  public final LinearLayout drawable;

  /**
   * Twelve istoriaRusBiled text views numbered 1 to 12, listed in name order, so 10, 11 and 12
   * come right after 1.
   */
  @NonNull
  public final TextView istoriaRusBiled1;

  @NonNull
  public final TextView istoriaRusBiled10;

  @NonNull
  public final TextView istoriaRusBiled11;

  @NonNull
  public final TextView istoriaRusBiled12;

  @NonNull
  public final TextView istoriaRusBiled2;

  @NonNull
  public final TextView istoriaRusBiled3;

  @NonNull
  public final TextView istoriaRusBiled4;

  @NonNull
  public final TextView istoriaRusBiled5;

  @NonNull
  public final TextView istoriaRusBiled6;

  @NonNull
  public final TextView istoriaRusBiled7;

  @NonNull
  public final TextView istoriaRusBiled8;

  @NonNull
  public final TextView istoriaRusBiled9;

  @NonNull
  public final LinearLayout layoutSpicok;

  @NonNull
  public final Button pddActivi;

  /**
   * Twelve progress bars numbered 1 to 12 like the istoriaRusBiled views, in the same name order.
   */
  @NonNull
  public final ProgressBar progressBarRusBiled1;

  @NonNull
  public final ProgressBar progressBarRusBiled10;

  @NonNull
  public final ProgressBar progressBarRusBiled11;

  @NonNull
  public final ProgressBar progressBarRusBiled12;

  @NonNull
  public final ProgressBar progressBarRusBiled2;

  @NonNull
  public final ProgressBar progressBarRusBiled3;

  @NonNull
  public final ProgressBar progressBarRusBiled4;

  @NonNull
  public final ProgressBar progressBarRusBiled5;

  @NonNull
  public final ProgressBar progressBarRusBiled6;

  @NonNull
  public final ProgressBar progressBarRusBiled7;

  @NonNull
  public final ProgressBar progressBarRusBiled8;

  @NonNull
  public final ProgressBar progressBarRusBiled9;

  @NonNull
  public final LinearLayout resusuususus;

  /**
   * The road fields alternate in type too: odd numbers are LinearLayouts and even numbers are
   * CardViews.
   */
  @NonNull
  public final LinearLayout road1;

  @NonNull
  public final CardView road2;

  @NonNull
  public final LinearLayout road3;

  @NonNull
  public final CardView road4;

  @NonNull
  public final LinearLayout road5;

  @NonNull
  public final CardView road6;

  @NonNull
  public final LinearLayout road7;

  /**
   * Protected so only a subclass can build the binding. _localFieldCount goes to ViewDataBinding
   * as the number of observable fields the subclass tracks, and each view argument is stored
   * without checks.
   */
  protected TraficSignsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout CardMatch, LinearLayout Game1, CardView Game2, LinearLayout Game3, CardView Game4,
      LinearLayout GameTimeKiller, LinearLayout GoBackMain, LinearLayout RelativBiled,
      LinearLayout TraficSignsLiner, CardView biled11, CardView biled12, CardView biledExam1,
      CardView biledExam10, CardView biledExam2, CardView biledExam3, CardView biledExam4,
      CardView biledExam7, CardView biledExam8, CardView biledExam9, CardView bliedExam5,
      CardView bliedExam6, LinearLayout drawable, TextView istoriaRusBiled1, TextView istoriaRusBiled10,
      TextView istoriaRusBiled11, TextView istoriaRusBiled12, TextView istoriaRusBiled2,
      TextView istoriaRusBiled3, TextView istoriaRusBiled4, TextView istoriaRusBiled5,
      TextView istoriaRusBiled6, TextView istoriaRusBiled7, TextView istoriaRusBiled8,
      TextView istoriaRusBiled9, LinearLayout layoutSpicok, Button pddActivi,
      ProgressBar progressBarRusBiled1, ProgressBar progressBarRusBiled10,
      ProgressBar progressBarRusBiled11, ProgressBar progressBarRusBiled12,
      ProgressBar progressBarRusBiled2, ProgressBar progressBarRusBiled3,
      ProgressBar progressBarRusBiled4, ProgressBar progressBarRusBiled5,
      ProgressBar progressBarRusBiled6, ProgressBar progressBarRusBiled7,
      ProgressBar progressBarRusBiled8, ProgressBar progressBarRusBiled9, LinearLayout resusuususus,
      LinearLayout road1, CardView road2, LinearLayout road3, CardView road4, LinearLayout road5,
      CardView road6, LinearLayout road7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CardMatch = CardMatch;
    this.Game1 = Game1;
    this.Game2 = Game2;
    this.Game3 = Game3;
    this.Game4 = Game4;
    this.GameTimeKiller = GameTimeKiller;
    this.GoBackMain = GoBackMain;
    this.RelativBiled = RelativBiled;
    this.TraficSignsLiner = TraficSignsLiner;
    this.biled11 = biled11;
    this.biled12 = biled12;
    this.biledExam1 = biledExam1;
    this.biledExam10 = biledExam10;
    this.biledExam2 = biledExam2;
    this.biledExam3 = biledExam3;
    this.biledExam4 = biledExam4;
    this.biledExam7 = biledExam7;
    this.biledExam8 = biledExam8;
    this.biledExam9 = biledExam9;
    this.bliedExam5 = bliedExam5;
    this.bliedExam6 = bliedExam6;
    this.drawable = drawable;
    this.istoriaRusBiled1 = istoriaRusBiled1;
    this.istoriaRusBiled10 = istoriaRusBiled10;
    this.istoriaRusBiled11 = istoriaRusBiled11;
    this.istoriaRusBiled12 = istoriaRusBiled12;
    this.istoriaRusBiled2 = istoriaRusBiled2;
    this.istoriaRusBiled3 = istoriaRusBiled3;
    this.istoriaRusBiled4 = istoriaRusBiled4;
    this.istoriaRusBiled5 = istoriaRusBiled5;
    this.istoriaRusBiled6 = istoriaRusBiled6;
    this.istoriaRusBiled7 = istoriaRusBiled7;
    this.istoriaRusBiled8 = istoriaRusBiled8;
    this.istoriaRusBiled9 = istoriaRusBiled9;
    this.layoutSpicok = layoutSpicok;
    this.pddActivi = pddActivi;
    this.progressBarRusBiled1 = progressBarRusBiled1;
    this.progressBarRusBiled10 = progressBarRusBiled10;
    this.progressBarRusBiled11 = progressBarRusBiled11;
    this.progressBarRusBiled12 = progressBarRusBiled12;
    this.progressBarRusBiled2 = progressBarRusBiled2;
    this.progressBarRusBiled3 = progressBarRusBiled3;
    this.progressBarRusBiled4 = progressBarRusBiled4;
    this.progressBarRusBiled5 = progressBarRusBiled5;
    this.progressBarRusBiled6 = progressBarRusBiled6;
    this.progressBarRusBiled7 = progressBarRusBiled7;
    this.progressBarRusBiled8 = progressBarRusBiled8;
    this.progressBarRusBiled9 = progressBarRusBiled9;
    this.resusuususus = resusuususus;
    this.road1 = road1;
    this.road2 = road2;
    this.road3 = road3;
    this.road4 = road4;
    this.road5 = road5;
    this.road6 = road6;
    this.road7 = road7;
  }

  @NonNull
  public static TraficSignsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TraficSignsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.trafic_signs_main under root and returns the binding the
    // data binding runtime creates for it; when attachToRoot is true, the tree is also added to
    // root.
    return ViewDataBinding.<TraficSignsMainBinding>inflateInternal(inflater, R.layout.trafic_signs_main, root, attachToRoot, component);
  }

  @NonNull
  public static TraficSignsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TraficSignsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller receives an unattached tree and must add
    // getRoot() to a container itself.
    return ViewDataBinding.<TraficSignsMainBinding>inflateInternal(inflater, R.layout.trafic_signs_main, null, false, component);
  }

  public static TraficSignsMainBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one; the view must come
    // from trafic_signs_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TraficSignsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view, and the result is
    // cast to this type.
    return (TraficSignsMainBinding)bind(component, view, R.layout.trafic_signs_main);
  }
}
