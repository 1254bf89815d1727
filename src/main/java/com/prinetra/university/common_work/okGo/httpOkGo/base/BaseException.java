package com.prinetra.university.common_work.okGo.httpOkGo.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;

/**
 * An API reply whose code is not "200", or a failure the app reports under such a code: the
 * converter of the callbacks throws it, and it reaches the caller as the response's exception.
 */
public class BaseException extends Exception {
    /** 未登录 */
    public static final String NOT_LOGGED_IN = "9001";
    /** 数据为空 */
    public static final String EMPTY_DATA = "100001";
    /** 其他错误 */
    public static final String OTHER = "100002";
    /** 个人资料不完整 */
    public static final String PROFILE_INCOMPLETE = "100006";
    /** 合作方（HJY）登录失败 */
    public static final String PARTNER_LOGIN_FAILED = "20200701";

    private final String code;
    private final String errorMsg;

    public BaseException(String code, String errorMsg) {
        super(errorMsg);
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public String getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Tells the user what went wrong: "9001" stays silent, "100001" has nothing to show,
     * "100006" opens the complete-info page, "20200701" drops the cached partner parameters; the
     * others show their message.
     */
    public void handle() {
        if (NOT_LOGGED_IN.equals(code) || EMPTY_DATA.equals(code)) {
            return;
        }
        if (PROFILE_INCOMPLETE.equals(code)) {
            ComponentRouter.navigate(new ComponentParameter("COMPONENT_USER", "COMPONENT_USER_ACTION_GOTO_TOCOMPLETE"));
            return;
        }
        if (PARTNER_LOGIN_FAILED.equals(code)) {
            SPUtils.getInstance("HJY_SET").clear();
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
    }
}
