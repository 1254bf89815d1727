package com.prinetra.university.component_find.bean;

import com.prinetra.university.common_work.bean.Topic;

/**
 * A topic with whether the user collected it (issc "1").
 */
public class TopicDetail extends Topic {
    private String issc;

    public String getIssc() {
        return issc;
    }

    public void setIssc(String issc) {
        this.issc = issc;
    }
}
