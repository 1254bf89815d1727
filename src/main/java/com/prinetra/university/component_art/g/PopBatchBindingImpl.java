/*
 * Implements the pop batch binding so that the visible flag hides or shows the RecyclerView:
 * setVisible stores the Boolean, sets dirty bit 0x2 and requests a rebind, and executeBindings
 * turns it into View.GONE or View.VISIBLE. Bit 0x4 comes from invalidateAll, and the mask 0x6
 * means either the flag changed or everything must be redrawn. setCatalog only stores its value
 * and sets no bit, so the catalog never triggers a pass through this class.
 */
package com.prinetra.university.component_art.g;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_art.CodeConstants;
import com.prinetra.university.component_art.bean.ArtNavigationBean;

public class PopBatchBindingImpl extends PopBatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because both views are found by mapBindings without an id table.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1L;

    public PopBatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PopBatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids come from CodeConstants; an id matching neither variable returns false and
        // stores nothing.
        if (CodeConstants.catalog == variableId) {
            setCatalog((ArtNavigationBean.CatalogListBean) variable);
        } else if (CodeConstants.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is this class's invalidate bit, and with visible's 0x2 it makes up the mask 0x6
            // tested in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCatalog(@Nullable ArtNavigationBean.CatalogListBean Catalog) {
        // Stores the value without setting a dirty bit or calling notifyPropertyChanged, so no
        // view changes from this call, while getCatalog returns the new value at once.
        this.catalog = Catalog;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeConstants.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int recyclerViewAndroidxDatabindingViewDataBindingSafeUnboxVisible1 = 0;
        boolean visibleAndroidxDatabindingViewDataBindingSafeUnboxVisible0 = false;
        // A single read of the field for the whole pass.
        Boolean Visible = visible;

        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox maps null to false, so a null flag leaves the list visible.
                visibleAndroidxDatabindingViewDataBindingSafeUnboxVisible0 = androidx.databinding.ViewDataBinding.safeUnbox(Visible);
                if((dirtyFlags & 0x6L) != 0) {
                    if(visibleAndroidxDatabindingViewDataBindingSafeUnboxVisible0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // Inverted mapping: true gives View.GONE and false gives View.VISIBLE. Example:
                // setVisible(Boolean.TRUE) sets 0x2, the mask 0x6 matches, and the list is hidden.
                recyclerViewAndroidxDatabindingViewDataBindingSafeUnboxVisible1 = visibleAndroidxDatabindingViewDataBindingSafeUnboxVisible0 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility is written only when the flag changed or everything was invalidated.
            this.recyclerView.setVisibility(recyclerViewAndroidxDatabindingViewDataBindingSafeUnboxVisible1);
        }
    }
}
