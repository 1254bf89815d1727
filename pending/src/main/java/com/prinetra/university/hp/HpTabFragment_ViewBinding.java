/*
 * Binds views from the home-tab layout into fields of HpTabFragment and sends clicks on nine of
 * them to the fragment's single onClick method. The constructor looks up each view by id in the
 * given source view and casts it where the target field needs a specific type. For every clickable
 * view it keeps a private reference and installs a debouncing click listener. unbind undoes all of
 * this and may run only once for each binding, after which the fragment's bound fields are null.
 */
package com.prinetra.university.hp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the fragment can release its view references and listeners
 * through a single unbind call when its view goes away.
 */
public class HpTabFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value means the bindings were
   * already released.
   */
  private HpTabFragment target;

  /**
   * The view fields below exist only so that unbind can detach the click listeners; guideTv,
   * layout_vip, layout_pro, layout_form, layout_score_raise and layout_subject have no matching
   * field on the fragment.
   */
  private View areaTvView;

  private View layoutInteractView;

  private View layoutSuperVipView;

  private View guideTvView;

  private View layoutVipView;

  private View layoutProView;

  private View layoutFormView;

  private View layoutScoreRaiseView;

  private View layoutSubjectView;

  /**
   * Each required lookup fails with an exception whose message quotes the description string when
   * the id is absent from source, so the layout must contain every id used here.
   */
  @UiThread
  public HpTabFragment_ViewBinding(final HpTabFragment target, View source) {
    this.target = target;

    View view;
    // areaTv is both a bound field and a click source, so the same view is stored on the target
    // and in areaTvView.
    view = Utils.findRequiredView(source, R.id.areaTv, "field 'areaTv' and method 'onClick'");
    target.areaTv = Utils.castView(view, R.id.areaTv, "field 'areaTv'", TextView.class);
    areaTvView = view;
    // The debouncing listener drops rapid repeat clicks, so the fragment's onClick runs only once
    // for a burst of taps; onClick tells the views apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.adViewPager = Utils.findRequiredViewAsType(source, R.id.adViewPager, "field 'adViewPager'", BGABanner.class);
    target.hpSv = Utils.findRequiredViewAsType(source, R.id.hpSv, "field 'hpSv'", NestedScrollView.class);
    // The field name and the layout id differ here: mLayout is bound to the view with id
    // refresh_view.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.vp_freeService = Utils.findRequiredViewAsType(source, R.id.vp_freeService, "field 'vp_freeService'", ViewPager.class);
    target.tab_freeService = Utils.findRequiredViewAsType(source, R.id.tab_freeService, "field 'tab_freeService'", TabLayout.class);
    target.subjectList = Utils.findRequiredViewAsType(source, R.id.subjectList, "field 'subjectList'", RecyclerView.class);
    // interactTv is taken from the id tv_interact, not from an id matching the field name.
    target.interactTv = Utils.findRequiredViewAsType(source, R.id.tv_interact, "field 'interactTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // layout_interact and mLayoutSuperVip are kept as plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.layout_interact, "field 'layout_interact' and method 'onClick'");
    target.layout_interact = view;
    layoutInteractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_super_vip, "field 'mLayoutSuperVip' and method 'onClick'");
    target.mLayoutSuperVip = view;
    layoutSuperVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl_topbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rl_topbar'", RelativeLayout.class);
    target.mHpNoticeFlipper = Utils.findRequiredViewAsType(source, R.id.hpNoticeFlipper, "field 'mHpNoticeFlipper'", ViewFlipper.class);
    // guideTv is only a click source; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.guideTv, "method 'onClick'");
    guideTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vip, "method 'onClick'");
    layoutVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pro, "method 'onClick'");
    layoutProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_form, "method 'onClick'");
    layoutFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_score_raise, "method 'onClick'");
    layoutScoreRaiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_subject, "method 'onClick'");
    layoutSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Subclasses that override unbind must call super so that these fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HpTabFragment target = this.target;
    // A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable while its fields are cleared after the binding
    // drops its own reference.
    this.target = null;

    target.areaTv = null;
    target.adViewPager = null;
    target.hpSv = null;
    target.mLayout = null;
    target.vp_freeService = null;
    target.tab_freeService = null;
    target.subjectList = null;
    target.interactTv = null;
    target.toolbar = null;
    target.layout_interact = null;
    target.mLayoutSuperVip = null;
    target.rl_topbar = null;
    target.mHpNoticeFlipper = null;

    // Removing each listener breaks the link from the view back to the fragment, whose onClick the
    // listener calls.
    areaTvView.setOnClickListener(null);
    areaTvView = null;
    layoutInteractView.setOnClickListener(null);
    layoutInteractView = null;
    layoutSuperVipView.setOnClickListener(null);
    layoutSuperVipView = null;
    guideTvView.setOnClickListener(null);
    guideTvView = null;
    layoutVipView.setOnClickListener(null);
    layoutVipView = null;
    layoutProView.setOnClickListener(null);
    layoutProView = null;
    layoutFormView.setOnClickListener(null);
    layoutFormView = null;
    layoutScoreRaiseView.setOnClickListener(null);
    layoutScoreRaiseView = null;
    layoutSubjectView.setOnClickListener(null);
    layoutSubjectView = null;
  }
}
