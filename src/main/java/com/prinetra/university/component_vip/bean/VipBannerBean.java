/*
 * Carries a banner's image reference and the VIP category id it points to, both plain strings set
 * and read through getters and setters that check nothing.
 */
package com.prinetra.university.component_vip.bean;

public class VipBannerBean {

    private String img_res;
    private String vip_categoryId;

    public String getImg_res() {
        return img_res;
    }

    public String getVip_categoryId() {
        return vip_categoryId;
    }

    public void setImg_res(String img_res) {
        this.img_res = img_res;
    }

    public void setVip_categoryId(String vip_categoryId) {
        this.vip_categoryId = vip_categoryId;
    }
}
