/*
 * Declares the bindable state of one row in hp_item_common_pici_list: a CommonBatch, a score
 * string and two Boolean flags, plus final references to the row's four views. The setters are
 * abstract and are implemented by the subclass, which records each value and schedules a rebind.
 * The getters return the last value set, which may be null. The static factories inflate or wrap
 * the layout through ViewDataBinding so that callers receive this type.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of hp_item_common_pici_list: one batch row with its name, lowest score, why it cannot be picked, and the check mark.
 */
public abstract class HpItemCommonPiciListBinding extends ViewDataBinding {
    /**
     * Last bean passed to setBean. The row's name text is read from it at bind time, not when it
     * is set.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.bean.CommonBatch mBean;
    /**
     * Shown exactly as given. The binding applies no formatting.
     */
    @androidx.databinding.Bindable
    protected String mScoreText;
    /**
     * Boxed, so it can be null. At bind time null counts as false, which disables the row and dims
     * it.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mCanSelect;
    /**
     * Boxed. null counts as false and leaves the check image unselected.
     */
    @androidx.databinding.Bindable
    protected java.lang.Boolean mChecked;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvScore;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCheck;

    /**
     * The subclass passes the views in this order after locating them. It reads tvTip and ivCheck
     * from different array slots than this order suggests, so the parameter order, not the slot
     * numbers, decides which field gets which view.
     */
    protected HpItemCommonPiciListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvScore
        , android.widget.TextView tvTip
        , android.widget.ImageView ivCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvScore = tvScore;
        this.tvTip = tvTip;
        this.ivCheck = ivCheck;
    }

    /**
     * getBean reads mBean directly, so an implementation must store the bean there for the getter
     * to stay in step.
     */
    public abstract void setBean(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.CommonBatch bean);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.bean.CommonBatch getBean() {
        return mBean;
    }

    public abstract void setScoreText(@androidx.annotation.Nullable String scoreText);

    @androidx.annotation.Nullable
    public String getScoreText() {
        return mScoreText;
    }

    public abstract void setCanSelect(@androidx.annotation.Nullable java.lang.Boolean canSelect);

    @androidx.annotation.Nullable
    public java.lang.Boolean getCanSelect() {
        return mCanSelect;
    }

    public abstract void setChecked(@androidx.annotation.Nullable java.lang.Boolean checked);

    @androidx.annotation.Nullable
    public java.lang.Boolean getChecked() {
        return mChecked;
    }

    /**
     * attachToRoot follows LayoutInflater. With a list parent and false, the row picks up the
     * parent's layout parameters and is left for the list to add.
     */
    @androidx.annotation.NonNull
    public static HpItemCommonPiciListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HpItemCommonPiciListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<HpItemCommonPiciListBinding>inflateInternal(inflater, R.layout.hp_item_common_pici_list, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static HpItemCommonPiciListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HpItemCommonPiciListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<HpItemCommonPiciListBinding>inflateInternal(inflater, R.layout.hp_item_common_pici_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The layout id passed along picks the binding
     * class.
     */
    public static HpItemCommonPiciListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HpItemCommonPiciListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (HpItemCommonPiciListBinding) bind(component, view, R.layout.hp_item_common_pici_list);
    }
}
