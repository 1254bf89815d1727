/*
 * On a successful reply to the history-removal request it posts an empty HistoryVideoBus event and
 * shows a success toast. Any refresh of the list is left to that event's subscribers.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;

import com.prinetra.university.bean.EventBusEvent.HistoryVideoBus;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.ToastUtils;
import com.lzy.okgo.model.Response;

class RemoveHistoryCallback extends SimpleResponseCallback<RaiseBaseBean<Object>> {

    final RemoveHistoryAction action;

    RemoveHistoryCallback(RemoveHistoryAction action,Context context) {
        super(context);
        this.action = action;
    }

    @Override
    public void onSimpleSuccess(Response<RaiseBaseBean<Object>> response) {
        super.onSimpleSuccess(response);
        org.greenrobot.eventbus.EventBus.getDefault().post(new HistoryVideoBus());
            ToastUtils.showStyle1Toast("移除成功");

    }
}
