package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * An enrolment type of a university (普通类, 中外合作...), by which its plan and major scores are
 * split: its id as the requests send it and its name as shown.
 */
public class UnivSpecialBean2 implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
