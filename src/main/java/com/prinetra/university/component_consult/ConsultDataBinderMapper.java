/*
 * Turns a layout of this module into its binding class. getDataBinder maps the layout id to a
 * local constant and then checks the root view's tag. getLayoutId maps a tag back to the layout
 * id, and convertBrIdToString names a BR id. The three lookup tables must agree: a layout in
 * INTERNAL_LAYOUT_ID_LOOKUP needs the matching "layout/<name>_0" key in InnerLayoutIdLookup and a
 * case in the switch.
 */
package com.prinetra.university.component_consult;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_consult.databinding.ConsultGoingChatBindingImpl;
import com.prinetra.university.component_consult.databinding.ItemBubbleOtherBindingImpl;
import com.prinetra.university.component_consult.databinding.ItemBubbleSelfBindingImpl;
import com.prinetra.university.component_consult.databinding.ItemTipBindingImpl;
import com.prinetra.university.component_consult.databinding.ItemLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of component_consult to their bindings.
 */
public class ConsultDataBinderMapper extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
     * therefore means "not a layout of this module".
     */
    private static final int LAYOUT_CONSULTFRAGMENTCONSULTGOINGCHAT = 1;
    private static final int LAYOUT_CONSULTITEMIMBUBBLEOTHER = 2;
    private static final int LAYOUT_CONSULTITEMIMBUBBLEMYSELF = 3;
    private static final int LAYOUT_CONSULTITEMIMBUBBLETIP = 4;
    private static final int LAYOUT_CONSULTITEMIMLOADINGTOP = 5;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_fragment_consult_going_chat, LAYOUT_CONSULTFRAGMENTCONSULTGOINGCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_bubble_other, LAYOUT_CONSULTITEMIMBUBBLEOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_bubble_myself, LAYOUT_CONSULTITEMIMBUBBLEMYSELF);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_bubble_tip, LAYOUT_CONSULTITEMIMBUBBLETIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consult_item_im_loading_top, LAYOUT_CONSULTITEMIMLOADINGTOP);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0, so the check below fails and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is what tells the layout apart, so a root view without one cannot be bound.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_CONSULTFRAGMENTCONSULTGOINGCHAT: {
                    // The root view's tag must be the layout's name as "layout/<name>_0". For
                    // example, consult_item_im_bubble_tip needs
                    // "layout/consult_item_im_bubble_tip_0", and any other tag throws instead of
                    // returning a binding.
                    if ("layout/consult_fragment_consult_going_chat_0".equals(tag)) {
                        return new ConsultGoingChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for consult_fragment_consult_going_chat is invalid. Received: " + tag);
                }
                case LAYOUT_CONSULTITEMIMBUBBLEOTHER: {
                    if ("layout/consult_item_im_bubble_other_0".equals(tag)) {
                        return new ItemBubbleOtherBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for consult_item_im_bubble_other is invalid. Received: " + tag);
                }
                case LAYOUT_CONSULTITEMIMBUBBLEMYSELF: {
                    if ("layout/consult_item_im_bubble_myself_0".equals(tag)) {
                        return new ItemBubbleSelfBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for consult_item_im_bubble_myself is invalid. Received: " + tag);
                }
                case LAYOUT_CONSULTITEMIMBUBBLETIP: {
                    if ("layout/consult_item_im_bubble_tip_0".equals(tag)) {
                        return new ItemTipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for consult_item_im_bubble_tip is invalid. Received: " + tag);
                }
                case LAYOUT_CONSULTITEMIMLOADINGTOP: {
                    if ("layout/consult_item_im_loading_top_0".equals(tag)) {
                        return new ItemLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for consult_item_im_loading_top is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array gives null rather than an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        // every layout of this module has one root view
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, which callers can read as no layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Tags not in the table also give 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id outside 0 to 10.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This mapper depends on no other mapper, so an empty list is returned.
        return new ArrayList<DataBinderMapper>(0);
    }

    private static class InnerBrLookup {
        /**
         * The keys and names repeat the BR constants one for one, 11 in all.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "durationText");
            sKeys.put(2, "message");
            sKeys.put(3, "noMore");
            sKeys.put(4, "onAudioClickListener");
            sKeys.put(5, "onImageClickListener");
            sKeys.put(6, "onResendClickListener");
            sKeys.put(7, "onUnreadClickListener");
            sKeys.put(8, "showTime");
            sKeys.put(9, "tipText");
            sKeys.put(10, "unreadHint");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * The keys are the root view tags that getDataBinder accepts, one per layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/consult_fragment_consult_going_chat_0", R.layout.consult_fragment_consult_going_chat);
            sKeys.put("layout/consult_item_im_bubble_other_0", R.layout.consult_item_im_bubble_other);
            sKeys.put("layout/consult_item_im_bubble_myself_0", R.layout.consult_item_im_bubble_myself);
            sKeys.put("layout/consult_item_im_bubble_tip_0", R.layout.consult_item_im_bubble_tip);
            sKeys.put("layout/consult_item_im_loading_top_0", R.layout.consult_item_im_loading_top);
        }
    }
}
