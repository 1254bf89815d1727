/*
 * Presenter for one card of the welcome page. loadVipIconList hands three fixed icons to the view
 * at once. loadOpenAllInfo fetches the intro for CATEGORY_ID and passes it on only when the extra
 * data is non-null. loadVipPriceList picks a price through loadCurrentPrice, stores it, then calls
 * onLoadComplete, after which getCurrPriceBean holds the result. loadCurrentPrice is
 * package-static so NewVipIntroDuokuiPresenter reuses the same selection. Each callback checks the
 * view first, since a response may arrive after it has gone.
 */
package com.prinetra.university.component_vip.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.SelectBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.adapter.IconData;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.bean.VipOpenAllInfoBean;
import com.prinetra.university.component_vip.bean.VipWelPriceBean;
import com.prinetra.university.component_vip.view.VipOpenAllView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The data card ("2") of the VIP welcome page: its privilege icons, its intro, and the price of
 * the user's school year (getCurrPriceBean, null until loaded).
 */
public class NewVipIntroDataPresenter extends BasePresent<VipOpenAllView> {
    private static final String CATEGORY_ID = "2";
    private VipWelPriceBean currPriceBean;

    public VipWelPriceBean getCurrPriceBean() {
        return currPriceBean;
    }

    public void loadVipIconList() {
        List<IconData> icons = new ArrayList<>();
        icons.add(new IconData(R.drawable.vip_is_opened_item_function_ico1, "院校录取分"));
        icons.add(new IconData(R.drawable.vip_is_opened_item_function_ico2, "专业录取分"));
        icons.add(new IconData(R.drawable.vip_is_opened_item_function_ico3, "招生计划"));
        if (view != null) {
            view.onGetAdapterList(icons);
        }
    }

    public void loadOpenAllInfo(Context context) {
        VipApi.getVipOpenAllInfo(context, CATEGORY_ID, new SimpleResponseCallback<BaseBean<VipOpenAllInfoBean>>(context, false, false, true) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<VipOpenAllInfoBean>> response) {
                super.onSimpleSuccess(response);
                // A response without extra data shows nothing and raises no error on the view.
                if (view != null && response.body().getExtraData() != null) {
                    view.onGetOpenAllInfo(response.body().getExtraData());
                }
            }
        });
    }

    public void loadVipPriceList(Fragment fragment) {
        loadCurrentPrice(fragment, CATEGORY_ID, new Function1<VipWelPriceBean, Void>() {
            @Override
            public Void invoke(VipWelPriceBean price) {
                // Stored before onLoadComplete, so a view that reads getCurrPriceBean there sees
                // the new value. A null result is stored too.
                currPriceBean = price;
                if (view != null) {
                    view.onLoadComplete();
                }
                return null;
            }
        });
    }

    /**
     * The price of the category for the user's school year, with the running activities taken off
     * (null when there is none).
     */
    static void loadCurrentPrice(Fragment fragment, String categoryId, final Function1<VipWelPriceBean, Void> callback) {
        // Without an activity nothing is requested and the callback never runs, so onLoadComplete
        // is not called.
        if (fragment.getActivity() == null) {
            return;
        }
        ApiRequests.getVipPriceListByWork(fragment.getActivity(), categoryId, null, new Function1<ArrayList<SelectBean<VipWelPriceBean>>, Void>() {
            @Override
            public Void invoke(ArrayList<SelectBean<VipWelPriceBean>> prices) {
                VipWelPriceBean chosen = null;
                for (SelectBean<VipWelPriceBean> price : prices) {
                    // The first entry is kept as a fallback; the first selected entry replaces it
                    // and ends the loop. Example [A, B selected, C selected]: A is taken, then B,
                    // then break, giving B. With none selected the result is A; an empty list
                    // gives null.
                    if (chosen == null || price.isSelected()) {
                        chosen = price.getBean();
                        if (price.isSelected()) {
                            break;
                        }
                    }
                }
                callback.invoke(chosen);
                return null;
            }
        });
    }
}
