/*
 * Concrete title-bar binding: it maps the thirteen views by id and pushes a TitleCommonBean into
 * them. Calling setBean, or changing any of six observed bean fields, sets dirty bits and requests
 * a rebind. executeBindings then re-registers those six observables and rewrites the title text,
 * both icons, both click listeners, the title colour and the bottom line. Every rebind writes all
 * of these whatever changed, so the dirty bits only tell whether a rebind is pending.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.BR;
import com.prinetra.university.component_prob.R;

public class ProbLayoutTitleBindingImpl extends ProbLayoutTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_root, 1);
    sViewsWithIds.put(R.id.title_root, 2);
    sViewsWithIds.put(R.id.layout_title, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.title_bar, 6);
    sViewsWithIds.put(R.id.layout_title_content, 7);
    sViewsWithIds.put(R.id.title_content, 8);
    sViewsWithIds.put(R.id.layout_custom, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.right_layout, 11);
    sViewsWithIds.put(R.id.iv_menu, 12);
    sViewsWithIds.put(R.id.view_bottom_line, 13);
  }

  private long mDirtyFlags = -1L;

  public ProbLayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ProbLayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the count of observed slots; executeBindings registers ids 0 to 5, and any id must stay
    // below this count.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[13]
        );
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 63 sets bits 0 to 5, one per observed slot.
      mDirtyFlags = 63L;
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
    // The value goes through setBean so that the notification and the rebind happen; a value that
    // is not a TitleCommonBean throws ClassCastException.
    if (BR.bean == variableId) {
      setBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean bean) {
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // For example, a change to bean.menuIcon, registered as slot 2, sets bit 1<<2 = 4. Returning
      // true asks the base class to schedule a rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the bean is read, so a change that lands during this pass marks
      // the binding dirty again.
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean bean = mBean;
    // Re-registering on each pass moves the listeners onto the current bean's fields. With a null
    // bean every slot is unregistered, so an old bean's changes stop arriving.
    updateRegistration(0, bean == null ? null : bean.title);
    updateRegistration(1, bean == null ? null : bean.backArrow);
    updateRegistration(2, bean == null ? null : bean.menuIcon);
    updateRegistration(3, bean == null ? null : bean.titleTextColor);
    updateRegistration(4, bean == null ? null : bean.menuClick);
    updateRegistration(5, bean == null ? null : bean.isShowBottom());
    if (bean != null) {
      tvTitle.setText(bean.title.get());
      Integer backArrow = bean.backArrow.get();
      ivBack.setImageResource(backArrow == null ? 0 : backArrow);
      final com.prinetra.university.common_work.listener.ViewClickListener commonClick = bean.getCommonClick();
      // getCommonClick is not observed, so a new back listener only shows up at the next rebind
      // caused by some other change.
      ivBack.setOnClickListener(commonClick == null ? null : v -> commonClick.onClick(v));
      Integer menuIcon = bean.menuIcon.get();
      ivMenu.setImageResource(menuIcon == null ? 0 : menuIcon);
      final com.prinetra.university.common_work.listener.ViewClickListener menuClick = bean.menuClick.get();
      ivMenu.setOnClickListener(menuClick == null ? null : v -> menuClick.onClick(v));
      Integer color = bean.titleTextColor.get();
      // Null or 0 leaves the title's colour as it was.
      if (color != null && color != 0) {
        // a colour resource (0x7f...) or a colour value
        int resolvedColor = color;
        // Example: 0x7f0a0001 has top byte 0x7f and is looked up as a resource, while 0xFF112233
        // is used as the colour itself. A failed lookup falls back to the raw value.
        if ((color >>> 24) == 0x7f) {
          try {
            resolvedColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), color);
          } catch (android.content.res.Resources.NotFoundException e) {
            resolvedColor = color;
          }
        }
        tvTitle.setTextColor(resolvedColor);
      }
      // Only an explicit TRUE shows the line; null or false sets GONE, so the line takes no space.
      viewBottomLine.setVisibility(Boolean.TRUE.equals(bean.isShowBottom().get()) ? android.view.View.VISIBLE : android.view.View.GONE);
    } else {
      ivBack.setOnClickListener(null);
      ivMenu.setOnClickListener(null);
    }
  }
}
