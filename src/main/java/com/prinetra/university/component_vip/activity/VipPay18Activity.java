/*
 * Runs the unlock-and-pay page in stages. initViews hides every grade row, initData asks the
 * condition loader for category "2", and onChooseCondition shows the rows that have a condition
 * and preselects one. A row tap or the preselection stores that row's condition in selected, which
 * pay reads to start an Alipay or WeChat order. Each presenter callback hands on to the next step
 * until onPayStatusSuccess. The call id read at start is answered in onDestroy, according to the
 * paySuccess flag.
 */
package com.prinetra.university.component_vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.databinding.VipActivityPay18Binding;
import com.prinetra.university.component_vip.presenter.VipInfoPresenter;
import com.prinetra.university.component_vip.view.VipInfoView;

import java.util.List;

/**
 * Unlocks the data ("2") and pays on the same page: one row a school year (高一, 高二, 高三, hGrade
 * "1", "2", "3") with its price, then Alipay or WeChat. Once the server reports the card paid, the
 * open-success page opens and the caller that started the page with its call id (KEY_CALL_ID)
 * hears success; closing it unpaid answers the caller with an error.
 */
public class VipPay18Activity extends BaseMvpActivity<VipInfoView, VipInfoPresenter> implements VipInfoView {
    private static final String CATEGORY_ID = "2";
    /**
     * These are the hGrade values of the three rows, in row order; index i of GRADES, rows and
     * rowConditions always refers to the same grade.
     */
    private static final String[] GRADES = {"1", "2", "3"};

    private VipActivityPay18Binding binding;
    private String callId;
    /**
     * Set only by onPayStatusSuccess; onDestroy reads it to choose between the success and the
     * error answer.
     */
    private boolean paySuccess;
    /**
     * An entry is null when the last server list has no condition for that grade; that row is
     * hidden and cannot be tapped.
     */
    private final VipChooseCondition3Bean[] rowConditions = new VipChooseCondition3Bean[GRADES.length];
    private View[] rows;
    private VipChooseCondition3Bean selected;

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_pay_18;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = getContentViewByBinding(layoutId);
    }

    @Override
    public VipInfoPresenter initPresenter() {
        return new VipInfoPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This is null when the page is opened without a CC call, and onDestroy then sends
        // nothing.
        callId = getIntent().getStringExtra("KEY_CALL_ID");
        binding.setTitleCommonBean(new TitleCommonBean.Builder().setCommonClick(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).setTitle("解锁数据").build());
        rows = new View[]{binding.layoutGrade1, binding.layoutGrade2, binding.layoutGrade3};
        // Rows start hidden so that no row with an unknown price can be tapped before the
        // conditions arrive.
        for (View row : rows) {
            row.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // This reads rows, which initViews fills, so initViews must run before it.
        for (int i = 0; i < rows.length; i++) {
            final int row = i;
            rows[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(row);
                }
            });
        }
        binding.layoutPayAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(true);
            }
        });
        binding.layoutPayWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(false);
            }
        });
    }

    @Override
    public void initData() {
        presenter.basePresenter.load(this, CATEGORY_ID);
    }

    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> conditions) {
        TextView[] descTexts = {binding.tvGrade1Desc, binding.tvGrade2Desc, binding.tvGrade3Desc};
        TextView[] priceTexts = {binding.tvGrade1Price, binding.tvGrade2Price, binding.tvGrade3Price};
        String userGrade = UserInstance.getInstance().getProfile().gethGrade();
        int selectRow = -1;
        for (int i = 0; i < GRADES.length; i++) {
            // find matches by category and grade. A null result hides the row and clears any older
            // condition stored at that index.
            VipChooseCondition3Bean condition = VipChooseCondition3Bean.find(conditions, CATEGORY_ID, GRADES[i]);
            rowConditions[i] = condition;
            rows[i].setVisibility(condition == null ? View.GONE : View.VISIBLE);
            if (condition == null) {
                continue;
            }
            descTexts[i].setText(TextUtils.isEmpty(condition.gethGrade_name()) ? condition.getName() : condition.gethGrade_name());
            priceTexts[i].setText(String.format("￥%s", condition.getTruePrice()));
            // The first shown row becomes the default and is then replaced by the row matching
            // userGrade. For example, conditions for "1" and "3" with userGrade "3" set selectRow
            // to 0 at i=0 and to 2 at i=2; with userGrade "2" it stays 0.
            if (selectRow < 0 || TextUtils.equals(GRADES[i], userGrade)) {
                selectRow = i;
            }
        }
        // On a first load with no condition for any grade, selected stays null and pay only shows
        // the hint.
        if (selectRow >= 0) {
            select(selectRow);
        }
    }

    private void select(int row) {
        // row must be a shown row, because hidden rows hold null here.
        selected = rowConditions[row];
        for (int i = 0; i < rows.length; i++) {
            rows[i].setSelected(i == row);
        }
        // etime is taken as seconds: str2Long's result times 1000L gives milliseconds, computed as
        // a long, for the dash date format.
        binding.tvEndTime.setText(String.format("有效期至：%s", TimeUtils.millis2String(DataUtils.str2Long(selected.getEtime()) * 1000L, CommonUtils.DASH_DATE_FORMAT)));
        binding.tvDesc.setText(selected.getRemark());
    }

    private void pay(boolean alipay) {
        if (selected == null) {
            toast("请选择开通时长");
            return;
        }
        // Sends the condition's yhid, hGrade and id; the remaining arguments are null or empty for
        // this page.
        presenter.userPresenter.pay(this, alipay, selected.getYhid(), selected.gethGrade(), selected.getId(), null, "", null);
    }

    @Override
    public void onGetAliPayInfoSuccess(String data) {
        // The Alipay order info goes to the Alipay step, and that step's success queries the
        // result with alipay true.
        presenter.userPresenter.aliPay(this, data);
    }

    /**
     * The error callbacks do nothing: the page stays open with its selection, and a tap on a pay
     * row starts the chain again.
     */
    @Override
    public void onGetAliPayInfoError(String message) {
    }

    @Override
    public void onAliPaySuccess(String data) {
        presenter.userPresenter.queryPayResult(this, true);
    }

    @Override
    public void onAliPayError(String message) {
    }

    @Override
    public void onGetWeiChatPayInfoSuccess(WechatPayBean bean) {
        presenter.userPresenter.wechatPay(this, bean);
    }

    @Override
    public void onGetWeiChatPayInfoError(String message) {
    }

    @Override
    public void onWechatPaySuccess(int requestCode) {
        // The WeChat path ends the same way as Alipay but queries with alipay false; requestCode
        // is not used.
        presenter.userPresenter.queryPayResult(this, false);
    }

    @Override
    public void onQueryPaySuccess(String orderNum, boolean alipay) {
    }

    @Override
    public void onQueryPayError(boolean showTips, String message) {
    }

    @Override
    public void onPayError(String message) {
    }

    @Override
    public void onPayStatusSuccess(UserProfile userProfile) {
        // finish runs on any result of the open-success call, and onDestroy then reports success
        // because this flag is already set.
        paySuccess = true;
        ComponentRouter.callAsync(new ComponentParameter.ActionParameter("COMPONENT_VIP_ACTION_OPEN_SUCCESS_18"), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (callId != null) {
            // This runs on every way out (back, the title click, or finish after payment), so the
            // caller gets one answer per page.
            CC.sendCCResult(callId, paySuccess ? CCResult.success() : CCResult.error("取消开通"));
        }
        super.onDestroy();
    }
}
