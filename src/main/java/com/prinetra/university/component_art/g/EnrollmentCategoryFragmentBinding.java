/*
 * Abstract data-binding class for the art_fragment_enrollment_category layout. It keeps final
 * references to the layout's views and to the three bindable variables, and leaves to a subclass
 * the setters that push those variables into the views. inflate() goes through
 * ViewDataBinding.inflateInternal, and for this layout ArtDataBinderMapper returns an
 * EnrollmentCategoryFragmentBindingImpl.
 */
package com.prinetra.university.component_art.g;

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

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Base class for the art_fragment_enrollment_category layout: a college's enrolment categories,
 * with the bindable collegeListBean, batchName (the count line) and clickHandler.
 */
public abstract class EnrollmentCategoryFragmentBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor, so each field keeps pointing at the same view for the
     * whole life of the binding.
     */
    @NonNull
    public final ImageView actionImage;
    @NonNull
    public final RecyclerView recyclerViewEnrollmentCategory;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView collegeNameText;
    @NonNull
    public final TextView categoryCountText;
    @NonNull
    public final TextView collegeCodeText;
    @NonNull
    public final TextView tvLuquData;
    @NonNull
    public final DropDownSpinner yearScoreDrop;
    /**
     * Protected so that subclass setters can store new values. The getters below read these
     * fields, so each returns null until its setter has run.
     */
    @Bindable
    protected ArtBatchBean.CollegeListBean collegeListBean;
    @Bindable
    protected String batchName;
    @Bindable
    protected ViewClickListener clickHandler;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable values.
     */
    protected EnrollmentCategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionImage
        , RecyclerView recyclerViewEnrollmentCategory
        , HTSmartRefreshLayout refreshLayout
        , TextView actionText
        , TextView collegeNameText
        , TextView categoryCountText
        , TextView collegeCodeText
        , TextView tvLuquData
        , DropDownSpinner yearScoreDrop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionImage = actionImage;
        this.recyclerViewEnrollmentCategory = recyclerViewEnrollmentCategory;
        this.refreshLayout = refreshLayout;
        this.actionText = actionText;
        this.collegeNameText = collegeNameText;
        this.categoryCountText = categoryCountText;
        this.collegeCodeText = collegeCodeText;
        this.tvLuquData = tvLuquData;
        this.yearScoreDrop = yearScoreDrop;
    }

    /**
     * Abstract so that each implementation decides which views a new value updates.
     */
    public abstract void setCollegeListBean(@Nullable ArtBatchBean.CollegeListBean collegeListBean);

    @Nullable
    public ArtBatchBean.CollegeListBean getCollegeListBean() {
        return collegeListBean;
    }

    public abstract void setBatchName(@Nullable String batchName);

    @Nullable
    public String getBatchName() {
        return batchName;
    }

    public abstract void setClickHandler(@Nullable ViewClickListener clickHandler);

    @Nullable
    public ViewClickListener getClickHandler() {
        return clickHandler;
    }

    /**
     * The cast holds only while the mapper returns, for this layout id, a binding that extends
     * this class; otherwise it throws ClassCastException.
     */
    @NonNull
    public static EnrollmentCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (EnrollmentCategoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.art_fragment_enrollment_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
