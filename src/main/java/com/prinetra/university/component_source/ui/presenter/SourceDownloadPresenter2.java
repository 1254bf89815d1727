package com.prinetra.university.component_source.ui.presenter;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_source.bean.FileSourceBean;
import com.prinetra.university.component_source.http.SourceApi;
import com.prinetra.university.component_source.ui.view.SourceDownloadView2;

/**
 * Asks the server where an item is downloaded from (FILE_SOURCE, which also pays for it in gold
 * beans when it is not free to the user) and hands the address to the list.
 */
public class SourceDownloadPresenter2 extends BasePresent<SourceDownloadView2> {

    public void loadDownloadUrl(Fragment fragment, final SourceType type, final SourceBean bean) {
        SourceApi.postFileSource(fragment, bean.getId(), type, new SimpleResponseCallback<BaseBean<FileSourceBean>>(fragment) {
            @Override
            protected boolean showErrorFromServer() {
                return true;
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<FileSourceBean>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.startDownload(type, bean, response.body().getExtraData().getUrl());
                }
            }
        });
    }
}
