package com.prinetra.university.component_hp.bean;

import java.io.Serializable;

/**
 * One page of the user guide: its title and the web page that shows it.
 */
public class GuideBean implements Serializable {
    private String id;
    private String title;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
