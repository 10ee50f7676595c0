package bah.apps.pdd_uz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views with ids in R.layout.activity_splashscrean, the splash of NewUIScreen and
 * NewUIScreen2. Field names are the ids with underscores dropped, so App_load_Screen becomes
 * AppLoadScreen. The root RelativeLayout is held by the subclass.
 */
public abstract class ActivitySplashscreanBinding extends ViewDataBinding {
    @NonNull
    public final CardView AppLoadScreen;
    @NonNull
    public final TextView CardLoads;
    @NonNull
    public final TextView LoadProgresT;
    @NonNull
    public final TextView ValueFdatabse;
    @NonNull
    public final TextView textsplash1;

    protected ActivitySplashscreanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView AppLoadScreen, TextView CardLoads, TextView LoadProgresT,
            TextView ValueFdatabse, TextView textsplash1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AppLoadScreen = AppLoadScreen;
        this.CardLoads = CardLoads;
        this.LoadProgresT = LoadProgresT;
        this.ValueFdatabse = ValueFdatabse;
        this.textsplash1 = textsplash1;
    }
}
