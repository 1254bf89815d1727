// Stands in for OkGo (com.lzy.okgo), which no registry serves: a request being built (tag,
// params, headers) and sent through okhttp with execute. The common headers and params of OkGo
// go first; the request's own replace those of the same name.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();

    public Request(String url) {
        this.url = url;
    }

    /** Requests with the same tag are cancelled together by OkGo.cancelTag. */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** The okhttp request for this url and method, carrying the given params. */
    protected abstract okhttp3.Request.Builder generateRequest(HttpParams allParams);

    /**
     * Sends the request asynchronously. The callback's onStart runs first; the body is converted
     * by the callback on okhttp's thread; onSuccess or onError, then onFinish, run on the main
     * looper. An HTTP status outside 2xx is an error, and so is whatever convertResponse throws.
     */
    public void execute(final Callback<T> callback) {
        runOnMain(() -> callback.onStart(this));
        OkGo okGo = OkGo.getInstance();
        okhttp3.Request request;
        try {
            HttpParams allParams = new HttpParams();
            allParams.put(okGo.getCommonParams());
            allParams.put(params);
            HttpHeaders allHeaders = new HttpHeaders();
            allHeaders.put(okGo.getCommonHeaders());
            allHeaders.put(headers);
            okhttp3.Request.Builder builder = generateRequest(allParams);
            for (Map.Entry<String, String> header : allHeaders.headersMap.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            if (tag != null) {
                builder.tag(tag);
            }
            request = builder.build();
        } catch (IllegalArgumentException e) {
            // a malformed url
            deliver(null, callback, Response.<T>error(e, null));
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, Response.<T>error(e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                Response<T> response;
                try {
                    if (!rawResponse.isSuccessful()) {
                        throw new IOException("HTTP " + rawResponse.code() + " " + rawResponse.message());
                    }
                    response = Response.success(callback.convertResponse(rawResponse), rawResponse);
                } catch (Throwable t) {
                    response = Response.error(t, rawResponse);
                } finally {
                    rawResponse.close();
                }
                deliver(call, callback, response);
            }
        });
    }

    private void deliver(final Call call, final Callback<T> callback, final Response<T> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (call != null && call.isCanceled()) {
                return;
            }
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
