/*
 * Bottom sheet that shows an exam score for the user to confirm, with an optional remark and a tip
 * line, and a confirm button that stays locked during a short countdown. The constructor only
 * stores the texts and the callback. The base class inflates the layout from getLayoutId, and
 * onBindView then fills the views and starts the countdown on the shared CountdownTimer.INSTANCE.
 * Every click routed through the binding's click handler closes the sheet, and onConfirm runs only
 * when the clicked view's id is tv_confirm.
 */
package com.prinetra.university.component_user.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.dialog.BaseBottomSheetDialog;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_user.CountdownTimer;
import com.prinetra.university.component_user.R;
import com.prinetra.university.component_user.TimerListener;
import com.prinetra.university.component_user.databinding.ConfirmGradeDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 确认成绩弹窗
 * */
public class ConfirmGradeDialog extends BaseBottomSheetDialog {

    /**
     * When null, the tip is read from SPUtils instead, so callers can pass null to use the stored
     * wording.
     */
    private CharSequence tipText;
    private String examScore;
    private String remark;
    /**
     * Passed to String.format with the remaining count as its only argument; for example, "%ds"
     * with count 2 gives "2s".
     */
    private String countdownFormat;
    /**
     * Label put on the button once the countdown ends, replacing the formatted count.
     */
    private String finishText;
    private Function0<Unit> onConfirm;


    public ConfirmGradeDialog(Context context, String examScore,
                              String remark,
                              String countdownFormat,
                              String finishText,
                              CharSequence tipText,
                              Function0<Unit> onConfirm) {
        super(context);
        this.examScore = examScore;
        this.remark = remark;
        this.countdownFormat = countdownFormat;
        this.finishText = finishText;
        this.tipText = tipText;
        this.onConfirm = onConfirm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_dialog_comfirm_grade;
    }

    @Override
    public void onBindView(final BottomSheetDialog dialog, ViewDataBinding viewDataBinding) {
        final ConfirmGradeDialogBinding binding = (ConfirmGradeDialogBinding) viewDataBinding;
        Context context = getContext();
        if (tipText != null) {
            binding.tvTip.setText(tipText);
        } else {
            // The value stored under "SUBJECT_COMMIT_CJ_AGAIN" is read with the
            // user_grade_confirm_tip string resource passed as the default.
            String tipText = SPUtils.getInstance().getString("SUBJECT_COMMIT_CJ_AGAIN", context.getResources().getString(R.string.user_grade_confirm_tip));
            binding.tvTip.setText(tipText);
        }
        // The score is built from two spans in color_333333: the score in the larger font_38 size,
        // then the unit "分" in font_26.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(CommonUtils.buildStyledText(examScore, ColorUtils.getColor(R.color.color_333333), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_38)));
        spannableString.append(CommonUtils.buildStyledText("分", ColorUtils.getColor(R.color.color_333333), false, CommonUtils.getDimensionPixelSize2(R.dimen.font_26)));
        binding.tvScore.setText(spannableString);
        binding.tvRemark.setText(remark);
        // TextUtils.isEmpty treats null and "" alike, so a missing remark hides the row instead of
        // leaving a blank line.
        binding.tvRemark.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        // The count starts at 3. Each tick rewrites the label and keeps the button disabled, and
        // only onFinish enables it and sets finishText.
        CountdownTimer.INSTANCE.start(3, new TimerListener() {
            @Override
            public void onFinish() {
                binding.btnConfirm.setEnabled(true);
                binding.btnConfirm.setText(finishText);
            }

            @Override
            public void onTick(int count) {
                binding.btnConfirm.setText(String.format(countdownFormat, count));
                binding.btnConfirm.setEnabled(false);
            }
        });
        // The sheet is dismissed before the id check, so any click on a bound view closes it.
        binding.setClick(view -> {
            dialog.dismiss();
            if (view.getId() == R.id.tv_confirm) {
                onConfirm.invoke();
            }
        });
    }

    @Override
    public int getDialogTheme() {
        return R.style.BottomSheetDialog;
    }
}
