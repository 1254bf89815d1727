/*
 * Binds the edit-grade screen's layout to one TitleCommonBean. The constructor maps seven views
 * out of the inflated tree, marks the binding dirty and asks for a rebind. Each later setTitle
 * sets a dirty bit and asks again. When the rebind runs, executeBindings takes and clears the bits
 * under the lock, then copies the bean's title text into tvTitle and hooks its common click to
 * tvBack. The tab strip, pager, special frame and tv_kq are only handed to the parent class, and
 * no bound data reaches them here.
 */
package com.prinetra.university.component_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_user.BR;
import com.prinetra.university.component_user.R;

/**
 * The binding of user_activity_edit_grade.
 */
public class UserActivityEditGradeBindingImpl extends UserActivityEditGradeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root LinearLayout, so the six ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_special, 1);
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.tv_kq, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.vp, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public UserActivityEditGradeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 7 is the size of that array: the root plus the six ids in sViewsWithIds. It
        // must grow whenever the table does.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserActivityEditGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from sViewsWithIds; for example bindings[6] is vp and
        // must be a ViewPager. Reordering the table without this list would hand the parent a view
        // of the wrong type.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (SlidingTabLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the binding
        // can be found again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty from construction, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: flag 1 (0x2) replaces a pending title bit. That
            // loses nothing, because executeBindings reads mTitle whichever bits are set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether it came from setTitle or invalidateAll, means a rebind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.title is accepted, and any other id returns false. A value of another type fails
        // at the cast.
        if (BR.title == variableId) {
            setTitle((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable TitleCommonBean title) {
        // The bean is stored before the bit is set, so the rebind that requestRebind schedules
        // sees the new value.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // binding sets a fresh bit, and that bit leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean, the title text and back listener keep what they last held. When the
        // bean's click is null, tvBack's listener is removed; otherwise each tap goes to that
        // click's onClick.
        if (mTitle != null) {
            tvTitle.setText(mTitle.getTitle().get());
            tvBack.setOnClickListener(mTitle.getCommonClick() == null ? null : mTitle.getCommonClick()::onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
