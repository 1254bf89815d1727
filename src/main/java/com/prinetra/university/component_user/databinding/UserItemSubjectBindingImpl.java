/*
 * Fills in the subject item: each binding pass writes the bean's name and selected state to the
 * text view, and routes a tap on the root FrameLayout to the click listener. The two setters store
 * their variable, set its dirty bit under the lock and request a rebind. executeBindings then
 * takes and clears the bits, but re-applies both variables whichever bits were set.
 */
package com.prinetra.university.component_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_user.BR;
import com.prinetra.university.component_user.R;

/**
 * The binding of user_item_subject.
 */
public class UserItemSubjectBindingImpl extends UserItemSubjectBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout mboundView0;

    public UserItemSubjectBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root at 0, iv at 1 and tv at 2, as sViewsWithIds assigns them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserItemSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit kept for invalidateAll; 0x1 and 0x2 belong to bean and click.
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
        // A known id whose value has the wrong type throws ClassCastException at the cast; any
        // other id returns false.
        if (BR.bean == variableId) {
            setBean((IdAndName) variable);
        }
        else if (BR.click == variableId) {
            setClick((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable IdAndName bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.bean are told before the rebind is requested. The pass itself runs
        // later, so reading tv right after setBean still shows the old values.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setClick(@androidx.annotation.Nullable ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            mDirtyFlags = 0;
        }
        // A null bean skips all four writes, so a reused item keeps the text and colours of its
        // previous bean.
        if (mBean != null) {
            tv.setText(mBean.getName());
            tv.setSelected(mBean.isSelected());
            // The selected flag picks both colours together: one background with white text when
            // selected, another background and text colour otherwise. Each is a full-alpha ARGB
            // int.
            tv.setBackgroundColor(mBean.isSelected() ? 0xFF1E90FF : 0xFFF5F5F5);
            tv.setTextColor(mBean.isSelected() ? 0xFFFFFFFF : 0xFF333333);
        }
        // The method reference captures the mClick of this pass, and a null listener clears the
        // root's click handler. A new click set before the next pass takes effect only when that
        // pass runs.
        mboundView0.setOnClickListener(mClick == null ? null : mClick::onClick);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
