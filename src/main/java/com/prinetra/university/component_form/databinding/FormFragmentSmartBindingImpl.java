/*
 * Fills FormFragmentSmartBinding from the inflated tree and keeps two views in step with its
 * values. tvBatch shows the batch passed through CommonUtils.getPiciName, and tvLoading is shown
 * or hidden by the loading flag. Each setter stores its value, sets its bit and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, and rewrites a view only when its bit
 * or the invalidate-all bit 0x4 is set. The head image, score text and wave view are found by id
 * and never written here.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormFragmentSmartBindingImpl extends FormFragmentSmartBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are slots 3 to 5; slots 1 and 2 hold the bound tvBatch and tvLoading, and slot 0
        // the root.
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.wave_view, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormFragmentSmartBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots: the root, two bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FormFragmentSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvBatch comes from bindings[1] and tvLoading from bindings[2], so the casts follow the
        // parent's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.prinetra.university.component_form.ui.view.WaveView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBatch.setTag(null);
        this.tvLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and replaces the all-ones start value. Both masks
                // include it, so if nothing was set, the first pass gives tvBatch empty text and
                // hides tvLoading.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException; other ids return false.
        if (BR.batch == variableId) {
            setBatch((String) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatch(@androidx.annotation.Nullable String batch) {
        this.mBatch = batch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.batch);
        super.requestRebind();
    }

    @Override
    public void setLoading(@androidx.annotation.Nullable java.lang.Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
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
            // Taking and clearing the bits under the lock lets a setter that runs during the pass
            // mark a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        String batch = this.mBatch;
        java.lang.Boolean loading = this.mLoading;
        // 0x5 is the batch bit plus the invalidate-all bit. Example: after only setLoading,
        // dirtyFlags is 0x2; 0x2 & 0x5 is 0, so tvBatch is left alone, and 0x2 & 0x6 is 0x2, so
        // visibility is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null batch shows empty text and skips getPiciName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatch, batch == null ? "" : com.prinetra.university.util.CommonUtils.getPiciName(batch));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so null hides the view just as false
            // does; GONE also frees the view's space in the layout.
            this.tvLoading.setVisibility((ViewDataBinding.safeUnbox(loading)) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): batch
        flag 1 (0x2L): loading
        flag 2 (0x4L): null
    flag mapping end*/
}
