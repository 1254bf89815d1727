// Stands in for the IM SDK's callback (com.alibaba.mobileim), which no registry serves: told how an
// IM call ended or how far it got.
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {

    void onSuccess(Object... result);

    void onError(int code, String message);

    void onProgress(int progress);
}
