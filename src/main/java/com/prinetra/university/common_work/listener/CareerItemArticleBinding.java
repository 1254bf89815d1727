/*
 * Abstract binding for an article list item, exposing a cover image and three text views (title,
 * type and count) as public final fields. It has no bindable variables, so callers fill the views
 * directly. Static inflate and bind overloads build the binding for the article layout through the
 * data-binding runtime, using the default component unless one is given.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout career_item_article.
 */
public abstract class CareerItemArticleBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView coverImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView typeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView countText;

    /**
     * The four view references are fixed here from views that the subclass has already located by
     * id.
     */
    protected CareerItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage
        , android.widget.TextView titleText
        , android.widget.TextView typeText
        , android.widget.TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.typeText = typeText;
        this.countText = countText;
    }

    @androidx.annotation.NonNull
    public static CareerItemArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, root only supplies layout
        // parameters and the view is not added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CareerItemArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the article layout by resource id and returns its binding.
        return ViewDataBinding.<CareerItemArticleBinding>inflateInternal(inflater, R.layout.career_item_article, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CareerItemArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CareerItemArticleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the view is inflated without parent layout parameters and is left
        // detached.
        return ViewDataBinding.<CareerItemArticleBinding>inflateInternal(inflater, R.layout.career_item_article, null, false, component);
    }

    public static CareerItemArticleBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CareerItemArticleBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast expects the view to come from the article layout.
        return (CareerItemArticleBinding) bind(component, view, R.layout.career_item_article);
    }
}
