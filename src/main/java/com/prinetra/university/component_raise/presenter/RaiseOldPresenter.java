/*
 * Loads past exam papers in two stages. The first call fetches the filter properties (years and
 * subjects) with getExamProperty, sets selectedYear to the first year, tells the view to fill its
 * filters, and then calls fetchOldList again as a refresh. Once examProperty is set, each call
 * requests one page for selectedSubjectId and selectedYear, and the page counter in page is
 * updated from whether that page came back empty. The view reads the current choices back through
 * getYearPosition and getSubjectPosition.
 */
package com.prinetra.university.component_raise.presenter;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.ExamOldListBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.common_work.bean.HttpPage;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_raise.view.RaiseOldView;

/**
 * Past exam papers page by page, for the chosen year (the newest at first) and subject ("0" all).
 * The years and subjects (examProperty) are loaded once, before the first page.
 */
public class RaiseOldPresenter extends BasePresent<RaiseOldView> {
    /**
     * This stays null until the property request succeeds, and that null state is what makes
     * fetchOldList load the properties first.
     */
    public ExamPropertyBean examProperty;
    /**
     * This is empty until the properties arrive. It then holds the first year of the list, unless
     * that list is empty.
     */
    public String selectedYear = "";
    public String selectedSubjectId = "0";
    private final HttpPage page = new HttpPage();

    /**
     * Returns the index of selectedYear in the loaded years, or -1 when no properties are loaded
     * or no year matches. For example, years A, B with selectedYear B gives 1.
     */
    public int getYearPosition() {
        if (examProperty == null) {
            return -1;
        }
        for (int i = 0; i < examProperty.getYears().size(); i++) {
            if (examProperty.getYears().get(i).getYear().equals(selectedYear)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * This is the same search over the subjects, matched by id. The default "0" gives -1 unless
     * some subject carries the id "0".
     */
    public int getSubjectPosition() {
        if (examProperty == null) {
            return -1;
        }
        for (int i = 0; i < examProperty.getXueke().size(); i++) {
            if (examProperty.getXueke().get(i).getId().equals(selectedSubjectId)) {
                return i;
            }
        }
        return -1;
    }

    public void fetchOldList(final Activity activity, final boolean isRefresh) {
        if (examProperty == null) {
            ApiRequests.getExamProperty(activity, 0, new SimpleResponseCallback<BaseBean<ExamPropertyBean>>(activity) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<ExamPropertyBean>> response) {
                    super.onSimpleSuccess(response);
                    examProperty = response.body().getExtraData();
                    // An empty year list leaves selectedYear as it was, so the list request still
                    // goes out with the old value.
                    if (!examProperty.getYears().isEmpty()) {
                        selectedYear = examProperty.getYears().get(0).getYear();
                    }
                    if (view != null) {
                        view.onFillProperty();
                    }
                    // Calling again with examProperty now set takes the list branch. It forces a
                    // refresh whatever isRefresh the first caller passed.
                    fetchOldList(activity, true);
                }

                @Override
                public void onSimpleError(Response<BaseBean<ExamPropertyBean>> response) {
                    super.onSimpleError(response);
                    if (view != null) {
                        view.onOldListFailure();
                    }
                }
            });
            // Returning here stops the list request from going out before the properties exist.
            return;
        }
        ApiRequests.getExamOldList(activity, selectedSubjectId, selectedYear, page.getPage(isRefresh), new SimpleResponseCallback<BaseBean<ExamOldListBean>>(activity) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamOldListBean>> response) {
                super.onSimpleSuccess(response);
                ExamOldListBean bean = response.body().getExtraData();
                // The counter is told whether this page came back empty and whether it was a
                // refresh, and this happens before the view gets the list and can ask for another
                // load.
                page.updatePage(bean.getList().isEmpty(), isRefresh);
                if (view != null) {
                    view.onOldListSuccess(bean.getList(), isRefresh);
                }
            }

            @Override
            public void onSimpleError(Response<BaseBean<ExamOldListBean>> response) {
                super.onSimpleError(response);
                if (view != null) {
                    view.onOldListFailure();
                }
            }
        });
    }
}
