package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_career.bean.CareerMajorBean;

import java.util.List;

/**
 * View of the smart subject choice: the list of majors.
 */
public interface CareerSubjectView extends BaseView {
    void onMajorSuccess(List<CareerMajorBean> data);
}
