/*
 * Channel strategy returning type code 1 and fixed relative paths for agreement, logout, payment
 * and privacy pages; CuccMjStrategy and ZjMjStrategy return the same paths.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class BkdxMainMjStrategy implements IMjStrategy {

    /**
     * Drops every item whose module id equals MODULE_ID_MINE_MESSAGE, removing via the iterator so
     * the loop stays valid; the list passed in is modified and also returned.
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

    @Override
    public String getAgreementUrl() {
        return "/bkdx/index/protocol";
    }

    @Override
    public String getProtocolLogoutUrl() {
        return "/bkdx/index/protocolLogout";
    }

    @Override
    public String getPayProfixUrl() {
        return "/yd/Bkdx_V4pay";
    }

    @Override
    public String getPayProfixV2Url() {
        return "/yd/Bkdx_V4paynew";
    }

    @Override
    public String getPayProfixV3Url() {
        return "/yd/bkdxsecond_pay";
    }


    @Override
    public String getSecretUrl() {
        return "/bkdx/index/protocolPrivacy";
    }

    /**
     * Type 1 separates this channel; the codes 1, 2, 3, 4, 7 and 8 returned by the strategies are
     * all distinct.
     */
    @Override
    public int getType() {
        return 1;
    }


}
