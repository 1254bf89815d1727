/*
 * Hosts a match result list: once the presenter's loadRemind result arrives, onGetRemind places a
 * MatchZnppFragment in the container, and the activity keeps the title menu, header tips, floating
 * buttons and VIP prompts around it in step. goHere starts it with the pici code and a
 * FROM_IS_OPEN flag in the intent; initViews hands pici to the presenter, and onGetRemind passes
 * it on in the fragment's bundle. Filter and sort choices leave the activity only as EventBus
 * events. Public methods such as setShowFilter, setAdapterIsEmpty and getScrollListener let other
 * code adjust the screen. Each VIP-unlock path ends the same way: hide the VIP prompt and refresh
 * the fragment found in the container.
 */
package com.prinetra.university.component_match.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.MatchRemindBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.dialog.MatchRiskWarningDialog;
import com.prinetra.university.common_work.dialog.MatchVipDialog;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.UnivUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.valid.error.RecentVipRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.adapter.CwbTabAdapter;
import com.prinetra.university.component_match.bean.MajorBean;
import com.prinetra.university.component_match.bean.MatchChooserEvent;
import com.prinetra.university.component_match.bean.MatchGlSortEvent;
import com.prinetra.university.component_match.bean.ZnppInfo;
import com.prinetra.university.component_match.databinding.MatchZnppListBinding;
import com.prinetra.university.component_match.fragment.MatchZnppFragment;
import com.prinetra.university.component_match.presenter.MatchRemindPresenter;
import com.prinetra.university.component_match.view.MatchMainView;
import com.prinetra.university.plugwidget.view.FragmentSwitchHelper;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.prinetra.university.view.ConditionScreenWindow;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MatchZnppListActivity extends BaseMvpActivity<MatchMainView, MatchRemindPresenter> implements MatchMainView, IActivityView {
    /**
     * Text for the risk warning dialog, copied from the remind response; it stays empty until
     * onGetRemind runs.
     */
    public String riskTip = "";

    private MatchZnppListBinding binding;
    /**
     * Returned by setupCwbTabs in initViews; updateCwbCount uses it, so it is null before
     * initViews.
     */
    private CwbTabAdapter countHelper;
    /**
     * One fold and one unfold set per floating button. Each is replaced by a fresh set whenever
     * its animation starts, so the isRunning checks always look at the most recent run.
     */
    private AnimatorSet unfoldRightAnimator = new AnimatorSet();
    private AnimatorSet foldRightAnimator = new AnimatorSet();
    private AnimatorSet unfoldBottomAnimator = new AnimatorSet();
    private AnimatorSet foldBottomAnimator = new AnimatorSet();
    private ConditionScreenWindow filterWindow;
    /**
     * True when the last confirmed filter choice had any filter set; setShowFilter reads it.
     */
    private boolean filterSet;
    /**
     * Set from the remind response when is_show_filter equals "1"; it takes effect only on the
     * next setShowFilter call.
     */
    private boolean showFilterEntry;
    /**
     * Kept from onGetRemind so setAdapterIsEmpty can show the discount again when the list has
     * items.
     */
    private boolean vipDiscountShown;

    /**
     * Builds a new title bean on each call. When showFilterMenu is false the menu text is empty.
     */
    private void setupTitleBar(boolean showFilterMenu) {
        binding.setTitle(new TitleCommonBean.Builder()
                .setTitle("智能匹配")
                .setMenu1(showFilterMenu ? "筛选" : "")
                .setMenuClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Non-VIP users get the VIP dialog instead of the filter window. The
                        // dialog's callback hides the VIP prompt and refreshes the fragment
                        // currently in the container.
                        if (presenter.isDuokuiVip()) {
                            showFilterWindow(v);
                        } else {
                            MatchVipDialog dialog = MatchVipDialog.create(MatchZnppListActivity.this, "4", Constants.OriginType.ORIGIN_MATCH, null);
                            dialog.setCallback(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {
                                    binding.setShowVipTj(false);
                                    Fragment fragment = FragmentSwitchHelper.findFragment(
                                            getSupportFragmentManager(),
                                            binding.fragmentContainer.getId(),
                                            null
                                    );
                                    if (fragment instanceof MatchZnppFragment)
                                        ((MatchZnppFragment) fragment).refresh();
                                }
                            });
                            dialog.show();
                        }
                    }
                })
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .build());

        // Sets the menu text size in raw pixels from the font_26 dimension after each rebuild of
        // the title.
        binding.titleBar.tvMenu.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.getDimensionPixelSize2(R.dimen.font_26));
    }

    private void showFilterWindow(View v) {
        // Built lazily on the first tap; later taps show the same instance again.
        if (filterWindow == null) {
            filterWindow = new ConditionScreenWindow.Builder(v.getContext())
                    .addOpSection("分数区间", "重置", ConditionScreenWindow.Builder.OP.RESET, Constants.SCORE_RANGE, new String[][]{}, "", "", 3, false, false)
                    .addGridSection("院校标签（可多选)", Constants.SCHOOL_TAG, new String[][]{{"", "不限"}}, "", "不限", 4, true, false)
                    .addGridSection("院校性质", Constants.SCHOOL_NATURE, new String[][]{{"", "不限"}}, "", "不限", 4, false, false)
                    .addListSection("院校所在地（可多选）", Constants.SCHOOL_LOCATION, new String[][]{{"0", "全国"}}, "", "全国", true)
                    .addListSection("院校类型（可多选）", Constants.SCHOOL_TYPE, new String[][]{{"0", "不限"}}, "", "不限", true)
                    .build();
            // Sections arrive in the order they were added: score range, school tags, nature,
            // location, type. So index 0 feeds delta and indexes 1 to 4 feed zd, school_type, dq
            // and fw.
            filterWindow.setOnConfirmListener(new Function1<List<? extends List<? extends Pair<String, Object>>>, Unit>() {
                @Override
                public Unit invoke(List<? extends List<? extends Pair<String, Object>>> lists) {
                    MatchChooserEvent event = new MatchChooserEvent();
                    String delta = UnivUtils.ConditionValues.joinValues(lists.get(0));
                    // Score choice "1", "2" or "3" becomes delta 10, 20 or 30; for example "2"
                    // gives 20. Any other joined value, empty included, leaves delta null.
                    if (TextUtils.equals(delta, "1"))
                        event.delta = 10;
                    else if (TextUtils.equals(delta, "2"))
                        event.delta = 20;
                    else if (TextUtils.equals(delta, "3"))
                        event.delta = 30;
                    else
                        event.delta = null;
                    event.zd = UnivUtils.ConditionValues.joinValues(lists.get(1));
                    event.school_type = UnivUtils.ConditionValues.joinValues(lists.get(2));
                    event.dq = UnivUtils.ConditionValues.joinValues(lists.get(3));
                    event.fw = UnivUtils.ConditionValues.joinValues(lists.get(4));
                    // Recorded before posting, so the next setShowFilter call sees whether a
                    // filter is active.
                    filterSet = event.isSetFilter();
                    EventBus.getDefault().post(event);
                    return null;
                }
            });
        }
        filterWindow.show();
    }

    private void showRiskTipDialog() {
        // Hides the risk badge while the dialog is open; the dismiss listener brings it back. The
        // dialog shows whatever riskTip holds at that moment.
        binding.setShowRiskTip(false);
        MatchRiskWarningDialog dialog = MatchRiskWarningDialog.create(this);
        dialog.setWarningText(riskTip);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.setShowRiskTip(true);
            }
        });

        dialog.show();
    }

    public static void goHere(Context context, String pici, boolean fromIsOpen) {
        Intent intent = new Intent(context, MatchZnppListActivity.class);
        intent.putExtra("pici", pici);
        intent.putExtra("FROM_IS_OPEN", fromIsOpen);

        // Android requires FLAG_ACTIVITY_NEW_TASK when the activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // Slides both float buttons mostly out of view and dims them while the list scrolls down.
    public void foldButton() {
        // Cancels the opposite animation first so the two sets do not fight over translationX and
        // alpha.
        if (unfoldRightAnimator.isRunning()) {
            unfoldRightAnimator.cancel();
        }
        // Skips the restart while a fold is still running, so a burst of scroll events keeps one
        // smooth animation.
        if (!foldRightAnimator.isRunning()) {
            foldRightAnimator = new AnimatorSet();
            // Starts from the current translation and alpha, so a reversal half way does not jump.
            // For example, a 200px wide button ends at translationX 130 and alpha 0.5.
            foldRightAnimator.playTogether(ObjectAnimator.ofFloat(binding.flFloatBtn, "translationX", binding.flFloatBtn.getTranslationX(), binding.flFloatBtn.getWidth()*0.65f),
                    ObjectAnimator.ofFloat(binding.flFloatBtn, "alpha", binding.flFloatBtn.getAlpha(), 0.5f));
            foldRightAnimator.start();
        }

        if (unfoldBottomAnimator.isRunning()) {
            unfoldBottomAnimator.cancel();
        }
        if (!foldBottomAnimator.isRunning()) {
            foldBottomAnimator = new AnimatorSet();
            foldBottomAnimator.playTogether(ObjectAnimator.ofFloat(binding.flFloatBtnForm, "translationX", binding.flFloatBtnForm.getTranslationX(), binding.flFloatBtnForm.getWidth()*0.65f),
                    ObjectAnimator.ofFloat(binding.flFloatBtnForm, "alpha", binding.flFloatBtnForm.getAlpha(), 0.5f));
            foldBottomAnimator.start();
        }
    }

    @Override
    public View getContentView() {
        return binding.contentLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_activity_znpp_list;
    }

    /**
     * A positive dy folds the buttons and a negative dy unfolds them; dy of 0 leaves them as they
     * are. The activity does not attach this listener itself; a RecyclerView gets it through
     * getScrollListener.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                foldButton();
            } else if (dy < 0) {
                unfoldButton();
            }
        }
    };

    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    @Override
    protected void initData() {
        // The list fragment is added only in onGetRemind, so nothing appears in the container
        // until this request answers.
        presenter.loadRemind();
    }

    @Override
    protected void initListener() {
        // One listener serves every clickable view in the layout, dispatched by view id.
        binding.setClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.checkbox_gl_sort) {
                    if (presenter.isDuokuiVip()) {
                        // For VIP users, each tap flips the selection. Selected posts glsort "2"
                        // and unselected posts "1".
                        binding.checkboxGlSort.setSelected(!binding.checkboxGlSort.isSelected());
                        MatchGlSortEvent event = new MatchGlSortEvent();
                        event.setGlsort(binding.checkboxGlSort.isSelected() ? "2" : "1");
                        EventBus.getDefault().post(event);
                    } else {
                        MatchVipDialog dialog = MatchVipDialog.create(MatchZnppListActivity.this, "4", Constants.OriginType.ORIGIN_MATCH, null);
                        dialog.setCallback(new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                binding.setShowVipTj(false);
                                Fragment fragment = FragmentSwitchHelper.findFragment(
                                        getSupportFragmentManager(),
                                        binding.fragmentContainer.getId(),
                                        null
                                );
                                if (fragment instanceof MatchZnppFragment)
                                    ((MatchZnppFragment) fragment).refresh();
                            }
                        });
                        dialog.show();
                    }

                } else if (v.getId() == R.id.fl_float_btn_form) {
                    // The default of true means only an explicit false blocks the form; goHere
                    // always writes the extra.
                    if (!getIntent().getBooleanExtra("FROM_IS_OPEN", true)) {
                        // The tip names the presenter's remind code, i.e. the pici from the
                        // intent.
                        DialogUtils.showTip(activity, String.format("暂未开放%s模拟填报功能 ", presenter.getRemindCode()));
                        return;
                    }
                    ComponentRouter.navigate(new ComponentParameter.SimulateFill("2", presenter.getRemindCode()));

                } else if (v.getId() == R.id.image_close_top_tip) {
                    binding.layoutTopTip.setVisibility(View.GONE);
                    // Hides the tip now and stores false under match_show_top_tip.
                    SPUtils.getInstance().put("match_show_top_tip", false);
                } else if (v.getId() == R.id.btn_bug_now) {
                    EventTracker.trackEvent(v.getContext(), "1DC21_znppljgm00", "智能匹配--立即购买");
                    AnalyticsEvents.trackFunctionButtonClick("智能匹配结果页-立即购买");
                    // The callback is added first, then the recent-VIP rule and the login rule are
                    // appended in that order before execute. On success the callback does the same
                    // hide-and-refresh as the VIP dialog paths.
                    SingleCall.getDefault().addFirst(new ValidCallback() {
                        @Override
                        public void call() {
                            binding.setShowVipTj(false);
                            Fragment fragment = FragmentSwitchHelper.findFragment(
                                    getSupportFragmentManager(),
                                    binding.fragmentContainer.getId(),
                                    null
                            );
                            if (fragment instanceof MatchZnppFragment)
                                ((MatchZnppFragment) fragment).refresh();
                        }
                    }).addRuleLast(new RecentVipRule(activity, "4", true))
                            .addRuleLast(new LoginRule(activity))
                            .execute();
                } else if (v.getId() == R.id.fl_float_btn) {
                    // The floating risk button reopens the same dialog that onGetRemind may have
                    // shown automatically.
                    showRiskTipDialog();
                }
            }
        });
    }

    @Override
    public MatchRemindPresenter initPresenter() {
        // The presenter gets this activity as its view, so the remind results come back to
        // onGetRemind.
        return new MatchRemindPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The title starts without the filter menu; setShowFilter decides later whether to add it.
        setupTitleBar(false);
        String pici = getIntent().getStringExtra("pici");

        // The stored code is read later by onGetRemind for the fragment bundle, and by the form
        // button and its tip.
        presenter.setRemindCode(pici);

        // Tapping a tab hides the VIP prompt and refreshes the fragment in the container.
        countHelper = CwbTabAdapter.setupCwbTabs(binding.cwbLayout, new CallBackAction() {
            @Override
            public void action(Object obj) {
                binding.setShowVipTj(false);
                Fragment fragment = FragmentSwitchHelper.findFragment(
                        getSupportFragmentManager(),
                        binding.fragmentContainer.getId(),
                        null
                );
                if (fragment instanceof MatchZnppFragment)
                    ((MatchZnppFragment) fragment).refresh();
            }
        });
        // The VIP prompt and the top tip both start hidden.
        binding.setShowVipTj(false);
        binding.layoutTopTip.setVisibility(View.GONE);
    }

    @Override
    public void onGetZnppList(ZnppInfo bean) {

    }

    @Override
    public void onGetRemind(MatchRemindBean bean) {
        riskTip = bean.getTip();
        // Only is_alert "1" counts as a risk alert. The discount shows only for users above the
        // VIP level when there is no alert; for example, a VIP with is_alert "1" sees the risk
        // badge and dialog but no discount.
        boolean showRiskTip = TextUtils.equals("1", bean.getIs_alert());
        vipDiscountShown = UserUtils.isAboveDuokuiVip() && !showRiskTip;
        binding.setVipDiscountShown(vipDiscountShown);
        binding.setShowRiskTip(showRiskTip);

        if (showRiskTip) {
            showRiskTipDialog();
        }

        showFilterEntry = TextUtils.equals("1", bean.getIs_show_filter());

        // Carries pici into the fragment; the fragment's class simple name is used as its tag.
        Bundle bundle = new Bundle();
        bundle.putString("pici", presenter.getRemindCode());

        FragmentSwitchHelper.showFragment(
                getSupportFragmentManager(),
                binding.fragmentContainer.getId(),
                MatchZnppFragment.class,
                bundle,
                MatchZnppFragment.class.getSimpleName()
        );
    }

    @Override
    protected void setContentViewByBinding(int resId) {
        // Every other method uses binding, so this must run before any of them.
        binding = (MatchZnppListBinding) getContentViewByBinding(resId);
    }

    @Override
    public void onGetMajorList(List<MajorBean> beans) {

    }

    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> datas) {
        com.blankj.utilcode.util.LogUtils.d("onChooseCondition , : " + datas.toString());
        // The label uses the largest reduction among the conditions, e.g. "限时减免30元" for 30. A
        // maximum of 0 or less hides the label.
        VipChooseCondition3Bean bean = VipChooseCondition3Bean.findMaxReduce(datas);
        if (bean.getAllReduceMax() > 0) {
            binding.tvVipLijian.setText(String.format("限时减免%s元", bean.getAllReduceMax()));
            binding.tvVipLijian.setVisibility(View.VISIBLE);
        } else
            binding.tvVipLijian.setVisibility(View.GONE);
    }

    @Override
    public void onVipLijian(String lijian) {
        binding.tvVipLijian.setText(lijian);
        // TextUtils.isEmpty treats null as empty, so null and "" both hide the label.
        binding.tvVipLijian.setVisibility(TextUtils.isEmpty(lijian) ? View.GONE : View.VISIBLE);
    }

    public void setGlVisibility(int visibility) {
        binding.checkboxGlSort.setVisibility(visibility);
    }

    public void setAdapterIsEmpty(boolean isEmpty) {
        // The discount appears only when the list has items and onGetRemind allowed it; an empty
        // list always hides it.
        binding.setVipDiscountShown(!isEmpty && vipDiscountShown);
    }

    public void setShowFilter(boolean show) {
        // If show is true and no filter is set, the menu is left out. In every other case
        // showFilterEntry decides. For example, after a confirmed filter, filterSet is true, so
        // the menu stays whenever the remind response allowed it.
        if (!filterSet && show)
            setupTitleBar(false);
        else
            setupTitleBar(showFilterEntry);
    }

    public void setVipTjLayoutVisible(boolean visible) {
        // Each visible call creates a new loader with this activity as its view and loads the
        // condition data again; hiding loads nothing.
        binding.setShowVipTj(visible);
        if (visible) {
            VipChooseConditionLoader loader = new VipChooseConditionLoader();
            loader.view = this;
            loader.load(activity, "4");
        }
    }

    public void setTopTip(int desc, int encouragement) {
        // Both arguments are string resource ids and are resolved here.
        binding.setDesc(getResources().getString(desc));
        binding.setEncouragement(getResources().getString(encouragement));
    }

    public void unfoldButton() {
        // Mirrors foldButton: it cancels any fold and brings both buttons back to translationX 0
        // and alpha 1 from their current values.
        if (foldRightAnimator.isRunning()) {
            foldRightAnimator.cancel();
        }
        if (!unfoldRightAnimator.isRunning()) {
            unfoldRightAnimator = new AnimatorSet();
            unfoldRightAnimator.playTogether(ObjectAnimator.ofFloat(binding.flFloatBtn, "translationX", binding.flFloatBtn.getTranslationX(), 0f),
                    ObjectAnimator.ofFloat(binding.flFloatBtn, "alpha", binding.flFloatBtn.getAlpha(), 1f));
            unfoldRightAnimator.start();
        }

        if (foldBottomAnimator.isRunning()) {
            foldBottomAnimator.cancel();
        }
        if (!unfoldBottomAnimator.isRunning()) {
            unfoldBottomAnimator = new AnimatorSet();
            unfoldBottomAnimator.playTogether(ObjectAnimator.ofFloat(binding.flFloatBtnForm, "translationX", binding.flFloatBtnForm.getTranslationX(), 0f),
                    ObjectAnimator.ofFloat(binding.flFloatBtnForm, "alpha", binding.flFloatBtnForm.getAlpha(), 1f));
            unfoldBottomAnimator.start();
        }
    }

    public void updateCwbCount(int... counts) {
        // Forwards the counts to the tab helper, which exists only after initViews.
        countHelper.updateCounts(counts);
    }
}
