/*
 * Base for paged lists of a user's collected items, shown in a ListView inside a refresh layout.
 * Subclasses supply the request URL, JSON parsing, the adapter, item clicks and the no-data icon
 * and text. loadData requests a page through ApiRequests, checks the "code" field, and hands
 * extraData.info to parseList. The shared dataList is then replaced or extended, and the adapter
 * is notified. Reloads come from initFragmentData, pull-to-refresh, the error tip and a
 * UnivCollectEvent on the bus.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.prinetra.university.base.BaseFragment2;
import com.prinetra.university.bean.EventBusEvent.UnivCollectEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.http.callback.CollectListCallback;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Vector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public abstract class MineCollectAbstractFragment<DATA, ADAPTER extends BaseAdapter> extends BaseFragment2 {

    private static final String TAG = "MineCollectAbstractFragment";

    private static final int FIRST_PAGE = 1;
    /**
     * The last page loaded successfully; 0 before any load. It advances only when a response has
     * items, so an empty load-more asks for the same page next time.
     */
    private int page = 0;
    @BindView(R.id.refresh_view)
    HTSmartRefreshLayout refresh_view;
    @BindView(R.id.resultList)
    ListView resultList;
    /**
     * The same Vector instance is handed to createAdapter, so the adapter reads it directly. It is
     * mutated only in onSuccess, followed by notifyDataSetChanged.
     */
    private Vector<DATA> dataList;
    private ADAPTER adapter;

    private void loadData(final boolean isFirstRequest) {
        // The page number is 1 for a refresh, otherwise page + 1. For example, after pages 1 and 2
        // loaded, page is 2 and load-more asks for 3. The callbacks use adapter and dataList, so
        // initViews must have run first.
        ApiRequests.getPagedType(MineCollectAbstractFragment.this, getRequestUrl(), isFirstRequest ? 1 : page + 1, new CollectListCallback(mActivity) {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Uses a full-screen error state only when the list is empty. Otherwise the items
                // already loaded stay visible.
                refresh_view.showErrorState(adapter.getCount() == 0);
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String JsonStr = response.body();

                    JSONObject jsonObject = new JSONObject(JsonStr);
                    // The code is compared as the string "200". Any other code shows the error
                    // state without touching the list.
                    String result = jsonObject.getString("code");
                    // 成功
                    if ("200".equals(result)) {
                        JSONObject extraData = jsonObject.getJSONObject("extraData");
                        // toString turns info into JSON text, whether it is an array or an object,
                        // for parseList to parse.
                        String info = extraData.get("info").toString();
                        Vector<DATA> ds = parseList(info);
                        if (ds.size() > 0) {
                            if (isFirstRequest) {
                                page = FIRST_PAGE;
                            } else {
                                page++;
                            }
                            if (isFirstRequest) {
                                dataList.clear();
                                dataList.addAll(ds);
                            } else {
                                dataList.addAll(ds);
                            }
                        } else {
                            // An empty first page still clears the list, so items removed on the
                            // server disappear after a refresh.
                            if (isFirstRequest) {
                                dataList.clear();
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // Signals whether this page was empty (no more data) and whether the whole
                        // list is now empty, which shows the no-data icon and text.
                        refresh_view.finishWithTip(ds.size() == 0, adapter.getCount() == 0);
                    } else {
                        refresh_view.showErrorState(adapter.getCount() == 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in the block lands here, including bad JSON, a missing key or an
                    // exception thrown by parseList. The list is left unchanged.
                    refresh_view.showErrorState(adapter.getCount() == 0 ? true : false);
                }
            }
        });
    }

    public abstract Vector<DATA> parseList(String json);


    public void reload() {
        loadData(true);
    }

    /**
     * Delivered on the main thread, so reload can touch views. Any UnivCollectEvent refetches page
     * 1, replacing the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(UnivCollectEvent msg) {
        reload();
    }

    public abstract int getNoDataIcon();

    public abstract String getNoDataText();

    public abstract String getRequestUrl();

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.simple_list_layout_2;
    }

    @Override
    protected void initFragmentData() {
        // Relies on initViews having created dataList and adapter before this runs, since the
        // response callbacks use both.
        reload();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        refresh_view.setLoad_nodata_icon(getNoDataIcon());
        refresh_view.setLoad_nodata(getNoDataText());
        refresh_view.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
        refresh_view.setTipErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(true);
            }
        });
        // Created before createAdapter so the adapter and the item click handler share this one
        // list.
        dataList = new Vector<>();
        adapter = createAdapter(dataList);
        resultList.setAdapter(adapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the live list, so the position indexes the same data the adapter shows.
                onItemClicked(dataList, position);
            }
        });

    }

    @Override
    protected void initListener() {
    }

    public abstract ADAPTER createAdapter(Vector<DATA> dataList);

    public abstract void onItemClicked(Vector<DATA> dataList, int position);

    @Override
    protected boolean haveBus() {
        // Enables event bus registration in the base class, so the @Subscribe method above
        // receives events.
        return true;
    }
}
