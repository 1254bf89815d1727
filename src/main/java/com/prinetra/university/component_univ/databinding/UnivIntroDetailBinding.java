/*
 * Holds the views of the intro-detail activity layout: an included title bar, a header image, an
 * intro text and a share view. It also holds one bindable layout variable, the title bean. The
 * factory methods inflate or bind that one layout. The protected constructor stores the views and
 * registers the title bar's binding as contained. The variable's setter is abstract, so storing a
 * bean and refreshing the views from it is left to the concrete subclass, while the getter here
 * only reads the stored field.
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
 * Base binding for R.layout.univ_activity_intro_detail: its views with ids as final fields and its variables.
 */
public abstract class UnivIntroDetailBinding extends ViewDataBinding {
    /**
     * This is the included title bar's binding object, not a view; its inner views are reached
     * through that binding.
     */
    @NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.TextView introText;
    @NonNull
    public final android.widget.TextView shareView;
    @Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

    /**
     * The concrete subclass calls this constructor with views it has already located.
     * localFieldCount is passed to the base class for tracking observed fields.
     */
    protected UnivIntroDetailBinding(Object bindingComponent, View root, int localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , android.widget.ImageView headerImage
        , android.widget.TextView introText
        , android.widget.TextView shareView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Registering the title bar as contained makes its pending bindings execute together with
        // this binding's.
        setContainedBinding(this.titleBar);
        this.headerImage = headerImage;
        this.introText = introText;
        this.shareView = shareView;
    }

    /**
     * The annotation allows null. The subclass implementation decides how the bean is stored and
     * pushed to the views.
     */
    public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

    /**
     * Returns whatever mTitleBean currently holds, which is null unless a setter has stored a
     * bean.
     */
    @Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    /**
     * Applies the default component. A non-null root supplies layout parameters, and attachToRoot
     * decides whether the inflated view is also added to it.
     */
    @NonNull
    public static UnivIntroDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivIntroDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnivIntroDetailBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_intro_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root element's layout_ attributes are ignored until the
     * view is attached elsewhere.
     */
    @NonNull
    public static UnivIntroDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivIntroDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UnivIntroDetailBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_intro_detail, null, false, component);
    }

    /**
     * Binds to a view that is already inflated from the intro-detail layout; it must be that
     * layout's root view.
     */
    public static UnivIntroDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivIntroDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<UnivIntroDetailBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_activity_intro_detail);
    }
}
