/*
 * Exposes the views of univ_activity_score_plan: an included title-bar binding, a
 * SlidingTabLayout, a ViewPager, and a LinearLayout together with two TextViews. Besides the
 * views, it carries one bindable variable, a TitleCommonBean, which callers pass through setTitle
 * and read back with getTitle. Because setTitle is abstract, storing that value and scheduling any
 * rebind belong to the concrete binding. The static inflate and bind methods produce that concrete
 * binding through ViewDataBinding from the layout id.
 */
package com.prinetra.university.component_univ.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.univ_activity_score_plan: its views with ids as final fields and its variables.
 */
public abstract class UnivActivityScorePlanBinding extends ViewDataBinding {
    @NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.widget.LinearLayout layoutGoldTip;
    @NonNull
    public final android.widget.TextView tvGoldTip;
    @NonNull
    public final android.widget.TextView tvGoldNum;
    /**
     * Holds the bean last stored by setTitle. It is null until a value has been stored.
     */
    @Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

    protected UnivActivityScorePlanBinding(Object bindingComponent, View root, int localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , com.flyco.tablayout.SlidingTabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.LinearLayout layoutGoldTip
        , android.widget.TextView tvGoldTip
        , android.widget.TextView tvGoldNum
    ) {
        // Forwards localFieldCount unchanged, so the concrete binding decides how many observable
        // fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Links the included title bar to this binding, so the title bar's requests to rebind are
        // forwarded to this binding rather than handled on their own.
        setContainedBinding(this.titleBar);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.layoutGoldTip = layoutGoldTip;
        this.tvGoldTip = tvGoldTip;
        this.tvGoldNum = tvGoldNum;
    }

    /**
     * Accepts null. getTitle reflects a call only once the implementation has stored the value in
     * mTitle.
     */
    public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

    @Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
        // Returns the field itself, with no copy made.
        return mTitle;
    }

    @NonNull
    public static UnivActivityScorePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot go to the inflater as given. With false, the caller attaches the
        // view, for example through setContentView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivActivityScorePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnivActivityScorePlanBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_score_plan, root, attachToRoot, component);
    }

    @NonNull
    public static UnivActivityScorePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivActivityScorePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root element's layout_ attributes
        // are not resolved against a parent.
        return ViewDataBinding.<UnivActivityScorePlanBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_score_plan, null, false, component);
    }

    public static UnivActivityScorePlanBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivActivityScorePlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of univ_activity_score_plan, because ViewDataBinding maps it
        // by this layout id.
        return ViewDataBinding.<UnivActivityScorePlanBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_activity_score_plan);
    }
}
