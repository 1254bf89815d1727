/*
 * Chooser for category "7" on layout vip_dialog_vip_open_choose_raise. The base class drives the
 * page; this class only names the layout, the category, the loader and the level views, and the
 * setupLevels result becomes the layout's data variable.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kyle.radiogrouplib.NestedRadioLayout;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipOpenChooseRaiseBinding;
import com.prinetra.university.component_vip.presenter.VipDataPresenter;
import com.prinetra.university.component_vip.view.VipDataView;

/**
 * The price chooser of the score raise card ("7").
 */
public class VipOpenChooseDialogRaiseActivity extends AbstractVipOpenChooseDialogActivity<VipDataView, VipDataPresenter> implements VipDataView {
    private VipOpenChooseRaiseBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.vip_dialog_vip_open_choose_raise;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // binding is assigned only here and is read in initViews, so this must be called first.
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    public VipDataPresenter initPresenter() {
        return new VipDataPresenter();
    }

    @Override
    protected String getCategoryId() {
        return "7";
    }

    @Override
    protected VipChooseConditionLoader getConditionLoader() {
        // Taken from presenter.basePresenter, so it needs the VipDataPresenter created by
        // initPresenter.
        return presenter.basePresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Index i of every array belongs to level i+1: for example, level1Layout goes with
        // llPrice1, tvPrice1, llOldPrice1 and tvOldPrice1. The single tvSelectValid is passed for
        // all levels.
        binding.setData(setupLevels(binding.payGroup,
                new NestedRadioLayout[]{binding.level1Layout, binding.level2Layout, binding.level3Layout},
                new View[]{binding.llPrice1, binding.llPrice2, binding.llPrice3},
                new TextView[]{binding.tvPrice1, binding.tvPrice2, binding.tvPrice3},
                new View[]{binding.llOldPrice1, binding.llOldPrice2, binding.llOldPrice3},
                new TextView[]{binding.tvOldPrice1, binding.tvOldPrice2, binding.tvOldPrice3},
                binding.tvSelectValid));
    }
}
