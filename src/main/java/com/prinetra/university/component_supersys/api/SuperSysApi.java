/*
 * Wraps the server calls of the volunteer-filing module as static helpers, each building one OkGo
 * request, tagging it with the caller's Context and handing the parsed BaseBean response to the
 * given callback asynchronously. Reads use GET against fixed ApiUrls endpoints, and saves use
 * POST; the bean-based saves turn the bean into form parameters with CommonUtils.toHttpParams.
 * Image upload works differently: it posts multipart data to the api_url and upload_token carried
 * by a SuperSysUploadInfoBean, so getUploadInfo has to deliver that bean before uploadImages can
 * be called.
 */
package com.prinetra.university.component_supersys.api;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_supersys.bean.SuperSysBaseInfoBean;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;
import com.prinetra.university.component_supersys.bean.SuperSysPlanInfoBean;
import com.prinetra.university.component_supersys.bean.SuperSysUploadInfoBean;
import com.prinetra.university.component_supersys.bean.SuperSysUploadResultBean;
import com.prinetra.university.component_supersys.bean.SuperSysVolunteerInfoBean;
import com.prinetra.university.common_work.okGo.httpOkGo.base.ApiBaseCallback;
import com.prinetra.university.util.CommonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.List;

/**
 * No state is held here. Every method only starts a request and returns void, so results and
 * failures arrive later through the callback, never as a return value.
 */
public class SuperSysApi {

     public static void postRecordId(Context context, String id, SimpleResponseCallback<BaseBean<String>> callback) {
         // The id is sent as a single form field named "id", and the reply body is read as a
         // BaseBean<String>.
         OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_RECORD_ID)
                 .tag(context)
                 .params("id", id)
                 .execute(callback);
     }


    public static void getBaseInfo(Context context, SimpleResponseCallback<BaseBean<SuperSysBaseInfoBean>> callback){
        OkGo.<BaseBean<SuperSysBaseInfoBean>>get(ApiUrls.SUPER_SYS_BASE_INFO)
                .tag(context)
                .execute(callback);
    }

    /**
     * is_gaokao is passed through unchanged as a request parameter, so the caller decides which
     * string form the server receives.
     */
    public static void getGradeInfo(Context context, String is_gaokao, SimpleResponseCallback<BaseBean<SuperSysGradeInfoBean>> callback) {
        OkGo.<BaseBean<SuperSysGradeInfoBean>>get(ApiUrls.SUPER_SYS_GRADE_INFO)
                .tag(context)
                .params("is_gaokao", is_gaokao)
                .execute(callback);
    }

    public static void getPlanInfo(Context context, SimpleResponseCallback<BaseBean<SuperSysPlanInfoBean>> callback) {
        OkGo.<BaseBean<SuperSysPlanInfoBean>>get(ApiUrls.SUPER_SYS_PLAN_INFO)
                .tag(context)
                .execute(callback);
    }

    public static void getUploadInfo(Context context, SimpleResponseCallback<BaseBean<SuperSysUploadInfoBean>> callback) {
        OkGo.<BaseBean<SuperSysUploadInfoBean>>get(ApiUrls.SUPER_SYS_UPLOAD_INFO)
                .tag(context)
                .execute(callback);
    }

    public static void getVolunteerList(Context context, SimpleResponseCallback<BaseBean<List<SuperSysVolunteerInfoBean>>> callback) {
        OkGo.<BaseBean<List<SuperSysVolunteerInfoBean>>>get(ApiUrls.SUPER_SYS_VOLUNTEER_LIST)
                .tag(context)
                .execute(callback);
    }



    /**
     * Unlike most calls here, this one takes an ApiBaseCallback instead of a
     * SimpleResponseCallback, so its result handling follows that callback type.
     */
    public static void postFid(Context context, String fid, ApiBaseCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_FID)
                .tag(context)
                .params("fid",fid)
                .execute(callback);
    }




    public static void saveBaseInfo(Context context, SuperSysBaseInfoBean bean, SimpleResponseCallback<BaseBean<String>> callback) {
         // The bean is converted to form parameters by CommonUtils.toHttpParams at call time. The
         // fields posted are therefore whatever that conversion takes from the bean at that
         // moment, so the caller must finish editing the bean before calling.
         HttpParams httpParams = CommonUtils.toHttpParams(bean);
         OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_SAVE_BASE_INFO)
                 .tag(context)
                 .params(httpParams)
                 .execute(callback);
    }

    public static void saveGradeInfo(Context context, SuperSysGradeInfoBean bean, SimpleResponseCallback<BaseBean<String>> callback) {
        HttpParams httpParams = CommonUtils.toHttpParams(bean);
        OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_SAVE_GRADE_INFO)
                .tag(context)
                .params(httpParams)
                .execute(callback);
    }

    public static void savePlanInfo(Context context, SuperSysPlanInfoBean bean, SimpleResponseCallback<BaseBean<String>> callback) {
        HttpParams httpParams = CommonUtils.toHttpParams(bean);
        OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_SAVE_PLAN_INFO)
                .tag(context)
                .params(httpParams)
                .execute(callback);
    }

    /**
     * bean must be non-null and hold a usable api_url and upload_token, because both are read
     * without checks. Every file in compressFiles goes out under the same multipart field name
     * "myfile[]", and the reply is parsed as a list of SuperSysUploadResultBean.
     */
    public static void uploadImages(Context context, List<File> compressFiles, SuperSysUploadInfoBean bean, ApiBaseCallback<BaseBean<List<SuperSysUploadResultBean>>> callback) {
        // the upload token is sent both as a header and as a form field
        PostRequest postRequest = (PostRequest) OkGo.post(bean.getApi_url())
                .tag(context)
                .isMultipart(true)
                .headers("upload_token", bean.getUpload_token())
                .params("upload_token", bean.getUpload_token())
                .addFileParams("myfile[]", compressFiles);

        postRequest.execute(callback);
    }


    /**
     * img_json is posted verbatim as one form field; building that string is left to the caller.
     */
    public static void saveImageJson(Context context, String img_json, SimpleResponseCallback<BaseBean<String>> callback) {
        OkGo.<BaseBean<String>>post(ApiUrls.SUPER_SYS_SAVE_IMAGE_JSON)
                .tag(context)
                .params("img_json", img_json)
                .execute(callback);
    }
}
