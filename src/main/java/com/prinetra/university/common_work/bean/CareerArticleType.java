package com.prinetra.university.common_work.bean;

/**
 * Article list types, like CareerVideoType: the request id and the title of each tab; DATA lists
 * articles handed over by the caller and has no request id.
 */
public enum CareerArticleType {
    ALL("全部", "0"),
    ACKNOWLEDGE("生涯认知", "1"),
    MAJOR("专业解读", "2"),
    JOB("职业百科", "3"),
    FORM("志愿填报", "4"),
    DATA("文章", null);

    private final String title;
    private final String httpID;

    CareerArticleType(String title, String httpID) {
        this.title = title;
        this.httpID = httpID;
    }

    /**
     * The type whose request id equals httpID, or null.
     */
    public static CareerArticleType getType(String httpID) {
        for (CareerArticleType value : values()) {
            if (value.httpID != null && value.httpID.equals(httpID)) {
                return value;
            }
        }
        return null;
    }

    public String getHttpID() {
        return httpID;
    }

    public String getTitle() {
        return title;
    }
}
