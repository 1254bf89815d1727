/*
 * Binds the score plan layout, a title bar, a sliding tab strip, a view pager and a tip row, and
 * feeds a title bean into the title bar. mapBindings fills a 7-slot array that the constructor
 * casts into the superclass fields before marking everything dirty. setTitle or setVariable with
 * BR.title stores the bean, flags bit 0 and schedules a rebind. executeBindings clears the flags
 * under a lock, hands the bean to the title bar when bit 0 or bit 1 is set, and then flushes the
 * title bar.
 */
package com.prinetra.university.component_univ.databinding;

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
 * Binding of R.layout.univ_activity_score_plan, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ActivityScorePlanBinding extends UnivActivityScorePlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, the title bar include at 1, and the five id-matched views at 2
        // through 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tab_layout, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.view_pager, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_gold_tip, 4);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_gold_tip, 5);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_gold_num, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScorePlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and produces the seven-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityScorePlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must really be a SlidingTabLayout and slot 3 a ViewPager, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned; it resets the flags from all ones to 0x2 for the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The variable is keyed by BR.title here, not titleBean; any other id returns false with no
     * effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.prinetra.university.component_univ.BR.title == variableId) {
            setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
        this.mTitle = title;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_univ.BR.title);
        // Only queues the rebind, so the title bar changes on the next pass.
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
            // Taking and zeroing the flags in one locked step keeps a concurrent setTitle from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean title = this.mTitle;
        // Example: after setTitle the flags are 0x1, and 0x1 & 0x3 = 1, so the bean is pushed;
        // flags 0 push nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setBean(title);
        }
        executeBindingsOn(titleBar);
    }

    /**
     * Begins all ones and becomes 0x2 in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
