/*
 * Holds only string constants; nothing in this class reads them. Nearly every value is the field
 * name split at its camel-case word breaks, upper-cased and joined with underscores, so
 * componentUserActionGotoProfile gives COMPONENT_USER_ACTION_GOTO_PROFILE. Fields are grouped
 * loosely by the word after component, such as Univ, Vip or Career, but the declaration order
 * interleaves the groups. The values that break the pattern are noted where they occur. Code
 * should therefore use the constant rather than retyping the string.
 */
package com.prinetra.university.common_work.constant;

/**
 * 所有Component Name
 */

public class ComponentNames {

    /**
     * Holds the same string as componentJobAlt, so equals or a switch on either value matches
     * both. If one of them changes, the two stop being interchangeable.
     */
    public static final String componentJob = "COMPONENT_JOB";

    /**
     * Begins with KEY_ rather than COMPONENT_. It is one of six such fields, together with
     * keyCallId, keyData, keyLiveClassroomId, keyLiveMoney and keyModuleName.
     */
    public static final String keyFragment = "KEY_FRAGMENT";

    /**
     * HP stays one word in the value because the field name writes it as Hp, the same rule that
     * gives COMPONENT_HP and COMPONENT_FIND_USER_HP.
     */
    public static final String componentFormActionFromHp = "COMPONENT_FORM_ACTION_FROM_HP";

    /**
     * Every field is a public static final String compile-time constant, so Java copies the value
     * into each class that uses it when that class compiles. Changing a value here therefore
     * requires those classes to be rebuilt too.
     */
    public static final String componentFindUpdateList = "COMPONENT_FIND_UPDATE_LIST";


    /**
     * Breaks the usual naming rule: the field capitalises Children, yet the value joins MYCHILDREN
     * with no underscore, so this value cannot be rebuilt from the field name.
     */
    public static final String componentChildActionMyChildren = "COMPONENT_CHILD_ACTION_MYCHILDREN";

    public static final String componentJobActionCollect = "COMPONENT_JOB_ACTION_COLLECT";


    /**
     * Bare prefix of the user group. The other COMPONENT_USER_ values add ACTION_GOTO_ and a
     * target word, for example componentUserActionGotoInfo.
     */
    public static final String componentUser = "COMPONENT_USER";
    public static final String componentFindSubjectHome = "COMPONENT_FIND_SUBJECT_HOME";

    public static final String componentChildActionSelectSchool = "COMPONENT_CHILD_ACTION_SELECT_SCHOOL";

    /**
     * This value is upper case, while the three componentTestHp fields in the same group hold
     * lower-case values.
     */
    public static final String componentTest = "COMPONENT_TEST";
    public static final String componentUserActionGotoProfile = "COMPONENT_USER_ACTION_GOTO_PROFILE";
    public static final String componentFindSubjectDetail = "COMPONENT_FIND_SUBJECT_DETAIL";
    public static final String componentChildActionSelectClass = "COMPONENT_CHILD_ACTION_SELECT_CLASS";
    /**
     * Lower-case value. Java string comparison is case-sensitive, so it does not match an
     * upper-case spelling of the same words in equals, a switch or a map lookup.
     */
    public static final String componentTestHptestsvipintro = "component_test_hptestsvipintro";
    public static final String componentUserActionGotoAddgrade = "COMPONENT_USER_ACTION_GOTO_ADDGRADE";
    public static final String componentFindTopicDetail = "COMPONENT_FIND_TOPIC_DETAIL";
    public static final String componentChildActionSelectRelation = "COMPONENT_CHILD_ACTION_SELECT_RELATION";
    public static final String componentTestHptestintro = "component_test_hptestintro";
    public static final String componentUserActionGotoInfo = "COMPONENT_USER_ACTION_GOTO_INFO";
    public static final String componentFindSubjectTab = "COMPONENT_FIND_SUBJECT_TAB";
    public static final String componentTestHptestresult = "component_test_hptestresult";
    public static final String componentUserActionGotoTocomplete = "COMPONENT_USER_ACTION_GOTO_TOCOMPLETE";
    public static final String componentFindInform = "COMPONENT_FIND_INFORM";


    /**
     * Start of the COMPONENT_MATCH group; its two ACTION_ variants sit a few lines apart, between
     * fields of other groups.
     */
    public static final String componentMatch = "COMPONENT_MATCH";
    public static final String componentUserActionGotoKq = "COMPONENT_USER_ACTION_GOTO_KQ";
    public static final String componentFindFf = "COMPONENT_FIND_FF";
    public static final String componentMatchActionMain = "COMPONENT_MATCH_ACTION_MAIN";


    public static final String componentProb = "COMPONENT_PROB";


    /**
     * COMPONENT_CAREER values mix FRAGMENT_ and ACTION_ segments after the prefix, and the ACTION_
     * ones continue down to componentCareerActionAssessment.
     */
    public static final String componentCareer = "COMPONENT_CAREER";
    public static final String componentMatchActionDetail = "COMPONENT_MATCH_ACTION_DETAIL";
    public static final String componentProbActionTrail = "COMPONENT_PROB_ACTION_TRAIL";
    public static final String componentCareerFragmentSubjectByUniv = "COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_UNIV";


    public static final String componentUniv = "COMPONENT_UNIV";
    public static final String componentProbActionFragmentSearch = "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH";
    public static final String componentCareerFragmentSubjectBySubject = "COMPONENT_CAREER_FRAGMENT_SUBJECT_BY_SUBJECT";
    public static final String componentUnivActionList = "COMPONENT_UNIV_ACTION_LIST";
    public static final String componentProbActionFragmentSearchHistory = "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY";
    public static final String componentCareerTaskNum = "COMPONENT_CAREER_TASK_NUM";
    public static final String componentUnivPkList = "COMPONENT_UNIV_PK_LIST";
    public static final String componentProbActionMajorDetail = "COMPONENT_PROB_ACTION_MAJOR_DETAIL";
    /**
     * UNIVDETAIL stays one segment because the field writes Univdetail with a lower-case d;
     * componentCareerActionFragmentSearchMajoretail follows the same pattern with MAJORETAIL.
     */
    public static final String componentCareerActionFragmentSearchUnivdetail = "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_UNIVDETAIL";
    public static final String componentUnivRank = "COMPONENT_UNIV_RANK";


    public static final String componentSenior = "COMPONENT_SENIOR";
    public static final String componentCareerActionFragmentSearchMajoretail = "COMPONENT_CAREER_ACTION_FRAGMENT_SEARCH_MAJORETAIL";
    /**
     * Extends COMPONENT_UNIV_RANK rather than COMPONENT_UNIV_ACTION, so a prefix test on
     * COMPONENT_UNIV_ACTION_ does not match it, nor componentUnivPkList.
     */
    public static final String componentUnivRankActionListFragment = "COMPONENT_UNIV_RANK_ACTION_LIST_FRAGMENT";


    public static final String componentControl = "COMPONENT_CONTROL";
    public static final String componentCareerActionProfessionalAssessment = "COMPONENT_CAREER_ACTION_PROFESSIONAL_ASSESSMENT";


    public static final String componentSource = "COMPONENT_SOURCE";


    public static final String componentGrant = "COMPONENT_GRANT";
    public static final String componentCareerActionAllTest = "COMPONENT_CAREER_ACTION_ALL_TEST";
    public static final String componentSourceActionListFragment = "COMPONENT_SOURCE_ACTION_LIST_FRAGMENT";


    /**
     * Lower-case value, although componentChooseActionUnivCollect in the same Choose group is
     * upper case.
     */
    public static final String componentChoose = "component_choose";
    public static final String componentCareerActionRecomeTest = "COMPONENT_CAREER_ACTION_RECOME_TEST";
    public static final String componentSourceActionDownloadList = "COMPONENT_SOURCE_ACTION_DOWNLOAD_LIST";


    /**
     * Both the field name and the value start with action rather than component, and the value is
     * lower case. This field and actionChooseUnivDetail are the only fields with neither a
     * component nor a key prefix.
     */
    public static final String actionChooseMain = "action_choose_main";
    public static final String componentCareerActionMajorTest = "COMPONENT_CAREER_ACTION_MAJOR_TEST";
    public static final String componentSourceActionDetail = "COMPONENT_SOURCE_ACTION_DETAIL";


    public static final String actionChooseUnivDetail = "action_choose_univ_detail";
    public static final String componentCareerActionAssessment = "COMPONENT_CAREER_ACTION_ASSESSMENT";
    public static final String componentSourceActionExamDetail = "COMPONENT_SOURCE_ACTION_EXAM_DETAIL";


    public static final String componentChooseActionUnivCollect = "COMPONENT_CHOOSE_ACTION_UNIV_COLLECT";
    public static final String componentSearch = "COMPONENT_SEARCH";
    /**
     * A digit inside the field name becomes its own underscore-separated segment, so Buy2College
     * yields BUY_2_COLLEGE, just as componentSearchResultUniv1 yields UNIV_1.
     */
    public static final String componentSourceActionBuy2CollegeData = "COMPONENT_SOURCE_ACTION_BUY_2_COLLEGE_DATA";


    /**
     * COMPONENT_BBS and its ACTION_ variants ending in TRAIL, MINE and KF are spread across the
     * next several blocks.
     */
    public static final String componentBbs = "COMPONENT_BBS";
    public static final String componentSearchActionMultiType = "COMPONENT_SEARCH_ACTION_MULTI_TYPE";
    public static final String componentSourceActionExamListFragment = "COMPONENT_SOURCE_ACTION_EXAM_LIST_FRAGMENT";

    public static final String componentBbsActionTrail = "COMPONENT_BBS_ACTION_TRAIL";
    public static final String componentSearchHistoryNone = "COMPONENT_SEARCH_HISTORY_NONE";
    /**
     * The three COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_ values share one prefix and end in HOT,
     * ASSOCIATE and RESULT.
     */
    public static final String componentSpring = "COMPONENT_SPRING";


    public static final String componentBbsActionMine = "COMPONENT_BBS_ACTION_MINE";
    public static final String componentSearchResultUniv1 = "COMPONENT_SEARCH_RESULT_UNIV_1";
    public static final String componentSpringActionHome = "COMPONENT_SPRING_ACTION_HOME";


    public static final String componentBbsActionKf = "COMPONENT_BBS_ACTION_KF";

    /**
     * Bare prefix of the VIP group, which has more than twenty variants split into
     * ACTION_OPEN_DIALOG_, ACTION_OPEN_PAY, ACTION_OPEN_SUCCESS_ and ACTION_ISOPENED_ runs, among
     * others.
     */
    public static final String componentVip = "COMPONENT_VIP";
    public static final String componentSpringActionFragmentSearchHot = "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT";


    public static final String componentPaper = "COMPONENT_PAPER";
    public static final String componentVipActionOpen = "COMPONENT_VIP_ACTION_OPEN";
    public static final String componentSpringActionFragmentSearchAssociate = "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_ASSOCIATE";


    /**
     * ACTION_TRAIL also ends the Prob and Bbs values, so matching on that suffix alone picks up
     * all three groups.
     */
    public static final String componentPaperActionTrail = "COMPONENT_PAPER_ACTION_TRAIL";
    public static final String componentVipActionOpenDialogSuper = "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER";
    public static final String componentSpringActionFragmentSearchResult = "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_RESULT";


    public static final String componentPaperActionMain = "COMPONENT_PAPER_ACTION_MAIN";
    public static final String componentVipActionOpenDialogSuperFragment = "COMPONENT_VIP_ACTION_OPEN_DIALOG_SUPER_FRAGMENT";


    public static final String keyCallId = "KEY_CALL_ID";

    public static final String componentUnivActionListFragment = "COMPONENT_UNIV_ACTION_LIST_FRAGMENT";
    public static final String componentPaperActionOldDetail = "COMPONENT_PAPER_ACTION_OLD_DETAIL";
    public static final String componentVipActionOpenDialogDuokui = "COMPONENT_VIP_ACTION_OPEN_DIALOG_DUOKUI";


    public static final String keyData = "KEY_DATA";

    public static final String componentUnivActionSearch = "COMPONENT_UNIV_ACTION_SEARCH";
    public static final String componentRaise = "COMPONENT_RAISE";
    public static final String componentVipActionOpenDialogVolunteer = "COMPONENT_VIP_ACTION_OPEN_DIALOG_VOLUNTEER";


    public static final String componentUnivActionDetail = "COMPONENT_UNIV_ACTION_DETAIL";
    public static final String componentRaiseReport = "COMPONENT_RAISE_REPORT";
    public static final String componentVipActionOpenDialogShengxue = "COMPONENT_VIP_ACTION_OPEN_DIALOG_SHENGXUE";


    /**
     * Uses KEY_LIVE_ rather than COMPONENT_LIVE_, so a search by the COMPONENT_LIVE prefix does
     * not find keyLiveClassroomId or keyLiveMoney.
     */
    public static final String keyLiveClassroomId = "KEY_LIVE_CLASSROOM_ID";

    public static final String componentUnivActionScorePlan = "COMPONENT_UNIV_ACTION_SCORE_PLAN";
    public static final String componentRaiseVideo = "COMPONENT_RAISE_VIDEO";
    public static final String componentVipActionOpenPay = "COMPONENT_VIP_ACTION_OPEN_PAY";


    public static final String keyLiveMoney = "KEY_LIVE_MONEY";

    public static final String componentUnivActionImg = "COMPONENT_UNIV_ACTION_IMG";
    public static final String componentRaisePractice = "COMPONENT_RAISE_PRACTICE";
    public static final String componentVipActionOpenPayActivationCode = "COMPONENT_VIP_ACTION_OPEN_PAY_ACTIVATION_CODE";

    public static final String keyModuleName = "KEY_MODULE_NAME";

    public static final String componentUnivActionUnivCollect = "COMPONENT_UNIV_ACTION_UNIV_COLLECT";

    public static final String componentExpert = "COMPONENT_EXPERT";
    /**
     * Unlike Buy2 and Univ1, the trailing digit here is not split off, giving ACTIVATION_CODE2
     * rather than ACTIVATION_CODE_2.
     */
    public static final String componentVipActionOpenPayActivationCode2 = "COMPONENT_VIP_ACTION_OPEN_PAY_ACTIVATION_CODE2";

    public static final String componentWork = "COMPONENT_WORK";

    public static final String componentUnivActionDetailGzgz = "COMPONENT_UNIV_ACTION_DETAIL_GZGZ";
    public static final String componentInfo = "COMPONENT_INFO";
    public static final String componentVipActionOpenSimplePayDialog = "COMPONENT_VIP_ACTION_OPEN_SIMPLE_PAY_DIALOG";

    /**
     * The COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_ values end in HISTORY, HISTORY_KEY, or
     * HISTORY_KEY preceded by MAJOR, NEWS or SPRING.
     */
    public static final String componentWorkActionFragmentSearchHistory = "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY";
    public static final String componentUnivActionNewSearch = "COMPONENT_UNIV_ACTION_NEW_SEARCH";
    public static final String componentInfoActionDetail = "COMPONENT_INFO_ACTION_DETAIL";
    public static final String componentVipActionIsopenedVip = "COMPONENT_VIP_ACTION_ISOPENED_VIP";

    public static final String componentWorkActionFragmentSearchHistoryKey = "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_HISTORY_KEY";
    public static final String componentLive = "COMPONENT_LIVE";
    public static final String componentInfoTabNew = "COMPONENT_INFO_TAB_NEW";
    public static final String componentVipActionIsopenedOneToOneVip = "COMPONENT_VIP_ACTION_ISOPENED_ONE_TO_ONE_VIP";

    public static final String componentWorkActionFragmentSearchMajorHistoryKey = "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_MAJOR_HISTORY_KEY";
    /**
     * The field writes Livehomeactivity as one word, so the value holds a single LIVEHOMEACTIVITY
     * segment rather than LIVE_HOME_ACTIVITY.
     */
    public static final String componentLivehomeactivity = "COMPONENT_LIVEHOMEACTIVITY";
    public static final String componentInfoActionList = "COMPONENT_INFO_ACTION_LIST";
    public static final String componentVipActionSuperDetail = "COMPONENT_VIP_ACTION_SUPER_DETAIL";

    public static final String componentWorkActionFragmentSearchNewsHistoryKey = "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_NEWS_HISTORY_KEY";
    public static final String componentLiveActionGotoPay = "COMPONENT_LIVE_ACTION_GOTO_PAY";
    public static final String componentMine = "COMPONENT_MINE";
    /**
     * The digits after Success get their own segment (SUCCESS_18), while in the SuperV3 and
     * SuperV4 values below the digit stays attached to V.
     */
    public static final String componentVipActionOpenSuccess18 = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_18";

    public static final String componentWorkActionFragmentSearchSpringHistoryKey = "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_SPRING_HISTORY_KEY";
    /**
     * Puts FRAGMENT before the group word, as componentActivityLiveActionLiving puts ACTIVITY
     * first, so neither value starts with COMPONENT_LIVE.
     */
    public static final String componentFragmentLiveActionPlay = "COMPONENT_FRAGMENT_LIVE_ACTION_PLAY";
    public static final String componentMineActionMain = "COMPONENT_MINE_ACTION_MAIN";
    public static final String componentVipActionOpenSuccessGold = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_GOLD";

    public static final String componentLogin = "COMPONENT_LOGIN";
    public static final String componentActivityLiveActionLiving = "COMPONENT_ACTIVITY_LIVE_ACTION_LIVING";
    public static final String componentInvite = "COMPONENT_INVITE";
    public static final String componentVipActionOpenSuccessSuper = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER";


    public static final String componentLoginActionAccount = "COMPONENT_LOGIN_ACTION_ACCOUNT";
    public static final String componentActivityLiveActionDetail = "COMPONENT_ACTIVITY_LIVE_ACTION_DETAIL";
    public static final String componentSetting = "COMPONENT_SETTING";
    public static final String componentVipActionOpenSuccessSuperV3 = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V3";

    public static final String componentLoginActionPhone = "COMPONENT_LOGIN_ACTION_PHONE";
    public static final String componentConsult = "COMPONENT_CONSULT";

    public static final String componentSettingActionFeedback = "COMPONENT_SETTING_ACTION_FEEDBACK";
    public static final String componentVipActionOpenSuccessSuperV4 = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER_V4";
    public static final String componentLoginActionSetPwd = "COMPONENT_LOGIN_ACTION_SET_PWD";
    public static final String componentConsultActionGoing = "COMPONENT_CONSULT_ACTION_GOING";
    public static final String componentIntegral = "COMPONENT_INTEGRAL";
    public static final String componentVipActionOpenSuccessRaise = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_RAISE";

    public static final String componentHp = "COMPONENT_HP";
    /**
     * FRAGMENT comes before CONSULT here, so a test on the COMPONENT_CONSULT prefix matches
     * componentConsultActionGoing but not this value.
     */
    public static final String componentFragmentConsultActionHome = "COMPONENT_FRAGMENT_CONSULT_ACTION_HOME";
    public static final String componentIntegralActionStore = "COMPONENT_INTEGRAL_ACTION_STORE";
    public static final String componentVipActionOpenSuccessDuokui = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_DUOKUI";

    public static final String componentHpActionGuide = "COMPONENT_HP_ACTION_GUIDE";
    public static final String componentForm = "COMPONENT_FORM";
    public static final String componentIntegralActionPoint = "COMPONENT_INTEGRAL_ACTION_POINT";
    public static final String componentVipActionOpenSuccessShengxue = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SHENGXUE";

    public static final String componentHpActionGzgz = "COMPONENT_HP_ACTION_GZGZ";
    public static final String componentFormActionSelf = "COMPONENT_FORM_ACTION_SELF";
    public static final String componentIntegralActionCoupon = "COMPONENT_INTEGRAL_ACTION_COUPON";
    public static final String componentVipActionOpenSuccessVolunteer = "COMPONENT_VIP_ACTION_OPEN_SUCCESS_VOLUNTEER";

    public static final String componentMajor = "COMPONENT_MAJOR";
    public static final String componentFormActionGotoEdit = "COMPONENT_FORM_ACTION_GOTO_EDIT";
    /**
     * The value ends in DETAULS while the field name ends in Details; the two spellings differ,
     * and only the value as written will match.
     */
    public static final String componentIntegralActionCouponDetails = "COMPONENT_INTEGRAL_ACTION_COUPON_DETAULS";

    public static final String componentArt = "COMPONENT_ART";
    public static final String componentMajorCategoryDetail = "COMPONENT_MAJOR_CATEGORY_DETAIL";
    public static final String componentFormActionGotoList = "COMPONENT_FORM_ACTION_GOTO_LIST";

    public static final String componentFind = "COMPONENT_FIND";
    public static final String componentArtHomePage = "COMPONENT_ART_HOME_PAGE";
    public static final String componentMajorCollectionDetail = "COMPONENT_MAJOR_COLLECTION_DETAIL";
    public static final String componentFormActionGotoUnivListSh = "COMPONENT_FORM_ACTION_GOTO_UNIV_LIST_SH";

    public static final String componentFindUpdateDetail = "COMPONENT_FIND_UPDATE_DETAIL";
    public static final String componentScoretable = "COMPONENT_SCORETABLE";
    /**
     * Lower-case value whose last segment, fromzhuanyexuankemu, is a single word, mirroring the
     * single lower-case run in the field name.
     */
    public static final String componentMajorDetailFromzhuanyexuankemu = "component_major_detail_fromzhuanyexuankemu";
    public static final String componentFormActionFragmentSearch = "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH";

    public static final String componentFindMineCollectUpdate = "COMPONENT_FIND_MINE_COLLECT_UPDATE";
    public static final String componentSupersys = "COMPONENT_SUPERSYS";
    public static final String componentMajorActionCollect = "COMPONENT_MAJOR_ACTION_COLLECT";
    public static final String componentFormActionFragmentSearchSelf = "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF";

    public static final String componentFindMineCollectTopic = "COMPONENT_FIND_MINE_COLLECT_TOPIC";
    public static final String componentSupersysMyFiles = "COMPONENT_SUPERSYS_MY_FILES";
    public static final String componentMajorActionFragmentMajorList = "COMPONENT_MAJOR_ACTION_FRAGMENT_MAJOR_LIST";
    public static final String componentFormActionFragmentSearchSelfBygroup = "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYGROUP";
    public static final String componentFindMineCollectSubject = "COMPONENT_FIND_MINE_COLLECT_SUBJECT";
    public static final String componentSupersysStudentInfoCollect = "COMPONENT_SUPERSYS_STUDENT_INFO_COLLECT";


    /**
     * Same string as componentJob; wherever the value is compared, the two constants are
     * interchangeable.
     */
    public static final String componentJobAlt = "COMPONENT_JOB";


    public static final String componentFormActionFragmentSearchSelfByspecial = "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYSPECIAL";
    public static final String componentFindUserHp = "COMPONENT_FIND_USER_HP";
    /**
     * Bare prefix for the COMPONENT_CHILD_ACTION_ values declared near the top of the file.
     */
    public static final String componentChild = "COMPONENT_CHILD";


}
