/*
 * Read-only holder for the server configuration: every field has only a getter, so its values come
 * from whatever fills the object, such as deserialization. Two popup entries reuse AdBean, and the
 * nested BottomActivityInfo and VipZone types carry their own fields. Flag-like values stay
 * strings, so callers decide how to compare them.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Server configuration (ApiUrls.ALL_CONFIG), stored as JSON by ConfigUtil.
 */
public class AllConfigBean implements Serializable {
    /**
     * Two separate AdBean popups; each stays null unless set, and nothing here falls back from one
     * to the other.
     */
    private AdBean alert_app_index;
    private AdBean alert_index;
    private String app_enc_key;
    private AppVersionInfoBean app_version_info;
    private BottomActivityInfo bottom_activity;
    private String cj_title;
    private List<HomeIconsBean> home_icons;
    private String imgurl;
    /**
     * Kept as strings, not booleans; nothing here turns a value such as "1" into true.
     */
    private String is_show_expert_entrance;
    private String is_white;
    private String kt_vip_banner;
    private String tb_area_set;
    private String tips;
    private String tips2;
    private String vip_expert;
    private List<VipZone> vip_zone;

    public AdBean getAlert_app_index() {
        return alert_app_index;
    }

    public AdBean getAlert_index() {
        return alert_index;
    }

    public String getApp_enc_key() {
        return app_enc_key;
    }

    public AppVersionInfoBean getApp_version_info() {
        return app_version_info;
    }

    public BottomActivityInfo getBottom_activity() {
        return bottom_activity;
    }

    public String getCj_title() {
        return cj_title;
    }

    public List<HomeIconsBean> getHome_icons() {
        return home_icons;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getIs_show_expert_entrance() {
        return is_show_expert_entrance;
    }

    public String getIs_white() {
        return is_white;
    }

    public String getKt_vip_banner() {
        return kt_vip_banner;
    }

    public String getTb_area_set() {
        return tb_area_set;
    }

    public String getTips() {
        return tips;
    }

    public String getTips2() {
        return tips2;
    }

    public String getVip_expert() {
        return vip_expert;
    }

    public List<VipZone> getVip_zone() {
        return vip_zone;
    }

    /**
     * Bottom activity entry with a state, name, link and image, all strings; state is not
     * interpreted here.
     */
    public static class BottomActivityInfo implements Serializable {
        private String state;
        private String name;
        private String url;
        private String img;

        public String getState() {
            return state;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * Each zone pairs an image with a mod_type string, and the list keeps the order it was given.
     */
    public static class VipZone implements Serializable {
        private String img;
        private String mod_type;

        public String getImg() {
            return img;
        }

        public String getMod_type() {
            return mod_type;
        }
    }
}
