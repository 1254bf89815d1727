/*
 * Turns changes of bean and click into view updates for one guide row. Each setter stores its
 * value, sets its bit in mDirtyFlags and asks for a rebind. The later executeBindings takes and
 * clears the bits under the lock and updates only the views those bits reach. The constructor
 * finds the row's views, stores this binding on the root and calls invalidateAll, so the first
 * pass fills every view.
 */
package com.prinetra.university.component_hp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.BR;

import com.prinetra.university.component_hp.R;

/**
 * Binding of home_item_guide: the root carries the tag "layout/home_item_guide_0"; the views are found by
 * their ids.
 */
public class GuideItemBindingImpl extends GuideItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the tagged root and slot 1 the title found by its id; these are the indexes
        // the constructor reads from bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_guide_title, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GuideItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GuideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag, and setRootTag then stores this binding on the root, where
        // DataBindingUtil.getBinding finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone marks a full rebind because it is in both masks tested in executeBindings
            // (0x5 and 0x6), so the title and the listener are both set on the next pass.
            mDirtyFlags = 0x4L;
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
        if (BR.bean == variableId) {
            setBean((com.prinetra.university.component_hp.bean.GuideBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.prinetra.university.component_hp.bean.GuideBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together means a setter called during this pass sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_hp.bean.GuideBean bean = mBean;
        com.prinetra.university.common_work.listener.ViewClickListener click = mClick;
        // Example: after setBean alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the title is
        // set, while 0x1 & 0x6 is zero, so the listener stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            tvTitle.setText(bean == null ? null : bean.getTitle());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null click removes the row's listener; otherwise each tap goes to click.onClick
            // with the tapped view.
            mboundView0.setOnClickListener(click == null ? null : click::onClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
