/*
 * Declares the view handles and bindable variables for form_activity_form_list. They are a title
 * bean for the included title bar, a click listener, the refresh layout holding the form
 * RecyclerView, and the manage bar with select-all and delete TextViews. The subclass implements
 * setTitle and setClick; each stores its value in the protected field that the getter reads back,
 * flags it dirty and requests a rebind. Of the views, only the delete text receives the click
 * listener during binding; the rest are plain handles for callers. The static inflate and bind
 * overloads resolve to the form_activity_form_list layout.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_activity_form_list: the user's forms, with the manage bar to select and delete them.
 */
public abstract class FormActivityFormListBinding extends ViewDataBinding {
    /**
     * Backing field for the title variable, handed to the title bar binding on the next rebind.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;
    /**
     * Backing field for the click variable; during binding it becomes the delete view's click
     * listener through a wrapper.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    /**
     * Refresh container from the project's plugwidget package; no binding step configures it.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvForm;
    /**
     * Container of the select-all and delete views; its visibility is not bound here, so callers
     * show or hide it themselves.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutManage;
    /**
     * Plain handle with no listener bound; only tvDelete is wired to mClick.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSelectAll;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDelete;

    /**
     * The subclass passes slots 6, 2, 3, 4, 5 and 1 of its binding array, in this parameter order.
     */
    protected FormActivityFormListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh
        , androidx.recyclerview.widget.RecyclerView rvForm
        , android.widget.LinearLayout layoutManage
        , android.widget.TextView tvSelectAll
        , android.widget.TextView tvDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.layoutRefresh = layoutRefresh;
        this.rvForm = rvForm;
        this.layoutManage = layoutManage;
        this.tvSelectAll = tvSelectAll;
        this.tvDelete = tvDelete;
    }

    /**
     * Implemented by the subclass; the title bar shows the new bean only after the next
     * executeBindings.
     */
    public abstract void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * Passing null leaves tvDelete with no click listener after the next rebind.
     */
    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        // Returns the last listener set, or null before any setClick call.
        return mClick;
    }

    @androidx.annotation.NonNull
    public static FormActivityFormListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormActivityFormListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormActivityFormListBinding>inflateInternal(inflater, R.layout.form_activity_form_list, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormActivityFormListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormActivityFormListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // parameters.
        return ViewDataBinding.<FormActivityFormListBinding>inflateInternal(inflater, R.layout.form_activity_form_list, null, false, component);
    }

    public static FormActivityFormListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormActivityFormListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts the binding found or created for view, so view has to be the root of this layout.
        return (FormActivityFormListBinding) bind(component, view, R.layout.form_activity_form_list);
    }
}
