/*
 * Butter Knife binding for HpRankManageActivity. It finds each required view under the source root
 * and casts it into the matching activity field. It attaches debouncing click listeners on tvBack,
 * addTv and tvMore, and all three call the activity's single onClick, which tells them apart by
 * view id. The three clicked views are also kept here so unbind can remove their listeners. unbind
 * clears every bound field and listener, and throws if called again once target is null.
 */
package com.prinetra.university.component_match.ui.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_match.R;

public class HpRankManageActivity_ViewBinding implements Unbinder {
  private HpRankManageActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view instance.
   */
  private View backView;

  private View addView;

  private View moreView;

  @UiThread
  public HpRankManageActivity_ViewBinding(HpRankManageActivity target) {
    // Uses the activity's decor view as the root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpRankManageActivity_ViewBinding(final HpRankManageActivity target, View source) {
    this.target = target;

    View view;
    // tvBack is bound both as mBackTv and as a click source, so it is found once and then cast; if
    // the id is missing, the failure message names both uses.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = Utils.castView(view, R.id.tvBack, "field 'mBackTv'", TextView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    // kqLayout is stored as a plain View, so no cast is done.
    target.kqLayout = Utils.findRequiredView(source, R.id.kqLayout, "field 'kqLayout'");
    target.kqTv = Utils.findRequiredViewAsType(source, R.id.kqTv, "field 'kqTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    target.gradeList = Utils.findRequiredViewAsType(source, R.id.gradeList, "field 'gradeList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.addTv, "field 'addTv' and method 'onClick'");
    target.addTv = Utils.castView(view, R.id.addTv, "field 'addTv'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addTipTv = Utils.findRequiredViewAsType(source, R.id.addTipTv, "field 'addTipTv'", TextView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", LinearLayout.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.addLayout, "field 'addLayout'", LinearLayout.class);
    target.gradeSv = Utils.findRequiredViewAsType(source, R.id.gradeSv, "field 'gradeSv'", ScrollView.class);
    // tvMore has no field on the activity, only a click binding.
    view = Utils.findRequiredView(source, R.id.tvMore, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpRankManageActivity target = this.target;
    // The null check makes a second unbind fail loudly instead of clearing an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackTv = null;
    target.mTitleTv = null;
    target.kqLayout = null;
    target.kqTv = null;
    target.countTv = null;
    target.gradeList = null;
    target.addTv = null;
    target.addTipTv = null;
    target.tipLayout = null;
    target.addLayout = null;
    target.gradeSv = null;

    // Detaching the listeners drops their reference to target, so the views no longer keep the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
