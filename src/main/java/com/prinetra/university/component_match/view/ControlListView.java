/*
 * View contract that receives a ControlListBean through showControlList, or an error message
 * through showError.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ControlListBean;

public interface ControlListView extends BaseView {
    void showControlList(ControlListBean controlList);
    void showError(String error);
}
