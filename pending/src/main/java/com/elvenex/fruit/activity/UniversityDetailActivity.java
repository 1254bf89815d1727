/*
 * Shows one university's details in a WebView under four tabs: introduction, admissions, subjects
 * and environment. cid comes from the intent extras, so readExtras must run before initViews loads
 * the first tab. Each tab load builds a URL through ApiUrls, sets the CookieHelper cookie for that
 * URL and loads it with MyApp.extraHeaders. The admissions and environment tabs reveal a sub-tab
 * bar whose children get listeners carrying their child index. The header's right button sends a
 * collect request, and each open by a guest raises a counter saved in the "user" preferences.
 */
package com.elvenex.fruit.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oidou.gaokao.R;
import com.elvenex.fruit.MyApp;
import com.elvenex.fruit.net.ApiUrls;
import com.elvenex.fruit.net.CookieHelper;
import com.elvenex.fruit.net.HttpTask;

public class UniversityDetailActivity extends FragmentActivity implements
		OnClickListener {

	/**
	 * visible follows the lifecycle: true after onStart and onResume, false after onPause, onStop
	 * and onDestroy.
	 */
	boolean visible = true, active = true;

	WebView webView;

	ProgressBar progressBar;

	private View zhaoshengBar;
	private View enviBar;

	private int cid;
	
	/**
	 * Page numbers passed into the admissions and environment URLs every time loadTab builds them.
	 */
	int zhaoshengPage = 0;
	int enviPage = 0;

	/**
	 * Stores the view id of the highlighted tab, not a position.
	 */
	int selectedTab;
	private String url = "";
	
	/**
	 * Maps a tab view id to its URL and sub-bar visibility. The admissions tab keeps enviBar
	 * INVISIBLE, and the environment tab keeps zhaoshengBar INVISIBLE, so the hidden bar still
	 * takes up space. Introduction and subjects remove both bars with GONE. For an id that matches
	 * no tab, url keeps its previous value and that page is reloaded.
	 */
	private void loadTab(int id) {
		switch (id) {
		case R.id.detail_item2:
			url = ApiUrls.getIntroUrl(cid);

			zhaoshengBar.setVisibility(View.GONE);
			enviBar.setVisibility(View.GONE);
			break;
		case R.id.detail_item1:
			url = ApiUrls.getAdmissionUrl(cid, 0, zhaoshengPage);

			zhaoshengBar.setVisibility(View.VISIBLE);
			enviBar.setVisibility(View.INVISIBLE);
			break;
		case R.id.detail_item3:
			url = ApiUrls.getSubjectUrl(cid);

			zhaoshengBar.setVisibility(View.GONE);
			enviBar.setVisibility(View.GONE);
			break;
		case R.id.detail_item4:
			url = ApiUrls.getEnvironmentUrl(cid, enviPage);

			zhaoshengBar.setVisibility(View.INVISIBLE);
			enviBar.setVisibility(View.VISIBLE);
			break;

		}
		
		System.out.println(url);
		// The cookie is set before loadUrl so the WebView request carries it.
		setCookies(this, url);
		webView.loadUrl(url, MyApp.extraHeaders);
	}

	/**
	 * Selected tabs get the "_selected" top drawable with blue text; unselected tabs get the plain
	 * drawable with white text.
	 */
	private void setTabSelected(int id, boolean selected) {
		TextView tv = (TextView) findViewById(id);
		switch (id) {
		case R.id.detail_item2:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(
						null,
						getResources().getDrawable(
								R.drawable.jianjie_selected), null, null);

				tv.setTextColor(0xff62AAD4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null,
						getResources().getDrawable(R.drawable.jianjie), null,
						null);
				tv.setTextColor(Color.WHITE);
			}
			break;
		case R.id.detail_item1:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(
						null,
						getResources().getDrawable(
								R.drawable.zhaosheng_selected), null, null);

				tv.setTextColor(0xff62AAD4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.zhaosheng), null, null);
				tv.setTextColor(Color.WHITE);
			}
			break;
		case R.id.detail_item3:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(
						null,
						getResources().getDrawable(
								R.drawable.subject_selected), null, null);

				tv.setTextColor(0xff62AAD4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources()
						.getDrawable(R.drawable.subject), null, null);
				tv.setTextColor(Color.WHITE);
			}
			break;
		case R.id.detail_item4:
			if (selected) {
				tv.setCompoundDrawablesWithIntrinsicBounds(
						null,
						getResources().getDrawable(
								R.drawable.environment_selected), null, null);

				tv.setTextColor(0xff62AAD4);
			} else {
				tv.setCompoundDrawablesWithIntrinsicBounds(null,
						getResources().getDrawable(R.drawable.environment),
						null, null);
				tv.setTextColor(Color.WHITE);
			}
			break;

		}

	}

	/**
	 * Drops the WebView's session cookies, stores the CookieHelper cookie for url, then asks
	 * CookieSyncManager to sync. Because it is static, it needs a Context for
	 * CookieSyncManager.createInstance.
	 */
	public static void setCookies(Context context, String url) {
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);

		cookieManager.removeSessionCookie();// 移除

		cookieManager.setCookie(url, CookieHelper.getCookie());
		
		CookieSyncManager.getInstance().sync();
	}
	
	/**
	 * Sends cid as the query value; CollectCallback handles the reply.
	 */
	private void collect(int cid) {
		new HttpTask(this, new CollectCallback(this),
				"http://app.example/controllers/baokao/setCollect.php?cid"
						+ "=" + cid).execute(new String[]{""});
	}

	/**
	 * Needs cid already set, because it ends by highlighting and loading the introduction tab.
	 */
	private void initViews() {

		// -- header
		findViewById(R.id.header_icon_left).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						UniversityDetailActivity.this.finish();
					}
				});

		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);

		TextView rightBtn = (TextView) findViewById(R.id.header_icon_right_tv);
		rightBtn.setText("收藏");
		rightBtn.setOnClickListener(this);

		// -- tab

		findViewById(R.id.detail_item1).setOnClickListener(this);
		findViewById(R.id.detail_item2).setOnClickListener(this);
		findViewById(R.id.detail_item3).setOnClickListener(this);
		findViewById(R.id.detail_item4).setOnClickListener(this);

		zhaoshengBar = findViewById(R.id.webbiew_zhaosheng_bar);
		enviBar = findViewById(R.id.webbiew_envi_bar);
		webView = (WebView) findViewById(R.id.webview);

		WebViewClient client = new DetailWebViewClient(this);

		webView.setWebViewClient(client);

		WebSettings mWebSettings = webView.getSettings();
		// Uses cached pages whenever they exist, even stale ones, and goes to the network only on
		// a cache miss.
		mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

		mWebSettings.setJavaScriptEnabled(true);

		progressBar = (ProgressBar) findViewById(R.id.web_progress);

		setTabSelected(R.id.detail_item2, true);
		selectedTab = R.id.detail_item2;

		loadTab(R.id.detail_item2);
	}

	/**
	 * The intent must carry extras; a missing title shows an empty header.
	 */
	private void readExtras() {
		Bundle bundle = getIntent().getExtras();
		String title = bundle.getString("title");
		cid = bundle.getInt("cid");

		TextView tvTitle = (TextView) findViewById(R.id.header_icon_tv);
		tvTitle.setText((title != null) ? title : "");
	}

	/**
	 * Every child of both sub-bars is cast to TextView, and its listener gets the child's
	 * position.
	 */
	private void bindSubTabs() {
		int count = ((ViewGroup) zhaoshengBar).getChildCount();
		for (int i = 0; i < count; i++) {
			((TextView) ((ViewGroup) zhaoshengBar).getChildAt(i))
					.setOnClickListener(new ZhaoshengTabClickListener(this, i));
		}

		count = ((ViewGroup) enviBar).getChildCount();
		for (int i = 0; i < count; i++) {
			((TextView) ((ViewGroup) enviBar).getChildAt(i))
					.setOnClickListener(new EnviTabClickListener(this, i));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The header's right button triggers collect; every other click is treated as a tab id.
	 * Clicking the current tab does nothing. For example, going from the introduction tab to
	 * detail_item4 clears the introduction highlight, highlights environment, loads the
	 * environment URL with enviPage, and then records the new id.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();

		switch (id) {
		case R.id.header_icon_right_tv:
			collect(cid);
			break;
		default:

			if (selectedTab != id) {
				setTabSelected(selectedTab, false);
				setTabSelected(id, true);
				loadTab(id);

				selectedTab = id;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.university_detail_layout);

		// the first tab is loaded in initViews and needs the cid
		readExtras();
		initViews();
		bindSubTabs();
		
		// Each visit by a guest raises MyApp's university counter and stores it under
		// "universityCount" in the "user" preferences.
		if(!MyApp.isLoggedIn()){
			MyApp.incrementUniversityCount();
			
			SharedPreferences sp = getSharedPreferences("user",
					MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("universityCount", MyApp.getUniversityCount());
			editor.commit();
			
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		visible = false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		visible = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		visible = true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		visible = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		visible = false;
	}

}
