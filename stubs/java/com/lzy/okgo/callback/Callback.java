// Stands in for OkGo (com.lzy.okgo), which no registry serves: the callback of Request.execute.
// convertResponse runs on okhttp's thread; the other methods run on the main looper, onStart
// first, then onSuccess or onError, then onFinish. A cancelled request calls none after onStart.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    /** Never called here: this OkGo keeps no cache. */
    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
