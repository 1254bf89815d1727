/*
 * Fetches the user's saved forms one page at a time and deletes forms by id, reporting each
 * outcome to the attached ReportListView. No paging state is kept here: the caller passes the page
 * number and a Context on every call, so it also decides when to append and when to replace.
 */
package com.prinetra.university.component_form.ui.clear;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_form.api.FormApi;
import com.prinetra.university.component_form.ui.view.ReportListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved forms, a page at a time, and deleting some of them.
 */
public class FormListPresenter extends BasePresent<ReportListView> {

    /**
     * Requests exactly the page given. Tracking which page comes next is left to the caller.
     */
    public void getFormList(Context context, int page) {
        FormApi.getFormList(context, page, new SimpleResponseCallback<BaseBean<List<ReportBean>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<ReportBean>>> response) {
                super.onSimpleSuccess(response);
                List<ReportBean> list = response.body().getExtraData();
                if (view != null) {
                    // A null page becomes an empty list, so the view always gets a list.
                    view.onFormListSuccess(list == null ? new ArrayList<ReportBean>() : list);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<List<ReportBean>>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    view.onFormListFailure();
                }
            }
        });
    }

    /**
     * All the given ids go out in one request, and one success or failure is reported for the
     * whole batch.
     */
    public void deleteForms(Context context, List<String> ids) {
        FormApi.deleteForms(context, ids, new SimpleResponseCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);
                if (view != null) {
                    view.onDeleteFormSuccess();
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    // Passes the exception's message when there is one, and otherwise a fixed
                    // fallback text.
                    view.onDeleteFormFailure(response.getException() == null ? "删除失败" : response.getException().getMessage());
                }
            }
        });
    }
}
