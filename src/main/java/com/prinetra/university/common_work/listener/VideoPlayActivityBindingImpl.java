/*
 * Concrete binding for common_activity_video_play. It wires an included title_bar_bind layout as a
 * child binding and forwards the title bean to it. Its dirty flags use two bits: 0x1 when setTitle
 * stores a bean, and 0x2 for a full invalidation. executeBindings calls titleBar.setBean when
 * either bit is set, then runs the child's bindings. invalidateAll and hasPendingBindings also
 * reach into the child, so parent and child stay in step.
 */
package com.prinetra.university.common_work.listener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;

public class VideoPlayActivityBindingImpl extends VideoPlayActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots. The include entry at index 0 says the root contains title_bar_bind, whose
        // binding goes to slot 2 and is built from R.layout.title_bar_bind.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_bind"},
            new int[] {2},
            new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // layout_fragment takes slot 1, since slot 2 is already used by the included binding.
        sViewsWithIds.put(R.id.layout_fragment, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoPlayActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root, layout_fragment and the included title bar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoPlayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: bindings[2] (titleBar) comes first, then
        // bindings[1].
        super(bindingComponent, root, 0
            , (TitleBarBindBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleBar as a child, so a rebind it requests is routed through this binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings. On the first pass,
                // setBean therefore runs even when mTitle is still null.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views refresh on the same pass.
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
        // Pending work in the child counts even when this binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // BR.title is the only id accepted. Any other id returns false and leaves mTitle
        // unchanged.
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
        // The bean is stored before the bit is raised, so the pass this triggers reads the new
        // value.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells registered property callbacks that title changed.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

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
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one bean.
        com.prinetra.university.common_work.viewbean.TitleCommonBean title = mTitle;
        // After setTitle alone the flags are 0x1, and 0x1 & 0x3 = 1. After invalidateAll they are
        // 0x2, and 0x2 & 0x3 = 2. Either way setBean runs, while a pass with flags 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setBean(title);
        }
        // Runs the child's pending bindings now, so the bean reaches the title bar views in this
        // same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
