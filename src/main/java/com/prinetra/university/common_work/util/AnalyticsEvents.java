/*
 * Static helpers that send named analytics events through CommonUtils.trackEvent. Each helper
 * builds its property map with ParamsBuilder's chained put2 calls and passes it on with getParams.
 * The class also configures and starts the Sensors Analytics SDK a single time, guarded by a
 * static flag that every caller shares. A few helpers read values used as properties: manifest
 * meta-data, a source entry from a Bundle, and the user's subject. Some trackers filter their
 * input before sending: registration needs a non-null user whose upload flag is set, and two
 * page-entry trackers drop events whose source entry is empty.
 */
package com.prinetra.university.common_work.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.IBaseApplication;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.util.UniversityUtil;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * <p>Description:神策打点工具方法<br><br>
 */
public class AnalyticsEvents {

    /**
     * Static, so it is shared by every caller for the life of the class; it is read and written
     * only inside the synchronized initSensorsData, which makes the check and the set happen as
     * one step.
     */
    private static boolean sensorsInitialized = false;

    /**
     * 弹窗点击
     * @param $pop_up_window_id_copy 弹窗id
     * @param $pop_up_window_url_copy 弹窗跳转地址url
     */
    public static void trackPopUpWindowClick(String $pop_up_window_id_copy, String $pop_up_window_url_copy){
        // Event name and property keys are literal strings, so renaming the Java parameters does
        // not change what is sent; each put2 returns an object that accepts the next put2, and
        // getParams yields the map handed to trackEvent.
        CommonUtils.trackEvent("Pop_up_window_click", CommonUtils.ParamsBuilder.create().put2("pop_up_window_id_copy", $pop_up_window_id_copy).put2("pop_up_window_url_copy", $pop_up_window_url_copy).getParams());
    }

    /**
     * 登录结果
     * @param $is_success 是否成功
     * @param $login_method 登录方式
     * @param $reasons_for_failure 失败原因
     */
    public static void trackLoginResult(boolean $is_success, String $login_method, String $reasons_for_failure){
        // is_success carries the boolean parameter directly, and the failure reason is forwarded
        // unchanged, whatever value the caller passes when the login succeeded.
        CommonUtils.trackEvent("Login_results", CommonUtils.ParamsBuilder.create().put2("is_success", $is_success).put2("login_method", $login_method).put2("reasons_for_failure", $reasons_for_failure).getParams());
    }

    /**
     * 注册结果
     * @param user 用户信息
     * @param $is_success 是否成功
     * @param $reasons_for_failure 失败原因
     */
    public static void trackRegistrationResult(LoginBean user, boolean $is_success, String $reasons_for_failure){

        // A null user sends nothing, so callers can pass the login result without checking it
        // first.
        if (user == null) {
            return;
        }

        // Users whose isNeedShenceRegisterUpload flag is false are skipped, so the event goes out
        // only when the login data asks for it; this method never changes that flag.
        if (!user.isNeedShenceRegisterUpload()) {
            return;
        }

        // register_method comes from the user object rather than from a parameter, and
        // registratio_source is always the fixed text APP.
        CommonUtils.trackEvent("Registration_results", CommonUtils.ParamsBuilder.create().put2("is_success", $is_success).put2("register_method", user.getSc_register_method()).put2("registratio_source", "APP").put2("reasons_for_failure", $reasons_for_failure).getParams());
    }

    /**
     * 用户分享院校
     * @param $college_id 院校
     * @param $college_name 院校名称
     * @param mSharePopTarget 去向
     */
    public static void trackUniversityShare(String $college_id, String $college_name, SharePopTargetUi mSharePopTarget){

        // 去往的地方
        String sharePopTarget = "";
        // Maps the share target to a Chinese display label; any other target, including null,
        // keeps the empty string, and the event is still sent with an empty share_where_to_go.
        if (mSharePopTarget == SharePopTargetUi.QQ) {
            sharePopTarget = "QQ好友";

        } else if (mSharePopTarget == SharePopTargetUi.QZONE) {
            sharePopTarget = "QQ空间";

        } else if (mSharePopTarget == SharePopTargetUi.WECHAT) {
            sharePopTarget = "微信好友";

        } else if (mSharePopTarget == SharePopTargetUi.WECHAT_MOMENT) {
            sharePopTarget = "微信朋友圈";

        } else if (mSharePopTarget == SharePopTargetUi.SINA) {
            sharePopTarget = "新浪微博";
        }

        CommonUtils.trackEvent("University_Sharing", CommonUtils.ParamsBuilder.create().put2("college_id", $college_id).put2("college_name", $college_name).put2("share_where_to_go", sharePopTarget).getParams());
    }

    /**
     * 用户成功提交志愿表
     * @param $source 来源
     * @param $number_of_institutions 院校数量
     */
    public static void trackSaveVolunteerForm(String $source, int $number_of_institutions){
        // number_of_institutions is sent as an int taken from the caller, not counted here.
        CommonUtils.trackEvent("Save_volunteer_form", CommonUtils.ParamsBuilder.create().put2("source", $source).put2("number_of_institutions", $number_of_institutions).getParams());
    }

    /**
     * 用户开启(VIP)服务 进入VIP服务介绍页面, 直接点击立即开启
     * @param isShengxueCard true:升学卡,false:夺魁卡
     */
    public static void trackVipIntroductionOpen(boolean isShengxueCard){
        // true maps to the 升学卡 intro page label and false to the 夺魁卡 one, so current_page can only
        // ever hold one of these two values.
        CommonUtils.trackEvent("vip_service_introduction_page_open_now", CommonUtils.ParamsBuilder.create().put2("current_page", isShengxueCard ? "升学卡介绍页" : "夺魁卡介绍页").getParams());
    }

    /**
     * 用户开启VIP服务 服务有效期确认
     * @param years 有效期
     */
    public static void trackVipValidityConfirmation(int years){
        // years is formatted with %s plus the 年 suffix, so 3 becomes the text 3年; the property is
        // sent as a string, not a number.
        CommonUtils.trackEvent("open_vip_validity_confirmation", CommonUtils.ParamsBuilder.create().put2("years", String.format("%s年", years)).getParams());
    }

    /**
     * 用户开启VIP服务 对应等级选择
     * @param $choose_grade_name 等级
     * @param $name_of_paid_project 付费项目名称
     */
    public static void trackVipGradeSelection(String $choose_grade_name, String $name_of_paid_project){
        CommonUtils.trackEvent("Open_Vip_grade_selection", CommonUtils.ParamsBuilder.create().put2("choose_grade_name", $choose_grade_name).put2("name_of_paid_project", $name_of_paid_project).getParams());
    }

    /**
     * 确认支付
     * @param $order_name_of_paid_project 付费项目名称
     * @param $order_submission_amount 订单提交金额
     */
    public static void trackConfirmPayment(String $order_name_of_paid_project, double $order_submission_amount){
        // The amount stays a double, so a value such as 199.0 is passed on as a number rather than
        // as formatted currency text.
        CommonUtils.trackEvent("Confirm_Payment", CommonUtils.ParamsBuilder.create().put2("order_name_of_paid_project", $order_name_of_paid_project).put2("order_submission_amount", $order_submission_amount).getParams());
    }

    /**
     * 成绩确定
     * @param $is_new_gk 是否新高考
     */
    public static void trackAchievementDetermination(boolean $is_new_gk){
        CommonUtils.trackEvent("Achievement_determination", CommonUtils.ParamsBuilder.create().put2("is_new_gk", $is_new_gk).getParams());
    }

    /**
     * 智能匹配
     * @param $fraction 分数
     * @param $subject_type 选科
     * @param $batch 批次
     * @param $section_selection_settings_copy 选段设置
     */
    public static void trackStartMatching(double $fraction, String $subject_type, String $batch, String $section_selection_settings_copy){
        CommonUtils.trackEvent("Click_to_start_matching_Universities", CommonUtils.ParamsBuilder.create().put2("fraction", $fraction).put2("subject_type", $subject_type).put2("batch", $batch).put2("section_selection_settings_copy", $section_selection_settings_copy).getParams());
    }

    /**
     * 智能填报
     * @param $fraction 分数
     * @param $subject_type 选科
     * @param $batch 批次
     * @param $section_selection_settings_copy 选段设置
     * @param $filling_method 填报方式
     */
    public static void trackStartSimulationFilling(double $fraction, String $subject_type, String $batch, String $section_selection_settings_copy, String $filling_method){
        // Carries the same four properties as trackStartMatching, under the same keys, plus
        // filling_method.
        CommonUtils.trackEvent("Start_simulation_filling", CommonUtils.ParamsBuilder.create().put2("fraction", $fraction).put2("subject_type", $subject_type).put2("batch", $batch).put2("section_selection_settings_copy", $section_selection_settings_copy).put2("filling_method", $filling_method).getParams());
    }

    /**
     * banner点击事件
     * @param $banner_id ID
     * @param $banner_url 链接
     */
    public static void trackBannerClick(String $banner_id, String $banner_url){
        CommonUtils.trackEvent("Banner_Click", CommonUtils.ParamsBuilder.create().put2("banner_id", $banner_id).put2("banner_url", $banner_url).getParams());
    }

    /**
     * 模糊搜索
     * @param $search_location_source 模糊搜索位置来源
     */
    public static void trackSearchboxClick(String $search_location_source){
        CommonUtils.trackEvent("Click_Searchbox", CommonUtils.ParamsBuilder.create().put2("search_location_source", $search_location_source).getParams());
    }

    /**
     * 搜索结果
     * @param $click_search_results 搜索结果
     */
    public static void trackSearchResultClick(String $click_search_results){
        CommonUtils.trackEvent("Click_search_results", CommonUtils.ParamsBuilder.create().put2("click_search_results", $click_search_results).getParams());
    }

    /**
     * 大学查询的事件追踪
     * @param $key_institutions 是否仅看重点
     * @param $batch 批次
     * @param $nature_of_running_a_school 办学性质
     * @param $location 中心城市
     * @param $school_type 院校类型
     */
    public static void trackCollegeConditionScreening(String $key_institutions, String $batch, String $nature_of_running_a_school, String $location, String $school_type){
        CommonUtils.trackEvent("College_Condition_Screening", CommonUtils.ParamsBuilder.create().put2("key_institutions", $key_institutions).put2("batch", $batch).put2("nature_of_running_a_school", $nature_of_running_a_school).put2("location", $location).put2("school_type", $school_type).getParams());
    }

    /**
     * 获取验证码
     */
    public static void trackCaptchaRequest(){
        // No properties are added, so trackEvent receives whatever getParams returns for a fresh
        // builder.
        CommonUtils.trackEvent("Get_captcha", CommonUtils.ParamsBuilder.create().getParams());
    }

    /**
     * 开启智能匹配大学的事件追踪
     */
    public static void trackSmartMatchingPageEnter(){
        CommonUtils.trackEvent("Enter_smart_matching_University_page", CommonUtils.ParamsBuilder.create().getParams());
    }

    /**
     * 进入功能一级页面
     * @param $source_entry // 来源入口
     * @param $function_name // 功能名称
     */
    public static void trackFunctionPageEnter(String $source_entry, String $function_name){
        // When ObjectUtils.isEmpty is true for $source_entry, the event is dropped. $function_name is not
        // checked.
        if (ObjectUtils.isEmpty($source_entry)) {
            return;
        }
        // is_login_user is read from UserUtils.isLogIn when the event is sent, not passed in by
        // the caller.
        CommonUtils.trackEvent("Enter_the_function_level_1_page", CommonUtils.ParamsBuilder.create().put2("source_entry", $source_entry).put2("is_login_user", UserUtils.isLogIn()).put2("function_name", $function_name).getParams());
    }

    /**
     * VIP服务介绍页面
     * @param $current_page // 当前页面
     * @param $source_entry // 来源入口
     */
    public static void trackVipIntroPageEnter(String $source_entry, String $current_page){

        // Same rule as trackFunctionPageEnter: an empty source entry drops the event, while
        // current_page is not checked.
        if (ObjectUtils.isEmpty($source_entry)) {
            return;
        }

        // The parameter order is source entry first, then current page, which is the reverse of
        // the order of the doc tags above.
        CommonUtils.trackEvent("Enter_the_VIP_service_introduction_page", CommonUtils.ParamsBuilder.create().put2("source_entry", $source_entry).put2("current_page", $current_page).getParams());
    }

    /**
     * 导航到完善信息页面
     * @param $information_page_ 信息页面
     * @param $is_first_time_ 是否第一次
     */
    public static void trackPerfectInfoPageEnter(String $information_page_, boolean $is_first_time_){
        // The first-time property key keeps a leading dollar sign while information_page has none;
        // the trailing underscores in the parameter names are not part of any key.
        CommonUtils.trackEvent("Enter_the_perfect_information_page", CommonUtils.ParamsBuilder.create().put2("information_page", $information_page_).put2("$is_first_time", $is_first_time_).getParams());
    }

    /**
     * 用户进入登录注册页面
     */
    public static void trackLoginPageEnter(){
        // Both properties are constants: source_location is always android and the first-time flag
        // is always TRUE, whatever the real visit history is.
        CommonUtils.trackEvent("EnterTheLogin_RegistrationPage", CommonUtils.ParamsBuilder.create().put2("source_location", "android").put2("$is_first_time", Boolean.TRUE).getParams());
    }

    /**
     * 导航到分数设置页面
     * @param $source_entry 来源入口
     * @param $is_new_gk 是否新高考
     */
    public static void trackScoreSettingPageEnter(String $source_entry, boolean $is_new_gk){
        CommonUtils.trackEvent("Enter_the_score_setting_page", CommonUtils.ParamsBuilder.create().put2("source_entry", $source_entry).put2("is_new_gk", $is_new_gk).getParams());
    }

    /**
     * 进入智能填报模拟页面
     */
    public static void trackSimulationFillingPageEnter(){
        CommonUtils.trackEvent("Enter_the_simulation_filling_page", CommonUtils.ParamsBuilder.create().getParams());
    }

    /**
     * 功能按钮点击
     * @param $button_name_ 按钮名称
     */
    public static void trackFunctionButtonClick(String $button_name_) {
        CommonUtils.trackEvent("function_button_click", CommonUtils.ParamsBuilder.create().put2("button_name", $button_name_).getParams());
    }

    /**
     * 渠道追踪
     */
    public static void trackAppInstall2(){
        // Any exception thrown while reading the channel, building the JSON or calling the SDK is
        // printed and swallowed, so this method never throws to its caller.
        try {
            JSONObject properties = new JSONObject();
            // If the manifest has no meta-data, the result is the empty string; if only the key is
            // absent, Bundle.getString gives null, and JSONObject.put with a null value leaves
            // DownloadChannel out of the properties.
            String umChannel = readMetaDataString(IBaseApplication.getInstance(), "UMENG_CHANNEL");
            properties.put("DownloadChannel", umChannel);
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up this package's ApplicationInfo with GET_META_DATA, the flag needed for metaData to
     * be filled in, then reads one string entry from it.
     */
    public static String readMetaDataString(Context context, String metaKey) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data; the resulting exception
            // falls to the generic catch and yields the empty string. A bundle that exists but
            // lacks the key returns null, not the empty string.
            return appInfo.metaData.getString(metaKey);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so failures always come back as the empty string.
        return "";
    }

    /**
     * Normalises both a null bundle and a missing source_entry key to the empty string; the
     * page-entry trackers above treat that as empty and drop the event.
     */
    public static String getSourceEntry(@Nullable Bundle bundle) {
        if (bundle == null) {
            return "";
        }

        String fromPage = bundle.getString("source_entry");

        if (fromPage == null) {
            return "";
        }

        return fromPage;
    }

    /**
     * 用户选择的科目
     * @return
     */
    public static String getSelectedSubject() {
        // 非文理分科时，返回当前选中的科目
        if (UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON) {
            // Users not on the COMMON subject type get the stored subject preference, or 未选科 when
            // none is saved; COMMON users fall through to the empty string.
            return SPUtils.getInstance().getString("subject", "未选科");
        }
        return  "";
    }

    /**
     * 文理分科用户的准确属性分类
     * @return
     */
    public static String getSubjectCategory() {
        // This is the reverse split from getSelectedSubject: non-COMMON users get the fixed label
        // 不分文理, and only COMMON users are classified by passing their WL value to
        // UniversityUtil.getWLText.
        if (UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON) {
            // 不分文理生
            return "不分文理";
        }

        return UniversityUtil.getWLText(UserInstance.getInstance().getWL());
    }

    /**
     * Synchronized on the class, so two threads cannot both pass the flag check and start the SDK
     * twice.
     */
    public static synchronized void initSensorsData(Context context) {

        //保证全局只初始化一次
        if (sensorsInitialized) {
            return;
        }
        // The flag is set before the configuration and start below, so every later call returns at
        // the check above.
        sensorsInitialized = true;
        // Every event is sent to this endpoint, including the auto-tracked ones configured next.
        String SA_SERVER_URL = "https://scimport.example/sa?project=bkdx";

        // 初始化神策配置
        SAConfigOptions saConfigOptions = new SAConfigOptions(SA_SERVER_URL)
                .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK |
                        SensorsAnalyticsAutoTrackEventType.APP_START |
                        SensorsAnalyticsAutoTrackEventType.APP_END |
                        SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN);
        // SDK logging is turned on with no condition attached.
        saConfigOptions.enableLog(true);

        // Starts the SDK with automatic tracking of clicks, app start, app end and screen views,
        // alongside the manual events sent from this class.
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);
    }

    /**
     * 发起搜索
     * @param $search_term_type_copy 搜索词类型
     * @param $recommendation 推荐
     */
    public static void trackInitiateSearch( String $search_term_type_copy, String $recommendation){
        CommonUtils.trackEvent("Initiate_search", CommonUtils.ParamsBuilder.create().put2("search_term_type_copy", $search_term_type_copy).put2("recommendation", $recommendation).getParams());
    }

    /**
     * 智能生成志愿表
     * @param $source_page 来源页面
     * @param $choose_a_major 选科
     */
    public static void trackVolunteerFormGeneration(String $source_page, String $choose_a_major){
        // choose_a_major is filled from a parameter documented as the selected subjects, despite
        // its key name.
        CommonUtils.trackEvent("Intelligent_generation_of_volunteer_form", CommonUtils.ParamsBuilder.create().put2("source_page", $source_page).put2("choose_a_major", $choose_a_major).getParams());
    }

}
