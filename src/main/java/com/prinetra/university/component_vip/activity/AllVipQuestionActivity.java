/*
 * Carries no logic of its own: the title bar's back closes the page, and the fragment, given the
 * intent's extras, does the rest.
 */
package com.prinetra.university.component_vip.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipActivityAllQuestionBinding;
import com.prinetra.university.component_vip.fragment.AllSimpleVipQuestionFragment;

/**
 * The VIP FAQ page: hosts AllSimpleVipQuestionFragment under the title "常见问题". The card
 * category the caller names comes along as the extra CATEGORYID.
 */
public class AllVipQuestionActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {
    private VipActivityAllQuestionBinding binding;

    /**
     * CATEGORYID reaches the fragment because all extras become its arguments when it is shown.
     */
    public static void goHere(Context context, String categoryId) {
        Intent intent = new Intent(context, AllVipQuestionActivity.class);
        intent.putExtra("CATEGORYID", categoryId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_all_question;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    /**
     * The page loads nothing itself, so an empty presenter satisfies the base class.
     */
    @Override
    public BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitle(new TitleCommonBean.Builder().setCommonClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                finishPost();
            }
        }).setTitle("常见问题").build());
        // Passing getIntent().getExtras() whole forwards CATEGORYID; the tag is the fragment
        // class's toString() text.
        FragmentSwitcher.show(getSupportFragmentManager(), R.id.fragment_container,
                AllSimpleVipQuestionFragment.class, getIntent().getExtras(), AllSimpleVipQuestionFragment.class.toString());
    }

    @Override
    protected void initData() {
    }
}
