/*
 * Turns a layout resource id and its inflated root view into the matching binding for the twelve
 * data-bound layouts of the mine component. A resource id is first mapped to a small local
 * constant. The root view's tag, which must read "layout/<name>_0", then confirms that the view
 * belongs to that layout before the binding class is constructed. The reverse tables turn such a
 * tag back into a resource id and a variable id into its name. Unknown layouts give null or 0
 * rather than an error, and this mapper names no dependencies.
 */
package com.prinetra.university.component_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_mine.databinding.CollectCollegeBindingImpl;
import com.prinetra.university.component_mine.databinding.CollectSubjectBindingImpl;
import com.prinetra.university.component_mine.databinding.FragmentChooserMineBindingImpl;
import com.prinetra.university.component_mine.databinding.FragmentCollectListBindingImpl;
import com.prinetra.university.component_mine.databinding.FragmentCollectListPracticeBindingImpl;
import com.prinetra.university.component_mine.databinding.FragmentCollectListRecomeBindingImpl;
import com.prinetra.university.component_mine.databinding.ItemCollectType1BindingImpl;
import com.prinetra.university.component_mine.databinding.MineItemCollectPracticeBindingImpl;
import com.prinetra.university.component_mine.databinding.MineItemCollectSpecialBindingImpl;
import com.prinetra.university.component_mine.databinding.MineLayoutCollectActionBindingImpl;
import com.prinetra.university.component_mine.databinding.MineLayoutCollectOperateBindingImpl;
import com.prinetra.university.component_mine.databinding.MineLayoutCollectRemoveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the mine component to their bindings.
 */
public class MineDataBinderMapper extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of this module's.
     */
    private static final int LAYOUT_MINECOMMONFRAGMENTCHOOSERMINE = 1;
    private static final int LAYOUT_MINEFRAGMENTCOLLECTLIST = 2;
    private static final int LAYOUT_MINEFRAGMENTCOLLECTLISTPRACTICE = 3;
    private static final int LAYOUT_MINEFRAGMENTCOLLECTLISTWITHRECOME = 4;
    private static final int LAYOUT_MINELAYOUTCOLLECTACTION = 5;
    private static final int LAYOUT_MINELAYOUTCOLLECTREMOVE = 6;
    private static final int LAYOUT_MINELAYOUTCOLLECTOPERATE = 7;
    private static final int LAYOUT_MINEITEMCOLLECTTYPE1 = 8;
    private static final int LAYOUT_MINEITEMCOLLECTPRACTICE = 9;
    private static final int LAYOUT_MINEITEMCOLLECTCOLLEGE = 10;
    private static final int LAYOUT_MINEITEMCOLLECTSPECIAL = 11;
    private static final int LAYOUT_MINEITEMCOLLECTSUBJECT = 12;

    /**
     * The capacity of 12 matches the twelve layout constants; the resource ids from R are the
     * keys.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_common_fragment_chooser_mine, LAYOUT_MINECOMMONFRAGMENTCHOOSERMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_collect_list, LAYOUT_MINEFRAGMENTCOLLECTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_collect_list_practice, LAYOUT_MINEFRAGMENTCOLLECTLISTPRACTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_collect_list_withrecome, LAYOUT_MINEFRAGMENTCOLLECTLISTWITHRECOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_collect_action, LAYOUT_MINELAYOUTCOLLECTACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_collect_remove, LAYOUT_MINELAYOUTCOLLECTREMOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_collect_operate, LAYOUT_MINELAYOUTCOLLECTOPERATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_collect_type1, LAYOUT_MINEITEMCOLLECTTYPE1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_collect_practice, LAYOUT_MINEITEMCOLLECTPRACTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_collect_college, LAYOUT_MINEITEMCOLLECTCOLLEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_collect_special, LAYOUT_MINEITEMCOLLECTSPECIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_collect_subject, LAYOUT_MINEITEMCOLLECTSUBJECT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.mine_item_collect_college maps to 10, while an id from another
        // module gives 0, and the method falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A known layout whose root has no tag throws RuntimeException instead of returning
            // null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs a tag string with a binding class, and several class names differ
            // from their layout names (mine_item_collect_college builds CollectCollegeBindingImpl,
            // mine_fragment_collect_list_withrecome builds FragmentCollectListRecomeBindingImpl);
            // adding or renaming a layout means editing this switch and both lookup tables
            // together.
            switch (localizedLayoutId) {
                case LAYOUT_MINECOMMONFRAGMENTCHOOSERMINE: {
                    // Only the "_0" tag is accepted; any other tag, such as one for a different
                    // layout, throws IllegalArgumentException naming the tag received.
                    if ("layout/mine_common_fragment_chooser_mine_0".equals(tag)) {
                        return new FragmentChooserMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_common_fragment_chooser_mine is invalid. Received: " + tag);
                }
                case LAYOUT_MINEFRAGMENTCOLLECTLIST: {
                    if ("layout/mine_fragment_collect_list_0".equals(tag)) {
                        return new FragmentCollectListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_collect_list is invalid. Received: " + tag);
                }
                case LAYOUT_MINEFRAGMENTCOLLECTLISTPRACTICE: {
                    if ("layout/mine_fragment_collect_list_practice_0".equals(tag)) {
                        return new FragmentCollectListPracticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_collect_list_practice is invalid. Received: " + tag);
                }
                case LAYOUT_MINEFRAGMENTCOLLECTLISTWITHRECOME: {
                    if ("layout/mine_fragment_collect_list_withrecome_0".equals(tag)) {
                        return new FragmentCollectListRecomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_collect_list_withrecome is invalid. Received: " + tag);
                }
                case LAYOUT_MINELAYOUTCOLLECTACTION: {
                    if ("layout/mine_layout_collect_action_0".equals(tag)) {
                        return new MineLayoutCollectActionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_layout_collect_action is invalid. Received: " + tag);
                }
                case LAYOUT_MINELAYOUTCOLLECTREMOVE: {
                    if ("layout/mine_layout_collect_remove_0".equals(tag)) {
                        return new MineLayoutCollectRemoveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_layout_collect_remove is invalid. Received: " + tag);
                }
                case LAYOUT_MINELAYOUTCOLLECTOPERATE: {
                    if ("layout/mine_layout_collect_operate_0".equals(tag)) {
                        return new MineLayoutCollectOperateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_layout_collect_operate is invalid. Received: " + tag);
                }
                case LAYOUT_MINEITEMCOLLECTTYPE1: {
                    if ("layout/mine_item_collect_type1_0".equals(tag)) {
                        return new ItemCollectType1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_collect_type1 is invalid. Received: " + tag);
                }
                case LAYOUT_MINEITEMCOLLECTPRACTICE: {
                    if ("layout/mine_item_collect_practice_0".equals(tag)) {
                        return new MineItemCollectPracticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_collect_practice is invalid. Received: " + tag);
                }
                case LAYOUT_MINEITEMCOLLECTCOLLEGE: {
                    if ("layout/mine_item_collect_college_0".equals(tag)) {
                        return new CollectCollegeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_collect_college is invalid. Received: " + tag);
                }
                case LAYOUT_MINEITEMCOLLECTSPECIAL: {
                    if ("layout/mine_item_collect_special_0".equals(tag)) {
                        return new MineItemCollectSpecialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_collect_special is invalid. Received: " + tag);
                }
                case LAYOUT_MINEITEMCOLLECTSUBJECT: {
                    if ("layout/mine_item_collect_subject_0".equals(tag)) {
                        return new CollectSubjectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_item_collect_subject is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each of the
        // twelve cases returns or throws.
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
        // A null tag maps to 0, the same result as an unknown tag, with no exception.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/mine_item_collect_type1_0" yields R.layout.mine_item_collect_type1,
        // while "layout/mine_item_collect_type1_1" is not a key and yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id missing from InnerBrLookup, so any id other than
        // 0 or 1 gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is empty, so this mapper pulls in no other module's mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * This holder's table is built the first time the class is touched, which happens in
     * convertBrIdToString. Its entries mirror BR (0 is "_all", 1 is "click") and must be kept in
     * step with it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
        }
    }

    /**
     * The reverse of the tags checked in getDataBinder: each key must equal the string in the
     * matching case, or getLayoutId and getDataBinder would disagree about a view.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            sKeys.put("layout/mine_common_fragment_chooser_mine_0", R.layout.mine_common_fragment_chooser_mine);
            sKeys.put("layout/mine_fragment_collect_list_0", R.layout.mine_fragment_collect_list);
            sKeys.put("layout/mine_fragment_collect_list_practice_0", R.layout.mine_fragment_collect_list_practice);
            sKeys.put("layout/mine_fragment_collect_list_withrecome_0", R.layout.mine_fragment_collect_list_withrecome);
            sKeys.put("layout/mine_layout_collect_action_0", R.layout.mine_layout_collect_action);
            sKeys.put("layout/mine_layout_collect_remove_0", R.layout.mine_layout_collect_remove);
            sKeys.put("layout/mine_layout_collect_operate_0", R.layout.mine_layout_collect_operate);
            sKeys.put("layout/mine_item_collect_type1_0", R.layout.mine_item_collect_type1);
            sKeys.put("layout/mine_item_collect_practice_0", R.layout.mine_item_collect_practice);
            sKeys.put("layout/mine_item_collect_college_0", R.layout.mine_item_collect_college);
            sKeys.put("layout/mine_item_collect_special_0", R.layout.mine_item_collect_special);
            sKeys.put("layout/mine_item_collect_subject_0", R.layout.mine_item_collect_subject);
        }
    }
}
