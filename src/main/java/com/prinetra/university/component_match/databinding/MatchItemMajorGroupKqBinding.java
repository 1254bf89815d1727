/*
 * Binding base for the layout match_item_major_group_kq. It exposes seven views and five bindable
 * variables: a MatchMajorGroupKqBean, three Boolean display switches and a ViewClickListener.
 * Every bind or inflate overload passes this layout id to ViewDataBinding and casts the result to
 * this type, using DataBindingUtil's default component when none is given. Setters are abstract,
 * so storing each value and scheduling the update are left to the concrete subclass the runtime
 * returns. Getters return whatever was last set, or null before any call.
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
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;

public abstract class MatchItemMajorGroupKqBinding extends ViewDataBinding {
    /**
     * Data for one item. It is null until setBean is called.
     */
    @Bindable
    protected MatchMajorGroupKqBean bean;

    @Bindable
    protected Boolean showFirstInfo;

    @Bindable
    protected Boolean showSecondInfo;

    @Bindable
    protected Boolean showThirdInfo;

    /**
     * A click callback held as a bindable variable alongside the data. It is null until
     * setSelectedItem is called.
     */
    @Bindable
    protected ViewClickListener selectedItem;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final PercentRingView ringPercent;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    /**
     * Views arrive already mapped from the inflated layout. Parameter order differs from field
     * order, so positions must match the caller exactly.
     */
    protected MatchItemMajorGroupKqBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageIcon, ImageView imageClose, LinearLayout layoutFirst, LinearLayout layoutSecond, TextView tvFirst, TextView tvSecond, PercentRingView ringPercent) {
        super(bindingComponent, view, localFieldCount);
        this.imageIcon = imageIcon;
        this.imageClose = imageClose;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.ringPercent = ringPercent;
    }

    /**
     * Binds an already inflated item view using the default component.
     */
    public static MatchItemMajorGroupKqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchItemMajorGroupKqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime mapping this layout id to a subclass of this type.
        return (MatchItemMajorGroupKqBinding) ViewDataBinding.bind(component, view, R.layout.match_item_major_group_kq);
    }

    @NonNull
    public static MatchItemMajorGroupKqBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces an unattached item, so a list adapter or other caller must add getRoot()
        // itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchItemMajorGroupKqBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passing a RecyclerView or other parent with attachToRoot false lets inflation use that
        // parent's layout parameters without adding the view.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchItemMajorGroupKqBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (MatchItemMajorGroupKqBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.match_item_major_group_kq, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MatchItemMajorGroupKqBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Parent null and attachToRoot false match the single-argument overload's result.
        return (MatchItemMajorGroupKqBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.match_item_major_group_kq, null, false, component);
    }

    @Nullable
    public MatchMajorGroupKqBean getBean() {
        return this.bean;
    }

    @Nullable
    public Boolean getShowFirstInfo() {
        return this.showFirstInfo;
    }

    @Nullable
    public Boolean getShowSecondInfo() {
        return this.showSecondInfo;
    }

    @Nullable
    public Boolean getShowThirdInfo() {
        return this.showThirdInfo;
    }

    @Nullable
    public ViewClickListener getSelectedItem() {
        return this.selectedItem;
    }

    /**
     * The implementation decides how the bean reaches the views. Only the setter call is the
     * supported way to change what this binding holds.
     */
    public abstract void setBean(@Nullable MatchMajorGroupKqBean bean);

    public abstract void setShowFirstInfo(@Nullable Boolean showFirstInfo);

    public abstract void setShowSecondInfo(@Nullable Boolean showSecondInfo);

    public abstract void setShowThirdInfo(@Nullable Boolean showThirdInfo);

    /**
     * Replacing the listener affects only bindings that read it after the change.
     */
    public abstract void setSelectedItem(@Nullable ViewClickListener selectedItem);
}
