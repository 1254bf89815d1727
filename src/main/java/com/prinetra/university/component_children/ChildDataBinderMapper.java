/*
 * Tells the data binding library which binding class to build for a view inflated from one of this
 * module's nine layouts. getDataBinder turns the resource id into a private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the exact expected string, and
 * constructs the matching BindingImpl. getLayoutId goes the other way, from such a tag string back
 * to the resource id, through InnerLayoutIdLookup. convertBrIdToString names the variable ids
 * declared in BR, and collectDependencies reports that no other mapper is chained behind this one.
 */
package com.prinetra.university.component_children;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.databinding.RelationBindingImpl;
import com.prinetra.university.component_children.databinding.ChildItemRelationBindingImpl;
import com.prinetra.university.component_children.databinding.ChildItemMychildBindingImpl;
import com.prinetra.university.component_children.databinding.ChildItemSchoolBindingImpl;
import com.prinetra.university.component_children.databinding.SchoolBindingImpl;
import com.prinetra.university.component_children.databinding.AreaSelectorBindingImpl;
import com.prinetra.university.component_children.databinding.AreaSelectorItemBindingImpl;
import com.prinetra.university.component_children.databinding.AreaPopupBindingImpl;
import com.prinetra.university.component_children.databinding.AreaItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of component_children to their bindings.
 */
public class ChildDataBinderMapper extends DataBinderMapper {
    /**
     * Private constants 1 to 9, one per layout; they must stay positive and distinct, because 0 is
     * what the lookup returns for an unknown id.
     */
    private static final int LAYOUT_CHILDACTIVITYSELECTRELATION = 1;
    private static final int LAYOUT_CHILDITEMRELATION = 2;
    private static final int LAYOUT_CHILDITEMMYCHILD = 3;
    private static final int LAYOUT_CHILDITEMSCHOOL = 4;
    private static final int LAYOUT_CHILDACTIVITYSELECTSCHOOL = 5;
    private static final int LAYOUT_CHILDAREASELECTOR = 6;
    private static final int LAYOUT_CHILDAREASELECTORITEM = 7;
    private static final int LAYOUT_CHILDPOPUPAREACHOOSE = 8;
    private static final int LAYOUT_CHILDITEMAREA = 9;

    /**
     * Capacity 9 matches the nine layouts registered below, and SparseIntArray keys the int
     * resource ids without boxing them.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_activity_select_relation, LAYOUT_CHILDACTIVITYSELECTRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_relation, LAYOUT_CHILDITEMRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_mychild, LAYOUT_CHILDITEMMYCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_school, LAYOUT_CHILDITEMSCHOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_activity_select_school, LAYOUT_CHILDACTIVITYSELECTSCHOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_area_selector, LAYOUT_CHILDAREASELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_area_selector_item, LAYOUT_CHILDAREASELECTORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_popup_area_choose, LAYOUT_CHILDPOPUPAREACHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_area, LAYOUT_CHILDITEMAREA);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.child_item_area maps to 9 (LAYOUT_CHILDITEMAREA), while a layout
        // of another module finds no key and yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids of this module pass; any other id falls through to the null return, meaning
        // this mapper has no binding for it.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be matched to a layout variant, so it fails with a
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag built from its own layout name, and the Impl class
            // name need not follow that name: child_activity_select_relation builds
            // RelationBindingImpl, child_activity_select_school builds SchoolBindingImpl and
            // child_popup_area_choose builds AreaPopupBindingImpl.
            switch (localizedLayoutId) {
                case LAYOUT_CHILDACTIVITYSELECTRELATION: {
                    if ("layout/child_activity_select_relation_0".equals(tag)) {
                        return new RelationBindingImpl(component, view);
                    }
                    // A tag naming another layout or variant means the view and the layout id
                    // disagree, and the received tag goes into the message.
                    throw new IllegalArgumentException("The tag for child_activity_select_relation is invalid. Received: " + tag);
                }
                case LAYOUT_CHILDITEMRELATION: {
                    if ("layout/child_item_relation_0".equals(tag)) {
                        return new ChildItemRelationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for child_item_relation is invalid. Received: " + tag);
                }
                case LAYOUT_CHILDITEMMYCHILD: {
                    if ("layout/child_item_mychild_0".equals(tag)) {
                        return new ChildItemMychildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for child_item_mychild is invalid. Received: " + tag);
                }
                case LAYOUT_CHILDITEMSCHOOL: {
                    if ("layout/child_item_school_0".equals(tag)) {
                        return new ChildItemSchoolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for child_item_school is invalid. Received: " + tag);
                }
                case LAYOUT_CHILDACTIVITYSELECTSCHOOL: {
                    if ("layout/child_activity_select_school_0".equals(tag)) {
                        return new SchoolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for child_activity_select_school is invalid. Received: " + tag);
                }
                case LAYOUT_CHILDAREASELECTOR: {
                    if ("layout/child_area_selector_0".equals(tag)) {
                        return new AreaSelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for child_area_selector is invalid. Received: " + tag);
                }
                case LAYOUT_CHILDAREASELECTORITEM: {
                    if ("layout/child_area_selector_item_0".equals(tag)) {
                        return new AreaSelectorItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for child_area_selector_item is invalid. Received: " + tag);
                }
                case LAYOUT_CHILDPOPUPAREACHOOSE: {
                    if ("layout/child_popup_area_choose_0".equals(tag)) {
                        return new AreaPopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for child_popup_area_choose is invalid. Received: " + tag);
                }
                case LAYOUT_CHILDITEMAREA: {
                    if ("layout/child_item_area_0".equals(tag)) {
                        return new AreaItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for child_item_area is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids this module does not own.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // every layout of this module has one root view
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // For example, "layout/child_item_area_0" gives R.layout.child_item_area, while an unknown
        // tag gives 0, the same as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not declared in BR, such as 2.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Empty, because this mapper relies on no other module's mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * Nested holder classes are initialised only on first access, so these tables are built only
     * when getLayoutId or convertBrIdToString first needs them; the ids and names here must match
     * the constants in BR.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "titleBean");
        }
    }

    /**
     * The keys must be the same strings getDataBinder compares tags with; otherwise getLayoutId
     * and getDataBinder disagree about a layout.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/child_activity_select_relation_0", R.layout.child_activity_select_relation);
            sKeys.put("layout/child_item_relation_0", R.layout.child_item_relation);
            sKeys.put("layout/child_item_mychild_0", R.layout.child_item_mychild);
            sKeys.put("layout/child_item_school_0", R.layout.child_item_school);
            sKeys.put("layout/child_activity_select_school_0", R.layout.child_activity_select_school);
            sKeys.put("layout/child_area_selector_0", R.layout.child_area_selector);
            sKeys.put("layout/child_area_selector_item_0", R.layout.child_area_selector_item);
            sKeys.put("layout/child_popup_area_choose_0", R.layout.child_popup_area_choose);
            sKeys.put("layout/child_item_area_0", R.layout.child_item_area);
        }
    }
}
