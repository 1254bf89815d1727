/*
 * Shows the post-purchase page for the data loaded with "7". It has a banner of further VIP
 * categories built from presenter.hintBean and a coupon line for the category in focus. hintText
 * starts at "3". Selecting a banner page replaces it, and both doClickOpen and getCouponStr read
 * it, so payment and coupon follow the visible page. Unlike the sibling pages, initViews keeps the
 * shared action labels. The back button posts an origin event before opening the main screen, and
 * a back request closes the page.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.component_vip.bean.VipBannerBean;
import com.prinetra.university.component_vip.bean.VipOpenSuccessHintV2Bean;
import com.prinetra.university.component_vip.presenter.VipOpenSuccessPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VipOpenSuccessRaiseV2Activity extends AbstractVipOpenSuccessV2Activity {
    private static final String TAG9 = "AllVipOpenSuccessV2Activity";
    public VipOpenSuccessRaiseV2Activity(){
        // Coupon lookups and the pay call use "3" until a banner page is selected.
        hintText = "3";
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
        // Only the shared setup runs, so the action label and the second action keep their shared
        // state.
        super.initViews(savedInstanceState);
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
        binding.tvSuccessHint.setText("恭喜您已开通高考提分VIP服务");
    }
    @Override
    public void initData() {
        super.initData();
        // Until presenter.hintBean is set, getBannerDatas returns an empty list and getCouponStr
        // returns an empty string.
        presenter.loadData(this, "7");
    }

    @Override
    public void doClickOpen() {
        // Pays for the category in hintText at click time. A successful result closes the page
        // with zero animation ids; any other result leaves it open.
        VipOpenUtil.openVipPayDefault(activity, hintText, "开通成功页", new IComponentCallback() {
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
        // Rebuilt from hintBean on every call, in next_vip_info order, so the banner position and
        // the list index refer to the same entry.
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

            @Override
            public void onPageSelected(final int position) {
                // Stores the selected page's category id before the refresh. Example: ids "3" and
                // "5" with page 1 selected make hintText "5".
                hintText = getBannerDatas().get(position).getVip_categoryId();
                refreshHintViews();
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
        return "现在开通VIP（星耀卡/王者卡）";
    }

    @Override
    public String getCouponStr() {
        if(presenter.hintBean == null){
            return "";
        }
        List<VipOpenSuccessHintV2Bean.NextVipInfoBean> next_vip_info = presenter.hintBean.getNext_vip_info();
        for(int i = 0 ; i < next_vip_info.size() ; i++){
            // The first entry matching hintText supplies remain_money. For example, id "3" with
            // remain_money 20 gives "立减20元"; with no match the text is empty.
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
