/*
 * Shows the spring major library: a title bar, a search bar that opens the search component when
 * tapped, and a major list fragment that is fetched asynchronously from the component router and
 * placed in layoutContent. The search call sets up an associate fragment and a hot fragment from
 * the spring component and a history fragment from the work component. Each of these fragments
 * gets bundles that mark the major library context. The activity loads no data itself, so initData
 * is empty and the presenter is only created.
 */
package com.prinetra.university.component_spring.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.greendao.dao.MajorRecord;
import com.prinetra.university.common_work.ui.fragment.MajorDetailSearchHistoryFragment;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.databinding.SpringMajorListBinding;
import com.prinetra.university.component_spring.presenter.SpringMajorListPresenter;
import com.prinetra.university.component_spring.view.SpringMajorListView;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SpringMajorListActivity extends BaseMvpActivity<SpringMajorListView, SpringMajorListPresenter> implements SpringMajorListView {
    private SpringMajorListBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.spring_activity_major_list;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SpringMajorListBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder().setTitle("专业库").setCommonClick(view -> onBackPressed()).setShowBottom(true).build());

        binding.search.setHint("请输入专业名称");
        // Not focusable, so a tap goes to the click listener and opens the search screen instead
        // of starting typing here.
        binding.search.etSearch.setFocusable(false);
        binding.search.etSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.getDimensionPixelSize2(R.dimen.font_26));
        binding.search.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The associate and hot fragments both get majorBundle(true) and
                // majorLibraryBundle(true). The history fragment gets majorLibraryBundle(true)
                // together with the SPRING source bundle from MajorDetailSearchHistoryFragment.
                // The page background is set to color_f7f8f9.
                ComponentRouter.call(new ComponentParameter.SearchSchoolParameter(SearchType.Major, null, "请输入搜索内容", "COMPONENT_SPRING", "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_ASSOCIATE", BundleManage.combine(
                        ComponentParameter.SearchSchoolParameter.majorBundle(true),
                        ComponentParameter.SearchSchoolParameter.majorLibraryBundle(true)
                ), null, null, true, false,
                        "COMPONENT_WORK", "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_MAJOR_HISTORY_KEY", BundleManage.combine(
                        ComponentParameter.SearchSchoolParameter.majorLibraryBundle(true),
                        MajorDetailSearchHistoryFragment.Companion.sourceBundle(MajorRecord.SOURCE.SPRING))
                ).setBackgroundColor(R.color.color_f7f8f9).setHotFragment("COMPONENT_SPRING", "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT", BundleManage.combine(
                        ComponentParameter.SearchSchoolParameter.majorBundle(true),
                        ComponentParameter.SearchSchoolParameter.majorLibraryBundle(true))));
                // Reported to Sensors auto-tracking after the routing call, as on the home screen.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // If the router call fails, no fragment is added and the content area stays empty.
        ComponentRouter.callAsync(new ComponentParameter.MajorListParameter(), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    Class majorListFragmentClz = (Class) result.getDataItem("KEY_FRAGMENT");
                    // The fragment class arrives as the KEY_FRAGMENT data item and is shown with
                    // springBundle(true).
                    FragmentSwitcher.showFragment(getSupportFragmentManager(), binding.layoutContent.getId(), majorListFragmentClz, ComponentParameter.MajorListParameter.springBundle(true), null);
                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Adds no listeners beyond the base ones; the search click is set in initViews.
        super.initListener();
    }

    @Override
    public SpringMajorListPresenter initPresenter() {
        return new SpringMajorListPresenter();
    }

    /**
     * Empty: the activity itself starts no request.
     */
    @Override
    protected void initData() {

    }
}
