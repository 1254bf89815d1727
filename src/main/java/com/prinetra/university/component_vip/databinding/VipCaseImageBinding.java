/*
 * Binds a VipCaseBean to a layout with a RelativeLayout root and one ImageView, and loads the
 * bean's image URL into that view. Setters record which input changed in a bit set guarded by the
 * object's own lock, then ask for a rebind. executeBindings later copies those bits, clears them,
 * and pushes the image only when bit 0x1 (bean) or bit 0x2 (full invalidation) is set. The
 * constructor ends with invalidateAll, so the first pass runs even before any bean is set.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_vip.BR;
import com.prinetra.university.component_vip.bean.VipCaseBean;

public class VipCaseImageBinding extends VipCaseItemBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so a freshly built binding reports pending work; invalidateAll in
     * the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public VipCaseImageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx
            .annotation.NonNull View root) {
        // mapBindings gathers the layout's two views into an array: slot 0 is the root and slot 1
        // is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.bean == variableId) {
            setBean((VipCaseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private VipCaseImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        // Clearing the tags left on the views during mapping marks them as handled.
        this.ivVipCase.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable VipCaseBean Bean) {
        this.bean = Bean;
        synchronized (this) {
            // ORed in rather than assigned, so a pending full invalidation (0x2) is kept: after
            // the constructor's invalidateAll and then setBean, the flags read 0x3.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock, so a setter running at the same time lands in the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String beanImg = null;
        VipCaseBean bean = this.bean;

        if ((dirtyFlags & 0x3) != 0) {

            // A null bean leaves beanImg null, and that null is still passed to both image calls
            // below.
            if (bean != null) {
                // read bean.img
                beanImg = bean.getImg();
            }
        }
        if ((dirtyFlags & 0x3) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivVipCase, beanImg);
            // Called right after setImageUri with the same URL; the arguments 0, 20 and false are
            // passed as they stand.
            BindingAdapters.loadCornerImage(this.ivVipCase, beanImg, 0, 20, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
