/*
 * Concrete binding for the recommended-tab layout. It locates views by id, wires the two included
 * child bindings, and forwards every invalidate, pending check and binding pass to them. The
 * layout declares no variables, so this class binds no data of its own, and its single dirty bit
 * only records that a full pass was requested. The constructor ends with invalidateAll, which
 * schedules a first pass that makes both children run their own bindings.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormFragmentUnivChooseRecomeBindingImpl extends FormFragmentUnivChooseRecomeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Index 0 is the root, 1 to 6 are views found by id, and 7 and 8 are the
        // included layouts, whose bindings take the place of their views in the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"common_layout_vip_price", "form_layout_bottom_bar"},
            new int[] {7, 8},
            new int[] {R.layout.common_layout_vip_price, R.layout.form_layout_bottom_bar});
        // Views that have an id but no expression are located through this map, which pairs each
        // id with its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tv_toggle, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.layout_locked, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormFragmentUnivChooseRecomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root once and fills a nine-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FormFragmentUnivChooseRecomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.prinetra.university.common_work.listener.VipPriceBinding) bindings[7]
            , (FormLayoutBottomBarBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag used during mapping. setRootTag then links this binding to the
        // root view so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        // Once registered, a rebind request from either child is forwarded up to this binding and
        // handled in its pass.
        setContainedBinding(this.layoutVip);
        setContainedBinding(this.layoutBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it marks a full refresh; it replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so one call also refreshes the price and bottom bar
        // layouts.
        layoutVip.invalidateAll();
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so a caller waiting on this screen also waits for
        // the included layouts.
        if (layoutVip.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has no variables, so every id is refused and the result is false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the constructor passes zero, so no change is
        // ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock. An invalidate that arrives after this
            // point marks the binding again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the children's bindings within this same pass: the price layout first, then the
        // bottom bar.
        executeBindingsOn(layoutVip);
        executeBindingsOn(layoutBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
