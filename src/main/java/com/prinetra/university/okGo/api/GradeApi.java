/*
 * Sends the requests of the Q&A board and the Q&A assistant. Most go through OkGo and give their
 * result to the HttpCallback they are handed. searchInteract builds its OkHttp call directly,
 * copies OkGo's common headers onto it, converts the reply with the callback itself and delivers
 * it on the main thread.
 */
package com.prinetra.university.okGo.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.bean.InteractMhssBean;
import com.prinetra.university.bean.bbs.BbsDetailBean;
import com.prinetra.university.bean.bbs.BbsListBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.mine.bean.Profile;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;

/**
 * The requests of the Q&A board (BBS) and the Q&A assistant.
 */
public class GradeApi {

    /**
     * Unlike the other requests it sets no tag, so cancelling by a context's tag does not stop it.
     */
    public static void getBbsList(String uid, int type, int page, HttpCallback<BaseBean<BbsListBean>> callback) {
        OkGo.<BaseBean<BbsListBean>>get(ApiUrls.BBS_LIST)
                .params("uid", uid)
                .params("type", type)
                .params("page", page)
                .execute(callback);
    }

    public static void getBbsDetail(Context context, String qId, HttpCallback<BaseBean<BbsDetailBean>> callback) {
        OkGo.<BaseBean<BbsDetailBean>>get(ApiUrls.BBS_DETAIL)
                .tag(context)
                .params("q_id", qId)
                .execute(callback);
    }

    /**
     * The "app" and "appver" params go with every question, beside the user's fields.
     */
    public static void submitBbsQuestion(Context context, String kw, String question, String subject, String area, String name,
                                         String phone, HttpCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.BBS_SUBMIT)
                .tag(context)
                .params("kw", kw)
                .params("question", question)
                .params("subject", subject)
                .params("area", area)
                .params("name", name)
                .params("phone", phone)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void getUserProfile(Context context, HttpCallback<BaseBean<Profile>> callback) {
        OkGo.<BaseBean<Profile>>get(ApiUrls.USER_PROFILE)
                .tag(context)
                .execute(callback);
    }

    public static void getInteractWelcome(Context context, HttpCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.INTERACT_WELCOME)
                .tag(context)
                .execute(callback);
    }

    /**
     * Asks the assistant; the returned call cancels the question.
     */
    public static Call searchInteract(Context context, String question, final HttpCallback<BaseBean<InteractMhssBean>> callback) {
        // Built on the raw OkHttp client so the caller gets the Call back and can cancel the
        // question.
        FormBody body = new FormBody.Builder().add("question", question).build();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(ApiUrls.INTERACT_SEARCH).post(body).tag(context);
        HttpHeaders headers = OkGo.getInstance().getCommonHeaders();
        // The raw client gets none of OkGo's common headers unless they are copied here one by
        // one.
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // OkHttp calls back on its own threads, so results are posted to the main looper before
        // they reach the callback.
        final Handler main = new Handler(Looper.getMainLooper());
        Call call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(c, Response.error(e, null));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Response<BaseBean<InteractMhssBean>> response;
                try {
                    // Parsing runs on OkHttp's thread through the callback's convertResponse, and
                    // any error it throws becomes an error response rather than a crash.
                    response = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable t) {
                    response = Response.error(t, raw);
                } finally {
                    // The raw response is closed whether parsing worked or not, which releases its
                    // connection.
                    raw.close();
                }
                deliver(c, response);
            }

            private void deliver(Call c, Response<BaseBean<InteractMhssBean>> response) {
                main.post(() -> {
                    // Checked on the main thread, so a question cancelled after its reply arrived
                    // still gets no callback.
                    if (c.isCanceled()) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                    // Runs after either outcome, just as OkGo's own requests end.
                    callback.onFinish();
                });
            }
        });
        return call;
    }
}
