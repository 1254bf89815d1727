/*
 * Binds the views of a subject list item and holds no data variables. A static table maps four
 * view ids to slots 1 to 4 of the bindings array, and slot 0 is the root LinearLayout. The
 * constructor gives those views to ItemMajorSubjectBinding. invalidateAll sets the dirty flag and
 * asks for a rebind, and hasPendingBindings reports true while the flag is nonzero. setVariable
 * accepts any id, and executeBindings only clears the flag, because there is nothing to bind.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

public class MajorItemBinding extends ItemMajorSubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot it will fill in the array that mapBindings builds, so these
        // numbers must match the indexes read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 1);
        sViewsWithIds.put(R.id.itemIv, 2);
        sViewsWithIds.put(R.id.itemTv, 3);
        sViewsWithIds.put(R.id.itemNumTv, 4);
    }
    @NonNull
    private final LinearLayout mRootLayout;

    public MajorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, one slot for the root plus the four mapped ids; a new mapped
        // view would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MajorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not the slot numbers,
        // so the slots are read as 2, 1, 4, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag marks it as handled, and setRootTag then attaches this
        // binding to the root.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty flag to 1 and schedules the first executeBindings, which only resets the
        // flag to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
