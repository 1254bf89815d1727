/*
 * Declares the views and the bindable clickHandler shared by bindings of the match_fragment_main
 * layout, leaving setClickHandler to a subclass such as MatchBatchStartBinding. The protected
 * constructor only stores the views it is handed, already cast. The static inflate and bind
 * methods resolve through ViewDataBinding with that layout id, and the overloads without a
 * component pass DataBindingUtil's default one. getClickHandler returns whatever was last stored,
 * which is null until a setter runs.
 */
package com.prinetra.university.component_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_match.R;

public abstract class MatchFragmentMainBinding extends ViewDataBinding {
    /**
     * Marked bindable, so notifyPropertyChanged with its id reaches property-change listeners.
     * MatchBatchStartBinding writes this field in setClickHandler.
     */
    @Bindable
    protected ViewClickListener clickHandler;

    // views
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final FrameLayout flFirst;
    @NonNull
    public final FrameLayout flSecond;
    @NonNull
    public final FrameLayout flThird;

    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is the number of observable fields the subclass tracks;
     * MatchBatchStartBinding passes 0.
     */
    protected MatchFragmentMainBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivIcon
        , FrameLayout flFirst
        , FrameLayout flSecond
        , FrameLayout flThird
        , LinearLayout llContent
        , TextView tvStart
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.flFirst = flFirst;
        this.flSecond = flSecond;
        this.flThird = flThird;
        this.llContent = llContent;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
    }

    /**
     * In MatchBatchStartBinding this stores the handler, sets dirty bit 0x1 and requests a rebind.
     * The getter below only reads the stored field.
     */
    public abstract void setClickHandler(@Nullable ViewClickListener clickHandler);

    @Nullable
    public ViewClickListener getClickHandler() {
        return clickHandler;
    }

    @NonNull
    public static MatchFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root comes back detached and
        // its XML layout params are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with the match_fragment_main layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.match_fragment_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MatchFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.match_fragment_main, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated; the view should be the root of match_fragment_main
     * for ViewDataBinding.bind to match it to this layout.
     */
    public static MatchFragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchFragmentMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ViewDataBinding.bind(bindingComponent, view, R.layout.match_fragment_main);
    }
}
