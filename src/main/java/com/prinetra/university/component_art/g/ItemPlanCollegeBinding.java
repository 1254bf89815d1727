/*
 * Abstract base for the binding of the art_item_plan_college layout. It exposes a score-line
 * FrameLayout and a major RecyclerView, and declares three bindable inputs: a CollegeListBean, a
 * ViewClickListener and a TitleCommonBean. The subclass supplies the setters and the view updates.
 * Its static inflate and bind methods pick the default or a given component and cast the result
 * for that layout.
 */
package com.prinetra.university.component_art.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;

public abstract class ItemPlanCollegeBinding extends ViewDataBinding {

    /**
     * Container passed in by the subclass after it locates the view by id; nothing in this class
     * writes to it.
     */
    @NonNull
    public final FrameLayout scoreLineLayout;
    /**
     * RecyclerView passed in by the subclass; this class only holds the reference and sets no
     * adapter.
     */
    @NonNull
    public final RecyclerView majorRecyclerView;
    /**
     * Holds the bean that the subclass reads when it binds the row's texts.
     */
    @Bindable
    protected ArtBatchBean.CollegeListBean collegeListBean;
    @Bindable
    protected ViewClickListener clickHandler;
    @Bindable
    protected TitleCommonBean titleCommonBean;
    /**
     * The local field count comes from the subclass; the two views are stored so callers can reach
     * them as public fields.
     */
    protected ItemPlanCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout scoreLineLayout
        , RecyclerView majorRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scoreLineLayout = scoreLineLayout;
        this.majorRecyclerView = majorRecyclerView;
    }
    /**
     * Implemented by the subclass; each setter there decides whether the change triggers a rebind.
     */
    public abstract void setCollegeListBean(@Nullable ArtBatchBean.CollegeListBean collegeListBean);
    @Nullable
    public ArtBatchBean.CollegeListBean getCollegeListBean() {
        return collegeListBean;
    }
    public abstract void setClickHandler(@Nullable ViewClickListener clickHandler);
    @Nullable
    public ViewClickListener getClickHandler() {
        return clickHandler;
    }
    public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);
    @Nullable
    public TitleCommonBean getTitleCommonBean() {
        return titleCommonBean;
    }

    @NonNull
    public static ItemPlanCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlanCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPlanCollegeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_college, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlanCollegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPlanCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPlanCollegeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_college, null, false, component);
    }
    /**
     * Binds a view that was already inflated from art_item_plan_college, using the default
     * component.
     */
    public static ItemPlanCollegeBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanCollegeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ItemPlanCollegeBinding)ViewDataBinding.bind(component, view, R.layout.art_item_plan_college);
    }
}
