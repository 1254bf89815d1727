/*
 * Lists the bottom tab entries, each constructed with a Chinese display label held in the private
 * final desc field.
 */
package com.prinetra.university.common_work.bean.enums;

/**
 * 类描述： 底部的tab--枚举
 */
public enum HomeTabEnum {

    HOME("首页"),FIND("高考圈"), INFO("资讯"), EXPERT("专家"),CAREER("生涯规划"),
    MINE("我的"),FINDUNIV("找大学"),SUPER_VIP("问专家"),BOTTOM_ACTIVITY("喜登金科"),CAREER_ASSESS("生涯测评");
    private final String desc;

    private HomeTabEnum(String desc) {
        this.desc = desc;
    }
}
