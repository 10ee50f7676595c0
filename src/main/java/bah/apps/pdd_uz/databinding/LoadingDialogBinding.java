/*
 * Holds typed references to the views of the loading_dialog layout so callers can reach them
 * without repeated lookups. Both inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by resource ID, in a fixed order, and fails on
 * the first one that is absent. Only when all twenty-five children are found does bind call the
 * private constructor, so every public field of a built binding refers to a real view inside the
 * tree returned by getRoot.
 */
package bah.apps.pdd_uz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bah.apps.pdd_uz.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from the static factories, because the constructor is private.
 */
public final class LoadingDialogBinding implements ViewBinding {
    /**
     * Top view of the layout. It is the same object bind received, cast to ScrollView, so the
     * layout's root must be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field is final and is set once in the constructor to a descendant of rootView
     * that bind found. None is null, since bind throws before construction if any lookup fails.
     */
    @NonNull
    public final LinearLayout GOPremuimBtn;

    @NonNull
    public final CardView IphoneWinCard;

    @NonNull
    public final ImageView IphoneWinImg;

    @NonNull
    public final LinearLayout NoAdsLinear;

    @NonNull
    public final TextView SelectLangText;

    @NonNull
    public final Spinner SpinerSelectLang;

    @NonNull
    public final VideoView VideoViewDialog;

    @NonNull
    public final LinearLayout appInstallDialogL;

    @NonNull
    public final RoundedImageView appInstallIcon;

    @NonNull
    public final TextView appInstallTextD;

    @NonNull
    public final HorizontalScrollView horizontalScrollDialog;

    @NonNull
    public final ImageView imageViewD;

    @NonNull
    public final TextView installBtn;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView morePersonsD;

    @NonNull
    public final LinearLayout premuimPayErrors;

    @NonNull
    public final ProgressBar progressbarD;

    @NonNull
    public final LinearLayout selectYouCountyDialog;

    @NonNull
    public final TextView textDialog1;

    @NonNull
    public final TextView textDialog2;

    @NonNull
    public final TextView textLittleTimeLeftD;

    @NonNull
    public final TextView timerTextViewD;

    @NonNull
    public final LinearLayout winIp1;

    @NonNull
    public final TextView winIp2;

    @NonNull
    public final TextView winIp3;

    /**
     * Only stores its arguments and does no lookup or checking of its own, so it relies on bind
     * having found every view first. Argument order must match the field list exactly, because
     * neighbouring parameters often share a type such as TextView or LinearLayout, and a swap
     * would still compile.
     */
    private LoadingDialogBinding(@NonNull ScrollView rootView, @NonNull LinearLayout GOPremuimBtn,
                                 @NonNull CardView IphoneWinCard, @NonNull ImageView IphoneWinImg,
                                 @NonNull LinearLayout NoAdsLinear, @NonNull TextView SelectLangText,
                                 @NonNull Spinner SpinerSelectLang, @NonNull VideoView VideoViewDialog,
                                 @NonNull LinearLayout appInstallDialogL, @NonNull RoundedImageView appInstallIcon,
                                 @NonNull TextView appInstallTextD, @NonNull HorizontalScrollView horizontalScrollDialog,
                                 @NonNull ImageView imageViewD, @NonNull TextView installBtn,
                                 @NonNull ProgressBar loadingBar, @NonNull TextView morePersonsD,
                                 @NonNull LinearLayout premuimPayErrors, @NonNull ProgressBar progressbarD,
                                 @NonNull LinearLayout selectYouCountyDialog, @NonNull TextView textDialog1,
                                 @NonNull TextView textDialog2, @NonNull TextView textLittleTimeLeftD,
                                 @NonNull TextView timerTextViewD, @NonNull LinearLayout winIp1,
                                 @NonNull TextView winIp2, @NonNull TextView winIp3) {
        this.rootView = rootView;
        this.GOPremuimBtn = GOPremuimBtn;
        this.IphoneWinCard = IphoneWinCard;
        this.IphoneWinImg = IphoneWinImg;
        this.NoAdsLinear = NoAdsLinear;
        this.SelectLangText = SelectLangText;
        this.SpinerSelectLang = SpinerSelectLang;
        this.VideoViewDialog = VideoViewDialog;
        this.appInstallDialogL = appInstallDialogL;
        this.appInstallIcon = appInstallIcon;
        this.appInstallTextD = appInstallTextD;
        this.horizontalScrollDialog = horizontalScrollDialog;
        this.imageViewD = imageViewD;
        this.installBtn = installBtn;
        this.loadingBar = loadingBar;
        this.morePersonsD = morePersonsD;
        this.premuimPayErrors = premuimPayErrors;
        this.progressbarD = progressbarD;
        this.selectYouCountyDialog = selectYouCountyDialog;
        this.textDialog1 = textDialog1;
        this.textDialog2 = textDialog2;
        this.textLittleTimeLeftD = textLittleTimeLeftD;
        this.timerTextViewD = timerTextViewD;
        this.winIp1 = winIp1;
        this.winIp2 = winIp2;
        this.winIp3 = winIp3;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the view passed to bind, which is the one to place in a dialog or window.
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than parent, which
        // bind needs. A given parent only supplies layout params here.
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a failed check it still names the view
        // that was missing.
        int id;
        // Any null lookup breaks out of this labelled block, skipping the return and reaching the
        // exception below. The block ends only through that return or a break.
        missingId:
        {
            // Lookups run in the order written here, so only the first missing view is reported
            // even when several are absent.
            id = R.id.GOPremuimBtn;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this ID. The result is cast to the declared variable type, so a view of another
            // class fails with ClassCastException, not null.
            LinearLayout GOPremuimBtn = ViewBindings.findChildViewById(rootView, id);
            if (GOPremuimBtn == null) {
                break missingId;
            }

            id = R.id.IphoneWinCard;
            CardView IphoneWinCard = ViewBindings.findChildViewById(rootView, id);
            if (IphoneWinCard == null) {
                break missingId;
            }

            id = R.id.IphoneWinImg;
            ImageView IphoneWinImg = ViewBindings.findChildViewById(rootView, id);
            if (IphoneWinImg == null) {
                break missingId;
            }

            id = R.id.NoAdsLinear;
            LinearLayout NoAdsLinear = ViewBindings.findChildViewById(rootView, id);
            if (NoAdsLinear == null) {
                break missingId;
            }

            id = R.id.SelectLangText;
            TextView SelectLangText = ViewBindings.findChildViewById(rootView, id);
            if (SelectLangText == null) {
                break missingId;
            }

            id = R.id.SpinerSelectLang;
            Spinner SpinerSelectLang = ViewBindings.findChildViewById(rootView, id);
            if (SpinerSelectLang == null) {
                break missingId;
            }

            // The ID constant keeps the layout's underscore spelling while the field drops it, so
            // renaming the ID in the layout means changing this constant, not the field name.
            id = R.id.VideoView_Dialog;
            VideoView VideoViewDialog = ViewBindings.findChildViewById(rootView, id);
            if (VideoViewDialog == null) {
                break missingId;
            }

            id = R.id.app_install_dialog_l;
            LinearLayout appInstallDialogL = ViewBindings.findChildViewById(rootView, id);
            if (appInstallDialogL == null) {
                break missingId;
            }

            id = R.id.app_install_icon;
            RoundedImageView appInstallIcon = ViewBindings.findChildViewById(rootView, id);
            if (appInstallIcon == null) {
                break missingId;
            }

            id = R.id.app_install_text_d;
            TextView appInstallTextD = ViewBindings.findChildViewById(rootView, id);
            if (appInstallTextD == null) {
                break missingId;
            }

            id = R.id.horizontal_scroll_dialog;
            HorizontalScrollView horizontalScrollDialog = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollDialog == null) {
                break missingId;
            }

            id = R.id.imageViewD;
            ImageView imageViewD = ViewBindings.findChildViewById(rootView, id);
            if (imageViewD == null) {
                break missingId;
            }

            id = R.id.install_btn;
            TextView installBtn = ViewBindings.findChildViewById(rootView, id);
            if (installBtn == null) {
                break missingId;
            }

            id = R.id.loading_bar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.more_persons_D;
            TextView morePersonsD = ViewBindings.findChildViewById(rootView, id);
            if (morePersonsD == null) {
                break missingId;
            }

            id = R.id.premuim_pay_errors;
            LinearLayout premuimPayErrors = ViewBindings.findChildViewById(rootView, id);
            if (premuimPayErrors == null) {
                break missingId;
            }

            id = R.id.progressbar_d;
            ProgressBar progressbarD = ViewBindings.findChildViewById(rootView, id);
            if (progressbarD == null) {
                break missingId;
            }

            id = R.id.select_you_county_dialog;
            LinearLayout selectYouCountyDialog = ViewBindings.findChildViewById(rootView, id);
            if (selectYouCountyDialog == null) {
                break missingId;
            }

            id = R.id.textDialog_1;
            TextView textDialog1 = ViewBindings.findChildViewById(rootView, id);
            if (textDialog1 == null) {
                break missingId;
            }

            id = R.id.textDialog_2;
            TextView textDialog2 = ViewBindings.findChildViewById(rootView, id);
            if (textDialog2 == null) {
                break missingId;
            }

            id = R.id.text_little_time_left_D;
            TextView textLittleTimeLeftD = ViewBindings.findChildViewById(rootView, id);
            if (textLittleTimeLeftD == null) {
                break missingId;
            }

            id = R.id.timerTextViewD;
            TextView timerTextViewD = ViewBindings.findChildViewById(rootView, id);
            if (timerTextViewD == null) {
                break missingId;
            }

            id = R.id.win_ip_1;
            LinearLayout winIp1 = ViewBindings.findChildViewById(rootView, id);
            if (winIp1 == null) {
                break missingId;
            }

            id = R.id.win_ip_2;
            TextView winIp2 = ViewBindings.findChildViewById(rootView, id);
            if (winIp2 == null) {
                break missingId;
            }

            id = R.id.win_ip_3;
            TextView winIp3 = ViewBindings.findChildViewById(rootView, id);
            if (winIp3 == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups succeed. The cast throws
            // ClassCastException if the layout's root is not a ScrollView.
            return new LoadingDialogBinding((ScrollView) rootView, GOPremuimBtn, IphoneWinCard, IphoneWinImg,
                    NoAdsLinear, SelectLangText, SpinerSelectLang, VideoViewDialog, appInstallDialogL,
                    appInstallIcon, appInstallTextD, horizontalScrollDialog, imageViewD, installBtn, loadingBar,
                    morePersonsD, premuimPayErrors, progressbarD, selectYouCountyDialog, textDialog1, textDialog2,
                    textLittleTimeLeftD, timerTextViewD, winIp1, winIp2, winIp3);
        }
        // Worked example: if GOPremuimBtn is found but IphoneWinCard is not, id still equals
        // R.id.IphoneWinCard, and getResourceName gives a package:type/entry string such as
        // bah.apps.pdd_uz:id/IphoneWinCard for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
