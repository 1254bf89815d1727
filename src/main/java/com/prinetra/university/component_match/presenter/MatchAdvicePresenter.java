/*
 * Loads the advice batch and the match reminder for the user and passes each result to a
 * MatchRemindView. Both requests send the exam area, kf and wl values cached by loadUserFilters.
 * loadUserFilters must therefore run first, or the requests go out with null values.
 */
package com.prinetra.university.component_match.presenter;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.AdviceBatchBean;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBaseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_match.view.MatchRemindView;
import com.lzy.okgo.model.Response;

public class MatchAdvicePresenter extends BasePresent<MatchRemindView> {

    private Context context;
    private String examArea;
    private String kfType;
    private String wlType;

    public MatchAdvicePresenter(Context context) {
        this.context = context;
    }

    public void loadAdviceBatch(){
        // On success the AdviceBatchBean's adviceBatch value is handed to view.showError.
        ApiRequests.getAdviceBatch(context, examArea, kfType, wlType, new SimpleResponseCallback<BaseBean<AdviceBatchBean>>(context){
            @Override
            public void onSuccess(Response<BaseBean<AdviceBatchBean>> response) {
                super.onSuccess(response);
                AdviceBatchBean adviceBatchBean = response.body().getExtraData();
                view.showError(adviceBatchBean.getAdviceBatch());
            }
        });
    }

    public void loadRemind(String selected) {
        // The caller's selected value is sent between kfType and wlType.
        ApiRequests.getMatchRemind(context, examArea, kfType, selected, wlType, new ApiBaseCallback<BaseBean<MatchRemindBean>>(){
            @Override
            public void afterConvertSuccess(BaseBean<MatchRemindBean> result) {
                // Only logs; the data is handled in onSuccess below.
                LogUtils.d("afterConvertSuccess , : ");
            }

            @Override
            public void onSuccess(Response<BaseBean<MatchRemindBean>> response) {
                super.onSuccess(response);
                MatchRemindBean data = response.body().getExtraData();
                // The reminder bean from extraData goes straight to the view.
                view.onGetRemind(data);
            }
        });
    }

    public void loadUserFilters() {
        // A snapshot is taken here; later changes in UserInstance are not seen until this method
        // is called again.
        examArea = UserInstance.getInstance().getKQ();
        kfType = UserInstance.getInstance().getKF();
        wlType = UserInstance.getInstance().getWL();

    }
}
