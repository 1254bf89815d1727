/*
 * Takes the new password twice and checks it locally, then asks ResetPwdPresent to reset the
 * password for the phone from the launching intent. The presenter reports back through
 * resetPwdSuccess, which shows a toast and closes the page.
 */
package com.prinetra.university.component_login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.component_login.R;
import com.prinetra.university.component_login.mvp.view.ResetPwdView;
import com.prinetra.university.component_login.ui.present.ResetPwdPresent;
import com.prinetra.university.util.DialogUtils;

/**
 * The last step of a forgotten password: the code sent to phone was checked on SmsVerfyActivity,
 * and a new password is set here.
 */
public class PwdHandleActivity extends BaseMvpActivity<ResetPwdView, ResetPwdPresent> implements ResetPwdView {
    private String phone;
    private EditText pwdEt;
    private EditText pwdAgainEt;

    /**
     * These keys must match those read in initData.
     */
    public static void launch(Context from, String phone, String smsCode, int type) {
        Intent intent = new Intent(from, PwdHandleActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("sms_code", smsCode);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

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
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.user_find);
        // The layout also serves pages that ask for the old password; a reset needs none, so the
        // field is hidden.
        findViewById(R.id.oldPwdEt).setVisibility(View.GONE);
        pwdEt = findViewById(R.id.pwdEt);
        pwdAgainEt = findViewById(R.id.pwdAgainEt);
    }

    @Override
    protected void initData() {
        // Only phone is read here. It is null when the intent lacks the extra.
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tvBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.actionTv).setOnClickListener(v -> {
            String pwd = pwdEt.getText().toString();
            // Fewer than 6 characters is refused: "abc12" (5) fails and "abc123" (6) passes. The
            // tip points at the first field.
            if (pwd.length() < 6) {
                DialogUtils.showEditTextTipRes(this, R.string.user_pwd_new_hint, pwdEt);
                return;
            }
            // The second field must match exactly; TextUtils.equals compares the whole strings, so
            // a trailing space makes them differ.
            if (!TextUtils.equals(pwd, pwdAgainEt.getText().toString())) {
                DialogUtils.showEditTextTipRes(this, R.string.user_pwd_differ, pwdAgainEt);
                return;
            }
            // Reached only after both checks pass; the presenter gets this activity as its
            // context.
            presenter.resetPwd(this, phone, pwd);
        });
    }

    @Override
    public ResetPwdPresent initPresenter() {
        return new ResetPwdPresent();
    }

    @Override
    public void resetPwdSuccess() {
        DialogUtils.showToastRes(this, R.string.user_pwd_reset_succeed);
        finishPost();
    }
}
