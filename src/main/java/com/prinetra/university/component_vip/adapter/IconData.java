package com.prinetra.university.component_vip.adapter;

/**
 * One privilege icon of a VIP card's intro: its picture and name.
 */
public class IconData {
    private final int icon;
    private final String name;

    public IconData(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
