package com.prinetra.university.component_source.bean;

import com.prinetra.university.common_work.bean.WarnTip;

/**
 * A data file: its name, type, size, region and texts, its prices (gold beans, VIP gold beans), whether the user downloaded it (is_downloaded "1"), whether it is free to VIPs (is_vip_free "1") and whether it is a choice file (is_choice "1").
 */
public class SourceDetailBean {
    private String id;
    private String file_name;
    private String is_choice;
    private String kq;
    private String file_size;
    private String data_introduction;
    private String data_value_desc;
    private String file_ext_type;
    private String gold_bean_num;
    private String vip_gold_bean_num;
    private String is_downloaded;
    private String is_vip_free;
    private String download_num_show;
    private String preview_img;
    private WarnTip warn_tip;

    public String getId() {
        return id;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getIs_choice() {
        return is_choice;
    }

    public String getKq() {
        return kq;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getData_introduction() {
        return data_introduction;
    }

    public String getData_value_desc() {
        return data_value_desc;
    }

    public String getFile_ext_type() {
        return file_ext_type;
    }

    public String getGold_bean_num() {
        return gold_bean_num;
    }

    public String getVip_gold_bean_num() {
        return vip_gold_bean_num;
    }

    public String getIs_downloaded() {
        return is_downloaded;
    }

    public String getIs_vip_free() {
        return is_vip_free;
    }

    public String getDownload_num_show() {
        return download_num_show;
    }

    public String getPreview_img() {
        return preview_img;
    }

    public WarnTip getWarn_tip() {
        return warn_tip;
    }
}
