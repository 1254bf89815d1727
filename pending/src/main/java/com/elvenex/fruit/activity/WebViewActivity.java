/*
 * Shows a single web page whose header title and URL come from the intent extras, with JavaScript
 * on and navigation handled by WebPageClient. initViews must run before loadContent, because
 * loadContent loads the page into the WebView that initViews looks up. The back key steps through
 * the page's history before it closes the activity.
 */
package com.elvenex.fruit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oidou.gaokao.R;

public class WebViewActivity extends Activity  {

	private WebView webView;

	ProgressBar progressBar;

	private void initViews() {
		webView = (WebView) findViewById(R.id.webview);

		WebViewClient client = new WebPageClient(this);

		webView.setWebViewClient(client);

		WebSettings mWebSettings = webView.getSettings();

		mWebSettings.setJavaScriptEnabled(true);

		progressBar = (ProgressBar) findViewById(R.id.web_progress);


		// -- header
		findViewById(R.id.header_icon_left).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						WebViewActivity.this.finish();
					}
				});

		findViewById(R.id.header_icon_right).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_left_tv).setVisibility(View.INVISIBLE);
		findViewById(R.id.header_icon_right_tv).setVisibility(View.INVISIBLE);

	}
	
	/**
	 * The intent must carry extras; a null title shows an empty header, and a null url leaves the
	 * WebView blank.
	 */
	private void loadContent()
	{		
		Bundle bundle = new Bundle();
		
		bundle = getIntent().getExtras();
		
		String title = bundle.getString("title");
		
		TextView tvTitle = (TextView) findViewById(R.id.header_icon_tv);
		
		if(title == null)
		{
			tvTitle.setText("");
		}
		else
		{
			tvTitle.setText(title);
		}
		
		String url = bundle.getString("url");
		if(url != null)
		{
			webView.loadUrl(url);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_layout);
		
		initViews(); 
		loadContent();
	}

	/**
	 * Back goes to the previous page while the WebView has history; only when none is left does
	 * the default handling close the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    } else 
	    	return super.onKeyDown(keyCode, event);
	}
	
}
