/*
 * Wires the fragment's RecyclerView field to R.id.rv_question in the given view and clears it
 * again on unbind; findRequiredViewAsType fails if that view is missing or has another type.
 */
package com.prinetra.university.component_vip.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;

public class AllSimpleVipQuestionFragment_ViewBinding implements Unbinder {
  private AllSimpleVipQuestionFragment target;

  @UiThread
  public AllSimpleVipQuestionFragment_ViewBinding(AllSimpleVipQuestionFragment target,
      View source) {
    this.target = target;

    target.mRvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'mRvQuestion'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSimpleVipQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above and throw.
    this.target = null;

    target.mRvQuestion = null;
  }
}
