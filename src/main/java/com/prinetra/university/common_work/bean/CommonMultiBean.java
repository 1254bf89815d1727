/*
 * Model for one option in a multi-select list, holding an id, display text and an unlimited flag,
 * with setters that return this so calls can be chained.
 */
package com.prinetra.university.common_work.bean;

import java.util.Objects;

/**
 * 用于多选的model
 */
public class CommonMultiBean {
    private String id;
    private String showText;
    private boolean isUnLimited;

    public String getId() {
        return id;
    }

    public CommonMultiBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getShowText() {
        return showText;
    }

    public CommonMultiBean setShowText(String showText) {
        this.showText = showText;
        return this;
    }

    public boolean isUnLimited() {
        return isUnLimited;
    }

    public CommonMultiBean setUnLimited(boolean unLimited) {
        isUnLimited = unLimited;
        return this;
    }

    /**
     * Equality and hash use only id, so beans with equal ids but different showText or isUnLimited
     * count as duplicates in sets and maps; the exact class check keeps subclasses from ever
     * matching.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (null==obj|| CommonMultiBean.class != obj.getClass()) {
            return false;
        }
        CommonMultiBean other = (CommonMultiBean) obj;
        return Objects.equals(id, other.id);
    }
}
