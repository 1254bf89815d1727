/*
 * Price chooser built on AbstractVipOpenChooseDialogActivity. It supplies layout
 * vip_dialog_vip_open_choose_18, category "2" and the condition loader, then in initViews hands
 * its three level rows to setupLevels and stores the result in the layout's vipInfo variable.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kyle.radiogrouplib.NestedRadioLayout;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipDialogOpenChooseBinding;
import com.prinetra.university.component_vip.presenter.VipDataPresenter;
import com.prinetra.university.component_vip.view.VipDataView;

/**
 * The price chooser of the data unlock card ("2").
 */
public class VipOpenChooseDialog18Activity extends AbstractVipOpenChooseDialogActivity<VipDataView, VipDataPresenter> implements VipDataView {
    private VipDialogOpenChooseBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.vip_dialog_vip_open_choose_18;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // This is the only place binding is set, and initViews reads it, so this must run first.
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    public VipDataPresenter initPresenter() {
        return new VipDataPresenter();
    }

    @Override
    protected String getCategoryId() {
        return "2";
    }

    @Override
    protected VipChooseConditionLoader getConditionLoader() {
        // The loader is read from the presenter, so it is only valid once the object from
        // initPresenter has been installed.
        return presenter.basePresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The five arrays line up by index, with entry 0 of each array belonging to level 1.
        // Adding a level means adding an entry at the same index in every array.
        binding.setVipInfo(setupLevels(binding.payGroup,
                new NestedRadioLayout[]{binding.level1Layout, binding.level2Layout, binding.level3Layout},
                new View[]{binding.price1Layout, binding.price2Layout, binding.price3Layout},
                new TextView[]{binding.price1Text, binding.price2Text, binding.price3Text},
                new View[]{binding.oldPrice1Layout, binding.oldPrice2Layout, binding.oldPrice3Layout},
                new TextView[]{binding.oldPrice1Text, binding.oldPrice2Text, binding.oldPrice3Text},
                binding.selectValidText));
    }
}
