/*
 * Puts UserPhoneActivity's views into its fields and attaches click listeners when constructed,
 * and undoes both in unbind. The constructor finds each required view under the given root and
 * assigns it to the matching target field. It keeps the five clickable views in view0 to view4 so
 * that unbind can detach their listeners later. unbind may run only once after construction, and
 * the target reference shows whether the bindings are still live.
 */
package com.prinetra.university.component_login.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_login.R;

/**
 * Binds the phone page's fields and routes taps on back, the password eye, the image code, send
 * and the action button to onClick, which tells them apart by view id.
 */
public class UserPhoneActivity_ViewBinding implements Unbinder {
  private UserPhoneActivity target;

  /**
   * view0 to view4 hold the back, eye, image-code, send and action views in that order, kept only
   * so that unbind can remove their listeners.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public UserPhoneActivity_ViewBinding(UserPhoneActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPhoneActivity_ViewBinding(final UserPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.tv_pwd_hint = Utils.findRequiredViewAsType(source, R.id.tv_pwd_hint, "field 'tv_pwd_hint'", TextView.class);
    target.ll_bindPhone = Utils.findRequiredViewAsType(source, R.id.ll_bindPhone, "field 'll_bindPhone'", LinearLayout.class);
    target.cl_container = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'cl_container'", ConstraintLayout.class);
    // tvBack is bound here as a field and is found again below as a click target; both refer to
    // the same view.
    target.mBackTv = Utils.findRequiredViewAsType(source, R.id.tvBack, "field 'mBackTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.imgCodeEt = Utils.findRequiredViewAsType(source, R.id.imgCodeEt, "field 'imgCodeEt'", EditText.class);
    target.imgCodeIv = Utils.findRequiredViewAsType(source, R.id.imgCodeIv, "field 'imgCodeIv'", ImageView.class);
    target.verifyEt = Utils.findRequiredViewAsType(source, R.id.verifyEt, "field 'verifyEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'pwdEt'", EditText.class);
    target.sendTv = Utils.findRequiredViewAsType(source, R.id.sendTv, "field 'sendTv'", TextView.class);
    target.showIv = Utils.findRequiredViewAsType(source, R.id.showIv, "field 'showIv'", ImageView.class);
    target.actionTv = Utils.findRequiredViewAsType(source, R.id.actionTv, "field 'actionTv'", TextView.class);
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwdLayout, "field 'pwdLayout'", RelativeLayout.class);
    // The field tvTitle comes from R.id.tv_title, while mTitleTv above comes from R.id.tvTitle;
    // the two ids differ only in spelling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvCuccHint = Utils.findRequiredViewAsType(source, R.id.tv_cucc_hint, "field 'mTvCuccHint'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    view0 = view;
    // ButterKnife's debouncing listener drops a tap that arrives before its re-enabling post has
    // run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.showIv, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCodeIv, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendTv, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionTv, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UserPhoneActivity target = this.target;
    // A second call finds target null and throws, so unbinding twice fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding its views after unbind.
    target.tv_pwd_hint = null;
    target.ll_bindPhone = null;
    target.cl_container = null;
    target.mBackTv = null;
    target.mTitleTv = null;
    target.phoneEt = null;
    target.imgCodeEt = null;
    target.imgCodeIv = null;
    target.verifyEt = null;
    target.pwdEt = null;
    target.sendTv = null;
    target.showIv = null;
    target.actionTv = null;
    target.pwdLayout = null;
    target.tvTitle = null;
    target.mTvCuccHint = null;

    // Each listener is removed before its view reference is dropped, so later taps no longer call
    // the activity.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
