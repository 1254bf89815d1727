/*
 * Drives a VIP price entry shown through a VipPriceBinding for purchase type "4". Tapping the open
 * button starts the type "4" purchase, and the caller's listener is notified only on success.
 * refresh loads the price conditions and the discount text independently of each other. Price
 * conditions come back through onChooseCondition, which shows the lowest price followed by a
 * styled " 起" suffix.
 */
package com.prinetra.university.common_work.util;

import android.content.Context;
import android.text.TextUtils;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.guide.presenter.VipChooseConditionLoader;
import com.prinetra.university.common_work.view.ChooseConditionCallback;
import com.prinetra.university.common_work.listener.VipPriceBinding;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class VipPriceViews {

    /**
     * The holder is its own ChooseConditionCallback: the presenter delivers loaded conditions to
     * onChooseCondition.
     */
    public static class VipPriceHolder implements ChooseConditionCallback {
        private final VipPriceBinding binding;
        private VipChooseConditionLoader presenter = new VipChooseConditionLoader();

        public VipPriceHolder(VipPriceBinding binding, final String sourceId, final ItemClickListener<Void> listener) {
            this.binding = binding;

            // Attaching in the constructor means refresh can be called on any constructed holder.
            presenter.attach(this);

            binding.tvOpenVip.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(android.view.View v) {
                    // The listener may be null and fires only for a successful purchase result;
                    // failures and cancellations are silent.
                    VipOpenUtil.openVipPayDefault(v.getContext(), "4", sourceId, new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                            if (result.isSuccess() && listener != null) {
                                listener.onClick(null);
                            }
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Both requests run independently, so the price and discount may update in either order.
         */
        public void refresh() {
            final Context context = binding.getRoot().getContext();

            presenter.load(context, "4");

            ApiRequests.getVipDiscountText(context, "4", text -> {
                // A null or empty discount text hides the discount view instead of showing a blank
                // label.
                if (TextUtils.isEmpty(text)) {
                    binding.tvDiscount.setVisibility(android.view.View.GONE);
                } else {
                    binding.tvDiscount.setText(text);
                    binding.tvDiscount.setVisibility(android.view.View.VISIBLE);
                }
            });
        }

        @Override
        public void onChooseCondition(List<VipChooseCondition3Bean> beans) {
            VipChooseCondition3Bean bean = VipChooseCondition3Bean.findMin(beans, true);
            // The money and the " 起" suffix share one color; the money uses the font_48 size and
            // the suffix font_22.
            binding.tvPrice.setText(CommonUtils.buildStyledText(bean.getMoney(), ColorUtils.getColor(R.color.color_e81e01), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_48))
                    .append(CommonUtils.buildStyledText(" 起", ColorUtils.getColor(R.color.color_e81e01), true, CommonUtils.getDimensionPixelSize2(R.dimen.font_22))));
        }
    }
}
