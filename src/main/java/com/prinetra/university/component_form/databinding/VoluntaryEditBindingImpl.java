/*
 * Concrete binding of the form screen layout: a title bar include, a refresh layout, a list and
 * two bottom texts. Its one variable, the title bean, is pushed into the title bar's binding
 * whenever it is set or the whole binding is invalidated. The other views are only looked up and
 * exposed. Dirty flags kept in a long, read and cleared under a lock, decide what executeBindings
 * does.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class VoluntaryEditBindingImpl extends VoluntaryEditBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 the refresh layout, 2 the list, 3 and 4 the two
        // texts, and 5 the included title bar. That include sits inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_bind"},
            new int[] {5},
            new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.first_text, 3);
        sViewsWithIds.put(R.id.second_text, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public VoluntaryEditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VoluntaryEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the slot numbers set in the static block; a mismatch
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[5]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything. Setting it replaces any pending 0x1, but
                // executeBindings tests both bits, so the bean is still pushed.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleBean is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (BR.titleBean == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized(this) {
            // Flag 0x1 marks the bean as changed. The title bar only receives the bean at the next
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        // Observers of titleBean are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.titleBean);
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
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.titleBean;
        // Mask 0x3 covers both a new bean and a full invalidation. Right after construction the
        // flags are 0x2, so the title bar gets titleBean even while it is still null. After
        // setTitleBean alone the flags are 0x1, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setBean(titleBean);
        }
        // Runs the title bar's own pending bindings, so the new bean shows up in the same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
