/*
 * Builds the OkGo requests behind the paper screens: each static method sends one GET or POST to a
 * fixed URL under Constants.BASE_URL and hands the reply to the caller's callback. The tag given
 * is set on each request, so an activity that passes itself can later cancel its own calls by that
 * tag through OkGo. Reads (practice list, one paper, collected lists) are GETs. Collecting and
 * cancelling are POSTs that carry the item's id and the user's uid and expect a BaseBean<Void>. No
 * method keeps state, so the calls can be made in any order.
 */
package com.prinetra.university.component_paper.http;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.ExamOldListBean;
import com.prinetra.university.bean.ExamPraticeListBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_paper.bean.ExamOldDetailBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

/**
 * Past papers and practice sets: the practice list, one paper, and collecting or no longer
 * collecting either. Paths follow the ApiUrls naming: the constant's name in lower case.
 */
public class PaperApi {
    /**
     * Each URL is built once, when the class initialises, from whatever Constants.BASE_URL holds
     * at that moment.
     */
    public static final String PAPER_PRATICE_LIST = Constants.BASE_URL + "/paper_pratice_list";
    public static final String PAPER_OLD_DETAIL = Constants.BASE_URL + "/paper_old_detail";
    public static final String PAPER_OLD_COLLECT = Constants.BASE_URL + "/paper_old_collect";
    public static final String PAPER_OLD_COLLECT_CANCEL = Constants.BASE_URL + "/paper_old_collect_cancel";
    public static final String PAPER_PRATICE_COLLECT = Constants.BASE_URL + "/paper_pratice_collect";
    public static final String PAPER_PRATICE_COLLECT_CANCEL = Constants.BASE_URL + "/paper_pratice_collect_cancel";
    public static final String PAPER_COLLECT_OLD_LIST = Constants.BASE_URL + "/paper_collect_old_list";
    public static final String PAPER_COLLECT_PRATICE_LIST = Constants.BASE_URL + "/paper_collect_pratice_list";

    /**
     * Only the practice list is paged: page is sent exactly as given, and PaperMainActivity always
     * asks for 1.
     */
    public static void getPraticeList(Object tag, int page, Callback<BaseBean<ExamPraticeListBean>> callback) {
        OkGo.<BaseBean<ExamPraticeListBean>>get(PAPER_PRATICE_LIST)
                .tag(tag)
                .params("page", page)
                .execute(callback);
    }

    /**
     * kjId is a String here, while the collect calls below take an int; PaperOldDetailActivity
     * passes the intent bean's id here and later converts the loaded detail's kj_id with
     * DataUtils.str2Int for collecting.
     */
    public static void getOldExamDetail(Object tag, String kjId, Callback<BaseBean<ExamOldDetailBean>> callback) {
        OkGo.<BaseBean<ExamOldDetailBean>>get(PAPER_OLD_DETAIL)
                .tag(tag)
                .params("kj_id", kjId)
                .execute(callback);
    }

    /**
     * Tagged with a Context rather than a free Object, and typed BaseBean<Void>, so the reply
     * carries no payload for the caller to read.
     */
    public static void collectOldExam(Context context, int kjId, int uid, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(PAPER_OLD_COLLECT)
                .tag(context)
                .params("kj_id", kjId)
                .params("uid", uid)
                .execute(callback);
    }

    /**
     * Takes the same parameters as collectOldExam; PaperOldDetailActivity picks one of the two
     * from the detail's current is_sc.
     */
    public static void cancelCollectOldExam(Context context, int kjId, int uid, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(PAPER_OLD_COLLECT_CANCEL)
                .tag(context)
                .params("kj_id", kjId)
                .params("uid", uid)
                .execute(callback);
    }

    /**
     * Practice sets are sent as pid where past papers use kj_id; otherwise this is built like the
     * past-paper collect call.
     */
    public static void collectPratice(Context context, int pid, int uid, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(PAPER_PRATICE_COLLECT)
                .tag(context)
                .params("pid", pid)
                .params("uid", uid)
                .execute(callback);
    }

    public static void cancelCollectPratice(Context context, int pid, int uid, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(PAPER_PRATICE_COLLECT_CANCEL)
                .tag(context)
                .params("pid", pid)
                .params("uid", uid)
                .execute(callback);
    }

    /**
     * Adds no parameters of its own, neither page nor uid, unlike the practice list and the
     * collect calls.
     */
    public static void getCollectedOldExams(Object tag, Callback<BaseBean<ExamOldListBean>> callback) {
        OkGo.<BaseBean<ExamOldListBean>>get(PAPER_COLLECT_OLD_LIST)
                .tag(tag)
                .execute(callback);
    }

    public static void getCollectedPratices(Object tag, Callback<BaseBean<ExamPraticeListBean>> callback) {
        OkGo.<BaseBean<ExamPraticeListBean>>get(PAPER_COLLECT_PRATICE_LIST)
                .tag(tag)
                .execute(callback);
    }
}
