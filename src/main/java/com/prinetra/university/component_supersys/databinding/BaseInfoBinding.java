/*
 * Declares the data-binding class of the base information layout. It holds the twelve views that
 * have ids, the three bound variables, and the static inflate and bind entry points, while
 * BaseInfoBindingImpl supplies the setters and the rebinding. A caller inflates or binds, then
 * sets bean, click and the collect flag. The Impl pushes the bean into the fields on the next
 * rebind, and its getBean copies typed text back into that bean.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean;
import com.prinetra.university.view.ItemEditText;

/**
 * Binding of the base information step: its fields (bean, kept in step with what is typed), the
 * choosers that click opens, and the step number of collect mode.
 */
public abstract class BaseInfoBinding extends ViewDataBinding {
    /**
     * Protected so the Impl setters can assign it. It is the object the caller passed, so reading
     * it through the Impl's getBean changes the caller's bean in place.
     */
    @androidx.databinding.Bindable
    protected SuperSysBaseInfoBean mBean;
    /**
     * Handler the Impl attaches to the gender, nation and both colour fields; null leaves them
     * with no click listener.
     */
    @androidx.databinding.Bindable
    protected ViewClickListener mClick;
    /**
     * True in collect mode, where the Impl numbers the title as the first step.
     */
    @androidx.databinding.Bindable
    protected boolean mIsStuInfoCollect;
    @androidx.annotation.NonNull
    public final ItemEditText editBirthday;
    @androidx.annotation.NonNull
    public final ItemEditText editClass;
    @androidx.annotation.NonNull
    public final ItemEditText editColorBlindness;
    @androidx.annotation.NonNull
    public final ItemEditText editColorWeakness;
    @androidx.annotation.NonNull
    public final ItemEditText editGender;
    @androidx.annotation.NonNull
    public final ItemEditText editHeight;
    @androidx.annotation.NonNull
    public final ItemEditText editName;
    @androidx.annotation.NonNull
    public final ItemEditText editNation;
    @androidx.annotation.NonNull
    public final ItemEditText editSchool;
    @androidx.annotation.NonNull
    public final ItemEditText editWeight;
    @androidx.annotation.NonNull
    public final LinearLayout layoutContent;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Called by the Impl with views already looked up by id. The fields are final, so the view set
     * stays the same for the binding's life.
     */
    protected BaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemEditText editBirthday
        , ItemEditText editClass
        , ItemEditText editColorBlindness
        , ItemEditText editColorWeakness
        , ItemEditText editGender
        , ItemEditText editHeight
        , ItemEditText editName
        , ItemEditText editNation
        , ItemEditText editSchool
        , ItemEditText editWeight
        , LinearLayout layoutContent
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editBirthday = editBirthday;
        this.editClass = editClass;
        this.editColorBlindness = editColorBlindness;
        this.editColorWeakness = editColorWeakness;
        this.editGender = editGender;
        this.editHeight = editHeight;
        this.editName = editName;
        this.editNation = editNation;
        this.editSchool = editSchool;
        this.editWeight = editWeight;
        this.layoutContent = layoutContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the Impl, which stores the bean, marks it dirty and schedules a rebind that
     * refills the text fields.
     */
    public abstract void setBean(@androidx.annotation.Nullable SuperSysBaseInfoBean bean);

    /**
     * On an Impl instance the override runs instead and first copies typed text into the bean.
     */
    @androidx.annotation.Nullable
    public SuperSysBaseInfoBean getBean() {
        return mBean;
    }

    public abstract void setClick(@androidx.annotation.Nullable ViewClickListener click);

    @androidx.annotation.Nullable
    public ViewClickListener getClick() {
        return mClick;
    }

    public abstract void setIsStuInfoCollect(boolean isStuInfoCollect);

    public boolean getIsStuInfoCollect() {
        return mIsStuInfoCollect;
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the returned root view to a
     * container itself.
     */
    @androidx.annotation.NonNull
    public static BaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (BaseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_base_info, null, false, bindingComponent);
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters; with true the root is
     * added to it at once.
     */
    @androidx.annotation.NonNull
    public static BaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (BaseInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_base_info, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from supersys_fragment_base_info.
     */
    public static BaseInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (BaseInfoBinding) bind(bindingComponent, view, R.layout.supersys_fragment_base_info);
    }
}
