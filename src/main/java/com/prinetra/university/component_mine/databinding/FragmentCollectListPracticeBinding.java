/*
 * Exposes the RecyclerView, HTSmartRefreshLayout and FilterTabView of
 * mine_fragment_collect_list_practice as final fields, together with inflate and bind factories.
 * The overloads come in pairs. The plain one supplies DataBindingUtil.getDefaultComponent() and
 * calls the deprecated one. The deprecated one passes R.layout.mine_fragment_collect_list_practice
 * to ViewDataBinding and casts the result.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.view.FilterTabView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Binding of the collected practice questions: the subject filter over the paged list.
 */
public abstract class FragmentCollectListPracticeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final HTSmartRefreshLayout refreshLayout;
    /**
     * Found by the id subjectFilter; typed as this module's FilterTabView, so callers need no cast
     * to use it.
     */
    @androidx.annotation.NonNull
    public final FilterTabView subjectFilter;

    /**
     * Views arrive in declaration order (list, refresh layout, filter), and each is stored as is.
     */
    protected FragmentCollectListPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , HTSmartRefreshLayout refreshLayout
        , FilterTabView subjectFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.subjectFilter = subjectFilter;
    }

    @androidx.annotation.NonNull
    public static FragmentCollectListPracticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false) with the default component: the root is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentCollectListPracticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentCollectListPracticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_collect_list_practice, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static FragmentCollectListPracticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the inflater then ignores attachToRoot and returns the view detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentCollectListPracticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentCollectListPracticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_collect_list_practice, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from mine_fragment_collect_list_practice.
     */
    public static FragmentCollectListPracticeBinding bind(@androidx.annotation.NonNull View view) {
        // Reuses views that already exist rather than inflating; the view has to be the root of
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectListPracticeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds when the view was inflated from this layout, because the layout id
        // decides which binding class is built.
        return (FragmentCollectListPracticeBinding) bind(bindingComponent, view, R.layout.mine_fragment_collect_list_practice);
    }
}
