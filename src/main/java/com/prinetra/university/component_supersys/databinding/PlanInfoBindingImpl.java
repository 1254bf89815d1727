/*
 * Moves data both ways between a SuperSysPlanInfoBean and the plan layout's text fields. Setting
 * bean or isStuInfoCollect, directly or through setVariable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then writes the title and, for a non-null bean, the three
 * texts. getBean runs pending bindings first and then copies the current text back into the bean,
 * so the returned bean holds what was typed. The radio groups and the form container are mapped,
 * but this class never reads or writes them.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_supersys.BR;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;

/**
 * The binding of supersys_fragment_plan_info.
 */
public class PlanInfoBindingImpl extends PlanInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.et_intended_city, 1);
        sViewsWithIds.put(R.id.et_intended_major, 2);
        sViewsWithIds.put(R.id.et_remark, 3);
        sViewsWithIds.put(R.id.layout_form, 4);
        sViewsWithIds.put(R.id.rg_college_nature, 5);
        sViewsWithIds.put(R.id.rg_college_region, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public PlanInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the root plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PlanInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (RadioGroup) bindings[5]
            , (RadioGroup) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means a full rebind. Both masks in executeBindings (0x6 and 0x5) include it,
            // so the title and the fields both refresh.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The BR id picks the setter. A Boolean for isStuInfoCollect goes through safeUnbox, so
        // null becomes false. Any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((SuperSysPlanInfoBean) variable);
        }
        else if (BR.isStuInfoCollect == variableId) {
            setIsStuInfoCollect(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable SuperSysPlanInfoBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Bit 0 marks the bean. notifyPropertyChanged informs observers, and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setIsStuInfoCollect(boolean isStuInfoCollect) {
        this.mIsStuInfoCollect = isStuInfoCollect;
        synchronized(this) {
            // Bit 1 marks the title for refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isStuInfoCollect);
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
        // 0x6 covers bits 1 and 2. After setIsStuInfoCollect(true) alone, dirtyFlags is 0x2, and
        // 0x2 & 0x6 = 0x2, so the title changes. Meanwhile 0x2 & 0x5 = 0, so the fields are left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            tvTitle.setText(mIsStuInfoCollect ? "4.意向规划" : "意向规划");
        }
        // 0x5 covers bits 0 and 2. After setBean alone, 0x1 & 0x5 = 0x1, so the fields are filled.
        // With a null bean the fields keep whatever text they already had.
        if ((dirtyFlags & 0x5L) != 0 && mBean != null) {
            etIntendedMajor.setText(mBean.getIntended_major());
            etIntendedCity.setText(mBean.getIntended_city());
            etRemark.setText(mBean.getRemark());
        }
    }
    /**
     * The bean with what is typed into the fields.
     */
    @Override
    public SuperSysPlanInfoBean getBean() {
        // Flushing pending bindings first lets a bean just given to setBean reach the fields
        // before they are read. Without it, stale text would be copied over the new bean's values.
        executePendingBindings();
        if (mBean != null) {
            // The text always overwrites the bean's fields, so an emptied field stores an empty
            // string rather than keeping the old value. A null bean is returned as null and the
            // views are not read.
            mBean.setIntended_major(etIntendedMajor.getText().toString());
            mBean.setIntended_city(etIntendedCity.getText().toString());
            mBean.setRemark(etRemark.getText().toString());
        }
        return mBean;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isStuInfoCollect
        flag 2 (0x4L): null
    flag mapping end*/
}
