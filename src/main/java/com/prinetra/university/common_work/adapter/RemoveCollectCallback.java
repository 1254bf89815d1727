/*
 * Handles the reply to the favourite-removal request. On success it posts a RaiseVideoCollectEvent
 * with the video id and false, then shows a success toast. No list is changed here, so any row
 * update is left to the event's subscribers.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.RaiseVideoCollectEvent;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.ToastUtils;
import com.lzy.okgo.model.Response;

class RemoveCollectCallback extends SimpleResponseCallback<BaseBean<Void>>{


    final RemoveCollectUserCaller caller;

    RemoveCollectCallback(RemoveCollectUserCaller caller, Context context) {
        super(context);
        this.caller = caller;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<Void>> response) {
        super.onSimpleSuccess(response);

        // The id comes from the caller's video, so the event names the same video the request was
        // sent for.
        org.greenrobot.eventbus.EventBus.getDefault().post(new RaiseVideoCollectEvent(caller.video.getId(),false));
        ToastUtils.showStyle1Toast("移除成功");

    }

    @Override
    protected boolean showErrorFromServer() {
        return true;
    }
}
