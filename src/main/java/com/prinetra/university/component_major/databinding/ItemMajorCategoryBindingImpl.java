/*
 * Concrete binding for major_item_major: the constructor maps the two views, stores this binding
 * on the root and marks everything dirty. setBean only records the bean and sets a flag. The text
 * is written later, when the library runs executeBindings, which copies and clears the flags under
 * the lock and then shows the bean's name. Bit 0x1 comes from setBean and bit 0x2 from
 * invalidateAll, and either one makes the next pass update tvName.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.BR;

import com.prinetra.university.component_major.R;

/**
 * Binding of major_item_major: the root carries the tag "layout/major_item_major_0"; the views are found by
 * their ids.
 */
public class ItemMajorCategoryBindingImpl extends ItemMajorCategoryBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the view with this id and slot 0 is the tagged root,
        // hence the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_major_name, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMajorCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMajorCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag the root was found by once mapping is done; setRootTag then stores
        // this binding on the root, where DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit and asks for a rebind, so the first pass runs even before any setBean;
        // with no bean, tvName gets null text, which a TextView shows as empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: a pending 0x1 is dropped, but 0x2 alone already passes the
            // 0x3 mask test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells a caller that works by BR ids that this layout
        // has no such variable.
        if (BR.bean == variableId) {
            setBean((com.prinetra.university.common_work.bean.MajorCategory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.prinetra.university.common_work.bean.MajorCategory bean) {
        this.mBean = bean;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear the flags, so
            // a set made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field: with a local field count of 0 nothing inside the bean is
        // observed, so a changed name shows only after another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.bean.MajorCategory bean = mBean;
        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 = 0x1, so the name is written; a
        // later pass with no new set sees 0 and skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            tvName.setText(bean == null ? null : bean.getName());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
