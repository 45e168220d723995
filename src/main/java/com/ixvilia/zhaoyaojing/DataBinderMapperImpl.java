/*
 * Turns a layout resource id plus a tagged root view into the matching binding object, and turns a
 * tag string back into its layout resource id. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local id. It then checks the view's tag against the string
 * "layout/<name>_0" for that layout before building the binding. getLayoutId runs the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, so the two tables and the case
 * strings must list the same layouts with the same tags. convertBrIdToString reads InnerBrLookup,
 * whose keys mirror the constants in BR, and collectDependencies lists mappers from two other
 * packages.
 */
package com.ixvilia.zhaoyaojing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.zhaoyaojing.databinding.ActivityCompassBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityDecisionBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityFlipCoinBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityInfoBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityInfoDetailBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityLevelBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityMainBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityMirrorBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityMuyuBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityNumtoBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityTimeshowBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityWeatherBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.ActivityXuanfuBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.FragmentClassBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.FragmentHomepageBindingImpl;
import com.ixvilia.zhaoyaojing.databinding.LayoutEngineToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 2 to 26, 16 of them, the gaps left by layouts this app does not ship. They
   * must stay unique and greater than 0, because 0
   * is the miss value of the lookup.
   */
  private static final int LAYOUT_ACTIVITYCOMPASS = 2;

  /**
   * A new layout needs a value not used by any other constant here, since two equal values would
   * give two equal case labels, which Java rejects.
   */
  private static final int LAYOUT_ACTIVITYDECISION = 4;

  private static final int LAYOUT_ACTIVITYFLIPCOIN = 5;

  private static final int LAYOUT_ACTIVITYINFO = 6;

  private static final int LAYOUT_ACTIVITYINFODETAIL = 7;

  private static final int LAYOUT_ACTIVITYLEVEL = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMIRROR = 10;

  private static final int LAYOUT_ACTIVITYMUYU = 11;

  private static final int LAYOUT_ACTIVITYNUMTO = 13;

  private static final int LAYOUT_ACTIVITYTIMESHOW = 15;

  private static final int LAYOUT_ACTIVITYWEATHER = 17;

  private static final int LAYOUT_ACTIVITYXUANFU = 19;

  private static final int LAYOUT_FRAGMENTCLASS = 20;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 21;

  /**
   * The largest local id in use; values such as 3, 12 and 22 to 25 are free.
   */
  private static final int LAYOUT_LAYOUTENGINETOOLBAR = 26;

  /**
   * Maps each layout resource id to a local id from 2 to 26. The capacity of 16 equals the number
   * of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each put pairs an R.layout id with its local id; a layout left out here gets null from
    // getDataBinder instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decision, LAYOUT_ACTIVITYDECISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flip_coin, LAYOUT_ACTIVITYFLIPCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_detail, LAYOUT_ACTIVITYINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mirror, LAYOUT_ACTIVITYMIRROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_muyu, LAYOUT_ACTIVITYMUYU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_numto, LAYOUT_ACTIVITYNUMTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeshow, LAYOUT_ACTIVITYTIMESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xuanfu, LAYOUT_ACTIVITYXUANFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_engine_toolbar, LAYOUT_LAYOUTENGINETOOLBAR);
  }

  /**
   * Returns null when layoutId is not in the table. Example: R.layout.activity_main maps to 9, the
   * tag must equal "layout/activity_main_0", and an ActivityMainBindingImpl is built over view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so 0 means "unknown layout" and no local id
    // may be 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds, so an unknown layout returns null even
      // when the view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root is an error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so no case falls through; a local id with no case
      // ends at the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPASS: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the exception below instead of throwing a ClassCastException.
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          // A wrong tag gives IllegalArgumentException, which callers can tell apart from the
          // RuntimeException for a missing tag.
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECISION: {
          if ("layout/activity_decision_0".equals(tag)) {
            return new ActivityDecisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decision is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLIPCOIN: {
          if ("layout/activity_flip_coin_0".equals(tag)) {
            return new ActivityFlipCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flip_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFODETAIL: {
          if ("layout/activity_info_detail_0".equals(tag)) {
            return new ActivityInfoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVEL: {
          if ("layout/activity_level_0".equals(tag)) {
            return new ActivityLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        // Same pattern as above: local id 9 accepts only the tag "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIRROR: {
          if ("layout/activity_mirror_0".equals(tag)) {
            return new ActivityMirrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mirror is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUYU: {
          if ("layout/activity_muyu_0".equals(tag)) {
            return new ActivityMuyuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_muyu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNUMTO: {
          if ("layout/activity_numto_0".equals(tag)) {
            return new ActivityNumtoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_numto is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMESHOW: {
          if ("layout/activity_timeshow_0".equals(tag)) {
            return new ActivityTimeshowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timeshow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXUANFU: {
          if ("layout/activity_xuanfu_0".equals(tag)) {
            return new ActivityXuanfuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xuanfu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASS: {
          if ("layout/fragment_class_0".equals(tag)) {
            return new FragmentClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        // Local id 26 accepts only "layout/layout_engine_toolbar_0".
        case  LAYOUT_LAYOUTENGINETOOLBAR: {
          if ("layout/layout_engine_toolbar_0".equals(tag)) {
            return new LayoutEngineToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for a root made of several views. The switch below has no cases, so every input that
   * passes the checks yields null, though a known layoutId with an untagged first view still
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps views[0] from being read on an empty array, which would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Example: "layout/activity_info_0" returns R.layout.activity_info. Both a null tag and an
   * unknown tag return 0, the same miss value the local-id table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested class, so Java builds its map only when this line first
    // touches it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives "_all" for 0 and "m" for 1; SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call; its capacity of 2 matches the two mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * The keys and names must match BR exactly: 0 is "_all" and 1 is "m".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "m");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key string must equal the literal in the
   * matching case, or a tag found here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // The map key is the full tag string and the value is the R.layout id, the opposite
      // direction of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_compass_0", com.ixvilia.zhaoyaojing.R.layout.activity_compass);
      sKeys.put("layout/activity_decision_0", com.ixvilia.zhaoyaojing.R.layout.activity_decision);
      sKeys.put("layout/activity_flip_coin_0", com.ixvilia.zhaoyaojing.R.layout.activity_flip_coin);
      sKeys.put("layout/activity_info_0", com.ixvilia.zhaoyaojing.R.layout.activity_info);
      sKeys.put("layout/activity_info_detail_0", com.ixvilia.zhaoyaojing.R.layout.activity_info_detail);
      sKeys.put("layout/activity_level_0", com.ixvilia.zhaoyaojing.R.layout.activity_level);
      sKeys.put("layout/activity_main_0", com.ixvilia.zhaoyaojing.R.layout.activity_main);
      sKeys.put("layout/activity_mirror_0", com.ixvilia.zhaoyaojing.R.layout.activity_mirror);
      sKeys.put("layout/activity_muyu_0", com.ixvilia.zhaoyaojing.R.layout.activity_muyu);
      sKeys.put("layout/activity_numto_0", com.ixvilia.zhaoyaojing.R.layout.activity_numto);
      sKeys.put("layout/activity_timeshow_0", com.ixvilia.zhaoyaojing.R.layout.activity_timeshow);
      sKeys.put("layout/activity_weather_0", com.ixvilia.zhaoyaojing.R.layout.activity_weather);
      sKeys.put("layout/activity_xuanfu_0", com.ixvilia.zhaoyaojing.R.layout.activity_xuanfu);
      sKeys.put("layout/fragment_class_0", com.ixvilia.zhaoyaojing.R.layout.fragment_class);
      sKeys.put("layout/fragment_homepage_0", com.ixvilia.zhaoyaojing.R.layout.fragment_homepage);
      // The last of the 16 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_engine_toolbar_0", com.ixvilia.zhaoyaojing.R.layout.layout_engine_toolbar);
    }
  }
}
