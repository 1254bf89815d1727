/*
 * Binds CollectTopicAdapter.ViewHolder to a topic row's image, title, subtitle, count text and
 * collect icon. Unbind clears those five fields and throws if it is called a second time.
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

public class CollectTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectTopicAdapter.ViewHolder target;

  @UiThread
  public CollectTopicAdapter$ViewHolder_ViewBinding(CollectTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails immediately when the row layout lacks the id or holds a view of a
    // different type.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.subTitleTv = Utils.findRequiredViewAsType(source, R.id.subTitleTv, "field 'subTitleTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collectTv, "field 'collectTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind hit the check above.
    this.target = null;

    target.iv = null;
    target.titleTv = null;
    target.subTitleTv = null;
    target.numTv = null;
    target.collectTv = null;
  }
}
