/*
 * Hosts the spring news list. The activity sets the title and back action, then asks the component
 * router asynchronously for the news list fragment class and shows it in layoutContent with the
 * spring bundle. The activity makes no request of its own, so initData is empty and the presenter
 * is only created.
 */
package com.prinetra.university.component_spring.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.databinding.SpringInfoListBinding;
import com.prinetra.university.component_spring.presenter.SpringInfoListPresenter;
import com.prinetra.university.component_spring.view.SpringInfoListView;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;

public class SpringInfoListActivity extends BaseMvpActivity<SpringInfoListView, SpringInfoListPresenter> implements SpringInfoListView {
    private SpringInfoListBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.spring_activity_info_list;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SpringInfoListBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder().setTitle("最新资讯").setCommonClick(view -> onBackPressed()).setShowBottom(true).build());

        // The fragment class comes back from another component through the router, so this
        // activity holds no compile-time reference to it.
        ComponentRouter.callAsync(new ComponentParameter.NewsListParameter(), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                // On a failed call nothing is added and layoutContent stays empty.
                if (result.isSuccess()) {
                    Class newsListFragmentClz = (Class) result.getDataItem("KEY_FRAGMENT");
                    // The class arrives as the KEY_FRAGMENT data item and is handed to
                    // FragmentSwitcher together with springBundle(true).
                    FragmentSwitcher.showFragment(getSupportFragmentManager(), binding.layoutContent.getId(), newsListFragmentClz, ComponentParameter.NewsListParameter.springBundle(true), null);
                }
            }
        });
    }

    @Override
    public SpringInfoListPresenter initPresenter() {
        return new SpringInfoListPresenter();
    }

    /**
     * Empty: the activity itself starts no request.
     */
    @Override
    protected void initData() {

    }
}
