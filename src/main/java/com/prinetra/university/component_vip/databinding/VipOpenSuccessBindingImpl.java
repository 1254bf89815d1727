/*
 * Concrete binding for the VIP open-success screen, driving three variables and an included title
 * bar. Its setters mark bits in mDirtyFlags and ask for a rebind. executeBindings then updates
 * only the views whose bits are set. openFlag shows or hides openButtonLayout and openDivider,
 * titleBean is passed to the included TitleBarBindBinding, and presenter becomes the click
 * listener of tvAction and tvSecondAction. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the title bar binding too. This way the title bar rebinds,
 * reports pending work and follows the lifecycle together with this screen.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.TitleBarBindBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_vip.VipRequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipOpenSuccessBindingImpl extends VipOpenSuccessBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots in total. The title_bar_bind include from common_work sits at slot 5 under
        // the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{5}, new int[]{R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 15 are views found by id. Slots 1 to 4 hold openButtonLayout, tvAction,
        // tvSecondAction and openDivider, which are found by their binding tags.
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_success_hint, 6);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.iv_head, 7);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_name, 8);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_otherMsg, 9);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_open_time, 10);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_effect_time, 11);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.banner, 12);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.open_hint_ly, 13);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_open_hint, 14);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_coupon, 15);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final TitleBarBindBinding titleBarBinding;
    /**
     * Created on the first bind with a non-null presenter and then reused, so later presenters
     * only replace its value.
     */
    private SuccessClickListener clickHandler;
    /**
     * All bits are set at start; the constructor's invalidateAll then narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    public VipOpenSuccessBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private VipOpenSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.openButtonLayout.setTag(null);
        // The included binding is registered as a contained binding of this one.
        this.titleBarBinding = (TitleBarBindBinding) bindings[5];
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        this.tvSecondAction.setTag(null);
        this.openDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit contained in every mask in executeBindings (0x9, 0xa, 0xc).
                // A full invalidate therefore refreshes visibility, title and listeners.
                mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own flags
        // are zero.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted. An id matching none of them returns false and changes nothing.
        if (VipRequestCodes.CODE_115 == variableId) {
            setOpenFlag((java.lang.Boolean) variable);
        }
        else if (VipRequestCodes.CODE_148 == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
        }
        else if (VipRequestCodes.CODE_12 == variableId) {
            setPresenter((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable ViewClickListener Presenter) {
        // Marks 0x4, which only the 0xc mask tests, so a new presenter touches just the two action
        // listeners.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(VipRequestCodes.CODE_12);
        super.requestRebind();
    }
    @Override
    public void setOpenFlag(@androidx.annotation.Nullable java.lang.Boolean OpenFlag) {
        // A null Boolean is accepted here; executeBindings treats it as false.
        this.mOpenFlag = OpenFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipRequestCodes.CODE_115);
        super.requestRebind();
    }
    @Override
    public void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VipRequestCodes.CODE_148);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // flag bits: 0x1 open flag, 0x2 title bean, 0x4 presenter, 0x8 invalidate all
        java.lang.Boolean openFlag = mOpenFlag;
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = mTitleBean;
        ViewClickListener Presenter = mPresenter;
        int openFlagViewGONEViewVISIBLE = 0;
        boolean openFlagJavaLangBooleanFalse = false;
        android.view.View.OnClickListener androidDatabindingViewGenericAdaptersCommonOnClickLisetener = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null openFlag into false rather than throwing.
            openFlagJavaLangBooleanFalse = ViewDataBinding.safeUnbox(openFlag);
            if((dirtyFlags & 0x9L) != 0) {
                if(openFlagJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        // Example: after setOpenFlag(true), dirtyFlags is 0x1. Since 0x1 & 0x9 is non-zero, both
        // views become VISIBLE. After setOpenFlag(false) or setOpenFlag(null), both views become
        // GONE.
        openFlagViewGONEViewVISIBLE = ((openFlagJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc covers the presenter bit 0x4 and the invalidate bit 0x8. A null presenter
        // leaves the listener null, which clears the listeners on both action views.
        if ((dirtyFlags & 0xcL) != 0) {
            if(Presenter != null) {
                androidDatabindingViewGenericAdaptersCommonOnClickLisetener = (((clickHandler == null) ? (clickHandler = new com.prinetra.university.component_vip.databinding.VipOpenSuccessBindingImpl.SuccessClickListener()) : clickHandler).setValue(Presenter));
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.openButtonLayout.setVisibility(openFlagViewGONEViewVISIBLE);
            this.openDivider.setVisibility(openFlagViewGONEViewVISIBLE);
        }
        // Runs for a new titleBean (0x2) or a full invalidate. A null bean is passed on unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            titleBarBinding.setBean(titleBean);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvAction.setOnClickListener(androidDatabindingViewGenericAdaptersCommonOnClickLisetener);
            this.tvSecondAction.setOnClickListener(androidDatabindingViewGenericAdaptersCommonOnClickLisetener);
        }
        // Runs the title bar's pending bindings last, after setBean has marked them, so the title
        // updates within this same pass.
        executeBindingsOn(titleBarBinding);
    }

    public static class SuccessClickListener implements android.view.View.OnClickListener{
        private ViewClickListener value;
        public SuccessClickListener setValue(ViewClickListener value) {
            this.value = value;
            // A null value yields null, so executeBindings installs this listener only while it
            // has a target.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to the presenter first, then SensorsDataAutoTrackHelper records the click.
            this.value.onClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
