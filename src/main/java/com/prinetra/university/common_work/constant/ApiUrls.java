/*
 * Builds the app's server addresses. The string constants join Constants.BASE_URL with a fixed
 * path, while the methods build web page addresses on Constants.WEB_BASE_URL. Page builders either
 * call page(), which puts WEB_BASE_URL and a page name first, or run a caller's address through
 * buildUrl; both then hand their key/value pairs to query(). query() URL-encodes each value and
 * appends the pairs in the order given, starting with '?' or '&' depending on whether the address
 * already has a query. The video and exercise builders share their long parameter lists through
 * videoQuery and exerciseQuery, which return flat key/value arrays; every method is static and
 * nothing holds state.
 */
package com.prinetra.university.common_work.constant;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * 所有接口地址。每个接口的路径是 BASE_URL 加上常量名的小写（UNIV_DETAIL -> /univ_detail），
 * 后台按同样的规则取路由。拼网页地址的方法落在 WEB_BASE_URL 下，路径取方法名去掉 get/build 与 Url
 * 后的小写下划线形式，参数作为查询串。
 */
public class ApiUrls {

    /**
     * Each value is fixed once the class is initialized, or at compile time when BASE_URL is
     * itself a constant. Unlike the page builders below, none of these carries query parameters.
     */
    public static final String ACCOUNT_DELETE = Constants.BASE_URL + "/account_delete";
    public static final String ACCOUNT_DELETE_REASONS = Constants.BASE_URL + "/account_delete_reasons";
    public static final String AD = Constants.BASE_URL + "/ad";
    public static final String ADVICE_BATCH = Constants.BASE_URL + "/advice_batch";
    public static final String ALL_CONFIG = Constants.BASE_URL + "/all_config";
    public static final String ANNOUNCEMENT_DETAIL = Constants.BASE_URL + "/announcement_detail";
    public static final String ANNOUNCEMENT_LIST = Constants.BASE_URL + "/announcement_list";
    public static final String APP_SETTING = Constants.BASE_URL + "/app_setting";
    public static final String BASE_INFO = Constants.BASE_URL + "/base_info";
    public static final String BBS_DETAIL = Constants.BASE_URL + "/bbs_detail";
    public static final String BBS_LIST = Constants.BASE_URL + "/bbs_list";
    public static final String BBS_SUBMIT = Constants.BASE_URL + "/bbs_submit";
    public static final String BBS_TIP = Constants.BASE_URL + "/bbs_tip";
    public static final String CAREER_ARTICLES = Constants.BASE_URL + "/career_articles";
    public static final String CAREER_DAILY_SIGN = Constants.BASE_URL + "/career_daily_sign";
    public static final String CAREER_MY_SUBJECT = Constants.BASE_URL + "/career_my_subject";
    public static final String CAREER_SUBJECTS = Constants.BASE_URL + "/career_subjects";
    public static final String CAREER_VIDEOS = Constants.BASE_URL + "/career_videos";
    public static final String CHILD_LIST = Constants.BASE_URL + "/child_list";
    public static final String CITY_LIST = Constants.BASE_URL + "/city_list";
    public static final String CODE_IMAGE = Constants.BASE_URL + "/code_image";
    /**
     * The _ALT entries here and below (UNIV_CONTENT_ALT, UNIV_CONTENT_TYPED_ALT, UNIV_SPECIAL_ALT)
     * are separate path strings, not a flag on the base path, so a request chooses one only by
     * picking the constant.
     */
    public static final String CODE_IMAGE_ALT = Constants.BASE_URL + "/code_image_alt";
    public static final String CODE_SUBMIT = Constants.BASE_URL + "/code_submit";
    public static final String COLLECT_ADD = Constants.BASE_URL + "/collect_add";
    public static final String COLLECT_CANCEL = Constants.BASE_URL + "/collect_cancel";
    public static final String COLLECT_LIST = Constants.BASE_URL + "/collect_list";
    public static final String FIND_COLLECT_LIST = Constants.BASE_URL + "/find_collect_list";
    public static final String COMMON_BATCHES = Constants.BASE_URL + "/common_batches";
    public static final String COMMON_UNIV_LIST = Constants.BASE_URL + "/common_univ_list";
    public static final String CONFIG_MAP = Constants.BASE_URL + "/config_map";
    public static final String CONTROL_LIST = Constants.BASE_URL + "/control_list";
    public static final String COUNSELORS = Constants.BASE_URL + "/counselors";
    public static final String COUPON_LIST = Constants.BASE_URL + "/coupon_list";
    public static final String CUCC_SEND_CODE = Constants.BASE_URL + "/cucc_send_code";
    public static final String CUCC_VERIFY = Constants.BASE_URL + "/cucc_verify";
    public static final String CUCC_VERIFY_CODE = Constants.BASE_URL + "/cucc_verify_code";
    public static final String DEVICE_REPORT = Constants.BASE_URL + "/device_report";
    public static final String DISCOUNT = Constants.BASE_URL + "/discount";
    public static final String EXAM_ANSWER_DETAIL = Constants.BASE_URL + "/exam_answer_detail";
    public static final String EXAM_DETAIL = Constants.BASE_URL + "/exam_detail";
    public static final String EXAM_LIST = Constants.BASE_URL + "/exam_list";
    public static final String EXAM_OLD_LIST = Constants.BASE_URL + "/exam_old_list";
    public static final String EXAM_PROPERTY = Constants.BASE_URL + "/exam_property";
    public static final String EXPERT = Constants.BASE_URL + "/expert";
    public static final String EXPERTS = Constants.BASE_URL + "/experts";
    public static final String EXPERTS_BY_LEVEL = Constants.BASE_URL + "/experts_by_level";
    public static final String EXPERT_BY_ID = Constants.BASE_URL + "/expert_by_id";
    public static final String EXPLAIN = Constants.BASE_URL + "/explain";
    public static final String FEEDBACK = Constants.BASE_URL + "/feedback";
    public static final String FEEDBACK_OTHER = Constants.BASE_URL + "/feedback_other";
    public static final String FILE_SOURCE = Constants.BASE_URL + "/file_source";
    public static final String FOLLOW_ADD = Constants.BASE_URL + "/follow_add";
    public static final String FOLLOW_CANCEL = Constants.BASE_URL + "/follow_cancel";
    public static final String FORM_ITEMS_SORT = Constants.BASE_URL + "/form_items_sort";
    public static final String FORM_ITEM_TYPE_UPDATE = Constants.BASE_URL + "/form_item_type_update";
    public static final String FORM_MAJOR_ADD = Constants.BASE_URL + "/form_major_add";
    public static final String FORM_MAJOR_CHANGE = Constants.BASE_URL + "/form_major_change";
    public static final String FORM_REMARK = Constants.BASE_URL + "/form_remark";
    public static final String FORM_UNIV_CHANGE = Constants.BASE_URL + "/form_univ_change";
    public static final String FORM_UNIV_CHANGE_INTEREST = Constants.BASE_URL + "/form_univ_change_interest";
    public static final String FORM_UNIV_SEARCH = Constants.BASE_URL + "/form_univ_search";
    public static final String GOLD_PRICES = Constants.BASE_URL + "/gold_prices";
    public static final String GRADE_INFO = Constants.BASE_URL + "/grade_info";
    public static final String GUIDE_LIST = Constants.BASE_URL + "/guide_list";
    public static final String HEAD_UPLOAD = Constants.BASE_URL + "/head_upload";
    /**
     * Despite the _URL suffix, these and the other *_URL constants (PHONE_PWD_LOGIN_URL,
     * PHONE_SMS_LOGIN_URL, PHONE_VERIFY_URL, SEND_JPUSH_ID_URL, THIRD_PARTY_LOGIN_URL) are API
     * paths under BASE_URL, not web pages under WEB_BASE_URL.
     */
    public static final String HJY_GX_LOGIN_URL = Constants.BASE_URL + "/hjy_gx_login_url";
    public static final String HJY_SD_LOGIN_URL = Constants.BASE_URL + "/hjy_sd_login_url";
    public static final String HOME_PAGE = Constants.BASE_URL + "/home_page";
    public static final String ID_SUBMIT = Constants.BASE_URL + "/id_submit";
    public static final String INFO = Constants.BASE_URL + "/info";
    public static final String INFO_ID_SUBMIT = Constants.BASE_URL + "/info_id_submit";
    public static final String INTERACT_SEARCH = Constants.BASE_URL + "/interact_search";
    public static final String INTERACT_WELCOME = Constants.BASE_URL + "/interact_welcome";
    public static final String ITEM_ACTION = Constants.BASE_URL + "/item_action";
    public static final String ITEM_STATE = Constants.BASE_URL + "/item_state";
    public static final String JSON_INFO_SUBMIT = Constants.BASE_URL + "/json_info_submit";
    public static final String KF_INFO = Constants.BASE_URL + "/kf_info";
    public static final String KQ_CHANGE = Constants.BASE_URL + "/kq_change";
    public static final String KQ_OPTION_LIST = Constants.BASE_URL + "/kq_option_list";
    public static final String KQ_PICI_TIP = Constants.BASE_URL + "/kq_pici_tip";
    public static final String KQ_STRINGS = Constants.BASE_URL + "/kq_strings";
    public static final String KQ_SUBMIT = Constants.BASE_URL + "/kq_submit";
    public static final String KQ_SYNC = Constants.BASE_URL + "/kq_sync";
    public static final String KQ_YEAR = Constants.BASE_URL + "/kq_year";
    public static final String KQ_YEAR_OPTIONS = Constants.BASE_URL + "/kq_year_options";
    public static final String LIKE_ADD = Constants.BASE_URL + "/like_add";
    public static final String LIKE_CANCEL = Constants.BASE_URL + "/like_cancel";
    public static final String LIVE_COLLECTION_LIST = Constants.BASE_URL + "/live_collection_list";
    public static final String LIVE_STUDY_RECORD_LIST = Constants.BASE_URL + "/live_study_record_list";
    public static final String LOGOUT = Constants.BASE_URL + "/logout";
    public static final String MAJOR_ALL = Constants.BASE_URL + "/major_all";
    public static final String MAJOR_COLLECT_CHECK = Constants.BASE_URL + "/major_collect_check";
    public static final String MAJOR_DETAIL = Constants.BASE_URL + "/major_detail";
    public static final String MAJOR_HOT = Constants.BASE_URL + "/major_hot";
    public static final String MAJOR_LIST = Constants.BASE_URL + "/major_list";
    public static final String MAJOR_LIST_ALL = Constants.BASE_URL + "/major_list_all";
    public static final String MAJOR_UNIV_LIST = Constants.BASE_URL + "/major_univ_list";
    public static final String MAJOR_UNIV_LIST_SPRING = Constants.BASE_URL + "/major_univ_list_spring";
    public static final String MATCH_REMIND = Constants.BASE_URL + "/match_remind";
    public static final String MEMBER_ALERT = Constants.BASE_URL + "/member_alert";
    public static final String MEMBER_COUPONS = Constants.BASE_URL + "/member_coupons";
    public static final String MEMBER_NEW = Constants.BASE_URL + "/member_new";
    public static final String MEMBER_STATE = Constants.BASE_URL + "/member_state";
    public static final String MSG_COUNT = Constants.BASE_URL + "/msg_count";
    public static final String NICKNAME_UPDATE = Constants.BASE_URL + "/nickname_update";
    public static final String PHONE_CODE = Constants.BASE_URL + "/phone_code";
    public static final String PHONE_CODE_CUCC = Constants.BASE_URL + "/phone_code_cucc";
    public static final String PHONE_PWD_LOGIN_URL = Constants.BASE_URL + "/phone_pwd_login_url";
    public static final String PHONE_SMS_EXIST = Constants.BASE_URL + "/phone_sms_exist";
    public static final String PHONE_SMS_LOGIN_URL = Constants.BASE_URL + "/phone_sms_login_url";
    public static final String PHONE_SMS_NEW = Constants.BASE_URL + "/phone_sms_new";
    public static final String PHONE_VERIFY_URL = Constants.BASE_URL + "/phone_verify_url";
    public static final String PICI_LIST = Constants.BASE_URL + "/pici_list";
    public static final String PLAY = Constants.BASE_URL + "/play";
    public static final String POINT_NEW = Constants.BASE_URL + "/point_new";
    public static final String POINT_WIN = Constants.BASE_URL + "/point_win";
    public static final String PRACTICE_COLLECT_REMOVE = Constants.BASE_URL + "/practice_collect_remove";
    public static final String PROVINCE_LIST = Constants.BASE_URL + "/province_list";
    public static final String PWD_CHANGE = Constants.BASE_URL + "/pwd_change";
    public static final String PWD_SET = Constants.BASE_URL + "/pwd_set";
    public static final String QQ_INFO = Constants.BASE_URL + "/qq_info";
    public static final String RANK_BY_SCORE = Constants.BASE_URL + "/rank_by_score";
    public static final String RANK_INFO = Constants.BASE_URL + "/rank_info";
    public static final String REMARK = Constants.BASE_URL + "/remark";
    public static final String SCAN_LOGIN_CANCEL = Constants.BASE_URL + "/scan_login_cancel";
    public static final String SCAN_LOGIN_CONFIRM = Constants.BASE_URL + "/scan_login_confirm";
    public static final String SCORE_BY_GRADE = Constants.BASE_URL + "/score_by_grade";
    public static final String SCORE_RANGE = Constants.BASE_URL + "/score_range";
    public static final String SCORE_SUBMIT = Constants.BASE_URL + "/score_submit";
    public static final String SEARCH_HISTORY = Constants.BASE_URL + "/search_history";
    public static final String SEARCH_HISTORY_CLEAR = Constants.BASE_URL + "/search_history_clear";
    public static final String SEARCH_HOT = Constants.BASE_URL + "/search_hot";
    public static final String SEARCH_ONE_TYPE = Constants.BASE_URL + "/search_one_type";
    public static final String SEND_JPUSH_ID_URL = Constants.BASE_URL + "/send_jpush_id_url";
    public static final String SET_EXPERT = Constants.BASE_URL + "/set_expert";
    public static final String SHARE_DATA = Constants.BASE_URL + "/share_data";
    public static final String SHARE_DONE = Constants.BASE_URL + "/share_done";
    public static final String SIMPLE_VIP_CASE = Constants.BASE_URL + "/simple_vip_case";
    public static final String SIMPLE_VIP_CASE_DETAIL = Constants.BASE_URL + "/simple_vip_case_detail";
    public static final String SLIDE_CAPTCHA_CHECK = Constants.BASE_URL + "/slide_captcha_check";
    public static final String SMS_CODE_CHECK = Constants.BASE_URL + "/sms_code_check";
    public static final String SOURCE_DETAIL = Constants.BASE_URL + "/source_detail";
    public static final String SOURCE_SUBJECTS = Constants.BASE_URL + "/source_subjects";
    public static final String SSO_TOKEN = Constants.BASE_URL + "/sso_token";
    public static final String SUBJECT_LIST = Constants.BASE_URL + "/subject_list";
    public static final String SUPER_SYS_BASE_INFO = Constants.BASE_URL + "/super_sys_base_info";
    public static final String SUPER_SYS_FID = Constants.BASE_URL + "/super_sys_fid";
    public static final String SUPER_SYS_GRADE_INFO = Constants.BASE_URL + "/super_sys_grade_info";
    public static final String SUPER_SYS_PLAN_INFO = Constants.BASE_URL + "/super_sys_plan_info";
    public static final String SUPER_SYS_RECORD_ID = Constants.BASE_URL + "/super_sys_record_id";
    public static final String SUPER_SYS_SAVE_BASE_INFO = Constants.BASE_URL + "/super_sys_save_base_info";
    public static final String SUPER_SYS_SAVE_GRADE_INFO = Constants.BASE_URL + "/super_sys_save_grade_info";
    public static final String SUPER_SYS_SAVE_IMAGE_JSON = Constants.BASE_URL + "/super_sys_save_image_json";
    public static final String SUPER_SYS_SAVE_PLAN_INFO = Constants.BASE_URL + "/super_sys_save_plan_info";
    public static final String SUPER_SYS_UPLOAD_INFO = Constants.BASE_URL + "/super_sys_upload_info";
    public static final String SUPER_SYS_VOLUNTEER_LIST = Constants.BASE_URL + "/super_sys_volunteer_list";
    public static final String SUPER_VIP_PRICE = Constants.BASE_URL + "/super_vip_price";
    public static final String TASK_COMPLETE = Constants.BASE_URL + "/task_complete";
    public static final String THIRD_PARTY_LOGIN_URL = Constants.BASE_URL + "/third_party_login_url";
    public static final String TIP = Constants.BASE_URL + "/tip";
    /**
     * Six univ_content variants (plain, _ALT, _BY_YEAR, _TYPED, _TYPED_ALT, _TYPED_BY_YEAR); each
     * is its own path string, and none adds a year or type parameter by itself.
     */
    public static final String UNIV_CONTENT = Constants.BASE_URL + "/univ_content";
    public static final String UNIV_CONTENT_ALT = Constants.BASE_URL + "/univ_content_alt";
    public static final String UNIV_CONTENT_BY_YEAR = Constants.BASE_URL + "/univ_content_by_year";
    public static final String UNIV_CONTENT_TYPED = Constants.BASE_URL + "/univ_content_typed";
    public static final String UNIV_CONTENT_TYPED_ALT = Constants.BASE_URL + "/univ_content_typed_alt";
    public static final String UNIV_CONTENT_TYPED_BY_YEAR = Constants.BASE_URL + "/univ_content_typed_by_year";
    public static final String UNIV_DETAIL = Constants.BASE_URL + "/univ_detail";
    public static final String UNIV_DETAIL_BY_CID = Constants.BASE_URL + "/univ_detail_by_cid";
    public static final String UNIV_DETAIL_SIMPLE = Constants.BASE_URL + "/univ_detail_simple";
    public static final String UNIV_GOLD_MSG = Constants.BASE_URL + "/univ_gold_msg";
    public static final String UNIV_HOT = Constants.BASE_URL + "/univ_hot";
    public static final String UNIV_ID_SUBMIT = Constants.BASE_URL + "/univ_id_submit";
    public static final String UNIV_INFO_LIST = Constants.BASE_URL + "/univ_info_list";
    /**
     * UNIV_INFO_LIST_POST and UNIV_YEAR_INFO_POST are distinct paths from their plain twins; the
     * constants hold only the address, not the HTTP method.
     */
    public static final String UNIV_INFO_LIST_POST = Constants.BASE_URL + "/univ_info_list_post";
    public static final String UNIV_LIST = Constants.BASE_URL + "/univ_list";
    public static final String UNIV_LIST_BY_KQ = Constants.BASE_URL + "/univ_list_by_kq";
    public static final String UNIV_PICI_DATA = Constants.BASE_URL + "/univ_pici_data";
    public static final String UNIV_PICI_SUBMIT = Constants.BASE_URL + "/univ_pici_submit";
    public static final String UNIV_PICI_TYPE_DATA = Constants.BASE_URL + "/univ_pici_type_data";
    public static final String UNIV_SEARCH = Constants.BASE_URL + "/univ_search";
    public static final String UNIV_SEARCH_BK = Constants.BASE_URL + "/univ_search_bk";
    public static final String UNIV_SPECIAL = Constants.BASE_URL + "/univ_special";
    public static final String UNIV_SPECIAL_ALT = Constants.BASE_URL + "/univ_special_alt";
    public static final String UNIV_TEXT = Constants.BASE_URL + "/univ_text";
    public static final String UNIV_YEAR_DATA = Constants.BASE_URL + "/univ_year_data";
    public static final String UNIV_YEAR_INFO = Constants.BASE_URL + "/univ_year_info";
    public static final String UNIV_YEAR_INFO_POST = Constants.BASE_URL + "/univ_year_info_post";
    /**
     * The URL_ prefix is part of the path name; these too sit under BASE_URL, not WEB_BASE_URL.
     */
    public static final String URL_BIND_PHONE = Constants.BASE_URL + "/url_bind_phone";
    public static final String URL_CHANGE_PHONE = Constants.BASE_URL + "/url_change_phone";
    public static final String URL_FIND_PWD = Constants.BASE_URL + "/url_find_pwd";
    public static final String URL_RAISE_MESSAGE = Constants.BASE_URL + "/url_raise_message";
    public static final String URL_REGISTER = Constants.BASE_URL + "/url_register";
    public static final String URL_VERIFY_PHONE = Constants.BASE_URL + "/url_verify_phone";
    public static final String USER_AREA_UPDATE = Constants.BASE_URL + "/user_area_update";
    public static final String USER_GOLD_NUM = Constants.BASE_URL + "/user_gold_num";
    public static final String USER_GRADE_EXAM_YEARS = Constants.BASE_URL + "/user_grade_exam_years";
    public static final String USER_INFO_UPDATE = Constants.BASE_URL + "/user_info_update";
    public static final String USER_KQ_UPDATE = Constants.BASE_URL + "/user_kq_update";
    public static final String USER_PROFILE = Constants.BASE_URL + "/user_profile";
    public static final String USER_PROFILE_BY_ID = Constants.BASE_URL + "/user_profile_by_id";
    public static final String VCODE_CHECK_WITH_PHONE = Constants.BASE_URL + "/vcode_check_with_phone";
    public static final String VCODE_WITH_PHONE = Constants.BASE_URL + "/vcode_with_phone";
    public static final String VERIFY_VCODE = Constants.BASE_URL + "/verify_vcode";
    public static final String VIP_ACTIVITY_LIST = Constants.BASE_URL + "/vip_activity_list";
    public static final String VIP_CHOOSE_CONDITIONS = Constants.BASE_URL + "/vip_choose_conditions";
    public static final String VIP_CODE = Constants.BASE_URL + "/vip_code";
    public static final String VIP_CONDITIONS = Constants.BASE_URL + "/vip_conditions";
    public static final String VIP_EXPERTS = Constants.BASE_URL + "/vip_experts";
    public static final String VIP_NOTICE = Constants.BASE_URL + "/vip_notice";
    public static final String VIP_OPEN_ALL_INFO = Constants.BASE_URL + "/vip_open_all_info";
    public static final String VIP_OPEN_SUCCESS_HINT = Constants.BASE_URL + "/vip_open_success_hint";
    public static final String VIP_OPERATE_CATEGORIES = Constants.BASE_URL + "/vip_operate_categories";
    public static final String VIP_ORDER_CREATE = Constants.BASE_URL + "/vip_order_create";
    public static final String VIP_ORDER_CREATE_BY_PRICE = Constants.BASE_URL + "/vip_order_create_by_price";
    public static final String VIP_PAY_CANCEL = Constants.BASE_URL + "/vip_pay_cancel";
    public static final String VIP_PAY_INFO = Constants.BASE_URL + "/vip_pay_info";
    public static final String VIP_PRICE_LIST = Constants.BASE_URL + "/vip_price_list";
    public static final String VIP_QUESTIONS = Constants.BASE_URL + "/vip_questions";
    public static final String VIP_RESERVE = Constants.BASE_URL + "/vip_reserve";
    public static final String VIP_SCI_FORM_REASONS = Constants.BASE_URL + "/vip_sci_form_reasons";
    public static final String VIP_SERVICE_NOTE = Constants.BASE_URL + "/vip_service_note";
    public static final String VIP_SUPER_SETTING = Constants.BASE_URL + "/vip_super_setting";
    public static final String VIP_TIP_LIST = Constants.BASE_URL + "/vip_tip_list";
    public static final String VIP_TYPE_INFO = Constants.BASE_URL + "/vip_type_info";
    public static final String VIP_WARNINGS = Constants.BASE_URL + "/vip_warnings";
    public static final String YEAR_INFO = Constants.BASE_URL + "/year_info";

    /**
     * Raise-side phone lookup, an API path like the constants above.
     */
    public static String getPhoneNoUrl() {
        // Built on each call rather than held as a constant, but like the constants it joins
        // BASE_URL with a path and takes no parameters.
        return Constants.BASE_URL + "/phone_no";
    }

    /**
     * Example: loginToken "a b" and uid "7" give WEB_BASE_URL +
     * "/token_page?login_token=a+b&uid=7"; a null uid is sent as an empty "uid=".
     */
    public static String getTokenPageUrl(String loginToken, String uid) {
        return page("token_page", "login_token", loginToken, "uid", uid);
    }

    /**
     * A relative path is resolved on WEB_BASE_URL; a full URL (http/https) is kept as it is.
     */
    public static String buildUrl(String url) {
        // Null returns null before any concatenation, and any string beginning with "http" (so
        // both http: and https: forms) is returned unchanged.
        if (url == null || url.startsWith("http")) {
            return url;
        }
        // Adds a slash only when the path lacks one, so "a/b" and "/a/b" both give WEB_BASE_URL +
        // "/a/b"; an empty string gives WEB_BASE_URL + "/".
        return Constants.WEB_BASE_URL + (url.startsWith("/") ? "" : "/") + url;
    }

    /**
     * Returns exactly what buildUrl returns for every input, null included.
     */
    public static String resolveUrl(String url) {
        return buildUrl(url);
    }

    /**
     * Null stays null, so callers can tell an unset address.
     */
    public static String formatUrl(String url) {
        // Delegates to buildUrl, so relative paths and http addresses are treated the same way as
        // there.
        return buildUrl(url);
    }

    /**
     * The free-service page opened with an SSO token.
     */
    public static String appendToken(String ssoToken) {
        // Despite the name, it builds the append_token page and adds nothing to a caller's
        // address; the two-argument overload below is the one that takes an address.
        return page("append_token", "sso_token", ssoToken);
    }

    /**
     * Appends the login token to the given page address.
     */
    public static String appendToken(String url, String loginToken) {
        // The address first goes through buildUrl, so a relative path gains WEB_BASE_URL. query
        // then uses '&' if the address already has '?': "a?x=1" with token "t" gives WEB_BASE_URL
        // + "/a?x=1&login_token=t". A null url becomes an empty base, giving just
        // "?login_token=t".
        return query(buildUrl(url), "login_token", loginToken);
    }

    /**
     * Same shape as appendToken(String), but on the home_sso page: one encoded sso_token
     * parameter.
     */
    public static String buildHomeSsoUrl(String ssoToken) {
        return page("home_sso", "sso_token", ssoToken);
    }

    /**
     * Pairs with getExamUrl below: exam_sso takes only the token, while exam puts exam_id before
     * it.
     */
    public static String buildExamSsoUrl(String ssoToken) {
        return page("exam_sso", "sso_token", ssoToken);
    }

    /**
     * examId is an Object, so numbers and strings both work: String.valueOf turns 12 into "12"
     * before encoding, and null is sent as an empty exam_id.
     */
    public static String getExamUrl(Object examId, String ssoToken) {
        return page("exam", "exam_id", examId, "sso_token", ssoToken);
    }

    /**
     * A null token still yields the page, with login_token sent as an empty value.
     */
    public static String buildLoginUrl(String loginToken) {
        return page("login", "login_token", loginToken);
    }

    /**
     * Ids are joined with commas before encoding, so [3, null, 5] becomes child_ids=3%2C%2C5, with
     * the comma escaped; a null or empty list sends an empty child_ids=.
     */
    public static String buildChildrenUrl(List<?> childIds) {
        return page("children", "child_ids", join(childIds));
    }

    /**
     * Same id joining and encoding as buildChildrenUrl, on the with_child_ids page.
     */
    public static String withChildIds(List<?> childIds) {
        return page("with_child_ids", "child_ids", join(childIds));
    }

    /**
     * query keeps argument order, so the result always reads profession_id, batch, uid,
     * login_token, kq, with any null sent as an empty value.
     */
    public static String getCpesReportUrl(String professionId, String batch, String uid, String loginToken, String kq) {
        return page("cpes_report", "profession_id", professionId, "batch", batch, "uid", uid,
                "login_token", loginToken, "kq", kq);
    }

    /**
     * Four parameters in fixed order; extra and task_id are sent even when null, as empty values,
     * so the page always receives all four keys.
     */
    public static String buildCareerUrl(String loginToken, Object id, String extra, String taskId) {
        return page("career", "login_token", loginToken, "id", id, "extra", extra, "task_id", taskId);
    }

    /**
     * classroomGuid and type are Objects, so callers may pass numbers; each is turned into text
     * with String.valueOf and then encoded.
     */
    public static String buildClassroomUrl(String loginToken, Object classroomGuid, Object type) {
        return page("classroom", "login_token", loginToken, "classroom_guid", classroomGuid, "type", type);
    }

    /**
     * Unlike buildClassroomUrl, the page comes from the caller. detailUrl passes through buildUrl,
     * any query string it already has is kept, and the three parameters are added after '&'.
     */
    public static String buildClassroomDetailUrl(String detailUrl, String loginToken, Object classroomGuid, Object type) {
        return query(buildUrl(detailUrl), "login_token", loginToken, "classroom_guid", classroomGuid, "type", type);
    }

    /**
     * This practice page gets only the exam and exercise ids; getPracticeUrl below uses the same
     * page name with the full exercise query.
     */
    public static String buildPracticeUrl(Object examId, Object exerciseId) {
        return page("practice", "exam_id", examId, "exercise_id", exerciseId);
    }

    /**
     * errorPer is an int and is sent as its decimal text, so 35 gives error_per=35; the other four
     * values are Objects turned into text.
     */
    public static String getWrongDetailUrl(Object subjectId, Object exerciseId, Object exerciseDegree, int errorPer, Object grade) {
        return page("wrong_detail", "subject_id", subjectId, "exercise_id", exerciseId,
                "exercise_degree", exerciseDegree, "error_per", errorPer, "grade", grade);
    }

    public static String getVideoPlayUrl(Object videoId, Object videoImg, Object videoSource, Object videoSourceId,
                                         Object videoTime, Object videoTitle, Object videoType, Object videoUrl,
                                         Object videoDescribe, Object playSum, Object likeSum, Object knowledgeId,
                                         Object knowledgeName, Object gradeId, Object subjectId) {
        // The Object[] from videoQuery is passed directly as page's varargs array, so its fifteen
        // key/value pairs are spread one by one rather than nested as a single value.
        return page("video_play", videoQuery(videoId, videoImg, videoSource, videoSourceId, videoTime, videoTitle,
                videoType, videoUrl, videoDescribe, playSum, likeSum, knowledgeId, knowledgeName, gradeId, subjectId));
    }

    public static String buildRaiseVideoUrl(Object videoId, Object videoImg, Object videoSource, Object videoSourceId,
                                            Object videoTime, Object videoTitle, Object videoType, Object videoUrl,
                                            Object videoDescribe, Object playSum, Object likeSum, Object knowledgeId,
                                            Object knowledgeName, Object gradeId, Object subjectId) {
        // Same fifteen pairs as getVideoPlayUrl, on the raise_video page.
        return page("raise_video", videoQuery(videoId, videoImg, videoSource, videoSourceId, videoTime, videoTitle,
                videoType, videoUrl, videoDescribe, playSum, likeSum, knowledgeId, knowledgeName, gradeId, subjectId));
    }

    public static String buildVideoUrl(Object videoId, Object videoImg, Object videoSource, Object videoSourceId,
                                       Object videoTime, Object videoTitle, Object videoType, Object videoUrl,
                                       Object videoDescribe, Object playSum, Object likeSum, Object knowledgeId,
                                       Object knowledgeName, Object gradeId, Object subjectId) {
        // Same fifteen pairs on the video page; the resume overload below starts from this result.
        return page("video", videoQuery(videoId, videoImg, videoSource, videoSourceId, videoTime, videoTitle,
                videoType, videoUrl, videoDescribe, playSum, likeSum, knowledgeId, knowledgeName, gradeId, subjectId));
    }

    /**
     * Same page with the resume values of a started video.
     */
    public static String buildVideoUrl(Object videoId, Object videoImg, Object videoSource, Object videoSourceId,
                                       Object videoTime, Object videoTitle, Object videoType, Object videoUrl,
                                       Object videoDescribe, Object playSum, Object likeSum, Object knowledgeId,
                                       Object knowledgeName, Object gradeId, Object subjectId,
                                       Object playDuration, Object isEnd) {
        // The base address already has a query string, so query appends play_duration and is_end
        // after '&'; they always come last, after subject_id.
        return query(buildVideoUrl(videoId, videoImg, videoSource, videoSourceId, videoTime, videoTitle, videoType,
                videoUrl, videoDescribe, playSum, likeSum, knowledgeId, knowledgeName, gradeId, subjectId),
                "play_duration", playDuration, "is_end", isEnd);
    }

    public static String getPracticeUrl(boolean isReport, boolean isNew, Object examId, Object gradeId, Object subjectId,
                                        Object subjectName, Object bookId, Object bookName, Object exerciseType,
                                        Object menuIds, Object menuLevel, Object menuNames, Object knowledgeIds,
                                        Object knowledgeNames, Object exerciseDegree) {
        // isReport and isNew are turned into 1 or 0 by exerciseQuery, so true and false give
        // is_report=1&is_new=0. The page name matches buildPracticeUrl, which sends only two ids.
        return page("practice", exerciseQuery(isReport, isNew, examId, gradeId, subjectId, subjectName, bookId,
                bookName, exerciseType, menuIds, menuLevel, menuNames, knowledgeIds, knowledgeNames, exerciseDegree));
    }

    public static String buildExerciseUrl(boolean isReport, boolean isNew, Object examId, Object gradeId, Object subjectId,
                                          Object subjectName, Object bookId, Object bookName, Object exerciseType,
                                          Object menuIds, Object menuLevel, Object menuNames, Object knowledgeIds,
                                          Object knowledgeNames, Object exerciseDegree) {
        // Same fifteen pairs as getPracticeUrl, on the exercise page.
        return page("exercise", exerciseQuery(isReport, isNew, examId, gradeId, subjectId, subjectName, bookId,
                bookName, exerciseType, menuIds, menuLevel, menuNames, knowledgeIds, knowledgeNames, exerciseDegree));
    }

    private static Object[] videoQuery(Object videoId, Object videoImg, Object videoSource, Object videoSourceId,
                                       Object videoTime, Object videoTitle, Object videoType, Object videoUrl,
                                       Object videoDescribe, Object playSum, Object likeSum, Object knowledgeId,
                                       Object knowledgeName, Object gradeId, Object subjectId) {
        // Keys and values alternate, each key at an even index with its value next; query reads
        // them two at a time, so the array must keep that pairing and its length of 30.
        return new Object[]{"video_id", videoId, "video_img", videoImg, "video_source", videoSource,
                "video_source_id", videoSourceId, "video_time", videoTime, "video_title", videoTitle,
                "video_type", videoType, "video_url", videoUrl, "video_describe", videoDescribe,
                "play_sum", playSum, "like_sum", likeSum, "knowledge_id", knowledgeId,
                "knowledge_name", knowledgeName, "grade_id", gradeId, "subject_id", subjectId};
    }

    private static Object[] exerciseQuery(boolean isReport, boolean isNew, Object examId, Object gradeId, Object subjectId,
                                          Object subjectName, Object bookId, Object bookName, Object exerciseType,
                                          Object menuIds, Object menuLevel, Object menuNames, Object knowledgeIds,
                                          Object knowledgeNames, Object exerciseDegree) {
        // The booleans become 1 or 0 here, not true or false, so the page gets numeric flags;
        // fifteen pairs give an array of 30.
        return new Object[]{"is_report", isReport ? 1 : 0, "is_new", isNew ? 1 : 0, "exam_id", examId,
                "grade_id", gradeId, "subject_id", subjectId, "subject_name", subjectName, "book_id", bookId,
                "book_name", bookName, "exercise_type", exerciseType, "menu_ids", menuIds, "menu_level", menuLevel,
                "menu_names", menuNames, "knowledge_ids", knowledgeIds, "knowledge_names", knowledgeNames,
                "exercise_degree", exerciseDegree};
    }

    private static String page(String name, Object... keyValues) {
        // The page name follows WEB_BASE_URL after one slash, with no check like buildUrl's;
        // keyValues are passed on unchanged.
        return query(Constants.WEB_BASE_URL + "/" + name, keyValues);
    }

    /**
     * Appends key=value pairs; a null value is sent as an empty string.
     */
    private static String query(String url, Object... keyValues) {
        // A null address becomes empty, so the result is just the query part, such as "?a=1".
        if (url == null) {
            url = "";
        }
        StringBuilder sb = new StringBuilder(url);
        // Chosen once from the incoming address: '&' if it already contains a '?', else '?'. After
        // the first pair it is always '&'.
        char separator = url.contains("?") ? '&' : '?';
        // With no pairs the address comes back unchanged; with an odd count the last key has no
        // value and is left out.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Only values are encoded; keys are appended as given, which suits the fixed lowercase
            // keys used in this class.
            sb.append(separator).append(keyValues[i]).append('=').append(encode(keyValues[i + 1]));
            separator = '&';
        }
        return sb.toString();
    }

    private static String join(List<?> values) {
        StringBuilder sb = new StringBuilder();
        // A null list gives "", the same as an empty list.
        if (values != null) {
            for (Object value : values) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(value == null ? "" : value);
            }
        }
        return sb.toString();
    }

    private static String encode(Object value) {
        try {
            // UTF-8 form encoding: spaces become '+', and characters other than letters, digits
            // and . - * _ become %XX, so "a b&c" gives "a+b%26c". A null value is sent as an empty
            // string.
            return URLEncoder.encode(value == null ? "" : String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // URLEncoder.encode declares this checked exception, so it must be caught even though
            // every Java platform supports UTF-8; this branch returns the text unencoded.
            return String.valueOf(value);
        }
    }
}
