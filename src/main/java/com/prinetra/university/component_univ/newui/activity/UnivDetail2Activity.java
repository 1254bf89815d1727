/*
 * Shows one university's detail page. The activity reads the id and its options from the intent,
 * requests the detail record, and then fills in the header image, the title and a stack of section
 * fragments inside a scroll view. Each section that is shown gets a tab whose tag is that
 * section's view, so tapping a tab scrolls to its section and scrolling reselects the tab that
 * matches the position. On each resume it reloads the PK count and the collected flag. The
 * collect, share, plan and score-line actions all read univDetail, which the detail request sets,
 * and they do nothing while it is still null.
 */
package com.prinetra.university.component_univ.newui.activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.baselibrary.widget.imageloader.listener.ImageDrawableListener;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.bean.UnivDetailBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.KqRule;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.bean.UnivPkNum;
import com.prinetra.university.component_univ.controller.PkEntryController;
import com.prinetra.university.component_univ.databinding.ActivityUnivDetail2Binding;
import com.prinetra.university.component_univ.majorscore.contract.UnivDetailView;
import com.prinetra.university.component_univ.majorscore.presenter.UnivDetailPresenter;
import com.prinetra.university.component_univ.majorscore.view.BaseInfoFragment;
import com.prinetra.university.component_univ.majorscore.view.IntroFragment;
import com.prinetra.university.component_univ.majorscore.view.MessageSetFragment;
import com.prinetra.university.component_univ.majorscore.view.RulesFragment;
import com.prinetra.university.component_univ.majorscore.view.ScholarshipFragment;
import com.prinetra.university.component_univ.majorscore.view.SpecialMajorFragment;
import com.prinetra.university.component_univ.manager.PkNumLoader;
import com.prinetra.university.plugwidget.decoration.BitmapCropUtil;
import com.prinetra.university.util.EventTracker;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnivDetail2Activity extends BaseMvpActivity<UnivDetailView, UnivDetailPresenter> implements UnivDetailView, IActivityView {

    /**
     * Generated binding for the layout; every other method reaches the views through it.
     */
    private ActivityUnivDetail2Binding binding;
    private String univId;
    private String sourceEntry;
    /**
     * Stays null until requestDetail succeeds, so each click handler that reads it checks for null
     * first.
     */
    private UnivDetailBean univDetail;
    /**
     * Read from the pici intent extra and passed unchanged to the score and plan page.
     */
    private String batchCode;
    /**
     * Read from the ORIGIN_TYPE extra and forwarded as it is; null when the extra is absent.
     */
    private Constants.OriginType originType;

    /**
     * 滚动到指定位置<br>
     *
     * @param topView
     */
    private void scrollToView(View topView) {
        // getTop is the offset inside the view's parent and is used directly as the scroll Y, so a
        // section whose top is 1200 puts the scroll view at y = 1200.
        int top = topView.getTop();
        binding.scrollView.scrollTo(0, top);
    }

    private void updateSelectedTab(int scrollY) {
        // Walks the tabs in order and selects the first one whose section spans scrollY. Both
        // bounds are inclusive, so with sections at 0..500 and 500..900 a scrollY of 500 picks the
        // first tab. Sections hidden as GONE never got a tab, so they are never tested.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            View view = (View) tab.getTag();
            int viewTop = view.getTop();
            int viewBottom = view.getBottom();
            if (scrollY >= viewTop && scrollY <= viewBottom) {
                // Selecting only when the tab is not already selected avoids calling select on the
                // current tab on every scroll event.
                if (!tab.isSelected()) {
                    tab.select();
                }
                break;
            }
        }
    }

    private void showUnivDetail() {
        if (!TextUtils.isEmpty(univId) && ObjectUtils.isNotEmpty(sourceEntry)) {
            // The page-view event is sent only when both the id and the source entry are
            // non-empty.
            CommonUtils.trackEvent("College_Details_PageView", CommonUtils.ParamsBuilder.create()
                    .put2("college_id", univId)
                    .put2("college_name", univDetail.getName())
                    .put2("source_entry", sourceEntry).getParams());
        }
        binding.getTitleBean().title.set(univDetail.getName());
        // Sections are collected in display order; buildTabs turns each pair into a tab whose tag
        // is the section view that updateSelectedTab and scrollToView read.
        List<Pair<String, View>> tabs = new ArrayList<>();
        String logoUrl = ConfigUtil.toAbsoluteUrl(univDetail.getTupian());
        ImageLoaderUtil.getInstance().loadDrawable(binding.ivBg.getContext(), logoUrl, new ImageDrawableListener() {
            @Override
            public void onSuccess(Drawable drawable) {
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    // Trim 10% of the height from top and bottom, except in Bkdx mode
                    int cropHeight = MjMsg.isBkdx() ? 0 : (int) (bitmap.getHeight() * 0.1);
                    // For example, a 1000-pixel-high image gives a cropHeight of 100 and keeps
                    // rows 100 to 900.
                    binding.ivBg.setImageBitmap(BitmapCropUtil.crop(bitmap, new Rect(0, cropHeight, bitmap.getWidth(), bitmap.getHeight() - cropHeight)));
                }
            }

            @Override
            public void onFail() {

            }
        });
        // The base info fragment is shown but gets no tab. Each fragment is tagged with its
        // class's toString.
        FragmentSwitcher.showFragment(getSupportFragmentManager(), R.id.layout_base, BaseInfoFragment.class, BaseInfoFragment.newInstance(univDetail, false), BaseInfoFragment.class.toString());
        FragmentSwitcher.showFragment(getSupportFragmentManager(), R.id.layout_intro, IntroFragment.class, IntroFragment.newInstance(univDetail), IntroFragment.class.toString());
        tabs.add(new Pair<>("院校简介", binding.introSection));
        // The intro and rules sections always get tabs. The guide year list is copied into a new
        // ArrayList before it is handed to the fragment.
        FragmentSwitcher.showFragment(getSupportFragmentManager(), R.id.layout_rules, RulesFragment.class, RulesFragment.newInstance(univDetail.getCid(), univDetail.getName(), new ArrayList<>(univDetail.getGuide_year_list()), false), RulesFragment.class.toString());
        tabs.add(new Pair<>("招生章程", binding.rulesSection));
        List<IdAndName> tszyList = univDetail.getTszy();
        // The next three sections follow one pattern: when the list is non-null and non-empty, the
        // section is made visible and gets a fragment and a tab; otherwise it is set to GONE and
        // left out of the tabs.
        if (tszyList != null && !tszyList.isEmpty()) {
            binding.specialMajorSection.setVisibility(View.VISIBLE);
            FragmentSwitcher.showFragment(getSupportFragmentManager(), R.id.layout_specialMajor, SpecialMajorFragment.class, SpecialMajorFragment.newInstance(tszyList), SpecialMajorFragment.class.toString());
            tabs.add(new Pair<>("特色专业", binding.specialMajorSection));
        } else {
            binding.specialMajorSection.setVisibility(View.GONE);
        }
        List<IdAndName> yxszList = univDetail.getYxsz();
        if (yxszList != null && !yxszList.isEmpty()) {
            binding.msgSetSection.setVisibility(View.VISIBLE);
            FragmentSwitcher.showFragment(getSupportFragmentManager(), R.id.layout_msgSet, MessageSetFragment.class, MessageSetFragment.newInstance(yxszList), MessageSetFragment.class.toString());
            tabs.add(new Pair<>("院校设置", binding.msgSetSection));
        } else {
            binding.msgSetSection.setVisibility(View.GONE);
        }
        List<SsBean> jxjList = univDetail.getJxj_list();
        if (jxjList != null && !jxjList.isEmpty()) {
            binding.scholarshipSection.setVisibility(View.VISIBLE);
            FragmentSwitcher.showFragment(getSupportFragmentManager(), R.id.layout_scholarship, ScholarshipFragment.class, ScholarshipFragment.newInstance(jxjList), ScholarshipFragment.class.toString());
            tabs.add(new Pair<>("奖助学金", binding.scholarshipSection));
        } else {
            binding.scholarshipSection.setVisibility(View.GONE);
        }
        buildTabs(tabs);
    }

    private void buildTabs(List<Pair<String, View>> tabs) {
        // Clearing first means a second detail response rebuilds the tabs instead of adding
        // duplicates.
        binding.tabLayout.removeAllTabs();
        for (Pair<String, View> pair : tabs) {
            TabLayout.Tab tab = binding.tabLayout.newTab()
                    .setCustomView(R.layout.item_tab_simple_3)
                    .setText(pair.first)
                    .setTag(pair.second);
            View parent = tab.getCustomView();
            if (parent != null) {
                ((View) parent.getParent()).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        scrollToView((View) tab.getTag());
                    }
                });
            }
            binding.tabLayout.addTab(tab);
        }
    }

    private void requestDetail() {
        ApiRequests.getUnivDetail(this, univId, new SimpleResponseCallback<BaseBean<UnivDetailBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<UnivDetailBean>> response) {
                super.onSimpleSuccess(response);
                // The record is stored before rendering because showUnivDetail reads the field
                // rather than taking a parameter.
                univDetail = response.body().getExtraData();
                showUnivDetail();
            }
        });
    }

    /**
     * Holds the collected state from the last getUnivText reply, or false when the user is logged
     * out; it decides which menu icon is shown.
     */
    private boolean collected;

    private void refreshCollectIcon() {
        // Swaps the first menu icon between the selected and plain collect drawables according to
        // the flag.
        binding.getTitleBean().menuIcon.set(collected ? R.drawable.ic_collect_selected_2 : R.drawable.ic_collect_2);
    }

    @Override
    public View getContentView() {
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_detail_2;
    }

    @Override
    protected boolean haveBus() {
        // Returns true, which goes with the @Subscribe handler for UnivCollectEvent below.
        return true;
    }

    @Override
    protected void initData() {
        // The page content is built only after this request succeeds.
        requestDetail();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.bkdxEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry is visible only when MjMsg.isBkdx() is true, as set in initViews.
                ComponentRouter.navigate(new ComponentParameter.BkdxUnivDetail(univId, false));
            }
        });
        binding.planButton.setOnClickListener(v -> {
                    EventTracker.onEvent(v.getContext(), "1DC21_yxxqyzsjh0", "院校详情页--招生计划");
                    // The navigation lambda is added first and the login and Kq rules after it;
                    // the chain runs on execute. The lambda checks univDetail again because the
                    // detail may not have loaded yet.
                    SingleCall
                            .getDefault()
                            .addFirst(() -> {
                                        if (univDetail != null) {
                                            ComponentRouter.navigate(new ComponentParameter.UnivScorePlanPage(univId, univDetail.getName(), originType, batchCode, UnivScorePlanType.PLAN));
                                        }
                                    }
                            )
                            .addRuleLast(new LoginRule(this))
                            .addRuleLast(new KqRule(this))
                            .execute();

                }
        );
        binding.scoreLineButton.setOnClickListener(v -> {
                    EventTracker.onEvent(v.getContext(), "1DC21_yxxqyfsx00", "院校详情页--分数线");
                    SingleCall
                            .getDefault()
                            .addFirst(() -> {
                                        if (univDetail != null) {
                                            // Same chain as the plan button, but it passes a null
                                            // plan type instead of PLAN.
                                            ComponentRouter.navigate(new ComponentParameter.UnivScorePlanPage(univId, univDetail.getName(), originType, batchCode, null));
                                        }
                                    }
                            )
                            .addRuleLast(new LoginRule(this))
                            .addRuleLast(new KqRule(this))
                            .execute();
                }
        );
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        // binding is assigned here, and every other method dereferences it.
        binding = (ActivityUnivDetail2Binding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((View) binding.getRoot().getParent()).setBackgroundResource(R.color.black);
        // The source entry and the university id come from the intent; univId is used by every
        // later request and by every navigation.
        sourceEntry = getIntent().getStringExtra("source_entry");
        this.univId = getIntent().getStringExtra("cid");
        // HIDE_PK hides the PK layout here and, in onResume, also skips loading the PK count.
        if (getIntent().getBooleanExtra("HIDE_PK", false)) {
            binding.pkLayout.layoutPk.setVisibility(View.GONE);
        } else {
            binding.pkLayout.layoutPk.setVisibility(View.VISIBLE);
        }
        batchCode = getIntent().getStringExtra("pici");
        originType = (Constants.OriginType) getIntent().getSerializableExtra("ORIGIN_TYPE");
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setMenuIcon(R.drawable.ic_collect_2)
                .setMenuIcon2(R.drawable.univ_icon_share)
                .setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both menu icons share this listener, so the view id picks the action:
                        // iv_menu toggles collection and iv_menu2 shares.
                        if (v.getId() == R.id.iv_menu) {
                            EventTracker.onEvent(v.getContext(), "1DC21_yxxqysc000", "院校详情页--收藏");
                            if (univDetail != null) {
                                if (UserUtils.isLogIn()) {
                                    // The cached flag decides whether to cancel or to collect. The
                                    // flag is not changed here; only onEventCall updates it.
                                    if (collected) {
                                        CollectUtils.cancelCollect(v.getContext(), univId, univDetail.getName(), false, null, v);
                                    } else {
                                        CollectUtils.collect(v.getContext(), univId, univDetail.getName(), false, null, v);
                                    }
                                } else {
                                    // When the user is logged out, the chain holds only the login
                                    // rule and no action.
                                    SingleCall.getDefault().addRuleLast(new LoginRule(v.getContext())).execute();
                                }
                            }
                        } else if (v.getId() == R.id.iv_menu2) {
                            if (univDetail != null) {
                                AnalyticsEvents.trackUniversityShare(univId, univDetail.getName(), SharePopTargetUi.WECHAT);
                                // The title and description include the university name. The page
                                // path carries the id and the name as query parameters, inserted
                                // as they are, and the image is the same absolute URL used for the
                                // header background.
                                ShareManager.shareMiniProgram(activity,
                                        "您的好友向您分享了" + univDetail.getName(),
                                        "下载" + getString(R.string.app_name) + "APP，2800+所大学院校数据、历年分数线、招生计划任您查！",
                                        0,
                                        "YOUR_MINI_PROGRAM_ID",
                                        String.format("/packageCollege/pages/college/detail?college_id=%s&college_name=%s", univId, univDetail.getName()),
                                        ConfigUtil.toAbsoluteUrl(univDetail.getTupian()),
                                        "0",
                                        true,
                                        null,
                                        null
                                );
                            }
                        }

                    }
                })
                .build()
        );
        // The Bkdx entry button follows MjMsg.isBkdx(), the same check that turns off the header
        // image crop.
        if (MjMsg.isBkdx()) {
            binding.bkdxEntry.setVisibility(View.VISIBLE);
        } else {
            binding.bkdxEntry.setVisibility(View.GONE);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyles(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // Sets fake bold on the text1 view of the selected tab and clears it on every other
            // tab that has a custom view.
            private void updateTabStyles(TabLayout.Tab tabSelected) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tv = customView.findViewById(android.R.id.text1);
                        if (tab == tabSelected) {
                            tv.getPaint().setFakeBoldText(true);
                        } else {
                            tv.getPaint().setFakeBoldText(false);
                        }
                    }
                }
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Tabs are visible only when the app bar is fully collapsed. With a scroll range
                // of 300, an offset of -300 shows them and -299 hides them; INVISIBLE keeps their
                // space in the layout.
                if (Math.abs(i) < appBarLayout.getTotalScrollRange()) {
                    binding.tabLayout.setVisibility(View.INVISIBLE);
                } else {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Each scroll change re-derives the selected tab from the new Y position.
                updateSelectedTab(scrollY);
            }
        });
        // Built after univId has been read from the intent above, so the controller receives the
        // real id.
        new PkEntryController(binding.pkLayout, univId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCall(UnivCollectEvent event) {
        // The event argument is never read, which lets onResume call this with null. A reply of
        // "1" means collected, and anything else means not collected.
        ApiRequests.getUnivText(this, univId, new SimpleResponseCallback<BaseBean<String>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<String>> response) {
                super.onSimpleSuccess(response);
                collected = "1".equals(response.body().getExtraData());
                refreshCollectIcon();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The PK count is refreshed only when the PK layout was not hidden.
        if (!getIntent().getBooleanExtra("HIDE_PK", false)) {
            if (UserUtils.isLogIn()) {
                PkNumLoader.INSTANCE.loadPkNum(this, new Function1<UnivPkNum, Unit>() {
                    @Override
                    public Unit invoke(UnivPkNum univPkNum) {
                        binding.pkLayout.tvPkNum.setText(univPkNum.getCheckedNum() + "");
                        // A count of 0 gets the cccccc background; any other count makes the view
                        // visible with the ff4e4e background.
                        if (univPkNum.getCheckedNum() == 0) {
                            binding.pkLayout.tvPkNum.setBackgroundResource(R.drawable.shape_rectangle_solid_cccccc_corner_max);
                        } else {
                            binding.pkLayout.tvPkNum.setVisibility(View.VISIBLE);
                            binding.pkLayout.tvPkNum.setBackgroundResource(R.drawable.shape_rectangle_solid_ff4e4e_corner_8dp);
                        }
                        return null;
                    }
                });
            } else {
                // A logged-out user always sees 0 with the cccccc background.
                binding.pkLayout.tvPkNum.setText("0");
                binding.pkLayout.tvPkNum.setBackgroundResource(R.drawable.shape_rectangle_solid_cccccc_corner_max);
            }

        }

        // Logged-in users query the collected flag again; otherwise the flag resets to false and
        // the icon shows as not collected.
        if (UserUtils.isLogIn()) {
            onEventCall(null);
        } else {
            collected = false;
            refreshCollectIcon();
        }
    }

    @Override
    public UnivDetailPresenter initPresenter() {
        // Supplies a new presenter for the base MVP activity.
        return new UnivDetailPresenter();
    }

}
