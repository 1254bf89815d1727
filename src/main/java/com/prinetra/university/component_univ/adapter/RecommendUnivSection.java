/*
 * Adds a recommended-universities row to a shared BaseListAdapter under a view type the caller
 * chooses. attach registers the layout and factory; loadRecommend then appends one row, fetching
 * the list first if the section has none. The list is kept here in univs and read by the binder at
 * bind time.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_univ.R;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RecommendUnivSection {
    public static final int REQUEST_CODE = 10086;
    /**
     * Null until the first successful load; later refreshes replace it.
     */
    List<Univ> univs;

    private int viewType;

    /**
     * One holder per section: the factory below returns this same instance every time, so every
     * row of this view type shares it.
     */
    private BaseListAdapter.BindingHolder binder = new RecommendUnivBinder(this);

    public static RecommendUnivSection attach(BaseListAdapter adapter, int viewType) {
        RecommendUnivSection section = new RecommendUnivSection();
        section.viewType = viewType;
        adapter.setLayout(viewType, R.layout.univ_item_recome);
        adapter.setHolderFactory(viewType, new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return section.binder;
            }
        });
        return section;
    }

    public void loadRecommend(Context context, BaseListAdapter adapter, ItemClickListener<Void> finishNotify) {
        // The list is requested only once; when univs is already set, the row is added at once.
        if (univs == null) {
            ApiRequests.getUnivListByKq(context, false, new SimpleResponseCallback<BaseBean<List<Univ>>>(context) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<List<Univ>>> response) {
                    super.onSimpleSuccess(response);
                    univs = response.body().getExtraData();
                    // The row carries null data because the binder reads univs from the section;
                    // no adapter notify call is made here.
                    adapter.getItems().add(ListItem.of(viewType, null));
                    if (finishNotify != null)
                        finishNotify.onClick(null);
                }
            });
        } else {
            adapter.getItems().add(ListItem.of(viewType, null));
            if (finishNotify != null)
                finishNotify.onClick(null);
        }
    }
}
