/*
 * Connects the click listener and the delete flag to the picture cell's views. setClick and
 * setShowDelete, called directly or via setVariable, store the value, set a dirty bit, notify
 * observers and request a rebind. executeBindings then applies both values. It reads no dirty
 * bits, so every pass re-applies the visibility and both listeners, whatever changed.
 */
package com.prinetra.university.component_supersys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_supersys.BR;
import com.prinetra.university.component_supersys.R;

/**
 * The binding of supersys_item_upload_img.
 */
public class UploadItemBindingImpl extends UploadItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the delete image and slot 2 the picture, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.image_delete, 1);
        sViewsWithIds.put(R.id.image_volunteer, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout mboundView0;

    public UploadItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the root plus the two id-mapped images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means a full rebind. Because executeBindings applies everything, any set bit
            // leads to the same result.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // safeUnbox turns a null Boolean into false, so passing null for showDelete hides the
        // delete button. Unknown ids return false.
        if (BR.click == variableId) {
            setClick((ViewClickListener) variable);
        }
        else if (BR.showDelete == variableId) {
            setShowDelete(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@androidx.annotation.Nullable ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0 marks the listener; the rebind that follows re-attaches it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setShowDelete(boolean showDelete) {
        this.mShowDelete = showDelete;
        synchronized(this) {
            // Bit 1 marks the delete flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDelete);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared, so hasPendingBindings reports false afterwards; the copy
            // itself is not used.
            mDirtyFlags = 0;
        }
        // false maps to GONE rather than INVISIBLE, so a hidden delete button takes no space in
        // the cell.
        imageDelete.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
        // The method reference is bound to the listener held at this moment, so a later setClick
        // takes effect only at the next rebind. A null listener clears the click handler.
        imageDelete.setOnClickListener(mClick == null ? null : mClick::onClick);
        // Both images share one listener, and the clicked view is passed through, which is how a
        // handler can tell a delete from a picture tap.
        imageVolunteer.setOnClickListener(mClick == null ? null : mClick::onClick);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): showDelete
        flag 2 (0x4L): null
    flag mapping end*/
}
