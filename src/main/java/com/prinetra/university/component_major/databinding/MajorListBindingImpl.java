/*
 * Data binding for a LinearLayout root that holds two included layouts and a view pager. The
 * constructor turns the view tree into a four-slot array: slot 0 is the root, slots 1 and 2 are
 * the title bar and tab includes, and slot 3 is the pager. These go to the superclass, and then
 * every binding is marked dirty. setTitleBean raises flag 0x1 and asks for a rebind.
 * executeBindings reads and clears the flags under the lock, passes the bean to the title bar when
 * a flag is set, and then runs the pending bindings of both includes.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

/**
 * Binding of major_hp_major_list: the root carries the tag "layout/major_hp_major_list_0", the included layouts sit right under it; the views are found by
 * their ids.
 */
public class MajorListBindingImpl extends MajorListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 4 matches the four slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the parent of the includes. The two layout names go to slots 1 and 2, and
        // each is paired by position with the layout id in the last array.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind", "major_layout_tab_include"}, new int[] {1, 2}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind, com.prinetra.university.component_major.R.layout.major_layout_tab_include});
        sViewsWithIds = new SparseIntArray();
        // The pager is not an include, so it is found by its id and stored in slot 3.
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MajorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MajorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.university.component_major.databinding.MajorLayoutTabIncludeBinding) bindings[2]
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[1]
            , (com.prinetra.university.component_search.view.NoScrollViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that let the mapper recognise this root. setRootTag below then
        // puts this binding on the root view.
        this.mboundView0.setTag(null);
        // Registers both includes as child bindings, so they are tied to this binding rather than
        // standing alone.
        setContainedBinding(this.titleBar);
        setContainedBinding(this.tabInclude);
        setRootTag(root);
        // Marks everything dirty on creation, so the first executeBindings hands the title bar the
        // current bean, even when it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the value rather than OR-ing it, so any pending 0x1 is folded into the
            // "everything" flag 0x2. The children are then invalidated on their own.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        tabInclude.invalidateAll();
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
        if (tabInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable id is recognised, so false is returned for every id. The title bean can only
        // be set through setTitleBean.
        variableSet = false;
        return variableSet;
    }

    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so both reasons survive until
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step. A setter that runs during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitleBean;
        // The mask 0x3 covers both the bean flag and the invalidate flag. For example, right after
        // construction the flags are 0x2, so setBean(null) runs.
        if ((dirtyFlags & 0x3L) != 0) {
            titleBar.setBean(titleBean);
        }
        // The children run after the parent, so a bean set just above is drawn in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(tabInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
