/*
 * Shows a payment confirmation page for a VIP card and runs payment through the presenter's
 * userPresenter. initViews reads the card bean, a zjUid and a call id from the launching intent,
 * then shows the user's profile, validity date, price and discount details. submitPay logs
 * analytics and starts a payment. The presenter then answers through the view callbacks here:
 * order info goes to the Alipay or WeChat SDK, SDK success starts a server-side result query, and
 * query success shows a success dialog. onPayStatusSuccess routes a completion action and closes
 * the screen, and finish is held back while userPresenter reports a payment check in progress.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipActivityCommonPayConfirmBinding;
import com.prinetra.university.component_vip.presenter.VipExpertPresenter;
import com.prinetra.university.component_vip.view.ExpertView;
import com.prinetra.university.util.EventTracker;

import java.util.Locale;

public class VipPay2Activity extends BaseMvpActivity<ExpertView, VipExpertPresenter> implements ExpertView {
    private VipActivityCommonPayConfirmBinding payBinding;
    /**
     * Selects the volunteer-card title, price breakdown rows and success action in showPayInfo,
     * initViews and notifyPaySuccess.
     */
    private boolean volunteerVip = true;//是志愿VIP

    private static final String LOG_TAG = "CommonPayConfirmActivity";
    /**
     * Id of the CC component call that opened this screen; notifyPaySuccess answers it with a
     * success result.
     */
    private String callId;

    /**
     * Card chosen upstream, read from the "VIP_MSG" extra; it supplies prices, category and the
     * ids that startPay sends.
     */
    private VipChooseCondition3Bean vipMsg;
    /**
     * Read from the "ZJ_UID" extra and passed unchanged into the pay request.
     */
    private String zjUid;

    /**
     * msg must be non-null, because initViews passes the intent extra straight in and every line
     * here reads from it.
     */
    private void showPayInfo(VipChooseCondition3Bean msg) {
        final UserProfile profile = UserInstance.getInstance().getProfile();
        payBinding.nicknameText.setText(profile.getNickname());
        ImageLoaderUtil.getInstance().loadCircleBorderImage(profile.getAllHead(), R.drawable.user_default_icon, payBinding.avatarImage, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4), ColorUtils.getColor(R.color.white));
        String phone = UserInstance.getInstance().getUserPhone();
        // Etime is in seconds, so it is multiplied by 1000 to give the milliseconds TimeUtils
        // expects before formatting with the dash date format.
        payBinding.validityText.setText(String.format("VIP有效期至：%s", TimeUtils.millis2String(DataUtils.str2Long(msg.getEtime()) * 1000L, CommonUtils.DASH_DATE_FORMAT)));
        payBinding.priceText.setText(msg.getTruePrice());
        payBinding.phoneText.setText(String.format("手机号：%s", phone));
        int yhMoney = DataUtils.str2Int(msg.getYhmoney());
        int yhEndMoney = DataUtils.str2Int(msg.getReduce_money());
        int totalMoney = DataUtils.str2Int(msg.getMoney());
        if (volunteerVip) {
            payBinding.discountText.setVisibility(View.GONE);
        } else {
            // The discount line appears when either amount is nonzero, e.g. money 398, yhmoney 50,
            // reduce_money 20 gives "原价¥398,总计优惠：- ¥70".
            if (yhMoney != 0 || yhEndMoney != 0) {
                payBinding.discountText.setVisibility(View.VISIBLE);
                payBinding.discountText.setText(String.format(Locale.getDefault(), "原价\u00a5%d,总计优惠：- \u00a5%d", totalMoney, yhEndMoney + yhMoney));
            } else {
                payBinding.discountText.setVisibility(View.GONE);
            }
        }
        // For the volunteer card, each breakdown row is made visible only when its amount is
        // positive, e.g. yhMoney 0 leaves the coupon row as the layout set it.
        if (volunteerVip) {
            payBinding.cardTitleText.setText("志愿卡VIP");
            if (totalMoney > 0) {
                payBinding.originalPriceLayout.setVisibility(View.VISIBLE);
                payBinding.originalPriceText.setText(String.format(Locale.getDefault(), "\uffe5%d", totalMoney));
            }
            if (yhMoney > 0) {
                payBinding.couponLayout.setVisibility(View.VISIBLE);
                payBinding.couponText.setText(String.format(Locale.getDefault(), "-\uffe5%d", yhMoney));
            }
            if (yhEndMoney > 0) {
                payBinding.reduceLayout.setVisibility(View.VISIBLE);
                payBinding.reduceText.setText(String.format(Locale.getDefault(), "-\uffe5%d", yhEndMoney));
            }
        } else {
            // Category ids map to the card title, and category "5" also asks the presenter to show
            // a purchase tip; any other id leaves the title as it is.
            switch (msg.getCategory_id()) {
                case "2":
                    payBinding.cardTitleText.setText("解锁数据，助你上好大学");
                    break;
                case "3":
                    payBinding.cardTitleText.setText("填报助手星耀卡");
                    break;
                case "4":
                    payBinding.cardTitleText.setText("填报助手王者卡");
                    break;
                case "5":
                    presenter.showPurchaseTip(this);
                    payBinding.cardTitleText.setText("填报助手专家卡");
                    break;
                case "7":
                    payBinding.cardTitleText.setText("高考提分，助你上好大学");
                    break;
                default:
                    break;
            }

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_common_pay_confirm;
    }

    @Override
    public void initData() {
        // Uses a centre-cropped circle without a border, unlike the bordered avatar drawn in
        // showPayInfo.
        final String cimg = UserInstance.getInstance().getProfile().getAllHead();
        ImageLoaderUtil.getInstance().loadCentercropCircleImage(cimg, R.drawable.user_default_icon, payBinding.avatarImage);
        payBinding.nicknameText.setText(UserInstance.getInstance().getProfile().getNickname());
    }


    @Override
    protected void initListener() {

        payBinding.setClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button starts payment; clicks from other views bound to this
                // listener are ignored.
                if (v.getId() == R.id.tv_pay_sure) {
                    submitPay();
                }
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The back arrow goes through onBackPressed, which ends in the overridden finish and its
        // payment-check guard.
        payBinding.setTitle(new TitleCommonBean.Builder().setCommonClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).setTitle(getString(volunteerVip ? R.string.open_vip2 : R.string.open_vip)).build());
        // The extras are read before showPayInfo, which depends on vipMsg being set.
        vipMsg = (VipChooseCondition3Bean) getIntent().getSerializableExtra("VIP_MSG");
        zjUid = getIntent().getStringExtra("ZJ_UID");
        callId = getIntent().getStringExtra("KEY_CALL_ID");

        showPayInfo(vipMsg);
        // Alipay is preselected, so submitPay takes the Alipay path unless the user picks another
        // option.
        payBinding.payTypeGroup.check(R.id.rb_alipay);


    }


    @Override
    protected void setContentViewByBinding(int layoutResId) {
        // Keeps the inflated binding through which every view access in this class goes.
        this.payBinding = (VipActivityCommonPayConfirmBinding) getContentViewByBinding(layoutResId);
    }

    /**
     * WeChat order info from the server is handed to userPresenter to launch the WeChat payment.
     */
    @Override
    public void onGetWeiChatPayInfoSuccess(WechatPayBean o) {
        ((VipExpertPresenter) presenter).userPresenter.wechatPay(this, o);
    }

    @Override
    public void onGetOneExpert(Expert bean) {
    }

    @Override
    public void onGetWeiChatPayInfoError(String message) {

    }

    @Override
    public VipExpertPresenter initPresenter() {
        return new VipExpertPresenter(this);
    }


    /**
     * Alipay SDK success is confirmed with the server by querying the result, with alipay set to
     * true.
     */
    @Override
    public void onAliPaySuccess(String data) {
        ((VipExpertPresenter) presenter).userPresenter.queryPayResult(this, true);
    }

    @Override
    public void onAliPayError(String message) {

    }

    @Override
    public void onGetAliPayInfoSuccess(String data) {
        ((VipExpertPresenter) presenter).userPresenter.aliPay(this, data);
    }

    @Override
    public void onGetAliPayInfoError(String message) {

    }

    /**
     * Server-confirmed pay status leads to routing the success action and closing the screen.
     */
    @Override
    public void onPayStatusSuccess(UserProfile userProfile) {
        notifyPaySuccess();
    }


    @Override
    public void onPayError(String userProfile) {

    }

    /**
     * The success dialog reuses the title and price already on screen, not values from the order.
     */
    @Override
    public void onQueryPaySuccess(String orderNum, boolean alipay) {
        ((VipExpertPresenter) presenter).userPresenter.showPaySuccess(this, payBinding.cardTitleText.getText().toString(), payBinding.priceText.getText().toString());
    }

    @Override
    public void onQueryPayError(boolean showTips, String message) {

    }

    /**
     * The request code is not used; the server query is made with alipay false for WeChat.
     */
    @Override
    public void onWechatPaySuccess(int requestCode) {
        ((VipExpertPresenter) presenter).userPresenter.queryPayResult(this, false);
    }


    /**
     * Analytics labels come from vipMsg's category, and categories other than 3, 4, 5 and 7 log
     * nothing; payment starts afterwards in every case.
     */
    private void submitPay() {
        switch (vipMsg.getCategory_id()) {
            case "3":
                EventTracker.trackEvent(activity, "1DC21_4Sjdbz06b1", "升学卡开通VIP页-确认支付");
                AnalyticsEvents.trackConfirmPayment("王者卡", DataUtils.str2Double(vipMsg.getTruePrice()));
                break;
            case "4":
                EventTracker.trackEvent(activity, "1DC21_R0bd4zJ6bM", "夺魁卡开通VIP页-确认支付");
                AnalyticsEvents.trackConfirmPayment("星耀卡", DataUtils.str2Double(vipMsg.getTruePrice()));
                break;
            case "5":
                EventTracker.trackEvent(activity, "1DC21_2fX6ferzkG", "专家一对一-确认支付");
                AnalyticsEvents.trackConfirmPayment("专家一对一", DataUtils.str2Double(vipMsg.getTruePrice()));
                break;
            case "7"://高考提分
                AnalyticsEvents.trackConfirmPayment("高考提分", DataUtils.str2Double(vipMsg.getTruePrice()));
                break;
            default:
                break;
        }
        // Any checked id other than rb_alipay, including none, pays with alipay false.
        if (payBinding.payTypeGroup.getCheckedRadioButtonId() == R.id.rb_alipay) {
            startPay(true);
        } else {
            startPay(false);
        }
    }


    /**
     * Sends the coupon id, grade, card id and zjUid, with an empty string and null for the last
     * two arguments.
     */
    private void startPay(boolean alipay) {
        ((VipExpertPresenter) presenter).userPresenter.pay(this, alipay, vipMsg.getYhid(),
                vipMsg.gethGrade(), vipMsg.getId(), zjUid, "", null);
    }


    /**
     * While userPresenter.checkingPay is true, finish only reminds the user and the screen stays
     * open; otherwise userPresenter is released before the activity closes.
     */
    @Override
    public void finish() {
        if (((VipExpertPresenter) presenter).userPresenter.checkingPay) {
            LogUtils.d("检查支付结果或更新VIP信息中");
            ((VipExpertPresenter) presenter).userPresenter.remindChecking();
        } else {
            ((VipExpertPresenter) presenter).userPresenter.release();
            LogUtils.d("finish==========");
            super.finish();
        }
    }

    /**
     * The volunteer path replies to callId only after the routed action returns, then finishes.
     * The other path finishes at once for category "7" and otherwise finishes in the routing
     * callback.
     */
    private void notifyPaySuccess() {
        if (volunteerVip) {//志愿卡
            ComponentRouter.callAsync(new ComponentParameter.ActionParameter("COMPONENT_VIP_ACTION_OPEN_SUCCESS_VOLUNTEER"), new IComponentCallback() {
                @Override
                public void onResult(CC cc, CCResult result) {
                    CC.sendCCResult(callId, CCResult.success());
                    finish();
                }
            });
        } else {
            if (TextUtils.equals(vipMsg.getCategory_id(), "7")) {//高考提分 不需要回调
                finish();
            } else {
                // Maps the category to a success action, e.g. "4" gives the DUOKUI action and an
                // unlisted id such as "2" falls back to the _18 action.
                String action = TextUtils.equals(vipMsg.getCategory_id(), "3") ? "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SHENGXUE" :
                        TextUtils.equals(vipMsg.getCategory_id(), "4") ? "COMPONENT_VIP_ACTION_OPEN_SUCCESS_DUOKUI" :
                                TextUtils.equals(vipMsg.getCategory_id(), "5") ? "COMPONENT_VIP_ACTION_OPEN_SUCCESS_SUPER" :
                                        TextUtils.equals(vipMsg.getCategory_id(), "7") ? "COMPONENT_VIP_ACTION_OPEN_SUCCESS_RAISE" :
                                                "COMPONENT_VIP_ACTION_OPEN_SUCCESS_18";
                ComponentRouter.callAsync(new ComponentParameter.ActionParameter(action), new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        finish();
                    }
                });
            }
            // Here the caller gets its success result right away, without waiting for the routed
            // action, and only if a call id was passed.
            if (callId != null) {
                CC.sendCCResult(callId, CCResult.success());
            }
        }
    }
}
