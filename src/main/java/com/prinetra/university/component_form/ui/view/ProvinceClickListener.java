package com.prinetra.university.component_form.ui.view;

import com.prinetra.university.common_work.bean.ProvinceBean;

/**
 * 省份点击监听回调
 */
public interface ProvinceClickListener {
    /**
     * 省份选择监听回调
     */
    void onProvinceSelected(ProvinceBean provinceBean);
}
