/*
 * Shows a vertical list of VIP questions that a presenter loads. initViews builds the RecyclerView
 * and an adapter over the questions list, and initFragmentData asks the presenter for questions of
 * one type. The presenter answers through onGetVipQuestionSuccess, which appends to that same list
 * and refreshes the adapter. The type is "1" by default and "3" when MjMsg.isCuccMj() is true.
 */
package com.prinetra.university.component_vip.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.R2;
import com.prinetra.university.component_vip.adapter.SuperVipQuestionAdapter;
import com.prinetra.university.component_vip.bean.VipQuestionBean;
import com.prinetra.university.component_vip.presenter.SimpleVipQuestionPresenter;
import com.prinetra.university.component_vip.view.SimpleVipQuestionView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AllSimpleVipQuestionFragment extends BaseMvpFragment<SimpleVipQuestionView, SimpleVipQuestionPresenter> implements SimpleVipQuestionView {
    private static final String TAG = "AllSimpleVipQuestionFragment";
    @BindView(R2.id.rv_question)
    RecyclerView mRvQuestion;
    private SuperVipQuestionAdapter adapter;
    private List<VipQuestionBean> questions = new ArrayList<>();
    /**
     * Sent to the presenter unchanged; only initViews changes it, so the "3" takes effect only for
     * a load that starts after initViews.
     */
    private String questionType ="1";

    @Override
    public SimpleVipQuestionPresenter initPresenter() {
        return new SimpleVipQuestionPresenter();
    }

    @Override
    protected void initFragmentData() {
        presenter.loadQuestions(mActivity,questionType);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_simple_vip_question;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (MjMsg.isCuccMj()) {
            questionType="3";
        }
        mRvQuestion.setLayoutManager(new LinearLayoutManager(mActivity));
        // Puts a 7 dp gap, converted to pixels for the screen density, between rows and paints it
        // with color_f2f4f7.
        mRvQuestion.addItemDecoration(new SpacingItemDecoration(
                0, SizeUtils.dp2px(7), 0, 0, new ColorDivider(ContextCompat.getColor(mActivity, R.color.color_f2f4f7))
        ));
        // The adapter is built over the fragment's questions list, which the success callback
        // later fills.
        adapter = new SuperVipQuestionAdapter(questions, mActivity);
        mRvQuestion.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onGetVipQuestionSuccess(List<VipQuestionBean> question) {
        // Results are appended to what is already there, not swapped in; notifyDataSetChanged
        // redraws every row because no positions are tracked.
        questions.addAll(question);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetVipQuestionError() {

    }
}
