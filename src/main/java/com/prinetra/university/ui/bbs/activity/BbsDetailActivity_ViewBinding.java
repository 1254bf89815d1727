/*
 * Connects BbsDetailActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id under a root view and assigns the matching field of the target. It
 * also attaches debounced click listeners to the back text and the menu icon, and both forward to
 * onViewClicked. unbind reverses this by nulling every field and removing both listeners. Binding
 * has to happen after the layout is set, since every lookup is required.
 */
package com.prinetra.university.ui.bbs.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class BbsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private BbsDetailActivity target;

  /**
   * Views that hold click listeners, kept so unbind can detach them.
   */
  private View viewTvBack;

  private View viewIvMenu;

  @UiThread
  public BbsDetailActivity_ViewBinding(BbsDetailActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsDetailActivity_ViewBinding(final BbsDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the given description when the id is absent, naming both the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tvBack, "field 'mTvBack'", TextView.class);
    viewTvBack = view;
    // The debouncing listener drops further clicks until a reset posted to the main thread has
    // run. It then passes v to onViewClicked, which tells back and menu apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one step; a view of the wrong class fails
    // with the field name in the message.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMenu, "field 'mIvMenu' and method 'onViewClicked'");
    target.mIvMenu = Utils.castView(view, R.id.ivMenu, "field 'mIvMenu'", ImageView.class);
    viewIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'mTvMore'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSubjectType = Utils.findRequiredViewAsType(source, R.id.tv_subject_type, "field 'mTvSubjectType'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvSolve = Utils.findRequiredViewAsType(source, R.id.iv_solve, "field 'mIvSolve'", ImageView.class);
    target.mTvSolve = Utils.findRequiredViewAsType(source, R.id.tv_solve, "field 'mTvSolve'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", HTSmartRefreshLayout.class);
    target.mLlAnswer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'mLlAnswer'", LinearLayout.class);
    target.mIvAnswerHead = Utils.findRequiredViewAsType(source, R.id.iv_answer_head, "field 'mIvAnswerHead'", ImageView.class);
    target.mTvAnswerName = Utils.findRequiredViewAsType(source, R.id.tv_answer_name, "field 'mTvAnswerName'", TextView.class);
    target.mTvAnswerArea = Utils.findRequiredViewAsType(source, R.id.tv_answer_area, "field 'mTvAnswerArea'", TextView.class);
    target.mTvAnswerContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'mTvAnswerContent'", TextView.class);
    target.mTvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'mTvAnswerTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mIvClose = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mIvMenu = null;
    target.mTvMore = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvSubjectType = null;
    target.mTvContent = null;
    target.mIvSolve = null;
    target.mTvSolve = null;
    target.mTvNum = null;
    target.mTvTime = null;
    target.refresh_view = null;
    target.mLlAnswer = null;
    target.mIvAnswerHead = null;
    target.mTvAnswerName = null;
    target.mTvAnswerArea = null;
    target.mTvAnswerContent = null;
    target.mTvAnswerTime = null;

    // Removing the listeners cuts the views' link to the anonymous listeners, which hold the
    // activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
  }
}
