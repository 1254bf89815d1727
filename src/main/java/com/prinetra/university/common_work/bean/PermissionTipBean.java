package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A permission the app asks for, with the reason shown to the user.
 */
public class PermissionTipBean implements Serializable {
    private int icon;
    private String permName;
    private String permDesc;

    public int getIcon() {
        return icon;
    }

    public String getPermName() {
        return permName;
    }

    public String getPermDesc() {
        return permDesc;
    }

    public PermissionTipBean(int icon, String permName, String permDesc) {
        this.icon = icon;
        this.permName = permName;
        this.permDesc = permDesc;
    }
}
