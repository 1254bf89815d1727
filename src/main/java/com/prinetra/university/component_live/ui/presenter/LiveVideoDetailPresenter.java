/*
 * Sends the course page's requests and hands each successful answer to the attached view. Every
 * request is tagged with the calling activity, so OkGo can cancel them by that tag. Each callback
 * first lets SimpleResponseCallback do its own success handling, then checks that a view is still
 * attached before calling it. Sharing goes through LiveShareHelper rather than a request of its
 * own.
 */
package com.prinetra.university.component_live.ui.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_live.bean.CourseBean;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_live.util.LiveShareHelper;
import com.prinetra.university.component_live.ui.view.LiveVideoDetailView;

/**
 * A course: its detail (with is_pay and enshrine for the user), the lesson it announces (live now
 * or next), collecting it and what to share.
 */
public class LiveVideoDetailPresenter extends BasePresent<LiveVideoDetailView> {
    public static final String LIVE_COURSE_DETAIL = Constants.BASE_URL + "/live_course_detail";
    public static final String LIVE_COURSE_NEWS = Constants.BASE_URL + "/live_course_news";
    public static final String LIVE_COLLECT = Constants.BASE_URL + "/live_collect";
    public static final String LIVE_CANCEL_COLLECT = Constants.BASE_URL + "/live_cancel_collect";

    /**
     * Passes the answer's extra data to onDetail as it is, so the page gets a null course when the
     * server sends none.
     */
    public void loadDetail(Activity activity, String id) {
        OkGo.<BaseBean<CourseBean>>get(LIVE_COURSE_DETAIL).tag(activity).params("id", id)
                .execute(new SimpleResponseCallback<BaseBean<CourseBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<CourseBean>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            view.onDetail(response.body().getExtraData());
                        }
                    }
                });
    }

    /**
     * Unlike loadDetail, the view hears nothing when the server announces no lesson, because a
     * null extra data is dropped here.
     */
    public void loadNews(Activity activity, String id) {
        OkGo.<BaseBean<LessonBean>>get(LIVE_COURSE_NEWS).tag(activity).params("id", id)
                .execute(new SimpleResponseCallback<BaseBean<LessonBean>>(activity, false, false, true) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<LessonBean>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null && response.body().getExtraData() != null) {
                            view.onNewsSuccess(response.body().getExtraData());
                        }
                    }
                });
    }

    /**
     * Posts the classroom guid. The view gets only the server's message, not a collected flag, and
     * cancelCollect answers the same way.
     */
    public void collect(Activity activity, String classroomGuid) {
        OkGo.<BaseBean<Object>>post(LIVE_COLLECT).tag(activity).params("classroom_guid", classroomGuid)
                .execute(new SimpleResponseCallback<BaseBean<Object>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Object>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            view.onCollectSuccess(response.body().getMessage());
                        }
                    }
                });
    }

    public void cancelCollect(Activity activity, String classroomGuid) {
        OkGo.<BaseBean<Object>>post(LIVE_CANCEL_COLLECT).tag(activity).params("classroom_guid", classroomGuid)
                .execute(new SimpleResponseCallback<BaseBean<Object>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<Object>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            view.onCancelCollectSuccess(response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * What the classroom shares (type "2" a course, "3" a lesson), as the home asks it.
     */
    public void share(Activity activity, String type, String classroomGuid, String lessonGuid, String title, String img) {
        // The view check sits inside the receiver because the share answer may come back after the
        // page has detached.
        LiveShareHelper.load(activity, type, classroomGuid, lessonGuid, title, img, bean -> {
            if (view != null) {
                view.onGetShareSuccess(bean);
            }
        });
    }
}
