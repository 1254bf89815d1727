/*
 * Shows up to three users returned by a shake request and lets the user open one of them. onCreate
 * takes the response JSON from the "result" extra, and parseResult rebuilds the friends list and
 * the remaining-chances text before showFriends fills the three slots. The again button sends a
 * fresh request through HttpTask with a FriendsCallback. Tapping a slot requires a login, then
 * passes the matching Friend as a parcelable to FriendDetail.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.MyApp;
import com.elvenex.fruit.model.Friend;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.net.HttpTask;
import com.elvenex.fruit.util.ActivityLauncher;
import com.elvenex.fruit.util.FontUtil;
import com.elvenex.fruit.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShakeResultActivity extends Activity implements OnClickListener {

	boolean loading = false;

	/**
	 * Set to true in onStart and onResume and to false in onPause.
	 */
	boolean isResumed = false;

	/**
	 * Friend objects in response order; the slot handlers in onClick index into it only after
	 * checking its size.
	 */
	private List friends;

	private int chanceCount;

	private TextView numText, name1, name2, name3, titleText;

	private ImageView avatar1, avatar2, avatar3;

	private Button againButton;

	private ImageLoader imageLoader;

	ProgressBar progressBar;

	/**
	 * Fills slots in order and hides every slot past the list's size. For example, with two
	 * friends, slots one and two get names and avatars and slot three is set to GONE; with none,
	 * all three are hidden.
	 */
	private void showFriends() {
		if (friends.size() >= 1) {
			Friend friend = (Friend) friends.get(0);
			name1.setText(friend.nickName);

			imageLoader.loadImage(ApiUrls.getImageUrl(friend.portrait),
					avatar1, new AvatarLoadCallback(this));

			if (friends.size() >= 2) {
				Friend friend1 = (Friend) friends.get(1);
				name2.setText(friend1.nickName);

				imageLoader.loadImage(ApiUrls.getImageUrl(friend1.portrait),
						avatar2, new AvatarLoadCallback(this));

				if (friends.size() >= 3) {
					Friend friend2 = (Friend) friends.get(2);
					name3.setText(friend2.nickName);

					imageLoader
							.loadImage(ApiUrls
									.getImageUrl(friend2.portrait),
									avatar3,
									new AvatarLoadCallback(this));

				} else {
					findViewById(R.id.shake_result_three_layout).setVisibility(
							View.GONE);
				}

			} else {
				findViewById(R.id.shake_result_two_layout).setVisibility(
						View.GONE);
				findViewById(R.id.shake_result_three_layout).setVisibility(
						View.GONE);
			}

		} else {
			findViewById(R.id.shake_result_one_layout).setVisibility(View.GONE);
			findViewById(R.id.shake_result_two_layout).setVisibility(View.GONE);
			findViewById(R.id.shake_result_three_layout).setVisibility(
					View.GONE);
		}
	}

	/**
	 * Sends a new shake request with a single empty-string argument; the response is handled by
	 * FriendsCallback.
	 */
	final void loadFriends() {
		HttpTask task = new HttpTask(this, new FriendsCallback(this), ApiUrls.getShakeFriendsUrl());
		System.out.println(ApiUrls.getShakeFriendsUrl());
		task.execute(new String[]{""});
	}
	
	public void initViews() {
		findViewById(R.id.shake_result_one_layout).setOnClickListener(this);
		findViewById(R.id.shake_result_two_layout).setOnClickListener(this);
		findViewById(R.id.shake_result_three_layout).setOnClickListener(this);

		progressBar = (ProgressBar) findViewById(R.id.progress_bar);

		avatar1 = (ImageView) findViewById(R.id.img1);
		avatar2 = (ImageView) findViewById(R.id.img2);
		avatar3 = (ImageView) findViewById(R.id.img3);

		name1 = (TextView) findViewById(R.id.tv1);
		name2 = (TextView) findViewById(R.id.tv2);
		name3 = (TextView) findViewById(R.id.tv3);

		numText = (TextView) findViewById(R.id.num_text);

		titleText = (TextView) findViewById(R.id.shake_result_title_tv);
		againButton = (Button) findViewById(R.id.shake_reuslt_again_btn);
		againButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				loadFriends();
			}
		});

		FontUtil.applyFont(getApplicationContext(), titleText);
		FontUtil.applyFont(getApplicationContext(), againButton);

		TextView tvTitle = (TextView) findViewById(R.id.header_icon_tv);
		tvTitle.setText("");

		findViewById(R.id.header_icon_left).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						ShakeResultActivity.this.finish();
					}
				});

		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);

	}

	/**
	 * Expects an object with "message" and an "extraData" object holding "num" and a "data" array
	 * of users. friends is replaced first, so a JSONException from a missing key leaves it holding
	 * only the users parsed so far, and showFriends is skipped.
	 */
	public void parseResult(String result) {

		// 摇到三个用户

		friends = new ArrayList();

		try {
			JSONObject json = new JSONObject(result);
			System.out.println(json.getString("message"));

			JSONObject jsonExtra = json.optJSONObject("extraData");
			chanceCount = jsonExtra.getInt("num");
			// The message reads "You have N chances left today", using the num value from
			// extraData.
			numText.setText("你今天还有" + chanceCount + "次机会");

			JSONArray array = jsonExtra.optJSONArray("data");

			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = array.optJSONObject(i);
				Friend friend = new Friend();

				friend.number = obj.getInt("number");
				friend.img = obj.getString("img");
				friend.nickName = obj.getString("nickName");
				friend.gender = obj.getString("gender");
				friend.age = obj.getInt("age");
				friend.portrait = obj.getString("portrait");

				friends.add(friend);

			}

			showFriends();

		}

		catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		
		// Guests are sent to LoginActivity before any slot is looked up.
		if(!MyApp.isLoggedIn())
		{
			ActivityLauncher.start(this, LoginActivity.class);
			return;
		}
		
		Friend friend = null;
		switch (view.getId()) {

		case R.id.shake_result_one_layout:
			if (friends.size() >= 1) {
				friend = (Friend) friends.get(0);
			}
			break;
		case R.id.shake_result_two_layout:
			if (friends.size() >= 2) {
				friend = (Friend) friends.get(1);
			}
			break;
		case R.id.shake_result_three_layout:
			if (friends.size() >= 3) {
				friend = (Friend) friends.get(2);
			}
			break;
		}

		// friend stays null when the tapped slot is beyond the list's size, and in that case
		// nothing opens.
		if (friend != null) {
			Bundle bundle = new Bundle();
			bundle.putParcelable("friend", friend);
			ActivityLauncher.startWithExtras(this, FriendDetail.class,
					bundle);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.shake_result);

		imageLoader = new ImageLoader();

		// The launching intent must carry a "result" string; initViews runs before parseResult
		// because parsing writes into numText and the slot views.
		String result = getIntent().getExtras().getString("result");

		initViews();
		parseResult(result);
	}

	@Override
	protected void onPause() {
		super.onPause();
		isResumed = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isResumed = true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		isResumed = true;
	}
}
