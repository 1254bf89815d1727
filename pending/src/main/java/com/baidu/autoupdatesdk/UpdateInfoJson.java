/*
 * Converts between an AppUpdateInfo and a small JSON object with the keys appSName, appVersionName
 * and appChangeLog, and holds the parsed values. toJson reads only those three getters, and
 * fromJson builds an instance from those same keys. filePath never appears in the JSON and is only
 * set afterwards through setFilePath.
 */
package com.baidu.autoupdatesdk;

import android.text.TextUtils;

import com.baidu.autoupdatesdk.obf.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新包信息JSON
 */
public class UpdateInfoJson {

    private String appName;
    private String versionName;
    private String changeLog;
    /**
     * Not filled by fromJson; it stays null until setFilePath is called.
     */
    private String filePath;

    private UpdateInfoJson() {
    }

    /**
     * 创建JSON字符串
     *
     * @param appInfo 应用信息对象
     * @return JSON字符串，出错时返回null
     */
    public static String toJson(AppUpdateInfo appInfo) {
        JSONObject jsonObject = new JSONObject();
        String result = null;
        try {
            // JSONObject.put with a null value removes the key, so a null app name, version or
            // change log is left out of the output rather than written.
            jsonObject.put("appSName", appInfo.getAppName());
            jsonObject.put("appVersionName", appInfo.getVersionName());
            jsonObject.put("appChangeLog", appInfo.getChangeLog());

            if (jsonObject != null) {
                result = jsonObject.toString();
            }
        } catch (JSONException e) {
            Logger.error(e.getMessage());
        }

        return result;
    }


    /**
     * 从Json字符串创建UpdateInfoJson
     *
     * @param jsonString 被转换的json字符串
     * @return UpdateInfoJson，字符串为空或解析失败时返回null
     */
    public static UpdateInfoJson fromJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            UpdateInfoJson updateInfoJson = new UpdateInfoJson();
            // optString yields an empty string for a missing key, so these three fields are never
            // null after a successful parse; only empty input or malformed JSON makes fromJson
            // return null.
            updateInfoJson.appName = jsonObject.optString("appSName");
            updateInfoJson.versionName = jsonObject.optString("appVersionName");
            updateInfoJson.changeLog = jsonObject.optString("appChangeLog");

            return updateInfoJson;
        } catch (JSONException ex) {
            return null;
        }
    }

    public String getAppName() {
        return appName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getChangeLog() {
        return changeLog;
    }


    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
