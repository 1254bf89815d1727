package com.prinetra.university.component_raise.api;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.bean.CommonListListBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RaisePracticeBean;
import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.bean.RecommendVideoBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_raise.bean.Banner;
import com.prinetra.university.component_raise.bean.Grade;
import com.prinetra.university.component_raise.bean.RaiseWrongBean;
import com.prinetra.university.component_raise.bean.RaiseWrongHttpBean;

import java.util.List;
import java.util.Map;

/**
 * The score-raise service (RaiseBaseBean answers, whose "message" holds the data): the home's
 * banners and videos, the wrong-question book, grades and knowledge points, practice records and
 * the top teachers' courses. Paths follow the ApiUrls naming: the constant's name in lower case.
 */
public class RaiseApi {
    public static final String RAISE_BANNERS = Constants.BASE_URL + "/raise_banners";
    public static final String RAISE_USER_VIDEOS = Constants.BASE_URL + "/raise_user_videos";
    public static final String RAISE_RECOMMEND_VIDEOS = Constants.BASE_URL + "/raise_recommend_videos";
    public static final String RAISE_VIDEO_RECOMMEND = Constants.BASE_URL + "/raise_video_recommend";
    public static final String RAISE_WRONG_SUBJECTS = Constants.BASE_URL + "/raise_wrong_subjects";
    public static final String RAISE_WRONG_LIST = Constants.BASE_URL + "/raise_wrong_list";
    public static final String RAISE_WRONG_DELETE = Constants.BASE_URL + "/raise_wrong_delete";
    public static final String RAISE_GRADES = Constants.BASE_URL + "/raise_grades";
    public static final String RAISE_KNOWLEDGE_POINTS = Constants.BASE_URL + "/raise_knowledge_points";
    public static final String RAISE_PRACTICE_RECORDS = Constants.BASE_URL + "/raise_practice_records";
    public static final String RAISE_SUBJECTS = Constants.BASE_URL + "/raise_subjects";
    public static final String RAISE_TEACHER_COURSES = Constants.BASE_URL + "/raise_teacher_courses";

    private static String text(String value) {
        return value == null ? "" : value;
    }

    public static void getBanners(Object tag, Callback<RaiseBaseBean<List<Banner>>> callback) {
        OkGo.<RaiseBaseBean<List<Banner>>>get(RAISE_BANNERS).tag(tag).execute(callback);
    }

    /**
     * The videos that the user watched, with how far.
     */
    public static void getUserVideos(Object tag, String memid, Callback<RaiseBaseBean<List<RaiseVideo>>> callback) {
        OkGo.<RaiseBaseBean<List<RaiseVideo>>>get(RAISE_USER_VIDEOS).tag(tag).params("memid", text(memid)).execute(callback);
    }

    /**
     * Recommended videos for a grade, subject and knowledge points, by plays or likes.
     */
    public static void getRecommendVideoList(Object tag, Map<String, String> params, Callback<RaiseBaseBean<List<RecommendVideoBean>>> callback) {
        OkGo.<RaiseBaseBean<List<RecommendVideoBean>>>get(RAISE_RECOMMEND_VIDEOS).tag(tag).params(params).execute(callback);
    }

    /**
     * Videos like one video (videoId, gradeId, subjectId, knowledgeIds), after the last one shown
     * (exerciseDegree).
     */
    public static void getRecommendForVideo(Object tag, Map<String, String> params, Callback<RaiseBaseBean<List<RecommendVideoBean>>> callback) {
        OkGo.<RaiseBaseBean<List<RecommendVideoBean>>>get(RAISE_VIDEO_RECOMMEND).tag(tag).params(params).execute(callback);
    }

    /**
     * The subjects with how many wrong questions the user has in each.
     */
    public static void getWrongSubjects(Object tag, Callback<RaiseBaseBean<List<Subject>>> callback) {
        OkGo.<RaiseBaseBean<List<Subject>>>get(RAISE_WRONG_SUBJECTS).tag(tag).execute(callback);
    }

    /**
     * One page of the user's wrong questions of a subject, narrowed by knowledge point (chapterId),
     * mastery (keyword), reason (typeFilter) and ordered by wrong rate (sourceFilter "1" up, "2"
     * down).
     */
    public static void getWrongQuestionList(Context context, String subjectId, String gradeId, String typeFilter, String sourceFilter,
                                            int page, int pageSize, String chapterId, String keyword,
                                            Callback<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>> callback) {
        OkGo.<RaiseBaseBean<CommonListListBean<RaiseWrongBean>>>get(RAISE_WRONG_LIST)
                .tag(context)
                .params("subjectId", text(subjectId))
                .params("gradeId", text(gradeId))
                .params("typeFilter", text(typeFilter))
                .params("sourceFilter", text(sourceFilter))
                .params("page", page)
                .params("pageSize", pageSize)
                .params("chapterId", text(chapterId))
                .params("keyword", text(keyword))
                .execute(callback);
    }

    /**
     * The list goes as JSON under "list".
     */
    public static void deleteWrongQuestions(Context context, List<RaiseWrongHttpBean> list, Callback<RaiseBaseBean<Object>> callback) {
        OkGo.<RaiseBaseBean<Object>>post(RAISE_WRONG_DELETE)
                .tag(context)
                .params("list", new Gson().toJson(list))
                .execute(callback);
    }

    public static void getGradeList(Object tag, Callback<RaiseBaseBean<List<Grade>>> callback) {
        OkGo.<RaiseBaseBean<List<Grade>>>get(RAISE_GRADES).tag(tag).execute(callback);
    }

    public static void getKnowledgePoints(Object tag, String subjectId, String gradeId, Callback<RaiseBaseBean<List<IdAndName>>> callback) {
        OkGo.<RaiseBaseBean<List<IdAndName>>>get(RAISE_KNOWLEDGE_POINTS)
                .tag(tag)
                .params("subjectId", text(subjectId))
                .params("gradeId", text(gradeId))
                .execute(callback);
    }

    public static void getPracticeRecords(Object tag, int page, Callback<RaiseBaseBean<List<RaisePracticeBean>>> callback) {
        OkGo.<RaiseBaseBean<List<RaisePracticeBean>>>get(RAISE_PRACTICE_RECORDS).tag(tag).params("page", page).execute(callback);
    }

    /**
     * The subjects that can be practised.
     */
    public static void getSubjects(Object tag, Callback<RaiseBaseBean<List<Subject>>> callback) {
        OkGo.<RaiseBaseBean<List<Subject>>>get(RAISE_SUBJECTS).tag(tag).execute(callback);
    }

    public static void getTeacherCourses(Object tag, Callback<RaiseBaseBean<List<RecommendVideoBean>>> callback) {
        OkGo.<RaiseBaseBean<List<RecommendVideoBean>>>get(RAISE_TEACHER_COURSES).tag(tag).execute(callback);
    }
}
