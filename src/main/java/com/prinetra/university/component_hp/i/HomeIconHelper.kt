/*
 * Turns a home-page icon tap into a SingleCall chain: handleModuleClick picks the ValidCallback
 * action for a numeric module id and collects the Rule objects that gate it, while handleMenuClick
 * wraps a server-supplied menu entry in MenuClickAction. In both methods the action is queued with
 * addFirst, rules are appended with addRuleLast in the order built here, and execute() runs last.
 * buildUrlParams is the shared URL step that MenuClickAction applies before opening a web page,
 * filling in user-state query parameters the URL lacks.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants
import com.prinetra.university.common_work.bean.HomeIconsBean
import com.prinetra.university.common_work.mj.MjMsg
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.userinfo.UserUtils
import com.prinetra.university.common_work.util.component.ComponentPageRouter
import com.prinetra.university.common_work.valid.Rule
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.error.GuangdongRule
import com.prinetra.university.common_work.valid.error.KqRule
import com.prinetra.university.common_work.valid.error.LoginRule
import com.prinetra.university.common_work.valid.error.OperateRule
import com.prinetra.university.common_work.valid.error.ScoreJudgeRule

/**
 * Holds no state of its own; every call reads current user state from UserInstance and UserUtils
 * at the moment it runs.
 */
object HomeIconHelper {
    /**
     * 适用于首页Icon跳转网页
     */
    fun buildUrlParams(url: String): String {
        // Each of the five keys is appended only when its name does not already occur anywhere in
        // the URL; the test is a plain substring search over the whole string, path and existing
        // values included, and appended values are not URL-encoded.
        val sbUrl = StringBuilder(url)
        if (!sbUrl.contains("from")) {
            if (sbUrl.contains("?")) {
                sbUrl.append("&from=1")
            } else {
                sbUrl.append("?from=1")
            }
        }
        if (!sbUrl.contains("isAfterGaokao")) {
            if (sbUrl.contains("?")) {
                sbUrl.append(
                    String.format(
                        "&isAfterGaokao=%s",
                        if (UserInstance.getInstance().is_after_gaokao) 1 else 0
                    )
                )
            } else {
                sbUrl.append(
                    String.format(
                        "?isAfterGaokao=%s",
                        if (UserInstance.getInstance().is_after_gaokao) 1 else 0
                    )
                )
            }
        }
        if (!sbUrl.contains("isVip")) {
            if (sbUrl.contains("?")) {
                // isVip is 1 when either UserUtils check passes, and 0 only when both fail.
                sbUrl.append(
                    String.format(
                        "&isVip=%s",
                        if (UserUtils.hasOperate("002") || UserUtils.isAboveDuokuiVip()) 1 else 0
                    )
                )
            } else {
                sbUrl.append(
                    String.format(
                        "?isVip=%s",
                        if (UserUtils.hasOperate("002") || UserUtils.isAboveDuokuiVip()) 1 else 0
                    )
                )
            }
        }
        if (!sbUrl.contains("isLogin")) {
            if (sbUrl.contains("?")) {
                sbUrl.append(String.format("&isLogin=%s", if (UserUtils.isLogIn()) 1 else 0))
            } else {
                sbUrl.append(String.format("?isLogin=%s", if (UserUtils.isLogIn()) 1 else 0))
            }
        }
        if (!sbUrl.contains("kq")) {
            if (sbUrl.contains("?")) {
                // kq is formatted with %s, so a null value would appear as the text null.
                sbUrl.append(String.format("&kq=%s", UserInstance.getInstance().kq))
            } else {
                sbUrl.append(String.format("?kq=%s", UserInstance.getInstance().kq))
            }
        }
        return sbUrl.toString()
    }

    /**
     * 首页模块点击分发
     */
    fun handleModuleClick(type: String, mContext: Context) {
        // The icon model looked up for this type yields the isInstead and isInside flags that
        // decide whether each branch below adds its rules; which flag a branch consults differs
        // per module.
        val mModuleModel = ComponentPageRouter.getHomeIcon(type)
        val isInstead = ComponentPageRouter.isInstead(mModuleModel)
        val isInside = ComponentPageRouter.isInside(mModuleModel)
        val singleCall = SingleCall.getDefault()
        val rules: MutableList<Rule> = ArrayList()
        // type must parse as an Int; otherwise toInt throws NumberFormatException before anything
        // is queued.
        when (type.toInt()) {
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_SPRING_EXAM -> {
                // Rules go into the local list in evaluation order; here LoginRule, then KqRule,
                // then GuangdongRule.
                singleCall.addFirst(SpringExamAction(mContext))
                if (isInside) {
                    rules.add(LoginRule(mContext))
                    // KqRule needs a FragmentActivity, so mContext must resolve to one or this
                    // cast throws.
                    rules.add(KqRule(ActivityUtils.getActivityByContext(mContext) as FragmentActivity))
                    rules.add(GuangdongRule(mContext))
                }
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_UNIVPK -> {//院校PK
                singleCall.addFirst(CollegePkAction(mContext))
                if (isInside) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_UNIV -> {//院校大全
                singleCall.addFirst(UniversityListAction(mContext))
                if (isInstead) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_MAJOR -> {//专业大全
                singleCall.addFirst(MajorListAction(mContext))
                if (isInstead) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_JOB -> {//职业百科
                singleCall.addFirst(CareerEncyclopediaAction(mContext))
                if (isInside) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_TEST -> {//性格测试
                singleCall.addFirst(PersonalityTestAction(mContext))
                if (isInside) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_CONTROL -> {//省控线
                singleCall.addFirst(ProvinceControlLineAction(mContext))
                if (isInside) {
                    rules.add(LoginRule(mContext))
                    rules.add(KqRule(ActivityUtils.getActivityByContext(mContext) as FragmentActivity))
                }
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_CHOOSE -> {//新高考
                singleCall.addFirst(NewGaokaoAction(mContext))
                if (isInside) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_VOLUNTEERCLASS -> {//选科指导
                // SubjectGuideAction is an object, so it is queued without the Context.
                singleCall.addFirst(SubjectGuideAction)
                if (isInside) {
                    rules.add(LoginRule(mContext))
                }
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_LIVE -> {//在线课堂
                singleCall.addFirst(LiveLessonAction(mContext))
                if (isInside) {
                    rules.add(LoginRule(mContext))
                }
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_SCORE_RAISE -> {//高考提分
                singleCall.addFirst(ScoreRaiseAction(mContext))
                // Score raise consults neither flag and takes its whole rule list from
                // ComponentPageRouter.getRaiseValid.
                val list = ComponentPageRouter.getRaiseValid(mContext)
                rules.addAll(list)
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_GRADE -> {//智能匹配大学
                singleCall.addFirst(SmartMatchAction(mContext))
                if (isInstead) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_RECRUIT -> {//招生计划
                singleCall.addFirst(EnrollmentPlanAction(mContext))
                if (isInside) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_SS -> {
                singleCall.addFirst(GrantComponentAction)
                if (isInstead) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_TECHNICAL_SCHOOL -> {
                singleCall.addFirst(FollowComponentAction)
                if (isInstead) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_UNIV_MAJOR -> {//查专业线
                singleCall.addFirst(MajorSearchAction(mContext))
                if (isInside) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_VIP_PRO -> {//录取概率
                singleCall.addFirst(AdmissionProbAction(mContext))
                if (isInstead) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_VIP_FORM -> {//模拟填报
                singleCall.addFirst(MockFillAction(mContext))
                if (isInstead) rules.add(LoginRule(mContext))
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_ART -> {//艺考
                singleCall.addFirst(ArtEntryAction(mContext))
                if (isInside) {
                    rules.add(LoginRule(mContext))
                    rules.add(KqRule(ActivityUtils.getActivityByContext(mContext) as FragmentActivity))
                }
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_VIP_TEST -> {//职业测评
                singleCall.addFirst(ProfessionalTestAction(mContext))
                if (isInside) {
                    // LoginRule is listed before OperateRule, so the login check stays first in
                    // the chain.
                    rules.addAll(
                        listOf<Rule>(
                            LoginRule(mContext),
                            OperateRule(mContext, "006", "\u9996\u9875")
                        )
                    )
                }
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_VIP_QA -> {//在线问答
                singleCall.addFirst(OnlineQaAction(mContext))
                if (isInside) {
                    // When MjMsg.isZj() is true, the OperateRule is dropped and only LoginRule
                    // remains.
                    if (!MjMsg.isZj()) {
                        rules.addAll(
                            listOf<Rule>(
                                LoginRule(mContext),
                                OperateRule(mContext, "007", "\u9996\u9875")
                            )
                        )
                    } else {
                        rules.add(LoginRule(mContext))
                    }
                }
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_QA -> {//咨询客服
                singleCall.addFirst(QaPageAction(mContext))
                if (isInstead) {
                    rules.add(LoginRule(mContext))
                }
            }
            FreeServiceItemModuleIdConstants.MODULE_ID_HP_SCORETABLE -> {//一分一段
                singleCall.addFirst(ScoreSegmentAction(mContext))
                if (isInside) {
                    rules.add(LoginRule(mContext))
                    rules.add(KqRule(ActivityUtils.getActivityByContext(mContext) as FragmentActivity))
                    // Score segment has the longest chain here: LoginRule, KqRule, then
                    // ScoreJudgeRule.
                    rules.add(ScoreJudgeRule(mContext))
                }
            }
            else -> {
                // Unrecognised ids fall back to DefaultModuleAction, which receives the raw type
                // string.
                singleCall.addFirst(DefaultModuleAction(type))
                if (isInstead) rules.add(LoginRule(mContext))
            }
        }
        // addRuleLast keeps the list order built above; when the list is empty, only the action is
        // queued.
        for (rule in rules) {
            singleCall.addRuleLast(rule)
        }
        // execute is called only after the action and every rule have been queued.
        singleCall.execute()
    }

    /**
     * Handles entries described by a HomeIconsBean rather than a fixed module id; the queued
     * action loads the entry's h5_url.
     */
    fun handleMenuClick(menu: HomeIconsBean, mContext: Context) {
        // Login is required only when is_login equals "1" exactly; TextUtils.equals returns false
        // for null, so a missing flag adds no rules.
        val needLogin = TextUtils.equals(menu.is_login, "1")
        val singleCall = SingleCall.getDefault()
        // needLogin is also passed into MenuClickAction, where it forces the SSO token path even
        // if UserUtils.isLogIn() is false.
        singleCall.addFirst(MenuClickAction(menu, mContext, needLogin))
        if (needLogin) {
            singleCall.addRuleLast(LoginRule(mContext))
            // type is parsed only when login is needed; for the two listed ids KqRule follows
            // LoginRule, and any other id adds nothing more.
            when (menu.type.toInt()) {
                FreeServiceItemModuleIdConstants.MODULE_ID_HP_H5_CPES,
                FreeServiceItemModuleIdConstants.MODULE_ID_HP_CHINESE_FOREIGN,
                -> {
                    singleCall.addRuleLast(KqRule(ActivityUtils.getActivityByContext(mContext) as FragmentActivity))
                }
            }
        }
        singleCall.execute()
    }
}
