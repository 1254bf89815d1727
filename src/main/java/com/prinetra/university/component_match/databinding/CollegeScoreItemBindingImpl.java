/*
 * Shows one score row: a root LinearLayout with three text views that display a
 * MatchCollegeScore's year, minimum score and zdwc. setScoreBean, or setVariable with
 * BR.scoreBean, stores the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings then
 * takes and clears the flags under the object lock and copies the three getters into the views.
 * The constructor calls invalidateAll, so the first pass runs even if no bean is ever set, and
 * then all three views show null text.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.match_item_college_score, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class CollegeScoreItemBindingImpl extends CollegeScoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CollegeScoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills four slots: 0 is the root layout and 1 to 3 are the
        // tagged text views. There are no includes and no id-only views, so both static tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CollegeScoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are needed only to find the views, so they are cleared once mapping is
        // done. setRootTag then links the root view to this binding so the binding can be looked
        // up from the view later.
        this.mboundView0.setTag(null);
        this.tvYear.setTag(null);
        this.tvScore.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // Setting 0x2 makes every masked block in the first executeBindings pass run.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (com.prinetra.university.component_match.BR.scoreBean == variableId) {
            setScoreBean((com.prinetra.university.component_match.bean.MatchCollegeScore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScoreBean(@Nullable com.prinetra.university.component_match.bean.MatchCollegeScore scoreBean) {
        // The field is written before the bit is raised, so a pass that sees 0x1 always reads the
        // new bean.
        this.mScoreBean = scoreBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.scoreBean);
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
            // The snapshot and the reset happen under one lock. A setter that runs after this
            // point sets its bit again and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_match.bean.MatchCollegeScore scoreBean = this.mScoreBean;
        // 0x3 covers both the bean bit and the invalidate-all bit. With a null bean, each view
        // receives null text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, scoreBean != null ? scoreBean.getYear() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, scoreBean != null ? scoreBean.getMin_score() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, scoreBean != null ? scoreBean.getZdwc() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreBean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
