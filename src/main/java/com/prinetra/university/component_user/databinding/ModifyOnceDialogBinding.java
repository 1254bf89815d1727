/*
 * Holds typed references to the close view, the two payment option views and the price text of the
 * user_dialog_modify_once layout, plus one bindable click listener. Every inflate and bind
 * overload passes that layout id to inflateInternal or bind and casts the result to this type,
 * which the binding library backs with its subclass. setClick is left to that subclass.
 */
package com.prinetra.university.component_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_user.R;

/**
 * Binding of the one-time paid score change: its price and the two ways to pay.
 */
public abstract class ModifyOnceDialogBinding extends ViewDataBinding {
    /**
     * Shared by all click targets of the dialog; getClick returns it unchanged, and it is null
     * until set.
     */
    @androidx.databinding.Bindable
    protected ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final TextView ivClose;
    @androidx.annotation.NonNull
    public final TextView layoutAlipay;
    @androidx.annotation.NonNull
    public final TextView layoutWechat;
    /**
     * Not written by the subclass's executeBindings, so callers set the price text themselves.
     */
    @androidx.annotation.NonNull
    public final TextView tvPrice;

    /**
     * Views arrive in the order ivClose, layoutAlipay, layoutWechat, tvPrice; swapping two
     * arguments would silently bind one option's view to the other's field, since all four are
     * TextViews.
     */
    protected ModifyOnceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivClose
        , TextView layoutAlipay
        , TextView layoutWechat
        , TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutAlipay = layoutAlipay;
        this.layoutWechat = layoutWechat;
        this.tvPrice = tvPrice;
    }

    public abstract void setClick(@androidx.annotation.Nullable ViewClickListener click);

    @androidx.annotation.Nullable
    public ViewClickListener getClick() {
        return mClick;
    }

    /**
     * Inflates with the default component and no parent, returning the root unattached.
     */
    @androidx.annotation.NonNull
    public static ModifyOnceDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ModifyOnceDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ModifyOnceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_modify_once, null, false, bindingComponent);
    }

    /**
     * With a parent, the root gets layout params for it; attachToRoot true also adds it.
     */
    @androidx.annotation.NonNull
    public static ModifyOnceDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ModifyOnceDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ModifyOnceDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_modify_once, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from user_dialog_modify_once.
     */
    public static ModifyOnceDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModifyOnceDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ModifyOnceDialogBinding) bind(bindingComponent, view, R.layout.user_dialog_modify_once);
    }
}
