/*
 * Paged view contract: showUnivList receives Univ items with their page number, a key string and
 * hasMore; showEmpty shows the empty state.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public interface UnivPagedRefreshView extends BaseView{
    void showUnivList(List<Univ> maxCanChooseBeans, int page, String key, boolean hasMore);
    void showEmpty();
}
