/*
 * Holds the two views of career_fragment_article_list, a refresh layout wrapped around a
 * RecyclerView. The layout declares no binding variables. The static inflate and bind methods load
 * or attach that layout through the androidx data binding helpers and return it as this type. The
 * concrete subclass finds the views and passes them to the protected constructor.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of career_fragment_article_list: a refreshable list of career articles.
 */
public abstract class ArticleListBinding extends ViewDataBinding {
    /**
     * The pull-to-refresh container of the list.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout;
    /**
     * The list itself. Its adapter and layout manager are set by the code that uses this binding.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The local field count is passed through to ViewDataBinding. The views are stored in final
     * fields, so they are set only once.
     */
    protected ArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static ArticleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. When attachToRoot is true, root
        // must be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ArticleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the article list layout and returns its binding as
        // ArticleListBinding.
        return ViewDataBinding.<ArticleListBinding>inflateInternal(inflater, R.layout.career_fragment_article_list, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ArticleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ArticleListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ArticleListBinding>inflateInternal(inflater, R.layout.career_fragment_article_list, null, false, component);
    }

    public static ArticleListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArticleListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from career_fragment_article_list and casts the result to
        // this type.
        return (ArticleListBinding) bind(component, view, R.layout.career_fragment_article_list);
    }
}
