/*
 * Registration step that asks for a password twice. It checks the password's length and that both
 * entries match, stores the password in the UserInfo received from the previous screen, and starts
 * SetNicknameAndGenderActivity with the step counter, regStepType, the email or phone value and
 * the updated UserInfo. The keyboard is hidden when the activity is destroyed.
 */
package com.elvenex.fruit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.oidou.gaokao.R;
import com.elvenex.fruit.util.ToastUtil;
import com.elvenex.fruit.model.UserInfo;

public class SetPasswordActivity extends BaseActivity {

	EditText passwordEdit, confirmPasswordEdit;
	int step, regStepType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_setpassword);
		super.onCreate(savedInstanceState);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		passwordEdit = (EditText) findViewById(R.id.setpassword_pwd);
		confirmPasswordEdit = (EditText) findViewById(R.id.setpassword_confirmpwd);
		initData();
	}

	@Override
	protected void initData() {
		super.initData();
		step = getIntent().getIntExtra("preStep",
				1) + 1;
		regStepType = getIntent().getIntExtra("regStepType",
				5);
		setNextText(R.string.nextstep);
		setTitleText(getString(R.string.setpwd) + "(" + step + "/"
				+ regStepType + ")");
	}

	@Override
	protected void onBack() {
		super.onBack();
		finish();
	}

	@Override
	protected void onNext() {
		super.onNext();
		String pwdStr = passwordEdit.getText().toString(), pwdConfirmStr = confirmPasswordEdit
				.getText().toString();
		// An empty password also fails this check, since its length is 0; the match check runs
		// only for passwords of six or more characters.
		if (pwdStr.length() < 6) {
			ToastUtil.show(this, getString(R.string.tips_pwd_tooshort),
					0);
		} else if (!pwdStr.equals(pwdConfirmStr)) {
			ToastUtil.show(this, getString(R.string.tips_confirm_pwd_unsame),
					0);
		} else {
			Intent intent = new Intent(SetPasswordActivity.this,
					SetNicknameAndGenderActivity.class);
			intent.putExtra("preStep", step);
			intent.putExtra("regStepType", regStepType);
			// regStepType 4 forwards the email extra, and every other type forwards the phone
			// extra.
			if (regStepType == 4) {
				intent.putExtra("emailtoreg",
						getIntent().getStringExtra("emailtoreg"));
			} else {
				intent.putExtra("phonetoreg",
						getIntent().getStringExtra("phonetoreg"));
			}
			// getSerializable is used here, so UserInfo must be Serializable; later screens read
			// the same key with get() and a cast.
			UserInfo userInfo = (UserInfo) getIntent().getExtras()
					.getSerializable(UserInfo.class.getName());
			userInfo.setPassword(pwdStr);
			intent.putExtra(UserInfo.class.getName(),
					userInfo);
			startActivity(intent);
		}
	}

}
