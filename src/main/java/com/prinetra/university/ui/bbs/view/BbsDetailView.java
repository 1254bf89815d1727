package com.prinetra.university.ui.bbs.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.bbs.BbsDetailBean;

/**
 * The screen of one BBS question: its detail arrived or could not be loaded.
 */
public interface BbsDetailView extends BaseView {
    void getDetailDataSuccess(BbsDetailBean bbsDetailBean);

    void getDetailDataError();

    void toast(String msg);
}
