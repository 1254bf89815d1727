/*
 * Wraps the univ_fragment_detail_base layout: a root LinearLayout with two text views, tv_name and
 * tv_info, exposed as final fields. The public constructor locates them in a single mapBindings
 * pass, with the root at index 0 and the text views at 1 and 2. Those views are passed on to the
 * protected constructor, after which the root is tagged with this binding and marked dirty. The
 * layout has no variables or observed fields, so the rebind cycle reduces to clearing the dirty
 * flags.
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
 * Binding of R.layout.univ_fragment_detail_base, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class FragmentDetailBaseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes into the bindings array; 1 and 2 follow the root, which takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_name, 1);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_info, 2);
    }
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvInfo;

    protected FragmentDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvInfo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvInfo = tvInfo;
    }
    @NonNull
    private android.widget.LinearLayout mboundView0;

    public FragmentDetailBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 entries: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDetailBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The casts assume both ids resolve to TextViews.
        this(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's mapping tag once it has been read; setRootTag then records this
        // binding on the root view so it can be retrieved from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single "invalidate all" flag under the same lock that executeBindings uses
            // to clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (flags 0x1) until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, because this layout has none.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (localFieldCount is 0), so the result is always false and no
        // rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags under the lock; the views keep their inflated state,
            // because no expressions are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins with every bit set, so the binding reports pending work until invalidateAll replaces
     * the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @NonNull
    public static FragmentDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated Object-component variant; it inflates univ_fragment_detail_base and returns
        // the binding made for its root.
        return ViewDataBinding.<FragmentDetailBaseBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_base, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false, so the root view comes back detached.
        return ViewDataBinding.<FragmentDetailBaseBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_base, null, false, component);
    }

    public static FragmentDetailBaseBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view under the univ_fragment_detail_base layout id; component
        // may be null.
        return ViewDataBinding.<FragmentDetailBaseBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_base);
    }
}
