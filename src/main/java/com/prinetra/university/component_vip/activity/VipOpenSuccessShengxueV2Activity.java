/*
 * Fills the hooks of AbstractVipOpenSuccessV2Activity to build the success screen shown after a
 * VIP purchase, using fixed texts, one primary button, a coupon label and banner items. initData
 * requests hint data with id "3". getCouponStr and getBannerDatas read presenter.hintBean, so
 * until it is set they return an empty string and an empty list. Leaving the page either opens the
 * main screen or goes through the VIP page before this activity finishes.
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

public class VipOpenSuccessShengxueV2Activity extends AbstractVipOpenSuccessV2Activity{
    private static final String TAG10 = "AllVipOpenSuccessV2Activity";

    /**
     * hintText is the category id that getCouponStr looks for in next_vip_info, and the same "4"
     * is passed to openVipPayDefault in doClickOpen.
     */
    public VipOpenSuccessShengxueV2Activity() {
        hintText = "4";
    }

    @Override
    protected void onBackButtonClicked() {
        // The origin-type event is posted before the main screen starts, so subscribers already
        // hold ORIGIN_MATCH when it opens. This activity is not finished here.
        EventBus.getDefault().post(new OriginTypeEvent(Constants.OriginType.ORIGIN_MATCH));
        startActivity(getToMainIntent("app.intent.activity.main.bkdx"));
    }

    @Override
    public void initData() {
        super.initData();
        // The hint request uses "3", not hintText ("4"), which only drives coupon matching and
        // payment.
        presenter.loadOpenSuccessHint(this, "3");
    }




    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The primary button is relabelled "back to home" and the second action is hidden, leaving
        // a single button.
        binding.tvAction.setText("返回首页");
        binding.tvSecondAction.setVisibility(View.GONE);
    }

    @Override
    public VipOpenSuccessPresenter initPresenter() {
        return new VipOpenSuccessPresenter();
    }


    @Override
    public boolean showReduce() {
        return false;
    }

    @Override
    public void handleSuccessHintStr() {
        binding.tvSuccessHint.setText("恭喜您已开通星耀卡VIP服务");

    }

    @Override
    public boolean showBottom() {
        return true;
    }

    @Override
    public String getCouponStr() {
        // Scans next_vip_info in order and stops at the first entry whose category_id equals
        // hintText. For example, an entry with category_id "4" and remain_money 50 gives "立减50元"
        // (50 yuan off). With no hintBean or no match, the result stays empty.
        String str="";
        if(presenter.hintBean!=null){
            List<VipOpenSuccessHintV2Bean.NextVipInfoBean> nextVipInfoBeans = presenter.hintBean.getNext_vip_info();
            for(int i=0;i<nextVipInfoBeans.size();i++){
                if(TextUtils.equals(hintText,nextVipInfoBeans.get(i).getCategory_id())){
                    str="立减"+nextVipInfoBeans.get(i).getRemain_money()+"元";
                    break;
                }
            }
        }
        return str;
    }

    @Override
    public String getOpenButtonStr() {
        return "开通VIP";
    }

    @Override
    public ArrayList<VipBannerBean> getBannerDatas() {
        // Builds one VipBannerBean per next_vip_info entry in list order, copying its image and
        // category id. A null hintBean yields an empty list.
        ArrayList<VipBannerBean> datas = new ArrayList<>();
        if (!ObjectUtils.isEmpty(presenter.hintBean)) {
            List<VipOpenSuccessHintV2Bean.NextVipInfoBean> nextVipInfoBeans = presenter.hintBean.getNext_vip_info();
            for (int i = 0; i < nextVipInfoBeans.size(); i++) {
                VipBannerBean vipBannerBean = new VipBannerBean();
                vipBannerBean.setImg_res(nextVipInfoBeans.get(i).getImg());
                vipBannerBean.setVip_categoryId(nextVipInfoBeans.get(i).getCategory_id());
                datas.add(vipBannerBean);
            }
        }
        return datas;
    }

    @Override
    public BGABanner.Adapter getBannerAdapter() {
        return new BGABanner.Adapter<ImageView, VipBannerBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
                // Each page loads the img value that getBannerDatas copied into the bean.
                ImageLoaderUtil.getInstance().loadImage(model.getImg_res(), itemView);
            }
        };
    }

    @Override
    public BGABanner.Delegate getBannerDelegate() {
        // The click callback is empty, so tapping a banner page does nothing.
        return new BGABanner.Delegate<ImageView, VipBannerBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, VipBannerBean model, int position) {
            }
        };
    }

    @Override
    public String getOpenHintStr() {
        return " 现在开通VIP（王者卡/专家卡）";
    }

    @Override
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    @Override
    public void doClickOpen() {
        // Payment opens with hintText's id "4". The page closes only on a successful result, and
        // overridePendingTransition(0, 0) drops the transition animation for that close.
        VipOpenUtil.openVipPayDefault(activity, "4", "开通成功页", new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    // 下单成功，关闭当前界面
                    overridePendingTransition(0, 0);
                    VipOpenSuccessShengxueV2Activity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onBackRequested() {
        // 是VIP时先打开VIP页面再关闭；不是VIP直接关闭
        if (UserUtils.isVip()) {
            // For a VIP, the page finishes only once the callback arrives, so it stays open while
            // the VIP page is shown. Id "3" matches the one used in initData.
            VipOpenUtil.openVipByRecent(activity, "3", "开通成功页", new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    // 无论结果如何都关闭当前页
                    VipOpenSuccessShengxueV2Activity.this.finish();
                }
            });
        } else {
            finish();
        }
    }



}
