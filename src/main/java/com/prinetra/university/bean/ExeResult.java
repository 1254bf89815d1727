package com.prinetra.university.bean;

import java.io.Serializable;

/**
 * Result of a form save: success, a message and the saved entry.
 */
public class ExeResult<T> implements Serializable {
    private boolean success;
    private String message;
    private T extraData;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getExtraData() {
        return extraData;
    }
}
