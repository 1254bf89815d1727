/*
 * Gives typed access to the views of the user_activity_edit_grade layout: a frame container, a
 * SlidingTabLayout, a ViewPager and three text views, plus one bindable TitleCommonBean. Each
 * inflate and bind overload passes that layout id to inflateInternal or bind and casts the result
 * to this type. The title reaches the views only through setTitle, which a subclass implements.
 * Nothing here connects the tab layout to the pager, so the caller has to.
 */
package com.prinetra.university.component_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.R;

/**
 * Binding of the score page: the province, the 本科/专科 tabs over the pager of score forms, and
 * the title.
 */
public abstract class UserActivityEditGradeBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setTitle stores a value; getTitle returns it as is.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean mTitle;
    @androidx.annotation.NonNull
    public final FrameLayout layoutSpecial;
    @androidx.annotation.NonNull
    public final SlidingTabLayout layoutTab;
    @androidx.annotation.NonNull
    public final TextView tvBack;
    @androidx.annotation.NonNull
    public final TextView tvKq;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final ViewPager vp;

    /**
     * The six views arrive in the order layoutSpecial, layoutTab, tvBack, tvKq, tvTitle, vp; the
     * subclass must pass them in this order, because the three text views share a type and a swap
     * would not fail.
     */
    protected UserActivityEditGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layoutSpecial
        , SlidingTabLayout layoutTab
        , TextView tvBack
        , TextView tvKq
        , TextView tvTitle
        , ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSpecial = layoutSpecial;
        this.layoutTab = layoutTab;
        this.tvBack = tvBack;
        this.tvKq = tvKq;
        this.tvTitle = tvTitle;
        this.vp = vp;
    }

    /**
     * Left to the subclass, which decides how the bean reaches the views.
     */
    public abstract void setTitle(@androidx.annotation.Nullable TitleCommonBean title);

    @androidx.annotation.Nullable
    public TitleCommonBean getTitle() {
        return mTitle;
    }

    /**
     * Inflates with the default component and no parent, so an activity can pass the root to
     * setContentView itself.
     */
    @androidx.annotation.NonNull
    public static UserActivityEditGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserActivityEditGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (UserActivityEditGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_edit_grade, null, false, bindingComponent);
    }

    /**
     * With a parent, the root gets its layout params; attachToRoot true also adds it to that
     * parent.
     */
    @androidx.annotation.NonNull
    public static UserActivityEditGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserActivityEditGradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (UserActivityEditGradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_edit_grade, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from user_activity_edit_grade.
     */
    public static UserActivityEditGradeBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a tree already inflated from this layout, for example one an activity has already
        // set as its content.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityEditGradeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (UserActivityEditGradeBinding) bind(bindingComponent, view, R.layout.user_activity_edit_grade);
    }
}
