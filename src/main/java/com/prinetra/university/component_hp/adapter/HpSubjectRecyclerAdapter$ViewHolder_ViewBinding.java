/*
 * Finds the subject row's image view and two text views by id in the given root view and stores
 * them on the holder, then nulls them on unbind. unbind works only once per binding: it clears its
 * target, so a second call throws IllegalStateException.
 */
package com.prinetra.university.component_hp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_hp.R;

public class HpSubjectRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HpSubjectRecyclerAdapter.ViewHolder target;

  @UiThread
  public HpSubjectRecyclerAdapter$ViewHolder_ViewBinding(HpSubjectRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class.
    target.subjectIv = Utils.findRequiredViewAsType(source, R.id.subjectIv, "field 'subjectIv'", ImageView.class);
    target.subjectTitleTv = Utils.findRequiredViewAsType(source, R.id.subjectTitleTv, "field 'subjectTitleTv'", TextView.class);
    target.subjectInfoTv = Utils.findRequiredViewAsType(source, R.id.subjectInfoTv, "field 'subjectInfoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HpSubjectRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectIv = null;
    target.subjectTitleTv = null;
    target.subjectInfoTv = null;
  }
}
