/*
 * Fills the holder's title field from a row view and later clears it. Unbind may run only once,
 * since it nulls its own target and throws on a second call.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class AddTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddTopicAdapter.ViewHolder target;

  @UiThread
  public AddTopicAdapter$ViewHolder_ViewBinding(AddTopicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at bind time if the row has no TextView with this id.
    target.topicTitleTv = Utils.findRequiredViewAsType(source, R.id.topicTitleTv, "field 'topicTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicTitleTv = null;
  }
}
