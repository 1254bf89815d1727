/*
 * Binds and clears the two views of MineCollectAbstractFragment. The constructor finds
 * refresh_view and resultList in the source view, and fails if either is missing or has the wrong
 * type. unbind nulls both fields and the stored target, and throws if it is called a second time.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.common_work.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class MineCollectAbstractFragment_ViewBinding implements Unbinder {
  private MineCollectAbstractFragment target;

  @UiThread
  public MineCollectAbstractFragment_ViewBinding(MineCollectAbstractFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when the lookup fails.
    target.refresh_view = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh_view'", HTSmartRefreshLayout.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.resultList, "field 'resultList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCollectAbstractFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_view = null;
    target.resultList = null;
  }
}
