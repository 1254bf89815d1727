/*
 * Shows a list of career articles in a refreshable list, in one of two modes chosen by
 * CareerArticleType. In DATA mode the list passed in the arguments is shown as is, with
 * pull-to-refresh and load-more turned off. Any other type asks ArticleListPresenter for pages,
 * and the presenter reports back through onLoadSuccess or onLoadFailure on this view. initViews
 * reads the arguments built by newArticleArguments and sets the mode. onResume then loads: in DATA
 * mode the first resume shows the list and later resumes delegate to a RefreshCaller host, while
 * other modes refresh from the first page on every resume.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.CareerArticleAdapter;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.CareerArticleBean;
import com.prinetra.university.common_work.bean.CareerArticleType;
import com.prinetra.university.common_work.guide.presenter.ArticleListPresenter;
import com.prinetra.university.common_work.view.CareerArticleView;
import com.prinetra.university.common_work.interfaces.RefreshCaller;
import com.prinetra.university.common_work.listener.ArticleListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CareerArticleListFragment extends BaseMvpFragment<CareerArticleView, ArticleListPresenter>
        implements CareerArticleView {
    private CareerArticleType articleType;
    /**
     * The caller-supplied list used only in DATA mode. It is shown as given and never requested
     * again.
     */
    private ArrayList<CareerArticleBean> articles;
    /**
     * Stays null until the first DATA-mode resume, where it also marks that the supplied list has
     * been shown. If neither the activity nor the parent fragment implements RefreshCaller, it
     * stays null and every resume shows the list again.
     */
    private RefreshCaller refreshCaller;
    private ArticleListBinding binding;

    public static Bundle newArticleArguments(CareerArticleType articleType) {
        // With no list given, DATA mode shows an empty list.
        return newArticleArguments(articleType, new ArrayList<>());
    }

    /**
     * Both keys are read back in initViews, which casts them without checks. Fragments of this
     * class therefore need arguments built here.
     */
    public static Bundle newArticleArguments(CareerArticleType articleType, ArrayList<CareerArticleBean> careerArticleBeans) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("articleType", articleType);
        arguments.putSerializable("careerArticleBeans", careerArticleBeans);
        return arguments;
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void lazyLoad() {
    }

    private void loadInitialData() {
        // DATA mode goes straight to onLoadSuccess as a refresh, replacing the adapter contents
        // with no request. Any other type, including null, fetches the first page.
        if (articleType == CareerArticleType.DATA) {
            onLoadSuccess(articles, true);
        } else {
            requestArticles(true);
        }
    }

    private void setArticleType(CareerArticleType articleType, ArrayList<CareerArticleBean> careerArticleBeans) {
        this.articleType = articleType;
        this.articles = careerArticleBeans;

        // Toggles the pull gestures so a fixed DATA list can't trigger presenter requests. A null
        // type falls into the enabled branch.
        if (this.articleType == CareerArticleType.DATA) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.setEnableLoadMore(true);
        }
    }

    private void requestArticles(boolean needFresh) {
        // needFresh true asks for the first page and replaces the list. false asks for the next
        // page and appends, as used by load-more.
        presenter.loadArticles(this, articleType, needFresh);
    }

    @Override
    protected ArticleListPresenter initPresenter() {
        return new ArticleListPresenter();
    }

    public void switchType(CareerArticleType type) {
        // Passes a fresh empty list, so switching to DATA this way shows nothing until
        // updateArticles supplies data.
        updateArticles(type, new ArrayList<>());
    }

    public void updateArticles(CareerArticleType articleType, ArrayList<CareerArticleBean> careerArticleBeans) {
        setArticleType(articleType, careerArticleBeans);
        loadInitialData();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.career_fragment_article_list;
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestArticles(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestArticles(false);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.refreshLayout.getTipBar().setBackgroundColor(ColorUtils.getColor(R.color.color_f7f8f9));
        // onLoadSuccess casts the recycler's adapter to CareerArticleAdapter, so this setup must
        // install that adapter type.
        CareerArticleAdapter.setupCareerList(binding.recyclerView);
        // getArguments() must be non-null here. No loading happens in initViews; the first load
        // comes from onResume.
        CareerArticleType articleType = (CareerArticleType) getArguments().getSerializable("articleType");
        ArrayList<CareerArticleBean> careerArticleBeans = (ArrayList<CareerArticleBean>) getArguments().getSerializable("careerArticleBeans");
        setArticleType(articleType, careerArticleBeans);

    }

    @Override
    public void onLoadFailure() {
        // A full error state appears only when nothing is shown yet. For example, 0 items gives
        // true, while a failed load-more with 20 items keeps the list.
        binding.refreshLayout.showErrorState(binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onLoadSuccess(List<CareerArticleBean> careerArticleBeans, boolean isRefresh) {
        ((CareerArticleAdapter) binding.recyclerView.getAdapter()).setData(careerArticleBeans, isRefresh);

        // The first flag means the batch was empty, such as no more pages. The second means the
        // whole list is empty. For example, an empty load-more after 20 items gives (true, false).
        binding.refreshLayout.finishWithTip(careerArticleBeans.isEmpty(), binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (articleType == CareerArticleType.DATA) {
            if (refreshCaller == null) {
                onLoadSuccess(articles, true);
                if (getActivity() instanceof RefreshCaller) {
                    refreshCaller = (RefreshCaller) getActivity();
                } else {
                    if (getParentFragment() instanceof RefreshCaller) {
                        refreshCaller = (RefreshCaller) getParentFragment();
                    }
                }
            } else {
                // Later resumes in DATA mode ask the host to refresh rather than reusing the
                // stored list.
                refreshCaller.toRefresh();
            }

        } else {
            requestArticles(true);
        }
    }

    @Override
    protected void setDataBinding(View view) {
        binding = getContentViewByBinding(view);
    }

}
