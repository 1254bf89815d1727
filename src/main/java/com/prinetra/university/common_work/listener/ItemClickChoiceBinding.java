/*
 * Exposes a bindable IMOperateMoreBean and ViewClickListener for the item_click_choice layout,
 * together with final references to its item container, name text and choice image. The abstract
 * setters are implemented by the subclass, which turns the listener into click handlers on the
 * container and the image and uses the bean to decide whether the image is shown. The getters
 * return whatever was last set, possibly null. Static factories inflate or wrap the layout through
 * ViewDataBinding.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout item_click_choice.
 */
public abstract class ItemClickChoiceBinding extends ViewDataBinding {
    /**
     * Read at bind time only for its type's choice flag. A null bean or a null type hides the
     * choice image.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.bean.IMOperateMoreBean mBean;
    /**
     * One listener serves both the whole item and the choice image. Setting null removes their
     * click handlers on the next bind.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutItem;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.ImageView btnChoice;

    /**
     * Views must arrive in this order. The subclass reads the name text from slot 3 and the image
     * from slot 2 of its bindings array.
     */
    protected ItemClickChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutItem
        , android.widget.TextView tvName
        , android.widget.ImageView btnChoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutItem = layoutItem;
        this.tvName = tvName;
        this.btnChoice = btnChoice;
    }

    public abstract void setBean(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.IMOperateMoreBean bean);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.bean.IMOperateMoreBean getBean() {
        return mBean;
    }

    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * Uses the default component. attachToRoot behaves as in LayoutInflater.inflate.
     */
    @androidx.annotation.NonNull
    public static ItemClickChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemClickChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemClickChoiceBinding>inflateInternal(inflater, R.layout.item_click_choice, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ItemClickChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemClickChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ItemClickChoiceBinding>inflateInternal(inflater, R.layout.item_click_choice, null, false, component);
    }

    /**
     * For a view already inflated from item_click_choice, such as a row reused by a list.
     */
    public static ItemClickChoiceBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClickChoiceBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ItemClickChoiceBinding) bind(component, view, R.layout.item_click_choice);
    }
}
