/*
 * Handles login and the entry to registration, overriding BaseActivity's initViews, initTitles,
 * goBack and showRegDialog hooks. The login button checks both fields and hands the form to
 * LoginTask, whose result goes to a LoginResultCallback. The register choice appears in a dialog
 * whose content view is built once and reused; its options start RegVerifyActivity with a step
 * type.
 */
package com.elvenex.fruit.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.oidou.gaokao.R;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.net.LoginTask;
import com.elvenex.fruit.view.DialogFactory;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
	Dialog loginDialog;
	View regView;
	EditText accountEdit;
	EditText passwordEdit;
	/**
	 * Set on the first login call. Nothing in this class sets it back to false, so later calls to
	 * login are ignored unless other code clears it.
	 */
	boolean loggingIn = false;
	
	private void login(NameValuePair[] nvp) {
		if (!this.loggingIn) {
			this.loggingIn = true;
			LoginTask task = new LoginTask(this, new LoginResultCallback(
					this), ApiUrls.loginUrl());
			task.execute(nvp);
		}
	}

	private View createRegView() {
		if (this.regView == null) {
			this.regView = LayoutInflater.from(this).inflate(
					R.layout.login_dialog_toreg, null);
			this.regView.findViewById(R.id.login_dialog_toreg_byphone)
					.setOnClickListener(this);
			this.regView.findViewById(R.id.login_dialog_toreg_byemail)
					.setOnClickListener(this);
			this.regView.findViewById(R.id.login_dialog_toreg_cancel)
					.setOnClickListener(this);
		} else {
			ViewParent parent = this.regView.getParent();
			if (parent != null) {
				((ViewGroup) parent).removeView(this.regView);
			}
		}
		return this.regView;
	}

	@Override
	protected void initViews() {
		super.initViews();
		this.findViewById(R.id.login_login).setOnClickListener(this);
		this.findViewById(R.id.login_forgetpwd).setOnClickListener(this);
		this.accountEdit = (EditText) this.findViewById(R.id.login_account);
		this.passwordEdit = (EditText) this.findViewById(R.id.login_password);
		this.initTitles();
	}

	@Override
	protected void initTitles() {
		super.initTitles();
		this.setTitleText(this.getString(R.string.login));
		this.setRightText(this.getString(R.string.reg));
	}

	@Override
	protected void goBack() {
		super.goBack();
		this.finish();
	}

	@Override
	protected void showRegDialog() {
		super.showRegDialog();
		this.loginDialog = DialogFactory.create(this, this.createRegView(),
				this.loginDialog);
		this.loginDialog.show();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
		case R.id.login_login:
			String account = this.accountEdit.getText().toString();
			String password = this.passwordEdit.getText().toString();
			if (account.equals("")) {
				Toast.makeText(LoginActivity.this, "请输入账号", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			if (password.equals("")) {
				Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			// Sent as form fields: the account text goes under the key "email" whatever its form,
			// and autoLoginFlag is always "1".
			BasicNameValuePair[] nvp = new BasicNameValuePair[] {
					new BasicNameValuePair("email", account),
					new BasicNameValuePair("pswd", password),
					new BasicNameValuePair("autoLoginFlag", "1") };
			this.login(nvp);
			break;
		case R.id.login_dialog_toreg_byphone:
			this.loginDialog.dismiss();
			intent = new Intent(this, RegVerifyActivity.class);
			// Phone registration uses step type 5 and email registration step type 4.
			intent.putExtra("regStepType", 5);
			break;
		case R.id.login_dialog_toreg_byemail:
			this.loginDialog.dismiss();
			intent = new Intent(this, RegVerifyActivity.class);
			intent.putExtra("regStepType", 4);
			break;
		case R.id.login_dialog_toreg_cancel:
			this.loginDialog.dismiss();
			break;
		default:
			break;
		}
		// Only the two registration cases set intent, so the activity starts after the dialog has
		// been dismissed; the login and cancel cases start nothing.
		if (intent != null) {
			this.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so any view lookups done there already see this
		// layout.
		this.setContentView(R.layout.activity_login);
		super.onCreate(savedInstanceState);
		this.initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Hides the soft keyboard when a view still holds focus, using that view's window token.
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
		View focus = LoginActivity.this.getCurrentFocus();
		if (focus != null) {
			imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}
}
