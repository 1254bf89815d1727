/*
 * Abstract base for the binding of the art_item_enrollment_category layout: it holds categoryText
 * and a bindable ArtCollegeScore, and its static inflate and bind methods return an instance for
 * that layout; the concrete subclass supplies setScore and the view updates.
 */
package com.prinetra.university.component_art.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtCollegeScore;

public abstract class ItemEnrollmentCategoryBinding extends ViewDataBinding {

    /**
     * Read by the subclass during its binding pass, and set only through setScore.
     */
    @Bindable
    protected ArtCollegeScore score;
    @NonNull
    public final TextView categoryText;
    /**
     * Stores the category TextView that the subclass passes in after mapping the layout.
     */
    protected ItemEnrollmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView categoryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty and requests a rebind.
     */
    public abstract void setScore(@Nullable ArtCollegeScore score);
    @Nullable
    public ArtCollegeScore getScore() {
        return score;
    }

    @NonNull
    public static ItemEnrollmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEnrollmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemEnrollmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_enrollment_category, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEnrollmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemEnrollmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemEnrollmentCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_enrollment_category, null, false, component);
    }
    /**
     * Binds a view that was already inflated from art_item_enrollment_category.
     */
    public static ItemEnrollmentCategoryBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEnrollmentCategoryBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemEnrollmentCategoryBinding)ViewDataBinding.bind(component, view, R.layout.art_item_enrollment_category);
    }
}
