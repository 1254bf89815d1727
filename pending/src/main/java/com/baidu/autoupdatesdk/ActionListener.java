package com.baidu.autoupdatesdk;

/**
 * 检查APK更新接口回调接口
 */
public interface ActionListener {
    /**
     * 选择回调接口
     */
    void onAccept();

    /**
     * 关闭回调
     */
    void onReject();
}
