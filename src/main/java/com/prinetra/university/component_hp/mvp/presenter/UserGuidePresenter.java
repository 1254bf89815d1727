/*
 * Fetches the user guide pages from the server and hands the list to the attached UserGuideView.
 */
package com.prinetra.university.component_hp.mvp.presenter;

import android.app.Activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_hp.bean.GuideBean;
import com.prinetra.university.component_hp.ui.view.UserGuideView;

import java.util.List;

/**
 * Loads the pages of the user guide.
 */
public class UserGuidePresenter extends BasePresent<UserGuideView> {

    public void loadGuides(Activity activity) {
        // Tagging the request with the activity ties it to that activity, so it can be cancelled
        // by that tag. Failures are left to SimpleResponseCallback.
        OkGo.<BaseBean<List<GuideBean>>>get(ApiUrls.GUIDE_LIST)
                .tag(activity)
                .execute(new SimpleResponseCallback<BaseBean<List<GuideBean>>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<GuideBean>>> response) {
                        super.onSimpleSuccess(response);
                        // The view may already be detached when the reply arrives; in that case
                        // the list is dropped.
                        if (view != null) {
                            view.onSuccess(response.body().getExtraData());
                        }
                    }
                });
    }
}
