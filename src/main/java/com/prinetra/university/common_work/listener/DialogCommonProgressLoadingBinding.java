/*
 * Exposes the ProgressBar and message TextView of dialog_common_progress_loading, with static
 * methods that either inflate the layout or bind to a view already inflated from it. Overloads
 * without a component use the default DataBindingComponent and hand off to the deprecated ones,
 * which call inflateInternal with this layout's resource id. There are no bindable variables, so
 * the two view fields are all a caller gets.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_common_progress_loading.
 */
public abstract class DialogCommonProgressLoadingBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMessage;

    /**
     * Stores the views that the implementation cast from its mapped array; the fields never change
     * afterwards.
     */
    protected DialogCommonProgressLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvMessage = tvMessage;
    }

    @androidx.annotation.NonNull
    public static DialogCommonProgressLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogCommonProgressLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<DialogCommonProgressLoadingBinding>inflateInternal(inflater, R.layout.dialog_common_progress_loading, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogCommonProgressLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogCommonProgressLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Without a parent, layout parameters on the XML root are not applied until the view is
        // added to a container.
        return ViewDataBinding.<DialogCommonProgressLoadingBinding>inflateInternal(inflater, R.layout.dialog_common_progress_loading, null, false, component);
    }

    public static DialogCommonProgressLoadingBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCommonProgressLoadingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast requires view to have come from dialog_common_progress_loading.
        return (DialogCommonProgressLoadingBinding) bind(component, view, R.layout.dialog_common_progress_loading);
    }
}
