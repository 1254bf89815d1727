/*
 * Shows the detail page of one downloadable data file and sends the user to download, purchase,
 * VIP signup or customer service. goHere starts it with the file id. onResume asks the presenter
 * to load that id, and onDetailSuccess fills the page from the returned SourceDetailBean. The page
 * shows the type mark, file info, price or free label, text sections, preview image and warning
 * tip. The click listeners set in initListener read presenter.detailBean, so the download button
 * ignores taps until a load has filled it. Both the price shown and the download routing depend on
 * login, membership, the is_downloaded flag and the gold bean prices parsed from strings.
 */
package com.prinetra.university.component_source.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.pictureLuckUtil.PictureGalleryLauncher;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.FileTypeEnum;
import com.prinetra.university.component_source.bean.SourceDetailBean;
import com.prinetra.university.component_source.databinding.SourceActivityDetailBinding;
import com.prinetra.university.component_source.mvp.presenter.SourceDetailPresenter;
import com.prinetra.university.component_source.mvp.view.SourceDetailView;
import com.prinetra.university.util.AppUtils;
import com.prinetra.university.util.EventTracker;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;

public class SourceDetailActivity extends BaseMvpActivity<SourceDetailView, SourceDetailPresenter> implements SourceDetailView {

    /**
     * Data-binding object for source_activity_detail, assigned in setContentViewByBinding;
     * initViews, initListener and onDetailSuccess all dereference it and assume it is already set.
     */
    private SourceActivityDetailBinding binding;

    /**
     * Packs the id into the intent extras through DataFileDetailParameter; onResume later reads it
     * back from the intent.
     */
    public static void goHere(Context context,String id){
        Intent intent = new Intent(context, SourceDetailActivity.class);
        intent.putExtras(new ComponentParameter.DataFileDetailParameter(id).toBundle());
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.source_activity_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        // Logs the tap, then opens the VIP purchase with "4" when the user is flagged
        // is_after_gaokao and "2" otherwise; onDetailSuccess picks the matching guide tip text on
        // the same flag.
        binding.layoutBuyGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(v.getContext(),"1DC21_xqymydgmq0","详情页面-引导购买区");

                if(UserInstance.getInstance().is_after_gaokao){
                    VipOpenUtil.openVipPayDefault(activity, "4","数据下载", null);
                }else{
                    VipOpenUtil.openVipPayDefault(activity, "2","数据下载", null);
                }
            }
        });
        binding.tvContactService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracking and customer-service opening are not run directly but handed to
                // SingleCall as the first callback, with a LoginRule added last.
                SingleCall singleCall = SingleCall.getDefault();
                ValidCallback callback = new ValidCallback() {
                    @Override
                    public void call() {
                        EventTracker.onEvent(view.getContext(),"1DC21_xqymlxkf00","详情页面-联系客服");

                        com.prinetra.university.util.CommonUtils.openKefuFromActivity(SourceDetailActivity.this);
                    }
                };
                singleCall.addFirst(callback)
                        .addRuleLast(new LoginRule(SourceDetailActivity.this))
                        .execute();
            }
        });
        binding.tvDownloadNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first load returns, detailBean is null and the tap is dropped without
                // logging an event.
                if (presenter.detailBean != null) {
                    EventTracker.onEvent(view.getContext(),"1DC21_xqymljxz00","详情页面-立即下载");

                    // When logged out, the callback queued with the LoginRule is empty, so nothing
                    // downloads on this tap; the user taps again after logging in, and by then
                    // onResume has reloaded the detail.
                    if (UserUtils.isLogIn()){
                        downloadOrBuy(view.getContext());
                    }else{
                        // 未登录时只触发登录校验
                        SingleCall singleCall = SingleCall.getDefault();
                        ValidCallback callback = new ValidCallback() {
                            @Override
                            public void call() {
                                
                            }
                        };
                        singleCall.addFirst(callback)
                               .addRuleLast(new LoginRule(view.getContext()))
                               .execute();
                    }
                    
                }
            }

            // Routes to the download page or to the purchase page. For non-VIPs, an already
            // downloaded or zero-priced file downloads and anything else goes to purchase; for
            // example, gold "3" and not downloaded opens SourceBuy2DownloadActivity. For VIPs,
            // only a file with is_choice "1" is priced, by vip_gold_bean_num and is_vip_free. A
            // VIP file with is_choice "0" and vip price "5" goes straight to download. Membership
            // here is UserUtils.isVip(), while onDetailSuccess chooses the displayed price with
            // hasOperate("002") or isAboveDuokuiVip().
            private void downloadOrBuy(Context context){
                double gold_bean_num = DataUtils.str2Double(presenter.detailBean.getGold_bean_num());
                double vip_gold_bean_num = DataUtils.str2Double(presenter.detailBean.getVip_gold_bean_num());
                if (!UserUtils.isVip()){//普通用户
                    if (TextUtils.equals(presenter.detailBean.getIs_downloaded(), "1")){//已下载
                        SourceDownloadClassActivity.goHere(context, SourceType.DATABASE, presenter.detailBean.getId(), presenter.detailBean.getFile_name(), presenter.detailBean.getFile_ext_type(),false);
                    }else{
                        if (gold_bean_num <= 0) {//免费下载
                            SourceDownloadClassActivity.goHere(context, SourceType.DATABASE, presenter.detailBean.getId(), presenter.detailBean.getFile_name(), presenter.detailBean.getFile_ext_type() ,false);
                        } else {//充值
                            SourceBuy2DownloadActivity.goHere(context, presenter.detailBean);
                        }
                    }
                }else{
                    if (TextUtils.equals(presenter.detailBean.getIs_choice(), "1")){
                        if (TextUtils.equals(presenter.detailBean.getIs_downloaded(), "1")){//已下载
                            SourceDownloadClassActivity.goHere(context, SourceType.DATABASE, presenter.detailBean.getId(), presenter.detailBean.getFile_name(), presenter.detailBean.getFile_ext_type(),false);
                        }else{
                            if (vip_gold_bean_num <= 0 || TextUtils.equals(presenter.detailBean.getIs_vip_free(),"1")){
                                SourceDownloadClassActivity.goHere(context, SourceType.DATABASE, presenter.detailBean.getId(), presenter.detailBean.getFile_name(), presenter.detailBean.getFile_ext_type(),false);
                            }else{
                                SourceBuy2DownloadActivity.goHere(context, presenter.detailBean);
                            }
                        }
                    }else{
                        SourceDownloadClassActivity.goHere(context, SourceType.DATABASE, presenter.detailBean.getId(), presenter.detailBean.getFile_name(), presenter.detailBean.getFile_ext_type(),false);
                    }
                }
            }
        });
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // The title bar's common click goes back, and the bottom divider is turned off.
        binding.setTitle(new TitleCommonBean.Builder().setCommonClick(v -> {
            onBackPressed();
        })
                .setTitle("数据详情")
                .setShowBottom(false)
                .build());
    }

    @Override
    public SourceDetailPresenter initPresenter() {
        return new SourceDetailPresenter();
    }

    /**
     * The cast holds only while the layout is source_activity_detail, the one getLayoutId returns,
     * whose generated binding class is SourceActivityDetailBinding.
     */
    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (SourceActivityDetailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded on every resume, not once in initData, so price, buy guide and
        // download state refresh after returning from login, purchase or download. The "id" key
        // must match the one goHere writes through DataFileDetailParameter.
        presenter.loadDetail(this,getIntent().getStringExtra("id"));
    }

    @Override
    public void onDetailSuccess(SourceDetailBean detail) {
        // fte supplies the background, text, colour and icon of the file-type mark set further
        // down.
        FileTypeEnum fte = FileTypeEnum.findType(detail.getFile_ext_type());

        // The guide is hidden for a logged-in member, or for a logged-in user whose is_downloaded
        // is anything but "0"; a null is_downloaded counts as not "0" and also hides it. Both
        // branches set the top margin because this runs on every resume and the guide can appear
        // or vanish between loads.
        if (UserUtils.isLogIn() && (UserUtils.hasOperate("002") || UserUtils.isAboveDuokuiVip() || !TextUtils.equals(detail.getIs_downloaded(),"0"))){
            binding.layoutBuyGuide.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams();
            layoutParams.topMargin = 0;
            binding.layoutContent.setLayoutParams(layoutParams);
        }else{
            binding.layoutBuyGuide.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams();
            // Pushes the content down by dimen_74 to make room for the visible guide; the other
            // branch resets the margin to 0.
            layoutParams.topMargin = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_74);
            binding.layoutContent.setLayoutParams(layoutParams);
            if (UserInstance.getInstance().is_after_gaokao){
                binding.tvBuyGuideTip.setText("开通夺魁卡 海量数据随你下");
            }else{
                binding.tvBuyGuideTip.setText("开通数据卡 海量数据随你下");
            }
        }
        binding.tvFileName.setText(detail.getFile_name());
        binding.choiceTag.setVisibility(TextUtils.equals(detail.getIs_choice(), "1") ? View.VISIBLE : View.GONE);
        binding.layoutFileType.setVisibility(View.VISIBLE);
        binding.layoutFileType.setBackgroundResource(fte.getMarkBG());
        binding.tvFileType.setText(fte.getMarkDesc());
        binding.tvFileType.setTextColor(ColorUtils.getColor(fte.getMarkColor()));
        binding.tvFileType.setCompoundDrawablesWithIntrinsicBounds(fte.getMarkIcon(), 0, 0, 0);
        binding.layoutFileInfo.setVisibility(View.VISIBLE);
        binding.tvRegion.setText(com.prinetra.university.util.CommonUtils.getQgRegionName(detail.getKq()));
        // The size string is shown as it comes with an "M" appended, so "12.5" becomes "12.5M".
        binding.tvFileSize.setText(String.format("%sM", detail.getFile_size()));
        binding.tvDownloadNum.setText(detail.getDownload_num_show());
        double gold_bean_num = DataUtils.str2Double(detail.getGold_bean_num());
        double vip_gold_bean_num = DataUtils.str2Double(detail.getVip_gold_bean_num());
        // Members see either a free label or the VIP price with the struck-through full price.
        // Free applies when the VIP price is zero or less, is_vip_free is "1", or the file is
        // already downloaded. Example: vip "8", gold "10" and not downloaded show 8 and "原价10".
        if (UserUtils.isLogIn() && ( UserUtils.hasOperate("002") || UserUtils.isAboveDuokuiVip())){//已登录且为会员
            if (vip_gold_bean_num <= 0 || TextUtils.equals(detail.getIs_vip_free(),"1") || TextUtils.equals(detail.getIs_downloaded(), "1")){//vip免费下载
                binding.tvFreeDownload.setVisibility(View.VISIBLE);
                binding.layoutPrice.setVisibility(View.GONE);
                binding.layoutVipPrice.setVisibility(View.GONE);
                binding.tvFreeDownload.setText("免费下载");
            }else{
                binding.tvFreeDownload.setVisibility(View.GONE);
                binding.layoutPrice.setVisibility(View.GONE);
                binding.layoutVipPrice.setVisibility(View.VISIBLE);
                binding.tvVipPrice.setText(detail.getVip_gold_bean_num());
                binding.tvOriginalPrice.setText(String.format("原价%s" , detail.getGold_bean_num()));
                // OR-ing adds the strike-through while keeping the paint's other flags; the flag
                // is never cleared, but this view is shown only in this branch.
                binding.tvOriginalPrice.getPaint().setFlags(binding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除中线
            }
        }else{
            // Non-members and logged-out users see free when the regular price is zero or less or
            // the file is already downloaded, and otherwise see the regular price.
            if (gold_bean_num <= 0 || TextUtils.equals(detail.getIs_downloaded(),"1")) {//免费下载
                binding.tvFreeDownload.setVisibility(View.VISIBLE);
                binding.layoutPrice.setVisibility(View.GONE);
                binding.layoutVipPrice.setVisibility(View.GONE);
                binding.tvFreeDownload.setText("免费下载");
            } else {//充值
                binding.tvFreeDownload.setVisibility(View.GONE);
                binding.layoutPrice.setVisibility(View.VISIBLE);
                binding.layoutVipPrice.setVisibility(View.GONE);
                binding.tvPrice.setText(detail.getGold_bean_num());
            }
        }

        binding.tvIntroduction.setText(detail.getData_introduction());
        // TextUtils.isEmpty also treats null as empty, so a missing introduction hides its whole
        // section.
        if (!TextUtils.isEmpty(detail.getData_introduction())){
            binding.layoutIntroduction.setVisibility(View.VISIBLE);
        }else{
            binding.layoutIntroduction.setVisibility(View.GONE);
        }

        binding.tvValueDesc.setText(detail.getData_value_desc());
        // Same rule as the introduction: a null or empty value text hides its section.
        if (!TextUtils.isEmpty(detail.getData_value_desc())){
            binding.layoutValueDesc.setVisibility(View.VISIBLE);
        }else{
            binding.layoutValueDesc.setVisibility(View.GONE);
        }

        ImageLoaderUtil.getInstance().loadImage(ConfigUtil.toAbsoluteUrl(detail.getPreview_img()), binding.ivPreview);
        // The listener is set again on every load and replaces the previous one, so it always
        // opens the latest detail's preview as a one-item gallery at index 0.
        binding.ivPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(ConfigUtil.toAbsoluteUrl(detail.getPreview_img()));
                PictureGalleryLauncher.open(SourceDetailActivity.this,0,Collections.singletonList(localMedia),false);
            }
        });
        // A missing warn_tip object, or an empty or null show text, gives an empty string that
        // hides the warning section.
        String warm = detail.getWarn_tip() != null ? detail.getWarn_tip().getShow() : "";
        binding.tvWarnTip.setText(warm);
        binding.layoutWarnTip.setVisibility(TextUtils.isEmpty(warm) ?  View.GONE : View.VISIBLE);
    }
}
