// Stands in for the app's backend HTTP API: an error answer of the replacement server.
package stubserver.core;

/**
 * An error the app reads as BaseException(code, message). Codes the app knows: "9001" not
 * logged in (handled silently), "100001" empty data, "100006" profile incomplete, "2599" wrong
 * password, "20200701" partner login failure.
 */
public class ApiException extends RuntimeException {
    public static final String NOT_LOGGED_IN = "9001";
    public static final String EMPTY_DATA = "100001";
    public static final String OTHER = "100002";
    public static final String PROFILE_INCOMPLETE = "100006";
    public static final String WRONG_PASSWORD = "2599";
    public static final String PARTNER_LOGIN_FAILED = "20200701";
    public static final String BAD_PARAM = "1001";
    public static final String PHONE_TAKEN = "2001";
    public static final String PHONE_UNKNOWN = "2002";
    public static final String SMS_CODE_WRONG = "3001";
    public static final String CAPTCHA_WRONG = "3101";

    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static ApiException notLoggedIn() {
        return new ApiException(NOT_LOGGED_IN, "请先登录");
    }

    public static ApiException missing(String name) {
        return new ApiException(BAD_PARAM, "缺少参数 " + name);
    }
}
