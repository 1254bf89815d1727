/*
 * Concrete binding for prob_group_activity_major. It finds the layout's views once into a 24-slot
 * array, where slot 0 is the root, slots 1 to 22 are views with ids and slot 23 is the included
 * title layout. Its only variable is the title. Setting it marks a dirty bit and asks for a
 * rebind, and executeBindings then hands the bean to the included title binding and runs that
 * binding's own bindings.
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

public class ActivityProbMajorGroupBindingImpl extends ActivityProbMajorGroupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 24 slots cover the root, 22 views with ids and one include. setIncludes(0, ...) says the
    // root holds a prob_layout_title include, whose binding goes in slot 23.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0,
        new String[] {"prob_layout_title"},
        new int[] {23},
        new int[] {R.layout.prob_layout_title});
    // Each view id is mapped to its slot in the bindings array. The constructor below reads these
    // same slot numbers when it casts each entry to a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.layout_content, 2);
    sViewsWithIds.put(R.id.layout_college, 3);
    sViewsWithIds.put(R.id.iv_college_logo, 4);
    sViewsWithIds.put(R.id.tv_college_name, 5);
    sViewsWithIds.put(R.id.tag_985, 6);
    sViewsWithIds.put(R.id.space_985, 7);
    sViewsWithIds.put(R.id.tv_985, 8);
    sViewsWithIds.put(R.id.line_985, 9);
    sViewsWithIds.put(R.id.tag_211, 10);
    sViewsWithIds.put(R.id.space_211, 11);
    sViewsWithIds.put(R.id.tv_211, 12);
    sViewsWithIds.put(R.id.line_211, 13);
    sViewsWithIds.put(R.id.tag_syl, 14);
    sViewsWithIds.put(R.id.space_syl, 15);
    sViewsWithIds.put(R.id.tv_syl, 16);
    sViewsWithIds.put(R.id.line_syl, 17);
    sViewsWithIds.put(R.id.tv_type, 18);
    sViewsWithIds.put(R.id.tv_level, 19);
    sViewsWithIds.put(R.id.danmaku_container, 20);
    sViewsWithIds.put(R.id.rv_major_group, 21);
    sViewsWithIds.put(R.id.rv_major, 22);
  }

  /**
   * Starting at all bits set means a binding whose flags were never reset still counts as pending.
   * The constructor then calls invalidateAll, which sets the flags to 3.
   */
  private long mDirtyFlags = -1L;

  public ActivityProbMajorGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a 24-entry array with views and the include
    // binding, using sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivityProbMajorGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[20]
        , (com.prinetra.university.component_prob.databinding.ProbLayoutTitleBinding) bindings[23]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        );
    // Registers the title binding as a child of this binding, so it is tied to this binding's
    // lifecycle and rebinds.
    setContainedBinding(this.includeTitle);
    ((android.view.View) bindings[0]).setTag(null);
    // The root's layout tag has already served its purpose in the mapper. Setting the tag to null
    // and storing this binding in the root lets the binding be found later from its view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 3 sets the title bit 0x1 together with bit 0x2, so both the flags and the included title
      // are treated as dirty before requestRebind runs.
      mDirtyFlags = 3L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.title (3) is accepted. Any other id leaves the binding unchanged and returns false,
    // so a caller can tell the variable does not belong to this layout.
    if (BR.title == variableId) {
      setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
    this.mTitle = title;
    synchronized(this) {
      // Bit 0x1 marks the title as changed. The lock guards the flags against a concurrent
      // executeBindings or hasPendingBindings call.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding watches no observable fields (its local field count is 0), so no change notice
    // leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the values are read. A setTitle that arrives during this run
      // sets a bit again and causes another rebind rather than being lost.
      mDirtyFlags = 0;
    }
    com.prinetra.university.common_work.viewbean.TitleCommonBean title = mTitle;
    // The title is pushed through every time, whichever dirty bits were set. executeBindingsOn
    // then runs the title binding's pending work at once, so the bean is applied in the same pass.
    includeTitle.setBean(title);
    executeBindingsOn(includeTitle);
  }
}
