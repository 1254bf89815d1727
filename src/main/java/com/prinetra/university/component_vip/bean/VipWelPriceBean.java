package com.prinetra.university.component_vip.bean;

import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

import kotlin.Pair;

/**
 * One price card of a VIP card (ApiRequests.buildVipPrice): the price to pay against the full
 * price, the running activity's name and tags, the price entry it was built from, the first line
 * (name and full price) and the reduction lines (label and amount).
 */
public class VipWelPriceBean implements Serializable {
    private final String name;
    private final String payPrice;
    private final String originalPrice;
    private final List<String> activityKeys;
    private final String activityName;
    private final VipChooseCondition3Bean priceBean;
    private final Pair<String, String> line1;
    private final List<Pair<String, String>> line23;

    public VipWelPriceBean(String name, String payPrice, String originalPrice, List<String> activityKeys, String activityName,
                           VipChooseCondition3Bean priceBean, Pair<String, String> line1, List<Pair<String, String>> line23) {
        this.name = name;
        this.payPrice = payPrice;
        this.originalPrice = originalPrice;
        this.activityKeys = activityKeys;
        this.activityName = activityName;
        this.priceBean = priceBean;
        this.line1 = line1;
        this.line23 = line23;
    }

    public String getName() {
        return name;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public List<String> getActivityKeys() {
        return activityKeys;
    }

    public String getActivityName() {
        return activityName;
    }

    public VipChooseCondition3Bean getPriceBean() {
        return priceBean;
    }

    public Pair<String, String> getLine1() {
        return line1;
    }

    public List<Pair<String, String>> getLine23() {
        return line23;
    }

    /**
     * Something is taken off the full price.
     */
    public boolean isZheKou() {
        return CommonUtils.parseFloatSafe(payPrice) < CommonUtils.parseFloatSafe(originalPrice);
    }
}
