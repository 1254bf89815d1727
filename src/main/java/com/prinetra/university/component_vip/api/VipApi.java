/*
 * Builds one HTTP request per server endpoint for the VIP screens and hands it to OkGo. OkGo runs
 * the request asynchronously and delivers the parsed BaseBean reply to the caller's callback. Each
 * method first attaches the caller's tag, which OkGo can later use to cancel every request that
 * shares it. All but five methods also add app, from VipOpenUtil.getMjType(), and appver, from
 * AppUtils.getAppVersionName(). The class keeps no state of its own, so each method only turns its
 * arguments into request parameters.
 */
package com.prinetra.university.component_vip.api;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.ExpertBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.component_vip.bean.CounselorBean;
import com.prinetra.university.component_vip.bean.CuccGetVerifyBean;
import com.prinetra.university.component_vip.bean.SimpleVipCaseBean;
import com.prinetra.university.component_vip.bean.SimpleVipCaseDetailBean;
import com.prinetra.university.component_vip.bean.SuperVipPriceBean;
import com.prinetra.university.component_vip.bean.VCodeCheckResult;
import com.prinetra.university.component_vip.bean.VipChooseConditionBean;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.bean.VipPayCancelBean;
import com.prinetra.university.component_vip.bean.VipPayInfoBean;
import com.prinetra.university.component_vip.bean.VipQuestionBean;
import com.prinetra.university.component_vip.bean.VipSciFormReasonBean;
import com.prinetra.university.component_vip.bean.VipServiceNoteBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

public class VipApi {

    /**
     * The category goes out under the key vip_list_category_id. The service-note, question and
     * open-all-info calls send theirs under category_id instead.
     */
    public static void getVipOpenSuccessHint(Object tag, String category_id, Callback<BaseBean<VipOpenSuccessHintV2Bean>> callback){
        OkGo.<BaseBean<VipOpenSuccessHintV2Bean>>get(ApiUrls.VIP_OPEN_SUCCESS_HINT)
                .tag(tag)
                .params("vip_list_category_id",category_id)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * The caller's yhid, vipType, hGrade and vip_lx are sent as given, together with a fixed dev
     * of "1". The reply body is a VipPayInfoBean wrapped in BaseBean.
     */
    public static void postVipPayInfo(Object tag, String yhid, String vipType,
                                      String hGrade,String vip_lx, Callback<BaseBean<VipPayInfoBean>> callback){
        OkGo.<BaseBean<VipPayInfoBean>>post(ApiUrls.VIP_PAY_INFO)
                .tag(tag)
                .params("yhid",yhid)
                .params("vipType",vipType)
                .params("hGrade",hGrade)
                .params("vip_lx",vip_lx)
                .params("dev","1")
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * The phone argument is sent under the key type, not phone, and month goes out as an int
     * parameter. Like the other two Cucc calls, this one takes a SimpleResponseCallback rather
     * than the plain Callback that most methods here accept.
     */
    public static void postCuccVerifyCode(Activity activity,String phone,int month,
                                          SimpleResponseCallback<BaseBean<CuccGetVerifyBean>> callback){
        OkGo.<BaseBean<CuccGetVerifyBean>>post(ApiUrls.CUCC_VERIFY_CODE)
                .tag(activity)
                .params("type",phone)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .params("month",month)
                .execute(callback);

    }

    /**
     * Several keys are remapped here: account is sent as phone, phone as type, and vcode as code,
     * while orderId and cpOrderId keep their own names. Every argument except month is a String,
     * so the compiler will not catch a swapped argument at the call site.
     */
    public static void postCuccVerify(Activity activity,String phone,String account,int month,
                                      String vcode,String orderId,String cpOrderId,
                                      SimpleResponseCallback<BaseBean<CuccGetVerifyBean>> callback){
        OkGo.<BaseBean<CuccGetVerifyBean>>post(ApiUrls.CUCC_VERIFY)
                .tag(activity)
                .params("phone",account)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .params("type",phone)
                .params("month",month)
                .params("code",vcode)
                .params("orderId",orderId)
                .params("cpOrderId",cpOrderId)
                .execute(callback);
    }

    /**
     * Unlike the two Cucc calls above, this one sends the phone argument under the key phone and
     * takes no month.
     */
    public static void postCuccSendCode(Activity activity,String phone,SimpleResponseCallback<BaseBean<CuccGetVerifyBean>> callback){
        OkGo.<BaseBean<CuccGetVerifyBean>>post(ApiUrls.CUCC_SEND_CODE)
                .tag(activity)
                .params("phone",phone)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * The remaining count is sent as grade_remain_num. The reply is a BaseBean wrapping a Long.
     */
    public static void postVipReserve(Object tag,String phone,String remainNum,String wjetime, Callback<BaseBean<Long>> callback){
        OkGo.<BaseBean<Long>>post(ApiUrls.VIP_RESERVE)
                .tag(tag)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .params("phone",phone)
                .params("grade_remain_num",remainNum)
                .params("wjetime",wjetime)
                .execute(callback);
    }

    /**
     * Here the tag is set after the params. The builder collects both before execute runs, so the
     * order of these chained calls does not change the request.
     */
    public static void getVipPayCancel(Object tag, Callback<BaseBean<VipPayCancelBean>> callback){
        OkGo.<BaseBean<VipPayCancelBean>>get(ApiUrls.VIP_PAY_CANCEL)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * is_ht is fixed to "0" for every call.
     */
    public static void getExperts(Context context,Callback<BaseBean<ExpertBean>> callback){
        OkGo.<BaseBean<ExpertBean>>get(ApiUrls.EXPERTS)
                .params("is_ht", "0")
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }

    /**
     * level and is_ht are both fixed to "0". Unlike getExperts, this call adds no app or appver.
     */
    public static void getExpertsByLevel(Context context,Callback<BaseBean<ExpertBean>> callback){
        OkGo.<BaseBean<ExpertBean>>get(ApiUrls.EXPERTS_BY_LEVEL)
                .params("level", "0")
                .params("is_ht", "0")
                .tag(context)
                .execute(callback);
    }

    /**
     * Only the tag is set and no query parameters are sent. The same holds for
     * getVipSciFormReasons, getVipExperts and getVipTipList.
     */
    public static void getVipWarnings(Object tag,SimpleResponseCallback<BaseBean<List<String>>> callback){
        OkGo.<BaseBean<List<String>>>get(ApiUrls.VIP_WARNINGS)
                .tag(tag)
                .execute(callback);
    }

    public static void getVipSciFormReasons(Context context,Callback<BaseBean<List<VipSciFormReasonBean>>> callback){
        OkGo.<BaseBean<List<VipSciFormReasonBean>>>get(ApiUrls.VIP_SCI_FORM_REASONS)
                .tag(context)
                .execute(callback);
    }

    public static void getVipExperts(Object tag,SimpleResponseCallback<BaseBean<List<Expert>>> callback){
        OkGo.<BaseBean<List<Expert>>>get(ApiUrls.VIP_EXPERTS)
                .tag(tag)
                .execute(callback);
    }

    public static void getCounselors(Object tag, Callback<BaseBean<List<CounselorBean>>> callback){
        OkGo.<BaseBean<List<CounselorBean>>>get(ApiUrls.COUNSELORS)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * category_id is passed through unchanged. getVipQuestions and getVipOpenAllInfo build this
     * same parameter set against their own URLs.
     */
    public static void getVipServiceNote(Object tag, String category_id, Callback<BaseBean<VipServiceNoteBean>> callback){
        OkGo.<BaseBean<VipServiceNoteBean>>get(ApiUrls.VIP_SERVICE_NOTE)
                .tag(tag)
                .params("category_id",category_id)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * Sends the same hGrade, vip_lx and fixed dev of "1" as postVipPayInfo. The type goes under
     * the key vip, and no yhid is sent.
     */
    public static void postSuperVipPrice(Object tag,String vip,String hGrade,String vip_lx,Callback<BaseBean<SuperVipPriceBean>> callback){
        OkGo.<BaseBean<SuperVipPriceBean>>post(ApiUrls.SUPER_VIP_PRICE)
                .tag(tag)
                .params("vip",vip)
                .params("hGrade",hGrade)
                .params("vip_lx",vip_lx)
                .params("dev","1")
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void getAd(Object tag,Callback<BaseBean<AdBean>> callback){
        OkGo.<BaseBean<AdBean>>get(ApiUrls.AD)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * Sends a single vcode to VERIFY_VCODE. The reply body is a bare String inside BaseBean.
     */
    public static void postVerifyVcode(Object tag,String vcode,Callback<BaseBean<String>> callback){
        OkGo.<BaseBean<String>>post(ApiUrls.VERIFY_VCODE)
                .tag(tag)
                .params("vcode",vcode)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * dev is fixed to "1", as in the pay-info and super-price calls.
     */
    public static void getVipChooseConditions(Object tag,Callback<BaseBean<List<VipChooseConditionBean>>> callback){
        OkGo.<BaseBean<List<VipChooseConditionBean>>>get(ApiUrls.VIP_CHOOSE_CONDITIONS)
                .params("dev","1")
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    public static void getVipQuestions(Object tag,String category_id,Callback<BaseBean<List<VipQuestionBean>>> callback){
        OkGo.<BaseBean<List<VipQuestionBean>>>get(ApiUrls.VIP_QUESTIONS)
                .tag(tag)
                .params("category_id",category_id)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void getVipOpenAllInfo(Object tag,String category_id,Callback<BaseBean<VipOpenAllInfoBean>> callback){
        OkGo.<BaseBean<VipOpenAllInfoBean>>get(ApiUrls.VIP_OPEN_ALL_INFO)
                .tag(tag)
                .params("category_id",category_id)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void getSimpleVipCase(Object tag,Callback<BaseBean<SimpleVipCaseBean>> callback){
        OkGo.<BaseBean<SimpleVipCaseBean>>get(ApiUrls.SIMPLE_VIP_CASE)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    /**
     * id selects one case and is the only argument sent besides app and appver.
     */
    public static void getSimpleVipCaseDetail(Object tag,String id,Callback<BaseBean<SimpleVipCaseDetailBean>> callback){
        OkGo.<BaseBean<SimpleVipCaseDetailBean>>get(ApiUrls.SIMPLE_VIP_CASE_DETAIL)
                .tag(tag)
                .params("id",id)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .execute(callback);
    }

    /**
     * The code goes out under the key code to VIP_CODE, whereas postVerifyVcode sends its value
     * under the key vcode.
     */
    public static void postVipCode(Object tag, String code, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.VIP_CODE)
                .tag(tag)
                .params("code", code)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void getVipNotice(Object tag, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.VIP_NOTICE)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .tag(tag)
                .execute(callback);
    }

    public static void getVipTipList(Object tag, SimpleResponseCallback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.VIP_TIP_LIST)
                .tag(tag)
                .execute(callback);
    }

    /**
     * The uid argument is sent under the key vcode, not uid. The reply is parsed as a
     * VCodeCheckResult.
     */
    public static void postVcodeCheckWithPhone(Object p,String uid,String phone, Callback<BaseBean<VCodeCheckResult>> callBack){
        OkGo.<BaseBean<VCodeCheckResult>>post(ApiUrls.VCODE_CHECK_WITH_PHONE)
                .tag(p)
                .params("vcode",uid)
                .params("phone",phone)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .execute(callBack);
    }

    /**
     * Sends the same two parameters as postVcodeCheckWithPhone, but to VCODE_WITH_PHONE, and the
     * reply carries only a String.
     */
    public static void postVcodeWithPhone(Object p,String uid,String phone, Callback<BaseBean<String>> callBack) {
        OkGo.<BaseBean<String>>post(ApiUrls.VCODE_WITH_PHONE)
                .tag(p)
                .params("vcode", uid)
                .params("phone", phone)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callBack);
    }

    /**
     * The expert uid is sent as zj_uid, and the reply is a BaseBean<Void>. SuperVipDetailFragment
     * reads only its message, and calls this when the open button is pressed while needSetExpert
     * is true.
     */
    public static void postSetExpert(Context context, String expertUid, Callback<BaseBean<Void>> callback){
        OkGo.<BaseBean<Void>>post(ApiUrls.SET_EXPERT)
                .params("zj_uid",expertUid)
                .params("app",VipOpenUtil.getMjType())
                .params("appver",AppUtils.getAppVersionName())
                .tag(context)
                .execute(callback);
    }
}
