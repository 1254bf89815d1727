/*
 * Binds the detail screen. Its one variable, title, goes to the included title bar's binding,
 * which this binding owns. invalidateAll and hasPendingBindings reach into titleBar too.
 * executeBindings sets the bar's bean and then runs the bar's own pass, so one rebind of the
 * screen updates the bar in the same pass.
 */
package com.prinetra.university.component_hp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.BR;

import com.prinetra.university.component_hp.R;

/**
 * Binding of hp_activity_announcement_detail: the root carries the tag "layout/hp_activity_announcement_detail_0", the included layouts sit right under it; the views are found by
 * their ids.
 */
public class HpActivityAnnouncementDetailBindingImpl extends HpActivityAnnouncementDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One entry per binding slot, five in all, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view at slot 0, the root, includes title_bar_bind, whose binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_gonggao_name, 2);
        sViewsWithIds.put(R.id.tv_gonggao_date, 3);
        sViewsWithIds.put(R.id.layout_brower, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HpActivityAnnouncementDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HpActivityAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as a contained binding, so a rebind the bar asks for is scheduled
        // through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is in the 0x3 mask tested in executeBindings, so the next pass sets the bar's
            // bean even if title never changed.
            mDirtyFlags = 0x2L;
        }
        // The bar's flags are reset too, so all of its own expressions run on the next pass.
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
        // The screen counts as pending while the bar has bindings left, even when this binding's
        // own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        com.prinetra.university.common_work.viewbean.TitleCommonBean title = mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title is passed on as well; what null shows is up to the bar.
            titleBar.setBean(title);
        }
        // Runs the bar's pending bindings now, after its bean was set, so the bar shows the new
        // title in this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
