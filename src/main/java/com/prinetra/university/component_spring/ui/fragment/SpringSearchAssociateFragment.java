package com.prinetra.university.component_spring.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.adapter.MajorSearchAdapter2;
import com.prinetra.university.common_work.adapter.UnivListAdapter2;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ISearchCaller;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.presenter.SpringAssociatePresenter;
import com.prinetra.university.component_spring.view.SpringAssociateView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The spring majors (majorBundle) or colleges whose name holds the keyword its host gives
 * (forceLoad), page by page; a major opens its detail.
 */
public class SpringSearchAssociateFragment extends BaseMvpFragment<SpringAssociateView, SpringAssociatePresenter> implements SpringAssociateView, ISearchCaller {
    private HTSmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private boolean major;
    private String keyword;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.spring_fragment_search_result;
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected SpringAssociatePresenter initPresenter() {
        return new SpringAssociatePresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        major = getArguments() != null && getArguments().getBoolean("IS_MAJOR", false);
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        recyclerView = getView().findViewById(R.id.recycler_view);
        refreshLayout.setLoad_nodata(major ? "暂无相关专业\n请重新输入关键词查看" : "暂无相关院校\n请重新输入关键词查看");
        if (major) {
            MajorSearchAdapter2.setup(recyclerView);
        } else {
            UnivListAdapter2.bindUnivList(recyclerView, false);
        }
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(false);
            }
        });
    }

    @Override
    protected void initFragmentData() {
        if (!TextUtils.isEmpty(keyword)) {
            load(true);
        }
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void forceLoad(String keyword) {
        this.keyword = keyword;
        if (refreshLayout != null) {
            load(true);
        }
    }

    private void load(boolean refresh) {
        presenter.associate(getContext(), major, keyword, refresh);
    }

    private boolean isCurrent(String keyword) {
        return getView() != null && TextUtils.equals(keyword, this.keyword);
    }

    private void finish(List<?> page) {
        refreshLayout.finishWithTip(page.isEmpty(), recyclerView.getAdapter().getItemCount() == 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showAssociateUnivs(@NotNull String keyword, @NotNull List<? extends Univ> univs, boolean isLoadMore) {
        if (isCurrent(keyword)) {
            ((UnivListAdapter2) recyclerView.getAdapter()).updateUnivs(keyword, (List<Univ>) univs, !isLoadMore);
            finish(univs);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void showAssociateMajors(@NotNull String keyword, @NotNull List<? extends MajorName> majorNames, boolean isLoadMore) {
        if (isCurrent(keyword)) {
            ((MajorSearchAdapter2) recyclerView.getAdapter()).setData(keyword, (List<MajorName>) majorNames, !isLoadMore);
            finish(majorNames);
        }
    }
}
