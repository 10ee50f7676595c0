package bah.apps.pdd_uz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.video_kurs_web_activity that the lesson screen reaches through the
 * binding: the video panel and the diploma panel with its name text. The root RelativeLayout is
 * held by the subclass.
 */
public abstract class VideoKursWebActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout VideoLiner;
    @NonNull
    public final RelativeLayout getDiplomeRelative;
    @NonNull
    public final TextView getDiplomeText4;

    protected VideoKursWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout VideoLiner, RelativeLayout getDiplomeRelative, TextView getDiplomeText4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.VideoLiner = VideoLiner;
        this.getDiplomeRelative = getDiplomeRelative;
        this.getDiplomeText4 = getDiplomeText4;
    }
}
