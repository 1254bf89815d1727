/*
 * Per-channel contract bundling page paths, a numeric channel type and a filter over service
 * items; each strategy supplies constant values.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;

import java.util.ArrayList;

public interface IMjStrategy {
    /**
     * 获取协议地址
     * @return
     */
    String getAgreementUrl();

    /**
     * 获取注销协议地址
     * @return
     */
    String getProtocolLogoutUrl();
    /**
     * 获取支付地址
     * @return
     */
    String getPayProfixUrl();

    /**
     * The BaokaoOnline, Bkdx, Cucc, Gkj, Gkzyzs and Zj strategies return their getPayProfixUrl
     * path with "new" appended.
     */
    String getPayProfixV2Url();

    String getPayProfixV3Url();

    /**
     * 获取隐私地址
     * @return
     */
    String getSecretUrl();

    /**
     * 获取渠道type
     * @return
     */
    int getType();

    /**
     * 处理我的界面列表
     * @param list
     * @return
     */
    ArrayList<FreeServiceItem> getMineServiceItem(ArrayList<FreeServiceItem> list);
}
