/*
 * Presenter for another card of the welcome page, built like NewVipIntroDataPresenter.
 * loadIconList hands five fixed icons to the view at once. loadOpenAllInfo fetches the intro for
 * CATEGORY_ID and passes on only non-null extra data. loadVipPriceList stores the chosen price and
 * then calls onLoadComplete. Each callback first checks that the view is still attached.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;
import com.prinetra.university.component_vip.bean.VipWelPriceBean;
import com.prinetra.university.component_vip.view.VipOpenAllListView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The 王者 card ("4") of the VIP welcome page: its privilege icons, its intro, and the price of
 * the user's school year (getCurrentPriceBean, null until loaded).
 */
public class NewVipIntroDuokuiPresenter extends BasePresent<VipOpenAllListView> {
    private static final String CATEGORY_ID = "4";
    private VipWelPriceBean currentPriceBean;

    public VipWelPriceBean getCurrentPriceBean() {
        return currentPriceBean;
    }

    public void loadIconList() {
        List<IconData> icons = new ArrayList<>();
        icons.add(new IconData(R.drawable.vip_is_opened_item_function_ico1_duokui, "数据查询"));
        icons.add(new IconData(R.drawable.vip_is_opened_item_function_ico2_duokui, "智能匹配"));
        icons.add(new IconData(R.drawable.vip_is_opened_item_function_ico3_duokui, "录取概率"));
        icons.add(new IconData(R.drawable.vip_is_opened_item_function_ico5_duokui, "模拟填报"));
        icons.add(new IconData(R.drawable.vip_is_opened_item_function_ico8_duokui, "生涯测评"));
        if (view != null) {
            view.onGetAdapterList(icons);
        }
    }

    public void loadOpenAllInfo(Context context) {
        VipApi.getVipOpenAllInfo(context, CATEGORY_ID, new SimpleResponseCallback<BaseBean<VipOpenAllInfoBean>>(context, false, false, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<VipOpenAllInfoBean>> response) {
                super.onSimpleSuccess(response);
                // Missing extra data leaves the view unchanged, with no error callback.
                if (view != null && response.body().getExtraData() != null) {
                    view.onGetOpenAllInfo(response.body().getExtraData());
                }
            }
        });
    }

    public void loadVipPriceList(Fragment fragment) {
        // Reuses the other presenter's selection: the selected entry, else the first, else null.
        // If the fragment has no activity, the callback never fires.
        NewVipIntroDataPresenter.loadCurrentPrice(fragment, CATEGORY_ID, new Function1<VipWelPriceBean, Void>() {
            @Override
            public Void invoke(VipWelPriceBean price) {
                // Set before onLoadComplete, so getCurrentPriceBean is current when the view
                // reacts.
                currentPriceBean = price;
                if (view != null) {
                    view.onLoadComplete();
                }
                return null;
            }
        });
    }
}
