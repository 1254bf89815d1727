/*
 * Holds typed references to the four views of the career_item_video layout, one image and three
 * text fields, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. The short inflate and bind overloads pass DataBindingUtil's default component
 * to the longer ones, which hand the layout id to ViewDataBinding so the library picks the
 * concrete binding class. No bindable variables are declared, so callers fill the exposed views
 * directly.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout career_item_video.
 */
public abstract class CareerVideoItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView typeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView numberText;

    /**
     * Receives views the subclass has already located by id; _localFieldCount is the number of
     * observable fields the subclass tracks and goes to ViewDataBinding unchanged.
     */
    protected CareerVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.TextView typeText
        , android.widget.TextView numberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.typeText = typeText;
        this.numberText = numberText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root view is not yet added to it.
     */
    @androidx.annotation.NonNull
    public static CareerVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CareerVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id selects both the XML to inflate and the binding class that wraps the
        // result, so this returns the matching concrete subclass.
        return ViewDataBinding.<CareerVideoItemBinding>inflateInternal(inflater, R.layout.career_item_video, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CareerVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CareerVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // parameters until a caller adds it somewhere.
        return ViewDataBinding.<CareerVideoItemBinding>inflateInternal(inflater, R.layout.career_item_video, null, false, component);
    }

    /**
     * The view must have been inflated from career_item_video, since the binding lookup is keyed
     * by that layout id.
     */
    public static CareerVideoItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CareerVideoItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view came from career_item_video; for another layout the
        // library returns a different binding type and the cast fails.
        return (CareerVideoItemBinding) bind(component, view, R.layout.career_item_video);
    }
}
