/*
 * Gives callers typed access to the views of the form_activity_major_choose layout. These are an
 * app bar holding a background image, a text view and an included header binding, then two frame
 * containers, plus included title and bottom bars with their own bindings. The static inflate and
 * bind methods create or attach an instance for that layout resource. The concrete subclass fills
 * the final fields through the protected constructor. A bean set with setTitleBean reaches the
 * title bar only when the subclass next runs its bindings, and getTitleBean returns the last value
 * set, or null before any.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_activity_major_choose: a university's picture and row, the majors to choose and the save bar.
 */
public abstract class FormMajorChooseBinding extends ViewDataBinding {
    /**
     * Read by the subclass during a binding pass. Assigning the field directly skips the dirty
     * flag that setTitleBean sets, so the title bar would not pick up the value.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;
    /**
     * This is the binding of the included title bar layout, not a view; its own views are reached
     * through it.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBackground;
    @androidx.annotation.NonNull
    public final android.widget.TextView univInfoLayout;
    /**
     * Header binding included inside the app bar; its views are reached through this object.
     */
    @androidx.annotation.NonNull
    public final FormLayoutUnivHeaderBinding univLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout contentLayout;
    /**
     * Neither this class nor its subclass puts anything in contentLayout or fragmentContainer;
     * both are only exposed.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fragmentContainer;
    /**
     * This is the binding of the included bottom bar layout, whose own views are reached through
     * it.
     */
    @androidx.annotation.NonNull
    public final FormLayoutBottomBarBinding bottomLayout;

    /**
     * Only subclasses call this, passing views and included bindings already looked up from the
     * inflated tree in the parameter order declared here; _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected FormMajorChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleLayout
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.ImageView ivBackground
        , android.widget.TextView univInfoLayout
        , FormLayoutUnivHeaderBinding univLayout
        , android.widget.FrameLayout contentLayout
        , android.widget.FrameLayout fragmentContainer
        , FormLayoutBottomBarBinding bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.appBar = appBar;
        this.ivBackground = ivBackground;
        this.univInfoLayout = univInfoLayout;
        this.univLayout = univLayout;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    @androidx.annotation.NonNull
    public static FormMajorChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormMajorChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormMajorChooseBinding>inflateInternal(inflater, R.layout.form_activity_major_choose, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormMajorChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormMajorChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormMajorChooseBinding>inflateInternal(inflater, R.layout.form_activity_major_choose, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout resource, using the default binding
     * component.
     */
    public static FormMajorChooseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormMajorChooseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormMajorChooseBinding) bind(component, view, R.layout.form_activity_major_choose);
    }
}
