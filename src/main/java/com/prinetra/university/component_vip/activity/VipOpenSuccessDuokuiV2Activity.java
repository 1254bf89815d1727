/*
 * Shows the post-purchase page for the data loaded with "4", with a banner of further VIP
 * categories built from presenter.hintBean and a coupon line matched against hintText.
 * onPageSelected is empty, so hintText keeps the "5" set in the constructor, and the coupon always
 * follows that category whichever page is shown. The back button posts an origin event and then
 * opens the main screen. A back request from a VIP user first runs openVipByRecent with "4" and
 * closes the page only when its callback arrives. Other users close at once.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.eventbus.OriginTypeEvent;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VipOpenSuccessDuokuiV2Activity extends AbstractVipOpenSuccessV2Activity {
    private static final String TAG7 = "AllVipOpenSuccessV2Activity";
    public VipOpenSuccessDuokuiV2Activity(){
        // Nothing in this class changes this id after construction, so getCouponStr always
        // searches for "5".
        hintText = "5";
    }
    @Override
    protected void onBackButtonClicked() {
        EventBus.getDefault().post(new OriginTypeEvent(Constants.OriginType.ORIGIN_MATCH));
        startActivity(getToMainIntent("app.intent.activity.main.bkdx"));
    }
    @Override
    protected void onBackRequested() {
        // The callback closes the page whatever the result, so the page stays visible until
        // openVipByRecent reports back.
        if(UserUtils.isVip()){
            VipOpenUtil.openVipByRecent(activity, "4", "开通成功页", new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult ccResult) {
                    finish();
                }
            });
        }else{
            finish();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The shared setup runs first; after it, the action label is replaced and the second
        // action is hidden.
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
        binding.tvSuccessHint.setText("恭喜您已开通王者卡VIP服务");
    }
    @Override
    public void initData() {
        super.initData();
        // Banner and coupon methods stay empty until presenter.hintBean is set.
        presenter.loadData(this, "4");

    }

    @Override
    public void doClickOpen() {
        // Passes "5" directly instead of hintText; the two are equal here because hintText never
        // changes. Only a successful result closes the page, and the zero ids ask for no
        // transition animation.
        VipOpenUtil.openVipPayDefault(activity, "5", "开通成功页", new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult ccResult) {
                if(ccResult.isSuccess()){
                    overridePendingTransition(0,0);
                    finish();
                }
            }
        });
    }

    @Override
    public BGABanner.Adapter getBannerAdapter() {
        return new BGABanner.Adapter<ImageView, VipBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
                ImageLoaderUtil.getInstance().loadImage(model.getImg_res(), itemView);
            }
        };
    }

    @Override
    public ArrayList<VipBannerBean> getBannerDatas() {
        // One banner item per next_vip_info entry, in list order. The result is empty when
        // hintBean is null.
        ArrayList<VipBannerBean> image_name = new ArrayList<>();
        if(!ObjectUtils.isEmpty(presenter.hintBean)){
            List<VipOpenSuccessHintV2Bean.NextVipInfoBean> next_vip_info = presenter.hintBean.getNext_vip_info();
            for(int i = 0 ; i < next_vip_info.size() ; i++){
                VipBannerBean vipBannerBean = new VipBannerBean();
                vipBannerBean.setImg_res(next_vip_info.get(i).getImg());
                vipBannerBean.setVip_categoryId(next_vip_info.get(i).getCategory_id());
                image_name.add(vipBannerBean);
            }
        }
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

            // Empty, so swiping the banner changes neither hintText nor the coupon text.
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
        return "开通VIP";
    }

    @Override
    public String getOpenHintStr() {
        return " 现在开通专家一对一服务";
    }

    @Override
    public String getCouponStr() {
        if(presenter.hintBean == null){
            return "";
        }
        List<VipOpenSuccessHintV2Bean.NextVipInfoBean> next_vip_info = presenter.hintBean.getNext_vip_info();
        for(int i = 0 ; i < next_vip_info.size() ; i++){
            // Example: an entry with id "5" and remain_money 30 yields "立减30元". If no id matches,
            // or the list is empty, an empty string is returned.
            if(TextUtils.equals(hintText,next_vip_info.get(i).getCategory_id())){
                return "立减" + next_vip_info.get(i).getRemain_money() + "元";
            }
        }
        return "";
    }

    @Override
    public boolean showBottom() {
        return true;
    }
}
