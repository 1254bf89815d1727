package com.prinetra.university.component_children.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_children.bean.ChildSchoolBean;

import java.util.List;

/**
 * What the school presenter tells the school picker.
 */
public interface SchoolView extends BaseView {
    void onDataSuccess(List<ChildSchoolBean> list);

    void onDataFailure();
}
