/*
 * Shows a closable warning dialog whose sentence joins a caller-set risk message with a fixed
 * suffix that invites booking a one-to-one expert consultation. The layout and both button
 * handlers are wired once in the constructor. The displayed sentence is rebuilt on every show(),
 * so a setWarningText call only takes effect on the next show. The consult button dismisses the
 * dialog and hands off to VipOpenUtil for membership validation, while the close button only
 * dismisses.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.MatchRiskWarningBinding;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MatchRiskWarningDialog extends Dialog {
    private MatchRiskWarningBinding binding;
    /**
     * Default message used when setWarningText is never called; it becomes the part of the
     * sentence before the fixed suffix.
     */
    private String warningText = "据分析，您填报本批次风险较大";

    public MatchRiskWarningDialog(@NonNull Context context) {
        super(context, R.style.SimpleShowDialog);
        // Stored before initView runs, because the consult button's click handler reads this field
        // to start the validation flow.
        this.context = context;
        initView();
    }

    public static MatchRiskWarningDialog create(Context context) {
        return new MatchRiskWarningDialog(context);
    }

    private Context context;

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.match_risk_warning, null, false);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.consultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                // The callback ignores the result, so nothing in this dialog reacts to how the
                // validation flow ends.
                VipOpenUtil.openVipValidation(context, "010", "智能匹配", new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setContentView(binding.getRoot());
    }

    /**
     * Returns this so it can be chained after create(); the value is only read inside show().
     */
    public MatchRiskWarningDialog setWarningText(String warningText) {
        this.warningText = warningText;
        return this;
    }

    @Override
    public void show() {
        super.show();
        String text = String.format("%s，如需更多服务，可通过预约专家1对1解决。", this.warningText);
        // Highlight the five-character expert consultation phrase
        SpannableString spannableString = new SpannableString(text);
        // The highlight starts at the first occurrence of the phrase, which is normally the one in
        // the fixed suffix. If the warning text itself contains the phrase, that earlier copy is
        // colored instead. The end index adds 5, the phrase's character count.
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_ff4e4e)),
                text.indexOf("专家1对1"),
                text.indexOf("专家1对1") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append(spannableString)
                .create();
        binding.contentText.setText(spannableStringBuilder);
    }
}
