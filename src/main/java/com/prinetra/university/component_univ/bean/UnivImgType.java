package com.prinetra.university.component_univ.bean;

/**
 * The rows of the campus pictures: the head row with three pictures, then one picture a row.
 */
public enum UnivImgType {
    ITEM_HEAD(0),
    ITEM_OTHER(1);

    private final int index;

    UnivImgType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
