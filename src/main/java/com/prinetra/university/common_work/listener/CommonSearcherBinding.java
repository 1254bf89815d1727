/*
 * Declares the view fields and the bindable hint and click of the common_searcher_bind_view
 * layout, plus static factories for instances. The overloads without a component pass the default
 * DataBindingComponent to the deprecated ones, which inflate this layout through inflateInternal,
 * while bind attaches to a view already inflated. The setters are abstract, so the subclass
 * decides how new values reach the views, while the getters only return the stored fields.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of common_searcher_bind_view: a search entry in a title bar; a tap goes to click.
 */
public abstract class CommonSearcherBinding extends ViewDataBinding {
    /**
     * Written by setHint and shown in tvSearch on the next rebind.
     */
    @androidx.databinding.Bindable
    protected String mHint;
    /**
     * Written by setClick; on rebind it becomes the click listener of layoutSearch, and null
     * removes that listener.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutSearch;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivSearch;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSearch;

    /**
     * _localFieldCount is how many observable fields the layout watches; the implementation passes
     * 0.
     */
    protected CommonSearcherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutSearch
        , android.widget.ImageView ivSearch
        , android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSearch = layoutSearch;
        this.ivSearch = ivSearch;
        this.tvSearch = tvSearch;
    }

    public abstract void setHint(@androidx.annotation.Nullable String hint);

    @androidx.annotation.Nullable
    public String getHint() {
        return mHint;
    }

    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    @androidx.annotation.NonNull
    public static CommonSearcherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set through DataBindingUtil, or null
        // if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonSearcherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<CommonSearcherBinding>inflateInternal(inflater, R.layout.common_searcher_bind_view, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonSearcherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonSearcherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so layout parameters on the root of the XML are not applied until
        // the view is added somewhere.
        return ViewDataBinding.<CommonSearcherBinding>inflateInternal(inflater, R.layout.common_searcher_bind_view, null, false, component);
    }

    public static CommonSearcherBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonSearcherBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view was inflated from common_searcher_bind_view.
        return (CommonSearcherBinding) bind(component, view, R.layout.common_searcher_bind_view);
    }
}
