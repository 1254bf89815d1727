/*
 * Hub screen for simulated form filling. It hosts a grade chooser, a batch chooser and a self-fill
 * fragment, and shows a reminder text for the selected batch. Both entry clicks first copy the
 * batch list and code out of the batch chooser fragment through getPicFunc. They then pass these,
 * with a function type, to BatchFunctionUtil.checkAndOpenFunction. The reminder is reloaded at
 * start and whenever a ShowBatchTipEvent or GradeEvent arrives. A VipEvent opens the smart form
 * directly with the current batch code.
 */
package com.prinetra.university.component_form.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.university.bean.EventBusEvent.ShowBatchTipEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.bean.eventbus.VipEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.BatchFunctionUtil;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormCommonActivityMainBinding;
import com.prinetra.university.component_form.ui.fragment.FormSelfFragment;
import com.prinetra.university.component_form.ui.presenter.FormCommonMainPresenter;
import com.prinetra.university.component_form.ui.view.RemindView;
import com.prinetra.university.util.TongJiUtils;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FormCommonMainActivity extends BaseMvpActivity<RemindView, FormCommonMainPresenter> implements RemindView {

	private FormCommonActivityMainBinding binding;

	/**
	 * Both fields are filled from the batch chooser fragment by getPicFunc just before use. Until
	 * then they hold an empty list and empty code.
	 */
	private List<CommonBatch> batchList = new ArrayList<>();
	private String batchCode = "";

	@Override
	protected boolean haveBus() {
		return true;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.form_common_activity_main;
	}

	@Override
	protected void initImmersionBar() {
		ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
	}

	@Override
	protected void initListener() {
		binding.setClick(new ViewClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.tv_form_self) {
					// Batch data is refreshed on each click, so the latest choice in the batch
					// fragment is what gets checked.
					getPicFunc();
					BatchFunctionUtil.checkAndOpenFunction(FormCommonMainActivity.this, Constants.FunctionType.FUNCTION_FORM_SELF, batchList, batchCode, null, "模拟填报", false);
				} else if (id == R.id.layout_form_smart) {
					getPicFunc();
					BatchFunctionUtil.checkAndOpenFunction(FormCommonMainActivity.this, Constants.FunctionType.FUNCTION_FORM_AUTO, batchList, batchCode, null, "模拟填报", false);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		binding.setTitleBean(new TitleCommonBean.Builder().setTitle("模拟填报").setCommonClick(v -> onBackPressed()).setShowBottom(true).build());
		Bundle bundleBatch = new Bundle();
		bundleBatch.putBoolean("SHOW_CORNER", true);
		// Each fragment is tagged with its class string. getPicFunc relies on that exact tag to
		// find the batch chooser again.
		FragmentSwitcher.replaceFragment(getSupportFragmentManager(), binding.layoutGrade.getId(), GradeChooserFragment.class, GradeChooserFragment.createArguments(Constants.OriginType.ORIGIN_PRO), GradeChooserFragment.class.toString());
		FragmentSwitcher.replaceFragment(getSupportFragmentManager(), binding.layoutBatch.getId(), BatchChooserFragment.class, BatchChooserFragment.createArguments(Constants.OriginType.ORIGIN_FORM), BatchChooserFragment.class.toString());
		FragmentSwitcher.replaceFragment(getSupportFragmentManager(), binding.layoutFormSelf.getId(), FormSelfFragment.class, null, FormSelfFragment.class.toString());

	}

	private void startSmartForm() {
		AnalyticsEvents.trackStartSimulationFilling(
				CommonUtils.toDoubleSafe(UserInstance.getInstance().getKF()),
				AnalyticsEvents.getSubjectCategory(),
				"",
				AnalyticsEvents.getSelectedSubject(),
				"智能填报");
		TongJiUtils.trackEvent(activity, "1DC21_TarBSc50TS", "模拟填报--智能填报");
		getPicFunc();
		String batchCode = this.batchCode;
		FormSmartHpActivity.Companion.start(this, batchCode, 1);
	}

	/**
	 * Looks up the batch chooser by its container id and tag from initViews. It therefore only
	 * works after initViews has added that fragment. Note that batchCode is taken from
	 * getBatchName.
	 */
	public void getPicFunc() {
		BatchChooserFragment batchFragment = (BatchChooserFragment) FragmentSwitcher.findFragment(getSupportFragmentManager(),
				binding.layoutBatch.getId(), BatchChooserFragment.class.toString());
		batchList = batchFragment.getBatchList();
		batchCode = batchFragment.getBatchName();
	}

	@Override
	protected boolean isFullScreen() {
		return false;
	}

	@Override
	protected void initData() {
		// The origin dialog's callback is empty, so its result does not drive any further step
		// here.
		BatchFunctionUtil.showOriginDialog(this, Constants.OriginType.ORIGIN_FORM, new ItemClickListener<Void>() {
			@Override
			public void onClick(Void o) {
			}
		});

		//初始化批次
		loadBatchData();
	}

	private void loadBatchData() {
		// No reminder is requested while no batch is selected. tvRemind then keeps whatever state
		// it had before.
		if (!TextUtils.isEmpty(UserInstance.getInstance().getSelectedPici())) {
			presenter.loadRemind(this, UserInstance.getInstance().getKQ(), UserInstance.getInstance().getKF(), UserInstance.getInstance().getSelectedPici(), UserInstance.getInstance().getWL());
		}

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventCall(VipEvent event) {
		startSmartForm();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventCall(ShowBatchTipEvent event) {
		loadBatchData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventCall(GradeEvent event) {
		loadBatchData();
	}

	@Override
	protected void setContentViewByBinding(int layoutID) {
		binding = (FormCommonActivityMainBinding) getContentViewByBinding(layoutID);
	}

	@Override
	public FormCommonMainPresenter initPresenter() {
		return new FormCommonMainPresenter();
	}


	@Override
	public void onGetRemind(String remind) {
		// An empty or null reminder hides the text view, and any other text replaces it and makes
		// it visible.
		if (TextUtils.isEmpty(remind)) {
			binding.tvRemind.setVisibility(View.GONE);
		} else {
			binding.tvRemind.setText(remind);
			binding.tvRemind.setVisibility(View.VISIBLE);
		}
	}
}
