/*
 * Channel strategy with fixed relative paths for the agreement, logout agreement, three payment
 * and privacy pages, type code 7, and a service-list filter that drops message items.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class BaokaoOnlineMjStrategy implements IMjStrategy {

    @Override
    public String getAgreementUrl() {
        return "/bkdx/index/protocolZxbk";
    }

    @Override
    public String getProtocolLogoutUrl() {
        return "/bkdx/index/protocolLogoutZxbk";
    }

    @Override
    public String getPayProfixUrl() {
        return "/yd/bkdx_v4paymjzxbk";
    }

    @Override
    public String getPayProfixV2Url() {
        return "/yd/bkdx_v4paymjzxbknew";
    }

    @Override
    public String getPayProfixV3Url() {
        return "/yd/bkdxsecond_pay";
    }


    @Override
    public String getSecretUrl() {
        return "/bkdx/index/priPolicyZxbk";
    }

    @Override
    public int getType() {
        return 7;
    }

    /**
     * Filters in place through the iterator, since removing from the list directly inside the loop
     * would throw ConcurrentModificationException; the caller's list is changed and returned, and
     * an empty list comes back as is.
     */
    @Override
    public ArrayList<FreeServiceItem> getMineServiceItem(ArrayList<FreeServiceItem> list) {
        Iterator<FreeServiceItem> it = list.iterator();
        while(it.hasNext()){
            FreeServiceItem x = it.next();
            if(x.getModuleID() == FreeServiceItemModuleIdConstants.MODULE_ID_MINE_MESSAGE){
                it.remove();
            }
        }
        return list;
    }
}
