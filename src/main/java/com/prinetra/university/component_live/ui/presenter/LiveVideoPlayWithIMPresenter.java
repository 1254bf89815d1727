/*
 * Loads what a lesson plays from its classroom and course guids, keeps the answer in lessonIMBean
 * and passes it to the view. It also fetches share content through LiveShareHelper. Requests are
 * tagged with the activity, and the view is called only while attached.
 */
package com.prinetra.university.component_live.ui.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_live.bean.LessonIMBean;
import com.prinetra.university.component_live.util.LiveShareHelper;
import com.prinetra.university.component_live.ui.view.LiveVideoPlayWithIMView;

/**
 * A lesson to watch: what it plays (the server opens it only for a course that is free or paid,
 * and notes it in the user's study record), kept in lessonIMBean for the status events; and what
 * to share.
 */
public class LiveVideoPlayWithIMPresenter extends BasePresent<LiveVideoPlayWithIMView> {
    public static final String LIVE_LESSON_DETAIL = Constants.BASE_URL + "/live_lesson_detail";

    /**
     * Null until the first successful loadDetail, then overwritten by each answer. It is set
     * before the view check, so it stays current even when no view is attached.
     */
    public LessonIMBean lessonIMBean;

    public void loadDetail(Activity activity, LessonBean lesson) {
        OkGo.<BaseBean<LessonIMBean>>get(LIVE_LESSON_DETAIL).tag(activity)
                .params("classroom_guid", lesson.getClassroom_guid()).params("course_guid", lesson.getCourse_guid())
                .execute(new SimpleResponseCallback<BaseBean<LessonIMBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<LessonIMBean>> response) {
                        super.onSimpleSuccess(response);
                        lessonIMBean = response.body().getExtraData();
                        if (view != null) {
                            view.onDetailSuccess(lessonIMBean);
                        }
                    }
                });
    }

    /**
     * Takes title before lessonGuid, the reverse of the course presenter's share, and puts them
     * back in load's order. Callers must pass them in this order.
     */
    public void share(Activity activity, String type, String classroomGuid, String title, String lessonGuid, String img) {
        LiveShareHelper.load(activity, type, classroomGuid, lessonGuid, title, img, bean -> {
            if (view != null) {
                view.onGetShareSuccess(bean);
            }
        });
    }
}
