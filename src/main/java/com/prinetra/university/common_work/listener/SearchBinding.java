/*
 * Describes the binding for common_searcher_bind: the search icon and edit box as public views,
 * plus two bindable variables, the hint text and a ViewClickListener. The getters read the
 * protected fields directly, while the setters are abstract because a subclass must also mark the
 * binding dirty and schedule a rebind. Static inflate and bind methods create or attach the
 * binding, filling in DataBindingUtil's default component where none is given.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of common_searcher_bind: a search box with its hint; a tap on it goes to click.
 */
public abstract class SearchBinding extends ViewDataBinding {
    /**
     * Set through setHint; SearchBindingImpl copies it into the edit box hint on rebind.
     */
    @androidx.databinding.Bindable
    protected String mHint;
    /**
     * Set through setClick; in SearchBindingImpl a null value means no click listener is installed
     * on rebind.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSearch;
    @androidx.annotation.NonNull
    public final android.widget.EditText etSearch;

    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSearch
        , android.widget.EditText etSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
        this.etSearch = etSearch;
    }

    /**
     * Implementations store the value and request a rebind; the getter returns the stored value
     * even before that rebind runs.
     */
    public abstract void setHint(@androidx.annotation.Nullable String hint);

    @androidx.annotation.Nullable
    public String getHint() {
        return mHint;
    }

    /**
     * Same contract as setHint, for the click listener.
     */
    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * attachToRoot decides whether the view is added to root or only uses its layout parameters.
     */
    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.common_searcher_bind and returns its binding.
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.common_searcher_bind, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.<SearchBinding>inflateInternal(inflater, R.layout.common_searcher_bind, null, false, component);
    }

    public static SearchBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Cast of the binding found or created for this layout id.
        return (SearchBinding) bind(component, view, R.layout.common_searcher_bind);
    }
}
