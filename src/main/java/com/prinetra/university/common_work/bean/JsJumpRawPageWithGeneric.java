package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A web page's request to open a native page, with typed parameters.
 */
public class JsJumpRawPageWithGeneric<T> implements Serializable {
    private String type;
    private T params;

    public String getType() {
        return type;
    }

    public T getParams() {
        return params;
    }
}
