/*
 * Serializable holder of title, text and url strings, the same three fields JsShareBean holds,
 * each null until filled.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class ShareDataBean implements Serializable {
    private String title;
    private String text;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
