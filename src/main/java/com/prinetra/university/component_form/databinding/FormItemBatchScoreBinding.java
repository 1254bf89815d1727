/*
 * Declares the three text views of the form_item_batch_score row and two bindable inputs, a
 * CommonBatch and an Integer position, that drive them. The setters are abstract: the subclass
 * stores the value, marks it dirty and schedules a rebind. The getters here only return whatever
 * was last set. Instances come from inflate, which builds new views, or from bind, which wraps
 * views already inflated from this layout.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_batch_score: a batch and its line.
 */
public abstract class FormItemBatchScoreBinding extends ViewDataBinding {
    /**
     * Row data as last passed to setBean. It may be null, and then the batch and score texts are
     * shown empty.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.bean.CommonBatch mBean;
    /**
     * Zero-based row index as last passed to setPosition. A null value counts as 0 when it is
     * displayed.
     */
    @androidx.databinding.Bindable
    protected java.lang.Integer mPosition;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPosition;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvBatch;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScore;

    protected FormItemBatchScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPosition
        , android.widget.TextView tvBatch
        , android.widget.TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPosition = tvPosition;
        this.tvBatch = tvBatch;
        this.tvScore = tvScore;
    }

    /**
     * The subclass also schedules the rebind. Assigning mBean directly would skip the refresh of
     * the texts.
     */
    public abstract void setBean(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.CommonBatch bean);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.bean.CommonBatch getBean() {
        return mBean;
    }

    /**
     * Same contract as setBean: the value is stored, marked dirty and a rebind is requested.
     */
    public abstract void setPosition(@androidx.annotation.Nullable java.lang.Integer position);

    @androidx.annotation.Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the row
     * itself.
     */
    @androidx.annotation.NonNull
    public static FormItemBatchScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemBatchScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemBatchScoreBinding>inflateInternal(inflater, R.layout.form_item_batch_score, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormItemBatchScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemBatchScoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemBatchScoreBinding>inflateInternal(inflater, R.layout.form_item_batch_score, null, false, component);
    }

    /**
     * Wraps a row already inflated from form_item_batch_score, using the default component.
     */
    public static FormItemBatchScoreBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemBatchScoreBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormItemBatchScoreBinding) bind(component, view, R.layout.form_item_batch_score);
    }
}
