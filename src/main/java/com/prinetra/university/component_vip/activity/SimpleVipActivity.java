/*
 * Shows the VIP card introduction screen: a card carousel, a matching intro-fragment pager and a
 * step indicator, all kept on one tab index, plus a bottom price bar and buttons to open a card.
 * initViews reads the intent extras and works out the user's role, then builds the fragments, the
 * card pages and the indicator. Every tab change, whether from a swipe or an indicator tap, goes
 * through setCurrentTab, which moves both pagers, reloads purchase conditions and restyles the
 * bottom button. Price data arrives in onChooseCondition, which fills the price bar and rebinds
 * the current card. A successful open flow reports success to the CC caller and closes the screen.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipIsOpenedItemBean;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;
import com.prinetra.university.component_vip.bean.VipPriceBean;
import com.prinetra.university.component_vip.databinding.ActivitySimpleVipBinding;
import com.prinetra.university.component_vip.databinding.VipCardItemBinding;
import com.prinetra.university.component_vip.fragment.VipDuokuiIntroFragment;
import com.prinetra.university.component_vip.fragment.VipIntroVolunteerFragment;
import com.prinetra.university.component_vip.fragment.VipShengxueIntroFragment;
import com.prinetra.university.component_vip.presenter.VipPresenter;
import com.prinetra.university.component_vip.view.VipCommonView;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.EventTracker;
import com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * MVP activity for the VIP card screen that also acts as its own VipCommonView. It uses the
 * data-binding layout set in setContentViewByBinding and keeps the selected tab in currentTab,
 * shared by both pagers and the indicator.
 */
public class SimpleVipActivity extends MyMvpActivity<VipCommonView, VipPresenter> implements VipCommonView {
    private static final String TAG = "SimpleVipActivity";

    /**
     * Role values kept in userVipLevel. They decide which fragments, tab titles and starting tab
     * are built.
     */
    private static final int ROLE_NONE = 0;
    private static final int ROLE_SHENGXUE = 1;
    private static final int ROLE_DUOKUI = 2;
    private static final int ROLE_VOLUNTEER = 3;

    private ActivitySimpleVipBinding binding;
    private LinearLayout priceLayout;
    private ArrayList<Fragment> fragments;
    private String[] tabTitles;
    private String callId;
    private String categoryId;
    /**
     * Starts true and nothing in this class assigns it again, so the volunteer branches are the
     * ones taken throughout.
     */
    private boolean isVolunteer = true;
    private int[] cardImageIds = {R.drawable.vip_card_shengxue, R.drawable.vip_card_duokui};
    private int[] volunteerCardImageIds = {R.drawable.vip_card_volunteer};
    /**
     * Field initializers run in declaration order, so isVolunteer is already true here and this
     * picks the one-entry volunteer array. createTabView indexes it by tab position.
     */
    private int[] currentCardImageIds = isVolunteer ? volunteerCardImageIds : cardImageIds;
    /**
     * One inflated card view per tab title, filled in initPager. CardPagerAdapter attaches and
     * detaches these same instances instead of inflating new ones.
     */
    private ArrayList<View> cardViews = new ArrayList<>();
    /**
     * Set through updateVipInfo; role 0 stores the bean in mDuokuiInfoBean and any other role
     * stores it in mShengxueAllInfoBean.
     */
    public VipOpenAllInfoBean mShengxueAllInfoBean;
    public VipOpenAllInfoBean mDuokuiInfoBean;
    /**
     * Index into fragments and cardViews. It also decides whether onChooseCondition looks up
     * category "3" (index 0) or "4" (any other index).
     */
    private int currentTab;
    private int userVipLevel = ROLE_NONE;
    /**
     * Cheapest condition from the last list onChooseCondition received. bindCardView shows its
     * minimum money only once this is non-null.
     */
    private VipChooseCondition3Bean minCondition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_vip;
    }

    @Override
    protected boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // Reports the intro-page visit under a label chosen by the category extra. For category
        // "4" the label also depends on isVolunteer; any other category sends nothing.
        if (TextUtils.equals(categoryId, "3")) {//升学卡
            AnalyticsEvents.trackVipIntroPageEnter("", "星耀卡介绍页");
        } else if (TextUtils.equals(categoryId, "4")) { //王者卡
            AnalyticsEvents.trackVipIntroPageEnter("", isVolunteer ? "志愿卡介绍页" : "王者卡介绍页");
        }
    }

    @Override
    protected void initImmersionBar() {
        // Makes the toolbar sit under the status bar with dark status and navigation icons. Any
        // exception from the library is caught and printed, so a bar setup failure does not stop
        // the activity.
        try {
            immersionBar = ImmersionBar.with(this);
            immersionBar.init();
            immersionBar.titleBar(binding.toolbar)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .addTag("PicAndColor")
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    protected void initListener() {
        // Swaps the back and share icons and shows the title only when the app bar is collapsed.
        // IDLE uses the same look as EXPANDED, so the title appears only when the bar is fully
        // collapsed.
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        binding.titleText.setVisibility(View.GONE);
                        binding.imageBack.setImageResource(R.drawable.common_share_white);
                        binding.imageTop.setImageResource(R.drawable.ic_back_light);
                        break;
                    case COLLAPSED:
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.imageTop.setImageResource(R.drawable.ic_back);
                        binding.imageBack.setImageResource(R.drawable.common_share);
                        break;
                    case IDLE:
                        binding.imageBack.setImageResource(R.drawable.common_share_white);
                        binding.imageTop.setImageResource(R.drawable.ic_back_light);
                        binding.titleText.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // A tap on an indicator node passes its position straight to setCurrentTab, the same path
        // a pager swipe takes.
        binding.vipProgress.setOnClickListener(new PositionClickListener<String>() {
            @Override
            public void onClick(String bean, int position) {
                setCurrentTab(position);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        priceLayout = findViewById(R.id.ll_price);
        // callId is the CC call this screen answers in sendResultAndFinish. categoryId chooses the
        // starting tab in initPager and the analytics label in initData.
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        categoryId = getIntent().getStringExtra("CATEGORYID");
        setOnResultToFragment(true);

        // The checks are ordered, so a user recently VIP in both "3" and "4" gets ROLE_SHENGXUE.
        // With isVolunteer true, the role is always ROLE_VOLUNTEER.
        if (isVolunteer) {
            userVipLevel = ROLE_VOLUNTEER;
        } else if (UserUtils.isVipRecently("3")) {
            userVipLevel = ROLE_SHENGXUE;
        } else if (UserUtils.isVipRecently("4")) {
            userVipLevel = ROLE_DUOKUI;
        }

        // Order matters. initFragments must fill fragments before initPager, because initPager
        // ends in selectTab, which calls updateBottomButton and reads fragments.get(currentTab).
        // priceLayout is also assigned above for that same call.
        initFragments();
        initPager();
        setupTabData();

        if (isVolunteer){
            binding.vipProgress.setVisibility(View.GONE);
            binding.setVipOpened(true);
        }

        // Users above the duokui level get the header instead of the bottom purchase bar. The bar
        // is made INVISIBLE rather than GONE, so it still takes its space.
        if (UserUtils.isAboveDuokuiVip()){
            binding.layoutBottom.setVisibility(View.INVISIBLE);
            binding.subtitleText.setVisibility(View.GONE);
            binding.rlHeader.setVisibility(View.VISIBLE);
        }

        binding.imageBack.setVisibility(View.GONE);
        binding.titleText.setText(UserUtils.isAboveDuokuiVip() ? "我的VIP" : "开通服务");

    }

    /**
     * All three fragments are created from the same intent extras, but only those matching the
     * role are kept. Volunteer gives one fragment, ROLE_DUOKUI gives only the duokui fragment, and
     * any other role gives shengxue then duokui.
     */
    private void initFragments() {
        VipShengxueIntroFragment fragment1 = FragmentSwitcher.createFragment(VipShengxueIntroFragment.class, getIntent().getExtras());
        VipDuokuiIntroFragment fragment2 = FragmentSwitcher.createFragment(VipDuokuiIntroFragment.class, getIntent().getExtras());
        VipIntroVolunteerFragment volunteerFragment = FragmentSwitcher.createFragment(VipIntroVolunteerFragment.class, getIntent().getExtras());
        fragments = new ArrayList<>();
        if (isVolunteer) {
            fragments.add(volunteerFragment);
        } else {
            if (userVipLevel == ROLE_DUOKUI) {
                fragments.add(fragment2);
            } else {
                fragments.add(fragment1);
                fragments.add(fragment2);
            }
        }

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        binding.tabViewPager.setAdapter(adapter);
        // Swiping the intro pager funnels into setCurrentTab, which then moves the card pager and
        // the indicator to match.
        binding.tabViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Fills the step indicator with one title per card. It is hidden for ROLE_DUOKUI, but
     * initViews hides it again afterwards for volunteers.
     */
    private void setupTabData() {
        ArrayList<String> tabItemTitles = new ArrayList<>();
        if (isVolunteer) {
            tabItemTitles.add("志愿卡");
        } else {
            tabItemTitles.add("星耀卡");
            tabItemTitles.add("王者卡");
        }



        if (userVipLevel == ROLE_DUOKUI){
            binding.vipProgress.setVisibility(View.GONE);
        } else {
            binding.vipProgress.setVisibility(View.VISIBLE);
        }
        binding.vipProgress.setData(tabItemTitles);
    }

    /**
     * Serves the intro fragments and their titles. Titles come from tabTitles, set in initPager,
     * so that must run before the pager asks for a title.
     */
    class TabFragmentAdapter extends FragmentPagerAdapter {

        public TabFragmentAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Pages the prebuilt cardViews. isViewFromObject compares identity because instantiateItem
     * returns the view itself as the page key.
     */
    class CardPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return cardViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // bindCardView refreshes the stored view's data before it is attached, so a page
            // coming back on screen shows current user and price data.
            View view = bindCardView(position);
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the stored view for that position, not the object passed in. This works
            // because the two are the same instance.
            container.removeView(cardViews.get(position));
        }
    }

    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> conditions) {
        // Looks up the condition for the current tab's category and the profile's default grade.
        // Tab 0 uses category "3" and every other tab uses "4". The lookup searches the
        // presenter's conditionList, while the minimum below comes from the list passed in.
        String level = UserInstance.getInstance().getProfile().getVip_hGradeDefault();
        String categoryId = currentTab == 0 ? "3" : "4";
        VipChooseCondition3Bean condition = VipChooseCondition3Bean.find(presenter.vipBusiness.conditionList, categoryId, level);
        minCondition = VipChooseCondition3Bean.findMin(conditions, false);

        // Rebinds the visible card so its minimum-price text picks up the minCondition just set.
        bindCardView(currentTab);

        if (condition != null) {
            VipPriceBean price = new VipPriceBean();
            // Example: money "398", reduce_money "50", yhmoney "20" gives a true price of 398 - 50
            // - 20 = 328. The fields are parsed with DataUtils.str2Int, and nothing here stops the
            // result from going below zero.
            int moneyInt = DataUtils.str2Int(condition.getMoney());
            int reduceInt = DataUtils.str2Int(condition.getReduce_money());
            int voucherInt = DataUtils.str2Int(condition.getYhmoney());
            int trueInt = moneyInt - reduceInt - voucherInt;
            price.setNormalPrice(moneyInt);
            price.setCouponPrice(voucherInt);
            price.setLijianPrice(reduceInt);
            price.setTruePrice(trueInt);
            binding.setVipPrice(price);

            // Runs after setVipPrice because, when the user already has the card,
            // updateBottomButton replaces the price with an empty VipPriceBean and shows the
            // opened state.
            updateBottomButton(currentTab);
        } else {
            // With no matching condition, the bar is bound to an empty price bean rather than
            // keeping the previous tab's values.
            binding.setVipPrice(new VipPriceBean());
        }
    }

    /**
     * Fills the stored card view at index with user details and the privilege count, styled by
     * which fragment holds that index. The card is shown opened or unopened from the user's recent
     * VIP flags. Both the pager adapter and onChooseCondition call it, and it returns the view so
     * instantiateItem can attach it.
     */
    private View bindCardView(int index) {
        View itemView = cardViews.get(index);

        // This local binding hides the activity's binding field within this method. If no binding
        // is obtained, the view is returned unfilled.
        VipCardItemBinding binding = (VipCardItemBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        if (binding == null) {
            return itemView;
        }

        if (minCondition != null) {
            binding.tvMinPrice.setText(minCondition.getMoneyMin());
        }

        // The branch follows the fragment type at the same index, so fragments and cardViews must
        // line up position by position.
        if (fragments.get(index) instanceof VipShengxueIntroFragment) {
            // A recent VIP in category "4" also counts as opened for the shengxue card, matching
            // the rule in updateBottomButton.
            if (UserUtils.isVipRecently("3") || UserUtils.isVipRecently("4")) {
                binding.layoutShengxueUnopened.setVisibility(View.GONE);
                binding.layoutOpened.setVisibility(View.VISIBLE);
            } else {
                binding.layoutShengxueUnopened.setVisibility(View.VISIBLE);
                binding.layoutOpened.setVisibility(View.GONE);
            }

            String headUrl = UserInstance.getInstance().getProfile().getAllHead();
            ImageLoaderUtil.getInstance().loadCircleImage(headUrl, R.drawable.user_default_icon, binding.ivAvatar);
            binding.tvNickname.setText(UserUtils.getNickname());
            String vipLevel = UserInstance.getInstance().getProfile().getVip_hGrade();
            binding.tvGrade.setText("年级：" + CommonUtils.getGradeName(vipLevel));
            // Start and end times are parsed from the user's VIP strings into longs and shown as
            // "yyyy.MM.dd-yyyy.MM.dd".
            long startTime = DataUtils.str2Long(UserUtils.getVipBTime());
            long endTime = DataUtils.str2Long(UserUtils.getVipOverTime());
            binding.tvValidity.setText(String.format("有效期: %s-%s", CommonUtils.formatTime("yyyy.MM.dd", startTime), CommonUtils.formatTime("yyyy.MM.dd", endTime)));
            if (isVolunteer) {
                binding.tvCardName.setText("志愿卡VIP");
                binding.tvLevel.setVisibility(View.GONE);
            } else {
                binding.tvCardName.setText("星耀卡会员");
                binding.tvLevel.setText("LV.1");
            }
            // getShengxueListData has three entries, so this shows 3. The description shows 5 from
            // the volunteer list when isVolunteer is true, otherwise 3.
            binding.tvPrivilegeCount.setText(String.format(Locale.getDefault(), "享%d项特权", getShengxueListData().size()));
            if (isVolunteer) {
                binding.tvPrivilegeDesc.setText(String.format(Locale.getDefault(), "开通后尊享%d项特权", getVolunteerListData().size()));
            } else {
                binding.tvPrivilegeDesc.setText(String.format(Locale.getDefault(), "该等级可享%d项基本权益", getShengxueListData().size()));
            }

            binding.tvPrivilegeDesc.setTextColor(ColorUtils.getColor(R.color.color_717580));
            binding.tvMinPrice.setTextColor(ColorUtils.getColor(R.color.color_717580));
            binding.tvPriceLabel.setTextColor(ColorUtils.getColor(R.color.color_717580));
            binding.tvPriceUnit.setTextColor(ColorUtils.getColor(R.color.color_717580));
            binding.layoutOpened.setBackgroundResource(R.drawable.vip_is_opened_top_card_bg_shengxue);
        } else {
            // Unlike the shengxue branch, only a recent VIP in category "4" opens this card.
            if (UserUtils.isVipRecently("4")) {
                binding.layoutDuokuiUnopened.setVisibility(View.GONE);
                binding.layoutOpened.setVisibility(View.VISIBLE);
            } else {
                binding.layoutDuokuiUnopened.setVisibility(View.VISIBLE);
                binding.layoutOpened.setVisibility(View.GONE);
            }

            String headUrl = UserInstance.getInstance().getProfile().getAllHead();
            ImageLoaderUtil.getInstance().loadCircleImage(headUrl, R.drawable.user_default_icon, binding.ivAvatar);
            binding.tvNickname.setText(UserUtils.getNickname());
            String vipLevel = UserInstance.getInstance().getProfile().getVip_hGrade();
            binding.tvGrade.setText("年级：" + CommonUtils.getGradeName(vipLevel));
            long startTime = DataUtils.str2Long(UserUtils.getVipBTime());
            long endTime = DataUtils.str2Long(UserUtils.getVipOverTime());
            binding.tvValidity.setText(String.format("有效期: %s-%s", CommonUtils.formatTime("yyyy.MM.dd", startTime), CommonUtils.formatTime("yyyy.MM.dd", endTime)));
            if (isVolunteer) {
                binding.tvCardName.setText("志愿卡VIP");
                binding.tvLevel.setVisibility(View.GONE);
            } else {
                binding.tvCardName.setText("王者卡3会员");
                binding.tvLevel.setText("LV.2");
            }
            // getDuokuiListData has five entries, so the count shows 5.
            binding.tvPrivilegeCount.setText(String.format(Locale.getDefault(), "享%d项特权", getDuokuiListData().size()));
            if (isVolunteer) {
                binding.tvPrivilegeDesc.setText(String.format(Locale.getDefault(), "开通后尊享%d项特权", getVolunteerListData().size()));
            } else {
                binding.tvPrivilegeDesc.setText(String.format(Locale.getDefault(), "该等级可享%d项基本权益", getShengxueListData().size()));
            }

            binding.tvPrivilegeDesc.setTextColor(ColorUtils.getColor(R.color.color_ac6e2b));
            binding.tvMinPrice.setTextColor(ColorUtils.getColor(R.color.color_ac6e2b));
            binding.tvPriceLabel.setTextColor(ColorUtils.getColor(R.color.color_ac6e2b));
            binding.tvPriceUnit.setTextColor(ColorUtils.getColor(R.color.color_ac6e2b));
            binding.tvCardName.setTextColor(ColorUtils.getColor(R.color.color_b0681c));
            binding.tvLevel.setTextColor(ColorUtils.getColor(R.color.color_b0681c));
            binding.tvPrivilegeCount.setTextColor(ColorUtils.getColor(R.color.color_ac6e2b));
            binding.tvNickname.setTextColor(ColorUtils.getColor(R.color.color_b0681c));
            binding.tvGrade.setTextColor(ColorUtils.getColor(R.color.color_ac6e2b));
            binding.tvValidity.setTextColor(ColorUtils.getColor(R.color.color_ac6e2b));
            binding.layoutOpened.setBackgroundResource(R.drawable.vip_is_opened_top_card_bg_duokui);
        }

        return itemView;
    }

    /**
     * Asks the presenter's business object to load conditions for category "4". The passed-in list
     * and conditionList read in onChooseCondition are what use the result.
     */
    private void loadChooseCondition() {
        presenter.vipBusiness.load(this, "4");
    }

    /**
     * Styles the bottom bar for the fragment at tabIndex and sets the open button to disabled
     * "opened" or enabled "open now". Duokui and volunteer fragments share the gold styling and
     * the category "4" check. Any other fragment uses the silver styling and counts category "3"
     * or "4" as opened.
     */
    private void updateBottomButton(int tabIndex) {
        if (fragments.get(tabIndex) instanceof VipDuokuiIntroFragment || fragments.get(tabIndex) instanceof VipIntroVolunteerFragment) {
            priceLayout.setBackgroundResource(R.drawable.vip_intro_price_bg_duokui);
            binding.oldPriceText.setBackgroundResource(R.drawable.vip_button_gold);
            EventTracker.trackEvent(SimpleVipActivity.this, "1DC21_vUKyPtX5Tc", "夺魁卡");

            if (UserUtils.isVipRecently("4")) {
                binding.oldPriceText.setSelected(true);
                binding.oldPriceText.setEnabled(false);
                binding.oldPriceText.setText("已开通");
                // Clears the displayed price once the card is owned, overriding anything
                // onChooseCondition bound just before.
                binding.setVipPrice(new VipPriceBean());
            } else {
                binding.oldPriceText.setSelected(false);
                binding.oldPriceText.setEnabled(true);
                binding.oldPriceText.setText("立即开通");
            }
        } else {
            priceLayout.setBackgroundResource(R.drawable.vip_intro_price_bg);
            binding.oldPriceText.setBackgroundResource(R.drawable.vip_button_silver);
            EventTracker.trackEvent(SimpleVipActivity.this, "1DC21_Na5iNbfxOj", "升学卡");

            if (UserUtils.isVipRecently("3") || UserUtils.isVipRecently("4")) {
                binding.setVipPrice(new VipPriceBean());
                binding.oldPriceText.setSelected(true);
                binding.oldPriceText.setEnabled(false);
                binding.oldPriceText.setText("已开通");
            } else {
                binding.oldPriceText.setSelected(false);
                binding.oldPriceText.setEnabled(true);
                binding.oldPriceText.setText("立即开通");
            }
        }
    }

    /**
     * Handles clicks on the views listed in the annotation by id. Each branch either navigates,
     * shares, contacts support or starts an open flow whose success ends this screen.
     */
    @OnClick({R.id.ivBack, R.id.ivMenu, R.id.tv_vip_activation, R.id.tv_customer_online,
            R.id.rl_bottom, R.id.tv_open_now})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivMenu) {
            ArrayList<SharePopTargetUi> targetList = new ArrayList<>();
            targetList.add(SharePopTargetUi.WECHAT);
            targetList.add(SharePopTargetUi.WECHAT_MOMENT);
            // Offers only the two WeChat targets, with the decor view as the popup anchor. The
            // callback methods are left empty, so nothing else happens after sharing.
            ApiRequests.share(this, SharePopUi.NONE, targetList,
                    false, "", "", "12", 12,
                    getWindow().getDecorView(), new ShareManager.ShareCallback() {
                        @Override
                        public void onReport(String source, String articleId, String title, int search_source) {
                        }

                        @Override
                        public void onTargetSelected(SharePopTargetUi target) {
                        }

                        @Override
                        public void onCollect(String title, int search_source) {
                        }
                    });
        } else if (id == R.id.tv_vip_activation) {
            // Users already above the duokui level get a toast. Everyone else starts the
            // activation component, and only a successful result closes the screen.
            if (UserUtils.isAboveDuokuiVip()){
                ToastUtils.showShort("你已是VIP用户");
            } else {
                ComponentRouter.callAsync(new ComponentParameter.VipActivateParameter(true), new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        if (result.isSuccess()) {
                            sendResultAndFinish();
                        }
                    }
                });
            }
        } else if (id == R.id.tv_customer_online || id == R.id.rl_bottom) {
            CommonUtils.openKefuFromActivity(this);
        } else if (id == R.id.tv_open_now) {
            // When the feature check fails, a single-button notice is shown. Its confirm action
            // returns true and starts no open flow.
            if (!CommonUtils.isFeatureEnabled(this)){
                DialogUtils.showButtonsDialog(this,"温馨提示",getString(R.string.user_app_hide_vip_tip),"确定",null,new ConfirmAction() {
                    @Override
                    public boolean action() {
                        return true;
                    }
                },null);
            } else {
                // Which open component runs depends on the fragment under currentTab, so the
                // current tab must already be set when this is tapped.
                if (fragments.get(currentTab) instanceof VipShengxueIntroFragment) {//升学卡
                    EventTracker.trackEvent(activity, "1DC21_2HT04di5ZS", "升学卡-马上开通按钮");
                    ComponentRouter.callAsync(new ComponentParameter.ShengxueOpenParameter(""), new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            if (result.isSuccess()) {
                                sendResultAndFinish();
                            }
                        }
                    });
                } else { //王者卡
                    EventTracker.trackEvent(activity, "1DC21_3Tf07dl5ZW", "夺魁卡-马上开通按钮");

                    // In the volunteer branch the callback also refreshes the title, so a failed
                    // or cancelled call still shows "我的VIP" if the user's level has changed.
                    if (isVolunteer) {
                        ComponentRouter.callAsync(new ComponentParameter.DuokuiOpenParameter(""), new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                if (result.isSuccess()) {
                                    sendResultAndFinish();
                                }
                                // Reevaluated after the call returns because the VIP level may
                                // have changed during the open flow.
                                binding.titleText.setText(UserUtils.isAboveDuokuiVip() ? "我的VIP" : "开通服务");
                            }
                        });
                    } else {
                        ComponentRouter.callAsync(new ComponentParameter.VolunteerOpenParameter(""), new IComponentCallback() {
                            @Override
                            public void onResult(CC cc, CCResult result) {
                                if (result.isSuccess()) {
                                    sendResultAndFinish();
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Stores an info bean per role and refreshes the title from the user's current VIP level.
     */
    public void updateVipInfo(int role, VipOpenAllInfoBean bean) {
        if (role == 0) {
            mDuokuiInfoBean = bean;
        } else {
            mShengxueAllInfoBean = bean;
        }

        binding.titleText.setText(UserUtils.isAboveDuokuiVip() ? "我的VIP" : "开通服务");
    }

    /**
     * Reports success to the component caller that opened this screen, then finishes. If callId is
     * null because the intent lacked the extra, whatever CC does with it decides the outcome.
     */
    private void sendResultAndFinish() {
        CC.sendCCResult(callId, CCResult.success());
        // Zero resources suppress the transition animation for this finish.
        overridePendingTransition(0,0);
        finishPost();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Keeps the layout's data binding in the field that every other method reads. It must run
        // before initViews and initListener touch binding.
        binding = (ActivitySimpleVipBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public VipPresenter initPresenter() {
        return new VipPresenter();
    }

    /**
     * The single place the tab changes. It stores the index, moves both pagers and the indicator
     * to it, reloads conditions and restyles the button. The page-change listeners call back into
     * setCurrentTab when a pager moves, so the two pagers stay on the same index.
     */
    private void selectTab(int position) {
        currentTab = position;
        binding.viewPager.setCurrentItem(position);
        binding.tabViewPager.setCurrentItem(position);
        binding.vipProgress.setCurrNodeNO(position);
        loadChooseCondition();
        updateBottomButton(position);
    }

    /**
     * Inflates one card page without a parent and sets its background from currentCardImageIds.
     * tabIndex must be within that array, which has one entry while isVolunteer is true.
     */
    private View createTabView(int tabIndex) {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.vip_item_tab_open_intro_card, null);
        ImageView imageView = view.findViewById(R.id.iv_bg);
        imageView.setImageResource(currentCardImageIds[tabIndex]);

        return view;
    }

    private void initPager() {
        // Tab titles follow the role, and cardViews gets one view per title. ROLE_DUOKUI and
        // ROLE_VOLUNTEER each give a single card, and any other role gives two.
        if (userVipLevel == ROLE_DUOKUI) {
            tabTitles = new String[]{"夺魁卡"};
        } else if (userVipLevel == ROLE_VOLUNTEER) {
            tabTitles = new String[]{"志愿卡"};
        } else {
            tabTitles = new String[]{"升学卡", "夺魁卡"};
        }

        for (int i = 0; i < tabTitles.length; i++) {
            cardViews.add(createTabView(i));
        }

        // Keeps up to two neighbouring card pages alive in the two-card case, so cards are not
        // rebuilt on each swipe.
        binding.viewPager.setOffscreenPageLimit(isVolunteer ? 1 : 2);
        binding.viewPager.setPageMargin(com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20));
        binding.viewPager.setAdapter(new CardPagerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Example: without volunteer mode, with role ROLE_NONE and categoryId "4", the screen
        // opens on tab 1. In volunteer mode it opens on tab 0, and otherwise currentTab keeps its
        // default 0.
        if (isVolunteer) {
            currentTab = 0;
        } else if ((userVipLevel == ROLE_NONE || userVipLevel == ROLE_SHENGXUE)
                && TextUtils.equals(categoryId, "4")) {
            currentTab = 1;
        }

        // Runs the full selection once at startup. This first condition load and button styling
        // need fragments and priceLayout to be ready.
        setCurrentTab(currentTab);
    }

    /**
     * Entry point used by the indicator and both pagers. It passes the index straight to
     * selectTab.
     */
    private void setCurrentTab(int tabIndex) {
        selectTab(tabIndex);
    }

    /**
     * Builds a fresh list of the three shengxue privileges on each call. bindCardView uses its
     * size for the privilege counts.
     */
    public ArrayList<VipIsOpenedItemBean> getShengxueListData() {
        ArrayList<VipIsOpenedItemBean> dataList = new ArrayList<>();
        dataList.clear();
        dataList.add(new VipIsOpenedItemBean("院校数据", R.drawable.vip_is_opened_item_function_ico1, "全国院校的院校录取分、专业录取分和招生计划随便查", 1));
        dataList.add(new VipIsOpenedItemBean("智能匹配大学", R.drawable.vip_is_opened_item_function_ico2, "只需简单一键就能轻松匹配你的分数能考上哪些学校", 2));
        dataList.add(new VipIsOpenedItemBean("录取概率", R.drawable.vip_is_opened_item_function_ico3, "精准估算你的考分能报考心仪院校的录取概率，还有学校专业的录取率哦", 3));

        return dataList;
    }

    /**
     * Five duokui privileges, built fresh on each call. Its size sets the duokui card's privilege
     * count.
     */
    public ArrayList<VipIsOpenedItemBean> getDuokuiListData() {
        ArrayList<VipIsOpenedItemBean> dataList = new ArrayList<>();
        dataList.add(new VipIsOpenedItemBean("院校数据", R.drawable.vip_is_opened_item_function_ico1_duokui, "全国院校的院校录取分、专业录取分和招生计划随便查", 1));
        dataList.add(new VipIsOpenedItemBean("智能匹配大学", R.drawable.vip_is_opened_item_function_ico2_duokui, "只需简单一键就能轻松匹配你的分数能考上哪些学校", 2));
        dataList.add(new VipIsOpenedItemBean("录取概率", R.drawable.vip_is_opened_item_function_ico3_duokui, "精准估算你的考分能报考心仪院校的录取概率，还有学校专业的录取率哦", 3));
        dataList.add(new VipIsOpenedItemBean("模拟填报", R.drawable.vip_is_opened_item_function_ico5_duokui, "预先制定你的志愿填报计划，深度分析你的志愿报告是否合理", 4));
        dataList.add(new VipIsOpenedItemBean("职业测试", R.drawable.vip_is_opened_item_function_ico6_duokui, "了解自身性格类型，发挥自身特长优势，避免性格劣势影响你的专业选择", 5));

        return dataList;
    }

    /**
     * Five volunteer privileges, built fresh on each call. Its size sets the card description
     * while isVolunteer is true.
     */
    public ArrayList<VipIsOpenedItemBean> getVolunteerListData() {
        ArrayList<VipIsOpenedItemBean> dataList = new ArrayList<>();
        dataList.add(new VipIsOpenedItemBean("数据查询", R.drawable.vip_is_opened_item_function_ico1_duokui, "与考试院同步更新的全国院校录取分、专业分和招生计划随便查", 1));
        dataList.add(new VipIsOpenedItemBean("智能匹配大学", R.drawable.vip_is_opened_item_function_ico2_duokui, "只需简单一键就能轻松匹配你的分数能考上哪些学校", 2));
        dataList.add(new VipIsOpenedItemBean("录取概率", R.drawable.vip_is_opened_item_function_ico3_duokui, "精准估算你的考分能报考心仪院校的录取概率，还有学校专业的录取率哦", 3));
        dataList.add(new VipIsOpenedItemBean("模拟填报", R.drawable.vip_is_opened_item_function_ico5_duokui, "个性化制定志愿填报方案，多维度分析评估志愿表风险", 4));
        dataList.add(new VipIsOpenedItemBean("生涯测评", R.drawable.vip_is_opened_item_function_ico8_duokui, "解析性格类型，清晰了解自身优势，选择最匹配的专业，未来职业的选择方向", 5));

        return dataList;
    }

}
