/*
 * Runs the home tab screen: an ad banner, a notice flipper, a score dial with tips, a VIP child
 * fragment and a tabbed pager of free services, plus a region label that changes the exam
 * province. refreshAll is the main entry point. It is called from initViews, pull-to-refresh, a
 * tap on the error tip, the login and region events, and every true resume. It loads home info
 * through UserInstance callbacks, and the presenter returns score data through the ResultView
 * methods showResult and onLoadError. pendingIntent and jumpToExpertPending are shared with
 * onActivityResult, which clears them on any result other than an OK for request 1001.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.AndroidTestActivity;
import com.prinetra.university.MainActivity;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.interfaces.ShowAdvertiseCaller;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.PopupUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.R2;
import com.prinetra.university.component_hp.adapter.FreeServicePagerAdapter;
import com.prinetra.university.component_hp.ui.activity.AnnouncementActivity;
import com.prinetra.university.component_hp.ui.present.HpTabPresent;
import com.prinetra.university.component_hp.ui.view.GKZSDialView;
import com.prinetra.university.component_hp.ui.view.ResultView;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.prinetra.university.util.PreferenceHelper;
import com.lyb.besttimer.pluginwidget.fragment.FragmentSwitcher;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * Acts as its own ResultView, so the HpTabPresent built in initPresenter reports score results
 * back through showResult and onLoadError.
 */
public class HpTabFragment extends BaseMvpFragment<ResultView,HpTabPresent> implements ResultView {
    private static final String TAG = "HpTabFragment";

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    /**
     * Counts taps on areaTv that each came less than CLICK_INTERVAL_MS after the previous tap, and
     * resets to 0 after a slower tap.
     */
    private int clickCount;
    /**
     * Uptime in milliseconds of the last areaTv tap. It starts at 0, and because uptime is
     * normally far beyond 1000 ms, the first tap counts as a slow tap.
     */
    private long lastClickTime;

    /**
     * 点击以后多少时间间隔算快速多次点击
     */
    private static final long CLICK_INTERVAL_MS = 1000;
    /**
     * Holds the notice list from the latest home info response and is replaced on each successful
     * load.
     */
    private List<HomePageBean.NoticeBean> notices;
    /**
     * Stored by setListener. No method shown in this class reads it.
     */
    private HpListener listener;
    @BindView(R2.id.areaTv)
    TextView areaTv;
    @BindView(R2.id.ll_cj_edit)
    LinearLayout ll_cj_edit;
    @BindView(R2.id.btn_znpp)
    TextView btn_znpp;
    @BindView(R2.id.dialView)
    GKZSDialView dialView;
    @BindView(R2.id.tv_cj_tips)
    TextView tv_cj_tips;

    @BindView(R2.id.hpSv)
    NestedScrollView hpSv;
    @BindView(R2.id.mHpNoticeFlipper)
    ViewFlipper mHpNoticeFlipper;
    @BindView(R2.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R2.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R2.id.adViewPager)
    BGABanner adViewPager;
    @BindView(R2.id.vp_freeService)
    ViewPager vp_freeService;
    @BindView(R2.id.tab_freeService)
    TabLayout tab_freeService;
    @BindView(R2.id.mLayout)
    HTSmartRefreshLayout mLayout;


    /**
     * Each click goes through SingleCall chains: the action is added with addFirst, rules such as
     * LoginRule are appended with addRuleLast, and execute() runs the chain.
     */
    @OnClick({R2.id.areaTv, R2.id.ll_cj_edit})
    public void onClick(View v) {

        // Views other than areaTv are disabled for 2000 ms after each click to block repeated
        // triggers. areaTv stays clickable so its quick-tap counter can work.
        int id = v.getId();
        if (id != R.id.areaTv) {
            CommonUtils.disableClickTemporarily(v, 2000L);
        }
        // The expert one-to-one action is tracked first. The VIP open call is then queued behind a
        // LoginRule and an OperateRule carrying "010" and "首页", in that order.
        if (id == R.id.layout_super_vip) {
            EventTracker.onEvent(v.getContext(),
                    "1DC21_3IBY5AXJzq",
                    "首页--专家一对一按钮");
            SingleCall.getDefault().addFirst(new ValidCallback() {
                @Override
                public void call() {
                    VipOpenUtil.openOneToOneVip(mActivity, "首页", new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            result.isSuccess();
                        }
                    });
                }
            }).addRuleLast(new LoginRule(mActivity))
                    .addRuleLast(new OperateRule(mActivity, "010", "首页"))
                    .execute();
        } else if (id == R.id.areaTv) {
            // The province picker only appears when MjMsg.isZj() is true. The quick-tap counter
            // below runs on every areaTv tap either way.
            if (MjMsg.isZj()) {
                //选择省弹窗
                ArrayList<String> strings = new ArrayList<>();
                // Each row of Constants.PROVINCES provides its second element as the display name.
                // The name the user picks is turned back into a code with getProvinceCodeByName.
                for (int i = 0; i < Constants.PROVINCES.length; i++) {
                    strings.add(Constants.PROVINCES[i][1]);
                }
                String currentProvimce = CommonUtils.getRegionName(UserInstance.getInstance().getKQ());
                PopupUtils.showCityChoosePopup(mActivity, areaTv, null, strings, currentProvimce, new ItemClickListener<String>() {
                    @Override
                    public void onClick(String s) {
                        String code = CommonUtils.getProvinceCodeByName(s);
                        //设置省
                        ApiRequests.syncKq(mActivity, code, new SimpleResponseCallback<BaseBean<Void>>(mActivity) {
                            @Override
                            public void onSuccess(Response<BaseBean<Void>> response) {
                                areaTv.setText(s);
                                // The new code is written to UserInstance and to preferences
                                // before updateAfterProvince and updateYear are called.
                                UserInstance.getInstance().setKQ(code);
                                PreferenceHelper.getInstance(HpTabFragment.this.mActivity).put("kq", code);
                                GlobalUpdateManager.updateAfterProvince();
                                // updateYear is only called when the host is MainActivity. Under
                                // any other host the province still changes.
                                if (HpTabFragment.this.getActivity() instanceof MainActivity) {
                                    ((MainActivity) HpTabFragment.this.getActivity()).updateYear();
                                }
                            }
                        });
                    }
                });
            }
            // Example: taps at 0, 400, 800 … ms each add one after the first, which reset the
            // count to 0. The tenth tap in the streak makes clickCount 9, and a pause of 1000 ms
            // or more starts over.
            long now = SystemClock.uptimeMillis();
            long elapsedTime = now - lastClickTime;
            lastClickTime = now;
            if (elapsedTime >= CLICK_INTERVAL_MS) {
                clickCount = 0;
            } else {
                clickCount++;
                // The equality check means the test page opens at most once per streak, because
                // further quick taps push the count past 9. The page only opens when the user's
                // phone equals one of two fixed values.
                if (9 == clickCount) {
                    //进入测试页面
                    if (UserInstance.getInstance().getUserPhone().equals("13800000001") || UserInstance.getInstance().getUserPhone()
                            .equals("13800000002")) {
                        startActivity(new Intent(mActivity, AndroidTestActivity.class));
                    }
                }
            }

        }
    }

    /**
     * initView must run first so the banner adapter exists before data arrives. loadHomeInfo runs
     * here and again inside refreshAll.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // setupFreeServiceTabs attaches the free service pager with the child fragment manager, so
        // it must run after the views are bound.
        initView();
        setupFreeServiceTabs();
        loadHomeInfo();
        refreshAll();
    }
    /**
     * After login, the whole screen is refreshed and the region label shows the logged-in user's
     * KQ.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent event) {
        refreshAll();
        areaTv.setText(CommonUtils.getRegionName(UserInstance.getInstance().getKQ()));
    }

    /**
     * When the region changes, the label uses getKQ for a logged-in user and kq_local otherwise.
     * For example, a guest who changed the region sees the local value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus2(KQEvent event) {
        refreshAll();
        if (UserUtils.isLogIn()) {
            areaTv.setText(CommonUtils.getRegionName(UserInstance.getInstance().getKQ()));
        } else {
            areaTv.setText(CommonUtils.getRegionName(UserInstance.getInstance().kq_local));
        }
    }
    /**
     * 弹出提醒完善年级弹窗
     */
    private void showGradeDialog() {
        // The prompt is skipped when User.isGradeRedirect returns true. Confirming routes to the
        // user component's add-grade action and returns true from the action.
        if (!com.prinetra.university.bean.User.isGradeRedirect(mActivity)) {
            DialogUtils.showConfirmDialog(mActivity, "温馨提示", getString(R.string.user_info_new_grade), getString(R.string.user_info_add_grade), null, new ConfirmAction() {
                @Override
                public boolean action() {
                    ComponentRouter.call(new ComponentParameter("COMPONENT_USER", "COMPONENT_USER_ACTION_GOTO_ADDGRADE"));
                    return true;
                }
            }, null);
        }
    }

    /**
     * 已登录则加载成绩数据，否则显示空成绩
     */
    private void loadHomeData() {
        // When logged in, the presenter loads the grade rank and later calls showResult or
        // onLoadError. Otherwise the dial is reset to the empty hint straight away.
        if (UserUtils.isLogIn()) {
            presenter.loadGradeRank(this);
        } else {
            showEmptyScoreHint();
        }
    }

    /**
     * 根据是否登陆刷新界面,要先判断
     */
    private void refreshAll() {
        //切换VIP
        showVipFragment();
        // When at least one login method is available and the user is not logged in, only home
        // info is loaded, with no grade dialog, score load or ZNPP registration. When no login
        // method is available, the full path below runs even without a login, and loadHomeData
        // then shows the empty score hint.
        if (UserUtils.canLoginByPwd() || UserUtils.canLoginByCode() || UserUtils.canLoginByThird()) {
            if (!UserUtils.isLogIn()) {
                loadHomeInfo();
                return;
            }
        }
        loadHomeInfo();
        //提醒完善年级
        showGradeDialog();
        loadHomeData();

        // The ZNPP button's click handling is registered again on every full refresh.
        presenter.registerZNPPClickEvent(btn_znpp,getThisActivity());
    }
    private void showVipFragment() {
        // The fragment is shown under its class-name tag and then looked up by the same tag.
        // loadVipData is only called if that lookup finds an instance.
        FragmentSwitcher.showFragment(getChildFragmentManager(), R.id.fl_vip_content, HadVipFragment.class, null, HadVipFragment.class.toString());
        HadVipFragment fragment = (HadVipFragment)FragmentSwitcher.getFragment(getChildFragmentManager(), R.id.fl_vip_content, HadVipFragment.class.toString());
        if (fragment != null) {
            fragment.loadVipData();
        }
    }

    /**
     * 显示空成绩
     */
    private void showEmptyScoreHint() {
        // Sets progress 0 with an input prompt. Both the not-logged-in path and presenter load
        // errors use this state.
        dialView.setProgress(0, "输入成绩后可查看结果");
        tv_cj_tips.setText("请输入成绩");
    }

    @Override
    public void onLoadError() {
        // A failed score load looks the same as having no score: progress 0 and the input prompt.
        showEmptyScoreHint();
    }

    /**
     * 获取首页信息，加载广告与公告
     */
    private void loadHomeInfo() {
        // removeHomeInfoByWork is called before getHomeInfoByWork on every load, so each refresh
        // issues both calls in that order.
        UserInstance.getInstance().removeHomeInfoByWork();
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean obj) {
                List<AdBean> adBeans = obj.getAd();
                List<HomePageBean.ZtBean> zt = obj.getZt();

                // An empty ad list leaves the banner showing whatever it had before. Autoplay is
                // enabled only when there are at least two ads; for example, 1 ad is shown without
                // autoplay and 3 ads rotate.
                if (!adBeans.isEmpty()) {
                    adViewPager.setAutoPlayAble(adBeans.size() > 1);
                    adViewPager.setData(adBeans, null);
                }

                notices = obj.getNotice();
                // Old rows are removed first, so notices from a previous load never pile up in the
                // flipper.
                mHpNoticeFlipper.removeAllViews();
                // When ObjectUtils.isEmpty(notices) is true, one fixed placeholder line is shown
                // instead of notice rows.
                if (ObjectUtils.isEmpty(notices)) {
                    final TextView textView = new TextView(getThisActivity());
                    textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    textView.setTextSize(15);
                    textView.setTextColor(ContextCompat.getColor(getThisActivity(), R.color.color_444444));
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setMaxLines(1);
                    textView.setText(R.string.empty_hp_notice);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventTracker.onEvent(v.getContext(), "1DC21_IYGQyspf0f",
                                    "首页报考公告按钮");
                            // The intent is kept in pendingIntent so that onActivityResult can
                            // drop it. The activity only starts after the LoginRule in the chain.
                            pendingIntent = new Intent(getContext(), AnnouncementActivity.class);
                            SingleCall.getDefault().addFirst(new ValidCallback() {
                                @Override
                                public void call() {
                                    startActivity(pendingIntent);
                                }
                            }).addRuleLast(new LoginRule(mActivity)).execute();
                        }
                    });
                    mHpNoticeFlipper.addView(textView);
                } else {
                    // Each notice becomes a row of up to two lines that fills the flipper's
                    // height, and every row opens the same announcement page. Flipping runs only
                    // when there are at least two notices; a single notice stays still.
                    for (int i = 0; i < notices.size(); i++) {
                        HomePageBean.NoticeBean noticeBean = notices.get(i);
                        final TextView textView = new TextView(getThisActivity());
                        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        textView.setTextSize(15);
                        textView.setTextColor(ContextCompat.getColor(getThisActivity(), R.color.color_444444));
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setMaxLines(2);
                        textView.setText(noticeBean.getContent());
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventTracker.onEvent(v.getContext(), "1DC21_IYGQyspf0f",
                                        "首页报考公告按钮");
                                pendingIntent = new Intent(getContext(), AnnouncementActivity.class);
                                SingleCall.getDefault().addFirst(new ValidCallback() {
                                    @Override
                                    public void call() {
                                        startActivity(pendingIntent);
                                    }
                                }).addRuleLast(new LoginRule(mActivity)).execute();
                            }
                        });
                        mHpNoticeFlipper.addView(textView);
                        if (notices.size() > 1) {
                            mHpNoticeFlipper.startFlipping();
                        } else {
                            mHpNoticeFlipper.stopFlipping();
                        }
                    }
                }

                //首次打开APP时展示广告
                if (SPUtils.getInstance("keep").getBoolean("is_first_open_app", true)) {
                    SPUtils.getInstance("keep").put("is_first_open_app", false);

                    if (getActivity() instanceof ShowAdvertiseCaller) {
                        ((ShowAdvertiseCaller) getActivity()).onAdvertise();
                    }
                }
                // Ends the refresh state. Only whether the zt list is empty is passed on; its
                // contents are not used here.
                mLayout.finishWithTip(zt.isEmpty(), false);
            }

            @Override
            public void error(String code, Object obj) {
                // obj is the request's exception. A timeout passes true and any other error passes
                // false.
                if (obj instanceof Throwable) {
                    // Only Throwable values change the layout. An error whose obj is not a
                    // Throwable leaves the current state as it is.
                    if (obj instanceof SocketTimeoutException)
                        mLayout.showErrorState(true);
                    else
                        mLayout.showErrorState(false);
                }

            }
        });
    }

    @Override
    protected boolean isBinding() {
        return false;
    }

    @Override
    protected HpTabPresent initPresenter() {
        return new HpTabPresent();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.hp_new_tab_hp;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    public void showResult(@NotNull String npay, @NotNull String nkfwz, @NotNull String paynum, @NotNull String paypercent, @NotNull String knpay) {
        // An empty percentage means there is no data yet, so the dial shows progress 0 with a
        // collecting message.
        if (paypercent.isEmpty()) {
            dialView.setProgress(0, "数据收集中，敬请期待");
        } else {
            // Only a value ending in "%" updates the dial; any other non-empty value leaves it as
            // it was. "85%" becomes 85 and "85.5%" is rounded to 86. A bare "%" or another value
            // that cannot be parsed also leaves the dial as it was.
            if (paypercent.lastIndexOf("%") == paypercent.length() - 1) {
                paypercent = paypercent.substring(0, paypercent.length() - 1);
                try {
                    dialView.setProgress(Math.round(Float.parseFloat(paypercent)), "超过的往年考生");
                } catch (NumberFormatException e) {
                    DialogUtils.logE(TAG, "paypercent: " + paypercent);
                }
            }

        }
        // Each result also refreshes the region label from the logged-in KQ and rebuilds the score
        // tip from home info.
        areaTv.setText(CommonUtils.getRegionName(UserInstance.getInstance().getKQ()));
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean obj) {
                String score = UserInstance.getInstance().getKFShow();
                // A subject type other than COMMON shows the stored "subject" preference, which
                // defaults to "未选科". COMMON shows the batch name derived from getWL. For example,
                // score 600 gives a tip like "成绩: 600分 " followed by that subject text.
                String subject = KqType.SubjectType.COMMON != obj.getSubjectType() ? SPUtils.getInstance().getString("subject", "未选科") :
                        CommonUtils.getBatchName(UserInstance.getInstance().getWL());
                tv_cj_tips.setText("成绩: " + score + "分 " + subject);
            }

            // If home info fails here, the score tip keeps its previous text.
            @Override
            public void error(String code, Object obj) {

            }
        });

    }

    /**
     * Set when a notice row is tapped. onActivityResult clears it on any result other than an OK
     * for request 1001.
     */
    private Intent pendingIntent;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife binds the @BindView fields and @OnClick handlers here, so code that touches
        // the views depends on this call having run.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void OnFragmentTrueResume() {
        super.OnFragmentTrueResume();
        // Every time the fragment truly resumes, the whole screen is reloaded, including the VIP
        // fragment and home info.
        refreshAll();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Read in onActivityResult. jumpToExpert only runs while this is true, and it is reset
     * afterwards.
     */
    private boolean jumpToExpertPending;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DialogUtils.logE(TAG, "HP resultCode：" + resultCode + ",requestCode:" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1001 with RESULT_OK can trigger the jump to the expert screen. Any other
        // request code or result clears both pending values, so a cancelled flow cannot fire
        // later.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            if (jumpToExpertPending) {
                ((MainActivity) mActivity).jumpToExpert();
                jumpToExpertPending = false;
            }
        } else {
            jumpToExpertPending = false;
            pendingIntent = null;
        }
    }



    private void initView() {

        //先隐藏掉indicator,再设置适配器
        adViewPager.getChildAt(0).setVisibility(View.GONE);
        adViewPager.setAdapter(new BGABanner.Adapter<ImageView, AdBean>() {

            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, AdBean model, int position) {
                // Relative image paths are resolved against ConfigUtil.getImgUrl(), and an img
                // that starts with "http" is used as it is. One specific banner path is swapped
                // for a local drawable when MjMsg.isMjBaokao() is true.
                String imgUrl = ConfigUtil.getImgUrl() + model.getImg();
                //报考版显示本地VIP横幅图
                if (MjMsg.isMjBaokao() &&
                        imgUrl.contains("20180402/152265141491934.png")) {
                    itemView.setImageResource(R.drawable.baokao_vip_banner);
                } else {
                    //适配新的地址，已http开头的，则显示当前地址的
                    String realImgUrl = (model.getImg() != null && model.getImg().startsWith("http")) ?
                            model.getImg() : imgUrl;
                    // The image is loaded center-cropped with rounded corners whose radius comes
                    // from dimen_12.
                    ImageLoaderUtil.getInstance().loadCenterCropWithCorner(getContext(), realImgUrl, itemView, com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_12));
                }
            }
        });
        adViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }
        });
        // Light status bar text is used while the app bar is fully expanded, and dark text when it
        // is collapsed or in between. Nothing happens while immersionBar is null.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        if (immersionBar != null) {
                            immersionBar.statusBarDarkFont(false).init();
                        }
                        break;
                    case COLLAPSED:
                    case IDLE:
                        if (immersionBar != null) {
                            immersionBar.statusBarDarkFont(true).init();
                        }
                        break;
                }
            }

        });
    }

    /**
     * 加载tab
     */
    private void setupFreeServiceTabs() {

        vp_freeService.setAdapter(new FreeServicePagerAdapter(getChildFragmentManager()));
        // setupWithViewPager creates one tab per adapter page. The loop then gives each of those
        // tabs the round-point custom view, so it must run after this call.
        tab_freeService.setupWithViewPager(vp_freeService);
        for (int i = 0; i < tab_freeService.getTabCount(); i++) {
            TabLayout.Tab indicator_top_grey = tab_freeService.getTabAt(i);
            indicator_top_grey.setCustomView(R.layout.indicator_roundpoint);
        }

    }


    /**
     * 事件点击监听
     */
    @Override
    protected void initListener() {
        // Pull-to-refresh and a tap on the error tip both run the same full refreshAll.
        mLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                refreshAll();
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshAll();
            }
        });
        // Every banner tap is tracked and passed to IntentUtil.handleAdBean before the click is
        // recorded in analytics.
        adViewPager.setDelegate(new BGABanner.Delegate<ImageView, AdBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, AdBean model, int position) {

                EventTracker.onEvent(itemView.getContext(), "1DC21_Bmz2gkGIiC",
                        "首页--banner");
                //点击广告
                IntentUtil.handleAdBean(mActivity, model);
                String addr = model.getAddr();
                // Tracked only when ObjectUtils.isEmpty(addr) is false. The ad itself is handled
                // either way.
                if (!ObjectUtils.isEmpty(addr)) {
                    AnalyticsEvents.trackBannerClick(model.getId(), addr);
                }
            }
        });

        // Opening the add-grade screen through the user component is queued behind a LoginRule.
        // The result callback runs on the main thread.
        ll_cj_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleCall.getDefault().addFirst(new ValidCallback() {
                    @Override
                    public void call() {
                        CC.obtainBuilder("COMPONENT_USER").setActionName("COMPONENT_USER_ACTION_GOTO_ADDGRADE").build()
                                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                                                   @Override
                                                                   public void onResult(CC cc, CCResult result) {
                                                                       result.isSuccess();
                                                                   }
                                                               }
                                );
                    }
                }).addRuleLast(new LoginRule(mActivity)).execute();
            }
        });
    }
    /**
     * Replaces any earlier listener. Passing null clears it.
     */
    public void setListener(HpListener listener) {
        this.listener = listener;
    }

    public interface HpListener {
        void onAction();
    }
}
