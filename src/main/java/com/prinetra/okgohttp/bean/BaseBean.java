package com.prinetra.okgohttp.bean;

/**
 * Envelope of every API reply: code ("200" on success), message, and the payload in extraData.
 */
public class BaseBean<T> {
    private String code;
    private String message;
    private T extraData;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getExtraData() {
        return extraData;
    }

    public boolean isSuccess() {
        return "200".equals(code);
    }
}
