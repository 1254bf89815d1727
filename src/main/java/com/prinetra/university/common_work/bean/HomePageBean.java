/*
 * Home data bean with lists of ads, specials and notices, plus two code strings that
 * getSubjectType and getMajorType map onto KqType enum values. Three nested types describe list
 * entries: ZtBean for specials, NoticeBean for notice text and HomeNewsBean for news items. The
 * mapping methods read the stored strings on each call and cache nothing.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's home data: banners, specials and notices, and how the exam area works (gk_type,
 * tb_type).
 */
public class HomePageBean implements Serializable {
    private List<AdBean> ad;
    private List<ZtBean> zt;
    private List<NoticeBean> notice;
    private String gk_type;
    private String tb_type;
    /**
     * A primitive, so it is false whenever no value was set.
     */
    private boolean firstYearGk;

    public List<AdBean> getAd() {
        return ad;
    }

    public List<ZtBean> getZt() {
        return zt;
    }

    public List<NoticeBean> getNotice() {
        return notice;
    }

    public String getGk_type() {
        return gk_type;
    }

    public String getTb_type() {
        return tb_type;
    }

    public boolean isFirstYearGk() {
        return firstYearGk;
    }

    public static class ZtBean implements Serializable {
        private String id;
        private String title;
        private String subtitle;
        private String img;
        private String app_tjimg;
        /**
         * Click count kept as a string, not a number.
         */
        private String click_count;
        private String time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImg() {
            return img;
        }

        public String getApp_tjimg() {
            return app_tjimg;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getTime() {
            return time;
        }
    }

    public static class NoticeBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * No field of HomePageBean holds this type; it lives here only as a nested class.
     */
    public static class HomeNewsBean implements Serializable {
        private String id;
        private String type;
        private String title;
        private String img;
        private String count;
        private String time;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getCount() {
            return count;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * gk_type "1" is 1 of 2 plus 2 of 4, "2" is 3 of 6, "3" is 3 of 7; anything else is 文理.
     */
    public KqType.SubjectType getSubjectType() {
        // "1".equals is used so a null gk_type falls through to COMMON instead of throwing; codes
        // must match exactly, so " 1" or "01" also give COMMON.
        if ("1".equals(gk_type)) {
            return KqType.SubjectType._1Of2_2Of4;
        } else if ("2".equals(gk_type)) {
            return KqType.SubjectType._3Of6;
        } else if ("3".equals(gk_type)) {
            return KqType.SubjectType._3Of7;
        }
        return KqType.SubjectType.COMMON;
    }

    /**
     * tb_type "1" fills forms by major group, "2" by single major; anything else by university.
     */
    public KqType.MajorType getMajorType() {
        // Same null-safe exact match: tb_type "2" gives SPECIAL, while null, "" or "3" give
        // COMMON.
        if ("1".equals(tb_type)) {
            return KqType.MajorType.MAJOR_GROUP;
        } else if ("2".equals(tb_type)) {
            return KqType.MajorType.SPECIAL;
        }
        return KqType.MajorType.COMMON;
    }
}
