/*
 * Maps the major component's layout resource ids to their data-binding classes, and maps root tags
 * back to layout ids. getDataBinder turns the resource id into a local number from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view carries the expected tag and builds
 * the binding. getLayoutId does the reverse through InnerLayoutIdLookup. Both tables list the same
 * seven layouts and must be kept in step when a layout is added.
 */
package com.prinetra.university.component_major;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.databinding.ItemMajorCategoryBindingImpl;
import com.prinetra.university.component_major.databinding.ItemMajorCollegeBindingImpl;
import com.prinetra.university.component_major.databinding.ItemMajorListBindingImpl;
import com.prinetra.university.component_major.databinding.MajorItemBinding;
import com.prinetra.university.component_major.databinding.MajorLayoutTabIncludeBindingImpl;
import com.prinetra.university.component_major.databinding.MajorListBindingImpl;
import com.prinetra.university.component_major.databinding.MajorTabChooseBindingImpl;

import java.util.HashMap;

/**
 * The data-binding layouts of the major component, by their root tag ("layout/<name>_0").
 */
public class MajorDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_MAJOR_HP_MAJOR_LIST = 1;
  private static final int LAYOUT_MAJOR_LAYOUT_TAB_INCLUDE = 2;
  private static final int LAYOUT_MAJOR_ITEM_MAJOR = 3;
  private static final int LAYOUT_MAJOR_ITEM_MAJOR_LIST = 4;
  private static final int LAYOUT_MAJOR_ITEM_UNIV = 5;
  private static final int LAYOUT_MAJOR_SIMPLE_EXPANDABLE_LIST_ITEM = 6;
  private static final int LAYOUT_MAJOR_TAB_CHOOSE_1 = 7;

  /**
   * Sized for its seven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_hp_major_list, LAYOUT_MAJOR_HP_MAJOR_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_layout_tab_include, LAYOUT_MAJOR_LAYOUT_TAB_INCLUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_item_major, LAYOUT_MAJOR_ITEM_MAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_item_major_list, LAYOUT_MAJOR_ITEM_MAJOR_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_item_univ, LAYOUT_MAJOR_ITEM_UNIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_simple_expandable_list_item, LAYOUT_MAJOR_SIMPLE_EXPANDABLE_LIST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.major_tab_choose_1, LAYOUT_MAJOR_TAB_CHOOSE_1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.major_item_univ maps to 5, the tag must be "layout/major_item_univ_0", and
    // an ItemMajorCollegeBindingImpl is returned; an id outside the table skips straight to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to a binding and throws before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAJOR_HP_MAJOR_LIST: {
          if ("layout/major_hp_major_list_0".equals(tag)) {
            // The binding class names do not follow the layout names: major_hp_major_list gives
            // MajorListBindingImpl, and major_item_major gives ItemMajorCategoryBindingImpl.
            return new MajorListBindingImpl(component, view);
          }
          // Any other tag for a known layout, such as one with a different suffix, throws
          // IllegalArgumentException naming the layout and the tag received.
          throw new IllegalArgumentException("The tag for major_hp_major_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJOR_LAYOUT_TAB_INCLUDE: {
          if ("layout/major_layout_tab_include_0".equals(tag)) {
            return new MajorLayoutTabIncludeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for major_layout_tab_include is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJOR_ITEM_MAJOR: {
          if ("layout/major_item_major_0".equals(tag)) {
            return new ItemMajorCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for major_item_major is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJOR_ITEM_MAJOR_LIST: {
          if ("layout/major_item_major_list_0".equals(tag)) {
            return new ItemMajorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for major_item_major_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJOR_ITEM_UNIV: {
          if ("layout/major_item_univ_0".equals(tag)) {
            return new ItemMajorCollegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for major_item_univ is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJOR_SIMPLE_EXPANDABLE_LIST_ITEM: {
          if ("layout/major_simple_expandable_list_item_0".equals(tag)) {
            // This case returns MajorItemBinding itself, not an Impl class.
            return new MajorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for major_simple_expandable_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAJOR_TAB_CHOOSE_1: {
          if ("layout/major_tab_choose_1_0".equals(tag)) {
            return new MajorTabChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for major_tab_choose_1 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first root's tag is checked for null, and every path of this
    // overload returns null.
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
    // A null tag, or one missing from the table, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  /**
   * Held in a nested class, so the map is built when getLayoutId first touches it, not when the
   * mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // The keys are the exact tag strings that getDataBinder compares against.
      sKeys.put("layout/major_hp_major_list_0", R.layout.major_hp_major_list);
      sKeys.put("layout/major_layout_tab_include_0", R.layout.major_layout_tab_include);
      sKeys.put("layout/major_item_major_0", R.layout.major_item_major);
      sKeys.put("layout/major_item_major_list_0", R.layout.major_item_major_list);
      sKeys.put("layout/major_item_univ_0", R.layout.major_item_univ);
      sKeys.put("layout/major_simple_expandable_list_item_0", R.layout.major_simple_expandable_list_item);
      sKeys.put("layout/major_tab_choose_1_0", R.layout.major_tab_choose_1);
    }
  }
}
