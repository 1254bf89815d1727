/*
 * Binds univ_item_enroll_score_header, whose root LinearLayout includes two tip layouts and whose
 * inner LinearLayout includes four table-head layouts. Each of those six includes gets its own
 * child binding. The static block tells mapBindings which of nine slots each include and view
 * lands in, and the private constructor passes them to the superclass in that class's order.
 * invalidateAll, hasPendingBindings and executeBindings handle the single local flag, then forward
 * to all six child bindings, so one call refreshes the whole header. No variables are accepted.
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
 * Binding of R.layout.univ_item_enroll_score_header, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ItemEnrollScoreHeaderBinding extends UnivItemEnrollScoreHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the inner LinearLayout at 1, six includes at 2 to 7 and the
        // placeholder view at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Includes directly under slot 0, the root. Two layouts go to slots 2 and 3, with names,
        // slots and layout ids matched by position across the three arrays.
        sIncludes.setIncludes(0, new String[] {"univ_item_enroll_score_header_tip_wl", "univ_item_enroll_score_header_tip"}, new int[] {2, 3}, new int[] {com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header_tip_wl, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header_tip});
        // Includes under slot 1: four layouts go to slots 4 to 7, in the same order as their
        // names.
        sIncludes.setIncludes(1, new String[] {"univ_item_enroll_score_3_header", "univ_item_enroll_score_3_header_js", "univ_item_enroll_score_3_header_group", "univ_item_enroll_score_3_header_spring"}, new int[] {4, 5, 6, 7}, new int[] {com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_js, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_group, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_spring});
        sViewsWithIds = new SparseIntArray();
        // The only plain view found by id; it takes the last slot, 8.
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.view_placeholder, 8);
    }
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEnrollScoreHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 has to be the highest slot plus one: 8 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemEnrollScoreHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slots 8 and 1 come
        // before 4 to 7. Reordering them would put views in the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderTipWlBinding) bindings[2]
            , (com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderTipBinding) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderBinding) bindings[4]
            , (com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderJsBinding) bindings[5]
            , (com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderGroupBinding) bindings[6]
            , (com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderSpringBinding) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // layoutTableHead's tag is cleared like the root's, so mapBindings' tag does not remain on
        // it.
        this.layoutTableHead.setTag(null);
        // Links this binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Each child binding is invalidated too, so the next pass also rebinds every included
        // layout.
        layoutSubjectTab.invalidateAll();
        layoutTitle.invalidateAll();
        layoutHeadNormal.invalidateAll();
        layoutHeadNewGaokao.invalidateAll();
        layoutHeadSpecial.invalidateAll();
        layoutHeadPlaceholder.invalidateAll();
        // Scheduled after all children are marked, so the pass sees every dirty flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole header pending; checks stop at the first
        // true.
        if (layoutSubjectTab.hasPendingBindings()) {
            return true;
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutHeadNormal.hasPendingBindings()) {
            return true;
        }
        if (layoutHeadNewGaokao.hasPendingBindings()) {
            return true;
        }
        if (layoutHeadSpecial.hasPendingBindings()) {
            return true;
        }
        if (layoutHeadPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id; the header takes no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the local flag under the lock; the only work that follows is in the children.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, in the same order invalidateAll marks them.
        executeBindingsOn(layoutSubjectTab);
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutHeadNormal);
        executeBindingsOn(layoutHeadNewGaokao);
        executeBindingsOn(layoutHeadSpecial);
        executeBindingsOn(layoutHeadPlaceholder);
    }

    /**
     * Starts with every bit set so the header counts as pending before its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
