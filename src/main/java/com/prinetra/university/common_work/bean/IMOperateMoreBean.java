/*
 * Entry holding a nested Type whose hasChoice boolean stays false unless set.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * An entry of the bottom operation sheet.
 */
public class IMOperateMoreBean implements Serializable {
    private Type type;

    public Type getType() {
        return type;
    }

    /**
     * Serializable like its owner, so the entry can be serialized whole.
     */
    public static class Type implements Serializable {
        private boolean hasChoice;

        public boolean isHasChoice() {
            return hasChoice;
        }
    }
}
