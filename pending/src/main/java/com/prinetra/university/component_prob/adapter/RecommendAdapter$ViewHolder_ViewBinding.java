/*
 * Looks up the logo, label image, name and probability views of a recommendation row by id and
 * stores them in a RecommendAdapter.ViewHolder. unbind nulls the same fields and may run only
 * once.
 */
package com.prinetra.university.component_prob.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_prob.R;

public class RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.ViewHolder target;

  @UiThread
  public RecommendAdapter$ViewHolder_ViewBinding(RecommendAdapter.ViewHolder holder, View source) {
    this.target = holder;
    holder.univIv = Utils.findRequiredViewAsType(source, R.id.univIv, "field 'univIv'", ImageView.class);
    // The label field is filled from the iv_univ_label id, whose name differs from the field's
    // name.
    holder.univIvlabel = Utils.findRequiredViewAsType(source, R.id.iv_univ_label, "field 'univIvlabel'", ImageView.class);
    holder.univNameTv = Utils.findRequiredViewAsType(source, R.id.univNameTv, "field 'univNameTv'", TextView.class);
    holder.univProTv = Utils.findRequiredViewAsType(source, R.id.univProTv, "field 'univProTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolder holder = this.target;
    // target is null after the first unbind, so a second call throws instead of silently
    // succeeding.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    holder.univIv = null;
    holder.univIvlabel = null;
    holder.univNameTv = null;
    holder.univProTv = null;
  }
}
