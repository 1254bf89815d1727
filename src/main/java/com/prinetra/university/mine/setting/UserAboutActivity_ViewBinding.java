/*
 * Binds UserAboutActivity's title and text views and forwards tvBack clicks to the activity's
 * onClick(View). unbind() clears both fields, detaches the listener and throws if called twice.
 */
package com.prinetra.university.mine.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class UserAboutActivity_ViewBinding implements Unbinder {
  private UserAboutActivity target;

  /**
   * tvBack has no field in the activity, so this is the only reference used to detach its
   * listener.
   */
  private View backView;

  @UiThread
  public UserAboutActivity_ViewBinding(UserAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAboutActivity_ViewBinding(final UserAboutActivity target, View source) {
    this.target = target;

    View view;
    // A layout lacking tvTitle or aboutTv makes these lookups throw IllegalStateException naming
    // the field.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    target.aboutTv = Utils.findRequiredViewAsType(source, R.id.aboutTv, "field 'aboutTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backView = view;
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
    UserAboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.aboutTv = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
