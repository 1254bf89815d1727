/*
 * Declares callbacks for a report list: success or failure of loading the list, and success or
 * failure of deleting a report, where only the delete failure carries a message.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ReportBean;

import java.util.List;

public interface ReportListView extends BaseView {
    void onFormListFailure();

    void onFormListSuccess(List<ReportBean> formResult);

    void onDeleteFormSuccess();

    void onDeleteFormFailure(String msg);
}
