/*
 * Fetches one major's probability through ProbApi and passes it to the view with a flag. The flag
 * is true when the user's wl is neither "1" nor "2".
 */
package com.prinetra.university.component_prob.mvp.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_prob.bean.ProbMajorSpecialBean;
import com.prinetra.university.component_prob.http.ProbApi;
import com.prinetra.university.component_prob.mvp.view.MajorSpecialView;

/**
 * Loads one major's probability. The admission counts are split by arts and science for a user
 * whose subject type is neither (wl other than "1" and "2").
 */
public class ProbSpecialMajorDetailPresenter extends BasePresent<MajorSpecialView> {

    public void loadData(Activity activity, Major major, String pici) {
        ProbApi.getSpecialMajorDetail(activity, major, pici, new SimpleResponseCallback<BaseBean<ProbMajorSpecialBean>>(activity) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ProbMajorSpecialBean>> response) {
                super.onSimpleSuccess(response);
                // wl is read when the response arrives, not when the request is sent.
                String wl = UserInstance.getInstance().getWL();
                if (view != null) {
                    // Examples: wl "1" or "2" gives false; "3" gives true; a null wl also gives
                    // true, because the literal's equals handles null.
                    view.onData(response.body().getExtraData(), !"1".equals(wl) && !"2".equals(wl));
                }
            }
        });
    }
}
