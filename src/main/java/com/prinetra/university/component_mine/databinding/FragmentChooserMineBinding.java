/*
 * Data binding type for mine_common_fragment_chooser_mine with one variable, click, held in
 * mClick. The subclass's setClick writes mClick and schedules a binding pass, and that pass sets
 * the listener on the no-grade prompt and the grade info row. getClick reads the same field back.
 * The inflate and bind overloads use that layout id, and the ones without a component use
 * DataBindingUtil's default.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_mine.R;

/**
 * Binding of the grade card of the 我的 tab: province, score and subjects, or the prompt to add
 * a score. click hears both.
 */
public abstract class FragmentChooserMineBinding extends ViewDataBinding {
    /**
     * Written only through the subclass's setClick and read in its executeBindings. Null means
     * both views get no listener.
     */
    @androidx.databinding.Bindable
    protected ViewClickListener mClick;
    @androidx.annotation.NonNull
    public final LinearLayout layoutGradeInfo;
    @androidx.annotation.NonNull
    public final LinearLayout layoutGradeManage;
    @androidx.annotation.NonNull
    public final TextView layoutNoGrade;
    @androidx.annotation.NonNull
    public final TextView tvRegion;
    @androidx.annotation.NonNull
    public final TextView tvScore;
    @androidx.annotation.NonNull
    public final TextView tvSubject;

    /**
     * The subclass passes the six views from slots 1 to 6 in this order. _localFieldCount is 0
     * because click is a plain variable, not an observed field.
     */
    protected FragmentChooserMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutGradeInfo
        , LinearLayout layoutGradeManage
        , TextView layoutNoGrade
        , TextView tvRegion
        , TextView tvScore
        , TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutGradeInfo = layoutGradeInfo;
        this.layoutGradeManage = layoutGradeManage;
        this.layoutNoGrade = layoutNoGrade;
        this.tvRegion = tvRegion;
        this.tvScore = tvScore;
        this.tvSubject = tvSubject;
    }

    /**
     * A new value reaches the views only at the next binding pass, not at once.
     */
    public abstract void setClick(@androidx.annotation.Nullable ViewClickListener click);

    @androidx.annotation.Nullable
    public ViewClickListener getClick() {
        // Returns the last value given to setClick, or null before any call.
        return mClick;
    }

    @androidx.annotation.NonNull
    public static FragmentChooserMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentChooserMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentChooserMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_common_fragment_chooser_mine, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static FragmentChooserMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentChooserMineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (FragmentChooserMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_common_fragment_chooser_mine, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from mine_common_fragment_chooser_mine.
     */
    public static FragmentChooserMineBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChooserMineBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Casts the binding the mapper returns for the layout id, so a view from another layout
        // fails the cast.
        return (FragmentChooserMineBinding) bind(bindingComponent, view, R.layout.mine_common_fragment_chooser_mine);
    }
}
