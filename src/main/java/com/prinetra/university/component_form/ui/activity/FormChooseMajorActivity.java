/*
 * Lets the user pick the majors they like for a batch passed in the intent extra "pici". initData
 * asks the presenter for all majors. onGetAllMajorList fills the type list and then requests the
 * saved picks. onFormEnjoyMajorList sets the limit and preselects those picks. Taps on tags go
 * through toggleMajor, which edits presenter.selectedMajorMap and refreshes the bottom count and
 * the adapter. Saving is confirmed in onAddEnjoyMajor. The back button compares the live selection
 * with the snapshot in enjoyListMap to decide whether to ask about saving.
 */
package com.prinetra.university.component_form.ui.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.prinetra.university.bean.EventBusEvent.PersonalSetEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormAllMajorBean;
import com.prinetra.university.component_form.databinding.FormActivityChooseMajorBinding;
import com.prinetra.university.component_form.ui.adapter.MajorTagAdapter;
import com.prinetra.university.component_form.ui.adapter.MajorTypeAdapter;
import com.prinetra.university.component_form.ui.presenter.FormChooseMajorPresenter;
import com.prinetra.university.component_form.ui.view.EnjoyMajorView;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormChooseMajorActivity extends BaseMvpActivity<EnjoyMajorView, FormChooseMajorPresenter> implements EnjoyMajorView {

	/**
	 * Snapshot of the majors already saved when the screen loaded, keyed by id. It holds the same
	 * bean objects as presenter.selectedMajorMap but is never changed by taps, so the back button
	 * can tell whether the selection moved.
	 */
	public Map<String, FormAllMajorBean.MajorBean> enjoyListMap = new HashMap<String, FormAllMajorBean.MajorBean>();
	private static final String TAG = "FormChooseMajorActivity";
	
	private FormActivityChooseMajorBinding binding;
	
	@Override
	protected int getLayoutId() {
		return R.layout.form_activity_choose_major;
	}
	
	@Override
	protected void initData() {
		// The same "pici" extra is read again in initViews; both reads must see one batch so
		// loading and saving target the same data.
		final String pici = getIntent().getStringExtra("pici");
		presenter.loadAllMajorList(pici);
	}
	
	@Override
	protected void initViews(Bundle savedInstanceState) {
		final String pici = getIntent().getStringExtra("pici");
		presenter.setPici(pici);
		// The title's back click either leaves at once or shows a dialog whose two actions either
		// save through the presenter or leave without saving.
		binding.setTitleBean(new TitleCommonBean.Builder().setTitle("选择喜欢专业").setCommonClick(new ViewClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Unchanged selection: leave directly, otherwise ask whether to save
				if (enjoyListMap.keySet().equals(presenter.selectedMajorMap.keySet())) {
					onBackPressed();
				} else {
					DialogUtils.showTextsDialog(activity, "提示", "是否保存当前数据", "不保存", "保存", new ConfirmAction() {
						@Override
						public boolean action() {
							presenter.saveEnjoyMajor(pici);
							return false;
						}
					}, new ConfirmAction() {
						@Override
						public boolean action() {
							onBackPressed();
							return false;
						}
					});
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		}).build());
		binding.titleBar.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
		// itemClickListener is a field initialised at construction, so it already exists when it
		// is handed to the adapter here.
		MajorTypeAdapter.setupMajorTypeList(binding.rvMajor, itemClickListener);
		// Starts at zero until the saved selection arrives in onFormEnjoyMajorList.
		binding.bottomBar.setCount(String.valueOf(0));
		binding.bottomBar.setClick(new ViewClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				presenter.saveEnjoyMajor(pici);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
	}

	@Override
	protected void setContentViewByBinding(int layoutID) {
		binding = (FormActivityChooseMajorBinding)getContentViewByBinding(layoutID);
	}

	@Override
	public FormChooseMajorPresenter initPresenter() {
		return new FormChooseMajorPresenter(this);
	}
	
	@Override
	public void onGetAllMajorList(List<FormAllMajorBean> allMajorList) {
		((MajorTypeAdapter)binding.rvMajor.getAdapter()).setMajorTypes(allMajorList);
		// Saved picks are requested only after the full list is in the adapter, so the
		// preselection has items to mark.
		presenter.loadEnjoyMajorList();
	}

	@Override
	public void onFormEnjoyMajorList(int cs, List<IdAndName> list) {
		binding.bottomBar.setTip(cs + "个专业类");
		presenter.setMaxMajorCount(cs);
		if (list != null) {
			for (IdAndName mBean:list) {
				FormAllMajorBean.MajorBean bean = new FormAllMajorBean.MajorBean(mBean.getId(), mBean.getName());
				// Each saved entry goes into both maps, so an untouched selection has equal key
				// sets and back leaves without a dialog.
				presenter.selectedMajorMap.put(mBean.getId(), bean);
				enjoyListMap.put(mBean.getId(), bean);
			}
		}
		((MajorTypeAdapter)binding.rvMajor.getAdapter()).setMajorMap(presenter.selectedMajorMap);
		binding.bottomBar.setCount(String.valueOf(presenter.selectedMajorMap.size()));
	}
	
	@Override
	public void onAddEnjoyMajor(boolean isAddEnjoySubjectMajorResult) {
		// On failure nothing happens and the screen stays open. On success a PersonalSetEvent(1)
		// is broadcast and RESULT_OK is returned to the caller.
		if (isAddEnjoySubjectMajorResult) {
			EventBus.getDefault().post(new PersonalSetEvent(1));
			setResult(Activity.RESULT_OK);
			finishPost();
		}
	}

	private MajorTagAdapter.OnMajorSelectListener itemClickListener = new MajorTagAdapter.OnMajorSelectListener() {

		@Override
		public void onMajorSelected(FormAllMajorBean.MajorBean majorBean) {
			toggleMajor(majorBean);
		}
	};

	/**
	 * Toggles by major code. With a limit of 6 and 6 chosen, tapping a chosen major removes it,
	 * leaving 5. Tapping an unchosen one only shows "专业数超过6个" and adds nothing.
	 */
	private void toggleMajor(FormAllMajorBean.MajorBean majorBean) {
		String majorCode = majorBean.getCode();
		if (presenter.selectedMajorMap.containsKey(majorCode)) {
			presenter.selectedMajorMap.remove(majorCode);
		} else {
			if (presenter.selectedMajorMap.size() >= presenter.getMaxMajorCount()) {
				DialogUtils.showTip(activity, String.format("专业数超过%s个", presenter.getMaxMajorCount()));
			} else {
				presenter.selectedMajorMap.put(majorCode, majorBean);
			}
		}
		// Count and adapter are refreshed in every branch, including a rejected add, so the tags
		// always mirror the map.
		binding.bottomBar.setCount(String.valueOf(presenter.selectedMajorMap.size()));
		((MajorTypeAdapter)binding.rvMajor.getAdapter()).setMajorMap(presenter.selectedMajorMap);
	}
	
}
