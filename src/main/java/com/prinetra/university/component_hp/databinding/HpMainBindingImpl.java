/*
 * Turns the card's five values into view updates. Each setter stores its value, sets one bit
 * (click 0x1, matchSelected 0x2, probSelected 0x4, formSelected 0x8, univ 0x10) and asks for a
 * rebind. executeBindings takes and clears the bits under the lock and runs only the blocks whose
 * mask meets them. Bit 0x20 is in every mask, so invalidateAll, which the constructor calls, makes
 * the first pass set every bound view. Only click and univ can be set by variable id; the
 * selection flags go through their typed setters.
 */
package com.prinetra.university.component_hp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.BR;

import com.prinetra.university.component_hp.R;

/**
 * Binding of hp_fragment_main_common: the root carries the tag "layout/hp_fragment_main_common_0"; the views are found by
 * their ids.
 */
public class HpMainBindingImpl extends HpMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 are views found by their ids, and slot 0 is the tagged root; these are the
        // indexes the constructor reads from bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_essay, 1);
        sViewsWithIds.put(R.id.tv_grade_hint, 2);
        sViewsWithIds.put(R.id.layout_grade_chooser, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.layout_batch_chooser, 5);
        sViewsWithIds.put(R.id.layout_shrink, 6);
        sViewsWithIds.put(R.id.tv_univ, 7);
        sViewsWithIds.put(R.id.layout_match, 8);
        sViewsWithIds.put(R.id.layout_prob_group, 9);
        sViewsWithIds.put(R.id.layout_prob, 10);
        sViewsWithIds.put(R.id.layout_form_group, 11);
        sViewsWithIds.put(R.id.layout_smart, 12);
        sViewsWithIds.put(R.id.layout_independent, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HpMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HpMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example,
        // bindings[5] is the batch chooser and bindings[1] the essay layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag, and setRootTag then stores this binding on the root for later
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x20 is set, and every mask below contains it.
            mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else if (BR.univ == variableId) {
            setUniv((com.prinetra.university.common_work.bean.Univ) variable);
        }
        else {
            // Any other id, including the three selection flags, is refused with false and nothing
            // changes.
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x1 meets only the 0x21 mask, so the next pass resets just the six listeners.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setMatchSelected(@Nullable java.lang.Boolean matchSelected) {
        this.mMatchSelected = matchSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public void setProbSelected(@Nullable java.lang.Boolean probSelected) {
        this.mProbSelected = probSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public void setFormSelected(@Nullable java.lang.Boolean formSelected) {
        this.mFormSelected = formSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    public void setUniv(@Nullable com.prinetra.university.common_work.bean.Univ univ) {
        this.mUniv = univ;
        synchronized(this) {
            // Bit 0x10 reaches only the 0x30 block, so only tvUniv's text changes.
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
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
            // Reading and clearing the flags together means a setter called during this pass is
            // not lost; it marks another pass.
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.listener.ViewClickListener click = mClick;
        java.lang.Boolean matchSelected = mMatchSelected;
        java.lang.Boolean probSelected = mProbSelected;
        java.lang.Boolean formSelected = mFormSelected;
        com.prinetra.university.common_work.bean.Univ univ = mUniv;
        if ((dirtyFlags & 0x21L) != 0) {
            // One listener object serves all six views, and a null click removes the listener from
            // every one of them.
            android.view.View.OnClickListener listener = click == null ? null : click::onClick;
            layoutShrink.setOnClickListener(listener);
            tvUniv.setOnClickListener(listener);
            layoutMatch.setOnClickListener(listener);
            layoutProb.setOnClickListener(listener);
            layoutSmart.setOnClickListener(listener);
            layoutIndependent.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns null into false, so a null flag hides the view with GONE, which also
            // frees its space.
            layoutMatch.setVisibility(safeUnbox(matchSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Example: after setProbSelected(true) alone the flags are 0x4. Only 0x4 & 0x24 is
        // nonzero, so layoutProbGroup becomes visible while layoutMatch and layoutFormGroup keep
        // their last visibility.
        if ((dirtyFlags & 0x24L) != 0) {
            layoutProbGroup.setVisibility(safeUnbox(probSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            layoutFormGroup.setVisibility(safeUnbox(formSelected) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null univ leaves the view with no text; otherwise the name is shown as returned.
            tvUniv.setText(univ == null ? null : univ.getName());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): matchSelected
        flag 2 (0x4L): probSelected
        flag 3 (0x8L): formSelected
        flag 4 (0x10L): univ
        flag 5 (0x20L): null
    flag mapping end*/
}
