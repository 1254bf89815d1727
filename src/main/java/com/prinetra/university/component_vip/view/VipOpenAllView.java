/*
 * The same three callbacks as VipOpenAllListView, declared as a separate type: the open-all info,
 * the adapter's icon list, and load completion.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;

import java.util.List;

public interface VipOpenAllView extends BaseView {
    void onGetOpenAllInfo(@org.jetbrains.annotations.NotNull VipOpenAllInfoBean bean);

    void onGetAdapterList(@org.jetbrains.annotations.NotNull List<IconData> bean);

    void onLoadComplete();
}
