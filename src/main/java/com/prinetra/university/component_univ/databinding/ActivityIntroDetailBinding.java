/*
 * Binds the intro detail layout, a 5-slot tree with a title bar, an image and two text views, and
 * forwards a title bean to the title bar. The constructor maps the views, clears the root's
 * binding tag, tags root with this binding and invalidates everything. setTitleBean flags bit 0
 * and schedules a rebind, and executeBindings consumes the flags under a lock, pushes the bean
 * when bit 0 or bit 1 is set, and flushes the title bar.
 */
package com.prinetra.university.component_univ.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.univ_activity_intro_detail, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ActivityIntroDetailBinding extends UnivIntroDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, the title bar include at 1, and the id-matched views at 2 through
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_bar_bind"}, new int[] {1}, new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.header_image, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.intro_text, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.share_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns the five-slot array split up by the private
     * constructor.
     */
    public ActivityIntroDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityIntroDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view type differs from its cast makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x2, so the first bind pushes the bean even when
        // none was set.
        invalidateAll();
    }

    /**
     * Invalidating also cascades into the title bar, so both bind again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only titleBean is handled; any other id returns false and leaves the bean untouched.
        if (com.prinetra.university.component_univ.BR.titleBean == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            // OR keeps the invalidate-all bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_univ.BR.titleBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a concurrent setter raise a fresh bit and schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.mTitleBean;
        // Example: flags 0x2 after construction give 0x2 & 0x3 = 2, so setBean runs with the
        // stored bean, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleBar.setBean(titleBean);
        }
        executeBindingsOn(titleBar);
    }

    /**
     * All ones at first; invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
