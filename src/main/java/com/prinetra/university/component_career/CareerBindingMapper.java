/*
 * Turns the inflated data-binding views of the career module into their binding classes, and maps
 * layout tags and variable ids back to names. getDataBinder first converts the resource layout id
 * to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against that layout's expected "layout/<name>_0" string before building the matching binding
 * implementation. getLayoutId goes the other way, from such a tag to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names the variable ids held in InnerBrLookup, which
 * match the BR constants. The two layout tables and the switch must list the same nine layouts; a
 * layout missing from the switch or from INTERNAL_LAYOUT_ID_LOOKUP is not bound.
 */
package com.prinetra.university.component_career;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.databinding.AssessmentFragmentBindingImpl;
import com.prinetra.university.component_career.databinding.CareerArticleBindingImpl;
import com.prinetra.university.component_career.databinding.CareerVideoBindingImpl;
import com.prinetra.university.component_career.databinding.CareerActivityStatisticsByMajorBindingImpl;
import com.prinetra.university.component_career.databinding.CareerActivityStatisticsByTypeBindingImpl;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectBindingImpl;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectByDataBindingImpl;
import com.prinetra.university.component_career.databinding.CareerActivitySubjectByMajor2BindingImpl;
import com.prinetra.university.component_career.databinding.DialogMajorCombineChooserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of component_career to their bindings.
 */
public class CareerBindingMapper extends DataBinderMapper {
    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can only mean a layout this module does not know.
     */
    private static final int LAYOUT_CAREERFRAGMENTASSESSMENT = 1;
    private static final int LAYOUT_CAREERACTIVITYARTICLE = 2;
    private static final int LAYOUT_CAREERACTIVITYVIDEO = 3;
    private static final int LAYOUT_CAREERACTIVITYSTATISTICSBYMAJOR = 4;
    private static final int LAYOUT_CAREERACTIVITYSTATISTICSBYTYPE = 5;
    private static final int LAYOUT_CAREERACTIVITYSUBJECT = 6;
    private static final int LAYOUT_CAREERACTIVITYSUBJECTBYDATA = 7;
    private static final int LAYOUT_CAREERACTIVITYSUBJECTBYMAJOR2 = 8;
    private static final int LAYOUT_CAREERDIALOGMAJORCOMBINECHOOSER = 9;

    /**
     * Key is the R.layout resource id, value the local constant; the table is sized for its nine
     * entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_fragment_assessment, LAYOUT_CAREERFRAGMENTASSESSMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_article, LAYOUT_CAREERACTIVITYARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_video, LAYOUT_CAREERACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_statistics_by_major, LAYOUT_CAREERACTIVITYSTATISTICSBYMAJOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_statistics_by_type, LAYOUT_CAREERACTIVITYSTATISTICSBYTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_subject, LAYOUT_CAREERACTIVITYSUBJECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_subject_by_data, LAYOUT_CAREERACTIVITYSUBJECTBYDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_activity_subject_by_major_2, LAYOUT_CAREERACTIVITYSUBJECTBYMAJOR2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.career_dialog_major_combine_chooser, LAYOUT_CAREERDIALOGMAJORCOMBINECHOOSER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.career_activity_video gives 3. The switch then accepts only the
        // tag "layout/career_activity_video_0" and returns a CareerVideoBindingImpl. An id that is
        // not in the table gives 0, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag the root view cannot be matched to its layout, so a known layout id
            // with an untagged view is an error rather than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CAREERFRAGMENTASSESSMENT: {
                    // Only the exact tag string matches. A root view from a different layout
                    // passed with this id throws instead of getting the wrong binding class.
                    if ("layout/career_fragment_assessment_0".equals(tag)) {
                        return new AssessmentFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for career_fragment_assessment is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERACTIVITYARTICLE: {
                    if ("layout/career_activity_article_0".equals(tag)) {
                        return new CareerArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_article is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERACTIVITYVIDEO: {
                    if ("layout/career_activity_video_0".equals(tag)) {
                        return new CareerVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_video is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERACTIVITYSTATISTICSBYMAJOR: {
                    if ("layout/career_activity_statistics_by_major_0".equals(tag)) {
                        return new CareerActivityStatisticsByMajorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_statistics_by_major is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERACTIVITYSTATISTICSBYTYPE: {
                    if ("layout/career_activity_statistics_by_type_0".equals(tag)) {
                        return new CareerActivityStatisticsByTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_statistics_by_type is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERACTIVITYSUBJECT: {
                    if ("layout/career_activity_subject_0".equals(tag)) {
                        return new CareerActivitySubjectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_subject is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERACTIVITYSUBJECTBYDATA: {
                    if ("layout/career_activity_subject_by_data_0".equals(tag)) {
                        return new CareerActivitySubjectByDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_subject_by_data is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERACTIVITYSUBJECTBYMAJOR2: {
                    if ("layout/career_activity_subject_by_major_2_0".equals(tag)) {
                        return new CareerActivitySubjectByMajor2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for career_activity_subject_by_major_2 is invalid. Received: " + tag);
                }
                case LAYOUT_CAREERDIALOGMAJORCOMBINECHOOSER: {
                    if ("layout/career_dialog_major_combine_chooser_0".equals(tag)) {
                        return new DialogMajorCombineChooserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for career_dialog_major_combine_chooser is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP.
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
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 2 give "_all", "title" and "titleBean". Any other id gives null, which is what
        // SparseArray.get returns for a missing key.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * Names the BR variable ids, so its entries must track the constants in BR. The table is built
     * the first time sKeys is used, when the JVM initialises this nested class.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "title");
            sKeys.put(2, "titleBean");
        }
    }

    /**
     * Maps each tag string to its resource id, the reverse of the switch's tag checks. Its static
     * block runs the first time getLayoutId reaches sKeys.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/career_fragment_assessment_0", R.layout.career_fragment_assessment);
            sKeys.put("layout/career_activity_article_0", R.layout.career_activity_article);
            sKeys.put("layout/career_activity_video_0", R.layout.career_activity_video);
            sKeys.put("layout/career_activity_statistics_by_major_0", R.layout.career_activity_statistics_by_major);
            sKeys.put("layout/career_activity_statistics_by_type_0", R.layout.career_activity_statistics_by_type);
            sKeys.put("layout/career_activity_subject_0", R.layout.career_activity_subject);
            sKeys.put("layout/career_activity_subject_by_data_0", R.layout.career_activity_subject_by_data);
            sKeys.put("layout/career_activity_subject_by_major_2_0", R.layout.career_activity_subject_by_major_2);
            sKeys.put("layout/career_dialog_major_combine_chooser_0", R.layout.career_dialog_major_combine_chooser);
        }
    }
}
