/*
 * Holds the views of the form_dialog_select_risk_type layout together with one bindable variable,
 * a ViewClickListener called click. The concrete subclass implements setClick: it stores the
 * listener and schedules the rebind that attaches it to the close text. getClick returns whatever
 * was last stored. The static inflate and bind overloads pass DataBindingUtil's default component
 * when none is given, then delegate to ViewDataBinding with this layout's fixed id.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_dialog_select_risk_type: the filling styles to pick from.
 */
public abstract class FormRiskSelectDialogBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutHeader;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvClose;
    /**
     * No adapter is attached by this binding, so rows appear only after code sets one.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTbStyle;

    /**
     * The four views come in field order, and the subclass supplies them from its slot array.
     */
    protected FormRiskSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutHeader
        , android.widget.TextView tvTitle
        , android.widget.TextView tvClose
        , androidx.recyclerview.widget.RecyclerView rvTbStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.tvTitle = tvTitle;
        this.tvClose = tvClose;
        this.rvTbStyle = rvTbStyle;
    }

    /**
     * Storing a listener here does not attach it at once. It is applied to the close text at the
     * next executeBindings.
     */
    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    /**
     * Returns the last value passed to setClick, or null if none was set.
     */
    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * With attachToRoot true, the tree is added to root. With a non-null root and false, root only
     * lends layout parameters.
     */
    @androidx.annotation.NonNull
    public static FormRiskSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormRiskSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Uses this class's own layout id, so the generic result matches this type.
        return ViewDataBinding.<FormRiskSelectDialogBinding>inflateInternal(inflater, R.layout.form_dialog_select_risk_type, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormRiskSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends with root null and attachToRoot false, leaving the view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormRiskSelectDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormRiskSelectDialogBinding>inflateInternal(inflater, R.layout.form_dialog_select_risk_type, null, false, component);
    }

    /**
     * The view must be the root of a tree already inflated from this layout.
     */
    public static FormRiskSelectDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormRiskSelectDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormRiskSelectDialogBinding) bind(component, view, R.layout.form_dialog_select_risk_type);
    }
}
