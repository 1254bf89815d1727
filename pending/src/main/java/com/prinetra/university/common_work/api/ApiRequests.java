package com.prinetra.university.common_work.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.h0;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.c0;
import com.blankj.utilcode.util.d_2;
import com.blankj.utilcode.util.g0;
import com.blankj.utilcode.util.l0;
import com.bumptech.glide.request.g;
import com.bumptech.glide.request.k.f_2;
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
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.a_2;
import com.lzy.okgo.d.c_2;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import io.reactivex.z;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.s.l;
import kotlin.jvm.s.p;

import okhttp3.Cookie;

/**
 * <p>文件描述：所有请求的整合。<p>
 */
public class ApiRequests {


	public static void requestPlay(Context context, String playId, SimpleResponseCallback<RaiseBaseBean<Object>> callback) {
		Request request = com.lzy.okgo.b_2.g(ApiUrls.PLAY).p0(context);
		request.f0("playId", playId);
		request.D(callback);

	}

	public static void payByAlipay(Activity context, String payInfo, AlipayReq.OnAliPayListener onAliPayListener) {
		PayAPI.getInstance().sendPayRequest(new AlipayReq.Builder()
				.with(context)
				.setPayInfo(payInfo)
				.create()
				.setOnAliPayListener(onAliPayListener));
	}

	public static void payByWechat(Activity context, WechatPayBean bean, WechatPayReq.OnWechatPayListener onWechatPayListener) {
		// When the check fails, this returns without calling the listener.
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
	 * version_name and is_url are fixed values for every call.
	 */
	public static void getExamOldList(Object tag, String xkId, String year, int page, c_2<BaseBean<ExamOldListBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<ExamOldListBean>>w(ApiUrls.EXAM_OLD_LIST)
				.p0(tag)
				.f0("uid", UserUtils.getUid())
				.f0("xk_id", xkId)
				.f0("version_name", "人教版")
				.d0("is_url", 1)
				.f0("year", year)
				.d0("page", page)
				.D(callback);
	}

	public static void getExamProperty(Object tag, int isLz, c_2<BaseBean<ExamPropertyBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<ExamPropertyBean>>h(ApiUrls.EXAM_PROPERTY)
				.p0(tag)
				.d0("is_lz", isLz)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void syncKq(Object tag, String kq, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>h(ApiUrls.KQ_SYNC)
				.p0(tag)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.f0("kq", kq)
				.D(callback);
	}

	public static void submitFeedback(Context context, boolean isCompany, String content, String type, c_2<BaseBean<Void>> callback) {
		// isCompany picks the endpoint. dev is always "2".
		com.lzy.okgo.b_2.<BaseBean<Void>>w(isCompany ? ApiUrls.FEEDBACK : ApiUrls.FEEDBACK_OTHER)
				.p0(context)
				.f0("dev", "2")
				.f0("content", content)
				.f0("type", type)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void addCollect(Context context, String id, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.COLLECT_ADD)
				.p0(context)
				.f0("id", id)
				.f0("type", type)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void follow(Context context, String uids, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.FOLLOW_ADD)
				.p0(context)
				.f0("uids", uids)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void addLike(Context context, String id, String uid, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.LIKE_ADD)
				.p0(context)
				.f0("id", id)
				.f0("uid", uid)
				.f0("type", type)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void cancelCollect(Context context, String id, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.COLLECT_CANCEL)
				.p0(context)
				.f0("id", id)
				.f0("type", type)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void cancelFollow(Context context, String uids, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.FOLLOW_CANCEL)
				.p0(context)
				.f0("uids", uids)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void cancelLike(Context context, String id, String uid, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.LIKE_CANCEL)
				.p0(context).f0("id", id).f0("uid", uid).f0("type", type)
				.d0("app", VipOpenUtil.getMjType())
				.D(callback);
	}

	public static void changeFormUniv(Context context, Univ univ, int sort, boolean isInterest, String pici, String tbid, String type, GradeRankBean gradeRankBean, String selectGrade, SimpleResponseCallback<BaseBean<FormChangeUnivHttpBean>> callback) {
		HttpParams params = new HttpParams();
		params.m("cid", univ.getCid());
		params.m("pici", pici);
		params.m("sort", String.valueOf(sort));

		params.m("year", univ.getYear());
		params.m("kq", UserInstance.getInstance().getKQ());
		params.m("difen", univ.getDifen());
		params.m("istj", univ.getIs_tj());
		params.m("gl", univ.getGl());
		params.m("kf", UserInstance.getInstance().getKF());
		params.m("wl", UserInstance.getInstance().getWL());
		params.m("type", type);

		params.m("wuli", gradeRankBean.getWuli());
		params.m("hx", gradeRankBean.getHx());
		params.m("sw", gradeRankBean.getSw());
		params.m("ls", gradeRankBean.getLs());
		params.m("dl", gradeRankBean.getDl());
		params.m("zz", gradeRankBean.getZz());
		params.m("js", gradeRankBean.getJs());
		params.f("app", VipOpenUtil.getMjType());
		params.m("appver", d_2.B());
		params.m("select_grade1", gradeRankBean.getSelect_grade1());
		params.m("select_grade2", gradeRankBean.getSelect_grade2());
		params.m("select_grade", selectGrade);

		String url;
		// The interest form uses its own URL and sends gl_type; the normal form sends tbid
		// instead.
		if (isInterest) {
			url = ApiUrls.FORM_UNIV_CHANGE_INTEREST;
			params.m("gl_type", univ.getGl_type());
		} else {
			url = ApiUrls.FORM_UNIV_CHANGE;
			params.m("tbid", tbid);
		}
		com.lzy.okgo.b_2.<BaseBean<FormChangeUnivHttpBean>>w(url)
				.p0(context)
				.Z(params)
				.D(callback);

	}

	public static void updateFormItemType(Context context, String id, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.FORM_ITEM_TYPE_UPDATE)
				.p0(context).f0("id", id).f0("type", type)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void changeFormMajor(Context context, Major major, boolean needAdd, String zyId, SimpleResponseCallback<BaseBean<FormChangeMajorHttpBean>> callback) {
		HttpParams params = new HttpParams();
		params.m("major", major.getMajor());
		params.m("major_code", major.getMajor_code());
		// grade_remain_num and num both carry the major's getNum().
		params.m("grade_remain_num", major.getNum());
		params.m("num", major.getNum());
		params.m("sort", major.getSort());
		params.m("year", major.getYear());
		params.m("major_year", major.getZsjh_major_year());
		params.m("major_money", major.getZsjh_major_money());
		params.f("app", VipOpenUtil.getMjType());
		params.m("appver", d_2.B());

		String url;
		// When adding, zyId is sent as tbid; when changing, it is sent as id.
		if (needAdd) {
			params.m("tbid", zyId);
			url = ApiUrls.FORM_MAJOR_ADD;
		} else {
			params.m("id", zyId);
			url = ApiUrls.FORM_MAJOR_CHANGE;
		}
		com.lzy.okgo.b_2.<BaseBean<FormChangeMajorHttpBean>>w(url)
				.p0(context)
				.Z(params)
				.D(callback);
	}

	public static void sortFormItems(Context context, String ids, String sorts, String type, SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.FORM_ITEMS_SORT)
				.p0(context).f0("ids", ids).f0("type", type).f0("sorts", sorts)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getUnivInfoListByPost(Object tag, String cid, c_2<BaseBean<List<String>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<String>>>w(ApiUrls.UNIV_INFO_LIST_POST)
				.p0(tag).f0("cid", cid)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getUnivYearInfoByPost(Object tag, String cid, String year, c_2<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.UNIV_YEAR_INFO_POST)
				.p0(tag)
				.f0("cid", cid)
				.f0("year", year)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getUnivYearInfo(Object tag, String cid, String year, c_2<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>h(ApiUrls.UNIV_YEAR_INFO)
				.p0(tag)
				.f0("cid", cid)
				.f0("year", year)
				.D(callback);
	}

	public static void getUnivInfoList(Object tag, String cid, c_2<BaseBean<List<String>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<String>>>h(ApiUrls.UNIV_INFO_LIST)
				.p0(tag).f0("cid", cid)
				.D(callback);
	}


	public static void getBaseInfo(Context context, c_2<BaseBean<GetBaseBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<GetBaseBean>>w(ApiUrls.BASE_INFO)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(context).D(callback);
	}

	public static void getChildList(Object tag, c_2<BaseBean<List<ChildBean>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<ChildBean>>>h(ApiUrls.CHILD_LIST).p0(tag).D(callback);
	}

	/**
	 * Never skips empty items.
	 */
	public static String joinWithComma(Collection<String> params) {
		return joinWithSeparator(params, ",");
	}

	public static interface Converter<INPUT, OUTPUT> {
		OUTPUT convert(INPUT input);
	}

	/**
	 * Puts tag between converted items. With isIgnoredNull, null or empty results are skipped:
	 * ["a", "", "b"] gives "a,b". Without it the result is "a,,b", and a null result is appended
	 * as "null". An empty collection gives "".
	 */
	public static <INPUT> String joinConverted(Collection<INPUT> params, Converter<INPUT, String> converter, String tag, boolean isIgnoredNull) {
		StringBuilder sb = new StringBuilder();
		for (INPUT param : params) {
			String s = converter.convert(param);
			if (isIgnoredNull && TextUtils.isEmpty(s)) {
				continue;
			}
			sb.append(s).append(tag);
		}
		// Removes the one trailing separator. The length check keeps delete off an empty builder,
		// including when every item was skipped.
		if (sb.length() > 0) {
			sb.delete(sb.length() - tag.length(), sb.length());
		}
		return sb.toString();
	}

	public static String joinWithSeparator(Collection<String> params, String tag) {
		return joinStrings(params, tag, false);
	}

	public static String joinStrings(Collection<String> params, String tag, boolean isIgnoredNull) {
		return joinConverted(params, new Converter<String, String>() {
			@Override
			public String convert(String input) {
				return input;
			}
		}, tag, isIgnoredNull);
	}

	public static void loadGradeInfo(Context context, String kq, a_2<Boolean> callback) {
		com.lzy.okgo.b_2.<BaseBean<GradeRankWithNumBean>>h(ApiUrls.GRADE_INFO)
				.f0("kq", kq)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(context)
				.D(new SimpleResponseCallback<BaseBean<GradeRankWithNumBean>>(context, false, false, false) {
					// All dialog flags are false, so this runs without a progress dialog. callback
					// receives true on both success and error, so it only signals that loading
					// ended.
					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<GradeRankWithNumBean>> response) {
						super.onSimpleSuccess(response);
						GradeRankWithNumBean extraData = response.a().getExtraData();
						// The counters change only when extraData is present.
						if (extraData != null) {
							UserInstance.getInstance().grade_open_vip_remain_num = DataUtils.str2Int(extraData.getOpen_vip_remain_num());
							UserInstance.getInstance().grade_remain_num = DataUtils.str2Int(extraData.getRemain_num());
							UserInstance.getInstance().grade_total_num = DataUtils.str2Int(extraData.getTotal_num());
							UserInstance.getInstance().is_after_gaokao = (DataUtils.str2Int(extraData.getIs_after_gaokao()) == 1);
							GradeRankBean infoBean = extraData.getInfo();
							if (infoBean != null) {
								// The list is cleared before adding, so it holds just this record.
								// Without info, the previous list and saved values stay as they
								// were.
								UserInstance.getInstance().gradeManages.clear();
								UserInstance.getInstance().gradeManages.add(infoBean);
								// These saved keys mirror the record just stored in gradeManages.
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
					public void onSimpleError(com.lzy.okgo.model.b_2<BaseBean<GradeRankWithNumBean>> response) {
						super.onSimpleError(response);
						if (callback != null) {
							callback.onClick(true);
						}
					}
				});
	}

	public static void getUnivHot(Object tag, String cids, c_2<BaseBean<UnivHotBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<UnivHotBean>>h(ApiUrls.UNIV_HOT)
				.p0(tag)
				.f0("cids", cids)
				.f0("kq", UserInstance.getInstance().getKQ())
				.D(callback);
	}

	public static void getInfo(Context context, c_2<BaseBean<GetInfoBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<GetInfoBean>>w(ApiUrls.INFO)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(context).D(callback);
	}

	public static void getUnivPiciData(Object tag, String cid, String year, String pici, c_2<BaseBean<List<String>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<String>>>h(ApiUrls.UNIV_PICI_DATA)
				.p0(tag)
				.f0("cid", cid)
				.f0("kq", UserInstance.getInstance().getKQ())
				.f0("year", year)
				.f0("pici", pici)
				.D(callback);
	}

	public static void getUnivPiciTypeData(Object tag, String cid, String year, String pici, String typeId, c_2<BaseBean<List<String>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<String>>>h(ApiUrls.UNIV_PICI_TYPE_DATA)
				.p0(tag)
				.f0("cid", cid)
				.f0("kq", UserInstance.getInstance().getKQ())
				.f0("year", year)
				.f0("pici", pici)
				.f0("type_id", typeId)
				.D(callback);
	}

	public static void getCollectListText(Object tag, String type, int page, c_2<String> callback) {
		com.lzy.okgo.b_2.<String>h(ApiUrls.COLLECT_LIST)
				.d0("page", page)
				.f0("type", type)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(tag)
				.D(callback);
	}

	/**
	 * subject_name is added only when non-empty.
	 */
	public static <T> z<BaseBean<CollectListBean<T>>> getCollectList(Type type, String collectType, int page, String subjectName) {
		HttpParams params = new HttpParams();
		params.f("page", page);
		params.m("type", collectType);
		if (!TextUtils.isEmpty(subjectName)) {
			params.m("subject_name", subjectName);
		}
		return ApiBase.request(HttpMethod.GET, ApiUrls.COLLECT_LIST, type, params);
	}

	public static void getExpert(Context context, c_2<BaseBean<Expert>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Expert>>h(ApiUrls.EXPERT).p0(context).D(callback);
	}

	/**
	 * onSuccessAction runs only on success and must be non-null.
	 */
	public static void requestItemAction(Context context, String id, final OnSuccessAction onSuccessAction) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.ITEM_ACTION).p0(context)
				.f0("id", id)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(new SimpleResponseCallback<BaseBean<Void>>(context) {
					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<Void>> response) {
						super.onSimpleSuccess(response);
						onSuccessAction.action();
					}
				});
	}

	public static void getCareerSubjects(Object tag, c_2<BaseBean<List<CareerSubjectBean>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<CareerSubjectBean>>>w(ApiUrls.CAREER_SUBJECTS).p0(tag).f0("kq", UserInstance.getInstance().getKQ()).D(callback);
	}

	public static void getConfigMap(Object tag, c_2<BaseBean<Map<String, String>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Map<String, String>>>h(ApiUrls.CONFIG_MAP).p0(tag).D(callback);
	}

	public static void getCareerMySubject(Object tag, c_2<BaseBean<CareerMySubjectBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<CareerMySubjectBean>>w(ApiUrls.CAREER_MY_SUBJECT).p0(tag).f0("kq", UserInstance.getInstance().getKQ()).D(callback);
	}

	public static void getCommonUnivList(Object tag, c_2<BaseBean<CommonListListBean<Univ>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<CommonListListBean<Univ>>>w(ApiUrls.COMMON_UNIV_LIST).p0(tag).D(callback);
	}

	/**
	 * is_page is sent as 1 or 0.
	 */
	public static void getCareerArticles(Object tag, String type, int page, String bigType, boolean needPage, c_2<BaseBean<CommonInfoListBean<CareerArticleBean>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<CommonInfoListBean<CareerArticleBean>>>h(ApiUrls.CAREER_ARTICLES)
				.p0(tag).f0("type", type).f0("kq", UserInstance.getInstance().getKQ())
				.d0("page", page).f0("big_type", bigType)
				.d0("is_page", needPage ? 1 : 0).f0("appver", d_2.B())
				.d0("app", VipOpenUtil.getMjType())
				.D(callback);
	}

	public static void getCareerDailySign(Object tag, String type, c_2<BaseBean<CareerDailySignBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<CareerDailySignBean>>h(ApiUrls.CAREER_DAILY_SIGN).p0(tag).f0("type", type).D(callback);
	}

	public static void completeTask(Object tag, String taskId, String subTaskId, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.TASK_COMPLETE).p0(tag).f0("task_id", taskId).f0("subtask_id", subTaskId).D(callback);
	}

	public static void getCareerVideos(Object tag, String careerPlan, boolean needGoodVideo, int page, String name, c_2<BaseBean<List<CareerVideoBean>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<CareerVideoBean>>>h(ApiUrls.CAREER_VIDEOS)
				.p0(tag)
				.f0("uid", UserInstance.getInstance().getLoginBean().getUid())
				.f0("careerplan_type", careerPlan).d0("is_tj", needGoodVideo ? 1 : 0)
				.d0("page", page)
				.f0("keyword", name)
				.f0("appver", d_2.B())
				.d0("app", VipOpenUtil.getMjType())
				.D(callback);
	}

	public static void requestPhoneCode(Activity context, String phone, String tpcode, String action, final SimpleResponseCallback<BaseBean<String>> callback) {
		// MjMsg.isCuccMj() switches to a separate code endpoint.
		com.lzy.okgo.b_2.<BaseBean<String>>w(MjMsg.isCuccMj() ? ApiUrls.PHONE_CODE_CUCC : ApiUrls.PHONE_CODE)
				.p0(context)
				.f0("dev", "2")
				.f0("pt", "1")
				.f0("phone", phone)
				.f0("tpcode", tpcode)
				.f0("action", action)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(new SimpleResponseCallback<BaseBean<String>>(context) {
					// Results are forwarded after the wrapper's own handling. The caller's
					// callback is never attached to the request and must be non-null.
					@Override
					public void onSimpleError(com.lzy.okgo.model.b_2<BaseBean<String>> response) {
						super.onSimpleError(response);
						callback.onSimpleError(response);
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<String>> response) {
						super.onSimpleSuccess(response);
						callback.onSimpleSuccess(response);
					}
				});
	}

	public static void submitUnivPici(Object tag, String cid, String pici, String typeId, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>h(ApiUrls.UNIV_PICI_SUBMIT)
				.f0("kq", UserInstance.getInstance().getKQ())
				.f0("cid", cid)
				.f0("wl", UserInstance.getInstance().getWL())
				.f0("pici", pici)
				.f0("type_id", typeId)
				.h0(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()))
				.p0(tag)
				.D(callback);
	}

	public static void updateNickname(Context context, String nickName, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.NICKNAME_UPDATE)
				.p0(context)
				.f0("nickname", nickName)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getCommonBatches(Object tag, c_2<BaseBean<List<CommonBatch>>> callback) {
		GradeRankBean selectGradeRankBean = UserInstance.getInstance().getSelectGrade();
		com.lzy.okgo.b_2.<BaseBean<List<CommonBatch>>>h(ApiUrls.COMMON_BATCHES)
				.p0(tag)
				.f0("kq", UserInstance.getInstance().getKQ())
				.f0("wl", UserInstance.getInstance().getWL())
				.h0(GradeRankBean.createMark(selectGradeRankBean))
				.D(callback);
	}

	public static void share(Context context, SharePopUi ui, ArrayList<SharePopTargetUi> sharePopTargetUiArrayList, boolean isCollect, String uid, String nickname, String id, int type, View rootView, ShareManager.ShareCallback shareCallback) {
		com.lzy.okgo.b_2.<BaseBean<ShareDataBean>>w(ApiUrls.SHARE_DATA)
				.p0(context)
				.f0("id", id)
				.f0("type", "" + type)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(new SimpleResponseCallback<BaseBean<ShareDataBean>>(context) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.b_2<BaseBean<ShareDataBean>> response) {
						super.onSimpleError(response);
						DialogUtils.showToastRes(context, R.string.share_error);
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<ShareDataBean>> response) {
						super.onSimpleSuccess(response);
						// The id and type are saved only after the share data arrives and before
						// the share panel opens.
						SPUtils.getInstance().put("share_id", id);
						SPUtils.getInstance().put("share_type", type);
						ShareDataBean shareDataBean = response.a().getExtraData();
						String title = shareDataBean.getTitle();
						String newTitle;
						// Titles longer than 100 characters are cut to the first 100. A null title
						// passes through unchanged.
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
						ShareManager.showShare(context, rootView, shareBean, shareCallback);
					}
				});
	}

	public static void reportShareDone(Context context, String id, String type) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.SHARE_DONE)
				.p0(context)
				.f0("id", id)
				.f0("type", type)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(new SimpleResponseCallback<BaseBean<Void>>(context, false, false, false) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.b_2<BaseBean<Void>> response) {
						super.onSimpleError(response);
						DialogUtils.showToastRes(context, R.string.share_error);
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<Void>> response) {
						super.onSimpleSuccess(response);
						// On success the global state is refreshed before the completion toast.
						// Errors show the same share-error toast as a failed share.
						GlobalUpdateManager.updateAfterSelf();
						DialogUtils.showToastRes(context, R.string.ssdk_oks_share_completed);
					}
				});
	}

	/**
	 * onSuccessAction runs only on success and must be non-null.
	 */
	public static void requestItemState(Context context, String id, final OnSuccessAction onSuccessAction) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.ITEM_STATE).p0(context)
				.f0("id", id)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(new SimpleResponseCallback<BaseBean<Void>>(context) {
					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<Void>> response) {
						super.onSimpleSuccess(response);
						onSuccessAction.action();
					}
				});
	}

	public static void postPhone(Activity context, String url, String phoneNum, final SimpleResponseCallback<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(url)
				.p0(context).f0("phone", phoneNum)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(new SimpleResponseCallback<BaseBean<String>>(context) {
					// Same forwarding as requestPhoneCode: callback must be non-null and only
					// receives the two result methods.
					@Override
					public void onSimpleError(com.lzy.okgo.model.b_2<BaseBean<String>> response) {
						super.onSimpleError(response);
						callback.onSimpleError(response);
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<String>> response) {
						super.onSimpleSuccess(response);
						callback.onSimpleSuccess(response);
					}
				});
	}

	public static void skipRequest(Object tag, final SimpleResponseCallback<BaseBean<String>> callback) {
		// No request is made. The callback receives a null response and must accept it.
		callback.onSimpleSuccess(null);
	}

	public static void getUnivListByKq(Object tag, boolean needWl, c_2<BaseBean<List<Univ>>> callback) {
		GetRequest request = com.lzy.okgo.b_2.h(ApiUrls.UNIV_LIST_BY_KQ)
				.p0(tag)
				.f0("kq", UserInstance.getInstance().getKQ());
		// wl is added only when needWl is set.
		if (needWl) {
			request.f0("wl", UserInstance.getInstance().getWL());
		}
		request.D(callback);
	}

	public static void getCityList(Context context, String provinceId, c_2<BaseBean<List<IdAndName>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<IdAndName>>>h(ApiUrls.CITY_LIST)
				.p0(context)
				.f0("provid", provinceId)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getVipTypeInfo(Object tag, boolean needFilterOfKongSuan, c_2<BaseBean<String>> callback) {
		// type is 1 when the filter is wanted and 2 otherwise.
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.VIP_TYPE_INFO)
				.p0(tag)
				.d0("type", needFilterOfKongSuan ? 1 : 2)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getUserProfileById(Context context, String uid, final CallBackAction callBackAction) {
		com.lzy.okgo.b_2.<BaseBean<ProfileBean>>h(ApiUrls.USER_PROFILE_BY_ID)
				.f0("uid", uid)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(context)
				.D(new ContextApiCallback<BaseBean<ProfileBean>>(context) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.b_2<BaseBean<ProfileBean>> response) {
						super.onSimpleError(response);
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<ProfileBean>> response) {
						super.onSimpleSuccess(response);
						// callBackAction is called only on success, possibly with null data.
						// Errors reach nobody.
						if (callBackAction != null) {
							callBackAction.action(response.a().getExtraData());
						}
					}
				});
	}

	public static void confirmScanLogin(Context context, String id, String loginToken, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.SCAN_LOGIN_CONFIRM)
				.p0(context)
				.f0("id", id)
				.f0("uid", UserUtils.getUid())
				.f0("login_token", loginToken)
				.D(callback);
	}

	public static void submitKq(Object tag, String kq, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>h(ApiUrls.KQ_SUBMIT)
				.p0(tag)
				.f0("kq", kq)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void cancelScanLogin(Context context, String id, String loginToken, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.SCAN_LOGIN_CANCEL)
				.p0(context)
				.f0("id", id)
				.f0("uid", UserUtils.getUid())
				.f0("login_token", loginToken)
				.D(callback);
	}

	public static void getUserGradeExamYears(Context context, c_2<BaseBean<List<UserGradeExamYearBean>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<UserGradeExamYearBean>>>h(ApiUrls.USER_GRADE_EXAM_YEARS)
				.p0(context)
				.D(callback);
	}

	public static void updateUserArea(Context context, String pname, String cname, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.USER_AREA_UPDATE)
				.p0(context)
				.f0("province", pname)
				.f0("city", cname)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getUnivYearData(Object tag, String year, String kq, String cid, c_2<BaseBean<List<String>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<String>>>h(ApiUrls.UNIV_YEAR_DATA)
				.p0(tag)
				.f0("kq", kq)
				.f0("year", year)
				.f0("cid", cid)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void uploadHeadImage(Context context, String head, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.HEAD_UPLOAD)
				.p0(context)
				.f0("head", head)
				.f0("type", "png")
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getKqTip(Context context, String kq, c_2<BaseBean<String>> callback) {
		// Same request as getKqPiciTip with an empty pici.
		getKqPiciTip(context, kq, "", callback);
	}

	public static void submitJsonInfo(Context context, String json, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.JSON_INFO_SUBMIT)
				.p0(context)
				.f0("json_str", json)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getKqPiciTip(Context context, String kq, String pici, c_2<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>h(ApiUrls.KQ_PICI_TIP)
				.p0(context)
				.f0("kq", kq)
				.f0("pici", pici)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void searchFormUniv(Context context, String keyword, String choice, int page, SimpleResponseCallback<BaseBean<List<Univ>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<Univ>>>h(ApiUrls.FORM_UNIV_SEARCH)
				.p0(context)
				.f0("kq", UserInstance.getInstance().getKQ())
				.f0("keyword", keyword)
				.f0("pici", choice)
				.d0("page", page)
				.f0("wl", UserInstance.getInstance().getWL())
				.h0(GradeRankBean.createMark(UserInstance.getInstance().getSelectGrade()))
				.D(callback);
	}

	public static void submitId(Object tag, String id, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.ID_SUBMIT)
				.f0("id", id)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(tag)
				.D(callback);
	}

	public static void searchUniv(Context context, boolean needBk, String keyword, String kq, String wl, SimpleResponseCallback<BaseBean<List<Univ>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<Univ>>>h(needBk ? ApiUrls.UNIV_SEARCH_BK : ApiUrls.UNIV_SEARCH)
				.f0("kw", keyword)
				.f0("kq", kq)
				.f0("wl", wl)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(context)
				.D(callback);
	}

	public static void getHomePage(Object tag, String kq, c_2<BaseBean<HomePageBean>> callback) {
		// The selected grade must be non-null. Its grade and pici are sent as kf and pici, and wl
		// uses the getter without a default.
		GradeRankBean selectGradeRankBean = UserInstance.getInstance().getSelectGrade();
		com.lzy.okgo.b_2.<BaseBean<HomePageBean>>h(ApiUrls.HOME_PAGE)
				.f0("kq", kq)
				.f0("kf", selectGradeRankBean.getGrade())
				.f0("pici", selectGradeRankBean.getPici())
				.f0("wl", UserInstance.getInstance().getWL_noDefault())
				.h0(GradeRankBean.createMark(selectGradeRankBean))
				.h0(GradeRankBean.createSelect(selectGradeRankBean))
				.p0(tag)
				.D(callback);
	}

	public static void getProvinceList(Context context, final SimpleResponseCallback<BaseBean<List<ProvinceBean>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<ProvinceBean>>>h(ApiUrls.PROVINCE_LIST)
				.p0(context).D(callback);
	}

	public static void getUnivSpecialListAlt(Object tag, String cid, String kq, String year, String pici, String wl, String majorMark, c_2<BaseBean<List<UnivSpecialBean2>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<UnivSpecialBean2>>>w(ApiUrls.UNIV_SPECIAL_ALT)
				.p0(tag)
				.f0("cid", cid)
				.f0("year", year)
				.f0("kq", kq)
				.f0("pici", pici)
				.f0("wl", wl)
				.f0("major_mark", majorMark)
				.D(callback);
	}

	public static void getUnivSpecialList(Object tag, String cid, String kq, String year, String pici, String wl, String majorMark, c_2<BaseBean<List<UnivSpecialBean2>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<UnivSpecialBean2>>>w(ApiUrls.UNIV_SPECIAL)
				.p0(tag)
				.f0("cid", cid)
				.f0("year", year)
				.f0("kq", kq)
				.f0("pici", pici)
				.f0("wl", wl)
				.f0("major_mark", majorMark)
				.D(callback);
	}

	public static void getPiciList(Object tag, String year, String cid, String kq, c_2<BaseBean<List<CommonPiciBean>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<CommonPiciBean>>>w(ApiUrls.PICI_LIST)
				.p0(tag)
				.f0("year", year)
				.f0("cid", cid)
				.f0("kq", kq)
				.D(callback);
	}

	public static void getAppSetting(Object tag, final c_2<String> callback) {
		com.lzy.okgo.b_2.<String>h(ApiUrls.APP_SETTING)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(tag)
				.D(callback);
	}

	public static void getKqYearOptions(Object tag, String kq, String year, c_2<BaseBean<List<String>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<String>>>h(ApiUrls.KQ_YEAR_OPTIONS)
				.p0(tag)
				.f0("kq", kq)
				.f0("year", year)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getKqOptionList(Object tag, String kq, c_2<BaseBean<List<String>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<String>>>h(ApiUrls.KQ_OPTION_LIST)
				.p0(tag)
				.f0("kq", kq)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	// 优先取公共请求头里的token，没有则取本地登录token
	public static String getToken() {
		// Once the common header map exists, it is the only source. If the map has no "token"
		// entry, the result is "". The saved login token is read only when there is no header map
		// at all. Never returns null.
		HttpHeaders headers = com.lzy.okgo.b_2.p().k();
		LinkedHashMap<String, String> headersMap;
		String token;
		if (headers != null && (headersMap = headers.a) != null) {
			token = headersMap.get("token");
		} else {
			token = UserUtils.getLoginToken();
		}
		return TextUtils.isEmpty(token) ? "" : token;
	}

	public static void submitUnivId(Object tag, String cid, c_2<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.UNIV_ID_SUBMIT)
				.p0(tag)
				.f0("cid", cid)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	/**
	 * Same lookup as getToken, but taking the fallback path is reported through LogReporter
	 * together with source.
	 */
	public static String getTokenWithTrace(String source) {
		HttpHeaders headers = com.lzy.okgo.b_2.p().k();
		LinkedHashMap<String, String> headersMap;
		String token;
		if (headers != null && (headersMap = headers.a) != null) {
			token = headersMap.get("token");
		} else {
			new LogReporter().report("此处做个埋点看下是不是token 过期::" + source);
			token = UserUtils.getLoginToken();
		}
		return TextUtils.isEmpty(token) ? "" : token;
	}

	public static void getUnivText(Object tag, String cid, c_2<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>h(ApiUrls.UNIV_TEXT)
				.p0(tag)
				.f0("cid", cid)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	private static Activity getCurrentActivity() {
		return AppManager.getInstance().getCurrentActivity();
	}

	/**
	 * Same as getPagedById with an added first_id.
	 */
	public static <T> z<T> getPagedByIdAndFirst(Type type, String url, String id, String firstId, int page) {
		HttpParams params = new HttpParams();
		params.m("id", id);
		params.f("page", page);
		params.f("app", VipOpenUtil.getMjType());
		params.m("appver", d_2.B());
		params.m("first_id", firstId);
		return ApiBase.request(HttpMethod.GET, url, type, params);
	}

	public static z<BaseBean<List<SearchOneTypeBean<Object>>>> searchOneType(Type listBean, String keywords, int typeId, int page, int num) {
		HttpParams params = new HttpParams();
		params.m("keyword", keywords);
		params.f("type_id", typeId);
		params.f("page", page);
		params.f("num", num);
		params.m("kq", UserInstance.getInstance().getKQ());
		return ApiBase.request(HttpMethod.GET, ApiUrls.SEARCH_ONE_TYPE, listBean, params);
	}

	public static void getUnivGoldMsg(Object tag, String cid, c_2<BaseBean<UnivGoldMsgBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<UnivGoldMsgBean>>h(ApiUrls.UNIV_GOLD_MSG)
				.f0("cid", cid)
				.p0(tag).D(callback);
	}

	public static void queryByPhone(Object context, String phoneNo, c_2<RaiseBaseBean<List<String>>> callback) {
		com.lzy.okgo.b_2.<RaiseBaseBean<List<String>>>h(ApiUrls.getPhoneNoUrl())
				.f0("phoneNo", phoneNo)
				.p0(context).D(callback);
	}

	public static void getUserProfile(Context context, SimpleResponseCallback<BaseBean<UserProfile>> callback) {
		com.lzy.okgo.b_2.<BaseBean<UserProfile>>h(ApiUrls.USER_PROFILE)
				.p0(context)
				.f0("kq", UserInstance.getInstance().getKQ())
				.D(new SimpleResponseCallback<BaseBean<UserProfile>>(context, callback != null && callback.isShowProgressDialog(), callback != null && callback.isCartoonDialog(), callback != null && callback.isCanCancelDialog()) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.b_2<BaseBean<UserProfile>> response) {
						super.onSimpleError(response);
						if (callback != null) {
							callback.onSimpleError(response);
						}
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<UserProfile>> response) {
						super.onSimpleSuccess(response);
						UserProfile userProfile = response.a().getExtraData();
						// The profile is stored before the caller hears of success, so the caller
						// reads the new profile from UserInstance.
						if (userProfile != null) {
							UserInstance.getInstance().setProfile(userProfile);
						}
						if (callback != null) {
							callback.onSimpleSuccess(response);
						}
					}
				});
	}

	public static void getVipWelPrice(Context context, VipChooseCondition3Bean condition3Bean, final a_2<VipWelPriceBean> callback) {
		// Only success is handled, so callback is not called when the activity list fails. No date
		// callback is passed on.
		getVipActivityList(context, new SimpleResponseCallback<BaseBean<List<AdForActivityBean>>>(context) {
			@Override
			public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<List<AdForActivityBean>>> response) {
				super.onSimpleSuccess(response);
				List<AdForActivityBean> adForActivityBeans = response.a().getExtraData();
				VipWelPriceBean vipWelPriceBean = buildVipPrice(condition3Bean, adForActivityBeans, null);
				if (callback != null) {
					callback.onClick(vipWelPriceBean);
				}
			}
		});
	}

	public static void loadKqYear(Context context, final CallBackAction callBackAction) {
		// An error passes null, and success passes extraData, which may also be null. A null alone
		// does not mean failure.
		getKqYear(context, UserInstance.getInstance().getKQ(), new SimpleResponseCallback<BaseBean<YearBean>>(context, false, false, false) {
			@Override
			public void onSimpleError(com.lzy.okgo.model.b_2<BaseBean<YearBean>> response) {
				super.onSimpleError(response);
				if (callBackAction != null) {
					callBackAction.action(null);
				}
			}

			@Override
			public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<YearBean>> response) {
				super.onSimpleSuccess(response);
				YearBean bean = response.a().getExtraData();
				if (callBackAction != null) {
					callBackAction.action(bean);
				}
			}
		});
	}

	public static void getKqYear(Context context, String kq, c_2<BaseBean<YearBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<YearBean>>h(ApiUrls.KQ_YEAR)
				.p0(context)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.f0("kq", kq)
				.D(callback);
	}

	public static void getAdviceBatch(Object tag, String kq, String kf, String wl, c_2<BaseBean<AdviceBatchBean>> callback) {
		String url = ApiUrls.ADVICE_BATCH;
		// pici comes from the selected grade, not from the arguments, and the selected grade must
		// be non-null.
		GradeRankBean selectGradeRankBean = UserInstance.getInstance().getSelectGrade();
		com.lzy.okgo.b_2.<BaseBean<AdviceBatchBean>>h(url)
				.p0(tag)
				.f0("kq", kq)
				.f0("kf", kf)
				.f0("wl", wl)
				.h0(GradeRankBean.createMark(selectGradeRankBean))
				.h0(GradeRankBean.createSelect(selectGradeRankBean))
				.f0("pici", selectGradeRankBean.getPici())
				.D(callback);
	}

	public static void getRankByScore(Object tag, String kq, String wl, String score, c_2<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>h(ApiUrls.RANK_BY_SCORE)
				.p0(tag)
				.f0("kq", kq)
				.f0("wl", wl)
				.f0("score", score)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	/**
	 * wl is "0" for any subject type other than COMMON, and the user's WL otherwise.
	 * source_from_type is "" without a subCategory.
	 */
	public static void createAlipayOrder(Object tag, String yhid, String hGrade, String priceId, String zjUid, String modelId, ComponentParameter.VipOpenParameter.SubCategory subCategory, c_2<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.VIP_ORDER_CREATE)
				.p0(tag)
				.f0("yhid", yhid)
				.d0("type", 1)//1为支付宝 2为微信支付
				.f0("addr", NetworkUtils.f(true))
				.f0("hGrade", hGrade)
				.f0("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
				.f0("vip_list_id", priceId)
				.f0("zj_uid", zjUid)
				.f0("phone", UserInstance.getInstance().getUserPhone())
				.f0("model_id", modelId)
				.f0("source_from_type", subCategory != null ? subCategory.getSourceType() : "")
				.f0("kq", UserInstance.getInstance().getKQ())
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	/**
	 * hGrade is read from the current profile, so the profile must already be loaded.
	 */
	public static void createAlipayOrderByPrice(Object tag, String priceId, c_2<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.VIP_ORDER_CREATE_BY_PRICE)
				.p0(tag)
				.d0("type", 1)//1为支付宝 2为微信支付
				.f0("addr", NetworkUtils.f(true))
				.f0("hGrade", UserInstance.getInstance().getProfile().gethGrade())
				.f0("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
				.f0("vip_list_id", priceId)
				.f0("phone", UserInstance.getInstance().getUserPhone())
				.f0("kq", UserInstance.getInstance().getKQ())
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getAllConfig(Context context, c_2<BaseBean<AllConfigBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<AllConfigBean>>h(ApiUrls.ALL_CONFIG)
				.f0("type", "1")
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(context)
				.D(callback);
	}

	public static void getBbsTip(Object tag, c_2<BaseBean<BbsTipBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<BbsTipBean>>h(ApiUrls.BBS_TIP)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(tag)
				.D(callback);
	}

	public static void submitFormRemark(Object tag, String remark, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>h(ApiUrls.FORM_REMARK)
				.p0(tag)
				.f0("kq", UserInstance.getInstance().getKQ())
				.f0("bz", remark)
				.D(callback);
	}

	// 转成以序号（从1开始）为键的json字符串
	private static String toIndexedJson(List<String> params) {
		// Keys start at 1: ["x", "y"] gives {"1":"x","2":"y"}, and an empty list gives "{}".
		JsonObject jsonObject = new JsonObject();
		for (int i = 0; i < params.size(); i++) {
			jsonObject.addProperty(String.valueOf(i + 1), params.get(i));
		}
		return jsonObject.toString();
	}

	public static void getMajorList(Context context, String cid, String yxdm, String pici, String kq, String kf, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, String zyId, SimpleResponseCallback<BaseBean<MajorListBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<MajorListBean>>h(ApiUrls.MAJOR_LIST)
				.p0(context)
				.f0("cid", cid)
				.f0("college_code", yxdm)
				.f0("pici", pici)
				.f0("kq", kq)
				.f0("kf", kf)
				.d0("wuli", wuli)
				.d0("sw", sw)
				.d0("hx", hx)
				.d0("js", js)
				.d0("ls", ls)
				.d0("dl", dl)
				.d0("zz", zz)
				.d0("page", page)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.f0("zyid", zyId)
				.D(callback);
	}

	public static void getAllMajorList(Context context, String cid, String yxdm, String kq, String kf, int wuli, int sw, int hx, int js, int ls, int dl, int zz, int page, SimpleResponseCallback<BaseBean<MajorListBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<MajorListBean>>h(ApiUrls.MAJOR_LIST_ALL)
				.p0(context)
				.f0("cid", cid)
				.f0("college_code", yxdm)
				.f0("kq", kq)
				.f0("kf", kf)
				.d0("wuli", wuli)
				.d0("sw", sw)
				.d0("hx", hx)
				.d0("js", js)
				.d0("ls", ls)
				.d0("dl", dl)
				.d0("zz", zz)
				.d0("page", page)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getYearInfo(Object tag, final SimpleResponseCallback<BaseBean<YearBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<YearBean>>h(ApiUrls.YEAR_INFO).p0(tag)
				.f0("kq", UserInstance.getInstance().getKQ())
				.D(callback);
	}

	public static void getTip(Context context, c_2<BaseBean<TipBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<TipBean>>h(ApiUrls.TIP)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(context)
				.D(callback);
	}

	public static void getQqInfo(Context context, c_2<BaseBean<QqBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<QqBean>>w(ApiUrls.QQ_INFO)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(context)
				.D(callback);
	}

	/**
	 * Uses the given grade's own grade and wl with the user's current kq.
	 */
	public static void getMatchRemindByGrade(Context context, String pici, GradeRankBean gradeRankBean, c_2<BaseBean<MatchRemindBean>> callback) {
		requestMatchRemind(context,
				UserInstance.getInstance().getKQ(),
				gradeRankBean.getGrade(),
				pici,
				gradeRankBean.getWl(),
				GradeRankBean.createMark(gradeRankBean),
				GradeRankBean.createSelect(gradeRankBean), callback);
	}

	public static void getMatchRemind(Context context, String kq, String kf, String pici, String wl, c_2<BaseBean<MatchRemindBean>> callback) {
		// Mark and select come from the user's selected grade, while kf, pici and wl are the
		// caller's.
		GradeRankBean selectGradeRankBean = UserInstance.getInstance().getSelectGrade();
		requestMatchRemind(context, kq, kf, pici, wl, GradeRankBean.createMark(selectGradeRankBean), GradeRankBean.createSelect(selectGradeRankBean), callback);
	}

	public static void requestMatchRemind(Context context, String kq, String kf, String pici, String wl, Map<String, String> mark, Map<String, String> select, c_2<BaseBean<MatchRemindBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<MatchRemindBean>>h(ApiUrls.MATCH_REMIND)
				.p0(context)
				.f0("kq", kq)
				.f0("kf", kf)
				.f0("pici", pici)
				.h0(mark)
				.h0(select)
				.f0("wl", wl)
				.D(callback);
	}

	public static void getSsoToken(Context context, String type, final ApiBaseCallback<BaseBean<SsoTokenBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<SsoTokenBean>>h(ApiUrls.SSO_TOKEN)
				.p0(context)
				.f0("type", type)
				.D(callback);
	}

	public static void getSubjectList(Context context, final SimpleResponseCallback<RaiseBaseBean<List<Subject>>> callback) {
		com.lzy.okgo.b_2.<RaiseBaseBean<List<Subject>>>h(ApiUrls.SUBJECT_LIST)
				.p0(context)
				.D(callback);
	}

	public static void getScoreByGrade(Object tag, String kq, String wl, String grade, c_2<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>h(ApiUrls.SCORE_BY_GRADE)
				.p0(tag)
				.f0("kq", kq)
				.f0("wl", wl)
				.f0("grade", grade)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getVipSuperSetting(Context context, final ApiBaseCallback<BaseBean<VipSuperSettingBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<VipSuperSettingBean>>h(ApiUrls.VIP_SUPER_SETTING)
				.p0(context)
				.D(callback);
	}

	public static void changeKq(Context context, String newKq, String oldKq, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.KQ_CHANGE)
				.p0(context)
				.f0("new", newKq)
				.f0("old", oldKq)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getRemark(Object tag, String kq, String type, c_2<BaseBean<RemarkBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<RemarkBean>>h(ApiUrls.REMARK)
				.p0(tag)
				.f0("kq", kq)
				.f0("type", type)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getMsgCount(Object tag, c_2<BaseBean<MsgCount>> callback) {
		com.lzy.okgo.b_2.<BaseBean<MsgCount>>h(ApiUrls.MSG_COUNT)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(tag)
				.D(callback);
	}

	public static void searchUnivList(Context context, String url, String kw, String kq, String kf, String dq, String fw, String zd, String pici, String wl, int page, String glsort, String selectGrade1, String selectGrade2, int glType, c_2<BaseBean<UnivListBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<UnivListBean>>h(url)
				.p0(context)
				.f0("kw", kw)
				.f0("kq", kq)
				.f0("kf", kf)
				.f0("dq", dq)
				.f0("fw", fw)
				.f0("zd", zd)
				.f0("pici", pici)
				.f0("wl", wl)
				.d0("page", page)
				.f0("glsort", glsort)
				.f0("select_grade1", selectGrade1)
				.f0("select_grade2", selectGrade2)
				.d0("gl_type", glType)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getDiscount(Object tag, c_2<BaseBean<DiscountBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<DiscountBean>>h(ApiUrls.DISCOUNT)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(tag)
				.D(callback);
	}

	public static void getControlList(Context context, String kf, String kq, String wl, SimpleResponseCallback<BaseBean<ControlListBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<ControlListBean>>h(ApiUrls.CONTROL_LIST)
				.p0(context)
				.f0("kf", kf)
				.f0("kq", kq)
				.f0("wl", wl)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	/**
	 * The current profile must be loaded, since category and hGrade are read from it directly.
	 */
	public static void getVipActivityList(Object tag, c_2<BaseBean<List<AdForActivityBean>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<AdForActivityBean>>>h(ApiUrls.VIP_ACTIVITY_LIST)
				.f0("category_id", UserInstance.getInstance().getProfile().getVip_list_category_id())
				.f0("kq", UserInstance.getInstance().getKQ())
				.f0("hGrade", UserInstance.getInstance().getProfile().gethGrade())
				.p0(tag)
				.D(callback);
	}

	public static <T> z<T> getPagedById(Type baseBeanType, String url, String id, int page) {
		HttpParams params = new HttpParams();
		params.m("id", id);
		params.f("page", page);
		params.f("app", VipOpenUtil.getMjType());
		params.m("appver", d_2.B());
		return ApiBase.request(HttpMethod.GET, url, baseBeanType, params);
	}

	public static void getExpertById(Context context, String zjUid, c_2<BaseBean<Expert>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Expert>>h(ApiUrls.EXPERT_BY_ID)
				.p0(context).f0("zj_uid", zjUid)
				.D(callback);
	}

	public static void getVipConditions(Object tag, String categoryId, c_2<BaseBean<List<VipChooseCondition3Bean>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<VipChooseCondition3Bean>>>h(ApiUrls.VIP_CONDITIONS)
				.f0("category_id", categoryId)
				.p0(tag)
				.D(callback);
	}

	public static void getKqStrings(Object tag, String kq, c_2<BaseBean<List<String>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<String>>>h(ApiUrls.KQ_STRINGS)
				.p0(tag)
				.f0("kq", kq)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void loadRankInfo(Context context, final a_2<Boolean> callback) {
		com.lzy.okgo.b_2.<BaseBean<GradeRankWithNumBean>>w(ApiUrls.RANK_INFO)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(context)
				.D(new SimpleResponseCallback<BaseBean<GradeRankWithNumBean>>(context) {
					@Override
					public void onSimpleError(com.lzy.okgo.model.b_2<BaseBean<GradeRankWithNumBean>> response) {
						// Like loadGradeInfo, true is passed on error as well, so the flag only
						// marks completion.
						super.onSimpleError(response);
						if (callback != null) {
							callback.onClick(true);
						}
					}

					@Override
					public void onSimpleSuccess(com.lzy.okgo.model.b_2<BaseBean<GradeRankWithNumBean>> response) {
						super.onSimpleSuccess(response);
						GradeRankWithNumBean extraData = response.a().getExtraData();
						if (extraData != null) {
							UserInstance.getInstance().rank_remain_num = DataUtils.str2Int(extraData.getRemain_num());
							UserInstance.getInstance().rank_total_num = DataUtils.str2Int(extraData.getTotal_num());

							GradeRankBean infoBean = extraData.getInfo();
							if (infoBean != null) {
								// rankManages keeps only the newest record. Without info, the old
								// record and saved rank keys remain.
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

	public static void loadCodeImage(Context context, final DrawableCallback callback) {
		// Loads only when a PHPSESSID cookie is stored. Without one, nothing is loaded and
		// callback is never called.
		List<Cookie> cookieList = com.lzy.okgo.b_2.p().n().a().e();

		//判断是否已有cookie
		for (int i = 0; i < cookieList.size(); i++) {
			if ("PHPSESSID".equals(cookieList.get(i).name())) {

				g options = new g().H0(true).s(com.bumptech.glide.load.engine.h.b);

				// The image is fetched by Glide, outside the OkGo client, so the session cookie is
				// attached by hand to keep the request in the same session.
				com.bumptech.glide.load.k.g glideUrl = new com.bumptech.glide.load.k.g(ApiUrls.CODE_IMAGE_ALT, new com.bumptech.glide.load.k.j.a_2().i("Cookie", cookieList.get(i).toString()).c());

				com.bumptech.glide.b_2.D(context).h(glideUrl).k(options).g1(new com.bumptech.glide.request.j.n<Drawable>() {
					@Override
					public void onResourceReady(Drawable drawable, f_2<? super Drawable> transition) {
						// callback is used without a null check.
						callback.accept(drawable);
					}

					@Override
					public void onLoadFailed(@h0 Drawable errorDrawable) {
						super.onLoadFailed(errorDrawable);
						DialogUtils.showToastRes(context, R.string.user_code_failed);

					}
				});
				// Only the first PHPSESSID cookie is used.
				break;
			}
		}
	}

	public interface DrawableCallback {
		void accept(Drawable resource);
	}

	public static void getUnivList(Object tag, c_2<BaseBean<List<Univ>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<Univ>>>h(ApiUrls.UNIV_LIST).p0(tag).D(callback);
	}

	/**
	 * Same as createAlipayOrderByPrice except for the payment type and the response type.
	 */
	public static void createWechatOrderByPrice(Object tag, String priceListId, c_2<BaseBean<WechatPayBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<WechatPayBean>>w(ApiUrls.VIP_ORDER_CREATE_BY_PRICE)
				.p0(tag)
				.d0("type", 2)//1为支付宝 2为微信支付
				.f0("addr", NetworkUtils.f(true))
				.f0("hGrade", UserInstance.getInstance().getProfile().gethGrade())
				.f0("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
				.f0("vip_list_id", priceListId)
				.f0("phone", UserInstance.getInstance().getUserPhone())
				.f0("kq", UserInstance.getInstance().getKQ())
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	/**
	 * Builds the price card for one price entry. Worked numbers: money "300" and a matching
	 * activity price with original_money "400" give a full price of 400 and an activity discount
	 * of 400 - 300 = 100. With reduce_money "20" and yhmoney "10" the real price is 400 - 20 - 100
	 * - 10 = 270. Every amount is read through CommonUtils.parseFloatSafe.
	 */
	public static VipWelPriceBean buildVipPrice(VipChooseCondition3Bean bean, List<AdForActivityBean> adForActivityBeans, final p<String, String, Void> dateCallback) {
		String name = bean.getYear_name();
		float fullOriginalPrice = CommonUtils.parseFloatSafe(bean.getMoney());

		float activityDiscountPrice = 0;
		String activityName = "";
		List<String> activityKeys = new ArrayList<>();
		if (!com.blankj.utilcode.util.r.r(adForActivityBeans)) {
			AdForActivityBean discountBean = AdForActivityBean.findDiscount(adForActivityBeans, bean.getCategory_id());
			AdForActivityBean.VipPrice vipPriceBean = null;
			if (discountBean != null) {
				// Only the first price with the same category_id and the same hGrade is taken.
				// Without one, the discount stays 0, no activity tags or name are set, and the
				// date callback does not fire.
				for (AdForActivityBean.VipPrice candidate : discountBean.getVip_price_list()) {
					if (TextUtils.equals(candidate.getCategory_id(), bean.getCategory_id()) && TextUtils.equals(candidate.gethGrade(), bean.gethGrade())) {
						vipPriceBean = candidate;
						break;
					}
				}
				if (vipPriceBean != null) { // 活动优惠
					float originalMoney = CommonUtils.parseFloatSafe(vipPriceBean.getOriginal_money());
					float activityMoney = CommonUtils.parseFloatSafe(bean.getMoney());
					// The higher of the two originals becomes the full price, and the activity
					// discount is measured from it. With money 300 and original_money 250, the
					// full price stays 300 and the discount is 0.
					if (originalMoney > fullOriginalPrice) {
						fullOriginalPrice = originalMoney;
					}
					// This is measured against the entry's own money, not the activity price: 400
					// - 300 = 100.
					activityDiscountPrice = fullOriginalPrice - activityMoney;
					activityKeys = discountBean.getActivity_tag();
					activityName = discountBean.getActivity_name();
					if (dateCallback != null) {
						dateCallback.c0(discountBean.getBtime(), discountBean.getEtime());
					}
				}
			}
		}

		// The first line shows the full price as a float string, e.g. "400.0", while the totals
		// are cut to whole numbers.
		Pair<String, String> line1 = new Pair<>(bean.getName(), String.valueOf(fullOriginalPrice));
		List<Pair<String, String>> line23 = new ArrayList<>();
		// The reduction line appears only for a parseable, non-zero reduce_money. Its label
		// changes for category "4" only when MjMsg.isBkdx() and UserUtils.isVipRecently("2") both
		// hold.
		if (CommonUtils.parseFloatOrNull(bean.getReduce_money()) != null
				&& CommonUtils.parseFloatSafe(bean.getReduce_money()) != 0) {
			String text = MjMsg.isBkdx() && TextUtils.equals(bean.getCategory_id(), "4") && UserUtils.isVipRecently("2")
					? "升级减免"
					: "减免";
			line23.add(new Pair<>(text, String.valueOf(bean.getReduce_money())));
		}
		// The int cast drops the fraction, so 99.9 shows as "99".
		if (activityDiscountPrice != 0) {
			line23.add(new Pair<>("活动优惠", String.valueOf((int) activityDiscountPrice)));
		}
		// This line uses the entry's own title and the raw yhmoney string, unformatted.
		if (CommonUtils.parseFloatOrNull(bean.getYhmoney()) != null
				&& CommonUtils.parseFloatSafe(bean.getYhmoney()) != 0) {
			line23.add(new Pair<>(bean.getYhtitle(), bean.getYhmoney()));
		}

		// reduce_money and yhmoney are subtracted whether or not their lines were shown. The int
		// cast below drops the fraction, so 270.6 shows as "270".
		float realPrice = fullOriginalPrice - CommonUtils.parseFloatSafe(bean.getReduce_money()) - activityDiscountPrice - CommonUtils.parseFloatSafe(bean.getYhmoney());
		VipWelPriceBean vipWelPriceBean = new VipWelPriceBean(name, String.valueOf((int) realPrice), String.valueOf((int) fullOriginalPrice), activityKeys, activityName, bean, line1, line23);
		return vipWelPriceBean;
	}

	/**
	 * A null context falls back to the current activity. With no activity at all, no request is
	 * sent and callBackAction never runs.
	 */
	public static void logout(Activity context, final CallBackAction callBackAction) {
		String url = ApiUrls.LOGOUT;
		if (context == null) {
			context = getCurrentActivity();
		}
		if (context != null) {
			Activity currentActivity = context;
			com.lzy.okgo.b_2.<BaseBean<String>>h(url).D(new SimpleResponseCallback<BaseBean<String>>(context) {
				@Override
				public void onError(com.lzy.okgo.model.b_2<BaseBean<String>> response) {
					// A failed request still logs the user out locally and calls back with null.
					super.onError(response);
					UserUtils.logOut(currentActivity);
					if (callBackAction != null) {
						callBackAction.action(null);
					}
				}

				@Override
				public void onSuccess(com.lzy.okgo.model.b_2<BaseBean<String>> response) {
					if (response != null && response.a() != null) {
						// Only code "200" logs out and passes the response on. Any other code
						// leaves the local session and callBackAction untouched.
						if (response.a().getCode().equals("200")) {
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

	public static void logoutCurrent(CallBackAction callBackAction) {
		logout(null, callBackAction);
	}

	public static void getMemberAlert(Object tag, c_2<BaseBean<MemberAlertBean>> callback) {
		GetRequest request = com.lzy.okgo.b_2.h(ApiUrls.MEMBER_ALERT)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(tag);
		request.D(callback);
	}

	public static void submitMemberCoupons(Object tag, List<MemberCouponBean2> memberCouponBeans, c_2<BaseBean<Void>> callback) {
		PostRequest request = com.lzy.okgo.b_2.w(ApiUrls.MEMBER_COUPONS)
				.f0("coupon_info", c0.v(memberCouponBeans))
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(tag);
		request.D(callback);
	}

	public static void getMemberNew(Object tag, c_2<BaseBean<MemberNewBean>> callback) {
		GetRequest request = com.lzy.okgo.b_2.h(ApiUrls.MEMBER_NEW)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(tag);
		request.D(callback);
	}

	public static void submitMemberState(Object tag, c_2<BaseBean<Void>> callback) {
		PostRequest request = com.lzy.okgo.b_2.w(ApiUrls.MEMBER_STATE)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(tag);
		request.D(callback);
	}

	public static void getVipOperateCategories(Object tag, c_2<BaseBean<List<VipOperateMinCategoryBean>>> callback) {
		GetRequest request = com.lzy.okgo.b_2.h(ApiUrls.VIP_OPERATE_CATEGORIES)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.p0(tag);
		request.D(callback);
	}

	public static void submitScore(Object object, String score, c_2<BaseBean<String>> callback) {
		PostRequest request = com.lzy.okgo.b_2.w(ApiUrls.SCORE_SUBMIT)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.f0("fen", score)
				.p0(object);
		request.D(callback);
	}

	public static void submitInfoId(Context context, String infoId, c_2<BaseBean<String>> callback) {
		PostRequest request = com.lzy.okgo.b_2.w(ApiUrls.INFO_ID_SUBMIT)
				.p0(context)
				.f0("info_id", infoId)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B());
		request.D(callback);
	}

	public static void getKfInfo(Context context, c_2<BaseBean<KfBean>> callback) {
		// app comes from MjStrategyFactory here rather than from VipOpenUtil.
		com.lzy.okgo.b_2.<BaseBean<KfBean>>h(ApiUrls.KF_INFO)
				.f0("uid", UserUtils.getUid())
				.d0("app", MjStrategyFactory.getInstance().get().getType())
				.f0("appver", d_2.B())
				.p0(context)
				.D(callback);
	}

	public static void updateUserInfo(Context context, String nickname, String sex, String hGrade, String kq, String gkYear, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.USER_INFO_UPDATE)
				.p0(context)
				.f0("nickname", nickname)
				.f0("hGrade", hGrade)
				.f0("sex", sex)
				.f0("kq", kq)
				.f0("gk_year", gkYear)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void updateUserKq(Context context, String kq, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.USER_KQ_UPDATE)
				.p0(context)
				.f0("kq", kq)
				.D(callback);
	}

	public static void reportDevice(Object tag, c_2<BaseBean<Void>> callback) {
		com.lzy.okgo.b_2.<BaseBean<Void>>w(ApiUrls.DEVICE_REPORT)
				.p0(tag)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.f0("dev", "2")
				.D(callback);
	}

	public static void submitCode(Context context, String code, c_2<BaseBean<String>> callback) {
		com.lzy.okgo.b_2.<BaseBean<String>>w(ApiUrls.CODE_SUBMIT)
				.p0(context)
				.f0("code", code)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	// kq和year都有时用按年份的接口，否则按useAlternative选择
	public static void getUnivTypedContent(Context context, String cid, boolean useAlternative, String kq, String year, SimpleResponseCallback<BaseBean<String>> callback) {
		// kq and year are sent whenever they are non-empty, even when the chosen URL is not the
		// by-year one. type is always "2".
		HttpParams params = new HttpParams();
		params.m("cid", cid);
		params.m("type", "2");
		params.f("app", VipOpenUtil.getMjType());
		params.m("appver", d_2.B());
		if (!l0.m(kq)) {
			params.m("kq", kq);
		}
		if (!l0.m(year)) {
			params.m("year", year);
		}
		com.lzy.okgo.b_2.<BaseBean<String>>w(!l0.m(year) && !l0.m(kq)
				? ApiUrls.UNIV_CONTENT_TYPED_BY_YEAR
				: useAlternative ? ApiUrls.UNIV_CONTENT_TYPED_ALT : ApiUrls.UNIV_CONTENT_TYPED)
				.p0(context)
				.Z(params)
				.D(callback);
	}

	public static void getExplain(Object tag, c_2<BaseBean<ExplainBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<ExplainBean>>h(ApiUrls.EXPLAIN)
				.p0(tag)
				.f0("kq", UserInstance.getInstance().getKQ())
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getUnivDetail(Object tag, String cid, c_2<BaseBean<UnivDetailBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<UnivDetailBean>>h(ApiUrls.UNIV_DETAIL)
				.p0(tag)
				.f0("cid", cid)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getUnivDetailSimple(Object tag, String cid, c_2<BaseBean<UnivDetailBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<UnivDetailBean>>h(ApiUrls.UNIV_DETAIL_SIMPLE)
				.p0(tag)
				.f0("cid", cid)
				.D(callback);
	}

	// kq和year都有时用按年份的接口，否则按useAlternative选择
	public static void getUnivContent(Context context, String cid, boolean useAlternative, String kq, String year, SimpleResponseCallback<BaseBean<String>> callback) {
		// Same URL and parameter rule as getUnivTypedContent, without the type parameter.
		HttpParams params = new HttpParams();
		params.m("cid", cid);
		params.f("app", VipOpenUtil.getMjType());
		params.m("appver", d_2.B());
		if (!l0.m(kq)) {
			params.m("kq", kq);
		}
		if (!l0.m(year)) {
			params.m("year", year);
		}
		com.lzy.okgo.b_2.<BaseBean<String>>w(!l0.m(year) && !l0.m(kq)
				? ApiUrls.UNIV_CONTENT_BY_YEAR
				: useAlternative ? ApiUrls.UNIV_CONTENT_ALT : ApiUrls.UNIV_CONTENT)
				.p0(context)
				.Z(params)
				.D(callback);
	}

	/**
	 * context is not used.
	 */
	public static void runAppTask(Context context) {
		AppTaskRunner.INSTANCE.run();
	}

	public static void checkSlideCaptcha(Context context, String slideCaptcha, c_2<BaseBean<CheckCodeBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<CheckCodeBean>>w(ApiUrls.SLIDE_CAPTCHA_CHECK)
				.p0(context)
				.f0("slide_captcha", slideCaptcha)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	public static void getVipPriceList(Object tag, String categoryId, String hGrade, c_2<BaseBean<List<VipChooseCondition3Bean>>> callback) {
		com.lzy.okgo.b_2.<BaseBean<List<VipChooseCondition3Bean>>>h(ApiUrls.VIP_PRICE_LIST)
				.f0("category_id", categoryId)
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.f0("hGrade", hGrade)
				.p0(tag)
				.D(callback);
	}

	// 计算各价格中最大的限时减免金额，生成提示文字
	public static void getVipDiscountText(Context context, String categoryId, a_2<String> callback) {
		// The cached price and activity lists are dropped first, so the text is built from fresh
		// loads.
		UserInstance.getInstance().removePriceListByWork();
		UserInstance.getInstance().removeVipActivityListByWork();
		getVipPriceListByWork(context, categoryId, null, list -> {
			ArrayList<Integer> discounts = new ArrayList<>();
			for (SelectBean<VipWelPriceBean> bean : list) {
				// Only entries marked as a discount count. The amount is original price minus pay
				// price: "300" and "270" give 30 and the text "限时减免30元".
				if (bean.getBean().isZheKou()) {
					discounts.add(DataUtils.str2Int(bean.getBean().getOriginalPrice())
							- DataUtils.str2Int(bean.getBean().getPayPrice()));
				}
			}
			int minDiscount;
			String text;
			// The text stays empty when no entry is a discount or the chosen amount is not above
			// 0.
			if (discounts.size() > 0 && (minDiscount = Collections.min(discounts)) > 0) {
				text = String.format("限时减免%s元", minDiscount);
			} else {
				text = "";
			}
			if (callback != null) {
				callback.onClick(text);
			}
			// The null return only satisfies the Kotlin function type.
			return null;
		});
	}

	/**
	 * Chains three loads in order: price list, then profile, then activity list. The result is
	 * built only when all three succeed and the profile is non-null. Any error ends the chain, and
	 * resultCallback is never called.
	 */
	public static void getVipPriceListByWork(Context context, String categoryId, p<String, String, Void> dateCallback,
			l<ArrayList<SelectBean<VipWelPriceBean>>, Void> resultCallback) {
		// The activity found for context must be a FragmentActivity, or the cast throws.
		FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.a_2.w(context);
		// When MjMsg.isBkdx() holds, "3" is passed as the extra argument; other apps pass null.
		UserInstance.getInstance().getPriceListByWork(activity, categoryId, MjMsg.isBkdx() ? "3" : null,
				new UserInstance.MsgCaller<List<VipChooseCondition3Bean>>() {
					@Override
					public void data(List<VipChooseCondition3Bean> priceList) {
						UserInstance.getInstance().getProfileByWork((FragmentActivity) com.blankj.utilcode.util.a_2.w(context),
								new UserInstance.MsgCaller<UserProfile>() {
									@Override
									public void data(UserProfile profile) {
										if (profile != null) {
											String vipListCategoryId = profile.getVip_list_category_id();
											g0.l(String.format("data , vip类型getVip_list_category_id: %s", vipListCategoryId));
											// This is computed before the activity load. It
											// decides below whether the caller gets every price or
											// only the matching ones.
											boolean shengXueVipOrV18NotTiYan = UserUtils.isShengXueVipOrV18NotTiYan(vipListCategoryId,
													profile.getSource_from_model_type());
											UserInstance.getInstance().getVipActivityListByWork(activity.getSupportFragmentManager(), activity,
													new UserInstance.MsgCaller<List<AdForActivityBean>>() {
														@Override
														public void data(List<AdForActivityBean> activityList) {
															ArrayList<SelectBean<VipWelPriceBean>> selectBeans = new ArrayList<>();
															for (int i = 0; i < priceList.size(); i++) {
																VipWelPriceBean bean = buildVipPrice(priceList.get(i), activityList, dateCallback);
																// Index 0 starts selected, but the next loop
																// overwrites every flag.
																selectBeans.add(new SelectBean<>(i == 0, bean));
															}
															// An entry is selected when its hGrade equals the
															// current hGrade from UserVipGradeUtils. Several
															// entries or none may match.
															for (SelectBean<VipWelPriceBean> bean : selectBeans) {
																bean.setSelected(TextUtils.equals(UserVipGradeUtils.INSTANCE.getHGrade(),
																		bean.getBean().getPriceBean().gethGrade()));
															}
															// Here only the selected entries are returned. The
															// list is empty when no hGrade matches.
															if (shengXueVipOrV18NotTiYan) {
																ArrayList<SelectBean<VipWelPriceBean>> selected = new ArrayList<>();
																for (SelectBean<VipWelPriceBean> bean : selectBeans) {
																	if (bean.isSelected()) {
																		selected.add(bean);
																	}
																}
																if (resultCallback != null) {
																	resultCallback.q(selected);
																}
															} else {
																if (resultCallback != null) {
																	resultCallback.q(selectBeans);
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

					// A failed price load ends here without reaching resultCallback.
					@Override
					public void error(String msg, Object obj) {
					}
				});
	}

	/**
	 * Same parameters as createAlipayOrder; only the payment type differs.
	 */
	public static void createWechatOrder(Object tag, String yhid, String hGrade, String priceId, String zjUid, String modelId, ComponentParameter.VipOpenParameter.SubCategory subCategory, c_2<BaseBean<WechatPayBean>> callback) {
		com.lzy.okgo.b_2.<BaseBean<WechatPayBean>>w(ApiUrls.VIP_ORDER_CREATE)
				.p0(tag)
				.f0("yhid", yhid)
				.d0("type", 2)//1为支付宝 2为微信支付
				.f0("addr", NetworkUtils.f(true))
				.f0("hGrade", hGrade)
				.f0("wl", UserInstance.getInstance().getSubjectType() != KqType.SubjectType.COMMON ? "0" : UserInstance.getInstance().getWL())
				.f0("vip_list_id", priceId)
				.f0("zj_uid", zjUid)
				.f0("phone", UserInstance.getInstance().getUserPhone())
				.f0("model_id", modelId)
				.f0("source_from_type", subCategory != null ? subCategory.getSourceType() : "")
				.f0("kq", UserInstance.getInstance().getKQ())
				.d0("app", VipOpenUtil.getMjType())
				.f0("appver", d_2.B())
				.D(callback);
	}

	// 返回PHPSESSID cookie的值，没有则返回空串
	public static String getSessionId() {
		List<Cookie> cookieList = com.lzy.okgo.b_2.p().n().a().e();
		for (int i = 0; i < cookieList.size(); i++) {
			if ("PHPSESSID".equals(cookieList.get(i).name())) {
				return cookieList.get(i).value();
			}
		}
		return "";
	}

	public static void loadCodeImageInto(Context context, ImageView imageView) {
		// Same cookie rule as loadCodeImage, but this loads from CODE_IMAGE and goes straight into
		// imageView.
		List<Cookie> cookieList = com.lzy.okgo.b_2.p().n().a().e();
		for (int i = 0; i < cookieList.size(); i++) {
			if ("PHPSESSID".equals(cookieList.get(i).name())) {
				g options = new g().H0(true).s(com.bumptech.glide.load.engine.h.b);
				com.bumptech.glide.load.k.g glideUrl = new com.bumptech.glide.load.k.g(ApiUrls.CODE_IMAGE,
						new com.bumptech.glide.load.k.j.a_2().i("Cookie", cookieList.get(i).toString()).c());
				com.bumptech.glide.b_2.D(context).h(glideUrl).k(options)
						.g1(new com.bumptech.glide.request.j.n<Drawable>(com.prinetra.university.util.CommonUtils.dp2px(context, 70.0F), com.prinetra.university.util.CommonUtils.dp2px(context, 20.0F)) {
							@Override
							public void onResourceReady(Drawable drawable, f_2<? super Drawable> transition) {
								// The drawable is set through the view's own message queue.
								imageView.post(new Runnable() {
									@Override
									public void run() {
										imageView.setImageDrawable(drawable);
									}
								});
							}

							@Override
							public void onLoadFailed(@h0 Drawable errorDrawable) {
								super.onLoadFailed(errorDrawable);
								DialogUtils.showToastRes(context, R.string.user_code_failed);
							}
						});
				break;
			}
		}
	}

}
