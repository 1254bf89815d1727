/*
 * Carries one count, gold_bean_num, kept as a string; nothing here sets it.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class UnivGoldMsgBean implements Serializable {
    private String gold_bean_num;

    public String getGold_bean_num() {
        return gold_bean_num;
    }
}
