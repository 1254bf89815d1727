/*
 * Shows the about screen with four entries. The version entry starts an HTTP check handled by
 * UpdateCheckCallback; the other three open WebViewActivity with a url and title passed in a
 * Bundle. onCreate sets the layout before calling the BaseActivity onCreate, then runs initViews,
 * which also runs initData to set the header. showUpdateDialog builds its dialog once and reuses
 * it after that.
 */
package com.elvenex.fruit.activity;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.net.HttpTask;
import com.elvenex.fruit.util.ActivityLauncher;
import com.elvenex.fruit.util.DensityUtil;

public class AboutActivity extends BaseActivity implements OnClickListener {

	Dialog updateDialog;
	ProgressBar progressBar;
	/**
	 * True between onResume and onPause. Only those two methods set it.
	 */
	boolean resumed = false;

	String versionText = "";

	/**
	 * Builds the dialog only on its first call, using a fixed size of 320 by 240 dp converted to
	 * pixels. Later calls show the same dialog, so its title keeps the version and text from the
	 * first call.
	 */
	final void showUpdateDialog(float version, String text) {
		if (updateDialog == null) {
			updateDialog = new Dialog(this, R.style.dialog);
			updateDialog.setCanceledOnTouchOutside(false);
			updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LayoutInflater inflater = LayoutInflater.from(this);
			View content = inflater.inflate(R.layout.update_dialog, null);
			updateDialog.setContentView(content);
			updateDialog.getWindow().setLayout(DensityUtil.dpToPx(this, 320f),
					DensityUtil.dpToPx(this, 240f));

			Button exti = (Button) content
					.findViewById(R.id.question_dialog_exit_btn);
			exti.setOnClickListener(new ExitDialogListener(this));

			Button contiune = (Button) content
					.findViewById(R.id.question_dialog_contiune_btn);
			contiune.setOnClickListener(new ContinueDialogListener(this));

			TextView title = (TextView) content
					.findViewById(R.id.question_dialog_title_tv);

			title.setText("发现新版本:" + version + "，是否需要更新？\n" + text);
		}
		updateDialog.show();
	}

	/**
	 * Runs in the background through HttpTask; the reply goes to UpdateCheckCallback, which
	 * receives this activity. The progress bar is shown by onClick before this call.
	 */
	private void checkVersion() {
		HttpTask task = new HttpTask(this, new UpdateCheckCallback(this),
				"http://www.vendor.example/download/getZhushouVersion?dev=1");
		task.execute("");

	}

	@Override
	protected void initViews() {
		super.initViews();
		initData();
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		
		findViewById(R.id.more_checkversion).setOnClickListener(this);
		findViewById(R.id.more_aboutus).setOnClickListener(this);
		findViewById(R.id.more_contactus).setOnClickListener(this);
		findViewById(R.id.more_agreement).setOnClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		showHeaderRight(false);
		setHeaderTitle(getString(R.string.about));
	}

	@Override
	protected void finishActivity() {
		super.finishActivity();
		finish();
	}

	/**
	 * Returns the installed versionName. If the package lookup throws any exception, it returns a
	 * fixed fallback string instead.
	 */
	public String getVersionName() {
		PackageInfo pi = null;
		try {
			PackageManager pm = getPackageManager();
			pi = pm.getPackageInfo(getPackageName(), 0);

			return pi.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "1.0#20140622#1.全新界面，更加方便好玩";
	}

	@Override
	public void onClick(View v) {
		String url = "";
		Bundle b = new Bundle();
		switch (v.getId()) {
		// The version case returns here, so it never reaches the WebViewActivity launch below.
		case R.id.more_checkversion:
			progressBar.setVisibility(View.VISIBLE);
			checkVersion();
			return;
		case R.id.more_aboutus:
			url = "http://im.vendor.example/views/baokao/aboutUS.html";
			b.putString("title", "关于我们");
			break;

		case R.id.more_contactus:
			url = "http://im.vendor.example/views/baokao/contactUS.html";
			b.putString("title", "联系我们");
			break;

		case R.id.more_agreement:
			url = "http://im.vendor.example/views/baokao/use.html";
			b.putString("title", "使用协议");
			break;
		}

		b.putString("url", url);
		ActivityLauncher.start(this, WebViewActivity.class, b);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_about);
		super.onCreate(savedInstanceState);
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}


	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
	}

}
