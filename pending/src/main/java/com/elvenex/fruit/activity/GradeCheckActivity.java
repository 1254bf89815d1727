/*
 * Collects score-line query choices (exam area, arts or science, year, and in major mode a major
 * name) and opens the resulting URL in WebViewActivity. The intent's "type" extra sets queryType
 * once in initViews. onClick routes every tap, updating examArea, subjectType and examYear through
 * showWheel, selectSubject and selectYear, and reads them when the check button is pressed. The
 * area picker is a bottom dialog wrapping a WheelView filled from MyApp's province list.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.oidou.gaokao.R;
import com.elvenex.fruit.MyApp;
import com.elvenex.fruit.adapter.ArrayWheelAdapter;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.util.ActivityLauncher;
import com.elvenex.fruit.model.MajorIn;
import com.elvenex.fruit.model.MajorMid;
import com.elvenex.fruit.model.MajorOut;
import com.elvenex.fruit.model.ProvinceInfo;
import com.elvenex.fruit.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class GradeCheckActivity extends Activity implements View.OnClickListener {
	// 各地区分数线查询布局
	private View sectionLayout;
	private TextView gradeTitleText;// 标题内容
	private TextView areaTv;// 考试地区
	private TextView artsText;// 文科
	private TextView physicalText;// 理科
	private View artsPhyLayout;// 文理科选择背景
	private View yearLayout;// 年份选择背景
	private TextView year2011Text;// 2011年
	private TextView year2012Text;// 2012年
	private TextView year2013Text;// 2013年
	private TextView checkText;// 查询按钮
	private EditText editInput;// 专业名称输入框
	private ImageView boxImg;// 头部底部图片

	// 地区选择滚轮
	private Dialog wheelDialog;
	private View wheelLayout;
	private Window wheelWindow;
	private WheelView wheelView;
	private List majorNames;
	private Button wheelDoneBtn;
	private Button wheelBackBtn;
	private Button wheelNextBtn;
	private int examArea;
	private int examYear;
	private int subjectType; // 文科或理科
	/**
	 * 0 means the per-province score-line query; any other value means the per-major query with
	 * the name input shown.
	 */
	private int queryType;// 分数线查询 还是专业分数线查询
	private ArrayWheelAdapter wheelAdapter;

	/**
	 * Fields start as examArea 0 (no area, refused by the check button), subjectType 0 (arts) and
	 * examYear 2013, which selectYear treats as the highlighted year until it changes.
	 */
	public GradeCheckActivity() {
		majorNames = new ArrayList();
		// 默认选择2013年
		examYear = 2013;
	}

	private void initViews() {
		Bundle b = new Bundle();
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		queryType = extras.getInt("type");

		gradeTitleText = (TextView) this.findViewById(R.id.grade_title_text);
		sectionLayout = this.findViewById(R.id.section_layout);
		areaTv = (TextView) this.findViewById(R.id.area_tv);
		areaTv.setOnClickListener(this);
		editInput = (EditText) this.findViewById(R.id.edit_input);

		boxImg = (ImageView)this.findViewById(R.id.box_img);
		// initWheel runs before the mode branch and before the other views are bound; it only
		// touches the wheel's own layout and the majorNames list.
		initWheel();
		if (queryType == 0) {
			gradeTitleText.setText("各省区分数线查询");
			editInput.setVisibility(View.GONE);
		} else {
			gradeTitleText.setText("专业分数线查询");
			sectionLayout.setBackgroundResource(R.drawable.section_yellow);
			boxImg.setImageResource(R.drawable.yellow_title);
			editInput.setVisibility(View.VISIBLE);
		}

		artsPhyLayout = this.findViewById(R.id.arts_phy_layout);
		yearLayout = this.findViewById(R.id.year_layout);
		artsText = (TextView) this.findViewById(R.id.arts_text);
		artsText.setOnClickListener(this);
		physicalText = (TextView) this.findViewById(R.id.physical_text);
		physicalText.setOnClickListener(this);
		year2011Text = (TextView) this.findViewById(R.id.year2011_text);
		year2011Text.setOnClickListener(this);
		year2012Text = (TextView) this.findViewById(R.id.year2012_text);
		year2012Text.setOnClickListener(this);
		year2013Text = (TextView) this.findViewById(R.id.year2013_text);
		year2013Text.setOnClickListener(this);
		checkText = (TextView) this.findViewById(R.id.check_text);
		checkText.setOnClickListener(this);

		this.findViewById(R.id.header_icon_left).setOnClickListener(
				new GradeCheckBackListener(this));
		TextView headerTitle = (TextView) this.findViewById(R.id.header_icon_tv);
		headerTitle.setText("");
		this.findViewById(R.id.header_icon_right)
				.setVisibility(View.INVISIBLE);
		this.findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		this.findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);
	}

	private void selectSubject(int subType) {
		// subType 0文科 1理科
		// subjectType 0文科 1理科
		if (subType != subjectType) {
			if (subjectType == 0) {
				// 选择理科
				physicalText.setTextColor(getResources().getColor(
						R.color.dark_grey_textcolor));
				artsText.setTextColor(getResources().getColor(
						R.color.light_grey_textcolor));
				artsPhyLayout.setBackgroundResource(R.drawable.physical_tab);
				subjectType = 1;
			} else {
				// 选择文科
				artsText.setTextColor(getResources().getColor(
						R.color.dark_grey_textcolor));
				physicalText.setTextColor(getResources().getColor(
						R.color.light_grey_textcolor));
				artsPhyLayout.setBackgroundResource(R.drawable.arts_tab);
				subjectType = 0;
			}
		}
	}

	private void showWheel(boolean isShow) {
		// Opening always resets the wheel to item 0, so the previous choice is not preselected;
		// back is enabled and next disabled, though initWheel made both invisible.
		if (isShow) {
			wheelBackBtn.setEnabled(true);
			wheelNextBtn.setEnabled(false);
			wheelView.setCurrentItem(0);
			wheelDialog.show();
		} else {
			if (wheelDialog != null && wheelDialog.isShowing()) {
				wheelDialog.dismiss();
			}
		}
	}

	private void initWheel() { 
		wheelLayout = (LayoutInflater.from(this).inflate(R.layout.wheel_view,
				null)); 
		wheelDoneBtn = (Button) wheelLayout.findViewById(R.id.wheel_done_btn);
		wheelBackBtn = (Button) wheelLayout.findViewById(R.id.wheel_back_btn);
		wheelNextBtn = (Button) wheelLayout.findViewById(R.id.wheel_next_btn);

		wheelBackBtn.setVisibility(View.INVISIBLE);
		wheelNextBtn.setVisibility(View.INVISIBLE);

		wheelDoneBtn.setOnClickListener(this);
		wheelView = (WheelView) wheelLayout.findViewById(R.id.wheelview);
		wheelDialog = new Dialog(this, R.style.wheelview_dialog);
		wheelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		wheelDialog.setContentView(wheelLayout);
		wheelWindow = wheelDialog.getWindow();
		wheelWindow.setGravity(Gravity.BOTTOM);
		wheelWindow.setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		wheelWindow.setWindowAnimations(R.style.view_animation);

		// Wheel positions follow the province list order, and onClick stores the chosen position
		// itself as examArea, so position 0 counts as no area.
		List<ProvinceInfo> provinces = MyApp.getProvinces();
		for (ProvinceInfo p : provinces) {
			majorNames.add(p.getName());
		}
		wheelAdapter = new ArrayWheelAdapter(this);
		wheelAdapter.setItems(majorNames);
		wheelView.setViewAdapter(wheelAdapter);
	}

	private void selectYear(int yearType) {
		// 0：2013年 1：2012年 2：2011年
		int year = 2013 - yearType;
		if (year != examYear) {
			if (examYear == 2013) {
				year2013Text.setTextColor(getResources().getColor(
						R.color.light_grey_textcolor));

			} else if (examYear == 2012) {
				year2012Text.setTextColor(getResources().getColor(
						R.color.light_grey_textcolor));

			} else if (examYear == 2011) {
				year2011Text.setTextColor(getResources().getColor(
						R.color.light_grey_textcolor));
			}
			if (yearType == 0) {
				year2013Text.setTextColor(getResources().getColor(
						R.color.dark_grey_textcolor));
				yearLayout.setBackgroundResource(R.drawable.year2013);
			} else if (yearType == 1) {
				year2012Text.setTextColor(getResources().getColor(
						R.color.dark_grey_textcolor));
				yearLayout.setBackgroundResource(R.drawable.year2012);
			} else if (yearType == 2) {
				year2011Text.setTextColor(getResources().getColor(
						R.color.dark_grey_textcolor));
				yearLayout.setBackgroundResource(R.drawable.year2011);
			}
			examYear = year;
		}
	}

	/**
	 * Walks each MajorOut, then its mids, then their ins, and returns the id of the first MajorIn
	 * whose name contains the input as a substring, so the first match in list order wins. -1
	 * means no major data is loaded or nothing matched.
	 */
	public int findMajorId(String name) {
		List<String> majorNames = new ArrayList<String>();
		List<MajorOut> mos = MyApp.getMajorOuts();
		if(mos==null){
			return -1;
		}
		for (int i = 0; i < mos.size(); i++) {
			MajorOut mo = mos.get(i);
			List<MajorMid> midList = mo.mids;
			for (int j = 0; j < midList.size(); j++) {
				MajorMid mid = midList.get(j);
				List<MajorIn> in = mid.ins;
				for (int k = 0; k < in.size(); k++) {
					MajorIn minor = in.get(k);
					String minorName = minor.name;
					if (minorName.contains(name)) {
						System.out.println("YYYYYYYYY:" + name + " : " + minorName);
						return minor.id;
					}
					System.out.println("NO:" + name + " : " + minorName);
				}
				
			}
		}
		return -1;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.area_tv:
			showWheel(true);
			break;
		case R.id.arts_text:
			selectSubject(0);
			break;
		case R.id.physical_text:
			selectSubject(1);
			break;
		case R.id.year2013_text:
			selectYear(0);
			break;
		case R.id.year2012_text:
			selectYear(1);
			break;
		case R.id.year2011_text:
			selectYear(2);
			break;
		// 加载网页数据
		case R.id.check_text:
			Bundle b = new Bundle();
			b.putString("title", "查询结果");
			// examArea holds a wheel position, so an untouched area or position 0 is refused
			// before any URL is built.
			if (examArea <= 0) {
				// 请选择地区
				Toast.makeText(this, "请输入考区", Toast.LENGTH_LONG).show();
				return;
			}
			String url;
			if (queryType == 0) {
				// subjectType is sent shifted by one: 1 for arts, 2 for science.
				url = ApiUrls.gradeQueryUrl(examArea, subjectType + 1,
						examYear);
			} else {
				String mn = editInput.getText().toString();
				if (mn == null || mn.equals("")) {
					Toast.makeText(this, "请输入专业...", Toast.LENGTH_LONG)
							.show();
					return;
				}
				// The typed text need not be a full major name, since findMajorId matches
				// substrings.
				int majorId = findMajorId(mn);
				if (majorId < 0) {
					Toast.makeText(this, "没有该专业信息，请重新输入...", Toast.LENGTH_LONG)
							.show();
					return;
				} else {
					url = ApiUrls.majorQueryUrl(majorId, 50, 0, examArea,
							subjectType + 1, examYear);
					System.out.println(url);
				}
			}
			// Both query modes end here, handing the fixed title and the built URL to
			// WebViewActivity.
			b.putString("url", url);
			ActivityLauncher.start(this, WebViewActivity.class, b);
			break;
		case R.id.wheel_done_btn:
			// The current position becomes examArea even when it is 0, but the label changes only
			// for a nonzero choice. Choosing 0 therefore keeps the old label while the next query
			// is refused.
			examArea = wheelView.getCurrentItem();
			if (examArea != 0) {
				areaTv.setText(wheelAdapter.getItemText(examArea));
			}
			showWheel(false);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.grade_check_layout);
		initViews();
	}
}
