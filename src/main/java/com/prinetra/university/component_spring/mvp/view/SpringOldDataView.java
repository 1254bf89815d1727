package com.prinetra.university.component_spring.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_spring.bean.SpringOldDataBean;

/**
 * The data of past years, once loaded.
 */
public interface SpringOldDataView extends BaseView {
    void onData(SpringOldDataBean bean);
}
