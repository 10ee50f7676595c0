/*
 * Holds typed references to the views of the activity_main layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_main. Every bind overload ends in
 * ViewDataBinding.bind with the same layout id, so callers get back the concrete binding for that
 * layout. This abstract class only stores views. The subclass that walks the view tree decides
 * which view lands in which field, purely by the order in which it passes views to the protected
 * constructor. After a factory returns, callers read the public fields directly.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bah.apps.pdd_uz.R;

/**
 * Abstract, so only a subclass that supplies the mapped views can build one; ViewDataBinding
 * contributes the rebinding machinery and getRoot.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout BayKurcPDD;

  @NonNull
  public final HorizontalScrollView FuncScroll;

  @NonNull
  public final HorizontalScrollView FuncScrollC;

  @NonNull
  public final CardView GoLinkTelegram;

  @NonNull
  public final CardView GoLinkTikTok;

  @NonNull
  public final CardView GoLinkWhatsApp;

  @NonNull
  public final CardView GoLinkYouTube;

  @NonNull
  public final ImageView GoPremium;

  @NonNull
  public final LinearLayout GoogleUser;

  @NonNull
  public final LinearLayout LinerPrivatPl;

  @NonNull
  public final ImageView MainImg1;

  @NonNull
  public final ImageView MainImg2;

  @NonNull
  public final CardView MultiPlayer;

  @NonNull
  public final CardView OffLineMap;

  @NonNull
  public final LinearLayout RateAndShareAppLiner;

  @NonNull
  public final CardView SpeedoMeter;

  @NonNull
  public final ImageView StoryHandClick;

  @NonNull
  public final HorizontalScrollView StoryViewScroll;

  @NonNull
  public final CardView TestDaltonism;

  @NonNull
  public final TextView TextNoConnectPrivatPl;

  @NonNull
  public final CardView TraficSigns;

  @NonNull
  public final CardView TraficSignsFines;

  @NonNull
  public final CardView TraficSignsTest;

  @NonNull
  public final LinearLayout adsB;

  @NonNull
  public final CardView avtoDrom;

  @NonNull
  public final LinearLayout compakt;

  @NonNull
  public final LinearLayout cycle;

  @NonNull
  public final CardView gmailGo;

  @NonNull
  public final ImageView iconExam;

  @NonNull
  public final ImageView iconPdd;

  @NonNull
  public final ImageView iconScicok;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CardView imagesExit;

  @NonNull
  public final TextView moreAppsText;

  @NonNull
  public final CardView ocenkaPdp;

  @NonNull
  public final RelativeLayout omshi;

  @NonNull
  public final CardView otvetiBook;

  @NonNull
  public final CardView pddBook;

  @NonNull
  public final TextView praviladvl;

  @NonNull
  public final TextView praviladvl2;

  @NonNull
  public final TextView privatP;

  @NonNull
  public final CardView removedAdsTo;

  @NonNull
  public final CardView rvAiChatstart;

  @NonNull
  public final CardView rvGameKiller;

  /**
   * Story cards run 1 to 5 and then 7; there is no rvStrory6 field, so code that picks them by
   * number has to skip 6.
   */
  @NonNull
  public final CardView rvStrory1;

  @NonNull
  public final CardView rvStrory2;

  @NonNull
  public final CardView rvStrory3;

  @NonNull
  public final CardView rvStrory4;

  @NonNull
  public final CardView rvStrory5;

  @NonNull
  public final CardView rvStrory7;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreProsent;

  @NonNull
  public final CardView share;

  @NonNull
  public final LinearLayout shareRateAppLiner;

  @NonNull
  public final ImageView sostoinePro;

  @NonNull
  public final ImageView speedIcon;

  @NonNull
  public final TextView start1;

  @NonNull
  public final TextView startAds;

  @NonNull
  public final CardView startExam;

  @NonNull
  public final TextView startOcenit;

  @NonNull
  public final TextView startPdd;

  @NonNull
  public final TextView startResert;

  @NonNull
  public final TextView startShare;

  @NonNull
  public final TextView startSobshit;

  @NonNull
  public final TextView startSpicok;

  @NonNull
  public final CardView vDownCard;

  /**
   * Filled from bindings[0] in the subclass, the slot mapBindings gives the layout root, so this
   * ScrollView is the same view getRoot returns.
   */
  @NonNull
  public final ScrollView verticalScrollView;

  @NonNull
  public final CardView videoKurs;

  /**
   * The parameter order is the only link to the subclass, which passes its array slots in exactly
   * this order. Many parameters share a type (CardView, TextView, ImageView), so swapping two of
   * them compiles and silently binds the wrong view. _localFieldCount sizes the observable-field
   * listener slots in ViewDataBinding; the subclass passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout BayKurcPDD, HorizontalScrollView FuncScroll, HorizontalScrollView FuncScrollC,
      CardView GoLinkTelegram, CardView GoLinkTikTok, CardView GoLinkWhatsApp,
      CardView GoLinkYouTube, ImageView GoPremium, LinearLayout GoogleUser,
      LinearLayout LinerPrivatPl, ImageView MainImg1, ImageView MainImg2, CardView MultiPlayer,
      CardView OffLineMap, LinearLayout RateAndShareAppLiner, CardView SpeedoMeter,
      ImageView StoryHandClick, HorizontalScrollView StoryViewScroll, CardView TestDaltonism,
      TextView TextNoConnectPrivatPl, CardView TraficSigns, CardView TraficSignsFines,
      CardView TraficSignsTest, LinearLayout adsB, CardView avtoDrom, LinearLayout compakt,
      LinearLayout cycle, CardView gmailGo, ImageView iconExam, ImageView iconPdd,
      ImageView iconScicok, ImageView imageView2, ImageView imageView3, CardView imagesExit,
      TextView moreAppsText, CardView ocenkaPdp, RelativeLayout omshi, CardView otvetiBook,
      CardView pddBook, TextView praviladvl, TextView praviladvl2, TextView privatP,
      CardView removedAdsTo, CardView rvAiChatstart, CardView rvGameKiller, CardView rvStrory1,
      CardView rvStrory2, CardView rvStrory3, CardView rvStrory4, CardView rvStrory5,
      CardView rvStrory7, TextView score, TextView scoreProsent, CardView share,
      LinearLayout shareRateAppLiner, ImageView sostoinePro, ImageView speedIcon, TextView start1,
      TextView startAds, CardView startExam, TextView startOcenit, TextView startPdd,
      TextView startResert, TextView startShare, TextView startSobshit, TextView startSpicok,
      CardView vDownCard, ScrollView verticalScrollView, CardView videoKurs) {
    // Java requires this call first; ViewDataBinding keeps the component and the root view, which
    // getRoot later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.BayKurcPDD = BayKurcPDD;
    this.FuncScroll = FuncScroll;
    this.FuncScrollC = FuncScrollC;
    this.GoLinkTelegram = GoLinkTelegram;
    this.GoLinkTikTok = GoLinkTikTok;
    this.GoLinkWhatsApp = GoLinkWhatsApp;
    this.GoLinkYouTube = GoLinkYouTube;
    this.GoPremium = GoPremium;
    this.GoogleUser = GoogleUser;
    this.LinerPrivatPl = LinerPrivatPl;
    this.MainImg1 = MainImg1;
    this.MainImg2 = MainImg2;
    this.MultiPlayer = MultiPlayer;
    this.OffLineMap = OffLineMap;
    this.RateAndShareAppLiner = RateAndShareAppLiner;
    this.SpeedoMeter = SpeedoMeter;
    this.StoryHandClick = StoryHandClick;
    this.StoryViewScroll = StoryViewScroll;
    this.TestDaltonism = TestDaltonism;
    this.TextNoConnectPrivatPl = TextNoConnectPrivatPl;
    this.TraficSigns = TraficSigns;
    this.TraficSignsFines = TraficSignsFines;
    this.TraficSignsTest = TraficSignsTest;
    this.adsB = adsB;
    this.avtoDrom = avtoDrom;
    this.compakt = compakt;
    this.cycle = cycle;
    this.gmailGo = gmailGo;
    this.iconExam = iconExam;
    this.iconPdd = iconPdd;
    this.iconScicok = iconScicok;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imagesExit = imagesExit;
    this.moreAppsText = moreAppsText;
    this.ocenkaPdp = ocenkaPdp;
    this.omshi = omshi;
    this.otvetiBook = otvetiBook;
    this.pddBook = pddBook;
    this.praviladvl = praviladvl;
    this.praviladvl2 = praviladvl2;
    this.privatP = privatP;
    this.removedAdsTo = removedAdsTo;
    this.rvAiChatstart = rvAiChatstart;
    this.rvGameKiller = rvGameKiller;
    this.rvStrory1 = rvStrory1;
    this.rvStrory2 = rvStrory2;
    this.rvStrory3 = rvStrory3;
    this.rvStrory4 = rvStrory4;
    this.rvStrory5 = rvStrory5;
    this.rvStrory7 = rvStrory7;
    this.score = score;
    this.scoreProsent = scoreProsent;
    this.share = share;
    this.shareRateAppLiner = shareRateAppLiner;
    this.sostoinePro = sostoinePro;
    this.speedIcon = speedIcon;
    this.start1 = start1;
    this.startAds = startAds;
    this.startExam = startExam;
    this.startOcenit = startOcenit;
    this.startPdd = startPdd;
    this.startResert = startResert;
    this.startShare = startShare;
    this.startSobshit = startSobshit;
    this.startSpicok = startSpicok;
    this.vDownCard = vDownCard;
    this.verticalScrollView = verticalScrollView;
    this.videoKurs = videoKurs;
  }

  /**
   * Uses whatever component was registered with DataBindingUtil.setDefaultComponent. That keeps
   * callers off the deprecated overload below.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same contract as LayoutInflater.inflate: with attachToRoot true the layout is added to root,
    // and with a non-null root and false it only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers that pass their own component; both component-free inflate
   * overloads forward to it or to its sibling below.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding created for that
    // layout id, cast to this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes are not turned into
   * LayoutParams at inflation time.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is fixed to null and attach to false here, whatever component is passed.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a hierarchy that was already inflated from activity_main, rather than inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, hence the cast; this method itself
    // does not check that view came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
