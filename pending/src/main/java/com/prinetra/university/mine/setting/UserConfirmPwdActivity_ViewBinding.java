/*
 * Binds UserConfirmPwdActivity's title, phone label, password field and eye icon, and sends clicks
 * on the eye icon, tvBack and saveTv to the activity's onClick(View). The views that get listeners
 * are kept here so unbind() can detach them. unbind() clears the activity's fields, removes the
 * listeners and fails if run a second time.
 */
package com.prinetra.university.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class UserConfirmPwdActivity_ViewBinding implements Unbinder {
  private UserConfirmPwdActivity target;

  /**
   * backView and saveView have no matching field in the activity. These private references are the
   * only handle for removing their listeners.
   */
  private View showOriginalView;

  private View backView;

  private View saveView;

  @UiThread
  public UserConfirmPwdActivity_ViewBinding(UserConfirmPwdActivity target) {
    // Ids are searched in the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserConfirmPwdActivity_ViewBinding(final UserConfirmPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.confirmTelTv = Utils.findRequiredViewAsType(source, R.id.confirmTelTv, "field 'confirmTelTv'", TextView.class);
    target.originalPwdEt = Utils.findRequiredViewAsType(source, R.id.originalEt, "field 'originalPwdEt'", EditText.class);
    // showOriginalIv is both a field and a click source, so it is looked up untyped, cast, and
    // then kept for unbind().
    view = Utils.findRequiredView(source, R.id.showOriginalIv, "field 'showOriginalIv' and method 'onClick'");
    target.showOriginalIv = Utils.castView(view, R.id.showOriginalIv, "field 'showOriginalIv'", ImageView.class);
    showOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveTv, "method 'onClick'");
    saveView = view;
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
    UserConfirmPwdActivity target = this.target;
    // target is null only after an earlier unbind(), which turns a repeated call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.confirmTelTv = null;
    target.originalPwdEt = null;
    target.showOriginalIv = null;

    showOriginalView.setOnClickListener(null);
    showOriginalView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
