/*
 * Maps the six data-binding layouts of this module to their binding classes. getDataBinder first
 * turns a layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * BindingImpl. getLayoutId works the other way, from such a tag to the resource id through
 * InnerLayoutIdLookup. Ids and tags that are not in the tables give null or 0.
 */
package com.prinetra.university.component_hp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_hp.databinding.GuideItemBindingImpl;
import com.prinetra.university.component_hp.databinding.HpActivityAnnouncementDetailBindingImpl;
import com.prinetra.university.component_hp.databinding.HpItemVipFunctionBindingImpl;
import com.prinetra.university.component_hp.databinding.HpMainBindingImpl;
import com.prinetra.university.component_hp.databinding.HpTabItemBindingImpl;
import com.prinetra.university.component_hp.databinding.UserGuideActivityBindingImpl;

import java.util.HashMap;

/**
 * The data-binding layouts of the home component, by their root tag ("layout/<name>_0").
 */
public class HpDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this table".
   */
  private static final int LAYOUT_HP_ITEM_VIP_FUNCTION = 1;
  private static final int LAYOUT_HOME_ITEM_GUIDE = 2;
  private static final int LAYOUT_HOME_ACTIVITY_USER_GUIDE = 3;
  private static final int LAYOUT_HP_ACTIVITY_ANNOUNCEMENT_DETAIL = 4;
  private static final int LAYOUT_HP_ITEM_TABLAYOUT_MAIN = 5;
  private static final int LAYOUT_HP_FRAGMENT_MAIN_COMMON = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hp_item_vip_function, LAYOUT_HP_ITEM_VIP_FUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_guide, LAYOUT_HOME_ITEM_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_user_guide, LAYOUT_HOME_ACTIVITY_USER_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hp_activity_announcement_detail, LAYOUT_HP_ACTIVITY_ANNOUNCEMENT_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hp_item_tablayout_main, LAYOUT_HP_ITEM_TABLAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hp_fragment_main_common, LAYOUT_HP_FRAGMENT_MAIN_COMMON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gets 0 here and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag the view cannot be matched to a layout, so this throws rather than
        // guessing a binding class.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HP_ITEM_VIP_FUNCTION: {
          // The tag has to name the same layout as the id: id R.layout.hp_item_vip_function needs
          // the tag "layout/hp_item_vip_function_0", and any other tag throws below.
          if ("layout/hp_item_vip_function_0".equals(tag)) {
            return new HpItemVipFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hp_item_vip_function is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ITEM_GUIDE: {
          if ("layout/home_item_guide_0".equals(tag)) {
            // The class name does not follow the layout name: home_item_guide binds through
            // GuideItemBindingImpl.
            return new GuideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_HOME_ACTIVITY_USER_GUIDE: {
          if ("layout/home_activity_user_guide_0".equals(tag)) {
            // home_activity_user_guide binds through UserGuideActivityBindingImpl, whose name puts
            // the words in a different order.
            return new UserGuideActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_user_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_HP_ACTIVITY_ANNOUNCEMENT_DETAIL: {
          if ("layout/hp_activity_announcement_detail_0".equals(tag)) {
            return new HpActivityAnnouncementDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hp_activity_announcement_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HP_ITEM_TABLAYOUT_MAIN: {
          if ("layout/hp_item_tablayout_main_0".equals(tag)) {
            // hp_item_tablayout_main binds through HpTabItemBindingImpl.
            return new HpTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hp_item_tablayout_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HP_FRAGMENT_MAIN_COMMON: {
          if ("layout/hp_fragment_main_common_0".equals(tag)) {
            // hp_fragment_main_common binds through HpMainBindingImpl.
            return new HpMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hp_fragment_main_common is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null straight away.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and this method returns null for every layout in the
      // table.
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
    // For example, "layout/home_item_guide_0" gives R.layout.home_item_guide, while an unknown tag
    // gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable ids are mapped here, so every id gives null.
    return null;
  }

  /**
   * As a nested holder class, its map is filled only when getLayoutId first reaches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/hp_item_vip_function_0", R.layout.hp_item_vip_function);
      sKeys.put("layout/home_item_guide_0", R.layout.home_item_guide);
      sKeys.put("layout/home_activity_user_guide_0", R.layout.home_activity_user_guide);
      sKeys.put("layout/hp_activity_announcement_detail_0", R.layout.hp_activity_announcement_detail);
      sKeys.put("layout/hp_item_tablayout_main_0", R.layout.hp_item_tablayout_main);
      sKeys.put("layout/hp_fragment_main_common_0", R.layout.hp_fragment_main_common);
    }
  }
}
