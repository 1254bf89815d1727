/*
 * load asks the server for share content and hands the extra data to a ShareReceiver. share turns
 * such a bean into one line of text and opens the share panel with it. The presenters call load
 * and keep their null-view checks in their receivers.
 */
package com.prinetra.university.component_live.util;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_live.bean.LiveShareBean;

import cn.sharesdk.onekeyshare.OnekeyShare;

/**
 * Asks the server what to share of the classroom (type "1" the home, "2" a course, "3" a lesson)
 * for the presenters of its screens, and shares what the server gave through the share panel.
 */
public class LiveShareHelper {
    public static final String LIVE_SHARE = Constants.BASE_URL + "/live_share";

    /**
     * It has a single method, so callers can pass a lambda, as both presenters do.
     */
    public interface ShareReceiver {
        void onGetShareSuccess(LiveShareBean bean);
    }

    public static void load(Activity activity, String type, String classroomGuid, String lessonGuid, String title, String img, final ShareReceiver receiver) {
        OkGo.<BaseBean<LiveShareBean>>get(LIVE_SHARE).tag(activity)
                .params("type", type).params("classroom_guid", classroomGuid).params("lesson_guid", lessonGuid)
                .params("title", title).params("img", img)
                .execute(new SimpleResponseCallback<BaseBean<LiveShareBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<LiveShareBean>> response) {
                        super.onSimpleSuccess(response);
                        // The receiver gets the extra data even when it is null; share then
                        // returns without doing anything.
                        receiver.onGetShareSuccess(response.body().getExtraData());
                    }
                });
    }

    public static void share(Activity activity, LiveShareBean bean) {
        if (bean == null) {
            return;
        }
        OnekeyShare share = new OnekeyShare();
        // Title, content and url are joined with single spaces, so "Math", "Week 1" and a url give
        // "Math Week 1 " followed by the url. A null part prints as "null".
        share.setText(bean.getTitle() + " " + bean.getContent() + " " + bean.getUrl());
        share.show(activity);
    }
}
