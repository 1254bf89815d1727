/*
 * Connects views in a source layout to `HpTabFragment`'s fields, and routes clicks on the area
 * text and the grade edit row to the fragment's `onClick`. `unbind` then clears those fields and
 * listeners, and the object can be unbound only once.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.ui.view.GKZSDialView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class HpTabFragment_ViewBinding implements Unbinder {
  private HpTabFragment target;

  /**
   * The two clickable views are held here so that `unbind` can remove their listeners.
   */
  private View viewAreaTv;

  private View viewLlCjEdit;

  @UiThread
  public HpTabFragment_ViewBinding(final HpTabFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is missing from the source, so the layout must contain
    // every id bound here.
    view = Utils.findRequiredView(source, R.id.areaTv, "field 'areaTv' and method 'onClick'");
    target.areaTv = Utils.castView(view, R.id.areaTv, "field 'areaTv'", TextView.class);
    viewAreaTv = view;
    // The debouncing listener ignores clicks that arrive too soon after a previous one, then
    // forwards the view to `target.onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are fetched and cast in one step. A missing id or a wrong type throws at
    // bind time.
    target.adViewPager = Utils.findRequiredViewAsType(source, R.id.adViewPager, "field 'adViewPager'", BGABanner.class);
    target.hpSv = Utils.findRequiredViewAsType(source, R.id.hpSv, "field 'hpSv'", NestedScrollView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mLayout'", HTSmartRefreshLayout.class);
    target.vp_freeService = Utils.findRequiredViewAsType(source, R.id.vp_freeService, "field 'vp_freeService'", ViewPager.class);
    target.tab_freeService = Utils.findRequiredViewAsType(source, R.id.tab_freeService, "field 'tab_freeService'", TabLayout.class);
    target.mHpNoticeFlipper = Utils.findRequiredViewAsType(source, R.id.hpNoticeFlipper, "field 'mHpNoticeFlipper'", ViewFlipper.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.btn_znpp = Utils.findRequiredViewAsType(source, R.id.btn_znpp, "field 'btn_znpp'", TextView.class);
    target.tv_cj_tips = Utils.findRequiredViewAsType(source, R.id.tv_cj_tips, "field 'tv_cj_tips'", TextView.class);
    target.dialView = Utils.findRequiredViewAsType(source, R.id.dialView, "field 'dialView'", GKZSDialView.class);
    view = Utils.findRequiredView(source, R.id.ll_cj_edit, "field 'll_cj_edit' and method 'onClick'");
    target.ll_cj_edit = Utils.castView(view, R.id.ll_cj_edit, "field 'll_cj_edit'", LinearLayout.class);
    viewLlCjEdit = view;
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
    HpTabFragment target = this.target;
    // Clearing `target` first makes a second `unbind` call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaTv = null;
    target.adViewPager = null;
    target.hpSv = null;
    target.mLayout = null;
    target.vp_freeService = null;
    target.tab_freeService = null;
    target.mHpNoticeFlipper = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.btn_znpp = null;
    target.tv_cj_tips = null;
    target.dialView = null;
    target.ll_cj_edit = null;

    // Listeners are removed so the views no longer reference the fragment through the click
    // callbacks.
    viewAreaTv.setOnClickListener(null);
    viewAreaTv = null;
    viewLlCjEdit.setOnClickListener(null);
    viewLlCjEdit = null;
  }
}
