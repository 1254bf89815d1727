/*
 * Static wrappers for the score, plan and unlock endpoints of one university. Each method starts a
 * single OkGo request, a GET except for unlockCollege, which is a POST. Each request is tagged
 * with the caller's object, so it can be cancelled by that tag, and sends every parameter through
 * text(). The parsed body goes to the given callback, typed for that endpoint.
 */
package com.prinetra.university.component_univ.api;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.WarnTip;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_univ.bean.MajorScoreListBean;
import com.prinetra.university.component_univ.bean.MajorScoreXGKBean;
import com.prinetra.university.component_univ.bean.RecruitListBean;
import com.prinetra.university.component_univ.bean.SpecialMajorScoreBean;
import com.prinetra.university.component_univ.bean.SpringRecruitGroupBean;
import com.prinetra.university.component_univ.bean.UnivScoreShowBean;
import com.prinetra.university.component_univ.bean.UnivSubjectTypeBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

/**
 * Score lines, major scores and enrolment plans of one university (the tabs of
 * UnivScorePlanActivity), and the gold-bean unlock of its data. Paths follow the ApiUrls naming:
 * the constant's name in lower case.
 */
public class MajorScoreApi {
    /**
     * Each path is BASE_URL plus its own segment. These constants are public, so other code can
     * use the same paths.
     */
    public static final String COLLEGE_SCORE_LINE = Constants.BASE_URL + "/college_score_line";
    public static final String MAJOR_SCORE_LIST = Constants.BASE_URL + "/major_score_list";
    public static final String MAJOR_SCORE_XGK = Constants.BASE_URL + "/major_score_xgk";
    public static final String SPECIAL_MAJOR_SCORE = Constants.BASE_URL + "/special_major_score";
    public static final String RECRUIT_LIST = Constants.BASE_URL + "/recruit_list";
    public static final String SPRING_RECRUIT_GROUP = Constants.BASE_URL + "/spring_recruit_group";
    public static final String UNIV_SUBJECT_TYPES = Constants.BASE_URL + "/univ_subject_types";
    public static final String WARN_TIP = Constants.BASE_URL + "/warn_tip";
    public static final String UNLOCK_COLLEGE = Constants.BASE_URL + "/unlock_college";

    /**
     * Null turns into an empty string, so each parameter is still sent, with an empty value,
     * rather than a null.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * The university's lowest score of each year, batch and subject type in the exam area.
     */
    public static void getCollegeScoreLine(Object tag, String cid, String kq, String pici, Callback<BaseBean<List<UnivScoreShowBean>>> callback) {
        // Only cid, kq and pici are sent; this endpoint takes no year.
        OkGo.<BaseBean<List<UnivScoreShowBean>>>get(COLLEGE_SCORE_LINE)
                .tag(tag)
                .params("cid", text(cid))
                .params("kq", text(kq))
                .params("pici", text(pici))
                .execute(callback);
    }

    /**
     * Every parameter is passed through text(), so a null year or special_id goes as an empty
     * value.
     */
    public static void getMajorScoreList(Object tag, String cid, String kq, String wl, String pici, String year, String specialId, Callback<BaseBean<MajorScoreListBean>> callback) {
        OkGo.<BaseBean<MajorScoreListBean>>get(MAJOR_SCORE_LIST)
                .tag(tag)
                .params("cid", text(cid))
                .params("kq", text(kq))
                .params("wl", text(wl))
                .params("pici", text(pici))
                .params("year", text(year))
                .params("special_id", text(specialId))
                .execute(callback);
    }

    /**
     * Unlike getMajorScoreList, this sends no kq or wl but a subject instead.
     */
    public static void getXgkMajorScore(Object tag, String cid, String pici, String year, String specialId, String subject, Callback<BaseBean<MajorScoreXGKBean>> callback) {
        OkGo.<BaseBean<MajorScoreXGKBean>>get(MAJOR_SCORE_XGK)
                .tag(tag)
                .params("cid", text(cid))
                .params("pici", text(pici))
                .params("year", text(year))
                .params("special_id", text(specialId))
                .params("subject", text(subject))
                .execute(callback);
    }

    /**
     * A null subject is sent as an empty value. The overload below relies on that.
     */
    public static void getSpecialMajorScore(Object tag, String cid, String pici, String year, String specialId, String subject, Callback<BaseBean<SpecialMajorScoreBean>> callback) {
        OkGo.<BaseBean<SpecialMajorScoreBean>>get(SPECIAL_MAJOR_SCORE)
                .tag(tag)
                .params("cid", text(cid))
                .params("pici", text(pici))
                .params("year", text(year))
                .params("special_id", text(specialId))
                .params("subject", text(subject))
                .execute(callback);
    }

    /**
     * All subjects.
     */
    public static void getSpecialMajorScore(Object tag, String cid, String pici, String year, String specialId, Callback<BaseBean<SpecialMajorScoreBean>> callback) {
        // Delegates with a null subject, which text() turns into an empty subject parameter.
        getSpecialMajorScore(tag, cid, pici, year, specialId, null, callback);
    }

    /**
     * The argument order here is year, specialId, pici, unlike getMajorScoreList's pici, year,
     * specialId. Swapping them compiles silently, since all three are Strings.
     */
    public static void getRecruitList(Object tag, String cid, String kq, String wl, String year, String specialId, String pici, Callback<BaseBean<RecruitListBean>> callback) {
        OkGo.<BaseBean<RecruitListBean>>get(RECRUIT_LIST)
                .tag(tag)
                .params("cid", text(cid))
                .params("kq", text(kq))
                .params("wl", text(wl))
                .params("year", text(year))
                .params("special_id", text(specialId))
                .params("pici", text(pici))
                .execute(callback);
    }

    /**
     * Sends only cid, year and subject_type; no kq, wl or pici.
     */
    public static void getSpringRecruitGroup(Object tag, String cid, String year, String subjectType, Callback<BaseBean<SpringRecruitGroupBean>> callback) {
        OkGo.<BaseBean<SpringRecruitGroupBean>>get(SPRING_RECRUIT_GROUP)
                .tag(tag)
                .params("cid", text(cid))
                .params("year", text(year))
                .params("subject_type", text(subjectType))
                .execute(callback);
    }

    /**
     * The callback receives a plain list of subject types for the given cid and year.
     */
    public static void getSubjectTypes(Object tag, String cid, String year, Callback<BaseBean<List<UnivSubjectTypeBean>>> callback) {
        OkGo.<BaseBean<List<UnivSubjectTypeBean>>>get(UNIV_SUBJECT_TYPES)
                .tag(tag)
                .params("cid", text(cid))
                .params("year", text(year))
                .execute(callback);
    }

    /**
     * The note of a kind ("5": what the gold-bean unlock opens).
     */
    public static void getWarnTip(Object tag, String type, Callback<BaseBean<WarnTip>> callback) {
        // A null type is sent as an empty value, like every parameter here.
        OkGo.<BaseBean<WarnTip>>get(WARN_TIP)
                .tag(tag)
                .params("type", text(type))
                .execute(callback);
    }

    /**
     * Spends the user's gold beans on this university's data; the server refuses when the user has
     * too few.
     */
    public static void unlockCollege(Object tag, String cid, Callback<BaseBean<Void>> callback) {
        // The only POST among these methods; the callback's body type is BaseBean<Void>.
        OkGo.<BaseBean<Void>>post(UNLOCK_COLLEGE)
                .tag(tag)
                .params("cid", text(cid))
                .execute(callback);
    }
}
