package com.prinetra.university.component_source.bean;

/**
 * The gold beans that the user holds.
 */
public class SourceUserGoldNum {
    private String m_gold_bean_num;

    public String getM_gold_bean_num() {
        return m_gold_bean_num;
    }
}
