/*
 * Binds one ArtBatchBean.CollegeListBean.PlanListBean to five TextViews: code and name are copied
 * as they are, while jhrs, major_money and major_year are replaced by a dash when they equal "0"
 * or when ObjectUtils.isEmpty reports them empty. setPlanListBean stores the bean in the inherited
 * planListBean field, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock, then ORs branch bits into its
 * local copy to record which side each "0" test took, and later steps read those bits to decide
 * whether an emptiness check runs at all.
 */
package com.prinetra.university.component_art.g;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.component_art.CodeConstants;
import com.prinetra.university.component_art.bean.ArtBatchBean;

public class PlanItemBinding extends ItemPlanMajorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView majorCodeView;
    @NonNull
    private final TextView majorNameView;
    @NonNull
    private final TextView jhrsView;
    @NonNull
    private final TextView majorMoneyView;
    @NonNull
    private final TextView majorYearView;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public PlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 are read in the order root, code, name, jhrs, money, year; each cast must
        // match the view at that slot.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.majorCodeView = (TextView) bindings[1];
        this.majorCodeView.setTag(null);
        this.majorNameView = (TextView) bindings[2];
        this.majorNameView.setTag(null);
        this.jhrsView = (TextView) bindings[3];
        this.jhrsView.setTag(null);
        this.majorMoneyView = (TextView) bindings[4];
        this.majorMoneyView.setTag(null);
        this.majorYearView = (TextView) bindings[5];
        this.majorYearView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view assigned.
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
        // Any id other than planListBean returns false and leaves the bean untouched.
        if (CodeConstants.planListBean == variableId) {
            setPlanListBean((ArtBatchBean.CollegeListBean.PlanListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit, and together with the bean's 0x1 it forms the mask 0x3
            // that gates every view update below.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlanListBean(@Nullable ArtBatchBean.CollegeListBean.PlanListBean PlanListBean) {
        this.planListBean = PlanListBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeConstants.planListBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A single read, so one pass uses one bean even if setPlanListBean runs meanwhile.
        ArtBatchBean.CollegeListBean.PlanListBean bean = planListBean;
        String jhrs;
        String majorName;
        String majorYear;
        String majorMoney;
        String majorCode;
        boolean jhrsZero;
        boolean majorYearZero;
        boolean majorMoneyZero;
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                jhrs = bean.getJhrs();
                majorName = bean.getMajor_name();
                majorYear = bean.getMajor_year();
                majorMoney = bean.getMajor_money();
                majorCode = bean.getMajor_code();
            } else {
                jhrs = null;
                majorName = null;
                majorYear = null;
                majorMoney = null;
                majorCode = null;
            }
            // TextUtils.equals treats null as not equal to "0", so a missing value goes on to the
            // emptiness checks instead.
            jhrsZero = TextUtils.equals("0", jhrs);
            majorYearZero = TextUtils.equals("0", majorYear);
            majorMoneyZero = TextUtils.equals("0", majorMoney);
            // Bit 0x1000 marks jhrs as not "0"; only then is its emptiness checked further down.
            if (jhrsZero) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            // Bit 0x40 marks the year as not "0" and gates its emptiness check.
            if (majorYearZero) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // Bit 0x4 marks the money as not "0" and gates its emptiness check.
            if (majorMoneyZero) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        } else {
            // When neither 0x1 nor 0x2 is set, no branch bit is added, so every later step is
            // skipped and no view is written.
            jhrs = null;
            majorName = null;
            majorYear = null;
            majorMoney = null;
            majorCode = null;
            jhrsZero = false;
            majorYearZero = false;
            majorMoneyZero = false;
        }
        boolean jhrsEmpty = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (bean != null) {
                // Reads jhrs again from the same bean, which yields the value already held.
                jhrs = bean.getJhrs();
            }
            jhrsEmpty = ObjectUtils.isEmpty(jhrs);
            if (jhrsEmpty) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }
        boolean majorMoneyEmpty = false;
        // Skipped when the money is "0", since the dash is forced for it below anyway.
        if ((dirtyFlags & 0x4L) != 0) {
            majorMoneyEmpty = ObjectUtils.isEmpty(majorMoney);
        }
        boolean majorYearEmpty = false;
        if ((dirtyFlags & 0x40L) != 0) {
            majorYearEmpty = ObjectUtils.isEmpty(majorYear);
        }
        // a value of "0" or an empty value is shown as "-"
        boolean majorYearDash = false;
        // Example: money "0" forces majorMoneyEmpty and shows "-", and year "0" keeps the dash.
        // For year "4" the dash depends only on the ObjectUtils.isEmpty result for "4".
        if ((dirtyFlags & 0x3L) != 0) {
            majorYearDash = true;
            if (majorMoneyZero) {
                majorMoneyEmpty = true;
            }
            if (!majorYearZero) {
                majorYearDash = majorYearEmpty;
            }
            if (majorMoneyEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (majorYearDash) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        // Only the local strings are replaced here; the bean itself is not changed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (majorMoneyEmpty) {
                majorMoney = "-";
            }
            if (majorYearDash) {
                majorYear = "-";
            }
        } else {
            majorYear = null;
            majorMoney = null;
        }
        // When jhrs is "0", bit 0x1000 is absent and jhrs becomes null here, but jhrsText below
        // still shows the dash because jhrsZero is true.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (jhrsEmpty) {
                jhrs = "-";
            }
        } else {
            jhrs = null;
        }
        String jhrsText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: jhrs "0" shows "-", and jhrs "35" shows "35" unless ObjectUtils.isEmpty("35") is true.
            // With a null bean every value is null, no "0" test matches, and ObjectUtils.isEmpty(null) decides
            // whether "-" appears.
            jhrsText = jhrsZero ? "-" : jhrs;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are rewritten together whenever the bean changed or everything was
            // invalidated, and a null text is passed to TextViewBindingAdapter.setText as it is.
            TextViewBindingAdapter.setText(this.majorCodeView, majorCode);
            TextViewBindingAdapter.setText(this.majorNameView, majorName);
            TextViewBindingAdapter.setText(this.jhrsView, jhrsText);
            TextViewBindingAdapter.setText(this.majorMoneyView, majorMoney);
            TextViewBindingAdapter.setText(this.majorYearView, majorYear);
        }
    }
}
