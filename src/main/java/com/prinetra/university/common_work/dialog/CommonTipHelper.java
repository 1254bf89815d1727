/*
 * Shows a tip before a match, test or form-fill action starts, then runs the caller's action.
 * checkAndShow first reads a stored boolean through SPUtils under a key chosen by type; if it is
 * set, the callback runs at once. Otherwise it fetches explanation text from the server and picks
 * the field for the type. It shows the tip dialog when that text is non-empty and runs the
 * callback directly when it is empty. In the dialog, the checkbox writes the hide flag as it
 * toggles, and the confirm button dismisses and then runs the callback.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.ExplainBean;
import com.prinetra.university.common_work.listener.DialogProbCommonTipsBinding;
import com.prinetra.university.common_work.manager.tracker.UserActionTracker;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommonTipHelper {

    /**
     * 处理匹配、填报、录取概率提示
     */
    public static void checkAndShow(Context context, int type, View.OnClickListener callback) {
        // Types 0 and 1 get their own keys; any other type, including 2, shares the third key.
        String hideKey = getHideKey(type);
        boolean noNeedTip = SPUtils.getInstance().getBoolean(hideKey);
        if (noNeedTip) {
            // The callback gets a null View here and in the empty-text branch, so callers must not
            // rely on the argument.
            callback.onClick(null);
            return;
        }
        ApiRequests.getExplain(context,
                new SimpleResponseCallback<BaseBean<ExplainBean>>(context) {
                    @Override
                    public void onSimpleSuccess(Response<BaseBean<ExplainBean>> response) {
                        super.onSimpleSuccess(response);
                        ExplainBean bean = response.body().getExtraData();
                        String result = "";
                        // Any type other than 0, 1 or 2 leaves result empty, which falls through
                        // to running the callback directly.
                        switch (type) {
                            case 0:
                                result = bean.getZnpp_cozy_tip();
                                break;
                            case 1:
                                result = bean.getLqgl_cozy_tip();
                                break;
                            case 2:
                                result = bean.getMntb_cozy_tip();
                                break;
                        }
                        if (!ObjectUtils.isEmpty(result)) {
                            showTip(context, hideKey, result, getConfirmText(type), callback);
                        } else {
                            callback.onClick(null);
                        }
                    }
                });
    }

    private static void showTip(Context context, String hideKey, String tip, String confirmText, View.OnClickListener callback) {

        if (ObjectUtils.isEmpty(tip)) {
            return;
        }
        // Splits on newlines first and, if that gives a single piece, on spaces instead: "A\nB C"
        // gives ["A", "B C"], while "A B C" gives ["A", "B", "C"]. The first piece becomes the
        // main tip.
        String[] tips = tip.split("\n");
        if (tips.length <= 1) {
            tips = tip.split(" ");
        }

        Dialog dialog;
        dialog = new Dialog(context, R.style.SimpleShowDialog);
        DialogProbCommonTipsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_prob_common_tips, null, false);
        binding.tvConfirm.setText(confirmText);
        if (tips.length > 0) {
            binding.setTip(tips[0]);
        }
        if (tips.length > 1) {
            // Each later piece, except those ObjectUtils.isEmpty rejects, gets its own TextView in
            // tipsLayout.
            for (int i = 1; i < tips.length; i++) {
                String s = tips[i];
                if (ObjectUtils.isEmpty(s)) {
                    continue;
                }
                TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.match_hp_tip_text, null, false);
                textView.setText(s);
                binding.tipsLayout.addView(textView);
            }
        }

        dialog.setContentView(binding.getRoot());
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The checked state only triggers tracking here; the stored flag was already
                // written by the change listener below.
                if (binding.hideCheckBox.isChecked()) {
                    UserActionTracker.getInstance().onTipHidden();
                }
                dialog.dismiss();
                callback.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.hideCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Writes on every toggle, so unchecking before confirm clears the flag again.
                SPUtils.getInstance().put(hideKey, isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        dialog.show();

    }

    /**
     * Type 0 gets the "start matching" text, 1 gets "start testing", and any other value gets
     * "start filling".
     */
    private static String getConfirmText(int type) {
        return type == 0 ? "我已知晓，开始匹配" : (type == 1 ? "我已知晓，开始测试" : "我已知晓，开始填报");
    }

    private static String getHideKey(int type) {
        return type == 0 ? "IS_HIDE_MATCH_TIP_TODAY" : (type == 1 ? "IS_HIDE_FORM_TIP_TODAY" : "IS_HIDE_COMMON_PROB_TIP_TODAY");
    }
}
