package com.prinetra.university.component_supersys.mvp.view;

import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;

/**
 * The volunteer step's side of a picture's delete button: deleteVolunteer asks the server, and
 * removeVolunteer takes the picture off the list once it is deleted.
 */
public interface VolunteerItemListener extends com.prinetra.university.component_supersys.ui.view.VolunteerItemListener {
    void removeVolunteer(SuperSysVolunteerInfoBean bean);

    void deleteVolunteer(SuperSysVolunteerInfoBean bean);

    @Override
    default void onDeleteItem(SuperSysVolunteerInfoBean bean) {
        deleteVolunteer(bean);
    }
}
