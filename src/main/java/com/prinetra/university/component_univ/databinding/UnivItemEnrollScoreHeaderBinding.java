/*
 * Binds the header layout of the enroll-score table. It holds two included tip layouts, a
 * placeholder view, a table-head container, and four included table-head variants, each with its
 * own binding type. The static factories all resolve to this one layout. The protected constructor
 * stores each reference and registers every included binding, six in total, as contained in this
 * one. This class does not choose which table-head variant is visible; nothing here changes
 * visibility.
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
 * Base binding for R.layout.univ_item_enroll_score_header: its views with ids as final fields and its variables.
 */
public abstract class UnivItemEnrollScoreHeaderBinding extends ViewDataBinding {
    /**
     * This field and the next hold included-layout bindings, not views; each has its own binding
     * type, so their inner views differ.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderTipWlBinding layoutSubjectTab;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderTipBinding layoutTitle;
    /**
     * A plain view rather than a binding; nothing in this class sizes it or sets its visibility.
     */
    @NonNull
    public final android.view.View viewPlaceholder;
    @NonNull
    public final android.widget.LinearLayout layoutTableHead;
    /**
     * The first of four alternative table-head bindings. All four are kept as separate final
     * fields and are registered alike in the constructor.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderBinding layoutHeadNormal;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderJsBinding layoutHeadNewGaokao;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderGroupBinding layoutHeadSpecial;
    /**
     * The field name and binding type differ in wording; the name stands as given, and the type
     * decides which inner views are available.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderSpringBinding layoutHeadPlaceholder;

    /**
     * Called only by the concrete subclass. Its argument order must match the parameter list
     * exactly, since several parameters are views or bindings that a mix-up could swap silently,
     * for instance the two tip bindings.
     */
    protected UnivItemEnrollScoreHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderTipWlBinding layoutSubjectTab
        , com.prinetra.university.component_univ.databinding.ItemEnrollScoreHeaderTipBinding layoutTitle
        , android.view.View viewPlaceholder
        , android.widget.LinearLayout layoutTableHead
        , com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderBinding layoutHeadNormal
        , com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderJsBinding layoutHeadNewGaokao
        , com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderGroupBinding layoutHeadSpecial
        , com.prinetra.university.component_univ.databinding.ItemEnrollScore3HeaderSpringBinding layoutHeadPlaceholder
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSubjectTab = layoutSubjectTab;
        // Every include binding is registered directly after assignment: two tip layouts here, and
        // four table heads below.
        setContainedBinding(this.layoutSubjectTab);
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.viewPlaceholder = viewPlaceholder;
        this.layoutTableHead = layoutTableHead;
        this.layoutHeadNormal = layoutHeadNormal;
        setContainedBinding(this.layoutHeadNormal);
        this.layoutHeadNewGaokao = layoutHeadNewGaokao;
        setContainedBinding(this.layoutHeadNewGaokao);
        this.layoutHeadSpecial = layoutHeadSpecial;
        setContainedBinding(this.layoutHeadSpecial);
        this.layoutHeadPlaceholder = layoutHeadPlaceholder;
        // This is the last of the six registrations; if an include field is added, it needs the
        // same call to execute with this binding.
        setContainedBinding(this.layoutHeadPlaceholder);
    }

    /**
     * Uses the default component and forwards the parent and attach flag to the four-argument
     * overload.
     */
    @NonNull
    public static UnivItemEnrollScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemEnrollScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnivItemEnrollScoreHeaderBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header, root, attachToRoot, component);
    }

    @NonNull
    public static UnivItemEnrollScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that inflates with no parent and no attachment, so the root element's
     * layout_ attributes are not applied.
     */
    @NonNull
    @Deprecated
    public static UnivItemEnrollScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UnivItemEnrollScoreHeaderBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header, null, false, component);
    }

    public static UnivItemEnrollScoreHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing root view of this header layout, using the component passed in.
     */
    @Deprecated
    public static UnivItemEnrollScoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<UnivItemEnrollScoreHeaderBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header);
    }
}
