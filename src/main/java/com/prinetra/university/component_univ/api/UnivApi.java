package com.prinetra.university.component_univ.api;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_univ.bean.UnivPkNum;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

/**
 * The university lists (filtered, by a browse type, by name), the campus pictures and the PK list
 * of the user. Paths follow the ApiUrls naming.
 */
public class UnivApi {
    public static final String UNIV_BY_TYPE = Constants.BASE_URL + "/univ_by_type";
    public static final String UNIV_IMG_LIST = Constants.BASE_URL + "/univ_img_list";
    public static final String UNIV_PK_ADD = Constants.BASE_URL + "/univ_pk_add";
    public static final String UNIV_PK_DELETE = Constants.BASE_URL + "/univ_pk_delete";
    public static final String UNIV_PK_CHECK = Constants.BASE_URL + "/univ_pk_check";
    public static final String UNIV_PK_LIST = Constants.BASE_URL + "/univ_pk_list";
    public static final String UNIV_PK_NUM = Constants.BASE_URL + "/univ_pk_num";

    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Universities of one page that pass the filter: their province (dq), type (fw), tags (zd),
     * nature (school_type) and level, each a list of ids joined by commas, empty for all.
     */
    public static void getUnivList(Object tag, String dq, String fw, String zd, String schoolType, String level, int page,
                                   Callback<BaseBean<List<Univ>>> callback) {
        OkGo.<BaseBean<List<Univ>>>get(ApiUrls.UNIV_LIST)
                .tag(tag)
                .params("dq", text(dq))
                .params("fw", text(fw))
                .params("zd", text(zd))
                .params("school_type", text(schoolType))
                .params("level", text(level))
                .params("page", page)
                .execute(callback);
    }

    /**
     * The options of a browse type (by city, by ranking...), or with an option the universities of
     * it; the option list comes as universities whose name is the option and cid empty.
     */
    public static void getUnivByType(Object tag, String type, String option, Callback<BaseBean<List<Univ>>> callback) {
        OkGo.<BaseBean<List<Univ>>>get(UNIV_BY_TYPE)
                .tag(tag)
                .params("type", text(type))
                .params("option", text(option))
                .execute(callback);
    }

    public static void getUnivImgs(Object tag, String cid, Callback<BaseBean<List<String>>> callback) {
        OkGo.<BaseBean<List<String>>>get(UNIV_IMG_LIST)
                .tag(tag)
                .params("cid", text(cid))
                .execute(callback);
    }

    public static void addPk(Object tag, String cid, Callback<BaseBean<UnivPkNum>> callback) {
        OkGo.<BaseBean<UnivPkNum>>post(UNIV_PK_ADD).tag(tag).params("cid", text(cid)).execute(callback);
    }

    public static void deletePk(Object tag, String cid, Callback<BaseBean<UnivPkNum>> callback) {
        OkGo.<BaseBean<UnivPkNum>>post(UNIV_PK_DELETE).tag(tag).params("cid", text(cid)).execute(callback);
    }

    public static void checkPk(Object tag, String cid, boolean checked, Callback<BaseBean<UnivPkNum>> callback) {
        OkGo.<BaseBean<UnivPkNum>>post(UNIV_PK_CHECK).tag(tag).params("cid", text(cid)).params("checked", checked ? "1" : "0").execute(callback);
    }

    /**
     * The universities in the user's PK list, each with its latest score line (the Univ field
     * "sort" holds "1" when it is checked for comparing).
     */
    public static void getPkList(Object tag, Callback<BaseBean<List<Univ>>> callback) {
        OkGo.<BaseBean<List<Univ>>>get(UNIV_PK_LIST).tag(tag).execute(callback);
    }

    public static void getPkNum(Object tag, Callback<BaseBean<UnivPkNum>> callback) {
        OkGo.<BaseBean<UnivPkNum>>get(UNIV_PK_NUM).tag(tag).execute(callback);
    }
}
