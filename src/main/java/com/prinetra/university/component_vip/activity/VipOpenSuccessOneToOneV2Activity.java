/*
 * Shows the success page for the data loaded with "5", without any upsell section. hintText is
 * empty, the banner list is always empty, the adapter loads nothing, and doClickOpen has no body.
 * showBottom returns false, and the button, hint and coupon texts are empty strings. What remains
 * is the success text, the back-to-home action, which posts an origin event before opening the
 * main screen, and a back request that simply closes the page.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.common_work.bean.eventbus.OriginTypeEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class VipOpenSuccessOneToOneV2Activity extends AbstractVipOpenSuccessV2Activity {
    private static final String TAG8 = "AllVipOpenSuccessV2Activity";
    public VipOpenSuccessOneToOneV2Activity(){
        // No coupon lookup reads this value, because getCouponStr returns an empty string without
        // checking it.
        hintText = "";
    }
    @Override
    protected void onBackButtonClicked() {
        EventBus.getDefault().post(new OriginTypeEvent(Constants.OriginType.ORIGIN_MATCH));
        startActivity(getToMainIntent("app.intent.activity.main.bkdx"));
    }
    @Override
    protected void onBackRequested() {
        finish();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Shared setup first, then the action label is replaced and the second action is hidden.
        super.initViews(savedInstanceState);
        binding.tvAction.setText("返回首页");
        binding.tvSecondAction.setVisibility(View.GONE);
    }
    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public VipOpenSuccessPresenter initPresenter() {
        return new VipOpenSuccessPresenter();
    }

    @Override
    public void handleSuccessHintStr() {
        binding.tvSuccessHint.setText("恭喜您已开通专家卡VIP服务");
    }
    @Override
    public void initData() {
        super.initData();
        presenter.loadData(this, "5");

    }

    @Override
    public void doClickOpen() {

    }

    @Override
    public BGABanner.Adapter getBannerAdapter() {
        return new BGABanner.Adapter<ImageView, VipBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
            }
        };
    }

    @Override
    public ArrayList<VipBannerBean> getBannerDatas() {
        // Always returns an empty list, so the banner has no items, whatever presenter.hintBean
        // holds.
        ArrayList<VipBannerBean> image_name = new ArrayList<>();

        return image_name;
    }

    @Override
    public BGABanner.Delegate getBannerDelegate() {
        return new BGABanner.Delegate<ImageView, VipBannerBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {

            }
        };
    }

    @Override
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    @Override
    public boolean showReduce() {
        return false;
    }

    @Override
    public String getOpenButtonStr() {
        return "";
    }

    @Override
    public String getOpenHintStr() {
        return "";
    }

    @Override
    public String getCouponStr() {
        return "";
    }

    @Override
    public boolean showBottom() {
        // False, like the empty texts above, because this page has no purchase to offer from its
        // bottom area.
        return false;
    }
}
