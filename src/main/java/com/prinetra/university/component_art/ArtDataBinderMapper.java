/*
 * Turns an inflated view into its binding object for the seven layouts of component_art. A layout
 * resource id is first mapped to a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then match the expected string before the matching binding class is built, and a
 * tag that disagrees throws. getLayoutId does the same mapping the other way, from tag to layout
 * id, and convertBrIdToString turns a variable id back into its name. The lookup tables must
 * change together with the layouts and with BR.
 */
package com.prinetra.university.component_art;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.g.EnrollmentCategoryFragmentBindingImpl;
import com.prinetra.university.component_art.g.ItemEnrollmentCategoryBindingImpl;
import com.prinetra.university.component_art.g.ItemPlanCollegeBindingImpl;
import com.prinetra.university.component_art.g.PiciKsxsItemBindingImpl;
import com.prinetra.university.component_art.g.PlanItemBinding;
import com.prinetra.university.component_art.g.PopBatchBindingImpl;
import com.prinetra.university.component_art.g.PopExamFormatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of component_art to their bindings (the g/ classes).
 */
public class ArtDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 has to
     * mean a layout that is not in this table.
     */
    private static final int LAYOUT_ARTFRAGMENTENROLLMENTCATEGORY = 1;
    private static final int LAYOUT_ARTITEMENROLLMENTCATEGORY = 2;
    private static final int LAYOUT_ARTITEMPLANCOLLEGE = 3;
    private static final int LAYOUT_ARTITEMPLANMAJOR = 4;
    private static final int LAYOUT_ARTITEMPLANPICIKSXS = 5;
    private static final int LAYOUT_ARTITEMPOPBATCH = 6;
    private static final int LAYOUT_ARTITEMPOPEXAMFORMAT = 7;

    /**
     * Capacity 7, one slot for each layout registered in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_fragment_enrollment_category, LAYOUT_ARTFRAGMENTENROLLMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_enrollment_category, LAYOUT_ARTITEMENROLLMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_plan_college, LAYOUT_ARTITEMPLANCOLLEGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_plan_major, LAYOUT_ARTITEMPLANMAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_plan_pici_ksxs, LAYOUT_ARTITEMPLANPICIKSXS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_pop_batch, LAYOUT_ARTITEMPOPBATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.art_item_pop_exam_format, LAYOUT_ARTITEMPOPEXAMFORMAT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.art_item_pop_batch gives 6, which is LAYOUT_ARTITEMPOPBATCH; a root
        // view tagged layout/art_item_pop_batch_0 then yields a PopBatchBindingImpl.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is what ties the view to its layout, so a view without one cannot be checked
            // and is refused with an exception instead of a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ARTFRAGMENTENROLLMENTCATEGORY: {
                    if ("layout/art_fragment_enrollment_category_0".equals(tag)) {
                        return new EnrollmentCategoryFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for art_fragment_enrollment_category is invalid. Received: " + tag);
                }
                case LAYOUT_ARTITEMENROLLMENTCATEGORY: {
                    if ("layout/art_item_enrollment_category_0".equals(tag)) {
                        return new ItemEnrollmentCategoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_enrollment_category is invalid. Received: " + tag);
                }
                case LAYOUT_ARTITEMPLANCOLLEGE: {
                    if ("layout/art_item_plan_college_0".equals(tag)) {
                        return new ItemPlanCollegeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_plan_college is invalid. Received: " + tag);
                }
                case LAYOUT_ARTITEMPLANMAJOR: {
                    if ("layout/art_item_plan_major_0".equals(tag)) {
                        return new PlanItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_plan_major is invalid. Received: " + tag);
                }
                case LAYOUT_ARTITEMPLANPICIKSXS: {
                    if ("layout/art_item_plan_pici_ksxs_0".equals(tag)) {
                        return new PiciKsxsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_plan_pici_ksxs is invalid. Received: " + tag);
                }
                case LAYOUT_ARTITEMPOPBATCH: {
                    if ("layout/art_item_pop_batch_0".equals(tag)) {
                        return new PopBatchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_pop_batch is invalid. Received: " + tag);
                }
                case LAYOUT_ARTITEMPOPEXAMFORMAT: {
                    if ("layout/art_item_pop_exam_format_0".equals(tag)) {
                        return new PopExamFormatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for art_item_pop_exam_format is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this layout id is not one of this module's seven layouts.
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
        // 0 stands for no layout, for a null tag here and, below, for a tag that is not in the
        // table.
        if (tag == null) {
            return 0;
        }
        // Example: layout/art_item_plan_major_0 gives R.layout.art_item_plan_major. The Integer is
        // checked for null before unboxing, because unboxing a null would throw.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for any id outside 0 to 11.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An empty list, so this mapper brings in no mappers from other modules.
        return new ArrayList<DataBinderMapper>(0);
    }

    /**
     * A nested holder class, so its table is built only when the class is first used, on the first
     * convertBrIdToString call. Its ids and names must stay the same as BR's constants.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(12);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "batch");
            sKeys.put(2, "batchName");
            sKeys.put(3, "catalog");
            sKeys.put(4, "clickHandler");
            sKeys.put(5, "collegeListBean");
            sKeys.put(6, "examFormat");
            sKeys.put(7, "planListBean");
            sKeys.put(8, "score");
            sKeys.put(9, "selection");
            sKeys.put(10, "titleCommonBean");
            sKeys.put(11, "visible");
        }
    }

    /**
     * The reverse of the tags tested in getDataBinder, filled on the first getLayoutId call, with
     * one entry for each of the seven layouts.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/art_fragment_enrollment_category_0", R.layout.art_fragment_enrollment_category);
            sKeys.put("layout/art_item_enrollment_category_0", R.layout.art_item_enrollment_category);
            sKeys.put("layout/art_item_plan_college_0", R.layout.art_item_plan_college);
            sKeys.put("layout/art_item_plan_major_0", R.layout.art_item_plan_major);
            sKeys.put("layout/art_item_plan_pici_ksxs_0", R.layout.art_item_plan_pici_ksxs);
            sKeys.put("layout/art_item_pop_batch_0", R.layout.art_item_pop_batch);
            sKeys.put("layout/art_item_pop_exam_format_0", R.layout.art_item_pop_exam_format);
        }
    }
}
