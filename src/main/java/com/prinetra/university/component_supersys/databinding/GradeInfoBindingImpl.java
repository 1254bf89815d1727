/*
 * Implements the grade binding. Setters store their variable, set a bit in mDirtyFlags and request
 * a rebind. executeBindings sets the title and exam-field visibility on every pass, and it fills
 * the three fields only when the bean bit is set. getBean flushes pending bindings and copies the
 * fields back, so one pass applies title, flag and bean whatever order they were set in.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_supersys.BR;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;
import com.prinetra.university.view.ItemEditText;

/**
 * The binding of supersys_fragment_grade_info.
 */
public class GradeInfoBindingImpl extends GradeInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the superclass constructor's order, and slot 0 is the root, so
        // mapBindings is given a count of 6.
        sViewsWithIds.put(R.id.edit_grade, 1);
        sViewsWithIds.put(R.id.edit_rank, 2);
        sViewsWithIds.put(R.id.edit_score, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public GradeInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GradeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemEditText) bindings[1]
            , (ItemEditText) bindings[2]
            , (ItemEditText) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After the all-ones initializer, invalidateAll leaves only 0x10. The first pass therefore
        // sets title and visibility but fills no field until setBean adds 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a full invalidate drops a pending bean bit; only setBean
            // refills the fields.
            mDirtyFlags = 0x10L;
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
        if (BR.bean == variableId) {
            setBean((SuperSysGradeInfoBean) variable);
        }
        else if (BR.isCollect == variableId) {
            // safeUnbox maps a null Boolean to false.
            setIsCollect(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.isGaokao == variableId) {
            setIsGaokao(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            // Unknown ids return false, so the caller knows this layout lacks that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable SuperSysGradeInfoBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // For example, calling setTitle then setBean after construction takes the flags from
            // 0x10 to 0x18 to 0x19. The next pass sees bit 0x1 and fills the fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setIsCollect(boolean isCollect) {
        this.mIsCollect = isCollect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCollect);
        super.requestRebind();
    }

    @Override
    public void setIsGaokao(boolean isGaokao) {
        this.mIsGaokao = isGaokao;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isGaokao);
        super.requestRebind();
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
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
            // Clearing in the same locked step means a setter that runs after this read marks a
            // fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        tvTitle.setText(mTitle);
        // GONE also frees the space, so the gaokao step shows just score and rank. Setting the
        // flag back to false shows the field again with whatever text it holds.
        editGrade.setVisibility(mIsGaokao ? View.GONE : View.VISIBLE);
        // the fields are set from the bean only when the bean changed, so a rebind keeps what is typed
        if ((dirtyFlags & 0x1L) != 0 && mBean != null) {
            editGrade.setItemContent(mBean.getExam_name());
            editScore.setItemContent(mBean.getScore());
            editRank.setItemContent(mBean.getRank());
        }
    }
    /**
     * The bean with what is typed into the fields.
     */
    @Override
    public SuperSysGradeInfoBean getBean() {
        // Flushes a pending setBean first, so the fields hold the new bean's values before they
        // are read back.
        executePendingBindings();
        if (mBean != null) {
            // The exam field is read even while hidden, so for the gaokao the exam name still
            // passes through that hidden field.
            mBean.setExam_name(editGrade.getItemContent());
            mBean.setScore(editScore.getItemContent());
            mBean.setRank(editRank.getItemContent());
        }
        // Null when no bean has been set.
        return mBean;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isCollect
        flag 2 (0x4L): isGaokao
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
