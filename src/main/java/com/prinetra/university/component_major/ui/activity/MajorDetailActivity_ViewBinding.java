/*
 * Connects MajorDetailActivity's annotated fields and its onClick method to views found in a
 * source view, in the way ButterKnife does. The constructor looks up each required view by id,
 * casts it into the matching target field and gives six of those views a DebouncingOnClickListener
 * that calls target.onClick. Those six views are kept in fields so that unbind can remove their
 * listeners. unbind then nulls the activity's view fields and this binder's references, and a
 * second call throws.
 */
package com.prinetra.university.component_major.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinetra.university.component_major.R;

public class MajorDetailActivity_ViewBinding implements Unbinder {
  private MajorDetailActivity target;

  /**
   * The six views below keep their listeners so that unbind can detach them.
   */
  private View backView;

  private View collectView;

  private View shareView;

  private View introLayoutView;

  private View jobLayoutView;

  private View schLayoutView;

  @UiThread
  public MajorDetailActivity_ViewBinding(MajorDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MajorDetailActivity_ViewBinding(final MajorDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or the view is of the wrong type; the quoted
    // text names the field in that error.
    target.majorIntroTv = Utils.findRequiredViewAsType(source, R.id.majorIntroTv, "field 'majorIntroTv'", TextView.class);
    target.majorIntroLine = Utils.findRequiredViewAsType(source, R.id.majorIntroLine, "field 'majorIntroLine'", ImageView.class);
    target.majorJobTv = Utils.findRequiredViewAsType(source, R.id.majorJobTv, "field 'majorJobTv'", TextView.class);
    target.majorJobLine = Utils.findRequiredViewAsType(source, R.id.majorJobLine, "field 'majorJobLine'", ImageView.class);
    target.majorSchTv = Utils.findRequiredViewAsType(source, R.id.majorSchTv, "field 'majorSchTv'", TextView.class);
    target.majorSchLine = Utils.findRequiredViewAsType(source, R.id.majorSchLine, "field 'majorSchLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'mBackTv' and method 'onClick'");
    target.mBackTv = Utils.castView(view, R.id.tvBack, "field 'mBackTv'", TextView.class);
    backView = view;
    // The debouncing listener drops a rapid repeat tap, so onClick does not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoucang, "field 'iv_shoucang' and method 'onClick'");
    target.iv_shoucang = Utils.castView(view, R.id.iv_shoucang, "field 'iv_shoucang'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title has no click handler, so only its field is assigned.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fengxiang, "field 'iv_fengxiang' and method 'onClick'");
    target.iv_fengxiang = Utils.castView(view, R.id.iv_fengxiang, "field 'iv_fengxiang'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab layouts get a listener but no field, so the activity cannot reach them directly.
    view = Utils.findRequiredView(source, R.id.majorIntroLayout, "method 'onClick'");
    introLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.majorJobLayout, "method 'onClick'");
    jobLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.majorSchLayout, "method 'onClick'");
    schLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so unbind counts as done even if a later step
    // throws.
    this.target = null;

    target.majorIntroTv = null;
    target.majorIntroLine = null;
    target.majorJobTv = null;
    target.majorJobLine = null;
    target.majorSchTv = null;
    target.majorSchLine = null;
    target.mBackTv = null;
    target.iv_shoucang = null;
    target.mTitleTv = null;
    target.iv_fengxiang = null;

    // Removing each listener drops the views' reference to the activity before the stored views
    // are nulled.
    backView.setOnClickListener(null);
    backView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    introLayoutView.setOnClickListener(null);
    introLayoutView = null;
    jobLayoutView.setOnClickListener(null);
    jobLayoutView = null;
    schLayoutView.setOnClickListener(null);
    schLayoutView = null;
  }
}
