/*
 * Data binding calls getDataBinder with a layout resource id. The id is first turned into a local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked against the tag
 * expected for that layout before the matching binding class is built. getLayoutId goes the other
 * way, from a tag string to the layout resource, and convertBrIdToString turns a variable id into
 * its name. Layouts not in the tables give null or 0. collectDependencies returns an empty list,
 * so this mapper names no others.
 */
package com.prinetra.university.component_supersys;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_supersys.databinding.BaseInfoBindingImpl;
import com.prinetra.university.component_supersys.databinding.GradeInfoBindingImpl;
import com.prinetra.university.component_supersys.databinding.HomeGradeBindingImpl;
import com.prinetra.university.component_supersys.databinding.PlanInfoBindingImpl;
import com.prinetra.university.component_supersys.databinding.UploadItemBindingImpl;
import com.prinetra.university.component_supersys.databinding.VolunteerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the super-VIP student file to their bindings.
 */
public class SupersysDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of these.
     */
    private static final int LAYOUT_SUPERSYSFRAGMENTBASEINFO = 1;
    private static final int LAYOUT_SUPERSYSFRAGMENTGRADEINFO = 2;
    private static final int LAYOUT_SUPERSYSFRAGMENTHOMEGRADE = 3;
    private static final int LAYOUT_SUPERSYSFRAGMENTPLANINFO = 4;
    private static final int LAYOUT_SUPERSYSITEMUPLOADIMG = 5;
    private static final int LAYOUT_SUPERSYSFRAGMENTVOLUNTARY = 6;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_fragment_base_info, LAYOUT_SUPERSYSFRAGMENTBASEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_fragment_grade_info, LAYOUT_SUPERSYSFRAGMENTGRADEINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_fragment_home_grade, LAYOUT_SUPERSYSFRAGMENTHOMEGRADE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_fragment_plan_info, LAYOUT_SUPERSYSFRAGMENTPLANINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_item_upload_img, LAYOUT_SUPERSYSITEMUPLOADIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supersys_fragment_voluntary, LAYOUT_SUPERSYSFRAGMENTVOLUNTARY);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the table gives 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged root can't be matched to a layout and is rejected at once.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_SUPERSYSFRAGMENTBASEINFO: {
                    // Only the tag ending in _0 is accepted; any other tag for this layout throws,
                    // naming the tag received.
                    if ("layout/supersys_fragment_base_info_0".equals(tag)) {
                        return new BaseInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_fragment_base_info is invalid. Received: " + tag);
                }
                case LAYOUT_SUPERSYSFRAGMENTGRADEINFO: {
                    if ("layout/supersys_fragment_grade_info_0".equals(tag)) {
                        return new GradeInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_fragment_grade_info is invalid. Received: " + tag);
                }
                case LAYOUT_SUPERSYSFRAGMENTHOMEGRADE: {
                    if ("layout/supersys_fragment_home_grade_0".equals(tag)) {
                        return new HomeGradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_fragment_home_grade is invalid. Received: " + tag);
                }
                case LAYOUT_SUPERSYSFRAGMENTPLANINFO: {
                    if ("layout/supersys_fragment_plan_info_0".equals(tag)) {
                        return new PlanInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_fragment_plan_info is invalid. Received: " + tag);
                }
                // The binding class names here don't follow the layout names:
                // supersys_item_upload_img is built as UploadItemBindingImpl.
                case LAYOUT_SUPERSYSITEMUPLOADIMG: {
                    if ("layout/supersys_item_upload_img_0".equals(tag)) {
                        return new UploadItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_item_upload_img is invalid. Received: " + tag);
                }
                case LAYOUT_SUPERSYSFRAGMENTVOLUNTARY: {
                    if ("layout/supersys_fragment_voluntary_0".equals(tag)) {
                        return new VolunteerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for supersys_fragment_voluntary is invalid. Received: " + tag);
                }
            }
        }
        // Unknown layouts give null, not an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null.
        if (views == null || views.length == 0) {
            return null;
        }
        // every layout of this module has one root view
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // For example "layout/supersys_item_upload_img_0" gives R.layout.supersys_item_upload_img;
        // any other string gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 7 give null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Names must line up with the BR constants, e.g. bean is 1 and title is 7.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bean");
            sKeys.put(2, "click");
            sKeys.put(3, "isCollect");
            sKeys.put(4, "isGaokao");
            sKeys.put(5, "isStuInfoCollect");
            sKeys.put(6, "showDelete");
            sKeys.put(7, "title");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Its keys are the same tag strings getDataBinder tests, so the two must change together.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/supersys_fragment_base_info_0", R.layout.supersys_fragment_base_info);
            sKeys.put("layout/supersys_fragment_grade_info_0", R.layout.supersys_fragment_grade_info);
            sKeys.put("layout/supersys_fragment_home_grade_0", R.layout.supersys_fragment_home_grade);
            sKeys.put("layout/supersys_fragment_plan_info_0", R.layout.supersys_fragment_plan_info);
            sKeys.put("layout/supersys_item_upload_img_0", R.layout.supersys_item_upload_img);
            sKeys.put("layout/supersys_fragment_voluntary_0", R.layout.supersys_fragment_voluntary);
        }
    }
}
