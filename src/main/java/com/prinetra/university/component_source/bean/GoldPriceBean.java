package com.prinetra.university.component_source.bean;

/**
 * A package of gold beans for sale: its price (money, yuan), the beans and the beans given on top.
 */
public class GoldPriceBean {
    private String id;
    private String name;
    private String money;
    private String gold_bean_num;
    private String present_gold_bean_num;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getGold_bean_num() {
        return gold_bean_num;
    }

    public String getPresent_gold_bean_num() {
        return present_gold_bean_num;
    }
}
