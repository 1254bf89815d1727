package com.prinetra.university.okGo.httpOkGo;

import android.content.Context;

import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBase;
import com.lzy.okgo.model.Response;

/**
 * The callback of the older screens (GradeApi): a SimpleResponseCallback whose results go to
 * handleSuccess and handleError, and whose code check a request may skip.
 */
public abstract class HttpCallback<T> extends SimpleResponseCallback<T> {

    public HttpCallback(Context context) {
        super(context);
    }

    public HttpCallback(Context context, boolean showProgressDialog, boolean cartoonDialog, boolean canCancelDialog) {
        super(context, showProgressDialog, cartoonDialog, canCancelDialog);
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        T data = ApiBase.convert(response.body().string(), resolveType(), !skipResultCheck());
        afterConvertSuccess(data);
        return data;
    }

    /**
     * True takes the reply as it comes, whatever its code.
     */
    protected boolean skipResultCheck() {
        return false;
    }

    @Override
    public void onSimpleSuccess(Response<T> response) {
        super.onSimpleSuccess(response);
        handleSuccess(response);
    }

    @Override
    public void onSimpleError(Response<T> response) {
        super.onSimpleError(response);
        handleError(response);
    }

    public void handleSuccess(Response<T> response) {
    }

    public void handleError(Response<T> response) {
    }
}
