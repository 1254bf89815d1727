/*
 * Second activation-code screen. The open button stays disabled until the field holds exactly 16
 * characters. A tap hides the keyboard and sends the trimmed code with the stored phone number to
 * the presenter's check. A successful check shows a DialogConfirmVipInfo popup whose confirm asks
 * the presenter to open the code. After an open succeeds, a pay-status check is requested, and its
 * success calls a component action whose callback answers the caller and finishes the screen. The
 * error callbacks show dialogs, and the two lockout variants also end the screen.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.dialog.DialogConfirmVipInfo;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VCodeCheckResult;
import com.prinetra.university.component_vip.databinding.VipActivationCodeOpenBinding2;
import com.prinetra.university.component_vip.presenter.VipActivationCodeOpenPresenter2;
import com.prinetra.university.component_vip.view.VipActivationCodeOpenView2;
import com.prinetra.university.view.CommonConfirmDialogBuilder;
import com.lxj.xpopup.XPopup;

/**
 * Activation-code flow with a 16-character gate and a confirm popup. The caller is answered with
 * success only after the open-success action returns, and as cancelled when the screen closes
 * before that.
 */
public class VipActivationCodeOpenActivity2 extends BaseMvpActivity<VipActivationCodeOpenView2, VipActivationCodeOpenPresenter2> implements VipActivationCodeOpenView2 {

    private VipActivationCodeOpenBinding2 binding;

    /**
     * From the intent extra KEY_CALL_ID. When it is null, onDestroy and returnOpenResult have no
     * caller id to answer.
     */
    private String callId;

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_vip_activation_code_open2;
    }

    @Override
    protected void initListener() {
        binding.setClick(view -> {
            int i = view.getId();
            // Any other view given this click listener is ignored.
            if (i == R.id.tv_open) {
                String vcode = binding.etCode.getText().toString().trim();
                // Still needed with the 16-character gate. For example, 16 spaces have length 16,
                // which enables the button, but trim to empty here and only show the toast.
                if (ObjectUtils.isEmpty(vcode)) {
                    toast("请输入激活码");
                    return;
                }
                // The keyboard is hidden only after the code passes the empty check.
                KeyboardUtils.hideSoftInput(this);
                String phone = UserInstance.getInstance().getUserPhone();
                presenter.checkCode(VipActivationCodeOpenActivity2.this, binding.etCode.getText().toString().trim(), phone);
            }
        });

        // The watcher counts the raw text before trimming. For example, 15 characters disable the
        // button, 16 enable it, and a 17th disables it again, including after a paste.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the code is accepted only once it has 16 characters
                setSubmitEnabled(s.length() == 16);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(view -> onBackPressed())
                .setTitle("VIP激活")
                .setShowBottom(false)
                .build());
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        // The watcher fires only on edits, so the button's starting state is set here.
        setSubmitEnabled(false);
    }

    /**
     * Keeps the selected and enabled states equal on the open button.
     */
    private void setSubmitEnabled(boolean enabled) {
        binding.openButton.setSelected(enabled);
        binding.openButton.setEnabled(enabled);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (VipActivationCodeOpenBinding2)getContentViewByBinding(layoutId);
    }

    @Override
    public VipActivationCodeOpenPresenter2 initPresenter() {
        return new VipActivationCodeOpenPresenter2();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onVcodeCheckSuccess(VCodeCheckResult data) {
        // Confirm sends the code as it reads in the field at that moment. Cancel does nothing.
        DialogConfirmVipInfo dialog = new DialogConfirmVipInfo(this);
        dialog.setAdapterClick(new DialogConfirmVipInfo.OnConfirmListener() {
            @Override
            public void confirm() {
                String phone = UserInstance.getInstance().getUserPhone();
                presenter.openCode(VipActivationCodeOpenActivity2.this, binding.etCode.getText().toString().trim(), phone);
            }

            @Override
            public void cancel() {

            }
        });
        // Touching outside or pressing back dismisses the popup without sending an open request.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .hasShadowBg(true)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void onPayStatusSuccess(UserProfile data) {
        // Does not finish directly. returnOpenResult finishes only after the component action's
        // callback arrives.
        returnOpenResult();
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
        // A successful open answers no one yet. The caller is answered only after the pay-status
        // check succeeds.
        presenter.checkPayStatus(this);
    }

    @Override
    public void onOpenCodeError() {
        // Both buttons only return null, so the user stays on the screen to correct the code.
        new CommonConfirmDialogBuilder()
                .setTitle("温馨提示")
                .setMessage("对不起，激活码不正确，请重新输入")
                .setGravity(Gravity.CENTER)
                .setNegativeButton("", true, () -> null)
                .setPositiveButton("确定", true, () -> null)
                .build(this)
                .show();
    }

    @Override
    public void onOpenCodeError2(String msg) {
        // Same dialog as onOpenCodeError, but with the message passed in.
        new CommonConfirmDialogBuilder()
                .setTitle("温馨提示")
                .setMessage(msg)
                .setGravity(Gravity.CENTER)
                .setNegativeButton("", true, () -> null)
                .setPositiveButton("确定", true, () -> null)
                .build(this)
                .show();
    }

    @Override
    public void onOpenFiveError() {
        new CommonConfirmDialogBuilder()
                .setTitle("温馨提示")
                .setMessage("您已输错5次激活码，请1小时后再来")
                .setGravity(Gravity.CENTER)
                .setNegativeButton("", true, () -> null)
                .setPositiveButton("确定", true, () -> {
                    // After the lockout, closing the dialog ends the screen; onDestroy answers
                    // callId as cancelled.
                    finishPost();
                    return null;
                })
                .build(this)
                .show();
    }

    @Override
    public void onOpenFiveError2(String msg) {
        // Same as onOpenFiveError, but with the message passed in. Confirming likewise finishes
        // the screen, and onDestroy then sends the cancel error.
        new CommonConfirmDialogBuilder()
                .setTitle("温馨提示")
                .setMessage(msg)
                .setGravity(Gravity.CENTER)
                .setNegativeButton("", true, () -> null)
                .setPositiveButton("确定", true, () -> {
                    finishPost();
                    return null;
                })
                .build(this)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Back or the lockout closes the screen without an open: the caller gets the cancel result.
        // After returnOpenResult the call is already answered and this result is dropped.
        if (callId != null) {
            CC.sendCCResult(callId, CCResult.error("取消开通"));
        }
        super.onDestroy();
    }

    private void returnOpenResult() {
        // The only place callId is answered with success. The screen stays open until the
        // action's callback runs.
        ComponentRouter.call(new ComponentParameter.ActionParameter("COMPONENT_VIP_ACTION_OPEN_SUCCESS_VOLUNTEER"),
                new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                        // A failed action still answers the caller, with the cancel error, and the
                        // screen finishes in either case.
                        if (result.isSuccess()) {
                            CC.sendCCResult(callId, CCResult.success());
                        } else {
                            CC.sendCCResult(callId, CCResult.error("取消开通"));
                        }

                        VipActivationCodeOpenActivity2.this.finish();
                    }
                });
    }
}
