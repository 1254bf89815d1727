package com.prinetra.university.ui.bbs.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.bbs.BbsListBean;

import java.util.List;

/**
 * A page of BBS questions: isRefresh is true for the first page.
 */
public interface BbsListView extends BaseView {
    void onBbsListSuccess(List<BbsListBean.InfoBean> list, boolean isRefresh);

    void onBbsListEmpty(boolean isRefresh);

    void onBbsListError(boolean isRefresh);

    void toast(String msg);
}
