/*
 * Declares the view handles and the one bindable variable for form_activity_choose_major: a title
 * bean, the included title bar and bottom bar bindings, and the major RecyclerView. The subclass's
 * setTitleBean, abstract here, stores the bean in mTitleBean, and getTitleBean reads it back.
 * During binding the subclass forwards the bean to the title bar. The static inflate and bind
 * overloads all resolve to the layout id, with DataBindingUtil's default component used when none
 * is given.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_activity_choose_major: the classes of majors to prefer, and the save bar.
 */
public abstract class FormActivityChooseMajorBinding extends ViewDataBinding {
    /**
     * Backing field for the titleBean variable; the subclass's setTitleBean writes it together
     * with a dirty flag and a property notification.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMajor;
    /**
     * Binding of the included bottom bar layout; the subclass invalidates and rebinds it together
     * with this one.
     */
    @androidx.annotation.NonNull
    public final FormLayoutBottomBarBinding bottomBar;

    protected FormActivityChooseMajorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , androidx.recyclerview.widget.RecyclerView rvMajor
        , FormLayoutBottomBarBinding bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.rvMajor = rvMajor;
        this.bottomBar = bottomBar;
    }

    /**
     * Implemented by the subclass, which stores the bean, flags it dirty and schedules a rebind;
     * the title bar receives it on the next executeBindings, not at once.
     */
    public abstract void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
        // Returns the last value passed to setTitleBean, or null before any call.
        return mTitleBean;
    }

    @androidx.annotation.NonNull
    public static FormActivityChooseMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormActivityChooseMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The inflate overloads end here or in the two-argument variant below, each passing
        // form_activity_choose_major.
        return ViewDataBinding.<FormActivityChooseMajorBinding>inflateInternal(inflater, R.layout.form_activity_choose_major, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormActivityChooseMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormActivityChooseMajorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // parameters.
        return ViewDataBinding.<FormActivityChooseMajorBinding>inflateInternal(inflater, R.layout.form_activity_choose_major, null, false, component);
    }

    public static FormActivityChooseMajorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormActivityChooseMajorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts the binding found or created for view to this type, so view has to be the root of
        // this layout.
        return (FormActivityChooseMajorBinding) bind(component, view, R.layout.form_activity_choose_major);
    }
}
