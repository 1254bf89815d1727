/*
 * Holds analytics event definitions as public string constants, one pair per event: a field ending
 * in _ID or Id carries an opaque event identifier, and the field with the same name minus that
 * suffix carries a readable label. Labels are written as Unicode escapes and built as paths of
 * segments, mostly joined by two hyphens and by a single hyphen in some entries, so a child
 * event's label usually repeats its parent's label and appends one segment. There are no methods
 * and no mutable state; each member is a static final literal, so nothing depends on
 * initialization order and other code reads the fields directly by name.
 */
package com.prinetra.university.common_work.constant;

import java.io.Serializable;

/**
 * 友盟统计事件：每个事件 ID 后紧跟对应的事件名称。
 */
public class UMengConstants implements Serializable {

    /**
     * Only static fields are declared, and Java serialization never writes static fields, so a
     * serialized instance carries no field data at all; pinning the UID keeps the stream's class
     * descriptor stable across recompiles so such a stream still deserializes instead of failing
     * with InvalidClassException. No constructor is declared, so the implicit public no-argument
     * one lets instances be created even though nothing here needs one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each String here is a compile-time constant, so a class that reads one gets the literal
     * copied into its own class file when it is compiled; changing a value in this file reaches
     * that class only after it is recompiled too. The camelCase pairs follow the same rule as the
     * upper-case ones, with the suffix Id instead of _ID, so gaokaoVipUnlockAllId belongs to
     * gaokaoVipUnlockAll.
     */
    public static final String gaokaoVipUnlockAllId = "1DC21_thZLMihraJ";
    /**
     * The compiler turns Unicode escapes into characters before it tokenizes anything, even inside
     * comments, so writing the label with literal characters in a UTF-8 source would produce an
     * identical constant, while a backslash followed by u and anything other than four hex digits,
     * anywhere in this file including comments, stops compilation.
     */
    public static final String gaokaoVipUnlockAll = "\u9ad8\u8003\u63d0\u5206--\u5f00\u901aVIP\uff0c\u83b7\u5f97\u5168\u90e8\u8d44\u6e90";
    public static final String gaokaoKnowledgePracticeId = "1DC21_cy14u1Uyjz";
    /**
     * This label is the parent path for SCORE_UP_PRACTICE_SUBJECT and SCORE_UP_PRACTICE_SEARCH:
     * each of those is this exact text plus one more segment, so splitting on the two-hyphen
     * separator yields two pieces here and three there, with the first two pieces equal.
     */
    public static final String gaokaoKnowledgePractice = "\u9ad8\u8003\u63d0\u5206--\u8003\u70b9\u7ec3\u4e60";
    /**
     * The trailing segment of this label is the same text that ends SCORE_UP_PAST_EXAMS_SUBJECT
     * and SCORE_UP_TEACHER_VIDEO_SUBJECT, so the subject action is distinguished only by its
     * parent segments and by the separate ID.
     */
    public static final String SCORE_UP_PRACTICE_SUBJECT_ID = "1DC21_6tcspan4t0";
    public static final String SCORE_UP_PRACTICE_SUBJECT = "\u9ad8\u8003\u63d0\u5206--\u8003\u70b9\u7ec3\u4e60--\u79d1\u76ee";
    /**
     * The trailing segment here is repeated verbatim at the end of SCORE_UP_PAST_EXAMS_SEARCH,
     * SCORE_UP_TEACHER_VIDEO_SEARCH, COLLEGE_LIST_SEARCH, CAREER_WIKI_SEARCH and
     * MAJOR_LIST_SEARCH, so a search event is identified by its parent path, not by that last
     * piece.
     */
    public static final String SCORE_UP_PRACTICE_SEARCH_ID = "1DC21_qZNvDnhghI";
    public static final String SCORE_UP_PRACTICE_SEARCH = "\u9ad8\u8003\u63d0\u5206--\u8003\u70b9\u7ec3\u4e60--\u641c\u7d22";
    /**
     * Past-exam events repeat the three-member shape of the practice group: a two-segment parent
     * label and subject and search children that each append one segment; the parent's first
     * segment is the same one that opens gaokaoVipUnlockAll and gaokaoKnowledgePractice.
     */
    public static final String SCORE_UP_PAST_EXAMS_ID = "1DC21_oKqa9g1CuH";
    public static final String SCORE_UP_PAST_EXAMS = "\u9ad8\u8003\u63d0\u5206--\u5386\u5e74\u771f\u9898";
    public static final String SCORE_UP_PAST_EXAMS_SUBJECT_ID = "1DC21_da9AjGFi1l";
    public static final String SCORE_UP_PAST_EXAMS_SUBJECT = "\u9ad8\u8003\u63d0\u5206--\u5386\u5e74\u771f\u9898--\u79d1\u76ee";
    public static final String SCORE_UP_PAST_EXAMS_SEARCH_ID = "1DC21_p7UcrfOgv6";
    public static final String SCORE_UP_PAST_EXAMS_SEARCH = "\u9ad8\u8003\u63d0\u5206--\u5386\u5e74\u771f\u9898--\u641c\u7d22";
    /**
     * Teacher-video events are the third group built on that same first segment, again with a
     * parent label and two children that extend it by one segment each; adding another such group
     * means adding a fresh ID and label pair for the parent and one for each child.
     */
    public static final String SCORE_UP_TEACHER_VIDEO_ID = "1DC21_V0eSpNAYdM";
    public static final String SCORE_UP_TEACHER_VIDEO = "\u9ad8\u8003\u63d0\u5206--\u540d\u5e08\u89c6\u9891";
    public static final String SCORE_UP_TEACHER_VIDEO_SUBJECT_ID = "1DC21_pucGoH5qK5";
    public static final String SCORE_UP_TEACHER_VIDEO_SUBJECT = "\u9ad8\u8003\u63d0\u5206--\u540d\u5e08\u89c6\u9891--\u79d1\u76ee";
    public static final String SCORE_UP_TEACHER_VIDEO_SEARCH_ID = "1DC21_dr3NWWEmPD";
    public static final String SCORE_UP_TEACHER_VIDEO_SEARCH = "\u9ad8\u8003\u63d0\u5206--\u540d\u5e08\u89c6\u9891--\u641c\u7d22";
    /**
     * The two scholarship labels share their first segment and differ only in the second; this
     * back label ends with the same segment as every other field named ..._BACK in the class, so
     * back events across pages differ only in their leading segments and their IDs.
     */
    public static final String SCHOLARSHIP_BACK_ID = "1DC21_Cm0WscnkVk";
    public static final String SCHOLARSHIP_BACK = "\u5956\u52a9\u5b66\u91d1--\u8fd4\u56de";
    public static final String SCHOLARSHIP_COLLECT_ID = "1DC21_QjOeO7HlvD";
    public static final String SCHOLARSHIP_COLLECT = "\u5956\u52a9\u5b66\u91d1--\u6536\u85cf";
    /**
     * The trailing segment of this label is also the last segment of MOCK_APPLY_SCORE_MANAGE,
     * MINE_SCORE_MANAGE and SMART_MATCH_SCORE_MANAGE, so the four score-management events are told
     * apart by the page segment in front of it and by their separate IDs.
     */
    public static final String ADMISSION_PROBABILITY_SCORE_MANAGE_ID = "1DC21_5N368Xokbu";
    public static final String ADMISSION_PROBABILITY_SCORE_MANAGE = "\u5f55\u53d6\u6982\u7387--\u6210\u7ee9\u7ba1\u7406";
    /**
     * This label has a single segment with no separator, and the same text appears inside other
     * labels: it ends the middle segment of the HOME_VIP_DUOKUI_ fields, opens
     * DUOKUI_CARD_OPEN_BUTTON, DUOKUI_CARD_GRADE_CONFIRM and DUOKUI_CARD_CONFIRM_PAY, and ends
     * MINE_UPGRADE_DUOKUI_CARD, so a text search for it finds all of those events.
     */
    public static final String duomeiCardId = "1DC21_vUKyPtX5Tc";
    public static final String duomeiCard = "\u593a\u9b41\u5361";
    /**
     * The share label ends with the same segment used by PERSONALITY_RESULT_SHARE,
     * CAREER_DETAIL_SHARE, MAJOR_DETAIL_SHARE, ONLINE_CLASS_SHARE and RANKING_DETAIL_SHARE; the
     * back label follows the shared back-segment rule described for SCHOLARSHIP_BACK.
     */
    public static final String ADMISSION_PROBABILITY_BACK_ID = "1DC21_45PneChs5A";
    public static final String ADMISSION_PROBABILITY_BACK = "\u5f55\u53d6\u6982\u7387--\u8fd4\u56de";
    public static final String ADMISSION_PROBABILITY_SHARE_ID = "1DC21_n016EwE7jf";
    public static final String ADMISSION_PROBABILITY_SHARE = "\u5f55\u53d6\u6982\u7387--\u5206\u4eab";
    /**
     * HOME_ADMISSION_PROBABILITY_START's label is this exact text with one extra leading segment,
     * so the two start events read almost alike but carry separate IDs and are counted separately.
     */
    public static final String ADMISSION_PROBABILITY_START_ID = "1DC21_xfoPd34unU";
    public static final String ADMISSION_PROBABILITY_START = "\u5f55\u53d6\u6982\u7387--\u5f00\u59cb\u6d4b\u7b97";
    /**
     * The trailing segment here also ends EXPERT_ONE_ON_ONE_OPEN_NOW and the three
     * ..._VIP_DIALOG_OPEN labels, and it sits inside SHENGXUE_CARD_OPEN_BUTTON and
     * DUOKUI_CARD_OPEN_BUTTON, so one phrase marks the open-now action on several screens.
     */
    public static final String ADMISSION_PROBABILITY_OPEN_NOW_ID = "1DC21_pz7KoAOO1W";
    public static final String ADMISSION_PROBABILITY_OPEN_NOW = "\u5f55\u53d6\u6982\u7387--\u9a6c\u4e0a\u5f00\u901a";
    /**
     * Like duomeiCard, this is a single-segment label whose text recurs elsewhere: it ends the
     * middle segment of the HOME_VIP_SHENGXUE_ fields and opens the labels of
     * SHENGXUE_CARD_OPEN_BUTTON, SHENGXUE_CARD_GRADE_CONFIRM and SHENGXUE_CARD_CONFIRM_PAY.
     * Declaration position carries no meaning; placing it among the admission-probability fields
     * changes nothing, since fields are read by name.
     */
    public static final String shengxueCardId = "1DC21_Na5iNbfxOj";
    public static final String shengxueCard = "\u5347\u5b66\u5361";
    public static final String ADMISSION_PROBABILITY_SCHOOL_NAME_INPUT_ID = "1DC21_uYZIZU9jyN";
    public static final String ADMISSION_PROBABILITY_SCHOOL_NAME_INPUT = "\u5f55\u53d6\u6982\u7387--\u8f93\u5165\u67e5\u8be2\u7684\u5b66\u6821\u540d\u79f0";
    /**
     * The batch segment here is the same text that ends SMART_MATCH_SCHOOL_BATCH, so the two batch
     * events share wording and differ by their first segment and their ID.
     */
    public static final String ADMISSION_PROBABILITY_SCHOOL_BATCH_ID = "1DC21_oyfwqbdL8t";
    public static final String ADMISSION_PROBABILITY_SCHOOL_BATCH = "\u5f55\u53d6\u6982\u7387--\u5b66\u6821\u6279\u6b21";
    public static final String ADMISSION_PROBABILITY_ONLINE_SERVICE_ID = "1DC21_I2wTi5PHIY";
    public static final String ADMISSION_PROBABILITY_ONLINE_SERVICE = "\u5f55\u53d6\u6982\u7387--\u5728\u7ebf\u5ba2\u670d";
    /**
     * Mock-apply labels form a two-level tree: the score-manage, start, smart and manual events
     * extend the shared first segment by one piece, and the manual children further down extend
     * MOCK_APPLY_MANUAL's full label by one more. HOME_MOCK_APPLY_SMART and HOME_MOCK_APPLY_MANUAL
     * repeat the smart and manual labels under an extra leading segment.
     */
    public static final String MOCK_APPLY_SCORE_MANAGE_ID = "1DC21_7C0ZdTxYIW";
    public static final String MOCK_APPLY_SCORE_MANAGE = "\u6a21\u62df\u586b\u62a5--\u6210\u7ee9\u7ba1\u7406";
    public static final String MOCK_APPLY_START_ID = "1DC21_lsxNPrjVkP";
    public static final String MOCK_APPLY_START = "\u6a21\u62df\u586b\u62a5--\u5f00\u59cb\u586b\u62a5";
    public static final String MOCK_APPLY_SMART_ID = "1DC21_TarBSc50TS";
    public static final String MOCK_APPLY_SMART = "\u6a21\u62df\u586b\u62a5--\u667a\u80fd\u586b\u62a5";
    public static final String MOCK_APPLY_MANUAL_ID = "1DC21_iGcNjoToOR";
    public static final String MOCK_APPLY_MANUAL = "\u6a21\u62df\u586b\u62a5--\u81ea\u4e3b\u586b\u62a5";
    /**
     * Each MOCK_APPLY_MANUAL_ label below splits into three pieces whose first two equal
     * MOCK_APPLY_MANUAL's label; for example, the save-table label is that two-piece parent
     * followed by one new segment.
     */
    public static final String MOCK_APPLY_MANUAL_SAVE_TABLE_ID = "1DC21_sfXffHtwkw";
    public static final String MOCK_APPLY_MANUAL_SAVE_TABLE = "\u6a21\u62df\u586b\u62a5--\u81ea\u4e3b\u586b\u62a5--\u4fdd\u5b58\u5fd7\u613f\u8868";
    /**
     * The batch events appear in the order second, first, junior college, with edit and back
     * between them; declaration order has no effect because every value is a standalone literal
     * read by name.
     */
    public static final String MOCK_APPLY_MANUAL_SECOND_BATCH_ID = "1DC21_psjfUwJ14c";
    public static final String MOCK_APPLY_MANUAL_SECOND_BATCH = "\u6a21\u62df\u586b\u62a5--\u81ea\u4e3b\u586b\u62a5--\u672c\u4e8c\u6279";
    public static final String MOCK_APPLY_MANUAL_FIRST_BATCH_ID = "1DC21_ZZ2WV6EeQ6";
    public static final String MOCK_APPLY_MANUAL_FIRST_BATCH = "\u6a21\u62df\u586b\u62a5--\u81ea\u4e3b\u586b\u62a5--\u672c\u4e00\u6279";
    public static final String MOCK_APPLY_MANUAL_EDIT_COLLEGE_ID = "1DC21_dyqCpfUSng";
    public static final String MOCK_APPLY_MANUAL_EDIT_COLLEGE = "\u6a21\u62df\u586b\u62a5--\u81ea\u4e3b\u586b\u62a5--\u7f16\u8f91\u9662\u6821";
    public static final String MOCK_APPLY_MANUAL_BACK_ID = "1DC21_jdXFUT2S1B";
    public static final String MOCK_APPLY_MANUAL_BACK = "\u6a21\u62df\u586b\u62a5--\u81ea\u4e3b\u586b\u62a5--\u8fd4\u56de";
    public static final String MOCK_APPLY_MANUAL_JUNIOR_COLLEGE_BATCH_ID = "1DC21_OdkNwjpty9";
    public static final String MOCK_APPLY_MANUAL_JUNIOR_COLLEGE_BATCH = "\u6a21\u62df\u586b\u62a5--\u81ea\u4e3b\u586b\u62a5--\u4e13\u79d1\u6279";
    /**
     * Province-line events all share one first segment and use two-segment labels; the
     * subject-type label ends with the same characters that end the last segment of
     * COLLEGE_DETAIL_SCORE_LINE_SUBJECT_TYPE and COLLEGE_DETAIL_MAJOR_SCORE_LINE_SUBJECT_TYPE.
     */
    public static final String PROVINCE_LINE_BACK_ID = "1DC21_04eWbyWenK";
    public static final String PROVINCE_LINE_BACK = "\u7701\u63a7\u7ebf--\u8fd4\u56de";
    public static final String PROVINCE_LINE_YEAR_ID = "1DC21_NfU1edn1GT";
    public static final String PROVINCE_LINE_YEAR = "\u7701\u63a7\u7ebf--\u5e74\u4efd";
    public static final String PROVINCE_LINE_PROVINCE_ID = "1DC21_yW0iy4vWJj";
    public static final String PROVINCE_LINE_PROVINCE = "\u7701\u63a7\u7ebf--\u7701\u4efd";
    public static final String PROVINCE_LINE_SUBJECT_TYPE_ID = "1DC21_zrBD2l0g0X";
    public static final String PROVINCE_LINE_SUBJECT_TYPE = "\u7701\u63a7\u7ebf--\u6587\u7406\u79d1";
    /**
     * The second segment of this label is the literal ASCII word banner; NEWS_BANNER uses the same
     * word as its second segment, SPRING_HOME_BANNER joins it with a single hyphen, and
     * MINE_BANNER ends its second segment with it.
     */
    public static final String HOME_BANNER_ID = "1DC21_Bmz2gkGIiC";
    public static final String HOME_BANNER = "\u9996\u9875--banner";
    /**
     * The three HOME_VIP_DUOKUI_ labels split into three pieces with identical first and middle
     * pieces, so only the last segment names the feature; the two HOME_VIP_SHENGXUE_ labels use
     * the same layout with a different middle piece.
     */
    public static final String HOME_VIP_DUOKUI_MOCK_APPLY_ID = "1DC21_2HY2el6fV1";
    public static final String HOME_VIP_DUOKUI_MOCK_APPLY = "\u9996\u9875--VIP\u4e13\u533a\u593a\u9b41\u5361--\u6a21\u62df\u586b\u62a5";
    public static final String HOME_VIP_DUOKUI_ONLINE_QA_ID = "1DC21_D7QlXuEp1a";
    public static final String HOME_VIP_DUOKUI_ONLINE_QA = "\u9996\u9875--VIP\u4e13\u533a\u593a\u9b41\u5361--\u5728\u7ebf\u95ee\u7b54";
    public static final String HOME_VIP_DUOKUI_CAREER_TEST_ID = "1DC21_cGPtReZ7xD";
    public static final String HOME_VIP_DUOKUI_CAREER_TEST = "\u9996\u9875--VIP\u4e13\u533a\u593a\u9b41\u5361--\u804c\u4e1a\u6d4b\u8bc4";
    public static final String HOME_VIP_SHENGXUE_ADMISSION_PROBABILITY_ID = "1DC21_m6W5gnk4yP";
    public static final String HOME_VIP_SHENGXUE_ADMISSION_PROBABILITY = "\u9996\u9875--VIP\u4e13\u533a\u5347\u5b66\u5361--\u5f55\u53d6\u6982\u7387";
    public static final String HOME_VIP_SHENGXUE_SMART_MATCH_ID = "1DC21_TQWrAYrkBM";
    public static final String HOME_VIP_SHENGXUE_SMART_MATCH = "\u9996\u9875--VIP\u4e13\u533a\u5347\u5b66\u5361--\u667a\u80fd\u5339\u914d\u5927\u5b66";
    /**
     * This label and the next one are single unbroken strings, while HOME_SCORE_UP_BUTTON and the
     * following home-button labels put a two-hyphen separator after the same opening characters;
     * splitting on that separator gives one piece here and two there.
     */
    public static final String HOME_BUTTON_ID = "1DC21_ff4mlPCcwt";
    public static final String HOME_BUTTON = "\u9996\u9875\u6309\u94ae";
    public static final String HOME_APPLY_NOTICE_BUTTON_ID = "1DC21_IYGQyspf0f";
    public static final String HOME_APPLY_NOTICE_BUTTON = "\u9996\u9875\u62a5\u8003\u516c\u544a\u6309\u94ae";
    /**
     * Each field from here to HOME_NEWS_BUTTON whose name ends in _BUTTON has a label ending with
     * the same characters that end HOME_BUTTON's label; HOME_RECOMMEND_TOPIC_TOP_PAGE, between
     * them, ends differently.
     */
    public static final String HOME_SCORE_UP_BUTTON_ID = "1DC21_1tK52IDceR";
    public static final String HOME_SCORE_UP_BUTTON = "\u9996\u9875--\u9ad8\u8003\u63d0\u5206\u6309\u94ae";
    public static final String HOME_PROVINCE_LINE_BUTTON_ID = "1DC21_sPh5CdU4zw";
    public static final String HOME_PROVINCE_LINE_BUTTON = "\u9996\u9875--\u7701\u63a7\u7ebf\u6309\u94ae";
    public static final String HOME_RECOMMEND_TOPIC_BUTTON_ID = "1DC21_yuURRv8wvQ";
    public static final String HOME_RECOMMEND_TOPIC_BUTTON = "\u9996\u9875--\u63a8\u8350\u4e13\u9898\u6309\u94ae";
    /**
     * This label extends the same first segment as the topic button but ends with a page word
     * rather than the button word, so a filter on the button ending skips this event.
     */
    public static final String HOME_RECOMMEND_TOPIC_TOP_PAGE_ID = "1DC21_0cfDLJL7EU";
    public static final String HOME_RECOMMEND_TOPIC_TOP_PAGE = "\u9996\u9875--\u63a8\u8350\u4e13\u9898\u7f6e\u9876\u9875\u9762";
    public static final String HOME_MINE_BUTTON_ID = "1DC21_onETORMiLf";
    public static final String HOME_MINE_BUTTON = "\u9996\u9875--\u6211\u7684\u6309\u94ae";
    public static final String HOME_NEW_GAOKAO_BUTTON_ID = "1DC21_Cjb0h5cnLw";
    public static final String HOME_NEW_GAOKAO_BUTTON = "\u9996\u9875--\u65b0\u9ad8\u8003\u6309\u94ae";
    public static final String HOME_PERSONALITY_TEST_BUTTON_ID = "1DC21_zviaS1SxjC";
    public static final String HOME_PERSONALITY_TEST_BUTTON = "\u9996\u9875--\u6027\u683c\u6d4b\u8bd5\u6309\u94ae";
    public static final String HOME_COLLEGE_LIST_BUTTON_ID = "1DC21_s6GtHwJ19s";
    public static final String HOME_COLLEGE_LIST_BUTTON = "\u9996\u9875--\u9662\u6821\u5927\u5168\u6309\u94ae";
    public static final String HOME_ONLINE_CLASS_BUTTON_ID = "1DC21_NO8FCuXKL5";
    public static final String HOME_ONLINE_CLASS_BUTTON = "\u9996\u9875--\u5728\u7ebf\u8bfe\u5802\u6309\u94ae";
    public static final String HOME_CAREER_WIKI_BUTTON_ID = "1DC21_uNTlg9R16C";
    public static final String HOME_CAREER_WIKI_BUTTON = "\u9996\u9875--\u804c\u4e1a\u767e\u79d1\u6309\u94ae";
    public static final String HOME_GUIDE_BUTTON_ID = "1DC21_9qDLbgaWDk";
    public static final String HOME_GUIDE_BUTTON = "\u9996\u9875--\u6307\u5357\u6309\u94ae";
    public static final String HOME_EXPERT_ONE_ON_ONE_BUTTON_ID = "1DC21_3IBY5AXJzq";
    public static final String HOME_EXPERT_ONE_ON_ONE_BUTTON = "\u9996\u9875--\u4e13\u5bb6\u4e00\u5bf9\u4e00\u6309\u94ae";
    public static final String HOME_TOPIC_BUTTON_ID = "1DC21_P5HV49aQTT";
    public static final String HOME_TOPIC_BUTTON = "\u9996\u9875--\u4e13\u9898\u6309\u94ae";
    public static final String HOME_MAJOR_LIST_BUTTON_ID = "1DC21_KnM7FgJRXc";
    public static final String HOME_MAJOR_LIST_BUTTON = "\u9996\u9875--\u4e13\u4e1a\u5927\u5168\u6309\u94ae";
    public static final String HOME_NEWS_BUTTON_ID = "1DC21_wUYD2IX739";
    public static final String HOME_NEWS_BUTTON = "\u9996\u9875--\u8d44\u8baf\u6309\u94ae";
    /**
     * The MINE_ labels share one first segment; MINE_SETTINGS's full label is in turn the
     * two-piece prefix of every SETTINGS_ label in this block, and SETTINGS_PUSH, declared much
     * further down, uses that prefix too.
     */
    public static final String MINE_SCORE_MANAGE_ID = "1DC21_Nb0RRdwirG";
    public static final String MINE_SCORE_MANAGE = "\u6211\u7684--\u6210\u7ee9\u7ba1\u7406";
    public static final String MINE_SERVICE_CENTER_ID = "1DC21_v9WzmH2R87";
    public static final String MINE_SERVICE_CENTER = "\u6211\u7684--\u5ba2\u670d\u4e2d\u5fc3";
    /**
     * The trailing segment of this label, which ends in the ASCII letters VIP, is also the
     * trailing segment of SMART_MATCH_OPEN_VIP.
     */
    public static final String MINE_OPEN_VIP_ID = "1DC21_nCY03DJxI4";
    public static final String MINE_OPEN_VIP = "\u6211\u7684--\u7acb\u5373\u5f00\u901aVIP";
    public static final String MINE_SETTINGS_ID = "1DC21_lckXfmKjm7";
    public static final String MINE_SETTINGS = "\u6211\u7684--\u8bbe\u7f6e";
    /**
     * Edit-profile events form the deepest path here: the parent label has three pieces, and each
     * SETTINGS_EDIT_PROFILE_ child, such as the gender one, splits into four pieces whose first
     * three equal this parent's label.
     */
    public static final String SETTINGS_EDIT_PROFILE_ID = "1DC21_k1e4P5B3sW";
    public static final String SETTINGS_EDIT_PROFILE = "\u6211\u7684--\u8bbe\u7f6e--\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599";
    public static final String SETTINGS_EDIT_PROFILE_BACK_ID = "1DC21_vlMnFJEqBQ";
    public static final String SETTINGS_EDIT_PROFILE_BACK = "\u6211\u7684--\u8bbe\u7f6e--\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599--\u8fd4\u56de";
    public static final String SETTINGS_EDIT_PROFILE_SIGNATURE_ID = "1DC21_j3Y1obgEQE";
    public static final String SETTINGS_EDIT_PROFILE_SIGNATURE = "\u6211\u7684--\u8bbe\u7f6e--\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599--\u4e2a\u6027\u7b7e\u540d";
    public static final String SETTINGS_EDIT_PROFILE_EXAM_AREA_ID = "1DC21_iEnPKOksFj";
    public static final String SETTINGS_EDIT_PROFILE_EXAM_AREA = "\u6211\u7684--\u8bbe\u7f6e--\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599--\u8003\u533a";
    public static final String SETTINGS_EDIT_PROFILE_NICKNAME_ID = "1DC21_1a57BYaFdD";
    public static final String SETTINGS_EDIT_PROFILE_NICKNAME = "\u6211\u7684--\u8bbe\u7f6e--\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599--\u6635\u79f0";
    public static final String SETTINGS_EDIT_PROFILE_GRADE_ID = "1DC21_huQUzHau5x";
    public static final String SETTINGS_EDIT_PROFILE_GRADE = "\u6211\u7684--\u8bbe\u7f6e--\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599--\u5e74\u7ea7";
    public static final String SETTINGS_EDIT_PROFILE_AVATAR_ID = "1DC21_9GdrVRyUmr";
    public static final String SETTINGS_EDIT_PROFILE_AVATAR = "\u6211\u7684--\u8bbe\u7f6e--\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599--\u5934\u50cf";
    public static final String SETTINGS_EDIT_PROFILE_GENDER_ID = "1DC21_Ugcvkkinq9";
    public static final String SETTINGS_EDIT_PROFILE_GENDER = "\u6211\u7684--\u8bbe\u7f6e--\u7f16\u8f91\u4e2a\u4eba\u8d44\u6599--\u6027\u522b";
    /**
     * Settings back, update, about, eye-care, clear-cache, logout, feedback and account-security
     * labels each have three pieces beginning with MINE_SETTINGS's label; SETTINGS_FEEDBACK
     * differs from MINE_FEEDBACK by that middle settings piece, so the two feedback events read
     * differently.
     */
    public static final String SETTINGS_BACK_ID = "1DC21_kkRnEvbmHJ";
    public static final String SETTINGS_BACK = "\u6211\u7684--\u8bbe\u7f6e--\u8fd4\u56de";
    public static final String SETTINGS_UPDATE_VERSION_ID = "1DC21_2fSZlzB0u4";
    public static final String SETTINGS_UPDATE_VERSION = "\u6211\u7684--\u8bbe\u7f6e--\u66f4\u65b0\u7248\u672c";
    public static final String SETTINGS_ABOUT_ID = "1DC21_42h0f4s32i";
    public static final String SETTINGS_ABOUT = "\u6211\u7684--\u8bbe\u7f6e--\u5173\u4e8e\u62a5\u8003\u5927\u5b66";
    public static final String SETTINGS_EYE_CARE_MODE_ID = "1DC21_EqE446XomP";
    public static final String SETTINGS_EYE_CARE_MODE = "\u6211\u7684--\u8bbe\u7f6e--\u62a4\u773c\u6a21\u5f0f";
    public static final String SETTINGS_CLEAR_CACHE_ID = "1DC21_bbbzMFReT7";
    public static final String SETTINGS_CLEAR_CACHE = "\u6211\u7684--\u8bbe\u7f6e--\u6e05\u7a7a\u7f13\u5b58";
    public static final String SETTINGS_LOGOUT_ID = "1DC21_ByDD741kC7";
    public static final String SETTINGS_LOGOUT = "\u6211\u7684--\u8bbe\u7f6e--\u9000\u51fa\u767b\u5f55";
    public static final String SETTINGS_FEEDBACK_ID = "1DC21_0GnRUReZrE";
    public static final String SETTINGS_FEEDBACK = "\u6211\u7684--\u8bbe\u7f6e--\u610f\u89c1\u53cd\u9988";
    public static final String SETTINGS_ACCOUNT_SECURITY_ID = "1DC21_oXaKbBg5iF";
    public static final String SETTINGS_ACCOUNT_SECURITY = "\u6211\u7684--\u8bbe\u7f6e--\u8d26\u53f7\u4e0e\u5b89\u5168";
    /**
     * The account password, change-phone and cancel labels each add a fourth piece after
     * SETTINGS_ACCOUNT_SECURITY's full three-piece label.
     */
    public static final String SETTINGS_ACCOUNT_PASSWORD_ID = "1DC21_kmJTMOFtPy";
    public static final String SETTINGS_ACCOUNT_PASSWORD = "\u6211\u7684--\u8bbe\u7f6e--\u8d26\u53f7\u4e0e\u5b89\u5168--\u767b\u5f55\u5bc6\u7801";
    public static final String SETTINGS_ACCOUNT_CHANGE_PHONE_ID = "1DC21_qW6GzDMGwl";
    public static final String SETTINGS_ACCOUNT_CHANGE_PHONE = "\u6211\u7684--\u8bbe\u7f6e--\u8d26\u53f7\u4e0e\u5b89\u5168--\u4fee\u6539\u624b\u673a\u53f7\u7801";
    public static final String SETTINGS_ACCOUNT_CANCEL_ID = "1DC21_eBUyvGGtoA";
    public static final String SETTINGS_ACCOUNT_CANCEL = "\u6211\u7684--\u8bbe\u7f6e--\u8d26\u53f7\u4e0e\u5b89\u5168--\u6ce8\u9500\u8d26\u53f7";
    /**
     * The three upgrade labels share the first segment; the card upgrade label ends with
     * duomeiCard's text, tying it to the other events that search on that text.
     */
    public static final String MINE_UPGRADE_VIP_ID = "1DC21_9W9F2vdeFg";
    public static final String MINE_UPGRADE_VIP = "\u6211\u7684--\u5347\u7ea7\u62a5\u8003\u5927\u5b66VIP";
    public static final String MINE_UPGRADE_DUOKUI_CARD_ID = "1DC21_p4zU0m63i9";
    public static final String MINE_UPGRADE_DUOKUI_CARD = "\u6211\u7684--\u5347\u7ea7\u593a\u9b41\u5361";
    public static final String MINE_UPGRADE_EXPERT_ONE_ON_ONE_ID = "1DC21_8dl3Aa2cjI";
    public static final String MINE_UPGRADE_EXPERT_ONE_ON_ONE = "\u6211\u7684--\u5347\u7ea7\u4e13\u5bb6\u4e00\u5bf9\u4e00";
    public static final String MINE_MY_VIP_ID = "1DC21_pJDptKV6hL";
    public static final String MINE_MY_VIP = "\u6211\u7684--\u6211\u7684VIP";
    /**
     * The last segment of this label recurs at the end of ONLINE_CLASS_MY_COLLECTION and
     * COLLEGE_LIST_MY_COLLECTION, so the three collection events differ by their leading segments
     * and their IDs.
     */
    public static final String MINE_MY_COLLECTION_ID = "1DC21_QduxrzHZf0";
    public static final String MINE_MY_COLLECTION = "\u6211\u7684--\u6211\u7684\u6536\u85cf";
    public static final String MINE_MY_QA_ID = "1DC21_XYrQPKtkKF";
    public static final String MINE_MY_QA = "\u6211\u7684--\u6211\u7684\u95ee\u7b54";
    public static final String MINE_MESSAGE_ID = "1DC21_5NLCOauXmP";
    public static final String MINE_MESSAGE = "\u6211\u7684--\u6d88\u606f";
    public static final String MINE_PERSONALITY_RESULT_ID = "1DC21_RlhrJeFnRa";
    public static final String MINE_PERSONALITY_RESULT = "\u6211\u7684--\u6027\u683c\u6d4b\u8bd5\u7ed3\u679c";
    public static final String MINE_COUPON_ID = "1DC21_fP1Ng1o7sM";
    public static final String MINE_COUPON = "\u6211\u7684--\u4f18\u60e0\u5238";
    public static final String MINE_APPLICATION_TABLE_ID = "1DC21_Z36XSqe2eX";
    public static final String MINE_APPLICATION_TABLE = "\u6211\u7684--\u5fd7\u613f\u8868";
    /**
     * The three query-mode labels split into three pieces with identical first and middle pieces;
     * only the last one names the query mode.
     */
    public static final String NEW_GAOKAO_QUERY_BY_SUBJECT_ID = "1DC21_gprG1qhMjl";
    public static final String NEW_GAOKAO_QUERY_BY_SUBJECT = "\u65b0\u9ad8\u8003--\u67e5\u8be2\u65b9\u5f0f--\u79d1\u76ee\u67e5\u8be2";
    public static final String NEW_GAOKAO_QUERY_BY_COLLEGE_ID = "1DC21_yYgO5fuXop";
    public static final String NEW_GAOKAO_QUERY_BY_COLLEGE = "\u65b0\u9ad8\u8003--\u67e5\u8be2\u65b9\u5f0f--\u9662\u6821\u67e5\u8be2";
    public static final String NEW_GAOKAO_QUERY_BY_MAJOR_ID = "1DC21_7DE3JmAMFI";
    public static final String NEW_GAOKAO_QUERY_BY_MAJOR = "\u65b0\u9ad8\u8003--\u67e5\u8be2\u65b9\u5f0f--\u4e13\u4e1a\u67e5\u8be2";
    public static final String NEW_GAOKAO_BACK_ID = "1DC21_snqPb049Jh";
    public static final String NEW_GAOKAO_BACK = "\u65b0\u9ad8\u8003--\u8fd4\u56de";
    /**
     * Each exam area has its own ID and label pair, with labels that differ only in the third
     * segment; nothing in this class maps an area value to its pair, so supporting another area
     * means declaring another pair.
     */
    public static final String NEW_GAOKAO_AREA_BEIJING_ID = "1DC21_ihqzCePUa3";
    public static final String NEW_GAOKAO_AREA_BEIJING = "\u65b0\u9ad8\u8003--\u8003\u533a--\u5317\u4eac";
    public static final String NEW_GAOKAO_AREA_FUJIAN_ID = "1DC21_xhGKTluASY";
    public static final String NEW_GAOKAO_AREA_FUJIAN = "\u65b0\u9ad8\u8003--\u8003\u533a--\u798f\u5efa";
    public static final String NEW_GAOKAO_AREA_GUANGDONG_ID = "1DC21_g84YJhOUp1";
    public static final String NEW_GAOKAO_AREA_GUANGDONG = "\u65b0\u9ad8\u8003--\u8003\u533a--\u5e7f\u4e1c";
    public static final String NEW_GAOKAO_AREA_HAINAN_ID = "1DC21_VV1nQ1Csd9";
    public static final String NEW_GAOKAO_AREA_HAINAN = "\u65b0\u9ad8\u8003--\u8003\u533a--\u6d77\u5357";
    public static final String NEW_GAOKAO_AREA_HEBEI_ID = "1DC21_4qOM6Vn9Em";
    public static final String NEW_GAOKAO_AREA_HEBEI = "\u65b0\u9ad8\u8003--\u8003\u533a--\u6cb3\u5317";
    public static final String NEW_GAOKAO_AREA_HUBEI_ID = "1DC21_nyuqy38npZ";
    public static final String NEW_GAOKAO_AREA_HUBEI = "\u65b0\u9ad8\u8003--\u8003\u533a--\u6e56\u5317";
    public static final String NEW_GAOKAO_AREA_HUNAN_ID = "1DC21_8Sh1Zs7Vbh";
    public static final String NEW_GAOKAO_AREA_HUNAN = "\u65b0\u9ad8\u8003--\u8003\u533a--\u6e56\u5357";
    public static final String NEW_GAOKAO_AREA_JIANGSU_ID = "1DC21_ZxjS6qDSiK";
    public static final String NEW_GAOKAO_AREA_JIANGSU = "\u65b0\u9ad8\u8003--\u8003\u533a--\u6c5f\u82cf";
    public static final String NEW_GAOKAO_AREA_LIAONING_ID = "1DC21_XXCY9tJh0V";
    public static final String NEW_GAOKAO_AREA_LIAONING = "\u65b0\u9ad8\u8003--\u8003\u533a--\u8fbd\u5b81";
    public static final String NEW_GAOKAO_AREA_SHANDONG_ID = "1DC21_D14ljuzfE9";
    public static final String NEW_GAOKAO_AREA_SHANDONG = "\u65b0\u9ad8\u8003--\u8003\u533a--\u5c71\u4e1c";
    public static final String NEW_GAOKAO_AREA_SHANGHAI_ID = "1DC21_RIfHV5Wt8l";
    public static final String NEW_GAOKAO_AREA_SHANGHAI = "\u65b0\u9ad8\u8003--\u8003\u533a--\u4e0a\u6d77";
    public static final String NEW_GAOKAO_AREA_TIANJIN_ID = "1DC21_iZnU6xiaQD";
    public static final String NEW_GAOKAO_AREA_TIANJIN = "\u65b0\u9ad8\u8003--\u8003\u533a--\u5929\u6d25";
    public static final String NEW_GAOKAO_AREA_ZHEJIANG_ID = "1DC21_HDlsUThkF8";
    public static final String NEW_GAOKAO_AREA_ZHEJIANG = "\u65b0\u9ad8\u8003--\u8003\u533a--\u6d59\u6c5f";
    public static final String NEW_GAOKAO_AREA_CHONGQING_ID = "1DC21_1Y1esledvI";
    public static final String NEW_GAOKAO_AREA_CHONGQING = "\u65b0\u9ad8\u8003--\u8003\u533a--\u91cd\u5e86";
    /**
     * The last segment of each year label is plain ASCII digits, 2020 and 2021; no other year has
     * a pair in this class.
     */
    public static final String NEW_GAOKAO_YEAR_2020_ID = "1DC21_y4KAgppyCp";
    public static final String NEW_GAOKAO_YEAR_2020 = "\u65b0\u9ad8\u8003--\u5e74\u4efd--2020";
    public static final String NEW_GAOKAO_YEAR_2021_ID = "1DC21_zsS9Lyw6sc";
    public static final String NEW_GAOKAO_YEAR_2021 = "\u65b0\u9ad8\u8003--\u5e74\u4efd--2021";
    public static final String NEW_GAOKAO_CONFIRM_ID = "1DC21_u3gbvlwTgz";
    public static final String NEW_GAOKAO_CONFIRM = "\u65b0\u9ad8\u8003--\u786e\u8ba4";
    /**
     * Personality-test events split into a two-piece group for the test page and a three-piece
     * group whose shared middle piece marks the result page; MINE_PERSONALITY_RESULT is a separate
     * two-piece label under the MINE_ segment.
     */
    public static final String PERSONALITY_TEST_BACK_ID = "1DC21_EQPYLVsuTM";
    public static final String PERSONALITY_TEST_BACK = "\u6027\u683c\u6d4b\u8bd5--\u8fd4\u56de";
    public static final String PERSONALITY_RESULT_BACK_ID = "1DC21_UvGTSpN1LP";
    public static final String PERSONALITY_RESULT_BACK = "\u6027\u683c\u6d4b\u8bd5--\u7ed3\u679c\u9875--\u8fd4\u56de";
    public static final String PERSONALITY_RESULT_SHARE_ID = "1DC21_vpzheniZmx";
    public static final String PERSONALITY_RESULT_SHARE = "\u6027\u683c\u6d4b\u8bd5--\u7ed3\u679c\u9875--\u5206\u4eab";
    public static final String PERSONALITY_RESULT_RETEST_ID = "1DC21_bJ6H6CB7au";
    public static final String PERSONALITY_RESULT_RETEST = "\u6027\u683c\u6d4b\u8bd5--\u7ed3\u679c\u9875--\u91cd\u65b0\u6d4b\u8bd5";
    public static final String PERSONALITY_TEST_START_ID = "1DC21_bjqpadLwDZ";
    public static final String PERSONALITY_TEST_START = "\u6027\u683c\u6d4b\u8bd5--\u5f00\u59cb\u6d4b\u8bd5";
    public static final String PERSONALITY_TEST_SUBMIT_ID = "1DC21_yFN5DboU6S";
    public static final String PERSONALITY_TEST_SUBMIT = "\u6027\u683c\u6d4b\u8bd5--\u63d0\u4ea4\u6d4b\u8bd5\u7ed3\u679c";
    /**
     * College-list labels all start with one shared segment and add one more; the later
     * COLLEGE_LIST_BY_ filters, the more-filter event and COLLEGE_LIST_MY_COLLECTION reuse that
     * first segment.
     */
    public static final String COLLEGE_LIST_BACK_ID = "1DC21_pf5nKAyxFP";
    public static final String COLLEGE_LIST_BACK = "\u9662\u6821\u5927\u5168--\u8fd4\u56de";
    public static final String COLLEGE_LIST_BATCH_ID = "1DC21_9FvgnUIabb";
    public static final String COLLEGE_LIST_BATCH = "\u9662\u6821\u5927\u5168--\u6279\u6b21";
    public static final String COLLEGE_LIST_SEARCH_ID = "1DC21_RAWDdfIOz0";
    public static final String COLLEGE_LIST_SEARCH = "\u9662\u6821\u5927\u5168--\u641c\u7d22";
    public static final String COLLEGE_LIST_LOCATION_ID = "1DC21_zJIJsTqVe2";
    public static final String COLLEGE_LIST_LOCATION = "\u9662\u6821\u5927\u5168--\u6240\u5728\u5730";
    public static final String COLLEGE_LIST_SCHOOL_TYPE_ID = "1DC21_KE5s7V9Sct";
    public static final String COLLEGE_LIST_SCHOOL_TYPE = "\u9662\u6821\u5927\u5168--\u5b66\u6821\u7c7b\u578b";
    public static final String COLLEGE_LIST_KEY_COLLEGE_ID = "1DC21_xZzOTlNKn4";
    public static final String COLLEGE_LIST_KEY_COLLEGE = "\u9662\u6821\u5927\u5168--\u91cd\u70b9\u9662\u6821";
    /**
     * COLLEGE_DETAIL_ labels here use a first segment that names the detail page and joins the
     * next piece with two hyphens; COLLEGE_DETAIL_COLLEGE_SCORE and COLLEGE_DETAIL_TAB_ENROLL_PLAN
     * further down use a shorter first segment and a single hyphen, so their text does not match
     * these.
     */
    public static final String COLLEGE_DETAIL_TEST_PROBABILITY_ID = "1DC21_OAlYLhUjhd";
    public static final String COLLEGE_DETAIL_TEST_PROBABILITY = "\u9662\u6821\u8be6\u60c5\u9875--\u6d4b\u8bd5\u8be5\u9662\u6821\u7684\u5f55\u53d6\u6982\u7387";
    public static final String COLLEGE_DETAIL_BACK_ID = "1DC21_DIgYKtRaR2";
    public static final String COLLEGE_DETAIL_BACK = "\u9662\u6821\u8be6\u60c5\u9875--\u8fd4\u56de";
    public static final String COLLEGE_DETAIL_INTRO_ID = "1DC21_LVVQzWTJj4";
    public static final String COLLEGE_DETAIL_INTRO = "\u9662\u6821\u8be6\u60c5\u9875--\u7b80\u4ecb";
    public static final String COLLEGE_DETAIL_ADMISSION_ID = "1DC21_99rSbpKI6w";
    public static final String COLLEGE_DETAIL_ADMISSION = "\u9662\u6821\u8be6\u60c5\u9875--\u5f55\u53d6";
    /**
     * COLLEGE_DETAIL_FAVORITE, declared later, has exactly the same label text as this field but a
     * different ID, so the two are separate events that display identically.
     */
    public static final String COLLEGE_DETAIL_COLLECT_ID = "1DC21_TNepdxBaZc";
    public static final String COLLEGE_DETAIL_COLLECT = "\u9662\u6821\u8be6\u60c5\u9875--\u6536\u85cf";
    public static final String COLLEGE_DETAIL_CAMPUS_VIEW_ID = "1DC21_PoRreDYAKm";
    public static final String COLLEGE_DETAIL_CAMPUS_VIEW = "\u9662\u6821\u8be6\u60c5\u9875--\u6821\u56ed\u98ce\u5149";
    public static final String COLLEGE_DETAIL_SCORE_LINE_YEAR_ID = "1DC21_yvoioZKDqa";
    public static final String COLLEGE_DETAIL_SCORE_LINE_YEAR = "\u9662\u6821\u8be6\u60c5\u9875--\u9662\u6821\u5206\u6570\u7ebf\u5e74\u4efd";
    public static final String COLLEGE_DETAIL_SCORE_LINE_SUBJECT_TYPE_ID = "1DC21_HImAHLC22U";
    public static final String COLLEGE_DETAIL_SCORE_LINE_SUBJECT_TYPE = "\u9662\u6821\u8be6\u60c5\u9875--\u9662\u6821\u5206\u6570\u7ebf\u6587\u7406\u79d1";
    /**
     * COLLEGE_DETAIL_ENROLLMENT_PLAN, declared later, carries exactly this label text under a
     * different ID; grouping by label would merge the two, grouping by ID keeps them apart.
     */
    public static final String COLLEGE_DETAIL_ENROLL_PLAN_ID = "1DC21_7ca5nMMZMQ";
    public static final String COLLEGE_DETAIL_ENROLL_PLAN = "\u9662\u6821\u8be6\u60c5\u9875--\u62db\u751f\u8ba1\u5212";
    public static final String COLLEGE_DETAIL_ENROLL_CATEGORY_ID = "1DC21_e1xRl8t51t";
    public static final String COLLEGE_DETAIL_ENROLL_CATEGORY = "\u9662\u6821\u8be6\u60c5\u9875--\u62db\u751f\u7c7b\u522b";
    public static final String COLLEGE_DETAIL_MAJOR_SCORE_LINE_YEAR_ID = "1DC21_Ian1V86xSH";
    public static final String COLLEGE_DETAIL_MAJOR_SCORE_LINE_YEAR = "\u9662\u6821\u8be6\u60c5\u9875--\u4e13\u4e1a\u5f55\u53d6\u5206\u6570\u7ebf\u5e74\u4efd";
    public static final String COLLEGE_DETAIL_MAJOR_SCORE_LINE_SUBJECT_TYPE_ID = "1DC21_GMZIQil2q8";
    public static final String COLLEGE_DETAIL_MAJOR_SCORE_LINE_SUBJECT_TYPE = "\u9662\u6821\u8be6\u60c5\u9875--\u4e13\u4e1a\u5f55\u53d6\u5206\u6570\u7ebf\u6587\u7406\u79d1";
    /**
     * ONLINE_CLASS is a single-segment label that the other online-class labels use as their first
     * piece; the back label joins its second piece with one hyphen, while the rest use two.
     */
    public static final String ONLINE_CLASS_ID = "1DC21_juUUOsxvYU";
    public static final String ONLINE_CLASS = "\u5728\u7ebf\u8bfe\u5802";
    public static final String ONLINE_CLASS_BACK_ID = "1DC21_kf73W5kshR";
    public static final String ONLINE_CLASS_BACK = "\u5728\u7ebf\u8bfe\u5802-\u8fd4\u56de";
    public static final String ONLINE_CLASS_SHARE_ID = "1DC21_Vbi7ULSuc5";
    public static final String ONLINE_CLASS_SHARE = "\u5728\u7ebf\u8bfe\u5802--\u5206\u4eab";
    /**
     * The follow, collection and study-record labels share the online-class first segment and a
     * personal-center middle segment, then name the item in their last segment.
     */
    public static final String ONLINE_CLASS_MY_FOLLOW_ID = "1DC21_vvgcYWvUba";
    public static final String ONLINE_CLASS_MY_FOLLOW = "\u5728\u7ebf\u8bfe\u5802--\u4e2a\u4eba\u4e2d\u5fc3--\u6211\u7684\u5173\u6ce8";
    public static final String ONLINE_CLASS_MY_COLLECTION_ID = "1DC21_nuDAzHYovR";
    public static final String ONLINE_CLASS_MY_COLLECTION = "\u5728\u7ebf\u8bfe\u5802--\u4e2a\u4eba\u4e2d\u5fc3--\u6211\u7684\u6536\u85cf";
    public static final String ONLINE_CLASS_STUDY_RECORD_ID = "1DC21_D3zstntMoY";
    public static final String ONLINE_CLASS_STUDY_RECORD = "\u5728\u7ebf\u8bfe\u5802--\u4e2a\u4eba\u4e2d\u5fc3----\u5b66\u4e60\u8bb0\u5f55";
    public static final String ONLINE_CLASS_ALL_CONTENT_ID = "1DC21_PLo0dBzsMJ";
    public static final String ONLINE_CLASS_ALL_CONTENT = "\u5728\u7ebf\u8bfe\u5802--\u6240\u6709\u8bfe\u5802\u5185\u5bb9";
    public static final String ONLINE_CLASS_LIVE_RECOMMEND_ID = "1DC21_O749qTX3wz";
    public static final String ONLINE_CLASS_LIVE_RECOMMEND = "\u5728\u7ebf\u8bfe\u5802--\u76f4\u64ad\u63a8\u8350";
    /**
     * Online-QA labels share one first segment; the board events add the board segment as a middle
     * piece, so ONLINE_QA_BOARD_BACK and ONLINE_QA_BACK differ only by that middle piece.
     */
    public static final String ONLINE_QA_SEND_ID = "1DC21_Og7BxI6ae0";
    public static final String ONLINE_QA_SEND = "\u5728\u7ebf\u95ee\u7b54--\u53d1\u9001";
    public static final String ONLINE_QA_BACK_ID = "1DC21_ALvEu7ZrBe";
    public static final String ONLINE_QA_BACK = "\u5728\u7ebf\u95ee\u7b54--\u8fd4\u56de";
    public static final String ONLINE_QA_BOARD_ID = "1DC21_w5kMifoLgl";
    public static final String ONLINE_QA_BOARD = "\u5728\u7ebf\u95ee\u7b54--\u7559\u8a00\u533a";
    public static final String ONLINE_QA_BOARD_BACK_ID = "1DC21_SOAuKshPrB";
    public static final String ONLINE_QA_BOARD_BACK = "\u5728\u7ebf\u95ee\u7b54--\u7559\u8a00\u533a--\u8fd4\u56de";
    public static final String ONLINE_QA_BOARD_NATIONWIDE_ID = "1DC21_fgAmRNI8fN";
    public static final String ONLINE_QA_BOARD_NATIONWIDE = "\u5728\u7ebf\u95ee\u7b54--\u7559\u8a00\u533a--\u5168\u56fd";
    public static final String ONLINE_QA_BOARD_ASK_ID = "1DC21_0JkzV4zopk";
    public static final String ONLINE_QA_BOARD_ASK = "\u5728\u7ebf\u95ee\u7b54--\u7559\u8a00\u533a--\u63d0\u95ee";
    public static final String ONLINE_QA_BOARD_MINE_ID = "1DC21_oZc35LDMRZ";
    public static final String ONLINE_QA_BOARD_MINE = "\u5728\u7ebf\u95ee\u7b54--\u7559\u8a00\u533a--\u6211\u7684";
    public static final String ONLINE_QA_BOARD_HOTTEST_ID = "1DC21_9pcUeh6o6G";
    public static final String ONLINE_QA_BOARD_HOTTEST = "\u5728\u7ebf\u95ee\u7b54--\u7559\u8a00\u533a--\u6700\u70ed";
    public static final String ONLINE_QA_BOARD_LATEST_ID = "1DC21_4BQFYlRKpx";
    public static final String ONLINE_QA_BOARD_LATEST = "\u5728\u7ebf\u95ee\u7b54--\u7559\u8a00\u533a--\u6700\u65b0";
    public static final String ONLINE_QA_INPUT_ID = "1DC21_ZXJMq9ZaUr";
    public static final String ONLINE_QA_INPUT = "\u5728\u7ebf\u95ee\u7b54--\u5185\u5bb9\u8f93\u5165\u680f";
    /**
     * Career-wiki and career-detail labels use different first segments, so they form two separate
     * groups even though their field names share the CAREER_ prefix.
     */
    public static final String CAREER_WIKI_BACK_ID = "1DC21_SfXbLi0YKU";
    public static final String CAREER_WIKI_BACK = "\u804c\u4e1a\u767e\u79d1--\u8fd4\u56de";
    public static final String CAREER_WIKI_SEARCH_ID = "1DC21_UTTjlYKbzH";
    public static final String CAREER_WIKI_SEARCH = "\u804c\u4e1a\u767e\u79d1--\u641c\u7d22";
    public static final String CAREER_DETAIL_BACK_ID = "1DC21_lI4OYT38Dx";
    public static final String CAREER_DETAIL_BACK = "\u804c\u4e1a\u8be6\u60c5\u9875--\u8fd4\u56de";
    public static final String CAREER_DETAIL_SHARE_ID = "1DC21_hn0jjiYH29";
    public static final String CAREER_DETAIL_SHARE = "\u804c\u4e1a\u8be6\u60c5\u9875--\u5206\u4eab";
    public static final String CAREER_DETAIL_COLLECT_ID = "1DC21_URyId2gFQl";
    public static final String CAREER_DETAIL_COLLECT = "\u804c\u4e1a\u8be6\u60c5\u9875--\u6536\u85cf";
    /**
     * Smart-match labels share one first segment; SMART_MATCH_SCORE_MANAGE_OPEN_VIP nests under
     * the score-manage label as a third piece, while SMART_MATCH_OPEN_VIP sits directly under the
     * first segment with the same trailing wording as MINE_OPEN_VIP.
     */
    public static final String SMART_MATCH_SCORE_MANAGE_ID = "1DC21_nhJUe6c53V";
    public static final String SMART_MATCH_SCORE_MANAGE = "\u667a\u80fd\u5339\u914d\u5927\u5b66--\u6210\u7ee9\u7ba1\u7406";
    public static final String SMART_MATCH_SCORE_MANAGE_OPEN_VIP_ID = "1DC21_71vwywfRic";
    public static final String SMART_MATCH_SCORE_MANAGE_OPEN_VIP = "\u667a\u80fd\u5339\u914d\u5927\u5b66--\u6210\u7ee9\u7ba1\u7406--\u5f00\u901aVIP";
    public static final String SMART_MATCH_BACK_ID = "1DC21_qPPydg6wY8";
    public static final String SMART_MATCH_BACK = "\u667a\u80fd\u5339\u914d\u5927\u5b66--\u8fd4\u56de";
    public static final String SMART_MATCH_START_ID = "1DC21_Nv635WKnpY";
    public static final String SMART_MATCH_START = "\u667a\u80fd\u5339\u914d\u5927\u5b66--\u5f00\u59cb\u5339\u914d\u5927\u5b66";
    public static final String SMART_MATCH_BY_SCORE_ID = "1DC21_eJ41vWBkeX";
    public static final String SMART_MATCH_BY_SCORE = "\u667a\u80fd\u5339\u914d\u5927\u5b66--\u8003\u5206\u5339\u914d\u5927\u5b66";
    /**
     * This label splits into three pieces, with a middle piece for the ranking area and a final
     * piece for the add action.
     */
    public static final String SMART_MATCH_ADD_RANK_ID = "1DC21_pJSUM5PDLY";
    public static final String SMART_MATCH_ADD_RANK = "\u667a\u80fd\u5339\u914d\u5927\u5b66--\u8003\u533a\u6392\u540d--\u6dfb\u52a0\u65b0\u6392\u540d";
    public static final String SMART_MATCH_OPEN_VIP_ID = "1DC21_trKbUc0vQh";
    public static final String SMART_MATCH_OPEN_VIP = "\u667a\u80fd\u5339\u914d\u5927\u5b66--\u7acb\u5373\u5f00\u901aVIP";
    public static final String SMART_MATCH_PROVINCE_RANK_ID = "1DC21_phD4xzIoHn";
    public static final String SMART_MATCH_PROVINCE_RANK = "\u667a\u80fd\u5339\u914d\u5927\u5b66--\u5168\u7701\u6392\u540d";
    public static final String SMART_MATCH_SCHOOL_BATCH_ID = "1DC21_GoLdOt7Nmg";
    public static final String SMART_MATCH_SCHOOL_BATCH = "\u667a\u80fd\u5339\u914d\u5927\u5b66--\u5b66\u6821\u6279\u6b21";
    /**
     * Major-list labels share one first segment; the undergraduate and junior-college labels sit
     * beside back, search and the major-click event, each one level below that segment.
     */
    public static final String MAJOR_LIST_UNDERGRADUATE_ID = "1DC21_GPo13v1oDu";
    public static final String MAJOR_LIST_UNDERGRADUATE = "\u4e13\u4e1a\u5927\u5168--\u672c\u79d1";
    public static final String MAJOR_LIST_BACK_ID = "1DC21_X7ft8ysDrx";
    public static final String MAJOR_LIST_BACK = "\u4e13\u4e1a\u5927\u5168--\u8fd4\u56de";
    public static final String MAJOR_LIST_SEARCH_ID = "1DC21_UZwYV1Y068";
    public static final String MAJOR_LIST_SEARCH = "\u4e13\u4e1a\u5927\u5168--\u641c\u7d22";
    public static final String MAJOR_LIST_JUNIOR_COLLEGE_ID = "1DC21_i9h5jgWsTp";
    public static final String MAJOR_LIST_JUNIOR_COLLEGE = "\u4e13\u4e1a\u5927\u5168--\u4e13\u79d1";
    public static final String MAJOR_LIST_MAJOR_CLICK_ID = "1DC21_6Nhai6ZZbB";
    public static final String MAJOR_LIST_MAJOR_CLICK = "\u4e13\u4e1a\u5927\u5168--\u4e13\u4e1a\u70b9\u51fb\u603b\u548c";
    /**
     * Major-detail labels share one first segment; MAJOR_DETAIL_COLLEGES_LOCATION and
     * MAJOR_DETAIL_COLLEGES_SCHOOL_TYPE extend MAJOR_DETAIL_COLLEGES's full label by one piece,
     * while MAJOR_DETAIL_LOCATION and MAJOR_DETAIL_SCHOOL_TYPE end with the same wording but
     * attach it straight to the page segment.
     */
    public static final String MAJOR_DETAIL_BACK_ID = "1DC21_Xeu7TNHGJy";
    public static final String MAJOR_DETAIL_BACK = "\u4e13\u4e1a\u8be6\u60c5\u9875--\u8fd4\u56de";
    public static final String MAJOR_DETAIL_SHARE_ID = "1DC21_BL4aRE4Qsp";
    public static final String MAJOR_DETAIL_SHARE = "\u4e13\u4e1a\u8be6\u60c5\u9875--\u5206\u4eab";
    public static final String MAJOR_DETAIL_EMPLOYMENT_ID = "1DC21_2xRO6mfgEI";
    public static final String MAJOR_DETAIL_EMPLOYMENT = "\u4e13\u4e1a\u8be6\u60c5\u9875--\u5c31\u4e1a\u524d\u666f";
    public static final String MAJOR_DETAIL_COLLEGES_ID = "1DC21_TunESYrl70";
    public static final String MAJOR_DETAIL_COLLEGES = "\u4e13\u4e1a\u8be6\u60c5\u9875--\u5f00\u8bbe\u9662\u6821";
    public static final String MAJOR_DETAIL_COLLEGES_LOCATION_ID = "1DC21_Vm9jwhnYCo";
    public static final String MAJOR_DETAIL_COLLEGES_LOCATION = "\u4e13\u4e1a\u8be6\u60c5\u9875--\u5f00\u8bbe\u9662\u6821--\u6240\u5728\u5730";
    public static final String MAJOR_DETAIL_COLLEGES_SCHOOL_TYPE_ID = "1DC21_fWI1iB23FO";
    public static final String MAJOR_DETAIL_COLLEGES_SCHOOL_TYPE = "\u4e13\u4e1a\u8be6\u60c5\u9875--\u5f00\u8bbe\u9662\u6821--\u5b66\u6821\u7c7b\u578b";
    public static final String MAJOR_DETAIL_LOCATION_ID = "1DC21_T2w8p0YQok";
    public static final String MAJOR_DETAIL_LOCATION = "\u4e13\u4e1a\u8be6\u60c5\u9875--\u6240\u5728\u5730";
    public static final String MAJOR_DETAIL_SCHOOL_TYPE_ID = "1DC21_zZz0MCfyzk";
    public static final String MAJOR_DETAIL_SCHOOL_TYPE = "\u4e13\u4e1a\u8be6\u60c5\u9875--\u5b66\u6821\u7c7b\u578b";
    public static final String MAJOR_DETAIL_INTRO_ID = "1DC21_QvydjApKWn";
    public static final String MAJOR_DETAIL_INTRO = "\u4e13\u4e1a\u8be6\u60c5\u9875--\u4e13\u4e1a\u4ecb\u7ecd";
    /**
     * The news labels share a first segment distinct from the GAOKAO_NEWS_ fields declared later,
     * so NEWS_COLLEGE and GAOKAO_NEWS_COLLEGE are separate events with different texts.
     */
    public static final String NEWS_BANNER_ID = "1DC21_Jr5MdrjMgM";
    public static final String NEWS_BANNER = "\u8d44\u8baf--banner";
    public static final String NEWS_GAOKAO_STRATEGY_ID = "1DC21_XjtVUc6AKs";
    public static final String NEWS_GAOKAO_STRATEGY = "\u8d44\u8baf--\u9ad8\u8003\u653b\u7565";
    public static final String NEWS_COLLEGE_ID = "1DC21_yDJqtAABRE";
    public static final String NEWS_COLLEGE = "\u8d44\u8baf--\u9662\u6821\u8d44\u8baf";
    /**
     * The four login labels are single segments with no separator; LOGIN_QQ's label starts with
     * the ASCII letters QQ.
     */
    public static final String LOGIN_QUICK_ID = "1DC21_Obnd835uN1";
    public static final String LOGIN_QUICK = "\u5feb\u901f\u767b\u5f55";
    public static final String LOGIN_PASSWORD_ID = "1DC21_mf8KD91Hye";
    public static final String LOGIN_PASSWORD = "\u5bc6\u7801\u767b\u5f55";
    public static final String LOGIN_WECHAT_ID = "1DC21_s9Ko29dhUy";
    public static final String LOGIN_WECHAT = "\u5fae\u4fe1\u767b\u5f55";
    public static final String LOGIN_QQ_ID = "1DC21_ske8K8yu6q";
    public static final String LOGIN_QQ = "QQ\u767b\u5f55";
    /**
     * These home labels use a single hyphen, so they do not share a separator pattern with
     * HOME_SMART_MATCH and HOME_OPEN_VIP's relatives declared later that use two; the texts also
     * differ, so each is a separate event.
     */
    public static final String HOME_SMART_MATCH_COLLEGE_ID = "1DC21_tv4Pbz66mS";
    public static final String HOME_SMART_MATCH_COLLEGE = "\u9996\u9875-\u667a\u80fd\u5339\u914d\u5927\u5b66";
    public static final String HOME_OPEN_VIP_ID = "1DC21_94jw3MPa1k";
    public static final String HOME_OPEN_VIP = "\u9996\u9875-\u5f00\u901a\u62a5\u8003\u5927\u5b66VIP";
    /**
     * The card flows come in mirrored pairs, one for each card type: open button, grade
     * confirmation and payment confirmation, each label opening with the card's own text and
     * ending with the same action wording as its twin.
     */
    public static final String SHENGXUE_CARD_OPEN_BUTTON_ID = "1DC21_2HT04di5ZS";
    public static final String SHENGXUE_CARD_OPEN_BUTTON = "\u5347\u5b66\u5361-\u9a6c\u4e0a\u5f00\u901a\u6309\u94ae";
    public static final String DUOKUI_CARD_OPEN_BUTTON_ID = "1DC21_3Tf07dl5ZW";
    public static final String DUOKUI_CARD_OPEN_BUTTON = "\u593a\u9b41\u5361-\u9a6c\u4e0a\u5f00\u901a\u6309\u94ae";
    public static final String SHENGXUE_CARD_GRADE_CONFIRM_ID = "1DC21_6EG2rjV9c";
    public static final String SHENGXUE_CARD_GRADE_CONFIRM = "\u5347\u5b66\u5361\u5e74\u7ea7\u9009\u62e9-\u786e\u8ba4";
    public static final String DUOKUI_CARD_GRADE_CONFIRM_ID = "1DC21_j2f07Wl7Vo";
    public static final String DUOKUI_CARD_GRADE_CONFIRM = "\u593a\u9b41\u5361\u5e74\u7ea7\u9009\u62e9-\u786e\u8ba4";
    public static final String SHENGXUE_CARD_CONFIRM_PAY_ID = "1DC21_4Sjdbz06b1";
    public static final String SHENGXUE_CARD_CONFIRM_PAY = "\u5347\u5b66\u5361\u5f00\u901aVIP\u9875-\u786e\u8ba4\u652f\u4ed8";
    public static final String DUOKUI_CARD_CONFIRM_PAY_ID = "1DC21_R0bd4zJ6bM";
    public static final String DUOKUI_CARD_CONFIRM_PAY = "\u593a\u9b41\u5361\u5f00\u901aVIP\u9875-\u786e\u8ba4\u652f\u4ed8";
    /**
     * The three expert one-on-one labels share a first segment joined by a single hyphen; the
     * open-now label ends with the same action wording as ADMISSION_PROBABILITY_OPEN_NOW.
     */
    public static final String EXPERT_ONE_ON_ONE_LEARN_MORE_ID = "1KCP7_vlb94zs1Md";
    public static final String EXPERT_ONE_ON_ONE_LEARN_MORE = "\u4e13\u5bb6\u4e00\u5bf9\u4e00-\u53bb\u4e86\u89e3";
    public static final String EXPERT_ONE_ON_ONE_OPEN_NOW_ID = "1DC21_tl8jdFz3ab";
    public static final String EXPERT_ONE_ON_ONE_OPEN_NOW = "\u4e13\u5bb6\u4e00\u5bf9\u4e00-\u9a6c\u4e0a\u5f00\u901a";
    public static final String EXPERT_ONE_ON_ONE_CONFIRM_PAY_ID = "1DC21_2fX6ferzkG";
    public static final String EXPERT_ONE_ON_ONE_CONFIRM_PAY = "\u4e13\u5bb6\u4e00\u5bf9\u4e00-\u786e\u8ba4\u652f\u4ed8";
    /**
     * Both bottom-navigation labels share one first segment; BOTTOM_NAV_ACTIVITY, declared later,
     * uses that same segment with a single hyphen.
     */
    public static final String BOTTOM_NAV_CAREER_PLAN_ID = "1DC21_dbdhlsygh0";
    public static final String BOTTOM_NAV_CAREER_PLAN = "\u5e95\u90e8\u5bfc\u822a\u680f--\u751f\u6daf\u89c4\u5212";
    public static final String BOTTOM_NAV_ASK_EXPERT_ID = "1DC21_dbdhlwzj00";
    public static final String BOTTOM_NAV_ASK_EXPERT = "\u5e95\u90e8\u5bfc\u822a\u680f--\u95ee\u4e13\u5bb6";
    /**
     * The nine ranking-image pairs are declared in the order 8, 2, 9, 6, 7, 3, 4, 5, 1, and each
     * number from 1 to 9 appears exactly once; order has no effect, and the labels differ only in
     * their final segment.
     */
    public static final String RANKING_IMAGE_8_ID = "1DC21_gkphbdbzt8";
    public static final String RANKING_IMAGE_8 = "\u9ad8\u8003\u6392\u884c\u699c--\u7b2c\u516b\u5f20\u56fe";
    public static final String RANKING_IMAGE_2_ID = "1DC21_gkphbdezt2";
    public static final String RANKING_IMAGE_2 = "\u9ad8\u8003\u6392\u884c\u699c--\u7b2c\u4e8c\u5f20\u56fe";
    public static final String RANKING_IMAGE_9_ID = "1DC21_gkphbdjzt9";
    public static final String RANKING_IMAGE_9 = "\u9ad8\u8003\u6392\u884c\u699c--\u7b2c\u4e5d\u5f20\u56fe";
    public static final String RANKING_IMAGE_6_ID = "1DC21_gkphbdlzt6";
    public static final String RANKING_IMAGE_6 = "\u9ad8\u8003\u6392\u884c\u699c--\u7b2c\u516d\u5f20\u56fe";
    public static final String RANKING_IMAGE_7_ID = "1DC21_gkphbdqzt7";
    public static final String RANKING_IMAGE_7 = "\u9ad8\u8003\u6392\u884c\u699c--\u7b2c\u4e03\u5f20\u56fe";
    public static final String RANKING_IMAGE_3_ID = "1DC21_gkphbdszt3";
    public static final String RANKING_IMAGE_3 = "\u9ad8\u8003\u6392\u884c\u699c--\u7b2c\u4e09\u5f20\u56fe";
    public static final String RANKING_IMAGE_4_ID = "1DC21_gkphbdszt4";
    public static final String RANKING_IMAGE_4 = "\u9ad8\u8003\u6392\u884c\u699c--\u7b2c\u56db\u5f20\u56fe";
    public static final String RANKING_IMAGE_5_ID = "1DC21_gkphbdwzt5";
    public static final String RANKING_IMAGE_5 = "\u9ad8\u8003\u6392\u884c\u699c--\u7b2c\u4e94\u5f20\u56fe";
    public static final String RANKING_IMAGE_1_ID = "1DC21_gkphbdyzt1";
    public static final String RANKING_IMAGE_1 = "\u9ad8\u8003\u6392\u884c\u699c--\u7b2c\u4e00\u5f20\u56fe";
    /**
     * The four GAOKAO_NEWS_ labels share one first segment and differ only in the category segment
     * after it.
     */
    public static final String GAOKAO_NEWS_LOCAL_HOT_ID = "1DC21_gkzxbdrd00";
    public static final String GAOKAO_NEWS_LOCAL_HOT = "\u9ad8\u8003\u8d44\u8baf--\u672c\u5730\u70ed\u70b9";
    public static final String GAOKAO_NEWS_STRATEGY_ID = "1DC21_gkzxgkgl00";
    public static final String GAOKAO_NEWS_STRATEGY = "\u9ad8\u8003\u8d44\u8baf--\u9ad8\u8003\u653b\u7565";
    public static final String GAOKAO_NEWS_COLLEGE_ID = "1DC21_gkzxyxzx00";
    public static final String GAOKAO_NEWS_COLLEGE = "\u9ad8\u8003\u8d44\u8baf--\u9662\u6821\u8d44\u8baf";
    public static final String GAOKAO_NEWS_POLICY_ID = "1DC21_gkzxzcdt00";
    public static final String GAOKAO_NEWS_POLICY = "\u9ad8\u8003\u8d44\u8baf--\u653f\u7b56\u52a8\u6001";
    /**
     * The member-card activation label and MINE_ACTIVATE_MEMBER_CARD describe related steps but
     * have different texts and IDs, so each is counted on its own.
     */
    public static final String MEMBER_CARD_ACTIVATE_CONFIRM_ID = "1DC21_hykjhqrjh0";
    public static final String MEMBER_CARD_ACTIVATE_CONFIRM = "\u4f1a\u5458\u5361\u6fc0\u6d3b--\u786e\u8ba4\u6fc0\u6d3b";
    public static final String RANKING_DETAIL_SHARE_ID = "1DC21_phbxqfx000";
    public static final String RANKING_DETAIL_SHARE = "\u6392\u884c\u699c\u8be6\u60c5--\u5206\u4eab";
    /**
     * Both splash labels share one first segment joined to the action by a single hyphen.
     */
    public static final String SPLASH_VIEW_ID = "1DC21_qdyck00000";
    public static final String SPLASH_VIEW = "\u542f\u52a8\u9875-\u67e5\u770b";
    public static final String SPLASH_SKIP_ID = "1DC21_qdytg00000";
    public static final String SPLASH_SKIP = "\u542f\u52a8\u9875-\u8df3\u8fc7";
    /**
     * Career-plan labels share one first segment; the articles-more and videos-more labels add a
     * middle piece naming the content type before the shared more wording, so they split into
     * three pieces while the rest split into two.
     */
    public static final String CAREER_PLAN_CPES_TEST_ID = "1DC21_syghcpescp";
    public static final String CAREER_PLAN_CPES_TEST = "\u751f\u6daf\u89c4\u5212--CPES\u6d4b\u8bc4";
    public static final String CAREER_PLAN_ARTICLES_MORE_ID = "1DC21_syghdwzgd0";
    public static final String CAREER_PLAN_ARTICLES_MORE = "\u751f\u6daf\u89c4\u5212--\u8bfb\u6587\u7ae0--\u67e5\u770b\u66f4\u591a";
    public static final String CAREER_PLAN_VIDEOS_MORE_ID = "1DC21_syghkspgd0";
    public static final String CAREER_PLAN_VIDEOS_MORE = "\u751f\u6daf\u89c4\u5212--\u770b\u89c6\u9891--\u67e5\u770b\u66f4\u591a";
    public static final String CAREER_PLAN_SUBJECT_SELECTION_TEST_ID = "1DC21_syghkmxkcp";
    public static final String CAREER_PLAN_SUBJECT_SELECTION_TEST = "\u751f\u6daf\u89c4\u5212--\u79d1\u76ee\u9009\u79d1\u6d4b\u8bc4";
    public static final String CAREER_PLAN_MENTAL_HEALTH_TEST_ID = "1DC21_syghxljkce";
    public static final String CAREER_PLAN_MENTAL_HEALTH_TEST = "\u751f\u6daf\u89c4\u5212--\u5165\u5b66\u5fc3\u7406\u5065\u5eb7\u6d4b\u8bc4";
    public static final String CAREER_PLAN_SEARCH_BUTTON_ID = "1DC21_syghssan00";
    public static final String CAREER_PLAN_SEARCH_BUTTON = "\u751f\u6daf\u89c4\u5212--\u641c\u7d22\u6309\u94ae";
    public static final String CAREER_PLAN_TASK_ID = "1DC21_syghlxkf00";
    public static final String CAREER_PLAN_TASK = "\u751f\u6daf\u89c4\u5212--\u53f3\u4e0a\u89d2\u4efb\u52a1";
    public static final String CAREER_PLAN_COLLEGE_LIST_ID = "1DC21_syghyxdq00";
    public static final String CAREER_PLAN_COLLEGE_LIST = "\u751f\u6daf\u89c4\u5212--\u9662\u6821\u5927\u5168";
    public static final String CAREER_PLAN_CAREER_WIKI_ID = "1DC21_syghzybk00";
    public static final String CAREER_PLAN_CAREER_WIKI = "\u751f\u6daf\u89c4\u5212--\u804c\u4e1a\u767e\u79d1";
    public static final String CAREER_PLAN_MAJOR_GUIDE_ID = "1DC21_syghzybd00";
    public static final String CAREER_PLAN_MAJOR_GUIDE = "\u751f\u6daf\u89c4\u5212--\u4e13\u4e1a\u5b9d\u5178";
    public static final String CAREER_PLAN_CAREER_CHOICE_TEST_ID = "1DC21_syghxzcpzy";
    public static final String CAREER_PLAN_CAREER_CHOICE_TEST = "\u751f\u6daf\u89c4\u5212--\u804c\u4e1a\u9009\u62e9\u6d4b\u8bc4";
    public static final String CAREER_PLAN_MAJOR_CHOICE_TEST_ID = "1DC21_syghzyxzcp";
    public static final String CAREER_PLAN_MAJOR_CHOICE_TEST = "\u751f\u6daf\u89c4\u5212--\u4e13\u4e1a\u9009\u62e9\u6d4b\u8bc4";
    /**
     * HOME_CPES_TEST's second segment starts with the same ASCII letters CPES as
     * CAREER_PLAN_CPES_TEST's second segment, though the two labels have different first segments.
     */
    public static final String HOME_CPES_TEST_ID = "1DC21_sycpescp00";
    public static final String HOME_CPES_TEST = "\u9996\u9875--CPES\u6d4b\u8bc4";
    public static final String HOME_VIP_FLOAT_ID = "1DC21_syvipfc000";
    public static final String HOME_VIP_FLOAT = "\u9996\u9875--VIP\u6d6e\u7a97";
    /**
     * The three VIP-dialog pairs (home, smart match, smart apply) use the same middle and final
     * segments and differ only in the first one; each open label ends with the open-now wording
     * and each later label ends with one shared decline wording.
     */
    public static final String HOME_VIP_DIALOG_OPEN_ID = "1DC21_sykttcmskt";
    public static final String HOME_VIP_DIALOG_OPEN = "\u9996\u9875--VIP\u5f00\u901a\u5f39\u7a97--\u9a6c\u4e0a\u5f00\u901a";
    public static final String HOME_VIP_DIALOG_LATER_ID = "1DC21_kttcwzxx";
    public static final String HOME_VIP_DIALOG_LATER = "\u9996\u9875--VIP\u5f00\u901a\u5f39\u7a97--\u6211\u518d\u60f3\u60f3";
    public static final String SMART_MATCH_VIP_DIALOG_OPEN_ID = "1DC21_znpptcmskt";
    public static final String SMART_MATCH_VIP_DIALOG_OPEN = "\u667a\u80fd\u5339\u914d--VIP\u5f00\u901a\u5f39\u7a97--\u9a6c\u4e0a\u5f00\u901a";
    public static final String SMART_MATCH_VIP_DIALOG_LATER_ID = "1DC21_znpptcwzxx";
    public static final String SMART_MATCH_VIP_DIALOG_LATER = "\u667a\u80fd\u5339\u914d--VIP\u5f00\u901a\u5f39\u7a97--\u6211\u518d\u60f3\u60f3";
    public static final String SMART_APPLY_VIP_DIALOG_OPEN_ID = "1DC21_zntbtcmskt";
    public static final String SMART_APPLY_VIP_DIALOG_OPEN = "\u667a\u80fd\u586b\u62a5--VIP\u5f00\u901a\u5f39\u7a97--\u9a6c\u4e0a\u5f00\u901a";
    public static final String SMART_APPLY_VIP_DIALOG_LATER_ID = "1DC21_zntbtcwzxx";
    public static final String SMART_APPLY_VIP_DIALOG_LATER = "\u667a\u80fd\u586b\u62a5--VIP\u5f00\u901a\u5f39\u7a97--\u6211\u518d\u60f3\u60f3";
    /**
     * These later home labels reuse the home first segment with two hyphens, unlike
     * HOME_SMART_MATCH_COLLEGE and HOME_OPEN_VIP above, which use one.
     */
    public static final String HOME_MAJOR_SCORE_LINE_ID = "1DC21_syczyx0000";
    public static final String HOME_MAJOR_SCORE_LINE = "\u9996\u9875--\u67e5\u4e13\u4e1a\u7ebf";
    public static final String HOME_DIALOG_VIEW_ID = "1DC21_sytcck0000";
    public static final String HOME_DIALOG_VIEW = "\u9996\u9875--\u5f39\u7a97--\u67e5\u770b";
    public static final String HOME_DIALOG_CLOSE_ID = "1DC21_sytcgb0000";
    public static final String HOME_DIALOG_CLOSE = "\u9996\u9875--\u5f39\u7a97--\u5173\u95ed";
    public static final String HOME_RANKING_MORE_ID = "1DC21_sygkphbgd0";
    public static final String HOME_RANKING_MORE = "\u9996\u9875--\u9ad8\u8003\u6392\u884c\u699c--\u66f4\u591a";
    public static final String HOME_GAOKAO_NEWS_MORE_ID = "1DC21_sygkzygd00";
    public static final String HOME_GAOKAO_NEWS_MORE = "\u9996\u9875--\u9ad8\u8003\u8d44\u8baf--\u66f4\u591a";
    /**
     * HOME_SMART_MATCH_START's label is this label plus one more segment, so the start event nests
     * under the home smart-match event by text.
     */
    public static final String HOME_SMART_MATCH_ID = "1DC21_syznpp0000";
    public static final String HOME_SMART_MATCH = "\u9996\u9875--\u667a\u80fd\u5339\u914d";
    public static final String HOME_SMART_MATCH_START_ID = "1DC21_syznppkspp";
    public static final String HOME_SMART_MATCH_START = "\u9996\u9875--\u667a\u80fd\u5339\u914d--\u5f00\u59cb\u5339\u914d";
    /**
     * The same nesting applies here: the start label extends this label by one segment and repeats
     * ADMISSION_PROBABILITY_START's label under the home segment.
     */
    public static final String HOME_ADMISSION_PROBABILITY_ID = "1DC21_sylqgl0000";
    public static final String HOME_ADMISSION_PROBABILITY = "\u9996\u9875--\u5f55\u53d6\u6982\u7387";
    public static final String HOME_ADMISSION_PROBABILITY_START_ID = "1DC21_sylqglkscs";
    public static final String HOME_ADMISSION_PROBABILITY_START = "\u9996\u9875--\u5f55\u53d6\u6982\u7387--\u5f00\u59cb\u6d4b\u7b97";
    /**
     * The smart and manual labels that follow each split into three pieces, the first two equal to
     * this label's two pieces.
     */
    public static final String HOME_MOCK_APPLY_ID = "1DC21_symntb0000";
    public static final String HOME_MOCK_APPLY = "\u9996\u9875--\u6a21\u62df\u586b\u62a5";
    public static final String HOME_MOCK_APPLY_SMART_ID = "1DC21_symntbzbtb";
    public static final String HOME_MOCK_APPLY_SMART = "\u9996\u9875--\u6a21\u62df\u586b\u62a5--\u667a\u80fd\u586b\u62a5";
    public static final String HOME_MOCK_APPLY_MANUAL_ID = "1DC21_symntbzztb";
    public static final String HOME_MOCK_APPLY_MANUAL = "\u9996\u9875--\u6a21\u62df\u586b\u62a5--\u81ea\u4e3b\u586b\u62a5";
    public static final String HOME_GLOBAL_SEARCH_ID = "1DC21_syqjssk000";
    public static final String HOME_GLOBAL_SEARCH = "\u9996\u9875--\u5168\u5c40\u641c\u7d22\u6846";
    public static final String HOME_SCORE_SEGMENT_ID = "1DC21_syyfyd0000";
    public static final String HOME_SCORE_SEGMENT = "\u9996\u9875--\u4e00\u5206\u4e00\u6bb5";
    public static final String HOME_CONTACT_SERVICE_ID = "1DC21_syysjlxkf0";
    public static final String HOME_CONTACT_SERVICE = "\u9996\u9875\u53f3\u4e0a\u89d2--\u8054\u7cfb\u5ba2\u670d";
    public static final String HOME_COLLEGE_PK_ID = "1DC21_syyxpk0000";
    public static final String HOME_COLLEGE_PK = "\u9996\u9875--\u9662\u6821PK";
    public static final String HOME_ENROLL_PLAN_ID = "1DC21_syzsjh0000";
    public static final String HOME_ENROLL_PLAN = "\u9996\u9875--\u62db\u751f\u8ba1\u5212";
    /**
     * Lecture image 2 is declared before image 1, and the more label shares their first two
     * segments; order again has no effect.
     */
    public static final String HOME_LECTURE_IMAGE_2_ID = "1DC21_syzyjtdezt";
    public static final String HOME_LECTURE_IMAGE_2 = "\u9996\u9875--\u5fd7\u613f\u8bb2\u5802--\u7b2c\u4e8c\u5f20\u56fe";
    public static final String HOME_LECTURE_IMAGE_1_ID = "1DC21_syzyjtdyzt";
    public static final String HOME_LECTURE_IMAGE_1 = "\u9996\u9875--\u5fd7\u613f\u8bb2\u5802--\u7b2c\u4e00\u5f20\u56fe";
    public static final String HOME_LECTURE_MORE_ID = "1DC21_syzyjtgd00";
    public static final String HOME_LECTURE_MORE = "\u9996\u9875--\u5fd7\u613f\u8bb2\u5802--\u66f4\u591a";
    public static final String HOME_SINO_FOREIGN_ID = "1DC21_syzwhz0000";
    public static final String HOME_SINO_FOREIGN = "\u9996\u9875--\u4e2d\u5916\u5408\u4f5c";
    /**
     * These MINE_ labels reuse the MINE_ first segment; SETTINGS_PUSH, declared among them, opens
     * with MINE_SETTINGS's label and so belongs to the settings path by text.
     */
    public static final String MINE_TEST_REPORT_ID = "1DC21_wdcpbg0000";
    public static final String MINE_TEST_REPORT = "\u6211\u7684--\u6d4b\u8bc4\u62a5\u544a";
    public static final String MINE_ACTIVATE_MEMBER_CARD_ID = "1DC21_wdjhhyk000";
    public static final String MINE_ACTIVATE_MEMBER_CARD = "\u6211\u7684--\u6fc0\u6d3b\u4f1a\u5458\u5361";
    public static final String MINE_HOME_SCHOOL_ID = "1DC21_wdjxht0000";
    public static final String MINE_HOME_SCHOOL = "\u6211\u7684--\u5bb6\u6821\u4e92\u901a";
    public static final String SETTINGS_PUSH_ID = "1DC21_wdszxxts00";
    public static final String SETTINGS_PUSH = "\u6211\u7684--\u8bbe\u7f6e--\u6d88\u606f\u63a8\u9001";
    public static final String MINE_APPLY_TUTOR_ID = "1DC21_wdtbds0000";
    public static final String MINE_APPLY_TUTOR = "\u6211\u7684--\u586b\u62a5\u5bfc\u5e08";
    public static final String MINE_NOTICE_ID = "1DC21_wdtz000000";
    public static final String MINE_NOTICE = "\u6211\u7684--\u901a\u77e5";
    public static final String MINE_MY_PROFILE_ID = "1DC21_wdwdzl0000";
    public static final String MINE_MY_PROFILE = "\u6211\u7684--\u6211\u7684\u8d44\u6599";
    public static final String MINE_INVITE_ID = "1DC21_wdyqsq0000";
    public static final String MINE_INVITE = "\u6211\u7684--\u9080\u8bf7\u7701\u94b1";
    public static final String MINE_FEEDBACK_ID = "1DC21_wdyjfk0000";
    public static final String MINE_FEEDBACK = "\u6211\u7684--\u610f\u89c1\u53cd\u9988";
    /**
     * Each filter mode of the college list is its own pair, with labels that differ only in the
     * second segment.
     */
    public static final String COLLEGE_LIST_BY_CITY_ID = "1DC21_yxdqacsx00";
    public static final String COLLEGE_LIST_BY_CITY = "\u9662\u6821\u5927\u5168--\u6309\u57ce\u5e02\u9009";
    public static final String COLLEGE_LIST_BY_RANKING_ID = "1DC21_yxdqaphbx0";
    public static final String COLLEGE_LIST_BY_RANKING = "\u9662\u6821\u5927\u5168--\u6309\u6392\u884c\u699c\u9009";
    public static final String COLLEGE_LIST_BY_REGION_ID = "1DC21_yxdqaqyx00";
    public static final String COLLEGE_LIST_BY_REGION = "\u9662\u6821\u5927\u5168--\u6309\u533a\u57df\u9009";
    public static final String COLLEGE_LIST_BY_FEATURE_ID = "1DC21_yxdqatsx00";
    public static final String COLLEGE_LIST_BY_FEATURE = "\u9662\u6821\u5927\u5168--\u6309\u7279\u8272\u9009";
    public static final String COLLEGE_LIST_BY_INDUSTRY_ID = "1DC21_yxdqahyx00";
    public static final String COLLEGE_LIST_BY_INDUSTRY = "\u9662\u6821\u5927\u5168--\u6309\u884c\u4e1a\u9009";
    public static final String COLLEGE_LIST_BY_MAJOR_ID = "1DC21_yxdqazyx00";
    public static final String COLLEGE_LIST_BY_MAJOR = "\u9662\u6821\u5927\u5168--\u6309\u4e13\u4e1a\u9009";
    public static final String COLLEGE_LIST_MORE_FILTER_ID = "1DC21_yxdqgdsx00";
    public static final String COLLEGE_LIST_MORE_FILTER = "\u9662\u6821\u5927\u5168--\u66f4\u591a\u7b5b\u9009";
    public static final String COLLEGE_LIST_MY_COLLECTION_ID = "1DC21_yxdqwdsc00";
    public static final String COLLEGE_LIST_MY_COLLECTION = "\u9662\u6821\u5927\u5168--\u6211\u7684\u6536\u85cf";
    /**
     * The score-line, favorite, compare and enrollment-plan labels use the same first segment as
     * the earlier COLLEGE_DETAIL_ fields; two of them match earlier labels exactly, as noted at
     * COLLEGE_DETAIL_COLLECT and COLLEGE_DETAIL_ENROLL_PLAN.
     */
    public static final String COLLEGE_DETAIL_SCORE_LINE_ID = "1DC21_yxxqyfsx00";
    public static final String COLLEGE_DETAIL_SCORE_LINE = "\u9662\u6821\u8be6\u60c5\u9875--\u5206\u6570\u7ebf";
    public static final String COLLEGE_DETAIL_FAVORITE_ID = "1DC21_yxxqysc000";
    public static final String COLLEGE_DETAIL_FAVORITE = "\u9662\u6821\u8be6\u60c5\u9875--\u6536\u85cf";
    public static final String COLLEGE_DETAIL_COMPARE_ID = "1DC21_yxxqyyxdb0";
    public static final String COLLEGE_DETAIL_COMPARE = "\u9662\u6821\u8be6\u60c5\u9875--\u9662\u6821\u5bf9\u6bd4";
    public static final String COLLEGE_DETAIL_ENROLLMENT_PLAN_ID = "1DC21_yxxqyzsjh0";
    public static final String COLLEGE_DETAIL_ENROLLMENT_PLAN = "\u9662\u6821\u8be6\u60c5\u9875--\u62db\u751f\u8ba1\u5212";
    public static final String SMART_MATCH_BUY_ID = "1DC21_znppljgm00";
    public static final String SMART_MATCH_BUY = "\u667a\u80fd\u5339\u914d--\u7acb\u5373\u8d2d\u4e70";
    /**
     * Major-guide labels mix separators: the all and recommend labels use one hyphen, the test
     * label uses two.
     */
    public static final String MAJOR_GUIDE_ALL_ID = "1DC21_zybdqbzy00";
    public static final String MAJOR_GUIDE_ALL = "\u4e13\u4e1a\u5b9d\u5178-\u5168\u90e8\u4e13\u4e1a";
    public static final String MAJOR_GUIDE_TEST_ID = "1DC21_zybdzycp00";
    public static final String MAJOR_GUIDE_TEST = "\u4e13\u4e1a\u5b9d\u5178--\u4e13\u4e1a\u6d4b\u8bc4";
    public static final String MAJOR_GUIDE_RECOMMEND_ID = "1DC21_zydbzytj00";
    public static final String MAJOR_GUIDE_RECOMMEND = "\u4e13\u4e1a\u5b9d\u5178-\u4e13\u4e1a\u63a8\u8350";
    public static final String MAJOR_DETAIL_COLLECT_ID = "1DC21_zyxqysc000";
    public static final String MAJOR_DETAIL_COLLECT = "\u4e13\u4e1a\u8be6\u60c5\u9875--\u6536\u85cf";
    public static final String BOTTOM_NAV_ACTIVITY_ID = "1DC21_dbdhlhdrk0";
    public static final String BOTTOM_NAV_ACTIVITY = "\u5e95\u90e8\u5bfc\u822a\u680f-\u6d3b\u52a8\u5165\u53e3";
    public static final String MINE_BANNER_ID = "1DC21_wdyybanner";
    public static final String MINE_BANNER = "\u6211\u7684-\u8fd0\u8425banner";
    /**
     * The ask-expert and expert-intro labels have different first segments joined by single
     * hyphens, so they do not nest under each other.
     */
    public static final String ASK_EXPERT_FLOAT_SERVICE_ID = "1DC21_wzjfczxkf0";
    public static final String ASK_EXPERT_FLOAT_SERVICE = "\u95ee\u4e13\u5bb6-\u6d6e\u7a97\u5728\u7ebf\u5ba2\u670d";
    public static final String EXPERT_INTRO_BOOK_ID = "1DC21_lxkfyyzj00";
    public static final String EXPERT_INTRO_BOOK = "\u4e13\u5bb6\u4ecb\u7ecd\u9875-\u8054\u7cfb\u5ba2\u670d\u9884\u7ea6\u4e13\u5bb6";
    public static final String HOME_MOCK_APPLY_COLLAPSE_BAR_ID = "1DC21_symntbssl0";
    public static final String HOME_MOCK_APPLY_COLLAPSE_BAR = "\u9996\u9875-\u6a21\u62df\u586b\u62a5\u6536\u7f29\u680f";
    public static final String HOME_ICON_DATA_DOWNLOAD_ID = "1DC21_syiconsjxz";
    public static final String HOME_ICON_DATA_DOWNLOAD = "\u9996\u9875ICON-\u6570\u636e\u4e0b\u8f7d";
    public static final String HOME_GAOKAO_DATA_MORE_ID = "1DC21_sygksjgd00";
    public static final String HOME_GAOKAO_DATA_MORE = "\u9996\u9875\u9ad8\u8003\u6570\u636e-\u66f4\u591a";
    /**
     * The five DETAIL_PAGE_ labels end with the same wording as the matching PAPER_PREVIEW_ labels
     * (purchase guide, contact service, download now, recharge and download, download), so each
     * action is identified by the page segment and ID; BEAN_UNLOCK_PURCHASE_GUIDE ends with that
     * purchase-guide wording as well.
     */
    public static final String DETAIL_PAGE_PURCHASE_GUIDE_ID = "1DC21_xqymydgmq0";
    public static final String DETAIL_PAGE_PURCHASE_GUIDE = "\u8be6\u60c5\u9875\u9762-\u5f15\u5bfc\u8d2d\u4e70\u533a";
    public static final String DETAIL_PAGE_CONTACT_SERVICE_ID = "1DC21_xqymlxkf00";
    public static final String DETAIL_PAGE_CONTACT_SERVICE = "\u8be6\u60c5\u9875\u9762-\u8054\u7cfb\u5ba2\u670d";
    public static final String DETAIL_PAGE_DOWNLOAD_NOW_ID = "1DC21_xqymljxz00";
    public static final String DETAIL_PAGE_DOWNLOAD_NOW = "\u8be6\u60c5\u9875\u9762-\u7acb\u5373\u4e0b\u8f7d";
    public static final String DETAIL_PAGE_RECHARGE_DOWNLOAD_ID = "1DC21_xqymljczxz";
    public static final String DETAIL_PAGE_RECHARGE_DOWNLOAD = "\u8be6\u60c5\u9875\u9762-\u7acb\u5373\u5145\u503c\u5e76\u4e0b\u8f7d";
    public static final String DETAIL_PAGE_DOWNLOAD_ID = "1DC21_xqymxiazai";
    public static final String DETAIL_PAGE_DOWNLOAD = "\u8be6\u60c5\u9875\u9762-\u4e0b\u8f7d";
    /**
     * The two MY_DOWNLOAD_ list labels begin with a segment that matches the last segment of
     * MINE_MY_DOWNLOAD, linking the list events to that entry by text.
     */
    public static final String MINE_MY_DOWNLOAD_ID = "1DC21_wdwdxiazai";
    public static final String MINE_MY_DOWNLOAD = "\u6211\u7684-\u6211\u7684\u4e0b\u8f7d";
    public static final String MY_DOWNLOAD_DATA_LIST_ID = "1DC21_wdxzsjlb00";
    public static final String MY_DOWNLOAD_DATA_LIST = "\u6211\u7684\u4e0b\u8f7d-\u6570\u636e\u5217\u8868";
    public static final String MY_DOWNLOAD_PAPER_LIST_ID = "1DC21_wdxzstlb00";
    public static final String MY_DOWNLOAD_PAPER_LIST = "\u6211\u7684\u4e0b\u8f7d-\u8bd5\u9898\u5217\u8868";
    public static final String BEAN_UNLOCK_USE_ID = "1DC21_syxxjdjsck";
    public static final String BEAN_UNLOCK_USE = "\u4f7f\u7528\u91d1\u8c46\u89e3\u9501\u6570\u636e-\u4f7f\u7528xx\u91d1\u8c46\u89e3\u9501\u67e5\u770b";
    public static final String BEAN_UNLOCK_DESCRIPTION_ID = "1DC21_syjdjssjsm";
    public static final String BEAN_UNLOCK_DESCRIPTION = "\u4f7f\u7528\u91d1\u8c46\u89e3\u9501\u6570\u636e-\u8bf4\u660e";
    public static final String BEAN_UNLOCK_PURCHASE_GUIDE_ID = "1DC21_syjdjssjgm";
    public static final String BEAN_UNLOCK_PURCHASE_GUIDE = "\u4f7f\u7528\u91d1\u8c46\u89e3\u9501\u6570\u636e-\u5f15\u5bfc\u8d2d\u4e70\u533a";
    /**
     * The four home paper-download labels share one first segment; HOME_ICON_PAPER_LIBRARY's label
     * starts with the ASCII word icon in lower case, while HOME_ICON_DATA_DOWNLOAD's uses upper
     * case ICON.
     */
    public static final String HOME_ICON_PAPER_LIBRARY_ID = "1DC21_syiconsyk0";
    public static final String HOME_ICON_PAPER_LIBRARY = "\u9996\u9875icon-\u8bd5\u9898\u5e93";
    public static final String HOME_PAPER_DOWNLOAD_MORE_ID = "1DC21_systxzgd00";
    public static final String HOME_PAPER_DOWNLOAD_MORE = "\u9996\u9875\u8bd5\u9898\u4e0b\u8f7d-\u66f4\u591a";
    public static final String HOME_PAPER_DOWNLOAD_MOCK_ID = "1DC21_systxzmnst";
    public static final String HOME_PAPER_DOWNLOAD_MOCK = "\u9996\u9875\u8bd5\u9898\u4e0b\u8f7d-\u6a21\u62df\u8bd5\u9898";
    public static final String HOME_PAPER_DOWNLOAD_REAL_ID = "1DC21_systxzgkzt";
    public static final String HOME_PAPER_DOWNLOAD_REAL = "\u9996\u9875\u8bd5\u9898\u4e0b\u8f7d-\u9ad8\u8003\u771f\u9898";
    public static final String HOME_PAPER_DOWNLOAD_SUBJECTS_ID = "1DC21_systxzgkzq";
    public static final String HOME_PAPER_DOWNLOAD_SUBJECTS = "\u9996\u9875\u8bd5\u9898\u4e0b\u8f7d-\u5404\u79d1\u4e13\u533a";
    /**
     * Paper-preview labels share one first segment joined by single hyphens; the open-flag label
     * ends with the ASCII word flag.
     */
    public static final String PAPER_PREVIEW_PURCHASE_GUIDE_ID = "1DC21_stkssyydgm";
    public static final String PAPER_PREVIEW_PURCHASE_GUIDE = "\u8bd5\u5377\u9884\u89c8-\u5f15\u5bfc\u8d2d\u4e70\u533a";
    public static final String PAPER_PREVIEW_ANSWER_ID = "1DC21_sjyldaan00";
    public static final String PAPER_PREVIEW_ANSWER = "\u8bd5\u5377\u9884\u89c8-\u7b54\u6848";
    public static final String PAPER_PREVIEW_CONTACT_SERVICE_ID = "1DC21_sjyllxkf00";
    public static final String PAPER_PREVIEW_CONTACT_SERVICE = "\u8bd5\u5377\u9884\u89c8-\u8054\u7cfb\u5ba2\u670d";
    public static final String PAPER_PREVIEW_DOWNLOAD_NOW_ID = "1DC21_sjylljxz00";
    public static final String PAPER_PREVIEW_DOWNLOAD_NOW = "\u8bd5\u5377\u9884\u89c8-\u7acb\u5373\u4e0b\u8f7d";
    public static final String PAPER_PREVIEW_RECHARGE_DOWNLOAD_ID = "1DC21_sjylljczxz";
    public static final String PAPER_PREVIEW_RECHARGE_DOWNLOAD = "\u8bd5\u5377\u9884\u89c8-\u7acb\u5373\u5145\u503c\u5e76\u4e0b\u8f7d";
    public static final String PAPER_PREVIEW_DOWNLOAD_ID = "1DC21_sjylxiazai";
    public static final String PAPER_PREVIEW_DOWNLOAD = "\u8bd5\u5377\u9884\u89c8-\u4e0b\u8f7d";
    public static final String PAPER_PREVIEW_OPEN_FLAG_ID = "1DC21_sjylydflag";
    public static final String PAPER_PREVIEW_OPEN_FLAG = "\u8bd5\u5377\u9884\u89c8-\u5f15\u5bfc\u5f00\u901aflag";
    /**
     * HOME_ICON_SPRING_GAOKAO opens the spring section; the SPRING_HOME_ labels that follow share
     * one first segment and differ only in the part after the single hyphen.
     */
    public static final String HOME_ICON_SPRING_GAOKAO_ID = "1DC21_syiconcjgk";
    public static final String HOME_ICON_SPRING_GAOKAO = "\u9996\u9875icon-\u6625\u5b63\u9ad8\u8003";
    public static final String SPRING_HOME_SEARCH_ID = "1DC21_cjgksyssl0";
    public static final String SPRING_HOME_SEARCH = "\u6625\u5b63\u9ad8\u8003\u9996\u9875-\u641c\u7d22\u680f";
    public static final String SPRING_HOME_BANNER_ID = "1DC21_cjgksybann";
    public static final String SPRING_HOME_BANNER = "\u6625\u5b63\u9ad8\u8003\u9996\u9875-banner";
    public static final String SPRING_HOME_COLLEGE_LIBRARY_ID = "1DC21_cjgksyyxk0";
    public static final String SPRING_HOME_COLLEGE_LIBRARY = "\u6625\u5b63\u9ad8\u8003\u9996\u9875-\u9662\u6821\u5e93";
    public static final String SPRING_HOME_MAJOR_LIBRARY_ID = "1DC21_cjgksyzyk0";
    public static final String SPRING_HOME_MAJOR_LIBRARY = "\u6625\u5b63\u9ad8\u8003\u9996\u9875-\u4e13\u4e1a\u5e93";
    public static final String SPRING_HOME_ENROLL_PLAN_ID = "1DC21_cjgksyzsjh";
    public static final String SPRING_HOME_ENROLL_PLAN = "\u6625\u5b63\u9ad8\u8003\u9996\u9875-\u62db\u751f\u8ba1\u5212";
    public static final String SPRING_HOME_SEGMENT_TABLE_ID = "1DC21_cjgksyfdb0";
    public static final String SPRING_HOME_SEGMENT_TABLE = "\u6625\u5b63\u9ad8\u8003\u9996\u9875-\u5206\u6bb5\u8868";
    public static final String SPRING_HOME_HISTORY_DATA_ID = "1DC21_cjgksylnsj";
    public static final String SPRING_HOME_HISTORY_DATA = "\u6625\u5b63\u9ad8\u8003\u9996\u9875-\u5386\u5e74\u6570\u636e";
    public static final String SPRING_HOME_NEWS_MORE_ID = "1DC21_cjgksyzxgd";
    public static final String SPRING_HOME_NEWS_MORE = "\u6625\u5b63\u9ad8\u8003\u9996\u9875-\u6700\u65b0\u8d44\u8baf\u66f4\u591a";
    public static final String SPRING_HOME_POPULAR_MORE_ID = "1DC21_cjgksyzkgd";
    public static final String SPRING_HOME_POPULAR_MORE = "\u6625\u5b63\u9ad8\u8003\u9996\u9875-\u5927\u5bb6\u90fd\u5728\u770b\u66f4\u591a";
    /**
     * These labels use a single hyphen and a shorter page segment than the earlier COLLEGE_DETAIL_
     * labels, so none of them shares text with those events.
     */
    public static final String COLLEGE_LIBRARY_SEARCH_ID = "1DC21_yxkssl0000";
    public static final String COLLEGE_LIBRARY_SEARCH = "\u9662\u6821\u5e93-\u641c\u7d22\u680f";
    public static final String COLLEGE_DETAIL_COLLEGE_SCORE_ID = "1DC21_yxxqyxf000";
    public static final String COLLEGE_DETAIL_COLLEGE_SCORE = "\u9662\u6821\u8be6\u60c5-\u9662\u6821\u5206";
    public static final String COLLEGE_DETAIL_TAB_ENROLL_PLAN_ID = "1DC21_yxxqzsjh00";
    public static final String COLLEGE_DETAIL_TAB_ENROLL_PLAN = "\u9662\u6821\u8be6\u60c5-\u62db\u751f\u8ba1\u5212";
    /**
     * Each MAJOR_DETAIL_TAB_ label's second part starts with the ASCII word tab, which keeps it
     * textually distinct from the earlier MAJOR_DETAIL_INTRO, MAJOR_DETAIL_EMPLOYMENT and
     * MAJOR_DETAIL_COLLEGES labels.
     */
    public static final String MAJOR_DETAIL_TAB_INTRO_ID = "1DC21_zyxqzyjs00";
    public static final String MAJOR_DETAIL_TAB_INTRO = "\u4e13\u4e1a\u8be6\u60c5-tab\u4e13\u4e1a\u4ecb\u7ecd";
    public static final String MAJOR_DETAIL_TAB_EMPLOYMENT_ID = "1DC21_zyxqjyqj00";
    public static final String MAJOR_DETAIL_TAB_EMPLOYMENT = "\u4e13\u4e1a\u8be6\u60c5-tab\u5c31\u4e1a\u524d\u666f";
    public static final String MAJOR_DETAIL_TAB_COLLEGES_ID = "1DC21_zyxqksyx00";
    public static final String MAJOR_DETAIL_TAB_COLLEGES = "\u4e13\u4e1a\u8be6\u60c5-tab\u5f00\u8bbe\u9662\u6821";
    /**
     * Both spring plan-query labels share one first segment and differ in the part after the
     * single hyphen.
     */
    public static final String SPRING_PLAN_QUERY_SEARCH_ID = "1DC21_cjgkjhcxss";
    public static final String SPRING_PLAN_QUERY_SEARCH = "\u6625\u5b63\u9ad8\u8003\u62db\u751f\u8ba1\u5212\u67e5\u8be2-\u641c\u7d22\u680f";
    public static final String SPRING_PLAN_QUERY_CLEAR_ID = "1DC21_cjgkjhcxqk";
    public static final String SPRING_PLAN_QUERY_CLEAR = "\u6625\u5b63\u9ad8\u8003\u62db\u751f\u8ba1\u5212\u67e5\u8be2-\u6e05\u7a7a";
    /**
     * The three ENROLL_PLAN_DETAIL_ labels share one first segment; two of them use the ASCII word
     * tab to mark tab switches, like the MAJOR_DETAIL_TAB_ labels.
     */
    public static final String ENROLL_PLAN_DETAIL_TAB_SCORE_LINE_ID = "1DC21_zsjhxqyxfs";
    public static final String ENROLL_PLAN_DETAIL_TAB_SCORE_LINE = "\u62db\u751f\u8ba1\u5212\u8be6\u60c5-tab\u9662\u6821\u5206\u6570\u7ebf";
    public static final String ENROLL_PLAN_DETAIL_TAB_PLAN_ID = "1DC21_zsjhxqzsjh";
    public static final String ENROLL_PLAN_DETAIL_TAB_PLAN = "\u62db\u751f\u8ba1\u5212\u8be6\u60c5-tab\u62db\u751f\u8ba1\u5212";
    public static final String ENROLL_PLAN_DETAIL_DATA_NOTE_ID = "1DC21_zsjhxqsjsm";
    public static final String ENROLL_PLAN_DETAIL_DATA_NOTE = "\u62db\u751f\u8ba1\u5212\u8be6\u60c5-\u6570\u636e\u8bf4\u660e";
}
