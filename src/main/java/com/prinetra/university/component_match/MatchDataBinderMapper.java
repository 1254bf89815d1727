/*
 * Turns a layout id and its inflated view into the matching binding object for this module's ten
 * layouts. A resource layout id is first mapped to a private code from 1 to 10. The root view's
 * tag must then equal "layout/<name>_0" before the binding class is built. getLayoutId runs the
 * reverse lookup from tag to resource id, and convertBrIdToString turns a BR id back into its
 * variable name. Ids that belong to no layout here give null or 0, leaving them to other mappers.
 */
package com.prinetra.university.component_match;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_match.databinding.CollegeScoreItemBindingImpl;
import com.prinetra.university.component_match.databinding.ItemTabCwbBindingImpl;
import com.prinetra.university.component_match.databinding.MatchBatchStartBinding;
import com.prinetra.university.component_match.databinding.MatchDialogDetailSpecialBindingImpl;
import com.prinetra.university.component_match.databinding.MatchItemNormalKqDetailBindingImpl;
import com.prinetra.university.component_match.databinding.MatchMajorGroupKqItemBinding;
import com.prinetra.university.component_match.databinding.MatchZnppBindingImpl;
import com.prinetra.university.component_match.databinding.MatchZnppListBindingImpl;
import com.prinetra.university.component_match.databinding.SchoolMajorItemBindingImpl;
import com.prinetra.university.component_match.databinding.SpecialKqItemBinding;

import java.util.HashMap;

/**
 * Maps this module's layout ids to their binding classes, by the root tag "layout/<name>_0", in
 * the way UnivDataBinderMapper does for component_univ. The app's root mapper lists it.
 */
public class MatchDataBinderMapper extends DataBinderMapper {
  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for a missing key. The check
   * internalId > 0 therefore means the layout belongs to this module.
   */
  private static final int LAYOUT_MATCHACTIVITYZNPPLIST = 1;
  private static final int LAYOUT_MATCHDIALOGDETAILSPECIAL = 2;
  private static final int LAYOUT_MATCHFRAGMENTMAIN = 3;
  private static final int LAYOUT_MATCHFRAGMENTZNPPNORMLAKQ = 4;
  private static final int LAYOUT_MATCHITEMCOLLEGESCORE = 5;
  private static final int LAYOUT_MATCHITEMMAJORGROUPKQ = 6;
  private static final int LAYOUT_MATCHITEMNORMALKQDETAIL = 7;
  private static final int LAYOUT_MATCHITEMSHCOOLMAJOR = 8;
  private static final int LAYOUT_MATCHITEMSPECIALKQ = 9;
  private static final int LAYOUT_MATCHITEMTABCWB = 10;

  /**
   * Keyed by resource layout id, with each value being one of the private codes above.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(10);
  static {
    layoutCodes.put(R.layout.match_activity_znpp_list, LAYOUT_MATCHACTIVITYZNPPLIST);
    layoutCodes.put(R.layout.match_dialog_detail_special, LAYOUT_MATCHDIALOGDETAILSPECIAL);
    layoutCodes.put(R.layout.match_fragment_main, LAYOUT_MATCHFRAGMENTMAIN);
    layoutCodes.put(R.layout.match_fragment_znpp_normla_kq, LAYOUT_MATCHFRAGMENTZNPPNORMLAKQ);
    layoutCodes.put(R.layout.match_item_college_score, LAYOUT_MATCHITEMCOLLEGESCORE);
    layoutCodes.put(R.layout.match_item_major_group_kq, LAYOUT_MATCHITEMMAJORGROUPKQ);
    layoutCodes.put(R.layout.match_item_normal_kq_detail, LAYOUT_MATCHITEMNORMALKQDETAIL);
    layoutCodes.put(R.layout.match_item_shcool_major, LAYOUT_MATCHITEMSHCOOLMAJOR);
    layoutCodes.put(R.layout.match_item_special_kq, LAYOUT_MATCHITEMSPECIALKQ);
    layoutCodes.put(R.layout.match_item_tab_cwb, LAYOUT_MATCHITEMTABCWB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout of another module this yields 0, and the method falls through to return null.
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        // An untagged root cannot be matched to a layout variant, so this fails loudly instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(internalId) {
        case  LAYOUT_MATCHACTIVITYZNPPLIST: {
          // Only the "_0" variant is accepted. Any other tag on a known layout raises
          // IllegalArgumentException with the tag received.
          if ("layout/match_activity_znpp_list_0".equals(tag)) {
            return new MatchZnppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_activity_znpp_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHDIALOGDETAILSPECIAL: {
          if ("layout/match_dialog_detail_special_0".equals(tag)) {
            return new MatchDialogDetailSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_dialog_detail_special is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHFRAGMENTMAIN: {
          if ("layout/match_fragment_main_0".equals(tag)) {
            // This case builds MatchBatchStartBinding directly, where most other cases build an
            // Impl class.
            return new MatchBatchStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for match_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHFRAGMENTZNPPNORMLAKQ: {
          if ("layout/match_fragment_znpp_normla_kq_0".equals(tag)) {
            return new MatchZnppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_fragment_znpp_normla_kq is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMCOLLEGESCORE: {
          if ("layout/match_item_college_score_0".equals(tag)) {
            return new CollegeScoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_college_score is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMMAJORGROUPKQ: {
          if ("layout/match_item_major_group_kq_0".equals(tag)) {
            return new MatchMajorGroupKqItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_major_group_kq is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMNORMALKQDETAIL: {
          if ("layout/match_item_normal_kq_detail_0".equals(tag)) {
            return new MatchItemNormalKqDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_normal_kq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMSHCOOLMAJOR: {
          if ("layout/match_item_shcool_major_0".equals(tag)) {
            return new SchoolMajorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_shcool_major is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMSPECIALKQ: {
          if ("layout/match_item_special_kq_0".equals(tag)) {
            return new SpecialKqItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_special_kq is invalid. Received: " + tag);
        }
        case  LAYOUT_MATCHITEMTABCWB: {
          if ("layout/match_item_tab_cwb_0".equals(tag)) {
            return new ItemTabCwbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for match_item_tab_cwb is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not listed in layoutCodes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a layout of this module, this overload checks only the first view's tag and then returns
    // null too. No binding is built from a view array, and a null or empty array skips the check.
    int internalId = layoutCodes.get(layoutId);
    if(internalId > 0) {
      if(views != null && views.length > 0 && views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown one.
    if(tag == null) {
      return 0;
    }
    // The tag must match exactly, for example "layout/match_item_tab_cwb_0". Any other string
    // gives 0.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 33 give null, because the SparseArray has no entry for them.
    return BrIdLookup.brNames.get(localId);
  }

  private static class BrIdLookup {
    /**
     * Loaded only when first used, since it is a static holder class. There are 34 slots, one per
     * BR id.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(34);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "batch");
      brNames.put(2, "bean");
      brNames.put(3, "checked");
      brNames.put(4, "click");
      brNames.put(5, "clickHandler");
      brNames.put(6, "commonClick");
      brNames.put(7, "control");
      brNames.put(8, "desc");
      brNames.put(9, "encouragement");
      brNames.put(10, "firstFlag");
      brNames.put(11, "flag");
      brNames.put(12, "flagSecond");
      brNames.put(13, "flagSecondChoice");
      brNames.put(14, "label");
      brNames.put(15, "scoreBean");
      brNames.put(16, "secondChoiceType");
      brNames.put(17, "secondFlag");
      brNames.put(18, "selectedItem");
      brNames.put(19, "showFirstInfo");
      brNames.put(20, "showInfo");
      brNames.put(21, "showRankInfo");
      brNames.put(22, "showRiskTip");
      brNames.put(23, "showScoreInfo");
      brNames.put(24, "showSecondInfo");
      brNames.put(25, "showThirdInfo");
      brNames.put(26, "showVipTj");
      brNames.put(27, "specialKqBean");
      brNames.put(28, "tabBean");
      brNames.put(29, "tabEntity");
      brNames.put(30, "title");
      brNames.put(31, "value");
      brNames.put(32, "viewModel");
      brNames.put(33, "vipDiscountShown");
    }
  }

  private static class LayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder, with one "_0" tag for each of the ten
     * layouts.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(10);
    static {
      layoutIds.put("layout/match_activity_znpp_list_0", R.layout.match_activity_znpp_list);
      layoutIds.put("layout/match_dialog_detail_special_0", R.layout.match_dialog_detail_special);
      layoutIds.put("layout/match_fragment_main_0", R.layout.match_fragment_main);
      layoutIds.put("layout/match_fragment_znpp_normla_kq_0", R.layout.match_fragment_znpp_normla_kq);
      layoutIds.put("layout/match_item_college_score_0", R.layout.match_item_college_score);
      layoutIds.put("layout/match_item_major_group_kq_0", R.layout.match_item_major_group_kq);
      layoutIds.put("layout/match_item_normal_kq_detail_0", R.layout.match_item_normal_kq_detail);
      layoutIds.put("layout/match_item_shcool_major_0", R.layout.match_item_shcool_major);
      layoutIds.put("layout/match_item_special_kq_0", R.layout.match_item_special_kq);
      layoutIds.put("layout/match_item_tab_cwb_0", R.layout.match_item_tab_cwb);
    }
  }
}
