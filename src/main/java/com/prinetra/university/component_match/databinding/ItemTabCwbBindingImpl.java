/*
 * Shows one tab cell: two text views for a MatchCwbTabBean's name and count, plus a divider. Each
 * of the three variables owns a dirty bit (tabBean 0x1, viewModel 0x2, flag 0x4), and 0x8 means
 * invalidate all. Each setter stores its value, sets its bit and asks for a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * matches. A tabBean change therefore rewrites the texts, and a flag change rewrites the selected
 * state and the divider's visibility.
 */
package com.prinetra.university.component_match.databinding;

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
 * Binding of R.layout.match_item_tab_cwb, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ItemTabCwbBindingImpl extends ItemTabCwbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTabCwbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, tvLeft at 1, tvRight at 2 and the divider at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTabCwbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Starts with 0x8 set, so every masked block in executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids are matched in turn. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (com.prinetra.university.component_match.BR.tabBean == variableId) {
            setTabBean((com.prinetra.university.component_match.bean.MatchCwbTabBean) variable);
        }
        else if (com.prinetra.university.component_match.BR.viewModel == variableId) {
            setViewModel((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else if (com.prinetra.university.component_match.BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabBean(@Nullable com.prinetra.university.component_match.bean.MatchCwbTabBean tabBean) {
        this.mTabBean = tabBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.tabBean);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.prinetra.university.common_work.listener.ViewClickListener viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable java.lang.Boolean flag) {
        // A null flag is stored as null here; it only becomes false when it is unboxed in
        // executeBindings.
        this.mFlag = flag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.flag);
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
            // Because reading and zeroing happen under one lock, a bit set after this point waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_match.bean.MatchCwbTabBean tabBean = this.mTabBean;
        com.prinetra.university.common_work.listener.ViewClickListener viewModel = this.mViewModel;
        java.lang.Boolean flag = this.mFlag;
        // 0x9 is tabBean plus invalidate-all. For example, after only setFlag, dirtyFlags is 0x4.
        // Then 0x4 & 0x9 is 0, so the texts are left alone, while 0x4 & 0xc is 0x4, so the
        // selection and the divider update.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, tabBean != null ? tabBean.getName() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing flag leaves both texts
            // unselected.
            this.tvLeft.setSelected(ViewDataBinding.safeUnbox(flag));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, tabBean != null ? tabBean.getCount() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvRight.setSelected(ViewDataBinding.safeUnbox(flag));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The divider is VISIBLE only when flag is true. False or null gives GONE, which also
            // removes the space it takes in the layout.
            this.divider.setVisibility(ViewDataBinding.safeUnbox(flag) ? View.VISIBLE : View.GONE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): flag
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
