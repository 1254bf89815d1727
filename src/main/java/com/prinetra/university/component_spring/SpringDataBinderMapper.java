/*
 * Resolves a layout resource of this module to the generated binding class that data binding
 * should create for an inflated view. getDataBinder translates the resource id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the Impl. getLayoutId goes the other way, from such
 * a tag to the resource id, and convertBrIdToString turns the variable ids of BR into names.
 */
package com.prinetra.university.component_spring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_spring.databinding.SpringHomeBindingImpl;
import com.prinetra.university.component_spring.databinding.SpringInfoListBindingImpl;
import com.prinetra.university.component_spring.databinding.SpringMajorListBindingImpl;
import com.prinetra.university.component_spring.databinding.SpringLayoutTitleBindingImpl;
import com.prinetra.university.component_spring.databinding.SpringLayoutBannerBindingImpl;
import com.prinetra.university.component_spring.databinding.SpringProvinceSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of component_spring to their bindings.
 */
public class SpringDataBinderMapper extends DataBinderMapper {
    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, and
     * getDataBinder reads 0 as a layout that is not in this module.
     */
    private static final int LAYOUT_SPRINGACTIVITYHOME = 1;
    private static final int LAYOUT_SPRINGACTIVITYINFOLIST = 2;
    private static final int LAYOUT_SPRINGACTIVITYMAJORLIST = 3;
    private static final int LAYOUT_SPRINGLAYOUTTITLE = 4;
    private static final int LAYOUT_SPRINGLAYOUTBANNER = 5;
    private static final int LAYOUT_SPRINGLAYOUTPROVINCESEARCH = 6;

    /**
     * Filled once in the static block with all six layouts and only read afterwards.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spring_activity_home, LAYOUT_SPRINGACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spring_activity_info_list, LAYOUT_SPRINGACTIVITYINFOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spring_activity_major_list, LAYOUT_SPRINGACTIVITYMAJORLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spring_layout_title, LAYOUT_SPRINGLAYOUTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spring_layout_banner, LAYOUT_SPRINGLAYOUTBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spring_layout_province_search, LAYOUT_SPRINGLAYOUTPROVINCESEARCH);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A layoutId from another module gives 0 here and falls through to return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag was not inflated as one of these binding layouts, so this fails
            // loudly instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_SPRINGACTIVITYHOME: {
                    // The tag must name this exact layout; any other tag is rejected with the
                    // received tag in the message.
                    if ("layout/spring_activity_home_0".equals(tag)) {
                        return new SpringHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spring_activity_home is invalid. Received: " + tag);
                }
                case LAYOUT_SPRINGACTIVITYINFOLIST: {
                    if ("layout/spring_activity_info_list_0".equals(tag)) {
                        return new SpringInfoListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spring_activity_info_list is invalid. Received: " + tag);
                }
                case LAYOUT_SPRINGACTIVITYMAJORLIST: {
                    if ("layout/spring_activity_major_list_0".equals(tag)) {
                        return new SpringMajorListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spring_activity_major_list is invalid. Received: " + tag);
                }
                case LAYOUT_SPRINGLAYOUTTITLE: {
                    if ("layout/spring_layout_title_0".equals(tag)) {
                        return new SpringLayoutTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spring_layout_title is invalid. Received: " + tag);
                }
                case LAYOUT_SPRINGLAYOUTBANNER: {
                    if ("layout/spring_layout_banner_0".equals(tag)) {
                        return new SpringLayoutBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spring_layout_banner is invalid. Received: " + tag);
                }
                case LAYOUT_SPRINGLAYOUTPROVINCESEARCH: {
                    if ("layout/spring_layout_province_search_0".equals(tag)) {
                        return new SpringProvinceSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spring_layout_province_search is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in this module.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null instead of indexing views[0].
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
        // Unknown tags map to 0, the same not-found value that the layout lookup uses.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0, 1 or 2.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The empty list means no further mapper is reached through this one.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * Mirrors the constants of BR; a variable added there needs a matching entry here, or
     * convertBrIdToString returns null for it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "title");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys are the same tag strings that getDataBinder checks, so the two lists must stay
         * in step.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/spring_activity_home_0", R.layout.spring_activity_home);
            sKeys.put("layout/spring_activity_info_list_0", R.layout.spring_activity_info_list);
            sKeys.put("layout/spring_activity_major_list_0", R.layout.spring_activity_major_list);
            sKeys.put("layout/spring_layout_title_0", R.layout.spring_layout_title);
            sKeys.put("layout/spring_layout_banner_0", R.layout.spring_layout_banner);
            sKeys.put("layout/spring_layout_province_search_0", R.layout.spring_layout_province_search);
        }
    }
}
