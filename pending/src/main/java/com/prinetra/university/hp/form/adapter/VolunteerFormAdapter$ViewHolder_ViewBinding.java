/*
 * Fills and clears the six view fields of a VolunteerFormAdapter row holder: the index, name,
 * univTjTv, score and probability texts, and the major grid. Each view is looked up by id in the
 * row and cast to its field's type, so the name view must be an AlwaysMarqueeTextView and the grid
 * a MyGridView. unbind forgets the holder before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.prinetra.university.hp.form.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;
import com.prinetra.university.view.MyGridView;

public class VolunteerFormAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VolunteerFormAdapter.ViewHolder target;

  @UiThread
  public VolunteerFormAdapter$ViewHolder_ViewBinding(VolunteerFormAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.indexTv = Utils.findRequiredViewAsType(source, R.id.indexTv, "field 'indexTv'", TextView.class);
    target.univItemNameTv = Utils.findRequiredViewAsType(source, R.id.univ_item_name_tv, "field 'univItemNameTv'", AlwaysMarqueeTextView.class);
    target.univTjTv = Utils.findRequiredViewAsType(source, R.id.univ_tj_tv, "field 'univTjTv'", TextView.class);
    target.univItemScoreTv = Utils.findRequiredViewAsType(source, R.id.univ_item_score_tv, "field 'univItemScoreTv'", TextView.class);
    target.univItemProTv = Utils.findRequiredViewAsType(source, R.id.univ_item_pro_tv, "field 'univItemProTv'", TextView.class);
    target.majorGridView = Utils.findRequiredViewAsType(source, R.id.majorGridView, "field 'majorGridView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolunteerFormAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexTv = null;
    target.univItemNameTv = null;
    target.univTjTv = null;
    target.univItemScoreTv = null;
    target.univItemProTv = null;
    target.majorGridView = null;
  }
}
