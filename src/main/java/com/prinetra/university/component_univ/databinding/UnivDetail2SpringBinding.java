/*
 * Gives typed access to the views of univ_activity_detail_2_spring. These are an included
 * title-bar binding, a NestedScrollView, a header ImageView and a FrameLayout named layoutBase.
 * Then come five sections, each pairing a LinearLayout and a TextView with a FrameLayout, and
 * finally three more TextViews. Its one bindable variable, a TitleCommonBean, is set through the
 * abstract setTitleBean and read from mTitleBean by getTitleBean. Instances come from the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding and return the binding it
 * maps to that layout. The protected constructor stores the views and links the title bar's
 * binding.
 */
package com.prinetra.university.component_univ.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.univ_activity_detail_2_spring: its views with ids as final fields and its variables.
 */
public abstract class UnivDetail2SpringBinding extends ViewDataBinding {
    /**
     * An included layout's binding rather than a plain view; the constructor registers it with
     * this binding.
     */
    @NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ImageView headerImage;
    /**
     * layoutBase is a FrameLayout that stands alone, ahead of the five section groups.
     */
    @NonNull
    public final android.widget.FrameLayout layoutBase;
    /**
     * Begins the first of five groups with the same shape: a LinearLayout named ...Tab, a TextView
     * title, and a FrameLayout named layout.... The groups appear in the same order among the
     * fields, the constructor parameters and the assignments.
     */
    @NonNull
    public final android.widget.LinearLayout introTab;
    @NonNull
    public final android.widget.TextView tvIntroTitle;
    @NonNull
    public final android.widget.FrameLayout layoutIntro;
    @NonNull
    public final android.widget.LinearLayout rulesTab;
    @NonNull
    public final android.widget.TextView tvRulesTitle;
    @NonNull
    public final android.widget.FrameLayout layoutRules;
    @NonNull
    public final android.widget.LinearLayout specialMajorTab;
    @NonNull
    public final android.widget.TextView tvSpecialTitle;
    @NonNull
    public final android.widget.FrameLayout layoutSpecialMajor;
    @NonNull
    public final android.widget.LinearLayout msgSetTab;
    @NonNull
    public final android.widget.TextView tvMsgSetTitle;
    @NonNull
    public final android.widget.FrameLayout layoutMsgSet;
    @NonNull
    public final android.widget.LinearLayout scholarshipTab;
    @NonNull
    public final android.widget.TextView tvScholarshipTitle;
    @NonNull
    public final android.widget.FrameLayout layoutScholarship;
    /**
     * Nothing in this class attaches listeners to these three TextViews or to the tab
     * LinearLayouts.
     */
    @NonNull
    public final android.widget.TextView shareView;
    @NonNull
    public final android.widget.TextView collegeScoreButton;
    @NonNull
    public final android.widget.TextView planButton;
    /**
     * Holds the bean last stored by setTitleBean. It is null until a value has been stored.
     */
    @Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

    /**
     * The parameter order must match the order in which the views are passed in. Swapping two
     * parameters of the same type, such as two FrameLayouts or two TextViews, would still compile
     * but store the wrong view in a field.
     */
    protected UnivDetail2SpringBinding(Object bindingComponent, View root, int localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.ImageView headerImage
        , android.widget.FrameLayout layoutBase
        , android.widget.LinearLayout introTab
        , android.widget.TextView tvIntroTitle
        , android.widget.FrameLayout layoutIntro
        , android.widget.LinearLayout rulesTab
        , android.widget.TextView tvRulesTitle
        , android.widget.FrameLayout layoutRules
        , android.widget.LinearLayout specialMajorTab
        , android.widget.TextView tvSpecialTitle
        , android.widget.FrameLayout layoutSpecialMajor
        , android.widget.LinearLayout msgSetTab
        , android.widget.TextView tvMsgSetTitle
        , android.widget.FrameLayout layoutMsgSet
        , android.widget.LinearLayout scholarshipTab
        , android.widget.TextView tvScholarshipTitle
        , android.widget.FrameLayout layoutScholarship
        , android.widget.TextView shareView
        , android.widget.TextView collegeScoreButton
        , android.widget.TextView planButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Links the included title bar so its requests to rebind are forwarded to this binding. It
        // runs right after the field is assigned because it needs the stored binding.
        setContainedBinding(this.titleBar);
        this.scrollView = scrollView;
        this.headerImage = headerImage;
        this.layoutBase = layoutBase;
        this.introTab = introTab;
        this.tvIntroTitle = tvIntroTitle;
        this.layoutIntro = layoutIntro;
        this.rulesTab = rulesTab;
        this.tvRulesTitle = tvRulesTitle;
        this.layoutRules = layoutRules;
        this.specialMajorTab = specialMajorTab;
        this.tvSpecialTitle = tvSpecialTitle;
        this.layoutSpecialMajor = layoutSpecialMajor;
        this.msgSetTab = msgSetTab;
        this.tvMsgSetTitle = tvMsgSetTitle;
        this.layoutMsgSet = layoutMsgSet;
        this.scholarshipTab = scholarshipTab;
        this.tvScholarshipTitle = tvScholarshipTitle;
        this.layoutScholarship = layoutScholarship;
        this.shareView = shareView;
        this.collegeScoreButton = collegeScoreButton;
        this.planButton = planButton;
    }

    /**
     * Accepts null. getTitleBean returns mTitleBean, so it reflects this call only after the
     * implementation stores the value.
     */
    public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

    @Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
        // Returns the field itself, with no copy made.
        return mTitleBean;
    }

    @NonNull
    public static UnivDetail2SpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot go to the inflater unchanged: true adds the view to root, false
        // uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivDetail2SpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnivDetail2SpringBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_detail_2_spring, root, attachToRoot, component);
    }

    @NonNull
    public static UnivDetail2SpringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivDetail2SpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root view, and its layout_ attributes are not resolved against a parent.
        return ViewDataBinding.<UnivDetail2SpringBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_detail_2_spring, null, false, component);
    }

    public static UnivDetail2SpringBinding bind(@NonNull View view) {
        // Binds an already inflated view, using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivDetail2SpringBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of univ_activity_detail_2_spring, because ViewDataBinding
        // looks the binding up by this layout id.
        return ViewDataBinding.<UnivDetail2SpringBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_activity_detail_2_spring);
    }
}
