/*
 * Concrete binding for vip_item_counselor that copies a CounselorBean into the item's views.
 * setCounselor and invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock. When bit 0x1 (counselor) or 0x2
 * (invalidate all) is set, it pushes the bean's getHead, getJieshao and getName values into
 * ivHead, tvIntroduction and tvName. The constructor ends with invalidateAll, so the first pass
 * binds even before any bean is set.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_vip.VipRequestCodes;

public class VipItemCounselorBindingImpl extends VipItemCounselorBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public VipItemCounselorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root RelativeLayout, 1 is ivHead, 2 is
        // tvName and 3 is tvIntroduction. The private constructor's casts rely on this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VipItemCounselorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, once the views are
        // captured.
        this.ivHead.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIntroduction.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell this layout has no such variable.
        if (VipRequestCodes.CODE_7 == variableId) {
            setCounselor((com.prinetra.university.component_vip.bean.CounselorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCounselor(@androidx.annotation.Nullable com.prinetra.university.component_vip.bean.CounselorBean Counselor) {
        // The field is written before the dirty bit is set. executeBindings reads it only after
        // taking the flags, so it sees the new bean.
        this.counselor = Counselor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipRequestCodes.CODE_7);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headJavaLangObjectNull = null;
        java.lang.String intrOdUcExJavaLangObjectNull = null;
        java.lang.String nAmEjavaLangObjectNull = null;
        com.prinetra.university.component_vip.bean.CounselorBean Counselor = counselor;

        // With a null bean the three strings stay null. The texts are then cleared, and loadImage2
        // gets a null head value with 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if(Counselor != null) {
                intrOdUcExJavaLangObjectNull = Counselor.getJieshao();
                nAmEjavaLangObjectNull = Counselor.getName();
                headJavaLangObjectNull = Counselor.getHead();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage2(this.ivHead, headJavaLangObjectNull, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduction, intrOdUcExJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nAmEjavaLangObjectNull);
        }
    }
}
