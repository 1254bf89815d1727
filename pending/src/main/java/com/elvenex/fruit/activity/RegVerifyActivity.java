/*
 * Runs the first registration step, by phone when the regStepType extra is 5 (the default) and by
 * email otherwise. initHeader shows the matching input panel and binds its views. In phone mode,
 * submit clears MyApp.cache and sends the number to the verify-code URL through HttpTask with a
 * RegCodeSendCallback; no Intent is started here. In email mode, submit checks the address and the
 * typed code against the entry at codeIndex, then starts SetPasswordActivity with the shared
 * UserInfo. active follows the lifecycle callbacks.
 */
package com.elvenex.fruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.oidou.gaokao.R;
import com.elvenex.fruit.MyApp;
import com.elvenex.fruit.model.UserInfo;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.net.HttpTask;
import com.elvenex.fruit.util.ToastUtil;

public class RegVerifyActivity extends BaseActivity implements
				View.OnClickListener {

	/**
	 * Each mode binds only its own inputs, so phoneInput is null in email mode and the email views
	 * are null in phone mode.
	 */
	EditText			phoneInput, emailInput, randomCodeInput;
	TextView			randomCodeView;
	int				regStepType;
	/**
	 * Never changed in this class. It appears in the title and is passed on as preStep.
	 */
	int				stepIndex	= 1;
	/**
	 * The codes accepted in email mode. codeIndex selects the entry that submit compares against,
	 * ignoring case.
	 */
	String[]			randomCodes	= { "abcd", "qUKf", "oMJ8", "9yG7" };
	int				codeIndex	= 0;
	/**
	 * Set before a phone send. While it is true, further phone submits skip sending.
	 */
	boolean			sending		= false;
	/**
	 * True after onCreate, onStart, onRestart and onResume, and false after onPause, onStop and
	 * onDestroy.
	 */
	boolean			active		= false;

	@Override
	protected void initViews() {
		super.initViews();
		initHeader();
	}

	@Override
	protected void initHeader() {
		super.initHeader();
		setRightButtonText(R.string.nextstep);

		regStepType = getIntent()
						.getIntExtra("regStepType", 5);
		String labelRes = getString(regStepType == 5 ? R.string.phonetoverify
						: R.string.emailtoverify);
		// The phone flow has 5 steps and the email flow 4, so email mode shows "(1/4)".
		setHeaderTitle(labelRes + "(" + stepIndex + "/" + (regStepType == 5 ? 5 : 4) + ")");

		if (regStepType == 5) {
			findViewById(R.id.regverify_byphone_ll)
							.setVisibility(View.VISIBLE);
			findViewById(R.id.regverify_delphone)
							.setOnClickListener(this);
			findViewById(R.id.regverify_phone_agreement)
							.setOnClickListener(this);
			phoneInput = (EditText) findViewById(R.id.regverify_phonetoreg);
		}
		else {
			randomCodeView = (TextView) findViewById(R.id.regverify_randomcode);
			emailInput = (EditText) findViewById(R.id.regverify_emailtoreg);
			randomCodeInput = (EditText) findViewById(R.id.regverify_randomcode_et);
			findViewById(R.id.regverify_byemail_ll)
							.setVisibility(View.VISIBLE);
			findViewById(R.id.regverify_changecode)
							.setOnClickListener(this);
		}
	}

	@Override
	protected void goBack() {
		super.goBack();
		finish();
	}

	public void sendCode(String phone) {
		new HttpTask(this, new RegCodeSendCallback(
						this, phone), ApiUrls.getVerifyCodeUrl(phone))
						.execute("");
	}

	@Override
	protected void submit() {
		super.submit();
		Intent intent = null;

		// UserInfo.getInstance supplies the object that the email branch fills in and passes on.
		UserInfo userInfo = UserInfo.getInstance();
		if (regStepType == 5) {
			String phoneToRegi = phoneInput.getText()
							.toString();
			if (TextUtils.isEmpty(phoneToRegi)) {
				ToastUtil.show(
								this,
								getString(R.string.regverify_phone_hint),
								Toast.LENGTH_SHORT);
				return;
			}

			// The guard stops repeated taps from sending more requests. The cache is cleared just
			// before each allowed send.
			if (!sending) {
				sending = true;
				MyApp.cache.clear();
				sendCode(phoneToRegi);
			}
		}
		else {
			String emailToRegi = emailInput.getText()
							.toString();
			String randomCodeRegi = randomCodeInput.getText()
							.toString();

			if (TextUtils.isEmpty(emailToRegi)) {
				ToastUtil.show(
								this,
								getString(R.string.regverify_email_hint),
								Toast.LENGTH_SHORT);
				return;
			}
			if (TextUtils.isEmpty(randomCodeRegi)) {
				ToastUtil.show(
								this,
								getString(R.string.regverify_code_hint),
								Toast.LENGTH_SHORT);
				return;
			}
			// The comparison ignores case, so "ABCD" passes when "abcd" is the selected entry.
			if (!randomCodes[codeIndex]
							.equalsIgnoreCase(randomCodeRegi)) {
				ToastUtil.show(
								this,
								getString(R.string.tips_code_error),
								Toast.LENGTH_SHORT);
				return;
			}

			intent = new Intent(this,
							SetPasswordActivity.class);
			intent.putExtra("preStep", stepIndex);
			// regStepType 4 marks the email flow for the next screen, and preStep carries this
			// step's index.
			intent.putExtra("regStepType", 4);
			intent.putExtra("emailtoreg", emailToRegi);
			userInfo.setEmail(emailToRegi);
			intent.putExtra(
							UserInfo.class.getName(),
							userInfo);
		}

		// intent stays null in phone mode, so no screen is opened from here in that case.
		if (intent != null) startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.regverify_delphone:
				phoneInput.setText("");
				break;
			case R.id.regverify_phone_agreement:
				startActivity(new Intent(this, AgreementActivity.class));
				break;
			case R.id.regverify_changecode:
				// The index cycles 0, 1, 2, 3, 0 over the four entries. The wrap at 3 matches the
				// array length of 4.
				if (codeIndex == 3) codeIndex = 0;
				else
					codeIndex++;
				randomCodeView.setText(randomCodes[codeIndex]);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_regverify);
		super.onCreate(savedInstanceState);
		initViews();
		active = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		active = false;
		// Only hides the keyboard when some view has focus, because getCurrentFocus can return
		// null.
		if (getCurrentFocus() != null)
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
							getCurrentFocus().getWindowToken(),
							0);
	}

	@Override
	protected void onPause() {
		super.onPause();
		active = false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		active = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		active = true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		active = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		active = false;
	}
}
