/*
 * Requests one page of career articles through ApiRequests.getCareerArticles and passes it to the
 * CareerArticleView. The page number comes from a shared HttpPage. Refreshes and further loads
 * both go through loadArticles, and after a success the page state is updated from whether the
 * page came back empty and whether it was a refresh, so the next call asks for the right page. A
 * failure only notifies the view.
 */
package com.prinetra.university.common_work.guide.presenter;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.CareerArticleBean;
import com.prinetra.university.common_work.bean.CareerArticleType;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.view.CareerArticleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the career articles of one type for CareerArticleListFragment.
 */
public class ArticleListPresenter extends BasePresent<CareerArticleView> {
    /**
     * Paging state that persists across calls, so one presenter serves one list.
     */
    private final HttpPage page = new HttpPage();

    public void loadArticles(Fragment fragment, CareerArticleType type, final boolean isRefresh) {
        // A null type asks for all articles through the id of CareerArticleType.ALL.
        String typeId = type == null ? CareerArticleType.ALL.getHttpID() : type.getHttpID();
        ApiRequests.getCareerArticles(fragment, typeId, page.getPage(isRefresh), "", true,
                new SimpleResponseCallback<BaseBean<CommonInfoListBean<CareerArticleBean>>>(fragment.getContext(), false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CommonInfoListBean<CareerArticleBean>>> response) {
                        super.onSimpleSuccess(response);
                        CommonInfoListBean<CareerArticleBean> bean = response.body().getExtraData();
                        // A null body or a null info list becomes an empty list, so the paging
                        // update and the view always get a list.
                        List<CareerArticleBean> articles = bean == null || bean.getInfo() == null ? new ArrayList<CareerArticleBean>() : bean.getInfo();
                        page.updatePage(articles.isEmpty(), isRefresh);
                        // When no view is attached, the page state is still updated but the result
                        // is dropped.
                        if (view != null) {
                            view.onLoadSuccess(articles, isRefresh);
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<CommonInfoListBean<CareerArticleBean>>> response) {
                        super.onSimpleError(response);
                        if (view != null) {
                            // The page state is left unchanged on failure, so a retry asks for the
                            // same page.
                            view.onLoadFailure();
                        }
                    }
                });
    }
}
