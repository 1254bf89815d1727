/*
 * Gives typed access to the univ_item_school_pk layout: a LinearLayout container and three
 * TextViews held in public final fields, plus the root kept privately. The inflate and bind
 * factories go through ViewDataBinding to the public constructor. There mapBindings fills a
 * five-slot array that the private constructor unpacks by index. The layout declares no variables,
 * so the dirty-flag cycle only records whether a rebind is pending.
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
 * Binding of R.layout.univ_item_school_pk, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ItemSchoolPkBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order is 1 layout_pk, 2 tv_pk_add, 3 tv_pk, 4 tv_pk_num. The private constructor
        // reads the slots back in this order, and slot 0 is kept for the root.
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_pk, 1);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_pk_add, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_pk, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_pk_num, 4);
    }
    /**
     * Public view handles, assigned once. layoutPk is a LinearLayout, so its slot cast differs
     * from the three TextView casts.
     */
    @NonNull
    public final android.widget.LinearLayout layoutPk;
    @NonNull
    public final android.widget.TextView tvPkAdd;
    @NonNull
    public final android.widget.TextView tvPk;
    @NonNull
    public final android.widget.TextView tvPkNum;

    /**
     * Takes the already resolved views. localFieldCount is 0 from the private constructor because
     * no observable fields are tracked.
     */
    protected ItemSchoolPkBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutPk
        , android.widget.TextView tvPkAdd
        , android.widget.TextView tvPk
        , android.widget.TextView tvPkNum
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutPk = layoutPk;
        this.tvPkAdd = tvPkAdd;
        this.tvPk = tvPk;
        this.tvPkNum = tvPkNum;
    }
    /**
     * Root LinearLayout from slot 0; it is distinct from layoutPk, which sits in slot 1.
     */
    @NonNull
    private android.widget.LinearLayout mboundView0;

    public ItemSchoolPkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSchoolPkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. Changing tv_pk to a non-TextView, for
        // example, throws ClassCastException here.
        this(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag from the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the same view is not bound twice.
        setRootTag(root);
        // Resets the all-ones initial flags to the single invalidate-all bit and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only flag in use. The lock pairs this write with the read-and-clear in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed, from construction or from a later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No layout variables exist, so the result is false for any id.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags atomically with respect to invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized to all ones so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @NonNull
    public static ItemSchoolPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSchoolPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates univ_item_school_pk under root, attaching only if asked, and returns the
        // binding created for it.
        return ViewDataBinding.<ItemSchoolPkBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_school_pk, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSchoolPkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSchoolPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, leaving placement of the root to the
        // caller.
        return ViewDataBinding.<ItemSchoolPkBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_school_pk, null, false, component);
    }

    public static ItemSchoolPkBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSchoolPkBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding of this layout for a view that was already inflated.
        return ViewDataBinding.<ItemSchoolPkBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_school_pk);
    }
}
