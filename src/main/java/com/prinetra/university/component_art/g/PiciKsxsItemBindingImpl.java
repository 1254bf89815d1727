/*
 * Implements the batch item binding: setBatch stores an ArtBatchBean, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later copies the bean's remark into remarkView and joins
 * pici and ksxs with a separator into piciKsxsView. The long dirtyFlags is shared by the setters
 * and executeBindings under the instance lock; bit 0x1 means the bean changed and bit 0x2 means
 * everything was invalidated, and either one rewrites both TextViews. The college RecyclerView is
 * only located here and never filled.
 */
package com.prinetra.university.component_art.g;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_art.CodeConstants;
import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;

public class PiciKsxsItemBindingImpl extends PiciKsxsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the RecyclerView is found by id; slot 3 here must match the RecyclerView cast in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_college, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public PiciKsxsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, two TextViews and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PiciKsxsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to remarkView and slot 1 to piciKsxsView, following the base constructor's
        // parameter order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkView.setTag(null);
        this.piciKsxsView.setTag(null);
        // setRootTag and invalidateAll come after every view is assigned because the scheduled
        // pass reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial 0x2, means executeBindings still has work to
            // do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and stores nothing, so the caller can tell this
        // layout does not declare it.
        if (CodeConstants.batch == variableId) {
            setBatch((ArtBatchBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x2 alone already makes executeBindings rewrite
            // every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBatch(@Nullable ArtBatchBean Batch) {
        this.batch = Batch;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeConstants.batch);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setBatch arriving during the pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str_ab_pici = null;
        String str_ab_pici_ab_ksxs = null;
        String pici = null;
        String ksxs = null;
        String remark = null;
        // Reads the field once, so the whole pass works on a single bean.
        ArtBatchBean Batch = batch;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three strings stay null: remarkView gets null and Java
                // string concatenation makes the joined text "null", the separator, then "null".
                // Example: pici "1" and ksxs "A" give "1", the separator, "A".
                if (Batch != null) {
                    // read Batch.ksxs
                    ksxs = Batch.getKsxs();
                    // read Batch.pici
                    pici = Batch.getPici();
                    // read Batch.remark
                    remark = Batch.getRemark();
                }


                // read Batch.pici + " \u2022 "
                str_ab_pici = pici + " \u2022 ";
                // read (Batch.pici + " \u2022 ") + Batch.ksxs
                str_ab_pici_ab_ksxs = str_ab_pici + ksxs;
        }
        // Same mask as above: the views are written only when the bean changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.remarkView, remark);
            TextViewBindingAdapter.setText(this.piciKsxsView, str_ab_pici_ab_ksxs);
        }
    }
}
