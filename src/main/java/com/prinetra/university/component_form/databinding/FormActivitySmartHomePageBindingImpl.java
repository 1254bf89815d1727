/*
 * Binds form_activity_smart_home_page: it pushes the title bean into the included title bar, the
 * display name of pici into tvPici, and showSmart into frameSmart's visibility. The setters set
 * flags 0x1, 0x2 and 0x4 and request a rebind. invalidateAll sets 0x8, which each of the three
 * masks in executeBindings includes, and invalidates the title bar child as well. Because each
 * step checks its own mask, changing one variable touches only its own view. The child binding
 * runs last, so the title shows in the same pass.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormActivitySmartHomePageBindingImpl extends FormActivitySmartHomePageBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, tvPici 1, frameSmart 2, the six id-mapped views 3 to 8, and the title
        // bar at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_bind"},
            new int[] {9},
            new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.layout_container, 5);
        sViewsWithIds.put(R.id.frame_style, 6);
        sViewsWithIds.put(R.id.layout_tb, 7);
        sViewsWithIds.put(R.id.btn_tb, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormActivitySmartHomePageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the slot count and must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormActivitySmartHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvPici and frameSmart are found through binding tags rather than ids; clearing the tags
        // leaves them as ordinary views.
        this.tvPici.setTag(null);
        this.frameSmart.setTag(null);
        setContainedBinding(this.layoutTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag, included in masks 0x9, 0xa and 0xc.
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar counts as pending for the screen.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id; an unknown id returns false without changing state.
        if (BR.title == variableId) {
            setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (BR.pici == variableId) {
            setPici((String) variable);
        }
        else if (BR.showSmart == variableId) {
            setShowSmart((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setPici(@androidx.annotation.Nullable String pici) {
        this.mPici = pici;
        synchronized(this) {
            // Pici's own bit; only the tvPici step checks it, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pici);
        super.requestRebind();
    }

    @Override
    public void setShowSmart(@androidx.annotation.Nullable java.lang.Boolean showSmart) {
        this.mShowSmart = showSmart;
        synchronized(this) {
            // ShowSmart's own bit; only the visibility step checks it, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showSmart);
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
        String pici = this.mPici;
        java.lang.Boolean showSmart = this.mShowSmart;
        // Mask 0x9 is title (0x1) plus full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutTitle.setBean(title);
        }
        // Example: setPici alone gives flags 0x2. 0x2 & 0xa is non-zero, so tvPici is set, while
        // 0x2 & 0x9 and 0x2 & 0xc are zero. A null pici shows empty text without calling
        // CommonUtils.getPiciName.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPici, pici == null ? "" : com.prinetra.university.util.CommonUtils.getPiciName(pici));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null showSmart into false, so frameSmart is GONE unless showSmart
            // is TRUE.
            this.frameSmart.setVisibility((ViewDataBinding.safeUnbox(showSmart)) ? View.VISIBLE : View.GONE);
        }
        // Runs the title bar child after its bean is set, so the title updates in this same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): pici
        flag 2 (0x4L): showSmart
        flag 3 (0x8L): null
    flag mapping end*/
}
