/*
 * Abstract binding base for the special kq item layout. It holds eight views as public final
 * fields and five bindable variables as protected fields: three Boolean flags, a ViewClickListener
 * and a MatchSpecialKqBean. A subclass's setters store into those fields, and the getters return
 * what was last stored, or null before any set. The static inflate and bind methods create a
 * binding for R.layout.match_item_special_kq or attach one to a view; the overloads without a
 * component use DataBindingUtil's default.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;

/**
 * Base binding for R.layout.match_item_special_kq, one major of the match results that fill by
 * major: the views with ids as final fields and the five variables that SpecialKqItemBinding
 * binds.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    @Bindable
    protected java.lang.Boolean mFlag;
    @Bindable
    protected ViewClickListener mViewModel;
    @Bindable
    protected java.lang.Boolean mFlagSecondChoice;
    @Bindable
    protected MatchSpecialKqBean mSpecialKqBean;
    @Bindable
    protected java.lang.Boolean mFlagSecond;

    @NonNull
    public final ImageView imageIconGlType;
    @NonNull
    public final ImageView imageMore;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final LinearLayout layoutCollege;
    @NonNull
    public final LinearLayout layoutPlan;
    @NonNull
    public final TextView tvGl;
    @NonNull
    public final TextView tvCollegeName;
    @NonNull
    public final PercentRingView viewPercent;

    /**
     * The subclass must pass the views in this parameter order, or fields end up holding the wrong
     * view or a cast fails.
     */
    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView imageIconGlType
        , ImageView imageMore
        , ImageView imageIcon
        , LinearLayout layoutCollege
        , LinearLayout layoutPlan
        , TextView tvGl
        , TextView tvCollegeName
        , PercentRingView viewPercent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageIconGlType = imageIconGlType;
        this.imageMore = imageMore;
        this.imageIcon = imageIcon;
        this.layoutCollege = layoutCollege;
        this.layoutPlan = layoutPlan;
        this.tvGl = tvGl;
        this.tvCollegeName = tvCollegeName;
        this.viewPercent = viewPercent;
    }

    /**
     * Each setter is abstract so that the subclass can set its own dirty bit and request a rebind
     * when it stores the value.
     */
    public abstract void setFlag(@Nullable java.lang.Boolean flag);

    @Nullable
    public java.lang.Boolean getFlag() {
        return mFlag;
    }

    public abstract void setViewModel(@Nullable ViewClickListener viewModel);

    @Nullable
    public ViewClickListener getViewModel() {
        return mViewModel;
    }

    public abstract void setFlagSecondChoice(@Nullable java.lang.Boolean flagSecondChoice);

    @Nullable
    public java.lang.Boolean getFlagSecondChoice() {
        return mFlagSecondChoice;
    }

    public abstract void setSpecialKqBean(@Nullable MatchSpecialKqBean specialKqBean);

    @Nullable
    public MatchSpecialKqBean getSpecialKqBean() {
        return mSpecialKqBean;
    }

    public abstract void setFlagSecond(@Nullable java.lang.Boolean flagSecond);

    @Nullable
    public java.lang.Boolean getFlagSecond() {
        return mFlagSecond;
    }

    @NonNull
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<ViewBindingBase>inflateInternal(inflater, R.layout.match_item_special_kq, root, attachToRoot, component);
    }

    public static ViewBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the mapper builds for the view.
        return ViewDataBinding.<ViewBindingBase>bind(component, view, R.layout.match_item_special_kq);
    }
}
