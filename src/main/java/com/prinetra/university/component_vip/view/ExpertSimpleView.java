/*
 * View contract with a single callback that receives one Expert.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Expert;

public interface ExpertSimpleView extends BaseView {
    void onGetExpert(Expert expert);
}
