/*
 * Holds the views of the non-adjustment advice block and two bindable values: an index string for
 * the title and an advice bean whose tip fills the tip text. IstjAdviceBindingImpl implements the
 * abstract setters. Each setter marks its value dirty and schedules a redraw of the matching text.
 * The getters return the last stored value. A binding comes from an inflate overload for a new
 * view tree, or from bind for a view that already holds form_layout_istj_advice.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_layout_istj_advice: the advice on choices that do not accept adjustment.
 */
public abstract class IstjAdviceBinding extends ViewDataBinding {
    /**
     * Goes between the fixed title words; null leaves only those words.
     */
    @androidx.databinding.Bindable
    protected String mIndex;
    /**
     * Supplies the tip text; null gives an empty tip.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean mBean;
    /**
     * Each view field is final and set once by the constructor; layoutHeader, ivExplain and rvList
     * get no bound value from this binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutHeader;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivExplain;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * Takes views already located through the implementation's mapBindings array; _localFieldCount
     * is the number of observable fields the subclass watches, zero here.
     */
    protected IstjAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutHeader
        , android.widget.TextView tvTitle
        , android.widget.ImageView ivExplain
        , android.widget.TextView tvTip
        , androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.tvTitle = tvTitle;
        this.ivExplain = ivExplain;
        this.tvTip = tvTip;
        this.rvList = rvList;
    }

    /**
     * The implementation schedules a rebind instead of writing the view at once, so several setter
     * calls in a row lead to one update.
     */
    public abstract void setIndex(@androidx.annotation.Nullable String index);

    @androidx.annotation.Nullable
    public String getIndex() {
        return mIndex;
    }

    public abstract void setBean(@androidx.annotation.Nullable com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean bean);

    @androidx.annotation.Nullable
    public com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean getBean() {
        return mBean;
    }

    @androidx.annotation.NonNull
    public static IstjAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root supplies layout parameters and attachToRoot
        // decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IstjAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<IstjAdviceBinding>inflateInternal(inflater, R.layout.form_layout_istj_advice, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static IstjAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IstjAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<IstjAdviceBinding>inflateInternal(inflater, R.layout.form_layout_istj_advice, null, false, component);
    }

    public static IstjAdviceBinding bind(@androidx.annotation.NonNull View view) {
        // view must be the root of an inflated form_layout_istj_advice, since the overload below
        // casts to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IstjAdviceBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (IstjAdviceBinding) bind(component, view, R.layout.form_layout_istj_advice);
    }
}
