/*
 * Exposes the views of one numbered risk-advice block and its three string variables, with inflate
 * and bind entry points that all resolve to form_layout_risk_advice. Callers inflate or bind, then
 * set index, tbNum and pici. PiciRiskAdviceBindingImpl implements the abstract setters: each
 * stores the value, marks it changed and schedules a rebind. The getters here only return the last
 * value set, or null before any set. The four view fields are filled once by the constructor and
 * never reassigned.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_layout_risk_advice: one advice of the risk report (numbered), its tip and its rows.
 */
public abstract class PiciRiskAdviceBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setIndex; the subclass writes it into the title text on the
     * next binding pass.
     */
    @androidx.databinding.Bindable
    protected String mIndex;
    @androidx.databinding.Bindable
    protected String mTbNum;
    @androidx.databinding.Bindable
    protected String mPici;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTbNum;

    /**
     * Receives views the subclass has already located in the inflated tree; _localFieldCount is
     * the number of observable fields watched, and the subclass passes zero.
     */
    protected PiciRiskAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTip
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvTbNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        this.rvList = rvList;
        this.tvTbNum = tvTbNum;
    }

    /**
     * Implemented in the subclass, which also marks the index as changed so only the views that
     * depend on it are rewritten.
     */
    public abstract void setIndex(@androidx.annotation.Nullable String index);

    @androidx.annotation.Nullable
    public String getIndex() {
        return mIndex;
    }

    public abstract void setTbNum(@androidx.annotation.Nullable String tbNum);

    @androidx.annotation.Nullable
    public String getTbNum() {
        return mTbNum;
    }

    public abstract void setPici(@androidx.annotation.Nullable String pici);

    @androidx.annotation.Nullable
    public String getPici() {
        return mPici;
    }

    /**
     * Uses the library's default binding component; with attachToRoot false, root only supplies
     * layout parameters and the caller must add the returned root view itself.
     */
    @androidx.annotation.NonNull
    public static PiciRiskAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PiciRiskAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<PiciRiskAdviceBinding>inflateInternal(inflater, R.layout.form_layout_risk_advice, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters until it is added to a
     * container.
     */
    @androidx.annotation.NonNull
    public static PiciRiskAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PiciRiskAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<PiciRiskAdviceBinding>inflateInternal(inflater, R.layout.form_layout_risk_advice, null, false, component);
    }

    /**
     * Wraps a view already inflated from form_layout_risk_advice, looking up the binding class by
     * that layout id.
     */
    public static PiciRiskAdviceBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PiciRiskAdviceBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (PiciRiskAdviceBinding) bind(component, view, R.layout.form_layout_risk_advice);
    }
}
