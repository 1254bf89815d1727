/*
 * Writes the advice views from two inputs: index drives tvTitle and bean drives tvTip. Each setter
 * stores its value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings later reads
 * and clears the flags under the lock and updates only the views whose bits are set. The
 * constructor calls invalidateAll, so the first pass fills both texts even if no setter ran.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class IstjAdviceBindingImpl extends IstjAdviceBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Title and tip are found through their binding tags at slots 1 and 2; views with no
        // expression are mapped by id to slots 3 to 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.iv_explain, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public IstjAdviceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0, the bound texts at 1 and 2, and the id-only views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IstjAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTip.setTag(null);
        // Lets bind find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means a full refresh; both masks in executeBindings include it, so
                // both texts are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start all-ones, so the binding reports pending work until its first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // fails the cast.
        if (BR.index == variableId) {
            setIndex((String) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@androidx.annotation.Nullable String index) {
        this.mIndex = index;
        synchronized(this) {
            // Same lock as the read-and-clear in executeBindings, so a bit set while a pass runs
            // is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing is watched and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and then resets them; a setter that runs after this marks the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String index = this.mIndex;
        com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean bean = this.mBean;
        // Mask 0x5 means index or full refresh; for example, index "2" gives "建议2 是否服从调剂", and
        // null gives "建议 是否服从调剂".
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, "建议" + (index == null ? "" : index) + " 是否服从调剂");
        }
        // Mask 0x6 means bean or full refresh; a null bean writes an empty tip.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, bean == null ? "" : bean.getTip());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
