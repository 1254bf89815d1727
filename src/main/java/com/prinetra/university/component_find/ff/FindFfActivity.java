/*
 * Shows a paged, pull-to-refresh list of Ff entries for the uid passed in the launching Intent.
 * The title and empty-state tip depend on the is_follow extra, which defaults to true. myInit runs
 * view setup, then listeners, then the first load; the load must come last because it reads uid
 * and isFollow and fills the adapter that initView creates. Each load asks FindApi for one page.
 * Its success handler updates page, the shared ffList, the adapter and the refresh layout's finish
 * state. Tapping an entry routes by its uid. The menu icon opens FindFfSearchActivity, and a
 * RESULT_OK from it reloads from page one.
 */
package com.prinetra.university.component_find.ff;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.R2;
import com.prinetra.university.component_find.adapter.FfAdapter;
import com.prinetra.university.component_find.bean.Ff;
import com.prinetra.university.component_find.bean.FocusMsg;
import com.prinetra.university.component_find.http.FindApi;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Vector;

public class FindFfActivity extends MyActivity implements UpdateDataCaller {
    private static final String TAG = "FindFfActivity";
    private static final int REQUEST_CODE = 1;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.resultList)
    ListView mList;
    private FfAdapter adapter;
    /**
     * After initView this is the same Vector the adapter holds. Loads change it in place so that
     * notifyDataSetChanged picks up the new rows.
     */
    private Vector<Ff> ffList = new Vector<>();
    private boolean isFollow;
    private String uid;
    /**
     * Number of the last page that returned rows; it is 0 before any load and 1 after a non-empty
     * refresh.
     */
    private int page = 0;
    private String nickname;

    @BindView(R2.id.ivMenu)
    ImageView ivMenu;
    @BindView(R2.id.tvMore)
    TextView tvMore;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tipBar)
    View tipBar;

    @Override
    public int getLayoutResID() {
        return R.layout.find_ff;
    }

    @Override
    public void myInit() {
        initView();
        initListener();
        initData();
    }

    @Override
    public void updateData(boolean isRefresh) {
        // Whenever this callback fires, the activity result becomes RESULT_OK so the caller can
        // tell data changed; isRefresh is ignored.
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG, "resultCode：" + resultCode + ",requestCode:" + requestCode);
        // Only request 1007, the search screen started from onClick, reloads, and only when it
        // returns RESULT_OK.
        switch (requestCode) {
            case 1007:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        loadList(true);
                }
        }
    }

    private void initData() {
        loadList(true);
    }

    private void initListener() {
        mLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadList(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadList(false);
            }
        });
        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                loadList(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Ff user = (Ff) adapter.getItem(position);
                ComponentParameter.UidParameter parameter = new ComponentParameter.UidParameter(user.getUid());
                ComponentRouter.start(parameter);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private void initView() {
        ButterKnife.bind(this);
        uid = getIntent().getStringExtra("uid");
        nickname = getIntent().getStringExtra("nickname");
        // On one's own list the passed nickname is replaced by the localized "me" string. A
        // missing uid extra simply fails this comparison.
        if (UserUtils.getUid().equals(uid)) {
            nickname = getString(R.string.me);
        }
        // Defaults to true, so an Intent without is_follow gets the follow title and tip.
        isFollow = getIntent().getBooleanExtra("is_follow", true);
        if (isFollow) {
            tvTitle.setText(getString(R.string.find_follow_name, nickname));
            mLayout.setLoad_nodata_icon(R.drawable.tip_follow);
            mLayout.setLoad_nodata(getString(R.string.tip_empty_4));
        } else {
            mLayout.setLoad_nodata_icon(R.drawable.tip_fans);
            mLayout.setLoad_nodata(getString(R.string.tip_empty_5));
            tvTitle.setText(getString(R.string.find_fans_name, nickname));
        }
        ivMenu.setImageResource(R.drawable.search_icon);
        ivMenu.setVisibility(View.VISIBLE);
        tvMore.setVisibility(View.GONE);
        // A fresh Vector is given to the adapter; from here on ffList and the adapter share it.
        ffList = new Vector<>();
        adapter = new FfAdapter(this, ffList);
        adapter.setFollow(isFollow);
        mList.setAdapter(adapter);
    }

    private void loadList(final boolean isRefresh) {
        // A refresh requests page 1 and a load-more requests page + 1. For example, with page at 2
        // a load-more requests 3, and page becomes 3 only if that response has rows.
        FindApi.loadFfList(this, isFollow, uid, "", isRefresh ? 1 : page + 1, new SimpleResponseCallback<BaseBean<FocusMsg>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<FocusMsg>> response) {
                super.onSimpleSuccess(response);
                List<Ff> info = response.body().getExtraData()
                        .getInfo();
                // An empty response leaves both page and the list unchanged, so the next load-more
                // asks for the same page again.
                if (info.size() > 0) {
                    if (isRefresh) {
                        page = 1;
                    } else {
                        page++;
                    }
                    // Old rows are cleared only after new rows arrive, so an empty refresh keeps
                    // the previous list on screen.
                    if (isRefresh) {
                        ffList.clear();
                        ffList.addAll(info);
                    } else {
                        ffList.addAll(info);
                    }
                }
                adapter.notifyDataSetChanged();
                // Passes whether this response was empty and whether the adapter now has no rows
                // at all. For example, an empty refresh on an empty list gives true and true.
                mLayout.finishWithTip(info.size() == 0, adapter.getCount() == 0);
            }

            @Override
            public void onSimpleError(Response<BaseBean<FocusMsg>> response) {
                super.onSimpleError(response);
                // Tells the layout whether nothing is shown yet, so a failed first load differs
                // from a failed load-more with rows already shown.
                mLayout.showErrorState(adapter.getCount() == 0);
            }
        });

    }

    @OnClick({R2.id.tvBack, R2.id.ivMenu})
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvBack) {
            finish();
        } else if (id == R.id.ivMenu) {
            Intent intent = new Intent(this, FindFfSearchActivity.class);
            // Copies every extra from this Intent, including uid, nickname and is_follow, to the
            // search screen.
            intent.putExtras(getIntent());
            // 1007 is the request code that onActivityResult checks before reloading.
            startActivityForResult(intent, 1007);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
