/*
 * Fills the two view fields of a PopupMoreOperateAdapter.OperateHolder from its row view, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor is what creates this
 * binding. Each lookup throws if the row layout lacks the id or if the view there is not of the
 * field's type.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;

public class PopupMoreOperateAdapter$OperateHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * caught.
   */
  private PopupMoreOperateAdapter.OperateHolder target;

  @UiThread
  public PopupMoreOperateAdapter$OperateHolder_ViewBinding(
      PopupMoreOperateAdapter.OperateHolder target, View source) {
    this.target = target;

    target.iv_moreIcon = Utils.findRequiredViewAsType(source, R.id.iv_moreIcon, "field 'iv_moreIcon'", ImageView.class);
    target.tv_moreDesc = Utils.findRequiredViewAsType(source, R.id.tv_moreDesc, "field 'tv_moreDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupMoreOperateAdapter.OperateHolder target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_moreIcon = null;
    target.tv_moreDesc = null;
  }
}
