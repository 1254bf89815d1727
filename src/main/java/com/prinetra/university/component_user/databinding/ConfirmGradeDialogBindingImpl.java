/*
 * Builds the confirm dialog binding from an inflated tree and keeps its click wiring current. The
 * constructor locates the views by id and calls invalidateAll. setClick marks a dirty bit and asks
 * for a rebind, and the scheduled executeBindings then gives the close and confirm views one
 * shared listener, or clears both when it is null. After construction mDirtyFlags is read and
 * written only under the lock on this binding.
 */
package com.prinetra.university.component_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_user.BR;
import com.prinetra.university.component_user.R;

/**
 * The binding of user_dialog_comfirm_grade.
 */
public class ConfirmGradeDialogBindingImpl extends ConfirmGradeDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the array from mapBindings; slot 0 is the root, and the
        // view with id tv_confirm fills the btnConfirm field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_remark, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ConfirmGradeDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 6 is one past the highest slot, so the array has room for the root and all
        // five views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConfirmGradeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call narrows it to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.click == variableId) {
            setClick((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@androidx.annotation.Nullable ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // The bit is ORed in, so a pending bit from invalidateAll survives; requestRebind only
            // schedules executeBindings rather than running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter that runs during this pass
            // sets its bit again and asks for another pass; the snapshot itself is not consulted,
            // and both listeners are set on every pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ivClose.setOnClickListener(mClick == null ? null : mClick::onClick);
        btnConfirm.setOnClickListener(mClick == null ? null : mClick::onClick);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
