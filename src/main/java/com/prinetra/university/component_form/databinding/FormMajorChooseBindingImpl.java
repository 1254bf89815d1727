/*
 * Builds the concrete binding for the form_activity_major_choose layout. The constructor maps the
 * inflated tree into a nine-slot array, hands the views and three included bindings to the parent
 * class, makes those bindings its children and schedules a first pass. State is one dirty-flag
 * word guarded by synchronized(this): 0x1 marks a new title bean and 0x2 marks a full
 * invalidation. setTitleBean and invalidateAll set bits and request a rebind. executeBindings
 * takes and clears the bits, passes the bean to the title layout when either is set, and then runs
 * the title, header and bottom bindings in that order.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormMajorChooseBindingImpl extends FormMajorChooseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the app bar, 2 to 5 the views found by id, 6 and 8 the
        // title and bottom bars included in the root, and 7 the header included in the app bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_bind", "form_layout_bottom_bar"},
            new int[] {6, 8},
            new int[] {R.layout.title_bar_bind, R.layout.form_layout_bottom_bar});
        // The first argument is the parent slot, so the header include is recorded under the app
        // bar (slot 1), not the root.
        sIncludes.setIncludes(1,
            new String[] {"form_layout_univ_header"},
            new int[] {7},
            new int[] {R.layout.form_layout_univ_header});
        // Places the image, the text view and the two frame containers at slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.univ_info_layout, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormMajorChooseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings has to run before the private constructor, because the parent constructor
        // takes the looked-up views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FormMajorChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (FormLayoutUnivHeaderBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (FormLayoutBottomBarBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapped, the root and the app bar have their tags cleared, leaving them free for
        // other use.
        this.mboundView0.setTag(null);
        this.appBar.setTag(null);
        // With this binding as their parent, the three included bindings are rebound as part of
        // this binding's pass.
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.univLayout);
        setContainedBinding(this.bottomLayout);
        setRootTag(root);
        // Marks everything dirty, so the first pass hands the title layout the current bean even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x2 alone already makes
                // executeBindings push the bean.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        univLayout.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (univLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            // Example: the constructor's invalidateAll leaves 0x2; a setTitleBean before the next
            // pass makes it 0x3, and that pass pushes the bean once and clears both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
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
        // Reading and clearing happen under one lock, so a setTitleBean during the pass sets 0x1
        // again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.mTitleBean;
        // The 0x3 mask catches a new bean (0x1) or a full invalidation (0x2). Example: flags 0x2
        // give 0x2 & 0x3 = 0x2, which is non-zero, so the bean is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleLayout.setBean(titleBean);
        }
        // The included bindings run after setBean, so their pass follows the hand-over of the
        // bean.
        executeBindingsOn(titleLayout);
        executeBindingsOn(univLayout);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): null
    flag mapping end*/
}
