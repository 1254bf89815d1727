/*
 * Keeps the app's server config (AllConfigBean) as JSON in SPUtils under "key_config", plus a
 * parsed copy in memory. getConfig parses the stored JSON lazily on first use, and each getter
 * then reads one field from it. saveConfig replaces both copies together. When nothing can be
 * parsed, a new empty bean is returned, so getters yield that bean's defaults instead of throwing.
 */
package com.prinetra.university.common_work.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.bean.AppVersionInfoBean;
import com.prinetra.university.common_work.bean.HomeIconsBean;
import com.prinetra.university.util.DialogUtils;

import java.util.List;

public class ConfigUtil {
    private static final String TAG = "ConfigUtil";

    private static final String CONFIG_KEY = "key_config";
    /**
     * Filled lazily by getConfig and replaced by saveConfig; shared by all static getters.
     */
    private static AllConfigBean cachedConfig;

    public static AdBean getAlertAppIndex() {
        return getConfig().getAlert_app_index();
    }

    public static AdBean getAlertIndex() {
        return getConfig().getAlert_index();
    }

    private static AllConfigBean getConfig() {
        // If parsing yields null, the cache stays null, so the stored string is parsed again on
        // the next call.
        if (cachedConfig == null) {
            Gson gson = new Gson();
            cachedConfig = gson.fromJson(SPUtils.getInstance().getString(CONFIG_KEY), AllConfigBean.class);
        }
        // The empty fallback bean is not cached, so each call without a config gets a fresh
        // instance.
        return cachedConfig == null ? new AllConfigBean() : cachedConfig;
    }

    public static String getAppEncKey() {
        return getConfig().getApp_enc_key();
    }

    public static AppVersionInfoBean getAppVersionInfo() {
        return getConfig().getApp_version_info();
    }

    public static AllConfigBean.BottomActivityInfo getBottomActivityInfo() {
        AllConfigBean.BottomActivityInfo result = getConfig().getBottom_activity();
        // Unlike most getters, this one never returns null; a missing entry becomes an empty
        // BottomActivityInfo.
        return result == null ? new AllConfigBean.BottomActivityInfo() : result;
    }

    public static String getCjTitle() {
        return getConfig().getCj_title();
    }

    public static List<HomeIconsBean> getHomeIcons() {
        return getConfig().getHome_icons();
    }

    public static String getImgUrl() {
        return getConfig().getImgurl();
    }

    public static String getIsWhite() {
        return getConfig().getIs_white();
    }

    public static String getKtVipBanner() {
        return getConfig().getKt_vip_banner();
    }

    public static String getTips() {
        return getConfig().getTips();
    }

    public static String getTips2() {
        return getConfig().getTips2();
    }

    public static String getVipExpert() {
        return getConfig().getVip_expert();
    }

    public static List<AllConfigBean.VipZone> getVipZones() {
        return getConfig().getVip_zone();
    }

    /**
     * getConfig never returns null, so the result is true exactly when alert_app_index is absent,
     * including when no config is stored.
     */
    public static boolean isConfigMissing() {
        return getConfig() == null || getAlertAppIndex() == null;
    }

    public static boolean isExpertEntranceShown() {
        // Only the exact string "1" shows the entrance; null or any other value hides it.
        return TextUtils.equals(getConfig().getIs_show_expert_entrance(), "1");
    }

    public static boolean isTbAreaSet() {
        // Only the exact string "2" counts as set.
        return TextUtils.equals(getConfig().getTb_area_set(), "2");
    }

    public static void saveConfig(AllConfigBean bean) {
        // The cache is updated before the write, so later reads use this bean without parsing it
        // again.
        cachedConfig = bean;
        Gson gson = new Gson();
        SPUtils.getInstance().put(CONFIG_KEY, gson.toJson(bean));
        // the stored config holds the app encryption key, so its content is not logged
        DialogUtils.logDebug(TAG, "config saved");
    }

    public static String toAbsoluteUrl(String path) {
        // A null path becomes "". Paths starting with "http", which also covers "https", are
        // returned unchanged. Anything else is joined directly to the image base URL with no
        // separator added, so base "B" and path "p.png" give "Bp.png".
        if (path == null || path.startsWith("http")) return path == null ? "" : path;
        return getImgUrl() + path;
    }
}
