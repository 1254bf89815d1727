/*
 * Exposes the ImageView ivLogo and the TextView tvName of univ_item_rec_school as final fields for
 * code that shows one school entry. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and return the binding it maps to that layout. That binding's constructor hands
 * the two views to the protected constructor here, which only stores them. Overloads without a
 * component argument use DataBindingUtil's default component.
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
 * Base binding for R.layout.univ_item_rec_school: its views with ids as final fields and its variables.
 */
public abstract class RecSchoolItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.TextView tvName;

    protected RecSchoolItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.tvName = tvName;
    }

    @NonNull
    public static RecSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot go to the inflater unchanged: true adds the view to root, while
        // false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecSchoolItemBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_rec_school, root, attachToRoot, component);
    }

    @NonNull
    public static RecSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the item's layout_ attributes are not
        // resolved against a parent and the caller must attach the view.
        return ViewDataBinding.<RecSchoolItemBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_rec_school, null, false, component);
    }

    public static RecSchoolItemBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecSchoolItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated univ_item_rec_school layout for ViewDataBinding
        // to map it.
        return ViewDataBinding.<RecSchoolItemBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_rec_school);
    }
}
