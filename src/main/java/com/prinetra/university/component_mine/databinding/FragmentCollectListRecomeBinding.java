/*
 * Holds the FrameLayout layoutRecommend, the RecyclerView and the HTSmartRefreshLayout found in
 * mine_fragment_collect_list_withrecome, plus the static inflate and bind entry points for that
 * layout. The non-deprecated overloads take the default component from DataBindingUtil and forward
 * it. The deprecated ones call ViewDataBinding with the layout id and narrow the result to this
 * type. Nothing here reads or changes the views; it only carries them.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Binding of the collected universities: the paged list, and below it the recommendation shown
 * while the list is empty.
 */
public abstract class FragmentCollectListRecomeBinding extends ViewDataBinding {
    /**
     * A FrameLayout container found by the id layoutRecommend; its content and visibility are left
     * to whoever holds the binding.
     */
    @androidx.annotation.NonNull
    public final FrameLayout layoutRecommend;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final HTSmartRefreshLayout refreshLayout;

    /**
     * A subclass must pass layoutRecommend first, then the list, then the refresh layout, matching
     * the field assignments below.
     */
    protected FragmentCollectListRecomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutRecommend
        , RecyclerView recyclerView
        , HTSmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRecommend = layoutRecommend;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @androidx.annotation.NonNull
    public static FragmentCollectListRecomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentCollectListRecomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent, so layout params of the new root are not built from any
        // container.
        return (FragmentCollectListRecomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_collect_list_withrecome, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static FragmentCollectListRecomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentCollectListRecomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // root and attachToRoot go through unchanged; only the layout id is fixed here.
        return (FragmentCollectListRecomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_collect_list_withrecome, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from mine_fragment_collect_list_withrecome.
     */
    public static FragmentCollectListRecomeBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, as the one-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectListRecomeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds the existing view tree of this layout instead of creating one.
        return (FragmentCollectListRecomeBinding) bind(bindingComponent, view, R.layout.mine_fragment_collect_list_withrecome);
    }
}
