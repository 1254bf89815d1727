package com.prinetra.university.component_form.ui.view;

import com.prinetra.university.common_work.bean.Univ;

/**
 * 大学点击监听回调
 */
public interface UnivClickListener {
    /**
     * 大学选择监听回调
     */
    void onUnivSelected(Univ univ);
}
