/*
 * Turns a layout id and its inflated root view into the matching binding object for this module's
 * twelve layouts, and answers the reverse questions that the data-binding framework asks. A layout
 * resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number. The switch
 * then checks that the root view's tag names that same layout before it builds the binding.
 * getLayoutId goes the other way, from a tag string to a layout resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns the variable ids of BR back into their names
 * through InnerBrLookup. This mapper lists no other mappers as dependencies.
 */
package com.prinetra.university.component_prob;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.databinding.ActivityProbMajorGroupBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbActivityMainBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbCommonActivityDetailBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbCommonItemMajorDetailBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbCommonItemUnivBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbGroupItemMajorBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbItemMainGuessLikeBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbItemSearchHistoryBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbLayoutTitleBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorRecomeBindingImpl;
import com.prinetra.university.component_prob.databinding.ProbSpecialMajorDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the admission-probability component to their bindings.
 */
public class ProbDataBinderMapper extends DataBinderMapper {
    /**
     * The internal numbers run from 1 to 12 and none is 0. SparseIntArray.get returns 0 for a key
     * it does not hold, so a result of 0 can only mean the layout does not belong to this module.
     */
    private static final int LAYOUT_PROBACTIVITYMAIN = 1;
    private static final int LAYOUT_PROBITEMSEARCHHISTORY = 2;
    private static final int LAYOUT_PROBLAYOUTTITLE = 3;
    private static final int LAYOUT_PROBCOMMONACTIVITYDETAIL = 4;
    private static final int LAYOUT_PROBGROUPACTIVITYMAJOR = 5;
    private static final int LAYOUT_PROBSPECIALACTIVITYMAJORDETAIL = 6;
    private static final int LAYOUT_PROBITEMMAINGUESSLIKE = 7;
    private static final int LAYOUT_PROBCOMMONITEMUNIV = 8;
    private static final int LAYOUT_PROBCOMMONITEMMAJORDETAIL = 9;
    private static final int LAYOUT_PROBGROUPITEMMAJOR = 10;
    private static final int LAYOUT_PROBSPECIALITEMMAJOR = 11;
    private static final int LAYOUT_PROBSPECIALITEMMAJORRECOME = 12;

    /**
     * The capacity of 12 matches the twelve entries that the static block below puts in. The block
     * runs when the class is loaded, so the table is full before getDataBinder can read it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_activity_main, LAYOUT_PROBACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_item_search_history, LAYOUT_PROBITEMSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_layout_title, LAYOUT_PROBLAYOUTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_common_activity_detail, LAYOUT_PROBCOMMONACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_group_activity_major, LAYOUT_PROBGROUPACTIVITYMAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_special_activity_major_detail, LAYOUT_PROBSPECIALACTIVITYMAJORDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_item_main_guess_like, LAYOUT_PROBITEMMAINGUESSLIKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_common_item_univ, LAYOUT_PROBCOMMONITEMUNIV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_common_item_major_detail, LAYOUT_PROBCOMMONITEMMAJORDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_group_item_major, LAYOUT_PROBGROUPITEMMAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_special_item_major, LAYOUT_PROBSPECIALITEMMAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prob_special_item_major_recome, LAYOUT_PROBSPECIALITEMMAJORRECOME);
    }

    /**
     * Works in two steps: it finds the internal number for layoutId, then builds the binding whose
     * expected tag equals the root view's tag. The result is null for a layout this mapper does
     * not know. A known layout whose root view has no tag, or the wrong tag, throws instead of
     * returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a layout id outside this module the lookup gives 0, so the method skips the tag
        // check entirely and goes straight to the final return null.
        if (localizedLayoutId > 0) {
            // The root view's tag carries the layout name plus the "_0" suffix. Checking it
            // catches a view that was inflated from a different layout than the layoutId passed
            // in, and it does so before any view is cast.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_PROBACTIVITYMAIN: {
                    // Example: R.layout.prob_activity_main maps to 1 and lands here. A root tagged
                    // "layout/prob_activity_main_0" gets a ProbActivityMainBindingImpl. Any other
                    // tag, such as "layout/prob_layout_title_0", throws an
                    // IllegalArgumentException.
                    if ("layout/prob_activity_main_0".equals(tag)) {
                        return new ProbActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_PROBITEMSEARCHHISTORY: {
                    if ("layout/prob_item_search_history_0".equals(tag)) {
                        return new ProbItemSearchHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_item_search_history is invalid. Received: " + tag);
                }
                case LAYOUT_PROBLAYOUTTITLE: {
                    if ("layout/prob_layout_title_0".equals(tag)) {
                        return new ProbLayoutTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_layout_title is invalid. Received: " + tag);
                }
                case LAYOUT_PROBCOMMONACTIVITYDETAIL: {
                    if ("layout/prob_common_activity_detail_0".equals(tag)) {
                        return new ProbCommonActivityDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_common_activity_detail is invalid. Received: " + tag);
                }
                // The binding class for prob_group_activity_major is
                // ActivityProbMajorGroupBindingImpl, not a class named after the layout. Search by
                // the layout name to find this case.
                case LAYOUT_PROBGROUPACTIVITYMAJOR: {
                    if ("layout/prob_group_activity_major_0".equals(tag)) {
                        return new ActivityProbMajorGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_group_activity_major is invalid. Received: " + tag);
                }
                case LAYOUT_PROBSPECIALACTIVITYMAJORDETAIL: {
                    if ("layout/prob_special_activity_major_detail_0".equals(tag)) {
                        return new ProbSpecialMajorDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_special_activity_major_detail is invalid. Received: " + tag);
                }
                case LAYOUT_PROBITEMMAINGUESSLIKE: {
                    if ("layout/prob_item_main_guess_like_0".equals(tag)) {
                        return new ProbItemMainGuessLikeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_item_main_guess_like is invalid. Received: " + tag);
                }
                case LAYOUT_PROBCOMMONITEMUNIV: {
                    if ("layout/prob_common_item_univ_0".equals(tag)) {
                        return new ProbCommonItemUnivBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_common_item_univ is invalid. Received: " + tag);
                }
                case LAYOUT_PROBCOMMONITEMMAJORDETAIL: {
                    if ("layout/prob_common_item_major_detail_0".equals(tag)) {
                        return new ProbCommonItemMajorDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_common_item_major_detail is invalid. Received: " + tag);
                }
                case LAYOUT_PROBGROUPITEMMAJOR: {
                    if ("layout/prob_group_item_major_0".equals(tag)) {
                        return new ProbGroupItemMajorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_group_item_major is invalid. Received: " + tag);
                }
                case LAYOUT_PROBSPECIALITEMMAJOR: {
                    if ("layout/prob_special_item_major_0".equals(tag)) {
                        return new ProbSpecialItemMajorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_special_item_major is invalid. Received: " + tag);
                }
                case LAYOUT_PROBSPECIALITEMMAJORRECOME: {
                    if ("layout/prob_special_item_major_recome_0".equals(tag)) {
                        return new ProbSpecialItemMajorRecomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for prob_special_item_major_recome is invalid. Received: " + tag);
                }
            }
        }
        // This line is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every
        // known case either returns a binding or throws.
        return null;
    }

    /**
     * A null or empty array gives null. Otherwise only the first view is passed on, so any further
     * views are ignored.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // every layout of this module has one root view
        return getDataBinder(component, views[0], layoutId);
    }

    /**
     * This is the reverse of getDataBinder's tag check. For example, "layout/prob_layout_title_0"
     * gives R.layout.prob_layout_title. A null tag, or a tag not listed, gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys loads that nested class, so its map is
        // built only when a tag lookup is first needed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Ids 0 to 5 give the names that BR declares for those numbers. For example, 3 gives "title".
     * An id outside that range gives null, because SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The list is empty, so no other mapper is consulted for layouts or variable names this one
     * does not know.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * The entries must stay in step with the constants in BR. If a BR id is added or renumbered
     * without updating this table, convertBrIdToString returns a missing or wrong name.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "mainModel");
            sKeys.put(3, "title");
            sKeys.put(4, "titleCommon");
            sKeys.put(5, "titleCommonBean");
        }
    }

    /**
     * Each key is a root-view tag that getDataBinder accepts, and each value is its layout
     * resource id. A layout added to INTERNAL_LAYOUT_ID_LOOKUP needs a matching entry here.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            sKeys.put("layout/prob_activity_main_0", R.layout.prob_activity_main);
            sKeys.put("layout/prob_item_search_history_0", R.layout.prob_item_search_history);
            sKeys.put("layout/prob_layout_title_0", R.layout.prob_layout_title);
            sKeys.put("layout/prob_common_activity_detail_0", R.layout.prob_common_activity_detail);
            sKeys.put("layout/prob_group_activity_major_0", R.layout.prob_group_activity_major);
            sKeys.put("layout/prob_special_activity_major_detail_0", R.layout.prob_special_activity_major_detail);
            sKeys.put("layout/prob_item_main_guess_like_0", R.layout.prob_item_main_guess_like);
            sKeys.put("layout/prob_common_item_univ_0", R.layout.prob_common_item_univ);
            sKeys.put("layout/prob_common_item_major_detail_0", R.layout.prob_common_item_major_detail);
            sKeys.put("layout/prob_group_item_major_0", R.layout.prob_group_item_major);
            sKeys.put("layout/prob_special_item_major_0", R.layout.prob_special_item_major);
            sKeys.put("layout/prob_special_item_major_recome_0", R.layout.prob_special_item_major_recome);
        }
    }
}
