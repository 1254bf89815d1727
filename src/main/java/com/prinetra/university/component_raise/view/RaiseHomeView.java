package com.prinetra.university.component_raise.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.component_raise.bean.Banner;

import java.util.List;

/**
 * The score-raise home: banners, the user's videos, the videos like the featured one, and the
 * recommended list.
 */
public interface RaiseHomeView extends BaseView {
    void onGetBannerList(List<Banner> data);

    void onGetVideoList(List<RaiseVideo> videos);

    void onGetRecommendVideoForYouList(List<RecommendVideoBean> data);

    void onGetRecommendVideoList(List<RecommendVideoBean> data);
}
