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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of component_children to their bindings.
 */
public class ChildDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_CHILDACTIVITYSELECTRELATION = 1;
    private static final int LAYOUT_CHILDITEMRELATION = 2;
    private static final int LAYOUT_CHILDITEMMYCHILD = 3;
    private static final int LAYOUT_CHILDITEMSCHOOL = 4;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_activity_select_relation, LAYOUT_CHILDACTIVITYSELECTRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_relation, LAYOUT_CHILDITEMRELATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_mychild, LAYOUT_CHILDITEMMYCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_school, LAYOUT_CHILDITEMSCHOOL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CHILDACTIVITYSELECTRELATION: {
                    if ("layout/child_activity_select_relation_0".equals(tag)) {
                        return new RelationBindingImpl(component, view);
                    }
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
            }
        }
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
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "titleBean");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/child_activity_select_relation_0", R.layout.child_activity_select_relation);
            sKeys.put("layout/child_item_relation_0", R.layout.child_item_relation);
            sKeys.put("layout/child_item_mychild_0", R.layout.child_item_mychild);
            sKeys.put("layout/child_item_school_0", R.layout.child_item_school);
        }
    }
}
