/*
 * Gives typed access to the views of the univ_item_major_score_header layout: TextViews for code,
 * mark and four columns, plus one plain View, all under a LinearLayout root. The public
 * constructor, or the static inflate and bind methods through the library, builds the binding. It
 * maps the view tree into an eight-slot array, casts the slots into final fields, tags the root
 * and marks itself dirty. No variable is accepted and no field is observed, so the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears, without writing to any view.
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
 * Binding of R.layout.univ_item_major_score_header, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ItemMajorScoreHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes table, mapBindings binds no included layouts for this one.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings puts the view with
        // tv_code into slot 1 and the one with vip_view into slot 7; slot 0 goes to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_code, 1);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_mark, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_col_1, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_col_2, 4);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_col_3, 5);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_col_4, 6);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.vip_view, 7);
    }
    @NonNull
    public final android.widget.TextView tvCode;
    @NonNull
    public final android.widget.TextView tvMark;
    @NonNull
    public final android.widget.TextView tvCol1;
    @NonNull
    public final android.widget.TextView tvCol2;
    @NonNull
    public final android.widget.TextView tvCol3;
    @NonNull
    public final android.widget.TextView tvCol4;
    /**
     * Typed as View, not TextView, matching the plain cast of slot 7 below.
     */
    @NonNull
    public final android.view.View vipView;

    /**
     * Stores views that are already resolved; localFieldCount is how many observable fields the
     * base class tracks, and the private constructor passes 0.
     */
    protected ItemMajorScoreHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvCode
        , android.widget.TextView tvMark
        , android.widget.TextView tvCol1
        , android.widget.TextView tvCol2
        , android.widget.TextView tvCol3
        , android.widget.TextView tvCol4
        , android.view.View vipView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvCode = tvCode;
        this.tvMark = tvMark;
        this.tvCol1 = tvCol1;
        this.tvCol2 = tvCol2;
        this.tvCol3 = tvCol3;
        this.tvCol4 = tvCol4;
        this.vipView = vipView;
    }
    /**
     * The root from slot 0, used only in the constructor to clear its tag.
     */
    @NonNull
    private android.widget.LinearLayout mboundView0;

    public ItemMajorScoreHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array: one slot for the root plus slots 1 to 7 named in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast index must match the slot set in sViewsWithIds; a view of another type in slot 1,
     * say a plain View, would make the TextView cast throw ClassCastException.
     */
    private ItemMajorScoreHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can find it from that view later.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    /**
     * Sets flag 0 under the lock, then calls requestRebind outside it, which schedules
     * executeBindings rather than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings zeroes the flags; the read
     * shares the lock with those writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first assignment is overwritten, so every variableId returns false and the value is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so no field change asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step, so an invalidateAll from another thread lands
     * either before or after it; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All 64 bits start set, so the binding counts as pending from field initialization; the
     * constructor's invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @NonNull
    public static ItemMajorScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMajorScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates univ_item_major_score_header; per LayoutInflater, root supplies layout params
        // and gets the view added only when attachToRoot is true.
        return ViewDataBinding.<ItemMajorScoreHeaderBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_major_score_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMajorScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is unattached and takes no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMajorScoreHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMajorScoreHeaderBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_major_score_header, null, false, component);
    }

    public static ItemMajorScoreHeaderBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, returns its binding with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMajorScoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library binds the view as univ_item_major_score_header.
        return ViewDataBinding.<ItemMajorScoreHeaderBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_major_score_header);
    }
}
