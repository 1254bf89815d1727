package com.baidu.autoupdatesdk;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.autoupdatesdk.obf.UpdateCanceller;
import com.baidu.autoupdatesdk.obf.UpdateCheckWithListener;
import com.baidu.autoupdatesdk.obf.UpdateChecker;
import com.baidu.autoupdatesdk.obf.UpdateNotifier;
import com.baidu.autoupdatesdk.obf.UpdateRequester;
import com.baidu.autoupdatesdk.obf.Logger;

/**
 * 应用更新
 */

public class AppUpdateManager {

    /**
     * 操作成功
     */
    public static final int CODE_OK = 0;

    /**
     * 操作失败
     */
    public static final int CODE_FAILED = -1;

    /**
     * 操作被取消
     */
    public static final int CODE_CANCELLED = -2;

    /**
     * 请求出错
     */
    public static final int CODE_ERROR = 0x80000000;

    /**
     * One timestamp throttles updateSilently, checkForUpdate and notifyUpdate together. A call to
     * any of them blocks the other two for one second. It starts at 0.
     */
    private static long lastInvokeTime;

    /**
     * 检查是否有APK更新
     *
     * @param context  上下文
     * @param callback 检查APK是否更新结果的回调接口
     * @see UpdateCheckCallback
     */
    public static void checkUpdate(Context context, UpdateCheckCallback callback) {
        // Not throttled and does not update lastInvokeTime.
        new UpdateRequester().checkUpdate(context, callback);
    }

    /**
     * 下载APK更新
     *
     * @param context  上下文
     * @param appInfo  当前APK状态信息
     * @param listener 下载监听回调接口
     * @see AppUpdateInfo
     * @see DownloadListener
     */
    public static void downloadUpdate(Context context, AppUpdateInfo appInfo,
                                      DownloadListener listener) {
        new UpdateRequester().downloadUpdate(context, appInfo, listener);
    }

    /**
     * 静默更新
     * <p>
     * 调用过于频繁时不做任何操作
     *
     * @param context 上下文
     */
    public static void updateSilently(Context context) {
        if (isNotTooFrequent()) {
            new UpdateChecker().check(context, false);
        }
    }

    /**
     * 安装APK
     * <p>
     * 文件路径为空时不做任何操作
     *
     * @param context  上下文
     * @param filePath APK文件全路径
     */
    public static void installApk(Context context, String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            UpdateNotifier.installApk(context, filePath);
        }
    }

    /**
     * 检查是否有APK更新
     * <p>
     * 调用过于频繁时直接回调{@link ActionListener#onReject()}
     *
     * @param context  上下文
     * @param listener APK检查结果监听接口
     * @see ActionListener
     */
    public static void checkForUpdate(Context context, ActionListener listener) {
        // A null listener is allowed. onReject is invoked only when the call is throttled and the
        // listener is non-null.
        if (isNotTooFrequent()) {
            new UpdateCheckWithListener().check(context, listener);
        } else if (listener != null) {
            listener.onReject();
        }
    }

    /**
     * 调用过于频繁时不做任何操作
     *
     * @param context 上下文
     */
    public static void notifyUpdate(Context context) {
        if (isNotTooFrequent()) {
            new UpdateCanceller().cancel(context);
        }
    }

    // 距上次成功调用不足1秒时返回false
    private static boolean isNotTooFrequent() {
        // elapsedRealtime counts from boot and ignores wall-clock changes. Example: a call at 5000
        // ms passes. A call at 5800 ms is rejected (interval 800). A call at 6000 ms passes,
        // because an interval of 1000 is not below 1000.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final long timeInterval = elapsedRealtime - lastInvokeTime;
        if (timeInterval < 1000) {
            Logger.warn("invoke too often");
            return false;
        }
        // Updated only when the call is accepted, so rejected calls do not extend the blocked
        // window.
        lastInvokeTime = elapsedRealtime;
        return true;
    }
}
