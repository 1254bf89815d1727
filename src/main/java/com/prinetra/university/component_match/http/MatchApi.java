/*
 * Builds the HTTP requests of the matching feature with OkGo and hands each one to the caller's
 * callback. The three match lookups share one GET builder and differ only in path and in the body
 * type they parse. The group-detail and remark calls are plain GETs. The grade and rank submits
 * are POSTs that add school-type filters when a list is given. Each request carries a tag, the
 * activity in the case of the submits, so that it can be cancelled by tag. Nothing is returned;
 * results arrive only through the callbacks.
 */
package com.prinetra.university.component_match.http;

import android.app.Activity;

import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_match.bean.MatchMajorGroupInfo;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchSpecialInfo;
import com.prinetra.university.common_work.bean.RemarkBean;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.util.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class MatchApi {
    /**
     * Smart matching: the colleges, major groups or majors whose score lines suit the score, one
     * path per kind of result (ApiUrls naming: the path is the constant's name in lower case).
     */
    public static final String MATCH_NORMAL = Constants.BASE_URL + "/match_normal";
    /**
     * All four paths are built on Constants.BASE_URL, so changing that host moves every match and
     * detail call together.
     */
    public static final String MATCH_MAJOR_GROUP = Constants.BASE_URL + "/match_major_group";
    public static final String MATCH_SPECIAL = Constants.BASE_URL + "/match_special";
    public static final String MAJOR_GROUP_DETAIL = Constants.BASE_URL + "/major_group_detail";

    /**
     * The parameters of a match request: the user's exam area, score and subject type, the batch,
     * the filter (delta, dq, fw, zd, school_type), the probability sort, the 冲/稳/保 tab and the
     * page. A null value goes out empty.
     */
    private static <T> GetRequest<T> matchRequest(String url, Object tag, String kq, String kf, Integer delta, String district, String scope,
                                                  String priority, String pici, int page, String wl, String glsort, String cwb, String schoolType) {
        // Every key is added on every call, even when its value is blank. For example, a null
        // delta is sent as an empty value and 20 is sent as "20". page is an int, so it always
        // carries a number.
        return OkGo.<T>get(url)
                .tag(tag)
                .params("kq", emptyIfNull(kq))
                .params("kf", emptyIfNull(kf))
                .params("wl", emptyIfNull(wl))
                .params("pici", emptyIfNull(pici))
                .params("delta", delta == null ? "" : String.valueOf(delta))
                .params("dq", emptyIfNull(district))
                .params("fw", emptyIfNull(scope))
                .params("zd", emptyIfNull(priority))
                .params("school_type", emptyIfNull(schoolType))
                .params("glsort", emptyIfNull(glsort))
                .params("cwb", emptyIfNull(cwb))
                .params("page", page);
    }

    /**
     * Returns any non-null string unchanged and maps null to a blank value.
     */
    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    public static void getMatchNormal(Object tag, String kq, String kf, Integer delta, String district, String scope, String priority,
                                      String pici, int page, String wl, String glsort, String cwb, String schoolType,
                                      Callback<com.prinetra.okgohttp.bean.BaseBean<MatchNormalInfo>> callback) {
        // The explicit type argument is needed because T appears only in matchRequest's return
        // type. In a chained call Java would not infer it from the callback, and execute would
        // reject the typed callback.
        MatchApi.<com.prinetra.okgohttp.bean.BaseBean<MatchNormalInfo>>matchRequest(MATCH_NORMAL, tag, kq, kf, delta, district, scope, priority, pici, page, wl, glsort, cwb, schoolType)
                .execute(callback);
    }

    public static void getMatchMajorGroup(Object tag, String kq, String kf, Integer delta, String district, String scope, String priority,
                                          String pici, int page, String wl, String glsort, String cwb, String schoolType,
                                          Callback<com.prinetra.okgohttp.bean.BaseBean<MatchMajorGroupInfo>> callback) {
        // Sends the same query as getMatchNormal; only the path and the parsed body type differ.
        MatchApi.<com.prinetra.okgohttp.bean.BaseBean<MatchMajorGroupInfo>>matchRequest(MATCH_MAJOR_GROUP, tag, kq, kf, delta, district, scope, priority, pici, page, wl, glsort, cwb, schoolType)
                .execute(callback);
    }

    public static void getMatchSpecial(Object tag, String kq, String kf, Integer delta, String district, String scope, String priority,
                                       String pici, int page, String wl, String glsort, String cwb, String schoolType,
                                       Callback<com.prinetra.okgohttp.bean.BaseBean<MatchSpecialInfo>> callback) {
        // These three match calls parse into the okgohttp BaseBean, while loadRemark and the
        // submits use the baselibrary BaseBean.
        MatchApi.<com.prinetra.okgohttp.bean.BaseBean<MatchSpecialInfo>>matchRequest(MATCH_SPECIAL, tag, kq, kf, delta, district, scope, priority, pici, page, wl, glsort, cwb, schoolType)
                .execute(callback);
    }

    /**
     * The majors of one major group of the batch (pici), with the user's probability for each.
     */
    public static void getMajorGroupDetail(Object tag, String majorGroupCode, String typeId, String pici,
                                           Callback<com.prinetra.okgohttp.bean.BaseBean<List<MatchMajorGroupKqMajorInfoBean>>> callback) {
        // Takes no page parameter, and the body is parsed as a List of major entries rather than
        // as an info object.
        OkGo.<com.prinetra.okgohttp.bean.BaseBean<List<MatchMajorGroupKqMajorInfoBean>>>get(MAJOR_GROUP_DETAIL)
                .tag(tag)
                .params("major_group_code", emptyIfNull(majorGroupCode))
                .params("type_id", emptyIfNull(typeId))
                .params("pici", emptyIfNull(pici))
                .execute(callback);
    }

    public static void loadRemark(Object tag,String id,String type,HttpCallback<BaseBean<RemarkBean>> callback){
        // id and type are passed as given, without the emptyIfNull step used by the other GETs,
        // and the body is parsed as a RemarkBean.
        OkGo.<BaseBean<RemarkBean>>get("")
                .tag(tag)
                .params("",id)
                .params("type",type)
                .execute(callback);

    }

    public static void submitGrade(Activity activity, String id, String chosenKl,
                                   List<IdAndName> schTypes, HttpCallback<BaseBean<Void>> callback){
        // The raw PostRequest type lets the filter params be added in the block below and the
        // request then be executed with the typed callback.
        PostRequest request = OkGo.post("")
                .tag(activity)
                .params("grade",chosenKl)
                .params("",id);

        // Filters are added only for a non-empty list. For each row 0 to 6 of SCH_TYPE_PARAMS,
        // [i][0] is the request key and [i][1] is passed to joinIdAndNames with the list, which
        // gives one joined value per key.
        if(EmptyUtils.isNotEmpty(schTypes)){
            request.params(Constants.SCH_TYPE_PARAMS[0][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[0][1]));
            request.params(Constants.SCH_TYPE_PARAMS[1][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[1][1]));
            request.params(Constants.SCH_TYPE_PARAMS[2][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[2][1]));
            request.params(Constants.SCH_TYPE_PARAMS[3][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[3][1]));
            request.params(Constants.SCH_TYPE_PARAMS[4][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[4][1]));
            request.params(Constants.SCH_TYPE_PARAMS[5][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[5][1]));
            request.params(Constants.SCH_TYPE_PARAMS[6][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[6][1]));
        }
        // Executed whether or not filters were added; with no list, only the grade and the id are
        // sent.
        request.execute(callback);
    }

    public static void submitRank(Activity activity, String id, String chosenKl,
                                  List<IdAndName> schTypes,HttpCallback<BaseBean<Void>> callback){
        // Built the same way as submitGrade, except that the chosen value goes under "ranking"
        // instead of "grade".
        PostRequest request = OkGo.post("")
                .tag(activity)
                .params("ranking",chosenKl)
                .params("",id);

        // Uses the same seven filter keys and the same join step as the grade submit.
        if(EmptyUtils.isNotEmpty(schTypes)){
            request.params(Constants.SCH_TYPE_PARAMS[0][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[0][1]));
            request.params(Constants.SCH_TYPE_PARAMS[1][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[1][1]));
            request.params(Constants.SCH_TYPE_PARAMS[2][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[2][1]));
            request.params(Constants.SCH_TYPE_PARAMS[3][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[3][1]));
            request.params(Constants.SCH_TYPE_PARAMS[4][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[4][1]));
            request.params(Constants.SCH_TYPE_PARAMS[5][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[5][1]));
            request.params(Constants.SCH_TYPE_PARAMS[6][0],AppUtils.joinIdAndNames(schTypes,Constants.SCH_TYPE_PARAMS[6][1]));
        }
        request.execute(callback);
    }

}
