/*
 * Binds the four text views of the common_layout_share_menu layout and holds one bindable click
 * listener variable. Callers inflate or bind the layout, then call setClick; the concrete subclass
 * pushes that listener onto the views when it rebinds. Because the listener field is marked
 * bindable, observers can be told when it changes through the click property id. The static
 * factories send the common_layout_share_menu id to the data binding library, and the shorter
 * overloads use the default component.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_layout_share_menu.
 */
public abstract class ShareMenuBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setClick; it stays null until a listener is set.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    /**
     * Each of the four text views receives the same click listener in the subclass.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvWechat;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMoment;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDownload;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCancel;

    /**
     * The subclass passes the four views in this order; swapping the arguments would store the
     * wrong view in each field.
     */
    protected ShareMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvWechat
        , android.widget.TextView tvMoment
        , android.widget.TextView tvDownload
        , android.widget.TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWechat = tvWechat;
        this.tvMoment = tvMoment;
        this.tvDownload = tvDownload;
        this.tvCancel = tvCancel;
    }

    /**
     * Implementations store the listener, mark the binding dirty and schedule a rebind, so the
     * views update on the next pass rather than at once.
     */
    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    @androidx.annotation.NonNull
    public static ShareMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters; the attachToRoot flag decides whether the menu is
        // added to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ShareMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id decides which concrete binding is created.
        return ViewDataBinding.<ShareMenuBinding>inflateInternal(inflater, R.layout.common_layout_share_menu, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ShareMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the menu unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ShareMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ShareMenuBinding>inflateInternal(inflater, R.layout.common_layout_share_menu, null, false, component);
    }

    public static ShareMenuBinding bind(@androidx.annotation.NonNull View view) {
        // The view must be the root of a common_layout_share_menu tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareMenuBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the library returns the binding registered for this layout id.
        return (ShareMenuBinding) bind(component, view, R.layout.common_layout_share_menu);
    }
}
