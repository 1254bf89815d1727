/*
 * Validates the old password, a new one and its repeat, then asks SetPwdPresent to change the
 * password. On success it shows the server's message and finishes. It shares its layout with
 * ThirdLoginSetPwdActivity but keeps the old-password field, and the presenter answers through
 * setPwdSuccess or setPwdFailed.
 */
package com.prinetra.university.component_login.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.mvp.view.SetPwdView;
import com.prinetra.university.component_login.ui.present.SetPwdPresent;
import com.prinetra.university.util.DialogUtils;

/**
 * Changes the login password; the old one must be given.
 */
public class UserPwdActivity extends BaseMvpActivity<SetPwdView, SetPwdPresent> implements SetPwdView {
    private EditText oldPwdEt;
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
        oldPwdEt = findViewById(R.id.oldPwdEt);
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
            String oldPwd = oldPwdEt.getText().toString();
            String pwd = pwdEt.getText().toString();
            // The checks run in the order old, new length, repeat, and the first failure shows its
            // tip on that field and stops. The old password only has to be non-empty here.
            if (TextUtils.isEmpty(oldPwd)) {
                DialogUtils.showEditTextTipRes(this, R.string.user_pwd_old_hint, oldPwdEt);
                return;
            }
            // The new password is not trimmed and needs 6 or more characters; 5 characters fail
            // with user_pwd_new_hint.
            if (pwd.length() < 6) {
                DialogUtils.showEditTextTipRes(this, R.string.user_pwd_new_hint, pwdEt);
                return;
            }
            if (!TextUtils.equals(pwd, pwdAgainEt.getText().toString())) {
                DialogUtils.showEditTextTipRes(this, R.string.user_pwd_differ, pwdAgainEt);
                return;
            }
            presenter.changePwd(this, oldPwd, pwd);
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
        // Unlike the first-password page, this posts no event; the toast shows the message the
        // presenter took from the response.
        DialogUtils.showToastText(this, msg);
        finishPost();
    }
}
