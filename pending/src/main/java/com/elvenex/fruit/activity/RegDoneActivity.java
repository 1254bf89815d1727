/*
 * Shows the registration result, or the user's profile when the "detail" extra is true. initViews
 * reads a UserInfo from the extras and fills the account, nickname, age with constellation, gender
 * icon and avatar views. A regStepType of 5 selects the phone wording, and any other value selects
 * the email wording and shows the email tips. The login button opens MainActivity and closes this
 * screen. In detail mode the button and the completion-only views are hidden and the title
 * changes.
 */
package com.elvenex.fruit.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.MainActivity;
import com.elvenex.fruit.model.UserInfo;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.util.ConstellationData;
import com.elvenex.fruit.util.ImageLoader;

import java.io.File;
import java.util.Calendar;

public class RegDoneActivity extends BaseActivity implements View.OnClickListener {
	ImageView	headIcon;
	UserInfo	userInfo;
	/**
	 * Filled from the "detail" extra, which defaults to false when absent.
	 */
	boolean	detailMode	= false;
	
	@Override
	protected void initViews() {
		super.initViews();
		initHeader();
		Bundle extras = getIntent().getExtras();
		// Callers must pass the UserInfo under its class name, because later lines call its
		// getters directly.
		userInfo = (UserInfo)extras.get(UserInfo.class.getName());
		detailMode = extras.getBoolean("detail");
		if (userInfo == null)
			System.out.println("-----------");
		
		View byEmailTips = findViewById(R.id.regdone_byemail_tips);
		TextView accountView = (TextView)findViewById(R.id.regdone_account);
		TextView nicknameView = (TextView)findViewById(R.id.regdone_nickname);
		TextView loginView = (TextView)findViewById(R.id.regdone_login);
		// Detail mode hides the completion-only views and the login button, and replaces the title
		// set in initHeader.
		if (detailMode) {
			findViewById(R.id.hide1).setVisibility(View.GONE);
			findViewById(R.id.hide2).setVisibility(View.GONE);
			findViewById(R.id.regdone_login).setVisibility(View.GONE);
			setHeaderTitle("我的资料");
		}
		// The listener is attached in both modes, but in detail mode the view is GONE, so it
		// cannot be tapped.
		loginView.setOnClickListener(this);
		
		// Defaults to 5 when the extra is missing, so such an Intent gets the phone-registration
		// text.
		int regStepType = getIntent().getIntExtra("regStepType", 5);
		String account = userInfo.getAccount();
		String textAccount;
		if (regStepType == 5) {
			// The account is substituted into a format string resource chosen by the registration
			// type.
			textAccount = String.format(getString(R.string.regdone_account_byphone),account);
			loginView.setText(R.string.reg_ok_login);
		}
		else {
			textAccount = String.format(getString(R.string.regdone_account_byemail),account);
			byEmailTips.setVisibility(View.VISIBLE);
			loginView.setText(R.string.reg_ok_jihuo_login);
		}
		accountView.setText(textAccount);
		// Shown as nickname(userName), for example "Tom(tom01)".
		nicknameView.setText(userInfo.getNickname()+"("+userInfo.getUserName() + ")");		
		
		TextView descView = (TextView)findViewById(R.id.regdone_desc);
		// Age counts years only and ignores month and day. A birth year 20 below the current year
		// gives 20, even before that year's birthday.
		int age = Calendar.getInstance().get(Calendar.YEAR) - userInfo.getBirthYear();
		String ageStr = age + " " + 
				ConstellationData.getConstellation(userInfo.getBirthMonth() + 1, userInfo.getBirthDay());
		// Gender 0 gets the male icon, and any other value gets the female icon.
		if (userInfo.getGender() == 0)
			descView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.male), null, null, null);
		else
			descView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.female), null, null, null);
		descView.setText(ageStr);
		
		headIcon = (ImageView)findViewById(R.id.regdone_headicon);
		// The avatar path is first shown as a local file URI. ImageLoader then requests the same
		// path through ApiUrls.getImageUrl, with a HeadIconLoadCallback holding this activity.
		headIcon.setImageURI(Uri.fromFile(new File(userInfo.getAvatarPath())));

		new ImageLoader().loadImage(ApiUrls.getImageUrl(userInfo.getAvatarPath()), headIcon, new HeadIconLoadCallback(this));		
	}
	
	@Override
	protected void initHeader() {
		super.initHeader();
		showLeftButton(true);
		showRightButton(false);
		setHeaderTitle(getString(R.string.done));		
	}
	
	@Override
	protected void goBack() {
		super.goBack();
		finish();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.regdone_login:
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			// finish removes this screen, so backing out of MainActivity does not return here.
			finish();
			break;

		default:
			break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate and initViews, so the view lookups in initViews
		// succeed.
		setContentView(R.layout.activity_regdone);
		super.onCreate(savedInstanceState);
		initViews();
	}

}
