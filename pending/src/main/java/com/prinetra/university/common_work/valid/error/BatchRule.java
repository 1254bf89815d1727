package com.prinetra.university.common_work.valid.error;

import android.content.Context;

import com.blankj.utilcode.util.l0;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.util.DialogUtils;

/**
 * Passes when l0.m(batch) is false. The failing tip dialog does not resume the chain.
 */
public class BatchRule implements Rule {
    private Context context;
    private String batch;

    public BatchRule(Context context, String batch) {
        this.context = context;
        this.batch = batch;
    }

    @Override
    public boolean check() {
        return !l0.m(batch);
    }

    @Override
    public void onFail() {
        DialogUtils.showTip(context, "请先选择批次");
    }
}
