/*
 * Holds typed references to the five text views of the user_dialog_comfirm_grade layout and one
 * bindable click listener. It also offers static factories that either inflate that layout or wrap
 * a view already inflated from it. Each inflate and bind overload ends in inflateInternal or the
 * protected bind with that same layout id, so the object returned is the subclass the binding
 * library creates and the cast holds. The listener is set through setClick, which only the
 * subclass implements.
 */
package com.prinetra.university.component_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_user.R;

/**
 * Binding of the score confirmation: score, subjects, tip and the confirm button after its
 * countdown. click hears cancel and confirm.
 */
public abstract class ConfirmGradeDialogBinding extends ViewDataBinding {
    /**
     * Returned as is by getClick; it stays null until setClick runs on the subclass.
     */
    @androidx.databinding.Bindable
    protected ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final TextView btnConfirm;
    @androidx.annotation.NonNull
    public final TextView ivClose;
    @androidx.annotation.NonNull
    public final TextView tvRemark;
    @androidx.annotation.NonNull
    public final TextView tvScore;
    @androidx.annotation.NonNull
    public final TextView tvTip;

    /**
     * Receives the views the subclass has already located, in the order btnConfirm, ivClose,
     * tvRemark, tvScore, tvTip; a different order would bind the wrong views to these fields,
     * since all five are TextViews.
     */
    protected ConfirmGradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnConfirm
        , TextView ivClose
        , TextView tvRemark
        , TextView tvScore
        , TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.tvRemark = tvRemark;
        this.tvScore = tvScore;
        this.tvTip = tvTip;
    }

    public abstract void setClick(@androidx.annotation.Nullable ViewClickListener click);

    @androidx.annotation.Nullable
    public ViewClickListener getClick() {
        return mClick;
    }

    /**
     * With no parent the root view comes back unattached, so the caller must add it somewhere,
     * such as a dialog's content.
     */
    @androidx.annotation.NonNull
    public static ConfirmGradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ConfirmGradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ConfirmGradeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_comfirm_grade, null, false, bindingComponent);
    }

    /**
     * A non-null parent supplies the layout params of the root; attachToRoot true also adds the
     * root to that parent.
     */
    @androidx.annotation.NonNull
    public static ConfirmGradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ConfirmGradeDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ConfirmGradeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_dialog_comfirm_grade, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from user_dialog_comfirm_grade.
     */
    public static ConfirmGradeDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmGradeDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ConfirmGradeDialogBinding) bind(bindingComponent, view, R.layout.user_dialog_comfirm_grade);
    }
}
