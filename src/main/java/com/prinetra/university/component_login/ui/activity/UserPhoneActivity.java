/*
 * Runs one screen that collects a phone number, a captcha and an SMS code, then registers an
 * account, resets a password, binds a phone after a third-party login, or verifies or changes the
 * bound phone, depending on the integer "type" extra read in initView. Tapping sendTv validates
 * the number and shows a captcha popup; when the captcha passes, sendSmsCode requests the SMS and
 * starts a countdown on sendTv. Tapping actionTv validates the number and code and passes them to
 * submitVerifyCode, which picks submitRegister, loginByVerifyCode, or a phone check followed by
 * submitVerifyRequest. These steps share the type, phone, smsScene, url and countDownTimer fields,
 * so initView must run before any click, and each click refreshes the phone field.
 */
package com.prinetra.university.component_login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.MineRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.PointEvent;
import com.prinetra.university.bean.GetBaseBean;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.eventbus.BindPhoneEvent;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.systemhelp.TimerCountUtils;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.ActivityNavigator;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.BindRule;
import com.prinetra.university.common_work.valid.error.InfoCompleteRule;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.R2;
import com.prinetra.university.component_login.api.LoginApi;
import com.prinetra.university.component_login.bean.ThirdLoginToken;
import com.prinetra.university.span.TextSpanUtil;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.LoginUtils;
import com.prinetra.university.util.UiUtils;
import com.prinetra.university.view.captcha.MyCaptcha;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * TYPE 如下：
 * 1: 注册
 * 2: 找回密码
 * 3: 微信获取短信 绑定手机号
 * 4: 修改个人绑定手机号
 * 5: 修改个人页面的 手机号    输入验证码
 * 6：修改个人绑定手机号与手机号验证
 */

public class UserPhoneActivity extends MyActivity implements View.OnClickListener, CallBackAction {

    /**
     * Holds the password rule hint. myInit clears it for types 3 and 5; for other types it shows
     * ConfigUtil.getTips2, or a string resource when that is empty.
     */
    @BindView(R2.id.tv_pwd_hint)
    TextView tv_pwd_hint;
    /**
     * Shown only for type 3; every other case in initView hides it.
     */
    @BindView(R2.id.ll_bindPhone)
    LinearLayout ll_bindPhone;
    /**
     * setContainerTopMargin casts its layout params to LinearLayout.LayoutParams, so its parent
     * must stay a LinearLayout.
     */
    @BindView(R2.id.cl_container)
    ConstraintLayout cl_container;
    @BindView(R2.id.tvBack)
    TextView mBackTv; // 返回
    @BindView(R2.id.tvTitle)
    TextView mTitleTv; // 标题

    @BindView(R2.id.phoneEt)
    EditText phoneEt; // 手机号
    @BindView(R2.id.imgCodeEt)
    EditText imgCodeEt; //图形验证码
    @BindView(R2.id.imgCodeIv)
    ImageView imgCodeIv;
    @BindView(R2.id.verifyEt)
    EditText verifyEt; // 验证码
    @BindView(R2.id.pwdEt)
    EditText pwdEt; // 密码
    @BindView(R2.id.sendTv)
    TextView sendTv; // 发送验证码
    @BindView(R2.id.showIv)
    ImageView showIv;
    @BindView(R2.id.actionTv)
    TextView actionTv; // 注册，找回密码
    /**
     * Types 3 to 6 hide it in initView, so only types 1 and 2 keep the password section as laid
     * out.
     */
    @BindView(R2.id.pwdLayout)
    RelativeLayout pwdLayout;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    /**
     * Every sendSmsCode hides it first. It is shown again only when the SMS request fails with a
     * BaseException carrying code 3102 and MjMsg.isCuccMj() holds.
     */
    @BindView(R2.id.tv_cucc_hint)
    TextView mTvCuccHint; // 联通号段短信提示
    /**
     * Lives in the popup view that initView inflates, not in the activity layout, so ButterKnife
     * does not bind it. initListener depends on initView having set it, and onDestroy releases it.
     */
    private MyCaptcha captcha;
    /**
     * The popup's close and refresh icons reach onClick through setOnClickListener(this).
     * sendSmsCode and the sendTv branch also trigger them in code with callOnClick.
     */
    private ImageView closeIv;
    private ImageView refreshIv;
    private PopupWindow popupWindow;
    /**
     * At most one countdown runs on sendTv. Each path that starts a timer cancels the previous one
     * before replacing it, and onDestroy cancels the last one.
     */
    private TimerCountUtils countDownTimer;
    private static final String TAG = "UserPhoneActivity";

    private Intent intent;
    /**
     * Set from getPhoneNumber on each sendTv or actionTv click. The captcha listener and the
     * submit methods read it later, so it holds the number from the most recent click.
     */
    private String phone;
    /**
     * Both smsScene and url are chosen per type in initView. Both stay null for a type outside 1
     * to 6, because the switch has no default.
     */
    private String smsScene;
    private String url;
    /**
     * Defaults to 1 when the extra is missing; initView also handles 4, 5 and 6.
     */
    private int type; // 1 注册  2 找回密码  3 微信后的绑定
    private String hintText;
    /**
     * The type whose successful verification opens a second instance of this screen with type 4
     * instead of returning to the caller.
     */
    private static final int CHANGE_PHONE_TYPE = 5;

    /**
     * Starts false, so the first updatePasswordVisibility call in initView masks the password.
     */
    private boolean passwordVisible = false;


    /**
     * Used for type 3. When ObjectUtils.isEmpty(token) holds, the phone and code go back to the caller as the
     * result. Otherwise the token is used for an SMS login, and the screen closes only after
     * finishAfterLogin.
     */
    private void loginByVerifyCode(final String v) {
        // This local shadows the phone field, and the success callback's setUserPhone(phone) uses
        // it. The empty-token branch and the SMS login read the field explicitly. Both values come
        // from getPhoneNumber, since the actionTv click set the field just before this call.
        String phone = getPhoneNumber();
        String verifyCode = verifyEt.getText().toString();
        // The typed code is sent with the number. The token in the response's extraData decides
        // whether the screen hands the number back to the caller or goes on to finish a login.
        LoginApi.INSTANCE.login(this, phone, verifyCode, new SimpleResponseCallback<BaseBean<ThirdLoginToken>>(this) {
            @Override
            public void onSimpleError(Response<BaseBean<ThirdLoginToken>> response) {
                super.onSimpleError(response);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<ThirdLoginToken>> response) {
                super.onSimpleSuccess(response);
                ThirdLoginToken extraData = response.body().getExtraData();
                String token = extraData.getToken();
                UserInstance.getInstance().setUserPhone(phone);
                if (ObjectUtils.isEmpty(token)){
                    UserInstance.getInstance().setUserPhone(UserPhoneActivity.this.phone);
                    Intent intent = new Intent();
                    intent.putExtra("phone", UserPhoneActivity.this.phone);
                    intent.putExtra("verifycode", v);
                    setResult(Activity.RESULT_OK, intent);
                    finishPost();
                    if (type == 3) {
                        //绑定手机号之后执行后续校验流程
                        finishLoginFlow();
                    }
                    return;
                }
                // With a token the screen stays open. On success, finishAfterLogin handles grade
                // data before it runs the check flow and closes the screen. On failure, the error
                // message is toasted and the user can try again.
                HttpRequestManager.getInstance().loginByPhoneSms(UserPhoneActivity.this, UserPhoneActivity.this.phone, "", token, false, new LoginCallback<BaseBean<LoginBean>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginBean> loginBeanBaseBean) {
                        finishAfterLogin();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        DialogUtils.showToastText(UserPhoneActivity.this, e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Registers a final callback under this class's simple name, guarded by BindRule and
     * InfoCompleteRule, and executes it. If this activity is the task root, the callback opens the
     * main screen first, because finishing the root would leave the task with nothing to show. It
     * then runs the secondary action.
     */
    private void finishLoginFlow() {
        SingleCall.get(UserPhoneActivity.class.getSimpleName())
                .addAndReset(0, new ValidCallback() {
                    @Override
                    public void call() {
                        if (isTaskRoot()) {
                            ActivityNavigator.openMain(UserPhoneActivity.this);
                        }
                        ActivityNavigator.runSecondaryAction(UserPhoneActivity.this);
                    }
                }, false)
                .addRule(0, new BindRule(this))
                .addRule(0, new InfoCompleteRule(this))
                .execute();
    }

    /**
     * Called by the actionTv click once the number and code are non-empty. Type 1 registers and
     * type 3 logs in directly. Every other type first posts the number with the screen's smsScene
     * and goes on to submitVerifyRequest only if that call succeeds; otherwise it toasts the
     * exception message.
     */
    private void submitVerifyCode(String v) {

        if (type == 1) {//注册
            submitRegister(v);
        } else if (type == 3) {//登录
            loginByVerifyCode(v);
        } else {
            ApiRequests.postPhone(this, smsScene, phone, new SimpleResponseCallback<BaseBean<String>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                    DialogUtils.showToastText(activity, response.getException().getMessage());
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    submitVerifyRequest(v);
                }
            });
        }

    }

    /**
     * 提交注册
     *
     * @param v
     */
    private void submitRegister(String v) {
        // The key from ConfigUtil goes to LoginApi.register with the password and code as typed.
        // The number is read from phoneEt; it equals the phone field because getPhoneNumber
        // returns the text unchanged for type 1 (for example "12345678901").
        final String key = ConfigUtil.getAppEncKey();
        LoginApi.INSTANCE.register(this, phoneEt.getText().toString(), pwdEt.getText().toString(),
                verifyEt.getText().toString(), key, new SimpleResponseCallback<BaseBean<String>>(this) {

                    @Override
                    public void onSimpleError(Response<BaseBean<String>> response) {
                        super.onSimpleError(response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        BaseBean<String> baseBean = response.body();
                        if (baseBean != null) {
                            // The server message is toasted whether or not isSuccess holds; only a
                            // successful result goes on to log in.
                            DialogUtils.showToastText(UserPhoneActivity.this, baseBean.getMessage());
                            if (baseBean.isSuccess()) {
                                GlobalUpdateManager.updateAfterSelf();
                                EventBus.getDefault().post(new PointEvent());

                                //如果是注册
                                if (type == 1) {
                                    // In the shown code only type 1 calls submitRegister, so this
                                    // login follows a successful registration. It uses the
                                    // validated phone field and the password just registered.
                                    HttpRequestManager.getInstance().loginByPhonePassword(UserPhoneActivity.this,
                                            phone, pwdEt.getText().toString(), false, new LoginCallback<BaseBean<LoginBean>>() {
                                                @Override
                                                public void onSuccess(final BaseBean<LoginBean> loginBeanBaseBean) {
                                                    // Cached grade lists and years are dropped and
                                                    // fetched again for the newly logged-in account. The
                                                    // null callbacks mean nothing waits for these
                                                    // fetches.
                                                    UserInstance.getInstance().removeGradeListByWork();
                                                    UserInstance.getInstance().getGradeListByWork(UserPhoneActivity.this, null);
                                                    UserInstance.getInstance().removeYearByWork();
                                                    UserInstance.getInstance().getYearByWork(UserPhoneActivity.this, null);

                                                    // Base info must load before the screen closes. Its
                                                    // set_zhuanjia value is stored under
                                                    // IS_SET_ZHUANJIA, then the check flow runs,
                                                    // LoginEvent is posted and RESULT_OK is returned. On
                                                    // error the screen stays open and shows a toast.
                                                    ApiRequests.getBaseInfo(UserPhoneActivity.this, new SimpleResponseCallback<BaseBean<GetBaseBean>>(UserPhoneActivity.this.activity) {
                                                        @Override
                                                        public void onSimpleError(Response<BaseBean<GetBaseBean>> response) {
                                                            super.onSimpleError(response);
                                                            DialogUtils.showToastText(UserPhoneActivity.this, response.getException().getMessage());
                                                        }

                                                        @Override
                                                        public void onSimpleSuccess(Response<BaseBean<GetBaseBean>> response) {
                                                            super.onSimpleSuccess(response);
                                                            GetBaseBean baseBean = response.body().getExtraData();
                                                            SPUtils.getInstance().put("IS_SET_ZHUANJIA", baseBean.getSet_zhuanjia());
                                                            //注册后依次校验绑定与信息补全，完成后跳转
                                                            SingleCall.get(getClass().getSimpleName())
                                                                    .addAndReset(0, new ValidCallback() {
                                                                        @Override
                                                                        public void call() {
                                                                            if (isTaskRoot()) {
                                                                                ActivityNavigator.openMain(UserPhoneActivity.this);
                                                                            }
                                                                            ActivityNavigator.runSecondaryAction(UserPhoneActivity.this);
                                                                            EventBus.getDefault().post(new MineRefreshEvent());
                                                                        }
                                                                    }, false)
                                                                    .addRule(0, new BindRule(UserPhoneActivity.this))
                                                                    .addRuleLast(new InfoCompleteRule(UserPhoneActivity.this))
                                                                    .execute();
                                                            EventBus.getDefault().post(new LoginEvent());
                                                            setResult(RESULT_OK);
                                                            finishPost();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onFail(Throwable e) {
                                                    DialogUtils.showToastText(UserPhoneActivity.this, e.getMessage());
                                                }
                                            });
                                }

                            }
                        }
                    }
                });
    }


    /**
     * Implements CallBackAction. A successful BaseBean restarts a fixed 90-second countdown (90 *
     * 1000 ms, ticking every 1000 ms) on sendTv. A failed one shows its message, and null is
     * ignored. Unlike sendSmsCode, this length does not come from the server.
     */
    @Override
    public void action(Object data) {
        BaseBean<String> bean = (BaseBean<String>) data;
        if (bean != null) {
            if (bean.isSuccess()) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new TimerCountUtils(90 * 1000, 1000, sendTv, R.color.transparent, R.color.transparent);
                countDownTimer.start();
            } else {
                DialogUtils.showToastText(this, bean.getMessage());
            }
        }
    }

    /**
     * Posts the phone, app type, app version, code and dev value to the url chosen in initView.
     * Password reset (type 2) sends the code as smscode and also requires a new password; the
     * other types send it as verifycode.
     */
    private void submitVerifyRequest(String v) {
        //提交验证码验证
        Map<String, String> params = new HashMap<>();
        String pwd = pwdEt.getText().toString();
        params.put("phone", phone);
        params.put("app", String.valueOf(VipOpenUtil.getMjType()));
        params.put("appver", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        //忘记密码
        if (type == 2) {
            params.put("smscode", v);
            // When ObjectUtils.isEmpty(pwd) holds, nothing is sent and the new-password field is flagged instead.
            if (ObjectUtils.isEmpty(pwd)) {
                DialogUtils.showEditTextTipRes(this, R.string.user_pwd_new_hint, pwdEt);
                return;
            }
        } else { // 修改绑定手机号  或 修改个人手机号
            params.put("verifycode", v);
        }
        //微信未绑定和忘记密码需要密码
        if (type == 3 || type == 2) {
            params.put("pwd", pwd);
        }
        params.put("dev", "2");
        ((PostRequest) ((PostRequest) OkGo.post(url)
                .tag(this))
                .params(params))
                .execute(new SimpleResponseCallback<BaseBean<String>>(this) {

                    @Override
                    public void onSimpleError(Response<BaseBean<String>> response) {
                        super.onSimpleError(response);
                    }

                    @Override
                    public void onSimpleSuccess(Response<BaseBean<String>> response) {
                        super.onSimpleSuccess(response);
                        //验证成功
                        GlobalUpdateManager.updateAfterSelf();
                        EventBus.getDefault().post(new PointEvent());

                        // A password reset leaves the stored phone as it is; every other type
                        // records the number it just verified.
                        if (type != 2) {
                            UserInstance.getInstance().setUserPhone(phone);
                        }

                        //修改绑定手机号步骤1
                        if (type == CHANGE_PHONE_TYPE) {
                            // With the current number verified, a new instance of this screen
                            // opens with type 4 to take the new number. onActivityResult closes
                            // this screen once request 1011 comes back RESULT_OK.
                            Intent intent = new Intent(UserPhoneActivity.this, UserPhoneActivity.class);
                            intent.putExtra("type", 4);
                            startActivityForResult(intent, 1011);
                        } else {//其他返回
                            // Other types return the verified number and code to the caller as
                            // "phone" and "verifycode" extras, then close.
                            Intent intent = new Intent();
                            intent.putExtra("phone", phone);
                            intent.putExtra("verifycode", v);
                            setResult(Activity.RESULT_OK, intent);
                            finishPost();
                            if (type == 3) {
                                //绑定手机号之后执行后续校验流程
                                SingleCall.executeAll();
                                EventBus.getDefault().post(new BindPhoneEvent(true));
                            }
                        }
                    }
                });
    }

    /**
     * Called from the captcha listener with the phone field and the captcha's validate string. It
     * hides the carrier hint and closes the popup through closeIv, then requests the SMS. On
     * success, the server's extraData, read as seconds, sets the countdown length.
     */
    private void sendSmsCode(String phone, String v) {
        mTvCuccHint.setVisibility(View.GONE);
        closeIv.callOnClick();
        if (type == 3) {
            // Type 3 requests the code at once with scene "7" and skips the postPhone call that
            // other types make first.
            ApiRequests.requestPhoneCode(UserPhoneActivity.this, phone, v, 7 + "", new SimpleResponseCallback<BaseBean<String>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                    DialogUtils.showToastText(activity, response.getException().getMessage());
                    if (response.getException() instanceof BaseException && ((BaseException) response.getException()).getCode().equals("3102") && MjMsg.isCuccMj()) {
                        mTvCuccHint.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    DialogUtils.showToastText(activity, response.body().getMessage());
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // extraData is in seconds, so "60" gives 60 * 1000 = 60000 ms, ticking every
                    // second. The tick listener colors the digits and the 秒 character. For "59秒
                    // 后重新获取", indexOf returns 2, so the span ends at index 3 and covers "59秒".
                    countDownTimer = new TimerCountUtils(DataUtils.str2Long(response.body().getExtraData()) * 1000, 1000, sendTv, R.color.transparent, R.color.transparent, new TimerCountUtils.TickListener() {
                        @Override
                        public void onTick(String s) {
                            int s1 = s.indexOf("秒");
                            sendTv.setText(TextSpanUtil.INSTANCE.colorSpan(s, getResources().getColor(R.color.colorPrimary), 0, s1 + 1));
                        }
                    });
                    countDownTimer.setFormat("%s秒 后重新获取");
                    countDownTimer.start();
                }
            });
        } else {
            ApiRequests.postPhone(UserPhoneActivity.this, smsScene, phone, new SimpleResponseCallback<BaseBean<String>>(this) {
                @Override
                public void onSimpleError(Response<BaseBean<String>> response) {
                    super.onSimpleError(response);
                    DialogUtils.showToastText(activity, response.getException().getMessage());
                }

                @Override
                public void onSimpleSuccess(Response<BaseBean<String>> response) {
                    super.onSimpleSuccess(response);
                    // The scene sent is the type itself, except that type 4 sends 3. So type 1
                    // sends "1", type 4 sends "3", and type 5 sends "5".
                    ApiRequests.requestPhoneCode(activity, phone, v, String.valueOf(type == 4 ? type - 1 : type), new SimpleResponseCallback<BaseBean<String>>(UserPhoneActivity.this) {
                        @Override
                        public void onSimpleError(Response<BaseBean<String>> response) {
                            super.onSimpleError(response);
                            DialogUtils.showToastText(activity, response.getException().getMessage());
                            if (response.getException() instanceof BaseException && ((BaseException) response.getException()).getCode().equals("3102") && MjMsg.isCuccMj()) {
                                mTvCuccHint.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<String>> response) {
                            super.onSimpleSuccess(response);
                            DialogUtils.showToastText(activity, response.body().getMessage());
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // Same server-driven countdown as type 3, but without the colored tick
                            // text.
                            countDownTimer = new TimerCountUtils(DataUtils.str2Long(response.body().getExtraData()) * 1000, 1000, sendTv, R.color.transparent, R.color.transparent);
                            countDownTimer.start();
                        }
                    });
                }
            });
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_user_phone;
    }

    /**
     * initView must run before initListener, because initListener attaches to captcha, which
     * initView creates. The hint chosen next depends on type, which initView reads from the
     * intent.
     */
    @Override
    public void myInit() {
        initView();
        initListener();
        if (type == 3 || type == 5) {
            tv_pwd_hint.setText("");
        } else {
            if (!TextUtils.isEmpty(ConfigUtil.getTips2())) {
                tv_pwd_hint.setText(ConfigUtil.getTips2());
            } else {
                tv_pwd_hint.setText(getResources().getString(R.string.user_info_pwd_hint));
            }
        }
    }

    /**
     * true sets the larger dimen_100 top margin, which only type 3 uses; false sets dimen_20.
     * Writing the params back applies the change.
     */
    private void setContainerTopMargin(boolean b) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cl_container.getLayoutParams();
        if (b) {
            params.topMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_100);
        } else {
            params.topMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);
        }
        cl_container.setLayoutParams(params);
    }

    /**
     * 获取手机号码
     *
     * @return
     */
    private String getPhoneNumber() {
        // Returns the number only if it is 11 digits starting with 1, and null otherwise. For
        // example "12345678901" passes and "2345678901" fails.
        String mPhoneNumber = phoneEt.getText().toString();
        String userPhone = UserInstance.getInstance().getUserPhone();
        // Type 6 verifies the stored phone, so the field's text is ignored.
        if (type == 6) {
            mPhoneNumber = userPhone;
        }
        if (!mPhoneNumber.matches("^1\\d{10}$")) {
            return null;
        }
        // Type 5 checks the current binding, so a well-formed number that differs from the stored
        // one is still rejected.
        if (type == 5 && !mPhoneNumber.equals(userPhone)) {
            return null;
        }
        return mPhoneNumber;
    }

    /**
     * Runs after a token-based SMS login. ensureGradeThenNotify calls back once grade data is
     * handled, and only then does the check flow run and the screen close.
     */
    private void finishAfterLogin() {
        HttpRequestManager.getInstance().ensureGradeThenNotify(UserPhoneActivity.this, new CallBackAction() {
            @Override
            public void action(Object data) {
                finishLoginFlow();
                finishPost();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改绑定手机号步骤2
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            // The type 4 child completed the change, so this type 5 screen also closes with
            // RESULT_OK and no data. Any other result leaves it open.
            setResult(Activity.RESULT_OK);
            finishPost();
        }
    }

    /**
     * When the password is visible, the icon shows closed eyes and the text is plain; when hidden,
     * it shows open eyes and dots. Changing the transformation moves the caret, so it is put back
     * at the end.
     */
    private void updatePasswordVisibility() {
        showIv.setImageResource(passwordVisible ? R.drawable.user_eyes_closed : R.drawable.user_eyes_open);
        pwdEt.setTransformationMethod(
                passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance()
        );
        pwdEt.setSelection(pwdEt.getText().length());
    }

    private void initListener() {
        // The action button is enabled only once the code has six characters: "12345" keeps it
        // disabled and "123456" enables it. This also lifts the setEnabled(false) that type 3
        // applies in initView.
        verifyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() < 6) {
                    actionTv.setEnabled(false);
                } else {
                    actionTv.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // An SMS is sent only after the captcha passes, using the phone field set by the sendTv
        // click and the captcha's validate string. The returned strings are the messages handed
        // back to MyCaptcha.
        captcha.setCaptchaListener(new MyCaptcha.CaptchaListener() {
            @Override
            public String onVerifySuccess(long time, String validate) {
                sendSmsCode(phone, validate);
                return "验证通过";
            }

            @Override
            public String onVerifyFailed(int type, int code, String msg) {
                return "验证错误";
            }

            @Override
            public String onRetryLimit(int retry) {
                Toast.makeText(UserPhoneActivity.this, "验证超过次数, 自动刷新图片", Toast.LENGTH_SHORT).show();
                return "错误次数达到上限";
            }
        });
    }

    private void initView() {
        // Binding must come first, because updatePasswordVisibility and the switch below use bound
        // views.
        ButterKnife.bind(this);
        updatePasswordVisibility();
        // The popup layout is inflated without a parent and is not part of the bound layout, so
        // its views are looked up and wired to onClick by hand.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_verify, null);
        captcha = view.findViewById(R.id.captCha);
        closeIv = view.findViewById(R.id.iv_close);
        refreshIv = view.findViewById(R.id.iv_refresh);
        closeIv.setOnClickListener(this);
        refreshIv.setOnClickListener(this);
        /*
         * 创建PopupWindow实例
         * 参数一：弹出框的视图layout
         * 宽高
         * 内容能否获取焦点
         */
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置点击弹出框切其他控件是否关闭弹出框
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable()); //一定要设置背景，点击屏幕 或者物理返回键，PopupWindow才会消失
        //设置PopupWindow消失监听事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Runs on every dismissal, whether from iv_close, from sendSmsCode or from a touch
            // outside. It restores the full window alpha after the sendTv click dimmed it to 0.5.
            @Override
            public void onDismiss() {
                //恢复成正常亮度
                UiUtils.setWindowAlpha(UserPhoneActivity.this, 1.0f);
            }
        });

        //1注册  2忘记密码  3微信绑定手机号  4 修改绑定手机号
        type = getIntent().getIntExtra("type", 1);
        DialogUtils.logDebug(TAG, "type=" + type);
        // Each case sets the SMS scene for postPhone, the submit url, the texts, and which
        // sections show. Types 3 and 4 share URL_BIND_PHONE.
        switch (type) {
            case 1:
                smsScene = ApiUrls.PHONE_SMS_NEW;
                url = ApiUrls.URL_REGISTER;
                mTitleTv.setText(R.string.user_register);
                pwdEt.setHint(R.string.user_pwd_tip);
                tvTitle.setVisibility(View.GONE);
                actionTv.setText(R.string.user_register);
                ll_bindPhone.setVisibility(View.GONE);
                setContainerTopMargin(false);
                hintText = getString(R.string.user_registered_tip);
                break;
            case 2:
                smsScene = ApiUrls.PHONE_SMS_EXIST;
                url = ApiUrls.URL_FIND_PWD;
                mTitleTv.setText(R.string.user_find);
                ll_bindPhone.setVisibility(View.GONE);
                setContainerTopMargin(false);
                tvTitle.setVisibility(View.GONE);
                pwdEt.setHint(R.string.user_pwd_tip);
                actionTv.setText(R.string.confirm);
                hintText = getString(R.string.user_unregister_tip);
                break;
            // The button starts disabled until the code watcher sees six characters, and the
            // password section is hidden.
            case 3:
                ll_bindPhone.setVisibility(View.VISIBLE);
                setContainerTopMargin(true);
                smsScene = ApiUrls.PHONE_SMS_NEW;
                url = ApiUrls.URL_BIND_PHONE;
                tvTitle.setVisibility(View.GONE);
                tvTitle.setText(R.string.user_bind_title);
                actionTv.setText("绑定");
                actionTv.setEnabled(false);
                pwdLayout.setVisibility(View.GONE);
                hintText = getString(R.string.user_bind_tip);
                break;
            case 4:
                setContainerTopMargin(false);
                ll_bindPhone.setVisibility(View.GONE);
                smsScene = ApiUrls.PHONE_SMS_NEW;
                url = ApiUrls.URL_BIND_PHONE;
                mTitleTv.setText(R.string.user_change_phone);
                tvTitle.setText(R.string.user_new_title);
                actionTv.setText(R.string.finish);
                pwdLayout.setVisibility(View.GONE);
                hintText = getString(R.string.user_bind_tip);
                break;
            // Checks the currently bound number before a change; getPhoneNumber requires it to
            // equal the stored phone.
            case 5:
                setContainerTopMargin(false);
                ll_bindPhone.setVisibility(View.GONE);
                smsScene = ApiUrls.PHONE_SMS_EXIST;
                url = ApiUrls.URL_CHANGE_PHONE;
                mTitleTv.setText(R.string.user_change_phone);
                tvTitle.setText(R.string.user_change_title);
                actionTv.setText(R.string.verify);
                pwdLayout.setVisibility(View.GONE);
                hintText = getString(R.string.user_bind_tip);
                break;
            // The number field is filled from LoginUtils and disabled, while getPhoneNumber takes
            // the number from UserInstance.
            case 6:
                setContainerTopMargin(false);
                ll_bindPhone.setVisibility(View.GONE);
                smsScene = ApiUrls.PHONE_SMS_EXIST;
                url = ApiUrls.URL_VERIFY_PHONE;
                mTitleTv.setText(R.string.user_verify_title);
                tvTitle.setVisibility(View.GONE);
                phoneEt.setBackgroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.transparent));
                phoneEt.setEnabled(false);
                String phoneNo = LoginUtils.getInstance().getLocalPhone(this);
                phoneEt.setText(phoneNo);
                pwdLayout.setVisibility(View.GONE);
                actionTv.setText(R.string.verify);
                hintText = getString(R.string.user_bind_tip);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Type 3 cannot simply go back: a dialog says binding is required. Its ConfirmAction calls
        // logoutCurrent and UserUtils.logOut, then opens NewUserLoginActivity through
        // gotoActivity.
        if (type == 3) {
            DialogUtils.showButtonsDialog(this, "提示", "必须绑定手机号码才能登录使用，是否继续？", "继续绑定", "返回", null, new ConfirmAction() {
                @Override
                public boolean action() {
                    ApiRequests.logoutCurrent(null);
                    UserUtils.logOut(UserPhoneActivity.this);
                    gotoActivity(NewUserLoginActivity.class,true);
                    return true;
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    @OnClick({R2.id.tvBack, R2.id.showIv, R2.id.imgCodeIv, R2.id.sendTv, R2.id.actionTv})
    public void onClick(View v) {
        // Handles the ButterKnife-bound views as well as the popup's iv_close and iv_refresh,
        // which initView registers by hand.
        int id = v.getId();
        if (id == R.id.tvBack) {
            onBackPressed();
        } else if (id == R.id.showIv) {
            passwordVisible = !passwordVisible;
            updatePasswordVisibility();
        } else if (id == R.id.sendTv) {
            // A valid number is required before the captcha opens. The keyboard is hidden, the
            // window is dimmed, and the captcha is refreshed before the popup appears centered on
            // screen.
            phone = getPhoneNumber();
            if (ObjectUtils.isEmpty(phone)) {
                DialogUtils.showToastRes(this, R.string.user_phone_tip);
                return;
            }
            UiUtils.hideSoftKeyboard(this, v);
            //设置背景昏暗度为0.5f
            UiUtils.setWindowAlpha(this, 0.5f);
            refreshIv.callOnClick();
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        } else if (id == R.id.actionTv) {
            // The number is read again here, so if it was edited after the SMS was sent, the
            // edited value is submitted. Both the number and the code must be non-empty.
            phone = getPhoneNumber();
            if (ObjectUtils.isEmpty(phone)) {
                DialogUtils.showToastRes(this, R.string.user_phone_tip);
                return;
            }
            String verifyEtStr = verifyEt.getText().toString();
            if (ObjectUtils.isEmpty(verifyEtStr)) {
                DialogUtils.showEditTextTipRes(this, R.string.user_verify_hint, verifyEt);
                return;
            }
            submitVerifyCode(verifyEtStr);
        } else if (id == R.id.iv_close) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } else if (id == R.id.iv_refresh) {
            captcha.refresh();
        } else if (id == R.id.imgCodeIv) {
            // The image code view loads a new picture on each tap.
            ApiRequests.loadCodeImageInto(this, imgCodeIv);
        }
    }

    @Override
    protected void onDestroy() {
        // The captcha is released and the timer cancelled before super.onDestroy, so no tick
        // writes to sendTv after teardown.
        captcha.release();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
