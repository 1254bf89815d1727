package com.prinetra.university.component_vip.bean;

/**
 * One privilege row of a VIP card: its name, icon, description and the id that the row's click
 * handler switches on.
 */
public class VipIsOpenedItemBean {
    private String title;
    private int icon;
    private String desc;
    private int id;

    public VipIsOpenedItemBean(String title, int icon, String desc, int id) {
        this.title = title;
        this.icon = icon;
        this.desc = desc;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }
}
