/*
 * Turns a layout resource id and an inflated view into the matching binding of the search
 * component. getDataBinder first maps the resource id to a small local constant, which is 0 when
 * the layout is not one of the five. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding. getLayoutId goes the other way, from tag
 * to resource id. The two lookup tables must list the same five layouts under the same names, or a
 * layout found in one fails in the other.
 */
package com.prinetra.university.component_search;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.databinding.PracticeRecordItemBindingImpl;
import com.prinetra.university.component_search.databinding.RecommendVideoItemBindingImpl;
import com.prinetra.university.component_search.databinding.SearchLiveItemBindingImpl;
import com.prinetra.university.component_search.databinding.SearchMultiTypeBindingImpl;
import com.prinetra.university.component_search.databinding.SearchRaiseVideoItemBindingImpl;

import java.util.HashMap;

/**
 * The data-binding layouts of the search component, by their root tag ("layout/<name>_0").
 */
public class SearchDataBinderMapper extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of these.
   */
  private static final int LAYOUT_SEARCH_ACTIVITY_MULTI_TYPE = 1;
  private static final int LAYOUT_SEARCH_ITEM_LIVE = 2;
  private static final int LAYOUT_SEARCH_RAISE_ITEM_VIDEO_RECORD = 3;
  private static final int LAYOUT_SEARCH_RAISE_ITEM_PRACTICE_RECORD = 4;
  private static final int LAYOUT_SEARCH_RAISE_ITEM_RECOME = 5;

  /**
   * Maps a resource id to a local constant; the capacity is sized for the five layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_multi_type, LAYOUT_SEARCH_ACTIVITY_MULTI_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_live, LAYOUT_SEARCH_ITEM_LIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_raise_item_video_record, LAYOUT_SEARCH_RAISE_ITEM_VIDEO_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_raise_item_practice_record, LAYOUT_SEARCH_RAISE_ITEM_PRACTICE_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_raise_item_recome, LAYOUT_SEARCH_RAISE_ITEM_RECOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids outside the table return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root view without a tag is an error rather than a miss, so it
      // throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCH_ACTIVITY_MULTI_TYPE: {
          // Only this exact tag builds the binding; any other tag, such as one from a different
          // layout, throws with the tag that was received.
          if ("layout/search_activity_multi_type_0".equals(tag)) {
            return new SearchMultiTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_multi_type is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_ITEM_LIVE: {
          if ("layout/search_item_live_0".equals(tag)) {
            return new SearchLiveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_item_live is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RAISE_ITEM_VIDEO_RECORD: {
          if ("layout/search_raise_item_video_record_0".equals(tag)) {
            return new SearchRaiseVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_raise_item_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RAISE_ITEM_PRACTICE_RECORD: {
          if ("layout/search_raise_item_practice_record_0".equals(tag)) {
            return new PracticeRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_raise_item_practice_record is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCH_RAISE_ITEM_RECOME: {
          if ("layout/search_raise_item_recome_0".equals(tag)) {
            return new RecommendVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_raise_item_recome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null at once. For a known id, only the first view's tag is
    // checked, and the method still returns null because none of the five is built from several
    // root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so every id gives null.
    return null;
  }

  /**
   * A nested holder class, so the map is filled only when getLayoutId first touches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/search_activity_multi_type_0", R.layout.search_activity_multi_type);
      sKeys.put("layout/search_item_live_0", R.layout.search_item_live);
      sKeys.put("layout/search_raise_item_video_record_0", R.layout.search_raise_item_video_record);
      sKeys.put("layout/search_raise_item_practice_record_0", R.layout.search_raise_item_practice_record);
      sKeys.put("layout/search_raise_item_recome_0", R.layout.search_raise_item_recome);
    }
  }
}
