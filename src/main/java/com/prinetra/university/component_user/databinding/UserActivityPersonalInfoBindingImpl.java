/*
 * Connects the personal-info layout to two variables: a TitleCommonBean for the title bar, and a
 * ViewClickListener shared by three views. Each setter stores its value, sets its own dirty bit
 * and requests a rebind, while invalidateAll sets the whole-binding bit. executeBindings clears
 * the bits under the lock. It fills the title and back click from the bean when one is set, and
 * attaches the listener to rlIcon, iconLayout and tvSubmit. The card, third-party icon, button row
 * and info list are handed to the parent class but get no bound data here.
 */
package com.prinetra.university.component_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.BR;
import com.prinetra.university.component_user.R;

/**
 * The binding of user_activity_personal_info.
 */
public class UserActivityPersonalInfoBindingImpl extends UserActivityPersonalInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids take slots 1 to 10 of the bindings array; slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.iconLayout, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.iv_icon_third_party, 4);
        sViewsWithIds.put(R.id.ll_button, 5);
        sViewsWithIds.put(R.id.rl_icon, 6);
        sViewsWithIds.put(R.id.rv_info, 7);
        sViewsWithIds.put(R.id.tvBack, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public UserActivityPersonalInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the array size: the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UserActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches its slot above. For example, bindings[7] is rv_info and must be a
        // RecyclerView, and bindings[9] is tv_submit.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can record this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so a first rebind is due even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is flag 2, the bit with no variable behind it in the map below. It replaces any
            // bits set earlier rather than joining them.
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
        // Two ids are accepted, each routed to its typed setter; anything else is reported as not
        // set.
        if (BR.clickListener == variableId) {
            setClickListener((ViewClickListener) variable);
        }
        else if (BR.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable ViewClickListener clickListener) {
        // Each variable has its own bit, so both can be pending at once. Setting the listener and
        // then the bean leaves 0x1 | 0x2 = 0x3.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean) {
        // Same order as setClickListener: store first, then the bit 0x2, then notify and rebind.
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBean);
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
            // Taking and zeroing the flags under one lock lets a setter called during binding
            // queue a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title work is skipped when no bean is set, but the three listener lines below run on
        // every pass.
        if (mTitleBean != null) {
            tvTitle.setText(mTitleBean.getTitle().get());
            tvBack.setOnClickListener(mTitleBean.getCommonClick() == null ? null : mTitleBean.getCommonClick()::onClick);
        }
        // One listener serves the picture area, the icon layout and submit, so it must tell them
        // apart by the view it receives. A null listener clears all three.
        rlIcon.setOnClickListener(mClickListener == null ? null : mClickListener::onClick);
        iconLayout.setOnClickListener(mClickListener == null ? null : mClickListener::onClick);
        tvSubmit.setOnClickListener(mClickListener == null ? null : mClickListener::onClick);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/
}
