/*
 * Holds typed references to the title TextView, the RecyclerView and the close button TextView of
 * the dialog_list_rule layout. Static factories build the binding either by inflating that layout
 * or by wrapping a view that already holds it. Every route ends in ViewDataBinding.inflateInternal
 * or the base-class bind with R.layout.dialog_list_rule, and that layout ID decides which concrete
 * class is created. Overloads without a component argument fill in DataBindingUtil's default
 * DataBindingComponent. All three view fields are final and set in the constructor, in the same
 * order as its parameters.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_list_rule.
 */
public abstract class DialogListRuleBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped views; never reassigned.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView btnClose;

    /**
     * The parameter order here must match the order in which a subclass passes the views it found;
     * _localFieldCount goes to ViewDataBinding for field observation.
     */
    protected DialogListRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.btnClose = btnClose;
    }

    /**
     * root supplies layout parameters, and with attachToRoot true also receives the inflated
     * layout as a child.
     */
    @androidx.annotation.NonNull
    public static DialogListRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogListRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // R.layout.dialog_list_rule selects the concrete binding that inflateInternal returns.
        return ViewDataBinding.<DialogListRuleBinding>inflateInternal(inflater, R.layout.dialog_list_rule, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root gets no container layout parameters at inflation time.
     */
    @androidx.annotation.NonNull
    public static DialogListRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogListRuleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<DialogListRuleBinding>inflateInternal(inflater, R.layout.dialog_list_rule, null, false, component);
    }

    /**
     * Binds an existing view inflated from dialog_list_rule, using the default component.
     */
    public static DialogListRuleBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogListRuleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base-class bind looks up the binding class by layout ID and returns it as
        // ViewDataBinding, hence the cast.
        return (DialogListRuleBinding) bind(component, view, R.layout.dialog_list_rule);
    }
}
