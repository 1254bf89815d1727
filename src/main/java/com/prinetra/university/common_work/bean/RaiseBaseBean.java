package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * Response of the score-raise service, which carries its data in message.
 */
public class RaiseBaseBean<T> implements Serializable {
    private String code;
    private T message;

    public String getCode() {
        return code;
    }

    public T getMessage() {
        return message;
    }
}
