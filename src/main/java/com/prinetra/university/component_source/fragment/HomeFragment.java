/*
 * Shows a list that arrives through the fragment arguments under "DATA"; it makes no network call
 * to fill the list. Once the adapter has the list, an empty list makes the fragment remove itself
 * from whichever manager holds it. The "more" button follows the same SSO pattern as the exam
 * screen but with the home URL builder: when logged in it fetches a token and HomeSsoLoginCallback
 * opens the page, otherwise it opens the page straight away without a token.
 */
package com.prinetra.university.component_source.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.web.WebLauncher.WebLaunchBuilder;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.adapter.SourceHomeAdapter;
import com.prinetra.university.component_source.databinding.HomeBinding;
import com.prinetra.university.component_source.ui.presenter.HomePresenter;
import com.prinetra.university.component_source.ui.view.HomeView;
import com.prinetra.university.util.EventTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class HomeFragment extends BaseMvpFragment<HomeView, HomePresenter> implements HomeView, CallBackAction {

    private HomeBinding binding;

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    public void action(Object o) {
        // Raw cast: an argument that is not a List throws ClassCastException here; a null passes
        // the cast, reaches setData, then fails at isEmpty.
        List data = (List) o;
        ((SourceHomeAdapter) binding.recyclerView.getAdapter()).setData(data);
        if(data.isEmpty()){
            // Nothing to show, so take this section off the screen
            if(getParentFragment()!=null){
                // As a child fragment, it is removed through the parent's child manager;
                // commitAllowingStateLoss lets the removal go through even after state has been
                // saved.
                getParentFragment().getChildFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }else{
                // At top level, it is removed through the manager returned by
                // getParentFragmentManager.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.source_fragment_home;
    }

    @Override
    protected void initFragmentData() {
        // Needs non-null arguments; when the "DATA" key is missing, null goes to action and fails
        // there.
        action(getArguments().getSerializable("DATA"));
    }

    @Override
    protected void initListener() {
        binding.btnMore.setOnClickListener(view -> {
            EventTracker.trackEvent(view.getContext(), "1DC21_sygksjgd00", "首页高考数据-更多");
            if (UserUtils.isLogIn()) {
                // When logged in, the page opens only after HomeSsoLoginCallback receives the
                // token.
                ApiRequests.getSsoToken(view.getContext(), "2", new HomeSsoLoginCallback(this, view.getContext(), view));
            } else {
                // When logged out, the home URL is built with an empty string instead of a token.
                String url = ApiUrls.buildHomeSsoUrl("");
                new WebLaunchBuilder(view.getContext()).setUrl(url).setShowShare(true).launch();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Installs the SourceHomeAdapter that action later casts and fills.
        SourceHomeAdapter.setUpRecyclerView(binding.recyclerView);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void setDataBinding(View layoutView) {
        binding = (HomeBinding) getContentViewByBinding(layoutView);
    }

    @Override
    protected void lazyLoad() {

    }
}
