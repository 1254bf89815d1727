package com.prinetra.university.ui.bbs.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;

/**
 * Asking a BBS question: it was sent, or failed with the server's error.
 */
public interface BbsSubmitView extends BaseView {
    void submitSuccess();

    void submitFail(BaseException exception);
}
