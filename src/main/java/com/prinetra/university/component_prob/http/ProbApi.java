package com.prinetra.university.component_prob.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_prob.bean.ProbCommonBean;
import com.prinetra.university.component_prob.bean.ProbGdBean;
import com.prinetra.university.component_prob.bean.ProbMajorSpecialBean;

import java.util.List;

/**
 * Admission probability: the universities that suit the user's score, a university's probability
 * as a whole, by major groups or by majors, the universities of a batch to compare, and one major.
 * The score, exam area and subject type are the user's on the server. Paths follow the ApiUrls
 * naming: the constant's name in lower case.
 */
public class ProbApi {
    public static final String PROB_GUESS_LIKE = Constants.BASE_URL + "/prob_guess_like";
    public static final String PROB_COMMON_DETAIL = Constants.BASE_URL + "/prob_common_detail";
    public static final String PROB_MAJOR_GROUP = Constants.BASE_URL + "/prob_major_group";
    public static final String PROB_SPECIAL_MAJOR = Constants.BASE_URL + "/prob_special_major";
    public static final String PROB_SPECIAL_MAJOR_DETAIL = Constants.BASE_URL + "/prob_special_major_detail";
    public static final String PROB_UNIV_LIST = Constants.BASE_URL + "/prob_univ_list";
    public static final String PROB_GROUP_MAJORS = Constants.BASE_URL + "/prob_group_majors";

    /**
     * A GET that carries the user's exam area, score and subject type (kq, kf, wl), from which the
     * server works out every probability.
     */
    private static <T> GetRequest<T> get(String url, Object tag) {
        return OkGo.<T>get(url)
                .tag(tag)
                .params("kq", UserInstance.getInstance().getKQ())
                .params("kf", UserInstance.getInstance().getKF())
                .params("wl", UserInstance.getInstance().getWL());
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    public static void getGuessLikeUnivs(Object tag, Callback<BaseBean<List<Univ>>> callback) {
        ProbApi.<BaseBean<List<Univ>>>get(PROB_GUESS_LIKE, tag)
                .execute(callback);
    }

    /**
     * selectedBatch "0" takes the batch (pici) that the search was made in.
     */
    public static void getCommonDetail(Object tag, String cid, String pici, String selectedBatch, String typeId, Callback<BaseBean<ProbCommonBean>> callback) {
        ProbApi.<BaseBean<ProbCommonBean>>get(PROB_COMMON_DETAIL, tag)
                .params("cid", text(cid))
                .params("pici", text(pici))
                .params("pici3", text(selectedBatch))
                .params("type_id", text(typeId))
                .execute(callback);
    }

    public static void getMajorGroups(Object tag, String cid, String pici, String typeId, Callback<BaseBean<ProbGdBean>> callback) {
        ProbApi.<BaseBean<ProbGdBean>>get(PROB_MAJOR_GROUP, tag)
                .params("cid", text(cid))
                .params("pici", text(pici))
                .params("type_id", text(typeId))
                .execute(callback);
    }

    public static void getSpecialMajors(Object tag, String cid, String pici, String typeId, Callback<BaseBean<ProbGdBean>> callback) {
        ProbApi.<BaseBean<ProbGdBean>>get(PROB_SPECIAL_MAJOR, tag)
                .params("cid", text(cid))
                .params("pici", text(pici))
                .params("type_id", text(typeId))
                .execute(callback);
    }

    public static void getSpecialMajorDetail(Object tag, Major major, String pici, Callback<BaseBean<ProbMajorSpecialBean>> callback) {
        ProbApi.<BaseBean<ProbMajorSpecialBean>>get(PROB_SPECIAL_MAJOR_DETAIL, tag)
                .params("cid", text(major.getCollege_code()))
                .params("major_code", text(major.getMajor_code()))
                .params("pici", text(pici))
                .execute(callback);
    }

    /**
     * Other universities of the batch, with the user's probability at each.
     */
    public static void getUnivList(Object tag, String cid, String pici, Callback<BaseBean<List<Univ>>> callback) {
        ProbApi.<BaseBean<List<Univ>>>get(PROB_UNIV_LIST, tag)
                .params("cid", text(cid))
                .params("pici", text(pici))
                .execute(callback);
    }

    /**
     * The majors of one major group of a university, with the user's probability at each.
     */
    public static void getGroupMajors(Object tag, String cid, String groupCode, String pici, Callback<BaseBean<List<Major>>> callback) {
        ProbApi.<BaseBean<List<Major>>>get(PROB_GROUP_MAJORS, tag)
                .params("cid", text(cid))
                .params("major_group_code", text(groupCode))
                .params("pici", text(pici))
                .execute(callback);
    }
}
