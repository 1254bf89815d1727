/*
 * Loads pages of forum questions for a user and type, and remembers the last page that returned
 * items. A refresh always requests page 1, and a load-more requests the remembered page plus one.
 * On success the view gets the items or an empty notice. On failure it gets a toast plus
 * onBbsListError. Each callback carries isRefresh.
 */
package com.prinetra.university.ui.bbs.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.university.bean.bbs.BbsListBean;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.ui.bbs.view.BbsListView;
import com.lzy.okgo.model.Response;

public class BbsListPresenter extends BasePresent<BbsListView> {
    /**
     * Last page that came back with items; it is 0 before any load, so the first load-more asks
     * for page 1.
     */
    private int page = 0;

    public void loadList(Context context, String uid, int type, final boolean isRefresh) {
        // The local page shadows the field and is fixed when the request is built; the field
        // changes only in the success callback.
        int page = 1;
        if (!isRefresh) {
            page = this.page + 1;
        }
        GradeApi.getBbsList(uid, type, page, new HttpCallback<BaseBean<BbsListBean>>(context) {
            @Override
            public void onSuccess(Response<BaseBean<BbsListBean>> response) {
                if (EmptyUtils.isNotEmpty(response.body().getExtraData()) && EmptyUtils.isNotEmpty(response.body().getExtraData().getInfo())) {
                    if (view != null) {
                        view.onBbsListSuccess(response.body().getExtraData().getInfo(), isRefresh);
                    }
                } else {
                    if (view != null) {
                        view.onBbsListEmpty(isRefresh);
                    }
                }
                // Advances only on a non-empty page: a refresh resets to 1, a load-more adds one.
                // Example: after a refresh page is 1, and a load-more requests 2 and sets 2 if
                // items come back. If page 2 comes back empty the field stays 1, so the next
                // load-more asks for 2 again.
                if (response.body().getExtraData() != null && response.body().getExtraData().getInfo() != null
                        && response.body().getExtraData().getInfo().size() > 0) {
                    if (isRefresh) {
                        BbsListPresenter.this.page = firstPage;
                    } else {
                        BbsListPresenter.this.page++;
                    }
                }
            }

            @Override
            public void onError(Response<BaseBean<BbsListBean>> response) {
                super.onError(response);
                if (view == null) {
                    return;
                }
                if (response.body() != null) {
                    view.toast(response.body().getMessage());
                } else {
                    view.toast(response.message());
                }
                view.onBbsListError(isRefresh);
            }
        });
    }
    private final static int firstPage = 1;
}
