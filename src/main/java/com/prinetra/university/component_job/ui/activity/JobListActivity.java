/*
 * Shows the job categories in one list and lets a search replace them with matching jobs. The
 * activity is the view of the list presenter. A second presenter, for search, is attached in
 * initViews to an anonymous view. Both paths fill the same adapter and then show or hide the empty
 * text from its item count. The search button searches for a trimmed keyword, or reloads the
 * categories when the keyword is empty.
 */
package com.prinetra.university.component_job.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.component_job.R;
import com.prinetra.university.component_job.adapter.JobListAdapter;
import com.prinetra.university.component_job.bean.JobBean;
import com.prinetra.university.component_job.bean.JobLevel0Item;
import com.prinetra.university.component_job.mvp.view.JobListView;
import com.prinetra.university.component_job.mvp.view.JobSearchView;
import com.prinetra.university.component_job.presenter.JobListPresenter;
import com.prinetra.university.component_job.presenter.JobSearchPresenter;

import java.util.ArrayList;

/**
 * The career encyclopedia: the job categories, each expanding into its jobs, and the job search
 * above them (an empty keyword brings the categories back).
 */
public class JobListActivity extends BaseMvpActivity<JobListView, JobListPresenter> implements JobListView {
    private final JobListAdapter adapter = new JobListAdapter();
    /**
     * Not created through initPresenter, so this class attaches it in initViews and detaches it in
     * onDestroy.
     */
    private final JobSearchPresenter searchPresenter = new JobSearchPresenter();
    private EditText etSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.job_activity_list;
    }

    @Override
    protected JobListPresenter initPresenter() {
        return new JobListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.job_title);
        findViewById(R.id.tvBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rv = findViewById(R.id.rv_job);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        etSearch = findViewById(R.id.et_search);
        // Search results go into the same adapter as the categories, through setJobs.
        searchPresenter.attach(new JobSearchView() {
            @Override
            public void onSuccess(ArrayList<JobBean> jobs) {
                adapter.setJobs(jobs);
                showEmpty();
            }

            @Override
            public void onError() {
                // On error the adapter keeps what it showed before, and only the empty text is
                // refreshed.
                showEmpty();
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming comes first, so a keyword of only spaces counts as empty: for example "
                // " becomes "" and the categories are reloaded.
                String kw = etSearch.getText().toString().trim();
                if (kw.isEmpty()) {
                    // Calls initData directly, which requests the category list again.
                    initData();
                } else {
                    searchPresenter.searchJobs(JobListActivity.this, kw);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The result arrives in onSuccess or onError below.
        presenter.loadJobList(this);
    }

    @Override
    public void onSuccess(ArrayList<JobLevel0Item> items) {
        adapter.setCategories(items);
        showEmpty();
    }

    @Override
    public void onError() {
        showEmpty();
    }

    private void showEmpty() {
        // Looks the view up on each call instead of keeping a field; it is VISIBLE only when the
        // adapter holds zero items.
        findViewById(R.id.tv_empty).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, while the activity is still intact.
        searchPresenter.detach();
        super.onDestroy();
    }
}
