/*
 * Binds the views of a SuperVipActivity layout into that activity's fields, connects three
 * clickable views to its onViewClicked handlers, and undoes both in unbind. Both constructors take
 * the same path. The one-argument form searches the activity window's decor view, and the
 * two-argument form searches any given root. ButterKnife's required lookups throw, with the quoted
 * description, when an id is missing or has the wrong view type. The three clickable views are
 * kept in this object so unbind can detach their listeners after it clears the activity's fields.
 * unbind may run once per instance.
 */
package com.prinetra.university.component_vip.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prinetra.university.component_vip.R;

public class SuperVipActivity_ViewBinding implements Unbinder {
  /**
   * Target whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private SuperVipActivity activity;

  /**
   * Held only so unbind can remove the click listener set on this view. The next two fields serve
   * the same purpose for their views.
   */
  private View ivBackView;

  private View tvOpenNowView;

  private View tvCustomerOnlineView;

  @UiThread
  public SuperVipActivity_ViewBinding(SuperVipActivity activity) {
    // Searches the whole window tree, so the content view must already be set or every required
    // lookup fails.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SuperVipActivity_ViewBinding(final SuperVipActivity activity, View source) {
    this.activity = activity;

    View view;
    // If ivBack is missing, binding stops here with an exception carrying this description. Any
    // field bound before the failure stays set.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'mIvBack', method 'onViewClicked', and method 'onViewClicked'");
    activity.mIvBack = Utils.castView(view, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the reset posted by the accepted
    // click has run, so a rapid double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The no-argument handler runs first, so anything it changes is already visible when
        // onViewClicked(View) runs for the same tap.
        activity.onViewClicked();
        activity.onViewClicked(v);
      }
    });
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'mTvTitle'", TextView.class);
    activity.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    activity.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    activity.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    activity.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    activity.tvEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_effect_time, "field 'tvEffectTime'", TextView.class);
    activity.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    // ll_card is cast to FrameLayout. If the layout declares another type there, the cast check
    // throws.
    activity.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", FrameLayout.class);
    activity.tvCurrentPower0 = Utils.findRequiredViewAsType(source, R.id.tv_current_power_0, "field 'tvCurrentPower0'", TextView.class);
    activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    activity.tvCurrentPower = Utils.findRequiredViewAsType(source, R.id.tv_current_power, "field 'tvCurrentPower'", TextView.class);
    activity.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    activity.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // Uses the same find, cast and listener steps as ivBack, but only onViewClicked(View) is
    // called. tv_customer_online calls the same method, with the clicked view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_open_now, "field 'mTvOpenNow' and method 'onViewClicked'");
    activity.mTvOpenNow = Utils.castView(view, R.id.tv_open_now, "field 'mTvOpenNow'", TextView.class);
    tvOpenNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_online, "field 'mTvCustomerOnline' and method 'onViewClicked'");
    activity.mTvCustomerOnline = Utils.castView(view, R.id.tv_customer_online, "field 'mTvCustomerOnline'", TextView.class);
    tvCustomerOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.mRlCustomerOnline = Utils.findRequiredViewAsType(source, R.id.rl_customer_online, "field 'mRlCustomerOnline'", RelativeLayout.class);
    activity.tv_current_card = Utils.findRequiredViewAsType(source, R.id.tv_current_card, "field 'tv_current_card'", TextView.class);
    activity.tv_current_level = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'tv_current_level'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first. A repeated call then fails at the check
    // below.
    SuperVipActivity activity = this.activity;
    // A second unbind throws instead of clearing again. It would otherwise dereference view fields
    // that are already null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mIvBack = null;
    activity.mTvTitle = null;
    activity.mFlContent = null;
    activity.mAppBarLayout = null;
    activity.mToolbar = null;
    activity.ivHead = null;
    activity.tvName = null;
    activity.tvGrade = null;
    activity.tvEffectTime = null;
    activity.ivCard = null;
    activity.llCard = null;
    activity.tvCurrentPower0 = null;
    activity.tvPrice = null;
    activity.tvCurrentPower = null;
    activity.rlBg = null;
    activity.mLlBottom = null;
    activity.mTvOpenNow = null;
    activity.mTvCustomerOnline = null;
    activity.mRlCustomerOnline = null;
    activity.tv_current_card = null;
    activity.tv_current_level = null;

    // Each listener is removed before its reference is dropped, so views that outlive the activity
    // no longer hold listeners that call into it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOpenNowView.setOnClickListener(null);
    tvOpenNowView = null;
    tvCustomerOnlineView.setOnClickListener(null);
    tvCustomerOnlineView = null;
  }
}
