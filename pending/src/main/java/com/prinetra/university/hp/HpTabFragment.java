/*
 * Drives the home tab: it inflates its layout once and reuses that root view across view
 * recreations, binds widgets, and fills the ad banner, notice flipper and subject list from one
 * home-data request that also updates shared static constants. Each time a view is created, a
 * Baidu location pass runs; its listener posts to a handler, which shows the province while the
 * user is logged out. Each resume asks the server whether the session still counts as logged in.
 * Taps on feature entries pass through SingleCall validator chains before opening a screen, and
 * pendingIntent and pendingExpertJump carry that choice into onActivityResult.
 */
package com.prinetra.university.hp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mobstat.StatService;
import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.baselibrary.utils.EmptyUtils;
import com.prinetra.baselibrary.utils.SPUtils;
import com.prinetra.baselibrary.utils.SizeUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.AndroidTestActivity;
import com.prinetra.university.MainActivity;
import com.prinetra.university.base.OldSupportFragment;
import com.prinetra.university.bean.User;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.edition.AppConfig;
import com.prinetra.university.hp.adapter.FreeServicePagerAdapter;
import com.prinetra.university.hp.adapter.HpSubjectRecyclerAdapter;
import com.prinetra.university.hp.bean.Ads;
import com.prinetra.university.hp.bean.HomeAdsAndNoticeBean;
import com.prinetra.university.hp.consult.HpExpertActivity;
import com.prinetra.university.hp.form.HpFormMainActivity;
import com.prinetra.university.hp.pro.HpVipProActivity;
import com.prinetra.university.hp.pro.HpVipProTrialActivity;
import com.prinetra.university.hp.subject.HpSubjectActivity;
import com.prinetra.university.hp.subject.HpSubjectDetailActivity;
import com.prinetra.university.hp.univ.announcement.activity.HpUnivAnnouncementActivity;
import com.prinetra.university.listeners.DataInitListener;
import com.prinetra.university.mine.guide.GuideMainActivity;
import com.prinetra.university.mine.superVip.activity.SimpleVipActivity;
import com.prinetra.university.mine.superVip.activity.SuperVipActivity;
import com.prinetra.university.navigation.VipNavigator;
import com.prinetra.university.network.ApiClient;
import com.prinetra.university.network.LoginSession;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.ui.bbs.activity.HpVipBbsTrialActivity;
import com.prinetra.university.ui.bbs.activity.InteractActivity;
import com.prinetra.university.ui.exam.activity.ScoreRaiseActivity;
import com.prinetra.university.ui.exam.activity.ScoreRaiseTrialActivity;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.BackgroundTask;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.PopupUtils;
import com.prinetra.university.util.PreferenceHelper;
import com.prinetra.university.valid.SingleCall;
import com.prinetra.university.valid.ValidCallback;
import com.prinetra.university.valid.validator.LoginValidator;
import com.prinetra.university.valid.validator.ProfileValidator;
import com.prinetra.university.valid.validator.SuperVipValidator;
import com.prinetra.university.valid.validator.VipValidator;
import com.prinetra.university.web.WebBrowserActivity;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.TaskCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.c.d;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements DataInitListener so an outside caller can trigger loadHomeData through initData.
 */
public class HpTabFragment extends OldSupportFragment implements DataInitListener {
    private final static String TAG3 = "HpTabFragment";
    /**
     * Longest gap, in milliseconds, between two area-label taps that still counts toward the
     * hidden nine-tap sequence.
     */
    private static final long CLICK_INTERVAL_MS = 1000;
    @BindView(R.id.layout_interact)
    View layout_interact;

    @BindView(R.id.hp_Sv)
    NestedScrollView hpSv;

    @BindView(R.id.layout_super_vip)
    View mLayoutSuperVip;
    @BindView(R.id.hp_notice_flipper)
    ViewFlipper mHpNoticeFlipper;
    @BindView(R.id.layout)
    HTSmartRefreshLayout mLayout;
    @BindView(R.id.ad)
    BGABanner adViewPager;
    @BindView(R.id.subject_list)
    RecyclerView subjectList;
    @BindView(R.id.tv_interact)
    TextView interactTv;
    @BindView(R.id.areaTv)
    TextView areaTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_topbar)
    RelativeLayout rl_topbar;
    @BindView(R.id.tab_hp)
    TabLayout tab_freeService;
    @BindView(R.id.vp_hp)
    ViewPager vp_freeService;

    /**
     * lastClickTime and clickCount hold the state of the area-label tap counter between onClick
     * calls.
     */
    private long lastClickTime;
    private int clickCount;

    /**
     * Set when a consult-edition interact tap is waiting on login validation, so onActivityResult
     * can finish the expert jump, and cleared once the jump happens or a result does not match.
     */
    private boolean pendingExpertJump;

    /**
     * Kept across onDestroyView/onCreateView, so bindings, adapters and listeners are set up only
     * once per fragment instance.
     */
    private View rootView;

    /**
     * Guard for initViews, which must not bind before rootView has been inflated.
     */
    private boolean isViewCreated;

    private HpSubjectRecyclerAdapter subjectAdapter;

    /**
     * Last notice list received; kept in a field because the flipper loop reads its size while
     * adding views.
     */
    private List<HomeAdsAndNoticeBean.NoticeBean> notices;
    /**
     * The same list instance is handed to subjectAdapter, so it must be refilled in place and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<HomeAdsAndNoticeBean.ZtBean> subjects;

    /**
     * Value read from the home-data response and also saved under "zy_url" in the "keep"
     * preferences.
     */
    private String zyUrl;
    private static boolean needReload = true;

    /**
     * Intent chosen for the current tap; anonymous ValidCallback instances read it when validation
     * passes, and onActivityResult clears it on a non-matching result.
     */
    private Intent pendingIntent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates and wires the view; later calls reuse rootView as is.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.tab_hp, container, false);
            isViewCreated = true;
            initViews();
            loadHomeData();
            setListeners();
        }

        // Runs on every view creation, giving the pager a fresh adapter backed by the child
        // fragment manager.
        setupTabs();

        // A cached rootView may still be attached to the container it had before, and returning a
        // view that has a parent would make the framework throw when it adds it again.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(rootView);
        }

        // Every view creation starts a new location pass, which replaces whatever client the field
        // held before.
        startLocation();
        return rootView;
    }

    /**
     * 百度定位
     */
    public LocationClient locationClient = null;

    private void startLocation() {
        // The client must be assigned before initLocationOption runs, because that method applies
        // its options through this field, and the options must be set before start.
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(locationListener);
        initLocationOption();
        locationClient.start();
    }

    /**
     * Written by the location listener and read by areaHandler; it stays empty until the first fix
     * arrives.
     */
    private String cityName = "";

    /**
     * 定位完成后，未登录时显示定位得到的省份
     */
    private Handler areaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!User.isLogIn(context) && areaTv != null) {
                    areaTv.setText(cityName);
                }
            }

        }
    };

    /**
     * Picks the province for GPS or network fixes and falls back to the placeholder "考区" for any
     * other loc type. It then posts message 1 and stops the client, so each start yields one
     * result even though the scan span is 1000 ms.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // The buffer collects a readable dump of the fix; only cityName and the handler
            // message feed the UI.
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr() + "---city-->" + location.getCity() + "---getProvince-->" + location.getProvince());
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");

                cityName = location.getProvince();

            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                sb.append("\naddr : ");
                sb.append(location.getAddrStr() + "---city-->" + location.getCity() + "---getProvince-->" + location.getProvince());
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
                cityName = location.getProvince();
            } else {
                cityName = "考区";
            }
            areaHandler.sendEmptyMessage(1);
            locationClient.stop();
        }

        @Override
        public void onConnectHotSpotMessage(String arg0, int arg1) {

        }
    };


    private void initViews() {
        if (!isViewCreated) {
            return;
        }
        ButterKnife.bind(this, rootView);

        if (null != interactTv) {
            // The consult edition labels the interact entry as consult; every other edition uses
            // the interact label.
            interactTv.setText(AppConfig.isConsultEdition() ? R.string.hp_consult : R.string.hp_interact);
        }

        subjects = new ArrayList<>();

        subjectAdapter = new HpSubjectRecyclerAdapter(context, subjects);

        subjectList.setLayoutManager(new LinearLayoutManager(context));
        subjectList.setAdapter(subjectAdapter);

        // Each banner image URL is built from Constants.IMG_BASE_URL when the page is bound, so it
        // picks up the base URL that loadHomeData sets.
        adViewPager.setAdapter(new BGABanner.a_2<ImageView, Ads>() {

            @Override
            public void a(BGABanner banner, ImageView itemView, Ads model, int position) {
                // Light style loads the image with rounded corners of radius 10; other styles load
                // it plainly, both with default_img as placeholder.
                if (AppConfig.isLightStyle()) {
                    ImageLoaderUtil.getInstance().loadCornerImg(Constants.IMG_BASE_URL + model.getImg(), itemView, R.drawable.default_img, 10);
                } else {
                    ImageLoaderUtil.getInstance().loadImage(Constants.IMG_BASE_URL + model.getImg(), R.drawable.default_img, itemView);
                }
            }
        });

        // The simple edition hides the interact and super-VIP entries, so their click branches
        // cannot be reached there.
        if (AppConfig.isSimpleEdition()) {
            this.layout_interact.setVisibility(View.GONE);
            mLayoutSuperVip.setVisibility(View.GONE);
        }

    }

    /**
     * titleBar(toolbar) lets immersionBar fit the toolbar under the status bar, and dark
     * status-bar text is used only in the light style.
     */
    @Override
    protected void initNavigationBar() {
        super.initNavigationBar();
        immersionBar
                .titleBar(toolbar)
                .statusBarDarkFont(AppConfig.isLightStyle())
                .init();
    }

    /**
     * The custom round-point view can be set only after setupWithViewPager has created one tab per
     * adapter page; tabs made before that call would be discarded.
     */
    private void setupTabs() {
        vp_freeService.setAdapter(new FreeServicePagerAdapter(getChildFragmentManager()));

        tab_freeService.setupWithViewPager(vp_freeService);

        //设置tab的图标
        for (int i = 0; i < tab_freeService.getTabCount(); i++) {
            TabLayout.Tab tab = tab_freeService.getTabAt(i);
            assert tab != null;
            tab.setCustomView(R.layout.indicator_roundpoint);
        }
    }

    /**
     * checkAutoLogin runs in the background, so updateAreaText here uses the login state as it
     * stands before the server replies.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkAutoLogin();
        updateAreaText();
    }

    /**
     * Logged in: the area name comes from the "kq" code in PreferenceHelper, default "15". Logged
     * out: the generic area title is shown until the location handler overwrites it with a
     * province.
     */
    private void updateAreaText() {
        if (User.isLogIn(context)) {
            //已登录，显示考区
            String aa = AppUtils.getAreaName(PreferenceHelper.getInstance(context).getString("kq", "15"));
            if (null != areaTv) {
                areaTv.setText(aa);
            }
        } else {
            areaTv.setText(R.string.title_area);
        }
    }

    /**
     * 到服务器校验是否可以自动登录
     */
    private void checkAutoLogin() {
        // The server answer is parsed as JSON with a string "code"; onResult calls
        // LoginSession.onAutoLoginChecked whatever the Boolean result is.
        BackgroundTask<Boolean> task = new BackgroundTask<Boolean>(context) {
            @Override
            public void onResult(Boolean result) {
                LoginSession.onAutoLoginChecked(context);
            }

            @Override
            public Boolean doInBackground() throws Exception {
                String requestUrl = "http://www.app-server.example/yd/v3user/islogin";
                DialogUtils.log(TAG3, "HP checkAutoLogin url:" + requestUrl);

                String response = ApiClient.getInstance(context).get(requestUrl);
                DialogUtils.log(TAG3, "HP checkAutoLogin result:" + response);
                // A leading byte-order mark U+FEFF would stop JSONObject from finding the opening
                // brace, so it is stripped first.
                if (response != null && response.startsWith("\uFEFF")) {
                    response = response.substring(1);
                }

                boolean isLogin = false;
                JSONObject json = new JSONObject(response);
                String code = json.getString("code");
                // Code "200" marks the session as logged in through LoginSession; "9001" goes to
                // handleErrorCode with a null user name; any other code leaves isLogin false with
                // no further action.
                if ("200".equals(code)) {
                    isLogin = true;
                    LoginSession.onAutoLoginSuccess(context);
                } else if ("9001".equals(code)) {
                    String userName = null;
                    handleErrorCode("9001", userName);
                }

                return isLogin;
            }
        };
        task.setShowProgress(false);
        task.execute();
    }

    /**
     * Called on first view creation, on pull-to-refresh, on the error-tip tap and from initData.
     * It refreshes the area label first, then issues the title request and the home-data request,
     * which is keyed by the "kq" area code in SPUtils, default "0".
     */
    private void loadHomeData() {
        updateAreaText();

        GradeApi.getTitle(HpTabFragment.this, new HttpCallback<BaseBean<String>>(context) {
            @Override
            public void a(Response<BaseBean<String>> response) {
                super.a(response);
                // Stores the title text under "title" in the default SPUtils store.
                SPUtils.getInstance().put("title", response.e().getExtraData());
            }
        });
        GradeApi.getHomeAdsAndNotice(context,
                SPUtils.getInstance().getString("kq", "0"),
                new HttpCallback<BaseBean<HomeAdsAndNoticeBean>>(context) {

                    @Override
                    protected boolean isShowLoading() {
                        return super.isShowLoading();
                    }

                    @Override
                    public void a(Response<BaseBean<HomeAdsAndNoticeBean>> response) {
                        super.a(response);
                        // Unpacks the HomeAdsAndNoticeBean carried in the response; everything
                        // below depends on it.
                        HomeAdsAndNoticeBean extra = response.e().getExtraData();

                        // These are static fields shared across the app, so a refresh here changes
                        // image URLs and the ZJ host and port for every screen. The image base is
                        // also saved under KEY_IMG_BASE_URL.
                        Constants.IMG_BASE_URL = extra.getImgurl();
                        SPUtils.getInstance().put(Constants.KEY_IMG_BASE_URL, Constants.IMG_BASE_URL);
                        zyUrl = extra.getZyurl();
                        Constants.ZJ_IP = extra.getZj_ip();
                        Constants.ZJ_PORT = extra.getZj_port();

                        List<Ads> ads = extra.getAd();
                        List<HomeAdsAndNoticeBean.ZtBean> zt = extra.getZt();

                        SPUtils.getInstance("keep").put("zy_url", zyUrl);

                        // Refilled in place because subjectAdapter holds this same list;
                        // notifyDataSetChanged then redraws all rows.
                        subjects.clear();
                        subjects.addAll(zt);
                        subjectAdapter.notifyDataSetChanged();

                        // An empty ad list leaves the banner as it was. Autoplay is enabled only
                        // for two or more ads, so a single ad stays still.
                        if (!ads.isEmpty()) {
                            adViewPager.setAutoPlayAble(ads.size() > 1);
                            adViewPager.a(ads, null);
                        }


                        notices = extra.getNotice();

                        // Cleared before re-adding so that a refresh does not stack a second set
                        // of notice views.
                        mHpNoticeFlipper.removeAllViews();
                        // With no notices, one placeholder line is shown; it opens the same
                        // announcement screen as a real notice, also behind the login check.
                        if (EmptyUtils.isEmpty(notices)) {
                            TextView noticeTv = new TextView(getHostContext());
                            // Each notice is a single ellipsized line, 292 dp wide and 13 sp in
                            // size, so long text is cut with an ellipsis.
                            noticeTv.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(292f), ViewGroup.LayoutParams.WRAP_CONTENT));
                            noticeTv.setTextSize(13);
                            noticeTv.setTextColor(ContextCompat.getColor(getHostContext(), R.color.tc_333333));
                            noticeTv.setEllipsize(TextUtils.TruncateAt.END);
                            noticeTv.setMaxLines(1);
                            noticeTv.setText(R.string.empty_hp_notice);
                            noticeTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Stored in the field rather than a local so the
                                    // ValidCallback, which runs after validation, starts this
                                    // exact intent.
                                    pendingIntent = new Intent(getContext(), HpUnivAnnouncementActivity.class);
                                    SingleCall
                                            .getInstance()
                                            .setCallback(new ValidCallback() {
                                                @Override
                                                public void onValid() {
                                                    startActivity(pendingIntent);
                                                }
                                            })
                                            .addValidator(new LoginValidator(context))
                                            .execute();
                                }
                            });
                            mHpNoticeFlipper.addView(noticeTv);
                        } else {
                            for (int i = 0; i < notices.size(); i++) {
                                HomeAdsAndNoticeBean.NoticeBean notice = notices.get(i);
                                TextView noticeTv = new TextView(getHostContext());
                                noticeTv.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(292f), ViewGroup.LayoutParams.WRAP_CONTENT));
                                noticeTv.setTextSize(13);
                                noticeTv.setTextColor(ContextCompat.getColor(getHostContext(), R.color.tc_333333));
                                noticeTv.setEllipsize(TextUtils.TruncateAt.END);
                                noticeTv.setMaxLines(1);
                                noticeTv.setText(notice.getContent());
                                noticeTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        pendingIntent = new Intent(getContext(), HpUnivAnnouncementActivity.class);
                                        SingleCall
                                                .getInstance()
                                                .setCallback(new ValidCallback() {
                                                    @Override
                                                    public void onValid() {
                                                        startActivity(pendingIntent);
                                                    }
                                                })
                                                .addValidator(new LoginValidator(context))
                                                .execute();
                                    }
                                });
                                mHpNoticeFlipper.addView(noticeTv);
                                // The flipper rotates only when there is more than one notice; a
                                // single notice stays fixed.
                                if (notices.size() > 1) {
                                    mHpNoticeFlipper.startFlipping();
                                }
                            }
                        }

                        //第一次启动App在首页之上显示的新手指引图
                        boolean isFirstOpen = SPUtils.getInstance("keep").getBoolean("is_first_open_app", true);
                        if (isFirstOpen) {
                            // Deferred until after drawing so that hpSv has its final size and
                            // position when the guide is laid over it.
                            execAfterDraw(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtils.showGuide((Activity) context, hpSv);
                                }
                            });
                            SPUtils.getInstance("keep").put("is_first_open_app", false);
                        }

                        needReload = false;

                        // The first argument is true when no subjects came back.
                        mLayout.finishLoad(zt.isEmpty(), false);
                    }

                    @Override
                    public void b(Response<BaseBean<HomeAdsAndNoticeBean>> response) {
                        super.b(response);
                        // A SocketTimeoutException behind the response selects
                        // showErrorState(true); any other cause selects false.
                        if (response.f() instanceof SocketTimeoutException) {
                            mLayout.showErrorState(true);
                        } else {
                            mLayout.showErrorState(false);
                        }
                    }
                });
    }

    private void setListeners() {

        // Registers a listener on the refresh layout whose callback reloads the whole home data
        // set.
        mLayout.a(new d() {
            @Override
            public void b(h refreshLayout) {
                loadHomeData();
            }
        });

        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadHomeData();
            }
        });


        adViewPager.setDelegate(new BGABanner.c<ImageView, Ads>() {
            @Override
            public void a(BGABanner banner, ImageView itemView, final Ads model, int position) {
                try {

                    // An ad naming an Android class opens that activity by reflection once login
                    // passes, adding the ht_id value as "id" when it is present. An unknown class
                    // name shows a toast instead of crashing.
                    if (EmptyUtils.isNotEmpty(model.getAndroid_vc())) {
                        SingleCall
                                .getInstance()
                                .setCallback(new ValidCallback() {
                                    @Override
                                    public void onValid() {
                                        try {
                                            Intent hos = new Intent(context, Class.forName(model.getAndroid_vc()));
                                            if (EmptyUtils.isNotEmpty(model.getHt_id())) {
                                                hos.putExtra("id", model.getHt_id());
                                            }
                                            startActivity(hos);
                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                            DialogUtils.showToast(context, "跳转失败~请联系客服!");
                                        }
                                    }
                                })
                                .addValidator(new LoginValidator(context))
                                .execute();
                    } else {

                        // Without a class name, the ad's trimmed address decides what happens; an
                        // empty address does nothing.
                        String addr = model.getAddr().trim();
                        if (EmptyUtils.isNotEmpty(addr)) {

                            DialogUtils.log(TAG3, "HP ad url:" + addr);

                            // Inapp "0" hands the address to whatever app handles ACTION_VIEW; if
                            // no app can, the outer catch of ActivityNotFoundException shows the
                            // toast.
                            if ("0".equals(model.getInapp())) {
                                Intent hos = new Intent("android.intent.action.VIEW", Uri.parse(addr));
                                startActivity(hos);
                            } else {
                                if (ApiClient.getInstance(context) != null) {
                                    String url = addr;
                                    //自登入处理
                                    // The session id goes only to the app's own host.
                                    boolean ownHost = TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(Constants.BASE_URL).getHost());
                                    // The session id is appended only when the ad host matches the
                                    // BASE_URL host, and the "?" test picks the separator. For
                                    // example "/page?a=1" becomes "/page?a=1&PHPSESSID=<id>" and
                                    // "/page" becomes "/page?PHPSESSID=<id>"; other hosts are
                                    // opened unchanged.
                                    if (ownHost && url.contains("?")) {
                                        url = url + "&PHPSESSID=" + ApiClient.getInstance(context).getSessionId();
                                    } else if (ownHost) {
                                        url = url + "?PHPSESSID=" + ApiClient.getInstance(context).getSessionId();
                                    }

                                    WebBrowserActivity.goHere(context, url, null, true);
                                }
                            }
                        }

                    }


                } catch (ActivityNotFoundException e) {
                    DialogUtils.showToast(context, "跳转失败~请联系客服!");
                }
            }
        });


        // A subject row opens its detail screen with the subject id as "id", only after the login
        // validator passes.
        subjectAdapter.setOnItemClickCallback(new TaskCallback<HomeAdsAndNoticeBean.ZtBean>() {
            @Override
            public void onCallback(final HomeAdsAndNoticeBean.ZtBean subject) {
                SingleCall
                        .getInstance()
                        .setCallback(new ValidCallback() {
                            @Override
                            public void onValid() {
                                Intent intent = new Intent(context, HpSubjectDetailActivity.class);
                                intent.putExtra("id", subject.getId());
                                startActivity(intent);
                            }
                        })
                        .addValidator(new LoginValidator(context))
                        .execute();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        DialogUtils.log(TAG3, "HP resultCode：" + resultCode + ",requestCode:" + requestCode);

        // Only RESULT_OK (-1) on request code 1001 can complete a deferred expert jump. Any other
        // result drops both the pending jump and the pending intent, so a later unrelated result
        // cannot fire them.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1 && requestCode == 1001) {
            if (pendingExpertJump) {
                ((MainActivity) context).jumpToExpert();

                pendingExpertJump = false;
            }
        } else {
            pendingExpertJump = false;
            pendingIntent = null;
        }
    }

    /**
     * Reloads home data whatever value loadDataNow has.
     */
    @Override
    public void initData(boolean loadDataNow) {
        loadHomeData();
    }

    @OnClick({R.id.guideTv/* 大学指南 */, R.id.layout_score_raise/* 成绩提升 */, R.id.layout_pro/* 职业指南 */,
            R.id.layout_form/* 志愿填报 */, R.id.layout_vip/* vip */, R.id.layout_interact/* 交互 */,
            R.id.layout_super_vip/* 专家志愿 */, R.id.layout_subject/* 专题 */, R.id.areaTv/* 考区 */})
    public void onClick(View v) {
        // Each branch fixes its target only after its validators pass, so the user reaches no
        // gated screen without passing them.
        int id = v.getId();
        // The guide entry opens directly with no validation.
        if (id == R.id.guideTv) {
            pendingIntent = new Intent(context, GuideMainActivity.class);
            startActivity(pendingIntent);
        } else if (id == R.id.layout_vip) {
            SingleCall
                    .getInstance()
                    .setCallback(new ValidCallback() {
                        @Override
                        public void onValid() {
                            // A logged-in user with a VIP that is not out of date goes to the VIP
                            // page through VipNavigator; anyone else goes to SimpleVipActivity.
                            if (User.isVipAndNotOutDate(context)) {
                                VipNavigator.openVipPage((Activity) context, null, -1);
                            } else {
                                pendingIntent = new Intent(context, SimpleVipActivity.class);
                                startActivity(pendingIntent);
                            }
                        }
                    })
                    .addValidator(new LoginValidator(context))
                    .execute();
        } else if (id == R.id.layout_score_raise) {
            // pendingIntent is first set to SimpleVipActivity and is replaced only inside onValid,
            // so until validation passes the field still points there.
            pendingIntent = new Intent(context, SimpleVipActivity.class);
            SingleCall
                    .getInstance()
                    .setCallback(new ValidCallback() {
                        @Override
                        public void onValid() {
                            if (User.isVipAndNotOutDate(context)) {
                                pendingIntent = new Intent(context, ScoreRaiseActivity.class);
                            } else {
                                pendingIntent = new Intent(context, ScoreRaiseTrialActivity.class);
                            }
                            startActivity(pendingIntent);
                        }
                    })
                    .addValidator(new LoginValidator(context))
                    .execute();
        } else if (id == R.id.layout_pro) {//职业指南
            pendingIntent = new Intent(context, SimpleVipActivity.class);
            SingleCall
                    .getInstance()
                    .setCallback(new ValidCallback() {
                        @Override
                        public void onValid() {
                            // This branch needs both the login and the profile validator; VIP
                            // status then chooses the full or the trial career screen.
                            if (User.isVipAndNotOutDate(context)) {
                                pendingIntent = new Intent(context, HpVipProActivity.class);
                            } else {
                                pendingIntent = new Intent(context, HpVipProTrialActivity.class);
                            }
                            startActivity(pendingIntent);
                        }
                    })
                    .addValidator(new LoginValidator(context))
                    .addValidator(new ProfileValidator(context))
                    .execute();
        } else if (id == R.id.layout_form) {
            pendingIntent = new Intent(context, SimpleVipActivity.class);
            // The form screen needs login plus the VIP validator, and it has no trial fallback.
            SingleCall
                    .getInstance()
                    .setCallback(new ValidCallback() {
                        @Override
                        public void onValid() {
                            pendingIntent = new Intent(context, HpFormMainActivity.class);
                            startActivity(pendingIntent);
                        }
                    })
                    .addValidator(new LoginValidator(context))
                    .addValidator(new VipValidator(context))
                    .execute();
        } else if (id == R.id.layout_interact) {
            // Outside the consult edition, interact opens the full or the trial forum depending on
            // VIP status.
            if (!AppConfig.isConsultEdition()) {
                pendingIntent = new Intent(context, SimpleVipActivity.class);
                SingleCall
                        .getInstance()
                        .setCallback(new ValidCallback() {
                            @Override
                            public void onValid() {
                                if (User.isVipAndNotOutDate(context)) {
                                    pendingIntent = new Intent(context, InteractActivity.class);
                                } else {
                                    pendingIntent = new Intent(context, HpVipBbsTrialActivity.class);
                                }
                                startActivity(pendingIntent);
                            }
                        })
                        .addValidator(new LoginValidator(context))
                        .execute();
            } else {
                // Set before validation so that, if validation finishes through an activity
                // result, onActivityResult can still call jumpToExpert. context must be a
                // MainActivity for either path.
                pendingExpertJump = true;
                SingleCall
                        .getInstance()
                        .setCallback(new ValidCallback() {
                            @Override
                            public void onValid() {
                                ((MainActivity) context).jumpToExpert();
                                pendingExpertJump = false;
                            }
                        })
                        .addValidator(new LoginValidator(context))
                        .execute();
            }
        } else if (id == R.id.layout_super_vip) {
            // Records a statistics event before validation, so it counts taps rather than
            // successful entries.
            StatService.onEvent(context, "zjydy", "hp_super_vip", 1);
            SingleCall
                    .getInstance()
                    .setCallback(new ValidCallback() {
                        @Override
                        public void onValid() {
                            // The expert screen opens only for a current super VIP whose "is_new"
                            // value is "1"; all others, including current super VIPs with the
                            // default "0", land on SuperVipActivity.
                            if (User.isSuperVipAndNotOutDate(context) && "1".equals(SPUtils.getInstance().getString("is_new", "0"))) {
                                pendingIntent = new Intent(context, HpExpertActivity.class);
                            } else {
                                pendingIntent = new Intent(context, SuperVipActivity.class);
                            }
                            startActivity(pendingIntent);
                        }
                    })
                    .addValidator(new LoginValidator(context))
                    .addValidator(new SuperVipValidator(context))
                    .execute();
        } else if (id == R.id.layout_subject) {
            StatService.onEvent(context, "tjztgd", "hp_subject_more", 1);
            pendingIntent = new Intent(context, HpSubjectActivity.class);
            startActivity(pendingIntent);
            //考区
        } else if (id == R.id.areaTv) {
            // Only the consult edition lets the user change the area. The popup lists column 1 of
            // each Constants.AREAS row, with the area from the stored "kq" code marked as current.
            if (AppConfig.isConsultEdition()) {
                final ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < Constants.AREAS.length; i++) {
                    list.add(Constants.AREAS[i][1]);
                }
                String aa = AppUtils.getAreaName(PreferenceHelper.getInstance(context).getString("kq", "15"));
                PopupUtils.showListPopup((Activity) context, areaTv, null, list, aa,
                        new TaskCallback<String>() {

                            @Override
                            public void onCallback(final String value) {
                                // The chosen name is mapped back to a code and sent to the server.
                                // The label and the stored "kq" code change only in onSuccess, so
                                // a failed request leaves both as they were.
                                final String code = AppUtils.getAreaCode(value);
                                GradeApi.updateSearchArea(context, code, new HttpCallback<BaseBean<Void>>(context) {
                                    @Override
                                    public void onSuccess(Response<BaseBean<Void>> response) {
                                        areaTv.setText(value);
                                        PreferenceHelper.getInstance(context).putString("kq", code);
                                    }
                                });
                            }
                        });
            }
            // 连续快速点击9次进入测试页
            long time = SystemClock.uptimeMillis();
            // The counter runs in every edition. A tap within 1000 ms of the previous one
            // increments it, and any slower tap resets it to 0, so nine quick gaps in a row,
            // meaning the tenth tap of a fast run, reach 9 and open AndroidTestActivity. An
            // eleventh quick tap moves past 9 and does not open it again.
            long interval = time - lastClickTime;
            lastClickTime = time;
            if (interval < CLICK_INTERVAL_MS) {
                clickCount++;
            } else {
                clickCount = 0;
            }
            if (9 == clickCount) {
                startActivity(new Intent(context, AndroidTestActivity.class));
            }
        }

    }

    // 设置相关参数
    private void initLocationOption() {
        // Asks for high accuracy, Baidu bd09ll coordinates and address data, which the listener
        // needs for getProvince. The 1000 ms scan span would repeat requests, but the listener
        // stops the client after the first result.
        LocationClientOption mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//定位模式：高精度

        mOption.setCoorType("bd09ll");//坐标类型：百度经纬度坐标

        mOption.setScanSpan(1000);//定位请求间隔，单位ms

        mOption.setIsNeedAddress(true);

        mOption.setOpenGps(true);

        mOption.setLocationNotify(true);

        mOption.setIsNeedLocationDescribe(true);

        mOption.setIsNeedLocationPoiList(true);

        mOption.setIgnoreKillProcess(false);

        mOption.SetIgnoreCacheException(false);

        mOption.setEnableSimulateGps(false);

        // Options are applied here, before startLocation calls start.
        locationClient.setLocOption(mOption);

    }

    @Override
    public void onPause() {
        super.onPause();
        needReload = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the current location pass; rootView survives, and the next onCreateView starts a
        // fresh pass.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    protected boolean isNavigationBarEnabled() {
        return true;
    }
}
