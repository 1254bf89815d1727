package com.prinetra.university.component_spring.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_spring.bean.SpringHomeBean;

/**
 * The spring home's data, or the failure of its load.
 */
public interface SpringHomeView extends BaseView {
    void onHomeSuccess(SpringHomeBean bean);

    void onHomeError();
}
