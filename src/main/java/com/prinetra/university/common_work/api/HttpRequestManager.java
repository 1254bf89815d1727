/*
 * Runs the app's login requests over OkGo and the shared steps that follow a login. Each public
 * login method (phone with SMS token, phone with password, third-party account, and two flows
 * replaying cached FROM_HJY_GX or FROM_HJY_SD parameters) posts to its ApiUrls endpoint. On a
 * response carrying extraData, it stores the LoginBean and related values in UserInstance and
 * SPUtils, then calls fetchUserProfile, which installs uid and token as OkGo common headers before
 * the caller's LoginCallback is resolved. The two phone flows first load the config through
 * UserInstance.getConfigByWork and send their fields as one encrypted passdata string. autoLogin
 * picks one flow from stored credentials, and ensureGradeThenNotify chains base-info and
 * grade-list fetches before posting a LoginEvent.
 */
package com.prinetra.university.common_work.api;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.common_work.bean.AllConfigBean;
import com.prinetra.university.bean.GetBaseBean;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.error.InfoCompleteRule;
import com.prinetra.university.util.AppInitializer;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.Encryptor;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide singleton with no per-call fields. All state it reads or writes lives in
 * UserInstance, the SPUtils stores, the disk cache and OkGo's global common headers, so results of
 * one login are visible to every later request.
 */
public class HttpRequestManager {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static HttpRequestManager instance;
    private static final String TAG = "HttpRequestManager";

    /**
     * Private so that getInstance is the only way to obtain the object.
     */
    private HttpRequestManager(){}

    /**
     * Tests for null once without locking so calls after the first skip the lock, then tests again
     * inside the class lock so two threads racing on the first call still end up sharing one
     * instance.
     */
    public static HttpRequestManager getInstance() {
        if(instance == null) {
            synchronized (HttpRequestManager.class) {
                if(instance == null) {
                    instance = new HttpRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * The action always receives null and is called at most once per branch. When the
     * InfoCompleteRule check fails it runs at once; otherwise it runs only after the grade list
     * request finishes, with or without the base-info request in front of it.
     */
    public void ensureGradeThenNotify(final FragmentActivity activity, final CallBackAction action) {
        // The rule is built against the given activity, and its check() result alone decides
        // whether any network work happens here.
        InfoCompleteRule needHint = new InfoCompleteRule(activity);
        if (needHint.check()) {
            // 拉取成绩列表后发送登录事件并回调
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The grade list is requested for its side effects inside UserInstance; the
                    // returned list itself is ignored by both callbacks below.
                    UserInstance.getInstance().getGradeListByWork(activity,
                            new UserInstance.MsgCaller<List<GradeRankBean>>() {
                                @Override
                                public void data(List<GradeRankBean> data) {
                                    EventBus.getDefault().post(new LoginEvent());
                                    action.action(null);
                                }

                                @Override
                                public void error(String msg, Object errorInfo) {
                                    EventBus.getDefault().post(new LoginEvent());
                                    action.action(null);
                                }
                            });
                }
            };
            // When MjMsg.isBkdx() is true the base-info request is skipped entirely and the grade
            // fetch starts straight away on the current thread.
            if (MjMsg.isBkdx()) {
                runnable.run();
            } else {
                // Only onSimpleSuccess is overridden here, so the grade fetch and the action
                // follow a successful base-info response.
                ApiRequests.getBaseInfo(activity, new SimpleResponseCallback<BaseBean<GetBaseBean>>(activity) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<GetBaseBean>> response) {
                        super.onSimpleSuccess(response);
                        // Stores the set_zhuanjia value from the base-info extra data under
                        // IS_SET_ZHUANJIA in the default SPUtils store before the grade fetch
                        // runs, so code reacting to the LoginEvent can already read it.
                        SPUtils.getInstance().put("IS_SET_ZHUANJIA", response.body().getExtraData().getSet_zhuanjia());
                        runnable.run();
                    }
                });
            }
        } else {
            // Check returned false: no requests are made and the action fires immediately with
            // null.
            action.action(null);
        }

    }

    /**
     * Routes to the component registered as COMPONENT_LOGIN with a null parameter payload; no
     * login state is read or changed here.
     */
    public void openLoginComponent() {

        ComponentRouter.navigate(new ComponentParameter("COMPONENT_LOGIN", null));
    }

    /**
     * 根据手机号和验证码登录
     *
     * @param activity
     * @param phone
     * @param code
     * @param token
     * @param silent
     * @param callback
     */
    public void loginByPhoneSms(@NonNull Activity activity, String phone, String code, String token, boolean silent, LoginCallback<BaseBean<LoginBean>> callback) {

        // The config must load before the SMS login is sent; the FragmentManager is passed only
        // when the activity is a FragmentActivity, otherwise null. If config loading fails, the
        // login request is never made and the callback gets code 100001 with the message meaning
        // "data is empty".
        UserInstance.getInstance().getConfigByWork(
                activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager(): null,
                activity,
                new UserInstance.MsgCaller<AllConfigBean>() {
                    @Override
                    public void data(AllConfigBean data) {
                        // Runs only after config data arrives, so requestPhoneSmsLogin can rely on
                        // the config-dependent encryption key from ConfigUtil.
                        requestPhoneSmsLogin(activity, phone, code, token, silent, callback);
                    }

                    @Override
                    public void error(String msg, Object errorInfo) {
                        if (callback != null) {
                            callback.onFail(new BaseException("100001", "数据为空"));
                        }
                    }
                });
    }

    /**
     * 根据手机号和验证码登录
     *
     * @param activity
     * @param phone
     * @param code
     * @param token
     * @param silent
     * @param callback
     */
    private void requestPhoneSmsLogin(@NonNull Activity activity, String phone, String code, String token, boolean silent, LoginCallback<BaseBean<LoginBean>> callback) {
        // Wipes the whole HJY_SET preference store before logging in, so values saved there by an
        // earlier session do not carry over to this account.
        SPUtils.getInstance("HJY_SET").clear();
        // Tags crash reports with the phone number before the request, so a crash during login is
        // already attributed to this user.
        AppInitializer.INSTANCE.setCrashUser(activity, phone);
        String url = ApiUrls.PHONE_SMS_LOGIN_URL;
        // A LinkedHashMap keeps insertion order, so the JSON built by encryptParams always lists
        // fields in this order: phone, dev, smscode, token, app, appver, tsid.
        LinkedHashMap<String, String> linkRes = new LinkedHashMap<>();
        linkRes.put("phone", phone);
        linkRes.put("dev", "2");
        linkRes.put("smscode", code);
        // token is the SMS login token. autoLogin reuses this call with an empty code and the
        // cached quick_token in this field.
        linkRes.put("token", token);
        linkRes.put("app", String.valueOf(2));
        linkRes.put("appver", AppUtils.getAppVersionName());
        // tsid carries UserInstance.jpushID as it stands at call time; if it is still null, Gson
        // leaves that key out of the JSON.
        linkRes.put("tsid", UserInstance.getInstance().jpushID);

        String key= ConfigUtil.getAppEncKey();
        // All login fields travel inside this one Base64 string, which is posted below as the
        // single form field passdata.
        String data = encryptParams(linkRes, key);
        Log.i("手机号快速登录加密后>>>>", data);

        ((PostRequest) OkGo.post(url).params("passdata", data))
                .execute(new SimpleResponseCallback<BaseBean<LoginBean>>(activity, !silent, false, true) {

                    // Success here only means the HTTP layer succeeded; the caller's callback is
                    // not resolved until the profile fetch below completes.
                    @Override
                    public void onSuccess(Response<BaseBean<LoginBean>> result) {
                        super.onSuccess(result);
                        // A response without body or extraData is reported as 100001 instead of
                        // crashing on the chained getters.
                        if (result != null && result.body() != null && result.body().getExtraData() != null) {
                            LoginBean loginBean = result.body().getExtraData();
                            UserInstance.getInstance().setLoginBean(loginBean);
                            AnalyticsEvents.trackRegistrationResult(loginBean, true, "");
                            DialogUtils.logDebug(TAG, "是否设置了密码1111::"+loginBean.getIssetpwd());
                            DialogUtils.logDebug(TAG, "extraData:" + loginBean.toString());

                            // The phone is taken from the server's LoginBean, not from the
                            // argument, so the stored phone matches the account the server
                            // resolved.
                            UserInstance.getInstance().setUserPhone(loginBean.getPhone());
                            // quick_token is what autoLogin later passes back in as the token for
                            // a silent SMS login.
                            SPUtils.getInstance().put("quick_token", loginBean.getToken());
                            SPUtils.getInstance().put("allinfo", loginBean.getAllinfo());
                            // The KQ value is copied into UserInstance before the profile request,
                            // so anything running on the profile result already sees it.
                            UserInstance.getInstance().setKQ(loginBean.getKq());

                            // The profile fetch finishes the login: the listener receives null on
                            // success and a BaseException on failure. The same silent flag is
                            // passed on so the profile step shows loading the same way this
                            // request did.
                            fetchUserProfile(activity, silent, loginBean,
                                    new ItemClickListener<BaseException>() {
                                        @Override
                                        public void onClick(BaseException bean) {
                                            // null means the profile step succeeded, so the
                                            // original login body is handed to the caller; any
                                            // exception is forwarded unchanged.
                                            if (bean == null) {
                                                callback.onSuccess(result.body());
                                            } else {
                                                callback.onFail(bean);
                                            }
                                        }
                                    });
                        } else {
                            callback.onFail(new BaseException("100001", "数据为空"));
                        }
                    }

                    // Error routing by BaseException code: 9001 returns without calling the
                    // callback at all; 100001 is forwarded without handle(); any other code is
                    // first given to e.handle() and then forwarded. Non-BaseException failures are
                    // wrapped as 100002, meaning "other error".
                    @Override
                    public void onError(Response<BaseBean<LoginBean>> result) {
                        super.onError(result);
                        Throwable exception = result.getException();
                        if (callback != null) {
                            if (exception instanceof BaseException) {
                                BaseException e = (BaseException) exception;
                                // Returning here leaves the caller's LoginCallback unresolved for
                                // code 9001, so callers waiting on it get neither onSuccess nor
                                // onFail.
                                if (e.getCode().equals("9001")) {
                                    return;
                                } else if (e.getCode().equals("100001")) {
                                    //do nothing
                                } else {
                                    e.handle();
                                }
                                callback.onFail(e);
                            } else {
                                callback.onFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }

    /**
     * Serializes the map with Gson, encrypts the UTF-8 JSON with the key bytes through Encryptor,
     * and Base64-encodes the result with NO_WRAP so it stays one line and fits in a form field.
     * For example, 16 encrypted bytes become a 24-character string.
     */
    public String encryptParams(LinkedHashMap<String, String> passParam, String kEY){
        String json = new Gson().toJson(passParam);

        byte[] content = new byte[0];
        try {
            // A null key throws NullPointerException here, which is caught, leaving the key bytes
            // as the empty array set above.
            content = kEY.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        byte[] bytes = new byte[0];
        try {
            // Any exception from Encryptor is caught and leaves bytes empty, so the method then
            // returns an empty string instead of throwing to the login flow.
            bytes = Encryptor.getInstance().encrypt(json.getBytes(), content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
    /**
     * 第三方登录
     *
     * @param activity
     * @param platform_name 平台名
     * @param uid           用户id
     * @param access_token  accessToken
     * @param expires_in    过期时间
     * @param silent
     * @param callback
     */
    public void loginByThirdParty(@NonNull Activity activity, String smstoken, String platform_name, String uid, String access_token, String expires_in, boolean silent, LoginCallback<BaseBean<LoginBean>> callback) {
        // Same HJY_SET wipe as the phone flows, done before the request is even built.
        SPUtils.getInstance("HJY_SET").clear();
        String url = ApiUrls.THIRD_PARTY_LOGIN_URL;
        // Unlike the phone flows, these fields are sent as plain form parameters without
        // encryptParams.
        Map<String, String> params = new HashMap<>();

        params.put("dev", "2");
        // Maps the share platform name to the server's type code: QQ gives 2, Sina Weibo gives 3,
        // WeChat gives 4. Any other name sends no type parameter at all.
        if (platform_name.equals(QQ.NAME)) {
            params.put("type", "2");
        }
        if (platform_name.equals(SinaWeibo.NAME)) {
            params.put("type", "3");
        }
        if (platform_name.equals(Wechat.NAME)) {
            params.put("type", "4");
        }

        params.put("app", String.valueOf(2));
        params.put("appver", AppUtils.getAppVersionName());
        params.put("aid", uid);
        params.put("atoken", access_token);
        params.put("atime", expires_in);
        params.put("tsid", UserInstance.getInstance().jpushID);

        // The request is tagged with the activity, which lets OkGo cancel it by that tag.
        DialogUtils.logDebug(TAG, "third login url:" + url);
        ((PostRequest) (((PostRequest) OkGo.post(url).params(params))
                .tag(activity)))
                .execute(new SimpleResponseCallback<BaseBean<LoginBean>>(activity, !silent, false, true) {
                    // Success path mirrors the phone flows, but also persists the third-party
                    // credentials used for the request.
                    @Override
                    public void onSuccess(Response<BaseBean<LoginBean>> result) {
                        super.onSuccess(result);
                        if (result != null && result.body() != null && result.body().getExtraData() != null) {
                            LoginBean loginBean = result.body().getExtraData();
                            DialogUtils.logDebug(TAG, "是否设置了密码2222::"+loginBean.getIssetpwd());
                            AnalyticsEvents.trackRegistrationResult(loginBean, true, "");
                            UserInstance.getInstance().setLoginBean(loginBean);
                            DialogUtils.logDebug(TAG, "extraData:" + loginBean.toString());
                            DialogUtils.logDebug(TAG, "third login uid:" + loginBean.getUid());
                            UserInstance.getInstance().setUserPhone(loginBean.getPhone());
                            // platform_name, aid, atoken and atime are exactly the keys autoLogin
                            // reads back to repeat this login without user input.
                            SPUtils.getInstance().put("platform_name", platform_name);
                            SPUtils.getInstance().put("aid", uid);
                            SPUtils.getInstance().put("atoken", access_token);
                            SPUtils.getInstance().put("atime", expires_in);
                            SPUtils.getInstance().put("allinfo", loginBean.getAllinfo());
                            UserInstance.getInstance().setKQ(loginBean.getKq());
                            fetchUserProfile(activity, silent, loginBean,
                                    new ItemClickListener<BaseException>() {
                                        @Override
                                        public void onClick(BaseException bean) {
                                            if (bean == null) {
                                                callback.onSuccess(result.body());
                                            } else {
                                                callback.onFail(bean);
                                            }
                                        }
                                    });
                        } else {
                            callback.onFail(new BaseException("100001", "数据为空"));
                        }
                    }

                    // Unlike the phone flows, no BaseException code here triggers e.handle().
                    // Every code except 9001 is forwarded to the caller as is, and 9001 ends the
                    // call with no callback.
                    @Override
                    public void onError(Response<BaseBean<LoginBean>> result) {
                        super.onError(result);
                        Throwable exception = result.getException();
                        if (callback != null) {
                            if (exception instanceof BaseException) {
                                BaseException e = (BaseException) exception;
                                if (e.getCode().equals("9001")) {
                                    return;
                                }
                                callback.onFail(e);
                            } else {
                                callback.onFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }

    /**
     * 手机号密码登录
     *
     * @param activity
     * @param phone
     * @param password
     * @param silent
     * @param callback
     */
    public void loginByPhonePassword(@NonNull Activity activity, String phone, String password, boolean silent, LoginCallback<BaseBean<LoginBean>> callback) {
        // Same config-first gate as loginByPhoneSms: the password request is sent only after
        // getConfigByWork delivers data, and a config failure is reported as 100001 without any
        // login request.
        UserInstance.getInstance().getConfigByWork(
                activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager(): null,
                activity,
                new UserInstance.MsgCaller<AllConfigBean>() {
                    @Override
                    public void data(AllConfigBean data) {
                        requestPhonePasswordLogin(activity, phone, password, silent, callback);
                    }

                    @Override
                    public void error(String msg, Object errorInfo) {
                        if (callback != null) {
                            callback.onFail(new BaseException("100001", "数据为空"));
                        }
                    }
                });
    }

    /**
     * 手机号密码登录
     *
     * @param activity
     * @param phone
     * @param password
     * @param silent
     * @param callback
     */
    private void requestPhonePasswordLogin(@NonNull Activity activity, String phone, String password, boolean silent, LoginCallback<BaseBean<LoginBean>> callback) {
        // Here the crash-report user is set before the HJY_SET store is cleared; the two steps do
        // not depend on each other.
        AppInitializer.INSTANCE.setCrashUser(activity, phone);
        SPUtils.getInstance("HJY_SET").clear();

        String url = ApiUrls.PHONE_PWD_LOGIN_URL;
        // Insertion order fixes the JSON field order as phone, dev, pwd, appver, app, tsid before
        // encryption.
        LinkedHashMap<String, String> linkRes = new LinkedHashMap<>();
        linkRes.put("phone", phone);
        linkRes.put("dev", "2");
        // The password goes into the map as given and is protected only by the passdata
        // encryption.
        linkRes.put("pwd", password);
        linkRes.put("appver", AppUtils.getAppVersionName());
        linkRes.put("app", String.valueOf(2));
        linkRes.put("tsid", UserInstance.getInstance().jpushID);

       String key= ConfigUtil.getAppEncKey();
        String data = encryptParams(linkRes, key);
        Log.i("手机号登录加密后>>>>", data);

        ((PostRequest) OkGo.post(url).params("passdata", data))
                .execute(new SimpleResponseCallback<BaseBean<LoginBean>>(activity, !silent, false, true) {
                    @Override
                    public void onSuccess(Response<BaseBean<LoginBean>> response) {
                        super.onSuccess(response);
                        if (response != null && response.body() != null && response.body().getExtraData() != null) {
                            LoginBean loginBean = response.body().getExtraData();
                            UserInstance.getInstance().setLoginBean(loginBean);
                            AnalyticsEvents.trackRegistrationResult(loginBean, true, "");
                            DialogUtils.logDebug(TAG, "extraData:" + loginBean.toString());
                            // Stores the phone argument rather than the phone from the LoginBean,
                            // unlike the SMS and third-party flows.
                            UserInstance.getInstance().setUserPhone(phone);
                            // The password login also refreshes quick_token, so a later autoLogin
                            // can fall back to the SMS token route.
                            SPUtils.getInstance().put("quick_token", loginBean.getToken());
                            SPUtils.getInstance().put("allinfo", loginBean.getAllinfo());
                            UserInstance.getInstance().setKQ(loginBean.getKq());
                            fetchUserProfile(activity, silent, loginBean,
                                    new ItemClickListener<BaseException>() {
                                        @Override
                                        public void onClick(BaseException bean) {
                                            if (bean == null) {
                                                callback.onSuccess(response.body());
                                            } else {
                                                callback.onFail(bean);
                                            }
                                        }
                                    });
                        } else {
                            callback.onFail(new BaseException("100001", "数据为空"));
                        }
                    }

                    // Same code handling as the SMS flow: 9001 ends the call silently, 100001
                    // skips handle(), other codes are handled and then forwarded.
                    @Override
                    public void onError(Response<BaseBean<LoginBean>> response) {
                        super.onError(response);
                        Throwable exception = response.getException();
                        if (callback != null) {
                            if (exception instanceof BaseException) {
                                BaseException e = (BaseException) exception;
                                if (e.getCode().equals("9001")) {
                                    return;
                                } else if (e.getCode().equals("100001")) {
                                    //do nothing
                                } else {
                                    e.handle();
                                }
                                callback.onFail(e);
                            } else {
                                callback.onFail(new BaseException("100002", "其他错误"));
                            }
                        }
                    }
                });
    }

    /**
     * 使用缓存的 FROM_HJY_GX 参数登录
     *
     * @param activity
     * @param needHud
     * @param callback
     */
    public void loginByHjyGx(@NonNull Activity activity, boolean needHud, LoginCallback<BaseBean<LoginBean>> callback) {
        // Replays the parameter map cached on disk under FROM_HJY_GX. If nothing is cached, the
        // empty default map makes this a POST with no parameters.
        String url = ApiUrls.HJY_GX_LOGIN_URL;

        HttpParams httpParams = new HttpParams();
        // The cached value is cast straight to HashMap<String, String>, so whatever stored it must
        // have saved a serializable map of strings.
        HashMap<String, String> map = (HashMap<String, String>) com.blankj.utilcode.util.CacheDiskUtils.getInstance().getSerializable("FROM_HJY_GX", new HashMap<>());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            httpParams.put(entry.getKey(), entry.getValue());

        }

        DialogUtils.logDebug(TAG, "hjy login url:" + url + ",params:" + httpParams.toString());
        ((PostRequest) (((PostRequest) OkGo.post(url).params(httpParams)).tag(activity))).execute(new SimpleResponseCallback<BaseBean<LoginBean>>(activity, !needHud, false, true) {
            @Override
            public void onSuccess(Response<BaseBean<LoginBean>> result) {
                super.onSuccess(result);
                // needHud takes the place that silent takes in the other methods: it is inverted
                // for the response callback and passed straight through to fetchUserProfile.
                // autoLogin calls it with true.
                if (result != null && result.body() != null && result.body().getExtraData() != null) {
                    LoginBean loginBean = result.body().getExtraData();
                    DialogUtils.logDebug(TAG, "是否设置了密码2222::"+loginBean.getIssetpwd());
                    AnalyticsEvents.trackRegistrationResult(loginBean, true, "");
                    UserInstance.getInstance().setLoginBean(loginBean);
                    DialogUtils.logDebug(TAG, "extraData:" + loginBean.toString());
                    DialogUtils.logDebug(TAG, "hjy login uid:" + loginBean.getUid());
                    UserInstance.getInstance().setUserPhone(loginBean.getPhone());
                    // Unlike the phone flows, no quick_token is written here; only allinfo and KQ
                    // are refreshed.
                    SPUtils.getInstance().put("allinfo", loginBean.getAllinfo());
                    UserInstance.getInstance().setKQ(loginBean.getKq());
                    fetchUserProfile(activity, needHud, loginBean,
                            new ItemClickListener<BaseException>() {
                                @Override
                                public void onClick(BaseException bean) {
                                    if (bean == null) {
                                        callback.onSuccess(result.body());
                                    } else {
                                        callback.onFail(bean);
                                    }
                                }
                            });
                } else {
                    callback.onFail(new BaseException("100001", "数据为空"));
                }
            }

            @Override
            public void onError(Response<BaseBean<LoginBean>> result) {
                super.onError(result);
                Throwable exception = result.getException();
                if (callback != null) {
                    if (exception instanceof BaseException) {
                        BaseException e = (BaseException) exception;
                        // Code 9001 returns with no callback. Code 20200701 clears the HJY_SET
                        // store and is then still forwarded to the caller, as every other
                        // BaseException code is.
                        if (e.getCode().equals("9001")) {
                            return;
                        }
                        if (e.getCode().equals("20200701")) {
                            SPUtils.getInstance("HJY_SET").clear();
                        }
                        callback.onFail(e);
                    } else {
                        callback.onFail(new BaseException("100002", "其他错误"));
                    }
                }
            }
        });
    }

    /**
     * 使用缓存的 FROM_HJY_SD 参数登录
     *
     * @param activity
     * @param needHud
     * @param callback
     */
    public void loginByHjySd(Activity activity, boolean needHud, LoginCallback<BaseBean<LoginBean>> callback) {
        // Same replay pattern as loginByHjyGx but reads the FROM_HJY_SD cache entry and posts to
        // the SD endpoint.
        String url = ApiUrls.HJY_SD_LOGIN_URL;

        HttpParams httpParams = new HttpParams();
        HashMap<String, String> map = (HashMap<String, String>) com.blankj.utilcode.util.CacheDiskUtils.getInstance().getSerializable("FROM_HJY_SD", new HashMap<>());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            httpParams.put(entry.getKey(), entry.getValue());
        }
        // Unlike the FROM_HJY_GX flow, dev=2 is put into the parameters after the cached entries
        // are copied.
        httpParams.put("dev", "2");

        DialogUtils.logDebug(TAG, "hjy login url:" + url + ",params:" + httpParams.toString());
        ((PostRequest) (((PostRequest) OkGo.post(url).params(httpParams)).tag(activity))).execute(new SimpleResponseCallback<BaseBean<LoginBean>>(activity, !needHud, false, true) {
            @Override
            public void onSuccess(Response<BaseBean<LoginBean>> result) {
                super.onSuccess(result);
                if (result != null && result.body() != null && result.body().getExtraData() != null) {
                    LoginBean loginBean = result.body().getExtraData();

                    // This success path stores the login like the GX flow but makes no
                    // AnalyticsEvents.trackRegistrationResult call.
                    DialogUtils.logDebug(TAG, "是否设置了密码2222::"+loginBean.getIssetpwd());
                    UserInstance.getInstance().setLoginBean(loginBean);
                    DialogUtils.logDebug(TAG, "extraData:" + loginBean.toString());
                    DialogUtils.logDebug(TAG, "hjy login uid:" + loginBean.getUid());
                    UserInstance.getInstance().setUserPhone(loginBean.getPhone());
                    SPUtils.getInstance().put("allinfo", loginBean.getAllinfo());
                    UserInstance.getInstance().setKQ(loginBean.getKq());
                    fetchUserProfile(activity, needHud, loginBean,
                            new ItemClickListener<BaseException>() {
                                @Override
                                public void onClick(BaseException bean) {
                                    if (bean == null) {
                                        callback.onSuccess(result.body());
                                    } else {
                                        callback.onFail(bean);
                                    }
                                }
                            });
                } else {
                    callback.onFail(new BaseException("100001", "数据为空"));
                }
            }

            @Override
            public void onError(Response<BaseBean<LoginBean>> result) {
                super.onError(result);
                Throwable exception = result.getException();
                if (callback != null) {
                    if (exception instanceof BaseException) {
                        BaseException e = (BaseException) exception;
                        if (e.getCode().equals("9001")) {
                            return;
                        }
                        // As in the GX flow, code 20200701 wipes HJY_SET before the error reaches
                        // the caller.
                        if (e.getCode().equals("20200701")) {
                            SPUtils.getInstance("HJY_SET").clear();
                        }
                        callback.onFail(e);
                    } else {
                        callback.onFail(new BaseException("100002", "其他错误"));
                    }
                }
            }
        });
    }



    /**
     * Re-logs in silently with stored credentials, trying routes in a fixed priority: password,
     * FROM_HJY_GX cache, SMS quick token, FROM_HJY_SD cache, then third-party account. The first
     * UserUtils check that passes decides the route, and the callback receives the response
     * message string rather than the full body.
     */
    public void autoLogin(@NonNull Activity activity, LoginCallback<String> callback){
        // All credentials are read once up front into finals, so every branch uses the same
        // snapshot even though only one branch runs.
        final String phone = UserInstance.getInstance().getUserPhone();
        final String pwd = SPUtils.getInstance().getString("pwd", "");
        final String platform_name = SPUtils.getInstance().getString("platform_name", "");
        final String aid = SPUtils.getInstance().getString("aid", "");
        final String atime = SPUtils.getInstance().getString("atime", "");
        final String atoken = SPUtils.getInstance().getString("atoken", "");
        final String quick_token = SPUtils.getInstance().getString("quick_token","");
        if(UserUtils.canLoginByPwd()){
            // The Observable exists only to run the login call on the main thread:
            // subscribeOn(mainThread) makes the map function run there. Its "" value and returned
            // "" carry no data.
            Observable.just("").map(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {

                    // Passes silent=true so the password login runs without the loading UI.
                    getInstance().loginByPhonePassword(activity, phone, pwd, true, new LoginCallback<BaseBean<LoginBean>>() {
                        @Override
                        public void onSuccess(BaseBean<LoginBean> loginBeanBaseBean) {
                            LogUtils.dTag("ThreadLogin","TokenInterceptor:"+ Thread.currentThread().getName());
                            if(callback != null)
                                callback.onSuccess(loginBeanBaseBean.getMessage());
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            if(callback != null)
                                callback.onFail(throwable);
                        }
                    });
                    return "";
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        } else if(UserUtils.canLoginByHJY_GX()){
            Observable.just("").map(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    getInstance().loginByHjyGx(activity, true, new LoginCallback<BaseBean<LoginBean>>() {
                        @Override
                        public void onSuccess(BaseBean<LoginBean> loginBeanBaseBean) {
                            if(callback != null)
                                callback.onSuccess(loginBeanBaseBean.getMessage());
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            if(callback != null)
                                callback.onFail(throwable);
                        }
                    });
                    return "";
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        } else if(UserUtils.canLoginByCode()){
            Observable.just("").map(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    // Quick-token route: the SMS code is empty and the cached quick_token is sent
                    // as the token, relying on the token alone to authenticate.
                    getInstance().loginByPhoneSms(activity, phone, "", quick_token, true, new LoginCallback<BaseBean<LoginBean>>() {
                        @Override
                        public void onSuccess(BaseBean<LoginBean> loginBeanBaseBean) {
                            LogUtils.dTag("ThreadQuickLogin","TokenInterceptor:"+ Thread.currentThread().getName());
                            if(callback != null)
                                callback.onSuccess(loginBeanBaseBean.getMessage());
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            if(callback != null)
                                callback.onFail(throwable);
                        }
                    });
                    return "";
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        }  else if(UserUtils.canLoginByHJY_SD()){
            Observable.just("").map(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    getInstance().loginByHjySd(activity, true, new LoginCallback<BaseBean<LoginBean>>() {
                        @Override
                        public void onSuccess(BaseBean<LoginBean> loginBeanBaseBean) {
                            if(callback != null)
                                callback.onSuccess(loginBeanBaseBean.getMessage());
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            if(callback != null)
                                callback.onFail(throwable);
                        }
                    });
                    return "";
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        } else if(UserUtils.canLoginByThird()) {
            Observable.just("").map(new Function<String, String>() {
                @Override
                public String apply(String s) throws Exception {
                    // An empty string is passed for smstoken, and the stored platform name, aid,
                    // atoken and atime are replayed as saved by loginByThirdParty.
                    getInstance().loginByThirdParty(activity, "", platform_name, aid, atoken, atime, true, new LoginCallback<BaseBean<LoginBean>>() {
                        @Override
                        public void onSuccess(BaseBean<LoginBean> loginBeanBaseBean) {
                            if(callback != null)
                                callback.onSuccess(loginBeanBaseBean.getMessage());
                        }

                        @Override
                        public void onFail(Throwable throwable) {
                            if(callback != null)
                                callback.onFail(throwable);
                        }
                    });
                    return "";
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        } else{
            // No stored route applies, so the caller is told synchronously with code 100006 and
            // message "data is empty", and no request is made.
            if(callback != null)
                callback.onFail(new BaseException("100006", "数据为空"));
        }
    }


    /**
     * Last step of every login flow. It calls removeProfileByWork before getProfileByWork, then on
     * success installs global headers and reports null. On failure it reports a BaseException with
     * code 100006, meaning the profile could not be fetched. hasLoading is inverted for
     * getProfileByWork, matching how silent is inverted elsewhere.
     */
    private void fetchUserProfile(@NonNull final Activity activity, boolean hasLoading, LoginBean loginBean, ItemClickListener<BaseException> callback) {
        UserInstance.getInstance().removeProfileByWork();
        UserInstance.getInstance().getProfileByWork(
                activity instanceof FragmentActivity ? (FragmentActivity) activity : null,
                !hasLoading,
                new UserInstance.MsgCaller<UserProfile>() {
                    @Override
                    public void data(UserProfile data) {
                        // The uid comes from the login response but the token from the profile's
                        // login_token, so both requests must succeed before the headers are set.
                        HttpHeaders httpHeaders = new HttpHeaders();
                        httpHeaders.put("uid", loginBean.getUid());
                        httpHeaders.put("token", data.getLogin_token());
                        // addCommonHeaders applies these headers to every later OkGo request in
                        // the process, which is what keeps subsequent calls authenticated as this
                        // user.
                        OkGo.getInstance().addCommonHeaders(httpHeaders);
                        // These follow-up hooks run only after the headers are in place, and
                        // before the login callback is told of success.
                        HttpApi.interceptVisitor(activity);
                        CommonUtils.loginSensors();
                        // Passing null is the success signal that the login methods check for
                        // before handing the login body to their callers.
                        callback.onClick(null);
                    }

                    @Override
                    public void error(String msg, Object errorInfo) {
                        // The headers are not touched on this path, so the earlier state of the
                        // global OkGo headers is kept.
                        callback.onClick(new BaseException("100006", "获取用户个人资料信息失败"));
                    }
                });
    }
}
