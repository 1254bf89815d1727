/*
 * Gathers the app's HTTP calls into static methods. Most build an OkGo GET or POST for a URL from
 * ApiUrls, add the caller's arguments plus the app value from VipOpenUtil and the appver value
 * from AppUtils, tag the request with the caller's context or tag object, and pass the parsed body
 * to the caller's callback. Many calls read shared user state from the UserInstance singleton,
 * such as kq, wl and the selected grade. loadGradeInfo, loadRankInfo and getUserProfile write
 * results back into it and into SPUtils. Other methods return RxJava Observables through
 * ApiBase.request, start payments through PayAPI, load captcha images with Glide using the stored
 * PHPSESSID cookie, or compute VIP prices with buildVipPrice.
 */
package com.prinetra.university.common_work.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.campus.paylibrary.AlipayReq;
import com.prinetra.campus.paylibrary.PayAPI;
import com.prinetra.campus.paylibrary.WechatPayReq;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AppManager;
import com.prinetra.university.bean.DiscountBean;
import com.prinetra.university.bean.SelectBean;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.AdForActivityBean;
import com.prinetra.university.common_work.bean.AdviceBatchBean;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.common_work.bean.BbsTipBean;
import com.prinetra.university.common_work.bean.CareerArticleBean;
import com.prinetra.university.common_work.bean.CareerDailySignBean;
import com.prinetra.university.common_work.bean.CareerMySubjectBean;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.CareerVideoBean;
import com.prinetra.university.common_work.bean.CheckCodeBean;
import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.bean.CollectListBean;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.bean.CommonInfoListBean;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.CommonPiciBean;
import com.prinetra.university.common_work.bean.ControlListBean;
import com.prinetra.university.bean.ExamOldListBean;
import com.prinetra.university.common_work.bean.ExamPropertyBean;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.ExplainBean;
import com.prinetra.university.common_work.bean.FormChangeMajorHttpBean;
import com.prinetra.university.common_work.bean.FormChangeUnivHttpBean;
import com.prinetra.university.bean.GetBaseBean;
import com.prinetra.university.common_work.bean.GetInfoBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.GradeRankWithNumBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.KfBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.MajorListBean;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.bean.MemberAlertBean;
import com.prinetra.university.common_work.bean.MemberCouponBean2;
import com.prinetra.university.common_work.bean.MemberNewBean;
import com.prinetra.university.common_work.bean.MsgCount;
import com.prinetra.university.common_work.bean.ProfileBean;
import com.prinetra.university.common_work.bean.ProvinceBean;
import com.prinetra.university.common_work.bean.QqBean;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RemarkBean;
import com.prinetra.university.common_work.bean.SearchOneTypeBean;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.bean.ShareDataBean;
import com.prinetra.university.common_work.bean.SsoTokenBean;
import com.prinetra.university.common_work.bean.TipBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.bean.UnivHotBean;
import com.prinetra.university.common_work.bean.UnivListBean;
import com.prinetra.university.common_work.bean.UnivSpecialBean2;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.VipOperateMinCategoryBean;
import com.prinetra.university.common_work.bean.VipSuperSettingBean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.http.callback.ContextApiCallback;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBase;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBaseCallback;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.UserVipGradeUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_vip.bean.VipWelPriceBean;
import com.prinetra.university.util.AppTaskRunner;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.LogReporter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.Cookie;

/**
 * <p>文件描述：所有请求的整合。<p>
 */
public class ApiRequests {


	/**
	 * Requests play data for playId. Unlike most calls here it sends no app or appver value. Its
	 * callback expects a RaiseBaseBean body rather than the BaseBean used by nearly every other
	 * method.
	 */
	public static void requestPlay(Context context, String playId, SimpleResponseCallback<RaiseBaseBean<Object>> callback) {
		Request request = com.lzy.okgo.OkGo.get(ApiUrls.PLAY).tag(context);
		request.params("playId", playId);
		request.execute(callback);

	}

	/**
	 * Starts an Alipay payment from an order string the caller already holds. The string goes into
	 * AlipayReq unchanged and is bound to the given activity. The outcome arrives only through
	 * onAliPayListener; this method returns before the payment finishes.
	 */
	public static void payByAlipay(Activity context, String payInfo, AlipayReq.OnAliPayListener onAliPayListener) {
		PayAPI.getInstance().sendPayRequest(new AlipayReq.Builder()
				.with(context)
				.setPayInfo(payInfo)
				.create()
				.setOnAliPayListener(onAliPayListener));
	}

	/**
	 * Starts a WeChat Pay request. The app id comes from Constants and every other field is copied
	 * straight from the WechatPayBean. That is the response type of both createWechatOrder and
	 * createWechatOrderByPrice, so their result can be passed in directly.
	 */
	public static void payByWechat(Activity context, WechatPayBean bean, WechatPayReq.OnWechatPayListener onWechatPayListener) {
		// When ensureWeChatInstalled returns false, the method returns before PayAPI is touched.
		// onWechatPayListener is then never invoked, so a caller waiting for a payment result gets
		// no signal in that case.
		if (!CommonUtils.ensureWeChatInstalled(context)) {
			return;
		}
		PayAPI.getInstance().sendPayRequest(new WechatPayReq.Builder()
				.with(context)
				.setAppId(Constants.getWechatAppId())
				.setPartnerId(bean.getPartnerid())
				.setPrepayId(bean.getPrepayid())
				.setNonceStr(bean.getNonce_str())
				.setPackageValue(bean.getPackageX())
				.setNonceStr(bean.getNonce_str())
				.setTimeStamp(bean.getTimestamp())
				.setSign(bean.getSign())
				.create().setOnWechatPayListener(onWechatPayListener));
	}

	/**
	 * Pages through past exam entries for one subject id. The uid is read from UserUtils at call
	 * time. version_name and is_url are fixed values sent with every page, while year and page
	 * come from the caller.
	 */
	public static void getExamOldList(Object tag, String xkId, String year, int page, Callback<BaseBean<ExamOldListBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<ExamOldListBean>>post(ApiUrls.EXAM_OLD_LIST)
				.tag(tag)
				.params("uid", UserUtils.getUid())
				.params("xk_id", xkId)
				.params("version_name", "人教版")
				.params("is_url", 1)
				.params("year", year)
				.params("page", page)
				.execute(callback);
	}

	/**
	 * Fetches exam properties. isLz is sent unchanged as is_lz, so the caller chooses its numeric
	 * value.
	 */
	public static void getExamProperty(Object tag, int isLz, Callback<BaseBean<ExamPropertyBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<ExamPropertyBean>>get(ApiUrls.EXAM_PROPERTY)
				.tag(tag)
				.params("is_lz", isLz)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Sends the given kq with GET. The response type is BaseBean<Void>, so only the status fields
	 * of the body matter to the caller.
	 */
	public static void syncKq(Object tag, String kq, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>get(ApiUrls.KQ_SYNC)
				.tag(tag)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.params("kq", kq)
				.execute(callback);
	}

	/**
	 * Posts feedback to FEEDBACK when isCompany is true and to FEEDBACK_OTHER otherwise. Both
	 * endpoints receive the same fields, including the fixed dev value.
	 */
	public static void submitFeedback(Context context, boolean isCompany, String content, String type, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(isCompany ? ApiUrls.FEEDBACK : ApiUrls.FEEDBACK_OTHER)
				.tag(context)
				.params("dev", "2")
				.params("content", content)
				.params("type", type)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Collect, follow and like each have an add method and a cancel method with the same
	 * arguments, posting to the paired endpoint. A toggle can therefore switch between them
	 * without rebuilding its inputs. This one posts id and type to COLLECT_ADD.
	 */
	public static void addCollect(Context context, String id, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.COLLECT_ADD)
				.tag(context)
				.params("id", id)
				.params("type", type)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Follows the users named in uids. uids goes out as a single string value, not as repeated
	 * fields.
	 */
	public static void follow(Context context, String uids, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.FOLLOW_ADD)
				.tag(context)
				.params("uids", uids)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Likes item id of the given type. uid here is the caller's argument, not the logged-in uid
	 * that other methods read from UserUtils.
	 */
	public static void addLike(Context context, String id, String uid, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.LIKE_ADD)
				.tag(context)
				.params("id", id)
				.params("uid", uid)
				.params("type", type)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Reverses addCollect by posting the same id and type to COLLECT_CANCEL.
	 */
	public static void cancelCollect(Context context, String id, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.COLLECT_CANCEL)
				.tag(context)
				.params("id", id)
				.params("type", type)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Reverses follow by posting the same uids string to FOLLOW_CANCEL.
	 */
	public static void cancelFollow(Context context, String uids, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.FOLLOW_CANCEL)
				.tag(context)
				.params("uids", uids)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Reverses addLike with the same id, uid and type, posted to LIKE_CANCEL.
	 */
	public static void cancelLike(Context context, String id, String uid, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.LIKE_CANCEL)
				.tag(context).params("id", id).params("uid", uid).params("type", type)
				.params("app", VipOpenUtil.getMjType())
				.execute(callback);
	}

	/**
	 * Replaces a university in a form entry. Values come from four sources: the Univ row (cid,
	 * year, difen, istj, gl), the UserInstance singleton (kq, kf, wl), gradeRankBean (per-subject
	 * values and select_grade1/2) and the caller (pici, sort, type, selectGrade).
	 */
	public static void changeFormUniv(Context context, Univ univ, int sort, boolean isInterest, String pici, String tbid, String type, GradeRankBean gradeRankBean, String selectGrade, SimpleResponseCallback<BaseBean<FormChangeUnivHttpBean>> callback) {
		// Fields are collected in one HttpParams first because the URL and one extra key are only
		// chosen afterward, from isInterest.
		HttpParams params = new HttpParams();
		params.put("cid", univ.getCid());
		params.put("pici", pici);
		params.put("sort", String.valueOf(sort));

		params.put("year", univ.getYear());
		params.put("kq", UserInstance.getInstance().getKQ());
		params.put("difen", univ.getDifen());
		params.put("istj", univ.getIs_tj());
		params.put("gl", univ.getGl());
		params.put("kf", UserInstance.getInstance().getKF());
		params.put("wl", UserInstance.getInstance().getWL());
		params.put("type", type);

		// The per-subject values wuli, hx, sw, ls, dl, zz and js are read from gradeRankBean
		// without a null check. A null gradeRankBean throws NullPointerException here, before any
		// request is sent.
		params.put("wuli", gradeRankBean.getWuli());
		params.put("hx", gradeRankBean.getHx());
		params.put("sw", gradeRankBean.getSw());
		params.put("ls", gradeRankBean.getLs());
		params.put("dl", gradeRankBean.getDl());
		params.put("zz", gradeRankBean.getZz());
		params.put("js", gradeRankBean.getJs());
		params.put("app", VipOpenUtil.getMjType());
		params.put("appver", AppUtils.getAppVersionName());
		params.put("select_grade1", gradeRankBean.getSelect_grade1());
		params.put("select_grade2", gradeRankBean.getSelect_grade2());
		params.put("select_grade", selectGrade);

		String url;
		// isInterest picks both the endpoint and the extra key. The interest endpoint gets gl_type
		// from the Univ, and the normal form endpoint gets the caller's tbid. With isInterest
		// true, tbid is never added to the request.
		if (isInterest) {
			url = ApiUrls.FORM_UNIV_CHANGE_INTEREST;
			params.put("gl_type", univ.getGl_type());
		} else {
			url = ApiUrls.FORM_UNIV_CHANGE;
			params.put("tbid", tbid);
		}
		com.lzy.okgo.OkGo.<BaseBean<FormChangeUnivHttpBean>>post(url)
				.tag(context)
				.params(params)
				.execute(callback);

	}

	/**
	 * Updates the type of one form item, identified by id.
	 */
	public static void updateFormItemType(Context context, String id, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.FORM_ITEM_TYPE_UPDATE)
				.tag(context).params("id", id).params("type", type)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Adds or replaces a major in a form entry. major.getNum() is sent twice, under
	 * grade_remain_num and under num.
	 */
	public static void changeFormMajor(Context context, Major major, boolean needAdd, String zyId, SimpleResponseCallback<BaseBean<FormChangeMajorHttpBean>> callback) {
		HttpParams params = new HttpParams();
		params.put("major", major.getMajor());
		params.put("major_code", major.getMajor_code());
		params.put("grade_remain_num", major.getNum());
		params.put("num", major.getNum());
		params.put("sort", major.getSort());
		params.put("year", major.getYear());
		params.put("major_year", major.getZsjh_major_year());
		params.put("major_money", major.getZsjh_major_money());
		params.put("app", VipOpenUtil.getMjType());
		params.put("appver", AppUtils.getAppVersionName());

		String url;
		// needAdd true posts to FORM_MAJOR_ADD with zyId under tbid; false posts to
		// FORM_MAJOR_CHANGE with zyId under id. The same argument therefore travels under a
		// different key in each case.
		if (needAdd) {
			params.put("tbid", zyId);
			url = ApiUrls.FORM_MAJOR_ADD;
		} else {
			params.put("id", zyId);
			url = ApiUrls.FORM_MAJOR_CHANGE;
		}
		com.lzy.okgo.OkGo.<BaseBean<FormChangeMajorHttpBean>>post(url)
				.tag(context)
				.params(params)
				.execute(callback);
	}

	/**
	 * Sends ids, sorts and type as three plain strings. Any pairing between ids and sorts is left
	 * to the caller, since this method only forwards the text.
	 */
	public static void sortFormItems(Context context, String ids, String sorts, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.FORM_ITEMS_SORT)
				.tag(context).params("ids", ids).params("type", type).params("sorts", sorts)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * POST form of getUnivInfoList with the same cid, plus app and appver. The GET form sends cid
	 * alone.
	 */
	public static void getUnivInfoListByPost(Object tag, String cid, Callback<BaseBean<List<String>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<String>>>post(ApiUrls.UNIV_INFO_LIST_POST)
				.tag(tag).params("cid", cid)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * POST form of getUnivYearInfo with the same cid and year, plus app and appver.
	 */
	public static void getUnivYearInfoByPost(Object tag, String cid, String year, Callback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.UNIV_YEAR_INFO_POST)
				.tag(tag)
				.params("cid", cid)
				.params("year", year)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with only cid and year, without the app and appver values the POST form adds.
	 */
	public static void getUnivYearInfo(Object tag, String cid, String year, Callback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>get(ApiUrls.UNIV_YEAR_INFO)
				.tag(tag)
				.params("cid", cid)
				.params("year", year)
				.execute(callback);
	}

	/**
	 * GET with only cid.
	 */
	public static void getUnivInfoList(Object tag, String cid, Callback<BaseBean<List<String>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<String>>>get(ApiUrls.UNIV_INFO_LIST)
				.tag(tag).params("cid", cid)
				.execute(callback);
	}


	/**
	 * Posts only app and appver; the response carries the GetBaseBean data.
	 */
	public static void getBaseInfo(Context context, Callback<BaseBean<GetBaseBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<GetBaseBean>>post(ApiUrls.BASE_INFO)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(context).execute(callback);
	}

	/**
	 * GET with no parameters at all, not even app or appver.
	 */
	public static void getChildList(Object tag, Callback<BaseBean<List<ChildBean>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<ChildBean>>>get(ApiUrls.CHILD_LIST).tag(tag).execute(callback);
	}

	/**
	 * Joins with "," and keeps empty items, because joinWithSeparator passes isIgnoredNull false.
	 * Example: ["a", "", "b"] gives "a,,b", while an empty collection gives "".
	 */
	public static String joinWithComma(Collection<String> params) {
		return joinWithSeparator(params, ",");
	}

	/**
	 * Maps one element to its text for joinConverted. When isIgnoredNull is true, an element that
	 * converts to null or "" is skipped.
	 */
	public static interface Converter<INPUT, OUTPUT> {
		OUTPUT convert(INPUT input);
	}

	/**
	 * Appends each converted element followed by the separator, then removes the trailing
	 * separator once at the end. Example with separator ", ": items 1 and 2 first give "1, 2, "
	 * and then "1, 2". An empty collection, or one where every item is skipped, returns "".
	 */
	public static <INPUT> String joinConverted(Collection<INPUT> params, Converter<INPUT, String> converter, String tag, boolean isIgnoredNull) {
		StringBuilder sb = new StringBuilder();
		for (INPUT param : params) {
			String s = converter.convert(param);
			// TextUtils.isEmpty treats null and "" alike, so with isIgnoredNull both are dropped.
			// Without it, a null becomes the text "null" through StringBuilder.append, e.g.
			// "a,null,b".
			if (isIgnoredNull && TextUtils.isEmpty(s)) {
				continue;
			}
			sb.append(s).append(tag);
		}
		// Guards the delete. With nothing appended, the start index sb.length() - tag.length()
		// would be negative, and StringBuilder.delete would throw.
		if (sb.length() > 0) {
			sb.delete(sb.length() - tag.length(), sb.length());
		}
		return sb.toString();
	}

	/**
	 * Keeps empty and null items; joinStrings with true drops them instead.
	 */
	public static String joinWithSeparator(Collection<String> params, String tag) {
		return joinStrings(params, tag, false);
	}

	/**
	 * Uses an identity converter so that plain strings share joinConverted's skip logic and its
	 * trailing-separator removal.
	 */
	public static String joinStrings(Collection<String> params, String tag, boolean isIgnoredNull) {
		return joinConverted(params, new Converter<String, String>() {
			@Override
			public String convert(String input) {
				return input;
			}
		}, tag, isIgnoredNull);
	}

	/**
	 * Fetches the user's score record for kq and copies it into the UserInstance singleton and
	 * SPUtils, then signals callback. Both onSimpleSuccess and onSimpleError pass true, so the
	 * callback marks completion only and never says whether data arrived.
	 */
	public static void loadGradeInfo(Context context, String kq, ItemClickListener<Boolean> callback) {
		com.lzy.okgo.OkGo.<BaseBean<GradeRankWithNumBean>>get(ApiUrls.GRADE_INFO)
				.params("kq", kq)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(context)
				.execute(new SimpleResponseCallback<BaseBean<GradeRankWithNumBean>>(context, false, false, false) {
					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<GradeRankWithNumBean>> response) {
						super.onSimpleSuccess(response);
						GradeRankWithNumBean extraData = response.body().getExtraData();
						// A null extraData leaves every stored value untouched. The counts are
						// parsed with DataUtils.str2Int, and is_after_gaokao becomes true only
						// when its parsed value is 1.
						if (extraData != null) {
							UserInstance.getInstance().grade_open_vip_remain_num = DataUtils.str2Int(extraData.getOpen_vip_remain_num());
							UserInstance.getInstance().grade_remain_num = DataUtils.str2Int(extraData.getRemain_num());
							UserInstance.getInstance().grade_total_num = DataUtils.str2Int(extraData.getTotal_num());
							UserInstance.getInstance().is_after_gaokao = (DataUtils.str2Int(extraData.getIs_after_gaokao()) == 1);
							GradeRankBean infoBean = extraData.getInfo();
							if (infoBean != null) {
								// gradeManages is cleared before the add, so afterwards it holds
								// exactly the one record just loaded, not a history of records.
								UserInstance.getInstance().gradeManages.clear();
								UserInstance.getInstance().gradeManages.add(infoBean);
								// The same record is also written to SPUtils under fixed keys,
								// together with the formatted subject names, rank percent and
								// remark. Readers of those keys see the last loaded score without
								// making a request.
								SPUtils.getInstance().put("kf", infoBean.getGrade());
								SPUtils.getInstance().put("subject", com.prinetra.university.util.CommonUtils.formatSubjectNames(infoBean, false));
								SPUtils.getInstance().put("subject_pici", infoBean.getPici());
								SPUtils.getInstance().put("subject_pm", infoBean.getPm());
								SPUtils.getInstance().put("subject_pm_percent", extraData.getPm_percent());
								SPUtils.getInstance().put("subject_current_pm_num", extraData.getCurrent_pm_num());
								SPUtils.getInstance().put("SUBJECT_COMMIT_CJ_AGAIN", extraData.getRemark());
							}
						}
						if (callback != null) {
							callback.onClick(true);
						}
					}

					@Override
					public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<GradeRankWithNumBean>> response) {
						super.onSimpleError(response);
						if (callback != null) {
							callback.onClick(true);
						}
					}
				});
	}

	/**
	 * Sends the caller's cids as one string. kq is read from UserInstance at call time, so a later
	 * kq change affects only later requests.
	 */
	public static void getUnivHot(Object tag, String cids, Callback<BaseBean<UnivHotBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<UnivHotBean>>get(ApiUrls.UNIV_HOT)
				.tag(tag)
				.params("cids", cids)
				.params("kq", UserInstance.getInstance().getKQ())
				.execute(callback);
	}

	/**
	 * Posts only app and appver; the response carries the GetInfoBean data.
	 */
	public static void getInfo(Context context, Callback<BaseBean<GetInfoBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<GetInfoBean>>post(ApiUrls.INFO)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(context).execute(callback);
	}

	/**
	 * Batch data for one university and year. kq comes from UserInstance; cid, year and pici come
	 * from the caller.
	 */
	public static void getUnivPiciData(Object tag, String cid, String year, String pici, Callback<BaseBean<List<String>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<String>>>get(ApiUrls.UNIV_PICI_DATA)
				.tag(tag)
				.params("cid", cid)
				.params("kq", UserInstance.getInstance().getKQ())
				.params("year", year)
				.params("pici", pici)
				.execute(callback);
	}

	/**
	 * Same query as getUnivPiciData with an added type_id field.
	 */
	public static void getUnivPiciTypeData(Object tag, String cid, String year, String pici, String typeId, Callback<BaseBean<List<String>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<String>>>get(ApiUrls.UNIV_PICI_TYPE_DATA)
				.tag(tag)
				.params("cid", cid)
				.params("kq", UserInstance.getInstance().getKQ())
				.params("year", year)
				.params("pici", pici)
				.params("type_id", typeId)
				.execute(callback);
	}

	/**
	 * Returns the collect list as raw text, because the callback is typed String, so any parsing
	 * is left to the caller. getCollectList is the typed Observable request to the same URL.
	 */
	public static void getCollectListText(Object tag, String type, int page, Callback<String> callback) {
		com.lzy.okgo.OkGo.<String>get(ApiUrls.COLLECT_LIST)
				.params("page", page)
				.params("type", type)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(tag)
				.execute(callback);
	}

	/**
	 * One page of my collected 高考圈 posts, topics or subjects (type "3", "4" or "5").
	 */
	public static void getPagedType(Object tag, String type, int page, Callback<String> callback) {
		// Unlike getCollectListText, this uses FIND_COLLECT_LIST and sends no app or appver value.
		com.lzy.okgo.OkGo.<String>get(ApiUrls.FIND_COLLECT_LIST)
				.params("page", page)
				.params("type", type)
				.tag(tag)
				.execute(callback);
	}

	/**
	 * Builds the same page and type query as getCollectListText. subject_name is added only when
	 * non-empty, so null and "" both mean no subject filter. The caller supplies the reflective
	 * Type, which is passed through to ApiBase.request along with the params.
	 */
	public static <T> Observable<BaseBean<CollectListBean<T>>> getCollectList(Type type, String collectType, int page, String subjectName) {
		HttpParams params = new HttpParams();
		params.put("page", page);
		params.put("type", collectType);
		if (!TextUtils.isEmpty(subjectName)) {
			params.put("subject_name", subjectName);
		}
		return ApiBase.request(HttpMethod.GET, ApiUrls.COLLECT_LIST, type, params);
	}

	/**
	 * GET with no parameters for the expert data.
	 */
	public static void getExpert(Context context, Callback<BaseBean<Expert>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Expert>>get(ApiUrls.EXPERT).tag(context).execute(callback);
	}

	/**
	 * Posts id and runs onSuccessAction only on success. On error only SimpleResponseCallback's
	 * own handling happens. onSuccessAction is called without a null check, so it must be
	 * non-null.
	 */
	public static void requestItemAction(Context context, String id, final OnSuccessAction onSuccessAction) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.ITEM_ACTION).tag(context)
				.params("id", id)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(new SimpleResponseCallback<BaseBean<Void>>(context) {
					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
						super.onSimpleSuccess(response);
						onSuccessAction.action();
					}
				});
	}

	/**
	 * POST with only the current kq from UserInstance.
	 */
	public static void getCareerSubjects(Object tag, Callback<BaseBean<List<CareerSubjectBean>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<CareerSubjectBean>>>post(ApiUrls.CAREER_SUBJECTS).tag(tag).params("kq", UserInstance.getInstance().getKQ()).execute(callback);
	}

	/**
	 * GET with no parameters; the body is typed as a string-to-string map.
	 */
	public static void getConfigMap(Object tag, Callback<BaseBean<Map<String, String>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Map<String, String>>>get(ApiUrls.CONFIG_MAP).tag(tag).execute(callback);
	}

	/**
	 * POST with only the current kq from UserInstance.
	 */
	public static void getCareerMySubject(Object tag, Callback<BaseBean<CareerMySubjectBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<CareerMySubjectBean>>post(ApiUrls.CAREER_MY_SUBJECT).tag(tag).params("kq", UserInstance.getInstance().getKQ()).execute(callback);
	}

	/**
	 * POST with no parameters; the body is typed as a CommonListListBean of Univ.
	 */
	public static void getCommonUnivList(Object tag, Callback<BaseBean<CommonListListBean<Univ>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<CommonListListBean<Univ>>>post(ApiUrls.COMMON_UNIV_LIST).tag(tag).execute(callback);
	}

	/**
	 * needPage is sent as is_page 1 or 0, and page is sent in either case. kq comes from
	 * UserInstance; type, big_type and page come from the caller.
	 */
	public static void getCareerArticles(Object tag, String type, int page, String bigType, boolean needPage, Callback<BaseBean<CommonInfoListBean<CareerArticleBean>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<CommonInfoListBean<CareerArticleBean>>>get(ApiUrls.CAREER_ARTICLES)
				.tag(tag).params("type", type).params("kq", UserInstance.getInstance().getKQ())
				.params("page", page).params("big_type", bigType)
				.params("is_page", needPage ? 1 : 0).params("appver", AppUtils.getAppVersionName())
				.params("app", VipOpenUtil.getMjType())
				.execute(callback);
	}

	/**
	 * GET with only type for the daily sign data.
	 */
	public static void getCareerDailySign(Object tag, String type, Callback<BaseBean<CareerDailySignBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<CareerDailySignBean>>get(ApiUrls.CAREER_DAILY_SIGN).tag(tag).params("type", type).execute(callback);
	}

	/**
	 * Marks a task done by posting task_id and subtask_id together.
	 */
	public static void completeTask(Object tag, String taskId, String subTaskId, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.TASK_COMPLETE).tag(tag).params("task_id", taskId).params("subtask_id", subTaskId).execute(callback);
	}

	/**
	 * uid is read from UserInstance's login bean, so this throws NullPointerException if
	 * getLoginBean() returns null. needGoodVideo becomes is_tj 1 or 0, and name is sent as
	 * keyword.
	 */
	public static void getCareerVideos(Object tag, String careerPlan, boolean needGoodVideo, int page, String name, Callback<BaseBean<List<CareerVideoBean>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<CareerVideoBean>>>get(ApiUrls.CAREER_VIDEOS)
				.tag(tag)
				.params("uid", UserInstance.getInstance().getLoginBean().getUid())
				.params("careerplan_type", careerPlan).params("is_tj", needGoodVideo ? 1 : 0)
				.params("page", page)
				.params("keyword", name)
				.params("appver", AppUtils.getAppVersionName())
				.params("app", VipOpenUtil.getMjType())
				.execute(callback);
	}

	/**
	 * Posts to PHONE_CODE_CUCC when MjMsg.isCuccMj() is true, otherwise to PHONE_CODE. The wrapper
	 * lets the base class handle the response first, with the activity as its context, and then
	 * forwards success or error to the caller. The callback is called without a null check, so it
	 * must be non-null.
	 */
	public static void requestPhoneCode(Activity context, String phone, String tpcode, String action, final SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(MjMsg.isCuccMj() ? ApiUrls.PHONE_CODE_CUCC : ApiUrls.PHONE_CODE)
				.tag(context)
				.params("dev", "2")
				.params("pt", "1")
				.params("phone", phone)
				.params("tpcode", tpcode)
				.params("action", action)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(new SimpleResponseCallback<BaseBean<String>>(context) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<String>> response) {
						super.onSimpleError(response);
						callback.onSimpleError(response);
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<String>> response) {
						super.onSimpleSuccess(response);
						callback.onSimpleSuccess(response);
					}
				});
	}

	/**
	 * Submits a batch choice with kq and wl from UserInstance. It also adds every entry of the
	 * mark map built from the selected grade, so the submission carries the current subject
	 * values.
	 */
	public static void submitUnivPici(Object tag, String cid, String pici, String typeId, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>get(ApiUrls.UNIV_PICI_SUBMIT)
				.params("kq", UserInstance.getInstance().getKQ())
				.params("cid", cid)
				.params("wl", UserInstance.getInstance().getWL())
				.params("pici", pici)
				.params("type_id", typeId)
				.params(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()))
				.tag(tag)
				.execute(callback);
	}

	/**
	 * Posts the new nickname with app and appver.
	 */
	public static void updateNickname(Context context, String nickName, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.NICKNAME_UPDATE)
				.tag(context)
				.params("nickname", nickName)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Reads the selected grade once into a local and builds the mark params from it. kq and wl
	 * come from UserInstance.
	 */
	public static void getCommonBatches(Object tag, Callback<BaseBean<List<CommonBatch>>> callback) {
		GradeRankBean selectGradeRankBean = UserInstance.getInstance().getSelectGrade();
		com.lzy.okgo.OkGo.<BaseBean<List<CommonBatch>>>get(ApiUrls.COMMON_BATCHES)
				.tag(tag)
				.params("kq", UserInstance.getInstance().getKQ())
				.params("wl", UserInstance.getInstance().getWL())
				.params(GradeRankBean.createMark(selectGradeRankBean))
				.execute(callback);
	}

	/**
	 * Fetches share text, title and URL for id and type, then builds a ShareBean and opens sharing
	 * through ShareManager with the caller's UI, targets and collect state. On success, id and
	 * type are stored in SPUtils as share_id and share_type before ShareManager.share is called.
	 */
	public static void share(Context context, SharePopUi ui, ArrayList<SharePopTargetUi> sharePopTargetUiArrayList, boolean isCollect, String uid, String nickname, String id, int type, View rootView, ShareManager.ShareCallback shareCallback) {
		com.lzy.okgo.OkGo.<BaseBean<ShareDataBean>>post(ApiUrls.SHARE_DATA)
				.tag(context)
				.params("id", id)
				.params("type", "" + type)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(new SimpleResponseCallback<BaseBean<ShareDataBean>>(context) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<ShareDataBean>> response) {
						super.onSimpleError(response);
						// An error shows a toast only; ShareManager is not called and
						// shareCallback never hears of the failure.
						DialogUtils.showToastRes(context, R.string.share_error);
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<ShareDataBean>> response) {
						super.onSimpleSuccess(response);
						SPUtils.getInstance().put("share_id", id);
						SPUtils.getInstance().put("share_type", type);
						// extraData is used without a null check, so a success body without
						// extraData throws at getTitle().
						ShareDataBean shareDataBean = response.body().getExtraData();
						String title = shareDataBean.getTitle();
						String newTitle;
						// Titles longer than 100 characters are cut to their first 100: a
						// 150-character title becomes 100 characters, while a null title stays
						// null.
						if (title != null && title.length() > 100) {
							newTitle = title.substring(0, 100);
						} else {
							newTitle = title;
						}
						ShareBean shareBean = new ShareBean();
						shareBean.setContent(shareDataBean.getText());
						shareBean.setTitle(newTitle);
						shareBean.setId(id);
						shareBean.setUid(uid);
						shareBean.setType(type);
						shareBean.setUrl(shareDataBean.getUrl());
						shareBean.setNickname(nickname);
						shareBean.setUi(ui);
						shareBean.setIsCollected(isCollect);
						shareBean.setSharePopTargetUis(sharePopTargetUiArrayList);
						ShareManager.share(context, rootView, shareBean, shareCallback);
					}
				});
	}

	/**
	 * Reports a finished share. Success triggers GlobalUpdateManager.updateAfterSelf and a
	 * completion toast, and failure shows the share error toast. No callback is taken, so the
	 * caller learns nothing of the outcome, and the false flags mean no progress dialog is shown.
	 */
	public static void reportShareDone(Context context, String id, String type) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.SHARE_DONE)
				.tag(context)
				.params("id", id)
				.params("type", type)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(new SimpleResponseCallback<BaseBean<Void>>(context, false, false, false) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
						super.onSimpleError(response);
						DialogUtils.showToastRes(context, R.string.share_error);
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
						super.onSimpleSuccess(response);
						GlobalUpdateManager.updateAfterSelf();
						DialogUtils.showToastRes(context, R.string.ssdk_oks_share_completed);
					}
				});
	}

	/**
	 * Same pattern as requestItemAction, but posts to ITEM_STATE. onSuccessAction must be non-null
	 * and runs only on success.
	 */
	public static void requestItemState(Context context, String id, final OnSuccessAction onSuccessAction) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.ITEM_STATE).tag(context)
				.params("id", id)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(new SimpleResponseCallback<BaseBean<Void>>(context) {
					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<Void>> response) {
						super.onSimpleSuccess(response);
						onSuccessAction.action();
					}
				});
	}

	/**
	 * Posts a phone number to whatever URL the caller supplies. The base callback handles the
	 * response first, and the result is then forwarded to the caller's callback, which must be
	 * non-null.
	 */
	public static void postPhone(Activity context, String url, String phoneNum, final SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(url)
				.tag(context).params("phone", phoneNum)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(new SimpleResponseCallback<BaseBean<String>>(context) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<String>> response) {
						super.onSimpleError(response);
						callback.onSimpleError(response);
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<String>> response) {
						super.onSimpleSuccess(response);
						callback.onSimpleSuccess(response);
					}
				});
	}

	/**
	 * Makes no request. It calls onSimpleSuccess immediately on the caller's thread with a null
	 * response, so the callback must handle a null response.
	 */
	public static void skipRequest(Object tag, final SimpleResponseCallback<BaseBean<String>> callback) {
		callback.onSimpleSuccess(null);
	}

	/**
	 * Sends kq from UserInstance always, and adds wl only when needWl is true.
	 */
	public static void getUnivListByKq(Object tag, boolean needWl, Callback<BaseBean<List<Univ>>> callback) {
		GetRequest request = com.lzy.okgo.OkGo.get(ApiUrls.UNIV_LIST_BY_KQ)
				.tag(tag)
				.params("kq", UserInstance.getInstance().getKQ());
		if (needWl) {
			request.params("wl", UserInstance.getInstance().getWL());
		}
		request.execute(callback);
	}

	/**
	 * provinceId is sent as provid.
	 */
	public static void getCityList(Context context, String provinceId, Callback<BaseBean<List<IdAndName>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<IdAndName>>>get(ApiUrls.CITY_LIST)
				.tag(context)
				.params("provid", provinceId)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * needFilterOfKongSuan true sends type 1, and false sends type 2.
	 */
	public static void getVipTypeInfo(Object tag, boolean needFilterOfKongSuan, Callback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.VIP_TYPE_INFO)
				.tag(tag)
				.params("type", needFilterOfKongSuan ? 1 : 2)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Uses ContextApiCallback and passes extraData, which may be null, to callBackAction on
	 * success. The error override only calls super, so callBackAction never hears of a failure.
	 */
	public static void getUserProfileById(Context context, String uid, final CallBackAction callBackAction) {
		com.lzy.okgo.OkGo.<BaseBean<ProfileBean>>get(ApiUrls.USER_PROFILE_BY_ID)
				.params("uid", uid)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(context)
				.execute(new ContextApiCallback<BaseBean<ProfileBean>>(context) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<ProfileBean>> response) {
						super.onSimpleError(response);
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<ProfileBean>> response) {
						super.onSimpleSuccess(response);
						if (callBackAction != null) {
							callBackAction.action(response.body().getExtraData());
						}
					}
				});
	}

	/**
	 * Confirms a scan login by posting id, loginToken and the logged-in uid from UserUtils.
	 */
	public static void confirmScanLogin(Context context, String id, String loginToken, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.SCAN_LOGIN_CONFIRM)
				.tag(context)
				.params("id", id)
				.params("uid", UserUtils.getUid())
				.params("login_token", loginToken)
				.execute(callback);
	}

	/**
	 * GET with kq plus app and appver to KQ_SUBMIT, the same fields that syncKq sends to KQ_SYNC.
	 */
	public static void submitKq(Object tag, String kq, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>get(ApiUrls.KQ_SUBMIT)
				.tag(tag)
				.params("kq", kq)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Posts the same three fields as confirmScanLogin to SCAN_LOGIN_CANCEL.
	 */
	public static void cancelScanLogin(Context context, String id, String loginToken, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.SCAN_LOGIN_CANCEL)
				.tag(context)
				.params("id", id)
				.params("uid", UserUtils.getUid())
				.params("login_token", loginToken)
				.execute(callback);
	}

	/**
	 * GET with no parameters for the list of exam years.
	 */
	public static void getUserGradeExamYears(Context context, Callback<BaseBean<List<UserGradeExamYearBean>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<UserGradeExamYearBean>>>get(ApiUrls.USER_GRADE_EXAM_YEARS)
				.tag(context)
				.execute(callback);
	}

	/**
	 * pname and cname are posted as province and city.
	 */
	public static void updateUserArea(Context context, String pname, String cname, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.USER_AREA_UPDATE)
				.tag(context)
				.params("province", pname)
				.params("city", cname)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * kq, year and cid all come from the caller rather than from UserInstance.
	 */
	public static void getUnivYearData(Object tag, String year, String kq, String cid, Callback<BaseBean<List<String>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<String>>>get(ApiUrls.UNIV_YEAR_DATA)
				.tag(tag)
				.params("kq", kq)
				.params("year", year)
				.params("cid", cid)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * head is a String sent as a form field with a fixed type of "png", not as a multipart file,
	 * so the caller must pass the image already converted to text.
	 */
	public static void uploadHeadImage(Context context, String head, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.HEAD_UPLOAD)
				.tag(context)
				.params("head", head)
				.params("type", "png")
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Delegates to getKqPiciTip with an empty pici, so both share one endpoint and differ only in
	 * that field.
	 */
	public static void getKqTip(Context context, String kq, Callback<BaseBean<String>> callback) {
		getKqPiciTip(context, kq, "", callback);
	}

	/**
	 * json is posted as the json_str form field, as a string value rather than a JSON request
	 * body.
	 */
	public static void submitJsonInfo(Context context, String json, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.JSON_INFO_SUBMIT)
				.tag(context)
				.params("json_str", json)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with kq, pici, app and appver to KQ_PICI_TIP.
	 */
	public static void getKqPiciTip(Context context, String kq, String pici, Callback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>get(ApiUrls.KQ_PICI_TIP)
				.tag(context)
				.params("kq", kq)
				.params("pici", pici)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * choice is sent as pici, and page selects the result page. kq, wl and the selected grade's
	 * marks are read from UserInstance.
	 */
	public static void searchFormUniv(Context context, String keyword, String choice, int page, SimpleResponseCallback<BaseBean<List<Univ>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<Univ>>>get(ApiUrls.FORM_UNIV_SEARCH)
				.tag(context)
				.params("kq", UserInstance.getInstance().getKQ())
				.params("keyword", keyword)
				.params("pici", choice)
				.params("page", page)
				.params("wl", UserInstance.getInstance().getWL())
				.params(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()))
				.execute(callback);
	}

	/**
	 * Posts id with app and appver to ID_SUBMIT.
	 */
	public static void submitId(Object tag, String id, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.ID_SUBMIT)
				.params("id", id)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(tag)
				.execute(callback);
	}

	/**
	 * needBk picks UNIV_SEARCH_BK over UNIV_SEARCH. keyword is sent as kw, and kq and wl come from
	 * the caller rather than from UserInstance.
	 */
	public static void searchUniv(Context context, boolean needBk, String keyword, String kq, String wl, SimpleResponseCallback<BaseBean<List<Univ>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<Univ>>>get(needBk ? ApiUrls.UNIV_SEARCH_BK : ApiUrls.UNIV_SEARCH)
				.params("kw", keyword)
				.params("kq", kq)
				.params("wl", wl)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(context)
				.execute(callback);
	}

	/**
	 * Reads the selected grade once and sends its grade as kf and its pici, plus both the mark and
	 * select maps built from it. wl uses getWL_noDefault rather than getWL. A null selected grade
	 * throws at getGrade() before the request is built.
	 */
	public static void getHomePage(Object tag, String kq, Callback<BaseBean<HomePageBean>> callback) {
		GradeRankBean selectGradeRankBean = UserInstance.getInstance().getSelectGrade();
		com.lzy.okgo.OkGo.<BaseBean<HomePageBean>>get(ApiUrls.HOME_PAGE)
				.params("kq", kq)
				.params("kf", selectGradeRankBean.getGrade())
				.params("pici", selectGradeRankBean.getPici())
				.params("wl", UserInstance.getInstance().getWL_noDefault())
				.params(GradeRankBean.createMark(selectGradeRankBean))
				.params(GradeRankBean.createSelect(selectGradeRankBean))
				.tag(tag)
				.execute(callback);
	}

	/**
	 * GET with no parameters for the province list.
	 */
	public static void getProvinceList(Context context, final SimpleResponseCallback<BaseBean<List<ProvinceBean>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<ProvinceBean>>>get(ApiUrls.PROVINCE_LIST)
				.tag(context).execute(callback);
	}

	/**
	 * Posts cid, year, kq, pici, wl and major_mark to UNIV_SPECIAL_ALT. All values come from the
	 * caller, and no app or appver value is sent.
	 */
	public static void getUnivSpecialListAlt(Object tag, String cid, String kq, String year, String pici, String wl, String majorMark, Callback<BaseBean<List<UnivSpecialBean2>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<UnivSpecialBean2>>>post(ApiUrls.UNIV_SPECIAL_ALT)
				.tag(tag)
				.params("cid", cid)
				.params("year", year)
				.params("kq", kq)
				.params("pici", pici)
				.params("wl", wl)
				.params("major_mark", majorMark)
				.execute(callback);
	}

	/**
	 * Same parameters as getUnivSpecialListAlt, posted to UNIV_SPECIAL.
	 */
	public static void getUnivSpecialList(Object tag, String cid, String kq, String year, String pici, String wl, String majorMark, Callback<BaseBean<List<UnivSpecialBean2>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<UnivSpecialBean2>>>post(ApiUrls.UNIV_SPECIAL)
				.tag(tag)
				.params("cid", cid)
				.params("year", year)
				.params("kq", kq)
				.params("pici", pici)
				.params("wl", wl)
				.params("major_mark", majorMark)
				.execute(callback);
	}

	/**
	 * Posts year, cid and kq from the caller for the batch list.
	 */
	public static void getPiciList(Object tag, String year, String cid, String kq, Callback<BaseBean<List<CommonPiciBean>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<CommonPiciBean>>>post(ApiUrls.PICI_LIST)
				.tag(tag)
				.params("year", year)
				.params("cid", cid)
				.params("kq", kq)
				.execute(callback);
	}

	/**
	 * The callback is typed String, so the settings arrive as raw text for the caller to parse.
	 */
	public static void getAppSetting(Object tag, final Callback<String> callback) {
		com.lzy.okgo.OkGo.<String>get(ApiUrls.APP_SETTING)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(tag)
				.execute(callback);
	}

	/**
	 * GET with kq and year plus app and appver.
	 */
	public static void getKqYearOptions(Object tag, String kq, String year, Callback<BaseBean<List<String>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<String>>>get(ApiUrls.KQ_YEAR_OPTIONS)
				.tag(tag)
				.params("kq", kq)
				.params("year", year)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with kq plus app and appver.
	 */
	public static void getKqOptionList(Object tag, String kq, Callback<BaseBean<List<String>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<String>>>get(ApiUrls.KQ_OPTION_LIST)
				.tag(tag)
				.params("kq", kq)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	// 优先取公共请求头里的token，没有则取本地登录token
	public static String getToken() {
		// Only a null headers object or a null map falls back to the stored login token. When the
		// map exists but has no token key, the result is "" rather than the login token.
		HttpHeaders headers = com.lzy.okgo.OkGo.getInstance().getCommonHeaders();
		LinkedHashMap<String, String> headersMap;
		String token;
		if (headers != null && (headersMap = headers.headersMap) != null) {
			token = headersMap.get("token");
		} else {
			token = UserUtils.getLoginToken();
		}
		// Callers always get a non-null string, because null and empty both become "".
		return TextUtils.isEmpty(token) ? "" : token;
	}

	/**
	 * Posts cid with app and appver to UNIV_ID_SUBMIT.
	 */
	public static void submitUnivId(Object tag, String cid, Callback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.UNIV_ID_SUBMIT)
				.tag(tag)
				.params("cid", cid)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Same lookup as getToken. Before falling back to the login token, it reports source through
	 * LogReporter, so each fallback is recorded with the caller's label.
	 */
	public static String getTokenWithTrace(String source) {
		HttpHeaders headers = com.lzy.okgo.OkGo.getInstance().getCommonHeaders();
		LinkedHashMap<String, String> headersMap;
		String token;
		if (headers != null && (headersMap = headers.headersMap) != null) {
			token = headersMap.get("token");
		} else {
			new LogReporter().report("此处做个埋点看下是不是token 过期::" + source);
			token = UserUtils.getLoginToken();
		}
		return TextUtils.isEmpty(token) ? "" : token;
	}

	/**
	 * GET with cid plus app and appver for the university text.
	 */
	public static void getUnivText(Object tag, String cid, Callback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>get(ApiUrls.UNIV_TEXT)
				.tag(tag)
				.params("cid", cid)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Used by logout when no activity is passed in. logout checks the result for null before using
	 * it.
	 */
	private static Activity getCurrentActivity() {
		return AppManager.getInstance().getCurrentActivity();
	}

	/**
	 * Like getPagedById with an extra first_id field. The URL and the response Type both come from
	 * the caller, so one helper serves several paged lists.
	 */
	public static <T> Observable<T> getPagedByIdAndFirst(Type type, String url, String id, String firstId, int page) {
		HttpParams params = new HttpParams();
		params.put("id", id);
		params.put("page", page);
		params.put("app", VipOpenUtil.getMjType());
		params.put("appver", AppUtils.getAppVersionName());
		params.put("first_id", firstId);
		return ApiBase.request(HttpMethod.GET, url, type, params);
	}

	/**
	 * Sends keyword, type_id, page and num, with kq read from UserInstance. listBean is the
	 * reflective Type passed to ApiBase.request.
	 */
	public static Observable<BaseBean<List<SearchOneTypeBean<Object>>>> searchOneType(Type listBean, String keywords, int typeId, int page, int num) {
		HttpParams params = new HttpParams();
		params.put("keyword", keywords);
		params.put("type_id", typeId);
		params.put("page", page);
		params.put("num", num);
		params.put("kq", UserInstance.getInstance().getKQ());
		return ApiBase.request(HttpMethod.GET, ApiUrls.SEARCH_ONE_TYPE, listBean, params);
	}

	/**
	 * GET with only cid.
	 */
	public static void getUnivGoldMsg(Object tag, String cid, Callback<BaseBean<UnivGoldMsgBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<UnivGoldMsgBean>>get(ApiUrls.UNIV_GOLD_MSG)
				.params("cid", cid)
				.tag(tag).execute(callback);
	}

	/**
	 * The URL comes from ApiUrls.getPhoneNoUrl() at call time, not from a constant. The body is
	 * typed RaiseBaseBean.
	 */
	public static void queryByPhone(Object context, String phoneNo, Callback<RaiseBaseBean<List<String>>> callback) {
		com.lzy.okgo.OkGo.<RaiseBaseBean<List<String>>>get(ApiUrls.getPhoneNoUrl())
				.params("phoneNo", phoneNo)
				.tag(context).execute(callback);
	}

	/**
	 * Fetches the profile for the current kq and stores a non-null result in UserInstance through
	 * setProfile before forwarding to the caller. The wrapper copies the caller's three dialog
	 * flags, or uses false for each when callback is null, so the caller still controls the
	 * progress dialog.
	 */
	public static void getUserProfile(Context context, SimpleResponseCallback<BaseBean<UserProfile>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<UserProfile>>get(ApiUrls.USER_PROFILE)
				.tag(context)
				.params("kq", UserInstance.getInstance().getKQ())
				.execute(new SimpleResponseCallback<BaseBean<UserProfile>>(context, callback != null && callback.isShowProgressDialog(), callback != null && callback.isCartoonDialog(), callback != null && callback.isCanCancelDialog()) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<UserProfile>> response) {
						super.onSimpleError(response);
						if (callback != null) {
							callback.onSimpleError(response);
						}
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<UserProfile>> response) {
						super.onSimpleSuccess(response);
						// The profile is stored before the caller's onSimpleSuccess runs, so the
						// caller can already read it back from UserInstance.
						UserProfile userProfile = response.body().getExtraData();
						if (userProfile != null) {
							UserInstance.getInstance().setProfile(userProfile);
						}
						if (callback != null) {
							callback.onSimpleSuccess(response);
						}
					}
				});
	}

	/**
	 * Loads the VIP activity list and prices the single condition3Bean against it with
	 * buildVipPrice, without a date callback. Only success is overridden, so on error callback is
	 * never invoked.
	 */
	public static void getVipWelPrice(Context context, VipChooseCondition3Bean condition3Bean, final ItemClickListener<VipWelPriceBean> callback) {
		getVipActivityList(context, new SimpleResponseCallback<BaseBean<List<AdForActivityBean>>>(context) {
			@Override
			public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<List<AdForActivityBean>>> response) {
				super.onSimpleSuccess(response);
				List<AdForActivityBean> adForActivityBeans = response.body().getExtraData();
				VipWelPriceBean vipWelPriceBean = buildVipPrice(condition3Bean, adForActivityBeans, null);
				if (callback != null) {
					callback.onClick(vipWelPriceBean);
				}
			}
		});
	}

	/**
	 * Loads the year info for the current kq without a dialog. It passes the YearBean to
	 * callBackAction, or null on error. A success without extraData also passes null, so a null
	 * value alone does not mean failure.
	 */
	public static void loadKqYear(Context context, final CallBackAction callBackAction) {
		getKqYear(context, UserInstance.getInstance().getKQ(), new SimpleResponseCallback<BaseBean<YearBean>>(context, false, false, false) {
			@Override
			public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<YearBean>> response) {
				super.onSimpleError(response);
				if (callBackAction != null) {
					callBackAction.action(null);
				}
			}

			@Override
			public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<YearBean>> response) {
				super.onSimpleSuccess(response);
				YearBean bean = response.body().getExtraData();
				if (callBackAction != null) {
					callBackAction.action(bean);
				}
			}
		});
	}

	/**
	 * GET with app, appver and the caller's kq.
	 */
	public static void getKqYear(Context context, String kq, Callback<BaseBean<YearBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<YearBean>>get(ApiUrls.KQ_YEAR)
				.tag(context)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.params("kq", kq)
				.execute(callback);
	}

	/**
	 * kq, kf and wl come from the caller, while pici and the mark and select maps come from the
	 * selected grade in UserInstance. The request therefore mixes caller values with stored state.
	 */
	public static void getAdviceBatch(Object tag, String kq, String kf, String wl, Callback<BaseBean<AdviceBatchBean>> callback) {
		String url = ApiUrls.ADVICE_BATCH;
		GradeRankBean selectGradeRankBean = UserInstance.getInstance().getSelectGrade();
		com.lzy.okgo.OkGo.<BaseBean<AdviceBatchBean>>get(url)
				.tag(tag)
				.params("kq", kq)
				.params("kf", kf)
				.params("wl", wl)
				.params(GradeRankBean.createMark(selectGradeRankBean))
				.params(GradeRankBean.createSelect(selectGradeRankBean))
				.params("pici", selectGradeRankBean.getPici())
				.execute(callback);
	}

	/**
	 * Converts a score to a rank for the given kq and wl; the result arrives as a string.
	 */
	public static void getRankByScore(Object tag, String kq, String wl, String score, Callback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>get(ApiUrls.RANK_BY_SCORE)
				.tag(tag)
				.params("kq", kq)
				.params("wl", wl)
				.params("score", score)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Creates a VIP order to be paid through Alipay. wl is "0" whenever the subject type is not
	 * COMMON, and otherwise the user's wl. source_from_type is "" when subCategory is null. addr
	 * is the device IPv4 address from NetworkUtils.getIPAddress(true).
	 */
	public static void createAlipayOrder(Object tag, String yhid, String hGrade, String priceId, String zjUid, String modelId, ComponentParameter.VipOpenParameter.SubCategory subCategory, Callback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.VIP_ORDER_CREATE)
				.tag(tag)
				.params("yhid", yhid)
				.params("type", 1)//1为支付宝 2为微信支付
				.params("addr", NetworkUtils.getIPAddress(true))
				.params("hGrade", hGrade)
				.params("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
				.params("vip_list_id", priceId)
				.params("zj_uid", zjUid)
				.params("phone", UserInstance.getInstance().getUserPhone())
				.params("model_id", modelId)
				.params("source_from_type", subCategory != null ? subCategory.getSourceType() : "")
				.params("kq", UserInstance.getInstance().getKQ())
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Shorter form of createAlipayOrder. Only priceId comes from the caller, and hGrade is read
	 * from the stored profile, which must be non-null. yhid, zj_uid, model_id and source_from_type
	 * are not sent.
	 */
	public static void createAlipayOrderByPrice(Object tag, String priceId, Callback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.VIP_ORDER_CREATE_BY_PRICE)
				.tag(tag)
				.params("type", 1)//1为支付宝 2为微信支付
				.params("addr", NetworkUtils.getIPAddress(true))
				.params("hGrade", UserInstance.getInstance().getProfile().gethGrade())
				.params("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
				.params("vip_list_id", priceId)
				.params("phone", UserInstance.getInstance().getUserPhone())
				.params("kq", UserInstance.getInstance().getKQ())
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with a fixed type of "1" plus app and appver.
	 */
	public static void getAllConfig(Context context, Callback<BaseBean<AllConfigBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<AllConfigBean>>get(ApiUrls.ALL_CONFIG)
				.params("type", "1")
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(context)
				.execute(callback);
	}

	/**
	 * GET with app and appver only.
	 */
	public static void getBbsTip(Object tag, Callback<BaseBean<BbsTipBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<BbsTipBean>>get(ApiUrls.BBS_TIP)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(tag)
				.execute(callback);
	}

	/**
	 * remark is sent as bz with GET, so it travels in the query string together with the current
	 * kq.
	 */
	public static void submitFormRemark(Object tag, String remark, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>get(ApiUrls.FORM_REMARK)
				.tag(tag)
				.params("kq", UserInstance.getInstance().getKQ())
				.params("bz", remark)
				.execute(callback);
	}

	// 转成以序号（从1开始）为键的json字符串
	private static String toIndexedJson(List<String> params) {
		// Example: ["a", "b"] gives {"1":"a","2":"b"}, and an empty list gives {}.
		JsonObject jsonObject = new JsonObject();
		for (int i = 0; i < params.size(); i++) {
			jsonObject.addProperty(String.valueOf(i + 1), params.get(i));
		}
		return jsonObject.toString();
	}

	/**
	 * The subject flags wuli through zz are ints from the caller. yxdm is sent as college_code and
	 * zyId as zyid.
	 */
	public static void getMajorList(Context context, String cid, String yxdm, String pici, String kq, String kf, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, String zyId, SimpleResponseCallback<BaseBean<MajorListBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<MajorListBean>>get(ApiUrls.MAJOR_LIST)
				.tag(context)
				.params("cid", cid)
				.params("college_code", yxdm)
				.params("pici", pici)
				.params("kq", kq)
				.params("kf", kf)
				.params("wuli", wuli)
				.params("sw", sw)
				.params("hx", hx)
				.params("js", js)
				.params("ls", ls)
				.params("dl", dl)
				.params("zz", zz)
				.params("page", page)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.params("zyid", zyId)
				.execute(callback);
	}

	/**
	 * Same query as getMajorList without pici and zyid, sent to MAJOR_LIST_ALL.
	 */
	public static void getAllMajorList(Context context, String cid, String yxdm, String kq, String kf, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, SimpleResponseCallback<BaseBean<MajorListBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<MajorListBean>>get(ApiUrls.MAJOR_LIST_ALL)
				.tag(context)
				.params("cid", cid)
				.params("college_code", yxdm)
				.params("kq", kq)
				.params("kf", kf)
				.params("wuli", wuli)
				.params("sw", sw)
				.params("hx", hx)
				.params("js", js)
				.params("ls", ls)
				.params("dl", dl)
				.params("zz", zz)
				.params("page", page)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with only the current kq from UserInstance.
	 */
	public static void getYearInfo(Object tag, final SimpleResponseCallback<BaseBean<YearBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<YearBean>>get(ApiUrls.YEAR_INFO).tag(tag)
				.params("kq", UserInstance.getInstance().getKQ())
				.execute(callback);
	}

	/**
	 * GET with app and appver only.
	 */
	public static void getTip(Context context, Callback<BaseBean<TipBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<TipBean>>get(ApiUrls.TIP)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(context)
				.execute(callback);
	}

	/**
	 * POST with app and appver only.
	 */
	public static void getQqInfo(Context context, Callback<BaseBean<QqBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<QqBean>>post(ApiUrls.QQ_INFO)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(context)
				.execute(callback);
	}

	/**
	 * Builds the match-remind query from a given grade record instead of the stored selected
	 * grade. kf and wl come from gradeRankBean, pici from the caller, and kq from UserInstance.
	 */
	public static void getMatchRemindByGrade(Context context, String pici, GradeRankBean gradeRankBean, Callback<BaseBean<MatchRemindBean>> callback) {
		requestMatchRemind(context,
				UserInstance.getInstance().getKQ(),
				gradeRankBean.getGrade(),
				pici,
				gradeRankBean.getWl(),
				GradeRankBean.createMark(gradeRankBean),
				GradeRankBean.createSelect(gradeRankBean), callback);
	}

	/**
	 * The caller passes kq, kf, pici and wl, while the mark and select maps come from the selected
	 * grade in UserInstance.
	 */
	public static void getMatchRemind(Context context, String kq, String kf, String pici, String wl, Callback<BaseBean<MatchRemindBean>> callback) {
		GradeRankBean selectGradeRankBean = UserInstance.getInstance().getSelectGrade();
		requestMatchRemind(context, kq, kf, pici, wl, GradeRankBean.createMark(selectGradeRankBean), GradeRankBean.createSelect(selectGradeRankBean), callback);
	}

	/**
	 * Shared sender for both match-remind helpers. The mark and select maps are added entry by
	 * entry, alongside kq, kf, pici and wl.
	 */
	public static void requestMatchRemind(Context context, String kq, String kf, String pici, String wl, Map<String, String> mark, Map<String, String> select, Callback<BaseBean<MatchRemindBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<MatchRemindBean>>get(ApiUrls.MATCH_REMIND)
				.tag(context)
				.params("kq", kq)
				.params("kf", kf)
				.params("pici", pici)
				.params(mark)
				.params(select)
				.params("wl", wl)
				.execute(callback);
	}

	/**
	 * GET with only type; the response is handled by an ApiBaseCallback.
	 */
	public static void getSsoToken(Context context, String type, final ApiBaseCallback<BaseBean<SsoTokenBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<SsoTokenBean>>get(ApiUrls.SSO_TOKEN)
				.tag(context)
				.params("type", type)
				.execute(callback);
	}

	/**
	 * GET with no parameters; the body is typed RaiseBaseBean.
	 */
	public static void getSubjectList(Context context, final SimpleResponseCallback<RaiseBaseBean<List<Subject>>> callback) {
		com.lzy.okgo.OkGo.<RaiseBaseBean<List<Subject>>>get(ApiUrls.SUBJECT_LIST)
				.tag(context)
				.execute(callback);
	}

	/**
	 * Counterpart of getRankByScore that sends grade instead of score.
	 */
	public static void getScoreByGrade(Object tag, String kq, String wl, String grade, Callback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>get(ApiUrls.SCORE_BY_GRADE)
				.tag(tag)
				.params("kq", kq)
				.params("wl", wl)
				.params("grade", grade)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with no parameters; the response is handled by an ApiBaseCallback.
	 */
	public static void getVipSuperSetting(Context context, final ApiBaseCallback<BaseBean<VipSuperSettingBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<VipSuperSettingBean>>get(ApiUrls.VIP_SUPER_SETTING)
				.tag(context)
				.execute(callback);
	}

	/**
	 * Posts the new and the old kq together, as new and old.
	 */
	public static void changeKq(Context context, String newKq, String oldKq, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.KQ_CHANGE)
				.tag(context)
				.params("new", newKq)
				.params("old", oldKq)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with kq and type plus app and appver.
	 */
	public static void getRemark(Object tag, String kq, String type, Callback<BaseBean<RemarkBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<RemarkBean>>get(ApiUrls.REMARK)
				.tag(tag)
				.params("kq", kq)
				.params("type", type)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with app and appver only.
	 */
	public static void getMsgCount(Object tag, Callback<BaseBean<MsgCount>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<MsgCount>>get(ApiUrls.MSG_COUNT)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(tag)
				.execute(callback);
	}

	/**
	 * The URL comes from the caller, so one builder serves several list endpoints with the same
	 * filters. glType is sent as gl_type and glsort as is, and kq, kf and wl come from the caller
	 * rather than from UserInstance.
	 */
	public static void searchUnivList(Context context, String url, String kw, String kq, String kf, String dq, String fw, String zd, String pici, String wl, int page, String glsort, String selectGrade1, String selectGrade2, int glType, Callback<BaseBean<UnivListBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<UnivListBean>>get(url)
				.tag(context)
				.params("kw", kw)
				.params("kq", kq)
				.params("kf", kf)
				.params("dq", dq)
				.params("fw", fw)
				.params("zd", zd)
				.params("pici", pici)
				.params("wl", wl)
				.params("page", page)
				.params("glsort", glsort)
				.params("select_grade1", selectGrade1)
				.params("select_grade2", selectGrade2)
				.params("gl_type", glType)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with app and appver only.
	 */
	public static void getDiscount(Object tag, Callback<BaseBean<DiscountBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<DiscountBean>>get(ApiUrls.DISCOUNT)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(tag)
				.execute(callback);
	}

	/**
	 * kf, kq and wl come from the caller.
	 */
	public static void getControlList(Context context, String kf, String kq, String wl, SimpleResponseCallback<BaseBean<ControlListBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<ControlListBean>>get(ApiUrls.CONTROL_LIST)
				.tag(context)
				.params("kf", kf)
				.params("kq", kq)
				.params("wl", wl)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * category_id and hGrade are read from the stored profile without a null check. The profile
	 * must therefore be set, as getUserProfile does on success.
	 */
	public static void getVipActivityList(Object tag, Callback<BaseBean<List<AdForActivityBean>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<AdForActivityBean>>>get(ApiUrls.VIP_ACTIVITY_LIST)
				.params("category_id", UserInstance.getInstance().getProfile().getVip_list_category_id())
				.params("kq", UserInstance.getInstance().getKQ())
				.params("hGrade", UserInstance.getInstance().getProfile().gethGrade())
				.tag(tag)
				.execute(callback);
	}

	/**
	 * Sends id, page, app and appver. The URL and the response Type come from the caller and are
	 * passed to ApiBase.request.
	 */
	public static <T> Observable<T> getPagedById(Type baseBeanType, String url, String id, int page) {
		HttpParams params = new HttpParams();
		params.put("id", id);
		params.put("page", page);
		params.put("app", VipOpenUtil.getMjType());
		params.put("appver", AppUtils.getAppVersionName());
		return ApiBase.request(HttpMethod.GET, url, baseBeanType, params);
	}

	/**
	 * zjUid is sent as zj_uid.
	 */
	public static void getExpertById(Context context, String zjUid, Callback<BaseBean<Expert>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Expert>>get(ApiUrls.EXPERT_BY_ID)
				.tag(context).params("zj_uid", zjUid)
				.execute(callback);
	}

	/**
	 * GET with only category_id.
	 */
	public static void getVipConditions(Object tag, String categoryId, Callback<BaseBean<List<VipChooseCondition3Bean>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<VipChooseCondition3Bean>>>get(ApiUrls.VIP_CONDITIONS)
				.params("category_id", categoryId)
				.tag(tag)
				.execute(callback);
	}

	/**
	 * GET with kq plus app and appver.
	 */
	public static void getKqStrings(Object tag, String kq, Callback<BaseBean<List<String>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<String>>>get(ApiUrls.KQ_STRINGS)
				.tag(tag)
				.params("kq", kq)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Rank counterpart of loadGradeInfo. It stores the remaining and total counts and the rank
	 * record into UserInstance and SPUtils. It uses the one-argument SimpleResponseCallback
	 * constructor and takes no kq. Both success and error pass true to callback.
	 */
	public static void loadRankInfo(Context context, final ItemClickListener<Boolean> callback) {
		com.lzy.okgo.OkGo.<BaseBean<GradeRankWithNumBean>>post(ApiUrls.RANK_INFO)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(context)
				.execute(new SimpleResponseCallback<BaseBean<GradeRankWithNumBean>>(context) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.Response<BaseBean<GradeRankWithNumBean>> response) {
						super.onSimpleError(response);
						if (callback != null) {
							callback.onClick(true);
						}
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.Response<BaseBean<GradeRankWithNumBean>> response) {
						super.onSimpleSuccess(response);
						GradeRankWithNumBean extraData = response.body().getExtraData();
						if (extraData != null) {
							UserInstance.getInstance().rank_remain_num = DataUtils.str2Int(extraData.getRemain_num());
							UserInstance.getInstance().rank_total_num = DataUtils.str2Int(extraData.getTotal_num());

							GradeRankBean infoBean = extraData.getInfo();
							if (infoBean != null) {
								// rankManages is cleared first, so it keeps only the latest
								// record.
								UserInstance.getInstance().rankManages.clear();
								UserInstance.getInstance().rankManages.add(infoBean);
								SPUtils.getInstance().put("rank_wl", infoBean.getWl());
								SPUtils.getInstance().put("ranking", infoBean.getGrade());
								SPUtils.getInstance().put("subject_rank", com.prinetra.university.util.CommonUtils.formatSubjectNames(infoBean, false));
								SPUtils.getInstance().put("subject_rank_pici", infoBean.getPici());
							}
						}
						if (callback != null) {
							callback.onClick(true);
						}
					}
				});
	}

	/**
	 * Loads the captcha image from CODE_IMAGE_ALT with the stored PHPSESSID cookie attached. Glide
	 * then sends the same session as OkGo's requests. If no such cookie exists, no load starts,
	 * and neither callback nor the toast fires.
	 */
	public static void loadCodeImage(Context context, final DrawableCallback callback) {
		List<Cookie> cookieList = com.lzy.okgo.OkGo.getInstance().getCookieJar().getCookieStore().getAllCookie();

		//判断是否已有cookie
		for (int i = 0; i < cookieList.size(); i++) {
			if ("PHPSESSID".equals(cookieList.get(i).name())) {

				// Memory and disk caches are both turned off so each call fetches a new image
				// instead of reusing an earlier one.
				RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);

				// Cookie.toString() gives the cookie in Set-Cookie form, name=value followed by
				// its attributes, and that text becomes the Cookie header.
				com.bumptech.glide.load.model.GlideUrl glideUrl = new com.bumptech.glide.load.model.GlideUrl(ApiUrls.CODE_IMAGE_ALT, new com.bumptech.glide.load.model.LazyHeaders.Builder().addHeader("Cookie", cookieList.get(i).toString()).build());

				com.bumptech.glide.Glide.with(context).load(glideUrl).apply(options).into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
					@Override
					public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
						callback.accept(drawable);
					}

					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						super.onLoadFailed(errorDrawable);
						DialogUtils.showToastRes(context, R.string.user_code_failed);

					}
				});
				// Stops after the first PHPSESSID cookie so only one load starts.
				break;
			}
		}
	}

	/**
	 * Receives the loaded captcha drawable from loadCodeImage; a failed load shows a toast instead
	 * of calling it.
	 */
	public interface DrawableCallback {
		void accept(Drawable resource);
	}

	/**
	 * GET with no parameters for the university list.
	 */
	public static void getUnivList(Object tag, Callback<BaseBean<List<Univ>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<Univ>>>get(ApiUrls.UNIV_LIST).tag(tag).execute(callback);
	}

	/**
	 * WeChat form of createAlipayOrderByPrice with the same fields. Its WechatPayBean result is
	 * the type that payByWechat reads.
	 */
	public static void createWechatOrderByPrice(Object tag, String priceListId, Callback<BaseBean<WechatPayBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<WechatPayBean>>post(ApiUrls.VIP_ORDER_CREATE_BY_PRICE)
				.tag(tag)
				.params("type", 2)//1为支付宝 2为微信支付
				.params("addr", NetworkUtils.getIPAddress(true))
				.params("hGrade", UserInstance.getInstance().getProfile().gethGrade())
				.params("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
				.params("vip_list_id", priceListId)
				.params("phone", UserInstance.getInstance().getUserPhone())
				.params("kq", UserInstance.getInstance().getKQ())
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Computes the display prices for one VIP price option. The original price starts as money. If
	 * an activity covers this category and one of its VipPrice entries matches both category_id
	 * and hGrade, the original becomes the larger of money and that entry's original_money. The
	 * activity discount is then the gap between that original and money. The pay price subtracts
	 * reduce_money, the activity discount and yhmoney.
	 */
	public static VipWelPriceBean buildVipPrice(VipChooseCondition3Bean bean, List<AdForActivityBean> adForActivityBeans, final Function2<String, String, Void> dateCallback) {
		String name = bean.getYear_name();
		float fullOriginalPrice = CommonUtils.parseFloatSafe(bean.getMoney());

		float activityDiscountPrice = 0;
		String activityName = "";
		List<String> activityKeys = new ArrayList<>();
		if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(adForActivityBeans)) {
			// findDiscount selects the activity for the category. Its VipPrice list is then
			// searched for the entry matching both category_id and hGrade, and the first match
			// wins.
			AdForActivityBean discountBean = AdForActivityBean.findDiscount(adForActivityBeans, bean.getCategory_id());
			AdForActivityBean.VipPrice vipPriceBean = null;
			if (discountBean != null) {
				for (AdForActivityBean.VipPrice candidate : discountBean.getVip_price_list()) {
					if (TextUtils.equals(candidate.getCategory_id(), bean.getCategory_id()) && TextUtils.equals(candidate.gethGrade(), bean.gethGrade())) {
						vipPriceBean = candidate;
						break;
					}
				}
				if (vipPriceBean != null) { // 活动优惠
					float originalMoney = CommonUtils.parseFloatSafe(vipPriceBean.getOriginal_money());
					float activityMoney = CommonUtils.parseFloatSafe(bean.getMoney());
					// Example: money 298 with original_money 398 gives fullOriginalPrice 398 and
					// activityDiscountPrice 100. With original_money 198, the price stays 298 and
					// the discount is 0.
					if (originalMoney > fullOriginalPrice) {
						fullOriginalPrice = originalMoney;
					}
					activityDiscountPrice = fullOriginalPrice - activityMoney;
					// Activity tags, name and the btime/etime callback are set whenever a matching
					// VipPrice exists, even when the discount works out to 0.
					activityKeys = discountBean.getActivity_tag();
					activityName = discountBean.getActivity_name();
					if (dateCallback != null) {
						dateCallback.invoke(discountBean.getBtime(), discountBean.getEtime());
					}
				}
			}
		}

		// line1 shows the float as text, so 398 appears as "398.0".
		Pair<String, String> line1 = new Pair<>(bean.getName(), String.valueOf(fullOriginalPrice));
		List<Pair<String, String>> line23 = new ArrayList<>();
		// A reduce_money row is added only when the value parses and is nonzero. Its label is
		// "升级减免" only when MjMsg.isBkdx(), a category_id of "4" and UserUtils.isVipRecently("2")
		// all hold, and "减免" otherwise.
		if (CommonUtils.parseFloatOrNull(bean.getReduce_money()) != null
				&& CommonUtils.parseFloatSafe(bean.getReduce_money()) != 0) {
			String text = MjMsg.isBkdx() && TextUtils.equals(bean.getCategory_id(), "4") && UserUtils.isVipRecently("2")
					? "升级减免"
					: "减免";
			line23.add(new Pair<>(text, String.valueOf(bean.getReduce_money())));
		}
		if (activityDiscountPrice != 0) {
			// The activity row truncates the discount with an int cast, so 99.5 shows as 99.
			line23.add(new Pair<>("活动优惠", String.valueOf((int) activityDiscountPrice)));
		}
		if (CommonUtils.parseFloatOrNull(bean.getYhmoney()) != null
				&& CommonUtils.parseFloatSafe(bean.getYhmoney()) != 0) {
			// The yhmoney row uses the server's yhtitle as its label and the raw yhmoney text as
			// its amount.
			line23.add(new Pair<>(bean.getYhtitle(), bean.getYhmoney()));
		}

		// Example: original 398, reduce_money 20, activity discount 100 and yhmoney 30 give
		// realPrice 248. Both realPrice and fullOriginalPrice are cast to int, truncating toward
		// zero, so 248.9 becomes "248".
		float realPrice = fullOriginalPrice - CommonUtils.parseFloatSafe(bean.getReduce_money()) - activityDiscountPrice - CommonUtils.parseFloatSafe(bean.getYhmoney());
		VipWelPriceBean vipWelPriceBean = new VipWelPriceBean(name, String.valueOf((int) realPrice), String.valueOf((int) fullOriginalPrice), activityKeys, activityName, bean, line1, line23);
		return vipWelPriceBean;
	}

	/**
	 * Calls the logout endpoint and then clears local login state through UserUtils.logOut. With
	 * no activity given, it uses AppManager's current activity. If that is also null, nothing is
	 * sent and callBackAction is never called.
	 */
	public static void logout(Activity context, final CallBackAction callBackAction) {
		String url = ApiUrls.LOGOUT;
		if (context == null) {
			context = getCurrentActivity();
		}
		if (context != null) {
			Activity currentActivity = context;
			// The request has no tag, so cancelling requests by the activity as tag does not stop
			// it.
			com.lzy.okgo.OkGo.<BaseBean<String>>get(url).execute(new SimpleResponseCallback<BaseBean<String>>(context) {
				@Override
				public void onError(com.lzy.okgo.model.Response<BaseBean<String>> response) {
					super.onError(response);
					UserUtils.logOut(currentActivity);
					if (callBackAction != null) {
						callBackAction.action(null);
					}
				}

				@Override
				public void onSuccess(com.lzy.okgo.model.Response<BaseBean<String>> response) {
					if (response != null && response.body() != null) {
						if (response.body().getCode().equals("200")) {
							UserUtils.logOut(currentActivity);
							if (callBackAction != null) {
								callBackAction.action(response);
							}
						}
					}
				}
			});
		}
	}

	/**
	 * Logs out using AppManager's current activity.
	 */
	public static void logoutCurrent(CallBackAction callBackAction) {
		logout(null, callBackAction);
	}

	/**
	 * GET with app and appver only.
	 */
	public static void getMemberAlert(Object tag, Callback<BaseBean<MemberAlertBean>> callback) {
		GetRequest request = com.lzy.okgo.OkGo.get(ApiUrls.MEMBER_ALERT)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(tag);
		request.execute(callback);
	}

	/**
	 * The coupon list is serialised with GsonUtils into one JSON string sent as coupon_info; an
	 * empty list gives "[]".
	 */
	public static void submitMemberCoupons(Object tag, List<MemberCouponBean2> memberCouponBeans, Callback<BaseBean<Void>> callback) {
		PostRequest request = com.lzy.okgo.OkGo.post(ApiUrls.MEMBER_COUPONS)
				.params("coupon_info", GsonUtils.toJson(memberCouponBeans))
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(tag);
		request.execute(callback);
	}

	/**
	 * GET with app and appver only.
	 */
	public static void getMemberNew(Object tag, Callback<BaseBean<MemberNewBean>> callback) {
		GetRequest request = com.lzy.okgo.OkGo.get(ApiUrls.MEMBER_NEW)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(tag);
		request.execute(callback);
	}

	/**
	 * POST with app and appver only.
	 */
	public static void submitMemberState(Object tag, Callback<BaseBean<Void>> callback) {
		PostRequest request = com.lzy.okgo.OkGo.post(ApiUrls.MEMBER_STATE)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(tag);
		request.execute(callback);
	}

	/**
	 * GET with app and appver only.
	 */
	public static void getVipOperateCategories(Object tag, Callback<BaseBean<List<VipOperateMinCategoryBean>>> callback) {
		GetRequest request = com.lzy.okgo.OkGo.get(ApiUrls.VIP_OPERATE_CATEGORIES)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(tag);
		request.execute(callback);
	}

	/**
	 * score is posted as fen.
	 */
	public static void submitScore(Object object, String score, Callback<BaseBean<String>> callback) {
		PostRequest request = com.lzy.okgo.OkGo.post(ApiUrls.SCORE_SUBMIT)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.params("fen", score)
				.tag(object);
		request.execute(callback);
	}

	/**
	 * infoId is posted as info_id.
	 */
	public static void submitInfoId(Context context, String infoId, Callback<BaseBean<String>> callback) {
		PostRequest request = com.lzy.okgo.OkGo.post(ApiUrls.INFO_ID_SUBMIT)
				.tag(context)
				.params("info_id", infoId)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName());
		request.execute(callback);
	}

	/**
	 * Takes app from MjStrategyFactory's current strategy type instead of VipOpenUtil.getMjType(),
	 * and sends the stored uid from UserUtils.
	 */
	public static void getKfInfo(Context context, Callback<BaseBean<KfBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<KfBean>>get(ApiUrls.KF_INFO)
				.params("uid", UserUtils.getUid())
				.params("app", MjStrategyFactory.getInstance().get().getType())
				.params("appver", AppUtils.getAppVersionName())
				.tag(context)
				.execute(callback);
	}

	/**
	 * Posts all profile fields in one request; gkYear is sent as gk_year.
	 */
	public static void updateUserInfo(Context context, String nickname, String sex, String hGrade, String kq, String gkYear, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.USER_INFO_UPDATE)
				.tag(context)
				.params("nickname", nickname)
				.params("hGrade", hGrade)
				.params("sex", sex)
				.params("kq", kq)
				.params("gk_year", gkYear)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Posts kq alone, without app or appver. changeKq, by contrast, posts both the new and the old
	 * kq.
	 */
	public static void updateUserKq(Context context, String kq, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.USER_KQ_UPDATE)
				.tag(context)
				.params("kq", kq)
				.execute(callback);
	}

	/**
	 * Posts app, appver and a fixed dev value.
	 */
	public static void reportDevice(Object tag, Callback<BaseBean<Void>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<Void>>post(ApiUrls.DEVICE_REPORT)
				.tag(tag)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.params("dev", "2")
				.execute(callback);
	}

	/**
	 * Posts code with app and appver.
	 */
	public static void submitCode(Context context, String code, Callback<BaseBean<String>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<String>>post(ApiUrls.CODE_SUBMIT)
				.tag(context)
				.params("code", code)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	// kq和year都有时用按年份的接口，否则按useAlternative选择
	public static void getUnivTypedContent(Context context, String cid, boolean useAlternative, String kq, String year, SimpleResponseCallback<BaseBean<String>> callback) {
		// kq and year are added only when non-empty according to ObjectUtils.isEmpty. The URL
		// choice tests the same two values, so a request to the by-year endpoint always carries
		// both.
		HttpParams params = new HttpParams();
		params.put("cid", cid);
		// type is fixed to "2" here. getUnivContent follows the same logic without a type field
		// and with its own three URLs.
		params.put("type", "2");
		params.put("app", VipOpenUtil.getMjType());
		params.put("appver", AppUtils.getAppVersionName());
		if (!ObjectUtils.isEmpty(kq)) {
			params.put("kq", kq);
		}
		if (!ObjectUtils.isEmpty(year)) {
			params.put("year", year);
		}
		// Example: kq set, year "" and useAlternative true go to UNIV_CONTENT_TYPED_ALT, with kq
		// but no year field.
		com.lzy.okgo.OkGo.<BaseBean<String>>post(!ObjectUtils.isEmpty(year) && !ObjectUtils.isEmpty(kq)
				? ApiUrls.UNIV_CONTENT_TYPED_BY_YEAR
				: useAlternative ? ApiUrls.UNIV_CONTENT_TYPED_ALT : ApiUrls.UNIV_CONTENT_TYPED)
				.tag(context)
				.params(params)
				.execute(callback);
	}

	/**
	 * GET with the current kq from UserInstance plus app and appver.
	 */
	public static void getExplain(Object tag, Callback<BaseBean<ExplainBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<ExplainBean>>get(ApiUrls.EXPLAIN)
				.tag(tag)
				.params("kq", UserInstance.getInstance().getKQ())
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with cid plus app and appver to UNIV_DETAIL.
	 */
	public static void getUnivDetail(Object tag, String cid, Callback<BaseBean<UnivDetailBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<UnivDetailBean>>get(ApiUrls.UNIV_DETAIL)
				.tag(tag)
				.params("cid", cid)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * Same fields as getUnivDetail, sent to UNIV_DETAIL_BY_CID.
	 */
	public static void getUnivDetailByCid(Object tag, String cid, Callback<BaseBean<UnivDetailBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<UnivDetailBean>>get(ApiUrls.UNIV_DETAIL_BY_CID)
				.tag(tag)
				.params("cid", cid)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with cid only, without app or appver.
	 */
	public static void getUnivDetailSimple(Object tag, String cid, Callback<BaseBean<UnivDetailBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<UnivDetailBean>>get(ApiUrls.UNIV_DETAIL_SIMPLE)
				.tag(tag)
				.params("cid", cid)
				.execute(callback);
	}

	// kq和year都有时用按年份的接口，否则按useAlternative选择
	public static void getUnivContent(Context context, String cid, boolean useAlternative, String kq, String year, SimpleResponseCallback<BaseBean<String>> callback) {
		// Same choice as getUnivTypedContent: the by-year URL only when both kq and year are
		// non-empty, otherwise UNIV_CONTENT_ALT or UNIV_CONTENT by useAlternative.
		HttpParams params = new HttpParams();
		params.put("cid", cid);
		params.put("app", VipOpenUtil.getMjType());
		params.put("appver", AppUtils.getAppVersionName());
		if (!ObjectUtils.isEmpty(kq)) {
			params.put("kq", kq);
		}
		if (!ObjectUtils.isEmpty(year)) {
			params.put("year", year);
		}
		com.lzy.okgo.OkGo.<BaseBean<String>>post(!ObjectUtils.isEmpty(year) && !ObjectUtils.isEmpty(kq)
				? ApiUrls.UNIV_CONTENT_BY_YEAR
				: useAlternative ? ApiUrls.UNIV_CONTENT_ALT : ApiUrls.UNIV_CONTENT)
				.tag(context)
				.params(params)
				.execute(callback);
	}

	/**
	 * Invokes run() on the shared AppTaskRunner instance.
	 */
	public static void runAppTask(Context context) {
		AppTaskRunner.INSTANCE.run();
	}

	/**
	 * Posts the slide captcha result as slide_captcha; the response is typed CheckCodeBean.
	 */
	public static void checkSlideCaptcha(Context context, String slideCaptcha, Callback<BaseBean<CheckCodeBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<CheckCodeBean>>post(ApiUrls.SLIDE_CAPTCHA_CHECK)
				.tag(context)
				.params("slide_captcha", slideCaptcha)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	/**
	 * GET with category_id and hGrade plus app and appver.
	 */
	public static void getVipPriceList(Object tag, String categoryId, String hGrade, Callback<BaseBean<List<VipChooseCondition3Bean>>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<List<VipChooseCondition3Bean>>>get(ApiUrls.VIP_PRICE_LIST)
				.params("category_id", categoryId)
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.params("hGrade", hGrade)
				.tag(tag)
				.execute(callback);
	}

	// 计算各价格中最大的限时减免金额，生成提示文字
	public static void getVipDiscountText(Context context, String categoryId, ItemClickListener<String> callback) {
		// Clears the price and activity lists that UserInstance keeps before the lookups below
		// run.
		UserInstance.getInstance().removePriceListByWork();
		UserInstance.getInstance().removeVipActivityListByWork();
		getVipPriceListByWork(context, categoryId, null, list -> {
			ArrayList<Integer> discounts = new ArrayList<>();
			for (SelectBean<VipWelPriceBean> bean : list) {
				// Only options flagged isZheKou count. Each contributes its original price minus
				// its pay price as ints, so 398 and 298 give 100.
				if (bean.getBean().isZheKou()) {
					discounts.add(DataUtils.str2Int(bean.getBean().getOriginalPrice())
							- DataUtils.str2Int(bean.getBean().getPayPrice()));
				}
			}
			int maxDiscount;
			String text;
			// Text is produced only when the largest discount is above 0. With none flagged, or
			// all zero, callback gets "". Example: discounts 50 and 100 give "限时减免100元".
			if (discounts.size() > 0 && (maxDiscount = Collections.max(discounts)) > 0) {
				text = String.format("限时减免%s元", maxDiscount);
			} else {
				text = "";
			}
			if (callback != null) {
				callback.onClick(text);
			}
			// A Kotlin Function1 declared to return Void needs an explicit null return when
			// implemented in Java.
			return null;
		});
	}

	/**
	 * Chains three UserInstance lookups: the price list for categoryId, then the profile, then the
	 * activity list. Only when all three deliver data does it build one VipWelPriceBean per price
	 * with buildVipPrice and hand the list to resultCallback. Every error handler is empty, so a
	 * failure at any stage, or a null profile, leaves resultCallback uncalled.
	 */
	public static void getVipPriceListByWork(Context context, String categoryId, Function2<String, String, Void> dateCallback,
			Function1<ArrayList<SelectBean<VipWelPriceBean>>, Void> resultCallback) {
		// context must resolve to a FragmentActivity, or the cast throws ClassCastException. The
		// activity's support fragment manager is used later for the activity-list lookup.
		FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context);
		// When MjMsg.isBkdx() is true, "3" is passed as the extra argument; otherwise null is
		// passed.
		UserInstance.getInstance().getPriceListByWork(activity, categoryId, MjMsg.isBkdx() ? "3" : null,
				new UserInstance.MsgCaller<List<VipChooseCondition3Bean>>() {
					@Override
					public void data(List<VipChooseCondition3Bean> priceList) {
						UserInstance.getInstance().getProfileByWork((FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(context),
								new UserInstance.MsgCaller<UserProfile>() {
									@Override
									public void data(UserProfile profile) {
										if (profile != null) {
											String vipListCategoryId = profile.getVip_list_category_id();
											LogUtils.d(String.format("data , vip类型getVip_list_category_id: %s", vipListCategoryId));
											// The result of isShengXueVipOrV18NotTiYan, computed
											// from the profile's category id and source model
											// type, decides below whether the full list or only
											// the selected options is returned.
											boolean shengXueVipOrV18NotTiYan = UserUtils.isShengXueVipOrV18NotTiYan(vipListCategoryId,
													profile.getSource_from_model_type());
											UserInstance.getInstance().getVipActivityListByWork(activity.getSupportFragmentManager(), activity,
													new UserInstance.MsgCaller<List<AdForActivityBean>>() {
														@Override
														public void data(List<AdForActivityBean> activityList) {
															ArrayList<SelectBean<VipWelPriceBean>> selectBeans = new ArrayList<>();
															for (int i = 0; i < priceList.size(); i++) {
																VipWelPriceBean bean = buildVipPrice(priceList.get(i), activityList, dateCallback);
																// The first option is marked selected here, but the
																// loop below overwrites every flag.
																selectBeans.add(new SelectBean<>(i == 0, bean));
															}
															for (SelectBean<VipWelPriceBean> bean : selectBeans) {
																// Each option is selected when its hGrade equals
																// UserVipGradeUtils' grade-or-default, so zero, one
																// or several options may end up selected.
																bean.setSelected(TextUtils.equals(UserVipGradeUtils.INSTANCE.getVipGradeOrDefault(),
																		bean.getBean().getPriceBean().gethGrade()));
															}
															// When the flag is true, the callback gets only the
															// selected options, which may be an empty list;
															// otherwise it gets all of them.
															if (shengXueVipOrV18NotTiYan) {
																ArrayList<SelectBean<VipWelPriceBean>> selected = new ArrayList<>();
																for (SelectBean<VipWelPriceBean> bean : selectBeans) {
																	if (bean.isSelected()) {
																		selected.add(bean);
																	}
																}
																if (resultCallback != null) {
																	resultCallback.invoke(selected);
																}
															} else {
																if (resultCallback != null) {
																	resultCallback.invoke(selectBeans);
																}
															}
														}

														@Override
														public void error(String msg, Object obj) {
														}
													});
										}
									}

									@Override
									public void error(String msg, Object obj) {
									}
								});
					}

					@Override
					public void error(String msg, Object obj) {
					}
				});
	}

	/**
	 * WeChat form of createAlipayOrder with the same fields, except type and the WechatPayBean
	 * response.
	 */
	public static void createWechatOrder(Object tag, String yhid, String hGrade, String priceId, String zjUid, String modelId, ComponentParameter.VipOpenParameter.SubCategory subCategory, Callback<BaseBean<WechatPayBean>> callback) {
		com.lzy.okgo.OkGo.<BaseBean<WechatPayBean>>post(ApiUrls.VIP_ORDER_CREATE)
				.tag(tag)
				.params("yhid", yhid)
				.params("type", 2)//1为支付宝 2为微信支付
				.params("addr", NetworkUtils.getIPAddress(true))
				.params("hGrade", hGrade)
				.params("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
				.params("vip_list_id", priceId)
				.params("zj_uid", zjUid)
				.params("phone", UserInstance.getInstance().getUserPhone())
				.params("model_id", modelId)
				.params("source_from_type", subCategory != null ? subCategory.getSourceType() : "")
				.params("kq", UserInstance.getInstance().getKQ())
				.params("app", VipOpenUtil.getMjType())
				.params("appver", AppUtils.getAppVersionName())
				.execute(callback);
	}

	// 返回PHPSESSID cookie的值，没有则返回空串
	public static String getSessionId() {
		List<Cookie> cookieList = com.lzy.okgo.OkGo.getInstance().getCookieJar().getCookieStore().getAllCookie();
		// Returns only the first matching cookie's value, without attributes, unlike the Cookie
		// header that loadCodeImage builds from the whole cookie.
		for (int i = 0; i < cookieList.size(); i++) {
			if ("PHPSESSID".equals(cookieList.get(i).name())) {
				return cookieList.get(i).value();
			}
		}
		return "";
	}

	/**
	 * Like loadCodeImage, but loads CODE_IMAGE and writes straight into imageView. No PHPSESSID
	 * cookie means no load and no toast.
	 */
	public static void loadCodeImageInto(Context context, ImageView imageView) {
		List<Cookie> cookieList = com.lzy.okgo.OkGo.getInstance().getCookieJar().getCookieStore().getAllCookie();
		for (int i = 0; i < cookieList.size(); i++) {
			if ("PHPSESSID".equals(cookieList.get(i).name())) {
				RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
				com.bumptech.glide.load.model.GlideUrl glideUrl = new com.bumptech.glide.load.model.GlideUrl(ApiUrls.CODE_IMAGE,
						new com.bumptech.glide.load.model.LazyHeaders.Builder().addHeader("Cookie", cookieList.get(i).toString()).build());
				com.bumptech.glide.Glide.with(context).load(glideUrl).apply(options)
						.into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>(com.prinetra.university.util.CommonUtils.dp2px(context, 70.0F), com.prinetra.university.util.CommonUtils.dp2px(context, 20.0F)) {
							@Override
							public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
								// setImageDrawable is posted to the view's message queue, so it
								// runs on the UI thread.
								imageView.post(new Runnable() {
									@Override
									public void run() {
										imageView.setImageDrawable(drawable);
									}
								});
							}

							@Override
							public void onLoadFailed(@Nullable Drawable errorDrawable) {
								super.onLoadFailed(errorDrawable);
								DialogUtils.showToastRes(context, R.string.user_code_failed);
							}
						});
				// Stops after the first PHPSESSID cookie so only one load starts.
				break;
			}
		}
	}

}
