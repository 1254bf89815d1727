/*
 * Shows one college's score-line, major-score and enrollment-plan data as tabs, backed by a
 * ViewPager whose fragments are built only after the year data arrives. The launch extras are read
 * in initViews. loadYearData then fetches a YearBean, either over the network for the spring flow
 * or through UserInstance otherwise, and hands it to initTabs. initTabs fills two parallel lists,
 * fragments and planTypes, that every index-based lookup in this class depends on.
 * showExplainForType floats an info icon over a tab title and keeps it aligned on each layout
 * pass. The gold-bean callbacks show a purchase banner and, after a successful purchase and
 * unlock, tell the pager fragments to refresh.
 */
package com.prinetra.university.component_univ.newui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.databinding.UnivActivityScorePlanBinding;
import com.prinetra.university.component_univ.api.MajorScoreApi;
import com.prinetra.university.component_univ.majorscore.contract.CollegeGoldListener;
import com.prinetra.university.component_univ.majorscore.presenter.UnivScorePlanPresenter;
import com.prinetra.university.component_univ.majorscore.view.CollegeScoreLineFragment;
import com.prinetra.university.component_univ.majorscore.view.MajorScoreFragment;
import com.prinetra.university.component_univ.majorscore.view.RecruitTabFragment;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnivScorePlanActivity extends BaseMvpActivity<CollegeGoldListener, UnivScorePlanPresenter> implements CollegeGoldListener {
    /**
     * Public key name for passing a YearBean; nothing in this class reads or writes it.
     */
    public static final String YEAR_BEAN = "yearBean";
    /**
     * Read from the "cid" extra; used as the key for the gold-message cache, the unlock request
     * and every fragment's arguments.
     */
    private String collegeId;
    private String collegeName;
    private Constants.OriginType originType;
    /**
     * Read from the "pici" extra and passed unchanged to the score-line and major-score fragments.
     */
    private String batch;
    /**
     * Tab to open first; initTabs selects it only if the current planTypes list contains it.
     */
    private UnivScorePlanType selectedType;
    /**
     * Chooses the two-tab layout and the network year request; defaults to false when the
     * IS_SPRING extra is absent.
     */
    private boolean isSpring;

    private UnivActivityScorePlanBinding binding;
    /**
     * Pager pages in display order; index i here always matches index i in planTypes.
     */
    private List<Fragment> fragments;
    /**
     * Tab kinds in the same order as fragments, used for titles, initial selection, tracking and
     * finding the tab that gets an explain icon.
     */
    private List<UnivScorePlanType> planTypes;
    /**
     * At most one explain icon per tab kind, so a repeat call can find and detach the old icon
     * first.
     */
    private final Map<UnivScorePlanType, View> explainViews = new HashMap<>();
    /**
     * Layout listener for each tab title view, kept so the next showExplainForType call for that
     * tab can unregister it before adding a new one.
     */
    private final Map<TextView, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_score_plan;
    }

    @Override
    protected void initData() {
        loadYearData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Every extra is read here, before loadYearData and initTabs use these fields; a missing
        // string extra leaves the field null.
        collegeId = getIntent().getStringExtra("cid");
        collegeName = getIntent().getStringExtra("college_name");
        originType = (Constants.OriginType) getIntent().getSerializableExtra("ORIGIN_TYPE");
        batch = getIntent().getStringExtra("pici");
        selectedType = (UnivScorePlanType) getIntent().getSerializableExtra("type");
        isSpring = getIntent().getBooleanExtra("IS_SPRING", false);
        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setTitle(collegeName)
                .setShowBottom(true)
                .build());
        // Drops several cached entries held by the UserInstance singleton each time this screen is
        // set up, including the gold message for this one college.
        UserInstance.getInstance().removeEnrollTypeMajorScoreByWork();
        UserInstance.getInstance().removeEnrollTypeByWork();
        UserInstance.getInstance().removePCCommonByWork();
        UserInstance.getInstance().removeMarkListOfMajorByWork();
        UserInstance.getInstance().removeMarkListOfPlanByWork();
        UserInstance.getInstance().removeCollegeGoldMsgByWork(collegeId);
    }

    /**
     * Must run before initViews or initTabs touch binding, because both dereference it without a
     * null check.
     */
    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (UnivActivityScorePlanBinding) getContentViewByBinding(layoutId);
    }

    /**
     * Builds the pages for the given year and wires them to the tab strip; it can only run once
     * year data is available, so the pager stays empty until then.
     */
    private void initTabs(YearBean yearBean) {
        // Spring mode leaves out the major-score page, so planTypes has two entries instead of
        // three and indexes shift: PLAN is index 1 here but index 2 otherwise.
        if (isSpring) {
            CollegeScoreLineFragment collegeScoreLineTabFragment = new CollegeScoreLineFragment();
            collegeScoreLineTabFragment.setArguments(CollegeScoreLineFragment.createArguments(collegeId, batch, originType, isSpring, yearBean));

            RecruitTabFragment recruitTabFragment = new RecruitTabFragment();
            recruitTabFragment.setArguments(RecruitTabFragment.newArguments(collegeId, isSpring, yearBean));

            fragments = new ArrayList<>(Arrays.asList(collegeScoreLineTabFragment, recruitTabFragment));
            planTypes = new ArrayList<>(Arrays.asList(UnivScorePlanType.COLLEGE_SCORE, UnivScorePlanType.PLAN));
        } else {
            CollegeScoreLineFragment collegeScoreLineTabFragment = new CollegeScoreLineFragment();
            collegeScoreLineTabFragment.setArguments(CollegeScoreLineFragment.createArguments(collegeId, batch, originType, isSpring, yearBean));

            MajorScoreFragment majorScoreFragment = new MajorScoreFragment();
            majorScoreFragment.setArguments(MajorScoreFragment.createArguments(collegeId, collegeName, originType, batch, yearBean));

            RecruitTabFragment recruitTabFragment = new RecruitTabFragment();
            recruitTabFragment.setArguments(RecruitTabFragment.newArguments(collegeId, isSpring, yearBean));

            fragments = new ArrayList<>(Arrays.asList(collegeScoreLineTabFragment, majorScoreFragment, recruitTabFragment));
            planTypes = new ArrayList<>(Arrays.asList(UnivScorePlanType.COLLEGE_SCORE, UnivScorePlanType.MAJOR_SCORE, UnivScorePlanType.PLAN));
        }

        // The adapter hands out the prebuilt fragment instances from the list rather than creating
        // them, so later code that calls getItem gets those same objects.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return planTypes.get(position).getTitle();
            }
        });
        // Keep every page alive so the explain icons stay attached to their tabs
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        // Pushes the pager's current position into the tab strip so its selected style matches
        // page 0 before any swipe.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int anInt) {
                // Tab tracking events fire only in spring mode, and only for the two kinds that
                // mode shows.
                if (isSpring){
                    UnivScorePlanType univScorePlanType = planTypes.get(anInt);
                    if (univScorePlanType == UnivScorePlanType.COLLEGE_SCORE) {
                        EventTracker.trackEvent(UnivScorePlanActivity.this, "1DC21_zsjhxqyxfs", "招生计划详情-tab院校分数线");
                    } else if (univScorePlanType == UnivScorePlanType.PLAN) {
                        EventTracker.trackEvent(UnivScorePlanActivity.this, "1DC21_zsjhxqzsjh", "招生计划详情-tab招生计划");
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {

            }
        });
        // An absent or unmatched type leaves the first tab selected; for example, MAJOR_SCORE in
        // spring mode gives index -1, so nothing changes.
        if ( selectedType != null) {
            int index = planTypes.indexOf(selectedType);
            if (index >= 0) binding.tabLayout.setCurrentTab(index);
        }
    }


    @Override
    public UnivScorePlanPresenter initPresenter() {
        return new UnivScorePlanPresenter();
    }

    /**
     * Attaches an info icon beside the title of the tab for the given kind, or only removes the
     * existing one when explain is empty. The icon is added to the window's decor view, not to the
     * tab, so it floats above the layout and must be moved by hand whenever the tab moves.
     */
    public void showExplainForType(UnivScorePlanType univScorePlanType, final String explain) {
        // Clearing the previous icon first keeps repeated calls from stacking icons over the same
        // tab.
        View old = explainViews.get(univScorePlanType);
        if (old != null) {
            ViewGroup parent = (ViewGroup) old.getParent();
            parent.removeView(old);
            explainViews.remove(univScorePlanType);
        }

        // Types that are not shown, such as MAJOR_SCORE in spring mode, get no icon; any old one
        // has already been removed above.
        int index = planTypes.indexOf(univScorePlanType);
        if (index < 0) return;

        TextView tab = binding.tabLayout.getTitleView(index);
        // Unregistering the previous listener stops an earlier icon's positioning code from
        // running once that icon is gone.
        ViewTreeObserver.OnGlobalLayoutListener listener = layoutListeners.remove(tab);
        tab.getViewTreeObserver().removeOnGlobalLayoutListener(listener);

        if (!TextUtils.isEmpty(explain)) {
            ImageView explainImgView = new ImageView(this);
            final Drawable backgroud = ContextCompat.getDrawable(this, R.drawable.probability_icon_explain_grey);
            explainImgView.setImageDrawable(backgroud);
            explainImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    EventTracker.trackEvent(view.getContext(), "1DC21_zsjhxqsjsm", "招生计划详情-数据说明");
                    // Opens a dialog whose only button is the confirm one; returning true from its
                    // action lets the dialog close.
                    DialogUtils.showSimpleDialog(UnivScorePlanActivity.this, "数据说明", explain,
                            0, null, null, null,
                            "确定", new ConfirmAction() {
                                @Override
                                public boolean action() {
                                    return true;
                                }
                            }, null, false, 0, R.color.colorPrimary);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
            // Margins are measured from the decor view's top-left corner, which is why positionIn
            // below is taken relative to the decor view.
            decorView.addView(explainImgView, layoutParams);
            explainViews.put(univScorePlanType, explainImgView);

            // Places the icon right of the tab title, vertically centered, and repeats on every layout pass
            Runnable runnable = () -> tab.post(() -> {
                // Posting to the tab delays the measurement until the tab has a laid-out size. For
                // example, a tab at (100, 200) relative to the decor, 80 px wide and 48 px tall,
                // with a 24 px icon, gives leftMargin 100 + 80 plus the dimen_12 pixel size, and
                // topMargin 200 + (48 − 24) / 2 = 212.
                Pair<Integer, Integer> position = positionIn(tab, getWindow().getDecorView());
                ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) explainImgView.getLayoutParams();
                layoutParams1.leftMargin = position.first + tab.getWidth() + CommonUtils.getDimensionPixelSize2(R.dimen.dimen_12);
                layoutParams1.topMargin = position.second + (tab.getHeight() - backgroud.getIntrinsicHeight()) / 2;
                explainImgView.setLayoutParams(layoutParams1);
            });
            // Runs once now for the first placement, then again on every global layout of the tab,
            // for example when tab widths change.
            runnable.run();
            ViewTreeObserver.OnGlobalLayoutListener l = runnable::run;
            tab.getViewTreeObserver().addOnGlobalLayoutListener(l);
            layoutListeners.put(tab, l);
        }
    }

    /**
     * Starts this screen from any Context; the extras come from the parameter object's toBundle
     * and are read back in initViews.
     */
    public static void goHere(Context context, String cid, String collegeName, Constants.OriginType originType, String batch, UnivScorePlanType selectedType) {
        Intent intent = new Intent(context, UnivScorePlanActivity.class);
        intent.putExtras(new ComponentParameter.UnivScorePlanParameter(cid, collegeName, originType, batch, selectedType).toBundle());
        context.startActivity(intent);
    }

    @Override
    public void buyGold2CollegeData(int gold) {
        ComponentRouter.call(new ComponentParameter.BuyGoldParameter(gold), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    MajorScoreApi.unlockCollege(UnivScorePlanActivity.this, collegeId, new SimpleResponseCallback<BaseBean<Void>>(UnivScorePlanActivity.this) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                            super.onSimpleSuccess(response);
                            FragmentPagerAdapter adapter = (FragmentPagerAdapter) binding.viewPager.getAdapter();
                            // Drops the cached gold message for this college before the fragments
                            // refresh, so a refresh does not reuse the locked state.
                            UserInstance.getInstance().removeCollegeGoldMsgByWork(collegeId);
                            // Only the major-score and plan pages are told about the change; the
                            // score-line page is left as it is.
                            for (int index = 0; index < adapter.getCount(); index++) {
                                Fragment fragment = adapter.getItem(index);
                                if (fragment instanceof MajorScoreFragment)
                                    ((MajorScoreFragment) fragment).onVipChanged(false);
                                else if (fragment instanceof RecruitTabFragment) {
                                    ((RecruitTabFragment) fragment).refreshOnVipChange(false);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 加载当前年份
     */
    private void loadYearData() {
        // Both branches end in initTabs. In the spring branch a failed request gets no handler
        // here, and in the other branch an error only shows a toast, so in either case the tabs
        // are never built.
        if (isSpring) {
            ApiRequests.getYearInfo(this, new SimpleResponseCallback<BaseBean<YearBean>>(this) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<YearBean>> response) {
                    super.onSimpleSuccess(response);
                    // The YearBean is taken from the response's extra data and may be passed on as
                    // null; initTabs forwards it to the fragments as it is.
                    YearBean yearBean = response.body().getExtraData();
                    initTabs(yearBean);
                }
            });
        } else {
            // The activity from the base class is resolved to its FragmentActivity before the
            // cached-year lookup is made.
            UserInstance.getInstance().getYearByWork((FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(activity), new UserInstance.MsgCaller<YearBean>() {
                @Override
                public void data(YearBean bean) {
                    initTabs(bean);
                }

                @Override
                public void error(String str, Object obj) {
                    com.blankj.utilcode.util.ToastUtils.showShort(str);
                }
            });
        }
    }

    @Override
    public void showGoldTip(boolean isShow, @Nullable UnivGoldMsgBean data) {
        // When isShow is true but data is null, the banner becomes visible while keeping whatever
        // text and click handler it had before.
        if (isShow) {
            binding.layoutGoldTip.setVisibility(View.VISIBLE);
            if (data != null) {
                binding.tvGoldNum.setText(data.getGold_bean_num());
                // The banner text and the pay-page argument both depend on the same
                // is_after_gaokao flag, so these two checks must stay in step.
                if (UserInstance.getInstance().is_after_gaokao)
                    binding.tvGoldTip.setText("开通夺魁卡 全站数据随你查");
                else
                    binding.tvGoldTip.setText("开通数据卡 全站数据随你查");
                binding.layoutGoldTip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        EventTracker.trackEvent(UnivScorePlanActivity.this, "1DC21_syjdjssjgm", "使用金豆解锁数据-引导购买区");
                        if (UserInstance.getInstance().is_after_gaokao)
                            VipOpenUtil.openVipPayDefault(activity, "4", "院校详情", null);
                        else
                            VipOpenUtil.openVipPayDefault(activity, "2", "院校详情", null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        } else {
            binding.layoutGoldTip.setVisibility(View.GONE);
        }

    }

    /** Where a view lies inside another (both in the same window): left and top, in pixels. */
    static Pair<Integer, Integer> positionIn(View view, View ancestor) {
        // Both coordinates are window-relative, so subtracting removes the ancestor's own offset;
        // a view at window (120, 300) inside an ancestor at (0, 80) gives (120, 220).
        int[] a = new int[2];
        int[] b = new int[2];
        view.getLocationInWindow(a);
        ancestor.getLocationInWindow(b);
        return new Pair<>(a[0] - b[0], a[1] - b[1]);
    }
}
