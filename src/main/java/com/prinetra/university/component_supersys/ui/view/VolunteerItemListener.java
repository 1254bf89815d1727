package com.prinetra.university.component_supersys.ui.view;

import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;

/**
 * Hears the delete button of a saved volunteer-table picture.
 */
public interface VolunteerItemListener {
    void onDeleteItem(SuperSysVolunteerInfoBean bean);
}
