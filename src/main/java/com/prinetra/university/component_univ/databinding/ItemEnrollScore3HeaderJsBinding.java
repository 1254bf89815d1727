/*
 * Gives callers direct access to a header row's four TextViews after inflating or binding its
 * layout; the root is a LinearLayout that is used only during setup. No variables are declared, so
 * no value flows through the binding; callers write into tvSubjectLabel and the column views
 * themselves. Constructors pass views in order: mapBindings fills five slots, the private
 * constructor casts them, the protected constructor stores them, and then the root is tagged and
 * the dirty flag is set. The flag in mDirtyFlags is shared by invalidateAll, hasPendingBindings
 * and executeBindings, always under a lock on this.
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
 * Binding of R.layout.univ_item_enroll_score_3_header_js, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ItemEnrollScore3HeaderJsBinding extends ViewDataBinding {

    /**
     * Null because nothing is included, so mapping creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_subject_label, 1);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_col_2, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_col_3, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_col_4, 4);
    }
    /**
     * Public handles for the subject label and the three column cells.
     */
    @NonNull
    public final android.widget.TextView tvSubjectLabel;
    @NonNull
    public final android.widget.TextView tvCol2;
    @NonNull
    public final android.widget.TextView tvCol3;
    @NonNull
    public final android.widget.TextView tvCol4;

    /**
     * Once super returns, Java applies the all-ones initializer to mDirtyFlags before the fields
     * below are assigned.
     */
    protected ItemEnrollScore3HeaderJsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvSubjectLabel
        , android.widget.TextView tvCol2
        , android.widget.TextView tvCol3
        , android.widget.TextView tvCol4
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvSubjectLabel = tvSubjectLabel;
        this.tvCol2 = tvCol2;
        this.tvCol3 = tvCol3;
        this.tvCol4 = tvCol4;
    }
    /**
     * Held only so construction can reset the root's tag.
     */
    @NonNull
    private android.widget.LinearLayout mboundView0;

    public ItemEnrollScore3HeaderJsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus four ids; for example tv_col_2 goes to slot 2, which
        // becomes tvCol2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemEnrollScore3HeaderJsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange never gets a field to react to.
        this(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so bind on the same view can retrieve it.
        setRootTag(root);
        // Must come last: all views are assigned by now, and this schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps flag writes consistent with the reads in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so the method always reports false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags atomically under the lock; after this, hasPendingBindings is
        // false until the next invalidation.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set marks a new binding as pending; the constructor then replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @NonNull
    public static ItemEnrollScore3HeaderJsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEnrollScore3HeaderJsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates univ_item_enroll_score_3_header_js through inflateInternal and returns the
        // binding made for it.
        return ViewDataBinding.<ItemEnrollScore3HeaderJsBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_js, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEnrollScore3HeaderJsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEnrollScore3HeaderJsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so layout params from a parent do not apply.
        return ViewDataBinding.<ItemEnrollScore3HeaderJsBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_js, null, false, component);
    }

    public static ItemEnrollScore3HeaderJsBinding bind(@NonNull View view) {
        // Reuses an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEnrollScore3HeaderJsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here ties the lookup to univ_item_enroll_score_3_header_js.
        return ViewDataBinding.<ItemEnrollScore3HeaderJsBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_enroll_score_3_header_js);
    }
}
