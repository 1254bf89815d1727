/*
 * Load callbacks for Univ lists; success also passes isClearData, and failure has no arguments.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivListView extends BaseView{
    void onLoadSuccess(List<Univ> list, boolean isClearData);

    void onLoadFailure();
}
