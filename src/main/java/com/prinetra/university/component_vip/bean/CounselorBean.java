package com.prinetra.university.component_vip.bean;

/**
 * A teacher of a VIP card's intro page.
 */
public class CounselorBean {
    private String name;
    private String head;
    private String jieshao;

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getJieshao() {
        return jieshao;
    }
}
