/*
 * Wraps each career encyclopedia endpoint in one static call that builds an OkGo request for a
 * fixed URL, tags it and hands the response to the caller's callback. No method parses or stores
 * anything itself. The generic type given to OkGo tells the callback what body type to produce,
 * and the tag lets a screen cancel its pending requests together. Reads use GET and collecting
 * uses POST.
 */
package com.prinetra.university.component_job.api;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_job.bean.JobBean;
import com.prinetra.university.component_job.bean.JobDetailBean;
import com.prinetra.university.component_job.bean.JobListHttpBean;

import java.util.ArrayList;

/**
 * The career encyclopedia service: the jobs by category, one job's detail, collecting a job,
 * searching jobs and the jobs the user collected. Paths follow the ApiUrls naming: the constant's
 * name in lower case.
 */
public class JobApi {
    /**
     * Each URL is fixed when the class loads, by appending a path to Constants.BASE_URL.
     */
    public static final String JOB_LIST = Constants.BASE_URL + "/job_list";
    public static final String JOB_DETAIL = Constants.BASE_URL + "/job_detail";
    public static final String JOB_COLLECT = Constants.BASE_URL + "/job_collect";
    public static final String JOB_SEARCH = Constants.BASE_URL + "/job_search";
    public static final String JOB_COLLECT_LIST = Constants.BASE_URL + "/job_collect_list";

    public static void getJobList(Object tag, Callback<BaseBean<ArrayList<JobListHttpBean>>> callback) {
        OkGo.<BaseBean<ArrayList<JobListHttpBean>>>get(JOB_LIST).tag(tag).execute(callback);
    }

    public static void getJobDetail(Object tag, String infoId, Callback<BaseBean<JobDetailBean>> callback) {
        // The job id goes as the info_id query parameter; collecting sends the same name as a form
        // field.
        OkGo.<BaseBean<JobDetailBean>>get(JOB_DETAIL).tag(tag).params("info_id", infoId).execute(callback);
    }

    /**
     * Collects the job; uncollecting goes through ApiRequests.submitInfoId.
     */
    public static void postJobDetail(Object tag, String infoId, Callback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(JOB_COLLECT).tag(tag).params("info_id", infoId).execute(callback);
    }

    public static void searchJobs(Object tag, String kw, Callback<BaseBean<ArrayList<JobBean>>> callback) {
        // The keyword is sent as kw without change; JobListActivity trims it and does not send an
        // empty one.
        OkGo.<BaseBean<ArrayList<JobBean>>>get(JOB_SEARCH).tag(tag).params("kw", kw).execute(callback);
    }

    public static void getCollectedJobs(Object tag, Callback<BaseBean<ArrayList<JobBean>>> callback) {
        OkGo.<BaseBean<ArrayList<JobBean>>>get(JOB_COLLECT_LIST).tag(tag).execute(callback);
    }
}
