/*
 * Connects the two text fields of SuperVipQuestionAdapter.SuperVipQuestionHolder to views in its
 * item layout and clears them again on unbind.
 */
package com.prinetra.university.component_vip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinetra.university.component_vip.R;

public class SuperVipQuestionAdapter$SuperVipQuestionHolder_ViewBinding implements Unbinder {
  private SuperVipQuestionAdapter.SuperVipQuestionHolder target;

  @UiThread
  public SuperVipQuestionAdapter$SuperVipQuestionHolder_ViewBinding(
      SuperVipQuestionAdapter.SuperVipQuestionHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field if tv_question or
    // tv_answer is missing or is not a TextView.
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperVipQuestionAdapter.SuperVipQuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind throws at the check above
    // instead of running twice.
    this.target = null;

    target.mTvQuestion = null;
    target.mTvAnswer = null;
  }
}
