/*
 * View contract whose only callback hands a loaded list of guide entries to its implementer.
 */
package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_hp.bean.GuideBean;

import java.util.List;

public interface UserGuideView extends BaseView {
    void onSuccess(List<GuideBean> guideBeans);
}
