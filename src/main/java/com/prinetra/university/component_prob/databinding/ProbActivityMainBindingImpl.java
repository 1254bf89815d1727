/*
 * Implements the binding for prob_activity_main. The constructor maps the layout into a 13-slot
 * array: slot 0 is the root, 1 to 3 are tag-bound views, 4 is the included title bar and 5 to 12
 * are views with ids. Setters set bits in mDirtyFlags and ask for a rebind. executeBindings takes
 * the flags under a lock and clears them. It sets the click listener only when mainModel or the
 * all bit changed, and the title bean only when titleCommonBean or the all bit changed. It always
 * finishes with the title bar's own pending bindings.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.TitleBarBindBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.BR;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ProbActivityMainBindingImpl extends ProbActivityMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Root slot 0 includes title_bar_bind, which goes to slot 4.
    sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{4}, new int[]{R.layout.title_bar_bind});
    // Slots 1 to 3 are missing from this id map, and the constructor clears their tags after
    // mapping.
    sViewsWithIds.put(com.prinetra.university.component_prob.R.id.img_banner, 5);
    sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_fragment, 6);
    sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_fragment_batch, 7);
    sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_school, 8);
    sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_search_history, 9);
    sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_clear_all, 10);
    sViewsWithIds.put(com.prinetra.university.component_prob.R.id.rv_search_history, 11);
    sViewsWithIds.put(com.prinetra.university.component_prob.R.id.rv_guess_like, 12);
  }

  // views
  @NonNull
  private final LinearLayout layoutRoot;

  // variables
  private OnClickListenerImpl mOnClickListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll sets the value to 8.
   */
  private long mDirtyFlags = -1L;

  public ProbActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));


  }
  private ProbActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the title bar, seen as field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (FrameLayout) bindings[6]
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[1]
        , (RelativeLayout) bindings[9]
        , (TitleBarBindBinding) bindings[4]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        );

    this.layoutFragmentSpecial.setTag(null);
    this.layoutRoot = (LinearLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.tvSpecial.setTag(null);
    this.tvBatchSwitch.setTag(null);
    setRootTag(root);
    // Sets bit 0x8, so the first executeBindings applies both the listener and the bean.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included title bar gets the same lifecycle owner as this binding.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending when this binding has dirty bits or the title bar has work left.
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the all bit, and it is in both masks used by executeBindings.
      mDirtyFlags = 8L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.titleCommonBean == variableId) {
      setTitleCommonBean((TitleCommonBean) variable);
    }
    else if (BR.mainModel == variableId) {
      setMainModel((ViewClickListener) variable);
    }
    else {
      // Returns false for any other id, to show the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

        @Override
        public void setTitleCommonBean(@Nullable TitleCommonBean TitleCommonBean) {
            this.titleCommonBean = TitleCommonBean;
            synchronized(this) {
                // Bit 0x2 stands for titleCommonBean.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.titleCommonBean);
            super.requestRebind();
        }
        @Override
        public void setMainModel(@Nullable ViewClickListener MainModel) {
            this.mainModel = MainModel;
            synchronized(this) {
                // Bit 0x4 stands for mainModel.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.mainModel);
            super.requestRebind();
        }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBar((TitleBarBindBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBindBinding TitleBar, int fieldId) {
    // Only a whole-object change of the title bar sets 0x1. That bit is in neither mask below, so
    // executeBindings clears it without setting the bean or the listener again.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a setter that runs during execution sets
      // its bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleCommonBean titleCommonBean = this.titleCommonBean;
    OnClickListenerImpl mainModelOnClickAndroidViewViewOnClickListener = null;
    ViewClickListener mainModel = this.mainModel;

    // Worked case: after setMainModel only, the flags are 0x4. 0x4 & 0xa is 0, so the title bar is
    // skipped, and 0x4 & 0xc is 4, so the listeners are set again.
    long dirtyFlags8 = dirtyFlags&0xaL;
    long dirtyFlags12 = dirtyFlags&0xcL;

    if (dirtyFlags12 != 0) {

            // read mainModel::onClick
        if (mainModel != null) {
            // One OnClickListenerImpl is kept and reused for every rebind.
            mainModelOnClickAndroidViewViewOnClickListener = (mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener;
            mainModelOnClickAndroidViewViewOnClickListener = mainModelOnClickAndroidViewViewOnClickListener.setListener(mainModel);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // When mainModel is null, the listener stays null and these three views lose their click
        // handler.
        this.layoutFragmentSpecial.setOnClickListener(mainModelOnClickAndroidViewViewOnClickListener);
        this.tvSpecial.setOnClickListener(mainModelOnClickAndroidViewViewOnClickListener);
        this.tvBatchSwitch.setOnClickListener(mainModelOnClickAndroidViewViewOnClickListener);
    }
    if (dirtyFlags8 != 0) {

        this.titleBar.setBean(titleCommonBean);
    }
    // Runs on every pass, even when neither mask matched.
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
        private ViewClickListener listener;
        /**
         * Returns null for a null value, so the caller sets no listener instead of one that would
         * fail on a null delegate.
         */
        public OnClickListenerImpl setListener(ViewClickListener value){
            this.listener = value;
            return value == null ? null : this;
        }

    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
        // The click goes to the delegate first and is tracked after.
        this.listener.onClick(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
}
}
