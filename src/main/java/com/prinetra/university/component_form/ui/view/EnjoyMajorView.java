/*
 * Declares callbacks for a preferred-major screen: the full major list, the preferred majors
 * tagged with an integer type, and whether an add succeeded.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.component_form.bean.FormAllMajorBean;

import java.util.List;

public interface EnjoyMajorView extends BaseView {
    void onGetAllMajorList(List<FormAllMajorBean> result);

    /**
     * This interface does not restrict the values of type; their meaning is set by the caller.
     */
    void onFormEnjoyMajorList(int type, List<IdAndName> enjoyMajorList);

    void onAddEnjoyMajor(boolean isSuccess);
}
