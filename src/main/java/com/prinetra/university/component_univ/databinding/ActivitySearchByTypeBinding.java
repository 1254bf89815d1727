/*
 * Binds the search-by-type layout, with a title bar include, two RecyclerViews and an empty-state
 * text, and declares its own public view fields and title variable. Callers obtain instances
 * through the static inflate or bind methods, which inflate or map the layout and reach the
 * private constructor via mapBindings. That constructor chains to the protected one, which stores
 * the views and registers the title bar as a contained binding. setTitle flags bit 0 and schedules
 * a rebind; executeBindings clears the flags under a lock, passes the title to the title bar when
 * needed, and flushes it.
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
 * Binding of R.layout.univ_activity_search_by_type, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ActivitySearchByTypeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, the title bar include at 1, and rv_option, rv_univ and tv_empty
        // at 2 through 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.rv_option, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.rv_univ, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_empty, 4);
    }
    @NonNull
    public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOption;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUniv;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @Bindable
    protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

    /**
     * Assigns the view fields once; the field initializer for mDirtyFlags also runs here, right
     * after super.
     */
    protected ActivitySearchByTypeBinding(Object bindingComponent, View root, int localFieldCount
        , com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar
        , androidx.recyclerview.widget.RecyclerView rvOption
        , androidx.recyclerview.widget.RecyclerView rvUniv
        , android.widget.TextView tvEmpty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        // Registering the title bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.titleBar);
        this.rvOption = rvOption;
        this.rvUniv = rvUniv;
        this.tvEmpty = tvEmpty;
    }

    @Nullable
    public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
        return mTitle;
    }
    @NonNull
    private android.widget.LinearLayout mboundView0;

    /**
     * Reached from the static bind and inflate paths; mapBindings walks root once and fills the
     * five-slot array.
     */
    public ActivitySearchByTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySearchByTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each slot's view type, or construction throws ClassCastException.
        this(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields are set and turns the all-ones flags into 0x2, so the first bind
        // pushes the title even if it is still null.
        invalidateAll();
    }

    /**
     * Cascades to the title bar so both bind again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.title is handled; any other id returns false and changes nothing.
        if (com.prinetra.university.component_univ.BR.title == variableId) {
            setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
        this.mTitle = title;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit instead of erasing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_univ.BR.title);
        // Schedules the bind; views change on the next pass, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked read-and-clear means a setTitle racing with the bind sets a new bit and
        // another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean title = this.mTitle;
        // Example: flags 0x1 after setTitle give 0x1 & 0x3 = 1, so setBean gets the title; flags 0
        // skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setBean(title);
        }
        executeBindingsOn(titleBar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @NonNull
    public static ActivitySearchByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, then delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates univ_activity_search_by_type into root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<ActivitySearchByTypeBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_search_by_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchByTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchByTypeBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_activity_search_by_type, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivitySearchByTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchByTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding be matched to the view; a view from another layout yields
        // no binding of this type.
        return ViewDataBinding.<ActivitySearchByTypeBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_activity_search_by_type);
    }
}
