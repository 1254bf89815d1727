package com.prinetra.university.component_form.api;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_form.bean.FormAllMajorBean;
import com.prinetra.university.component_form.bean.FormEnjoyCollegeBean;
import com.prinetra.university.component_form.bean.FormEnjoyMajorResult;
import com.prinetra.university.component_form.bean.FormEnjoyProvinceBean;
import com.prinetra.university.component_form.bean.FormID;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.component_form.bean.FormStruct;
import com.prinetra.university.component_form.bean.FormTbStyle;
import com.prinetra.university.component_form.bean.FormZyCheckRiskBean;
import com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The requests of the form component: the user's saved forms (save by tb_type, list, detail,
 * delete), their check and risk report, the smart fill (styles, structure, the universities it
 * picks), the preferences (regions, majors, universities) and the lists to choose universities
 * and majors from. Paths follow the ApiUrls naming: the constant's name in lower case.
 */
public class FormApi {
    public static final String FORM_STRUCT = Constants.BASE_URL + "/form_struct";
    public static final String FORM_SMART = Constants.BASE_URL + "/form_smart";
    public static final String FORM_STYLES = Constants.BASE_URL + "/form_styles";
    public static final String FORM_SUBMIT = Constants.BASE_URL + "/form_submit";
    public static final String FORM_SUBMIT_MAJOR_GROUP = Constants.BASE_URL + "/form_submit_major_group";
    public static final String FORM_SUBMIT_MAJOR_KQ = Constants.BASE_URL + "/form_submit_major_kq";
    public static final String FORM_LIST = Constants.BASE_URL + "/form_list";
    public static final String FORM_DETAIL = Constants.BASE_URL + "/form_detail";
    public static final String FORM_DELETE = Constants.BASE_URL + "/form_delete";
    public static final String FORM_CHECK = Constants.BASE_URL + "/form_check";
    public static final String FORM_CHECK_REPORT = Constants.BASE_URL + "/form_check_report";
    public static final String FORM_ENJOY_DISTRICTS = Constants.BASE_URL + "/form_enjoy_districts";
    public static final String FORM_ENJOY_MAJORS = Constants.BASE_URL + "/form_enjoy_majors";
    public static final String FORM_ENJOY_UNIVS = Constants.BASE_URL + "/form_enjoy_univs";
    public static final String FORM_ENJOY_UPDATE = Constants.BASE_URL + "/form_enjoy_update";
    public static final String FORM_ENJOY_SAVE = Constants.BASE_URL + "/form_enjoy_save";
    public static final String FORM_MAJOR_CATEGORIES = Constants.BASE_URL + "/form_major_categories";
    public static final String FORM_UNIV_GUESS = Constants.BASE_URL + "/form_univ_guess";
    public static final String FORM_UNIV_RECOMMEND = Constants.BASE_URL + "/form_univ_recommend";
    public static final String FORM_UNIV_ALL = Constants.BASE_URL + "/form_univ_all";
    public static final String FORM_UNIV_MAJORS = Constants.BASE_URL + "/form_univ_majors";
    public static final String FORM_UNIV_GROUPS = Constants.BASE_URL + "/form_univ_groups";

    /**
     * What a list of universities is made of: one row per university, per major group or per
     * major (the tb_type of the province).
     */
    public static final String ROWS_UNIV = "univ";
    public static final String ROWS_GROUP = "group";
    public static final String ROWS_SPECIAL = "special";

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * The grade a list is worked out for (the saved form's or the user's selected one).
     */
    private static <R extends com.lzy.okgo.request.base.Request<?, R>> R grade(R request, GradeRankBean grade) {
        GradeRankBean bean = grade == null ? UserInstance.getInstance().getSelectGrade() : grade;
        request.params("kq", UserInstance.getInstance().getKQ());
        if (bean != null) {
            request.params("kf", text(bean.getGrade()))
                    .params("wl", text(bean.getWl()))
                    .params(GradeRankBean.createMark(bean));
        }
        return request;
    }

    // ---- The form of a batch and the smart fill

    public static void getFormStruct(Object tag, String kf, String wl, String pici, String zyid, String state, String wuli, String hx,
                                     String sw, String ls, String zz, String js, String dl, String selectGrade1, String selectGrade2,
                                     Callback<BaseBean<FormStruct>> callback) {
        OkGo.<BaseBean<FormStruct>>get(FORM_STRUCT)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", text(kf))
                .params("wl", text(wl))
                .params("pici", text(pici))
                .params("zyid", text(zyid))
                .params("state", text(state))
                .params("wuli", text(wuli))
                .params("hx", text(hx))
                .params("sw", text(sw))
                .params("ls", text(ls))
                .params("zz", text(zz))
                .params("js", text(js))
                .params("dl", text(dl))
                .params("select_grade1", text(selectGrade1))
                .params("select_grade2", text(selectGrade2))
                .execute(callback);
    }

    /**
     * The universities (with their majors) that the smart fill picks for the score, by what the
     * user puts first (senior_type) and the filling style (risk_type).
     */
    public static void getSmartUnivs(Object tag, String seniorType, String riskType, String kq, String kf, String wl, String pici,
                                     Callback<BaseBean<ArrayList<Univ>>> callback) {
        OkGo.<BaseBean<ArrayList<Univ>>>post(FORM_SMART)
                .tag(tag)
                .params("senior_type", text(seniorType))
                .params("risk_type", text(riskType))
                .params("kq", text(kq))
                .params("kf", text(kf))
                .params("wl", text(wl))
                .params("pici", text(pici))
                .params(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()))
                .execute(callback);
    }

    public static void getTbStyles(Object tag, String pici, Callback<BaseBean<List<FormTbStyle>>> callback) {
        OkGo.<BaseBean<List<FormTbStyle>>>get(FORM_STYLES)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", UserInstance.getInstance().getKF())
                .params("pici", text(pici))
                .execute(callback);
    }

    // ---- Saved forms

    private static void submit(String url, Object tag, String id, Object grade, String name, boolean isBlackRankPrecisely, String pici,
                               String riskNum, List<?> detailList, Callback<BaseBean<FormID>> callback) {
        GradeRankBean bean = grade instanceof GradeRankBean ? (GradeRankBean) grade : UserInstance.getInstance().getSelectGrade();
        OkGo.<BaseBean<FormID>>post(url)
                .tag(tag)
                .params("id", text(id))
                .params("name", text(name))
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", bean == null ? "" : text(bean.getGrade()))
                .params("wl", bean == null ? "" : text(bean.getWl()))
                .params(GradeRankBean.createMark(bean))
                .params("pici", text(pici))
                .params("risk_num", text(riskNum))
                .params("is_black_rank", isBlackRankPrecisely ? "1" : "0")
                .params("detail_list", new Gson().toJson(detailList))
                .execute(callback);
    }

    /**
     * A form of universities with majors (tb_type "0"). id "0" makes a new form; grade is the
     * form's own grade (a ReportBean) or the user's selected one.
     */
    public static void postSubmitConvert(Object tag, String id, Object grade, String name, boolean isBlackRankPrecisely, String pici,
                                         String riskNum, List<?> detailList, Callback<BaseBean<FormID>> callback) {
        submit(FORM_SUBMIT, tag, id, grade, name, isBlackRankPrecisely, pici, riskNum, detailList, callback);
    }

    /**
     * A form of major groups with majors (tb_type "1").
     */
    public static void postSubmitMajorGroup(Object tag, String id, Object grade, String name, boolean isBlackRankPrecisely, String pici,
                                            String riskNum, List<?> detailList, Callback<BaseBean<FormID>> callback) {
        submit(FORM_SUBMIT_MAJOR_GROUP, tag, id, grade, name, isBlackRankPrecisely, pici, riskNum, detailList, callback);
    }

    /**
     * A form of single majors at universities (tb_type "2").
     */
    public static void postSubmitMajorKq(Object tag, String id, Object grade, String name, boolean isBlackRankPrecisely, String pici,
                                         String riskNum, List<?> detailList, Callback<BaseBean<FormID>> callback) {
        submit(FORM_SUBMIT_MAJOR_KQ, tag, id, grade, name, isBlackRankPrecisely, pici, riskNum, detailList, callback);
    }

    public static void getFormList(Object tag, int page, Callback<BaseBean<List<ReportBean>>> callback) {
        OkGo.<BaseBean<List<ReportBean>>>get(FORM_LIST)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("page", page)
                .execute(callback);
    }

    /**
     * The choices of a saved form, in order, each university with its majors (tb_major).
     */
    public static void getFormDetail(Object tag, String id, Callback<BaseBean<List<Univ>>> callback) {
        OkGo.<BaseBean<List<Univ>>>get(FORM_DETAIL)
                .tag(tag)
                .params("id", text(id))
                .execute(callback);
    }

    public static void deleteForms(Object tag, List<String> ids, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(FORM_DELETE)
                .tag(tag)
                .params("ids", android.text.TextUtils.join(",", ids))
                .execute(callback);
    }

    // ---- Check

    public static void checkForm(Object tag, String kq, String pici, String riskType, String detailList,
                                 Callback<BaseBean<FormZyCheckRiskBean>> callback) {
        OkGo.<BaseBean<FormZyCheckRiskBean>>post(FORM_CHECK)
                .tag(tag)
                .params("kq", text(kq))
                .params("kf", UserInstance.getInstance().getKF())
                .params("wl", UserInstance.getInstance().getWL())
                .params("pici", text(pici))
                .params("risk_type", text(riskType))
                .params("tb_type", com.prinetra.baselibrary.utils.temp.SPUtils.getInstance().getString("tb_type"))
                .params("detail_list", text(detailList))
                .execute(callback);
    }

    public static void getCheckReport(Object tag, String pici, String riskType, String detailList,
                                      Callback<BaseBean<FormZyCheckRiskReportBean>> callback) {
        OkGo.<BaseBean<FormZyCheckRiskReportBean>>post(FORM_CHECK_REPORT)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", UserInstance.getInstance().getKF())
                .params("wl", UserInstance.getInstance().getWL())
                .params("pici", text(pici))
                .params("risk_type", text(riskType))
                .params("tb_type", com.prinetra.baselibrary.utils.temp.SPUtils.getInstance().getString("tb_type"))
                .params("detail_list", text(detailList))
                .execute(callback);
    }

    // ---- Preferences: "district", "major" (per batch) and "univ" (per batch)

    public static void getEnjoyDistricts(Object tag, Callback<BaseBean<FormEnjoyProvinceBean>> callback) {
        OkGo.<BaseBean<FormEnjoyProvinceBean>>get(FORM_ENJOY_DISTRICTS).tag(tag).execute(callback);
    }

    public static void getEnjoyMajors(Object tag, String pici, Callback<BaseBean<FormEnjoyMajorResult>> callback) {
        OkGo.<BaseBean<FormEnjoyMajorResult>>get(FORM_ENJOY_MAJORS).tag(tag).params("pici", text(pici)).execute(callback);
    }

    public static void getEnjoyUnivs(Object tag, String kq, String pici, Callback<BaseBean<FormEnjoyCollegeBean>> callback) {
        OkGo.<BaseBean<FormEnjoyCollegeBean>>get(FORM_ENJOY_UNIVS).tag(tag).params("kq", text(kq)).params("pici", text(pici)).execute(callback);
    }

    /**
     * Takes each of the ids (joined by commas) out of the preferences, or puts it in when it is
     * not there.
     */
    private static void updateEnjoy(Object tag, String kind, String ids, String pici, String type, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(FORM_ENJOY_UPDATE)
                .tag(tag)
                .params("kind", kind)
                .params("ids", text(ids))
                .params("pici", text(pici))
                .params("type", text(type))
                .execute(callback);
    }

    public static void updateEnjoyDistrict(Object tag, String ids, Callback<BaseBean<String>> callback) {
        updateEnjoy(tag, "district", ids, "", "", callback);
    }

    public static void updateEnjoyMajor(Object tag, String ids, String pici, Callback<BaseBean<String>> callback) {
        updateEnjoy(tag, "major", ids, pici, "", callback);
    }

    public static void updateEnjoyUniv(Object tag, String ids, String pici, String type, Callback<BaseBean<String>> callback) {
        updateEnjoy(tag, "univ", ids, pici, type, callback);
    }

    /**
     * Replaces the preferences of a kind with the ids given (joined by commas); names go with the
     * ids so that the list can be shown.
     */
    public static void saveEnjoy(Object tag, String kind, String ids, String names, String types, String pici,
                                 Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(FORM_ENJOY_SAVE)
                .tag(tag)
                .params("kind", kind)
                .params("ids", text(ids))
                .params("names", text(names))
                .params("types", text(types))
                .params("pici", text(pici))
                .execute(callback);
    }

    public static void getHotProvinces(Object tag, Callback<BaseBean<List<ProvinceBean>>> callback) {
        OkGo.<BaseBean<List<ProvinceBean>>>get(ApiUrls.PROVINCE_LIST).tag(tag).execute(callback);
    }

    public static void getMajorCategories(Object tag, String pici, Callback<BaseBean<List<FormAllMajorBean>>> callback) {
        OkGo.<BaseBean<List<FormAllMajorBean>>>get(FORM_MAJOR_CATEGORIES).tag(tag).params("pici", text(pici)).execute(callback);
    }

    /**
     * Universities the user may like: those of the preferred regions whose lines suit the score.
     */
    public static void getGuessUnivs(Object tag, String pici, int page, Callback<BaseBean<List<Univ>>> callback) {
        grade(OkGo.<BaseBean<List<Univ>>>get(FORM_UNIV_GUESS), null)
                .tag(tag)
                .params("pici", text(pici))
                .params("page", page)
                .execute(callback);
    }

    /**
     * All universities of a page that pass the filter (tags, nature, province, type) and the
     * keyword.
     */
    public static void getAllUnivs(Object tag, String zd, String schoolType, String dq, String fw, String keyword, int page,
                                   Callback<BaseBean<List<Univ>>> callback) {
        OkGo.<BaseBean<List<Univ>>>get(ApiUrls.UNIV_LIST)
                .tag(tag)
                .params("zd", text(zd))
                .params("school_type", text(schoolType))
                .params("dq", text(dq))
                .params("fw", text(fw))
                .params("keyword", text(keyword))
                .params("page", page)
                .execute(callback);
    }

    // ---- Universities and majors to choose for the form

    /**
     * The recommended rows of one type (gl_type "1" 冲, "2" 稳, "3" 保) for the grade and batch,
     * with the count of each type; feelGood "1" keeps only universities of the preferences.
     */
    public static void getRecommendUnivs(Object tag, String rows, GradeRankBean grade, String pici, String glType, String feelGood, int page,
                                         Callback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        grade(OkGo.<BaseBean<CommonInfoListBean<Univ>>>get(FORM_UNIV_RECOMMEND), grade)
                .tag(tag)
                .params("rows", rows)
                .params("pici", text(pici))
                .params("gl_type", text(glType))
                .params("feel_good", text(feelGood))
                .params("page", page)
                .execute(callback);
    }

    /**
     * All rows of the batch that pass the filter and the keyword, with the user's probability.
     */
    public static void getAllRows(Object tag, String rows, GradeRankBean grade, String pici, Map<String, String> conditions, String keyword, int page,
                                  Callback<BaseBean<CommonInfoListBean<Univ>>> callback) {
        grade(OkGo.<BaseBean<CommonInfoListBean<Univ>>>get(FORM_UNIV_ALL), grade)
                .tag(tag)
                .params("rows", rows)
                .params("pici", text(pici))
                .params(conditions)
                .params("keyword", text(keyword))
                .params("page", page)
                .execute(callback);
    }

    /**
     * The majors a university plans in the batch (of one major group when a code is given), each
     * with the user's probability.
     */
    public static void getUnivMajors(Object tag, GradeRankBean grade, String cid, String pici, String majorGroupCode,
                                     Callback<BaseBean<List<Major>>> callback) {
        grade(OkGo.<BaseBean<List<Major>>>get(FORM_UNIV_MAJORS), grade)
                .tag(tag)
                .params("cid", text(cid))
                .params("pici", text(pici))
                .params("major_group_code", text(majorGroupCode))
                .execute(callback);
    }

    /**
     * The major groups (or, with rows "special", the single majors) of a university in the batch,
     * as rows of the university.
     */
    public static void getUnivGroups(Object tag, String rows, GradeRankBean grade, String cid, String pici,
                                     Callback<BaseBean<List<Univ>>> callback) {
        grade(OkGo.<BaseBean<List<Univ>>>get(FORM_UNIV_GROUPS), grade)
                .tag(tag)
                .params("rows", rows)
                .params("cid", text(cid))
                .params("pici", text(pici))
                .execute(callback);
    }
}
