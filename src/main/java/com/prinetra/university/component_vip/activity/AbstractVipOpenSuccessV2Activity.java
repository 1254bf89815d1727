package com.prinetra.university.component_vip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.databinding.VipOpenSuccessBinding;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessPresenter;
import com.prinetra.university.util.CommonUtils;

import java.util.ArrayList;

/**
 * The page shown once a card is opened: who opened it and for how long, and a banner of the cards
 * that may follow, with an offer to open the next one. Each card's page supplies its texts,
 * banner and actions; hintText is the category of the next card it offers. A caller that started
 * the page with its call id (KEY_CALL_ID) hears success when the page closes.
 */
public abstract class AbstractVipOpenSuccessV2Activity extends BaseMvpActivity<AbstractVipOpenSuccessV2Activity, VipOpenSuccessPresenter> {
    protected VipOpenSuccessBinding binding;
    protected String hintText;
    private String callId;

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_open_success;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackRequested();
                    }
                })
                .setTitle("开通成功")
                .build());
        binding.setOpenFlag(showBottom());
        binding.tvSecondAction.setText(getOpenButtonStr());
        ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getAllHead(), R.drawable.user_default_icon, binding.ivHead);
        binding.tvName.setText(UserUtils.getNickname());
        binding.tvOtherMsg.setVisibility(showReduce() ? View.VISIBLE : View.GONE);
        handleSuccessHintStr();
        binding.banner.setAdapter(getBannerAdapter());
        binding.banner.setDelegate(getBannerDelegate());
        binding.banner.setOnPageChangeListener(getPageChangeListener());
        refreshHintViews();
    }

    @Override
    protected void initListener() {
        binding.setPresenter(new ViewClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tv_action) {
                    onBackButtonClicked();
                } else if (view.getId() == R.id.tv_second_action) {
                    doClickOpen();
                }
            }
        });
        binding.openHintLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doClickOpen();
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * The hint has arrived (presenter.hintBean): the period of the card, the banner of the next
     * cards and the offer texts.
     */
    public void onHintLoaded() {
        if (presenter.hintBean != null) {
            binding.tvOpenTime.setText(String.format("开通时间：%s", formatTime(presenter.hintBean.getVip_list_btime())));
            binding.tvEffectTime.setText(String.format("有效期至：%s", formatTime(presenter.hintBean.getVip_list_etime())));
        }
        ArrayList<VipBannerBean> banners = getBannerDatas();
        binding.banner.setData(banners, null);
        binding.banner.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        refreshHintViews();
    }

    /**
     * Shows the offer of the card hintText names.
     */
    protected void refreshHintViews() {
        binding.tvOpenHint.setText(getOpenHintStr());
        String coupon = getCouponStr();
        binding.tvCoupon.setText(coupon);
        binding.tvOtherMsg.setText(coupon);
        binding.tvCoupon.setVisibility(TextUtils.isEmpty(coupon) ? View.GONE : View.VISIBLE);
    }

    /**
     * Back to the main screen: the action that screen answers, in this app, with the screens
     * above it closed.
     */
    public Intent getToMainIntent(String flag) {
        Intent intent = new Intent(flag);
        intent.setPackage(getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private static String formatTime(String seconds) {
        return CommonUtils.formatTimestamp("yyyy.MM.dd", DataUtils.str2Long(seconds));
    }

    @Override
    public void onBackPressed() {
        onBackRequested();
    }

    @Override
    protected void onDestroy() {
        if (callId != null) {
            CC.sendCCResult(callId, CCResult.success());
        }
        super.onDestroy();
    }

    /**
     * The page's own button (tv_action), e.g. back to the home page.
     */
    protected abstract void onBackButtonClicked();

    /**
     * Back, from the title bar or the device.
     */
    protected abstract void onBackRequested();

    public abstract void handleSuccessHintStr();

    /**
     * Opens the card the page offers.
     */
    public abstract void doClickOpen();

    public abstract BGABanner.Adapter getBannerAdapter();

    public abstract ArrayList<VipBannerBean> getBannerDatas();

    public abstract BGABanner.Delegate getBannerDelegate();

    public abstract ViewPager.OnPageChangeListener getPageChangeListener();

    /**
     * Whether the offer to open the next card shows.
     */
    public abstract boolean showBottom();

    /**
     * Whether the reduction of the next card shows beside the user.
     */
    public abstract boolean showReduce();

    public abstract String getOpenButtonStr();

    public abstract String getOpenHintStr();

    public abstract String getCouponStr();
}
