/*
 * Channel strategy with type code 4 that shares every path with BkdxMainMjStrategy but strips more
 * entries from the service list.
 */
package com.prinetra.university.common_work.mj.mjStrategy;

import com.prinetra.university.common_work.bean.FreeServiceItem;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class CuccMjStrategy implements IMjStrategy {

    /**
     * Walks the list once with an iterator and removes matching items in place, so the caller's
     * list is both modified and returned; the remaining items keep their order.
     */
    @Override
    public ArrayList<FreeServiceItem> getMineServiceItem(ArrayList<FreeServiceItem> list) {
        Iterator<FreeServiceItem> it = list.iterator();
        while(it.hasNext()){
            FreeServiceItem x = it.next();
            // An item is removed when its module id equals any of five constants:
            // MODULE_ID_MINE_QA, WIN_POINT, EXCHANGE_POINT, COUPON or MESSAGE; for example, a list
            // holding a QA item, a coupon item and one other id leaves only the other.
            if(x.getModuleID() == FreeServiceItemModuleIdConstants.MODULE_ID_MINE_QA || x.getModuleID() == FreeServiceItemModuleIdConstants.MODULE_ID_MINE_WIN_POINT || x.getModuleID() ==
                    FreeServiceItemModuleIdConstants.MODULE_ID_MINE_EXCHANGE_POINT || x.getModuleID() == FreeServiceItemModuleIdConstants.MODULE_ID_MINE_COUPON || x.getModuleID() == FreeServiceItemModuleIdConstants.MODULE_ID_MINE_MESSAGE){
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

    @Override
    public int getType() {
        return 4;
    }


}
