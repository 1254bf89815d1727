/*
 * Exposes the views of one row layout for enroll scores: a background container, a content
 * container, and an included year-score layout. Static inflate and bind overloads reach the same
 * layout id. The overloads that omit a component fill in the default one. The protected
 * constructor stores the three references and registers the included binding as contained, so
 * updating this row also runs the included layout's pending bindings.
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
 * Base binding for R.layout.univ_item_enroll_score_content_main: its views with ids as final fields and its variables.
 */
public abstract class UnivItemEnrollScoreContentMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutItemBg;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    /**
     * This is the included year-score layout's binding object; its cells are reached through it,
     * not through this class.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemEnrollScoreYearBinding layoutScore;

    /**
     * Only the concrete subclass invokes this constructor, passing views found in the inflated
     * row; localFieldCount tells the base class how many observed fields to track.
     */
    protected UnivItemEnrollScoreContentMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutItemBg
        , android.widget.LinearLayout layoutContent
        , com.prinetra.university.component_univ.databinding.ItemEnrollScoreYearBinding layoutScore
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutItemBg = layoutItemBg;
        this.layoutContent = layoutContent;
        this.layoutScore = layoutScore;
        // The binding is registered right after it is stored, because an unregistered include
        // would not execute its bindings with this row's.
        setContainedBinding(this.layoutScore);
    }

    /**
     * For list rows, pass the parent and false here, so the row gets the parent's layout
     * parameters but the parent stays in charge of adding it.
     */
    @NonNull
    public static UnivItemEnrollScoreContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemEnrollScoreContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnivItemEnrollScoreContentMainBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_content_main, root, attachToRoot, component);
    }

    @NonNull
    public static UnivItemEnrollScoreContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated parentless variant; the component object is handed to the base class as is.
     */
    @NonNull
    @Deprecated
    public static UnivItemEnrollScoreContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UnivItemEnrollScoreContentMainBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_content_main, null, false, component);
    }

    /**
     * Wraps a row view that is already inflated from this layout, for example one being reused;
     * the view must be the layout's root.
     */
    public static UnivItemEnrollScoreContentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivItemEnrollScoreContentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<UnivItemEnrollScoreContentMainBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_content_main);
    }
}
