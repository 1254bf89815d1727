// Stands in for OkGo (com.lzy.okgo), which no registry serves: a POST, whose params go in a form
// body, or in a multipart body when it carries files or isMultipart(true) was set.
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    /**
     * Every file part goes out as application/octet-stream in this stub, unlike OkGo, which
     * guesses each file's type from its name.
     */
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    private boolean isMultipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    /** Each file becomes one part under the key. */
    public PostRequest<T> addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(HttpParams allParams) {
        RequestBody body;
        if (isMultipart || !allParams.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : allParams.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, List<File>> param : allParams.fileParamsMap.entrySet()) {
                for (File file : param.getValue()) {
                    multipart.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(FILE_TYPE, file));
                }
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : allParams.urlParamsMap.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }
}
