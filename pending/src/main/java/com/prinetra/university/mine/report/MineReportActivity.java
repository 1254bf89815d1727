/*
 * Shows reports fetched by GradeApi.getMineReports in a refreshable list and opens
 * VolunteerTableDetailsActivity for a tapped entry. myInit binds the views and creates the shared
 * Vector before the first load, because the load callback and the click listener both read it.
 * Each successful load replaces the Vector's contents, refreshes the adapter, then tells the
 * refresh layout whether the list is empty. Returning from the detail screen, with any result,
 * reloads the list.
 */
package com.prinetra.university.mine.report;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinetra.baselibrary.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.R2;
import com.prinetra.university.mine.adapter.ReportAdapter;
import com.prinetra.university.mine.bean.ReportBean;
import com.prinetra.university.okGo.api.GradeApi;
import com.prinetra.university.okGo.httpOkGo.HttpCallback;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class MineReportActivity extends MyActivity {

    private static final String TAG = "MineReportActivity";
    @BindView(R2.id.tvTitle)
    TextView mTitleTv;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout refresh_view;
    @BindView(R2.id.reportLv)
    ListView reportLv;
    private ReportAdapter adapter;
    /**
     * Holds the loaded reports. The click listener indexes it by list position, so its order must
     * match the rows the adapter shows.
     */
    private Vector<ReportBean> reports;

    @Override
    public int getLayoutResID() {
        return R.layout.mine_report;
    }

    @Override
    public void myInit() {
        // initViews must run first, because it binds the ListView and creates reports and adapter.
        // The loadReports callback and the click listener both use these.
        initViews();
        loadReports();
        initListener();
    }

    private void initListener() {
        reportLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MineReportActivity.this, VolunteerTableDetailsActivity.class);
                // position indexes reports directly. The bean is cast to Serializable so it can
                // travel as an intent extra.
                intent.putExtra("BEAN", (Serializable) reports.get(position));
                // Request code 6001 is not checked in onActivityResult, so any return from the
                // detail screen triggers a reload.
                startActivityForResult(intent, 6001);
            }
        });
    }

    private void loadReports() {
        GradeApi.getMineReports(this,
                new HttpCallback<BaseBean<List<ReportBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseBean<List<ReportBean>>> response) {
                        super.onSuccess(response);
                        // Clearing before addAll replaces the old list rather than appending to
                        // it. Repeated loads, from a retry or a return from detail, therefore do
                        // not duplicate entries.
                        reports.clear();
                        reports.addAll(response.e().getExtraData());
                        adapter.notifyDataSetChanged();
                        // The second argument says whether the adapter is empty; for example, zero
                        // reports gives true. The layout can then show the no-data icon and text
                        // set in initViews.
                        refresh_view.finishLoad(true, reportLv.getAdapter().isEmpty());
                    }

                    @Override
                    public void onError(Response<BaseBean<List<ReportBean>>> response) {
                        super.onError(response);
                        // A dialog shows the error message first. Rows from the previous
                        // successful load stay in the list, and the layout is told whether it is
                        // empty so it can choose its failure view.
                        DialogUtils.showMessage(getContext(),response.f().getMessage());
                        refresh_view.finishLoadFailed(reportLv.getAdapter().isEmpty());
                    }
                });
    }

    private void initViews() {
        ButterKnife.bind(this);
        mTitleTv.setText(R.string.mine_form_title);
        refresh_view.setLoad_nodata_icon(R.drawable.tip_voluntary);
        // The empty-state text is built by formatting tip_empty_8 with the mine_form string.
        refresh_view.setLoad_nodata(getString(R.string.tip_empty_8, getString(R.string.mine_form)));
        // Tapping the error tip retries the same load with the same callback handling.
        refresh_view.setTipErrorOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadReports();
            }
        });
        reports = new Vector<>();
        adapter = new ReportAdapter(this, reports);
        reportLv.setAdapter(adapter);
    }

    @OnClick({R2.id.tvBack})
    public void onClick(View view) {
        finishPost();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads regardless of requestCode and resultCode, including when the detail screen was
        // cancelled.
        loadReports();
    }
}
