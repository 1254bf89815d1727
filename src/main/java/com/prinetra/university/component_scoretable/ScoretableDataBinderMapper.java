/*
 * Resolves data-binding requests for this module's three layouts. getDataBinder maps an R.layout
 * id to a local code, checks the root view's tag against the tag expected for that layout, and
 * builds the matching binding class. getLayoutId goes the other way, from a tag string to a layout
 * id, and convertBrIdToString turns a variable id into its name using the same numbers as BR.
 * Layout ids from other modules give null.
 */
package com.prinetra.university.component_scoretable;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_scoretable.databinding.ScoretableActivityMainBindingImpl;
import com.prinetra.university.component_scoretable.databinding.ScoretableLayoutTitleBindingImpl;
import com.prinetra.university.component_scoretable.databinding.ScoretableDropdownSpringSpinnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of component_scoretable to their bindings.
 */
public class ScoretableDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_SCORETABLEACTIVITYMAIN = 1;
    private static final int LAYOUT_SCORETABLELAYOUTTITLE = 2;
    private static final int LAYOUT_SCORETABLEDROPDOWNSPRINGSPINNER = 3;

    /**
     * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of this module's.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scoretable_activity_main, LAYOUT_SCORETABLEACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scoretable_layout_title, LAYOUT_SCORETABLELAYOUTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scoretable_dropdown_spring_spinner, LAYOUT_SCORETABLEDROPDOWNSPRINGSPINNER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layout ids that are not from this module skip straight to the null return.
        if (localizedLayoutId > 0) {
            // The tag names the layout the view was inflated from. A view with no tag throws here
            // instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_SCORETABLEACTIVITYMAIN: {
                    // Only the "_0" tag is accepted. Any other tag on a known layout throws
                    // instead of falling through to null.
                    if ("layout/scoretable_activity_main_0".equals(tag)) {
                        return new ScoretableActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scoretable_activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_SCORETABLELAYOUTTITLE: {
                    if ("layout/scoretable_layout_title_0".equals(tag)) {
                        return new ScoretableLayoutTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scoretable_layout_title is invalid. Received: " + tag);
                }
                case LAYOUT_SCORETABLEDROPDOWNSPRINGSPINNER: {
                    if ("layout/scoretable_dropdown_spring_spinner_0".equals(tag)) {
                        return new ScoretableDropdownSpringSpinnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for scoretable_dropdown_spring_spinner is invalid. Received: " + tag);
                }
            }
        }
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
        if (tag == null) {
            return 0;
        }
        // An unknown tag yields 0, the same value that means no layout.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 2 give null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is empty, so no other mappers are consulted for this module.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * As a nested holder class, this table is built only when it is first used.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // These names and ids match the constants in BR.
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "title");
        }
    }

    /**
     * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP's key side: each "_0" tag string leads back
     * to its R.layout id.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/scoretable_activity_main_0", R.layout.scoretable_activity_main);
            sKeys.put("layout/scoretable_layout_title_0", R.layout.scoretable_layout_title);
            sKeys.put("layout/scoretable_dropdown_spring_spinner_0", R.layout.scoretable_dropdown_spring_spinner);
        }
    }
}
