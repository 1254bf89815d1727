/*
 * Home screen for admission probability: the user picks a grade and batch through two chooser
 * fragments, then a school by search, from local search history or from a server-loaded list of
 * suggestions. The chosen school is kept in univ, and the start button hands it, with the batch
 * list and name read from the batch fragment, to BatchFunctionUtil. History rows come from
 * ProbRecordManager and are reloaded whenever the list can change. EventBus events that pick a
 * school or change the batch bring this screen forward and update or clear the selected school.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.eventbus.BatchChangeEvent;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivCheckEvent;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivChooseEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.db.manager.ProbRecordManager;
import com.prinetra.university.common_work.greendao.dao.SearchHistory;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment;
import com.prinetra.university.common_work.ui.fragment.SearchResultFragment;
import com.prinetra.university.common_work.util.BatchFunctionUtil;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.BatchRule;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.ScoreJudgeRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.GuessLikeUnivAdapter;
import com.prinetra.university.component_prob.adapter.SearchHistoryAdapter;
import com.prinetra.university.component_prob.databinding.ProbActivityMainBinding;
import com.prinetra.university.component_prob.http.ProbApi;
import com.prinetra.university.component_prob.mvp.presenter.ProbMainPresenter;
import com.prinetra.university.component_prob.mvp.view.ProbMainView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.lyb.besttimer.pluginwidget.fragment.FragmentSwitcher;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProbMainActivity extends BaseMvpActivity<ProbMainView, ProbMainPresenter> implements ProbMainView {
    /**
     * Assigned in setContentViewByBinding; every other method dereferences it, so that method must
     * run before any of them.
     */
    private ProbActivityMainBinding binding;
    /**
     * School shown in tvSchool and passed by the start button; null means none is selected yet.
     */
    private Univ univ;

    /**
     * Empties the stored history, then reloads it so the history header and list hide.
     */
    private void clearHistory() {
        ProbRecordManager.getInstance().clear();
        refreshHistoryList();
    }

    /**
     * Removes the one record matching cid and name from ProbRecordManager, then reloads the list;
     * the history delete button calls it.
     */
    private void addHistory(String cid, String name) {
        ProbRecordManager.getInstance().delete(cid, name);
        refreshHistoryList();
    }

    /**
     * Looks up the batch fragment by the tag initViews gave it; unlike startProb, this has no null
     * check, so it requires that fragment to be present.
     */
    private String getSearchKeyword() {
        return ((BatchChooserFragment) FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.layoutFragmentBatch.getId(), BatchChooserFragment.class.toString())).getBatchName();
    }

    private void startProb(Univ univ) {
        BatchChooserFragment fragment = (BatchChooserFragment) FragmentSwitcher.findFragment(getSupportFragmentManager(), binding.layoutFragmentBatch.getId(), BatchChooserFragment.class.toString());
        // If the batch fragment is not attached, the tap does nothing.
        if (fragment != null) {
            BatchFunctionUtil.checkAndOpenFunction(this, Constants.FunctionType.FUNCTION_PRO,
                    fragment.getBatchList(), fragment.getBatchName(), univ, "录取概率首页", false);
        }
    }

    private void showSchoolSearch(final Context context) {
        // The batch is read once here and used both by BatchRule and in the search result
        // arguments, so both see the batch in effect at tap time.
        final String batch = getSearchKeyword();
        // The search route sits in a ValidCallback queued first; login, score and batch rules are
        // appended after it in that order, and execute runs the chain.
        SingleCall.getDefault().addFirst(new ValidCallback() {
            @Override
            public void call() {
                EventTracker.track(context, "1DC21_uYZIZU9jyN", "录取概率--输入查询的学校名称");
                ComponentRouter.route(new ComponentParameter.SearchSchoolParameter(SearchType.ProbColleges, null, "请输入要查询的学校名称",
                        "COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH",
                        SearchResultFragment.newArgs(batch),
                        null, null, true, false, "COMPONENT_PROB", "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY", null));
            }
        }).addRuleLast(new LoginRule(context)).addRuleLast(new ScoreJudgeRule(context))
          .addRuleLast(new BatchRule(context, batch)).execute();
    }

    private void refreshHistoryList() {
        // Both rows and visibility come from the adapter after setHistory, so an empty store hides
        // the header layout and the list together.
        List<SearchHistory> list = ProbRecordManager.getInstance().getAll();
        // The cast relies on SearchHistoryAdapter.setupSearchHistory having installed this adapter
        // in initViews; without it getAdapter returns null and the next line throws.
        SearchHistoryAdapter adapter = (SearchHistoryAdapter) binding.rvSearchHistory.getAdapter();
        adapter.setHistory(list);
        binding.layoutSearchHistory.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        binding.rvSearchHistory.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    private void loadUnivs() {
        // Called on first load and again on each tap of tv_change_data; every successful response
        // replaces the suggestion list.
        ProbApi.getGuessLikeUnivs(this, new SimpleResponseCallback<BaseBean<List<Univ>>>(this) {
            @Override
            protected boolean showErrorFromServer() {
                // Returning true has the base callback show server error messages to the user.
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                // The base success handling runs before the suggestions from getExtraData are
                // handed to the adapter.
                super.onSimpleSuccess(response);
                GuessLikeUnivAdapter adapter = (GuessLikeUnivAdapter) binding.rvGuessLike.getAdapter();
                adapter.setUnivs(response.body().getExtraData());
            }
        });
    }

    private void showSelectedUniv() {
        // A null univ shows an empty school label.
        binding.tvSchool.setText(univ != null ? univ.getName() : "");
    }

    @Subscribe
    public void eventbus(ProbUnivCheckEvent event) {
        refreshHistoryList();
    }

    /**
     * A school picked while this page is open is its own (its search, or the change of school of
     * a probability page it opened): the page hears it before the home card, which stays below
     * it, and keeps it from the card.
     */
    @Subscribe(priority = 1)
    public void eventbus(ProbUnivChooseEvent event) {
        // Cancelling is allowed here because the handler uses EventBus's default posting thread
        // mode, so delivery to the lower-priority card stops.
        EventBus.getDefault().cancelEventDelivery(event);
        IntentUtil.startActivity(ProbMainActivity.this, ProbMainActivity.class);
        // Unlike the intent path in initData, this also copies type_id from the event.
        univ = new Univ();
        univ.setCid(event.getCid());
        univ.setName(event.getName());
        univ.setType_id(event.getType_id());
        showSelectedUniv();
    }

    @Subscribe
    public void eventbus(BatchChangeEvent event) {
        // Changing the batch brings this page forward and drops the selected school, so the label
        // empties and the start button passes null until a school is picked again.
        IntentUtil.startActivity(ProbMainActivity.this, ProbMainActivity.class);
        univ = null;
        showSelectedUniv();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prob_activity_main;
    }

    @Override
    protected void initData() {
        refreshHistoryList();
        loadUnivs();
        // A cid extra preselects a school with the college_name extra as its label; an empty or
        // missing cid leaves univ null.
        String cid = getIntent().getStringExtra("cid");
        if (!TextUtils.isEmpty(cid)) {
            String college_name = getIntent().getStringExtra("college_name");
            univ = new Univ();
            univ.setCid(cid);
            univ.setName(college_name);
            showSelectedUniv();
        }
        // Runs on every load of the page with ORIGIN_PRO and no extra argument.
        BatchFunctionUtil.showOriginDialog(this, Constants.OriginType.ORIGIN_PRO, null);
    }


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
         .statusBarDarkFont(true)
         .navigationBarDarkIcon(true)
         .init();
    }

    @Override
    protected void initListener() {
        // One data-bound listener serves the start button, the school row and the refresh link,
        // telling them apart by view id; the click is tracked whichever id matched.
        binding.setMainModel(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.prob_start) {
                    startProb(univ);
                } else if (id == R.id.layout_school) {
                    showSchoolSearch(ProbMainActivity.this.activity);
                } else if (id == R.id.tv_change_data) {
                    loadUnivs();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                DialogUtils.showTipDialog(v.getContext(), "提示", "是否清空历史记录？",
                        "取消", "确认", new ConfirmAction() {
                            @Override
                            public boolean action() {
                                // Only the confirm button clears the history; cancel has no
                                // action.
                                clearHistory();
                                return true;
                            }
                        }, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        SearchHistoryAdapter adapter = (SearchHistoryAdapter) binding.rvSearchHistory.getAdapter();
        adapter.setOnItemClickListener(new ItemClickListener<SearchHistory>() {
            @Override
            public void onClick(SearchHistory data) {
                // A history row builds its own Univ and starts directly; this local shadows the
                // field, so the selected school on screen stays as it was.
                Univ univ = new Univ(data.getCid(), data.getName(), data.getTypeId());

                startProb(univ);
            }
        });
        adapter.setOnDeleteClickListener(new ItemClickListener<SearchHistory>() {
            @Override
            public void onClick(SearchHistory data) {
               addHistory(data.getCid(), data.getName());
            }
        });
        GuessLikeUnivAdapter univAdapter = (GuessLikeUnivAdapter) binding.rvGuessLike.getAdapter();
        univAdapter.setOnItemClickListener(new ItemClickListener<Univ>() {
            @Override
            public void onClick(Univ univ) {
                // A suggested school starts right away and, like a history row, leaves the field
                // univ unchanged.
                startProb(univ);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title's back click goes through onBackPressed.
        binding.setTitleCommonBean(new TitleCommonBean.Builder().setTitle("录取概率").setCommonClick(v -> onBackPressed()).setShowBottom(true).build());
        // Both adapters must be installed here, before refreshHistoryList or initListener cast and
        // use them.
        SearchHistoryAdapter.setupSearchHistory(binding.rvSearchHistory);
        GuessLikeUnivAdapter.setupGuessLike(binding.rvGuessLike);
        // Each chooser is tagged with its class name; startProb and getSearchKeyword find the
        // batch chooser by that same tag in layoutFragmentBatch.
        FragmentSwitcher.showFragment(getSupportFragmentManager(), binding.layoutFragment.getId(), GradeChooserFragment.class,
                GradeChooserFragment.withBold(GradeChooserFragment.createArguments(Constants.OriginType.ORIGIN_PRO), true),
                GradeChooserFragment.class.toString());
        FragmentSwitcher.showFragment(getSupportFragmentManager(), binding.layoutFragmentBatch.getId(), BatchChooserFragment.class,
                BatchChooserFragment.withBold(BatchChooserFragment.createArguments(Constants.OriginType.ORIGIN_PRO), true),
                BatchChooserFragment.class.toString());
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = (ProbActivityMainBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public ProbMainPresenter initPresenter() {
        return new ProbMainPresenter();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

}
