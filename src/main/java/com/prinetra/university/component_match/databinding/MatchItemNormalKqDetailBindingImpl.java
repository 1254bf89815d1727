/*
 * Shows one detail item for a MatchNormalKqBean. It fills texts from the bean's getName,
 * getSchoolTypeAndType, getLocation and getJhrs, shows a title text, toggles two sections by
 * firstFlag and secondFlag, and handles clicks on four views. Each of the five variables owns a
 * dirty bit (clickHandler 0x1, firstFlag 0x2, bean 0x4, secondFlag 0x8, title 0x10), and 0x20
 * forces a full pass. executeBindings takes and clears the bits, then touches only the views whose
 * mask shares a set bit. A single OnClickListenerImpl is kept and reused, forwarding every click
 * to the current ViewClickListener.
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
 * Binding of R.layout.match_item_normal_kq_detail, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class MatchItemNormalKqDetailBindingImpl extends MatchItemNormalKqDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding tag. Each is placed in a fixed slot from 12 to 17,
        // after the tagged slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.ll_name, 12);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.fl_progress, 13);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.ring_percent, 14);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.tv_second, 15);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.iv_icon, 16);
        sViewsWithIds.put(com.prinetra.university.component_match.R.id.rv_list, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    private OnClickListenerImpl mClickHandlerOnClick;

    public MatchItemNormalKqDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots in total: tagged views 0 to 11 plus the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MatchItemNormalKqDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views it exposes as fields. The mboundView fields below are
        // tagged views without ids, kept here only so executeBindings can reach them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (com.prinetra.university.common_work.view.PercentRingView) bindings[14]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.rlContainer.setTag(null);
        this.tvFirst.setTag(null);
        this.tvThird.setTag(null);
        this.llFirst.setTag(null);
        this.llSecond.setTag(null);
        setRootTag(root);
        // Starts with 0x20, the invalidate-all bit, which is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        // Ids are checked in order. An unknown id returns false and changes no state.
        if (com.prinetra.university.component_match.BR.clickHandler == variableId) {
            setClickHandler((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else if (com.prinetra.university.component_match.BR.firstFlag == variableId) {
            setFirstFlag((java.lang.Boolean) variable);
        }
        else if (com.prinetra.university.component_match.BR.bean == variableId) {
            setBean((com.prinetra.university.component_match.bean.MatchNormalKqBean) variable);
        }
        else if (com.prinetra.university.component_match.BR.secondFlag == variableId) {
            setSecondFlag((java.lang.Boolean) variable);
        }
        else if (com.prinetra.university.component_match.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.prinetra.university.common_work.listener.ViewClickListener clickHandler) {
        // The field is written before the bit is raised, so a pass that sees 0x1 reads the new
        // handler.
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setFirstFlag(@Nullable java.lang.Boolean firstFlag) {
        this.firstFlag = firstFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.firstFlag);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.prinetra.university.component_match.bean.MatchNormalKqBean bean) {
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.bean);
        super.requestRebind();
    }

    @Override
    public void setSecondFlag(@Nullable java.lang.Boolean secondFlag) {
        this.secondFlag = secondFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.secondFlag);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.prinetra.university.component_match.BR.title);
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
            // The snapshot and the reset share one lock, so a setter that runs afterwards leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.listener.ViewClickListener clickHandler = this.clickHandler;
        java.lang.Boolean firstFlag = this.firstFlag;
        com.prinetra.university.component_match.bean.MatchNormalKqBean bean = this.bean;
        java.lang.Boolean secondFlag = this.secondFlag;
        java.lang.String title = this.title;
        OnClickListenerImpl clickHandlerOnClick = null;
        // The listener is prepared on every pass, before any mask check. A null clickHandler
        // leaves clickHandlerOnClick null, so the click blocks below clear the listeners of the
        // views whenever those blocks run.
        if (clickHandler != null) {
            // The wrapper is created on the first non-null handler and reused afterwards. setValue
            // swaps in the new handler and returns the same instance, so the views keep the same
            // listener object.
            clickHandlerOnClick = ((mClickHandlerOnClick == null) ? (mClickHandlerOnClick = new OnClickListenerImpl()) : mClickHandlerOnClick).setValue(clickHandler);
        }
        // 0x21 is clickHandler plus invalidate-all. The same listener goes to rlContainer,
        // mboundView2, mboundView10 and mboundView11.
        if ((dirtyFlags & 0x21L) != 0) {
            this.rlContainer.setOnClickListener(clickHandlerOnClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView2.setOnClickListener(clickHandlerOnClick);
        }
        // 0x24 is bean plus invalidate-all. For example, setBean alone makes dirtyFlags 0x4: the
        // four bean texts update, while the listener, visibility and title blocks are skipped. A
        // null bean writes null to all four texts.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, bean != null ? bean.getName() : null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThird, bean != null ? bean.getSchoolTypeAndType() : null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bean != null ? bean.getLocation() : null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox maps null to false, so a missing firstFlag hides llFirst with GONE.
            this.llFirst.setVisibility(ViewDataBinding.safeUnbox(firstFlag) ? View.VISIBLE : View.GONE);
        }
        // 0x30 is title (0x10) plus invalidate-all. A null title writes null text.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bean != null ? bean.getJhrs() : null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 pairs secondFlag (0x8) with invalidate-all. Null hides llSecond just as false
            // does.
            this.llSecond.setVisibility(ViewDataBinding.safeUnbox(secondFlag) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView10.setOnClickListener(clickHandlerOnClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView11.setOnClickListener(clickHandlerOnClick);
        }
    }

    /**
     * Adapts a ViewClickListener to View.OnClickListener so one object can serve several views. It
     * holds the current handler and passes the clicked view through to it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.prinetra.university.common_work.listener.ViewClickListener value;

        public OnClickListenerImpl setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller sets no listener rather than one that
            // forwards to nothing.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because the instance reaches a view only when setValue was
            // given a non-null handler and returned this.
            this.value.onClick(arg0);
        }
    }

    /**
     * Every bit starts set. The constructor's invalidateAll then narrows the flags to 0x20,
     * because field initializers run before the rest of the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): firstFlag
        flag 2 (0x4L): bean
        flag 3 (0x8L): secondFlag
        flag 4 (0x10L): title
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
