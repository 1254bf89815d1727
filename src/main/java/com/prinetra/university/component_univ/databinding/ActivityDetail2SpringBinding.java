/*
 * Maps the spring variant of the detail layout into a 23-slot view array and keeps one title bean
 * in step with an included title bar. The constructor pulls views out through mapBindings, gives
 * them to the superclass, tags the root and marks everything dirty. Setting the bean by
 * setTitleBean or setVariable flags bit 0 and schedules a rebind. executeBindings then clears the
 * flags under a lock, hands the bean to the title bar if either bit was set, and flushes the title
 * bar's own pending work.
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
 * Binding of R.layout.univ_activity_detail_2_spring, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ActivityDetail2SpringBinding extends UnivDetail2SpringBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 23 slots mapBindings fills; the single include is the title bar inside root
        // slot 0, whose binding goes to slot 2's neighbour, slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        // Id-matched views occupy slots 2 through 22; slot 0 is not listed, so it is found by its
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.scroll_view, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.header_image, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_base, 4);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.intro_tab, 5);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_intro_title, 6);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_intro, 7);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.rules_tab, 8);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_rules_title, 9);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_rules, 10);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.special_major_tab, 11);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_special_title, 12);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_specialMajor, 13);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.msg_set_tab, 14);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_msg_set_title, 15);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_msgSet, 16);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.scholarship_tab, 17);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_scholarship_title, 18);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_scholarship, 19);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.share_view, 20);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.college_score_button, 21);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.plan_button, 22);
    }
    /**
     * Root LinearLayout, held only so its binding tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetail2SpringBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One tree walk by mapBindings yields the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityDetail2SpringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type at that slot, otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag mapBindings used to find the root, which is not needed once
        // mapping is done.
        this.mboundView0.setTag(null);
        // Lets a later binding lookup on root find this object.
        setRootTag(root);
        // Called after all fields are set; it replaces the all-ones start value of the flags with
        // the single invalidate-all bit.
        invalidateAll();
    }

    /**
     * Bit 0x2 forces the next bind to push the bean again, and the title bar is invalidated as
     * well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * A pending bind here or in the title bar both count as pending work.
     */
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
     * Any id other than titleBean returns false and changes nothing, which lets generic callers
     * tell whether this layout accepts the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.prinetra.university.component_univ.BR.titleBean == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_univ.BR.titleBean);
        // Schedules the bind rather than running it, so several setter calls before the next pass
        // collapse into one bind.
        super.requestRebind();
    }

    /**
     * No observed local fields exist here, so the answer is always no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter that runs during the bind raises a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.mTitleBean;
        // Example: after setTitleBean the flags are 0x1, and 0x1 & 0x3 = 1, so setBean runs; with
        // flags 0 the title bar keeps its bean.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setBean(titleBean);
        }
        executeBindingsOn(titleBar);
    }

    /**
     * Begins as all ones, though the constructor resets it to 0x2 via invalidateAll before any
     * bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
