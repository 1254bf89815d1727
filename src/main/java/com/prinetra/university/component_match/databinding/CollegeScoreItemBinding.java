/*
 * A Data Binding base class for a score row. It holds the three text views as final fields and one
 * bindable MatchCollegeScore variable; a concrete subclass sets that variable through
 * setScoreBean. The static inflate and bind methods each pass the row layout id to
 * ViewDataBinding, and the short forms fall back to the default DataBindingComponent.
 */
package com.prinetra.university.component_match.databinding;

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
 * Base binding for R.layout.match_item_college_score: its views with ids as final fields and its variables.
 */
public abstract class CollegeScoreItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from views found in the layout, and marked non-null.
     */
    @NonNull
    public final android.widget.TextView tvYear;
    @NonNull
    public final android.widget.TextView tvScore;
    @NonNull
    public final android.widget.TextView tvRank;
    /**
     * Written only by a subclass's setScoreBean and read back by getScoreBean; it stays null until
     * set.
     */
    @Bindable
    protected com.prinetra.university.component_match.bean.MatchCollegeScore mScoreBean;

    /**
     * Passes the component, root and localFieldCount to ViewDataBinding and then stores the views
     * it was handed.
     */
    protected CollegeScoreItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvYear
        , android.widget.TextView tvScore
        , android.widget.TextView tvRank
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvYear = tvYear;
        this.tvScore = tvScore;
        this.tvRank = tvRank;
    }

    /**
     * Implemented by the concrete binding, which stores the bean and schedules the bound views to
     * update.
     */
    public abstract void setScoreBean(@Nullable com.prinetra.university.component_match.bean.MatchCollegeScore scoreBean);

    @Nullable
    public com.prinetra.university.component_match.bean.MatchCollegeScore getScoreBean() {
        return mScoreBean;
    }

    @NonNull
    public static CollegeScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CollegeScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates match_item_college_score under root, attaching it only when attachToRoot is
        // true, and returns the typed binding.
        return ViewDataBinding.<CollegeScoreItemBinding>inflateInternal(inflater, com.prinetra.university.component_match.R.layout.match_item_college_score, root, attachToRoot, component);
    }

    @NonNull
    public static CollegeScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, using the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CollegeScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the row is inflated without a parent and gets no layout
        // params from one.
        return ViewDataBinding.<CollegeScoreItemBinding>inflateInternal(inflater, com.prinetra.university.component_match.R.layout.match_item_college_score, null, false, component);
    }

    public static CollegeScoreItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollegeScoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from match_item_college_score for the binding to match its views.
        return ViewDataBinding.<CollegeScoreItemBinding>bind(component, view, com.prinetra.university.component_match.R.layout.match_item_college_score);
    }
}
