/*
 * Wraps each consultation HTTP request as a static OkGo call. Each method posts to or reads from a
 * path under Constants.BASE_URL, adds its form parameters, tags the request with the caller's tag
 * and hands the parsed BaseBean result to the caller's callback. Reads use GET and writes use
 * POST, and the audio upload is the one multipart request. The tag lets every request of one
 * caller be cancelled together through OkGo.
 */
package com.prinetra.university.component_consult.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_consult.bean.IMMsgBean;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The consultation service: the ongoing consultation's IM entry (expert id, socket address, key,
 * tokens), the history, uploads of pictures and voice, file addresses, recall, voice read,
 * message report and the consultation's state. Paths follow the ApiUrls naming: the constant's
 * name in lower case.
 */
public class ConsultApi {
    /**
     * Each URL is built once, when the class loads, so a later change of BASE_URL does not reach
     * these paths.
     */
    public static final String CONSULT_GOING = Constants.BASE_URL + "/consult_going";
    public static final String CONSULT_HISTORY = Constants.BASE_URL + "/consult_history";
    public static final String CONSULT_UPLOAD_IMAGE = Constants.BASE_URL + "/consult_upload_image";
    public static final String CONSULT_UPLOAD_AUDIO = Constants.BASE_URL + "/consult_upload_audio";
    public static final String CONSULT_FILE_URL = Constants.BASE_URL + "/consult_file_url";
    public static final String CONSULT_RECALL = Constants.BASE_URL + "/consult_recall";
    public static final String CONSULT_AUDIO_READ = Constants.BASE_URL + "/consult_audio_read";
    public static final String CONSULT_REPORT = Constants.BASE_URL + "/consult_report";
    public static final String CONSULT_STATE = Constants.BASE_URL + "/consult_state";

    public static void getGoing(Object tag, Callback<BaseBean<Map<String, String>>> callback) {
        // A GET with no parameters; the caller reads the answer's map by key.
        OkGo.<BaseBean<Map<String, String>>>get(CONSULT_GOING).tag(tag).execute(callback);
    }

    /**
     * A page of the talk with toId, newest first, older than beforeId (empty: the latest).
     */
    public static void getHistory(Object tag, String toId, String beforeId, Callback<BaseBean<List<IMMsgBean>>> callback) {
        OkGo.<BaseBean<List<IMMsgBean>>>get(CONSULT_HISTORY).tag(tag)
                .params("to_id", toId)
                .params("before_id", beforeId == null ? "" : beforeId)
                .execute(callback);
    }

    public static void uploadImage(Object tag, int type, String base64, String suffix, Callback<BaseBean<Map<String, String>>> callback) {
        // The whole picture travels Base64-encoded as a form field, beside its type and file
        // suffix; type is passed through unchanged.
        OkGo.<BaseBean<Map<String, String>>>post(CONSULT_UPLOAD_IMAGE).tag(tag)
                .params("type", type)
                .params("base64", base64)
                .params("suffix", suffix)
                .execute(callback);
    }

    public static void uploadAudio(Object tag, String uploadToken, String localPath, Callback<BaseBean<List<Map<String, String>>>> callback) {
        OkGo.<BaseBean<List<Map<String, String>>>>post(CONSULT_UPLOAD_AUDIO).tag(tag)
                .isMultipart(true)
                .params("upload_token", uploadToken)
                .addFileParams("file", Collections.singletonList(new File(localPath)))
                .execute(callback);
    }

    public static void getFileUrl(Object tag, String fid, Callback<BaseBean<List<Map<String, String>>>> callback) {
        // Resolves a file id into its addresses; the result is a list of maps, read by key.
        OkGo.<BaseBean<List<Map<String, String>>>>get(CONSULT_FILE_URL).tag(tag).params("fid", fid).execute(callback);
    }

    public static void recall(Object tag, String id, Callback<BaseBean<Void>> callback) {
        OkGo.<BaseBean<Void>>post(CONSULT_RECALL).tag(tag).params("id", id).execute(callback);
    }

    public static void markAudioRead(Object tag, String id, Callback<BaseBean<Void>> callback) {
        // Like recall, this sends only the message id and expects no data back.
        OkGo.<BaseBean<Void>>post(CONSULT_AUDIO_READ).tag(tag).params("id", id).execute(callback);
    }

    public static void report(Object tag, IMMsgBean message, Callback<BaseBean<Void>> callback) {
        // Only the message's id, to_id and msg_type are sent, not its content.
        OkGo.<BaseBean<Void>>post(CONSULT_REPORT).tag(tag)
                .params("id", message.getId())
                .params("to_id", message.getToId())
                .params("msg_type", message.getMsgType())
                .execute(callback);
    }

    public static void updateState(Object tag, String toId, Callback<BaseBean<Void>> callback) {
        // Only to_id is sent; the request carries no state value.
        OkGo.<BaseBean<Void>>post(CONSULT_STATE).tag(tag).params("to_id", toId).execute(callback);
    }
}
