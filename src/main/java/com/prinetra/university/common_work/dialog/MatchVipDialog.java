/*
 * Presents a membership purchase prompt whose title, subtitle, analytics events and payment page
 * name depend on the origin type given at construction. The constructor builds the view, wires the
 * open and later buttons, and starts a VipChooseConditionLoader that reports back through
 * onChooseCondition. That callback fills in the lowest price and, when it is above zero, the
 * largest reduction. The open button dismisses the dialog and starts the payment flow through
 * VipOpenUtil with the sourceId and the callback set via setCallback. The later button only
 * records an event and dismisses.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.common_work.view.ChooseConditionCallback;
import com.prinetra.university.common_work.listener.MatchVipBinding;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.util.VipOpenUtil;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.util.EventTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MatchVipDialog extends Dialog implements ChooseConditionCallback {
    /**
     * Passed unchanged to openVipPayDefault; the one-argument constructor sets it to "4".
     */
    private final String sourceId;
    private Context context;
    private MatchVipBinding binding;
    private IComponentCallback callback;
    private final Constants.OriginType originType;
    private Constants.FunctionType functionType;

    /**
     * Defaults to the form origin with a null function type.
     */
    public MatchVipDialog(@NonNull Context context) {
        this(context, "4", Constants.OriginType.ORIGIN_FORM, null);
    }

    public static MatchVipDialog createDefault(Context context) {
        return new MatchVipDialog(context);
    }

    public static MatchVipDialog create(Context context, String sourceId, Constants.OriginType originType, Constants.FunctionType functionType) {
        return new MatchVipDialog(context, sourceId, originType, functionType);
    }

    public MatchVipDialog(@NonNull Context context, String sourceId, Constants.OriginType originType, Constants.FunctionType functionType) {
        super(context, R.style.SimpleShowDialog);
        this.context = context;
        this.sourceId = sourceId;
        this.originType = originType;
        this.functionType = functionType;
        setUpViews();
    }

    private void setUpViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.match_vip_dialog, null, false);
        setContentView(binding.getRoot());
        binding.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // This default name stays in effect for the match origin and for any origin not
                // tested below, including null.
                String pageName = "智能匹配";
                if (originType != Constants.OriginType.ORIGIN_MATCH) {
                    if (originType == Constants.OriginType.ORIGIN_PRO) {
                        pageName = "录取概率";
                        AnalyticsEvents.trackFunctionButtonClick("录取概率弹窗-马上开通");
                    } else if (originType == Constants.OriginType.ORIGIN_FORM) {
                        pageName = "模拟填报";
                        // With a null functionType, as from the default constructor, this click is
                        // not recorded; only FUNCTION_FORM_AUTO instances record it.
                        if (functionType == Constants.FunctionType.FUNCTION_FORM_AUTO) {
                            AnalyticsEvents.trackFunctionButtonClick("智能填报弹窗-马上开通");
                        }
                    }
                }

                // This chain is separate from the page-name logic above: an origin outside the
                // three listed cases records no tracker event.
                if (originType == Constants.OriginType.ORIGIN_MATCH) {
                    EventTracker.trackEvent(context, "1DC21_znpptcmskt", "智能匹配--VIP开通弹窗--马上开通");
                } else if (originType == Constants.OriginType.ORIGIN_PRO) {
                    EventTracker.trackEvent(context, "1DC21_sykttcmskt", "首页--VIP开通弹窗--马上开通");
                } else if (originType == Constants.OriginType.ORIGIN_FORM) {
                    EventTracker.trackEvent(context, "1DC21_zntbtcmskt", "智能填报--VIP开通弹窗--马上开通");
                }
                dismiss();
                // Uses the clicked view's context and reads callback at click time, so setCallback
                // can be called any time before the user taps.
                VipOpenUtil.openVipPayDefault(v.getContext(), sourceId, pageName, callback);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (originType == Constants.OriginType.ORIGIN_MATCH) {
                    EventTracker.trackEvent(context, "1DC21_znpptcwzxx", "智能匹配--VIP开通弹窗--我再想想");
                } else if (originType == Constants.OriginType.ORIGIN_PRO) {
                    EventTracker.trackEvent(context, "1DC21_kttcwzxx", "首页--VIP开通弹窗--我再想想");
                } else if (originType == Constants.OriginType.ORIGIN_FORM) {
                    EventTracker.trackEvent(context, "1DC21_zntbtcwzxx", "智能填报--VIP开通弹窗--我再想想");
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Price options are delivered back through onChooseCondition
        VipChooseConditionLoader chooseConditionLoader = new VipChooseConditionLoader();
        // Registers this dialog as the receiver before load is called, so the results it delivers
        // reach onChooseCondition.
        chooseConditionLoader.view = this;

        // For an origin outside the three cases, the title and subtitle are left unset on the
        // binding.
        if (originType == Constants.OriginType.ORIGIN_MATCH) {
            binding.setTitle("— 成绩精准匹配院校 —");
            binding.setSubtitle("立即查看所有推荐");
        } else if (originType == Constants.OriginType.ORIGIN_PRO) {
            binding.setTitle("— 录取概率 —");
            binding.setSubtitle("选择院校专业不再犹豫");
        } else if (originType == Constants.OriginType.ORIGIN_FORM) {
            binding.setTitle("— 查看志愿检测报告 —");
            binding.setSubtitle("更有一键填报功能，便捷精准锁定志愿");
        }
        binding.bannerView.setBackground(context.getResources().getDrawable(R.drawable.img_openvip_duokui2));
        binding.priceText.setTextColor(context.getResources().getColor(R.color.color_e81e01));
        binding.priceUnitText.setTextColor(context.getResources().getColor(R.color.color_e81e01));
        // The unit label is hidden whenever MjMsg.isBkdx() returns true, whatever the origin.
        binding.priceUnitText.setVisibility(MjMsg.isBkdx() ? View.GONE : View.VISIBLE);

        // Started last, once every view it writes to exists; the key passed is the fixed "4", not
        // sourceId.
        chooseConditionLoader.load(context, "4");
    }

    /**
     * Returns this for chaining after create(); the stored callback is handed to the payment flow
     * when the open button is tapped.
     */
    public MatchVipDialog setCallback(IComponentCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Sets the price text from the condition chosen by findMin with false. It then shows the
     * reduction line only when the largest all-reduction value is above zero. For example, a
     * maximum of 30 shows "限时减免30元", while 0 hides the line.
     */
    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> conditionBeanList) {
        VipChooseCondition3Bean minFeeBean = VipChooseCondition3Bean.findMin(conditionBeanList, false);
        binding.priceText.setText(minFeeBean.getMoneyMin());

        VipChooseCondition3Bean maxReduceBean = VipChooseCondition3Bean.findMaxReduce(conditionBeanList);
        if (maxReduceBean.getAllReduceMax() > 0) {
            binding.reduceText.setText(String.format("限时减免%s元", maxReduceBean.getAllReduceMax()));
            binding.reduceText.setVisibility(View.VISIBLE);
        } else {
            binding.reduceText.setVisibility(View.GONE);
        }
    }
}
