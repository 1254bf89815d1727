/*
 * Declares the view fields of the form_fragment_univ_choose_recome layout and the static factories
 * that produce a binding for it. Callers get an instance from inflate, which builds fresh views,
 * or from bind, which wraps views already inflated from this layout. Both paths go through
 * ViewDataBinding, which picks the concrete subclass by layout id. The constructor fills the
 * fields once and they never change, so code can keep them for the binding's lifetime. Two fields
 * are child bindings for included layouts rather than plain views.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_fragment_univ_choose_recome: the recommended tab (冲 稳 保 pages), or the membership offer when locked.
 */
public abstract class FormFragmentUnivChooseRecomeBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutHeader;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvToggle;
    @androidx.annotation.NonNull
    public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutContent;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutLocked;
    /**
     * Child binding of the included price layout. Reach its views through this object, not through
     * this class.
     */
    @androidx.annotation.NonNull
    public final com.prinetra.university.common_work.listener.VipPriceBinding layoutVip;
    /**
     * Child binding of the included bottom bar layout. It is refreshed and executed together with
     * this binding.
     */
    @androidx.annotation.NonNull
    public final FormLayoutBottomBarBinding layoutBottom;

    /**
     * Receives views that the subclass has already located. The local field count is how many
     * observable fields this binding watches; the subclass passes zero.
     */
    protected FormFragmentUnivChooseRecomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutHeader
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tvToggle
        , com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutContent
        , androidx.viewpager.widget.ViewPager viewPager
        , android.widget.LinearLayout layoutLocked
        , com.prinetra.university.common_work.listener.VipPriceBinding layoutVip
        , FormLayoutBottomBarBinding layoutBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.tabLayout = tabLayout;
        this.tvToggle = tvToggle;
        this.layoutContent = layoutContent;
        this.viewPager = viewPager;
        this.layoutLocked = layoutLocked;
        this.layoutVip = layoutVip;
        this.layoutBottom = layoutBottom;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is true the new views are
     * added to root; otherwise root only supplies layout params and the caller adds the view.
     */
    @androidx.annotation.NonNull
    public static FormFragmentUnivChooseRecomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormFragmentUnivChooseRecomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormFragmentUnivChooseRecomeBinding>inflateInternal(inflater, R.layout.form_fragment_univ_choose_recome, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the layout params on the XML root are not resolved against any
     * container.
     */
    @androidx.annotation.NonNull
    public static FormFragmentUnivChooseRecomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormFragmentUnivChooseRecomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormFragmentUnivChooseRecomeBinding>inflateInternal(inflater, R.layout.form_fragment_univ_choose_recome, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from form_fragment_univ_choose_recome instead of
     * inflating a new one.
     */
    public static FormFragmentUnivChooseRecomeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormFragmentUnivChooseRecomeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds because the lookup is keyed by this layout id, which maps to the concrete
        // implementation.
        return (FormFragmentUnivChooseRecomeBinding) bind(component, view, R.layout.form_fragment_univ_choose_recome);
    }
}
