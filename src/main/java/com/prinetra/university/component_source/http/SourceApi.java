/*
 * Static helpers that send OkGo requests to ApiUrls endpoints. Each one tags the request with the
 * caller's object, so OkGo can cancel requests by that tag. Each adds its query or form
 * parameters, then runs the request asynchronously, and the result reaches the given callback.
 * postFileSource is the only POST; every other helper is a GET.
 */
package com.prinetra.university.component_source.http;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SourceExamBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.component_source.bean.FileSourceBean;
import com.prinetra.university.component_source.bean.GoldPriceBean;
import com.prinetra.university.component_source.bean.SourceDetailBean;
import com.prinetra.university.component_source.bean.SourceExamAnswerDetailBean;
import com.prinetra.university.component_source.bean.SourceExamDetailBean;
import com.prinetra.university.component_source.bean.SourceSubjectBean;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;

public class SourceApi {

    /**
     * Sends the source id as "id" and the warning tip type as "warn_tip_type".
     */
    public static void getSourceDetail(Object tag, String sourceId,String warnTipType, Callback<BaseBean<SourceDetailBean>> callback) {
        OkGo.<BaseBean<SourceDetailBean>>get(ApiUrls.SOURCE_DETAIL)
               .tag(tag).params("id",sourceId)
                .params("warn_tip_type",warnTipType)
                .execute(callback);
    }

    /**
     * Sends the answer id as "answer_id".
     */
    public static void getExamAnswerDetail(Object tag, String answerId, Callback<BaseBean<SourceExamAnswerDetailBean>> callback) {
        OkGo.<BaseBean<SourceExamAnswerDetailBean>>get(ApiUrls.EXAM_ANSWER_DETAIL).tag(tag).params("answer_id", answerId).execute(callback);
    }

    /**
     * Sends the paper id as "paper_id".
     */
    public static void getExamDetail(Object tag, String paperId, Callback<BaseBean<SourceExamDetailBean>> callback) {
        OkGo.<BaseBean<SourceExamDetailBean>>get(ApiUrls.EXAM_DETAIL).tag(tag).params("paper_id", paperId).execute(callback);
    }

    /**
     * The subjectId argument goes to the server under the key "category_id".
     */
    public static void getExamList(Object tag, String subjectId, Callback<BaseBean<List<SourceExamBean>>> callback) {
        OkGo.<BaseBean<List<SourceExamBean>>>get(ApiUrls.EXAM_LIST).tag(tag).params("category_id", subjectId).execute(callback);
    }

    /**
     * No parameters; only the tag is attached.
     */
    public static void getSourceSubjects(Object tag,Callback<BaseBean<List<SourceSubjectBean>>> callback) {
        OkGo.<BaseBean<List<SourceSubjectBean>>>get(ApiUrls.SOURCE_SUBJECTS).tag(tag).execute(callback);
    }

    public static void getUserGoldNum(Object tag, Callback<BaseBean<SourceUserGoldNum>> callback) {
        OkGo.<BaseBean<SourceUserGoldNum>>get(ApiUrls.USER_GOLD_NUM).tag(tag).execute(callback);
    }

    public static void getGoldPrices(Object tag, Callback<BaseBean<List<GoldPriceBean>>> callback) {
        OkGo.<BaseBean<List<GoldPriceBean>>>get(ApiUrls.GOLD_PRICES).tag(tag).execute(callback);
    }

    /**
     * Sends the id as "library_id" and the value of sourceType.getType() as "library_type"; a null
     * sourceType throws before the request is made.
     */
    public static void postFileSource(Object tag, String sourceId, SourceType sourceType,Callback<BaseBean<FileSourceBean>> callback) {
        OkGo.<BaseBean<FileSourceBean>>post(ApiUrls.FILE_SOURCE).tag(tag).params("library_id", sourceId).params("library_type", sourceType.getType()).execute(callback);
    }

}
