/*
 * Turns the two string variables of a grade row into view text. Each setter stores its value, ORs
 * in its own dirty bit, notifies observers and schedules a rebind. executeBindings then clears the
 * flags and writes both texts on every pass, whichever bits were set. The divider is only located,
 * never written.
 */
package com.prinetra.university.component_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_user.BR;
import com.prinetra.university.component_user.R;

/**
 * The binding of user_item_dialog_choose_grade.
 */
public class GradeItemBindingImpl extends GradeItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root row layout; these three ids fill slots 1 to 3, so mapBindings is
        // asked for 4 entries.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_exam_year, 2);
        sViewsWithIds.put(R.id.tv_grade_name, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public GradeItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GradeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit that belongs to no variable, above the two variable bits; it replaces
            // the all-ones start value and forces the first pass.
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
        // Ids other than examYear and gradeName return false; a non-String value throws
        // ClassCastException at the cast.
        if (BR.examYear == variableId) {
            setExamYear((String) variable);
        }
        else if (BR.gradeName == variableId) {
            setGradeName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExamYear(@androidx.annotation.Nullable String examYear) {
        this.mExamYear = examYear;
        synchronized(this) {
            // Each setter owns one bit, 0x1 here and 0x2 for gradeName, so setting both before a
            // pass yields 0x3 and still only one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.examYear);
        super.requestRebind();
    }

    @Override
    public void setGradeName(@androidx.annotation.Nullable String gradeName) {
        this.mGradeName = gradeName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gradeName);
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
        // A null name shows as empty text, since TextView.setText treats null as empty.
        tvGradeName.setText(mGradeName);
        // Null, empty and "0" all show nothing; any other value gets the suffix 年高考, so "7" shows
        // as "7年高考". No trimming is done, so a single space still gets the suffix.
        tvExamYear.setText(mExamYear == null || mExamYear.isEmpty() || "0".equals(mExamYear) ? "" : mExamYear + "年高考");
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): examYear
        flag 1 (0x2L): gradeName
        flag 2 (0x4L): null
    flag mapping end*/
}
