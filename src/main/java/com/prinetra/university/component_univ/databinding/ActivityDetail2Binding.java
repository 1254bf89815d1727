/*
 * Connects the detail screen's inflated view tree to typed fields and pushes one title bean into
 * an included title bar. The public constructor collects views into a 27-slot array through
 * mapBindings, hands them to the superclass constructor, and marks everything dirty so a first
 * bind is scheduled. setTitleBean or setVariable stores the bean, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under a lock, passes the bean to the
 * title bar when needed, and then flushes both included bindings.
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
 * Binding of R.layout.univ_activity_detail_2, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ActivityDetail2Binding extends ActivityUnivDetail2Binding {

    /**
     * Describes the two included layouts: the parent slot holding each include, its tag name, the
     * slot its binding lands in, and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 27 slots that mapBindings fills, so every index used below stays in
        // range.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The title bar include sits inside slot 0, the root LinearLayout, and its binding goes to
        // slot 2.
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {2}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        // The univ_item_school_pk include sits inside slot 1, the bottom layout, and its binding
        // goes to slot 3.
        sIncludes.setIncludes(1, new String[] {"univ_item_school_pk"}, new int[] {3}, new int[] {com.prinetra.university.component_univ.R.layout.univ_item_school_pk});
        // Views found by id take slots 4 through 26; slots 0 and 1 are absent here, so mapBindings
        // locates them by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.app_bar_layout, 4);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.iv_bg, 5);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_base, 6);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tab_layout, 7);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.scroll_view, 8);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.intro_section, 9);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_intro_title, 10);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_intro, 11);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.rules_section, 12);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_rules_title, 13);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_rules, 14);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.special_major_section, 15);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_special_title, 16);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_specialMajor, 17);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.msg_set_section, 18);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_msg_set_title, 19);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_msgSet, 20);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.scholarship_section, 21);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_scholarship_title, 22);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_scholarship, 23);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.bkdx_entry, 24);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.score_line_button, 25);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.plan_button, 26);
    }
    /**
     * Root view of the layout, kept only so its tag can be cleared; no expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns the 27-slot array that the private constructor casts
     * apart.
     */
    public ActivityDetail2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at that slot, or construction fails with
     * ClassCastException. Arguments follow the superclass parameter order, which is why slot 1 is
     * passed between slots 23 and 3.
     */
    private ActivityDetail2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (com.prinetra.university.component_univ.databinding.ItemSchoolPkBinding) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags mapBindings used to find slots 0 and 1; they are not needed once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.layoutBottom.setTag(null);
        // Stores this binding on the root view so a later binding lookup on root returns this
        // object.
        setRootTag(root);
        // Runs last, when every field the bind reads is assigned, and replaces the all-ones
        // initial flag value with the invalidate-all bit.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which executeBindings treats like a changed bean, and cascades to both
     * included bindings so they bind again too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        pkLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true as soon as this binding has dirty bits or either included binding still has
     * queued work.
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
        if (pkLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only titleBean is known here; any other id returns false and leaves state unchanged, and a
     * value of the wrong type fails with ClassCastException.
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
        // Only schedules executeBindings; the views change on a later pass, not during this call.
        super.requestRebind();
    }

    /**
     * No local fields are observed (count 0), so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter racing with this method sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.mTitleBean;
        // Mask 0x3 covers the bean bit and the invalidate-all bit. Just after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the title bar receives the current bean even while
        // it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setBean(titleBean);
        }
        // Flushes the included bindings right after the title bar gets its bean, so their views
        // update in this same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(pkLayout);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
