/*
 * Lists Q&A questions in a RecyclerView backed by the questions field. initData asks the presenter
 * for the current user's list, and the presenter answers through onBbsListSuccess, onBbsListEmpty
 * or onBbsListError, which change questions and notify the adapter. A row click hands its bean to
 * BbsDetailActivity, and a successful return from BbsSubmitActivity loads the list again.
 */
package com.prinetra.university.ui.bbs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.bean.bbs.BbsListBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.ui.bbs.presenter.BbsListPresenter;
import com.prinetra.university.ui.bbs.view.BbsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The questions of the Q&A board, newest first. A question opens BbsDetailActivity ("bbs_bean");
 * 我要提问 opens BbsSubmitActivity, after which the list is loaded again.
 */
public class BbsListActivity extends MyMvpActivity<BbsListView, BbsListPresenter> implements BbsListView {
    /**
     * Request code for the ask screen; onActivityResult reloads only for this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_SUBMIT = 1;

    /**
     * Backing list of the adapter; cleared only on a refresh, so later pages append to it.
     */
    private final List<BbsListBean.InfoBean> questions = new ArrayList<>();
    private RecyclerView mRvBbs;
    private TextView mTvEmpty;

    @Override
    public BbsListPresenter initPresenter() {
        return new BbsListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bbs_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mRvBbs = findViewById(R.id.rv_bbs);
        mTvEmpty = findViewById(R.id.tv_empty);
        mRvBbs.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads questions directly, so every change to that list must be followed by a
        // notify call.
        mRvBbs.setAdapter(new QuestionAdapter());
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tvBack).setOnClickListener(v -> finishPost());
        findViewById(R.id.tv_ask).setOnClickListener(v ->
                startActivityForResult(new Intent(this, BbsSubmitActivity.class), REQUEST_SUBMIT));
    }

    @Override
    public void initData() {
        // Also called from onActivityResult, so a question just sent appears after the same
        // request is made again.
        presenter.loadList(this, UserUtils.getUid(), 0, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the ask screen closed with back, leaves the list as it is.
        if (requestCode == REQUEST_SUBMIT && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onBbsListSuccess(List<BbsListBean.InfoBean> list, boolean isRefresh) {
        // On a later page the loaded questions are kept and the new ones are appended.
        if (isRefresh) {
            questions.clear();
        }
        questions.addAll(list);
        mTvEmpty.setVisibility(View.GONE);
        mRvBbs.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onBbsListEmpty(boolean isRefresh) {
        // Only an empty first page clears the list and shows the hint; an empty later page changes
        // nothing, keeping the questions already shown.
        if (isRefresh) {
            questions.clear();
            mTvEmpty.setVisibility(View.VISIBLE);
            mRvBbs.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onBbsListError(boolean isRefresh) {
    }

    private class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous ViewHolder is enough because binding finds its views with findViewById
            // on itemView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bbs_list, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final BbsListBean.InfoBean bean = questions.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_question)).setText(bean.getQuestion());
            // Set on every bind so the listener captures the bean of the current position when the
            // row view is reused.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(BbsListActivity.this, BbsDetailActivity.class);
                // The bean goes into the extra under bbs_bean, which compiles only because
                // InfoBean is Serializable or Parcelable.
                intent.putExtra("bbs_bean", bean);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }
    }
}
