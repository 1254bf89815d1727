/*
 * Concrete binding for the university list item. It maps sixteen views from the layout, passes
 * fifteen of them to AbstractUniversityItemBinding and keeps the root LinearLayout private. The
 * layout has no variables, so executeBindings only clears the dirty flag, and callers fill content
 * through the view fields. The static table links view ids to the slots of the bindings array that
 * the private constructor reads.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.R;

public class UniversityItemBinding extends AbstractUniversityItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;
    static {
        // Slots 1 to 15 are filled by id lookup from this table; slot 0 holds the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.univ_item_ic, 1);
        sViewsWithIds.put(R.id.layout_cwb, 2);
        sViewsWithIds.put(R.id.image_probability, 3);
        sViewsWithIds.put(R.id.tv_gl, 4);
        sViewsWithIds.put(R.id.image_icon_gl_type, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_college_code, 7);
        sViewsWithIds.put(R.id.univItemProvinceTv, 8);
        sViewsWithIds.put(R.id.layout_genenal_msg, 9);
        sViewsWithIds.put(R.id.rv_property, 10);
        sViewsWithIds.put(R.id.layout_major_num, 11);
        sViewsWithIds.put(R.id.tv_major_num, 12);
        sViewsWithIds.put(R.id.layout_moreData, 13);
        sViewsWithIds.put(R.id.tv_jhrs, 14);
        sViewsWithIds.put(R.id.tv_score_recruit, 15);
    }
    public UniversityItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 16 covers the root at slot 0 plus the fifteen id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UniversityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers: slot 5
        // (image_icon_gl_type) comes first and slot 1 (univ_item_ic) second to last. Reordering
        // here without changing the superclass either silently swaps views of the same type or
        // throws at the cast when the types differ.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, so hasPendingBindings reports true until the next
                // executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
    @Override
    protected void executeBindings() {
        // Only clears the flag, because no view in the layout depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
