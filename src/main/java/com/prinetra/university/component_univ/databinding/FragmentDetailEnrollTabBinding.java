/*
 * Wraps the inflated univ_fragment_detail_enroll_tab view tree and exposes its header FrameLayout
 * and score RecyclerView as fields, with no variables bound. Every static inflate or bind call
 * reaches the private constructor through the library's inflateInternal or bind, which passes in
 * the array that mapBindings fills from sViewsWithIds. The constructor then clears the root tag,
 * records the binding on the root and calls invalidateAll. The only dirty bit is the
 * invalidate-all flag, so a pass just snapshots and clears mDirtyFlags.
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
 * Binding of R.layout.univ_fragment_detail_enroll_tab, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class FragmentDetailEnrollTabBinding extends ViewDataBinding {

    /**
     * No layout is included here, so mapBindings receives null for the includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the tagged
        // root, so layout_header lands at 1 and rv_score at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_header, 1);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.rv_score, 2);
    }
    @NonNull
    public final android.widget.FrameLayout layoutHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvScore;

    /**
     * Stores the already-mapped views; the private constructor passes localFieldCount 0, so no
     * observable fields are tracked and onFieldChange has nothing to react to.
     */
    protected FragmentDetailEnrollTabBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout layoutHeader
        , androidx.recyclerview.widget.RecyclerView rvScore
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutHeader = layoutHeader;
        this.rvScore = rvScore;
    }
    @NonNull
    private android.widget.LinearLayout mboundView0;

    public FragmentDetailEnrollTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array for slots 0 to 2; a smaller count would leave no room for rv_score
        // at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDetailEnrollTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Slot 0 is the root LinearLayout, located by its layout tag rather than an id; the tag is
        // cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup of the root view's binding finds this
        // instance.
        setRootTag(root);
        // Runs last, after every field is set, because the pass it schedules reads the binding's
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: with bit 0 the only defined flag, 0x1 already means
            // everything is dirty.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between an invalidateAll and the executeBindings that resets it, so
            // this turns false after each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ends as false for every id, so a caller learns that no variable is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share the lock that invalidateAll uses, so a flag set by
        // another thread after the reset survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @NonNull
    public static FragmentDetailEnrollTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailEnrollTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching only when attachToRoot is
        // true, and returns the binding built over the new views.
        return ViewDataBinding.<FragmentDetailEnrollTabBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_enroll_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailEnrollTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailEnrollTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<FragmentDetailEnrollTabBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_enroll_tab, null, false, component);
    }

    public static FragmentDetailEnrollTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailEnrollTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return ViewDataBinding.<FragmentDetailEnrollTabBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_enroll_tab);
    }
}
