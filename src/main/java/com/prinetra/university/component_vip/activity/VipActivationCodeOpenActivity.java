/*
 * Screen where a signed-in user enters a membership activation code, and that answers the
 * component call that opened it. A tap on tv_open with a non-empty code sends it with the stored
 * phone number to the presenter's check. A successful check shows a confirm dialog whose positive
 * button asks the presenter to open the code. A successful open requests a pay-status check, and
 * only that check's success marks the screen paid and finishes it. onDestroy reports success or
 * the cancel error to the caller, based on the paySuccess flag.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VCodeCheckResult;
import com.prinetra.university.component_vip.databinding.VipActivationCodeOpenBinding;
import com.prinetra.university.component_vip.presenter.VipActivationCodeOpenPresenter;
import com.prinetra.university.component_vip.view.VipActivationCodeOpenView;
import com.prinetra.university.util.EventTracker;
import com.prinetra.university.view.CommonConfirmDialogBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VipActivationCodeOpenActivity extends BaseMvpActivity<VipActivationCodeOpenView, VipActivationCodeOpenPresenter> implements VipActivationCodeOpenView {
    private static final String TAG = "VipActivationCodeOpenActivity";

    private VipActivationCodeOpenBinding binding;

    /**
     * Id of the component call that started this screen, from the intent extra KEY_CALL_ID. When
     * it is null, no result is sent anywhere.
     */
    private String callId;

    /**
     * Set only by markPaidAndFinish. onDestroy reads it to choose between success and the cancel
     * error.
     */
    private boolean paySuccess;

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_vip_activation_code_open;
    }

    @Override
    protected void initListener() {
        binding.setClick(new ViewClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Only tv_open is handled. A click on any other bound view is just reported to the
                // analytics helper.
                int i = view.getId();
                if (i == R.id.tv_open) {
                    // Tracked before validation, so taps with an empty code are counted too.
                    EventTracker.trackEvent(view.getContext(), "1DC21_hykjhqrjh0", "会员卡激活--确认激活");
                    String vcode = binding.etCode.getText().toString().trim();
                    // Whitespace-only input trims to empty. The analytics call is repeated before
                    // the early return because the one at the end of the method would be skipped.
                    if (ObjectUtils.isEmpty(vcode)) {
                        toast("请输入激活码");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    String phone = UserInstance.getInstance().getUserPhone();
                    // The phone number comes from the stored user instance, not from user input.
                    presenter.checkCode(VipActivationCodeOpenActivity.this, binding.etCode.getText().toString().trim(), phone);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(new ViewClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        onBackPressed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setTitle("实体卡激活")
                .setShowBottom(false)
                .build());
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        loadUserInfo();
    }

    /**
     * The flag must be set before finishing so that onDestroy, which finishing leads to, reports
     * success.
     */
    private void markPaidAndFinish() {
        this.paySuccess = true;
        finishPost();
    }

    @Override
    protected void onDestroy() {
        // Each destroy with a call id sends one result. For example, pressing back before any
        // pay-status success leaves paySuccess false and sends the cancel error.
        if (callId != null) {
            if (paySuccess) {
                CC.sendCCResult(callId, CCResult.success());
            } else {
                CC.sendCCResult(callId, CCResult.error("取消开通"));
            }
        }
        super.onDestroy();
    }

    private void loadUserInfo() {
        UserProfile profile = UserInstance.getInstance().getProfile();
        binding.tvName.setText(profile.getNickname());

        // The avatar is drawn as a circle with a white border whose width comes from dimen_4. The
        // default icon is used as the fallback.
        ImageLoaderUtil.getInstance().loadCircleBorderImage(profile.getAllHead(), R.drawable.user_default_icon, binding.ivHead, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4), ColorUtils.getColor(R.color.white));

        String phone = UserInstance.getInstance().getUserPhone();
        binding.tvPhone.setText(String.format("手机号：%s", phone));
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (VipActivationCodeOpenBinding)getContentViewByBinding(layoutId);
    }

    @Override
    public VipActivationCodeOpenPresenter initPresenter() {
        return new VipActivationCodeOpenPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onVcodeCheckSuccess(VCodeCheckResult data) {
        // The message text comes from the check result. The negative button does nothing beyond
        // its dialog handling.
        new CommonConfirmDialogBuilder()
                .setTitle("温馨提示")
                .setMessage(data.getMsg())
                .setGravity(Gravity.CENTER)
                .setNegativeButton("取消", true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                })
                .setPositiveButton("马上激活", true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        String phone = UserInstance.getInstance().getUserPhone();
                        // Sends the code as it reads in the field when the button is pressed,
                        // together with the stored phone number.
                        presenter.openCode(VipActivationCodeOpenActivity.this, binding.etCode.getText().toString().trim(), phone);
                        return null;
                    }
                })
                .build(this)
                .show();
    }

    @Override
    public void onPayStatusSuccess(UserProfile data) {
        // The only caller of markPaidAndFinish, so pay-status success is the only way the caller
        // gets a success result.
        markPaidAndFinish();
    }

    @Override
    public void onOpenError(String msg) {
        // A null or empty message shows nothing.
        if (!ObjectUtils.isEmpty(msg)) {
            toast(msg);
        }
    }

    @Override
    public void onOpenSuccess() {
        // Opening alone neither finishes the screen nor sets paySuccess. Only a later pay-status
        // success does.
        presenter.checkPayStatus(this);
    }

    @Override
    public void onOpenCodeError() {
        // Both buttons only return null, so the screen stays open and the code can be edited and
        // tried again.
        new CommonConfirmDialogBuilder()
                .setTitle("温馨提示")
                .setMessage("对不起，激活码不正确，请重新输入")
                .setGravity(Gravity.CENTER)
                .setNegativeButton("", true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                })
                .setPositiveButton("确定", true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                })
                .build(this)
                .show();
    }

    @Override
    public void onOpenFiveError() {
        // Unlike onOpenCodeError, confirming this dialog ends the screen.
        new CommonConfirmDialogBuilder()
                .setTitle("温馨提示")
                .setMessage("您已输错5次激活码，请1小时后再来")
                .setGravity(Gravity.CENTER)
                .setNegativeButton("", true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                })
                .setPositiveButton("确定", true, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Finishes without paySuccess set, so onDestroy sends the cancel error to
                        // the caller.
                        finishPost();
                        return null;
                    }
                })
                .build(this)
                .show();
    }
}
