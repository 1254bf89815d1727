/*
 * Shows exam entries in a RecyclerView under three tabs, with the current tab index kept by the
 * presenter. The first load runs through action, which asks the presenter for data with a true
 * flag. Each tab click stores its index, then redraws the tab highlight, then reloads with a false
 * flag. The presenter's results come back through showExams, showExamList or showSubjects, and all
 * three feed the same adapter. The "more" button asks for an SSO token when the user is logged in,
 * and the token callback opens the exam page; otherwise it opens that page at once without a
 * token.
 */
package com.prinetra.university.component_source.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.SourceExamBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.web.WebLauncher.WebLaunchBuilder;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.adapter.SourceExamAdapter;
import com.prinetra.university.component_source.bean.SourceSubjectBean;
import com.prinetra.university.component_source.databinding.ExamHomeBinding;
import com.prinetra.university.component_source.ui.presenter.ExamHomePresenter;
import com.prinetra.university.component_source.ui.view.ExamHomeView;
import com.prinetra.university.util.EventTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ExamHomeFragment extends BaseMvpFragment<ExamHomeView, ExamHomePresenter> implements ExamHomeView, CallBackAction {

    /**
     * Assigned in setDataBinding; every other method reads views through it, so it must be set
     * before any of them runs.
     */
    private ExamHomeBinding binding;


    /**
     * Highlights at most one tab by comparing the presenter's index to 0, 1 and 2; an index
     * outside that range leaves all three unselected.
     */
    private void updateTabSelection() {
        binding.tabMockExam.setSelected(presenter.getTabIndex() == 0);
        binding.tabRealExam.setSelected(presenter.getTabIndex() == 1);
        binding.tabSubjectZone.setSelected(presenter.getTabIndex() == 2);

    }

    /**
     * The cast relies on initViews having installed a SourceExamAdapter through
     * SourceExamAdapter.create.
     */
    @Override
    public void showExams(List<SourceExamBean> data) {
        ((SourceExamAdapter) binding.recyclerView.getAdapter()).setItems(data);
    }

    @Override
    protected ExamHomePresenter initPresenter() {
        return new ExamHomePresenter();
    }

    /**
     * Ignores its argument and always loads with the flag set to true, unlike the tab clicks,
     * which pass false.
     */
    @Override
    public void action(Object o) {
        presenter.loadData(this, true);
    }

    /**
     * Feeds the same adapter as showExams and showSubjects, so whichever result arrives last is
     * the one handed to setItems.
     */
    @Override
    public void showExamList(List<SourceExamBean> data) {
        ((SourceExamAdapter) binding.recyclerView.getAdapter()).setItems(data);

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.source_fragment_exam_home;
    }

    @Override
    protected void initFragmentData() {
        // The first load goes through action, so it and any outside action call use the same flag
        // value.
        action(null);
    }

    @Override
    protected void initListener() {
        binding.btnMore.setOnClickListener(view -> {
            EventTracker.trackEvent(view.getContext(), "1DC21_systxzgd00", "首页试题下载-更多");
            if (UserUtils.isLogIn()) {
                // Network path: the "2" is passed through as given, and ExamSsoLoginCallback opens
                // the page only once the token response succeeds.
                ApiRequests.getSsoToken(view.getContext(), "2", new ExamSsoLoginCallback(this, view.getContext(), view));
            } else {
                // Logged-out path: the URL is built with an empty string in place of a token and
                // opened straight away.
                String url = ApiUrls.buildExamSsoUrl("");
                new WebLaunchBuilder(view.getContext()).setUrl(url).setShowShare(true).launch();
            }
            // The click is reported to Sensors Data after the page or token request has started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.tabMockExam.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                EventTracker.trackEvent(view.getContext(), "1DC21_systxzmnst", "首页试题下载-模拟试题");
                // The index is stored first, so both updateTabSelection and loadData read the
                // newly chosen tab.
                presenter.setTabIndex(0);
                updateTabSelection();
                presenter.loadData(ExamHomeFragment.this,false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.tabRealExam.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                EventTracker.trackEvent(view.getContext(), "1DC21_systxzgkzt", "首页试题下载-高考真题");
                presenter.setTabIndex(1);
                updateTabSelection();
                presenter.loadData(ExamHomeFragment.this,false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.tabSubjectZone.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                EventTracker.trackEvent(view.getContext(), "1DC21_systxzgkzq", "首页试题下载-各科专区");
                presenter.setTabIndex(2);
                updateTabSelection();
                presenter.loadData(ExamHomeFragment.this,false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Creates and attaches the adapter; every later getAdapter cast in this class depends on
        // this call.
        SourceExamAdapter.create(binding.recyclerView);
        // Keeps the list out of nested scrolling, so an enclosing scrolling parent does the
        // scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Highlights the tab for the presenter's starting index before any click happens.
        updateTabSelection();
    }

    /**
     * Subject lists go into the same exam adapter through setItems, which accepts this element
     * type as well.
     */
    @Override
    public void showSubjects(List<SourceSubjectBean> data) {
        ((SourceExamAdapter) binding.recyclerView.getAdapter()).setItems(data);

    }

    @Override
    protected void setDataBinding(View layoutView) {
        binding = (ExamHomeBinding) getContentViewByBinding(layoutView);
    }

    /**
     * Left empty; loading starts from initFragmentData instead.
     */
    @Override
    protected void lazyLoad() {

    }
}
