/*
 * Links PointWinActivity's view fields and its onClick handler to views in the layout, and can
 * unlink them again. The constructor finds each required view by id, fills the four fields and
 * gives the more, back and 50-point views debouncing click listeners that forward to
 * target.onClick. unbind clears the fields and listeners and may run only once.
 */
package com.prinetra.university.component_integral.ui.point.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_integral.R;

public class PointWinActivity_ViewBinding implements Unbinder {
  private PointWinActivity target;

  private View viewTvMore;

  private View viewTvBack;

  private View viewIvPointWin50;

  @UiThread
  public PointWinActivity_ViewBinding(PointWinActivity target) {
    // Uses the activity's window decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointWinActivity_ViewBinding(final PointWinActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    // The tvMore view is both a bound field and a click source, so one lookup serves both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'mMoreTv' and method 'onClick'");
    target.mMoreTv = Utils.castView(view, R.id.tvMore, "field 'mMoreTv'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pointTv = Utils.findRequiredViewAsType(source, R.id.pointTv, "field 'pointTv'", TextView.class);
    target.rv_pointWin = Utils.findRequiredViewAsType(source, R.id.rv_pointWin, "field 'rv_pointWin'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pointWin_50, "method 'onClick'");
    viewIvPointWin50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointWinActivity target = this.target;
    // A second call fails here, because the first call set target to null before clearing the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mMoreTv = null;
    target.pointTv = null;
    target.rv_pointWin = null;

    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewIvPointWin50.setOnClickListener(null);
    viewIvPointWin50 = null;
  }
}
