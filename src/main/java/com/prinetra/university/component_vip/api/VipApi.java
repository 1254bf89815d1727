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
import com.lzy.okgo.d.c_2;

import java.util.List;

/**
 * Static request helpers for the VIP endpoints. Most requests also send the app type and the app
 * version name; the callback is passed at the end of each chain.
 */
public class VipApi {

    /**
     * The category goes under "vip_list_category_id" here. The service note, question and
     * open-info requests use "category_id" instead.
     */
    public static void getVipOpenSuccessHint(Object tag, String category_id, c_2<BaseBean<VipOpenSuccessHintV2Bean>> callback){
        OkGo.<BaseBean<VipOpenSuccessHintV2Bean>>get(ApiUrls.VIP_OPEN_SUCCESS_HINT)
                .p0(tag)
                .f0("vip_list_category_id",category_id)
                .d0("app", VipOpenUtil.getMjType())
                .f0("appver", AppUtils.getAppVersionName())
                .D(callback);
    }

    /**
     * "dev" is always sent as "1" here, as in postSuperVipPrice and getVipChooseConditions.
     */
    public static void postVipPayInfo(Object tag, String yhid, String vipType,
                                      String hGrade,String vip_lx, c_2<BaseBean<VipPayInfoBean>> callback){
        OkGo.<BaseBean<VipPayInfoBean>>post(ApiUrls.VIP_PAY_INFO)
                .p0(tag)
                .f0("yhid",yhid)
                .f0("vipType",vipType)
                .f0("hGrade",hGrade)
                .f0("vip_lx",vip_lx)
                .f0("dev","1")
                .d0("app", VipOpenUtil.getMjType())
                .f0("appver", AppUtils.getAppVersionName())
                .D(callback);
    }

    /**
     * The phone argument is sent under the key "type", not "phone". Month is passed as an int.
     */
    public static void postCuccVerifyCode(Activity activity,String phone,int month,
                                          SimpleResponseCallback<BaseBean<CuccGetVerifyBean>> callback){
        OkGo.<BaseBean<CuccGetVerifyBean>>post(ApiUrls.CUCC_VERIFY_CODE)
                .p0(activity)
                .f0("type",phone)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .d0("month",month)
                .D(callback);

    }

    /**
     * The account is sent as "phone" and the phone argument as "type", the same key as in
     * postCuccVerifyCode. The order ids and the verification code are sent as given.
     */
    public static void postCuccVerify(Activity activity,String phone,String account,int month,
                                      String vcode,String orderId,String cpOrderId,
                                      SimpleResponseCallback<BaseBean<CuccGetVerifyBean>> callback){
        OkGo.<BaseBean<CuccGetVerifyBean>>post(ApiUrls.CUCC_VERIFY)
                .p0(activity)
                .f0("phone",account)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .f0("type",phone)
                .d0("month",month)
                .f0("code",vcode)
                .f0("orderId",orderId)
                .f0("cpOrderId",cpOrderId)
                .D(callback);
    }

    /**
     * Unlike the other carrier requests, the phone argument is sent under "phone" here.
     */
    public static void postCuccSendCode(Activity activity,String phone,SimpleResponseCallback<BaseBean<CuccGetVerifyBean>> callback){
        OkGo.<BaseBean<CuccGetVerifyBean>>post(ApiUrls.CUCC_SEND_CODE)
                .p0(activity)
                .f0("phone",phone)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .D(callback);
    }

    /**
     * remainNum is sent under "grade_remain_num". The response body carries a Long.
     */
    public static void postVipReserve(Object tag,String phone,String remainNum,String wjetime, c_2<BaseBean<Long>> callback){
        OkGo.<BaseBean<Long>>post(ApiUrls.VIP_RESERVE)
                .p0(tag)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .f0("phone",phone)
                .f0("grade_remain_num",remainNum)
                .f0("wjetime",wjetime)
                .D(callback);
    }

    public static void getVipPayCancel(Object tag, c_2<BaseBean<VipPayCancelBean>> callback){
        OkGo.<BaseBean<VipPayCancelBean>>get(ApiUrls.VIP_PAY_CANCEL)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .p0(tag)
                .D(callback);
    }

    /**
     * "is_ht" is always sent as "0".
     */
    public static void getExperts(Context context,c_2<BaseBean<ExpertBean>> callback){
        OkGo.<BaseBean<ExpertBean>>get(ApiUrls.EXPERTS)
                .f0("is_ht", "0")
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .p0(context)
                .D(callback);
    }

    /**
     * "level" and "is_ht" are always "0". Unlike getExperts, this request does not send the app
     * type or app version.
     */
    public static void getExpertsByLevel(Context context,c_2<BaseBean<ExpertBean>> callback){
        OkGo.<BaseBean<ExpertBean>>get(ApiUrls.EXPERTS_BY_LEVEL)
                .f0("level", "0")
                .f0("is_ht", "0")
                .p0(context)
                .D(callback);
    }

    /**
     * No query parameters, not even app type or version. The same holds for getVipSciFormReasons,
     * getVipExperts and getVipTipList.
     */
    public static void getVipWarnings(Object tag,SimpleResponseCallback<BaseBean<List<String>>> callback){
        OkGo.<BaseBean<List<String>>>get(ApiUrls.VIP_WARNINGS)
                .p0(tag)
                .D(callback);
    }

    public static void getVipSciFormReasons(Context context,c_2<BaseBean<List<VipSciFormReasonBean>>> callback){
        OkGo.<BaseBean<List<VipSciFormReasonBean>>>get(ApiUrls.VIP_SCI_FORM_REASONS)
                .p0(context)
                .D(callback);
    }

    public static void getVipExperts(Object tag,SimpleResponseCallback<BaseBean<List<Expert>>> callback){
        OkGo.<BaseBean<List<Expert>>>get(ApiUrls.VIP_EXPERTS)
                .p0(tag)
                .D(callback);
    }

    public static void getCounselors(Object tag, c_2<BaseBean<List<CounselorBean>>> callback){
        OkGo.<BaseBean<List<CounselorBean>>>get(ApiUrls.COUNSELORS)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .p0(tag)
                .D(callback);
    }

    public static void getVipServiceNote(Object tag, String category_id, c_2<BaseBean<VipServiceNoteBean>> callback){
        OkGo.<BaseBean<VipServiceNoteBean>>get(ApiUrls.VIP_SERVICE_NOTE)
                .p0(tag)
                .f0("category_id",category_id)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .D(callback);
    }

    /**
     * The vip argument is sent under the key "vip". "dev" is always "1".
     */
    public static void postSuperVipPrice(Object tag,String vip,String hGrade,String vip_lx,c_2<BaseBean<SuperVipPriceBean>> callback){
        OkGo.<BaseBean<SuperVipPriceBean>>post(ApiUrls.SUPER_VIP_PRICE)
                .p0(tag)
                .f0("vip",vip)
                .f0("hGrade",hGrade)
                .f0("vip_lx",vip_lx)
                .f0("dev","1")
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .D(callback);
    }

    public static void getAd(Object tag,c_2<BaseBean<AdBean>> callback){
        OkGo.<BaseBean<AdBean>>get(ApiUrls.AD)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .p0(tag)
                .D(callback);
    }

    /**
     * Sends the code under "vcode". postVipCode sends its code under "code" to a different
     * endpoint.
     */
    public static void postVerifyVcode(Object tag,String vcode,c_2<BaseBean<String>> callback){
        OkGo.<BaseBean<String>>post(ApiUrls.VERIFY_VCODE)
                .p0(tag)
                .f0("vcode",vcode)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .D(callback);
    }

    public static void getVipChooseConditions(Object tag,c_2<BaseBean<List<VipChooseConditionBean>>> callback){
        OkGo.<BaseBean<List<VipChooseConditionBean>>>get(ApiUrls.VIP_CHOOSE_CONDITIONS)
                .f0("dev","1")
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .p0(tag)
                .D(callback);
    }

    public static void getVipQuestions(Object tag,String category_id,c_2<BaseBean<List<VipQuestionBean>>> callback){
        OkGo.<BaseBean<List<VipQuestionBean>>>get(ApiUrls.VIP_QUESTIONS)
                .p0(tag)
                .f0("category_id",category_id)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .D(callback);
    }

    public static void getVipOpenAllInfo(Object tag,String category_id,c_2<BaseBean<VipOpenAllInfoBean>> callback){
        OkGo.<BaseBean<VipOpenAllInfoBean>>get(ApiUrls.VIP_OPEN_ALL_INFO)
                .p0(tag)
                .f0("category_id",category_id)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .D(callback);
    }

    public static void getSimpleVipCase(Object tag,c_2<BaseBean<SimpleVipCaseBean>> callback){
        OkGo.<BaseBean<SimpleVipCaseBean>>get(ApiUrls.SIMPLE_VIP_CASE)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .p0(tag)
                .D(callback);
    }

    public static void getSimpleVipCaseDetail(Object tag,String id,c_2<BaseBean<SimpleVipCaseDetailBean>> callback){
        OkGo.<BaseBean<SimpleVipCaseDetailBean>>get(ApiUrls.SIMPLE_VIP_CASE_DETAIL)
                .p0(tag)
                .f0("id",id)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .D(callback);
    }

    public static void postVipCode(Object tag, String code, c_2<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.VIP_CODE)
                .p0(tag)
                .f0("code", code)
                .d0("app", VipOpenUtil.getMjType())
                .f0("appver", AppUtils.getAppVersionName())
                .D(callback);
    }

    public static void getVipNotice(Object tag, c_2<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>get(ApiUrls.VIP_NOTICE)
                .d0("app", VipOpenUtil.getMjType())
                .f0("appver", AppUtils.getAppVersionName())
                .p0(tag)
                .D(callback);
    }

    public static void getVipTipList(Object tag, SimpleResponseCallback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(ApiUrls.VIP_TIP_LIST)
                .p0(tag)
                .D(callback);
    }

    /**
     * The uid argument is sent under the key "vcode". This request differs from postVcodeWithPhone
     * only in endpoint and response type.
     */
    public static void postVcodeCheckWithPhone(Object p,String uid,String phone, c_2<BaseBean<VCodeCheckResult>> callBack){
        OkGo.<BaseBean<VCodeCheckResult>>post(ApiUrls.VCODE_CHECK_WITH_PHONE)
                .p0(p)
                .f0("vcode",uid)
                .f0("phone",phone)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .D(callBack);
    }

    public static void postVcodeWithPhone(Object p,String uid,String phone, c_2<BaseBean<String>> callBack) {
        OkGo.<BaseBean<String>>post(ApiUrls.VCODE_WITH_PHONE)
                .p0(p)
                .f0("vcode", uid)
                .f0("phone", phone)
                .d0("app", VipOpenUtil.getMjType())
                .f0("appver", AppUtils.getAppVersionName())
                .D(callBack);
    }

    /**
     * The expert's uid is sent as "zj_uid". The response body has no data (Void), so callers only
     * learn success or error.
     */
    public static void postSetExpert(Context context, String expertUid, c_2<BaseBean<Void>> callback){
        OkGo.<BaseBean<Void>>post(ApiUrls.SET_EXPERT)
                .f0("zj_uid",expertUid)
                .d0("app",VipOpenUtil.getMjType())
                .f0("appver",AppUtils.getAppVersionName())
                .p0(context)
                .D(callback);
    }
}
