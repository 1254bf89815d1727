/*
 * Shows a web page of results that the user narrows with three filter tabs: batch, area and type.
 * onCreate must run initViews, initWebView and initData in that order, because initData labels the
 * tabs and loads the first page into the WebView. A tab tap goes to toggleFilter, which opens or
 * switches one shared popup grid and points its adapter at that tab's list. Picking an item
 * records its index and reloads the page with all three indices plus grade, pid and wl from the
 * launching intent. selectedFilter is the shared state that ties these steps together.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.MyApp;
import com.elvenex.fruit.adapter.SortFilterAdapter;
import com.elvenex.fruit.model.ProvinceInfo;
import com.elvenex.fruit.net.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class ShakeGradeResultActivity extends Activity implements
        OnClickListener {

	// 以下为筛选条件

	// -- 专业批类
	private List batchNames;
	private TextView batchTv;

	// -- 地区
	private List areaNames;
	private TextView areaTv;

	// -- 类型
	private List typeNames;
	private TextView typeTv;

	/**
	 * Hidden by the WebViewClient's onPageFinished once a page has loaded.
	 */
	ProgressBar progressBar;

	private SortFilterAdapter adapter;
	private GridView sortList;

	/**
	 * Holds -1 while the popup is closed, otherwise 0 for batch, 1 for area or 2 for type;
	 * selectItem and setTabStyle both switch on this value.
	 */
	int selectedFilter = -1;

	private Context context;
	/**
	 * Both fields are bound to the same view id, R.id.popup_layout, in initViews.
	 */
	private View popupLayout, popupContainer;
	private int screenHeight;

	private WebView webView;

	/**
	 * Positions in batchNames, areaNames and typeNames, sent as query values on every page load.
	 */
	private int batchIndex = 0, areaIndex = 0, typeIndex = 0;

	/**
	 * Read once from the intent extras in initData and reused unchanged for every reload.
	 */
	private int grade, pid, wl;

	private void initViews() {
		popupLayout = findViewById(R.id.popup_layout);

		batchTv = (TextView) findViewById(R.id.batch_tv);
		batchTv.setOnClickListener(this);

		areaTv = (TextView) findViewById(R.id.area_tv);
		areaTv.setOnClickListener(this);

		typeTv = (TextView) findViewById(R.id.type_tv);
		typeTv.setOnClickListener(this);

		// A touch on the popup's background calls toggleFilter with the current filter, which
		// closes it; returning false lets the touch carry on.
		popupLayout.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				toggleFilter(selectedFilter);
				return false;
			}
		});

		// Title touches close the popup only while it is showing, so the title stays usable when
		// the popup is closed.
		findViewById(R.id.title).setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (popupContainer.getVisibility() == View.VISIBLE) {
					toggleFilter(selectedFilter);
				}
				return false;
			}
		});

		// -- header
		findViewById(R.id.header_icon_left).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						ShakeGradeResultActivity.this.finish();
					}
				});

		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);

		// -- 筛选条件
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;

		popupContainer = findViewById(R.id.popup_layout);
		sortList = (GridView) findViewById(R.id.sort_list);
	}

	/**
	 * Uses selectedFilter to decide which label and index to change, so it must run before
	 * toggleFilter resets selectedFilter to -1. For example, with selectedFilter 1 and index 3,
	 * areaTv shows areaNames[3], areaIndex becomes 3, and the page reloads with batchIndex, 3 and
	 * typeIndex. If selectedFilter is -1, no label changes but the page still reloads.
	 */
	final void selectItem(int index) {

		switch (selectedFilter) {
		case 0:
			batchTv.setText((CharSequence) batchNames.get(index));
			batchIndex = index;
			break;
		case 1:
			areaTv.setText((CharSequence) areaNames.get(index));
			areaIndex = index;
			break;
		case 2:
			typeTv.setText((CharSequence) typeNames.get(index));
			typeIndex = index;
			break;
		}

		webView.loadUrl(ApiUrls.getShakeGradeUrl(batchIndex, areaIndex, 0, 0, pid, grade,
				wl, typeIndex));
	}

	/**
	 * Colours the tab and swaps its arrow drawable: blue with the selected arrow when on, grey
	 * with the plain arrow when off; an index outside 0 to 2, such as -1, does nothing.
	 */
	private void setTabStyle(int index, boolean selected) {
		switch (index) {
		case 0:
			if (selected) {
				batchTv.setTextColor(0xff62A9D3);
				batchTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.type_arrow_selected),
						null);

			} else {
				batchTv.setTextColor(0xff6F6F6F);
				batchTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.type_arrow),
						null);
			}
			break;

		case 1:
			if (selected) {
				areaTv.setTextColor(0xff62A9D3);
				areaTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.type_arrow_selected),
						null);

			} else {
				areaTv.setTextColor(0xff6F6F6F);
				areaTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.type_arrow),
						null);
			}
			break;

		case 2:
			if (selected) {
				typeTv.setTextColor(0xff62A9D3);
				typeTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.type_arrow_selected),
						null);

			} else {
				typeTv.setTextColor(0xff6F6F6F);
				typeTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.drawable.type_arrow),
						null);
			}
			break;
		}

	}

	/**
	 * Needs non-null intent extras and an initialised webView and sortList, because it reads the
	 * extras, labels all three tabs and loads the first page.
	 */
	private void initData() {
		batchNames = new ArrayList();
		areaNames = new ArrayList();
		typeNames = new ArrayList();

		batchNames.add("全部");
		batchNames.add("本科提前批");
		batchNames.add("本科一批");
		batchNames.add("本科二批");
		batchNames.add("本科三批");

		// The area list follows the order of MyApp.getProvinces(), so pid must be a valid position
		// in it whenever near is true.
		for (ProvinceInfo province : (List<ProvinceInfo>) MyApp.getProvinces()) {
			areaNames.add(province.getName());
		}

		for (String type : MyApp.getTypeNames()) {
			typeNames.add(type);
		}

		// -- 从摇分数中获取的参数

		Bundle bundle = getIntent().getExtras();

		boolean near = bundle.getBoolean("near");
		grade = bundle.getInt("grade");
		pid = bundle.getInt("pid");
		wl = bundle.getInt("wl");

		batchTv.setText((CharSequence) batchNames.get(0));
		batchIndex = 0;

		// With near set, the area filter starts at the user's own province; for example, pid 5
		// selects areaNames.get(5) and sets areaIndex to 5. Otherwise it starts at entry 0.
		if (near) {
			areaTv.setText((CharSequence) areaNames.get(pid));
			areaIndex = pid;
		} else {
			areaTv.setText((CharSequence) areaNames.get(0));
			areaIndex = 0;
		}
		typeTv.setText((CharSequence) typeNames.get(0));
		typeIndex = 0;

		webView.loadUrl(ApiUrls.getShakeGradeUrl(batchIndex, areaIndex, 0, 0, pid,
				grade, wl, typeIndex));
		
		System.out.println(ApiUrls.getShakeGradeUrl(batchIndex, areaIndex, 0, 0, pid,
				grade, wl, typeIndex));

		adapter = new SortFilterAdapter(this);
		// One adapter holds all three lists, and updateColumns picks which one the grid shows
		// through setFilterType.
		adapter.setData(batchNames, areaNames, typeNames);

		sortList.setAdapter(adapter);
		sortList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The item is applied before the popup closes, because closing clears
				// selectedFilter, which selectItem needs.
				selectItem(position);
				toggleFilter(selectedFilter);
			}
		});
	}

	/**
	 * Switches the adapter to the list for index and lays out the type list in two columns and the
	 * others in one.
	 */
	private void updateColumns(int index) {
		adapter.setFilterType(index);
		adapter.notifyDataSetChanged();

		if (index == 2) {
			sortList.setNumColumns(2);
		} else {
			sortList.setNumColumns(1);
		}
	}

	private void initWebView() {
		webView = (WebView) findViewById(R.id.webview);
		WebViewClient client = new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				progressBar.setVisibility(View.GONE);
			}

		};

		webView.setWebViewClient(client);

		WebSettings mWebSettings = webView.getSettings();

		mWebSettings.setJavaScriptEnabled(true);

		progressBar = (ProgressBar) findViewById(R.id.web_progress);
	}

	/**
	 * Calling with the open filter's index closes the popup; any other index opens it or switches
	 * it. For example, from closed (-1), toggleFilter(1) shows the area list, plays sort_in and
	 * highlights tab 1. Calling toggleFilter(2) next changes the grid to two columns, skips the
	 * animation because the popup is already visible, and moves the highlight from tab 1 to tab 2.
	 */
	final void toggleFilter(int i) {

		if (selectedFilter != i) {
			updateColumns(i);
		}

		if (selectedFilter == i) {
			popupContainer.setAnimation(AnimationUtils.loadAnimation(context,
					R.anim.sort_out));

			popupContainer.setVisibility(View.GONE);
			setTabStyle(selectedFilter, false);

			selectedFilter = -1;
		} else {
			if (popupContainer.getVisibility() == View.GONE) {
				sortList.setAnimation(AnimationUtils.loadAnimation(context,
						R.anim.sort_in));
				popupContainer.setVisibility(View.VISIBLE);
			}
			// When the popup was closed, selectedFilter is -1 here, so this un-highlight does
			// nothing.
			setTabStyle(selectedFilter, false);
			setTabStyle(i, true);
			selectedFilter = i;
		}

	}

	/**
	 * Back first closes an open filter popup and finishes the activity only when none is showing.
	 */
	@Override
	public void onBackPressed() {

		if (popupContainer.getVisibility() == View.VISIBLE) {
			toggleFilter(selectedFilter);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.batch_tv:
			toggleFilter(0);
			break;
		case R.id.area_tv:
			toggleFilter(1);
			break;
		case R.id.type_tv:
			toggleFilter(2);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shake_grade_result);

		context = this;
		// initViews must run first, because the later steps use the views and popupContainer that
		// it looks up.
		initViews();
		initWebView();
		initData();

	}
}
