/*
 * Registration step that collects a nickname and a gender, then moves on to
 * SetHeadIconAndBirthday. The step counter, regStepType, the email or phone value and the UserInfo
 * from the incoming intent are forwarded, with the nickname and gender added to the UserInfo. A
 * two-option control toggles the male flag and swaps the background that shows the selection.
 */
package com.elvenex.fruit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.oidou.gaokao.R;
import com.elvenex.fruit.util.ToastUtil;
import com.elvenex.fruit.model.UserInfo;

public class SetNicknameAndGenderActivity extends BaseActivity implements
		View.OnClickListener {

	EditText nicknameEdit;
	View genderLayout;
	boolean male = true;
	int step, regStepType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_set_nickname_and_gender);
		super.onCreate(savedInstanceState);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// getCurrentFocus can return null when no view has focus; the resulting exception is
			// caught, so destruction continues.
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		nicknameEdit = (EditText) findViewById(R.id.setnickname_nickname);
		genderLayout = findViewById(R.id.setgender_ll);
		findViewById(R.id.setnickname_android_gender_male)
				.setOnClickListener(this);
		findViewById(R.id.setnickname_android_gender_female)
				.setOnClickListener(this);
		initData();
	}

	@Override
	protected void initData() {
		super.initData();
		step = getIntent().getIntExtra("preStep", 1) + 1;
		regStepType = getIntent().getIntExtra("regStepType",
				5);
		setNextText(R.string.nextstep);
		setTitleText(getString(R.string.nickname_and_gender) + "(" + step + "/"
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
		String nicknameStr = nicknameEdit.getText().toString();
		// An empty nickname is reported separately from one shorter than six characters.
		if (TextUtils.isEmpty(nicknameStr)) {
			ToastUtil.show(this, getString(R.string.tips_nickname_empty),
					0);
		} else if (nicknameStr.length() < 6) {
			ToastUtil.show(this, getString(R.string.tips_nickname_tooshort),
					0);
		} else {
			UserInfo userInfo = (UserInfo) getIntent().getExtras().get(
					UserInfo.class.getName());
			userInfo.setNickname(nicknameStr);
			// Gender is stored as 0 for male and 1 for female. The current step is sent as
			// preStep, so the next screen shows step + 1.
			userInfo.setGender(male ? 0 : 1);
			Intent intent = new Intent(SetNicknameAndGenderActivity.this,
					SetHeadIconAndBirthday.class);
			intent.putExtra("preStep", step);
			intent.putExtra("regStepType", regStepType);
			intent.putExtra(UserInfo.class.getName(), userInfo);
			// regStepType 4 marks email registration, so the email is forwarded; every other type
			// forwards the phone value.
			if (regStepType == 4) {
				intent.putExtra("emailtoreg",
						getIntent().getStringExtra("emailtoreg"));
			} else {
				intent.putExtra("phonetoreg",
						getIntent().getStringExtra("phonetoreg"));
			}
			intent.putExtra(
					UserInfo.class.getName(),
					userInfo);
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.setnickname_android_gender_male:
			// The background is changed only when the selection actually flips, so tapping the
			// current option does nothing.
			if (!male) {
				male = true;
				genderLayout.setBackgroundResource(R.drawable.left_sel_white);
			}
			break;
		case R.id.setnickname_android_gender_female:
			if (male) {
				male = false;
				genderLayout.setBackgroundResource(R.drawable.right_sel_white);
			}
			break;
		}
	}

}
