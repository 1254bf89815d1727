/*
 * Finds the header tip layout's two tab text views, its explain image and its year text view once,
 * by id, and keeps them in public final fields so callers skip repeated lookups. A binding comes
 * from inflate or bind; the constructor chain maps the view tree into a slot array, casts each
 * slot into its field, records this binding on the root and marks everything dirty. The layout
 * declares no variables, so the dirty-flag cycle updates no view: invalidateAll sets bit 0x1,
 * requestRebind schedules executeBindings, and executeBindings clears the bit.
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
 * Binding of R.layout.univ_item_enroll_score_header_tip_wl, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ItemEnrollScoreHeaderTipWlBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root
        // LinearLayout, so the ids start at 1, e.g. iv_explain lands in slot 3 and becomes
        // ivExplain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_tab_first, 1);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_tab_second, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.iv_explain, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_year_tip, 4);
    }
    @NonNull
    public final android.widget.TextView tvTabFirst;
    @NonNull
    public final android.widget.TextView tvTabSecond;
    @NonNull
    public final android.widget.ImageView ivExplain;
    @NonNull
    public final android.widget.TextView tvYearTip;

    /**
     * Stores views that are already found; localFieldCount is the number of observable fields the
     * base class tracks, 0 here.
     */
    protected ItemEnrollScoreHeaderTipWlBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvTabFirst
        , android.widget.TextView tvTabSecond
        , android.widget.ImageView ivExplain
        , android.widget.TextView tvYearTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTabFirst = tvTabFirst;
        this.tvTabSecond = tvTabSecond;
        this.ivExplain = ivExplain;
        this.tvYearTip = tvYearTip;
    }
    /**
     * Root LinearLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private android.widget.LinearLayout mboundView0;

    public ItemEnrollScoreHeaderTipWlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count, the root plus the four ids; a smaller count would leave no slot
        // for tv_year_tip at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemEnrollScoreHeaderTipWlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag the layout put on the root, leaving the view's plain tag free for
        // other code.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last so the rebind it requests sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears; 0x1 is the only
        // flag this class defines.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; the flag is set first so the
        // scheduled pass finds it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so the all-ones start value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout has no variables, so every id is refused and false tells the caller nothing
        // was set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: an invalidateAll that lands after the clear sets the
        // bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones; the constructor's invalidateAll narrows it to 0x1 before any other call
     * can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @NonNull
    public static ItemEnrollScoreHeaderTipWlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEnrollScoreHeaderTipWlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params; with attachToRoot true the new tree is also added to root,
        // and the binding for the inflated layout is returned either way.
        return ViewDataBinding.<ItemEnrollScoreHeaderTipWlBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header_tip_wl, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEnrollScoreHeaderTipWlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEnrollScoreHeaderTipWlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached and its root layout params are not
        // resolved against a parent.
        return ViewDataBinding.<ItemEnrollScoreHeaderTipWlBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header_tip_wl, null, false, component);
    }

    public static ItemEnrollScoreHeaderTipWlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEnrollScoreHeaderTipWlBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated univ_item_enroll_score_header_tip_wl tree;
        // nothing is inflated here.
        return ViewDataBinding.<ItemEnrollScoreHeaderTipWlBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_header_tip_wl);
    }
}
