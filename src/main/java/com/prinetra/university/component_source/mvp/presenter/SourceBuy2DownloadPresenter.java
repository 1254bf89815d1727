/*
 * Presenter that loads the user's gold-bean count into userGoldNum and reports it to the view. It
 * also owns a GoldPayInteractor, which reaches the same view through getView.
 */
package com.prinetra.university.component_source.mvp.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;
import com.prinetra.university.component_source.http.SourceApi;
import com.prinetra.university.component_source.mvp.view.SourceBuy2DownloadView;

/**
 * The user's gold beans (null until loaded) and the buying of more.
 */
public class SourceBuy2DownloadPresenter extends BasePresent<SourceBuy2DownloadView> {
    public SourceUserGoldNum userGoldNum;
    /**
     * Created with a reference to this presenter, so its callbacks read whatever view the
     * presenter holds at that moment.
     */
    public final GoldPayInteractor payInteractor;

    public SourceBuy2DownloadPresenter(Activity activity) {
        payInteractor = new GoldPayInteractor(this);
    }

    /**
     * Package-private so that GoldPayInteractor, in the same package, can reach the view.
     */
    SourceBuy2DownloadView getView() {
        return view;
    }

    public void getUserGold(Activity activity) {
        SourceApi.getUserGoldNum(activity, new SimpleResponseCallback<BaseBean<SourceUserGoldNum>>(activity) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<SourceUserGoldNum>> response) {
                super.onSimpleSuccess(response);
                // Stored before the view check, so the count is kept even when no view is
                // attached.
                userGoldNum = response.body().getExtraData();
                if (view != null) {
                    view.onUserGoldSuccess(userGoldNum);
                }
            }
        });
    }
}
