package com.prinetra.university.component_vip.bean;

/**
 * A success case of a VIP card's intro page: its picture.
 */
public class VipCaseBean {
    private String img;

    public String getImg() {
        return img;
    }
}
