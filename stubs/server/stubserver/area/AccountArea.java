// Stands in for the app's backend HTTP API: the account endpoints (register, logins, codes, logout).
package stubserver.area;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.core.ApiException;
import stubserver.core.Area;
import stubserver.core.PngImage;
import stubserver.core.Reply;
import stubserver.core.Request;
import stubserver.core.Router;
import stubserver.core.ServerContext;
import stubserver.core.Session;
import stubserver.core.Store;
import stubserver.core.User;

/**
 * Accounts: SMS codes (issued, kept with an expiry and printed on the console), the captcha
 * image and its check, phone checks, register, password reset, phone binding, the logins (password, SMS code or
 * quick token, third party, partner) and logout. A login answers the LoginBean and binds the
 * client's session, so the profile request that follows knows the user.
 */
public class AccountArea implements Area {
    private static final String PHONE_PATTERN = "^1\\d{10}$";
    private static final String CAPTCHA = "captcha";
    private static final String LOGIN_TOKEN = "login_token";

    private final ServerContext context;
    private final Store store;

    public AccountArea(ServerContext context) {
        this.context = context;
        this.store = context.store;
    }

    @Override
    public void register(Router router) {
        router.on("PHONE_CODE", this::phoneCode);
        router.on("PHONE_CODE_CUCC", this::phoneCode);
        router.on("CODE_IMAGE", this::captchaImage);
        router.on("CODE_IMAGE_ALT", this::captchaImage);
        router.on("SLIDE_CAPTCHA_CHECK", this::checkCaptcha);
        router.on("PHONE_SMS_NEW", this::phoneIsNew);
        router.on("PHONE_SMS_EXIST", this::phoneExists);
        router.on("PHONE_VERIFY_URL", this::phoneExists);
        router.on("URL_REGISTER", this::registerUser);
        router.on("URL_FIND_PWD", this::findPassword);
        router.on("URL_BIND_PHONE", this::bindPhone);
        router.on("URL_CHANGE_PHONE", this::verifyOwnPhone);
        router.on("URL_VERIFY_PHONE", this::verifyOwnPhone);
        router.on("PHONE_PWD_LOGIN_URL", this::passwordLogin);
        router.on("PHONE_SMS_LOGIN_URL", this::smsLogin);
        router.on("THIRD_PARTY_LOGIN_URL", this::thirdPartyLogin);
        router.on("HJY_GX_LOGIN_URL", this::partnerLogin);
        router.on("HJY_SD_LOGIN_URL", this::partnerLogin);
        router.on("LOGOUT", this::logout);
    }

    // 验证码

    /**
     * Issues a 6-digit code for the phone. The app's captcha before it (a slide puzzle) is
     * checked on the device; tpcode carries its result. Answers the seconds until a new code may
     * be asked for.
     */
    private Reply phoneCode(Request request) {
        String phone = phone(request);
        long now = context.now();
        int wait = store.secondsUntilResend(phone, now);
        if (wait > 0) {
            throw new ApiException("3002", "验证码已发送，请" + wait + "秒后再试");
        }
        String code = store.issueSmsCode(phone, now);
        context.log("SMS code for " + phone + " (action " + request.param("action") + "): " + code);
        return Reply.ok("验证码已发送", String.valueOf(Store.SMS_RESEND_SECONDS));
    }

    /**
     * A 4-digit image code, kept in the session for {@link #checkCaptcha}.
     */
    private Reply captchaImage(Request request) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(store.randomInt(10));
        }
        request.session().values.put(CAPTCHA, code.toString());
        PngImage image = new PngImage(140, 40, 0xf2f2f2);
        for (int i = 0; i < 12; i++) {
            image.fill(store.randomInt(140), store.randomInt(40), 3, 3, 0xbbbbbb);
        }
        image.drawDigits(code.toString(), 10 + store.randomInt(20), 6 + store.randomInt(6), 4, 0x333333);
        return Reply.png(image.toPng());
    }

    /**
     * Checks slide_captcha against the session's image code; one try per image.
     */
    private Reply checkCaptcha(Request request) {
        String captcha = request.session().values.remove(CAPTCHA);
        if (captcha == null || !captcha.equalsIgnoreCase(request.param("slide_captcha").trim())) {
            throw new ApiException(ApiException.CAPTCHA_WRONG, "图形验证码错误");
        }
        return Reply.ok("验证通过", null);
    }

    // 手机号

    private Reply phoneIsNew(Request request) {
        if (store.userByPhone(phone(request)) != null) {
            throw new ApiException(ApiException.PHONE_TAKEN, "该手机号已注册");
        }
        return Reply.ok(null);
    }

    private Reply phoneExists(Request request) {
        registeredUser(phone(request));
        return Reply.ok(null);
    }

    private Reply registerUser(Request request) {
        String phone = phone(request);
        String password = request.require("pwd");
        if (store.userByPhone(phone) != null) {
            throw new ApiException(ApiException.PHONE_TAKEN, "该手机号已注册");
        }
        checkCode(phone, request);
        User user = newUser(phone, "phone");
        store.setPassword(user, password);
        return Reply.ok("注册成功", null);
    }

    private Reply findPassword(Request request) {
        String phone = phone(request);
        String password = request.require("pwd");
        User user = registeredUser(phone);
        // a code checked before (SMS_CODE_CHECK, MineArea) stands for the code
        if (!phone.equals(MineArea.takeResetPhone(request))) {
            checkCode(phone, request);
        }
        store.setPassword(user, password);
        return Reply.ok("密码已重置", null);
    }

    /**
     * Binds phone to the logged-in account (and sets its password when one is sent). After a
     * third-party sign-in (third=1, LoginApi.login) the answer carries a token; a phone change
     * gets none.
     */
    private Reply bindPhone(Request request) {
        User user = request.requireUser();
        String phone = phone(request);
        User owner = store.userByPhone(phone);
        boolean afterThirdParty = "1".equals(request.param("third"));
        if (owner != null && owner != user && !afterThirdParty) {
            throw new ApiException(ApiException.PHONE_TAKEN, "该手机号已绑定其他账号");
        }
        checkCode(phone, request);
        JsonObject token = new JsonObject();
        if (owner != null && owner != user) {
            // after a third-party sign-in, a phone that has an account logs into that account
            token.addProperty("token", owner.getQuickToken() == null ? store.issueQuickToken(owner) : owner.getQuickToken());
            return Reply.ok("该手机号已注册，将登录该账号", token);
        }
        store.setPhone(user, phone);
        if (!request.param("pwd").isEmpty()) {
            store.setPassword(user, request.param("pwd"));
        }
        if (!afterThirdParty) {
            // a phone change (UserPhoneActivity.submitVerifyRequest) reads a plain answer
            return Reply.ok("绑定成功", null);
        }
        token.addProperty("token", "");
        return Reply.ok("绑定成功", token);
    }

    /**
     * Confirms that the logged-in user holds their own phone (first step of a phone change).
     */
    private Reply verifyOwnPhone(Request request) {
        User user = request.requireUser();
        String phone = phone(request);
        if (!phone.equals(user.getPhone())) {
            throw new ApiException(ApiException.BAD_PARAM, "不是当前绑定的手机号");
        }
        checkCode(phone, request);
        MineArea.markVerifiedPhone(request, phone);
        return Reply.ok("验证成功", null);
    }

    // 登录

    private Reply passwordLogin(Request request) {
        User user = store.userByPhone(request.param("phone"));
        if (user == null || !store.checkPassword(user, request.param("pwd"))) {
            throw new ApiException(ApiException.WRONG_PASSWORD, "手机号或密码错误");
        }
        return login(request, user, false, false);
    }

    /**
     * With smscode: the code issued to the phone, and an unknown phone gets a new account. With
     * an empty smscode: the quick token this phone got at its last SMS-code login, which keeps
     * working until a logout or the next SMS-code login.
     */
    private Reply smsLogin(Request request) {
        String phone = phone(request);
        String code = request.param("smscode");
        if (!code.isEmpty()) {
            checkCode(phone, request);
            User user = store.userByPhone(phone);
            boolean created = user == null;
            if (created) {
                user = newUser(phone, "phone_code");
            }
            return login(request, user, created, true);
        }
        String token = request.require("token");
        User user = store.userByPhone(phone);
        if (user == null || !token.equals(user.getQuickToken())) {
            throw new ApiException("3003", "登录已过期，请重新登录");
        }
        return login(request, user, false, false);
    }

    /**
     * Logs in the account of that platform user id, creating it on first use. The platform's
     * access token can't be checked here; it must be present.
     */
    private Reply thirdPartyLogin(Request request) {
        String type = request.require("type");
        String platformUid = request.require("aid");
        request.require("atoken");
        User user = store.userByPlatform(type, platformUid);
        boolean created = user == null;
        if (created) {
            user = newUser("", platformName(type));
            store.bindPlatform(user, type, platformUid);
        }
        return login(request, user, created, false);
    }

    /**
     * The partner apps' tickets can only be checked by the partner, so the login fails.
     */
    private Reply partnerLogin(Request request) {
        throw new ApiException(ApiException.PARTNER_LOGIN_FAILED, "合作方登录失败，请重新登录");
    }

    private Reply logout(Request request) {
        User user = request.user();
        if (user != null) {
            store.revokeQuickToken(user);
        }
        store.revokeLoginToken(request.header("token"));
        store.revokeLoginToken(request.session().values.remove(LOGIN_TOKEN));
        store.bindSession(request.session(), null);
        return Reply.ok("已退出登录", null);
    }

    /**
     * Binds the session, issues a login token (the profile's login_token) and answers the
     * LoginBean. Its token is the quick token for the next SMS-less login: an SMS-code login gets a
     * new one (the app keeps it), other logins pass on the current one.
     */
    private Reply login(Request request, User user, boolean created, boolean newQuickToken) {
        Session session = request.session();
        store.revokeLoginToken(session.values.get(LOGIN_TOKEN));
        session.values.put(LOGIN_TOKEN, store.issueLoginToken(user));
        store.bindSession(session, user);
        if (!request.param("tsid").isEmpty()) {
            user.attrs.addProperty("tsid", request.param("tsid"));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("uid", user.uid);
        bean.addProperty("token", newQuickToken || user.getQuickToken() == null ? store.issueQuickToken(user) : user.getQuickToken());
        bean.addProperty("phone", user.getPhone());
        bean.addProperty("issetpwd", user.hasPassword() ? "1" : "0");
        bean.addProperty("allinfo", UserArea.isInfoComplete(user) ? "1" : "0");
        bean.addProperty("kq", user.string("kq"));
        bean.addProperty("needShenceRegisterUpload", created);
        bean.addProperty("sc_register_method", user.attr("register_method"));
        return Reply.ok("登录成功", bean);
    }

    // 工具

    /**
     * A new account; it starts with the welcome messages of data/messages.json.
     */
    private User newUser(String phone, String method) {
        User user = store.createUser(phone);
        user.attrs.addProperty("register_method", method);
        user.profile.addProperty("nickname", "用户" + user.uid);
        long now = context.now();
        for (JsonElement message : context.data.array("messages", "")) {
            JsonObject copy = message.getAsJsonObject().deepCopy();
            copy.addProperty("id", store.randomToken());
            copy.addProperty("time", now / 1000);
            copy.addProperty("read", false);
            user.list(MsgArea.MESSAGES).add(copy);
        }
        context.log("new account " + user.uid + (phone.isEmpty() ? "" : " for " + phone));
        return user;
    }

    private String phone(Request request) {
        String phone = request.require("phone").trim();
        if (!phone.matches(PHONE_PATTERN)) {
            throw new ApiException(ApiException.BAD_PARAM, "手机号格式不正确");
        }
        return phone;
    }

    private User registeredUser(String phone) {
        User user = store.userByPhone(phone);
        if (user == null) {
            throw new ApiException(ApiException.PHONE_UNKNOWN, "该手机号未注册");
        }
        return user;
    }

    /**
     * The code the app sends as smscode, verifycode or code must be the one issued to phone; it
     * is used up.
     */
    private void checkCode(String phone, Request request) {
        String code = request.param("smscode", request.param("verifycode", request.param("code")));
        if (code.isEmpty()) {
            throw ApiException.missing("smscode");
        }
        if (!store.checkSmsCode(phone, code.trim(), true, context.now())) {
            throw new ApiException(ApiException.SMS_CODE_WRONG, "验证码错误或已过期");
        }
    }

    private static String platformName(String type) {
        switch (type) {
            case "2":
                return "qq";
            case "3":
                return "weibo";
            case "4":
                return "wechat";
            default:
                return "third_party";
        }
    }
}
