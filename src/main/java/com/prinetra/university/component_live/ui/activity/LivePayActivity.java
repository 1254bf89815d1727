/*
 * Payment sheet answering a CC component call. The call id, classroom id and amount are read from
 * the intent, and the amount is shown. The flow is btn_sure, then requestPay and presenter.pay;
 * onPaySuccess then triggers presenter.queryPay, and onQueryPaySuccess sends a success result to
 * the caller and closes. The back button or the blank area sends an error result and closes. The
 * progress dialog is shown when paying starts and hidden when the pay info request succeeds or
 * fails.
 */
package com.prinetra.university.component_live.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.university.bean.vip.NumBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.component_live.R;
import com.prinetra.university.component_live.databinding.LivePayBinding;
import com.prinetra.university.component_live.mvp.presenter.LivePayPresenter;
import com.prinetra.university.component_live.mvp.view.LivePayView;
import com.prinetra.university.view.LoadingDialog;

/*
 * 支付页面
 *
 */
public class LivePayActivity extends BaseMvpActivity<LivePayView, LivePayPresenter> implements LivePayView {
    private static final String TAG = LivePayActivity.class.getSimpleName();

    private LoadingDialog progressDialog;
    /**
     * money stays the raw intent string and is sent unchanged to both pay and queryPay.
     */
    private String money, callId, classroomId;
    private LivePayBinding binding;


    @Override
    protected int getLayoutId() {
        return R.layout.live_activity_live_pay;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (LivePayBinding) super.getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1, -1);
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        classroomId = getIntent().getStringExtra("KEY_LIVE_CLASSROOM_ID");
        money = getIntent().getStringExtra("KEY_LIVE_MONEY");
        // An amount of "9.9" displays as "¥9.9"; a missing extra is concatenated as "¥null".
        binding.setMoney("¥"+money);
    }

    @Override
    protected void initListener() {
        binding.setClickListener(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves every clickable view, so the branch is chosen by view id.
                int i = v.getId();
                if (i == R.id.tvBack) {
                    // Answering callId with an error lets the CC caller learn that the payment was
                    // cancelled before the screen closes.
                    CC.sendCCResult(callId, CCResult.error("取消支付"));
                    finishPost();

                } else if (i == R.id.view_blank) {
                    CC.sendCCResult(callId, CCResult.error("取消支付"));
                    finishPost();

                } else if (i == R.id.alipayBtn) {

                } else if (i == R.id.wechatBtn) {

                } else if (i == R.id.btn_sure) {
                    requestPay();

                }
            }
        });

    }

    /** 请求支付 */
    private void requestPay() {
        // Only a checked alipayBtn gives "1". Anything else, including no selection (id -1), gives
        // "2" and the second label.
        String payType = (binding.radioGroup.getCheckedRadioButtonId() == R.id.alipayBtn) ? "1" : "2";
        String paytyp;
        if (payType.equals("1")) {
            paytyp = "去支付宝付款";
        } else {
            paytyp = "去微信付款";
        }
        // The dialog is shown before the request so it stays visible until one of the pay
        // callbacks hides it.
        showProgress(paytyp);
        presenter.pay(LivePayActivity.this, payType, classroomId, money);
    }


    @Override
    public LivePayPresenter initPresenter() {
        return new LivePayPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onGetPayInfoFail(BaseException e) {
        hideProgress();
    }

    @Override
    public void getPayInfoSuccess() {
        hideProgress();
    }

    @Override
    public void showProgress(String noticeMsg) {
        // Created once and reused. The constructor text is a default, while show() receives the
        // message for this request.
        if (progressDialog == null)
            progressDialog = new LoadingDialog(this, "加载中");
        // The isFinishing check stops a dialog from being shown on a closing activity.
        if (!isFinishing() && !progressDialog.isShowing())
            progressDialog.show(noticeMsg);
    }

    @Override
    public void hideProgress() {
        if (!isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 查询支付状态
     */
    private void queryPayStatus(String orderId) {
        // orderId is the key passed to onPaySuccess.
        presenter.queryPay(LivePayActivity.this, orderId, money);
    }

    @Override
    public void onQueryPaySuccess(NumBean bean) {
            // The success result is sent without inspecting the bean.
            CC.sendCCResult(callId, CCResult.success());
            finishPost();
    }

    @Override
    public void onPaySuccess(String key) {
        queryPayStatus(key);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
