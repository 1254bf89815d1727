/*
 * Integer ids for home page modules and for the items of the my-services section, kept as named
 * static fields so callers can refer to a module by name rather than by its number.
 */
package com.prinetra.university.common_work.bean;

/**
 * Every id in the class is distinct: home modules take values between 1 and 29 plus 10000 for the
 * school check-in, and my-services items take 101 to 117. The fields are static but not final, so
 * a write to any of them changes the value every later reader sees, and they cannot serve as
 * switch case labels.
 */
public class FreeServiceItemModuleIdConstants {
    //专属直播课
    public static int MODULE_ID_HP_LIVE = 7;
    //职业规划
    public static int MODULE_ID_HP_JOB = 3;
    //大学详情
    public static int MODULE_ID_HP_UNIV = 1;
    //专业详情
    public static int MODULE_ID_HP_MAJOR = 2;
    //入学测试
    public static int MODULE_ID_HP_TEST = 4;
    //前瞻
    public static int MODULE_ID_HP_SCORE_RAISE = 8;
    //家校通
    public static int MODULE_ID_HP_CONTROL = 5;
    //高考数据
    public static int MODULE_ID_HP_GRADE = 9;
    //升学服务
    public static int MODULE_ID_HP_SS = 11;
    //招生简章
    public static int MODULE_ID_HP_RECRUIT = 10;
    //志愿填报
    public static int MODULE_ID_HP_CHOOSE = 6;
    //在线答疑（往届生）
    public static int MODULE_ID_HP_QA = 14;


    //中职简章
    public static int MODULE_ID_HP_TECHNICAL_SCHOOL = 12;

    //中职高考简章
    public static int MODULE_ID_HP_UNIV_MAJOR = 13;

    //中职专业 vip 的 id
    public static int MODULE_ID_HP_VIP_PRO = 15;

    //中职志愿填报 vip 的id
    public static int MODULE_ID_HP_VIP_FORM = 16;

    //中职测评 vip 的id
    public static int MODULE_ID_HP_VIP_TEST = 17;

    //中职问答 vip 的id
    public static int MODULE_ID_HP_VIP_QA = 18;

    // 艺术生
    public static int MODULE_ID_HP_ART = 19;

    //中外合作单独id
    public static int MODULE_ID_HP_CHINESE_FOREIGN = 20;

    // 选考成绩对标的id(新高考)
    public static int MODULE_ID_HP_SCORETABLE = 21;

    // 志愿填报数据服务（VIP功能）
    public static int MODULE_ID_HP_VOLUNTEERCLASS = 22;

    //校测签到
    public static int MODULE_ID_HP_SENIOR = 10000;

    //院校PK
    public static int MODULE_ID_HP_UNIVPK=25;

    // H5生涯测评
    public static int MODULE_ID_HP_H5_CPES=26;

    //新高考高考数据——选科看报名人数/生源计划
    public static int MODULE_ID_HP_SOURCE_DL=27;

    //新高考—新高考，听新解读
    public static int MODULE_ID_HP_SOURCE_EXAM=28;

    //新高考—名师直播
    public static int MODULE_ID_HP_SPRING_EXAM=29;

    // ------------------------------------------------------------
    // 我的服务模块功能

    public static int MODULE_ID_MINE_COLLECT = 101;
    /**
     * The my-services ids continue from MODULE_ID_MINE_COLLECT = 101 in steps of one up to
     * MODULE_ID_MINE_CHILD = 117, so a new entry that keeps the sequence would take 118.
     */
    public static int MODULE_ID_MINE_MESSAGE = 102;
    public static int MODULE_ID_MINE_QA = 103;
    public static int MODULE_ID_MINE_FORM = 104;
    public static int MODULE_ID_MINE_TEST = 105;
    public static int MODULE_ID_MINE_SERVICE_CENTER = 106;
    public static int MODULE_ID_MINE_WIN_POINT = 107;
    public static int MODULE_ID_MINE_EXCHANGE_POINT = 108;
    public static int MODULE_ID_MINE_COUPON = 109;
    public static int MODULE_ID_MINE_USER_SETTING = 110;
    public static int MODULE_ID_MINE_INSTRUCTIONS = 111;
    public static int MODULE_ID_MINE_INVITE = 112;
    public static int MODULE_ID_MINE_FEEDBACK = 113;
    public static int MODULE_ID_MINE_VIP_CARD = 114;
    public static int MODULE_ID_MINE_INVITATION_TO_SAVE_MONEY=115;
    public static int MODULE_ID_MINE_MINE_ICON_ANALYSE = 116;
    public static int MODULE_ID_MINE_CHILD = 117;

}
