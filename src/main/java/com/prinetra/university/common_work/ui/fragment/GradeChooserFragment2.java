/*
 * Shows the user's exam score summary, or a prompt to add one, and opens score management when
 * tapped. `initViews` picks one of two modes from the arguments. Spring mode shows fixed content
 * and a placeholder toast. Grade mode wires the edit entry and calls `refreshGrades`.
 * `refreshGrades` chains two `UserInstance` calls: home info first, then the grade list. Only then
 * does it fill the shared `binding` from `UserInstance` state. `GradeEvent`s on the bus repeat
 * that refresh later, and `haveBus` returning true is what registers the fragment for them.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.guide.presenter.GradePresenter;
import com.prinetra.university.common_work.view.EmptyBaseView;
import com.prinetra.university.common_work.listener.GradeChooserBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.KqRule;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.EventTracker;
import com.prinetra.university.util.PreferenceHelper;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GradeChooserFragment2 extends BaseMvpFragment<EmptyBaseView, GradePresenter> implements EmptyBaseView {
	private static final String TAG = "GradeChooserFragment";
	/**
	 * Set in `setDataBinding` before `initViews` uses it; async callbacks null-check it because
	 * they can arrive when no view is bound.
	 */
	private GradeChooserBinding binding;

	/**
	 * Builds the base argument bundle; `putSpringArg` can add the spring flag to it afterwards,
	 * since `IS_SPRING` is absent here and reads as false.
	 */
	public static Bundle newArgs(boolean ignoreKQ, boolean canEdit) {
		Bundle args = new Bundle();
		args.putBoolean("ignoreKQ", ignoreKQ);
		args.putBoolean("CAN_EDIT", canEdit);
		return args;
	}

	/**
	 * Writes `IS_SPRING` into the given bundle and returns that same bundle, so it can wrap
	 * `newArgs(...)` directly.
	 */
	public static Bundle putSpringArg(Bundle bundle, boolean IS_SPRING) {
		bundle.putBoolean("IS_SPRING", IS_SPRING);
		return bundle;
	}

	@Override
	public GradePresenter initPresenter() {
		return new GradePresenter();
	}

	/**
	 * Logged out with a view bound: resets every field to the add-grade prompt and stops without
	 * any network call. Otherwise it goes on to the two-step fetch below.
	 */
	public void refreshGrades() {
		if (!UserUtils.isLogIn() && binding != null) {
			binding.tvRegion.setText("");
			binding.tvSubject.setText(R.string.grade_add_hint);
			binding.tvScore.setText("");
			binding.layoutGradeInfo.setVisibility(View.GONE);
			binding.tvGradeSummary.setVisibility(View.GONE);
			binding.tvAddGrade.setVisibility(View.VISIBLE);
			binding.tvAddGrade.setText(R.string.grade_add_hint);
			return;
		}
		// Only the inner callback touches the UI, and only after both requests have answered. Both
		// error callbacks are empty, so a failure leaves the last shown values in place.
		UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
			@Override
			public void data(HomePageBean bean) {
				UserInstance.getInstance().getGradeListByWork(GradeChooserFragment2.this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
					@Override
					public void data(List<GradeRankBean> data) {
						if (binding == null) {
							return;
						}
						// An empty KF value from `UserInstance` means no score is recorded, so the
						// add prompt is shown; its wording depends on `is_after_gaokao`.
						if (TextUtils.isEmpty(UserInstance.getInstance().getKF())) {
							binding.layoutGradeInfo.setVisibility(View.GONE);
							binding.tvGradeSummary.setVisibility(View.GONE);
							binding.tvAddGrade.setVisibility(View.VISIBLE);
							binding.tvRegion.setText("");
							if (UserInstance.getInstance().is_after_gaokao) {
								binding.tvSubject.setText(R.string.grade_add_gaokao_hint);
								binding.tvAddGrade.setText(R.string.grade_add_gaokao_hint);
							} else {
								binding.tvSubject.setText(R.string.grade_add_hint);
								binding.tvAddGrade.setText(R.string.grade_add_hint);
							}
							binding.tvScore.setText("");
						} else {
							binding.tvAddGrade.setVisibility(View.GONE);
							String kf = UserInstance.getInstance().getKFShow();
							String kq = UserInstance.getInstance().getKQ();
							// For a non-COMMON subject type, the subject comes from the stored
							// `"subject"` preference, with a fixed default label when unset. For
							// COMMON it is the batch name derived from `getWL()`.
							String subject = bean.getSubjectType() != KqType.SubjectType.COMMON ? PreferenceHelper.getInstance(getActivity()).getString("subject", "未选科") : CommonUtils.getBatchName(UserInstance.getInstance().getWL());
							// With `ignoreKQ`, region is hidden and one summary line joins score
							// and subject with a space. For example, a score of `"600"` and
							// subject `"Physics"` give `"600 Physics"`.
							if (getArguments() != null && getArguments().getBoolean("ignoreKQ", false)) {
								binding.layoutGradeInfo.setVisibility(View.GONE);
								;
								binding.tvGradeSummary.setVisibility(View.VISIBLE);
								;
								binding.tvGradeSummary.setText(String.format("%s %s", new Object[]{kf, subject}));
							} else {
								binding.layoutGradeInfo.setVisibility(View.VISIBLE);
								binding.tvGradeSummary.setVisibility(View.GONE);
								binding.tvRegion.setText(CommonUtils.getRegionName(kq));
								binding.tvSubject.setText(subject);
								binding.tvScore.setText(kf);
							}
						}
					}

					public void error(String message, Object data) {
					}
				});
			}

			public void error(String message, Object data) {
			}
		});
	}

	/**
	 * Outside spring mode, every GradeEvent re-runs the full two-step refresh on the main thread.
	 */
	@Subscribe(
	   threadMode = ThreadMode.MAIN
	)
	public void eventbus(GradeEvent event) {
		if (getArguments() == null || getArguments().getBoolean("IS_SPRING", false)) {
			return;
		}
		this.refreshGrades();
	}

	public int getCreateViewLayoutId() {
		return R.layout.common_fragment_chooser_mine;
	}

	@SuppressLint({"CheckResult"})
	protected void initViews(Bundle savedInstanceState) {
		// A missing bundle counts as spring mode and as editable. A bundle from `newArgs(false,
		// true)` without `putSpringArg` reads `IS_SPRING` as false and takes the grade branch.
		boolean is_spring = getArguments() == null || getArguments().getBoolean("IS_SPRING", false);
		boolean can_edit = getArguments() == null || getArguments().getBoolean("CAN_EDIT", true);
		if (is_spring) {
			this.binding.springLabel.setVisibility(View.VISIBLE);
			// In spring mode the edit block is shifted by a start margin of `dimen_96` to sit
			// beside the visible spring label.
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.binding.layoutEdit.getLayoutParams();
			params.setMarginStart(com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_96));
			this.binding.layoutEdit.setLayoutParams(params);
			this.binding.springContent.setVisibility(View.VISIBLE);
			this.binding.gradeContent.setVisibility(View.GONE);
			this.binding.tvAddGrade.setVisibility(View.GONE);
			this.binding.layoutGradeInfo.setVisibility(View.GONE);
			this.binding.tvGradeSummary.setVisibility(View.GONE);
			this.binding.setClick(new ViewClickListener() {
				public void onClick(View v) {
					ToastUtils.showStyle3Toast("暂未开放，敬请期待", 0);
				}
			});
		} else {
			this.binding.springLabel.setVisibility(View.GONE);
			this.binding.springContent.setVisibility(View.GONE);
			this.binding.layoutEdit.setVisibility(can_edit ? View.VISIBLE : View.GONE);
			// Both the throttled tap on the add entry and the binding's click listener run the
			// same chain. It records the tracking event, then the `SingleCall` runs the login rule
			// and then the KQ rule before the navigation callback. The throttle drops repeat taps
			// within 2 seconds.
			if (can_edit) {
				// Throttled clicks on the add-grade entry
				(RxView.clicks(this.binding.tvAddGrade)).throttleFirst(2L, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
					public void accept(Object o) throws Exception {
						EventTracker.onEvent(mActivity, "1DC21_Nb0RRdwirG", "我的--成绩管理");
						SingleCall.getDefault().addFirst(new ValidCallback() {
							public void call() {
								ComponentRouter.navigate(new ComponentParameter.TitleParameter("个人中心-成绩管理"));
							}
						}).addRuleLast(new LoginRule(mActivity)).addRuleLast(new KqRule(getActivity())).execute();
					}
				});
				this.binding.setClick(new ViewClickListener() {
					public void onClick(View v) {
						EventTracker.onEvent(mActivity, "1DC21_Nb0RRdwirG", "我的--成绩管理");
						SingleCall.getDefault().addFirst(new ValidCallback() {
							public void call() {
								ComponentRouter.navigate(new ComponentParameter.TitleParameter("个人中心-成绩管理"));
							}
						}).addRuleLast(new LoginRule(mActivity)).addRuleLast(new KqRule(getActivity())).execute();
					}
				});
			}

			// Only grade mode loads data; spring mode never calls `refreshGrades`.
			this.refreshGrades();
		}

	}

	protected void setDataBinding(View contentView) {
		this.binding = (GradeChooserBinding) this.getContentViewByBinding(contentView);
	}

	protected void initFragmentData() {
	}

	protected void initListener() {
	}

	protected void lazyLoad() {
	}

	protected boolean haveBus() {
		return true;
	}
}
