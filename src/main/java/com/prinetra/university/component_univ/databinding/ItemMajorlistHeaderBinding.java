/*
 * Binds the univ_item_majorlist_header layout, whose LinearLayout root includes the four
 * score-header layouts, each getting its own binding. Construction maps five slots, the root at 0
 * and the included bindings at 1 to 4, and passes those four to the parent class. invalidateAll,
 * hasPendingBindings and executeBindings reach all four children as well, so refreshing this
 * header refreshes the included ones.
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
 * Binding of R.layout.univ_item_majorlist_header, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ItemMajorlistHeaderBinding extends UnivItemMajorlistHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 like the bindings array; setIncludes(0, …) places the four layouts inside the
        // root at slot 0, their bindings going to slots 1 to 4 in listed order: xgk, special, js,
        // then plain.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"univ_item_major_score_header_xgk", "univ_item_major_score_header_special", "univ_item_major_score_header_js", "univ_item_major_score_header"}, new int[] {1, 2, 3, 4}, new int[] {com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_xgk, com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_special, com.prinetra.university.component_univ.R.layout.univ_item_major_score_header_js, com.prinetra.university.component_univ.R.layout.univ_item_major_score_header});
        // No view is looked up by id alone; only the root and the includes are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMajorlistHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus one per included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMajorlistHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the binding class of the layout listed at that index in sIncludes,
        // so both lists must keep the same order or the casts fail.
        super(bindingComponent, root, 0
            , (com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderXgkBinding) bindings[1]
            , (com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderSpecialBinding) bindings[2]
            , (com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderJsBinding) bindings[3]
            , (com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderBinding) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs the override below, so the four child bindings are marked dirty too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 0 is set under the lock, each child is invalidated, then one rebind is scheduled
        // for this binding.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        layoutSelect.invalidateAll();
        layoutCollege.invalidateAll();
        layoutGroup.invalidateAll();
        layoutDefault.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first, then each child in turn, returning true at the first pending
     * one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSelect.hasPendingBindings()) {
            return true;
        }
        if (layoutCollege.hasPendingBindings()) {
            return true;
        }
        if (layoutGroup.hasPendingBindings()) {
            return true;
        }
        if (layoutDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every variableId; no value is passed on to the included layouts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears its own flags under the lock, then runs each included binding's pending work through
     * executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSelect);
        executeBindingsOn(layoutCollege);
        executeBindingsOn(layoutGroup);
        executeBindingsOn(layoutDefault);
    }

    /**
     * Starts fully set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
