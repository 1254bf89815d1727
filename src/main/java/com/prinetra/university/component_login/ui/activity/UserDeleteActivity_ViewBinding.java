/*
 * Connects UserDeleteActivity to its layout. It looks up the title, head image, phone, tip and
 * next-tip views, failing if any is missing or of another type. Clicks on tvBack and tv_next both
 * go to the activity's single onClick, which tells them apart by view id. unbind clears the five
 * fields and both listeners; the activity reference is set to null first, so a second call throws.
 */
package com.prinetra.university.component_login.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_login.R;

public class UserDeleteActivity_ViewBinding implements Unbinder {
  private UserDeleteActivity activity;

  private View backView;

  private View nextView;

  @UiThread
  public UserDeleteActivity_ViewBinding(UserDeleteActivity activity) {
    // Uses the window's decor view as the root for every lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UserDeleteActivity_ViewBinding(final UserDeleteActivity activity, View source) {
    this.activity = activity;

    activity.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    activity.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    activity.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    activity.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    activity.mTvNextTip = Utils.findRequiredViewAsType(source, R.id.tv_next_tip, "field 'mTvNextTip'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backView = view;
    // Both listeners ignore repeated clicks in quick succession before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UserDeleteActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    target.mTitleTv = null;
    target.mIvHead = null;
    target.mTvPhone = null;
    target.mTvTip = null;
    target.mTvNextTip = null;

    // Each clickable view is held only so its listener can be removed here.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
