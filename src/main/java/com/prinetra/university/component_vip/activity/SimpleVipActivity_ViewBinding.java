/*
 * Wires six views of SimpleVipActivity's layout to one click handler and removes that wiring on
 * request. The constructor finds each required view in source and keeps it in a field. It sets a
 * debouncing listener on each one that passes the clicked view to target.onViewClicked, so the
 * handler tells the views apart by their ids. unbind nulls target and clears every listener so the
 * views no longer reach the activity, and it may run only once.
 */
package com.prinetra.university.component_vip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;

public class SimpleVipActivity_ViewBinding implements Unbinder {
  private SimpleVipActivity target;

  /**
   * Each view is kept only so that unbind can remove its listener.
   */
  private View view_ivBack;

  private View view_ivMenu;

  private View view_tv_vip_activation;

  private View view_tv_customer_online;

  private View view_rl_bottom;

  private View view_tv_open_now;

  @UiThread
  public SimpleVipActivity_ViewBinding(SimpleVipActivity target) {
    // The one-argument form searches the window's decor view, so it needs the activity's content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleVipActivity_ViewBinding(final SimpleVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string only describes the use
    // in that error's message.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view_ivBack = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has finished
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMenu, "method 'onViewClicked'");
    view_ivMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_activation, "method 'onViewClicked'");
    view_tv_vip_activation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_online, "method 'onViewClicked'");
    view_tv_customer_online = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onViewClicked'");
    view_rl_bottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_now, "method 'onViewClicked'");
    view_tv_open_now = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The check runs before anything is cleared, so a second call throws and leaves nothing
    // half-done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view_ivBack.setOnClickListener(null);
    view_ivBack = null;
    view_ivMenu.setOnClickListener(null);
    view_ivMenu = null;
    view_tv_vip_activation.setOnClickListener(null);
    view_tv_vip_activation = null;
    view_tv_customer_online.setOnClickListener(null);
    view_tv_customer_online = null;
    view_rl_bottom.setOnClickListener(null);
    view_rl_bottom = null;
    view_tv_open_now.setOnClickListener(null);
    view_tv_open_now = null;
  }
}
