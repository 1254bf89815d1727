/*
 * Shows a sheet that lets the user spend gold beans on a college's data and reports the outcome to
 * the CC caller whose call id came in the intent. myInit binds the layout, shows the price, wires
 * the close and buy buttons and fetches the user's bean count, and the buy button does nothing
 * until that count arrives. answer sends at most one result, so finish, which always tries to
 * answer with a cancel error, cannot override an earlier success.
 */
package com.prinetra.university.component_source.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;
import com.prinetra.university.component_source.databinding.SourceActivityBuy2CollegeDataBinding;
import com.prinetra.university.component_source.http.SourceApi;

/**
 * Buying a university's data with gold beans (extra "gold_bean_num", the price): it shows the
 * price and the user's beans, and answers the call (KEY_CALL_ID) with success when the user uses
 * enough beans, or with an error when the sheet is closed.
 */
public class SourceBuy2CollegeDataActivity extends MyActivity {
    private SourceActivityBuy2CollegeDataBinding binding;
    private SourceUserGoldNum goldNum;
    /**
     * Guards answer so the caller receives at most one result for this sheet.
     */
    private boolean answered;

    @Override
    public int getLayoutResID() {
        return R.layout.source_activity_buy_2_college_data;
    }

    @Override
    public void myInit() {
        binding = SourceActivityBuy2CollegeDataBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        final String price = getIntent().getStringExtra("gold_bean_num");
        // A missing price extra is shown as 0.
        binding.tvPriceValue.setText(String.format("需要金豆：%s", price == null ? "0" : price));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.ivClose.setOnClickListener(close);
        binding.viewBlank.setOnClickListener(close);
        binding.tvRechargeAndDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the bean count has loaded are ignored.
                if (goldNum == null) {
                    return;
                }
                // Both strings are compared as ints through DataUtils.str2Int; for example 30
                // beans against a price of 50 shows the shortage toast and keeps the sheet open.
                if (DataUtils.str2Int(goldNum.getM_gold_bean_num()) < DataUtils.str2Int(price)) {
                    ToastUtils.showShort("金豆不足");
                    return;
                }
                // Success is sent before finish, so the cancel error that finish then tries to
                // send is dropped by the answered flag.
                answer(CCResult.success());
                finish();
            }
        });
        SourceApi.getUserGoldNum(this, new SimpleResponseCallback<BaseBean<SourceUserGoldNum>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<SourceUserGoldNum>> response) {
                super.onSimpleSuccess(response);
                goldNum = response.body().getExtraData();
                binding.tvUserGoldNum.setText(String.format("剩余金豆：%s", goldNum.getM_gold_bean_num()));
            }
        });
    }

    private void answer(CCResult result) {
        // With no KEY_CALL_ID in the intent nothing is sent and answered stays false.
        String callId = getIntent().getStringExtra("KEY_CALL_ID");
        if (!answered && callId != null) {
            answered = true;
            CC.sendCCResult(callId, result);
        }
    }

    @Override
    public void finish() {
        // Runs on every close path, including the close icon and the blank area; after a success
        // it does nothing.
        answer(CCResult.error("cancel"));
        super.finish();
    }
}
