/*
 * Wraps one inflated univ_fragment_rules view tree, holding its root LinearLayout and the
 * RecyclerView exposed as rvRules. Every static inflate and bind method passes the layout id to
 * ViewDataBinding, which builds a binding of this type over new or given views. The public
 * constructor maps the tree into a two-slot array, hands slot 1 to the protected constructor and
 * keeps slot 0 as the root. There are no variables or observed fields, so the single dirty bit
 * only marks a pending binding pass.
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
 * Binding of R.layout.univ_fragment_rules, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class FragmentRulesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Without included layouts, mapBindings works only from layout tags and the id table
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array gets the view with id rv_rules; the root takes slot 0.
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.rv_rules, 1);
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRules;

    /**
     * localFieldCount tells the base class how many observed fields to track; the public path
     * passes 0.
     */
    protected FragmentRulesBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvRules
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rvRules = rvRules;
    }
    @NonNull
    private android.widget.LinearLayout mboundView0;

    public FragmentRulesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array and must be one more than the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // The root is matched by its layout tag instead of an id, which is why that tag is cleared
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding so binding the view again can return this
        // object.
        setRootTag(root);
        // Comes last so the first pass is requested only after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning is enough since bit 0 is the only flag.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that reaches executeBindings.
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
        // This layout declares no variables, so each id is refused and the result is false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is observed, so no field change can make this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock; an invalidateAll that arrives after the clear sets
            // bit 0 again and requests a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @NonNull
    public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil and forwards to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRulesBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_fragment_rules, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and nothing is attached, so the caller adds the returned root to a
        // hierarchy.
        return ViewDataBinding.<FragmentRulesBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_fragment_rules, null, false, component);
    }

    public static FragmentRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRulesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already contain the univ_fragment_rules tree; the layout id decides which
        // binding is built.
        return ViewDataBinding.<FragmentRulesBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_fragment_rules);
    }
}
