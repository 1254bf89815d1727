/*
 * Shows the subjects in which the user has wrong answers. initData asks the presenter for them;
 * onDataSuccess fills the MyWrongAdapter list, and onDataFailure shows an error state on
 * layoutRefresh.
 */
package com.prinetra.university.component_raise.activity;

import android.os.Bundle;
import android.view.View;

import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.MyWrongAdapter;
import com.prinetra.university.component_raise.databinding.RaiseMyWrongBinding;
import com.prinetra.university.component_raise.presenter.RaiseMyWrongPresenter;
import com.prinetra.university.component_raise.view.RaiseMyWrongView;

import java.util.List;

public class RaiseMyWrongActivity extends BaseMvpActivity<RaiseMyWrongView, RaiseMyWrongPresenter> implements RaiseMyWrongView {
    private RaiseMyWrongBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_my_wrong;
    }

    @Override
    protected void initData() {
        loadWrongSubjects();
    }

    @Override
    protected void setContentViewByBinding(int layoutRes) {
        binding = (RaiseMyWrongBinding) getContentViewByBinding(layoutRes);
    }

    @Override
    public RaiseMyWrongPresenter initPresenter() {
        return new RaiseMyWrongPresenter();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).setTitle("我的错题").build());
        // The adapter is installed here; both callbacks later read it through
        // rvWrong.getAdapter().
        MyWrongAdapter.setupRecycler(binding.rvWrong);
    }

    @Override
    public void onDataFailure() {
        // The error flag is true only when the list has no items, so a failed reload keeps
        // existing rows visible.
        binding.layoutRefresh.showErrorState(binding.rvWrong.getAdapter().getItemCount() == 0);
    }

    private void loadWrongSubjects() {
        presenter.fetchWrongSubjects(this);
    }

    @Override
    public void onDataSuccess(List<Subject> data) {
        ((MyWrongAdapter) binding.rvWrong.getAdapter()).updateData(data, true);
        // The first finishWithTip argument is always true, since the whole list arrives in a
        // single response; the second reports whether it ended up empty.
        binding.layoutRefresh.finishWithTip(true, binding.rvWrong.getAdapter().getItemCount() == 0);
    }
}
