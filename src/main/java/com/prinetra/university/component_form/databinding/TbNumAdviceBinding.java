/*
 * Exposes the views of the numbered advice on how many choices to fill, with a list and a
 * filled/total counter, and three string variables: index, allTbNum and alreadyTbNum. The inflate
 * and bind overloads all resolve to form_layout_tb_num_advice. TbNumAdviceBindingImpl implements
 * the setters; each stores the value and schedules a rebind that rewrites the title or the
 * counter. The getters return the last value set, or null until one is.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_layout_tb_num_advice: the advice on the number of choices, with universities to add.
 */
public abstract class TbNumAdviceBinding extends ViewDataBinding {
    /**
     * Holds the last index set; the subclass wraps it in fixed text for the title.
     */
    @androidx.databinding.Bindable
    protected String mIndex;
    /**
     * Holds the total used as the right side of the counter text.
     */
    @androidx.databinding.Bindable
    protected String mAllTbNum;
    /**
     * Holds the filled count used as the left side of the counter text.
     */
    @androidx.databinding.Bindable
    protected String mAlreadyTbNum;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNum;

    /**
     * Stores the views the subclass found; tvTip and rvList are mapped by id, and no expression
     * writes them.
     */
    protected TbNumAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTip
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        this.rvList = rvList;
        this.tvNum = tvNum;
    }

    public abstract void setIndex(@androidx.annotation.Nullable String index);

    @androidx.annotation.Nullable
    public String getIndex() {
        return mIndex;
    }

    public abstract void setAllTbNum(@androidx.annotation.Nullable String allTbNum);

    @androidx.annotation.Nullable
    public String getAllTbNum() {
        return mAllTbNum;
    }

    public abstract void setAlreadyTbNum(@androidx.annotation.Nullable String alreadyTbNum);

    @androidx.annotation.Nullable
    public String getAlreadyTbNum() {
        return mAlreadyTbNum;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
     * returned root itself.
     */
    @androidx.annotation.NonNull
    public static TbNumAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TbNumAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<TbNumAdviceBinding>inflateInternal(inflater, R.layout.form_layout_tb_num_advice, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent container, so no layout parameters are applied until the view is
     * added.
     */
    @androidx.annotation.NonNull
    public static TbNumAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TbNumAdviceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<TbNumAdviceBinding>inflateInternal(inflater, R.layout.form_layout_tb_num_advice, null, false, component);
    }

    /**
     * Wraps an already inflated view, selecting this binding class by the layout id.
     */
    public static TbNumAdviceBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TbNumAdviceBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (TbNumAdviceBinding) bind(component, view, R.layout.form_layout_tb_num_advice);
    }
}
