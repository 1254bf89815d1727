/*
 * Fills a MajorAdapter row holder's ten view fields from an inflated row, and clears them again.
 * The constructor looks up each view by id in the given source view and casts it to the field's
 * type. unbind reads the stored holder, forgets it, then sets the same ten fields to null. The
 * constructor runs first, and unbind can run only once.
 */
package com.prinetra.university.hp.form.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class MajorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private MajorAdapter.ViewHolder target;

  @UiThread
  public MajorAdapter$ViewHolder_ViewBinding(MajorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the row has no view with that
    // id or the view has another type. The layout must therefore contain all ten ids.
    target.majorNameTv = Utils.findRequiredViewAsType(source, R.id.major_name_tv, "field 'majorNameTv'", TextView.class);
    target.majorNumTv = Utils.findRequiredViewAsType(source, R.id.major_num_tv, "field 'majorNumTv'", TextView.class);
    target.formModifyLayout = Utils.findRequiredViewAsType(source, R.id.formModifyLayout, "field 'formModifyLayout'", LinearLayout.class);
    target.formUpLayout = Utils.findRequiredViewAsType(source, R.id.formUpLayout, "field 'formUpLayout'", LinearLayout.class);
    target.formDownLayout = Utils.findRequiredViewAsType(source, R.id.formDownLayout, "field 'formDownLayout'", LinearLayout.class);
    target.formDeleteLayout = Utils.findRequiredViewAsType(source, R.id.formDeleteLayout, "field 'formDeleteLayout'", LinearLayout.class);
    target.formOperationLayout = Utils.findRequiredViewAsType(source, R.id.formOperationLayout, "field 'formOperationLayout'", LinearLayout.class);
    target.majorInfoLayout = Utils.findRequiredViewAsType(source, R.id.majorInfoLayout, "field 'majorInfoLayout'", LinearLayout.class);
    target.formAddMajorLayout = Utils.findRequiredViewAsType(source, R.id.formAddMajorLayout, "field 'formAddMajorLayout'", LinearLayout.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.indexTv, "field 'indexTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the holder before nulling its fields makes any later unbind call hit the check
    // above.
    this.target = null;

    target.majorNameTv = null;
    target.majorNumTv = null;
    target.formModifyLayout = null;
    target.formUpLayout = null;
    target.formDownLayout = null;
    target.formDeleteLayout = null;
    target.formOperationLayout = null;
    target.majorInfoLayout = null;
    target.formAddMajorLayout = null;
    target.indexTv = null;
  }
}
