/*
 * Shows the detail of one forum question with its optional answer. initViews sets up the title bar
 * and the refresh layout's empty and error tips, and keeps the list item passed under the
 * "bbs_bean" extra. initData asks BbsDetailPresenter for the detail by that item's id, and the
 * presenter calls back getDetailDataSuccess or getDetailDataError. The success path fills the
 * question header from the ly part and shows or hides the answer block. Tapping the error tip
 * repeats the request.
 */
package com.prinetra.university.ui.bbs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.bbs.BbsDetailBean;
import com.prinetra.university.bean.bbs.BbsListBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.ui.bbs.view.BbsDetailView;
import com.prinetra.university.ui.bbs.presenter.BbsDetailPresenter;
import com.prinetra.university.util.AppUtils;

public class BbsDetailActivity extends MyMvpActivity<BbsDetailView, BbsDetailPresenter> implements BbsDetailView {
    @BindView(R.id.tvBack)
    TextView mTvBack;
    @BindView(R.id.ivClose)
    ImageView mIvClose;
    @BindView(R.id.ivIcon)
    ImageView mIvIcon;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivMenu)
    ImageView mIvMenu;
    @BindView(R.id.tvMore)
    TextView mTvMore;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_subject_type)
    TextView mTvSubjectType;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_solve)
    ImageView mIvSolve;
    @BindView(R.id.tv_solve)
    TextView mTvSolve;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.refresh_view)
    HTSmartRefreshLayout refresh_view;
    @BindView(R.id.ll_answer)
    LinearLayout mLlAnswer;
    @BindView(R.id.iv_answer_head)
    ImageView mIvAnswerHead;
    @BindView(R.id.tv_answer_name)
    TextView mTvAnswerName;
    @BindView(R.id.tv_answer_area)
    TextView mTvAnswerArea;
    @BindView(R.id.tv_answer_content)
    TextView mTvAnswerContent;
    @BindView(R.id.tv_answer_time)
    TextView mTvAnswerTime;
    /**
     * List item received from the launching intent; it stays null when the intent has no extras,
     * and then loadData sends nothing.
     */
    private BbsListBean.InfoBean bbsBean;
    @Override
    public BbsDetailPresenter initPresenter() {
        return new BbsDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTvTitle.setText("问答详情");
        mTvBack.setVisibility(View.VISIBLE);
        mTvMore.setVisibility(View.GONE);
        // Icon and text for the layout's no-data tip; the large size is turned off.
        refresh_view.setLoad_nodata_icon(R.drawable.tip_unanswered);
        refresh_view.setLoad_nodata(getString(R.string.tip_empty_11));
        refresh_view.setLargeNoDataSize(false);
        // Tapping the error tip shown by getDetailDataError runs the whole fetch again through
        // initData.
        refresh_view.setTipErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bbsBean = (BbsListBean.InfoBean) bundle.getSerializable("bbs_bean");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * Requests the detail by the list item's id; with no item the screen keeps its initial state
     * and neither callback fires.
     */
    private void loadData() {
        if (bbsBean != null) {
            presenter.loadDetail(this, bbsBean.getId());
        }
    }

    /**
     * Only the back text has an action; a click on the menu icon is matched and ignored.
     */
    @OnClick({R.id.tvBack, R.id.ivMenu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvBack:
                finishPost();
                break;
            case R.id.ivMenu:
                break;
        }
    }

    /**
     * Splits the response into its answer part and its ly part; either may be null, and showDetail
     * handles each separately.
     */
    @Override
    public void getDetailDataSuccess(BbsDetailBean bbsDetailBean) {
        showDetail(bbsDetailBean.getAnswer(), bbsDetailBean.getLy());
    }

    private void showDetail(BbsDetailBean.AnswerBean answerBean, BbsDetailBean.LyBean lyBean) {
        if (lyBean != null) {
            // The subject label has three cases: wl equal to "1", wl equal to "2", or any other
            // value, each with its own fixed text.
            if (lyBean.getWl().equals("1")) {
                mTvSubjectType.setText("科类 : 文科");
            } else if (lyBean.getWl().equals("2")) {
                mTvSubjectType.setText("科类 : 理科");
            } else {
                mTvSubjectType.setText("科类 : 不分文理");
            }

            // Joins nickname and kq with a middle dot, so "A" and "B" show as "A · B".
            mTvName.setText(String.format("%s · %s", lyBean.getNickname(), lyBean.getKq()));
            mTvContent.setText(lyBean.getQuestion());
            // The head value is a path appended to Constants.IMAGE_BASE_URL, and the oval drawable
            // is the placeholder.
            ImageLoaderUtil.getInstance().loadCircleImage(Constants.IMAGE_BASE_URL + lyBean.getHead(), R.drawable.shape_oval_solid_dcdcdc, mIvHead);
            mTvNum.setText(lyBean.getClick());
            // Only issolve equal to "1" counts as solved. The selected state on both the text and
            // the icon lets their selectors switch style, and the text switches between two string
            // resources.
            if (lyBean.getIssolve().equals("1")) {
                mTvSolve.setSelected(true);
                mTvSolve.setText(R.string.bbs_solve);
                mIvSolve.setSelected(true);
            } else {
                mTvSolve.setSelected(false);
                mTvSolve.setText(R.string.bbs_not_solve);
                mIvSolve.setSelected(false);
            }
            // The time string is parsed with Long.valueOf before formatting, so it has to hold a
            // plain number.
            mTvTime.setText(AppUtils.formatTime(Long.valueOf(lyBean.getTime())));
        }
        // The second flag to finishWithTip is false when an answer exists and true when it does
        // not; the first flag is true in both branches.
        if (answerBean != null) {
            mLlAnswer.setVisibility(View.VISIBLE);
            refresh_view.finishWithTip(true, false);
            mTvAnswerContent.setText(answerBean.getAnswer());
            mTvAnswerTime.setText(AppUtils.formatTime(Long.valueOf(answerBean.getTime())));
        } else {
            mLlAnswer.setVisibility(View.GONE);
            refresh_view.finishWithTip(true, true);
        }
    }

    /**
     * Hides the answer block before switching the layout to its error state, whose tip retries on
     * tap.
     */
    @Override
    public void getDetailDataError() {
        mLlAnswer.setVisibility(View.GONE);
        refresh_view.showErrorState(true);
    }
}
