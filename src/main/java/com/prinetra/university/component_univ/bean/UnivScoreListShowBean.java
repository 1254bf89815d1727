package com.prinetra.university.component_univ.bean;

/**
 * The header of one block of college score lines: which subject tab it shows (li is null for the
 * 物理/历史 block, else true for 理科 and false for 文科; wu picks 物理, set by the screen to the
 * subject it shows), whether the block has data, and whether it is the placeholder shown without
 * access.
 */
public class UnivScoreListShowBean {
    private final Boolean li;
    private boolean wu;
    private final boolean haveData;
    private final boolean placeholder;

    public UnivScoreListShowBean(Boolean li, boolean wu, boolean haveData, boolean placeholder) {
        this.li = li;
        this.wu = wu;
        this.haveData = haveData;
        this.placeholder = placeholder;
    }

    public Boolean isLi() {
        return li;
    }

    public boolean getIsWu() {
        return wu;
    }

    public void setIsWu(boolean wu) {
        this.wu = wu;
    }

    public boolean isHaveData() {
        return haveData;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }
}
