/*
 * Concrete binding for mine_common_fragment_chooser_mine. The constructor maps the root and six id
 * views and then invalidates. Two dirty bits exist: 0x1 for click and 0x2 for a full invalidation.
 * setVariable and setClick set bits and request a rebind, and executeBindings clears all bits,
 * then sets the listeners on layoutNoGrade and layoutGradeInfo from the current mClick.
 */
package com.prinetra.university.component_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_mine.BR;
import com.prinetra.university.component_mine.R;

/**
 * The binding of mine_common_fragment_chooser_mine.
 */
public class FragmentChooserMineBindingImpl extends FragmentChooserMineBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the six id views take slots 1 to 6.
        sViewsWithIds.put(R.id.layout_grade_info, 1);
        sViewsWithIds.put(R.id.layout_grade_manage, 2);
        sViewsWithIds.put(R.id.layout_no_grade, 3);
        sViewsWithIds.put(R.id.tv_region, 4);
        sViewsWithIds.put(R.id.tv_score, 5);
        sViewsWithIds.put(R.id.tv_subject, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public FragmentChooserMineBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots are the root plus the six views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentChooserMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is flag 1 in the mapping below, the full-rebind flag, which is kept apart from
            // click's flag 0x1L.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.click is accepted. A value that is not a ViewClickListener throws
        // ClassCastException at the cast, and any other id returns false.
        if (BR.click == variableId) {
            setClick((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@androidx.annotation.Nullable ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the click property, then schedules executeBindings to move the
        // listener onto the views.
        notifyPropertyChanged(BR.click);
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
            // Every bit is cleared here, including 0x2, so one pass covers both flags.
            mDirtyFlags = 0;
        }
        // Both listeners are reset on every pass, whichever bit was set. The method reference
        // captures the mClick of this pass, and a null click removes the listeners.
        layoutNoGrade.setOnClickListener(mClick == null ? null : mClick::onClick);
        layoutGradeInfo.setOnClickListener(mClick == null ? null : mClick::onClick);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
