package com.prinetra.university;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewHpTabTv;

  private View viewUserTabTv;

  private View viewInfoTabTv;

  private View viewInteractTabTv;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binding against the decor view lets every id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mainFragmentLayout = Utils.findRequiredViewAsType(source, R.id.mainFragmentLayout, "field 'mainFragmentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.hpTabTv, "field 'hpTabTv' and method 'onClick'");
    target.hpTabTv = Utils.castView(view, R.id.hpTabTv, "field 'hpTabTv'", TextView.class);
    // The view is kept so unbind can detach its listener later.
    viewHpTabTv = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous click is
    // still being handled. Each tab forwards its click to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.interactTabTv, "field 'interactTabTv' and method 'onClick'");
    target.interactTabTv = Utils.castView(view, R.id.interactTabTv, "field 'interactTabTv'", TextView.class);
    viewInteractTabTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoTabTv, "field 'infoTabTv' and method 'onClick'");
    target.infoTabTv = Utils.castView(view, R.id.infoTabTv, "field 'infoTabTv'", TextView.class);
    viewInfoTabTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userTabTv, "field 'userTabTv' and method 'onClick'");
    target.userTabTv = Utils.castView(view, R.id.userTabTv, "field 'userTabTv'", TextView.class);
    viewUserTabTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layout_user = Utils.findRequiredView(source, R.id.layout_user, "field 'layout_user'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws. target is cleared before the fields so a repeat call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFragmentLayout = null;
    target.hpTabTv = null;
    target.interactTabTv = null;
    target.infoTabTv = null;
    target.userTabTv = null;
    target.layout_user = null;

    // Removing the listeners stops them from holding the activity after unbind.
    viewHpTabTv.setOnClickListener(null);
    viewHpTabTv = null;
    viewInteractTabTv.setOnClickListener(null);
    viewInteractTabTv = null;
    viewInfoTabTv.setOnClickListener(null);
    viewInfoTabTv = null;
    viewUserTabTv.setOnClickListener(null);
    viewUserTabTv = null;
  }
}
