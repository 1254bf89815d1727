/*
 * Exposes the parts of a mine_item_collect_practice row: three TextViews for tag, time and title,
 * and layoutRemove, a MineLayoutCollectRemoveBinding for an included layout. Static inflate and
 * bind overloads build the binding. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call ViewDataBinding
 * with the layout id and cast.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_mine.R;

/**
 * Binding of a collected practice question: title, tag, time and the remove layer.
 */
public abstract class MineItemCollectPracticeBinding extends ViewDataBinding {
    /**
     * The remove layer is reached through this nested binding, not as a single view; it is a
     * different binding type from the action layer of the type-1 row.
     */
    @androidx.annotation.NonNull
    public final MineLayoutCollectRemoveBinding layoutRemove;
    @androidx.annotation.NonNull
    public final TextView tvTag;
    @androidx.annotation.NonNull
    public final TextView tvTime;
    /**
     * Found by the id tv_title; the constructor receives it last, after tag and time.
     */
    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * The argument order follows the alphabetical order of the ids: layout_remove, tv_tag,
     * tv_time, tv_title.
     */
    protected MineItemCollectPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MineLayoutCollectRemoveBinding layoutRemove
        , TextView tvTag
        , TextView tvTime
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRemove = layoutRemove;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    public static MineItemCollectPracticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MineItemCollectPracticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Returns a detached row whose views are already mapped into the fields above.
        return (MineItemCollectPracticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_collect_practice, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static MineItemCollectPracticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MineItemCollectPracticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Casting is safe only because the layout id passed in is this binding's own.
        return (MineItemCollectPracticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_collect_practice, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from mine_item_collect_practice.
     */
    public static MineItemCollectPracticeBinding bind(@androidx.annotation.NonNull View view) {
        // The view passed in must be the row's root, not one of its children.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemCollectPracticeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (MineItemCollectPracticeBinding) bind(bindingComponent, view, R.layout.mine_item_collect_practice);
    }
}
