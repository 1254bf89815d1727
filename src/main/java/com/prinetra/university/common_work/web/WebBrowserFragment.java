/*
 * Hosts an X5BrowserFragment child below a title bar and serves as its BrowserCallback, so page
 * events, titles and URL routing return here. The child hands its WebView to init, which attaches
 * a JavaScript bridge and a long-press image saver; the stored WebView then serves back navigation
 * and EventBus requests. A long press on an image runs a chain: a confirm dialog,
 * SaveImageAction's permission request, then saveImage, which decodes data URIs itself and passes
 * other URLs to SaveImageTask. shouldOverrideUrlLoading sends app schemes to other activities,
 * adds a Referer for the payment page and lets PayTask intercept payment URLs.
 */
package com.prinetra.university.common_work.web;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.bean.EventBusEvent.UpdateTokenEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.TabFragCanBack;
import com.prinetra.university.common_work.bean.WebviewBackPage;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.interfaces.JsLifeCaller;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.x5webview.browser.BrowserCallback;
import com.prinetra.x5webview.browser.X5BrowserFragment;
import com.kyle.rxutil2.rxjava.RxDisposableManager;
import com.kyle.rxutil2.rxjava.RxTaskUtils;
import com.kyle.rxutil2.rxjava.task.RxAsyncTask;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebBrowserFragment extends Fragment implements BrowserCallback {

    /**
     * Shown only when the showTitle argument is true, and also handed to WebJsBridge in init.
     */
    View titleBar;

    /**
     * Bound in onCreateView. titleView shows titles from onReceivedTitle, and backView steps back
     * through web history before asking the child browser.
     */
    TextView titleView, moreView, backView;

    /**
     * Read from the homeUrl argument in onCreateView and replaced by a default address when empty,
     * then loaded in the child browser.
     */
    private String homeUrl;
    /**
     * Scheme and host of the last http(s) URL seen by shouldOverrideUrlLoading, sent as the
     * Referer when the payment page loads. Until the first such URL it keeps this initial value,
     * which, unlike later values, ends in a slash.
     */
    String currentHost = "https://pay.example/";

    /**
     * Also the log tag and the key under which saveImage registers its Rx tasks with
     * RxDisposableManager.
     */
    public static final String TAG = "WebBrowserActivity";

    /**
     * Copied from the toListenImg argument; when true, each finished page gets the image click
     * script.
     */
    private boolean listenImages = false;

    ImageView closeView;

    ImageView extraImageView;

    /**
     * Null until the child browser calls init; goBackInWeb and the WebviewBackPage handler check
     * for that first.
     */
    private WebView webView;

    /**
     * Builds the bundle whose toListenImg flag onCreateView copies into listenImages.
     */
    public static Bundle newListenImagesArgs(boolean listen) {
        return BundleManage.create().putValue("toListenImg", listen).getBundle();
    }

    /**
     * The script joins every img src into one comma-ended list, e.g. a,b, for two images. It then
     * makes each image call window.imagelistener.openImage with its own src and that list.
     */
    private void injectImageClickListener(WebView webView) {
        webView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var imgUrl = \"\";for(var i=0;i<objs.length;i++)  {imgUrl += objs[i].src + ',';}for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistener.openImage(this.src,imgUrl);      }  }})()");
        SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); var imgUrl = \"\";for(var i=0;i<objs.length;i++)  {imgUrl += objs[i].src + ',';}for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.imagelistener.openImage(this.src,imgUrl);      }  }})()");
    }

    /**
     * 跳转入参
     */
    public static Bundle newBrowserArgs(String homeUrl, boolean isData, int nonvideoLayoutID, int videoLayoutID, boolean heightWrap, boolean jumpOutside, String staticTitle, boolean showTitle, boolean showShare, String shareUrl) {
        // Key names here must match the reads in onCreateView, loadBrowserFragment and
        // shouldOverrideUrlLoading, or those fall back to their defaults.
        Bundle args = new Bundle();
        args.putString("homeUrl", homeUrl);
        args.putBoolean("isData", isData);
        args.putInt("nonvideoLayoutID", nonvideoLayoutID);
        args.putInt("videoLayoutID", videoLayoutID);
        args.putBoolean("heightWrap", heightWrap);
        args.putBoolean("jumpOutside", jumpOutside);
        args.putString("staticTitle", staticTitle);
        args.putBoolean("showTitle", showTitle);
        args.putBoolean("showShare", showShare);
        args.putString("shareUrl", shareUrl);
        return args;
    }

    /**
     * Runs once storage permission is granted. A data:image URL is decoded and written here, and
     * any other URL goes to SaveImageTask and the image loader, which report back through
     * ImageSaveCallback. Both paths name the file img, then the time to the second as
     * yyyyMMddHHmmss, then .jpg.
     */
    final void saveImage(final String url) {
        if (url.startsWith("data:image")) {
            final String imgName = "img" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
            RxDisposableManager.getInstance().add(TAG, RxTaskUtils.executeRxTask(new RxAsyncTask<Object, Boolean>(this) {
                @Override
                public Boolean doInBackground(Object o) {
                    // A null bitmap means the bytes did not decode, and it counts as a failure
                    // without touching storage.
                    Bitmap bitmap = decodeBase64Image(url);
                    if (bitmap != null) {
                        return writeBitmapToFile(bitmap, imgName);
                    }
                    return false;
                }

                @Override
                public void onResult(Boolean t) {
                    // The fragment may have been detached while the task ran, leaving no context
                    // for the toast.
                    if (getContext() == null) {
                        return;
                    }
                    Toast.makeText(getContext(), t ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
                }
            }));
        } else {
            // The public DCIM folder, the same folder writeBitmapToFile uses for data URIs.
            String DIR_CAMERA = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
            String imgName = "img" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
            RxDisposableManager.getInstance().add(TAG, RxTaskUtils.executeRxTask(new SaveImageTask(this, this, url, DIR_CAMERA, imgName)));
        }
    }

    private void confirmSaveImage(final String url) {
        // Asks before saving; SaveImageAction is the dialog's action and starts the permission
        // request.
        DialogUtils.showTextsDialog(getContext(), "提示", "是否保存图片到本地?", "否", "是", new SaveImageAction(this, url), null);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the public DCIM folder and broadcasts a
     * media-scan request so the gallery lists it. Any exception while writing, such as missing
     * permission or unavailable storage, makes it return false.
     */
    private boolean writeBitmapToFile(Bitmap bitmap, String fileName) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                fos.close();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Only long presses on an image, or on an image inside a link, are consumed; other hit types
     * return false, so the WebView's default handling still runs. An image with an empty URL is
     * consumed, but no dialog opens.
     */
    private void setImageLongClickListener(final WebView webView) {
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                int type = hitTestResult.getType();
                if (type != WebView.HitTestResult.IMAGE_TYPE && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    return false;
                }
                String url = hitTestResult.getExtra();
                if (!TextUtils.isEmpty(url)) {
                    confirmSaveImage(url);
                }
                return true;
            }
        });
    }

    /**
     * 判断WebView是否能后退，是就后退。
     *
     * @return 是否已后退
     */
    protected boolean goBackInWeb() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Replaces whatever is in layout_brower with a new X5BrowserFragment built from this
     * fragment's layout IDs and heightWrap argument, so getArguments() must be non-null;
     * onCreateView ensures that. The tag is the class's toString, which runScriptInChildFragment
     * looks up.
     */
    public void loadBrowserFragment(String url, boolean isData) {
        X5BrowserFragment fragment = new X5BrowserFragment();
        Bundle args = X5BrowserFragment.createArgs(true, url, isData, getArguments().getInt("nonvideoLayoutID"), getArguments().getInt("videoLayoutID"), getArguments().getBoolean("heightWrap", false));
        fragment.setArguments(args);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.layout_brower, fragment, X5BrowserFragment.class.toString())
                .commit();
    }

    /**
     * Empty scripts, and a missing or different child fragment, are ignored without notice.
     */
    public void runScriptInChildFragment(String script) {
        if (!TextUtils.isEmpty(script)) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(X5BrowserFragment.class.toString());
            if (fragment instanceof X5BrowserFragment) {
                X5BrowserFragment browserFragment = (X5BrowserFragment) fragment;
                browserFragment.runScript(script);
            }
        }
    }

    /**
     * Delegates to the child's handleBack, found by container ID; with no child it returns true.
     */
    public boolean handleBackPress() {
        X5BrowserFragment browserFragment = (X5BrowserFragment) getChildFragmentManager().findFragmentById(R.id.layout_brower);
        if (browserFragment != null) {
            return browserFragment.handleBack();
        } else {
            return true;
        }
    }

    /**
     * Called by the child browser with its WebView. It stores the WebView, exposes a WebJsBridge
     * to page scripts as window.js_bkdx, keeps the bridge's JsLifeCaller and installs the
     * long-press image saver. Until this runs, jsLifeCaller is null and the lifecycle hooks below
     * skip it.
     */
    @Override
    public void init(WebView webView, WebChromeClient webChromeClient) {
        this.webView = webView;
        CommonUtils.isPrivacyAccepted();

        WebJsBridge jsBridge = new WebJsBridge(webView, titleBar, null, new ItemClickListener<Boolean>() {
            @Override
            public void onClick(Boolean aBoolean) {

            }
        }, null, null);
        jsBridge.setTabBarHidden(false);
        jsLifeCaller = jsBridge.getLifeCaller();
        webView.addJavascriptInterface(jsBridge, "js_bkdx");
        setImageLongClickListener(webView);
    }

    /**
     * Gets onResume, onPause, onStop and onDestroy from this fragment, plus an extra onResume on
     * each UpdateTokenEvent.
     */
    private JsLifeCaller jsLifeCaller;

    /**
     * Expects a data URI of the form header,payload and Base64-decodes the text after the first
     * comma. Input with no comma throws ArrayIndexOutOfBoundsException, bad Base64 throws
     * IllegalArgumentException, and bytes that are not an image give null.
     */
    public Bitmap decodeBase64Image(String imgStr) {
        byte[] bytes = Base64.decode(imgStr.split(",")[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Steps back one page on the main thread when a WebviewBackPage event is posted; ignored
     * before init supplies the WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(WebviewBackPage event) {
        if (webView != null)
            webView.goBack();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so both @Subscribe methods get events for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
    }

    /**
     * Inflates the title bar layout, binds its views and starts the child browser on homeUrl.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this.getActivity());
        View view = inflater.inflate(R.layout.fragment_webbrowser_raw2, container, false);
        titleBar = view.findViewById(R.id.titleBar);
        titleView = (TextView) view.findViewById(R.id.tvTitle);
        closeView = (ImageView) view.findViewById(R.id.ivClose);
        moreView = (TextView) view.findViewById(R.id.tvMore);
        backView = (TextView) view.findViewById(R.id.tvBack);

        // Back first pops web history, and only when there is none does it ask the child browser;
        // the child's answer is not used here.
        backView.setOnClickListener(view12 -> {
            if (!goBackInWeb()) {
                handleBackPress();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view12);
        });

        Bundle arguments = getArguments();
        // With no arguments the title bar is hidden and an empty bundle is installed, so later
        // getArguments() reads here, in loadBrowserFragment and in shouldOverrideUrlLoading find a
        // bundle and use their defaults.
        if (arguments != null) {
            titleBar.setVisibility(getArguments().getBoolean("showTitle", false) ? View.VISIBLE : View.GONE);
        } else {
            titleBar.setVisibility(View.GONE);
            setArguments(new Bundle());
        }
        listenImages = getArguments().getBoolean("toListenImg", false);
        homeUrl = getArguments().getString("homeUrl");
        // 没有传入地址时使用默认首页
        if (ObjectUtils.isEmpty(homeUrl)) {
            homeUrl = "http://www.home.example/";
        }
        // isData defaults to false when absent and is passed unchanged to
        // X5BrowserFragment.createArgs.
        loadBrowserFragment(homeUrl, getArguments().getBoolean("isData"));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering to this destroyed fragment; the bridge then
        // gets its own destroy call.
        EventBus.getDefault().unregister(this);
        if (jsLifeCaller != null) {
            jsLifeCaller.onDestroy();
        }
    }

    /**
     * Reuses the bridge's resume hook whenever a token update is posted, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateTokenEvent event) {
        if (jsLifeCaller != null) {
            jsLifeCaller.onResume();
        }
    }

    /**
     * Posts whether the page can go back, so subscribers to TabFragCanBack can track back state;
     * the image script is added only when listenImages is set.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (listenImages) {
            injectImageClickListener(view);
        }
        EventBus.getDefault().post(new TabFragCanBack(view.canGoBack()));
    }

    /**
     * Forwards pause to the bridge once it exists.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (jsLifeCaller != null) {
            jsLifeCaller.onPause();
        }
    }

    /**
     * A non-empty title is shown, and an empty one clears the text.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (!TextUtils.isEmpty(title)) {
            if (titleView != null) {
                titleView.setText(title);
            }
        } else {
            titleView.setText("");
        }
    }

    /**
     * Resumes the bridge, then lets the analytics helper record the fragment resume.
     */
    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (jsLifeCaller != null) {
            jsLifeCaller.onResume();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Forwards stop to the bridge once it exists.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (jsLifeCaller != null) {
            jsLifeCaller.onStop();
        }
    }

    /**
     * Returning true means this method handled the URL, and false lets the WebView load it. The
     * checks run in order and the first match wins.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // jumpOutside opens every URL, null included, in WebRawBrowserActivity instead of this
        // page.
        if (getArguments().getBoolean("jumpOutside", false)) {
            WebRawBrowserActivity.goHere(getContext(), url, null, true);
            return true;
        }
        if (url == null) {
            return false;
        }
        DialogUtils.logDebug(TAG, "shouldOverrideUrlLoading url:" + url);
        try {
            // App-scheme links go to whichever activity handles them. If none can, startActivity
            // throws, and false hands the URL back to the WebView.
            if (url.startsWith("tmast://") || url.startsWith("bkdx://")) {
                DialogUtils.logDebug(TAG, "shouldOverrideUrlLoading start:android.intent.action.VIEW");
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        try {
            // Unlike the branch above, a failure here shows the exception message and still
            // consumes the URL.
            if (url.startsWith("weixin://")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
            return true;
        }
        // 微信H5支付页需带上来源页的Referer
        if (url.contains("https://wx.tenpay.com")) {
            // currentHost holds the host recorded before this URL, since this branch returns
            // before the update below. For example, a shop page that navigates here sends the
            // shop's scheme and host.
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", currentHost);
            view.loadUrl(url, extraHeaders);
            SensorsDataAutoTrackHelper.loadUrl2(view, url, extraHeaders);
            return true;
        }
        // Joins scheme, :// and host, so port, path and query are dropped; a URL without a host
        // keeps the previous value.
        if (url.startsWith("http") || url.startsWith("https")) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            String scheme = uri.getScheme();
            if (!ObjectUtils.isEmpty(host)) {
                currentHost = scheme + "://" + host;
            }
        }
        // PayTask decides whether it can take over the URL. If it can, the URL is consumed, and
        // any return URL it later reports is loaded through runOnUiThread, since WebView calls
        // belong on the UI thread.
        PayTask task = new PayTask(getActivity());
        boolean b = task.payInterceptorWithUrl(url, true, new H5PayCallback() {
            @Override
            public void onPayResult(H5PayResultModel result) {
                final String url = result.getReturnUrl();
                if (!TextUtils.isEmpty(url)) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.loadUrl(url);
                            SensorsDataAutoTrackHelper.loadUrl2(view, url);
                        }
                    });
                }
            }
        });
        if (!b) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Passes visibility changes to the analytics helper after the framework handles them.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Lets the analytics helper see the newly created view.
     */
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Passes the visible-hint change to the analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
