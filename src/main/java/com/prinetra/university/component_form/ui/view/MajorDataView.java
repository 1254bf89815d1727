/*
 * Declares one callback that delivers a list of Major results to the implementing view.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Major;

import java.util.List;

public interface MajorDataView extends BaseView {
    void onDataSuccess(List<Major> res);
}
