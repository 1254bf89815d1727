/*
 * Connects `HpRankFragment`'s annotated fields and click handler to views found in an inflated
 * layout, and later clears them again. The constructor looks up each required view by id and
 * assigns it to the fragment. Both clickable views route to the fragment's single `onClick`.
 * `unbind` reverses this and can run only once.
 */
package com.prinetra.university.component_match.ui.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_match.R;
import com.prinetra.university.common_work.view.DropDownSpinner;

public class HpRankFragment_ViewBinding implements Unbinder {
  private HpRankFragment target;

  /**
   * Kept so `unbind` can remove the click listener it set.
   */
  private View userGradeLayoutView;

  private View startTvView;

  @UiThread
  public HpRankFragment_ViewBinding(final HpRankFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookup fails with the given description when the id is absent or has the
    // wrong type.
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "", TextView.class);
    target.userGradeScoreTv = Utils.findRequiredViewAsType(source, R.id.userGradeScoreTv, "field 'userGradeScoreTv'", TextView.class);
    target.pcTv = Utils.findRequiredViewAsType(source, R.id.pcTv, "", TextView.class);
    target.userGradeProTv = Utils.findRequiredViewAsType(source, R.id.userGradeProTv, "field 'userGradeProTv'", TextView.class);
    target.userGradeWlTv = Utils.findRequiredViewAsType(source, R.id.userGradeWlTv, "field 'userGradeWlTv'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.wenliLayout = Utils.findRequiredView(source, R.id.wenliLayout, "field 'wenliLayout'");
    target.pcDropSp = Utils.findRequiredViewAsType(source, R.id.pcDropSp, "field 'pcDropSp'", DropDownSpinner.class);
    target.tipLabelTv = Utils.findRequiredViewAsType(source, R.id.tipLabelTv, "field 'tipLabelTv'", TextView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.labelTv, "field 'labelTv'", TextView.class);
    target.tv_specailKQ = Utils.findRequiredViewAsType(source, R.id.tv_specailKQ, "field 'tv_specailKQ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userGradeLayout, "method 'onClick'");
    userGradeLayoutView = view;
    // Debounced, so a rapid second tap is not delivered to `onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTv, "method 'onClick'");
    startTvView = view;
    // Shares the same `onClick`, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpRankFragment target = this.target;
    // A second `unbind` throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipTv = null;
    target.userGradeScoreTv = null;
    target.pcTv = null;
    target.userGradeProTv = null;
    target.userGradeWlTv = null;
    target.line = null;
    target.wenliLayout = null;
    target.pcDropSp = null;
    target.tipLabelTv = null;
    target.labelTv = null;
    target.tv_specailKQ = null;

    // Listeners are removed so the views stop referring back to the fragment after unbinding.
    userGradeLayoutView.setOnClickListener(null);
    userGradeLayoutView = null;
    startTvView.setOnClickListener(null);
    startTvView = null;
  }
}
