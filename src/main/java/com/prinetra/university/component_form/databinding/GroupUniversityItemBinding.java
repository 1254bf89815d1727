/*
 * Holds typed references to the views of a university card layout, including a RecyclerView and an
 * included classify header binding, and provides the factories that inflate form_layout_univ_group
 * or attach to an existing view. It declares no bindable variables, so callers fill the views
 * through these references after creation. Every overload ends in the library's inflateInternal or
 * bind, and the shorter overloads supply the default binding component.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_layout_univ_group: a university with one of its major groups (major-group forms).
 */
public abstract class GroupUniversityItemBinding extends ViewDataBinding {
    /**
     * Found by id; no binding expression here sets its image.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLogo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCollegeCode;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLocation;
    /**
     * Nothing here sets its adapter or layout manager.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProperty;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutBrief;
    /**
     * Found by id; no binding expression here writes its text.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMinScore;
    /**
     * Binding of an included layout rather than a view; its variables are set through this object,
     * and it rebinds along with the card.
     */
    @androidx.annotation.NonNull
    public final ClassifyHeaderBinding layoutClassifyHeader;

    /**
     * The order of these parameters fixes which slot each field receives from the implementing
     * class.
     */
    protected GroupUniversityItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvName
        , android.widget.TextView tvCollegeCode
        , android.widget.TextView tvLocation
        , androidx.recyclerview.widget.RecyclerView rvProperty
        , android.widget.LinearLayout layoutBrief
        , android.widget.TextView tvMinScore
        , ClassifyHeaderBinding layoutClassifyHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tvCollegeCode = tvCollegeCode;
        this.tvLocation = tvLocation;
        this.rvProperty = rvProperty;
        this.layoutBrief = layoutBrief;
        this.tvMinScore = tvMinScore;
        this.layoutClassifyHeader = layoutClassifyHeader;
    }

    /**
     * Inflates a new card and attaches it to root only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static GroupUniversityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, with an explicit component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static GroupUniversityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<GroupUniversityItemBinding>inflateInternal(inflater, R.layout.form_layout_univ_group, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: the view is not attached and gets no layout params from a container.
     */
    @androidx.annotation.NonNull
    public static GroupUniversityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static GroupUniversityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<GroupUniversityItemBinding>inflateInternal(inflater, R.layout.form_layout_univ_group, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static GroupUniversityItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the view came from form_layout_univ_group.
     */
    @Deprecated
    public static GroupUniversityItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (GroupUniversityItemBinding) bind(component, view, R.layout.form_layout_univ_group);
    }
}
