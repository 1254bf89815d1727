package com.baidu.autoupdatesdk;

/**
 * 检查APK更新接口回调接口
 */
public interface UpdateCheckCallback {
    /**
     * 检查APK更新的结果回调
     *
     * @param appInfo  当前APK状态信息
     * @param infoJson APK状态信息Json
     * @see AppUpdateInfo
     */
    void onCheckResult(AppUpdateInfo appInfo, UpdateInfoJson infoJson);
}
