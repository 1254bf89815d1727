package com.prinetra.university.ui.bbs.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.InteractChatBean;
import com.prinetra.university.bean.InteractMhssBean;
import com.prinetra.university.mine.bean.Profile;

import java.util.List;

/**
 * The Q&A chat: the stored records, the answer to a question, and the user's profile.
 */
public interface InteractView extends BaseView {
    void onInitRecord(List<InteractChatBean> records);

    void onInteractResult(boolean isAnswer, String question, InteractMhssBean result);

    void onUserSuccess(Profile profile);

    void onUserError();
}
