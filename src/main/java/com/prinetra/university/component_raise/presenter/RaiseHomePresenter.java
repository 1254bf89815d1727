/*
 * Presenter for the score-raise home. Each fetch method sends one RaiseApi request with a
 * SimpleResponseCallback bound to the activity. On success it passes the result to the attached
 * view, and only when the view is present. Video lists with a null message are not forwarded. A
 * null banner list is replaced by an empty one, stored and still reported. The stored banners let
 * onBannerClick turn a tapped position into a page to open. toRaiseVideo and joinKnowledgeIds are
 * pure helpers that convert recommendation data for the video screens and requests.
 */
package com.prinetra.university.component_raise.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.Banner;
import com.prinetra.university.component_raise.view.RaiseHomeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Loads the score-raise home: banners (kept for their clicks), the user's videos, and the two
 * recommended lists. A list that fails to load stays as it was.
 */
public class RaiseHomePresenter extends BasePresent<RaiseHomeView> {
    /**
     * The last loaded banner list. onBannerClick indexes it, so positions refer to the order last
     * passed to onGetBannerList.
     */
    private List<Banner> banners = new ArrayList<>();

    public void fetchBanners(Activity activity) {
        RaiseApi.getBanners(activity, new SimpleResponseCallback<RaiseBaseBean<List<Banner>>>(activity) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<Banner>>> response) {
                super.onSimpleSuccess(response);
                // A null message becomes an empty list, so the view is told there are no banners
                // and every click is ignored.
                banners = response.body().getMessage() == null ? new ArrayList<Banner>() : response.body().getMessage();
                // While no view is attached the banners are still stored, but nothing is shown.
                if (view != null) {
                    view.onGetBannerList(banners);
                }
            }
        });
    }

    public void fetchUserVideos(Activity activity, String memid) {
        RaiseApi.getUserVideos(activity, memid, new SimpleResponseCallback<RaiseBaseBean<List<RaiseVideo>>>(activity) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<RaiseVideo>>> response) {
                super.onSimpleSuccess(response);
                // Both conditions must hold. A detached view or a null list leaves the view's
                // current videos untouched.
                if (view != null && response.body().getMessage() != null) {
                    view.onGetVideoList(response.body().getMessage());
                }
            }
        });
    }

    public void fetchRecommendVideos(Activity activity, Map<String, String> params) {
        RaiseApi.getRecommendVideoList(activity, params, new SimpleResponseCallback<RaiseBaseBean<List<RecommendVideoBean>>>(activity) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                super.onSimpleSuccess(response);
                if (view != null && response.body().getMessage() != null) {
                    view.onGetRecommendVideoList(response.body().getMessage());
                }
            }
        });
    }

    public void fetchRecommendForVideo(Activity activity, Map<String, String> params) {
        RaiseApi.getRecommendForVideo(activity, params, new SimpleResponseCallback<RaiseBaseBean<List<RecommendVideoBean>>>(activity) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<RecommendVideoBean>>> response) {
                super.onSimpleSuccess(response);
                if (view != null && response.body().getMessage() != null) {
                    view.onGetRecommendVideoForYouList(response.body().getMessage());
                }
            }
        });
    }

    /**
     * A recommended video as a watch record (knowledgeIds and knowledgeNames as its knowledge id
     * and name), not yet watched.
     */
    public RaiseVideo toRaiseVideo(RecommendVideoBean bean) {
        // The bean is turned into a Gson tree so that keys can be renamed before it is read back
        // as a RaiseVideo. Fields sharing a name carry over directly.
        JsonObject json = SimpleJson.GSON.toJsonTree(bean).getAsJsonObject();
        if (json.has("knowledgeIds")) {
            // Copies the plural value to the singular key. For example, knowledgeIds "5" becomes
            // knowledgeId "5", and the original key stays in the tree.
            json.add("knowledgeId", json.get("knowledgeIds"));
        }
        if (json.has("knowledgeNames")) {
            json.add("knowledgeName", json.get("knowledgeNames"));
        }
        // Gson leaves unmatched fields at their defaults, which is why the record comes out as not
        // yet watched.
        return SimpleJson.GSON.fromJson(json, RaiseVideo.class);
    }

    /**
     * Knowledge ids as the requests take them: comma-separated, without spaces.
     */
    public String joinKnowledgeIds(String knowledgeIds) {
        // Removes only space characters, so "12, 34" becomes "12,34". A null input becomes "".
        return knowledgeIds == null ? "" : knowledgeIds.replace(" ", "");
    }

    /**
     * Opens the page of the banner shown at that position, when it has one.
     */
    public void onBannerClick(Activity activity, String img, int position) {
        // The bounds check covers a position from an empty or replaced list. A banner without a
        // url opens nothing.
        if (position >= 0 && position < banners.size() && !TextUtils.isEmpty(banners.get(position).getUrl())) {
            WebLauncher.openUrl(activity, banners.get(position).getUrl());
        }
    }

    /**
     * A static nested holder. Its Gson instance is created once, the first time SimpleJson is
     * used, and shared by every call.
     */
    private static class SimpleJson {
        static final com.google.gson.Gson GSON = new com.google.gson.Gson();
    }
}
