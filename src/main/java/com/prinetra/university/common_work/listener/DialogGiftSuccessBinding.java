/*
 * Declares the typed view references for the dialog_gift_success layout: a message TextView and
 * confirm and close TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_gift_success, and every bind overload ends in ViewDataBinding.bind with the same
 * id. The shorter overloads fill in DataBindingUtil.getDefaultComponent().
 * DialogGiftSuccessBindingImpl supplies the three views through the protected constructor, and
 * they are never reassigned afterwards.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_gift_success.
 */
public abstract class DialogGiftSuccessBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMessage;
    @androidx.annotation.NonNull
    public final android.widget.TextView confirmView;
    @androidx.annotation.NonNull
    public final android.widget.TextView closeView;

    /**
     * The TextViews arrive in the order tvMessage, confirmView, closeView, matching slots 1, 2 and
     * 3 in DialogGiftSuccessBindingImpl.
     */
    protected DialogGiftSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMessage
        , android.widget.TextView confirmView
        , android.widget.TextView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.confirmView = confirmView;
        this.closeView = closeView;
    }

    @androidx.annotation.NonNull
    public static DialogGiftSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is then passed along the deprecated four-argument
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogGiftSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The root argument supplies layout params and, only when attachToRoot is true, becomes
        // the new view's parent.
        return ViewDataBinding.<DialogGiftSuccessBinding>inflateInternal(inflater, R.layout.dialog_gift_success, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogGiftSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogGiftSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false means the root LayoutParams in the layout are not
        // applied.
        return ViewDataBinding.<DialogGiftSuccessBinding>inflateInternal(inflater, R.layout.dialog_gift_success, null, false, component);
    }

    public static DialogGiftSuccessBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGiftSuccessBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id determines the binding class built for view, and the cast assumes it is a
        // DialogGiftSuccessBinding.
        return (DialogGiftSuccessBinding) bind(component, view, R.layout.dialog_gift_success);
    }
}
