package com.prinetra.university.component_consult.bean;

/**
 * One frame that the IM socket delivers: its type ("msg" for a chat message) and its data.
 */
public class IMRecieveBean<T> {
    private String type;
    private T data;

    public IMRecieveBean(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
