/*
 * Exposes the views of common_activity_collect_univ, namely an included title bar binding, an
 * HTSmartRefreshLayout, a RecyclerView and a FrameLayout, plus one bindable TitleCommonBean
 * variable named title. Callers change the title through setTitle. Its subclass implementation
 * stores the bean and schedules a pass that forwards it into the title bar. getTitle only reads
 * back the last stored value. Static inflate and bind overloads create or wrap the binding, with
 * the short forms passing DataBindingUtil's default component to the long ones.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of common_activity_collect_univ: the title bar, the refreshable list of collected universities, and the place for the hot list.
 */
public abstract class CollectUnivBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;
    /**
     * Binding of the included title_bar_bind layout rather than a plain view, so its own variables
     * are reached through this object.
     */
    @androidx.annotation.NonNull
    public final TitleBarBindBinding titleBar;
    @androidx.annotation.NonNull
    public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUniv;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutFragment;

    /**
     * Receives the views and the included binding already located by the subclass; nothing is
     * bound to them yet at this point.
     */
    protected CollectUnivBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBindBinding titleBar
        , com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh
        , androidx.recyclerview.widget.RecyclerView rvUniv
        , android.widget.FrameLayout layoutFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.layoutRefresh = layoutRefresh;
        this.rvUniv = rvUniv;
        this.layoutFragment = layoutFragment;
    }

    /**
     * Subclasses store the bean in mTitle, flag it dirty and request a rebind, so the title bar
     * shows it on the next pass; a null bean is accepted.
     */
    public abstract void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

    /**
     * Returns mTitle as last stored, without reading anything back from the title bar.
     */
    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the returned root view is not
     * added to it.
     */
    @androidx.annotation.NonNull
    public static CollectUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CollectUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id picks both the XML to inflate and the binding class to build, so the cast
        // target always matches this layout.
        return ViewDataBinding.<CollectUnivBinding>inflateInternal(inflater, R.layout.common_activity_collect_univ, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CollectUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CollectUnivBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view, for
        // example through setContentView.
        return ViewDataBinding.<CollectUnivBinding>inflateInternal(inflater, R.layout.common_activity_collect_univ, null, false, component);
    }

    /**
     * The view must come from common_activity_collect_univ, because the binding lookup is keyed by
     * that layout id.
     */
    public static CollectUnivBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectUnivBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast fails if the view was inflated from a different layout, since the library
        // returns that layout's binding type.
        return (CollectUnivBinding) bind(component, view, R.layout.common_activity_collect_univ);
    }
}
