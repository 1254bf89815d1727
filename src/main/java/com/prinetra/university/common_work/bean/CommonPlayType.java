package com.prinetra.university.common_work.bean;

/**
 * How a video is played.
 */
public enum CommonPlayType {
    REPLAY
}
