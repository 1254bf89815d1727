package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * A web page's request to open a native page: the page type and its parameters.
 */
public class JsJumpRawPage implements Serializable {
    private String type;
    private Map<String, String> params;

    public String getType() {
        return type;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
