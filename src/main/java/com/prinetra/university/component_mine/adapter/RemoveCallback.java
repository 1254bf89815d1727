/*
 * Handles the response to the practice cancel-collect request. After the base success handling, it
 * posts a RaisePracticeCollectEvent with the item's id and false on the default EventBus, then
 * shows a success toast.
 */
package com.prinetra.university.component_mine.adapter;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.RaisePracticeCollectEvent;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.ToastUtils;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class RemoveCallback extends SimpleResponseCallback<BaseBean<String>> {
    final ProfileCaller profileCaller;

    RemoveCallback(ProfileCaller profileCaller, Context context) {
        super(context);
        this.profileCaller = profileCaller;
    }

    @Override
    public void onSimpleSuccess(Response<BaseBean<String>> response) {
        // The base handler runs first, so its processing happens before the event and the toast.
        super.onSimpleSuccess(response);
        // This class does not touch the adapter; the event carries the id that
        // CollectPracticeAdapter.removeById matches on.
        EventBus.getDefault()
            .post(new RaisePracticeCollectEvent(profileCaller.bean.getId(), false));
        ToastUtils.showStyle1Toast("移除成功");
    }

    @Override
    protected boolean showErrorFromServer() {
        // Returns true to the base-class hook; how that flag is used is decided in
        // SimpleResponseCallback.
        return true;
    }
}
