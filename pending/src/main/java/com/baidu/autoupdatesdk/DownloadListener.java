package com.baidu.autoupdatesdk;

/**
 * 下载监听接口
 */
public interface DownloadListener {
    /**
     * 下载开始事件
     */
    void onStart();

    /**
     * 下载进度事件
     */
    void onProgress(int max, long progress, long totalBytes);

    /**
     * 下载成功事件回调
     *
     * @param fileName Apk文件名
     */
    void onSuccess(String fileName);

    /**
     * 下载发生错误事件
     *
     * @param errorCode 异常
     * @param msg       错误信息
     */
    void onError(Throwable errorCode, String msg);

    /**
     * 下载结束事件
     */
    void onFinish();
}
