/*
 * Channel strategy with type code 3, Gkj-specific agreement, logout, payment and privacy paths,
 * and the shared second-step path /yd/bkdxsecond_pay.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;

import java.util.ArrayList;

public class GkjMjStrategy implements IMjStrategy {

    /**
     * Unlike the other strategies, this one filters nothing: the same list object comes back
     * untouched, message items included.
     */
    @Override
    public ArrayList<FreeServiceItem> getMineServiceItem(ArrayList<FreeServiceItem> list) {
        return list;
    }

    @Override
    public String getAgreementUrl() {
        return "/bkdx/index/protocolGkj";
    }

    @Override
    public String getProtocolLogoutUrl() {
        return "/bkdx/index/protocolLogoutGkj";
    }

    @Override
    public String getPayProfixUrl() {
        return "/yd/Bkdx_V4paymjgkj";
    }

    @Override
    public String getPayProfixV2Url() {
        return "/yd/Bkdx_V4paymjgkjnew";
    }

    @Override
    public String getPayProfixV3Url() {
        return "/yd/bkdxsecond_pay";
    }

    @Override
    public String getSecretUrl() {
        return "/bkdx/index/priPolicyGkj";
    }

    @Override
    public int getType() {
        return 3;
    }


}
