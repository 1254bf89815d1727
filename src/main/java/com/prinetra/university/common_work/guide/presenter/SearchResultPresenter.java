/*
 * Searches the universities of one batch by keyword through searchFormUniv, with the page number
 * taken from a shared HttpPage, and passes each page to UnivFilterView together with the keyword.
 */
package com.prinetra.university.common_work.guide.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.view.UnivFilterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the universities of a batch by keyword, page by page, for SearchResultFragment.
 */
public class SearchResultPresenter extends BasePresent<UnivFilterView> {
    private final HttpPage page = new HttpPage();

    /**
     * isRefresh goes both to HttpPage, to choose the page, and on to the view.
     */
    public void search(Context context, final String keyword, String batch, final boolean isRefresh) {
        ApiRequests.searchFormUniv(context, keyword, batch, page.getPage(isRefresh),
                new SimpleResponseCallback<BaseBean<List<Univ>>>(context, false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                        super.onSimpleSuccess(response);
                        List<Univ> univs = response.body().getExtraData();
                        // A null result becomes an empty list, so the paging update records an
                        // empty page.
                        if (univs == null) {
                            univs = new ArrayList<>();
                        }
                        page.updatePage(univs.isEmpty(), isRefresh);
                        // Only success is handled, so a failed search does not reach the view and
                        // does not move the page.
                        if (view != null) {
                            view.showFilteredUnivs(univs, keyword, true, isRefresh);
                        }
                    }
                });
    }
}
