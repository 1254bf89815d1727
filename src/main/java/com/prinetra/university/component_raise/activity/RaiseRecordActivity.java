/*
 * Shows the user's practice records in a RecyclerView whose adapter RaisePracticeAdapter installs.
 * load() fetches the first page of records and hands them to that adapter, and it shows the empty
 * view when there are none. A HistoryPracticeBus event posted elsewhere makes load() run again, so
 * the list follows changes to the history while the page is open.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RaisePracticeBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.adapter.RaisePracticeAdapter;
import com.prinetra.university.component_raise.api.RaiseApi;
import com.prinetra.university.component_raise.bean.bus.HistoryPracticeBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's practice records; a finished one opens its report, another goes on with it.
 */
public class RaiseRecordActivity extends MyActivity {
    /**
     * Kept so that load()'s callback, which runs later, can reach the adapter.
     */
    private RecyclerView recyclerView;

    public static void goHere(Context context) {
        context.startActivity(new Intent(context, RaiseRecordActivity.class));
    }

    @Override
    public int getLayoutResID() {
        return R.layout.raise_activity_list;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.raise_record_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.rv_list);
        // Must run before load(), because the callback casts the adapter to RaisePracticeAdapter
        // and would fail on any other adapter or on none.
        RaisePracticeAdapter.setupRecyclerView(recyclerView);
        load();
    }

    private void load() {
        // Always requests page 1. No further pages are fetched in this class.
        RaiseApi.getPracticeRecords(this, 1, new SimpleResponseCallback<RaiseBaseBean<List<RaisePracticeBean>>>(this) {
            @Override
            public void onSimpleSuccess(Response<RaiseBaseBean<List<RaisePracticeBean>>> response) {
                super.onSimpleSuccess(response);
                // A null message is treated as no records, so the adapter and the empty check both
                // get a list.
                List<RaisePracticeBean> records = response.body().getMessage() == null ? new ArrayList<RaisePracticeBean>() : response.body().getMessage();
                ((RaisePracticeAdapter) recyclerView.getAdapter()).setPracticeRecords(records, true);
                // The empty text shows exactly when the fetched list has no records.
                findViewById(R.id.tv_empty).setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Runs on the main thread because load()'s result touches the views. Each event starts a fresh
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHistoryChanged(HistoryPracticeBus bus) {
        load();
    }

    /**
     * Returns true so that MyActivity's event-bus handling applies to this page, which
     * onHistoryChanged needs in order to receive posts.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }
}
