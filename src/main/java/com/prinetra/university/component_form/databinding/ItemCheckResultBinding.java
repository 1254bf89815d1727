/*
 * Holds the views of one check-result row (icon, text block, title, tip and result label) and two
 * bindable values, the result bean and a Boolean pass. ItemCheckResultBindingImpl implements the
 * setters. It turns the bean into the title and tip texts, and pass into the label's text and
 * colour. The getters return what was last set. The static inflate and bind methods create this
 * binding for form_item_check_result or attach it to a view that already holds it.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_check_result: one rule of the check, its advice and whether the form passed it.
 */
public abstract class ItemCheckResultBinding extends ViewDataBinding {
    /**
     * Source of the title, type name and tip; null empties both the title and the tip.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.component_form.bean.FormCheckResultBean mBean;
    /**
     * Boxed so it can be null; the implementation unboxes null as false, so an unset pass shows
     * the not-passed label.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mPass;
    /**
     * Neither icon nor layoutText gets a bound value from this binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView icon;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvResult;

    /**
     * Receives views already found by the implementation's mapBindings array; _localFieldCount is
     * zero because no observable field is watched.
     */
    protected ItemCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout layoutText
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTip
        , android.widget.TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layoutText = layoutText;
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        this.tvResult = tvResult;
    }

    /**
     * Storing a value schedules a rebind in the implementation; the views do not change at once.
     */
    public abstract void setBean(@androidx.annotation.Nullable com.prinetra.university.component_form.bean.FormCheckResultBean bean);

    @androidx.annotation.Nullable
    public com.prinetra.university.component_form.bean.FormCheckResultBean getBean() {
        return mBean;
    }

    public abstract void setPass(@androidx.annotation.Nullable java.lang.Boolean pass);

    @androidx.annotation.Nullable
    public java.lang.Boolean getPass() {
        return mPass;
    }

    @androidx.annotation.NonNull
    public static ItemCheckResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCheckResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemCheckResultBinding>inflateInternal(inflater, R.layout.form_item_check_result, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemCheckResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemCheckResultBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemCheckResultBinding>inflateInternal(inflater, R.layout.form_item_check_result, null, false, component);
    }

    public static ItemCheckResultBinding bind(@androidx.annotation.NonNull View view) {
        // view must be the root of an inflated form_item_check_result, since the overload below
        // casts to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCheckResultBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ItemCheckResultBinding) bind(component, view, R.layout.form_item_check_result);
    }
}
