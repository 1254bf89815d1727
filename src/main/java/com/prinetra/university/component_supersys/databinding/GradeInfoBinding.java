/*
 * Declares the data-binding class of a grade layout. It holds five views with ids, four bound
 * variables, and the static inflate and bind entry points, while GradeInfoBindingImpl supplies the
 * setters and the rebinding. The same layout serves each grade step, so the caller sets title,
 * bean and the gaokao flag per step. The Impl then hides the exam field for the gaokao and pushes
 * the bean into the fields, and its getBean copies typed text back.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;
import com.prinetra.university.view.ItemEditText;

/**
 * Binding of a grade step: its title, and the exam, score and rank fields (bean, kept in step with
 * what is typed). The gaokao has no exam name.
 */
public abstract class GradeInfoBinding extends ViewDataBinding {
    /**
     * The object the caller passed; the Impl's getBean writes typed text into it.
     */
    @androidx.databinding.Bindable
    protected SuperSysGradeInfoBean mBean;
    @androidx.databinding.Bindable
    protected boolean mIsCollect;
    /**
     * When true, the Impl hides editGrade with GONE, so the step shows only score and rank.
     */
    @androidx.databinding.Bindable
    protected boolean mIsGaokao;
    /**
     * Set by the caller for each step and shown as is; the binding adds no step numbering.
     */
    @androidx.databinding.Bindable
    protected String mTitle;
    /**
     * Holds the exam name, not a grade value; this is the field hidden for the gaokao.
     */
    @androidx.annotation.NonNull
    public final ItemEditText editGrade;
    @androidx.annotation.NonNull
    public final ItemEditText editRank;
    @androidx.annotation.NonNull
    public final ItemEditText editScore;
    @androidx.annotation.NonNull
    public final LinearLayout layoutContent;
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Called by the Impl with views already looked up by id. The final fields keep the view set
     * the same for the binding's life.
     */
    protected GradeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemEditText editGrade
        , ItemEditText editRank
        , ItemEditText editScore
        , LinearLayout layoutContent
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editGrade = editGrade;
        this.editRank = editRank;
        this.editScore = editScore;
        this.layoutContent = layoutContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setBean(@androidx.annotation.Nullable SuperSysGradeInfoBean bean);

    /**
     * On an Impl instance the override runs instead and first copies typed text into the bean.
     */
    @androidx.annotation.Nullable
    public SuperSysGradeInfoBean getBean() {
        return mBean;
    }

    public abstract void setIsCollect(boolean isCollect);

    public boolean getIsCollect() {
        return mIsCollect;
    }

    public abstract void setIsGaokao(boolean isGaokao);

    public boolean getIsGaokao() {
        return mIsGaokao;
    }

    public abstract void setTitle(@androidx.annotation.Nullable String title);

    @androidx.annotation.Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the root view to a container
     * itself.
     */
    @androidx.annotation.NonNull
    public static GradeInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GradeInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (GradeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_grade_info, null, false, bindingComponent);
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters; with true the root is
     * added to it at once.
     */
    @androidx.annotation.NonNull
    public static GradeInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GradeInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (GradeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.supersys_fragment_grade_info, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from supersys_fragment_grade_info.
     */
    public static GradeInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GradeInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (GradeInfoBinding) bind(bindingComponent, view, R.layout.supersys_fragment_grade_info);
    }
}
