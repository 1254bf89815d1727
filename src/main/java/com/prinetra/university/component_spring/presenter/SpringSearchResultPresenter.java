/*
 * Each search asks the presenter's one HttpPage for the page number to request, then calls the
 * SpringApi search of the chosen type with a PageCallback. On success that callback updates the
 * same HttpPage from the result before handing the list to the view. The page state is shared by
 * all search types of one presenter. The keyword travels back with each answer, and the view gets
 * isLoadMore as the inverse of refresh.
 */
package com.prinetra.university.component_spring.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_spring.http.SpringApi;
import com.prinetra.university.component_spring.view.SpringSearchResultView;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the spring colleges, majors or news (by the search type) for a keyword, page by page; a
 * failed page shows as an empty one.
 */
public class SpringSearchResultPresenter extends BasePresent<SpringSearchResultView> {
    private static final int PAGE_SIZE = 20;
    private final HttpPage page = new HttpPage();

    public void search(Context context, SearchType searchType, String keyword, boolean refresh) {
        // Read before the request is sent; the counter changes only when an answer arrives.
        int pageNo = page.getPage(refresh);
        // Any type other than Major or Message, Colleges included, searches colleges.
        if (searchType == SearchType.Major) {
            SpringApi.searchMajors(context, keyword, pageNo, PAGE_SIZE, new PageCallback<MajorName>(context, refresh) {
                @Override
                void show(List<MajorName> list) {
                    // The keyword given to this call is captured, so the view learns which keyword
                    // the answer is for.
                    view.showSearchMajors(keyword, list, !refresh);
                }
            });
        } else if (searchType == SearchType.Message) {
            SpringApi.searchNews(context, keyword, pageNo, PAGE_SIZE, new PageCallback<News>(context, refresh) {
                @Override
                void show(List<News> list) {
                    view.showSearchNews(keyword, list, !refresh);
                }
            });
        } else {
            SpringApi.searchUnivs(context, keyword, pageNo, PAGE_SIZE, new PageCallback<Univ>(context, refresh) {
                @Override
                void show(List<Univ> list) {
                    view.showSearchUnivs(keyword, list, !refresh);
                }
            });
        }
    }

    /**
     * An inner class rather than a static one, so it can reach the presenter's page and view.
     */
    private abstract class PageCallback<T> extends SimpleResponseCallback<BaseBean<List<T>>> {
        private final boolean refresh;

        PageCallback(Context context, boolean refresh) {
            super(context);
            this.refresh = refresh;
        }

        abstract void show(List<T> list);

        @Override
        public void onSimpleSuccess(Response<BaseBean<List<T>>> response) {
            super.onSimpleSuccess(response);
            // A null list from the server counts as an empty page.
            List<T> list = response.body().getExtraData() == null ? new ArrayList<>() : response.body().getExtraData();
            // Updated before the view check, so the counter moves on even when the view has gone.
            page.updatePage(list.isEmpty(), refresh);
            // The view may have detached while the request ran.
            if (view != null) {
                show(list);
            }
        }

        @Override
        public void onSimpleError(Response<BaseBean<List<T>>> response) {
            // The page counter is not updated on error; the view gets an empty list, as if the
            // page held nothing.
            super.onSimpleError(response);
            if (view != null) {
                show(new ArrayList<>());
            }
        }
    }
}
