package com.prinetra.university.component_live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.databinding.LivePayBindingImpl;
import com.prinetra.university.component_live.databinding.LiveHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of component_live to their bindings.
 */
public class LiveDataBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_LIVEACTIVITYLIVEPAY = 1;
    private static final int LAYOUT_LIVEACTIVITYLIVEHOME = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_live_pay, LAYOUT_LIVEACTIVITYLIVEPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_live_home, LAYOUT_LIVEACTIVITYLIVEHOME);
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
                case LAYOUT_LIVEACTIVITYLIVEPAY: {
                    if ("layout/live_activity_live_pay_0".equals(tag)) {
                        return new LivePayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_activity_live_pay is invalid. Received: " + tag);
                }
                case LAYOUT_LIVEACTIVITYLIVEHOME: {
                    if ("layout/live_activity_live_home_0".equals(tag)) {
                        return new LiveHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_activity_live_home is invalid. Received: " + tag);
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
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "money");
            sKeys.put(3, "titleBean");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/live_activity_live_pay_0", R.layout.live_activity_live_pay);
            sKeys.put("layout/live_activity_live_home_0", R.layout.live_activity_live_home);
        }
    }
}
