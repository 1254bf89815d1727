/*
 * Looks up the three views of an announcement row by id inside the given root view and stores them
 * on the holder's fields, then clears those fields on unbind. The constructor fills the fields,
 * and unbind works only once per binding: it nulls its target, so a second call finds null and
 * throws IllegalStateException.
 */
package com.prinetra.university.component_hp.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.ui.view.LongClickLinearLayout;

public class AnnouncementAdapter$AnnouncementHolder_ViewBinding implements Unbinder {
  private AnnouncementAdapter.AnnouncementHolder target;

  @UiThread
  public AnnouncementAdapter$AnnouncementHolder_ViewBinding(
      AnnouncementAdapter.AnnouncementHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the inflated layout or the view is
    // not of the requested class, so the row layout must contain all three ids with matching view
    // types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LongClickLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementAdapter.AnnouncementHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.ll_root = null;
  }
}
