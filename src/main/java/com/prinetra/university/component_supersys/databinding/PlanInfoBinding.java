/*
 * Typed handle on supersys_fragment_plan_info: three text fields, two radio groups, a form
 * container and a title. It also holds two bindable variables, a SuperSysPlanInfoBean and the flag
 * mIsStuInfoCollect. Setters are abstract, so the subclass can mark the matching dirty bit and
 * schedule a rebind; the getters here just return the stored field. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which
 * resolve the layout and cast it to this type.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;

/**
 * Binding of the plan step: the intended majors and cities, the region and kind of university, and
 * other wishes (bean, kept in step with what is typed).
 */
public abstract class PlanInfoBinding extends ViewDataBinding {
    /**
     * Bindable, so notifyPropertyChanged(BR.bean) reaches observers of this binding. It is the
     * object the text fields are filled from and copied back into.
     */
    @androidx.databinding.Bindable
    protected SuperSysPlanInfoBean mBean;
    /**
     * Selects which of two title texts is shown; false until set.
     */
    @androidx.databinding.Bindable
    protected boolean mIsStuInfoCollect;
    @androidx.annotation.NonNull
    public final EditText etIntendedCity;
    @androidx.annotation.NonNull
    public final EditText etIntendedMajor;
    @androidx.annotation.NonNull
    public final EditText etRemark;
    @androidx.annotation.NonNull
    public final LinearLayout layoutForm;
    @androidx.annotation.NonNull
    public final RadioGroup rgCollegeNature;
    @androidx.annotation.NonNull
    public final RadioGroup rgCollegeRegion;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Views arrive in the order the subclass casts them from its bindings array. A change to the
     * parameter order must be matched by those casts.
     */
    protected PlanInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etIntendedCity
        , EditText etIntendedMajor
        , EditText etRemark
        , LinearLayout layoutForm
        , RadioGroup rgCollegeNature
        , RadioGroup rgCollegeRegion
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIntendedCity = etIntendedCity;
        this.etIntendedMajor = etIntendedMajor;
        this.etRemark = etRemark;
        this.layoutForm = layoutForm;
        this.rgCollegeNature = rgCollegeNature;
        this.rgCollegeRegion = rgCollegeRegion;
        this.tvTitle = tvTitle;
    }

    /**
     * Stores the bean, marks it dirty and requests a rebind. Null is accepted and leaves the text
     * fields as they are at the next pass.
     */
    public abstract void setBean(@androidx.annotation.Nullable SuperSysPlanInfoBean bean);

    /**
     * Returns the stored bean unchanged. The subclass overrides this to first copy the typed text
     * into it.
     */
    @androidx.annotation.Nullable
    public SuperSysPlanInfoBean getBean() {
        return mBean;
    }

    /**
     * Affects only the title text at the next rebind.
     */
    public abstract void setIsStuInfoCollect(boolean isStuInfoCollect);

    public boolean getIsStuInfoCollect() {
        return mIsStuInfoCollect;
    }

    @androidx.annotation.NonNull
    public static PlanInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PlanInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the inflated view detached.
        return (PlanInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_plan_info, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static PlanInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PlanInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot true the view joins root; otherwise root only lends layout params.
        return (PlanInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_plan_info, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from supersys_fragment_plan_info.
     */
    public static PlanInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from supersys_fragment_plan_info.
        return (PlanInfoBinding) bind(bindingComponent, view, R.layout.supersys_fragment_plan_info);
    }
}
