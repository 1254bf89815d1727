/*
 * Connects HpGradeFragment to its layout by assigning each bound view field from the source view
 * and sending clicks on userGradeLayout and startTv to target.onClick. The two clickable views are
 * kept in fields so that unbind can remove their listeners and drop them.
 */
package com.prinetra.university.component_match.ui.grade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_match.R;
import com.prinetra.university.common_work.view.DropDownSpinner;

public class HpGradeFragment_ViewBinding implements Unbinder {
  private HpGradeFragment target;

  private View userGradeLayoutView;

  private View startTvView;

  @UiThread
  public HpGradeFragment_ViewBinding(final HpGradeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is missing from the layout or has a different view
    // type, so a layout change that removes one of these ids breaks binding at once.
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "", TextView.class);
    target.userGradeProTv = Utils.findRequiredViewAsType(source, R.id.userGradeProTv, "field 'userGradeProTv'", TextView.class);
    target.wenliLayout = Utils.findRequiredViewAsType(source, R.id.wenliLayout, "field 'wenliLayout'", LinearLayout.class);
    target.userGradeWlTv = Utils.findRequiredViewAsType(source, R.id.userGradeWlTv, "field 'userGradeWlTv'", TextView.class);
    target.userGradeScoreTv = Utils.findRequiredViewAsType(source, R.id.userGradeScoreTv, "field 'userGradeScoreTv'", TextView.class);
    target.pcTv = Utils.findRequiredViewAsType(source, R.id.pcTv, "", TextView.class);
    target.pcDropSp = Utils.findRequiredViewAsType(source, R.id.pcDropSp, "field 'pcDropSp'", DropDownSpinner.class);
    target.tv_specailKQ = Utils.findRequiredViewAsType(source, R.id.tv_specailKQ, "field 'tv_specailKQ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userGradeLayout, "method 'onClick'");
    userGradeLayoutView = view;
    // Both listeners are DebouncingOnClickListener wrappers around the same target.onClick, which
    // then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.startTv, "method 'onClick'");
    startTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HpGradeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipTv = null;
    target.userGradeProTv = null;
    target.wenliLayout = null;
    target.userGradeWlTv = null;
    target.userGradeScoreTv = null;
    target.pcTv = null;
    target.pcDropSp = null;
    target.tv_specailKQ = null;

    // The listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that reference the fragment.
    userGradeLayoutView.setOnClickListener(null);
    userGradeLayoutView = null;
    startTvView.setOnClickListener(null);
    startTvView = null;
  }
}
