package com.prinetra.university.common_work.http.callback.login;

/**
 * The outcome of a login (HttpRequestManager): onSuccess with the login reply, or onFail with the
 * BaseException that stopped it.
 */
public abstract class LoginCallback<T> {

    public abstract void onSuccess(T t);

    public abstract void onFail(Throwable e);
}
