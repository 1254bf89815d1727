/*
 * Declares callbacks for a preferred-province screen: the current preferred list, the hot
 * provinces, and the outcomes of add and delete requests.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;

import java.util.List;

public interface EnjoyProvinceView extends BaseView {
    void onGetEnjoyProvinceList(FormEnjoyProvinceBean result);

    void onGetHotProvince(List<ProvinceBean> result);

    void onAddEnjoyProvince(boolean isSuccess);

    /**
     * The province name comes back with the delete result, so the implementer can tell which entry
     * the result refers to.
     */
    void onDelEnjoyProvince(String provinceName, boolean isSuccess);
}
