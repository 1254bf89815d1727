/*
 * Connects HpMatchActivity's annotated members to views found under a root view, and later
 * disconnects them. The constructor stores tab_layout in the activity's field and sends clicks on
 * tvBack to onClick; unbind clears both. The one-argument constructor uses the window's decor view
 * as the root.
 */
package com.prinetra.university.component_match.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_match.R;

public class HpMatchActivity_ViewBinding implements Unbinder {
  private HpMatchActivity holder;

  private View backView;

  @UiThread
  public HpMatchActivity_ViewBinding(HpMatchActivity holder) {
    this(holder, holder.getWindow().getDecorView());
  }

  @UiThread
  public HpMatchActivity_ViewBinding(final HpMatchActivity holder, View view) {
    this.holder = holder;

    holder.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    backView = Utils.findRequiredView(view, R.id.tvBack, "method 'onClick'");
    // The debouncing listener ignores a second click until the first has been handled, so a fast
    // double tap on back reaches onClick once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpMatchActivity holder = this.holder;
    // holder is nulled on the first unbind, so a second call fails here instead of clearing views
    // that are already gone.
    if (holder == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.holder = null;

    holder.tabLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
