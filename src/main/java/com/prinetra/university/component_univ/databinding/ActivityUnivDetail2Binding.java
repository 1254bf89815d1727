/*
 * Gives typed access to the views of the univ_activity_detail_2 layout and to one bindable title
 * bean, as the base that a concrete binding extends. The constructor takes views already located
 * in the inflated tree, keeps each in a final field, and registers the two included layouts,
 * titleBar and pkLayout, as child bindings. Callers get an instance from the static inflate
 * overloads, which inflate the layout and return its binding, or from bind for a view already
 * inflated from it. The title bean is stored through the abstract setTitleBean and read back
 * through getTitleBean.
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
 * Base binding for R.layout.univ_activity_detail_2: its views with ids as final fields and its variables.
 */
public abstract class ActivityUnivDetail2Binding extends ViewDataBinding {
    /**
     * Holds the binding of an included layout rather than a plain view; the constructor registers
     * it as a child of this binding.
     */
    @NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.FrameLayout layoutBase;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout introSection;
    @NonNull
    public final android.widget.TextView tvIntroTitle;
    @NonNull
    public final android.widget.FrameLayout layoutIntro;
    @NonNull
    public final android.widget.LinearLayout rulesSection;
    @NonNull
    public final android.widget.TextView tvRulesTitle;
    @NonNull
    public final android.widget.FrameLayout layoutRules;
    @NonNull
    public final android.widget.LinearLayout specialMajorSection;
    @NonNull
    public final android.widget.TextView tvSpecialTitle;
    @NonNull
    public final android.widget.FrameLayout layoutSpecialMajor;
    @NonNull
    public final android.widget.LinearLayout msgSetSection;
    @NonNull
    public final android.widget.TextView tvMsgSetTitle;
    @NonNull
    public final android.widget.FrameLayout layoutMsgSet;
    @NonNull
    public final android.widget.LinearLayout scholarshipSection;
    @NonNull
    public final android.widget.TextView tvScholarshipTitle;
    @NonNull
    public final android.widget.FrameLayout layoutScholarship;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    /**
     * Also the binding of an included layout, registered as a child in the constructor in the same
     * way as titleBar.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemSchoolPkBinding pkLayout;
    @NonNull
    public final android.widget.TextView bkdxEntry;
    @NonNull
    public final android.widget.TextView scoreLineButton;
    @NonNull
    public final android.widget.TextView planButton;
    @Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

    /**
     * Receives the views in the same order as the fields are declared; localFieldCount is passed
     * unchanged to ViewDataBinding as the number of observable fields it tracks.
     */
    protected ActivityUnivDetail2Binding(Object bindingComponent, View root, int localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView ivBg
        , android.widget.FrameLayout layoutBase
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout introSection
        , android.widget.TextView tvIntroTitle
        , android.widget.FrameLayout layoutIntro
        , android.widget.LinearLayout rulesSection
        , android.widget.TextView tvRulesTitle
        , android.widget.FrameLayout layoutRules
        , android.widget.LinearLayout specialMajorSection
        , android.widget.TextView tvSpecialTitle
        , android.widget.FrameLayout layoutSpecialMajor
        , android.widget.LinearLayout msgSetSection
        , android.widget.TextView tvMsgSetTitle
        , android.widget.FrameLayout layoutMsgSet
        , android.widget.LinearLayout scholarshipSection
        , android.widget.TextView tvScholarshipTitle
        , android.widget.FrameLayout layoutScholarship
        , android.widget.LinearLayout layoutBottom
        , com.prinetra.university.component_univ.databinding.ItemSchoolPkBinding pkLayout
        , android.widget.TextView bkdxEntry
        , android.widget.TextView scoreLineButton
        , android.widget.TextView planButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Registering the included binding makes this binding its container, so the child's rebind
        // requests are routed through this one.
        setContainedBinding(this.titleBar);
        this.appBarLayout = appBarLayout;
        this.ivBg = ivBg;
        this.layoutBase = layoutBase;
        this.tabLayout = tabLayout;
        this.scrollView = scrollView;
        this.introSection = introSection;
        this.tvIntroTitle = tvIntroTitle;
        this.layoutIntro = layoutIntro;
        this.rulesSection = rulesSection;
        this.tvRulesTitle = tvRulesTitle;
        this.layoutRules = layoutRules;
        this.specialMajorSection = specialMajorSection;
        this.tvSpecialTitle = tvSpecialTitle;
        this.layoutSpecialMajor = layoutSpecialMajor;
        this.msgSetSection = msgSetSection;
        this.tvMsgSetTitle = tvMsgSetTitle;
        this.layoutMsgSet = layoutMsgSet;
        this.scholarshipSection = scholarshipSection;
        this.tvScholarshipTitle = tvScholarshipTitle;
        this.layoutScholarship = layoutScholarship;
        this.layoutBottom = layoutBottom;
        this.pkLayout = pkLayout;
        // Same registration for pkLayout, so both included layouts share this binding's rebind
        // cycle.
        setContainedBinding(this.pkLayout);
        this.bkdxEntry = bkdxEntry;
        this.scoreLineButton = scoreLineButton;
        this.planButton = planButton;
    }

    public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

    /**
     * Returns whatever a subclass last stored in mTitleBean, or null if nothing has been stored
     * yet.
     */
    @Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
        return mTitleBean;
    }

    /**
     * Supplies the default DataBindingComponent from DataBindingUtil. With attachToRoot false,
     * root only supplies layout parameters and the inflated view is not added to it.
     */
    @NonNull
    public static ActivityUnivDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated because the component is typed as a plain Object; inflateInternal inflates
     * univ_activity_detail_2 and returns the binding created for its root.
     */
    @NonNull
    @Deprecated
    public static ActivityUnivDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnivDetail2Binding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_detail_2, root, attachToRoot, component);
    }

    /**
     * For inflation with no parent at hand, again using the default component.
     */
    @NonNull
    public static ActivityUnivDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the root view comes back detached and its
     * layout_ attributes from the XML are not turned into layout parameters.
     */
    @NonNull
    @Deprecated
    public static ActivityUnivDetail2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnivDetail2Binding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_detail_2, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from univ_activity_detail_2, using the default component.
     */
    public static ActivityUnivDetail2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for view under the univ_activity_detail_2 layout id; component may be
     * null.
     */
    @Deprecated
    public static ActivityUnivDetail2Binding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ActivityUnivDetail2Binding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_activity_detail_2);
    }
}
