/*
 * Resolves a layout id and a root view into the generated binding for the six component_live
 * layouts. getDataBinder first turns the resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the tag expected for that
 * layout before constructing the binding. Ids it does not know return null. getLayoutId goes the
 * other way, from a tag string to a resource id, and convertBrIdToString turns a variable id into
 * its name using the same numbering as BR.
 */
package com.prinetra.university.component_live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.databinding.LivePayBindingImpl;
import com.prinetra.university.component_live.databinding.LiveHomeBindingImpl;
import com.prinetra.university.component_live.databinding.LiveVideoDetailBindingImpl;
import com.prinetra.university.component_live.databinding.LiveVideoPlayWithIMBindingImpl;
import com.prinetra.university.component_live.databinding.LiveCollectionBindingImpl;
import com.prinetra.university.component_live.databinding.LiveStudyRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of component_live to their bindings.
 */
public class LiveDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not in this module.
     */
    private static final int LAYOUT_LIVEACTIVITYLIVEPAY = 1;
    private static final int LAYOUT_LIVEACTIVITYLIVEHOME = 2;
    private static final int LAYOUT_LIVEACTIVITYLIVEVIDEODETAIL = 3;
    private static final int LAYOUT_LIVEACTIVITYLIVEVIDEOPLAYWITHIM = 4;
    private static final int LAYOUT_LIVEACTIVITYLIVECOLLECTION = 5;
    private static final int LAYOUT_LIVEACTIVITYLIVESTUDYRECORD = 6;

    /**
     * Initial capacity 6, one entry per layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_live_pay, LAYOUT_LIVEACTIVITYLIVEPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_live_home, LAYOUT_LIVEACTIVITYLIVEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_live_video_detail, LAYOUT_LIVEACTIVITYLIVEVIDEODETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_live_video_play_with_im, LAYOUT_LIVEACTIVITYLIVEVIDEOPLAYWITHIM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_live_collection, LAYOUT_LIVEACTIVITYLIVECOLLECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_activity_live_study_record, LAYOUT_LIVEACTIVITYLIVESTUDYRECORD);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, live_activity_live_home gives 2, while a layout from another module gives 0
        // and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The root's tag names the layout and its variant, for example
            // layout/live_activity_live_pay_0. A view with no tag cannot be matched and fails
            // here.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_LIVEACTIVITYLIVEPAY: {
                    // Each layout accepts only its one _0 tag. Any other value throws with the tag
                    // received, so the wrong views are never bound.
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
                case LAYOUT_LIVEACTIVITYLIVEVIDEODETAIL: {
                    if ("layout/live_activity_live_video_detail_0".equals(tag)) {
                        return new LiveVideoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_activity_live_video_detail is invalid. Received: " + tag);
                }
                case LAYOUT_LIVEACTIVITYLIVEVIDEOPLAYWITHIM: {
                    if ("layout/live_activity_live_video_play_with_im_0".equals(tag)) {
                        return new LiveVideoPlayWithIMBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_activity_live_video_play_with_im is invalid. Received: " + tag);
                }
                case LAYOUT_LIVEACTIVITYLIVECOLLECTION: {
                    if ("layout/live_activity_live_collection_0".equals(tag)) {
                        return new LiveCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_activity_live_collection is invalid. Received: " + tag);
                }
                case LAYOUT_LIVEACTIVITYLIVESTUDYRECORD: {
                    if ("layout/live_activity_live_study_record_0".equals(tag)) {
                        return new LiveStudyRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for live_activity_live_study_record is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout.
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
        // A null tag maps to 0, the same value returned for any tag missing from the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when found: for example, "layout/live_activity_live_home_0"
        // gives R.layout.live_activity_live_home.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id outside 0 to 9.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Empty because this mapper declares no other mappers it depends on.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
        return result;
    }

    /**
     * Holder class, so its table is built only the first time convertBrIdToString runs. Keys 0 to
     * 9 mirror the BR values one for one.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "money");
            sKeys.put(3, "titleBean");
            sKeys.put(4, "titleModel");
            sKeys.put(5, "studyText");
            sKeys.put(6, "course");
            sKeys.put(7, "lesson");
            sKeys.put(8, "click");
            sKeys.put(9, "detail");
        }
    }

    /**
     * The same lazy holder for getLayoutId. Its keys are the tags that getDataBinder checks.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/live_activity_live_pay_0", R.layout.live_activity_live_pay);
            sKeys.put("layout/live_activity_live_home_0", R.layout.live_activity_live_home);
            sKeys.put("layout/live_activity_live_video_detail_0", R.layout.live_activity_live_video_detail);
            sKeys.put("layout/live_activity_live_video_play_with_im_0", R.layout.live_activity_live_video_play_with_im);
            sKeys.put("layout/live_activity_live_collection_0", R.layout.live_activity_live_collection);
            sKeys.put("layout/live_activity_live_study_record_0", R.layout.live_activity_live_study_record);
        }
    }
}
