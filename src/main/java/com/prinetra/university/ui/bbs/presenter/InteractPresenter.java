/*
 * Backs the interactive chat screen and keeps the conversation in a local greenDAO store through
 * InteractRecordWork. It calls GradeApi for the welcome text, search answers and the user profile,
 * and passes results to the attached InteractView. initUserRecord seeds an empty history with the
 * welcome message and pushes the stored records to the view. saveRecords writes new chat items
 * back, and loadRecords turns stored rows into chat beans; both are keyed by the user id from
 * User.getUid.
 */
package com.prinetra.university.ui.bbs.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.bean.InteractChatBean;
import com.prinetra.university.bean.InteractMhssBean;
import com.prinetra.university.bean.User;
import com.prinetra.university.greendao.dao.InteractRecord;
import com.prinetra.university.greendao.daowork.InteractRecordWork;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.ui.bbs.view.InteractView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InteractPresenter extends BasePresent<InteractView> {
    /**
     * One store helper shared by every method, so the same instance writes and reads the chat
     * rows.
     */
    private InteractRecordWork recordWork = new InteractRecordWork();

    public void initUserRecord(final Context context) {
        GradeApi.getInteractWelcome(context, new HttpCallback<BaseBean<String>>(context) {
            @Override
            public void handleSuccess(Response<BaseBean<String>> response) {
                super.handleSuccess(response);
                if (view == null) {
                    return;
                }
                // The welcome text is stored only when the query for this user returns nothing. An
                // existing history never gets a second welcome, and the view is not called in that
                // case.
                List<InteractRecord> list = recordWork.query(User.getUid(context), 10);
                if (list.size() == 0) {
                    // Welcome row: timestamp in seconds, answer flag true, the server's text as
                    // the answer, no kw and an empty question list.
                    recordWork.insert(User.getUid(context), System.currentTimeMillis() / 1000, true, response.body().getExtraData(), null, new ArrayList<>());
                    view.onInitRecord(loadRecords(context));
                }
            }

            @Override
            public void handleError(Response<BaseBean<String>> response) {
                super.handleError(response);
                if (view == null) {
                    return;
                }
                view.onUserError();
            }
        });
    }

    public void saveRecords(Context context, List<InteractChatBean> list) {
        List<InteractRecord> arrs = new ArrayList<>();
        for (InteractChatBean bean : list) {
            // Only items with id -1 are saved. Items that came from loadRecords carry their
            // database id, so saving the whole list does not store them twice.
            if (bean.getId() == -1) {
                arrs.add(new InteractRecord(null, User.getUid(context), bean.getTimeStamp(), bean.isAnswer(), bean.getAnswer(), bean.getKw(), bean.getQuestions()));
            }
        }
        // All new rows go in one transaction; an empty list writes nothing.
        recordWork.insertInTx(arrs);
    }

    public List<InteractChatBean> loadRecords(Context context) {
        // Uses the same query arguments as initUserRecord, so both see the same rows.
        List<InteractRecord> list = recordWork.query(User.getUid(context), 10);
        List<InteractChatBean> arrs = new ArrayList<>();
        for (InteractRecord record : list) {
            InteractChatBean bean = new InteractChatBean(record.getId(), record.getTimestamp(), record.getIsAnswer(), record.getAnswer(), record.getKw());
            // Stored questions are copied into the bean's own list; a null stored list leaves that
            // list as the constructor made it.
            if (record.getQuestions() != null) {
                bean.getQuestions().addAll(record.getQuestions());
            }
            arrs.add(bean);
        }
        return arrs;
    }

    /**
     * Returns the request's Call so the caller can cancel a search it no longer needs. Only
     * question is sent; isAnswer and question are handed back to onInteractResult together with
     * the result.
     */
    public Call sendInteract(Context context, final boolean isAnswer, final String question) {
        return GradeApi.searchInteract(context, question, new HttpCallback<BaseBean<InteractMhssBean>>(context, false, false, false) {
            @Override
            public void handleSuccess(Response<BaseBean<InteractMhssBean>> response) {
                super.handleSuccess(response);
                if (view == null) {
                    return;
                }
                view.onInteractResult(isAnswer, question, response.body().getExtraData());
            }

            // The only callback here that overrides skipResultCheck, and it returns true.
            @Override
            protected boolean skipResultCheck() {
                return true;
            }
        });
    }

    /**
     * Profile success and failure map to onUserSuccess and onUserError; onUserError is also what
     * initUserRecord reports when the welcome request fails.
     */
    public void loadUserProfile(Context context) {
        GradeApi.getUserProfile(context, new HttpCallback<BaseBean<Profile>>(context) {
            @Override
            public void handleSuccess(Response<BaseBean<Profile>> response) {
                super.handleSuccess(response);
                if (view == null) {
                    return;
                }
                view.onUserSuccess(response.body().getExtraData());
            }

            @Override
            public void handleError(Response<BaseBean<Profile>> response) {
                super.handleError(response);
                if (view == null) {
                    return;
                }
                view.onUserError();
            }
        });
    }
}
