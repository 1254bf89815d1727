/*
 * Collects a grade typed into a text field, plus a constellation and an interest chosen from a
 * wheel dialog at the bottom. It then sends all three through HttpTask, using the URL from
 * ApiUrls.buildBuXinQingUrl and RequestResultCallback. One dialog and one adapter serve both
 * pickers; pickerMode records which list the done button stores into. onCreate runs initViews
 * before initData, which is fine because the item lists are read only when a picker opens.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.oidou.gaokao.R;
import com.elvenex.fruit.adapter.ArrayWheelAdapter;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.net.HttpTask;
import com.elvenex.fruit.util.ConstellationData;
import com.elvenex.fruit.util.FontUtil;
import com.elvenex.fruit.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class BuXinQingActivity extends Activity implements OnClickListener {

	private TextView statusTitleTv;
	private TextView constellationTitleTv;
	private TextView interestTitleTv;
	private TextView constellationTv;
	private TextView interestTv;
	private Button resultButton;
	private View constellationView;
	private View interestView;
	private EditText gradeEdit;
	ProgressBar progressBar;

	private View wheelLayout;
	private Dialog wheelDialog;
	private Window dialogWindow;
	private WheelView wheelPicker;
	private ArrayWheelAdapter wheelAdapter;
	private Button doneButton;
	private Button backButton;
	private Button nextButton;

	/**
	 * 1 while the constellation list is loaded, 2 while the interest list is loaded, and 0 before
	 * either opens. The done button treats any value other than 1 as interest.
	 */
	private int pickerMode;

	private String[] interests = { "社会", "政治", "新闻", "文秘", "广告", "哲学", "经济",
			"法律", "教育", "文学", "历史", "理学", "工学", "农学", "医学", "管理", "艺术", "美术",
			"音乐学", "舞蹈学", "体育", "影视" };

	/**
	 * Only this array's length of 12 is used, to decide how many names initData copies from
	 * ConstellationData.NAMES. Its entries are never shown.
	 */
	private String[] constellations = { "处女座", "魔蝎座", "天蝎座", "金牛座", "处女座",
			"魔蝎座", "天蝎座", "金牛座", "处女座", "魔蝎座", "天蝎座", "金牛座", };

	private List constellationItems;
	private List interestItems;

	/**
	 * Set true when a request starts. requestResult does nothing while it is true, so repeated
	 * taps cannot start a second request.
	 */
	boolean requesting = false;

	/**
	 * onClick always passes type 0. The URL is built twice, once for the task and once for the
	 * console print.
	 */
	private void requestResult(int type, String fraction, int starlevel,
			String interest) {
		if (requesting) {
			return;
		}

		requesting = true;
		HttpTask task = new HttpTask(this, new RequestResultCallback(this),
				(ApiUrls.buildBuXinQingUrl(type, fraction, starlevel, interest)));

		System.out.println(ApiUrls.buildBuXinQingUrl(type, fraction, starlevel, interest));
		task.execute("");
	}

	/**
	 * -1 means not chosen yet, which onClick checks for; otherwise each holds the wheel position
	 * of the choice and is sent 1-based.
	 */
	private int interestIndex = -1;
	private int constellationIndex = -1;

	/**
	 * Loads the interest items into the shared adapter and resets the wheel to its first item, so
	 * an earlier choice is not preselected.
	 */
	private void showInterestPicker() {
		backButton.setEnabled(true);
		nextButton.setEnabled(false);
		wheelAdapter.setItems(interestItems);
		wheelPicker.setCurrentItem(0);
		wheelDialog.show();
		pickerMode = 2;
	}

	private void showConstellationPicker() {
		backButton.setEnabled(false);
		nextButton.setEnabled(true);

		wheelAdapter.setItems(constellationItems);
		wheelPicker.setCurrentItem(0);
		wheelDialog.show();
		pickerMode = 1;
	}

	public void initViews() {
		gradeEdit = (EditText) findViewById(R.id.grade_edit);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		constellationView = findViewById(R.id.buxinqing_constellation);
		interestView = findViewById(R.id.buxinqing_interest);

		constellationTv = (TextView) findViewById(R.id.buxinqing_constellation_tv);
		interestTv = (TextView) findViewById(R.id.buxinqing_interest_tv);

		constellationView.setOnClickListener(this);
		interestView.setOnClickListener(this);

		statusTitleTv = (TextView) findViewById(R.id.buxinqing_status_tv_title);

		FontUtil.applyFont(getApplicationContext(), statusTitleTv);

		constellationTitleTv = (TextView) findViewById(R.id.buxinqing_constellation_tv_title);

		FontUtil.applyFont(getApplicationContext(), constellationTitleTv);

		interestTitleTv = (TextView) findViewById(R.id.buxinqing_interest_tv_title);

		FontUtil.applyFont(getApplicationContext(), interestTitleTv);

		resultButton = (Button) findViewById(R.id.buxinqing_result_btn);

		resultButton.setOnClickListener(this);

		FontUtil.applyFont(getApplicationContext(), resultButton);

		// picker
		wheelLayout = LayoutInflater.from(this).inflate(R.layout.wheel_view,
				null);
		doneButton = (Button) wheelLayout.findViewById(R.id.wheel_done_btn);
		backButton = (Button) wheelLayout.findViewById(R.id.wheel_back_btn);
		nextButton = (Button) wheelLayout.findViewById(R.id.wheel_next_btn);

		// Back and next stay invisible, so their enabled state set by the pickers is not seen.
		// Only the done button gets a listener here.
		backButton.setVisibility(View.INVISIBLE);
		nextButton.setVisibility(View.INVISIBLE);
		doneButton.setOnClickListener(this);
		wheelPicker = (WheelView) wheelLayout.findViewById(R.id.wheelview);

		// The dialog window is anchored to the bottom of the screen at full width, with the
		// view_animation style.
		wheelDialog = new Dialog(this, R.style.wheelview_dialog);
		wheelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		wheelDialog.setContentView(wheelLayout);

		dialogWindow = wheelDialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);

		dialogWindow.setWindowAnimations(R.style.view_animation);

		wheelAdapter = new ArrayWheelAdapter(BuXinQingActivity.this);
		wheelPicker.setViewAdapter(wheelAdapter);

		// header
		TextView titleTv = (TextView) findViewById(R.id.header_icon_tv);
		titleTv.setText("");
		findViewById(R.id.header_icon_left).setOnClickListener(
				new BackClickListener(this));

		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);
	}

	/**
	 * Copies the first 12 entries of ConstellationData.NAMES, which therefore needs at least 12
	 * entries or the loop throws. It also copies all 22 interest strings.
	 */
	public void initData() {

		constellationItems = new ArrayList();
		interestItems = new ArrayList();

		for (int i = 0; i < constellations.length; i++) {
			constellationItems.add(ConstellationData.NAMES[i]);
		}

		for (int i = 0; i < interests.length; i++) {
			interestItems.add(interests[i]);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buxinqing_result_btn:
			// Checks run in order: grade, then interest, then constellation. The first missing
			// value shows its toast and stops. Only an empty grade is rejected; blank spaces pass.
			String grade = gradeEdit.getText().toString();
			if (grade.equals("")) {
				Toast.makeText(this, "请输入成绩", Toast.LENGTH_SHORT).show();
				break;
			}

			if (interestIndex < 0) {
				Toast.makeText(this, "请选择兴趣", Toast.LENGTH_SHORT).show();
				break;
			}

			if (constellationIndex < 0) {
				Toast.makeText(this, "请选择星座", Toast.LENGTH_SHORT).show();
				break;
			}
			
			// The progress bar is shown even when requestResult returns at once because a request
			// is already running.
			progressBar.setVisibility(View.VISIBLE);
			
			// Example: choosing the third interest (index 2) and the first constellation (index 0)
			// sends starlevel 1 and interest "3".
			requestResult(0, grade, constellationIndex + 1, (interestIndex + 1)
					+ "");
			break;
		case R.id.buxinqing_interest:
			showInterestPicker();
			break;
		case R.id.buxinqing_constellation:
			showConstellationPicker();
			break;
		case R.id.wheel_done_btn:
			// The text and the stored index both come from the wheel's current position, so the
			// label and the value sent later always agree.
			CharSequence item = wheelAdapter.getItemText(wheelPicker
					.getCurrentItem());
			if (pickerMode == 1) {
				constellationTv.setText(item);
				constellationIndex = wheelPicker.getCurrentItem();
			} else {
				interestTv.setText(item);
				interestIndex = wheelPicker.getCurrentItem();
			}
			wheelDialog.dismiss();

			break;

		case R.id.wheel_next_btn:
			showInterestPicker();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buxinqing);
		initViews();
		initData();
	}

	/**
	 * Dismisses the dialog if it is still showing and drops the reference, so it is not left
	 * attached after the activity ends.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (wheelDialog != null && wheelDialog.isShowing()) {
			wheelDialog.dismiss();
		}
		wheelDialog = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
