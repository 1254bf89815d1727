/*
 * Handles the SMS code step of phone registration. onCreate takes the phone number from the
 * UserInfo extra, builds the views, reads the expected code's MD5 from the "md5" extra and starts
 * a CountdownHandler with a delayed message. The first successful submit hashes the typed
 * six-character code, compares it with that digest and switches to the done panel. Once
 * codeVerified is set, the next submit passes the UserInfo with the code on to
 * SetPasswordActivity. The resend button requests a new code through HttpTask, disables itself and
 * resets the countdown label to 50.
 */
package com.elvenex.fruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.oidou.gaokao.R;
import com.elvenex.fruit.model.UserInfo;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.net.HttpTask;
import com.elvenex.fruit.util.Md5Util;
import com.elvenex.fruit.util.ToastUtil;

public class RegInputVerifyCodeActivity extends BaseActivity implements
		View.OnClickListener {

	String		phoneNumber;

	TextView	getCodeButton;
	String		getCodeLabel;
	/**
	 * Shown in the resend label as "label (50)", and reset to 50 on each resend.
	 */
	int			countdown;

	EditText	codeInput;

	/**
	 * Created only in startCountdown. onClick reuses it, so the resend path depends on onCreate
	 * having run startCountdown.
	 */
	Handler		timerHandler;

	int			currentStep;
	/**
	 * The expected digest, compared as a string with Md5Util.md5 of the typed code.
	 */
	String		md5;
	/**
	 * Decides which branch submit takes: checking the code, or moving on to the next step.
	 */
	boolean	codeVerified	= false;
	boolean	resending		= false;

	private void startCountdown() {
		timerHandler = new CountdownHandler(this);
		// Queues message code 100 after 1000 ms. The resend path queues the same code with the
		// same delay.
		timerHandler.sendEmptyMessageDelayed(100, 1000);
	}

	@Override
	protected void initViews() {
		super.initViews();
		codeInput = (EditText) findViewById(R.id.reginputverifyocde_code_et);

		findViewById(R.id.reginputverifyocde_delcode).setOnClickListener(this);
		getCodeButton = (TextView) findViewById(R.id.reginputverifyocde_getcode_again_btn);
		getCodeButton.setOnClickListener(this);
		getCodeLabel = getString(R.string.reginputverifycode_getcode_again);
		countdown = 50;
		getCodeButton.setText(getCodeLabel + " (" + countdown + ")");

		TextView phoneDoneText = (TextView) findViewById(R.id.reginputverifycode_phone_done_tv);
		String tips1 = getString(R.string.reginputverifycode_phone_done);
		String fullTips = tips1 + phoneNumber;
		// start is where the number begins after the prefix. For example, a 10-character prefix
		// and an 11-digit number give start 10 and end 21, so the prefix is colored black and the
		// number blue.
		int start = fullTips.indexOf(phoneNumber);
		int end = fullTips.length();
		SpannableStringBuilder style = new SpannableStringBuilder(fullTips);
		style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.spblue)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		phoneDoneText.setText(style);

		// The header is set up last, after the body views are bound.
		initHeader();
	}

	@Override
	protected void initHeader() {
		super.initHeader();
		// The step is the previous step plus one, or 2 when preStep is missing. The title shows it
		// out of 5, so preStep 1 gives "(2/5)".
		currentStep = getIntent().getIntExtra("preStep", 1) + 1;

		setHeaderTitle(getString(R.string.input_codetoverify) + "(" + currentStep + "/" + 5 + ")");
		setRightButtonText(R.string.nextstep);
	}

	@Override
	protected void goBack() {
		super.goBack();
		finish();
	}

	public void sendVerifyCode(String phone) {
		new HttpTask(this, new VerifyCodeSendCallback(this), ApiUrls.getVerifyCodeUrl(phone)).execute("");
	}

	@Override
	protected void submit() {
		super.submit();
		if (codeVerified) {
			Intent intent = new Intent(this, SetPasswordActivity.class);
			intent.putExtra("preStep", currentStep);
			intent.putExtra("regStepType", 5);
			Bundle extras = getIntent().getExtras();
			// The UserInfo from this screen's extras gets the typed code and is forwarded with
			// preStep set to this step and regStepType 5.
			UserInfo userInfo = (UserInfo)extras.getSerializable(UserInfo.class.getName());
			userInfo.setVerifyCode(codeInput.getText().toString());
			intent.putExtra(UserInfo.class.getName(), userInfo);
			startActivity(intent);
			// finish keeps this screen out of the back stack once the next step starts.
			finish();
		}
		else {
			String code = codeInput.getText().toString();
			if (TextUtils.isEmpty(code)) {
				ToastUtil.show(this, getString(R.string.regverify_code_hint),
						Toast.LENGTH_SHORT);
				return;
			}
			// The code must be exactly 6 characters. For example, "12345" is rejected here before
			// any hashing.
			if (code.length() != 6) {
				ToastUtil.show(this, getString(R.string.tips_code_error),
						Toast.LENGTH_SHORT);
				return;
			}
			String md5_u = Md5Util.md5(code);
			System.out.println(md5_u);
			// String.equals is case-sensitive, so the typed code must hash to exactly the digest
			// string passed in.
			if (!md5_u.equals(md5)) {
				//提示验证码不一致
				ToastUtil.show(this, "验证码输入错误", Toast.LENGTH_SHORT);
			}
			else {
				//隐藏输入区域，显示验证完成区域
				try {
					// 隐藏软键盘
					((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
							getCurrentFocus().getWindowToken(),
							0);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The keyboard step above catches any exception, such as getCurrentFocus returning
				// null. This means the panel swap and the flag below still run.
				findViewById(R.id.reginputverifycode_undone_ll).setVisibility(View.GONE);
				findViewById(R.id.reginputverifycode_done_ll).setVisibility(View.VISIBLE);
				codeVerified = true;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.reginputverifyocde_delcode:
				// Clears the typed code without changing the verification state.
				codeInput.setText("");
				break;
			case R.id.reginputverifyocde_getcode_again_btn:
				// Resending requests a new code for the same number, disables the button and
				// resets the label to 50.
				resending = true;
				sendVerifyCode(phoneNumber);
				v.setEnabled(false);
				countdown = 50;
				getCodeButton.setText(getCodeLabel + " (" + countdown + ")");
				timerHandler.sendEmptyMessageDelayed(100, 1000);
				break;
			default:
				break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_reginputverifycode);
		super.onCreate(savedInstanceState);
		// The UserInfo extra is required. Its account becomes the phone number that is displayed
		// and used for resends.
		Bundle bundle = getIntent().getExtras();
		UserInfo userInfo = (UserInfo)bundle.get(UserInfo.class.getName());
		phoneNumber = userInfo.getAccount();
		initViews();
		// Read after initViews. Only submit uses this value.
		md5 = getIntent().getStringExtra("md5");
		startCountdown();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Hiding the keyboard is best-effort. A null focus or any other exception is printed and
		// ignored.
		try {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
					this.getCurrentFocus().getWindowToken(),
					0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
