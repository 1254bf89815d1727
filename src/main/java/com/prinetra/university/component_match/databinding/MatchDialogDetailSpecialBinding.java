/*
 * Binding base for the layout match_dialog_detail_special. It holds typed references to fourteen
 * views of that layout and four bindable variables: a MatchSpecialKqBean and three Boolean
 * switches. Every static bind or inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with the same layout id, and the result is cast to this type. The setters are abstract, so a
 * concrete subclass stores each value and schedules the view update. Each getter returns the value
 * last passed to its setter, or null before any call.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;

public abstract class MatchDialogDetailSpecialBinding extends ViewDataBinding {
    /**
     * Source of every text in the dialog. It is null until setBean is called, and the subclass
     * still binds in that case, using null strings.
     */
    @Bindable
    protected MatchSpecialKqBean bean;

    /**
     * Controls the rank section. The subclass unboxes it with safeUnbox, so null behaves like
     * false.
     */
    @Bindable
    protected Boolean showRankInfo;

    /**
     * A single switch that shows the score layouts when true and the second-choice layout when
     * false or null.
     */
    @Bindable
    protected Boolean showScoreInfo;

    /**
     * Passed to the subject layout as its second-choice mode. Null is treated as false.
     */
    @Bindable
    protected Boolean secondChoiceType;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final PercentRingView percentRing;

    @NonNull
    public final RecyclerView recyclerViewInfo;

    @NonNull
    public final TextView tvGl;

    @NonNull
    public final TextView tvLiKeMinScore;

    @NonNull
    public final TextView tvLkLqrs;

    @NonNull
    public final TextView tvLqrs;

    @NonNull
    public final TextView tvLscore;

    @NonNull
    public final TextView tvMajorMinScore;

    @NonNull
    public final TextView tvMinScore;

    @NonNull
    public final TextView tvWenKeMinScore;

    @NonNull
    public final TextView tvWkLqrs;

    @NonNull
    public final TextView tvWscore;

    /**
     * No view is looked up here; the subclass passes views already mapped from the layout. The
     * parameter order differs from the field order, so a caller must match positions exactly.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected MatchDialogDetailSpecialBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageIcon, ImageView imageClose, RecyclerView recyclerViewInfo, TextView tvGl, TextView tvLkLqrs, TextView tvLscore, TextView tvLiKeMinScore, TextView tvLqrs, TextView tvWscore, TextView tvMinScore, TextView tvWkLqrs, TextView tvWenKeMinScore, TextView tvMajorMinScore, PercentRingView percentRing) {
        super(bindingComponent, view, localFieldCount);
        this.imageIcon = imageIcon;
        this.imageClose = imageClose;
        this.recyclerViewInfo = recyclerViewInfo;
        this.tvGl = tvGl;
        this.tvLkLqrs = tvLkLqrs;
        this.tvLscore = tvLscore;
        this.tvLiKeMinScore = tvLiKeMinScore;
        this.tvLqrs = tvLqrs;
        this.tvWscore = tvWscore;
        this.tvMinScore = tvMinScore;
        this.tvWkLqrs = tvWkLqrs;
        this.tvWenKeMinScore = tvWenKeMinScore;
        this.tvMajorMinScore = tvMajorMinScore;
        this.percentRing = percentRing;
    }

    /**
     * Binds a view that is already inflated, using DataBindingUtil's default component.
     */
    public static MatchDialogDetailSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchDialogDetailSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the data binding runtime returning a subclass of this type for this
        // layout id.
        return (MatchDialogDetailSpecialBinding) ViewDataBinding.bind(component, view, R.layout.match_dialog_detail_special);
    }

    @NonNull
    public static MatchDialogDetailSpecialBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so the caller must add
        // binding.getRoot() to its hierarchy.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchDialogDetailSpecialBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // When attachToRoot is true, the root is added to viewGroup during inflation.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchDialogDetailSpecialBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (MatchDialogDetailSpecialBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.match_dialog_detail_special, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MatchDialogDetailSpecialBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Parent null and attachToRoot false give the same unattached result as the
        // single-argument overload.
        return (MatchDialogDetailSpecialBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.match_dialog_detail_special, null, false, component);
    }

    @Nullable
    public MatchSpecialKqBean getBean() {
        return this.bean;
    }

    @Nullable
    public Boolean getSecondChoiceType() {
        return this.secondChoiceType;
    }

    @Nullable
    public Boolean getShowRankInfo() {
        return this.showRankInfo;
    }

    @Nullable
    public Boolean getShowScoreInfo() {
        return this.showScoreInfo;
    }

    /**
     * The implementation stores the bean and schedules a rebind. Changes made inside the bean
     * afterwards are not observed.
     */
    public abstract void setBean(@Nullable MatchSpecialKqBean bean);

    public abstract void setSecondChoiceType(@Nullable Boolean secondChoiceType);

    public abstract void setShowRankInfo(@Nullable Boolean showRankInfo);

    public abstract void setShowScoreInfo(@Nullable Boolean showScoreInfo);
}
