package com.prinetra.university.component_children.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_children.bean.ChildRelationBean;

import java.util.List;

/**
 * What the relation presenter tells the picker.
 */
public interface RelationView extends BaseView {
    void onDataSuccess(List<ChildRelationBean> list);
}
