/*
 * Lists the user's collected past papers and practice sets in PaperMainActivity's layout, using
 * one RecyclerView and swapping two adapters built with true as their extra argument. Each tab tap
 * attaches its adapter and requests that collected list again without paging. Each reply refills
 * its adapter and sets the empty view only if that adapter is still attached. Rows open through
 * PaperMainActivity.open, so the same login and operate rules apply, but no row is moved to the
 * front. This class requests the lists only in myInit and on tab taps.
 */
package com.prinetra.university.component_paper.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Response;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyActivity;
import com.prinetra.university.bean.ExamOldBean;
import com.prinetra.university.bean.ExamOldListBean;
import com.prinetra.university.bean.ExamPraticeBean;
import com.prinetra.university.bean.ExamPraticeListBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.http.PaperApi;
import com.prinetra.university.component_paper.ui.adapter.ExamOldAdapter;
import com.prinetra.university.component_paper.ui.adapter.ExamPraticeAdapter;

/**
 * The past papers and practice sets that the user collected, one tab each, each row with its
 * cancel-collect.
 */
public class PaperTrailActivity extends MyActivity {
    /**
     * One view serves both tabs; the attached adapter is what tells the reply callbacks which tab
     * is visible.
     */
    private RecyclerView recyclerView;
    private ExamOldAdapter oldAdapter;
    private ExamPraticeAdapter praticeAdapter;

    @Override
    public int getLayoutResID() {
        // Reuses PaperMainActivity's layout, so every id looked up below (tabs, list, empty view,
        // title, back) must exist in it; only the title string differs.
        return R.layout.paper_activity_main;
    }

    @Override
    public void myInit() {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.paper_trail_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.rv_paper);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passes true where PaperMainActivity uses the one-argument form; what that flag changes
        // is decided inside ExamOldAdapter.
        oldAdapter = new ExamOldAdapter(new ItemClickListener<ExamOldBean>() {
            @Override
            public void onClick(final ExamOldBean exam) {
                PaperMainActivity.open(PaperTrailActivity.this, new ValidCallback() {
                    @Override
                    public void call() {
                        // Unlike the main screen there is no moveToFront, so the rows stay in the
                        // order of the last reply.
                        ComponentRouter.route(new ComponentParameter.OldExamParameter(exam));
                    }
                });
            }
        }, true);
        praticeAdapter = new ExamPraticeAdapter(new ItemClickListener<ExamPraticeBean>() {
            @Override
            public void onClick(final ExamPraticeBean pratice) {
                PaperMainActivity.open(PaperTrailActivity.this, new ValidCallback() {
                    @Override
                    public void call() {
                        ComponentRouter.route(new ComponentParameter.ExerciseParameter(null, pratice.getPid(), null, false));
                    }
                });
            }
        }, true);
        findViewById(R.id.tv_tab_old).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOld();
            }
        });
        findViewById(R.id.tv_tab_pratice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPratice();
            }
        });
        // Runs after both adapters exist, because it attaches oldAdapter and its reply callback
        // compares the attached adapter against it.
        showOld();
    }

    private void showOld() {
        findViewById(R.id.tv_tab_old).setSelected(true);
        findViewById(R.id.tv_tab_pratice).setSelected(false);
        recyclerView.setAdapter(oldAdapter);
        // Sent without a page, so returning to this tab fetches the collected list again and
        // setItems replaces the old rows.
        PaperApi.getCollectedOldExams(this, new SimpleResponseCallback<BaseBean<ExamOldListBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamOldListBean>> response) {
                super.onSimpleSuccess(response);
                oldAdapter.setItems(response.body().getExtraData().getList());
                oldAdapter.notifyDataSetChanged();
                // Guards against a late reply: if the practice tab was tapped in the meantime,
                // this only refills oldAdapter and leaves the empty view to the practice reply.
                if (recyclerView.getAdapter() == oldAdapter) {
                    showEmpty(oldAdapter.getItemCount() == 0);
                }
            }
        });
    }

    private void showPratice() {
        findViewById(R.id.tv_tab_old).setSelected(false);
        findViewById(R.id.tv_tab_pratice).setSelected(true);
        recyclerView.setAdapter(praticeAdapter);
        // Same pattern as the past-paper tab: no page, and a full refetch on every tap of this
        // tab.
        PaperApi.getCollectedPratices(this, new SimpleResponseCallback<BaseBean<ExamPraticeListBean>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<ExamPraticeListBean>> response) {
                super.onSimpleSuccess(response);
                praticeAdapter.setItems(response.body().getExtraData().getList());
                praticeAdapter.notifyDataSetChanged();
                if (recyclerView.getAdapter() == praticeAdapter) {
                    showEmpty(praticeAdapter.getItemCount() == 0);
                }
            }
        });
    }

    /**
     * GONE, so the empty text takes no room next to a filled list.
     */
    private void showEmpty(boolean empty) {
        findViewById(R.id.tv_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
