/*
 * Stores the SSL check switch as a boolean under CHECK_SSL in the default SPUtils preferences.
 */
package com.prinetra.university.common_work.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * SSL 证书校验配置。
 */
public class SslConfig {

    private static final String KEY_CHECK_SSL = "CHECK_SSL";

    /**
     * 是否启用 SSL 证书校验（默认 true）。
     */
    public static boolean isSslCheckEnabled() {
        // An unset key reads as true, so checking stays on until setSslCheckEnabled(false) is
        // stored.
        return SPUtils.getInstance().getBoolean(KEY_CHECK_SSL, true);
    }

    /**
     * 持久化切换 SSL 校验开关。
     */
    public static void setSslCheckEnabled(boolean enabled) {
        SPUtils.getInstance().put(KEY_CHECK_SSL, enabled);
    }
}
