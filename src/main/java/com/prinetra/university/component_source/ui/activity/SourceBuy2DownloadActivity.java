/*
 * Lets a user spend gold beans to download a database file, exam paper or answer sheet, or buy
 * more beans first when the balance is short. The static goHere overloads pack the item's fields
 * into Intent extras. initViews reads those extras back and fills the static header, and initData
 * asks the presenter for the bean balance. onUserGoldSuccess compares that balance with the normal
 * or VIP price, then shows either a direct-download button or a recharge panel listing price tiers
 * fetched from the server. A recharge runs through presenter.payInteractor in this order: order
 * info, the WeChat or Alipay client, a result query, then a success component that closes the
 * screen.
 */
package com.prinetra.university.component_source.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.error.OperateRule;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.adapter.GoldPriceAdapter;
import com.prinetra.university.component_source.bean.FileTypeEnum;
import com.prinetra.university.component_source.bean.GoldPriceBean;
import com.prinetra.university.component_source.bean.SourceDetailBean;
import com.prinetra.university.component_source.bean.SourceExamAnswerDetailBean;
import com.prinetra.university.component_source.bean.SourceExamDetailBean;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;
import com.prinetra.university.component_source.databinding.SourceActivityBuy2DownloadBinding;
import com.prinetra.university.component_source.http.SourceApi;
import com.prinetra.university.component_source.mvp.presenter.SourceBuy2DownloadPresenter;
import com.prinetra.university.component_source.mvp.view.SourceBuy2DownloadView;
import com.prinetra.university.util.CommonUtils;
import com.prinetra.university.util.EventTracker;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Description : 数据购买并且下载
 */
public class SourceBuy2DownloadActivity extends BaseMvpActivity<SourceBuy2DownloadView, SourceBuy2DownloadPresenter> implements SourceBuy2DownloadView {
    /**
     * Assigned in setContentViewByBinding, which the base class must call before initViews and
     * initListener touch any view.
     */
    private SourceActivityBuy2DownloadBinding viewBinding;

    /**
     * Read from the "type" extra; it picks the tracking event names and the "数据"/"试题" wording in
     * the header.
     */
    private SourceType type;
    private String id;
    private String name;
    private String fileType;
    private String size;
    /**
     * Only the value "1" shows layoutPayType; any other value, including null, hides it.
     */
    private String isChoice;
    /**
     * Passed to CommonUtils.getQgRegionName for the section label; an empty or null value hides
     * layoutSection.
     */
    private String kq;
    /**
     * Normal and VIP prices are kept as strings and parsed with DataUtils.str2Int at each
     * comparison.
     */
    private String goldBeanNum;
    private String vipGoldBeanNum;

    @Override
    protected int getLayoutId() {
        return R.layout.source_activity_buy_2_download;
    }

    @Override
    protected void initData() {
        // Only the balance is requested here; the price-dependent layout waits for
        // onUserGoldSuccess.
        requestUserGold();
    }

    private void requestUserGold() {
        presenter.getUserGold(this);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Dragging the sheet fully hidden closes the activity; overridePendingTransition(0, 0)
        // drops the exit animation so the slide-down is the only motion.
        BottomSheetBehavior<View> layoutBehavior = BottomSheetBehavior.from(viewBinding.layoutDownload);
        layoutBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull @NotNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish();
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onSlide(@NonNull @NotNull View bottomSheet, float slideOffset) {

            }
        });

        // Tapping the blank area above the sheet closes it the same way, with no transition.
        viewBinding.viewBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, 0);
            }
        });

        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, 0);
            }
        });

        viewBinding.layoutBean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exam and answer previews are tracked here; database items open the VIP page
                // without an event.
                if (type == SourceType.EXAM || type == SourceType.ANSWER) {
                    EventTracker.trackEvent(v.getContext(), "1DC21_sjylydflag", "试卷预览-引导开通flag");
                }

                // The first argument to openVipPayDefault is "4" for users past the gaokao and "2"
                // otherwise; the sheet is then closed with finishPost.
                if (UserInstance.getInstance().is_after_gaokao) {
                    VipOpenUtil.openVipPayDefault(activity, "4", "数据下载", null);
                } else {
                    VipOpenUtil.openVipPayDefault(activity, "2", "数据下载", null);
                }

                finishPost();
            }
        });

        // Both price views start a download. tvPrice is the button in the non-VIP branch and
        // tvPriceValue the one in the VIP branch, and each is shown only when the balance covers
        // that price.
        viewBinding.tvPrice.setOnClickListener(downloadClickListener);
        viewBinding.tvPriceValue.setOnClickListener(downloadClickListener);

        viewBinding.tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPay();
            }
        });
    }

    private final View.OnClickListener downloadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            downloadIfEnoughGold(v.getContext());
        }
    };

    /**
     * Does nothing until the presenter holds a balance. It chooses the price with
     * OperateRule.hasOperate("002") alone. Example: balance 30, GOLD_BEAN_NUM "50",
     * VIP_GOLD_BEAN_NUM "20": without that operation 30 < 50 and nothing happens; with it 30 >= 20
     * opens SourceDownloadClassActivity and closes this sheet.
     */
    private void downloadIfEnoughGold(Context context) {
        if (presenter.userGoldNum != null) {
            int goldNum = DataUtils.str2Int(presenter.userGoldNum.getM_gold_bean_num());
            if (!OperateRule.hasOperate("002")) {
                if (goldNum >= DataUtils.str2Int(goldBeanNum)) {
                    SourceDownloadClassActivity.goHere(context, type, id, name, fileType, false);
                    finishPost();
                }
            } else {
                if (goldNum >= DataUtils.str2Int(vipGoldBeanNum)) {
                    SourceDownloadClassActivity.goHere(context, type, id, name, fileType, false);
                    finishPost();
                }
            }
        }
    }

    @Override
    protected void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Extra keys must match the ones written in goHere; a key that differs leaves the field
        // null.
        type = (SourceType) getIntent().getSerializableExtra("type");
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        fileType = getIntent().getStringExtra("file_type");
        size = getIntent().getStringExtra("SIZE");
        isChoice = getIntent().getStringExtra("IS_CHOICE");
        kq = getIntent().getStringExtra("kq");
        goldBeanNum = getIntent().getStringExtra("GOLD_BEAN_NUM");
        vipGoldBeanNum = getIntent().getStringExtra("VIP_GOLD_BEAN_NUM");

        showSourceInfo();

        // The adapter must be attached here because submitPay, payWithChannel and the pay
        // callbacks cast rvBeanList's adapter to GoldPriceAdapter.
        GoldPriceAdapter.create(viewBinding.rvBeanList);
        // WeChat is the default channel, so submitPay treats any selection other than rb_alipay as
        // WeChat.
        viewBinding.payGroup.check(R.id.rb_wechat);
    }

    /**
     * Refuses to pay until a price tier is selected and shows a toast instead. The Alipay radio
     * button maps to true and everything else maps to false.
     */
    private void submitPay() {
        GoldPriceBean selectedBean = ((GoldPriceAdapter) viewBinding.rvBeanList.getAdapter()).getSelectedBean();
        if (selectedBean != null) {
            if (viewBinding.payGroup.getCheckedRadioButtonId() == R.id.rb_alipay) {
                payWithChannel(true);
            } else {
                payWithChannel(false);
            }
        } else {
            ToastUtils.showShort("请选择订单");
        }
    }

    private void payWithChannel(boolean alipay) {
        if (type == SourceType.DATABASE) {
            EventTracker.trackEvent(this, "1DC21_xqymljczxz", "详情页面-立即充值并下载");
        } else if (type == SourceType.EXAM || type == SourceType.ANSWER) {
            EventTracker.trackEvent(this, "1DC21_sjylljczxz", "试卷预览-立即充值并下载");
        }

        // Not null-checked because submitPay is the only caller and has already confirmed a
        // selection.
        GoldPriceBean useGold = ((GoldPriceAdapter) viewBinding.rvBeanList.getAdapter()).getSelectedBean();
        // Hands the selected tier's id to the pay interactor, which requests order info; the
        // result comes back through onGetWeiChatPayInfoSuccess or onGetAliPayInfoSuccess.
        presenter.payInteractor.pay(this, alipay, useGold.getId());
    }

    private void showSourceInfo() {
        // Example: a user past the gaokao viewing a DATABASE item sees "开通夺魁卡 海量数据随你下"; EXAM and
        // ANSWER both use "试题".
        String vip = UserInstance.getInstance().is_after_gaokao ? "开通夺魁卡" : "开通数据卡";
        String source = (type == SourceType.DATABASE ? "数据" : "试题");
        viewBinding.tvDownloadNow.setText(String.format("%s 海量%s随你下", vip, source));

        // FileTypeEnum.findType maps the file_type extra to the badge background, text, colour and
        // icon used below.
        FileTypeEnum typeEnum = FileTypeEnum.findType(fileType);

        viewBinding.tvTitle.setText(name);
        // Size is shown with an "M" suffix, for example "12" becomes "12M"; exam and answer items
        // pass null, so the label is hidden for them.
        if (TextUtils.isEmpty(size)) {
            viewBinding.tvUserGold.setVisibility(View.GONE);
        } else {
            viewBinding.tvUserGold.setVisibility(View.VISIBLE);
            viewBinding.tvUserGold.setText(String.format("%sM", size));
        }

        viewBinding.layoutPayType.setVisibility(TextUtils.equals(isChoice, "1") ? View.VISIBLE : View.GONE);
        viewBinding.layoutPayment.setBackgroundResource(typeEnum.getMarkBG());
        viewBinding.tvPayTip.setText(typeEnum.getMarkDesc());
        viewBinding.tvPayTip.setTextColor(ColorUtils.getColor(typeEnum.getMarkColor()));
        viewBinding.tvPayTip.setCompoundDrawablesWithIntrinsicBounds(typeEnum.getMarkIcon(), 0, 0, 0);
        if (TextUtils.isEmpty(kq)) {
            viewBinding.layoutSection.setVisibility(View.GONE);
        } else {
            viewBinding.layoutSection.setVisibility(View.VISIBLE);
            viewBinding.tvOpenVip.setText(CommonUtils.getQgRegionName(kq));
        }
    }

    @Override
    protected void setContentViewByBinding(int layoutID) {
        viewBinding = (SourceActivityBuy2DownloadBinding) getContentViewByBinding(layoutID);
    }

    @Override
    public SourceBuy2DownloadPresenter initPresenter() {
        return new SourceBuy2DownloadPresenter(this);
    }

    /**
     * Database entry point; it is the only overload that supplies size, choice flag and kq.
     */
    public static void goHere(Context context, SourceDetailBean bean) {
        goHere(context, SourceType.DATABASE, bean.getId(), bean.getFile_name(), bean.getFile_ext_type(), bean.getFile_size(),
                bean.getIs_choice(), bean.getKq(), bean.getGold_bean_num(), bean.getVip_gold_bean_num());
    }

    /**
     * Exam and answer entry points pass null for size, isChoice and kq, which hides the size
     * label, pay-type row and section row.
     */
    public static void goHere(Context context, SourceExamDetailBean bean) {
        goHere(context, SourceType.EXAM, bean.getPaper_id(), bean.getShowName(), bean.getFile_ext_type(), null,
                null, null, bean.getGold_bean_num(), bean.getVip_gold_bean_num());
    }

    public static void goHere(Context context, SourceExamAnswerDetailBean bean) {
        goHere(context, SourceType.ANSWER, bean.getAnswer_id(), bean.getShowName(), bean.getFile_ext_type(), null,
                null, null, bean.getGold_bean_num(), bean.getVip_gold_bean_num());
    }

    /**
     * Every value is stored as an extra under the key initViews reads back, and the context starts
     * the activity directly.
     */
    public static void goHere(Context context, SourceType type, String id, String name, String fileType, String size,
                              String isChoice, String kq, String goldBeanNum, String vipGoldBeanNum) {
        Intent intent = new Intent(context, SourceBuy2DownloadActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("file_type", fileType);
        intent.putExtra("SIZE", size);
        intent.putExtra("IS_CHOICE", isChoice);
        intent.putExtra("kq", kq);
        intent.putExtra("GOLD_BEAN_NUM", goldBeanNum);
        intent.putExtra("VIP_GOLD_BEAN_NUM", vipGoldBeanNum);
        context.startActivity(intent);
    }

    /**
     * Runs in two passes. The first decides whether to reveal the sheet right away. The second
     * picks the layout. The user counts as VIP when UserUtils.hasOperate("002") or
     * isAboveDuokuiVip is true, and the same test guards both passes so they stay consistent.
     */
    @Override
    public void onUserGoldSuccess(SourceUserGoldNum goldNum) {
        boolean checkSuccess = true;
        int userGold = DataUtils.str2Int(goldNum.getM_gold_bean_num());
        // Example: a non-VIP user with balance 40 and GOLD_BEAN_NUM "50" gets the "金豆不足" toast,
        // and the root stays as it is until the price list loads.
        if (!UserUtils.hasOperate("002") && !UserUtils.isAboveDuokuiVip()) {
            if (userGold < DataUtils.str2Int(goldBeanNum)) {
                ToastUtils.showShort("金豆不足");
                checkSuccess = false;
            }
        } else {
            if (userGold < DataUtils.str2Int(vipGoldBeanNum)) {
                ToastUtils.showShort("金豆不足");
                checkSuccess = false;
            }
        }

        // With enough beans the sheet is shown immediately; otherwise the getGoldPrices callback
        // below reveals it.
        if (checkSuccess) {
            viewBinding.getRoot().setVisibility(View.VISIBLE);
        }

        viewBinding.tvBalance.setText(String.format("剩余金豆：%s", goldNum.getM_gold_bean_num()));

        // VIP branch: shows the VIP price in tvDesc and the normal price struck through in
        // tvSubmit as "原价…".
        if (UserUtils.hasOperate("002") || UserUtils.isAboveDuokuiVip()) {
            viewBinding.layoutBean.setVisibility(View.GONE);
            viewBinding.layoutGold.setVisibility(View.GONE);
            viewBinding.layoutVip.setVisibility(View.VISIBLE);

            viewBinding.tvDesc.setText(vipGoldBeanNum);
            // OR-ing the strike-through flag into the existing paint flags keeps anti-aliasing and
            // any other flags already set.
            viewBinding.tvSubmit.getPaint().setFlags(viewBinding.tvSubmit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // With enough beans, the balance hint and the tvPriceValue download button are shown
            // and the whole recharge panel is hidden.
            if (userGold >= DataUtils.str2Int(vipGoldBeanNum)) {
                viewBinding.tvHint.setText(String.format("剩余金豆%s", goldNum.getM_gold_bean_num()));
                viewBinding.tvSubmit.setText(String.format("原价%s", goldBeanNum));

                viewBinding.tvHint.setVisibility(View.VISIBLE);
                viewBinding.tvPriceValue.setVisibility(View.VISIBLE);

                viewBinding.layoutPrice.setVisibility(View.GONE);
                viewBinding.layoutRecharge.setVisibility(View.GONE);
                viewBinding.tvNotice.setVisibility(View.GONE);
            } else {
                // The balance is short of even the VIP price, so the download button is hidden and
                // the recharge panel with tier list and pay button is shown.
                viewBinding.tvSubmit.setText(String.format("原价%s", goldBeanNum));

                viewBinding.tvHint.setVisibility(View.GONE);
                viewBinding.tvPriceValue.setVisibility(View.GONE);

                viewBinding.layoutPrice.setVisibility(View.VISIBLE);
                viewBinding.layoutRecharge.setVisibility(View.VISIBLE);
                viewBinding.tvNotice.setVisibility(View.VISIBLE);

                // Loads the bean price tiers into the list. When the balance is short, this
                // success callback is the only place this method makes the root visible.
                SourceApi.getGoldPrices(this, new SimpleResponseCallback<BaseBean<List<GoldPriceBean>>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<GoldPriceBean>>> response) {
                        super.onSimpleSuccess(response);
                        ((GoldPriceAdapter) viewBinding.rvBeanList.getAdapter()).setItems(response.body().getExtraData());
                        viewBinding.getRoot().setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // Non-VIP branch: the VIP upsell row is shown, and the normal price goes in tvGradient
            // with tvAgreement and tvPrice used for balance and download.
            viewBinding.layoutBean.setVisibility(View.VISIBLE);
            viewBinding.layoutGold.setVisibility(View.VISIBLE);
            viewBinding.layoutVip.setVisibility(View.GONE);

            viewBinding.tvGradient.setText(goldBeanNum);
            // The same enough/short split as the VIP branch, but compared against GOLD_BEAN_NUM
            // instead of VIP_GOLD_BEAN_NUM.
            if (userGold >= DataUtils.str2Int(goldBeanNum)) {
                viewBinding.tvAgreement.setText(String.format("剩余金豆%s", goldNum.getM_gold_bean_num()));
                viewBinding.tvAgreement.setVisibility(View.VISIBLE);
                viewBinding.tvPrice.setVisibility(View.VISIBLE);

                viewBinding.layoutPrice.setVisibility(View.GONE);
                viewBinding.layoutRecharge.setVisibility(View.GONE);
                viewBinding.tvNotice.setVisibility(View.GONE);
            } else {
                viewBinding.tvAgreement.setVisibility(View.GONE);
                viewBinding.tvPrice.setVisibility(View.GONE);

                viewBinding.layoutPrice.setVisibility(View.VISIBLE);
                viewBinding.layoutRecharge.setVisibility(View.VISIBLE);
                viewBinding.tvNotice.setVisibility(View.VISIBLE);

                // Same tier request as the VIP branch; it fills the adapter and then reveals the
                // sheet.
                SourceApi.getGoldPrices(this, new SimpleResponseCallback<BaseBean<List<GoldPriceBean>>>(this) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<List<GoldPriceBean>>> response) {
                        super.onSimpleSuccess(response);
                        ((GoldPriceAdapter) viewBinding.rvBeanList.getAdapter()).setItems(response.body().getExtraData());
                        viewBinding.getRoot().setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    @Override
    public void onWechatPaySuccess(int timeStamp) {
        // The boolean tells the interactor which channel finished: false for WeChat, true for
        // Alipay.
        presenter.payInteractor.notifyPaySuccess(this, false);
    }

    @Override
    public void onAliPaySuccess(String message) {
        presenter.payInteractor.notifyPaySuccess(this, true);
    }

    @Override
    public void onGetWeiChatPayInfoError(String message) {

    }

    @Override
    public void onGetAliPayInfoError(String message) {

    }

    @Override
    public void onGetWeiChatPayInfoSuccess(WechatPayBean weChatData) {
        // Order info from the server is handed back to the interactor, which launches the WeChat
        // client with it.
        presenter.payInteractor.getWechatPayInfo(this, weChatData);
    }

    @Override
    public void onGetAliPayInfoSuccess(String message) {
        // The Alipay order string goes to the interactor, which starts the Alipay flow.
        presenter.payInteractor.getAliPayInfo(this, message);
    }

    @Override
    public void onQueryPaySuccess(String payNo, boolean hadGet) {
        // Reads the tier again after the client returns; if none is selected, empty strings are
        // sent as name and money.
        GoldPriceBean useGold = ((GoldPriceAdapter) viewBinding.rvBeanList.getAdapter()).getSelectedBean();
        presenter.payInteractor.queryPayResult(this, useGold != null ? useGold.getName() : "", useGold != null ? useGold.getMoney() : "");
    }

    @Override
    public void onQueryPayError(boolean hadGet, String message) {

    }

    @Override
    public void onPayError(String message) {

    }

    @Override
    public void onPayStatusSuccess(UserProfile userInfo) {
        // The gold count shown equals the tier's base beans plus its present beans, for example
        // 100 + 20 gives 120; it is 0 when no tier is selected.
        GoldPriceBean useGold = ((GoldPriceAdapter) viewBinding.rvBeanList.getAdapter()).getSelectedBean();
        ComponentRouter.call(new ComponentParameter.OpenSuccessGold("COMPONENT_VIP_ACTION_OPEN_SUCCESS_GOLD")
                        .setGoldNum(useGold != null ? DataUtils.str2Int(useGold.getGold_bean_num()) + DataUtils.str2Int(useGold.getPresent_gold_bean_num()) : 0),
                new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        // The sheet closes only after the success component reports back, so the
                        // success screen appears first.
                        finishPost();
                    }
                });
    }
}
