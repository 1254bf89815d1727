/*
 * Implements the base information binding. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * object's lock and refreshes the views. The bean flows in only when its bit is set, and it flows
 * back out through getBean, which flushes pending bindings before copying seven text fields into
 * it.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_supersys.BR;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean;
import com.prinetra.university.view.ItemEditText;

/**
 * The binding of supersys_fragment_base_info.
 */
public class BaseInfoBindingImpl extends BaseInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which has no id entry. Slots 1 to 12 follow the order in which the
        // superclass constructor takes its views, so mapBindings is given a count of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_birthday, 1);
        sViewsWithIds.put(R.id.edit_class, 2);
        sViewsWithIds.put(R.id.edit_color_blindness, 3);
        sViewsWithIds.put(R.id.edit_color_weakness, 4);
        sViewsWithIds.put(R.id.edit_gender, 5);
        sViewsWithIds.put(R.id.edit_height, 6);
        sViewsWithIds.put(R.id.edit_name, 7);
        sViewsWithIds.put(R.id.edit_nation, 8);
        sViewsWithIds.put(R.id.edit_school, 9);
        sViewsWithIds.put(R.id.edit_weight, 10);
        sViewsWithIds.put(R.id.layout_content, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public BaseInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ItemEditText) bindings[1]
            , (ItemEditText) bindings[2]
            , (ItemEditText) bindings[3]
            , (ItemEditText) bindings[4]
            , (ItemEditText) bindings[5]
            , (ItemEditText) bindings[6]
            , (ItemEditText) bindings[7]
            , (ItemEditText) bindings[8]
            , (ItemEditText) bindings[9]
            , (ItemEditText) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit, and invalidateAll narrows the flags to 0x8. The
        // first pass therefore sets the title and listeners but fills no field until setBean adds
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bean bit is dropped. A full invalidate never
            // refills the fields from the bean; only setBean does.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((SuperSysBaseInfoBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((ViewClickListener) variable);
        }
        else if (BR.isStuInfoCollect == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null leaves collect mode off.
            setIsStuInfoCollect(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable SuperSysBaseInfoBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // ORed under the lock, so a bit set after a pass has taken the flags stays set for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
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
    public void setIsStuInfoCollect(boolean isStuInfoCollect) {
        this.mIsStuInfoCollect = isStuInfoCollect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isStuInfoCollect);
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
        // Rewritten on every pass whatever bits are set; in collect mode the title carries the
        // step number "1.".
        tvTitle.setText(mIsStuInfoCollect ? "1.基本信息" : "基本信息");
        // the fields are set from the bean only when the bean changed, so a rebind keeps what is typed
        if ((dirtyFlags & 0x1L) != 0 && mBean != null) {
            editName.setItemContent(mBean.getName());
            editNation.setItemContent(mBean.getNation());
            editBirthday.setItemContent(mBean.getBirthday());
            editSchool.setItemContent(mBean.getSchool());
            editClass.setItemContent(mBean.getClass_name());
            editHeight.setItemContent(mBean.getHeight());
            editWeight.setItemContent(mBean.getWeight());
        }
        // Listeners are rebuilt on each pass. A null click clears them, so the four chooser fields
        // stop reacting until a listener is set.
        editGender.setOnClickListener(mClick == null ? null : mClick::onClick);
        editNation.setOnClickListener(mClick == null ? null : mClick::onClick);
        editColorBlindness.setOnClickListener(mClick == null ? null : mClick::onClick);
        editColorWeakness.setOnClickListener(mClick == null ? null : mClick::onClick);
    }
    /**
     * The bean with what is typed into the text fields (the choosers write theirs on submit).
     */
    @Override
    public SuperSysBaseInfoBean getBean() {
        // Flushes a pending setBean first. Without this, a bean that was set but not yet bound
        // would be overwritten with the previous bean's text.
        executePendingBindings();
        if (mBean != null) {
            // Writes into the bean the caller passed and returns that same object. Gender and the
            // two colour codes are left as they are.
            mBean.setName(editName.getItemContent());
            mBean.setNation(editNation.getItemContent());
            mBean.setBirthday(editBirthday.getItemContent());
            mBean.setSchool(editSchool.getItemContent());
            mBean.setClass_name(editClass.getItemContent());
            mBean.setHeight(editHeight.getItemContent());
            mBean.setWeight(editWeight.getItemContent());
        }
        // Null when no bean has been set, and nothing is copied then.
        return mBean;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): click
        flag 2 (0x4L): isStuInfoCollect
        flag 3 (0x8L): null
    flag mapping end*/
}
