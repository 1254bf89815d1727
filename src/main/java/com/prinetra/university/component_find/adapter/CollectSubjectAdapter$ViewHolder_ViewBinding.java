/*
 * Connects CollectSubjectAdapter.ViewHolder to the six views of a subject row. The constructor
 * looks up the cover image, name, author, comment count, collect count and collect icon, and
 * unbind drops all six references. The binding holds its target until unbind, which may run only
 * once.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_find.R;

public class CollectSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectSubjectAdapter.ViewHolder target;

  @UiThread
  public CollectSubjectAdapter$ViewHolder_ViewBinding(CollectSubjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view is of another type. collectTv is
    // bound as an ImageView, matching the holder field.
    target.subjectIv = Utils.findRequiredViewAsType(source, R.id.subjectIv, "field 'subjectIv'", ImageView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subjectNameTv, "field 'subjectNameTv'", TextView.class);
    target.subjectAuthorTv = Utils.findRequiredViewAsType(source, R.id.subjectAuthorTv, "field 'subjectAuthorTv'", TextView.class);
    target.subjectCommentTv = Utils.findRequiredViewAsType(source, R.id.subjectCommentTv, "field 'subjectCommentTv'", TextView.class);
    target.subjectCollectTv = Utils.findRequiredViewAsType(source, R.id.subjectCollectTv, "field 'subjectCollectTv'", TextView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectSubjectAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectIv = null;
    target.subjectNameTv = null;
    target.subjectAuthorTv = null;
    target.subjectCommentTv = null;
    target.subjectCollectTv = null;
    target.collectTv = null;
  }
}
