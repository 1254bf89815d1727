/*
 * Checks a new password and its repeat on the client, then asks SetPwdPresent to set it. On
 * success it shows the server's message, broadcasts SetPwdSuccessEvent and finishes. It reuses the
 * change-password layout with the old-password field hidden, and the presenter answers through
 * setPwdSuccess or setPwdFailed.
 */
package com.prinetra.university.component_login.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.university.bean.EventBusEvent.SetPwdSuccessEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.mvp.view.SetPwdView;
import com.prinetra.university.component_login.ui.present.SetPwdPresent;
import com.prinetra.university.util.DialogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the first password of an account that was made by a third-party sign-in, so that it can
 * log in with phone and password too.
 */
public class ThirdLoginSetPwdActivity extends BaseMvpActivity<SetPwdView, SetPwdPresent> implements SetPwdView {
    private EditText pwdEt;
    private EditText pwdAgainEt;

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_pwd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.user_account_pwd);
        // The shared layout holds an old-password field that a first password does not need.
        findViewById(R.id.oldPwdEt).setVisibility(View.GONE);
        pwdEt = findViewById(R.id.pwdEt);
        pwdAgainEt = findViewById(R.id.pwdAgainEt);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tvBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.actionTv).setOnClickListener(v -> {
            // The text is not trimmed, so spaces count: "abc   " has length 6 and passes the next
            // check.
            String pwd = pwdEt.getText().toString();
            // Length is checked before the match, so a 5-character pair that also differs only
            // gets the length tip on pwdEt.
            if (pwd.length() < 6) {
                DialogUtils.showEditTextTipRes(this, R.string.user_pwd_tip, pwdEt);
                return;
            }
            if (!TextUtils.equals(pwd, pwdAgainEt.getText().toString())) {
                DialogUtils.showEditTextTipRes(this, R.string.user_pwd_differ, pwdAgainEt);
                return;
            }
            presenter.setPwd(this, pwd);
        });
    }

    @Override
    public SetPwdPresent initPresenter() {
        return new SetPwdPresent();
    }

    @Override
    public void setPwdFailed(String msg) {
    }

    @Override
    public void setPwdSuccess(String msg) {
        DialogUtils.showToastText(this, msg);
        // Posted after the toast, so any subscriber on the default EventBus hears that the account
        // now has a password before this page finishes.
        EventBus.getDefault().post(new SetPwdSuccessEvent());
        finishPost();
    }
}
