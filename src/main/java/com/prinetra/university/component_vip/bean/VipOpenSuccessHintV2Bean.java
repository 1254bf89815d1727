/*
 * Holds a parsed response with a list of next VIP offers and two vip_list time fields kept as raw
 * strings, built from JSON by objectFromData. Each NextVipInfoBean entry describes one offer by
 * category id, discount remark, image, remaining money and title. The outer parse fills the nested
 * list through Gson's reflection, so NextVipInfoBean.objectFromData is only needed to parse a
 * single offer on its own.
 */
package com.prinetra.university.component_vip.bean;

import com.google.gson.Gson;

import java.util.List;

public class VipOpenSuccessHintV2Bean {

    private List<NextVipInfoBean> next_vip_info;
    /**
     * Kept as an unparsed string; no date handling happens here, so whatever format the server
     * sends passes through unchanged.
     */
    private String vip_list_btime;
    private String vip_list_etime;

    /**
     * Parses the whole response, nested entries included; null or empty input yields null.
     */
    public static VipOpenSuccessHintV2Bean objectFromData(String str) {

        return new Gson().fromJson(str, VipOpenSuccessHintV2Bean.class);
    }

    public List<NextVipInfoBean> getNext_vip_info() {
        return next_vip_info;
    }

    public String getVip_list_btime() {
        return vip_list_btime;
    }

    public String getVip_list_etime() {
        return vip_list_etime;
    }

    public void setNext_vip_info(List<NextVipInfoBean> next_vip_info) {
        this.next_vip_info = next_vip_info;
    }

    public void setVip_list_btime(String vip_list_btime) {
        this.vip_list_btime = vip_list_btime;
    }

    public void setVip_list_etime(String vip_list_etime) {
        this.vip_list_etime = vip_list_etime;
    }

    public static class NextVipInfoBean {

        private String category_id;
        private String discount_remark;
        private String img;
        /**
         * A string rather than a number, so a caller doing arithmetic must parse it first, and
         * text such as "12.50" is kept exactly as sent.
         */
        private String remain_money;
        private String title;

        /**
         * Parses one offer object, not an array; passing an array string here throws
         * JsonSyntaxException.
         */
        public static NextVipInfoBean objectFromData(String str) {

            return new Gson().fromJson(str, NextVipInfoBean.class);
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getDiscount_remark() {
            return discount_remark;
        }

        public String getImg() {
            return img;
        }

        public String getRemain_money() {
            return remain_money;
        }

        public String getTitle() {
            return title;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setDiscount_remark(String discount_remark) {
            this.discount_remark = discount_remark;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setRemain_money(String remain_money) {
            this.remain_money = remain_money;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
