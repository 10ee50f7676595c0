/*
 * Gathers the 55 views of the story viewer layout that have ids into public final fields, typed as
 * in the layout: layouts, scroll views, buttons, text views, three kinds of image view and a
 * progress bar. A subclass looks the views up and calls the protected constructor once. The
 * constructor forwards the first three arguments to ViewDataBinding and stores the rest. Nothing
 * here inflates, binds values or observes changes, so any behaviour the screen gets from these
 * fields comes from the code that uses them.
 */
package bah.apps.pdd_uz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views with ids in R.layout.strory_viewer_layout. Field names are the ids with
 * underscores dropped, so story_progress becomes storyProgress. The subclass passes the views in
 * field order.
 */
public abstract class StroryViewerLayoutBinding extends ViewDataBinding {
    /**
     * Names sort by character code, so every name that starts with a capital comes before every
     * name that starts in lowercase. BayCorsePDD1 comes before BayCoursePDD because 'r' sorts
     * before 'u'. The constructor parameters keep the same order, which lets a reader check each
     * position against the field list.
     */
    @NonNull
    public final TextView BayCorsePDD1;
    @NonNull
    public final TextView BayCoursePDD;
    @NonNull
    public final HorizontalScrollView HorizontalPremiumFunctions;
    @NonNull
    public final HorizontalScrollView HorizontalPremiumFunctions3;
    @NonNull
    public final HorizontalScrollView HorizontalPremiumFunctions4;
    @NonNull
    public final ImageView ImgPDDCOurse;
    @NonNull
    public final LinearLayout OnTouchLayout;
    /**
     * The numbered groups have gaps. PremuLL runs unnumbered, 2, 3, 4, 5, 7. StoryLayout runs 1 to
     * 5 and 7. moreF and rvBackIocn run unnumbered, 1, 3, 4, 5, 7. SelectedPremiumGoStory runs
     * unnumbered, 1, 3, 4, 5. Code that builds these names from a counter can use only the numbers
     * listed here.
     */
    @NonNull
    public final LinearLayout PremuLL;
    @NonNull
    public final LinearLayout PremuLL2;
    @NonNull
    public final LinearLayout PremuLL3;
    @NonNull
    public final LinearLayout PremuLL4;
    @NonNull
    public final LinearLayout PremuLL5;
    @NonNull
    public final LinearLayout PremuLL7;
    @NonNull
    public final Button SelectedPremiumGoStory;
    @NonNull
    public final Button SelectedPremiumGoStory1;
    @NonNull
    public final Button SelectedPremiumGoStory3;
    @NonNull
    public final Button SelectedPremiumGoStory4;
    @NonNull
    public final Button SelectedPremiumGoStory5;
    @NonNull
    public final RelativeLayout StoryLayout1;
    @NonNull
    public final RelativeLayout StoryLayout2;
    @NonNull
    public final RelativeLayout StoryLayout3;
    @NonNull
    public final RelativeLayout StoryLayout4;
    @NonNull
    public final RelativeLayout StoryLayout5;
    @NonNull
    public final RelativeLayout StoryLayout7;
    /**
     * StoryRelativeLayout is a RelativeLayout but StoryRelativeLayoutR is a LinearLayout. Code
     * that handles both together can rely only on their shared ViewGroup type.
     */
    @NonNull
    public final RelativeLayout StoryRelativeLayout;
    @NonNull
    public final LinearLayout StoryRelativeLayoutR;
    @NonNull
    public final ScrollView StoryScroll5;
    @NonNull
    public final ScrollView StoryScroll7;
    @NonNull
    public final ImageView StroryImg1;
    @NonNull
    public final ImageView StroryImg3;
    /**
     * StroryImg4 is a Material ShapeableImageView, while StroryImg1 and StroryImg3 are plain
     * ImageViews. All three accept ImageView calls, but shape settings exist only on this one.
     */
    @NonNull
    public final ShapeableImageView StroryImg4;
    /**
     * ActivitySplashscreanBinding also has a ValueFdatabse field for the same id. Each binding
     * holds the view inflated from its own layout.
     */
    @NonNull
    public final TextView ValueFdatabse;
    @NonNull
    public final CardView cardQuessQuiz;
    /**
     * constraintLayout2 is typed RelativeLayout, matching its element in the layout, so only
     * RelativeLayout and ViewGroup methods apply to it.
     */
    @NonNull
    public final RelativeLayout constraintLayout2;
    /**
     * for99Names, forAvtoTest and forQuessQuiz use RoundedImageView from the com.makeramen
     * library, so that library has to be on the classpath for this class to load.
     */
    @NonNull
    public final RoundedImageView for99Names;
    @NonNull
    public final RoundedImageView forAvtoTest;
    @NonNull
    public final RoundedImageView forQuessQuiz;
    @NonNull
    public final TextView goLickQuessFlags;
    @NonNull
    public final TextView goLickVideoSaver;
    @NonNull
    public final TextView goLink99Names;
    @NonNull
    public final TextView goLinkAvtoTest;
    @NonNull
    public final TextView moreF;
    @NonNull
    public final TextView moreF1;
    @NonNull
    public final TextView moreF3;
    @NonNull
    public final TextView moreF4;
    @NonNull
    public final TextView moreF5;
    @NonNull
    public final TextView moreF7;
    @NonNull
    public final ImageView rvBackIocn;
    @NonNull
    public final ImageView rvBackIocn1;
    @NonNull
    public final ImageView rvBackIocn3;
    @NonNull
    public final ImageView rvBackIocn4;
    @NonNull
    public final ImageView rvBackIocn5;
    @NonNull
    public final ImageView rvBackIocn7;
    @NonNull
    public final ProgressBar storyProgress;
    @NonNull
    public final TextView textView005;

    /**
     * Takes the 55 views by position, in field order, after the three ViewDataBinding arguments.
     * Many neighbours share a type, such as the six moreF TextViews or the six rvBackIocn
     * ImageViews, so swapping two of them still compiles but ties each field to the other view.
     */
    protected StroryViewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView BayCorsePDD1, TextView BayCoursePDD,
            HorizontalScrollView HorizontalPremiumFunctions,
            HorizontalScrollView HorizontalPremiumFunctions3,
            HorizontalScrollView HorizontalPremiumFunctions4, ImageView ImgPDDCOurse,
            LinearLayout OnTouchLayout, LinearLayout PremuLL, LinearLayout PremuLL2,
            LinearLayout PremuLL3, LinearLayout PremuLL4, LinearLayout PremuLL5,
            LinearLayout PremuLL7, Button SelectedPremiumGoStory, Button SelectedPremiumGoStory1,
            Button SelectedPremiumGoStory3, Button SelectedPremiumGoStory4,
            Button SelectedPremiumGoStory5, RelativeLayout StoryLayout1,
            RelativeLayout StoryLayout2, RelativeLayout StoryLayout3, RelativeLayout StoryLayout4,
            RelativeLayout StoryLayout5, RelativeLayout StoryLayout7,
            RelativeLayout StoryRelativeLayout, LinearLayout StoryRelativeLayoutR,
            ScrollView StoryScroll5, ScrollView StoryScroll7, ImageView StroryImg1,
            ImageView StroryImg3, ShapeableImageView StroryImg4, TextView ValueFdatabse,
            CardView cardQuessQuiz, RelativeLayout constraintLayout2, RoundedImageView for99Names,
            RoundedImageView forAvtoTest, RoundedImageView forQuessQuiz, TextView goLickQuessFlags,
            TextView goLickVideoSaver, TextView goLink99Names, TextView goLinkAvtoTest,
            TextView moreF, TextView moreF1, TextView moreF3, TextView moreF4, TextView moreF5,
            TextView moreF7, ImageView rvBackIocn, ImageView rvBackIocn1, ImageView rvBackIocn3,
            ImageView rvBackIocn4, ImageView rvBackIocn5, ImageView rvBackIocn7,
            ProgressBar storyProgress, TextView textView005) {
        // The superclass must be built before any field is set. _localFieldCount tells
        // ViewDataBinding how many observed fields the subclass tracks; the splash binding's
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line stores its argument as given, so callers must pass non-null views for the
        // @NonNull annotations to hold.
        this.BayCorsePDD1 = BayCorsePDD1;
        this.BayCoursePDD = BayCoursePDD;
        this.HorizontalPremiumFunctions = HorizontalPremiumFunctions;
        this.HorizontalPremiumFunctions3 = HorizontalPremiumFunctions3;
        this.HorizontalPremiumFunctions4 = HorizontalPremiumFunctions4;
        this.ImgPDDCOurse = ImgPDDCOurse;
        this.OnTouchLayout = OnTouchLayout;
        this.PremuLL = PremuLL;
        this.PremuLL2 = PremuLL2;
        this.PremuLL3 = PremuLL3;
        this.PremuLL4 = PremuLL4;
        this.PremuLL5 = PremuLL5;
        this.PremuLL7 = PremuLL7;
        this.SelectedPremiumGoStory = SelectedPremiumGoStory;
        this.SelectedPremiumGoStory1 = SelectedPremiumGoStory1;
        this.SelectedPremiumGoStory3 = SelectedPremiumGoStory3;
        this.SelectedPremiumGoStory4 = SelectedPremiumGoStory4;
        this.SelectedPremiumGoStory5 = SelectedPremiumGoStory5;
        this.StoryLayout1 = StoryLayout1;
        this.StoryLayout2 = StoryLayout2;
        this.StoryLayout3 = StoryLayout3;
        this.StoryLayout4 = StoryLayout4;
        this.StoryLayout5 = StoryLayout5;
        this.StoryLayout7 = StoryLayout7;
        this.StoryRelativeLayout = StoryRelativeLayout;
        this.StoryRelativeLayoutR = StoryRelativeLayoutR;
        this.StoryScroll5 = StoryScroll5;
        this.StoryScroll7 = StoryScroll7;
        this.StroryImg1 = StroryImg1;
        this.StroryImg3 = StroryImg3;
        this.StroryImg4 = StroryImg4;
        this.ValueFdatabse = ValueFdatabse;
        this.cardQuessQuiz = cardQuessQuiz;
        this.constraintLayout2 = constraintLayout2;
        this.for99Names = for99Names;
        this.forAvtoTest = forAvtoTest;
        this.forQuessQuiz = forQuessQuiz;
        this.goLickQuessFlags = goLickQuessFlags;
        this.goLickVideoSaver = goLickVideoSaver;
        this.goLink99Names = goLink99Names;
        this.goLinkAvtoTest = goLinkAvtoTest;
        this.moreF = moreF;
        this.moreF1 = moreF1;
        this.moreF3 = moreF3;
        this.moreF4 = moreF4;
        this.moreF5 = moreF5;
        this.moreF7 = moreF7;
        this.rvBackIocn = rvBackIocn;
        this.rvBackIocn1 = rvBackIocn1;
        this.rvBackIocn3 = rvBackIocn3;
        this.rvBackIocn4 = rvBackIocn4;
        this.rvBackIocn5 = rvBackIocn5;
        this.rvBackIocn7 = rvBackIocn7;
        this.storyProgress = storyProgress;
        // After this last assignment the final fields cannot change, so the binding refers to the
        // views it was built with for as long as it lives.
        this.textView005 = textView005;
    }
}
