/*
 * Wires the views of VolunteerTableDetailsActivity's layout into the activity's fields and sends
 * clicks on nine views to the activity's single onClick(View), which tells them apart by view id.
 * The two-argument constructor does every lookup in one pass over source. The one-argument form
 * searches the window's decor view, so it must run after the activity's content view is set. Each
 * clickable view is also kept in a private field here, because unbind() needs it to detach the
 * listener after the activity's fields are nulled. unbind() may run once per instance, and a
 * second call throws.
 */
package com.prinetra.university.mine.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.MyListView;

public class VolunteerTableDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, which is what makes a second unbind() call fail.
   */
  private VolunteerTableDetailsActivity target;

  /**
   * Clickable views are held apart from the activity's fields so their listeners can still be
   * removed in unbind() after those fields are cleared. tvBackView has no activity field at all.
   */
  private View groupOneLayoutView;

  private View groupTwoLayoutView;

  private View oneBenGroupView;

  private View twoBenGroupView;

  private View oneZhuanGroupView;

  private View twoZhuanGroupView;

  private View ivMenuView;

  private View tvBackView;

  private View tvMoreView;

  @UiThread
  public VolunteerTableDetailsActivity_ViewBinding(VolunteerTableDetailsActivity target) {
    // getDecorView() is the root of the whole window, so every id below is searched across the
    // full layout, including title-bar views such as tvTitle and tvBack.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolunteerTableDetailsActivity_ViewBinding(final VolunteerTableDetailsActivity target,
                                                   View source) {
    this.target = target;

    // Reused scratch reference. Each clickable view is looked up once, cast into the activity
    // field, stored in its *View field and then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from source, so a layout missing any of these ids fails here rather than with a later
    // NullPointerException.
    target.oneFormList = Utils.findRequiredViewAsType(source, R.id.oneFormList, "field 'oneFormList'", MyListView.class);
    target.twoFormList = Utils.findRequiredViewAsType(source, R.id.twoFormList, "field 'twoFormList'", MyListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Lookup is split from the cast so the untyped view can also be kept for listener removal. A
    // view of the wrong class fails in castView, with the field name in the message.
    view = Utils.findRequiredView(source, R.id.groupOneLayout, "field 'groupOneLayout' and method 'onClick'");
    target.groupOneLayout = Utils.castView(view, R.id.groupOneLayout, "field 'groupOneLayout'", RelativeLayout.class);
    groupOneLayoutView = view;
    // DebouncingOnClickListener debounces taps, so rapid repeat clicks do not reach onClick twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so the activity can tell the nine sources
        // apart only by p0.getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupTwoLayout, "field 'groupTwoLayout' and method 'onClick'");
    target.groupTwoLayout = Utils.castView(view, R.id.groupTwoLayout, "field 'groupTwoLayout'", RelativeLayout.class);
    groupTwoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // groupOneLine, oneLine, twoLine, oneZhuanLine and twoZhuanLine are bound as plain View, so
    // any view class in the layout is accepted for them.
    target.groupOneLine = Utils.findRequiredView(source, R.id.groupOneLine, "field 'groupOneLine'");
    target.groupTwoAllLayout = Utils.findRequiredViewAsType(source, R.id.groupTwoAllLayout, "field 'groupTwoAllLayout'", LinearLayout.class);
    target.groupOneIv = Utils.findRequiredViewAsType(source, R.id.groupOneIv, "field 'groupOneIv'", ImageView.class);
    target.groupTwoIv = Utils.findRequiredViewAsType(source, R.id.groupTwoIv, "field 'groupTwoIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    // The id is oneBenGroup while the field is oneBeanGroup. The message string names the field,
    // so a missing id reports 'oneBeanGroup'.
    view = Utils.findRequiredView(source, R.id.oneBenGroup, "field 'oneBeanGroup' and method 'onClick'");
    target.oneBeanGroup = Utils.castView(view, R.id.oneBenGroup, "field 'oneBeanGroup'", TextView.class);
    oneBenGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oneLine = Utils.findRequiredView(source, R.id.oneLine, "field 'oneLine'");
    view = Utils.findRequiredView(source, R.id.twoBenGroup, "field 'twoBenGroup' and method 'onClick'");
    target.twoBenGroup = Utils.castView(view, R.id.twoBenGroup, "field 'twoBenGroup'", TextView.class);
    twoBenGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.twoLine = Utils.findRequiredView(source, R.id.twoLine, "field 'twoLine'");
    view = Utils.findRequiredView(source, R.id.oneZhuanGroup, "field 'oneZhuanGroup' and method 'onClick'");
    target.oneZhuanGroup = Utils.castView(view, R.id.oneZhuanGroup, "field 'oneZhuanGroup'", TextView.class);
    oneZhuanGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oneZhuanLine = Utils.findRequiredView(source, R.id.oneZhuanLine, "field 'oneZhuanLine'");
    view = Utils.findRequiredView(source, R.id.twoZhuanGroup, "field 'twoZhuanGroup' and method 'onClick'");
    target.twoZhuanGroup = Utils.castView(view, R.id.twoZhuanGroup, "field 'twoZhuanGroup'", TextView.class);
    twoZhuanGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.twoZhuanLine = Utils.findRequiredView(source, R.id.twoZhuanLine, "field 'twoZhuanLine'");
    target.llBenOneGroup = Utils.findRequiredViewAsType(source, R.id.llBenOneGroup, "field 'llBenOneGroup'", LinearLayout.class);
    target.llBenTwoGroup = Utils.findRequiredViewAsType(source, R.id.llBenTwoGroup, "field 'llBenTwoGroup'", LinearLayout.class);
    target.llZhuanOne = Utils.findRequiredViewAsType(source, R.id.llZhuanOne, "field 'llZhuanOne'", LinearLayout.class);
    target.llZhuanTwo = Utils.findRequiredViewAsType(source, R.id.llZhuanTwo, "field 'llZhuanTwo'", LinearLayout.class);
    target.pcLayout = Utils.findRequiredViewAsType(source, R.id.pcLayout, "field 'pcLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'mIvMenu' and method 'onClick'");
    target.mIvMenu = Utils.castView(view, R.id.ivMenu, "field 'mIvMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = Utils.castView(view, R.id.tvMore, "field 'mTvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoneContentTip = Utils.findRequiredViewAsType(source, R.id.tvNoneContentTip, "field 'tvNoneContentTip'", TextView.class);
    // tvBack is bound only for its click. The activity keeps no field for it, so unbind() has no
    // target field to clear for it.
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
    VolunteerTableDetailsActivity target = this.target;
    // Guards against unbinding twice. target is nulled on the first call, so the next call throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer holds the views after unbind. The
    // listeners below capture target, so they are detached as well.
    target.oneFormList = null;
    target.twoFormList = null;
    target.scrollView = null;
    target.groupOneLayout = null;
    target.groupTwoLayout = null;
    target.groupOneLine = null;
    target.groupTwoAllLayout = null;
    target.groupOneIv = null;
    target.groupTwoIv = null;
    target.mTitleTv = null;
    target.rlContent = null;
    target.oneBeanGroup = null;
    target.oneLine = null;
    target.twoBenGroup = null;
    target.twoLine = null;
    target.oneZhuanGroup = null;
    target.oneZhuanLine = null;
    target.twoZhuanGroup = null;
    target.twoZhuanLine = null;
    target.llBenOneGroup = null;
    target.llBenTwoGroup = null;
    target.llZhuanOne = null;
    target.llZhuanTwo = null;
    target.pcLayout = null;
    target.mIvMenu = null;
    target.mTvMore = null;
    target.tvNoneContentTip = null;

    // Each stored view is detached before its reference is dropped. Skipping this would leave a
    // listener that captures target attached to the view.
    groupOneLayoutView.setOnClickListener(null);
    groupOneLayoutView = null;
    groupTwoLayoutView.setOnClickListener(null);
    groupTwoLayoutView = null;
    oneBenGroupView.setOnClickListener(null);
    oneBenGroupView = null;
    twoBenGroupView.setOnClickListener(null);
    twoBenGroupView = null;
    oneZhuanGroupView.setOnClickListener(null);
    oneZhuanGroupView = null;
    twoZhuanGroupView.setOnClickListener(null);
    twoZhuanGroupView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
