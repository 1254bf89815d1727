/*
 * Connects UserAccountActivity to its layout. The one-argument constructor searches the window's
 * decor view and looks up the title text and the menu list, failing if either is missing or of
 * another type. Clicks on tvBack go to the activity's onClick through a listener that ignores
 * rapid repeats. unbind clears those fields and the listener, and calling it twice throws.
 */
package com.prinetra.university.component_login.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_login.R;

public class UserAccountActivity_ViewBinding implements Unbinder {
  private UserAccountActivity activity;

  private View backView;

  @UiThread
  public UserAccountActivity_ViewBinding(UserAccountActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public UserAccountActivity_ViewBinding(final UserAccountActivity activity, View source) {
    this.activity = activity;

    activity.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    activity.mList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'mList'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClick'");
    backView = view;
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
    UserAccountActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    target.mTitleTv = null;
    target.mList = null;

    // The back view is kept in a field only so this listener can be removed here.
    backView.setOnClickListener(null);
    backView = null;
  }
}
