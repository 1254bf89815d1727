package com.prinetra.university.common_work.valid.error;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.valid.Rule;
import com.prinetra.university.util.DialogUtils;

/**
 * Passes when ObjectUtils.isEmpty(batch) is false. The failing tip dialog does not resume the chain.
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
        return !ObjectUtils.isEmpty(batch);
    }

    @Override
    public void onFail() {
        DialogUtils.showTip(context, "请先选择批次");
    }
}
