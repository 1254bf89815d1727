/*
 * Gives typed access to the four named views of the search_item_info_news layout: a cover
 * ImageView and three TextViews for title, time and count. Callers either inflate a new tree
 * through one of the inflate overloads or wrap an existing tree with bind. Both routes end in the
 * library, which builds NewsItemBindingImpl and fills the final fields in its constructor. The
 * layout declares no variables, so callers set text and images on these fields directly.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout search_item_info_news.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
    /**
     * Filled from index 1 of the mapped views in the subclass, and non-null for the binding's
     * lifetime.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCover;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCount;

    /**
     * The argument order ivCover, tvTitle, tvTime, tvCount must match the casts of bindings[1]
     * through bindings[4] in NewsItemBindingImpl.
     */
    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTime
        , android.widget.TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvCount = tvCount;
    }

    /**
     * With a root given and attachToRoot false, as a RecyclerView adapter would pass them, the
     * root lends layout parameters but the item is not added to it.
     */
    @androidx.annotation.NonNull
    public static NewsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NewsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id is fixed, so the object returned is always built for
        // search_item_info_news.
        return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.search_item_info_news, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static NewsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NewsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null parent and false, the item root comes back detached and without container
        // layout parameters.
        return ViewDataBinding.<NewsItemBinding>inflateInternal(inflater, R.layout.search_item_info_news, null, false, component);
    }

    /**
     * The view must be the root of search_item_info_news. The default component is used.
     */
    public static NewsItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts to the abstract type whatever binding the library resolves for this layout id.
        return (NewsItemBinding) bind(component, view, R.layout.search_item_info_news);
    }
}
