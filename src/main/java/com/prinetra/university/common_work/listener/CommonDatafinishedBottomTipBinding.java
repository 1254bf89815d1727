/*
 * Gives typed access to the single TextView of the common_datafinished_bottom_tip layout and
 * offers static factories to inflate that layout or wrap a view already inflated from it. The
 * short overloads pass DataBindingUtil's default component to the long ones, which hand the layout
 * id to ViewDataBinding. No variables are declared, so the tip text is set directly on tvTip.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of common_datafinished_bottom_tip: the "no more" row at the end of a list.
 */
public abstract class CommonDatafinishedBottomTipBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;

    /**
     * Takes the TextView the subclass found by id and passes _localFieldCount to ViewDataBinding
     * unchanged.
     */
    protected CommonDatafinishedBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, which suits a list footer
     * that the list adds itself.
     */
    @androidx.annotation.NonNull
    public static CommonDatafinishedBottomTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonDatafinishedBottomTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id decides both the XML inflated and the binding class returned, so the
        // generic type matches.
        return ViewDataBinding.<CommonDatafinishedBottomTipBinding>inflateInternal(inflater, R.layout.common_datafinished_bottom_tip, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonDatafinishedBottomTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonDatafinishedBottomTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the row has no parent layout
        // parameters until it is placed.
        return ViewDataBinding.<CommonDatafinishedBottomTipBinding>inflateInternal(inflater, R.layout.common_datafinished_bottom_tip, null, false, component);
    }

    /**
     * The view must have been inflated from common_datafinished_bottom_tip for the lookup by
     * layout id to succeed.
     */
    public static CommonDatafinishedBottomTipBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDatafinishedBottomTipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only for views of this layout; any other layout yields a different
        // binding type.
        return (CommonDatafinishedBottomTipBinding) bind(component, view, R.layout.common_datafinished_bottom_tip);
    }
}
