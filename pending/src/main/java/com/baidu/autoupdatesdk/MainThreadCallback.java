/*
 * Wraps a ResultCallback so that onResult always reaches it on the Android main thread. Calls
 * already on the main looper run inline, and others are posted through a main-looper Handler. A
 * null wrapped callback makes onResult do nothing, and any Exception the callback throws is caught
 * and logged instead of propagating.
 */
package com.baidu.autoupdatesdk;

import android.os.Handler;
import android.os.Looper;

import com.baidu.autoupdatesdk.obf.Logger;

/**
 * 在主线程执行回调的Callback
 * @param <T> 回调的参数类型
 */
public class MainThreadCallback<T> implements ResultCallback<T> {

    private ResultCallback<T> callback;

    public static <T> MainThreadCallback<T> wrap(ResultCallback<T> cb){
        return new MainThreadCallback<>(cb);
    }

    private MainThreadCallback(ResultCallback<T> callback){
        this.callback = callback;
    }

    @Override
    public void onResult(final int code, final String msg, final T value) {
        if(null == callback){
            return;
        }

        if(Looper.myLooper() != Looper.getMainLooper()){
            dispatchOnMainThread(code, msg, value);
        } else {
            try {
                callback.onResult(code, msg, value);
            } catch (Exception ex){
                Logger.error(ex.getMessage());
            }
        }
    }

    private void dispatchOnMainThread(final int code, final String msg, final T value){
        // A posted result runs later, after the caller has returned, so the caller cannot assume
        // the callback has already run.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onResult(code, msg, value);
                } catch (Exception ex){
                    Logger.error(ex.getMessage());
                }
            }
        });
    }
}
