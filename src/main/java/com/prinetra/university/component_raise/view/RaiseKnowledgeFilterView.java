package com.prinetra.university.component_raise.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_raise.bean.Grade;

import java.util.List;

/**
 * The knowledge-point filter, which waits for the school years.
 */
public interface RaiseKnowledgeFilterView extends BaseView {
    void onGetGradeList(List<Grade> data);
}
