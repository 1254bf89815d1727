/*
 * Sends each request with OkGo: GET for reads, and POST for publish, delete, comment and report.
 * Each request is tagged with the caller's object and answered through the caller's callback,
 * typed as a BaseBean of the expected body. The class keeps no state; each URL is a static final
 * string fixed when the class initializes.
 */
package com.prinetra.university.component_find.http;

import com.blankj.utilcode.util.AppUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.bean.Topic;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.bean.comment.OneComment;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.component_find.bean.FindUpdateRecommendListHttpBean;
import com.prinetra.university.component_find.bean.FocusMsg;
import com.prinetra.university.component_find.bean.SubjectDetail;
import com.prinetra.university.component_find.bean.TopicDetail;
import com.prinetra.university.component_find.bean.UserHpBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.List;
import java.util.Map;

/**
 * The 高考圈 requests: posts (lists, one post, publish, delete), a post's comments, follow and fan lists, a user's home
 * page, topics, subjects and reports. Paths follow the ApiUrls naming: the constant's name in
 * lower case.
 */
public class FindApi {
    /**
     * Each URL is Constants.BASE_URL plus a fixed path, joined once at class initialization.
     */
    public static final String FIND_UPDATE_LIST = Constants.BASE_URL + "/find_update_list";
    public static final String FIND_RECOMMEND_UPDATE_LIST = Constants.BASE_URL + "/find_recommend_update_list";
    public static final String FIND_UPDATE_DETAIL = Constants.BASE_URL + "/find_update_detail";
    public static final String FIND_PUBLISH = Constants.BASE_URL + "/find_publish";
    public static final String FIND_UPDATE_DELETE = Constants.BASE_URL + "/find_update_delete";
    public static final String FIND_COMMENT_LIST = Constants.BASE_URL + "/find_comment_list";
    public static final String FIND_COMMENT_ADD = Constants.BASE_URL + "/find_comment_add";
    public static final String FIND_FF_LIST = Constants.BASE_URL + "/find_ff_list";
    public static final String FIND_USER_HP = Constants.BASE_URL + "/find_user_hp";
    public static final String FIND_TOPIC_LIST = Constants.BASE_URL + "/find_topic_list";
    public static final String FIND_TOPIC_DETAIL = Constants.BASE_URL + "/find_topic_detail";
    public static final String FIND_TOPIC_UPDATE_LIST = Constants.BASE_URL + "/find_topic_update_list";
    public static final String FIND_SUBJECT_LIST = Constants.BASE_URL + "/find_subject_list";
    public static final String FIND_SUBJECT_DETAIL = Constants.BASE_URL + "/find_subject_detail";
    public static final String FIND_INFORM = Constants.BASE_URL + "/find_inform";

    /**
     * The posts of one user, newest first.
     */
    public static void getUpdateList(Object tag, String uid, int page, Callback<BaseBean<FindUpdateRecommendListHttpBean>> callback) {
        // The tag lets OkGo cancel all of a caller's requests together; callers in this document
        // pass page numbers starting at 1.
        OkGo.<BaseBean<FindUpdateRecommendListHttpBean>>get(FIND_UPDATE_LIST)
                .tag(tag)
                .params("uid", uid)
                .params("page", page)
                .execute(callback);
    }

    /**
     * The posts recommended to a user: everyone's, newest first.
     */
    public static void getRecommendUpdateList(Object tag, String uid, int page, Callback<BaseBean<FindUpdateRecommendListHttpBean>> callback) {
        // Same parameters as getUpdateList, against the recommend path.
        OkGo.<BaseBean<FindUpdateRecommendListHttpBean>>get(FIND_RECOMMEND_UPDATE_LIST)
                .tag(tag)
                .params("uid", uid)
                .params("page", page)
                .execute(callback);
    }

    /**
     * GET of one post by its id.
     */
    public static void getUpdateDetail(Object tag, String id, Callback<BaseBean<Update>> callback) {
        OkGo.<BaseBean<Update>>get(FIND_UPDATE_DETAIL)
                .tag(tag)
                .params("id", id)
                .execute(callback);
    }

    /**
     * The map holds title, and gz_id, ht_id, imgarr and typearr when there are any.
     */
    public static void publishDynamic(Object tag, Map<String, String> map, Callback<BaseBean<String>> callback) {
        // The map's entries are added first, then the app type and the installed version name.
        OkGo.<BaseBean<String>>post(FIND_PUBLISH)
                .tag(tag)
                .params(map)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback);
    }

    public static void deleteUpdate(Object tag, String id, Callback<BaseBean<String>> callback) {
        // POST carrying only the post id.
        OkGo.<BaseBean<String>>post(FIND_UPDATE_DELETE)
                .tag(tag)
                .params("id", id)
                .execute(callback);
    }

    /**
     * A post's comments, each with its replies.
     */
    public static void getCommentList(Object tag, String id, Callback<BaseBean<List<OneComment>>> callback) {
        // GET by post id; the body is a list of OneComment.
        OkGo.<BaseBean<List<OneComment>>>get(FIND_COMMENT_LIST)
                .tag(tag)
                .params("id", id)
                .execute(callback);
    }

    /**
     * A comment on the post, or a reply to its comment pid (empty for none).
     */
    public static void addComment(Object tag, String id, String content, String pid, Callback<BaseBean<String>> callback) {
        // pid is always sent, even when it is empty.
        OkGo.<BaseBean<String>>post(FIND_COMMENT_ADD)
                .tag(tag)
                .params("id", id)
                .params("content", content)
                .params("pid", pid)
                .execute(callback);
    }

    /**
     * Whom the user follows (isFollow) or who follows the user, narrowed to nicknames holding the
     * keyword when it is not empty.
     */
    public static void loadFfList(Object tag, boolean isFollow, String uid, String keyword, int page, Callback<BaseBean<FocusMsg>> callback) {
        // type 1 asks for follows and 2 for fans; keyword is sent even when it is empty.
        OkGo.<BaseBean<FocusMsg>>get(FIND_FF_LIST)
                .tag(tag)
                .params("type", isFollow ? 1 : 2)
                .params("uid", uid)
                .params("keyword", keyword)
                .params("page", page)
                .execute(callback);
    }

    public static void getUserHp(Object tag, String uid, Callback<BaseBean<UserHpBean>> callback) {
        // GET of one home page by uid.
        OkGo.<BaseBean<UserHpBean>>get(FIND_USER_HP)
                .tag(tag)
                .params("uid", uid)
                .execute(callback);
    }

    public static void getTopicList(Object tag, Callback<BaseBean<List<Topic>>> callback) {
        // Sends no parameters and no page, so the whole list arrives in one response.
        OkGo.<BaseBean<List<Topic>>>get(FIND_TOPIC_LIST)
                .tag(tag)
                .execute(callback);
    }

    public static void getTopicDetail(Object tag, String id, Callback<BaseBean<TopicDetail>> callback) {
        // GET of one topic by id.
        OkGo.<BaseBean<TopicDetail>>get(FIND_TOPIC_DETAIL)
                .tag(tag)
                .params("id", id)
                .execute(callback);
    }

    /**
     * The posts that name a topic, newest first.
     */
    public static void getTopicUpdateList(Object tag, String id, int page, Callback<BaseBean<FindUpdateRecommendListHttpBean>> callback) {
        // Paged by topic id, with the same body type as the user post list.
        OkGo.<BaseBean<FindUpdateRecommendListHttpBean>>get(FIND_TOPIC_UPDATE_LIST)
                .tag(tag)
                .params("id", id)
                .params("page", page)
                .execute(callback);
    }

    public static void getSubjectList(Object tag, int page, Callback<BaseBean<List<Subject>>> callback) {
        // Paged, with no id.
        OkGo.<BaseBean<List<Subject>>>get(FIND_SUBJECT_LIST)
                .tag(tag)
                .params("page", page)
                .execute(callback);
    }

    public static void getSubjectDetail(Object tag, String id, Callback<BaseBean<SubjectDetail>> callback) {
        // GET of one subject by id.
        OkGo.<BaseBean<SubjectDetail>>get(FIND_SUBJECT_DETAIL)
                .tag(tag)
                .params("id", id)
                .execute(callback);
    }

    /**
     * Reports a user for a post (type "1") or a comment (type "2"), with the reason.
     */
    public static void inform(Object tag, String uid, String id, String type, String reason, Callback<BaseBean<String>> callback) {
        // FindInformActivity passes an empty id here.
        OkGo.<BaseBean<String>>post(FIND_INFORM)
                .tag(tag)
                .params("uid", uid)
                .params("id", id)
                .params("type", type)
                .params("reason", reason)
                .execute(callback);
    }
}
