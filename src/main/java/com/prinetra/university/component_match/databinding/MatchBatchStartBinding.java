/*
 * Binds one click handler to the start text view of a layout rooted in a ScrollView, whose other
 * views are declared by MatchFragmentMainBinding. The constructor maps the view tree into an
 * eight-slot array, passes the views to the base class and marks everything dirty. setVariable or
 * setClickHandler records a change as a bit in mDirtyFlags and requests a rebind. executeBindings
 * later drains those bits and applies the handler through a single reused ClickListener, and the
 * flags are only read or written under the instance lock.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_match.MatchRequestCodes;
import com.prinetra.university.component_match.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MatchBatchStartBinding extends MatchFragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 hold views found by id alone. Slot 0 is the root and slot 1 is the start
        // view tagged for a binding expression, which is why mapBindings is asked for 8 slots.
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.layout_fragment, 3);
        sViewsWithIds.put(R.id.layout_fragment_batch, 4);
        sViewsWithIds.put(R.id.layout_fragment_grade, 5);
        sViewsWithIds.put(R.id.tv_specailKQ, 6);
        sViewsWithIds.put(R.id.layout_start, 7);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    // listeners
    private ClickListener mOldClickListener;

    public MatchBatchStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MatchBatchStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: slot 2 becomes ivIcon, 3
        // to 5 become flFirst to flThird, 7 becomes llContent, 1 becomes tvStart and 6 becomes
        // tvTitle. If the layout renumbers its slots, this list has to change with it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the bound views, and
        // setRootTag then ties this binding to the root view.
        this.scrollRoot.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first executeBindings writes tvStart's listener
        // even if no handler was ever supplied (it writes null in that case).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the invalidate-all
                // bit 0x2, which executeBindings's mask 0x3 already covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click-handler id belongs to this layout. Any other id returns false, so the
        // caller knows the variable was not applied here.
        if (MatchRequestCodes.CLICK_HANDLER == variableId) {
            setClickHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ViewClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh tvStart's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchRequestCodes.CLICK_HANDLER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field-change callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickListener clickHandlerOnClick = null;
        ViewClickListener clickHandler = this.clickHandler;
        // Mask 0x3 fires for a new handler (0x1) or a full invalidation (0x2). With a null
        // handler, clickHandlerOnClick stays null and the listener is removed from tvStart below.
        if ((dirtyFlags & 0x3L) != 0 && clickHandler != null) {
                // the click listener is created once and reused
                if (mOldClickListener == null) {
                    mOldClickListener = new ClickListener();
                }
            clickHandlerOnClick = mOldClickListener.setClickTarget(clickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs with a null argument when the handler is null, which clears any earlier
            // listener.
            this.tvStart.setOnClickListener(clickHandlerOnClick);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private ViewClickListener value;
        public ClickListener setClickTarget(ViewClickListener value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to setOnClickListener
            // and clear the listener.
            return value == null ? null : this;        }
        @Override

        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored handler first, then reports the click to the
            // SensorsData auto-track helper.
            this.value.onClick(arg0);
             SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags: 0x1 clickHandler, 0x2 invalidate all */
}
