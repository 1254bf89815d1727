/*
 * Screen for choosing a knowledge point, hosting a RaiseKnowledgeFragment. initData asks the
 * presenter for the grade list, and onGetGradeList builds the fragment from those grades plus the
 * Subject passed in the starting Intent. The title bar sits below the status bar, and dark status
 * and navigation icons are enabled.
 */
package com.prinetra.university.component_raise.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.Book;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.databinding.RaiseKnowledgeFilterBinding;
import com.prinetra.university.component_raise.fragment.RaiseKnowledgeFragment;
import com.prinetra.university.component_raise.presenter.RaiseKnowledgeFilterPresenter;
import com.prinetra.university.component_raise.view.RaiseKnowledgeFilterView;

import java.util.List;

public class RaiseKnowledgePointFilterActivity extends BaseMvpActivity<RaiseKnowledgeFilterView, RaiseKnowledgeFilterPresenter> implements RaiseKnowledgeFilterView {
    public static final int CODE_KNOWLEDGE = 222;
    private RaiseKnowledgeFilterBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_knowledge_filter;
    }

    @Override
    protected void initData() {
        presenter.fetchGradeList(this);
    }

    @Override
    protected void setContentViewByBinding(int layoutRes) {
        binding = (RaiseKnowledgeFilterBinding) getContentViewByBinding(layoutRes);
    }

    @Override
    protected void initImmersionBar() {
        // Dark icons and font keep the bars readable on a light background.
        ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public RaiseKnowledgeFilterPresenter initPresenter() {
        return new RaiseKnowledgeFilterPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title bar's top margin equals the status bar height, so it is not drawn under the
        // status bar.
        ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) binding.includeTitle.getRoot().getLayoutParams();
        titleLayoutParams.topMargin = BarUtils.getStatusBarHeight();
        binding.includeTitle.getRoot().setLayoutParams(titleLayoutParams);
        binding.setTitleBean(new TitleCommonBean.Builder().setCommonClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).setTitle("选择知识点").build());
    }

    @Override
    public void onGetGradeList(List<Grade> data) {
        // The subject comes from the "RAISE_SUBJECT_" extra; if the caller did not set it, null is
        // passed on to the fragment.
        Subject subject = (Subject) getIntent().getSerializableExtra("RAISE_SUBJECT_");
        Fragment fragment = new RaiseKnowledgeFragment();
        // The fragment gets the subject, an empty Book, the fixed value "2", the grade list and
        // false as its arguments.
        fragment.setArguments(RaiseKnowledgeFragment.createArguments(subject, new Book(), "2", data, false));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace swaps out whatever occupies the container, so each grade-list callback shows
        // exactly one fresh fragment, tagged with the class name.
        ft.replace(binding.layoutContainer.getId(), fragment, RaiseKnowledgeFragment.class.getSimpleName());
        ft.commit();
    }
}
