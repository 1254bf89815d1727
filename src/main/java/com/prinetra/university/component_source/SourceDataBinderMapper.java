/*
 * Resolves this module's twelve data-bound layouts to their binding classes. getDataBinder turns a
 * layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag
 * and constructs the matching Impl. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names BR ids. The tables must agree: each layout needs a local number, an
 * entry in each lookup and a switch case, or binding it fails or returns null. The mapper declares
 * no dependencies on other mappers.
 */
package com.prinetra.university.component_source;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.databinding.DownloadItemBindingImpl;
import com.prinetra.university.component_source.databinding.ExamHomeBindingImpl;
import com.prinetra.university.component_source.databinding.ExamItemBindingImpl;
import com.prinetra.university.component_source.databinding.GoldItemBindingImpl;
import com.prinetra.university.component_source.databinding.HomeBindingImpl;
import com.prinetra.university.component_source.databinding.SourceActivityBuy2CollegeDataBindingImpl;
import com.prinetra.university.component_source.databinding.SourceActivityBuy2DownloadBindingImpl;
import com.prinetra.university.component_source.databinding.SourceActivityDetailBindingImpl;
import com.prinetra.university.component_source.databinding.SourceDownloadBindingImpl;
import com.prinetra.university.component_source.databinding.SourceDownloadClassBindingImpl;
import com.prinetra.university.component_source.databinding.SourceExamDetailBindingImpl;
import com.prinetra.university.component_source.databinding.SourceItemHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of the data-download component to their bindings.
 */
public class SourceDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * a layout outside this module.
     */
    private static final int LAYOUT_SOURCEFRAGMENTHOME = 1;
    private static final int LAYOUT_SOURCEITEMHOME = 2;
    private static final int LAYOUT_SOURCEFRAGMENTEXAMHOME = 3;
    private static final int LAYOUT_SOURCEITEMEXAMHOME = 4;
    private static final int LAYOUT_SOURCEACTIVITYDETAIL = 5;
    private static final int LAYOUT_SOURCEACTIVITYEXAMDETAIL = 6;
    private static final int LAYOUT_SOURCEACTIVITYDOWNLOADCLASS = 7;
    private static final int LAYOUT_SOURCEFRAGMENTDOWNLOADLIST = 8;
    private static final int LAYOUT_SOURCEITEMDOWNLOAD = 9;
    private static final int LAYOUT_SOURCEITEMBEANBUY = 10;
    private static final int LAYOUT_SOURCEACTIVITYBUY2DOWNLOAD = 11;
    private static final int LAYOUT_SOURCEACTIVITYBUY2COLLEGEDATA = 12;

    /**
     * Sized for the twelve layouts; each entry turns an R.layout id into the local number the
     * switch in getDataBinder uses.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // A layout added only here, with no case in the switch, would pass the lookup, match no
        // case and get null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_fragment_home, LAYOUT_SOURCEFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_item_home, LAYOUT_SOURCEITEMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_fragment_exam_home, LAYOUT_SOURCEFRAGMENTEXAMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_item_exam_home, LAYOUT_SOURCEITEMEXAMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_activity_detail, LAYOUT_SOURCEACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_activity_exam_detail, LAYOUT_SOURCEACTIVITYEXAMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_activity_download_class, LAYOUT_SOURCEACTIVITYDOWNLOADCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_fragment_download_list, LAYOUT_SOURCEFRAGMENTDOWNLOADLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_item_download, LAYOUT_SOURCEITEMDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_item_bean_buy, LAYOUT_SOURCEITEMBEANBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_activity_buy_2_download, LAYOUT_SOURCEACTIVITYBUY2DOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.source_activity_buy_2_college_data, LAYOUT_SOURCEACTIVITYBUY2COLLEGEDATA);
    }

    /**
     * Builds a new binding on each call; the view passed must be the layout's root, as only the
     * root carries the tag checked here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, the id of another module's layout gives 0, skips the switch and returns
        // null, so this mapper claims no view it does not know.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root inflated through data binding carries a layout tag; a view without one cannot
            // be checked and is refused.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's tag, so a root from another layout, passed
            // with this id, throws instead of being bound by the wrong class.
            switch (localizedLayoutId) {
                case LAYOUT_SOURCEFRAGMENTHOME: {
                    // Tag "layout/source_fragment_home_0" binds through HomeBindingImpl; any other
                    // tag reaches the throw, whose message carries the tag received.
                    if ("layout/source_fragment_home_0".equals(tag)) {
                        return new HomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_SOURCEITEMHOME: {
                    if ("layout/source_item_home_0".equals(tag)) {
                        return new SourceItemHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_item_home is invalid. Received: " + tag);
                }
                case LAYOUT_SOURCEFRAGMENTEXAMHOME: {
                    if ("layout/source_fragment_exam_home_0".equals(tag)) {
                        return new ExamHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_fragment_exam_home is invalid. Received: " + tag);
                }
                case LAYOUT_SOURCEITEMEXAMHOME: {
                    if ("layout/source_item_exam_home_0".equals(tag)) {
                        return new ExamItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_item_exam_home is invalid. Received: " + tag);
                }
                case LAYOUT_SOURCEACTIVITYDETAIL: {
                    if ("layout/source_activity_detail_0".equals(tag)) {
                        return new SourceActivityDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_activity_detail is invalid. Received: " + tag);
                }
                case LAYOUT_SOURCEACTIVITYEXAMDETAIL: {
                    if ("layout/source_activity_exam_detail_0".equals(tag)) {
                        return new SourceExamDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_activity_exam_detail is invalid. Received: " + tag);
                }
                case LAYOUT_SOURCEACTIVITYDOWNLOADCLASS: {
                    if ("layout/source_activity_download_class_0".equals(tag)) {
                        return new SourceDownloadClassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_activity_download_class is invalid. Received: " + tag);
                }
                case LAYOUT_SOURCEFRAGMENTDOWNLOADLIST: {
                    if ("layout/source_fragment_download_list_0".equals(tag)) {
                        return new SourceDownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_fragment_download_list is invalid. Received: " + tag);
                }
                case LAYOUT_SOURCEITEMDOWNLOAD: {
                    if ("layout/source_item_download_0".equals(tag)) {
                        return new DownloadItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_item_download is invalid. Received: " + tag);
                }
                // The bean-buy item layout is bound by GoldItemBindingImpl, so a search by class
                // name will not find this layout's case.
                case LAYOUT_SOURCEITEMBEANBUY: {
                    if ("layout/source_item_bean_buy_0".equals(tag)) {
                        return new GoldItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_item_bean_buy is invalid. Received: " + tag);
                }
                case LAYOUT_SOURCEACTIVITYBUY2DOWNLOAD: {
                    if ("layout/source_activity_buy_2_download_0".equals(tag)) {
                        return new SourceActivityBuy2DownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_activity_buy_2_download is invalid. Received: " + tag);
                }
                case LAYOUT_SOURCEACTIVITYBUY2COLLEGEDATA: {
                    if ("layout/source_activity_buy_2_college_data_0".equals(tag)) {
                        return new SourceActivityBuy2CollegeDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for source_activity_buy_2_college_data is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any id not in the lookup table, so the caller gets no binding from this
        // mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With no views there is no binding: null is returned rather than indexing an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // every layout of this module has one root view
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the value for no layout.
        if (tag == null) {
            return 0;
        }
        // An unknown tag gives null from the map, which is turned into 0 instead of failing on
        // unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The ids match the constants in BR; any other id gives null from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This mapper depends on no other mapper, so the list is empty.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * As a nested holder class, its table is built only when convertBrIdToString first runs.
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
     * Also a holder: the tag table is built on the first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Capacity 12 rounds up to a 16-slot table whose resize threshold, at the default load
         * factor of 0.75, is 12, so the twelve entries fit without a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            // These tags are the same strings getDataBinder checks, so getLayoutId and
            // getDataBinder agree on each layout.
            sKeys.put("layout/source_fragment_home_0", R.layout.source_fragment_home);
            sKeys.put("layout/source_item_home_0", R.layout.source_item_home);
            sKeys.put("layout/source_fragment_exam_home_0", R.layout.source_fragment_exam_home);
            sKeys.put("layout/source_item_exam_home_0", R.layout.source_item_exam_home);
            sKeys.put("layout/source_activity_detail_0", R.layout.source_activity_detail);
            sKeys.put("layout/source_activity_exam_detail_0", R.layout.source_activity_exam_detail);
            sKeys.put("layout/source_activity_download_class_0", R.layout.source_activity_download_class);
            sKeys.put("layout/source_fragment_download_list_0", R.layout.source_fragment_download_list);
            sKeys.put("layout/source_item_download_0", R.layout.source_item_download);
            sKeys.put("layout/source_item_bean_buy_0", R.layout.source_item_bean_buy);
            sKeys.put("layout/source_activity_buy_2_download_0", R.layout.source_activity_buy_2_download);
            sKeys.put("layout/source_activity_buy_2_college_data_0", R.layout.source_activity_buy_2_college_data);
        }
    }
}
