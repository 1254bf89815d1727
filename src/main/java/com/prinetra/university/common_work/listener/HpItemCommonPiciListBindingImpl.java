/*
 * Concrete row binding. Each setter stores its value, sets that value's dirty bit, notifies
 * property listeners and requests a rebind. executeBindings later applies only the view updates
 * whose inputs changed. Each dirty bit stands for one input, as listed in the flag mapping, and
 * 0x10 means refresh everything. The row shows the batch name, the score text, an enabled state
 * and opacity taken from canSelect, and a selected state on the check image taken from checked.
 */
package com.prinetra.university.common_work.listener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;

public class HpItemCommonPiciListBindingImpl extends HpItemCommonPiciListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_tip is found by id. The other views are picked up by mapBindings through their
        // binding tags, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.tv_tip, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public HpItemCommonPiciListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HpItemCommonPiciListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slot 3 holds the check image and slot 4 the tip text. They are passed in swapped
        // order to match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.ivCheck.setTag(null);
        setRootTag(root);
        // Sets flag 0x10, which matches every mask in executeBindings. The first pass therefore
        // fills all views even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller using setVariable generically can tell the
        // variable is not part of this layout. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.prinetra.university.common_work.bean.CommonBatch) variable);
        }
        else if (BR.scoreText == variableId) {
            setScoreText((String) variable);
        }
        else if (BR.canSelect == variableId) {
            setCanSelect((java.lang.Boolean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.CommonBatch bean) {
        this.mBean = bean;
        synchronized(this) {
            // OR-ing keeps bits from other setters that have not been bound yet. For example,
            // calling setBean and then setChecked before the next pass leaves 0x9, and one pass
            // updates both the name and the check image.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change now. The views are updated later, by the rebind requested
        // next.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setScoreText(@androidx.annotation.Nullable String scoreText) {
        this.mScoreText = scoreText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scoreText);
        super.requestRebind();
    }

    @Override
    public void setCanSelect(@androidx.annotation.Nullable java.lang.Boolean canSelect) {
        this.mCanSelect = canSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canSelect);
        super.requestRebind();
    }

    @Override
    public void setChecked(@androidx.annotation.Nullable java.lang.Boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checked);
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
        // Reading the fields into locals gives the pass one snapshot to work from.
        com.prinetra.university.common_work.bean.CommonBatch bean = mBean;
        String scoreText = mScoreText;
        java.lang.Boolean canSelect = mCanSelect;
        java.lang.Boolean checked = mChecked;
        // 0x11 means bean or refresh-all. A null bean clears the name text instead of throwing.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean != null ? bean.getBatch2() : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, scoreText);
        }
        // canSelect drives both the enabled state and the alpha under the same mask. safeUnbox
        // turns null into false, so a row with canSelect unset is disabled and drawn at 0.5 alpha,
        // while true gives full alpha 1.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setEnabled(ViewDataBinding.safeUnbox(canSelect));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setAlpha(ViewDataBinding.safeUnbox(canSelect) ? 1f : 0.5f);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null checked unboxes to false and leaves the image unselected.
            this.ivCheck.setSelected(ViewDataBinding.safeUnbox(checked));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): scoreText
        flag 2 (0x4L): canSelect
        flag 3 (0x8L): checked
        flag 4 (0x10L): null
    flag mapping end*/
}
