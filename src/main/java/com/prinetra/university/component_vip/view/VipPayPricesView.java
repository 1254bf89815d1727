/*
 * Callbacks for a VIP price screen: a list of selectable price options wrapped in SelectBean, two
 * tip strings, the open-all info bean, and icon data for an adapter. Every parameter carries a
 * NotNull annotation.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.SelectBean;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;
import com.prinetra.university.component_vip.bean.VipWelPriceBean;

import java.util.List;

public interface VipPayPricesView extends BaseView {
    void onGetPriceList(@org.jetbrains.annotations.NotNull List<SelectBean<VipWelPriceBean>> bean);
   void onGetTips(@org.jetbrains.annotations.NotNull String tip1,@org.jetbrains.annotations.NotNull String tip2);
   void onGetOpenAllInfo(@org.jetbrains.annotations.NotNull VipOpenAllInfoBean bean);
   void onGetAdapterList(@org.jetbrains.annotations.NotNull List<IconData> bean);
}
