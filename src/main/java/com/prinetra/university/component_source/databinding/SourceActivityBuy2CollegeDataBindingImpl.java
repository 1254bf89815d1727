/*
 * Concrete binding for the college-data layout that locates its views by id and hands them to the
 * abstract parent in the order it expects. The static id table gives each id a slot from 1 to 16,
 * and mapBindings fills a 17-slot array with slot 0 holding the root LinearLayout. The class keeps
 * no bound variables or observed fields, so the dirty-flag cycle only records that a rebind is
 * pending and then clears it.
 */
package com.prinetra.university.component_source.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_source.R;

public class SourceActivityBuy2CollegeDataBindingImpl extends SourceActivityBuy2CollegeDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the array indexes read in the private constructor; for
        // example iv_close is put in slot 16, and bindings[16] becomes ivClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_blank, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.tv_price_value, 3);
        sViewsWithIds.put(R.id.tv_user_gold_num, 4);
        sViewsWithIds.put(R.id.layout_open_vip, 5);
        sViewsWithIds.put(R.id.tv_pay_type_tip, 6);
        sViewsWithIds.put(R.id.tv_openVip, 7);
        sViewsWithIds.put(R.id.layout_gold_pay_list, 8);
        sViewsWithIds.put(R.id.tv_user_gold_num_recharge, 9);
        sViewsWithIds.put(R.id.rv_bean_choice, 10);
        sViewsWithIds.put(R.id.layout_gold_pay_type, 11);
        sViewsWithIds.put(R.id.payGroup, 12);
        sViewsWithIds.put(R.id.rb_wechat, 13);
        sViewsWithIds.put(R.id.rb_alipay, 14);
        sViewsWithIds.put(R.id.tv_recharge_and_download, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SourceActivityBuy2CollegeDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at 0 plus the 16 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SourceActivityBuy2CollegeDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[5]
            , (RadioGroup) bindings[12]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[13]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (View) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags the root, and invalidateAll then
        // schedules the first, empty, binding pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nonzero means a rebind is pending: it starts at -1, invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag under the lock, since there are no values to write into the
        // views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
