/*
 * Concrete binding for vip_item_case3. It locates the root FrameLayout and three child views by
 * id, and keeps a dirty-flag word guarded by the object's own lock. A VipCaseBean can arrive
 * through setVipCase or through the generic setVariable. Construction maps the views, clears the
 * root tag, marks the binding dirty and requests a rebind; executeBindings then only resets the
 * flags, because no view attribute here is computed from the bean.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipRequestCodes;
import com.prinetra.university.component_vip.bean.VipCaseBean;

public class VipItemCaseBindingImpl extends VipItemCaseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root, and
        // slots 1 to 3 are the ConstraintLayout and the two TextViews passed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_01, 1);
        sViewsWithIds.put(R.id.tv_name_01, 2);
        sViewsWithIds.put(R.id.tv_value_01, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    public VipItemCaseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 4 slots, one more than the highest index stored in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipItemCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only flag 1, the whole-binding refresh bit, which replaces the all-ones start
            // value. hasPendingBindings reports true until executeBindings zeroes the word.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for the VIP_CASE id. Any other id changes nothing and returns false,
        // which lets a caller tell that the variable is unknown to this layout.
        if (VipRequestCodes.VIP_CASE == variableId) {
            setVipCase((VipCaseBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipCase(@androidx.annotation.Nullable VipCaseBean VipCase) {
        // Only stores the bean; getVipCase in the superclass reads it back.
        this.mVipCase = VipCase;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero local observable fields, so no
        // field change can require a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipCase
        flag 1 (0x2L): null
    flag mapping end*/
}
