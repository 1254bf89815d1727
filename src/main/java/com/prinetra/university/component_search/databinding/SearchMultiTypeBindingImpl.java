/*
 * Builds the multi-type search screen binding. mapBindings walks the inflated tree into an
 * eight-slot array, with the root at 0 and the seven views with ids at the slots fixed in
 * sViewsWithIds. The private constructor casts each slot to the type its field expects before
 * passing them up. The binding starts dirty, and executeBindings merely clears the flags under the
 * instance lock, since no variable or observable field is bound.
 */
package com.prinetra.university.component_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

/**
 * Binding of search_activity_multi_type: the root carries the tag "layout/search_activity_multi_type_0"; the views are found by
 * their ids.
 */
public class SearchMultiTypeBindingImpl extends SearchMultiTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 1);
        sViewsWithIds.put(R.id.history_layout, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.result_container, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.tab_header_container, 6);
        // Slots 1 to 7 are only indexes into the bindings array. view_pager goes to bindings[7],
        // which the constructor casts to NoScrollViewPager and passes last, as viewPager.
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchMultiTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchMultiTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in field-name order, so the slots are taken as 3, 2, 4, 1, 6, 5, 7. A wrong
        // slot here would cast a view to the wrong class.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.prinetra.university.component_search.view.SearchBarView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (com.prinetra.university.component_search.view.NoScrollViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapBindings has read the layout tag, it is cleared, and setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the single flag, then requests a rebind that runs executeBindings later.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // No variable exists, so every id gets false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags to zero under the lock is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
