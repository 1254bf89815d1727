package com.prinetra.university.view.voluntary_view;

/**
 * The kinds of rows of a volunteer form list: a university slot, an empty university slot, a major
 * slot and an empty major slot. The type is the list's view type of the row.
 */
public enum HtRvType {
    RV_UNIV(1),
    RV_UNIV_ADD(2),
    RV_MAJOR(3),
    RV_MAJOR_ADD(4);

    private final int type;

    HtRvType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
