/*
 * Implements the chooser binding: it locates its views once, tracks which inputs changed in a bit
 * mask and passes the title bean to the included title bar on the next rebind. The constructor
 * maps the tree, links the title bar as a contained binding and calls invalidateAll, so the first
 * pass binds everything. setTitle sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * copies and clears the mask under the lock and acts if either bit is set. Every access to the
 * mask is synchronized on this binding, so a setter that races with a rebind cannot lose its bit.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormUnivChooseActivityBindingImpl extends FormUnivChooseActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; the title bar layout included inside the root (slot 0) is
        // stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_bind"},
            new int[] {4},
            new int[] {R.layout.title_bar_bind});
        // Views found only by id take slots 1 to 3, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormUnivChooseActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and returns the five slots that the two static tables
        // describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormUnivChooseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Slot 0 is the root LinearLayout, which is kept only so its binding tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        // Makes the title bar report to this binding, so its rebinds are driven from
        // executeBindings here.
        setContainedBinding(this.layoutTitle);
        // Tags the root with this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty, so the title bean is pushed on the first rebind even if it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings treats it like a title change
                // because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        // The included title bar keeps its own dirty state, so it must be invalidated as well.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this mask or the title bar's own state is dirty.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the title variable id; a value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x1 records a title change; it is set under the lock so that a concurrent
            // executeBindings cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the title property before the rebind is scheduled.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * No observable fields are watched (the local field count is 0), so a field change never
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask together under the lock means a setter that runs after
            // this point sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean title = this.mTitle;
        // Example: after setTitle alone the mask is 0x1, 0x1 & 0x3 is nonzero, and setBean
        // receives the current title, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutTitle.setBean(title);
        }
        // Runs the title bar's pending bindings now, so its views show the new bean in the same
        // pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
