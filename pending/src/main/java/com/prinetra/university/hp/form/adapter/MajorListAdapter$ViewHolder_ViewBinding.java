/*
 * Fills and clears the two text fields of a MajorListAdapter row holder. The constructor looks up
 * the name and count views by id in the row and casts them. unbind forgets the holder, then nulls
 * both fields, and throws if it is called a second time.
 */
package com.prinetra.university.hp.form.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class MajorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MajorListAdapter.ViewHolder target;

  @UiThread
  public MajorListAdapter$ViewHolder_ViewBinding(MajorListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.majorNameTv = Utils.findRequiredViewAsType(source, R.id.major_name_tv, "field 'majorNameTv'", TextView.class);
    target.majorNumTv = Utils.findRequiredViewAsType(source, R.id.major_num_tv, "field 'majorNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.majorNameTv = null;
    target.majorNumTv = null;
  }
}
