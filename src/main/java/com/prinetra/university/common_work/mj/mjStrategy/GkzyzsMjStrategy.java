/*
 * Channel strategy with type code 2 and its own Tbzs-named agreement, logout and privacy paths;
 * MjMsg.isGkzyzs is the only flag in MjMsg that returns true.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class GkzyzsMjStrategy implements IMjStrategy {

    /**
     * Removes MODULE_ID_MINE_MESSAGE items in place through the iterator and returns the same
     * list, so callers holding it see the filtered contents.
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
        return "/bkdx/index/protocolTbzs";
    }

    @Override
    public String getProtocolLogoutUrl() {
        return "/bkdx/index/protocolLogoutTbzs";
    }

    @Override
    public String getPayProfixUrl() {
        return "/yd/Bkdx_V4paymj";
    }

    @Override
    public String getPayProfixV2Url() {
        return "/yd/Bkdx_V4paymjnew";
    }

    /**
     * This is the only strategy whose second-step pay path is not /yd/bkdxsecond_pay.
     */
    @Override
    public String getPayProfixV3Url() {
        return "/yd/bkdxsecond_paygkzytb";
    }


    @Override
    public String getSecretUrl() {
        return "/bkdx/index/priPolicyTbzs";
    }

    @Override
    public int getType() {
        return 2;
    }


}
