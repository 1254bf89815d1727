/*
 * Registration step that collects a head icon and a birthday. The icon comes from the album or the
 * camera, passes a suffix check in onActivityResult, and is sent through a square 80×80 crop; the
 * cropped bitmap is saved as a JPEG and its path becomes iconPath. The birthday comes from a
 * DatePickerDialog whose listener fills birthYear, birthMonth and birthDay, and updateBirthdayText
 * then shows the date and its constellation. onNext requires both values, copies them into the
 * UserInfo passed in the intent, and starts the icon upload.
 */
package com.elvenex.fruit.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.net.LoginTask;
import com.elvenex.fruit.util.ConstellationData;
import com.elvenex.fruit.util.FileUtil;
import com.elvenex.fruit.util.PhotoUtil;
import com.elvenex.fruit.util.ToastUtil;
import com.elvenex.fruit.model.UserInfo;
import com.elvenex.fruit.view.DialogFactory;

import java.io.File;
import java.io.FileOutputStream;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SetHeadIconAndBirthday extends BaseActivity implements
		View.OnClickListener {

	View iconLayout, iconText;
	ImageView iconImage;
	Dialog iconMenuDialog;
	DatePickerDialog birthdayPicker;

	TextView birthdayText, constellationText;

	/**
	 * birthMonth is zero-based, as DatePickerDialog uses it, so its default 0 is the first month;
	 * together with the other defaults it sets where the picker first opens.
	 */
	int birthYear = 1990, birthMonth, birthDay = 1;

	/**
	 * First holds the picked source path, then the saved crop path; it is reset to null if the
	 * crop step fails, and onNext refuses to continue while it is empty.
	 */
	String iconPath;
	private File cameraFile;
	String logTag = "SetHeadIconAndBirthday";
	View iconMenuView;
	int step, regStepType;
	UserInfo userInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_set_headicon_birthday);
		super.onCreate(savedInstanceState);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing a dialog that is still showing avoids Android's leaked-window error when the
		// activity is destroyed.
		if (birthdayPicker != null && birthdayPicker.isShowing()) {
			birthdayPicker.dismiss();
		}
	}

	@Override
	protected void initViews() {
		super.initViews();
		iconLayout = findViewById(R.id.setheadicon_ll);
		iconLayout.setOnClickListener(this);
		iconImage = (ImageView) findViewById(R.id.setheadicon_iv);
		iconText = findViewById(R.id.setheadicon_tv);
		birthdayText = (TextView) findViewById(R.id.setbirth_tv);
		constellationText = (TextView) findViewById(R.id.setconstellation_tv);
		findViewById(R.id.setbirth_ll).setOnClickListener(this);
		initData();
		initDatePicker();
	}

	@Override
	protected void initData() {
		super.initData();
		// The step number is one past the caller's step; with no extras this gives step 2 of 5,
		// and preStep 2 with regStepType 4 gives a title ending "(3/4)".
		step = getIntent().getIntExtra("preStep", 1) + 1;
		regStepType = getIntent().getIntExtra("regStepType",
				5);
		setNextText(R.string.submit);
		setTitleText(getString(R.string.headicon_and_birthday) + "(" + step + "/"
				+ regStepType + ")");
	}

	@Override
	protected void onBack() {
		super.onBack();
		finish();
	}

	protected void showIconMenu() {
		iconMenuDialog = DialogFactory.create(this, createIconMenu(), iconMenuDialog);
		iconMenuDialog.show();
	}

	private void submitRegistration(NameValuePair[] values) {
		new LoginTask(SetHeadIconAndBirthday.this, new SubmitCallback(this),
				ApiUrls.getRegisterUrl(regStepType)).execute(values);
	}

	private void uploadIcon(String path) {
		new LoginTask(SetHeadIconAndBirthday.this, new UploadCallback(this),
				ApiUrls.getUploadIconUrl()).execute(
				new BasicNameValuePair("Filedata", path));
	}

	@Override
	protected void onNext() {
		super.onNext();
		String birthdayStr = birthdayText.getText().toString();
		// The icon is checked before the birthday, so only the first missing value is reported.
		if (TextUtils.isEmpty(iconPath)) {
			ToastUtil
					.show(this, getString(R.string.tips_headicon_empty), 0);
		} else if (TextUtils.isEmpty(birthdayStr)) {
			ToastUtil.show(this, getString(R.string.tips_birthday_empty), 0);
		} else {
			String v = System.currentTimeMillis() + "";
			Log.d(logTag, v);
			if (v.length() > 6) {
				v = v.substring(v.length() - 6);
			}
			Log.d(logTag, "after: " + v);
			userInfo = (UserInfo) getIntent().getExtras().get(
					UserInfo.class.getName());
			userInfo.setBirthDay(birthDay);
			userInfo.setBirthMonth(birthMonth);
			userInfo.setBirthYear(birthYear);
			userInfo.setHeadIcon(iconPath);
			userInfo.setConstellation(constellationText.getText().toString());
			uploadIcon(iconPath);
		}
	}

	/**
	 * A null uri opens a gallery chooser; otherwise the file is handed to the system crop action.
	 * Both use request code 3 and ask for a 1:1, 80×80 crop, and return-data makes the bitmap
	 * arrive in the "data" extra.
	 */
	private void pickImage(Uri uri) {
		Log.d(logTag, "uri: " + uri);
		Intent intent;
		if (uri == null) {
			intent = new Intent(Intent.ACTION_GET_CONTENT, null);
			intent.setType("image/*");
		} else {
			intent = new Intent("com.android.camera.action.CROP", null);
			intent.setDataAndType(uri, "image/*");
		}
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 80);
		intent.putExtra("outputY", 80);
		intent.putExtra("return-data", true);
		// 3: cropped image request
		startActivityForResult(intent, 3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String strurl = null;
		Log.d(logTag, "requestCode:" + requestCode);
		// 3: crop, 2: pictures, 1: camera
		if (requestCode == 3) {
			// If the crop is cancelled, data or the bitmap can be null; the exception is caught
			// and iconPath is cleared, so onNext rejects the half-finished pick.
			try {
				Bitmap bitmap = data.getParcelableExtra("data");
				BitmapDrawable drawable = new BitmapDrawable(getResources(),
						bitmap);
				// The crop is always written to a new timestamped file under GaoKao/image_cache
				// on external storage, so the source photo is left untouched.
				String cropPath = Environment.getExternalStorageDirectory()
						+ "/GaoKao/image_cache/" + System.currentTimeMillis()
						+ ".jpg";
				// Creates the cache folder on first use; without it the FileOutputStream would
				// fail.
				new File(cropPath).getParentFile().mkdirs();
				FileOutputStream outputStream = new FileOutputStream(cropPath);
				try {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
				} finally {
					outputStream.close();
				}
				iconPath = cropPath;
				iconLayout.setBackgroundDrawable(drawable);
				iconImage.setVisibility(View.GONE);
				iconText.setVisibility(View.GONE);
				iconImage.setImageBitmap(bitmap);
			} catch (Exception e) {
				e.printStackTrace();
				iconPath = null;
			}
			return;
		} else if (requestCode == 2) {
			Log.d(logTag, "REQ_CODE_PICTURES");
			strurl = PhotoUtil.getPicturePath(data, this);
		} else if (requestCode == 1) {
			Log.d(logTag, "REQ_CODE_CAMERA");
			strurl = PhotoUtil.getCameraPath(cameraFile);
		}
		Log.d(logTag, "strurl = " + strurl);
		// The selection is accepted only with a .jpg, .png, .gif or .bmp suffix; when getSuffix
		// returns null, nothing is shown or changed.
		String suffix = FileUtil.getSuffix(strurl);
		if (suffix != null) {

			if (!suffix.equals(".jpg") && !suffix.equals(".png")
					&& !suffix.equals(".gif") && !suffix.equals(".bmp")) {

				ToastUtil.show(getApplicationContext(),
						getString(R.string.tips_notphoto), 0);
			} else {
				Log.d(logTag, "strurl = " + strurl);
				if (strurl != null) {
					// The raw path is stored before cropping, so it is what remains if the crop
					// result never arrives.
					iconPath = strurl;
					pickImage(Uri.fromFile(new File(iconPath)));
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		Log.d(logTag, "onClick");
		switch (v.getId()) {
		case R.id.setheadicon_ll:
			showIconMenu();
			break;
		case R.id.setbirth_ll:
			birthdayPicker.show();
			break;
		case R.id.uploadiconmenu_photoalbum:
			pickImage(null);
			iconMenuDialog.dismiss();
			break;
		case R.id.uploadiconmenu_camera:
			// The returned file is kept so that the camera branch (request code 1) can resolve the
			// photo's path from it.
			cameraFile = PhotoUtil.takePhoto(SetHeadIconAndBirthday.this);
			iconMenuDialog.dismiss();
			break;
		case R.id.uploadiconmenu_cancel:
			iconMenuDialog.dismiss();
			break;
		}
	}

	private View createIconMenu() {
		// The menu view is inflated once and reused. A view can have only one parent, and adding
		// it again while it is still attached would throw IllegalStateException, so on reuse it is
		// first removed from the old dialog's container.
		if (iconMenuView == null) {
			iconMenuView = LayoutInflater.from(this).inflate(
					R.layout.uploadiconmenu_dialog, null);
			iconMenuView.findViewById(R.id.uploadiconmenu_camera)
					.setOnClickListener(this);
			iconMenuView.findViewById(R.id.uploadiconmenu_photoalbum)
					.setOnClickListener(this);
			iconMenuView.findViewById(R.id.uploadiconmenu_cancel)
					.setOnClickListener(this);
		} else {
			ViewParent parent = iconMenuView.getParent();
			if (parent != null) {
				ViewGroup viewGroup = (ViewGroup) parent;
				viewGroup.removeView(iconMenuView);
			}
		}
		return iconMenuView;
	}

	private void initDatePicker() {
		birthdayPicker = new DatePickerDialog(SetHeadIconAndBirthday.this,
				new BirthdaySetListener(this), birthYear, birthMonth, birthDay);
	}

	final void updateBirthdayText() {
		String monthStr, dayStr;
		// The month is shifted to 1-based and both parts are zero-padded: birthMonth 2 and
		// birthDay 5 give "03" and "05", and the constellation lookup receives month 3, day 5.
		int m = birthMonth + 1;
		monthStr = m > 9 ? m + "" : "0" + m;
		dayStr = birthDay > 9 ? birthDay + "" : "0" + birthDay;
		String birthdayStr = String.format(getString(R.string.birthday_str),
				Integer.valueOf(birthYear), monthStr, dayStr);
		birthdayText.setText(birthdayStr);
		constellationText.setText(ConstellationData.getConstellation(m, birthDay));
	}
}
