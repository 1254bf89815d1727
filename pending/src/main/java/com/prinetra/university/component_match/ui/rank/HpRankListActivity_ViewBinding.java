/*
 * Butter Knife view binding for HpRankListActivity. The constructor finds each required view under
 * the given root, casts it and stores it in the activity's field. It also sends clicks on vipBtn
 * and tvBack to the activity's onClick through debouncing listeners. unbind must run once after
 * the constructor: it nulls every bound field and both listener references, and a second call
 * throws.
 */
package com.prinetra.university.component_match.ui.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_match.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.DropDownMultiBtn;

public class HpRankListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a repeated unbind is detected.
   */
  private HpRankListActivity target;

  private View vipBtnView;
  private View tvBackView;

  @UiThread
  public HpRankListActivity_ViewBinding(HpRankListActivity target) {
    // Binding against the window's decor view lets the lookups reach any view in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HpRankListActivity_ViewBinding(final HpRankListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception naming the quoted field when the id is
    // missing or has another type, so a layout change shows up at bind time rather than as a later
    // null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.provinceDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.provinceDropMultiBtn, "field 'provinceDropMultiBtn'", DropDownMultiBtn.class);
    target.schLxDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.schLxDropMultiBtn, "field 'schLxDropMultiBtn'", DropDownMultiBtn.class);
    target.schTypeDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.schTypeDropMultiBtn, "field 'schTypeDropMultiBtn'", DropDownMultiBtn.class);
    target.bzDropMultiBtn = Utils.findRequiredViewAsType(source, R.id.bzDropMultiBtn, "field 'bzDropMultiBtn'", DropDownMultiBtn.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'mList'", ListView.class);
    target.tipBar = Utils.findRequiredView(source, R.id.tipBar, "field 'tipBar'");
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    // vipBtn is both a field and a click source, so the view is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.vipBtn, "field 'vipBtn' and method 'onClick'");
    target.vipBtn = Utils.castView(view, R.id.vipBtn, "field 'vipBtn'", LinearLayout.class);
    vipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvBack has no field on the activity, so only the listener's view reference is kept.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    tvBackView = view;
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
    HpRankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.provinceDropMultiBtn = null;
    target.schLxDropMultiBtn = null;
    target.schTypeDropMultiBtn = null;
    target.bzDropMultiBtn = null;
    target.mLayout = null;
    target.mList = null;
    target.tipBar = null;
    target.nameTv = null;
    target.vipBtn = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    vipBtnView.setOnClickListener(null);
    vipBtnView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
