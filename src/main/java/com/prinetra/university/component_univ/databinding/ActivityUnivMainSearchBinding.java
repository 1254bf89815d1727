/*
 * Wraps the univ_activity_univ_main_search layout: a root LinearLayout holding a search text view,
 * two recycler views and an empty-state text view, which are exposed as final fields. The public
 * constructor walks the inflated tree once with mapBindings, placing the root at index 0 and the
 * four id views at the indexes given in sViewsWithIds. It then hands those views to the protected
 * constructor. The layout has no variables and no observed fields, so setVariable and
 * onFieldChange always return false, and executeBindings only clears the dirty flags set by
 * invalidateAll.
 */
package com.prinetra.university.component_univ.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.univ_activity_univ_main_search, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ActivityUnivMainSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_search, 1);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.rv_tab, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.rv_univ, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_empty, 4);
    }
    @NonNull
    public final android.widget.TextView tvSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUniv;
    @NonNull
    public final android.widget.TextView tvEmpty;

    protected ActivityUnivMainSearchBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvSearch
        , androidx.recyclerview.widget.RecyclerView rvTab
        , androidx.recyclerview.widget.RecyclerView rvUniv
        , android.widget.TextView tvEmpty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvSearch = tvSearch;
        this.rvTab = rvTab;
        this.rvUniv = rvUniv;
        this.tvEmpty = tvEmpty;
    }
    @NonNull
    private android.widget.LinearLayout mboundView0;

    /**
     * The 5 passed to mapBindings is the array size: the root plus the four views listed in
     * sViewsWithIds.
     */
    public ActivityUnivMainSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityUnivMainSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked. Each cast assumes the view
        // found under that id has the declared type; otherwise a ClassCastException is thrown
        // here.
        this(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag now that it has been read; setRootTag then records this
        // binding on the root view so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the initial all-ones flags to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag this binding defines, meaning "invalidate all". The lock keeps this
        // write from racing with executeBindings clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until executeBindings runs: the flags are 0x1 after
        // invalidateAll and 0 once they are cleared.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are known here, so every call reports false and the value is dropped.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. The layout has no expressions, so nothing
        // further is written into the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @NonNull
    public static ActivityUnivMainSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnivMainSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through ViewDataBinding, which builds this binding for the inflated
        // root.
        return ViewDataBinding.<ActivityUnivMainSearchBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_univ_main_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnivMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnivMainSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the view comes back detached, without layout
        // parameters from a parent.
        return ViewDataBinding.<ActivityUnivMainSearchBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_univ_main_search, null, false, component);
    }

    public static ActivityUnivMainSearchBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnivMainSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from univ_activity_univ_main_search;
        // component may be null.
        return ViewDataBinding.<ActivityUnivMainSearchBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_activity_univ_main_search);
    }
}
