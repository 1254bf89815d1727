package com.prinetra.university.component_vip.bean;

/**
 * The price block of a card in whole currency units: the list price, the instant reduction
 * (lijian), the coupon and what is left to pay. A new bean is all zeros, which hides the block.
 */
public class VipPriceBean {
    private int normalPrice;
    private int couponPrice;
    private int lijianPrice;
    private int truePrice;

    public int getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(int normalPrice) {
        this.normalPrice = normalPrice;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public int getLijianPrice() {
        return lijianPrice;
    }

    public void setLijianPrice(int lijianPrice) {
        this.lijianPrice = lijianPrice;
    }

    public int getTruePrice() {
        return truePrice;
    }

    public void setTruePrice(int truePrice) {
        this.truePrice = truePrice;
    }
}
