/*
 * Keeps the match list screen's root layout in step with seven variables: a title bean passed on
 * to an included title bar binding, one click listener shared by five views, two texts and three
 * Boolean visibility switches. Each setter stores its value, sets one dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and touches only the
 * views whose mask meets a set bit, while bit 0x80 forces every view. The included title bar is
 * invalidated with this binding, polled for pending work and executed in the same pass, so both
 * stay in step.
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
 * Binding of R.layout.match_activity_znpp_list, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class MatchZnppListBindingImpl extends MatchZnppListBinding {

    /**
     * Inside the view at slot 0 (the root) sits title_bar_bind, and its binding is stored at slot
     * 10 of the 16-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {10}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        // Views found only by id, with no bound expression, take slots 11 to 15; slots 1 to 9 hold
        // the tagged views that the expressions in executeBindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.content_layout, 11);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.layout_top_tip, 12);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.cwb_layout, 13);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.fragment_container, 14);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.tv_vip_lijian, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One wrapper is kept and reused, so each rebind with a non-null click only swaps its delegate
     * instead of creating a new View.OnClickListener.
     */
    private OnClickListenerImpl mClickOnClick;

    public MatchZnppListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The cast order must match the base constructor's parameter order, and the slot numbers must
     * match the include and id tables above; changing one side alone puts the wrong view in a
     * field or fails a cast.
     */
    private MatchZnppListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
        );
        // Clearing the tags that mapBindings read to find these views leaves their tags free once
        // the views are held in fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEncouragement.setTag(null);
        this.imageCloseTopTip.setTag(null);
        this.checkboxGlSort.setTag(null);
        this.layoutVipTj.setTag(null);
        this.btnBugNow.setTag(null);
        this.tvVipDiscount.setTag(null);
        this.flFloatBtn.setTag(null);
        this.flFloatBtnForm.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs: 0x80 alone meets every mask in executeBindings, so each
        // view is rewritten whichever variables changed.
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        // Cascades to the included title bar so that its own views are rebound as well.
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
        // Pending work in the included title bar counts as pending here, because executeBindings
        // runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids this layout does not use return false, so a caller setting variables by id can tell
        // which ones took; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (com.prinetra.university.component_match.BR.title == variableId) {
            setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (com.prinetra.university.component_match.BR.click == variableId) {
            setClick((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else if (com.prinetra.university.component_match.BR.desc == variableId) {
            setDesc((java.lang.String) variable);
        }
        else if (com.prinetra.university.component_match.BR.encouragement == variableId) {
            setEncouragement((java.lang.String) variable);
        }
        else if (com.prinetra.university.component_match.BR.showRiskTip == variableId) {
            setShowRiskTip((java.lang.Boolean) variable);
        }
        else if (com.prinetra.university.component_match.BR.showVipTj == variableId) {
            setShowVipTj((java.lang.Boolean) variable);
        }
        else if (com.prinetra.university.component_match.BR.vipDiscountShown == variableId) {
            setVipDiscountShown((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
        // The field is written before the bit is set, and executeBindings reads the fields only
        // after taking the bits, so a pass started by this bit sees the new value; the rebind is
        // requested here but runs later.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.title);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.click);
        super.requestRebind();
    }

    @Override
    public void setDesc(@Nullable java.lang.String desc) {
        this.mDesc = desc;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.desc);
        super.requestRebind();
    }

    @Override
    public void setEncouragement(@Nullable java.lang.String encouragement) {
        this.mEncouragement = encouragement;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.encouragement);
        super.requestRebind();
    }

    @Override
    public void setShowRiskTip(@Nullable java.lang.Boolean showRiskTip) {
        this.mShowRiskTip = showRiskTip;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.showRiskTip);
        super.requestRebind();
    }

    @Override
    public void setShowVipTj(@Nullable java.lang.Boolean showVipTj) {
        this.mShowVipTj = showVipTj;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.showVipTj);
        super.requestRebind();
    }

    @Override
    public void setVipDiscountShown(@Nullable java.lang.Boolean vipDiscountShown) {
        this.mVipDiscountShown = vipDiscountShown;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.vipDiscountShown);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, because the base constructor gets a local field count of
     * 0, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a setter called during the rest of
        // this method sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean title = this.mTitle;
        com.prinetra.university.common_work.listener.ViewClickListener click = this.mClick;
        java.lang.String desc = this.mDesc;
        java.lang.String encouragement = this.mEncouragement;
        java.lang.Boolean showRiskTip = this.mShowRiskTip;
        java.lang.Boolean showVipTj = this.mShowVipTj;
        java.lang.Boolean vipDiscountShown = this.mVipDiscountShown;
        // This stays null when click is null, so the setOnClickListener calls below remove any
        // listener the views had.
        OnClickListenerImpl clickOnClick = null;
        if (click != null) {
            // setValue returns null for a null delegate, but this branch runs only with a non-null
            // click, so it yields the shared wrapper.
            clickOnClick = ((mClickOnClick == null) ? (mClickOnClick = new OnClickListenerImpl()) : mClickOnClick).setValue(click);
        }
        // Mask 0x84 is the desc bit plus invalidate-all. For example, after setDesc alone the bits
        // are 0x4: 0x4 & 0x84 = 0x4, so tvDesc is set, while 0x4 & 0x88 = 0 leaves tvEncouragement
        // as it was.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEncouragement, encouragement);
        }
        // Mask 0x82 (the click bit or invalidate-all) binds all five clickable views to the same
        // wrapper, so their clicks reach one ViewClickListener, which tells them apart by the view
        // it is passed.
        if ((dirtyFlags & 0x82L) != 0) {
            this.imageCloseTopTip.setOnClickListener(clickOnClick);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.checkboxGlSort.setOnClickListener(clickOnClick);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // safeUnbox turns null into false, so an unset or null showVipTj hides the layout with
            // GONE, which also frees its space.
            this.layoutVipTj.setVisibility(ViewDataBinding.safeUnbox(showVipTj) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.btnBugNow.setOnClickListener(clickOnClick);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.tvVipDiscount.setVisibility(ViewDataBinding.safeUnbox(vipDiscountShown) ? View.VISIBLE : View.GONE);
        }
        // flFloatBtn is written twice: its visibility comes from showRiskTip under mask 0x90, and
        // its listener comes from click under mask 0x82, each only when its own bit or 0x80 is
        // set.
        if ((dirtyFlags & 0x90L) != 0) {
            this.flFloatBtn.setVisibility(ViewDataBinding.safeUnbox(showRiskTip) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.flFloatBtn.setOnClickListener(clickOnClick);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.flFloatBtnForm.setOnClickListener(clickOnClick);
        }
        // The bean goes to the included title bar, whose views are updated when executeBindingsOn
        // runs it just below.
        if ((dirtyFlags & 0x81L) != 0) {
            this.titleBar.setBean(title);
        }
        // Runs the title bar's pending bindings inside this pass and after setBean, so the title
        // changes together with this layout.
        executeBindingsOn(titleBar);
    }

    /**
     * Adapts View.OnClickListener to ViewClickListener by forwarding the clicked view to the
     * delegate.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.prinetra.university.common_work.listener.ViewClickListener value;

        public OnClickListenerImpl setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets a caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The delegate is read at click time, so a later setValue changes where clicks from
            // views already bound are sent.
            this.value.onClick(arg0);
        }
    }

    /**
     * All bits are set at construction; the constructor's invalidateAll then narrows this to 0x80,
     * which still meets every mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): desc
        flag 3 (0x8L): encouragement
        flag 4 (0x10L): showRiskTip
        flag 5 (0x20L): showVipTj
        flag 6 (0x40L): vipDiscountShown
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
