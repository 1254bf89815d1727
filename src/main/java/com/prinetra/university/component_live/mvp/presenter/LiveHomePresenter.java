package com.prinetra.university.component_live.mvp.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_live.bean.LiveShareBean;
import com.prinetra.university.component_live.mvp.view.LiveHomeView;

/**
 * Asks the server what to share of the classroom (type "1" the home, then course and lesson ids).
 */
public class LiveHomePresenter extends BasePresent<LiveHomeView> {
    public static final String LIVE_SHARE = Constants.BASE_URL + "/live_share";

    public void share(Activity activity, String type, String classroomGuid, String lessonGuid, String title, String img) {
        OkGo.<BaseBean<LiveShareBean>>get(LIVE_SHARE).tag(activity)
                .params("type", type).params("classroom_guid", classroomGuid).params("lesson_guid", lessonGuid)
                .params("title", title).params("img", img)
                .execute(new SimpleResponseCallback<BaseBean<LiveShareBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<LiveShareBean>> response) {
                        super.onSimpleSuccess(response);
                        if (view != null) {
                            view.onGetShareSuccess(response.body().getExtraData());
                        }
                    }
                });
    }
}
