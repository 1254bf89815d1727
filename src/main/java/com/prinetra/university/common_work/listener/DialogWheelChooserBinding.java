/*
 * Holds typed references to the cancel, title and confirm TextViews and a WheelView from the
 * dialog_wheel_chooser layout. It also holds one bindable click listener. setClick is abstract, so
 * a concrete binding decides how the listener is stored and applied; getClick returns mClick
 * directly. Static factories either inflate the layout or wrap an existing view built from it,
 * each ending in ViewDataBinding.inflateInternal or the base-class bind with
 * R.layout.dialog_wheel_chooser. The overloads without a component argument fill in
 * DataBindingUtil's default DataBindingComponent, so the deprecated forms are only needed to pass
 * a specific component.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_wheel_chooser.
 */
public abstract class DialogWheelChooserBinding extends ViewDataBinding {
    /**
     * Listener for view clicks, null until set; protected so a concrete binding can store it when
     * setClick runs.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCancel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSure;
    /**
     * A WheelView from com.prinetra.university.view, located in the inflated tree like the
     * TextViews.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.view.WheelView wheelView;

    /**
     * The parameter order matches the field order; a subclass must pass the views it found in this
     * order.
     */
    protected DialogWheelChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSure
        , com.prinetra.university.view.WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.tvSure = tvSure;
        this.wheelView = wheelView;
    }

    /**
     * A concrete binding implements this; the listener reaches the views only through that
     * implementation.
     */
    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    /**
     * Returns whatever mClick currently holds, including null before any setClick.
     */
    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the layout is also
     * added to it.
     */
    @androidx.annotation.NonNull
    public static DialogWheelChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogWheelChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout ID selects which concrete binding inflateInternal creates.
        return ViewDataBinding.<DialogWheelChooserBinding>inflateInternal(inflater, R.layout.dialog_wheel_chooser, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied.
     */
    @androidx.annotation.NonNull
    public static DialogWheelChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogWheelChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<DialogWheelChooserBinding>inflateInternal(inflater, R.layout.dialog_wheel_chooser, null, false, component);
    }

    /**
     * Binds an already inflated dialog_wheel_chooser view using the default component.
     */
    public static DialogWheelChooserBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogWheelChooserBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base-class bind returns a ViewDataBinding chosen by layout ID; this cast relies on
        // that ID mapping to this type.
        return (DialogWheelChooserBinding) bind(component, view, R.layout.dialog_wheel_chooser);
    }
}
