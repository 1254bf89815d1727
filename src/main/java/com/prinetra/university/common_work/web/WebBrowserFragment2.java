/*
 * Hosts a child BrowserFragment in R.id.layout_brower and acts as its BrowserCallback. It forwards
 * init, page-finished and title events to a parent fragment or activity that also implements
 * BrowserCallback, found in onAttach. onCreateView reads the arguments from createArguments and
 * createListenImgBundle to choose the home URL and to decide whether an image-click script is
 * injected after each page load. Long-pressing an image asks whether to save it; once storage
 * permission is granted, saveImage writes either decoded base64 data or a downloaded image into
 * DCIM. shouldOverrideUrlLoading sends custom schemes to external activities, adds a Referer
 * header for one payment host and passes other URLs to the Alipay SDK interceptor.
 */
package com.prinetra.university.common_work.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageSaveListener;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.x5webview.browser.BrowserCallback;
import com.prinetra.x5webview.browser.BrowserFragment;
import com.kyle.rxutil2.rxjava.RxDisposableManager;
import com.kyle.rxutil2.rxjava.RxTaskUtils;
import com.kyle.rxutil2.rxjava.task.RxAsyncTask;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WebBrowserFragment2 extends Fragment implements BrowserCallback
{
	/**
	 * Also the key under which saveImage registers its background tasks with RxDisposableManager.
	 */
	public static final String TAG = "WebBrowserActivity";

	String referer = "https://referer.example/";
    private boolean listenImages = false;
	/**
	 * Stays null if neither the parent fragment nor the activity implements BrowserCallback;
	 * events are then handled here only.
	 */
	private BrowserCallback parentCallback;


	/**
	 * The script gathers every img src into a comma-terminated list, so images a and b give
	 * "a,b,". It makes each click call openImage on the object that init registers as
	 * "imagelistener", passing the clicked src and that list.
	 */
	private void injectImageListener(WebView webView) {
		String script = "javascript:(function(){" +
				"var objs = document.getElementsByTagName(\"img\"); " +
				"var imgUrl = \"\";" +
				"for(var i=0;i<objs.length;i++)  " +
				"{" +
				"imgUrl += objs[i].src + ',';" +
				"}" +
				"for(var i=0;i<objs.length;i++)  " +
				"{" +
				"    objs[i].onclick=function()  " +
				"    {" +
				"          window.imagelistener.openImage(this.src,imgUrl);" +
				"      }" +
				"  }" +
				"})()";
		webView.loadUrl(script);
		SensorsDataAutoTrackHelper.loadUrl2(webView, script);
	}
	/**
	 * Taken from the "homeUrl" argument in onCreateView and replaced by the default page when
	 * empty.
	 */
	private String homeUrl;

	/**
	 * onCreateView reads this key from the same arguments as the createArguments keys; any key
	 * that is absent falls back to false, 0 or the default home page.
	 */
	public static Bundle createListenImgBundle(boolean toListenImg){
		return BundleManage.create().putValue("toListenImg",toListenImg).getBundle();
	}


	/**
	 * loadChildBrowser reads the layout IDs and heightWrap, onCreateView reads homeUrl and isData,
	 * and shouldOverrideUrlLoading reads jumpOutside.
	 */
	public static Bundle createArguments(String url,boolean isData, int nonvideolayoutid,int videolayoutid, boolean heightWrap, boolean jumpOutside) {
		Bundle arguments = new Bundle();
		arguments.putString("homeUrl", url);
		arguments.putBoolean("isData", isData);
		arguments.putInt("nonvideoLayoutID", nonvideolayoutid);
		arguments.putInt("videoLayoutID", videolayoutid);
		arguments.putBoolean("heightWrap",heightWrap);
		arguments.putBoolean("jumpOutside",jumpOutside);
		return arguments;
	}

	/**
	 * Data URLs are decoded and written by saveBitmap on a background task, and onResult shows the
	 * outcome. For other URLs, ImageLoaderUtil reports through its listener, so that branch's
	 * onResult does nothing.
	 */
	final void saveImage(final String imageUrl)
	{
		boolean isBase64 = imageUrl.startsWith("data:image");
		// The name is "img", then the time to the second in yyyyMMddHHmmss form, then ".jpg".
		final String fileName = "img" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(
				new Date()) + ".jpg";

		if (isBase64)
		{
			RxDisposableManager.getInstance().add(TAG, RxTaskUtils.executeRxTask(new RxAsyncTask<Object, Boolean>(this)
			{
				@Override
				public Boolean doInBackground(Object o)
				{
					boolean success = false;
					Bitmap bitmap = decodeBase64Image(imageUrl);
					if (bitmap != null)
					{
						success = saveBitmap(bitmap, fileName);
					}
					return success;
				}

				@Override
				public void onResult(Boolean b)
				{
					// The fragment may be detached by the time the task finishes, and then no
					// toast is shown.
					if (getContext() == null)
					{
						return;
					}
					Toast.makeText(getContext(), b ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
				}
			}));
		}
		else
		{

			// The path, activity and application context are captured before the task starts; the
			// listener callbacks show their toasts through activity.runOnUiThread.
			final String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
					.getAbsolutePath();
			final Activity activity = getActivity();
			final Context appContext = activity.getApplicationContext();
			RxDisposableManager.getInstance().add(TAG, RxTaskUtils.executeRxTask(new RxAsyncTask<Object, Boolean>(this)
			{
				@Override
				public Boolean doInBackground(Object o)
				{
					ImageLoaderUtil.getInstance().saveImage(getContext(), imageUrl, absolutePath, fileName,
							new ImageSaveListener()
							{
								@Override
								public void onSaveFail()
								{
									activity.runOnUiThread(new Runnable()
									{
										@Override
										public void run()
										{
											Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
										}
									});
								}

								@Override
								public void onSaveSuccess()
								{
									File file = new File(absolutePath, fileName);
									// The media-scanner broadcast lets the gallery see the new
									// file.
									appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
											Uri.fromFile(file)));
									activity.runOnUiThread(new Runnable()
									{
										@Override
										public void run()
										{
											Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
										}
									});
								}
							});
					// Always true; success or failure is reported only by the listener.
					return true;
				}

				@Override
				public void onResult(Boolean b)
				{

				}
			}));

		}
	}

	/**
	 * Confirming the dialog requests WRITE_EXTERNAL_STORAGE. saveImage runs only when the
	 * permission is granted, and a denial or an error is ignored silently.
	 */
	private void showSaveImageDialog(final String imageUrl)
	{
		DialogUtils.showTextsDialog(getContext(), "提示", "是否保存图片到本地?", "否", "是", new ConfirmAction()
		{
			@Override
			public boolean action()
			{
				RxPermissions rxPermissions = new RxPermissions(getActivity());
				rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
						.subscribe(new Observer<Boolean>()
						{
							@Override
							public void onSubscribe(Disposable d)
							{

							}

							@Override
							public void onNext(Boolean aBoolean)
							{
								if(aBoolean)
								{
									saveImage(imageUrl);
								}
							}

							@Override
							public void onError(Throwable e)
							{

							}

							@Override
							public void onComplete()
							{

							}
						});
				return true;
			}
		}, null);
	}

	/**
	 * The tag given to the child fragment is the one loadChildUrl searches for. Layout IDs and
	 * heightWrap are copied from this fragment's own arguments.
	 */
	private void loadChildBrowser(String url, boolean isData)
	{
		Fragment childBrowser = new BrowserFragment();
		childBrowser.setArguments(BrowserFragment.createArguments(true, url, isData, getArguments().getInt("nonvideoLayoutID"), getArguments().getInt("videoLayoutID"),getArguments().getBoolean("heightWrap",false)));
		getChildFragmentManager().beginTransaction().replace(R.id.layout_brower, childBrowser,
				BrowserFragment.class.toString()).commit();//绑定fragment。
	}


    /**
     * Writes the bitmap as JPEG at quality 100 into DCIM and asks the media scanner to index it.
     * Returns true only when every step completes; any exception makes it return false.
     */
    private boolean saveBitmap(Bitmap bitmap, String fileName)
    {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try
        {
            //重新将图片模版写入存储空间
            fos = new FileOutputStream(file);
            //将bitmap用JPEG格式压缩，并写入文件输出流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            //通知相册更新图片
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                fos.close();
            }
            catch (Exception e)
            {
            }
        }
        return false;
    }

	/**
	 * Only the image and image-anchor hit types consume the long press. They return true even when
	 * the URL is empty and no dialog appears, and every other type returns false so default
	 * handling continues.
	 */
	private void setLongClickListener(final WebView webView)
	{
		webView.setOnLongClickListener(new View.OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
//		如果是图片类型或者是带有图片链接的类型
				if (hitTestResult == null)
				{
					return false;
				}
				int type = hitTestResult.getType();
				if (type ==WebView.HitTestResult.IMAGE_TYPE ||
						type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
				{
//			弹出保存图片的对话框
					final String imageUrl = hitTestResult.getExtra();
					if(!TextUtils.isEmpty(imageUrl))
					{
						showSaveImageDialog(imageUrl);
					}
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Does nothing for an empty URL or when no BrowserFragment is attached under that tag yet.
	 */
	public void loadChildUrl(String childUrl){
		if(!TextUtils.isEmpty(childUrl))
		{
			Fragment fragment = getChildFragmentManager().findFragmentByTag(BrowserFragment.class.toString());
			if (fragment instanceof BrowserFragment)
			{
				((BrowserFragment) fragment).loadUrl(childUrl);
			}
		}
	}
	/**
	 * Reports true when the container holds no child fragment.
	 */
	public boolean canGoBack()
	{
		BrowserFragment fragment = (BrowserFragment) getChildFragmentManager().findFragmentById(R.id.layout_brower);
		return fragment == null || fragment.canGoBack();
	}

	/**
	 * Decodes the text after the first comma of a data URL, so "data:image/png;base64,XXXX"
	 * decodes XXXX. BitmapFactory returns null for bytes it cannot decode, and saveImage treats
	 * that as a failure.
	 */
	public Bitmap decodeBase64Image(String imgBase64Content)
	{
		byte[] imgBase64ContentDecodeBytes = Base64.decode(imgBase64Content.split(",")[1], Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(imgBase64ContentDecodeBytes, 0, imgBase64ContentDecodeBytes.length);
	}

	/**
	 * The child browser calls this with its WebView. The bridge name "imagelistener" must match
	 * the one used by the injected script, and the long-press handler is installed before the call
	 * is forwarded.
	 */
	@Override
	public void init(WebView webView, WebChromeClient webChromeClient)
	{
		CommonUtils.isPrivacyAccepted();
		webView.addJavascriptInterface(new ImagePreviewBridge(getContext()), "imagelistener");
		setLongClickListener(webView);

		if(parentCallback != null)
			parentCallback.init(webView,webChromeClient);
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// When both qualify, the parent fragment takes precedence over the activity.
		if(getParentFragment() instanceof BrowserCallback)
			parentCallback = (BrowserCallback)getParentFragment();
		else if(getActivity() instanceof BrowserCallback)
			parentCallback = (BrowserCallback)getActivity();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_webbrowser_raw, container, false);
		listenImages = getArguments().getBoolean("toListenImg", false);
		homeUrl = getArguments().getString("homeUrl");
		// When ObjectUtils.isEmpty(homeUrl) holds, the fixed default home page is loaded instead.
		if (ObjectUtils.isEmpty(homeUrl))
			homeUrl = "http://www.university-app.example/";

		// A new child browser replaces the container each time the view is created.
		loadChildBrowser(homeUrl, getArguments().getBoolean("isData"));
		return v;
	}

	@Override
	public void onPageFinished(WebView webView, String s)
	{
		// The script is injected again after every page load because a new page has no click
		// handlers.
		if(listenImages)
		    injectImageListener(webView);
		if(parentCallback != null)
			parentCallback.onPageFinished(webView,s);
	}

	@Override
	public void onReceivedTitle(WebView webView, String s)
	{
		if(parentCallback != null)
			parentCallback.onReceivedTitle(webView,s);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{//实现跳转交由自己加载。
		// With jumpOutside set, every URL opens in WebRawBrowserActivity and is never loaded here,
		// even before the null check.
		if(getArguments().getBoolean("jumpOutside",false)){
			WebRawBrowserActivity.goHere(getContext(), url, null, true);
			return true;
		}
		if (url == null)
		{
			return false;
		}
		DialogUtils.log(TAG, "shouldOverrideUrlLoading url:" + url);
		try
		{
			// If no activity handles these schemes, startActivity throws and the catch returns
			// false, so the WebView handles the URL itself.
			if (url.startsWith("tmast://") || url.startsWith("bkdx://"))
			{
				DialogUtils.log(TAG, "shouldOverrideUrlLoading start:android.intent.action.VIEW");
				startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
				return true;
			}
		}
		catch (final Exception e)
		{
			return false;
		}

		// Returns true even on failure so the WebView never tries to load the weixin scheme
		// itself. The error message is passed to ToastUtils.showShort.
		if (url.startsWith("weixin://"))
		{
			try
			{
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				Uri uri = Uri.parse(url);
				intent.setData(uri);
				startActivity(intent);
				return true;
			}
			catch (Exception e)
			{
				e.printStackTrace();
				ToastUtils.showShort(e.getMessage());
				return true;
			}
		}
		//微信内打开微信支付
		if (url.contains("https://wx.tenpay.com"))
		{
			// Reloads the URL in this same view, sending the most recently recorded host as its
			// Referer.
			Map<String, String> extraHeaders = new HashMap<>();
			extraHeaders.put("Referer", referer);
			view.loadUrl(url, extraHeaders);
			SensorsDataAutoTrackHelper.loadUrl2(view, url,extraHeaders);
			return true;
		}
		else
		{
			if (url.startsWith("http") || url.startsWith("https"))
			{
				Uri uri = Uri.parse(url);
				String host = uri.getHost();
				String scheme = uri.getScheme();
				// An empty host leaves the previous referer unchanged.
				if (!ObjectUtils.isEmpty(host))
				{
					referer = scheme + "://" + host;
				}
			}
		}

		//判断是否为支付宝相关的连接
		if(new PayTask(getActivity()).payInterceptorWithUrl(url, true, new H5PayCallback()
		{
			// An empty return URL is ignored; otherwise it is loaded through runOnUiThread so the
			// WebView is used on the main thread.
			@Override
			public void onPayResult(final H5PayResultModel result)
			{
				// 支付宝支付回调页面
				final String url = result.getReturnUrl();
				if(!TextUtils.isEmpty(url))
					getActivity().runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							view.loadUrl(url);
							SensorsDataAutoTrackHelper.loadUrl2(view, url);
						}
					});
			}
		}))
		{
			// True means the SDK has taken over the URL; otherwise false lets the WebView load it
			// normally.
			return true;
		}
		return false;
	}

	/**
	 * Each of these lifecycle overrides calls super first and then reports the event to
	 * FragmentTrackHelper for analytics.
	 */
	@Override
	@SensorsDataInstrumented
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	@Override
	@SensorsDataInstrumented
	public void onResume() {
		super.onResume();
		FragmentTrackHelper.trackFragmentResume(this);
	}

	@Override
	@SensorsDataInstrumented
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
	}

	@Override
	@SensorsDataInstrumented
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}
}
