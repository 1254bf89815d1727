/*
 * Loads one page of career videos of a chosen type and passes the list to the attached
 * CareerVideoView. Each loadVideos call asks HttpPage for the page to request, sends the request
 * through ApiRequests, and on reply reports back to the same HttpPage whether the page was empty,
 * so paging state carries across calls. The view gets onLoadSuccess with a non-null list or
 * onLoadFailure.
 */
package com.prinetra.university.common_work.guide.presenter;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.CareerVideoBean;
import com.prinetra.university.common_work.bean.CareerVideoType;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.view.CareerVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the career videos of one type for CareerVideoListFragment.
 */
public class VideoListPresenter extends BasePresent<CareerVideoView> {
    /**
     * One HttpPage is shared by every load of this presenter, so refreshes and next-page loads
     * must go through the same instance.
     */
    private final HttpPage page = new HttpPage();

    public void loadVideos(Fragment fragment, CareerVideoType type, final boolean isRefresh) {
        // A null type falls back to the ALL type's id, so the request always carries a type id.
        String typeId = type == null ? CareerVideoType.ALL.getHttpID() : type.getHttpID();
        // The page number comes from HttpPage according to isRefresh. The callback's three false
        // flags mean no loading dialog is shown, because onStart shows one only when
        // showProgressDialog is true.
        ApiRequests.getCareerVideos(fragment, typeId, false, page.getPage(isRefresh), "",
                new SimpleResponseCallback<BaseBean<List<CareerVideoBean>>>(fragment.getContext(), false, false, false) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<CareerVideoBean>>> response) {
                        super.onSimpleSuccess(response);
                        // A missing list is replaced by an empty one, so the steps below and the
                        // view never handle null.
                        List<CareerVideoBean> videos = response.body().getExtraData();
                        if (videos == null) {
                            videos = new ArrayList<>();
                        }
                        // HttpPage is told whether this page came back empty and whether it was a
                        // refresh, in the same order as the request that produced it.
                        page.updatePage(videos.isEmpty(), isRefresh);
                        // The view may be gone by the time the reply arrives. In that case nothing
                        // is delivered, but HttpPage has already been updated.
                        if (view != null) {
                            view.onLoadSuccess(videos, isRefresh);
                        }
                    }

                    @Override
                    public void onSimpleError(Response<BaseBean<List<CareerVideoBean>>> response) {
                        // With showErrorFromServer left false, the inherited handler shows no
                        // message, so the view alone decides how to show the failure.
                        super.onSimpleError(response);
                        if (view != null) {
                            view.onLoadFailure();
                        }
                    }
                });
    }
}
