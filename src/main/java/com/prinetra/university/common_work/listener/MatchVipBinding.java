/*
 * Binding for the VIP dialog layout. It holds two bindable string properties, title and subtitle,
 * alongside the dialog's eight captured views. The setters are abstract so the concrete subclass
 * can store each value, mark its dirty bit and request a rebind, while the getters simply return
 * the stored fields. The static inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward to the ones that take it. Those resolve
 * R.layout.match_vip_dialog and cast the result to this type.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of match_vip_dialog: the VIP upsell with its title, subtitle, lowest price and reduction, and the open and later buttons.
 */
public abstract class MatchVipBinding extends ViewDataBinding {
    /**
     * Holds the latest title passed to setTitle. It is read by getTitle and by the subclass's
     * binding pass that writes titleText.
     */
    @androidx.databinding.Bindable
    protected String mTitle;
    /**
     * Holds the latest subtitle passed to setSubtitle. It is shown in subtitleText on the next
     * binding pass.
     */
    @androidx.databinding.Bindable
    protected String mSubtitle;
    @androidx.annotation.NonNull
    public final android.view.View bannerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceUnitText;
    @androidx.annotation.NonNull
    public final android.widget.TextView reduceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView openButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView laterButton;

    /**
     * The views must be passed in this exact order, because each parameter is assigned to the
     * field of the same position.
     */
    protected MatchVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bannerView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , android.widget.TextView priceUnitText
        , android.widget.TextView reduceText
        , android.widget.TextView openButton
        , android.widget.TextView laterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.priceUnitText = priceUnitText;
        this.reduceText = reduceText;
        this.openButton = openButton;
        this.laterButton = laterButton;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind, so the text view
     * updates on the next pass rather than immediately.
     */
    public abstract void setTitle(@androidx.annotation.Nullable String title);

    @androidx.annotation.Nullable
    public String getTitle() {
        // Returns the stored value even before a rebind has copied it into titleText.
        return mTitle;
    }

    /**
     * Stores the subtitle for the next binding pass. A null value is allowed by the annotation.
     */
    public abstract void setSubtitle(@androidx.annotation.Nullable String subtitle);

    @androidx.annotation.Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @androidx.annotation.NonNull
    public static MatchVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MatchVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<MatchVipBinding>inflateInternal(inflater, R.layout.match_vip_dialog, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static MatchVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MatchVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return ViewDataBinding.<MatchVipBinding>inflateInternal(inflater, R.layout.match_vip_dialog, null, false, component);
    }

    public static MatchVipBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchVipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Finds or creates the binding for a view built from match_vip_dialog. The cast assumes
        // that layout.
        return (MatchVipBinding) bind(component, view, R.layout.match_vip_dialog);
    }
}
