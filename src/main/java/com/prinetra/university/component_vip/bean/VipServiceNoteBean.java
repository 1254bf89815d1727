package com.prinetra.university.component_vip.bean;

/**
 * The service note of a VIP category, shown on the opened-VIP page.
 */
public class VipServiceNoteBean {
    private String note;

    public String getNote() {
        return note;
    }
}
