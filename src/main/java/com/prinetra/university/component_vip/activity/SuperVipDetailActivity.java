/*
 * Screen that hosts SuperVipDetailFragment. It inflates its layout through data binding, reads an
 * Expert from the intent extra "DATA", and places the fragment, built with that Expert as
 * arguments, in the binding's fragment container.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.SuperVipDetailBinding;
import com.prinetra.university.component_vip.fragment.SuperVipDetailFragment;
import com.prinetra.university.component_vip.presenter.SuperVipDetailPresenter;
import com.prinetra.university.component_vip.view.VipSimpleView;
import com.prinetra.university.plugwidget.view.FragmentSwitchHelper;

public class SuperVipDetailActivity extends BaseMvpActivity<VipSimpleView, SuperVipDetailPresenter> implements VipSimpleView {
    private SuperVipDetailBinding binding;
    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_super_vip_detail;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // binding stays null until this runs, and initViews dereferences it.
        binding = (SuperVipDetailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public SuperVipDetailPresenter initPresenter() {
        return new SuperVipDetailPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing extra gives null, which is passed on to newArguments. A serializable of
        // another type throws ClassCastException here.
        Expert expert= (Expert) getIntent().getSerializableExtra("DATA");
        // The fragment's class string serves as its tag.
        FragmentSwitchHelper.switchFragment(getSupportFragmentManager(), binding.fragmentContainer.getId(), SuperVipDetailFragment.class,SuperVipDetailFragment.newArguments(expert),SuperVipDetailFragment.class.toString());
    }
}
