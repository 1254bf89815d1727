/*
 * Binds the location preference screen: the title bean goes to the included title bar and the
 * province string to tvLocal. setTitle and setUserProvince set dirty bits 0x1 and 0x2, and
 * invalidateAll sets 0x4 and also invalidates both child bindings. executeBindings applies each
 * value when its own bit or 0x4 is set, then flushes titleBar and then bottomBar.
 * hasPendingBindings checks this binding's flags first, then each child.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormLikeLocationBindingImpl extends FormLikeLocationBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots in all. The two includes sit under the root (slot 0) and land in slots 8 and 9,
        // after the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_bind", "form_layout_bottom_bar"},
            new int[] {8, 9},
            new int[] {R.layout.title_bar_bind, R.layout.form_layout_bottom_bar});
        // Plain views with ids fill slots 2 to 7. tvLocal, in slot 1, has no entry because it is a
        // bound view found through its binding marker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_local, 2);
        sViewsWithIds.put(R.id.tv_local_label, 3);
        sViewsWithIds.put(R.id.tv_hot_label, 4);
        sViewsWithIds.put(R.id.rv_hot, 5);
        sViewsWithIds.put(R.id.tv_all_label, 6);
        sViewsWithIds.put(R.id.rv_province, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormLikeLocationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array size 10 covers the highest index, 9, which holds the bottom bar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormLikeLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (FormLayoutBottomBarBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Among the inner views only tvLocal carries a binding marker, so only its tag needs
        // clearing.
        this.tvLocal.setTag(null);
        setContainedBinding(this.titleBar);
        // Registering both includes as children lets their rebind requests go through this
        // binding.
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, replacing the all-ones start value, so both value masks in
                // executeBindings fire on the next rebind.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so a full rebind redraws the title bar and the
        // save bar.
        titleBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the value has the wrong type; ids other than title
        // and userProvince return false.
        if (BR.title == variableId) {
            setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.userProvince == variableId) {
            setUserProvince((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
        // Stored before the bit is set, so the rebind sees the new bean.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setUserProvince(@androidx.annotation.Nullable String userProvince) {
        this.mUserProvince = userProvince;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userProvince);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean title = this.mTitle;
        String userProvince = this.mUserProvince;
        // 0x5 means the title changed or a full invalidation happened; the bean is handed to the
        // child binding, which is flushed below.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setBean(title);
        }
        // 0x6 means the province changed or a full invalidation happened.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocal, userProvince);
        }
        // The children run after this binding's own values, so the title bar is flushed only after
        // it has been given the bean.
        executeBindingsOn(titleBar);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): userProvince
        flag 2 (0x4L): null
    flag mapping end*/
}
