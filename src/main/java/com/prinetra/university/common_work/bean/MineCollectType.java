package com.prinetra.university.common_work.bean;

/**
 * Tabs of the collection page.
 */
public enum MineCollectType {
    Video
}
