/*
 * Hosts the home screen's three function tabs (smart match, admission probability, mock form
 * filling) with a grade chooser and a batch chooser as child fragments, and shows the user's grade
 * hint. Tab selection drives the batch chooser, the binding's selection flags and the icon scale
 * animations, while clicks on the function buttons read the current batch from the batch chooser
 * and open the function with `presenter.univ`. EventBus events keep that school, the selected tab
 * and the grade hint in sync with login, grade, batch and school changes elsewhere. The
 * `haveBus()` override returning true is what subscribes the `@Subscribe` handlers.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.bean.EventBusEvent.HpShrinkEvent;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.common_work.base.BaseMvpFragment;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.eventbus.BatchChangeEvent;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.bean.eventbus.OriginTypeEvent;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivChooseEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.BatchFunctionUtil;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.KqRule;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.databinding.HpMainBinding;
import com.prinetra.university.component_hp.databinding.HpTabItemBinding;
import com.prinetra.university.component_hp.mvp.presenter.HpMainPresenter;
import com.prinetra.university.component_hp.ui.view.HpMainView;
import com.prinetra.university.plugwidget.view.FragmentSwitchHelper;
import com.prinetra.university.util.EventTracker;
import com.lyb.besttimer.pluginwidget.utils.FragmentUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HpMainFragment extends BaseMvpFragment<HpMainView, HpMainPresenter> implements HpMainView {
    //当前选中的tab位置
    private int tabIndex;

    private HpMainBinding binding;

    /**
     * The "key" flag is read back in `initViews`. When it is true, the essay layout is shown and
     * the grade hint is hidden.
     */
    public static Bundle newArguments(boolean isEssay) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key", isEssay);
        return bundle;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.hp_fragment_main_common;
    }

    @Override
    protected void setDataBinding(View rootView) {
        binding = (HpMainBinding) getContentViewByBinding(rootView);
    }

    @Override
    protected HpMainPresenter initPresenter() {
        return new HpMainPresenter();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected void initListener() {
        // The shrink button posts `HpShrinkEvent` and returns straight away, so it runs outside
        // the `SingleCall` chain below and skips its login and KqRule checks.
        binding.setClick(v -> {
            int id = v.getId();
            if (id == R.id.layout_shrink) {
                EventBus.getDefault().post(new HpShrinkEvent());
                return;
            }
            // The click work is added as the chain's action. A `LoginRule` and then a `KqRule` are
            // appended after it, and the chain is executed, so every button below goes through
            // those two rules first.
            SingleCall.getDefault().addFirst(
                    () -> {
                        if (id == R.id.tv_univ) {
                            //切换学校
                            BatchChooserFragment tabFragment = findTabFragment();
                            if (tabFragment != null) {
                                presenter.chooseUniv(getActivity(), tabFragment.getBatchName());
                            }

                        } else if (id == R.id.layout_match) {
                            //智能匹配
                            BatchChooserFragment tabFragment = findTabFragment();
                            if (tabFragment != null) {
                                // Each function button passes the batch chooser's current batch
                                // list and name plus `presenter.univ`, which may be null after a
                                // batch change or logout. Only the function type and the analytics
                                // labels differ between the four branches.
                                BatchFunctionUtil.checkAndOpenFunction(mActivity,
                                        Constants.FunctionType.FUNCTION_MATCH, tabFragment.getBatchList(), tabFragment.getBatchName(), presenter.univ, "首页", true);
                                AnalyticsEvents.trackFunctionButtonClick("智能匹配-开始匹配");
                                EventTracker.trackEvent(getContext(), "1DC21_syznppkspp", "首页--智能匹配--开始匹配");
                            }
                        } else if (id == R.id.layout_prob) {
                            //概率
                            BatchChooserFragment tabFragment = findTabFragment();
                            if (tabFragment != null) {
                                BatchFunctionUtil.checkAndOpenFunction(mActivity,
                                        Constants.FunctionType.FUNCTION_PRO, tabFragment.getBatchList(), tabFragment.getBatchName(), presenter.univ, "首页", true);
                                AnalyticsEvents.trackFunctionButtonClick("录取概率-开始测算");
                                EventTracker.trackEvent(getContext(), "1DC21_sylqglkscs", "首页--录取概率--开始测算");
                            }
                        } else if (id == R.id.layout_smart) {
                            //智能填报
                            BatchChooserFragment tabFragment = findTabFragment();
                            if (tabFragment != null) {

                                BatchFunctionUtil.checkAndOpenFunction(mActivity,
                                        Constants.FunctionType.FUNCTION_FORM_AUTO, tabFragment.getBatchList(), tabFragment.getBatchName(), presenter.univ, "首页", true);
                                AnalyticsEvents.trackFunctionButtonClick("模拟填报-智能填报");
                                EventTracker.trackEvent(getContext(), "1DC21_symntbzbtb", "首页--模拟填报--智能填报");
                            }
                        } else if (id == R.id.layout_independent) {
                            //自主填报
                            BatchChooserFragment tabFragment = findTabFragment();
                            if (tabFragment != null) {
                                BatchFunctionUtil.checkAndOpenFunction(mActivity,
                                        Constants.FunctionType.FUNCTION_FORM_SELF, tabFragment.getBatchList(), tabFragment.getBatchName(), presenter.univ, "首页", true);
                                AnalyticsEvents.trackFunctionButtonClick("模拟填报-自主填报");
                                EventTracker.trackEvent(getContext(), "1DC21_symntbzztb", "首页--模拟填报--自主填报");
                            }
                        }
                    }
            ).addRuleLast(new LoginRule(getActivity()))
                    .addRuleLast(new KqRule(getActivity()))
                    .execute();
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Missing arguments count as false, so the essay layout stays hidden unless
        // `newArguments(true)` was used.
        boolean isEssay = getArguments() != null && getArguments().getBoolean("key");
        binding.layoutEssay.setVisibility(isEssay ? View.VISIBLE : View.GONE);
        binding.tvGradeHint.setVisibility(isEssay ? View.GONE : View.VISIBLE);
        // The grade chooser is tagged with its simple class name, while the batch chooser below
        // uses `toString()`. Only the batch chooser's tag must match `findTabFragment`.
        FragmentSwitchHelper.showFragment(getChildFragmentManager(),
                binding.layoutGradeChooser.getId(), GradeChooserFragment.class, GradeChooserFragment.createArguments(Constants.OriginType.ORIGIN_MATCH), GradeChooserFragment.class.getSimpleName());
        // The listener is registered before any tab is added, so adding the first tab with
        // `setSelected` true already runs `onTabSelected` for index 0.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {

                // When this fires for the first tab during `initViews`, the batch chooser is shown
                // only afterwards, so `findTabFragment` can return null here and the null check is
                // needed.
                tabIndex = tab.getPosition();
                BatchChooserFragment tabFragment = findTabFragment();
                if (tabFragment != null) tabFragment.selectBatch(tabIndex);
                // Exactly one of the three flags is true. For example, `tabIndex` 1 sets only
                // `probSelected`.
                binding.setMatchSelected(tabIndex == 0);
                binding.setProbSelected(tabIndex == 1);
                binding.setFormSelected(tabIndex == 2);

                // The newly selected icon is scaled up here, and `onTabUnselected` scales the
                // previous one back down.
                enlargeIcon(tab.getCustomView());
                AnalyticsEvents.trackFunctionButtonClick(tabIndex == 0 ? "智能匹配" : (tabIndex == 1 ? "录取概率" : "模拟填报"));
                if (tabIndex == 0) {
                    EventTracker.trackEvent(getContext(), "1DC21_syznpp0000", "首页--智能匹配");
                } else if (tabIndex == 1) {
                    EventTracker.trackEvent(getContext(), "1DC21_sylqgl0000", "首页--录取概率");
                } else {
                    EventTracker.trackEvent(getContext(), "1DC21_symntb0000", "首页--模拟填报");
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Every tab added here has a custom view, which `shrinkIcon` dereferences without
                // a null check.
                shrinkIcon(tab.getCustomView());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tabs are added in the order 0, 1, 2 so that positions line up with `tabIndex` and the
        // `OriginTypeEvent` mapping.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(0, "智能匹配")), true);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(1, "录取概率")));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(2, "模拟填报")));


        refreshGradeHint();
        // The tag `BatchChooserFragment.class.toString()` must stay identical to the one
        // `findTabFragment` looks up, or every tab and button action finds null.
        FragmentSwitchHelper.showFragment(getChildFragmentManager(),
                binding.layoutBatchChooser.getId(), BatchChooserFragment.class, BatchChooserFragment.createArguments(Constants.OriginType.ORIGIN_MATCH),
                BatchChooserFragment.class.toString());
    }

    /**
     * Inflates a tab item with no parent, sets its label, and picks the icon selector by index.
     */
    public View createTabView(int index, String name) {
        HpTabItemBinding tabItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.hp_item_tablayout_main, null, false);
        tabItemBinding.setName(name);
        switch (index) {
            case 0:
                tabItemBinding.imageIcon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.selector_home_tab_item_match));
                break;
            case 1:
                tabItemBinding.imageIcon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.selector_home_tab_item_prob));
                break;
            case 2:
                tabItemBinding.imageIcon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.selector_home_tab_item_form));
                break;
            // Any index other than 0 to 2 leaves the icon without a drawable.
            default:

                break;
        }
        return tabItemBinding.getRoot();
    }

    /**
     * Looks the batch chooser up by container id and its `toString()` tag. It returns null until
     * that fragment is in the child manager.
     */
    private BatchChooserFragment findTabFragment() {
        return (BatchChooserFragment) FragmentSwitchHelper.findFragment(getChildFragmentManager(), binding.layoutBatchChooser.getId(), BatchChooserFragment.class.toString());
    }

    /**
     * Clears the chosen school both in the presenter (used by the function buttons) and in the
     * binding, then restores the default grade prompt text.
     */
    private void resetGradeHint() {
        presenter.univ = null;
        binding.setUniv(null);
        binding.tvGradeHint.setText(getResources().getString(R.string.hp_input_grade_check_yours));
    }

    /**
     * A logged-out user gets the reset hint at once. Otherwise the grade list is fetched
     * asynchronously, and the hint is decided only in the `data` callback.
     */
    public void refreshGradeHint() {
        if (!UserUtils.isLogIn()) {
            resetGradeHint();
        } else {
            UserInstance.getInstance().getGradeListByWork(this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
                @Override
                public void error(String message, Object obj) {}

                @Override
                public void data(List<GradeRankBean> list) {
                    // An empty `getKF()` value gets the same reset as a logged-out user, even
                    // though grade data arrived.
                    if (TextUtils.isEmpty(UserInstance.getInstance().getKF())) {
                        resetGradeHint();
                    } else {
                        String percent = SPUtils.getInstance().getString("subject_pm_percent");
                        // A missing stored percentage falls back to "0%". A stored "85%" yields
                        // "已超过本考区85%的考生".
                        if (TextUtils.isEmpty(percent)) percent = "0%";
                        binding.tvGradeHint.setText(String.format("已超过本考区%s的考生", percent));

                    }
                }

            });
        }
    }

    @Subscribe
    public void eventbus(BatchChangeEvent event) {
        // A batch change drops the chosen school, so the next function click passes a null univ.
        presenter.univ = null;
        binding.setUniv(null);
    }

    @Subscribe
    public void eventbus(ProbUnivChooseEvent event) {
        // Starts the host activity's own class first, then stores the picked school for later
        // function clicks and shows it in the binding.
        IntentUtil.startActivity(getContext(), mActivity.getClass());
        presenter.univ = new Univ(event.getCid(), event.getName(), event.getType_id());
        binding.setUniv(presenter.univ);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(KQEvent kqEvent) {
        refreshGradeHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent gradeEvent) {
        initFragmentData();
        refreshGradeHint();
    }

    @Override
    protected void initFragmentData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UnLoginEvent event) {
        refreshGradeHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent event) {
        initFragmentData();
        refreshGradeHint();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(OriginTypeEvent event) {
        // Maps the origin type to a tab: ORIGIN_MATCH to 0, ORIGIN_PRO to 1, ORIGIN_FORM to 2.
        // Selecting the tab runs the normal `onTabSelected` path, and any other type is ignored.
        if (event.getOriginType() == Constants.OriginType.ORIGIN_MATCH) {
            // Each branch checks the tab count before `getTabAt`, which would otherwise return
            // null and fail on `select()`.
            if (binding.tabLayout.getTabCount() > 0) {
                binding.tabLayout.getTabAt(0).select();
            }
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_PRO) {
            if (binding.tabLayout.getTabCount() > 1) {
                binding.tabLayout.getTabAt(1).select();
            }
        } else if (event.getOriginType() == Constants.OriginType.ORIGIN_FORM) {
            if (binding.tabLayout.getTabCount() > 2) {
                binding.tabLayout.getTabAt(2).select();
            }
        }
    }

    @Override
    protected void lazyLoad() {
    }


    private void enlargeIcon(View v) {
        View imageIconView = v.findViewById(R.id.image_icon);
        if (imageIconView == null) {
            return;
        }
        // Scales from 100% to 105% on both axes over 80 ms. With no pivot arguments, the scale is
        // anchored at the view's top-left corner.
        Animation animation = new ScaleAnimation(1f, 1.05f, 1f, 1.05f);
        animation.setDuration(80);
        animation.setRepeatCount(0);
        // `fillAfter` keeps the icon at 105% after the animation ends, until `shrinkIcon` runs.
        animation.setFillAfter(true);

        imageIconView.startAnimation(animation);
    }

    private void shrinkIcon(View v) {
        View imageIconView = v.findViewById(R.id.image_icon);
        if (imageIconView == null) {
            return;
        }
        // Reverse of `enlargeIcon`: it goes from 105% back to 100% over 80 ms and holds the final
        // size.
        Animation animation = new ScaleAnimation(1.05f, 1f, 1.05f, 1f);
        animation.setDuration(80);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);

        imageIconView.startAnimation(animation);
    }

}
