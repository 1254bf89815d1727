/*
 * Activity bean plus a static search over a list of them: findDiscount walks the activities in
 * list order and each one's VipPrice entries, and stops at the first matching category. VipPrice
 * keeps its category, grade and original money as strings.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;
import java.io.Serializable;
import java.util.List;

/**
 * A VIP sale activity with its prices per category.
 */
public class AdForActivityBean implements Serializable {
    private String activity_name;
    private List<String> activity_tag;
    private String btime;
    private String etime;
    private String skip_type;
    private String android_vc;
    private String h5_url;
    private String inapp;
    private List<VipPrice> vip_price_list;

    public String getActivity_name() {
        return activity_name;
    }

    public List<String> getActivity_tag() {
        return activity_tag;
    }

    public String getBtime() {
        return btime;
    }

    public String getEtime() {
        return etime;
    }

    public String getSkip_type() {
        return skip_type;
    }

    public String getAndroid_vc() {
        return android_vc;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getInapp() {
        return inapp;
    }

    public List<VipPrice> getVip_price_list() {
        return vip_price_list;
    }

    public static class VipPrice implements Serializable {
        private String category_id;
        private String hGrade;
        private String original_money;

        public String getCategory_id() {
            return category_id;
        }

        public String gethGrade() {
            return hGrade;
        }

        public String getOriginal_money() {
            return original_money;
        }
    }

    /**
     * The first activity that holds a price for categoryId, or null.
     */
    public static AdForActivityBean findDiscount(List<AdForActivityBean> beans, String categoryId) {
        if (beans == null) {
            return null;
        }
        for (AdForActivityBean bean : beans) {
            // Null activities and activities without a price list are skipped, so one incomplete
            // entry does not end the search.
            if (bean == null || bean.vip_price_list == null) {
                continue;
            }
            for (VipPrice price : bean.vip_price_list) {
                // TextUtils.equals is null-safe, so a null categoryId matches a price whose
                // category_id is also null.
                if (price != null && TextUtils.equals(price.getCategory_id(), categoryId)) {
                    // The whole activity is returned, not the price; for [A with "1","2", B with
                    // "2"] and categoryId "2", A is returned and B is never checked.
                    return bean;
                }
            }
        }
        return null;
    }
}
