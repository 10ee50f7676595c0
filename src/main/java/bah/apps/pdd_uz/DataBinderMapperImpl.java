/*
 * Maps the app's nine data-binding layouts to their generated binding classes. A layout resource
 * id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The switch in
 * getDataBinder then checks the root view's tag and builds the matching binding. getLayoutId goes
 * the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString answers from InnerBrLookup. Layouts not listed here give null, and
 * collectDependencies names the base adapters mapper as a further mapper.
 */
package bah.apps.pdd_uz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bah.apps.pdd_uz.databinding.ActivityMainBindingImpl;
import bah.apps.pdd_uz.databinding.ActivitySplashscreanAnimBindingImpl;
import bah.apps.pdd_uz.databinding.ActivitySplashscreanBindingImpl;
import bah.apps.pdd_uz.databinding.AppStart1BindingImpl;
import bah.apps.pdd_uz.databinding.StartAppBindingImpl;
import bah.apps.pdd_uz.databinding.StroryViewerLayoutBindingImpl;
import bah.apps.pdd_uz.databinding.TraficSignsMainBindingImpl;
import bah.apps.pdd_uz.databinding.VideoKursActivityBindingImpl;
import bah.apps.pdd_uz.databinding.VideoKursWebActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASHSCREAN = 2;

  private static final int LAYOUT_ACTIVITYSPLASHSCREANANIM = 3;

  private static final int LAYOUT_APPSTART1 = 4;

  private static final int LAYOUT_STARTAPP = 5;

  private static final int LAYOUT_STRORYVIEWERLAYOUT = 6;

  private static final int LAYOUT_TRAFICSIGNSMAIN = 7;

  private static final int LAYOUT_VIDEOKURSACTIVITY = 8;

  private static final int LAYOUT_VIDEOKURSWEBACTIVITY = 9;

  /**
   * Sized for the nine entries put in the static block below; it is filled once at class load and
   * only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splashscrean, LAYOUT_ACTIVITYSPLASHSCREAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splashscrean_anim, LAYOUT_ACTIVITYSPLASHSCREANANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_start_1, LAYOUT_APPSTART1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_app, LAYOUT_STARTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.strory_viewer_layout, LAYOUT_STRORYVIEWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trafic_signs_main, LAYOUT_TRAFICSIGNSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_kurs_activity, LAYOUT_VIDEOKURSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_kurs_web_activity, LAYOUT_VIDEOKURSWEBACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.start_app maps to 5 and takes the LAYOUT_STARTAPP case; a resource id not
    // in the table yields 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts may carry any tag or
      // none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched to a binding, so this throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must equal "layout/<layout name>_0" exactly, as in each case below; calling
          // equals on the literal means a non-String tag just fails the match and reaches the
          // IllegalArgumentException.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREAN: {
          if ("layout/activity_splashscrean_0".equals(tag)) {
            return new ActivitySplashscreanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splashscrean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREANANIM: {
          if ("layout/activity_splashscrean_anim_0".equals(tag)) {
            return new ActivitySplashscreanAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splashscrean_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSTART1: {
          if ("layout/app_start_1_0".equals(tag)) {
            return new AppStart1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_start_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTAPP: {
          if ("layout/start_app_0".equals(tag)) {
            return new StartAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_app is invalid. Received: " + tag);
        }
        case  LAYOUT_STRORYVIEWERLAYOUT: {
          if ("layout/strory_viewer_layout_0".equals(tag)) {
            return new StroryViewerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for strory_viewer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAFICSIGNSMAIN: {
          if ("layout/trafic_signs_main_0".equals(tag)) {
            return new TraficSignsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trafic_signs_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOKURSACTIVITY: {
          if ("layout/video_kurs_activity_0".equals(tag)) {
            return new VideoKursActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_kurs_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOKURSWEBACTIVITY: {
          if ("layout/video_kurs_web_activity_0".equals(tag)) {
            return new VideoKursWebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_kurs_web_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No multi-view binding is built here, so for a known layout this only insists that the first
    // view has a tag and then still returns null; unknown layouts return null too.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/trafic_signs_main_0" returns R.layout.trafic_signs_main; any other string,
    // including one without the "_0" suffix, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is registered, mapping to "_all"; SparseArray.get gives null for every other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds a single mapper, the base adapters one from the data-binding library, for layouts and
    // ids this class does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built on the first use of sKeys rather than when the
   * outer mapper loads; the same holds for InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the same string getDataBinder compares with the view tag, so a new entry here
     * needs a matching case there and an entry in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splashscrean_0", R.layout.activity_splashscrean);
      sKeys.put("layout/activity_splashscrean_anim_0", R.layout.activity_splashscrean_anim);
      sKeys.put("layout/app_start_1_0", R.layout.app_start_1);
      sKeys.put("layout/start_app_0", R.layout.start_app);
      sKeys.put("layout/strory_viewer_layout_0", R.layout.strory_viewer_layout);
      sKeys.put("layout/trafic_signs_main_0", R.layout.trafic_signs_main);
      sKeys.put("layout/video_kurs_activity_0", R.layout.video_kurs_activity);
      sKeys.put("layout/video_kurs_web_activity_0", R.layout.video_kurs_web_activity);
    }
  }
}
