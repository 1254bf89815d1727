/*
 * Chooser for category "5" that reuses the duokui layout and its binding class. Any change to
 * vip_dialog_vip_open_choose_duokui therefore changes both this page and
 * VipOpenChooseDialogDuoKuiActivity. Only the category id sets the two apart.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kyle.radiogrouplib.NestedRadioLayout;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipDialogOpenChooseDuokuiBinding;
import com.prinetra.university.component_vip.presenter.VipDataPresenter;
import com.prinetra.university.component_vip.view.VipDataView;

/**
 * The price chooser of the expert one-to-one card ("5"), on the layout of the duokui chooser.
 */
public class VipOpenChooseDialogSuperActivity extends AbstractVipOpenChooseDialogActivity<VipDataView, VipDataPresenter> implements VipDataView {
    private VipDialogOpenChooseDuokuiBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.vip_dialog_vip_open_choose_duokui;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // binding is set only here and is read by initViews afterwards.
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    public VipDataPresenter initPresenter() {
        return new VipDataPresenter();
    }

    @Override
    protected String getCategoryId() {
        return "5";
    }

    @Override
    protected VipChooseConditionLoader getConditionLoader() {
        // Comes from the VipDataPresenter made in initPresenter, which must already be installed.
        return presenter.basePresenter;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The view wiring matches the duokui chooser. radioLayoutOne to Three are the levels;
        // linearLayoutFour to Six and textViewFour to Six are the prices; linearLayoutOne to Three
        // and textViewOne to Three are the old prices; textViewSeven is the validity text.
        binding.setBindingData(setupLevels(binding.radioGroup,
                new NestedRadioLayout[]{binding.radioLayoutOne, binding.radioLayoutTwo, binding.radioLayoutThree},
                new View[]{binding.linearLayoutFour, binding.linearLayoutFive, binding.linearLayoutSix},
                new TextView[]{binding.textViewFour, binding.textViewFive, binding.textViewSix},
                new View[]{binding.linearLayoutOne, binding.linearLayoutTwo, binding.linearLayoutThree},
                new TextView[]{binding.textViewOne, binding.textViewTwo, binding.textViewThree},
                binding.textViewSeven));
    }
}
