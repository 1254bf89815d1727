package com.baidu.autoupdatesdk;

/**
 * 结果回调接口
 * @param <T> 回调时所传递的数据类型
 */
public interface ResultCallback <T> {

    /**
     * 回调函数
     * @param code  回调结果码
     * @param msg 回调结果消息
     * @param value 传回的返回值
     */
    void onResult(int code, String msg, T value);
}
