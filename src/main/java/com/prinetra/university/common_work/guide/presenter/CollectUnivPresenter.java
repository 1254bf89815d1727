/*
 * Loads the user's collected universities page by page through an RxJava call that runs on the IO
 * scheduler and delivers on the Android main thread, then hands them to UnivListView. The paging
 * state in HttpPage moves only after a successful response.
 */
package com.prinetra.university.common_work.guide.presenter;

import com.google.gson.reflect.TypeToken;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.CollectListBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.view.UnivListView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages through the user's collected universities (collect type "1") for
 * CommonCollectUnivActivity.
 */
public class CollectUnivPresenter extends BasePresent<UnivListView> {
    private static final String COLLECT_TYPE_UNIV = "1";
    private final HttpPage page = new HttpPage();

    public void getCollectList(Object tag, final boolean isRefresh) {
        // The TypeToken carries the full generic response type, which Java erases at runtime, so
        // that the Univ items can be parsed.
        ApiRequests.<Univ>getCollectList(new TypeToken<BaseBean<CollectListBean<Univ>>>() {
                }.getType(), COLLECT_TYPE_UNIV, page.getPage(isRefresh), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    CollectListBean<Univ> collects = bean.getExtraData();
                    // A missing payload or a missing info list is treated as an empty page.
                    List<Univ> univs = collects == null || collects.getInfo() == null ? new ArrayList<Univ>() : collects.getInfo();
                    page.updatePage(univs.isEmpty(), isRefresh);
                    if (view != null) {
                        view.onLoadSuccess(univs, isRefresh);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.onLoadFailure();
                    }
                });
    }
}
