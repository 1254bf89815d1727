/*
 * Typed handle on the views of one choosing row: the included major-type layout and the check-mark
 * image. Its factory methods inflate form_item_univ_choose or bind an existing view of it. Each
 * overload without a component argument forwards to the matching one with it, passing
 * DataBindingUtil's default component. Those overloads then call ViewDataBinding, which returns
 * the concrete binding for the layout.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_univ_choose: a row of a list to choose from, with its check mark.
 */
public abstract class UnivChooseItemBinding extends ViewDataBinding {
    /**
     * Binding of the included layout. It is set once from the constructor, and its pending work is
     * run together with this row's.
     */
    @androidx.annotation.NonNull
    public final MajorTypeItemBinding layoutMajorType;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivChoose;

    /**
     * Subclasses pass the views found in the layout. _localFieldCount is the number of observable
     * fields the subclass watches.
     */
    protected UnivChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MajorTypeItemBinding layoutMajorType
        , android.widget.ImageView ivChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutMajorType = layoutMajorType;
        this.ivChoose = ivChoose;
    }

    @androidx.annotation.NonNull
    public static UnivChooseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivChooseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root. With false, root only
        // supplies the layout parameters.
        return ViewDataBinding.<UnivChooseItemBinding>inflateInternal(inflater, R.layout.form_item_univ_choose, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static UnivChooseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivChooseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the row is inflated without a container's layout parameters and stays
        // unattached.
        return ViewDataBinding.<UnivChooseItemBinding>inflateInternal(inflater, R.layout.form_item_univ_choose, null, false, component);
    }

    public static UnivChooseItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivChooseItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when view is the root of form_item_univ_choose, because the layout
        // id picks the binding class.
        return (UnivChooseItemBinding) bind(component, view, R.layout.form_item_univ_choose);
    }
}
