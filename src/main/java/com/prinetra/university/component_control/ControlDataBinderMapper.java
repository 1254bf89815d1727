/*
 * Resolves the two data-binding layouts of this module, control_activity_share and
 * control_item_share, to their binding classes and back. getDataBinder turns a layout resource id
 * into a local index, checks the root view's tag and builds the matching Impl. getLayoutId maps
 * such a tag back to the resource id, and convertBrIdToString names the BR variable ids. The
 * lookup tables are filled once in static initializers and only read afterwards.
 */
package com.prinetra.university.component_control;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_control.databinding.ControlActivityShareBindingImpl;
import com.prinetra.university.component_control.databinding.ControlItemShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of component_control to their bindings.
 */
public class ControlDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_CONTROLACTIVITYSHARE = 1;
    private static final int LAYOUT_CONTROLITEMSHARE = 2;

    /**
     * Keys are layout resource ids and values are the local indexes above; SparseIntArray returns
     * 0 for an id not in the table.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_activity_share, LAYOUT_CONTROLACTIVITYSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.control_item_share, LAYOUT_CONTROLITEMSHARE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Because a missing key yields 0, a layout that is not in the table fails this check and
        // the method returns null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // The tag names the layout variant the root view came from. Without it no variant
                // can be chosen, so this throws instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CONTROLACTIVITYSHARE: {
                    if ("layout/control_activity_share_0".equals(tag)) {
                        return new ControlActivityShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for control_activity_share is invalid. Received: " + tag);
                }
                case LAYOUT_CONTROLITEMSHARE: {
                    if ("layout/control_item_share_0".equals(tag)) {
                        return new ControlItemShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for control_item_share is invalid. Received: " + tag);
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
        // This is the reverse of the tag check in getDataBinder: the same tag strings map to
        // resource ids, and an unknown tag gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Indexes match the BR constants; an id other than 0 or 1 gets null from the SparseArray.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An empty list means this mapper pulls in no mappers of other modules.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/control_activity_share_0", R.layout.control_activity_share);
            sKeys.put("layout/control_item_share_0", R.layout.control_item_share);
        }
    }
}
