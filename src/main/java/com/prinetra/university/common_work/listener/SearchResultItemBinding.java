/*
 * Gives typed access to two text views and a divider view from the search_item_job layout.
 * Instances come from inflating that layout or from binding its existing root view. Every factory
 * passes the search_item_job id to the data binding library, and the short overloads fill in the
 * default component. Callers set text and visibility through these fields directly.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout search_item_job.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {
    /**
     * Filled from the constructor argument and never reassigned.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView companyText;
    /**
     * Typed as a plain View, so callers can only use View methods on it, such as visibility,
     * without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View divider;

    /**
     * The subclass supplies the three views it located; _localFieldCount is the number of observed
     * fields.
     */
    protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
        , android.widget.TextView companyText
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.companyText = companyText;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public static SearchResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the parent for layout parameters; with attachToRoot false the caller adds the view
        // itself, for example a list adapter.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The library picks the concrete class registered for search_item_job.
        return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.search_item_job, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static SearchResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflated without a parent, so no parent layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.search_item_job, null, false, component);
    }

    public static SearchResultItemBinding bind(@androidx.annotation.NonNull View view) {
        // Succeeds only for the root view of a search_item_job tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the lookup for this layout id returning this binding family.
        return (SearchResultItemBinding) bind(component, view, R.layout.search_item_job);
    }
}
