/*
 * Keeps a major item's views in step with three variables: a bean whose major name, major code,
 * getJhrs value and minimum score fill four texts, a Boolean that shows or hides the info layout,
 * and a click handler for the ivProblem image. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock and writes only
 * the views whose mask meets a set bit, with 0x8 standing for a full rebind. One listener wrapper
 * is kept and reused across rebinds.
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
 * Binding of R.layout.match_item_shcool_major, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class SchoolMajorItemBindingImpl extends SchoolMajorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes. Of its 10 slots, the root is at 0, the tagged bound views
        // are at 1 to 6 and the id-only views are at 7 to 9.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.iv_unusual, 7);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.ring_percent, 8);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.tv_first, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mClickHandlerOnClick;

    public SchoolMajorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SchoolMajorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivUnusual comes from slot 7 and ivProblem from slot 6, because only ivProblem has a
        // bound expression and so a tag; the base constructor takes the two in the opposite order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.prinetra.university.common_work.view.PercentRingView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
        // Clearing the lookup tags leaves these views' tags free once they are held in fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMajorName.setTag(null);
        this.layoutInfo.setTag(null);
        this.tvMajorCode.setTag(null);
        this.tvJhrs.setTag(null);
        this.tvMinScore.setTag(null);
        this.ivProblem.setTag(null);
        setRootTag(root);
        // Schedules a full bind; with no variables set, it clears the four texts, hides layoutInfo
        // and removes any ivProblem listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone meets every mask in executeBindings (0x9, 0xa and 0xc), so each view is
            // rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids this layout does not use return false; a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (com.prinetra.university.component_match.BR.bean == variableId) {
            setBean((com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean) variable);
        }
        else if (com.prinetra.university.component_match.BR.showInfo == variableId) {
            setShowInfo((java.lang.Boolean) variable);
        }
        else if (com.prinetra.university.component_match.BR.clickHandler == variableId) {
            setClickHandler((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean bean) {
        // When a row is rebound to another item, this marks only bit 0x1, so only the four texts
        // are rewritten and the visibility and listener stay as they were.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.bean);
        super.requestRebind();
    }

    @Override
    public void setShowInfo(@Nullable java.lang.Boolean showInfo) {
        this.mShowInfo = showInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.showInfo);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.prinetra.university.common_work.listener.ViewClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.clickHandler);
        super.requestRebind();
    }

    /**
     * The bean is not observed: a change inside the same bean object shows only after setBean is
     * called again or the binding is invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a setter called during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean bean = this.mBean;
        java.lang.Boolean showInfo = this.mShowInfo;
        com.prinetra.university.common_work.listener.ViewClickListener clickHandler = this.mClickHandler;
        // This stays null when clickHandler is null, so the ivProblem listener is removed below.
        OnClickListenerImpl clickHandlerOnClick = null;
        if (clickHandler != null) {
            clickHandlerOnClick = ((mClickHandlerOnClick == null) ? (mClickHandlerOnClick = new OnClickListenerImpl()) : mClickHandlerOnClick).setValue(clickHandler);
        }
        // Mask 0x9 is the bean bit or a full rebind. A null bean writes null to each text rather
        // than skipping it, which clears what a previous item left.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajorName, bean != null ? bean.getMajor_name() : null);
        }
        // For example, setShowInfo(true) leaves the bits at 0x2: 0x2 & 0xa is non-zero, so
        // layoutInfo becomes VISIBLE, while 0x2 & 0x9 = 0 leaves the texts alone; null or false
        // gives GONE through safeUnbox.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutInfo.setVisibility(ViewDataBinding.safeUnbox(showInfo) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajorCode, bean != null ? bean.getMajor_code() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJhrs, bean != null ? bean.getJhrs() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinScore, bean != null ? bean.getMin_score() : null);
        }
        // Mask 0xc is the clickHandler bit or a full rebind; the shared wrapper or null is set on
        // ivProblem.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivProblem.setOnClickListener(clickHandlerOnClick);
        }
    }

    /**
     * Adapts View.OnClickListener to ViewClickListener; the delegate is read at click time, so a
     * later setValue redirects clicks from views already bound.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.prinetra.university.common_work.listener.ViewClickListener value;

        public OnClickListenerImpl setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the result go straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    /**
     * All bits are set at construction; the constructor's invalidateAll narrows this to 0x8, which
     * still meets every mask.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): showInfo
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
