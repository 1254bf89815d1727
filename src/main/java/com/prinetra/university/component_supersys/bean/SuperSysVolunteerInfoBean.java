package com.prinetra.university.component_supersys.bean;

import java.io.Serializable;

/**
 * A volunteer-table picture of the super-VIP file: its id and picture address.
 */
public class SuperSysVolunteerInfoBean implements Serializable {
    private String id;
    private String img;

    public SuperSysVolunteerInfoBean() {
    }

    public SuperSysVolunteerInfoBean(String id, String img) {
        this.id = id;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Beans are the same picture when their ids are, so a list can remove one by an equal bean.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof SuperSysVolunteerInfoBean && java.util.Objects.equals(id, ((SuperSysVolunteerInfoBean) o).id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }
}
