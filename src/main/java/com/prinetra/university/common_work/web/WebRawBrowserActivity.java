/*
 * Hosts a web page: onCreate reads launch extras, appends the bound child's id to the URL and
 * places a WebBrowserFragment2 in the layout, which reports back through the WebViewCallback
 * methods. init attaches a WebJsBridge whose callbacks change the back, close and share state kept
 * in this activity's fields. It also stores the bridge's JsLifeCaller so lifecycle events and
 * token updates reach the page. While resumed, eye-care mode follows the stored preference and is
 * re-applied when the system brightness setting changes.
 */
package com.prinetra.university.common_work.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.bean.EventBusEvent.UpdateTokenEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.prinetra.university.common_work.bean.ShareBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.interfaces.JsLifeCaller;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.EyeCareUtil;
import com.prinetra.x5webview.callback.WebViewCallback;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用webview
 */
public class WebRawBrowserActivity extends FragmentActivity implements WebViewCallback
{

	public static final String TAG = "WebBrowserActivity";
	@BindView(R2.id.ivClose)
	ImageView ivClose;
	@BindView(R2.id.ivMenu)
	ImageView ivMenu;
	@BindView(R2.id.titleBar)
	View titleBar;
	@BindView(R2.id.tvTitle)
	TextView tvTitle;
	@BindView(R2.id.tvMore)
	TextView tvMore;
	String defaultUrl = "https://start-page.example/";
	/**
	 * Null until init runs; each lifecycle forward checks it first.
	 */
	private JsLifeCaller jsLifeCaller;
	/**
	 * A non-empty value from the launch intent replaces the page's own title in onReceivedTitle
	 * and seeds the share content.
	 */
	private String staticTitle = "";
	private String pageTitle   = "";
	/**
	 * Built in onCreate from the intent. The bridge's share callback later overwrites content,
	 * title and URL, and the menu button shares whatever it holds.
	 */
	private ShareBean shareBean = null;

	private boolean listenImg  = true;

	/**
	 * 是否显示关闭按钮
	 */
	private boolean canClose = true;

	/**
	 * H5控制返回
	 */
	private boolean backEnabled = true;
	/**
	 * h5控制返回时候的跳转
	 */
	private String backJsHandler = "";

	/**
	 * Writes the canClose extra, which onCreate reads with a default of true; returns the same
	 * intent for chaining.
	 */
	public static Intent handleClose(Intent intent, boolean canClose) {
		intent.putExtra("canClose", canClose);
		return intent;
	}

	/**
	 * Same pattern for the toListenImg extra, which onCreate reads with a default of true.
	 */
	public static Intent handleIntent(Intent intent, boolean listenImg) {
		intent.putExtra("toListenImg", listenImg);
		return intent;
	}

	/**
	 * The close button shows only when closing is allowed and the WebView has history, so on the
	 * first page it stays hidden.
	 */
	private void updateCloseVisibility(WebView webView) {
		if (canClose) {
			ivClose.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
		} else {
			ivClose.setVisibility(View.GONE);
		}
	}

	/**
	 * Returning false lets the WebView load every URL itself.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}


	public static void goHere(Context context, String url)
	{
		goHere(context, url, "", false);
	}


	/**
	 * Skips the privacy check made by the goHere overload that takes a share URL, and needs an
	 * Activity context for startActivityForResult.
	 */
	public static void goHere(Context context, String url, int requestCode)
	{
		Intent intent = getIntent(context, url, "", false);
		((Activity) context).startActivityForResult(intent, requestCode);
	}

	public static Intent getIntent(Context context,
	                                    String homeUrl,
	                                    String staticTitle,
	                                    boolean showTitle)
	{

		return getIntent(context, homeUrl, staticTitle, showTitle, false, "");

	}

	/**
	 * Each extra key here is read back in onCreate.
	 */
	public static Intent getIntent(Context context,
	                               String homeUrl,
	                               String staticTitle,
	                               boolean showTitle,
	                               boolean showShare,
	                               String shareUrl)
	{
		Intent intent = new Intent(context, WebRawBrowserActivity.class);
		intent.putExtra("homeUrl", homeUrl);
		intent.putExtra("staticTitle", staticTitle);
		intent.putExtra("showTitle", showTitle);
		intent.putExtra("showShare",showShare);
		intent.putExtra("shareUrl",shareUrl);
		return intent;
	}

	public static void goHere(Context context,
	                          String homeUrl,
	                          String staticTitle,
	                          boolean showTitle)
	{
		goHere(context,homeUrl,staticTitle,showTitle,false);
	}

	public static void goHere(Context context,
	                          String homeUrl,
	                          String staticTitle,
	                          boolean showTitle,
	                          boolean showShare)
	{
		goHere(context,homeUrl,staticTitle,showTitle,showShare,"");
	}

	/**
	 * Without accepted privacy terms, the raw homeUrl goes to an external app instead, so no
	 * child_id is appended and no fallback URL is used.
	 */
	public static void goHere(Context context,
	                          String homeUrl,
	                          String staticTitle,
	                          boolean showTitle,
	                          boolean showShare,
	                          String shareUrl)
	{
		if (CommonUtils.isPrivacyAccepted()) {
			context.startActivity(getIntent(context, homeUrl, staticTitle, showTitle, showShare, shareUrl));
		} else {
			WebLauncher.openInBrowser(context, homeUrl);
		}
	}

	/**
	 * Default back handling runs only when no fragment is attached or the fragment's canGoBack
	 * returns true; otherwise the press is consumed here.
	 */
	@Override
	public void onBackPressed()
	{
		WebBrowserFragment2 fragment = (WebBrowserFragment2) getSupportFragmentManager().findFragmentById(R.id.layout_brower);
		if (fragment == null || fragment.canGoBack()) {
			super.onBackPressed();
		}
	}

	/**
	 * The back text goes through onBackPressed, while the close icon finishes outright regardless
	 * of history.
	 */
	@OnClick({R2.id.tvBack, R2.id.ivClose, R2.id.ivMenu})
	public void onClickEvent(View v)
	{
		int viewId = v.getId();
		if (viewId == R.id.tvBack) {

			onBackPressed();
		} else if (viewId == R.id.ivClose) {
			finish();

		} else if (viewId == R.id.ivMenu) {
			// Shares the current shareBean, so it reflects the last share data the page sent.
			ShareManager.share(this, v, shareBean, new ShareManager.ShareCallback() {
				@Override
				public void onReport(String content, String title, String url, int type) {

				}

				@Override
				public void onTargetSelected(SharePopTargetUi target) {

				}

				@Override
				public void onCollect(String content, int type) {

				}
			});
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webbrowser_raw);
		// Binding must come before the view accesses below; the EventBus registration is undone in
		// onDestroy.
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		listenImg = getIntent().getBooleanExtra("toListenImg", true);
		canClose = getIntent().getBooleanExtra("canClose",true);
		String url = getIntent().getStringExtra("homeUrl");
		if (ObjectUtils.isEmpty(url)) {
			url = "http://www.home-page.example/";
		}
		staticTitle = getIntent().getStringExtra("staticTitle");

		shareBean = new ShareBean();
		shareBean.setContent(staticTitle);
		shareBean.setUrl(getIntent().getStringExtra("shareUrl"));
		shareBean.setUi(SharePopUi.NONE);

		// No bound child gives an empty child_id value.
		String child = UserUtils.getCurrentBindChild() != null ? UserUtils.getCurrentBindChild().getChild_id() : "";

		// Example: a URL ending in ?a=1 becomes ?a=1&child_id=7, while one with no query gets
		// ?child_id=7 appended.
		if (url.contains("?")) {
			url = url + "&child_id=" + child;
		} else {
			url = url + "?child_id=" + child;
		}

		WebBrowserFragment2 fragment = new WebBrowserFragment2();
		LogUtils.d("H5>>>>>jump>>>" + url);
		fragment.setArguments(WebBrowserFragment2.createArguments(url, false, R.id.layout_nonVideo, R.id.videoLayout, false, false));
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.layout_brower, fragment, WebBrowserFragment2.class.
						toString()).commit();
		// Title bar and share icon stay hidden unless their extras are true; the more text is
		// always hidden.
		titleBar.setVisibility(getIntent().getBooleanExtra("showTitle", false) ? View.VISIBLE : View.GONE);
		ivMenu.setVisibility(getIntent().getBooleanExtra("showShare", false) ? View.VISIBLE : View.GONE);

		ivMenu.setImageResource(R.drawable.common_share);
		tvMore.setVisibility(View.GONE);
	}

	//监听亮度
	private ContentObserver settingsObserver = new ContentObserver(new Handler()) {
		@Override
		public void onChange(boolean selfChange) {
			EyeCareUtil.applyEyeMode(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));
		}
	};


	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		if (jsLifeCaller != null) {
			jsLifeCaller.onDestroy();
		}
	}

	/**
	 * With backEnabled false, the key is swallowed without calling super. A non-empty
	 * backJsHandler is passed to the fragment's loadChildUrl instead of navigating back; if no
	 * fragment is found, default handling continues.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!backEnabled)
				return false;
			if (!TextUtils.isEmpty(backJsHandler)) {

				WebBrowserFragment2 fragment = (WebBrowserFragment2) getSupportFragmentManager().findFragmentById(R.id.layout_brower);
				if (fragment != null) {
					fragment.loadChildUrl(backJsHandler);
					return false;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Delivered on the main thread; a token update is reported to the page as another resume.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(UpdateTokenEvent event) {

		if (jsLifeCaller != null) {
			jsLifeCaller.onResume();
		}

	}


	/**
	 * The four bridge callbacks set, in order, backEnabled, canClose (re-evaluating the close
	 * button at once), backJsHandler, and the share data. For the share data, the URL passes
	 * through ApiUrls.resolveUrl and isShowHide toggles the menu icon. The bridge is exposed to
	 * page scripts as js_bkdx.
	 */
	@Override
	public void init(WebView webView,WebChromeClient webChromeClient)
	{
		final WebJsBridge webJsBridge = new WebJsBridge(webView, titleBar, new ItemClickListener<Boolean>() {
			@Override
			public void onClick(Boolean data) {
				backEnabled = data;
			}
		}, new ItemClickListener<Boolean>() {
			@Override
			public void onClick(Boolean data) {
				canClose = data;
				updateCloseVisibility(webView);
			}
		}, new ItemClickListener<String>() {
			@Override
			public void onClick(String data) {
				backJsHandler = data;
			}
		}, new ItemClickListener<ShareBean>() {
			@Override
			public void onClick(ShareBean data) {
				ivMenu.setVisibility(data.isShowHide() ? View.VISIBLE : View.GONE);
				shareBean.setContent(data.getContent());
				shareBean.setTitle(data.getTitle());
				shareBean.setUrl(ApiUrls.resolveUrl(data.getUrl()));
			}
		});
		webJsBridge.setTabBarHidden(true);

		jsLifeCaller = webJsBridge.getLifeCaller();
		webView.addJavascriptInterface(webJsBridge, "js_bkdx");

	}

	/**
	 * When closing is disallowed, the close button's visibility is left untouched here.
	 */
	@Override
	public void onReceivedTitle(WebView webView, String title)
	{
		pageTitle = title;
		if (ObjectUtils.isEmpty(staticTitle)) {
			tvTitle.setText(pageTitle);
		} else {
			tvTitle.setText(staticTitle);
		}
		if (canClose) {
			ivClose.setVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
		}

	}


	@Override
	public void onPageFinished(WebView webView, String url)
	{
		updateCloseVisibility(webView);
	}

	/**
	 * Eye mode is applied at once, and the observer re-applies it on brightness changes until
	 * onStop unregisters it.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		EyeCareUtil.applyEyeMode(getWindow(), SPUtils.getInstance().getBoolean("key_eye", false));

		getContentResolver().
				registerContentObserver(Settings.System.getUriFor
						(Settings.System.SCREEN_BRIGHTNESS), true, settingsObserver);


		if (jsLifeCaller != null) {
			jsLifeCaller.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (jsLifeCaller != null) {
			jsLifeCaller.onPause();
		}
	}

	/**
	 * Applies eye mode with false regardless of the preference; onResume restores the stored
	 * setting.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		getContentResolver().unregisterContentObserver(settingsObserver);
		EyeCareUtil.applyEyeMode(getWindow(), false);
		if (jsLifeCaller != null) {
			jsLifeCaller.onStop();
		}
	}


}
