package com.prinetra.university.common_work.bean;

/**
 * Tabs of the collection page.
 */
public enum MineCollectType {
    // 高考提分's collections: the 练习 tab
    Video(3);

    public final int tab;

    MineCollectType(int tab) {
        this.tab = tab;
    }
}
