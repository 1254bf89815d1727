/*
 * Logs in with a typed phone number and token by calling HttpRequestManager straight from the
 * action button's listener, then opens the main screen on success or shows the error text on
 * failure. The activity is its own view and registers an empty presenter, because no presenter
 * method takes part. initViews sets a fixed title; initListener wires the back and action buttons.
 */
package com.prinetra.university.component_login.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.HttpRequestManager;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.http.callback.login.LoginCallback;
import com.prinetra.university.common_work.util.ActivityNavigator;
import com.prinetra.university.component_login.R;
import com.prinetra.university.util.DialogUtils;

/**
 * A debug login: logs in the phone with a quick-login token it was given, without an SMS code.
 * The login page hides its entry.
 */
public class TestTokenLoginActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements BaseView {

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_token;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("令牌登录");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tvBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.actionTv).setOnClickListener(v -> {
            // Both fields are trimmed of surrounding spaces, and empty values are passed on as
            // they are, since nothing here checks them.
            String phone = ((EditText) findViewById(R.id.phoneEt)).getText().toString().trim();
            String token = ((EditText) findViewById(R.id.tokenEt)).getText().toString().trim();
            // The third argument is an empty string and the typed token goes in the slot after it;
            // a false flag and the callback complete the call.
            HttpRequestManager.getInstance().loginByPhoneSms(this, phone, "", token, false, new LoginCallback<BaseBean<LoginBean>>() {
                @Override
                public void onSuccess(BaseBean<LoginBean> result) {
                    ActivityNavigator.openMain(TestTokenLoginActivity.this);
                    finishPost();
                }

                @Override
                public void onFail(Throwable e) {
                    DialogUtils.showToastText(TestTokenLoginActivity.this, e.getMessage());
                }
            });
        });
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }
}
