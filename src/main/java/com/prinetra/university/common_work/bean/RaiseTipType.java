package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.R;

/**
 * One-time tips of the score-raise pages: the picture shown and the setting that remembers it.
 */
public enum RaiseTipType {
    WRONG(R.drawable.raise_tip_wrong, "RAISE_TIP_WRONG");

    private final int icon;
    private final String spKey;

    RaiseTipType(int icon, String spKey) {
        this.icon = icon;
        this.spKey = spKey;
    }

    public int getIcon() {
        return icon;
    }

    public String getSpKey() {
        return spKey;
    }
}
