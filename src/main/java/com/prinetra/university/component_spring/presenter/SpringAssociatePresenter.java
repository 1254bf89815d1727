package com.prinetra.university.component_spring.presenter;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_spring.http.SpringApi;
import com.prinetra.university.component_spring.view.SpringAssociateView;

import java.util.ArrayList;
import java.util.List;

/**
 * The spring majors (or colleges) whose name holds the typed keyword, page by page; a failed page
 * shows as an empty one.
 */
public class SpringAssociatePresenter extends BasePresent<SpringAssociateView> {
    private static final int PAGE_SIZE = 20;
    private final HttpPage page = new HttpPage();

    public void associate(Context context, boolean major, String keyword, boolean refresh) {
        if (major) {
            SpringApi.searchMajors(context, keyword, page.getPage(refresh), PAGE_SIZE, new SimpleResponseCallback<BaseBean<List<MajorName>>>(context) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<List<MajorName>>> response) {
                    super.onSimpleSuccess(response);
                    List<MajorName> majors = response.body().getExtraData() == null ? new ArrayList<>() : response.body().getExtraData();
                    page.updatePage(majors.isEmpty(), refresh);
                    if (view != null) {
                        view.showAssociateMajors(keyword, majors, !refresh);
                    }
                }

                @Override
                public void onSimpleError(Response<BaseBean<List<MajorName>>> response) {
                    super.onSimpleError(response);
                    if (view != null) {
                        view.showAssociateMajors(keyword, new ArrayList<>(), !refresh);
                    }
                }
            });
        } else {
            SpringApi.searchUnivs(context, keyword, page.getPage(refresh), PAGE_SIZE, new SimpleResponseCallback<BaseBean<List<Univ>>>(context) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                    super.onSimpleSuccess(response);
                    List<Univ> univs = response.body().getExtraData() == null ? new ArrayList<>() : response.body().getExtraData();
                    page.updatePage(univs.isEmpty(), refresh);
                    if (view != null) {
                        view.showAssociateUnivs(keyword, univs, !refresh);
                    }
                }

                @Override
                public void onSimpleError(Response<BaseBean<List<Univ>>> response) {
                    super.onSimpleError(response);
                    if (view != null) {
                        view.showAssociateUnivs(keyword, new ArrayList<>(), !refresh);
                    }
                }
            });
        }
    }
}
