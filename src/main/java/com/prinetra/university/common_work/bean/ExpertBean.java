package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The expert list: open "1" when the service is open, special the index of the featured expert.
 */
public class ExpertBean implements Serializable {
    private List<Expert> info;
    private List<String> notice;
    private String open;
    private String special;

    public List<Expert> getInfo() {
        return info;
    }

    public List<String> getNotice() {
        return notice;
    }

    public String getOpen() {
        return open;
    }

    public String getSpecial() {
        return special;
    }
}
