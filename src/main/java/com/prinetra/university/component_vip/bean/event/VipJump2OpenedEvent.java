package com.prinetra.university.component_vip.bean.event;

/**
 * Posted when a newer opened-VIP page takes over; an open VipIsOpenedActivity of a VIP of this
 * type closes.
 */
public class VipJump2OpenedEvent {
    private String vipType;

    public VipJump2OpenedEvent(String vipType) {
        this.vipType = vipType;
    }

    public String getVipType() {
        return vipType;
    }
}
