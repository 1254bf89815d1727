/*
 * Chooser for category "3". It is built on VipActivityPresenter and the VipOpenChooseShengXueView
 * interface rather than VipDataPresenter. The base class runs the page, and this class supplies
 * the layout, the category, the loader and the level views.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kyle.radiogrouplib.NestedRadioLayout;
import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.DialogVipOpenChooseShengxueBinding;
import com.prinetra.university.component_vip.presenter.VipActivityPresenter;
import com.prinetra.university.component_vip.view.VipOpenChooseShengXueView;

import java.util.List;

/**
 * The price chooser of the 升学 (shengxue) card ("3").
 */
public class VipOpenChooseDialogShengXueActivity extends AbstractVipOpenChooseDialogActivity<VipOpenChooseShengXueView, VipActivityPresenter> implements VipOpenChooseShengXueView {
    private DialogVipOpenChooseShengxueBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.vip_dialog_vip_open_choose_shengxue;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // This is the only assignment of binding, and initViews depends on it having run.
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    public VipActivityPresenter initPresenter() {
        return new VipActivityPresenter();
    }

    @Override
    protected String getCategoryId() {
        return "3";
    }

    @Override
    protected VipChooseConditionLoader getConditionLoader() {
        // This is the basePresenter of the VipActivityPresenter, so initPresenter must have run
        // first.
        return presenter.basePresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The arrays are parallel by level index: price rows and texts are the second and third
        // arguments, and old-price rows and texts are the fourth and fifth. The result of
        // setupLevels goes to the layout variable named presenter.
        binding.setPresenter(setupLevels(binding.payGroup,
                new NestedRadioLayout[]{binding.level1Layout, binding.level2Layout, binding.level3Layout},
                new View[]{binding.price1Layout, binding.price2Layout, binding.price3Layout},
                new TextView[]{binding.price1Text, binding.price2Text, binding.price3Text},
                new View[]{binding.oldPrice1Layout, binding.oldPrice2Layout, binding.oldPrice3Layout},
                new TextView[]{binding.oldPrice1Text, binding.oldPrice2Text, binding.oldPrice3Text},
                binding.selectValidText));
    }

    /**
     * The page does not ask for the running activities (VipActivityPresenter.loadActivities).
     */
    @Override
    public void onActivityListSuccess(List<AdForActivityBean> list) {
    }
}
