/*
 * Fills a college row of a plan list: collegeCodeText and collegeNameText come from
 * collegeListBean, and jhrsText comes from its jhrs with a "-" placeholder. Only
 * setCollegeListBean sets a dirty bit (0x1) and requests a rebind. invalidateAll sets 0x8, and
 * executeBindings acts when either bit is set, under mask 0x9. Within a pass, jhrs is first
 * compared with "0", and only the other branch goes to ObjectUtils.isEmpty. The score-line layout
 * and the major RecyclerView are located by id and passed to the base class without being written
 * here.
 */
package com.prinetra.university.component_art.g;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_art.BR;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;

/**
 * Shows college code, name and jhrs from collegeListBean. jhrs shows "-" when it equals "0" or
 * when ObjectUtils.isEmpty returns true for it, and its raw value otherwise. For example, "0" shows "-", and "30"
 * shows "30" when ObjectUtils.isEmpty returns false for it.
 */
public class ItemPlanCollegeBindingImpl extends ItemPlanCollegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids to slots 4 and 5 of the six-slot array; slots 0 to 3 hold the root and the
     * three TextViews.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView collegeCodeText;
    @NonNull
    private final TextView collegeNameText;
    @NonNull
    private final TextView jhrsText;

    static {
        sViewsWithIds.put(R.id.layout_score_line, 4);
        sViewsWithIds.put(R.id.recyclerView_major, 5);
    }

    public ItemPlanCollegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 must be the highest slot used (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPlanCollegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collegeCodeText = (TextView) bindings[1];
        this.collegeCodeText.setTag(null);
        this.collegeNameText = (TextView) bindings[2];
        this.collegeNameText.setTag(null);
        this.jhrsText = (TextView) bindings[3];
        this.jhrsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits, including the all-ones initial value, with 0x8, so the next pass
            // rewrites all three texts.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts three ids, but only a collegeListBean change marks the binding dirty.
        boolean variableSet = true;
        if (BR.collegeListBean == variableId) {
            setCollegeListBean((ArtBatchBean.CollegeListBean) variable);
        }
        else if (BR.titleCommonBean == variableId) {
            setTitleCommonBean((TitleCommonBean) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollegeListBean(@Nullable ArtBatchBean.CollegeListBean CollegeListBean) {
        // The field is stored before bit 0x1 is set, so a pass that clears the bit reads the new
        // bean.
        this.collegeListBean = CollegeListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collegeListBean);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ViewClickListener ClickHandler) {
        // Only stores the field: no dirty bit is set, no rebind is requested, and executeBindings
        // reads only collegeListBean.
        this.clickHandler = ClickHandler;
    }
    @Override
    public void setTitleCommonBean(@Nullable TitleCommonBean TitleCommonBean) {
        this.titleCommonBean = TitleCommonBean;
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
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        ArtBatchBean.CollegeListBean CollegeListBean = this.collegeListBean;
        java.lang.String CollegeListBeanCollege_name = null;
        // Stays false when 0x9 is clear, and then no text is written.
        boolean jhrsIsZero = false;
        java.lang.String CollegeListBeanCollege_code = null;
        java.lang.String CollegeListBeanJhrs = null;
        boolean jhrsIsEmpty = false;

        // 0x9 is the collegeListBean bit (0x1) or the invalidate bit (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
                if (CollegeListBean != null) {
                    // read collegeListBean.college_name
                    CollegeListBeanCollege_name = CollegeListBean.getCollege_name();
                    // read collegeListBean.college_code
                    CollegeListBeanCollege_code = CollegeListBean.getCollege_code();
                    // read collegeListBean.jhrs
                    CollegeListBeanJhrs = CollegeListBean.getJhrs();
                }


                // read ("0").equals(collegeListBean.jhrs)
                jhrsIsZero = TextUtils.equals("0", CollegeListBeanJhrs);
                // These bits belong to this pass only: 0x20 when jhrs is "0", 0x10 otherwise. ObjectUtils.isEmpty
                // is called only under 0x10.
                if((dirtyFlags & 0x9L) != 0) {
                    // For example, jhrs "0" sets 0x20 and not 0x10, so the isEmpty step below is
                    // skipped.
                    if(jhrsIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // A null bean gives a null jhrs, which is not "0", so it goes on to the ObjectUtils.isEmpty check.
        if ((dirtyFlags & 0x10L) != 0) {


                // read collegeListBean.jhrs
                CollegeListBeanJhrs = (CollegeListBean != null) ? CollegeListBean.getJhrs() : null;
                // read ObjectUtils.isEmpty(collegeListBean.jhrs)
                jhrsIsEmpty = ObjectUtils.isEmpty(CollegeListBeanJhrs);
                if((dirtyFlags & 0x10L) != 0) {
                    // For example, jhrs "30" sets 0x10; if ObjectUtils.isEmpty returns false, it
                    // sets 0x40, and "30" is kept as the displayed value.
                    if(jhrsIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Only an empty value is replaced here; a non-empty value keeps its raw text.
                if (jhrsIsEmpty) {
                    CollegeListBeanJhrs = "-";
                }
        }
        // Runs after the ObjectUtils.isEmpty step, so a "0" jhrs is replaced by "-" here and its raw value is
        // never shown.
        if ((dirtyFlags & 0x9L) != 0) {

                if(jhrsIsZero) {
                    CollegeListBeanJhrs="-";
                }
        }
        // All three texts are written together on every pass in which 0x9 matched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.collegeCodeText, CollegeListBeanCollege_code);
            TextViewBindingAdapter.setText(this.collegeNameText, CollegeListBeanCollege_name);
            TextViewBindingAdapter.setText(this.jhrsText, CollegeListBeanJhrs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collegeListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
