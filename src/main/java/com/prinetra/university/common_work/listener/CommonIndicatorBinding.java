/*
 * Gives typed access to the two plain Views of the common_indicator layout, one named for the
 * selected state and one for the unselected state, and offers static factories to inflate the
 * layout or wrap a view from it. The short overloads pass DataBindingUtil's default component to
 * the long ones. No variables are declared, so callers change these views directly.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_indicator.
 */
public abstract class CommonIndicatorBinding extends ViewDataBinding {
    /**
     * Both indicator parts are plain Views, so only generic View operations apply to them.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewSelected;
    @androidx.annotation.NonNull
    public final android.view.View viewUnselected;

    /**
     * Takes the two views the subclass found by id and passes _localFieldCount to ViewDataBinding
     * unchanged.
     */
    protected CommonIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View viewSelected
        , android.view.View viewUnselected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSelected = viewSelected;
        this.viewUnselected = viewUnselected;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the indicator is not yet
     * added to it.
     */
    @androidx.annotation.NonNull
    public static CommonIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id decides both what is inflated and which binding class is returned.
        return ViewDataBinding.<CommonIndicatorBinding>inflateInternal(inflater, R.layout.common_indicator, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonIndicatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the indicator gets no parent layout
        // parameters until it is placed.
        return ViewDataBinding.<CommonIndicatorBinding>inflateInternal(inflater, R.layout.common_indicator, null, false, component);
    }

    /**
     * The view must come from common_indicator for the lookup by layout id to give this type.
     */
    public static CommonIndicatorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonIndicatorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view was inflated from common_indicator.
        return (CommonIndicatorBinding) bind(component, view, R.layout.common_indicator);
    }
}
