/*
 * Callbacks for the pay presenter: the order was made, the provider reported a payment (with its
 * key), the server's check result, and any failure as a BaseException.
 */
package com.prinetra.university.component_live.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.vip.NumBean;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;

/**
 * What the course payment presenter tells the pay page.
 */
public interface LivePayView extends BaseView {
    void onGetPayInfoFail(BaseException e);

    void getPayInfoSuccess();

    void showProgress(String noticeMsg);

    void hideProgress();

    void onQueryPaySuccess(NumBean bean);

    void onPaySuccess(String key);
}
