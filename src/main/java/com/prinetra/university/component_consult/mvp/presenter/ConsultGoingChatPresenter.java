/*
 * Keeps the chat's ImClient and the history paging cursor for one ongoing consultation. All other
 * chat requests go straight to ConsultApi with the caller's callback. getImClient returns null
 * until initImClient has run and again after releaseImClient; initImClient only replaces the
 * field. loadHistory walks backward: each page passes oldestId as before_id, then moves the cursor
 * to that page's oldest item.
 */
package com.prinetra.university.component_consult.mvp.presenter;

import android.content.Context;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_consult.bean.IMMsgBean;
import com.prinetra.university.component_consult.http.ConsultApi;
import com.prinetra.university.component_consult.im.ImClient;
import com.prinetra.university.component_consult.ui.view.ImMessageSyncView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The ongoing consultation: its IM client, the history pages (each older than the last), and the
 * requests of the chat (uploads, file addresses, recall, voice read, report, state).
 */
public class ConsultGoingChatPresenter extends BasePresent<ImMessageSyncView> {
    private ImClient imClient;
    /**
     * The id of the oldest message loaded from the history; the next page is older than it.
     */
    private String oldestId;

    public void initImClient(Context context, String ip, String key, String token) {
        // The new client starts connecting on its own writer thread as soon as it is built.
        imClient = new ImClient(context, ip, key, token);
    }

    public ImClient getImClient() {
        return imClient;
    }

    public void releaseImClient() {
        if (imClient != null) {
            imClient.release();
            // Cleared so that a later getImClient returns null rather than a released client.
            imClient = null;
        }
    }

    public void loadHistory(Context context, String toId) {
        // The context also serves as the request tag.
        ConsultApi.getHistory(context, toId, oldestId, new SimpleResponseCallback<BaseBean<List<IMMsgBean>>>(context, false, false, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<IMMsgBean>>> response) {
                super.onSimpleSuccess(response);
                // A null page becomes an empty list, so the view is still told that nothing
                // arrived.
                List<IMMsgBean> data = response.body().getExtraData() == null ? new ArrayList<IMMsgBean>() : response.body().getExtraData();
                if (!data.isEmpty()) {
                    // Pages are newest first, so the last item is the oldest. For example, ids 30,
                    // 29, 28 set oldestId to 28, and the next call asks for messages before 28. An
                    // empty page leaves the cursor where it was.
                    oldestId = data.get(data.size() - 1).getId();
                }
                // The view may be detached by the time the answer arrives, so it is checked first.
                if (view != null) {
                    view.showChatMessages(data);
                }
            }
        });
    }

    /**
     * This and the methods below only pass through to ConsultApi, using the context as the tag.
     */
    public void uploadImage(Context context, int type, String base64, String suffix, Callback<BaseBean<Map<String, String>>> callback) {
        ConsultApi.uploadImage(context, type, base64, suffix, callback);
    }

    public void uploadAudio(Context context, String uploadToken, String localPath, Callback<BaseBean<List<Map<String, String>>>> callback) {
        ConsultApi.uploadAudio(context, uploadToken, localPath, callback);
    }

    public void getFileUrl(Context context, String fid, Callback<BaseBean<List<Map<String, String>>>> callback) {
        ConsultApi.getFileUrl(context, fid, callback);
    }

    public void recallMessage(Context context, String id, Callback<BaseBean<Void>> callback) {
        ConsultApi.recall(context, id, callback);
    }

    public void markAudioRead(Context context, String id, Callback<BaseBean<Void>> callback) {
        ConsultApi.markAudioRead(context, id, callback);
    }

    public void reportMessage(Context context, IMMsgBean message, Callback<BaseBean<Void>> callback) {
        ConsultApi.report(context, message, callback);
    }

    public void updateConsultState(Context context, String toId, Callback<BaseBean<Void>> callback) {
        ConsultApi.updateState(context, toId, callback);
    }
}
