package com.prinetra.university.component_consult.ui.view;

import com.prinetra.university.component_consult.bean.IMMsgBean;

import java.util.List;

/**
 * The chat screen as its presenter sees it: a page of older messages, newest first.
 */
public interface ImMessageSyncView {
    void showChatMessages(List<IMMsgBean> data);
}
