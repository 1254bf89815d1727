/*
 * Describes the views and the five bindable variables of the match_item_normal_kq_detail layout: a
 * click handler, two Boolean flags, a MatchNormalKqBean and a title. Each variable pairs a
 * protected field with an abstract setter, so a subclass decides how a new value marks bindings
 * dirty and which views it refreshes. The getters here just return the last stored value. The
 * constructor stores the ten views it receives, and the static inflate and bind methods create a
 * binding for that layout through ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.view.PercentRingView;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchNormalKqBean;

public abstract class MatchItemNormalKqDetailBinding extends ViewDataBinding {
    @Bindable
    protected ViewClickListener clickHandler;
    /**
     * A boxed Boolean, so it is null until set; unboxing it directly while null would throw
     * NullPointerException.
     */
    @Bindable
    protected Boolean firstFlag;
    /**
     * The bean holding this row's data, null until setBean is called.
     */
    @Bindable
    protected MatchNormalKqBean bean;
    @Bindable
    protected Boolean secondFlag;
    /**
     * A plain String title, which may be null.
     */
    @Bindable
    protected String title;

    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvThird;
    @NonNull
    public final FrameLayout flProgress;
    @NonNull
    public final PercentRingView ringPercent;

    /**
     * Views arrive already cast and are matched by parameter position. Swapping two of the same
     * type, such as tvFirst and tvSecond, still compiles but sends data to the wrong view.
     */
    protected MatchItemNormalKqDetailBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivIcon
        , LinearLayout llFirst
        , LinearLayout llSecond
        , RecyclerView rvList
        , RelativeLayout rlContainer
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
        , FrameLayout flProgress
        , PercentRingView ringPercent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.rvList = rvList;
        this.rlContainer = rlContainer;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.flProgress = flProgress;
        this.ringPercent = ringPercent;
    }

    /**
     * Like the other abstract setters, the subclass has to store the value in the field here
     * itself, or the getter keeps returning the old one.
     */
    public abstract void setFirstFlag(@Nullable Boolean firstFlag);

    @Nullable
    public Boolean getFirstFlag() {
        return firstFlag;
    }
    public abstract void setBean(@Nullable MatchNormalKqBean bean);

    @Nullable
    public MatchNormalKqBean getBean() {
        return bean;
    }
    public abstract void setClickHandler(@Nullable ViewClickListener clickHandler);

    @Nullable
    public ViewClickListener getClickHandler() {
        return clickHandler;
    }
    /**
     * The getter below reflects only what this setter stored.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }
    public abstract void setSecondFlag(@Nullable Boolean secondFlag);

    @Nullable
    public Boolean getSecondFlag() {
        return secondFlag;
    }

    @NonNull
    public static MatchItemNormalKqDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params. This suits list rows, because a
     * RecyclerView adds its item views itself.
     */
    @NonNull
    public static MatchItemNormalKqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchItemNormalKqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here with the match_item_normal_kq_detail layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_normal_kq_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MatchItemNormalKqDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.match_item_normal_kq_detail, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view, which should be the root of match_item_normal_kq_detail.
     */
    public static MatchItemNormalKqDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchItemNormalKqDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ViewDataBinding.bind(bindingComponent, view, R.layout.match_item_normal_kq_detail);
    }
}
