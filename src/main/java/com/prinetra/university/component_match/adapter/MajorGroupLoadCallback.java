/*
 * Receives the major list for a clicked group and passes it to the list's shared controller.
 */
package com.prinetra.university.component_match.adapter;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBaseCallback;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class MajorGroupLoadCallback extends ApiBaseCallback<BaseBean<List<MatchMajorGroupKqMajorInfoBean>>> {

    final MajorGroupClickListener clickListener;

    MajorGroupLoadCallback(MajorGroupClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(Response<BaseBean<List<MatchMajorGroupKqMajorInfoBean>>> response) {
        // Base handling runs first. The controller then gets the selected bean and the major list
        // before refresh, so refresh sees both new values.
        super.onSuccess(response);
        // The majors are read from the extra data of the response body.
        List<MatchMajorGroupKqMajorInfoBean> beans = response.body().getExtraData();

        clickListener.holder.factory.controller.setSelectedGroup(clickListener.bean);
        clickListener.holder.factory.controller.setMajorList(beans);
        clickListener.holder.factory.controller.refresh();
    }

    @Override
    public void afterConvertSuccess(BaseBean<List<MatchMajorGroupKqMajorInfoBean>> baseBean) {

    }
}
