/*
 * Shows a paged list of wrong questions for one subject, with filters and an edit mode for
 * removing them in bulk. goHere launches the screen through a login and operation rule chain.
 * initViews reads the subject extra and builds the title, three dropdown filters and the list;
 * initData then shows a tip screen and loads the first page. Each filter choice writes a field on
 * the presenter and reloads from the first page. The presenter answers through onDataSuccess,
 * onDataFailure and onDeleteSuccess, and a successful delete leaves edit mode and reloads.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.RaiseTipType;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.ui.activity.RaiseTipActivity;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.WrongQuestionAdapter;
import com.prinetra.university.component_raise.bean.MasteryDegree;
import com.prinetra.university.component_raise.bean.RaiseWrongBean;
import com.prinetra.university.component_raise.databinding.RaiseActivityWrongListBinding;
import com.prinetra.university.component_raise.presenter.WrongQuestionPresenter;
import com.prinetra.university.component_raise.view.RaiseWrongListView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.LinkClickSpan;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.List;

import org.xml.sax.XMLReader;

public class RaiseWrongListActivity extends BaseMvpActivity<RaiseWrongListView, WrongQuestionPresenter> implements RaiseWrongListView {
	
	/**
	 * Assigned only in setContentViewByBinding; every other method reads it without a null check.
	 */
	private RaiseActivityWrongListBinding binding;
	/** 科目ID */
	private String subject;
	
	private void refreshSelectState() {
		// Keeps the edit bar in step with the adapter's selection. With 5 rows and 5 selected,
		// select-all shows as selected; with 0 selected, remove and action are both disabled.
		WrongQuestionAdapter adapter = (WrongQuestionAdapter) binding.rvWrong.getAdapter();
		int size = adapter.getSelectedWrongBeans().size();
		binding.tvSelectAll.setSelected(size >= adapter.getItemCount());
		binding.tvRemove.setEnabled(size > 0);
		binding.tvAction.setEnabled(size > 0);
	}
	
	/**
	 * 设置编辑模式
	 */
	private void setEditMode(boolean isEdit) {
		// The adapter switches mode first so rows render to match. Each call replaces the title
		// menu listener, so there is only ever one click action on the menu.
		WrongQuestionAdapter adapter = (WrongQuestionAdapter) binding.rvWrong.getAdapter();
		adapter.setEditMode(isEdit);
		
		// Refresh and load-more are off here and on in the other branch, so the two modes always
		// set them to opposite values.
		if (isEdit) {
			binding.layoutRefresh.setEnableRefresh(false);
			binding.layoutRefresh.setEnableLoadMore(false);
			binding.layoutEdit.setVisibility(View.VISIBLE);
			binding.getTitle().setMenuIcon(0);
			binding.getTitle().setMenu("取消");
			binding.getTitle().setMenuClick(new ViewClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					setEditMode(false);
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		} else {
			binding.layoutRefresh.setEnableRefresh(true);
			binding.layoutRefresh.setEnableLoadMore(true);
			binding.layoutEdit.setVisibility(View.GONE);
			binding.getTitle().setMenuIcon(R.drawable.nav_icon_filter);
			binding.getTitle().setMenu("");
			binding.getTitle().setMenuClick(new ViewClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					openFilter();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}
	}
	
	private void openFilter() {
		// Only the subject id is sent, wrapped in a Subject, and the knowledge, name and grade
		// extras go out empty. Request code 222 is the one onActivityResult checks before applying
		// a returned choice.
		Intent intent = new Intent(this, RaiseKnowledgePointFilterActivity.class);
		Subject subjectBean = new Subject();
		subjectBean.setSubjectId(subject);
		intent.putExtra("RAISE_SUBJECT_", subjectBean);
		intent.putExtra("RAISE_KNOWLEDGE_ID", "");
		intent.putExtra("RAISE_KNOWLEDGE_NAME", "");
		intent.putExtra("RAISE_GRADE_ID", "");
		startActivityForResult(intent, 222);
	}
	
	private void loadWrongList(boolean isRefresh) {
		// True comes from pull-to-refresh, filter changes, the first load and a delete; false
		// comes only from load-more.
		presenter.loadWrongQuestions(this, subject, isRefresh);
	}
	
	public static void goHere(final Context context, final String subject) {
		// The launch is the callback of a SingleCall chain, with a login rule and an operation
		// rule appended after it. The subject goes under the "subject" extra, which initViews
		// reads back.
		SingleCall.getDefault()
				.addFirst(new ValidCallback() {
					@Override
					public void call() {
						Intent intent = new Intent(context, RaiseWrongListActivity.class);
						intent.putExtra("subject", subject);
						context.startActivity(intent);
					}
				})
				.addRuleLast(new LoginRule(context))
				.addRuleLast(new OperateRule(context, "008", "备考提分"))
				.execute();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.raise_activity_wrong_list;
	}

	@Override
	protected void initData() {
		//加入展示教程
		RaiseTipActivity.goHere(this, RaiseTipType.WRONG);
		// Asks for a fresh first page in the same call that starts the tip screen.
		loadWrongList(true);
	}

	@Override
	protected void initListener() {
		super.initListener();
		binding.layoutRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				loadWrongList(true);
			}

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

				loadWrongList(false);
			}
		});
		binding.tvSelectAll.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				WrongQuestionAdapter adapter = (WrongQuestionAdapter) binding.rvWrong.getAdapter();
				// Toggles the selection. With 3 of 5 selected it passes true and selects
				// everything; with 5 of 5 it passes false.
				adapter.selectAll(adapter.getSelectedWrongBeans().size() < adapter.getItemCount());
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		binding.tvRemove.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				DialogUtils.showCancelConfirmDialog(v.getContext(), null, "确定移除所选错题吗？", new ConfirmAction() {
					@Override
					public boolean action() {
						// The selection is read when the dialog is confirmed, not when remove was
						// tapped. Edit mode is left only later, in onDeleteSuccess.
						WrongQuestionAdapter adapter = (WrongQuestionAdapter) binding.rvWrong.getAdapter();
						List<RaiseWrongBean> beans = adapter.getSelectedWrongBeans();
						presenter.deleteWrongQuestions(v.getContext(), beans);
						return true;
					}
				}, null);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		binding.layoutRefresh.setLoad_nodata_icon(R.drawable.tip_wrong_question);
		// The custom "check" tag wraps the link text, which is coloured with the theme colour
		// string. The tag handler below turns exactly that range into a clickable span.
		binding.layoutRefresh.setLoad_nodata(String.format("您还没有错题，<%s><font color='%s'>马上练习</font></%s>", "check", getString(R.string.color_theme_2), "check"));
		binding.layoutRefresh.setEmptyTagHandler(new Html.TagHandler() {
			// Set to the output length at the opening tag. The closing tag spans from here to the
			// current end, so only the text between the tags becomes the link.
			private int start = 0;
			@Override
			public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
				if (TextUtils.equals(tag,"check")){
					if (opening){
						start = output.length();
					}else {
						LinkClickSpan span = new LinkClickSpan() {
							@Override
							@SensorsDataInstrumented
							public void onClick(View widget) {
								startActivity(new Intent(widget.getContext(), RaiseExerciseActivity.class));
								SensorsDataAutoTrackHelper.trackViewOnClick(widget);
							}
						};
						output.setSpan(span,start,output.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			}
		});

		// Null if the activity was started without the extra. openFilter and every loadWrongList
		// call send this value as is.
		subject = getIntent().getStringExtra("subject");

		binding.setTitle(new TitleCommonBean.Builder()
				.setCommonClick(new ViewClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						onBackPressed();
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				}).setTitle("错题列表")
				.setShowBottom(true)
				.build());

		binding.dropMastery.setAtView(binding.layoutFilter);
		binding.dropMastery.setAllTitle("不限");
		binding.dropMastery.setAllTitleJustShow("掌握程度");
		binding.dropMastery.setDataList(MasteryDegree.showTypes(presenter.masteryLevels));
		// Starts at -1, the same value the click handler treats as no filter.
		binding.dropMastery.setCurrPos(-1);
		binding.dropMastery.setAdapterClick(new PositionClickListener<String>() {
			@Override
			public void onClick(String bean, int index) {
				// A negative index clears the filter to an empty string. Otherwise the id comes
				// from presenter.masteryLevels at the same index that built the labels.
				if (index < 0) {
					presenter.keyword = "";
				} else {
					presenter.keyword = presenter.masteryLevels.get(index).getId();
				}
				loadWrongList(true);
			}
		});

		binding.dropReason.setAtView(binding.layoutFilter);
		binding.dropReason.setFlowManager(true);
		binding.dropReason.setAllTitle("不限");
		binding.dropReason.setAllTitleJustShow("错题原因");
		binding.dropReason.setDataList(Arrays.asList("顽固错题", "粗心大意", "计算错误", "知识点未掌握", "解题方法未掌握"));
		binding.dropReason.setCurrPos(-1);
		binding.dropReason.setAdapterClick(new PositionClickListener<String>() {
			@Override
			public void onClick(String bean, int index) {
				// The shown label and the value taken from presenter.difficultyLevels share only
				// the index.
				if (index < 0) {
					presenter.typeFilter = "";
				} else {
					presenter.typeFilter = presenter.difficultyLevels.get(index);
				}
				loadWrongList(true);
			}
		});

		binding.dropProbability.setAtView(binding.layoutFilter);
		binding.dropProbability.setAllTitle("不限");
		binding.dropProbability.setAllTitleJustShow("做错概率");
		binding.dropProbability.setDataList(Arrays.asList("概率降序", "概率升序"));
		binding.dropProbability.setCurrPos(-1);
		binding.dropProbability.setAdapterClick(new PositionClickListener<String>() {
			@Override
			public void onClick(String bean, int index) {
				// Index 0 or 1 picks the matching entry of presenter.sortOrders for the two shown
				// labels.
				if (index < 0) {
					presenter.sourceFilter = "";
				} else {
					presenter.sourceFilter = presenter.sortOrders.get(index);
				}
				loadWrongList(true);
			}
		});

		// The first callback switches into edit mode. The second fires whenever the selection
		// changes and resyncs the edit bar.
		WrongQuestionAdapter.setupWrongList(binding.rvWrong, new ItemClickListener<Void>() {
			@Override
			public void onClick(Void item) {
				//   点击进入编辑模式
				setEditMode(true);
			}
		}, new ItemClickListener<Void>() {
			@Override
			public void onClick(Void item) {
				//    选择数据状态变更
				refreshSelectState();
			}
		});
		// Starting in browse mode puts the filter icon on the title menu and enables refresh and
		// load-more.
		setEditMode(false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs only on RESULT_OK for request 222, and data is then read without a null check. Only
		// the returned id is stored, as presenter.chapterId, before reloading page one.
		if (resultCode == RESULT_OK && requestCode == 222) {
			String id = data.getStringExtra("RAISE_KNOWLEDGE_ID");
			String name = data.getStringExtra("RAISE_KNOWLEDGE_NAME");
			String grade = data.getStringExtra("RAISE_GRADE_ID");
			presenter.chapterId = id;
			loadWrongList(true);
		}
	}

	@Override
	public void onDataFailure() {
		// The flag is true only when the adapter holds no rows, for example on a failed first
		// load. With rows already shown it is false.
		binding.layoutRefresh.showErrorState(binding.rvWrong.getAdapter().getItemCount() == 0);
	}

	@Override
	public void onDataSuccess(boolean isRefresh, List<RaiseWrongBean> beans, boolean isEdit) {
		WrongQuestionAdapter adapter = (WrongQuestionAdapter) binding.rvWrong.getAdapter();
		// The edit flag comes from the presenter. The empty check runs after the update, so it
		// reflects the new contents.
		adapter.updateWrongBeans(beans, isEdit);
		binding.layoutRefresh.finishWithTip(isRefresh, adapter.getItemCount() == 0);
	}

	@Override
	public void onDeleteSuccess() {
		// Leaving edit mode first turns refresh and load-more back on before page one is
		// requested.
		setEditMode(false);
		loadWrongList(true);
	}

	@Override
	protected void setContentViewByBinding(int layoutId) {
		binding = (RaiseActivityWrongListBinding) getContentViewByBinding(layoutId);
	}

	@Override
	public WrongQuestionPresenter initPresenter() {
		return new WrongQuestionPresenter();
	}

}
