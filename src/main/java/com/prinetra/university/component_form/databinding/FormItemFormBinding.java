/*
 * Declares the views of the form_item_form row and four bindable inputs: a ReportBean, a
 * manage-mode Boolean, a list of selected id strings and a ViewClickListener. The subclass turns
 * these into the check box state, the click handlers and the three text views. The setters here
 * are abstract, so every change goes through dirty marking and a scheduled rebind. Getters return
 * the last value set, which may be null. Instances are obtained through inflate or bind, both
 * keyed by the form_item_form layout id.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_form: a saved form (name, batch, time, check result), with its check box while managing.
 */
public abstract class FormItemFormBinding extends ViewDataBinding {
    /**
     * Row data. Its id is matched against mSelectedIds to decide whether the box is checked.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.bean.ReportBean mBean;
    /**
     * Boxed, so it may be null. Null is treated as false, which hides the check box.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mIsManage;
    /**
     * Ids of the selected rows, read only at bind time. Editing the list's contents later does not
     * update the check box until the row is bound again.
     */
    @androidx.databinding.Bindable
    protected java.util.List<String> mSelectedIds;
    /**
     * One listener for both the row root and the report area. Null removes both click handlers.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    /**
     * Shown only in manage mode. It is checked when the bean's id is in the selected list.
     */
    @androidx.annotation.NonNull
    public final android.widget.CheckBox cbSelect;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutContent;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutReport;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPici;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCheckResult;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutRisk;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvRiskTip;

    /**
     * Views arrive in the order the subclass reads them from its bindings array, so this parameter
     * order must stay in step with that array.
     */
    protected FormItemFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbSelect
        , android.widget.LinearLayout layoutContent
        , android.widget.LinearLayout layoutReport
        , android.widget.TextView tvName
        , android.widget.TextView tvPici
        , android.widget.TextView tvTime
        , android.widget.ImageView ivCheckResult
        , android.widget.LinearLayout layoutRisk
        , android.widget.TextView tvRiskTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.layoutContent = layoutContent;
        this.layoutReport = layoutReport;
        this.tvName = tvName;
        this.tvPici = tvPici;
        this.tvTime = tvTime;
        this.ivCheckResult = ivCheckResult;
        this.layoutRisk = layoutRisk;
        this.tvRiskTip = tvRiskTip;
    }

    /**
     * The subclass stores the bean, sets its dirty bit and schedules a rebind.
     */
    public abstract void setBean(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.ReportBean bean);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.bean.ReportBean getBean() {
        return mBean;
    }

    /**
     * Passing null has the same effect as false: the check box is hidden.
     */
    public abstract void setIsManage(@androidx.annotation.Nullable java.lang.Boolean isManage);

    @androidx.annotation.Nullable
    public java.lang.Boolean getIsManage() {
        return mIsManage;
    }

    /**
     * The subclass keeps the list by reference, exactly as it is passed.
     */
    public abstract void setSelectedIds(@androidx.annotation.Nullable java.util.List<String> selectedIds);

    @androidx.annotation.Nullable
    public java.util.List<String> getSelectedIds() {
        return mSelectedIds;
    }

    /**
     * The subclass wraps this listener and attaches it to two views.
     */
    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller, such as a list
     * adapter, adds the row.
     */
    @androidx.annotation.NonNull
    public static FormItemFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemFormBinding>inflateInternal(inflater, R.layout.form_item_form, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormItemFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemFormBinding>inflateInternal(inflater, R.layout.form_item_form, null, false, component);
    }

    /**
     * Wraps a row already inflated from form_item_form, using the default component.
     */
    public static FormItemFormBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemFormBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormItemFormBinding) bind(component, view, R.layout.form_item_form);
    }
}
