/*
 * Binds the popup_im_operate layout. It is the binding in this group with bindable variables: a
 * String content and a ViewClickListener click, both applied to its single TextView tvOperate. The
 * setters are abstract and implemented in PopupImOperateBindingImpl. Each stores the value in the
 * protected field, marks it dirty and schedules a rebind, and the getters return those fields. The
 * inflate and bind overloads follow the same pattern as the other bindings, using the default
 * component where none is passed.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout popup_im_operate.
 */
public abstract class PopupImOperateBinding extends ViewDataBinding {
    /**
     * Written only by setContent. The annotation allows null, and the value reaches tvOperate on
     * the next rebind.
     */
    @androidx.databinding.Bindable
    protected String mContent;
    /**
     * Held as given. The subclass wraps it in a View.OnClickListener when it rebinds.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOperate;

    protected PopupImOperateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvOperate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOperate = tvOperate;
    }

    /**
     * The text changes after the scheduled rebind, not during this call.
     */
    public abstract void setContent(@androidx.annotation.Nullable String content);

    @androidx.annotation.Nullable
    public String getContent() {
        // Returns the last value set, even if it has not yet been pushed to the view.
        return mContent;
    }

    /**
     * Passing null removes the click listener from tvOperate at the next rebind.
     */
    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    @androidx.annotation.NonNull
    public static PopupImOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. Variables still need to be set on the result before
        // the view shows anything bound.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PopupImOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<PopupImOperateBinding>inflateInternal(inflater, R.layout.popup_im_operate, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PopupImOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PopupImOperateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the popup content comes back detached and is ready to be handed to
        // whatever window hosts it.
        return ViewDataBinding.<PopupImOperateBinding>inflateInternal(inflater, R.layout.popup_im_operate, null, false, component);
    }

    public static PopupImOperateBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupImOperateBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the view being the root of popup_im_operate.
        return (PopupImOperateBinding) bind(component, view, R.layout.popup_im_operate);
    }
}
