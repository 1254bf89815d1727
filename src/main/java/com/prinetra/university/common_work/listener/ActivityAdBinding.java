/*
 * Holds the views of the activity_ad layout and the click variable used by its data binding. The
 * static inflate and bind methods load that layout through the androidx ViewDataBinding helpers
 * and return this type. The concrete subclass implements setClick and applies the listener to the
 * views.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of activity_ad: the ad picture and the skip button both report to click.
 */
public abstract class ActivityAdBinding extends ViewDataBinding {
    /**
     * The listener last given to setClick. It is null until a listener is set.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.listener.ViewClickListener mClick;
    /**
     * The ad picture, one of the two views whose clicks go to click.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAd;
    /**
     * The skip button, which reports to the same click listener as the ad picture.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSkip;
    /**
     * The container for a fragment, reached through its view id rather than through a binding
     * expression.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutFragment;

    /**
     * The subclass hands over the views it found in the inflated layout, so the public fields are
     * final and set once.
     */
    protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAd
        , android.widget.TextView tvSkip
        , android.widget.FrameLayout layoutFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAd = ivAd;
        this.tvSkip = tvSkip;
        this.layoutFragment = layoutFragment;
    }

    public abstract void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
        return mClick;
    }

    /**
     * Uses the default binding component from DataBindingUtil. attachToRoot follows the usual
     * LayoutInflater rule, so root must be non-null when it is true.
     */
    @androidx.annotation.NonNull
    public static ActivityAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates R.layout.activity_ad and returns its binding typed as
        // ActivityAdBinding.
        return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ActivityAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the layout params of the root view are not set from a
        // container.
        return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
    }

    public static ActivityAdBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds to a view that has already been inflated from activity_ad, and casts the result to
        // this type.
        return (ActivityAdBinding) bind(component, view, R.layout.activity_ad);
    }
}
