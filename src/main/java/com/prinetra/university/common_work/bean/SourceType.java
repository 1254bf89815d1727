package com.prinetra.university.common_work.bean;

/**
 * Kinds of downloadable material, with the library_type sent for each.
 */
public enum SourceType {
    DATABASE("1"),
    EXAM("2"),
    ANSWER("3");

    private final String type;

    SourceType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
