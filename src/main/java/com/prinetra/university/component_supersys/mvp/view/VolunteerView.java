/*
 * The one method the volunteer presenter uses to hand over the loaded pictures.
 */
package com.prinetra.university.component_supersys.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;

import java.util.List;

/**
 * The volunteer step: the saved pictures.
 */
public interface VolunteerView extends BaseView {
    /**
     * VolunteerPresenter passes an empty list here, never null.
     */
    void showVolunteers(List<SuperSysVolunteerInfoBean> beans);
}
