/*
 * Turns an inflated root view of one of this module's fifteen layouts into its binding, and turns
 * a tag back into a layout id. getDataBinder maps the resource id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against the layout's "layout/<name>_0"
 * string before building the matching Impl; a layout from elsewhere gives null. getLayoutId reads
 * the same tags through InnerLayoutIdLookup, and convertBrIdToString names the variable ids held
 * in BR. The lookup, the switch and InnerLayoutIdLookup must list the same layouts under the same
 * numbers and tags.
 */
package com.prinetra.university.component_raise;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.databinding.ItemGuessRecomeBindingImpl;
import com.prinetra.university.component_raise.databinding.ItemMarkBindingImpl;
import com.prinetra.university.component_raise.databinding.ItemMyWrongBindingImpl;
import com.prinetra.university.component_raise.databinding.ItemOldBindingImpl;
import com.prinetra.university.component_raise.databinding.PracticeRecordItemBindingImpl;
import com.prinetra.university.component_raise.databinding.RaiseActivityWrongListBindingImpl;
import com.prinetra.university.component_raise.databinding.RaiseDialogMoreOperateBindingImpl;
import com.prinetra.university.component_raise.databinding.RaiseHomeBindingImpl;
import com.prinetra.university.component_raise.databinding.RaiseKnowledgeFilterBindingImpl;
import com.prinetra.university.component_raise.databinding.RaiseLayoutRecordRemoveBindingImpl;
import com.prinetra.university.component_raise.databinding.RaiseLayoutTitleBindingImpl;
import com.prinetra.university.component_raise.databinding.RaiseMyWrongBindingImpl;
import com.prinetra.university.component_raise.databinding.RaiseOldBindingImpl;
import com.prinetra.university.component_raise.databinding.RecommendVideoItemBindingImpl;
import com.prinetra.university.component_raise.databinding.WrongItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the score-raise component to their bindings.
 */
public class RaiseDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an id it does not hold, so
     * 0 means the layout is not this module's. A new layout needs the next free number, an entry
     * in the lookup, a case in the switch and an entry in InnerLayoutIdLookup.
     */
    private static final int LAYOUT_RAISELAYOUTTITLE = 1;
    private static final int LAYOUT_RAISEACTIVITYHOME = 2;
    private static final int LAYOUT_RAISEACTIVITYWRONGLIST = 3;
    private static final int LAYOUT_RAISEACTIVITYMYWRONG = 4;
    private static final int LAYOUT_RAISEACTIVITYOLD = 5;
    private static final int LAYOUT_RAISEACTIVITYKNOWLEDGEFILTER = 6;
    private static final int LAYOUT_RAISEITEMWRONGDETAIL = 7;
    private static final int LAYOUT_RAISEITEMMARK = 8;
    private static final int LAYOUT_RAISEITEMMYWRONG = 9;
    private static final int LAYOUT_RAISEITEMOLD = 10;
    private static final int LAYOUT_RAISEITEMRECOME = 11;
    private static final int LAYOUT_RAISEITEMGUESSRECOME = 12;
    private static final int LAYOUT_RAISEDIALOGMOREOPERATE = 13;
    private static final int LAYOUT_RAISELAYOUTRECORDREMOVE = 14;
    private static final int LAYOUT_RAISEITEMPRACTICERECORD = 15;

    /**
     * 15 is only the starting capacity and matches the entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Keys are resource layout ids; values are the local numbers the switch tests.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_layout_title, LAYOUT_RAISELAYOUTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_activity_home, LAYOUT_RAISEACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_activity_wrong_list, LAYOUT_RAISEACTIVITYWRONGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_activity_my_wrong, LAYOUT_RAISEACTIVITYMYWRONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_activity_old, LAYOUT_RAISEACTIVITYOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_activity_knowledge_filter, LAYOUT_RAISEACTIVITYKNOWLEDGEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_item_wrong_detail, LAYOUT_RAISEITEMWRONGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_item_mark, LAYOUT_RAISEITEMMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_item_my_wrong, LAYOUT_RAISEITEMMYWRONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_item_old, LAYOUT_RAISEITEMOLD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_item_recome, LAYOUT_RAISEITEMRECOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_item_guess_recome, LAYOUT_RAISEITEMGUESSRECOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_dialog_more_operate, LAYOUT_RAISEDIALOGMOREOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_layout_record_remove, LAYOUT_RAISELAYOUTRECORDREMOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raise_item_practice_record, LAYOUT_RAISEITEMPRACTICERECORD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout id from another module is absent, gives 0, skips the whole block and
        // ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root with no tag cannot be matched to a layout variant, so it is refused with an
            // exception instead of null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_RAISELAYOUTTITLE: {
                    // Each case accepts only its layout's "_0" tag; any other tag on that root
                    // throws an IllegalArgumentException that names the tag received.
                    if ("layout/raise_layout_title_0".equals(tag)) {
                        return new RaiseLayoutTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_layout_title is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEACTIVITYHOME: {
                    if ("layout/raise_activity_home_0".equals(tag)) {
                        // Binding class names do not always follow layout names:
                        // raise_activity_home builds RaiseHomeBindingImpl.
                        return new RaiseHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_activity_home is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEACTIVITYWRONGLIST: {
                    if ("layout/raise_activity_wrong_list_0".equals(tag)) {
                        // raise_activity_wrong_list builds RaiseActivityWrongListBindingImpl, not
                        // WrongItemBindingImpl, which belongs to raise_item_wrong_detail.
                        return new RaiseActivityWrongListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_activity_wrong_list is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEACTIVITYMYWRONG: {
                    if ("layout/raise_activity_my_wrong_0".equals(tag)) {
                        // raise_activity_my_wrong builds RaiseMyWrongBindingImpl, while
                        // raise_item_my_wrong builds ItemMyWrongBindingImpl.
                        return new RaiseMyWrongBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_activity_my_wrong is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEACTIVITYOLD: {
                    if ("layout/raise_activity_old_0".equals(tag)) {
                        // raise_activity_old builds RaiseOldBindingImpl, while raise_item_old
                        // builds ItemOldBindingImpl.
                        return new RaiseOldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_activity_old is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEACTIVITYKNOWLEDGEFILTER: {
                    if ("layout/raise_activity_knowledge_filter_0".equals(tag)) {
                        // raise_activity_knowledge_filter builds RaiseKnowledgeFilterBindingImpl.
                        return new RaiseKnowledgeFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_activity_knowledge_filter is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEITEMWRONGDETAIL: {
                    if ("layout/raise_item_wrong_detail_0".equals(tag)) {
                        // raise_item_wrong_detail builds WrongItemBindingImpl.
                        return new WrongItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_item_wrong_detail is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEITEMMARK: {
                    if ("layout/raise_item_mark_0".equals(tag)) {
                        // raise_item_mark builds ItemMarkBindingImpl.
                        return new ItemMarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_item_mark is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEITEMMYWRONG: {
                    if ("layout/raise_item_my_wrong_0".equals(tag)) {
                        return new ItemMyWrongBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_item_my_wrong is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEITEMOLD: {
                    if ("layout/raise_item_old_0".equals(tag)) {
                        return new ItemOldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_item_old is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEITEMRECOME: {
                    if ("layout/raise_item_recome_0".equals(tag)) {
                        // raise_item_recome builds RecommendVideoItemBindingImpl, a name that
                        // shares nothing with its layout.
                        return new RecommendVideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_item_recome is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEITEMGUESSRECOME: {
                    if ("layout/raise_item_guess_recome_0".equals(tag)) {
                        // raise_item_guess_recome builds ItemGuessRecomeBindingImpl.
                        return new ItemGuessRecomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_item_guess_recome is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEDIALOGMOREOPERATE: {
                    if ("layout/raise_dialog_more_operate_0".equals(tag)) {
                        // The dialog layout has a binding like the screens and items do.
                        return new RaiseDialogMoreOperateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_dialog_more_operate is invalid. Received: " + tag);
                }
                case LAYOUT_RAISELAYOUTRECORDREMOVE: {
                    if ("layout/raise_layout_record_remove_0".equals(tag)) {
                        // raise_layout_record_remove builds RaiseLayoutRecordRemoveBindingImpl.
                        return new RaiseLayoutRecordRemoveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_layout_record_remove is invalid. Received: " + tag);
                }
                case LAYOUT_RAISEITEMPRACTICERECORD: {
                    if ("layout/raise_item_practice_record_0".equals(tag)) {
                        // raise_item_practice_record builds PracticeRecordItemBindingImpl.
                        return new PracticeRecordItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for raise_item_practice_record is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from the lookup, because the switch has a case for each of
        // the fifteen local numbers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null rather than an exception.
        if (views == null || views.length == 0) {
            return null;
        }
        // every layout of this module has one root view
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same "not found" value as a missing key.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/raise_item_mark_0" gives R.layout.raise_item_mark; any tag not listed
        // gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 4 give null, because SparseArray.get returns null for a missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Empty, so this mapper pulls in no other module's mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Must match BR id for id (0 _all, 1 bean, 2 title, 3 titleBean, 4 video); a variable
         * added to BR needs an entry here under the same number.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "title");
            sKeys.put(3, "titleBean");
            sKeys.put(4, "video");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are exactly the tags that the switch in getDataBinder tests, so renaming a layout
         * means changing both places.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            sKeys.put("layout/raise_layout_title_0", R.layout.raise_layout_title);
            sKeys.put("layout/raise_activity_home_0", R.layout.raise_activity_home);
            sKeys.put("layout/raise_activity_wrong_list_0", R.layout.raise_activity_wrong_list);
            sKeys.put("layout/raise_activity_my_wrong_0", R.layout.raise_activity_my_wrong);
            sKeys.put("layout/raise_activity_old_0", R.layout.raise_activity_old);
            sKeys.put("layout/raise_activity_knowledge_filter_0", R.layout.raise_activity_knowledge_filter);
            sKeys.put("layout/raise_item_wrong_detail_0", R.layout.raise_item_wrong_detail);
            sKeys.put("layout/raise_item_mark_0", R.layout.raise_item_mark);
            sKeys.put("layout/raise_item_my_wrong_0", R.layout.raise_item_my_wrong);
            sKeys.put("layout/raise_item_old_0", R.layout.raise_item_old);
            sKeys.put("layout/raise_item_recome_0", R.layout.raise_item_recome);
            sKeys.put("layout/raise_item_guess_recome_0", R.layout.raise_item_guess_recome);
            sKeys.put("layout/raise_dialog_more_operate_0", R.layout.raise_dialog_more_operate);
            sKeys.put("layout/raise_layout_record_remove_0", R.layout.raise_layout_record_remove);
            sKeys.put("layout/raise_item_practice_record_0", R.layout.raise_item_practice_record);
        }
    }
}
