/*
 * Bottom popup that sells a one-time grade change, showing its price and taking payment by WeChat
 * or Alipay. The constructor attaches this view to a VipChooseConditionLoader, which supplies
 * purchase options, and to a VipPayPresenter, which runs payment. onCreate binds the layout and
 * requests options with "1", and the options callback fills in the price. A payment click calls
 * startPay, after which the presenter drives the flow through these callbacks: pay info arrives
 * and is handed to the matching SDK call, SDK success triggers queryPayStatus, and a confirmed
 * status updates global user state and closes the popup.
 */
package com.prinetra.university.component_user.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.common_work.mvp.presenter.VipPayPresenter;
import com.prinetra.university.common_work.view.ChooseConditionCallback;
import com.prinetra.university.common_work.view.PayView;
import com.prinetra.university.common_work.userinfo.GlobalUpdateManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_user.R;
import com.prinetra.university.component_user.databinding.ModifyOnceDialogBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

public class DialogModifyOnce extends BottomPopupView implements ChooseConditionCallback, PayView {


    private ModifyOnceDialogBinding binding;
    /**
     * Holds conditionList after load, which both updatePrice and startPay search.
     */
    private VipChooseConditionLoader payPresenter = new VipChooseConditionLoader();
    private VipPayPresenter payHelper;


    public DialogModifyOnce(Context context) {
        super(context);
        // Both presenters are attached at construction, so their callbacks can reach this view
        // before onCreate() runs.
        payPresenter.attach(this);
        payHelper = new VipPayPresenter(context);
        payHelper.attach(this);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (view.getId() == R.id.iv_close) {
                    dismiss();
                } else if (view.getId() == R.id.layout_wechat) {
                    startPay(false);
                } else if (view.getId() == R.id.layout_alipay) {
                    startPay(true);
                }
                // Runs for every click, including close and clicks on unmatched views.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This is called after the binding is set, so the price callback has a view to write into.
        payPresenter.load(getContext(), "1");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.user_dialog_modify_once;
    }

    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> beans) {
        updatePrice();
    }

    private void updatePrice() {
        VipChooseCondition3Bean find = VipChooseCondition3Bean.find(payPresenter.conditionList, "1", "");
        if (find != null) {
            // Two decimals are shown, so money "9.9" becomes "9.90". If no option matches, the
            // price text is left unchanged.
            binding.tvPrice.setText(String.format(Locale.CHINESE, "%.2f", DataUtils.str2Double(find.getMoney())));
        }
    }


    @Override
    public void onGetAliPayInfoSuccess(String payInfo) {
        // getContext() must be an Activity here and in the other pay callbacks, or the cast throws
        // ClassCastException.
        payHelper.aliPay((Activity) getContext(),payInfo);
    }

    @Override
    public void onWechatPaySuccess(int code) {
        // The second argument is false for WeChat and true for Alipay, matching startPay's
        // isAlipay flag.
        payHelper.queryPayStatus((Activity) getContext(), false);
    }

    @Override
    public void onAliPaySuccess(String payInfo) {
        payHelper.queryPayStatus((Activity) getContext(), true);
    }

    @Override
    public void onPayStatusSuccess(UserProfile userProfile) {
        // Global state is refreshed before the popup closes.
        GlobalUpdateManager.updateAfterPayOnce();
        dismiss();
    }

    @Override
    public void onGetWeiChatPayInfoSuccess(WechatPayBean payInfo) {
        payHelper.wechatPay((Activity) getContext(),payInfo);
    }

    @Override
    public void onQueryPaySuccess(String orderNo, boolean isWechat) {
        // The shown price is passed with any "￥" removed, so "￥9.90" becomes "9.90".
        payHelper.showPaySuccess((FragmentActivity) getContext(), "付费开通修改一次成绩", binding.tvPrice.getText().toString().replace("￥",""));
    }

    private void startPay(boolean isAlipay) {
        // This is the same lookup as updatePrice; when nothing matches, the payment click does
        // nothing.
        VipChooseCondition3Bean find = VipChooseCondition3Bean.find(payPresenter.conditionList, "1", "");
        if (find != null) {
            // Only the user's hGrade and the option id carry values; the other arguments are empty
            // strings and null.
            payHelper.pay((Activity) getContext(), isAlipay, "", UserInstance.getInstance().getProfile().gethGrade(), find.getId(), "", "", null);
        }
    }

    @Override
    public void onGetWeiChatPayInfoError(String e) {

    }

    @Override
    public void onGetAliPayInfoError(String e) {

    }

    @Override
    public void onAliPayError(String e) {

    }

    @Override
    public void onPayError(String e) {

    }

    @Override
    public void onQueryPayError(boolean queryingWxPay, String e) {

    }
}
